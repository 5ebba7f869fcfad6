package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.AccountDao;
import com.alvizo.hrm.dto.AccountDto;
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

/**
 * DAO for an employee's bank accounts (table emp_bank_account), joined to the bank master for
 * the bank name. An account number may occur once per bank: UNIQUE(bank_id, account_number)
 * makes a second one throw DuplicateKeyException ("Account Number is already exist.").
 */
public class AccountDaoImpl implements AccountDao {

	private JdbcTemplate jdbcTemplate;

	/**
	 * One JdbcTemplate is built from the injected DataSource, and every method runs through it.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/** Grid sort keys (DTO property names) to columns of the account list. */
	private static final Map<String, String> ACCOUNT_SORT = new HashMap<String, String>();
	static {
		ACCOUNT_SORT.put("id", "ea.id");
		ACCOUNT_SORT.put("bankId", "ea.bank_id");
		ACCOUNT_SORT.put("bankName", "b.bank_name");
		ACCOUNT_SORT.put("branchName", "ea.branch_name");
		ACCOUNT_SORT.put("accountNumber", "ea.account_number");
		ACCOUNT_SORT.put("ifscCode", "ea.ifsc_code");
		ACCOUNT_SORT.put("accountHolder", "ea.account_holder");
		ACCOUNT_SORT.put("createDate", "ea.create_date");
		ACCOUNT_SORT.put("lastUpdate", "ea.last_update");
	}

	private static final String ACCOUNT_COLUMNS = " SELECT ea.id, ea.emp_id, ea.bank_id, b.bank_name, ea.branch_name, ea.account_number, "
			+ " ea.ifsc_code, ea.account_holder, ea.branch_office_id, ea.created_by, ea.create_date, ea.last_update ";

	private static final String ACCOUNT_FROM = " FROM emp_bank_account ea INNER JOIN bank b ON b.id = ea.bank_id ";

	/**
	 * Banks of the session branch, id to name, in name order, for the bank dropdown.
	 */
	@Override
	public Map<Integer, String> bankListMap(AccountDto dto) throws Exception {
		String sql = "SELECT id, bank_name FROM bank WHERE branch_office_id=? ORDER BY bank_name";
		final Map<Integer, String> map = new LinkedHashMap<Integer, String>();
		// The row mapper is used for its side effect of filling map; the list the query returns is
		// discarded. LinkedHashMap keeps the ORDER BY bank_name order for the dropdown.
		jdbcTemplate.query(sql, new Object[] { dto.getBranchOfficeId() }, new RowMapper<String>() {
			public String mapRow(ResultSet rs, int rowNum) throws SQLException {
				map.put(rs.getInt("id"), rs.getString("bank_name"));
				return rs.getString("bank_name");
			}
		});
		return map;
	}

