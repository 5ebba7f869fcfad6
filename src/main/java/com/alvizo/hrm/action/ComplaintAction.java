/*
 * Serves the complaint pages. getModel stamps the request's ComplaintDto with the session's login
 * and branch ids, then each handler runs a ComplaintService call on it and returns a result name.
 * Saving validates first, inserts only new complaints with id 0, and passes the outcome text
 * through the session. The list handlers copy the service's paging counts into the action for the
 * jsonList result.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.ComplaintDto;
import com.alvizo.hrm.service.ComplaintService;

import org.springframework.beans.factory.annotation.Autowired;

public class ComplaintAction extends HRMApplication implements ModelDriven<ComplaintDto>{

	@Autowired
	private ComplaintService service;
	
	private ComplaintDto dto= new ComplaintDto();
	
	@Override
	public ComplaintDto getModel() {
		// A missing or non-numeric session value fails here with NullPointerException or
		// NumberFormatException.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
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
	
	public String createComplaint(){
		return "createComplaint";
		}
	
	public String saveComplaint(){
		// Validation returns true on any error, so a valid form with id 0 is inserted; a non-zero
		// id or a failed validation falls through to createComplaint.
		if(!isValidateComplaintDetail(dto)){
		if(dto.getId()==0)
		{
		if(service.insertComplaintDetail(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			// save in any letter case returns saveComplaint; any other button value goes to
			// newSaveComplaint.
			if (dto.getSubmitBtn().equalsIgnoreCase("save"))
				return "saveComplaint";
			else 
				return "newSaveComplaint";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createComplaint";
		}
		}}
		return "createComplaint";
		}
		
	private boolean isValidateComplaintDetail(ComplaintDto dto){
		// Checks every field rather than stopping at the first failure, so all messages collect
		// under userError; an id of 0 or below and a null or blank name each count as separate
		// errors.
		boolean check = false;
		
		if (dto.getDepartmentId()<=0) {
			addFieldError("userError","The valid Department Name is required");
			check = true;
		}
		if ((dto.getDepartmentName() == null) || !(dto.getDepartmentName().trim().length() > 0)) { 
			addFieldError("userError", "The Department Name is required");
			check = true;
		}
		if (dto.getDesignationId()<=0) {
			addFieldError("userError","The valid Designation Name is required");
			check = true;
		}
		if ((dto.getDesignationName() == null) || !(dto.getDesignationName().trim().length() > 0)) { 
			addFieldError("userError", "The Designation Name is required");
			check = true;
		}
		if (dto.getComplaintToId()<=0) {
			addFieldError("userError","The valid Complaint To Name is required");
			check = true;
		}
		if ((dto.getComplaintTo() == null) || !(dto.getComplaintTo().trim().length() > 0)) { 
			addFieldError("userError", "The Complaint To Name is required");
			check = true;
		}
		if ((dto.getTitle()== null) || !(dto.getTitle().trim().length() > 0)) { 
			addFieldError("userError", "The Complaint Title is required");
			check = true;
		}
		if ((dto.getDiscription()== null) || !(dto.getDiscription().trim().length() > 0)) { 
			addFieldError("userError", "The Discription is required");
			check = true;
		}

		return check;
		}

	public String viewComplaint(){
		return "viewComplaint";
	}
	public String listOfComplaint(){
		service.listOfComplainCreatedToMe(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
			return "jsonList";
		}
	public String viewEmployeeComplaint(){
		return "viewEmployeeComplaint";
	}
	
	public String listOfMyComplaint(){
		service.listOfComplainCreatedByMe(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
			return "jsonList";
		}
	public String viewDetailComplaint(){
		// Only a positive id loads the detail; otherwise the user returns to the complaint list.
		if(dto.getId()>0)
		{
			service.fetchComplainDetailCreatedToMe(dto);
			System.out.println("Id is :: "+dto.getId());
			return "viewComplaintDetail";
		}
		return "viewComplaint";
	}
	public String viewDetailMyComplaint(){
		// Same rule for complaints the user filed, returning to the employee complaint list when
		// the id is 0 or below.
		if(dto.getId()>0)
		{
			service.fetchComplainDetailCreatedByMe(dto);
			System.out.println("Id is :: "+dto.getId());
			return "viewComplaintDetail";
		}
		return "viewEmployeeComplaint";
	}
	
}
