/*
 * Declares the operations on employee types, each taking a single EmployeeTypeDto; the boolean,
 * DTO or void return type of each method decides where a caller reads the outcome.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeTypeDto;

public interface EmployeeTypeService {

	public boolean insertEmployeeType(EmployeeTypeDto employeeTypeDto);
	public void listEmployeeType(EmployeeTypeDto employeeTypeDto);
	public EmployeeTypeDto getEmployeeType(EmployeeTypeDto employeeTypeDto);
	public boolean updateEmployeeType(EmployeeTypeDto employeeTypeDto);
	public boolean isEmployeeTypeAlreadyExists(EmployeeTypeDto employeeTypeDto);
	public void deleteEmployeeType(EmployeeTypeDto employeeTypeDto);
	public boolean isEmployeeNameAlreadyExists(EmployeeTypeDto employeeTypeDto);
}
