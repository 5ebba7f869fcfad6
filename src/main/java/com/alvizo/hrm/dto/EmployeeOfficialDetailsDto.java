package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EmployeeOfficialDetailsDto extends CommonDto {

	private String documentFilePath;
	private Map<Integer, String> documentTypeListMap;
	private List<EmployeeOfficialDetailsDto> employeeOfficeDocumentList;
	private File emplProfileDoc;
	private String emplProfileDocFileName;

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
}
