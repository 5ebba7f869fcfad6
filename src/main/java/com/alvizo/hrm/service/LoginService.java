/*
 * Declares login, session and password operations over a LoginDto. userAuthentication, logout and
 * showHideTodaySessionLogoutLogin also take a Map of session attributes, so implementations can
 * read or write the caller's session state through it.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.LoginDto;

import java.util.Map;

public interface LoginService {
	public boolean userAuthentication(LoginDto loginDto,Map<String, Object> sessionMap);
	public void logout(Map<String, Object> sessionMap);
	/**
	 * Returns an int rather than a boolean, so the caller receives a numeric result whose meaning
	 * the implementation defines.
	 */
	public int saveUserLogin(LoginDto loginDto);
	public boolean todaySesssionSignOutLogin(LoginDto loginDto);
	public boolean getLastLoginDetail(LoginDto loginDto);
	public boolean updateEmployeeLoginPassword(LoginDto loginDto);
	public boolean getCurrentEmployeeLoginPassword(LoginDto loginDto);
	public boolean sendRepasswordEmail(LoginDto loginDto);
	public boolean setNewPassword(LoginDto loginDto,String text);
	/**
	 * Like saveUserLogin, returns an int instead of a flag, leaving its meaning to the
	 * implementation.
	 */
	public int changePassword(LoginDto loginDto);
	public boolean showHideTodaySessionLogoutLogin(LoginDto loginDto,Map<String, Object> sessionMap);
	public boolean checkFirstOrganization(LoginDto loginDto);
	public boolean checkEmployeeHRMLogin(LoginDto loginDto);
	public void getSecurityQuestion(LoginDto loginDto);
	public boolean checkSecurityQueLogin(LoginDto loginDto);
	public boolean resetForgotPasswordLogin(LoginDto loginDto);
	public boolean checkFirstBranchOffice(LoginDto loginDto);
	public boolean checkFirstEmployee(LoginDto loginDto);
}
