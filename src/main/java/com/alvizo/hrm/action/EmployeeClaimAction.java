/*
 * Handles claim masters, claim types, employee claim applications, approvals and payment releases.
 * getModel fills the shared EmployeeClaimDto from session values. Each action method then hands
 * that dto to EmployeeClaimService, which reads it, writes results and messages back into it, and
 * returns a count or flag. The method turns that outcome into session success or error messages,
 * field errors, and a result name. Uploaded and downloaded documents live under the web root in
 * emp_document/<location>/<department>/emp_claim. The private validators return true when they
 * found errors, while docFileValidation returns true when the file is acceptable.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeClaimDto;
import com.alvizo.hrm.service.EmployeeClaimService;
import com.alvizo.hrm.utils.HrmValidateUtils;

import java.io.File;
import java.io.FileInputStream;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeClaimAction extends HRMApplication implements
		ModelDriven<EmployeeClaimDto> {

	private EmployeeClaimDto dto = new EmployeeClaimDto();
	@Autowired
	private EmployeeClaimService service;
	private FileInputStream fileInputStream;

	/**
	 * Returns the inherited row count that the list actions copy from the dto via setRecords.
	 */
	@Override
	public int getRecords() {
		return super.getRecords();
	}
	
	@Override
	public int getTotal() {
		return super.getTotal();
	}
	

	/**
	 * The login id is written into both createdBy and employeeId. Every session key read here must
	 * exist, and all but SESSION_EMPLOYEE_ID must parse as an integer.
	 */
	@Override
	public EmployeeClaimDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get(
				"SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get(
				"SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get(
				"SESSION_LOGIN_ID").toString()));
		dto.setEmployeeRefId(session.get("SESSION_EMPLOYEE_ID").toString());
		dto.setSessionDepartmentId(Integer.parseInt(session.get(
				"SESSION_DEPARTMENT_ID").toString()));
		return dto;
	}

	/*
	 * claim master record
	 */
	public String viewEmpClaim() {
		return "viewEmpClaim";
	}
	public String viewEmpClmTypeMasterClaim(){
		return "viewEmpClmTypeMasterClaim";
	}

	public String addEmpClaim() {
		return "addEmpClaim";
	}
	public String addEmpClmTypeClaim(){
		return "addEmpClmTypeClaim";
	}
	/**
	 * The payment-type and bank-type permissions are loaded together with the claim's payment
	 * data, so the release form has all its choices to show.
	 */
	public String releaseEmpPaymentByIdClaim(){
		
		service.paymentTypePermission(dto);
		service.bankTypePermission(dto);
		service.releaseEmpPaymentById(dto);
		System.out.println("pending amount"+dto.getPendingAmount());
		System.out.println("ClaimAmount:::::::::::::::::"+dto.getClaimAmt());
		return "releaseEmpPaymentByIdClaim";
	}
	public String editEmpClmTypeClaim(){
		service.editEmpClmType(dto);
		return "editEmpClmTypeClaim";
	}

	public String updateEmpClmTypeClaim(){
		// A positive count means the update succeeded. On failure the service's error message
		// decides the route, so it must not be null here.
		int i=service.updateEmpClmType(dto);
		if(i>0){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			// A "duplicate" error sends the user back to the edit form with a field error. Any
			// other error goes to the session and the normal result.
			if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
				addFieldError("userError", "Component Type already exixt.");
				return "editEmpClmTypeClaim";
			}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		return "updateEmpClmTypeClaim";
	}
	public String saveEmpClaim() {
		// employeeClaimValidate returns true when it found errors, so true means redisplay the add
		// form.
		if (employeeClaimValidate()) {
			return "addEmpClaim";
		}
		int i=service.saveEmployeeClaim(dto);
		if(i>0){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
				addFieldError("userError", "Claim Name is already exist.");
				return "addEmpClaim";
			}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		
		// A button labelled "Save" returns to the saved view. Any other label, such as a
		// save-and-new button, goes to the save-and-new result.
		if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
			return "saveEmpClaim";
		}
		else{
			return "saveAndNewEmpClaim";
		}
	
	}
	
	
	public String saveEmpReleasePaymentByIdClaim(){
		// When validation fails, the same three service calls as releaseEmpPaymentByIdClaim reload
		// the form data so the release page can be shown again.
		if(employeeClaimReleaseApplicationValidate()){
			service.paymentTypePermission(dto);
			service.bankTypePermission(dto);
			service.releaseEmpPaymentById(dto);
			return "releaseEmpPaymentByIdClaim";
		}
		int i=service.saveEmpReleasePaymentById(dto);
		if(i>0){
			System.out.println("fix amount"+dto.getFixedAmount());
			System.out.println("pending amount"+dto.getPendingAmount());
			
			
			// The claim's status is updated only when the fixed amount covers the pending amount
			// and something is pending. A pending amount of zero skips the update entirely.
			if(dto.getFixedAmount()>=dto.getPendingAmount() && dto.getPendingAmount() != 0.0f){
				
				// The floats are compared exactly. For example, with fixed 500 and pending 200, a
				// release of 200 sets status 1, while a release of 150 sets status 0.
				if(dto.getPendingAmount()==dto.getReleaseAmount()){
					System.out.println("payment amount is equal to realese");
					dto.setPaymentStatusId(1);
					service.updateMultiplePaymentClmStatus(dto);
				}else{
					System.out.println("payment amount is not zero");
					dto.setPaymentStatusId(0);
					service.updateMultiplePaymentClmStatus(dto);
				}
			}
			
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		
		
		return "saveEmpReleasePaymentByIdClaim";
	}
	
	public String saveEmpClmTypeClaim(){
		
	int i=service.saveEmpClmTypeClaim(dto);
	if(i>0){
		getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
	}else{
		if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
			addFieldError("userError", "Component Type alredy exists.");
			return "addEmpClmTypeClaim";
		
		}else{
		getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
	}
	
	System.out.println("submit button ::::::"+dto.getSubmitBtn());
	
	// Only the exact label "Save & New" (ignoring case) returns to the add form. Every other label
	// goes to the saved result.
	if(dto.getSubmitBtn().equalsIgnoreCase("Save & New")){
		return "addEmpClmTypeClaim";
	}else{
		System.out.println("in save & new ");
		return"saveEmpClmTypeClaim";
	}

}
	
	public String deleteEmpClmTypeClaim(){
		int i=service.deleteEmpClmType(dto);
		if(i>0){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		
		return "deleteEmpClmTypeClaim";
	}

	public String selectEmpListClaim() {
		service.selectListClaimEmployee(dto);
		// The list actions copy paging totals from the dto onto the action so the grid response
		// can report the page count and row count.
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectEmpListClaim";
	}

	public String selectEmpApplicationListClaim() {
		service.selectEmpClaimList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectEmpApplicationListClaim";
	}

	public String selectEmpApprovalListClaim() {
		service.selectEmpApprovalListClaim(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectEmpApprovalListClaim";
	}

	
	  public String employeeApprovalReportClaim() {
	  service.employeeApprovalReportClaim(dto); setTotal(dto.getTotal());
	  setRecords(dto.getRecords()); return "employeeApprovalReportClaim"; }
	 

	public String selectEmpClmTypeListClaim() {
		service.selectEmpClmTypeListClaim(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "selectEmpClmTypeListClaim";
	}
	
	
	
	   public String selectEmpPaymentListClaim() { service.selectEmpPaymentListClaim(dto);
	   setTotal(dto.getTotal()); setRecords(dto.getRecords()); return "selectEmpPaymentListClaim"; 
	   }
	   
	  public String claimEmployeeBalanceReportClaim(){
		  service.claimEmployeeBalanceReportClaim(dto);
		  setTotal(dto.getTotal()); setRecords(dto.getRecords());
		  return "claimEmployeeBalanceReportClaim"; 
		  }
	 

	public String viewEmpRecordClaim() {
		
		System.out.println("claim Designation id::"+dto.getClaimDesignationId());
		System.out.println("claim id :::"+dto.getId());
		// A claim already assigned to an employee cannot be opened for editing. The service
		// supplies the error message, and the user goes back to the claim list view.
		if(service.checkClaimAssigned(dto)){
			System.out.println("claim is assigned to employeee");
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "viewEmpClaim";
		}
		service.viewEmpRecordClaim(dto);
		return "viewEmpRecordClaim";
	}

	public String showEmpApplicationRecordByIdClaim(){
		 // A true result means the application may not be edited, for example because its status
		 // forbids it. The user is then returned to the application list.
		 boolean result = service.checkClaimApplicationUpdationAuthorty(dto);
		 if(result){
			 getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "viewApplicationClaim";
		 }
			service.showEmpApplicationRecordByIdClaim(dto);
		return "showEmpApplicationRecordByIdClaim";
		
	}
	
public String viewEmpApplicationRecordByIdClaim(){
	service.showEmpApplicationRecordByIdClaim(dto);
	return "viewEmpApplicationRecordByIdClaim";
}

	
	
	public String downloadEmployeeApplicationClaim() {

		try {
			String filePath = "";
			filePath = getRequest().getSession().getServletContext().getRealPath("/");
			// The directory is built from the session location and department, so each
			// department's documents are kept apart.
			String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/"+ session.get("SESSION_DEPARTMENT_ID").toString() + "/emp_claim";
			// The file name offered for download has its spaces replaced with underscores, so "my
			// bill.pdf" becomes "my_bill.pdf". The file read from disk, however, uses the trimmed
			// name with its spaces kept.
			dto.setDocumentFileName(dto.getDocumentFilePath().trim().replace(" ","_"));
			dto.setDownloadFilePath(expFilePath + "/"+ dto.getDocumentFilePath().trim());
			System.out.println("TTTTTTTTTTTTT   "+ dto.getDocumentFileName());
			File downloadFile = new File(dto.getDownloadFilePath());
			// A stored path that resolves outside the claim directory, for example through "../",
			// is turned into a FileNotFoundException.
			if (!isInsideDirectory(new File(expFilePath), downloadFile)) {
				throw new java.io.FileNotFoundException(dto.getDocumentFilePath());
			}
			fileInputStream = new FileInputStream(downloadFile);
		} catch (Exception e) {
		e.printStackTrace();
	}
	return "downloadEmployeeApplicationClaim";
}

	/**
	 * Canonical paths resolve ".." and symbolic links before the prefix test. Adding a trailing
	 * separator to the base stops a sibling such as ".../emp_claim2/x" from matching the base
	 * ".../emp_claim".
	 */
	private boolean isInsideDirectory(File baseDir, File file) throws java.io.IOException {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}
	
	
	public String viewEmpApproveRecordByIdClaim() {
		service.showEmpApplicationRecordByIdClaim(dto);
		return "viewEmpApproveRecordByIdClaim";
	}
	public String viewApproveReportClaim(){
		service.showEmpApplicationRecordByIdClaim(dto);
		return "viewApproveReportClaim";
	}
	
	public String viewEmpPaymentRecordByIdClaim() {
		service.viewEmpPaymentRecordByIdClaim(dto);
		return "viewEmpPaymentRecordByIdClaim";
	}
	public String viewPaymentReportClaim(){	
		service.viewEmpPaymentRecordByIdClaim(dto);
		return "viewPaymentReportClaim";
	}

	public String showEmpRecoredClaim() {
		service.showEmpRecoredClaim(dto);
		return "showEmpRecoredClaim";
	}
	
	public String editEmpRecoredClaim() {
		if (employeeClaimValidate()) {
			return "viewEmpRecordClaim";
		}
		System.out.println("in edit record");
		int i = service.editEmpRecoredClaim(dto);
		if(i>0){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
				addFieldError("userError1", "Claim Name is already exits");
				return "viewEmpRecordClaim";
			}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		return "editEmpRecoredClaim";
	}

	public String deleteEmpClaim() {
		int i = service.deleteEmpClaim(dto);
		if (i > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());

		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "deleteEmpClaim";
	}

	public String deleteEmployeeAppicationClaim() {
		int i = service.deleteEmployeeAppicationClaim(dto);
		// A non-positive count is reported as an approved claim that cannot be deleted, and the
		// method returns at once.
		if(i <= 0){
			getSession().put("SESSION_ERROR_MESSAGE","Approve Claim status can not be deleted.");
			return "deleteEmployeeAppicationClaim";
		}
		if(i > 0){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "deleteEmployeeAppicationClaim";
	}
	

	/*
	 * claim for employee
	 */
	
	public String viewApplicationClaim(){
		return "viewApplicationClaim";
	}
	
	public String createApplicationClaim(){
		return "createApplicationClaim";
	}
	
	public String viewclaimApprovalClaim(){
		return "viewclaimApprovalClaim";
	}
	
	public String viewPaymentToEmployeeClaim(){
		return "viewPaymentToEmployeeClaim";
	}
	
	public String viewEmployeeApplicationClaim(){
		return "viewEmployeeApplicationClaim";
	}
	public String createEmployeeApplicationClaim(){
		return "createEmployeeApplicationClaim";
	}
	public String viewEmployeeclaimApprovalClaim(){
		return "viewEmployeeclaimApprovalClaim";
	}
	public String viewPaymentToClientEmployeeClaim(){
		return "viewPaymentToClientEmployeeClaim";
	}
	
	/* 
	 * claim json
	 */
	
	public String autocompleteTypeClaim(){
		// The employee's total claimed amount is loaded before the claim-type options. Both calls
		// write into the same dto, and the JSON result serialises it.
		service.employeeTotalClaimAmt(dto);
		service.employeeClaimTypeAutocomleteClaim(dto);
		return "json";
	}
	
	public String empClmTypeAutocompleteClaim(){
		service.empClmTypeAutocomplete(dto);
		return "json";
	}
	
	public String empTotalAmountTypeClaim(){
		service.employeeTotalClaimAmt(dto);
		return "json";
	}
	public String saveEmployeeApplicationClaim() {
	
		// The file extension is checked before any directory work, and a bad extension redisplays
		// the create form.
		if(!docFileValidation()){
			return "createApplicationClaim";
		}
		String filePath = "";
		filePath = getRequest().getSession().getServletContext()
				.getRealPath("/");
		String expFilePath = filePath + "/emp_document/"
				+ session.get("SESSION_LOCATION").toString() + "/"
				+ session.get("SESSION_DEPARTMENT_ID").toString()
				+ "/emp_claim";
		File filePer = new File(expFilePath);
		// mkdirs creates any missing folders and does nothing if they already exist. The directory
		// is created even when the validation below then fails.
		filePer.mkdirs();
		// The directory path goes to the service through the dto, together with the request, so
		// the service can store the uploaded document there.
		dto.setDownloadFilePath(expFilePath);
		if (employeeClaimApplicationValidate()) {
			return "createApplicationClaim";
		}
		System.out.println("claimAmount::::::::::::::::"+dto.getClaimAmt());
		int i = service.saveEmpApplicationClaim(dto,getRequest());
		if (i > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				// Any label other than "Save" leads to the save-and-new result after a successful
				// save.
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					return "saveAndNewEmpClmAppClaim";
				}
				else{
					return "saveEmployeeApplicationClaim";	
				}
		} else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			
			return "createApplicationClaim";
		}
	}
	
	public String updateEmployeeApplicationClaim(){
		String filePath = "";
		filePath = getRequest().getSession().getServletContext()
				.getRealPath("/");
		String expFilePath = filePath + "/emp_document/"
				+ session.get("SESSION_LOCATION").toString() + "/"
				+ session.get("SESSION_DEPARTMENT_ID").toString()
				+ "/emp_claim";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		// This is the same validation as for new applications. No extension check is made on
		// update, and failures return to the application detail form.
		if (employeeClaimApplicationValidate()) {
			return "showEmpApplicationRecordByIdClaim";
		}
		if(service.updateEmployeeApplicationClaim(dto,getRequest())){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "updateEmployeeApplicationClaim";
	}
	
	public String updateMultipleClmStatusClaim() {
		// The service reports success as a boolean instead of a count. Its own success or error
		// message is the one shown.
		boolean b = service.updateMultipleClmStatus(dto);
		if(b){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "updateMultipleClmStatusClaim";
		}
	
	public String updateMultiplePaymentClmStatusClaim() {
		boolean b = service.updateMultiplePaymentClmStatus(dto);
		if(b){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "updateMultiplePaymentClmStatusClaim";
		}
			
	
	/**
	 * The check returns true if any error was added. Because of the else chains, the job title is
	 * checked only when a department name is present, and the max limit only when a claim name is
	 * present.
	 */
	private boolean employeeClaimValidate() {
		boolean check = false;
		if (dto.getDepartmnetName() == null
				|| dto.getDepartmnetName().trim().length() == 0) {
			addFieldError("departmnetName", "The Departmnet name is required");
			check = true;
		}else
		if (dto.getJobTitle() != null
				&& !HrmValidateUtils.onlyCharacterData(dto.getJobTitle())) {
			addFieldError("jobTitle", "jobTitle should be character value");
			check = true;
		}
		if (dto.getClaimName() == null
				|| dto.getClaimName().trim().length() == 0) {
			addFieldError("claimName", "The Claim name is required");
			check = true;
		}else
		if (dto.getMaxLimit() == 0.0 || dto.getMaxLimit()<=0.0) {
			addFieldError("maxLimit", "Please Enter Max Limit Greate Zero");
			check = true;
		}
		// An id of zero means the value was typed in rather than picked from the autocomplete
		// list.
		if(dto.getClaimDepartmentId()==0){
			addFieldError("departmentName", "Please select Claim Department using autocomplete ");
			check=true;
		}
		if(dto.getDesignationId()==0){
			addFieldError("jobTitle", "select Designation Using Autocomplete");
			check=true;
		}
		
		if(dto.getClaimId()==0){
			addFieldError("claimName", "select Claim Using Autocomplete");
			check=true;
		}
		return check;
	}

	private boolean employeeClaimApplicationValidate() {
		boolean check = false;
		if (dto.getPaymentDate() == null
				|| dto.getPaymentDate().trim().length() == 0) {
			addFieldError("paymentDate", "The Claim Payment Date is required");
			check = true;
		}

		if (dto.getDescription() == null
				|| dto.getDescription().trim().length() == 0) {
			addFieldError("description", "The Description is required");
			check = true;
		}

		// This condition amounts to claimAmt <= 0. The max limit is checked only when the amount
		// is positive.
		if (dto.getClaimAmt() == 0.0 || dto.getClaimAmt() <= 0.0) {
			addFieldError("claimAmt", "The claimAmt is required and Greate 0.0");
			check = true;
		}else
		if (dto.getMaxLimit() == 0.0 || dto.getMaxLimit()<=0.0) {
			addFieldError("maxLimit", "Please Enter Max Limit Greate Zero");
			check = true;
		}
		// The amount must fit both the max limit and what remains after earlier claims. For
		// example, with max 1000 and 700 already claimed, a claim of 400 passes the first test but
		// fails the second, because 400 is more than the remaining 300.
		if (dto.getClaimAmt() > dto.getMaxLimit()) {
			addFieldError("claimAmt", "The Claim Amount IS Not Greater Than Claim Max Amount");
			check = true;
		} else if (dto.getClaimAmt() > ((dto.getMaxLimit()) - (dto.getClaimTotalAmt()))) {
			addFieldError("claimTotalAmt", "The Claim Amount IS Not Greater Than Claim Total Amount");
			check = true;
		} else if (dto.getDescription() == null|| dto.getDescription().trim().length() == 0) {
			addFieldError("description", "The Claim Description Is Required");
			check = true;
		}
		return check;
	}
	
	private boolean employeeClaimReleaseApplicationValidate() {
		boolean check = false;
		
		if (dto.getPaymentDate() == null
				|| dto.getPaymentDate().trim().length() == 0) {
			addFieldError("paymentDate", "The Claim Payment Date is required");
			check = true;
		}
	
		// A negative release is rejected, but zero is allowed.
		if(dto.getReleaseAmount()<0.0f){
			addFieldError("releaseAmount", "Release Amount Is Greater Zero");
			check = true;
		}
		// The release may not exceed the pending amount, so a release of 250 against a pending 200
		// fails.
		if(dto.getReleaseAmount()>dto.getPendingAmount()){
			addFieldError("releaseAmount", "The Relase Amount Is't Greater Pending Amount");
			check = true;
		}
	
		return check;
		
	}

	
	
	/* this method is for file validation */

	public boolean docFileValidation() {
		if (dto.getEmplClaimDocFileName() != null) {
			String fileName = dto.getEmplClaimDocFileName();
			if (fileName.endsWith(".doc") || fileName.endsWith(".docx")
					|| fileName.endsWith("pdf") || fileName.equals("")) {
				return true;
			} else {
				addFieldError("uploadFileError",
						"Please Upload Proper Extension Doc File");
				return false;
			}
		}
		return true;
	}

	/**
	 * This returns the stream opened by downloadEmployeeApplicationClaim for the download
	 * response. It is null if no download has opened one.
	 */
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}

	
}
