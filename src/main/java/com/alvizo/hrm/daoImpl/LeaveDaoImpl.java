/*
 * Reads and writes the leave tables of an HR application through Spring JDBC: holiday lists and
 * their dates, leave applications and their per-day rows, leave allotments per department and
 * designation, and encashment requests. Every statement goes through the one JdbcTemplate built in
 * setDataSource, so that setter must run before any other call. The paged list methods share one
 * shape: dto filters become a WHERE clause with ? parameters, sidx and sord become an ORDER BY
 * through orderColumn, a count query stores the total with dto.setRecords, and the page is read
 * with LIMIT from, to. Balance figures are computed in SQL from the current month number and then
 * adjusted in Java for approved encashments.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.LeaveDao;
import com.alvizo.hrm.dto.LeaveDto;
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

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * The template field is the only instance state; every method builds its SQL, parameter list and
 * result objects in locals, so separate calls share nothing else.
 */
public class LeaveDaoImpl implements LeaveDao {

	/**
	 * Stays null until setDataSource runs; any query method called before that fails with a
	 * NullPointerException on this field.
	 */
	private JdbcTemplate jdbcTemplate;
	/**
	 * Injected by Spring; each call replaces the template with a new one over the given
	 * DataSource, so later queries use the latest source.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Inserts one leave_holiday_list row and returns its generated id, the value insertHolidayDate
	 * expects in dto.getHolidayId() for the date rows. Every string field is trimmed, so a null
	 * name, from date, to date or description fails with a NullPointerException before anything is
	 * written.
	 */
	@Override
	public int insertHoliday(final LeaveDto dto) throws Exception {
		// substring(0, 4) throws StringIndexOutOfBoundsException when the from date has fewer than
		// four characters, and that happens before the insert is attempted.
		System.out.println("year= "+dto.getHolidayFromDate().substring(0, 4));
		System.out.println("2nd year= "+dto.getHolidayToDate());
		final String sql = "INSERT INTO leave_holiday_list"
				+ "(leave_holiday_name,leave_from_date,leave_to_date,description,"
				+ " leave_no_days,branch_office_id,created_by,create_date,last_update,status,holiday_year)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?);";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		// The PreparedStatementCreator form of update is used because it accepts the KeyHolder
		// that receives the generated id.
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps;
				// Naming "id" as the key column makes the driver report the generated key into
				// keyHolder; without it keyHolder.getKey() at the end finds no key and the
				// intValue call fails.
				ps = connection.prepareStatement(sql, new String[] {"id"});
				ps.setString(1, dto.getHolidayName().trim());
				ps.setString(2, dto.getHolidayFromDate().trim());
				ps.setString(3, dto.getHolidayToDate().trim());
				ps.setString(4, dto.getHolidayDescription().trim());
				ps.setInt(5, dto.getNumberOfDay());
				ps.setInt(6, dto.getBranchOfficeId());
				ps.setInt(7, dto.getCreatedBy());

				// create_date and last_update both get the current time as a "yyyy:MM:dd HH:mm:ss"
				// string, colon-separated rather than dashed, each from its own call.
				ps.setString(8,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(9,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				// A new holiday always starts with status 0.
				ps.setInt(10, 0);
				// holiday_year is not taken from the dto but cut from the from date: a from date
				// in "yyyy-MM-dd" form stores its leading "yyyy" part.
				ps.setString(11, dto.getHolidayFromDate().substring(0, 4));
				System.out.println("   "+sql);
				return ps;

			}
		},keyHolder);

