/*
 * Serves the organization-resource screens of an HR web app as a Struts2 ModelDriven action: job
 * titles, job categories, pay grades, employee statuses, skills, education levels, documents and
 * languages. One OrganizationResourceDto is the model. Request data lands on it, most actions hand
 * it to OrganizationResourcesService, and the service leaves lists, counts and success or error
 * messages on it for the action to read back. Save actions validate first with a private
 * isValidate method, which records field errors under the key userError and returns true on
 * failure. They then update when id is nonzero and insert when it is zero, and report the outcome
 * through a session message or a field error before returning a result name. Create actions load
 * an existing record when the dto carries an id, view actions only return a result name, and most
 * list actions copy total and records from the dto to the action.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.service.OrganizationResourcesService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Uses session, getSession, setTotal, setRecords and addFieldError, which are inherited because
 * this class does not declare them. Every public String method is an action whose return value is
 * a result name.
 */
public class HRMOrganizationResourcesAction extends HRMApplication implements
		ModelDriven<OrganizationResourceDto> {

	@Autowired
	private OrganizationResourcesService organizationResourcesService;

	/**
	 * Created once per action instance. Several create actions reassign it to the object the
	 * service returns, so later calls to getModel or getDto see that replacement.
	 */
	private OrganizationResourceDto dto = new OrganizationResourceDto();

	/**
	 * Returns the total count for the list
	 * @return
	 */
	@Override
	public int getTotal() {
		// Returns the value that list actions store with setTotal after copying it from
		// dto.getTotal().
		return super.getTotal();
	}

	/**
	 * Returns the record count for the list
	 * @return
	 */
	@Override
	public int getRecords() {
		// Returns the value that list actions store with setRecords after copying it from
		// dto.getRecords().
		return super.getRecords();
	}

	/**
	 * On every call, overwrites createdBy and branchOfficeId from the session entries
	 * SESSION_LOGIN_ID and SESSION_LOCATION. For example, a stored "42" gives createdBy 42. A null
	 * entry makes toString throw NullPointerException, and a non-numeric one makes parseInt throw
	 * NumberFormatException.
	 */
	public OrganizationResourceDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		return dto;
	}

	/**
	 * For Setting the services
	 * 
	 * @param organizationResourcesService
	 */
	public void setOrganizationResourcesService(
			OrganizationResourcesService organizationResourcesService) {
		this.organizationResourcesService = organizationResourcesService;
	}

	/**
	 * For Getting Dto
	 * @return
	 */
	public OrganizationResourceDto getDto() {
		// Returns the same object as getModel, but without re-reading the session.
		return dto;
	}

	/**
	 * This function is used to navigate to the Job Title list page.
	 * 
	 * @return
	 */
	public String viewJobTitleOrgResource() {
		// Only selects the page. The rows come from jobTitleListOrgResource.
		return "viewJobTitleOrgResource";
	}

	/**
	 * This function is used to get the Job Title list.
	 * 
	 * @return
	 */
	public String jobTitleListOrgResource() {
		// Re-set from SESSION_LOCATION after request binding, so the service always sees the
		// session's branch even if the request carried a different value.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		organizationResourcesService.jobTitleListOrgResource(dto);
		// The service leaves the paging counts on the dto. They are copied to the action so that
		// getTotal and getRecords return them.
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "jobTitleListOrgResource";
	}
	
	/**
	 * This function is used to navigate to create Job Title page.
	 * 
	 * @return
	 */
	public String createJobTitleOrgResource() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		// The branch office map and the role list are loaded for every form request, new or edit.
		organizationResourcesService.getBranchOfficeMap(dto);
		organizationResourcesService.getOrgRoleList(dto);
		
		// Id 0 means a blank form. Any other id, including a negative one, loads the stored title.
		if(dto.getId()==0)
		{
			return "createJobTitleOrgResource";
		}
		else
		{
			// The returned object replaces dto, so the role list is requested again to attach it
			// to whatever object getJobTitle returned.
			dto=organizationResourcesService.getJobTitle(dto);
			organizationResourcesService.getOrgRoleList(dto);
		}
		return "createJobTitleOrgResource";
	}

	/**
	 * This function is used to save Job Title.
	 * 
	 * @return
	 */
	public String saveJobOrgResource() {
		// The role list and branch map are loaded before validation, so each path that returns to
		// createJobTitleOrgResource has the form data ready.
		organizationResourcesService.getOrgRoleList(dto);
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		organizationResourcesService.getBranchOfficeMap(dto);
	
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		// The validator returns true when something failed. For example, a blank job title adds an
		// error and returns the form at once, with no service write.
		if (isValidateJobTitle(dto)==false) {
			if (dto.getId() == 0) {
				
				// Only the insert path uses isJobTitleAlreadyExists. A duplicate adds a field
				// error and reloads the role list before returning to the form.
				if(organizationResourcesService.isJobTitleAlreadyExists(dto)){
					
					System.out.println("we are in field error");
					addFieldError("userError", "Designation already exist");
					organizationResourcesService.getOrgRoleList(dto);
					return "createJobTitleOrgResource";
				}else if (organizationResourcesService.inserJobOrgResource(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				// submitBtn must be non-null here. "save" in any case leads to
				// saveAndSetPermission, and every other value leads to newJobTitleOrgResource.
				if (dto.getSubmitBtn().equalsIgnoreCase("save")) 
				{
					return "saveAndSetPermission";
				} else {
					return "newJobTitleOrgResource";
				}
			}
			else{
				System.out.println("we are in else");
				// Edits use a separate duplicate check, isJobTitleUpdateAlreadyExists. The role
				// list loaded at the start of the method is reused when the form is redisplayed.
				if(organizationResourcesService.isJobTitleUpdateAlreadyExists(dto)){
					
					addFieldError("userError", "Designation already exist");
					return "createJobTitleOrgResource";
				}else if(organizationResourcesService.updateJobOrgResource(dto)){
					getSession()
					.put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
				}else{
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
				}
				// Returned after any update attempt, successful or not. Only the session message
				// differs.
				return "saveJobOrgResource";
			}
		}
		else
		{
			return "createJobTitleOrgResource";
		}
		
	}

	/**
	 * This function is used to delete a Job Title.
	 * 
	 * @return
	 */
	public String deleteJobOrgResource() {
		// The branch comes from the session, not the request. The delete result picks the success
		// or the error message.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		if (organizationResourcesService.deleteJobOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "deleteJobOrgResource";
	}

	/**
	 * This function is to validate the Job Title.
	 * 
	 * @return true if validation failed
	 */
	
	private boolean isValidateJobTitle(OrganizationResourceDto dto) {
		// All four checks run without an early return, so each failing field adds its own
		// userError entry. For example, department "Sales", title "  ", departmentId 0 and roleId
		// 5 give two errors and return true. An id of 0 means no autocompleter choice was made.
		boolean check = false;
		if(dto.getDepartmentName()==null || dto.getDepartmentName().trim().length()==0)
		{
			addFieldError("userError", "The Department Name required");
			check = true;
		}
		if(dto.getJobTitle()==null || dto.getJobTitle().trim().length()==0)
		{
			addFieldError("userError", "The Job Title required");
			check = true;
		}
		if(dto.getDepartmentId()==0)
		{
			addFieldError("userError", "select Department Using Autocompleter");
			check = true;
		}
		if(dto.getDesignationRoleId()==0)
		{
			addFieldError("userError", "select Designation Role Using Autocompleter");
			check = true;
		}
		return check;
		
	}

	/**
	 * This function is used to  navigate create job category page.
	 * 
	 * 
	 * @return
	 */

	public String createJobCategoryOrgResource() {
		// Only a positive id loads the stored category. The result name is the same either way.
		if (dto.getId() > 0)
		{
			dto = organizationResourcesService.getJobCategory(dto);
			return "createJobCategoryOrgResource";
		}
		return "createJobCategoryOrgResource";
	}

	/**
	 *  This function is used to navigate view
	 * 
	 * 
	 * @return
	 */
	public String viewJobCategoryOrgResource() {
		return "viewJobCategoryOrgResource";
	}

	/**
	 * This function is used to get job category list
	 * 
	 * 
	 * @return
	 */
	public String jobCategoryListOrgResource() {
		// The list and its counts come back on dto, and the counts are then copied to the action.
		organizationResourcesService.jobCategoryListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "jobCategoryListOrgResource";
	}

	/**
	 * This function is used to save job category
	 * 
	 * 
	 * @return
	 */
	public String saveJobCateoryOrgResource() {
		
		// Validation runs before employeeId is read from SESSION_LOGIN_ID. Category saves write
		// employeeId, while job title saves write createdBy.
		if (isValidateJobCategory(dto) == false) {
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
					.toString()));
			// The update path returns saveJobCateoryOrgResource whether the update succeeded or
			// failed.
			if (dto.getId() != 0) {
				System.out.println("saveJobCateoryOrgResource"+dto.getId());
				if (organizationResourcesService.updateJobCategoryOrgResource(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveJobCateoryOrgResource";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "saveJobCateoryOrgResource";
				}
			} else if (organizationResourcesService.inserJobCategoryOrgResource(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			// Reached only after an insert attempt. A non-null submitBtn clears jobCategoryName
			// before returning saveJobCateoryOrgResource, and a null one returns
			// newJobCategoryOrgResource.
			if (dto.getSubmitBtn() != null) 
			{
				dto.setJobCategoryName("");
				return "saveJobCateoryOrgResource";
			}
			else 
			{
				return "newJobCategoryOrgResource";
			}
		}
		else
		{
			return "createJobCategoryOrgResource";
		}
	}

	/**
	 * This function is used to delete job category
	 * 
	 * 
	 * @return
	 */
	public String deleteJobCategoryOrgResource() {
		// Both outcomes return the same result name. Only the session key differs.
		if (organizationResourcesService.deleteJobCategoryOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			return "deleteJobCategoryOrgResource";
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "deleteJobCategoryOrgResource";
		}
	}
	/**
	 * Method is used for setting field error when validation on jobCategory fails
	 * @return
	 */

	private boolean isValidateJobCategory(OrganizationResourceDto dto) {
		// Only a null or blank name fails. For example, "  " trims to length 0, so the required
		// error is added.
		boolean check=false;
		String pattern1="^[0-9]+";
		if((dto.getJobCategoryName()==null ||(dto.getJobCategoryName().trim().length()==0)))
		{
			addFieldError("userError", "The Category Name is required");
			check=true;
		}
		
		
		return check;
		
	}

	/**
	 *  This function is used to navigate create Pay Grades page
	 * 
	 * 
	 * 
	 * @return
	 */
	
	public String createPayGradesOrgResource() {
		// A positive id replaces dto with the stored pay grade returned by the service.
		if(dto.getId()>0){
			dto=organizationResourcesService.getPayGrade(dto);
			return "createPayGradesOrgResource";
		}
		return "createPayGradesOrgResource";
	}

	/**
	 * This function is used to store pay grade 
	 * 
	 * 
	 * @return
	 */
	
	public String savePayGradeOrgResource() {
		// The pay grade service results decide whether a success or an error message is put in
		// the session.
		if (isValidatePayGrade(dto) == false) {
			// employeeId is set only once validation has passed.
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
					.toString()));
			// Updates run without a duplicate check. Inserts first ask isPayGradeAlreadyExists,
			// and a duplicate returns to the form with a field error before any insert.
			if (dto.getId() != 0) {
				if (organizationResourcesService.updatePayGradeOrgResource(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "savePayGradeOrgResource";
			} else {
				if(organizationResourcesService.isPayGradeAlreadyExists(dto)){
					addFieldError("userError", "PayGrade Name is already exists");
					return "createPayGradesOrgResource";
				}
				// Unlike the other insert paths, neither outcome branches on submitBtn. Both
				// return savePayGradeOrgResource.
				if (organizationResourcesService.insertPayGradeOrgResource(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "savePayGradeOrgResource";
			}
		}
		else
		{
			return "createPayGradesOrgResource";
		}
		
	}

	/**
	 * This function is used to delete a pay grade.
	 * 
	 * 
	 * 
	 * @return
	 */
	
	public String deletePayGradesOrgResource() {
		// The delete result is ignored, and no session message is set.
		organizationResourcesService.deletePayGradesOrgResource(dto);
		return "deletePayGradesOrgResource";
	}

	/**
	 * This function is used to get the pay grade list
	 * 
	 * 
	 * @return
	 */
	public String payGradeListOrgResource() {
		// Unlike the other list actions, this one leaves the action's total and records as they
		// were.
		organizationResourcesService.payGradeListOrgResource(dto);
		return "payGradeListOrgResource";
	}

	/**
	 * This Function is used to Navigate List page
	 * 
	 * 
	 * @return
	 */
	public String viewPayGradesOrgResource() {
		return "viewPayGradesOrgResource";
	}
	/**
	 *Method is used for setting field error when validation on PayGrade fails 
	 * @param dto
	 * @return
	 */
	private boolean isValidatePayGrade(OrganizationResourceDto dto) {
		boolean check = false;
		// Only a null or blank pay grade name fails.
		if(dto.getPayGradeName()==null || dto.getPayGradeName().trim().length()==0)
		{
			addFieldError("userError", "The PayGrade Name is required");
			check = true;
		}
		return check;
		
	}

	/**
	 * This Function is used to navigate to create Employee Status page
	 * 
	 * 
	 * @return
	 */
	
	public String createEmployeeStatusOrgResource() {
		// A positive id replaces dto with the stored status returned by the service.
		if(dto.getId()>0){
			dto=organizationResourcesService.getEmployeeStatus(dto);
			return "createEmployeeStatusOrgResource";
			
		}
		return "createEmployeeStatusOrgResource";
	}

	/**
	 * This function is used to save Employee status
	 * 
	 * @return
	 */
	
	public String saveEmployeeStatusOrgResource() {
		if (isValidateEmployeeStatus(dto) == false) {
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
					.toString()));
			if (dto.getId() != 0) {
				// Edits use isEmployeeStatusUpdateAlreadyExists and inserts use
				// isEmployeeStatusAlreadyExists. Either duplicate returns to the form with a field
				// error.
				if(organizationResourcesService.isEmployeeStatusUpdateAlreadyExists(dto)){
					addFieldError("userError","Employee Status  is already exists");
					return "createEmployeeStatusOrgResource";
				}else{
					if(organizationResourcesService.updateEmployeeStatusOrgResource(dto)){
						getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					} else {
						getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					}
				return "saveEmployeeStatusOrgResource";
				}
			} else if(organizationResourcesService.isEmployeeStatusAlreadyExists(dto)){
				addFieldError("userError","Employee Status is already exists");
				return "createEmployeeStatusOrgResource";
			}else if (organizationResourcesService.insertEmployeeStatusOrgResource(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			// Reached only after an insert attempt, successful or not. A non-null submitBtn
			// returns saveEmployeeStatusOrgResource, and a null one returns
			// newEmployeeStatusOrgResource.
			if (dto.getSubmitBtn() != null) 
			{
				return "saveEmployeeStatusOrgResource";
			}
			else 
			{
				return "newEmployeeStatusOrgResource";
			}
		}
		else
		{
			return "createEmployeeStatusOrgResource";
		}
		
	}

	/**
	 * This function is used to delete employee status
	 * 
	 * @return
	 */
	
	public String deleteEmployeeStatusOrgResource() {

		// The delete result picks the session message. The result name is always the same.
		if (organizationResourcesService.deleteEmployeeStatusOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "deleteEmployeeStatusOrgResource";
	}

	/**
	 * This function is used to get list
	 * @return
	 */
	public String employeeStatusListOrgResource() {
		// The counts the service left on dto are copied to the action for the grid.
		organizationResourcesService.employeeStatusListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "employeeStatusListOrgResource";
	}
	/**
	 * method is used for setting field error when validation on employeeStatus fails
	 * @return
	 */
	private boolean isValidateEmployeeStatus(OrganizationResourceDto dto) {
		// Both checks can fail together. For example, "   " is blank, and its trimmed form ""
		// cannot match the one-or-more pattern, so two errors are added.
		boolean check=false;
		String pattern1="^[0-9]+";
		String pattern2 ="^[a-zA-Z\\\\s ]+$";
		if(dto.getEmployeeStatus()==null ||(dto.getEmployeeStatus().trim().length()==0))
		{
			addFieldError("userError", "The Employee status is required");
			check=true;
		}
		// The pattern check runs only on a non-null status, so a null value gets only the required
		// error. "Full Time" passes, while "Part-Time" fails on the hyphen. The pattern is
		// compiled on each call.
		if(dto.getEmployeeStatus()!=null){
			Pattern pattern=Pattern.compile(pattern2);
			Matcher matcher= pattern.matcher(dto.getEmployeeStatus().trim());
		  if(!matcher.matches()){
			  addFieldError("userError", "Enter should be character value");
				check=true;
		  }
		   }
		return check;
		
	}

	/**
	 * This function is used to navigate to VIEW employee status.
	 * @return
	 */
	public String viewEmployeeStatusOrgResource() {
		return "viewEmployeeStatusOrgResource";
	}

	/**
	 * This function is used to navigate to create skill page
	 * @return
	 */
	
	public String createSkillOrgResource() {
		// The service's return value is not kept, so this relies on the service filling the passed
		// dto in place.
		if(dto.getId()>0)
		{
			organizationResourcesService.getSkillOrgResource(dto);
			return "createSkillOrgResource";
		}
		return "createSkillOrgResource";
	}
	
	/**
	 * employeeId is set from the session before validation. Success goes to the session, while
	 * failures come back as field errors carrying the service's message.
	 */
	public String saveSkillOrgResource() {
		System.out.println("ggggggggggggggggggggggggggggggggggggggggg");
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		if (isValidateSkillTitle(dto) == false) {
			if (dto.getId() != 0 ) {
				
				// A failed update puts dto.getSystemErrorMessage() into a field error and
				// redisplays the form, with no session message.
				if(organizationResourcesService.updateSkillOrgResource(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveSkillOrgResource";
				}	else {
					addFieldError("userError", dto.getSystemErrorMessage());
					return "createSkillOrgResource";
				}
				}
			else if(organizationResourcesService.inserSkillOrgResource(dto))
			{
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				
				// submitBtn must be non-null here. "Save & New" in any case returns
				// createSkillOrgResource1, and any other value returns viewSkillOrgResource1.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save & New")) 
				{
					System.out.println("hello indore");
					return "createSkillOrgResource1";
				} else {
					return "viewSkillOrgResource1";
				}
				
			}
			else {
				addFieldError("userError", dto.getSystemErrorMessage());
				return "createSkillOrgResource";
			}
		}
		else
		{
			return "createSkillOrgResource";
		}
	}
		

	/**
	 * This fucntion is used to delete skill
	 * @return
	 */
	public String deleteSkillOrgResource() {
		// Both the success and the error message are put into the session whatever the outcome,
		// using whatever values the service left on dto.
		organizationResourcesService.deleteSkillOrgResource(dto);
		getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		return "deleteSkillOrgResource";
	}
	
	/**
	 * Name and description are both required. If both are blank, two userError entries are added.
	 */
	private boolean isValidateSkillTitle(OrganizationResourceDto dto) {
		boolean check=false;
	
		if(dto.getSkillName()==null||(dto.getSkillName().trim().length()==0)){
			addFieldError("userError", "The Skill Name is required");
			check=true;
		}
		if(dto.getSkillDescription()==null||(dto.getSkillDescription().trim().length()==0)){
			addFieldError("userError", "The Skill Description is required");
			check=true;
		}

		
		return check;
		
	}
	/**
	 * This function is used to get list
	 * @return
	 */
	public String skillListOrgResource() {
		// The counts are copied from dto to the action after the service fills them.
		organizationResourcesService.skillListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "skillListOrgResource";
	}
	/**
	 * this function is used to get list for auto completer
	 * @return
	 */
	public String skillAutoCompleterListOrgResource() {
		
		
		// The service fills orgResourceList. Its size is read right after, so the list must be
		// non-null here. The json result name is returned for the autocompleter.
		organizationResourcesService.skillAutoCompleterListOrgResource(dto);
	
		System.out.println("List Sizs:::   "+dto.getOrgResourceList().size());
		return "json";
	}
	
	/**
	 * This function is used to navigate to view skill page
	 * @return
	 */
	public String viewSkillOrgResource() {
		return  "viewSkillOrgResource";
	}

	/**
	 * This function is used to navigate to create education level page
	 * @return
	 */
	
	public String createEducationOrgResource() {
		// Unlike skills and documents, the returned object replaces dto.
		if(dto.getId()>0)
		{
			
			System.out.println(" %%%%%%%%%%  "+" this is the id  =  "+dto.getId());
			dto=organizationResourcesService.getEducationOrgResource(dto);
			System.out.println("this is "+dto.getEducationDescription());
			return "createEducationOrgResource";
		}
		return "createEducationOrgResource";
	}

	/**
	 * This function is used to save education level
	 * @return
	 */
	
	public String saveEducationOrgResource() {
		// The login id is parsed before validation, so a bad session value fails even for invalid
		// input.
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if (isValidateEducationLevel(dto) == false) {
			
			if (dto.getId() != 0 ) {
				
				if(organizationResourcesService.updateEducationOrgResource(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				}	else {
					// When the service reports failure, its message must be non-null. "duplicate"
					// in any case becomes a field error and redisplays the form, and any other
					// message goes to the session.
					if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate"))
					{
						addFieldError("userError", "Education level is already exist.");
						return "createEducationOrgResource";
					}
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				// Reached after a successful update or a non-duplicate failure.
				return "saveEducationOrgResource";
				}
			else if(organizationResourcesService.insertEducationOrgResource(dto))
			{
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				
			}
			else
			{
				if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate"))
				{
					addFieldError("userError", "Education level is already exist");
					return "createEducationOrgResource";
				}
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			// A non-null submitBtn returns saveEducationOrgResource, and a null one returns
			// newEducationOrgResource.
			if (dto.getSubmitBtn() != null) 
			{
				return "saveEducationOrgResource";
			}
			else 
			{
				return "newEducationOrgResource";
			}
		}
		else
		{
			return "createEducationOrgResource";
		}
		
	}
	/**
	 * This function is used to setng field error when validation fails on education level page
	 * @param dto
	 * @return
	 */
	
	private boolean isValidateEducationLevel(OrganizationResourceDto dto) {
		boolean check=false;
		// Only a null or blank education level fails.
		String pattern1="^[0-9]+";
		String pattern2 ="^[a-zA-Z\\\\s ]+$";
		if(dto.getEducationLevel()==null ||(dto.getEducationLevel().trim().length()==0))
		{
			addFieldError("userError", "The Education level is required");
			check=true;
		}
		return check;
		
	}

	/**
	 * This function is used to get list
	 * @return
	 */
	public String educationListOrgResource() {
		organizationResourcesService.educationListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "educationListOrgResource";
	}

	/**
	 * This function is used to delete education level
	 * @return
	 */
	
	public String deleteEducationOrgResource() {
		// The delete result picks the session message key. The result name stays the same.
		if (organizationResourcesService.deleteEducationOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		  } else {
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		  }
		return "deleteEducationOrgResource";
	}

	/**
	 * This function is used to navigate to view page
	 * @return
	 */
	public String viewEducationOrgResource() {
		return  "viewEducationOrgResource";
	}

	/**
	 * This function is used to navigate to create document page
	 */
	
	public String createDocumentOrgResource() {
		// The service's return value is not kept, so the stored document must be filled into the
		// passed dto.
		if(dto.getId()>0)
		{
			organizationResourcesService.getDocumentOrgResource(dto);
			return "createDocumentOrgResource";
		}
		return "createDocumentOrgResource";
	}
	/**
	 * Each path that does not return early reaches the final return to createDocumentOrgResource.
	 */
	public String saveDocumentOrgResource() {
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if (isValidateDocument(dto) == false) {
			
			if (dto.getId() != 0 ) {
				
				if(organizationResourcesService.updateDocumentOrgResource(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				}	
					else {
					// On update, a duplicate is recognised by the exact text "Document name is
					// already exists", ignoring case. On insert, the text checked is "duplicate".
					if(dto.getSystemErrorMessage().equalsIgnoreCase("Document name is already exists"))
					{
						addFieldError("userError", "Document name is already exists");
						return "createDocumentOrgResource";
					}
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "saveDocumentOrgResource";
				}
			else if(organizationResourcesService.insertDocumentOrgResource(dto))
			{
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				// Only a successful insert branches on submitBtn. Non-null returns
				// saveDocumentOrgResource, and null returns newDocumentOrgResource.
				if (dto.getSubmitBtn() != null) 
				{
					return "saveDocumentOrgResource";
				}
				else 
				{
					return "newDocumentOrgResource";
				}
			}
			else
			{
				// A non-duplicate insert failure puts its message in the session, then falls
				// through to the form result.
				if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate"))
				{
					addFieldError("userError", "Document is already exist.");
					return "createDocumentOrgResource";
				}
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
		}
		
		// Reached after failed validation or a non-duplicate insert failure.
		return "createDocumentOrgResource";
	}
	private boolean isValidateDocument(OrganizationResourceDto dto) {
		// Only a null or blank document name fails.
		boolean check=false;
		String pattern1="^[0-9]+";
		if((dto.getDocumentName()==null ||(dto.getDocumentName().trim().length()==0)))
		{
			addFieldError("userError", "The document Name is required");
			check=true;
		}
		return check;
		
	}
	
	public String deleteDocumentOrgResource() {
		// The delete result picks the session message. The result name is always
		// deleteDocumentOrgResource.
		if (organizationResourcesService.deleteDocumentOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		  } else {
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		  }
		return "deleteDocumentOrgResource";
	}
	/**
	 * This function is used to get list
	 * @return
	 */
	public String documentListOrgResource() {
		// The counts are copied from dto to the action after the service call.
		organizationResourcesService.documentListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "documentListOrgResource" ;
	}
	
	public String viewDocumentOrgResource() {
		return   "viewDocumentOrgResource" ;
	}

	/**
	 * This function is used to navigate to create language page
	 */
	
	public String createLanguageOrgResource() {
		// The service's return value is not kept, so the stored language must be filled into the
		// passed dto.
		if(dto.getId()>0)
		{
			organizationResourcesService.getLanguageOrgResource(dto);
			return "createLanguageOrgResource";
		}
		return "createLanguageOrgResource";
	}
	public String saveLanguageOrgResource() {
		// The login id is read before validation, as in the skill and education saves.
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		System.out.println("id===="+dto.getId());
		if (isValidateLanguage(dto) == false) {
			// Id 0 inserts, and any other id updates. Every failure returns to the form with the
			// service's message as a field error.
			if (dto.getId() == 0 ) {
			if(organizationResourcesService.insertLanguageOrgResource(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				System.out.println("submit btn=="+dto.getSubmitBtn());
				// submitBtn must be non-null here. "Save" in any case returns
				// saveLanguageOrgResource, and any other value returns newLanguageOrgResource.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					return "saveLanguageOrgResource";
				} else {
					return "newLanguageOrgResource";
				}
				}
				else{
				addFieldError("userError", dto.getSystemErrorMessage());
				return "createLanguageOrgResource";
				}	
		}
		
			else{
				if(organizationResourcesService.updateLanguageOrgResource(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveLanguageOrgResource";
					
				}
				else{
				addFieldError("userError",dto.getSystemErrorMessage());
				return "createLanguageOrgResource";
				}
			}
		}
		else
		{
			return "createLanguageOrgResource";
		}
		

    }
	/**
	 * This function is used for setting field error when validation on language page fails.
	 * @param dto
	 * @return
	 */
	private boolean isValidateLanguage(OrganizationResourceDto dto) {
		// The pattern is matched against the untrimmed name, and space is in the class. So "   "
		// gets only the required error, while employee status would get two. "French2" fails on
		// the digit.
		boolean check=false;
		String pattern1="^[0-9]+";
		String pattern2 ="^[a-zA-Z\\\\s ]+$";
		if((dto.getLanguageName()==null ||(dto.getLanguageName().trim().length()==0)))
		{
			addFieldError("userError", "The Language name is required");
			check=true;
		}
		if(dto.getLanguageName()!=null){
			Pattern pattern=Pattern.compile(pattern2);
			Matcher matcher= pattern.matcher(dto.getLanguageName());
		  if(!matcher.matches()){
			  addFieldError("userError", "Enter character value only");
				check=true;
		  }
		   }
		
		return check;
		
	}

	public String deleteLanguageOrgResource() {
		// The delete result picks the session message key.
		if (organizationResourcesService.deleteLanguageOrgResource(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		  } else {
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		  }
		return "deleteLanguageOrgResource";
	}
	/**
	 * This function is used to get list
	 * @return
	 */
	public String languageListOrgResource() {
		System.out.println("we are in org resource");
		// The counts are copied from dto to the action after the service call.
		organizationResourcesService.languageListOrgResource(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "languageListOrgResource" ;
	}
	
	public String viewLanguageOrgResource() {
		return   "viewLanguageOrgResource" ;
	}
	
	/**
	 * getJobTitleByDepartment fills dto, and the json result name is returned.
	 */
	public String jobTitleNameIdOrgResource()
	{
		
			System.out.println("we are in designation");
			organizationResourcesService.getJobTitleByDepartment(dto);			
		return "json";
	}
	
	/**
	 * getParentTitle fills dto, and the json result name is returned.
	 */
	public String parentJobTitleOrgResource()
	{	
			organizationResourcesService.getParentTitle(dto);			
		return "json";
	}
}
