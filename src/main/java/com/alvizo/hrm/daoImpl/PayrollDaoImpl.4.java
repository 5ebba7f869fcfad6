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
import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

public class PayrollDaoImpl implements PayrollDao{
	private JdbcTemplate jdbcTemplate;

	/**
	 * Backtick-quotes each dot-separated part of a column name so it can go into ORDER BY, where a
	 * bound parameter cannot be used. Doubling an embedded backtick keeps it inside the
	 * identifier. For example, " pas.status " becomes `pas`.`status`.
	 */
	private static String quoteColumn(String column){
		StringBuilder quoted=new StringBuilder();
		for(String part : column.trim().split("\\.")){
			if(quoted.length()>0){
				quoted.append('.');
			}
			quoted.append('`').append(part.trim().replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

		@Override
	public List<PayrollDto> selectAdvanceSalaryListPayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// The branch and creator ids are concatenated rather than bound, so the params list
			// below only carries the text-filter values.
			String where=" where pas.branch_office_id = "+dto.getBranchOfficeId()	+" and emp_id="+dto.getCreatedBy();
			SQLQuery sqlQuery=new SQLQuery();
			// bound values for the text filters, in the order their conditions are added
			List<Object> params=new ArrayList<Object>();
			
			// With no sort column the list is newest first. A sort column with a direction other
			// than asc or desc leaves order empty, so the rows come back unsorted.
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
			// The name is split before the null check below, so a null employee name throws here
			// and the null test never protects this line.
			String name[]=dto.getEmployeeName().split(" ");
			if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
				   // Any employee filter resets the offset to the first page, because the old page
				   // number may lie beyond the filtered result.
				   from=0;
				   // A name with more than one word matches the first word against first_name and
				   // the last word against last_name. Middle words are ignored, so "Ann Marie Lee"
				   // searches "Ann%" and "Lee%".
				   if(name.length>1){		   
					    where=sqlQuery.where(where,
								  " e.first_name LIKE ? AND  e.last_name"
								  + " LIKE ? ");
					    params.add(name[0]+"%");
					    params.add(name[name.length-1]+"%");
				   }else{
					    where=sqlQuery.where(where,
								" e.first_name LIKE ? OR"
								+ "  e.last_name LIKE ? ");
					    params.add(dto.getEmployeeName().trim()+"%");
					    params.add(dto.getEmployeeName().trim()+"%");
				   }
		      } else if(dto.getId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getId());
		    	}	   
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				   from=0;
				   where=sqlQuery.where(where,
						     " e.employee_id LIKE ? ");
				   params.add(dto.getEmployeeRefId().trim()+"%");
		      }else if(dto.getEmployeeId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
		    	}

			// A prefix LIKE lets a partial date such as "2" or a year-month match every date that
			// starts with it.
			if(dto.getApplicationDate()!=null && !dto.getApplicationDate().trim().equals("")){
				   where=sqlQuery.where(where,
						     " pas.application_date LIKE ? ");
				   params.add(dto.getApplicationDate()+"%");
			}
			
			// "-1" means no status filter. Any other value is matched as a prefix LIKE against the
			// numeric status column, and a null status throws here.
			if(!dto.getStatus().equals("-1")){
				   where=sqlQuery.where(where,
						     " pas.status LIKE ? ");
				   params.add(dto.getStatus()+"%");
			}
			/* Information Sql */
			String sql=" select  pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
					+ " e.first_name, "
					+ " e.last_name, "
					+ " pas.application_date"
					+ " from payroll_advance_salary as pas  "
					+ "inner JOIN employee e on e.id = pas.emp_id "
					+ where+order+" LIMIT "+from+" ,"+to;
				
			/* Count Sql */
			 dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "+where, params.toArray()));
			 // The params must stay in the same order as the ? placeholders were added to the
			 // where clause, or values bind to the wrong filter.
			 return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setNoOfDays(rs.getInt("no_of_days"));
				dto.setAdvanceAmount(rs.getFloat("advance_amount"));
				dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
				dto.setApplicationDate(rs.getString("application_date"));
				// The numeric status is kept next to its label. Codes other than 0–3 leave the
				// label unset.
				dto.setStatusId(rs.getInt("pas.status"));
				
