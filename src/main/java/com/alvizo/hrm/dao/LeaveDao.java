/*
 * Declares data access for holidays, leave applications and their per-day rows, assigned leave,
 * carry-forward, encashment and balance checks, all passed through LeaveDto. Results come back as
 * a LeaveDto, a list, a String-keyed map of LeaveDto, an int or a boolean. Paged listings end with
 * a (start, limit) pair of ints. Most methods declare the checked Exception.
 * getDetailForDashboardLeave, employeeApprovalReportLeave and every method from
 * checkAsssignLeaveByDate onward declare none.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.LeaveDto;

import java.util.List;
import java.util.Map;

public interface LeaveDao {

	int insertHoliday(LeaveDto leave) throws Exception;

	int updateHoliday(LeaveDto leave) throws Exception;

	int deleteHoliday(LeaveDto leave) throws Exception;

	LeaveDto viewHolidayById(LeaveDto leave) throws Exception;

	List<LeaveDto> getHolidayList(LeaveDto leave, int start, int limit) throws Exception;

	/**
	 * Keys this map by String rather than Integer. checkAsssignLeaveByDate and
	 * checkAsssignLeaveByDateInEdit below share the same Map<String, LeaveDto> shape, so callers
	 * look entries up with String keys.
	 */
	Map<String, LeaveDto> holidayListByTwoDate(LeaveDto leave) throws Exception;

	int insertApplication(LeaveDto leave) throws Exception;

	int insertLeaveDayApplication(LeaveDto leave) throws Exception;

	List<LeaveDto> applicationListLeave(LeaveDto leave, int start, int limit) throws Exception;

	LeaveDto getLeaveApplicationRecord(LeaveDto leave) throws Exception;

	List<LeaveDto> getLeaveApplicationDayRecordById(LeaveDto leave) throws Exception;

	LeaveDto checkLeaveStatus(LeaveDto leave) throws Exception;

	/**
	 * applicationListEmployeeLeave is overloaded by an int-returning form below. Dropping the
	 * paging ints switches the call to that form and changes the result from a list to an int.
	 */
	List<LeaveDto> applicationListEmployeeLeave(LeaveDto leave, int start, int limit) throws Exception;

	int insertHolidayDate(LeaveDto leave) throws Exception;

	int applicationListEmployeeLeave(LeaveDto leave) throws Exception;

	int deleteLeaveDayByApplicationId(LeaveDto leave) throws Exception;

	int updateLeaveApplication(LeaveDto leave) throws Exception;

	int deteteHolidayDate(LeaveDto leave) throws Exception;

	List<LeaveDto> approveListEmployeeLeave(LeaveDto leave, int start, int limit) throws Exception;

	int cancelRequestForLeave(LeaveDto leave) throws Exception;

	int insertAssignLeaveDetails(LeaveDto leave) throws Exception;

	List<LeaveDto> assignDetailListLeave(LeaveDto leave, int start, int limit) throws Exception;

	int deleteAssignLeave(LeaveDto leave) throws Exception;

	LeaveDto assignDetailByIdLeave(LeaveDto leave) throws Exception;

	int updateAssignLeaveDetails(LeaveDto leave) throws Exception;

	/**
	 * Existence checks here differ in result type. assignLeaveAllReadyExist and
	 * isleaveEncashmentAllReadyExist return boolean, while isLeaveEncashmentUpdateAlreadyExists
	 * returns int.
	 */
	boolean assignLeaveAllReadyExist(LeaveDto leave) throws Exception;

	List<LeaveDto> assignLeaveListByDesignation(LeaveDto leave) throws Exception;

	List<LeaveDto> employeeLeaveCarryForword(LeaveDto leave, int start, int limit) throws Exception;

	int insertEncashmentLeave(LeaveDto leave) throws Exception;

	int updateEncashmentLeave(LeaveDto leave) throws Exception;

	int deleteEncashmentLeave(LeaveDto leave) throws Exception;

	List<LeaveDto> getEncashmentLeaveByEmpId(LeaveDto leave) throws Exception;

	List<LeaveDto> encashmentListLeave(LeaveDto leave, int start, int limit) throws Exception;

	LeaveDto encashmentRecordById(LeaveDto leave) throws Exception;

	boolean isleaveEncashmentAllReadyExist(LeaveDto leave) throws Exception;

	int isLeaveEncashmentUpdateAlreadyExists(LeaveDto leave) throws Exception;

	List<LeaveDto> encashmentListEmpApprovalLeave(LeaveDto leave, int start, int limit) throws Exception;

	int changeStatusEncashmentLeave(LeaveDto leave) throws Exception;

	int changeStatuApprovalCancelLeave(LeaveDto leave) throws Exception;

	
	/**
	 * Declares no checked exception, unlike the paged listings around it.
	 */
	List<LeaveDto> getDetailForDashboardLeave(LeaveDto leave);
	
	int deleteLeaveApplication(LeaveDto leave) throws Exception;
	
	LeaveDto checkEncashmentStatus(LeaveDto leave) throws Exception;
	
	/**
	 * Answers with a boolean and declares the checked Exception. checkEmployeeShift at the end
	 * instead returns a LeaveDto and declares none.
	 */
	boolean checkEmpShift(LeaveDto leave) throws Exception;
	
	List<LeaveDto> employeeApprovalReportLeave(LeaveDto leave, int start, int limit);
	
	List<LeaveDto> employeeListBalanceLeave(LeaveDto leave, int start, int limit) throws Exception;
	
	Map<String, LeaveDto> checkAsssignLeaveByDate(LeaveDto leaveDto);

	/**
	 * Unpaged, unlike the holiday listing getHolidayList, and declares no checked exception.
	 */
	List<LeaveDto> checkHolidayList(LeaveDto leaveDto);
	
	/**
	 * Returns a single LeaveDto rather than a number, so callers read the balance from the
	 * returned object.
	 */
	LeaveDto getBalanceDays(LeaveDto leaveDto);
	
	Map<String, LeaveDto> checkAsssignLeaveByDateInEdit(LeaveDto leaveDto);
	
	LeaveDto checkEmployeeShift(LeaveDto leaveDto);

}
