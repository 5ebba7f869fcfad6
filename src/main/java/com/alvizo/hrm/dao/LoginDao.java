/*
 * Declares the login data-access contract as nineteen abstract operations. Eighteen of them take a
 * LoginDto or an EmployeeDto and return a boolean, an int, a DTO or a list of LoginDto, so callers
 * pass fields in and read results out through the same types. Only the first two declare
 * SQLException as a checked exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;

import java.sql.SQLException;
import java.util.List;

public interface LoginDao {

	public boolean isUserAuthentication(LoginDto loginDto)throws SQLException;
	
	public int saveUserLogin(LoginDto loginDto)throws SQLException;

	/**
	 * Declares no checked exception, so an implementing method cannot throw SQLException from here
	 * and must handle or wrap it.
	 */
	public boolean getLastLoginDetail(LoginDto loginDto);

	public int updateEmployeeLoginPassword(LoginDto loginDto);

	public LoginDto getCurrentEmployeeLoginPassword(LoginDto loginDto);

	public LoginDto isEmailOrLoginPresent(LoginDto loginDto);

	/**
	 * The only operation keyed by a bare int instead of a DTO.
	 */
	public int insertToken(int loginId);

	public EmployeeDto getEmployeeDetail(EmployeeDto employeeDto);

	public int isPasswordTokenPresent(LoginDto loginDto);

	public int changePassword(LoginDto loginDto);

	public int updateLoginHistory(LoginDto loginDto);

	public List<LoginDto> getTopLoginHistory(LoginDto loginDto);

	public int checkMaxOrganization(LoginDto loginDto);

	public int checkMinOrganization(LoginDto loginDto);

	public LoginDto getSecurityQuestion(LoginDto loginDto);

	public int checkSecurityQueLogin(LoginDto loginDto);

	public int resetForgotPasswordLogin(LoginDto loginDto);

	public int checkMaxBranchOffice(LoginDto LoginDto);

	public int checkMaxEmployee(LoginDto loginDto);

	

}
