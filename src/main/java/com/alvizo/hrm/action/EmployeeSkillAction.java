/*
 * Handles an employee's skill records as a Struts 2 model-driven action around one
 * EmployeeSkillDto, which getModel stamps with the login and employee ids from the session. The
 * save, delete and lookup methods pass that dto to the service and return fixed result names.
 * viewJsonSkill copies the list's counts into fields for the json result.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeSkillDto;
import com.alvizo.hrm.service.EmployeeSkillService;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeSkillAction extends HRMApplication implements ModelDriven<EmployeeSkillDto> {

	private EmployeeSkillDto dto;	

	@Autowired
	private EmployeeSkillService service;
	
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
	
	public EmployeeSkillAction(){
		dto = new EmployeeSkillDto();
	}
	 /** gets holds the model
     * @return model
     */
	 public EmployeeSkillDto getModel() {
		 dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		 dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
	    return dto;  
	 }
	 
	 public String createSkill(){
		 return "createSkill";
	 }
	 
	 public String viewSkill(){
		 return "viewSkill";
	 }
	 
	 public String viewJsonSkill(){
		 service.getEmployeeSkillList(dto);
		 setTotal(dto.getTotal());
		 setRecords(dto.getRecords());
		 return "json";
	 }
	 
	 public String saveSkill(){	
		 // A positive id updates the existing skill; otherwise a new one is inserted. The
		 // service's return values are not read, so the success message is stored whatever
		 // happened.
		 if(dto.getId() > 0){
			 service.updateEmployeeSkill(dto);
		 }else{
			 service.insertEmployeeSkill(dto);
			 // After an insert, a Save button (compared ignoring case) falls through to saveSkill;
			 // any other value returns saveAndNewSkill.
			 if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
				 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
			 }else{
				 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
				 return "saveAndNewSkill";	
			 }
		 }
		 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		 return "saveSkill";	
	 }
	 
	 public String deleteSkill(){
		 service.deleteEmployeeSkill(dto);
		 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		 return "deleteSkill";	
	 }
	 
	 /**
	  * viewByIdSkill and editByIdSkill load the same record into the dto and differ only in the
	  * result name, which selects the page.
	  */
	 public String viewByIdSkill(){
		 service.getEmployeeSkillById(dto);
		 return "viewByIdSkill";	
	 }
	 
	 public String editByIdSkill(){
		 service.getEmployeeSkillById(dto);
		 return "editByIdSkill";	
	 }
	 
public String createEmployeeSkill(){
		 
		 return "createEmployeeSkill";	
	 }
	 
	 public String viewEmployeeSkill(){
		 return "viewEmployeeSkill";	
}
}
