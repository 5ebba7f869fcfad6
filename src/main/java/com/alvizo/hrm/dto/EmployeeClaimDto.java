/*
 * Carries one employee expense claim between layers as a plain mutable bean: the claim type and
 * its limit, the claimed amount, approval and payment status, cheque and bank details, an attached
 * document, and display names. The same type also works as a container, because its many List
 * fields hold further EmployeeClaimDto rows, so one instance can carry a single claim, a set of
 * claims, or both. Every accessor only reads or writes its own field. Nothing here validates,
 * derives or links values, so any rule between fields, such as an amount against a limit, has to
 * be kept by the callers.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Extends CommonDto and overrides four of its properties (id, createdBy, branchOfficeId,
 * documentFileName) with fields declared here. Because calls through a CommonDto reference
 * dispatch to these overrides, they read and write the values stored in this class.
 */
public class EmployeeClaimDto extends CommonDto {

	/**
	 * Unset int fields read as 0, so an id, claimId or status id of 0 cannot be told apart from a
	 * value that was never set.
	 */
	private int id;
	private String claimName;
	private int claimId;
	private int claimDepartmentId;
	private int designationId;

	/**
	 * maxLimit and claimAmt are stored independently. No check here stops a claim amount of, say,
	 * 1200.0 from being set above a limit of 1000.0.
	 */
	private float maxLimit;
	private int createdBy;
	private int branchOfficeId;
	/**
	 * The property is spelled departmnetName in its getter and setter as well, so anything that
	 * binds by name must use that exact spelling.
	 */
	private String departmnetName;
	private int departmentId;
	private String jobTitle;
	private String locationName;
	private int claimDesignationId;
	private float claimAmt;
	private String uploadFile;
	private String description;
	private String claimStatus;
	/**
	 * claimStatusId holds one status as an int, while claimStatusIds holds status text as a single
	 * String. Neither setter updates the other, so callers must keep the two in step.
	 */
	private int claimStatusId;
	private String claimStatusIds;
	private String paymentStatus;
	/**
	 * The payment status fields follow the same pattern as the claim status fields: an int, a
	 * String name and a String of ids, each set separately.
	 */
	private int paymentStatusId;
	private String paymentStatusIds;
	/**
	 * Dates such as paymentDate and chequeDate are kept as raw Strings, with no parsing or format
	 * check in this class.
	 */
	private String paymentDate;

	
	private String requestApplicationId;
	/**
	 * These self-typed lists let one instance carry collections of claim rows: types, claims,
	 * applications, totals, approvals and payments. Each list is null until it is set. The setter
	 * keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through the getter.
	 */
	private List<EmployeeClaimDto> employeeClaimTypeList;
	private List<EmployeeClaimDto>employeeClaimList;
	private List<EmployeeClaimDto> empClaimAppList;
	private List<EmployeeClaimDto> employeeTotalClaimAmtList;
	/**
	 * Totals and balances such as claimTotalAmt, pendingAmount and releaseAmount are never
	 * computed here. Each keeps whatever float was last set, or 0.0 if none was.
	 */
	private float claimTotalAmt;
    private List<EmployeeClaimDto>empApprovalList;
    private List<EmployeeClaimDto>empPaymentList;
    private List<EmployeeClaimDto>empClmTypeList;
    private List<EmployeeClaimDto> empClmTypeAutoCompList;
    /**
     * The uploaded claim document is split over four fields: the File itself, plus its content
     * type, file name and destination path as Strings. All four are set separately and are not
     * checked against each other.
     */
    private File emplClaimDoc;
	private String emplClaimDocContentType;
	private String emplClaimDocFileName;
	private String emplClaimDocDestPath;
	private float pendingAmount;
	private String employeeName;
	/**
	 * Both maps go from an Integer key to a String value. Like the lists, the map object passed to
	 * the setter is stored, not copied.
	 */
	private Map<Integer,String> bankTypePermissionMap;
	private Map<Integer,String> paymentTypePermissionMap;
	private int paymentTypeId;
	private float releaseAmount;
	private int bankTypeId;
	private String chequeNo;
	private String chequeDate;
	private String comment;
	/**
	 * documentFilePath, uploadFile and documentFileName are separate Strings, so setting one
	 * leaves the others unchanged.
	 */
	private String documentFilePath;
	private float fixedAmount;
	private String message;
	/**
	 * The underscored fields keep the underscore in their accessor names (getCurrent_message,
	 * getCurrent_claim_status), so name-based bean binding sees the properties as current_message
	 * and current_claim_status.
	 */
	private String current_message;
	private int current_claim_status;
	 private String documentFileName;
     private String firstName;
	
    
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public File getEmplClaimDoc() {
		return emplClaimDoc;
	}

