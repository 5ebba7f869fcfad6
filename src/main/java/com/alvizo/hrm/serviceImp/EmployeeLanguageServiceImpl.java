/*
 * Inserts, updates and deletes employee language records, each inside its own programmatic
 * transaction. A transaction is committed only when the DAO reports a positive row count, and
 * rolled back otherwise or on any exception. Listing, single lookup and the master language list
 * run without a transaction and return true whatever happens. Results and user messages go back
 * through the dto.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeLanguageDao;
import com.alvizo.hrm.dto.EmployeeLanguageDto;
import com.alvizo.hrm.service.EmployeeLanguageService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class EmployeeLanguageServiceImpl implements EmployeeLanguageService {

	@Autowired
	private EmployeeLanguageDao dao;

	@Autowired
	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	


	@Override
	public boolean insertEmployeeLanguage(EmployeeLanguageDto dto) {
		// The DAO joins this transaction only if it gets its connections from the same DataSource
		// through Spring's transaction-aware utilities.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		// The default definition means PROPAGATION_REQUIRED, so a transaction already bound to
		// this thread for the same DataSource is joined instead of a new one being started.
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int i = dao.insertEmployeeLanguage(dto);
			// A zero count is treated as a failure and rolled back, so nothing stays committed for
			// it.
			if (i > 0) {
				System.out.println("Insertion done");
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language inserted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				System.out.println("insertion not done");
				dto.setSystemErrorMessage("Language insertion failed.");
				return false;
			}

		} catch (DuplicateKeyException e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Language is already exist. ");
			System.out.println("the exception is  " + e);
			e.printStackTrace();
			return false;
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Language insertion failed.");
			System.out.println("the exception is  " + e);
			e.printStackTrace();
			dto.setSystemErrorMessage("Language insertion failed.");
			return false;
		}

	}

	@Override
	public boolean getEmployeeLanguageList(EmployeeLanguageDto dto) {
		try {
			// Rows 10 and page 1 give from 0 and to 10, so page numbers start at 1.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeLanguageList(dao.getEmployeeLanguageList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));

		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean deleteEmployeeLanguage(EmployeeLanguageDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean result = false;
		try {
			int i = dao.deleteEmployeeLanguage(dto);
			if (i > 0) {
				result = true;
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language deleted successfully.");
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Language deletion failed.");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean getEmployeeLanguageById(EmployeeLanguageDto dto) {
		try {
			dao.getEmployeeLanguageById(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;

	}

	@Override
	public boolean getMasterLanguageList(EmployeeLanguageDto dto) {
		try {

			// The master list comes from the DAO's one-argument overload, not the paged one used
			// above.
			dto.setMasterLanguageList(dao.getEmployeeLanguageList(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean updateEmployeeLanguage(EmployeeLanguageDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean result = false;
		try {
			int i = dao.updateEmployeeLanguage(dto);
			if (i > 0) {
				result = true;
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language updated successfully.");				
				return true;
			} else {				
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Language updation failed.");
				return false;
			}
		}catch(DuplicateKeyException dke){
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Language Name is already exist.");
			return false;
		}catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Language updation failed.");
			return false;
		}
	}

}
