/*
 * Declares employee language operations on an EmployeeLanguageDto, each returning a boolean:
 * insert, list, fetch by id, update and delete, plus a master language list lookup.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeLanguageDto;

public interface EmployeeLanguageService {

	public boolean insertEmployeeLanguage(EmployeeLanguageDto employeeLanguageDto);

	public boolean getEmployeeLanguageList(EmployeeLanguageDto employeeLanguageDto);

	public boolean deleteEmployeeLanguage(EmployeeLanguageDto employeeLanguageDto);

	public boolean getEmployeeLanguageById(EmployeeLanguageDto employeeLanguageDto);

	public boolean getMasterLanguageList(EmployeeLanguageDto employeeLanguageDto);

	public boolean updateEmployeeLanguage(EmployeeLanguageDto employeeLanguageDto);

}
