/*
 * Declares matching insert, paged list, fetch, update and delete calls for certifications and for
 * education entries, all through EmployeeQualificationDto. It also declares a Map<Integer, String>
 * from degreeList. Only degreeList declares the checked Exception; implementations of the rest
 * cannot throw checked exceptions.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeQualificationDto;

import java.util.List;
import java.util.Map;

public interface EmployeeQualificationDao {

	public int insertEmployeeCertification(EmployeeQualificationDto employeeQualification);

	public int insertEmployeeEducation(EmployeeQualificationDto employeeQualification);

	/**
	 * The certification and education listings both take the trailing (start, limit) paging ints
	 * in the same order.
	 */
	public List<EmployeeQualificationDto> getEmployeeCertification(EmployeeQualificationDto qualificationList, int start,
			int limit);

	public List<EmployeeQualificationDto> getEmployeeEducation(EmployeeQualificationDto qualificationList, int start,
			int limit);

	public int deleteEmployeeCertification(EmployeeQualificationDto qualificationList);

	public int deleteEmployeeEducation(EmployeeQualificationDto qualificationList);

	/**
	 * The ById fetches take the whole DTO rather than a bare id, so the caller sets the key on the
	 * DTO before calling.
	 */
	public EmployeeQualificationDto getEmployeeCertificationById(EmployeeQualificationDto qualificationList);

	public EmployeeQualificationDto getEmployeeEducationById(EmployeeQualificationDto qualificationList);

	public int updateEmployeeCertification(EmployeeQualificationDto qualificationList);

	public int updateEmployeeEducation(EmployeeQualificationDto qualificationList);

	public Map<Integer, String> degreeList(EmployeeQualificationDto qualificationList) throws Exception;
}