	public void setEmplClaimDoc(File emplClaimDoc) {
		this.emplClaimDoc = emplClaimDoc;
	}

	public String getEmplClaimDocContentType() {
		return emplClaimDocContentType;
	}

	public void setEmplClaimDocContentType(String emplClaimDocContentType) {
		this.emplClaimDocContentType = emplClaimDocContentType;
	}

	public String getEmplClaimDocFileName() {
		return emplClaimDocFileName;
	}

	public void setEmplClaimDocFileName(String emplClaimDocFileName) {
		this.emplClaimDocFileName = emplClaimDocFileName;
	}

	public String getEmplClaimDocDestPath() {
		return emplClaimDocDestPath;
	}

	public void setEmplClaimDocDestPath(String emplClaimDocDestPath) {
		this.emplClaimDocDestPath = emplClaimDocDestPath;
	}

	public List<EmployeeClaimDto> getEmpClmTypeAutoCompList() {
		return empClmTypeAutoCompList;
	}

	public void setEmpClmTypeAutoCompList(List<EmployeeClaimDto> empClmTypeAutoCompList) {
		this.empClmTypeAutoCompList = empClmTypeAutoCompList;
	}

	public List<EmployeeClaimDto> getEmpClmTypeList() {
		return empClmTypeList;
	}

	public void setEmpClmTypeList(List<EmployeeClaimDto> empClmTypeList) {
		this.empClmTypeList = empClmTypeList;
	}

	public List<EmployeeClaimDto> getEmpPaymentList() {
		return empPaymentList;
	}

	public void setEmpPaymentList(List<EmployeeClaimDto> empPaymentList) {
		this.empPaymentList = empPaymentList;
	}

	public int getPaymentStatusId() {
		return paymentStatusId;
	}

	public void setPaymentStatusId(int paymentStatusId) {
		this.paymentStatusId = paymentStatusId;
	}

	public String getPaymentStatusIds() {
		return paymentStatusIds;
	}

	public void setPaymentStatusIds(String paymentStatusIds) {
		this.paymentStatusIds = paymentStatusIds;
	}

	public int getClaimStatusId() {
		return claimStatusId;
	}

	public void setClaimStatusId(int claimStatusId) {
		this.claimStatusId = claimStatusId;
	}

	public String getClaimStatusIds() {
		return claimStatusIds;
	}

	public void setClaimStatusIds(String claimStatusIds) {
		this.claimStatusIds = claimStatusIds;
	}

	public List<EmployeeClaimDto> getEmpApprovalList() {
		return empApprovalList;
	}

	public void setEmpApprovalList(List<EmployeeClaimDto> empApprovalList) {
		this.empApprovalList = empApprovalList;
	}

	public float getClaimTotalAmt() {
		return claimTotalAmt;
	}

	public void setClaimTotalAmt(float claimTotalAmt) {
		this.claimTotalAmt = claimTotalAmt;
	}

	public List<EmployeeClaimDto> getEmployeeTotalClaimAmtList() {
		return employeeTotalClaimAmtList;
	}

	public void setEmployeeTotalClaimAmtList(List<EmployeeClaimDto> employeeTotalClaimAmtList) {
		this.employeeTotalClaimAmtList = employeeTotalClaimAmtList;
	}

	public List<EmployeeClaimDto> getEmpClaimAppList() {
		return empClaimAppList;
	}

