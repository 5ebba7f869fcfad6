/*
 * Manages shift masters with their breaks, employee shift assignments, daily in and out times,
 * break times, paged reports and CSV upload of attendance and break rows. Most methods read their
 * inputs from an AttendanceDto and write lists, counts and success or error messages back into it,
 * so callers check both the return value and those messages. Some methods open their own
 * transaction on the injected DataSource so that several DAO writes commit or roll back together.
 * CSV upload takes two calls: an import method maps header titles to column positions, then a save
 * method reads rows by the indexes held in the dto's upload fields.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.AttendanceDao;
import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dao.MasterDao;
import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.service.AttendanceService;
import com.alvizo.hrm.utils.AppsDate;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class AttendanceServiceImpl implements AttendanceService {

	/**
	 * Handles the shift, attendance, break and upload queries for every method below.
	 */
	@Autowired
	private AttendanceDao dao;

	/**
	 * Used only by getDepartmentWiseEmployee to load each department's employees.
	 */
	@Autowired
	private EmployeeDao empDao;

	/**
	 * Lists the departments of a branch office for getDepartmentWiseEmployee.
	 */
	@Autowired
	private MasterDao departmentDao;

	/**
	 * Each transactional method builds a new DataSourceTransactionManager over this DataSource on
	 * every call.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * These setters let the dependencies be wired by property as well as by field injection;
	 * empDao has no setter here.
	 */
	public void setDao(AttendanceDao dao) {
		this.dao = dao;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setDepartmentDao(MasterDao departmentDao) {
		this.departmentDao = departmentDao;
	}

	@Override
	public boolean insertWorkingShiftMaster(AttendanceDto dto) {

		try {
			// The shift row is inserted first; the DAO's return value is then stored on the dto as
			// its id so the break insert can link its rows to it.
			int result = dao.insertWorkingShiftMaster(dto);

			System.out.println("value of result   =  " + result);
			// A non-positive result ends the call here, returning true without setting any
			// message.
			if (result <= 0) {
				return true;

			}

			dto.setId(result);
			// The break lists must be non-null with at least one entry: get(0) on an empty list
			// throws, the generic catch reports "Shift insertion failed." and the shift row
			// already written remains, since no transaction wraps these calls.
			System.out.println("List Size: " + dto.getBreakNameList().get(0));

			// Breaks are inserted only when the first break name, start time and end time entries
			// are all filled. Otherwise the shift is kept without breaks and the call reports
			// success. If the break insert fails, the shift row stays in place and the call
			// reports failure.
			if (!"".equals(dto.getBreakNameList().get(0)) && !"".equals(dto.getBreakStartTimeList().get(0))
					&& !"".equals(dto.getBreakEndTimeList().get(0))) {
				result = dao.insertWorkingShiftBreakMaster(dto);

				if (result > 0) {
					dto.setSystemSuccessMeassge("Shift inserted successfully. ");

					return true;
				}

				dto.setSystemErrorMessage("Shift insertion failed.");
				return false;
			}
			dto.setSystemSuccessMeassge("Shift inserted successfully. ");
			return true;

		} catch (DuplicateKeyException dke) {
			// A unique-key clash on either the shift insert or the break insert lands here and is
			// reported as an existing shift.
			System.out.println("Duplicate entry= " + dke.getMessage());
			dto.setSystemErrorMessage("Shift is already Exits");
			return false;
		}

		catch (Exception e) {
			// Any other error falls through to the failure message below.
			e.printStackTrace();

		}
		dto.setSystemErrorMessage("Shift insertion failed.");
		return false;

	}

	@Override
	public boolean getWorkingShiftMaster(AttendanceDto dto) {

		try {
			// Paging window with a 1-based page: rows 10 and page 3 give to = 30 and from = 20,
			// while page 1 starts at from = 0.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setAttendanceList(dao.getWorkingShiftMaster(dto, from, to));
			// Total page count rounds up: 25 records at 10 rows per page give ceil(2.5) = 3.
			// getRecords is read after the DAO call, so it sees whatever count the dto holds at
			// that point.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns true even when the lookup throws; the error is only printed.
		return true;
	}

	@Override
	public boolean updatewWorkingShiftMaster(AttendanceDto dto) {

		try {
			// Steps run in order, each only while the previous result is positive: update the
			// shift, update listed breaks, delete listed breaks, insert new breaks. A null list
			// skips its step and the earlier result carries forward.
			int result = dao.updatewWorkingShiftMaster(dto);
			if (result > 0) {
				if (dto.getUpdateBreakIdList() != null) {
					result = dao.updateWorkShiftBreakById(dto);
				}
				if (result > 0) {
					if (dto.getDeleteBreakIdList() != null)
						result = dao.deleteWorkShiftBreakById(dto);

				}

				if (result > 0) {
					if (dto.getBreakNameList() != null)
						result = dao.insertWorkingShiftBreakMaster(dto);

				}

				// Reached whenever the shift row itself updated, so success is reported even if a
				// later break step returned 0; no transaction wraps these writes, so completed
				// steps stay applied.
				dto.setSystemSuccessMeassge("Shift updated successfully.");
				return true;
			}

			dto.setSystemErrorMessage("Shift updation failed.");
			return false;

		} catch (DuplicateKeyException dke) {
			System.out.println("Duplicate entry= " + dke.getMessage());
			dto.setSystemErrorMessage("Shift is already Exits");
			return false;
		}

		catch (Exception e) {
			e.printStackTrace();

		}
		dto.setSystemErrorMessage("Shift updation failed.");
		return false;

	}

	@Override
	public boolean delteWorkingShiftMaster(AttendanceDto dto) {
		// The assignment check and the delete share one transaction for this call; every path
		// below ends it with a commit or a rollback.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {

			// Deletion is only attempted when no employee holds this shift; any positive count
			// blocks it with an error message.
			int count = dao.isShiftAssignToEmployee(dto);
			System.out.println("COunt is ::: " + count);
			if (count <= 0) {
				int insertStatus = dao.delteWorkingShiftMaster(dto);
				if (insertStatus > 0) {
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Work Shift deleted successfully");
					return true;
				}
				// Nothing was deleted: the transaction is rolled back and true is returned with no
				// message set.
				transactionManager.rollback(status);
				return true;

			}

			dto.setSystemErrorMessage("Shift has been assigned so it can not be deleted");
			transactionManager.rollback(status);
		}

		catch (DataIntegrityViolationException e) {
			// A constraint violation raised by either query is reported as an assigned shift.
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Shift Is already assigned");

		}

		catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Shift deletion failed");
			ex.printStackTrace();
		}

		// Returns true on every path, including failures; the outcome is carried by the success or
		// error message.
		return true;
	}

	@Override
	public boolean getWorkShiftMasterById(AttendanceDto dto) {
		try {
			System.out.println("In if is assign");
			// The DAO result is copied field by field into the caller's dto, so the id and other
			// fields the caller set are kept. A null result makes the first getter throw; the
			// exception is printed and the dto is left unchanged.
			AttendanceDto dto1 = dao.getWorkShiftMasterById(dto);

			dto.setShiftName(dto1.getShiftName());
			dto.setStartTime(dto1.getStartTime());
			dto.setEndTime(dto1.getEndTime());
			dto.setDurationTime(dto1.getDurationTime());
			dto.setSun(dto1.isSun());
			dto.setMon(dto1.isMon());
			dto.setTue(dto1.isTue());
			dto.setWed(dto1.isWed());
			dto.setThur(dto1.isThur());
			dto.setFri(dto1.isFri());
			dto.setSat(dto1.isSat());
			dto.setAttendanceList(dao.getWorkShiftBreakMaster(dto));

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return true;
	}

	@Override
	public boolean getDepartmentWiseEmployee(AttendanceDto dto) {
		// valid is never set to true, so this method returns false on every path; the result is
		// read from departmentEmployeeList.
		boolean valid = false;
		try {

			// mdto first carries the branch office, department and id filters for the department
			// query, then is reassigned inside the loop as each map key.
			MasterDto mdto = new MasterDto();
			mdto.setBranchOfficeId(dto.getBranchOfficeId());
			mdto.setDepartmentId(dto.getDepartmentId());
			System.out.println("id is ::::::ggggggggggggggggggggg " + dto.getId());
			System.out.println("department id    " + dto.getDepartmentId());
			mdto.setId(dto.getId());

			List<MasterDto> departmentList = departmentDao.listDepartmentMasterByBranchOffice(mdto);

			// LinkedHashMap keeps the departments in the order the query returned them.
			Map<MasterDto, List<EmployeeDto>> deptMap = new LinkedHashMap<MasterDto, List<EmployeeDto>>();

			EmployeeDto empdto;
			for (MasterDto adto : departmentList) {
				empdto = new EmployeeDto();
				empdto.setDate(dto.getDate());
				System.out.println("getId:::::::" + adto.getId() + "::::::::::Dept id" + adto.getDepartmentId());
				// The employee filter takes the department row's id, while firstNameId takes the
				// caller's id; the shift, date and first name also come from the caller.
				empdto.setDepartmentId(adto.getId());
				mdto = new MasterDto();
				mdto.setId(adto.getId());
				mdto.setDepartmentName(adto.getDepartmentName());
				empdto.setShiftNameId(dto.getShiftNameId());
				empdto.setFirstNameId(dto.getId());

				empdto.setDate(dto.getDate());
				empdto.setFirstName(dto.getFirstName());
				System.out.println("employee first name  is @@@@@@@@@@@  " + dto.getId());

				// Each key is a fresh MasterDto holding only the department id and name.
				deptMap.put(mdto, empDao.getEmployeeByDepartment(empdto));
			}

			dto.setDepartmentEmployeeList(deptMap);
		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}

	@Override
	public void seacrhShift(AttendanceDto dto) {

		// Exceptions are only printed; attendanceList keeps its previous value.
		try {
			dto.setAttendanceList(dao.seacrhShift(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void searchEmployeeName(AttendanceDto dto) {
		// Same handling as seacrhShift: a failure leaves attendanceList unchanged.
		try {
			dto.setAttendanceList(dao.searchEmployeeName(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public boolean insertAttendance(AttendanceDto dto) {
		boolean valid = false;
		int insertStatus = 0;

		try {
			// A positive insert count is the only path that sets success; a count of 0 returns
			// false without any message.
			insertStatus = dao.insertAttendance(dto);
			if (insertStatus > 0) {
				valid = true;
				dto.setSystemSuccessMeassge("Employee attendance inserted successfully");
			}
		} catch (NullPointerException ex) {
			// A NullPointerException is read as no employee selected; this branch returns true
			// while setting an error message, so callers must check the message to tell it from
			// success.
			valid = true;
			dto.setSystemErrorMessage("Employee not selected for attendance");
		} catch (Exception ex) {

			// Any other error returns false with a failure message.
			System.out.println(" Exception ex::::::" + ex);
			dto.setSystemErrorMessage("Employee attendance insertion failed");
			ex.printStackTrace();
		}

		return valid;

	}

	@Override
	public boolean employeeAttendanceReport(AttendanceDto dto) {
		try {

			// Same 1-based paging as getWorkingShiftMaster; results go into masterAttendanceList.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setMasterAttendanceList(dao.employeeAttendanceReport(dto, from, to));

			System.out.println("attendacne list in service" + dto.getMasterAttendanceList().size());

			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

		}

		catch (Exception ex) {

			ex.printStackTrace();

		}
		return true;
	}

	@Override
	public boolean getEmployeeDetailById(AttendanceDto dto) {

		try {
			// The DAO fills the passed dto in place; the return value is always true.
			dao.getEmployeeDetailById(dto);

			System.out.println("employee name " + dto.getEmployeeName());

		}

		catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean insertBreakTimeAttendance(AttendanceDto dto) {
		boolean valid = false;

		// One transaction per call: commit only when the insert reports rows, roll back when it
		// reports none or throws.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {
			int insertStatus = dao.insertBreakTimeAttendance(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Break Time Inserted Successfully");
				valid = true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Break Time Not Inserted Successfully");
			}

		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Break Time Not Inserted Successfully");
			ex.printStackTrace();
		}

		return valid;

	}

	@Override
	public boolean loginAttendanceServiceTime(AttendanceDto dto) {
		// In-time is the current server clock in 24-hour form, such as 14:05:09, captured before
		// the lookup.
		DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");

		Date date1 = new Date();
		String Intime = dateFormat.format(date1);
		dto.setInTime(Intime);

		boolean valid = false;
		// Today's date in yyyy-MM-dd narrows the lookup to the current day.
		dto.setDate(AppsDate.getToday("yyyy-MM-dd"));

		try {
			// A positive count means today's attendance exists: true is returned and nothing is
			// written. A count of 0 also writes nothing and returns false.
			if (dao.getInTimeAllreadyAttendance(dto) > 0) {

				valid = true;
				System.out.println("Attendance Allready Present");
			}

		} catch (Exception ex) {

			// no attendance for today yet, so record the login as in-time
			if (ex instanceof EmptyResultDataAccessException) {

				try {
					// The insert runs only when the lookup raised EmptyResultDataAccessException,
					// which Spring's single-row queries throw on zero rows; the method still
					// returns false afterwards, and a failed insert is only printed.
					int i = dao.insertInTimeAttendanceByLogin(dto);
					System.out.println("record  inserted of attendance " + i);
				} catch (Exception ex1) {
					ex1.printStackTrace();
					System.out.println(" record not inserted" + ex);
				}
				System.out.println("");
			}
			// Every exception, including the empty-result case, is printed here.
			System.out.println("Exception:::: getPresentAllreadyAttendance " + ex);
		}
		return valid;
	}

	@Override
	public boolean logoutAttendanceServiceOutTime(AttendanceDto dto) {

		System.out.println("  Attendance Service");
		boolean valid = false;

		// Out-time is captured as the current 24-hour time but only written to the dto when
		// today's record has none.
		DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		Date date1 = new Date();
		String Outtime = dateFormat.format(date1);

		dto.setDate(AppsDate.getToday("yyyy-MM-dd"));
		System.out.println("logoutAttendanceServiceOutTime :::::::::: " + dto.getOutTime());

		try {
			// The lookup must return a record for today; its out-time decides the path. A null
			// record or an empty-result exception is caught below, so no out-time is written and
			// false is returned.
			if (dao.getOutTimeAllreadyAttendance(dto).getOutTime() != null) {

				System.out.println("Attendance Out Time Allready Present");
				// true means the out-time was already set and nothing changed.
				valid = true;

			}

			else {
				dto.setOutTime(Outtime);
				// After the update the method still returns false; only the already-set case
				// returns true.
				int i = dao.insertOutTimeAttendanceByLogin(dto);
				System.out.println("record  update  of attendance " + i);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception:::: getPresentAllreadyAttendance " + ex);
		}

		return valid;
	}

	@Override
	public boolean officeWorkShiftListAttendance(AttendanceDto dto) {
		boolean valid = false;

		try {
			// Returns true only when the DAO returns a list; a null list makes size() throw and
			// yields false.
			dto.setOfficeShiftNameList(dao.officeWorkShiftListAttendance(dto));
			System.out.println("office Shift  List Size ::::::::::" + dto.getOfficeShiftNameList().size());
			valid = true;

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception:::: getPresentAllreadyAttendance " + ex);
		}
		return valid;
	}

	@Override
	public boolean insertEmployeeOfficeWorkShift(AttendanceDto dto) {
		boolean valid = false;

		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {

			// The insert's return value is put on the dto as its id before updateEmployeeShift, so
			// the update sees it; an insert returning 42 gives id 42.
			int insertStatus = dao.insertEmployeeOfficeWorkShift(dto);
			System.out.println("Shift Id::::  " + insertStatus);
			if (insertStatus > 0) {
				dto.setId(insertStatus);
				insertStatus = dao.updateEmployeeShift(dto);

				// Commit happens only when both writes reported rows; any other outcome rolls back
				// both.
				if (insertStatus > 0) {
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Employee shift inserted successfully");
					valid = true;
				} else {
					dto.setSystemErrorMessage("Employee shift insertion failed");
					transactionManager.rollback(status);
				}

			} else {
				dto.setSystemErrorMessage("Employee shift insertion failed");
				transactionManager.rollback(status);
			}

		} catch (DuplicateKeyException ex) {
			// A duplicate key on either write is reported as an existing assignment.
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Employee shift already exist");
			ex.printStackTrace();
			System.out.println(" Exception::::::" + ex);

		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Employee shift insertion failed");
			transactionManager.rollback(status);
			{

				System.out.println(" Exception::::::" + ex);
			}

		}
		return valid;
	}

	@Override
	public boolean isAllreadyExistEmployeeOfficeWorkShift(AttendanceDto dto) {
		boolean valid = false;
		System.out.println("Employee id is   ^^^^^^^^^ " + dto.getEmpId());
		try {
			// true mirrors the DAO's true; a DAO false sets the "already exist" message and
			// returns false, and an exception returns false with no message.
			if (dao.isAllreadyExistEmployeeOfficeWorkShift(dto)) {
				System.out.println("Employee id is   *********** " + dto.getEmpId());

				valid = true;
			} else {
				dto.setSystemErrorMessage("Employee workShift already exist");
			}

			return valid;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::::" + ex);

		}
		return false;
	}

	@Override
	public void workShiftAssignListAttendance(AttendanceDto dto) {

		try {

			int to = dto.getRows() * dto.getPage(); // Rows * Page_no
			int from = to - dto.getRows();

			// Same 1-based paging, filling officeShiftEmployeeList; rows 20 and page 2 give from
			// 20 and to 40.
			dto.setOfficeShiftEmployeeList(dao.workShiftAssignListAttendance(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			System.out.println("   :::::::::::::   " + dto.getOfficeShiftEmployeeList().size());
		} catch (Exception ex) {
			ex.printStackTrace();

		}

	}

	@Override
	public boolean deleteEmployeeShiftAttendance(AttendanceDto dto) {
		boolean valid = false;

		try {
			// false comes both from a zero delete count, with a message, and from an exception,
			// without one.
			if (dao.deleteEmployeeShiftAttendance(dto) > 0) {
				valid = true;
				dto.setSystemSuccessMeassge("Employee Assign Shift deleted Successfully");
			} else {

				dto.setSystemErrorMessage("Employee Assign Shift Problem Occure in deleted Record");

			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::  " + ex);
		}
		return valid;
	}

	@Override
	public boolean viewEmployeeShiftByIdAttendance(AttendanceDto dto) {
		try {

			// The DAO fills the dto in place; failures are only printed and true is still
			// returned.
			dao.viewEmployeeShiftByIdAttendance(dto);

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::  " + ex);
		}
		return true;
	}

	@Override
	public boolean editEmployeeShiftByIdAttendance(AttendanceDto dto) {
		boolean valid = false;
		// The transaction opens before the same-day check, so even the rejection path rolls back
		// to end it and release its connection.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);

		try {
			// A non-zero count from checkTodayEmpShift blocks the change for today; only 0 lets it
			// through.
			int i = dao.checkTodayEmpShift(dto);
			System.out.println("I:::::::::::::::::::::" + i);
			if (i == 0) {

				// An edit inserts a fresh assignment and updates the employee's shift with its id,
				// the same two writes as insertEmployeeOfficeWorkShift, committed only when both
				// report rows.
				int insertStatus = dao.insertEmployeeOfficeWorkShift(dto);
				System.out.println("Shift Id::::  " + insertStatus);
				if (insertStatus > 0) {
					dto.setId(insertStatus);
					insertStatus = dao.updateEmployeeShift(dto);
					if (insertStatus > 0) {
						transactionManager.commit(status);
						dto.setSystemSuccessMeassge("Employee shift updation successfully");
						valid = true;

					} else {
						transactionManager.rollback(status);
						{
							dto.setSystemErrorMessage("Employee shift Updation failed");
						}
					}
				} else {
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Employee shift Updation failed");
				}
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("In same day, you are not able to update");
				valid = false;
			}
		} catch (DuplicateKeyException ex) {

			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Employee shift already exist");
			ex.printStackTrace();
			System.out.println(" Exception::::::" + ex);

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" Exception::::::" + ex);

			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Employee shift Updation failed");
		}

		return valid;
	}

	@Override
	public boolean deleteBreakTimeAttendance(AttendanceDto dto) {
		boolean valid = false;

		try {

			// A delete count of 0 is reported as no break time; an exception returns false without
			// a message.
			if (dao.deleteBreakTimeAttendance(dto) > 0) {
				valid = true;
				dto.setSystemSuccessMeassge("Employee Break Time deleted Successfully");
			} else {

				dto.setSystemErrorMessage("There is no break time available");

			}

		} catch (Exception ex) {

			ex.printStackTrace();
			System.out.println("Exception :::::  " + ex);
		}

		return valid;
	}

	@Override
	public boolean getBreakTimeListByAttendanceId(AttendanceDto dto) {
		boolean valid = false;
		try {
			// true only for a non-empty list; an empty list and a null list (size() throws) both
			// return false with the same message.
			dto.setAttendanceBreakList(dao.getBreakTimeListByAttendanceId(dto));
			if (dto.getAttendanceBreakList().size() > 0) {
				System.out.println("  " + dto.getAttendanceBreakList());
				valid = true;

			}

			else {

				dto.setSystemErrorMessage("No breaktime available for update");
			}

		} catch (Exception ex) {

			ex.printStackTrace();
			System.out.println("  Exception::::" + ex);
			dto.setSystemErrorMessage("No breaktime available for update");
			valid = false;

		}
		return valid;
	}

	@Override
	public boolean updateBreakTimeAttendance(AttendanceDto dto) {
		boolean valid = false;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			System.out.println("Update AttendaneID  " + dto.getAttendanceId());

			// The update is a delete followed by a fresh insert, in one transaction. If the
			// insert fails, the delete is rolled back.
			if (dao.deleteBreakTimeAttendance(dto) > 0) {
				// The insert only runs after the delete removed at least one row, so an attendance
				// with no breaks cannot gain them through this method.
				if (dao.insertBreakTimeAttendance(dto) > 0) {
					transactionManager.commit(status);
					valid = true;
					dto.setSystemSuccessMeassge("Break Time updated successfully");
				} else {
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("No break time available");
				}

			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("No break time available");
			}

		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Break Time updation failed");
			ex.printStackTrace();
			System.out.println(" Exception::::::");
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean employeeReportAttendance(AttendanceDto dto) {

		try {
			// Same 1-based paging into attendanceList; here the exception is printed without a
			// stack trace, and true is returned either way.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();

			dto.setAttendanceList(dao.employeeReportAttendance(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

			System.out.println("Attendance List Size  " + dto.getAttendanceList().size());

		} catch (Exception ex) {
			System.out.println("Exception ::::" + ex);
		}

		return true;
	}

	@Override
	public boolean fetchDetailForDashboardAttendance(AttendanceDto dto) {
		try {
			// true only when the DAO returns a list; an exception or a null list (size() throws)
			// gives false.
			dto.setAttendanceList(dao.fetchDetailForDashboardAttendance(dto));

			System.out.println("LIST SIZE::::" + dto.getAttendanceList().size());
			return true;

		} catch (Exception ex) {
			System.out.println("Exception ::::" + ex);
		}
		return false;
	}

	@Override
	public boolean showHideTodaySessionLogoutLogin(LoginDto dto, Map<String, Object> session) {

		boolean valid = false;
		DateFormat dateFormat = new SimpleDateFormat("hh:mm:ss");
		Date date1 = new Date();
		String outTime = dateFormat.format(date1);

		// dto1 is built here rather than taken from the caller: today's date plus branch office
		// and creator ids parsed from the session. Those parses run outside the try, so a missing
		// key or non-numeric value throws to the caller.
		AttendanceDto dto1 = new AttendanceDto();

		dto1.setOutTime(outTime);
		dto1.setDate(AppsDate.getToday("yyyy-MM-dd"));
		dto1.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto1.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));

		try {
			// true means today's record already has an out-time; no record, or any error, gives
			// false.
			if (dao.getOutTimeAllreadyAttendance(dto1).getOutTime() != null) {
				System.out.println("Attendance Out Time Allready Present");
				System.out.println("Hide Today Sesssion  ");
				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("show Today Sesssion  " + ex);
			valid = false;

		}

		return valid;
	}

	@Override
	public boolean viewEmployeeReportAttendance(AttendanceDto dto) {

		try {
			dao.viewEmployeeReportAttendance(dto);

			return true;

		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception ::::" + ex);
		}
		return false;
	}

	@Override
	public int importAttendance(AttendanceDto dto) {
		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		Map<String, Integer> col = new HashMap<>();
		Map<Integer, String> originalCol = new HashMap<>();
		int result = 0;

		try {
			// Only the header line is read here.
			br = new BufferedReader(new FileReader(dto.getUploadFileName()));
			String headerLine = br.readLine();

			// An empty file gives a null header, so replaceAll throws; the catch returns 0 and the
			// mapping fields stay unset.
			System.out.println("TITLE DATA FOUND:   " + headerLine.replaceAll("\"", ""));

			// Double quotes are stripped before splitting, so a quoted title still matches; titles
			// are not trimmed, so a space after a comma prevents a match.
			headerLine = headerLine.replaceAll("\"", "");

			String[] header = headerLine.split(cvsSplitBy);

			int i = 0;

			for (String title : header) {

				// Titles match case-insensitively, but the map key is the title as written, so a
				// header Date stores key Date, not DATE; a title repeated with the same spelling
				// keeps its last index.
				if (title.equalsIgnoreCase("DATE")) {

					col.put(title, i);

					System.out.println("DATE: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("EMPLOYEE CODE")) {

					col.put(title, i);
					System.out.println("EMPLOYEE CODE: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("IN TIME")) {

					col.put(title, i);
					System.out.println("IN TIME: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("OUT TIME")) {

					col.put(title, i);
					System.out.println("OUT TIME: " + title + "   COL:" + i);
				}

				// Every column, recognized or not, gets a label: header DATE,EMPLOYEE CODE,IN
				// TIME,OUT TIME gives col {DATE=0, EMPLOYEE CODE=1, IN TIME=2, OUT TIME=3} and
				// label 2 -> "IN TIME (col 2)".
				originalCol.put(i, title + " (col " + i + ")");
				i++;
			}

			dto.setMappingCol(col);
			dto.setOriginalCol(originalCol);
			// Returns 0 on every path; the two maps on the dto are the only output.
			return result;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return result;

		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public int saveUploadAttendance(AttendanceDto dto) {
		int result = 0;

		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		String[] myStringArray = { "DATE", "EMPLOYEE CODE", "IN TIME", "OUT TIME" };

		List<AttendanceDto> errorAttendance = new LinkedList<>();
		boolean check = true;
		int i = 0;

		try {
			Map<String, Map<String, AttendanceDto>> rawMap = new HashMap<>();

			// File Ko Open kiya gya h

			br = new BufferedReader(new FileReader(dto.getUploadFileName()));

			String headerLine = br.readLine();

			// The header is split without stripping quotes, so quoted titles fail the check below;
			// an empty file makes split throw and returns 0.
			String[] header = headerLine.split(cvsSplitBy);

			// ONLY CHECK HEADING TITLE OF FILE

			HashSet<String> set1 = new HashSet<String>(Arrays.asList(myStringArray));
			HashSet<String> set2 = new HashSet<String>(Arrays.asList(header));

			// Title sets must be equal: order is ignored but text is exact and case-sensitive, so
			// OUT TIME,DATE,IN TIME,EMPLOYEE CODE passes while Date in place of DATE fails, as
			// does an extra column. On a mismatch no row is read, uploadAttendanceError stays
			// unset and 0 is returned.
			if (set1.equals(set2)) {

				while ((line = br.readLine()) != null) {

					try {
						// Rows are split on plain commas, so a quoted field containing a comma
						// shifts later columns.
						String[] data = line.split(",");
						String rowError = "";
						boolean errorFlag = false;

						// Column positions come from the dto's upload fields as numeric strings; a
						// short row or non-numeric index throws here, and the outer catch skips
						// the row without adding it to the error list, so it does not affect the
						// result.
						System.out.print("  DATA: " + data[Integer.parseInt(dto.getUploadDate())]);

						System.out.print("  EMPLOYEE: " + data[Integer.parseInt(dto.getUploadEmployeeCode())]);

						System.out.print("  IN TIME: " + data[Integer.parseInt(dto.getUploadInTime())]);

						System.out.println(" OUT TIME: " + data[Integer.parseInt(dto.getUploadOutTime())]);

						try {

							System.out.println("COMING DATE FORMATE:    " + dto.getCustomeDateFormate() + "    DATE::  "
									+ data[Integer.parseInt(dto.getUploadDate())]);
							// Values are parsed with the caller's date and time patterns and
							// rewritten as yyyy-MM-dd and HH:mm:ss; pattern hh:mm a turns 02:30 PM
							// into 14:30:00. Results are stored on the shared dto, so later rows
							// overwrite them.
							DateFormat originalFormat = new SimpleDateFormat(dto.getCustomeDateFormate());
							DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
							Date date = originalFormat.parse(data[Integer.parseInt(dto.getUploadDate())]);
							String formattedDate = targetFormat.format(date);
							System.out.println("COMMING DATE CONVER TO yyyy-MM-dd::   " + formattedDate);
							dto.setDate(formattedDate);

							System.out.println("COMING TIME FORMATE:    " + dto.getCustomeTimeFormate() + "    TIME::  "
									+ data[Integer.parseInt(dto.getUploadInTime())]);
							DateFormat originalInTimeFormat = new SimpleDateFormat(dto.getCustomeTimeFormate());
							DateFormat targetInTimeFormat = new SimpleDateFormat("HH:mm:ss");
							Date time = originalInTimeFormat.parse(data[Integer.parseInt(dto.getUploadInTime())]);
							String formattedTime = targetInTimeFormat.format(time);
							System.out.println("COMMING DATE CONVER TO HH:mm:ss ::   " + formattedTime);

							dto.setInTime(formattedTime);

							System.out.println("COMING TIME FORMATE:    " + dto.getCustomeTimeFormate() + "    TIME::  "
									+ data[Integer.parseInt(dto.getUploadOutTime())]);
							DateFormat originalOutTimeFormat = new SimpleDateFormat(dto.getCustomeTimeFormate());
							DateFormat targetOutTimeFormat = new SimpleDateFormat("HH:mm:ss");
							Date outTime = originalOutTimeFormat.parse(data[Integer.parseInt(dto.getUploadOutTime())]);
							String formattedOutTime = targetOutTimeFormat.format(outTime);
							System.out.println("COMMING OUT TIME CONVER TO HH:mm:ss ::   " + formattedOutTime);
							dto.setOutTime(formattedOutTime);

						} catch (Exception e) {
							rowError += " Date/Time format not match";
							errorFlag = true;
							e.printStackTrace();
						}

						AttendanceDto ckEmp = new AttendanceDto();

						// ckEmp doubles as the error record: after a date or time error it carries
						// only the message, since branch and code are set only when parsing
						// succeeded.
						if (!errorFlag) {
							ckEmp.setBranchOfficeId(dto.getBranchOfficeId());
							ckEmp.setEmployeeRefId(data[Integer.parseInt(dto.getUploadEmployeeCode())]);

							AttendanceDto afterChkEmp = null;
							// A lookup exception is swallowed and treated as an unknown employee
							// code.
							try {
								afterChkEmp = dao.checkEmplExistByBranchOffice(ckEmp);
							} catch (Exception e) {
							}

							if (afterChkEmp == null) {
								System.out.println(
										"Employee " + data[Integer.parseInt(dto.getUploadEmployeeCode())] + " not exist");
								rowError += " Employee code not exist";
								errorFlag = true;
							} else {

								try {

									AttendanceDto uploadAttdDto = new AttendanceDto();
									uploadAttdDto.setEmployeeId(afterChkEmp.getEmployeeId());
									uploadAttdDto.setEmployeeRefId(afterChkEmp.getEmployeeRefId());
									uploadAttdDto.setInTime(dto.getInTime());
									uploadAttdDto.setOutTime(dto.getOutTime());
									uploadAttdDto.setDate(dto.getDate());
									uploadAttdDto.setCreatedBy(dto.getCreatedBy());
									uploadAttdDto.setBranchOfficeId(dto.getBranchOfficeId());

									// Each row is inserted on its own, with no transaction across
									// rows, so rows saved before a failing row stay saved.
									dao.insertUploadEmplAttendance(uploadAttdDto);

								} catch (DuplicateKeyException dk) {
									rowError += " , Attendance already assign";

									errorFlag = true;
								} catch (DataIntegrityViolationException tk) {
									rowError += " , Format not match";

									errorFlag = true;
								} catch (Exception e) {
									rowError += " , Attendance insertion failed";
									errorFlag = true;
									e.printStackTrace();
								}
							}
						}

						if (errorFlag) {
							ckEmp.setSystemErrorMessage(rowError);
							errorAttendance.add(ckEmp);

						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// 1 only when no row recorded an error; the error list is set on the dto even when
				// empty.
				if (errorAttendance.size() > 0) {
					result = 0;

				} else {
					result = 1;

				}

				dto.setUploadAttendanceError(errorAttendance);

			}

			return result;

		}

		catch (FileNotFoundException e) {
			e.printStackTrace();
			return result;
		}

		catch (Exception e) {
			e.printStackTrace();
			return result;
		}

		finally {
			if (br != null) {

				try {
					br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public int importBreakAttendance(AttendanceDto dto) {

		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		Map<String, Integer> col = new HashMap<>();
		Map<Integer, String> originalCol = new HashMap<>();
		int result = 0;
		try {
			// Same header mapping as importAttendance; only DATE, EMPLOYEE CODE, IN TIME and OUT
			// TIME get positions, while BREAK TYPE and REMARK appear only among the originalCol
			// labels.
			br = new BufferedReader(new FileReader(dto.getUploadFileName()));
			String headerLine = br.readLine();

			System.out.println("TITLE DATA FOUND:   " + headerLine.replaceAll("\"", ""));

			headerLine = headerLine.replaceAll("\"", "");

			String[] header = headerLine.split(cvsSplitBy);

			int i = 0;

			for (String title : header) {

				if (title.equalsIgnoreCase("DATE")) {

					col.put(title, i);

					System.out.println("DATE: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("EMPLOYEE CODE")) {

					col.put(title, i);
					System.out.println("EMPLOYEE CODE: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("IN TIME")) {

					col.put(title, i);
					System.out.println("IN TIME: " + title + "   COL:" + i);
				}

				else if (title.equalsIgnoreCase("OUT TIME")) {

					col.put(title, i);
					System.out.println("OUT TIME: " + title + "   COL:" + i);
				}

				originalCol.put(i, title + " (col " + i + ")");
				i++;
			}

			dto.setMappingCol(col);
			dto.setOriginalCol(originalCol);
			return result;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
			return result;
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
	}

	@Override
	public int saveUploadBreakAttendance(AttendanceDto dto) {

		int result = 0;

		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		String[] myStringArray = {"DATE", "EMPLOYEE CODE", "BREAK TYPE", "OUT TIME", "IN TIME", "REMARK"};

		List<AttendanceDto> errorAttendance = new LinkedList<>();
		boolean check = true;
		int i = 0;

		try {
			Map<String, Map<String, AttendanceDto>> rawMap = new HashMap<>();

			// File Ko Open kiya gya h

			br = new BufferedReader(new FileReader(dto.getUploadFileName()));

			String headerLine = br.readLine();

			String[] header = headerLine.split(cvsSplitBy);

			// ONLY CHECK HEADING TITLE OF FILE

			HashSet<String> set1 = new HashSet<String>(Arrays.asList(myStringArray));
			HashSet<String> set2 = new HashSet<String>(Arrays.asList(header));

			for (String s : set2) {
				System.out.println("FILE DATA::   " + s);
			}

			for (String s : set1) {
				System.out.println("FILE DATA::   " + s);
			}

			System.out.println("FILE FORMATE RESULT::;    " + (set1.equals(set2)));

			// Same exact, case-sensitive set check as saveUploadAttendance, now over six titles,
			// so a file with only the four attendance columns fails it.
			if (set1.equals(set2)) {

				while ((line = br.readLine()) != null) {

					try {
						String[] data = line.split(",");
						String rowError = "";
						boolean errorFlag = false;

						// Six column indexes are read, including break type and remark; a row too
						// short for any of them is skipped by the outer catch without an error
						// entry.
						System.out.print("  DATA: " + data[Integer.parseInt(dto.getUploadDate())]);

						System.out.print("  EMPLOYEE: " + data[Integer.parseInt(dto.getUploadEmployeeCode())]);

						System.out.print("  IN TIME: " + data[Integer.parseInt(dto.getUploadInTime())]);

						System.out.print(" OUT TIME: " + data[Integer.parseInt(dto.getUploadOutTime())]);

						System.out.print(" BREAK TYPE: " + data[Integer.parseInt(dto.getUploadBreakType())]);

						System.out.println(" REMARK: " + data[Integer.parseInt(dto.getUploadRemark())]);

						try {

							System.out.println("COMING DATE FORMATE:    " + dto.getCustomeDateFormate() + "    DATE::  "
									+ data[Integer.parseInt(dto.getUploadDate())]);
							DateFormat originalFormat = new SimpleDateFormat(dto.getCustomeDateFormate());
							DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
							Date date = originalFormat.parse(data[Integer.parseInt(dto.getUploadDate())]);
							String formattedDate = targetFormat.format(date);
							System.out.println("COMMING DATE CONVER TO yyyy-MM-dd::   " + formattedDate);
							dto.setDate(formattedDate);

							System.out.println("COMING TIME FORMATE:    " + dto.getCustomeTimeFormate() + "    TIME::  "
									+ data[Integer.parseInt(dto.getUploadInTime())]);
							DateFormat originalInTimeFormat = new SimpleDateFormat(dto.getCustomeTimeFormate());
							DateFormat targetInTimeFormat = new SimpleDateFormat("HH:mm:ss");
							Date time = originalInTimeFormat.parse(data[Integer.parseInt(dto.getUploadInTime())]);
							String formattedTime = targetInTimeFormat.format(time);
							System.out.println("COMMING DATE CONVER TO HH:mm:ss ::   " + formattedTime);

							dto.setInTime(formattedTime);

							System.out.println("COMING TIME FORMATE:    " + dto.getCustomeTimeFormate() + "    TIME::  "
									+ data[Integer.parseInt(dto.getUploadOutTime())]);
							DateFormat originalOutTimeFormat = new SimpleDateFormat(dto.getCustomeTimeFormate());
							DateFormat targetOutTimeFormat = new SimpleDateFormat("HH:mm:ss");
							Date outTime = originalOutTimeFormat.parse(data[Integer.parseInt(dto.getUploadOutTime())]);
							String formattedOutTime = targetOutTimeFormat.format(outTime);
							System.out.println("COMMING OUT TIME CONVER TO HH:mm:ss ::   " + formattedOutTime);
							dto.setOutTime(formattedOutTime);

						} catch (Exception e) {
							rowError += " Date/Time format not match";
							errorFlag = true;
							e.printStackTrace();
						}

						AttendanceDto ckEmp = new AttendanceDto();

						// The employee lookup runs even after a date or time error, so ckEmp
						// always carries branch and code, and an unknown code adds its message to
						// the parse error.
						ckEmp.setBranchOfficeId(dto.getBranchOfficeId());
						ckEmp.setEmployeeRefId(data[Integer.parseInt(dto.getUploadEmployeeCode())]);

						AttendanceDto afterChkEmp = null;
						try {
							afterChkEmp = dao.checkEmplExistByBranchOffice(ckEmp);
						} catch (Exception e) {
							e.printStackTrace();
						}

						if (afterChkEmp == null) {
							System.out.println("Employee " + data[Integer.parseInt(dto.getUploadEmployeeCode())] + " not exist");
							rowError += " Employee code not exist";
							errorFlag = true;
						} else if (!errorFlag) {

							// the break needs an attendance record for that day
							AttendanceDto empAttendaceInfoDto = null;
							try {

								// The date is set on the DAO's returned dto so the attendance
								// lookup finds that employee's record for the day; its attendance
								// id links the break.
								afterChkEmp.setDate(dto.getDate());
								empAttendaceInfoDto = dao.checkEmplExistAttendanceIdAndShiftId(afterChkEmp);
							} catch (Exception e) {
								e.printStackTrace();
							}

							// No attendance record for that day means the break row is refused
							// with an error.
							if (empAttendaceInfoDto == null) {
								rowError += " Attendance Break not inserted";
								errorFlag = true;
							} else {

							try {

								AttendanceDto uploadAttdDto = new AttendanceDto();
								uploadAttdDto.setEmployeeId(afterChkEmp.getEmployeeId());
								uploadAttdDto.setEmployeeRefId(afterChkEmp.getEmployeeRefId());
								uploadAttdDto.setAttendanceId(empAttendaceInfoDto.getAttendanceId());
								// Break type and remark are copied raw from the row, without
								// trimming or validation.
								uploadAttdDto.setBreakType(data[Integer.parseInt(dto.getUploadBreakType())]);
								uploadAttdDto.setBreakRemark(data[Integer.parseInt(dto.getUploadRemark())]);
								uploadAttdDto.setInTime(dto.getInTime());
								uploadAttdDto.setOutTime(dto.getOutTime());
								uploadAttdDto.setDate(dto.getDate());
								uploadAttdDto.setCreatedBy(dto.getCreatedBy());
								uploadAttdDto.setBranchOfficeId(dto.getBranchOfficeId());

								dao.insertUploadEmplBreakAttendance(uploadAttdDto);

							} catch (DuplicateKeyException dk) {
								rowError += " , Attendance already assign";
								errorFlag = true;
							} catch (DataIntegrityViolationException tk) {
								rowError += " , Format not match";
								errorFlag = true;
							} catch (Exception e) {
								rowError += " , Attendance break insertion failed";
								errorFlag = true;
								e.printStackTrace();
							}
							}

						}

						if (errorFlag) {
							ckEmp.setSystemErrorMessage(rowError);
							errorAttendance.add(ckEmp);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				// As with attendance upload, 1 means every row was read without a recorded error.
				if (errorAttendance.size() > 0) {
					result = 0;

				} else {
					result = 1;

				}

				dto.setUploadAttendanceError(errorAttendance);

			}

			return result;

		}

		catch (FileNotFoundException e) {
			e.printStackTrace();
			return result;
		}

		catch (Exception e) {
			e.printStackTrace();
			return result;
		}

		finally {
			if (br != null) {

				try {
					br.close();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}

	}

	@Override
	public boolean checkEmpShift(AttendanceDto dto) {
		boolean valid = false;
		try {

			// true means the shift is assigned and must not be updated, with a message; an
			// unassigned shift and an exception both return false.
			int i = dao.checkEmpShift(dto);
			if (i > 0) {
				valid = true;
				dto.setSystemErrorMessage("Work shift can't be updated as it has been assigned to employee. .");
			}
			return valid;
		} catch (Exception e) {
			e.printStackTrace();

			return valid;
		}

	}

}
