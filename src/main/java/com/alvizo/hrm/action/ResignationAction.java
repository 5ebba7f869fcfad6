/*
 * Struts action for resignation requests: getModel stamps one ResignationDto with the session's
 * login id and location, request data fills it, and ResignationService reads and writes it in
 * place. Each method returns a result name. List methods copy total and records from the dto into
 * the inherited paging fields and return jsonList. Edit and cancel first pass a status check, and
 * outcome messages go into the session.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.ResignationDto;
import com.alvizo.hrm.service.ResignationService;

import org.springframework.beans.factory.annotation.Autowired;

public class ResignationAction extends HRMApplication implements ModelDriven{
	
	@Autowired
	private ResignationService service;
	
	/**
	 * Single model object for this action; the service fills it in place and the result views read
	 * it.
	 */
	private ResignationDto dto = new ResignationDto();
	
	@Override
	public int getTotal() {
		return super.getTotal();
	}
	
	@Override
	public int getRecords() {
		return super.getRecords();
	}
	
	/**
	 * Overwrites these three fields on every call, with both ids taken from SESSION_LOGIN_ID. A
	 * missing session key throws NullPointerException and a non-numeric value throws
	 * NumberFormatException.
	 */
	@Override
	public ResignationDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmpId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}
	
	public String createResignation(){
		return "createResignation";
	}

	/**
	 * A positive id updates an existing request, and a failed update returns to its edit form;
	 * otherwise a new request is created. When validation adds any error, createResignation is
	 * returned in both cases.
	 */
	public String sendResignation(){
		System.out.println("requestResignation");

		if (!isValidateResignation(dto)) {
			if(dto.getId() > 0){
				if (service.updateRequestEmployeeResignation(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "redirectViewEmployeeResignation";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "editEmployeeResignation";
				}
			} else {
				if (service.requestResignation(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "redirectViewEmployeeResignation";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "createResignation";
				}
			}
		}
		return "createResignation";
	}
	
	/**
	 * Returns true when any check failed, so callers go on only when it returns false. All errors
	 * share the key userError. Blank or whitespace-only text fails, while the notice period fails
	 * only when negative, so 0 passes and -1 fails.
	 */
	private boolean isValidateResignation(ResignationDto dto){
		
		System.out.println("Validation");
		boolean check = false;
		if(dto.getIntimationDate() == null || dto.getIntimationDate().trim().length() == 0){
			addFieldError("userError", "The Intimaton Date is required");
			check = true;
		}
		if(dto.getResignationDate() == null || dto.getResignationDate().trim().length() == 0){
			addFieldError("userError", "The Resignation Date is required");
			check = true;
		}
		if(dto.getNoticePeriod() < 0){
			addFieldError("userError", "The Notice Period is required");
			check = true;
		}
		if(dto.getResignationReason() == null || dto.getResignationReason().trim().length() == 0){
			addFieldError("userError", "The Resignation Reason is required");
			check = true;
		}
		
		return  check;
	}
	
	public String viewResignation(){
		return "viewResignation";
	}
	
	/**
	 * A null resignationList from the service would make the size log throw NullPointerException.
	 */
	public String listOfAllResignation(){
		service.listOfAllResignation(dto);
		System.out.println("Resignation List Size : "+dto.getResignationList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	public String employeeLeftReportResignation(){
		service.employeeLeftReportResignation(dto);
		System.out.println("Resignation List Size : "+dto.getResignationList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	/**
	 * Opens the form only when the accept-or-reject status check passes. A failed check leaves its
	 * error message, and an id of 0 or below returns to the view without one.
	 */
	public String editSelectedResignation(){
		if(dto.getId() > 0){
			if(service.checkResignationStatusAcceptOrReject(dto)){
				service.fetchEmployeeResignationDetailById(dto);
				return "editResignation";
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "viewResignation";
			}
		} else {
			return "viewResignation";
		}
	}

	/**
	 * Both branches give the same result; the id only decides whether details are loaded first.
	 */
	public String viewReportResignation(){
		if(dto.getId() > 0){
			service.fetchEmployeeResignationDetailById(dto);
			return "viewReportResignation";
		} else {
			return "viewReportResignation";
		}
	}
	
	public String responseSelectedResignation(){
		if(service.responseSelectedResignation(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "viewResignation";
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "editResignation";
		}
	}
	
	public String createEmployeeResignation(){
		return "createEmployeeResignation";
	}
	
	public String viewEmployeeResignation(){
		return "viewEmployeeResignation";
	}
	
	public String listOfSelfResignation(){
		service.listOfSelfResignation(dto);
		System.out.println("Resignation List Size : "+dto.getResignationList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	public String editRequestResignation(){
		if(dto.getId() > 0){
			if(service.checkResignationStatus(dto)){
				service.fetchEmployeeResignationDetailById(dto);
				return "editEmployeeResignation";
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		return "redirectViewEmployeeResignation";
	}
	
	public String viewRequestResignation(){
		if(dto.getId() > 0){
			service.fetchEmployeeResignationDetailById(dto);
			return "viewEmployeeResignationDetail";
		}
		return "redirectViewEmployeeResignation";
	}
	
	/**
	 * Needs a positive id and a passing status check. Every path redirects to the employee list,
	 * with a session message set unless the id is 0 or below.
	 */
	public String cancelRequestResignation(){
		if(dto.getId() > 0){
			if(service.checkResignationStatus(dto)){
				if(service.cancelRequestResignation(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		return "redirectViewEmployeeResignation";
	}
	
}
