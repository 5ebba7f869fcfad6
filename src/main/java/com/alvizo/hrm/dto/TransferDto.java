/*
 * Carries one employee transfer record between layers as a plain mutable bean. It inherits
 * everything from EmployeeDto and adds transfer ids, participant ids and names, dates and
 * free-text fields. Every field is read and written only through its getter and setter, with no
 * validation, conversion or derived values, so each int stays 0 and each String, map or list stays
 * null until set. An instance can also hold other TransferDto objects in its two lists, so one
 * object may serve both as a record and as a container of records.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

/**
 * Extending EmployeeDto means a transfer object also exposes every accessor of that class, so code
 * that accepts an EmployeeDto can be handed a TransferDto.
 */
public class TransferDto  extends EmployeeDto{
	
	private int transferId;
	private int transferEmpId;
	private int transferBranchOfficeId;
	private int transferStatusId;
	private int transferResponseStatusId;
	/**
	 * The traferFrom and traferTo ids are kept apart from transferBranchOfficeId; no method here
	 * links or checks the three against each other.
	 */
	private int traferFromBranchOfficeId;
	private int traferToBranchOfficeId;
	/**
	 * The requesting, accepting and authorizing employee ids sit beside their name fields further
	 * down; setting an id does not fill the matching name, nor the reverse, so the caller must set
	 * both.
	 */
	private int requestByEmpId;
	private int acceptByEmpId;
	private int authorizedByEmpId;
	private int transferCreatedBy;
	private String transferReason;
	private String transferStatus;
	private String note;
	/**
	 * All dates are plain Strings, so no format is checked here, and neither is an order such as
	 * relieveDate before reportingDate; whatever text is set comes back unchanged.
	 */
	private String transferDate;
	private String relieveDate;
	private String reportingDate;
	private String acceptDate;
	private String empCreateDate;
	private String fromDate;
	private String transferToBranchOfficeName;
	private String transferFromBranchOfficeName;
	private String requestByEmpName;
	private String acceptByEmpName;
	private String authorizedByEmpName;
	/**
	 * Holds whatever text the caller sets; nothing in this class reads it.
	 */
	private String submitButton;
	
	/**
	 * Keyed by Integer with String values; the setter stores the given map reference itself, so
	 * later changes the caller makes to that map show through the getter.
	 */
	private Map<Integer, String> transferEmployeeNameMap;
	
	/**
	 * Both lists are typed to this same class, letting one TransferDto act as a holder for many;
	 * they are null until set, so readers must check before iterating.
	 */
	private List<TransferDto> transferList;
	private List<TransferDto>employeeTransferDetailList;
	
	public int getTransferId() {
		return transferId;
	}
	public void setTransferId(int transferId) {
		this.transferId = transferId;
	}
	
	public int getTransferEmpId() {
		return transferEmpId;
	}
	public void setTransferEmpId(int transferEmpId) {
		this.transferEmpId = transferEmpId;
	}
	
	public int getTransferBranchOfficeId() {
		return transferBranchOfficeId;
	}
	public void setTransferBranchOfficeId(int transferBranchOfficeId) {
		this.transferBranchOfficeId = transferBranchOfficeId;
	}
	
	public int getTransferStatusId() {
		return transferStatusId;
	}
	public void setTransferStatusId(int transferStatusId) {
		this.transferStatusId = transferStatusId;
	}
	
	public int getTransferResponseStatusId() {
		return transferResponseStatusId;
	}
	public void setTransferResponseStatusId(int transferResponseStatusId) {
		this.transferResponseStatusId = transferResponseStatusId;
	}
	
	public int getTraferFromBranchOfficeId() {
		return traferFromBranchOfficeId;
	}
	public void setTraferFromBranchOfficeId(int traferFromBranchOfficeId) {
		this.traferFromBranchOfficeId = traferFromBranchOfficeId;
	}
	
	public int getTraferToBranchOfficeId() {
		return traferToBranchOfficeId;
	}
	public void setTraferToBranchOfficeId(int traferToBranchOfficeId) {
		this.traferToBranchOfficeId = traferToBranchOfficeId;
	}
	
