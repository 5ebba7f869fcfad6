/*
 * Declares employee document operations on an EmployeeOfficialDetailsDto; the boolean insert and
 * update also take the HttpServletRequest. documentTypeMap and getEmployeeOfficialDetails return
 * nothing, so whatever they produce can come back only through the DTO or other state.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeOfficialDetailsDto;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeOfficialDetailsService {

	public boolean insertEmployeeDocument(EmployeeOfficialDetailsDto employeeDocumentDto, HttpServletRequest request);

	public boolean getEmployeeDocumentList(EmployeeOfficialDetailsDto employeeDocumentDto);

	public boolean deleteEmployeeDocument(EmployeeOfficialDetailsDto employeeDocumentDto);

	public boolean getEmployeeDocumentById(EmployeeOfficialDetailsDto employeeDocumentDto);

	public boolean updateEmployeeDocument(EmployeeOfficialDetailsDto employeeDocumentDto, HttpServletRequest request);

	public void documentTypeMap(EmployeeOfficialDetailsDto employeeOfficialDetailsDto);

	public void getEmployeeOfficialDetails(EmployeeOfficialDetailsDto employeeOfficialDetailsDto);

}
