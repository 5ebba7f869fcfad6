/*
 * Declares paired certification and education operations on an EmployeeQualificationDto: insert,
 * list, fetch by id, update and delete for each, all returning a boolean. Both inserts and both
 * updates also receive the HttpServletRequest, while reads and deletes take the DTO alone.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeQualificationDto;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeQualificationService {

	public boolean insertEmployeeCertification(EmployeeQualificationDto employeeQualificationDto,
			HttpServletRequest request);

	public boolean insertEmployeeEducation(EmployeeQualificationDto employeeQualificationDto, HttpServletRequest request);

	public boolean getEmployeeCertification(EmployeeQualificationDto employeeQualificationDto);

	public boolean getEmployeeEducation(EmployeeQualificationDto employeeQualificationDto);

	public boolean deleteEmployeeCertification(EmployeeQualificationDto employeeQualificationDto);

	public boolean deleteEmployeeEducation(EmployeeQualificationDto employeeQualificationDto);

	public boolean getEmployeeCertificationById(EmployeeQualificationDto employeeQualificationDto);

	public boolean getEmployeeEducationById(EmployeeQualificationDto employeeQualificationDto);

	public boolean updateEmployeeCertification(EmployeeQualificationDto employeeQualificationDto,
			HttpServletRequest request);

	public boolean updateEmployeeEducation(EmployeeQualificationDto employeeQualificationDto, HttpServletRequest request);

	/**
	 * The only void method here, so its output can reach the caller only through the DTO or other
	 * state.
	 */
	public void degreeList(EmployeeQualificationDto employeeQualificationDto);

}
