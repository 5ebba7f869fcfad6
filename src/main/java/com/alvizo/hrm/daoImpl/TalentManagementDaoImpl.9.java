package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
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
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Talent management DAO implementation: queries for appraisals, goals,
 * competencies and salary, plus the update and insert methods that write
 * employee and appraisal records.
 */
public class TalentManagementDaoImpl implements TalentManagementDao{
	private JdbcTemplate jdbcTemplate;
	

	/**
	 * @category totalNumberOfEmployeesWhoAppraisedMarks
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 */
	@Override
	public List<TalentManagementDto> totalNumberOfEmployeesWhoAppraisedMarks(TalentManagementDto dto) {
		String where =new StringBuilder(" WHERE ae.id =")
				.append(dto.getId())
				.append(" AND ae.branch_office_id = ")
				.append(dto.getBranchOfficeId())
				.toString();
		System.out.println(new StringBuilder("the grid emp id .... is   ")
				.append(dto.getId())
				.toString());
		
		String sql = new StringBuilder("SELECT ter.id , ")
				.append(" ter.created_by FROM talent_appraisal_emp_rating ")
				.append(where)
				.toString();
		return jdbcTemplate.query(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto dto = new TalentManagementDto();
				dto.setId(rs.getInt(""));
				return dto;
			}
		});	
	}
	
	/**
	 * @category getGoalDetailByCycleId
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 */
	@Override
	public List<TalentManagementDto> getGoalDetailByCycleId(TalentManagementDto dto){
		String sql="";
		System.out.println(new StringBuilder("Start Month:: ")
				.append(dto.getApraisalCycleStartMonth())
				.toString());
		
		System.out.println(new StringBuilder("End Month:: ")
				.append(dto.getApraisalCycleEndMonth())
				.toString());
		
		if(dto.getApraisalCycleStartMonth()<=dto.getApraisalCycleEndMonth()){
			System.out.println("Start month < end month");
			sql=" SELECT "+
					" w.id "+
					" , "+
					" w.talent_goal_emp_id "+
					" , "+
					" g.emp_id "+
					" , "+
					" g.goal_name "+
					" , "+
					" g.percent_completed "+
					" , "+
					" g.weightage "+
					" , "+
					" w.weightage_value "+
					" , "+
					" DATE(w.create_date) AS create_date "+
					" , "+
					" w.last_update "+
					" , "+
					" e.id "+
					" , "+
					" e.first_name "+
					" , "+
					" e.last_name "+
					" FROM "+
					" talent_goal_emp_weightage AS w "+
					" INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id "+
					" INNER JOIN employee AS e ON e.id=w.created_by "+
					" where "+
					" w.branch_office_id = "+dto.getBranchOfficeId()+" "+
					" AND "+
					" g.emp_id = "+dto.getEmployeeId()+" "+
					" AND"+
					" ( "+
					" DATE(g.start_date) "+
					" BETWEEN "+
					" CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-01')"+
					" AND "+
					" CONCAT(year(now()),'-',(select end_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-31') "+
					" ) ";
					
		}else{
			System.out.println("Start month > end month");
			sql=" SELECT "+
					" w.id "+
					" , "+
					" w.talent_goal_emp_id "+
					" , "+
					" g.emp_id "+
					" , "+
					" g.goal_name "+
					" , "+
					" g.percent_completed "+
					" , "+
					" g.weightage "+
					" , "+
					" w.weightage_value "+
					" , "+
					" DATE(w.create_date) AS create_date "+
					" , "+
					" w.last_update "+
					" , "+
					" e.id "+
					" , "+
					" e.first_name "+
					" , "+
					" e.last_name "+
					" FROM "+
					" talent_goal_emp_weightage AS w "+
					" INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id "+
					" INNER JOIN employee AS e ON e.id=w.created_by "+
					" where "+
					" w.branch_office_id = "+dto.getBranchOfficeId()+" "+
					" AND "+
					" g.emp_id = "+dto.getEmployeeId()+" "+
					" AND"+
					" ( "+
					" DATE(g.start_date) "+
					" BETWEEN "+
					" CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-01')"+
					" AND "+
					" CONCAT(year(now())+1,'-',(select end_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-31') "+
					" ) ";		
			}
		System.out.println(new StringBuilder("Goal SQL::  ")
				.append(sql)
				.toString());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>(){
			     @Override
			     public TalentManagementDto mapRow(ResultSet rs,int rowNum) throws SQLException{
			    	 TalentManagementDto dto=new TalentManagementDto();
			    	 dto.setWeightageId(rs.getInt("w.id"));
				     dto.setGoalId(rs.getInt("w.talent_goal_emp_id"));
				     dto.setGoalName(rs.getString("g.goal_name"));
				     dto.setPercentCompleted(rs.getInt("g.percent_completed"));
				     dto.setWeightage(rs.getInt("g.weightage"));
				     dto.setWeightageValue(rs.getInt("w.weightage_value"));
				     dto.setWeightageCreateDate(rs.getString("create_date"));
				     dto.setEmployeeId(rs.getInt("e.id"));
				     dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				     System.out.println(new StringBuilder("RS:: ")
				    		 .append(rs)
				    		 .toString());
				     return dto;
				}
			 });
		}
	/**
	 * @category getViewOtherAppraisalCompetency
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 * @throws Exception 
	 */
	@Override
	public List<TalentManagementDto> getViewOtherAppraisalCompetency(TalentManagementDto dto) throws Exception {
		
		String sql=new StringBuilder("SELECT ")
				.append(" t.id, ")
				.append(" t.talent_appraisal_emp_id, ")
				.append(" t.talent_designation_compentency_id, ")
				.append(" td.competency_weightage, ")
				.append("t.emp_weightage_value,  ")
				.append(" t.appraisal_comment, ")
				.append(" t.is_self_rating, ")
				.append(" t.created_by, ")
				.append(" tc.competency_name, ")
				.append(" e.first_name, ")
				.append(" e.last_name ")
				.append(" FROM talent_appraisal_emp_competency as t ")
				.append(" INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id ")
				.append("INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id ")
				.append(" INNER JOIN employee e ON e.id=t.created_by ")
				.append(" WHERE t.talent_appraisal_emp_id=")
				.append(dto.getId())
				.toString();
		System.out.println(new StringBuilder("sql1111111111:::::::::::::::::::::::").append(sql).toString());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				TalentManagementDto dto = new TalentManagementDto();
				dto.setWeightage(rs.getInt("td.competency_weightage"));
				dto.setEmpWeightageValue(rs.getInt("emp_weightage_value"));
				dto.setAppraisalComment(rs.getString("appraisal_comment"));
				if(rs.getInt("is_self_rating")==1){
					dto.setSelfRating("YES");
				}else if(rs.getInt("is_self_rating")==0){
					dto.setSelfRating("NO");
				}
				dto.setCompetencyName(rs.getString("competency_name"));
				dto.setEmployeeName(rs.getString("first_name")+" " +rs.getString("last_name"));
				return dto;
			}
		});
	}
	
	/**
	 * @category weightageClaculation
	 * @param(TalentManagementDto)
	 * @return(TalentManagementDto)
	 */	
	
	@Override
	public TalentManagementDto weightageClaculation(final TalentManagementDto dto){
		System.out.println(new StringBuilder("ID::::::::")
				.append(dto.getId())
				.toString());
		String sql=new StringBuilder(" SELECT ")
				.append(" SUM(td.competency_weightage) AS weightage, ")
			    .append(" count(td.competency_weightage) AS count,")
				.append("  SUM(t.emp_weightage_value) AS weightage_value ")
				.append(" FROM talent_appraisal_emp_competency as t ")
				.append(" INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id ")
				.append("INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id ")
				.append(" WHERE t.talent_appraisal_emp_id=")
				.append(dto.getId())
				.toString(); 
		System.out.println(new StringBuilder("SQL QUERY::::::::::   ")
				.append(sql)
				.toString()); 
		 
		return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				dto.setTotalWeightage(rs.getInt("weightage"));
				dto.setTotalWeightageValue(rs.getInt("weightage_value"));
				dto.setCount(rs.getInt("count"));
				dto.setAverageTotalWeightage(dto.getTotalWeightage()/dto.getCount());
				dto.setAverageTotalWeightageValue(dto.getTotalWeightageValue()/dto.getCount());;
				System.out.println(new StringBuilder("RS IS:::: ")
						.append(rs)
						.toString());
				return dto;
				}
			});
	}
	
	/**
	 * @category updateAppraisalStatus
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateAppraisalStatus(final TalentManagementDto dto) {
		String sql = " UPDATE talent_appraisal_emp SET " + 
				"`approve_status`=?, " + 
				" `last_update`=? " + 
				"  WHERE id=? AND approve_status != 1";
		System.out.println(new StringBuilder("We are in update dao Status updation:  ")
				.append(dto.getId())
				.append(" , ")
				.append(dto.getStatusId())
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		          PreparedStatement ps =
					      connection.prepareStatement(" UPDATE talent_appraisal_emp SET " + 
					    		  "`approve_status`=?, " + 
					    		  " `last_update`=? " + 
					    		  "  WHERE id=? AND approve_status != 1");
		          ps.setInt(1, dto.getStatusId());
		          ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		          ps.setInt(3, dto.getId());
		          return ps;
			}
		});
	}
	
	/**
	 * @category insertSalaryEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int insertSalaryEmployee(final TalentManagementDto dto) {
        final String sql = " " +
                "  INSERT INTO emp_salary (emp_id, " +
                "  ctc, " +
                "  gross_salary, " +
                "  created_by, " +
                "  branch_office_id, " +
                "  created_date, " +
                "  last_update) " +
                "  VALUES " +
                "  ( ? , ? , ? , ? , ? , ? , ? ) ";
        System.out.println("We are in insert dao ");
	    KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps =
                        connection.prepareStatement(sql,
                                new String[]{"id"});
                double ctc = dto.getSalary()+(dto.getSalary()*dto.getSalaryIncrementpercent()/100.0F);
                double gross = ctc/12;
				System.out.println(new StringBuilder("CTC is:::::: ")
						.append(ctc).append(" Gross is:::: ").append(gross)
						.toString());
				ps.setInt(1, dto.getEmployeeId());
				ps.setDouble(2, ctc);
				ps.setDouble(3, gross);
				ps.setFloat(4, dto.getCreatedBy());
				ps.setInt(5, dto.getBranchOfficeId());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				System.out.println(new StringBuilder("PS is test:::")
						.append(ps)
						.toString());
                return ps;
            }
        }, keyHolder);
				return keyHolder.getKey().intValue();
	}
	
	
	/**
	 * @category updateSalaryIdEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateSalaryIdEmployee(final TalentManagementDto dto, final int insertResult) {
		String sql=new StringBuilder("UPDATE `employee` SET ")
				.append("`emp_salary_id`=? ")
				.append("WHERE id=")
				.append(dto.getEmployeeId())
				.toString();
		System.out.println(new StringBuilder("We are in update dao Employee salary updation:  ")
				.append(dto.getEmployeeId())
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, insertResult);
				System.out.println(new StringBuilder("PS is::::")
						.append(ps).toString());
				return ps;
			}
		});
	}
	
	/**
	 * @category getDeptDesigInformation
	 * @param(TalentManagementDto)
	 * @return(TalentManagementDto)
	 */
	@Override
	public TalentManagementDto getDeptDesigInformation(final TalentManagementDto dto) {
		String sql = new StringBuilder(" SELECT ")
				.append("`branch_office_id`, ")
				.append(" `department_id`, ")
				.append(" `designation_id` ")
				.append(" FROM `employee` WHERE id=")
				.append(dto.getEmployeeId())
				.append(" ")
				.toString();
		System.out.println(new StringBuilder("SQL QUERY   ")
				.append(sql)
				.toString());
		
		return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				dto.setPreBranchOfficeId(rs.getInt("branch_office_id"));
				dto.setDepartmentId(rs.getInt("department_id"));
				dto.setDesinationId(rs.getInt("designation_id"));
				System.out.println(new StringBuilder("RS IS:::: ")
						.append(rs)
						.toString());
					return dto;
				}
			});
		}
	


	/**
	 * @category insertPreviousEmployeeDetail
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int insertPreviousEmployeeDetail(final TalentManagementDto dto) {
        final String sql = " " +
                " INSERT INTO emp_promoted_designation "+
                " ( emp_id, department_id, " +
                " designation_id, branch_office_id, " +
                " created_by, create_date, " +
                " last_update) " +
                " VALUES " +
                " ( ? , ? , ? , ? , ? , ? , ? ) ";
        System.out.println("We are in insert dao");
	    KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		        PreparedStatement ps =
		                connection.prepareStatement(sql,
		                        new String[]{"id"});
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getPromotedDepartmentId());
				ps.setInt(3, dto.getPromotedDesignationId());
				ps.setInt(4, dto.getBranchOfficeId());
				ps.setInt(5, dto.getCreatedBy());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				System.out.println(new StringBuilder("PS is:::")
							.append(ps)
							.toString());
		        return ps;
		    }
		    }, keyHolder);
		return keyHolder.getKey().intValue();
	}
	

	/**
	 * @category updateDesignationEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateDesignationEmployee(final TalentManagementDto dto) {
		String sql = new StringBuilder(" UPDATE `employee` SET " +
				" `department_id`=(SELECT department_id FROM designation WHERE id=?) , " +
				" `designation_id`=?, " +
				" `branch_office_id`=(SELECT branch_office_id FROM designation WHERE id=?) " +
				" WHERE id=")
				.append(dto.getEmployeeId())
				.toString();
		System.out.println(new StringBuilder("We are in update dao Employee salary updation:  ")
				.append(dto.getEmployeeId())
				.toString());
		System.out.println(new StringBuilder("DEsignation Update SQL::::::::::")
				.append(sql)
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		           PreparedStatement ps = connection.prepareStatement(sql);
		           // all three placeholders take the promoted designation id
		           ps.setInt(1, dto.getPromotedDesignationId());
		           ps.setInt(2, dto.getPromotedDesignationId());
		           ps.setInt(3, dto.getPromotedDesignationId());
					System.out.println(new StringBuilder("PS is::::")
							.append(ps)
							.toString());
		           return ps;
			}
		});
	}
	
	
	 /**
	 * @category GET_APPRAISAL_REPORT_GRID_INFOR_MATION
  * @param(TalentManagementDto)
  * @return(List<TalentManagementDto>)
  * @throws Exception
  */
	@Override
	public List<TalentManagementDto> getAppraisalReportListData(TalentManagementDto dto,int from,int to) throws Exception {
		
	   	System.out.println(new StringBuilder("  BranchOffice Id is :::: :::: ")
	    		.append(dto.getBranchOfficeId())
	    		.toString());

	    String where = new StringBuilder(" where ac.branch_office_id = ")
	    		.append(dto.getBranchOfficeId())
	    		.append("  ")
	    		.toString();
	    // bind values for the placeholders added to the where clause, in order
	    List<Object> params = new ArrayList<Object>();
	    		
	         String order = "";
	         SQLQuery sqlQuery = new SQLQuery();
	         // the sort column is written into the SQL, so only plain column names are accepted
	         if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
	             if(dto.getSord().equalsIgnoreCase("desc")){
	                 order = new StringBuilder(" ORDER BY ")
	                		 .append(dto.getSidx())
	                		 .append(" DESC ")
	                		 .toString();
	             } else if(dto.getSord().equalsIgnoreCase("asc")){
	                   order = new StringBuilder(" ORDER BY ")
	                		   .append(dto.getSidx())
	                		   .append(" ASC ")
	                		   .toString();
	             }
	         }else{
	                 order = " ORDER BY ac.id DESC ";
	         }	
	         
	         if(dto.getApraisalCycleId() >0){
	        	 where = sqlQuery.where(where,new StringBuilder(" ac.id ='")
	        			 .append(dto.getApraisalCycleId())
	        			 .append("'")
	        			 .toString());
	        	}
	         System.out.println(new StringBuilder("Emp Id")
	        		 .append(dto.getEmployeeId())
	        		 .toString());
	         String name[]=dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
	         
	         if(dto.getFirstName() != null && !dto.getFirstName().trim().equals("")){
	        	 
	        	 if(name.length>1){
	        		 where = sqlQuery.where(where,"( e.first_name Like ? AND e.last_name Like ? )");
	        		 params.add(name[0] + "%");
	        		 params.add(name[name.length-1] + "%");
	        	 }	        	
	        	 else{
	        		 where = sqlQuery.where(where,"( e.first_name Like ? OR e.last_name Like ? )");
	        		 params.add(dto.getFirstName().trim() + "%");
	        		 params.add(dto.getFirstName().trim() + "%");
	        	 }
	        	}
	        if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")){
	        		where = sqlQuery.where(where,"( e.employee_id Like ? )");
	        		params.add(dto.getEmployeeRefId() + "%");
	        	}
	         if(dto.getApproveStatusId() == 1){
	        	 where = sqlQuery.where(where,new StringBuilder(" ae.approve_status = '")
	       		 .append(dto.getApproveStatusId())
	       		 .append("' ").toString());
	       }
	       else{
	       	where = sqlQuery.where(where," ae.approve_status != 1  ");
	       }
	         
	        System.out.println("DAO METHOD RUNS ........");
	         String sql = new StringBuilder("select ")
	        		 .append("ae.id , ")
	        		 .append("ae.emp_id , ")
	        		 .append("ae.create_date , ")
	        		 .append("ae.increment_salary_percent , ")
	        		 .append("ae.promote_designation_id, ")
	        		 .append("ae.approve_status, ")
	        		 .append("e.first_name, ")
	        		 .append("e.last_name, ")
	        		 .append(" ac.cycle_name , ")
	        		 .append("(SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title ")
	        		 .append("from talent_appraisal_emp as ae ")
	        		 .append(" INNER JOIN employee as e on e.id = ae.emp_id ")
	        		 .append(" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id ")
	        		 .append(where)
	        		 .append(" ")
	        		 .append(order)
	        		 .append(" LIMIT ")
	        		 .append(from)
	        		 .append(",")
	        		 .append(to)
	        		 .toString();
	         System.out.println(new StringBuilder("::::::   ")
	    		 .append(sql)
	    		 .toString());
	         
	         //for counting total no of records
	         String sql1 = new StringBuilder(" SELECT COUNT(*)  from talent_appraisal_emp as ae ")
	         		.append(" INNER JOIN employee as e on e.id = ae.emp_id ")
	         		 .append(" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id ")
	         		 .append(where)
	         		 .toString();
	         
	         dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray())); // For Paging Consideration
	         System.out.println(new StringBuilder("RECORDS ARE   ::::   ")
	        		 .append(dto.getRecords())
	        		 .toString());
	        
	         
		return jdbcTemplate.query(sql, params.toArray(),
					new RowMapper<TalentManagementDto>() {
                @Override
                public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
                	TalentManagementDto tdto = new TalentManagementDto();
					tdto.setId(rs.getInt("ae.id"));
					tdto.setEmployeeId(rs.getInt("ae.emp_id"));
					tdto.setInitiateDate(rs.getString("ae.create_date"));
					tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
					tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
					tdto.setStatusId(rs.getInt("ae.approve_status"));
					if(tdto.getStatusId() == 0){
						tdto.setStatus("Pending");
					}
					if(tdto.getStatusId() == 1){
						tdto.setStatus("Approve");
					}
					if(tdto.getStatusId() == 2){
						tdto.setStatus("Hold");
					}
					if(tdto.getStatusId() == 3){
						tdto.setStatus("Rejected");
					}
					tdto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
					tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
					tdto.setDesignationName(rs.getString("job_title"));
					return tdto;
                }
            });
	
	}
	
	/**
     * 
	 * @category COUNT_TOTAL_RECORDS_APPLIED_TO_THIS_DESIGNATION
     * @param(TalentManagementDto)
     * @return(int)
     */
	
		@Override
		public int findEmplDesignationForDelete(TalentManagementDto dto) {
			System.out.println( new StringBuilder("designation id is::::::::  ")
					.append(dto.getDesinationId())
					.toString());
			String sql = new StringBuilder("SELECT COUNT(ta.emp_id) from talent_appraisal_emp as ta ")
					.append(" INNER JOIN employee as e ON e.id = ta.emp_id ")
					.append(" INNER JOIN talent_designation_competency as td ON td.designation_id = e.designation_id ")
					.append(" where td.designation_id = ")
					.append(dto.getDesinationId())
					.toString();
			System.out.println(new StringBuilder("Query for delete is::::  ")
					.append(sql)
					.toString());
			dto.setRecords(jdbcTemplate.queryForInt(sql));
			System.out.println(new StringBuilder("total records:::::::: ")
					.append(dto.getRecords())
					.toString());
	      return dto.getRecords();
			
		}
	
	
	
	
	
	
}
