/*
 * Declares create, paged list, fetch, update and delete calls for EmployeeTypeDto, plus two
 * existence checks. Every method declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeTypeDto;

import java.util.List;

public interface EmployeeTypeDao {

	public int insertEmployeeType(EmployeeTypeDto employeeTypeDto) throws Exception;

	public List<EmployeeTypeDto> listEmployeeType(EmployeeTypeDto employeeTypeDto, int start, int limit)
			throws Exception;

	public int isEmployeeNameAlreadyExists(EmployeeTypeDto employeeTypeDto) throws Exception;

	public EmployeeTypeDto getEmployeeType(EmployeeTypeDto employeeTypeDto) throws Exception;	
	
	public int updateEmployeeType(EmployeeTypeDto employeeTypeDto) throws Exception;
	
	public int deleteEmployeeType(EmployeeTypeDto employeeTypeDto) throws Exception;
	
	/**
	 * Returns a boolean, while isEmployeeNameAlreadyExists above returns an int, so callers must
	 * test the two checks differently.
	 */
	public boolean isEmployeeTypeAlreadyExists(EmployeeTypeDto employeeTypeDto) throws Exception;

}
