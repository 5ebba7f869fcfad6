/*
 * Service layer for employee claims. It covers claim records, employee claim applications with an
 * optional uploaded document, approval and payment status changes, claim types, payment release,
 * and paged lists and reports. Methods that change data start a programmatic transaction on the
 * injected DataSource. They call the DAO and commit only when it reports a positive row count;
 * otherwise they roll back. Outcomes go back as a success or error message written into the same
 * DTO. Paged readers turn page and rows into a row window, store the DAO result and a page count
 * in the DTO, and print and swallow exceptions. The DTO is both the request and the response, so
 * callers read lists, totals and messages from it after each call.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeClaimDao;
import com.alvizo.hrm.dto.EmployeeClaimDto;
import com.alvizo.hrm.service.EmployeeClaimService;

import java.io.File;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Keeps no per-request state of its own: the only fields are the DAO and DataSource. Every method
 * works through the DTO the caller passes in.
 */
public class EmployeeClaimServiceImpl implements EmployeeClaimService 
{
	@Autowired
private EmployeeClaimDao employeeClaimDao;
	@Autowired
private DataSource dataSource;
	/**
	 * Setters allow property-based wiring alongside the field injection above; the DataSource set
	 * here is the one every transaction below is opened on.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	public void setEmployeeClaimDao(EmployeeClaimDao employeeClaimDao) {
		this.employeeClaimDao = employeeClaimDao;
	}
	@Override
	public int saveEmployeeClaim(EmployeeClaimDto employeeClaimDto) {
		  // A new DataSourceTransactionManager is built on every call.
		  // DefaultTransactionDefinition gives propagation REQUIRED with default isolation, and
		  // getTransaction begins it before any DAO work.
		  DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
			 TransactionDefinition def = new DefaultTransactionDefinition();
			  TransactionStatus status=transactionManager.getTransaction(def);	
			  int i =0;  
			 try
			 {
				 i = employeeClaimDao.saveEmpClaim(employeeClaimDto);
				 // A positive count from the DAO is the only commit path. A zero count rolls back
				 // and is reported as a plain insertion failure.
				 if(i>0)
				 { 
					  transactionManager.commit(status); 
					  employeeClaimDto.setSystemSuccessMeassge("Claim Application inserted successfully.");
				 }
				 else
				 { 
					 transactionManager.rollback(status);
					employeeClaimDto.setSystemErrorMessage(" Claim Application insertion failed.");
				 } 
			}catch (DuplicateKeyException e)
			{ 
				transactionManager.rollback(status);
				employeeClaimDto.setSystemErrorMessage("duplicate");
			}
			 catch (Exception ex) 
			 {
				 transactionManager.rollback(status); 
				 employeeClaimDto.setSystemErrorMessage(" Claim Application insertion failed."); 
				 ex.printStackTrace(); 
								 }
			// Returns the DAO count, which is 0 on any exception, so the result alone says whether
			// the insert was committed.
			return i;
	
	}
	@Override
	public void selectListClaimEmployee(
			EmployeeClaimDto employeeClaimDto) 
	{
		
		try {
			// Row window for the requested page: with rows 10 and page 3, to is 30 and from is 20.
			// Page 1 starts at row 0.
			int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
			int from = to - employeeClaimDto.getRows(); 
			employeeClaimDto.setEmployeeClaimList(employeeClaimDao.selectClaimListEmployee(employeeClaimDto, from, to));
			// Page count rounds up: 45 records at 10 rows gives ceil(4.5) = 5. Records is read
			// after the DAO call, so a count the DAO stores in the DTO is the one used. Rows of 0
			// makes the division non-finite before the int cast.
			employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
		
		}
		catch (Exception ex) {

			ex.printStackTrace();

		}
		
	}
	/**
	 * Fills the DTO in place through the DAO; nothing is returned, and a failure leaves the DTO as
	 * it was apart from anything set before the exception.
	 */
	@Override
	public void viewEmpRecordClaim(  EmployeeClaimDto employeeClaimDto) 
	{
		try
{
			
			employeeClaimDao.viewEmpClaimRecored(employeeClaimDto);
		}catch (Exception ex) {

			ex.printStackTrace();

		}
		
		}
	@Override
	public int deleteEmpClaim(EmployeeClaimDto employeeClaimDto)
	{
		// Same commit-on-positive-count pattern as the insert, applied to deletion.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	 	 TransactionDefinition def = new DefaultTransactionDefinition();
		  TransactionStatus status=transactionManager.getTransaction(def);
		  int count=0;
		  try
		  {  
			  count = employeeClaimDao.empClaimDelete(employeeClaimDto);
			 if(count>0)
			  {
				  transactionManager.commit(status);
				  employeeClaimDto.setSystemSuccessMeassge("Claim Application deleted successfully.");
			  } 
			  else 
			  {
				  transactionManager.rollback(status);
				  employeeClaimDto.setSystemErrorMessage(" Claim Application deletion failed.");
			  } 
		  }
		  catch (DataIntegrityViolationException e) 
		 {
			 
			  transactionManager.rollback(status);
			  employeeClaimDto.setSystemErrorMessage(" Claim Application is assigned to employee");	
			 
		 }catch (Exception e) {
			  transactionManager.rollback(status);
			  employeeClaimDto.setSystemErrorMessage(" Claim Application deletion failed."); 
			}
		return count;
	}
	/**
	 * Updates follow the same transaction pattern. DuplicateKeyException is caught first so a
	 * unique-key clash yields the duplicate marker instead of the generic failure text.
	 */
	@Override
	public int editEmpRecoredClaim(EmployeeClaimDto employeeClaimDto)   
	{
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		 TransactionDefinition def = new DefaultTransactionDefinition();
		  TransactionStatus status=transactionManager.getTransaction(def);
		  int count=0; 
		  try 
		  {
			  System.out.println("in service "); 
			 count= employeeClaimDao.empClaimUpdate(employeeClaimDto);
				if(count > 0)
				{
					transactionManager.commit(status);
					employeeClaimDto.setSystemSuccessMeassge("Claim Application updated successfully.");
				}
				else
				{ 
					transactionManager.rollback(status);

					employeeClaimDto.setSystemErrorMessage(" Claim Application updation failed."); 
				}
				System.out.println("last in  service "); 
		  }catch (DuplicateKeyException dke) 
		  {
			  transactionManager.rollback(status);
			  dke.printStackTrace(); 
			  employeeClaimDto.setSystemErrorMessage("duplicate"); 
				
			} 
		  catch (Exception ex)
		  {
				transactionManager.rollback(status);

				employeeClaimDto.setSystemErrorMessage(" Claim Application updation failed."); 

			}	 
		  return count;
	}
	/**
	 * Calls the same DAO lookup as viewEmpRecordClaim, so both fill the DTO identically.
	 */
	@Override
	public void showEmpRecoredClaim(EmployeeClaimDto employeeClaimDto) {
		try
		{
			employeeClaimDao.viewEmpClaimRecored(employeeClaimDto);
		}catch (Exception ex) {

			ex.printStackTrace();

		}
	}
	
