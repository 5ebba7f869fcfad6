/*
 * Struts 2 action for the employee screens: creating, listing, viewing, editing and deleting
 * employees, plus their contact addresses, reporting authority, dashboards, alerts and JSON
 * lookups. Through ModelDriven, one EmployeeDto is the form model. Each action method hands it to
 * EmployeeService, which fills it with data and messages, and the method then returns a result
 * name. Session keys carry state between requests: SESSION_LOGIN_ID and SESSION_LOCATION are read
 * throughout. EMP_ID is written by showRecordEmployee or viewReportEmployee and later read by the
 * contact and reporting-authority methods. CURRENT_ID is written by viewRecordEmployee and
 * compared in editRecordEmployee. List methods copy the DTO's paging counts into total and
 * records.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.OrganizationResourcesService;
import com.alvizo.hrm.utils.HrmValidateUtils;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Uses the session map, getRequest, getSession and addFieldError from HRMApplication. Each method
 * returns a result name that the Struts configuration maps to a page or to the "json" result.
 */
public class EmployeeAction extends HRMApplication implements ModelDriven<EmployeeDto> {

	/**
	 * Injected by Spring. setService allows wiring it explicitly instead.
	 */
	@Autowired
	private EmployeeService service;

	/**
	 * The overridden paging accessors read and write this class's own total and records, which the
	 * list methods set from the DTO after the service call.
	 */
	@Override
	public int getTotal() {
		return total;
	}

	@Override
	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public int getRecords() {
		return records;
	}

	@Override
	public void setRecords(int records) {
		this.records = records;
	}

	/**
	 * Created eagerly so getModel always has an instance to seed before request parameters are
	 * applied to it.
	 */
	private EmployeeDto dto = new EmployeeDto();

	/**
	 * Filled by organizationResourcesService in dashboardEmployee and then attached to the model
	 * DTO.
	 */
	private OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

	private LoginDto loginDto = new LoginDto();

	private int records;

	private int total;

	@Autowired
	private OrganizationResourcesService organizationResourcesService;

	public void setDto(EmployeeDto dto) {
		this.dto = dto;
	}

	public EmployeeDto getDto() {
		return dto;
	}

	public void setService(EmployeeService service) {
		this.service = service;
	}

