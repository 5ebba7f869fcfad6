/*
 * Manages leave types and their links to leave policies: insert, paged listing, loading for edit,
 * update, delete, name checks and several lookups that fill the LeaveTypeDto passed in. Insert and
 * update each write the type row and the policy-link rows inside one programmatic transaction on
 * the injected DataSource; the other methods call the DAO directly. Results travel back on the dto
 * as lists, maps, paging totals and messages, while the boolean return tells the caller whether to
 * go on.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.LeaveTypeDao;
import com.alvizo.hrm.dto.LeaveTypeDto;
import com.alvizo.hrm.service.LeaveTypeService;

import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class LeaveTypeServiceImpl implements LeaveTypeService {
	private LeaveTypeDao leaveTypeDao;

	private DataSource dataSource;

	@Autowired
	public void setLeaveTypeDao(LeaveTypeDao leaveTypeDao) {
		this.leaveTypeDao = leaveTypeDao;
	}

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public boolean insertLeaveType(LeaveTypeDto dto) {
		boolean valid = false;
		// dto's policy list must be non-null, because its size is read before the transaction and
		// the try block, so a null list throws straight to the caller.
		System.out.println("getPolicyList  :::===   "+dto.getPolicyList().size());
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		int insertStatus = 0;
		try {
			// The id returned by the insert is stored on dto, the same object the link insert then
			// receives; an id of 0 or less counts as failure and rolls back.
			dto.setLeaveId(leaveTypeDao.insertLeaveType(dto));
			if (dto.getLeaveId() > 0) {
				
				insertStatus = leaveTypeDao.insertLeaveTypePolicyLeaveType(dto);
				// If no link rows are written, the type row inserted just before is rolled back
				// too, so this method never leaves a new type without links.
				if (insertStatus > 0) {
					transactionManager.commit(status);
					valid = true;
					dto.setSystemSuccessMeassge("Leave Type inserted successfully"); 
					return true;
				}
				else {
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Leave Type insertion failed");
					return false;
				}
			}
			else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Leave Type insertion failed");
				return false;
			}
		}
		catch (DuplicateKeyException dke) {
			transactionManager.rollback(status);
			System.out.println("exception here");
			dto.setSystemErrorMessage("Leave Type is alredy Exits");   
			return false; 
			  
		}
		catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("exception 1");
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Leave Type inseertion failed");
			return false;
		}
		

	}

	public void listLeaveType(LeaveTypeDto dto) {
		try {
			// Pages are 1-based: with rows 10 and page 3, to is 30 and from is 20, and the DAO
			// receives both bounds.
			int to = (dto.getRows() * dto.getPage());

			int from = to - dto.getRows();
			dto.setLeaveTypeList(leaveTypeDao.listLeaveType(dto, from, to));
			System.out.println(" listLeaveType :--"
					+ dto.getLeaveTypeList().size());
			// The page count rounds up: 45 records with rows 10 gives 4.5, then 5. With rows 0 the
			// double division gives Infinity or NaN instead of throwing, and the int cast turns
			// these into Integer.MAX_VALUE or 0.
			dto.setTotal((int) Math.ceil((double) dto.getRecords()
					/ (double) dto.getRows()));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean getLeaveType(LeaveTypeDto dto) {

		/*
		 * 'false' means requested leave type is assigned, update should not
		 * proceed here.
		 */
		try {

			// The DAO fills the type's fields into dto; its id is then copied into leaveId so the
			// following calls, which receive the same dto, find it there.
			leaveTypeDao.getLeaveType(dto);
			
			dto.setLeaveId(dto.getId());
			dto.setLeavePolicyList(leaveTypeDao.getLeaveTypePolicy(dto));
			System.out.println("getLeavePolicyList  "
					+ dto.getLeavePolicyList().size());
			// A count of 0 means the type is not in use and may be edited; an exception also lets
			// editing proceed.
			if (leaveTypeDao.checkLeaveType(dto) == 0) {
				return true;
			}
			dto.setSystemErrorMessage("Leave Type updation failed as it is assigned.");
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			return true;
		}

	}

	/**
	 * Replaces the policy links: delete the old ones, update the type, then insert again. All steps
	 * run in one transaction, so a failure after the delete restores the old links.
	 */
	public boolean updateLeaveType(LeaveTypeDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionStatus txStatus = transactionManager.getTransaction(new DefaultTransactionDefinition());
		try {
			System.out.println("Update Leave Type" + dto.getId());

			dto.setLeaveId(dto.getId());
			leaveTypeDao.deleteLeaveTypePolicy(dto);
			leaveTypeDao.updateLeaveType(dto);
			// After the delete, dto's policy list is replaced with what getLeaveTypePolicy now
			// returns, and that dto is what the re-insert receives.
			dto.setLeavePolicyList(leaveTypeDao.getLeaveTypePolicy(dto));
			int status = leaveTypeDao.insertLeaveTypePolicyLeaveType(dto);
			// A zero row count returns false without a rollback here; the finally block does it.
			if (status > 0) {
				transactionManager.commit(txStatus);
				dto.setSystemSuccessMeassge("Leave Type updated successfully");
				return true;
			}
			dto.setSystemErrorMessage("Leave Type updation failed");
			return false;
		} catch (DuplicateKeyException dke) {
			dto.setSystemErrorMessage("Leave Type is already Exits");
			return false;
		} catch (DataIntegrityViolationException dive) {
			dive.printStackTrace();
			dto.setSystemErrorMessage("Leave Type updation failed");
			return false;

		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Leave Type updation failed");
			return false;

		} finally {
			// Every path that did not commit, including each catch, reaches this rollback; the
			// isCompleted check avoids completing the transaction twice after a commit.
			if (!txStatus.isCompleted()) {
				transactionManager.rollback(txStatus);
			}
		}

	}

	public boolean isLeaveTypeAlreadyExists(LeaveTypeDto dto) {
		boolean valid = false;
		try {
			// The answer comes from the DAO; an exception is swallowed and reports false.
			valid = leaveTypeDao.isLeaveTypeAlreadyExists(dto);
			System.out.println("  " + valid);
			dto.setSystemErrorMessage("Leave Name is Allready exist");
			System.out.println("isLeaveTypeAlreadyExists:service");
		} catch (Exception e) {
		}
		System.out.println("isLeaveTypeAlreadyExists::::::     " + valid);
		return valid;
	}

	public boolean isLeaveTypeUpdateAlreadyExists(LeaveTypeDto dto) {

		boolean valid = false;
		try {

			if (!dto.getTempString().equalsIgnoreCase(dto.getLeaveName())
					|| dto.getTempId() != dto.getTempId()) {
				try {

					// Reached only when the leave name differs, ignoring case, from tempString; a
					// normal return from the DAO gives true and an exception gives false, and a
					// null tempString ends in the outer catch with false.
					leaveTypeDao.isLeaveTypeUpdateAlreadyExists(dto);
					valid = true;
				} catch (Exception e) {

					valid = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}

	public boolean deleteLeaveType(LeaveTypeDto dto) {
		try {
			// No transaction is used; the result depends on one DAO delete, and a row count of 0
			// is reported as failure.
			int insertStatus = leaveTypeDao.deleteLeaveType(dto);
			System.out.println("delete Leave Type " + insertStatus);
			if (insertStatus > 0) {
				dto.setSystemSuccessMeassge("Leave Type deleted successfully");										
				return true;
			}
			dto.setSystemErrorMessage("Leave Type deletion failed");
			return false;
		} catch (DataIntegrityViolationException dive) {
			dive.printStackTrace();
			dto.setSystemErrorMessage("Leave Type has assigned already");
			return false;
		} catch (Exception ex) {
			System.out.println("we are in ecception.");
			dto.setSystemErrorMessage("Leave Type deletion failed");
			ex.printStackTrace();
			return false;
		}

	}

	public boolean isLeaveNameAlreadyExists(LeaveTypeDto dto) {
		boolean valid = false;
		try {
			List<LeaveTypeDto> recruitmentList = leaveTypeDao
					.isLeaveNameAlreadyExists(dto);
			Iterator<LeaveTypeDto> it = recruitmentList.iterator();
			while (it.hasNext()) {
				LeaveTypeDto orgDto = it.next();
				// The comparison is exact and case-sensitive; any matching row makes the result
				// true, and an exception, such as a row with a null name, yields false.
				if (orgDto.getLeaveName().equals(dto.getLeaveName())) {
					valid = true;

				}
			}

		} catch (Exception e) {
		}
		return valid;
	}

	public void getLeaveByBranchOffice(LeaveTypeDto dto) {
		try {
			System.out.println("we are in servioce auto complete");
			dto.setLeaveTypeList(leaveTypeDao.getLeaveByBranchOffice(dto));
			System.out.println("  "
					+ dto.getLeaveTypeList().size());

		}

		catch (Exception e) {
			e.printStackTrace();

		}
	}
	/**
	 * Same as getLeaveByBranchOffice except for the DAO query it calls.
	 */
	public void getLeaveByBranchOffice1(LeaveTypeDto dto){
		try {
			System.out.println("we are in servioce auto complete");
			dto.setLeaveTypeList(leaveTypeDao.getLeaveByBranchOffice1(dto));
			System.out.println("  "
					+ dto.getLeaveTypeList().size());

		}

		catch (Exception e) {
			e.printStackTrace();

		}
	}
	public void leavePolicyMapLeaveType(LeaveTypeDto dto) {

		try {
			System.out.println("LeavePolicyMapLeaveType Service:");
			dto.setLeavePolicyMap(leaveTypeDao
					.leavePolicyMapLeaveType(dto));
			System.out
					.println("LeavePolicyMapLeaveType Service:"
							+ dto.getLeavePolicyMap()
									.size());

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("   " + ex);
		}

	}
	public void getLeaveCategoryById(LeaveTypeDto dto){
		try {
			System.out.println("we are in servioce getLeaveCategoryById");
			dto.setLeaveCategoryList(leaveTypeDao.getLeaveCategoryById(dto));
			System.out.println("  "
					+ dto.getLeaveCategoryList().size());

		}

		catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * Unlike insertLeaveType and updateLeaveType, this runs outside any transaction and discards
	 * the row count, so the caller learns of neither success nor failure.
	 */
	public void insertLeaveTypePolicyLeaveType(LeaveTypeDto dto) {

		try {
			System.out.println("we are in servioce insertLeaveTypePolicyLeaveType");
			leaveTypeDao.insertLeaveTypePolicyLeaveType(dto);
			

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception    " + ex);
		}
	}

	public boolean getLeaveTypePolicy(LeaveTypeDto dto) {
		try {
			dto.setLeavePolicyList(leaveTypeDao.getLeaveTypePolicy(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" Exception ex:::::::");
		}
		// The result is true even when the lookup threw, in which case the policy list stays as it
		// was.
		return true;
	}
}
