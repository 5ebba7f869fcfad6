/*
 * Reads and writes the claim tables of an HR system through Spring's JdbcTemplate: claim types
 * (claim), per-designation claim limits (claim_designation), employee applications against those
 * limits (claim_emp_application) and released payments (claim_emp_release_amount). Every DAO
 * method takes an EmployeeClaimDto. The paged list methods build a WHERE and ORDER BY from its
 * filter fields, run a count with the same WHERE to store the total through setRecords, and then
 * map one page of rows to new DTOs. Single-record reads fill in and return the dto passed in. An
 * application starts with claim and payment status 0, status updates later change those codes, and
 * each release lowers its pending amount.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeClaimDao;
import com.alvizo.hrm.dto.EmployeeClaimDto;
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

/**
 * Implements EmployeeClaimDao on top of a single JdbcTemplate. It keeps no other state, so calls
 * share nothing beyond the DTO objects that callers pass in and get back.
 */
public class EmployeeClaimDaoImpl implements EmployeeClaimDao{

	/**
	 * Built in setDataSource and null until then, so Spring must inject the DataSource before any
	 * DAO method runs.
	 */
	private JdbcTemplate jdbcTemplate;
	/**
	 * Setter injection: Spring passes the configured DataSource, and a JdbcTemplate is built on it
	 * for all the queries below.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	// insert employee claim option
	@Override
	public int saveEmpClaim(final EmployeeClaimDto dto) throws Exception {
		// Adds one claim_designation row that links a claim type to a designation, department and
		// branch with a maximum amount. created_date and last_update both get the current time as
		// a string in the yyyy:MM:dd HH:mm:ss pattern.
		final String sql="INSERT INTO `claim_designation`(`claim_id`, `claim_max_limit`, `designation_id`, `department_id`, `branch_office_id`, `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?)";
		// dto is final so this anonymous creator can read it. Spring calls createPreparedStatement
		// inside jdbcTemplate.update, so the dto fields are read at that point and not when the
		// creator is built.
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				ps.setInt(1, dto.getClaimId());
				// The limit is bound with setFloat, so it passes through single-precision rounding
				// before it reaches the column.
				ps.setFloat(2, dto.getMaxLimit());
				ps.setInt(3, dto.getDesignationId());
				ps.setInt(4, dto.getClaimDepartmentId());
				ps.setInt(5, dto.getBranchOfficeId());
				ps.setInt(6, dto.getCreatedBy());
				ps.setString(7,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(8,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		};
		// Returns the number of rows inserted, 1 for a successful single-row insert.
		return jdbcTemplate.update(ps);
	}

	// select employee claim list
	@Override
	public List<EmployeeClaimDto> selectClaimListEmployee(EmployeeClaimDto dto, int from, int to) throws Exception {
		// Stays empty unless a sort branch below sets it. A valid sort column combined with a
		// direction other than asc or desc therefore produces a query with no ORDER BY.
		String order="";
		// The branch condition starts the WHERE clause, and the optional filters below are added
		// to it through sqlQuery.where.
		String where=" where e1.branch_office_id = "+dto.getBranchOfficeId();

		SQLQuery sqlQuery=new SQLQuery();

		// The client's sort column is used only when its trimmed text consists of letters, digits,
		// underscores and dots, such as c.claim_name. A blank value or any other character falls
		// back to the default order.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			// Default order is the highest claim_designation id first.
			order=" ORDER BY id DESC";
		}
		
	      // A claim-name prefix search resets the offset to 0 so the matches start on the first
	      // page. For example, TRA is turned into LIKE 'TRA%'.
	      if(dto.getClaimName() != null && !dto.getClaimName().trim().equals("")) {
				from=0;
				where=sqlQuery.where(where," c.claim_name LIKE  '"+dto.getClaimName().trim()+"%' ");
		}

		// LIMIT uses the MySQL offset,count form: from is the number of rows skipped and to is the
		// page size. With from=20 and to=10 the query returns matching rows 21 to 30.
		String sql="select  e1.id, e1.claim_id, c.claim_name, e1.claim_max_limit,  e1.designation_id,  e1.department_id,  e1.branch_office_id,  e1.created_by,  e1.created_date,  e1.last_update," +
				   "d1.department_name,d.job_title  from claim_designation as e1  INNER JOIN claim c ON c.id=e1.claim_id  inner join designation as d ON  e1.designation_id = d.id  " +
				  "inner JOIN department d1 on e1.department_id=d1.id  inner JOIN branch_office bo on e1.branch_office_id = bo.id "+where+order+" LIMIT "+from +" ,"+ to;
		// Prints the generated statement to standard output.
		System.out.println(" "+sql);
		
		// Counts with the same joins and WHERE but no LIMIT. records then holds the total number
		// of matches for paging, while the returned list holds only the current page.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim_designation as e1 inner join  claim c ON c.id=e1.claim_id " +
		      " inner join  designation as d ON e1.designation_id = d.id  inner JOIN  department d1 ON e1.department_id = d1.id " +
			  " inner JOIN  branch_office bo ON e1.branch_office_id = bo.id " +where));
		
		// Each row becomes a new DTO. The caller's dto only supplies the filters and receives the
		// total count.
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setClaimId(rs.getInt("claim_id"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setMaxLimit(rs.getFloat("claim_max_limit"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			dto.setDesignationId(rs.getInt("designation_id"));
			dto.setClaimDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			
			// Department name and job title come from the joined department and designation
			// tables, read through their alias-qualified labels.
			dto.setDepartmnetName(rs.getString("d1.department_name"));
			dto.setJobTitle(rs.getString("d.job_title"));
			return dto;
		}

	});
	}

	// View employee claim Record
	@Override
	public EmployeeClaimDto viewEmpClaimRecored(final EmployeeClaimDto edto) throws Exception {

		// Loads one claim_designation row by the dto id, together with its claim name, designation
		// title, department name and branch location.
		String sql="select  e1.id, e1.claim_id, c.claim_name, e1.claim_max_limit, e1.designation_id, e1.department_id, e1.created_by,  e1.last_update,  d.job_title,  d1.department_name, e1.created_date, bo.location_name from claim_designation as e1  INNER JOIN claim c ON c.id=e1.claim_id  inner join designation as d ON  e1.designation_id = d.id  inner JOIN department d1 on e1.department_id=d1.id  inner JOIN branch_office bo on e1.branch_office_id = bo.id  where  e1.id=?";
		
		System.out.println(edto.getId() + "viewClaimRecordEmployee;===   "+sql);
	// queryForObject expects exactly one row, so an unknown id makes Spring throw instead of
	// returning null. The mapper writes into the caller's edto and returns that same object, so
	// fields not read here keep whatever the caller had set.
	return jdbcTemplate.queryForObject(sql, new Object[] { edto.getId()}, new RowMapper<EmployeeClaimDto>() {
	public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		edto.setId(rs.getInt("id"));
		edto.setClaimId(rs.getInt("claim_id"));
		edto.setClaimName(rs.getString("claim_name"));
		System.out.println("Cid======="+rs.getInt("id") + "ClaimName======="+rs.getString("claim_name"));
		edto.setMaxLimit(rs.getFloat("claim_max_limit"));
		// location_name fills both branchOfficeName and, further down, locationName.
		edto.setBranchOfficeName(rs.getString("location_name"));
		
		edto.setDepartmnetName(rs.getString("department_name"));
		edto.setDesignationId(rs.getInt("designation_id"));
		edto.setClaimDepartmentId(rs.getInt("department_id"));
		edto.setJobTitle(rs.getString("job_title"));
		edto.setLastUpdate(rs.getString("last_update"));
		edto.setCreateDate(rs.getString("created_date"));
		
		edto.setLocationName(rs.getString("location_name"));
		return edto;
	}
});

	}

	// delete employee claim option
	@Override
	public int empClaimDelete(EmployeeClaimDto dto) throws Exception {
		// Removes the claim_designation row with the dto id and returns 0 when no row has that id.
		// checkClaimAssigned queries the applications that still reference a given row.
		String sql = "delete from claim_designation  where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	// update employee claim option
	@Override
	public int empClaimUpdate(final EmployeeClaimDto dto) throws Exception {
		// The timestamp is stored on the dto first so the creator binds that exact value and the
		// caller can read it afterwards.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		// Rewrites claim, limit, designation, department and last_update of row id.
		// branch_office_id and created_by keep their inserted values.
		final String sql="update claim_designation set claim_id=?, claim_max_limit=?, designation_id=?, department_id=?, last_update=?  where id=?";
		System.out.println("sql:::update claim_designation set claim_id=?, claim_max_limit=?, designation_id=?, department_id=?, last_update=?  where id=?");
		System.out.println("dto.getClaimId()::::"+dto.getClaimId());
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				ps.setInt(1, dto.getClaimId());
				ps.setFloat(2, dto.getMaxLimit());
				ps.setInt(3, dto.getDesignationId());
				ps.setInt(4, dto.getClaimDepartmentId());
				ps.setString(5,dto.getLastUpdate());
				ps.setInt(6, dto.getId());
				return ps;
			}
		};

		return jdbcTemplate.update(ps);
	}

	// claim types matching the name for the employee's department and designation
	@Override
	public List<EmployeeClaimDto> employeeClaimType(EmployeeClaimDto dto) throws Exception {

		// Returns up to 30 claim_designation rows in the dto's branch whose claim name starts with
		// the typed prefix. The two subqueries also require department and designation to equal
		// those of the employee whose id is dto.createdBy. If that employee row is missing, the
		// subqueries give NULL, the equalities match nothing and the list is empty. claimName must
		// be non-null because it is trimmed here.
		final String sql=" SELECT  cd.id, cd.claim_id,  c.claim_name,  cd.claim_max_limit,  cd.department_id  FROM claim_designation cd  INNER JOIN claim c ON c.id=cd.claim_id where cd.branch_office_id ="+dto.getBranchOfficeId()+" "+" and c.claim_name like '"+dto.getClaimName().trim() +"%' "+
				" AND cd.department_id = (SELECT department_id FROM employee WHERE id="+dto.getCreatedBy()+
				")"+" AND cd.designation_id = (SELECT designation_id FROM employee WHERE id="+dto.getCreatedBy()+")"+" "+" LIMIT "+0 +","+30;
				System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);
	
		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<EmployeeClaimDto>() {
					public EmployeeClaimDto mapRow(ResultSet rs, int rownumber) throws SQLException {
						EmployeeClaimDto attDto = new EmployeeClaimDto();
						attDto.setId(rs.getInt("id"));
						attDto.setMaxLimit(rs.getFloat("claim_max_limit"));
						// JDBC matches column labels without regard to case, so claim_Id reads the
						// claim_id column.
						attDto.setClaimId(rs.getInt("claim_Id"));
						attDto.setClaimName(rs.getString("claim_name").trim());
						// The department id is copied into departmentId, the field that
						// saveEmpApplicationClaim later binds into department_id.
						attDto.setDepartmentId(rs.getInt("department_id"));
						return attDto;
					}
		});
	}

	// insert employee application
	@Override
	public int saveEmpApplicationClaim(final EmployeeClaimDto dto) throws Exception {
			System.out.println("We Inside SaveClaimApps Method");
		// Creates an application against a claim_designation row. pending_amt starts equal to the
		// claimed amount and is lowered later by updateEmployeeClaimPendingAmount as payments are
		// released.
		final String sql="INSERT INTO `claim_emp_application`(`claim_amt`,pending_amt,`payment_date`, `upload_file`, `description`, `request_application_id`, `department_id`, `branch_office_id`, `created_date`, `last_update`, `claim_designation_id`, `claim_status`, `payment_status`, `created_by`, employee_id) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// The claimed amount is bound twice, once as claim_amt and once as the initial
				// pending_amt. A claim of 750 therefore starts with 750 pending.
				ps.setFloat(1, dto.getClaimAmt());
				ps.setFloat(2, dto.getClaimAmt());
				ps.setString(3, dto.getPaymentDate());
				ps.setString(4, dto.getEmplClaimDocFileName());
				ps.setString(5, dto.getDescription());
				// request_application_id gets the same fixed text for every application.
				ps.setString(6, "ra1001");
				ps.setInt(7, dto.getDepartmentId());
				ps.setInt(8, dto.getBranchOfficeId());
				ps.setString(9,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(10,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(11, dto.getClaimDesignationId());
				// claim_status and payment_status both start at 0, which the list mappers display
				// as Pending.
				ps.setInt(12, 0);
				ps.setInt(13, 0);
				// created_by is the submitting user and employee_id is the claimant.
				// selectEmpClaimList filters on created_by, while the list queries join employee
				// through employee_id.
				ps.setInt(14, dto.getCreatedBy());
				ps.setInt(15, dto.getEmployeeId());
				return ps;
			}
		};
		return jdbcTemplate.update(ps);
	}

	// select employee application list
	@Override
	public List<EmployeeClaimDto> selectEmpClaimList(EmployeeClaimDto dto, int from, int to) throws Exception {

		String order="";
		// Lists only applications of the dto's branch whose created_by equals dto.createdBy.
		String where=" where cea.branch_office_id = "+dto.getBranchOfficeId()+" and cea.created_by="+dto.getCreatedBy();
		SQLQuery sqlQuery=new SQLQuery();

		// Same sort rule as the other lists. The default here is qualified as cea.id because
		// several joined tables have an id column.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order=" ORDER BY cea.id DESC";
		}
		
		// Splits the name on single spaces. A null name gives a one-element array holding an empty
		// string, so name[0] in the log line below can always be read.
		String [] name=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[] {""};
		
		
		System.out.println("Employee======="+dto.getEmployeeName() + "length="+name[0]);
	     // Name search: with two or more words, the first word must prefix first_name and the last
	     // word must prefix last_name. For 'ab cd ef' that is 'ab%' and 'ef%', and middle words
	     // are ignored. A single word may prefix either name. Any name search resets the offset to
	     // 0.
	     if(dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from=0;
		if(name.length > 1) {
				where=sqlQuery.where(where," e.first_name LIKE  '"+name[0]+"%' AND  e.last_name LIKE  '"+name[name.length - 1]+"%' ");
			}
			else {
				where=sqlQuery.where(where," e.first_name LIKE  '"+dto.getEmployeeName().trim()+"%' OR  e.last_name LIKE  '"+dto.getEmployeeName().trim()+"%' ");
			}
	}else if(dto.getId() != 0) {
		// Used only when no name is given: a non-zero dto id filters on the employee's primary key
		// instead.
		from=0;
		where=sqlQuery.where(where," e.id = "+dto.getId() );
	}
	     
	    // An employee reference-code prefix takes precedence over a numeric employeeId, so only
	    // one of the two filters is added. Either one resets the offset.
	    if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
	    	from=0;
	    	where=sqlQuery.where(where," e.employee_id LIKE  '"+dto.getEmployeeRefId().trim()+"%' ");
	    }else if(dto.getEmployeeId() != 0) {
	        	from=0;
	        	where=sqlQuery.where(where," e.id = "+dto.getEmployeeId() );
	        }
	     
	    // The department prefix filter leaves the offset as passed in, unlike the name and
	    // employee filters. The column is unqualified and resolves to the joined department table.
	    if(dto.getDepartmnetName() != null && !dto.getDepartmnetName().trim().equals("")) {
			where=sqlQuery.where(where," department_name LIKE  '"+dto.getDepartmnetName().trim()+"%' ");
		}

	    // Any non-null payment date, even an empty one, adds a prefix filter. A partial date
	    // string therefore matches every payment date that begins with it, and an empty string
	    // matches any non-null date.
	    if(dto.getPaymentDate() != null ) {
			where=sqlQuery.where(where," cea.payment_date LIKE  '"+dto.getPaymentDate().trim()+"%' ");
		}
	 
		// Joins employee through cea.employee_id, so an application whose employee row is missing
		// drops out of both the page and the count.
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id,  cea.claim_designation_id,  cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by,  cea.claim_status, cea.payment_status, cd.claim_id, e.first_name,  e.last_name,  c.claim_name, cea.created_date,  cea.last_update,  d1.department_name, bo.location_name from claim_emp_application as cea  inner join claim_designation as cd on cea.claim_designation_id= cd.id INNER JOIN claim c ON c.id=cd.claim_id  INNER JOIN employee as e on e.id=cea.employee_id  inner JOIN department d1 on cea.department_id=d1.id  inner JOIN branch_office bo on cea.branch_office_id = bo.id "+where+order+" LIMIT "+from +" ,"+ to;
		System.out.println("emp claim list sql= "+sql);
		
		// The pager total uses identical joins and the same WHERE string without LIMIT.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) FROM claim_emp_application as cea   "+ 
		  "INNER JOIN claim_designation as cd ON cea.claim_designation_id= cd.id   "+
		  "INNER JOIN claim c ON c.id=cd.claim_id   INNER JOIN employee as e on e.id=cea.employee_id   "+
		  "INNER JOIN department d1 ON cea.department_id=d1.id   "+
		  "INNER JOIN branch_office bo ON cea.branch_office_id = bo.id "+ where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			// Each row is mapped into a fresh DTO. The outer dto is shadowed here and keeps only
			// the filters and the total count.
			dto.setId(rs.getInt("id"));
			dto.setClaimAmt(rs.getFloat("claim_amt"));
			dto.setPaymentDate(rs.getString("payment_date"));
			dto.setUploadFile(rs.getString("upload_file"));
			dto.setDescription(rs.getString("description"));
			dto.setRequestApplicationId(rs.getString("request_application_id"));
			dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			// designationId receives the claim_designation_id value as well, the same as
			// claimDesignationId above.
			dto.setDesignationId(rs.getInt("claim_designation_id"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			dto.setDepartmnetName(rs.getString("department_name"));
			dto.setLocationName(rs.getString("location_name"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setClaimId(rs.getInt("claim_id"));
			// The display name is first and last name joined by three spaces.
			dto.setEmployeeName(rs.getString("first_name")+"   "+rs.getString("last_name"));
			
			// claim_status codes map to labels: 0 Pending, 1 Approve, 2 Hold, 3 Rejected. Any
			// other value leaves claimStatus unset.
			if(rs.getInt("cea.claim_status")==0) {
			   dto.setClaimStatus("Pending");
			}
			if(rs.getInt("cea.claim_status")==1) {
			   dto.setClaimStatus("Approve");
			}
			if(rs.getInt("cea.claim_status")==2) {
			   dto.setClaimStatus("Hold");
			}
			if(rs.getInt("cea.claim_status")==3) {
				dto.setClaimStatus("Rejected");
			}
			
			
			// payment_status codes map to labels: 0 Pending, 1 Approve. Other values leave
			// paymentStatus unset.
			if(rs.getInt("cea.payment_status")==0) {
			   dto.setPaymentStatus("Pending");
			}
			if(rs.getInt("cea.payment_status")==1) {
			   dto.setPaymentStatus("Approve");
			}
			return dto;
		}

	});
	}

	// Delete Employee Application Claim
	@Override
	public int empApplicationClaimDelete(EmployeeClaimDto dto) throws Exception {
		// Deletes the application only while claim_status is not 1 (Approve) or 2 (Hold); pending
		// and rejected applications can be deleted. For approved or held rows, or an unknown id,
		// nothing is removed and 0 is returned, so the count shows whether the delete happened.
		String sql = "delete from claim_emp_application  where id=? AND claim_status NOT IN  (1,2)";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	//show Employee Claim Application Record
	@Override
	public EmployeeClaimDto showEmpApplicationRecordByIdClaim(final EmployeeClaimDto edto) throws Exception {

		// Loads one application by id with its claim name, the claim_max_limit of its
		// claim_designation row, department and branch. employee is not joined, so no employee
		// name is filled.
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id,  cea.claim_designation_id,  cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by,  cea.created_date,  cea.last_update,  cea.claim_status,  cea.payment_status,  d1.department_name, cd.claim_id, c.claim_name, cd.claim_max_limit, bo.location_name from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id INNER JOIN claim c ON c.id=cd.claim_id  inner JOIN department d1 on cea.department_id=d1.id  inner JOIN branch_office bo on cea.branch_office_id = bo.id  where  cea.id=?";
		
		System.out.println(edto.getId() + "viewClaimRecordEmployee;===   "+sql);
	// Fills and returns the caller's edto. A missing id makes queryForObject throw.
	return jdbcTemplate.queryForObject(sql, new Object[] { edto.getId()}, new RowMapper<EmployeeClaimDto>() {
	public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		edto.setId(rs.getInt("id"));
		edto.setClaimAmt(rs.getFloat("claim_amt"));
		edto.setPaymentDate(rs.getString("payment_date"));
		edto.setUploadFile(rs.getString("upload_file"));
		edto.setDescription(rs.getString("description"));
		edto.setRequestApplicationId(rs.getString("request_application_id"));
		edto.setClaimDesignationId(rs.getInt("claim_designation_id"));
		edto.setBranchOfficeId(rs.getInt("branch_office_id"));
		edto.setDesignationId(rs.getInt("claim_designation_id"));
		edto.setDepartmentId(rs.getInt("department_id"));
		edto.setCreatedBy(rs.getInt("created_by"));
		edto.setDepartmnetName(rs.getString("department_name"));
		edto.setLocationName(rs.getString("location_name"));
		edto.setClaimName(rs.getString("claim_name"));
		edto.setClaimId(rs.getInt("claim_id"));
		// The limit comes from claim_designation, so the caller can compare claimAmt against
		// maxLimit.
		edto.setMaxLimit(rs.getFloat("claim_max_limit"));
		edto.setLastUpdate(rs.getString("last_update"));

		// Same status-code labels as the list mappers.
		if(rs.getInt("cea.claim_status")==0) {
		   edto.setClaimStatus("Pending");
		}
		if(rs.getInt("cea.claim_status")==1) {
		   edto.setClaimStatus("Approve");
		}
		if(rs.getInt("cea.claim_status")==2) {
		   edto.setClaimStatus("Hold");
		}
		if(rs.getInt("cea.claim_status")==3) {
			edto.setClaimStatus("Rejected");
		}
		
		if(rs.getInt("cea.payment_status")==0) {
		   edto.setPaymentStatus("Pending");
		}
		if(rs.getInt("cea.payment_status")==1) {
		   edto.setPaymentStatus("Approve");
		}
		return edto;
	}
});

	}

	// Update employee claim application
	@Override
	public int updateEmployeeApplicationClaim(final EmployeeClaimDto dto) throws Exception {

		// The dto receives the full timestamp, while the statement below binds its own date-only
		// value for the column.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		// Rewrites the editable fields of application id. claim_status, payment_status,
		// pending_amt and the owner columns keep their values, including when claim_amt changes.
		final String sql="update claim_emp_application set claim_designation_id=?, claim_amt=?, description=?, payment_date=?, last_update=?,  upload_file=?  where id=?";
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// The claim type can be switched by pointing the application at another
				// claim_designation row.
				ps.setInt(1, dto.getClaimDesignationId());
				ps.setFloat(2, dto.getClaimAmt());
				ps.setString(3, dto.getDescription());
				ps.setString(4, dto.getPaymentDate());
				// last_update is stored here in the date-only pattern yyyy:MM:dd.
				ps.setString(5,AppsDate.getToday("yyyy:MM:dd"));
				// keep the stored file when no new file was uploaded
				if(dto.getEmplClaimDocFileName()!= null && !dto.getEmplClaimDocFileName().equals("")) {
				    ps.setString(6, dto.getEmplClaimDocFileName());
				}else {
				    ps.setString(6,dto.getUploadFile());
				}
				
				// The row is chosen by dto.id, the seventh placeholder.
				ps.setInt(7,dto.getId());
				return ps;
			}
		};
		
		return jdbcTemplate.update(ps);
		
	}

	// employee total claim amt
	@Override
	public EmployeeClaimDto employeeTotalClaimAmt(final EmployeeClaimDto dto) throws Exception {
         // Sums claim_amt of the creator's applications on one claim_designation row, excluding
         // status 3 (Rejected), so pending, approved and held claims all count. For example,
         // applications of 100, 250 and a rejected 400 give 350.
         String sql="select sum(claim_amt) As total_amount from claim_emp_application where claim_designation_id="+dto.getClaimDesignationId()+" and claim_status!=3 "+" AND created_by = "+dto.getCreatedBy()+" LIMIT "+0 +","+30;
         System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);
         // An aggregate without GROUP BY returns exactly one row, so queryForObject succeeds even
         // when there are no applications. SUM is then NULL, and getFloat reads NULL as 0.
         return (EmployeeClaimDto) jdbcTemplate.queryForObject(sql, new Object[] {} , new RowMapper<EmployeeClaimDto>() {
 			public EmployeeClaimDto mapRow(ResultSet rs, int rownumber) throws SQLException {
 				// The total is written into the caller's dto, and that same dto is returned.
 				dto.setClaimTotalAmt(rs.getFloat("total_amount"));

 				return dto;
 			}
 		});
 
         
	}

	//select employee approval list
	@Override
	public List<EmployeeClaimDto> selectEmpApprovalListClaim(EmployeeClaimDto dto, int from, int to) throws Exception {
		String order="";
		// Unlike selectEmpClaimList, this lists every application of the branch, not just one
		// creator's.
		String where=" where cea.branch_office_id = "+dto.getBranchOfficeId();

		SQLQuery sqlQuery=new SQLQuery();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order=" ORDER BY cea.id DESC";
		}
		
		// Same name splitting as selectEmpClaimList. With two or more words, the first and last
		// words prefix first_name and last_name.
		String [] name=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[] {""};
		
     if(dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
		from=0;
		if(name.length > 1) {
					where=sqlQuery.where(where," e.first_name LIKE  '"+name[0]+"%' AND  e.last_name LIKE  '"+name[name.length - 1]+"%' ");
				}
		else {
					where=sqlQuery.where(where," e.first_name LIKE  '"+dto.getEmployeeName().trim()+"%' OR  e.last_name LIKE  '"+dto.getEmployeeName().trim()+"%' ");
				}
	}else if(dto.getId() != 0) {
		from=0;
		where=sqlQuery.where(where," e.id = "+dto.getId() );
	}
	     
	    // The reference-code prefix takes precedence over employeeId, and either one resets the
	    // offset to 0.
	    if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
	    	from=0;
	    	where=sqlQuery.where(where," e.employee_id LIKE  '"+dto.getEmployeeRefId().trim()+"%' ");
	    }else if(dto.getEmployeeId() != 0) {
	        	from=0;
	        	where=sqlQuery.where(where," e.id = "+dto.getEmployeeId() );
	        }
	     
	    // The department filter is qualified as d1.department_name here and does not reset the
	    // offset.
	    if(dto.getDepartmnetName() != null && !dto.getDepartmnetName().trim().equals("")) {
			where=sqlQuery.where(where," d1.department_name LIKE  '"+dto.getDepartmnetName().trim()+"%' ");
		}
	    // A location filter is added whenever the location is non-null. An empty string becomes
	    // LIKE '%', which matches every non-null location.
	    if(dto.getLocationName() != null) {
			where=sqlQuery.where(where," bo.location_name LIKE  '"+dto.getLocationName().trim()+"%' ");
		}

	    if(dto.getPaymentDate() != null) {
			where=sqlQuery.where(where," cea.payment_date LIKE  '"+dto.getPaymentDate().trim()+"%' ");
		}
	    
	    // A claimStatusId of -1 means any status. Otherwise the numeric code is compared as a text
	    // prefix, so 1 becomes LIKE '1%' and matches codes whose text starts with 1.
	    if(dto.getClaimStatusId() != -1) {
			where=sqlQuery.where(where," cea.claim_status LIKE  '"+dto.getClaimStatusId()+"%' ");
		}
	 
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id,  cea.claim_designation_id,  "+
				  "cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by,  cd.claim_id, c.claim_name, cea.created_date,  "+
				  "cea.last_update,  cea.claim_status,  e.first_name,  e.last_name,  cea.payment_status,  d1.department_name, bo.location_name "+
				  "from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id "+
				  "INNER JOIN claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id  inner JOIN department d1 on cea.department_id=d1.id "+
				  " inner JOIN branch_office bo on cea.branch_office_id = bo.id "+where+order+" LIMIT "+from +" ,"+ to;
		
		System.out.println(" :::::::: "+sql);
		
		
		// Counts over the same joins and WHERE so the pager total matches the filtered list.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim_emp_application as cea "+ 
				  "inner join  claim_designation as cd on cea.claim_designation_id= cd.id "+
				  " inner JOIN  claim c ON c.id=cd.claim_id  INNER JOIN employee as e on e.id=cea.employee_id "+
				  " inner JOIN  department d1 on cea.department_id=d1.id  "+
				  "inner JOIN  branch_office bo ON cea.branch_office_id = bo.id "+
				  where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setClaimAmt(rs.getFloat("claim_amt"));
			dto.setPaymentDate(rs.getString("payment_date"));
			dto.setUploadFile(rs.getString("upload_file"));
			dto.setDescription(rs.getString("description"));
			dto.setRequestApplicationId(rs.getString("request_application_id"));
			dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			dto.setDesignationId(rs.getInt("claim_designation_id"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			dto.setDepartmnetName(rs.getString("department_name"));
			dto.setLocationName(rs.getString("location_name"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setEmployeeName(rs.getString("first_name")+"   "+rs.getString("last_name"));
			dto.setClaimId(rs.getInt("claim_id"));
			// Keeps the numeric status code next to the text label set below.
			dto.setClaimStatusId(rs.getInt("claim_status"));
			
			if(rs.getInt("cea.claim_status")==0) {
			   dto.setClaimStatus("Pending");
			}
			if(rs.getInt("cea.claim_status")==1) {
			   dto.setClaimStatus("Approve");
			}
			if(rs.getInt("cea.claim_status")==2) {
			   dto.setClaimStatus("Hold");
			}
			if(rs.getInt("cea.claim_status")==3) {
				dto.setClaimStatus("Rejected");
			}
			
			
			if(rs.getInt("cea.payment_status")==0) {
			   dto.setPaymentStatus("Pending");
			}
			if(rs.getInt("cea.payment_status")==1) {
			   dto.setPaymentStatus("Approve");
			}
			return dto;
		}

	});
	
	}

	
	//select employee payment list
	
	@Override
	public List<EmployeeClaimDto> selectEmpPaymentlListClaim(EmployeeClaimDto dto, int from, int to) throws Exception {
		String order="";
		// Lists only approved applications (claim_status 1).
		String where=" where cea.branch_office_id = "+dto.getBranchOfficeId()+" and claim_status=1";

		SQLQuery sqlQuery=new SQLQuery();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order=" ORDER BY cea.id DESC";
		}
		
		// Same name handling as the other lists: the first and last words filter first and last
		// names, and a single word matches either.
		String [] name=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[] {""};
	     
	     if(dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from=0;
			if(name.length > 1) {
				where=sqlQuery.where(where," e.first_name LIKE  '"+name[0]+"%' AND  e.last_name LIKE  '"+name[name.length - 1]+"%' ");
			}
			else {
				where=sqlQuery.where(where," e.first_name LIKE  '"+dto.getEmployeeName().trim()+"%' OR  e.last_name LIKE  '"+dto.getEmployeeName().trim()+"%' ");
			}
		}else if(dto.getId() != 0) {
			from=0;
			where=sqlQuery.where(where," e.id = "+dto.getId() );
		}
		     
		    if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
		    	from=0;
		    	where=sqlQuery.where(where," e.employee_id LIKE  '"+dto.getEmployeeRefId().trim()+"%' ");
		    }else if(dto.getEmployeeId() != 0) {
		        	from=0;
		        	where=sqlQuery.where(where," e.id = "+dto.getEmployeeId() );
		        }
		     
		    if(dto.getDepartmnetName() != null && !dto.getDepartmnetName().trim().equals("")) {
				where=sqlQuery.where(where," d1.department_name LIKE  '"+dto.getDepartmnetName().trim()+"%' ");
			}
		    // As in the approval list, a non-null location always adds a prefix filter, and an
		    // empty string matches any location.
		    if(dto.getLocationName() != null) {
				where=sqlQuery.where(where," bo.location_name LIKE  '"+dto.getLocationName().trim()+"%' ");
			}

		    // The payment date goes in untrimmed here, so surrounding spaces become part of the
		    // pattern.
		    if(dto.getPaymentDate() != null) {
				where=sqlQuery.where(where," cea.payment_date LIKE  '"+dto.getPaymentDate()+"%' ");
			}
		    
		    // A paymentStatusId of -1 means any payment status. Otherwise the code is matched as a
		    // text prefix, the same way the approval list matches claim status.
		    if(dto.getPaymentStatusId() != -1) {
				where=sqlQuery.where(where," cea.payment_status LIKE  '"+dto.getPaymentStatusId()+"%' ");
			}
	 
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id,  "+
				  "cea.claim_designation_id,  cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by,  cd.claim_id, c.claim_name, "+
				  "cea.pending_amt, e.first_name,  e.last_name,  cea.created_date,  cea.last_update,  cea.claim_status,  cea.payment_status,  d1.department_name, bo.location_name "+ 
				  "from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id "+
				  "INNER JOIN claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id  inner JOIN department d1 on cea.department_id=d1.id  "+
				  "inner JOIN branch_office bo on cea.branch_office_id = bo.id "+where+order+" LIMIT "+from +" ,"+ to;
		System.out.println(" "+sql);
		
		// The total uses the same joins and WHERE, including the fixed claim_status=1 condition.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim_emp_application as cea "+
				   "inner join  claim_designation as cd on cea.claim_designation_id= cd.id "+ 
				   " inner JOIN  claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id"+ 
				   "  inner JOIN  department d1 on cea.department_id=d1.id "+
			       "inner JOIN  branch_office bo ON cea.branch_office_id = bo.id "+
			       where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setClaimAmt(rs.getFloat("claim_amt"));
			dto.setPaymentDate(rs.getString("payment_date"));
			dto.setUploadFile(rs.getString("upload_file"));
			dto.setDescription(rs.getString("description"));
			dto.setRequestApplicationId(rs.getString("request_application_id"));
			dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			dto.setDesignationId(rs.getInt("claim_designation_id"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			dto.setDepartmnetName(rs.getString("department_name"));
			dto.setLocationName(rs.getString("location_name"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setClaimId(rs.getInt("claim_id"));
			// pending_amt gives the amount still unpaid after the releases applied through
			// updateEmployeeClaimPendingAmount.
			dto.setPendingAmount(rs.getFloat("pending_amt"));
			dto.setEmployeeName(rs.getString("first_name")+"   "+rs.getString("last_name"));
			
			if(rs.getInt("cea.claim_status")==0) {
			   dto.setClaimStatus("Pending");
			}
			if(rs.getInt("cea.claim_status")==1) {
			   dto.setClaimStatus("Approve");
			}
			if(rs.getInt("cea.claim_status")==2) {
			   dto.setClaimStatus("Hold");
			}
			if(rs.getInt("cea.claim_status")==3) {
				dto.setClaimStatus("Rejected");
			}
			
			
			if(rs.getInt("cea.payment_status")==0) {
			   dto.setPaymentStatus("Pending");
			}
			if(rs.getInt("cea.payment_status")==1) {
			   dto.setPaymentStatus("Approve");
			}
			return dto;
		}

	});
	
	}

	//view employee claim application payment record
	@Override
	public EmployeeClaimDto viewEmpPaymentRecordByIdClaim(final EmployeeClaimDto dto) throws Exception {
		
        // Reads the same single application as showEmpApplicationRecordByIdClaim but without the
        // status columns, so claimStatus and paymentStatus keep whatever the caller's dto held.
        String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id," +
        		   "  cea.claim_designation_id,  cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by," +
		           "  cea.created_date,  cea.last_update,  d1.department_name, c.claim_name, cd.claim_id, cd.claim_max_limit, bo.location_name" +
		           " from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id"+
		           " INNER JOIN claim c ON c.id=cd.claim_id  inner JOIN department d1 on cea.department_id=d1.id "+
		           " inner JOIN branch_office bo on cea.branch_office_id = bo.id  where  cea.id=?";
		
		System.out.println(dto.getId() + "viewClaimRecordEmployee;===   "+sql);
	// Fills and returns the caller's dto. A missing id makes queryForObject throw.
	return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId()}, new RowMapper<EmployeeClaimDto>() {
	public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		dto.setId(rs.getInt("id"));
		dto.setClaimAmt(rs.getFloat("claim_amt"));
		dto.setPaymentDate(rs.getString("payment_date"));
		dto.setUploadFile(rs.getString("upload_file"));
		dto.setDescription(rs.getString("description"));
		dto.setRequestApplicationId(rs.getString("request_application_id"));
		dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
		dto.setBranchOfficeId(rs.getInt("branch_office_id"));
		dto.setDesignationId(rs.getInt("claim_designation_id"));
		dto.setDepartmentId(rs.getInt("department_id"));
		dto.setCreatedBy(rs.getInt("created_by"));
		dto.setDepartmnetName(rs.getString("department_name"));
		dto.setLocationName(rs.getString("location_name"));
		dto.setClaimName(rs.getString("claim_name"));
		dto.setClaimId(rs.getInt("claim_id"));
		dto.setMaxLimit(rs.getFloat("claim_max_limit"));
		dto.setLastUpdate(rs.getString("last_update"));
		return dto;
	}
});

	}

	//update employee application claim status and message
	@Override
	public int updateMultipleClmStatus(final EmployeeClaimDto dto) throws Exception {
		// Sets one status code and message on several applications at once. claimStatusIds is a
		// comma-separated id list placed inside IN (...), so '4,7,9' updates up to three rows and
		// the method returns how many matched. An empty list gives IN (), which the database
		// rejects with an SQL error.
		final String sql=" UPDATE claim_emp_application SET "+" `claim_status`=?, "+" `last_update`=?, "
		+" `message`=? WHERE id IN ("+dto.getClaimStatusIds()+")";
		System.out.println("SQL::  "+sql);
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// Status, time and message are bound as parameters, while the id list is part of
				// the SQL text built above.
				ps.setInt(1, dto.getClaimStatusId());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(3, dto.getMessage());
				return ps;
			}
		};
		return jdbcTemplate.update(ps);
	}

	//update employee application payment status 
	@Override
	public int updateMultiplePaymentClmStatus(final EmployeeClaimDto dto) throws Exception {

		// Updates the payment status of the single application dto.id only. The codes are the ones
		// the mappers read: 0 Pending, 1 Approve.
		final String sql=" UPDATE claim_emp_application SET "+" `payment_status`=?, "+" `last_update`=? WHERE id = "+dto.getId();
		System.out.println("SQL::  "+sql);
		
		System.out.println("in status dao"+dto.getPaymentStatusId());
		

		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				ps.setInt(1, dto.getPaymentStatusId());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		};
		return jdbcTemplate.update(ps);
	}

	// insert employee claim type option
	@Override
	public int saveEmpClmTypeClaim(final EmployeeClaimDto dto) throws Exception {
		// Adds a claim type for a branch. claimName must be non-null because it is trimmed and
		// upper-cased before binding.
		final String sql="INSERT INTO `claim`(`claim_name`, `description`, `branch_office_id`, `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?)";
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// Names are stored trimmed and upper-cased, so 'travel ' becomes 'TRAVEL'.
				// updateEmpClmType normalises names the same way.
				ps.setString(1, dto.getClaimName().trim().toUpperCase());
				ps.setString(2, dto.getDescription());
				ps.setInt(3, dto.getBranchOfficeId());
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(6,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		};
		return jdbcTemplate.update(ps);
	}
	
	// select employee claim type list
	@Override
	public List<EmployeeClaimDto> selectEmpClmTypeList(EmployeeClaimDto dto, int from, int to) throws Exception {
		String order="";
		// Claim types are listed per branch.
		String where=" where c.branch_office_id = "+dto.getBranchOfficeId();

		SQLQuery sqlQuery=new SQLQuery();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			// The unqualified id is unambiguous because only the claim table is queried.
			order=" ORDER BY id DESC";
		}
		
	      // The name prefix filter here leaves the offset as passed in, unlike
	      // selectClaimListEmployee.
	      if(dto.getClaimName() != null && !dto.getClaimName().trim().equals("")) {
				where=sqlQuery.where(where," c.claim_name LIKE  '"+dto.getClaimName().trim()+"%' ");
		}

		String sql="select  c.id, c.claim_name, c.description,  c.created_date,  c.last_update  from claim as c "+where+order+" LIMIT "+from +" ,"+ to;
		System.out.println(" "+sql);
		
		// where starts with a space, so the concatenation reads 'claim as c where ...'.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim as c"+ where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setDescription(rs.getString("description"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setCreateDate(rs.getString("created_date"));
			dto.setLastUpdate(rs.getString("last_update"));	
			
			return dto;
		}

	});
	}


	// delete employee claim type option
	@Override
	public int deleteEmpClmType(EmployeeClaimDto dto) throws Exception {
		// Deletes the claim type row by id and returns 0 when none matched. This statement touches
		// no claim_designation rows.
		String sql = "delete from claim  where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}


	//  edit employee claim type option
	@Override
	public EmployeeClaimDto editEmpClmType(final EmployeeClaimDto dto) throws Exception {

		// Loads one claim type with its branch location. Because of the inner join, a claim whose
		// branch row is missing is not found, and queryForObject throws.
		String sql="select  c.id, c.claim_name, c.description,  c.created_date,  c.last_update,  bo.location_name from claim as c  inner JOIN branch_office bo on c.branch_office_id = bo.id  where  c.id=?";
		
		System.out.println(dto.getId() + "viewClaimRecordEmployee;===   "+sql);
	return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId()}, new RowMapper<EmployeeClaimDto>() {
	public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		dto.setId(rs.getInt("id"));
		dto.setDescription(rs.getString("description"));
		dto.setLocationName(rs.getString("location_name"));
		dto.setClaimName(rs.getString("claim_name"));
		dto.setLastUpdate(rs.getString("last_update"));
		dto.setCreateDate(rs.getString("created_date"));
		return dto;
	}
});

	}


	//update employee claim type optionn
	@Override
	public int updateEmpClmType(final EmployeeClaimDto dto) throws Exception {
		// Branch and creator keep their original values. The name gets the same trim and
		// upper-casing as on insert, and last_update gets the full timestamp placed on the dto
		// here.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql="update claim set claim_name=?, description=?, last_update=?  where id=?";
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				ps.setString(1, dto.getClaimName().trim().toUpperCase());
				ps.setString(2, dto.getDescription());
				ps.setString(3, dto.getLastUpdate());
				ps.setInt(4,dto.getId());
				return ps;
			}
		};

		return jdbcTemplate.update(ps);
	}

	//employee claim type  auto complete
	@Override
	public List<EmployeeClaimDto> empClmTypeAutocomplete(EmployeeClaimDto dto) throws Exception {
	// Returns every claim type of the branch, with only id and trimmed name, without paging or
	// name filtering.
	final String sql=" SELECT  c.id, c.claim_name  FROM claim as c  where c.branch_office_id ="+dto.getBranchOfficeId()+" ";
				System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);
	
		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<EmployeeClaimDto>() {
					public EmployeeClaimDto mapRow(ResultSet rs, int rownumber) throws SQLException {
						EmployeeClaimDto attDto = new EmployeeClaimDto();
						attDto.setId(rs.getInt("id"));
						attDto.setClaimName(rs.getString("claim_name").trim());
						return attDto;
					}
		});
	}
	
	// get employee claim application record for payment release
	@Override
	public EmployeeClaimDto releaseEmpPaymentById(final EmployeeClaimDto dto) throws Exception {

		// Gathers what a payment release needs: the claimed and pending amounts, the claim limit
		// and the claimant's name. The pendingAmount read here is the value that
		// updateEmployeeClaimPendingAmount later reduces.
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.request_application_id,  cea.claim_designation_id," +
	           "  cea.created_date,  cea.employee_id,  cea.claim_amt,  cea.pending_amt,  e.first_name, " +
	           " e.last_name,  e.middle_name,  cea.last_update,  c.claim_name, cd.claim_id, cd.claim_max_limit, bo.location_name" +
	           " from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id"+
	           " INNER JOIN claim c ON c.id=cd.claim_id  INNER JOIN employee as e ON cea.employee_id=e.id  inner JOIN"+
	           " department d1 on cea.department_id=d1.id  inner JOIN branch_office bo on cea.branch_office_id = bo.id  where  cea.id=?";
		
		System.out.println(dto.getId() + "viewClaimRecordEmployee;===   "+sql);
	return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId()}, new RowMapper<EmployeeClaimDto>() {
	public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		dto.setId(rs.getInt("id"));
		dto.setClaimAmt(rs.getFloat("claim_amt"));
		dto.setPaymentDate(rs.getString("payment_date"));
		dto.setRequestApplicationId(rs.getString("request_application_id"));
		dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
		dto.setClaimName(rs.getString("claim_name"));
		dto.setClaimId(rs.getInt("claim_id"));
		dto.setMaxLimit(rs.getFloat("claim_max_limit"));
		dto.setClaimAmt(rs.getFloat("claim_amt"));
		dto.setPendingAmount(rs.getFloat("pending_amt"));
		dto.setLastUpdate(rs.getString("last_update"));
		// The full name joins first, middle and last name with single spaces.
		dto.setEmployeeName(rs.getString("first_name") +" "+rs.getString("middle_name")+" "+rs.getString("last_name"));
		// employeeId is carried on the dto and bound again by saveEmpReleasePaymentById.
		dto.setEmployeeId(rs.getInt("employee_id"));
		
		return dto;
	}
});

	}


	//map of bank id to bank name
	@Override
	public Map<Integer, String> bankTypePermission(EmployeeClaimDto dto) {
		    String sql="select id,bank_name from bank";
		    // The ResultSetExtractor walks all rows itself and builds an id-to-name map. An empty
		    // bank table gives an empty map, and a repeated id keeps the last name read.
		    Map<Integer, String> map=this. jdbcTemplate.query(sql, new ResultSetExtractor<Map<Integer,String>>(){
		        @Override
		        public Map<Integer, String> extractData(ResultSet rs) throws SQLException {
		            Map<Integer, String> map=new HashMap<Integer, String>();
		            while(rs.next()) {
		               int id= rs.getInt("id");
		               String bankName=rs.getString("bank_name");
		               map.put(id, bankName);
		            }
		            return map;
		        }
		});
		return map;
	}

	//map of payment type id to payment type name
	@Override
	public Map<Integer, String> paymentTypePermission(EmployeeClaimDto dto) throws Exception {
		String sql="select id,payment_type_name from payment_type";
	    // Builds the payment type id-to-name map the same way as the bank map.
	    Map<Integer, String> map=this. jdbcTemplate.query(sql, new ResultSetExtractor<Map<Integer, String>>(){
	        @Override
	        public Map<Integer, String> extractData(ResultSet rs) throws SQLException {
	            Map<Integer, String> map=new HashMap<Integer, String>();
	            while(rs.next()) {
	               int id= rs.getInt("id");
	               String paymentTypeName=rs.getString("payment_type_name");
	               map.put(id, paymentTypeName);
	            }
	            return map;
	        }
	});
	return map;
	}

	//insert employee release claim amount
	@Override
	public int saveEmpReleasePaymentById(final EmployeeClaimDto dto) throws Exception {
		System.out.println("Date=="+dto.getChequeDate());
		System.out.println("BAnk iD="+dto.getBankTypeId());
		// Records one payment release against application dto.id, with payment type, amount, bank
		// and cheque details. The application row is not changed here;
		// updateEmployeeClaimPendingAmount lowers its pending_amt separately.
		final String sql="INSERT INTO `claim_emp_release_amount`(`claim_emp_application_id`, `payment_date`, `comment`, "
		+"`payment_type_id`, `release_amt`, `bank_id`, `cheque_no`, `cheque_date`, `employee_id`, `branch_office_id`,"
		+" `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("SQL::: INSERT INTO `claim_emp_release_amount`(`claim_emp_application_id`, `payment_date`, `comment`, "
				+"`payment_type_id`, `release_amt`, `bank_id`, `cheque_no`, `cheque_date`, `employee_id`, `branch_office_id`,"
				+" `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// dto.id is the application id at this point, not the id of the new release row.
				ps.setInt(1, dto.getId());//employee claim application id
				ps.setString(2, dto.getPaymentDate());
				ps.setString(3, dto.getComment());
				ps.setInt(4, dto.getPaymentTypeId());//payment type id
				ps.setFloat(5, dto.getReleaseAmount());
				ps.setInt(6, dto.getBankTypeId());
				ps.setString(7, dto.getChequeNo());
				ps.setString(8, dto.getChequeDate());
				ps.setInt(9, dto.getEmployeeId());
				ps.setInt(10, dto.getBranchOfficeId());
				ps.setInt(11, dto.getCreatedBy());
				ps.setString(12,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(13,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		};
		return jdbcTemplate.update(ps);
	}
	
	//update employee claim pending amount
	@Override
	public int updateEmployeeClaimPendingAmount(final EmployeeClaimDto dto) throws Exception {
	
		// The dto receives the full timestamp, while the statement below stores its own date-only
		// value.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql="update claim_emp_application set  pending_amt=?, last_update=?  where id=?";
		PreparedStatementCreator ps=new PreparedStatementCreator() {
			
			@Override
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// The new pending amount is computed in Java from the dto, not from the stored
				// column: pendingAmount 500 and releaseAmount 200 store 300. The dto must
				// therefore hold the current pending amount, for example as loaded by
				// releaseEmpPaymentById. A release larger than the pending amount stores a
				// negative value.
				ps.setFloat(1, dto.getPendingAmount() - dto.getReleaseAmount());
				// last_update is stored here in the date-only pattern yyyy:MM:dd.
				ps.setString(2,AppsDate.getToday("yyyy:MM:dd"));
				ps.setInt(3,dto.getId());
				return ps;
			}
		};
		
		return jdbcTemplate.update(ps);
		
	}

	//find applications that use the given claim designation
	@Override
	public List<EmployeeClaimDto> checkClaimAssigned(EmployeeClaimDto dto) throws Exception {
		// Lists the applications that reference claim_designation row dto.id. An empty list means
		// no application uses it.
		String sql = " select id from claim_emp_application where claim_designation_id=? ";
		System.out.println("sql::"+sql);
		return this.jdbcTemplate.query(sql,new Object[] {dto.getId()},new RowMapper<EmployeeClaimDto>() {
			@Override
			public EmployeeClaimDto mapRow(ResultSet rs, int row) throws SQLException {
				EmployeeClaimDto dto=new EmployeeClaimDto();	
				// The application id is placed in claimDesignationId of each result DTO.
				dto.setClaimDesignationId(rs.getInt("id"));
				return dto;	
			}
		});

	}

	// check current claim status and claim message 
	@Override
	public EmployeeClaimDto checkCurrentMessage(final EmployeeClaimDto dto) throws Exception {
		// Reads the stored message and claim status for the ids in claimStatusIds, using the same
		// comma-separated IN list as updateMultipleClmStatus.
		final String sql1="select message,claim_status,id from claim_emp_application where id IN ("+dto.getClaimStatusIds()+") ";
		
		// queryForObject needs exactly one row, so this succeeds only when the list names one
		// existing application. Several matching ids, or none, make Spring throw.
		return jdbcTemplate.queryForObject(sql1,new Object[] {},new RowMapper<EmployeeClaimDto>() {
			@Override
			public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				
				// Values go into the current_ fields of the caller's dto, so its own message and
				// claimStatusId are left as the caller set them.
				dto.setCurrent_message(rs.getString("message"));
				dto.setCurrent_claim_status(rs.getInt("claim_status"));
				return dto;
			}
		});

	}

	//report employee approval claim amount list
	@Override
	public List<EmployeeClaimDto> employeeApprovalReportClaim(EmployeeClaimDto dto, int from, int to) {
		String order="";
		// Report of approved applications (claim_status 1) in the branch. It offers the name,
		// reference code, department, location and payment date filters, but not the id fallbacks
		// of the list screens.
		String where=" where cea.branch_office_id = "+dto.getBranchOfficeId()+" and cea.claim_status=1";

		SQLQuery sqlQuery=new SQLQuery();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order=" ORDER BY cea.id DESC";
		}
		
		String [] name=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[] {""};
		
     // Name search works as in the lists: the first and last words filter first and last names,
     // and a single word matches either. It resets the offset to 0.
     if(dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
		from=0;
		if(name.length > 1) {
					where=sqlQuery.where(where," e.first_name LIKE  '"+name[0]+"%' AND  e.last_name LIKE  '"+name[name.length - 1]+"%' ");
				}
		else {
					where=sqlQuery.where(where," e.first_name LIKE  '"+dto.getEmployeeName().trim()+"%' OR  e.last_name LIKE  '"+dto.getEmployeeName().trim()+"%' ");
				}
	}
	     
	    if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
	    	from=0;
	    	where=sqlQuery.where(where," e.employee_id LIKE  '"+dto.getEmployeeRefId().trim()+"%' ");
	    }
	     
	    if(dto.getDepartmnetName() != null && !dto.getDepartmnetName().trim().equals("")) {
			where=sqlQuery.where(where," d1.department_name LIKE  '"+dto.getDepartmnetName().trim()+"%' ");
		}
	    if(dto.getLocationName() != null) {
			where=sqlQuery.where(where," bo.location_name LIKE  '"+dto.getLocationName().trim()+"%' ");
		}

	    if(dto.getPaymentDate() != null ) {
			where=sqlQuery.where(where," cea.payment_date LIKE  '"+dto.getPaymentDate()+"%' ");
		}
	 
		// e.id is selected next to cea.id and both carry the label id. JDBC returns the first
		// matching column for getInt("id"), which is cea.id.
		String sql=" select  cea.id,  cea.claim_amt, cea.payment_date,  cea.upload_file,  "+
				   "cea.description,  cea.request_application_id,  cea.claim_designation_id,  "+
				   "cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  "+
				   "cea.created_by,  cd.claim_id, c.claim_name, e.id,  e.employee_id,  e.first_name,  "+
				   "e.last_name,  cea.created_date,  cea.last_update,  cea.claim_status,  cea.payment_status,  "+
				   "d1.department_name, bo.location_name from claim_emp_application as cea  "+
				   "inner join claim_designation as cd on cea.claim_designation_id= cd.id "+
				   "INNER JOIN claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id  "+ 
				   "inner JOIN department d1 on cea.department_id=d1.id  inner JOIN branch_office bo on cea.branch_office_id = bo.id "+
				   	where+order+" LIMIT "+from +" ,"+ to;
		System.out.println("approve claim search= "+sql);
		
		// The total uses the same joins and WHERE, so it counts only approved applications that
		// pass the filters.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim_emp_application as cea "+
				   "inner join  claim_designation as cd on cea.claim_designation_id= cd.id  "+ 
				   "inner JOIN  claim c ON c.id=cd.claim_id  INNER JOIN employee as e on e.id=cea.employee_id"+ 
				   "  inner JOIN  department d1 on cea.department_id=d1.id  "+
			       "inner JOIN  branch_office bo ON cea.branch_office_id = bo.id "+
			       where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setClaimAmt(rs.getFloat("claim_amt"));
			dto.setPaymentDate(rs.getString("payment_date"));
			dto.setUploadFile(rs.getString("upload_file"));
			dto.setDescription(rs.getString("description"));
			dto.setRequestApplicationId(rs.getString("request_application_id"));
			dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			dto.setDesignationId(rs.getInt("claim_designation_id"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			dto.setDepartmnetName(rs.getString("department_name"));
			dto.setLocationName(rs.getString("location_name"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setClaimId(rs.getInt("claim_id"));
			// Three spaces separate first and last name, as in the other list mappers.
			dto.setEmployeeName(rs.getString("first_name")+"   "+rs.getString("last_name"));
		

			if(rs.getInt("cea.claim_status")==0) {
			   dto.setClaimStatus("Pending");
			}
			if(rs.getInt("cea.claim_status")==1) {
			   dto.setClaimStatus("Approve");
			}
			if(rs.getInt("cea.claim_status")==2) {
			   dto.setClaimStatus("Hold");
			}
			if(rs.getInt("cea.claim_status")==3) {
				dto.setClaimStatus("Rejected");
			}
			
			if(rs.getInt("cea.payment_status")==0) {
			   dto.setPaymentStatus("Pending");
			}
			if(rs.getInt("cea.payment_status")==1) {
			   dto.setPaymentStatus("Approve");
			}
			return dto;
		}

	});
	
	}
	

	//report claim balance amount of employee
	@Override
	public List<EmployeeClaimDto> claimEmployeeBalanceReportClaim(EmployeeClaimDto dto, int from, int to) {
		
		String order="";
		// Balance report over approved applications in the branch, with pending_amt showing what
		// is still unpaid. It filters by payment status, where -1 means any.
		String where=" where cea.branch_office_id = "+dto.getBranchOfficeId()+" and claim_status=1";

		SQLQuery sqlQuery=new SQLQuery();

		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
			if(dto.getSord().equalsIgnoreCase("desc")) {
				order=" ORDER BY "+dto.getSidx()+ " DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				order=" ORDER BY "+dto.getSidx()+" ASC ";
			}
		}else {
			order=" ORDER BY cea.id DESC";
		}
		
		String [] name=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[] {""};
	     
	     // Same name handling as the other reports; the name search resets the offset to 0.
	     if(dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from=0;
			if(name.length > 1) {
				where=sqlQuery.where(where," e.first_name LIKE  '"+name[0]+"%' AND  e.last_name LIKE  '"+name[name.length - 1]+"%' ");
			}
			else {
				where=sqlQuery.where(where," e.first_name LIKE  '"+dto.getEmployeeName().trim()+"%' OR  e.last_name LIKE  '"+dto.getEmployeeName().trim()+"%' ");
			}
		}
		     
		    if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
		    	from=0;
		    	where=sqlQuery.where(where," e.employee_id LIKE  '"+dto.getEmployeeRefId().trim()+"%' ");
		    }
		     
		    if(dto.getDepartmnetName() != null && !dto.getDepartmnetName().trim().equals("")) {
				where=sqlQuery.where(where," d1.department_name LIKE  '"+dto.getDepartmnetName().trim()+"%' ");
			}
		    if(dto.getLocationName() != null) {
				where=sqlQuery.where(where," bo.location_name LIKE  '"+dto.getLocationName().trim()+"%' ");
			}

		    if(dto.getPaymentDate() != null) {
				where=sqlQuery.where(where," cea.payment_date LIKE  '"+dto.getPaymentDate()+"%' ");
			}
		    
		    // A non-negative paymentStatusId is matched as a text prefix, as in
		    // selectEmpPaymentlListClaim.
		    if(dto.getPaymentStatusId() != -1) {
				where=sqlQuery.where(where," cea.payment_status LIKE  '"+dto.getPaymentStatusId()+"%' ");
			}
	 
		String sql="select  cea.id, cea.claim_amt, cea.payment_date,  cea.upload_file,  cea.description,  cea.request_application_id,  cea.claim_designation_id,  "
		+"cea.claim_designation_id,  cea.department_id,  cea.branch_office_id,  cea.created_by,  cd.claim_id, c.claim_name, cea.pending_amt, cea.created_date, "
		+" e.first_name,  e.last_name,  cea.last_update,  cea.claim_status,  cea.payment_status,  d1.department_name, bo.location_name " 
		+"from claim_emp_application as cea inner join claim_designation as cd on cea.claim_designation_id= cd.id "
		+ "INNER JOIN claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id  inner JOIN department d1 on cea.department_id=d1.id "
		+" inner JOIN branch_office bo on cea.branch_office_id = bo.id "
			+	where+order+" LIMIT "+from +" ,"+ to;
		System.out.println(" "+sql);
		
		// The total uses the same joins and WHERE, so it counts only approved applications that
		// pass the filters.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  claim_emp_application as cea "
		+"inner join  claim_designation as cd on cea.claim_designation_id= cd.id "
		+" inner JOIN  claim c ON c.id=cd.claim_id INNER JOIN employee as e on e.id=cea.employee_id"
		+"  inner JOIN  department d1 on cea.department_id=d1.id "
		+"inner JOIN  branch_office bo ON cea.branch_office_id = bo.id "+where));
		
		return this.jdbcTemplate.query(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {

		@Override
		public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			EmployeeClaimDto dto=new EmployeeClaimDto();

			dto.setId(rs.getInt("id"));
			dto.setClaimAmt(rs.getFloat("claim_amt"));
			dto.setPaymentDate(rs.getString("payment_date"));
			dto.setUploadFile(rs.getString("upload_file"));
			dto.setDescription(rs.getString("description"));
			dto.setRequestApplicationId(rs.getString("request_application_id"));
			dto.setClaimDesignationId(rs.getInt("claim_designation_id"));
			dto.setBranchOfficeId(rs.getInt("branch_office_id"));
			dto.setDesignationId(rs.getInt("claim_designation_id"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setCreatedBy(rs.getInt("created_by"));
			dto.setDepartmnetName(rs.getString("department_name"));
			dto.setLocationName(rs.getString("location_name"));
			dto.setClaimName(rs.getString("claim_name"));
			dto.setClaimId(rs.getInt("claim_id"));
			// pending_amt reflects every release subtracted by updateEmployeeClaimPendingAmount.
			dto.setPendingAmount(rs.getFloat("pending_amt"));
			dto.setEmployeeName(rs.getString("first_name")+"   "+rs.getString("last_name"));
			
			if(rs.getInt("cea.claim_status")==0) {
			   dto.setClaimStatus("Pending");
			}
			if(rs.getInt("cea.claim_status")==1) {
			   dto.setClaimStatus("Approve");
			}
			if(rs.getInt("cea.claim_status")==2) {
			   dto.setClaimStatus("Hold");
			}
			if(rs.getInt("cea.claim_status")==3) {
				dto.setClaimStatus("Rejected");
			}
			
			
			if(rs.getInt("cea.payment_status")==0) {
			   dto.setPaymentStatus("Pending");
			}
			if(rs.getInt("cea.payment_status")==1) {
			   dto.setPaymentStatus("Approve");
			}
			return dto;
		}

	});
	
	}

	//fetch claim status and payment status of an application
	@Override
	public EmployeeClaimDto checkClaimApplicationUpdationAuthorty(EmployeeClaimDto dto) throws Exception {
		// Reads the claim and payment status codes of application dto.id. These are the codes that
		// decide, for example, whether empApplicationClaimDelete will remove the row.
		final String sql=" select claim_status,payment_status from claim_emp_application where id="+dto.getId()+" ";
		System.out.println("check claim autorty="+sql);
		// The codes go into the caller's dto, and that dto is returned. A missing id makes
		// queryForObject throw.
		return jdbcTemplate.queryForObject(sql,new Object[] {},new RowMapper<EmployeeClaimDto>() {
			@Override
			public EmployeeClaimDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				
				dto.setClaimStatusId(rs.getInt("claim_status"));
				dto.setPaymentStatusId(rs.getInt("payment_status"));
				return dto;
			}
		});
		

	}

}
