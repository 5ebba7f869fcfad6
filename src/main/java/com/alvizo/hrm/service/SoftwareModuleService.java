/*
 * Declares lookups of software modules and submodules for permission handling; results come back
 * as return values rather than through the argument. Module lists come back as a List, submodules
 * grouped in a Map keyed by Integer, and group modules as one DTO per Integer key.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.SoftwareModulePermissionDto;

import java.util.List;
import java.util.Map;

public interface SoftwareModuleService {

	public List<SoftwareModulePermissionDto> getDesignationModule(SoftwareModulePermissionDto softwareModulePermissionDto);

	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModule(SoftwareModulePermissionDto softwareModulePermissionDto);

	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModule(SoftwareModulePermissionDto softwareModulePermissionDto);

	/**
	 * Repeats the three lookups above as ByDesignation variants, each returning the same shape as
	 * its counterpart.
	 */
	public List<SoftwareModulePermissionDto> getDesignationModuleByDesignation(SoftwareModulePermissionDto softwareModulePermissionDto);

	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleByDesignation(SoftwareModulePermissionDto softwareModulePermissionDto);

	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModuleByDesignation(SoftwareModulePermissionDto softwareModulePermissionDto);

	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleLinkModule(SoftwareModulePermissionDto softwareModulePermissionDto);

}
