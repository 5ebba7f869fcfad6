/*
 * Spring JDBC data access for events. It stores an event and the departments it targets, lists
 * events for their creator or for an employee's department with paging, sorting and filters, and
 * records each employee's reply to an event in event_emp_request. Every method goes through one
 * JdbcTemplate built from the injected DataSource, so setDataSource must run before any query.
 * insertEventDetail returns the new event id, while insertEventDepartmentDetail and
 * insertEventStatus read the event id from dto.getEventId(). List methods put the total match
 * count on the passed dto through setRecords and return new dtos, while the fetch methods fill the
 * passed dto in place and return it.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EventDao;
import com.alvizo.hrm.dto.EventDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EventDaoImpl implements EventDao{
	
	int result;
	/**
	 * Created only in setDataSource, so it stays null until Spring injects a DataSource.
	 */
	private JdbcTemplate jdbcTemplate;
	/**
	 * Spring calls this setter with the configured DataSource, and the template built here is
	 * shared by every method below.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource){
		this.jdbcTemplate=new JdbcTemplate(dataSource);
	}
	/**
	 * Inserts one event row and returns its generated primary key. Both timestamps are set to the
	 * current time.
	 */
	@Override
	public int insertEventDetail(final EventDto dto) {
		final String sql = " INSERT INTO event "
				+ " ( "
				+ " start_date, "
				+ " end_date, "
				+ " title, "
				+ " event_detail, "
				+ " note, "
				+ " branch_office_id, "
				+ " created_by, "
				+ " create_date, "
				+ " last_update "
				+ " ) "
				+ " VALUES (?,?,?,?,?,?,?,?,?) ";
		final KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {   
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Asking for the "id" column makes the driver return the generated key, which the
				// KeyHolder captures.
				PreparedStatement ps = connection.prepareStatement( sql, new String[]{"id"} );  
				// Each text field is trimmed before binding, so start date, end date, title,
				// detail and note must all be non-null or a NullPointerException is thrown.
				ps.setString(1, dto.getStartDate().trim());
				ps.setString(2, dto.getEndDate().trim());
				ps.setString(3, dto.getEventTitle().trim());
				ps.setString(4, dto.getEventDetail().trim());
				ps.setString(5, dto.getNote().trim());
				ps.setInt(6,dto.getBranchOfficeId());
				ps.setInt(7, dto.getCreatedBy());
				// create_date and last_update get the same pattern but come from separate getToday
				// calls.
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps; 
			}   
		}, keyHolder);
		
		// Reads the key captured through the "id" column request and narrows it to int.
		return keyHolder.getKey().intValue();
	}
	/**
	 * Links an existing event to each department id in the dto's list, one batched insert per
	 * department. The event id must already be on the dto.
	 */
	@Override
	public int insertEventDepartmentDetail(final EventDto dto) {
		
		final String sql = " INSERT INTO event_department "
				+ " ( "
				+ " event_id, "
				+ " department_id, "
				+ " branch_office_id, "
				+ " created_by, "
				+ " create_date, "
				+ " last_update "
				+ " ) "
				+ " VALUES (?,?,?,?,?,?) ";
		
		System.out.println("sql.."+sql);
		
		
		//remove department 0 from list 
		Iterator<Integer> itr = dto.getDepartmentIdList().iterator();
		// Integer.equals(0) compares by value through autoboxing. Removal goes through the
		// iterator because removing from the list inside a loop over it would throw
		// ConcurrentModificationException. The caller's list is changed in place, so it no longer
		// holds zeros afterwards.
		while( itr.hasNext()){
			if( itr.next().equals(0) ) {
				itr.remove();
			}
		}
		
		// The batch reads the already-filtered list, so the batch size and index i only cover real
		// department ids. For example, the list [0, 3, 5] becomes [3, 5] and yields two inserts.
		int[] arr = jdbcTemplate.batchUpdate(
				sql, new BatchPreparedStatementSetter() {
					@Override
					public int getBatchSize() {
						return dto.getDepartmentIdList().size();
					}
					@Override
					public void setValues(PreparedStatement ps,int i) throws SQLException{
						System.out.println(":::  "+dto.getDepartmentIdList().get(i));
						ps.setInt(1, dto.getEventId());
						ps.setInt(2, dto.getDepartmentIdList().get(i));
						ps.setInt(3, dto.getBranchOfficeId());
						ps.setInt(4, dto.getCreatedBy());
						ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
					}
				});
		
		// Only the number of update counts is compared with the list size, not the counts
		// themselves: 1 means they match and 0 means they do not.
		if( arr.length == dto.getDepartmentIdList().size() ){
			return 1;
		}else{
			return 0;
		}
		
	}
	/**
	 * Returns one page of events created by dto.getCreatedBy() in the dto's branch office, with
	 * optional title and date filters. from is the row offset and to is the row count, as in
	 * MySQL's LIMIT offset,count.
	 */
	@Override
	public List<EventDto> listOfEventOrganizeByMe(final EventDto dto, int from, int to) {
		String order = "";
		String where = 	"  WHERE created_by='"+ dto.getCreatedBy() +"' AND branch_office_id='"+ dto.getBranchOfficeId() +"' ";
		// The sort column is used only if its trimmed form matches letters, digits, underscore and
		// dot, so a value such as "title desc" fails and the default newest-first order applies.
		// If sord is neither asc nor desc, order stays empty and no ORDER BY is added. Example:
		// sidx "title" with sord "ASC" gives " ORDER BY title ASC ".
		if( dto.getSidx() != null && !(dto.getSidx().trim().equals("")) && dto.getSidx().trim().matches("[A-Za-z0-9_.]+") ){
			if( dto.getSord().equalsIgnoreCase("desc") ) {
				order = " ORDER BY " + dto.getSidx() + " DESC ";
			}else if( dto.getSord().equalsIgnoreCase("asc") ){
				order = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		}else{
			order = " ORDER BY id DESC ";
		}
		System.out.println( " ORDER "+  order  );
		
		SQLQuery sqlQuery = new SQLQuery();
		// Parameters are added in the same order as their placeholders are added to where, and
		// both the count query and the page query rely on that order.
		List<Object> params = new ArrayList<Object>();
		//title filter
		if( (dto.getEventTitle() != null) &&  !(dto.getEventTitle().trim().equals("")) ){
			where = sqlQuery.where(where,  " title LIKE  ? ");
			// A trailing % makes this a prefix match: "Annual" matches any title starting with
			// "Annual".
			params.add(dto.getEventTitle().trim() + "%");
		}
		//start_date
		if( (dto.getStartDate() !=null )&& !(dto.getStartDate().trim().equals("")) ){
			where = sqlQuery.where(where, " start_date >= ? " );
			params.add(dto.getStartDate());
		}
		//End Date
		if( (dto.getEndDate() !=null) && !(dto.getEndDate().trim().equals("")) ){
			where = sqlQuery.where(where, " end_date <= ? " );
			params.add(dto.getEndDate().trim());
		}
		
		// Example: from=20, to=10 returns the 21st to 30th matching rows.
		String sql = " SELECT id, start_date, end_date, title, event_detail, note FROM event "+ where + " " + order + " LIMIT "+ from + " ," + to;
		String countSQL = " SELECT count(*) FROM event " + where;
		// The count uses the same where and params but no LIMIT, so records holds the total across
		// all pages.
		dto.setRecords(  jdbcTemplate.queryForInt(countSQL, params.toArray()) );
		
		System.out.println("sql...."+sql);
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EventDto dto = new EventDto();
				dto.setId( rs.getInt("id") );
				dto.setStartDate( rs.getString("start_date") );
				dto.setEndDate( rs.getString("end_date") );
				dto.setEventTitle( rs.getString("title") );
				dto.setEventDetail( rs.getString("event_detail") );
				dto.setNote( rs.getString("note") );
				return dto;
			}
		});
	}
	/**
	 * Lists event-department links whose department is the department of employee
	 * dto.getCreatedBy(), within the dto's branch office. Each row is one event-department pair,
	 * identified by ed.id.
	 */
	@Override
	public List<EventDto> listOfEmployeeEventOrganizeForMe(final EventDto dto, int from, int to) {
		String order = "";
		String where = "  WHERE emp.id='"+ dto.getCreatedBy() +"' AND e.branch_office_id='"+ dto.getBranchOfficeId() +"' ";
		if( dto.getSidx()!=null && !(dto.getSidx().trim().equals("")) && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if( dto.getSord().equalsIgnoreCase("desc")  ){
				order = " ORDER BY " + dto.getSidx() +" DESC " ;
			}else if( dto.getSord().equalsIgnoreCase("asc") ){
				order = " ORDER BY " + dto.getSidx() + " ASC " ; 
			}
		}else{
			order = " ORDER BY e.id DESC ";
		}
		System.out.println( " ORDER "+ order );
		
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		//title filter
		if( dto.getEventTitle() != null &&  !(dto.getEventTitle().trim().equals("")) ){
			where = sqlQuery.where( where, " e.title LIKE  ? " );
			params.add(dto.getEventTitle().trim() + "%");
		}
		//Start date filter
		if( (dto.getStartDate() !=null) && !(dto.getStartDate().trim().equals("")) ){
			where = sqlQuery.where( where, " start_date >= ? " );
			params.add(dto.getStartDate());
		}
		//End Date
		if( (dto.getEndDate() !=null) && !(dto.getEndDate().trim().equals("")) ){
			where = sqlQuery.where( where, " end_date <= ? " );
			params.add(dto.getEndDate().trim());
		}
		
		// The employee join narrows events to the given employee's department, and DISTINCT folds
		// duplicate rows produced by other employees of that department.
		String sql = " SELECT  DISTINCT "
				+ " ed.id, "
				+ " e.start_date, "
				+ " e.end_date, "
				+ " e.title, "
				+ " e.event_detail, "
				+ " e.note, "
				+ " e.created_by ,"
				+ " ed.department_id, "
				+ " dep.department_name "
				+ " FROM event as e "
				+ " INNER JOIN event_department as ed ON e.id=ed.event_id "
				+ " INNER JOIN employee as emp ON ed.department_id=emp.department_id "
				+ " INNER JOIN department AS dep ON ed.department_id = dep.id "
				+ where+order;
		
		// A non-positive to skips paging and returns every matching row.
		if( to > 0 ){
			sql=sql+ " LIMIT "+ from + " ," + to;
		}
		
		// The count shares where and params with the page query, so it reflects the same filters
		// without paging.
		String countSql = " SELECT count(*) FROM event as e  "
				+ "INNER JOIN event_department as ed ON e.id=ed.event_id  "
				+ "INNER JOIN employee as emp ON ed.department_id=emp.department_id  " 
				+  where;
		dto.setRecords( jdbcTemplate.queryForInt(countSql, params.toArray()) );
		System.out.println("sql...."+sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EventDto dto = new EventDto();
				// id here holds the event_department id, not the event id, which matches what
				// fetchEventDetailByEventDeptId expects as input.
				dto.setId( rs.getInt("ed.id") );
				dto.setStartDate( rs.getString("e.start_date") );
				dto.setEndDate( rs.getString("e.end_date") );
				dto.setEventTitle( rs.getString("e.title") );
				dto.setEventDetail( rs.getString("e.event_detail") );
				dto.setNote( rs.getString("e.note") );
				dto.setEmployeeId( rs.getInt("e.created_by") );
				dto.setDepartmentId( rs.getInt("ed.department_id") );
				dto.setDepartmentName( rs.getString("dep.department_name") );
				return dto;
			}
		});
		
		
	}
	/**
	 * Loads one event through an event_department id taken from dto.getId(), together with its
	 * creator's name. queryForObject throws if no row or more than one row matches.
	 */
	@Override
	public EventDto fetchEventDetailByEventDeptId(final EventDto dto) {
		
		String sql = " SELECT "
					 +" e.id, "
					 +" e.start_date, "
					 +" e.end_date, "
					 +" e.title, "
					 +" e.event_detail, "
					 +" e.note, "
					 +" e.branch_office_id, "
					 +" e.created_by, "
					 +" e.create_date, "
					 +" e.last_update, "
					 +" ed.id, "
					 +" ed.department_id, "
					 +" emp.first_Name, "
					 +" emp.last_name "
					 +" FROM event AS e "
					 +" INNER JOIN event_department as ed ON e.id=ed.event_id "
					 +" INNER JOIN employee as emp ON (e.created_by=emp.id) "
					 +" WHERE ed.id="+dto.getId();
		System.out.println("Sql::::::::"+sql);
		return jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// The passed dto is filled in place: eventId receives the event id, while id and
				// eventDepartmentId both receive the event_department id.
				dto.setEventId( rs.getInt("e.id") );
				System.out.println(".........."+dto.getEventId());
				dto.setStartDate( rs.getString("e.start_date") );
				dto.setEndDate( rs.getString("e.end_date") );
				dto.setEventTitle( rs.getString("e.title") );
				dto.setEventDetail( rs.getString("e.event_detail") );
				dto.setNote( rs.getString("e.note") );
				dto.setBranchOfficeId( rs.getInt("e.branch_office_id") );
				dto.setCreateDate( rs.getString("e.create_date") );
				dto.setLastUpdate( rs.getString("e.last_update") );
				dto.setEventDepartmentId( rs.getInt("ed.id") );
				dto.setId( rs.getInt("ed.id") );
				dto.setDepartmentId( rs.getInt("ed.department_id") );
				// First and last name are joined with one space.
				dto.setEmployeeName( rs.getString("emp.first_Name")  + " "+ rs.getString("emp.last_name") );
				return dto;
			}
		});
		
		
		
	}
	
	/**
	 * Loads the reply of employee dto.getCreatedBy() to event dto.getEventId(). When no row
	 * matches, Spring's queryForObject throws EmptyResultDataAccessException instead of returning
	 * null.
	 */
	@Override
	public EventDto checkEventRmpRequest(final EventDto dto) {
		String sql = " SELECT "
				+ " id, "
				+ " event_id, "
				+ " emp_id, "
				+ " request_status, "
				+ " branch_office_id, "
				+ " created_by, "
				+ " create_date, "
				+ " last_update "
				+ " FROM event_emp_request "
				+ " WHERE emp_id='"+dto.getCreatedBy()+"' AND event_id='"+dto.getEventId()+"'";
		
		System.out.println("Sql:"+sql);
		
		return jdbcTemplate.queryForObject(sql, new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setEventEmpRequestId( rs.getInt("id")  );
				System.out.println("EventEmpRequestId:::"+dto.getEventEmpRequestId());
				dto.setEventId( rs.getInt("event_id") );
				dto.setEmployeeId(rs.getInt("emp_id"));
				dto.setStatusId( rs.getInt("request_status") );
				// request_status 1 maps to "No" and 2 to "Yes"; any other code leaves the dto's
				// status as it was, while statusId still receives the raw code.
				if( rs.getInt("request_status")==1 ){
					dto.setStatus("No");
				}
				if( rs.getInt("request_status")==2 ){
					dto.setStatus("Yes");
				}
				dto.setStatusCreateDate(rs.getString("create_date"));
				dto.setStatusLastUpdate(rs.getString("last_update"));
				return dto;
			}
		});
		
		
	}
	/**
	 * Records an employee's reply to an event and returns the generated request id.
	 * dto.getCreatedBy() fills both emp_id and created_by, so the replying employee is also the
	 * row's creator.
	 */
	@Override
	public int insertEventStatus(final EventDto dto) {
		
		final String sql = " INSERT INTO event_emp_request "
							+" ( "
							+" event_id, "
							+" emp_id, "
							+" request_status, "
							+" branch_office_id, "
							+" created_by, "
							+" create_date, "
							+" last_update "
							+" ) "
							+ " VALUES (?,?,?,?,?,?,?) ";
		
		KeyHolder keyHolder = new GeneratedKeyHolder();
		 jdbcTemplate.update(new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
						PreparedStatement ps= connection.prepareStatement( sql, new String[]{"id"} );
						ps.setInt(1, dto.getEventId());
						ps.setInt(2, dto.getCreatedBy());
						ps.setInt(3, dto.getStatusId());
						ps.setInt(4, dto.getBranchOfficeId());
						ps.setInt(5, dto.getCreatedBy());
						ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						return ps;
					}
				}, keyHolder);
		
		return keyHolder.getKey().intValue();
	}
	/**
	 * Updates an existing reply found by request id and event id, and returns the number of rows
	 * changed (0 if none match). event_id is rewritten with the same value it is matched on, and
	 * create_date is left untouched.
	 */
	@Override
	public int updateEventStatus( final EventDto dto) {
		final String sql = " UPDATE event_emp_request "
						+" SET "
						+" event_id=?, "
						+" emp_id=?, "
						+" request_status=?, "
						+" branch_office_id=?, "
						+" last_update=? "
						+" WHERE id='"+dto.getEventEmpRequestId()+"' AND event_id='"+dto.getEventId()+"'";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEventId());
				ps.setInt(2, dto.getCreatedBy());
				ps.setInt(3, dto.getStatusId());
				ps.setInt(4, dto.getBranchOfficeId());
				ps.setString( 5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss") );
				return ps;
			}
		});
		
	}
	/**
	 * Loads one event by the event id in dto.getId(), which is bound as a parameter, into the
	 * passed dto. Both id and eventId receive the event id. The call throws if no row matches.
	 */
	@Override
	public EventDto fetchEventDetailByEventId(final EventDto dto) {
		final String sql = " SELECT id, start_date, end_date, title, event_detail, note, branch_office_id, created_by, create_date, last_update FROM event  WHERE id=?";
		System.out.println("Id is : "+dto.getId());
		return jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()},new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId( rs.getInt("id") );
				System.out.println("id>>>>>>>>"+dto.getId());
				dto.setEventId( rs.getInt("id") );
				dto.setStartDate(rs.getString("start_date"));
				dto.setEndDate(rs.getString("end_date"));
				dto.setEventTitle(rs.getString("title"));
				dto.setEventDetail(rs.getString("event_detail"));
				dto.setNote(rs.getString("note"));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				dto.setCreatedBy(rs.getInt("created_by"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setLastUpdate(rs.getString("last_update"));
				System.out.println("sql: " + sql);
				return dto;
			}
		});
	}
	/**
	 * Lists the replies to event dto.getId() as one page, each with the replying employee's name.
	 * A statusId above zero restricts the list to that status; zero or less lists all replies.
	 */
	@Override
	public List<EventDto> listOfEmployeeRequestEvent(final EventDto dto, int from, int to) {
		System.out.println("Event Id is in Dao"+ dto.getId() );
		String order = "";
		String where = 	"  WHERE er.event_id="+dto.getId();
		if( dto.getSidx() != null && !(dto.getSidx().trim().equals("")) && dto.getSidx().trim().matches("[A-Za-z0-9_.]+") ){
			if( dto.getSord().equalsIgnoreCase("desc") ) {
				order = " ORDER BY " + dto.getSidx() + " DESC ";
			}else if( dto.getSord().equalsIgnoreCase("asc") ){
				order = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		}else{
			order = " ORDER BY er.id DESC ";
		}
		System.out.println( " ORDER "+  order  );
		
		SQLQuery sqlQuery = new SQLQuery();
		//Status Id 
		if( dto.getStatusId() > 0 ){
			where = sqlQuery.where(where,  " er.request_status =  '" + dto.getStatusId() +"' ");
		}
		
		String sql = " SELECT "
				+ " er.id, "
				+ " er.event_id, "
				+ " er.emp_id, "
				+ " er.request_status, "
				+ " er.create_date, "
				+ " er.last_update, "
				+ " emp.first_name, "
				+ " emp.last_name "
				+ " FROM event_emp_request AS er "
				+ " INNER JOIN employee AS emp ON emp.id=er.emp_id "
				+ where + order + " LIMIT "+ from + " ," + to;
		
		// No placeholders are used here, so the count runs without parameters. It uses only the
		// request table, because where refers to er columns alone.
		String countSQL = " SELECT count(*) FROM event_emp_request AS er"+ where;
		dto.setRecords(  jdbcTemplate.queryForInt(countSQL) );
		
		System.out.println("sql...."+sql);
		
		return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EventDto dto = new EventDto();
				dto.setEventEmpRequestId( rs.getInt("er.id") );
				dto.setEventId( rs.getInt("er.event_id")  );
				dto.setEmployeeId(rs.getInt("er.emp_id"));
				dto.setStatusId( rs.getInt("er.request_status") );
				// Same status mapping as checkEventRmpRequest: 1 gives "No", 2 gives "Yes", other
				// codes leave status null on the new dto.
				if( rs.getInt("er.request_status")==1 ){
					dto.setStatus("No");
				}
				if( rs.getInt("er.request_status")==2 ){
					dto.setStatus("Yes");
				}
				dto.setStatusCreateDate( rs.getString("er.create_date") );
				dto.setStatusLastUpdate( rs.getString("er.last_update") );
				dto.setEmployeeName( rs.getString("emp.first_name") + " " + rs.getString("emp.last_name") ); 
				return dto;
			}
		});
		
		
	}
	/**
	 * Lists events running today for the department of employee dto.getCreatedBy(). There is no
	 * paging or sorting, and rows come back as event-department pairs.
	 */
	@Override
	public List<EventDto> fetchTodaysEventList(final EventDto dto) {
		// The subquery is compared with =, so it must yield at most one department_id. DATE()
		// drops the time part, so an event from yesterday to tomorrow is included and one that
		// ended yesterday is not.
		String where = " WHERE ed.department_id = (SELECT department_id FROM employee  WHERE id='"+dto.getCreatedBy()+"' AND e.branch_office_id='"+dto.getBranchOfficeId()+"' ) "+
						" AND (DATE(e.start_date) <= '"+AppsDate.getToday("yyyy:MM:dd")+"' "+
						" AND DATE(e.end_date) >='"+AppsDate.getToday("yyyy:MM:dd")+"')";
		String sql = " SELECT "
				+ " DISTINCT "
				+ " e.id, "
				+ " e.start_date, "
				+ " e.end_date, "
				+ " e.title, "
				+ " e.event_detail, "
				+ " e.note, "
				+ " e.created_by, "
				+ " ed.id, "
				+ " ed.department_id, "
				+ " dep.department_name "
				+ " FROM event as e "
				+ " INNER JOIN event_department as ed ON e.id=ed.event_id "
				+ " INNER JOIN employee as emp ON ed.department_id=emp.department_id "
				+ " INNER JOIN department AS dep ON ed.department_id = dep.id "
				+ where;
		
		System.out.println("sql...."+sql);
		return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<EventDto>() {
			@Override
			public EventDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EventDto dto = new EventDto();
				// Unlike listOfEmployeeEventOrganizeForMe, id holds the event id here, and the
				// link id goes to eventDepartmentId.
				dto.setId( rs.getInt("e.id") );
				dto.setStartDate( rs.getString("e.start_date") );
				dto.setEndDate( rs.getString("e.end_date") );
				dto.setEventTitle( rs.getString("e.title") );
				dto.setEventDetail( rs.getString("e.event_detail") );
				dto.setNote( rs.getString("e.note") );
				dto.setEmployeeId( rs.getInt("e.created_by") );
				dto.setEventDepartmentId( rs.getInt("ed.id") );
				dto.setDepartmentId( rs.getInt("ed.department_id") );
				dto.setDepartmentName(  rs.getString("dep.department_name") );
				return dto;
			}
		});
		
	}

}
