/*
 * Declares lookups of software-module permissions per designation in three shapes: a flat list of
 * modules, lists of sub-modules grouped under an Integer key, and one DTO per Integer key for
 * group modules. The ByDesignation variants repeat the same three shapes, and
 * getDesignationSubModuleLinkModule adds a second grouped-list lookup.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.SoftwareModulePermissionDto;

import java.util.List;
import java.util.Map;

public interface SoftwareModuleDao {

	List<SoftwareModulePermissionDto> getDesignationModule(SoftwareModulePermissionDto softwareModulePermissionDto);

	Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModule(
			SoftwareModulePermissionDto softwareModulePermissionDto);

	Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModule(
			SoftwareModulePermissionDto softwareModulePermissionDto);

	List<SoftwareModulePermissionDto> getDesignationModuleByDesignation(
			SoftwareModulePermissionDto softwareModulePermissionDto);

	Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleByDesignation(
			SoftwareModulePermissionDto softwareModulePermissionDto);

	Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModuleByDesignation(
			SoftwareModulePermissionDto softwareModulePermissionDto);

	Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleLinkModule(
			SoftwareModulePermissionDto subModuleMap);

}
