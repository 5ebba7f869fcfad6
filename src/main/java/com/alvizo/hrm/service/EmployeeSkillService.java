/*
 * Declares insert, list, fetch by id, update and delete for employee skills, each taking an
 * EmployeeSkillDto and returning a boolean.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeSkillDto;

public interface EmployeeSkillService {

	public boolean insertEmployeeSkill(EmployeeSkillDto employeeSkillDto);

	public boolean getEmployeeSkillList(EmployeeSkillDto employeeSkillDto);

	public boolean deleteEmployeeSkill(EmployeeSkillDto employeeSkillDto);

	public boolean getEmployeeSkillById(EmployeeSkillDto employeeSkillDto);

	public boolean updateEmployeeSkill(EmployeeSkillDto employeeSkillDto);

}
