/*
 * Declares the leave module's operations in four commented groups: manual holiday listing, leave
 * applications, leave assignment and leave encashment, followed by dashboard, approval report,
 * balance and shift checks. Each method takes a single LeaveDto. Boolean methods hand back a flag,
 * while void ones leave the caller to read results from the DTO it passed or from side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.LeaveDto;

public interface LeaveService {

	// Holiday Listing Manual
	boolean insertHoliday(LeaveDto Leavedto);

	boolean updateHoliday(LeaveDto Leavedto);

	boolean deleteHoliday(LeaveDto Leavedto);

	void viewHolidayById(LeaveDto Leavedto);

	void getHolidayList(LeaveDto Leavedto);

	void holidayListByTwoDate(LeaveDto Leavedto);

	void viewHolidayAndWorkingDayBetweenTwoDateLeave(LeaveDto Leavedto);

	// Apply For Leave
	boolean insertApplication(LeaveDto Leavedto);

	void applicationListLeave(LeaveDto Leavedto);

	/**
	 * Returns a boolean, unlike the other application lookups around it, so this is the only one
	 * of them that hands the caller a flag.
	 */
	boolean getLeaveApplicationRecord(LeaveDto Leavedto);

	void getLeaveApplicationDayRecordById(LeaveDto Leavedto);

	boolean deleteApplicationLeaveById(LeaveDto Leavedto);

	void applicationListEmployeeLeave(LeaveDto Leavedto);

	boolean changeStatusEmployeeLeave(LeaveDto Leavedto);

	/**
	 * Returns void, unlike deleteApplicationLeaveById, so a caller gets no flag back from this
	 * deletion.
	 */
	void deleteLeaveDayByApplicationId(LeaveDto Leavedto);

	boolean updateLeaveApplication(LeaveDto Leavedto);

	void approveListEmployeeLeave(LeaveDto Leavedto);

	boolean cancelRequestForLeave(LeaveDto Leavedto);

	// Assign Leave
	boolean insertAssignLeaveDetails(LeaveDto Leavedto);
	boolean assignDetailListLeave(LeaveDto Leavedto);
	boolean deleteAssignLeave(LeaveDto Leavedto);
	boolean assignDetailByIdLeave(LeaveDto Leavedto);
	boolean updateAssignLeaveDetails(LeaveDto Leavedto);
	/**
	 * The insert-time and update-time existence checks are separate methods taking the same DTO,
	 * so the difference between them lies entirely in the implementation.
	 */
	boolean assignLeaveAllReadyExist(LeaveDto Leavedto);
	boolean assignLeaveUpdateAllReadyExist(LeaveDto Leavedto);
	boolean assignLeaveListByDesignation(LeaveDto Leavedto);
	boolean employeeLeaveCarryForword(LeaveDto Leavedto);
	

	// Leave Encashment
	boolean insertEncashmentLeave(LeaveDto Leavedto);
	boolean updateEncashmentLeave(LeaveDto Leavedto);
	boolean deleteEncashmentLeave(LeaveDto Leavedto);
	boolean getEncashmentLeaveByEmpId(LeaveDto Leavedto);
	boolean encashmentListLeave(LeaveDto Leavedto);
	boolean encashmentRecordById(LeaveDto Leavedto);
	boolean isleaveEncashmentAllReadyExist(LeaveDto Leavedto);
	boolean isLeaveEncashmentUpdateAlreadyExists(LeaveDto Leavedto);

	boolean encashmentListEmpApprovalLeave(LeaveDto Leavedto);

	boolean changeStatusEncashmentLeave(LeaveDto Leavedto);
	boolean changeStatuApprovalCancelLeave(LeaveDto Leavedto);

	boolean getDetailForDashboardLeave(LeaveDto Leavedto);

	/**
	 * Returns void, so the report's output has to be read from the passed LeaveDto or side
	 * effects.
	 */
	void employeeApprovalReportLeave(LeaveDto Leavedto);

	boolean employeeListBalanceLeave(LeaveDto Leavedto);

	boolean checkEmployeeShift(LeaveDto Leavedto);
}
