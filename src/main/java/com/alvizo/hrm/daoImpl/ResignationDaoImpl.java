/*
 * Stores and reads resignation requests in the emp_resignation table through one JdbcTemplate, and
 * can set emp_is_resign on an employee row. Requests are inserted, edited, cancelled or answered
 * through updates keyed on the record id. Each listing method builds a WHERE clause and an ORDER
 * BY from the search fields of a ResignationDto, counts matching rows into that DTO with
 * setRecords, then fetches one page with LIMIT. Row mappers turn the numeric status (0 to 3) into
 * a text label. setDataSource must run before any other method, because it creates the template
 * they all use.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.ResignationDao;
import com.alvizo.hrm.dto.ResignationDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

public class ResignationDaoImpl implements ResignationDao {
	/**
	 * Null until setDataSource runs; every query and update in the class goes through it.
	 */
	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		// A new template wraps the injected DataSource, so calling the setter again replaces the
		// earlier one.
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public int requestResignation(final ResignationDto dto) {
		// The status column is not in the column list, so a new row gets whatever status the table
		// definition supplies.
		final String sql="INSERT INTO emp_resignation("+ 
				" emp_id, "+
				" branch_office_id, "+
				" intimation_date, "+
				" resignation_date, "+
				" notice_period, "+
				" resignation_reason, "+
				" created_date, "+
				" last_update, "+
				" created_by"+
				" ) VALUES (?,?,?,?,?,?,?,?,?)";
		// update returns the number of affected rows, which is 1 when the insert succeeds.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmpId());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setString(3, dto.getIntimationDate());
				ps.setString(4, dto.getResignationDate());
				ps.setInt(5, dto.getNoticePeriod());
				ps.setString(6, dto.getResignationReason());
				// created_date and last_update both get the current time in the pattern
				// "yyyy:MM:dd HH:mm:ss", which puts colons between year, month and day.
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(9, dto.getCreatedBy());
				System.out.println("ps"+ps);
				return ps;
			}
		});
	}
	@Override
	public List<ResignationDto> listOfAllResignationByBranchOfficeId(ResignationDto dto, int from, int to) {
		String order="";
		// Branch and creator ids are written straight into the SQL text. The emp_id != createdBy
		// test leaves out the caller's own requests, which listOfSelfResignationByBranchOfficeId
		// returns instead.
		String where = " WHERE er.branch_office_id= "+dto.getBranchOfficeId()+" AND er.emp_id != "+dto.getCreatedBy();
		
		// the sort column is placed into the SQL text, so only plain column names are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")){
			// sord must be non-null once sidx passes the check. A value other than desc or asc
			// leaves order empty, so the query has no ORDER BY.
			if(dto.getSord().equalsIgnoreCase("desc")){
				
				order = " ORDER BY "+dto.getSidx()+" DESC ";
				
			} else if (dto.getSord().equalsIgnoreCase("asc")){
				
				order = " ORDER BY "+dto.getSidx()+" ASC ";
			}
			
		} else {
			// With no usable sort column, the newest records come first by id.
			order = " ORDER BY er.id DESC ";
		}
		//Search by Employee Name , Employee Reference Id , Resignation Status and Resignation Date
		SQLQuery sqlQuery = new SQLQuery();
		// Bind values are added in the same order as the ? marks appended to where. The same array
		// feeds both the count and the page query, so new filters must keep that order.
		List<Object> params = new ArrayList<Object>();
		if(dto.getFirstName() != null && !dto.getFirstName().trim().equals("")){
			// The name is split on single spaces. For "John Paul Smith", "John%" must match
			// first_name and "Smith%" last_name, and the middle word is ignored. A single word
			// such as "Sam" matches as a prefix of either column.
			String name[] = (dto.getFirstName().trim()).split(" ");
			if(name.length > 1){
				where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");  
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
			}else{
				where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
				params.add(dto.getFirstName().trim()+"%");
				params.add(dto.getFirstName().trim()+"%");
			}
		}
		if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
			where = sqlQuery.where(where, "( e.employee_id Like ? )");
			// Unlike the name filter, the reference id is not trimmed before % is appended.
			params.add(dto.getEmployeeRefId()+"%");
		}
		// Any negative status id skips this filter, so every status is listed. The number is
		// written into the SQL text rather than bound.
		if(dto.getResignationStatusId()>=0){
			where = sqlQuery.where(where, " er.status= "+ dto.getResignationStatusId() );
		}
		// The date range applies only when both ends are given, and BETWEEN includes both ends. A
		// lone from or to date is ignored.
		if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("") && dto.getToDate()!= null && !dto.getToDate().trim().equals("")){
			System.out.println("we are in from");
			where = sqlQuery.where(where, " er.resignation_date BETWEEN ? AND ? ");
			params.add(dto.getFromDate());
			params.add(dto.getToDate());
		}
		// In the LIMIT offset, count form, from is the number of rows skipped and to the number
		// returned. For example, from 20 and to 10 gives rows 21 to 30.
		final String sql = " SELECT "+
				" er.id, "+
				" er.emp_id, "+
				" er.intimation_date, "+
				" er.resignation_date, "+
				" er.notice_period, "+
				" er.resignation_reason, "+
				" er.status, "+
				" er.created_date, "+
				" CONCAT( e.first_name,\" \", e.last_name) AS employee_name, "+
				" d.department_name "+
				" FROM emp_resignation AS er "+
				" INNER JOIN employee AS e ON er.emp_id=e.id "+
				" INNER JOIN department AS d ON e.department_id=d.id "+
				" "+where +" "+
				order+" LIMIT "+ from +" ," + to;
		
		// The total reuses where and params, so it follows the same filters. It joins only
		// employee because every condition added here refers to er or e.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM  emp_resignation AS er "+
												" INNER JOIN employee AS e ON er.emp_id=e.id "+
												where, params.toArray()));
		System.out.println("sql:::"+sql);
		// Each row is mapped into a new DTO, so the argument dto keeps only the filters and the
		// record count.
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<ResignationDto>() {

			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				ResignationDto dto = new ResignationDto();
				dto.setId(rs.getInt("er.id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setEmployeeId(rs.getInt("er.emp_id"));
				dto.setIntimationDate(rs.getString("er.intimation_date"));
				dto.setResignationDate(rs.getString("er.resignation_date"));
				dto.setNoticePeriod(rs.getInt("er.notice_period"));
				dto.setResignationReason(rs.getString("er.resignation_reason"));
				
				//Remove HTML tags and &nbsp; from the reason
				String specailcharString = dto.getResignationReason();
				// The non-greedy pattern removes each tag separately, and &nbsp; is dropped
				// without adding a space. For example "<p>Leaving&nbsp;now</p>" becomes
				// "Leavingnow". A null reason throws NullPointerException here.
				String sNew = specailcharString.replaceAll("\\<.*?>", "");
				String noHTMLString = sNew.replaceAll("&nbsp;", "");
				dto.setResignationReasonWithoutHTML(noHTMLString);
				
				dto.setCreateDate(rs.getString("er.created_date"));
				
				// The numeric status is stored as is. A value outside 0 to 3 matches none of the
				// checks below and leaves the label at the new DTO's default.
				dto.setResignationStatusId(rs.getInt("status"));
				//Resignation Status ( 0 = Cancel, 1 = Pending, 2 = Rejected, 3 = Accept )
				//Cancel
				if(rs.getInt("status") == 0){
					dto.setResignationStatus("Cancel");
				}
				//Pending
				if(rs.getInt("status") == 1){
					dto.setResignationStatus("Pending");
				}
				//Rejected
				if(rs.getInt("status") == 2){
					dto.setResignationStatus("Rejected");
				}
				//Accept
				if(rs.getInt("status") == 3){
					dto.setResignationStatus("Accept");
				}
				dto.setDepartmentName(rs.getString("d.department_name"));
				return dto;
			}
			
		});
		
		
		
	}
	@Override
	public List<ResignationDto> listOfSelfResignationByBranchOfficeId(ResignationDto dto, int from, int to) {
		String order="";
		// Unlike the all-staff listing, emp_id = createdBy keeps only the caller's own requests.
		// Only status and date filters can narrow this list further.
		String where = " WHERE er.branch_office_id= "+dto.getBranchOfficeId()+" AND er.emp_id = "+dto.getCreatedBy();
		// the sort column is placed into the SQL text, so only plain column names are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				
				order = " ORDER BY "+dto.getSidx()+" DESC ";
				
				
			} else if (dto.getSord().equalsIgnoreCase("asc")){
				
				order = " ORDER BY "+dto.getSidx()+" ASC ";
			}
			
		} else {
			order = " ORDER BY er.id DESC ";
		}
		//Search by Resignation Status and Resignation Date
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		// As in the all-staff listing, a negative status id means any status.
		if(dto.getResignationStatusId()>=0){
			where = sqlQuery.where(where, " er.status= "+dto.getResignationStatusId());
		}
		if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("") && dto.getToDate()!= null && !dto.getToDate().trim().equals("")){
			where = sqlQuery.where(where, " er.resignation_date BETWEEN ? AND ? ");
			params.add(dto.getFromDate());
			params.add(dto.getToDate());
		}
		final String sql = " SELECT "+
				" er.id, "+
				" er.emp_id, "+
				" er.intimation_date, "+
				" er.resignation_date, "+
				" er.notice_period, "+
				" er.resignation_reason, "+
				" er.status, "+
				" er.created_date, "+
				" er.last_update, "+
				" CONCAT( e.first_name,\" \", e.last_name) AS employee_name, "+
				" d.department_name "+
				" FROM emp_resignation AS er "+
				" INNER JOIN employee AS e ON er.emp_id=e.id "+
				" INNER JOIN department AS d ON e.department_id=d.id "+
				" "+where+" "+
				order+" LIMIT "+ from +" ," + to;
		// Count and page share where and params, so the total matches the filtered page.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM  emp_resignation AS er "+
				" INNER JOIN employee AS e ON er.emp_id=e.id "+
				where, params.toArray()));
		System.out.println("sql:::"+sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<ResignationDto>() {
			
			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				ResignationDto dto = new ResignationDto();
				dto.setId(rs.getInt("er.id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setEmployeeId(rs.getInt("er.emp_id"));
				dto.setIntimationDate(rs.getString("er.intimation_date"));
				dto.setResignationDate(rs.getString("er.resignation_date"));
				dto.setNoticePeriod(rs.getInt("er.notice_period"));
				dto.setResignationReason(rs.getString("er.resignation_reason"));
				
				//Remove HTML tags and &nbsp; from the reason
				String specailcharString = dto.getResignationReason();
				String sNew = specailcharString.replaceAll("\\<.*?>", "");
				String noHTMLString = sNew.replaceAll("&nbsp;", "");
				dto.setResignationReasonWithoutHTML(noHTMLString);
				
				dto.setCreateDate(rs.getString("er.created_date"));
				// This listing also loads last_update, which the all-staff listing does not
				// select.
				dto.setLastUpdate(rs.getString("er.last_update"));
				dto.setResignationStatusId(rs.getInt("status"));
				//Resignation Status ( 0 = Cancel, 1 = Pending, 2 = Rejected, 3 = Accept )
				//Cancel
				if(rs.getInt("status") == 0){
					dto.setResignationStatus("Cancel");
				}
				//Pending
				if(rs.getInt("status") == 1){
					dto.setResignationStatus("Pending");
				}
				//Rejected
				if(rs.getInt("status") == 2){
					dto.setResignationStatus("Rejected");
				}
				//Accept
				if(rs.getInt("status") == 3){
					dto.setResignationStatus("Accept");
				}
				dto.setDepartmentName(rs.getString("d.department_name"));
				return dto;
			}
			
		});
	}

	@Override
	public int checkResignationStatus(final ResignationDto dto) {
		// The id is quoted as a string literal inside the SQL text.
		String sql = "SELECT  id, status   from   emp_resignation   where   id ='"+dto.getId()+"'";
		System.out.println("SQL:::"+sql);
		// queryForObject expects exactly one row, and Spring throws if none or several match. The
		// mapper writes id and status into the caller's dto, and the returned object is ignored.
		jdbcTemplate.queryForObject(sql, new RowMapper<ResignationDto>() {

			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				dto.setId(rs.getInt("id"));
				dto.setResignationStatusId(rs.getInt("status"));
				
				return dto;
			}
		});
		// Returns 1 for any status other than 1 (pending) and 0 only for pending. For example,
		// status 3 gives 1.
		if(dto.getResignationStatusId()!=1){
			System.out.println("Resignation Status:::"+dto.getResignationStatusId());
			return 1;
		} 
		System.out.println("Resignation Status:::"+dto.getResignationStatusId());
		return 0;
	}
	@Override
	public int cancelRequestResignation(final ResignationDto dto) {
		// The WHERE clause tests only the id, so any request, whatever its status, is set to 0
		// (Cancel). Checking first that it is still pending, for example with
		// checkResignationStatus, is left to the caller.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				final String sql="UPDATE emp_resignation SET"+
						"  status=?"+
						"  WHERE id=? ";
				PreparedStatement ps=connection.prepareStatement(sql);
				
				// 0 is the Cancel code used by the row mappers' status labels.
				ps.setInt(1, 0);
				ps.setInt(2, dto.getId());
				System.out.println(":::SQL:::"+sql);
				return ps;  
			}
		});
	}
	@Override
	public ResignationDto fetchEmployeeResignationDetailById(final ResignationDto dto) {
		// Selects one record by id, which is written into the SQL text, and fills the caller's
		// dto. Unlike the list mappers, it does not set the reason without HTML.
		final String sql = " SELECT "+
				" er.id, "+
				" er.emp_id, "+
				" er.intimation_date, "+
				" er.resignation_date, "+
				" er.notice_period, "+
				" er.resignation_reason, "+
				" er.status, "+
				" er.created_date, "+
				" er.last_update, "+
				" CONCAT( e.first_name,\" \", e.last_name) AS employee_name, "+
				" d.department_name "+
				" FROM emp_resignation AS er "+
				" INNER JOIN employee AS e ON er.emp_id=e.id "+
				" INNER JOIN department AS d ON e.department_id=d.id"+
				" where er.id= "+dto.getId();
		System.out.println("SQL::"+sql);
		// queryForObject throws when the id matches no row. The returned object is the same dto
		// that was passed in.
		return jdbcTemplate.queryForObject(sql, new RowMapper<ResignationDto>() {
			
			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				dto.setId(rs.getInt("er.id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setEmployeeId(rs.getInt("er.emp_id"));
				dto.setIntimationDate(rs.getString("er.intimation_date"));
				dto.setResignationDate(rs.getString("er.resignation_date"));
				dto.setNoticePeriod(rs.getInt("er.notice_period"));
				dto.setResignationReason(rs.getString("er.resignation_reason"));
				dto.setCreateDate(rs.getString("er.created_date"));
				dto.setLastUpdate(rs.getString("er.last_update"));
				dto.setResignationStatusId(rs.getInt("status"));
				//Resignation Status ( 0 = Cancel, 1 = Pending, 2 = Rejected, 3 = Accept )
				//Cancel
				if(rs.getInt("status") == 0){
					dto.setResignationStatus("Cancel");
				}
				//Pending
				if(rs.getInt("status") == 1){
					dto.setResignationStatus("Pending");
				}
				//Rejected
				if(rs.getInt("status") == 2){
					dto.setResignationStatus("Rejected");
				}
				//Accept
				if(rs.getInt("status") == 3){
					dto.setResignationStatus("Accept");
				}
				dto.setDepartmentName(rs.getString("d.department_name"));
				return dto;
			}
		});
		
	}
	@Override
	public int responseSelectedResignation(final ResignationDto dto) {
		return jdbcTemplate.update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				final String sql="UPDATE emp_resignation SET"+
						"  status=?"+
						"  WHERE id=? ";
				PreparedStatement ps=connection.prepareStatement(sql);
				// Any status id in the dto is written unchecked. The mappers label 0 to 3 as
				// Cancel, Pending, Rejected and Accept.
				ps.setInt(1, dto.getResignationStatusId());
				ps.setInt(2, dto.getId());
				System.out.println(":::SQL:::"+sql);
				return ps;  
			}
		});
	}
	@Override
	public int updateResignationStatusInEmployee(final ResignationDto dto) {
		// Marks the employee as resigned by setting emp_is_resign to 1.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				final String sql="UPDATE employee SET"+
						"  emp_is_resign=?"+
						"  WHERE id=? ";
				PreparedStatement ps=connection.prepareStatement(sql);
				System.out.println("EmpId::: "+dto.getEmployeeId());
				ps.setInt(1, 1);
				// Uses employeeId, not empId. The row mappers fill employeeId from er.emp_id, so a
				// DTO loaded by fetchEmployeeResignationDetailById carries the right key.
				ps.setInt(2, dto.getEmployeeId());
				System.out.println(":::SQL:::"+sql);
				return ps;  
			}
		});
	}

	@Override
	public int updateRequestEmployeeResignation(final ResignationDto dto) {
		System.out.println("In updateRequestEmployeeResignation...");
		System.out.println("Status======="+dto.getResignationStatusId());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				// Only the editable fields and last_update change. Status, emp_id, branch and
				// created_date keep their stored values.
				final String sql = "UPDATE emp_resignation SET"+
						"  intimation_date=?, "+
						" resignation_date=?, "+
						" notice_period=?, "+
						" resignation_reason=?, "+
						" last_update=?"+
						"  WHERE id=?";
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getIntimationDate());
				ps.setString(2, dto.getResignationDate());
				ps.setInt(3, dto.getNoticePeriod());
				ps.setString(4, dto.getResignationReason());
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(6, dto.getId());
				System.out.println(":::SQL:::"+sql);
				return ps;  
			}
		});
	}
	
	@Override
	public List<ResignationDto> employeeLeftReportResignation(ResignationDto dto, int from, int to) {
		System.out.println("employee name= "+dto.getEmployeeName());
		String order="";
		// The report shows only accepted requests (status 3) of employees already marked resigned,
		// within the branch, and leaves out the caller's own record.
		String where = " WHERE er.branch_office_id= "+dto.getBranchOfficeId()+" AND er.emp_id != "+dto.getCreatedBy()+" and e.emp_is_resign=1 and er.status=3";
		// the sort column is placed into the SQL text, so only plain column names are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				
				order = " ORDER BY "+dto.getSidx()+" DESC ";
				
			} else if (dto.getSord().equalsIgnoreCase("asc")){
				
				order = " ORDER BY "+dto.getSidx()+" ASC ";
			}
			
		} else {
			order = " ORDER BY er.id DESC ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
			String name[] = (dto.getEmployeeName().trim()).split(" ");
			System.out.println("employee name= "+dto.getEmployeeName());
			// Every text filter resets the offset to 0, so a search result starts at its first
			// page whatever page was requested. The date filters do not reset it.
			from=0;
			if(name.length > 1){
				where = sqlQuery.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");  
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
			}else{
				where = sqlQuery.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim()+"%");
				params.add(dto.getEmployeeName().trim()+"%");
			}
		}
		if(dto.getDepartmentSearch()!=null && !dto.getDepartmentSearch().trim().equals("")){
			System.out.println("department name= "+dto.getDepartmentSearch());
			from=0;
			where = sqlQuery.where(where, " d.department_name LIKE  ? " );
			params.add(dto.getDepartmentSearch().trim()+"%");
		}
		
		
		if(dto.getDesignationName()!=null && !dto.getDesignationName().trim().equals("")){
			System.out.println("department name= "+dto.getDesignationName());
			from=0;
			where = sqlQuery.where(where, " ds.job_title LIKE  ? " );
			params.add(dto.getDesignationName().trim()+"%");
		}
		
		
		if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
			System.out.println("Employee code="+dto.getEmployeeRefId());
			from=0;
			where = sqlQuery.where(where, " e.employee_id LIKE  ? " );
			params.add(dto.getEmployeeRefId().trim()+"%");
		}
		// The two dates bound different columns, and either can be used alone. For example, from
		// 2020-01-01 keeps requests intimated on or after it, and to 2020-06-30 keeps resignation
		// dates on or before it.
		if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("")){
			where = sqlQuery.where(where, " er.intimation_date >=? ");
			params.add(dto.getFromDate());
		}
		if(dto.getToDate()!=null && !dto.getToDate().trim().equals("")){
			where = sqlQuery.where(where, " er.resignation_date <=? ");
			params.add(dto.getToDate());
		}
		
		System.out.println("where= "+where);
		
		final String sql = " SELECT "+
				" er.id, "+
				" er.emp_id, "+
				" er.intimation_date, "+
				" er.resignation_date, "+
				" er.notice_period, "+
				" er.resignation_reason, "+
				" er.status, "+
				" er.created_date, "+
				" CONCAT( e.first_name,\" \", e.last_name) AS employee_name, "+
				" d.department_name, ds.job_title "+
				" FROM emp_resignation AS er "+
				" INNER JOIN employee AS e ON er.emp_id=e.id "+
				" INNER JOIN department AS d ON e.department_id=d.id "+
				" "+
				" inner join designation ds on ds.id=e.designation_id "+
				where +" "+
				order+" LIMIT "+ from +" ," + to;
		
		// The total uses the same joins, where text and params as the page query, so records
		// follows the name, department, designation, code and date filters.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM  emp_resignation AS er "+
												" INNER JOIN employee AS e ON er.emp_id=e.id "+
												" INNER JOIN department AS d ON e.department_id=d.id "+
												" inner join designation ds on ds.id=e.designation_id "+
												where, params.toArray()));
		System.out.println("Resignation sql:::"+sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<ResignationDto>() {

			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				ResignationDto dto = new ResignationDto();
				dto.setId(rs.getInt("er.id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setEmployeeId(rs.getInt("er.emp_id"));
				// Only this report fills the designation name, taken from the joined designation
				// table.
				dto.setDesignationName(rs.getString("ds.job_title"));
				dto.setIntimationDate(rs.getString("er.intimation_date"));
				dto.setResignationDate(rs.getString("er.resignation_date"));
				dto.setNoticePeriod(rs.getInt("er.notice_period"));
				dto.setResignationReason(rs.getString("er.resignation_reason"));
				
				//Remove HTML tags and &nbsp; from the reason
				String specailcharString = dto.getResignationReason();
				String sNew = specailcharString.replaceAll("\\<.*?>", "");
				String noHTMLString = sNew.replaceAll("&nbsp;", "");
				dto.setResignationReasonWithoutHTML(noHTMLString);
				
				dto.setCreateDate(rs.getString("er.created_date"));
				dto.setResignationStatusId(rs.getInt("status"));
				//Resignation Status ( 0 = Cancel, 1 = Pending, 2 = Rejected, 3 = Accept )
				//Cancel
				if(rs.getInt("status") == 0){
					dto.setResignationStatus("Cancel");
				}
				//Pending
				if(rs.getInt("status") == 1){
					dto.setResignationStatus("Pending");
				}
				//Rejected
				if(rs.getInt("status") == 2){
					dto.setResignationStatus("Rejected");
				}
				//Accept
				if(rs.getInt("status") == 3){
					dto.setResignationStatus("Accept");
				}
				dto.setDepartmentName(rs.getString("d.department_name"));
				return dto;
			}
			
		});
	}
	
	@Override
	public ResignationDto checkResignationStatusAcceptOrReject(final ResignationDto rDto) throws Exception {
		// Loads id and status into the caller's rDto and returns that same object. Spring throws
		// when no row has this id.
		String sql = "SELECT  id, status   from   emp_resignation   where   id ='"+rDto.getId()+"'";
		System.out.println("SQL:::"+sql);
		return jdbcTemplate.queryForObject(sql, new RowMapper<ResignationDto>() {

			@Override
			public ResignationDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				rDto.setId(rs.getInt("id"));
				rDto.setResignationStatusId(rs.getInt("status"));
				return rDto;
			}
		});
	}

}
