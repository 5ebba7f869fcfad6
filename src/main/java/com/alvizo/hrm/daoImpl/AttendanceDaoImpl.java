package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.AttendanceDao;
import com.alvizo.hrm.dto.AttendanceDto;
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
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * DAO for work shifts (office_work_shift and its breaks in office_work_shift_break), shift
 * assignment (emp_shift, with employee.emp_shift_id pointing at the current row), daily
 * attendance (emp_attendance) and attendance breaks (emp_attendance_break). Break rows keep the
 * time the employee went out in out_time and the time of return in in_time, so a break lasts
 * TIMEDIFF(in_time, out_time), as the working reports in EmployeeDaoImpl read it.
 */
public class AttendanceDaoImpl implements AttendanceDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	// A blank duration is worked out from the start and end times; an end before the start is
	// taken to be on the next day, so a 22:00 to 06:00 shift lasts 08:00.
	private static final String DURATION_VALUE = "COALESCE(?, SEC_TO_TIME(MOD(TIME_TO_SEC(TIMEDIFF(?, ?)) + 86400, 86400)))";

	/**
	 * The sun to sat flags say on which weekdays the shift works. The day report picks one of them
	 * by weekday.
	 */
	private static final String SHIFT_COLUMNS = " ows.id, ows.shift_name, ows.start_time, ows.end_time, ows.duration, "
			+ " ows.sun, ows.mon, ows.tue, ows.wed, ows.thu, ows.fri, ows.sat ";

	// Total break time of one attendance row, as the working reports of EmployeeDaoImpl compute it.
	private static final String TOTAL_BREAK_TIME = " (SELECT SEC_TO_TIME(SUM(TIME_TO_SEC(TIMEDIFF(eab.in_time, eab.out_time)))) "
			+ " FROM emp_attendance_break AS eab WHERE eab.emp_attendance_id = a.id) AS total_break_time ";

	// Time by which the in time passed the shift start; NULL without an in time or a shift.
	private static final String LATE_HOUR = " CASE WHEN a.in_time IS NULL OR ows.start_time IS NULL THEN NULL "
			+ " WHEN a.in_time > ows.start_time THEN TIMEDIFF(a.in_time, ows.start_time) ELSE '00:00:00' END AS late_hour ";

	/**
	 * working_time stays NULL until an out time is set, and break time is not subtracted from it.
	 */
	private static final String ATTENDANCE_COLUMNS = " a.id AS attendance_id, a.emp_id, a.attendance_date, a.in_time, a.out_time, "
			+ " e.employee_id AS employee_code, e.first_name, e.last_name, e.department_id, d.department_name, "
			+ " e.designation_id, j.job_title, es.shift_id, ows.shift_name, ows.start_time, ows.end_time, ows.duration, "
			+ " TIMEDIFF(a.out_time, a.in_time) AS working_time, "
			+ LATE_HOUR + ", " + TOTAL_BREAK_TIME;

	// The shift shown with an attendance row is the employee's current shift.
	private static final String ATTENDANCE_FROM = " FROM emp_attendance AS a "
			+ " INNER JOIN employee AS e ON e.id = a.emp_id "
			+ " LEFT JOIN department AS d ON d.id = e.department_id "
			+ " LEFT JOIN designation AS j ON j.id = e.designation_id "
			+ " LEFT JOIN emp_shift AS es ON es.id = e.emp_shift_id "
			+ " LEFT JOIN office_work_shift AS ows ON ows.id = es.shift_id ";

	/**
	 * assign_date here is the day part of created_date, not the assign_date column.
	 */
	private static final String ASSIGN_COLUMNS = " es.id, es.emp_id, DATE(es.created_date) AS assign_date, es.shift_id, "
			+ " e.employee_id AS employee_code, e.first_name, e.last_name, e.department_id, d.department_name, "
			+ " e.designation_id, j.job_title, ows.shift_name, ows.start_time, ows.end_time, ows.duration ";

	// Grid index (column name or bean property) to the qualified column sorted on.
	private static final String[][] SHIFT_SORT = { { "id", "ows.id" }, { "shift_name", "ows.shift_name" },
			{ "shiftName", "ows.shift_name" }, { "start_time", "ows.start_time" }, { "startTime", "ows.start_time" },
			{ "end_time", "ows.end_time" }, { "endTime", "ows.end_time" }, { "duration", "ows.duration" },
			{ "durationTime", "ows.duration" } };

	private static final String[][] ATTENDANCE_SORT = { { "id", "a.id" }, { "attendanceId", "a.id" },
			{ "first_name", "e.first_name" }, { "employeeName", "e.first_name" }, { "employee_id", "e.employee_id" },
			{ "employeeRefId", "e.employee_id" }, { "department_name", "d.department_name" },
			{ "departmentName", "d.department_name" }, { "job_title", "j.job_title" }, { "jobTitle", "j.job_title" },
			{ "attendance_date", "a.attendance_date" }, { "date", "a.attendance_date" },
			{ "in_time", "a.in_time" }, { "inTime", "a.in_time" }, { "out_time", "a.out_time" },
			{ "outTime", "a.out_time" }, { "shift_name", "ows.shift_name" }, { "shiftName", "ows.shift_name" },
			{ "start_time", "ows.start_time" }, { "startTime", "ows.start_time" }, { "end_time", "ows.end_time" },
			{ "endTime", "ows.end_time" } };

	private static final String[][] ASSIGN_SORT = { { "id", "es.id" }, { "first_name", "e.first_name" },
			{ "employeeName", "e.first_name" }, { "employee_id", "e.employee_id" }, { "employeeRefId", "e.employee_id" },
			{ "department_name", "d.department_name" }, { "departmentName", "d.department_name" },
			{ "job_title", "j.job_title" }, { "jobTitle", "j.job_title" }, { "shift_name", "ows.shift_name" },
			{ "shiftName", "ows.shift_name" }, { "start_time", "ows.start_time" }, { "startTime", "ows.start_time" },
			{ "end_time", "ows.end_time" }, { "endTime", "ows.end_time" }, { "created_date", "es.created_date" },
			{ "date", "es.created_date" } };

	/*------------------------------ private helpers ------------------------------*/

	/**
	 * Turns a blank form value into null, so an empty time or date field is stored as NULL
	 * rather than failing the strict TIME/DATE conversion.
	 */
	private static String blankToNull(String value) {
		if (value == null || value.trim().equals("")) {
			return null;
		}
		// Non-blank values come back trimmed.
		return value.trim();
	}

	private static boolean isBlank(String value) {
		return value == null || value.trim().equals("");
	}

	/**
	 * Reads one entry of a parallel form list. A missing list, or an index past its end, counts as
	 * blank, so lists of unequal length do not throw.
	 */
	private static String item(List<String> list, int index) {
		if (list == null || index >= list.size()) {
			return null;
		}
		return blankToNull(list.get(index));
	}

	/**
	 * A blank date means today, in the yyyy-MM-dd form the date columns are compared with.
	 */
	private static String dateOrToday(String date) {
		return isBlank(date) ? AppsDate.getToday("yyyy-MM-dd") : date.trim();
	}

	/**
	 * Only a grid index listed in columns is sorted on; any other index falls back to the default
	 * order, so no request text reaches the SQL.
	 */
	private static String orderBy(AttendanceDto dto, String[][] columns, String defaultOrder) {
		// Both index and direction must be given. The index is matched ignoring case and
		// surrounding spaces, and a direction other than asc or desc also falls back to the
		// default.
		if (dto.getSidx() != null && dto.getSord() != null) {
			for (String[] column : columns) {
				if (column[0].equalsIgnoreCase(dto.getSidx().trim())) {
					if (dto.getSord().equalsIgnoreCase("desc")) {
						return " ORDER BY " + column[1] + " DESC ";
					} else if (dto.getSord().equalsIgnoreCase("asc")) {
						return " ORDER BY " + column[1] + " ASC ";
					}
				}
			}
		}
		return defaultOrder;
	}

	private static String limit(int start, int end) {
		// start 20 and end 30 give LIMIT 20 ,10. Negative values are clamped to 0, so an end below
		// the start yields an empty page.
		return new StringBuilder(" LIMIT ").append(Math.max(start, 0)).append(" ,").append(Math.max(end - start, 0))
				.toString();
	}

	/**
	 * Adds the employee-name filter the way EmployeeDaoImpl does: "first last" matches both
	 * names, a single word matches either of them.
	 */
	private static String nameFilter(SQLQuery sqlQuery, String where, String name, List<Object> params) {
		if (isBlank(name)) {
			return where;
		}
		// Splits on runs of whitespace. With three words, the first is matched against first_name
		// and the last against last_name; the middle word is not used.
		String[] names = name.trim().split("\\s+");
		if (names.length > 1) {
			where = sqlQuery.where(where, " (e.first_name LIKE ? AND e.last_name LIKE ?) ");
			// Prefix matches: "jo" finds "john".
			params.add(names[0] + "%");
			params.add(names[names.length - 1] + "%");
		} else {
			where = sqlQuery.where(where, " (e.first_name LIKE ? OR e.last_name LIKE ?) ");
			params.add(names[0] + "%");
			params.add(names[0] + "%");
		}
		return where;
	}

	private static String employeeName(ResultSet rs) throws SQLException {
		StringBuilder name = new StringBuilder();
		// Either name may be NULL. The space is added only when both are present, so a lone last
		// name has no leading space.
		if (rs.getString("first_name") != null) {
			name.append(rs.getString("first_name").trim());
		}
		if (rs.getString("last_name") != null) {
			name.append(name.length() > 0 ? " " : "").append(rs.getString("last_name").trim());
		}
		return name.toString();
	}

	private static void mapShift(ResultSet rs, AttendanceDto dto) throws SQLException {
		dto.setId(rs.getInt("id"));
		// The shift id is set as both id and shiftNameId, so the same row serves the edit form and
		// the shift pickers.
		dto.setShiftNameId(rs.getInt("id"));
		dto.setShiftName(rs.getString("shift_name"));
		dto.setStartTime(rs.getString("start_time"));
		dto.setEndTime(rs.getString("end_time"));
		dto.setDurationTime(rs.getString("duration"));
		dto.setSun(rs.getBoolean("sun"));
		dto.setMon(rs.getBoolean("mon"));
		dto.setTue(rs.getBoolean("tue"));
		dto.setWed(rs.getBoolean("wed"));
		dto.setThur(rs.getBoolean("thu"));
		dto.setFri(rs.getBoolean("fri"));
		dto.setSat(rs.getBoolean("sat"));
	}

	private static void mapAttendance(ResultSet rs, AttendanceDto dto) throws SQLException {
		dto.setAttendanceId(rs.getInt("attendance_id"));
		dto.setEmployeeId(rs.getInt("emp_id"));
		// emp_id fills both employeeId and empId, since callers read either.
		dto.setEmpId(rs.getInt("emp_id"));
		dto.setDate(rs.getString("attendance_date"));
		dto.setInTime(rs.getString("in_time"));
		dto.setOutTime(rs.getString("out_time"));
		dto.setEmployeeRefId(rs.getString("employee_code"));
		dto.setFirstName(rs.getString("first_name"));
		dto.setLastName(rs.getString("last_name"));
		dto.setEmployeeName(employeeName(rs));
		dto.setDepartmentId(rs.getInt("department_id"));
		dto.setDepartmentName(rs.getString("department_name"));
		dto.setDesignationId(rs.getInt("designation_id"));
		dto.setJobTitle(rs.getString("job_title"));
		dto.setShiftNameId(rs.getInt("shift_id"));
		dto.setShiftName(rs.getString("shift_name"));
		dto.setStartTime(rs.getString("start_time"));
		dto.setEndTime(rs.getString("end_time"));
		// The shift duration goes to officeTimeDuration here, while shift rows carry it in
		// durationTime.
		dto.setOfficeTimeDuration(rs.getString("duration"));
		dto.setWorkingTime(rs.getString("working_time"));
		dto.setLateHour(rs.getString("late_hour"));
		dto.setTotalBreakTime(rs.getString("total_break_time"));
	}

	private static void mapAssign(ResultSet rs, AttendanceDto dto) throws SQLException {
		dto.setId(rs.getInt("id"));
		dto.setEmpId(rs.getInt("emp_id"));
		dto.setEmployeeId(rs.getInt("emp_id"));
		dto.setDate(rs.getString("assign_date"));
		dto.setShiftNameId(rs.getInt("shift_id"));
		dto.setShiftName(rs.getString("shift_name"));
		dto.setStartTime(rs.getString("start_time"));
		dto.setEndTime(rs.getString("end_time"));
		dto.setDurationTime(rs.getString("duration"));
		dto.setEmployeeRefId(rs.getString("employee_code"));
		dto.setFirstName(rs.getString("first_name"));
		dto.setLastName(rs.getString("last_name"));
		dto.setEmployeeName(employeeName(rs));
		dto.setDepartmentId(rs.getInt("department_id"));
		dto.setDepartmentName(rs.getString("department_name"));
		dto.setDesignationId(rs.getInt("designation_id"));
		dto.setJobTitle(rs.getString("job_title"));
	}

	private static void mapAttendanceBreak(ResultSet rs, AttendanceDto dto) throws SQLException {
		dto.setBreakId(rs.getInt("id"));
		dto.setId(rs.getInt("id"));
		dto.setAttendanceId(rs.getInt("emp_attendance_id"));
		dto.setBreakType(rs.getString("break_type"));
		dto.setOutTime(rs.getString("out_time"));
		dto.setInTime(rs.getString("in_time"));
		// out_time is when the break began and in_time when it ended; each is copied to both
		// property pairs.
		dto.setBreakStartTime(rs.getString("out_time"));
		dto.setBreakEndTime(rs.getString("in_time"));
		dto.setBreakDuration(rs.getString("break_duration"));
		dto.setBreakRemark(rs.getString("remark"));
	}

	/**
	 * The employee a login or logout punch belongs to: the session login id (employee id) when
	 * set, otherwise the dto id, which LoginServiceImpl fills with the employee id at login.
	 */
	private static int punchEmployeeId(AttendanceDto dto) {
		return dto.getCreatedBy() > 0 ? dto.getCreatedBy() : dto.getId();
	}

	/*------------------------------ work shift master ------------------------------*/

	/**
	 * Inserts the shift and returns its generated id; a shift name already used in the branch
	 * raises DuplicateKeyException (unique shift_name, branch_office_id).
	 */
	@Override
	public int insertWorkingShiftMaster(final AttendanceDto dto) throws Exception {
		final String sql = "INSERT INTO `office_work_shift`(`shift_name`,`start_time`,`end_time`,`duration`,"
				+ "`sun`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`branch_office_id`,`created_by`,`create_date`,`last_update`) "
				+ "VALUES(?,?,?," + DURATION_VALUE + ",?,?,?,?,?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Naming the "id" column makes the driver return the generated key that keyHolder
				// reads.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				// A null name is passed through as is, while blank times become NULL.
				ps.setString(1, dto.getShiftName() == null ? null : dto.getShiftName().trim());
				ps.setString(2, blankToNull(dto.getStartTime()));
				ps.setString(3, blankToNull(dto.getEndTime()));
				// Parameters 4 to 6 follow DURATION_VALUE: duration, then end, then start.
				ps.setString(4, blankToNull(dto.getDurationTime()));
				ps.setString(5, blankToNull(dto.getEndTime()));
				ps.setString(6, blankToNull(dto.getStartTime()));
				ps.setBoolean(7, dto.isSun());
				ps.setBoolean(8, dto.isMon());
				ps.setBoolean(9, dto.isTue());
				ps.setBoolean(10, dto.isWed());
				ps.setBoolean(11, dto.isThur());
				ps.setBoolean(12, dto.isFri());
				ps.setBoolean(13, dto.isSat());
				ps.setInt(14, dto.getBranchOfficeId());
				ps.setInt(15, dto.getCreatedBy());
				ps.setString(16, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(17, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		// getKey() reads the single generated key. The breaks are inserted later under the shift
		// id taken from dto.getId().
		return keyHolder.getKey().intValue();
	}

	/**
	 * Inserts the breaks of the parallel break lists for the shift dto.getId(). Entries with a
	 * blank name, start or end time are skipped. Returns the number of breaks inserted.
	 */
	@Override
	public int insertWorkingShiftBreakMaster(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `office_work_shift_break`(`shift_id`,`break_name`,`start_time`,`end_time`,`duration`,"
				+ "`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?," + DURATION_VALUE + ",?,?,?)";
		int count = 0;
		if (dto.getBreakNameList() == null) {
			return count;
		}
		// The name list decides how many entries are read. A shorter start or end list makes its
		// missing entries blank, so those entries are skipped.
		for (int i = 0; i < dto.getBreakNameList().size(); i++) {
			String name = item(dto.getBreakNameList(), i);
			String start = item(dto.getBreakStartTimeList(), i);
			String end = item(dto.getBreakEndTimeList(), i);
			if (name == null || start == null || end == null) {
				continue;
			}
			// Duration, end and start are bound in DURATION_VALUE order, so a blank duration is
			// computed from the times.
			count += jdbcTemplate.update(sql, new Object[] { dto.getId(), name, start, end,
					item(dto.getBreakDurationList(), i), end, start, dto.getCreatedBy(),
					AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
		}
		return count;
	}

	/**
	 * Pages the shifts of the branch, optionally filtered by shift name; numberOfEmployee holds
	 * how many employees currently work the shift. The total count goes onto dto.
	 */
	@Override
	public List<AttendanceDto> getWorkingShiftMaster(AttendanceDto dto, int start, int end) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = sqlQuery.where("", " ows.branch_office_id = ? ");
		params.add(dto.getBranchOfficeId());
		if (!isBlank(dto.getShiftName())) {
			where = sqlQuery.where(where, " ows.shift_name LIKE ? ");
			// This is a substring match, unlike seacrhShift, which matches prefixes.
			params.add("%" + dto.getShiftName().trim() + "%");
		}
		String order = orderBy(dto, SHIFT_SORT, " ORDER BY ows.id DESC ");
		// number_of_employee counts only employees whose current shift this is, not earlier
		// assignments.
		String sql = new StringBuilder(" SELECT ").append(SHIFT_COLUMNS)
				.append(", (SELECT COUNT(*) FROM employee AS e INNER JOIN emp_shift AS es ON es.id = e.emp_shift_id ")
				.append(" WHERE es.shift_id = ows.id) AS number_of_employee ")
				.append(" FROM office_work_shift AS ows ").append(where).append(order).append(limit(start, end))
				.toString();
		System.out.println("shift list sql= " + sql);
		// The count shares where and params, so records is the filtered total.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT COUNT(*) FROM office_work_shift AS ows " + where,
				params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto shiftDto = new AttendanceDto();
				mapShift(rs, shiftDto);
				shiftDto.setNumberOfEmployee(rs.getString("number_of_employee"));
				return shiftDto;
			}
		});
	}

	/**
	 * Updates the shift dto.getId(); a name clash in the branch raises DuplicateKeyException.
	 */
	@Override
	public int updatewWorkingShiftMaster(AttendanceDto dto) throws Exception {
		String sql = "UPDATE `office_work_shift` SET `shift_name`=?, `start_time`=?, `end_time`=?, `duration`="
				+ DURATION_VALUE + ", `sun`=?, `mon`=?, `tue`=?, `wed`=?, `thu`=?, `fri`=?, `sat`=?, `last_update`=? "
				+ " WHERE `id`=?";
		// The binding order is the same as in the insert, and a blank duration is recomputed from
		// the times.
		return jdbcTemplate.update(sql, new Object[] { dto.getShiftName() == null ? null : dto.getShiftName().trim(),
				blankToNull(dto.getStartTime()), blankToNull(dto.getEndTime()), blankToNull(dto.getDurationTime()),
				blankToNull(dto.getEndTime()), blankToNull(dto.getStartTime()), dto.isSun(), dto.isMon(), dto.isTue(),
				dto.isWed(), dto.isThur(), dto.isFri(), dto.isSat(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
				dto.getId() });
	}

	/**
	 * Updates every break given in attendanceUpdateList (breakId, breakName, breakStartTime,
	 * breakEndTime, breakDuration) that belongs to the shift dto.getId(). Returns the rows
	 * updated.
	 */
	@Override
	public int updatewWorkingShiftBreakMaster(AttendanceDto dto) throws Exception {
		String sql = "UPDATE `office_work_shift_break` SET `break_name`=?, `start_time`=?, `end_time`=?, `duration`="
				+ DURATION_VALUE + ", `last_update`=? WHERE `id`=? AND `shift_id`=?";
		int count = 0;
		// A null list updates nothing and returns 0.
		if (dto.getAttendanceUpdateList() == null) {
			return count;
		}
		for (AttendanceDto breakDto : dto.getAttendanceUpdateList()) {
			// The shift_id condition makes a break id belonging to another shift update nothing.
			count += jdbcTemplate.update(sql, new Object[] { blankToNull(breakDto.getBreakName()),
					blankToNull(breakDto.getBreakStartTime()), blankToNull(breakDto.getBreakEndTime()),
					blankToNull(breakDto.getBreakDuration()), blankToNull(breakDto.getBreakEndTime()),
					blankToNull(breakDto.getBreakStartTime()), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
					breakDto.getBreakId(), dto.getId() });
		}
		return count;
	}

	/**
	 * Deletes the shift dto.getId() with its breaks. A shift referenced by emp_shift raises
	 * DataIntegrityViolationException (foreign key emp_shift.shift_id). Returns the shift rows
	 * deleted.
	 */
	@Override
	public int delteWorkingShiftMaster(AttendanceDto dto) throws Exception {
		// The breaks go first, so no break is left pointing at a removed shift.
		jdbcTemplate.update("DELETE FROM `office_work_shift_break` WHERE `shift_id`=?", new Object[] { dto.getId() });
		return jdbcTemplate.update("DELETE FROM `office_work_shift` WHERE `id`=?", new Object[] { dto.getId() });
	}

	/**
	 * Updates the breaks named by updateBreakIdList from the parallel update lists, within the
	 * shift dto.getId(). Returns the rows updated.
	 */
	@Override
	public int updateWorkShiftBreakById(AttendanceDto dto) throws Exception {
		String sql = "UPDATE `office_work_shift_break` SET `break_name`=?, `start_time`=?, `end_time`=?, `duration`="
				+ DURATION_VALUE + ", `last_update`=? WHERE `id`=? AND `shift_id`=?";
		int count = 0;
		if (dto.getUpdateBreakIdList() == null) {
			return count;
		}
		for (int i = 0; i < dto.getUpdateBreakIdList().size(); i++) {
			// Blank ids are skipped. A non-numeric id throws NumberFormatException at parseInt,
			// after the updates for the earlier entries have already run.
			String breakId = item(dto.getUpdateBreakIdList(), i);
			if (breakId == null) {
				continue;
			}
			String start = item(dto.getUpdateBreakStartTimeList(), i);
			String end = item(dto.getUpdateBreakEndTimeList(), i);
			count += jdbcTemplate.update(sql, new Object[] { item(dto.getUpdateBreakNameList(), i), start, end,
					item(dto.getUpdateBreakDuration(), i), end, start, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
					Integer.parseInt(breakId), dto.getId() });
		}
		return count;
	}

	/**
	 * Deletes the breaks named by deleteBreakIdList within the shift dto.getId(). Returns the
	 * rows deleted.
	 */
	@Override
	public int deleteWorkShiftBreakById(AttendanceDto dto) throws Exception {
		String sql = "DELETE FROM `office_work_shift_break` WHERE `id`=? AND `shift_id`=?";
		int count = 0;
		if (dto.getDeleteBreakIdList() == null) {
			return count;
		}
		for (int i = 0; i < dto.getDeleteBreakIdList().size(); i++) {
			String breakId = item(dto.getDeleteBreakIdList(), i);
			if (breakId == null) {
				continue;
			}
			// The shift_id condition keeps a break of another shift from being deleted.
			count += jdbcTemplate.update(sql, new Object[] { Integer.parseInt(breakId), dto.getId() });
		}
		return count;
	}

	/**
	 * Reads the shift dto.getId(); queryForObject throws when it does not exist.
	 */
	@Override
	public AttendanceDto getWorkShiftMasterById(AttendanceDto dto) throws Exception {
		String sql = " SELECT " + SHIFT_COLUMNS + " FROM office_work_shift AS ows WHERE ows.id = ?";
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto shiftDto = new AttendanceDto();
				mapShift(rs, shiftDto);
				return shiftDto;
			}
		});
	}

	/**
	 * Lists the breaks of the shift dto.getId() in start-time order.
	 */
	@Override
	public List<AttendanceDto> getWorkShiftBreakMaster(AttendanceDto dto) throws Exception {
		// id orders breaks that share the same start time.
		String sql = " SELECT id, shift_id, break_name, start_time, end_time, duration FROM office_work_shift_break "
				+ " WHERE shift_id = ? ORDER BY start_time, id";
		return jdbcTemplate.query(sql, new Object[] { dto.getId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto breakDto = new AttendanceDto();
				breakDto.setBreakId(rs.getInt("id"));
				breakDto.setId(rs.getInt("shift_id"));
				breakDto.setBreakName(rs.getString("break_name"));
				breakDto.setBreakStartTime(rs.getString("start_time"));
				breakDto.setBreakEndTime(rs.getString("end_time"));
				breakDto.setBreakDuration(rs.getString("duration"));
				return breakDto;
			}
		});
	}

	/**
	 * Shifts of the branch whose name starts with dto.getShiftName() (all when blank), for the
	 * shift pickers.
	 */
	@Override
	public List<AttendanceDto> seacrhShift(AttendanceDto dto) throws Exception {
		List<Object> params = new ArrayList<Object>();
		String sql = " SELECT " + SHIFT_COLUMNS + " FROM office_work_shift AS ows WHERE ows.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		if (!isBlank(dto.getShiftName())) {
			sql += " AND ows.shift_name LIKE ? ";
			// Prefix match for the picker.
			params.add(dto.getShiftName().trim() + "%");
		}
		sql += " ORDER BY ows.shift_name ";
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto shiftDto = new AttendanceDto();
				mapShift(rs, shiftDto);
				return shiftDto;
			}
		});
	}

	/**
	 * Employees of the branch matching dto.getFirstName() (first and/or last name), for the
	 * employee pickers.
	 */
	@Override
	public List<AttendanceDto> searchEmployeeName(AttendanceDto dto) {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = sqlQuery.where("", " e.branch_office_id = ? ");
		// nameFilter adds its placeholders after the branch id, matching their order in where.
		params.add(dto.getBranchOfficeId());
		where = nameFilter(sqlQuery, where, dto.getFirstName(), params);
		String sql = " SELECT e.id, e.employee_id AS employee_code, e.first_name, e.last_name, e.department_id, "
				+ " e.designation_id FROM employee AS e " + where + " ORDER BY e.first_name, e.last_name ";
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto empDto = new AttendanceDto();
				empDto.setId(rs.getInt("id"));
				empDto.setEmpId(rs.getInt("id"));
				empDto.setEmployeeId(rs.getInt("id"));
				empDto.setEmployeeRefId(rs.getString("employee_code"));
				empDto.setFirstName(rs.getString("first_name"));
				empDto.setLastName(rs.getString("last_name"));
				empDto.setEmployeeName(employeeName(rs));
				empDto.setDepartmentId(rs.getInt("department_id"));
				empDto.setDesignationId(rs.getInt("designation_id"));
				return empDto;
			}
		});
	}

	/**
	 * Employees of the department dto.getDepartmentId() in the branch, with their current shift
	 * when they have one.
	 */
	@Override
	public List<AttendanceDto> employeeListByDepartment(AttendanceDto dto) {
		// The INNER JOIN on department drops employees whose department row is missing.
		String sql = " SELECT e.id, e.employee_id AS employee_code, e.first_name, e.last_name, e.department_id, "
				+ " d.department_name, e.designation_id, j.job_title, es.shift_id, ows.shift_name, ows.start_time, "
				+ " ows.end_time FROM employee AS e "
				+ " INNER JOIN department AS d ON d.id = e.department_id "
				+ " LEFT JOIN designation AS j ON j.id = e.designation_id "
				+ " LEFT JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " LEFT JOIN office_work_shift AS ows ON ows.id = es.shift_id "
				+ " WHERE e.department_id = ? AND e.branch_office_id = ? ORDER BY e.first_name, e.last_name ";
		return jdbcTemplate.query(sql, new Object[] { dto.getDepartmentId(), dto.getBranchOfficeId() },
				new RowMapper<AttendanceDto>() {
					public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						AttendanceDto empDto = new AttendanceDto();
						empDto.setId(rs.getInt("id"));
						empDto.setEmpId(rs.getInt("id"));
						empDto.setEmployeeId(rs.getInt("id"));
						empDto.setEmployeeRefId(rs.getString("employee_code"));
						empDto.setFirstName(rs.getString("first_name"));
						empDto.setLastName(rs.getString("last_name"));
						empDto.setEmployeeName(employeeName(rs));
						empDto.setDepartmentId(rs.getInt("department_id"));
						empDto.setDepartmentName(rs.getString("department_name"));
						empDto.setDesignationId(rs.getInt("designation_id"));
						empDto.setJobTitle(rs.getString("job_title"));
						empDto.setShiftNameId(rs.getInt("shift_id"));
						empDto.setShiftName(rs.getString("shift_name"));
						empDto.setStartTime(rs.getString("start_time"));
						empDto.setEndTime(rs.getString("end_time"));
						return empDto;
					}
				});
	}

	/*------------------------------ daily attendance ------------------------------*/

	/**
	 * Marks attendance for dto.getDate() for every employee of attendanceEmployeeIdList, with the
	 * in and out time at the same index of inTimeList and outTimeList (NULL when blank). A null
	 * employee list throws NullPointerException, which the service reports as "no employee
	 * selected". A second entry for the same employee and day raises DuplicateKeyException.
	 * Returns the rows inserted.
	 */
	@Override
	public int insertAttendance(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `emp_attendance`(`emp_id`,`attendance_date`,`in_time`,`out_time`,`branch_office_id`,"
				+ "`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?)";
		List<Integer> employeeIds = dto.getAttendanceEmployeeIdList();
		int count = 0;
		for (int i = 0; i < employeeIds.size(); i++) {
			// Null and non-positive ids are skipped without shifting the index, so i still pairs
			// each employee with his entries in the time lists.
			if (employeeIds.get(i) == null || employeeIds.get(i) <= 0) {
				continue;
			}
			// Every employee gets the same date. A duplicate raises DuplicateKeyException midway,
			// after the earlier inserts have already run.
			count += jdbcTemplate.update(sql, new Object[] { employeeIds.get(i), dateOrToday(dto.getDate()),
					item(dto.getInTimeList(), i), item(dto.getOutTimeList(), i), dto.getBranchOfficeId(),
					dto.getCreatedBy(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
					AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
		}
		return count;
	}

	/**
	 * Pages the attendance rows of the branch (the viewAttendence grid). Filters: toDate..date as
	 * a range (either order), or one of them alone as a single day; employeeSearchId; employee
	 * name in firstName. The total count goes onto dto.
	 */
	@Override
	public List<AttendanceDto> employeeAttendanceReport(AttendanceDto dto, int start, int end) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = sqlQuery.where("", " e.branch_office_id = ? ");
		params.add(dto.getBranchOfficeId());
		// LEAST and GREATEST give the same range whichever field holds the earlier date, which is
		// why each date is bound twice.
		if (!isBlank(dto.getToDate()) && !isBlank(dto.getDate())) {
			where = sqlQuery.where(where, " a.attendance_date BETWEEN LEAST(?, ?) AND GREATEST(?, ?) ");
			params.add(dto.getToDate().trim());
			params.add(dto.getDate().trim());
			params.add(dto.getToDate().trim());
			params.add(dto.getDate().trim());
		} else if (!isBlank(dto.getDate()) || !isBlank(dto.getToDate())) {
			where = sqlQuery.where(where, " a.attendance_date = ? ");
			// With only one date set, only that day is listed.
			params.add(isBlank(dto.getDate()) ? dto.getToDate().trim() : dto.getDate().trim());
		}
		// A chosen employee id takes precedence, and the name filter is then not applied.
		if (dto.getEmployeeSearchId() > 0) {
			where = sqlQuery.where(where, " e.id = ? ");
			params.add(dto.getEmployeeSearchId());
		} else {
			where = nameFilter(sqlQuery, where, dto.getFirstName(), params);
		}
		if (dto.getDepartmentId() > 0) {
			where = sqlQuery.where(where, " e.department_id = ? ");
			params.add(dto.getDepartmentId());
		}
		String order = orderBy(dto, ATTENDANCE_SORT, " ORDER BY a.attendance_date DESC, e.first_name ");
		String sql = new StringBuilder(" SELECT ").append(ATTENDANCE_COLUMNS).append(ATTENDANCE_FROM).append(where)
				.append(order).append(limit(start, end)).toString();
		System.out.println("attendance report sql= " + sql);
		// The count shares where and params, so records is the filtered total.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT COUNT(*) " + ATTENDANCE_FROM + where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto attDto = new AttendanceDto();
				mapAttendance(rs, attDto);
				return attDto;
			}
		});
	}

	/**
	 * Inserts the breaks of attendance dto.getAttendanceId() from the parallel lists
	 * breakTypeList, breakOutTimeList (going out), breakInTimeList (coming back) and
	 * breakRemarkList. Rows with neither time are skipped. Returns the rows inserted.
	 */
	@Override
	public int insertBreakTimeAttendance(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `emp_attendance_break`(`emp_attendance_id`,`break_type`,`out_time`,`in_time`,`remark`,"
				+ "`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?)";
		int count = 0;
		// The loop runs to the longer of the two time lists, and item reads the shorter list's
		// missing entries as blank.
		int size = Math.max(dto.getBreakOutTimeList() == null ? 0 : dto.getBreakOutTimeList().size(),
				dto.getBreakInTimeList() == null ? 0 : dto.getBreakInTimeList().size());
		for (int i = 0; i < size; i++) {
			String outTime = item(dto.getBreakOutTimeList(), i);
			String inTime = item(dto.getBreakInTimeList(), i);
			if (outTime == null && inTime == null) {
				continue;
			}
			// A break with only one time is stored with the other time NULL, and it is left out of
			// the break totals.
			count += jdbcTemplate.update(sql, new Object[] { dto.getAttendanceId(), item(dto.getBreakTypeList(), i),
					outTime, inTime, item(dto.getBreakRemarkList(), i), dto.getCreatedBy(),
					AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
		}
		return count;
	}

	/**
	 * Fills dto (and returns it) with the attendance row dto.getAttendanceId(): employee, department,
	 * designation, day, in/out time and current shift. Throws EmptyResultDataAccessException when the
	 * row does not exist.
	 */
	@Override
	public AttendanceDto getEmployeeDetailById(final AttendanceDto dto) throws Exception {
		String sql = " SELECT " + ATTENDANCE_COLUMNS + ATTENDANCE_FROM + " WHERE a.id = ? ";
		// The mapper fills the passed dto, so the caller's other fields stay as they were.
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getAttendanceId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				mapAttendance(rs, dto);
				return dto;
			}
		});
	}

	/**
	 * Sets the weekday flags of the current shift of employee dto.getEmployeeId() on dto. As in
	 * PayrollDaoImpl.getWeekEndbyEmployeeId, an employee without a shift gets dto back with its
	 * flags unchanged.
	 */
	@Override
	public AttendanceDto getWeekEndbyEmployeeId(final AttendanceDto dto) throws Exception {
		// The INNER JOINs yield no row for an employee without a current shift. queryForObject
		// then throws, and the catch hands dto back unchanged.
		String sql = " SELECT " + SHIFT_COLUMNS + " FROM employee AS e "
				+ " INNER JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " INNER JOIN office_work_shift AS ows ON ows.id = es.shift_id WHERE e.id = ? ";
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getEmployeeId() }, new RowMapper<AttendanceDto>() {
				public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					dto.setShiftNameId(rs.getInt("id"));
					dto.setShiftName(rs.getString("shift_name"));
					dto.setSun(rs.getBoolean("sun"));
					dto.setMon(rs.getBoolean("mon"));
					dto.setTue(rs.getBoolean("tue"));
					dto.setWed(rs.getBoolean("wed"));
					dto.setThur(rs.getBoolean("thu"));
					dto.setFri(rs.getBoolean("fri"));
					dto.setSat(rs.getBoolean("sat"));
					return dto;
				}
			});
		} catch (EmptyResultDataAccessException e) {
			System.out.println("No shift assigned to employee " + dto.getEmployeeId());
		}
		return dto;
	}

	/**
	 * Returns the id of the employee's attendance row for dto.getDate(). queryForObject throws
	 * EmptyResultDataAccessException when there is none, which the login service takes as "no
	 * punch yet today".
	 */
	@Override
	public int getInTimeAllreadyAttendance(AttendanceDto dto) throws Exception {
		String sql = " SELECT id FROM emp_attendance WHERE emp_id = ? AND attendance_date = ? ORDER BY id LIMIT 1";
		// ORDER BY id LIMIT 1 takes the earliest row if there are several, so queryForObject never
		// sees more than one.
		return jdbcTemplate.queryForObject(sql, new Object[] { punchEmployeeId(dto), dateOrToday(dto.getDate()) },
				Integer.class);
	}

	/**
	 * Records the login as the in time of dto.getDate().
	 */
	@Override
	public int insertInTimeAttendanceByLogin(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `emp_attendance`(`emp_id`,`attendance_date`,`in_time`,`branch_office_id`,`created_by`,"
				+ "`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?)";
		// The punching employee is also recorded as created_by.
		return jdbcTemplate.update(sql, new Object[] { punchEmployeeId(dto), dateOrToday(dto.getDate()),
				blankToNull(dto.getInTime()), dto.getBranchOfficeId(), punchEmployeeId(dto),
				AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
	}

	/**
	 * Returns the employee's attendance row for dto.getDate(); its outTime is null while no out
	 * time has been written. Throws EmptyResultDataAccessException when there is no row.
	 */
	@Override
	public AttendanceDto getOutTimeAllreadyAttendance(AttendanceDto dto) throws Exception {
		String sql = " SELECT id, emp_id, attendance_date, in_time, out_time FROM emp_attendance "
				+ " WHERE emp_id = ? AND attendance_date = ? ORDER BY id LIMIT 1";
		return jdbcTemplate.queryForObject(sql, new Object[] { punchEmployeeId(dto), dateOrToday(dto.getDate()) },
				new RowMapper<AttendanceDto>() {
					public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						AttendanceDto attDto = new AttendanceDto();
						attDto.setAttendanceId(rs.getInt("id"));
						attDto.setEmployeeId(rs.getInt("emp_id"));
						attDto.setDate(rs.getString("attendance_date"));
						attDto.setInTime(rs.getString("in_time"));
						attDto.setOutTime(rs.getString("out_time"));
						return attDto;
					}
				});
	}

	/**
	 * Writes the logout as the out time of dto.getDate(), only where none is recorded yet.
	 */
	@Override
	public int insertOutTimeAttendanceByLogin(AttendanceDto dto) throws Exception {
		// The out_time IS NULL condition keeps the first logout of the day: later ones update
		// nothing and return 0.
		String sql = "UPDATE `emp_attendance` SET `out_time`=?, `last_update`=? "
				+ " WHERE `emp_id`=? AND `attendance_date`=? AND `out_time` IS NULL";
		return jdbcTemplate.update(sql, new Object[] { blankToNull(dto.getOutTime()),
				AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), punchEmployeeId(dto), dateOrToday(dto.getDate()) });
	}

	/*------------------------------ shift assignment ------------------------------*/

	/**
	 * Shifts of the branch for the assignment form, optionally filtered by shift name.
	 */
	@Override
	public List<AttendanceDto> officeWorkShiftListAttendance(AttendanceDto dto) throws Exception {
		List<Object> params = new ArrayList<Object>();
		String sql = " SELECT " + SHIFT_COLUMNS + " FROM office_work_shift AS ows WHERE ows.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		if (!isBlank(dto.getShiftName())) {
			sql += " AND ows.shift_name LIKE ? ";
			// Substring match, as in getWorkingShiftMaster.
			params.add("%" + dto.getShiftName().trim() + "%");
		}
		sql += " ORDER BY ows.shift_name ";
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto shiftDto = new AttendanceDto();
				mapShift(rs, shiftDto);
				return shiftDto;
			}
		});
	}

	/**
	 * Adds an emp_shift row (employee dto.getEmpId(), shift dto.getShiftNameId()) dated today and
	 * returns its id; the caller then points employee.emp_shift_id at it (updateEmployeeShift). A
	 * second row for the same employee on the same day raises DuplicateKeyException.
	 */
	@Override
	public int insertEmployeeOfficeWorkShift(final AttendanceDto dto) throws Exception {
		final String sql = "INSERT INTO `emp_shift`(`emp_id`,`shift_id`,`assign_date`,`created_by`,`created_date`,`last_update`) "
				+ "VALUES(?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				ps.setInt(1, dto.getEmpId());
				ps.setInt(2, dto.getShiftNameId());
				// assign_date holds the day only, which checkTodayEmpShift compares with today's
				// yyyy-MM-dd.
				ps.setString(3, AppsDate.getToday("yyyy-MM-dd"));
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}

	/**
	 * True when employee dto.getEmpId() holds no current work shift, so a new assignment may be
	 * made; false when one is already assigned (changes go through the edit path).
	 */
	@Override
	public boolean isAllreadyExistEmployeeOfficeWorkShift(AttendanceDto dto) throws Exception {
		String sql = " SELECT COUNT(*) FROM employee AS e INNER JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " WHERE e.id = ? ";
		// Zero means no current shift, and that includes an emp_shift_id that points at no row.
		return jdbcTemplate.queryForInt(sql, new Object[] { dto.getEmpId() }) == 0;
	}

	/**
	 * Pages the current shift of each employee of the branch. Filters: shiftNameId, shiftName,
	 * departmentId, employeeSearchId or employee name in firstName. Row id is the emp_shift id.
	 */
	@Override
	public List<AttendanceDto> workShiftAssignListAttendance(AttendanceDto dto, int start, int end) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = sqlQuery.where("", " e.branch_office_id = ? ");
		params.add(dto.getBranchOfficeId());
		// A shift id takes precedence over the shift-name text.
		if (dto.getShiftNameId() > 0) {
			where = sqlQuery.where(where, " es.shift_id = ? ");
			params.add(dto.getShiftNameId());
		} else if (!isBlank(dto.getShiftName())) {
			where = sqlQuery.where(where, " ows.shift_name LIKE ? ");
			params.add("%" + dto.getShiftName().trim() + "%");
		}
		if (dto.getDepartmentId() > 0) {
			where = sqlQuery.where(where, " e.department_id = ? ");
			params.add(dto.getDepartmentId());
		}
		if (dto.getEmployeeSearchId() > 0) {
			where = sqlQuery.where(where, " e.id = ? ");
			params.add(dto.getEmployeeSearchId());
		} else {
			where = nameFilter(sqlQuery, where, dto.getFirstName(), params);
		}
		// The INNER JOINs list only employees that have a current shift, one row each; earlier
		// assignments are not shown.
		String from = " FROM employee AS e "
				+ " INNER JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " INNER JOIN office_work_shift AS ows ON ows.id = es.shift_id "
				+ " LEFT JOIN department AS d ON d.id = e.department_id "
				+ " LEFT JOIN designation AS j ON j.id = e.designation_id ";
		String order = orderBy(dto, ASSIGN_SORT, " ORDER BY es.id DESC ");
		String sql = new StringBuilder(" SELECT ").append(ASSIGN_COLUMNS).append(from).append(where).append(order)
				.append(limit(start, end)).toString();
		System.out.println("shift assign list sql= " + sql);
		// The count shares from, where and params with the page query.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT COUNT(*) " + from + where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto assignDto = new AttendanceDto();
				mapAssign(rs, assignDto);
				return assignDto;
			}
		});
	}

	/**
	 * Deletes the assignment emp_shift dto.getId(). An employee whose current shift it was falls
	 * back to his previous assignment, or to none. Returns the emp_shift rows deleted.
	 */
	@Override
	public int deleteEmployeeShiftAttendance(AttendanceDto dto) throws Exception {
		// This runs before the delete so no employee keeps pointing at the removed row. MAX(id),
		// excluding the deleted row, picks the latest other assignment, or NULL when there is
		// none. Employees whose current shift is another row are untouched.
		jdbcTemplate.update("UPDATE `employee` AS e SET e.`emp_shift_id` = (SELECT MAX(es.`id`) FROM `emp_shift` AS es "
				+ " WHERE es.`emp_id` = e.`id` AND es.`id` <> ?) WHERE e.`emp_shift_id` = ?",
				new Object[] { dto.getId(), dto.getId() });
		return jdbcTemplate.update("DELETE FROM `emp_shift` WHERE `id`=?", new Object[] { dto.getId() });
	}

	/**
	 * Fills dto (and returns it) with the assignment emp_shift dto.getId(): employee, department,
	 * designation, shift (shiftNameId) and the date it was assigned.
	 */
	@Override
	public AttendanceDto viewEmployeeShiftByIdAttendance(final AttendanceDto dto) throws Exception {
		String sql = " SELECT " + ASSIGN_COLUMNS + " FROM emp_shift AS es "
				+ " INNER JOIN employee AS e ON e.id = es.emp_id "
				+ " INNER JOIN office_work_shift AS ows ON ows.id = es.shift_id "
				+ " LEFT JOIN department AS d ON d.id = e.department_id "
				+ " LEFT JOIN designation AS j ON j.id = e.designation_id WHERE es.id = ? ";
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				mapAssign(rs, dto);
				return dto;
			}
		});
	}

	/**
	 * Deletes every break of attendance dto.getAttendanceId(); returns the rows deleted.
	 */
	@Override
	public int deleteBreakTimeAttendance(AttendanceDto dto) throws Exception {
		return jdbcTemplate.update("DELETE FROM `emp_attendance_break` WHERE `emp_attendance_id`=?",
				new Object[] { dto.getAttendanceId() });
	}

	/**
	 * Breaks of attendance dto.getAttendanceId() in time order; outTime is when the break began
	 * and inTime when it ended.
	 */
	@Override
	public List<AttendanceDto> getBreakTimeListByAttendanceId(AttendanceDto dto) throws Exception {
		// break_duration is NULL when either time is missing. An in time earlier than the out time
		// gives a negative duration.
		String sql = " SELECT id, emp_attendance_id, break_type, out_time, in_time, remark, "
				+ " TIMEDIFF(in_time, out_time) AS break_duration FROM emp_attendance_break "
				+ " WHERE emp_attendance_id = ? ORDER BY out_time, id";
		return jdbcTemplate.query(sql, new Object[] { dto.getAttendanceId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto breakDto = new AttendanceDto();
				mapAttendanceBreak(rs, breakDto);
				return breakDto;
			}
		});
	}

	/**
	 * Day report: every employee of the branch for dto.getDate() (today when blank) with his
	 * attendance of that day, if any. dayStatus is Present, Late (in after the shift start),
	 * Week-off (the shift does not work that weekday) or Absent. Filters: departmentId,
	 * shiftNameId, employeeSearchId or employee name in firstName. The total count goes onto dto.
	 */
	@Override
	public List<AttendanceDto> employeeReportAttendance(AttendanceDto dto, int start, int end) throws Exception {
		// The day is bound three times in the page query and once in the count query.
		final String day = dateOrToday(dto.getDate());
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		// params begin with the day because the a.attendance_date = ? of the LEFT JOIN in from
		// comes before the where clause.
		params.add(day);
		String where = sqlQuery.where("", " e.branch_office_id = ? ");
		params.add(dto.getBranchOfficeId());
		if (dto.getDepartmentId() > 0) {
			where = sqlQuery.where(where, " e.department_id = ? ");
			params.add(dto.getDepartmentId());
		}
		if (dto.getShiftNameId() > 0) {
			where = sqlQuery.where(where, " es.shift_id = ? ");
			params.add(dto.getShiftNameId());
		}
		if (dto.getEmployeeSearchId() > 0) {
			where = sqlQuery.where(where, " e.id = ? ");
			params.add(dto.getEmployeeSearchId());
		} else {
			where = nameFilter(sqlQuery, where, dto.getFirstName(), params);
		}
		// The date sits in the join condition, not in where, so employees without a row that day
		// still appear, with NULL attendance columns.
		String from = " FROM employee AS e "
				+ " LEFT JOIN emp_attendance AS a ON a.emp_id = e.id AND a.attendance_date = ? "
				+ " LEFT JOIN department AS d ON d.id = e.department_id "
				+ " LEFT JOIN designation AS j ON j.id = e.designation_id "
				+ " LEFT JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " LEFT JOIN office_work_shift AS ows ON ows.id = es.shift_id ";
		String order = orderBy(dto, ATTENDANCE_SORT, " ORDER BY e.first_name, e.last_name ");
		// Placeholder order: the day for attendance_date, the day for DAYOFWEEK, then params.
		// DAYOFWEEK gives 1 for Sunday up to 7 for Saturday, so ELT picks that day's flag; a
		// Wednesday gives 4 and reads ows.wed. Without a shift, ELT gives NULL, which is not 0, so
		// the status is Absent. A NULL in_time or shift start makes the Late test NULL, so such a
		// row counts as Present.
		String sql = new StringBuilder(" SELECT a.id AS attendance_id, e.id AS emp_id, ? AS attendance_date, ")
				.append(" a.in_time, a.out_time, e.employee_id AS employee_code, e.first_name, e.last_name, ")
				.append(" e.department_id, d.department_name, e.designation_id, j.job_title, es.shift_id, ")
				.append(" ows.shift_name, ows.start_time, ows.end_time, ows.duration, ")
				.append(" TIMEDIFF(a.out_time, a.in_time) AS working_time, ")
				.append(LATE_HOUR).append(", ").append(TOTAL_BREAK_TIME).append(", ")
				.append(" CASE WHEN a.id IS NOT NULL THEN IF(a.in_time > ows.start_time, 'Late', 'Present') ")
				.append(" WHEN ELT(DAYOFWEEK(?), ows.sun, ows.mon, ows.tue, ows.wed, ows.thu, ows.fri, ows.sat) = 0 ")
				.append(" THEN 'Week-off' ELSE 'Absent' END AS day_status ").append(from).append(where).append(order)
				.append(limit(start, end)).toString();
		// The two select-only placeholders come first. The count query has neither, so it takes
		// params alone.
		List<Object> selectParams = new ArrayList<Object>();
		selectParams.add(day);
		selectParams.add(day);
		selectParams.addAll(params);
		System.out.println("employee day report sql= " + sql);
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT COUNT(*) " + from + where, params.toArray()));
		return jdbcTemplate.query(sql, selectParams.toArray(), new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto attDto = new AttendanceDto();
				mapAttendance(rs, attDto);
				attDto.setDayStatus(rs.getString("day_status"));
				// The same status goes into both dayStatus and present.
				attDto.setPresent(rs.getString("day_status"));
				return attDto;
			}
		});
	}

	/**
	 * Points employee dto.getEmpId() at the emp_shift row dto.getId() as his current shift.
	 */
	@Override
	public int updateEmployeeShift(AttendanceDto dto) throws Exception {
		// dto.getId() is the emp_shift row here, not the employee.
		return jdbcTemplate.update("UPDATE `employee` SET `emp_shift_id`=?, `last_update`=? WHERE `id`=?",
				new Object[] { dto.getId(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"), dto.getEmpId() });
	}

	/**
	 * Per department of the branch: number of employees, and how many are present or absent on
	 * dto.getDate() (today when blank).
	 */
	@Override
	public List<AttendanceDto> fetchDetailForDashboardAttendance(AttendanceDto dto) throws Exception {
		final String day = dateOrToday(dto.getDate());
		// COUNT(e.id) skips the NULL row of a department without employees, giving 0. COUNT(a.id)
		// counts the employees who have a row for the day.
		String sql = " SELECT d.id, d.department_name, COUNT(e.id) AS number_of_employee, COUNT(a.id) AS presents "
				+ " FROM department AS d "
				+ " LEFT JOIN employee AS e ON e.department_id = d.id "
				+ " LEFT JOIN emp_attendance AS a ON a.emp_id = e.id AND a.attendance_date = ? "
				+ " WHERE d.branch_office_id = ? GROUP BY d.id, d.department_name ORDER BY d.department_name ";
		return jdbcTemplate.query(sql, new Object[] { day, dto.getBranchOfficeId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto deptDto = new AttendanceDto();
				deptDto.setDepartmentId(rs.getInt("id"));
				deptDto.setDepartmentName(rs.getString("department_name"));
				deptDto.setNumberOfEmployee(rs.getString("number_of_employee"));
				deptDto.setPresents(rs.getInt("presents"));
				// Example: 12 employees with 9 attendance rows give 3 absents. One row per
				// employee and day, with DuplicateKeyException on a second, keeps presents from
				// exceeding employees.
				deptDto.setAbsents(rs.getInt("number_of_employee") - rs.getInt("presents"));
				deptDto.setDate(day);
				return deptDto;
			}
		});
	}

	/**
	 * Changes the shift of the assignment emp_shift dto.getId() in place to dto.getShiftNameId().
	 */
	@Override
	public int editEmployeeShiftByIdAttendanceLastUpdate(AttendanceDto dto) throws Exception {
		// The shift changes in place, so assign_date and created_date stay as they were, and the
		// editor is written to created_by.
		return jdbcTemplate.update("UPDATE `emp_shift` SET `shift_id`=?, `created_by`=?, `last_update`=? WHERE `id`=?",
				new Object[] { dto.getShiftNameId(), dto.getCreatedBy(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
						dto.getId() });
	}

	/**
	 * Fills dto (and returns it) with the attendance row dto.getAttendanceId() (dto.getId() when no
	 * attendance id is set), including working time, late hours, total break time and the
	 * break list.
	 */
	@Override
	public AttendanceDto viewEmployeeReportAttendance(final AttendanceDto dto) throws Exception {
		int attendanceId = dto.getAttendanceId() > 0 ? dto.getAttendanceId() : dto.getId();
		String sql = " SELECT " + ATTENDANCE_COLUMNS + ATTENDANCE_FROM + " WHERE a.id = ? ";
		jdbcTemplate.queryForObject(sql, new Object[] { attendanceId }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				mapAttendance(rs, dto);
				return dto;
			}
		});
		// This must follow the query: mapAttendance has just set attendanceId, which the break
		// lookup reads, even when the caller passed only id.
		dto.setAttendanceBreakList(getBreakTimeListByAttendanceId(dto));
		return dto;
	}

	/**
	 * Counts the employees whose shift history (emp_shift) refers to the shift dto.getId(); such a
	 * shift cannot be deleted. Database errors are printed and counted as 0, leaving the foreign
	 * key to stop the delete.
	 */
	@Override
	public int isShiftAssignToEmployee(AttendanceDto attendanceDto) {
		try {
			return jdbcTemplate.queryForInt("SELECT COUNT(*) FROM `emp_shift` WHERE `shift_id`=?",
					new Object[] { attendanceDto.getId() });
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Finds the employee with code dto.getEmployeeRefId() in branch dto.getBranchOfficeId();
	 * returns null when there is none.
	 */
	@Override
	public AttendanceDto checkEmplExistByBranchOffice(AttendanceDto attendanceDto) throws Exception {
		String sql = " SELECT id, employee_id, first_name, last_name FROM employee WHERE employee_id = ? "
				+ " AND branch_office_id = ? ORDER BY id LIMIT 1";
		List<AttendanceDto> list = jdbcTemplate.query(sql, new Object[] {
				attendanceDto.getEmployeeRefId() == null ? null : attendanceDto.getEmployeeRefId().trim(),
				attendanceDto.getBranchOfficeId() }, new RowMapper<AttendanceDto>() {
			public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				AttendanceDto empDto = new AttendanceDto();
				empDto.setEmployeeId(rs.getInt("id"));
				empDto.setEmpId(rs.getInt("id"));
				empDto.setEmployeeRefId(rs.getString("employee_id"));
				empDto.setFirstName(rs.getString("first_name"));
				empDto.setLastName(rs.getString("last_name"));
				empDto.setEmployeeName(employeeName(rs));
				return empDto;
			}
		});
		// query is used instead of queryForObject, so no match gives null rather than an
		// exception. LIMIT 1 takes the lowest id when a code occurs twice.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Inserts one uploaded attendance row; an existing row for the employee and day raises
	 * DuplicateKeyException.
	 */
	@Override
	public int insertUploadEmplAttendance(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `emp_attendance`(`emp_id`,`attendance_date`,`in_time`,`out_time`,`branch_office_id`,"
				+ "`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?)";
		// The uploaded date is used as given: a blank date is bound as NULL, not as today.
		return jdbcTemplate.update(sql, new Object[] { dto.getEmployeeId(), blankToNull(dto.getDate()),
				blankToNull(dto.getInTime()), blankToNull(dto.getOutTime()), dto.getBranchOfficeId(),
				dto.getCreatedBy(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
				AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
	}

	/**
	 * The attendance row of employee dto.getEmployeeId() on dto.getDate() (attendanceId) with the
	 * employee's current shift (shiftNameId); null when he has no attendance that day.
	 */
	@Override
	public AttendanceDto checkEmplExistAttendanceIdAndShiftId(AttendanceDto dto) throws Exception {
		String sql = " SELECT a.id, a.emp_id, a.attendance_date, es.shift_id FROM emp_attendance AS a "
				+ " INNER JOIN employee AS e ON e.id = a.emp_id "
				+ " LEFT JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " WHERE a.emp_id = ? AND a.attendance_date = ? ORDER BY a.id LIMIT 1";
		// A list query again, so a missing row gives null instead of throwing.
		List<AttendanceDto> list = jdbcTemplate.query(sql, new Object[] { dto.getEmployeeId(), blankToNull(dto.getDate()) },
				new RowMapper<AttendanceDto>() {
					public AttendanceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						AttendanceDto attDto = new AttendanceDto();
						attDto.setAttendanceId(rs.getInt("id"));
						attDto.setEmployeeId(rs.getInt("emp_id"));
						attDto.setDate(rs.getString("attendance_date"));
						attDto.setShiftNameId(rs.getInt("shift_id"));
						return attDto;
					}
				});
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Inserts one uploaded break of attendance dto.getAttendanceId(); outTime is when the break
	 * began, inTime when it ended. A break of the same attendance starting at the same time
	 * raises DuplicateKeyException.
	 */
	@Override
	public int insertUploadEmplBreakAttendance(AttendanceDto dto) throws Exception {
		String sql = "INSERT INTO `emp_attendance_break`(`emp_attendance_id`,`break_type`,`out_time`,`in_time`,`remark`,"
				+ "`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?)";
		return jdbcTemplate.update(sql, new Object[] { dto.getAttendanceId(), blankToNull(dto.getBreakType()),
				blankToNull(dto.getOutTime()), blankToNull(dto.getInTime()), blankToNull(dto.getBreakRemark()),
				dto.getCreatedBy(), AppsDate.getToday("yyyy:MM:dd HH:mm:ss"),
				AppsDate.getToday("yyyy:MM:dd HH:mm:ss") });
	}

	/**
	 * Counts the shift assignments of employee dto.getEmpId() made today; database errors are
	 * printed and counted as 0.
	 */
	@Override
	public int checkTodayEmpShift(AttendanceDto attendanceDto) {
		try {
			return jdbcTemplate.queryForInt("SELECT COUNT(*) FROM `emp_shift` WHERE `emp_id`=? AND `assign_date`=?",
					new Object[] { attendanceDto.getEmpId(), AppsDate.getToday("yyyy-MM-dd") });
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Counts the employees whose current shift is the shift dto.getId(); above zero the shift
	 * must not be edited.
	 */
	@Override
	public int checkEmpShift(AttendanceDto dto) throws Exception {
		String sql = " SELECT COUNT(*) FROM employee AS e INNER JOIN emp_shift AS es ON es.id = e.emp_shift_id "
				+ " WHERE es.shift_id = ? ";
		// Counts only current shifts, unlike isShiftAssignToEmployee, which counts every
		// assignment ever made.
		return jdbcTemplate.queryForInt(sql, new Object[] { dto.getId() });
	}

	/**
	 * Counts other shifts of the branch named dto.getShiftName() (the shift dto.getId() itself is
	 * left out, so an edit keeping its name does not match); database errors are printed and
	 * counted as 0.
	 */
	@Override
	public int isShiftPresent(AttendanceDto attendanceDto) {
		try {
			return jdbcTemplate.queryForInt("SELECT COUNT(*) FROM `office_work_shift` WHERE `shift_name`=? "
					+ " AND `branch_office_id`=? AND `id`<>?", new Object[] {
					attendanceDto.getShiftName() == null ? null : attendanceDto.getShiftName().trim(),
					attendanceDto.getBranchOfficeId(), attendanceDto.getId() });
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

}
