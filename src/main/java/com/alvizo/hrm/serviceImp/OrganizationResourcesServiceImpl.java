/*
 * Provides the service layer for organization reference data: job titles, job categories, pay
 * grades, employment statuses, skills, education levels, documents, languages and roles. It places
 * transactions, paging and user messages around calls to OrgnazationResourceDao. Most methods take
 * one OrganizationResourceDto that is both input and output: they read ids, names, page and rows
 * from it, then write back lists, totals, copied fields and a success or error message. Insert,
 * update and delete methods each open a programmatic transaction on the injected DataSource, call
 * one DAO write, and commit only when it reports a positive count. Lookups and existence checks
 * catch exceptions and fall back to the input dto, false or null.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.OrgnazationResourceDao;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.OrganizationResourcesService;
import com.alvizo.hrm.service.OrganizationService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Write methods signal their outcome twice: through the boolean they return and through the
 * success or error message they leave on the dto. Callers that show messages should read whichever
 * of the two messages matches the boolean. The void delete methods return nothing, so the messages
 * they set are the only signal, and deletePayGradesOrgResource sets none.
 */
public class OrganizationResourcesServiceImpl implements OrganizationResourcesService {
	/**
	 * Performs every query and write in this class. The service adds only transaction control,
	 * offset arithmetic, result copying and messages on top of the DAO calls.
	 */
	@Autowired
	private OrgnazationResourceDao resourceDao;
	/**
	 * Every insert, update and delete builds a fresh DataSourceTransactionManager on this
	 * DataSource. It must be set, by injection or by setDataSource, before any write method runs,
	 * or the manager's constructor has no DataSource to work with.
	 */
	@Autowired
	private DataSource dataSource;
	/**
	 * Used only by getBranchOfficeMap, which hands the branch office lookup over to the
	 * organization service.
	 */
	@Autowired
	private OrganizationService orgservice;
	private EmployeeService employeeService;
	private EmployeeDto edto;

	/**
	 * The only injection point for employeeService, because the field itself carries no
	 * annotation. getEmployeeInformation is its sole user.
	 */
	@Autowired
	public void setEmployeeService(final EmployeeService employeeService) {
		this.employeeService = employeeService;
	}

	/**
	 * These setters replace injected collaborators by hand, for example when wiring the service
	 * outside a container. setResourceDaoI assigns the same resourceDao field that field injection
	 * fills.
	 */
	public void setOrgservice(final OrganizationService orgservice) {
		this.orgservice = orgservice;
	}

	public void setDataSource(final DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setResourceDaoI(final OrgnazationResourceDao resourceDaoI) {
		this.resourceDao = resourceDaoI;
	}

	/**
	 * Copies the branch office map from OrganizationService onto the dto without going through the
	 * DAO.
	 */
	@Override
	public void getBranchOfficeMap(final OrganizationResourceDto dto) {
		System.out.println("getBranchOfficeMap::in OrganizationResourcesServiceImpl");
		dto.setBranchOfficeMap(orgservice.getBranchOfficeMap());
		// This size() call sits outside any try block. A null map from OrganizationService
		// therefore throws a NullPointerException to the caller rather than being logged.
		System.out.println("ServiceImpl::getBranchOfficeMap " + dto.getBranchOfficeMap().size());

	}

	/**
	 * A positive DAO return value counts as success and is also stored as the job title id. The
	 * DAO result is therefore read as the new row's id rather than as a plain row count. Zero or a
	 * negative value rolls back and reports failure.
	 */
	public boolean inserJobOrgResource(final OrganizationResourceDto dto) {
		// DefaultTransactionDefinition means PROPAGATION_REQUIRED with the default isolation.
		// getTransaction joins a transaction already bound to this DataSource on the thread, or
		// else starts a new one. Each path below must end in exactly one commit or rollback on
		// this status.
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		int insertStatus = 0;
		boolean messageStatus;
		try {
			insertStatus = resourceDao.inserJobOrgResource(dto);
			if (insertStatus > 0) {
				dto.setJobTitleId(insertStatus);
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge(" Designation inserted successfully.");
				messageStatus = true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Designation insertion failed.");
				messageStatus = false;
			}
		} catch (final Exception e) {
			transactionManager.rollback(status);
			e.printStackTrace();
			messageStatus = false;
			dto.setSystemErrorMessage("Designation insertion failed.");

		}
		return messageStatus;

	}

	/**
	 * Converts a 1-based page into an offset window. Example: rows 10 and page 3 give to = 30 and
	 * from = 20, which is the window for the third page.
	 */
	public void jobTitleListOrgResource(final OrganizationResourceDto dto) {
		final int to = dto.getRows() * dto.getPage();
		final int from = to - dto.getRows();
		try {
			dto.setOrgResourceList(resourceDao.jobTitleListOrgResource(dto, from, to));
			// Pages are rounded up. Example: 25 records at 10 rows gives ceil(2.5) = 3. The
			// records count is read after the DAO call. With rows 0 the double division gives
			// Infinity, which the int cast turns into Integer.MAX_VALUE, or NaN, which it turns
			// into 0, when records is also 0.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean updateJobOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			System.out.println("job titile id==" + dto.getParentJobTitelId());
			final int updateStatus = resourceDao.updateJobOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Designation Updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Designation updation failed.");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Designation updation failed.");
			return false;
		}
	}

