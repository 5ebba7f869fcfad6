/*
 * Declares the data-access contract for attendance: working shifts and their breaks, attendance
 * and break-time entries, login in/out times, shift assignment to employees, uploads and reports.
 * Every method takes an AttendanceDto as its input carrier and returns an int, boolean, single dto
 * or list of dtos; the list methods that take start and end return one page of results.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.AttendanceDto;

import java.util.List;

public interface AttendanceDao {

	
	/**
	 * Shift master and shift break rows are inserted through separate calls, so a shift with
	 * breaks needs both.
	 */
	public int insertWorkingShiftMaster(AttendanceDto attendanceDto)throws Exception;
	public int insertWorkingShiftBreakMaster(AttendanceDto attendanceDto)throws Exception;
	/**
	 * start and end bound the page of shifts returned.
	 */
	public List<AttendanceDto> getWorkingShiftMaster(AttendanceDto attendanceDto, int start, int end)throws Exception;
	public int updatewWorkingShiftMaster(AttendanceDto attendanceDto)throws Exception;
	public int updatewWorkingShiftBreakMaster(AttendanceDto attendanceDto)throws Exception;
	public int delteWorkingShiftMaster(AttendanceDto attendanceDto)throws Exception;
	public int updateWorkShiftBreakById(AttendanceDto attendanceDto)throws Exception;
	public int deleteWorkShiftBreakById(AttendanceDto attendanceDto)throws Exception;
	public AttendanceDto getWorkShiftMasterById(AttendanceDto attendanceDto)throws Exception;
	public List<AttendanceDto> getWorkShiftBreakMaster(AttendanceDto attendanceDto)throws Exception;
	
	
	public List<AttendanceDto> seacrhShift(AttendanceDto attendanceDto)throws Exception;
	/**
	 * These two lookups declare no checked exception, so callers need no handler for them.
	 */
	public List<AttendanceDto> searchEmployeeName(AttendanceDto attendanceDto);
	public List<AttendanceDto> employeeListByDepartment(AttendanceDto attendanceDto);
	public int insertAttendance(AttendanceDto attendanceDto)throws Exception;
	public List<AttendanceDto> employeeAttendanceReport(AttendanceDto attendanceDto, int start, int end)throws Exception;
	public int insertBreakTimeAttendance(AttendanceDto attendanceDto)throws Exception;
	public AttendanceDto getEmployeeDetailById(AttendanceDto attendanceDto)throws Exception;
	public AttendanceDto getWeekEndbyEmployeeId(AttendanceDto attendanceDto)throws Exception;
	/**
	 * In-time check yields an int, while the out-time check yields the stored dto, so callers read
	 * different result types.
	 */
	public int getInTimeAllreadyAttendance(AttendanceDto attendanceDto)throws Exception;
	public int insertInTimeAttendanceByLogin(AttendanceDto attendanceDto)throws Exception;
	public AttendanceDto getOutTimeAllreadyAttendance(AttendanceDto attendanceDto)throws Exception;
	public int insertOutTimeAttendanceByLogin(AttendanceDto attendanceDto)throws Exception;
	public List<AttendanceDto> officeWorkShiftListAttendance(AttendanceDto attendanceDto)throws Exception;
	public int insertEmployeeOfficeWorkShift(AttendanceDto attendanceDto)throws Exception;
	/**
	 * Duplicate check for an employee's shift assignment, answered as a boolean.
	 */
	public boolean isAllreadyExistEmployeeOfficeWorkShift(AttendanceDto attendanceDto)throws Exception;
	public List<AttendanceDto> workShiftAssignListAttendance(AttendanceDto attendanceDto, int start, int end)throws Exception;
	public int deleteEmployeeShiftAttendance(AttendanceDto attendanceDto)throws Exception;
	
	public AttendanceDto viewEmployeeShiftByIdAttendance(AttendanceDto dto)throws Exception;
	public int deleteBreakTimeAttendance(AttendanceDto dto)throws Exception;
	public List<AttendanceDto> getBreakTimeListByAttendanceId(AttendanceDto dto)throws Exception;
	public List<AttendanceDto> employeeReportAttendance(AttendanceDto dto,int start, int end)throws Exception;
	public int updateEmployeeShift(AttendanceDto dto)throws Exception;
	public List<AttendanceDto> fetchDetailForDashboardAttendance(AttendanceDto dto)throws Exception;
	public int editEmployeeShiftByIdAttendanceLastUpdate(AttendanceDto dto)throws Exception;
	public AttendanceDto viewEmployeeReportAttendance(AttendanceDto dto)throws Exception;	
	/**
	 * Declares no checked exception, like checkTodayEmpShift and isShiftPresent below.
	 */
	public int isShiftAssignToEmployee(AttendanceDto attendanceDto);	
/**
 * Upload path: existence checks return a dto for the matched employee or attendance record, then
 * attendance and break rows are inserted separately.
 */
AttendanceDto checkEmplExistByBranchOffice(AttendanceDto attendanceDto) throws Exception;
public int insertUploadEmplAttendance(AttendanceDto dto)throws Exception;
AttendanceDto checkEmplExistAttendanceIdAndShiftId(AttendanceDto dto)throws Exception;
int insertUploadEmplBreakAttendance(AttendanceDto dto)throws Exception;
public int checkTodayEmpShift(AttendanceDto attendanceDto);	
/**
 * Unlike checkTodayEmpShift above, this shift check declares Exception.
 */
public int checkEmpShift(AttendanceDto dto)throws Exception;
public int isShiftPresent(AttendanceDto attendanceDto);	
	
	
}
