/*
 * Declares insert, paged list, fetch, delete and update calls for EmployeeLanguageDto records,
 * plus a lookup map. Every method declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeLanguageDto;

import java.util.List;
import java.util.Map;

public interface EmployeeLanguageDao {
	
	 public int insertEmployeeLanguage(EmployeeLanguageDto employeeLanguage)throws Exception;

	public List<EmployeeLanguageDto> getEmployeeLanguageList(EmployeeLanguageDto employeeLanguage, int start,int limit)throws Exception;

	public EmployeeLanguageDto getEmployeeLanguageById(EmployeeLanguageDto employeeLanguageEdit)throws Exception;

	public int deleteEmployeeLanguage(EmployeeLanguageDto employeeLanguageEdit)throws Exception;
	
	/**
	 * Overloads getEmployeeLanguageList: the one-argument form yields a Map<Integer, String>,
	 * while the form with (start, limit) yields a List. The argument count alone decides which
	 * result type a caller gets.
	 */
	public Map<Integer, String> getEmployeeLanguageList(EmployeeLanguageDto employeeLanguage)throws Exception;
	
	public int updateEmployeeLanguage(EmployeeLanguageDto employeeLanguage)throws Exception;

}
