/*
 * Carries an event record and its related request, status and department data between layers. It
 * holds scalar ids and text, a list and a map of departments, and two lists of the same type so
 * one instance can also carry several events or requests. The accessors copy nothing and check
 * nothing. Reference fields stay null and numeric fields stay 0 until set, and no field is derived
 * from another.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class EventDto extends CommonDto {

	/**
	 * A plain int with no meaning enforced here; it is 0 when never set.
	 */
	private int checkId;
	private int departmentId;
	/**
	 * Departments appear in several forms: an Integer id list, a MasterDto list and an id-to-name
	 * map, plus the single departmentId and departmentName. Each setter touches only its own
	 * field, so these forms can disagree.
	 */
	private List<Integer> departmentIdList;
	private List<MasterDto> departmentList;
	private Map<Integer, String> departmentMap;
	private String departmentName;
	private int empId;
	private String employeeName;
	/**
	 * Both employeeRequestList and eventList hold rows of this same type and are returned by
	 * reference, so adding to a list obtained from a getter changes the list held here.
	 */
	private List<EventDto> employeeRequestList;
	/**
	 * Dates are Strings with no parsing, and nothing checks that endDate falls on or after
	 * startDate.
	 */
	private String endDate;
	/**
	 * eventDepartmentId and departmentId are separate ints, and neither is filled from the other.
	 */
	private int eventDepartmentId;
	private String eventDetail;
	/**
	 * Ids are ints that default to 0, so an unsaved record and one whose id really is 0 look
	 * alike.
	 */
	private int eventEmpRequestId;
	private int eventId;
	private List<EventDto> eventList;
	private String eventTitle;
	private String note;
	private String startDate;
	/**
	 * The status text and statusId are set independently, and neither is derived from the other.
	 */
	private String status;
	/**
	 * statusCreateDate and statusLastUpdate are also Strings, stored exactly as given, with no
	 * ordering enforced between them.
	 */
	private String statusCreateDate;
	private int statusId;
	private String statusLastUpdate;

	public int getCheckId() {
		return checkId;
	}

	public void setCheckId(int checkId) {
		this.checkId = checkId;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public List<Integer> getDepartmentIdList() {
		return departmentIdList;
	}

	public void setDepartmentIdList(List<Integer> departmentIdList) {
		this.departmentIdList = departmentIdList;
	}

	public List<MasterDto> getDepartmentList() {
		return departmentList;
	}

	public void setDepartmentList(List<MasterDto> departmentList) {
		this.departmentList = departmentList;
	}

	public Map<Integer, String> getDepartmentMap() {
		return departmentMap;
	}

	public void setDepartmentMap(Map<Integer, String> departmentMap) {
		this.departmentMap = departmentMap;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public List<EventDto> getEmployeeRequestList() {
		return employeeRequestList;
	}

	public void setEmployeeRequestList(List<EventDto> employeeRequestList) {
		this.employeeRequestList = employeeRequestList;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public int getEventDepartmentId() {
		return eventDepartmentId;
	}

	public void setEventDepartmentId(int eventDepartmentId) {
		this.eventDepartmentId = eventDepartmentId;
	}

	public String getEventDetail() {
		return eventDetail;
	}

	public void setEventDetail(String eventDetail) {
		this.eventDetail = eventDetail;
	}

	public int getEventEmpRequestId() {
		return eventEmpRequestId;
	}

	public void setEventEmpRequestId(int eventEmpRequestId) {
		this.eventEmpRequestId = eventEmpRequestId;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public List<EventDto> getEventList() {
		return eventList;
	}

	public void setEventList(List<EventDto> eventList) {
		this.eventList = eventList;
	}

	public String getEventTitle() {
		return eventTitle;
	}

	public void setEventTitle(String eventTitle) {
		this.eventTitle = eventTitle;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusCreateDate() {
		return statusCreateDate;
	}

	public void setStatusCreateDate(String statusCreateDate) {
		this.statusCreateDate = statusCreateDate;
	}

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public String getStatusLastUpdate() {
		return statusLastUpdate;
	}

	public void setStatusLastUpdate(String statusLastUpdate) {
		this.statusLastUpdate = statusLastUpdate;
	}
}