	/**
	 * Struts calls this before the default stack applies request parameters, so these session
	 * values are defaults that submitted fields of the same name overwrite.
	 */
	@Override
	public EmployeeDto getModel() {

		// parseInt on toString throws NullPointerException if the key is absent and
		// NumberFormatException if the value is not numeric. Every handler on this action
		// therefore needs a logged-in session with both keys set.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}

	public String viewEmployee() {
		System.out.println("dto.getCreatedBy():::::" + dto.getCreatedBy());
		return "viewEmployee";
	}

	/**
	 * createdBy holds the logged-in id from getModel, so the service loads that user's
	 * organization information.
	 */
	public String dashboardEmployee() {
		System.out.println("  In dashboardEmployee ");
		organizationResourceDto.setCreatedBy(dto.getCreatedBy());
		organizationResourcesService.getEmployeeInformation(organizationResourceDto);
		dto.setOrganizationResourceDto(organizationResourceDto);
		System.out.println("  " + dto.getOrganizationResourceDto().getCreateDate());
		return "dashboardEmployee";
	}

	public String createEmployee() {
		service.createEmployee(dto);
		return "createEmployee";
	}

	public String createNewEmployee() {
		service.createEmployee(dto);
		return "createNewEmployee";
	}

	/**
	 * Saves a new employee and chooses the next page from the validation result and the pressed
	 * button.
	 */
	public String saveEmployee() {
		// Runs first, so a denied request creates no directory and adds no field errors. The
		// Tomcat base directory is passed to the service as a system property.
		if (!service.getEmployeeCreationPermission(dto, System.getProperty("catalina.base"))) {
			return "employeeCreateDenied";
		}
		System.out.println("saveEmployee btn " + dto.getSubmitBtn());
		String filePath = "";

		// The profile picture folder sits under the web application's real root, and both paths go
		// into the DTO for the service.
		filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath + "/profile_picture";
		File filePer = new File(expFilePath);
		// mkdirs creates any missing parent folders and simply returns false when the folder
		// exists, so repeat saves are harmless.
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		dto.setRootDirPath(filePath);
		// Runs before validation, so the redisplayed form on a validation failure also gets
		// whatever this call puts into the DTO.
		service.createEmployee(dto);
		// createEmployeeValidate returns true on errors, so the negation means the input passed.
		if (!this.createEmployeeValidate()) {
			// Restores the logged-in id in case a request parameter overwrote the value getModel
			// set.
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			// Both branches save the same way and differ only in the result name. "Save" in any
			// letter case goes to saveEmployee, any other button to newEmployee, and a null button
			// throws.
			if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				boolean result = service.saveEmployee(dto, getRequest());
				if (result) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveEmployee";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "noEmployee";
				}
			} else {
				boolean result = service.saveEmployee(dto, getRequest());
				if (result) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "newEmployee";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "noEmployee";
				}
			}

		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createEmployee";
		}
	}

	/**
	 * Same save flow as saveEmployee, without the permission check. Both buttons lead to
	 * saveNewEmployee on success, and a validation failure returns createNewEmployee.
	 */
	public String saveNewOrgEmployee() {

		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath + "/profile_picture";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		dto.setRootDirPath(filePath);

		loginDto.setLoginId(dto.getLoginId());
		loginDto.setPassword(dto.getPassword());

		String loginId = dto.getLoginId();

		System.out.println("lid=" + loginId);
		service.createEmployee(dto);
		if (!createEmployeeValidate()) {

			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));

			if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				boolean result = service.saveEmployee(dto, getRequest());
				if (result) {

					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveNewEmployee";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "noEmployee";
				}
			} else {
				boolean result = service.saveEmployee(dto, getRequest());
				if (result) {

					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveNewEmployee";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "noEmployee";
				}
			}

		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createNewEmployee";
		}
	}

	/**
	 * Reading the branch from the session again discards any branchOfficeId the request supplied
	 * after getModel, so the list stays on the session location.
	 */
	public String selectListEmployee() {
		System.out.println("we are in action");
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.selectListEmployee(dto);
		// Copied to the action's fields so the list result can serialize the paging counts.
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectListEmployee";

	}

	public String selectListPayrollEmployee() {

		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.selectListPayrollEmployee(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectListPayrollEmployee";

	}

	public String selectListEditPayrollEmployee() {

		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.selectPayrollEditEmployeeList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";

	}

	/**
	 * The service's boolean picks which DTO message goes into the session for the next page.
	 */
	public String deleteEmployee() {
		System.out.println(" " + dto.getId());
		boolean result = service.deleteEmployee(dto);
		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteEmployee";

	}

	/**
	 * CURRENT_ID records whose record was viewed. editRecordEmployee compares it with the login id
	 * to decide whether to refresh the displayed name.
	 */
	public String viewRecordEmployee() {

		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		service.nationalityMapEmployee(dto);
		service.viewRecordEmployee(dto, session);
		session.put("GENDER", dto.getGender());
		session.put("CURRENT_ID", dto.getId());
		System.out.println("Gender of session" + session.get("GENDER"));
		return "viewRecordEmployee";

	}

	/**
	 * Shows the employee selected by the request's id and makes it the current employee for later
	 * pages.
	 */
	public String showRecordEmployee() {
		System.out.println("showRecordEmployee=========view Record");
		System.out.println(" " + dto.getId());
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		// EMP_ID must be set here, or in viewReportEmployee, before any contact or
		// reporting-authority handler runs. Those handlers parse it, and they throw if it is
		// absent.
		session.put("EMP_ID", dto.getId());
		service.viewRecordEmployee(dto, session);
		session.put("EMP_GENDER", dto.getGender());
		service.searchNationalityByEmpId(dto);
		System.out.println(dto.getNationality() + "  " + dto.getNationalityId());
		// Code, full name and id of the shown employee are kept in the session for later pages.
		session.put("SESSION_CURRENT_EMPLOYEE_ID", dto.getEmployeeRefId());
		session.put("SESSION_CURRENT_EMPLOYEE_NAME", dto.getFirstName() + " " + dto.getLastName());
		session.put("SESSION_CURRENT_EMPLOYEE_LOGIN_ID", dto.getId());
		System.out.println("profile pic" + dto.getProfilePic());
		return "showRecordEmployee";

	}

	/**
	 * Like showRecordEmployee, but stores only EMP_ID and leaves the gender and current-employee
	 * keys unchanged.
	 */
	public String viewReportEmployee() {
		System.out.println("showRecordEmployee=========view Record");
		System.out.println(" " + dto.getId());
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		session.put("EMP_ID", dto.getId());
		service.viewRecordEmployee(dto, session);
		service.searchNationalityByEmpId(dto);
		System.out.println(dto.getNationality() + "  " + dto.getNationalityId());
		return "viewReportEmployee";

	}

	/**
	 * Updates an employee record with the same profile picture paths as saveEmployee.
	 */
	public String editRecordEmployee() {

		System.out.println("in editRecordEmployee");
		System.out.println(" " + dto.getId());
		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath + "/profile_picture";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		dto.setRootDirPath(filePath);
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		// The edit goes ahead only when this check returns true. When it returns false, the DTO's
		// error message is shown.
		if (service.isEmployeeEmailAllreadyExist(dto)) {
			boolean result1 = service.editRecordEmployee(dto, getRequest());
			if (result1) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				System.out.println("Current_ID:::::" + session.get("CURRENT_ID"));
				System.out.println("Session_Login_id:::::" + session.get("SESSION_LOGIN_ID"));
				// String.valueOf turns a missing CURRENT_ID into "null", which never matches. With
				// CURRENT_ID 42 and login id 42, the user edited their own record, so the
				// session's display name is updated.
				if (String.valueOf(session.get("CURRENT_ID")).equals(session.get("SESSION_LOGIN_ID").toString())) {
					System.out.println("in name checking");
					session.put("SESSION_EMPLOYEE_NAME", dto.getFirstName() + " " + dto.getLastName());
				}
			} else {
				System.out.println("Image Not Inserted");
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		} else {
			System.out.println("IN email Already Exists");
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}

		return "editRecordEmployee";

	}

	// Returns true when any field error was added.
	private boolean createEmployeeValidate() {
		// Every check runs rather than stopping at the first failure, so one submit reports all
		// field errors together.
		boolean check = false;
		if (dto.getFirstName() != null && dto.getFirstName().trim().length() != 0) {
			if (dto.getFirstName() != null && !(HrmValidateUtils.onlyCharacterData(dto.getFirstName()))) {
				addFieldError("firstName", "First Name should be character value");
				check = true;
			}
		} else {
			addFieldError("firstName", "The Employee First name is required");
			check = true;
		}
		if (dto.getLastName() != null && dto.getLastName().trim().length() != 0) {
			if (dto.getLastName() != null && !(HrmValidateUtils.onlyCharacterData(dto.getLastName()))) {
				addFieldError("lastName", "Last Name should be character value");
				check = true;
			}
		} else {
			addFieldError("lastName", "The Employee Last name is required");
			check = true;
		}
		if (dto.getLoginId() == null || dto.getLoginId().trim().length() == 0) {
			addFieldError("loginId", "The User Name is required");
			check = true;
		}
		if (dto.getPassword() == null || dto.getPassword().trim().length() == 0) {
			addFieldError("password", "The Password   is required");
			check = true;
		}
		if (dto.getConformPassword() == null || dto.getConformPassword().trim().length() == 0) {
			addFieldError("conformPassword", "The Conform Password  is required");
			check = true;
		}
		// Department and designation each need both a non-blank name and a positive id. A typed
		// name without a selected id, such as id 0, still fails.
		if (dto.getDepartmentName() == null || dto.getDepartmentName().trim().length() == 0
				|| dto.getDepartmentId() <= 0) {
			addFieldError("departmentName", "The Department Name is required");
			check = true;
		}
		if (dto.getDesignationName() == null || dto.getDesignationName().trim().length() == 0
				|| dto.getDesignationId() <= 0) {
			addFieldError("designationName", "The Designation Name is required");
			check = true;
		}
		// Employee type is checked by id alone, and its error is attached to the employeeId field
		// key.
		if (dto.getEmployeeTypeId() <= 0) {
			addFieldError("employeeId", "The Employee Type is required");
			check = true;
		}
		return check;
	}

	/**
	 * A positive EMP_ID with an existing contact returns contactAlreadyExist; without one it opens
	 * the form. A non-positive id also returns contactAlreadyExist.
	 */
	public String createContactEmployee() {
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));
		System.out.println("createContactEmployee::::::::::::::: " + dto.getEmpId());
		if (dto.getEmpId() > 0) {
			System.out.println("In side Create Contact Method>>>>>>>>>>>>>>>>");
			boolean result = service.showContactEmployee(dto);
			if (result) {
				System.out.println("Contact Already Exist...");
				return "contactAlreadyExist";
			} else {
				System.out.println("Save new Contact");
				return "createContactEmployee";
			}

		} else {
			return "contactAlreadyExist";
		}

	}

	/**
	 * Saves only when no contact exists yet for the employee in EMP_ID, so each employee gets at
	 * most one contact through this path.
	 */
	public String saveContactEmployee() {

		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));
		System.out.println("saveContactEmployee" + dto.getEmpId());
		if (dto.getEmpId() > 0) {

			System.out.println("In side Create Contact Method>>>>>>>>>>>>>>>>");
			// The service's boolean is read as "a contact already exists".
			boolean result = service.showContactEmployee(dto);
			if (result) {
				System.out.println("Contact Already Exist...");
				getSession().put("SESSION_ERROR_MESSAGE", "Now You Can Not Add Contact Detail Again");
				return "contactAlreadyExist";
			} else {
				System.out.println("Save new Contact");
				boolean result2 = service.saveContactEmployee(dto);
				if (result2) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "successfullyInsertContactEmployee";
				} else {

					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "errorToInsertContactEmployee";
				}

			}

		} else {
			// A non-positive EMP_ID goes back to the contact form without saving.
			return "createContactEmployee";
		}
	}

	/**
	 * Lists contacts for the employee in EMP_ID and copies the paging counts for the result.
	 */
	public String contactListEmployee() {
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));
		service.contactListEmployee(dto);

		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "contactListEmployee";
	}

	public String deleteContactEmployee() {
		System.out.println(" In delete method" + dto.getId());
		service.deleteContactEmployee(dto);

		return "deleteContactEmployee";
	}

	public String showContactEmployee() {

		System.out.println(" In delete method" + dto.getEmpId());
		service.showContactEmployee(dto);
		return "showContactEmployee";
	}

	public String updateCorrespondenceEmployee() {
		System.out.println(" In delete method" + dto.getId());
		boolean result = service.updateCorrespondenceEmployee(dto);
		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}

		return "updateContactEmployee";
	}

	/**
	 * Updates the permanent address only when isValidContactDetail added no field error. Otherwise
	 * it returns to the form with the errors.
	 */
	public String updatePermanentEmployee() {
		System.out.println(" In delete method" + dto.getId());
		if (!this.isValidContactDetail()) {

			boolean result = service.updatePermanentEmployee(dto);
			if (result) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}

			return "updateContactEmployee";
		} else {
			return "returnToUpdatePermanentCont";
		}

	}

	// Returns true when any field error was added.
	private boolean isValidContactDetail() {
		// Mobile, phone, address and zip must be non-blank after trimming. Country, state and city
		// ids must be positive.
		boolean valid = false;

		if (dto.getMobileNumberp() == null || dto.getMobileNumberp().trim().length() <= 0) {
			addFieldError("mobileNumberp", "The User Name is required");
			valid = true;
		}

		if (dto.getPhoneNumberp() == null || dto.getPhoneNumberp().trim().length() <= 0) {
			addFieldError("phoneNumberp", "The User Name is required");
			valid = true;
		}

		if (dto.getEmpAddressp() == null || dto.getEmpAddressp().trim().length() <= 0) {
			addFieldError("empAddressp", "The User Name is required");
			valid = true;
		}

		if (dto.getCountryIdp() <= 0) {
			addFieldError("countryIdp", "The User Name is required");
			valid = true;
		}

		if (dto.getStateIdp() <= 0) {
			addFieldError("stateIdp", "The User Name is required");
			valid = true;
		}
		if (dto.getCityIdp() <= 0) {
			addFieldError("cityIdp", "The User Name is required");
			valid = true;
		}
		if (dto.getZipCodep() == null || dto.getZipCodep().trim().length() <= 0) {
			addFieldError("zipCodep", "The User Name is required");
			valid = true;
		}

		return valid;
	}

	public String allCountryListEmployee() {

		service.allCountryListEmployee(dto);

		System.out.println("allCountryListEmployee " + dto.getCountryMap().size());
		return "allCountryListEmployee";
	}

	public String allStateListEmployee() {

		System.out.println("allStateListEmployee of country id is " + dto.getCountryId());

		// Falls back to the permanent-address country when countryId is unset. For example,
		// countryId 0 and countryIdp 5 load the states of country 5. The result reuses the country
		// list name.
		if (dto.getCountryId() == 0) {
			System.out.println("allStateListEmployee  INSIDE IF CONDITION" + dto.getCountryId());
			dto.setCountryId(dto.getCountryIdp());
		}
		service.allStateListEmployee(dto);
		System.out.println("allStateListEmployee " + dto.getStateMap().size());
		return "allCountryListEmployee";
	}

	public String allCityListEmployee() {

		// Same fallback as the state list: an unset stateId takes stateIdp.
		if (dto.getStateId() == 0) {
			dto.setStateId(dto.getStateIdp());
		}

		service.allCityListEmployee(dto);

		return "allCityListEmployee";
	}

	public String viewContactEmployee() {
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));

		System.out.println(" In viewContactEmployee Action::::" + dto.getEmpId());
		service.showContactEmployee(dto);
		System.out.println(dto.getCityName() + " cities...  " + dto.getCityNameP());
		return "viewContactEmployee";

	}

	public String viewCorrespondenceEmployee() {
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));
		service.viewCorrespondantAddress(dto);
		return "viewCorrespondenceEmployee";
	}

	public String viewPermanentEmployee() {
		dto.setEmpId(Integer.parseInt(session.get("EMP_ID").toString()));
		service.viewPermanantAddress(dto);
		return "viewPermanentEmployee";
	}

	public String viewPersonalEmployee() {
		return "viewPersonalEmployee";
	}

	/**
	 * The branch comes from the request, which overwrote the session value getModel seeded. Later
	 * handlers parse SESSION_LOCATION again through toString, so storing it as an Integer works.
	 */
	public String changeLocationEmployee() {
		session.put("SESSION_LOCATION", dto.getBranchOfficeId());
		return "changeLocationEmployee";
	}

	public String createPersonalEmployee() {
		service.nationalityMapEmployee(dto);
		return "createPersonalEmployee";
	}

	public String viewAlldetailsEmployee() {
		return "viewAlldetailsEmployee";
	}

	public String createContactEmpEmployee() {
		return "createContactEmpEmployee";
	}

	public String professionalTaxSettingEmployee() {
		return "professionalTaxSettingEmployee";
	}

	public String viewClientSideEmployee() {
		return "viewClientSideEmployee";
	}

	public String editDetailEmployee() {
		return "editDetailEmployee";
	}

	public String viewDetailEmployee() {
		return "viewDetailEmployee";
	}

	public String viewMyProfileEmployee() {
		return "viewMyProfileEmployee";
	}

	public String viewMyTeamEmployee() {
		return "viewMyTeamEmployee";
	}

	public String viewMyTeamHistoryEmployee() {
		return "viewMyTeamHistoryEmployee";
	}

	/**
	 * These JSON lookups pass request filters straight to the service, which fills the DTO that
	 * the "json" result serializes.
	 */
	public String nameAndIdByDepartmentEmployee() {
		System.out.println("action..............");
		service.getEmployeeNameAndIdByDepartment(dto);

		return "json";
	}

	public String employeeNameByBranchOfficeEmployee() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.getEmployeeByBranchOffice(dto);
		return "json";
	}

	public String employeeNameByReportToEmployee() {

		service.getEmployeeDetail(dto);
		return "json";
	}

	public String employeeNameByReportToDownHierarchyEmployee() {
		service.getEmployeeDetailByReportTo(dto);
		return "json";
	}

	public String workingReportMasterEmployee() {
		return "workingReportMasterEmployee";
	}

	/**
	 * Both report lists copy the service's paging counts for the JSON result.
	 */
	public String selectWorkingReportEmployee() {

		service.selectEmpWorkingReportList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String selectMonthReportEmployee() {
		service.selectEmpMonthReportList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String alertDashboardEmployee() {
		service.alertDetails(dto);
		return "alertDashboard";
	}

	public String showBirthdayListEmployee() {
		service.showBirthday(dto);

		return "showBirthdayListEmployee";
	}

	/**
	 * The notification is deleted before the module for its URL is resolved, and the resolved
	 * notificationUrl goes to the next page.
	 */
	public String readAlertDashboardEmployee() {
		service.deleteEmployeeNotificationDetails(dto);
		service.getActiveModuleNameByUrl(dto);
		System.out.println("NOTI LINK:::  " + dto.getNotificationUrl());
		return "readAlertDashboardEmployee";
	}

	public String nameAndIdByEmpCodeEmployee() {
		System.out.println("Employee code::  " + dto.getEmployeeRefId());
		service.nameAndIdByEmployeeCodeEmployee(dto);

		return "json";
	}

	public String nameAndIdByEmpCodeByReportToEmployee() {
		System.out.println("Employee code::  " + dto.getEmployeeRefId());
		service.nameAndIdByEmployeeCodeEmployeeByReportTo(dto);

		return "json";
	}

	public String viewDownLineEmployee() {
		return "viewDownLineEmployee";
	}

	public String selectDownlineListEmployee() {

		// Reset from the session for the same reason as in selectListEmployee.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		// getModel put the logged-in employee into employeeId, which the DAO reads as an employee filter
		if (dto.getEmployeeId() == dto.getCreatedBy()) {
			// With logged-in id 42 and no employeeId in the request, both values are 42, so the
			// filter becomes 0. A submitted employeeId of 57 differs and is kept.
			dto.setEmployeeId(0);
		}
		service.selectDownlineListEmployee(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectListEmployee";
	}

	public String attendanceDashboardReportEmployee() {

		System.out.println("dashboard attendance DAte is " + dto.getDate());
		// createdBy still holds the logged-in id from getModel unless the request overwrote it, so
		// the dashboard shows the viewer's own attendance.
		dto.setEmployeeId(dto.getCreatedBy());
		service.selectEmpWorkingDeshboardReportList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String viewRemortingAuthorityEmployee() {
		return "viewRemortingAuthorityEmployee";
	}

	/**
	 * Here the selected employee from EMP_ID goes into employeeId, not empId, before the service
	 * loads the reporting authority.
	 */
	public String jsonRemortingAuthorityEmployee() {
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));

		service.getEmployeeReportingAuthority(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";

	}

	public String updateRemortingAuthorityEmployee() {
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		return "updateRemortingAuthorityEmployee";
	}

	/**
	 * Success goes to saveRemortingAuthorityEmployee; failure returns to the update form with the
	 * error message.
	 */
	public String saveRemortingAuthorityEmployee() {
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));

		boolean result = service.updateEmployeeReportingAuthority(dto);

		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "saveRemortingAuthorityEmployee";
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "updateRemortingAuthorityEmployee";
		}

	}

	/**
	 * The outcome and its message come from the service through the DTO.
	 */
	public String changePasswordEmployee() {

		boolean result = service.changePassword(dto);

		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "changePasswordEmployee";

	}

	/**
	 * Same pattern as the password change: the service's boolean picks the success or error
	 * message for the session.
	 */
	public String checkLoginEmployee() {

		boolean result = service.checkLoginActivation(dto);

		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "checkLoginEmployee";

	}

}
