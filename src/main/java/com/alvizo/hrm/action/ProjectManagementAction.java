/*
 * Handles the project and task screens: creating, editing, deleting and listing projects, adding
 * and editing tasks, and saving daily task reports. As a Struts ModelDriven action it exposes one
 * ProjectManagementDto through getModel. Request data fills that dto, and it also carries the
 * logged-in user's id and branch from the session. Each handler passes the dto to
 * ProjectManagementService, which writes lists, counts and success or error messages back into it.
 * The handler then copies paging totals onto the action, puts a message in the session and returns
 * a result name. Save handlers validate first, and their validators return true when something is
 * missing.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.ProjectManagementDto;
import com.alvizo.hrm.service.ProjectManagementService;

import org.springframework.beans.factory.annotation.Autowired;

public class ProjectManagementAction extends HRMApplication implements
		ModelDriven<ProjectManagementDto> {

	/**
	 * Injected by Spring through setService; each handler that reads or writes project data calls
	 * it.
	 */
	private ProjectManagementService service;
	/**
	 * Single request model shared by all handlers; addProject, viewDataProject and
	 * viewReportProject replace it with the object the service returns.
	 */
	private ProjectManagementDto dto;
	boolean alreadyExists = false;

	public ProjectManagementAction() {
		dto = new ProjectManagementDto();
	}

	@Autowired
	public void setService(ProjectManagementService service) {
		this.service = service;
	}

	/**
	 * Stamps the session login id onto both createdBy and empId and the session location onto
	 * branchOfficeId. Both attributes must be present and numeric, or toString or parseInt throws.
	 * For example, a login id of 17 sets createdBy and empId to 17.
	 */
	public ProjectManagementDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		dto.setEmpId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		return dto;
	}

	/**
	 * Exposes the inherited paging counters that the list handlers set after a service call.
	 */
	public int getTotal() {
		return super.getTotal();
	}

	public int getRecords() {
		return super.getRecords();
	}
	public String taskProject()
	{
		return "taskProject";
	}
	public String  listTaskProject(){
		// The service fills the dto with the task list and its paging counts, which are then
		// copied onto the action for the list result.
		service.projectTaskList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listTaskProject";
	}
	//return Add Task Project JSP
	public String addTaskProject()
	{
		return "addTaskProject";
	}
	//This Method is used for Saving Project Details
	//And Project Details are come from Add Project  Page.
	public String saveProject() {
		// The validator returns true when any field is missing, so this branch runs only for a
		// complete form. Otherwise the field errors it added send the user back to addProject.
		if (!isValidateProjectDetail(dto)) {

				// An id of 0 marks a new project; any other id takes the update path below.
				if(dto.getId()==0){
					//Checking ProjectName AlreadyExists or Not
					if (service.isProjectAlreadyExists(dto)) {
						// Forces id back to 0 whatever the duplicate check left in it, so the
						// redisplayed form still inserts.
						dto.setId(0);
						addFieldError("userError", "Project already exists");
						return "addProject";
					}
					//AddProjectDetail is here
					if (service.insertProjectDetail(dto)) {
						getSession().put("SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());
						
						// A submit value of save, in any case, ends on saveProject; any other
						// value returns newSaveProject. The form must send submit, since a null
						// value would throw here.
						if (dto.getSubmit().equalsIgnoreCase("save")) {
							return "saveProject";
						}
						return "newSaveProject";
					} else {
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						// A failed insert still returns newSaveProject, but with the service's
						// error message in the session.
						return "newSaveProject"; 
					
					}
				}
			else{
				
				// On the update path the name check runs for the edited project. The update counts
				// as saved only when the service returns a count above zero.
				if (service.isProjectNameAlreadyExists(dto)) {
					addFieldError("userError", "Project already exists");
					return "addProject";
				}
				System.out.println("actual start date:::"+dto.getActualStartDate());
				 System.out.println("project name::"+dto.getProjectName());
				int updateStatus = service.updateProjectDetail(dto);
					if (updateStatus > 0) {
						getSession().put("SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());
						return "saveProject";
					} else {
						getSession().put("SESSION_ERROR_MESSAGE",
								dto.getSystemErrorMessage());
						return "addProject";
					}
			}
		}
		// Reached only when validation failed; the validator's field errors are shown on
		// addProject.
		return "addProject";
	}
	//This Method is used to list Projects
	public String listProject(){
		service.projectDetailList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listProject";
	}
	//DownLine Project View
	public String viewDownlineProject(){
		return "viewDownlineProject";
	}
	//DownLine Project list
	public String listDownlineProject(){
		// Same fill-then-copy paging pattern, but it ends on the jsonReturn result.
		service.downlineProjectDetailList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonReturn";
	}
	//view Task Of Project
	public String viewTaskOfProject(){
		return "viewTaskOfProject";
	}
	public String viewDownlineTaskProject(){
		// Only a positive taskId loads the task, after which the id value is copied into remark.
		// With no task id the view opens without loading.
		if(dto.getTaskId()>0){
			service.listTaskDetail(dto);
			dto.setRemark(dto.getId());
		}
		return "viewTaskProject";
	}
	
	//list Task Of DownLine Project in Project Module 
	public String listTaskOfDownlineProject(){
		service.downlineProjectTaskDetailList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonReturn";
	}
	//this method is used to deleteProject 
	public String deleteProject(){
		// The service result picks which session key, success or error, gets the dto's message;
		// both cases return deleteProject.
		if(service.deleteProject(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		else
		{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteProject";
	}
	//Delete Task Project 
	public String deleteTaskProject(){
		if(service.deleteTaskProject(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		else
		{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteTaskProject";
	}
	public String viewProject()
	{
		return "viewProject";
	}
	public String addProject()
	{ 
		// Loads the existing project details when an id is given
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if(dto.getId()>0){
			 // Replaces the model with the service's result. Status 2 on the loaded project blocks
			 // editing, so a project with id 5 and status 2 goes to canNotEditProject instead of
			 // the form.
			 dto = service.getProjectDetails(dto);
			 if (dto.getStatus()==2) {
				 getSession().put("SESSION_ERROR_MESSAGE","Now you can not edit Project");
					return "canNotEditProject";
				}
			}
		
		return "addProject";
	}
	// This Validation is used for Validating Project 
	private boolean isValidateProjectDetail(ProjectManagementDto dto) {
		boolean check = false;
		if (dto.getProjectName() == null
				|| dto.getProjectName().trim().length() == 0) {
			addFieldError("userError", "The Project Name is required");
			check = true;
		}
		if (dto.getDescription() == null
				|| dto.getDescription().trim().length() == 0) {
			addFieldError("userError", "The Description is required");
			check = true;
		}
		if (dto.getAssignDate() == null
				|| dto.getAssignDate().trim().length() == 0) {
			addFieldError("userError", "The Assign Date is required");
			check = true;
		}
		if (dto.getDeadlineDate() == null
				|| dto.getDeadlineDate().trim().length() == 0) {
			addFieldError("userError", "The Deadline Date is required");
			check = true;
		}
		
		return check;
	
	}
   public String viewListProject()
   {
	   return "viewListProject";
   }
   public String myProject() {
		return "myProject";
   }
   public String createMyTaskReportProject()
	{
		return "createMyTaskReportProject";
	}
   public String editMyTaskReportProject()
	{
		// The edit form opens only when both the description id and the employee task id are
		// positive, after the service loads that description into the dto. Otherwise the user goes
		// to viewMyTaskProject.
		if(dto.getTaskDescriptionId()>0 && dto.getEmpTaskId()>0){
		service.getMyTaskDescriptionById(dto);
		return "editMyTaskReportProject";
		}else{
		return "viewMyTaskProject";
		}
	}
    public String viewEmployeeProject()
	{
		return "viewEmployeeProject";
	}
    public String myTaskProject()
    {
    	return "myTaskProject";
    }
    /*
	 * This method is used to save Task Details
	 */
	public String saveTaskDetailProject(){
		// Inserts only when validation passes. A saveBtn of Save & New, matched without case,
		// returns redirectAddTaskProject for another entry; any other value ends on
		// saveTaskDetailProject. saveBtn must be sent, since it is read without a null check.
		if (!isValidateProjectTaskDetail(dto)) {
			if (service.insertTaskDetail(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
                System.out.println("Submit Button Value ::::" +dto.getSaveBtn());
				if (dto.getSaveBtn().equalsIgnoreCase("Save & New")) {
					return "redirectAddTaskProject";
				
				}else{
							return "saveTaskDetailProject";
				
					}
			} 
			else {
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				System.out.println("Submit Button Value = "+dto.getSaveBtn());
				return "addTaskProject";
				
				}
		} 
		return "addTaskProject";
		
	}

	/**
	 * Like the project validator, it returns true on any problem. id must hold a positive project
	 * id, so a task cannot be saved without a chosen project, and the project name, task name and
	 * both dates must be non-blank.
	 */
	private boolean isValidateProjectTaskDetail(ProjectManagementDto dto) {
		boolean check = false;
		
		if(dto.getId() <= 0)
		{

			addFieldError("userError", "The Valid Project Name is required");
			check = true;
		
		}
		if (dto.getProjectName() == null	|| dto.getProjectName().trim().length() == 0) {
			addFieldError("userError", "The Project Name is required");
			check = true;
		}
		if (dto.getTaskName() == null
				|| dto.getTaskName().trim().length() == 0) {
			addFieldError("userError", "The Task Name is required");
			check = true;
		}
		if (dto.getAssignDate() == null
				|| dto.getAssignDate().trim().length() == 0) {
			addFieldError("userError", "The Assign Date is required");
			check = true;
		}
		if (dto.getDeadlineDate() == null
				|| dto.getDeadlineDate().trim().length() == 0) {
			addFieldError("userError", "The Deadline Date is required");
			check = true;
		}
		
		System.out.println("i am in validation return" + check);
		return check;

	}
	
	/*
	 * This method is used to Update the existing Task Details of a Project
	 */
	public String updateTaskDetailProject() {
		// Updates only a validated task: success returns saveEditMyTask, and failure reopens the
		// edit form with the service's error message.
		if (!isValidateProjectTaskDetail(dto)) {

			if (dto.getId() != 0) {
				
				if (service.updateProjectTask(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveEditMyTask";

				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "returnToEditMyTaskProject";
				}

			}
		else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "invalidTaskId";
		}

		}
		return "returnToEditMyTaskProject";

	
	}
	
	public String editMyTaskProject()
	{
		// A positive taskId loads the task. Status 2 marks it completed and routes to
		// editNotAllaowMyTaskProject with a message, while any other status, or no task id, opens
		// the edit form.
		if (dto.getTaskId()>0) {
			service.listTaskDetail(dto);
			if (dto.getStatus()==2) {
				getSession().put("SESSION_ERROR_MESSAGE",
						"Completed Task ");
				return "editNotAllaowMyTaskProject";
			} else{
			return "editMyTaskProject";
		}
		}else{
		return "editMyTaskProject";
		}
		
	}
	//View Task Project
	public String viewTaskProject(){
		if(dto.getTaskId()>0){
			service.listTaskDetail(dto);
			return "viewTaskProject";
		}
		return "taskProject";
	}
	
	
	public String listMyTaskProject(){
		 // Copies empId, which getModel fills from the session login id, into id, so the service
		 // lists the current employee's tasks.
		 dto.setId(dto.getEmpId());
		 System.out.println("id"+dto.getId());
		service.getMyTaskList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listMyTaskProject";
	}
  public String viewEmployeeMyProject(){
	  
	  return "viewEmployeeMyProject";
  }
  public String viewTaskReportProject(){
	  
	  return "viewTaskReport";
  }
  public String viewTaskReportOfEmployeeProject(){
	  
	  return "viewTaskReportOfEmployee";
  }
	
	//This method is used to get task detail
	//by using Employee Task Id
	public String viewMyTaskProject(){
		// Loads by employee task id only when it is positive; otherwise it falls back to
		// myTaskProject.
		if(dto.getEmpTaskId()>0){
			service.getEmployeeTaskDetail(dto);
			return "viewMyTaskProject";
		}
		
		return "myTaskProject";
	}
	
	public String editMyTaskEmployeeProject(){
		
		// When the service returns false, its error message goes into the session and the user
		// returns to myTaskProject.
		boolean b = service.getEmployeeTaskDetail(dto);
		if (!b) {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
			return "myTaskProject";
		} else {
			return "editMyTaskEmployeeProject";
		}
}
	
	
	//This method is used to update the task
	//assigned to the employee
	public String updateMyTaskProject(){
		
		// Any count above zero is a success; both outcomes end on updateMyTaskProject with the
		// matching session message.
		if (service.updateMyTask(dto) > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());

		} else {

			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());

		}

		return "updateMyTaskProject";
	}

	public String saveEmployeeTaskReportProject() {
		dto.setEmpTaskId(dto.getEmpTaskId());

		// A positive id edits an existing report description. Otherwise a new report is inserted,
		// after a required report date and a duplicate check.
		if (dto.getId() > 0) {
			int updateStatus = service
					.updateEmployeeTaskReportDescription(dto);
			if (updateStatus > 0) {
				getSession().put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
				return "saveTaskReport";
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "editMyTaskReportProject";
			}
		} else {
			if (dto.getReportDate() == null
					|| dto.getReportDate().trim().length() == 0) {

				addFieldError("userError", "Report Date Is Required");
				return "errorInReportDate";
			}

			if (dto.getSubmit().equalsIgnoreCase("Save & New")) {

				// A count above zero means a matching report already exists, so nothing is
				// inserted and errorToSaveReport is returned.
				int count = service.countReportAlreadyExist(dto);
				if (count > 0) {
					System.out.println("If Count is : " + count);
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "errorToSaveReport";

				} else {
					System.out.println("Count is : " + count);
					if (service.insertEmployeeTaskReport(dto)) {
						getSession().put("SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());

					} else {

						getSession().put("SESSION_ERROR_MESSAGE",
								dto.getSystemErrorMessage());
					}
					// Clears the date and description so the next form opens blank;
					// saveAndNewTaskReport is returned whether or not the insert succeeded.
					dto.setReportDate("");
					dto.setDescription("");
					return "saveAndNewTaskReport";

				}
			} else {

				// Same duplicate check for a plain save, but here a failed insert returns
				// errorToSaveReport instead of a new form.
				int count = service.countReportAlreadyExist(dto);
				if (count > 0) {
					System.out.println("If Count is : " + count);
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "errorToSaveReport";

				} else {
					System.out.println("Count is : " + count);
					if (service.insertEmployeeTaskReport(dto)) {
						getSession().put("SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());

						return "saveTaskReport";
					} else {
						getSession().put("SESSION_ERROR_MESSAGE",
								dto.getSystemErrorMessage());
						return "errorToSaveReport";
					}

				}
			}
		}
	
	}
	public String searchNameByProject() {
		// Fills the dto with the projects of the branch office that getModel took from the
		// session.
		service.getProjectByBranchOffice(dto); 
		return "jsonReturn";
	}
	//begin Report
	public String  viewDataProject(){
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		// Only a positive id loads the project into a replaced dto for viewProjectDetail; without
		// one the plain project page is shown.
		if(dto.getId()>0){
		dto = service.getProjectDetails(dto);
		return "viewProjectDetail";
		}
		else{
		return  "viewProject";
		}
	}
	
	public String  viewReportProject(){
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		System.out.println("id:::"+dto.getId());
		System.out.println("kuk koooo");
		// Both branches return viewProjectReport; only a positive id loads the project details
		// first.
		if(dto.getId()>0){
			dto = service.getProjectDetails(dto);
			return "viewProjectReport";
			}
			else{
				return "viewProjectReport";
			}
	}
	public String  listTaskDescriptionReportProject(){
		service.listTaskDescriptionReport(dto);
		// The service must leave a non-null taskDescriptionList, since its size is printed before
		// the paging counts are copied.
		System.out.println("taskDescriptionList Size"+ dto.getTaskDescriptionList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listTaskDescriptionReport";
	}

	//end Report
}
