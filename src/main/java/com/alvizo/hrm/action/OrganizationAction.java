/*
 * Struts2 ModelDriven action that manages organizations, their location (branch office) records
 * and the employee-code pattern. Request parameters bind into the shared OrganizationDto returned
 * by getModel, and every action method passes that dto to OrganizationService and returns a result
 * name. The save methods validate first; a validator returning true means errors were found. They
 * then update when the dto id is nonzero or insert when it is zero, and report the outcome through
 * the SESSION_SUCCESS_MESSAGE or SESSION_ERROR_MESSAGE session keys. Several methods stamp the dto
 * with the employee id read from the SESSION_LOGIN_ID session entry.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.OrganizationDto;
import com.alvizo.hrm.service.OrganizationService;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

public class OrganizationAction extends HRMApplication implements ModelDriven<OrganizationDto>{
	
	/**
	 * Single dto instance per action object; it is both the binding target for request parameters
	 * and the carrier of service results. Methods such as createOrganization and getlocDetail may
	 * replace it with the dto the service returns.
	 */
	private OrganizationDto dto;
	@Autowired
	private OrganizationService orgservice;
	boolean alreadyExists = false;
	public void setOrgservice(OrganizationService orgservice) {
		this.orgservice = orgservice;
	}

	
	/**
	 * Creates the dto eagerly so getModel never returns null when the framework binds parameters.
	 */
	private OrganizationAction() {
		super();
		dto = new OrganizationDto();
	}

	/**
	 * listlocOrganization copies the dto's paging counts in through setTotal and setRecords, and
	 * these overrides expose them unchanged.
	 */
	@Override
	public int getRecords() {
		return super.getRecords();
	}
	@Override
	public int getTotal() {
		return super.getTotal();
	}
	@Override
	public OrganizationDto getModel() {
		return dto;
	}
	public OrganizationDto getDto() {
		return dto;
	}
	
	

	/**
	 * A positive id means an existing organization is being edited, so its stored details are
	 * loaded into the dto. An id of zero or less leaves the dto empty for a new entry, and both
	 * cases go to the same result.
	 */
	public String createOrganization(){
		if(dto.getId()>0){
			dto = orgservice.getOrgDetail(dto);
			System.out.println("createOrganization"+dto.getId());
			return "createOrganization";
		}
		else{
			return "createOrganization";
		}
	}
	/**
	 * The service fills the dto. A non-blank organization name sends the user to the login result;
	 * a null or empty name routes to creating a new organization.
	 */
	public String checkOrganization(){
		System.out.println("be are in side check organization action");
		dto=orgservice.checkOrganization(dto);
		
		if(dto.getOrgnizationName()!=null && (!dto.getOrgnizationName().equals(""))){
			System.out.println("out side if");
			return "userLogin";
		}else{
			return "createNewOrganization";
		}
	}
	/**
	 * Requires SESSION_LOGIN_ID in the session with an int-parsable value; otherwise toString or
	 * parseInt throws before the insert runs. The service's return value is ignored here, so this
	 * result is returned either way.
	 */
	public String insertOrganization(){
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		orgservice.insertOrganizationDetail(dto,getRequest());
			return "insertOrganization";
	}
	
		
		/**
		 * Same validate-then-update-or-insert flow as saveNewOrganization, but with the
		 * saveOrganization and createOrganization result names. It also prepares a picture
		 * directory for the service.
		 */
		public String saveOrganization(){
			System.out.println("profile doc= "+dto.getOrganizationProfileDoc());
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			String filePath = "";
	          // The directory is resolved under the web application's real root path, so files
	          // land inside the deployed application.
	          filePath = getRequest().getSession().getServletContext().getRealPath("/");
			String expFilePath = filePath + "/organation_pic";
			File filePer = new File(expFilePath);
			// mkdirs creates any missing parent directories and does nothing if the directory
			// already exists; its boolean result is not checked.
			filePer.mkdirs();
			dto.setDownloadFilePath(expFilePath);
				// isValidateOrgDetail returns true on errors, so the negation means the input
				// passed.
				if (!isValidateOrgDetail(dto)) {
					System.out.println("vslidation location");
					if(dto.getId() != 0){
						// The service returns a count, and any value above zero is treated as
						// success. Zero or less stores the dto's error message and returns to the
						// form.
						if(orgservice.updateOrganization(dto, getRequest()) > 0 ){
							getSession().put(
									"SESSION_SUCCESS_MESSAGE",
									dto.getSystemSuccessMeassge());
							return "saveOrganization";
						}else{
							getSession().put(
									"SESSION_ERROR_MESSAGE",
									dto.getSystemErrorMessage());
							return "createOrganization";
						}
					}else{
						if(orgservice.insertOrganizationDetail(dto,getRequest()) > 0 ){
							getSession().put(
							"SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
							return "saveOrganization";
						}else{
							getSession().put(
							"SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
							return "createOrganization";
						}
					}
					
				}else{
					return "createOrganization";
				}
		}
		
		/**
		 * Loads the time-zone data into the dto before validation, so it is set whichever result
		 * is returned. Success yields saveNewOrganization; validation failure or a zero count
		 * yields createNewOrganization.
		 */
		public String saveNewOrganization(){
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			orgservice.getTimeZoneMap(dto);
			if (!isValidateOrgDetail(dto)) {
				System.out.println("vslidation location");
				if(dto.getId() != 0){
					if(orgservice.updateOrganization(dto, getRequest()) > 0 ){
						getSession().put(
								"SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());
						return "saveNewOrganization";
					}else{
						getSession().put(
								"SESSION_ERROR_MESSAGE",
								dto.getSystemErrorMessage());
						return "createNewOrganization";
					}
				}else{
					if(orgservice.insertOrganizationDetail(dto,getRequest()) > 0 ){
						getSession().put(
						"SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
						return "saveNewOrganization";
					}else{
						getSession().put(
						"SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
						return "createNewOrganization";
					}
				}
				
			}else{
				return "createNewOrganization";
			}
		}
	
	/**
	 * The service writes the listing into this.dto; nothing is set on the action itself.
	 */
	public String listOrganization(){
		System.out.println("In Organization Action");
		orgservice.listOrganization(this.dto);
		return "listOrganization";
	}
	
	/**
	 * Runs the organization-created check before listing, and both calls work on the same dto.
	 */
	public String viewOrganization(){
		orgservice.isOrganizationCreate(this.dto);
		orgservice.listOrganization(this.dto);
		return "viewOrganization";
	}
	
	public String deleteOrganization(){
		orgservice.deleteOrganization(dto);
		return "deleteOrganization";
	}
	
	// Returns true when a validation error was found.
	private boolean isValidateOrgDetail(OrganizationDto dto)
	{
		// Field errors accumulate, so one call can report several problems. Every numeric field
		// below is optional and is checked only when non-null and non-empty.
		System.out.println("validation apply");
		boolean check = false;
		// matches() requires the whole string to match, so this accepts only digits. For example,
		// 560001 passes, while 56-001 and 56 001 fail.
		String pattern1 = "^[0-9]+";
		String pattern2 = "^[a-zA-Z]+";
		String urlPattern1 = "^((ftp|http|https):\\/\\/)?[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})+?.*$";

		if(dto.getWebSite()!=null){
		Pattern pattern = Pattern.compile(urlPattern1);
		Matcher matcher = pattern.matcher(dto.getWebSite().trim());
		if (!matcher.matches()) {
			addFieldError("userError", "Please Enter a Valid web site.");
			check = true;
		}
		}
		if (dto.getPhone() == null || dto.getPhone().trim().equals("")
				) {
			addFieldError("userError", " phone number must be required");
			check = true;
		}
		 
		if (dto.getEmail() != null && (!(dto.getEmail().trim().equals("")))) {
			String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
			String inputStr = dto.getEmail();
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(inputStr);

			if (!matcher.matches()) {
				addFieldError("customerError", "Invalid email address");
				check = true;
			}
		
		} else {
			addFieldError("userError", " Email Address must be required");
		}
		
		if (dto.getAddress() == null || dto.getAddress().trim().length() == 0) {
			addFieldError("userError", "The Address is required");
			check = true;
		}
		if (dto.getCity() == null || dto.getCity().trim().length() == 0) {
			addFieldError("userError", "The City Name is required");
			check = true;
		}
		if (dto.getState() == null || dto.getState().trim().length() == 0) {
			addFieldError("userError", "The State Name is required");
			check = true;
		}
		// Country is an id, so 0 counts as not selected.
		if (dto.getCountryId() == 0) {
			addFieldError("userError", "The Country Name is required");
			check = true;
		}
		
		if (dto.getZipcode() != null && !dto.getZipcode().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(String.valueOf(dto.getZipcode()));
			if (!matcher.matches()) {
				addFieldError("userError", "ZipCode should be numeric.");
				check = true;
			}
		}
		if (dto.getPanNumber() != null && !dto.getPanNumber().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getPanNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "Pan Number should be numeric.");
				check = true;
			}
		}
		if (dto.getTanNumber() != null && !dto.getTanNumber().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getTanNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "Tan Number should be numeric.");
				check = true;
			}
		}
		if (dto.getEsicNumber() != null && !dto.getEsicNumber().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getEsicNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "ESIC Number should be numeric.");
				check = true;
			}
		}
		if (dto.getCompanyCode() != null && !dto.getCompanyCode().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getCompanyCode());
			if (!matcher.matches()) {
				addFieldError("userError", "Company Code should be numeric.");
				check = true;
			}
		}
		if (dto.getPfNumber() != null && !dto.getPfNumber().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getPfNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "PF Number should be numeric.");
				check = true;
			}
		}
		// True means at least one error was added; callers invert it to decide whether to save.
		return check;
	}




	public String viewLocationOrganization(){
		return "viewLocationOrganization";
	}
	
	/**
	 * Time-zone data is loaded in both branches. A positive id loads the existing location;
	 * otherwise the service supplies the last organization id into the dto for the new location.
	 */
	public String createLocationOrganization(){
		System.out.println("createLocationOrganization"+dto.getId());
		orgservice.getTimeZoneMap(dto);
		if(dto.getId()>0){
			dto = orgservice.getlocDetail(dto);
			return "createLocationOrganization";
		}else{
			orgservice.getLastOrganizationId(dto);
			return "createLocationOrganization";
		}
			
	}

	/**
	 * Service returns a boolean; either outcome returns insertLocOrganization, differing only in
	 * which session message is set.
	 */
	public String insertLocOrganization(){
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			if(orgservice.insertLocOrganization(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				}
			return "insertLocOrganization";
	}
	
	/**
	 * On the insert path, a duplicate name returns early with a field error. A successful insert
	 * runs the service's start-employee procedure before setting the success message. Every path
	 * that does not return earlier reaches the shared error message at the end.
	 */
	public String saveNewlocOrganization(){
		orgservice.getTimeZoneMap(dto);
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if(!isValidatelocationDetail(dto)){
			if(dto.getId() != 0){
				if(orgservice.isLocationNameAlreadyExists(dto)){
					addFieldError("userError", "Location Name is already exists");
					return "createNewOrganization";
				}
			}
			else{
				System.out.println("savelocOrganization::In Insert location");
				if(orgservice.isLocationAlreadyExists(dto)){
					addFieldError("userError", "Location Name is already exists");
					return "createNewOrganization";
				}
				if(orgservice.insertLocOrganization(dto)){
					System.out.println("branch office id==="+dto.getId());
					// Runs only after insertLocOrganization returns true, so it operates on the
					// dto as the insert left it.
					orgservice.organizationStartEmpProcedure(dto);
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					
					return "saveNewOrgOffice";
				}
			}
			
		}
		getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "createNewOrganization";
	}
	/**
	 * Updates check name clashes with isLocationNameAlreadyExists, and inserts with
	 * isLocationAlreadyExists. Duplicates put the message in the session rather than as a field
	 * error, and any unsuccessful path falls through to the fixed failure message below.
	 */
	public String savelocOrganization(){
		orgservice.getTimeZoneMap(dto);
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if(!isValidatelocationDetail(dto)){
			if(dto.getId() != 0){
				if(orgservice.isLocationNameAlreadyExists(dto)){
					System.out.println("Hiiiiiiiii11111111111");
					getSession().put("SESSION_ERROR_MESSAGE", "Location Name is already exists");
					return "createLocationOrganization";
				}
				if(orgservice.updatelocOrganization(dto) > 0){
					System.out.println("Hiiiiiiii2222222");
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "savelocOrganization";
				}
			}
			else{
				System.out.println("savelocOrganization::In Insert location");
				if(orgservice.isLocationAlreadyExists(dto)){
					System.out.println("Hiiiiiiii333333333");
					getSession().put("SESSION_ERROR_MESSAGE", "Location Name is already exists");
					return "createLocationOrganization";
				}
				if(orgservice.insertLocOrganization(dto)){
					System.out.println("Hiiiiiiii44444444444");
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					// After a successful insert, the submit button value picks the result. Exactly
					// Save returns savelocOrganization, and any other value returns
					// newlocOrganization.
					if(dto.getSubmitButton().equals("Save"))
					return "savelocOrganization";
					else
					return "newlocOrganization";
				}
			}
			
		}
		getSession().put("SESSION_ERROR_MESSAGE", "Location Name insertion failed.");
		return "createLocationOrganization";
	}
	
	
	
	/**
	 * The service fills the list and paging counts on the dto, which are copied to the superclass
	 * for getTotal and getRecords.
	 */
	public String listlocOrganization(){
		orgservice.listlocOrganization(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println(" "+dto.getOrgDetailList().size());
		return "listlocOrganization";
	}
	
	/**
	 * Loads details only for a positive id; otherwise the view renders the dto as bound.
	 */
	public String viewLocationDetailOrganization(){
		if(dto.getId()>0){
			System.out.println("list orgainzaion");
			dto = orgservice.getlocDetail(dto);
			return "viewLocationDetailOrganization";
		}else{
			return "viewLocationDetailOrganization";
		}
	}
	
	public String deletelocOrganization(){
		if(orgservice.deletelocOrganization(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deletelocOrganization";
	}
	
	// Returns true when a validation error was found.
	private boolean isValidatelocationDetail(OrganizationDto dto)
	{
		// Same convention as isValidateOrgDetail: true means errors were added. Location name,
		// phone, address, city and state are required, and zip code is optional but digits-only.
		boolean check = false;
		String pattern1 = "^[0-9]+";
		String pattern2 = "^[a-zA-Z]+";

		if (dto.getLocname() == null || dto.getLocname().trim().length() == 0) {
			addFieldError("userError", "The Location Name is required");
			check = true;
		}
		
		if (dto.getPhone()==null || dto.getPhone().trim().equals("")) {
			addFieldError("userError", " phone number must be required");
			check = true;
		}
		if (dto.getAddress()==null || dto.getAddress().trim().length() == 0) {
			addFieldError("userError", "The Address is required");
			check = true;
		}
		if (dto.getCity() == null || dto.getCity().trim().length() == 0) {
			addFieldError("userError", "The City Name is required");
			check = true;
		}
		if (dto.getState() == null || dto.getState().trim().length() == 0) {
			addFieldError("userError", "The State Name is required");
			check = true;
		}
		
		if (dto.getZipcode() != null  && !dto.getZipcode().equals("") ) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getZipcode());
			if (!matcher.matches()) {
				addFieldError("userError", "ZipCode should be numeric.");
				check = true;
			}
		}
		return check;
	}

	/**
	 * The service loads the current employee-code pattern into the dto for display.
	 */
	public String createEmpCodeOrganization() {		
		orgservice.getOrganizationEmployeeCodePattern(dto);
		return "createEmpCodeOrganization";
	}

	/**
	 * The boolean from the service selects the session message, and the result name is the same in
	 * both cases.
	 */
	public String updateEmpCodeOrganization() {	
		
		
		if(orgservice.updateOrganizationEmployeeCodePattern(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateEmpCodeOrganization";
	}


		
}