	public boolean deleteJobOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int deleteStatus = resourceDao.deleteJobOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Designation deleted successfully.");
				return true;
			} else {
				dto.setSystemErrorMessage("Designation deletion failed.");
				transactionManager.rollback(status);
				return false;
			}
		} catch (DataIntegrityViolationException ex) {
			dto.setSystemErrorMessage("Designation is already assigned..");
			transactionManager.rollback(status);
			return false;
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Designation deletion failed.");
			return false;
		}
	}

	/**
	 * Queries the DAO twice. The first result's job title is stored in the caller's tempString,
	 * which isJobTitleUpdateAlreadyExists later compares against. The second result is returned.
	 * If either call throws, the input dto is returned as it stands.
	 */
	@Override
	public OrganizationResourceDto getJobTitle(final OrganizationResourceDto dto) {
		OrganizationResourceDto result = dto;
		try {
			dto.setTempString(resourceDao.getJobTitle(dto).getJobTitle());
			result = resourceDao.getJobTitle(dto);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}

	/**
	 * Follows the same commit-on-positive-count pattern as the job title writes. A zero count and
	 * an exception produce the same error message.
	 */
	public boolean updateJobCategoryOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int updateStatus = resourceDao.updateJobCategoryOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Job Category updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Job category updation failed.");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Job category updation failed.");
			return false;
		}
	}

	public boolean inserJobCategoryOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int insertStatus = resourceDao.inserJobCategoryOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Job Category inserted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Job Category insertion failed.");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Job Category insertion failed.");
			return false;
		}
	}
	
	/**
	 * Unlike the other list methods, the DAO failure is swallowed without a trace. The total is
	 * computed outside the try block, so it is still set from whatever records value the dto
	 * holds, even when loading the list failed.
	 */
	public void jobCategoryListOrgResource(OrganizationResourceDto dto) {
		
	        int to = dto.getRows() * dto.getPage();
	        int from = to - dto.getRows();
	        try {
	            dto.setOrgResourceList(resourceDao.jobCategoryTitleListOrgResource(dto, from, to));
	           
	        } catch (Exception ex) {
	        }
	        dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

	}
	

	/**
	 * Has no separate catch for integrity violations. A category still referenced elsewhere gets
	 * the generic deletion-failed message.
	 */
	public boolean deleteJobCategoryOrgResource(OrganizationResourceDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {

			int deleteStatus = resourceDao.deleteJobCategoryOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Job Category deleted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Job Category deletion failed.");
				return false;
			}

		} catch (Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Job Category deletion failed.");
			return false;
		}

	}
	
	
	/**
	 * Returns the DAO's result, or the unchanged input dto if the lookup throws. Callers cannot
	 * tell a failed lookup from a found one by the return value alone.
	 */
	public OrganizationResourceDto getJobCategory(OrganizationResourceDto dto) {
		OrganizationResourceDto result = dto;
		try {

			result = resourceDao.getJobCategory(dto);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * A failing lookup yields false, so errors read the same as "no such job title".
	 */
	public boolean isJobTitleAlreadyExists(OrganizationResourceDto dto){
    	
;    	boolean valid=false;
    	try{
    		
    		valid=resourceDao.isJobTitleAlreadyExists(dto);
    	}catch (Exception ex) {
            ex.printStackTrace();
        } 
    	return valid;
    }
	
	/**
	 * Returns false without querying when the title is unchanged, ignoring case, and the
	 * department is unchanged. Otherwise it returns true if the DAO call completes, and false if
	 * that call throws.
	 */
	public boolean isJobTitleUpdateAlreadyExists(OrganizationResourceDto dto) {

		boolean valid = false;
		try {
			// Example: a tempString of "Manager", a jobTitle of "manager" and the same department
			// return false at once. A null tempString throws here, which the outer catch turns
			// into false.
			if(dto.getTempString().equalsIgnoreCase(dto.getJobTitle()) && dto.getTempDepartmentId()==dto.getDepartmentId()){return valid;}
			
			try{
				// the DAO lookup fails when no other designation matches
				resourceDao.isJobTitleUpdateAlreadyExists(dto);
				return true;
			}catch(Exception e){
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;

	}

	
	/**
	 * Returns the DAO answer, or false when the DAO throws.
	 */
	public boolean isCategoryAlreadyExists(OrganizationResourceDto dto){
    	
;    	boolean valid=false;
    	try{
    		
    		valid=resourceDao.isCategoryAlreadyExists(dto);
    	}catch (Exception ex) {
            ex.printStackTrace();
        } 
    	return valid;
    }

	/**
	 * Scans the candidates the DAO returns and reports true if any name matches. A null list
	 * throws inside the try and yields false.
	 */
	@Override
	public boolean isJobCateoryUpdateAlreadyExists(OrganizationResourceDto dto){
	    	
	    	boolean valid=false;
	    	List<OrganizationResourceDto> jobCategoryList;
	    	try{
	    		
	    		jobCategoryList = resourceDao.isJobCategoryUpdateAlreadyExists(dto);
	    		Iterator<OrganizationResourceDto> it=jobCategoryList.iterator();
	    		while(it.hasNext()){
	    			OrganizationResourceDto orgDto = it.next();
	    			// The match is case-sensitive and only the submitted name is trimmed. Example:
	    			// " Sales " matches a stored "Sales", but "sales" does not.
	    			if(orgDto.getJobCategoryName().equals(dto.getJobCategoryName().trim())){
	    			 valid=true;
	    			}
	    			
	    			
	    		}
	    	}catch (Exception ex) {
	            ex.printStackTrace();
	        } 
	    	System.out.println("isJobCateoryUpdateAlreadyExists "+valid);
	    	return valid;
	    }
	
	
    /**
     * Like the other plain existence checks, an exception is treated as "does not exist".
     */
    public boolean isPayGradeAlreadyExists(OrganizationResourceDto dto){
    	
;    	boolean valid=false;
    	try{
    		
    		valid=resourceDao.isPayGradeAlreadyExists(dto);
    	}catch (Exception ex) {
            ex.printStackTrace();
        } 
    	return valid;
    }
    /**
     * Unlike most writes, the failure paths do not return inside the try. Both a zero count and an
     * exception fall through to the single error message below, while success returns early.
     */
    @Override
	public boolean updatePayGradeOrgResource(OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int updateStatus = resourceDao.updatePayGradeOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Updated successfully");
				return true;
			} else {
				transactionManager.rollback(status);
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
		}
		// Reached only after a rollback, either from a zero count or from a caught exception, so
		// the message is set only when the method returns false.
		dto.setSystemErrorMessage("Pay grade has not updated due to some problem");
		return false;
	}

	/**
	 * Uses the same fall-through layout as updatePayGradeOrgResource: a zero count and an
	 * exception both reach the shared error message.
	 */
	@Override
	public boolean insertPayGradeOrgResource(OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int insertStatus = resourceDao.insertPayGradeOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Insert Successfully");
				return true;
			} else {
				transactionManager.rollback(status);
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
		}
		dto.setSystemErrorMessage("Error to Add Pay Grade");
		return false;
	}

	/**
	 * Passes no offsets, so this list is not paged, and dto.total is left untouched.
	 */
	@Override
	public void payGradeListOrgResource(OrganizationResourceDto dto) {

		try {

			dto.setOrgResourceList(resourceDao.payGradeListOrgResource(dto));

		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns the input dto unchanged if the DAO throws.
	 */
	@Override
	public OrganizationResourceDto getPayGrade(final OrganizationResourceDto dto) {
		OrganizationResourceDto result = dto;

		try {

			result = resourceDao.getPayGrade(dto);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * Commits or rolls back like the other deletes but returns nothing and sets no message. A
	 * caller cannot learn from this call whether a row was removed.
	 */
	@Override
	public void deletePayGradesOrgResource(final OrganizationResourceDto dto) {

		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			int deleteStatus = resourceDao.deletePayGradesOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);

			} else {
				transactionManager.rollback(status);

			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
		}

	}

	/**
	 * An exception is reported as "does not exist".
	 */
	@Override
	public boolean isEmployeeStatusAlreadyExists(final OrganizationResourceDto dto) {

		boolean valid = false;
		try {
			valid = resourceDao.isEmployeeStatusAlreadyExists(dto);
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}

	@Override
	public OrganizationResourceDto getEmployeeStatus(final OrganizationResourceDto dto) {

		OrganizationResourceDto result = dto;
		try {
			result = resourceDao.getEmployeeStatus(dto);

		} catch (final Exception ex) {
			ex.printStackTrace();
		}

		return result;
	}

	/**
	 * The offset arithmetic sits inside the try block here, so a failure anywhere leaves both the
	 * list and the total as they were.
	 */
	@Override
	public void employeeStatusListOrgResource(final OrganizationResourceDto dto) {

		try {

			final int to = dto.getRows() * dto.getPage();
			final int from = to - dto.getRows();
			dto.setOrgResourceList(resourceDao.employeeStatusListOrgResource(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Any exception, including a constraint failure, produces the same message as a zero count.
	 */
	@Override
	public boolean deleteEmployeeStatusOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int deleteStatus = resourceDao.deleteEmployeeStatusOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Employment status has deleted successfully");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Employment status has not deleted due to some problem");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Employment status has not deleted due to some problem");
			return false;
		}
	}

	@Override
	public boolean updateEmployeeStatusOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int updateStatus = resourceDao.updateEmployeeStatusOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Updated successfully");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Employee status has not updated due to some problem");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Employee status has not updated due to some problem");
			return false;
		}
	}

	/**
	 * Same pattern as the other inserts: commit only on a positive count, otherwise roll back and
	 * set the add error.
	 */
	@Override
	public boolean insertEmployeeStatusOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			final int insertStatus = resourceDao.insertEmployeeStatusOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Insert Successfully");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Error to Add Employee Status");
				return false;
			}
		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Error to Add Employee Status");
			return false;
		}
	}

	/**
	 * Copies tempString, name and description from the DAO result into the caller's dto instead of
	 * replacing it. A null result throws on the first getter, so no field is copied and the dto
	 * keeps its prior values.
	 */
	@Override
	public void getSkillOrgResource(final OrganizationResourceDto dto) {

		OrganizationResourceDto dto1 = null;
		try {

			dto1 = resourceDao.getSkillOrgResource(dto);
			dto.setTempString(dto1.getTempString());
			dto.setSkillName(dto1.getSkillName());
			dto.setSkillDescription(dto1.getSkillDescription());
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void skillListOrgResource(final OrganizationResourceDto dto) {

		try {
			final int to = dto.getRows() * dto.getPage();
			final int from = to - dto.getRows();
			dto.setOrgResourceList(resourceDao.skillListOrgResource(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (final Exception ex) {

			ex.printStackTrace();
		}

	}

	/**
	 * Outcome is reported only through dto messages, because the method is void.
	 */
	@Override
	public void deleteSkillOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int deleteStatus = resourceDao.deleteSkillOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Skill deleted successfully.");
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Skill deletion failed.");
			}

		}
		catch (DataIntegrityViolationException violationException) {
			violationException.printStackTrace();
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("skill has assigned to employee");
			
		}
		catch (final Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Skill deletion failed.");
			ex.printStackTrace();
		}

	}

	/**
	 * Every exception, not only a duplicate, sets the "already exist" message. A zero count sets
	 * the plain insertion-failed message instead.
	 */
	@Override
	public boolean inserSkillOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int insertStatus = resourceDao.inserSkillOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Skill inserted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Skill insertion failed.");
				return false;
			}

		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Skill is already exist");
			return false;
		}
		
	}

	/**
	 * As with insertion, any exception is reported as an existing skill name.
	 */
	@Override
	public boolean updateSkillOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int updateStatus = resourceDao.updateSkillOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Skill updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Skill updation failed.");
				return false;
			}

		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Skill is already exist.");
			return false;
		}

	}

	/**
	 * Returns the input dto unchanged if the DAO throws.
	 */
	@Override
	public OrganizationResourceDto getEducationOrgResource(
			final OrganizationResourceDto dto) {
		OrganizationResourceDto result = dto;
		try {
			result = resourceDao.getEducationOrgResource(dto);

		} catch (final Exception ex) {
			ex.printStackTrace();
		}

		return result;

	}

	/**
	 * DuplicateKeyException is caught before the generic handler so a repeated name gets its own
	 * short message. Spring's DuplicateKeyException is a subclass of
	 * DataIntegrityViolationException.
	 */
	@Override
	public boolean updateEducationOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int updateStatus = resourceDao.updateEducationOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Education level updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Education level updation failed.");
				return false;
			}
		} catch(DuplicateKeyException exception){
 			transactionManager.rollback(status);
 			exception.printStackTrace();
 			// The bare "duplicate" text sets this case apart from the generic updation-failed
 			// message.
 			dto.setSystemErrorMessage("duplicate");
 			return false;
 		}
		

		catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Education level updation failed.");
			
			return false;
		}

	}

	/**
	 * The printed insertStatus is the raw DAO count that decides between commit and rollback.
	 */
	@Override
	public boolean insertEducationOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int insertStatus = resourceDao.insertEducationOrgResource(dto);
			System.out.println(insertStatus);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Education level inserted successfully.");
				
				return true;
			} else {
				dto.setSystemErrorMessage("Education level insertion failed.");
				transactionManager.rollback(status);
				return false;
			}

		}
		catch(DuplicateKeyException exception){
 			transactionManager.rollback(status);
 			exception.printStackTrace();
 			dto.setSystemErrorMessage("duplicate");
 			return false;
 		}
		
		catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Education level insertion failed.");
			return false;
		}

	}

	@Override
	public void educationListOrgResource(final OrganizationResourceDto dto) {
		try {
			final int to = dto.getRows() * dto.getPage();
			final int from = to - dto.getRows();
			dto.setOrgResourceList(resourceDao.educationListOrgResource(dto, from,
					to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (final Exception ex) {

			ex.printStackTrace();
		}

	}

	/**
	 * Deletes only when the presence check leaves dto.total at 0. Any other total rolls back with
	 * the "assigned" message and never issues the delete.
	 */
	@Override
	public boolean deleteEducationOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The return value of this call is ignored. The decision below rests only on dto.total
			// as it stands after the call.
			resourceDao.checkEducationPresent(dto);
			if(dto.getTotal()==0){
				final int deleteStatus = resourceDao.deleteEducationOrgResource(dto);
				if (deleteStatus > 0) {
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Education level deleted successfully.");
					return true;
				} else {
					dto.setSystemErrorMessage("Education level deletion failed.");
					transactionManager.rollback(status);
					return false;
				}
			}
			else{
				System.out.println("Hiiiiiiiiiii");
				dto.setSystemErrorMessage("Education level is assigned.");
				transactionManager.rollback(status);
				return false;
			}
			

		}
		catch(DataIntegrityViolationException de){
			dto.setSystemErrorMessage("Education level is already assigned.");
			transactionManager.rollback(status);
			return false;
		}
		
		catch (final Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Education level deletion failed.");
			transactionManager.rollback(status);
			
			return false;
		}

	}

	/**
	 * Copies the description, the name and tempString from the DAO result onto the caller's dto. A
	 * null result throws before anything is copied.
	 */
	@Override
	public void getDocumentOrgResource(final OrganizationResourceDto dto) {
		OrganizationResourceDto dto1 = null;
		try {
			dto1 = resourceDao.getDocumentOrgResource(dto);
			dto.setDocumentDescription(dto1.getDocumentDescription());
			dto.setDocumentName(dto1.getDocumentName());
			// document Name
			dto.setTempString(dto1.getTempString());
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public boolean updateDocumentOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int updateStatus = resourceDao.updateDocumentOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Document updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Document updation failed.");
				return false;
			}

		} 
		catch (DuplicateKeyException dke){
			dke.printStackTrace();
	    	transactionManager.rollback(status);
	    	dto.setSystemErrorMessage("Document name is already exists");
	    	return false;
	    }
		catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Document updation failed.");
			return false;
		}

	}

	@Override
	public boolean insertDocumentOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int insertStatus = resourceDao.insertDocumentOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Document inserted successfully.");
				
				return true;
			} else {
				dto.setSystemErrorMessage("Document insertion failed");
				transactionManager.rollback(status);
				return false;
			}

		}
		catch(DuplicateKeyException exception){
			dto.setSystemErrorMessage("duplicate");
			transactionManager.rollback(status);
			return false;
		}
		catch (final Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Document insertion failed.");
			ex.printStackTrace();
			return false;
		}

	}

	@Override
	public boolean deleteDocumentOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int deleteStatus = resourceDao.deleteDocumentOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Document deleted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Document deletion failed.");
				return false;
			}

		}
		catch (DataIntegrityViolationException e) {
			
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Document is already assigned.");
			return false;
		}
		
		catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Document deletion failed.");
			return false;
		}

	}

	/**
	 * An exception prints a marker and a stack trace, then reports "does not exist".
	 */
	@Override
	public boolean isDocumentAlreadyExists(final OrganizationResourceDto dto) {
		boolean valid = false;
		try {
			System.out.println("we are in service");

			valid = resourceDao.isDocumentAlreadyExists(dto);
		} catch (final Exception ex) {
			System.out.println("in exception..");
			ex.printStackTrace();
		}
		return valid;

	}

	/**
	 * Same offset window and page total as jobTitleListOrgResource.
	 */
	@Override
	public void documentListOrgResource(final OrganizationResourceDto dto) {

		try {
			final int to = dto.getRows() * dto.getPage();
			final int from = to - dto.getRows();

			dto.setOrgResourceList(resourceDao.documentListOrgResource(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Both printed durations are measured from the same start.
	 */
	@Override
	public boolean insertLanguageOrgResource(final OrganizationResourceDto dto) {
		long start=System.currentTimeMillis();
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		// This first figure covers only creating the manager and opening the transaction.
		long duration= System.currentTimeMillis()-start;
		System.out.println("duration :"+duration);
		try {

			final int insertStatus = resourceDao.insertLanguageOrgResource(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language inserted successfully.");
				// This second figure covers setup, the insert and the commit. It is printed only
				// on success.
				duration= System.currentTimeMillis()-start;
				System.out.println("duration :"+duration);
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Language insertion failed.");
				return false;
			}

		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Language Name is already Exits");
			return false;
		}

	}

	/**
	 * Integrity violations, meaning the language is still referenced, get their own message. Other
	 * exceptions get the generic one.
	 */
	@Override
	public boolean deleteLanguageOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int deleteStatus = resourceDao.deleteLanguageOrgResource(dto);
			if (deleteStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language deleted successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Language deletion failed.");
				return false;
			}

		}
		catch (DataIntegrityViolationException e) {
			dto.setSystemErrorMessage("Language is already assigned.");
			transactionManager.rollback(status);
			return false;
		}
		
		catch (final Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Language deletion failed.");
			transactionManager.rollback(status);
			
			return false;
		}

	}

	/**
	 * Same offset window and page total as the other paged lists.
	 */
	@Override
	public void languageListOrgResource(final OrganizationResourceDto dto) {
		try {
			final int to = dto.getRows() * dto.getPage();
			final int from = to - dto.getRows();
			dto.setOrgResourceList(resourceDao.languageListOrgResource(
					dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Any exception is reported as an existing language, matching the insert.
	 */
	@Override
	public boolean updateLanguageOrgResource(final OrganizationResourceDto dto) {
		final DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		final TransactionDefinition def = new DefaultTransactionDefinition();
		final TransactionStatus status = transactionManager.getTransaction(def);
		try {

			final int updateStatus = resourceDao.updateLanguageOrgResource(dto);
			if (updateStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Language updated successfully.");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Language updation failed.");
				return false;
			}

		} catch (final Exception ex) {
			transactionManager.rollback(status);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Language is already exist");
			return false;
		}

	}

	/**
	 * Copies the language name and tempString from the DAO result. A null result throws and copies
	 * nothing.
	 */
	@Override
	public void getLanguageOrgResource(final OrganizationResourceDto dto) {
		OrganizationResourceDto dto1 = null;
		try {
			dto1 = resourceDao.getLanguageOrgResource(dto);
			dto.setLanguageName(dto1.getLanguageName());
			dto.setTempString(dto1.getTempString());
		} catch (final Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Returns true if any candidate's status equals the trimmed submitted status. The match is
	 * case-sensitive, and an exception yields false.
	 */
	@Override
	public boolean isEmployeeStatusUpdateAlreadyExists(
			final OrganizationResourceDto dto) {
		boolean valid = false;
		List<OrganizationResourceDto> employeeStatusList;
		try {
			employeeStatusList = resourceDao.isEmployeeStatusUpdateAlreadyExists(dto);
			final Iterator<OrganizationResourceDto> it = employeeStatusList.iterator();
			while (it.hasNext()) {
				final OrganizationResourceDto orgDto = it.next();
				if (orgDto.getEmployeeStatus().equals(dto.getEmployeeStatus().trim())) {

					valid = true;
				}
			}

		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}

	/**
	 * Uses the same scan as the employee status check. An exact, case-sensitive match on the
	 * trimmed document name makes the result true.
	 */
	@Override
	public boolean isDocumentUpdateAlreadyExists(
			final OrganizationResourceDto dto) {
		boolean valid = false;
		List<OrganizationResourceDto> documentList;
		try {
			documentList = resourceDao.isDocumentUpdateAlreadyExists(dto);
			final Iterator<OrganizationResourceDto> it = documentList.iterator();
			while (it.hasNext()) {
				final OrganizationResourceDto orgDto = it.next();
				if (orgDto.getDocumentName().equals(dto.getDocumentName().trim())) {

					valid = true;
				}
			}

		} catch (final Exception ex) {
			ex.printStackTrace();
		}
		return valid;

	}

	/**
	 * Returns null when the DAO throws, and no trace is printed. Callers must handle a null map.
	 */
	@Override
	public Map<Integer, String> getJobTitleMap() {

		Map<Integer, String> jobTitleMap = null;
		try {
			jobTitleMap = resourceDao.getJobTitleMap();

		} catch (final Exception ex) {

		}
		return jobTitleMap;

	}

	/**
	 * Also returns null on failure without logging.
	 */
	@Override
	public Map<Integer, String> getEmployeeStatusMap() {
		Map<Integer, String> employeeStatusMap = null;
		try {

			employeeStatusMap = resourceDao.getEmployeeStatusMap();
		} catch (final Exception ex) {

		}
		return employeeStatusMap;

	}

	/**
	 * Returns true on every path. A DAO failure only prints a trace and leaves the dto's job title
	 * list unchanged.
	 */
	@Override
	public boolean getJobTitleByDepartment(OrganizationResourceDto dto) {
		try{
		dto.setJobTitleNameIdList(resourceDao.getJobTitleByDepartment(dto));
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
		return true;
	}
	
	/**
	 * Maps a DuplicateKeyException to the "already assigned" message. Any other exception, or a
	 * zero count, reports insertion failure.
	 */
	public boolean insertOrgRole(OrganizationResourceDto dto) {

    	 DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
         TransactionDefinition def = new DefaultTransactionDefinition();
         TransactionStatus status = transactionManager.getTransaction(def);
         
        try{
        	int updateStatus = resourceDao.insertOrgRole(dto);
        	if(updateStatus > 0){
        		dto.setSystemSuccessMeassge("Role inserted successfully.");
        		transactionManager.commit(status);
        		return true;
        	}
        	else{
        		dto.setSystemErrorMessage("Role insertion Failed.");
        		transactionManager.rollback(status);
        		return false;
        	}
        }catch(DuplicateKeyException ex){
        	transactionManager.rollback(status);
        	dto.setSystemErrorMessage(" Role is already assigned.");
        	return false;
        }
        catch(Exception e){
        	transactionManager.rollback(status);
        	e.printStackTrace();
        	dto.setSystemErrorMessage("Role insertion Failed.");
        	return false;
        }
    }

	/**
	 * Unlike the other paged lists, the DAO here receives the end offset before the start offset.
	 * Keep this argument order matched to the DAO signature.
	 */
	@Override
	public void getOrgRole(OrganizationResourceDto dto) {
		
		 try {
	            int to = dto.getRows() * dto.getPage();
	            int from = to - dto.getRows();
	            System.out.println("row::::" + dto.getRows() + "page::::" + dto.getPage());
	            System.out.println("from & to is:::" + to + "  " + from);
	            dto.setRoleList((resourceDao.getOrgRole(dto, to, from)));

	            // The page total uses the same ceiling division as the other lists and is read
	            // back only for the debug print.
	            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
	            System.out.println("settotal:::" + dto.getTotal());
	            System.out.println("setRecords::::" + dto.getRecords());
		 }catch(Exception e){
			 e.printStackTrace();
		 }
		
	}

	/**
	 * Fills the role map from the DAO. A null map throws at the size() call inside the try, after
	 * the map has already been assigned.
	 */
	@Override
	public void getOrgRoleList(OrganizationResourceDto dto) {
		try {
			dto.setRoleListMap(resourceDao.getOrgRoleList(dto));
			System.out.println("ROLE LIST SIZE::;   "+dto.getRoleListMap().size());
			
		}
		catch(Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Fetches the employee record for the dto's createdBy through EmployeeService and copies the
	 * name, department, designation, photo path, gender, dates and type onto the dto.
	 */
	@Override
	public void getEmployeeInformation(OrganizationResourceDto dto) {

		try{
		// edto is local to each call, so concurrent calls on one service instance do not share it.
		EmployeeDto edto=new EmployeeDto();
		edto=employeeService.myInformation(edto, dto.getCreatedBy());
		System.out.println("Employee Name= "+edto.getEmployeeName());
		dto.setEmpName(edto.getEmployeeName());
		dto.setDepName(edto.getDepartmentName());
		dto.setDesName(edto.getDesignationName());
		String profile=edto.getProfilePic();
		 // A path that ends in a slash has no file name, so the photo is blanked. Example: in
		 // "images/emp/" the last slash is at index 10, the substring is "images/emp/", it equals
		 // the path, and the photo becomes "". For "images/emp/a.png" the substring "images/emp/"
		 // differs from the path, so the path is kept.
		 int index = profile.lastIndexOf("/");
		 String sub = profile.substring(0, index+1);
		 if(profile.equals(sub)){
			 System.out.println("we are in if");
			 dto.setProfilePic("");
		 }else{
			 System.out.println("we are in else");
			 dto.setProfilePic(profile); 
		 }
		// These copies come after the photo handling. If anything earlier throws, such as a null
		// photo path, the empty catch leaves these fields unset and logs nothing.
		dto.setGender(edto.getGender());
		dto.setCreateDate(edto.getCreateDate());
		dto.setDob(edto.getDateOfBirth());
		dto.setEmpType(edto.getEmployeeTypeName());
		}
		catch(Exception e){}
		
	}
	/**
	 * Appends an entry with id 0 and the name "Super Designation" to the end of the DAO's list,
	 * then stores the list on the dto. Returns true on every path, including when the DAO throws.
	 */
	@Override
	public boolean getParentTitle(OrganizationResourceDto dto) {
		try{
			List<OrganizationResourceDto> ll=resourceDao.getParentJobTitle(dto);
			
			OrganizationResourceDto or=new OrganizationResourceDto();
			or.setId(0);
			or.setJobTitle("Super Designation");
			ll.add(or);
			
			
			dto.setJobTitleNameIdList(ll);
			
			
		}catch(Exception ex){
			ex.printStackTrace();
		}
		
		return true;
		
	}
	
	

	/**
	 * Works like getParentTitle but for roles: an id 0 entry is appended and stored as the role
	 * list. Returns true on every path.
	 */
	@Override
	public boolean getParentRole(OrganizationResourceDto dto) {
		try{
			List<OrganizationResourceDto> l=resourceDao.getParentRole(dto);
			OrganizationResourceDto or=new OrganizationResourceDto();
			or.setId(0);  // id=0
			or.setRoleName("Super Designation");
			l.add(or);
			System.out.println(l.size());
		    dto.setRoleList(l);
		    
		}catch(Exception ex){
			ex.printStackTrace();
		}

		return true;
	}
	

	/**
	 * Builds a four-level LinkedHashMap tree of department category name, then department name,
	 * then role name, then job title. Each node's roleMap holds its children. The DAO is queried
	 * once per node, so the number of queries grows with the size of the tree.
	 */
	@Override
	public boolean getAllRoles(OrganizationResourceDto dto) {
		System.out.println("In service");
				
		Map<String,OrganizationResourceDto> categoryMap=new LinkedHashMap<>();
		try{
			List<OrganizationResourceDto> dep_cat_list = resourceDao.getDepartmentCatList(dto);
			
			for(OrganizationResourceDto dto1: dep_cat_list)
			{
				
				// Before each deeper DAO query, the branch, category, department and role fields
				// are copied down from the parent. This way every lower query receives them and
				// every leaf carries its full ancestry.
				dto1.setBranchOfficeId(dto.getBranchOfficeId());
				List<OrganizationResourceDto> dep_list = resourceDao.getDepartmentList(dto1);
				Map<String,OrganizationResourceDto> departmentMap=new LinkedHashMap<>();
				for(OrganizationResourceDto dto2: dep_list)
				{
					System.out.println("dto2.getDepartmentId::::::::::"+dto2.getDepartmentId());
					dto2.setBranchOfficeId(dto1.getBranchOfficeId());
					dto2.setDepartmentCatId(dto1.getDepartmentCatId());
					dto2.setDepartmentCatName(dto1.getDepartmentCatName());
					List<OrganizationResourceDto> role = resourceDao.getRoleList(dto2);
					Map<String,OrganizationResourceDto> roleMap=new LinkedHashMap<>();
					for(OrganizationResourceDto dto3: role)
					{
						dto3.setDepartmentId(dto2.getDepartmentId());
						dto3.setBranchOfficeId(dto2.getBranchOfficeId());
						dto3.setDepartmentCatId(dto2.getDepartmentCatId());
						dto3.setDepartmentCatName(dto2.getDepartmentCatName());
						dto3.setDepartmentName(dto2.getDepartmentName());
						List<OrganizationResourceDto> designation = resourceDao.getDesignationList(dto3);
						Map<String,OrganizationResourceDto> designationMap=new LinkedHashMap<>();
						for(OrganizationResourceDto dto4: designation)
						{
							dto4.setDepartmentId(dto3.getDepartmentId());
							dto4.setBranchOfficeId(dto3.getBranchOfficeId());
							dto4.setDepartmentCatId(dto3.getDepartmentCatId());
							dto4.setDepartmentCatName(dto3.getDepartmentCatName());
							dto4.setDepartmentName(dto3.getDepartmentName());
							dto4.setDesignationRoleName(dto3.getDesignationRoleName());
							dto4.setDesignationRoleId(dto3.getDesignationRoleId());
							// Keys are names. Two siblings with the same name keep one map slot:
							// the later value replaces the earlier one, and LinkedHashMap keeps
							// the first insertion position.
							designationMap.put(dto4.getJobTitle(), dto4);
							// Setting the child map inside the loop assigns the same map object
							// each time. A node with no children never gets this call and keeps
							// its previous roleMap.
							dto3.setRoleMap(designationMap);
						}
						System.out.println("TTTT"+"  "+dto3.getDesignationRoleName());
						roleMap.put(dto3.getDesignationRoleName(), dto3);
						dto2.setRoleMap(roleMap);
					}
					departmentMap.put(dto2.getDepartmentName(), dto2);
					dto1.setRoleMap(departmentMap);
				}
				categoryMap.put(dto1.getDepartmentCatName(), dto1);
			}
			
			// Set only when the whole tree is built. If an exception occurs partway, the dto keeps
			// its previous roleMap, yet the method still returns true.
			dto.setRoleMap(categoryMap);
			return true;
		}catch(Exception ex){
			ex.printStackTrace();
		}

		return true;
	}

	/**
	 * Returns true even when the DAO fails. In that case the dto's list is left as it was.
	 */
	@Override
	public boolean skillAutoCompleterListOrgResource(OrganizationResourceDto dto) {
		boolean valid = true;
		try {

			dto.setOrgResourceList(resourceDao.skillAutoCompleterListOrgResource(
					dto));

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("    "+ex);
		}
		return valid;
	}

}
