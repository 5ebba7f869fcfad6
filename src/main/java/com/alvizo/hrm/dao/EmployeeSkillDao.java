/*
 * Declares insert, paged list, single fetch, update and delete for EmployeeSkillDto. Only
 * insertEmployeeSkill declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeSkillDto;

import java.util.List;

public interface EmployeeSkillDao {
	public int insertEmployeeSkill(EmployeeSkillDto employeeSkill) throws Exception;

	public List<EmployeeSkillDto> getEmployeeSkillList(EmployeeSkillDto employeeSkill, int start, int limit);

	public int deleteEmployeeSkill(EmployeeSkillDto employeeSkill);

	/**
	 * Overloads getEmployeeSkillList: without the paging ints it returns one DTO instead of a
	 * list.
	 */
	public EmployeeSkillDto getEmployeeSkillList(EmployeeSkillDto employeeSkill);

	public int updateEmployeeSkill(EmployeeSkillDto employeeSkill);
}
