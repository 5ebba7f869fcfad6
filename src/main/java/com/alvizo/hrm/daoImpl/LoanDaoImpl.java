package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.LoanDao;
import com.alvizo.hrm.dto.LoanDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * DAO for loan types (table loan_type, one list per branch office) and employees' loan
 * applications (table loan_application). loan_status: 0 pending, 1 approved, 2 hold, 3 rejected.
 * PayrollDaoImpl deducts emi_amount monthly from approved applications (loan_status=1) while
 * emi_remaining_month is above zero, so both are filled when an application is written.
 */
public class LoanDaoImpl implements LoanDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		// The template is built once per injected DataSource and every method below goes through
		// it, so the DAO cannot run before injection.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/** Grid sort keys (DTO property names) to columns of the loan type list. */
	private static final Map<String, String> LOAN_TYPE_SORT = new HashMap<String, String>();
	/** Grid sort keys (DTO property names) to columns of the application lists. */
	private static final Map<String, String> APPLICATION_SORT = new HashMap<String, String>();
	static {
		// SQLQuery.orderBy looks grid sort keys up in this map; the values are column texts of the
		// lt alias, so a new sortable column needs an entry here.
		LOAN_TYPE_SORT.put("id", "lt.id");
		LOAN_TYPE_SORT.put("loanName", "lt.loan_name");
		LOAN_TYPE_SORT.put("loanLimit", "lt.loan_limit");
		LOAN_TYPE_SORT.put("description", "lt.description");
		LOAN_TYPE_SORT.put("createDate", "lt.create_date");
		LOAN_TYPE_SORT.put("lastUpdate", "lt.last_update");

		// id and loanId both sort by la.id because fillApplication fills both from that column.
		APPLICATION_SORT.put("id", "la.id");
		APPLICATION_SORT.put("loanId", "la.id");
		APPLICATION_SORT.put("loanName", "lt.loan_name");
		APPLICATION_SORT.put("loanTypeId", "la.loan_type_id");
		APPLICATION_SORT.put("loanLimit", "lt.loan_limit");
		APPLICATION_SORT.put("loanAmount", "la.loan_amount");
		APPLICATION_SORT.put("emi", "la.no_of_emi");
		APPLICATION_SORT.put("emiAmount", "la.emi_amount");
		APPLICATION_SORT.put("loanStatusId", "la.loan_status");
		APPLICATION_SORT.put("remark", "la.remark");
		APPLICATION_SORT.put("employeeId", "la.emp_id");
		// employeeRefId is the employee code shown in the grid and sorts by e.employee_id, while
		// employeeId sorts by the numeric la.emp_id.
		APPLICATION_SORT.put("employeeRefId", "e.employee_id");
		APPLICATION_SORT.put("createDate", "la.create_date");
		APPLICATION_SORT.put("lastUpdate", "la.last_update");
	}

	/**
	 * fillApplication reads these by alias-qualified labels such as "la.id", so a column added
	 * here needs the same la./lt./e. prefix there.
	 */
	private static final String APPLICATION_COLUMNS = " SELECT la.id, la.emp_id, la.loan_type_id, la.loan_amount, la.no_of_emi, la.emi_amount, "
			+ " la.emi_paid_amount, la.emi_remaining_month, la.remark, la.loan_status, la.branch_office_id, la.created_by, "
			+ " la.create_date, la.last_update, lt.loan_name, lt.loan_limit, lt.description, e.employee_id ";

	/**
	 * The page query and its count share this FROM, so records counts the same joined rows the
	 * page shows; the inner joins leave out an application whose loan type or employee row is
	 * missing.
	 */
	private static final String APPLICATION_FROM = " FROM loan_application la "
			+ " INNER JOIN loan_type lt ON lt.id = la.loan_type_id "
			+ " INNER JOIN employee e ON e.id = la.emp_id ";

	/**
	 * Inserts a loan type for the session branch and returns its generated id. A second type of
	 * the same name in the branch violates UNIQUE(loan_name, branch_office_id) and throws
	 * DuplicateKeyException, which the service reports as "duplicate".
	 */
	@Override
	public int saveLoanDetail(final LoanDto dto) {
		final String sql = "INSERT INTO `loan_type`(`loan_name`,`loan_limit`,`description`,`branch_office_id`,`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Naming the "id" column makes the driver return the generated key into keyHolder.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				// loanName and description must be non-null; trim() on null throws
				// NullPointerException before anything is sent.
				ps.setString(1, dto.getLoanName().trim());
				ps.setFloat(2, dto.getLoanLimit());
				ps.setString(3, dto.getDescription().trim());
				ps.setInt(4, dto.getBranchOfficeId());
				ps.setInt(5, dto.getCreatedBy());
				// The timestamp is bound as text; MySQL reads any punctuation between date parts
				// as a delimiter, so "yyyy:MM:dd" still lands as a date.
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey() == null ? 0 : keyHolder.getKey().intValue();
	}

	/**
	 * Pages the loan types of the session branch, optionally filtered by a name prefix; the
	 * filtered total goes onto dto.records.
	 */
	@Override
	public List<LoanDto> listOfLoanType(LoanDto dto, int from, int to) {
		// The branch condition and its parameter always come first; optional filters are appended
		// after it in the same order as their parameters.
		String where = " WHERE lt.branch_office_id = ? ";
		SQLQuery sqlQuery = new SQLQuery();
		String order = sqlQuery.orderBy(dto, LOAN_TYPE_SORT, " ORDER BY lt.id DESC ");
		List<Object> params = new ArrayList<Object>();
		params.add(dto.getBranchOfficeId());
		if (dto.getLoanName() != null && !dto.getLoanName().trim().equals("")) {
			where = sqlQuery.where(where, " lt.loan_name LIKE ? ");
			// Prefix match: "Per" finds "Personal" and "Perks", not "Super".
			params.add(dto.getLoanName().trim() + "%");
		}
		// LIMIT takes an offset and a row count: from 20, to 30 gives "LIMIT 20 ,10", the 21st to
		// 30th rows.
		String sql = new StringBuilder(
				" SELECT lt.id, lt.loan_name, lt.loan_limit, lt.description, lt.branch_office_id, lt.created_by, lt.create_date, lt.last_update FROM loan_type lt ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to - from).toString();
		// Same WHERE and parameters without ORDER and LIMIT, so records is the filtered total the
		// pager needs, not the page size.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) FROM loan_type lt " + where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LoanDto>() {
			public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LoanDto loanDto = new LoanDto();
				loanDto.setId(rs.getInt("lt.id"));
				loanDto.setLoanTypeId(rs.getInt("lt.id"));
				loanDto.setLoanName(rs.getString("lt.loan_name"));
				loanDto.setLoanLimit(rs.getFloat("lt.loan_limit"));
				loanDto.setDescription(rs.getString("lt.description"));
				loanDto.setBranchOfficeId(rs.getInt("lt.branch_office_id"));
				loanDto.setCreatedBy(rs.getInt("lt.created_by"));
				loanDto.setCreateDate(rs.getString("lt.create_date"));
				loanDto.setLastUpdate(rs.getString("lt.last_update"));
				return loanDto;
			}
		});
	}

	/**
	 * Loads one loan type of the session branch into the given dto; when no row matches, the dto
	 * is returned unchanged.
	 */
	@Override
	public LoanDto fetchDetailLoanMaster(final LoanDto dto) {
		String sql = "SELECT id, loan_name, loan_limit, description, create_date, last_update FROM loan_type WHERE id=? AND branch_office_id=?";
		// The mapper writes straight into the caller's dto and the returned list is dropped; the
		// branch condition keeps another branch's type out.
		jdbcTemplate.query(sql, new Object[] { dto.getId(), dto.getBranchOfficeId() }, new RowMapper<LoanDto>() {
			public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("id"));
				dto.setLoanTypeId(rs.getInt("id"));
				dto.setLoanName(rs.getString("loan_name"));
				dto.setLoanLimit(rs.getFloat("loan_limit"));
				dto.setDescription(rs.getString("description"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setLastUpdate(rs.getString("last_update"));
				return dto;
			}
		});
		return dto;
	}

	/**
	 * Deletes a loan type of the session branch. A type referenced by loan_application fails on
	 * the foreign key with DataIntegrityViolationException ("Loan is already assigned.").
	 */
	@Override
	public int deleteMasterLoan(LoanDto dto) {
		// With the branch in the condition, an id from another branch deletes nothing and returns
		// 0.
		String sql = "DELETE FROM loan_type WHERE id=? AND branch_office_id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId(), dto.getBranchOfficeId() });
	}

	/**
	 * Rewrites name, limit and description of a loan type of the session branch. A type that any
	 * application already uses is left as it is (0 rows), as the edit screen refuses it too.
	 */
	@Override
	public int updateLoanDetail(final LoanDto dto) {
		// The usage check is part of the UPDATE itself, so a used type is refused even when the
		// caller skipped checkLoanAssigned; the same id is bound twice, once for the row and once
		// for the subquery.
		final String sql = "UPDATE `loan_type` SET `loan_name`=?, `loan_limit`=?, `description`=?, `last_update`=? "
				+ " WHERE id=? AND branch_office_id=? AND NOT EXISTS (SELECT 1 FROM loan_application la WHERE la.loan_type_id=?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getLoanName().trim());
				ps.setFloat(2, dto.getLoanLimit());
				ps.setString(3, dto.getDescription().trim());
				ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(5, dto.getId());
				ps.setInt(6, dto.getBranchOfficeId());
				ps.setInt(7, dto.getId());
				return ps;
			}
		});
	}

	/**
	 * Loan types of the session branch by id, in name order; each value carries id, name, limit
	 * and description so the application form can show the limit of the chosen type.
	 */
	@Override
	public Map<Integer, LoanDto> getMapOfLoanType(LoanDto dto) {
		String sql = "SELECT id, loan_name, loan_limit, description FROM loan_type WHERE branch_office_id=? ORDER BY loan_name";
		// LinkedHashMap keeps the ORDER BY loan_name order for the drop-down; a HashMap would not
		// keep it.
		final Map<Integer, LoanDto> map = new LinkedHashMap<Integer, LoanDto>();
		jdbcTemplate.query(sql, new Object[] { dto.getBranchOfficeId() }, new RowMapper<LoanDto>() {
			public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LoanDto loanDto = new LoanDto();
				loanDto.setId(rs.getInt("id"));
				loanDto.setLoanTypeId(rs.getInt("id"));
				loanDto.setLoanName(rs.getString("loan_name"));
				loanDto.setLoanLimit(rs.getFloat("loan_limit"));
				loanDto.setDescription(rs.getString("description"));
				map.put(loanDto.getId(), loanDto);
				return loanDto;
			}
		});
		return map;
	}

	/**
	 * Inserts a pending application of the logged-in employee and returns its generated id. The
	 * row is only written when the loan type belongs to the session branch and its limit covers
	 * the amount; otherwise nothing is inserted and 0 is returned. All EMIs start unpaid.
	 */
	@Override
	public int saveLoanApplicationDetail(final LoanDto dto) {
		// INSERT ... SELECT from loan_type: when the type is unknown, belongs to another branch or
		// its limit is below the amount, the SELECT yields no row, nothing is inserted and rows is
		// 0.
		final String sql = "INSERT INTO `loan_application`(`emp_id`,`loan_type_id`,`loan_amount`,`no_of_emi`,`emi_amount`,`emi_paid_amount`,"
				+ "`emi_remaining_month`,`remark`,`loan_status`,`branch_office_id`,`created_by`,`create_date`,`last_update`) "
				+ " SELECT ?, lt.id, ?, ?, ?, 0, ?, ?, 0, ?, ?, ?, ? FROM loan_type lt "
				+ " WHERE lt.id=? AND lt.branch_office_id=? AND lt.loan_limit >= ?";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		int rows = jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				// emp_id is the logged-in user: employees apply only for themselves.
				ps.setInt(1, dto.getCreatedBy());
				ps.setFloat(2, dto.getLoanAmount());
				ps.setInt(3, dto.getEmi());
				// emi_amount is stored as sent; it is the value payroll deducts each month.
				ps.setFloat(4, dto.getEmiAmount());
				// emi_remaining_month starts equal to no_of_emi, e.g. 12 EMIs start as 12
				// remaining; the constant 0s in the SELECT are emi_paid_amount and loan_status
				// (pending).
				ps.setInt(5, dto.getEmi());
				ps.setString(6, dto.getRemark().trim());
				ps.setInt(7, dto.getBranchOfficeId());
				ps.setInt(8, dto.getCreatedBy());
				ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(11, dto.getLoanTypeId());
				ps.setInt(12, dto.getBranchOfficeId());
				// Compared with >=: a limit of 50000 accepts exactly 50000 and rejects 50000.01.
				ps.setFloat(13, dto.getLoanAmount());
				return ps;
			}
		}, keyHolder);
		if (rows == 0 || keyHolder.getKey() == null) {
			return 0;
		}
		return keyHolder.getKey().intValue();
	}

	/**
	 * Pages the logged-in employee's own applications, optionally filtered by a loan name
	 * prefix.
	 */
	@Override
	public List<LoanDto> listOfLoanApplication(LoanDto dto, int from, int to) {
		return applicationList(dto, " WHERE la.emp_id = ? ", dto.getCreatedBy(), from, to);
	}

	/**
	 * Loads one application of the session branch into the given dto. No match throws
	 * EmptyResultDataAccessException, which the service turns into an error message.
	 */
	@Override
	public LoanDto fatchDetailOfLoanApplication(final LoanDto dto) {
		String sql = APPLICATION_COLUMNS + APPLICATION_FROM + " WHERE la.id=? AND la.branch_office_id=?";
		// queryForObject throws on no row and also on more than one; the mapper fills the caller's
		// dto.
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId(), dto.getBranchOfficeId() },
				new RowMapper<LoanDto>() {
					public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						return fillApplication(dto, rs);
					}
				});
	}

	/**
	 * Deletes an application of the logged-in employee while it is still pending or on hold;
	 * approved and rejected applications stay (0 rows).
	 */
	@Override
	public int deleteApplicationLoan(LoanDto dto) {
		// emp_id is bound to the logged-in user, so another employee's application id deletes
		// nothing.
		String sql = "DELETE FROM loan_application WHERE id=? AND emp_id=? AND loan_status IN (0,2)";
		return jdbcTemplate.update(sql, new Object[] { dto.getId(), dto.getCreatedBy() });
	}

	/**
	 * Rewrites type, amount, EMIs and remark of the logged-in employee's application while it is
	 * pending or on hold, and only when the chosen type of the session branch covers the amount;
	 * the EMI counters restart from the new number of EMIs.
	 */
	@Override
	public int updateLoanApplicationDetail(final LoanDto dto) {
		// Resetting emi_paid_amount to 0 and emi_remaining_month to the new count loses nothing
		// because the status condition limits this to pending or held rows, which payroll never
		// deducts from.
		final String sql = "UPDATE `loan_application` SET `loan_type_id`=?, `loan_amount`=?, `no_of_emi`=?, `emi_amount`=?, "
				+ " `emi_paid_amount`=0, `emi_remaining_month`=?, `remark`=?, `last_update`=? "
				+ " WHERE id=? AND emp_id=? AND loan_status IN (0,2) "
				+ " AND EXISTS (SELECT 1 FROM loan_type lt WHERE lt.id=? AND lt.branch_office_id=? AND lt.loan_limit >= ?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getLoanTypeId());
				ps.setFloat(2, dto.getLoanAmount());
				ps.setInt(3, dto.getEmi());
				ps.setFloat(4, dto.getEmiAmount());
				ps.setInt(5, dto.getEmi());
				ps.setString(6, dto.getRemark().trim());
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(8, dto.getId());
				ps.setInt(9, dto.getCreatedBy());
				// Parameters 10 to 12 feed the EXISTS subquery: new type, session branch, new
				// amount; the application's own branch_office_id is not rewritten.
				ps.setInt(10, dto.getLoanTypeId());
				ps.setInt(11, dto.getBranchOfficeId());
				ps.setFloat(12, dto.getLoanAmount());
				return ps;
			}
		});
	}

	/**
	 * Pages the session branch's applications still waiting for a decision (pending or on hold),
	 * optionally filtered by loan name and employee code prefixes.
	 */
	@Override
	public List<LoanDto> listOfApplicationForActionOnLoan(LoanDto dto, int from, int to) {
		return applicationList(dto, " WHERE la.branch_office_id = ? AND la.loan_status IN (0,2) ", dto.getBranchOfficeId(), from, to);
	}

	/**
	 * Sets the decision (dto.loanStatusId: 1 approve, 2 hold, 3 reject; anything else changes
	 * nothing) on an application of the session branch that is still pending or on hold, with the
	 * approver's remark, id and date. Approval (1) makes payroll start deducting the EMI.
	 */
	@Override
	public int updateStatusApplicationLoan(final LoanDto dto) {
		// "? IN (1,2,3)" makes the SQL itself refuse any other status such as 0; "loan_status IN
		// (0,2)" lets a held application be decided again, while approved or rejected ones stay
		// final.
		final String sql = "UPDATE `loan_application` SET `loan_status`=?, `approve_remark`=?, `approved_by`=?, `approve_date`=?, `last_update`=? "
				+ " WHERE id=? AND branch_office_id=? AND loan_status IN (0,2) AND ? IN (1,2,3)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getLoanStatusId());
				ps.setString(2, dto.getRemark() == null ? null : dto.getRemark().trim());
				// approved_by records the acting user for every decision, hold and reject
				// included.
				ps.setInt(3, dto.getCreatedBy());
				ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(6, dto.getId());
				ps.setInt(7, dto.getBranchOfficeId());
				ps.setInt(8, dto.getLoanStatusId());
				return ps;
			}
		});
	}

	/**
	 * Loads one application of the logged-in employee into the given dto. No match throws
	 * EmptyResultDataAccessException, which the service turns into an error message.
	 */
	@Override
	public LoanDto fatchDetailOfLoanApplicationByEmpId(final LoanDto dto) {
		String sql = APPLICATION_COLUMNS + APPLICATION_FROM + " WHERE la.id=? AND la.emp_id=?";
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId(), dto.getCreatedBy() },
				new RowMapper<LoanDto>() {
					public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						return fillApplication(dto, rs);
					}
				});
	}

	/**
	 * Applications of any employee and status that use the loan type dto.id; an empty list means
	 * the type is free to edit.
	 */
	@Override
	public List<LoanDto> checkLoanAssigned(LoanDto dto) throws Exception {
		// No branch condition: the loan type id alone decides, whatever branch the applications
		// are in.
		String sql = "SELECT id, emp_id, loan_type_id, loan_status FROM loan_application WHERE loan_type_id=?";
		return jdbcTemplate.query(sql, new Object[] { dto.getId() }, new RowMapper<LoanDto>() {
			public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LoanDto loanDto = new LoanDto();
				loanDto.setId(rs.getInt("id"));
				loanDto.setEmployeeId(rs.getInt("emp_id"));
				loanDto.setLoanTypeId(rs.getInt("loan_type_id"));
				loanDto.setLoanStatusId(rs.getInt("loan_status"));
				return loanDto;
			}
		});
	}

	/**
	 * Pages every application of the session branch, whatever its status, optionally filtered by
	 * loan name and employee code prefixes.
	 */
	@Override
	public List<LoanDto> employeeReportsLoan(LoanDto dto, int from, int to) {
		return applicationList(dto, " WHERE la.branch_office_id = ? ", dto.getBranchOfficeId(), from, to);
	}

	/**
	 * Shared page query of the application lists: where holds one ? bound to whereValue; adds
	 * the name filters, sets dto.records to the filtered total and returns rows from..to.
	 */
	private List<LoanDto> applicationList(LoanDto dto, String where, int whereValue, int from, int to) {
		// where must contain exactly one placeholder, bound to whereValue as the first parameter;
		// the filters add theirs after it.
		SQLQuery sqlQuery = new SQLQuery();
		String order = sqlQuery.orderBy(dto, APPLICATION_SORT, " ORDER BY la.id DESC ");
		List<Object> params = new ArrayList<Object>();
		params.add(whereValue);
		if (dto.getLoanName() != null && !dto.getLoanName().trim().equals("")) {
			where = sqlQuery.where(where, " lt.loan_name LIKE ? ");
			params.add(dto.getLoanName().trim() + "%");
		}
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where, " e.employee_id LIKE ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		}
		String sql = new StringBuilder(APPLICATION_COLUMNS).append(APPLICATION_FROM).append(where).append(order)
				.append(" LIMIT ").append(from).append(" ,").append(to - from).toString();
		// The count uses APPLICATION_FROM with its joins, so the loan name and employee code
		// filters narrow the total as well.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) " + APPLICATION_FROM + where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<LoanDto>() {
			public LoanDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				return fillApplication(new LoanDto(), rs);
			}
		});
	}

	/** Copies one row of APPLICATION_COLUMNS into loanDto. */
	private static LoanDto fillApplication(LoanDto loanDto, ResultSet rs) throws SQLException {
		loanDto.setId(rs.getInt("la.id"));
		loanDto.setLoanId(rs.getInt("la.id"));
		loanDto.setEmployeeId(rs.getInt("la.emp_id"));
		loanDto.setEmployeeRefId(rs.getString("e.employee_id"));
		loanDto.setLoanTypeId(rs.getInt("la.loan_type_id"));
		loanDto.setLoanName(rs.getString("lt.loan_name"));
		loanDto.setLoanLimit(rs.getFloat("lt.loan_limit"));
		loanDto.setDescription(rs.getString("lt.description"));
		loanDto.setLoanAmount(rs.getFloat("la.loan_amount"));
		loanDto.setEmi(rs.getInt("la.no_of_emi"));
		loanDto.setEmiAmount(rs.getFloat("la.emi_amount"));
		// This is the applicant's remark; the approver's approve_remark is not selected.
		loanDto.setRemark(rs.getString("la.remark"));
		loanDto.setLoanStatusId(rs.getInt("la.loan_status"));
		loanDto.setCreateDate(rs.getString("la.create_date"));
		loanDto.setLastUpdate(rs.getString("la.last_update"));
		return loanDto;
	}
}
