/*
 * Runs the payroll use cases by handing each database step to PayrollDao and passing one
 * PayrollDto both ways: callers fill it with input, and the methods write results, page counts and
 * user messages back onto it. Each write method builds its own DataSourceTransactionManager over
 * the injected DataSource and opens a transaction. It then runs one or more DAO calls and commits
 * only when the main call reports a positive value, otherwise rolling back. Exceptions from the
 * DAO calls are caught and printed, then turned into a rollback, an error message on the DTO and a
 * zero, false or unchanged result. Paged reads compute a row window from rows and page, then
 * derive the page count after the DAO call.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.service.PayrollService;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class PayrollServiceImpl implements PayrollService
{
/**
 * Either field injection or setPayrollDao must have run before any method is called; a null DAO
 * fails inside each try block and shows up only as an error result.
 */
@Autowired
private PayrollDao payrollDao;
/**
 * Source for the per-call transaction manager; a rollback here can only undo DAO statements that
 * run on the connection the manager binds to the current thread for this same DataSource.
 */
@Autowired
private DataSource dataSource; 

/**
 * The setters let the two collaborators be wired without field injection.
 */
public void setPayrollDao(PayrollDao payrollDao)
{
	this.payrollDao=payrollDao;
}
public void setDataSource(DataSource dataSource)
{
	this.dataSource=dataSource;
}
/**
 * Inserts a component type in its own transaction; the DAO's return value is both the success test
 * (above zero) and the method's result. DefaultTransactionDefinition means required propagation
 * with the database's default isolation, so a transaction already bound to this thread for the
 * DataSource is joined rather than a new one started.
 */
