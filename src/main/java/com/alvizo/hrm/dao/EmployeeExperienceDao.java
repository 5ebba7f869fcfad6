/*
 * Declares data access for employee experience entries and their project-experience rows, all
 * passed in and returned as EmployeeExperienceDto. Every method declares the checked Exception.
 * The only paged call is getEmployeeExperienceList, with its trailing (start, limit) ints.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeExperienceDto;

import java.util.List;

public interface EmployeeExperienceDao {

	int insertEmployeeExperience(EmployeeExperienceDto employeeExperienceDto) throws Exception;

	int insertEmployeeProjectExperience(EmployeeExperienceDto employeeExperienceDto) throws Exception;

	List<EmployeeExperienceDto> getEmployeeExperienceList(EmployeeExperienceDto employeeExperienceDto, int start,
			int limit) throws Exception;

	EmployeeExperienceDto getEmployeeExperienceListById(EmployeeExperienceDto employeeExperienceDto) throws Exception;

	/**
	 * Returns a list for a single DTO argument, whereas getEmployeeExperienceListById above
	 * returns one DTO despite the similar name.
	 */
	List<EmployeeExperienceDto> getEmployeeProjectExperienceListById(EmployeeExperienceDto employeeDto)
			throws Exception;

	int updateEmployeeExperienceById(EmployeeExperienceDto employeeDto) throws Exception;

	int updateEmployeeProjectExperienceById(EmployeeExperienceDto employeeDto) throws Exception;

	int deleteEmployeeProjectExperienceById(EmployeeExperienceDto employeeDto) throws Exception;

	int deleteEmployeeExperienceById(EmployeeExperienceDto employeeDto) throws Exception;
}
