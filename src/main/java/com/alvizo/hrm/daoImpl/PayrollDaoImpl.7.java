package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class PayrollDaoImpl implements PayrollDao{
	private JdbcTemplate jdbcTemplate;

    public float getEmployeeAdvanceAmount(PayrollDto dto, int empId) throws Exception {		
		final String sql = new StringBuilder(" select sum(advance_amount) from payroll_advance_salary as pas"
				+ "  where pas.emp_id=").append(empId).append(" and MONTH(pas.approve_date) = MONTH(?)")
				.append(" and pas.status=1 ")
				.toString();
		return (float) jdbcTemplate.queryForInt(sql, dto.getSalaryDate());
		  
    }
	
	@Override
    public List<PayrollDto> selectAuthorizeSalaryPayroll(final PayrollDto dto, int startIndex, int pageSize) throws Exception {
		String orderBy = "";
		String where = new StringBuilder(" where pes.branch_office_id = ").append(dto.getBranchOfficeId()).toString();
		// values bound to the placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery =  new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc"))
				orderBy = new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" DESC ").toString();
			
			else if (dto.getSord().equalsIgnoreCase("asc"))
				orderBy = new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" ASC ").toString();
			
			
			
		}else{
			orderBy = " ORDER BY id DESC";
		}
		
		 
		
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			startIndex=0;
			if(name.length >1) {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[(name.length-1)] + "%");
			} else {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? OR  e.last_name LIKE  ? ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getId()).toString());
		}
		
		
		
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			startIndex=0;
		}
		
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		} else if (dto.getDepartmentId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.department_id =  ").append(dto.getDepartmentId()).toString());
		}
		
		//designation
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" j.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim() + "%");
		} else if (dto.getDesignationId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.designation_id = ").append(dto.getDesignationId()).toString());
		}	
		
		
		if (!dto.getStatus().equals("-1")) {
			where = sqlQuery.where(where,
					" pes.status LIKE  ? ");
			params.add(dto.getStatus().trim() + "%");
		} 
		
		
		if (dto.getFromDate() != null && !dto.getFromDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date >=? ");
			params.add(dto.getFromDate());
		} 
		
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date <=? ");
			params.add(dto.getToDate());
		} 
		
		if (dto.getSalaryDate() != null && !dto.getSalaryDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date LIKE  ? ");
			params.add(dto.getSalaryDate() + "%");
		} 
		
		String sql = new StringBuilder(" SELECT "
				+ " pes.id, pes.salary_generate_date, pes.total_salary, pes.net_pay, pes.status, "
				+ "e.first_name,  e.last_name"				
				+ " FROM payroll_employee_salary as pes " 
				+ " inner join employee as e on e.id=pes.emp_id "
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.append(orderBy)
		.append(" LIMIT ")
		.append(startIndex).append(" ,")
		.append(pageSize)	
		.toString();
		
		
		System.out.println("salary report sql=="+sql);
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder("select count(*) from "
				+ " payroll_employee_salary as pes "
				+ "inner join employee as e on e.id=pes.emp_id "				
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.toString(), params.toArray())); 
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			 
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();				
				dto.setId(rs.getInt("id"));				
				dto.setSalaryDate(rs.getString("salary_generate_date"));
				dto.setTotalSalary(rs.getFloat("total_salary"));
				dto.setNetPay(rs.getFloat("net_pay"));				
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs.getString("first_name"))).append(" ").append(rs.getString("last_name")).toString());				
				if(rs.getInt("status")==0){
					dto.setStatus("Pending");
				}
				
				if(rs.getInt("status")==1){
					dto.setStatus("Approve");
				}
				if(rs.getInt("status")==2){
					dto.setStatus("Hold");
				}
				if(rs.getInt("status")==3){
					dto.setStatus("Rejected");
				}
				
				return dto;
			}});
			
    }
	
	@Override
    public List<PayrollDto> selectMyPayslipSalaryPayroll(final PayrollDto dto, int startIndex, int pageSize) throws Exception {
		System.out.println("empid="+dto.getEmployeeId());
		System.out.println("refid="+dto.getEmployeeRefId());
		System.out.println("created by="+dto.getCreatedBy());
		String orderBy = "";
		String where = new StringBuilder(" where pes.branch_office_id = ").append(dto.getBranchOfficeId()).append(" and status=1 and emp_id=").append(dto.getCreatedBy()).toString();
		// values bound to the placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery =  new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc"))
				orderBy = new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" DESC ").toString();
			
			else if (dto.getSord().equalsIgnoreCase("asc"))
				orderBy = new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" ASC ").toString();
			
			
			
		}else{
			orderBy = " ORDER BY id DESC";
		}
		
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			startIndex=0;
			if(name.length >1) {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[(name.length-1)] + "%");
			} else {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? OR  e.last_name LIKE  ? ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getId()).toString());
		}
		
		
		
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getEmployeeId()).toString());
		}
		
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		} else if (dto.getDepartmentId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.department_id =  ").append(dto.getDepartmentId()).toString());
		}
		
		//designation
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" j.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim() + "%");
		} else if (dto.getDesignationId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.designation_id = ").append(dto.getDesignationId()).toString());
		}	
		if (dto.getFromDate() != null && !dto.getFromDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date >=? ");
			params.add(dto.getFromDate());
		} 
		
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date <=? ");
			params.add(dto.getToDate());
		} 
		
		String sql = new StringBuilder(" SELECT "
				+ " pes.id, pes.salary_generate_date, pes.total_salary, pes.net_pay, pes.status, "
				+ "e.first_name,  e.last_name"				
				+ " FROM payroll_employee_salary as pes " 
				+ " inner join employee as e on e.id=pes.emp_id "
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.append(orderBy)
		.append(" LIMIT ")
		.append(startIndex).append(" ,")
		.append(pageSize)	
		.toString();
		
		
		System.out.println("salary sql111=="+sql);
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder("select count(*) from "
				+ " payroll_employee_salary as pes "
				+ "inner join employee as e on e.id=pes.emp_id "				
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.toString(), params.toArray())); 
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			 
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));				
				dto.setSalaryDate(rs.getString("salary_generate_date"));
				dto.setTotalSalary(rs.getFloat("total_salary"));
				dto.setNetPay(rs.getFloat("net_pay"));
				
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs.getString("first_name"))).append(" ").append(rs.getString("last_name")).toString());				
				if(rs.getInt("status")==0){
					dto.setStatus("Pending");
				}
				
				if(rs.getInt("status")==1){
					dto.setStatus("Approve");
				}
				if(rs.getInt("status")==2){
					dto.setStatus("Hold");
				}
				if(rs.getInt("status")==3){
					dto.setStatus("Rejected");
				}
				
				return dto;
			}});
			 
     }
	
	@Override
    public int saveSelectedEmployeeSalaryPayroll(final PayrollDto dto) throws Exception {
		int success=0;
		//Note:: month and year insert in database
		 String sql="INSERT INTO `payroll_employee_salary`(`emp_id`, `payroll_template_id`, `month`, `year`"
		 		+ ",`salary_generate_date`, `bonus`, `total_claim_amount`, `total_travel_amount`, `advance_salary`, `extra_work`, `no_of_day`, `loan_amount`, "
		 		+ "`totalPL`, `total_salary`, `net_pay`, `created_by`, `branch_office_id`, `created_date`, `last_update`, total_working_day, basic) "
		 		+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		 
		 
		 
		 System.out.println("salary insert="+sql);
		 int[] arr=jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public int getBatchSize() {				
				return dto.getEmpIdLists().size();
			}
			
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1,Integer.parseInt(dto.getEmpIdLists().get(i)));
				ps.setInt(2, dto.getPayrollTemplateId());
				try {
					ps.setInt(3, AppsDate.getMonthOfDate(dto.getSalaryDate()));
					ps.setInt(4, AppsDate.getYearOfDate(dto.getSalaryDate()));
				} catch (Exception e) {					
					e.printStackTrace();
				}
				ps.setString(5, dto.getSalaryDate());
				
				ps.setFloat(6, dto.getBonus());
				
				ps.setFloat(7, Float.parseFloat(dto.getClaimAmountList().get(i)));
				ps.setFloat(8, Float.parseFloat(dto.getTravelAmountList().get(i)));
				ps.setFloat(9, Float.parseFloat(dto.getAdvanceAmountList().get(i)));
				
				ps.setFloat(10, Float.parseFloat(dto.getTotalExtraWorkList().get(i)));
				ps.setFloat(11, Float.parseFloat(dto.getNoOfDaysList().get(i)));
				ps.setFloat(12, Float.parseFloat(dto.getTotalLoanList().get(i)));
				ps.setFloat(13, Float.parseFloat(dto.getTotalPLList().get(i)));
				ps.setFloat(14, Float.parseFloat(dto.getTotalSalaryList().get(i)));
				ps.setFloat(15, Float.parseFloat(dto.getNetPayList().get(i)));
				ps.setInt(16, dto.getCreatedBy());
				ps.setInt(17, dto.getBranchOfficeId());
				ps.setString(18, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(19, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setFloat(20, Float.parseFloat(dto.getTotalWorkingDayList().get(i)));
				ps.setFloat(21, Float.parseFloat(dto.getBasicList().get(i)));
				
			}
		});
		 
		 if(arr.length==dto.getEmpIdLists().size()){
			success=1;
		 }
		 
		return success;
		 
    }
	
	
	@Override
    public boolean isPayrollTemplateNameAlreadyExists(final PayrollDto dto) throws Exception {
		boolean valid = false;
		String sql = new StringBuilder(" SELECT  id, template_name   "
				+ "from   payroll_template   where  template_name=? and branch_office_id =?").toString();
		System.out.println("check temp name:::"+sql);
		jdbcTemplate.queryForObject(sql, new Object[] { dto.getTempleteName().trim(),dto.getBranchOfficeId() }, new RowMapper<PayrollDto>() {
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setTempleteName(rs.getString("template_name").trim());
				return dto;
			}
		});

		if (dto.getTempleteName() != null) {
			valid = true;
		}

		return valid;
	}

	
}
