/*
 * Holds the fields shared by every DTO that extends it. These are ids for branch, creator,
 * employee, session department and designation; paging and sorting values; success and error text;
 * timestamps kept as strings; file path and name strings; and two temp-named slots. It has no
 * constructor or logic, so each field starts at Java's default (0 for int, null for String). Each
 * setter overwrites its field without checks. A subclass instance always carries these fields
 * beside its own, whether or not a given use fills them.
 */
package com.alvizo.hrm.dto;

public class CommonDto {

	private int branchOfficeId;
	private int createdBy;
	private int employeeId;
	/**
	 * The error and success slots are independent. Setting one does not clear the other, so both
	 * can be non-null at once.
	 */
	private String systemErrorMessage;
	private String systemSuccessMeassge;
	/**
	 * page, records, rows and total are independent ints. None is derived from another here, and
	 * each reads 0 until set.
	 */
	private int page;
	private int records;
	private int rows;
	private int total;
	/**
	 * sidx and sord are stored exactly as given and are null until set.
	 */
	private String sidx;
	private String sord;
	private String submitBtn;
	/**
	 * Both timestamps are kept as Strings, so this class neither parses nor orders them, and any
	 * date format passes through unchanged.
	 */
	private String createDate;
	private String lastUpdate;
	private String downloadFilePath;
	/**
	 * Separate from the more specific ids in this class and its subclasses; setting id changes no
	 * other field.
	 */
	private int id;
	private int sessionDepartmentId;
	private String employeeRefId;
	private String branchOfficeName;
	/**
	 * tempId and tempString carry no fixed meaning in this class. They hold whatever the last
	 * setter call put there.
	 */
	private int tempId;
	private String tempString;
	private String actionModule;
	private String rootDirPath;
	private int sessionDesignationId;
	/**
	 * Held as an int defaulting to 0, unlike the two String message fields above.
	 */
	private int statusMessage;
	private String documentFileName;

	public int getBranchOfficeId() {
		return branchOfficeId;
	}

	public void setBranchOfficeId(int branchOfficeId) {
		this.branchOfficeId = branchOfficeId;
	}

	public int getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public int getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(int employeeId) {
		this.employeeId = employeeId;
	}

	public String getSystemErrorMessage() {
		return systemErrorMessage;
	}

	public void setSystemErrorMessage(String systemErrorMessage) {
		this.systemErrorMessage = systemErrorMessage;
	}

	public String getSystemSuccessMeassge() {
		return systemSuccessMeassge;
	}

	public void setSystemSuccessMeassge(String systemSuccessMeassge) {
		this.systemSuccessMeassge = systemSuccessMeassge;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getRecords() {
		return records;
	}

	public void setRecords(int records) {
		this.records = records;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String getSidx() {
		return sidx;
	}

	public void setSidx(String sidx) {
		this.sidx = sidx;
	}

	public String getSord() {
		return sord;
	}

	public void setSord(String sord) {
		this.sord = sord;
	}

	public String getSubmitBtn() {
		return submitBtn;
	}

	public void setSubmitBtn(String submitBtn) {
		this.submitBtn = submitBtn;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getDownloadFilePath() {
		return downloadFilePath;
	}

	public void setDownloadFilePath(String downloadFilePath) {
		this.downloadFilePath = downloadFilePath;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSessionDepartmentId() {
		return sessionDepartmentId;
	}

	public void setSessionDepartmentId(int sessionDepartmentId) {
		this.sessionDepartmentId = sessionDepartmentId;
	}

	public String getEmployeeRefId() {
		return employeeRefId;
	}

	public void setEmployeeRefId(String employeeRefId) {
		this.employeeRefId = employeeRefId;
	}

	public String getBranchOfficeName() {
		return branchOfficeName;
	}

	public void setBranchOfficeName(String branchOfficeName) {
		this.branchOfficeName = branchOfficeName;
	}

	public int getTempId() {
		return tempId;
	}

	public void setTempId(int tempId) {
		this.tempId = tempId;
	}

	public String getTempString() {
		return tempString;
	}

	public void setTempString(String tempString) {
		this.tempString = tempString;
	}

	public String getActionModule() {
		return actionModule;
	}

	public void setActionModule(String actionModule) {
		this.actionModule = actionModule;
	}

	public String getRootDirPath() {
		return rootDirPath;
	}

	public void setRootDirPath(String rootDirPath) {
		this.rootDirPath = rootDirPath;
	}

	public int getSessionDesignationId() {
		return sessionDesignationId;
	}

	public void setSessionDesignationId(int sessionDesignationId) {
		this.sessionDesignationId = sessionDesignationId;
	}

	public int getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(int statusMessage) {
		this.statusMessage = statusMessage;
	}

	public String getDocumentFileName() {
		return documentFileName;
	}

	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}
}
