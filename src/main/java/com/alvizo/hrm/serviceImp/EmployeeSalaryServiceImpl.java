/*
 * Saves an employee salary through two DAO steps that must succeed together, and pages the salary
 * list. insertAndUpdateSalary opens its own transaction on the injected DataSource. It commits
 * only when both steps report success and rolls back otherwise, reporting the outcome through the
 * boolean and a message on the dto.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeSalaryDao;
import com.alvizo.hrm.dto.EmployeeSalaryDto;
import com.alvizo.hrm.service.EmployeeSalaryService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class EmployeeSalaryServiceImpl implements EmployeeSalaryService {

	@Autowired
	private EmployeeSalaryDao dao;

        @Autowired
        private DataSource dataSource;

        public void setDataSource(DataSource dataSource) {
            this.dataSource = dataSource;
        }
	@Override
	public boolean insertAndUpdateSalary(EmployeeSalaryDto dto) {
           boolean flag=false;
           // A new manager is built on each call with the default definition. DAO work joins this
           // transaction only when it gets its connection through the same DataSource.
           DataSourceTransactionManager transactionManager
                = new DataSourceTransactionManager(dataSource);
            TransactionDefinition def = new DefaultTransactionDefinition();
            TransactionStatus status = transactionManager.getTransaction(def);
            try
            {
		// The first DAO call's result is kept as the generated key. A key of 0 or less counts as
		// failure and skips the second step.
		dto.setAuto_id(dao.insertAndUpdateSalary(dto));
                System.out.println("Auto generated Key:::::::::::::::::::::::::::::::::::"+dto.getAuto_id());
                if(dto.getAuto_id()>0)
                {
                   // Commit requires the second call to affect at least one row. Zero rows rolls
                   // back the first step as well.
                   if(dao.updateSalary(dto)>0)
                   {
                       transactionManager.commit(status);
                       System.out.println("Salary inserted successfully");
                       dto.setSystemSuccessMeassge("Salary inserted successfully");
                       flag=true;
                   }
                   else
                   {
                       transactionManager.rollback(status);
                       dto.setSystemErrorMessage("Salary insertion failed");
                   }
                }
                else
                {
                    transactionManager.rollback(status);
                    dto.setSystemErrorMessage("Salary insertion failed");
                    flag=false;
                }
            }
            catch(Exception e)
            {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Salary insertion failed");
                flag=false;
            }
            return flag;

	}
        @Override
        public void getEmployeeSalaryList(EmployeeSalaryDto dto) {

		try {

			// Same 1-based paging as the other services: rows 20 and page 2 give the window 20 to
			// 40, and the page count is ceil(records / rows).
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeSalaryList(dao.getEmployeeSalaryList(dto,from,to));
                         dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
