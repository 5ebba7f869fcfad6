/*
 * Declares create, read, update and delete for employee experience records on an
 * EmployeeExperienceDto, all returning a boolean. Project experience has its own list and by-id
 * fetch, and insert and update also take the HttpServletRequest.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeExperienceDto;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeExperienceService {

	public boolean insertEmployeeExperience(EmployeeExperienceDto employeeExperienceDto, HttpServletRequest request);

	public boolean getEmployeeProjectExperienceList(EmployeeExperienceDto employeeExperienceDto);

	public boolean getEmployeeExperienceById(EmployeeExperienceDto employeeExperienceDto);

	public boolean getEmployeeProjectExperienceById(EmployeeExperienceDto employeeExperienceDto);

	public boolean updateEmployeeExperience(EmployeeExperienceDto employeeExperienceDto, HttpServletRequest request);

	public boolean deleteEmployeeExperience(EmployeeExperienceDto employeeExperienceDto);

}
