package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.HRMPermissionDto;

import java.util.List;
import java.util.Map;

public interface HRMPermissionDao {

	public List<HRMPermissionDto> getHRMSoftwareModule(HRMPermissionDto hrmPermission) throws Exception;

	public List<HRMPermissionDto> getHRMSoftwareSubModule(HRMPermissionDto hrmPermission) throws Exception;

	public int insertDesignationPrivileges(HRMPermissionDto hrmPermission) throws Exception;

	public List<HRMPermissionDto> getDesignationPrivileges(HRMPermissionDto hrmPermission) throws Exception;

	public int deleteDesignationPrivileges(HRMPermissionDto hrmPermission) throws Exception;
	
	/**
	 * Takes raw ints instead of the DTO. empId and accessPage are both int, so swapped arguments
	 * compile silently.
	 */
	int userModulePermission(int empId, int accessPage);


	/**
	 * Same name as EmployeeDao.getLocationMap, but it takes an HRMPermissionDto and declares no
	 * checked exception.
	 */
	Map<Integer, String> getLocationMap(HRMPermissionDto hrmPermission);

	/**
	 * Makes the employee's rows of emp_branch_office_permission, the locations that the login
	 * offers, the locations of the branch office map.
	 */
	void setEmployeeBranchOfficePermission(HRMPermissionDto hrmPermission);

}
