package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.LoginDao;
import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.service.AttendanceService;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.LoginService;
import com.alvizo.hrm.service.SoftwareModuleService;
import com.alvizo.hrm.utils.EmailUtiles;
import com.alvizo.hrm.utils.EncryptUrl;

import java.sql.SQLException;
import java.util.Map;
import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;

public class LoginServiceImpl implements LoginService {
	private LoginDao loginDao;
	private EmployeeService employeeService;
	private SoftwareModuleService softwareModuleService;
	private AttendanceService attendanceService;

	@Autowired
	public void setEmployeeService(EmployeeService employeeService) {
		this.employeeService = employeeService;
	}

	@Autowired
	public void setLoginDao(LoginDao loginDao) {
		this.loginDao = loginDao;
	}

	@Autowired
	public void setSoftwareModuleService(SoftwareModuleService softwareModuleService) {
		this.softwareModuleService = softwareModuleService;
	}

	@Autowired
	public void setAttendanceService(AttendanceService attendanceService) {
		this.attendanceService = attendanceService;
	}

	/**
	 * Start user login service
	 */

	@Override
	public boolean userAuthentication(LoginDto dto, Map<String, Object> session) {
		boolean result = false;
		try {
			System.out.println("loginId==="+dto.getLoginId());
			if (loginDao.isUserAuthentication(dto)) {
				System.out.println("In login service Return" + dto.getId());
				EmployeeDto edto = new EmployeeDto();
				edto.setId(dto.getId());
				edto = employeeService.employeeInformation(edto);
				
				edto.setBranchOfficeMap(employeeService.branchLocationIdByPermission(edto));
				AttendanceDto attendancedto = new AttendanceDto();
				attendancedto.setId(edto.getId());
				attendancedto.setBranchOfficeId(edto.getBranchOfficeId());
				attendanceService.loginAttendanceServiceTime(attendancedto);
				
				

				System.out.println("fgfhdfhdfhdfhdfhdfhgfhfhf");
				System.out.println("fgfhdfhdfhdfhdfhdfhgfhfhf------------------------------------fhfhgfhdfhdf");
				dto.setEmployeedto(edto);
				session.put("SESSION_PROFILE_PICTURE", edto.getProfilePic());
				session.put("SESSION_LOGIN_ID", edto.getId());
				session.put("SESSION_LOGIN_USER_ID", dto.getLoginId());
				session.put("SESSION_LOGIN_ID", edto.getId());
				session.put("SESSION_EMPLOYEE_ID", edto.getEmployeeRefId());
				session.put("SESSION_EMPLOYEE_NAME", edto.getEmployeeName());
				session.put("SESSION_EMPLOYEE_GENDER", edto.getGender());
				session.put("SESSION_USER_TYPE", edto.getUserType());								
				session.put("SESSION_LOCATION", edto.getBranchOfficeId());
				session.put("SESSION_EMPLOYEE_LOCATION", edto.getBranchOfficeId());
				session.put("SESSION_DEPARTMENT_ID", edto.getDepartmentId());
				session.put("SESSION_DESIGNATION_ID", edto.getDesignationId());
				session.put("SESSION_DEPARTMENT_CATEGORY_ID", edto.getDepartmentCategoryId());				
				session.put("SESSION_DESIGNATION_ROLE_ID", edto.getDesignationRoleId());
				session.put("SESSION_DEPARTMENT_CATEGORY_CODE",edto.getDepartmentCategoryCode());
				session.put("SESSION_DESIGNATION_ROLE_CODE", edto.getDesignationRoleCode());
				session.put("SESSION_LOCATION_LIST", edto.getBranchOfficeMap());
				
				
				System.out.println("Employee User Type" + session.get("SESSION_USER_TYPE"));
				System.out.println("Employee Name" + session.get("SESSION_EMPLOYEE_NAME"));
				System.out.println("Employee Self Id " + session.get("SESSION_EMPLOYEE_ID"));
				System.out.println("Employee Location" + session.get("SESSION_LOCATION"));
			
				/******
				 * Update History for Login
				 */
				loginDao.updateLoginHistory(dto);
				result = true;
			} else {
				result = false;
			}
		} catch (Exception ex) {
			System.out.println("Service Exception " + ex);
			ex.printStackTrace();
			return result;
		}
		return result;
	}

	/**
	 * Logout session
	 */

	@Override
	public void logout(Map<String, Object> session) {
		System.out.println("Clear session");
		session.clear();
	}

