/*
 * Declares the data-access contract for OrganizationResourceDto records. Most operations come in
 * groups of insert, update, delete, list and get for one kind of record: job titles, job
 * categories, employee statuses, skills, education, documents, languages and pay grades. Each
 * group passes an OrganizationResourceDto in and returns an int, a single DTO or a list. Several
 * groups add existence checks whose return types differ from group to group. Every operation
 * except checkEducationPresent declares Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.OrganizationResourceDto;

import java.util.List;
import java.util.Map;

public interface OrgnazationResourceDao {

	/**
	 * The insert, update and delete operations in each group return an int rather than the DTO. A
	 * caller learns the outcome only from that number.
	 */
	public int inserJobOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateJobOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteJobOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * Takes the startIndex and limitIndex window arguments in that order. The list operations for
	 * categories, statuses, skills, education, documents, languages and org roles use the same
	 * order, but payGradeListOrgResource takes no window.
	 */
	public List<OrganizationResourceDto> jobTitleListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getJobTitle(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * The job title group pairs this boolean check with an int check for updates below. The
	 * category, status and document groups pair their boolean checks with list-returning update
	 * checks.
	 */
	public boolean isJobTitleAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * Returns an int, not the boolean used by the check above, so a caller cannot reuse one result
	 * handler for both.
	 */
	public int isJobTitleUpdateAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int inserJobCategoryOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateJobCategoryOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteJobCategoryOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> jobCategoryTitleListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getJobCategory(OrganizationResourceDto organizationResourceDto) throws Exception;

	public boolean isCategoryAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * Returns a list of DTOs, not a boolean. The employee status and document update checks follow
	 * the same list form.
	 */
	public List<OrganizationResourceDto> isJobCategoryUpdateAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int insertEmployeeStatusOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateEmployeeStatusOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteEmployeeStatusOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> employeeStatusListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getEmployeeStatus(OrganizationResourceDto organizationResourceDto) throws Exception;

	public boolean isEmployeeStatusAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> isEmployeeStatusUpdateAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * The skill, education and language groups declare no existence check of either form.
	 */
	public int inserSkillOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateSkillOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteSkillOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> skillListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getSkillOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int insertEducationOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateEducationOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteEducationOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> educationListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getEducationOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int insertDocumentOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateDocumentOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteDocumentOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> documentListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getDocumentOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public boolean isDocumentAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> isDocumentUpdateAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int insertLanguageOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updateLanguageOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deleteLanguageOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public List<OrganizationResourceDto> languageListOrgResource(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex) throws Exception;

	public OrganizationResourceDto getLanguageOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int insertPayGradeOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int updatePayGradeOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public int deletePayGradesOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * Unlike the other list operations, takes no startIndex or limitIndex.
	 */
	public List<OrganizationResourceDto> payGradeListOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	public OrganizationResourceDto getPayGrade(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * The pay grade group has a boolean check only, with no separate update variant.
	 */
	public boolean isPayGradeAlreadyExists(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * This map operation and getEmployeeStatusMap take no argument, unlike getOrgRoleList below.
	 */
	public Map<Integer, String> getJobTitleMap()throws Exception;

	public Map<Integer, String> getEmployeeStatusMap() throws Exception;

	public List<OrganizationResourceDto> getJobTitleByDepartment(OrganizationResourceDto organizationResourceDto)throws Exception;

	public int insertOrgRole(OrganizationResourceDto organizationResourceDto)throws Exception;	
	
	/**
	 * The only role operation that takes the window arguments.
	 */
	public List<OrganizationResourceDto> getOrgRole(OrganizationResourceDto organizationResourceDto, int startIndex, int limitIndex)throws Exception;
	
	public List<OrganizationResourceDto> getParentJobTitle(OrganizationResourceDto organizationResourceDto)throws Exception;

	public List<OrganizationResourceDto> getParentRole(OrganizationResourceDto organizationResourceDto)throws Exception;

	public List<OrganizationResourceDto> getDepartmentCatList(OrganizationResourceDto organizationResourceDto)throws Exception;

	public List<OrganizationResourceDto> getDepartmentList(OrganizationResourceDto organizationResourceDto)throws Exception;

	public List<OrganizationResourceDto> getRoleList(OrganizationResourceDto organizationResourceDto)throws Exception;

	public List<OrganizationResourceDto> getDesignationList(OrganizationResourceDto organizationResourceDto)throws Exception;	

	/**
	 * Returns a map from Integer to String, not a list.
	 */
	public Map<Integer, String> getOrgRoleList(OrganizationResourceDto organizationResourceDto)throws Exception;

	/**
	 * Returns a list without window arguments, so its size is not bounded by any caller-supplied
	 * index.
	 */
	public List<OrganizationResourceDto> skillAutoCompleterListOrgResource(OrganizationResourceDto organizationResourceDto) throws Exception;

	/**
	 * The only operation in this contract that declares no checked exception, so an implementing
	 * method must handle failures without throwing a checked exception.
	 */
	public OrganizationResourceDto checkEducationPresent(OrganizationResourceDto organizationResourceDto);
}
