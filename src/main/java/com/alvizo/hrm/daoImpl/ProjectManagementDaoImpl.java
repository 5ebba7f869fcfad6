package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.ProjectManagementDao;
import com.alvizo.hrm.dto.ProjectManagementDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class ProjectManagementDaoImpl implements ProjectManagementDao {

	int result;
	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	// Escapes a value for use inside a single-quoted MySQL string literal.
	private static String escape(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public int insertProjectDetail(final ProjectManagementDto dto)throws Exception{
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		final String sql = " INSERT INTO project"
				+ "(created_by,branch_office_id,project_name,"
				+ "description,manager, assign_date, deadline_date,create_date,last_update,status) VALUES(?,?,?,?,?,?,?,?,?,?)"; 

		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] {"id"});
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2,dto.getBranchOfficeId());
				ps.setString(3,dto.getProjectName().trim());
				ps.setString(4,dto.getDescription().trim());
				ps.setInt(5,dto.getCreatedBy());
				ps.setString(6,dto.getAssignDate().trim());
				ps.setString(7,dto.getDeadlineDate().trim());
				ps.setString(8,dto.getCreateDate().trim());
				ps.setString(9,dto.getLastUpdate().trim());
				ps.setInt(10,0);

				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	} 
	@Override
	public List<ProjectManagementDto> projectDetailList(ProjectManagementDto dto, int from, int to)
			throws Exception {
		String order="";
		String where=" where branch_office_id =  "+dto.getBranchOfficeId()+" and "+"created_by="+dto.getCreatedBy();
		if(dto.getSidx()!=null && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else{
			order=" ORDER BY id DESC ";
		}
		SQLQuery sqlQuery=new SQLQuery();
		if(dto.getProjectName() !=null && !dto.getProjectName().trim().equals("")){
			where=sqlQuery.where(where, " project_name LIKE  '"+escape(dto.getProjectName().trim())+"%' ");
		}
		if(dto.getAssignDate() !=null && !dto.getAssignDate().trim().equals("")){
			where=sqlQuery.where(where, " assign_date LIKE  '"+escape(dto.getAssignDate())+"%' ");
		}
		if(dto.getProjectStatus()!=null && ! dto.getProjectStatus().trim().equals("")){
			where=sqlQuery.where(where," status =  '"+escape(dto.getProjectStatus().trim())+"' ");
		}
		String sql=" SELECT  id, project_name,status,assign_date, deadline_date,branch_office_id,status,created_by,percentage_complete "
				+ " from  project "+where+" "+ order+" LIMIT "+from+" ," + to;	
		System.out.println("projeect sql is:::"+sql);
		System.out.println("sql is &&&&&&    "+sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM  project " + where));
		System.out.println("records= "+dto.getRecords());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto = new ProjectManagementDto();
				dto.setId(rs.getInt("id"));
				dto.setProjectName(rs.getString("project_name"));
				dto.setAssignDate(rs.getString("assign_date"));
				dto.setDeadlineDate(rs.getString("deadline_date"));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				if(rs.getInt("status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("status") == 2){
					dto.setProjectStatus("Complete");
				}
				dto.setCreatedBy(rs.getInt("created_by"));
				dto.setPercentageComplete(rs.getString("percentage_complete"));
				return dto;
			}
		});

	}
	
	@Override
	public List<ProjectManagementDto> downlineProjectDetailList(ProjectManagementDto dto, int from, int to)
	{
		String order="";
		String where=" where p.branch_office_id =  "+dto.getBranchOfficeId()+""
				+ " and p.created_by IN (" +
				  " select id from employee as t1"+
				 " where emp_report_to = "+dto.getCreatedBy()+
				 " or exists ("+
				 " select * from employee as t2 where id = t1.emp_report_to and ( emp_report_to = "+dto.getCreatedBy()+
				 " or exists ( select * from employee as t3 where id = t2.emp_report_to"+
				 " and emp_report_to = "+dto.getCreatedBy()+" )))"+
				 ")";
		if(dto.getSidx()!=null && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else{
			order=" ORDER BY id DESC ";
		}
		SQLQuery sqlQuery=new SQLQuery();
		if(dto.getProjectName() !=null && !dto.getProjectName().trim().equals("")){
			where=sqlQuery.where(where, " project_name LIKE  '"+escape(dto.getProjectName().trim())+"%' ");
		}
		if(dto.getAssignDate() !=null && !dto.getAssignDate().trim().equals("")){
			where=sqlQuery.where(where, " assign_date LIKE  '"+escape(dto.getAssignDate())+"%' ");
		}
		if(dto.getProjectStatus()!=null && ! dto.getProjectStatus().trim().equals("")){
			where=sqlQuery.where(where," status =  '"+escape(dto.getProjectStatus().trim())+"' ");
		}
		String sql=" SELECT  p.id, p.project_name,p.status,p.assign_date, p.deadline_date, p.branch_office_id, p.status, p.created_by, p.percentage_complete ,e.first_name, e.last_name "
				+ " from  project AS p INNER JOIN employee As e ON e.id=p.created_by " +where+" "+ order+" LIMIT "+from+" ," + to;	
		System.out.println("Downline projeect SQL is  :::"+sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) from  project AS p INNER JOIN employee As e ON e.id=p.created_by " + where));
		System.out.println("records= "+dto.getRecords());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto = new ProjectManagementDto();
				dto.setId(rs.getInt("p.id"));
				dto.setProjectName(rs.getString("p.project_name"));
				dto.setAssignDate(rs.getString("p.assign_date"));
				dto.setDeadlineDate(rs.getString("p.deadline_date"));
				dto.setBranchOfficeId(rs.getInt("p.branch_office_id"));
				if(rs.getInt("p.status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("p.status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("p.status") == 2){
					dto.setProjectStatus("Complete");
				}
				dto.setPercentageComplete(rs.getString("percentage_complete"));
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				return dto;
			}
		});

	}


	@Override
	public ProjectManagementDto getProjectDetails(ProjectManagementDto dto)
			throws Exception {
		String sql = " SELECT  id, project_name,description ,assign_date,deadline_date,branch_office_id," +
				" actual_start_date,actual_end_date,status  from  project WHERE id=? AND branch_office_id=?";
		return  (ProjectManagementDto)jdbcTemplate.queryForObject(sql, new Object[]{dto.getId(),dto.getBranchOfficeId()} , new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto=new ProjectManagementDto();
				dto.setId(rs.getInt("id"));
				dto.setProjectName(rs.getString("project_name"));
				dto.setDescription(rs.getString("description"));
				dto.setAssignDate(rs.getString("assign_date"));
				dto.setDeadlineDate(rs.getString("deadline_date"));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));

				dto.setActualStartDate(rs.getString("actual_start_date"));
				dto.setActualEndDate(rs.getString("actual_end_date"));
				dto.setStatus(rs.getInt("status")) ;
				dto.setTempString(rs.getString("project_name").trim());
				dto.setTempBranchLocationId(rs.getInt("branch_office_id"));

				return dto;
			}
		});
	}
	
	@Override
	public int updateProjectDetail(final ProjectManagementDto dto)throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				String sql =" Update  project SET  project_name=?,description=?,assign_date=?,deadline_date=?,";
				System.out.println("actuazl start date in dao:::"+dto.getActualStartDate());

				if(dto.getActualStartDate() !=null && !dto.getActualStartDate().trim().equals("") ){

					sql+= " actual_start_date='"+escape(dto.getActualStartDate().trim())+"', ";

				}

				if(dto.getActualEndDate() !=null && !dto.getActualEndDate().trim().equals("") ){

					sql+= " actual_end_date='"+escape(dto.getActualEndDate().trim())+"', ";
				}
				sql+="status=?,last_update=? WHERE id=? ";
				System.out.println("..update project.."+sql);
				PreparedStatement ps = connection.prepareStatement(sql);

				ps.setString(1,dto.getProjectName().trim());
				ps.setString(2,dto.getDescription().trim());
				ps.setString(3,dto.getAssignDate().trim());
				ps.setString(4,dto.getDeadlineDate().trim());
				ps.setInt(5, dto.getStatus());

				ps.setString(6,dto.getLastUpdate().trim());
				ps.setInt(7, dto.getId());


				return ps;
			}
		});
	} 

	@Override
	public boolean isProjectAlreadyExists(final ProjectManagementDto dto)
			throws Exception {
		boolean valid=false;
		final String sql = "SELECT  id, project_name,branch_office_id   from   project"
				+ "  where   project_name=? AND  branch_office_id =?"; 

		jdbcTemplate.query(sql, new Object[] {dto.getProjectName().trim(),dto.getBranchOfficeId()}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {			
				dto.setId(rs.getInt("id"));
				dto.setProjectName(rs.getString("project_name").trim());
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));				
				return dto;
			}
		});
		if(dto.getId()>0){
			valid=true;
		}
		return valid;
	}

	@Override
	public int isProjectNameAlreadyExists(final ProjectManagementDto dto)
			throws Exception {
		String sql =" select * from project  where project_name='"
				+ escape(dto.getProjectName().trim())+"'" +" AND branch_office_id="
				+dto.getBranchOfficeId();
		jdbcTemplate.queryForObject(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				return dto;
			}
		});
		return 0;
	}  

	@Override
	public int deleteProject(ProjectManagementDto dto) throws Exception {
		String sql=" delete  from project where id=?";
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}  


	@Override
	public int deleteTaskProject(ProjectManagementDto dto) throws Exception {
		String sql=" delete  from project_task where id=? AND project_task.status=0 "
				+ "AND id NOT IN (SELECT project_task_id FROM project_task_employee WHERE status!=0)";
		System.out.println("ID is: "+dto.getId()+" sql is :"+sql);
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}
	@Override
	public List<ProjectManagementDto> getProjectByBranchOffice(ProjectManagementDto dto)
			throws Exception {
		String sql = " SELECT  id,assign_date,deadline_date, project_name " +
				" FROM project  where project_name like '%"+ escape(dto.getProjectName().trim())+"%'"+" AND"
				+ " branch_office_id= "+ dto.getBranchOfficeId()+" and created_by"+"='"+dto.getCreatedBy()+"'" ;
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				ProjectManagementDto attDto=new ProjectManagementDto();
				attDto.setId(rs.getInt("id"));
				attDto.setProjectName(rs.getString("project_name").trim());
				attDto.setAssignDate(rs.getString("assign_date"));
				attDto.setDeadlineDate(rs.getString("deadline_date"));
				return attDto;
			}

		});
	} 

	@Override
	public int insertTaskDetail(final ProjectManagementDto dto) throws Exception
	{
		final String sql="INSERT INTO project_task "
				+ "(`created_by`,`branch_office_id`,`project_id`,`task_name`,"
				+ "`task_description`,`assign_date`,`deadline_date`,`create_date`,`last_update`,status) "
				+ "VALUES( ?,?,?,?,?,?,?,?,?,? )"; 
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] {"id"});
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setInt(3, dto.getId());
				ps.setString(4, dto.getTaskName().trim());
				ps.setString(5, dto.getDescription().trim());
				ps.setString(6, dto.getAssignDate().trim());
				ps.setString(7, dto.getDeadlineDate().trim());
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(10, 0);

				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();

	}

	@Override
	public int assignTaskToEmployee(final ProjectManagementDto dto)
			throws Exception 
			{
		final String sql = 
				" INSERT INTO project_task_employee"
				+ " (created_by, branch_office_id,  project_task_id , "
				+ " emp_id,  assign_date,  deadline_date,  create_date,  last_update ) " 
				+ " VALUES(?,?,?,?,?,?,?,?)";	

		System.out.println("insert task sql.. "+sql);

		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			public void setValues(PreparedStatement ps, int i) throws SQLException {

				System.out.println("index of "+i+" :::  "+dto.getMemberNameListId().get(i));
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setInt(3, dto.getTaskId());
				ps.setInt(4, dto.getMemberNameListId().get(i));
				ps.setString(5, dto.getAssignDateList().get(i).trim());
				ps.setString(6, dto.getDeadlineDateList().get(i).trim());	
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				System.out.println("SQL::: "+sql);

			}

			public int getBatchSize() {
				System.out.println("Member List Size :::"+dto.getMemberNameListId().size());
				System.out.println("Assign Date List Size :::"+dto.getAssignDateList().size());
				System.out.println("Deadline Date List Size :::"+dto.getDeadlineDateList().size());
				return dto.getMemberNameListId().size();
			}
		});
		if(arr.length == dto.getMemberNameListId().size()){
			return 1;
		}else{
			return 0;
		}
			}

	@Override
	public List<ProjectManagementDto> projectTaskList(ProjectManagementDto dto, int from, int to)
			throws Exception {
		String order="";
		String where=" where p.branch_office_id =  "+dto.getBranchOfficeId()+" AND "
				+ "p.created_by = "+ dto.getCreatedBy() ;
		System.out.println("project status= "+dto.getProjectStatus());
		if(dto.getSidx()!=null && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else{
			order=" ORDER BY id DESC ";	
		}

		SQLQuery sqlQuery=new SQLQuery();
		if(dto.getProjectName() !=null && !dto.getProjectName().trim().equals("")){
			where=sqlQuery.where(where, " po.project_name LIKE  '"+escape(dto.getProjectName().trim())+"%' ");
		}

		if(dto.getTaskName() !=null && !dto.getTaskName().trim().equals("")){
			where=sqlQuery.where(where, " p.task_name LIKE  '"+escape(dto.getTaskName().trim())+"%' ");
		}

		if(dto.getProjectStatus()!=null && !dto.getProjectStatus().trim().equals("")){
			where=sqlQuery.where(where," p.status =  '"+escape(dto.getProjectStatus().trim())+"' ");
		}

		String sql=" SELECT  p.id, p.created_by, p.branch_office_id, p.project_id,po.project_name,"
				+ "p.task_name, p.assign_date,p.deadline_date,p.status  from project_task as p "
				+ " inner join  project as po ON p.project_id=po.id " +
				where+order+" LIMIT "+from+" ," + to;	
		System.out.println("sql= "+sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM project_task as p "
				+ " inner join  project as po ON p.project_id=po.id" +
				where));

		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto = new ProjectManagementDto();
				dto.setTaskId(rs.getInt("p.id"));
				dto.setCreatedBy(rs.getInt("p.created_by")); 
				dto.setBranchOfficeId(rs.getInt("p.branch_office_id"));
				dto.setProjectId(rs.getInt("p.project_id"));
				dto.setProjectName(rs.getString("project_name"));
				dto.setTaskName(rs.getString("p.task_name"));
				dto.setAssignDate(rs.getString("p.assign_date"));
				dto.setDeadlineDate(rs.getString("p.deadline_date"));

				if(rs.getInt("p.status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("p.status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("p.status") == 2){
					dto.setProjectStatus("Complete");
				}
				return dto;
			}

		});
	}

	@Override
	public ProjectManagementDto downlineTaskDetail(ProjectManagementDto dto)
			throws Exception {
		return null;
	}

	@Override
	public List<ProjectManagementDto> downlineProjectTaskDetailList(ProjectManagementDto dto, int from, int to)
	{
		String order="";
		String where=" where p.branch_office_id =  "+dto.getBranchOfficeId()+" AND "
				+ "p.project_id = "+ dto.getId() ;
		System.out.println("project status= "+dto.getProjectStatus());
		if(dto.getSidx()!=null && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else{
			order=" ORDER BY id DESC ";	
		}

		SQLQuery sqlQuery=new SQLQuery();
		if(dto.getProjectName() !=null && !dto.getProjectName().trim().equals("")){
			where=sqlQuery.where(where, " po.project_name LIKE  '"+escape(dto.getProjectName().trim())+"%' ");
		}

		if(dto.getTaskName() !=null && !dto.getTaskName().trim().equals("")){
			where=sqlQuery.where(where, " p.task_name LIKE  '"+escape(dto.getTaskName().trim())+"%' ");
		}

		if(dto.getProjectStatus()!=null && !dto.getProjectStatus().trim().equals("")){
			where=sqlQuery.where(where," p.status =  '"+escape(dto.getProjectStatus().trim())+"' ");
		}

		String sql=" SELECT  p.id, p.created_by, p.branch_office_id, p.project_id,po.project_name,"
				+ "p.task_name, p.assign_date,p.deadline_date,p.status  from project_task as p "
				+ " inner join  project as po ON p.project_id=po.id " +
				where+order+" LIMIT "+from+" ," + to;	
		System.out.println("sql= "+sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM project_task as p "
				+ " inner join  project as po ON p.project_id=po.id" +
				where));

		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto = new ProjectManagementDto();
				dto.setTaskId(rs.getInt("p.id"));
				dto.setCreatedBy(rs.getInt("p.created_by")); 
				dto.setBranchOfficeId(rs.getInt("p.branch_office_id"));
				dto.setProjectId(rs.getInt("p.project_id"));
				dto.setProjectName(rs.getString("project_name"));
				dto.setTaskName(rs.getString("p.task_name"));
				dto.setAssignDate(rs.getString("p.assign_date"));
				dto.setDeadlineDate(rs.getString("p.deadline_date"));

				if(rs.getInt("p.status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("p.status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("p.status") == 2){
					dto.setProjectStatus("Complete");
				}
				return dto;
			}

		});
	}

	@Override
	public ProjectManagementDto getTaskDetail(final ProjectManagementDto dto)
			throws Exception {
		String sql = " select t.id,t.created_by,t.project_id, "
				+ " p.project_name, p.assign_date,p.deadline_date, "
				+ " t.task_name,t.task_description,t.assign_date, t.deadline_date,t.actual_start_date,t.actual_end_date,t.status, t.last_update,t.create_date "
				+ " from project_task as t "
				+ " inner join  project as p ON t.project_id=p.id  where t.id=?";
		return   (ProjectManagementDto) jdbcTemplate.queryForObject(sql, new Object[] {dto.getTaskId()}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				dto.setTaskId(rs.getInt("t.id"));
				dto.setCreatedBy(rs.getInt("t.created_by"));
				dto.setId(rs.getInt("t.project_id"));
				dto.setProjectName(rs.getString("p.project_name").trim());
				dto.setProjectAssignDate(rs.getString("p.assign_date").trim());
				dto.setProjectDeadlineDate(rs.getString("p.deadline_date").trim());
				dto.setTaskName(rs.getString("t.task_name").trim());
				dto.setDescription(rs.getString("t.task_description").trim());
				dto.setAssignDate(rs.getString("t.assign_date").trim());
				dto.setDeadlineDate(rs.getString("t.deadline_date").trim());

				if(rs.getString("t.actual_start_date")!=null){
					dto.setActualStartDate(rs.getString("t.actual_start_date").trim());
				}
				if(rs.getString("t.actual_end_date")!=null){
					dto.setActualEndDate(rs.getString("t.actual_end_date").trim());
				}
				dto.setStatus(rs.getInt("t.status"));
				dto.setLastUpdate(rs.getString("t.last_update").trim());
				dto.setCreateDate(rs.getString("t.create_date").trim());
				return dto;
			}
		});
	}

	@Override
	public List<ProjectManagementDto> getTaskEmployeeDetail(final ProjectManagementDto dto)
			throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = " select  t.id, "
				+ " t.emp_id, "
				+ " t.created_by, "
				+ " e.first_name, "
				+ " e.last_name, "
				+ " t.assign_date, "
				+ " t.deadline_date, "
				+ " t.actual_start_date, "
				+ " t.actual_end_date, "
				+ " t.last_update, "
				+ " t.create_date, "
				+ " t.status "
				+ " from project_task_employee as t "
				+ " inner join employee as e ON e.id = t.emp_id  where project_task_id =? ";
		return jdbcTemplate.query(sql, new Object[] {dto.getTaskId()}, new RowMapper<ProjectManagementDto>() {

			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto proDto = new ProjectManagementDto();
				proDto.setId(rs.getInt("t.id"));
				proDto.setEmpId(rs.getInt("t.emp_id"));
				proDto.setCreatedBy(rs.getInt("t.created_by"));
				proDto.setFirstName(rs.getString("e.first_name").trim());
				proDto.setLastName(rs.getString("e.last_name").trim());
				proDto.setEmployeeName(rs.getString("e.first_name").trim()+" "+rs.getString("e.last_name")
						.trim());
				proDto.setAssignDate(rs.getString("t.assign_date").trim());
				proDto.setDeadlineDate(rs.getString("t.deadline_date").trim());
				if(rs.getString("t.actual_start_date")!=null){
					proDto.setActualStartDate(rs.getString("t.actual_start_date").trim());
				}
				if(rs.getString("t.actual_end_date")!=null){
					proDto.setActualEndDate(rs.getString("t.actual_end_date").trim());
				}
				proDto.setLastUpdate(rs.getString("t.last_update").trim());
				proDto.setCreateDate(rs.getString("t.create_date").trim());
				proDto.setStatus(rs.getInt("t.status"));
				return proDto;
			}
		});
	}

	@Override
	public int updateTaskDetail(final ProjectManagementDto dto)
			throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				String sql =" update project_task set created_by=?,project_id=?,task_name=?, "
						+ "task_description=?,assign_date=?,deadline_date=?,";

				if(dto.getActualStartDate() !=null && !dto.getActualStartDate().trim().equals("") ){

					sql+=" actual_start_date='"+escape(dto.getActualStartDate().trim())+"', ";


				}

				if(dto.getActualEndDate() !=null && !dto.getActualEndDate().trim().equals("") ){

					sql+=" actual_end_date='"+escape(dto.getActualEndDate().trim())+"', ";
				}
				sql +=" status=?,last_update=?"
						+ " where id=?";
				System.out.println("sql.."+sql);

				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2,dto.getId());
				ps.setString(3,dto.getTaskName().trim());
				ps.setString(4,dto.getDescription().trim());
				ps.setString(5,dto.getAssignDate().trim());
				ps.setString(6,dto.getDeadlineDate().trim());
				ps.setInt(7, dto.getStatus());
				ps.setString(8,dto.getLastUpdate().trim());
				ps.setInt(9, dto.getTaskId());
				System.out.println("Success..");
				return ps;
			}
		});
	} 


	@Override
	public int insertEmployeeTask(final ProjectManagementDto dto) throws Exception
	{
		System.out.println("____________________ Inside insertEmployeeTask Dao  ___________________");
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));	
		String sql = "INSERT INTO `project_task_employee` "
				+" (`created_by`, "
				+" `branch_office_id`, "
				+" `project_task_id`, "
				+" `emp_id`, "
				+" `assign_date`, "
				+" `deadline_date`, "
				+" `create_date`, "
				+" `last_update`, "
				+" `status`) "
				+" VALUES (?,?,?,?,?,?,?,?,?)";	
		System.out.println("sql.."+sql);
		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			public void setValues(PreparedStatement ps, int i) throws SQLException 
			{
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setInt(3, dto.getTaskId());
				ps.setInt(4, Integer.parseInt(dto.getMemberId().get(i)));
				ps.setString(5, dto.getAssignDateList().get(i));
				ps.setString(6, dto.getDeadlineDateList().get(i));

				ps.setString(7, dto.getCreateDate());
				ps.setString(8, dto.getLastUpdate());
				ps.setInt(9, dto.getStatus());
			}
			public int getBatchSize() {
				return dto.getMemberNameList().size();
			}
		});
		if(arr.length == dto.getMemberNameListId().size()){
			return 1;
		}else{
			return 0;
		}
	}

	@Override
	public List<ProjectManagementDto> getMyTaskList(ProjectManagementDto dto, int from, int to)
			throws Exception {
		String order="";
		String where=" where ( p.branch_office_id =  "+dto.getBranchOfficeId()+" AND "
				+ "p.emp_id = "+ dto.getEmpId()+")" ;

		if(dto.getSidx()!=null && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else{
			order=" ORDER BY p.id DESC ";	
		}
		System.out.println(" ORDER "+order);
		SQLQuery sqlQuery=new SQLQuery();
		if(dto.getProjectName() !=null && !dto.getProjectName().trim().equals("")){
			where=sqlQuery.where(where, " pp.project_name LIKE  '"+escape(dto.getProjectName().trim())+"%' ");
		}

		if(dto.getTaskName() !=null && !dto.getTaskName().trim().equals("")){
			where=sqlQuery.where(where, " t.task_name LIKE  '"+escape(dto.getTaskName().trim())+"%' ");
		}

		if(dto.getProjectStatus()!=null && !dto.getProjectStatus().trim().equals("")){
			where=sqlQuery.where(where," p.status =  '"+escape(dto.getProjectStatus().trim())+"' ");
		}
		String sql=" SELECT  p.id,  p.created_by,"
				+ "  p.branch_office_id,  t.project_id,  pp.project_name,"
				+ "  p.project_task_id,  t.task_name,  p.assign_date,"
				+ "  p.deadline_date,  p.emp_id,  p.status "
				+ " from  project_task_employee as p "
				+ " inner join  project_task as t ON p.project_task_id = t.id"
				+ "  inner join  project as pp on t.project_id=pp.id " +
				where+order+" LIMIT "+from+" ," + to;	
		 
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM project_task_employee as p "
				+ " inner join  project_task as t ON p.project_task_id = t.id"
				+ "  inner join  project as pp on t.project_id=pp.id" +
				where));
		System.out.println("sql...."+sql);
		System.out.println("id"+dto.getId());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto = new ProjectManagementDto();
				dto.setEmpTaskId(rs.getInt("p.id"));
				dto.setCreatedBy(rs.getInt("p.created_by")); 
				dto.setBranchOfficeId(rs.getInt("p.branch_office_id"));
				dto.setProjectId(rs.getInt("t.project_id"));
				dto.setProjectName(rs.getString("pp.project_name"));
				dto.setTaskNameId(rs.getInt("p.project_task_id"));
				dto.setTaskName(rs.getString("t.task_name"));
				dto.setAssignDate(rs.getString("p.assign_date"));
				dto.setDeadlineDate(rs.getString("p.deadline_date"));
				dto.setEmpId(rs.getInt("p.emp_id"));

				if(rs.getInt("p.status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("p.status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("p.status") == 2){
					dto.setProjectStatus("Complete");

				}
				return dto;
			} 
		});


	}

	@Override
	public ProjectManagementDto getEmployeeTaskDetail(final ProjectManagementDto dto)
			throws Exception {
		String sql = " SELECT p.id,  p.created_by,  p.branch_office_id,"
				+ "  t.project_id,  pp.project_name,  p.project_task_id,"
				+ "  t.task_name,  p.assign_date,  p.deadline_date,"
				+ "  p.actual_start_date,  p.actual_end_date,"
				+ "  t.task_description,  p.status,  pp.id,  p.emp_id " 
				+ " from  project_task_employee as p "
				+ " inner join  project_task as t ON p.project_task_id = t.id"
				+ "  inner join  project as pp on t.project_id=pp.id where p.id=? AND p.branch_office_id=? ";

		return  (ProjectManagementDto) jdbcTemplate.queryForObject(sql,new Object[] {dto.getEmpTaskId(),dto.getBranchOfficeId()} ,new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setEmpTaskId(rs.getInt("p.id"));
				dto.setBranchOfficeId(rs.getInt("p.branch_office_id"));
				dto.setProjectId(rs.getInt("t.project_id"));
				dto.setProjectName(rs.getString("pp.project_name"));
				dto.setTaskNameId(rs.getInt("p.project_task_id"));
				dto.setTaskName(rs.getString("t.task_name"));
				dto.setAssignDate(rs.getString("p.assign_date"));
				dto.setDeadlineDate(rs.getString("p.deadline_date"));
				dto.setActualStartDate(rs.getString("p.actual_start_date"));
				dto.setActualEndDate(rs.getString("p.actual_end_date"));
				dto.setDescription(rs.getString("t.task_description"));
				dto.setStatus(rs.getInt("p.status"));

				if(rs.getInt("p.status") == 0){
					dto.setProjectStatus("Not Started");
				}
				if (rs.getInt("p.status")  == 1) {
					dto.setProjectStatus("On Progress");
				}
				if( rs.getInt("p.status") == 2){
					dto.setProjectStatus("Complete");

				}
				dto.setProjectId(rs.getInt("pp.id"));
				dto.setEmpId(rs.getInt("p.emp_id"));
				return dto;
			}
		});
	}
	@Override
	public int updateMyTask(final ProjectManagementDto dto)
			throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				String sql =" update project_task_employee set created_by=?,";

				if(dto.getActualStartDate() !=null && !dto.getActualStartDate().trim().equals("") ){

					sql+=" actual_start_date='"+escape(dto.getActualStartDate().trim())+"', ";


				}

				if(dto.getActualEndDate() !=null && !dto.getActualEndDate().trim().equals("") ){

					sql+=" actual_end_date='"+escape(dto.getActualEndDate().trim())+"', ";
				}


				sql +="status=?,last_update=?,status=? where id=?";

				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2,dto.getStatus());
				ps.setString(3,dto.getLastUpdate().trim());
				ps.setInt(4, dto.getStatus());


				ps.setInt(5, dto.getEmpTaskId());

				return ps;
			}
		});
	} 

	@Override
	public int insertEmployeeTaskReport(final ProjectManagementDto dto)
			throws Exception {

		final String sql="INSERT INTO project_task_report"
				+ "(created_by, project_task_id, branch_office_id, project_task_employee_id, "
				+ "description, create_date, last_update, report_date)"
				+ "VALUES(?,?,?,?,?,?,?,?)"; 
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getTaskNameId());
				ps.setInt(3, dto.getBranchOfficeId());
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5, dto.getDescription().trim());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(8, dto.getReportDate().trim());

				return ps;
			}
		});
	}
	@Override
	public ProjectManagementDto getEmployeeTaskReport(ProjectManagementDto dto)
			throws Exception {
		String sql = " SELECT  id,description ,branch_office_id"
				+ " from  project_task_report WHERE id=? AND branch_office_id=?";
		return  (ProjectManagementDto)jdbcTemplate.queryForObject(sql, new Object[]{dto.getId(),dto.getBranchOfficeId()} , new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				ProjectManagementDto dto=new ProjectManagementDto();
				dto.setId(rs.getInt("id"));
				dto.setDescription(rs.getString("description"));
				return dto;
			}
		});
	}

	@Override
	public int selectProjectTaskId(ProjectManagementDto dto) {
		return 0;
	}

	@Override
	public List<ProjectManagementDto> getEmployeeTaskDescription(
			ProjectManagementDto dto) throws Exception {

		String sql = "SELECT ptr.id, ptr.description, ptr.created_by, DATE(ptr.create_date) AS create_date, ptr.last_update, DATE(ptr.report_date) AS report_date "+ 
				" FROM project_task_report AS ptr "+ 
				" INNER JOIN project_task AS pt ON ptr.project_task_id=pt.id "+ 
				" INNER JOIN project_task_employee AS pte ON pt.id=pte.project_task_id "+
				" WHERE pte.id=? AND ptr.created_by="+dto.getCreatedBy()+
				" ORDER BY report_date DESC";
		System.out.println(" getEmpTaskId "+sql+ " "+dto.getEmpTaskId());
		return jdbcTemplate.query(sql, new Object[]{dto.getEmpTaskId()}, new RowMapper<ProjectManagementDto>() {

			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				ProjectManagementDto etdDto = new ProjectManagementDto();
				etdDto.setTaskDescriptionId(rs.getInt("id"));
				etdDto.setDescription(rs.getString("description").trim());
				etdDto.setCreatedBy(rs.getInt("created_by"));
				etdDto.setCreateDate(rs.getString("create_date").trim());
				etdDto.setLastUpdate(rs.getString("last_update").trim());
				etdDto.setReportDate(rs.getString("report_date").trim());

				return etdDto;
			}
		});
	}

	@Override
	public ProjectManagementDto getMyTaskDescriptionById(final ProjectManagementDto dto) {
		String sql = "SELECT `id`,  "
				+"`project_task_id`, "
				+"`description`, "
				+"`created_by`, "
				+"DATE(`create_date`) AS create_date, "
				+"`last_update`, "
				+"DATE(`report_date`) AS report_date "
				+"FROM `project_task_report` "
				+"WHERE project_task_employee_id=? AND id=?";

		return  (ProjectManagementDto)jdbcTemplate.queryForObject(sql, new Object[]{dto.getCreatedBy(),dto.getId()} , new RowMapper<ProjectManagementDto>() {
			public ProjectManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				dto.setId(rs.getInt("id"));
				dto.setTaskNameId(rs.getInt("project_task_id"));
				dto.setCreatedBy(rs.getInt("created_by"));				
				dto.setDescription(rs.getString("description"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setLastUpdate(rs.getString("last_update"));
				dto.setReportDate(rs.getString("report_date"));
				return dto;
			}
		});
	}


	@Override
	public int updateEmployeeTaskReportDescription(final ProjectManagementDto dto) {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql="UPDATE `project_task_report` SET `description`=?,`last_update`=? WHERE id = ? ";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getDescription());
				ps.setString(2,dto.getLastUpdate().trim());
				ps.setInt(3, dto.getId());
				return ps;
			}
		});
	}

	@Override
	public int deleteEmployeeTaskById(final ProjectManagementDto dto) {
		System.out.println("____________________ Inside deleteEmployeeTaskById Dao  ___________________");
		String sql = " DELETE FROM `project_task_employee` where id=?";
		System.out.println("SQL is :"+sql);
		System.out.println("Id Size is :"+dto.getDeleteEmployeeTaskIdList().size());
		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			public void setValues(PreparedStatement ps, int i) throws SQLException 
			{						
				ps.setInt(1, Integer.parseInt(dto.getDeleteEmployeeTaskIdList().get(i)));

			}
			public int getBatchSize() {
				return dto.getDeleteEmployeeTaskIdList().size();
			}
		});
		if(arr.length==dto.getDeleteEmployeeTaskIdList().size())
			return 1;
		else
			return 0;
	}

	@Override
	public int updateEmployeeTaskById(final ProjectManagementDto dto) {

		String sql = " UPDATE `project_task_employee` SET  "
				+" `emp_id`=?,  "
				+" `assign_date`=?, "
				+" `deadline_date`=?, "
				+" `last_update`=?  "
				+" WHERE id= ? ";

		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			public void setValues(PreparedStatement ps, int i) throws SQLException 
			{						
				System.out.println(":::  "+dto.getUpdateEmployeeTaskIdList().get(i));
				ps.setInt(1, Integer.parseInt(dto.getUpdateMemberIdList().get(i)));
				ps.setString(2, dto.getUpdateEmployeeTaskAssignDateList().get(i));
				ps.setString(3, dto.getUpdateEmployeeTaskDeadlineDateList().get(i));
				ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(5, Integer.parseInt(dto.getUpdateEmployeeTaskIdList().get(i)));
			}
			public int getBatchSize() {
				return dto.getUpdateEmployeeTaskIdList().size();
			}
		});
		if(arr.length==dto.getUpdateEmployeeTaskIdList().size())
			return 1;
		else
			return 0;
	}

	@Override
	public List<ProjectManagementDto> listTaskDescriptionReport(
			ProjectManagementDto dto, int from, int to) throws Exception {

		System.out.println("task Id is : "+dto.getTaskId());

		String order = "";
		String where = " WHERE ptr.project_task_id="+dto.getTaskId()+" ";
		if (dto.getSidx() != null && dto.getSidx().trim().matches("[\\w.]+")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		} else {
			order = " ORDER BY ptr.id DESC ";
		}
		String sql = "SELECT "
				+" ptr.id, "
				+" ptr.report_date, "
				+ " ptr.last_update,"
				+" ptr.description, "
				+" e.first_name, "
				+" e.middle_name, "
				+" e.last_name "
				+" FROM project_task_report AS ptr "
				+" INNER JOIN employee AS e ON ptr.project_task_employee_id=e.id "
				+ where + order
				+ " LIMIT " + from + " ," +to;
		System.out.println("SQL:"+sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) "
				+ " FROM project_task_report AS ptr "
				+" INNER JOIN employee AS e ON ptr.project_task_employee_id=e.id " + where
				+ " ")
				);
		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<ProjectManagementDto>() {

					public ProjectManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {

						ProjectManagementDto dto = new ProjectManagementDto();
						dto.setEmpTaskId(rs.getInt("ptr.id"));
						dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.middle_name")+" "+rs.getString("e.last_name"));
						dto.setReportDate(rs.getString("ptr.report_date"));
						dto.setLastUpdate(rs.getString("ptr.last_update"));
						dto.setDescription(rs.getString("ptr.description"));

						return dto;
					}

				});

	
	}

	@Override
	public int countReportAlreadyExist(ProjectManagementDto dto)
			throws Exception {
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM  project_task_report "
				+ "WHERE project_task_id='"+dto.getTaskNameId()+"'"
				+ " AND project_task_employee_id='"+dto.getCreatedBy()+"'"
				+ " AND report_date='"+escape(dto.getReportDate())+"' "));		
		return dto.getRecords();
	}
	
	@Override
    public int updateStatusPercentage(ProjectManagementDto dto)
    {
        String sql="SELECT (((SELECT count(*) "
                +" FROM project_task_employee AS pte"  
                +" INNER JOIN project_task AS pt ON pte.project_task_id = pt.id "
                +" INNER JOIN project AS p ON pt.project_id = p.id"
                +" WHERE p.id ='"+dto.getProjectId()+"'"
                +" AND pte.status=2) / "
                +"(SELECT count(*) "
                +" FROM project_task_employee AS pte "  
                +" INNER JOIN project_task AS pt ON pte.project_task_id = pt.id "
                +" INNER JOIN project AS p ON pt.project_id = p.id "
                +" WHERE p.id ='"+dto.getProjectId()+"'))*100) "
                +" AS tt";
         return jdbcTemplate.queryForInt(sql);
    }

	@Override
	public int updateProjectStatusPercentage(final ProjectManagementDto dto) {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql="UPDATE `project` SET percentage_complete=?, `last_update`=? WHERE id = ? ";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getPercentageComplete());
				ps.setString(2,dto.getLastUpdate().trim());
				ps.setInt(3, dto.getProjectId());
				return ps;
			}
		});
	}
	
}