	/**
	 * Save User login activity
	 */
	@Override
	public int saveUserLogin(LoginDto dto) {
		try {
			return loginDao.saveUserLogin(dto);
		} catch (SQLException ex) {
			ex.printStackTrace();
			return 0;

		}
	}

	@Override
	public boolean todaySesssionSignOutLogin(LoginDto dto) {
		System.out.println("todaySesssionSignOutLogin Service ");
		AttendanceDto attendancedto = new AttendanceDto();
		attendancedto.setCreatedBy(dto.getCreatedBy());
		attendancedto.setBranchOfficeId(dto.getBranchOfficeId());
		boolean valid = false;
		if (attendanceService.logoutAttendanceServiceOutTime(attendancedto)) {
			System.out.println("Out Time Alredy Exist");
		} else {
			dto.setSystemSuccessMeassge("Your today session is finished");
			System.out.println("Out  your Today  session");
		}
		return valid;

	}

	@Override
	public boolean getLastLoginDetail(LoginDto dto) {

		try {
			EmployeeDto edto = new EmployeeDto();
			edto = employeeService.myInformation(edto, dto.getId());
			System.out.println("Employee Name= " + edto.getEmployeeName());
			dto.setEmpName(edto.getEmployeeName());
			dto.setDepName(edto.getDepartmentName());
			dto.setDesName(edto.getDesignationName());
			/**
			 * Without an uploaded picture the path ends with '/', so clear it
			 * to let the default image show
			 */
			String profile = edto.getProfilePic();
			profile.length();
			int index = profile.lastIndexOf("/");
			String sub = profile.substring(0, index + 1);
			if (profile.equals(sub)) {
				dto.setProfilePic("");
			} else {
				dto.setProfilePic(profile);
			}
			dto.setGender(edto.getGender());

			loginDao.getLastLoginDetail(dto);

			return true;
		} catch (Exception ex) {
			System.out.println("Excption" + ex);
			return false;

		}
	}

