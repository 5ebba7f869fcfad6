/*
 * Declares two salary write calls and a paged salary list over EmployeeSalaryDto; none of them
 * declares a checked exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeSalaryDto;

import java.util.List;

public interface EmployeeSalaryDao {

	public int insertAndUpdateSalary(EmployeeSalaryDto employeeSalary);

	public int updateSalary(EmployeeSalaryDto employeeSalary);

	public List<EmployeeSalaryDto> getEmployeeSalaryList(EmployeeSalaryDto employeeSalary, int start, int limit);
}
