/*
 * Declares module, designation privilege and branch office location operations, each taking one
 * HRMPermissionDto; getBranchOffice returns void, so its result reaches the caller only through
 * that DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.HRMPermissionDto;

public interface HRMPermissionService {

	public boolean getAllModule(HRMPermissionDto permissionDto);
	public boolean insertDesignationPrivileges(HRMPermissionDto permissionDto);
	public boolean getAllDesignationPrivileges(HRMPermissionDto permissionDto);
	public boolean deleteDesignationPrivileges(HRMPermissionDto permissionDto);
	public void getBranchOffice(HRMPermissionDto permissionDto);
	public boolean setEmployeeBranchOfficeLocation(HRMPermissionDto permissionDto);
	public boolean getEmployeeBranchOfficeLocation(HRMPermissionDto permissionDto);
}
