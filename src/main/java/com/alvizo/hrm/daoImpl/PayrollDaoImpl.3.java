package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class PayrollDaoImpl implements PayrollDao {
private  JdbcTemplate jdbcTemplate;
	
	
	
	
	/** Template*/
	@Override
	public int savePayrollTemplateEmployee(final PayrollDto dto) throws Exception {
		final String sql="INSERT INTO `payroll_template_employee`"
				+ "(`payroll_template_id`, `emp_id`, `emp_salary_id`, "
				+ "`basic`, `total_earning`, `total_contribution`, `total_deduction`, `net_amount`, "
				+ "`effected_from_date`, "
				+ "`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("templet id="+dto.getId());
		System.out.println("temp compo="+sql);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(
			    new PreparedStatementCreator() {
			        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
			            PreparedStatement ps =
			                connection.prepareStatement(sql, new String[] {"id"});
			            ps.setInt(1, dto.getId());
			            ps.setInt(2,dto.getEmployeeId());
			            ps.setInt(3,dto.getEmpSalaryId());
			            ps.setString(4,dto.getEmployeeBasic());
			            ps.setString(5,dto.getEmployeeEarning());
			            ps.setString(6,dto.getEmployeeContribution());
			            ps.setString(7, dto.getEmployeeDeduction());
			            ps.setString(8, dto.getEmployeeNetTotal());
			            ps.setString(9, dto.getEffectedFromDate());
			            ps.setInt(10, dto.getCreatedBy());
			            ps.setInt(11, dto.getBranchOfficeId());
			            // Both timestamps use the "yyyy:MM:dd HH:mm:ss" pattern, with colons in
			            // the date part. They are computed by separate calls, so the two values
			            // can differ if the second changes between them.
			            ps.setString(12, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            ps.setString(13, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            return ps;
			        }
			    },
			    keyHolder);
			
			// The key comes from the "id" column requested when the statement was prepared, and it
			// becomes the payroll_template_employee id passed on to the component amount rows.
			return keyHolder.getKey().intValue();
	}
	@Override
	public int savePayrollTemplateEmployeeComponentAmount(final PayrollDto dto) throws Exception {
		String sql="INSERT INTO `payroll_template_emp_component_amount`"
				+ "(`payroll_template_employee_id`, `payroll_component_id`, `amount`, `payroll_component_type_code`, "
				+ "`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?)";
		System.out.println("temp compo amount sql="+sql);
		int[] arr	= this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter(){

					@Override
                    public int getBatchSize() {
                        // The batch size comes from the component id list. The amount list and the
                        // type code list are read with the same index, so each must hold at least
                        // as many entries as the id list.
                        return dto.getEmpComponentIdList().size();
                    }

                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                    	// Every row in the batch uses the same template employee id, so it has to
                    	// be set on the dto before this call.
                    	ps.setInt(1, dto.getPayrollTemplateEmployeeId());
			            ps.setInt(2, dto.getEmpComponentIdList().get(i));
			            ps.setFloat(3, dto.getEmpComponentAmountList().get(i));
			            ps.setString(4, dto.getEmpComponentTypeCodeList().get(i));
			            ps.setInt(5, dto.getCreatedBy());
			            ps.setInt(6, dto.getBranchOfficeId());
			            ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                    }
		   });
		// batchUpdate returns one update count per statement, so this compares the number of
		// statements run with the number of component ids. It returns 1 on a match and 0
		// otherwise, and it does not look at the counts themselves.
		if(arr.length==dto.getEmpComponentIdList().size()){
			return 1;
		}else{
			return 0;
		}
		
	}
	/*view Payroll template list query*/
	@Override
	public List<PayrollDto> selectTemplateList(PayrollDto dto, int rowIndex,
			int rows) throws Exception {
		String whereCondition="";
		String orderByCondition="";
		List<Object> params=new ArrayList<Object>();
		// This branch filter goes into the text directly. Every later filter adds a ? placeholder,
		// and its value is appended to params in the same order, so both lists must stay aligned.
		whereCondition=" where pt.branch_office_id = "+dto.getBranchOfficeId();
		SQLQuery sqlQuery=new SQLQuery();
		
		// only a plain column name is used as sort column
		if(dto.getSidx() == null || dto.getSidx().trim().equals("") || !dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			orderByCondition = " ORDER BY id DESC";
		}else{
			// If the sort order is neither "asc" nor "desc", no ORDER BY is added at all.
			if(dto.getSord().equalsIgnoreCase("desc")){
				orderByCondition = " ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				orderByCondition = " ORDER BY "+dto.getSidx()+" ASC ";
			}
		}
		
		if(dto.getTempleteName() != null && !dto.getTempleteName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," pt.template_name LIKE  ? ");
			// This is a prefix match: "Sal" becomes "Sal%".
			params.add(dto.getTempleteName().trim()+"%");
		}
		
		if(dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim()+"%");
		}
		if(dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," ds.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}
		if(dto.getPaymentDate() != null && !dto.getPaymentDate().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," pt.payment_date LIKE  ? ");
			params.add(dto.getPaymentDate().trim()+"%");
		}
	  
		String sql=" select  pt.id, pt.template_name, pt.department_id, pt.designation_id, "
				+ " pt.payment_date, "
				+ " d.department_name, "
				+ " ds.job_title, "
				+ " pt.created_date,"
				+ " pt.last_update "
				+ " from payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "
				+ whereCondition+orderByCondition+" LIMIT "+rowIndex+" ,"+rows+"";
		// The count uses the same joins, conditions and params without ORDER BY or LIMIT, so the
		// records value holds the total number of matches for paging.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "+whereCondition, params.toArray() ));
		return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			 		PayrollDto dto = new PayrollDto();
				 	dto.setId(rs.getInt("id"));
				 	dto.setTempleteName(rs.getString("template_name"));
				 	dto.setDepartmentId(rs.getInt("department_id"));
				 	dto.setDesignationId(rs.getInt("designation_id"));
				 	dto.setPaymentDate(rs.getString("payment_date"));
				 	dto.setDepartmentName(rs.getString("department_name"));
				 	dto.setDesignationName(rs.getString("job_title"));
				return dto;
			}
		 });
	}
