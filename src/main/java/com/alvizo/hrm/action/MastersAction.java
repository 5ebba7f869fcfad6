/*
 * Serves master-data screens for departments, insurance and banks, plus several masters whose
 * actions only return view names. All share one MasterDto model. getModel stamps branch and
 * creator from the session, and then request parameters bind onto the dto. Save actions validate
 * where checks exist, choose update or insert by id, and turn the service's boolean and the dto's
 * messages into a result name with session or field messages. List actions let the service fill
 * the dto and then copy its paging totals into the action.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.service.MasterService;

import org.springframework.beans.factory.annotation.Autowired;

public class MastersAction extends HRMApplication implements
		ModelDriven<MasterDto> {

	public MasterDto getDto() {
		return dto;
	}

	/**
	 * Some actions replace this with the object getDepartmentMaster returns, so after such a call
	 * the action works on that returned object.
	 */
	private MasterDto dto;

	@Autowired
	private MasterService masterService;
	boolean alreadyExists = false;
	
	
	public void setMasterService(MasterService masterService) {
		this.masterService = masterService;
	}

	private MastersAction() {
		// Creates the dto up front so getModel can stamp it on the first call.
		dto = new MasterDto();
	}

	@Override
	public MasterDto getModel() {
		
		// A missing session key throws NullPointerException and a non-numeric value
		// NumberFormatException; these stamps are not repeated in the save actions.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
				dto.setCreatedBy(Integer.parseInt(session.get(
				"SESSION_LOGIN_ID").toString()));
		return dto;
	}

	@Override
	public int getRecords() {

		return super.getRecords();
	}

	@Override
	public int getTotal() {
		return super.getTotal();
	}
/** Branch Office Master */

	public String viewBranchMaster(){
		
		return "viewBranchMaster";
	}
	public String addBranchMaster(){
		return "addBranchMaster";
	}
	public String editBranchMaster(){
		return "editBranchMaster";
	}
/** Department  Master*/

	public String departmentMaster() {

		return "departmentMaster";

	}

	public String addDepartmentMaster() {
		
		// The branch map is loaded first. For a positive id, categories and the stored department
		// are loaded next, and the branch map is loaded again onto the returned object; zero or
		// less loads only categories, for a blank form.
		masterService.getBranchOfficeMap(dto);

		if (dto.getId() > 0) {

			masterService.getDepartmentCategory(dto);
			// Reassignment: anything set on the old dto earlier in this request is on the new one
			// only if the service carried it over, hence the second getBranchOfficeMap below.
			dto=masterService.getDepartmentMaster(dto);

			System.out.println("category name::::::::::::::"+dto.getDepartmentCategoryId());
			System.out.println("addDepartmentMaster" + dto.getId());
			
			masterService.getBranchOfficeMap(dto);

			return "addDepartmentMaster";

		}
		masterService.getDepartmentCategory(dto);
		return "addDepartmentMaster";

	}

	public String saveDepartmentMaster(){
	
		masterService.getBranchOfficeMap(dto);

		// isValidateDepartment returns true on failure; invalid input skips to the final
		// addDepartmentMaster result, with its field errors already added.
		if(!isValidateDepartment(dto))
		{
		System.out.println("id=="+dto.getId());
		// Id 0 inserts; any other id, negative included, updates.
		if(dto.getId()==0){
			
				if(masterService.insertDepartmentMaster(dto)){
						
							getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						
							
				}else{
						// On insert, only this exact message (case ignored) returns to the form
						// with categories reloaded. Any other failure puts the message in the
						// session and falls through to the Save check, so a failed insert still
						// returns saveDepartmentMaster or newDepartmentMaster.
						if(dto.getSystemErrorMessage().equalsIgnoreCase("Department is already exist")){
						
							addFieldError("userError","Department is already exist");
							System.out.println("error msg= "+dto.getSystemErrorMessage());
							masterService.getDepartmentCategory(dto);
							return "addDepartmentMaster";
						}
					else{
							getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
							}
			           }
				
				
				System.out.println("submit btn=="+dto.getSubmitBtn());
				// Case-insensitive; any other non-null value leads to newDepartmentMaster, and
				// submitBtn must be non-null.
				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						
						return "saveDepartmentMaster";
				}
				else{
						
						return "newDepartmentMaster";
				}
		} else{

					if(masterService.updateDepartmentMaster(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());				
						return "saveDepartmentMaster";
			
			}
			else if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
						addFieldError("userError", "Department already exist");
						
					   // reload category and department so the form shows them again
					   masterService.getDepartmentCategory(dto);
					   dto=masterService.getDepartmentMaster(dto);
			           System.out.println("category name::::::::::::::"+dto.getDepartmentCategoryId());
			           System.out.println("addDepartmentMaster" + dto.getId());

			           masterService.getBranchOfficeMap(dto);			
			           return "addDepartmentMaster";
			}else{
						
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "saveDepartmentMaster";
				  
			}
				
		}		
		}
		
		return "addDepartmentMaster";
	}

	
	
	public String listDepartmentMaster(){
		masterService.listDepartmentMaster(dto);
		// pagination method
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listDepartmentMaster";
	}
	 // basic validation applied on department
	 private boolean isValidateDepartment(MasterDto dto) {
			String pattern1="^[0-9]+";
			boolean check=false;
			// Both checks run, so each blank field adds its own message; returns true when either
			// failed. The parameter shadows the field, but the caller passes that same field.
			if(dto.getDepartmentName()==null || dto.getDepartmentName().trim().length()==0){
				addFieldError("userError","The Department Name is required");
			    check=true;
			}
			 if(dto.getCode()==null || dto.getCode().trim().length()==0){
				addFieldError("userError","The Department Code is required");
				check=true;
			}
			 
			 
			return check;
		}

	public String deleteDepartmentMaster(){
		System.out.println("In Delete Action "+ dto.getId());
		// No id check; the service decides, and either outcome returns deleteDepartmentMaster with
		// a session message.
		if(masterService.deleteDepartmentMaster(dto)){
			
			getSession().put("SESSION_SUCCESS_MESSAGE",  dto.getSystemSuccessMeassge());
		}else{
			
			getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
		}
		
		return "deleteDepartmentMaster";
	}

	public String viewDetailDepartmentMaster(){
		System.out.println("viewDetailDepartmentMaster" + dto.getId());
		// Both branches return the same result; only a positive id loads the record and replaces
		// the dto.
		if (dto.getId() >0) {
			System.out.println("list orgainzaion");
			dto=masterService.getDepartmentMaster(dto);
			return "viewDetailDepartmentMaster";
		}
		return "viewDetailDepartmentMaster";
	}

	public String editDepartmentMaster(){
		return "editDepartmentMaster";
	}

