/*
 * Adds, lists, reads, edits and deletes an employee's skill rows in emp_skills, joined to the
 * skill table for the skill name. Each method builds its SQL and binds values from the dto. The
 * list method also writes the total match count back to the dto for paging. The single-row read
 * fills the dto it is given rather than a new one.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeSkillDao;
import com.alvizo.hrm.dto.EmployeeSkillDto;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EmployeeSkillDaoImpl implements EmployeeSkillDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	public int insertEmployeeSkill(final EmployeeSkillDto dto) throws Exception {
		System.out.println("we are in dao");
		final String sql = "INSERT INTO `emp_skills`(`emp_id`,`emp_skill_id`,`emp_skill_experince`,`emp_description`,`created_by`,`last_update`) VALUES(?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Naming the id column makes the driver return the generated key, which the method
				// returns as the new skill row's id.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getSkillId());
				ps.setString(3, dto.getExperience());
				ps.setString(4, dto.getDescription());
				ps.setInt(5, dto.getCreatedBy());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}
	
	public List<EmployeeSkillDto> getEmployeeSkillList(
			EmployeeSkillDto dto, int from, int to) {
		// The employee filter is concatenated into the SQL as a number, while the optional skill
		// and experience filters below are bound as parameters.
		String order = "",where =" WHERE emp_id = "+dto.getEmployeeId() ;
		// the sort column is concatenated into the SQL, so only plain column names are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
			// When sidx is valid, an sord other than asc or desc yields no ORDER BY; sord must be
			// non-null in that case.
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order = " ORDER BY id DESC";
		}

		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();

		// Each filter added through sqlQuery.where pushes its pattern onto params in the same
		// order as its ?, so both queries below bind them in line. Patterns wrap the text in %, a
		// substring match: skill 'av' matches 'Java'.
		if (dto.getSkill() != null && !dto.getSkill().trim().equals("")) {
			where = sqlQuery.where(where, " s.skill_name LIKE ? ");
			params.add("%" + dto.getSkill().trim() + "%");
		}
		if (dto.getExperience() != null && !dto.getExperience().trim().equals("")) {
			where = sqlQuery.where(where, " es.emp_skill_experince LIKE ? ");
			params.add("%" + dto.getExperience().trim() + "%");
		}

		// LIMIT uses offset then count: from=0, to=15 returns the first fifteen rows.
		String sql = new StringBuilder(
				" SELECT  es.id,  es.emp_id,  es.emp_skill_id, s.skill_name,  es.emp_skill_experince,  es.emp_description,  es.created_by,  es.last_update  FROM emp_skills es inner join skill s on s.id=es.emp_skill_id ")
				.append(where )
				.append(order)
				.append(" LIMIT ").append(from)
				.append(" ,").append(to).toString();
		
		System.out.println("skill= "+sql);
		String recordsSql = "SELECT count(*) FROM emp_skills es inner join skill s on s.id=es.emp_skill_id";
		
		// The count shares the same where and params as the page query, so records is the total
		// filtered row count regardless of LIMIT.
		dto.setRecords(jdbcTemplate.queryForInt(recordsSql+where, params.toArray()));

		return jdbcTemplate.query(sql,params.toArray(), new RowMapper<EmployeeSkillDto>() {
			public EmployeeSkillDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				// Only id, skill name, experience and description are copied; emp_id and
				// emp_skill_id stay unset in each listed result.
				EmployeeSkillDto expDto = new EmployeeSkillDto();
				expDto.setId(rs.getInt("es.id"));
				expDto.setSkill(rs.getString("s.skill_name"));
				expDto.setExperience(rs
						.getString("es.emp_skill_experince"));
				expDto.setDescription(rs.getString("es.emp_description"));
				System.out.println("skill name="+rs.getString("s.skill_name"));
				return expDto;
			}
		});

	}

	public int deleteEmployeeSkill(final EmployeeSkillDto dto) {
		// Deletes by row id alone; the return is the number of rows removed, 0 when the id is
		// unknown.
		final String sql = "DELETE FROM `emp_skills` WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				return ps;
			}
		});
	}
	
	public EmployeeSkillDto getEmployeeSkillList(final EmployeeSkillDto dto) {
		final String sql = "SELECT es.id,es.emp_id,es.emp_skill_id,es.emp_skill_experince,es.emp_description,es.created_by,es.last_update, s.skill_name  FROM emp_skills es inner join skill s on s.id=es.emp_skill_id WHERE es.id=?";
		System.out.println("sql= "+sql);
		try {
			// Unlike the list method, the mapper writes into the dto passed in, including
			// emp_skill_id, and returns it. queryForObject needs exactly one row; with none or
			// several it throws, and the catch returns the input dto as it came.
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },
					new RowMapper<EmployeeSkillDto>() {
						@Override
						public EmployeeSkillDto mapRow(ResultSet rs, int rowNum) throws SQLException {

							dto.setId(rs.getInt("es.id"));
							dto.setSkill(rs.getString("s.skill_name"));
							dto.setExperience(rs
									.getString("es.emp_skill_experince"));
							dto.setDescription(rs.getString("es.emp_description"));
							dto.setSkillId(rs.getInt("emp_skill_id"));
							return dto;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			return dto;
		}
	}


	public int updateEmployeeSkill(final EmployeeSkillDto dto) {
		final String sql = "UPDATE `emp_skills`SET`emp_skill_id` = ?,`emp_skill_experince` = ?,`emp_description` = ?,`last_update` = ? WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getSkillId());
				ps.setString(2, dto.getExperience());
				ps.setString(3, dto.getDescription());
				// last_update is reset to the current time on every edit; emp_id and created_by
				// are not changed.
				ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(5, dto.getId());
				return ps;
			}
		});
	}
}
