/*
 * Handles an employee's family reference records as a Struts model-driven action. getModel stamps
 * the shared DTO with numeric ids taken from the session, and each action method passes that DTO
 * to FamilyReferenceService and turns the boolean result into a result name. Save runs field
 * validation first, then updates when the DTO already has a positive id and inserts otherwise.
 * Outcome messages are put in the session under SESSION_SUCCESS_MESSAGE or SESSION_ERROR_MESSAGE
 * so the next page can show them, and listing copies paging totals into the inherited fields for
 * the JSON result.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.FamilyReferenceDto;
import com.alvizo.hrm.service.FamilyReferenceService;

import org.springframework.beans.factory.annotation.Autowired;

public class FamilyReferenceAction extends HRMApplication implements ModelDriven<FamilyReferenceDto>{
	@Autowired
	private FamilyReferenceService service;
	private FamilyReferenceDto dto = new FamilyReferenceDto();
	@Override
	public FamilyReferenceDto getModel() {
		// The fields are overwritten every time getModel runs. A missing session key makes
		// toString throw NullPointerException, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
	  // The employee id comes from EMP_ID, not from the login id used for createdBy, so listing
	  // and saving work on whichever employee id the session holds.
	  dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		return dto;
	}
	@Override
	public int getTotal() {
		return super.getTotal();
	}

	@Override
	public int getRecords() {
		return super.getRecords();
	}
	/**
	 * 
	 * Create Family References
	 * 
	 * */
	/**Code Discrition: Family Reference abort Employee **/
	public String createFamilyReference(){
		return "createFamilyReference";
	}
	public String viewFamilyReference(){
		return "viewFamilyReference";
	}
	/**Code Discrition: List of Family Reference abort Employee**/
	public String listOfFamilyReference(){
		System.out.println("Employee Id:::"+dto.getEmployeeId());
		System.out.println("gfhfghf..........Test_________________________________________________________________________________________________________________");
		// The service fills the DTO with the rows and its total and records counts, and the next
		// two lines copy those counts into the inherited paging fields that getTotal and
		// getRecords return.
		service.listOfFamilyReference(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String editFamilyReference(){
		System.out.println("In side Edit Action");
		// Only a positive id is looked up. An unset id of zero, or a failed fetch, falls back to
		// the list view instead of the form.
		if(dto.getId()>0){
			if(service.editFamilyReference(dto)){
				// The create form is reused, now filled from the fetched record. Because the id
				// stays positive, saveFamilyReference will update this record rather than insert a
				// new one.
				return "createFamilyReference";
			}else{
				return "viewFamilyReference";
			}
		}else{
			return "viewFamilyReference";
		}
	}
	public String viewMemberFamilyReference(){
		if(dto.getId()>0){
			// Uses the same fetch as editing but routes to the member view instead of the form.
			if(service.editFamilyReference(dto)){
				return "viewMemberFamilyReference";
			}else{
				return "viewFamilyReference";
			}
		}else{
			return "viewFamilyReference";
		}
	}
	/**Code Discrition: Delete Of Family Reference abort Employee**/
	public String deleteFamilyReference(){
		// The redirect happens whatever the delete returns, so the message is carried across it in
		// the session.
		if(service.deleteFamilyReference(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
		}
		return "redirectToViewFamilyReference";
	}
	/**
	 * 
	 * Create Employee Family Reference
	 * 
	 * */
	/**Code Discrition: Its show the Create Family Reference from **/
	public String createEmployeeFamilyReference(){
		return "createEmployeeFamilyReference";
	}
	public String viewEmployeeFamilyReference(){
		return "viewEmployeeFamilyReference";
	}
	/**
	 * 
	 * Save Family Reference
	 * **/
	/**Code Discrition: Save a Family  reference And Form Validate pro**/
	public String saveFamilyReference(){
		// The validator returns true when any field failed, so only a form with no errors reaches
		// the service.
		if(!isValidateLoanDetail()){	
			// A positive id marks an existing record. Both the update and its failure return
			// saveFamilyReference, and only the session message differs.
			if(dto.getId()>0){
	       if(service.updateFamilyReference(dto)){
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			   }else{
				    getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
			   }
			   return "saveFamilyReference";
		}else{
			if(service.saveFamilyReference(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				System.out.println("Submit = "+dto.getSubmitBtn());
				// "Save" in any letter case returns to the saved view. Any other button value, for
				// example "Save & New", returns saveAndNewFamilyReference.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					System.out.println("SAve");
					return "saveFamilyReference";
				} else 
				{
					System.out.println("Save&New");
					return "saveAndNewFamilyReference";
				}
			}
			else{
				System.out.println("Error To Save");
				 getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
				return "errorInSaveFamilyReference";
			}
		}
		}else{
		// Only field errors added by the validator explain this result, and no session message is
		// set.
		return "inValidFamilyReference";
		}
	}	
	/**Code Discrition: Validation From **/
	private boolean isValidateLoanDetail() {
		// Every check runs, so all errors are collected rather than stopping at the first. All
		// messages share the key "userError".
		boolean check =false;
		if(dto.getMemberName()==null || dto.getMemberName().trim().length() == 0){
			addFieldError("userError","The Family Member Name is required");
			check=true;
		}
		if(dto.getRelationshipName()==null || dto.getRelationshipName().trim().length() == 0){
			addFieldError("userError","The Relationship is required");
			check=true;
		}
		if(dto.getFamilyContactAddress()==null || dto.getFamilyContactAddress().trim().length() == 0){
			addFieldError("userError","The Contact Address is required");
			check=true;
		}
		if(dto.getFamilyHomePhone()==null || dto.getFamilyHomePhone().trim().length() == 0){
			addFieldError("userError","The Phone No is required");
			check=true;
		}
		// A phone number of 1 to 9 characters after trim, such as "98765" with 5 characters,
		// passes the required check but fails this one. A blank value fails both, producing two
		// messages.
		if(dto.getFamilyHomePhone()!=null && dto.getFamilyHomePhone().trim().length()<10){
			addFieldError("userError","The valid Phone No is required");
			check=true;
		}
		// The mobile number must also be at least 10 characters after trim, and it reports the
		// same message as the home phone.
		if(dto.getFamilyMobileNumber().trim().length()<10){
			addFieldError("userError","The valid Phone No is required");
			check=true;
		}
		if(dto.getOccupation()==null || dto.getOccupation().trim().length() == 0){
			addFieldError("userError","The Occupation is required");
			check=true;
		}
		return check;
	}
}
