/*
 * Runs the recruitment workflow: consultancy agencies, vacancies, department requisitions,
 * recruitment applications, candidates with resumes and education, follow-ups, interview processes
 * with rounds and parameters, interview schedules and evaluations. Every method takes one
 * RecruitmentDto that carries both input and output: ids, paging values and form data are read
 * from it, passed to RecruitmentDao, and results, lists, page totals and success or error messages
 * are written back onto the same object. Most write methods open their own transaction on the
 * injected DataSource, commit only when the DAO reports a positive row count or id, and roll back
 * otherwise or on an exception. Most boolean read methods return true even after an exception, so
 * a caller sees a failure only as data missing from the dto.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.RecruitmentDao;
import com.alvizo.hrm.dto.RecruitmentDto;
import com.alvizo.hrm.service.OrganizationResourcesService;
import com.alvizo.hrm.service.RecruitmentService;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Holds no per-request data: the three collaborators below are its only fields, and everything
 * about a request travels on the RecruitmentDto argument.
 */
public class RecruitmentServiceImpl implements RecruitmentService{
	
	/**
	 * Used only by getJobTitleMap and getEmployeeStatusMap; every other method goes through
	 * recruitmentDao.
	 */
	@Autowired
	private OrganizationResourcesService orgResourceService;
	
	@Autowired
	private RecruitmentDao recruitmentDao;
	
	/**
	 * Each transactional method wraps this in a new DataSourceTransactionManager. DAO statements
	 * belong to that transaction only if they take their connection from this same DataSource
	 * through Spring's transaction-aware access, such as JdbcTemplate.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * The setters let XML wiring or tests replace the autowired collaborators.
	 */
	public void setOrgResourceService(
			OrganizationResourcesService orgResourceService) {
		this.orgResourceService = orgResourceService;
	}

	public void setRecruitmentDao(RecruitmentDao recruitmentDao) {
		this.recruitmentDao = recruitmentDao;
	}
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public void insertAgencyRecruitment(RecruitmentDto dto) {
		// DefaultTransactionDefinition means PROPAGATION_REQUIRED: if a transaction for this
		// DataSource is already bound to the thread, this call joins it instead of starting a new
		// one.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		System.out.println("IN insertAgencyRecruitment service ");
		try {
			int insertStatus = recruitmentDao.insertAgencyRecruitment(dto);
			// The raw row count goes onto the dto before the commit decision, so the caller can
			// read it whether the insert succeeded or not.
			dto.setStatusMessage(insertStatus);
			System.out.println(" insertStatus "+insertStatus);
			// Any positive count commits; zero rolls back. The success text is set only after
			// commit returns, so a commit that throws lands in the catch with the error text
			// instead.
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Consultancy inserted successfully");
			}else{
				dto.setSystemErrorMessage("Consultancy inseertion failed");
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			// The exception is not rethrown or logged; the caller learns of it only through the
			// error message.
			dto.setSystemErrorMessage("Consultancy inseertion failed");
			transactionManager.rollback(status);
		}
		
	}

	@Override
	public void listAgencyRecruitment(RecruitmentDto dto) {
		// Any exception is swallowed without a trace, leaving the list and total the dto already
		// held.
		try {
			// Rows are page-sized windows ending at rows*page. With 10 rows per page and page 3,
			// to is 30 and from is 20, so the DAO is asked for the third page.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitmentList(recruitmentDao.listAgencyRecruitment(dto,from,to));
			// Page count is records divided by rows, rounded up: 45 records at 10 per page gives
			// ceil(4.5) = 5. Records is read after the DAO call, so a count that call stores on
			// the dto is the one used. With 0 rows, 0/0 is NaN and casts to 0, while a positive
			// count over 0 is Infinity and casts to Integer.MAX_VALUE.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
		}
		
	}

	@Override
	public void getAgencyDetail(RecruitmentDto dto) {
		try {
			// The DAO returns a separate dto; its fields are copied one by one onto the caller's
			// object so the caller's own reference carries the result. Fields not listed here are
			// not copied. If the DAO returns null the first getter throws and the dto stays
			// unchanged; a throw partway through leaves the earlier fields already overwritten.
			RecruitmentDto dto1 = recruitmentDao.getAgencyDetail(dto);
			dto.setId(dto1.getId());
			dto.setEmployeeId(dto1.getEmployeeId());
			dto.setAgencyName(dto1.getAgencyName());
			dto.setWebSite(dto1.getWebSite());
			dto.setRecruitmentCost(dto1.getRecruitmentCost());
			dto.setContactPerson(dto1.getContactPerson());
			dto.setApprovingManager(dto1.getApprovingManager());
			dto.setPhone(dto1.getPhone());
			dto.setAddress(dto1.getAddress());
			dto.setNote(dto1.getNote());
			dto.setTempString(dto1.getTempString());
			dto.setFirstName(dto1.getFirstName());
		} catch (Exception e) {
		}
		
	}

	@Override
	public int updateAgencyRecruitment(RecruitmentDto dto) {
		try {
			// The success text is set before the DAO runs, so a zero-row update still returns 0
			// with the success message, and an exception leaves both the success and the error
			// message on the dto. No transaction is opened here.
			dto.setSystemSuccessMeassge("Consultancy updated successfully");
			return recruitmentDao.updateAgencyRecruitment(dto);
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Consultancy updation failed");
			return 0;
		}
	}
	
