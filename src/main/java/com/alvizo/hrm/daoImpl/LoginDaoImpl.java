/*
 * Handles JDBC data access for login accounts: credential checks, creating and updating login
 * rows, password-reset tokens, security-question lookups, login history and max-id checks on
 * several tables. Every method builds its SQL as a constant and runs it through the one
 * JdbcTemplate that setDataSource creates, so setDataSource must run before any query method. Most
 * lookups copy the fetched columns into the DTO the caller passed and return that same object, so
 * callers read results from their own argument. The boolean checks are decided from DTO fields set
 * inside the row mapper, not from the query's return value.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.LoginDao;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.utils.AppsDate;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class LoginDaoImpl implements LoginDao {

	/**
	 * Null until setDataSource runs; every method below dereferences it.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Each call wraps the injected DataSource in a new JdbcTemplate, replacing the one used by
	 * later calls.
	 */
	@Autowired
	public void setDataSource(DataSource dataLink) {
		this.jdbcTemplate = new JdbcTemplate(dataLink);
	}
	
	
	/**
	 * queryForObject throws when zero rows or more than one row match the trimmed login id and
	 * password among enabled accounts; the catch absorbs that, so the method never fails on a bad
	 * login. A null login id or password throws while the arguments are built, inside the try, and
	 * is absorbed the same way.
	 */
	public boolean isUserAuthentication(final LoginDto dto) throws SQLException {
		boolean valid=false;
		try {
			final String sql="select id,login_id from login where (login_id=? and password=?) AND is_disable=0 ";
			System.out.println("is user authentication sql==="+sql);
			
			jdbcTemplate.queryForObject(sql,new Object[] {dto.getLoginId().trim(),dto.getPassword().trim()},
					new RowMapper<LoginDto>()
					{
						@Override
						public LoginDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							System.out.println("   "+sql);
							// On a match the login row's id and login_id are written into the
							// caller's DTO, which is how the caller gets the id that
							// updateLoginHistory later stores.
							dto.setId(rs.getInt("id"));
							dto.setLoginId(rs.getString("login_id"));
							System.out.println("Login:::: id::::"+dto.getId());
							System.out.println("Login Id::::"+dto.getLoginId());
							return dto;
						}
					});
		} catch (Exception e) {
			System.out.println("  "+e);
			System.out.println("I am in Exception");
		}
		// The result comes from the id the mapper copied in; the object queryForObject returns is
		// discarded.
		if(dto.getId()>0)valid=true;
		return valid;
	}

	/**
	 * Inserts one login row and returns the update count, 1 on success. is_disable is bound to 0,
	 * so the new account passes the is_disable=0 filter in isUserAuthentication.
	 */
	public int saveUserLogin(final LoginDto dto) throws SQLException {
		final String sql="INSERT INTO  `login`(`employee_id`,`user_type`,`login_id`,`password`,`created_by`,"
				+"`create_date`,`last_update`,`is_disable`,`que1`,`ans1`,`que2`,`ans2`)"
				+"VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";
		
		dto.setEmployeeId(1090);
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				ps.setInt(2,2);
				ps.setString(3, dto.getLoginId());
				ps.setString(4, dto.getPassword());
				ps.setInt(5, dto.getCreatedBy());
				// create_date and last_update come from two separate AppsDate calls in the same
				// pattern, so they can differ if the clock moves between them.
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(8, 0);
				ps.setString(9, dto.getQue1());
				ps.setString(10, dto.getAns1());
				ps.setString(11, dto.getQue2());
				ps.setString(12, dto.getAns2());
				
				return ps;
			}
		});
	}
	
	// For checking last update attendance date for login validation
	public boolean getLastLoginDetail(final LoginDto dto) {
		boolean valid=false;
		try {
			// MAX without GROUP BY collapses all of the employee's attendance rows into one row,
			// so queryForObject always gets exactly one row. If the employee has no attendance,
			// attendance_date is NULL and the method returns false.
			final String sql="SELECT id, emp_id, " +
					"MAX(attendance_date)AS attendance_date, " +
					"in_time, out_time, " +
					"create_date, last_update, branch_office_id " +
					"FROM emp_attendance " +
					"WHERE emp_id=?";
			
			jdbcTemplate.queryForObject(sql,new Object[] {dto.getId()},
					new RowMapper<LoginDto>()
					{
						@Override
						public LoginDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							
							dto.setLastUpdate(rs.getString("attendance_date"));
							return dto;
						}
					});
		} catch (Exception e) {
			System.out.println("  "+e);
			valid=false;
		}
		// The result depends only on whether lastUpdate is non-null after the query.
		if(dto.getLastUpdate()!=null)valid=true;
		return valid;
	}
	
	//*** For Change Password
	@Override
	public int updateEmployeeLoginPassword(final LoginDto dto){
		
		// Binds loginEmpId as a string. Every login row with that employee_id is changed, and the
		// returned count is 0 when none match.
		final String sql=" UPDATE login SET  password=?  WHERE employee_id=? ";
		System.out.println("update sql:   "+sql);
		System.out.println("");
		return jdbcTemplate.update(new PreparedStatementCreator() 
		{
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps =connection.prepareStatement(sql);
				ps.setString(1,dto.getNewPassword());
				ps.setString(2, dto.getLoginEmpId());
				return ps;
			}
		});
	}
	@Override
	public LoginDto getCurrentEmployeeLoginPassword(LoginDto dto) {
		String sql=" select id,login_id,password from login"
			+" where employee_id=?";

		System.out.println(" Login SQL::  "+sql);
		// Returns a new DTO with the stored password in oldPassword, not the argument. No login
		// for the employee raises EmptyResultDataAccessException, and several logins raise
		// IncorrectResultSizeDataAccessException.
		return jdbcTemplate.queryForObject(sql,new Object[] {dto.getLoginEmpId()}, new RowMapper<LoginDto>() {
			@Override
			public LoginDto  mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				LoginDto dd=new LoginDto();
				dd.setId(rs.getInt("id"));
				dd.setLoginId(rs.getString("login_id"));
				dd.setOldPassword(rs.getString("password"));
				
				return dd;
			}
		});
		
	}

	
	/**
	 * Fills empId and emailId into the caller's DTO. An unknown email propagates
	 * EmptyResultDataAccessException, because nothing here catches it.
	 */
	public LoginDto isEmailOrLoginPresent(final LoginDto dto){
		
		String sql="select employee_email_id,id from employee where employee_email_id=?";
		jdbcTemplate.queryForObject(sql, new Object[] {dto.getEmailId()},new RowMapper<LoginDto>() {
			public LoginDto mapRow(ResultSet rs, int i) throws SQLException{
				dto.setEmpId(rs.getInt("id"));
				dto.setEmailId(rs.getString("employee_email_id"));
				return dto;
			}});
		
		return dto;
	}
	
	@Override
	public int insertToken(final int empId) {
		final String sql="insert into login_forget_token(emp_id,token,create_date,is_used)"
			+" values(?,?,?,?)";
		// The cast to int keeps the low 32 bits of a random long, so the token can be negative. It
		// is returned so the caller can hand it out and later pass it to isPasswordTokenPresent.
		final int t=(int)new SecureRandom().nextLong();
		KeyHolder keyHolder= new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con)throws SQLException {
				PreparedStatement ps=con.prepareStatement(sql, new String[]{"id"});
				ps.setInt(1, empId);
				ps.setInt(2, t);
				// JDBC binds by index, so setting parameter 4 before 3 has no effect on the
				// statement.
				ps.setInt(4, 0);
				ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return t;
	}
	/**
	 * Copies the employee's names, reference id and login id into the caller's EmployeeDto and
	 * returns it. It throws unless exactly one joined row exists.
	 */
	public EmployeeDto getEmployeeDetail(final EmployeeDto edto){
		String sql=" select first_name,last_name, employee.employee_id, login_id " +
				" from employee INNER JOIN login ON login.employee_id=employee.id "
			+" where employee.id=?";
		jdbcTemplate.queryForObject(sql, new Object[] {edto.getEmpId()},new RowMapper<EmployeeDto>() {
			public EmployeeDto mapRow(ResultSet rs, int i) throws SQLException{
				edto.setFirstName(rs.getString("first_name"));
				edto.setLastName(rs.getString("last_name"));
				edto.setEmployeeRefId(rs.getString("employee.employee_id"));
				edto.setLoginId(rs.getString("login_id"));
				
			return edto;
			}});
		return edto;
	}
	/**
	 * Returns 1 when a token row matches both emp_id and token, otherwise 0. A missing row is
	 * caught as EmptyResultDataAccessException and gives 0. A duplicate match is not caught.
	 */
	@Override
	public int isPasswordTokenPresent(final LoginDto dto) {
		boolean result=false;
		String sql=" select lf.id,lf.emp_id,lf.token,lf.is_used, e.first_name, e.last_name, e.middle_name, e.employee_id "
			+" from login_forget_token lf INNER JOIN employee e ON e.id=lf.emp_id "
			+" where lf.emp_id=? and lf.token=?";
		try {
		jdbcTemplate.queryForObject(sql, new Object[] {dto.getEmpId(),dto.getToken()},new RowMapper<LoginDto>() {
			public LoginDto mapRow(ResultSet rs, int i) throws SQLException{
				dto.setEmpId(rs.getInt("lf.emp_id"));
				dto.setToken(rs.getLong("lf.token"));
				dto.setId1(rs.getInt("lf.id"));
				dto.setEmpName(rs.getString("e.first_name")+" "+rs.getString("e.middle_name")+rs.getString("e.last_name"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				// is_used is exposed to the caller through isDelete; the 1/0 result does not
				// depend on it.
				dto.setIsDelete(rs.getInt("lf.is_used"));
				return dto;
			}});
		} catch (EmptyResultDataAccessException e) {
			return 0;
		}
		// id1 is set from lf.id only when a row was mapped, so a matched row with a positive id
		// yields 1.
		if(dto.getId1()>0)result=true;
		if(result)return 1;
		else return 0;
	}
	@Override
	public int changePassword(final LoginDto dto) {
		final String sql="update login set password=? where employee_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps =connection.prepareStatement(sql);
				ps.setString(1, dto.getPassword());
				ps.setInt(2, dto.getEmpId());
				return ps;
			}
		});
}
	@Override
	public int updateLoginHistory(final LoginDto dto) {
		final String sql=" insert into login_history(login_id,login_time,ip,os,web_browser) "
			+" values(?,?,?,?,?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con)throws SQLException {
				PreparedStatement ps=con.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(3, dto.getIp());
				ps.setString(4, dto.getOs());
				ps.setString(5, dto.getWebBrowser());
				return ps;
			}
		});
	}
		
	@Override
	public List<LoginDto> getTopLoginHistory(LoginDto dto) {
		final String sql="SELECT lh.`id`, lh.`login_id`, lh.`login_time`, lh.`ip`, lh.`os`, lh.`web_browser`, "
							+"e.first_name, e.middle_name, e.last_name, "
							+"(SELECT job_title FROM designation WHERE id=e.designation_id) AS designation "
							+"FROM `login_history` lh "
							+"INNER JOIN login l ON l.id=lh.login_id "
							+"INNER JOIN employee e ON e.id=l.employee_id "
							+"ORDER BY id DESC  LIMIT 0,10";
		return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<LoginDto>() {
			public LoginDto mapRow(ResultSet rs, int rowNum)throws SQLException {
				 LoginDto expDto=new LoginDto();
				 expDto.setId(rs.getInt("id"));
				 // The full name is joined with single spaces into employeeRefId, and login_time
				 // goes into createDate, so callers read them from those fields.
				 expDto.setEmployeeRefId(rs.getString("first_name")+" "+rs.getString("middle_name")+" "+rs.getString("last_name"));
				 expDto.setDesName(rs.getString("designation"));
				 expDto.setCreateDate(rs.getString("login_time"));
				 expDto.setIp(rs.getString("ip"));
				 expDto.setOs(rs.getString("os"));
				 expDto.setWebBrowser(rs.getString("web_browser"));
				return expDto;
			}});
	}
	@Override
	public int checkMaxOrganization(LoginDto dto) {
		final String sql=" select max(id) from organization ";
		return jdbcTemplate.queryForInt(sql);
	}
	@Override
	public int checkMinOrganization(LoginDto dto) {
		String sql=" select id from login where login_id= ? ";
		System.out.println("get Id sql==="+sql);
		return jdbcTemplate.queryForInt(sql, dto.getLoginId());
	}
	
	@Override
	public LoginDto getSecurityQuestion(final LoginDto dto) {
	String sql="select login_id,seq1.que,seq2.que from login as l INNER JOIN security_ques1 as seq1 on seq1.id=l.que1"
				+" INNER JOIN security_ques2 as seq2 on seq2.id=l.que2 where login_id=?";
	System.out.println("check sequirity que sql==="+sql);
		jdbcTemplate.queryForObject(sql, new Object[] {dto.getLoginId()},new RowMapper<LoginDto>() {
			
			@Override
			public LoginDto mapRow(ResultSet rs, int i) throws SQLException{
				dto.setLoginId(rs.getString("login_id"));			
				dto.setQue1(rs.getString("seq1.que"));
				dto.setQue2(rs.getString("seq2.que"));
			
				return dto;
			}
		
		});
		
		return dto;
	}
	@Override
	public int checkSecurityQueLogin(final LoginDto dto) {
		// One correct answer is enough: with ans1 right and ans2 wrong, the OR still matches and
		// the login id is returned. No match throws EmptyResultDataAccessException instead of
		// returning 0.
		String sql=" select id from login where login_id= ? AND (ans1=? OR ans2=?) ";
		System.out.println("checkSecurityQueLogin sql==="+sql);
		return jdbcTemplate.queryForInt(sql, dto.getLoginId(), dto.getAns1(), dto.getAns2());
	}
	@Override
	public int resetForgotPasswordLogin(final LoginDto dto) {
		
		final String sql="update login set password=? where login_id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps =connection.prepareStatement(sql);
				ps.setString(1, dto.getPassword());
				ps.setString(2, dto.getLoginId());
				return ps;
			}
		});
	
	}
	@Override
	public int checkMaxBranchOffice(LoginDto dto) {
		String sql=" select max(id) from branch_office ";
		return jdbcTemplate.queryForInt(sql);
	}
	@Override
	public int checkMaxEmployee(LoginDto dto) {
		String sql=" select max(id) from employee ";
		return jdbcTemplate.queryForInt(sql);
	}
	
}
