/*
 * Declares an insert and an unpaged list call for EmployeePostCommunicationDto, both declaring the
 * checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeePostCommunicationDto;

import java.util.List;

public interface EmployeePostCommunicationDao {

	int insertEmployeePostCommunication(EmployeePostCommunicationDto employeePostCommunicationDto) throws Exception;

	List<EmployeePostCommunicationDto> listEmployeePostCommunication(
			EmployeePostCommunicationDto employeePostCommunicationDto) throws Exception;

}