@Override
public int saveComponentType(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	// The transaction is obtained before the try block, so a failure to get it propagates to the
	// caller instead of being caught below.
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.saveComponentType(payrollDto);
		// A zero count counts as failure and is rolled back even though nothing was written, so
		// the transaction is ended on every path through the try block.
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Type Inserted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Type Insertion Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Type Insertion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * to = rows × page and from = to − rows give the window of the requested page; with rows 10 and
 * page 3 the DAO is asked for rows 20 to 30.
 */
@Override
public void selectComponentType(PayrollDto payrollDto) 
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setComponentTypeList(payrollDao.selectComponentType(payrollDto, from, to));
		// The page count is computed after the DAO call, so a record count the DAO stores on the
		// DTO during that call is used: 25 records at 10 per page gives ceil(2.5) = 3. With rows 0
		// the double division gives infinity or NaN, which the int cast turns into
		// Integer.MAX_VALUE or 0.
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * The DAO fills the DTO directly; a failure is only printed, so the caller sees whatever fields
 * were already set.
 */
@Override
public void showComponentTypeById(PayrollDto payrollDto)
{
	try
	{
		payrollDao.showComponentTypeById(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
}
@Override
public int updateComponentType(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.updateComponentType(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Type Updated Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Type Updation Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Type Updation Failed");
		e.printStackTrace();
	}
	return i;
}
@Override
public int deleteComponentType(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.deleteComponentType(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Type Deleted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Type Deletion Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Type Deletion Failed");
		e.printStackTrace();
	}
	return i;
}
@Override
public void payrollComponentTypePermission(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setComponentTypeListMap(payrollDao.payrollComponentTypePermission(payrollDto));
		// The language list is a new ArrayList of the map's values in the map's own iteration
		// order, one entry per key, with equal values kept as separate entries.
		payrollDto.setLanguageList(new ArrayList<String>(payrollDto.getComponentTypeListMap().values()));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Inserts a component and, for compute-on code "sf", its formula rows, all in one transaction, so
 * a failed formula insert also removes the component.
 */
@Override
public int savePayrollComponent(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		if(payrollDto.getIsDefault())
			payrollDto.setAsDefault(1);
		else
			payrollDto.setAsDefault(0);
		i=payrollDao.savePayrollComponent(payrollDto);
		if(i>0)
		{
			// A null compute-on code throws here and is handled by the catch as a failed insert.
			if(payrollDto.getPayrollComputeOnCode().equals("sf"))
			{
			// The DAO's positive return is stored as the DTO id before the formula rows are
			// written, so those rows are saved with the value the insert returned as their
			// component id.
			payrollDto.setId(i);
			payrollDao.saveComponentSpecialFormula(payrollDto);
			}
			// The commit comes after the formula insert, so both writes become visible together or
			// not at all.
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Inserted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Insertion Failed");
		}
	}
	catch(Exception e)
	{
		// The component row may already have been written (i > 0) when the formula rows fail:
		// it is rolled back, so nothing was kept.
		i=0;
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Insertion Failed");
		e.printStackTrace();
	}
	return i;
}
@Override
public void subComponentAutoSearchPayroll(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setSubComponentAutoSearchList(payrollDao.subComponentAutoSearchList(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void componentFormulaPayroll(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setFormulaComponentList(payrollDao.formulaComponentList(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
}
@Override
public void selectComponentGridPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setPayrollComponentGridList(payrollDao.payrollComponentGridList(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Reads the subcomponent ids into the DTO before the delete, inside the same transaction, so the
 * delete call has a list taken before any row is removed. The success and zero paths return
 * directly; the final return is reached only after an exception.
 */
@Override
public int deleteComponentPayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		payrollDto.setComponentIdList(payrollDao.payrollSubcomponentIds(payrollDto));
		i=payrollDao.deleteComponentPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Deleted Successfully");
			return i;
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Deletion Failed");
			return 0;
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Deletion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * The compute-on code tested here is the one on the DTO after the DAO has loaded the component, so
 * the formula map is fetched only for components whose loaded code is "sf"; swapping the two calls
 * would test the caller's value instead.
 */
@Override
public void showPayrollComponentById(PayrollDto payrollDto)
{
	try
	{
		payrollDao.showPayrollComponentById(payrollDto);
		if(payrollDto.getPayrollComputeOnCode().equals("sf"))
			payrollDto.setComponentFormula(payrollDao.generateFormulaMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * No id is set here: the formula rows are rewritten with whatever id the caller put on the DTO,
 * unlike savePayrollComponent, which takes it from the insert.
 */
@Override
public int updateComponentPayroll(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		if(payrollDto.getIsDefault())
			payrollDto.setAsDefault(1);
		else
			payrollDto.setAsDefault(0);
		i=payrollDao.updatePayrollComponent(payrollDto);
		if(i>0)
		{
			if(payrollDto.getPayrollComputeOnCode().equals("sf"))
			{
				// Existing formula rows are deleted before the new ones are saved, so the formula
				// is replaced rather than appended to; both steps commit or roll back with the
				// component update.
				payrollDao.deleteComponentPayrollforUpdate(payrollDto);
				payrollDao.saveComponentSpecialFormula(payrollDto);
			}
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Component Updated Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Component Updation Failed");
		}
	}
	catch(Exception e)
	{
		// The component row may already have been written (i > 0) when the formula rows fail:
		// it is rolled back, so nothing was kept.
		i=0;
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Component Updation Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Returns the DAO's answer, or false when the check throws, so a failed lookup reads the same as a
 * code that is not taken.
 */
@Override
public boolean isPayrollComponentCodeAlreadyExists(PayrollDto payrollDto)
{
	boolean valid=false;
	try
	{
		valid=payrollDao.isPayrollComponentCodeAlreadyExists(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
	return valid;
}
/**
 * Same fallback as the code check: any exception yields false.
 */
@Override
public boolean isPayrollComponentNameAlreadyExists(PayrollDto payrollDto) 
{
	boolean valid=false;
	try
	{
		valid=payrollDao.isPayrollComponentNameAlreadyExists(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
	return valid;
}
/**
 * Each map lookup stores one DAO result on the DTO; when the call throws, the setter is never
 * reached and the DTO keeps its previous map.
 */
@Override
public void earningComponentMap(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setEarningComponentMap(payrollDao.earningComponentMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void deductionComponentMap(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setDeductionComponentMap(payrollDao.deductionComponentMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void contributionComponentMap(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setContributionComponentMap(payrollDao.contributionComponentMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void payrollComponentMap(PayrollDto payrollDto) {
	try
	{
		payrollDto.setPayrollComponentMap(payrollDao.payrollComponentMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Inserts a template, its component lines and, for each listed employee, an employee row, that
 * employee's component amounts and the template assignment, all in one transaction. A failed step
 * rolls everything back and returns 0. On success the value returned by the template insert is
 * returned.
 */
@Override
public int saveTempletePayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0,j=0,k=0,m=0;
	boolean commitFlag=false;
	try
	{
		// The returned value is stored as the DTO id before the component and employee inserts
		// run.
		i=payrollDao.savePayrollTemplate(payrollDto);
		if(i>0)
		{
			payrollDto.setId(i);
			j=payrollDao.savePayrollTemplateComponent(payrollDto);
			System.out.println("component Inserted...");
			// The employee loop runs only when the component insert returned a positive value and
			// an employee list exists; otherwise commitFlag is set and the template is committed
			// without employee rows.
			if(j>0 && payrollDto.getEmployeeIdList()!=null)
			{
				// The other per-employee lists are read at the same index, so each must be at
				// least as long as the employee id list; a shorter one throws
				// IndexOutOfBoundsException and the catch rolls back the whole template.
				for(int ej=0;ej<payrollDto.getEmployeeIdList().size();ej++)
				{
					// The DTO's single-employee fields are overwritten on each pass, so every DAO
					// call in this iteration sees only the current employee; a non-numeric id
					// fails Integer.parseInt and rolls everything back.
					payrollDto.setEmployeeId(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej)));
					payrollDto.setEmpSalaryId(Integer.parseInt(payrollDto.getEmpSalaryIdList().get(ej)));
					payrollDto.setEmployeeBasic(payrollDto.getEmployeeBasicList().get(ej));
					payrollDto.setEmployeeEarning(payrollDto.getEmployeeEarningList().get(ej));
					payrollDto.setEmployeeContribution(payrollDto.getEmployeeContributionList().get(ej));
					payrollDto.setEmployeeDeduction(payrollDto.getEmployeeDeductionList().get(ej));
					payrollDto.setEmployeeNetTotal(payrollDto.getEmployeeNetTotalList().get(ej));
					payrollDto.setEffectedFromDate(payrollDto.getPaymentDate());
					
					k=payrollDao.savePayrollTemplateEmployee(payrollDto);
					// The employee row's returned value is kept on the DTO as
					// payrollTemplateEmployeeId before the amount insert reads the DTO.
					payrollDto.setPayrollTemplateEmployeeId(k);
					if(k>0 && payrollDto.getEmpComponentMap()!=null)
					{
						
						// The component data are looked up by the employee id parsed as an
						// Integer, so the map must be keyed by Integer: id "42" must map to key
						// 42. A missing key returns null, the chained getter throws, and the
						// template is rolled back.
						payrollDto.setEmpComponentAmountList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentAmountList());
						payrollDto.setEmpComponentIdList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentIdList());
						payrollDto.setEmpComponentTypeCodeList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentTypeCodeList());
						int n=payrollDao.savePayrollTemplateEmployeeComponentAmount(payrollDto);
						// One employee's amount insert reporting no rows aborts the whole
						// template, including employees handled in earlier iterations.
						if(n<=0)
						{
							transactionManager.rollback(status);
							payrollDto.setSystemErrorMessage("Template Insertion Failed");
							commitFlag=false;
							return 0;
						}
						else
						{
							// On this path the assignment must report a positive count; zero
							// aborts the template in the same way.
							m=payrollDao.assignTemlateIdToEmployee(payrollDto);
							if(m>0)
								commitFlag=true;
							else
							{
								transactionManager.rollback(status);
								payrollDto.setSystemErrorMessage("Template Insertion Failed");
								commitFlag=false;
								return 0;
							}
						}
					}
					else
					{
						// When the employee insert returned no positive value or there is no
						// component map, the assignment runs without a result check and the
						// employee still allows the commit.
						payrollDao.assignTemlateIdToEmployee(payrollDto);
						commitFlag=true;
					
					}
				}
			}
			else
			{
				commitFlag=true;
			}
			// commitFlag is only ever set to true inside the loop, so with an empty employee list
			// it stays false and the template is rolled back and 0 returned.
			if(commitFlag)
			{
				transactionManager.commit(status);
				payrollDto.setSystemSuccessMeassge("Template Inserted Successfully");
				return i;
			}
			else
			{
				transactionManager.rollback(status);
				payrollDto.setSystemErrorMessage("Template Insertion Failed");
				return 0;
			}
		}
		else
		{
			// A template insert that returns 0 ends the method here, before any component or
			// employee step.
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Template Insertion Failed");
			commitFlag=false;
			return 0;
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception generate here in save template");
		// The template was rolled back, so its id is not returned as a success.
		i=0;
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Template Insertion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Uses the same window and page-count arithmetic as selectComponentType, including its handling of
 * rows 0.
 */
@Override
public void selectTemplateListPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectTemplateList(payrollDao.selectTemplateList(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * The DAO loads the template into the DTO in place; nothing is returned.
 */
@Override
public void editTemplatePayroll(PayrollDto payrollDto)
{
	try
	{
		payrollDao.displayPayrollTemplate(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void payrollTemplateComponentMap(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setPayrollTemplateComponentMap(payrollDao.payrollTemplateComponentMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void payrollTemplateAssignEmployeeMap(PayrollDto payrollDto) 
{
	try
	{
		payrollDto.setPayrollTemplateAssignEmployeeMap(payrollDao.payrollTemplateAssignEmployeeMap(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Repeats the per-employee part of the template save, with the same index alignment, Integer-keyed
 * component map and abort rules as saveTempletePayroll. On success it returns the value from the
 * last employee insert, not the template id.
 */
@Override
public int updateTempletePayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int k=0,m=0,n=0;
	boolean commitFlag=false;
	try
	{
		if(payrollDto.getEmployeeIdList()!=null)
		{
			for(int ej=0;ej<payrollDto.getEmployeeIdList().size();ej++)
			{
				// As in the save path, each iteration overwrites the DTO's single-employee fields
				// before the DAO calls.
				payrollDto.setEmployeeId(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej)));
				payrollDto.setEmpSalaryId(Integer.parseInt(payrollDto.getEmpSalaryIdList().get(ej)));
				payrollDto.setEmployeeBasic(payrollDto.getEmployeeBasicList().get(ej));
				payrollDto.setEmployeeEarning(payrollDto.getEmployeeEarningList().get(ej));
				payrollDto.setEmployeeContribution(payrollDto.getEmployeeContributionList().get(ej));
				payrollDto.setEmployeeDeduction(payrollDto.getEmployeeDeductionList().get(ej));
				payrollDto.setEmployeeNetTotal(payrollDto.getEmployeeNetTotalList().get(ej));
				payrollDto.setEffectedFromDate(payrollDto.getPaymentDate());
				
				k=payrollDao.savePayrollTemplateEmployee(payrollDto);
				payrollDto.setPayrollTemplateEmployeeId(k);
				if(k>0 && payrollDto.getEmpComponentMap()!=null)
				{
					
					payrollDto.setEmpComponentAmountList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentAmountList());
					payrollDto.setEmpComponentIdList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentIdList());
					payrollDto.setEmpComponentTypeCodeList(payrollDto.getEmpComponentMap().get(Integer.parseInt(payrollDto.getEmployeeIdList().get(ej))).getEmpComponentTypeCodeList());
					n=payrollDao.savePayrollTemplateEmployeeComponentAmount(payrollDto);
					if(n<=0)
					{
						transactionManager.rollback(status);
						payrollDto.setSystemErrorMessage("Template Updation Failed");
						commitFlag=false;
						return 0;
					}
					else
					{
						m=payrollDao.assignTemlateIdToEmployee(payrollDto);
						if(m>0)
							commitFlag=true;
						else
						{
							transactionManager.rollback(status);
							payrollDto.setSystemErrorMessage("Template Updation Failed");
							commitFlag=false;
							return 0;
						}
					}
				}
				else
				{
					payrollDao.assignTemlateIdToEmployee(payrollDto);
					commitFlag=true;
				}
				
			}
			
			// An empty employee list never sets commitFlag, so nothing is committed and 0 is
			// returned.
			if(commitFlag)
			{
				transactionManager.commit(status);
				payrollDto.setSystemSuccessMeassge("Template Updated Successfully");
				return k;
			}
			else
			{
				transactionManager.rollback(status);
				payrollDto.setSystemErrorMessage("Template Updation Failed");
				return 0;
			}


		}
		else
		{
			// With a null employee list nothing was written, so the rollback only closes the
			// transaction; the method still reports success and returns 1.
			transactionManager.rollback(status);
			payrollDto.setSystemSuccessMeassge("Template Updated Successfully");
			commitFlag=false;
			return 1;
		}
	}
	catch(Exception ex)
	{
		// The employee rows were rolled back, so the last row id is not returned as a success.
		k=0;
		transactionManager.rollback(status);
		System.out.println("Exception for template updation");
		payrollDto.setSystemErrorMessage("Template Updation Failed");
		ex.printStackTrace();
	}
	return k;
}
/**
 * For each comma-separated id, the employee is pointed back to its last template id, or to 0 when
 * that lookup throws. The template-employee rows are then deleted in one call, and the method
 * commits only if that delete reports rows.
 */
@Override
public int templateEmployeeDeletePayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0,empId=0;
	try
	{
		// For "12,15" the loop runs twice; a failure for one id is handled by the inner catch, so
		// the remaining ids are still processed.
		for(String ids:payrollDto.getDeleteTemplateEmpIds().split(","))
		{
			try
			{
			// empId is reset before parsing, so when parsing fails the fallback sees 0 and skips
			// the update instead of reusing the previous id.
			empId=0;
			empId=Integer.parseInt(ids);
			// The id is parsed again for each DAO call; it always equals the empId parsed just
			// above.
			int tempId=payrollDao.getLastUpdateTemplateId(payrollDto,Integer.parseInt(ids));
			payrollDto.setUpdatedTemplId(tempId);
			payrollDao.updateEmployeeTemplateId(payrollDto,Integer.parseInt(ids));
			}
			catch(Exception ex)
			{
				// no previous template found: clear the employee's template id
				payrollDto.setUpdatedTemplId(0);
				try
				{
					if(empId!=0)
						payrollDao.updateEmployeeTemplateId(payrollDto, empId);
				}
				catch(Exception ex1)
				{
					ex1.printStackTrace();
				}
				
				ex.printStackTrace();
			}
			
		}
		// The reassignments above share this transaction, so when this delete returns 0 they are
		// rolled back too.
		i=payrollDao.templateEmployeeDeletePayroll(payrollDto);
		if(i>0)
		{
			
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Template Employee Deleted Successfully");
			return i;
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Template Employee Deletion Failed");
		}
	}
	catch(Exception e)
	{
		System.out.println("Exception For Template Employee Deletion");
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Template Employee Deletion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * The DAO result is stored on the DTO; a failure is only printed.
 */
@Override
public void templateIdAndBasicAmountAutoSearch(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setEmpTempIdAndBasicList(payrollDao.templateIdAndBasicAmountAutoSearch(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Uses the same commit-on-positive-count pattern as the component type writes, with advance salary
 * messages.
 */
@Override
public int saveAdvanceSalaryPayroll(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.saveAdvanceSalaryPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Advance Salary Inserted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Advance Salary Insertion Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Advance Salary Insertion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Advance salary list page, with the same window and page-count arithmetic as the other paged
 * reads.
 */
@Override
public void selectAdvanceSalaryListPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectAdvanceSalaryList(payrollDao.selectAdvanceSalaryListPayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();	}
	
}
/**
 * The report and approval lists both write selectAdvanceSalaryList, so the DTO holds whichever of
 * the three advance salary lists ran last.
 */
@Override
public void selectAdvanceSalaryReportListPayroll(PayrollDto payrollDto) 
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectAdvanceSalaryList(payrollDao.selectAdvanceSalaryReportListPayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();	}
	
}
@Override
public void selectAdvanceSalaryApprovelListPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectAdvanceSalaryList(payrollDao.selectAdvanceSalaryApprovelListPayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Returns true when the loaded advance salary has status "Approve" or "Hold", refusing the edit
 * and setting an error message; false lets editing proceed. A null status or a DAO failure lands
 * in the catch and also returns false.
 */
@Override
public boolean editAdvanceSalaryPayroll(PayrollDto payrollDto) 
{
	try
	{
		payrollDao.selectAdvanceSalaryById(payrollDto);
		// The status tested is the one on the DTO after selectAdvanceSalaryById runs, so that call
		// must come first.
		if(payrollDto.getStatus().equals("Approve") || payrollDto.getStatus().equals("Hold"))
		{
			payrollDto.setSystemErrorMessage("Advance Salary Updation Can't Posible Here....");
			return true;
		}
		else
			return false;
	}
	catch(Exception ex)
	{ex.printStackTrace();}
	return false;
}
@Override
public int updateAdvanceSalaryPayroll(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.updateAdvanceSalaryPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Advance Salary Updated Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Advance Salary Updation Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Advance Salary Updation Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Applies the same status check as editAdvanceSalaryPayroll inside the transaction, and deletes
 * only when the record is neither approved nor held.
 */
@Override
public int deleteAdvanceSalaryPayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		payrollDao.selectAdvanceSalaryById(payrollDto);
		if(payrollDto.getStatus().equals("Approve") || payrollDto.getStatus().equals("Hold"))
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("This Advance Salary Deletion Can't Posible Here....");
			// The blocked case returns 500, so callers can tell it apart from a failed delete,
			// which returns 0.
			return 500;
		}
		else
		{
		i=payrollDao.deleteAdvanceSalaryPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Advance Salary Deleted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Advance Salary Deletion Failed");
		}
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Advance Salary Deletion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Changes the status of several advance salaries in one DAO call; a zero count rolls back and
 * returns 0.
 */
@Override
public int updateMultipleAdvanceSalaryStatusPayroll(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.updateMultipleAdvanceSalaryStatusPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Salary Status Changed Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Salary Status Changing failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Salary Status Changing failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Template employee page, with the same window and page-count arithmetic as selectComponentType.
 */
@Override
public void selectTemplateEmployeePayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		System.out.println("search by="+payrollDto.getSearchBy());
		payrollDto.setTemplateEmployeePayrollList(payrollDao.selectTemplateEmployeePayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();}
}
@Override
public void templateSearchAutocompletePayroll(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setTemplateAutocompleteList(payrollDao.templateSearchAutocompletePayroll(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Stores the DAO's list on the DTO; failures are printed only.
 */
@Override
public void displaySelectedEmployeeSalaryPayroll(PayrollDto payrollDto) 
{
	ArrayList<PayrollDto> employeeList = new ArrayList<PayrollDto>();
	try
	{
			payrollDto.setDisplaySelectedEmployeeSalaryList(payrollDao.displaySelectedEmployeeSalaryPayroll(payrollDto));
	}
	catch(Exception e)
	{System.out.println("for claim outer");e.printStackTrace();}
}
/**
 * Both this method and selectMyPayslipSalaryPayroll write selectAuthorizeSalaryList, so the two
 * lists share one DTO field.
 */
@Override
public void selectAuthorizeSalaryPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectAuthorizeSalaryList(payrollDao.selectAuthorizeSalaryPayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();	}
	
}
@Override
public void selectMyPayslipSalaryPayroll(PayrollDto payrollDto)
{
	try
	{
		int to=payrollDto.getRows()*payrollDto.getPage();
		int from=to-payrollDto.getRows();
		payrollDto.setSelectAuthorizeSalaryList(payrollDao.selectMyPayslipSalaryPayroll(payrollDto, from, to));
		payrollDto.setTotal((int)Math.ceil((double)payrollDto.getRecords()/payrollDto.getRows()));
	}
	catch(Exception e)
	{e.printStackTrace();	}
	
}
/**
 * Inserts the selected employees' salaries through one DAO call; the transaction covers everything
 * that call runs on this thread's connection.
 */
@Override
public int saveSelectedEmployeeSalaryPayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.saveSelectedEmployeeSalaryPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Employee Salary Inserted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Employee Salary Insertion Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Employee Salary Insertion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * The return inside the try gives the DAO's answer; any exception falls through to false, so a
 * failed check looks the same as a free name.
 */
@Override
public boolean isPayrollTemplateNameAlreadyExists(PayrollDto payrollDto)
{
	boolean valid=false;
	try
	{
		valid=payrollDao.isPayrollTemplateNameAlreadyExists(payrollDto);
		return valid;
	}
	catch(Exception e)
	{System.out.println("Exception in template name checking");e.printStackTrace();}
	return false;
}
/**
 * The DAO fills the DTO with the slip data directly.
 */
@Override
public void showEmployeeSalarySlipPayroll(PayrollDto payrollDto)
{
	try
	{
		payrollDao.showEmployeeSalarySlipPayroll(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * The earning, deduction and contribution lookups each write their own list on the DTO and print
 * any failure.
 */
@Override
public void getEmpEarningComponentAmountList(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setEmpEarningComponentAmountList(payrollDao.getEmpEarningComponentAmountList(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void getEmpDeductionComponentAmountList(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setEmpDeductionComponentAmountList(payrollDao.getEmpDeductionComponentAmountList(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
@Override
public void getEmpContributionComponentAmountList(PayrollDto payrollDto)
{
	try
	{
		payrollDto.setEmpContributionComponentAmountList(payrollDao.getEmpContributionComponentAmountList(payrollDto));
	}
	catch(Exception e)
	{e.printStackTrace();}
}
/**
 * Uses the same commit-on-positive-count pattern for the salary status change.
 */
@Override
public int updateEmployeeSalaryStatusPayroll(PayrollDto payrollDto) 
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.updateEmployeeSalaryStatusPayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Salary Status Updated Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Salary Status Changing Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Salary Status Changing Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * Deletes a template in one DAO call; a zero count rolls back and returns 0.
 */
@Override
public int deleteTemplatePayroll(PayrollDto payrollDto)
{
	DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
	TransactionDefinition def = new DefaultTransactionDefinition();
	TransactionStatus status = transactionManager.getTransaction(def); 
	int i=0;
	try
	{
		i=payrollDao.deleteTemplatePayroll(payrollDto);
		if(i>0)
		{
			transactionManager.commit(status);
			payrollDto.setSystemSuccessMeassge("Template Deleted Successfully");
		}
		else
		{
			transactionManager.rollback(status);
			payrollDto.setSystemErrorMessage("Template Deletion Failed");
		}
	}
	catch(Exception e)
	{
		transactionManager.rollback(status);
		payrollDto.setSystemErrorMessage("Template Deletion Failed");
		e.printStackTrace();
	}
	return i;
}
/**
 * The DAO stores its result on the DTO; nothing is returned.
 */
@Override
public void getBasicComponentId(PayrollDto payrollDto) 
{
	try
	{
		payrollDao.getBasicComponentId(payrollDto);
	}
	catch(Exception e)
	{e.printStackTrace();}
	
}
/**
 * Returns true when the DAO finds no statuses or when the first status is "1", and false for any
 * other first status; ["1","3"] gives true and ["3","1"] gives false.
 */
@Override
public boolean checkPaySlipUpdation(PayrollDto payrollDto)
{
	boolean result=false;
	try
	{
		List<String> statusList=payrollDao.checkPaySlipUpdation(payrollDto);
		if(statusList.size()==0)
			return true;
		// only the first status decides
		for(String statusId:statusList)
		{
			if(!statusId.equals("1"))
				return false;
			else
				return true;
		}
	}
	catch(Exception e)
	{e.printStackTrace();}
	// Reached only when the DAO call or the comparison throws, for example on a null list or a
	// null first status, giving false.
	return result;
}
}
