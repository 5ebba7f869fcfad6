/*
 * Manages an employee's language records as a Struts model-driven action with no file handling.
 * getModel stamps location, login and employee ids from the session onto the shared dto, and the
 * language service fills that dto with master languages, records, counts and messages. The create
 * and edit forms load the master language list first.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeLanguageDto;
import com.alvizo.hrm.service.EmployeeLanguageService;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeLanguageAction extends HRMApplication implements ModelDriven<EmployeeLanguageDto>{
	private EmployeeLanguageDto dto = new EmployeeLanguageDto();
	@Autowired
	private EmployeeLanguageService service;
	private int records;
	private int total;
	public int getRecords() {
		return records;
	}
	public void setRecords(int records) {
		this.records = records;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	@Override
	public EmployeeLanguageDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		return dto;
	}
	//Employee Language Information
	public String createLanguage(){
		service.getMasterLanguageList(dto);
		return "createLanguage";
	}
	public String saveLanguage(){
		boolean result = false;
		// A positive id updates; either outcome returns saveLanguage, with only the session
		// message differing.
		if(dto.getId() > 0){
			result = service.updateEmployeeLanguage(dto);
			if(result){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				return "saveLanguage";
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "saveLanguage";
			}
		} else {
			// For a new record the button decides the view: anything but Save, ignoring case,
			// returns saveAndNewLanguage whether the insert worked or not, and the result picks a
			// success or error message.
			result = service.insertEmployeeLanguage(dto);
			if(result){
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveAndNewLanguage";
				} else
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveLanguage";
			} else {
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "saveAndNewLanguage";
				} else
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "saveLanguage";
			}
		}
	}
	public String viewByIdLanguage(){	
		service.getEmployeeLanguageById(dto);
		return "viewByIdLanguage";	
	}
	public String editLanguage(){
		service.getMasterLanguageList(dto);
		service.getEmployeeLanguageById(dto);
		return "editLanguage";	
	}
	public String deleteLanguage(){
		// The delete result chooses between the success and error message; the returned view name
		// is the same.
		boolean result = service.deleteEmployeeLanguage(dto);
		if (result) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteLanguage";
	}

	public String viewLanguage(){
		return "viewLanguage";
	}
	public String viewJsonLanguage(){
		// The service fills the dto with one page of rows and its counts; total and records are
		// copied out for the json result.
		service.getEmployeeLanguageList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	//END Employee Language Information
	

	//Employee Login wise methods
	public String createEmployeeLanguage() {
		return "createEmployeeLanguage";
	}
	public String viewEmployeeLanguage() {
		return "viewEmployeeLanguage";
	}
	//Employee Login wise methods

}
