/*
 * Service layer for employee resignation requests, taking a ResignationDto that carries the input,
 * the paging fields and the result messages. Request, update and cancel calls forward to
 * ResignationDao and turn its row count into a boolean plus a success or error message. Responding
 * to a request updates the resignation row and the employee's resignation status together inside
 * one programmatic transaction built from the injected DataSource. That transaction commits only
 * when both updates affect rows. List methods convert page and rows into a from/to window and
 * derive a page count from the DTO's record count.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dao.ResignationDao;
import com.alvizo.hrm.dto.ResignationDto;
import com.alvizo.hrm.service.ResignationService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class ResignationServiceImpl implements ResignationService {

	@Autowired
	private EmployeeDao employeeDao;
	
	@Autowired
	private ResignationDao dao;

	/**
	 * Field-injected, with a setter for explicit wiring; only responseSelectedResignation uses it,
	 * to build its transaction manager.
	 */
	@Autowired
	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {

		this.dataSource = dataSource;
	}
	
	@Override
	public boolean requestResignation(ResignationDto dto){
		
		try {
			System.out.println("In ServiceImpl");
			if(dao.requestResignation(dto)>0){
				dto.setSystemSuccessMeassge("Resignation Request inserted successfully.");
				return true;
			} else{
				dto.setSystemErrorMessage("Resignation Request insertion failed.");
				return false;
			}
		
		
	} catch(Exception e){
		dto.setSystemErrorMessage("Resignation Request insertion failed.");
		e.printStackTrace();
		return false;
	}
	}
	
	
	@Override
	public boolean listOfAllResignation(ResignationDto dto){
		
		try {
			// rows=20 and page=2 give to=40 and from=20. The total is computed after the DAO call;
			// for example, 41 records gives ceil(2.05)=3 pages.
			int to = (dto.getRows()) * (dto.getPage());
			int from = to -(dto.getRows());
			
			dto.setResignationList(dao.listOfAllResignationByBranchOfficeId(dto, from, to));
			dto.setTotal((int) Math.ceil((double)dto.getRecords()/(double)dto.getRows()));
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	
		return true;
		
	}
	
	@Override
	public boolean listOfSelfResignation(ResignationDto dto) {
		
		try {
			int to=(dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			
			dto.setResignationList(dao.listOfSelfResignationByBranchOfficeId(dto, from, to));
			dto.setTotal((int) Math.ceil((double)dto.getRecords()/(double)dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean checkResignationStatus(ResignationDto dto) {
		
		// There is no try block, so DAO exceptions reach the caller. A positive count means the
		// status blocks the operation, and the method returns false.
		if(dao.checkResignationStatus(dto)>0){
			dto.setSystemErrorMessage("Resignation status operation failed.");
			return false;
		}
		return true;
	}

	
	@Override
	public boolean cancelRequestResignation(ResignationDto dto){
		
		// There is no try block here either; a zero count yields false with an error message.
		if(dao.cancelRequestResignation(dto)>0){
			dto.setSystemSuccessMeassge("Resignation Request cancel successfully.");
			return true;
		}else{
			dto.setSystemErrorMessage("Resignation Request cancelation failed.");
			return false;
		}
	}
	
	@Override
	public boolean responseSelectedResignation(ResignationDto dto) {
		
    	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(this.dataSource);
		
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status  = transactionManager.getTransaction(def);
		
		boolean result=false;
		try {
		// The employee status update runs only after the resignation row update affected rows; if
		// either returns zero, both are rolled back.
		if(dao.responseSelectedResignation(dto)>0){
			
			
			if(dao.updateResignationStatusInEmployee(dto)>0){
				
				dto.setSystemSuccessMeassge("Resignation Request updated successfully.");
				System.out.println("In commit State..........");
				transactionManager.commit(status);
				 result=true;
			}else{
				System.out.println("Failed to update Employee Id");
				transactionManager.rollback(status);
			}
			
			
		}else{
			System.out.println("Failed to update Employee Resignation Id");
			transactionManager.rollback(status);
			
		}
		}catch(Exception e){
			System.out.println("catch is calling...");
			transactionManager.rollback(status);
			e.printStackTrace();
		}
		
		// A single error message covers every failure path, including exceptions, since only the
		// commit path sets result.
		if(!result){
			dto.setSystemErrorMessage("Resignation Request updation failed.");
		}
		
		return result;
		
	}

	
	@Override
	public boolean fetchEmployeeResignationDetailById(ResignationDto dto){
		
		try {
			// The DAO's return value is ignored; true means only that no exception was thrown.
			dao.fetchEmployeeResignationDetailById(dto);
			return true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return false; 
	}
	
	@Override
	public boolean updateRequestEmployeeResignation(ResignationDto dto){
		
	try {
		System.out.println("updateRequestEmployeeResignation>>>>>>>1");
		if(dao.updateRequestEmployeeResignation(dto)>0){
			System.out.println("updateRequestEmployeeResignation>>>>>>>2");
			dto.setSystemSuccessMeassge("Resignation updated successfully.");
			return true;
		}else{
		
			dto.setSystemErrorMessage("Resignation updation failed.");
			return false;
		}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Resignation updation failed.");
			return false;
		}
		
	}
	
	 
	@Override
	public void employeeLeftReportResignation(ResignationDto dto) {
		
		try {
			// The method returns void, so failures are only printed and the list and total keep
			// their previous values.
			int to = (dto.getRows()) * (dto.getPage());
			int from = to -(dto.getRows());
			
			dto.setResignationList(dao.employeeLeftReportResignation(dto, from, to));
			dto.setTotal((int) Math.ceil((double)dto.getRecords()/(double)dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	@Override
	public boolean checkResignationStatusAcceptOrReject(ResignationDto dto){
       
		boolean valid = false;
		try{			
			
			// A non-null DAO result lets the DTO's status id decide: 0 or 1 allows the change, 2
			// or 3 blocks it with a message, and any other value gives false without a message. A
			// null result allows the change.
			if(dao.checkResignationStatusAcceptOrReject(dto) != null){
				
				if(dto.getResignationStatusId() == 1 || dto.getResignationStatusId() == 0){
					valid = true;
				}  
				if(dto.getResignationStatusId() == 2 || dto.getResignationStatusId() == 3){
					dto.setSystemErrorMessage("Can not change status ");
					valid  = false;
				}
				
			} else{
				valid= true;
			}
			
		} catch (Exception e) {
			// On an exception the message is set, yet true is returned, so the change is still
			// allowed.
			dto.setSystemErrorMessage("Can not change status ");
			e.printStackTrace();
			valid= true;
		}
		
		return valid;
	
	}
}
