/*
 * Holds recruitment values, from requisitions, applications and candidates to evaluation rounds,
 * follow-ups and lookup maps, as a mutable bean of private fields with one get/set pair each and
 * no other logic. Many fields are Lists or Maps of RecruitmentDto itself, so one instance can
 * carry rows or groups of the same type, and two maps use RecruitmentDto objects as keys. Setters
 * keep the given reference and getters return it unchanged, so lists, maps and the File are shared
 * with whoever set or reads them. Unset int fields read 0, unset object fields read null, and
 * calls may come in any order.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so the implicit no-argument one yields an instance with every field
 * at its default until setters run.
 */
public class RecruitmentDto extends CommonDto {

	private List<RecruitmentDto> activeDepartmentRequisitionList;
	/**
	 * Integer-keyed String maps like this one, and countryMap, jobTitleMap and the others below,
	 * are kept as passed in, so iteration order is whatever the caller's Map implementation gives.
	 */
	private Map<Integer, String> activeRecruitApplicationMap;
	private List<RecruitmentDto> activeRecruitmentApplicationList;
	/**
	 * Primitive int, so an unset status id reads 0 rather than null.
	 */
	private int activeStatusId;
	private String address;
	private String agencyName;
	/**
	 * Defaults to 0, the same value returned when no replacement id was ever set.
	 */
	private int applicationReplacementId;
	private String approvingManager;
	/**
	 * Each element is a full RecruitmentDto, so only the fields its filler set carry meaning.
	 */
	private List<RecruitmentDto> candidateApplicationList;
	private List<RecruitmentDto> candidateAppliedList;
	/**
	 * Only a java.io.File reference; storing it opens, reads and checks nothing, so the file may
	 * or may not exist when a caller later uses it.
	 */
	private File candidateDoc;
	/**
	 * Set independently of candidateDoc, so nothing here keeps this name in step with that File.
	 */
	private String candidateDocFileName;
	private List<RecruitmentDto> candidateNameAutoCompList;
	private String contactPerson;
	private Map<Integer, String> countryMap;
	private List<RecruitmentDto> dashboardRecruitmentList;
	/**
	 * A single String, not a List, like updateEducationIdList and sheduleInterviewCandidateIdList;
	 * this class never splits it into separate ids.
	 */
	private String deleteEducationIdList;
	private int departmentRequisitionId;
	private List<RecruitmentDto> departmentRequisitionList;
	private List<RecruitmentDto> educationNameAutoCompList;
	/**
	 * Plain names as Strings, unlike educationNameAutoCompList, whose elements are whole
	 * RecruitmentDto objects.
	 */
	private List<String> educationNameList;
	private String employeeStatus;
	private Map<Integer, String> employeeStatusMap;
	/**
	 * Start and end dates are Strings; nothing here parses them or checks that the end comes after
	 * the start.
	 */
	private String endDate;
	private List<RecruitmentDto> finalizedRecruiteCandidateList;
	private String firstName;
	private int followUpId;
	private List<RecruitmentDto> followUpList;
	/**
	 * Keyed by RecruitmentDto objects; this class declares no equals or hashCode, so lookups use
	 * whatever it inherits, and a get with a different instance holding the same field values may
	 * miss the entry.
	 */
	private Map<RecruitmentDto, List<RecruitmentDto>> interviewHistoryMap;
	private String jobTitle;
	private int jobTitleId;
	private Map<Integer, String> jobTitleMap;
	private int jobTypeId;
	private Map<Integer, String> nationalityMap;
	private String note;
	/**
	 * Any int is accepted, including 0 or a negative count; unset it reads 0.
	 */
	private int numberOfVacancy;
	private String phone;
	/**
	 * A String id, whereas qualificationMap is keyed by Integer, so qualificationMap.get with this
	 * String finds no entry unless the caller converts it to an Integer first; skillId is likewise
	 * a String.
	 */
	private String qualificationId;
	private Map<Integer, String> qualificationMap;
	private int recruitCandidateEvaluationId;
	private int recruitCandidateEvaluationRoundId;
	private List<RecruitmentDto> recruitEvaluationList;
	private int recruitmentApplicationId;
	private List<RecruitmentDto> recruitmentApplicationList;
	private List<RecruitmentDto> recruitmentCandidateEducationList;
	private int recruitmentCandidateId;
	private List<RecruitmentDto> recruitmentCandidateList;
	/**
	 * Whole numbers within int range only; a fractional amount cannot be stored in this field.
	 */
	private int recruitmentCost;
	private List<RecruitmentDto> recruitmentList;
	private int recruitmentProcessId;
	private List<RecruitmentDto> recruitProcessList;
	/**
	 * Stored exactly as given, with no check against any list of rounds.
	 */
	private String recruitProcessRound;
	private int recruitProcessRoundId;
	/**
	 * Keyed by String with one RecruitmentDto per key; a second put with the same key, made by a
	 * caller, replaces the first value.
	 */
	private Map<String, RecruitmentDto> recruitProcessRoundMap;
	/**
	 * Same RecruitmentDto keying rule as interviewHistoryMap, with each key mapping to a list of
	 * RecruitmentDto values.
	 */
	private Map<RecruitmentDto, List<RecruitmentDto>> recruitProcessRoundParaMap;
	private String recruitRoundParameter;
	/**
	 * Round parameters and their marks are separate Lists of Strings; marks are text here, so no
	 * numeric range applies and the two lists are not kept the same length by this class.
	 */
	private List<String> recruitRoundParameterList;
	private String recruitRoundParameterMarks;
	private List<String> recruitRoundParameterMarksList;
	private String replacementName;
	private Map<Integer, String> resourceMap;
	/**
	 * A String held as given; this class builds no path and touches no file.
	 */
	private String resumeDownloadPath;
	private String sheduleInterviewCandidateIdList;
	private String skill;
	private String skillId;
	private List<RecruitmentDto> skillsList;
	private String startDate;
	private String submitButton;
	private String updateEducationIdList;
	private String vacancyName;
	private String webSite;
	/**
	 * nationalityId, countryId and resourceId sit beside the Integer-keyed nationalityMap,
	 * countryMap and resourceMap; as ints they default to 0 when unset.
	 */
	private int nationalityId;
	private int countryId;
	private int resourceId;
	private String recruitProcessName;
	/**
	 * Kept as a String, so any code format is up to the caller.
	 */
	private String applicationCode;
	private String departmentName;
	private String educationName;
	private String employeeName;

