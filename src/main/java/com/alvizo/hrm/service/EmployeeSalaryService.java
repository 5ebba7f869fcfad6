/*
 * Declares insertAndUpdateSalary, which returns a boolean, and a void getEmployeeSalaryList, both
 * on an EmployeeSalaryDto.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeSalaryDto;

public interface EmployeeSalaryService {

	public boolean insertAndUpdateSalary(EmployeeSalaryDto dataToSaveInformation);

	public void getEmployeeSalaryList(EmployeeSalaryDto dataToSaveInformation);

}
