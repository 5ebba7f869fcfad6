package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.HRMPermissionDto;
import com.alvizo.hrm.service.HRMPermissionService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Struts action for designation and branch-office privileges; the request is bound onto the single
 * dto returned by getModel.
 */
public class HRMPermissionAction extends HRMApplication implements ModelDriven<HRMPermissionDto>{
	
	private HRMPermissionDto dto=new HRMPermissionDto();
	
	@Autowired
	private HRMPermissionService service;

	@Autowired
	private DataSource dataSource;
	
	/**
	 * Called before parameters are bound and again by each designation action, so branch office,
	 * employee and creator come from the session; a missing session key throws
	 * NullPointerException and a non-numeric value throws NumberFormatException.
	 */
	public HRMPermissionDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}
	
	
	public String designationSetPrivilege(){
		getModel();
		service.getAllModule(dto);
		return "designationSetPrivilege";
	}
	public String saveDesignationPrivilege(){
	getModel();
	dto.setRootDirPath(getRequest().getSession().getServletContext().getRealPath("/"));
	// Nothing is saved unless a positive designation id was posted; the same result name is
	// returned either way.
	if(dto.getDesignationId()>0){
		if(service.insertDesignationPrivileges(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
	}
	return "saveDesignationPrivilege";
}
	public String designationUpdatePrivilege(){
		getModel();
		service.getAllDesignationPrivileges(dto);
		return "designationUpdatePrivilege";
	}
	/**
	 * Replaces a designation's privileges by deleting them all and then inserting the posted set.
	 */
	public String updateDesignationPrivilege(){
		getModel();
		// The web application's real root path is handed to the service through the dto.
		String filePath=getRequest().getSession().getServletContext().getRealPath("/");
		dto.setRootDirPath(filePath);
		if(dto.getDesignationId()>0){
			System.out.println("Start Updating....");
			// The delete and the insert share one transaction, so a failed insert keeps the
			// designation's old privileges.
			DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
			TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
			service.deleteDesignationPrivileges(dto);
			System.out.println("start inserting .....  ");
			if(service.insertDesignationPrivileges(dto)){
				transactionManager.commit(status);
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				transactionManager.rollback(status);
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
			return "updateDesignationPrivilege";
	}
	
	public String setLocationPrivilege(){
		service.getBranchOffice(dto);
		return "setLocationPrivilege";
	}
	public String saveLocationPrivilege(){
		String filePath=getRequest().getSession().getServletContext().getRealPath("/");
		dto.setRootDirPath(filePath);
		if(service.setEmployeeBranchOfficeLocation(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "saveLocationPrivilege";
	}
	public String employeeLocationPrivilege(){
		String filePath=getRequest().getSession().getServletContext().getRealPath("/");
		dto.setRootDirPath(filePath);
		service.getEmployeeBranchOfficeLocation(dto);
		// The "json" result serializes the locations the service loaded into the dto.
		return "json";
	}

}