	/**
	 * Always returns true, even when the DAO throws. The type list is then left as it was, so
	 * callers must inspect the list rather than the return value.
	 */
	@Override
	public boolean employeeClaimTypeAutocomleteClaim(
			EmployeeClaimDto employeeClaimDto) {
		
		try {
			
			employeeClaimDto.setEmployeeClaimTypeList(employeeClaimDao.employeeClaimType(employeeClaimDto));
			System.out.println("we are in Claim Auto Complete auto complete"+employeeClaimDto.getEmployeeClaimTypeList());
			
		} catch (Exception e) {

			e.printStackTrace();
		}

		return true;

	}
	
	/**
	 * Saves a claim application with an optional supporting file. The file is copied to disk
	 * before the database insert, so a later rollback does not remove a file already copied.
	 */
	@Override
	public int saveEmpApplicationClaim(EmployeeClaimDto employeeClaimDto,
			HttpServletRequest request)
	{
		  DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
			 TransactionDefinition def = new DefaultTransactionDefinition();
			  TransactionStatus status=transactionManager.getTransaction(def);	
			  int i =0;
			  boolean flag=false;
			 try
			 {
				 // A null document means no upload, and the stored file name is set to an empty
				 // string instead.
				 if(employeeClaimDto.getEmplClaimDoc() != null)
					{				
						System.out.println("in side picture");
						// The User-Agent is parsed only to print the operating system's
						// manufacturer; nothing else in this method uses it.
						String userAgentString = request.getHeader("User-Agent");
						 UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				         OperatingSystem os = userAgent.getOperatingSystem();
				          System.out.println(os.getManufacturer());
				    
				          // FilenameUtils.getName drops any directory part, with either slash
				          // style, before the name is reused. This keeps the copy inside the
				          // download path: C:\docs\bill.pdf becomes bill.pdf.
				          employeeClaimDto.setEmplClaimDocFileName(FilenameUtils.getName(employeeClaimDto.getEmplClaimDocFileName()));
				          // Target name is claimdoc_ followed by branch office, session department
				          // and employee ids and the base name. For example, branch 2, department
				          // 5, employee 17 and bill.pdf give claimdoc_2_5_17_bill.pdf.
				          File fileToCreate = new File(employeeClaimDto.getDownloadFilePath(),"claimdoc_"+employeeClaimDto.getBranchOfficeId()+"_"+employeeClaimDto.getSessionDepartmentId()+"_"+employeeClaimDto.getEmployeeId()+"_"+employeeClaimDto.getEmplClaimDocFileName());
				            FileUtils.copyFile(employeeClaimDto.getEmplClaimDoc(), fileToCreate);
				            
				            // The prefixed name is built again from the same parts so the database
				            // row stores exactly the name written to disk. This must run after the
				            // copy because it overwrites the name the copy used.
				            employeeClaimDto.setEmplClaimDocFileName("claimdoc_"+employeeClaimDto.getBranchOfficeId()+"_"+employeeClaimDto.getSessionDepartmentId()+"_"+employeeClaimDto.getEmployeeId()+"_"+employeeClaimDto.getEmplClaimDocFileName());
							System.out.println("FILE NAME::  "+employeeClaimDto.getEmplClaimDocFileName());
							flag=true;
							
					}else
					{
						employeeClaimDto.setEmplClaimDocFileName("");
						flag=true;
					}
				 // Flag is set true on both branches above, so the insert runs whenever nothing
				 // before it threw.
				 if(flag)
				 {
					i = employeeClaimDao.saveEmpApplicationClaim(employeeClaimDto);
					 if(i>0)
					 { 
						  transactionManager.commit(status); 
						  employeeClaimDto.setSystemSuccessMeassge("Claim Application inserted successfully.");
					 }
					 else
					 { 
						 transactionManager.rollback(status);
						 employeeClaimDto.setSystemErrorMessage(" Claim Application insertion failed.");
					 
				}
				 }
			}
			 catch (Exception ex) 
			 {
				 transactionManager.rollback(status); 
				 employeeClaimDto.setSystemErrorMessage(" Claim Application insertion failed."); 
				 ex.printStackTrace(); 
								 }
			return i;
		
		
	}
	
