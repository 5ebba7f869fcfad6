/*
 * Declares project and task operations over a ProjectManagementDto, covering projects, their
 * tasks, downline views, an employee's own tasks and task reports. Most methods return a boolean.
 * getProjectDetails and getMyTaskDescriptionById return a DTO. updateProjectDetail, updateMyTask,
 * updateEmployeeTaskReportDescription and countReportAlreadyExist return an int instead.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.ProjectManagementDto;

public interface ProjectManagementService {

	public boolean insertProjectDetail(ProjectManagementDto pmDto);
	public boolean projectDetailList(ProjectManagementDto pmDto);
	public boolean downlineProjectDetailList(ProjectManagementDto pmDto);
	public boolean downlineProjectTaskDetailList(ProjectManagementDto pmDto);
	public ProjectManagementDto getProjectDetails(ProjectManagementDto pmDto);
	public int updateProjectDetail(ProjectManagementDto pmDto);
	public boolean deleteProject(ProjectManagementDto pmDto);
	public boolean deleteTaskProject(ProjectManagementDto pmDto);
	public boolean isProjectAlreadyExists(ProjectManagementDto pmDto);
	public boolean isProjectNameAlreadyExists(ProjectManagementDto pmDto);
	public boolean getProjectByBranchOffice(ProjectManagementDto pmDto);
	public boolean insertTaskDetail(ProjectManagementDto pmDto);
	public boolean projectTaskList(ProjectManagementDto pmDto);
	public boolean listTaskDetail(ProjectManagementDto pmDto);
	public boolean updateProjectTask(ProjectManagementDto pmDto);
	public boolean getMyTaskList(ProjectManagementDto pmDto);
	public boolean getEmployeeTaskDetail(ProjectManagementDto pmDto);
	public int updateMyTask(ProjectManagementDto pmDto); 
	public boolean insertEmployeeTaskReport(ProjectManagementDto pmDto);
	public ProjectManagementDto getMyTaskDescriptionById(ProjectManagementDto pmDto);
	public int updateEmployeeTaskReportDescription(ProjectManagementDto pmDto);
	public boolean listTaskDescriptionReport(ProjectManagementDto pmDto);
	/**
	 * Returns an int rather than a boolean, unlike the isProject existence checks, so callers
	 * interpret the number themselves.
	 */
	public int countReportAlreadyExist(ProjectManagementDto pmDto);
}
