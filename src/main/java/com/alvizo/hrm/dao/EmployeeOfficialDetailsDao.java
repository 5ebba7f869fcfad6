/*
 * Declares access to employee document records, a document-type map and official details, each
 * passed through EmployeeOfficialDetailsDto. Only documentTypeMap declares the checked Exception;
 * the rest cannot throw checked exceptions.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeOfficialDetailsDto;

import java.util.List;
import java.util.Map;

public interface EmployeeOfficialDetailsDao {
	public int insertEmployeeDocument(EmployeeOfficialDetailsDto employeeOfficialDetails);

	public List<EmployeeOfficialDetailsDto> getEmployeeDocumentList(EmployeeOfficialDetailsDto employeeOfficialDetails,
			int start, int limit);

	public int deleteEmployeeDocument(EmployeeOfficialDetailsDto employeeOfficialDetails);

	/**
	 * Overloads getEmployeeDocumentList: without the paging ints it returns a single DTO instead
	 * of a list.
	 */
	public EmployeeOfficialDetailsDto getEmployeeDocumentList(EmployeeOfficialDetailsDto employeeOfficialDetails);

	public int updateEmployeeDocument(EmployeeOfficialDetailsDto employeeOfficialDetails);

	public Map<Integer, String> documentTypeMap(EmployeeOfficialDetailsDto employeeOfficialDetails) throws Exception;
	
	public EmployeeOfficialDetailsDto getEmployeeOfficialDetails(EmployeeOfficialDetailsDto employeeOfficialDetails);
}
