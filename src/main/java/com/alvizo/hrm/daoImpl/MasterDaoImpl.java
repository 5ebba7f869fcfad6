package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.MasterDao;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class MasterDaoImpl implements MasterDao {
	int result;
	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);

	}

	private static boolean isSortColumn(String column) {
		return column.trim().matches("[A-Za-z0-9_.]+");
	}

	@Override
	public int insertDepartmentMaster(final MasterDto dto) throws Exception {
		String sql = "";
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		System.out.println("categoryid:::::::::" + dto.getDepartmentCategoryId());

		sql = "INSERT INTO department(" + "created_by," + "branch_office_id," + "department_name," + "code,"
				+ "create_date," + "last_update," + "department_category_id)"
				+ "VALUES(" + "?,?,?,?,?,?,?)";

		final String department=dto.getDepartmentName().toUpperCase();

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {

				PreparedStatement ps = connection
						.prepareStatement("INSERT INTO department("
								+ "created_by," + "branch_office_id,"
								+ "department_name," + "code," + "create_date,"
								+ "last_update," + "department_category_id)"
								+ "VALUES(" + "?,?,?,?,?,?,?)");

				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setString(3, department.trim());
				ps.setString(4, dto.getCode().trim());
				ps.setString(5, dto.getCreateDate().trim());
				ps.setString(6, dto.getLastUpdate().trim());
				ps.setInt(7, dto.getDepartmentCategoryId());
				return ps;
			}
		});

	}

	@Override
	public List<MasterDto> listDepartmentMaster(MasterDto dto, int from, int to)
			throws Exception {
		String order = "";
		String where = " where branch_office_id = " + dto.getBranchOfficeId();

		if (dto.getSidx() == null || dto.getSidx().trim().equals("") || !isSortColumn(dto.getSidx())) {
			order = " ORDER BY id DESC ";
		} else if (dto.getSord().equalsIgnoreCase("desc")) {
			order = " ORDER BY " + dto.getSidx() + " DESC ";
		} else if (dto.getSord().equalsIgnoreCase("asc")) {
			order = " ORDER BY " + dto.getSidx() + " ASC ";
		}
		System.out.println(" ORDER " + order);
		SQLQuery sqlQuery = new SQLQuery();

		System.out.println("checking fields");
		Object[] args = new Object[] {};
		if (dto.getDepartmentName() != null
				&& !dto.getDepartmentName().trim().equals("")) {
			from = 0;
			where = sqlQuery.where(where, " department_name LIKE ? ");
			args = new Object[] { dto.getDepartmentName().trim() + "%" };

		}

		final String sql = "SELECT id,department_name,code,branch_office_id FROM department"
				+ where + order + " LIMIT " + from + " ," + to;

		dto.setRecords(jdbcTemplate
				.queryForInt(" SELECT count(*) FROM department " + where, args));

		return jdbcTemplate.query(sql, args,
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto masterDto = new MasterDto();
						masterDto.setId(rs.getInt("id"));
						masterDto.setDepartmentName(rs.getString(
								"department_name").trim());
						masterDto.setCode(rs.getString("code").trim());
						masterDto.setBranchOfficeId(rs
								.getInt("branch_office_id"));
						return masterDto;
					}
				});
	}

	@Override
	public List<MasterDto> listDepartmentMasterByBranchOffice(MasterDto dto)
			throws Exception {
		String order = "";
		String where = "";

		if (dto.getSidx() == null || dto.getSidx().trim().equals("") || !isSortColumn(dto.getSidx())) {
			order = " ORDER BY id DESC ";
		} else if (dto.getSord().equalsIgnoreCase("desc")) {
			order = " ORDER BY " + dto.getSidx() + " DESC ";
		} else if (dto.getSord().equalsIgnoreCase("asc")) {
			order = " ORDER BY " + dto.getSidx() + " ASC ";
		}
		System.out.println(" ORDER " + order);
		SQLQuery sqlQuery = new SQLQuery();
		System.out.println("DEPARTMENT ID::;   "+dto.getDepartmentId());
		if (dto.getDepartmentId() != 0) {
			where = sqlQuery.where(where, " d.id ='"
					+ dto.getDepartmentId() + "' ");
		}
		if (dto.getBranchOfficeId() != 0) {
			where = sqlQuery.where(where, " d.branch_office_id ='"
					+ dto.getBranchOfficeId() + "' ");
		}

		System.out.println("id againggggggggggggggg   ;;;; "+ dto.getId());
		if (dto.getId() != 0) {
			where = sqlQuery.where(where, " e.id ='"
					+ dto.getId() + "' ");
		}
		final String sql = "SELECT DISTINCT  d.id,d.department_name,d.code,d.branch_office_id"
				+ " FROM department AS d INNER JOIN employee AS e ON d.id=e.department_id "
				+ where + order;
		System.out.println("....." + sql);

		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto masterDto = new MasterDto();
						masterDto.setId(rs.getInt("d.id"));
						masterDto.setDepartmentName(rs.getString(
								"d.department_name").trim());
						masterDto.setCode(rs.getString("d.code").trim());
						System.out.println("the master code is %%%%%%%%%%   "+masterDto.getCode());

						masterDto.setBranchOfficeId(rs
								.getInt("d.branch_office_id"));
						return masterDto;
					}
				});
	}

	@Override
	public MasterDto getDepartmentMaster(MasterDto dto) throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "";
		sql = "SELECT d.id,b.id,b.location_name,d.department_name,d.code,d.create_date,"
				+ "d.last_update,d.department_category_id,dc.category_name "
				+ "from department as d "
				+ "inner join  branch_office as b ON d.branch_office_id=b.id "
				+ " "
				+ "inner join department_category as dc ON d.department_category_id=dc.id "
				+ " " + "where d.id=? AND branch_office_id=?";

		System.out.println("Sql::::::::" + sql);
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] {
					dto.getId(), dto.getBranchOfficeId() },
					new RowMapper<MasterDto>() {
						public MasterDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							MasterDto masterDto = new MasterDto();
							masterDto.setId(rs.getInt("id"));
							masterDto.setBranchOfficeId(rs.getInt("b.id"));
							masterDto
									.setLocname(rs.getString("location_name").trim());
							masterDto.setDepartmentName(rs
									.getString("department_name").trim());
							masterDto.setCode(rs.getString("code").trim());

							masterDto.setCreateDate(rs.getString("create_date"));
							masterDto.setLastUpdate(rs
									.getString("last_update").trim());
							masterDto.setTempString(rs
									.getString("department_name").trim());
							masterDto.setTempBranchLocationId(rs
									.getInt("b.id"));

							masterDto.setDepartmentCategoryName(rs
									.getString("dc.category_name"));
							masterDto.setDepartmentCategoryId(rs
									.getInt("department_category_id"));
							return masterDto;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto;
	}

	@Override
	public int updateDepartmentMaster(MasterDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = " update department set created_by=?,department_name=?, code=?,create_date=COALESCE(create_date, ?),last_update=?,department_category_id=?"
				+ " where id=? AND branch_office_id=? ";
		System.out
				.println("....... update department set created_by=?,department_name=?, code=?,create_date=COALESCE(create_date, ?),last_update=?,department_category_id=?"
						+ " where id=? AND branch_office_id=? ");
		return jdbcTemplate.update(sql, new Object[] { dto.getCreatedBy(),
				dto.getDepartmentName().toUpperCase(), dto.getCode(),
				dto.getCreateDate(), dto.getLastUpdate(),
				dto.getDepartmentCategoryId(), dto.getId(),
				dto.getBranchOfficeId() });
	}

	@Override
	public int deleteDepartmentMaster(MasterDto dto) throws Exception {
		final String sql = "delete  from department where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	@Override
	public boolean isDepartmentAlreadyExists(final MasterDto dto)
			throws Exception {
		boolean valid = false;
		String sql = " SELECT    d.id,"
				+ " b.id,"
				+ " b.location_name,"
				+ " d.department_name "
				+ " from   department as d"
				+ "   inner join   branch_office as b ON d.branch_office_id = b.id "
				+ " where  d.branch_office_id = ? and department_name=? ";

		jdbcTemplate.queryForObject(sql, new Object[] { dto.getBranchOfficeId(),
				dto.getDepartmentName().trim() }, new RowMapper<MasterDto>() {
			public MasterDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {

				dto.setId(rs.getInt("id"));
				dto.setBranchOfficeId(rs.getInt("b.id"));
				dto.setLocname(rs.getString("location_name").trim());
				dto.setDepartmentName(rs.getString("department_name")
						.trim());
				return dto;
			}

		});
		if (dto.getId() > 0) {
			valid = true;
			dto.setId(0);
		}
		return valid;
	}

	@Override
	public int isDepartmentNameAlreadyExists(final MasterDto dto)
			throws Exception {
		String sql = " select * from department  where department_name=?"
				+ " AND branch_office_id="
				+ dto.getBranchOfficeId() + "";
		jdbcTemplate.queryForObject(sql, new Object[] { dto.getDepartmentName().trim() },
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						return dto;
					}
				});
		return 0;
	}

	@Override
	public List<MasterDto> getDepartmentByBranchOffice(MasterDto dto)
			throws Exception {
		String sql = " SELECT  id, department_name " + " FROM department "
				+ " where  department_name like ?"
				+ " AND " + " branch_office_id= " + dto.getBranchOfficeId()
				+ " LIMIT " + 0 + "," + 30;
		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  " + sql);
		return jdbcTemplate.query(sql, new Object[] { dto.getDepartmentName().trim() + "%" },
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto attDto = new MasterDto();
						attDto.setId(rs.getInt("id"));
						attDto.setDepartmentName(rs.getString("department_name")
								.trim());
						return attDto;
					}
				});
	}

	@Override
	public List<MasterDto> getDesignationRoleByBranchOffice(MasterDto dto)
			throws Exception {
		String sql = " SELECT  id, role_name" + " FROM designation_role "
				+ " where  role_name like ?"
				+ " " + " LIMIT " + 0 + "," + 30;
		System.out.println("ROLE BT BRANCH OFFICE SQL::  " + sql);
		return jdbcTemplate.query(sql, new Object[] { dto.getRoleName().trim() + "%" },
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto attDto = new MasterDto();
						attDto.setId(rs.getInt("id"));
						attDto.setRoleName(rs.getString("role_name").trim());
						return attDto;
					}
				});
	}

	@Override
	public List<MasterDto> getEmployeeInDepartment(MasterDto dto)
			throws Exception {
		return null;
	}

	@Override
	public Map<Integer, String> getDepartmentCategory(MasterDto dto)
			throws Exception {
		String sql = "SELECT id,category_name FROM department_category ";
		System.out.println("Category SQL::  " + sql);
		Map<Integer, String> map = jdbcTemplate.query(sql,
				new ResultSetExtractor<Map>() {

					@Override
					public Map extractData(ResultSet rs) throws SQLException {
						Map map = new HashMap();
						while (rs.next()) {

							int id = rs.getInt("id");
							String category_name = rs
									.getString("category_name");
							map.put(id, category_name);
						}
						return map;
					}
				});
		return map;
	}

	@Override
	public int insertInsuranceMaster(final MasterDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "INSERT INTO `insurance`(`insurance_type`,`insurance_description`,`create_date`,`last_update`,`created_by`,`status`,`branch_office_id`)  VALUES(?,?,?,?,?,?,?);";
		System.out.println(" insert " + sql);
		return jdbcTemplate.update(
				sql,
				new Object[] { dto.getInsuranceName().trim(),
						dto.getInsuranceDescription().trim(),
						dto.getCreateDate().trim(), dto.getLastUpdate().trim(),
						dto.getCreatedBy(), Integer.valueOf(dto.getStatusMessage()),
						dto.getBranchOfficeId() });

	}

	@Override
	public int deleteInsuranceMaster(MasterDto dto) throws Exception {
		String sql = "DELETE FROM `insurance` WHERE id=?";
		System.out.println(" delete " + sql);
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	@Override
	public List<MasterDto> jsonListInsuranceMaster(MasterDto dto, int from,
			int to) throws Exception {

		String order = "";
		String where = " where branch_office_id = " + dto.getBranchOfficeId();

		if (dto.getSidx() == null || dto.getSidx().trim().equals("") || !isSortColumn(dto.getSidx())) {
			order = " ORDER BY id DESC ";
		} else if (dto.getSord().equalsIgnoreCase("desc")) {
			order = " ORDER BY " + dto.getSidx() + " DESC ";
		} else if (dto.getSord().equalsIgnoreCase("asc")) {
			order = " ORDER BY " + dto.getSidx() + " ASC ";
		}
		System.out.println(" ORDER " + order);
		SQLQuery sqlQuery = new SQLQuery();
		Object[] args = new Object[] {};
		if (dto.getInsuranceName() != null
				&& !dto.getInsuranceName().trim().equals("")) {
			where = sqlQuery.where(where, " insurance_type LIKE ? ");
			args = new Object[] { dto.getInsuranceName().trim() + "%" };
			from = 0;
			to = 10;
		}

		String sql = "SELECT id,insurance_type,insurance_description FROM insurance"
				+ where + order + " LIMIT " + from + " ," + to;
		dto.setRecords(jdbcTemplate
				.queryForInt(" SELECT count(*) FROM insurance " + where, args));
		return jdbcTemplate.query(sql, args,
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto masterDto = new MasterDto();
						masterDto.setId(rs.getInt("id"));
						masterDto.setInsuranceName(rs.getString("insurance_type"));
						masterDto.setInsuranceDescription(rs
								.getString("insurance_description"));
						return masterDto;
					}
				});
	}

	@Override
	public int updateInsuranceMaster(MasterDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = " UPDATE `insurance` SET `insurance_type` = ?,`insurance_description` =?,`last_update` = ?,`created_by` = ? WHERE `id`=?  ";
		System.out.println(" Update " + sql);
		return jdbcTemplate.update(
				sql,
				new Object[] { dto.getInsuranceName().trim(),
						dto.getInsuranceDescription().trim(),
						dto.getLastUpdate().trim(), dto.getCreatedBy(),
						dto.getId() });

	}

	@Override
	public MasterDto viewByIdInsuranceMaster(MasterDto dto) throws Exception {
		System.out.println(dto.getBranchOfficeId() + "  " + dto.getId());
		String sql = "select id,insurance_type,insurance_description,created_by,create_date,last_update,branch_office_id,branch_office_id from insurance where branch_office_id=? and id=?";
		System.out.println(sql + "  " + dto.getId());
		return jdbcTemplate.queryForObject(sql, new Object[] {
				dto.getBranchOfficeId(), dto.getId() },
				new RowMapper<MasterDto>() {

					@Override
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						dto.setId(rs.getInt("id"));
						dto.setInsuranceName(rs.getString("insurance_type"));
						dto.setInsuranceDescription(rs
								.getString("insurance_description"));
						dto.setCreatedBy(rs.getInt("created_by"));
						dto.setCreateDate(rs.getString("create_date"));
						dto.setLastUpdate(rs.getString("last_update"));
						dto.setBranchOfficeId(rs.getInt("branch_office_id"));
						return dto;
					}
				});
	}

	@Override
	public List<MasterDto> jsonListBankMaster(MasterDto dto, int from, int to)
			throws Exception {
		String order = "";
		String where = " where branch_office_id = " + dto.getBranchOfficeId();

		if (dto.getSidx() == null || dto.getSidx().trim().equals("") || !isSortColumn(dto.getSidx())) {
			order = " ORDER BY id DESC ";
		} else if (dto.getSord().equalsIgnoreCase("desc")) {
			order = " ORDER BY " + dto.getSidx() + " DESC ";
		} else if (dto.getSord().equalsIgnoreCase("asc")) {
			order = " ORDER BY " + dto.getSidx() + " ASC ";
		}
		System.out.println(" ORDER " + order);
		SQLQuery sqlQuery = new SQLQuery();
		Object[] args = new Object[] {};
		if (dto.getBankName() != null && !dto.getBankName().trim().equals("")) {
			where = sqlQuery.where(where, " bank_name LIKE ? ");
			args = new Object[] { dto.getBankName().trim() + "%" };
			from = 0;
			to = 10;
		}

		String sql = "SELECT id,bank_name FROM bank" + where + order
				+ " LIMIT " + from + " ," + to;
		dto.setRecords(jdbcTemplate.queryForInt(" SELECT count(*) FROM bank "
				+ where, args));
		return jdbcTemplate.query(sql, args,
				new RowMapper<MasterDto>() {
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						MasterDto masterDto = new MasterDto();
						masterDto.setId(rs.getInt("id"));
						masterDto.setBankName(rs.getString("bank_name"));
						return masterDto;
					}
				});
	}

	@Override
	public int bankSaveMaster(final MasterDto dto) throws Exception {
		String sql = "";
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		System.out.println("categoryid:::::::::" + dto.getDepartmentCategoryId());

		sql = "INSERT INTO bank(" + "created_by," + "branch_office_id,"
				+ "bank_name," + "last_update," + "create_date)"
				+ "VALUES(" + "?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {

				PreparedStatement ps = connection.prepareStatement("INSERT INTO bank("
								+ "created_by,"
								+ "branch_office_id,"
								+ "bank_name,"
								+ "last_update,"
								+ "create_date)"
								+ "VALUES(" + "?,?,?,?,?)");

				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setString(3, dto.getBankName().trim());
				ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		});

	}

	@Override
	public int editBankMaster(final MasterDto dto) throws Exception {

		String sql = " UPDATE bank SET bank_name=?, last_update=? WHERE id=?";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {

				PreparedStatement ps = connection.prepareStatement(" UPDATE bank SET bank_name=?, last_update=? WHERE id=?");

				ps.setString(1, dto.getBankName().trim());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(3, dto.getId());

				return ps;
			}
		});
	}

	@Override
	public MasterDto getBankById(MasterDto dto) throws Exception {
		System.out.println(dto.getBranchOfficeId() + "  " + dto.getId());
		String sql = "select id,bank_name,branch_office_id from bank where branch_office_id=? and id=?";
		System.out.println(sql + "  " + dto.getId());
		return jdbcTemplate.queryForObject(sql, new Object[] {
				dto.getBranchOfficeId(), dto.getId() },
				new RowMapper<MasterDto>() {

					@Override
					public MasterDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						dto.setId(rs.getInt("id"));
						dto.setBankName(rs.getString("bank_name"));
						dto.setBranchOfficeId(rs.getInt("branch_office_id"));
						return dto;
					}
				});
	}

	@Override
	public int deleteBankMaster(MasterDto dto) throws Exception {
		final String sql = "delete  from bank where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}
}
