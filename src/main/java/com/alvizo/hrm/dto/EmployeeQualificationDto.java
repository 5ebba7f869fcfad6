/*
 * Holds one employee's qualification data for moving between layers: certification fields,
 * education fields and uploaded document details. It also holds lists of the same type, so one
 * instance can carry a single record or a whole collection. Every member is a plain field with a
 * getter and setter, and no method validates, converts or copies, so each value reads back exactly
 * as it was set. The id and document file name override accessors declared in CommonDto and are
 * stored in fields of this class.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class EmployeeQualificationDto extends CommonDto {

	/**
	 * Backs the overridden getId and setId. Being an int, it is 0 until set, so a fresh instance
	 * cannot be told apart from one whose id is 0.
	 */
	private int id;
	// Employee Certification

	private String certificationName;
	private String institute;
	/**
	 * Granted and valid dates are kept as Strings, so no format is checked here and neither is the
	 * order between the two dates.
	 */
	private String grantedDate;
	private String validDate;
	
	// Employee Education
	private String degreeName;
	/**
	 * Defaults to 0 when unset. It is a separate value from degreeName, and no code here keeps the
	 * two matching.
	 */
	private int degreeId;
	private String university;
	private String collageName;
	/**
	 * Passing year and total marks are Strings, so non-numeric text is accepted and nothing is
	 * parsed.
	 */
	private String passingYear;
	private String totalMarks;
	// Employee Profile Document
	private File documentFile;
	private String documentFileName;
	private String documentFilePath;
	/**
	 * All three list setters store the caller's list reference as given. Later changes to that
	 * list show through the getter, and a null stays null.
	 */
	private List<EmployeeQualificationDto> employeeQualificationList;
	private List<EmployeeQualificationDto> employeeEducationList;
	private List<EmployeeQualificationDto> employeeCertificationList;
	/**
	 * The Integer keys are the boxed type of degreeId. The map is stored and returned by
	 * reference.
	 */
	private Map<Integer, String> degreeList;
	/**
	 * A second set of upload fields, separate from documentFile and its name and path; nothing
	 * here links the two sets.
	 */
	private File emplProfileDoc;
	private String emplProfileDocContentType;
	private String emplProfileDocFileName;
	private String emplProfileDocDestPath;
	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		return this.id;
	}

	public String getCertificationName() {
		return certificationName;
	}

	public void setCertificationName(String certificationName) {
		this.certificationName = certificationName;
	}

	public String getInstitute() {
		return institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	public String getGrantedDate() {
		return grantedDate;
	}

	public void setGrantedDate(String grantedDate) {
		this.grantedDate = grantedDate;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}

	public String getDegreeName() {
		return degreeName;
	}

	public void setDegreeName(String degreeName) {
		this.degreeName = degreeName;
	}

	public int getDegreeId() {
		return degreeId;
	}

	public void setDegreeId(int degreeId) {
		this.degreeId = degreeId;
	}

	public String getUniversity() {
		return university;
	}

	public void setUniversity(String university) {
		this.university = university;
	}

	public String getCollageName() {
		return collageName;
	}

	public void setCollageName(String collageName) {
		this.collageName = collageName;
	}

	public String getPassingYear() {
		return passingYear;
	}

	public void setPassingYear(String passingYear) {
		this.passingYear = passingYear;
	}

	public String getTotalMarks() {
		return totalMarks;
	}

	public void setTotalMarks(String totalMarks) {
		this.totalMarks = totalMarks;
	}

	public File getDocumentFile() {
		return documentFile;
	}

	public void setDocumentFile(File documentFile) {
		this.documentFile = documentFile;
	}

	@Override
	public String getDocumentFileName() {
		return documentFileName;
	}

	/**
	 * Also overrides CommonDto, writing the field declared in this class.
	 */
	@Override
	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}

	

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	

	public List<EmployeeQualificationDto> getEmployeeQualificationList() {
		return employeeQualificationList;
	}

	public void setEmployeeQualificationList(
			List<EmployeeQualificationDto> employeeQualificationList) {
		this.employeeQualificationList = employeeQualificationList;
	}

	public List<EmployeeQualificationDto> getEmployeeEducationList() {
		return employeeEducationList;
	}

	public void setEmployeeEducationList(
			List<EmployeeQualificationDto> employeeEducationList) {
		this.employeeEducationList = employeeEducationList;
	}

	public List<EmployeeQualificationDto> getEmployeeCertificationList() {
		return employeeCertificationList;
	}

	public void setEmployeeCertificationList(
			List<EmployeeQualificationDto> employeeCertificationList) {
		this.employeeCertificationList = employeeCertificationList;
	}

	public Map<Integer, String> getDegreeList() {
		return degreeList;
	}

	public void setDegreeList(Map<Integer, String> degreeList) {
		this.degreeList = degreeList;
	}

	public File getEmplProfileDoc() {
		return emplProfileDoc;
	}

	public void setEmplProfileDoc(File emplProfileDoc) {
		this.emplProfileDoc = emplProfileDoc;
	}

	public String getEmplProfileDocContentType() {
		return emplProfileDocContentType;
	}

	public void setEmplProfileDocContentType(String emplProfileDocContentType) {
		this.emplProfileDocContentType = emplProfileDocContentType;
	}

	public String getEmplProfileDocFileName() {
		return emplProfileDocFileName;
	}

	public void setEmplProfileDocFileName(String emplProfileDocFileName) {
		this.emplProfileDocFileName = emplProfileDocFileName;
	}

	public String getEmplProfileDocDestPath() {
		return emplProfileDocDestPath;
	}

	public void setEmplProfileDocDestPath(String emplProfileDocDestPath) {
		this.emplProfileDocDestPath = emplProfileDocDestPath;
	}

}
