/*
 * Maintains employee types: insert, paged listing, lookup, update, delete and two existence
 * checks. Each method delegates to the DAO and writes a user-facing message onto the dto. Insert
 * and delete each open a transaction on the injected DataSource and commit only when the DAO
 * reports affected rows, rolling back on zero rows or any exception. Update runs without a
 * transaction. Duplicate keys on insert and update set the message to the literal "duplicate"
 * instead of readable text, which sets them apart from other failures.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeTypeDao;
import com.alvizo.hrm.dto.EmployeeTypeDto;
import com.alvizo.hrm.service.EmployeeTypeService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class EmployeeTypeServiceImpl implements EmployeeTypeService {

	@Autowired
	private EmployeeTypeDao employeeTypeDao;

        @Autowired
        private DataSource dataSource;

	/**
	 * These setters let the DAO and DataSource be supplied directly as well as through field
	 * injection.
	 */
	public void setEmployeeTypeDao(EmployeeTypeDao employeeTypeDao) {
		this.employeeTypeDao = employeeTypeDao;
	}

        /**
         * @param dataSource the dataSource to set
         */
        public void setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
        }
	@Override
	public boolean insertEmployeeType(EmployeeTypeDto dto) {

            // A fresh manager is built per call with the default definition. DAO statements are
            // covered only if they reach the connection through this same DataSource.
            DataSourceTransactionManager transactionManager
                = new DataSourceTransactionManager(dataSource);
            TransactionDefinition def = new DefaultTransactionDefinition();
            TransactionStatus status = transactionManager.getTransaction(def);
            try {
                    int insertStatus = employeeTypeDao.insertEmployeeType(dto);
                    if (insertStatus > 0) {
                        transactionManager.commit(status);
                        dto.setSystemSuccessMeassge("EmployeeType inserted successfully.");
                        return true;
                    } else {
                        transactionManager.rollback(status);
                        dto.setSystemErrorMessage("EmployeeType insertion failed.");
                        return false;
                    }
            }
            catch (DuplicateKeyException exception) {
                exception.printStackTrace();
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("duplicate");
                return false;
            }
            catch (Exception ex)
            {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("EmployeeType insertion failed.");
                ex.printStackTrace();
                return false;
            }

	}

	@Override
	public void listEmployeeType(EmployeeTypeDto dto) {
            try {
                // Uses 1-based paging: page 4 with 25 rows gives the window 75 to 100, and 60
                // records give ceil(2.4) = 3 pages.
                int to = dto.getRows() * dto.getPage();
                int from = to - dto.getRows();
                dto.setEmployeeTypeList(employeeTypeDao.listEmployeeType(dto,from,to));
                dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
	}

	@Override
        public EmployeeTypeDto getEmployeeType(EmployeeTypeDto dto) {
            try {
                // Returns the DAO's object in place of the argument. If the lookup throws, the
                // original dto comes back unchanged and nothing is logged.
                dto = employeeTypeDao.getEmployeeType(dto);
            } catch (Exception ex) {
            }
		return dto;
	}

	@Override
	public boolean updateEmployeeType(EmployeeTypeDto dto) {
            try
            {
                // Zero affected rows and exceptions both return false. This method does not open a
                // transaction.
                if (employeeTypeDao.updateEmployeeType(dto)>0)
                {
                    dto.setSystemSuccessMeassge("EmployeeType Detail updated successfully.");
                    return true;
                }
                else
                {
                    dto.setSystemErrorMessage("EmployeeType Updation failed");
                    return false;
                }
            }
            catch(DuplicateKeyException exception)
            {
                exception.printStackTrace();
                dto.setSystemErrorMessage("duplicate");
                return false;
            }
            catch(Exception ex)
            {
                dto.setSystemErrorMessage("EmployeeType Updation failed");
                ex.printStackTrace();
                return false;
            }
	}

	@Override
	public boolean isEmployeeTypeAlreadyExists(EmployeeTypeDto dto) {
            // Any exception, including one from the DAO, yields false, the same answer as "not
            // found".
            boolean valid=false;
            try
            {
                valid=employeeTypeDao.isEmployeeTypeAlreadyExists(dto);
                System.out.println("isEmployeeTypeAlreadyExists:service");
            }
            catch(Exception e){
               
            }
            return valid;
	}

	@Override
	public void deleteEmployeeType(EmployeeTypeDto dto) {
		
            DataSourceTransactionManager transactionManager
                = new DataSourceTransactionManager(dataSource);
            TransactionDefinition def = new DefaultTransactionDefinition();
            TransactionStatus status = transactionManager.getTransaction(def);
            try
            {
                int  insertStatus=employeeTypeDao.deleteEmployeeType(dto);
                if(insertStatus>0)
                {
                    transactionManager.commit(status);
                    dto.setSystemSuccessMeassge("EmployeeType deleted successfully.");
                    
                }
                else
                {
                    transactionManager.rollback(status);
                    dto.setSystemErrorMessage("EmployeeType deletion failed.");
                }
            }
            catch(DataIntegrityViolationException e)
            {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("EmployeeType is already assigned.");
            }
            catch(Exception ex)
            {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("EmployeeType deletion failed.");
                ex.printStackTrace();           
            }
		
	}
	@Override
	public boolean isEmployeeNameAlreadyExists(EmployeeTypeDto dto) {
            boolean valid = false;
            try
            {
                // An unchanged name in an unchanged branch is not treated as a clash, so the
                // method returns false without querying. The name is compared case-insensitively
                // after trimming the new one. A null tempString or employee type throws and is
                // caught below, which also gives false.
                if(dto.getTempString().equalsIgnoreCase(dto.getEmployeeType().trim()) && dto.getTempBranchLocationId()==(dto.getBranchOfficeId()))
                {
                    return valid;
                }
                else
                {
                    try
                    {
                        // The result of this call is ignored: a normal return means true, and any
                        // exception means false.
                        employeeTypeDao.isEmployeeNameAlreadyExists(dto);
                        return true;
                    }catch(Exception e){}
                    return false;
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return valid;
            }
        }
}
