/*
 * Reads and writes employee transfer records over JDBC for a transfer workflow: a transfer is
 * requested, edited or deleted, answered, and listed or reported. After an accepted transfer, the
 * employee's branch history is recorded and the employee row is moved. Every method runs through
 * the one JdbcTemplate built in setDataSource and passes state through the TransferDto it is
 * given. Several lookups fill fields on that dto which later calls read. checkTransferStatus and
 * fetchEmployeeTransferDetailById set the destination office id. getLastBranchOfficeDetail sets
 * fromDate, which storeHistryOfBranchOffice then writes as the start of the stay.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TransferDao;
import com.alvizo.hrm.dto.TransferDto;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class TransferDaoImpl implements TransferDao {

	/**
	 * Null until setDataSource runs, so the bean must be built through Spring injection before any
	 * query method is called.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Setter injection: the container passes the DataSource here and each call replaces the
	 * template with a new one over that source.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);

	}

	/*
	 * ##############################################################
	 * METHODS FOR REQUEST EMPLOYEE TRANSFER ##############################
	 */

	@Override
	public int requestEmployeeTransfer(final TransferDto dto) {
		String sql = "INSERT INTO `emp_transfer`  ("
				+ "`emp_id`,  " + "`from_branch_office_id`,  "
				+ "`to_branch_office_id`,  " + "`relieve_date`,  "
				+ "`request_by_emp_id`,  " + "`transfer_reason`,  "
				+ "`created_date`,  " + "`last_update`,  "
				+ "`created_by` " + ")VALUES(?,?,?,?,?,?,?,?,?)";
		System.out
		.println("SQL: INSERT INTO `emp_transfer`  ("
				+ "`emp_id`,  " + "`from_branch_office_id`,  "
				+ "`to_branch_office_id`,  " + "`relieve_date`,  "
				+ "`request_by_emp_id`,  " + "`transfer_reason`,  "
				+ "`created_date`,  " + "`last_update`,  "
				+ "`created_by` " + ")VALUES(?,?,?,?,?,?,?,?,?)");
		// update returns the affected-row count, which is 1 when the row is inserted. The status
		// column is not set, so a new request takes the column's database default.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			   public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
			    PreparedStatement ps = connection.prepareStatement("INSERT INTO `emp_transfer`  ("
							+ "`emp_id`,  " + "`from_branch_office_id`,  "
							+ "`to_branch_office_id`,  " + "`relieve_date`,  "
							+ "`request_by_emp_id`,  " + "`transfer_reason`,  "
							+ "`created_date`,  " + "`last_update`,  "
							+ "`created_by` " + ")VALUES(?,?,?,?,?,?,?,?,?)");

			    // Placeholders follow the column list above: the employee moved, the current
			    // office (branchOfficeId) as the source, and transferBranchOfficeId as the
			    // destination.
			    ps.setInt(1, dto.getTransferEmpId());
			    ps.setInt(2, dto.getBranchOfficeId());
			    ps.setInt(3, dto.getTransferBranchOfficeId());
			    // The requested transfer date is stored as the relieve date.
			    ps.setString(4, dto.getTransferDate());
			    // The creating user is recorded both as requester (slot 5) and as creator (slot
			    // 9).
			    ps.setInt(5, dto.getCreatedBy());
			    ps.setString(6, dto.getTransferReason());
			    // Created and last-update stamps are two separate calls for the current time,
			    // formatted by AppsDate with this pattern; the two calls can differ if a second
			    // boundary passes between them.
			    ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			    ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			    ps.setInt(9, dto.getCreatedBy());
			    return ps;
			   }
			  });

			
	}

	/**
	 * Lists the branch offices an employee could be moved to, as id to location name, leaving out
	 * the dto's own branch office.
	 */
	@Override
	public Map<Integer, String> getLocationMap(final TransferDto dto) {
		String sql = new StringBuilder(
				"select id,location_name from branch_office where id != '")
				.append(dto.getBranchOfficeId()).append("'")
				.toString();
		// The extractor walks every row itself, so an empty result gives an empty map rather than
		// null.
		Map<Integer, String> map = jdbcTemplate.query(sql,
				new ResultSetExtractor<Map<Integer, String>>() {
					@Override
					public Map<Integer, String> extractData(ResultSet rs)
					throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						while (rs.next()) {
							int id = rs.getInt("id");
							String Location = rs.getString("location_name");
							map.put(id, Location);
						}
						return map;
					}
				});
		return map;
	}

	/**
	 * Maps employee id to "first last" for every employee with a transfer into or out of the dto's
	 * branch office.
	 */
	@Override
	public Map<Integer, String> getEmployeeNameMap(final TransferDto dto) {
		String sql = new StringBuilder(
				"SELECT " + "e.id," + "et.id," + "e.first_name,"
						+ "e.last_name "
						+ " FROM employee AS e "
						+ " INNER JOIN emp_transfer AS et "
						+ " ON e.id=et.emp_id "
						+ " WHERE et.from_branch_office_id='")
						.append(dto.getBranchOfficeId())
						.append("' OR et.to_branch_office_id='")
						.append(dto.getBranchOfficeId())
						.append("'").toString();
		// The SELECT also reads et.id but the map only uses e.id. An employee with several
		// matching transfers appears once, because each later row's put replaces the earlier entry
		// with the same name.
		Map<Integer, String> map = jdbcTemplate.query(sql,
				new ResultSetExtractor<Map<Integer, String>>() {
					@Override
					public Map<Integer, String> extractData(ResultSet rs)
					throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						while (rs.next()) {
							int id = rs.getInt("e.id");
							String empName = new StringBuilder(String.valueOf(rs
									.getString("e.first_name")))
									.append(" ")
									.append(rs.getString("e.last_name"))
									.toString();
							map.put(id, empName);
						}
						return map;
					}
				});
		return map;
	}

	/*
	 * ############################################### List Employee Transfer
	 * Request ##################################
	 */
	
	@Override
	public List<TransferDto> employeeTransferListByBranchOfficeId(TransferDto dto,
			int from, int to) {
		// Builds one paged page of transfers touching the dto's branch office, plus a total count
		// stored on the dto. Each optional filter appends a condition and, where it uses a
		// placeholder, pushes its bind value onto params in the same order.
		String order = "";
		// Base condition: the transfer either leaves from or arrives at the caller's branch
		// office. The parentheses keep later ANDed filters applying to both sides.
		String where = new StringBuilder(
				" where (et.from_branch_office_id =  ").append(
						dto.getBranchOfficeId()).append(
						" OR et.to_branch_office_id = ").append(
						dto.getBranchOfficeId()).append(" ) ").toString();
		// The sort column is appended as raw text, so it is only accepted when it consists of
		// letters, digits, underscore and dot; anything else falls back to the default order.
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")
				&& dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			// If sord is neither asc nor desc, order stays empty and no ORDER BY is added.
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder(" ORDER BY ").append(dto.getSidx())
						.append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder(" ORDER BY ").append(dto.getSidx())
						.append(" ASC ").toString();
			}
		} else {
			// Default order shows the newest transfer ids first.
			order = " ORDER BY et.id DESC ";
		}

		SQLQuery sqlQuery = new SQLQuery();
		// bind values for the placeholders in the where clause, in order
		List<Object> params = new ArrayList<Object>();
		// The name filter is split on single spaces. For example, "Mary Ann Lee" gives three
		// parts: the first part ("Mary") and the last part ("Lee") are used and the middle is
		// ignored.
		String[] name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
		if (dto.getFirstName() != null
				&& !dto.getFirstName().trim().equals("")) {
			// Two or more words: the first name must start with the first word and the last name
			// with the last word, e.g. "John Smith" binds "John%" and "Smith%".
			if (name.length > 1) {
				where = sqlQuery
						.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
				params.add(name[0] + "%");
				params.add(name[name.length - 1] + "%");
			} else {

				where = sqlQuery
						.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
				// One word: it may prefix either the first or the last name, so the same value is
				// bound twice, once for each placeholder.
				params.add(dto.getFirstName().trim() + "%");
				params.add(dto.getFirstName().trim() + "%");
			}
		} else if (dto.getId() > 0) {
			where = sqlQuery.where(where, new StringBuilder(" e.id = ")
					.append(dto.getId()).toString());
		}

		// The employee reference filter is a prefix match; the numeric employeeId is only used
		// when no reference text is given.
		if (dto.getEmployeeRefId() != null
				&& !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where, "( e.employee_id Like ? )");
			params.add(dto.getEmployeeRefId() + "%");
		} else if (dto.getEmployeeId() > 0) {
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getEmployeeId())
					.toString());
		}

		if (dto.getRelieveDate() != null
				&& !dto.getRelieveDate().trim().equals("")) {
			where = sqlQuery
					.where(where, " et.relieve_date LIKE  ? ");
			// Relieve-date text matches anywhere in the stored value, so a partial date such as a
			// month narrows the list.
			params.add("%" + dto.getRelieveDate() + "%");
		}

		// A nonzero destination office id restricts results to transfers going to that office.
		if (dto.getTransferBranchOfficeId() != 0) {
			where = sqlQuery.where(where,
					new StringBuilder(" et.to_branch_office_id  ='").append(
							dto.getTransferBranchOfficeId()).append("' ")
							.toString());
		}

		if (dto.getTransferStatusId() != 0) {
			where = sqlQuery.where(where,
					new StringBuilder(" et.status ='").append(
							dto.getTransferStatusId()).append("%' ")
							.toString());
		}

		// The two subqueries return location names under the aliases from_branch_office_id and
		// to_branch_office_id, and the row mapper reads names from those aliases. The MySQL-style
		// LIMIT takes from as the row offset and to as the number of rows.
		String sql = new StringBuilder(" SELECT "
				+ " e.first_name, "
				+ " e.last_name, "
				+ " et.id, "
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.from_branch_office_id) AS from_branch_office_id ,"
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.to_branch_office_id)  AS to_branch_office_id, "
				+ " et.relieve_date, " + " et.status " + " From emp_transfer AS et "
				+ " INNER JOIN employee AS e ON e.id=et.emp_id "
				+ " INNER JOIN branch_office AS bo ON et.from_branch_office_id=bo.id ")

				.append(where).append(" ").append(order).append(" LIMIT ")
				.append(from).append(" ,").append(to).toString();

		// The total for paging is computed before the page query and written onto the caller's
		// dto. It uses the same where clause and bind values but not the branch_office join.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder(
				" SELECT count(*) FROM  emp_transfer AS et "
				+ "INNER JOIN employee AS e ON e.id=et.emp_id  ")
				.append(where).toString(), params.toArray()));

		System.out.println(new StringBuilder("sql:::").append(sql)
				.toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TransferDto>() {
			@Override
			public TransferDto mapRow(ResultSet rs, int rowNum)
			throws SQLException {
				// Each row gets a fresh dto, separate from the filter dto passed in.
				TransferDto dto = new TransferDto();
				dto.setTransferId(rs.getInt("et.id"));
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs
						.getString("e.first_name"))).append(" ")
						.append(rs.getString("e.last_name")).toString());
				dto.setTransferFromBranchOfficeName(rs
						.getString("from_branch_office_id"));
				dto.setTransferToBranchOfficeName(rs
						.getString("to_branch_office_id"));
				dto.setRelieveDate(rs.getString("et.relieve_date"));
				dto.setTransferStatusId(rs.getInt("status"));
				// Status codes map to labels: 1 Pending, 2 Rejected, 3 Accept. Any other code
				// leaves the label unset while the numeric id is still copied.
				if (rs.getInt("status") == 1)
					dto.setTransferStatus("Pending");
				if (rs.getInt("status") == 2)
					dto.setTransferStatus("Rejected");
				if (rs.getInt("status") == 3)
					dto.setTransferStatus("Accept");
				
				return dto;
			}
		});
	}
	
	/**
	 * Returns 0 when the transfer is still pending (status 1) and 1 for any other status. As a
	 * side effect it loads the id, status and destination office into the given dto.
	 */
	@Override
	public int checkTransferStatus(final TransferDto dto) {
		String sql = new StringBuilder(
				"SELECT "
				+ " id, status, to_branch_office_id  "
				+ " from  "
				+ " emp_transfer  "
				+ " where  "
				+ " id ='").append(dto.getTransferId()).append("'").toString();
		System.out
		.println(new StringBuilder("SQL:::").append(sql).toString());
		// The returned object is ignored because the mapper writes into dto itself. queryForObject
		// throws if the id matches no row or more than one.
		jdbcTemplate.queryForObject(sql, new RowMapper<TransferDto>() {
			@Override
			public TransferDto mapRow(ResultSet rs, int rowNum)
			throws SQLException {
				
				dto.setTransferId(rs.getInt("id"));
				dto.setTransferStatusId(rs.getInt("status"));
				dto.setTraferToBranchOfficeId(rs.getInt("to_branch_office_id"));
				return dto;
			}
		});
		// The decision reads the status just stored on dto by the mapper, so it must come after
		// the query.
		if (dto.getTransferStatusId() != 1) {
			System.out.println(new StringBuilder("Transfer Status:::").append(
					dto.getTransferStatusId()).toString());
			return 1;
		} else {
			System.out.println(new StringBuilder("Transfer Status:::").append(
					dto.getTransferStatusId()).toString());
			return 0;
		}
	}

	/**
	 * Deletes by transfer id and returns the number of rows removed, 0 when the id does not exist.
	 */
	@Override
	public int deleteRequestTransfer(TransferDto dto) {
		String sql = " delete from emp_transfer where id=? ";
		return jdbcTemplate.update(sql, new Object[] { dto.getTransferId() });
	}

	/**
	 * Loads one transfer with names of the employee, requester, accepter and authorizer, both
	 * office locations, and the employee's department and designation, all into the given dto,
	 * which is returned.
	 */
	@Override
	public TransferDto fetchEmployeeTransferDetailById(final TransferDto dto) {
		// The inner joins to department and designation mean a transfer whose employee lacks
		// either link yields no row. In that case queryForObject throws instead of returning. The
		// correlated subqueries give null names when the matching employee id is empty.
		String sql = new StringBuilder(
				" SELECT "
				+ " et.id, "
				+ " et.emp_id, "
				+ " et.from_branch_office_id, "
				+ " et.to_branch_office_id, "
				+ " et.reporting_date, "
				+ " et.accept_date, "
				+ " et.relieve_date, "
				+ " et.request_by_emp_id, "
				+ " (SELECT CONCAT(e.first_name,\" \", e.last_name) From employee AS e WHERE e.id= et.request_by_emp_id) AS request_by_emp_name, "
				+ " et.accept_by_emp_id, "
				+ " (SELECT CONCAT(e.first_name,\" \", e.last_name) From employee AS e WHERE e.id= et.accept_by_emp_id) AS accept_by_emp_name, "
				+ " et.authorized_by_emp_id, "
				+ " (SELECT CONCAT(e.first_name,\" \", e.last_name) From employee AS e WHERE e.id= et.authorized_by_emp_id) AS authorized_by_emp_name, "
				+ " et.transfer_reason,  et.note,  et.status,  et.created_date,  et.last_update,  et.created_by, "
				+ " e.first_name,  e.last_name,  e.create_date, "
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.from_branch_office_id) AS from_branch_office_location, "
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.to_branch_office_id) AS to_branch_office_location , "
				+ " dep.id, dep.department_name, "
				+ " des.id, des.job_title "
				+ " FROM emp_transfer AS et "
				+ " INNER JOIN employee AS e ON e.id=et.emp_id "
				+ " INNER JOIN department AS dep ON e.department_id=dep.id "
				+ " INNER JOIN designation AS des ON e.designation_id=des.id  "
				+ " INNER JOIN branch_office AS bo ON et.from_branch_office_id=bo.id  "
				+ " WHERE et.id='"

		).append(dto.getTransferId()).append("'").toString();

		System.out.println(new StringBuilder("SQL::").append(sql).toString());
		return jdbcTemplate.queryForObject(sql,
				new RowMapper<TransferDto>() {
			@Override
			public TransferDto mapRow(ResultSet rs, int rowNum)
			throws SQLException {
				// The transfer's own id goes into the dto's general id field here, while
				// transferId keeps the value used for the lookup.
				dto.setId(rs.getInt("et.id"));
				dto.setTransferEmpId(rs.getInt("et.emp_id"));
				dto.setTraferFromBranchOfficeId(rs
						.getInt("et.from_branch_office_id"));
				dto.setTraferToBranchOfficeId(rs
						.getInt("et.to_branch_office_id"));
				dto.setReportingDate(rs.getString("et.reporting_date"));
				dto.setAcceptDate(rs.getString("et.accept_date"));
				dto.setRelieveDate(rs.getString("et.relieve_date"));
				dto.setRequestByEmpId(rs.getInt("et.request_by_emp_id"));
				dto.setRequestByEmpName(rs.getString("request_by_emp_name"));
				dto.setAcceptByEmpId(rs.getInt("et.accept_by_emp_id"));
				dto.setAcceptByEmpName(rs
						.getString("accept_by_emp_name"));
				dto.setAuthorizedByEmpId(rs
						.getInt("et.authorized_by_emp_id"));
				dto.setAuthorizedByEmpName(rs
						.getString("authorized_by_emp_name"));
				dto.setTransferReason(rs.getString("et.transfer_reason"));
				dto.setNote(rs.getString("et.note"));

				// Same 1/2/3 to Pending/Rejected/Accept mapping as the list queries; the numeric
				// status itself is not copied here.
				if (rs.getInt("status") == 1)
					dto.setTransferStatus("Pending");
				if (rs.getInt("status") == 2)
					dto.setTransferStatus("Rejected");
				if (rs.getInt("status") == 3)
					dto.setTransferStatus("Accept");
				dto.setCreateDate(rs.getString("et.created_date"));
				dto.setLastUpdate(rs.getString("et.last_update"));
				dto.setTransferCreatedBy(rs.getInt("et.created_by"));
				
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setEmpCreateDate(rs.getString("e.create_date"));
				dto.setTransferFromBranchOfficeName(rs.getString("from_branch_office_location"));
				dto.setTransferToBranchOfficeName(rs.getString("to_branch_office_location"));
				dto.setDepartmentId(rs.getInt("dep.id"));
				dto.setDepartmentName(rs.getString("dep.department_name"));
				dto.setDesignationId(rs.getInt("des.id"));
				dto.setDesignationName(rs.getString("des.job_title"));
				return dto;
			}
		});
	}

	/**
	 * Rewrites the request fields of an existing transfer identified by transferId and returns the
	 * count of rows changed, 0 for an unknown id.
	 */
	@Override
	public int updateRequestEmployeeTransferByTransferId(final TransferDto dto) {
		System.out.println("In updateRequestEmployeeTransferByTransferId...");
		return jdbcTemplate
				.update(new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(
							Connection connection) throws SQLException {
						String sql = "UPDATE emp_transfer SET  "
							+ "emp_id=?,  "
							+ "to_branch_office_id=?,  "
							+ "relieve_date=?,  "
							+ "transfer_reason=?,  "
							+ "last_update=?,  "
							+ "created_by=?  "
							+ "WHERE id=? ";

						PreparedStatement ps = connection
						.prepareStatement(sql);

						ps.setInt(1, dto.getTransferEmpId());
						ps.setInt(2, dto.getTransferBranchOfficeId());
						// The transfer date is trimmed before it is stored as the relieve date.
						ps.setString(3, dto.getTransferDate().trim());
						ps.setString(4, dto.getTransferReason());
						ps.setString(5, AppsDate
								.getToday("yyyy:MM:dd HH:mm:ss"));
						// created_by is overwritten with the user making this edit.
						ps.setInt(6, dto.getCreatedBy());
						ps.setInt(7, dto.getTransferId());
						System.out.println(new StringBuilder(":::SQL:::")
								.append(sql).toString());
						return ps;
					}
				});
	}

	/**
	 * Records the response to a transfer: status, reporting date, who accepted and authorized it,
	 * a note, and timestamps. It returns the number of rows updated.
	 */
	@Override
	public int updateResponseEmployeeTransfer(final TransferDto dto) {
		System.out.println("In updateResponseEmployeeTransfer...");
		System.out.println(new StringBuilder("Status=======").append(
				dto.getTransferResponseStatusId()).toString());
		int result=jdbcTemplate.update(
				
				new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(

							Connection connection) throws SQLException {
						String sql = "UPDATE emp_transfer SET  "
							+ "reporting_date=?,  " 
							+ "accept_date=?,  "
							+ "accept_by_emp_id=?,  " 
							+ "authorized_by_emp_id=?,  "
							+ "note=?,  " 
							+ "status=?,  "
							+ "last_update=?  " 
							+ "WHERE id=? ";

						PreparedStatement ps = connection
						.prepareStatement(sql);

						ps.setString(1, dto.getReportingDate());
						// accept_date is stamped with the current time for every response,
						// whatever status is being set.
						ps.setString(2, AppsDate
								.getToday("yyyy:MM:dd HH:mm:ss"));
						// The responding user, carried in createdBy, is written as
						// accept_by_emp_id.
						ps.setInt(3, dto.getCreatedBy());
						ps.setInt(4, dto.getAuthorizedByEmpId());
						ps.setString(5, dto.getNote());
						// The new status comes from transferResponseStatusId; the list mappers
						// read 2 as Rejected and 3 as Accept.
						ps.setInt(6, dto.getTransferResponseStatusId());
						
						ps.setString(7, AppsDate
								.getToday("yyyy:MM:dd HH:mm:ss"));
						ps.setInt(8, dto.getTransferId());
						System.out.println(new StringBuilder(":::SQL:::")
								.append(sql).toString());
						System.out.println(new StringBuilder("PS:::::")
								.append(ps).toString());
						return ps;
					}
				});
		System.out.println(new StringBuilder("Result_1:::::::").append(result).toString());
		return result;
		}

	/**
	 * Adds one row of branch-office history for the transferred employee and returns the
	 * inserted-row count.
	 */
	@Override
	public int storeHistryOfBranchOffice(final TransferDto dto) {
		String sql = "INSERT INTO emp_branch_office("
				+ "emp_id, "
				+ " branch_office_id, "
				+ " from_date, "
				+ " to_date, "
				+ " created_by, "
				+ " create_date, "
				+ " last_update) "
				+ "VALUES (?,?,?,?,?,?,?)"; 
		System.out
		.println("SQL: INSERT INTO emp_branch_office("
				+ "emp_id,  branch_office_id,  from_date,  to_date,  created_by,  create_date,  last_update) VALUES (?,?,?,?,?,?,?)");
		return jdbcTemplate
				.update(new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(
							Connection connection) throws SQLException {
						PreparedStatement ps = connection
						.prepareStatement("INSERT INTO emp_branch_office("
								+ "emp_id,  branch_office_id,  from_date,  to_date,  created_by,  create_date,  last_update) VALUES (?,?,?,?,?,?,?)");

						// The office written is traferToBranchOfficeId, which checkTransferStatus
						// and fetchEmployeeTransferDetailById set on the dto, not
						// transferBranchOfficeId.
						ps.setInt(1, dto.getTransferEmpId());
						ps.setInt(2, dto.getTraferToBranchOfficeId());
						// The stay runs from fromDate, which getLastBranchOfficeDetail fills from
						// the previous accepted transfer, to the relieve date of this transfer.
						ps.setString(3, dto.getFromDate());
						ps.setString(4, dto.getRelieveDate());
						ps.setInt(5, dto.getCreatedBy());
						ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
						return ps;
					}
				});

	}

	/**
	 * Finds the reporting date of the employee's most recent accepted (status 3, highest id)
	 * transfer and stores it as fromDate on the given dto, returning that dto.
	 */
	@Override
	public TransferDto getLastBranchOfficeDetail(final TransferDto dto) throws NullPointerException {
		// Wrapping the lookup in an outer SELECT always yields exactly one row. When the employee
		// has no accepted transfer, queryForObject still succeeds and fromDate becomes null.
		String sql = "SELECT "
			+ "(SELECT reporting_date "
			+ "FROM "
			+ "emp_transfer "
			+ "WHERE "
			+ "emp_id=? AND status=3 ORDER BY id DESC LIMIT 1) AS reporting_date";
		System.out.println(new StringBuilder("SQL:::").append(sql).toString());
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getTransferEmpId() },
				new RowMapper<TransferDto>() {
			@Override
			public TransferDto mapRow(ResultSet rs, int rowNum)
			throws SQLException {
				dto.setFromDate(rs.getString("reporting_date"));
				return dto;
			}
		});
	}

	/**
	 * Lists employee types defined for the dto's branch office as id to type name; an office with
	 * none gives an empty map.
	 */
	@Override
	public Map<Integer, String> getEmployeeType(final TransferDto dto) {
		String sql = new StringBuilder(
				"SELECT`emp_type`.`id`,"
				+ "`emp_type`.`emp_type` "
				+ "FROM emp_type "
				+ "WHERE branch_office_id=")
				.append(dto.getBranchOfficeId()).toString();
		Map<Integer, String> map = jdbcTemplate.query(sql,
				new ResultSetExtractor<Map<Integer, String>>() {
					@Override
					public Map<Integer, String> extractData(ResultSet rs)
					throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						while (rs.next()) {
							int id = rs.getInt("id");
							String jobTitle = rs.getString("emp_type");
							map.put(id, jobTitle);
						}
						return map;
					}
				});
		return map;
	}

	/**
	 * Moves the employee row, identified by transferEmpId, to the office, department, designation
	 * and employee type held on the dto. It returns the number of rows changed.
	 */
	@Override
	public int updateEployeeDetail(final TransferDto dto) throws Exception {
		return jdbcTemplate
				.update(new PreparedStatementCreator() {
					@Override
					public PreparedStatement createPreparedStatement(
							Connection connection) throws SQLException {
						String sql = "UPDATE employee SET  "
							+ "branch_office_id=?, "
							+ "department_id=?,  "
							+ "designation_id=?," 
							+ " employee_type_id=? "
							+ "WHERE id=? ";
						PreparedStatement ps = connection
						.prepareStatement(sql);
						// Whatever branchOfficeId holds on the dto at call time becomes the
						// employee's office.
						ps.setInt(1, dto.getBranchOfficeId());
						ps.setInt(2, dto.getDepartmentId());
						ps.setInt(3, dto.getDesignationId());
						ps.setInt(4, dto.getEmployeeTypeId());
						ps.setInt(5, dto.getTransferEmpId());

						System.out.println(new StringBuilder(":::SQL:::")
								.append(sql).toString());
						System.out.println(new StringBuilder("PS:::::")
								.append(ps).toString());
						return ps;
					}
				});
	}

	
	/*
	 *##################employee Report for transfer
	 */
	
	@Override
	public List<TransferDto> employeeReportTransfer(TransferDto dto,
			int from, int to) {
		System.out.println("  IN Transfert Employee Dao:::");
		
		String order = "";
		// Unlike the request list, only outgoing transfers are included.
		String where = new StringBuilder(
				" where et.from_branch_office_id =  ").append(
						dto.getBranchOfficeId()).append(" and et.status=3").
						toString();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")
				&& dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder(" ORDER BY ").append(dto.getSidx())
						.append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder(" ORDER BY ").append(dto.getSidx())
						.append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY et.id DESC ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		// bind values for the placeholders in the where clause, in order
		List<Object> params = new ArrayList<Object>();
		String[] name = dto.getEmployeeName() != null ? dto.getEmployeeName().trim().split(" ") : new String[0];
		if (dto.getEmployeeName() != null
				&& !dto.getEmployeeName().trim().equals("")) {
			// A name search resets the offset to 0, so filtered results always start at the first
			// matching row.
			from=0;
			// Words are split as in the request list: with two or more, the first word prefixes
			// the first name and the last word prefixes the last name.
			if (name.length > 1) {
				where = sqlQuery
						.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[name.length - 1] + "%");
			} else {

				where = sqlQuery
						.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} 
		if (dto.getEmployeeRefId() != null
				&& !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
			// Here the reference id matches anywhere in employee_id, not just as a prefix.
			params.add("%" + dto.getEmployeeRefId().trim() + "%");
		}

		if (dto.getRelieveDate() != null
				&& !dto.getRelieveDate().trim().equals("")) {
			where = sqlQuery
					.where(where, " et.relieve_date LIKE  ? ");
			params.add("%" + dto.getRelieveDate() + "%");
		}

		if (dto.getTransferBranchOfficeId() != 0) {
			where = sqlQuery.where(where,
					new StringBuilder(" et.to_branch_office_id  ='").append(
							dto.getTransferBranchOfficeId()).append("' ")
							.toString());
		}

		if (dto.getTransferStatusId() != 0) {
			where = sqlQuery.where(where,
					new StringBuilder(" et.status ='").append(
							dto.getTransferStatusId()).append("%' ")
							.toString());
		}

		// Same column layout and office-name aliases as the request list, with employee_id added
		// to the select. LIMIT again takes an offset and a row count.
		String sql = new StringBuilder(
				" SELECT "
				+ " e.first_name, "
				+ " e.last_name," 
				+ "e.employee_id, " 
				+ " et.id, "
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.from_branch_office_id) AS from_branch_office_id ,"
				+ " (SELECT bo.location_name From branch_office AS bo WHERE bo.id= et.to_branch_office_id)  AS to_branch_office_id, "
				+ " et.relieve_date, "
				+ " et.status "
				+ " From emp_transfer AS et "
				+ " INNER JOIN employee AS e ON e.id=et.emp_id "
				+ " INNER JOIN branch_office AS bo ON et.from_branch_office_id=bo.id ")

				.append(where).append(order)
				.append(" LIMIT ").append(from).append(" ,")
				.append(to).toString();

		// Count for paging uses the same where text and bind values as the page query and is
		// stored on the caller's dto before the rows are fetched.
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(
						" SELECT count(*) FROM  emp_transfer AS et "
						+ "INNER JOIN employee AS e ON e.id=et.emp_id  ")
						.append(where).toString(), params.toArray()));

		System.out.println(new StringBuilder("sql:::").append(sql)
				.toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TransferDto>() {
			@Override
			public TransferDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				// A fresh dto per row keeps result rows apart from the filter dto; employee_id is
				// selected but not copied into it.
				TransferDto dto = new TransferDto();
				dto.setTransferId(rs.getInt("et.id"));
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs
						.getString("e.first_name"))).append(" ")
						.append(rs.getString("e.last_name")).toString());
				dto.setTransferFromBranchOfficeName(rs
						.getString("from_branch_office_id"));
				dto.setTransferToBranchOfficeName(rs
						.getString("to_branch_office_id"));
				dto.setRelieveDate(rs.getString("et.relieve_date"));
				dto.setTransferStatusId(rs.getInt("status"));
				// Status labels use the same 1/2/3 mapping as
				// employeeTransferListByBranchOfficeId.
				if (rs.getInt("status") == 1)
					dto.setTransferStatus("Pending");
				if (rs.getInt("status") == 2)
					dto.setTransferStatus("Rejected");
				if (rs.getInt("status") == 3)
					dto.setTransferStatus("Accept");
				return dto;
			}
		});
	}


	

}
