/*
 * Declares insert and list for employee post communications, each taking an
 * EmployeePostCommunicationDto and returning a boolean.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeePostCommunicationDto;

public interface EmployeePostCommunicationService {

	public boolean insertEmployeePostCommunication(EmployeePostCommunicationDto employeePostCommunicationDto);

	public boolean listEmployeePostCommunication(EmployeePostCommunicationDto employeePostCommunicationDto);

}
