/*
 * Carries one office-document record together with department, designation, employee-type and
 * email strings. It has no behaviour beyond getter/setter pairs that store and return each value
 * as is. Nothing ties the id, name, map and list fields to one another, so keeping them consistent
 * falls to whatever code fills the bean.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EmployeeOfficialDetailsDto extends CommonDto {

	private String documentFilePath;
	/**
	 * Maps an int id to a String. Neither documentTypeId nor documentType is looked up in it by
	 * this class.
	 */
	private Map<Integer, String> documentTypeListMap;
	/**
	 * Holds rows of this same type, so one bean can carry a whole set of documents. The getter
	 * returns the stored reference itself, not a copy.
	 */
	private List<EmployeeOfficialDetailsDto> employeeOfficeDocumentList;
	/**
	 * The File and emplProfileDocFileName are independent fields, so setting one does not update
	 * the other.
	 */
	private File emplProfileDoc;
	private String emplProfileDocFileName;
	/**
	 * This int defaults to 0 when unset, which cannot be told apart from a stored 0.
	 */
	private int documentTypeId;
	private String documentType;
	/**
	 * These are plain Strings with no matching id fields in this class, and employeeEmailId is not
	 * format-checked.
	 */
	private String departmentName;
	private String designationName;
	private String employeeTypeName;
	private String employeeEmailId;

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	public Map<Integer, String> getDocumentTypeListMap() {
		return documentTypeListMap;
	}

	public void setDocumentTypeListMap(Map<Integer, String> documentTypeListMap) {
		this.documentTypeListMap = documentTypeListMap;
	}

	public List<EmployeeOfficialDetailsDto> getEmployeeOfficeDocumentList() {
		return employeeOfficeDocumentList;
	}

	public void setEmployeeOfficeDocumentList(List<EmployeeOfficialDetailsDto> employeeOfficeDocumentList) {
		this.employeeOfficeDocumentList = employeeOfficeDocumentList;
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

	public int getDocumentTypeId() {
		return documentTypeId;
	}

	public void setDocumentTypeId(int documentTypeId) {
		this.documentTypeId = documentTypeId;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public String getEmployeeTypeName() {
		return employeeTypeName;
	}

	public void setEmployeeTypeName(String employeeTypeName) {
		this.employeeTypeName = employeeTypeName;
	}

	public String getEmployeeEmailId() {
		return employeeEmailId;
	}

	public void setEmployeeEmailId(String employeeEmailId) {
		this.employeeEmailId = employeeEmailId;
	}
}
