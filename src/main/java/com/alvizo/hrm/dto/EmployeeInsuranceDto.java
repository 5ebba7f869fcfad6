/*
 * Carries one insurance record between layers: name, type, detail, start and expiry dates, and an
 * uploaded file with its name, plus an id-to-label map and a list of the same type. Each field is
 * private and has a plain getter/setter pair with no validation, conversion or copying. All state
 * lives in the instance, and the accessors can be called in any order.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EmployeeInsuranceDto extends CommonDto {

	private String documentFilePath;
	/**
	 * A list of the same type, so one instance can also carry many insurance rows. The getter
	 * returns the very list the setter received, so edits through either reference are shared. It
	 * is null until set.
	 */
	private List<EmployeeInsuranceDto> employeeInsuranceList;
	/**
	 * The File and emplProfileDocFileName are separate fields, and setting one leaves the other
	 * unchanged.
	 */
	private File emplProfileDoc;
	private String emplProfileDocFileName;
	/**
	 * Dates are plain Strings with no parsing or format check, so an unreadable or reversed
	 * start/expiry pair is stored exactly as given.
	 */
	private String expiryDate;
	private String insuranceDetail;
	private String insuranceName;
	private String insuranceType;
	/**
	 * This int reads 0 when never set, which looks the same as an explicit 0. The insuranceType
	 * String is separate and is never derived from this id here.
	 */
	private int insuranceTypeId;
	/**
	 * Maps Integer keys to String labels. It is null until set and returned by reference, and
	 * insuranceTypeId is not looked up in it here.
	 */
	private Map<Integer, String> insuranceTypeList;
	private String startDate;

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	public List<EmployeeInsuranceDto> getEmployeeInsuranceList() {
		return employeeInsuranceList;
	}

	public void setEmployeeInsuranceList(List<EmployeeInsuranceDto> employeeInsuranceList) {
		this.employeeInsuranceList = employeeInsuranceList;
	}

	public File getEmplProfileDoc() {
		return emplProfileDoc;
	}

	public void setEmplProfileDoc(File emplProfileDoc) {
		this.emplProfileDoc = emplProfileDoc;
	}

	public String getEmplProfileDocFileName() {
		return emplProfileDocFileName;
	}

	public void setEmplProfileDocFileName(String emplProfileDocFileName) {
		this.emplProfileDocFileName = emplProfileDocFileName;
	}

	public String getExpiryDate() {
		return expiryDate;
	}

	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}

	public String getInsuranceDetail() {
		return insuranceDetail;
	}

	public void setInsuranceDetail(String insuranceDetail) {
		this.insuranceDetail = insuranceDetail;
	}

	public String getInsuranceName() {
		return insuranceName;
	}

	public void setInsuranceName(String insuranceName) {
		this.insuranceName = insuranceName;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	public int getInsuranceTypeId() {
		return insuranceTypeId;
	}

	public void setInsuranceTypeId(int insuranceTypeId) {
		this.insuranceTypeId = insuranceTypeId;
	}

	public Map<Integer, String> getInsuranceTypeList() {
		return insuranceTypeList;
	}

	public void setInsuranceTypeList(Map<Integer, String> insuranceTypeList) {
		this.insuranceTypeList = insuranceTypeList;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
}