/** Insurance Master */	
	
	public String insuranceMaster(){
		return "insuranceMaster";
	}
	
	public String addInsuranceMaster(){
		return "addInsuranceMaster";
	}
	
	public String viewInsuranceMaster(){
		return "viewInsuranceMaster";
	}
	
public String saveInsuranceMaster(){
		
		// Update path: success, or a failure other than a duplicate, reaches the final
		// saveInsuranceMaster, while a duplicate returns viewByIdInsuranceMaster with a field
		// error.
		if(dto.getId()>0){ //for update
				if(masterService.updateInsuranceMaster(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				}else{
					if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
						addFieldError("userError","Insurance name already exist");
						return "viewByIdInsuranceMaster";
					}else{
						getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					}
				}
			}else{
				// Insert path: success picks by submit button (an exact, case-sensitive match on
				// Save), a duplicate returns to the add form, and any other failure also ends at
				// saveInsuranceMaster.
				if(masterService.insertInsuranceMaster(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());					//for insert
					if(dto.getSubmitBtn().equals("Save")){
						return "saveInsuranceMaster";
					}else{
						return "newInsuranceMaster1";
					}
					}else{
						if(dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")){
							addFieldError("userError","Insurance name already exist");
							return "addInsuranceMaster";
						}else{
							getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
						}
					}
			}return "saveInsuranceMaster";
	
}

public String deleteInsuranceMaster(){ //for delete
	if(masterService.deleteInsuranceMaster(dto)){
		getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
	}else {
		getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
	}
	return "deleteInsuranceMaster";
}

public String jsonListInsuranceMaster(){  //for display all data
	masterService.jsonListInsuranceMaster(dto);
	// getInsuranceList must be non-null after the service call for this print.
	System.out.println("List Size Of Insurance Master:::  "+dto.getInsuranceList().size());
	this.setTotal(dto.getTotal());
	this.setRecords(dto.getRecords());
	return "json";
}

public String viewByIdInsuranceMaster(){   //for view data 
	
	// Loads the record for display; this result name is also used by the duplicate-on-update path
	// of saveInsuranceMaster.
	masterService.viewByIdInsuranceMaster(dto);
	return "viewByIdInsuranceMaster";
}  /** Insurance Master End */	


/** Grade Master */
	public String gradeMaster(){
		// The grade through week-off sections below only return view names; none touches the dto
		// or service.
		return "gradeMaster";
	}
	
	public String addGradeMaster(){
		return "addGradeMaster";
	}
	
	public String editGradeMaster(){
		return "editGradeMaster";
	}