	public void setEmpClaimAppList(List<EmployeeClaimDto> empClaimAppList) {
		this.empClaimAppList = empClaimAppList;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	
	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public List<EmployeeClaimDto> getEmployeeClaimTypeList() {
		return employeeClaimTypeList;
	}

	public void setEmployeeClaimTypeList(List<EmployeeClaimDto> employeeClaimTypeList) {
		this.employeeClaimTypeList = employeeClaimTypeList;
	}

	/**
	 * Getter for employeeClaimList. Its setter sits further down, after the location accessors.
	 */
	public List<EmployeeClaimDto> getEmployeeClaimList(){
		return employeeClaimList;
	}

	public int getClaimDesignationId() {
		return claimDesignationId;
	}

	public void setClaimDesignationId(int claimDesignationId) {
		this.claimDesignationId = claimDesignationId;
	}

	public float getClaimAmt() {
		return claimAmt;
	}

	public void setClaimAmt(float claimAmt) {
		this.claimAmt = claimAmt;
	}

	public String getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(String uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getClaimStatus() {
		return claimStatus;
	}

	public void setClaimStatus(String claimStatus) {
		this.claimStatus = claimStatus;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRequestApplicationId() {
		return requestApplicationId;
	}

	public void setRequestApplicationId(String requestApplicationId) {
		this.requestApplicationId = requestApplicationId;
	}

	public String getDepartmnetName() {
		return departmnetName;
	}

	public void setDepartmnetName(String departmnetName) {
		this.departmnetName = departmnetName;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setEmployeeClaimList(List<EmployeeClaimDto> employeeClaimList){
		this.employeeClaimList = employeeClaimList;
	}

	/**
	 * This override returns the createdBy field declared in this class, so the creator id set on a
	 * claim is read back from here whichever static type the caller holds.
	 */
	@Override
	public int getCreatedBy() {
		return createdBy;
	}

	@Override
	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	@Override
	public int getBranchOfficeId() {
		return branchOfficeId;
	}

	@Override
	public void setBranchOfficeId(int branchOfficeId) {
		this.branchOfficeId = branchOfficeId;
	}

	public float getMaxLimit() {
		return maxLimit;
	}

	public void setMaxLimit(float maxLimit) {
		this.maxLimit = maxLimit;
	}


	/**
	 * This override keeps the claim's id in this class's own field. A record whose id was never
	 * set reads as 0.
	 */
	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public String getClaimName() {
		return claimName;
	}

	public void setClaimName(String claimName) {
		this.claimName = claimName;
	}

	public int getClaimDepartmentId() {
		return claimDepartmentId;
	}

	public void setClaimDepartmentId(int claimDepartmentId) {
		this.claimDepartmentId = claimDepartmentId;
	}

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public int getClaimId() {
		return claimId;
	}

	public void setClaimId(int claimId) {
		this.claimId = claimId;
	}

	public float getPendingAmount() {
		return pendingAmount;
	}

	public void setPendingAmount(float pendingAmount) {
		this.pendingAmount = pendingAmount;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public Map<Integer, String> getBankTypePermissionMap() {
		return bankTypePermissionMap;
	}

	public void setBankTypePermissionMap(Map<Integer, String> bankTypePermissionMap) {
		this.bankTypePermissionMap = bankTypePermissionMap;
	}

	public Map<Integer, String> getPaymentTypePermissionMap() {
		return paymentTypePermissionMap;
	}

	public void setPaymentTypePermissionMap(Map<Integer, String> paymentTypePermissionMap) {
		this.paymentTypePermissionMap = paymentTypePermissionMap;
	}

	public int getPaymentTypeId() {
		return paymentTypeId;
	}

	public void setPaymentTypeId(int paymentTypeId) {
		this.paymentTypeId = paymentTypeId;
	}

	public float getReleaseAmount() {
		return releaseAmount;
	}

	public void setReleaseAmount(float releaseAmount) {
		this.releaseAmount = releaseAmount;
	}

	public int getBankTypeId() {
		return bankTypeId;
	}

	public void setBankTypeId(int bankTypeId) {
		this.bankTypeId = bankTypeId;
	}

	public String getChequeNo() {
		return chequeNo;
	}

	public void setChequeNo(String chequeNo) {
		this.chequeNo = chequeNo;
	}

	public String getChequeDate() {
		return chequeDate;
	}

	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	public float getFixedAmount() {
		return fixedAmount;
	}

	public void setFixedAmount(float fixedAmount) {
		this.fixedAmount = fixedAmount;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCurrent_message() {
		return current_message;
	}

	public void setCurrent_message(String current_message) {
		this.current_message = current_message;
	}

	public int getCurrent_claim_status() {
		return current_claim_status;
	}

	public void setCurrent_claim_status(int current_claim_status) {
		this.current_claim_status = current_claim_status;
	}

	/**
	 * This override stores the document file name here, separately from uploadFile and
	 * documentFilePath.
	 */
	@Override
	public String getDocumentFileName() {
		return documentFileName;
	}

	@Override
	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}
	
}
