/*
 * Reads and writes employee data through one Spring JdbcTemplate. It covers id-to-label lookup
 * maps, inserts and updates of employee, contact, reporting-authority and login rows, and
 * filtered, sorted, paged lists of employees, contacts, attendance, leave and holidays. The
 * template exists only after setDataSource has run, and every public method queries through it.
 * The list methods that report a total build one WHERE clause and one ordered parameter list, run
 * a count with them, store that total in the passed DTO's records field, then run the list query
 * with the same clause and parameters. Many single-row reads fill and return the caller's own DTO,
 * while list mappers build a new DTO per row.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dto.EmployeeDto;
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
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EmployeeDaoImpl implements EmployeeDao {

	/**
	 * Null until setDataSource runs. Every public method below dereferences it, so none of them
	 * may be called before Spring has injected the DataSource.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Spring calls this setter with the configured DataSource. A second call builds a fresh
	 * template and replaces the old one, so later queries use the new source.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Guards the text that is spliced into ORDER BY. It trims the value and accepts only letters,
	 * digits, underscore and dot: " e1.first_name " becomes "e1.first_name", while "id desc"
	 * (space) or "id;x" throws IllegalArgumentException. Callers check that sidx is non-null and
	 * non-blank first, because the regex needs at least one character.
	 */
	private static String sortColumn(String sidx) {
		String column = sidx.trim();
		if (!column.matches("[A-Za-z0-9_.]+")) {
			throw new IllegalArgumentException("Unsupported sort column: " + column);
		}
		return column;
	}

	/**
	 * Loads the signed-in user's profile by login row id, so edto.getId() must hold login.id on
	 * entry. Inner joins to login, department, category, designation, role and branch office mean
	 * that an employee missing any of those rows yields no result, and queryForObject then throws
	 * EmptyResultDataAccessException. More than one row throws
	 * IncorrectResultSizeDataAccessException. The mapper writes into edto and returns that same
	 * object.
	 */
	@Override
	public EmployeeDto employeeInformation(final EmployeeDto edto) throws Exception {
		String sql = " select e.id,e.profile_pic, e.first_name,e.department_id,e.designation_id,e.last_name,e.middle_name,e.employee_id,"
				+ " e.branch_office_id, e.emp_gender, l.login_id,l.user_type, l.id , role.role_name, role.role_code, role.id, cat.id, cat.category_name, cat.category_code from "
				+ " employee as e  inner join    login as l ON l.employee_id = e.id  " + "inner join    department as d ON e.department_id = d.id  " 
				+ " inner join    department_category as cat ON d.department_category_id = cat.id "
				
				+ " inner join    designation as ds ON e.designation_id = ds.id  " 
				+ "inner join    designation_role as role ON ds.role_id = role.id "
				+ " JOIN branch_office bo ON bo.id=e.branch_office_id where  l.id =?";
		System.out.println("eployee info:   " + sql + "  " + edto.getId());
		// The untyped RowMapper makes queryForObject return Object, which is why the result is
		// cast back to EmployeeDto.
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { edto.getId() }, new RowMapper() {

			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// Several selected columns carry the label id (e.id, l.id, role.id, cat.id). Under
				// JDBC's first-matching-column rule the plain label reads e.id, so after this call
				// edto.getId() holds the employee id and no longer the login id it held on entry.
				edto.setId(rs.getInt("id"));
				edto.setEmployeeRefId(rs.getString("e.employee_id"));
				edto.setFirstName(rs.getString("first_name"));
				edto.setLastName(rs.getString("last_name"));
				// The full name is first and last name joined by two spaces. A null part prints as
				// the text null, so a null first name with last name LEE gives "null  LEE".
				edto.setEmployeeName(edto.getFirstName()+"  "+edto.getLastName());
				edto.setUserType(rs.getInt("user_type"));
				edto.setLoginId(rs.getString("l.login_id"));
				edto.setBranchOfficeId(rs.getInt("branch_office_id"));
				edto.setProfilePic(rs.getString("profile_pic"));
				edto.setGender(rs.getString("e.emp_gender"));
				edto.setDepartmentId(rs.getInt("e.department_id"));
				edto.setDesignationId(rs.getInt("e.designation_id"));
				edto.setDepartmentCategory(rs.getString("cat.category_name"));
				edto.setDepartmentCategoryCode(rs.getString("cat.category_code"));
				edto.setDepartmentCategoryId(rs.getInt("cat.id"));
				edto.setDesignationRole(rs.getString("role.role_name"));
				edto.setDesignationRoleCode(rs.getString("role.role_code"));
				edto.setDesignationRoleId(rs.getInt("role.id"));
				return edto;
			}

		});
	}
	/**
	 * Returns every designation as id to job_title in a HashMap, so the iteration order is
	 * undefined. An empty table gives an empty map, and a repeated id keeps the last row read. The
	 * other lookup-map methods below use the same extractor shape with different tables and
	 * columns.
	 */
	@Override
	public Map<Integer, String> getDesignationMap(EmployeeDto edto) throws Exception {
		String sql = "SELECT id,job_title FROM designation";
		// A ResultSetExtractor moves the cursor itself, so the loop must call rs.next() before the
		// first read. JdbcTemplate closes the result set once extractData returns.
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String jobTitle = rs.getString("job_title");
					map.put(id, jobTitle);
				}
				return map;
			}
		});
		return map;
	}

	/**
	 * Maps each branch_office id to its location_name for all branches.
	 * branchLocationIdByPermission builds the same kind of map limited to one employee's permitted
	 * branches.
	 */
	@Override
	public Map<Integer, String> getLocationMap(EmployeeDto edto) throws Exception {
		String sql = "select id,location_name from branch_office";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String jobTitle = rs.getString("location_name");
					map.put(id, jobTitle);
				}
				return map;
			}
		});
		return map;
	}

	/**
	 * Maps each department id to department_name for all departments, with no branch restriction.
	 */
	@Override
	public Map<Integer, String> getDepartmentMap(EmployeeDto edto) throws Exception {
		String sql = "select id, department_name from department";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String jobTitle = rs.getString("department_name");
					map.put(id, jobTitle);
				}
				return map;
			}
		});
		return map;
	}

	/**
	 * Lists employee types of one branch only. The int branch office id from edto is written
	 * straight into the SQL text, so a DTO whose branch id is 0 asks for types stored with
	 * branch_office_id 0.
	 */
	@Override
	public Map<Integer, String> getEmployeeType(EmployeeDto edto) throws Exception {
		String sql = "SELECT"
				+ "`emp_type`.`id`,"
				+ "`emp_type`.`emp_type` "
				+ "FROM emp_type WHERE branch_office_id="+edto.getBranchOfficeId()+"";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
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
	 * Inserts one employee row and returns its generated id. The create date is first stored on
	 * dto, so the caller can read it after the call. last_update gets a second timestamp taken
	 * when the statement is built. The employee_id column is filled from dto.getCompanyCode().
	 */
	@Override
	public int saveEmployee(final EmployeeDto dto) throws Exception {
		System.out.println("Report To:::::   "+dto.getEmployeeReportToId());
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql = "INSERT INTO `employee`("
				+ "`employee_id`,"
				+ "`first_name`,"
				+ "`last_name`,"
				+ "`middle_name`,"
				+ "`branch_office_id`,"
				+ "`department_id`,"
				+ "`designation_id`,"
				+ "`employee_type_id`,"
				+ "`create_date`,"
				+ "`last_update`,"
				+ "`is_delete`,"
				+ "profile_pic,"
				+ "`emp_report_to`) " + " VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Collects the key the driver reports for the inserted row. It is read only after update
		// has finished.
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Naming the id column asks the driver to report that generated value, which is
				// what fills keyHolder.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				System.out
						.println(new StringBuilder().append("SQL::: ").append(ps.toString()).toString());
				ps.setString(1, dto.getCompanyCode());
				// First, last and middle names are trimmed and upper-cased, so "  ann " is stored
				// as "ANN". A null name throws NullPointerException inside
				// createPreparedStatement, before anything is written.
				ps.setString(2, dto.getFirstName().trim().toUpperCase());
				ps.setString(3, dto.getLastName().trim().toUpperCase());
				ps.setString(4, dto.getMiddleName().trim().toUpperCase());
				ps.setInt(5, dto.getBranchOfficeId());
				ps.setInt(6, dto.getDepartmentId());
				ps.setInt(7, dto.getDesignationId());
				ps.setInt(8, dto.getEmployeeTypeId());
				ps.setString(9, dto.getCreateDate());
				// A fresh timestamp is used rather than dto.getCreateDate(), so create_date and
				// last_update can differ by however long passed between the two calls.
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(11, dto.getIsDelete());
				ps.setString(12, dto.getEmplProfileDocFileName());
				ps.setInt(13, dto.getEmployeeReportToId());
				return ps;
			}
		}, keyHolder);
		// getKey() expects exactly one generated key, and intValue narrows the returned Number to
		// an int.
		return keyHolder.getKey().intValue();
	}

	/**
	 * Returns one page of employees in the DTO's branch with department, designation, type and
	 * branch names, and stores the unpaged match count through dto.setRecords. The inner joins
	 * drop employees lacking any joined row from both the count and the page. from is the row
	 * offset and to the row count, per MySQL's LIMIT offset, count: from 20 and to 10 return
	 * matches 21 to 30.
	 */
	@Override
	public List<EmployeeDto> selectListEmployee(final EmployeeDto dto, int from, int to) throws Exception {
		System.out.println("designation name=");
		
		System.out.println(from+" "+"linit  "+to);
		String order = "";
		// The branch id is the fixed first condition. Each optional filter after it is passed to
		// sqlQuery.where together with the current clause, and the returned text becomes the new
		// clause. Its value is pushed to params in the same order as its placeholder, so the
		// positions line up.
		String where = " where e1.branch_office_id = "+dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		// A non-blank sidx is checked by sortColumn and then needs a sord of desc or asc, in any
		// case. Any other sord leaves order empty, so no ORDER BY is sent, and a null sord with a
		// sidx throws NullPointerException. With no sidx, the highest ids come first.
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		// The name is trimmed and split on single spaces. Two or more tokens require the first
		// token to prefix first_name and the last token to prefix last_name. "ab  cd" splits into
		// [ab, , cd], which has length 3, so the params are ab% and cd%. A single token such as ab
		// may prefix either name.
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().trim().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			if(name.length > 1){
				where = sqlQuery.where(where, " e1.first_name LIKE ? AND  e1.last_name LIKE ? ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}else{
				where = sqlQuery.where(where, " ( e1.first_name LIKE ? OR  e1.last_name LIKE ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}
		// The department, designation, employee code and branch name filters are each prefix
		// matches on the trimmed text, applied only when the text is non-blank.
		if (dto.getDepartmentSearch() != null && !dto.getDepartmentSearch().trim().equals("")) {
			where = sqlQuery.where(where, " d1.department_name LIKE ? ");
			params.add(dto.getDepartmentSearch().trim() + "%");
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			where = sqlQuery.where(where, " d.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}
		
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where, " e1.employee_id LIKE ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		}
		if (dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")) {
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName().trim() + "%");
		}	
		// The page query appends the same where, then order, then the LIMIT pair. from and to are
		// ints, so they go into the text as plain numbers.
		final String sql = new StringBuilder()
				.append("select  ")
				.append("e1.id, e1.first_name, e1.is_delete, ")
				.append(" e1.middle_name, ")
				.append(" e1.last_name, ")
				.append(" d.job_title, ")
				.append(" d1.department_name, et.emp_type , ")
				.append(" bo.location_name ")
				.append("from employee as e1  inner join designation as d ON ")
				.append(" e1.designation_id = d.id  ")
				.append("inner JOIN department d1 on e1.department_id=d1.id  ")
				.append("inner JOIN emp_type et on e1.employee_type_id=et.id  ")
				.append("inner JOIN branch_office bo on e1.branch_office_id = bo.id ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println(new StringBuilder().append(" ").append(sql).toString());
		// The count shares the joins and the where clause but not the order or the limit, and it
		// receives the same params array. queryForInt needs a result of exactly one row and one
		// column.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()
		.append("select count(*) from ")
		.append(" employee as e1 ")
		.append("inner join ")
		.append(" designation as d ON ")
		.append("e1.designation_id = d.id  ")
		.append("inner JOIN ")
		.append(" department d1 ON ")
		.append("e1.department_id = d1.id  ")
		.append("inner JOIN ")
		.append(" emp_type et ON ")
		.append("e1.employee_type_id = et.id  ")
		.append("inner JOIN ")
		.append(" branch_office bo ON ")
		.append("e1.branch_office_id = bo.id ")
		.append(where).toString(), params.toArray()));
		// Each row maps to a new DTO. Inside the mapper the local name dto shadows the method
		// parameter, so row mapping never touches the caller's DTO, which keeps only the records
		// total.
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setMiddleName(rs.getString("middle_name"));
				dto.setLastName(rs.getString("last_name"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setDesignationName(rs.getString("job_title"));
				dto.setEmployeeTypeName(rs.getString("emp_type"));
				dto.setBranchOfficeName(rs.getString("location_name"));
				return dto;
			}

		});
	}

	/**
	 * Deletes the employee row, then that employee's login rows, as two separate updates in this
	 * order. Only the login-row count is returned and the employee-row count is discarded, so a
	 * result of 0 can still mean the employee row was removed.
	 */
	@Override
	public int employeeDelete(final EmployeeDto dto) throws Exception {
		final String sql = "delete from employee  where id=?";
		final String sql1 = "delete from login where employee_id=?";
		jdbcTemplate.update(sql, new Object[] { dto.getId() });
		return jdbcTemplate.update(sql1, new Object[] { dto.getId() });
	}

	/**
	 * Loads one employee's full profile by employee id into edto and returns it. The login
	 * is_disable flag comes from a scalar subquery with the id written into the text. If no login
	 * row exists it yields NULL, which getInt reads as 0; more than one login row for the employee
	 * makes MySQL reject the subquery. A missing designation, department, type or branch row gives
	 * no result, and queryForObject throws.
	 */
	@Override
	public EmployeeDto viewRecordEmployee(final EmployeeDto edto) throws Exception {
		System.out.println("In Dao:::::::::::::");
		String sql = new StringBuilder()
		.append("select  ")
		.append("e1.id, e1.employee_id, e1.first_name, e1.middle_name, ")
		.append(" e1.emp_nationality_id, ")
		.append(" e1.last_name, ")
		.append(" e1.emp_dob, ")
		.append(" e1.emp_native_place, ")
		.append(" e1.emp_gender, ")
		.append(" e1.emp_marital_status, ")
		.append(" e1.emp_religion, ")
		.append(" e1.emp_caste, ")
		.append(" e1.emp_physical_disibility, ")
		.append(" e1.emp_weight, ")
		.append(" e1.emp_height, ")
		.append(" e1.is_delete, ")
		.append(" e1.created_by, ")
		.append(" e1.last_update, ")
		.append(" e1.is_delete, ")
		.append(" d.job_title, ")
		.append(" d1.department_name, et.emp_type , ")
		.append(" e1.profile_pic , ")
		.append(" bo.location_name,e1.employee_email_id")
		.append(", (SELECT is_disable FROM `login` WHERE `employee_id`="+edto.getId()+") AS is_disable")
		.append(" from employee as e1 ")
		.append(" inner join designation as d ON ")
		.append(" e1.designation_id = d.id ")
		.append(" inner JOIN department d1 on e1.department_id=d1.id ")
		.append(" inner JOIN emp_type et on e1.employee_type_id=et.id ")
		.append(" inner JOIN branch_office bo on e1.branch_office_id = bo.id ")
		.append(" where  e1.id=?").toString();
		System.out.println(edto.getId() + "viewRecordEmployee;===   " + sql);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { edto.getId() }, new RowMapper() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				edto.setId(rs.getInt("id"));
				edto.setEmployeeRefId(rs.getString("employee_id"));
				edto.setFirstName(rs.getString("first_name"));
				edto.setMiddleName(rs.getString("middle_name"));
				edto.setLastName(rs.getString("last_name"));
				edto.setNativePlace(rs.getString("emp_native_place"));
				edto.setNationalityId(rs.getInt("emp_nationality_id"));
				// Holds the login disable flag. checkLoginActivation writes this same field back
				// to login.is_disable, so a view-then-save round trip keeps the value.
				edto.setTypeOfActivation(rs.getInt("is_disable"));
				System.out.println("file name= "+rs.getString("e1.profile_pic"));
				// The bare file name is kept here, while profilePic below gets the folder prefix.
				edto.setEmplPicName(rs.getString("e1.profile_pic"));
				
				{
					System.out.println("we are in else");
					edto.setProfilePic("./profile_picture/"+rs.getString("e1.profile_pic"));
				}
				// A NULL birth date becomes an empty string, so dateOfBirth is never left null by
				// this method.
				if(rs.getString("emp_dob")!=null){
					edto.setDateOfBirth(rs.getString("emp_dob"));
				}else{
					edto.setDateOfBirth("");
				}
				// Gender codes become labels: M, F and O in either case give Male, Female and
				// Other, and an exact S gives an empty label. Any other code leaves genderId at
				// its previous value. A NULL gender throws NullPointerException at the first
				// equals.
				edto.setGender(rs.getString("emp_gender"));
				if(edto.getGender().equals("S")){
					edto.setGenderId("");
				}
				if(edto.getGender().equalsIgnoreCase("M")){
					edto.setGenderId("Male");
				}
				if(edto.getGender().equalsIgnoreCase("F")){
					edto.setGenderId("Female");
				}
				if(edto.getGender().equalsIgnoreCase("O")){
					edto.setGenderId("Other");
				}
				// Marital status codes are matched exactly: 0 gives an empty label, then S Single,
				// M Married, W widowed, SP separated and D Divorce. An unlisted code keeps the
				// previous maritalStatusId, and NULL throws NullPointerException.
				edto.setMaritalStatus(rs.getString("emp_marital_status"));
				if(rs.getString("emp_marital_status").equals("0")){
					edto.setMaritalStatusId("");
				}
				if(rs.getString("emp_marital_status").equals("S")){
					edto.setMaritalStatusId("Single");
				}
				if(rs.getString("emp_marital_status").equals("M")){
					edto.setMaritalStatusId("Married");
				}
				if(rs.getString("emp_marital_status").equals("W")){
					edto.setMaritalStatusId("widowed");
				}
				if(rs.getString("emp_marital_status").equals("SP")){
					edto.setMaritalStatusId("separated");
				}
				if(rs.getString("emp_marital_status").equals("D")){
					edto.setMaritalStatusId("Divorce");
				}
				edto.setReligion(rs.getString("emp_religion"));
				// A disability value of 1 gives Yes with id "1". Anything else, including NULL
				// (which getInt reads as 0), gives No with id "2".
				if(rs.getInt("emp_physical_disibility")==1){
					edto.setPhysicalDisable("Yes");
					edto.setPysicalDisableId("1");
				}else{
					edto.setPhysicalDisable("No");
					edto.setPysicalDisableId("2");
				}
				// NULL weight and height become empty strings. editRecordEmployee parses these
				// fields as doubles, so an empty value has to be replaced with a number before
				// saving.
				if(rs.getString("emp_weight")==null){
					edto.setWeight("");
				}else{
					edto.setWeight(rs.getString("emp_weight"));
				}
				if(rs.getString("emp_height")==null){
					edto.setHeight("");
				}else{
					edto.setHeight(rs.getString("emp_height"));
				}
				
				edto.setCaste(rs.getString("emp_caste"));
				edto.setLastUpdate(rs.getString("last_update"));
				edto.setBranchOfficeName(rs.getString("location_name"));
				edto.setDepartmentName(rs.getString("department_name"));
				edto.setBranchOfficeName(rs.getString("location_name"));
				edto.setDesignationName(rs.getString("job_title"));
				// The email is stored in both the current and the old field, so the two hold the
				// same database value right after this call.
				edto.setEmployeeEmailId(rs.getString("employee_email_id"));
				edto.setEmployeeEmailIdOld(rs.getString("employee_email_id"));
				return edto;
			}
		});
	}
	
	/**
	 * Maps each nationality id to its name, for all rows.
	 */
	@Override
	public Map<Integer, String> nationalityMapEmployee(EmployeeDto dto) throws Exception {
		String sql = "SELECT id,nationality_name FROM  nationality";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String jobTitle = rs.getString("nationality_name");
					map.put(id, jobTitle);
				}
				return map;
			}
		});
		return map;
	}

	/**
	 * Overwrites the personal fields, picture file name and email of the employee whose id is
	 * dto.getId(), and stamps last_update with the current time. It returns the number of rows
	 * changed, which is 0 when no employee has that id. Whatever getEmplProfileDocFileName()
	 * returns replaces the stored picture name.
	 */
	@Override
	public int editRecordEmployee(final EmployeeDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		System.out.println("In dao editRecordEmployee");
		System.out.println("gender"+dto.getGender());
		System.out.println("Id"+dto.getId());
		final String sql = " update employee set "
				+ " first_name=?, middle_name=?, last_name=?, emp_dob=?, emp_native_place=?, emp_gender=?, emp_marital_status=?, emp_nationality_id=?, emp_religion=?, emp_caste=?, emp_physical_disibility=?, emp_weight=?, emp_height=?, last_update=?,  profile_pic=? , employee_email_id=?  where id=?";
		System.out.println("employee img update sql=" + sql);
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				// Names, native place, gender, marital status, religion, caste, disability and the
				// last-update string are trimmed, so each must be non-null. Names are also
				// upper-cased, as in saveEmployee.
				ps.setString(1, dto.getFirstName().trim().toUpperCase());
				ps.setString(2, dto.getMiddleName().trim().toUpperCase());
				ps.setString(3, dto.getLastName().trim().toUpperCase());
				ps.setString(4, dto.getDateOfBirth());
				ps.setString(5, dto.getNativePlace().trim());
				ps.setString(6, dto.getGender().trim());
				ps.setString(7, dto.getMaritalStatus().trim());
				ps.setInt(8, dto.getNationalityId());
				ps.setString(9, dto.getReligion().trim());
				ps.setString(10, dto.getCaste().trim());
				ps.setString(11, dto.getPhysicalDisable().trim());
				// Weight and height must be numeric text: " 62.5 " becomes 62.5. An empty or blank
				// string throws NumberFormatException inside createPreparedStatement, before the
				// update runs.
				ps.setDouble(12, Double.parseDouble(dto.getWeight().trim()));
				ps.setDouble(13, Double.parseDouble(dto.getHeight().trim()));
				ps.setString(14, dto.getLastUpdate().trim());
				ps.setString(15, dto.getEmplProfileDocFileName());
				ps.setString(16, dto.getEmployeeEmailId());
				ps.setInt(17, dto.getId());
				return ps;

			}
		});
	}

	/**
	 * Maps each country_id to country_name. allStateListEmployee then narrows by the chosen
	 * country.
	 */
	@Override
	public Map<Integer, String> allCountryListEmployee(EmployeeDto dto) throws Exception {
		String sql = "select  country_id ,country_name from country";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("country_id");
					String jobTitle = rs.getString("country_name");
					map.put(id, jobTitle);
				}
				return map;
			}
		});
		return map;
	}

	/**
	 * Lists the regions of dto.getCountryId() as region_id to region_name. allCityListEmployee
	 * takes the chosen region id from dto.getStateId().
	 */
	@Override
	public Map<Integer, String> allStateListEmployee(EmployeeDto dto) throws Exception {
		String sql = "select region_id, region_name from region where country_id=? ORDER BY region_name";
		System.out.println("sql= " + sql);
		System.out.println("country= "+dto.getCountryId());
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new Object[] { dto.getCountryId() },
				new ResultSetExtractor() {
					public Object extractData(ResultSet rs) throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						System.out.println("SQL:select region_id, region_name from region where country_id=? ORDER BY region_name");
						while (rs.next()) {
							int id = rs.getInt("region_id");
							String jobTitle = rs.getString("region_name");
							map.put(id, jobTitle);
						}
						return map;
					}
				});
		return map;
	}

	/**
	 * Lists the cities of region dto.getStateId() as city_id to city_name. An id with no cities
	 * gives an empty map.
	 */
	@Override
	public Map<Integer, String> allCityListEmployee(EmployeeDto dto) throws Exception {
		String sql = "select city_id,city_name from city where region_id=? ORDER BY city_name  ";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new Object[] { dto.getStateId() },
				new ResultSetExtractor() {
					public Object extractData(ResultSet rs) throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						while (rs.next()) {
							int id = rs.getInt("city_id");
							String jobTitle = rs.getString("city_name");
							map.put(id, jobTitle);
						}
						return map;
					}
				});
		return map;
	}

	/**
	 * Inserts the correspondence contact of employee dto.getEmpId() from the unsuffixed contact
	 * fields and returns the inserted row count. Mobile, phone and zip code must be non-null,
	 * since they are trimmed or passed through toString.
	 */
	@Override
	public int saveContactCorrespondenceEmployee(final EmployeeDto dto) throws Exception {
		final String sql = "INSERT INTO `emp_contact`"
				+ "( `emp_mobile_no`, `emp_phone_no`, `emp_address`, `emp_city`, `emp_state`, `emp_country`, `emp_zip_code`, `emp_contact_type`, `created_by`, `create_date`, `last_update`, `id_delete`, `emp_id`) VALUES "
				+ " (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("temparery address="+sql);
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getMobileNumber().trim());
				ps.setString(2, dto.getPhoneNumber().trim());
				ps.setString(3, dto.getEmpAddress());
				ps.setInt(4, dto.getCityId());
				ps.setInt(5, dto.getStateId());
				ps.setInt(6, dto.getCountryId());
				ps.setString(7, dto.getZipCode().toString());
				// Contact type 1 marks the correspondence address. showContactTemp reads type 1
				// back, and contactListEmployee labels it Correspondence.
				ps.setInt(8, 1);
				ps.setInt(9, dto.getCreatedBy());
				// create_date and last_update each make their own timestamp call, so they can
				// differ if the clock moves between the two calls.
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(11, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				// id_delete starts at 0 for every new contact row.
				ps.setInt(12, 0);
				ps.setInt(13, dto.getEmpId());
				return ps;

			}
		});
	}

	/**
	 * The same insert for the permanent address, but it reads the p-suffixed fields. Those fields
	 * must be non-null where they are trimmed or converted.
	 */
	@Override
	public int saveContactPermenentEmployee(final EmployeeDto dto) throws Exception {
		final String sql = " INSERT INTO emp_contact( emp_mobile_no, emp_phone_no, emp_address, emp_city, emp_state, emp_country, emp_zip_code, emp_contact_type, created_by, create_date, last_update, id_delete, emp_id)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("Permanent address=="+sql);
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getMobileNumberp().trim());
				ps.setString(2, dto.getPhoneNumberp().trim());
				ps.setString(3, dto.getEmpAddressp());
				ps.setInt(4, dto.getCityIdp());
				ps.setInt(5, dto.getStateIdp());
				ps.setInt(6, dto.getCountryIdp());
				ps.setString(7, dto.getZipCodep().toString());
				// Contact type 0 marks the permanent address. showContactPermanent reads type 0
				// back, and contactListEmployee labels any non-1 type Permenent.
				ps.setInt(8, 0);
				ps.setInt(9, dto.getCreatedBy());
				ps.setString(10, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(11, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(12, 0);
				ps.setInt(13, dto.getEmpId());
				System.out.println("SQL:::::::+++++++++========    "+sql);
				System.out.println("PS is "+ps);
				return ps;

			}
		});
	}

	/**
	 * Pages the contact rows of employee dto.getEmpId(), with optional prefix filters on mobile
	 * number, address, city name and region name, and stores the filtered total through
	 * dto.setRecords before the page query runs. Contacts whose country, region or city id has no
	 * matching row are excluded by the inner joins from both the count and the page. Sorting
	 * follows the same rules as selectListEmployee.
	 */
	@Override
	public List<EmployeeDto> contactListEmployee(final EmployeeDto dto, int from, int to) throws Exception {
		System.out.println("contactListEmployee  "+dto.getEmpId()+" from   "+from+"  to "+to);
		System.out.println("Mobile number  "+dto.getEmpId()+dto.getMobileNumber()+" "+dto.getAddressName()+dto.getStateName());
		String order = "";
		// The employee id is an int written into the text. The filter values added after it go
		// through placeholders, in params order.
		String where = " where e1.emp_id = "+dto.getEmpId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		
		if (dto.getMobileNumber() != null && !dto.getMobileNumber().trim().equals("")) {
			where = sqlQuery.where(where, " e1.emp_mobile_no LIKE ? ");
			params.add(dto.getMobileNumber().trim() + "%");
		}
		if (dto.getEmpAddress() != null && !dto.getEmpAddress().trim().equals("")) {
			where = sqlQuery.where(where, "  e1.emp_address LIKE ? ");
			params.add(dto.getEmpAddress().trim() + "%");
		}
		if (dto.getCityName() != null && !dto.getCityName().trim().equals("")) {
			where = sqlQuery.where(where, "  ct.city_name LIKE ? ");
			params.add(dto.getCityName().trim() + "%");
		}
		if (dto.getStateName() != null && !dto.getStateName().trim().equals("")) {
			where = sqlQuery.where(where, "  r1.region_name LIKE ? ");
			params.add(dto.getStateName().trim() + "%");
		}
		
		// The count runs before the page SQL is built, but it uses the same where text and params,
		// so both queries see the same filtered set.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()
		.append("select   count(*) ")
		.append("from emp_contact as e1 ")
		.append("inner join  country as c1 ON e1.emp_country = c1.country_id ")
		.append("inner join  region as r1 on e1.emp_state=r1.region_id ")
		.append("inner join  city as ct ON  e1.emp_city = ct.city_id ").append(where).toString(), params.toArray()));
		
		final String sql = new StringBuilder()
				.append(" select   ")
				.append("  e1.id,  ")
				.append("  e1.emp_id,  ")
				.append("  e1.emp_mobile_no,  ")
				.append("  e1.emp_phone_no,  ")
				.append("  e1.emp_address,  ")
				.append("  c1.country_name,  ")
				.append("  e1.emp_contact_type,  ")
				.append("  e1.emp_zip_code,  ")
				.append("  r1.region_name,  ")
				.append("  ct.city_name  ")
				.append("   from emp_contact as e1  ")
				.append("  inner join  country as c1 ON e1.emp_country = c1.country_id  ")
				.append("  inner join  region as r1 on e1.emp_state=r1.region_id  ")
				.append("  inner join  city as ct ON  e1.emp_city = ct.city_id ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println(new StringBuilder().append("Query::::::::::::::::::::::::::ContactDetail").append(sql).toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// A new DTO per row that shadows the parameter. Type 1 is labelled Correspondence
				// and every other value Permenent, matching the 1 and 0 written by the two save
				// methods.
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("e1.id"));
				dto.setEmpId(rs.getInt("e1.emp_id"));
				dto.setMobileNumber(rs.getString("e1.emp_mobile_no"));
				dto.setPhoneNumber(rs.getString("e1.emp_phone_no"));
				dto.setCountryName(rs.getString("c1.country_name"));
				dto.setStateName(rs.getString("r1.region_name"));
				dto.setCityName(rs.getString("ct.city_name"));
				dto.setEmpAddress(rs.getString("e1.emp_address"));
				dto.setAddressType(rs.getInt("emp_contact_type"));
				if(dto.getAddressType()==1){
					dto.setAddressName("Correspondence");
				}else{
					dto.setAddressName("Permenent");
				}
				dto.setZipCode(rs.getString("e1.emp_zip_code"));
				return dto;
			}
		});
	}

	/**
	 * Deletes one contact row by its own id (dto.getId()), not by employee, and returns the number
	 * of rows removed.
	 */
	@Override
	public int deleteContactEmployee(final EmployeeDto dto) throws Exception {
		return jdbcTemplate.update(new StringBuilder().append("delete  from emp_contact where id=").append(dto.getId()).toString());
	}

	/**
	 * Reads one type-1 contact of employee edto.getEmpId() with its country, region and city names
	 * into edto's unsuffixed fields. limit 1 keeps a single row even when several type-1 contacts
	 * exist. With none, queryForObject throws EmptyResultDataAccessException, so the caller has to
	 * handle a missing address.
	 */
	@Override
	public EmployeeDto showContactTemp(final EmployeeDto edto) throws Exception {
		System.out.println("Employee Id in Dao::::;   "+edto.getEmpId());
		String sql = "    select  * from "
				+ "    emp_contact as ec         inner join "
				+ "    country as c     on ec.emp_country=c.country_id         inner join "
				+ "   region as r  on ec.emp_state=r.region_id         inner join  city as ct "
				+ "     on ec.emp_city =ct.city_id  where         emp_id = ? and emp_contact_type = 1 "
				+ "       limit 1 ";

		System.out.println("Quiery::::::  " + sql);

		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { edto.getEmpId() }, new RowMapper() {

			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				// select * lists emp_contact columns first, so the id label reads the contact
				// row's id under JDBC's first-match rule. This overwrites edto's id, and
				// updateContactCorrespondenceEmployee later uses that id as the row to change.
				edto.setId(rs.getInt("id"));
				edto.setEmpId(rs.getInt("emp_id"));
				edto.setMobileNumber(rs.getString("emp_mobile_no"));
				edto.setPhoneNumber(rs.getString("emp_phone_no"));
				edto.setEmpAddress(rs.getString("emp_address"));
				edto.setCountryId(rs.getInt("emp_country"));
				edto.setStateId(rs.getInt("emp_state"));
				edto.setCityId(rs.getInt("emp_city"));
				edto.setCityName(rs.getString("city_name"));
				edto.setCountryName(rs.getString("country_name"));
				edto.setStateName(rs.getString("region_name"));
				edto.setZipCode(rs.getString("emp_zip_code"));
				edto.setCorrespondenceAddress(true);
				return edto;
			}
		});
	}

	/**
	 * The same read for the type-0 contact into the p-suffixed fields. It also writes the contact
	 * id into edto's id, so when both show methods run on one DTO, the one that runs last decides
	 * which row an update by getId() targets.
	 */
	@Override
	public EmployeeDto showContactPermanent(final EmployeeDto edto) throws Exception {
		String sql = "    select  * from "
				+ "    emp_contact as ec         inner join "
				+ "    country as c     on ec.emp_country=c.country_id         inner join "
				+ "   region as r  on ec.emp_state=r.region_id         inner join  city as ct "
				+ "     on ec.emp_city =ct.city_id  where         emp_id = ? and emp_contact_type = 0 "
				+ "       limit 1 ";

		System.out.println("Quiery::::::  " + sql);

		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { edto.getEmpId() }, new RowMapper() {

			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				edto.setId(rs.getInt("id"));
				edto.setEmpId(rs.getInt("emp_id"));
				edto.setMobileNumberp(rs.getString("emp_mobile_no"));
				edto.setPhoneNumberp(rs.getString("emp_phone_no"));
				edto.setEmpAddressp(rs.getString("emp_address"));
				edto.setCountryIdp(rs.getInt("emp_country"));
				edto.setStateIdp(rs.getInt("emp_state"));
				edto.setCityIdp(rs.getInt("emp_city"));
				edto.setCityNameP(rs.getString("city_name"));
				edto.setCountryNameP(rs.getString("country_name"));
				edto.setStateNameP(rs.getString("region_name"));
				edto.setZipCodep(rs.getString("emp_zip_code"));
				edto.setPermanemtAddress(false);
				return edto;
			}
		});
	}
	
	/**
	 * Rewrites the phone numbers, address, location ids and zip code of the emp_contact row whose
	 * id is dto.getId(), and refreshes last_update. Contact type, owner and create date keep their
	 * inserted values. It reads the unsuffixed fields, as showContactTemp fills them, and returns
	 * the rows changed.
	 */
	@Override
	public int updateContactCorrespondenceEmployee(final EmployeeDto dto) throws Exception {
		final String sql ="UPDATE `emp_contact`"
				+ "SET "
				+ "`emp_mobile_no`=?,"
				+ "`emp_phone_no` = ?,"
				+ "`emp_address` = ?,"
				+ "`emp_city` = ?,"
				+ "`emp_state` = ?,"
				+ "`emp_country` = ?,"
				+ "`emp_zip_code` = ?,"
				+ "`last_update` = ?"
				+ " WHERE `id` = ?";
		return jdbcTemplate.update(new PreparedStatementCreator(){
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getMobileNumber().trim());
				ps.setString(2, dto.getPhoneNumber().trim());
				ps.setString(3, dto.getEmpAddress());
				ps.setInt(4, dto.getCityId());
				ps.setInt(5, dto.getStateId());
				ps.setInt(6, dto.getCountryId());
				ps.setString(7, dto.getZipCode().toString());
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(9, dto.getId());
				return ps;
			}});
	}
	
	/**
	 * The same update, but it reads the p-suffixed fields, as showContactPermanent fills them. The
	 * row chosen is still dto.getId(), so it must hold the permanent contact's id when this runs.
	 */
	@Override
	public int updateContactPermenentEmployee(final EmployeeDto dto) throws Exception {
		final String sql ="UPDATE `emp_contact`"
				+ "SET "
				+ "`emp_mobile_no`=?,"
				+ "`emp_phone_no` = ?,"
				+ "`emp_address` = ?,"
				+ "`emp_city` = ?,"
				+ "`emp_state` = ?,"
				+ "`emp_country` = ?,"
				+ "`emp_zip_code` = ?,"
				+ "`last_update` = ?"
				+ " WHERE `id` = ?";
		return jdbcTemplate.update(new PreparedStatementCreator(){
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getMobileNumberp().trim());
				ps.setString(2, dto.getPhoneNumberp().trim());
				ps.setString(3, dto.getEmpAddressp());
				ps.setInt(4, dto.getCityIdp());
				ps.setInt(5, dto.getStateIdp());
				ps.setInt(6, dto.getCountryIdp());
				ps.setString(7, dto.getZipCodep().toString());
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(9, dto.getId());
				return ps;
			}});
	}
	
	/**
	 * Fills in place the nationality id and name of employee dto.getId(). An employee whose
	 * emp_nationality_id matches no nationality row gives no result, and queryForObject throws.
	 */
	@Override
	public EmployeeDto searchNationalityByEmpId(final EmployeeDto dto) throws Exception {
		final String sql = "select n1.id,n1.nationality_name from employee as e1 inner join nationality as n1 on e1.emp_nationality_id=n1.id where e1.id=?";
		return (EmployeeDto) jdbcTemplate.queryForObject(sql,new Object[] {dto.getId()}, new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setNationalityId(rs.getInt("n1.id"));
				dto.setNationality(rs.getString("n1.nationality_name"));
				return dto;
			}
		});
	}
	
	/**
	 * Returns the branch offices employee dto.getId() is permitted to use, keyed by branch id with
	 * the location name as the value. An employee with no permission rows gets an empty map.
	 * Unlike the other lookups, it declares no checked exception.
	 */
	@Override
	public Map<Integer, String> branchLocationIdByPermission(final EmployeeDto dto) {
		final String sql = " select bo.location_name,ol.branch_office_location_id from "
				+ " emp_branch_office_permission as ol "
				+ " inner join  branch_office as bo ON ol.branch_office_location_id = bo.id where emp_id = ?";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new ResultSetExtractor() {
					public Object extractData(ResultSet rs) throws SQLException {
						Map<Integer, String> map = new HashMap<Integer, String>();
						while (rs.next()) {
							int id = rs.getInt("ol.branch_office_location_id");
							String name = rs.getString("bo.location_name");
							map.put(id, name);
						}
						return map;
					}
				});
		return map;
	}
	
	/**
	 * Lists employees of one department whose linked shift assignment was created on or before
	 * dto.getDate() and who have no attendance row on that date, along with shift times and job
	 * title. Both date placeholders come first in the text, so the two copies of the date are
	 * added to params before any name values.
	 */
	@Override
	public List<EmployeeDto> getEmployeeByDepartment(final EmployeeDto dto) throws Exception {
		System.out.println("dao."+dto.getDepartmentId()+"shift name id......"+dto.getShiftNameId());
		String sql = new StringBuilder()
				.append("select ")
				.append(" e.id, ")
				.append(" e.first_name, ")
				.append(" e.middle_name, ")
				.append(" e.last_name, ")
				.append(" e.employee_id, ")
				.append(" e.designation_id, ")
				.append(" es.shift_id, ")
				.append(" os.shift_name, ")
				.append(" os.start_time, ")
				.append(" os.end_time, ")
				.append(" d.job_title ")
				.append(" from employee as e ")
				.append(" INNER JOIN designation as d ON d.id = e.designation_id ")
				.append(" INNER JOIN emp_shift as es ON e.emp_shift_id = es.id ")
				.append(" INNER JOIN office_work_shift as os ON es.shift_id = os.id ")
				.append(" where e.department_id=").append(dto.getDepartmentId())
				.append(" ")
				.append(" AND DATE(es.created_date)<=DATE(?)")
				.append(" AND (e.id Not in ")
				.append("(SELECT emp_id From emp_attendance Where attendance_date =?))").toString();
		List<Object> params = new ArrayList<Object>();
		params.add(dto.getDate());
		params.add(dto.getDate());
				
		System.out.println("SQL employee:::::"+sql);
		
		// A shift id of 0 means no shift filter. Any other value is written into the text as a
		// number, so it adds no parameter.
		if (dto.getShiftNameId() != 0) {
			sql += "" + " and os.id=" + dto.getShiftNameId() + "";
		}
		System.out.println("first name take::::::::::::::::::::::::::::::::::>>>>>>>>>"+ dto.getFirstName());
		// The name comes from getFirstName and is split before trimming. "ab cd" needs first_name
		// ab% and last_name cd%, while " ab" splits into [, ab], giving params % and ab%, which
		// matches any first name. A single token may prefix either name.
		if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
			String name[] = dto.getFirstName().split(" ");
			if (name.length > 1) {
				sql = new StringBuilder().append(sql).append(" and e.first_name LIKE ?")
					.append(" AND ").append(" e.last_name LIKE ? ").toString();
				params.add(name[0].trim() + "%");
				params.add(name[name.length - 1].trim() + "%");
			} else {
				sql = new StringBuilder().append(sql).append(" and (e.first_name LIKE ?")
					.append(" OR ").append(" e.last_name LIKE ?) ").toString();
				params.add(dto.getFirstName().trim() + "%");
				params.add(dto.getFirstName().trim() + "%");
			}
		}
		System.out.println("DATE is::::::: "+dto.getDate());
		System.out.println("SQL for search employee::" + sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto employeeDto = new EmployeeDto();
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				employeeDto.setMiddleName(rs.getString("e.middle_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				// The employee id is copied into both id and empId of the result.
				employeeDto.setEmpId(rs.getInt("e.id"));
				employeeDto.setShiftName(rs.getString("os.shift_name"));
				employeeDto.setJobTitle(rs.getString("d.job_title"));
				employeeDto.setShiftNameId(rs.getInt("es.shift_id"));
				employeeDto.setStartTime(rs.getString("os.start_time"));
				employeeDto.setEndTime(rs.getString("os.end_time"));
				
				return employeeDto;
			}

		});
	}
	
	
	
	/**
	 * Returns up to 30 employees of the given department, designation and branch whose first, last
	 * or middle name contains the trimmed employeeName anywhere, since the term is wrapped in % on
	 * both sides. The designation id is written into the text. The other values are bound as
	 * department, branch, then the term three times. employeeName must be non-null.
	 */
	@Override
	public List<EmployeeDto> getEmployeeNameAndIdByDepartment(final EmployeeDto dto) throws Exception {
		System.out.println("We are in getEmployeeNameAndIdByDepartment "+dto.getBranchOfficeId()+" - "+dto.getDepartmentId());
		String sql = new StringBuilder()
				.append(" SELECT e.id, e.first_name, e.middle_name, e.last_name, e.employee_id, e.designation_id FROM employee  e ")
				.append("WHERE  department_id=? AND designation_id= ").append(dto.getDesignationId())
				.append(" ").append(" AND branch_office_id=?")
				.append(" AND (e.first_name LIKE ? OR  e.last_name LIKE ?")
				.append(" OR e.middle_name LIKE ?)").append(" LIMIT ").append(0).append(",").append(30).toString();		
		String term = "%" + dto.getEmployeeName().trim() + "%";
		System.out.println("SQL::   "+sql);
		return jdbcTemplate.query(sql, new Object[] {dto.getDepartmentId(),dto.getBranchOfficeId(), term, term, term} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto employeeDto = new EmployeeDto();
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				System.out.println("FIRST NAME::  "+employeeDto.getFirstName());
				employeeDto.setMiddleName(rs.getString("e.middle_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				employeeDto.setEmployeeRefId(rs.getString("e.employee_id"));
				return employeeDto;
			}
		});
	}
	
	/**
	 * Returns up to 30 branch employees whose first_name starts with the trimmed
	 * dto.getFirstName(). The mapper puts "first last" into firstName and trims the employee code,
	 * so a NULL first name, last name or code throws NullPointerException.
	 */
	@Override
	public List<EmployeeDto> getEmployeeByBranchOffice(final EmployeeDto dto) throws Exception{
		String sql = new StringBuilder()
				.append(" SELECT  id, first_name,  last_name,  employee_id  FROM employee  ")
				.append("where first_name like ? ")
				.append(" AND branch_office_id= ").append(dto.getBranchOfficeId())
				.append(" LIMIT 0,30 ").toString();
						
		System.out.println("Employee BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getFirstName().trim() + "%" } ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto attDto = new EmployeeDto();
				attDto.setId(rs.getInt("id"));
				attDto.setFirstName(new StringBuilder().append(rs.getString("first_name").trim()).append(" ").append(rs.getString("last_name").trim()).toString());
				attDto.setEmployeeRefId(rs.getString("employee_id").trim());
				
				return attDto;
			}
		});
	}
	
	/**
	 * Returns up to 30 branch employees whose first, middle or last name starts with the trimmed
	 * employeeName. In MySQL's default mode, || is logical OR, so any one of the three may match.
	 * The full name joins first, middle and last with single spaces, and a NULL middle name throws
	 * NullPointerException at trim.
	 */
	@Override
	public List<EmployeeDto> getEmployeeDetail(final EmployeeDto dto) throws Exception{
		System.out.println("Employee name.."+dto.getEmployeeName());
		String sql = new StringBuilder()
				.append(" SELECT  id, first_name, middle_name , last_name  FROM employee  ")
				.append("where ( first_name like ? ")
				.append(" || middle_name like ? ")
				.append(" || last_name like ? )")
				.append(" AND branch_office_id= ").append(dto.getBranchOfficeId())
				.append(" LIMIT ").append(0).append(" , ").append(30).toString();
						
		System.out.println("PROJECT NAME BY BRANCH OFFICE SQL::  "+sql);

		String term = dto.getEmployeeName().trim() + "%";
		return jdbcTemplate.query(sql, new Object[] { term, term, term } ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto empDto = new EmployeeDto();
				empDto.setId(rs.getInt("id"));
				empDto.setEmployeeName(new StringBuilder().append(rs.getString("first_name").trim()).append(" ")
						.append(rs.getString("middle_name").trim()).append(" ").append(rs.getString("last_name").trim())
						.toString());
				
				return empDto;
			}
		});
	}
	/**
	 * The same search limited to employees whose emp_report_to equals dto.getCreatedBy(). Here the
	 * term comes from getFirstName rather than getEmployeeName, and the trimmed employee code is
	 * returned as well.
	 */
	@Override
	public List<EmployeeDto> getEmployeeDetailByReportTo(final EmployeeDto dto) throws Exception{
		System.out.println("Employee name.."+dto.getEmployeeName());
		String sql = new StringBuilder()
				.append(" SELECT  id, first_name, middle_name , last_name,  employee_id  FROM employee  ")
				.append("where ( first_name like ? ")
				.append(" || middle_name like ? ")
				.append(" || last_name like ? )")
				.append(" AND branch_office_id= ").append(dto.getBranchOfficeId()).append(" ")
				.append(" AND emp_report_to= ").append(dto.getCreatedBy()).append(" ")
				.append(" LIMIT ").append(0).append(" , ").append(30).toString();
						
		System.out.println("PROJECT NAME BY BRANCH OFFICE SQL::  "+sql);

		String term = dto.getFirstName().trim() + "%";
		return jdbcTemplate.query(sql, new Object[] { term, term, term } ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto empDto = new EmployeeDto();
				empDto.setId(rs.getInt("id"));
				empDto.setEmployeeName(new StringBuilder().append(rs.getString("first_name").trim()).append(" ")
						.append(rs.getString("middle_name").trim()).append(" ").append(rs.getString("last_name").trim())
						.toString());
				empDto.setEmployeeRefId(rs.getString("employee_id").trim());
				return empDto;
			}
		});
	}
	
	/**
	 * Pages the attendance rows of one employee (e.id = dto.getEmployeeId()) in the given branch,
	 * joined to department, designation and the employee's linked shift, and stores the filtered
	 * total through dto.setRecords. The default order is attendance date ascending. An employee
	 * with no linked shift row returns nothing, because every join is an inner join.
	 */
	@Override
	public List<EmployeeDto> selectEmpWorkingReportList(final EmployeeDto dto, final int from, final int to)
			throws Exception {
		String order = "";
		// Branch and employee ids are ints written into the text. Only the date values become
		// bound parameters.
		String where = " where e.branch_office_id = " + dto.getBranchOfficeId()+ " and e.id=" + dto.getEmployeeId() + "  ";
		List<Object> params = new ArrayList<Object>();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " DESC ";			
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY attendance_date ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		System.out.println("get to date is in dao method ###########   "+dto.getToDate());
		// chk from and to date is not null
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("") && dto.getDate() != null&& !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, "  a.attendance_date between ? and  ?");
			// With both dates set, getToDate() is bound first, so it is the lower bound of BETWEEN
			// and getDate() the upper. Both ends are inclusive, and a range given the other way
			// round matches nothing.
			params.add(dto.getToDate().trim());
			params.add(dto.getDate());
		} else if (dto.getDate() != null && !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, " MONTH(attendance_date) = MONTH(?) " 
					+ "and YEAR(attendance_date) = YEAR(CURDATE()) ");
			// With only getDate() set, rows in that date's month of the current year (from
			// CURDATE()) match, whatever year the supplied date carries.
			params.add(dto.getDate());
		}
		// total_break_time adds up TIMEDIFF(in_time, out_time) in seconds over the row's break
		// records and turns the sum back into a time. Breaks out 13:00 / in 13:30 and out 16:00 /
		// in 16:15 give 1800 + 900 = 2700 seconds, shown as 00:45:00. With no break rows, the sum
		// is NULL.
		String sql = new StringBuilder()
				.append(" select ")
				.append("    a.id, ")
				.append("   a.attendance_date, ")
				.append("   e.first_name, ")
				.append("   e.last_name, ")
				.append("  a.in_time, ")
				.append("  a.out_time, ")
				.append("  "
						+ " ows.duration as office_time_duration, "
						+ "(SELECT SEC_TO_TIME(sum(TIME_TO_SEC(timediff(eab.in_time,eab.out_time)))) from emp_attendance_break as eab where eab.emp_attendance_id=a.id) as total_break_time, ")
				.append("   e.branch_office_id, ")
				.append("   d.department_name, ")
				.append("   j.job_title, ")
				.append("   ows.start_time, ")
				.append("   ows.end_time, ")
				.append("   a.emp_id ")
				.append("    from ")
				.append("   emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("       INNER JOIN ")
				.append("    designation as j ON j.id = e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows "
						+ "  on ows.id=es.shift_id ").append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println("sql quwry is......    "+sql);
		// The count writes plain JOIN for designation, which MySQL treats as INNER JOIN, so it
		// counts the same rows the page query filters.
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("\t   JOIN ")
				.append("    designation as j ON j.id=e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows on ows.id=es.shift_id ")
				.append(where).toString(), params.toArray()));
		System.out.println(new StringBuilder().append("...").append(sql).toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto attDto = new EmployeeDto();
				attDto.setAttendanceId(rs.getInt("a.id"));
				// Date, names, department, job title and shift times are trimmed, so a NULL in any
				// of them throws NullPointerException and fails the whole list.
				attDto.setDate(rs.getString("a.attendance_date").trim());
				attDto.setFirstName(rs.getString("e.first_name").trim());
				attDto.setLastName(rs.getString("e.last_name").trim());
				attDto.setEmployeeName(new StringBuilder().append(rs.getString("e.first_name")).append("  ").append(rs.getString("e.last_name")).toString());
				attDto.setBranchOfficeId(rs.getInt("e.branch_office_id"));
				attDto.setDepartmentName(rs.getString("d.department_name").trim());
				attDto.setJobTitle(rs.getString("j.job_title").trim());
				attDto.setStartTime(rs.getString("ows.start_time").trim());
				attDto.setEndTime(rs.getString("ows.end_time").trim());
				attDto.setInTime(rs.getString("in_time"));
				attDto.setOutTime(rs.getString("out_time"));
				System.out.println(attDto.getInTime());
				System.out.println(attDto.getOutTime());
					// Working time comes from AppsDate with the out time first and the in time
					// second, and overtime is computed from that working time and the shift
					// duration. Both times are passed as read, NULL included.
					attDto.setWorkingTime(AppsDate.getTotalHourOfTwoTime1(rs.getString("a.out_time"), rs.getString("a.in_time")));
				attDto.setOfficeTimeDuration(rs.getString("office_time_duration"));
				attDto.setTotalBreakTime(rs.getString("total_break_time"));
				attDto.setOverTimeWorkingHour(AppsDate.getTotalHourOfTwoTime(attDto.getWorkingTime(), attDto.getOfficeTimeDuration()));
				return attDto;
			}
		});
	}
	/**
	 * The same query, filters, sorting and count as the paged selectEmpWorkingReportList. Here
	 * working time uses getTotalHourOfTwoTime and is computed only when both in and out times are
	 * present.
	 */
	@Override
	public List<EmployeeDto> selectEmpWorkingDeshboardReportList(final EmployeeDto dto, final int from, final int to)
			throws Exception {
	System.out.println("DATE 3::::::::::::::  "+dto.getDate());
		String order = "";
		String where = " where e.branch_office_id = " + dto.getBranchOfficeId()+ " and e.id=" + dto.getEmployeeId() + "  ";
		List<Object> params = new ArrayList<Object>();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " DESC ";			
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY attendance_date ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		System.out.println("get to date is in dao method ###########   "+dto.getToDate());
		// chk from and to date is not null
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("") && dto.getDate() != null&& !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, "  a.attendance_date between ? and  ?");
			params.add(dto.getToDate().trim());
			params.add(dto.getDate());
		} else if (dto.getDate() != null && !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, " MONTH(attendance_date) = MONTH(?) " 
					+ "and YEAR(attendance_date) = YEAR(CURDATE()) ");
			params.add(dto.getDate());
		}
		String sql = new StringBuilder()
				.append(" select ")
				.append("    a.id, ")
				.append("   a.attendance_date, ")
				.append("   e.first_name, ")
				.append("   e.last_name, ")
				.append("  a.in_time, ")
				.append("  a.out_time, ")
				.append("  "
						+ " ows.duration as office_time_duration, "
						+ "(SELECT SEC_TO_TIME(sum(TIME_TO_SEC(timediff(eab.in_time,eab.out_time)))) from emp_attendance_break as eab where eab.emp_attendance_id=a.id) as total_break_time, ")
				.append("   e.branch_office_id, ")
				.append("   d.department_name, ")
				.append("   j.job_title, ")
				.append("   ows.start_time, ")
				.append("   ows.end_time, ")
				.append("   a.emp_id ")
				.append("    from ")
				.append("   emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("       INNER JOIN ")
				.append("    designation as j ON j.id = e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows "
						+ "  on ows.id=es.shift_id ").append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("\t   JOIN ")
				.append("    designation as j ON j.id=e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows on ows.id=es.shift_id ")
				.append(where).toString(), params.toArray()));
		System.out.println(new StringBuilder().append("...").append(sql).toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto attDto = new EmployeeDto();
				attDto.setAttendanceId(rs.getInt("a.id"));
				attDto.setDate(rs.getString("a.attendance_date").trim());
				attDto.setFirstName(rs.getString("e.first_name").trim());
				attDto.setLastName(rs.getString("e.last_name").trim());
				attDto.setEmployeeName(new StringBuilder().append(rs.getString("e.first_name")).append("  ").append(rs.getString("e.last_name")).toString());
				attDto.setBranchOfficeId(rs.getInt("e.branch_office_id"));
				attDto.setDepartmentName(rs.getString("d.department_name").trim());
				attDto.setJobTitle(rs.getString("j.job_title").trim());
				attDto.setStartTime(rs.getString("ows.start_time").trim());
				attDto.setEndTime(rs.getString("ows.end_time").trim());
				attDto.setInTime(rs.getString("in_time"));
				attDto.setOutTime(rs.getString("out_time"));
				// A row missing either time, such as an attendance with no out time yet, leaves
				// working time and overtime unset instead of calling AppsDate.
				if(rs.getString("a.out_time")!=null && rs.getString("a.in_time")!=null){
					attDto.setWorkingTime(AppsDate.getTotalHourOfTwoTime(rs.getString("a.out_time"), rs.getString("a.in_time")));
				}
				attDto.setOfficeTimeDuration(rs.getString("office_time_duration"));
				attDto.setTotalBreakTime(rs.getString("total_break_time"));
				if(rs.getString("a.out_time")!=null && rs.getString("a.in_time")!=null){
				
				attDto.setOverTimeWorkingHour(AppsDate.getTotalHourOfTwoTime(attDto.getWorkingTime(), attDto.getOfficeTimeDuration()));
				}
				return attDto;
			}
		});
	}
	
	/**
	 * Pages attendance rows for the employee whose id is dto.getEmployeeReportToId() in the given
	 * branch, with an optional name filter and the same date rules as selectEmpWorkingReportList.
	 * The total goes through dto.setRecords.
	 */
	@Override
	public List<EmployeeDto> selectEmpMonthReportList(final EmployeeDto dto, int from, int to)	throws Exception {
		String order = "";
		System.out.println("hi");
		String where = " where e.branch_office_id = " + dto.getBranchOfficeId()+ " and e.id=" + dto.getEmployeeReportToId() + "  ";
		String whereDup= where;
		List<Object> params = new ArrayList<Object>();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " DESC ";			
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY attendance_date ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		System.out.println("get to date is in dao method ###########   "+dto.getToDate());
		// Splitting happens before trimming, as in getEmployeeByDepartment, so leading spaces
		// produce empty tokens that turn into a bare % for first_name.
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			// A name search resets the offset to 0, so the result starts at the first match
			// whatever page was requested. The row count to is kept.
			from = 0;
			if(name.length > 1){
				where = sqlQuery.where(where, " e.first_name LIKE ? AND  e.last_name LIKE ? ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}else{
				where = sqlQuery.where(where, " ( e.first_name LIKE ? OR  e.last_name LIKE ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}
		// chk from and to date is not null
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("") && dto.getDate() != null&& !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, "  a.attendance_date between ? and  ?");
			// The name parameters were added first and the date clause is appended after them, so
			// params stay in placeholder order.
			params.add(dto.getToDate().trim());
			params.add(dto.getDate());
		} else if (dto.getDate() != null && !dto.getDate().trim().equals("")) {
			where = sqlQuery.where(where, " MONTH(attendance_date) = MONTH(?) " 
					+ "and YEAR(attendance_date) = YEAR(CURDATE()) ");
			params.add(dto.getDate());
		}
		String sql = new StringBuilder()
				.append(" select ")
				.append("    a.id, ")
				.append("   a.attendance_date, ")
				.append("   e.first_name, ")
				.append("   e.last_name, ")
				.append("  a.in_time, ")
				.append("  a.out_time, ")
				.append("  "
						+ " ows.duration as office_time_duration, "
						+ "(SELECT SEC_TO_TIME(sum(TIME_TO_SEC(timediff(eab.in_time,eab.out_time)))) from emp_attendance_break as eab where eab.emp_attendance_id=a.id) as total_break_time, ")
				.append("   e.branch_office_id, ")
				.append("   d.department_name, ")
				.append("   j.job_title, ")
				.append("   ows.start_time, ")
				.append("   ows.end_time, ")
				.append("   a.emp_id ")
				.append("    from ")
				.append("   emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("       INNER JOIN ")
				.append("    designation as j ON j.id = e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows "
						+ "  on ows.id=es.shift_id ").append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("\t   JOIN ")
				.append("    designation as j ON j.id=e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows on ows.id=es.shift_id ")
				.append(where).toString(), params.toArray()));
		System.out.println(new StringBuilder().append("...").append(sql).toString());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto attDto = new EmployeeDto();
				attDto.setAttendanceId(rs.getInt("a.id"));
				// Unlike the other attendance lists, the date here is not trimmed, so a NULL
				// attendance date passes through instead of throwing.
				attDto.setDate(rs.getString("a.attendance_date"));
				attDto.setFirstName(rs.getString("e.first_name").trim());
				attDto.setLastName(rs.getString("e.last_name").trim());
				attDto.setEmployeeName(new StringBuilder().append(rs.getString("e.first_name")).append("  ").append(rs.getString("e.last_name")).toString());
				attDto.setBranchOfficeId(rs.getInt("e.branch_office_id"));
				attDto.setDepartmentName(rs.getString("d.department_name").trim());
				attDto.setJobTitle(rs.getString("j.job_title").trim());
				attDto.setStartTime(rs.getString("ows.start_time").trim());
				attDto.setEndTime(rs.getString("ows.end_time").trim());
				attDto.setInTime(rs.getString("in_time"));
				attDto.setOutTime(rs.getString("out_time"));
				attDto.setWorkingTime(AppsDate.getTotalHourOfTwoTime(rs.getString("a.out_time"), rs.getString("a.in_time")));
				attDto.setOfficeTimeDuration(rs.getString("office_time_duration"));
				attDto.setTotalBreakTime(rs.getString("total_break_time"));
				attDto.setOverTimeWorkingHour(AppsDate.getTotalHourOfTwoTime(attDto.getWorkingTime(), attDto.getOfficeTimeDuration()));
				return attDto;
			}
		});
	}
	/**
	 * Lists every day of the employee's leave applications that have leave_status 1 in the branch:
	 * the date, the leave type name and which part of the day. The employee and branch ids are
	 * written into the text, so no parameters are bound. The total stored through dto.setRecords
	 * comes from a count without the leave_type join.
	 */
	@Override
	public List<EmployeeDto> totalLeaveDates(final EmployeeDto dto) {
		String order = "";
		String where = " where la.emp_id = " + dto.getEmployeeId()+ " AND la.leave_status=1 AND la.branch_office_id = " + dto.getBranchOfficeId() + " ";
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx() + " DESC ";			
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		} else {
			order = " ORDER BY lad.leave_date ";
		}
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" select   count(*) from leave_application as la "
				+ " inner join leave_application_days as lad on lad.leave_application_id=la.id ")
				.append(where).toString()));
		String sql  = (" select lad.leave_date,lad.leave_type_day,ltype.leave_name from leave_application as la \n" + 
				"    inner join leave_application_days as lad on lad.leave_application_id=la.id\n" + 
				"    inner join leave_type as ltype on  ltype.id=la.leave_type_id ") +where;
					
		System.out.println("Query for leave"+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setDate(rs.getString("lad.leave_date"));
				dto.setLeaveName(rs.getString("ltype.leave_name"));
				// leave_type_day 1, 2 and 3 give First  Half, Second Half and Full Day. Any other
				// value leaves leaveType null.
				if(rs.getInt("lad.leave_type_day") ==1){
					dto.setLeaveType("First  Half");
				}
				if(rs.getInt("lad.leave_type_day") ==2){
					dto.setLeaveType("Second Half");
				}
				if(rs.getInt("lad.leave_type_day") ==3){
					dto.setLeaveType("Full Day");
				}
				return dto;
			}
		});
		
	}

	/**
	 * Lists the branch's holidays whose date falls in the month of dto.getDate(), in any year,
	 * ordered by date. The list groups by holiday_date, so a date named by two holiday lists
	 * appears once. records counts the joined rows before grouping.
	 */
	@Override
	public List<EmployeeDto> totalHolidayDates(final EmployeeDto dto) {
		String order = "";
		String where = " where lhl.branch_office_id = " + dto.getBranchOfficeId()+ " AND MONTH(lhd.holiday_date) = MONTH(?) order by lhd.holiday_date ";
		String where1 = " where lhl.branch_office_id = " + dto.getBranchOfficeId()+ " AND MONTH(lhd.holiday_date) = MONTH(?) GROUP BY holiday_date order by lhd.holiday_date ";
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" select   count(*) from leave_holiday_date as lhd "
				+ " inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id ")
				.append(where).toString(), new Object[] { dto.getDate() }));
		String sql  = (" select DISTINCT  lhd.holiday_date,lhl.leave_holiday_name from leave_holiday_date as lhd " + 
				" inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id ") +where1;
		System.out.println("Query for holiday"+sql);
		return jdbcTemplate.query(sql, new Object[] { dto.getDate() }, new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setDate(rs.getString("holiday_date"));
				dto.setLeaveHolidayName(rs.getString("leave_holiday_name"));
			
				return dto;
			}
		});
	}

	/**
	 * Returns dto with weekendDays set from the flags of the shift linked to employee
	 * dto.getEmployeeId(), in Sunday-to-Saturday order: sun 0, sat 0 and the rest 1 give [SUN,
	 * SAT]. The join on es.id = e.emp_shift_id keeps only assignments an employee currently points
	 * to. Any failure, including no row or several rows, is caught and gives an empty list, so
	 * callers cannot tell a failure from a shift with no weekend.
	 */
	@Override
	public EmployeeDto getWeekendOfEmployee(final EmployeeDto dto) {
		String sql = new StringBuilder(" select ").append("  ows.shift_name, ")
				.append(" es.shift_id, ").append(" es.emp_id, ").append(" ows.sun, ").append(" ows.mon, ")
				.append(" ows.tue, ").append(" ows.wed, ").append(" ows.thu, ").append(" ows.fri, ")
				.append(" ows.sat ").append(" from emp_shift as es")
				.append(" inner join ").append("  office_work_shift as ows ")
				.append("ON es.shift_id = ows.id ").append(" inner join employee as e ON es.id = e.emp_shift_id ")
				.append(" where es.emp_id="+dto.getEmployeeId()+" ")
		.toString();
		System.out.println("week end sql===  " + sql);
		try {
			return (EmployeeDto) jdbcTemplate.queryForObject(sql, new RowMapper() {
				@Override
				public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					System.out.println("in side method weekends");
					System.out.println("sun="+rs.getInt("ows.sun"));
					// a zero flag marks the day as a weekend day of the shift
					List<String> content = new ArrayList<>();
					if (rs.getInt("ows.sun") == 0) {
						System.out.println("aaaa");
						content.add("SUN");
					}
					if (rs.getInt("ows.mon") == 0) {
						content.add("MON");
					}
					if (rs.getInt("ows.tue") == 0) {
						content.add("TUE");
					}
					if (rs.getInt("ows.wed") == 0) {
						content.add("WED");
					}
					if (rs.getInt("ows.thu") == 0) {
						content.add("THU");
					}
					if (rs.getInt("ows.fri") == 0) {
						content.add("FRI");
					}
					if (rs.getInt("ows.sat") == 0) {
						content.add("SAT");
					}
					dto.setWeekendDays(content);
					return dto;
				}
			});
		} catch (Exception e) {
			System.out.println("week count exception");
			dto.setWeekendDays(new ArrayList<String>());
			e.printStackTrace();
		}
		return dto;
	}
	
	/**
	 * Works the same as getWeekendOfEmployee, but takes the employee from getEmployeeReportToId(),
	 * matching how selectEmpMonthReportList picks its employee.
	 */
	@Override
	public EmployeeDto getMonthWeekendOfEmployee(final EmployeeDto dto) {
		String sql = new StringBuilder(" select ").append("  ows.shift_name, ")
				.append(" es.shift_id, ").append(" es.emp_id, ").append(" ows.sun, ").append(" ows.mon, ")
				.append(" ows.tue, ").append(" ows.wed, ").append(" ows.thu, ").append(" ows.fri, ")
				.append(" ows.sat ").append(" from emp_shift as es")
				.append(" inner join ").append("  office_work_shift as ows ")
				.append("ON es.shift_id = ows.id ").append(" inner join employee as e ON es.id = e.emp_shift_id ")
				.append(" where es.emp_id="+dto.getEmployeeReportToId()+" ")
		.toString();
		System.out.println("week end sql===  " + sql);
		try {
			return (EmployeeDto) jdbcTemplate.queryForObject(sql, new RowMapper() {
				@Override
				public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					System.out.println("in side method weekends");
					System.out.println("sun="+rs.getInt("ows.sun"));
					List<String> content = new ArrayList<>();
					if (rs.getInt("ows.sun") == 0) {
						System.out.println("aaaa");
						content.add("SUN");
					}
					if (rs.getInt("ows.mon") == 0) {
						content.add("MON");
					}
					if (rs.getInt("ows.tue") == 0) {
						content.add("TUE");
					}
					if (rs.getInt("ows.wed") == 0) {
						content.add("WED");
					}
					if (rs.getInt("ows.thu") == 0) {
						content.add("THU");
					}
					if (rs.getInt("ows.fri") == 0) {
						content.add("FRI");
					}
					if (rs.getInt("ows.sat") == 0) {
						content.add("SAT");
					}
					dto.setWeekendDays(content);
					return dto;
				}
			});
		} catch (Exception e) {
			System.out.println("week count exception");
			dto.setWeekendDays(new ArrayList<String>());
			e.printStackTrace();
		}
		return dto;
	}

	/**
	 * Pages employees of one branch, department and designation who have a salary row, with their
	 * gross salary and salary row id. An employee with no matching emp_salary row is left out of
	 * both the count and the page. The three ids are written into the text, and the optional
	 * prefix filters are bound in params order.
	 */
	@Override
	public List<EmployeeDto> selectListPayrollEmployee(final EmployeeDto dto, int from, int to) throws Exception {
		System.out.println("Dept="+dto.getDepartmentId()+"desig="+dto.getDesignationId());
		String order = "";
		String where = " where e1.branch_office_id = "+dto.getBranchOfficeId()+" AND e1.department_id="+dto.getDepartmentId()+" AND e1.designation_id="+dto.getDesignationId()+" ";
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		
		if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
			where = sqlQuery.where(where, " e1.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			where = sqlQuery.where(where, " d1.department_name LIKE ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			where = sqlQuery.where(where, " d.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}
		if (dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")) {
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName().trim() + "%");
		}	
		final String sql = new StringBuilder()			
				.append(" select  ")
				.append("e1.id, e1.first_name, e1.is_delete, ")
				.append(" e1.middle_name, ")
				.append(" e1.last_name, ")
				.append(" e1.emp_salary_id, ")
				.append(" d.job_title, ")
				.append(" es.gross_salary, ")
				.append(" d1.department_name, et.emp_type , ")
				.append(" bo.location_name ")
				.append("from employee as e1  inner join designation as d ON ")
				.append(" e1.designation_id = d.id  ")
				.append("inner JOIN department d1 on e1.department_id=d1.id  ")
				.append("inner JOIN emp_type et on e1.employee_type_id=et.id  ")
				.append("inner JOIN branch_office bo on e1.branch_office_id = bo.id ")
				.append(" inner join emp_salary es on es.id=e1.emp_salary_id ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println("select");
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()
		.append("select count(*) from ")
		.append(" employee as e1 ")
		.append("inner join ")
		.append(" designation as d ON ")
		.append("e1.designation_id = d.id  ")
		.append("inner JOIN ")
		.append(" department d1 ON ")
		.append("e1.department_id = d1.id  ")
		.append("inner JOIN ")
		.append(" emp_type et ON ")
		.append("e1.employee_type_id = et.id  ")
		.append("inner JOIN ")
		.append(" branch_office bo ON ")
		.append("e1.branch_office_id = bo.id ")
		.append(" inner join emp_salary es on es.id=e1.emp_salary_id ")
		.append(where).toString(), params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setMiddleName(rs.getString("middle_name"));
				dto.setLastName(rs.getString("last_name"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setDesignationName(rs.getString("job_title"));
				dto.setEmployeeTypeName(rs.getString("emp_type"));
				dto.setBranchOfficeName(rs.getString("location_name"));
				// gross_salary is read as a float, so its precision is limited to what a float
				// holds.
				dto.setGrossSalary(rs.getFloat("gross_salary"));
				dto.setEmpSalaryId(rs.getInt("emp_salary_id"));
				return dto;
			}

		});
	}

	/**
	 * Pages employees of one department and designation, with no branch condition, who have a
	 * salary row, leaving out the ids listed in dto.getEmpIdList(). An empty list excludes
	 * nothing. Sorting and the prefix filters work as in selectListPayrollEmployee.
	 */
	@Override
	public List<EmployeeDto> selectPayrollEditEmployeeList(final EmployeeDto dto, int from, int to)
			throws Exception {
		String order = "";
		String where = "";
		List<Object> params = new ArrayList<Object>();
		if(dto.getEmpIdList().length() == 0){
			where = " where  e1.department_id="+dto.getDepartmentId()+" AND e1.designation_id="+dto.getDesignationId()+" ";
		}else{
			// Each comma-separated id gets its own placeholder: "4, 7,9" builds NOT IN(?,?,?) with
			// params 4, 7 and 9 as trimmed strings. These values are added before any LIKE values,
			// matching their earlier position in the clause.
			StringBuilder placeholders = new StringBuilder();
			for (String empId : dto.getEmpIdList().toString().split(",")) {
				placeholders.append(placeholders.length() == 0 ? "?" : ",?");
				params.add(empId.trim());
			}
			where = " where e1.id NOT IN("+placeholders+") AND e1.department_id="+dto.getDepartmentId()+" AND e1.designation_id="+dto.getDesignationId()+" ";
		}
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		
		if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
			where = sqlQuery.where(where, " e1.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			where = sqlQuery.where(where, " d1.department_name LIKE ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			where = sqlQuery.where(where, " d.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}
		if (dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")) {
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName().trim() + "%");
		}	
		final String sql = new StringBuilder()			
				.append(" select  ")
				.append("e1.id, e1.first_name, e1.is_delete, ")
				.append(" e1.middle_name, ")
				.append(" e1.last_name, ")
				.append(" e1.emp_salary_id, ")
				.append(" d.job_title, ")
				.append(" es.gross_salary, ")
				.append(" d1.department_name, et.emp_type , ")
				.append(" bo.location_name ")
				.append("from employee as e1  inner join designation as d ON ")
				.append(" e1.designation_id = d.id  ")
				.append("inner JOIN department d1 on e1.department_id=d1.id  ")
				.append("inner JOIN emp_type et on e1.employee_type_id=et.id  ")
				.append("inner JOIN branch_office bo on e1.branch_office_id = bo.id ")
				.append(" inner join emp_salary es on es.id=e1.emp_salary_id ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println("edit emp sql="+sql);
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()
		.append("select count(*) from ")
		.append(" employee as e1 ")
		.append("inner join ")
		.append(" designation as d ON ")
		.append("e1.designation_id = d.id  ")
		.append("inner JOIN ")
		.append(" department d1 ON ")
		.append("e1.department_id = d1.id  ")
		.append("inner JOIN ")
		.append(" emp_type et ON ")
		.append("e1.employee_type_id = et.id  ")
		.append("inner JOIN ")
		.append(" branch_office bo ON ")
		.append("e1.branch_office_id = bo.id ")
		.append(" inner join emp_salary es on es.id=e1.emp_salary_id ")
		.append(where).toString(), params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setMiddleName(rs.getString("middle_name"));
				dto.setLastName(rs.getString("last_name"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setDesignationName(rs.getString("job_title"));
				dto.setEmployeeTypeName(rs.getString("emp_type"));
				dto.setBranchOfficeName(rs.getString("location_name"));
				dto.setGrossSalary(rs.getFloat("gross_salary"));
				dto.setEmpSalaryId(rs.getInt("emp_salary_id"));
				return dto;
			}

		});
	}

	/**
	 * Loads the employee whose id is the separate id argument, not edto.getId(), together with
	 * department, designation, type and login details, into edto. The inner join to login means an
	 * employee without a login row gives no result, and queryForObject throws.
	 */
	@Override
	public EmployeeDto myInformation(final EmployeeDto edto, int id) {
		String sql = " select "
				+ " e.id, "
				+ " e.profile_pic, "
				+ " e.first_name, "
				+ " e.department_id, "
				+ " dep.department_name, "
				+ " e.designation_id, "
				+ " des.job_title, "
				+ " e.last_name, "
				+ " e.middle_name, "
				+ " e.employee_id, "
				+ " e.branch_office_id, "
				+ " e.emp_gender, "
				+ " DATE(e.create_date) AS create_date, "
				+ " e.emp_dob, "
				+ " et.emp_type, "
				+ " l.login_id, "
				+ " l.user_type, "
				+ " l.id  from"
				+ " employee as e  "
				+ "INNER JOIN department AS dep ON dep.id=e.department_id "
				+ " INNER JOIN designation AS des ON des.id=e.designation_id "
				+ " INNER JOIN emp_type AS et ON et.id=e.employee_type_id "
				+ " inner join login as l ON l.employee_id = e.id "
			
				+ " JOIN branch_office bo ON bo.id=e.branch_office_id  where e.id = ?";
		System.out.println(sql   + "  " +id);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { id }, new RowMapper() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				edto.setId(rs.getInt("e.id"));
				edto.setEmployeeRefId(rs.getString("e.employee_id"));
				edto.setFirstName(rs.getString("e.first_name"));
				edto.setMiddleName(rs.getString("e.middle_name"));
				edto.setLastName(rs.getString("e.last_name"));
				// The full name is first name, two spaces, middle name, one space, last name. A
				// NULL middle name prints as null.
				edto.setEmployeeName(edto.getFirstName()+"  "+edto.getMiddleName()+" "+edto.getLastName());
				edto.setUserType(rs.getInt("l.user_type"));
				edto.setLoginId(rs.getString("l.login_id"));
				edto.setBranchOfficeId(rs.getInt("e.branch_office_id"));
				// The folder prefix is always added, so a NULL file name becomes
				// "./profile_picture/null".
				edto.setProfilePic("./profile_picture/"+rs.getString("e.profile_pic"));
				edto.setGender(rs.getString("e.emp_gender"));
				edto.setDepartmentId(rs.getInt("e.department_id"));
				edto.setDepartmentName(rs.getString("dep.department_name"));
				edto.setDesignationId(rs.getInt("e.designation_id"));
				edto.setDesignationName(rs.getString("des.job_title"));
				// DATE() strips the time, so createDate holds only the day part.
				edto.setCreateDate(rs.getString("create_date"));
				edto.setDateOfBirth(rs.getString("e.emp_dob"));
				edto.setEmployeeTypeName(rs.getString("et.emp_type"));
				return edto;
			}

		});
	}
	
	/**
	 * Lists branch employees whose birth month and day equal today's, with department and
	 * designation. Today's value, read as yyyy-MM-dd, is split on hyphens and its second and third
	 * parts are rejoined as MM-dd. That matches DATE_FORMAT(emp_dob, '%m-%d') because both are
	 * zero-padded. A 29 February birth date matches only when today is 29 February.
	 */
	@Override
	public List<EmployeeDto> getBirthdayList(final EmployeeDto dto){
		String today = AppsDate.getToday("yyyy-MM-dd").toString();
		System.out.println("today date"+today);
		String todayDate[] = today.split("-");
		String birthday = todayDate[1]+"-"+todayDate[2];
		System.out.println("Birthday Date "+birthday);
		// The month-day text is quoted into the SQL rather than bound, which is why the parameter
		// array is empty.
		String where = " WHERE DATE_FORMAT( emp_dob, '%m-%d' )='"+birthday+"'" + " AND employee.branch_office_id="+dto.getBranchOfficeId();
		String sql = new StringBuilder()
				.append(" SELECT  employee.id, employee_id,  first_name,  last_name,  middle_name, ")
				.append(" emp_dob,  profile_pic,  DATE_FORMAT( emp_dob, '%m-%d' ) AS birth_day, job_title,department_name FROM employee  ")
				.append("INNER JOIN department d ON employee.department_id=d.id ")
				.append("INNER JOIN designation ds ON employee.designation_id=ds.id ").append(where).toString();
		System.out.println("Employee BirthDay sql="+sql);
		return jdbcTemplate.query(sql, new Object[] {} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		EmployeeDto dto = new EmployeeDto();
		dto.setEmpId(rs.getInt("id"));
		dto.setEmployeeRefId(rs.getString("employee_id"));
		dto.setFirstName(rs.getString("first_name"));
		dto.setMiddleName(rs.getString("middle_name"));
		dto.setLastName(rs.getString("last_name"));
		dto.setEmployeeName(dto.getFirstName()+" "+dto.getLastName());
		dto.setDateOfBirth(rs.getString("emp_dob"));
		dto.setBirthDay(rs.getString("birth_day"));
		{
			System.out.println("we are in else");
			dto.setProfilePic("./profile_picture/"+rs.getString("profile_pic"));
		}
		// no picture file name: clear the bare folder path
		String profile = dto.getProfilePic();
		int len = profile.length();
		// For "./profile_picture/" the last slash is at index 17, so sub is the whole string and
		// the picture is cleared. For "./profile_picture/a.png", sub stops at the slash and the
		// path is kept. A NULL name becomes "./profile_picture/null" and is also kept.
		int index = profile.lastIndexOf("/");
		String sub = profile.substring(0, index+1);
		if(profile.equals(sub)){
			dto.setProfilePic("");
		}
		dto.setDepartmentName(rs.getString("department_name"));
		dto.setDesignationName(rs.getString("job_title"));
			return dto;
		}
		});
	}
	/**
	 * Reads the code pattern and company code of the organization row with the highest id into
	 * dto. An empty organization table gives no row and queryForObject throws; a NULL
	 * company_emp_code throws NullPointerException at trim.
	 */
	@Override
	public EmployeeDto getEmployeeCodePattern(final EmployeeDto dto) throws Exception{
		String sql = " SELECT company_emp_code,company_code  FROM organization WHERE id=(SELECT max(id) FROM organization)";
		System.out.println("SQL::  "+sql);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] {} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		dto.setEmpCodePattern(rs.getString("company_emp_code").trim());
		System.out.println("CODE IN SQL:: "+rs.getString("company_emp_code").trim());
		dto.setCompanyCode(rs.getString("company_code"));
			return dto;
		}
		});
	}
	/**
	 * MAX over an empty employee table is NULL, which getInt reads as 0, so maxId is then 0.
	 */
	@Override
	public EmployeeDto getMaxIdEmployee(final EmployeeDto dto) throws Exception {
		String sql = " SELECT MAX(ID) as id from employee ";
		System.out.println("SQL::  "+sql);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] {} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		dto.setMaxId(rs.getInt("id"));
			return dto;
		}
		});
	}
	
	/**
	 * Counts branch employees whose birth month and day equal today's, using the same MM-dd
	 * derivation as getBirthdayList. It stores the count with setNoOfBirthDay and returns it. It
	 * reads only the employee table, so it can count employees that getBirthdayList drops for
	 * lacking a department or designation row.
	 */
	@Override
	public int getBirthdayCount(final EmployeeDto dto) {
		String today = AppsDate.getToday("yyyy-MM-dd").toString();
		System.out.println("today date"+today);
		String todayDate[] = today.split("-");
		String birthday = todayDate[1]+"-"+todayDate[2];
		System.out.println("Birthday Date "+birthday);
		String where = " WHERE DATE_FORMAT( emp_dob, '%m-%d' )='"+birthday+"'" + " AND branch_office_id="+dto.getBranchOfficeId();
		int counter = jdbcTemplate.queryForInt(new StringBuilder().append("select count(*) FROM employee").append(where).toString());
		System.out.println("Counter=:  "+counter);
		dto.setNoOfBirthDay(counter);
		return counter;
	}
	
	/**
	 * Returns up to 30 branch employees whose employee code starts with the trimmed
	 * dto.getEmployeeRefId(). The code must be non-null.
	 */
	@Override
	public List<EmployeeDto> nameAndIdByEmployeeCodeEmployee(final EmployeeDto dto) {
		System.out.println("We are in getEmployeeNameAndIdByDepartment "+dto.getBranchOfficeId()+" - "+dto.getDepartmentId());
		String sql = new StringBuilder()
				.append(" SELECT e.id, e.first_name, e.middle_name, e.last_name, e.employee_id, e.designation_id FROM employee  e ")
				.append("WHERE  branch_office_id=? AND (e.employee_id LIKE ?) ")				
				.append(" limit ").append(0).append(",").append(30).append(" ").toString();		
		System.out.println("SQL::   "+sql);
		return jdbcTemplate.query(sql, new Object[] {dto.getBranchOfficeId(), dto.getEmployeeRefId().trim() + "%"} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto employeeDto = new EmployeeDto();
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				System.out.println("FIRST NAME::  "+employeeDto.getFirstName());
				employeeDto.setMiddleName(rs.getString("e.middle_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				employeeDto.setEmployeeRefId(rs.getString("e.employee_id"));
				return employeeDto;
			}
		});
	}
	
	/**
	 * The same lookup restricted to emp_report_to = dto.getCreatedBy(). The term is % followed by
	 * the code, so it matches codes ending with the text: 07 matches A107 and B07 but not 070.
	 */
	@Override
	public List<EmployeeDto> nameAndIdByEmployeeCodeEmployeeByReportTo(final EmployeeDto dto) {
		System.out.println("We are in getEmployeeNameAndIdByDepartment "+dto.getBranchOfficeId()+" - "+dto.getDepartmentId());
		String sql = new StringBuilder()
				.append(" SELECT e.id, e.first_name, e.middle_name, e.last_name, e.employee_id, e.designation_id FROM employee  e ")
				.append("WHERE  branch_office_id=? AND emp_report_to= ").append(dto.getCreatedBy()).append(" ")
				.append(" AND (e.employee_id LIKE ?) ")				
				.append(" limit ").append(0).append(",").append(30).append(" ").toString();		
		System.out.println("SQL::   "+sql);
		return jdbcTemplate.query(sql, new Object[] {dto.getBranchOfficeId(), "%" + dto.getEmployeeRefId().trim()} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto employeeDto = new EmployeeDto();
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				System.out.println("FIRST NAME::  "+employeeDto.getFirstName());
				employeeDto.setMiddleName(rs.getString("e.middle_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				employeeDto.setEmployeeRefId(rs.getString("e.employee_id"));
				return employeeDto;
			}
		});
	}
	/**
	 * Returns every matching branch employee with department, designation and branch ids, with no
	 * LIMIT, and stores the total through dto.setRecords. A non-zero designation id adds an
	 * equality written into the text, with no parameter. The branch name filter value is not
	 * trimmed before % is added.
	 */
	@Override
	public List<EmployeeDto> selectListEmployeeByDesignation(final EmployeeDto dto) throws Exception {

		String order = "";
		String where = " where e1.branch_office_id = "+dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		
		if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
			where = sqlQuery.where(where, " e1.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			where = sqlQuery.where(where, " d1.department_name LIKE ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			where = sqlQuery.where(where, " d.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}
		if (dto.getDesignationId() != 0) {
			where = sqlQuery.where(where, " e1.designation_id = '" + dto.getDesignationId() + "' ");
		}
		if (dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")) {
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName() + "%");
		}	
		final String sql = new StringBuilder()
				.append("select  ").append("e1.id, e1.first_name, e1.is_delete, ").append(" e1.middle_name, ")
				.append(" e1.last_name, ").append(" d.job_title, ").append(" d1.department_name, et.emp_type , ")
				.append(" bo.location_name,").append(" e1.department_id,")
				.append(" e1.designation_id,")
				.append(" e1.branch_office_id ")
				.append(" from employee as e1  inner join designation as d ON ")
				.append(" e1.designation_id = d.id  ")
				.append("inner JOIN department d1 on e1.department_id=d1.id  ")
				.append("inner JOIN emp_type et on e1.employee_type_id=et.id  ")
				.append("inner JOIN branch_office bo on e1.branch_office_id = bo.id ").append(where).append(order)
				.toString();
		System.out.println(new StringBuilder().append(" ").append(sql).toString());
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()				
				.append("select count(*) from ").append(" employee as e1 ").append("inner join ")
				.append(" designation as d ON ").append("e1.designation_id = d.id  ").append("inner JOIN ")
				.append(" department d1 ON ").append("e1.department_id = d1.id  ").append("inner JOIN ")
				.append(" emp_type et ON ").append("e1.employee_type_id = et.id  ").append("inner JOIN ")
				.append(" branch_office bo ON ").append("e1.branch_office_id = bo.id ").append(where).toString(), params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setMiddleName(rs.getString("middle_name"));
				dto.setLastName(rs.getString("last_name"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setDepartmentId(rs.getInt("e1.department_id"));
				dto.setDesignationName(rs.getString("job_title"));
				dto.setDesignationId(rs.getInt("e1.designation_id"));
				dto.setEmployeeTypeName(rs.getString("emp_type"));
				dto.setBranchOfficeName(rs.getString("location_name"));
				dto.setBranchOfficeId(rs.getInt("e1.branch_office_id"));
				return dto;
			}

		});
	}
	
	
	/**
	 * Pages employees in the branch who report to dto.getCreatedBy(). Each filter pairs a text
	 * field with an id fallback. A non-blank name, department name, designation name or employee
	 * code is prefix-matched; otherwise a non-zero id, department id, designation id or employee
	 * id is matched exactly. Both getId() and getEmployeeId() are compared with e1.id.
	 */
	@Override
	public List<EmployeeDto> selectDownLineListEmployee(final EmployeeDto dto, int from, int to) throws Exception {
		int fromTemp = from;
		int toTemp=to;
		
		System.out.println(from+" "+"linit  "+to);
		String order = "";
		String where = " where e1.branch_office_id = " + dto.getBranchOfficeId() + " AND e1.emp_report_to=" + dto.getCreatedBy() + " ";
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY id DESC";
		}
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			// Any filter that applies resets the offset to 0, so a filtered result starts at its
			// first row while the row count to is kept.
			from =0;
			if(name.length > 1){
				where = sqlQuery.where(where, " e1.first_name LIKE ? AND ( e1.last_name LIKE ?) ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}else{
				where = sqlQuery.where(where, " ( e1.first_name LIKE ? OR  e1.last_name LIKE ?) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}else if(dto.getId()!=0){
			from =0;
			where = sqlQuery.where(where, " e1.id = " + dto.getId());
		}
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			from =0;
			where = sqlQuery.where(where, " d1.department_name LIKE ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		}else if(dto.getDepartmentId()!=0){
			from =0;
			where = sqlQuery.where(where, " e1.department_id =  " + dto.getDepartmentId());
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			from =0;
			where = sqlQuery.where(where, " d.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}else if(dto.getDesignationId()!=0){
			from =0;
			where = sqlQuery.where(where, " e1.designation_id = " + dto.getDesignationId());
		}
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			from =0;
			where = sqlQuery.where(where, " e1.employee_id LIKE ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		}else if(dto.getEmployeeId()!=0){
			from =0;
			where = sqlQuery.where(where, " e1.id = " + dto.getEmployeeId());
		}
		if (dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")) {
			from =0;
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName().trim() + "%");
		}	
		final String sql = new StringBuilder()
				.append("select  ")
				.append("e1.id, e1.first_name, e1.is_delete, ")
				.append(" e1.middle_name, ")
				.append(" e1.last_name, ")
				.append(" d.job_title, ")
				.append(" d1.department_name, et.emp_type , ")
				.append(" bo.location_name ")
				.append("from employee as e1  inner join designation as d ON ")
				.append(" e1.designation_id = d.id  ")
				.append("inner JOIN department d1 on e1.department_id=d1.id  ")
				.append("inner JOIN emp_type et on e1.employee_type_id=et.id  ")
				.append("inner JOIN branch_office bo on e1.branch_office_id = bo.id ")
				.append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println(new StringBuilder().append(" ").append(sql).toString());
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder()
		.append("select count(*) from ")
		.append(" employee as e1 ")
		.append("inner join ")
		.append(" designation as d ON ")
		.append("e1.designation_id = d.id  ")
		.append("inner JOIN ")
		.append(" department d1 ON ")
		.append("e1.department_id = d1.id  ")
		.append("inner JOIN ")
		.append(" emp_type et ON ")
		.append("e1.employee_type_id = et.id  ")
		.append("inner JOIN ")
		.append(" branch_office bo ON ")
		.append("e1.branch_office_id = bo.id ")
		.append(where).toString(), params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				dto.setId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setMiddleName(rs.getString("middle_name"));
				dto.setLastName(rs.getString("last_name"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setDesignationName(rs.getString("job_title"));
				dto.setEmployeeTypeName(rs.getString("emp_type"));
				dto.setBranchOfficeName(rs.getString("location_name"));
				return dto;
			}
		});
	}
	
	
	/**
	 * Unpaged overload that returns every attendance row of the employee whose id is
	 * dto.getCreatedBy() in the branch. It has no date filter, no ORDER BY and no bound
	 * parameters. The total still goes through dto.setRecords, and rows are mapped as in the paged
	 * version.
	 */
	@Override
	public List<EmployeeDto> selectEmpWorkingReportList(final EmployeeDto dto) throws Exception {
		String where = " where e.branch_office_id = " + dto.getBranchOfficeId()+ " and e.id=" + dto.getCreatedBy() + "  ";
		new SQLQuery();
				
		final String sql = new StringBuilder()
				.append(" select ")
				.append("    a.id, ")
				.append("   a.attendance_date, ")
				.append("   e.first_name, ")
				.append("   e.last_name, ")
				.append("  a.in_time, ")
				.append("  a.out_time, ")
				.append("  "
						+ " ows.duration as office_time_duration, "
						+ "(SELECT SEC_TO_TIME(sum(TIME_TO_SEC(timediff(eab.in_time,eab.out_time)))) from emp_attendance_break as eab where eab.emp_attendance_id=a.id) as total_break_time, ")
				.append("   e.branch_office_id, ")
				.append("   d.department_name, ")
				.append("   j.job_title, ")
				.append("   ows.start_time, ")
				.append("   ows.end_time, ")
				.append("   a.emp_id ")
				.append("    from ")
				.append("   emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("       INNER JOIN ")
				.append("    designation as j ON j.id = e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows "
						+ "  on ows.id=es.shift_id ").append(where).toString();
		dto.setRecords(jdbcTemplate
				.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_attendance a ")
				.append("        INNER JOIN ")
				.append("    employee as e ON a.emp_id = e.id ")
				.append("        INNER JOIN ")
				.append("    department as d ON d.id = e.department_id ")
				.append("\t   JOIN ")
				.append("    designation as j ON j.id=e.designation_id ")
				.append("        INNER JOIN ")
				.append("    emp_shift as es on e.emp_shift_id=es.id ")
				.append("        INNER JOIN ")
				.append("    office_work_shift as  ows on ows.id=es.shift_id ")
				.append(where).toString()));
		System.out.println(new StringBuilder().append("...").append(sql).toString());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto attDto = new EmployeeDto();
				attDto.setAttendanceId(rs.getInt("a.id"));
				attDto.setDate(rs.getString("a.attendance_date").trim());
				attDto.setFirstName(rs.getString("e.first_name").trim());
				attDto.setLastName(rs.getString("e.last_name").trim());
				attDto.setEmployeeName(new StringBuilder().append(rs.getString("e.first_name")).append("  ").append(rs.getString("e.last_name")).toString());
				attDto.setBranchOfficeId(rs.getInt("e.branch_office_id"));
				attDto.setDepartmentName(rs.getString("d.department_name").trim());
				attDto.setJobTitle(rs.getString("j.job_title").trim());
				attDto.setStartTime(rs.getString("ows.start_time").trim());
				attDto.setEndTime(rs.getString("ows.end_time").trim());
				attDto.setInTime(rs.getString("in_time"));
				attDto.setOutTime(rs.getString("out_time"));
				attDto.setWorkingTime(AppsDate.getTotalHourOfTwoTime1(rs.getString("a.out_time"), rs.getString("a.in_time")));
				attDto.setOfficeTimeDuration(rs.getString("office_time_duration"));
				attDto.setTotalBreakTime(rs.getString("total_break_time"));
				attDto.setOverTimeWorkingHour(AppsDate.getTotalHourOfTwoTime(attDto.getWorkingTime(), attDto.getOfficeTimeDuration()));
				return attDto;
			}
		});
	}
	/**
	 * Returns the highest employee id that uses this email, or 0 when none does, so a non-zero
	 * result means the address is taken and identifies the row holding it. The value is compared
	 * as given, without trimming. A null email matches nothing and gives 0.
	 */
	@Override
	public int isEmployeeEmailAllreadyExist(EmployeeDto dto) throws Exception {
		String sql = new StringBuilder()
				.append("select COALESCE(MAX(id), 0) ")
				.append("from employee where employee_email_id=?").toString();

		System.out.println("isEmployeeEmailAllreadyExist:::::  " + sql);
		return jdbcTemplate.queryForInt(sql, new Object[] { dto.getEmployeeEmailId() });
	}

	/**
	 * Inserts a row making dto.getEmployeeReportToId() a reporting authority of
	 * dto.getEmployeeId(), marked active, with both timestamps taken when the statement is built.
	 * Each call inserts a new row, and the method returns the inserted row count.
	 */
	@Override
	public int updateEmployeeAuthority(final EmployeeDto dto) throws Exception {
		final String sql = "INSERT INTO emp_reporting_authority(  emp_id, reporting_emp_id, is_active, created_by, created_date, last_update, branch_office_id) VALUES(?,?,?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getEmployeeReportToId());
				ps.setInt(3, 1);
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(7, dto.getBranchOfficeId());
				return ps;
			}
		});
	}

	/**
	 * Lists the reporting authorities of dto.getEmployeeId() in the branch. Rows are joined to the
	 * authority's own employee record through reporting_emp_id, so the names, department and
	 * designation returned belong to the authority. The branch office join is a LEFT JOIN, so a
	 * missing branch row only matters when the branch-name filter is used. The query has no LIMIT.
	 */
	@Override
	public List<EmployeeDto> getEmployeeAuthority(final EmployeeDto dto, int from, int to) throws Exception {
		String order = "";
		String where = " where a.branch_office_id = " + dto.getBranchOfficeId()+ " AND a.`emp_id`=" + dto.getEmployeeId() + " ";
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" DESC ").toString();
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder().append(" ORDER BY ").append(sortColumn(dto.getSidx())).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY a.id DESC";
		}
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from =0;
			if(name.length > 1){
				where = sqlQuery.where(where, " e.first_name LIKE ? AND  e.last_name LIKE ? ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}else{
				where = sqlQuery.where(where, " ( e.first_name LIKE ? OR  e.last_name LIKE ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			where = sqlQuery.where(where, " d.department_name LIKE ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		}
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			where = sqlQuery.where(where, " ds.job_title LIKE ? ");
			params.add(dto.getDesignationName().trim() + "%");
		}
		if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")){
			where = sqlQuery.where(where, " e.employee_id LIKE ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		}
		if(dto.getBranchOfficeName() != null && !dto.getBranchOfficeName().trim().equals("")){
			where = sqlQuery.where(where, " bo.location_name LIKE ? ");
			params.add(dto.getBranchOfficeName() + "%");
		}
		
		final String sql = new StringBuilder()
				.append(" SELECT ")
				.append(" a.`id`, ") 
				.append(" a.`emp_id`, ")
				.append(" a.`reporting_emp_id`, ") 
				.append(" a.`is_active`, ") 
				.append(" a.`created_by`, ")			
				.append(" a.`last_update`,") 
				.append(" a.`branch_office_id`,")
				.append(" e.first_name, e.last_name, e.middle_name, e.employee_id,")
				.append(" d.department_name, ds.id, ds.job_title, d.id, d.department_name")
				.append(" FROM emp_reporting_authority a ")
				.append(" INNER JOIN employee e ON e.id= a.reporting_emp_id")				
			    .append(" INNER JOIN department d ON d.id=e.department_id ")
				.append(" INNER JOIN designation ds ON ds.id=e.designation_id ")
				.append(" LEFT JOIN branch_office bo ON bo.id=e.branch_office_id ")
				.append(where).append(order).toString();
		
		System.out.println(new StringBuilder().append(" ").append(sql).toString());
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder("select count(*) ")
				.append("FROM emp_reporting_authority a ")
				.append("INNER JOIN employee e ON e.id= a.reporting_emp_id ")
				.append(" INNER JOIN department d ON d.id=e.department_id ")
				.append(" INNER JOIN designation ds ON ds.id=e.designation_id ")
				.append(" LEFT JOIN branch_office bo ON bo.id=e.branch_office_id ")
				.append(where).toString(), params.toArray()));
		System.out.println("records= "+dto.getRecords());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto dto = new EmployeeDto();
				// Qualified labels select the authority row id, department id and designation id.
				// The full name joins first, middle and last with single spaces.
				dto.setId(rs.getInt("a.id"));
				dto.setEmployeeName(new StringBuilder().append(rs.getString("first_name"))
						.append(" ").append(rs.getString("middle_name"))
						.append(" ").append(rs.getString("last_name")).toString());
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDepartmentId(rs.getInt("d.id"));
				dto.setDesignationName(rs.getString("ds.job_title"));
				dto.setDesignationId(rs.getInt("ds.id"));
				return dto;
			}
		});
	}
	
	/**
	 * Returns one row per notification type held by employee dto.getCreatedBy(), with the number
	 * of that type from a correlated subquery. DISTINCT collapses the repeated rows because count,
	 * name and URL are the same within a type: three rows of type 2 and one of type 5 give two
	 * results, with counts 3 and 1.
	 */
	@Override
	public List<EmployeeDto> getEmployeeUnreadNotification(final EmployeeDto dto) throws Exception {
		String sql = new StringBuilder()
				.append(" SELECT ") 
				.append(" DISTINCT n.notification_type_id,")
				.append(" ( SELECT COUNT(notification_type_id) FROM emp_notification WHERE ")
				.append(" emp_id=").append(dto.getCreatedBy()).append(" AND notification_type_id=n.notification_type_id) AS count, ")	
				.append(" notification_name,").append(" go_to_url ")
				.append(" FROM emp_notification n").append(" INNER JOIN notification_type ON notification_type.id=n.notification_type_id")
				.append(" WHERE emp_id=").append(dto.getCreatedBy()).append(" ").toString();
		System.out.println("SQL::   "+sql);
		return jdbcTemplate.query(sql, new Object[] {} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeDto employeeDto = new EmployeeDto();
				employeeDto.setNotificationTypeId(rs.getInt("notification_type_id"));
				employeeDto.setNotificationType(rs.getString("notification_name"));
				employeeDto.setNotificationUrl(rs.getString("go_to_url"));
				employeeDto.setNotificationCount(rs.getInt("count"));
			
				return employeeDto;
			}
		});
	}
	/**
	 * Removes every notification of the given type for employee dto.getCreatedBy() and returns how
	 * many were removed. After that, getEmployeeUnreadNotification no longer lists the type.
	 */
	@Override
	public int deleteEmployeeNotification(final EmployeeDto dto) throws Exception {
		final String sql1 = new StringBuilder()
		.append("delete from emp_notification where notification_type_id=? AND emp_id=")
		.append(dto.getCreatedBy())
		.toString();
		
		return jdbcTemplate.update(sql1, new Object[] { dto.getNotificationTypeId() });
		
	}
	
	/**
	 * Appends the owning module name to dto's URL: "x/list" under a module named Leave becomes
	 * "x/list?currentModule=Leave". The name is not URL-encoded, so spaces stay as they are. The
	 * URL must match exactly one sub-module row, or queryForObject throws.
	 */
	@Override
	public EmployeeDto getActiveModuleNameByUrl(final EmployeeDto dto) throws Exception {
		String sql = new StringBuilder()
				.append(" SELECT s.name from ") 
				.append("software_module s")
				.append(" INNER JOIN software_sub_module sm ON sm.software_module_id=s.id")
				.append(" WHERE sm.url=? ").toString();
		
		System.out.println("SQL LINK:: " +" "+sql);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] { dto.getNotificationUrl() } ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setNotificationUrl(dto.getNotificationUrl().trim()+"?currentModule="+rs.getString("s.name").trim());
				
			
				return dto;
			}
		});
	}
	
	/**
	 * Counts every employee row in all branches and stores the count on dto.
	 */
	@Override
	public EmployeeDto getEmployeeCount(final EmployeeDto dto) throws Exception{
		String sql = 
				" SELECT COUNT(id) AS count FROM employee ";
		System.out.println("SQL LINK:: "+" "+sql);
		return (EmployeeDto) jdbcTemplate.queryForObject(sql, new Object[] {} ,new RowMapper<EmployeeDto>() {
			@Override
			public EmployeeDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				
				dto.setEmployeeCount(rs.getInt("count"));
				return dto;
			}
		});
	}

	/**
	 * Writes dto.getChangePassword() unchanged into the password column of the login rows whose
	 * employee_id is dto.getId(), and returns the rows changed.
	 */
	@Override
	public int changePassword(final EmployeeDto dto) throws Exception {
		String sql = new StringBuilder()
		 .append("UPDATE login SET password=?")
		 .append(" ").append(" where employee_id=?").toString();
		return jdbcTemplate.update(sql, new Object[] {dto.getChangePassword(), dto.getId()});
	}

	/**
	 * Sets login.is_disable to dto.getTypeOfActivation() for employee dto.getId(). This is the
	 * field viewRecordEmployee fills from the same column. Returns the rows changed.
	 */
	@Override
	public int checkLoginActivation(final EmployeeDto dto) {
		final String sql = " UPDATE login set is_disable=? WHERE employee_id=?";
		System.out.println("employee img update sql=" + sql);
		System.out.println("Login activation ::::::"+dto.getTypeOfActivation()+"Id::::::::"+dto.getId());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getTypeOfActivation());
				ps.setInt(2, dto.getId());
				return ps;
			}
		});
	}
	
	/**
	 * Maps each id to its question text from security_ques1.
	 */
	@Override
	public Map<Integer, String> getSecurityQue1List(EmployeeDto edto) throws Exception {
		String sql = "SELECT id,que FROM security_ques1";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String question = rs.getString("que");
					map.put(id, question);
				}
				return map;
			}
		});
		return map;
	}
	
	/**
	 * The same map from security_ques2, the second question set.
	 */
	@Override
	public Map<Integer, String> getSecurityQue2List(EmployeeDto edto) throws Exception {
		String sql = "SELECT id,que FROM security_ques2";
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, String> map = new HashMap<Integer, String>();
				while (rs.next()) {
					int id = rs.getInt("id");
					String question = rs.getString("que");
					map.put(id, question);
				}
				return map;
			}
		});
		return map;
	}

}
