package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dao.TransferDao;
import com.alvizo.hrm.dto.TransferDto;
import com.alvizo.hrm.service.TransferService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Service for employee transfer requests; every method reads its input from the dto and writes
 * results and user messages back into it.
 */
public class TransferServiceImpl implements TransferService{

	@Autowired
	private EmployeeDao employeeDao;
	@Autowired
	private TransferDao dao;
	private DataSource dataSource;
	
	@Autowired
	public void setDataSource(DataSource dataSource){
		this.dataSource = dataSource;
	}

	/**
	 * Fills only the branch office map; any failure is swallowed, leaving the map unset.
	 */
	@Override
	public void createTransfer(TransferDto dto) {
		
		try {
			dto.setBranchOfficeMap(dao.getLocationMap(dto));
		} catch (Exception e) {
		}
	}

	@Override
	public boolean requestEmployeeTransfer(TransferDto dto) {
		try{
			System.out.println("In ServiceImpl");
			if(dao.requestEmployeeTransfer(dto)>0)
			{
				dto.setSystemSuccessMeassge("Transfer Application inserted successfully.");
				return true;
			}
			else
			{
				dto.setSystemErrorMessage("Transfer Application insertion failed.");
				return false;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void viewTransfer(TransferDto dto) {
		try {
			dto.setTransferEmployeeNameMap(dao.getEmployeeNameMap(dto));
			dto.setBranchOfficeMap(dao.getLocationMap(dto));
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	@Override
	public boolean listOfEmployeeTransferByBranchOfficeId(TransferDto dto) {
		// Rows and page come from the dto; page 2 with 10 rows gives from 10, to 20. A zero rows
		// value makes the total division yield a non-finite double before the int cast.
		try
		{
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setTransferList(dao.employeeTransferListByBranchOfficeId(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		}
		catch(Exception e){
			e.printStackTrace();
		}
		// Returns true even when the query threw, so callers cannot tell a failed page from an
		// empty one.
		return true;
		 
	}
	
	@Override
	public boolean checkTransferStatus(TransferDto dto) {
		if(dao.checkTransferStatus(dto) > 0){
			dto.setSystemErrorMessage("Transfer updation/deletion failed.");
			return false;
		}
		else 
			return true;
	}
	
	@Override
	public boolean deleteRequestTransfer(TransferDto dto) {
		if(dao.deleteRequestTransfer(dto) > 0){
			dto.setSystemSuccessMeassge("Transfer Request deleted successfully.");
			return true;
		}
		else{
			dto.setSystemErrorMessage("Transfer Request deletion failed.");
			return false;
		}
	}

	@Override
	public boolean fetchEmployeeTransferDetailById(TransferDto dto) throws Exception {
		try{
			dao.fetchEmployeeTransferDetailById(dto);
			return true;
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean updateRequestEmployeeTransfer(TransferDto dto) {
		try
		{
			if(dao.updateRequestEmployeeTransferByTransferId(dto)>0){
				dto.setSystemSuccessMeassge("Updated Successfully");
				return true;
			}
			else
			{
				dto.setSystemErrorMessage("Updation failed");
				return false;
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			dto.setSystemErrorMessage("Updation Failed.");
			return false;
		}
	}

	@Override
	public boolean updateResponseEmployeeTransfer(TransferDto dto) {
		
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
	    TransactionStatus status = transactionManager.getTransaction(def);
		try{
	    // Loads the employee's last branch office details into the dto before the from date check
	    // below reads them.
	    dao.getLastBranchOfficeDetail(dto);
	    System.out.println("From Date=="+dto.getFromDate());
		// With no from date, the employee creation date stands in, so the history row always gets
		// a start date.
		if(dto.getFromDate() == null || dto.getFromDate().isEmpty()){
			dto.setFromDate(dto.getEmpCreateDate());
			System.out.println("Updated From Date is::::::::_________"+dto.getEmpCreateDate());
		}
			int insertStatus = dao.updateResponseEmployeeTransfer(dto);
			System.out.println("return Id is :::::::::::"+insertStatus);
			if(insertStatus > 0)
			{
				System.out.println("Tranfer Status:::____________ "+dto.getTransferResponseStatusId()+" ______________________________");
				// Status 3 is the only one that also changes the employee record and writes branch
				// office history; any other status commits after the response update alone.
				if(dto.getTransferResponseStatusId() == 3)
				{
					int updateStatus = dao.updateEployeeDetail(dto);
					System.out.println("Employee Data Update Status"+updateStatus);
					if(updateStatus>0)
					{
						System.out.println("Tranfer Status:::____________ "+dto.getTransferResponseStatusId()+" ______________________________");
						System.out.println("I am going for storing Histry...................................................");
						insertStatus = dao.storeHistryOfBranchOffice(dto);
						if(insertStatus > 0)
						{
							transactionManager.commit(status);
							dto.setSystemSuccessMeassge("Successfully Updated");
							return true;
						}
						else
						{
							transactionManager.rollback(status);
							dto.setSystemErrorMessage("Transfer updation failed.");
							return false;
						}
						
					}
					else
					{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Transfer updation failed.");
						return false;
					}
				}
				else
				{
					// Always true here, since the outer check already required insertStatus > 0.
					if(insertStatus > 0){
						transactionManager.commit(status);
						dto.setSystemSuccessMeassge("Transfer updated successfully.");
						return true;
					}
					else{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Transfer updation failed.");
						return false;
					}
				}
				
			}
			else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Transfer updation failed.");
				return false;
			}
		}
		catch(Exception ex)
		{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Transfer updation failed.");
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	public void getEmployeeTypeMap(TransferDto dto) {
		dto.setEmployeeTypeMap(dao.getEmployeeType(dto));
		
	}
	
	@Override
	public boolean employeeReportTransfer(TransferDto dto) {
		boolean valid=false;
		try
		{
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setTransferList(dao.employeeReportTransfer(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			valid=true;
		}
		catch(Exception e)
		{
			valid=false;
			e.printStackTrace();
		}
		return valid;
		
	}

}
