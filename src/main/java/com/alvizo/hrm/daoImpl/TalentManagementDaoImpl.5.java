package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.utils.SQLQuery;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class TalentManagementDaoImpl implements TalentManagementDao{

	private JdbcTemplate jdbcTemplate;

	/**
	 * Wraps each dot-separated part of a sort column in backticks and doubles any backtick inside
	 * it, so "t.id" becomes `t`.`id` and a name holding a backtick cannot close the quote early.
	 * Surrounding spaces on the whole name and on each part are trimmed first.
	 */
	private static String quoteColumn(String column){
		StringBuilder quoted=new StringBuilder();
		// split drops trailing empty strings, so "t." yields only `t`, while an empty part in the
		// middle, as in "a..b", becomes an empty quoted name.
		for(String part : column.trim().split("\\.")){
			if(quoted.length()>0){
				quoted.append('.');
			}
			quoted.append('`').append(part.trim().replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

	
	@Override
	public TalentManagementDto getViewMyAppraisalReportPerformance(
			final TalentManagementDto dto) throws Exception {
	String	sql=new StringBuilder("SELECT t.id, t.talent_appraisal_cycle_id, t.emp_id, t.is_promoted, t.increment_salary_percent, t.approve_status,"
			+" t.branch_office_id, t.create_date, t.last_update, t.promote_designation_id ,"
		 +" tc.cycle_name, tc.start_month, tc.end_month, (SELECT job_title from designation where id=t.promote_designation_id) AS job_title,"
		   +" (SELECT department_name from department where id=(SELECT department_id from designation where id=t.promote_designation_id)) AS department_name,"
		   +" (SELECT performance_rating from talent_appraisal_emp_rating where talent_appraisal_emp_id=t.id) AS performance_rating,"
		   +" (SELECT location_name from branch_office where id="+ dto.getBranchOfficeId() +") AS branch_name"
		+" FROM talent_appraisal_emp as t "
		+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id "
		   +" where t.id="+dto.getId()+" AND t.branch_office_id="+ dto.getBranchOfficeId()).toString();
		System.out.println("sql:::::::::::::"+sql);
		
		// queryForObject needs exactly one row. If no appraisal matches both the id and the branch
		// it throws instead of returning null, and it also throws if more than one row comes back.
		return this.jdbcTemplate.queryForObject(sql, new Object[] { },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
           
						// The mapper fills the caller's dto rather than a new one, so the object
						// passed in is the one that comes back, now holding the row's values.
						dto.setId(rs.getInt("t.id"));
							
						dto.setCycleName(rs.getString("tc.cycle_name"));
						System.out.println("CycleName"+dto.getCycleName());
						dto.setInitiateDate(rs.getString("t.create_date"));
						
						// An approve_status outside 0 to 3 sets nothing, so whatever status the
						// dto already held stays in place.
						if(rs.getInt("t.approve_status")==0){
							System.out.println("status0");
							dto.setApproveStatus("Pending");
						}
						else if(rs.getInt("t.approve_status")==1){
							System.out.println("status1");
							dto.setApproveStatus("Approve");
						}
						else if(rs.getInt("t.approve_status")==2){
							System.out.println("status2");
							dto.setApproveStatus("Hold");
						}
						else if(rs.getInt("t.approve_status")==3){
							System.out.println("status3");
							dto.setApproveStatus("Reject");
						}
						dto.setApproveDate(rs.getString("t.last_update"));
						dto.setSalaryIncPer(rs.getInt("t.increment_salary_percent"));
						if(rs.getInt("t.is_promoted")==1){
							dto.setPromoted("YES");
						}
						else if(rs.getInt("t.is_promoted")==0){
							dto.setPromoted("NO");
						}
						
						// getString returns null for a NULL column, and calling equals on it
						// throws. Any value other than "1" to "12" leaves the month unset.
						if(rs.getString("tc.start_month").equals("1")){
							dto.setStartMonth("January");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("2")){
							dto.setStartMonth("February");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("3")){
							dto.setStartMonth("March");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("4")){
							dto.setStartMonth("April");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("5")){
							dto.setStartMonth("May");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("6")){
							dto.setStartMonth("June");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("7")){
							dto.setStartMonth("July");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("8")){
							dto.setStartMonth("August");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("9")){
							dto.setStartMonth("September");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("10")){
							dto.setStartMonth("October");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("11")){
							dto.setStartMonth("November");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("12")){
							dto.setStartMonth("December");
							System.out.println("Hiiiii");
						}
						if(rs.getString("tc.end_month").equals("1")){
							dto.setEndMonth("January");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("2")){
							dto.setEndMonth("February");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("3")){
							dto.setEndMonth("March");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("4")){
							dto.setEndMonth("April");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("5")){
							dto.setEndMonth("May");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("6")){
							dto.setEndMonth("June");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("7")){
							dto.setEndMonth("July");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("8")){
							dto.setEndMonth("August");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("9")){
							dto.setEndMonth("September");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("10")){
							dto.setEndMonth("October");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("11")){
							dto.setEndMonth("November");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("12")){
							dto.setEndMonth("December");
							System.out.println("Hellooooo");
						}
						// If either month was not matched, the text "null" or the old value ends
						// up in the duration, for example "null to March".
						String duration=(dto.getStartMonth()+" to "+dto.getEndMonth());
						dto.setCycleDuration(duration);
						
						dto.setDesignationName(rs.getString("job_title"));
						
						dto.setDepartmentName(rs.getString("department_name"));
						// getInt returns 0 for a NULL rating, and 0 matches no branch, so an
						// appraisal with no rating keeps its old rating text.
						if(rs.getInt("performance_rating")==1){
							dto.setPerformaceRatingValue("Excellent");
						}
						else if(rs.getInt("performance_rating")==2){
							dto.setPerformaceRatingValue("Batter");
						}
						else if(rs.getInt("performance_rating")==3){
							dto.setPerformaceRatingValue("Good");
						}
						else if(rs.getInt("performance_rating")==4){
							dto.setPerformaceRatingValue("Average");
						}
						else if(rs.getInt("performance_rating")==5){
							dto.setPerformaceRatingValue("Poor");
						}
						System.out.println("RAting Value"+dto.getPerformaceRatingValue());
						dto.setBranchOfficeName(rs.getString("branch_name"));
						return dto;
					}
					
				});

	}
	

	

	
	/**
	 * The count is stored on dto.setRecords, and the page of rows is returned. Both use the same
	 * where clause, so the total matches the filtered list.
	 */
	@Override
	public List<TalentManagementDto> getMyAppraisalReport(
			TalentManagementDto dto, int from, int to) throws Exception {
		
		String sql = "";
		String sql1="";
		String order="";
		
		// condition for employee and branch office
		String where = " WHERE t.emp_id="+dto.getCreatedBy()+" AND t.branch_office_id="+ dto.getBranchOfficeId();
		
		
		SQLQuery sqlQuery=new SQLQuery();
		
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")){
		
			// When a sort column is given, getSord must not be null or this throws a
			// NullPointerException. A value other than "asc" or "desc" leaves order empty, so the
			// rows come back in no guaranteed order.
			if (dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}
					else if (dto.getSord().equalsIgnoreCase("asc")){
						order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
					}
				
			}else{
				
				// With no sort column the newest appraisal rows come first.
				order=" ORDER BY t.id DESC";
		
			}
		  // A cycle id of 0 means no cycle filter, and every cycle for this employee and branch is
		  // listed.
		  if(dto.getApraisalCycleId()!=0){
		
			  where=sqlQuery.where(where,(" t.talent_appraisal_cycle_id="+ dto.getApraisalCycleId()));
			  
			
		  }
	
	   sql = (new StringBuilder( 
				"SELECT t.id, t.talent_appraisal_cycle_id, t.emp_id,"
				+"t.is_promoted, t.increment_salary_percent, t.approve_status, t.branch_office_id, t.create_date, t.last_update, tc.cycle_name,"
			
				+"tc.id "
				+" FROM talent_appraisal_emp as t "
				+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id  "
		)).append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println("sql::::::::::::"+sql);
		
	    sql1 = (new StringBuilder(" select count(*) "
				+" FROM talent_appraisal_emp as t "
				+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id  "
		)).append(where).toString();
		System.out.println("   Sql1==== "+sql);
		
		// The count runs before the page query and ignores order and LIMIT, so it gives the full
		// number of matching rows for paging.
		dto.setRecords(jdbcTemplate.queryForInt(sql1));
		
		System.out.println("Total Recvords  "+dto.getRecords());
	
		return this.jdbcTemplate.query(sql, new Object[] { },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						 TalentManagementDto dto=new  TalentManagementDto();
						 dto.setId(rs.getInt("t.id"));
							
						dto.setCycleName(rs.getString("tc.cycle_name"));
						
					
						dto.setInitiateDate(rs.getString("t.create_date"));
					
						if(rs.getInt("t.approve_status")==0){
							dto.setApproveStatus("Pending");
						}
						else if(rs.getInt("t.approve_status")==1){
							dto.setApproveStatus("Approve");
						}
						else if(rs.getInt("t.approve_status")==2){
							dto.setApproveStatus("Hold");
						}
						else if(rs.getInt("t.approve_status")==3){
							dto.setApproveStatus("Reject");
						}
						dto.setApproveDate(rs.getString("t.last_update"));
						dto.setSalaryIncPer(rs.getInt("t.increment_salary_percent"));
						if(rs.getInt("t.is_promoted")==1){
							dto.setPromoted("YES");
						}
						// An is_promoted value other than 0 or 1 leaves Promoted unset on the new
						// dto.
						if(rs.getInt("t.is_promoted")==0){
							dto.setPromoted("NO");
						}
						
						return dto;
					}
					
				});

	}


	
	/**
	 * The results are filtered by appraisal cycle and, when those fields are not blank, by
	 * employee name, department and designation. Text filters are bound as parameters in the same
	 * order they are added to the where clause.
	 */
	@Override
	public List<TalentManagementDto> getIntitateAppraisalCycle(
			TalentManagementDto dto, int from, int to) throws Exception {
		
		
		
		System.out.println("cyucle name::::::::::hnjhjkhj"+dto.getCycleName()); 
		
		String sql = "";
	    String order="";
		
		// condition for appraisal cycle
		String where = " where ta.talent_appraisal_cycle_id ="+dto.getApraisalCycleId();
		
		// values bound to the placeholders of the filter conditions
		List<Object> params=new ArrayList<Object>();
		
		SQLQuery sqlQuery=new SQLQuery();
		
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")){
		
			if (dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}
					else if (dto.getSord().equalsIgnoreCase("asc")){
						order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
					}
				
			}else{
				
				// The bare "id" is unqualified, and ta.id, t.id, e.id, dep.id and des.id all exist
				// in these joins.
				order=" ORDER BY id DESC";
				
			}
		
	
		if(dto.getEmployeeName() !=null && !dto.getEmployeeName().trim().equals("")){
		
			// The first word is matched against first_name and the last word against last_name. A
			// single word such as "Ann" is used for both. Neither value gets wildcards, so LIKE
			// matches the whole name unless the caller types % itself.
			String name[] = dto.getEmployeeName().split(" "); 
			where=sqlQuery.where(where,(" e.first_name LIKE  ? AND e.last_name LIKE  ? ")); 
			params.add(name[0]);
			params.add(name[name.length-1]);
		}
		
		if(dto.getDepartmentName() !=null && !dto.getDepartmentName().trim().equals("")){
			where=sqlQuery.where(where,(" dep.department_name LIKE  ? ")); 
			params.add(dto.getDepartmentName());
		}
		
		
		if(dto.getDesignationName() !=null && !dto.getDesignationName().trim().equals("")){
			where=sqlQuery.where(where,(" des.job_title LIKE  ? ")); 
			params.add(dto.getDesignationName());
		}
		
		// The count and the page query must share the same where clause and params list, or the
		// total and the page would disagree.
		dto.setRecords(jdbcTemplate.queryForInt("select count(*)"
				+" FROM talent_appraisal_emp as ta "
                +" inner join talent_appraisal_cycle as t on ta.talent_appraisal_cycle_id=t.id "
                +" inner join employee as e on ta.emp_id=e.id  "
                +" INNER JOIN department AS dep ON e.department_id=dep.id "
                +" INNER JOIN designation AS des ON e.designation_id=des.id" + where, params.toArray()));
		
			
		  sql = (" SELECT ta.id,ta.talent_appraisal_cycle_id,ta.create_date, t.cycle_name,t.start_month,t.end_month,t.month_duration,e.first_name ,e.last_name, "
					+"dep.department_name, des.job_title "  
					+" FROM talent_appraisal_emp as ta "  
                   +" inner join talent_appraisal_cycle as t on ta.talent_appraisal_cycle_id=t.id "
                   +" inner join employee as e on ta.emp_id=e.id "
            	  +" INNER JOIN department AS dep ON e.department_id=dep.id "
                  +" INNER JOIN designation AS des ON e.designation_id=des.id"
					
					
		)+where+order+" LIMIT "+from+" ,"+ to;
		System.out.println("Query::::::::::::::::::::::::::"+sql);
	
		
		return this.jdbcTemplate.query(sql, params.toArray(),
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						TalentManagementDto dto=new TalentManagementDto();
						dto.setIntiate_id(rs.getInt("ta.id"));
						dto.setCycleName(rs.getString("t.cycle_name"));
					
						
						dto.setFirstName(rs.getString("e.first_name"));
					    System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
						System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
						
						// A NULL start_month here throws from equals while a row is being mapped.
						if(rs.getString("t.start_month").equals("1")){
						
							dto.setStartMonth("January");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("2")){
							dto.setStartMonth("February");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("3")){
							dto.setStartMonth("March");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("4")){
							dto.setStartMonth("April");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("5")){
							dto.setStartMonth("May");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("6")){
							dto.setStartMonth("June");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("7")){
							dto.setStartMonth("July");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("8")){
							dto.setStartMonth("August");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("9")){
							dto.setStartMonth("September");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("10")){
							dto.setStartMonth("October");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("11")){
							dto.setStartMonth("November");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("12")){
							dto.setStartMonth("December");
							System.out.println("Hiiiii");
						}
						if(rs.getString("t.end_month").equals("1")){
							dto.setEndMonth("January");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("2")){
							dto.setEndMonth("February");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("3")){
							dto.setEndMonth("March");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("4")){
							dto.setEndMonth("April");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("5")){
							dto.setEndMonth("May");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("6")){
							dto.setEndMonth("June");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("7")){
							dto.setEndMonth("July");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("8")){
							dto.setEndMonth("August");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("9")){
							dto.setEndMonth("September");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("10")){
							dto.setEndMonth("October");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("11")){
							dto.setEndMonth("November");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("12")){
							dto.setEndMonth("December");
							System.out.println("Hellooooo");
						}
						System.out.println("Start Month:::::::::::::::::"+dto.getStartMonth());
						System.out.println("End Month:::::::::::::::::"+dto.getEndMonth());
					 
						dto.setDepartmentName(rs.getString("dep.department_name"));
					
						dto.setDesignationName(rs.getString("des.job_title"));
						dto.setInitiateDate(rs.getString("ta.create_date"));
						// getInt returns 0 when month_duration is NULL.
						dto.setMonthDuration(rs.getInt("t.month_duration"));
						return dto;
					}
					
				});

	}



	/**
	 * getEmployeeName must not be null, since it is trimmed before the query. An empty name gives
	 * the pattern "%%", which matches every first name in the chosen department, branch and
	 * designation.
	 */
	@Override
	public List<TalentManagementDto> getEmployeeNameAndIdByDepartment(
			final TalentManagementDto dto) throws Exception {
		System.out.println("We are in getEmployeeNameAndIdByDepartment "+dto.getBranchOfficeId()+" - "+dto.getDepartmentId());
		
		// The name is wrapped in % on both sides, so "an" matches "Dan" and "Anita". Any % or _
		// the user types still acts as a wildcard.
		String namePattern="%"+dto.getEmployeeName().trim()+"%";
		String sql= " SELECT e.id, e.first_name, e.middle_name, e.last_name, e.employee_id, e.designation_id FROM employee  e WHERE " 
			    + " department_id="+dto.getDepartmentId()+ " AND branch_office_id="+dto.getBranchOfficeId()+ " AND designation_id="+dto.getDesinationId() + " "
			    +" AND first_name like ?";
	
		System.out.println("SQL::   "+sql);
		
		return this.jdbcTemplate.query(sql, new Object[] { namePattern },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						// A new dto is built for each row, so the dto passed in is never changed.
						TalentManagementDto dto=new TalentManagementDto();
						dto.setId(rs.getInt("e.id"));
						dto.setFirstName(rs.getString("e.first_name"));
						System.out.println("FIRST NAME::  "+dto.getFirstName());
						dto.setMiddleName(rs.getString("e.middle_name"));
						dto.setLastName(rs.getString("e.last_name"));
						return dto;
					}
					
				});

	}

	
	
}
