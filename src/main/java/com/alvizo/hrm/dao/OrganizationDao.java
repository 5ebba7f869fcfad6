/*
 * Declares the data-access contract for OrganizationDto records. All twenty-one operations declare
 * Exception. Nineteen take an OrganizationDto and return an int, a boolean, a single DTO or a
 * list. getBranchOfficeMap and getTimeZoneMap take no argument and return maps from Integer to
 * String.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.OrganizationDto;

import java.util.List;
import java.util.Map;

public interface OrganizationDao {

	public int insertOrganizationDetail(OrganizationDto organizationDto)throws Exception;

	/**
	 * Returns a single OrganizationDto, not a collection.
	 */
	public OrganizationDto listOrganization(OrganizationDto orgDto)throws Exception;

	public OrganizationDto getOrgDetail(OrganizationDto orgDto) throws Exception;

	public int updateOrganization(OrganizationDto organizationDto) throws Exception;

	public boolean isOrganizationCreate(OrganizationDto organizationDto) throws Exception;

	public OrganizationDto getLastOrganizationId(OrganizationDto organizationDto) throws Exception;

	public int deleteOrganization(OrganizationDto organizationDto) throws Exception;

	public int insertLocOrganization(OrganizationDto organizationDto) throws Exception;

	/**
	 * The only operation here that takes the startIndex and limitIndex window arguments.
	 */
	public List<OrganizationDto> listlocOrganization(OrganizationDto organizationDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationDto getFirstBranchOfficeOrganization(OrganizationDto organizationDto) throws Exception;

	/**
	 * Returns a list of OrganizationDto, while isLocationAlreadyExists returns a boolean, so
	 * callers handle each result by its own type.
	 */
	public List<OrganizationDto> isLocationNameAlreadyExists(OrganizationDto organizationDto) throws Exception;

	public OrganizationDto getlocDetail(OrganizationDto organizationDto) throws Exception;

	public int updatelocOrganization(OrganizationDto organizationDto) throws Exception;

	public int deletelocOrganization(OrganizationDto organizationDto) throws Exception;

	public boolean isLocationAlreadyExists(OrganizationDto organizationDto) throws Exception;

	/**
	 * Takes no argument, so nothing from a caller's DTO can narrow the returned map.
	 */
	public Map<Integer, String> getBranchOfficeMap() throws Exception;

	public Map<Integer, String> getTimeZoneMap() throws Exception;

	public int updateOrganizationEmployeeCodePattern(OrganizationDto orgDto) throws Exception;

	public OrganizationDto getOrganizationEmployeeCodePattern(OrganizationDto orgDto) throws Exception;

	public OrganizationDto checkOrganization(OrganizationDto orgDto) throws Exception;

	public int organizationStartEmpProcedure(OrganizationDto orgDto) throws Exception;
}