				if(rs.getInt("status")==0)
					dto.setStatus("Pending");
				if(rs.getInt("status")==1)
					dto.setStatus("Approve");
				if(rs.getInt("status")==2)
					dto.setStatus("Hold");
				if(rs.getInt("status")==3)
					dto.setStatus("Rejected");
				return dto;
			}
		});		
	}
	
	@Override
	public List<PayrollDto> selectAdvanceSalaryApprovelListPayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// Same filtering as the list above but scoped only by branch, without restricting to
			// the creating employee.
			String where=" where pas.branch_office_id = "+dto.getBranchOfficeId()	+" ";
			SQLQuery sqlQuery=new SQLQuery();
			// bound values for the text filters, in the order their conditions are added
			List<Object> params=new ArrayList<Object>();
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
			
			// As above, a null employee name throws on this split before the following check.
			String name[]=dto.getEmployeeName().split(" ");
			if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
				   from=0;
				   if(name.length>1){		   
					    where=sqlQuery.where(where,
								  " e.first_name LIKE ? AND  e.last_name"
								  + " LIKE ? ");
					    params.add(name[0]+"%");
					    params.add(name[name.length-1]+"%");
				   }else{
					    where=sqlQuery.where(where,
								" e.first_name LIKE ? OR"
								+ "  e.last_name LIKE ? ");
					    params.add(dto.getEmployeeName().trim()+"%");
					    params.add(dto.getEmployeeName().trim()+"%");
				   }
		      } else if(dto.getId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getId());
		    	}	   
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				   from=0;
				   where=sqlQuery.where(where,
						     " e.employee_id LIKE ? ");
				   params.add(dto.getEmployeeRefId().trim()+"%");
		      }else if(dto.getEmployeeId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
		    	}
			
			if(dto.getApplicationDate()!=null && !dto.getApplicationDate().trim().equals("")){
				   where=sqlQuery.where(where,
						     " pas.application_date LIKE ? ");
				   params.add(dto.getApplicationDate()+"%");
			}
			
			if(!dto.getStatus().equals("-1")){
				   where=sqlQuery.where(where,
						     " pas.status LIKE ? ");
				   params.add(dto.getStatus()+"%");
			}
			
			/* Information Sql */
			String sql=" select  pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
					+ " e.first_name, "
					+ " e.last_name, "
					+ " pas.application_date"
					+ " from payroll_advance_salary as pas  "
					+ "inner JOIN employee e on e.id = pas.emp_id "
					+ where+order+" LIMIT "+from+" ,"+to;
				
			/* Count Sql */
			 dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "+where, params.toArray()));
			 return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setNoOfDays(rs.getInt("no_of_days"));
				dto.setAdvanceAmount(rs.getFloat("advance_amount"));
				dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
				dto.setApplicationDate(rs.getString("application_date"));
				dto.setStatusId(rs.getInt("pas.status"));
				
				if(rs.getInt("status")==0)
					dto.setStatus("Pending");
				if(rs.getInt("status")==1)
					dto.setStatus("Approve");
				if(rs.getInt("status")==2)
					dto.setStatus("Hold");
				if(rs.getInt("status")==3)
					dto.setStatus("Rejected");
				return dto;
			}
		});		
	}
	
	@Override
	public PayrollDto selectAdvanceSalaryById(PayrollDto dto)throws Exception{
	/* Information Sql */
		String sql=" select distinct pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
				+ " e.first_name, "
				+ " e.last_name, "
				+ " pas.emp_id, pte.basic, e.department_id, "
				+ " e.payroll_template_id, "
				+ " pas.application_date"
				+ " from payroll_advance_salary as pas  "
				+ "inner JOIN employee e on e.id = pas.emp_id "
				+"inner join payroll_template_employee as pte on pte.emp_id=pas.emp_id "
				+ " where  pas.id="+dto.getId()+" limit 0,1 ";
		System.out.println("sqllll="+sql);
		 return jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>(){		
		@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			dto.setId(rs.getInt("id"));
			dto.setNoOfDays(rs.getInt("no_of_days"));
			dto.setAdvanceAmount(rs.getFloat("advance_amount"));
			dto.setEmployeeName(rs.getString("first_name")+" "+rs.getString("last_name"));
			dto.setApplicationDate(rs.getString("application_date"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setBasic(rs.getFloat("basic"));
			dto.setEmpId(rs.getInt("emp_id"));
			dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
			if(rs.getInt("status")==0)
				dto.setStatus("Pending");
			if(rs.getInt("status")==1)
				dto.setStatus("Approve");
			if(rs.getInt("status")==2)
				dto.setStatus("Hold");
			if(rs.getInt("status")==3)
				dto.setStatus("Rejected");
			System.out.println("status=="+dto.getStatus());
			return dto;
		}
	});		
	}
	
	@Override
	public int updateAdvanceSalaryPayroll(final PayrollDto dto)throws Exception{
		final String sql=" update payroll_advance_salary set "
				+ " emp_id=?,"
				+ " no_of_days=?,"
				+ " advance_amount=?,"
				+ " branch_office_id=?,"
				+ " last_update=?, "
				+ " application_date=? "
				+ " where id=?";  
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
				throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
			    ps.setInt(1, dto.getEmpId());
			    ps.setInt(2, dto.getNoOfDays());
			    ps.setFloat(3, dto.getAdvanceAmount());
			    ps.setInt(4, dto.getBranchOfficeId());
			    // Uses a colon-separated date pattern with no time part, unlike the status update
			    // below, which stores both date and time.
			    ps.setString(5, AppsDate.getToday("yyyy:MM:dd"));
			    ps.setString(6, dto.getApplicationDate());
			    ps.setInt(7, dto.getId());
			return ps;
		}});
	}
	@Override
	public int deleteAdvanceSalaryPayroll(PayrollDto dto)throws Exception{
		String sql="delete from payroll_advance_salary "
				+ " where id=?";
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}
	
	@Override
	public int updateMultipleAdvanceSalaryStatusPayroll(final PayrollDto dto)throws Exception{
		final List<Integer> ids=new ArrayList<Integer>();
		for(String statusId : String.valueOf(dto.getStatusIds()).split(",")){
			if(!statusId.trim().equals("")){
				ids.add(Integer.valueOf(statusId.trim()));
			}
		}
		// Builds one placeholder per id, for example three ids give "?,?,?". An empty list gives
		// "IN ()", which the database rejects.
		StringBuilder placeholders=new StringBuilder();
		for(int i=0;i<ids.size();i++){
			placeholders.append(i==0?"?":",?");
		}
		final String sql=" UPDATE payroll_advance_salary "
				+ " SET "
				+ " `status`=?, "
				+ " approve_date=?, "
				+ " `last_update`=? WHERE id IN ("+placeholders+")";
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
				throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				ps.setInt(1, dto.getStatusId());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				for(int i=0;i<ids.size();i++){
					// The ids start at parameter 4 because status and the two timestamps take
					// positions 1 to 3.
					ps.setInt(4+i, ids.get(i));
				}
				return ps;
		}});
    }
	
	@Override
	public int getLastUpdateTemplateId(PayrollDto dto,int empId)throws Exception{
		String sql=" select payroll_template_id from payroll_template_employee "
				+ " where payroll_template_id NOT IN("+dto.getId()+") and emp_id="+empId+" order by last_update desc limit 0,1 ";
		return jdbcTemplate.queryForInt(sql);
	}
	
	@Override
	public int updateEmployeeTemplateId(final PayrollDto dto,int empId)throws Exception{
		final String sql=" UPDATE employee "
				+ " SET  payroll_template_id=?,  `last_update`=?"
				+ " WHERE id ="+empId;
				System.out.println("get last update template sql="+sql);
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
			throws SQLException {
			PreparedStatement ps=connection.prepareStatement(sql);
			ps.setInt(1, dto.getUpdatedTemplId());
			ps.setString(2,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

			return ps;
    	}});
	}
	
	@Override
	public List<PayrollDto> selectTemplateEmployeePayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// The template id is already required here. The clause added below for a nonzero
			// template id repeats the same condition.
			String where=" where pte.branch_office_id = "+dto.getBranchOfficeId()+" and pte.payroll_template_id="+dto.getPayrollTempleteId()+" ";
			SQLQuery sqlQuery=new SQLQuery();
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
				   
			// A template id of 0 leaves only the base condition, which then matches template id 0.
			if(dto.getPayrollTempleteId()!=0){
					   where=sqlQuery.where(where,
							" pte.payroll_template_id =  '"+dto.getPayrollTempleteId()+"' ");
			 }
			System.out.println("depId="+dto.getDepartmentId()+"did="+dto.getDesignationId()+"temid="+dto.getPayrollTempleteId());
				
					
			/* Information Sql */
			
			String sql=" SELECT DISTINCT  "
					+ " pte.id, "
					+ " pte.payroll_template_id, "
					+ " pte.emp_id, "
					+ " pte.emp_salary_id, "
					+ " pte.basic, "
					+ " pte.total_earning, "
					+ " pte.total_deduction, "
					+ " e.first_name, "
					+ " pte.total_contribution, "
					+ " pte.net_amount "
					+ " FROM payroll_template_employee as pte "
					+ " INNER JOIN employee as e on e.id=pte.emp_id "
					+ "INNER JOIN emp_shift as es on es.emp_id=e.id "+where+order+" LIMIT "+from+" ,"+to;
			System.out.println("Information SQL:::: "+sql);
			/* Count Sql */
			String counterSql="select  count( DISTINCT (pte.id)) from  payroll_template_employee as pte "
					+ "INNER JOIN employee as e on e.id=pte.emp_id  "
					+  "INNER JOIN emp_shift as es on es.emp_id=e.id "+where;
			 dto.setRecords(jdbcTemplate.queryForInt(counterSql));
			 System.out.println("Counter SQL ==="+counterSql);
			 return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				// The employee id is placed in the id field, not the template-employee row id.
				dto.setId(rs.getInt("emp_id"));
				dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				dto.setEmployeeName(rs.getString("first_name"));
				dto.setBasic(rs.getFloat("basic"));
				dto.setTotalEarning(rs.getFloat("total_earning"));
				dto.setTotalDeduction(rs.getFloat("total_deduction"));
				dto.setTotalContribution(rs.getFloat("total_contribution"));
				dto.setNetAmount(rs.getFloat("net_amount"));
				
					return dto;
				}
			});		
		}
	
	@Override
	public List<PayrollDto> templateSearchAutocompletePayroll(final PayrollDto dto)throws Exception{
		/* Information Sql */
			String sql=" SELECT  pt.id, pt.template_name "
					+ " FROM payroll_template as pt "
					+ " where pt.department_id = '"+dto.getDepartmentId()+"' and pt.designation_id="+dto.getDesignationId()+" LIMIT "+0+",30";
				System.out.println("sql=="+sql);
			return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setTempleteName(rs.getString("template_name"));
					return dto;
				}
			});		
		}
		
	
}
