package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.FamilyReferenceDao;
import com.alvizo.hrm.dto.FamilyReferenceDto;
import com.alvizo.hrm.utils.AppsDate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * DAO for family member records in emp_family_info; several methods here read or write emp_skills
 * instead.
 */
public class FamilyReferenceDaoImpl implements FamilyReferenceDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public int saveFamilyReference(final FamilyReferenceDto dto)
			throws Exception {
		try {
			System.out.println("we are in dao");
		final	String sql = "INSERT INTO emp_family_info "
				+ " (  emp_id,"
				+ "  member_name,"
				+ "  relationship,"
				+ "  contact_address,"
				+ "  home_phone_number,"
				+ "  occupation,"
				+ "  created_by,"
				+ "  created_date,"
				+ "  last_update,"
				+ "  is_delete,"
				+ "  branch_office_id,"
				+ "  home_mobile_number"
				+ " )"
				+ "  VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";	
			
			System.out.println("Employee Id : "+dto.getEmployeeId());
			KeyHolder keyHolder = new GeneratedKeyHolder();
			// The generated "id" column is requested so the key holder can return the new row's
			// key.
			jdbcTemplate.update(new PreparedStatementCreator() {
				@Override
				public PreparedStatement createPreparedStatement(
						Connection connection) throws SQLException {
					PreparedStatement ps = connection.prepareStatement(sql,
							new String[] { "id" });
					
					// Parameter order must match the twelve columns listed in the INSERT text
					// above.
					ps.setInt(1, dto.getEmployeeId());
					// Member name, address, home phone and occupation are trimmed, so a null value
					// throws here and the method returns 0.
					ps.setString(2, dto.getMemberName().trim());
					ps.setString(3, dto.getRelationshipName());
					ps.setString(4, dto.getFamilyContactAddress().trim());
					ps.setString(5, dto.getFamilyHomePhone().trim());
					ps.setString(6, dto.getOccupation().trim());
					ps.setInt(7, dto.getCreatedBy());
					// Created and last-update times are both set to the current time as text in
					// "yyyy:MM:dd HH:mm:ss" form.
					ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
					ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
					// New rows always start with is_delete set to 0.
					ps.setInt(10, 0);
					ps.setInt(11, dto.getBranchOfficeId());
					ps.setString(12, dto.getFamilyMobileNumber());
					System.out.println("SQL::::"+sql);
					return ps;
				}
			}, keyHolder);

			// Any failure, including a missing generated key, is swallowed and reported as 0, so 0
			// means "not saved".
			return keyHolder.getKey().intValue();
		} catch (Exception e) {
			return 0;
		}

	}

	@Override
	public List<FamilyReferenceDto> getFamilyReferenceList(
			FamilyReferenceDto dto, int from, int to) {
		String order = "";
		String where = "";
		// The where and order strings are always empty here, so this reads emp_skills rows with no
		// filter.
		String sql = "SELECT`emp_skills`.`id`,`emp_skills`.`emp_id`,"
						+ "`emp_skills`.`emp_skill_name`,`emp_skills`.`emp_skill_experince`,"
						+ "`emp_skills`.`emp_description`,`emp_skills`.`created_by`,"
						+ "`emp_skills`.`last_update` "
						+ "FROM `emp_skills` "+where+order+" LIMIT "+from+" ,"+to;
		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<FamilyReferenceDto>() {
					@Override
					public FamilyReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						// Each row maps to an empty DTO; no column values are copied.
						final FamilyReferenceDto expDto = new FamilyReferenceDto();
						return expDto;
					}
				});
	}

	@Override
	public int deleteFamilyReference(final FamilyReferenceDto dto) {
		// The statement holds one placeholder, bound to the record id before execution.
		final String sql = "DELETE FROM `emp_family_info` WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {

			@Override
			public PreparedStatement createPreparedStatement(
					Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				return ps;
			}
		});

	}

	@Override
	public FamilyReferenceDto getFamilyReferenceList(final FamilyReferenceDto dto) {
		String sql = "SELECT`emp_skills`.`id`,`emp_skills`.`emp_id`,"
						+ "`emp_skills`.`emp_skill_name`,`emp_skills`.`emp_skill_experince`,"
						+ "`emp_skills`.`emp_description`,`emp_skills`.`created_by`,"
						+ "`emp_skills`.`last_update` "
						+ "FROM `emp_skills` WHERE emp_skills.id=?";
		
		try{
			// The record id is passed for the one placeholder; any resulting exception
			// is printed and the incoming dto is returned unchanged.
			return jdbcTemplate.queryForObject(sql, new Object[] {dto.getId()},
			new RowMapper<FamilyReferenceDto>() {
				@Override
				public FamilyReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
								return dto;
									}	
								});
				}catch(Exception e){
					e.printStackTrace();
		}
		return dto;
		
	}

	@Override
	public int updateFamilyReference(FamilyReferenceDto dto) {
		// The five placeholders are never bound before execution.
		String sql = "UPDATE `emp_skills`" 
							+"SET`emp_skill_name` = ?,"
							+ "`emp_skill_experince` = ?,"
							+ "`emp_description` = ?,"
							+ "`last_update` = ? WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(
					Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				return ps;
			}
		});
	}

	@Override
	public List<FamilyReferenceDto> listOfFamilyReference(final FamilyReferenceDto dto,
			int from, int to) {
		String order = "";
		String where = "";
		
		where = "  WHERE branch_office_id='" + dto.getBranchOfficeId() + "' AND emp_id= "+dto.getEmployeeId()+"";

		// With no sort column the list is ordered by newest id first.
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			// the sort column is written into the SQL text, so only a plain column name is accepted
			if (!dto.getSidx().trim().matches("\\w+")) {
				order = " ORDER BY id DESC ";
			} else if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC ";
		}
		
		System.out.println(" ORDER " + order);

		final String sql = " SELECT "
				+ " id,"
				+ "  emp_id,"
				+ "  member_name,"
				+ "  relationship,"
				+ "  contact_address,"
				+ "  home_phone_number,"
				+ "  occupation,"
				+ " home_mobile_number,"
				+ " created_by,"
				+ "  created_date,"
				+ "  last_update,"
				+ "  is_delete,"
				+ "  branch_office_id "
				+ " FROM emp_family_info "
				+ where + order + " LIMIT " + from + " ," + to;
				
		
		
		// The total count uses the same filter without LIMIT, so the pager sees all matching rows
		// for this employee and branch.
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM emp_family_info "
				+ where));
		System.out.println("Records:::" + dto.getRecords());
		System.out.println("sql...." + sql);
		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<FamilyReferenceDto>() {
					@Override
					public FamilyReferenceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						// A new DTO per row; this shadows the dto parameter, which keeps only the
						// record count.
						FamilyReferenceDto dto = new FamilyReferenceDto();
						dto.setId(rs.getInt("id"));
						dto.setEmployeeId(rs.getInt("emp_id"));
						dto.setMemberName(rs.getString("member_name"));
						dto.setRelationshipName(rs.getString("relationship"));
						dto.setFamilyContactAddress(rs.getString("contact_address"));
						dto.setFamilyHomePhone(rs.getString("home_phone_number"));
						dto.setOccupation(rs.getString("occupation"));
						dto.setCreateDate(rs.getString("created_date"));
						dto.setLastUpdate(rs.getString("last_update"));
						dto.setFamilyMobileNumber(rs.getString("home_mobile_number"));
						
						return dto;
					}
				});
	}

	@Override
	public int deleteFamilyReferenceMember(final FamilyReferenceDto dto) {
	
		final String sql = "DELETE FROM `emp_family_info` WHERE id=?";
		// Returns the number of rows removed; 0 when the id does not exist.
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}

	@Override
	public FamilyReferenceDto editFamilyReference(final FamilyReferenceDto dto) {
		final String sql =  " SELECT "
				+ " id,"
				+ "  emp_id,"
				+ "  member_name,"
				+ "  relationship,"
				+ "  contact_address,"
				+ "  home_phone_number,"
				+ "  home_mobile_number,"
				+ " occupation,"
				+ "  created_by,"
				+ "  created_date,"
				+ "  last_update,"
				+ "  is_delete,"
				+ "  branch_office_id "
				+ " FROM emp_family_info " +
						" WHERE id=?";
		
		System.out.println("Sql::::::::"+sql);
		
		// queryForObject expects exactly one row; none or several make Spring throw an exception.
		return jdbcTemplate.queryForObject(sql, new Object[] {dto.getId()},
				new RowMapper<FamilyReferenceDto>() {
			@Override
			public FamilyReferenceDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				// Row values are written into the caller's dto, so the returned object is the same
				// instance that was passed in.
				dto.setId(rs.getInt("id"));
				dto.setEmployeeId(rs.getInt("emp_id"));
				dto.setMemberName(rs.getString("member_name"));
				dto.setRelationshipName(rs.getString("relationship"));
				System.out.println("Relationship :  "+dto.getRelationshipName());
				dto.setFamilyContactAddress(rs.getString("contact_address"));
				dto.setFamilyHomePhone(rs.getString("home_phone_number"));
				dto.setOccupation(rs.getString("occupation"));
				dto.setCreatedBy(rs.getInt("created_by"));
				dto.setCreateDate(rs.getString("created_date"));
				dto.setLastUpdate(rs.getString("last_update"));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				dto.setFamilyMobileNumber(rs.getString("home_mobile_number"));
				return dto;
			}
		});
	}

	@Override
	public int updateFamilyMemberReference(final FamilyReferenceDto dto) {
		// The record is found by both id and emp_id, so a row under another employee is not
		// changed.
		final String sql = " UPDATE emp_family_info "
				+ " SET emp_id=?,"
				+ "  member_name=?,"
				+ "  relationship=?,"
				+ "  contact_address=?,"
				+ "  home_phone_number=?,"
				+ "  occupation=?,"
				+ "  created_by=?,"
				+ "  last_update=?, "
				+ "  home_mobile_number=? "
				+ " WHERE id='"+dto.getId()+"' AND emp_id='"+dto.getEmployeeId()+"'";
		
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getMemberName());
				ps.setString(3, dto.getRelationshipName());
				ps.setString(4, dto.getFamilyContactAddress());
				ps.setString(5, dto.getFamilyHomePhone());
				ps.setString(6, dto.getOccupation());
				ps.setInt(7, dto.getCreatedBy());
				// Only last_update is refreshed; created_date keeps its first value.
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(9, dto.getFamilyMobileNumber());
				return ps;
			}
		});
	}

}
