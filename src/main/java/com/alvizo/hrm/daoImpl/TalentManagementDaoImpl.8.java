package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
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

/*
 * JDBC-backed data access for talent goals, goal weightages, and appraisal listings and details.
 */
public class TalentManagementDaoImpl implements TalentManagementDao {
	
	private JdbcTemplate jdbcTemplate;	
	
    
    @Override
    public List<TalentManagementDto> getAllGoalDetailsByThereIds(final TalentManagementDto dto) {

    	String where = " WHERE ge.id IN ("+dto.getGoalCheckIdList()+") AND ge.branch_office_id = "+dto.getBranchOfficeId();
    	
    	String sql = " SELECT "
    				
    			+	" ge.id, "
    			+	" ge.emp_id, "
    			+	" ge.goal_name, "
    			+	" ge.weightage, "
    			+	" ge.priority_status, "
    			+	" ge.start_date, "
    			+	" ge.end_date, "
    			+	" ge.actual_start_date, "
    			+	" ge.actual_end_date, "
    			+	" ge.goal_description, "
    			+	" ge.percent_completed, "
    			+	" ge.status, "
    			+	" ge.create_date, "
    			+	" ge.last_update, "
    			+	" e.employee_id, "
    			+	" e.first_name, "
    			+	" e.last_name, "
    			+	" dep.department_name, "
    			+	" des.job_title "   			
    				
    			+	" FROM talent_goal_emp AS ge "
    			+	" INNER JOIN employee AS e ON e.id=ge.emp_id "
    			+	" INNER JOIN department AS dep ON e.department_id=dep.id "
    			+	" INNER JOIN designation AS des ON e.designation_id=des.id "
    			+ 	where;
    			
    	
    	
    	System.out.println("SQL:::" + sql);
    	return jdbcTemplate.query(sql, new Object[] {},
    			new RowMapper<TalentManagementDto>(){
    				public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
    					TalentManagementDto dto = new TalentManagementDto();
    					
    					dto.setId(rs.getInt("ge.id"));
    					dto.setGoalEmpId(rs.getInt("ge.emp_id"));
    					dto.setGoalName(rs.getString("ge.goal_name"));
    					dto.setWeightage(rs.getInt("ge.weightage"));
    					dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
    					if(dto.getPriorityStatusId()==1){
    						dto.setPriorityStatus("High");
    					}
    					if(dto.getPriorityStatusId()==2){
    						dto.setPriorityStatus("Moderate");
    					}
    					if(dto.getPriorityStatusId()==3){
    						dto.setPriorityStatus("Low");
    					}
    					dto.setStartDate(rs.getString("ge.start_date"));
    					dto.setEndDate(rs.getString("ge.end_date"));
    					dto.setActualStartDate(rs.getString("ge.actual_start_date"));
    					dto.setActualEndDate(rs.getString("ge.actual_end_date"));
    					dto.setGoalDescription(rs.getString("ge.goal_description"));
    					dto.setPercentCompleted(rs.getInt("ge.percent_completed"));
    					dto.setStatusId(rs.getInt("ge.status"));
    					dto.setCreateDate(rs.getString("ge.create_date"));
    					dto.setLastUpdate(rs.getString("ge.last_update"));
    					dto.setEmployeeRefId(rs.getString("e.employee_id"));
    					dto.setEmployeeName(rs.getString("e.first_name") + " "+rs.getString("e.last_name") );
    					
    					dto.setDepartmentName(rs.getString("dep.department_name"));
    					dto.setDesignationName(rs.getString("des.job_title"));
    					
    					
    					return dto;
    							

    				}
    				
    		});
    	}
    
    
    @Override
	public int insertMarksToGoalByThereId(final TalentManagementDto dto) {

    	System.out.println("Branch Office Id " +dto.getBranchOfficeId() + "  Created by  " +dto.getCreatedBy());

      	dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
    	dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		    	
    	
    	String sql = 	"INSERT INTO talent_goal_emp_weightage(" 
    								 +	"talent_goal_emp_id ," 
    								 +	"weightage_value ,"
    								 +	"created_by,"
    								 +	"branch_office_id,"    								 
    								 +	"create_date,"
    								 +	"last_update"    								 
    								 +	")" 
    				
    								 +	"VALUES(?,?,?,?,?,?)";
    	
    	System.out.println("  " + sql);
 
    	
    	
    	System.out.println("sql..." + sql);

		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {			
			
			public int getBatchSize() {
				return dto.getWeightageValueList().size();
			}

			public void setValues(PreparedStatement ps, int i) throws SQLException {
			
				System.out.println("Weightage Values Are:::  " + dto.getWeightageValueList().get(i));
				
				ps.setInt(1, (Integer) dto.getGoalIdList().get(i));
				ps.setInt(2, (Integer) dto.getWeightageValueList().get(i));
				ps.setInt(3, dto.getCreatedBy());
				ps.setInt(4, dto.getBranchOfficeId());
				
				ps.setString(5, dto.getCreateDate());
				ps.setString(6, dto.getLastUpdate());
				
			}

		});

		if (arr.length == dto.getWeightageValueList().size()) {
			return 1;		
		} else {
			return 0;
		}
	
		
		
    }       // end of insertMarksToGoalByThereId(TalentManagementDto dto) 
    
    
    
   
    @Override
	public List<TalentManagementDto> getApproveAppraisalListData(TalentManagementDto dto,int from,int to) {
	    	 
	    	System.out.println("  BranchOffice Id is :::: :::: "  + dto.getBranchOfficeId());
	    	
	    	String sql ;
	    	String where = " where ac.branch_office_id = " +dto.getBranchOfficeId();
	    	// values bound to the "?" placeholders of the where clause, in order
	    	List<Object> params = new ArrayList<Object>();
	                	
	    	String order = "";
	    	
	    	SQLQuery sqlQuery =  new SQLQuery();
	    	
			if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")) {
				if(dto.getSord().equalsIgnoreCase("desc"))
					order = " ORDER BY " + dto.getSidx() + " DESC ";
				else if(dto.getSord().equalsIgnoreCase("asc"))
					order = " ORDER BY " + dto.getSidx() + " ASC ";
			} else {
				order = " ORDER BY ac.id DESC ";
			}
	    	
			//Appraisal Cycle id............	
			if(dto.getApraisalCycleId() > 0) {
				where = sqlQuery.where(where, " ac.id ='" + dto.getApraisalCycleId()+"'");
			}
			
			
			
			System.out.println("Emp Id" + dto.getEmployeeId());
			
			
			String[] name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
			
			if(dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")){

	    			if(name.length > 1){
	    				
	    				where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
	    				params.add(name[0] + "%");
	    				params.add(name[name.length-1] + "%");

	    			} else {
	    				where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
	    				params.add(dto.getFirstName().trim() + "%");
	    				params.add(dto.getFirstName().trim() + "%");
	    			}				
	    			
			} else if(dto.getId()>0){
    				where = sqlQuery.where(where, " e.id = "+dto.getId());
			}
			
			
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				where = sqlQuery.where(where, "( e.employee_id Like ? )");
				params.add(dto.getEmployeeRefId() + "%");
			} else if(dto.getEmployeeId()>0){
				where = sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
			}
			
			
			
			System.out.println("DAO METHOD RUNS ........");
			//Data........
			sql = 		"select ae.id , ae.emp_id , ae.create_date , ae.increment_salary_percent , ae.promote_designation_id,"
					+	" ae.approve_status, e.first_name, e.last_name,  ac.cycle_name , (SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title from talent_appraisal_emp as ae " 
					+	" INNER JOIN employee as e on e.id = ae.emp_id " 
					+	" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "					
					+ 	where + " " + order 
					+	" LIMIT "+ from + "," + to ;

			System.out.println("::::::   " + sql);


			
			String sql1 = "SELECT COUNT(*)  from talent_appraisal_emp as ae"
					+ " INNER JOIN employee as e on e.id = ae.emp_id"
					+ " INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "
					+ where;

			int records = jdbcTemplate.queryForInt(sql1, params.toArray());
				
	    	dto.setRecords(records);
	    	System.out.println("RECORDS ARE   ::::   " + dto.getRecords());
			
			
			return jdbcTemplate.query(sql,  params.toArray(), new RowMapper<TalentManagementDto>() {
				public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto tdto = new TalentManagementDto();
				
				tdto.setId(rs.getInt("ae.id"));
				tdto.setEmployeeId(rs.getInt("ae.emp_id"));
				tdto.setInitiateDate(rs.getString("ae.create_date"));
				tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
				tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
				tdto.setStatusId(rs.getInt("ae.approve_status"));
				
				if(tdto.getStatusId()==0){
					tdto.setStatus("Pending");
				}
				
				if(tdto.getStatusId()==1){
					tdto.setStatus("Approve");
				}
				if(tdto.getStatusId()==2){
					tdto.setStatus("Hold");
				}
				if(tdto.getStatusId()==3){
					tdto.setStatus("Rejected");
				}
			
				tdto.setEmployeeName(rs.getString("e.first_name")+" "+ rs.getString("e.last_name"));
				
				tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
				
				tdto.setDesignationName(rs.getString("job_title"));
				
			  
				return tdto;
				}
			});
			}
    
    
    
    @Override
	public List<TalentManagementDto> getPandingHoldAppraisalList(TalentManagementDto dto,int from,int to) {
	    	 
	    	System.out.println("  BranchOffice Id is :::: :::: "  + dto.getBranchOfficeId());
	    	
	    	String sql ;
	    	String where = " where ac.branch_office_id = " +dto.getBranchOfficeId() + " AND ae.approve_status != "+1;
	    	// values bound to the "?" placeholders of the where clause, in order
	    	List<Object> params = new ArrayList<Object>();
	    	
	    	String order = "";
	    	
	    	SQLQuery sqlQuery =  new SQLQuery();
	    	
			if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")) {
				if(dto.getSord().equalsIgnoreCase("desc"))
					order = " ORDER BY " + dto.getSidx() + " DESC ";
				else if(dto.getSord().equalsIgnoreCase("asc"))
					order = " ORDER BY " + dto.getSidx() + " ASC ";
			} else {
				order = " ORDER BY ac.id DESC ";
			}
	    	
			//Appraisal Cycle id............	
			if(dto.getApraisalCycleId() > 0) {
				where = sqlQuery.where(where, " ac.id ='" + dto.getApraisalCycleId()+"'");
			}
			
			
			
	    			
			String[] name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
			
			if(dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")){

	    			if(name.length > 1){
	    				
	    				where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
	    				params.add(name[0] + "%");
	    				params.add(name[name.length-1] + "%");

	    			} else {
	    				where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
	    				params.add(dto.getFirstName().trim() + "%");
	    				params.add(dto.getFirstName().trim() + "%");
	    			}				
	    			
			} else if(dto.getId()>0){
    				where = sqlQuery.where(where, " e.id = "+dto.getId());
			}
			
			
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				where = sqlQuery.where(where, "( e.employee_id Like ? )");
				params.add(dto.getEmployeeRefId() + "%");
			} else if(dto.getEmployeeId()>0){
				where = sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
			}
			
			
			System.out.println("DAO METHOD RUNS ........");
			
			//Data........
			sql = 		"select ae.id , ae.emp_id , ae.create_date , ae.increment_salary_percent , ae.promote_designation_id,"
					+	"e.first_name,e.last_name, ac.cycle_name , (SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title from talent_appraisal_emp as ae" 
					+	" INNER JOIN employee as e on e.id = ae.emp_id" 
					+	" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "					
					+ 	where + " " + order 
					+	" LIMIT "+ from + "," + to ;

			System.out.println("SQL::::::   " + sql);


			
			String sql1 = "SELECT COUNT(*) from talent_appraisal_emp AS ae "
					+ " INNER JOIN employee as e on e.id = ae.emp_id "
					+ " INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "
					+ where;

			int records = jdbcTemplate.queryForInt(sql1, params.toArray());
				
	    	dto.setRecords(records);
	    	System.out.println("RECORDS ARE   ::::   " + dto.getRecords());
			
			
			return jdbcTemplate.query(sql,  params.toArray(), new RowMapper<TalentManagementDto>() {
				public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto tdto = new TalentManagementDto();
				
				tdto.setId(rs.getInt("ae.id"));
				tdto.setEmployeeId(rs.getInt("ae.emp_id"));
				tdto.setInitiateDate(rs.getString("ae.create_date"));
				tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
				tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
				
				tdto.setEmployeeName(rs.getString("e.first_name")+" "+ rs.getString("e.last_name"));
				
				tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
				
				tdto.setDesignationName(rs.getString("job_title"));
			  
				return tdto;
				}
			});
			}
	    
	    
	    
	    @Override
	    public TalentManagementDto getEmployeeAppraisalDataInfo(final TalentManagementDto dto){
	    	String where = " WHERE ae.id =" + dto.getId() 
	    		+	" AND ae.branch_office_id = " + dto.getBranchOfficeId() 
	    		+	" AND ae.approve_status != "+1;
	    	
	    	System.out.println("the grid id is......  " + dto.getId());
	    	
		String	sql = 
				" select ae.id , ae.create_date , ae.is_promoted , ae.is_salary_increment , ae.increment_salary_percent , ae.promote_designation_id ,"
			+	" (SELECT department_id FROM designation WHERE id=ae.promote_designation_id) AS department_id, ae.approve_status ,"
			+	" e.id , e.first_name, e.last_name,"
			+	" des.id , des.job_title ,"
			+	" dep.id ,  dep.department_name,"
			+	" ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration , ac.start_month , ac.end_month, " 
			+	" (SELECT es.ctc from emp_salary AS es "
			+	" INNER JOIN employee AS e ON e.emp_salary_id=es.id "
			+	" where es.emp_id=ae.emp_id) AS ctc "
			+	" from talent_appraisal_emp AS ae "
			+	" INNER JOIN employee AS e on e.id = ae.emp_id "
			+	" INNER JOIN department AS dep on dep.id = e.department_id "
			+	" INNER JOIN designation AS des on des.id = e.designation_id "
			+	" INNER JOIN talent_appraisal_cycle AS ac on ac.id = ae.talent_appraisal_cycle_id "+where;
				
							
		System.out.println("SQL QUERY   " +sql );
		
		  return (TalentManagementDto) jdbcTemplate.queryForObject(sql,
					new Object[] {}, new RowMapper<TalentManagementDto>() {
						@Override
						public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
							
							dto.setId(rs.getInt("ae.id"));
							dto.setInitiateDate(rs.getString("ae.create_date"));							
							dto.setStatusId(rs.getInt("ae.approve_status"));
							
							dto.setEmployeeId(rs.getInt("e.id"));

							dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
							
							dto.setDesinationId(rs.getInt("des.id"));
							dto.setDesignationName(rs.getString("des.job_title"));
							
							dto.setDepartmentId(rs.getInt("dep.id"));
							dto.setDepartmentName(rs.getString("dep.department_name"));
							
							dto.setAppraisalCycleId(rs.getInt("ac.id"));
							dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
							dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
							dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
							
							dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.start_month"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.end_month"));
						
							dto.setIsPromoted(rs.getInt("ae.is_promoted"));
							dto.setIsSalaryIncrement(rs.getInt("ae.is_salary_increment"));
							dto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
							dto.setPromotedDesignationId(rs.getInt("ae.promote_designation_id"));
							dto.setPromotedDepartmentId(rs.getInt("department_id"));
							
							
							dto.setSalary(rs.getFloat("ctc"));
							
							System.out.println("Appraisal Cycle Id==:: " + dto.getAppraisalCycleId());
										
							return dto;
						}
					});

	        
}
	      
	    
	    
	    @Override
	    public TalentManagementDto getReviewEmployeeAppriasalInfo(final TalentManagementDto dto){
	    	
	    			System.out.println("++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	    	String where = " WHERE ae.id =" + dto.getId()
	    									+	" AND ae.branch_office_id = " + dto.getBranchOfficeId();
	    	
	    	System.out.println("the grid id is......  " + dto.getId());

		System.out.println("REView:::::::::::::::::::::::::::");
			
	    	String	sql = " select ae.id , ae.create_date , ae.approve_status , e.id , e.first_name, e.last_name, des.id , des.job_title , dep.id ,  dep.department_name, ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration , ac.start_month , ac.end_month "
	        		+	" from talent_appraisal_emp AS ae "
	        		+	" INNER JOIN employee AS e on e.id = ae.emp_id "
	        		+	" INNER JOIN department AS dep on dep.id = e.department_id "
	        		+ 	" INNER JOIN designation AS des on des.id = e.designation_id "
	        		+	" INNER JOIN talent_appraisal_cycle AS ac on ac.id = ae.talent_appraisal_cycle_id "+where;
				
							
		System.out.println("SQL QUERY   " +sql );
		
		  return (TalentManagementDto) jdbcTemplate.queryForObject(sql,
					new Object[] {}, new RowMapper<TalentManagementDto>() {
						@Override
						public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
							
							dto.setId(rs.getInt("ae.id"));
							dto.setInitiateDate(rs.getString("ae.create_date"));
							
							dto.setEmployeeId(rs.getInt("e.id"));

							dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
							
							dto.setDesinationId(rs.getInt("des.id"));
							dto.setDesignationName(rs.getString("des.job_title"));
							
							dto.setDepartmentId(rs.getInt("dep.id"));
							dto.setDepartmentName(rs.getString("dep.department_name"));
							
							dto.setAppraisalCycleId(rs.getInt("ac.id"));
							dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
							dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
							dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
							
							dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.start_month"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.end_month"));
							
							
							dto.setStatusId(rs.getInt("ae.approve_status"));
							
							if(dto.getStatusId()==0){
								dto.setStatus("Pending");
							}
							
							if(dto.getStatusId()==1){
								dto.setStatus("Approve");
							}
							if(dto.getStatusId()==2){
								dto.setStatus("Hold");
							}
							if(dto.getStatusId()==3){
								dto.setStatus("Rejected");
							}
							
							System.out.println("Appraisal Cycle Id==:: " + dto.getAppraisalCycleId());
										
							return dto;
						}
					});

	        
}		
}
