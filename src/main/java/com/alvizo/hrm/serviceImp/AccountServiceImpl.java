/*
 * Service layer for bank account records that hands each operation to the injected AccountDao and
 * reports back by writing lists, messages or details onto the same AccountDto the caller passed
 * in. Save, update and delete each run in a programmatic JDBC transaction on the injected
 * DataSource. Each commits only when the DAO reports at least one affected row and rolls back
 * otherwise. Read methods print and swallow exceptions, so a failure leaves the dto unchanged
 * rather than throwing.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.AccountDao;
import com.alvizo.hrm.dto.AccountDto;
import com.alvizo.hrm.service.AccountService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class AccountServiceImpl implements AccountService {

	@Autowired
	private AccountDao accountDao;
	@Autowired
	private DataSource dataSource;

	public void setAccountDao(AccountDao accountDao) {
		this.accountDao = accountDao;
	}
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Fills the dto's bank list from the DAO; on any exception the list stays as it was and the
	 * caller gets no signal.
	 */
	@Override
	public void bankListMap(AccountDto dto) {
		try {
			dto.setBankList(accountDao.bankListMap(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean saveAccount(AccountDto dto) {
		// A new transaction manager is built on every call over the shared DataSource; the default
		// definition joins a transaction already bound to that DataSource or starts one.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {
			int insertStatus = accountDao.saveAccount(dto);
			// Commits only when the DAO reports at least one inserted row; zero rows rolls back
			// and the method returns false with the failure message.
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge(" Bank Account Detail inserted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage(" Bank Account Detail insertion failed.");
			}
		} catch (DuplicateKeyException ex) {
			// A duplicate key gets its own message; this catch must come before the general
			// Exception catch for Java to accept it.
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Account Number is already exist.");
		} catch (Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage(" Bank Account Detail insertion failed.");
		}
		return false;
	}

	@Override
	public void bankListAccount(AccountDto dto) {
		try {
			// Pages are 1-based: rows 10 and page 3 give to 30 and from 20, the window handed to
			// the DAO.
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setAccountList(accountDao.bankListAccount(dto, from, to));
			// Page count uses the records count the dto holds after the DAO call: 25 records at 10
			// rows gives ceil(2.5) = 3.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void getBankDetails(AccountDto dto) {
		try {
			// The DAO writes the details onto the dto itself; nothing is returned here.
			accountDao.getBankDetails(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean updateAccount(AccountDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {
			int insertStatus = accountDao.updateAccount(dto);
			// Same rule as saveAccount: commit on at least one updated row, roll back on zero rows
			// or on any exception.
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge(" Bank Account Detail updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Bank Account Detail updation failed.");
			}
		} catch (DuplicateKeyException ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Account Number is already exist.");
		} catch (Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Bank Account Detail updation failed.");
		}
		return false;
	}

	@Override
	public boolean deleteAccount(AccountDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {
			// There is no duplicate-key case for delete; zero rows deleted or any exception rolls
			// back and returns false.
			int insertStatus = accountDao.deleteAccount(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge(" Bank Account Detail deleted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Bank Account Detail deletion failed.");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Bank Account Detail deletion failed.");
		}
		return false;
	}
}
