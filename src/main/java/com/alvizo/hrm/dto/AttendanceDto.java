/*
 * Holds attendance data as a mutable bean: shift settings with weekday flags and breaks, in and
 * out times, department groupings and the fields of an attendance file upload. Every method only
 * stores or returns a field, with no validation, conversion or copying, so callers keep related
 * values such as times, dates and lists consistent. Because the class extends EmployeeDto, one
 * instance can carry employee data next to attendance data. Sixteen overriding accessors send ids,
 * dates, times and department values to fields declared here. Lists of AttendanceDto let one
 * object carry a parent record together with its rows.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Can be passed anywhere an EmployeeDto is expected; dynamic dispatch means the overriding
 * accessors below are used even when callers hold it through an EmployeeDto reference.
 */
public class AttendanceDto extends EmployeeDto {
	/**
	 * Read and written only by the overriding getId and setId. It starts at 0, which callers
	 * cannot tell apart from a real id of 0.
	 */
	private int id;
	private int breakId;
	private int departmentId;
	private int shiftNameId;
	/**
	 * Kept apart from shiftNameId; neither is derived from the other here, and both start at 0
	 * until set.
	 */
	private int shiftChekId;
	private int attendanceId;
	/**
	 * Counts held as ints starting at 0. Nothing here derives them from attendanceList or checks
	 * they are non-negative: after setPresents(20) and setAbsents(2), any total of 22 is the
	 * caller's to compute.
	 */
	private int presents;
	private int absents;
	/**
	 * Held as text, unlike presents and absents, so arithmetic needs a parse by the caller, and
	 * that parse fails on null or non-numeric text.
	 */
	private String numberOfEmployee;
	private String shiftName;
	private String startTime;
	private String endTime;
	private String durationTime;
	private String departmentName;
	private int branchOfficeId;
	/**
	 * Weekday flags default to false, so a new instance has no day selected; after setSun(true)
	 * and setSat(true), isMon() through isFri() still return false.
	 */
	private boolean sun;
	private boolean mon;
	private boolean tue;
	private boolean wed;
	private boolean thur;
	private boolean fri;
	private boolean sat;
	/**
	 * Break values exist both as these lists and as the single strings from breakName onward.
	 * Nothing here pairs list entries by index or keeps the four lists the same length.
	 */
	private List<String> breakNameList;
	private List<String> breakStartTimeList;
	private List<String> breakEndTimeList;
	private List<String> breakDurationList;
	private String breakName;
	private String breakStartTime;
	private String breakEndTime;
	private String breakDuration;
	private String breakRemark;
	/**
	 * Self-typed lists let one instance carry nested AttendanceDto rows. Each getter returns the
	 * stored reference, so changes made through it show up in this object and in whoever else
	 * holds the list.
	 */
	private List<AttendanceDto> attendanceList;
	private List<AttendanceDto> masterAttendanceList;
	private List<AttendanceDto> attendanceUpdateList;
	private List<AttendanceDto> attendanceDeleteList;
	/**
	 * Delete and update break ids are kept as strings, so callers that need numbers must parse
	 * each entry and handle text that is not a number.
	 */
	private List<String> deleteBreakIdList;
	private List<String> deleteBreakNameList;
	private List<String> deleteBreakStartTimeList;
	private List<String> deleteBreakEndTimeList;
	private List<String> deleteBreakDuration;
	private List<String> updateBreakIdList;
	private List<String> updateBreakNameList;
	private List<String> updateBreakStartTimeList;
	private List<String> updateBreakEndTimeList;
	private List<String> updateBreakDuration;
	private String inTime;
	private String outTime;
	/**
	 * date, toDate, attendanceDate, uploadDate and date1 are all free-form strings; no format is
	 * enforced, and customeDateFormate is only stored, never applied.
	 */
	private String date;
	private String toDate;
	private String present;
	private List<String> inTimeList;
	private List<String> outTimeList;
	/**
	 * Entries are boxed Integers, so a null element throws NullPointerException when a caller
	 * unboxes it to int.
	 */
	private List<Integer> attendanceEmployeeIdList;
	private MasterDto masterDto;
	/**
	 * Lookups rely on MasterDto's equals and hashCode, so get finds a department's employees only
	 * with the same key object or one equal to it.
	 */
	private Map<MasterDto, List<EmployeeDto>> departmentEmployeeList;
	private List<AttendanceDto> departmentList;
	/**
	 * Separate from id, employeeSearchId and any employee id in EmployeeDto; setting one of them
	 * leaves the others unchanged.
	 */
	private int empId;
	private List<String> breakTypeList;
	private List<String> breakInTimeList;
	private List<String> breakOutTimeList;
	private List<String> breakRemarkList;
	private List<AttendanceDto> officeShiftNameList;
	private List<AttendanceDto> officeShiftEmployeeList;
	private List<AttendanceDto> attendanceBreakList;
	/**
	 * Null until set, so callers must check before iterating over the error rows.
	 */
	private List<AttendanceDto> uploadAttendanceError;
	private String attendanceDate;
	private int employeeSearchId;