	@Override
	public void selectEmpClaimList(
			EmployeeClaimDto employeeClaimDto) 
	{
		
		try {
			// Same page window and page-count arithmetic as selectListClaimEmployee, applied to
			// the application list.
			int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
			int from = to - employeeClaimDto.getRows(); 
			employeeClaimDto.setEmpClaimAppList(employeeClaimDao.selectEmpClaimList(employeeClaimDto, from, to));
			employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
		
		}
		catch (Exception ex) {

			ex.printStackTrace();

		}
	}
	
	/**
	 * Unlike deleteEmpClaim, there is no separate integrity-violation message: every exception
	 * maps to the generic deletion failure.
	 */
	@Override
	public int deleteEmployeeAppicationClaim(
			EmployeeClaimDto pojo) 
	{
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		 TransactionDefinition def = new DefaultTransactionDefinition();
		  TransactionStatus status=transactionManager.getTransaction(def);
		  int count=0;
		  try
		  {  
			  count = employeeClaimDao.empApplicationClaimDelete(pojo);
			 if(count>0)
			 {
				  transactionManager.commit(status);
				  pojo.setSystemSuccessMeassge("Claim Application deleted successfully.");
			  } 
			  else 
			  {
				  transactionManager.rollback(status);
				  pojo.setSystemErrorMessage(" Claim Application deletion failed.");
			  } 
		  } 
		  catch (Exception e) {
			  transactionManager.rollback(status);
			  pojo.setSystemErrorMessage(" Claim Application deletion failed."); 
			e.printStackTrace();
			}
		return count;	
	}
	/**
	 * Loads one application into the DTO through the DAO; exceptions are printed and otherwise
	 * ignored.
	 */
	@Override
	public void showEmpApplicationRecordByIdClaim(EmployeeClaimDto employeeClaimDto)
	{
		try
		{
			
			employeeClaimDao.showEmpApplicationRecordByIdClaim(employeeClaimDto);
		}catch (Exception ex) {

			ex.printStackTrace();

		}
	}

