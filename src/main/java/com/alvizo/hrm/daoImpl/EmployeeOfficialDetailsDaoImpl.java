package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeOfficialDetailsDao;
import com.alvizo.hrm.dto.EmployeeOfficialDetailsDto;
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
 * JDBC access to an employee's official documents (emp_official_document rows joined with the
 * document_type table), and to the employee's official details.
 */
public class EmployeeOfficialDetailsDaoImpl implements EmployeeOfficialDetailsDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Grid column names map to their qualified columns; any other plain name is used as given.
	 */
	private static String sortColumn(String sidx) {
		// documentFilePath is the dto's name for upload_document, and id needs the eod qualifier
		// because both joined tables have one.
		String column = sidx.trim();
		if (column.equals("documentType")) {
			return "dt.document_type";
		} else if (column.equals("documentFilePath")) {
			return "eod.upload_document";
		} else if (column.equals("id")) {
			return "eod.id";
		}
		return column;
	}

	/**
	 * Inserts one document row and returns its generated id. The file name is the one the
	 * service stored (empty when nothing was uploaded).
	 */
	@Override
	public int insertEmployeeDocument(final EmployeeOfficialDetailsDto dto) {
		final String sql = "INSERT INTO `emp_official_document`"
				+ "(`emp_id`,`document_type_id`,`upload_document`,`created_by`,`create_date`,`last_update`) VALUES(?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Only the id column is requested back as the generated key.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				// The same timestamp goes into create_date and last_update, so a new row starts
				// with the two equal.
				String today = AppsDate.getToday("yyyy:MM:dd HH:mm:ss");
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getDocumentTypeId());
				// This is an empty string when nothing was uploaded, and it is stored as given.
				ps.setString(3, dto.getEmplProfileDocFileName());
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5, today);
				ps.setString(6, today);
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}

	/**
	 * Pages the employee's documents, optionally filtered by partial document type name; the
	 * filtered total goes onto dto.
	 */
	@Override
	public List<EmployeeOfficialDetailsDto> getEmployeeDocumentList(EmployeeOfficialDetailsDto dto, int start, int limit) {
		String order = "", where = " WHERE eod.emp_id = " + dto.getEmployeeId();
		// the sort column is concatenated into the SQL, so only plain column names are accepted
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
			// A sord other than asc or desc leaves order empty, so a valid sidx then gives no
			// ORDER BY.
			if ("desc".equalsIgnoreCase(dto.getSord())) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " DESC ";
			} else if ("asc".equalsIgnoreCase(dto.getSord())) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY eod.id DESC";
		}

		SQLQuery sqlQuery = new SQLQuery();
		// The count query and the page query both bind this one list, in placeholder order.
		List<Object> params = new ArrayList<Object>();

		if (dto.getDocumentType() != null && !dto.getDocumentType().trim().equals("")) {
			where = sqlQuery.where(where, " dt.document_type LIKE ? ");
			params.add("%" + dto.getDocumentType().trim() + "%");
		}

		String from = " FROM emp_official_document eod INNER JOIN document_type dt ON dt.id = eod.document_type_id ";
		// limit is an end position. Start 0 and limit 10 give LIMIT 0 ,10, and start 10 and limit
		// 20 give LIMIT 10 ,10.
		String sql = new StringBuilder(
				" SELECT eod.id, eod.emp_id, eod.document_type_id, dt.document_type, eod.upload_document, eod.last_update ")
				.append(from).append(where).append(order)
				.append(" LIMIT ").append(start).append(" ,").append(limit - start).toString();

		// The count reuses FROM and WHERE without ORDER BY or LIMIT, so records is the filtered
		// total.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*)" + from + where, params.toArray()));

		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeOfficialDetailsDto>() {
			@Override
			public EmployeeOfficialDetailsDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeOfficialDetailsDto docDto = new EmployeeOfficialDetailsDto();
				docDto.setId(rs.getInt("eod.id"));
				docDto.setEmployeeId(rs.getInt("eod.emp_id"));
				docDto.setDocumentTypeId(rs.getInt("eod.document_type_id"));
				docDto.setDocumentType(rs.getString("dt.document_type"));
				docDto.setDocumentFilePath(rs.getString("eod.upload_document"));
				docDto.setLastUpdate(rs.getString("eod.last_update"));
				return docDto;
			}
		});
	}

	/**
	 * Deletes one of the employee's document rows; returns the number of rows removed. The
	 * uploaded file stays on disk.
	 */
	@Override
	public int deleteEmployeeDocument(final EmployeeOfficialDetailsDto dto) {
		final String sql = "DELETE FROM `emp_official_document` WHERE id=? AND emp_id=?";
		// Returns 0 when the id is not this employee's, since emp_id is in the WHERE.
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
	 * Loads one of the employee's document rows by id into the given dto, including the type id
	 * that preselects the type on edit; when no row matches the dto is returned unchanged.
	 */
	@Override
	public EmployeeOfficialDetailsDto getEmployeeDocumentList(final EmployeeOfficialDetailsDto dto) {
		final String sql = "SELECT eod.id, eod.emp_id, eod.document_type_id, dt.document_type, eod.upload_document, eod.last_update "
				+ " FROM emp_official_document eod INNER JOIN document_type dt ON dt.id = eod.document_type_id "
				+ " WHERE eod.id = ? AND eod.emp_id = ?";
		// Requiring emp_id too keeps another employee's document from loading under this one.
		return jdbcTemplate.query(sql, new Object[] { dto.getId(), dto.getEmployeeId() }, new ResultSetExtractor<EmployeeOfficialDetailsDto>() {
			@Override
			public EmployeeOfficialDetailsDto extractData(ResultSet rs) throws SQLException {
				if (rs.next()) {
					dto.setId(rs.getInt("eod.id"));
					dto.setDocumentTypeId(rs.getInt("eod.document_type_id"));
					dto.setDocumentType(rs.getString("dt.document_type"));
					dto.setDocumentFilePath(rs.getString("eod.upload_document"));
					dto.setLastUpdate(rs.getString("eod.last_update"));
				}
				return dto;
			}
		});
	}

	/**
	 * Rewrites the document type and stamps last_update; the stored file name is replaced only
	 * when a new file was uploaded (the service leaves an empty name otherwise).
	 */
	@Override
	public int updateEmployeeDocument(final EmployeeOfficialDetailsDto dto) {
		// NULLIF turns an empty name into NULL, and COALESCE then keeps the stored one. Passing ''
		// or null keeps 'a.pdf', while 'b.pdf' replaces it.
		final String sql = "UPDATE `emp_official_document` SET `document_type_id` = ?,"
				+ "`upload_document` = COALESCE(NULLIF(?, ''), `upload_document`),`last_update` = ? WHERE id=? AND emp_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				// document_type_id is always written, so the dto must carry the current type even
				// when only the file changes.
				ps.setInt(1, dto.getDocumentTypeId());
				ps.setString(2, dto.getEmplProfileDocFileName());
				ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(4, dto.getId());
				ps.setInt(5, dto.getEmployeeId());
				return ps;
			}
		});
	}

	/**
	 * The document types of the session's branch office, id to name, in name order.
	 */
	@Override
	public Map<Integer, String> documentTypeMap(final EmployeeOfficialDetailsDto dto) throws Exception {
		String sql = "SELECT id, document_type FROM document_type WHERE branch_office_id = ? ORDER BY document_type";
		return jdbcTemplate.query(sql, new Object[] { dto.getBranchOfficeId() }, new ResultSetExtractor<Map<Integer, String>>() {
			@Override
			public Map<Integer, String> extractData(ResultSet rs) throws SQLException {
				// LinkedHashMap keeps the ORDER BY document_type order for the caller.
				Map<Integer, String> map = new LinkedHashMap<Integer, String>();
				while (rs.next()) {
					map.put(rs.getInt("id"), rs.getString("document_type"));
				}
				return map;
			}
		});
	}

	/**
	 * Fills the dto with the employee's official details: employee code, official e-mail,
	 * date the record was created, location, department, designation and employee type. Left
	 * joins keep the employee when a reference is missing; no row leaves the dto unchanged.
	 */
	@Override
	public EmployeeOfficialDetailsDto getEmployeeOfficialDetails(final EmployeeOfficialDetailsDto dto) {
		// DATE() drops the time part, and the alias has no table prefix, so it is read below as
		// plain create_date.
		final String sql = "SELECT e.id, e.employee_id, e.employee_email_id, DATE(e.create_date) AS create_date, "
				+ " bo.location_name, dep.department_name, des.job_title, et.emp_type "
				+ " FROM employee AS e "
				+ " LEFT JOIN branch_office AS bo ON bo.id = e.branch_office_id "
				+ " LEFT JOIN department AS dep ON dep.id = e.department_id "
				+ " LEFT JOIN designation AS des ON des.id = e.designation_id "
				+ " LEFT JOIN emp_type AS et ON et.id = e.employee_type_id "
				+ " WHERE e.id = ?";
		// The lookup is by e.id using the dto's employeeId, while e.employee_id is a separate
		// column read into employeeRefId.
		return jdbcTemplate.query(sql, new Object[] { dto.getEmployeeId() }, new ResultSetExtractor<EmployeeOfficialDetailsDto>() {
			@Override
			public EmployeeOfficialDetailsDto extractData(ResultSet rs) throws SQLException {
				if (rs.next()) {
					dto.setEmployeeRefId(rs.getString("e.employee_id"));
					dto.setEmployeeEmailId(rs.getString("e.employee_email_id"));
					dto.setCreateDate(rs.getString("create_date"));
					// Each of these names is null when its left join found no matching row.
					dto.setBranchOfficeName(rs.getString("bo.location_name"));
					dto.setDepartmentName(rs.getString("dep.department_name"));
					dto.setDesignationName(rs.getString("des.job_title"));
					dto.setEmployeeTypeName(rs.getString("et.emp_type"));
				}
				return dto;
			}
		});
	}
}
