/*
 * Holds leave, holiday, weekend, encashment and carry-forward data as a plain mutable bean: every
 * accessor only reads or assigns one field, with no checks or computation. Because it extends
 * AttendanceDto, an instance can be passed wherever attendance data is expected, and six
 * overridden accessors keep the leave type, leave name and to-date in fields declared here. Many
 * fields are lists or maps of LeaveDto, so one instance can serve as a container whose rows are
 * further LeaveDto instances. No accessor depends on another being called first; unset reference
 * fields stay null, numeric fields stay zero and the boolean stays false.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

/**
 * The overridden accessors use fields declared in this class, so code holding this object through
 * an AttendanceDto reference gets the leave type, leave name and to-date from here, however
 * AttendanceDto itself implements them.
 */
public class LeaveDto extends AttendanceDto {

	/**
	 * leaveId is a String while leaveIdList holds Integer values, so moving an id between the two
	 * needs an explicit conversion.
	 */
	private String leaveId;
	private int holidayId;
	private String holidayName;
	private String holidayDescription;
	private String holidayFromDate;
	private String holidayToDate;
	private int numberOfDay;
	/**
	 * Self-typed lists like this one let a single instance carry many rows of the same shape; each
	 * element is its own LeaveDto with its own lists, so nesting has no fixed depth.
	 */
	private List<LeaveDto> holidayList;
	private String leaveType;
	private String leaveTypeDescription;
	/**
	 * Int markers such as isMyLeave and approvalStatusId start at 0; no accessor limits which
	 * values they may take.
	 */
	private int isMyLeave;
	private int approvalStatusId;
	private List<LeaveDto> holidayCurrent;
	/**
	 * Day counts declared as double, like leftDays, can hold fractions such as 0.5, whereas int
	 * counts like numberOfDay and assignDay hold whole days only.
	 */
	private double leftDays;
	private int flag;
	private int assignDay;
	private List<LeaveDto> leaveAssignList;
	private int empShiftId;
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.alvizo.hrm.dto.AttendanceDto#getLeaveType()
	 */
	@Override
	public String getLeaveType() {
		// Because this overrides the AttendanceDto getter, a LeaveDto used as an AttendanceDto
		// still answers from the field declared in this class.
		return leaveType;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.alvizo.hrm.dto.AttendanceDto#setLeaveType(java.lang.String)
	 */
	@Override
	public void setLeaveType(String leaveType) {
		// Writes only the field declared in this class, so a later getLeaveType call on this
		// object, through either type, returns this value.
		this.leaveType = leaveType;
	}

	/**
	 * Date values in this class are plain Strings stored exactly as given; no format is parsed or
	 * checked here, so two dates compare meaningfully only if whoever set them used the same
	 * format.
	 */
	private String holidayDate;
	private List<LeaveDto> leaveDayList;
	private List<LeaveDto> leaveTypeList;
	private String leaveDate;
	private String leaveNameType;
	private List<String> holidayDateList;
	private List<LeaveDto> approveLeaveList;
	private List<Integer>leaveIdList;
	public List<Integer> getLeaveIdList() {
		// Returns the list object itself, so elements the caller adds or removes through it are
		// changed in this instance too.
		return leaveIdList;
	}

	public void setLeaveIdList(List<Integer> leaveIdList) {
		// Keeps the caller's list by reference rather than copying it; later changes the caller
		// makes to that list show through the getter.
		this.leaveIdList = leaveIdList;
	}

	/**
	 * leaveDateList and leaveDayTypeList are independent lists; nothing here ties their sizes or
	 * order together, so any pairing by index rests on how they were filled.
	 */
	private List<String> leaveDateList;
	private List<Integer> leaveDayTypeList;
	private String leaveStatusAppId;
	private String fromDate;
	private String toDate;
	private String applicationDate;
	private int numberOfLeave;
	private int isActive;
	private String weekendName;
	/**
	 * A LeaveDto is already an AttendanceDto, but this field holds a separate AttendanceDto
	 * object; setting inherited values on this instance leaves the held object unchanged, and the
	 * reverse holds too.
	 */
	private AttendanceDto attendanceDto;
	private List<LeaveDto> leaveListByDate;
	private String weekend;
	private int isWorkingStatus;
	/**
	 * Package-private, unlike the other fields, so classes in com.alvizo.hrm.dto can read and write
	 * it without the getter.
	 */
	Map<String,LeaveDto> holidayMap;
	/**
	 * Has the same package access and key and value types as holidayMap, but is a separate
	 * reference: the two maps share contents only if both are set to the same map.
	 */
	Map<String,LeaveDto> holidayMapLast;
	private double leaveDays;
	private String leaveReason;
	private String leaveRemark;
	private int leaveTypeId; 
	private int leaveApplicationId;
	private List<LeaveDto> leaveApplicationList;
	private String leaveStatus;
	private String leaveName;
	private int reportToEmployeeId;
	/**
	 * The only boolean field in the class; its getter uses the isX form, so bean tools see a
	 * property named checkEmployee.
	 */
	private boolean checkEmployee;
	/**
	 * enchasdays and encashDays are distinct fields with separate accessors; setting one leaves
	 * the other as it was.
	 */
	private double enchasdays;
	private int leaveStatusId;
	private double leaveBalance;
	private List<LeaveDto> leaveCarryForwordList;
	private double carryForwardDays;
	/**
	 * totalAssignLeave is an int while leaveTaken and leaveBalance are doubles, so arithmetic
	 * across them widens to double, for example 10 minus 2.5 gives 7.5.
	 */
	private int totalAssignLeave;
	private double leaveTaken;
	private String encashApplicationDate;
	private double encashDays; 
	private int encashmentStatus;
	private List<LeaveDto> encashmentLeaveList;
	private String encashmentLeaveStatus;
	private int tempCreatedBy;
	private int leaveDesignationId;
	private String cfType;
	private List<LeaveDto> encashmentApprovalLeaveList;
	private double balanceEncashDays;
	private int checkAlreadyAssign;
	private List<LeaveDto> leaveBalanceList;
	/**
	 * @return the encashmentApprovalLeaveList
	 */
	public List<LeaveDto> getEncashmentApprovalLeaveList() {
		return encashmentApprovalLeaveList;
	}

	/**
	 * @param encashmentApprovalLeaveList the encashmentApprovalLeaveList to set
	 */
	public void setEncashmentApprovalLeaveList(
			List<LeaveDto> encashmentApprovalLeaveList) {
		this.encashmentApprovalLeaveList = encashmentApprovalLeaveList;
	}

	public void setEncashmentLeaveStatus(String encashmentLeaveStatus) {
		this.encashmentLeaveStatus = encashmentLeaveStatus;
	}

	public String getEncashmentLeaveStatus() {
		return encashmentLeaveStatus;
	}

	public List<LeaveDto> getEncashmentLeaveList() {
		return encashmentLeaveList;
	}

	public void setEncashmentLeaveList(List<LeaveDto> encashmentLeaveList) {
		this.encashmentLeaveList = encashmentLeaveList;
	}

	public int getEncashmentStatus() {
		return encashmentStatus;
	}

	public void setEncashmentStatus(int encashmentStatus) {
		this.encashmentStatus = encashmentStatus;
	}

	public String getEncashApplicationDate() {
		return encashApplicationDate;
	}

	public void setEncashApplicationDate(String encashApplicationDate) {
		this.encashApplicationDate = encashApplicationDate;
	} 

	public double getEncashDays() {
		return encashDays;
	}

	public void setEncashDays(double encashDays) {
		this.encashDays = encashDays;
	} 

	public int getTotalAssignLeave() {
		return totalAssignLeave;
	}

	public void setTotalAssignLeave(int totalAssignLeave) {
		this.totalAssignLeave = totalAssignLeave;
	}

	public void setLeaveTaken(double leaveTaken) {
		this.leaveTaken = leaveTaken;
	}

	public double getLeaveTaken() {
		return leaveTaken;
	}

	public double getCarryForwardDays() {
		return carryForwardDays;
	}

	public void setCarryForwardDays(double carryForwardDays) {
		this.carryForwardDays = carryForwardDays;
	}

	public List<LeaveDto> getLeaveCarryForwordList() {
		return leaveCarryForwordList;
	}

	public void setLeaveCarryForwordList(List<LeaveDto> leaveCarryForwordList) {
		this.leaveCarryForwordList = leaveCarryForwordList;
	}

	/**
	 * No range check is made, so negative or fractional balances are stored exactly as given.
	 */
	public void setLeaveBalance(double leaveBalance) {
		this.leaveBalance = leaveBalance;
	}

	public double getLeaveBalance() {
		return leaveBalance;
	}
	
	/**
	 * assignLeaveList and leaveAssignList are separate fields of the same type; each getter
	 * returns only its own list.
	 */
	private List<LeaveDto> assignLeaveList;

	public List<LeaveDto> getAssignLeaveList() {
		return assignLeaveList;
	}

	public void setAssignLeaveList(List<LeaveDto> assignLeaveList) {
		this.assignLeaveList = assignLeaveList;
	}
	public int getAssignDay() {
		return assignDay;
	}

	public void setAssignDay(int assignDay) {
		this.assignDay = assignDay;
	}

	public List<LeaveDto> getLeaveAssignList() {
		return leaveAssignList;
	}

	public void setLeaveAssignList(List<LeaveDto> leaveAssignList) {
		this.leaveAssignList = leaveAssignList;
	}


	/**
	 * leaveStatusId (int) and leaveStatus (String) are stored independently; setting one does not
	 * update the other.
	 */
	public void setLeaveStatusId(int leaveStatusId) {
		this.leaveStatusId = leaveStatusId;
	}

	public int getLeaveStatusId() {
		return leaveStatusId;
	}
	public void setLeaveDate(String leaveDate) {
		this.leaveDate = leaveDate;
	}

	public String getLeaveDate() {
		return leaveDate;
	}

	public void setLeaveNameType(String leaveNameType) {
		this.leaveNameType = leaveNameType;
	}

	public String getLeaveNameType() {
		return leaveNameType;
	}
	
	public int getReportToEmployeeId() {
		return reportToEmployeeId;
	}
	public void setReportToEmployeeId(int reportToEmployeeId) {
		this.reportToEmployeeId = reportToEmployeeId;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.alvizo.hrm.dto.AttendanceDto#setLeaveName(java.lang.String)
	 */
	@Override
	public void setLeaveName(String leaveName) {
		// Overrides the AttendanceDto setter and writes the field declared here, which
		// getLeaveName then returns.
		this.leaveName = leaveName;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.alvizo.hrm.dto.AttendanceDto#getLeaveName()
	 */
	@Override
	public String getLeaveName() {
		return leaveName;
	}

	public void setLeaveStatus(String leaveStatus) {
		this.leaveStatus = leaveStatus;
	}

	public String getLeaveStatus() {
		return leaveStatus;
	}

	public void setLeaveApplicationList(List<LeaveDto> leaveApplicationList) {
		this.leaveApplicationList = leaveApplicationList;
	}

	public List<LeaveDto> getLeaveApplicationList() {
		return leaveApplicationList;
	}

	public void setLeaveDayTypeList(List<Integer> leaveDayTypeList) {
		this.leaveDayTypeList = leaveDayTypeList;
	}

	public List<Integer> getLeaveDayTypeList() {
		return leaveDayTypeList;
	}

	public void setLeaveDateList(List<String> leaveDateList) {
		this.leaveDateList = leaveDateList;
	}

	public List<String> getLeaveDateList() {
		return leaveDateList;
	}

	public void setLeaveApplicationId(int leaveApplicationId) {
		this.leaveApplicationId = leaveApplicationId;
	}

	public int getLeaveApplicationId() {
		return leaveApplicationId;
	}

	public void setLeaveTypeId(int leaveTypeId) {
		this.leaveTypeId = leaveTypeId;
	}

	public int getLeaveTypeId() {
		return leaveTypeId;
	}

	public String getLeaveRemark() {
		return leaveRemark;
	}

	public void setLeaveRemark(String leaveRemark) {
		this.leaveRemark = leaveRemark;
	}

	/**
	 * leaveDays is a double while numberOfLeave is an int, so only leaveDays can keep a half day
	 * such as 1.5.
	 */
	public double getLeaveDays() {
		return leaveDays;
	}

	public void setLeaveDays(double leaveDays) {
		this.leaveDays = leaveDays;
	}

	public String getLeaveReason() {
		return leaveReason;
	}

	public void setLeaveReason(String leaveReason) {
		this.leaveReason = leaveReason;
	}

	/**
	 * The matching getter, getLeaveListByDate, appears further down and returns this same
	 * reference.
	 */
	public void setLeaveListByDate(List<LeaveDto> leaveListByDate) {
		this.leaveListByDate = leaveListByDate;
	}

	public List<LeaveDto> getLeaveTypeList() {
		return leaveTypeList;
	}

	public void setLeaveDayList(List<LeaveDto> leaveDayList) {
		this.leaveDayList = leaveDayList;
	}

	public List<LeaveDto> getLeaveDayList() {
		return leaveDayList;
	}

	/**
	 * Returns the map itself, or null if none was set, so callers should check for null before
	 * looking up a key.
	 */
	public Map<String, LeaveDto> getHolidayMap() {
		return holidayMap;
	}

	public void setHolidayMap(Map<String, LeaveDto> holidayMap) {
		this.holidayMap = holidayMap;
	}

	public Map<String, LeaveDto> getHolidayMapLast() {
		return holidayMapLast;
	}

	public void setHolidayMapLast(Map<String, LeaveDto> holidayMapLast) {
		this.holidayMapLast = holidayMapLast;
	}

	public int getIsWorkingStatus() {
		return isWorkingStatus;
	}

	public void setIsWorkingStatus(int isWorkingStatus) {
		this.isWorkingStatus = isWorkingStatus;
	}

	/**
	 * @return the isActive
	 */
	public int getIsActive() {
		return isActive;
	}

	/**
	 * @param isActive
	 *            the isActive to set
	 */
	public void setIsActive(int isActive) {
		this.isActive = isActive;
	}

	/**
	 * @return the weekendName
	 */
	public String getWeekendName() {
		return weekendName;
	}

	/**
	 * @param weekendName
	 *            the weekendName to set
	 */
	public void setWeekendName(String weekendName) {
		this.weekendName = weekendName;
	}

	/**
	 * Stores the given object by reference; later changes made through the caller's reference are
	 * visible through getAttendanceDto.
	 */
	public void setAttendanceDto(AttendanceDto attendanceDto) {
		this.attendanceDto = attendanceDto;
	}

	public AttendanceDto getAttendanceDto() {
		return attendanceDto;
	}

	public String getHolidayDate() {
		return holidayDate;
	}

	public void setHolidayDate(String holidayDate) {
		this.holidayDate = holidayDate;
	}

	/**
	 * weekend and weekendName are two independent String fields, each with its own accessors.
	 */
	public void setWeekend(String weekend) {
		this.weekend = weekend;
	}

	public String getWeekend() {
		return weekend;
	}

	public int getHolidayId() {
		return holidayId;
	}

	public void setHolidayId(int holidayId) {
		this.holidayId = holidayId;
	}

	public String getHolidayName() {
		return holidayName;
	}

	public void setHolidayName(String holidayName) {
		this.holidayName = holidayName;
	}

	public String getHolidayDescription() {
		return holidayDescription;
	}

	public void setHolidayDescription(String holidayDescription) {
		this.holidayDescription = holidayDescription;
	}

	public String getHolidayFromDate() {
		return holidayFromDate;
	}

	public void setHolidayFromDate(String holidayFromDate) {
		this.holidayFromDate = holidayFromDate;
	}

	public String getHolidayToDate() {
		return holidayToDate;
	}

	public void setHolidayToDate(String holidayToDate) {
		this.holidayToDate = holidayToDate;
	}

	public int getNumberOfDay() {
		return numberOfDay;
	}

	public void setNumberOfDay(int numberOfDay) {
		this.numberOfDay = numberOfDay;
	}

	public void setHolidayList(List<LeaveDto> holidayList) {
		this.holidayList = holidayList;
	}

	public List<LeaveDto> getHolidayList() {
		return holidayList;
	}

	/**
	 * @return the leaveTypeDescription
	 */
	public String getLeaveTypeDescription() {
		return leaveTypeDescription;
	}

	/**
	 * @param leaveTypeDescription
	 *            the leaveTypeDescription to set
	 */
	public void setLeaveTypeDescription(String leaveTypeDescription) {
		this.leaveTypeDescription = leaveTypeDescription;
	}

	/**
	 * @return the fromDate
	 */
	public String getFromDate() {
		return fromDate;
	}

	/**
	 * @param fromDate
	 *            the fromDate to set
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @return the toDate
	 */
	@Override
	public String getToDate() {
		// Unlike getFromDate, this accessor overrides AttendanceDto's, so the to-date of a
		// LeaveDto seen as an AttendanceDto comes from this field, while the from-date pair is
		// declared only here.
		return toDate;
	}

	/**
	 * @param toDate
	 *            the toDate to set
	 */
	@Override
	public void setToDate(String toDate) {
		// Writes only this class's field, which the overriding getToDate reads back.
		this.toDate = toDate;
	}

	/**
	 * @return the applicationDate
	 */
	public String getApplicationDate() {
		return applicationDate;
	}

	/**
	 * @param applicationDate
	 *            the applicationDate to set
	 */
	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}

	/**
	 * @return the numberOfLeave
	 */
	public int getNumberOfLeave() {
		return numberOfLeave;
	}

	/**
	 * @param numberOfLeave
	 *            the numberOfLeave to set
	 */
	public void setNumberOfLeave(int numberOfLeave) {
		this.numberOfLeave = numberOfLeave;
	}

	public List<LeaveDto> getLeaveListByDate() {
		return leaveListByDate;
	}

	/**
	 * @return the checkEmployee
	 */
	public boolean isCheckEmployee() {
		// Returns false until setCheckEmployee(true) is called.
		return checkEmployee;
	}

	/**
	 * @param checkEmployee the checkEmployee to set
	 */
	public void setCheckEmployee(boolean checkEmployee) {
		this.checkEmployee = checkEmployee;
	}

	public List<String> getHolidayDateList() {
		return holidayDateList;
	}

	public void setHolidayDateList(List<String> holidayDateList) {
		this.holidayDateList = holidayDateList;
	}

	public String getLeaveStatusAppId() {
		return leaveStatusAppId;
	}

	public void setLeaveStatusAppId(String leaveStatusAppId) {
		this.leaveStatusAppId = leaveStatusAppId;
	}

	/**
	 * Stores the id as text; it is not parsed or checked against leaveIdList.
	 */
	public void setLeaveId(String leaveId) {
		this.leaveId = leaveId;
	}

	public String getLeaveId() {
		return leaveId;
	}

	public List<LeaveDto> getApproveLeaveList() {
		return approveLeaveList;
	}

	public void setApproveLeaveList(List<LeaveDto> approveLeaveList) {
		this.approveLeaveList = approveLeaveList;
	}

	/**
	 * @return the tempCreatedBy
	 */
	public int getTempCreatedBy() {
		return tempCreatedBy;
	}

	/**
	 * @param tempCreatedBy the tempCreatedBy to set
	 */
	public void setTempCreatedBy(int tempCreatedBy) {
		this.tempCreatedBy = tempCreatedBy;
	}

	/**
	 * @return the leaveDesignationId
	 */
	public int getLeaveDesignationId() {
		return leaveDesignationId;
	}

	/**
	 * @param leaveDesignationId the leaveDesignationId to set
	 */
	public void setLeaveDesignationId(int leaveDesignationId) {
		this.leaveDesignationId = leaveDesignationId;
	}

	/**
	 * @return the balanceEncashDays
	 */
	public double getBalanceEncashDays() {
		return balanceEncashDays;
	}

	/**
	 * @param balanceEncashDays the balanceEncashDays to set
	 */
	public void setBalanceEncashDays(double balanceEncashDays) {
		this.balanceEncashDays = balanceEncashDays;
	}

	/**
	 * @return the cfType
	 */
	public String getCfType() {
		return cfType;
	}

	/**
	 * @param cfType the cfType to set
	 */
	public void setCfType(String cfType) {
		this.cfType = cfType;
	}

	/**
	 * @return the leaveBalanceList
	 */
	public List<LeaveDto> getLeaveBalanceList() {
		return leaveBalanceList;
	}

	/**
	 * @param leaveBalanceList the leaveBalanceList to set
	 */
	public void setLeaveBalanceList(List<LeaveDto> leaveBalanceList) {
		this.leaveBalanceList = leaveBalanceList;
	}

	/**
	 * @return the isMyLeave
	 */
	public int getIsMyLeave() {
		return isMyLeave;
	}

	/**
	 * @param isMyLeave the isMyLeave to set
	 */
	public void setIsMyLeave(int isMyLeave) {
		this.isMyLeave = isMyLeave;
	}

	/**
	 * @return the approvalStatusId
	 */
	public int getApprovalStatusId() {
		return approvalStatusId;
	}

	/**
	 * @param approvalStatusId the approvalStatusId to set
	 */
	public void setApprovalStatusId(int approvalStatusId) {
		this.approvalStatusId = approvalStatusId;
	}

	/**
	 * @return the holidayCurrent
	 */
	public List<LeaveDto> getHolidayCurrent() {
		return holidayCurrent;
	}

	/**
	 * @param holidayCurrent the holidayCurrent to set
	 */
	public void setHolidayCurrent(List<LeaveDto> holidayCurrent) {
		this.holidayCurrent = holidayCurrent;
	}

	/**
	 * @return the enchasdays
	 */
	public double getEnchasdays() {
		// Independent of getEncashDays and getBalanceEncashDays; each returns its own field.
		return enchasdays;
	}

	/**
	 * @param enchasdays the enchasdays to set
	 */
	public void setEnchasdays(double enchasdays) {
		this.enchasdays = enchasdays;
	}

	/**
	 * @return the leftDays
	 */
	public double getLeftDays() {
		return leftDays;
	}

	/**
	 * @param leftDays the leftDays to set
	 */
	public void setLeftDays(double leftDays) {
		this.leftDays = leftDays;
	}

	/**
	 * @return the checkAlreadyAssign
	 */
	public int getCheckAlreadyAssign() {
		return checkAlreadyAssign;
	}

	/**
	 * @param checkAlreadyAssign the checkAlreadyAssign to set
	 */
	public void setCheckAlreadyAssign(int checkAlreadyAssign) {
		// Starts at 0 and is stored as given; no other accessor reads or changes it.
		this.checkAlreadyAssign = checkAlreadyAssign;
	}

	/**
	 * @return the flag
	 */
	public int getFlag() {
		return flag;
	}

	/**
	 * @param flag the flag to set
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	/**
	 * @return the empShiftId
	 */
	public int getEmpShiftId() {
		return empShiftId;
	}

	/**
	 * @param empShiftId the empShiftId to set
	 */
	public void setEmpShiftId(int empShiftId) {
		// Like the other int fields, empShiftId reads 0 until it is set.
		this.empShiftId = empShiftId;
	}

}
