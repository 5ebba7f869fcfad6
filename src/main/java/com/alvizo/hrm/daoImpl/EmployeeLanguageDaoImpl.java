/*
 * Stores and reads an employee's language skills through Spring's JdbcTemplate, keeping read,
 * write and speak as separate 0/1 columns. Insert and update turn the dto's boolean flags and its
 * knownList checkbox values into those columns through known, and the two reads turn them back
 * into both flags and a knownList through setKnown, so a form gets both shapes after a round trip.
 * Reading, updating and deleting a single row match on both the row id and emp_id. setDataSource
 * must run before any query, since it creates the jdbcTemplate every method uses.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeLanguageDao;
import com.alvizo.hrm.dto.EmployeeLanguageDto;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * DAO for an employee's languages (emp_language), joined to the language master table for the
 * language name.
 */
public class EmployeeLanguageDaoImpl implements EmployeeLanguageDao {

	/**
	 * These labels are shared by known, which matches checkbox values against them, and setKnown,
	 * which builds knownList from them, so written and read values agree.
	 */
	private static final String READ = "Read";
	private static final String WRITE = "Write";
	private static final String SPEAK = "Speak";

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * A skill is known when its flag is set or when the knownList checkboxes name it ("Read",
	 * "Write", "Speak", any case); stored as 1 or 0.
	 */
	private static int known(EmployeeLanguageDto dto, String name, boolean flag) {
		// A true flag wins; a false flag falls through to the checkbox list. Example: flag false,
		// knownList [" read "] trims to "read", matches "Read" ignoring case, and stores 1.
		if (flag) {
			return 1;
		}
		// A null knownList or null entries are skipped, so with no flag and no match the result is
		// 0.
		if (dto.getKnownList() != null) {
			for (String value : dto.getKnownList()) {
				if (value != null && value.trim().equalsIgnoreCase(name)) {
					return 1;
				}
			}
		}
		return 0;
	}

	/**
	 * Sets the three flags and the matching knownList from one emp_language row.
	 */
	private static void setKnown(EmployeeLanguageDto dto, ResultSet rs) throws SQLException {
		// Only a stored value of exactly 1 counts as known; any other number reads as false.
		dto.setReadLanguage(rs.getInt("el.read_language") == 1);
		dto.setWriteLanguage(rs.getInt("el.write_language") == 1);
		dto.setSpeakLanguage(rs.getInt("el.speak_language") == 1);
		// A new list in Read, Write, Speak order replaces whatever knownList the dto held.
		List<String> knownList = new ArrayList<String>();
		if (dto.isReadLanguage()) {
			knownList.add(READ);
		}
		if (dto.isWriteLanguage()) {
			knownList.add(WRITE);
		}
		if (dto.isSpeakLanguage()) {
			knownList.add(SPEAK);
		}
		dto.setKnownList(knownList);
	}

	/**
	 * Grid column names map to their qualified columns; any other plain name is used as given.
	 */
	private static String sortColumn(String sidx) {
		// Callers pass sidx only after checking it is non-null and matches [\w.]+.
		String column = sidx.trim();
		// Example: "language" becomes "l.language_name", "id" becomes "el.id", and "read_language"
		// passes through unqualified.
		if (column.equals("language")) {
			return "l.language_name";
		} else if (column.equals("proficiency") || column.equals("id")) {
			return "el." + column;
		}
		return column;
	}

