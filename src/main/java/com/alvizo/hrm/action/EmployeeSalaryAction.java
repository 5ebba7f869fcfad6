/*
 * Handles an employee's salary records as a Struts 2 model-driven action, stamping the shared
 * EmployeeSalaryDto with the location, login and employee ids from the session in getModel.
 * saveSalary hands the whole dto to a single service call that inserts or updates, and
 * viewJsonSalary copies the list's total and records counts into fields for the json result.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeSalaryDto;
import com.alvizo.hrm.service.EmployeeSalaryService;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeSalaryAction extends HRMApplication implements ModelDriven<EmployeeSalaryDto> {

	private EmployeeSalaryDto dto;	

	@Autowired
	private EmployeeSalaryService service;
	
	private int records;
	private int total;

	@Override
	public int getTotal() {
		return total;
	}

	@Override
	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public int getRecords() {
		return records;
	}

	@Override
	public void setRecords(int records) {
		this.records = records;
	}
	
	public EmployeeSalaryAction() {
		dto = new EmployeeSalaryDto();		
	}
	
	/**
	 * Each call parses the session values again with Integer.parseInt, so text that is not an
	 * integer throws NumberFormatException.
	 */
	public EmployeeSalaryDto getModel() {	
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		return dto;
	}
	
	public String viewSalary() {	
		return "viewSalary";
	}
	public String createSalary() {	
		return "createSalary";
	}
	public String saveSalary() {	
		System.out.println("In salary action");
		// The service decides between insert and update. Its boolean only selects which session
		// message is stored, and saveSalary is returned either way.
		if(service.insertAndUpdateSalary(dto)){
			 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		}else{
			 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
		}
		return "saveSalary";
	}
	public String viewJsonSalary() {	
		service.getEmployeeSalaryList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}	
}
