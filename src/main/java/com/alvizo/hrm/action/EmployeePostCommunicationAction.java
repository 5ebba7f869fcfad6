/*
 * Records and lists employee post communications through the service, returning json from both
 * action methods. getModel stamps location, login, department and designation ids from the session
 * onto the shared dto first.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeePostCommunicationDto;
import com.alvizo.hrm.service.EmployeePostCommunicationService;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeePostCommunicationAction extends HRMApplication implements ModelDriven<EmployeePostCommunicationDto>{
	
//	START POSTING CODE
	private EmployeePostCommunicationDto dto = new EmployeePostCommunicationDto(); 
	
	@Autowired
	private EmployeePostCommunicationService service;

	/**
	 * Lets the service be set directly as well as through the Autowired field.
	 */
	public void setService(EmployeePostCommunicationService service) {
		this.service = service;
	}

	@Override
	public EmployeePostCommunicationDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		// Each id goes through Integer.parseInt, so a non-numeric session entry throws
		// NumberFormatException.
		dto.setDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		return dto;
	}

	public void setDto(EmployeePostCommunicationDto dto) {
		this.dto = dto;
	}
	
	public EmployeePostCommunicationDto getDto() {
		return dto;
	}

	/**
	 * Paging counts come from the parent class's values rather than from fields of this action.
	 */
	@Override
	public int getRecords() {
		return super.getRecords();
	}

	@Override
	public int getTotal() {
		return super.getTotal();
	}

	public String insertEmployeePostCommunication() {
		service.insertEmployeePostCommunication(dto);
		return "json";
	}
	
	public String listEmployeePostCommunication() {
		service.listEmployeePostCommunication(dto);
		return "json";
	}
	
//	END POSTING CODE

}
