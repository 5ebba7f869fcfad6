/*
 * Declares organisation and branch location operations over an OrganizationDto, plus time zone,
 * employee code pattern and start procedure calls. insertOrganizationDetail and updateOrganization
 * also take the HttpServletRequest, giving implementations access to request data. Results come
 * back in several forms, as an int, an OrganizationDto, a Map, a boolean or nothing, so callers
 * must check each method's signature.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.OrganizationDto;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface OrganizationService {
	public int insertOrganizationDetail(OrganizationDto orgDto,HttpServletRequest request);
	public OrganizationDto listOrganization(OrganizationDto orgDto);
	public OrganizationDto getOrgDetail(OrganizationDto orgDto);
	public int updateOrganization(OrganizationDto orgDto,HttpServletRequest request);
	public boolean isOrganizationCreate(OrganizationDto orgDto);
	public boolean getLastOrganizationId(OrganizationDto orgDto);
	public void deleteOrganization(OrganizationDto orgDto);
	public boolean insertLocOrganization(OrganizationDto orgDto);
	public void listlocOrganization(OrganizationDto orgDto);
	public void getBranchLocationOrganization(OrganizationDto orgDto);
	public OrganizationDto getlocDetail(OrganizationDto orgDto);
	public int updatelocOrganization(OrganizationDto orgDto);
	public boolean isLocationAlreadyExists(OrganizationDto orgDto);
	public boolean isLocationNameAlreadyExists(OrganizationDto orgDto);
	public boolean deletelocOrganization(OrganizationDto orgDto);
	/**
	 * Takes no arguments and returns its map directly, unlike the DTO-based methods around it.
	 */
	public Map<Integer, String> getBranchOfficeMap();
	public void getTimeZoneMap(OrganizationDto orgDto);
	public boolean updateOrganizationEmployeeCodePattern(OrganizationDto orgDto);
	public boolean getOrganizationEmployeeCodePattern(OrganizationDto orgDto);
	public OrganizationDto checkOrganization(OrganizationDto orgDto);
	public int organizationStartEmpProcedure(OrganizationDto orgDto);
	
}