	/**
	 * The File, its content type and the two file name strings are set independently; nothing here
	 * checks that they describe the same file or that the File exists.
	 */
	private File uploadFile;
	private String uploadFileContentType;
	private String uploadFileFileName;
	private String uploadFileName;
	/**
	 * The two maps have opposite key and value types, but nothing here keeps them consistent with
	 * each other; a caller that fills one must fill the other.
	 */
	private Map<String, Integer> mappingCol;
	private Map<Integer, String> originalCol;
	private String uploadDate;
	private String uploadBreakType;
	private String uploadRemark;

	private String uploadEmployeeCode;
	private String uploadInTime;
	private String uploadOutTime;
	private String breakType;
	/**
	 * Format patterns are held as text only; no parsing or formatting happens in this class.
	 */
	private String customeDateFormate;
	private String customeTimeFormate;
	/**
	 * With no access modifier, other classes in this package can read and write these four fields
	 * directly, not only through their accessors.
	 */
	String shiftNameTwo;
	String departmentNameTwo;
	String employeeNameTwo;
	String date1;
	private String lateHour;
	private String dayStatus;

	
	
	public int getEmployeeSearchId() {
		return employeeSearchId;
	}

	public void setEmployeeSearchId(int employeeSearchId) {
		this.employeeSearchId = employeeSearchId;
	}

	public String getDayStatus() {
		return dayStatus;
	}

	public void setDayStatus(String dayStatus) {
		this.dayStatus = dayStatus;
	}

	public String getLateHour() {
		return lateHour;
	}

	public void setLateHour(String lateHour) {
		this.lateHour = lateHour;
	}

	public String getDate1() {
		return date1;
	}

	public void setDate1(String date1) {
		this.date1 = date1;
	}

	public String getShiftNameTwo() {
		return shiftNameTwo;
	}

	public void setShiftNameTwo(String shiftNameTwo) {
		this.shiftNameTwo = shiftNameTwo;
	}

	public String getDepartmentNameTwo() {
		return departmentNameTwo;
	}

	public void setDepartmentNameTwo(String departmentNameTwo) {
		this.departmentNameTwo = departmentNameTwo;
	}

	public String getEmployeeNameTwo() {
		return employeeNameTwo;
	}

	public void setEmployeeNameTwo(String employeeNameTwo) {
		this.employeeNameTwo = employeeNameTwo;
	}

	public String getAttendanceDate() {
		return attendanceDate;
	}

	public void setAttendanceDate(String attendanceDate) {
		this.attendanceDate = attendanceDate;
	}

	/**
	 * Overrides the EmployeeDto accessor and reads the attendanceId declared here, so it agrees
	 * with setAttendanceId below on any AttendanceDto, whatever the reference type.
	 */
	@Override
	public int getAttendanceId() {
		return attendanceId;
	}

	@Override
	public String getToDate() {
		return toDate;
	}

	/**
	 * Stores the end of a date range in this class's own field. It does no comparison with date,
	 * so a toDate earlier than date is kept as given.
	 */
	@Override
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	@Override
	public void setAttendanceId(int attendanceId) {
		this.attendanceId = attendanceId;
	}

	public int getPresents() {
		return presents;
	}

	public void setPresents(int presents) {
		this.presents = presents;
	}

	public int getAbsents() {
		return absents;
	}

	public void setAbsents(int absents) {
		this.absents = absents;
	}

	public List<String> getBreakTypeList() {
		return breakTypeList;
	}

	public void setBreakTypeList(List<String> breakTypeList) {
		this.breakTypeList = breakTypeList;
	}

	public List<String> getBreakInTimeList() {
		return breakInTimeList;
	}

	public void setBreakInTimeList(List<String> breakInTimeList) {
		this.breakInTimeList = breakInTimeList;
	}

	public List<String> getBreakOutTimeList() {
		return breakOutTimeList;
	}

	public void setBreakOutTimeList(List<String> breakOutTimeList) {
		this.breakOutTimeList = breakOutTimeList;
	}

