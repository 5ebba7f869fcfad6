/*
 * Handles loan requests in two groups: the loan-type masters (list, add, edit, view, delete) and
 * employee loan applications (create, edit, view, delete, status action, reports). Each request's
 * parameters land on the one LoanDto model. The action passes that dto to LoanService, which
 * writes results, lookup data and messages back into it. The action then turns the service's
 * boolean into a result name plus a success or error message in the session. Write actions
 * re-stamp creator and branch, validate, and then update when the id is positive or insert
 * otherwise.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.LoanDto;
import com.alvizo.hrm.service.LoanService;

import org.springframework.beans.factory.annotation.Autowired;

public class LoanAction extends HRMApplication implements ModelDriven<LoanDto>{
	@Autowired
	private LoanService service;
	/**
	 * One dto per action instance; it serves both as the bound request model and as the carrier of
	 * service output such as paging counts, messages and lookup data.
	 */
	private LoanDto dto = new LoanDto();
	
	@Override
	public LoanDto getModel() {
		// Stamps creator and branch from the session each time the model is asked for; the save,
		// update and delete actions stamp them again after binding, so the request cannot choose them; a
		// missing session key throws here, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		stampSessionFields();
		return dto;
	}
	private void stampSessionFields() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer
				.parseInt(session.get("SESSION_LOCATION").toString()));
	}
	/**
	 * The list actions copy paging counts from the dto into these through setTotal and setRecords
	 * before returning.
	 */
	@Override
	public int getTotal() {
		return super.getTotal();
	}
	@Override
	public int getRecords() {
		return super.getRecords();
	}
	//  masters view content
	public String masterLoan(){
		return "loanMaster";
	}
	public String listOfLoan(){
		// The service fills the dto with a page of loan types, and the dto's total and record
		// counts are then copied into the action's own paging fields.
		service.listOfLoanType(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	public String addMasterLoan(){
		return "addLoanMaster";
	}
	public String saveLoan(){
		stampSessionFields();
		// isValidateLoanDetail returns true when a check fails, so the negation means the input
		// passed; on failure the field errors are already added and the method falls through to
		// inValidLoanDetail.
		if(!isValidateLoanDetail()){
			// A positive id means an existing loan type is edited; zero or negative goes to
			// insert.
			if(dto.getId()>0){
				if(service.updateLoanDetail(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "redirectToLoanDetail";
				}else {
					// Only the service's "duplicate" marker (case ignored) adds a field error and
					// returns to the form; any other failure message goes to the session. The
					// comparison needs a non-null error message on the dto.
					if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
						addFieldError("userError","Loan is already exist.");
						return "errorInSaveLoanDetail";
					}
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "masterLoan1";
				}
				
			}
			else if(service.saveLoanDetail(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				// Any submit value other than Save (case ignored) leads to saveAndNewLoanDetail;
				// submitBtn must be non-null here.
				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					return "saveLoanDetail";
				}else{
					return "saveAndNewLoanDetail";
				}
			}else{
				if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
					
					addFieldError("userError","Loan is already Exist.");
					return "addLoanMaster";
				}
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "masterLoan";
			}
		}
		return "inValidLoanDetail";
		
	}
	private boolean isValidateLoanDetail(){
		// Every check runs rather than stopping at the first, so each missing field adds its own
		// userError message. Example: a blank name and a loan limit of 0 give two messages and a
		// return of true.
		boolean check=false;
		if(dto.getLoanName()==null || dto.getLoanName().trim().length()==0){
			addFieldError("userError","The Loan Name is required");
			check=true;
		}
		
		if(dto.getLoanLimit()<=0){
			addFieldError("userError","The Loan Limit is required");
			check=true;
		}
		if(dto.getDescription()==null || dto.getDescription().trim().length()==0){
			addFieldError("userError","The Description is required");
			check=true;
		}
		
		return check;
	}

	public String editMasterLoan(){
		// An assigned loan type (checkLoanAssigned true) is not editable: the service's message
		// goes to the session and the master list is shown. Otherwise the stored record is loaded
		// into the dto for the add form.
		if(dto.getId()>0){
			if(service.checkLoanAssigned(dto)){
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "loanMaster";
			}else{
				service.fetchDetailLoanMaster(dto);
				System.out.println("Id is :: "+dto.getId());
				return "addLoanMaster";
			}
		}
		return "loanMaster";
	}
	public String viewMasterLoan(){
		if(dto.getId()>0){
			service.fetchDetailLoanMaster(dto);
			System.out.println("Id is :: "+dto.getId());
			return "viewLoanMaster";
		}
		return "loanMaster";
	}
	public String deleteMasterLoan(){
		stampSessionFields();
		// Ids of zero or less skip the service with no message; every path redirects to the loan
		// list.
		if(dto.getId()>0){ 
			if(service.deleteMasterLoan(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}
			else {
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
		}
		return "redirectToLoanDetail";
	}
	//	Loan application views
	public String applyEmployeeLoan(){
		return "applyEmployeeLoan";
	}
	public String viewEmployeeLoan(){
		return "viewEmployeeLoan";
	}
	public String createLoan(){
		return "createLoan";
	}
	public String viewLoan(){
		return "viewLoan";
	}
	public String createApplicationLoan(){
		// The loan-type map is requested from the service before the application form is shown.
		service.getMapOfLoanType(dto);
		return "createApplicationLoan";
	}
	public String saveApplicationLoan(){
		stampSessionFields();
		// Each path that returns to a form, including the invalid case, reloads the loan-type map
		// first; the success paths skip it.
		if(!isValidateApplicationLoanDetail()){
			if(dto.getId()>0){
				if(service.updateLoanApplicationDetail(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveLoanApplicationDetail";
				}else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					service.getMapOfLoanType(dto);
					return "errorInSaveLoanApplication";
				}
				
			}
			else if(service.saveLoanApplicationDetail(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					return "saveLoanApplicationDetail";
				}else{
					return "saveAndNewLoanApplicationDetail";
				}
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				service.getMapOfLoanType(dto);
				return "errorInSaveLoanApplicationDetail";
			}
		}
		service.getMapOfLoanType(dto);
		return "inValidLoanApplicationDetail";
	}	
	public boolean isValidateApplicationLoanDetail(){

		// Same all-checks pattern as isValidateLoanDetail, returning true when anything fails. The
		// !(x > 0) form rejects zero and negatives, and for a floating-point value NaN as well.
		boolean	check=false;
		if(dto.getLoanTypeId()<=0){
			addFieldError("userError","The Loan Name is required");
			check=true;
		}
		if(dto.getLoanLimit()<=0){
			addFieldError("userError","The Valid Loan Name is required");
			check=true;
		}
		if(!(dto.getLoanAmount()>0)){
			addFieldError("userError","The Loan Amount is required");
			check=true;
		}
		if(dto.getEmi()<=0){
			addFieldError("userError","The No Of EMI is required");
			check=true;
		}
		if(!(dto.getEmiAmount()>0)){
			addFieldError("userError","The EMI Amount is required");
			check=true;
		}
		if(dto.getRemark()==null || dto.getRemark().trim().length()==0 ){
			addFieldError("userError","The Remark is required");
			check=true;
		}
		return check;
		}	
	public String viewApplicationLoan(){ 
		service.getMapOfLoanType(dto);
		return "viewApplicationLoan";
	}
	public String listOfApplicationForLoan(){
		service.listOfLoanApplication(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
		public String editApplicationLoan(){
		// The loan-type map is loaded before the id check, so it is loaded on every path. A false
		// from fatchDetailOfLoanApplicationByEmpId1 sends the service's message to the session and
		// returns errorDueToStatusId.
		service.getMapOfLoanType(dto);
		if(dto.getId()>0){
			if(service.fatchDetailOfLoanApplicationByEmpId1(dto)){
				return "editLoanApplication";
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "errorDueToStatusId";
			}
		}
		return "inValidLoanId";
	}
	public String viewApplicationDetailLoan(){
		// Both failure paths reload the loan-type map and put the dto's error message in the
		// session; a non-positive id skips the fetch.
		if(dto.getId()>0){
			if(service.fatchDetailOfLoanApplicationByEmpId(dto)){
				return "viewLoanApplicationDetail";
			}else{
				service.getMapOfLoanType(dto);
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "inValidLoanId";
			}
		}
		service.getMapOfLoanType(dto);
		getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		return "inValidLoanId";
	}
	
	public String deleteApplicationLoan(){
		stampSessionFields();
		if(dto.getId()> 0){ 
			// The application must be fetched first; only then is the delete tried. Either delete
			// outcome returns successfullyDeletedLoanApplication with the matching session
			// message, while a failed fetch returns errorDueToStatusId.
			if(service.fatchDetailOfLoanApplicationByEmpId(dto)){
				if(service.deleteApplicationLoan(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				}
				else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "successfullyDeletedLoanApplication";
				}
				else{
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "errorDueToStatusId";	
				}
		}
		service.getMapOfLoanType(dto);
		return "inValidLoanId";
	}
	
	//action applied one
	public String viewAprovaLoan(){
		System.out.println("  on Loan Approval");
		service.getMapOfLoanType(dto);
		return "viewAprovaLoan";
	}
// Report on loan application	
	public String viewReportAproveLoan(){
		// The boolean from fatchDetailOfLoanApplication is ignored here and in
		// viewReportAprovalLoan; the view gets whatever the dto holds.
		service.fatchDetailOfLoanApplication(dto);
		return "viewReportAproveLoan";
	}
	
	public String viewReportAprovalLoan(){
		service.fatchDetailOfLoanApplication(dto);
		return "viewReportAprovalLoan";
	}
	
	public String listOfApplicationForActionOnLoan(){
		// Same paging pattern as listOfLoan, here and in employeeReportsLoan, each feeding the
		// jsonList result.
		service.listOfApplicationForActionOnLoan(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	public String employeeReportsLoan(){
		service.employeeReportsLoan(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	public String actionOnApplicationLoan(){
		// No id check here; the service's result alone picks the result name.
		if(service.fatchDetailOfLoanApplication(dto)){
			return "actionOnApplicationLoan";
		}
		else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "inValidStatusIdForAction";
		}
	}
	public String updateStatusApplicationLoan(){
		// Re-stamping before the status change makes createdBy and branch the session's values.
		stampSessionFields();
		
	if(dto.getId()>0){
			if(service.updateStatusApplicationLoan(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				return "saveLoanApplicationStatus";
				}
				else{
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					service.getMapOfLoanType(dto);
					return "errorInSaveLoanApplicationStatus";
					}
					}
			return "inValidLoanIdForAction";
}
	
	//action applied one
		public String viewAdminAprovaLoan(){
			return "viewAdminAprovaLoan";
		}
		public String createAdminAprovaLoan(){
			return "createAdminAprovaLoan";
		}
		
		public String viewPaymentLoan(){
			return "viewPaymentLoan";
		}
		

		public String createEmployeeLoan(){
			return "createEmployeeLoan";
		}
		public String viewEmployeeClientLoan(){
			return "viewEmployeeClientLoan";
		}
		public String viewEmployeeAprovaLoan(){
			return "viewEmployeeAprovaLoan";
		}
		public String viewEmployeePaymentLoan(){
			return "viewEmployeePaymentLoan";
		}

}