	public List<RecruitmentDto> getActiveDepartmentRequisitionList() {
		return activeDepartmentRequisitionList;
	}

	public void setActiveDepartmentRequisitionList(List<RecruitmentDto> activeDepartmentRequisitionList) {
		this.activeDepartmentRequisitionList = activeDepartmentRequisitionList;
	}

	public Map<Integer, String> getActiveRecruitApplicationMap() {
		return activeRecruitApplicationMap;
	}

	public void setActiveRecruitApplicationMap(Map<Integer, String> activeRecruitApplicationMap) {
		this.activeRecruitApplicationMap = activeRecruitApplicationMap;
	}

	public List<RecruitmentDto> getActiveRecruitmentApplicationList() {
		return activeRecruitmentApplicationList;
	}

	public void setActiveRecruitmentApplicationList(List<RecruitmentDto> activeRecruitmentApplicationList) {
		this.activeRecruitmentApplicationList = activeRecruitmentApplicationList;
	}

	public int getActiveStatusId() {
		return activeStatusId;
	}

	public void setActiveStatusId(int activeStatusId) {
		this.activeStatusId = activeStatusId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	public int getApplicationReplacementId() {
		return applicationReplacementId;
	}

	public void setApplicationReplacementId(int applicationReplacementId) {
		this.applicationReplacementId = applicationReplacementId;
	}

	public String getApprovingManager() {
		return approvingManager;
	}

	public void setApprovingManager(String approvingManager) {
		this.approvingManager = approvingManager;
	}

	public List<RecruitmentDto> getCandidateApplicationList() {
		return candidateApplicationList;
	}

	public void setCandidateApplicationList(List<RecruitmentDto> candidateApplicationList) {
		this.candidateApplicationList = candidateApplicationList;
	}

	public List<RecruitmentDto> getCandidateAppliedList() {
		return candidateAppliedList;
	}

	public void setCandidateAppliedList(List<RecruitmentDto> candidateAppliedList) {
		this.candidateAppliedList = candidateAppliedList;
	}

	/**
	 * Returns null until setCandidateDoc has been called with a File.
	 */
	public File getCandidateDoc() {
		return candidateDoc;
	}

	public void setCandidateDoc(File candidateDoc) {
		this.candidateDoc = candidateDoc;
	}

	public String getCandidateDocFileName() {
		return candidateDocFileName;
	}

	public void setCandidateDocFileName(String candidateDocFileName) {
		this.candidateDocFileName = candidateDocFileName;
	}

	public List<RecruitmentDto> getCandidateNameAutoCompList() {
		return candidateNameAutoCompList;
	}

	public void setCandidateNameAutoCompList(List<RecruitmentDto> candidateNameAutoCompList) {
		this.candidateNameAutoCompList = candidateNameAutoCompList;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public Map<Integer, String> getCountryMap() {
		return countryMap;
	}

	public void setCountryMap(Map<Integer, String> countryMap) {
		this.countryMap = countryMap;
	}

	public List<RecruitmentDto> getDashboardRecruitmentList() {
		return dashboardRecruitmentList;
	}

	public void setDashboardRecruitmentList(List<RecruitmentDto> dashboardRecruitmentList) {
		this.dashboardRecruitmentList = dashboardRecruitmentList;
	}

	/**
	 * Returns the raw String as stored; callers do their own splitting.
	 */
	public String getDeleteEducationIdList() {
		return deleteEducationIdList;
	}

	public void setDeleteEducationIdList(String deleteEducationIdList) {
		this.deleteEducationIdList = deleteEducationIdList;
	}

	public int getDepartmentRequisitionId() {
		return departmentRequisitionId;
	}

	public void setDepartmentRequisitionId(int departmentRequisitionId) {
		this.departmentRequisitionId = departmentRequisitionId;
	}

	public List<RecruitmentDto> getDepartmentRequisitionList() {
		return departmentRequisitionList;
	}

	public void setDepartmentRequisitionList(List<RecruitmentDto> departmentRequisitionList) {
		this.departmentRequisitionList = departmentRequisitionList;
	}

	public List<RecruitmentDto> getEducationNameAutoCompList() {
		return educationNameAutoCompList;
	}

	public void setEducationNameAutoCompList(List<RecruitmentDto> educationNameAutoCompList) {
		this.educationNameAutoCompList = educationNameAutoCompList;
	}

	public List<String> getEducationNameList() {
		return educationNameList;
	}

	public void setEducationNameList(List<String> educationNameList) {
		this.educationNameList = educationNameList;
	}

	public String getEmployeeStatus() {
		return employeeStatus;
	}

	public void setEmployeeStatus(String employeeStatus) {
		this.employeeStatus = employeeStatus;
	}

	public Map<Integer, String> getEmployeeStatusMap() {
		return employeeStatusMap;
	}

	public void setEmployeeStatusMap(Map<Integer, String> employeeStatusMap) {
		this.employeeStatusMap = employeeStatusMap;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public List<RecruitmentDto> getFinalizedRecruiteCandidateList() {
		return finalizedRecruiteCandidateList;
	}

	public void setFinalizedRecruiteCandidateList(List<RecruitmentDto> finalizedRecruiteCandidateList) {
		this.finalizedRecruiteCandidateList = finalizedRecruiteCandidateList;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public int getFollowUpId() {
		return followUpId;
	}

	public void setFollowUpId(int followUpId) {
		this.followUpId = followUpId;
	}

	public List<RecruitmentDto> getFollowUpList() {
		return followUpList;
	}

	public void setFollowUpList(List<RecruitmentDto> followUpList) {
		this.followUpList = followUpList;
	}

	/**
	 * Returns the live map, so entries added through it are seen by every holder of this DTO.
	 */
	public Map<RecruitmentDto, List<RecruitmentDto>> getInterviewHistoryMap() {
		return interviewHistoryMap;
	}

	/**
	 * Keeps the caller's map rather than a copy; passing null clears it.
	 */
	public void setInterviewHistoryMap(Map<RecruitmentDto, List<RecruitmentDto>> interviewHistoryMap) {
		this.interviewHistoryMap = interviewHistoryMap;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public int getJobTitleId() {
		return jobTitleId;
	}

	public void setJobTitleId(int jobTitleId) {
		this.jobTitleId = jobTitleId;
	}

	public Map<Integer, String> getJobTitleMap() {
		return jobTitleMap;
	}

	public void setJobTitleMap(Map<Integer, String> jobTitleMap) {
		this.jobTitleMap = jobTitleMap;
	}

	public int getJobTypeId() {
		return jobTypeId;
	}

	public void setJobTypeId(int jobTypeId) {
		this.jobTypeId = jobTypeId;
	}

	public Map<Integer, String> getNationalityMap() {
		return nationalityMap;
	}

	public void setNationalityMap(Map<Integer, String> nationalityMap) {
		this.nationalityMap = nationalityMap;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getNumberOfVacancy() {
		return numberOfVacancy;
	}

	public void setNumberOfVacancy(int numberOfVacancy) {
		this.numberOfVacancy = numberOfVacancy;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQualificationId() {
		return qualificationId;
	}

	public void setQualificationId(String qualificationId) {
		this.qualificationId = qualificationId;
	}

	/**
	 * Same Integer-keyed shape as the other lookup maps, which makes the String qualificationId
	 * unusable as a key without conversion.
	 */
	public Map<Integer, String> getQualificationMap() {
		return qualificationMap;
	}

	public void setQualificationMap(Map<Integer, String> qualificationMap) {
		this.qualificationMap = qualificationMap;
	}

	public int getRecruitCandidateEvaluationId() {
		return recruitCandidateEvaluationId;
	}

	public void setRecruitCandidateEvaluationId(int recruitCandidateEvaluationId) {
		this.recruitCandidateEvaluationId = recruitCandidateEvaluationId;
	}

	public int getRecruitCandidateEvaluationRoundId() {
		return recruitCandidateEvaluationRoundId;
	}

	public void setRecruitCandidateEvaluationRoundId(int recruitCandidateEvaluationRoundId) {
		this.recruitCandidateEvaluationRoundId = recruitCandidateEvaluationRoundId;
	}

	public List<RecruitmentDto> getRecruitEvaluationList() {
		return recruitEvaluationList;
	}

	public void setRecruitEvaluationList(List<RecruitmentDto> recruitEvaluationList) {
		this.recruitEvaluationList = recruitEvaluationList;
	}

	public int getRecruitmentApplicationId() {
		return recruitmentApplicationId;
	}

	public void setRecruitmentApplicationId(int recruitmentApplicationId) {
		this.recruitmentApplicationId = recruitmentApplicationId;
	}

	public List<RecruitmentDto> getRecruitmentApplicationList() {
		return recruitmentApplicationList;
	}

	public void setRecruitmentApplicationList(List<RecruitmentDto> recruitmentApplicationList) {
		this.recruitmentApplicationList = recruitmentApplicationList;
	}

	public List<RecruitmentDto> getRecruitmentCandidateEducationList() {
		return recruitmentCandidateEducationList;
	}

	public void setRecruitmentCandidateEducationList(List<RecruitmentDto> recruitmentCandidateEducationList) {
		this.recruitmentCandidateEducationList = recruitmentCandidateEducationList;
	}

	public int getRecruitmentCandidateId() {
		return recruitmentCandidateId;
	}

	public void setRecruitmentCandidateId(int recruitmentCandidateId) {
		this.recruitmentCandidateId = recruitmentCandidateId;
	}

	public List<RecruitmentDto> getRecruitmentCandidateList() {
		return recruitmentCandidateList;
	}

	public void setRecruitmentCandidateList(List<RecruitmentDto> recruitmentCandidateList) {
		this.recruitmentCandidateList = recruitmentCandidateList;
	}

	public int getRecruitmentCost() {
		return recruitmentCost;
	}

	public void setRecruitmentCost(int recruitmentCost) {
		this.recruitmentCost = recruitmentCost;
	}

	public List<RecruitmentDto> getRecruitmentList() {
		return recruitmentList;
	}

	public void setRecruitmentList(List<RecruitmentDto> recruitmentList) {
		this.recruitmentList = recruitmentList;
	}

	public int getRecruitmentProcessId() {
		return recruitmentProcessId;
	}

	public void setRecruitmentProcessId(int recruitmentProcessId) {
		this.recruitmentProcessId = recruitmentProcessId;
	}

	public List<RecruitmentDto> getRecruitProcessList() {
		return recruitProcessList;
	}

	public void setRecruitProcessList(List<RecruitmentDto> recruitProcessList) {
		this.recruitProcessList = recruitProcessList;
	}

	public String getRecruitProcessRound() {
		return recruitProcessRound;
	}

	public void setRecruitProcessRound(String recruitProcessRound) {
		this.recruitProcessRound = recruitProcessRound;
	}

	public int getRecruitProcessRoundId() {
		return recruitProcessRoundId;
	}

	public void setRecruitProcessRoundId(int recruitProcessRoundId) {
		this.recruitProcessRoundId = recruitProcessRoundId;
	}

	public Map<String, RecruitmentDto> getRecruitProcessRoundMap() {
		return recruitProcessRoundMap;
	}

	public void setRecruitProcessRoundMap(Map<String, RecruitmentDto> recruitProcessRoundMap) {
		this.recruitProcessRoundMap = recruitProcessRoundMap;
	}

	public Map<RecruitmentDto, List<RecruitmentDto>> getRecruitProcessRoundParaMap() {
		return recruitProcessRoundParaMap;
	}

	/**
	 * Replaces the whole map reference; entries from an earlier map are not carried over.
	 */
	public void setRecruitProcessRoundParaMap(Map<RecruitmentDto, List<RecruitmentDto>> recruitProcessRoundParaMap) {
		this.recruitProcessRoundParaMap = recruitProcessRoundParaMap;
	}

	public String getRecruitRoundParameter() {
		return recruitRoundParameter;
	}

	public void setRecruitRoundParameter(String recruitRoundParameter) {
		this.recruitRoundParameter = recruitRoundParameter;
	}

	public List<String> getRecruitRoundParameterList() {
		return recruitRoundParameterList;
	}

	public void setRecruitRoundParameterList(List<String> recruitRoundParameterList) {
		this.recruitRoundParameterList = recruitRoundParameterList;
	}

	public String getRecruitRoundParameterMarks() {
		return recruitRoundParameterMarks;
	}

	public void setRecruitRoundParameterMarks(String recruitRoundParameterMarks) {
		this.recruitRoundParameterMarks = recruitRoundParameterMarks;
	}

	public List<String> getRecruitRoundParameterMarksList() {
		return recruitRoundParameterMarksList;
	}

	public void setRecruitRoundParameterMarksList(List<String> recruitRoundParameterMarksList) {
		this.recruitRoundParameterMarksList = recruitRoundParameterMarksList;
	}

	public String getReplacementName() {
		return replacementName;
	}

	public void setReplacementName(String replacementName) {
		this.replacementName = replacementName;
	}

	public Map<Integer, String> getResourceMap() {
		return resourceMap;
	}

	public void setResourceMap(Map<Integer, String> resourceMap) {
		this.resourceMap = resourceMap;
	}

	public String getResumeDownloadPath() {
		return resumeDownloadPath;
	}

	public void setResumeDownloadPath(String resumeDownloadPath) {
		this.resumeDownloadPath = resumeDownloadPath;
	}

	public String getSheduleInterviewCandidateIdList() {
		return sheduleInterviewCandidateIdList;
	}

	/**
	 * Stores the String unchanged, including null or empty values.
	 */
	public void setSheduleInterviewCandidateIdList(String sheduleInterviewCandidateIdList) {
		this.sheduleInterviewCandidateIdList = sheduleInterviewCandidateIdList;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public String getSkillId() {
		return skillId;
	}

	public void setSkillId(String skillId) {
		this.skillId = skillId;
	}

	public List<RecruitmentDto> getSkillsList() {
		return skillsList;
	}

	public void setSkillsList(List<RecruitmentDto> skillsList) {
		this.skillsList = skillsList;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getSubmitButton() {
		return submitButton;
	}

	public void setSubmitButton(String submitButton) {
		this.submitButton = submitButton;
	}

	public String getUpdateEducationIdList() {
		return updateEducationIdList;
	}

	/**
	 * Overwrites any earlier value; nothing is appended.
	 */
	public void setUpdateEducationIdList(String updateEducationIdList) {
		this.updateEducationIdList = updateEducationIdList;
	}

	public String getVacancyName() {
		return vacancyName;
	}

	public void setVacancyName(String vacancyName) {
		this.vacancyName = vacancyName;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public int getNationalityId() {
		return nationalityId;
	}

	public void setNationalityId(int nationalityId) {
		this.nationalityId = nationalityId;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public int getResourceId() {
		return resourceId;
	}

	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	public String getRecruitProcessName() {
		return recruitProcessName;
	}

	public void setRecruitProcessName(String recruitProcessName) {
		this.recruitProcessName = recruitProcessName;
	}

	public String getApplicationCode() {
		return applicationCode;
	}

	public void setApplicationCode(String applicationCode) {
		this.applicationCode = applicationCode;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getEducationName() {
		return educationName;
	}

	public void setEducationName(String educationName) {
		this.educationName = educationName;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * As with every setter here, null is accepted and getEmployeeName then returns null.
	 */
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
}
