/*
 * Stores and reads leave types, their links to leave policies, and lookups by name, category,
 * branch office and designation, using a JdbcTemplate built from the injected DataSource. Writes
 * first stamp the DTO with the current time, then bind its fields as parameters. The policy-link
 * insert reads the leave type id from the DTO's leaveId, so that must be set (insertLeaveType
 * returns the new id) before it runs. Listing runs a count query and a page query over the same
 * WHERE clause and parameters. Several methods write results back into the DTO they receive, so
 * caller and DAO share that object.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.LeaveTypeDao;
import com.alvizo.hrm.dto.LeaveTypeDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class LeaveTypeDaoImpl implements LeaveTypeDao {
	int result;
	/**
	 * Created in setDataSource; every query method dereferences it, so injection must happen
	 * before any call.
	 */
	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public int insertLeaveType(final LeaveTypeDto dto) throws Exception {
		// Both timestamps are set on the caller's DTO itself, so after the call the caller holds
		// the values that were stored.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = " INSERT INTO leave_type(created_by,leave_name,"
				+ "description,created_date,last_update,status,branch_office_id,leave_category_id)VALUES(?,?,?,?,?,?,?,?)";
		System.out.println("insert leave sql test== " + sql);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {

			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// The column-name array asks the driver to return the generated id column, which
				// the KeyHolder then exposes.
				PreparedStatement ps = connection.prepareStatement(
						" INSERT INTO leave_type(created_by,leave_name,description,created_date,last_update,status,branch_office_id,leave_category_id)VALUES(?,?,?,?,?,?,?,?)",
						new String[] { "id" });
				ps.setInt(1, dto.getCreatedBy());
				// The name, description and both dates are trimmed, so each must be non-null or a
				// NullPointerException is thrown.
				ps.setString(2, dto.getLeaveName().trim());
				ps.setString(3, dto.getLeaveDescription().trim());
				ps.setString(4, dto.getCreateDate().trim());
				ps.setString(5, dto.getLastUpdate().trim());
				// Every new leave type is stored with status 0.
				ps.setInt(6, 0);

				ps.setInt(7, dto.getBranchOfficeId());
				ps.setInt(8, dto.getLeaveCategoryId());
				return ps;
			}

		}, keyHolder);
		System.out.println("key id= " + keyHolder.getKey().intValue());
		// The generated key comes back as a Number and is narrowed to int for the return value.
		return keyHolder.getKey().intValue();
	}

	@Override
	public int insertLeaveTypePolicyLeaveType(final LeaveTypeDto dto) {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "  INSERT INTO `leave_type_policy`"
				+ "(`leave_type_Id`,`leave_policy_id`,`created_by`,`create_date`,`last_update`,`status`,`branch_office_id`)"
				+ "VALUES(?,?,?,?,?,?,?)";

		// One INSERT runs per entry in the policy list, all sharing the leave type id, creator,
		// dates and branch.
		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

			@Override
			public int getBatchSize() {
				// The batch size comes from the policy list, so setValues is called with i from 0
				// to size-1.
				return dto.getPolicyList().size();
			}

			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, dto.getLeaveId());
				// Policy list entries must be Strings holding integers; any other object throws
				// ClassCastException and non-numeric text throws NumberFormatException.
				ps.setInt(2, Integer.parseInt((String) dto.getPolicyList().get(i)));
				ps.setInt(3, dto.getCreatedBy());
				ps.setString(4, dto.getCreateDate().trim());
				ps.setString(5, dto.getLastUpdate().trim());
				ps.setInt(6, 0);
				ps.setInt(7, dto.getBranchOfficeId());

			}
		});
		System.out.println("ArrayLength " + arr.length);
		// batchUpdate returns one update count per batched statement, so a length matching the
		// list size gives 1 and anything else gives 0.
		if (arr.length == dto.getPolicyList().size()) {
			return 1;
		} else {
			return 0;
		}

	}

	@Override
	public List<LeaveTypeDto> listLeaveType(LeaveTypeDto dto, int from, int to) throws Exception {
		String ORDER = "";
		// The branch filter is always present, so later conditions are passed with the clause
		// built so far to sqlQuery.where.
		String WHERE = " where lt.branch_office_id=" + dto.getBranchOfficeId();

		// the sort column is written into the SQL, so only plain column names are accepted
		if (dto.getSidx() == null || dto.getSidx().trim().equals("") || !dto.getSidx().trim().matches("[\\w.]+")) {

			ORDER = " ORDER BY lt.id DESC ";
		} else {
			// Example: sidx "lt.leave_name" with sord "ASC" gives " ORDER BY lt.leave_name ASC ".
			// A sord that is neither asc nor desc leaves ORDER empty, and a null sord throws here.
			if (dto.getSord().equalsIgnoreCase("desc")) {
				ORDER = " ORDER BY " + dto.getSidx() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				ORDER = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		}
		System.out.println(" ORDER " + ORDER);

		SQLQuery sqlQuery = new SQLQuery();
		// Parameters are added in the same order as their placeholders, and both the count and
		// page queries use this WHERE, so one array binds both.
		List<Object> params = new ArrayList<Object>();

		if ((dto.getLeaveName() != null) && !dto.getLeaveName().trim().equals("")) {

			WHERE = sqlQuery.where(WHERE, " lt.leave_name LIKE ? ");
			// The trailing % makes a prefix match: "Sick" matches "Sick Leave" but not "Paid
			// Sick".
			params.add(dto.getLeaveName().trim() + "%");

		}
		if ((dto.getLeaveCategory() != null) && !dto.getLeaveCategory().trim().equals("")) {

			WHERE = sqlQuery.where(WHERE, " lc.category_name LIKE ? ");
			params.add(dto.getLeaveCategory().trim() + "%");

		}

		// In LIMIT a,b the first value is the offset and the second the row count, so from 20 and
		// to 10 return rows 21 to 30.
		String sql = "select lt.id,lt.leave_name,lt.description,lc.id,lc.category_name from  leave_type as lt "
				+ " inner join leave_category as lc  ON lt.leave_category_id = lc.id " + WHERE + ORDER + " LIMIT "
				+ from + " ," + to;

		System.out.println("   " + sql);

		String COUNT_SQL = " select count(*) from leave_type as lt  inner join leave_category as lc "
				+ "ON lt.leave_category_id = lc.id " + WHERE;
		// The unpaged total goes into the DTO's records, next to the page that is returned.
		dto.setRecords(jdbcTemplate.queryForInt(COUNT_SQL, params.toArray()));
		System.out.println("Leave Type search query:====  " + sql);
		List<LeaveTypeDto> listAll = jdbcTemplate.query(sql, params.toArray(), new RowMapper<LeaveTypeDto>() {
			@Override
			public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveTypeDto leaveDto = new LeaveTypeDto();
				// Both joined tables have an id column, so the mapper reads each value by its
				// table-qualified label to tell lt.id from lc.id.
				leaveDto.setId(rs.getInt("lt.id"));
				leaveDto.setLeaveName(rs.getString("lt.leave_name"));
				leaveDto.setLeaveDescription(rs.getString("lt.description"));
				leaveDto.setLeaveCategoryId(rs.getInt("lc.id"));
				leaveDto.setLeaveCategory(rs.getString("lc.category_name"));
				return leaveDto;
			}
		});

		return listAll;
	}

	@Override
	public LeaveTypeDto getLeaveType(final LeaveTypeDto dto) throws Exception {

		// These stamps are overwritten by the mapper when a row is found; they survive only on the
		// failure path.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "select " + "    lt.id," + "    lt.created_by," + "    lt.leave_name,"
				+ "       lt.description," + "    lt.last_update," + "    lt.created_date," + "    lc.id,"
				+ "    lc.category_name" + "    from  "
				+ "      leave_type as lt  " + "       inner join "
				+ "   leave_category as lc ON lt.leave_category_id = lc.id" + "     where "
				+ "   lt.id =?";
		System.out.println(" GTEST " + dto.getId());
		try {
			// queryForObject expects exactly one row; the mapper fills and returns the caller's
			// own DTO, so the argument and the result are the same object.
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<LeaveTypeDto>() {
				@Override
				public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {

					dto.setId(rs.getInt("lt.id"));
					dto.setCreatedBy(rs.getInt("lt.created_by"));
					dto.setLeaveName(rs.getString("lt.leave_name").trim());
					dto.setLeaveDescription(rs.getString("lt.description").trim());
					dto.setLastUpdate(rs.getString("lt.last_update").trim());
					dto.setCreateDate(rs.getString("lt.created_date").trim());

					// tempString and tempId keep the loaded name and category id;
					// isLeaveTypeUpdateAlreadyExists and isLeaveNameAlreadyExists read these
					// fields.
					dto.setTempString(rs.getString("lt.leave_name").trim());
					dto.setTempId(rs.getInt("lc.id"));

					dto.setLeaveCategoryId(rs.getInt("lc.id"));
					dto.setLeaveCategory(rs.getString("lc.category_name").trim());

					return dto;
				}
			});
		} catch (Exception e) {
			// Any failure, including no matching row, is printed and the DTO comes back holding
			// only what was set before the query.
			e.printStackTrace();
			return dto;
		}

	}

	@Override
	public int checkLeaveType(LeaveTypeDto dto) {
		// Counts leave applications that refer to this leave type; the int id is concatenated into
		// the SQL.
		String sql = "SELECT count(id) FROM leave_application WHERE leave_type_id=" + dto.getId();
		return jdbcTemplate.queryForInt(sql);
	}

	@Override
	public List<LeaveTypeDto> getLeaveTypePolicy(final LeaveTypeDto dto) throws Exception {

		String sql = "select "
				+ " ltp.id, "
				+ " ltp.leave_type_Id,"
				+ " ltp.leave_policy_id,"
				+ " lp.leave_policy_name "
				+ "from "
				+ " leave_type_policy as ltp "
				+ " inner join "
				+ " leave_policy as lp "
				+ " ON ltp.leave_policy_id = lp.id "
				+ " inner join "
				+ "leave_type as lt "
				+ " ON lt.id=ltp.leave_type_Id "
				+ " where ltp.leave_type_Id=? ";

		System.out
				.println(" test 2 select "
						+ " ltp.id, "
						+ " ltp.leave_type_Id,"
						+ " ltp.leave_policy_id,"
						+ " lp.leave_policy_name "
						+ "from "
						+ " leave_type_policy as ltp "
						+ " inner join "
						+ " leave_policy as lp "
						+ " ON ltp.leave_policy_id = lp.id "
						+ " inner join "
						+ "leave_type as lt "
						+ " ON lt.id=ltp.leave_type_Id "
						+ " where ltp.leave_type_Id=? ");

		// The link rows are looked up by the DTO's leaveId, not its id.
		List<LeaveTypeDto> policyList = jdbcTemplate.query(sql, new Object[] { dto.getLeaveId() },
				new RowMapper<LeaveTypeDto>() {
					@Override
					public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						LeaveTypeDto leaveDto = new LeaveTypeDto();

						leaveDto.setId(rs.getInt("ltp.id"));
						leaveDto.setLeaveId(rs.getInt("ltp.leave_type_Id"));
						leaveDto.setLeavePolicyId(rs.getInt("ltp.leave_policy_id"));
						leaveDto.setLeavePolicyName(rs.getString("lp.leave_policy_name"));

						// Each returned link is labelled "Active" regardless of the stored status
						// column.
						leaveDto.setLeavePolicyStatus("Active");

						return leaveDto;
					}

				});

		return policyList;
	}

	@Override
	public int updateLeaveType(final LeaveTypeDto dto) throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		// created_date is also rewritten with the current time on every update.
		String sql = "update leave_type set leave_name=?,description=?,last_update=?,created_date=?,leave_category_id=? where id=?";
		// Returns the number of rows changed, 0 when no leave type has that id.
		return jdbcTemplate.update(new PreparedStatementCreator() {

			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(
						"update leave_type set leave_name=?,description=?,last_update=?,created_date=?,leave_category_id=? where id=?");
				ps.setString(1, dto.getLeaveName().trim());
				ps.setString(2, dto.getLeaveDescription().trim());
				ps.setString(3, dto.getLastUpdate().trim());
				ps.setString(4, dto.getCreateDate().trim());
				ps.setInt(5, dto.getLeaveCategoryId());
				ps.setInt(6, dto.getId());
				return ps;
			}

		});
	}

	@Override
	public int deleteLeaveType(final LeaveTypeDto dto) throws Exception {
		String sql = " delete  from leave_type where id=?";
		// Deletes by id only; policy links in leave_type_policy are removed by
		// deleteLeaveTypePolicy, keyed on leaveId.
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	@Override
	public int deleteLeaveTypePolicy(final LeaveTypeDto dto) throws Exception {
		System.out.println(" Dao    " + dto.getLeaveId());
		String sql = " delete  from leave_type_policy where leave_type_Id =?";
		// Removes every policy link of one leave type and returns how many were deleted.
		return jdbcTemplate.update(sql, new Object[] { dto.getLeaveId() });
	}

	@Override
	public boolean isLeaveTypeAlreadyExists(final LeaveTypeDto dto) throws Exception {
		System.out.println(dto.getLeaveName() + " :::::::::::::::::::: " + dto.getLeaveCategoryId());
		boolean valid = false;
		String sql = "select * from leave_category as ct inner join leave_type as lt on lt.leave_category_id =ct.id "
				+ " where (lt.leave_category_id=? and lt.leave_name=?)"
				+ " and lt.branch_office_id=? ";
		System.out.println("  " + sql);
		// With exactly one match the mapper writes the found id into the DTO; zero or several
		// matches make queryForObject throw, and the exception propagates to the caller.
		jdbcTemplate.queryForObject(sql, new Object[] { dto.getLeaveCategoryId(), dto.getLeaveName().trim(),
				dto.getBranchOfficeId() }, new RowMapper<LeaveTypeDto>() {
			@Override
			public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("lt.id"));
				return dto;
			}
		});

		// Resetting id to 0 after a hit clears the found id from the shared DTO before it returns
		// to the caller.
		if (dto.getId() > 0) {
			valid = true;
			dto.setId(0);
		}

		return valid;
	}

	@Override
	public int isLeaveTypeUpdateAlreadyExists(final LeaveTypeDto dto) throws Exception {
		System.out.println(" In all ready exist update  method ");
		String sql = " select  * from  leave_type where " + "  leave_name = ? AND  leave_category_Id=? ";
		// The name and category come from tempString and tempId, as set by getLeaveType. The
		// mapper returns the DTO unchanged and the result is discarded, so the call matters only
		// through whether it throws for zero or several rows; a normal return yields 0.
		jdbcTemplate.queryForObject(sql, new Object[] { dto.getTempString().trim(), dto.getTempId() },
				new RowMapper<LeaveTypeDto>() {
					@Override
					public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						return dto;
					}
				});
		return 0;
	}

	@Override
	public List<LeaveTypeDto> isLeaveNameAlreadyExists(final LeaveTypeDto dto) throws Exception {
		// NOT IN with a single parameter acts as leave_name <> ?, so tempString "Sick" returns
		// every leave type with another name, across all branches.
		String sql = "select id,leave_name from leave_type where leave_name NOT IN(?)";
		List<LeaveTypeDto> leaveTypeList = jdbcTemplate.query(sql, new Object[] { dto.getTempString().trim() },
				new RowMapper<LeaveTypeDto>() {

					@Override
					public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						LeaveTypeDto leaveTypeDto = new LeaveTypeDto();
						leaveTypeDto.setId(rs.getInt("id"));
						leaveTypeDto.setLeaveName(rs.getString("leave_name").trim());
						return leaveTypeDto;
					}
				});
		return leaveTypeList;
	}

	@Override
	public List<LeaveTypeDto> getLeaveByBranchOffice(final LeaveTypeDto dto) throws Exception {
		System.out.println("   " + dto.getLeaveName());
		// The % on both sides gives a substring match ("ck" finds "Sick Leave"), and LIMIT 0,30
		// caps the result at the first 30 rows of this branch.
		String sql = " SELECT "
				+ " id,"
				+ " leave_name "
				+ " FROM leave_type "
				+ " where leave_name like ?"
				+ " AND branch_office_id= "
				+ dto.getBranchOfficeId()
				+ " LIMIT "
				+ 0
				+ "," + 30;

		System.out.println(" " + sql);
		System.out.println("Leave BT BRANCH OFFICE SQL::  " + sql);

		List<LeaveTypeDto> attenList = jdbcTemplate.query(sql,
				new Object[] { "%" + dto.getLeaveName().trim() + "%" }, new RowMapper<LeaveTypeDto>() {
			@Override
			public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveTypeDto attDto = new LeaveTypeDto();
				attDto.setId(rs.getInt("id"));
				attDto.setLeaveName(rs.getString("leave_name").trim());

				return attDto;
			}

		});
		return attenList;
	}

	@Override
	public Map<String, String> leavePolicyMapLeaveType(LeaveTypeDto dto) {
		String sql = "SELECT`id`,`leave_policy_name`,`policy_status` FROM `leave_policy`";
		Map<String, String> map = (Map) jdbcTemplate.query(sql, new ResultSetExtractor() {

			public Object extractData(ResultSet rs) throws SQLException {
				// The raw map receives Integer ids as keys and policy names as values; the raw
				// types let it be returned as Map<String, String>.
				Map map = new HashMap();

				while (rs.next()) {
					int id = rs.getInt("id");
					String policyName = rs.getString("leave_policy_name");
					map.put(id, policyName);
				}
				return map;
			}

		});

		return map;
	}

	@Override
	public List<LeaveTypeDto> getLeaveCategoryById(final LeaveTypeDto dto) {

		System.out.println("   " + dto.getLeaveCategory());
		// Unlike getLeaveByBranchOffice, this search has no branch filter and no row limit.
		String sql = " SELECT " + " id," + " category_name " + " FROM leave_category " + " where category_name like ?";

		System.out.println(" " + sql);
		System.out.println("Leave BT BRANCH OFFICE SQL::  " + sql);

		List<LeaveTypeDto> attenList = jdbcTemplate.query(sql,
				new Object[] { "%" + dto.getLeaveCategory().trim() + "%" }, new RowMapper<LeaveTypeDto>() {
			@Override
			public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveTypeDto attDto = new LeaveTypeDto();
				attDto.setId(rs.getInt("id"));
				attDto.setLeaveCategory(rs.getString("category_name").trim());

				return attDto;
			}

		});
		return attenList;

	}

	@Override
	public List<LeaveTypeDto> getLeaveByBranchOffice1(final LeaveTypeDto dto) throws Exception {
		System.out.println("   " + dto.getLeaveName());
		// Finds leave types assigned to one designation through leave_designtion, filtered by name
		// substring and branch, capped at 30 rows.
		String sql = "select lt.id,lt.leave_name,ld.id from leave_designtion ld "
				+ "inner join leave_type lt on lt.id=ld.leave_type_id " + "where ld.designation_id=?"
				+ " and " + "lt.leave_name like ?"
				+ " and " + " lt.branch_office_id=" + dto.getBranchOfficeId() + " " + " LIMIT " + 0 + "," + 30;

		System.out.println("sql=" + sql);

		System.out.println("Leave BT BRANCH OFFICE SQL::  " + sql);

		List<LeaveTypeDto> attenList = jdbcTemplate.query(sql,
				new Object[] { String.valueOf(dto.getDesignationId()), "%" + dto.getLeaveName().trim() + "%" },
				new RowMapper<LeaveTypeDto>() {
			@Override
			public LeaveTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LeaveTypeDto attDto = new LeaveTypeDto();
				attDto.setId(rs.getInt("lt.id"));
				attDto.setLeaveName(rs.getString("lt.leave_name").trim());
				// ld.id is the id of the designation link row, kept apart from the leave type id
				// in id.
				attDto.setLeaveDesignationId(rs.getInt("ld.id"));

				return attDto;
			}

		});
		return attenList;
	}

}
