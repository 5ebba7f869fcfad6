/*
 * Handles the recruitment screens of an HR web application as a Struts2 model-driven action:
 * consultancy agencies, vacancies, candidates and their resumes, interview schedules and
 * evaluations, recruitment processes, department requisitions and applications. Each action method
 * works on the single RecruitmentDto model, asks RecruitmentService to read or write through it,
 * and returns a result name that picks the next view or a JSON response. Outcomes are reported by
 * copying the dto's success or error text into the session under SESSION_SUCCESS_MESSAGE or
 * SESSION_ERROR_MESSAGE. getModel stamps the logged-in user, location and department from the
 * session onto the dto, so those session keys must be present whenever the model is fetched. Grid
 * methods copy the dto's total and record counts into the inherited paging fields.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.RecruitmentDto;
import com.alvizo.hrm.service.RecruitmentService;

import java.io.File;
import java.io.FileInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implementing ModelDriven makes the framework treat dto as the object that request parameters
 * bind to, so form fields fill the dto rather than properties of this class.
 */
public class HRMRecruitmentAction extends HRMApplication implements ModelDriven<RecruitmentDto> {
	/**
	 * Single model shared by every action method; created in the constructor and, in
	 * createVacancyRecruitment and viewVacancyDetailRecruitment, replaced by the object the
	 * service returns.
	 */
	private RecruitmentDto dto;

	/**
	 * Injected by Spring; the setter below allows the same wiring through property injection.
	 */
	@Autowired
	private RecruitmentService recruitmentservice;
	public void setRecruitmentservice(RecruitmentService recruitmentservice) {
		this.recruitmentservice = recruitmentservice;
	}