	public int getRequestByEmpId() {
		return requestByEmpId;
	}
	public void setRequestByEmpId(int requestByEmpId) {
		this.requestByEmpId = requestByEmpId;
	}
	
	public int getAcceptByEmpId() {
		return acceptByEmpId;
	}
	public void setAcceptByEmpId(int acceptByEmpId) {
		this.acceptByEmpId = acceptByEmpId;
	}
	
	public int getAuthorizedByEmpId() {
		return authorizedByEmpId;
	}
	public void setAuthorizedByEmpId(int authorizedByEmpId) {
		this.authorizedByEmpId = authorizedByEmpId;
	}
	
	public int getTransferCreatedBy() {
		return transferCreatedBy;
	}
	public void setTransferCreatedBy(int transferCreatedBy) {
		this.transferCreatedBy = transferCreatedBy;
	}
	
	public String getTransferReason() {
		return transferReason;
	}
	public void setTransferReason(String transferReason) {
		this.transferReason = transferReason;
	}
	
	public String getTransferStatus() {
		return transferStatus;
	}
	public void setTransferStatus(String transferStatus) {
		this.transferStatus = transferStatus;
	}
	
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	
	public String getTransferDate() {
		return transferDate;
	}
	public void setTransferDate(String transferDate) {
		this.transferDate = transferDate;
	}
	
	public String getRelieveDate() {
		return relieveDate;
	}
	public void setRelieveDate(String relieveDate) {
		this.relieveDate = relieveDate;
	}
	
	public String getReportingDate() {
		return reportingDate;
	}
	public void setReportingDate(String reportingDate) {
		this.reportingDate = reportingDate;
	}
	
	public String getAcceptDate() {
		return acceptDate;
	}
	public void setAcceptDate(String acceptDate) {
		this.acceptDate = acceptDate;
	}
	
	public String getEmpCreateDate() {
		return empCreateDate;
	}
	public void setEmpCreateDate(String empCreateDate) {
		this.empCreateDate = empCreateDate;
	}
	
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	
	public String getTransferToBranchOfficeName() {
		return transferToBranchOfficeName;
	}
	public void setTransferToBranchOfficeName(String transferToBranchOfficeName) {
		this.transferToBranchOfficeName = transferToBranchOfficeName;
	}
	
	public String getTransferFromBranchOfficeName() {
		return transferFromBranchOfficeName;
	}
	public void setTransferFromBranchOfficeName(String transferFromBranchOfficeName) {
		this.transferFromBranchOfficeName = transferFromBranchOfficeName;
	}
	
	public String getRequestByEmpName() {
		return requestByEmpName;
	}
	public void setRequestByEmpName(String requestByEmpName) {
		this.requestByEmpName = requestByEmpName;
	}
	
	public String getAcceptByEmpName() {
		return acceptByEmpName;
	}
	public void setAcceptByEmpName(String acceptByEmpName) {
		this.acceptByEmpName = acceptByEmpName;
	}
	
	public String getAuthorizedByEmpName() {
		return authorizedByEmpName;
	}
	public void setAuthorizedByEmpName(String authorizedByEmpName) {
		this.authorizedByEmpName = authorizedByEmpName;
	}
	public Map<Integer, String> getTransferEmployeeNameMap() {
		return transferEmployeeNameMap;
	}
	public void setTransferEmployeeNameMap(
			Map<Integer, String> transferEmployeeNameMap) {
		this.transferEmployeeNameMap = transferEmployeeNameMap;
	}
	public List<TransferDto> getTransferList() {
		return transferList;
	}
	/**
	 * Stores the caller's list as is; null and an empty list are both kept exactly as given and
	 * are not told apart here.
	 */
	public void setTransferList(List<TransferDto> transferList) {
		this.transferList = transferList;
	}
	public List<TransferDto> getEmployeeTransferDetailList() {
		return employeeTransferDetailList;
	}
	public void setEmployeeTransferDetailList(
			List<TransferDto> employeeTransferDetailList) {
		this.employeeTransferDetailList = employeeTransferDetailList;
	}
	public String getSubmitButton() {
		return submitButton;
	}
	public void setSubmitButton(String submitButton) {
		this.submitButton = submitButton;
	}
	
}
