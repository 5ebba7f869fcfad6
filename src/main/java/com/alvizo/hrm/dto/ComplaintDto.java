/*
 * Describes one complaint: who raised it and against whom, each as a name string and an int id. It
 * also holds the complaint's date, title, text and note, and the related department and
 * designation. It inherits CommonDto's shared fields, and complaintList lets one instance also
 * carry many complaints of the same type. Ints default to 0 and strings to null until set.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class ComplaintDto extends CommonDto {

	/**
	 * complaintBy and complaintById are kept apart, like the To pair below. The setters never sync
	 * a name with its id.
	 */
	private String complaintBy;
	private int complaintById;
	/**
	 * Kept as a String, so no date parsing or validation happens here.
	 */
	private String complaintDate;
	private int complaintId;
	/**
	 * Nested list of the same type. The getter returns the stored list itself, so a caller adding
	 * to it changes this object.
	 */
	private List<ComplaintDto> complaintList;
	private String complaintTo;
	private int complaintToId;
	private int departmentId;
	private String departmentName;
	private int designationId;
	private String designationName;
	private String discription;
	/**
	 * firstName stands alone; this type has no last-name field.
	 */
	private String firstName;
	private String note;
	private String title;

	public String getComplaintBy() {
		return complaintBy;
	}

	public void setComplaintBy(String complaintBy) {
		this.complaintBy = complaintBy;
	}

	public int getComplaintById() {
		return complaintById;
	}

	public void setComplaintById(int complaintById) {
		this.complaintById = complaintById;
	}

	public String getComplaintDate() {
		return complaintDate;
	}

	public void setComplaintDate(String complaintDate) {
		this.complaintDate = complaintDate;
	}

	public int getComplaintId() {
		return complaintId;
	}

	public void setComplaintId(int complaintId) {
		this.complaintId = complaintId;
	}

	public List<ComplaintDto> getComplaintList() {
		return complaintList;
	}

	public void setComplaintList(List<ComplaintDto> complaintList) {
		this.complaintList = complaintList;
	}

	public String getComplaintTo() {
		return complaintTo;
	}

	public void setComplaintTo(String complaintTo) {
		this.complaintTo = complaintTo;
	}

	public int getComplaintToId() {
		return complaintToId;
	}

	public void setComplaintToId(int complaintToId) {
		this.complaintToId = complaintToId;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public String getDiscription() {
		return discription;
	}

	public void setDiscription(String discription) {
		this.discription = discription;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
