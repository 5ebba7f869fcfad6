/*
 * Declares organisation resource operations grouped by the inline comments into job titles, job
 * categories, employee statuses, skills, education, documents, languages and pay grades, followed
 * by branch office, role and employee lookups. Each group follows an insert, update, delete, list
 * and get pattern on one OrganizationResourceDto. Some groups add an AlreadyExists check and an
 * UpdateAlreadyExists variant. Return types differ between groups, so callers must check which
 * methods hand back a flag, a DTO or nothing.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.OrganizationResourceDto;

import java.util.Map;

public interface OrganizationResourcesService {
	//job title
	public boolean inserJobOrgResource(OrganizationResourceDto oreDto);
	public boolean updateJobOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteJobOrgResource(OrganizationResourceDto oreDto);
	public void jobTitleListOrgResource(OrganizationResourceDto oreDto);
	/**
	 * Returns an OrganizationResourceDto; whether it is the same instance as the argument is up to
	 * the implementation.
	 */
	public OrganizationResourceDto getJobTitle(OrganizationResourceDto oreDto);
	public boolean isJobTitleAlreadyExists(OrganizationResourceDto oreDto);
	/**
	 * Separate from isJobTitleAlreadyExists but with the same parameter, so the difference lies
	 * entirely in the implementation.
	 */
	public boolean isJobTitleUpdateAlreadyExists(OrganizationResourceDto oreDto);
	//job category
	public boolean inserJobCategoryOrgResource(OrganizationResourceDto oreDto);
	public boolean updateJobCategoryOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteJobCategoryOrgResource(OrganizationResourceDto oreDto);
	public void jobCategoryListOrgResource(OrganizationResourceDto oreDto);
	public OrganizationResourceDto getJobCategory(OrganizationResourceDto oreDto);
	public boolean isCategoryAlreadyExists(OrganizationResourceDto oreDto);
	public boolean isJobCateoryUpdateAlreadyExists(OrganizationResourceDto oreDto);
	//employee status
	public boolean insertEmployeeStatusOrgResource(OrganizationResourceDto oreDto);
	public boolean updateEmployeeStatusOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteEmployeeStatusOrgResource(OrganizationResourceDto oreDto);
	public void employeeStatusListOrgResource(OrganizationResourceDto oreDto);
	public OrganizationResourceDto getEmployeeStatus(OrganizationResourceDto oreDto);
	public boolean isEmployeeStatusAlreadyExists(OrganizationResourceDto oreDto);
	public boolean isEmployeeStatusUpdateAlreadyExists(OrganizationResourceDto oreDto);
	//skill
	public boolean inserSkillOrgResource(OrganizationResourceDto oreDto);
	public boolean updateSkillOrgResource(OrganizationResourceDto oreDto);
	/**
	 * Returns void, as does deletePayGradesOrgResource, so a caller gets no flag back from this
	 * deletion.
	 */
	public void deleteSkillOrgResource(OrganizationResourceDto oreDto);
	public void skillListOrgResource(OrganizationResourceDto oreDto);
	/**
	 * Returns void like the document and language getters, unlike the job title, category, status,
	 * education and pay grade getters that return a DTO.
	 */
	public void getSkillOrgResource(OrganizationResourceDto oreDto);
	//Education
	public boolean insertEducationOrgResource(OrganizationResourceDto oreDto);
	public boolean updateEducationOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteEducationOrgResource(OrganizationResourceDto oreDto);
	public void educationListOrgResource(OrganizationResourceDto oreDto);
	public OrganizationResourceDto getEducationOrgResource(OrganizationResourceDto oreDto);
	//Document
	public boolean insertDocumentOrgResource(OrganizationResourceDto oreDto);
	public boolean updateDocumentOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteDocumentOrgResource(OrganizationResourceDto oreDto);
	public void documentListOrgResource(OrganizationResourceDto oreDto);
	public void getDocumentOrgResource(OrganizationResourceDto oreDto);
	public boolean isDocumentAlreadyExists(OrganizationResourceDto oreDto);
	public boolean isDocumentUpdateAlreadyExists(OrganizationResourceDto oreDto);
	//Language
	public boolean insertLanguageOrgResource(OrganizationResourceDto oreDto);
	public boolean updateLanguageOrgResource(OrganizationResourceDto oreDto);
	public boolean deleteLanguageOrgResource(OrganizationResourceDto oreDto);
	public void languageListOrgResource(OrganizationResourceDto oreDto);
	public void getLanguageOrgResource(OrganizationResourceDto oreDto);
	//Pay Grade
	public boolean insertPayGradeOrgResource(OrganizationResourceDto oreDto);
	public boolean updatePayGradeOrgResource(OrganizationResourceDto oreDto);
	public void deletePayGradesOrgResource(OrganizationResourceDto oreDto);
	public void payGradeListOrgResource(OrganizationResourceDto oreDto);
	public OrganizationResourceDto getPayGrade(OrganizationResourceDto oreDto);
	/**
	 * The pay grade group has only this existence check and no update-time variant.
	 */
	public boolean isPayGradeAlreadyExists(OrganizationResourceDto oreDto);
	//branch office
	public void getBranchOfficeMap(OrganizationResourceDto oreDto);
	/**
	 * Takes no DTO and returns an Integer-to-String map directly.
	 */
	public Map<Integer, String> getJobTitleMap();
	public Map<Integer, String> getEmployeeStatusMap();
	public boolean getJobTitleByDepartment(OrganizationResourceDto oreDto);
	/**
	 * insertOrgRole and the parent and all-roles lookups return booleans, while getOrgRole and
	 * getOrgRoleList return void.
	 */
	public boolean insertOrgRole(OrganizationResourceDto oreDto);
	public void getOrgRole(OrganizationResourceDto oreDto);
	public void getOrgRoleList(OrganizationResourceDto oreDto);
	public void getEmployeeInformation(OrganizationResourceDto oreDto);
	public boolean getParentTitle(OrganizationResourceDto oreDto);
	public boolean getParentRole(OrganizationResourceDto oreDto);
	public boolean getAllRoles(OrganizationResourceDto oreDto);
	
	
	/**
	 * Returns a boolean, unlike skillListOrgResource, which returns void.
	 */
	public boolean skillAutoCompleterListOrgResource(OrganizationResourceDto oreDto);
}
