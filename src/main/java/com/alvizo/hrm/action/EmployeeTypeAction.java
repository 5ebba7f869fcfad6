/*
 * Manages employee types for a location as a Struts 2 model-driven action. getModel sets only the
 * location id from the session, and saveEmployeeType adds the login id itself. Saving first
 * validates the dto, then inserts when the id is zero or updates otherwise, and a service error
 * message of "duplicate" becomes a field error that redisplays the form. createEmployeeType and
 * viewDetailEmployeeType replace the dto with the record the service returns for a positive id,
 * and listEmployeeType fills the list and the total and records counts.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeTypeDto;
import com.alvizo.hrm.service.EmployeeTypeService;

import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeTypeAction extends HRMApplication implements ModelDriven<EmployeeTypeDto> {

	private EmployeeTypeDto dto;
	@Autowired
	private EmployeeTypeService employeeTypeService;
	boolean alreadyExists=false;

	
    public void setEmployeeTypeService(EmployeeTypeService employeeTypeService) {
		this.employeeTypeService = employeeTypeService;
	}
	private EmployeeTypeAction() {
		dto = new EmployeeTypeDto();
	}	
	
	public EmployeeTypeDto getDto() {
		return dto;
	}
	/**
	 * Both getters return the counts kept by the base class, which listEmployeeType sets through
	 * the inherited setters.
	 */
	public int getRecords() {
		return super.getRecords();
	}
	public int getTotal() {
		return super.getTotal();
	}
	public EmployeeTypeDto getModel() {	
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	
	public String viewEmployeeType() {
		return "viewEmployeeType";
	}	
	
	public String createEmployeeType() {
		if (dto.getId() > 0){
			// The dto is replaced by the service's return value, so the form is prefilled from the
			// stored record; with no positive id the empty dto is shown.
			this.dto=employeeTypeService.getEmployeeType(dto);
			System.out.println("createEmployeeType"+dto.getId());
			return "createEmployeeType";
		}
		else
		return "createEmployeeType";
			
	}
	
	public String saveEmployeeType() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		
		// isValidateEmployeeType returns true when it finds an error, so a false flag means the
		// input may be saved.
		boolean flag=(isValidateEmployeeType(dto));
		if(!flag)	{
         if(dto.getId()==0) {
			if(employeeTypeService.insertEmployeeType(dto)){
				getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
			}else{
				// A service error message equal to "duplicate" (ignoring case) becomes a field
				// error and the form is shown again. Any other failure is stored in the session,
				// and the flow goes on to the button check.
				if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate"))
				{
					addFieldError("userError","EmployeeType is already exist");
					return "createEmployeeType";
				}
				else
				getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
			}
			// This point is reached after success or after a non-duplicate failure. A Save button
			// (ignoring case) returns saveEmployeeType, and any other value returns
			// newEmployeeType.
			if(dto.getSubmitBtn().equalsIgnoreCase("save"))
			    return  "saveEmployeeType";
			else			
			    return "newEmployeeType";
          }
         else
         {
        	 // An update always ends in saveEmployeeType unless the service reports a duplicate.
        	 if(	employeeTypeService.updateEmployeeType(dto)){
				 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
				}else{
					if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate"))
					{
						addFieldError("userError","Employee type is already exist");
					return "createEmployeeType";
					}
					else
					getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
				}
				return "saveEmployeeType";
         }
		}
		else{
			return "createEmployeeType";
		}
	}
	 
	 
 public String listEmployeeType() {	
		 
		// The location id is set again from the session, as getModel does, before the service
		// fills the list.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
         employeeTypeService.listEmployeeType(dto);
         System.out.println("listEmployeeType"+dto.getEmployeeTypeList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
				return "listEmployeeType";
	}
	 
 
 public String deleteEmployeeType() {	
	 employeeTypeService.deleteEmployeeType(dto);
	 // Both the success and the error message are stored, whatever the service did.
	 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
	 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
			return "deleteEmployeeType";
}
 
 public String viewDetailEmployeeType() {
	 System.out.println("viewDetailDepartmentMaster"+dto.getId());
	 if (dto.getId() > 0)  {
		 System.out.println("list orgainzaion");
		 this.dto=employeeTypeService.getEmployeeType(dto);
		 return "viewDetailEmployeeType";
	 }
	 return "viewDetailEmployeeType";
	 
 }
 
 /**
  * Adds a field error and returns true when the description is null or only whitespace, so a
  * description of " " fails.
  */
 private boolean isValidateEmployeeType(EmployeeTypeDto dto) {
		boolean check=false;
		
		String pattern1="^[0-9]+";
		String pattern2="^[a-zA-Z\\\\s ]+$";
		Pattern mask;
		if(dto.getEmployeeType()!=null){
			mask=Pattern.compile(pattern2);
			mask.matcher(dto.getEmployeeType().trim());
		}
		if(dto.getDescription()==null || dto.getDescription().trim().length()==0){
			addFieldError("userError","The Description is required");
			check=true;
		}
		
		return check;
	}

}
