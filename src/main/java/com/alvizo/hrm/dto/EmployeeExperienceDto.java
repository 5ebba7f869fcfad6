/*
 * Carries an employee's work experience as a mutable bean: the last organization, years of
 * experience, one project's name, detail and dates, and an uploaded experience document. Three
 * groups of String lists hold project rows to add, to delete and to update, one list per column. A
 * self-typed list holds whole experience records, so one instance can describe a batch of changes
 * as well as a single record. Accessors only store and return references, and nothing here checks
 * that the lists within a group line up.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;

/**
 * Overrides CommonDto's id and documentFileName accessors with fields declared here, so calls
 * through either type read and write these fields.
 */
public class EmployeeExperienceDto  extends CommonDto{
	
	private int id;
	private String lastOrganization;
	/**
	 * experienceYear is a String, so a value such as 3.5, or free text, is kept exactly as given
	 * with no numeric check.
	 */
	private String experienceYear;
	private String projectName;
	private String projectDetail;
    /**
     * Project dates are Strings, and no check keeps projectEndDate after projectStartDate.
     */
    private String projectStartDate;
    private String projectEndDate;
    /**
     * The experience document is held as a File, with its name and path in separate Strings that
     * are set one by one.
     */
    private File experienceDocumentFile;
    private String experienceDocumentFileName;
    private String experienceDocumentFilePath;
    /**
     * Project rows to add are spread over four lists, one per column. Reading a row by index
     * across them, for example entry 2 of each list, works only if callers fill all four to the
     * same length, and nothing here enforces that.
     */
    private List<String>projectNameList;
    private List<String>projectDetailList;
    private List<String>projectStartDateList;
    private List<String>projectEndDateList;
    
    /**
     * The delete group adds deleteProjectIdList, so each row in this group carries its id as a
     * String beside its other columns. The ids are not parsed here.
     */
    private List<String>deleteProjectIdList;
    private List<String>deleteProjectNameList;
    private List<String>deleteProjectDetailList;
    private List<String>deleteProjectStartDateList;
    private List<String>deleteProjectEndDateList;
    
    /**
     * The update group has the same shape as the delete group: a String id plus column values,
     * paired by sharing the same index in each list.
     */
    private List<String>updateProjectIdList;
    private List<String>updateProjectNameList;
    private List<String>updateProjectDetailList;
    private List<String>updateProjectStartDateList;
    private List<String>updateProjectEndDateList;
    /**
     * Self-typed list of whole experience records. It is null until set, and the given list is
     * stored without copying.
     */
    private List<EmployeeExperienceDto> employeeExperienceList;
    /**
     * The profile document uses the same four-part split as the claim upload (File, content type,
     * file name, destination path) and is kept apart from experienceDocumentFile.
     */
    private File emplProfileDoc;
	private String emplProfileDocContentType;
	private String emplProfileDocFileName;
	private String emplProfileDocDestPath;
	private String documentFileName;

	/**
	 * This override keeps the id in this class's own field. An unset record reads as 0.
	 */
	@Override
	public int getId() {
		return id;
	}



	@Override
	public void setId(int id) {
		this.id = id;
	}



	public String getLastOrganization() {
		return lastOrganization;
	}



	public void setLastOrganization(String lastOrganization) {
		this.lastOrganization = lastOrganization;
	}



	public String getExperienceYear() {
		return experienceYear;
	}



	public void setExperienceYear(String experienceYear) {
		this.experienceYear = experienceYear;
	}



