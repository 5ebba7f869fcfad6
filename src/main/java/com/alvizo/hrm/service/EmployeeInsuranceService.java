/*
 * Declares employee insurance operations on an EmployeeInsuranceDto, all returning a boolean.
 * Insert and update also take the HttpServletRequest, and getMasterInsuranceTypeList supplies the
 * insurance type list alongside the per-employee list, fetch by id and delete.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeInsuranceDto;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeInsuranceService {

	public boolean insertEmployeeInsurance(EmployeeInsuranceDto dataToSaveInformation, HttpServletRequest request);

	public boolean getMasterInsuranceTypeList(EmployeeInsuranceDto employeeInsuranceDto);

	public boolean getEmployeeInsuranceList(EmployeeInsuranceDto employeeInsuranceDto);

	public boolean deleteEmployeeInsurance(EmployeeInsuranceDto employeeInsuranceDto);

	public boolean getEmployeeInsuranceById(EmployeeInsuranceDto employeeInsuranceDto);

	public boolean updateEmployeeInsurance(EmployeeInsuranceDto employeeInsuranceDto, HttpServletRequest request);

}
