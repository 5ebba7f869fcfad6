/*
 * Carries project, task and employee-assignment values as a mutable bean: private fields reached
 * only through matching get/set pairs, with no other logic. Several list fields hold
 * ProjectManagementDto itself, so one instance can act as a container whose lists carry
 * per-project or per-task rows of the same type. Setters keep the reference they receive and
 * getters hand back that same reference, so a list filled by a caller is shared with the DTO
 * rather than copied. Fields never set keep Java defaults, 0 for int and null for String and List,
 * and no call order is required.
 */
package com.alvizo.hrm.dto;

import java.util.List;

/**
 * Everything declared here is storage; any behaviour beyond get and set comes from CommonDto, if
 * it has any.
 */
public class ProjectManagementDto extends CommonDto {

	/**
	 * All date fields in this class are Strings; nothing here parses, compares or formats them, so
	 * the format is whatever the caller stores.
	 */
	private String actualEndDate;
	private String actualStartDate;
	private String assignDate;
	/**
	 * assignDateList and deadlineDateList are separate fields from the single assignDate and
	 * deadlineDate values; setting one form never changes the other.
	 */
	private List<String> assignDateList;
	private String deadlineDate;
	private List<String> deadlineDateList;
	/**
	 * Task ids are kept as Strings, not ints, so any conversion to a number must happen outside
	 * this class.
	 */
	private List<String> deleteEmployeeTaskIdList;
	private String description;
	/**
	 * Primitive int, so a DTO whose setEmpId was never called returns 0 from getEmpId, which reads
	 * the same as an id set to 0.
	 */
	private int empId;
	private String employeeName;
	/**
	 * Each element is a full ProjectManagementDto, so only the fields its filler set carry meaning
	 * and the rest hold their defaults.
	 */
	private List<ProjectManagementDto> employeeTaskDescrList;
	private List<ProjectManagementDto> employeeTaskList;
	private int empTaskId;
	private String firstName;
	private String lastName;
	/**
	 * Member ids as Strings, while memberNameListId holds Integer values; the element types
	 * differ, so values cannot move between the two lists without conversion.
	 */
	private List<String> memberId;
	private List<String> memberNameList;
	private List<Integer> memberNameListId;
	private List<ProjectManagementDto> myTaskList;
	/**
	 * Held as a String, so no 0 to 100 range is enforced here; a value such as "150" or plain text
	 * is kept exactly as given.
	 */
	private String percentageComplete;
	private String projectAssignDate;
	private String projectDeadlineDate;
	private int projectId;
	private List<ProjectManagementDto> projectList;
	private String projectName;
	private List<ProjectManagementDto> projectNameList;
	private String projectStatus;
	/**
	 * An int even though named remark, so it can only hold a whole number and reads 0 until set.
	 */
	private int remark;
	private String reportDate;
	/**
	 * saveBtn and submit are plain Strings stored as received; this class attaches no meaning to
	 * their content.
	 */
	private String saveBtn;
	/**
	 * Defaults to 0 when unset, like every int field in this class.
	 */
	private int status;
	private String submit;
	private int taskDescriptionId;
	private List<ProjectManagementDto> taskDescriptionList;
	private int taskId;
	private List<ProjectManagementDto> taskList;
	private String taskName;
	private int taskNameId;
	/**
	 * Stored and returned unchanged like the other int ids here.
	 */
	private int tempBranchLocationId;
	/**
	 * The update lists are independent Lists of Strings; nothing here ties their sizes or order
	 * together, so any index-by-index pairing depends on the code that fills them.
	 */
	private List<String> updateEmployeeTaskAssignDateList;
	private List<String> updateEmployeeTaskDeadlineDateList;
	private List<String> updateEmployeeTaskIdList;
	private List<String> updateMemberIdList;

	public String getActualEndDate() {
		return actualEndDate;
	}

