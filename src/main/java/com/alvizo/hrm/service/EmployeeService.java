/*
 * Declares the core employee operations on an EmployeeDto: creation and editing, contact and
 * address details, country, state and city lookups, reporting authority, payroll and working
 * reports, notifications, login activation and password change. Results come back in several
 * shapes: booleans, a returned EmployeeDto, a map keyed by Integer, a String and, for many list
 * and report methods, nothing at all. A few methods take extra context: the HttpServletRequest for
 * saveEmployee and editRecordEmployee, the session map for viewRecordEmployee, an int id for
 * myInformation and an action name for getEmployeeCreationPermission.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeDto;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeService {

	/**
	 * Both takes and returns an EmployeeDto, unlike the void and boolean methods around it.
	 */
	public EmployeeDto employeeInformation(EmployeeDto dataToSaveInformation);

	public void createEmployee(EmployeeDto dataToSaveInformation);

	public boolean saveEmployee(EmployeeDto dataToSaveInformation, HttpServletRequest request);

	public void selectListEmployee(EmployeeDto dataToSaveInformation);

	public void selectEmpWorkingReportList(EmployeeDto dataToSaveInformation);

	public void selectEmpWorkingDeshboardReportList(EmployeeDto dataToSaveInformation);

	public void selectEmpMonthReportList(EmployeeDto dataToSaveInformation);

	public boolean deleteEmployee(EmployeeDto dataToSaveInformation);

	/**
	 * Also receives the session map, so an implementation can read or change session attributes
	 * while viewing.
	 */
	public void viewRecordEmployee(EmployeeDto dataToSaveInformation, Map<String, Object> session);

	public void nationalityMapEmployee(EmployeeDto dataToSaveInformation);

	public boolean editRecordEmployee(EmployeeDto dataToSaveInformation, HttpServletRequest request);

	public void allCountryListEmployee(EmployeeDto dataToSaveInformation);

	public void allStateListEmployee(EmployeeDto dataToSaveInformation);

	public void allCityListEmployee(EmployeeDto dataToSaveInformation);

	public boolean saveContactEmployee(EmployeeDto dataToSaveInformation);

	public void contactListEmployee(EmployeeDto dataToSaveInformation);

	public void deleteContactEmployee(EmployeeDto dataToSaveInformation);

	public boolean showContactEmployee(EmployeeDto dataToSaveInformation);

	public void updateContactEmployee(EmployeeDto dataToSaveInformation);

	public void searchNationalityByEmpId(EmployeeDto dataToSaveInformation);

	/**
	 * The only method here that returns a Map, with Integer keys and String values.
	 */
	public Map<Integer, String> branchLocationIdByPermission(EmployeeDto employeeDto);

	public boolean getEmployeeNameAndIdByDepartment(EmployeeDto dataToSaveInformation);

	public boolean getEmployeeByBranchOffice(EmployeeDto dataToSaveInformation);

	public boolean getEmployeeDetail(EmployeeDto employeeDto);

	public void selectListPayrollEmployee(EmployeeDto dataToSaveInformation);

	public void selectPayrollEditEmployeeList(EmployeeDto dataToSaveInformation);

	public boolean viewCorrespondantAddress(EmployeeDto dataToSaveInformation);

	public boolean viewPermanantAddress(EmployeeDto dataToSaveInformation);

	public boolean updateCorrespondenceEmployee(EmployeeDto dataToSaveInformation);

	public boolean updatePermanentEmployee(EmployeeDto dataToSaveInformation);

	/**
	 * Unlike employeeInformation, receives an explicit int employee id alongside the DTO.
	 */
	public EmployeeDto myInformation(EmployeeDto dataToSaveInformation, int employeeIdToFetchDetail);

	public boolean alertDetails(EmployeeDto dataToSaveInformation);

	public boolean deleteEmployeeNotificationDetails(EmployeeDto dataToSaveInformation);

	/**
	 * The only method here that returns a String.
	 */
	public String createEmployeeCodePattern(EmployeeDto dataToSaveInformationpd);

	public boolean getEmployeeDetailByReportTo(EmployeeDto dataToSaveInformation);

	public boolean nameAndIdByEmployeeCodeEmployee(EmployeeDto dataToSaveInformation);

	public void selectDownlineListEmployee(EmployeeDto dataToSaveInformation);

	public void attendanceDashboardReportList(EmployeeDto dataToSaveInformation);

	public boolean nameAndIdByEmployeeCodeEmployeeByReportTo(EmployeeDto dataToSaveInformation);

	public boolean isEmployeeEmailAllreadyExist(EmployeeDto dataToSaveInformation);

	public boolean updateEmployeeReportingAuthority(EmployeeDto dataToSaveInformation);

	public boolean getEmployeeReportingAuthority(EmployeeDto dataToSaveInformation);

	public boolean getActiveModuleNameByUrl(EmployeeDto dataToSaveInformation);

	public void showBirthday(EmployeeDto dataToSaveInformation);

	public boolean checkLoginActivation(EmployeeDto dataToSaveInformation);

	/**
	 * Takes the action name as a second argument next to the DTO and returns a boolean.
	 */
	public boolean getEmployeeCreationPermission(EmployeeDto dataToSaveInformation, String actionName);
	
	public boolean changePassword(EmployeeDto dataToSaveInformation);

}