	@Override
	public boolean isAgencyAlreadyExists(RecruitmentDto dto) {
		// An exception is swallowed and reported as false, the same answer as an agency that does
		// not exist.
		boolean valid=false;
		try {
			valid = recruitmentDao.isAgencyAlreadyExists(dto);
			System.out.println("isAgencyAlreadyExists:service");
		} catch (Exception e) {
		}
		return valid;
	}
	
	
	@Override
	public boolean isAgencyNameAlreadyExists(RecruitmentDto dto) {
		boolean valid=false;
		try {
			// The DAO's candidate rows are filtered here by exact, case-sensitive String.equals on
			// the agency name. A stored "Alpha" matches a request for "Alpha" but a stored "ALPHA"
			// alone does not. A row with a null name throws, and the catch returns whatever was
			// found up to that row.
			List<RecruitmentDto> recruitmentList = recruitmentDao.isAgencyNameAlreadyExists(dto);
			Iterator<RecruitmentDto> it = recruitmentList.iterator();
			while (it.hasNext()) {
				RecruitmentDto orgDto = (RecruitmentDto) it.next();
				if (orgDto.getAgencyName().equals(dto.getAgencyName())) {
					valid = true;
				}
			}
		} catch (Exception e) {
		}
		return valid;
	}

	@Override
	public void deleteAgencyRecruitment(RecruitmentDto dto) {
		// Same commit-on-positive-count pattern as the agency insert, applied to a delete.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = recruitmentDao.deleteAgencyRecruitment(dto);
			dto.setStatusMessage(insertStatus);
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Agency Deleted Successfully");
			}else{
				dto.setSystemErrorMessage("Agency Details Not Deleted");
				transactionManager.rollback(status);
				}
		} catch (Exception ex) {
			// The error text is assigned twice; the second assignment replaces the first, so the
			// dto ends with the later wording.
			dto.setSystemErrorMessage("Agency Not Deleted ");
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("AgencyNot Deleted ");
			ex.printStackTrace();
		}
		
	}
	
	@Override
	public void getJobTitleMap(RecruitmentDto dto) {
		// No try block here, so an exception from the resource service, or a null map reaching
		// size(), propagates to the caller.
		dto.setJobTitleMap(orgResourceService.getJobTitleMap());
		System.out.println("Service "+dto.getJobTitleMap().size());
		}

	@Override
	public void getEmployeeStatusMap(RecruitmentDto dto) {
		// Same as getJobTitleMap, for employee statuses; a null map also throws out of this
		// method.
		dto.setEmployeeStatusMap(orgResourceService.getEmployeeStatusMap());
		System.out.println("Service "+dto.getEmployeeStatusMap().size());
	}

	@Override
	public void insertVacancyRecruitment(RecruitmentDto dto) {
		// Same commit-on-positive-count pattern as insertAgencyRecruitment, for vacancies.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		System.out.println("IN insertVacancyRecruitment service ");
		try {
			int insertStatus = recruitmentDao.insertVacancyRecruitment(dto);
			dto.setStatusMessage(insertStatus);
			System.out.println(" insertStatus "+insertStatus);
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Vacancy Detail Inserted");
			}else{
				dto.setSystemErrorMessage("Vacancy Details Not Inserted");
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Vacancy Details Not Inserted");
			transactionManager.rollback(status);
		}
		
	}

	@Override
	public void listVacancyRecruitment(RecruitmentDto dto) {
		System.out.println("In Service Impl before list call");
		try {
			// Same paging window as listAgencyRecruitment: rows 10 and page 2 ask for rows 10 to
			// 20.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitmentList(recruitmentDao.listVacancyRecruitment(dto,from,to));
			System.out.println("In Service Impl After list call");
			// A null list throws here, after the list is set but before the total, and the catch
			// prints the exception and leaves the total unchanged.
			System.out.println("listVacancyRecruitment::Servic"+dto.getRecruitmentList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();
			
		}
	}

	@Override
	public RecruitmentDto getVacancyDetail(RecruitmentDto dto) {
		try {
			// Unlike getAgencyDetail, the result is returned rather than copied onto the argument,
			// so callers must use the return value. On an exception the argument itself comes back
			// unchanged.
			return recruitmentDao.getVacancyDetail(dto);
		} catch (Exception ex) {
		}	
		return dto;
	}

	@Override
	public int updateVacancyRecruitment(RecruitmentDto dto) {
		try {
			// As in updateAgencyRecruitment, the success text precedes the call and no transaction
			// is opened; a zero count returns 0 with that text still set.
			dto.setSystemSuccessMeassge("Vacancy Detail Updated Successfully");
			return recruitmentDao.updateVacancyRecruitment(dto);
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Vacancy Detail Not Updated");
			return 0;
		}
	}

	@Override
	public void deleteVacancyRecruitment(RecruitmentDto dto) {
		// Same commit-on-positive-count pattern, for a vacancy delete.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = recruitmentDao.deleteVacancyRecruitment(dto);
			dto.setStatusMessage(insertStatus);
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Vacancy Deleted Successfully");
			}else{
				dto.setSystemErrorMessage("Vacancy Not Deleted ");
				transactionManager.rollback(status);
				}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Vacancy Not Deleted ");
			transactionManager.rollback(status);
			ex.printStackTrace();
		}
	}

	@Override
	public void deleteCandidateRecruitment(RecruitmentDto dto) {
		// Two deletes run in one transaction, and the second runs only after the first removes
		// rows. If the first removes one row and the second none, the rollback undoes the first
		// delete too.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = recruitmentDao.deleteCandidateRecruitment(dto);
			if(insertStatus > 0){
				insertStatus = recruitmentDao.deleteCandidatePersonalRecruitment(dto);
				// The status message records only the second delete's count, and is not set at all
				// when the first delete removes nothing.
				dto.setStatusMessage(insertStatus);
				if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Candidate deleted successfully");
			}else{
				dto.setSystemErrorMessage("Candidate deletion failed ");
				transactionManager.rollback(status);
				}
			}else{
				dto.setSystemErrorMessage("Candidate deletion failed ");
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Candidate deletion failed ");
			transactionManager.rollback(status);
			ex.printStackTrace();
		}
		
	}
	
	
	/**
	 * The auto application id is fetched into the dto before the insert, inside the same
	 * transaction. When the insert touches no rows, or on an exception, it rolls back and returns
	 * false with the error message.
	 */
	@Override
	public boolean insertDepartmentRequisition(RecruitmentDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			recruitmentDao.getDepartmentRequisitionAutoApplicationId(dto);
			// A commit that throws goes to the catch, so true is returned only after a completed
			// commit.
			if(recruitmentDao.insertDepartmentRequisition(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Department requisition inserted successfully ");
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Department requisition inseertion failed");
				return false;
			}
			return true;
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Department requisition inseertion failed");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns true but for a zero-row update or an exception, which roll back and return false
	 * with the error message.
	 */
	@Override
	public boolean UpdateDepartmentRequisition(RecruitmentDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			if(recruitmentDao.updateDepartmentRequisition(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Department requisition updated successfully ");
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Department requisition updation failed");
				return false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Department requisition updation failed");
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Zero rows rolls back and returns false with an error message. An exception also rolls back
	 * and returns false with the same message.
	 */
	@Override
	public boolean deleteDepartmentRequisition(RecruitmentDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			if(recruitmentDao.deleteDepartmentRequisition(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Department requisition deleted successfully");
				return true;
			}else{
				dto.setSystemErrorMessage("Department requisition deletion failed");
				transactionManager.rollback(status);
				return false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Department requisition deletion failed");
			e.printStackTrace();
			return false;
		}
	}
	
	
	@Override
	public boolean UpdateMultipleDepartmentRequisitionStatus(RecruitmentDto dto) {
		// The commit needs only a positive count from the single DAO call; the count is not
		// compared with how many requisitions were asked for.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		// returnResult starts false and is set on every branch below.
		TransactionStatus status = transactionManager.getTransaction(def);boolean returnResult = false;
		try {
			if(recruitmentDao.updateMultipleDepartmentRequisitionStatus(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Depertment requisition status change successfully");
				returnResult = true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Depertment requisition status changing failed");
				returnResult = false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Depertment requisition status changing failed");
			returnResult = false;
			e.printStackTrace();
			
		}
		return returnResult;
	}

	/**
	 * Returns true but for a zero-row update or an exception, which roll back and return false with an error
	 * message.
	 */
	@Override
	public boolean UpdateMultipleRecruitmentapplicationStatus(RecruitmentDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// As in the department variant, any positive count from the one DAO call is enough to
			// commit.
			if(recruitmentDao.updateMultipleRecruitmentApplicationStatus(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Recruitment Application status change successfully");
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Recruitment Application status changing failed");
				return false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Recruitment Application status changing failed");
			e.printStackTrace();
			return false;
			
		}
		return true;
	}
	
	@Override
	public boolean getDepartmentRequisition(RecruitmentDto dto) {
		try {
			// Same paging window and page total as the other list methods. The method returns true
			// even when the DAO throws.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setDepartmentRequisitionList(recruitmentDao.getDepartmentRequisition(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	
	@Override
	public boolean getRequestedDepartmentRequisitionByEmpId(RecruitmentDto dto) {
		try {
			// Same paging as getDepartmentRequisition; the DAO call receives the whole dto along
			// with the window.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setDepartmentRequisitionList(recruitmentDao.getRequestedDepartmentRequisitionByEmpId(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean insertRecruitmentApplication(RecruitmentDto dto) {
		boolean returnFlag = false;
		// returnFlag stays false unless one of the two commit branches below is reached.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The application id is obtained inside the same transaction, before the insert that
			// follows.
			recruitmentDao.getRecruitmentApplicationAutoApplicationId(dto);
			if(recruitmentDao.insertRecruitmentApplication(dto) > 0){
				// With a positive requisition id, the dto's active status id is set to 1 and the
				// requisition's status is updated. That update's count is not checked, so a
				// zero-row update does not stop the commit. Example: requisition 7, no
				// replacement: one row inserted, requisition 7 updated, commit, true.
				if(dto.getDepartmentRequisitionId() > 0){
					dto.setActiveStatusId(1);
					recruitmentDao.updateDepartmentRequisitionActiveStatusById(dto);
				}
				// When a replacement id is given, the active status id is set to 4 and the dto's
				// application id is overwritten with the replacement id, so the caller sees that
				// id afterwards. Commit and true happen only if that status update touches a row.
				// Otherwise it rolls back and false is returned with the error message.
				if(dto.getApplicationReplacementId() > 0){
					dto.setActiveStatusId(4);
					dto.setRecruitmentApplicationId(dto.getApplicationReplacementId());
					if(recruitmentDao.updateRecruitmentApplicationStatusById(dto) > 0){
						transactionManager.commit(status);
						dto.setSystemSuccessMeassge("Recruitment application inserted successfully");
						returnFlag =  true;
					}else{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Recruitment application inseertion failed");
					}
				}else{
					// No replacement id: the insert alone is enough to commit.
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Recruitment application inserted successfully");	
					returnFlag =  true;
				}
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Recruitment application inseertion failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Recruitment application inseertion failed");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean updateRecruitmentApplication(RecruitmentDto dto) {
		// Single update committed on a positive count; false with the error message otherwise.
		boolean returnFlag = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			if(recruitmentDao.updateRecruitmentApplication(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Recruitment application updated successfully");
				returnFlag = true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Recruitment application updation failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Recruitment application updation failed");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean updateProcessApplication(RecruitmentDto dto) {
		
		try {
			// No transaction is opened here. Zero rows or an exception returns false with the
			// error message.
			if(recruitmentDao.updateRecruitmentProcess(dto) > 0){
				dto.setSystemSuccessMeassge("Recruitment application updated successfully");
				return true;
			}else{
				dto.setSystemErrorMessage("Recruitment application updation failed");
				return false;
			}
		} catch (Exception e) {
			System.out.println("In catch::::::::::::::::::::::");
			e.printStackTrace();
			dto.setSystemErrorMessage("Recruitment application updation failed");
			return false;
		}
	}

	@Override
	public boolean deleteRecruitmentApplication(RecruitmentDto dto) {
		// The zero-row branch sets an error message, but the exception branch only rolls back and
		// prints the trace, leaving no message on the dto.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			if(recruitmentDao.deleteRecruitmentApplication(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Recruitment application deleted successfully.");
				return true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Recruitment application deletion failed.");
				return false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean getRecruitmentApplication(RecruitmentDto dto) {
		try {
			// Same paging window and page total as the other list methods.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitmentApplicationList(recruitmentDao.getRecruitmentApplication(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentApplicationById(RecruitmentDto dto) {
		try {
			// The DAO's return value is not used; the status check below reads the active status
			// id from the dto after this call.
			recruitmentDao.getRecruitmentApplicationById(dto);
			System.out.println("dto.replacement name:::::::::::"+dto.getReplacementName());
			System.out.println("getApprovlStatusId::::::::::::::::"+dto.getActiveStatusId());
			// Only active status id 1 needs the process check; any other status returns true at
			// once.
			if(dto.getActiveStatusId() == 1){
				// A zero process id means no recruitment process is recorded for the application,
				// so it may be edited; any other value returns false with the message. An
				// exception returns false with the same text, so the message alone cannot tell a
				// database failure from a posted record.
				dto.setRecruitmentProcessId(recruitmentDao.checkRecruitmentProcess(dto));
				
				if(dto.getRecruitmentProcessId() == 0){
					return true;
				}else{
					dto.setSystemErrorMessage("Record can't be updated as it has been post.");
				return false;
			}
			}else{
				return true;	
			}
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Record can't be updated as it has been post.");
			return false;
		}
	}

	@Override
	public boolean getActiveDepartmentRequisition(RecruitmentDto dto) {
		try {
			// Returns true whether or not the DAO succeeds; on an exception the previous list
			// stays on the dto.
			dto.setActiveDepartmentRequisitionList(recruitmentDao.getActiveDepartmentRequisition(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getActiveRecruitmentApplication(RecruitmentDto dto) {
	try {
		// Same as getActiveDepartmentRequisition, for recruitment applications.
		dto.setActiveRecruitmentApplicationList(recruitmentDao.getActiveRecruitmentApplication(dto));
	} catch (Exception e) {
		e.printStackTrace();
	}	
		return true;
	}

	@Override
	public boolean getActiveRecruitmentApplicationMap(RecruitmentDto dto) {
		try {
			// Same as the list loaders above, storing a map instead.
			dto.setActiveRecruitApplicationMap(recruitmentDao.getActiveRecruitmentApplicationMap(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getDepartmentRequisitionById(RecruitmentDto dto) {
		try {
			// The DAO fills the dto in place; true is returned even if it throws.
			recruitmentDao.getDepartmentRequisitionById(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	
	@Override
	public boolean getNationalityMap(RecruitmentDto dto) {
		try {
			// Both maps are set before the size is printed, so a null nationality map throws only
			// after both assignments and the catch leaves them in place.
			dto.setNationalityMap(recruitmentDao.nationalityMap());
			dto.setCountryMap(recruitmentDao.getCountryList());
			System.out.println("Map Size : "+dto.getNationalityMap().size());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean insertRecruitmentCandidate(RecruitmentDto dto,HttpServletRequest request) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean flag = false;
		try {
			// The DAO returns the new candidate id, which is kept on the dto for the file name and
			// the detail inserts. An id of zero or less rolls back and returns false.
			dto.setRecruitmentCandidateId(recruitmentDao.insertRecruitmentCandidate(dto));
			if(dto.getRecruitmentCandidateId() > 0){
				if(dto.getCandidateDoc() != null){
					// The User-Agent header is parsed only to print the operating system's
					// manufacturer; nothing else below uses it.
					String userAgentString = request.getHeader("User-Agent");
		        	UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
		        	OperatingSystem os = userAgent.getOperatingSystem();
		        	System.out.println(os.getManufacturer());
				// FilenameUtils.getName drops any directory part, whether written with / or \, so
				// a browser-supplied path like C:\docs\cv.pdf becomes cv.pdf.
				dto.setCandidateDocFileName(FilenameUtils.getName(dto.getCandidateDocFileName()));
				// The stored name is candidateResume_<id>_<name>; candidate 42 uploading cv.pdf
				// gets candidateResume_42_cv.pdf in the download path, so equal file names from
				// different candidates do not collide.
				File fileToCreate = new File(dto.getDownloadFilePath(),"candidateResume_"+dto.getRecruitmentCandidateId()+"_"+dto.getCandidateDocFileName());
				System.out.println("FILE NAME DD::  "+dto.getDownloadFilePath());
				// The copy happens on disk, outside the database transaction, so a later rollback
				// removes the rows but leaves the copied file.
				FileUtils.copyFile(dto.getCandidateDoc(), fileToCreate);
				// The dto now carries the stored name rather than the uploaded one for the inserts
				// that follow.
				dto.setCandidateDocFileName("candidateResume_"+dto.getRecruitmentCandidateId()+"_"+dto.getCandidateDocFileName());
				System.out.println("FILE NAME::  "+dto.getCandidateDocFileName());
				flag = true;
				}else{
					// Without an uploaded document the file name is set to an empty string before
					// the detail insert.
					dto.setCandidateDocFileName("");
					flag = true;
				}
				// The apply-detail insert must touch rows; education rows are then inserted only
				// when the list is non-empty. An empty or null education list commits straight
				// away, and a zero count from the education insert rolls back everything,
				// including the candidate row.
				if(recruitmentDao.insertRecruitmentCandidateApplyDetail(dto) > 0){
					if(dto.getEducationNameList() != null && dto.getEducationNameList().size() > 0){
						if(recruitmentDao.insertRecruitmentCandidateEducationDetail(dto) > 0){
							
							transactionManager.commit(status);flag= true;System.out.println("111111111111111111");
							dto.setSystemSuccessMeassge("Candidate inserted successfully");
						}else{
							transactionManager.rollback(status);System.out.println("22222222222222");flag = false;
							dto.setSystemErrorMessage("Candidate insertion failed");
						}
					}else{
						transactionManager.commit(status);System.out.println("333333333333333333333333");flag= true;
						dto.setSystemSuccessMeassge("Candidate inserted successfully");
					}
				}else{
					transactionManager.rollback(status);System.out.println("44444444444444444");flag = false;
					dto.setSystemErrorMessage("Candidate insertion failed");
				}			
			}else{
				transactionManager.rollback(status);System.out.println("555555555555555555555");flag = false;
				dto.setSystemErrorMessage("Candidate insertion failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Candidate insertion failed");
			flag = false;
			e.printStackTrace();
		}
		// flag is false on every rollback path and true only after a commit.
		System.out.println("flag:::::::::"+flag);
		return flag;
	}

	@Override
	public boolean getRecruitmentCandidate(RecruitmentDto dto) {
		try {
			// Same paging window and page total as the other list methods.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitmentCandidateList(recruitmentDao.getRecruitmentCandidate(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	@Override
	public boolean getRecruitmentScheduledCandidate(RecruitmentDto dto) {
		try {
			// Same paging, for scheduled candidates.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitmentCandidateList(recruitmentDao.getRecruitmentScheduledCandidate(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	
	@Override
	public void finalizedRecruiteCandidateRecruitment(RecruitmentDto dto) {
		
		try {
			// Same paging, for finalized candidates; this variant returns nothing.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setFinalizedRecruiteCandidateList(recruitmentDao.finalizedRecruiteCandidateRecruitment(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public boolean getRecruitmentCandidateById(RecruitmentDto dto) {
		try {
			// The DAO fills the dto in place; true is returned even on an exception.
			recruitmentDao.getRecruitmentCandidateById(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentCandidateAppliedDetailById(RecruitmentDto dto) {
		try {
			// The remaining three getters store one DAO list each and return true regardless of
			// failure.
			dto.setCandidateAppliedList(recruitmentDao.getRecruitmentCandidateAppliedDetailById(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return true;
	}
	
	
	@Override
	public boolean getRecruitmentCandidateEducationById(RecruitmentDto dto) {
		try {
			dto.setRecruitmentCandidateEducationList(recruitmentDao.getRecruitmentCandidateEducationById(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentCandidateFollowUpById(RecruitmentDto dto) {
		try {
			dto.setFollowUpList(recruitmentDao.getRecruitmentCandidateFollowUpById(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean editRecruitmentCandidateEducationById(RecruitmentDto dto) {
		// Applies up to three education changes in one transaction, in order: update, delete, then
		// insert. Each step runs only when its list is non-null; only null skips a step, so an
		// empty list still calls the DAO, and a zero count from that call rolls back everything
		// and returns false.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnFlag = false;
		try {
			int result=0;
			if(dto.getUpdateEducationIdList() != null){
		if(recruitmentDao.updateRecruitmentCandidateEducationById(dto) > 0){
		returnFlag = true;
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Candidate education detail updation failed");
			return false;
		}	
	}else{
		returnFlag = true;
	}
	if(dto.getDeleteEducationIdList() != null){
		if(	recruitmentDao.deleteRecruitmentCandidateEducationById(dto) > 0){
		returnFlag = true;
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Candidate education detail updation failed");
			return false;
		}	
	}else{
		returnFlag = true;
	}
	if(dto.getEducationNameList() != null){
		// New education rows are keyed by the candidate id, taken here from the dto's id so the
		// shared insert used at candidate creation can be reused.
		dto.setRecruitmentCandidateId(dto.getId());
			if(recruitmentDao.insertRecruitmentCandidateEducationDetail(dto) > 0){
				returnFlag = true;
				}else{
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Candidate education detail updation failed");
				return false;
			}
	}else{
		returnFlag = true;
	}
	// The commit happens only after all three steps have run, so a failure in the insert step also
	// undoes the earlier update and delete.
	if(returnFlag == true){
		transactionManager.commit(status);
		dto.setSystemSuccessMeassge("Candidate education detail updated successfully");
	}else{
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Candidate education detail updation failed");
	}
	}catch (Exception e) {
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Candidate education detail updation failed");
		returnFlag = false;
		e.printStackTrace();
	}
		return returnFlag;
	}

	@Override
	public boolean getRecruitmentCandidateAppliedDetailByApplicationId(RecruitmentDto dto) {
		try {
			// The DAO's return value is not used; this call fills the application detail on the
			// dto, then the skills list is loaded separately.
			recruitmentDao.getRecruitmentCandidateAppliedDetailByApplicationId(dto);
			dto.setSkillsList(recruitmentDao.getRecruitmentSkillList(dto));
			System.out.println("get List:::::::::::::::::of skilll"+dto.getSkillsList().size());
			// A null skills list throws at the size print above, after being set, and the loop is
			// skipped.
			for (RecruitmentDto dto2 : dto.getSkillsList()) {
				System.out.println("Value of skill:::::::"+dto2.getSkill()+":::::::::::::::"+dto2.getSkillId());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Zero rows or an exception returns false along with the error message.
	 */
	@Override
	public boolean updateRecruitmentCandidateAppliedDetailById(RecruitmentDto dto) {
		try {
			
			// No transaction is opened here. A zero count returns false with the message, the same
			// as an exception.
			if(recruitmentDao.updateRecruitmentCandidateAppliedDetailById(dto)>0){
				dto.setSystemSuccessMeassge("Recruitmnet application updated successfully");
				return true;
			}else{
				dto.setSystemErrorMessage("Recruitmnet application updation failed");
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Recruitmnet application updation failed");
			return false;
		}
	}

	@Override
	public boolean getRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		try {
			// The DAO fills the follow-up onto the dto; true is returned even on an exception.
			recruitmentDao.getRecruitmentCandidateFollowUpByFollowUpId(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean saveRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		// Single follow-up insert, committed on a positive count, rolled back with the error
		// message otherwise.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnFlag =false;
		try {
			if(recruitmentDao.saveRecruitmentCandidateFollowUpByFollowUpId(dto)>0){
				transactionManager.commit(status);
				returnFlag = true;
				dto.setSystemSuccessMeassge("Follow-up inserted successfully");
			}else{
				transactionManager.rollback(status);
				returnFlag = false;
				dto.setSystemErrorMessage("Follow-up inseertion failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			returnFlag = false;
			dto.setSystemErrorMessage("Follow-up inseertion failed");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean updateRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		// Same pattern as the follow-up save, for an update.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnFlag =false;
		try {
			if(recruitmentDao.updateRecruitmentCandidateFollowUpByFollowUpId(dto)>0){
				transactionManager.commit(status);
				returnFlag = true;
				dto.setSystemSuccessMeassge("Follow-up updation successfully");
			}else{
				transactionManager.rollback(status);
				returnFlag = false;
				dto.setSystemErrorMessage("Follow-up updation failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			returnFlag = false;
			dto.setSystemErrorMessage("Follow-up updation failed");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean deleteRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		// Same pattern, for a follow-up delete.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnFlag =false;
		try {
			if(recruitmentDao.deleteRecruitmentCandidateFollowUpByFollowUpId(dto)>0){
				transactionManager.commit(status);
				returnFlag = true;
				dto.setSystemSuccessMeassge("Follow-up deleted successfully");
			}else{
				transactionManager.rollback(status);
				returnFlag = false;
				dto.setSystemErrorMessage("Follow-up deleting failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			returnFlag = false;
			dto.setSystemErrorMessage("Follow-up deleting failed");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean updateRecruitmentCandidatePersonalDetailById(RecruitmentDto dto) {
		// A zero count sets an error message, but an exception only rolls back, leaving no message
		// on the dto.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnFlag =false;
		try {
			if(recruitmentDao.updateRecruitmentCandidatePersonalDetailById(dto) > 0){
				transactionManager.commit(status);
				returnFlag = true;
				dto.setSystemSuccessMeassge("Candidate personal detail updated successfully");
			}else{
				transactionManager.rollback(status);
				returnFlag = false;
				dto.setSystemErrorMessage("Candidate personal detail inseertion failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			returnFlag = false;
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean insertRecruitmentPorocessRound(RecruitmentDto dto) {
		// Builds a process with its rounds and each round's parameters in one transaction.
		// returnFlag turns true only when a parameter row is inserted, so a map with no rounds, or
		// rounds with no parameters, ends in the rollback below.
		boolean returnFlag =false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The DAO returns the new process id; zero or less rolls back at once.
			dto.setRecruitmentProcessId(recruitmentDao.insertRecruitmentProcess(dto));
			if(dto.getRecruitmentProcessId() > 0){
				// Each map key is a round name and its value holds two lists matched by index:
				// parameter names and their marks. Rounds are inserted in the map's iteration
				// order.
				for(Map.Entry<String, RecruitmentDto> entry : dto.getRecruitProcessRoundMap().entrySet()) {
					dto.setRecruitProcessRound(entry.getKey());
					// The generated round id is kept on the dto so the parameter inserts that
					// follow link to this round.
					dto.setRecruitProcessRoundId(recruitmentDao.insertRecruitmentProcessRound(dto));
					if(dto.getRecruitProcessRoundId() > 0){
						int i=0;
						// The index i walks both lists in step. Example: a round with parameters
						// [A, B] and marks [5, 10] inserts (A, 5) then (B, 10). If the marks list
						// is shorter, get(i) throws and the catch rolls back.
						for (String param : entry.getValue().getRecruitRoundParameterList()) {
							dto.setRecruitRoundParameter(entry.getValue().getRecruitRoundParameterList().get(i));
							dto.setRecruitRoundParameterMarks(entry.getValue().getRecruitRoundParameterMarksList().get(i));
							// Each parameter row must be inserted; the first zero count rolls back
							// the whole process, including earlier rounds.
							if(recruitmentDao.insertRecruitmentProcessRoundParameter(dto) > 0){
								returnFlag = true;
							}else{
								transactionManager.rollback(status);
								dto.setSystemErrorMessage("Process inseertion failed ");
								return false;
							}
							i++;
						}
					}else{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Process inseertion failed ");
						return false;
					}
				}
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Process inseertion failed ");
				return false;
			}
			if(returnFlag == true){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Process inserted successfully");
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Process inseertion failed ");
		}
			
		}catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Process inseertion failed ");
			e.printStackTrace();
		}
		return returnFlag;
	}

	@Override
	public boolean getRecruitmentPorocess(RecruitmentDto dto) {
		try {
			// Same paging window and page total as the other list methods.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setRecruitProcessList(recruitmentDao.getRecruitmentProcess(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentPorocessById(RecruitmentDto dto) {
		
		try {
			// LinkedHashMap keeps rounds in the order the DAO returned them, each round dto mapped
			// to its parameter list.
			Map<RecruitmentDto ,List<RecruitmentDto>> roleMap = new LinkedHashMap<RecruitmentDto ,List<RecruitmentDto>>();
			recruitmentDao.getRecruitmentProcessById(dto);
			// The id is read after getRecruitmentProcessById, so an id that call writes onto the
			// dto becomes the process id for the round query.
			dto.setRecruitmentProcessId(dto.getId());
			List<RecruitmentDto> roundList = recruitmentDao.getRecruitmentProcessRoleByProcessId(dto);
		          System.out.println("ROUND SIZE::   "+roundList.size());
			for(RecruitmentDto dd  : roundList){
				System.out.println("ROUND  "+dd.getRecruitProcessRound());
				// Each round gets the caller's branch office id before its parameters are queried.
				dd.setBranchOfficeId(dto.getBranchOfficeId());
				roleMap.put(dd, recruitmentDao.getRecruitmentProcessRoleParameterByProcessId(dd));
				}
			
			// The map is stored only after all rounds load, so an exception partway leaves the
			// previous map on the dto.
			dto.setRecruitProcessRoundParaMap(roleMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentPorocessMap(RecruitmentDto dto) {
		try {
			// The process list field is reused for this result and for the round map below, so one
			// call replaces the other's data.
			dto.setRecruitProcessList(recruitmentDao.getRecruitmentProcessMap(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getRecruitmentPorocessRoundMap(RecruitmentDto dto) {
		try {
			dto.setRecruitProcessList(recruitmentDao.getRecruitmentProcessRoundMap(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean insertCandidateScheduleInterviewRecruitment(RecruitmentDto dto) {
		boolean result = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The candidate ids arrive as one comma-separated string: "5,9,12" gives three inserts
			// for candidates 5, 9 and 12, each with the rest of the dto shared. Integer.parseInt
			// rejects spaces and empty parts, so "5, 9" or an empty string throws and rolls back
			// all inserts. Afterwards the dto's candidate id holds the last id.
			for (String canId : dto.getSheduleInterviewCandidateIdList().split(",")) {
						System.out.println("LIST:::   "+canId);
						dto.setRecruitmentCandidateId(Integer.parseInt(canId));
						if(recruitmentDao.insertRecruitmentCandidateScheduleInterview(dto) > 0){
							result = true;
						}else{
							transactionManager.rollback(status);
							result = false;
							dto.setSystemErrorMessage("Error in set interview schedule");
							return false;
						}
			}
			// A failed insert rolls back and returns at once, so commit happens only when every
			// insert succeeded.
			if(result == true){
				transactionManager.commit(status);
				result = true;
				dto.setSystemSuccessMeassge("Schedule interview save successfully");
			}
			
		} catch (Exception e) {
			transactionManager.rollback(status);
			result = false;
			dto.setSystemErrorMessage("Error in set interview schedule");
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void getQualificationMap(RecruitmentDto dto) {
		try {
			// Returns nothing; on an exception the dto keeps its earlier map.
			dto.setQualificationMap(recruitmentDao.getQualificationMap(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	@Override
	public void getRecruitResourceMap(RecruitmentDto dto) {
		try {
			// Same as getQualificationMap, for the resource map.
			dto.setResourceMap(recruitmentDao.getRecruitResourceMap(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void educationNameRecruitment(RecruitmentDto dto) {
		try {
			// Loads autocomplete entries; an exception is only printed.
			dto.setEducationNameAutoCompList(recruitmentDao.educationNameRecruitment(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void candidateNameRecruitment(RecruitmentDto dto) {
		try {
			// A null list throws at the size print after being set, and the catch prints it.
			dto.setCandidateNameAutoCompList(recruitmentDao.candidateNameRecruitment(dto));
			System.out.println("sixe of list::::::::::::::::"+dto.getCandidateNameAutoCompList().size());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void candidateApplicationRecruitment(RecruitmentDto dto) {
		try {
			// Loads the candidate's applications; an exception is only printed.
			dto.setCandidateApplicationList(recruitmentDao.candidateApplicationRecruitment(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}

	@Override
	public int updateCandidateResumeRecruitment(RecruitmentDto dto,HttpServletRequest request) {
		// i is the DAO's row count and the return value; it stays 0 when no file is given or
		// anything throws.
		int i =0;
        boolean flag = false;
		try {
			if(dto.getCandidateDoc()!=null){
                 System.out.println("in side picture");
                 
                 String userAgentString = request.getHeader("User-Agent");
               	 UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
               	 OperatingSystem os = userAgent.getOperatingSystem();
               	 System.out.println(os.getManufacturer());
                
                 
                 // Same naming as at candidate creation: directory parts are stripped and the
                 // existing candidate id prefixes the name, e.g. candidateResume_42_cv.pdf.
                 dto.setCandidateDocFileName(FilenameUtils.getName(dto.getCandidateDocFileName()));
                 File fileToCreate=new File(dto.getDownloadFilePath(), "candidateResume_"+
                		 dto.getRecruitmentCandidateId()+"_"+dto.getCandidateDocFileName());
                 
                 // No transaction is opened here; the file is written before the database update,
                 // so a failed update leaves the new file on disk.
                 FileUtils.copyFile(dto.getCandidateDoc(),fileToCreate);
                 
                 dto.setCandidateDocFileName("candidateResume_"+
                		 dto.getRecruitmentCandidateId()+"_"+dto.getCandidateDocFileName());
                 System.out.println("FILE NAME::  "+dto.getCandidateDocFileName());
                 i=recruitmentDao.updateCandidateResumeRecruitment(dto);
                 // The success text is set whatever count the DAO returned, so a zero-row update
                 // still reports success.
                 dto.setSystemSuccessMeassge("Resume has been updated");
                 flag = true;
                
			}else{
				// Without a file the method returns 0 together with a success message, so callers
				// cannot use the count alone to tell this case from a failed update.
				dto.setCandidateDocFileName("");
				dto.setSystemSuccessMeassge("No file for updation.");
				flag = true;
			}
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		
		return i;
	}

	@Override
	public boolean getScheduleCondidateRoundParameterByScheduleId(RecruitmentDto dto) {
		try {
			// Four DAO calls fill the dto in sequence: round, round parameters, evaluation,
			// evaluation parameters. An exception stops at that step, leaving later fields unset,
			// and true is still returned.
			recruitmentDao.getScheduleCondidateRoundByScheduleId(dto);
			dto.setRecruitProcessList(recruitmentDao.getScheduleCandidateRoundParameterById(dto));
			recruitmentDao.getEvaluationByApplicationId(dto);
			dto.setRecruitEvaluationList(recruitmentDao.getEvaluationRoundParameterByApplicationId(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Saves three linked levels in one transaction: evaluation, round, then parameters. Each
	 * level's generated id is stored on the dto for the next level. Returns true only on commit. If either
	 * generated id is not positive, it rolls back.
	 */
	@Override
	public boolean saveScheduleCondidateRoundEvaluationByScheduleId(RecruitmentDto dto) {
		boolean result = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int recEveId = recruitmentDao.saveScheduleCandidatEvaluationByScheduleId(dto);
			if(recEveId > 0){
				dto.setRecruitCandidateEvaluationId(recEveId);
				int eveRondId = recruitmentDao.saveScheduleCandidatEvaluationRoundByScheduleId(dto);
				if(eveRondId > 0){
					dto.setRecruitCandidateEvaluationRoundId(eveRondId);
					// The parameter insert is the last step; its zero count rolls back the
					// evaluation and round rows already inserted.
					if(recruitmentDao.saveScheduleCandidatEvaluationRoundParameterByScheduleId(dto) > 0){
						transactionManager.commit(status);
						dto.setSystemSuccessMeassge("Evaluation  inserted successfully");
						result = true;
					}else{
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Evaluation insertion failed");
						result = false;
					}
				}else{
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Evaluation insertion failed");
				}
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Evaluation insertion failed");
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Evaluation insertion failed");
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public boolean updateScheduleCondidateRoundEvaluationByScheduleId(RecruitmentDto dto) {
		boolean returnResult = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// Single status update committed on a positive count; false with the error message
			// otherwise.
			if(recruitmentDao.updateScheduleCandidatEvaluationStatus(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Evaluation status updated successfully");
				returnResult = true;
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Evaluation status updatation failed");
			returnResult = false;
		}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Evaluation status updatation failed");
			returnResult = false;
			e.printStackTrace();
		}
		return returnResult;
	}

	@Override
	public void fetchDetailForDashboardRecruitment(RecruitmentDto dto) {
		try {
			// Loads the dashboard list; an exception is only printed and the old list stays.
			dto.setDashboardRecruitmentList(recruitmentDao.fetchDetailForDashboardRecruitment(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
	}

	@Override
	public boolean getCandidateScheduleProfileHistory(RecruitmentDto dto) {
		try {
			// LinkedHashMap keeps the profiles in the DAO's order, each mapped to its round
			// history.
			Map<RecruitmentDto , List<RecruitmentDto>> historyMap = new LinkedHashMap<RecruitmentDto , List<RecruitmentDto>>();
			List<RecruitmentDto> historyProfileList = recruitmentDao.getCandidateScheduleProfileHistory(dto);
			for(RecruitmentDto rdto :historyProfileList){
				// Each profile dto takes the caller's id before its round history is queried,
				// since that query receives the profile dto, not the caller's.
				rdto.setId(dto.getId());
				historyMap.put(rdto, recruitmentDao.getCandidateScheduleRoundHistory(rdto));
			}
			dto.setInterviewHistoryMap(historyMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean insertDeleteRecruitmentProcess(RecruitmentDto dto) {
		boolean returnResult = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// Only one DAO call is made, a delete; a positive count commits and returns true.
			if(recruitmentDao.deleteRecruimentProcess(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Recruitment Process deleted successfully");
				returnResult = true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Recruitment Process deletion failed");
				returnResult = false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Recruitment Process deletion failed");
			returnResult = false;
			e.printStackTrace();
		}
		
		return returnResult;
	}

	@Override
	public boolean skillsNameById(RecruitmentDto dto) {
		try {
			// Stores the DAO's skill list; true is returned even on an exception.
			dto.setSkillsList(recruitmentDao.skillsNameById(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean changeCandidatePostStatus(RecruitmentDto dto) {
		boolean returnResult = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// Single status change committed on a positive count; zero or an exception rolls back
			// with the error message.
			if(recruitmentDao.changeCandidatePostStatus(dto) > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Candidate application status changed successfully");
				returnResult = true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Candidate application status changed failed");
				returnResult = false;
			}
		} catch (Exception e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Candidate application status changed failed");
			returnResult = false;
			e.printStackTrace();
		}
		
		return returnResult;
	}

}