		// getKey() returns the single generated key as a Number; Spring throws here if the holder
		// contains more than one key.
		return keyHolder.getKey().intValue();
	}

	/**
	 * Writes one leave_holiday_date row per entry of getHolidayDateList(), all pointing at
	 * getHolidayId(), in a single JDBC batch. The holiday id must already exist, for example as
	 * returned by insertHoliday.
	 */
	@Override
	public int insertHolidayDate(final LeaveDto dto) throws Exception {
		System.out.println("getLeaveDateList     "+dto.getHolidayId());

		String sql = "  INSERT INTO leave_holiday_date(leave_holiday_list_id,holiday_date)VALUES(?,?)";
		// getBatchSize and setValues read the same list, so it must not change while the batch
		// runs; entry i becomes the holiday_date of statement i.
		int arr[] = this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			@Override
			public int getBatchSize() {
				return dto.getHolidayDateList().size();
			}
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, dto.getHolidayId());
				ps.setString(2, dto.getHolidayDateList().get(i));
			}
		});
		System.out.println("ArrayLength "+arr.length);
		// The check compares the number of per-statement results with the list size, not the rows
		// each statement changed, so 1 means every date was sent in the batch rather than that
		// every insert affected a row.
		if(arr.length == dto.getHolidayDateList().size())
			return 1;
		else
			return 0;
	}

	/**
	 * Rewrites name, dates, description, day count, last update and year of one holiday and
	 * returns the affected row count. Both branch_office_id and id must match, so an id from
	 * another branch yields 0 and nothing changes; created_by, create_date and status keep their
	 * old values.
	 */
	@Override
	public int updateHoliday(final LeaveDto dto) {
		System.out.println("IN Update Dto "+dto.getId());
		String sql ="Update leave_holiday_list set  leave_holiday_name=?, leave_from_date=?,leave_to_date=?,description=?,leave_no_days=?,last_update=?, holiday_year=? where branch_office_id=? and id=?";
		// Returns the count from update directly; no generated key is requested, unlike the
		// insert.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps;
				ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getHolidayName().trim());
				ps.setString(2, dto.getHolidayFromDate().trim());
				ps.setString(3, dto.getHolidayToDate().trim());
				ps.setString(4, dto.getHolidayDescription().trim());
				ps.setInt(5, dto.getNumberOfDay());
				ps.setString(6,AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
				// The year is recomputed from the new from date exactly as insertHoliday derives
				// it, so moving the from date into another year also changes holiday_year.
				ps.setString(7, dto.getHolidayFromDate().substring(0, 4).trim());
				ps.setInt(8, dto.getBranchOfficeId());
				ps.setInt(9, dto.getId());

				System.out.println("  "+sql);
				return ps;
			}
		});
	}

	/**
	 * Removes a holiday and its dates, both keyed by dto.getId(); the date rows go first, and only
	 * the count from the leave_holiday_list delete is returned, so 0 means no list row matched
	 * even if date rows were removed.
	 */
	@Override
	public int deleteHoliday(final LeaveDto dto) {
		System.out.println(" "+dto.getId());
		final String sql = "delete from leave_holiday_list  where id=?";
		final String sql1 =" delete  from leave_holiday_date where leave_holiday_list_id=?";
		jdbcTemplate.update(sql1, new Object[]{ dto.getId()});
		return jdbcTemplate.update(sql, new Object[]{ dto.getId()});
	}

	/**
	 * Loads one holiday of the given branch into the dto passed in and returns that same object,
	 * so the caller's instance is overwritten. queryForObject throws
	 * EmptyResultDataAccessException when no row matches and
	 * IncorrectResultSizeDataAccessException when more than one does.
	 */
	@Override
	public LeaveDto viewHolidayById(final LeaveDto dto) throws Exception {
		System.out.println(dto.getBranchOfficeId() + "  "+ dto.getId());
		String sql ="select id,leave_holiday_name,leave_from_date,leave_to_date,description,leave_no_days,branch_office_id,created_by,create_date,last_update, status from leave_holiday_list where branch_office_id=? and id=?";
		System.out.println(sql+"  "+ dto.getId());
		return jdbcTemplate.queryForObject(sql, new Object[]{dto.getBranchOfficeId(), dto.getId()}, new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("id"));
				dto.setHolidayName(rs.getString("leave_holiday_name"));
				dto.setHolidayDescription(rs.getString("description"));
				dto.setHolidayFromDate(rs.getString("leave_from_date"));
				dto.setHolidayToDate(rs.getString("leave_to_date"));
				dto.setNumberOfDay(rs.getInt("leave_no_days"));
				dto.setCreatedBy(rs.getInt("created_by"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setLastUpdate(rs.getString("last_update"));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				return dto;
			}
		});
	}

	/**
	 * Returns one page of a branch's holidays with an optional name prefix and exact from and to
	 * date filters, and stores a total in dto.setRecords. from is the offset and to the page size,
	 * as MySQL reads LIMIT from, to: from 20 and to 10 return rows 21 to 30.
	 */
	@Override
	public List<LeaveDto> getHolidayList(LeaveDto dto, int from, int to ) {
		System.out.println(" "+dto.getBranchOfficeId());
		String order="";
		String where=" where branch_office_id = "+dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		// sidx is used only when it consists of letters, digits, underscores and dots; anything
		// else falls back to the newest-id-first order. When sidx passes but sord is neither asc
		// nor desc no ORDER BY is added, and a null sord throws a NullPointerException.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY id DESC";
		}    
		if(dto.getHolidayName()!=null && !dto.getHolidayName().trim().equals("")){
	 		   
			where = sqlQuery.where(where, " leave_holiday_name LIKE  ? ");
			// The trailing % makes this a prefix match: "Har" finds every holiday name that starts
			// with "Har".
			params.add(dto.getHolidayName().trim()+"%");
		}
		if(dto.getHolidayFromDate()!=null && !dto.getHolidayFromDate().trim().equals("")){   		  
			where=where+ " AND  leave_from_date=  ? ";
			params.add(dto.getHolidayFromDate().trim());
		}
		if(dto.getHolidayToDate()!=null && !dto.getHolidayToDate().trim().equals("")){   		  
			where=where+ " and  leave_to_date=  ? ";
			params.add(dto.getHolidayToDate().trim());
		}
		String sql="SELECT `id`,`leave_holiday_name`,`leave_from_date`,`leave_to_date`,`description`," +
				"`leave_no_days`,`branch_office_id`,`created_by`,`create_date`,`last_update`,`status`" +
				"FROM `leave_holiday_list`"+where+""+order+" LIMIT "+from+" ,"+to;
		System.out.println(" "+sql);

		// The total counts every holiday of the branch with none of the name or date filters, so
		// dto.getRecords() can exceed the number of rows the filtered query returns across all
		// pages.
		String sql1="select count(*) from leave_holiday_list where branch_office_id = "+dto.getBranchOfficeId();
		dto.setRecords(jdbcTemplate.queryForInt(sql1)); 
		System.out.println("Records:::::::::::::: "+sql1);	

		// Each row gets a fresh LeaveDto, unlike the by-id methods that fill the caller's dto.
		return  jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("id"));
				dto.setHolidayName(rs.getString("leave_holiday_name"));
				dto.setHolidayDescription(rs.getString("description"));
				dto.setHolidayFromDate(rs.getString("leave_from_date"));
				dto.setHolidayToDate(rs.getString("leave_to_date"));
				dto.setNumberOfDay(rs.getInt("leave_no_days"));
				dto.setBranchOfficeName(rs.getString("branch_office_id"));

				return dto;
			}    			      
		});
	}
 
	/**
	 * Collects the holidays whose dates fall between dto.getFromDate() and dto.getToDate() for one
	 * branch, BETWEEN including both ends, keyed by the holiday_date string. The LinkedHashMap
	 * keeps rows in the order the query returns them; when two holidays share a date, the later
	 * row replaces the earlier one under that key.
	 */
	@Override
	public Map<String, LeaveDto> holidayListByTwoDate(LeaveDto dto)
			throws Exception {
		String sql ="select "+
				" lhl.id, "+
				" lhl.leave_no_days,"+
				" lhl.leave_holiday_name, "+
				" lhd.holiday_date"+
				" from "+
				" leave_holiday_list as lhl "+ 
				" inner join"+
				" leave_holiday_date as lhd "+
				" ON lhl.id = lhd.leave_holiday_list_id "+
				" where lhd.holiday_date  BETWEEN ? AND ?"+
				" AND branch_office_id = "+dto.getBranchOfficeId();
				System.out.println("HOLIDAY SQL::  "+sql);
				final Map<String, LeaveDto> holidayMap = new LinkedHashMap<String, LeaveDto>();
				// The list built by query() is not kept; the row mapper fills holidayMap as a side
				// effect, which is why the map is final and captured by the anonymous class.
				jdbcTemplate.query(sql, new Object[]{dto.getFromDate(), dto.getToDate()}, new RowMapper<LeaveDto>(){
					@Override
					public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						// This local dto shadows the parameter, so each map entry is independent
						// of the caller's object.
						LeaveDto dto = new LeaveDto();

						dto.setId(rs.getInt("lhl.id"));
						dto.setHolidayName(rs.getString("lhl.leave_holiday_name"));
						dto.setHolidayDate(rs.getString("lhd.holiday_date"));
						dto.setNumberOfDay(rs.getInt("lhl.leave_no_days"));
						holidayMap.put(rs.getString("lhd.holiday_date"), dto);
						System.out.println("Holiday Name "+rowNum+" : "+dto.getHolidayName());
						System.out.println("Holiday Date "+rowNum+" : "+dto.getHolidayDate());
						System.out.println("Number of Days "+rowNum+" : "+dto.getNumberOfDay());
						return dto;

					}
				});
				System.out.println("holiday map:::"+holidayMap);
				return holidayMap;

	}

	/**
	 * Inserts a leave_application row and returns its generated id; insertLeaveDayApplication
	 * expects that id in getLeaveApplicationId() for the per-day rows. number_of_days is written
	 * with setDouble, so half days such as 1.5 are kept.
	 */
	@Override
	public int insertApplication(final LeaveDto dto) throws Exception {
		final String sql = " INSERT INTO `leave_application`"
				+ "(`application_date`,`from_date`,`to_date`,`number_of_days`,`reason`,`emp_id`,"
				+ "`branch_office_id`,`leave_type_id`,`created_by`,`create_date`,`last_update`,leave_designation_id ) "
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("We are in insert dao");
		KeyHolder keyHolder= new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				PreparedStatement ps;
				// As in insertHoliday, requesting the "id" key column is what lets
				// keyHolder.getKey() return the new id.
				ps=con.prepareStatement(sql, new String[] {"id"});
				// The application date, both leave dates and the reason are trimmed, so any of
				// them being null stops the insert with a NullPointerException.
				ps.setString(1, dto.getApplicationDate().trim());
				ps.setString(2, dto.getFromDate().trim());
				ps.setString(3, dto.getToDate().trim());
				ps.setDouble(4, dto.getLeaveDays());
				ps.setString(5, dto.getLeaveReason().trim());
				ps.setInt(6, dto.getEmployeeId());
				ps.setInt(7, dto.getBranchOfficeId());
				ps.setInt(8, dto.getLeaveTypeId());
				ps.setInt(9, dto.getCreatedBy());
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
				ps.setString(11, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
				ps.setInt(12, dto.getLeaveDesignationId());
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}

	/**
	 * Returns the leave dates an employee already holds between the two dates, keyed by the
	 * leave_date string, so a candidate date can be tested with containsKey. Applications with
	 * status 3 or 5, labelled Rejected and Cancel Approved by the list mappers, do not block a
	 * date; every other status does.
	 */
	@Override
	public Map<String, LeaveDto> checkAsssignLeaveByDate(LeaveDto dto) {
		String sql = " SELECT ld.leave_date,la.leave_type_id FROM leave_application_days ld "
				+" INNER JOIN leave_application la ON la.id=ld.leave_application_id"
				+" WHERE  (DATE(ld.leave_date) BETWEEN ? AND ? )"
				+" AND emp_id = '"+dto.getEmployeeId()+"'"
				+" AND ( la.leave_status!=3 AND la.leave_status!=5  )";
		System.out.println("Sql in check::::::::::::"+sql);
		final Map<String, LeaveDto> assignDateMap = new LinkedHashMap<String, LeaveDto>();
		jdbcTemplate.query(sql, new Object[]{dto.getFromDate(), dto.getToDate()}, new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setLeaveDate(rs.getString("ld.leave_date"));
				// A date held by two applications ends up as one map entry, the row returned last.
				assignDateMap.put(rs.getString("ld.leave_date"), dto);
				return dto;
			}
		});
		return assignDateMap;
	}

	/**
	 * Same lookup as checkAsssignLeaveByDate for editing, with a narrower block list: statuses 0
	 * and 2 (Pending and Hold) are ignored as well, so only dates from applications in other
	 * statuses, such as 1 (Approve) or 4 (Cancel Pending), are returned.
	 */
	@Override
	public Map<String, LeaveDto> checkAsssignLeaveByDateInEdit(LeaveDto dto) {
		String sql = " SELECT ld.leave_date,la.leave_type_id FROM leave_application_days ld "
				+" INNER JOIN leave_application la ON la.id=ld.leave_application_id"
				+" WHERE  (DATE(ld.leave_date) BETWEEN ? AND ? )"
				+" AND emp_id = '"+dto.getEmployeeId()+"'"
				+" AND ( la.leave_status!=3 AND la.leave_status!=5 AND la.leave_status!=0 AND la.leave_status!=2 )";
		System.out.println("Sql in check::::::::::::"+sql);
		final Map<String, LeaveDto> assignDateMap = new LinkedHashMap<String, LeaveDto>();
		jdbcTemplate.query(sql, new Object[]{dto.getFromDate(), dto.getToDate()}, new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setLeaveDate(rs.getString("ld.leave_date"));
				assignDateMap.put(rs.getString("ld.leave_date"), dto);
				return dto;
			}
		});
		return assignDateMap;
	}

	/**
	 * Copies the employee's emp_shift_id into the dto passed in and returns it; the employee id is
	 * concatenated into the SQL, and a missing employee makes queryForObject throw
	 * EmptyResultDataAccessException.
	 */
	@Override
	public LeaveDto checkEmployeeShift(final LeaveDto dto) {
		String sql = "SELECT id,emp_shift_id FROM `employee` WHERE id="+dto.getEmployeeId();
		return jdbcTemplate.queryForObject(sql, new Object[0], new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setEmpShiftId(rs.getInt("emp_shift_id"));
				return dto;
			}
		});
	}

	/**
	 * Inserts one leave_application_days row per entry in getLeaveDateList(), all under
	 * getLeaveApplicationId(), in one batch, and returns 1 when the number of batch results equals
	 * the list size and 0 otherwise.
	 */
	@Override
	public int insertLeaveDayApplication(final LeaveDto dto) throws Exception {
		System.out.println("getLeaveDateList     "+dto.getLeaveDateList().size());
		String sql = "  INSERT INTO leave_application_days(" +
				"	leave_application_id," +
				"	leave_date," +
				"	leave_type_day," +
				"	branch_office_id," +
				"	created_by," +
				"	create_date," +
				"	last_update" +
				"   ) VALUES" +
				"(?,?,?,?,?,?,?)";
		int arr[] = this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public int getBatchSize() {
				return dto.getLeaveDateList().size();
			}
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, dto.getLeaveApplicationId());
				ps.setString(2, dto.getLeaveDateList().get(i));
				ps.setDouble(3, dto.getLeaveDayTypeList().get(i));
				ps.setInt(4, dto.getBranchOfficeId());
				ps.setInt(5, dto.getCreatedBy());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			}
		});
		System.out.println("ArrayLength "+arr.length);
		if(arr.length == dto.getLeaveDateList().size())
			return 1;
		else
			return 0;
	}

	/**
	 * Returns one page of a branch's leave applications in statuses 0, 1, 2, 3 and 6, joined with
	 * leave type, employee, department and designation, and stores the filtered total in
	 * dto.setRecords. The joins are inner joins, so an application whose employee has no matching
	 * department or designation row is left out of both the page and the count.
	 */
	@Override
	public List<LeaveDto> applicationListLeave( LeaveDto dto , int from,int to) {
		System.out.println(" "+dto.getBranchOfficeId());
		String order="";
		String where=" where la.branch_office_id = "+dto.getBranchOfficeId()
				+ " and leave_status In(0,1,2,3,6)" ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY id DESC";
		}    
		if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
			// Any employee, department, designation or reference-id filter resets the offset to 0,
			// so a new search opens on the first page; the leave type and date filters keep the
			// requested offset.
			from=0;
			// With two or more words the first must prefix first_name and the last must prefix
			// last_name, words between are ignored: "alpha beta gamma" searches "alpha%" and
			// "gamma%". A single word may match either column, so it is bound twice.
			String[] name =dto.getEmployeeName().trim().split(" ");

			if(name.length>1) {
				where = sqlQuery.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
			} else {
				where = sqlQuery.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim()+"%");
				params.add(dto.getEmployeeName().trim()+"%");
			}
		}
		if(dto.getDepartmentSearch()!=null && !dto.getDepartmentSearch().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " d.department_name LIKE  ? ");
			params.add(dto.getDepartmentSearch().trim()+"%");
		}
		if(dto.getDesignationName()!=null && !dto.getDesignationName().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " ds.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}
		if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim()+"%");
		}

		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			params.add(dto.getLeaveType().trim()+"%");
		}
		if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("")){
			where = sqlQuery.where(where, " la.from_date LIKE  ? ");
			params.add(dto.getFromDate().trim()+"%");
		}
		if(dto.getToDate()!=null && !dto.getToDate().trim().equals("")){
			where = sqlQuery.where(where, " la.to_date LIKE  ? ");
			params.add(dto.getToDate().trim()+"%");
		}
		String sql = "SELECT "
				+ " la.id,"
				+ " la.application_date, "
				+ " la.from_date,"
				+ "la.to_date,"
				+ "la.number_of_days,"
				+ "la.reason,"
				+ "la.leave_status,"
				+ "la.remark,"
				+ "la.emp_id,"
				+ "la.leave_type_id,"
				+ "la.reporting_emp_id,"
				+ "la.branch_office_id,"
				+ "la.created_by, "
				+ "la.create_date, "
				+ "la.last_update, "
				+ "lt.leave_name, "
				+ "e.first_name, "
				+ "e.last_name,"
				+" e.employee_id,d.department_name,ds.job_title "
				+ " FROM leave_application as la "
				+ " inner join leave_type as lt "
				+ " ON la.leave_type_id = lt.id"
				+ " inner join employee as e "
				+ " ON la.emp_id = e.id"
				+ " inner join department d on d.id=e.department_id"
				+ " inner join designation ds on ds.id=e.designation_id "
				+ where +""+order+" LIMIT "+from+" ,"+to;
		System.out.println("query11111= "+sql);
		// The count repeats the same joins and WHERE clause and receives the same params, so the
		// total matches the filtered result set the page is cut from.
		String sql1="select count(*) from leave_application as la"
				+" inner join leave_type as lt"
				+" ON la.leave_type_id = lt.id "
				+" inner join   employee as e on la.emp_id=e.id"
				+" inner join department d on d.id=e.department_id"
				+" inner join designation ds on ds.id=e.designation_id "
				+ where;
		System.out.println("sql1= "+sql1);
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		return  jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto  = new LeaveDto();
				dto.setId(rs.getInt("la.id"));
				dto.setApplicationDate(rs.getString("la.application_date"));
				dto.setFromDate(rs.getString("la.from_date"));
				dto.setLeaveDays(rs.getDouble("la.number_of_days"));
				dto.setToDate(rs.getString("la.to_date"));
				dto.setLeaveReason(rs.getString("la.reason"));
				// The status checks are separate ifs over exclusive values: 0 to 5 each set a
				// label, and any other value, such as 6 admitted by the filter, leaves leaveStatus
				// unset.
				if(rs.getInt("la.leave_status")==0){
					dto.setLeaveStatus("Pending");
				}
				if(rs.getInt("la.leave_status")==1){
					dto.setLeaveStatus("Approve");
				}
				if(rs.getInt("la.leave_status")==2){
					dto.setLeaveStatus("Hold");
				}
				if(rs.getInt("la.leave_status")==3){
					dto.setLeaveStatus("Rejected");
				}
				if(rs.getInt("la.leave_status")==4){
					dto.setLeaveStatus("Cancel Pending");
				}
				if(rs.getInt("la.leave_status")==5){
					dto.setLeaveStatus("Cancel Approved");
				}
				dto.setLeaveRemark(rs.getString("la.remark"));
				dto.setEmployeeId(rs.getInt("la.emp_id"));
				dto.setLeaveTypeId(rs.getInt("la.leave_type_id"));
				dto.setReportToEmployeeId(rs.getInt("la.reporting_emp_id"));
				dto.setCreateDate(rs.getString("la.create_date"));
				dto.setLastUpdate(rs.getString("la.last_update"));
				dto.setLeaveName(rs.getString("lt.leave_name"));
				dto.setBranchOfficeId(rs.getInt("la.branch_office_id"));
				// First and last name are joined with one space; a NULL part appears as the text
				// "null" through string concatenation.
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				return dto;
			}    			      
		});
	}

	/**
	 * Loads one application of a branch, with its employee, department and designation, into the
	 * dto passed in and returns it. The row id goes to leaveApplicationId while dto.getId() keeps
	 * the requested id, and created_by goes to tempCreatedBy so createdBy keeps the caller's
	 * value. No row, or an employee lacking a department or designation row, makes queryForObject
	 * throw EmptyResultDataAccessException.
	 */
	@Override
	public LeaveDto getLeaveApplicationRecord(final LeaveDto dto) {
		System.out.println("  "+dto.getId() +"  "+dto.getBranchOfficeId());
		String sql = "SELECT "
				+ " la.id,"
				+ " la.application_date, "
				+ " la.from_date,"
				+ " la.to_date,"
				+ " la.number_of_days,"
				+ " la.reason,"
				+ " la.leave_status,"
				+ " la.remark,"
				+ " la.emp_id,"
				+ " la.leave_type_id,"
				+ " la.reporting_emp_id,"
				+ " la.branch_office_id,"
				+ " la.created_by, "
				+ " la.create_date, "
				+ " la.last_update, "
				+ " lt.leave_name, "
				+ " e.first_name, "
				+ " e.last_name,"
				+ " e.employee_id, "
				+ " d.department_name,"
				+ " d.id,"
				+ " de.job_title,"
				+ " de.id"
				+ " FROM leave_application as la"
				+" inner join leave_type as lt"
				+" ON la.leave_type_id = lt.id"
				+" inner join employee as e"
				+" ON la.emp_id = e.id "
				+" inner join department as d"
				+ " ON e.department_id = d.id "
				+ " inner join designation as de on e.designation_id=de.id "+
				" where la.branch_office_id =? and la.id =?";

		System.out.println("getLeaveApplicationRecord "+sql);
		return jdbcTemplate.queryForObject(sql,new Object[]{dto.getBranchOfficeId(),dto.getId()},new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setLeaveApplicationId(rs.getInt("la.id"));
				dto.setApplicationDate(rs.getString("la.application_date"));
				dto.setFromDate(rs.getString("la.from_date"));
				dto.setLeaveDays(rs.getDouble("la.number_of_days"));
				dto.setToDate(rs.getString("la.to_date"));
				dto.setLeaveReason(rs.getString("la.reason"));
				// Status 5 is checked before 4 here, unlike the list mappers; as the values are
				// exclusive the order makes no difference.
				if(rs.getInt("la.leave_status")==0){
					dto.setLeaveStatus("Pending");
				}
				if(rs.getInt("la.leave_status")==1){
					dto.setLeaveStatus("Approve");
				}
				if(rs.getInt("la.leave_status")==2){
					dto.setLeaveStatus("Hold");
				}
				if(rs.getInt("la.leave_status")==3){
					dto.setLeaveStatus("Rejected");
				}
				if(rs.getInt("la.leave_status")==5){
					dto.setLeaveStatus("Cancel Approved");
				}
				if(rs.getInt("la.leave_status")==4){
					dto.setLeaveStatus("Cancel Pending");
				}
				dto.setLeaveRemark(rs.getString("la.remark"));
				dto.setEmployeeId(rs.getInt("la.emp_id"));
				dto.setLeaveTypeId(rs.getInt("la.leave_type_id"));
				dto.setReportToEmployeeId(rs.getInt("la.reporting_emp_id"));
				dto.setCreateDate(rs.getString("la.create_date"));
				dto.setLastUpdate(rs.getString("la.last_update"));
				dto.setLeaveName(rs.getString("lt.leave_name"));
				dto.setBranchOfficeId(rs.getInt("la.branch_office_id"));
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setDepartmentId(rs.getInt("d.id"));
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationId(rs.getInt("de.id"));
				dto.setDesignationName(rs.getString("de.job_title"));
				dto.setTempCreatedBy(rs.getInt("la.created_by"));
				return dto;
			}
		});
	}

	/**
	 * Lists the day rows of the application whose id is dto.getId(); the branch id is only printed
	 * and takes no part in the query.
	 */
	@Override
	public List<LeaveDto> getLeaveApplicationDayRecordById(final LeaveDto dto) {
		System.out.println("  "+dto.getId() +"  "+dto.getBranchOfficeId());
		String sql = "select id,leave_date,leave_type_day From leave_application_days where leave_application_id=?";
		System.out.println(" "+sql);
		return jdbcTemplate.query(sql,new Object[]{dto.getId()},new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("id"));
				// leaveTypeId is reused to carry the day type, 1 First Half, 2 Second Half, 3 Full
				// Day; any other value leaves both the label and leaveTypeId unset.
				if(rs.getInt("leave_type_day")==1){
					dto.setLeaveNameType("First  Half");
					dto.setLeaveTypeId(1);
				}
				if(rs.getInt("leave_type_day")==2){
					dto.setLeaveNameType("Second Half");
					dto.setLeaveTypeId(2);
				}
				if(rs.getInt("leave_type_day")==3){
					dto.setLeaveNameType("Full Day");
					dto.setLeaveTypeId(3);
				}
				dto.setLeaveDate(rs.getString("leave_date"));
				// Every day row carries the fixed label "Working Day" in leaveStatus, not the
				// application's status.
				dto.setLeaveStatus("Working Day");
				return dto;
			}
		});
	}

	//DELETE LEAVE APPLICATION BY ID
	public int deleteApplicationLeaveById(final LeaveDto dto) 
	{
		System.out.println("Id in delete   "+dto.getId()+" Created By"+dto.getCreatedBy());
		String sql = "delete from leave_application  where id=? and created_by=?";
		String sql1="delete from leave_application_days  where leave_application_id=(select id from leave_application where id=? and created_by=?)";
		// The day rows are removed first, and only when created_by matches as well, as for the
		// application itself. Another creator's id leaves both the application and its days.
		jdbcTemplate.update(sql1,new Object[]{ dto.getId(), dto.getCreatedBy()});
		// The returned value counts leave_application rows deleted, so 0 tells the caller nothing
		// matched both the id and the creator.
		return jdbcTemplate.update(sql, new Object[]{dto.getId(),dto.getCreatedBy()});
	}

	//EMPLOYEE APPLICATION LEAVE
	@Override
	public List<LeaveDto> applicationListEmployeeLeave( LeaveDto dto, int from, int to) {
		// Lists one employee's own applications, restricted by branch, emp_id and created_by
		// concatenated as numbers, with optional leave-type and date prefix filters that keep the
		// requested offset. The total in dto.setRecords comes from a count joined only with
		// leave_type, using the same WHERE clause and params as the page.
		System.out.println(" "+dto.getBranchOfficeId()+"  "+dto.getEmployeeId()+" "+dto.getCreatedBy());
		String order="";
		String where=" where la.branch_office_id = "+dto.getBranchOfficeId()+" and  la.emp_id="+dto.getEmployeeId() +" and la.created_by="+dto.getCreatedBy();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}
		}else{
			order=" ORDER BY id DESC";
		}
		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			params.add(dto.getLeaveType().trim()+"%");
		}
		if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("")){
			where = sqlQuery.where(where, " la.from_date LIKE  ? ");
			params.add(dto.getFromDate().trim()+"%");
		}

		if(dto.getToDate()!=null && !dto.getToDate().trim().equals("")){
			where = sqlQuery.where(where, " la.to_date LIKE  ? ");
			params.add(dto.getToDate().trim()+"%");
		}
		String sql="SELECT la.id, la.application_date, la.from_date,"
				+" la.to_date, "
				+" la.number_of_days, "
				+" la.reason, "
				+" la.leave_status, "
				+" la.remark, "
				+" la.emp_id, "
				+" la.leave_type_id, "
				+" la.reporting_emp_id, "
				+" la.branch_office_id, "
				+" la.created_by,  "
				+" la.create_date, "
				+" la.last_update, "
				+" lt.leave_name,"
				+" e.first_name, "
				+" e.last_name, "
				+" e.employee_id "
				+" FROM leave_application as la "
				+" inner join leave_type as lt"
				+" ON la.leave_type_id = lt.id"
				+" inner join employee as e ON la.emp_id = e.id" 
				+ where +""+order+" LIMIT "+from+" ,"+to;
		System.out.println(" "+sql);
		String sql1="select count(*) from leave_application as la"
				+" inner join leave_type as lt"
				+" ON la.leave_type_id = lt.id "
				+ where;
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		return  jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("la.id"));
				dto.setApplicationDate(rs.getString("la.application_date"));
				dto.setFromDate(rs.getString("la.from_date"));
				dto.setLeaveDays(rs.getDouble("la.number_of_days"));
				dto.setToDate(rs.getString("la.to_date"));
				dto.setLeaveReason(rs.getString("la.reason"));
				// Statuses outside 0 to 5 leave leaveStatus unset.
				if(rs.getInt("la.leave_status")==0){
					dto.setLeaveStatus("Pending");
				}
				if(rs.getInt("la.leave_status")==1){
					dto.setLeaveStatus("Approve");
				}
				if(rs.getInt("la.leave_status")==2){
					dto.setLeaveStatus("Hold");
				}
				if(rs.getInt("la.leave_status")==3){
					dto.setLeaveStatus("Rejected");
				}
				if(rs.getInt("la.leave_status")==4){
					dto.setLeaveStatus("Cancel Pending");
				}
				if(rs.getInt("la.leave_status")==5){
					dto.setLeaveStatus("Cancel Approved");
				}

				dto.setLeaveRemark(rs.getString("la.remark"));
				dto.setEmployeeId(rs.getInt("la.emp_id"));
				dto.setLeaveTypeId(rs.getInt("la.leave_type_id"));
				dto.setReportToEmployeeId(rs.getInt("la.reporting_emp_id"));
				dto.setCreateDate(rs.getString("la.create_date"));
				dto.setLastUpdate(rs.getString("la.last_update"));
				dto.setLeaveName(rs.getString("lt.leave_name"));
				dto.setBranchOfficeId(rs.getInt("la.branch_office_id"));
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				return dto;
			}    			      
		});
	}

	//CHANGE LEAVE STATUS
	@Override
	public int applicationListEmployeeLeave(final LeaveDto dto) throws Exception {

		// Sets one status and remark on every application whose id appears in the comma-separated
		// getLeaveStatusAppId(), and returns the number of rows changed. Applications already in
		// 1, 3, 4 or 5 (Approve, Rejected, Cancel Pending, Cancel Approved) are excluded by the
		// WHERE clause, so only rows in other statuses, such as 0 or 2, change.
		System.out.println("getLeaveStatusAppId  "+dto.getLeaveStatusAppId()+"   getLeaveRemark"+ dto.getLeaveRemark()+"   getLeaveStatusId "+dto.getLeaveStatusId());
		// For "12, 15,,18" idValues gives "12", "15" and "18" and placeholders(3) gives "?,?,?",
		// so the ids become parameters 4, 5 and 6 after the three SET values. An empty id string
		// yields no placeholders and an empty IN list.
		final List<String> appIds = idValues(dto.getLeaveStatusAppId());
		
		final String sql = " UPDATE leave_application"
				+" SET "
				+" `leave_status`=?, "
				+" `remark`=?, "
				+" `last_update`=? "
				+" WHERE id IN ("+placeholders(appIds.size())+") "
				+ "and leave_status not in('1','3','4','5')";
		System.out.println("SQL::  "+sql);
		return jdbcTemplate.update(      
				new PreparedStatementCreator() {
					public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
						PreparedStatement ps = connection.prepareStatement(sql);
						ps.setInt(1,dto.getLeaveStatusId());
						// The remark is trimmed, so a null remark throws a NullPointerException
						// while the statement is being prepared.
						ps.setString(2,dto.getLeaveRemark().trim());
						ps.setString(3,AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
						for (int i = 0; i < appIds.size(); i++) {
							ps.setString(4 + i, appIds.get(i));
						}
						return ps;
					}
				}
				);
	}

	@Override
	public int deleteLeaveDayByApplicationId(final LeaveDto dto)
			throws Exception {
		// Removes every day row of the application in getLeaveApplicationId() and returns how many
		// were removed; the application row itself stays.
		System.out.println("Id in delete   "+dto.getLeaveApplicationId());
		String sql1="delete from leave_application_days  where leave_application_id=?";
		return jdbcTemplate.update(sql1,new Object[]{ dto.getLeaveApplicationId()});
	}
	//EDIT APPLICATION
	@Override
	public int updateLeaveApplication(final LeaveDto dto) throws Exception {
		// Updates dates, day count, reason and last_update of the application identified by
		// getLeaveApplicationId(); the getId() value printed here plays no part in the WHERE
		// clause.
		System.out.println("getId "+dto.getId()+" getFromDate"+dto.getFromDate()+"  getToDate"+dto.getToDate()
				+"getLeaveDays  "+dto.getLeaveDays()+"reson"+dto.getLeaveReason());
		final String sql = " UPDATE  `leave_application` set `from_date`=?,`to_date`=?,`number_of_days`=?,`reason`=?,`last_update`= ?  where id=? ";
		System.out.println("We are in Update dao "+sql);
		KeyHolder keyHolder= new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				PreparedStatement ps;
				ps=con.prepareStatement(sql, new String[] {"id"});
				// From date, to date and reason are trimmed, so a null in any of them stops the
				// update with a NullPointerException.
				ps.setString(1, dto.getFromDate().trim());
				ps.setString(2, dto.getToDate().trim());
				ps.setDouble(3, dto.getLeaveDays());
				ps.setString(4, dto.getLeaveReason().trim());
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
				ps.setInt(6, dto.getLeaveApplicationId());
				return ps;
			}
		}, keyHolder);
		// The result is the application id taken from the dto, returned whether or not a row was
		// updated, so it does not signal that no application matched.
		return dto.getLeaveApplicationId();
	}

	@Override
	public int deteteHolidayDate(LeaveDto dto) throws Exception {
		// Clears every date of the holiday with list id dto.getId() but keeps the
		// leave_holiday_list row, unlike deleteHoliday; returns the number of dates removed.
		System.out.println("Id in delete   "+dto.getId());
		String sql = "delete from  leave_holiday_date where leave_holiday_list_id=?";
		return jdbcTemplate.update(sql, new Object[]{ dto.getId()});
	}  

	//APPROVEL LIST
	@Override
	public List<LeaveDto> approveListEmployeeLeave( LeaveDto dto, int from, int to)throws Exception  {
		// Lists a branch's applications in statuses 4 and 5 (Cancel Pending and Cancel Approved)
		// for approval, with the branch id quoted into the SQL and an optional leave-type prefix,
		// storing the total in dto.setRecords before the page is read.
		String order="";
		String where="where leave_status In(4,5)  and la.branch_office_id ='"+dto.getBranchOfficeId()+"' ";
		List<Object> params = new ArrayList<Object>();
		System.out.println(dto.getBranchOfficeId()+"     "+dto.getEmployeeId());
		// Here sidx is not checked against a pattern; orderColumn still backtick-quotes each
		// dotted part. Any sord other than desc, null included, sorts ascending, and with no sidx
		// the query has no ORDER BY at all.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals(""))
			order = "order by "+orderColumn(dto.getSidx())+" "+ ("desc".equalsIgnoreCase(dto.getSord()) ? "DESC" : "ASC");

		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			where += " and lt.leave_name like ? ";
			params.add(dto.getLeaveType().trim()+"%");
		}
		String query = "SELECT "
				+" count(*)"
				+" FROM `leave_application` as la "
				+"  inner join leave_type lt on la.leave_type_id=lt.id " 
				+ where;
		// The count runs first and the page second, both binding params in the order the filters
		// were appended.
		dto.setRecords(jdbcTemplate.queryForInt(query, params.toArray()));

		final String sql = "SELECT "
				+" la.`id`,"
				+" la.`application_date`,"
				+" la.`from_date`,"
				+" la.`to_date`,"
				+" `number_of_days`,"
				+" `reason`,"
				+" `leave_status`,"
				+" `remark`,"
				+" `emp_id`, "
				+" la.`branch_office_id`,"
				+" `leave_type_id`, "
				+" la.`created_by`, "
				+" la.`last_update`, "
				+" lt.`leave_name`, "
				+" e1.first_name, "
				+" e1.last_name, "
				+" e1.employee_id," 
				+" `reporting_emp_id` "
				+"FROM `leave_application` as la "
				+" inner join leave_type lt on la.leave_type_id=lt.id "  
				+" inner join employee as e1 "
				+" on e1.id=la.emp_id " 	
				+ where +""+order+" limit "+from+","+to;
		System.out.println("query:::: "+sql);
		return  jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("la.id"));
				dto.setApplicationDate(rs.getString("la.application_date"));
				dto.setFromDate(rs.getString("la.from_date"));
				dto.setToDate(rs.getString("la.to_date"));
				dto.setLeaveRemark(rs.getString("remark"));
				dto.setEmployeeId(rs.getInt("emp_id"));
				dto.setLeaveTypeId(rs.getInt("leave_type_id"));
				dto.setEmployeeName(rs.getString("e1.first_name")+" "+rs.getString("e1.last_name"));
				dto.setReportToEmployeeId(rs.getInt("reporting_emp_id"));
				dto.setLastUpdate(rs.getString("last_update"));
				if(rs.getInt("leave_status")==1){
					dto.setLeaveStatus("Approve");
				}
				if(rs.getInt("leave_status")==4){
					dto.setLeaveStatus("Cancel Pending");
				}
				if(rs.getInt("leave_status")==5){
					dto.setLeaveStatus("Cancel Approved");
				}

				System.out.println("   "+dto.getLeaveStatus());

				dto.setLeaveName(rs.getString("lt.leave_name"));    
				dto.setBranchOfficeId(rs.getInt("la.branch_office_id"));
				dto.setEmployeeRefId(rs.getString("e1.employee_id"));
				return dto;
			}
		});
	}


	@Override
	public int cancelRequestForLeave(final LeaveDto dto)throws Exception
	{
		// Moves one application to status 4, labelled Cancel Pending by the list mappers, whatever
		// its current status, and returns the rows changed; branch and employee are only printed.
		System.out.println("  "+dto.getId()+"          "+dto.getBranchOfficeId()+"           "+dto.getEmployeeId());
		String sql="update leave_application set leave_status=4 where id=?";
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}

	@Override
	public int insertAssignLeaveDetails(LeaveDto dto) throws Exception {

		// Creates a leave allotment: the leave type id comes from getLeaveId(), status starts at
		// 0, and create_date and last_update both take the current time. Returns the row count, 1
		// when the row is written.
		String sql = "INSERT INTO `leave_designtion`(`leave_type_id`,`department_id`,`designation_id`,`number_of_days`,`created_by`,`branch_office_id`,`create_date`,`last_update`,`status`) VALUES (?,?,?,?,?,?,?,?,?)"; 
		return this.jdbcTemplate.update(sql, new Object[]{dto.getLeaveId(), dto.getDepartmentId(), dto.getDesignationId(), dto.getNumberOfDay(), dto.getCreatedBy(), dto.getBranchOfficeId(),AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), 0});
	}
	//LIST ASSIGNED LEAVE
	@Override
	public List<LeaveDto> assignDetailListLeave(LeaveDto dto, int from, int to) throws Exception {
		// Pages through the allotments created by dto.getCreatedBy() in the branch, with optional
		// prefix filters on leave name, department name and job title. The count repeats the joins
		// and WHERE clause with the same params, so dto.getRecords() matches the filtered rows.
		System.out.println(" "+dto.getBranchOfficeId()+"   "+dto.getCreatedBy());
		String order="";
		String where=" where ld.branch_office_id = "+dto.getBranchOfficeId()+" and ld.created_by="+dto.getCreatedBy() ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			// Without a usable sidx the newest allotment comes first.
			order=" ORDER BY ld.id DESC";
		}
		if(dto.getLeaveName()!=null && !dto.getLeaveName().trim().equals("")){
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			params.add(dto.getLeaveName().trim()+"%");
		}
		if(dto.getDepartmentName()!=null && !dto.getDepartmentName().trim().equals("")){   		  
			where = sqlQuery.where(where, " d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim()+"%");
		}  	
		if(dto.getDesignationName()!=null && !dto.getDesignationName().trim().equals("")){   		  
			where = sqlQuery.where(where, " de.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}  	    
		final    
		String sql=" select "+
				" ld.id,"+ 
				" d.department_name, "+
				" de.job_title, "+
				" lt.leave_name, "+
				" ld.number_of_days "+
				" from leave_designtion as ld"+ 
				"  inner join  department as d "+
				" on ld.department_id=d.id "+
				" inner join designation as de "+ 
				" on  ld.designation_id=de.id "+
				" inner join leave_type as lt "+ 
				" on  ld.leave_type_id=lt.id"

				+ where +""+order+" LIMIT "+from+" ,"+to;
		System.out.println(" "+sql);
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from leave_designtion as ld"+
				" inner join  department as d "+
				" on ld.department_id=d.id "+
				" inner join designation as de "+ 
				" on  ld.designation_id=de.id "+
				" inner join leave_type as lt"+ 
				" on  ld.leave_type_id=lt.id" +
				where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("ld.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title")); 
				dto.setNumberOfDay(rs.getInt("ld.number_of_days")); 

				return dto;
			}

		});

	}

	//DELETE ASSIGN LEAVE
	@Override
	public int deleteAssignLeave(final LeaveDto dto) throws Exception {
		// Deletes one allotment by id alone, with no branch or creator condition, and returns the
		// row count.
		System.out.println("deleteAssignLeave   "+dto.getId());
		String sql = "delete from leave_designtion  where id=?";
		return jdbcTemplate.update(sql, new Object[]{dto.getId()});  
	}
	//VIEWBY ID
	@Override
	public LeaveDto assignDetailByIdLeave(final LeaveDto dto) throws Exception {
		// Loads one allotment of the branch into the dto passed in and returns it. The leave type
		// id lands in leaveTypeId, while insertAssignLeaveDetails and updateAssignLeaveDetails
		// read it from getLeaveId(), so reusing this dto for an update needs leaveId set. No match
		// throws EmptyResultDataAccessException.
		System.out.println("  "+dto.getId() +"  "+dto.getBranchOfficeId());
		final String sql = " select "+
				" ld.id, "+
				" d.id, "+
				" de.id,"+
				"lt.id, "+

				" d.department_name, "+
				" de.job_title, "+
				" lt.leave_name, "+
				" ld.number_of_days "+
				" from leave_designtion as ld"+ 
				"  inner join  department as d "+
				" on ld.department_id=d.id "+
				" inner join designation as de "+ 
				" on  ld.designation_id=de.id "+
				" inner join leave_type as lt "+ 
				" on  ld.leave_type_id=lt.id"+
				" where ld.branch_office_id = ? and ld.id=?";

		System.out.println("getLeaveApplicationRecord "+sql);
		return jdbcTemplate.queryForObject(sql,new Object[]{dto.getBranchOfficeId(),dto.getId()},new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("ld.id"));

				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setLeaveTypeId(rs.getInt("lt.id"));
				dto.setDepartmentId(rs.getInt("d.id"));
				dto.setDesignationId(rs.getInt("de.id"));
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title")); 
				dto.setNumberOfDay(rs.getInt("ld.number_of_days")); 

				return dto;
			}
		});
	}

	//Update Leave
	@Override
	public int updateAssignLeaveDetails(LeaveDto dto) throws Exception 
	{
		// Rewrites type, department, designation, days and last_update of one allotment by id
		// only, again taking the leave type from getLeaveId(). Returns the row count, 0 for an
		// unknown id.
		String sql = "UPDATE `leave_designtion` SET `leave_type_id` = ?,`department_id` = ?,`designation_id` = ?,`number_of_days` = ?, `last_update` = ?" 
				+ "WHERE `id`=?"; 

		System.out.println("Update "+sql);
		return jdbcTemplate.update(sql, new Object[]{dto.getLeaveId(), dto.getDepartmentId(), dto.getDesignationId(), dto.getNumberOfDay(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), dto.getId()});
	}

	@Override
	public boolean assignLeaveAllReadyExist(final LeaveDto dto) throws Exception {
		// Reports whether an allotment exists for this leave type, department, designation and
		// branch by reading its id into dto.setId, which overwrites the caller's id.
		// queryForObject throws EmptyResultDataAccessException when no allotment matches and
		// IncorrectResultSizeDataAccessException when several do, so false comes back only for a
		// single matching row whose id is not above 0.
		System.out.println(dto.getLeaveId()+" :::::::::::::::::::: "+dto.getDepartmentId()+"::::::::: "+dto.getDesignationId());
		boolean valid = false;
		String sql = "select * from  leave_designtion where leave_type_id = ? " +
				" and department_id = ? " +
				" and designation_id = ? " +
				" and branch_office_id= ? ";

		System.out.println("  "+sql);

		// The object returned by queryForObject is not kept; the found id reaches the check below
		// only through dto.setId.
		jdbcTemplate.queryForObject(sql, new Object[]{dto.getLeaveId(), dto.getDepartmentId(), dto.getDesignationId(), dto.getBranchOfficeId()}, new RowMapper<LeaveDto>() {

			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				if(rs!=null){
					dto.setId(rs.getInt("id"));
				}else{
					dto.setId(0);
				}
				return dto;
			}
		});
		System.out.println(" "+dto.getId());
		if(dto.getId() > 0)
			valid = true;
		return valid;
	}

	@Override
	public List<LeaveDto> assignLeaveListByDesignation(LeaveDto dto) throws Exception {
		// Returns, for each allotment of the designation, balance figures for the employee
		// dto.getCreatedBy(), used as emp_id in every subquery. Day rows count 1 when
		// leave_type_day is 3 and 0.5 otherwise, and only applications with status 1 (Approve) are
		// summed. carry is 6 when the leave type has policy 6 and 0 otherwise; totalAssignLeave is
		// the month number times number_of_days; taken_leave is this month's approved days;
		// carry_forword is earlier months' allotment minus approved days in those months.
		String sql = "select  ld.id, "
				+" lt.leave_name, "
				+" ld.number_of_days, "
				
				+" IFNULL((SELECT  leave_policy_id FROM leave_type_policy WHERE  leave_type_id = ld.leave_type_id "
				+" AND leave_policy_id = 6), "
				+" 0) AS carry, "
				
				+" (MONTH(CURDATE()) * ld.number_of_days) As totalAssignLeave, "
				+" IF(IFNULL((SELECT  leave_policy_id FROM leave_type_policy WHERE leave_type_id = ld.leave_type_id "
				+" AND leave_policy_id = 6), 0) = '6', "
				+" (MONTH(CURDATE()) * ld.number_of_days) - IFNULL((SELECT  "
				+" SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count"
				+" FROM "
				+" leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE lap.leave_type_id = ld.leave_type_id "
				+" and MONTH(CURDATE())>= MONTH(lad.leave_date) "
				+" and lap.emp_id ="+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+" 0), "
				+" ld.number_of_days - IFNULL((SELECT "
				+"  SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+" FROM leave_application_days lad "
				+"  INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+"WHERE MONTH(CURDATE())<= MONTH(lad.leave_date) "
				+"  AND lap.leave_type_id = ld.leave_type_id "
				+"    and lap.emp_id ="+dto.getCreatedBy()+" "
				+"  and lap.leave_status = 1), 0)) AS leave_balance, "
				+ "IFNULL((SELECT   SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+" FROM  leave_application_days lad "
				+"  INNER JOIN  leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date) = MONTH(CURDATE()) "
				+" AND lap.leave_type_id = ld.leave_type_id "
				+" and lap.emp_id = "+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+"  0) AS taken_leave, "
				+" (((MONTH(CURDATE()) - 1) * ld.number_of_days)) - IFNULL((SELECT  "
				+"  SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+"  FROM leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date) < MONTH(CURDATE()) "
				+" AND lap.leave_type_id = ld.leave_type_id "
				+" and lap.emp_id = "+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+" 0) AS carry_forword, "
				//ENCASHMENT DAYS
				+ "  (select  sum(encashed_days) from leave_encashment as le "
				+" inner join leave_type as lt1 ON le.leave_type_id = lt1.id "
				+" where le.emp_id = "+dto.getCreatedBy()+" "
				+"  and lt1.id = lt.id "
				+"      and encashment_status = 1) as enchashed_days, "
				//STATUS
				+ "  (select  le.`encashment_status` "
				+" from leave_encashment as le "
				+" inner join  leave_type as lt1 ON le.leave_type_id = lt1.id "
				+" where le.emp_id = "+dto.getCreatedBy()+" "
				+" and lt1.id = lt.id "
				+" AND le.id = (SELECT  MAX(leave_encashment.id) "
				+" FROM leave_encashment "
				+" inner join leave_type ON leave_encashment.leave_type_id = leave_type.id "
				+" where leave_encashment.emp_id = "+dto.getCreatedBy()+" "
				+"  and leave_type.id = lt.id "
				+" and encashment_status = 1)) as enchashed_status "
				
				+ "from leave_designtion as ld "
				+ "inner join  leave_type as lt "
				+ "ON ld.leave_type_id = lt.id "
				+ "where "
				+ "ld.designation_id = '"+dto.getDesignationId()+"' and (select Month(now()) <=(select MONTH(now())))";
		// leave_balance depends on carry: with policy 6 it is month number times number_of_days
		// minus approved days in months up to now, otherwise number_of_days minus approved days in
		// this and later months. Month tests compare MONTH() numbers only, so days of another year
		// with a qualifying month number count too. Example in month 4 with 2 days a month and
		// policy 6: two full days and one half day give 4 × 2 − 2.5 = 5.5.
		System.out.println("sql  in static data::::::::::::"+sql);
		return  jdbcTemplate.query(sql, new Object[0], new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// A fresh dto per row; the caller's designation id and employee id only served to
				// build the SQL.
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("ld.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setTotalAssignLeave(rs.getInt("totalAssignLeave"));
				dto.setNumberOfDay(rs.getInt("ld.number_of_days"));
				dto.setLeaveBalance(rs.getDouble("leave_balance"));
				dto.setLeaveTaken(rs.getDouble("taken_leave"));
				dto.setCarryForwardDays(rs.getInt("carry_forword"));
				dto.setEnchasdays(rs.getInt("enchashed_days"));
				// enchashed_status comes from the newest encashment with status 1, so it is 1 when
				// an approved encashment exists and SQL NULL otherwise, which getInt returns as 0.
				// The test therefore subtracts enchashed_days only with an approved encashment: a
				// balance of 5.5 with 1 encashed day becomes 4.5.
				int status=rs.getInt("enchashed_status");
					if(!((status==3)||(status==0))){
						dto.setLeaveBalance(dto.getLeaveBalance()-dto.getEnchasdays());
						System.out.println("In else left days::::::::::"+dto.getLeftDays());
					}
				System.out.println("getLeaveBalance "+dto.getLeaveBalance());
				return dto;
			}
		});
	}
	//EMPLOYEE LIST FOR LEAVE CARRY FOWORD
	@Override
	public List<LeaveDto> employeeLeaveCarryForword(LeaveDto dto, int from, int to) throws Exception {
		// Same per-allotment figures as assignLeaveListByDesignation, paged and sorted, but joined
		// with leave_type_policy and limited to policy 6, so only leave types with that policy
		// appear. The leave-name prefix is the only bound parameter, shared by the count and the
		// page.
		String where = "where ld.designation_id = '"+dto.getDesignationId()+"'  and ltp.leave_policy_id=6 and (select Month(now()) <=(select MONTH(now()))) ";
		String order = "";
		List<Object> params = new ArrayList<Object>();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY ld.id DESC";
		}

		if(dto.getLeaveName()!=null && !dto.getLeaveName().trim().equals("")){
			where += " and lt.leave_name like ?";
			params.add(dto.getLeaveName().trim()+"%");
		}
		String sql = "select  ld.id, "
				+" lt.leave_name, "
				+" ld.number_of_days, "
				
				+" IFNULL((SELECT  leave_policy_id FROM leave_type_policy WHERE  leave_type_id = ld.leave_type_id "
				+" AND leave_policy_id = 6), "
				+" 0) AS carry, "
				
				+" (MONTH(CURDATE()) * ld.number_of_days) As totalAssignLeave, "
				+" IF(IFNULL((SELECT  leave_policy_id FROM leave_type_policy WHERE leave_type_id = ld.leave_type_id "
				+" AND leave_policy_id = 6), 0) = '6', "
				+" (MONTH(CURDATE()) * ld.number_of_days) - IFNULL((SELECT  "
				+" SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count"
				+" FROM "
				+" leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE lap.leave_type_id = ld.leave_type_id "
				+" and MONTH(CURDATE())>= MONTH(lad.leave_date) "
				+" and lap.emp_id ="+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+" 0), "
				+" ld.number_of_days - IFNULL((SELECT "
				+"  SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+" FROM leave_application_days lad "
				+"  INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+"WHERE MONTH(CURDATE())<= MONTH(lad.leave_date) "
				+"  AND lap.leave_type_id = ld.leave_type_id "
				+"    and lap.emp_id = "+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), 0)) AS leave_balance, "
				+ "IFNULL((SELECT   SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+" FROM  leave_application_days lad "
				+"  INNER JOIN  leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date) = MONTH(CURDATE()) "
				+" AND lap.leave_type_id = ld.leave_type_id "
				+" and lap.emp_id = "+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+"  0) AS taken_leave, "
				+" (((MONTH(CURDATE()) - 1) * ld.number_of_days)) - IFNULL((SELECT  "
				+"  SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+"  FROM leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date) < MONTH(CURDATE()) "
				+" AND lap.leave_type_id = ld.leave_type_id "
				+" and lap.emp_id = "+dto.getCreatedBy()+" "
				+" and lap.leave_status = 1), "
				+" 0) AS carry_forword, "
				
				//ENCASHMENT DAYS
				+ "  (select  sum(encashed_days) from leave_encashment as le "
				+" inner join leave_type as lt1 ON le.leave_type_id = lt1.id "
				+" where le.emp_id = "+dto.getCreatedBy()+" "
				+"  and lt1.id = lt.id "
				+"      and encashment_status = 1) as enchashed_days, "
				//STATUS
				+ "  (select  le.`encashment_status` "
				+" from leave_encashment as le "
				+" inner join  leave_type as lt1 ON le.leave_type_id = lt1.id "
				+" where le.emp_id = "+dto.getCreatedBy()+" "
				+" and lt1.id = lt.id "
				+" AND le.id = (SELECT  MAX(leave_encashment.id) "
				+" FROM leave_encashment "
				+" inner join leave_type ON leave_encashment.leave_type_id = leave_type.id "
				+" where leave_encashment.emp_id = "+dto.getCreatedBy()+" "
				+"  and leave_type.id = lt.id "
				+" and encashment_status = 1)) as enchashed_status "
				+ "from leave_designtion as ld "
				
				+ " inner join  leave_type as lt ON ld.leave_type_id = lt.id"
				+ " inner join  leave_type_policy ltp on lt.id=ltp.leave_type_Id "
				+ where +" "+order+" LIMIT "+from+" ,"+to;
		System.out.println("Sql Query Employee carry Forword:::: "+sql+"  ");
		String query="select count(*)  from leave_designtion as ld "+ 
				" inner join  leave_type as lt ON ld.leave_type_id = lt.id "+
				" inner join  leave_type_policy ltp on lt.id=ltp.leave_type_Id " +where;
		dto.setRecords(jdbcTemplate.queryForInt(query, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("ld.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setNumberOfDay(rs.getInt("ld.number_of_days"));
				dto.setLeaveBalance(rs.getDouble("leave_balance"));
				dto.setCarryForwardDays(rs.getDouble("carry_forword"));
				dto.setLeaveTaken(rs.getDouble("taken_leave"));
				// cfType is set to Monthly on every row.
				dto.setCfType("Monthly");
				dto.setEnchasdays(rs.getInt("enchashed_days"));
				int status=rs.getInt("enchashed_status");
				// When this month's approved days exceed the monthly allotment, the excess comes
				// out of carry forward: 2 days a month, 3 taken and 5 carried give an excess of 1
				// and a carry forward of 4.
				if(dto.getLeaveTaken()>dto.getNumberOfDay()){
					double current= dto.getLeaveTaken()-dto.getNumberOfDay();
					double c=dto.getCarryForwardDays()- current;
					dto.setCarryForwardDays(c);
				}
					
					// With an approved encashment, as explained in assignLeaveListByDesignation,
					// both carry forward and balance lose the encashed days: 4 carried and 2
					// encashed leave 2.
					if(!((status==3)||(status==0))){
					dto.setCarryForwardDays(dto.getCarryForwardDays()-dto.getEnchasdays());
					dto.setLeaveBalance(dto.getLeaveBalance()-dto.getEnchasdays());
						System.out.println("In else left days::::::::::"+dto.getLeftDays());
					}
				return dto;
			}
		});
	}

	
	@Override
	public int insertEncashmentLeave(LeaveDto dto) throws Exception {
		// Records an encashment request for the employee dto.getCreatedBy(), which fills both
		// emp_id and created_by; encashment_status is taken from the dto, status is 0, and both
		// timestamps are the current time.
		String sql = "INSERT INTO `leave_encashment`(`leave_type_id`,`emp_id`,`application_date`,`encashed_days`,`encashment_status`,`created_by`,`created_date`,`last_update`,`status`, `branch_office_id`) VALUES (?,?,?,?,?,?,?,?,?,?)"; 
		return this.jdbcTemplate.update(sql, new Object[]{dto.getLeaveTypeId(), dto.getCreatedBy(), dto.getEncashApplicationDate(), dto.getEncashDays(), dto.getEncashmentStatus(), dto.getCreatedBy(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), 0,dto.getBranchOfficeId()});
	}

	@Override
	public int updateEncashmentLeave(LeaveDto dto) throws Exception {
		System.out.println(" In Update Dao:::");
		// Changes leave type and encashed days of one request by id whatever its
		// encashment_status; returns the row count.
		String sql = "update `leave_encashment` set `leave_type_id`=?,`encashed_days`=?,`last_update`=?  where id= ? ";
		return jdbcTemplate.update(sql, new Object[]{dto.getLeaveTypeId(),dto.getEncashDays(),AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),dto.getId()});
	}

	@Override
	public int deleteEncashmentLeave(final LeaveDto dto) throws Exception {
		// Only requests in encashment status 0 or 2, labelled Pending and Hold by the list
		// mappers, are deleted; an approved or rejected request stays and the call returns 0.
		final String sql = "delete from leave_encashment where id=? and encashment_status in (0,2)";
		return jdbcTemplate.update(sql, new Object[]{dto.getId()});
	}

	@Override
	public List<LeaveDto> getEncashmentLeaveByEmpId(final LeaveDto dto)
			throws Exception {
		// Returns the policy-6 leave types allotted to the designation of employee
		// dto.getCreatedBy(), with the same SQL figures as the balance queries; the row mapper
		// then derives leftDays from carry forward, this month's taken days and approved
		// encashments.
		String sql = "select "
				+ "    ld.id, lt.id," + "    lt.leave_name,"
				+ "    ld.number_of_days,"
				+ "    IFNULL((SELECT " + "                        leave_policy_id "
				+ "                    FROM "
				+ "                        leave_type_policy "
				+ "                WHERE "
				+ "                    leave_type_id = ld.leave_type_id "
				+ "                        AND leave_policy_id = 6),"
				+ "            0) AS carry,"
				+ "    (MONTH(CURDATE()) * ld.number_of_days) As totalAssignLeave,\n"
				+ "    IF(IFNULL((SELECT \n"
				+ "                        leave_policy_id\n"
				+ "                    FROM\n"
				+ "                        leave_type_policy\n"
				+ "                    WHERE\n"
				+ "                        leave_type_id = ld.leave_type_id\n"
				+ "                            AND leave_policy_id = 6),\n"
				+ "                0) = '6',\n"
				+ "        (MONTH(CURDATE()) * ld.number_of_days) - IFNULL((SELECT \n"
				+ "                        SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                    FROM\n"
				+ "                        leave_application_days lad\n"
				+ "                            INNER JOIN\n"
				+ "                        leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                    WHERE\n"
				+ "                        lap.leave_type_id = ld.leave_type_id\n"
				+ "                            and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                            and lap.leave_status = 1),\n"
				+ "                0),\n"
				+ "        ld.number_of_days - IFNULL((SELECT \n"
				+ "                        SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                    FROM\n"
				+ "                        leave_application_days lad\n"
				+ "                            INNER JOIN\n"
				+ "                        leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                    WHERE\n"
				+ "                        MONTH(lad.leave_date) = MONTH(CURDATE())\n"
				+ "                            AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                            and lap.emp_id = 1\n"
				+ "                            and lap.leave_status = 1),\n"
				+ "                0)) AS leave_balance,\n"
				+ "    IFNULL((SELECT \n"
				+ "                    SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                FROM\n"
				+ "                    leave_application_days lad\n"
				+ "                        INNER JOIN\n"
				+ "                    leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                WHERE\n"
				+ "                    MONTH(lad.leave_date) = MONTH(CURDATE())\n"
				+ "                        AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                        and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                        and lap.leave_status = 1),\n"
				+ "            0) AS taken_leave,\n"
				+ "    (((MONTH(CURDATE()) - 1) * ld.number_of_days)) - IFNULL((SELECT \n"
				+ "                    SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                FROM\n"
				+ "                    leave_application_days lad\n"
				+ "                        INNER JOIN\n"
				+ "                    leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                WHERE\n"
				+ "                    MONTH(lad.leave_date) < MONTH(CURDATE())\n"
				+ "                        AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                        and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                        and lap.leave_status = 1),\n"
				+ "            0) AS carry_forword\n"
				+ " ,(select sum(encashed_days) from leave_encashment as le "
				+ "    inner join leave_type as lt1 ON le.leave_type_id  = lt1.id "
				+ " where le.emp_id="+dto.getCreatedBy()+" and lt1.id=lt.id and encashment_status=1 ) as enchashed_days\n"
				+ "  ,( select le.`encashment_status` from leave_encashment as le"
				+ "    inner join leave_type as lt1 ON le.leave_type_id  = lt1.id"
				+ "    where le.emp_id="+dto.getCreatedBy()+"  and lt1.id=lt.id "
				+ "    AND le.id=("
				+ "    SELECT MAX(leave_encashment.id) FROM leave_encashment"
				+ "    inner join leave_type  ON leave_encashment.leave_type_id  = leave_type.id"
				+ "    where leave_encashment.emp_id="+dto.getCreatedBy()+" "
				+ "    and leave_type.id=lt.id  and encashment_status=1  )) as enchashed_status"
				+ " from"
				+ "    leave_designtion as ld\n"
				+ "        inner join\n"
				+ "    leave_type as lt ON ld.leave_type_id = lt.id\n"
				+ "        inner join\n"
				+ "    leave_type_policy ltp ON lt.id = ltp.leave_type_Id\n" + " inner join employee AS emp ON emp.designation_id=ld.designation_id "
				+" where\n "
				+" emp.id="+dto.getCreatedBy()+""
				+ "        and ltp.leave_policy_id = 6";
		
		System.out.println("query for sql:::::::"+sql);
		// Uses the query form without parameters, since every value is already concatenated into
		// the SQL.
		return jdbcTemplate.query(sql, new RowMapper<LeaveDto>(){

			@Override
			public LeaveDto mapRow(ResultSet rs, int i) throws SQLException {
			
				LeaveDto dto = new LeaveDto();
				dto.setLeaveDesignationId(rs.getInt("ld.id"));
				dto.setLeaveTypeId(rs.getInt("lt.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setCarryForwardDays(rs.getInt("carry_forword"));
				dto.setEnchasdays(rs.getInt("enchashed_days"));
				
				int status=rs.getInt("enchashed_status");
				
			    System.out.println("GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG:::::::::::::"+rs.getString("enchashed_status")+"  ::::::::::::Ca "+dto.getCarryForwardDays()+":::::::::En "+dto.getEnchasdays()  +"  :::::: " +status+":::"+dto.getLeaveName());
				dto.setNumberOfDay(rs.getInt("ld.number_of_days"));
				dto.setLeaveTaken(rs.getDouble("taken_leave"));
				// Excess taken days reduce carry forward, and leftDays starts at the reduced
				// value: 2 days a month, 3 taken and 6 carried give 6 − 1 = 5.
				if(dto.getLeaveTaken()>dto.getNumberOfDay()){
					System.out.println("leave taken"+dto.getLeaveTaken()+"Number of days"+dto.getNumberOfDay()); 
					double current= dto.getLeaveTaken()-dto.getNumberOfDay();
					System.out.println("Current"+current);
					double c=dto.getCarryForwardDays()- current;
					System.out.println("C::::::::::::"+c);
					dto.setCarryForwardDays(c);
					dto.setLeftDays(c);
					System.out.println("In greater check:: leftdays"+dto.getLeftDays()+"Leave name"+dto.getLeaveName());
				}
				
					// With an approved encashment leftDays is carry forward minus encashed days, 5
					// − 2 = 3; otherwise leftDays is carry forward unchanged, which also covers
					// rows where no excess was found.
					if(!((status==3)||(status==0))){
						dto.setLeftDays(dto.getCarryForwardDays()-dto.getEnchasdays());
						System.out.println("In ench gretaer 0:: leftdays"+dto.getLeftDays()+"Leave name"+dto.getLeaveName());
					}else{
						System.out.println("In if::::::::::");
						dto.setLeftDays(dto.getCarryForwardDays());
						System.out.println("In ench 3 and 0:: leftdays"+dto.getLeftDays()+"Leave name"+dto.getLeaveName());
					}
					
					
				return dto;
			}
		
	
		
		});
	}

	@Override
	public LeaveDto getBalanceDays(final LeaveDto dto) {
		
		// Computes the same carry-forward figures as getEncashmentLeaveByEmpId for the single
		// leave type dto.getLeaveTypeId() and writes them into the dto passed in. No excess-taken
		// deduction is made here: leftDays is carry forward, less encashed days when an approved
		// encashment exists. queryForObject throws when no policy-6 allotment of that type matches
		// the employee, or when more than one row does.
		String sql = "select "
				+ "    ld.id, lt.id," + "    lt.leave_name,"
				+ "    ld.number_of_days,"
				+ "    IFNULL((SELECT " + "                        leave_policy_id "
				+ "                    FROM "
				+ "                        leave_type_policy "
				+ "                WHERE "
				+ "                    leave_type_id = ld.leave_type_id "
				+ "                        AND leave_policy_id = 6),"
				+ "            0) AS carry,"
				+ "    (MONTH(CURDATE()) * ld.number_of_days) As totalAssignLeave,\n"
				+ "    IF(IFNULL((SELECT \n"
				+ "                        leave_policy_id\n"
				+ "                    FROM\n"
				+ "                        leave_type_policy\n"
				+ "                    WHERE\n"
				+ "                        leave_type_id = ld.leave_type_id\n"
				+ "                            AND leave_policy_id = 6),\n"
				+ "                0) = '6',\n"
				+ "        (MONTH(CURDATE()) * ld.number_of_days) - IFNULL((SELECT \n"
				+ "                        SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                    FROM\n"
				+ "                        leave_application_days lad\n"
				+ "                            INNER JOIN\n"
				+ "                        leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                    WHERE\n"
				+ "                        lap.leave_type_id = ld.leave_type_id\n"
				+ "                            and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                            and lap.leave_status = 1),\n"
				+ "                0),\n"
				+ "        ld.number_of_days - IFNULL((SELECT \n"
				+ "                        SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                    FROM\n"
				+ "                        leave_application_days lad\n"
				+ "                            INNER JOIN\n"
				+ "                        leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                    WHERE\n"
				+ "                        MONTH(lad.leave_date) = MONTH(CURDATE())\n"
				+ "                            AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                            and lap.emp_id = 1\n"
				+ "                            and lap.leave_status = 1),\n"
				+ "                0)) AS leave_balance,\n"
				+ "    IFNULL((SELECT \n"
				+ "                    SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                FROM\n"
				+ "                    leave_application_days lad\n"
				+ "                        INNER JOIN\n"
				+ "                    leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                WHERE\n"
				+ "                    MONTH(lad.leave_date) = MONTH(CURDATE())\n"
				+ "                        AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                        and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                        and lap.leave_status = 1),\n"
				+ "            0) AS taken_leave,\n"
				+ "    (((MONTH(CURDATE()) - 1) * ld.number_of_days)) - IFNULL((SELECT \n"
				+ "                    SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count\n"
				+ "                FROM\n"
				+ "                    leave_application_days lad\n"
				+ "                        INNER JOIN\n"
				+ "                    leave_application lap ON lap.id = lad.leave_application_id\n"
				+ "                WHERE\n"
				+ "                    MONTH(lad.leave_date) < MONTH(CURDATE())\n"
				+ "                        AND lap.leave_type_id = ld.leave_type_id\n"
				+ "                        and lap.emp_id = '"+dto.getCreatedBy()+"'\n"
				+ "                        and lap.leave_status = 1),\n"
				+ "            0) AS carry_forword\n"
				+ " ,(select sum(encashed_days) from leave_encashment as le "
				+ "    inner join leave_type as lt1 ON le.leave_type_id  = lt1.id "
				+ " where le.emp_id="+dto.getCreatedBy()+" and lt1.id=lt.id and encashment_status=1) as enchashed_days\n"
				+ " ,( select le.`encashment_status` from leave_encashment as le"
				+ "    inner join leave_type as lt1 ON le.leave_type_id  = lt1.id"
				+ "    where le.emp_id="+dto.getCreatedBy()+"  and lt1.id=lt.id  "
				+ "    AND le.id=("
				+ "    SELECT MAX(leave_encashment.id) FROM leave_encashment"
				+ "    inner join leave_type  ON leave_encashment.leave_type_id  = leave_type.id"
				+ "    where leave_encashment.emp_id="+dto.getCreatedBy()+" "
				+ "    and leave_type.id=lt.id  and encashment_status=1 "
				+ "))"
				+ " as enchashed_status"
				+ " from"
				+ "    leave_designtion as ld\n"
				+ "        inner join\n"
				+ "    leave_type as lt ON ld.leave_type_id = lt.id\n"
				+ "        inner join\n"
				+ "    leave_type_policy ltp ON lt.id = ltp.leave_type_Id\n" + " inner join employee AS emp ON emp.designation_id=ld.designation_id "
				+" where\n "
				+" emp.id="+dto.getCreatedBy()+""
				+ "        and ltp.leave_policy_id = 6"
				+" and  lt.id="+dto.getLeaveTypeId();
		
		System.out.println("query for sql in edit:::::::"+sql);
		return jdbcTemplate.queryForObject(sql, new RowMapper<LeaveDto>(){

			@Override
			public LeaveDto mapRow(ResultSet rs, int i) throws SQLException {
			
				dto.setLeaveDesignationId(rs.getInt("ld.id"));
				dto.setLeaveTypeId(rs.getInt("lt.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setCarryForwardDays(rs.getInt("carry_forword"));
				dto.setEnchasdays(rs.getInt("enchashed_days"));
				
				int status=rs.getInt("enchashed_status");
				
			    System.out.println("GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG:::::::::::::"+rs.getString("enchashed_status")+"  ::::::::::::Ca "+dto.getCarryForwardDays()+":::::::::En "+dto.getEnchasdays()  +"  :::::: " +status+":::"+dto.getLeaveName());
				
					if(!((status==3)||(status==0))){
						dto.setLeftDays(dto.getCarryForwardDays()-dto.getEnchasdays());
						System.out.println("In else left days::::::::::"+dto.getLeftDays());
					}else{
						System.out.println("In if::::::::::");
						dto.setLeftDays(dto.getCarryForwardDays());
					}
					
					
				return dto;
			}
		
		});
	}

	/*
	 * ----------------------------LEAVE ENCASHMENT--------------------------
	 */

	@Override
	public List<LeaveDto> encashmentListLeave(LeaveDto dto, int from,int to) throws Exception {
		// Pages through the encashment requests of employee dto.getCreatedBy() in the branch,
		// newest first by default, with an optional leave-name prefix; the count uses the same
		// WHERE clause and params.
		System.out.println(" "+dto.getBranchOfficeId()+"   "+dto.getCreatedBy());
		String order="";
		String where=" where ec.branch_office_id = "+dto.getBranchOfficeId() + " and ec.emp_id=" + dto.getCreatedBy() ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY ec.id DESC";
		}
		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			// The leave type is not trimmed here, so surrounding spaces stay in the LIKE pattern.
			params.add(dto.getLeaveType()+"%");
		}
		
		String sql=" SELECT "
				+" ec.id ," 
				+" ec.leave_type_id," 
				+" ec.encashed_days, "
				+" ec.encashment_status, "
				+" ec.emp_id , "
				+" lt.leave_name,"
				 +"ec.branch_office_id,"
				 +" ec.application_date "
				 +" from leave_encashment as ec"
				 +" inner join leave_type as lt "
				 +" on lt.id=ec.leave_type_id "
				 + where +""+order+" LIMIT "+from+" ,"+to;
		System.out.println(" "+sql);
		dto.setRecords(jdbcTemplate.queryForInt("select "
				+" Count(*) "
				+" from leave_encashment as ec "
				+" inner join leave_type as lt "
				+" on lt.id=ec.leave_type_id "
				+ where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				 dto.setId(rs.getInt("ec.id"));
				 dto.setLeaveId(" ec.leave_type_id");
				 dto.setLeaveName(rs.getString("leave_name"));
				 dto.setEncashDays(rs.getDouble("ec.encashed_days"));
				 dto.setEncashApplicationDate(rs.getString("application_date"));
				 dto.setEmpId(rs.getInt("ec.emp_id"));
				 
				  // Encashment statuses 0 to 3 map to Pending, Approve, Hold and Rejected; other
				  // values leave the label unset.
				  if(rs.getInt("ec.encashment_status")==0){
					  dto.setEncashmentLeaveStatus("Pending");
			      }
				  if(rs.getInt("ec.encashment_status")==1){
					  dto.setEncashmentLeaveStatus("Approve");
			      }
				  if(rs.getInt("ec.encashment_status")==2){
					  dto.setEncashmentLeaveStatus("Hold");
			      }
				  if(rs.getInt("ec.encashment_status")==3){
					  dto.setEncashmentLeaveStatus("Rejected");
			      }
				  return dto;
			}
		});

	}

	@Override
	public LeaveDto encashmentRecordById(final LeaveDto dto) throws Exception 
	{
		// Loads one encashment of the branch and employee into the dto passed in, keeping the
		// numeric encashment_status rather than a label. All three ids are concatenated into the
		// SQL; no match throws EmptyResultDataAccessException.
		System.out.println("encashmentRecordById  ::: "+dto.getId());
		String sql=" SELECT "
				+" ec.id ," 
				+" ec.leave_type_id," 
				+" ec.encashed_days, " 
				+" ec.encashment_status, " 
				+" ec.emp_id , " 
				+" lt.leave_name," 
				+" ec.branch_office_id," 
				+"  ec.application_date " 
				+" from leave_encashment as ec " 
				+" inner join leave_type as lt "
				+" on lt.id=ec.leave_type_id  " 
				+" where ec.branch_office_id = "+dto.getBranchOfficeId() + 
				" and ec.emp_id="+ dto.getCreatedBy()+
				" and  ec.id="+dto.getId();
		System.out.println("encashment sql::::::::::::"+sql);
		return jdbcTemplate.queryForObject(sql,new Object[0],new RowMapper<LeaveDto>(){
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("ec.id"));
				dto.setLeaveTypeId(rs.getInt("ec.leave_type_id"));
				dto.setLeaveName(rs.getString("leave_name"));
				dto.setEncashDays(rs.getDouble("ec.encashed_days"));
				dto.setEncashApplicationDate(rs.getString("application_date"));
				dto.setEncashmentStatus(rs.getInt("ec.encashment_status"));
				return dto;
			}

		});
	}
	
	@Override
	public boolean isleaveEncashmentAllReadyExist(LeaveDto dto) throws Exception 
	{
		// Only the month is compared: current_date is today in "yyyy:MM:dd" form and its MONTH()
		// is matched against MONTH(application_date), so a request from the same month number of
		// an earlier year also counts.
		String current_date=AppsDate.getToday("yyyy:MM:dd");
		System.out.println(dto.getLeaveId()+" :::::::::::::::::::: "+dto.getDepartmentId()+"::::::::: "+dto.getDesignationId());
		
			boolean valid = false;
		// Requests in status 3 or 1 (Rejected, Approve) are excluded, so true means the employee
		// already has a request in another status, such as Pending or Hold, for this leave type
		// this month. The count is also left in dto.getRecords().
		String sql = "select COUNT(*) from  leave_encashment where emp_id="+dto.getCreatedBy()+" and leave_type_id="+ dto.getLeaveTypeId()+" and Month(application_date)=Month('" +current_date+"')"+
		" and encashment_status NOT IN (3,1)";
		System.out.println("Sql of enchasment:::::::"+sql);
		dto.setRecords(jdbcTemplate.queryForInt(sql));
		
		if(dto.getRecords() >0){
			valid = true;
			System.out.println(valid+":::::::::::::::::: valid");	
		}
		return valid;
	}

	@Override
	public int isLeaveEncashmentUpdateAlreadyExists(final LeaveDto dto) {
		// The method returns the number of matching rows and leaves the dto untouched.
		String sql = " select * from  leave_encashment where emp_id=? and leave_type_id=?";
		// emp_id comes from the trimmed getTempString() and the leave type from getTempId(); a
		// null temp string throws a NullPointerException before the query runs.
		List<LeaveDto> found = jdbcTemplate.query(sql, new Object[]{dto.getTempString().trim(),dto.getTempId()}, new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				return dto;
			}
		});
		return found.size();
	}

	@Override
	public List<LeaveDto> encashmentListEmpApprovalLeave(LeaveDto dto,
			int from, int to) {
		// Lists encashment requests of every employee in the branch for approval, with employee,
		// department and designation names and filters that mirror applicationListLeave. Name,
		// department and designation searches reset the offset to 0; the reference-id and
		// leave-type filters keep it.
		System.out.println(" "+dto.getBranchOfficeId()+"   "+dto.getCreatedBy());
		String order="";
		String where=" where ec.branch_office_id = "+dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY ec.id DESC";
		}
		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			params.add(dto.getLeaveType().trim()+"%");
		}
		if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
			from=0;
			String[] name =dto.getEmployeeName().split(" ");
			// Two or more words search first_name with the first word and last_name with the last,
			// so "alpha beta gamma" uses "alpha%" and "gamma%"; one word may match either column
			// and is bound twice.
			if(name.length > 1) {
			where = sqlQuery.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
			params.add(name[0]+"%");
			params.add(name[name.length- 1]+"%");
			} else {
			where = sqlQuery.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
			params.add(dto.getEmployeeName().trim()+"%");
			params.add(dto.getEmployeeName().trim()+"%");
			}
		}
		if(dto.getDepartmentSearch()!=null && !dto.getDepartmentSearch().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " d.department_name LIKE  ? ");
			params.add(dto.getDepartmentSearch().trim()+"%");
		}
		if(dto.getDesignationName()!=null && !dto.getDesignationName().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " ds.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}
		if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
			where = sqlQuery.where(where, "( e.employee_id Like ? )");
			params.add(dto.getEmployeeRefId().trim()+"%");
		}
		String sql=" SELECT "
				+" ec.id ," 
				+" ec.leave_type_id," 
				+" ec.encashed_days, "
				+" ec.encashment_status, "
				+" ec.emp_id , "
				+" lt.leave_name,"
				 +"ec.branch_office_id,"
				 +" e.first_name,"
				 +" e.last_name,"
				 +" ec.application_date,d.department_name,ds.job_title "
				 +" from leave_encashment as ec"
				 +" inner join leave_type as lt "
				 +" on lt.id=ec.leave_type_id "
				 +" inner join employee as e ON e.id = ec.emp_id"
				 +" inner join department d on d.id=e.department_id"
				 +" inner join designation ds on ds.id=e.designation_id"
				 + where +""+order+" LIMIT "+from+" ,"+to;
		// The count has the same joins, WHERE clause and params as the page query, so
		// dto.getRecords() matches the filtered requests.
		String sql2 =" select count(*) "
				 +" from leave_encashment as ec"
				 +" inner join leave_type as lt "
				 +" on lt.id=ec.leave_type_id "
				 +" inner join employee as e ON e.id = ec.emp_id"
				 +" inner join department d on d.id=e.department_id"
				 + " inner join designation ds on ds.id=e.designation_id"
				 +  where ;
		dto.setRecords(jdbcTemplate.queryForInt(sql2, params.toArray()));
		System.out.println("WorkShift Employee::::::::::::: "+sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				 dto.setId(rs.getInt("ec.id"));
				 dto.setLeaveId(" ec.leave_type_id");
				 dto.setLeaveName(rs.getString("leave_name"));
				 dto.setEncashDays(rs.getDouble("ec.encashed_days"));
				 dto.setDepartmentName(rs.getString("d.department_name")); 
				 dto.setDesignationName(rs.getString("ds.job_title"));
				 dto.setEncashApplicationDate(rs.getString("application_date"));
				 dto.setEmpId(rs.getInt("ec.emp_id"));
				 dto.setEmployeeName(rs.getString("e.first_name") +"  "+ rs.getString("e.last_name"));
				  if(rs.getInt("ec.encashment_status")==0){
					  dto.setEncashmentLeaveStatus("Pending");
			      }
				  if(rs.getInt("ec.encashment_status")==1){
					  dto.setEncashmentLeaveStatus("Approve");
			      }
				  if(rs.getInt("ec.encashment_status")==2){
					  dto.setEncashmentLeaveStatus("Hold");
			      }
				  if(rs.getInt("ec.encashment_status")==3){
					  dto.setEncashmentLeaveStatus("Rejected");
			      }
				  return dto;
			}
		});
	}

	@Override
	public int changeStatusEncashmentLeave(final LeaveDto dto) {
		// Sets status and remark on the listed encashment requests and returns the rows changed;
		// requests already in 1 or 3 (Approve, Rejected) keep their status. The remark is not
		// trimmed and may be null, which setString writes as SQL NULL.
		System.out.println("getLeaveStatusAppId  "+dto.getLeaveStatusAppId()+"    getLeaveStatusId "+dto.getLeaveStatusId());
		// Ids are split and bound as in the leave-status update: "7,9" gives "?,?" and parameters
		// 4 and 5.
		final List<String> appIds = idValues(dto.getLeaveStatusAppId());
		final String sql = " UPDATE leave_encashment "
				+" SET "
				+" `encashment_status`=?, "
				+" `encashment_remarks`=?, "
				+" `last_update`=? "
				+" WHERE id IN ("+placeholders(appIds.size())+") "
				+ "and encashment_status not in('1','3')";
		System.out.println("SQL::  "+sql);
		return jdbcTemplate.update(       
				new PreparedStatementCreator() {
					public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
						PreparedStatement ps = connection.prepareStatement(sql);
						ps.setInt(1,dto.getLeaveStatusId());
						ps.setString(2,dto.getLeaveRemark());
						ps.setString(3,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						for (int i = 0; i < appIds.size(); i++) {
							ps.setString(4 + i, appIds.get(i));
						}
						return ps;
					}
				}
				);
	}

	@Override
	public int changeStatuApprovalCancelLeave(final LeaveDto dto)
			throws Exception {
		// Sets a status and remark on the listed applications unless they are already in status 5
		// (Cancel Approved); any other current status, approved ones included, is overwritten.
		// Returns the rows changed, and ids are bound as in the other status updates.
		System.out.println("getLeaveStatusAppId  "+dto.getLeaveStatusAppId()+"    getLeaveStatusId "+dto.getLeaveStatusId());
		final List<String> appIds = idValues(dto.getLeaveStatusAppId());
		final String sql = " UPDATE leave_application "
				+" SET "
				+" `leave_status`=?, "
				+" `remark`=?, "
				+" `last_update`=? "
				+" WHERE id IN ("+placeholders(appIds.size())+") "
				+ "and leave_status not in('5')";
		System.out.println("SQL::  "+sql);
		return jdbcTemplate.update(       
				new PreparedStatementCreator() {
					public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
						PreparedStatement ps = connection.prepareStatement(sql);
						ps.setInt(1,dto.getLeaveStatusId());
						ps.setString(2,dto.getLeaveRemark());
						ps.setString(3,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						for (int i = 0; i < appIds.size(); i++) {
							ps.setString(4 + i, appIds.get(i));
						}
						return ps;
					}
				}
				);
	}

	@Override
	public List<LeaveDto> getDetailForDashboardLeave(LeaveDto dto)
	{
		System.out.println(" "+dto.getBranchOfficeId());
		// Counts today's approved leave days per department for the branch, today being formatted
		// as "yyyy-MM-dd" and compared to lad.leave_date. Grouping by department name yields one
		// row per department, and departments with no approved leave today do not appear.
		String where=" WHERE  "
				+ " lad.leave_date='"+AppsDate.getToday("yyyy-MM-dd")+"' "
				+" AND lad.branch_office_id= "+dto.getBranchOfficeId()
				+" AND la.leave_status =1" // IF leave status == Approve
				+" group by d.department_name";
		String sql= " SELECT "
					+" lad.id, "
					+" d.department_name, "
					+" COUNT(*) AS leaves_no "
					+" FROM leave_application_days AS lad "
					+" INNER JOIN leave_application AS la ON la.id=lad.leave_application_id"
					+" INNER JOIN employee AS e ON e.id=la.emp_id "
					+" INNER JOIN department AS d ON d.id=e.department_id "
					+where;
		System.out.println(" SQL of leave"+sql);
		return  jdbcTemplate.query(sql,new Object[0], new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("lad.id"));
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setNumberOfLeave(rs.getInt("leaves_no"));
				
				return dto;
			}
		});
	}

	@Override
	public LeaveDto checkLeaveStatus(LeaveDto dto) throws Exception {
		// Returns a new dto holding only the application's leave_status in leaveStatusId and its
		// created_by in tempCreatedBy; the caller's dto is left as it was. No row throws
		// EmptyResultDataAccessException.
		String query="SELECT `id`,`leave_status`,created_by "
				+" FROM `leave_application` "
				+" WHERE id='"+dto.getId()+"'";
		return jdbcTemplate.queryForObject(query , new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int i) throws SQLException {
				final LeaveDto dto = new LeaveDto();
				dto.setLeaveStatusId(rs.getInt("leave_status"));
				dto.setTempCreatedBy(rs.getInt("created_by"));
				return dto;
			}
		});
	}

	@Override
	public int deleteLeaveApplication(LeaveDto dto) throws Exception {
		// Deletes only the leave_application row, with no creator condition and without touching
		// its leave_application_days rows, unlike deleteApplicationLeaveById; returns the row
		// count.
		String sql="DELETE FROM `leave_application` "
				+" WHERE id='"+dto.getId()+"'";
		return jdbcTemplate.update(sql);
	}
	
	
	@Override
	public LeaveDto checkEncashmentStatus(LeaveDto dto) throws Exception {
		
		// Returns a new dto carrying only the encashment_status of the given request; no row
		// throws EmptyResultDataAccessException.
		String sql="SELECT `encashment_status` FROM `leave_encashment` WHERE id='"+dto.getId()+"'";
		
		return jdbcTemplate.queryForObject(sql, new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int i) throws SQLException {
				final LeaveDto dto = new LeaveDto();
				dto.setEncashmentStatus(rs.getInt("encashment_status"));
				return dto;
			}
		});
	}
	@Override
	public boolean checkEmpShift(LeaveDto dto) throws Exception {
		
		// The parameter is reassigned to the query result, so the caller's dto is left unchanged
		// and emp_shift_id travels in id. A NULL shift reads as 0 and gives false, while a missing
		// employee throws instead of returning false.
		String sql="SELECT  `emp_shift_id` FROM `employee` WHERE  `id` ="+dto.getCreatedBy();
		
		dto = jdbcTemplate.queryForObject(sql, new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int i) throws SQLException {
				final LeaveDto dto = new LeaveDto();
				dto.setId(rs.getInt("emp_shift_id"));
				return dto;
			}
		});
		if(dto.getId()>0){
			return true;
		}else{
			return false;	
		}
	}
	@Override
	public List<LeaveDto> employeeApprovalReportLeave(LeaveDto dto, int from,
			int to) {
		System.out.println("Branch office id::: "+dto.getBranchOfficeId());
		 String order=""; 
		 // Report of approved applications (status 1) in the branch, with optional name,
		 // reference-id and leave-type prefix filters and a date range. Only the employee-name
		 // search resets the offset to 0.
		 String where=" where la.branch_office_id = "+dto.getBranchOfficeId()+" and leave_status =1";
		 List<Object> params = new ArrayList<Object>();
		 SQLQuery sqlQuery = new SQLQuery();
		 if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
		 if(dto.getSord().equalsIgnoreCase("desc")){
		 order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
		 }else if(dto.getSord().equalsIgnoreCase("asc")){
		 order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
		 }    
		 }else{
		 order=" ORDER BY id DESC";
		 }
		 if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
			 System.out.println("we are in if condition");
		 String[] name =dto.getEmployeeName().trim().split(" ");
		 from=0;
				from=0;
				if(name.length >1) {
				where = sqlQuery.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
				} else {
				where = sqlQuery.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim()+"%");
				params.add(dto.getEmployeeName().trim()+"%");
				}
		 }
		 if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
		 where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
		 params.add(dto.getEmployeeRefId().trim()+"%");
		 }
		 if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
		 where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
		 params.add(dto.getLeaveType().trim()+"%");
		 }
		 if(dto.getFromDate()!=null && !dto.getFromDate().trim().equals("")){   
		 where = sqlQuery.where(where, " la.from_date >= ? ");
		 // The range keeps applications lying wholly inside it: from_date on or after the given
		 // from date and to_date on or before the given to date. Unlike the to date, the from date
		 // is bound untrimmed.
		 params.add(dto.getFromDate());
		
		 }    
		 if(dto.getToDate()!=null && !dto.getToDate().trim().equals("")){    
		 where = sqlQuery.where(where, " la.to_date <= ? ");
		 params.add(dto.getToDate().trim());
		 }    
		String sql = "SELECT "
				+ " la.id,"
				+ " la.application_date, "
				+ " la.from_date,"
				+ "la.to_date,"
				+ "la.number_of_days,"
				+ "la.reason,"
				+ "la.leave_status,"
				+ "la.remark,"
				+ "la.emp_id,"
				+ "la.leave_type_id,"
				+ "la.reporting_emp_id,"
				+ "la.branch_office_id,"
				+ "la.created_by, "
				+ "la.create_date, "
				+ "la.last_update, "
				+ "lt.leave_name, "
				+ "e.first_name, "
				+ "e.last_name,"
				+" e.employee_id "
				+ " FROM leave_application as la "
				+ " inner join leave_type as lt "
				+ " ON la.leave_type_id = lt.id"
				+ " inner join employee as e "
				+ " ON la.emp_id = e.id"
				+ where +""+order+" LIMIT "+from+" ,"+to;
		
		System.out.println("my squery "+sql);
		// The count joins the same tables as the page and reuses where and params, so the total
		// reflects every filter.
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from leave_application as la "
						+" inner join leave_type as lt "
						+" ON la.leave_type_id = lt.id "
						+" inner join   employee as e on la.emp_id=e.id"+ where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
		@Override
		public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		LeaveDto dto   = new LeaveDto();
		dto.setId(rs.getInt("la.id"));
		dto.setApplicationDate(rs.getString("la.application_date"));
		dto.setFromDate(rs.getString("la.from_date"));
		dto.setLeaveDays(rs.getDouble("la.number_of_days"));
		dto.setToDate(rs.getString("la.to_date"));
		dto.setLeaveReason(rs.getString("la.reason"));
		if(rs.getInt("la.leave_status")==0){
		dto.setLeaveStatus("Pending");
		}
		if(rs.getInt("la.leave_status")==1){
		dto.setLeaveStatus("Approve");
		}
		if(rs.getInt("la.leave_status")==2){
		dto.setLeaveStatus("Hold");
		}
		if(rs.getInt("la.leave_status")==3){
		dto.setLeaveStatus("Rejected");
		}
		if(rs.getInt("la.leave_status")==4){
		dto.setLeaveStatus("Cancel Pending");
		}
		if(rs.getInt("la.leave_status")==5){
		dto.setLeaveStatus("Cancel Approved");
		}
		dto.setLeaveRemark(rs.getString("la.remark"));
		dto.setEmployeeId(rs.getInt("la.emp_id"));
		dto.setLeaveTypeId(rs.getInt("la.leave_type_id"));
		dto.setReportToEmployeeId(rs.getInt("la.reporting_emp_id"));
		dto.setCreateDate(rs.getString("la.create_date"));
		dto.setLastUpdate(rs.getString("la.last_update"));
		dto.setLeaveName(rs.getString("lt.leave_name"));
		dto.setBranchOfficeId(rs.getInt("la.branch_office_id"));
		dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
		dto.setEmployeeRefId(rs.getString("e.employee_id"));
		return dto;
		}
		});
		}
	
	@Override
	public List<LeaveDto> employeeListBalanceLeave(LeaveDto dto, int from,int to) throws Exception {
		// Lists, for every employee of the branch, each allotment of that employee's designation
		// with figures correlated on emp.id, using the formulas of assignLeaveListByDesignation
		// with two differences in leave_balance: under policy 6 all approved days are subtracted
		// regardless of month, otherwise only the current month's. The count uses the same joins
		// and WHERE, so it counts employee and allotment pairs.
		System.out.println(" "+dto.getBranchOfficeId());
		String order="";
		String where=" where ld.branch_office_id = "+dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order= " ORDER BY "+orderColumn(dto.getSidx())+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+orderColumn(dto.getSidx())+" ASC ";
			}		 
		}else{
			order=" ORDER BY ld.id DESC";
		}
		if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
			from=0;
			String[] name =dto.getEmployeeName().trim().split(" ");
			if(name.length > 1) {
			where = sqlQuery.where(where, " emp.first_name LIKE  ? AND emp.last_name LIKE  ? ");
			params.add(name[0]+"%");
			params.add(name[name.length- 1]+"%");
			} else {
			where = sqlQuery.where(where, " ( emp.first_name LIKE  ? OR  emp.last_name LIKE  ? ) ");
			params.add(dto.getEmployeeName().trim()+"%");
			params.add(dto.getEmployeeName().trim()+"%");
			}
		}
		if(dto.getDepartmentSearch()!=null && !dto.getDepartmentSearch().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " de.department_name LIKE  ? ");
			params.add(dto.getDepartmentSearch().trim()+"%");
		}
		if(dto.getDesignationName()!=null && !dto.getDesignationName().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " deg.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}
		if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
			from=0;
			where = sqlQuery.where(where, " emp.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim()+"%");
		}
		if(dto.getLeaveType()!=null && !dto.getLeaveType().trim().equals("")){
			
			where = sqlQuery.where(where, " lt.leave_name LIKE  ? ");
			// Unlike the other filters here, the leave type is not trimmed before the % is added.
			params.add(dto.getLeaveType()+"%");
		}
		
		 String sql=" select ld.id, "
				+" lt.leave_name,"
				+" ld.number_of_days,"
				+" emp.first_name,"
				+" emp.last_name,"
				+" deg.job_title,"
				+" de.department_name, "
				
				+" IFNULL((SELECT "
				+" leave_policy_id"
				+" FROM leave_type_policy "
				+" WHERE leave_type_id=ld.leave_type_id AND leave_policy_id=6),0) AS carry, "
				+" (MONTH(CURDATE())*ld.number_of_days) As totalAssignLeave, "
				+" IF(IFNULL((SELECT leave_policy_id "
				+" FROM leave_type_policy "
				+" WHERE leave_type_id=ld.leave_type_id AND leave_policy_id=6),0) ='6', "
				
				+" (MONTH(CURDATE())*ld.number_of_days)-IFNULL((SELECT SUM(IF(lad.leave_type_day = '3', 1,0.5)) "
				+" As leave_count "
				+" FROM leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id =lad.leave_application_id "
				+" WHERE   lap.leave_type_id=ld.leave_type_id and lap.emp_id =emp.id and lap.leave_status=1),0), "
				+" ld.number_of_days-IFNULL((SELECT SUM(IF(lad.leave_type_day = '3', 1,0.5)) "
				+" As leave_count "
				+" FROM leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id =lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date)=MONTH(CURDATE())"
				+" AND lap.leave_type_id=ld.leave_type_id and lap.emp_id =emp.id and lap.leave_status=1),0)) AS leave_balance, "
				+" IFNULL((SELECT SUM(IF(lad.leave_type_day = '3', 1,0.5)) As leave_count "
				+" FROM leave_application_days lad"
				+" INNER JOIN leave_application lap ON lap.id =lad.leave_application_id"
				+" WHERE MONTH(lad.leave_date)=MONTH(CURDATE())"
				+" AND lap.leave_type_id=ld.leave_type_id and lap.emp_id =emp.id and lap.leave_status=1),0) AS taken_leave,"
				+" (((MONTH(CURDATE()) - 1) * ld.number_of_days)) - IFNULL((SELECT  "
				+" SUM(IF(lad.leave_type_day = '3', 1, 0.5)) As leave_count "
				+" FROM leave_application_days lad "
				+" INNER JOIN leave_application lap ON lap.id = lad.leave_application_id "
				+" WHERE MONTH(lad.leave_date) < MONTH(CURDATE()) "
				+" AND lap.leave_type_id = ld.leave_type_id "
				+" and lap.emp_id = emp.id " 
				+" and lap.leave_status = 1), "
				+" 0) AS carry_forword "
				//ENCASHMENT DAYS
				+" ,(select sum(encashed_days) from leave_encashment as le "
				+" inner join leave_type as lt1 ON le.leave_type_id  = lt1.id "
				+" where le.emp_id=emp.id and lt1.id=lt.id and encashment_status=1 ) as enchashed_days "
				//ENCASHMENT status
				+" ,( select le.`encashment_status` from leave_encashment as le "
				+" inner join leave_type as lt1 ON le.leave_type_id  = lt1.id "
				+" where le.emp_id=emp.id  and lt1.id=lt.id "
				+" AND le.id=(SELECT MAX(leave_encashment.id) FROM leave_encashment "
				+" inner join leave_type  ON leave_encashment.leave_type_id  = leave_type.id "
				+" where leave_encashment.emp_id=emp.id "
				+" and leave_type.id=lt.id  and encashment_status=1)) as enchashed_status "
				+" from "
				+" leave_designtion as ld "
				+" inner join  leave_type as lt ON ld.leave_type_id = lt.id "
				+" inner join employee AS emp ON emp.designation_id=ld.designation_id "
				+" inner join designation AS deg ON emp.designation_id=deg.id "
				+" inner join department  AS de ON emp.department_id=de.id "
				+ where +""+order+" LIMIT "+from+" ,"+to;
		
		System.out.println(" Leave Balance Query::"+sql);
		 String query="select count(*)  from "
				 +" leave_designtion as ld"
				 +" inner join  leave_type as lt ON ld.leave_type_id = lt.id "
				 +" inner join employee AS emp ON emp.designation_id=ld.designation_id "
				 +" inner join designation AS deg ON emp.designation_id=deg.id "
				 +" inner join department  AS de ON emp.department_id=de.id "
				 +where;
		dto.setRecords(jdbcTemplate.queryForInt(query, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveDto dto = new LeaveDto();
				dto.setFirstName(rs.getString("emp.first_name"));	
				dto.setLastName(rs.getString("emp.last_name"));
				dto.setId(rs.getInt("ld.id"));
				dto.setLeaveName(rs.getString("lt.leave_name")); 
				dto.setTotalAssignLeave(rs.getInt("totalAssignLeave"));
				dto.setNumberOfDay(rs.getInt("ld.number_of_days"));
				dto.setLeaveBalance(rs.getDouble("leave_balance"));
				dto.setLeaveTaken(rs.getDouble("taken_leave"));
				dto.setDepartmentName(rs.getString("de.department_name"));
				dto.setDesignationName(rs.getString("deg.job_title"));
				dto.setEnchasdays(rs.getInt("enchashed_days"));
				int status=rs.getInt("enchashed_status");
				dto.setCarryForwardDays(rs.getDouble("carry_forword"));
				// The carry-forward read from the result set is then reduced by the excess-taken
				// and encashment deductions.
				if(dto.getLeaveTaken()>dto.getNumberOfDay()){
					// For 2 days a month and 3 taken the excess is 1, so a carry forward of 5
					// becomes 4.
					double current= dto.getLeaveTaken()-dto.getNumberOfDay();
					double c=dto.getCarryForwardDays()- current;
					dto.setCarryForwardDays(c);
				}
					// enchashed_status is 1 or NULL read as 0, so this deduction happens only when
					// an approved encashment exists.
					if(!((status==3)||(status==0))){
						dto.setCarryForwardDays(dto.getCarryForwardDays()-dto.getEnchasdays());
						dto.setLeaveBalance(dto.getLeaveBalance()-dto.getEnchasdays());
								System.out.println("In else left days::::::::::"+dto.getLeftDays());
							}
					return dto;
				}
			});
	}

	@Override
	public List<LeaveDto> checkHolidayList(final LeaveDto dto) {
		// For each date of holiday dto.getId(), approve_holiday counts leave_application_days rows
		// of any employee, branch or status whose date is on or after that holiday date; each
		// count is returned in holidayId of a fresh dto. A holiday with no dates gives an empty
		// list.
		final String sql="SELECT leave_holiday_list_id,holiday_date,(select count(leave_date) from leave_application_days  where DATE(leave_date)>=DATE(holiday_date)) As approve_holiday  FROM leave_holiday_date WHERE leave_holiday_list_id="+dto.getId();
		System.out.println("Sql for check holiday:::::::"+sql);
		return jdbcTemplate.query(sql , new Object[0], new RowMapper<LeaveDto>() {
			@Override
			public LeaveDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				final LeaveDto dto= new LeaveDto();
				dto.setHolidayId(rs.getInt("approve_holiday"));
				return dto;
			}
		});
	}

	/**
	 * Quotes a sort column given by the client as a MySQL identifier: each dot-separated part is
	 * trimmed, has its backticks doubled and is wrapped in backticks, so "la.from_date" becomes
	 * `la`.`from_date`. Doubling keeps a part such as a`b inside one quoted name, as `a``b`.
	 */
	private static String orderColumn(String column) {
		StringBuilder quoted = new StringBuilder();
		for (String part : column.trim().split("\\.")) {
			if (quoted.length() > 0) {
				quoted.append('.');
			}
			quoted.append('`').append(part.trim().replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

	/**
	 * Splits a comma-separated id list into trimmed, non-empty strings: "12, 15,,18" gives 12, 15
	 * and 18. String.valueOf turns null into the text "null", which becomes a single id.
	 */
	private static List<String> idValues(Object ids) {
		List<String> values = new ArrayList<String>();
		for (String id : String.valueOf(ids).split(",")) {
			if (id.trim().length() > 0) {
				values.add(id.trim());
			}
		}
		return values;
	}

	/**
	 * Builds count comma-separated ? marks for an IN list: 3 gives "?,?,?", and 0 gives an empty
	 * string.
	 */
	private static String placeholders(int count) {
		StringBuilder marks = new StringBuilder();
		for (int i = 0; i < count; i++) {
			marks.append(i == 0 ? "?" : ",?");
		}
		return marks.toString();
	}

}