	public void setActualEndDate(String actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	public String getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(String actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	public String getAssignDate() {
		return assignDate;
	}

	public void setAssignDate(String assignDate) {
		this.assignDate = assignDate;
	}

	public List<String> getAssignDateList() {
		return assignDateList;
	}

	public void setAssignDateList(List<String> assignDateList) {
		this.assignDateList = assignDateList;
	}

	public String getDeadlineDate() {
		return deadlineDate;
	}

	public void setDeadlineDate(String deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	public List<String> getDeadlineDateList() {
		return deadlineDateList;
	}

	public void setDeadlineDateList(List<String> deadlineDateList) {
		this.deadlineDateList = deadlineDateList;
	}

	public List<String> getDeleteEmployeeTaskIdList() {
		return deleteEmployeeTaskIdList;
	}

	public void setDeleteEmployeeTaskIdList(List<String> deleteEmployeeTaskIdList) {
		this.deleteEmployeeTaskIdList = deleteEmployeeTaskIdList;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public List<ProjectManagementDto> getEmployeeTaskDescrList() {
		return employeeTaskDescrList;
	}

	public void setEmployeeTaskDescrList(List<ProjectManagementDto> employeeTaskDescrList) {
		this.employeeTaskDescrList = employeeTaskDescrList;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from the result changes what later
	 * calls see.
	 */
	public List<ProjectManagementDto> getEmployeeTaskList() {
		return employeeTaskList;
	}

	/**
	 * Keeps the caller's list; passing null clears the field, and getEmployeeTaskList then returns
	 * null.
	 */
	public void setEmployeeTaskList(List<ProjectManagementDto> employeeTaskList) {
		this.employeeTaskList = employeeTaskList;
	}

	public int getEmpTaskId() {
		return empTaskId;
	}

	public void setEmpTaskId(int empTaskId) {
		this.empTaskId = empTaskId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public List<String> getMemberId() {
		return memberId;
	}

	public void setMemberId(List<String> memberId) {
		this.memberId = memberId;
	}

	public List<String> getMemberNameList() {
		return memberNameList;
	}

	public void setMemberNameList(List<String> memberNameList) {
		this.memberNameList = memberNameList;
	}

	public List<Integer> getMemberNameListId() {
		return memberNameListId;
	}

	public void setMemberNameListId(List<Integer> memberNameListId) {
		this.memberNameListId = memberNameListId;
	}

	public List<ProjectManagementDto> getMyTaskList() {
		return myTaskList;
	}

	/**
	 * Replaces the previous reference outright; the old list is not merged into the new one.
	 */
	public void setMyTaskList(List<ProjectManagementDto> myTaskList) {
		this.myTaskList = myTaskList;
	}

	public String getPercentageComplete() {
		return percentageComplete;
	}

	public void setPercentageComplete(String percentageComplete) {
		this.percentageComplete = percentageComplete;
	}

	public String getProjectAssignDate() {
		return projectAssignDate;
	}

	public void setProjectAssignDate(String projectAssignDate) {
		this.projectAssignDate = projectAssignDate;
	}

	public String getProjectDeadlineDate() {
		return projectDeadlineDate;
	}

	public void setProjectDeadlineDate(String projectDeadlineDate) {
		this.projectDeadlineDate = projectDeadlineDate;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Like every List getter here, returns null until the matching setter has run with a non-null
	 * list.
	 */
	public List<ProjectManagementDto> getProjectList() {
		return projectList;
	}

	public void setProjectList(List<ProjectManagementDto> projectList) {
		this.projectList = projectList;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	/**
	 * Element type is ProjectManagementDto, so each entry can carry a name together with an id or
	 * any other field of this class.
	 */
	public List<ProjectManagementDto> getProjectNameList() {
		return projectNameList;
	}

	public void setProjectNameList(List<ProjectManagementDto> projectNameList) {
		this.projectNameList = projectNameList;
	}

	public String getProjectStatus() {
		return projectStatus;
	}

	public void setProjectStatus(String projectStatus) {
		this.projectStatus = projectStatus;
	}

	public int getRemark() {
		return remark;
	}

	public void setRemark(int remark) {
		this.remark = remark;
	}

	public String getReportDate() {
		return reportDate;
	}

	public void setReportDate(String reportDate) {
		this.reportDate = reportDate;
	}

	public String getSaveBtn() {
		return saveBtn;
	}

	public void setSaveBtn(String saveBtn) {
		this.saveBtn = saveBtn;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getSubmit() {
		return submit;
	}

	public void setSubmit(String submit) {
		this.submit = submit;
	}

	public int getTaskDescriptionId() {
		return taskDescriptionId;
	}

	public void setTaskDescriptionId(int taskDescriptionId) {
		this.taskDescriptionId = taskDescriptionId;
	}

	/**
	 * Returns the same list object passed to setTaskDescriptionList, with no defensive copy.
	 */
	public List<ProjectManagementDto> getTaskDescriptionList() {
		return taskDescriptionList;
	}

	public void setTaskDescriptionList(List<ProjectManagementDto> taskDescriptionList) {
		this.taskDescriptionList = taskDescriptionList;
	}

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public List<ProjectManagementDto> getTaskList() {
		return taskList;
	}

	public void setTaskList(List<ProjectManagementDto> taskList) {
		this.taskList = taskList;
	}

	public String getTaskName() {
		return taskName;
	}

	public void setTaskName(String taskName) {
		this.taskName = taskName;
	}

	public int getTaskNameId() {
		return taskNameId;
	}

	public void setTaskNameId(int taskNameId) {
		this.taskNameId = taskNameId;
	}

	public int getTempBranchLocationId() {
		return tempBranchLocationId;
	}

	public void setTempBranchLocationId(int tempBranchLocationId) {
		this.tempBranchLocationId = tempBranchLocationId;
	}

	public List<String> getUpdateEmployeeTaskAssignDateList() {
		return updateEmployeeTaskAssignDateList;
	}

	public void setUpdateEmployeeTaskAssignDateList(List<String> updateEmployeeTaskAssignDateList) {
		this.updateEmployeeTaskAssignDateList = updateEmployeeTaskAssignDateList;
	}

	public List<String> getUpdateEmployeeTaskDeadlineDateList() {
		return updateEmployeeTaskDeadlineDateList;
	}

	public void setUpdateEmployeeTaskDeadlineDateList(List<String> updateEmployeeTaskDeadlineDateList) {
		this.updateEmployeeTaskDeadlineDateList = updateEmployeeTaskDeadlineDateList;
	}

	public List<String> getUpdateEmployeeTaskIdList() {
		return updateEmployeeTaskIdList;
	}

	public void setUpdateEmployeeTaskIdList(List<String> updateEmployeeTaskIdList) {
		this.updateEmployeeTaskIdList = updateEmployeeTaskIdList;
	}

	public List<String> getUpdateMemberIdList() {
		return updateMemberIdList;
	}

	/**
	 * As with the other setters, two calls leave only the second list; the first is not kept.
	 */
	public void setUpdateMemberIdList(List<String> updateMemberIdList) {
		this.updateMemberIdList = updateMemberIdList;
	}
}
