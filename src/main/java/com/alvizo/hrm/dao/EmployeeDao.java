/*
 * Declares the data-access contract for employee records and the lookups around them. Every method
 * takes an EmployeeDto as input, some with extra int arguments, and answers with an EmployeeDto, a
 * list of them, an Integer-to-String map or an int. Paged listings end with the same (start,
 * limit) pair of ints. Most methods declare the checked Exception, so callers must catch or
 * rethrow it. A few declare nothing, and implementations of those cannot throw checked exceptions.
 * The interface itself fixes no order of calls.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeDto;

import java.util.List;
import java.util.Map;

public interface EmployeeDao {

	EmployeeDto employeeInformation(EmployeeDto employee) throws Exception;

	/**
	 * The designation, location, department, employee-type, nationality and country/state/city
	 * lookups all return Map<Integer, String>. Callers therefore look values up by an Integer key
	 * and get a String back, with null for a key the map lacks.
	 */
	Map<Integer, String> getDesignationMap(EmployeeDto employee) throws Exception;

	Map<Integer, String> getLocationMap(EmployeeDto employee) throws Exception;

	Map<Integer, String> getDepartmentMap(EmployeeDto employee) throws Exception;

	int saveEmployee(EmployeeDto employee) throws Exception;

	Map<Integer, String> getEmployeeType(EmployeeDto employee) throws Exception;

	/**
	 * The trailing ints are the (start, limit) paging pair that every paged list method in this
	 * interface uses in the same order; swapping them still compiles, so keep the order when
	 * calling.
	 */
	List<EmployeeDto> selectListEmployee(EmployeeDto employeeDto, int start, int limit) throws Exception;

	int employeeDelete(EmployeeDto employeeDto) throws Exception;

	EmployeeDto viewRecordEmployee(EmployeeDto employeeDto) throws Exception;

	Map<Integer, String> nationalityMapEmployee(EmployeeDto employee) throws Exception;

	int editRecordEmployee(EmployeeDto employeeDto) throws Exception;

	Map<Integer, String> allCountryListEmployee(EmployeeDto employeeDto) throws Exception;

	Map<Integer, String> allStateListEmployee(EmployeeDto employeeDto) throws Exception;

	Map<Integer, String> allCityListEmployee(EmployeeDto employeeDto) throws Exception;

	int saveContactCorrespondenceEmployee(EmployeeDto employeeDto) throws Exception;

	int saveContactPermenentEmployee(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> contactListEmployee(EmployeeDto employeeDto, int start, int limit) throws Exception;

	int deleteContactEmployee(EmployeeDto employeeDto) throws Exception;

	EmployeeDto showContactTemp(EmployeeDto employeeDto) throws Exception;

	EmployeeDto showContactPermanent(EmployeeDto employeeDto) throws Exception;

	int updateContactCorrespondenceEmployee(EmployeeDto employeeDto) throws Exception;

	int updateContactPermenentEmployee(EmployeeDto employeeDto) throws Exception;

	EmployeeDto searchNationalityByEmpId(EmployeeDto employeeDto) throws Exception;

	/**
	 * Declares no checked exception, unlike its neighbours, so an implementation can signal
	 * failure only through an unchecked exception or through the map it returns.
	 */
	Map<Integer, String> branchLocationIdByPermission(EmployeeDto employeeDto);

	List<EmployeeDto> getEmployeeByDepartment(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> getEmployeeNameAndIdByDepartment(EmployeeDto employeeDto) throws Exception;

	/**
	 * This paged form is overloaded by selectEmpWorkingReportList(EmployeeDto) further down. Java
	 * picks an overload by argument list alone, so adding or dropping the two ints switches which
	 * implementation runs.
	 */
	List<EmployeeDto> selectEmpWorkingReportList(EmployeeDto employeeDto, int start, int limit) throws Exception;

	List<EmployeeDto> selectEmpWorkingDeshboardReportList(EmployeeDto employeeDto, int start, int limit)
			throws Exception;

	List<EmployeeDto> selectEmpMonthReportList(EmployeeDto employeeDto, int start, int limit) throws Exception;

	List<EmployeeDto> totalLeaveDates(EmployeeDto employee) throws Exception;

	List<EmployeeDto> totalHolidayDates(EmployeeDto employee) throws Exception;

	EmployeeDto getWeekendOfEmployee(EmployeeDto employeeDto) throws Exception;

	EmployeeDto getMonthWeekendOfEmployee(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> getEmployeeByBranchOffice(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> getEmployeeDetail(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> selectListPayrollEmployee(EmployeeDto employeeDto, int start, int limit) throws Exception;

	List<EmployeeDto> selectPayrollEditEmployeeList(EmployeeDto employeeDto, int start, int limit) throws Exception;

	/**
	 * Declares no checked exception. The extra int is the only non-DTO argument among the
	 * single-record fetches here, so each caller must supply it explicitly.
	 */
	EmployeeDto myInformation(EmployeeDto employee, int type);

	/**
	 * getBirthdayList and getBirthdayCount both declare no checked exception, so callers need no
	 * try block around them.
	 */
	List<EmployeeDto> getBirthdayList(EmployeeDto employeeDto);

	EmployeeDto getEmployeeCodePattern(EmployeeDto employeeDto) throws Exception;

	EmployeeDto getMaxIdEmployee(EmployeeDto employeeDto) throws Exception;

	/**
	 * Returns a primitive int, so it cannot hand back null; any "nothing found" case has to be an
	 * ordinary number.
	 */
	int getBirthdayCount(EmployeeDto employeeDto);

	List<EmployeeDto> getEmployeeDetailByReportTo(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> selectListEmployeeByDesignation(EmployeeDto employeeDto) throws Exception;

	/**
	 * Declares no checked exception, unlike its ByReportTo variant below, which does.
	 */
	List<EmployeeDto> nameAndIdByEmployeeCodeEmployee(EmployeeDto employeeDto);

	List<EmployeeDto> selectDownLineListEmployee(EmployeeDto employeeDto, int start, int limit) throws Exception;

	/**
	 * The unpaged overload of selectEmpWorkingReportList; it takes only the DTO and is chosen
	 * whenever no paging ints are passed.
	 */
	List<EmployeeDto> selectEmpWorkingReportList(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> nameAndIdByEmployeeCodeEmployeeByReportTo(EmployeeDto employeeDto) throws Exception;

	/**
	 * Answers with an int rather than a boolean, so callers must compare the number themselves.
	 * The similar check in EmployeeTypeDao.isEmployeeTypeAlreadyExists returns a boolean instead.
	 */
	int isEmployeeEmailAllreadyExist(EmployeeDto employeeDto) throws Exception;

	int updateEmployeeAuthority(EmployeeDto employeeDto) throws Exception;

	List<EmployeeDto> getEmployeeAuthority(EmployeeDto employeeDto, int start, int limit) throws Exception;

	List<EmployeeDto> getEmployeeUnreadNotification(EmployeeDto employeeDto) throws Exception;

	int deleteEmployeeNotification(EmployeeDto employeeDto) throws Exception;

	EmployeeDto getActiveModuleNameByUrl(EmployeeDto employeeDto) throws Exception;

	EmployeeDto getEmployeeCount(EmployeeDto employeeDto) throws Exception;
	
	int changePassword(EmployeeDto employeeDto) throws Exception;
	
	int checkLoginActivation(EmployeeDto employeeDto) throws Exception; 
	
	Map<Integer, String> getSecurityQue1List(EmployeeDto employee) throws Exception;
	
	Map<Integer, String> getSecurityQue2List(EmployeeDto employee) throws Exception;
}
