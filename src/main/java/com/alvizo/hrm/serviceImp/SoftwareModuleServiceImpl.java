/*
 * Thin service layer for designation-based module permissions. Every method forwards the
 * SoftwareModulePermissionDto unchanged to SoftwareModuleDao and returns its result without
 * catching exceptions. Results come back either as a list of modules, as maps from an integer key
 * to lists of sub-modules, or as maps from an integer key to a single entry.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.SoftwareModuleDao;
import com.alvizo.hrm.dto.SoftwareModulePermissionDto;
import com.alvizo.hrm.service.SoftwareModuleService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class SoftwareModuleServiceImpl implements SoftwareModuleService {

	/**
	 * Field-injected and the only dependency, so every method's behaviour rests entirely on this
	 * DAO.
	 */
	@Autowired
	private SoftwareModuleDao dao;

	@Override
	public List<SoftwareModulePermissionDto> getDesignationModule(SoftwareModulePermissionDto dto) {
		return dao.getDesignationModule(dto);
	}
	
	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModule(SoftwareModulePermissionDto dto) {
		return dao.getDesignationSubModule(dto);
	}
	
	
	@Override
	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModule(SoftwareModulePermissionDto dto) {
		return dao.getDesignationSubModuleGroupModule(dto);
	}
	
	@Override
	public List<SoftwareModulePermissionDto> getDesignationModuleByDesignation(SoftwareModulePermissionDto dto) {
		// Prints a trace line to standard output before delegating; the other methods delegate
		// directly.
		System.out.println("at service layer ");
		return dao.getDesignationModuleByDesignation(dto);
	}
	
	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleByDesignation(SoftwareModulePermissionDto dto) {
		return dao.getDesignationSubModuleByDesignation(dto);
	}
	
	@Override
	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModuleByDesignation(SoftwareModulePermissionDto dto) {
		return dao.getDesignationSubModuleGroupModuleByDesignation(dto);
	}

	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleLinkModule(
			SoftwareModulePermissionDto dto) {
		return dao.getDesignationSubModuleLinkModule(dto);
	}
	
}
