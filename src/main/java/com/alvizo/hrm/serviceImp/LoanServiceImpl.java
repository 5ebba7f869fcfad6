/*
 * Service layer for loan master records and loan applications. Each method hands a LoanDto to
 * LoanDao and writes the outcome back onto that same dto, as a success or error message, a
 * generated id, a result list or a page count, while the boolean return tells the caller which
 * message to read. The two save methods run the DAO insert inside a transaction they open, commit
 * and roll back by hand on the injected DataSource; the other writes open no transaction here. The
 * list methods share one paging scheme: rows and page on the dto become a window for the DAO, and
 * the page count is derived from the dto's records.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.LoanDao;
import com.alvizo.hrm.dto.LoanDto;
import com.alvizo.hrm.service.LoanService;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class LoanServiceImpl implements LoanService {
	
	@Autowired
	private LoanDao dao;

	public void setDao(LoanDao dao) {
		this.dao = dao;
	}

	/**
	 * Used only to build a transaction manager in the two save methods, so it has to be injected
	 * before either is called.
	 */
	private DataSource dataSource;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	@Override
	public boolean saveLoanDetail(LoanDto dto) {
		
		// A new manager is built on each call over the shared DataSource, and its commit and
		// rollback cover only DAO work done on a connection bound to that same DataSource. The
		// default definition means propagation REQUIRED, so a transaction already active on this
		// thread is joined rather than a new one opened.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();	
		int insertStatus;
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The DAO returns the generated key, and any value of 0 or less is treated as a failed
			// insert.
			insertStatus =dao.saveLoanDetail(dto);	
			System.out.println("return Id is"+insertStatus);
			if (insertStatus > 0) {
				// The id is stored on the dto before the commit, so on success the caller can read
				// the new loan's key from it.
				dto.setLoanId(insertStatus);
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Loan inserted successfully.");	
				return true;
			} else {
				dto.setSystemErrorMessage("Loan insertion failed.");
				transactionManager.rollback(status);
				return false;
			}
		} catch (DuplicateKeyException dke) {		
			dto.setSystemErrorMessage("duplicate");
			transactionManager.rollback(status);
			return false;
		}catch (Exception ex) {						
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Loan insertion failed.");
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean listOfLoanType(LoanDto dto) {
		try {
			// Page is counted from 1: with rows 10 and page 3, to is 30 and from is 20, so the DAO
			// receives the third block of ten.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();			 
			dto.setLoanList(dao.listOfLoanType(dto, from, to));
			// The page count rounds up: 45 records at 10 rows gives ceil(4.5) = 5. Records is read
			// after the DAO call, so a count the DAO stores on the dto is used here.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));		
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	@Override
	public boolean fetchDetailLoanMaster(LoanDto dto) {
		// There is no try block, so DAO exceptions reach the caller, and a normal return is always
		// true.
		dao.fetchDetailLoanMaster(dto);		
		return true;
	}

	@Override
	public boolean deleteMasterLoan(LoanDto dto) {
		System.out.println("Id...:"+dto.getId());
		try {
			// A count of 0 deleted rows means nothing matched the id and leads to the failure
			// message.
			if(dao.deleteMasterLoan(dto)>0){
				dto.setSystemSuccessMeassge("Loan deleted successfully.");	
				return true;
			}else{
				dto.setSystemErrorMessage("Loan deletion failed.");
				return false;
			}
		}catch (DataIntegrityViolationException ex) {			
			dto.setSystemErrorMessage("Loan is already assigned.");
			return false;
		}
		catch (Exception ex) {
			System.out.println("Exception : "+ex);
			dto.setSystemErrorMessage("Loan deletion failed.");
			return false;
		}
	}
@Override
	public boolean updateLoanDetail(LoanDto dto) {
		try {
			if (dao.updateLoanDetail(dto)>0) {
				dto.setSystemSuccessMeassge("Loan updated successfully.");	
				return true;
			} else {
				dto.setSystemErrorMessage("Loan updation failed.");
				return false;
			}			
		} catch(DuplicateKeyException dke) {
			System.out.println(dke.getMessage());
			dto.setSystemErrorMessage("duplicate");
			return false;
		}		
		catch(Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Loan updation failed.");
			return false;
		}
	}

	@Override
	public void getMapOfLoanType(LoanDto dto) {
		try {
			// On failure the dto keeps whatever map it had and only the exception is printed, so
			// the caller gets no signal.
			dto.setLoanTypeMap(dao.getMapOfLoanType(dto));
				
		} catch (Exception e) {
			System.out.println(e);
		}
		
	}

	@Override
	public boolean saveLoanApplicationDetail(LoanDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();	
		int insertStatus;
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// This follows the same transaction pattern as saveLoanDetail, and the returned key is
			// also stored through setLoanId.
			insertStatus =dao.saveLoanApplicationDetail(dto);	
			System.out.println("return Id is"+insertStatus);
			if (insertStatus > 0) {
				dto.setLoanId(insertStatus);
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Loan Application inserted successfully.");	
				return true;
			} else {
				
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Loan Application insertion failed.");
				return false;
			}
		} 
		catch (DuplicateKeyException ex) {						
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Loan Application insertion failed.");
			
		}
		catch (Exception ex) {						
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Loan Application insertion failed.");
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean listOfLoanApplication(LoanDto dto) {
		try {
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();			 
			dto.setLoanList(dao.listOfLoanApplication(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));		
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}

	@Override
	public boolean fatchDetailOfLoanApplicationByEmpId(LoanDto dto) {
		try {
			
				// The DAO fills the dto. This variant returns true whatever status the loaded
				// application has.
				dao.fatchDetailOfLoanApplicationByEmpId(dto);	
				return true;
			
		} catch (Exception ex) {
			System.out.println("Exception::: "+ex);		
			dto.setSystemErrorMessage("Loan Application deletion or updation failed.");
			return false;		
       }
	}

	@Override
	public boolean fatchDetailOfLoanApplicationByEmpId1(LoanDto dto) {
		try {
			
			dao.fatchDetailOfLoanApplicationByEmpId(dto);	
			
			// Only status ids 0 and 2 let the caller go on; any other loaded status sets the error
			// text and returns false.
			if(dto.getLoanStatusId() == 0 || dto.getLoanStatusId() == 2){
			return true;
			}else{
				dto.setSystemErrorMessage("Loan Application deletion or updation failed.");
				return false;
			}
		} catch (Exception ex) {
			System.out.println("Exception::: "+ex);		
			dto.setSystemErrorMessage("Loan Application deletion or updation failed.");
			return false;		
      }
	}

	@Override
	public boolean fatchDetailOfLoanApplication(LoanDto dto) {
		try {
			
			dao.fatchDetailOfLoanApplication(dto);	
			
			// This applies the same status gate as fatchDetailOfLoanApplicationByEmpId1, but loads
			// through the DAO's application lookup and uses an update-only message.
			if(dto.getLoanStatusId() == 0 || dto.getLoanStatusId() == 2){
			return true;
			}else{
				dto.setSystemErrorMessage("Loan Application updation failed.");
				return false;
			}
		} catch (Exception ex) {
			System.out.println("Exception::: "+ex);		
			dto.setSystemErrorMessage("Loan Application updation failed.");
			return false;		
      }
	}
		

	@Override
	public boolean deleteApplicationLoan(LoanDto dto) {
		
		try {
			if(dao.deleteApplicationLoan(dto)>0){
				dto.setSystemSuccessMeassge(" Loan application successfully deleted");	
				return true;
			}else{
				dto.setSystemErrorMessage(" Loan Application can't deleted");
				return false;
			}
		}catch (DataIntegrityViolationException ex) {			
			dto.setSystemErrorMessage("Loan is already assigned.");
			return false;
		}
		catch (Exception ex) {
			System.out.println("Exception : "+ex);
			dto.setSystemErrorMessage(" Loan Application deletion failed.");
			return false;
		}
	}

	@Override
	public boolean updateLoanApplicationDetail(LoanDto dto) {
		try {
			// Unlike updateLoanDetail there is no separate duplicate-key branch, so a key clash
			// gets the generic failure message.
			if (dao.updateLoanApplicationDetail(dto)>0) {
				dto.setSystemSuccessMeassge("Loan Application updated successfully.");	
				return true;
			} else {
				dto.setSystemErrorMessage("Loan Application updation failed.");
				return false;
			}			
		} 
		catch(Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Loan Application updation failed.");
			return false;
		}
	}

	@Override
	public void listOfApplicationForActionOnLoan(LoanDto dto) {
		try {
			// This uses the same paging as listOfLoanType, but as a void method a failure is only
			// printed and the dto keeps its previous list and total.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();					
			dto.setLoanList(dao.listOfApplicationForActionOnLoan(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));		
		}catch (Exception e) {
			e.printStackTrace();		
		}
	}

	@Override
	public boolean updateStatusApplicationLoan(LoanDto dto) {
		try {
			if (dao.updateStatusApplicationLoan(dto)>0) {
				dto.setSystemSuccessMeassge("Loan Application Status updated successfully.");	
				return true;
			} else {
				dto.setSystemErrorMessage("Loan Application status updation failed.");
				return false;
			}			
		}		
		catch(Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Loan Application status updation failed.");
			return false;
		}
	}

	@Override
	public boolean checkLoanAssigned(LoanDto dto) {
		try {
			// True means assignments were found and the loan must not be changed; false means none
			// were found. An exception also yields false, with a failure message set on the dto.
			List<LoanDto>dto1=dao.checkLoanAssigned(dto);
			System.out.println("size of list is::::"+dto1.size());
			if(dto1.size()==0){
				return false;
			}else{
				dto.setSystemErrorMessage(" Loan can't be updated as it has been assigned to employee. . . ");
				return true;
			}
		} catch (Exception e) {
			dto.setSystemErrorMessage(" Loan updation failed.");
			return false;
		}		
	}

	@Override
	public void employeeReportsLoan(LoanDto dto) {
		try {
			// This uses the same paging as listOfLoanType, and failures are only printed.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();					
			dto.setLoanList(dao.employeeReportsLoan(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));		
		}catch (Exception e) {
			e.printStackTrace();		
		}
	}


	

}