	/**
	 * Inserts an account for dto.employeeId (the employee being edited); returns the row count.
	 */
	@Override
	public int saveAccount(final AccountDto dto) throws Exception {
		final String sql = "INSERT INTO `emp_bank_account`(`emp_id`,`bank_id`,`branch_name`,`account_number`,`ifsc_code`,`account_holder`,"
				+ "`branch_office_id`,`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?,?,?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getBankId());
				// trim() on a null form field throws NullPointerException before anything is
				// written.
				ps.setString(3, dto.getBranchName().trim());
				ps.setString(4, dto.getAccountNumber().trim());
				ps.setString(5, dto.getIfscCode().trim());
				ps.setString(6, dto.getAccountHolder().trim());
				ps.setInt(7, dto.getBranchOfficeId());
				ps.setInt(8, dto.getCreatedBy());
				// Creation time and last-update time get the same value on insert.
				ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		});
	}

	/**
	 * Pages the accounts of dto.employeeId, optionally filtered by bank name, account number and
	 * account holder prefixes; the filtered total goes onto dto.records.
	 */
	@Override
	public List<AccountDto> bankListAccount(AccountDto dto, int start, int end) throws Exception {
		// Parameters are added in the order their placeholders appear in where, and the count
		// query and the page query share that order.
		String where = " WHERE ea.emp_id = ? ";
		SQLQuery sqlQuery = new SQLQuery();
		String order = sqlQuery.orderBy(dto, ACCOUNT_SORT, " ORDER BY ea.id DESC ");
		List<Object> params = new ArrayList<Object>();
		params.add(dto.getEmployeeId());
		if (dto.getBankName() != null && !dto.getBankName().trim().equals("")) {
			where = sqlQuery.where(where, " b.bank_name LIKE ? ");
			// Prefix match: "ab" finds "abc" but not "cab".
			params.add(dto.getBankName().trim() + "%");
		}
		if (dto.getAccountNumber() != null && !dto.getAccountNumber().trim().equals("")) {
			where = sqlQuery.where(where, " ea.account_number LIKE ? ");
			params.add(dto.getAccountNumber().trim() + "%");
		}
		if (dto.getAccountHolder() != null && !dto.getAccountHolder().trim().equals("")) {
			where = sqlQuery.where(where, " ea.account_holder LIKE ? ");
			params.add(dto.getAccountHolder().trim() + "%");
		}
		// start and end are row positions: start 20 and end 30 give LIMIT 20 ,10.
		String sql = new StringBuilder(ACCOUNT_COLUMNS).append(ACCOUNT_FROM).append(where).append(order)
				.append(" LIMIT ").append(start).append(" ,").append(end - start).toString();
		// The count uses the same where and params without LIMIT, so records is the filtered total
		// rather than the page size.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) " + ACCOUNT_FROM + where, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<AccountDto>() {
			public AccountDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				return fillAccount(new AccountDto(), rs);
			}
		});
	}

	/**
	 * Loads one account by id into the given dto. No match throws
	 * EmptyResultDataAccessException, which the service prints.
	 */
	@Override
	public AccountDto getBankDetails(final AccountDto dto) throws Exception {
		String sql = ACCOUNT_COLUMNS + ACCOUNT_FROM + " WHERE ea.id=?";
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<AccountDto>() {
			public AccountDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Fills and returns the dto that was passed in, not a new one.
				return fillAccount(dto, rs);
			}
		});
	}

	/**
	 * Rewrites bank, branch, number, IFSC code and holder of an account of dto.employeeId;
	 * returns the row count.
	 */
	@Override
	public int updateAccount(final AccountDto dto) throws Exception {
		// emp_id in the WHERE clause makes an id belonging to another employee update no row, so
		// the method returns 0.
		final String sql = "UPDATE `emp_bank_account` SET `bank_id`=?, `branch_name`=?, `account_number`=?, `ifsc_code`=?, `account_holder`=?, `last_update`=? "
				+ " WHERE id=? AND emp_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getBankId());
				ps.setString(2, dto.getBranchName().trim());
				ps.setString(3, dto.getAccountNumber().trim());
				ps.setString(4, dto.getIfscCode().trim());
				ps.setString(5, dto.getAccountHolder().trim());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(7, dto.getId());
				ps.setInt(8, dto.getEmployeeId());
				return ps;
			}
		});
	}

	/**
	 * Deletes one account by id; returns the row count.
	 */
	@Override
	public int deleteAccount(AccountDto dto) throws Exception {
		String sql = "DELETE FROM emp_bank_account WHERE id=?";
		// Returns 0 when no account has the id.
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	/** Copies one row of ACCOUNT_COLUMNS into accountDto. */
	private static AccountDto fillAccount(AccountDto accountDto, ResultSet rs) throws SQLException {
		// Columns are read by the table-qualified names selected in ACCOUNT_COLUMNS.
		// branch_office_id and created_by are selected but not copied.
		accountDto.setId(rs.getInt("ea.id"));
		accountDto.setEmployeeId(rs.getInt("ea.emp_id"));
		accountDto.setBankId(rs.getInt("ea.bank_id"));
		accountDto.setBankName(rs.getString("b.bank_name"));
		accountDto.setBranchName(rs.getString("ea.branch_name"));
		accountDto.setAccountNumber(rs.getString("ea.account_number"));
		accountDto.setIfscCode(rs.getString("ea.ifsc_code"));
		accountDto.setAccountHolder(rs.getString("ea.account_holder"));
		accountDto.setCreateDate(rs.getString("ea.create_date"));
		accountDto.setLastUpdate(rs.getString("ea.last_update"));
		return accountDto;
	}
}
