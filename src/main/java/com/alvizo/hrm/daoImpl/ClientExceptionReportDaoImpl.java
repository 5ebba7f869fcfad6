package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.ClientExceptionReportDao;
import com.alvizo.hrm.dto.ClientExceptionReportDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;

/**
 * Reads the organisation details that go with a client exception report to the remote
 * collector.
 */
public class ClientExceptionReportDaoImpl implements ClientExceptionReportDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		// Each injected data source gets its own template, and every query here needs this setter
		// to have run first.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Fills name, e-mail and phone of the current organisation (the row with the highest id) into
	 * the given dto and returns it; with no organisation row the dto comes back unchanged.
	 */
	@Override
	public ClientExceptionReportDto getOrganizationInfo(final ClientExceptionReportDto dto) throws Exception {
		// With an empty organization table max(id) is NULL, so the WHERE matches nothing and the
		// dto comes back untouched.
		String sql = "SELECT organization_name, email, phone_no FROM organization WHERE id = (SELECT max(id) FROM organization)";
		return jdbcTemplate.query(sql, new ResultSetExtractor<ClientExceptionReportDto>() {
			@Override
			public ClientExceptionReportDto extractData(ResultSet rs) throws SQLException {
				if (rs.next()) {
					dto.setOrgName(rs.getString("organization_name"));
					dto.setOrgEmail(rs.getString("email"));
					dto.setOrgPhoneNo(rs.getString("phone_no"));
				}
				// The caller's own dto instance is filled and returned, so the caller sees the
				// organisation fields on the object it passed in.
				return dto;
			}
		});
	}
}