	/**
	 * Update counterpart of saveEmpApplicationClaim, with the same file naming and
	 * copy-before-database order. The result is returned as a boolean straight from the commit or
	 * rollback branch.
	 */
	@Override
	public boolean updateEmployeeApplicationClaim(EmployeeClaimDto pojo,
			HttpServletRequest request) 
	{
		 DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		   TransactionDefinition def = new DefaultTransactionDefinition();
		  TransactionStatus status=transactionManager.getTransaction(def);
		  int i =0;
		  boolean flag=false;
		  try 
		  {
				if(pojo.getEmplClaimDoc() != null)
				{				
					System.out.println("in side picture");
					String userAgentString = request.getHeader("User-Agent");
					 UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
			         OperatingSystem os = userAgent.getOperatingSystem();
			          System.out.println(os.getManufacturer());
			    
			          pojo.setEmplClaimDocFileName(FilenameUtils.getName(pojo.getEmplClaimDocFileName()));
			          File fileToCreate = new File(pojo.getDownloadFilePath(),"claimdoc_"+pojo.getBranchOfficeId()+"_"+pojo.getSessionDepartmentId()+"_"+pojo.getEmployeeId()+"_"+pojo.getEmplClaimDocFileName());
			            FileUtils.copyFile(pojo.getEmplClaimDoc(), fileToCreate);
			            
			            pojo.setEmplClaimDocFileName("claimdoc_"+pojo.getBranchOfficeId()+"_"+pojo.getSessionDepartmentId()+"_"+pojo.getEmployeeId()+"_"+pojo.getEmplClaimDocFileName());
						System.out.println("FILE NAME::  "+pojo.getEmplClaimDocFileName());
						
						flag=true;
						
				}else {
					// With no new document the stored name is blanked, so the update writes an
					// empty file name.
					pojo.setEmplClaimDocFileName("");
					flag=true;
				}
				
					// Runs whenever the document handling above did not throw. True is returned
					// only after a commit of a positive-count update.
					i = employeeClaimDao.updateEmployeeApplicationClaim(pojo);
						if(i>0)
								{ 
									  transactionManager.commit(status); 
									 pojo.setSystemSuccessMeassge(" Claim application updated successfully.");
									 return true;
								}
											 else
											 {  
												 transactionManager.rollback(status);
												pojo.setSystemErrorMessage(" Claim application updation failed.");
												return false;
										 }
					 
			}
				 catch (Exception ex) 
				 {
					 transactionManager.rollback(status); 
					 pojo.setSystemErrorMessage(" Claim application updation failed."); 
					 ex.printStackTrace(); 
					 return false;
									 }
				
	}

