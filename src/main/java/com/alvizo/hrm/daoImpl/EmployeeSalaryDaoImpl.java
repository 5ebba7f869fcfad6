/*
 * Stores and reads employee salary rows through a JdbcTemplate built from the injected DataSource.
 * insertAndUpdateSalary adds an emp_salary row and returns its generated id. updateSalary writes
 * the dto's auto_id into the employee row's emp_salary_id. getEmployeeSalaryList returns one page
 * of an employee's salary rows within a branch and stores the total match count on the dto it is
 * given.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeSalaryDao;
import com.alvizo.hrm.dto.EmployeeSalaryDto;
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

public class EmployeeSalaryDaoImpl implements EmployeeSalaryDao {
	private JdbcTemplate jdbcTemplate;

	
	@Autowired
	public void setDataSource(DataSource dataSource) {
		// Every query method uses this template, so setDataSource must run before any of them;
		// until then jdbcTemplate is null.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}
	
	public int insertAndUpdateSalary(final EmployeeSalaryDto dto) {
		
		System.out.println("CTC:::::::::::::::::::"+dto.getCtc());
		System.out.println("Gross:::::::::::::::::::"+dto.getGross_salary());
		final String sql = "INSERT INTO emp_salary( emp_id, ctc, gross_salary, created_by, branch_office_id, created_date, last_update)  VALUES (?,?,?,?,?,?,?)";

		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				// Naming the id column asks the driver to return the generated key, which
				// keyHolder collects; getKey() then gives the new row's id, and intValue() narrows
				// it to an int.
				PreparedStatement ps = con.prepareStatement(sql, new String[] { "id" });

				ps.setInt(1, dto.getEmployeeId());
				ps.setDouble(2, dto.getCtc());
				ps.setDouble(3, dto.getGross_salary() );
				ps.setInt(4, dto.getCreatedBy());
				ps.setInt(5, dto.getBranchOfficeId());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

				return ps;
			}
		}, keyHolder);

		return keyHolder.getKey().intValue();
	}
	
	public int updateSalary(final EmployeeSalaryDto dto) {
		System.out.println("In update salary daooo");
		// Both the employee id and the branch must match, so a row in another branch is left
		// alone; the return is the affected row count, 0 when nothing matches.
		final String sql = "UPDATE employee SET emp_salary_id=? WHERE id=? AND branch_office_id=?";
		System.out.println("SQL:::"+sql);
		int result = jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql);
				ps.setInt(1, dto.getAuto_id());
				ps.setInt(2, dto.getEmployeeId());
				ps.setInt(3, dto.getBranchOfficeId());
		 System.out.println("PS:::"+ps);		
				return ps;
			}

		});
		System.out.println("Result==="+result);
		return result;
		
	}
public	List<EmployeeSalaryDto> getEmployeeSalaryList(EmployeeSalaryDto dto, int from, int to){
		
	String order = "";
	// the sort column is concatenated into the SQL, so only plain column names are accepted
	if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
		// When sidx is valid, an sord other than asc or desc leaves order empty, so the page has
		// no ORDER BY; sord must be non-null whenever sidx passes the check.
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
	// LIMIT takes offset then row count, so to is a page size, not an end index: from=20, to=10
	// returns the 21st to 30th rows.
	String sql = new StringBuilder("select id,ctc,gross_salary from emp_salary"
			+" where emp_id=? and branch_office_id=?")
			.append(order).append(" LIMIT ").append(from).append(" , ").append(to).toString();
String recordsSql = "select count(*) from emp_salary where emp_id='"+dto.getEmployeeId()+"' and branch_office_id='"+dto.getBranchOfficeId()+"'";
	
	// records is the full count for this employee and branch, unaffected by LIMIT, so a caller can
	// work out the number of pages.
	int records = jdbcTemplate.queryForInt(recordsSql);
	System.out.println("records= "+records);
	dto.setRecords(records);
	
	return jdbcTemplate.query(sql,new Object[]{dto.getEmployeeId(),dto.getBranchOfficeId()}, new RowMapper<EmployeeSalaryDto>() {
	@Override
	public EmployeeSalaryDto mapRow(ResultSet rs, int i) throws SQLException {
		
		// Only ctc and gross_salary are copied into a fresh dto; it shadows the parameter, so the
		// request dto is not touched by the mapper.
		EmployeeSalaryDto dto  = new EmployeeSalaryDto();
		dto.setCtc(rs.getDouble("ctc"));
		dto.setGross_salary(rs.getDouble("gross_salary"));
		System.out.println("CTC:::::"+dto.getCtc()+" Gross ::::::::"+dto.getGross_salary());
	
	return dto; 
	 
  }
});    	
	}
}