/*
* getting value select box
* */
	@Override
	public PayrollDto displayPayrollTemplate(final PayrollDto dto) throws Exception {
		final String sql=" select  pt.id, pt.template_name, pt.department_id, pt.designation_id, "
				+ " pt.payment_date, "
				+ " pt.payment_interval_code, "
				+ " d.department_name, "
				+ " ds.job_title, "
				+ " pt.created_date,"
				+ " pt.last_update "
				+ " from payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "
				+ " where  pt.id=?";
		
		// queryForObject expects exactly one row for the id. The mapper fills in the dto passed by
		// the caller and returns that same object.
		return jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()}, new RowMapper<PayrollDto>(){
			   @Override
			   public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				 	dto.setId(rs.getInt("id"));
				 	dto.setTempleteName(rs.getString("template_name"));
				 	dto.setDepartmentId(rs.getInt("department_id"));
				 	dto.setDesignationId(rs.getInt("designation_id"));
				 	dto.setPaymentDate(rs.getString("payment_date"));
				 	dto.setDepartmentName(rs.getString("department_name"));
				 	dto.setDesignationName(rs.getString("job_title"));
				 	// Only the codes m, w and y are turned into labels. Any other code leaves the
				 	// dto's payment interval as it was.
				 	if(rs.getString("payment_interval_code").equals("m")){
				 		dto.setPaymentIntervalCode("Monthly");
				 	}
				 	if(rs.getString("payment_interval_code").equals("w")){
				 		dto.setPaymentIntervalCode("Weekly");
				 	}
				 	if(rs.getString("payment_interval_code").equals("y")){
				 		dto.setPaymentIntervalCode("Yearly");
				 	}
				 	
	        	return dto;
			   }
		});
	}
	