	public String getProjectName() {
		return projectName;
	}



	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}



	public String getProjectDetail() {
		return projectDetail;
	}



	public void setProjectDetail(String projectDetail) {
		this.projectDetail = projectDetail;
	}



	public String getProjectStartDate() {
		return projectStartDate;
	}



	public void setProjectStartDate(String projectStartDate) {
		this.projectStartDate = projectStartDate;
	}



	public String getProjectEndDate() {
		return projectEndDate;
	}



	public void setProjectEndDate(String projectEndDate) {
		this.projectEndDate = projectEndDate;
	}



	public List<String> getProjectNameList() {
		return projectNameList;
	}



	public void setProjectNameList(List<String> projectNameList) {
		this.projectNameList = projectNameList;
	}



	public List<String> getProjectDetailList() {
		return projectDetailList;
	}



	public void setProjectDetailList(List<String> projectDetailList) {
		this.projectDetailList = projectDetailList;
	}



	public List<String> getProjectStartDateList() {
		return projectStartDateList;
	}



	public void setProjectStartDateList(List<String> projectStartDateList) {
		this.projectStartDateList = projectStartDateList;
	}



	public List<String> getProjectEndDateList() {
		return projectEndDateList;
	}



	public void setProjectEndDateList(List<String> projectEndDateList) {
		this.projectEndDateList = projectEndDateList;
	}



	public List<EmployeeExperienceDto> getEmployeeExperienceList() {
		return employeeExperienceList;
	}



	public void setEmployeeExperienceList(List<EmployeeExperienceDto> employeeExperienceList) {
		this.employeeExperienceList = employeeExperienceList;
	}



	public File getExperienceDocumentFile() {
		return experienceDocumentFile;
	}



	public void setExperienceDocumentFile(File experienceDocumentFile) {
		this.experienceDocumentFile = experienceDocumentFile;
	}



	public String getExperienceDocumentFileName() {
		return experienceDocumentFileName;
	}



	public void setExperienceDocumentFileName(String experienceDocumentFileName) {
		this.experienceDocumentFileName = experienceDocumentFileName;
	}

	
	
	public String getExperienceDocumentFilePath() {
		return experienceDocumentFilePath;
	}



	public void setExperienceDocumentFilePath(String experienceDocumentFilePath) {
		this.experienceDocumentFilePath = experienceDocumentFilePath;
	}



	public List<String> getDeleteProjectIdList() {
		return deleteProjectIdList;
	}



	public void setDeleteProjectIdList(List<String> deleteProjectIdList) {
		this.deleteProjectIdList = deleteProjectIdList;
	}



	public List<String> getDeleteProjectNameList() {
		return deleteProjectNameList;
	}



	public void setDeleteProjectNameList(List<String> deleteProjectNameList) {
		this.deleteProjectNameList = deleteProjectNameList;
	}



	public List<String> getDeleteProjectDetailList() {
		return deleteProjectDetailList;
	}



	public void setDeleteProjectDetailList(List<String> deleteProjectDetailList) {
		this.deleteProjectDetailList = deleteProjectDetailList;
	}



	public List<String> getDeleteProjectStartDateList() {
		return deleteProjectStartDateList;
	}



	public void setDeleteProjectStartDateList(List<String> deleteProjectStartDateList) {
		this.deleteProjectStartDateList = deleteProjectStartDateList;
	}



	public List<String> getDeleteProjectEndDateList() {
		return deleteProjectEndDateList;
	}



	public void setDeleteProjectEndDateList(List<String> deleteProjectEndDateList) {
		this.deleteProjectEndDateList = deleteProjectEndDateList;
	}



	public List<String> getUpdateProjectIdList() {
		return updateProjectIdList;
	}



	public void setUpdateProjectIdList(List<String> updateProjectIdList) {
		this.updateProjectIdList = updateProjectIdList;
	}



	public List<String> getUpdateProjectNameList() {
		return updateProjectNameList;
	}



	public void setUpdateProjectNameList(List<String> updateProjectNameList) {
		this.updateProjectNameList = updateProjectNameList;
	}



	public List<String> getUpdateProjectDetailList() {
		return updateProjectDetailList;
	}



	public void setUpdateProjectDetailList(List<String> updateProjectDetailList) {
		this.updateProjectDetailList = updateProjectDetailList;
	}



	public List<String> getUpdateProjectStartDateList() {
		return updateProjectStartDateList;
	}



	public void setUpdateProjectStartDateList(List<String> updateProjectStartDateList) {
		this.updateProjectStartDateList = updateProjectStartDateList;
	}



	public List<String> getUpdateProjectEndDateList() {
		return updateProjectEndDateList;
	}



	public void setUpdateProjectEndDateList(List<String> updateProjectEndDateList) {
		this.updateProjectEndDateList = updateProjectEndDateList;
	}



	public File getEmplProfileDoc() {
		return emplProfileDoc;
	}



	public void setEmplProfileDoc(File emplProfileDoc) {
		this.emplProfileDoc = emplProfileDoc;
	}



	public String getEmplProfileDocContentType() {
		return emplProfileDocContentType;
	}



	public void setEmplProfileDocContentType(String emplProfileDocContentType) {
		this.emplProfileDocContentType = emplProfileDocContentType;
	}



	public String getEmplProfileDocFileName() {
		return emplProfileDocFileName;
	}



	public void setEmplProfileDocFileName(String emplProfileDocFileName) {
		this.emplProfileDocFileName = emplProfileDocFileName;
	}



	public String getEmplProfileDocDestPath() {
		return emplProfileDocDestPath;
	}



	public void setEmplProfileDocDestPath(String emplProfileDocDestPath) {
		this.emplProfileDocDestPath = emplProfileDocDestPath;
	}

	/**
	 * Returns this class's documentFileName field, which is independent of
	 * experienceDocumentFileName and emplProfileDocFileName.
	 */
	@Override
	public String getDocumentFileName() {
		return documentFileName;
	}

	@Override
	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}
    
}
