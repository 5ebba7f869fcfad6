/*
 * Creates, edits, deletes, lists with paging counts and shows leave types, and looks up leave
 * types by branch office, designation and category as well as the leave-policy map. Every action
 * hands the same LeaveTypeDto, bound through getModel, to LeaveTypeService, which fills results
 * and the success or error message back into it. Outcome messages travel through the
 * SESSION_SUCCESS_MESSAGE and SESSION_ERROR_MESSAGE session keys, and the returned string picks
 * the next page. Forms that show policies call leavePolicyMapLeaveType first, so the map is loaded
 * before the page renders.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.LeaveTypeDto;
import com.alvizo.hrm.service.LeaveTypeService;

import org.springframework.beans.factory.annotation.Autowired;

public class LeaveTypeAction extends HRMApplication implements ModelDriven<LeaveTypeDto>{
	private LeaveTypeDto dto;
	private LeaveTypeService leaveTypeService;
	boolean alreadyExists=false;
	
	public LeaveTypeAction(){
		dto=new LeaveTypeDto();
	}
	
	@Autowired
	public void setLeaveTypeService(LeaveTypeService leaveTypeService) {
		this.leaveTypeService = leaveTypeService;
	}

	/**
	 * Replaces the dto, after which getModel stamps session values onto the new one.
	 */
	public void setDto(LeaveTypeDto dto) {
		this.dto = dto;
	}
	
	public LeaveTypeDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	public int getRecords() {
		return super.getRecords();
	}
	public int getTotal() {
		return super.getTotal();
	}
	
	public String viewLeaveType(){
		return "viewLeaveType";
	}
	public String createLeaveType(){
		// The policy map is loaded before the branch, so both the new-form and edit-form results
		// can list policies.
		leaveTypeService.leavePolicyMapLeaveType(dto);
		// An id above zero means edit and the existing type is loaded; if that load fails, the
		// user goes to viewLeaveTypecheck with the service's error. An id of 0 opens an empty
		// form.
		if(dto.getId()>0){
			if(leaveTypeService.getLeaveType(dto)){
				return "createLeaveType";
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "viewLeaveTypecheck";
			}
		}else{
		return "createLeaveType";
		}
	}
	
	public String saveLeaveType(){
		System.out.println("  "+dto.getLeaveName()+"    "+dto.getLeaveDescription());
		// isValidateLeaveType returns true on failure, so the negation lets the save run only when
		// validation passes.
		if(!isValidateLeaveType(dto)){
		// An id of 0 inserts a new type and any other id updates that type. Both reload the policy
		// map first, so a failed save can show the form again with its policies.
		if(dto.getId()==0){
			
			leaveTypeService.leavePolicyMapLeaveType(dto);
		if(leaveTypeService.insertLeaveType(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				// Compared ignoring case, so Save or SAVE both return saveLeaveType, and any other
				// button value returns newLeaveType.
				if(dto.getSubmitBtn().equalsIgnoreCase("save")){
					return "saveLeaveType";
				}else{
					return "newLeaveType";
				}
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createLeaveType";
		}
		}else{
			leaveTypeService.leavePolicyMapLeaveType(dto);
			if(leaveTypeService.updateLeaveType(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				// After an update, the type's policies are reloaded onto the dto for the
				// saveLeaveType result.
				leaveTypeService.getLeaveTypePolicy(dto);
				return "saveLeaveType";
			}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createLeaveType";
			}
		}
		}else{
		getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "createLeaveType";
		}
	}
	public String listLeaveType(){
		leaveTypeService.listLeaveType(dto);
		System.out.println("listLeaveType"+dto.getLeaveTypeList().size());
		// The service's paging counts are copied into the inherited fields that getTotal and
		// getRecords return.
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listLeaveType";
	}
	public String deleteLeaveType(){
		
		// Both outcomes return deleteLeaveType, and only the stored session message differs.
		if(leaveTypeService.deleteLeaveType(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "deleteLeaveType";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "deleteLeaveType";
		}
	}
	
	public String viewDetailLeaveType(){
		System.out.println("tempString"+dto.getTempString()+ "viewDetailDepartmentMaster"+dto.getId());
		// Without an id above zero, no lookup runs and only the dto's error message is stored.
		if(dto.getId()>0){
			System.out.println("list orgainzaion");
			leaveTypeService.getLeaveType(dto);
			return "viewDetailLeaveType";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "viewDetailLeaveType";
		}
	}
	// returns true when the leave type fails validation
	private boolean isValidateLeaveType(LeaveTypeDto dto){
		boolean check = false;
			String pattern1="^[0-9]+";
			String pattern2="^[a-zA-Z\\\\s ]+$";
			// Only a null leave name fails, which adds the userError field error and returns true.
			if(dto.getLeaveName()==null) {
			addFieldError("userError", "Leave Type should be character only");
				check = true;	
		}
				return check;
	}	
	public String leaveByBranchOfficeIdLeaveType(){
		System.out.println("  "+dto.getLeaveName());
		leaveTypeService.getLeaveByBranchOffice(dto);
		return "leaveByBranchOfficeIdLeaveType";

	}
	public String leaveByBranchOfficeeIdLeaveType(){
		System.out.println("  "+dto.getLeaveName());
		// This variant narrows the lookup by the logged-in user's designation from the session,
		// while leaveeByBranchOfficeeIdLeaveType calls the same service method with whatever
		// designationId was bound.
		dto.setDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		leaveTypeService.getLeaveByBranchOffice1(dto);
		return "leaveByBranchOfficeeIdLeaveType";

	}
	public String leaveeByBranchOfficeeIdLeaveType(){
		leaveTypeService.getLeaveByBranchOffice1(dto);
		return "leaveeByBranchOfficeeIdLeaveType";		
	}
	public String leaveByCategoryIdLeaveType(){
		System.out.println("  "+dto.getLeaveCategory());
		leaveTypeService.getLeaveCategoryById(dto);
		return "leaveByCategoryIdLeaveType";

	}
	
	public String leavePolicyMapLeaveType(){
		System.out.println(" leaveCategoryMapLeaveType ");
		leaveTypeService.leavePolicyMapLeaveType(dto);
		System.out.println("   "+dto.getLeavePolicyMap().size());
		return "leavePolicyMapLeaveType";

	}
	public String viewTypeRecordLeaveType(){
		System.out.println("id "+dto.getId());
		leaveTypeService.getLeaveType(dto);
		System.out.println(" "+dto.getId());
		// Copies the loaded id into leaveId before the policy lookup, so the dto carries the same
		// value under both fields.
		dto.setLeaveId(dto.getId());
		System.out.println("LeaveId()   "+dto.getLeaveId());
		leaveTypeService.getLeaveTypePolicy(dto);
		System.out.println("LEavePolicyLIst   "+dto.getLeavePolicyList().size());
		return "viewTypeRecordLeaveType";
	}
	
}