	/**
	 * Lets the DAO fill the total claim amount into the DTO. It returns true regardless of
	 * failure, and the printed list is the type list, not the amount.
	 */
	@Override
	public boolean employeeTotalClaimAmt(EmployeeClaimDto employeeClaimDto)
	{
		try {
					employeeClaimDao.employeeTotalClaimAmt(employeeClaimDto);
		System.out.println("we are in Claim Auto Complete auto complete"+employeeClaimDto.getEmployeeClaimTypeList());
			
		}
			catch (Exception e) {

				e.printStackTrace();
			}
	return true;
}

	@Override
	public void selectEmpApprovalListClaim(
			EmployeeClaimDto employeeClaimDto) 
	{
		
		try {
			// Same page window as the other list methods; the approval list and page count are
			// written into the DTO.
			int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
			int from = to - employeeClaimDto.getRows(); 
			employeeClaimDto.setEmpApprovalList(employeeClaimDao.selectEmpApprovalListClaim(employeeClaimDto, from, to));
			employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
		
		}
		catch (Exception ex) {

			ex.printStackTrace();

		}
		
	}
	
	/**
	 * Approves or rejects several claims at once, guarded by the claim's current message and
	 * status. Returns true only when an update was committed.
	 */
	@Override
	public boolean updateMultipleClmStatus(EmployeeClaimDto dto)
	{
		boolean flag=false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status=transactionManager.getTransaction(def);
		try {
			// Must run first: the branches below read the current message and current claim status
			// from the DTO, which this DAO call is expected to fill.
			employeeClaimDao.checkCurrentMessage(dto);
			// No current message, after trimming, means the status can be updated directly.
			if(dto.getCurrent_message()==null || dto.getCurrent_message().trim().equals(""))
			{
				System.out.println("cureent msg is null");
				if(employeeClaimDao.updateMultipleClmStatus(dto)>0)
				{
					transactionManager.commit(status);
					 dto.setSystemSuccessMeassge("Claim Application updated successfully.");
					 System.out.println("Done updation");
					 flag=true;
					
				}
				else
				{
					transactionManager.rollback(status);
					dto.setSystemErrorMessage(" Claim Application updation failed.");
					 System.out.println("Not Done updation");
					 flag=false;
				}
				}else if(dto.getCurrent_message()!=null && !dto.getCurrent_message().trim().equals(""))
				{
					System.out.println("current msg is present");
					 // Message present: a requested status equal to the current one is refused. A
					 // differing one is applied unless the current status is 1. For example,
					 // current 2 and requested 1 updates; current 1 and requested 2 is refused;
					 // current 3 and requested 3 is refused.
					 if(dto.getCurrent_claim_status()!=dto.getClaimStatusId())
					 {
						 if(dto.getCurrent_claim_status()==1)
						 {
						transactionManager.rollback(status);
						dto.setSystemErrorMessage(" Claim Application updation failed.");
						 flag=false;
						
					}
					else
					{
						System.out.println("status dosent match");
						if(employeeClaimDao.updateMultipleClmStatus(dto)>0)
						{
							transactionManager.commit(status);
							 dto.setSystemSuccessMeassge("Claim Application updated successfully.");
							 System.out.println("Done updation");
							 flag=true;
							
						}
						else
						{
							transactionManager.rollback(status);
							dto.setSystemErrorMessage(" Claim Application updation failed.");
							 System.out.println("Not Done updation");
							 flag=false;
						}
					}
					 
				}else
				{
					transactionManager.rollback(status);
					System.out.println("status  match");
					 System.out.println("Not Done updation");
					 dto.setSystemErrorMessage(" Claim Application updation failed.");
					 flag=false;
					
				}
				
			
			}
		
		}catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage(" Claim Application updation failed.");
			flag=false;
				e.printStackTrace();
			}
		return flag;
		
	}

	/**
	 * Loads one payment record into the DTO via the DAO; errors are printed and swallowed.
	 */
	@Override
	public void viewEmpPaymentRecordByIdClaim(EmployeeClaimDto employeeClaimDto)
	{
		try
		{
			
			employeeClaimDao.viewEmpPaymentRecordByIdClaim(employeeClaimDto);
		}catch (Exception ex) {

			ex.printStackTrace();

		}
		
	}
	
	@Override
	public void selectEmpPaymentListClaim(
			EmployeeClaimDto employeeClaimDto) 
	{
		
		try {
			// Same page window and page-count arithmetic, filling the payment list.
			int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
			int from = to - employeeClaimDto.getRows(); 
			employeeClaimDto.setEmpPaymentList(employeeClaimDao.selectEmpPaymentlListClaim(employeeClaimDto, from, to));
			employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
		}
		catch (Exception ex) {

			ex.printStackTrace();

		}
	}
	
	/**
	 * Commits when the DAO updates any rows and returns true, but sets no success message on that
	 * path. A zero count or exception rolls back and returns false with an error message.
	 */
	@Override
	public boolean updateMultiplePaymentClmStatus(EmployeeClaimDto dto) 
	{
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	    TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status=transactionManager.getTransaction(def);
	 try {
		 if(employeeClaimDao.updateMultiplePaymentClmStatus(dto)>0)
		 {
		 transactionManager.commit(status);
		 }
		 else
		 {
		transactionManager.rollback(status);
		dto.setSystemErrorMessage(" Claim Application updation failed.");
		return false;
		 }
		 }catch (Exception e) {
		transactionManager.rollback(status);
		dto.setSystemErrorMessage(" Claim Application updation failed.");
	 	e.printStackTrace();
		return false;
	 	}
	return true;

}
	/**
	 * Inserts a claim type using the same count-then-commit pattern. The messages say Component
	 * Type, and a unique-key clash gives the duplicate marker.
	 */
	@Override
	public int saveEmpClmTypeClaim(EmployeeClaimDto dto)
	{
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	  	TransactionStatus status=transactionManager.getTransaction(def); 
			int count=0;		
			 try
			 {     				
				count = employeeClaimDao.saveEmpClmTypeClaim(dto);
				 if(count>0)
				 {
				   	transactionManager.commit(status); 
				     dto.setSystemSuccessMeassge("Component Type inserted successfully.");
					  
				 }
				 else{
					 transactionManager.rollback(status);
					 dto.setSystemErrorMessage("Component Type insertion failed.");
				 }
			 	}catch (DuplicateKeyException de) {
						de.printStackTrace(); 
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("duplicate");
				} catch (Exception ex) {
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Component Type insertion failed.");
						ex.printStackTrace();
				}
				
			return count;		
		}
	

		@Override
		public void selectEmpClmTypeListClaim(EmployeeClaimDto dto)
		{
			try {
				// Same page window and page-count arithmetic, filling the claim type list.
				int to = (dto.getRows() * dto.getPage());
				int from = to - dto.getRows(); 
				dto.setEmpClmTypeList(employeeClaimDao.selectEmpClmTypeList(dto, from, to));
				dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));	
			
			}catch (Exception ex) {
	
			ex.printStackTrace();
	
			}
			
		}

		/**
		 * Deletes a claim type. An integrity violation is reported as the type being assigned;
		 * other failures get the generic deletion message.
		 */
		@Override
		public int deleteEmpClmType(EmployeeClaimDto dto)
		{
			DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
			TransactionDefinition def = new DefaultTransactionDefinition();
			TransactionStatus status=transactionManager.getTransaction(def);
			int count=0;
			  try
			  {
				  count=employeeClaimDao.deleteEmpClmType(dto);
				  if(count>0)
				  {
					  transactionManager.commit(status);
					  dto.setSystemSuccessMeassge("Component Type deleted successfully.");
				  } else {
					  transactionManager.rollback(status);
					  dto.setSystemErrorMessage("Component Type deletion failed.");
				  }
			  }
			  catch (DataIntegrityViolationException ex) {
				  transactionManager.rollback(status);
				  dto.setSystemErrorMessage("Claim Type is assigned.");
	       } 
			  catch (Exception ex) {
			  transactionManager.rollback(status);
			  dto.setSystemErrorMessage("Component Type deletion failed.");
			  System.out.println(" "+ex);
		  	  ex.printStackTrace();
			  }
			return count;
	}		
		/**
		 * Loads a claim type into the DTO for editing; no transaction is opened since only a read
		 * is made here.
		 */
		@Override
		public void editEmpClmType(EmployeeClaimDto dto)
		{
			try
			{   	 
				employeeClaimDao.editEmpClmType(dto);
			}catch (Exception ex) {
	
				ex.printStackTrace();
			}
			
		}	
		/**
		 * Updates a claim type. DuplicateKeyException is caught before the generic handler so a
		 * name clash is reported as duplicate.
		 */
		@Override
		public int updateEmpClmType(EmployeeClaimDto dto)
		{
			DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		    TransactionDefinition def = new DefaultTransactionDefinition();
	     	TransactionStatus status=transactionManager.getTransaction(def);
			int count=0;
			 try {
				 count=employeeClaimDao.updateEmpClmType(dto);
						if(count > 0){
							transactionManager.commit(status);
							dto.setSystemSuccessMeassge("Component Type updated successfully.");
					}else{
							transactionManager.rollback(status);
							dto.setSystemErrorMessage("Component Type updation failed.");
						
					}
			 }catch (DuplicateKeyException exception) {
				exception.printStackTrace();
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("duplicate");
			}catch (Exception ex) {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Component Type updation failed.");
				ex.printStackTrace();
			}
			 return count;
		}
		/**
		 * Fills the autocomplete list and always returns true; on failure the list keeps its
		 * previous value.
		 */
		@Override
		public boolean empClmTypeAutocomplete(EmployeeClaimDto dto)
		{
		   	try {
		
		   		dto.setEmpClmTypeAutoCompList(employeeClaimDao.empClmTypeAutocomplete(dto));
				 } catch (Exception e) {
						 e.printStackTrace();
				} 
				return true;
		}

		/**
		 * Delegates to the DAO with no transaction opened here; any exception is only printed.
		 */
		@Override
		public void releaseEmpPaymentById(EmployeeClaimDto dto)
		{
			try {
				employeeClaimDao.releaseEmpPaymentById(dto);
			}catch(Exception ex) {
			
				ex.printStackTrace();
			}
		}
		/**
		 * Stores the DAO's bank type permission map on the DTO; on failure the map is left
		 * unchanged.
		 */
		@Override
		public void bankTypePermission(EmployeeClaimDto dto) {
			try{          
					dto.setBankTypePermissionMap(employeeClaimDao.bankTypePermission(dto));	
					 
			}catch (Exception ex) {
				System.out.println("  "+ex);
			ex.printStackTrace();
			}			
		}

		/**
		 * Same as bankTypePermission but for the payment type permission map.
		 */
		@Override
		public void paymentTypePermission(EmployeeClaimDto dto) {
		try{          
					dto.setPaymentTypePermissionMap(employeeClaimDao.paymentTypePermission(dto));	
					 
			}catch (Exception ex) {
				System.out.println("  "+ex);
			ex.printStackTrace();
			}			
		}

		/**
		 * Records a payment release and reduces the claim's pending amount in one transaction, and
		 * commits only if both DAO calls affect rows.
		 */
		@Override
		public int saveEmpReleasePaymentById(EmployeeClaimDto dto) {
			   DataSourceTransactionManager transactionManager=new DataSourceTransactionManager(dataSource);
				TransactionDefinition def = new DefaultTransactionDefinition();
			    TransactionStatus status=transactionManager.getTransaction(def);
				
				int i=0;
				try
				{
					i=employeeClaimDao.saveEmpReleasePaymentById(dto);
					if(i > 0){
						// Runs only after the release row was saved. If this update affects no
						// rows, the saved release is rolled back too.
						int j=employeeClaimDao.updateEmployeeClaimPendingAmount(dto);
						if(j>0){
							 transactionManager.commit(status);
							 dto.setSystemSuccessMeassge("Claim Payment Release successfully.");
						}else{
							transactionManager.rollback(status);
							dto.setSystemErrorMessage("Claim Payment Release failed.");
						}
					 }else{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Claim Payment Release failed.");
					 }					
				}catch(Exception ex){
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Claim Payment Release failed.");
					ex.printStackTrace();
				}
				
				// Returns the count from the first DAO call. A positive value does not by itself
				// mean the release was committed, because the pending-amount step may have rolled
				// it back.
				return i;
		}

		/**
		 * Returns true when the DAO finds any matching rows, meaning the claim is in use, and sets
		 * an error message. An empty list returns false; an exception also returns false but still
		 * sets the error message.
		 */
		@Override
		public boolean checkClaimAssigned(EmployeeClaimDto dto) {
			try
			{
				List<EmployeeClaimDto> dto1=employeeClaimDao.checkClaimAssigned(dto);
				System.out.println("size of list is::::"+dto1.size());
				if(dto1.size()==0)
				{
					return false;
				}
				else
				{
					dto.setSystemErrorMessage("Claim updation failed.");
					return true;
				}
		 }
			catch (Exception e) {
				dto.setSystemErrorMessage("Claim updation failed.");
				return false;
			}
		}

		@Override
		public void employeeApprovalReportClaim(
				EmployeeClaimDto employeeClaimDto) {
			try {
				// Same page window and page-count arithmetic for the approval report, written into
				// the approval list.
				int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
				int from = to - employeeClaimDto.getRows(); 
				employeeClaimDto.setEmpApprovalList(employeeClaimDao.employeeApprovalReportClaim(employeeClaimDto, from, to));
				employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
			
			}
			catch (Exception ex) {

				ex.printStackTrace();

			
		}
			
		}

		@Override
		public void claimEmployeeBalanceReportClaim(
				EmployeeClaimDto employeeClaimDto) {
			
			try {
				// Same page window and page-count arithmetic for the balance report, written into
				// the payment list.
				int to = (employeeClaimDto.getRows() * employeeClaimDto.getPage());
				int from = to - employeeClaimDto.getRows(); 
				employeeClaimDto.setEmpPaymentList(employeeClaimDao.claimEmployeeBalanceReportClaim(employeeClaimDto, from, to));
				employeeClaimDto.setTotal((int) Math.ceil((double) employeeClaimDto.getRecords() / (double) employeeClaimDto.getRows()));	
			
			}
			catch (Exception ex) {

				ex.printStackTrace();

			
		}
			
		}

		/**
		 * Returns true, meaning the application may not be changed, when its claim status is 1 or
		 * 2 or its payment status is 1. Any other combination returns false.
		 */
		@Override
		public boolean checkClaimApplicationUpdationAuthorty(
				EmployeeClaimDto employeeClaimDto) {
			
			try {
				
			EmployeeClaimDto dto1=	employeeClaimDao.checkClaimApplicationUpdationAuthorty(employeeClaimDto);
			
			if((dto1.getClaimStatusId()==1) || (dto1.getClaimStatusId()==2)|| (dto1.getPaymentStatusId()==1)   )
			{
				System.out.println("inside true result");
				employeeClaimDto.setSystemErrorMessage("You are not update this application");
				
				return true;
			}
			else
			{
				return false;
			}
				}	
				catch(Exception e)
				{
					// A failed lookup, including a null result from the DAO, returns false with a
					// failure message. The caller must check the message, since false also means
					// no block was found.
					e.printStackTrace();
					employeeClaimDto.setSystemErrorMessage("Claim updation failed.");
					return false;
					
				}
		}
	
	
}
