/*
 * Service layer for employee travel applications and their expense lines. It delegates queries and
 * writes to TravelDao and passes results and success or error messages back through the TravelDto
 * it receives. The autocomplete and read methods copy DAO results into the dto and print
 * exceptions instead of rethrowing them. Save, update, delete and bulk status change each open
 * their own transaction on the injected DataSource. Each one commits when its DAO steps report
 * positive values and rolls back otherwise or on an exception. Save and update first copy any
 * uploaded travel document into the download folder under a generated name, and store that name on
 * the dto before the DAO calls.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.TravelDao;
import com.alvizo.hrm.dto.TravelDto;
import com.alvizo.hrm.service.TravelService;

import java.io.File;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class TravelServiceImpl implements TravelService{

	/**
	 * Field injection fills both dependencies; the setters below allow them to be set explicitly
	 * as well.
	 */
	@Autowired
	private TravelDao travelDao;
	@Autowired
	private DataSource dataSource;
	
	public void setTravelDao(TravelDao travelDao) {
		this.travelDao = travelDao;
	}
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public boolean autocompleteModeSearch(TravelDto dto) {
		try
		{
			// The DAO reads its search input from the dto, and the matching list is stored back on
			// the dto for the caller.
			dto.setAutocompleteModeList(travelDao.autoCompleteModeList(dto));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean autocompleteExpensesModeSearch(TravelDto dto) {
		try
		{
			dto.setAutocompleteExpensesModeList(travelDao.autoCompleteExpensesModeList(dto));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean autocompleteInstructerNameSearch(TravelDto dto) {
		try
		{
			dto.setAutocompleteInstructerNameList(travelDao.autoCompleteInstructerNameList(dto));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return true;
	}


	@Override
	public int saveApplication(TravelDto dto,HttpServletRequest request) {	
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	    TransactionStatus status = transactionManager.getTransaction(def);
	    int j=0;
		boolean flag=false;
		try{
			if(dto.getEmplTravelDoc()!=null){
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem   os           = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				   // The stored name joins branch office, department and employee ids with the
				   // uploaded file's base name, because FilenameUtils.getName drops any directory
				   // part: branch 2, department 5, employee 17 and C:\docs\ticket.pdf give
				   // travel_doc_2_5_17_ticket.pdf.
				   String storedFileName = "travel_doc_"+dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_"+dto.getEmployeeId()+"_"+FilenameUtils.getName(dto.getEmplTravelDocFileName());
				   File fileToCreate = new File(dto.getDownloadFilePath(),storedFileName);
				   // The file is copied before any database step, so a later rollback leaves the
				   // copied file on disk.
				   FileUtils.copyFile(dto.getEmplTravelDoc(), fileToCreate);
				   dto.setEmplTravelDocFileName(storedFileName);
				   System.out.println("FILE NAME::  "+dto.getEmplTravelDocFileName());
				   flag=true;
			}
			else if(dto.getEmplTravelDoc()==null){
				// Without an upload, the application is saved with an empty document name.
				dto.setEmplTravelDocFileName("");
				flag=true;
			}			
				if(flag){
					// The DAO's returned id is kept on the dto; a value of zero or less skips the
					// expense insert and rolls back.
					dto.setId(travelDao.saveApplication(dto));
					if(dto.getId()>0){
						j=travelDao.saveTravelApplicationExpenses(dto);
						// Both the application row and its expense lines must succeed before the
						// single commit, so a failed expense insert also undoes the application
						// insert.
						if(j>0){
							transactionManager.commit(status);
							dto.setSystemSuccessMeassge("Travel Application inserted successfully.");
						}
						else
						{
							transactionManager.rollback(status);
							dto.setSystemErrorMessage("Travel Application insertion failed.");
						}
				}
					else
					{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Travel Application insertion failed.");
					}
			}			
		}
		catch(Exception ex)
		{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Travel Application insertion failed.");
			ex.printStackTrace();
		}
		return j;
	}


	@Override
	public void selectApplicationList(TravelDto dto) {
		try
		{
			// Same paging window as the report list below: rows 20 and page 2 select from 20 to
			// 40.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			
			dto.setApplicationTravelList(travelDao.selectApplicationList(dto,from,to));
			
			// Page count rounds up, so 41 records at 20 rows give 3 pages.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}


	@Override
	public void selectApplicationReportList(TravelDto dto) {
		try
		{
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			
			dto.setApplicationTravelReportList(travelDao.selectApplicationReportList(dto,from,to));
			
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		
	}


	@Override
	public boolean getEmployeeTravelById(TravelDto dto) {
		try{
			// The DAO writes the travel details directly into the dto.
			travelDao.getEmployeeTravelListById(dto);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean getEmployeeTravelExpensesById(TravelDto dto) {
		try
		{
			// The expense lines for the application identified on the dto are stored back on the
			// dto as a list.
			dto.setEmployeTravelExpensesByIdList(travelDao.getEmployeeTravelExpensesListById(dto));
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		return true;
	}


	@Override
	public boolean updateTravelApplication(TravelDto dto,HttpServletRequest request) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	    TransactionStatus status = transactionManager.getTransaction(def);
		boolean flag=false;
		int result=0;
		try
		{
			if(dto.getEmplTravelDoc()!=null){
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem   os           = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				   // The naming rule matches saveApplication, and FileUtils.copyFile overwrites an
				   // existing file, so a new upload with the same base name for the same branch,
				   // department and employee replaces the earlier document.
				   String storedFileName = "travel_doc_"+dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_"+dto.getEmployeeId()+"_"+FilenameUtils.getName(dto.getEmplTravelDocFileName());
				   File fileToCreate = new File(dto.getDownloadFilePath(),storedFileName);
				   FileUtils.copyFile(dto.getEmplTravelDoc(), fileToCreate);
				   dto.setEmplTravelDocFileName(storedFileName);
				   System.out.println("FILE NAME::  "+dto.getEmplTravelDocFileName());
				   flag=true;
			}
			else if(dto.getEmplTravelDoc()==null){
				// With no new upload, the document name is set to empty before the main update is
				// written.
				dto.setEmplTravelDocFileName("");
				flag=true;
			}	
			System.out.println("update staredddddddddddddddddddddddddddd");
			
			result = travelDao.updateTravelDetails(dto);
			System.out.println("Result===="+result);
			if(result > 0)
			{
				dto.setSystemSuccessMeassge("Travel Application updated successfully.");
				System.out.println("____________________ Inside Result>0 ___________________");
			// Each later expense step overwrites result. The delete and insert steps run only
			// while result is still positive. If the expense name list is null, the count from the
			// main update carries forward to the next step.
			if(dto.getUpdateExpensesNameList()!=null)
			    {
					System.out.println("inside expenses update");
					result = travelDao.updateTravelExpensesDetails(dto);
					System.out.println("expenses updated by id............."+result);
			    }	
			// For example, a main update of 1 followed by a delete that returns 0 leaves result at
			// 0, which skips the insert and rolls back everything below.
			if(result > 0 && dto.getDeleteIdList()!= null)
			{
				result = travelDao.deleteTravelExpensesDetails(dto);
				System.out.println("Expenseses deleted by id.........."+result);
			}
			if(result > 0 && dto.getTravelExpensesIdList()!=null)
			{
				System.out.println("main id======="+dto.getId());
				result = travelDao.saveTravelApplicationExpenses(dto);
				System.out.println("new add xpenses==="+result);
			}
		}
			
			// The commit depends only on the value from the last step that ran, and any zero along
			// the way ends in a rollback.
			if(result>0)
				{
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Travel Application updated successfully.");
					return true;
				}
				else
				{
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Travel Application updation failed.");
					return false;
				}
		}
		catch(Exception ex)
		{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Travel Application updation failed.");
			ex.printStackTrace();
		}
		// Reached only after an exception, so the update is reported as failed.
		return false;
	}


	@Override
	public int deleteTravelApplication(TravelDto dto) {
		// Returns the DAO's result, which is positive only when the delete was committed.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	    TransactionStatus status = transactionManager.getTransaction(def);
		int i=0;
		try
		{
			 i = travelDao.deleteTravelApplication(dto);
			 if(i > 0)
			 {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Travel Application deleted successfully.");
			 }
			 else
			 {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Travel Application deletion failed.");
			 }
		}
		catch(Exception ex)
		{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Travel Application deletion failed.");
			ex.printStackTrace();
		}
		return i;	
	}
	
	@Override
	public int updateMultipleTravelApproveStatus(TravelDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	    TransactionStatus status = transactionManager.getTransaction(def);
		int i=0;
		try
		{
			 // A single DAO call changes the approve status for every application the dto selects,
			 // and the returned value decides between commit and rollback.
			 i = travelDao.updateMultipleTravelApproveStatus(dto);
			 if(i > 0)
			 {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Travel Status updated successfully.");
			 }
			 else
			 {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Travel Status updation failed.");
			 }
		}
		catch(Exception ex)
		{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Travel Status updation failed.");
			ex.printStackTrace();
		}
		return i;
	}

}