/** Grade Master End  */	

/** Project Master */

	public String projectMaster(){
		return "projectMaster";
	}
	
	public String addProjectMaster(){
		return "addProjectMaster";
	}
	
	public String viewProjectMaster(){
		return "viewProjectMaster";
	}

/** Project Master End */
	
/** Designation Master */	
	
	public String designationMaster(){
		return "designationMaster";
	}
	public String addDesignationMaster(){
		return "addDesignationMaster";
	}
	public String viewDesignationMaster(){
		return "viewDesignationMaster";
	}

/** Designation Master End */
	
/** Assets Master */
	
	public String assetMaster(){
		return "assetMaster";
	}
	
	public String addAssetMaster(){
		return "addAssetMaster";
	}
	
	public String viewAssetMaster(){
		return "viewAssetMaster";
	}
	
/** Assets Master End */	

/** Policy Master */
	
	public String policyMaster(){
		return "policyMaster";
	}
	
	public String addPolicyMaster(){
		return "addPolicyMaster";
	}
	
	public String viewPolicyMaster(){
		return "viewPolicyMaster";
	}
	
/** Policy Master End */	
	
/** Expense Master */
	
	public String expenseMaster(){
		return "expenseMaster";
	}
	
	public String addExpenseMaster(){
		return "addExpenseMaster";
	}
	
	public String viewExpenseMaster(){
		return "viewExpenseMaster";
	}
	
/** Expense Master End */	
	
/** Country Master */
	
	public String countryMaster(){
		return "countryMaster";
	}
	
	public String addCountryMaster(){
		return "addCountryMaster";
	}
	
	public String viewCountryMaster(){
		return "viewCountryMaster";
	}
	
/** Country Master End */	
	
/** Allowance Master */
	
	public String allowanceMaster(){
		return "allowanceMaster";
	}
	
	public String addAllowanceMaster(){
		return "addAllowanceMaster";
	}
	
	public String viewAllowanceMaster(){
		return "viewAllowanceMaster";
	}

/** Allowance Master End */
	

/** Week Off Master */
	
	public String weekOffMaster(){
		return "weekOffMaster";
	}

/** Week Off Master End */			

/** ************************** Bank Master *************************** */

	public String bankMaster() {
		return "bankMaster";
	}

	public String viewJsonBankMaster() {
		// Same paging pattern as the department list, but this one uses the json result.
		masterService.listBankMaster(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	

	public String addBankMaster() {

		return "addBankMaster";
	}

	public String editBankMaster() {
		// The add form is reused for editing; saveBankMaster treats any non-zero id as an edit.
		masterService.getBankById(dto);
		return "addBankMaster";
	}

	public String deleteBankMaster() {
		// Either outcome returns straight to the bank master view with a session message.
		if (masterService.deleteBankMaster(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "bankMaster";
	}

	public String saveBankMaster() {
		System.out.println("ID::   "+dto.getId());
		// Non-zero id edits, zero inserts. In both, a "duplicate" failure returns to the add form
		// with a field error, while success or any other failure falls to the case-sensitive Save
		// check. Example: an insert that fails with another message stores it in the session and
		// still returns saveBankMaster when Save was pressed.
		if (dto.getId() != 0) {
			if (masterService.editBankMaster(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
			} else {
				if (dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")) {
					addFieldError("userError", "Bank name is already exist.");
					return "addBankMaster";
				}
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
			}
		}
		else if (masterService.saveBankMaster(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
			}else 
			{
				if (dto.getSystemErrorMessage().equalsIgnoreCase("duplicate")) {
					addFieldError("userError", "Bank name is already exist.");
					return "addBankMaster";
			     }
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
			}
		
		if(dto.getSubmitBtn().equals("Save")){
			return "saveBankMaster";
		} else{
			return "saveAndNewBankMaster";
		}
	}
	

	public String viewBankMaster() {
		return "viewBankMaster";
	}
	
	public String loanMaster(){
		return "loanMaster";
	}
	
	public String departmentByBrabchOfficeMaster(){
		System.out.println("we are in auto comp.");
		// Re-stamps the branch after binding, so a branch id sent in the request is replaced by
		// the session's before the lookup.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		masterService.getDepartmentByBranchOffice(dto);
		System.out.println("departmentByBrabchOfficeMaster::Action"+dto.getDepartmentList().size());
		return "departmentByBrabchOfficeMaster";
	}

   /** Designation Role */
	
	public String designationRoleByBrabchOfficeMaster(){

		// No re-stamp here, so the lookup uses whatever branch id the dto holds after binding.
		masterService.getDesignationRoleByBranchOffice(dto);
		return "json";
		
	}
	
}