	/**
	 * Stream of a resume file, assigned only by downloadResumeRecruitment after its folder check
	 * passes, and exposed through the getter for the download result.
	 */
	private FileInputStream fileInputStream;

	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}

	public void setFileInputStream(FileInputStream fileInputStream) {
		this.fileInputStream = fileInputStream;
	}

	@Override
	public RecruitmentDto getModel() {
		// Each session value is turned into an int via toString and parseInt, so a missing key
		// throws NullPointerException and a non-numeric value throws NumberFormatException while
		// the model is fetched.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}

	/**
	 * Creating the dto here lets getModel and every action method use it without a null check.
	 */
	private HRMRecruitmentAction() {
		dto = new RecruitmentDto();
	}


	/**
	 * Returns the paging values that list methods copy in from the dto through setRecords and
	 * setTotal.
	 */
	public int getRecords() {
		return super.getRecords();
	}

	public int getTotal() {
		return super.getTotal();
	}

	boolean alreadyExists=false;


	/**
	 * A positive id means an existing agency is being edited, so its stored fields are loaded into
	 * the dto; an id of zero or below shows the blank form, and both cases return the same result
	 * name.
	 */
	public String createAgencyRecruitment(){
		if(dto.getId()>0){
			recruitmentservice.getAgencyDetail(dto);
			System.out.println("createAgencyRecruitment"+dto.getId());
			System.out.println("agency name:::"+dto.getAgencyName());
			return "createAgencyRecruitment";
		}
		else{
			return "createAgencyRecruitment";
		}
	}
	public String insertAgencyRecruitment(){
		System.out.println("insertAgencyRecruitment::HRMRecruitmentAction");
		// The employee is taken from the login id in the session, overwriting any employeeId bound
		// from the request.
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		recruitmentservice.insertAgencyRecruitment(dto);
		return "insertAgencyRecruitment";
	}
	/**
	 * Validates first, then updates when the dto carries an id and inserts otherwise; every
	 * failure returns createAgencyRecruitment so the form is shown again with its field errors or
	 * session error.
	 */
	public String saveAgencyRecruitment() {
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		// isValidateAgencyDetail returns true when at least one check failed, so the negation lets
		// only valid input reach the save logic.
		if(!isValidateAgencyDetail(dto)){
		System.out.println("getid:::"+dto.getId());
			// Update path: the duplicate check here calls isAgencyNameAlreadyExists, while the
			// insert path below calls isAgencyAlreadyExists.
			if (dto.getId()!=0) {
				boolean alreadyExists = recruitmentservice.isAgencyNameAlreadyExists(dto);
				if(alreadyExists){
					System.out.println("agency name"+dto.getAgencyName());	
					addFieldError("userError", "Consultancy Name is already exists");
					return "createAgencyRecruitment";
				}
				else{
					System.out.println("getid in update :::"+dto.getId());
					// The service returns a count; anything above zero is treated as success.
					int updateStataus = recruitmentservice.updateAgencyRecruitment(dto);
					if(updateStataus>0){
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						return "saveAgencyRecruitment";
					}else{
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "createAgencyRecruitment";
					}
				}
			}
			else {
				System.out.println("In Insert Case "+recruitmentservice.isAgencyAlreadyExists(dto));
				boolean alreadyExists = recruitmentservice.isAgencyAlreadyExists(dto);
				if(alreadyExists){
					dto.setId(0);
					System.out.println("isAgencyAlreadyExists::In action"+dto.getAgencyName());	
					addFieldError("userError", "Consultancy Name is already exists");
					return "createAgencyRecruitment";
				}
				else{
					recruitmentservice.insertAgencyRecruitment(dto);

					// Insert reports its outcome through statusMessage on the dto rather than a
					// return value. submitButton is compared case-sensitively with Save: Save goes
					// to saveAgencyRecruitment, any other non-null label goes to
					// newAgencyRecruitment for another entry, and a null label throws
					// NullPointerException.
					if (dto.getStatusMessage() > 0) {
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						if(dto.getSubmitButton().equals("Save")){
							return "saveAgencyRecruitment";
						}
						else
							return "newAgencyRecruitment";
					}
					else {
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "newAgencyRecruitment";
					}
				}

			}
		}
		else{
			return "createAgencyRecruitment";
		}
	}
	public String viewAgencyDetailRecruitment(){
		System.out.println("viewAgencyDetailRecruitment"+dto.getId());
		if(dto.getId()>0){
			System.out.println("viewAgencyDetailRecruitment");
			recruitmentservice.getAgencyDetail(dto);
			System.out.println(dto.getAgencyName()+"agency name");
			System.out.println("manager approving:::::"+dto.getApprovingManager());

			return "viewAgencyDetailRecruitment";
		}
		else{
			return "viewAgencyDetailRecruitment";	
		}
	}

	/**
	 * Success is judged by the statusMessage the service sets; either way the same result is
	 * returned and only the session message differs.
	 */
	public String deleteAgencyRecruitment(){
		recruitmentservice.deleteAgencyRecruitment(dto);
		if (dto.getStatusMessage() > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

		}
		else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

		}
		return "deleteAgencyRecruitment";

	}
	/**
	 * The service fills the dto's list and counts; copying total and records afterwards lets the
	 * inherited getters report them to the grid.
	 */
	public String listAgencyRecruitment(){
		recruitmentservice.listAgencyRecruitment(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "listAgencyRecruitment";
	}
	/**
	 * Runs every check rather than stopping at the first, adding each message under the single
	 * field key userError, and returns true when any check failed; for example a blank name plus a
	 * zero cost yields two messages and true.
	 */
	private boolean isValidateAgencyDetail(RecruitmentDto dto){
		System.out.println("validation apply"); 
		boolean check=false;
		String pattern1 = "^[0-9]+";
		String pattern2 ="^[a-zA-Z ]+";
		String decimalPattern = "/^-?(?:\\d+|\\d{1,3}(?:,\\d{3})+)?(?:\\.\\d+)?$/";
		Pattern pattern;
		Matcher matcher;
		/**
		 * Patterns for URL Validation.
		 */
		String urlPattern1 = "^((ftp|http|https):\\/\\/)?[A-Za-z0-9-]+"
				+ "(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})+?.*$";
		// A name of only spaces counts as missing because it is trimmed before the length test.
		if(dto.getAgencyName()==null || dto.getAgencyName().trim().length()==0){
			addFieldError("userError", "Consultancy Name is required");
			check=true;		
		}
		// Website is optional; when given, the trimmed value needs an optional ftp, http or https
		// scheme, a label, and at least one dot followed by two or more letters, after which
		// anything may follow, so example.com/jobs passes while localhost fails for lacking a
		// dotted letter suffix.
		if(dto.getWebSite()!=null && !(dto.getWebSite().equals(""))){
			System.out.println("website");
			pattern = Pattern.compile(urlPattern1);
			matcher = pattern.matcher(dto.getWebSite().trim());
			if (!matcher.matches()) {
				addFieldError("userError", "Please Enter a Valid URL.");
				check=true;
			}
		}
		// Only the sign of the cost decides the outcome here: zero or a negative amount adds the
		// error, and any positive amount passes.
		if (dto.getRecruitmentCost() >0) {
			pattern = Pattern.compile(decimalPattern);
			matcher = pattern.matcher(String.valueOf(dto.getRecruitmentCost()));
		}
		else {
			addFieldError("userError", "Recruitment Cost should be positive.");
			check=true;
		}
		// A null contact person is skipped, but a non-null one must consist only of letters and
		// spaces after trimming, so an empty string or a value with digits such as Sales 2 is
		// rejected.
		if(dto.getContactPerson()!=null){
			pattern = Pattern.compile(pattern2);
			matcher = pattern.matcher(dto.getContactPerson().trim());
			if (!matcher.matches()) {
				addFieldError("userError", "Contact person should be character only");
				check=true;
			}
		}
		// Phone is required but its format is not checked; a value of only spaces counts as
		// missing.
		if (dto.getPhone() == null || dto.getPhone().trim().equals("")) {

			addFieldError("userError", " phone number must be required");
			check=true;
		}
		return check;

	}

	/**
	 * Loads the job title and employee status lookups for the form's dropdowns first, then for a
	 * positive id loads the vacancy for editing.
	 */
	public String createVacancyRecruitment(){
		recruitmentservice.getJobTitleMap(dto);			
		System.out.println("nnnnnnnnnnnn"+dto.getJobTitleMap().size());
		recruitmentservice.getEmployeeStatusMap(dto);
		if(dto.getId()>0){

			// The field is reassigned to the object the service returns, so every later read of
			// dto in this action goes through that object.
			dto =recruitmentservice.getVacancyDetail(dto);
			System.out.println("createVacancyRecruitment"+dto.getJobTypeId());
			System.out.println("createVacancyRecruitment"+dto.getEmployeeStatus());
			System.out.println("createVacancyRecruitment"+dto.getJobTitleId());
			System.out.println("createVacancyRecruitment"+dto.getJobTitle());

			return "createVacancyRecruitment";
		}
		else {
			return "createVacancyRecruitment";
		}
	}
	/**
	 * Employee id is stamped from the session; the lookups are reloaded in both validation
	 * branches because failing paths redisplay the vacancy form with its dropdowns.
	 */
	public String saveVacancyRecruitment(){
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if(!isValidateVacancyDetail(dto)){
			recruitmentservice.getJobTitleMap(dto);			
			System.out.println("vvvvvvvvvvvv"+dto.getJobTitleMap().size());
			recruitmentservice.getEmployeeStatusMap(dto);

			// A non-zero id selects update, judged by the returned count; zero selects insert.
			if (dto.getId()!=0) {
				int updateStataus = recruitmentservice.updateVacancyRecruitment(dto);

				if(updateStataus>0){
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveVacancyRecruitment";
				}else{
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "createVacancyRecruitment";

				}               

			}
			else {
				System.out.println("saveVacancyRecruitment::inserting");
				recruitmentservice.insertVacancyRecruitment(dto);
				System.out.println("m.insert."+dto.getVacancyName());
				// Only a Save click checks the insert's statusMessage; any other non-null label
				// goes straight to newVacancyRecruitment without a session message, and a null
				// label throws NullPointerException.
				if(dto.getSubmitButton().equals("Save")){
					if (dto.getStatusMessage() > 0) {
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						System.out.println("inser vacancy"+dto.getSystemSuccessMeassge());
						return "saveVacancyRecruitment";
					}
					else {
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "newVacancyRecruitment";
					}
				}
				else
					return "newVacancyRecruitment";
			}
		}
		else{
			recruitmentservice.getJobTitleMap(dto);			
			System.out.println("vvvvvvvvvvvv"+dto.getJobTitleMap().size());
			recruitmentservice.getEmployeeStatusMap(dto);
			return "createVacancyRecruitment";
		}

	}
	/**
	 * Same pattern as deleteAgencyRecruitment: statusMessage decides only which session message is
	 * set.
	 */
	public String deleteVacancyRecruitment(){
		recruitmentservice.deleteVacancyRecruitment(dto);
		if (dto.getStatusMessage() > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

		}
		else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

		}
		return "deleteVacancyRecruitment";
	}


	/**
	 * Deletes a candidate through the dto; the result name is deleteCandidateRecruitment, not the
	 * method name.
	 */
	public String deleteIdRecruitment(){
		recruitmentservice.deleteCandidateRecruitment(dto);
		if (dto.getStatusMessage() > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

		}
		else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

		}
		return "deleteCandidateRecruitment";
	}

	public String viewAgencyRecruitment(){
		return "viewAgencyRecruitment";
	}
	/**
	 * sord and sidx arrive bound on the dto and reach the service inside it; afterwards the counts
	 * are copied for the grid.
	 */
	public String listVacancyRecruitment(){
		System.out.println(" ....Sorting"+dto.getSord()+".......by indexing..."+dto.getSidx());
		System.out.println("In listVacancyRecruitment in action");
		recruitmentservice.listVacancyRecruitment(dto);
		System.out.println("listVacancyRecruitment"+dto.getRecruitmentList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println(" "+dto.getRecruitmentList().size());

		return "listVacancyRecruitment";
	}
	/**
	 * For a positive id the dto is replaced by the loaded vacancy; otherwise the view opens with
	 * whatever was bound from the request.
	 */
	public String viewVacancyDetailRecruitment(){
		System.out.println("viewVacancyDetailRecruitment"+dto.getId());
		if(dto.getId()>0){
			System.out.println("viewVacancyDetailRecruitment");
			dto =recruitmentservice.getVacancyDetail(dto);

			return "viewVacancyDetailRecruitment";
		}	
		else {
			return "viewVacancyDetailRecruitment";
		}
	}
	/**
	 * Same convention as isValidateAgencyDetail: true means at least one message was added under
	 * userError. A job title id or job type id of zero is treated as no selection, and start and
	 * end dates are checked only for being non-blank strings.
	 */
	private boolean isValidateVacancyDetail(RecruitmentDto dto){
		System.out.println("validation apply");
		boolean check=false;
		String pattern1 = "^[0-9]+";
		String pattern2 ="^[a-zA-Z]+";
		Pattern pattern;
		Matcher matcher;
		if(dto.getJobTitleId()==0){
			addFieldError("userError", "Select job title id");
			check=true;
		}
		if (dto.getVacancyName()==null || dto.getVacancyName().trim().equals("")) {
			addFieldError("userError", "The vacancy name is required");
			check=true;
		}
		if(dto.getNumberOfVacancy()==0){
			pattern = Pattern.compile(pattern1);
			matcher = pattern.matcher(String.valueOf(dto.getNumberOfVacancy()));
			if (!matcher.matches()) {
				addFieldError("userError", "Number of Vacancy should be numeric.");
				check=true;
			}

		}
		if (dto.getStartDate()==null || dto.getStartDate().trim().equals("")) {
			addFieldError("userError", "The Start Date is required");
			check=true;
		}
		if (dto.getEndDate()==null || dto.getEndDate().trim().equals("")) {
			addFieldError("userError", "The End Date is required");
			check=true;
		}
		if(dto.getJobTypeId()==0){
			addFieldError("userError", "Select Job Type");
			check=true;
		}
		return check;
	}

	/**
	 * Like the other one-line methods in this class, returns its result name with no service call,
	 * so the page shows only what the request bound onto the dto.
	 */
	public String viewVacancyRecruitment(){
		return "viewVacancyRecruitment";
	}

	public String createCoordinatorAndRoundRecruitment(){
		return "createCoordinatorAndRoundRecruitment";
	}

	/**
	 * Fills the four lookups the candidate form uses: nationality, recruitment source, active
	 * applications and qualifications.
	 */
	public String createCandidateRecruitment(){
		recruitmentservice.getNationalityMap(dto);
		recruitmentservice.getRecruitResourceMap(dto);
		recruitmentservice.getActiveRecruitmentApplicationMap(dto);
		recruitmentservice.getQualificationMap(dto);
		return "createCandidateRecruitment";
	}

	/**
	 * This and the next two methods return the json result name after the service fills the dto;
	 * none sets a session message.
	 */
	public String educationNameRecruitment(){
		recruitmentservice.educationNameRecruitment(dto);
		return "json";
	}	
	public String candidateNameRecruitment(){
		recruitmentservice.candidateNameRecruitment(dto);
		return "json";
	}
	public String candidateApplicationListRecruitment(){
		recruitmentservice.candidateApplicationRecruitment(dto);
		return "json";
	}
	/**
	 * Resolves the resume folder inside the deployed web application as emp_document, then the
	 * session location, then the department, then recruit_resume, for example location 3 and
	 * department 7 give emp_document/3/7/recruit_resume, and creates it if missing; mkdirs leaves
	 * an existing folder untouched. The path reaches the service through downloadFilePath together
	 * with the servlet request.
	 */
	public String updateCandidateResumeRecruitment(){
		/** From Here use for download,upload and deleted file */
		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath+"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/recruit_resume";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		/** To Here use for download,upload and deleted file */


		recruitmentservice.updateCandidateResumeRecruitment(dto, getRequest());
		getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		return "updateCandidateResumeRecruitment";
	}	


	/**
	 * Prepares the same resume folder as updateCandidateResumeRecruitment before inserting. On
	 * success, Save in any case falls through to saveCandidateRecruitment and any other label
	 * returns saveAndNewCandidateRecruitment; on failure the error message is set and
	 * saveAndNewCandidateRecruitment is returned too.
	 */
	public String saveCandidateRecruitment(){
		/** From Here use for download,upload and deleted file */
		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath+"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/recruit_resume";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		/** To Here use for download,upload and deleted file */

		if(recruitmentservice.insertRecruitmentCandidate(dto, getRequest()))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			System.out.println("::::::::::::"+dto.getSubmitBtn());
			// submitBtn is a different dto field from the submitButton used by the agency and
			// vacancy saves, and is compared ignoring case.
			if (!dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				return "saveAndNewCandidateRecruitment";
			}

		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "saveAndNewCandidateRecruitment";
		}
		System.out.println("dgfdhghjgf");
		return "saveCandidateRecruitment";

	}	

	/**
	 * Loads the active application lookup for the candidate list page; the grid rows come later
	 * from viewJsonCandidateRecruitment.
	 */
	public String viewCandidateRecruitment(){
		recruitmentservice.getActiveRecruitmentApplicationMap(dto);
		return "viewCandidateRecruitment";
	}
	public String viewCandidateScheduledRecruitment(){
		recruitmentservice.getActiveRecruitmentApplicationMap(dto);
		return "viewCandidateScheduledRecruitment";
	}
	public String evaluationCandidateScheduledRecruitment(){
		recruitmentservice.getScheduleCondidateRoundParameterByScheduleId(dto);
		return "evaluationCandidateScheduledRecruitment";
	}
	/**
	 * On failure the round parameters are loaded again so the evaluation form can be redisplayed
	 * with the error.
	 */
	public String saveEvalCandSchRecruitment(){
		if(recruitmentservice.saveScheduleCondidateRoundEvaluationByScheduleId(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

			return "saveEvalCandSchRecruitment";
		}
		else {
			recruitmentservice.getScheduleCondidateRoundParameterByScheduleId(dto);
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "evaluationCandidateScheduledRecruitment";
		}
	}
	/**
	 * Shares result names with saveEvalCandSchRecruitment, so a first save and a later status
	 * update land on the same pages.
	 */
	public String updateStatusEvalCandSchRecruitment()
	{
		if(recruitmentservice.updateScheduleCondidateRoundEvaluationByScheduleId(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

			return "saveEvalCandSchRecruitment";
		}
		else
		{
			recruitmentservice.getScheduleCondidateRoundParameterByScheduleId(dto);
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "evaluationCandidateScheduledRecruitment";
		}
	}



	/**
	 * Grid data for candidates; this and the next two methods let the service fill rows and
	 * counts, then copy the counts to the inherited paging fields before returning json.
	 */
	public String viewJsonCandidateRecruitment(){		
		recruitmentservice.getRecruitmentCandidate(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String viewJsonCandidateScheduledRecruitment(){		
		recruitmentservice.getRecruitmentScheduledCandidate(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String finalizedRecruiteCandidateRecruitment(){
		recruitmentservice.finalizedRecruiteCandidateRecruitment(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	/**
	 * Same result whether scheduling succeeded or not; only the session message tells them apart.
	 */
	public String insertCandidateScheduleInterviewRecruitment(){
		if(recruitmentservice.insertCandidateScheduleInterviewRecruitment(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "insertCandidateScheduleInterviewRecruitment";
	}

	/**
	 * Four separate service calls each fill a part of the dto: personal data, applied details,
	 * education and follow-ups.
	 */
	public String viewCandidateByIdRecruitment(){		
		recruitmentservice.getRecruitmentCandidateById(dto);
		recruitmentservice.getRecruitmentCandidateAppliedDetailById(dto);
		recruitmentservice.getRecruitmentCandidateEducationById(dto);
		recruitmentservice.getRecruitmentCandidateFollowUpById(dto);
		return "viewCandidateByIdRecruitment";
	}
	/**
	 * The nationality list feeds the edit form's dropdown alongside the candidate record.
	 */
	public String editCandidatePersionalByIdRecruitment(){
		recruitmentservice.getNationalityMap(dto);
		recruitmentservice.getRecruitmentCandidateById(dto);
		return "editCandidatePersionalByIdRecruitment";
	}
	public String editSaveCandidatePersionalByIdRecruitment(){
		if(recruitmentservice.updateRecruitmentCandidatePersonalDetailById(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "editSaveCandidatePersionalByIdRecruitment";
	}

	public String editCandidateEducationByIdRecruitment(){
		recruitmentservice.getRecruitmentCandidateEducationById(dto);
		return "editCandidateEducationByIdRecruitment";
	}
	public String editSaveCandidateEducationByIdRecruitment(){
		if(recruitmentservice.editRecruitmentCandidateEducationById(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "editSaveCandidateEducationByIdRecruitment";
	}

	/**
	 * Loads the source and active application lookups before the applied detail so the edit form
	 * has its dropdown options.
	 */
	public String editCandidateAppliedByIdRecruitment(){
		recruitmentservice.getRecruitResourceMap(dto);
		recruitmentservice.getActiveRecruitmentApplicationMap(dto);
		recruitmentservice.getRecruitmentCandidateAppliedDetailByApplicationId(dto);
		return "editCandidateAppliedByIdRecruitment";
	}
	public String editSaveCandidateAppliedByIdRecruitment(){
		if(recruitmentservice.updateRecruitmentCandidateAppliedDetailById(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "editSaveCandidateAppliedByIdRecruitment";
	}

	/**
	 * Opens the follow-up form without a service call, returning the same view name as
	 * editCandidateFollowUpByIdRecruitment.
	 */
	public String saveCandidateFollowUpByIdRecruitment(){
		return "editCandidateFollowUpByIdRecruitment";
	}
	public String editCandidateFollowUpByIdRecruitment(){
		recruitmentservice.getRecruitmentCandidateFollowUpByFollowUpId(dto);
		return "editCandidateFollowUpByIdRecruitment";
	}
	/**
	 * A followUpId of zero means a new follow-up is saved; any other value updates the existing
	 * one.
	 */
	public String editSaveCandidateFollowUpByIdRecruitment(){
		if(dto.getFollowUpId()==0){
			if(recruitmentservice.saveRecruitmentCandidateFollowUpByFollowUpId(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}else {
			if(recruitmentservice.updateRecruitmentCandidateFollowUpByFollowUpId(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		return "editSaveCandidateFollowUpByIdRecruitment";
	}
	/**
	 * Returns the same result as editSaveCandidateFollowUpByIdRecruitment, so deletion leads to
	 * the same page as saving.
	 */
	public String deleteSaveCandidateFollowUpByIdRecruitment(){
		if(recruitmentservice.deleteRecruitmentCandidateFollowUpByFollowUpId(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "editSaveCandidateFollowUpByIdRecruitment";
	}





	public String detailCandidateRecruitment(){
		return "detailCandidateRecruitment";
	}

	public String viewCandiDetailRecruitment(){
		return "viewCandiDetailRecruitment";
	}

	public String recurimentCandidateRecruitment(){
		return "recurimentCandidateRecruitment";
	}

	public String viewSheduledCandidateRecruitment(){
		return "viewSheduledCandidateRecruitment";
	}

	public String createRoundRecruitment(){
		return "createRoundRecruitment";
	}

	public String viewRoundRecruitment(){
		return "viewRoundRecruitment";
	}

	public String createParameterRecruitment(){
		return "createParameterRecruitment";
	}

	public String viewParameterRecruitment(){
		return "viewParameterRecruitment";
	}
	public String createRecProcessRecruitment(){
		return "createRecProcessRecruitment";
	}
	/**
	 * Same branching as saveCandidateRecruitment: success with Save returns
	 * saveRecProcessRecruitment, success with another label or any failure returns
	 * saveAndNewRecProcessRecruitment.
	 */
	public String saveRecProcessRecruitment(){
		if(recruitmentservice.insertRecruitmentPorocessRound(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

			if (!dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				return "saveAndNewRecProcessRecruitment";
			}

		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "saveAndNewRecProcessRecruitment";
		}

		return "saveRecProcessRecruitment";
	}


	public String viewRecProcessRecruitment(){
		return "viewRecProcessRecruitment";
	}
	/**
	 * Grid data for recruitment processes with counts copied for paging; the two map methods
	 * nearby return lookup data only.
	 */
	public String viewJsonRecProcessRecruitment(){
		recruitmentservice.getRecruitmentPorocess(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String viewJsonRecProcessMapRecruitment(){
		recruitmentservice.getRecruitmentPorocessMap(dto);
		return "json";
	}
	/**
	 * The boolean from insertDeleteRecruitmentProcess decides only the session message; both
	 * branches return the same result.
	 */
	public String deleteRecProcessRecruitment(){
		if(recruitmentservice.insertDeleteRecruitmentProcess(dto))
		{
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "deleteRecProcessRecruitment";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "deleteRecProcessRecruitment";
		}

	}
	public String viewJsonRecProcessRoundMapRecruitment(){
		recruitmentservice.getRecruitmentPorocessRoundMap(dto);
		return "json";
	}
	public String viewRecProcessByIdRecruitment(){
		recruitmentservice.getRecruitmentPorocessById(dto);
		return "viewRecProcessByIdRecruitment";
	}	





	/**
	 * Loads active applications and qualifications for the application form.
	 */
	public String createRecApplicationRecruitment(){
		recruitmentservice.getActiveRecruitmentApplicationMap(dto);
		recruitmentservice.getQualificationMap(dto);
		return "createRecApplicationRecruitment";
	}
	public String viewRecPostedRecruitment(){
		return "viewRecPostedRecruitment";
	}

	public String resumeImportRecruitment(){
		return "resumeImportRecruitment";
	}

	public String resumeCollectionRecruitment(){
		return "resumeCollectionRecruitment";
	}

	public String viewCandidateForJobRecruitment(){
		return "viewCandidateForJobRecruitment";
	}

	public String viewCandidateFinalizationRecruitment(){
		return "viewCandidateFinalizationRecruitment";
	}

	public String recurimentDashboardRecruitment(){
		return "recurimentDashboardRecruitment";
	}

	public String createScheduledRecruitment(){
		return "createScheduledRecruitment";
	}


	public String createDepartmentRequiRecruitment(){
		recruitmentservice.getQualificationMap(dto);
		return "createDepartmentRequiRecruitment";
	}

	/**
	 * Editing loads the stored requisition first, then the qualification list for its dropdown.
	 */
	public String editDepartmentRequiRecruitment(){
		recruitmentservice.getDepartmentRequisitionById(dto);
		recruitmentservice.getQualificationMap(dto);
		return "editDepartmentRequiRecruitment";
	}


	/**
	 * A positive id updates and a zero or negative id inserts; either failure returns
	 * errorToSaveDepartmentRequiRecruitment. Only an insert can lead to
	 * saveAndNewDepartmentRequiRecruitment, when submitBtn is not Save in any case.
	 */
	public String saveDepartmentRequiRecruitment(){
		System.out.println("qualification id:"+dto.getQualificationId());
		if(dto.getId()>0){
			if(!recruitmentservice.UpdateDepartmentRequisition(dto)){
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "errorToSaveDepartmentRequiRecruitment";
			}else{
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				return "saveDepartmentRequiRecruitment";
			}
		}else{
			if(!recruitmentservice.insertDepartmentRequisition(dto)){
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "errorToSaveDepartmentRequiRecruitment";
			}else{
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				if (!dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					return "saveAndNewDepartmentRequiRecruitment";
				}
				return "saveDepartmentRequiRecruitment";
			}
		}
	}

	/**
	 * Applies one status change over several requisitions in a single service call; the next
	 * method does the same for applications.
	 */
	public String updateMultipleDepartmentRequiRecruitment(){
		if(recruitmentservice.UpdateMultipleDepartmentRequisitionStatus(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateMultipleDepartmentRequiRecruitment";
	}

	public String updateMultipleApplicationRecruitment(){
		if(recruitmentservice.UpdateMultipleRecruitmentapplicationStatus(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateMultipleApplicationRecruitment";
	}

	public String viewDepartmentRequiRecruitment(){
		return "viewDepartmentRequiRecruitment";
	}

	/**
	 * Requisition grid data; the counts are copied to the inherited paging fields like the other
	 * json grids.
	 */
	public String viewJsonDepartmentRequiRecruitment(){
		recruitmentservice.getDepartmentRequisition(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String viewDepartmentRequiByIdRecruitment(){
		recruitmentservice.getDepartmentRequisitionById(dto);
		return "viewDepartmentRequiByIdRecruitment";
	}

	public String viewRequestedDepartmentRequiByIdRecruitment(){
		recruitmentservice.getDepartmentRequisitionById(dto);
		return "viewRequestedDepartmentRequiByIdRecruitment";


	}

	public String deleteDepartmentRequiByIdRecruitment(){
		if(recruitmentservice.deleteDepartmentRequisition(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteDepartmentRequiByIdRecruitment";
	}

	public String viewRequestedDepartmentRequiRecruitment(){
		recruitmentservice.getQualificationMap(dto);
		return "viewRequestedDepartmentRequiRecruitment";
	}
	public String viewRequestedJsonDepartmentRequiRecruitment(){
		recruitmentservice.getRequestedDepartmentRequisitionByEmpId(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String viewRecApplicationRecruitment(){
		return "viewRecApplicationRecruitment";
	}
	public String viewJsonApplicationRecruitment(){
		recruitmentservice.getRecruitmentApplication(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String viewRecApplicationByIdRecruitment(){
		recruitmentservice.getRecruitmentApplicationById(dto);
		return "viewRecApplicationByIdRecruitment";
	}
	/**
	 * The service's boolean decides whether the application may be edited: true loads
	 * qualifications and opens the form, false sets the error message and returns
	 * editRecNotPossible.
	 */
	public String editRecApplicationRecruitment(){
		if(recruitmentservice.getRecruitmentApplicationById(dto)){
			System.out.println("In IF:::::::::::::::::::::::::::::::::::::::::");
			recruitmentservice.getQualificationMap(dto);
			return "editRecApplicationRecruitment";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			System.out.println("In else:::::::::::::::::::::::::::::::::::::::::");
			return "editRecNotPossible";
		}
	}
	public String deleteRecApplicationRecruitment(){
		if(recruitmentservice.deleteRecruitmentApplication(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}

		return "deleteRecApplicationRecruitment";
	}
	/**
	 * Update when id is positive, insert otherwise. The update path returns
	 * saveApplicationRecruitment whatever its outcome, while the insert path checks submitBtn
	 * after either outcome, so any label other than Save returns saveAndNewApplicationRecruitment.
	 */
	public String saveApplicationRecruitment(){
		if(dto.getId()>0){
			if(recruitmentservice.updateRecruitmentApplication(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());

			}
			else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

			}
		}else{
			if(recruitmentservice.insertRecruitmentApplication(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
			if (!dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				return "saveAndNewApplicationRecruitment";
			}
		}


		return "saveApplicationRecruitment";
	}
	/**
	 * Returns the application processing view's result name whatever the outcome; only the session
	 * message differs.
	 */
	public String saveProcessRecruitment(){
		if(recruitmentservice.updateProcessApplication(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "viewRecApplicationForProcessRecruitment";
	}

	public String activeDepartmentRequisitionRecruitment(){
		recruitmentservice.getActiveDepartmentRequisition(dto);
		return "json";
	}
	public String activeApplicationRecruitment(){
		recruitmentservice.getActiveRecruitmentApplication(dto);
		return "json";
	}
	public String departmentRequisitionJsonByIdRecruitment(){
		recruitmentservice.getDepartmentRequisitionById(dto);
		return "json";
	}

	public String approveDepartmentRequiRecruitment(){
		return "approveDepartmentRequiRecruitment";
	}
	public String reportEvaluationCandidateScheduledRecruitment(){
		recruitmentservice.getScheduleCondidateRoundParameterByScheduleId(dto);
		return "reportEvaluationCandidateScheduledRecruitment";
	}
	public String createReqApprovalRecruitment(){
		return "createReqApprovalRecruitment";
	}


	public String interviewerConformRecruitment(){
		return "interviewerConformRecruitment";
	}

	public String myScheduleInterviewRecruitment(){

		return "myScheduleInterviewRecruitment";
	}



	public String myScheduledCondidateRecruitment(){
		return "myScheduledCondidateRecruitment";
	}




	public String myInterviewFeedRecruitment(){
		return "myInterviewFeedRecruitment";
	}
	/**
	 * Builds the same resume folder as the upload methods, then resolves the requested
	 * resumeDownloadPath inside it and opens a stream only if the canonical file lies within that
	 * folder.
	 */
	public String downloadResumeRecruitment(){
		try{
			System.out.println("SYSTEM URL TEST::   "+System.getProperty("catalina.base"));
			String filePath = getRequest().getSession().getServletContext().getRealPath("/");
			String expFilePath = filePath+"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/recruit_resume";
			System.out.println("RECRUIT FILE NAME:::  "+expFilePath);
			// The name offered for the download has spaces replaced by underscores, e.g. my cv.pdf
			// becomes my_cv.pdf, while the file on disk is looked up under the trimmed name with
			// its spaces kept.
			dto.setDocumentFileName(dto.getResumeDownloadPath().trim().replace(" ", "_"));
			dto.setDownloadFilePath(expFilePath+"/"+dto.getResumeDownloadPath().trim());
			// getCanonicalPath resolves .. segments, and the separator appended to the folder
			// keeps a sibling such as recruit_resume_old from passing the prefix test; when the
			// test fails fileInputStream is not assigned.
			File resumeFile = new File(dto.getDownloadFilePath());
			// only serve files that lie inside the resume folder
			if (resumeFile.getCanonicalPath().startsWith(new File(expFilePath).getCanonicalPath() + File.separator)) {
				fileInputStream = new FileInputStream(resumeFile);
			}
		}catch(Exception e){
			// Any failure, such as a missing session key, a null resumeDownloadPath or a file that
			// cannot be opened, is printed and swallowed, and the download result name is still
			// returned.
			e.printStackTrace();
		}
		return "downloadResumeRecruitment";
	}
	/**
	 * The service fills the dashboard figures into the dto; the result name is
	 * dashboardRecruitment rather than the method name.
	 */
	public String detailForDashboardRecruitment(){
		recruitmentservice.fetchDetailForDashboardRecruitment(dto);

		return "dashboardRecruitment";
	}
	/**
	 * Loads a candidate's interview schedule history into the dto for its page.
	 */
	public String scheduleInterviewHistoryRecruitment(){
		recruitmentservice.getCandidateScheduleProfileHistory(dto);
		return "scheduleInterviewHistoryRecruitment";
	}
	public String skillNameSearchByIdRecruitment(){
		recruitmentservice.skillsNameById(dto);
		return "json";
	}public String changeCandidatePostStatusRecruitment(){
		if(recruitmentservice.changeCandidatePostStatus(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}

		return "changeCandidatePostStatusRecruitment";
	}
}