	@Override
	public boolean updateEmployeeLoginPassword(LoginDto dto) {
		try {
			LoginDto logDto = loginDao.getCurrentEmployeeLoginPassword(dto);
			if (logDto.getOldPassword().equals(dto.getNewPassword())) {
				dto.setSystemErrorMessage("Password is already exist Please re enter new password");
				return false;
			} else {
				if (logDto.getOldPassword().equals(dto.getOldPassword())) {
					System.out.println("in side match");
					if (loginDao.updateEmployeeLoginPassword(dto) > 0) {
						dto.setSystemSuccessMeassge("Password change successfully");
						return true;
					}else{
						dto.setSystemErrorMessage("Error in change password");
						return false;
						
					}
				} else {
					System.out.println("OLD PASSWORD NOT MATCH::   ");
					dto.setSystemErrorMessage("Old password not match");
					return false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

	}

	@Override
	public boolean getCurrentEmployeeLoginPassword(LoginDto dto) {
		return false;
	}

	@Override
	public boolean sendRepasswordEmail(LoginDto dto) {
		boolean result = false;
		try {
			if (loginDao.isEmailOrLoginPresent(dto) != null) {
				int token = loginDao.insertToken(dto.getEmpId());
				String mid = EncryptUrl.encrypt("token=" + token + "&&user=" + dto.getEmpId());
				EmployeeDto edto1 = new EmployeeDto();
				edto1.setEmpId(dto.getEmpId());
				EmployeeDto edto = loginDao.getEmployeeDetail(edto1);
				String massgae = "<style> p{line-height:20px;}</style> <h3>Welcome to Acme HRM</h3>  <p>"
						+ "Dear &nbsp;" + edto.getFirstName() + "&nbsp;" + edto.getLastName() + ",</p>" + "<p>"
						+ "Your official details are below :</p>" + "<p> Employee Id:&nbsp;<a>"
						+ edto.getEmployeeRefId() + "</a></p>" + "<p> Login Id:&nbsp;<a>" + edto.getLoginId()
						+ "</a></p>" + "<p> Email Id:&nbsp;<a>" + dto.getEmailId() + "</a></p>" + "<p> "
						+ "You'll be asked to set a password when you click below link.Password is case sensitive.</p>"
						+ "<p>"
						+ "To change password, click:  <br/>"
						+ "<a href=\'http://localhost:8084/hrm/setForgetPassLogin?hash="+mid+"\'>http://acmesoft.example/demo/hrm/setForgetPassLogin?hash="+mid+"</a>  </p><br/>"
						+ "<p>Once again, welcome to <a href='http://www.acmesoft.example'>http://www.acmesoft.example</a></p><br/>"
						+ "<p style='float:left'>" + "Acme Soft Limited," + "<br/>"
						+ "Unit 12, 3rd Floor, Block A, " + "<br/>" + "Sample Tech Park, Eastside," + "<br/>"
						+ "Sample City, Sample State," + "<br/>" + "Country, pin-000000" + "<br/>"
						+ "Phone: +00-00 00000000" + "<br/>" + "Toll Free: 0000 0000 0000" + "<br/>"
						+ "<a href='http://www.acmesoft.example'>http://www.acmesoft.example</a>" + "</p>"
						+ "<p style='text-align:right;margin-right:300px'> <img src='http://acmesoft.example/images/logo.png' alt='Acme LOGO'/></p>";

				try {
					EmailUtiles.sendMail(dto.getEmailId(), "Forgot password - Acme HRM", massgae);
				} catch (Exception ex) {
					ex.printStackTrace();
					System.out.println("ERROR IN SENDING EMAIL: ");
				}
				result = true;
			} else {
				result = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean setNewPassword(LoginDto dto, String passToken) {

		StringTokenizer st2 = new StringTokenizer(passToken, "&&");
		String tkn = st2.nextElement().toString().replaceAll("token=", "");
		String user = st2.nextElement().toString().replaceAll("user=", "");
		dto.setToken(Long.parseLong(tkn));
		dto.setEmpId(Integer.parseInt(user));
		boolean result = false;
		if (loginDao.isPasswordTokenPresent(dto) > 0) {
			if (dto.getIsDelete() == 1) {
				dto.setMessage("URL NOT FOUND");
				result = false;
			} else {
				result = true;
			}
		} else {
			dto.setMessage("URL NOT FOUND");
			result = false;
		}
		return result;
	}

	@Override
	public int changePassword(LoginDto dto) {
		return loginDao.changePassword(dto);
	}

	@Override
	public boolean showHideTodaySessionLogoutLogin(LoginDto dto, Map<String, Object> session) {
		boolean valid = false;
		
			try {			
			if (attendanceService.showHideTodaySessionLogoutLogin(dto, session)) {
				valid = true;
			}
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println("Exception::::::::" + ex);
		}
		return valid;
	}

	@Override
	public boolean checkFirstOrganization(LoginDto dto) {
		try {
			
			if (loginDao.checkMaxOrganization(dto)<=0) {
				return false;
			} else
				return true;

		}catch (Exception e) {
			
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean checkFirstBranchOffice(LoginDto dto) {
		try {
			if (loginDao.checkMaxBranchOffice(dto)<=0) {
				return false;
			} else
				return true;

		}catch (Exception e) {
			
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean checkFirstEmployee(LoginDto dto) {
		try {
			if (loginDao.checkMaxEmployee(dto)<=0) {
				return false;
			}else
				return true;

		}catch (Exception e) {
			
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean checkEmployeeHRMLogin(LoginDto dto) {
		try {
			
			System.out.println("iiiiiii==="+loginDao.checkMinOrganization(dto));
			if (loginDao.checkMinOrganization(dto)!=1) {
				return false;
			} else
				return true;
		} catch (EmptyResultDataAccessException ex) {
			return false;
		}	catch (Exception e) {
			
			e.printStackTrace();
			return false;
		}		
	}

	@Override
	public void getSecurityQuestion(LoginDto dto) {
		try {
			dto = loginDao.getSecurityQuestion(dto);
		} catch (Exception e) {
			
			e.printStackTrace();
		}		
	}

	@Override
	public boolean checkSecurityQueLogin(LoginDto dto) {
		boolean result = false;
		try {
			int i=0;
			i = loginDao.checkSecurityQueLogin(dto);
			
			if (i<=0) {
				return false;
			} else
				return true;
		} catch (EmptyResultDataAccessException ex) {
			return false;
		}	catch (Exception e) {
			
			e.printStackTrace();
			return false ;
		}		
	}

	@Override
	public boolean resetForgotPasswordLogin(LoginDto dto) {
		
		boolean result = false;
		try {
			int i=loginDao.resetForgotPasswordLogin(dto);
			if (i<=0) {
				return false;
			} else
				return true;
		}catch (Exception e) {
			
			e.printStackTrace();
		}
		return false;		
	}
}