	public List<String> getBreakRemarkList() {
		return breakRemarkList;
	}

	public void setBreakRemarkList(List<String> breakRemarkList) {
		this.breakRemarkList = breakRemarkList;
	}

	public List<AttendanceDto> getMasterAttendanceList() {
		return masterAttendanceList;
	}

	public void setMasterAttendanceList(List<AttendanceDto> masterAttendanceList) {
		this.masterAttendanceList = masterAttendanceList;
	}

	public List<String> getInTimeList() {
		return inTimeList;
	}

	public void setInTimeList(List<String> inTimeList) {
		this.inTimeList = inTimeList;
	}

	public List<String> getOutTimeList() {
		return outTimeList;
	}

	public void setOutTimeList(List<String> outTimeList) {
		this.outTimeList = outTimeList;
	}

	public List<Integer> getAttendanceEmployeeIdList() {
		return attendanceEmployeeIdList;
	}

	public void setAttendanceEmployeeIdList(List<Integer> attendanceEmployeeIdList) {
		this.attendanceEmployeeIdList = attendanceEmployeeIdList;
	}

	public String getPresent() {
		return present;
	}

	public void setPresent(String present) {
		this.present = present;
	}

	public List<AttendanceDto> getDepartmentList() {
		return departmentList;
	}

	public void setDepartmentList(List<AttendanceDto> departmentList) {
		this.departmentList = departmentList;
	}

	/**
	 * Stores the given reference without copying, so later changes to that MasterDto are visible
	 * through getMasterDto.
	 */
	public void setMasterDto(MasterDto masterDto) {
		this.masterDto = masterDto;
	}

	public MasterDto getMasterDto() {
		return masterDto;
	}

	public void setNumberOfEmployee(String numberOfEmployee) {
		this.numberOfEmployee = numberOfEmployee;
	}

	public String getNumberOfEmployee() {
		return numberOfEmployee;
	}

	/**
	 * Department name and id are overridden in pairs to use this class's fields; a value set here
	 * is the one the matching getter returns.
	 */
	@Override
	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	@Override
	public String getDepartmentName() {
		return departmentName;
	}

	@Override
	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	@Override
	public int getDepartmentId() {
		return departmentId;
	}

	public List<String> getDeleteBreakNameList() {
		return deleteBreakNameList;
	}

	public void setDeleteBreakNameList(List<String> deleteBreakNameList) {
		this.deleteBreakNameList = deleteBreakNameList;
	}

	public List<String> getDeleteBreakStartTimeList() {
		return deleteBreakStartTimeList;
	}

	public void setDeleteBreakStartTimeList(List<String> deleteBreakStartTimeList) {
		this.deleteBreakStartTimeList = deleteBreakStartTimeList;
	}

	public List<String> getDeleteBreakEndTimeList() {
		return deleteBreakEndTimeList;
	}

	public void setDeleteBreakEndTimeList(List<String> deleteBreakEndTimeList) {
		this.deleteBreakEndTimeList = deleteBreakEndTimeList;
	}

	public List<String> getDeleteBreakDuration() {
		return deleteBreakDuration;
	}

	public void setDeleteBreakDuration(List<String> deleteBreakDuration) {
		this.deleteBreakDuration = deleteBreakDuration;
	}

	public List<String> getUpdateBreakNameList() {
		return updateBreakNameList;
	}

	public void setUpdateBreakNameList(List<String> updateBreakNameList) {
		this.updateBreakNameList = updateBreakNameList;
	}

	public List<String> getUpdateBreakStartTimeList() {
		return updateBreakStartTimeList;
	}

	public void setUpdateBreakStartTimeList(List<String> updateBreakStartTimeList) {
		this.updateBreakStartTimeList = updateBreakStartTimeList;
	}

	public List<String> getUpdateBreakEndTimeList() {
		return updateBreakEndTimeList;
	}

	public void setUpdateBreakEndTimeList(List<String> updateBreakEndTimeList) {
		this.updateBreakEndTimeList = updateBreakEndTimeList;
	}

	public List<String> getUpdateBreakDuration() {
		return updateBreakDuration;
	}

	public void setUpdateBreakDuration(List<String> updateBreakDuration) {
		this.updateBreakDuration = updateBreakDuration;
	}

	/**
	 * Overrides EmployeeDto's id accessors, so on this type getId returns the attendance-side id
	 * field, not a value kept in the superclass.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public List<String> getUpdateBreakIdList() {
		return updateBreakIdList;
	}

	/**
	 * The parameter name differs from the field only in letter case; the assignment still targets
	 * the field through this.
	 */
	public void setUpdateBreakIdList(List<String> UpdateBreakIdList) {
		this.updateBreakIdList = UpdateBreakIdList;
	}