/*view Fill payroll component with template*/

	@Override
	public Map<Integer,PayrollDto> payrollTemplateComponentMap(final PayrollDto dto ) throws Exception {
		// LinkedHashMap keeps the rows in query order, keyed by component id. A repeated id
		// replaces the earlier entry but keeps its first position.
		final Map<Integer,PayrollDto> payrollCompMap = new LinkedHashMap<Integer, PayrollDto>();
		final String sql=" select    pc.id,  ptc.amount,  ptc.is_amount,"
		        + "  pc.component_name,"
				+ "  pc.component_percentage, "
				+ "  pc.payroll_compute_on_code, "
				+ "  pc.payroll_component_type_code,  "
				+ " pc.code,  "
				+ " pc.unit, "
				+ " (SELECT pp.`component_name`  FROM `payroll_component` pp  WHERE pp.id=pc.`payroll_subcomponent_id`  ) as subComponentName, "
				+ " pc.payroll_subcomponent_id, "
				+ " pcon.name  "
				+ " from payroll_template_component as ptc  "
				+ " inner join payroll_component as pc on pc.id=ptc.payroll_component_id "
				+ " inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  "
				+ " where ptc.payroll_template_id= "+dto.getId()+" ";
		System.out.println("payrollCompMap SQL::  "+sql);
		this.jdbcTemplate.query(sql, new Object[0], new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                  
				 		PayrollDto dto = new PayrollDto();
				             dto.setId(rs.getInt("id"));
				             dto.setIsAmount(rs.getInt("is_amount"));
					 	     dto.setComponentName(rs.getString("component_name"));
					 	     dto.setPayrollSubComponentId(rs.getString("payroll_subcomponent_id"));
					 	     dto.setCode(rs.getString("code"));
					 	     dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	     dto.setUnit(rs.getInt("unit"));
					 	     dto.setPayrollComponentTypeCode(rs.getString("payroll_component_type_code"));
					 	     // The branches are checked in order. A "gs" component takes the
					 	     // compute-on name, and any other component with a subcomponent takes
					 	     // the subcomponent's name. A fixed amount is unit 2 with both markers
					 	     // at -1. An "sf" component that also has a subcomponent is handled by
					 	     // the second branch, not the formula branch.
					 	     if(rs.getString("payroll_compute_on_code").equals("gs")){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 dto.setCalculateComponentName(rs.getString("name"));
					 	     }else if(!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id")!=-1){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 dto.setCalculateComponentName(rs.getString("subComponentName"));
					 	     }else if(rs.getInt("unit")==2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id")==-1){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 dto.setComponentAmount(rs.getFloat("amount"));
					 	    	 dto.setCalculateComponentName("compAmt");
					 	     }else if(rs.getString("payroll_compute_on_code").equals("sf")){
					 	    	 // If building the formula fails, the stack trace is printed and
					 	    	 // the component is still added to the map without the formula
					 	    	 // values.
					 	    	 try{
					 	    		 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
						 	    	 dto.setCalculateComponentName(generateFormulaMap(dto));
						 	    	 dto.setGenerateFormulaList(generateFormulaList(dto));
					 	    	 }catch(Exception ex){
					 	    		 ex.printStackTrace();
					 	    	 }
					 	     }else{
					 	    	dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	     }
					 	     // Unit and percentage are set for every branch, after the
					 	     // branch-specific values.
					 	     dto.setUnit(rs.getInt("unit"));
					 	     dto.setComponentPercentage(rs.getFloat("component_percentage"));
					 	     payrollCompMap.put(rs.getInt("id"), dto);
				 	
				return dto;
			}
		 });
		return payrollCompMap;
	}

	@Override
	public Map<Integer,PayrollDto> payrollTemplateAssignEmployeeMap(final PayrollDto dto ) throws Exception {
		// Rows are keyed by payroll_template_employee id, in query order.
		final Map<Integer,PayrollDto> templateEmpMap = new LinkedHashMap<Integer, PayrollDto>();
		final String sql=" select  pte.id, pte.basic, pte.emp_id, pte.payroll_template_id, "
				+ " pte.total_earning, pte.total_deduction, pte.total_contribution, pte.net_amount, "
				+ " pte.effected_from_date, "
				+ " e.first_name "
				+ " from payroll_template_employee as pte"
				+ " inner join employee as e on e.id=pte.emp_id "
				+ " where pte.payroll_template_id="+dto.getId()+" ";
		System.out.println("assign emp map="+sql);
		this.jdbcTemplate.query(sql, new Object[0], new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				 		PayrollDto dto = new PayrollDto();
				 		dto.setEmpId(rs.getInt("emp_id"));
					 	dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
					 	dto.setName(rs.getString("first_name"));
					 	dto.setBasic(rs.getFloat("basic"));
					 	dto.setTotalEarning(rs.getFloat("total_earning"));
					 	dto.setTotalContribution(rs.getFloat("total_contribution"));
					 	dto.setTotalDeduction(rs.getFloat("total_deduction"));
					 	dto.setNetAmount(rs.getFloat("net_amount"));
					 	dto.setEffectedFromDate(rs.getString("effected_from_date"));
					 	templateEmpMap.put(rs.getInt("id"), dto);
				return dto;
			}
		 });
		return templateEmpMap;
	}

	@Override
	public int templateEmployeeDeletePayroll(final PayrollDto dto) throws Exception {
		List<Object> params=new ArrayList<Object>();
		params.add(dto.getId());
		StringBuilder placeholders=new StringBuilder();
		// The ids arrive as one comma-separated string, and blank entries are skipped. For
		// example, "3, ,5" becomes IN(?,?) with "3" and "5". The template id was added first, so
		// it binds to the first ?.
		for(String empId : String.valueOf(dto.getDeleteTemplateEmpIds()).split(",")){
			if(empId.trim().equals("")){
				continue;
			}
			if(placeholders.length()>0){
				placeholders.append(",");
			}
			placeholders.append("?");
			params.add(empId.trim());
		}
		final String sql ="delete from payroll_template_employee "+
				" where payroll_template_id=? and emp_id IN("+placeholders+")" ;
		System.out.println("Employee Template Delete sql="+sql);
		 int count =this.jdbcTemplate.update(sql,params.toArray());
		 return count;
	}
	
	
	@Override
	public int assignTemlateIdToEmployee(final PayrollDto dto) throws Exception {
		final String sql=" UPDATE `employee` SET  `payroll_template_id`=?  WHERE id= ?";
		System.out.println("assin template  id to emp="+dto.getId()+"sql="+sql);
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
		    @Override
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		    	PreparedStatement ps = connection.prepareStatement(sql);
		        ps.setInt(1, dto.getId());
		        ps.setInt(2, dto.getEmployeeId());
		        return ps;
		    }
		   });
	}
	public PayrollDto employeeBasicSalaryAmount(final PayrollDto dto) throws Exception {
		final String sql=" SELECT basic  FROM payroll_template_employee  WHERE  payroll_template_id=? AND emp_id=?";
	
		// The dto's id is matched against emp_id here, together with its template id.
		return this.jdbcTemplate.queryForObject(sql, new Object[]{dto.getPayrollTempleteId(), dto.getId()}, new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				
				// The basic amount is written into the caller's dto, which is also returned.
				dto.setBasic(rs.getFloat("basic"));
				
				return dto;
			}
		});
	}
	
	@Override
	public List<PayrollDto> templateIdAndBasicAmountAutoSearch(final PayrollDto dto) throws Exception {
		String sql=" SELECT e.id,  e.first_name,  e.middle_name,  e.payroll_template_id,  e.last_name,  e.designation_id FROM employee  e WHERE "
					+ " department_id=? AND branch_office_id=? AND (e.first_name LIKE ? OR "
					+ " e.last_name LIKE ? OR e.middle_name LIKE ?)"
					;
		// This is a substring match on any of the three name parts: "an" matches "Anna" and "Dan".
		String namePattern="%"+dto.getEmployeeName().trim()+"%";
		
		return this.jdbcTemplate.query(sql, new Object[]{dto.getDepartmentId(), dto.getBranchOfficeId(), namePattern, namePattern, namePattern}, new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				final PayrollDto employeeDto = new PayrollDto();
				
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				employeeDto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				
				// A template id of 0 means the employee has no template, so no basic is looked up.
				// Otherwise there is one extra query per matching employee.
				if(rs.getInt("payroll_template_id") != 0){
					try{
						System.out.println("assign template");
						 employeeBasicSalaryAmount(employeeDto);
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}else{
					System.out.println("can't assign template");
				}
				return employeeDto;
			}
		});
	}
	
	
	/*---Save payroll advane salary-----*/
	@Override
	public int saveAdvanceSalaryPayroll(PayrollDto dto) {
		// The dto is copied to a final local so the anonymous statement creator can use it.
		final PayrollDto payrollDto = dto;
		final String sql = "INSERT INTO `payroll_advance_salary`(`emp_id`, `no_of_days`, `application_date`,`advance_amount`,`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?)";
		
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
		    @Override
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		    	PreparedStatement ps = connection.prepareStatement(sql);
		        ps.setInt(1, payrollDto.getEmpId());     
			    ps.setInt(2, payrollDto.getNoOfDays());
			    ps.setString(3, payrollDto.getApplicationDate());
			    ps.setFloat(4, payrollDto.getAdvanceAmount());
			    ps.setInt(5, payrollDto.getCreatedBy());
			    ps.setInt(6, payrollDto.getBranchOfficeId());
			    ps.setString(7,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			    ps.setString(8,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		        return ps;
		    }
		});
	}
	

}