	/**
	 * Inserts one language row for the employee and returns its generated id.
	 */
	@Override
	public int insertEmployeeLanguage(final EmployeeLanguageDto dto) throws Exception {
		final String sql = "INSERT INTO `emp_language`(`emp_id`,`language_id`,`read_language`,`write_language`,`speak_language`,`proficiency`,`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Naming the "id" column asks the driver to return the generated key, which
				// keyHolder then holds.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				// One timestamp string fills both create_date and last_update, so a new row's two
				// dates are equal.
				String today = AppsDate.getToday("yyyy:MM:dd HH:mm:ss");
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getLanguageId());
				ps.setInt(3, known(dto, READ, dto.isReadLanguage()));
				ps.setInt(4, known(dto, WRITE, dto.isWriteLanguage()));
				ps.setInt(5, known(dto, SPEAK, dto.isSpeakLanguage()));
				ps.setString(6, dto.getProficiency());
				ps.setInt(7, dto.getCreatedBy());
				ps.setString(8, today);
				ps.setString(9, today);
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}

	/**
	 * Pages the employee's languages, optionally filtered by partial language name and
	 * proficiency; the filtered total goes onto dto.
	 */
	@Override
	public List<EmployeeLanguageDto> getEmployeeLanguageList(EmployeeLanguageDto dto, int start, int limit) throws Exception {
		// The filters below are added onto this base clause that limits rows to the employee.
		String order = "", where = " WHERE el.emp_id = " + dto.getEmployeeId();
		// the sort column is concatenated into the SQL, so only plain column names are accepted
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
			// When sidx is valid but sord is neither "asc" nor "desc", order stays empty and rows
			// come in database order; el.id DESC is used only when sidx is missing or rejected.
			if ("desc".equalsIgnoreCase(dto.getSord())) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " DESC ";
			} else if ("asc".equalsIgnoreCase(dto.getSord())) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY el.id DESC";
		}

		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();

		if (dto.getLanguage() != null && !dto.getLanguage().trim().equals("")) {
			where = sqlQuery.where(where, " l.language_name LIKE ? ");
			// Values go into params in the same order as their ? placeholders, and the count and
			// page queries share this list.
			params.add("%" + dto.getLanguage().trim() + "%");
		}
		if (dto.getProficiency() != null && !dto.getProficiency().trim().equals("")) {
			where = sqlQuery.where(where, " el.proficiency LIKE ? ");
			params.add("%" + dto.getProficiency().trim() + "%");
		}

		String from = " FROM emp_language el INNER JOIN language l ON l.id = el.language_id ";
		// limit is an end offset, not a page size. Example: start 20, limit 30 gives LIMIT 20 ,10,
		// which is rows 21 to 30.
		String sql = new StringBuilder(
				" SELECT el.id, el.emp_id, el.language_id, l.language_name, el.read_language, el.write_language, el.speak_language, el.proficiency ")
				.append(from).append(where).append(order)
				.append(" LIMIT ").append(start).append(" ,").append(limit - start).toString();

		// The count reuses from and where without order or limit, so records holds the filtered
		// total across all pages.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*)" + from + where, params.toArray()));

		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeLanguageDto>() {
			@Override
			public EmployeeLanguageDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeLanguageDto langDto = new EmployeeLanguageDto();
				langDto.setId(rs.getInt("el.id"));
				langDto.setEmployeeId(rs.getInt("el.emp_id"));
				langDto.setLanguageId(rs.getInt("el.language_id"));
				langDto.setLanguage(rs.getString("l.language_name"));
				langDto.setProficiency(rs.getString("el.proficiency"));
				// Each mapped row gets both the boolean flags and a knownList built from them.
				setKnown(langDto, rs);
				return langDto;
			}
		});
	}

	/**
	 * Loads one of the employee's language rows by id into the given dto; when no row matches
	 * the dto is returned unchanged.
	 */
	@Override
	public EmployeeLanguageDto getEmployeeLanguageById(final EmployeeLanguageDto dto) throws Exception {
		final String sql = "SELECT el.id, el.emp_id, el.language_id, l.language_name, el.read_language, el.write_language, el.speak_language, el.proficiency "
				+ " FROM emp_language el INNER JOIN language l ON l.id = el.language_id WHERE el.id = ? AND el.emp_id = ?";
		// Both the id and the employee must match, so an id that belongs to another employee loads
		// nothing.
		return jdbcTemplate.query(sql, new Object[] { dto.getId(), dto.getEmployeeId() }, new ResultSetExtractor<EmployeeLanguageDto>() {
			@Override
			public EmployeeLanguageDto extractData(ResultSet rs) throws SQLException {
				// employeeId is not overwritten, because the WHERE clause already required it to
				// match.
				if (rs.next()) {
					dto.setId(rs.getInt("el.id"));
					dto.setLanguageId(rs.getInt("el.language_id"));
					dto.setLanguage(rs.getString("l.language_name"));
					dto.setProficiency(rs.getString("el.proficiency"));
					setKnown(dto, rs);
				}
				return dto;
			}
		});
	}

	/**
	 * Deletes one of the employee's language rows; returns the number of rows removed.
	 */
	@Override
	public int deleteEmployeeLanguage(final EmployeeLanguageDto dto) throws Exception {
		// An id that belongs to another employee deletes nothing and returns 0.
		final String sql = "DELETE FROM `emp_language` WHERE id=? AND emp_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				ps.setInt(2, dto.getEmployeeId());
				return ps;
			}
		});
	}

	/**
	 * The language master of the session's branch office, id to name, in name order.
	 */
	@Override
	public Map<Integer, String> getEmployeeLanguageList(final EmployeeLanguageDto dto) throws Exception {
		// Only languages of the dto's branch office are listed.
		String sql = "SELECT id, language_name FROM language WHERE branch_office_id = ? ORDER BY language_name";
		return jdbcTemplate.query(sql, new Object[] { dto.getBranchOfficeId() }, new ResultSetExtractor<Map<Integer, String>>() {
			@Override
			public Map<Integer, String> extractData(ResultSet rs) throws SQLException {
				// A LinkedHashMap keeps the query's name order, which a plain HashMap would lose.
				Map<Integer, String> map = new LinkedHashMap<Integer, String>();
				while (rs.next()) {
					map.put(rs.getInt("id"), rs.getString("language_name"));
				}
				return map;
			}
		});
	}

	/**
	 * Rewrites language, skills and proficiency and stamps last_update; returns the affected
	 * row count.
	 */
	@Override
	public int updateEmployeeLanguage(final EmployeeLanguageDto dto) throws Exception {
		// created_by and create_date are not in the SET list, so they keep their insert values.
		final String sql = "UPDATE `emp_language` SET `language_id` = ?,`read_language` = ?,`write_language` = ?,`speak_language` = ?,`proficiency` = ?,`last_update` = ? WHERE id=? AND emp_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getLanguageId());
				ps.setInt(2, known(dto, READ, dto.isReadLanguage()));
				ps.setInt(3, known(dto, WRITE, dto.isWriteLanguage()));
				ps.setInt(4, known(dto, SPEAK, dto.isSpeakLanguage()));
				ps.setString(5, dto.getProficiency());
				// Only last_update is restamped; the stored create_date is left as it is.
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(7, dto.getId());
				// When the id and emp_id pair matches no row, nothing changes and 0 is returned.
				ps.setInt(8, dto.getEmployeeId());
				return ps;
			}
		});
	}
}
