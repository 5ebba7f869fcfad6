/*
 * Carries sign-in, password-change and session values together with display data for a user, and
 * can embed a whole EmployeeDto. It has only getter/setter pairs, which store each value as given
 * with no checking, trimming or encoding. Which fields are filled depends on the caller. Fields
 * never set stay null, 0 or 0L.
 */
package com.alvizo.hrm.dto;

public class LoginDto extends CommonDto {

	/**
	 * ans1/ans2 and que1/que2 are separate String fields with no pairing logic here, so setting
	 * one leaves its partner untouched.
	 */
	private String ans1;
	private String ans2;
	private String depName;
	private String desName;
	private String emailId;
	/**
	 * empId is an int while loginEmpId and loginId are Strings, and nothing here converts or
	 * compares them.
	 */
	private int empId;
	/**
	 * Holds a reference to an EmployeeDto. The getter returns that same object, so changes made
	 * through it show up wherever it is shared.
	 */
	private EmployeeDto employeedto;
	private String empName;
	private String gender;
	private int id1;
	private String ip;
	/**
	 * An int flag rather than a boolean, so any integer is accepted; it is 0 when unset.
	 */
	private int isDelete;
	private String loginEmpId;
	private String loginId;
	private String message;
	/**
	 * newPassword, oldPassword and password are three independent Strings, and nothing in this
	 * class compares them.
	 */
	private String newPassword;
	private String oldPassword;
	private String os;
	private String password;
	private String profilePic;
	private String que1;
	private String que2;
	/**
	 * A long, so values past 2147483647 fit; it is 0 until set.
	 */
	private long token;
	private String userName;
	private String webBrowser;

	public String getAns1() {
		return ans1;
	}

	public void setAns1(String ans1) {
		this.ans1 = ans1;
	}

	public String getAns2() {
		return ans2;
	}

	public void setAns2(String ans2) {
		this.ans2 = ans2;
	}

	public String getDepName() {
		return depName;
	}

	public void setDepName(String depName) {
		this.depName = depName;
	}

	public String getDesName() {
		return desName;
	}

	public void setDesName(String desName) {
		this.desName = desName;
	}

	public String getEmailId() {
		return emailId;
	}

	public void setEmailId(String emailId) {
		this.emailId = emailId;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	public EmployeeDto getEmployeedto() {
		return employeedto;
	}

	public void setEmployeedto(EmployeeDto employeedto) {
		this.employeedto = employeedto;
	}

	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public int getId1() {
		return id1;
	}

	public void setId1(int id1) {
		this.id1 = id1;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public String getLoginEmpId() {
		return loginEmpId;
	}

	public void setLoginEmpId(String loginEmpId) {
		this.loginEmpId = loginEmpId;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getQue1() {
		return que1;
	}

	public void setQue1(String que1) {
		this.que1 = que1;
	}

	public String getQue2() {
		return que2;
	}

	public void setQue2(String que2) {
		this.que2 = que2;
	}

	public long getToken() {
		return token;
	}

	public void setToken(long token) {
		this.token = token;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWebBrowser() {
		return webBrowser;
	}

	public void setWebBrowser(String webBrowser) {
		this.webBrowser = webBrowser;
	}
}