	public int getBreakId() {
		return breakId;
	}

	public void setBreakId(int breakId) {
		this.breakId = breakId;
	}

	public List<AttendanceDto> getAttendanceUpdateList() {
		return attendanceUpdateList;
	}

	public void setAttendanceUpdateList(List<AttendanceDto> attendanceUpdateList) {
		this.attendanceUpdateList = attendanceUpdateList;
	}

	public List<AttendanceDto> getAttendanceDeleteList() {
		return attendanceDeleteList;
	}

	public void setAttendanceDeleteList(List<AttendanceDto> attendanceDeleteList) {
		this.attendanceDeleteList = attendanceDeleteList;
	}

	/**
	 * Duration is a string and is not computed from startTime and endTime; a caller that changes
	 * either time must update it too.
	 */
	public String getDurationTime() {
		return durationTime;
	}

	public void setDurationTime(String durationTime) {
		this.durationTime = durationTime;
	}

	/**
	 * Uses the boolean is-prefix getter form, which bean-style property readers expect for
	 * primitive boolean fields.
	 */
	public boolean isSun() {
		return sun;
	}

	public void setSun(boolean sun) {
		this.sun = sun;
	}

	public boolean isMon() {
		return mon;
	}

	public void setMon(boolean mon) {
		this.mon = mon;
	}

	public boolean isTue() {
		return tue;
	}

	public void setTue(boolean tue) {
		this.tue = tue;
	}

	public boolean isWed() {
		return wed;
	}

	public void setWed(boolean wed) {
		this.wed = wed;
	}

	public boolean isThur() {
		return thur;
	}

	public void setThur(boolean thur) {
		this.thur = thur;
	}

	public boolean isFri() {
		return fri;
	}

	public void setFri(boolean fri) {
		this.fri = fri;
	}

	public boolean isSat() {
		return sat;
	}

	public void setSat(boolean sat) {
		this.sat = sat;
	}

	public List<String> getBreakNameList() {
		return breakNameList;
	}

	public void setBreakNameList(List<String> breakNameList) {
		this.breakNameList = breakNameList;
	}

	public List<String> getBreakStartTimeList() {
		return breakStartTimeList;
	}

	public void setBreakStartTimeList(List<String> breakStartTimeList) {
		this.breakStartTimeList = breakStartTimeList;
	}

	public List<String> getBreakEndTimeList() {
		return breakEndTimeList;
	}

	public void setBreakEndTimeList(List<String> breakEndTimeList) {
		this.breakEndTimeList = breakEndTimeList;
	}

	public List<String> getBreakDurationList() {
		return breakDurationList;
	}

	public void setBreakDurationList(List<String> breakDurationList) {
		this.breakDurationList = breakDurationList;
	}

	public String getBreakName() {
		return breakName;
	}

	public void setBreakName(String breakName) {
		this.breakName = breakName;
	}

	public String getBreakStartTime() {
		return breakStartTime;
	}

	public void setBreakStartTime(String breakStartTime) {
		this.breakStartTime = breakStartTime;
	}

	public String getBreakEndTime() {
		return breakEndTime;
	}

	public void setBreakEndTime(String breakEndTime) {
		this.breakEndTime = breakEndTime;
	}

	/**
	 * Single-break duration, like durationTime, is stored as given and never derived from
	 * breakStartTime and breakEndTime.
	 */
	public String getBreakDuration() {
		return breakDuration;
	}

	public void setBreakDuration(String breakDuration) {
		this.breakDuration = breakDuration;
	}

	public List<AttendanceDto> getAttendanceList() {
		return attendanceList;
	}

	public void setAttendanceList(List<AttendanceDto> attendanceList) {
		this.attendanceList = attendanceList;
	}

	public List<String> getDeleteBreakIdList() {
		return deleteBreakIdList;
	}

	public void setDeleteBreakIdList(List<String> deleteBreakIdList) {
		this.deleteBreakIdList = deleteBreakIdList;
	}

	/**
	 * In and out times are overridden to use this class's fields; the list forms inTimeList and
	 * outTimeList are separate and not kept in step with them.
	 */
	@Override
	public String getInTime() {
		return inTime;
	}

	@Override
	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	@Override
	public String getOutTime() {
		return outTime;
	}

	@Override
	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	@Override
	public String getDate() {
		return date;
	}

