/*
 * Declares the data-access contract for ProjectManagementDto records, covering projects, tasks,
 * task assignments, employee task reports and status percentages. Every operation takes a
 * ProjectManagementDto, and the paged lists also take startIndex and limitIndex. Results are an
 * int, a boolean, a single DTO or a list of DTOs. Seven operations declare no checked exception,
 * so their implementations cannot throw one.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.ProjectManagementDto;

import java.util.List;

public interface ProjectManagementDao {

	public int insertProjectDetail(ProjectManagementDto projectManagementDto) throws Exception;

	/**
	 * The paged lists for tasks, my tasks, the description report and the two downline lists also
	 * take startIndex then limitIndex.
	 */
	public List<ProjectManagementDto> projectDetailList(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex) throws Exception;

	public ProjectManagementDto getProjectDetails(ProjectManagementDto projectManagementDto) throws Exception;

	public int updateProjectDetail(ProjectManagementDto projectManagementDto) throws Exception;

	public int deleteProject(ProjectManagementDto projectManagementDto) throws Exception;

	public int deleteTaskProject(ProjectManagementDto projectManagementDto) throws Exception;

	/**
	 * Returns a boolean, while isProjectNameAlreadyExists below returns an int, so the two checks
	 * are read differently.
	 */
	public boolean isProjectAlreadyExists(ProjectManagementDto projectManagementDto) throws Exception;

	public int isProjectNameAlreadyExists(ProjectManagementDto projectManagementDto) throws Exception;

	public List<ProjectManagementDto> getProjectByBranchOffice(ProjectManagementDto projectManagementDto) throws Exception;

	public int insertTaskDetail(ProjectManagementDto projectManagementDto)throws Exception;

	public int assignTaskToEmployee(ProjectManagementDto projectManagementDto)throws Exception;

	public List<ProjectManagementDto> projectTaskList(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex)throws Exception;

	public ProjectManagementDto downlineTaskDetail(ProjectManagementDto projectManagementDto) throws Exception;

	public ProjectManagementDto getTaskDetail(ProjectManagementDto projectManagementDto)throws Exception;

	public List<ProjectManagementDto> getTaskEmployeeDetail(ProjectManagementDto projectManagementDto)throws Exception;

	public int updateTaskDetail(ProjectManagementDto projectManagementDto)throws Exception;

	public int insertEmployeeTask(ProjectManagementDto projectManagementDto)throws Exception;

	public List<ProjectManagementDto> getMyTaskList(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex)throws Exception;

	public ProjectManagementDto getEmployeeTaskDetail(ProjectManagementDto projectManagementDto) throws Exception;

	public int updateMyTask(ProjectManagementDto projectManagementDto) throws Exception;

	public int insertEmployeeTaskReport(ProjectManagementDto projectManagementDto) throws Exception;

	public ProjectManagementDto getEmployeeTaskReport(ProjectManagementDto projectManagementDto) throws Exception;

	/**
	 * Returns a bare int where other lookups return a DTO.
	 */
	public int selectProjectTaskId(ProjectManagementDto projectManagementDto) throws Exception;

	public List<ProjectManagementDto> getEmployeeTaskDescription(ProjectManagementDto projectManagementDto) throws Exception;

	/**
	 * From here through updateEmployeeTaskById, and again from updateProjectStatusPercentage to
	 * the end, operations declare no checked exception. The three operations between them do
	 * declare Exception.
	 */
	public ProjectManagementDto getMyTaskDescriptionById(ProjectManagementDto projectManagementDto);

	public int updateEmployeeTaskReportDescription(ProjectManagementDto projectManagementDto);

	public int deleteEmployeeTaskById(ProjectManagementDto projectManagementDto);

	public int updateEmployeeTaskById(ProjectManagementDto projectManagementDto);

	public List<ProjectManagementDto> listTaskDescriptionReport(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex)throws Exception;

	/**
	 * Returns an int from a DTO query and declares Exception, unlike the report operations just
	 * above.
	 */
	public int countReportAlreadyExist(ProjectManagementDto projectManagementDto) throws Exception;

	public int updateStatusPercentage(ProjectManagementDto projectManagementDto) throws Exception;

	public int updateProjectStatusPercentage(ProjectManagementDto projectManagementDto);

	/**
	 * This and the next downline list are paged but declare no checked exception, unlike
	 * projectDetailList and projectTaskList.
	 */
	public List<ProjectManagementDto> downlineProjectDetailList(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex);

	public List<ProjectManagementDto> downlineProjectTaskDetailList(ProjectManagementDto projectManagementDto, int startIndex, int limitIndex);

	

}
