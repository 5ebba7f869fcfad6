/*
 * Declares insert, paged list, fetch, update and delete calls for EmployeeInsuranceDto records,
 * plus a Map<Integer, String> of master insurance types. Every method declares the checked
 * Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeInsuranceDto;

import java.util.List;
import java.util.Map;

public interface EmployeeInsuranceDao {
	
	 public int insertEmployeeInsurance(EmployeeInsuranceDto employeeInsurance)throws Exception;

	public Map<Integer, String> getMasterInsuranceTypeList(EmployeeInsuranceDto employeeInsurance)throws Exception;

	/**
	 * The only paged call in this interface; the trailing ints are the usual (start, limit) pair.
	 */
	public List<EmployeeInsuranceDto> getEmployeeInsuranceList(EmployeeInsuranceDto employeeInsuranceEdit, int start,int limit)throws Exception;

	public int deleteEmployeeInsurance(EmployeeInsuranceDto employeeInsuranceEdit)throws Exception;

	public EmployeeInsuranceDto getEmployeeInsuranceById(EmployeeInsuranceDto employeeInsuranceEdit)throws Exception;

	public int updateEmployeeInsurance(EmployeeInsuranceDto employeeInsurance)throws Exception;

}
