/*
 * Serves the organisation-role screens. It lists roles as a paged json grid, adds a role that
 * needs a parent, and shows all roles, the user's profile and parent roles. Each data action
 * passes the same OrganizationResourceDto to OrganizationResourcesService, which fills it with
 * data or messages. getModel stamps the creator and branch office from the session before binding.
 * Actions that only return a name just select a page.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.service.OrganizationResourcesService;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class HRMUserAction extends HRMApplication implements ModelDriven<Object> {
	
	@Autowired
	private OrganizationResourcesService organizationResourcesService;


	/**
	 * Expose the inherited total and records values, which viewJsonGridRolesUser copies from the
	 * dto after the query.
	 */
	public int getTotal() {
		return super.getTotal();
	}
	
	public int getRecords() {
		return super.getRecords();
	}
		private OrganizationResourceDto dto=new OrganizationResourceDto();
	public Object getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	public String userRolesUser(){
		return "userRolesUser";
	}
	public String viewGridRolesUser(){
		return "viewGridRolesUser";
	}
	
	public String viewJsonGridRolesUser(){
		organizationResourcesService.getOrgRole(dto);
		// The service leaves the paging counts on the dto, and copying them into the inherited
		// fields makes getTotal and getRecords report them.
		setTotal(dto.getTotal());
	setRecords(dto.getRecords());
	System.out.println("total:::::"+getTotal());
	System.out.println("records:::"+getRecords());
		return "json";
	}
	
	public String addRolesUser(){
		return "addRolesUser";
	}
	
	public String saveRoleUser(){
		// Invalid input goes back to the add form with field errors. Valid input returns
		// saveRoleUser whether the insert succeeds or fails, and only the session message differs.
		if(isValidate(dto)){
			if(organizationResourcesService.insertOrgRole(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				
				return "saveRoleUser";
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "saveRoleUser";
			}
		}else{
		return "addRolesUser";
		}
	}
	public String viewRolesUser(){
		organizationResourcesService.getAllRoles(dto);
		// Walks the role map only to print each key and value.
		Iterator it = dto.getRoleMap().entrySet().iterator();
		while (it.hasNext()) {
	        Map.Entry pair = (Map.Entry)it.next();
	        System.out.println("Helooo");
	        System.out.println("pairs.getKey()"+pair.getKey()+"  =  pairs.getValue()"+pair.getValue());
	    }
		return "viewRolesUser";
	}
	public String viewProfileUser(){
		organizationResourcesService.getEmployeeInformation(dto);
		return "viewProfileUser";
	}
	public boolean isValidate(OrganizationResourceDto dto){
		// Blank means null, empty or only whitespace, so a roleName of three spaces trims to empty
		// and fails. The role name is checked first, so at most one field error is added per call.
		if(dto.getRoleName()!=null && !dto.getRoleName().trim().equals("")){
			if(dto.getParentRoleName()!=null && !dto.getParentRoleName().trim().equals("")){
				return true;
			}else{
				addFieldError("parentRoleName", "Parent Role Name is required");
				return false;
			}
		}else{
			addFieldError("roleName", "Role Name is required");
			return false;
		}
	}
	public String parentDesignationUser(){
		organizationResourcesService.getParentRole(dto);
		return "json";
	}

}
