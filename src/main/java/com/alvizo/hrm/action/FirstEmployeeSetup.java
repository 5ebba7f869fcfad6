/*
 * Creates an employee through a Struts model-driven action that exposes an EmployeeDto as its
 * model. createNewEmployeeFirst hands the DTO to EmployeeService and shows the creation form.
 * saveNewOrgEmployeeFirst then prepares a profile picture folder under the web application root,
 * records the paths and credentials, passes the DTO through the service again and validates it.
 * Only if validation passes does it call saveEmployee with the current request. The outcome is
 * reported through session messages, while field errors are attached by field name.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.OrganizationResourcesService;
import com.alvizo.hrm.utils.HrmValidateUtils;

import java.io.File;

import org.springframework.beans.factory.annotation.Autowired;

public class FirstEmployeeSetup  extends HRMApplication implements ModelDriven<EmployeeDto>{
	
	@Autowired
	private EmployeeService service;
	
	/**
	 * The model bound to the form. Replacing it through setDto changes what getModel returns from
	 * then on.
	 */
	private EmployeeDto dto= new EmployeeDto();
	private  OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
	private  LoginDto           loginDto = new       LoginDto();
	
	@Autowired
   private OrganizationResourcesService organizationResourcesService;

	public void setDto(EmployeeDto dto) {
		this.dto = dto;
	}

	public EmployeeDto getDto() {
		return dto;
	}

	/**
	 * Lets the service be supplied directly as well as through autowiring.
	 */
	public void setService(EmployeeService service) {
		this.service = service;
	}

	@Override
	public EmployeeDto getModel() {
		return dto;
	}
	
/**
 * 
 * 
 * Create New Employee
 * 
 * 
 * */
/**Code Description: Create Employee Method Use To Create Employee First Was Chooise Organzinaze***/
	public String createNewEmployeeFirst() {
		// The model itself is handed to the service before the form result, so the view reads the
		// DTO as the service leaves it.
		service.createEmployee(dto);
		return "createNewEmployee";
	}

/**
 * 
 * 
 * Save New Employee
 * 
 * 
 * */
/**Code Description Save Employee Method Or Not fill Validaton Use**/
	public String saveNewOrgEmployeeFirst() {
		//Set path for the profile pictures
				String filePath = getRequest().getSession().getServletContext().getRealPath("/");
				// Profile pictures go in a profile_picture folder under the deployed root. mkdirs
				// also creates any missing parent folders.
				String expFilePath = filePath + "/profile_picture";
				File filePer = new File(expFilePath);
				filePer.mkdirs();
				// Both the picture folder and the root path are stored on the DTO, so the save
				// call can find where to write.
				dto.setDownloadFilePath(expFilePath);
				dto.setRootDirPath(filePath);
                loginDto.setLoginId(dto.getLoginId());
				loginDto.setPassword(dto.getPassword());
				
				String loginId=dto.getLoginId();			
				
				
				System.out.println("lid="+ loginId);
				
                /***Call employee service**/
			   service.createEmployee(dto);
			   // The DTO has already passed through createEmployee at this point, so the form
			   // returned on a validation failure is built from that same DTO.
			   if(!createEmployeeValidate()){
					
					// "Save" in any letter case and every other button value both call
					// saveEmployee with the current request, and both return saveNewEmployee on
					// success or noEmployee on failure.
					if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						if(service.saveEmployee(dto,getRequest())){
							getSession().put("SESSION_SUCCESS_MESSAGE",  dto.getSystemSuccessMeassge());
							
							 return "saveNewEmployee"; // save						
							
						}else{
							getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
							return "noEmployee";
						}
					}
					else {
						if(service.saveEmployee(dto,getRequest())){
							getSession().put("SESSION_SUCCESS_MESSAGE",  dto.getSystemSuccessMeassge());
							 return "saveNewEmployee" ;//Save And New
						}else{
							getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
							return "noEmployee";
						}
			}
			}else{
				// On a validation failure the form is shown again with the field errors, and the
				// DTO's system error message is put in the session.
				getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
				return "createNewEmployee";
			}
	   
		
	
		
	}
/**Code Description:Use To Validate Create Employee***/	
	private boolean createEmployeeValidate() {
		// Errors accumulate across all checks, each keyed by its field name so the message sits
		// next to its input.
		boolean check = false ;
		// A blank first name gives the required message. Otherwise the name must pass
		// HrmValidateUtils.onlyCharacterData, and the else-if keeps this to one message per field.
		if(dto.getFirstName()==null ||dto.getFirstName().trim().length() == 0 ){
			addFieldError("firstName","The Employee First name is required");
			check = true;

		}
		else if(dto.getFirstName()!= null &&!HrmValidateUtils.onlyCharacterData(dto.getFirstName())){
			addFieldError("firstName","First Name should be character value");
			check =true;
		}

		if(dto.getLastName()==null ||dto.getLastName().trim().length() == 0 ){
			addFieldError("lastName","The Employee Last name is required");
			check = true;

		}
		else if(dto.getLastName()!= null &&!HrmValidateUtils.onlyCharacterData(dto.getLastName())){
			addFieldError("lastName","Last Name should be character value");
			check =true;
		}

		
		// The user name, password and conform password are each only checked for being non-blank.
		if(dto.getLoginId()==null ||dto.getLoginId().trim().length() == 0 ){
			addFieldError("loginId","The User Name is required");
			check = true;

		}
		
		if(dto.getPassword()==null ||dto.getPassword().trim().length() == 0 ){
			addFieldError("password","The Password   is required");
		    	check = true;

		}
		
		if(dto.getConformPassword()==null ||dto.getConformPassword().trim().length() == 0 ){
			addFieldError("conformPassword","The Conform Password  is required");
			check = true;
		}
		

				// A department needs both a non-blank name and a positive id. For example, the
				// name "Sales" with id 0 still fails.
				if(dto.getDepartmentName()==null||dto.getDepartmentName().trim().length() == 0 || dto.getDepartmentId()<=0){
			addFieldError("departmentName","The Department Name is required");
			check = true;

		}
				  if(dto.getDesignationName()==null||dto.getDesignationName().trim().length() == 0|| dto.getDesignationId()<=0){
					  addFieldError("designationName","The Designation Name is required");
					  check = true;
				  }
				  // The employee type id must be positive, and its message is keyed "employeeId".
				  if(dto.getEmployeeTypeId()<=0){
					  addFieldError("employeeId","The Employee Type is required");
					  check = true;
				  }
		
		return check;
	}
}
