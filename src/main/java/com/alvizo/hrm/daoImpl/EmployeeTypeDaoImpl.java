package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeTypeDao;
import com.alvizo.hrm.dto.EmployeeTypeDto;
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

/**
 * DAO for employee types, which are scoped to a branch office.
 */
public class EmployeeTypeDaoImpl implements EmployeeTypeDao{
	int result;
	private JdbcTemplate jdbcTemplate;

	@Autowired 
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Stores the type name trimmed and upper-cased, so later lookups by name must match that case;
	 * a null type or description throws.
	 */
	public int insertEmployeeType(final EmployeeTypeDto dto) throws Exception{

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		final	String addSql = "INSERT INTO emp_type("
				+ "created_by,branch_office_id,emp_type,description,create_date,last_update"
				+ ")"
				+ "VALUES(?,?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(addSql);
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setString(3, dto.getEmployeeType().trim().toUpperCase());
				ps.setString(4, dto.getDescription().trim());
				ps.setString(5, dto.getCreateDate().trim());
				ps.setString(6, dto.getLastUpdate().trim());
				return ps;

			}
		});  

		}
	
	/**
	 * Pages a branch's types with optional name-prefix search; records gets the filtered total.
	 */
	public List<EmployeeTypeDto> listEmployeeType(EmployeeTypeDto dto, int from, int to) throws Exception {
		String order = "";
		String where=" where branch_office_id = "+dto.getBranchOfficeId();
		// the sort column is concatenated into the SQL, so only plain column names are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+dto.getSidx()+" ASC ";
			}
		}
		else {
			order = " ORDER BY id DESC ";
		}
		System.out.println(" ORDER "+order);
		SQLQuery sqlQuery=new SQLQuery();
		List<Object> params = new ArrayList<Object>();

		// A search term resets paging to the first 10 rows, ignoring the from and to passed in.
		if (dto.getEmployeeType() != null && !dto.getEmployeeType().trim().equals("")) {
			where = sqlQuery.where(where, " emp_type LIKE ? ");
			// Only a trailing %, so this matches names starting with the term.
			params.add(dto.getEmployeeType().trim() + "%");
			from = 0;
			to = 10;
		}

		String sql=new StringBuilder("SELECT id,emp_type,description,branch_office_id FROM emp_type")
				.append(where).append(order)
				.append(" LIMIT ").append(from).append(" ,").append(to).toString();

		// The count runs with the same where and params as the page query so the pager total
		// agrees.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_type ").append(where).toString(), params.toArray()));

		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeTypeDto>() {
			public EmployeeTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				EmployeeTypeDto masterDto = new EmployeeTypeDto();
				masterDto.setId(rs.getInt("id"));
				masterDto.setEmployeeType(rs.getString("emp_type"));
				masterDto.setDescription(rs.getString("description"));
				masterDto.setBranchOfficeId(rs.getInt("branch_office_id"));
				return masterDto;
			}
		});
	}
	

	/**
	 * Loads one type of a branch with its location name; on no row or any error it returns the
	 * passed dto, whose two dates were just set to now.
	 */
	public EmployeeTypeDto getEmployeeType(final EmployeeTypeDto dto) throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "SELECT  e.id, b.id, b.location_name, e.emp_type,e.description, e.create_date,e.last_update from  emp_type as e"
				+ " inner join  branch_office as b ON e.branch_office_id = b.id where e.branch_office_id =? and e.id=? ";

		try {
			return jdbcTemplate.queryForObject(sql, new Object[] {dto.getBranchOfficeId(), dto.getId() },
					new RowMapper<EmployeeTypeDto>() {
				@Override
				public EmployeeTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {

					EmployeeTypeDto empTypeDto = new EmployeeTypeDto();
					empTypeDto.setId(rs.getInt("e.id"));
					empTypeDto.setBranchOfficeId(rs.getInt("b.id"));
					// Any null text column makes trim() throw, which sends the call to the
					// fallback dto.
					empTypeDto.setLocname(rs.getString("b.location_name").trim());
					empTypeDto.setEmployeeType(rs.getString("emp_type").trim());
					empTypeDto.setDescription(rs.getString("description").trim());
					empTypeDto.setCreateDate(rs.getString("create_date").trim());
					empTypeDto.setLastUpdate(rs.getString("last_update").trim());
					// tempString and tempBranchLocationId keep the loaded name and branch, to
					// compare against edited values later.
					empTypeDto.setTempString(rs.getString("emp_type").trim());
					empTypeDto.setTempBranchLocationId(rs.getInt("b.id"));
					return empTypeDto;
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return dto;
		}
	}

	/**
	 * Keeps the stored create_date and only fills it when empty.
	 */
	public int updateEmployeeType(final EmployeeTypeDto dto) throws Exception{

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			final String sql = "update emp_type set emp_type=?,description=?,last_update=?,create_date=COALESCE(create_date, ?) where id=? AND branch_office_id=?";

			return jdbcTemplate.update(new PreparedStatementCreator() {
				public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
					PreparedStatement ps = connection.prepareStatement(sql);
					ps.setString(1, dto.getEmployeeType().trim().toUpperCase());
					ps.setString(2, dto.getDescription().trim());
					ps.setString(3, dto.getLastUpdate().trim());
					ps.setString(4, dto.getCreateDate().trim());
					ps.setInt(5, dto.getId());
					ps.setInt(6, dto.getBranchOfficeId());
					return ps;
				}
			});
	}

	public int deleteEmployeeType(final EmployeeTypeDto dto) throws Exception {

		String sql = " delete  from emp_type where id=? AND branch_office_id=?";
		return jdbcTemplate.update(sql,new Object[]{dto.getId(), dto.getBranchOfficeId()});

	}

	/**
	 * queryForObject throws when no row or more than one row matches, so a missing type surfaces
	 * as an exception rather than false.
	 */
	public boolean isEmployeeTypeAlreadyExists(final EmployeeTypeDto dto) throws Exception {
		boolean valid = false;

		String sql = "SELECT  e.id, b.id, b.location_name, e.emp_type " + " from "
				+ "  emp_type as e "
				+ "  inner join "
				+ "  branch_office as b ON e.branch_office_id = b.id "
				+ " where "
				+ " e.branch_office_id =? and e.emp_type=?";

		jdbcTemplate.queryForObject(sql,new Object[] {dto.getBranchOfficeId(),dto.getEmployeeType().trim() }, new RowMapper<EmployeeTypeDto>() {
			@Override
			public EmployeeTypeDto mapRow(ResultSet resultSet, int i) throws SQLException {
				dto.setId(resultSet.getInt("id"));
				dto.setBranchOfficeId(resultSet.getInt("b.id"));
				dto.setLocname(resultSet.getString("b.location_name").trim());
				dto.setEmployeeType(resultSet.getString("e.emp_type").trim());
				return dto;
			}
		});

		// True only when the matched row has an id above zero.
		if (dto.getId() > 0)
			valid = true;
		return valid;

	}
	
	//is employee name already exists
		public int isEmployeeNameAlreadyExists(final EmployeeTypeDto dto) throws Exception {
			
			// The branch id is an int, so concatenating it keeps the SQL to digits.
			String sql = new StringBuilder(" select * from emp_type  where emp_type=?")
					.append(" AND branch_office_id=").append(dto.getBranchOfficeId()).toString();
			
			
			jdbcTemplate.queryForObject(sql,new Object[] {dto.getEmployeeType().trim()},new RowMapper<EmployeeTypeDto>() {
				@Override
				public EmployeeTypeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					
					return dto;
				}
			});

			// Always 0 when a single row matched; no match or several matches throw instead.
			return 0;

		}

}