	@Override
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Returns the live map, so entries added or removed by a caller change this object's state.
	 */
	public Map<MasterDto, List<EmployeeDto>> getDepartmentEmployeeList() {
		return departmentEmployeeList;
	}

	public void setDepartmentEmployeeList(Map<MasterDto, List<EmployeeDto>> departmentEmployeeList) {
		this.departmentEmployeeList = departmentEmployeeList;
	}

	public List<AttendanceDto> getOfficeShiftNameList() {
		return officeShiftNameList;
	}

	public void setOfficeShiftNameList(List<AttendanceDto> officeShiftNameList) {
		this.officeShiftNameList = officeShiftNameList;
	}

	public List<AttendanceDto> getOfficeShiftEmployeeList() {
		return officeShiftEmployeeList;
	}

	public void setOfficeShiftEmployeeList(List<AttendanceDto> officeShiftEmployeeList) {
		this.officeShiftEmployeeList = officeShiftEmployeeList;
	}

	public List<AttendanceDto> getAttendanceBreakList() {
		return attendanceBreakList;
	}

	public void setAttendanceBreakList(List<AttendanceDto> attendanceBreakList) {
		this.attendanceBreakList = attendanceBreakList;
	}

	public String getBreakRemark() {
		return breakRemark;
	}

	public void setBreakRemark(String breakRemark) {
		this.breakRemark = breakRemark;
	}

	public int getShiftChekId() {
		return shiftChekId;
	}

	public void setShiftChekId(int shiftChekId) {
		this.shiftChekId = shiftChekId;
	}

	/**
	 * Null until set; callers must check it before opening or reading the file.
	 */
	public File getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getUploadFileContentType() {
		return uploadFileContentType;
	}

	public void setUploadFileContentType(String uploadFileContentType) {
		this.uploadFileContentType = uploadFileContentType;
	}

	public String getUploadFileFileName() {
		return uploadFileFileName;
	}

	public void setUploadFileFileName(String uploadFileFileName) {
		this.uploadFileFileName = uploadFileFileName;
	}

	public String getUploadFileName() {
		return uploadFileName;
	}

	public void setUploadFileName(String uploadFileName) {
		this.uploadFileName = uploadFileName;
	}

	public List<AttendanceDto> getUploadAttendanceError() {
		return uploadAttendanceError;
	}

	public void setUploadAttendanceError(List<AttendanceDto> uploadAttendanceError) {
		this.uploadAttendanceError = uploadAttendanceError;
	}

	/**
	 * Returns the stored map itself, so changes made through it also affect any code that reads
	 * mappingCol later.
	 */
	public Map<String, Integer> getMappingCol() {
		return mappingCol;
	}

	public void setMappingCol(Map<String, Integer> mappingCol) {
		this.mappingCol = mappingCol;
	}

	public Map<Integer, String> getOriginalCol() {
		return originalCol;
	}

	public void setOriginalCol(Map<Integer, String> originalCol) {
		this.originalCol = originalCol;
	}

	public String getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(String uploadDate) {
		this.uploadDate = uploadDate;
	}

	public String getUploadEmployeeCode() {
		return uploadEmployeeCode;
	}

	public void setUploadEmployeeCode(String uploadEmployeeCode) {
		this.uploadEmployeeCode = uploadEmployeeCode;
	}

	public String getUploadInTime() {
		return uploadInTime;
	}

	public void setUploadInTime(String uploadInTime) {
		this.uploadInTime = uploadInTime;
	}

	public String getUploadOutTime() {
		return uploadOutTime;
	}

	public void setUploadOutTime(String uploadOutTime) {
		this.uploadOutTime = uploadOutTime;
	}

	public String getUploadBreakType() {
		return uploadBreakType;
	}

	public void setUploadBreakType(String uploadBreakType) {
		this.uploadBreakType = uploadBreakType;
	}

	public String getUploadRemark() {
		return uploadRemark;
	}

	public void setUploadRemark(String uploadRemark) {
		this.uploadRemark = uploadRemark;
	}

	public String getBreakType() {
		return breakType;
	}

	public void setBreakType(String breakType) {
		this.breakType = breakType;
	}

	/**
	 * Returns the pattern text unchanged; an empty or null value means no pattern was supplied.
	 */
	public String getCustomeDateFormate() {
		return customeDateFormate;
	}

	public void setCustomeDateFormate(String customeDateFormate) {
		this.customeDateFormate = customeDateFormate;
	}

	public String getCustomeTimeFormate() {
		return customeTimeFormate;
	}

	public void setCustomeTimeFormate(String customeTimeFormate) {
		this.customeTimeFormate = customeTimeFormate;
	}

}
