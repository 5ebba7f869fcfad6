/*
 * Declares attendance operations on an AttendanceDto, covering work shift masters, shift
 * assignment to employees, daily login and logout times, break times, reports and bulk imports.
 * Most methods return a boolean; the search and list methods return nothing, and the import and
 * upload methods return an int. showHideTodaySessionLogoutLogin alone takes a LoginDto, together
 * with the session map.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.dto.LoginDto;

import java.util.Map;

public interface AttendanceService {

	public boolean insertWorkingShiftMaster(AttendanceDto dataToSaveInform);

	public boolean getWorkingShiftMaster(AttendanceDto dataToSaveInformation);

	public boolean updatewWorkingShiftMaster(AttendanceDto dataToSaveInformation);

	public boolean delteWorkingShiftMaster(AttendanceDto dataToSaveInformation);

	public boolean getWorkShiftMasterById(AttendanceDto dataToSaveInformation);

	public boolean getDepartmentWiseEmployee(AttendanceDto dataToSaveInformation);

	/**
	 * Returns nothing, like searchEmployeeName and workShiftAssignListAttendance, so any result
	 * can reach the caller only through the passed DTO or other state.
	 */
	public void seacrhShift(AttendanceDto dataToSaveInformation);

	public void searchEmployeeName(AttendanceDto dataToSaveInformation);

	public boolean insertAttendance(AttendanceDto dataToSaveInformation);

	public boolean employeeAttendanceReport(AttendanceDto dataToSaveInformation);

	public boolean getEmployeeDetailById(AttendanceDto attendanceDto);

	public boolean insertBreakTimeAttendance(AttendanceDto attendanceDto);

	public boolean loginAttendanceServiceTime(AttendanceDto dataToSaveInformation);

	public boolean logoutAttendanceServiceOutTime(AttendanceDto dataToSaveInformation);

	public boolean officeWorkShiftListAttendance(AttendanceDto dataToSaveInformation);

	public boolean insertEmployeeOfficeWorkShift(AttendanceDto dataToSaveInformation);

	/**
	 * Takes the same AttendanceDto as insertEmployeeOfficeWorkShift and returns a boolean.
	 */
	public boolean isAllreadyExistEmployeeOfficeWorkShift(AttendanceDto dataToSaveInformation);

	public void workShiftAssignListAttendance(AttendanceDto dataToSaveInformation);

	public boolean deleteEmployeeShiftAttendance(AttendanceDto dataToSaveInformation);

	public boolean viewEmployeeShiftByIdAttendance(AttendanceDto dataToSaveInformation);

	public boolean editEmployeeShiftByIdAttendance(AttendanceDto dataToSaveInformation);

	public boolean deleteBreakTimeAttendance(AttendanceDto dataToSaveInformation);

	public boolean getBreakTimeListByAttendanceId(AttendanceDto dataToSaveInformation);

	public boolean updateBreakTimeAttendance(AttendanceDto dataToSaveInformation);

	public boolean employeeReportAttendance(AttendanceDto dataToSaveInformation);

	public boolean fetchDetailForDashboardAttendance(AttendanceDto dataToSaveInformationDB);

	/**
	 * Receives the live session map along with the LoginDto, so an implementation can read or
	 * change session attributes.
	 */
	public boolean showHideTodaySessionLogoutLogin(LoginDto dataToSaveInformationDB, Map<String, Object> session);

	public boolean viewEmployeeReportAttendance(AttendanceDto dataToSaveInformation);
	
	/**
	 * Imports come in pairs: importAttendance with saveUploadAttendance, and importBreakAttendance
	 * with saveUploadBreakAttendance. Each returns an int rather than a boolean.
	 */
	public int importAttendance(AttendanceDto dataToSaveInformation);

	public int saveUploadAttendance(AttendanceDto dataToSaveInformation);

	public int importBreakAttendance(AttendanceDto dataToSaveInformation);
	
	public int saveUploadBreakAttendance(AttendanceDto dataToSaveInformation);

	public boolean checkEmpShift(AttendanceDto dataToSaveInformation);

}
