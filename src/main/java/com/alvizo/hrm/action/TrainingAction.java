/*
 * Struts2 ModelDriven action behind the training screens: training subjects, external trainers,
 * trainer assignments, training plans and their approvals, plan questionnaires, feedback answers
 * and calendars. Each handler reads the TrainingDto that the request filled, passes it to
 * TrainingService, which either fills more fields on the same object or returns a boolean and sets
 * a message. The handler then copies that message into the session under SESSION_SUCCESS_MESSAGE
 * or SESSION_ERROR_MESSAGE and returns a result name. List handlers copy the service's total and
 * records into the inherited paging fields and return "json".
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.TrainingDto;
import com.alvizo.hrm.service.TrainingService;

import org.springframework.beans.factory.annotation.Autowired;

public class TrainingAction extends HRMApplication implements ModelDriven<TrainingDto> {

	/**
	 * The one model object shared by every handler in this action; service calls read request
	 * values from it and write their results, lists and messages back into it.
	 */
	private TrainingDto				dto	= new TrainingDto();
	/**
	 * Set through the autowired setter below; every handler except the plain view and navigation
	 * methods depends on it.
	 */
	private TrainingService	trainingService;

	@Autowired
	public void setTrainingService(TrainingService trainingService) {
		this.trainingService = trainingService;
	}

	/**
	 * Replaces the model object; getModel stamps branch office and creator onto whatever object is
	 * held at the time it is called.
	 */
	public void setDto(TrainingDto dto) {
		this.dto = dto;
	}

	/**
	 * Delegates to the inherited value, which the list handlers set from dto.getTotal().
	 */
	@Override
	public int getTotal() {
		return super.getTotal();
	}

	/**
	 * Delegates to the inherited value, which the list handlers set from dto.getRecords().
	 */
	@Override
	public int getRecords() {
		return super.getRecords();
	}

	@Override
	public TrainingDto getModel() {
		// The session values go through toString before parseInt, so this works whether the
		// session holds them as Integer or as String.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}

	/*
	 * Training Subject
	 */

	public String createTraining() {
		// An id above zero means an existing subject is being edited, so it is loaded into the dto
		// to prefill the form; id 0 opens an empty form, and both cases return the same result.
		System.out.println("Id " + dto.getId());
		if (dto.getId() > 0) {
			trainingService.getTraininById(dto);
			System.out.println("Training Name " + " " + dto.getTrainingName() + " " + "Description" + " " + dto.getTrainingDescription());
		}
		return "createTraining";
	}

	public String saveTraining() {
		// Validation failure and update failure both end at the createTraining result at the
		// bottom.
		if(isValidateTraining(dto)){
			System.out.println("In validate");
			// Zero or a negative id is treated as a new record and inserted; a positive id is
			// updated.
			if (dto.getId() <= 0) {
				if (trainingService.insertTranning(dto)) {
					// Even when the insert call returns true, the service signals a duplicate name
					// through the success-message text, so this string must match the service's
					// message exactly or the duplicate goes unnoticed.
					if(dto.getSystemSuccessMeassge().equals("Training Name is already Exits")){
						addFieldError("userError", dto.getSystemErrorMessage());
						return "createTraining";
					}else{
						// "save" in any letter case leads to the saveTraining result; any other
						// button value, such as a save-and-new button, leads to newTraining with
						// the same success message.
						if (dto.getSubmitBtn().equalsIgnoreCase("save")) {
							getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
							System.out.println("I am in save training...");
							return "saveTraining";
						} else {
							getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
							return "newTraining";
						}	
					}	
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "newTraining";
				}
			} else {
				if (trainingService.updateTranning(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveTraining";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				}
			}
		}
		return "createTraining";
	}
	/**
	 * Adds the message under the "userError" key used by every validator here; the name is not
	 * trimmed, so a name made only of spaces passes.
	 */
	private boolean isValidateTraining(TrainingDto dto) {
		boolean check = true;
		if (dto.getTrainingName() == null || dto.getTrainingName().equals("")) {
			System.out.println(  "  In validate....");
			addFieldError("userError", "Training name is reqiired");
			check = false;
		}
		return check;

	}

	public String listTraining() {
		// The service fills the row list and paging counts on the dto; the counts are copied to
		// the inherited fields so the json result can report them.
		trainingService.listTranning(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String deleteTraining() {
		System.out.println("IDDD''''''''''' " + dto.getId());
		// The service sets whichever message matches its outcome; the delete result is the same
		// either way.
		if (trainingService.deleteTranning(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteTraining";
	}

	public String viewTraining() {
		System.out.println(" In View training Action");
		return "viewTraining";
	}

	/*
	 * Trainer Subject
	 */

	public String createExternalTrainerTraining() {
		System.out.println(" In create training Action:::=== ");
		// Same edit-or-new pattern as createTraining, but loads a trainer record; both branches
		// return the same result.
		if (dto.getId() > 0) {
			System.out.println(" " + dto.getId());
			trainingService.getTrainerById(dto);
			System.out.println("Training Name " + " " + dto.getTrainerName() + " " + "Description" + " " + dto.getTrainerdescription());
			return "createExternalTrainerTraining";
		} else {
			return "createExternalTrainerTraining";
		}

	}

	public String viewExternalTrainerTraining() {
		System.out.println(" In view training Action:::=== ");
		return "viewExternalTrainerTraining";
	}

	public String saveTrainerTraining() {
		System.out.println(" In Save Trainer  training Action:::=== ");
		// An invalid form, or an insert returning false, ends at the trainer form result at the
		// bottom of the method.
		if(isValidateTrainerTraining(dto)){
			System.out.println("In validate");
			// A positive id updates an existing trainer; on failure the form is shown again with
			// the service's error message.
			if (dto.getId() > 0) {
				boolean b = trainingService.updateTrainer(dto);
				if (b) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveTrainerTraining";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "createExternalTrainerTraining";
				}
			} else {
				// For a new trainer the email is checked first; a true result means the email is
				// already taken, so the insert is skipped.
				if (trainingService.isInsertAllreadyTrainerEmail(dto)) {
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "createExternalTrainerTraining";
				}
				if (trainingService.insertTrainer(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					// "save" in any letter case returns to the list; any other button value opens
					// a fresh trainer form.
					if (dto.getSubmitBtn().equalsIgnoreCase("save")) {
						return "saveTrainerTraining";
					} else {
						return "newTrainerTraining";
					}
				}
			}
		}
		return "createExternalTrainerTraining";
		}
	


	/**
	 * All four checks run even after one fails, so the user sees every missing field at once, each
	 * under the same "userError" key.
	 */
	private boolean isValidateTrainerTraining(TrainingDto dto) {
		boolean check = true;
		if (dto.getTrainerFirstName() == null || dto.getTrainerFirstName().equals("")) {
			System.out.println(  "  In validate....");
			addFieldError("userError", "Trainer first  name is reqiired");
			check = false;
		}
		if (dto.getTrainerLastName() == null || dto.getTrainerLastName().equals("")) {
			addFieldError("userError", "Trainer last  name is reqiired");
			check = false;
		}
		if (dto.getTrainerEmail() == null || dto.getTrainerEmail().equals("")) {
			addFieldError("userError", "Trainer email   is reqiired");
			check = false;
		}
		if(dto.getTrainerMobileNumber() == null || dto.getTrainerMobileNumber().equals("")){
			addFieldError("userError", "Trainer  phone number   is reqiired");
			check = false;
		}
		System.out.println("  "+check);
		return check;
		}
	

	public String listTrainerTraining() {
		System.out.println(" name:::::::::::::: " + dto.getTrainerName());
		trainingService.listTrainer(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String deleteTrainerTraining() {
		System.out.println("IDDD''''''''''' " + dto.getId());
		if (trainingService.deleteTrainner(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteTrainerTraining";
	}

	public String viewTrainerByIdTraining() {
		System.out.println(" In create training Action:::=== ");
		// Same lookup as createExternalTrainerTraining, sent to a read-only view; an id of zero
		// shows the view with no record loaded.
		if (dto.getId() > 0) {
			System.out.println(" " + dto.getId());
			trainingService.getTrainerById(dto);
			System.out.println("Training Name " + " " + dto.getTrainerName() + " " + "Description" + " " + dto.getTrainerdescription());
			return "viewTrainerByIdTraining";
		} else {
			return "viewTrainerByIdTraining";
		}

	}

	public String traininSubjectNameTraining() {
		System.out.println(" In Training Autocomplete:::::");
		// The branch office is stamped again from the session right before the lookup, so the
		// suggestions are limited to the user's location.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		trainingService.getTrainingByBranchOffice(dto);
		System.out.println("departmentByBrabchOfficeMaster::Action" + dto.getTrainingList().size());
		return "json";
	}

	public String trainerNameByTrainingSubjectIdTraining() {
		System.out.println(" External  training autocomplete");
		System.out.println(" departmentId" + dto.getDepartmentId() + "Trainer Name " + dto.getTrainerName() + " trainer Id " + dto.getTrainerIds()+" training sub id "+dto.getTrainingId());
		// Filters trainers using the department, trainer name, trainer ids and training id logged
		// above; the service writes the matches into the dto for the json result.
		trainingService.trainerNameByTrainingIdTraining(dto);
		return "json";
	}

	public String trainerNameByDepartmentIdTraining() {
		System.out.println(" departmentId" + dto.getDepartmentId() + "Trainer Name " + dto.getTrainerName() + " trainer Id " + dto.getTrainerIds());
		trainingService.trainerNameByDepartmentIdTraining(dto);
		return "json";
	}
	
	public String trainerNameBysAssignedExternalTraining(){
		System.out.println("In action...");
		System.out.println("Trainer Name " + dto.getTrainerName() + " trainer Id " + dto.getTrainerIds()+" Training ID"+dto.getTrainingId());
		trainingService.trainerNameByTrainingIdAssignTraining(dto);
		return "json";
	}

	public String trainerNameByTraningIdTraining() {
		System.out.println(" External training autocomplete::::::::: " + dto.getTrainingId());
		System.out.println(" departmentId" + dto.getDepartmentId() + "Trainer Name " + dto.getTrainerName() + " trainer Id " + dto.getTrainerIds());
		// With no training id the service is not called and the json result returns the dto
		// unchanged.
		if (dto.getTrainingId() > 0) {
			trainingService.trainerNameByTraningIdTraining(dto);
		}
		return "json";
	}

	public String trainerNameByDepIdAndTraningIdTraining() {
		System.out.println(" Internal training autocomplete::::::::: " + dto.getTrainingId());
		// Both a training id and a department id must be positive before any lookup is made.
		if (dto.getTrainingId() > 0) {
			if (dto.getDepartmentId() > 0) {
				System.out.println(" departmentId" + dto.getDepartmentId() + "Trainer Name " + dto.getTrainerName() + " trainer Id " + dto.getTrainerIds());
				trainingService.trainerNameByDepIdAndTraningIdTraining(dto);
			}
		}
		return "json";
	}

	public String trainerNameByTraining() {
		System.out.println("dEPARTMENT NAME = " + (dto.getDepartmentName()) + "Department id " + dto.getDepartmentId() + "Training Id::::" + dto.getTrainingId() + " Trainer Name " + dto.getTrainerName() + " Trainer Ids: " + dto.getTrainerIds());
		System.out.println("Trainer Type:::::  "+dto.getTrainerType());
		// Takes the trainer type into account and fills the employee trainer list that the json
		// result returns.
		trainingService.getTrainerNameByTrainingId(dto);
		System.out.println("Number of trainers:::::  "+dto.getEmployeeTrainerList().size());
		return "json";
	}
	

	public String createAssignExternalTrainerTraining() {
		return "createAssignExternalTrainerTraining";
	}

	public String createAssignTrainerTraining() {
		return "createAssignTrainerTraining";
	}

	public String saveAssignTrainerTraining() {
		System.out.println("TrainerType:::::::::::  "+dto.getTrainerType());
		// Internal assignment. It uses the same insert call as the external variant at 337; the
		// two differ only in validation and result names.
		if (isValidateAssignInternalTrainerTraining(dto)) {
			if (trainingService.insertAssignTrainerTraining(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				System.out.println("Submit==" + dto.getSubmitBtn());
				// "Save" in any letter case redirects to the assignment list; any other button
				// value redirects back to a blank assignment form.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					System.out.println("  Internal::::");
					return "redirectToViewAssignTrainerTraining";
				} else {
					return "redirectToCreateAssignTrainerTraining";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "createAssignTrainerTraining";
			}
		}
		return "createAssignTrainerTraining";
	}

	private boolean isValidateAssignInternalTrainerTraining(TrainingDto dto) {
		boolean check = true;
		// Needs both a training id of at least 1 and a name that is not blank after trimming; for
		// example id 4 with name "  " fails.
		if (dto.getTrainingId() < 1 || dto.getTrainingName() == null || dto.getTrainingName().trim().equals("")) {
			System.out.println(  "  In validate....");
			addFieldError("userError", "Training name is required");
			check = false;
		}
		if (dto.getDepartmentId() < 1 || dto.getDepartmentName() == null || dto.getDepartmentName().trim().equals("")) {
			System.out.println(  "  In validate....");
			addFieldError("userError", "Department name is required");
			check = false;
		}
		// trainerIds is compared as a whole string, so "0" alone counts as no trainer chosen,
		// while "0,5" passes.
		if (dto.getTrainerIds() == null || dto.getTrainerIds().equals("0")) {
			addFieldError("userError", " Atleast 1 Trainer name required . ");
			check = false;
		}
		return check;
	}

	public String saveAssignExternalTrainerTraining() {
		System.out.println("TrainerType:::::::::::  "+dto.getTrainerType());
		if (isValidateAssignExternalTrainerTraining(dto)) {
			if (trainingService.insertAssignTrainerTraining(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				System.out.println("Submit==" + dto.getSubmitBtn());
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					System.out.println("  Internal::::");
					return "redirectToViewAssignExternalTrainerTraining";
				} else {
					return "newAssignExternalTrainerTraining";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "createAssignExternalTrainerTraining";
			}
		}
		return "createAssignExternalTrainerTraining";
	}

	private boolean isValidateAssignExternalTrainerTraining(TrainingDto dto) {
		boolean check = true;
		// Same training check as the internal validator; external assignments have no department
		// check.
		if (dto.getTrainingId() < 1 || dto.getTrainingName() == null || dto.getTrainingName().trim().equals("")) {
			System.out.println(  "  In validate....");
			addFieldError("userError", "Training name is reqiired");
			check = false;
		}

		// The external list is kept in externalTrainerIds, separate from the internal trainerIds.
		if (dto.getExternalTrainerIds() == null || dto.getExternalTrainerIds().equals("0")) {
			addFieldError("userError", "Trainer name is reqiired");
			check = false;
		}
		return check;
	}

	public String listAssignTrainerTraining() {
		System.out.println(" name:::::::::::::: " + dto.getTrainerName());
		System.out.println("name of training :::::::::::::::  "+dto.getTrainingName());
		// The service fills the assignment rows and the paging counts, which are then copied to
		// the inherited fields.
		trainingService.listAssignTrainerTraining(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String listAssignExternalTrainerTraining() {
		System.out.println(" name:::::::::::::: " + dto.getTrainerName());
		trainingService.listAssignExternalTrainerTraining(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println("List Size::::::  "+dto.getEmployeeTrainerList().size());
		return "json";
	}

	public String deleteAssignTrainerTraining() {
		System.out.println("IDDD''''''''''' " + dto.getId());
		// The internal delete has its own service call, separate from the external one below.
		if (trainingService.deleteAssignTrainnerTraining(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteAssignTrainerTraining";
	}

	public String deleteAssignExternalTrainerTraining() {
		System.out.println("IDDD''''''''''' " + dto.getId());
		if (trainingService.deleteAssignExternalTrainerTraining(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteAssignExternalTrainerTraining";
	}

	public String viewAssignTrainerByIdTraining() {
		System.out.println(" In create training Action:::=== ");
		// Loads the internal assignment for display; an id of zero shows the view with nothing
		// loaded.
		if (dto.getId() > 0) {
			System.out.println(" " + dto.getId());
			trainingService.getTrainerAssignTrainingById(dto);
			return "viewAssignTrainerByIdTraining";
		} else {
			return "viewAssignTrainerByIdTraining";
		}

	}
	
	public String updateExternalTrainerByIdTraining(){
		System.out.println("External Trainer Update for view   "+dto.getId());
		// Prefills the external assignment edit form; without a positive id the form opens empty.
		if (dto.getId() > 0) {
			trainingService.getExternalTrainerAssignTrainingById(dto);
		}
		return "updateExternalTrainerByIdTraining";
		
	}
	
	public String updateInternalTrainerByIdTraining(){
		System.out.println("Internal Trainer Update for view   "+dto.getId());
		// Uses the same lookup as the internal view at 411, sent to the edit form instead.
		if (dto.getId() > 0) {
			trainingService.getTrainerAssignTrainingById(dto);
		}
		return "updateInternalTrainerByIdTraining";
		
	}
	

	public String viewExternalAssignTrainerByIdTraining() {
		System.out.println(" In create training Action:::=== ");
		// Loads the assignment together with its list of external trainers.
		if (dto.getId() > 0) {
			System.out.println(" " + dto.getId());
			trainingService.getExternalTrainerAssignTrainingById(dto);
			System.out.println("List Sizs  "+dto.getExternalTrainer().size());
			return "viewExternalAssignTrainerByIdTraining";
		} else {
			return "viewExternalAssignTrainerByIdTraining";
		}

	}
	
	public String updateExternalTrainerAssignTraining(){
		System.out.println("Id for update:::: " + dto.getId()+":::::"+dto.getExternalTrainerIds());
		// No form validation runs before this update, unlike the internal update below.
		if(trainingService.updateExternalTrainingAssignTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateExternalTrainerAssignTraining";
	}
	
	public String updateInternalTrainerAssignTraining(){
		// The trainer id list must be present, non-empty and not just "0"; otherwise the update is
		// refused before the service is called.
		if(dto.getTrainerIds() != null && dto.getTrainerIds().equalsIgnoreCase("")==false && dto.getTrainerIds().equalsIgnoreCase("0")==false){
			if(trainingService.updateAssignTrainerTraining(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			}
		}
		else {
			System.out.println("All Ids are deleted...");
			// The error is recorded both as a field error and as a session message, and a separate
			// error result is returned.
			addFieldError("userError","Trainer name required");
			getSession().put("SESSION_ERROR_MESSAGE", "Atleast 1 Trainer name required");
			return "errorToUpdateTrainerInformation";
		}
		// A failed service update also reaches this result, carrying the error message in the
		// session.
		return "updateInternalTrainerAssignTraining";
	}

	/*
	 * Plan Subject
	 */
	public String createPlanTraining() {
		return "createPlanTraining";
	}

	public String viewPlanTraining() {
		return "viewPlanTraining";
	}

	public String savePlanTraining() {
		System.out.println("   "+dto.getTrainingId());
		System.out.println("All trainers "+dto.getTrainerIds()+"  "+dto.getTraineeIds()+"      "+dto.getTrainingId());
		// A plan with no trainer chosen ends at its own error result; no field error is added.
		if(isValidateTrainingPlan(dto)){
			if (trainingService.insertPlanTraining(dto)) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				// "Save" in any letter case returns to the plan list; any other button value opens
				// a new plan form. A service failure also opens a new plan form, with the error
				// message.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					return "savePlanTraining";
				} else {
					return "newPlanTraining";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "newPlanTraining";
			}
		}
		return "errorInValidationSavePlan";
	}

	public String viewTraineeAssignPlanListTraining() {
		return "viewTraineeAssignPlanListTraining";
	}

	public String viewTrainerAssignPlanListTraining() {
		return "viewTrainerAssignPlanListTraining";
	}

	/**
	 * Returns the dto as json without loading anything into it.
	 */
	public String traineeAssignPlanListTraining() {
		return "json";
	}

	public String trainerAssignPlanListTraining() {
		return "json";
	}

	public String traineeAttendRequestTraining() {
		return "traineeAttendRequestTraining";
	}

	public String trainerAttendRequestTraining() {
		return "trainerAttendRequestTraining";
	}

	public String updatePlanTraining() {
		System.out.println("In Action..");
		// A failed update returns a separate error result rather than the update result.
		if(trainingService.updatePlanTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "updatePlanTraining";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "errorToUpdatePlanTraining";
		}
		}

	public String planLisTraining() {
		// The service fills the plan rows and paging counts, and the counts are copied to the
		// inherited fields.
		trainingService.getListTrainingPlan(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String deletePlanTraining() {
		System.out.println("Id For delete " + dto.getId());
		if (trainingService.deleteTrainingPlan(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deletePlanTraining";
	}

	public String viewPlanByIdTraining() {
		System.out.println(" " + dto.getId());
		// viewPlanReportTraining below runs the same lookup and differs only in the result view.
		trainingService.viewPlanByIdTraining(dto);
		System.out.println(" ");
		return "viewPlanByIdTraining";
	}

	public String viewPlanReportTraining() {
		System.out.println(" " + dto.getId());
		trainingService.viewPlanByIdTraining(dto);
		System.out.println(" ");
		return "viewPlanReportTraining";
	}

	public String viewUpdatePalnByIdTraining() {
		System.out.println("Training Plan Id::::---- " + dto.getId());
		// A true result from the approval check blocks editing: the service's error message is
		// shown and the user goes back to the plan list.
		if(trainingService.approverTrainingPlan(dto)){
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "viewPlanTraining";
		}else{
		// The lookup's boolean only chooses which message is stored; the edit view is returned in
		// both cases.
		if (trainingService.viewPlanByIdTraining(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		System.out.println("After View Training Plan::::--  ");
		return "viewUpdatePalnByIdTraining";
	}}

	public String changeStatusPlanTraining() {
		System.out.println("changeStatusPlanTraining ");
		return "changeStatusPlanTraining";
	}


	/**
	 * A trainer type above zero checks the external list; zero or a negative type checks the
	 * internal list.
	 */
	private boolean isValidateTrainingPlan(TrainingDto dto) {
		boolean valid = true;
		if (dto.getTrainerType() > 0) {
			// Splitting on commas gives a single "0" element for "0", which means nothing chosen;
			// "3,8" gives two elements and passes; "" gives one empty element, which is not "0"
			// and also passes.
			String arr[] = dto.getExternalTrainerIds().split(",");
			if (arr.length == 1 && arr[0].equalsIgnoreCase("0")) {
				valid = false;
			}
		} else {
			String arr[] = dto.getTrainerIds().split(",");

			if (arr.length == 1 && arr[0].equalsIgnoreCase("0")) {
				valid = false;
			}
		}
		return valid;
	}

	public String viewExternalTrainerAssignTraining() {
		return "viewExternalTrainerAssignTraining";

	}

	public String viewAssignTrainerTraining() {
		System.out.println(" In view ");
		return "viewAssignTrainerTraining";
	}

	public String viewAssignTraineeTraining() {
		System.out.println(dto.getDepartmentId() + " viewAssignTraineeTraining  " + dto.getId());
		// Fills the trainee list for the plan or department given by id and departmentId;
		// viewUpdateAssignTraineeTraining below runs the same call for the edit view.
		trainingService.getTraineeBytrainingPlanId(dto);
		System.out.println("Trainee List Size  " + dto.getTraineeList().size());
		return "viewAssignTraineeTraining";
	}
	
	public String viewUpdateAssignTraineeTraining(){
		System.out.println(dto.getDepartmentId() + " viewAssignTraineeTraining  " + dto.getId());
		trainingService.getTraineeBytrainingPlanId(dto);
		System.out.println("Trainee List Size  " + dto.getTraineeList().size());
		return "viewUpdateAssignTraineeTraining";
	}

	public String employeeListByDepartnentIdTraining() {
		System.out.println(dto.getBranchOfficeId() + "  " + dto.getDepartmentId());
		// Lists the employees of the given branch office and department, copying the paging counts
		// the service sets.
		trainingService.employeeListByDepartnentId(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println("Total is:::" + " " + dto.getTotal() + " " + "Records:::" + " " + dto.getRecords());
		System.out.println("Employee List Size " + dto.getEmpListBydeptId().size());
		return "json";
	}
	public String employeeListAndStatusByDeptIdTraining(){
		System.out.println("**************************************");
		System.out.println(dto.getBranchOfficeId() + "  " + dto.getDepartmentId());
		// Same as the handler above, but through a service call that also returns each employee's
		// status.
		trainingService.employeeListAndStatusByDeptId(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println("Total is:::" + " " + dto.getTotal() + " " + "Records:::" + " " + dto.getRecords());
		System.out.println("Employee List Size " + dto.getEmpListBydeptId().size());
		return "json";
	}
	
	public String planApprovalTraining(){
		System.out.println("planApprovalTraining  Ids   "+dto.getTrainingPlanIds()+"  Status"+dto.getTrainingStatus());
		// Applies one status to every plan named in the trainingPlanIds string in a single service
		// call.
		if(trainingService.planApprovalTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "planApprovalTraining";
	}
	
	public String traineeApprovalListTraining(){
		// The service fills the trainee requests awaiting approval together with the paging
		// counts.
		trainingService.traineeApprovalListTraining(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		System.out.println("Total is"+dto.getTotal()+" "+"Records is"+dto.getRecords());
		return "json";
	}
	
	public String traineeChangeStatusTraining(){
		System.out.println("Change Status Trainees"+dto.getTraineeIds()+"     "+dto.getTraineeRequestRemark()+dto.getTraineeRequestStatus());
		// Passes the trainee ids, remark and status from the request for one bulk status change.
		if(trainingService.traineeChangeStatusTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "traineeChangeStatusTraining";
	}
	
	public String trainerApprovalListTraining(){
		// The trainer counterpart of traineeApprovalListTraining.
		trainingService.trainerApprovalListTraining(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String trainerChangeStatusTraining(){
		// The trainer counterpart of traineeChangeStatusTraining; the result is the same whether
		// the change succeeds or fails.
		if(trainingService.trainerChangeStatusTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());			
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "trainerChangeStatusTraining";
	}
	
	public String viewPlanTraineeByIdTraining(){
		System.out.println("In  viewPlanTraineeByIdTraining "+dto.getTrainingPlanId());
		// Other callers of viewPlanByIdTraining pass the plan in id, so copying trainingPlanId
		// into id lets the same lookup serve requests that carry trainingPlanId.
		dto.setId(dto.getTrainingPlanId());
		System.out.println(" "+dto.getId());
		trainingService.viewPlanByIdTraining(dto);
		System.out.println(" ");
		return "viewPlanTraineeByIdTraining";
	}
	
	public String viewPlanTrainerByIdTraining(){
		System.out.println("In  viewPlanTrainerByIdTraining "+dto.getTrainingPlanId());
		// Same id copy as in the trainee variant above.
		dto.setId(dto.getTrainingPlanId());
		System.out.println(" "+dto.getId());
		trainingService.viewPlanByIdTraining(dto);
		return "viewPlanTrainerByIdTraining";
	}
	
	public String traininPlanNameTraining(){
		System.out.println("Training Plan Name=  "+dto.getTrainingPlanName());
		// Looks up plans by the typed plan name and fills the dto for the json result.
		trainingService.traininPlanNameTraining(dto);
		return "json";
	}

	/*
	 * Questioner subject
	 */
	public String createQuestionnaireTraining() {
		return "createQuestionnaireTraining";
	}

	public String viewTraineeQuestionnaireTraining() {
		return "viewTraineeQuestionnaireTraining";
	}

	public String saveQuestionTraining() {
		System.out.println((dto.getTrainingPlanName())+"PLAN ID  "+dto.getTrainingPlanId()+"QUESTION LIST:::   "+dto.getTrainingQuestionList().size()+" ");
		// A failed plan id check sends the user back to the questionnaire form at the bottom of
		// the method.
		if(isValidateTrainingPlanquestion(dto)){
		// A true result means the plan has no questions yet, so the insert goes ahead; a false
		// result means the questions already exist, and the insert is refused.
		if(trainingService.insertPlanQuestionAllReadyExist(dto)){
			System.out.println("This is new plan");
			if(trainingService.insertPlanQuestion(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());				
				// "Save" in any letter case returns to the question list; any other button value
				// opens a new questionnaire form.
				if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
					System.out.println("IN save Button");
					return "successSaveQuestionTraining";
				} else {
					System.out.println("In save as");
					return "newQuestionTraining";
				}
			}else{
				System.out.println("insetion fail...");
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "errorToSaveQuestions";
			}
			
		}else{
			System.out.println("this plan is already exist");
			// Overwrites whatever error message the service set with a fixed duplicate message
			// before storing it in the session.
			dto.setSystemErrorMessage("Training Question Allready Exist");
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "errorToSaveQuestions";
		}}
		return "createQuestionnaireTraining";
	}

	public String questionListTraining() {
		trainingService.questionListTraiining(dto);
		System.out.println("questionListTraiining::::::::::::  "+dto.getTrainingPlanList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String deletePlanQuestionTraining() {
		System.out.println("Id For delete " + dto.getId());
		if (trainingService.deletePlanQuestionTraining(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deletePlanQuestionTraining";
	}
	
	private boolean isValidateTrainingPlanquestion(TrainingDto dto) {
		boolean check = true;
		// Only zero is rejected, so a negative plan id passes this check.
		if(dto.getTrainingPlanId() == 0){
			addFieldError("userError","Traiining Plan id is Required");
			check = false;
		}
		return check;
	}

	public String viewQuestionListByidTraining() {
		System.out.println(" " + dto.getId());
		// viewQuestionListUpdateTraining and createFeedbackAnswerPlanTraining run the same lookup
		// for the edit and answer forms.
		trainingService.trainingPlanQuestionById(dto);
		return "viewQuestionListByidTraining";
	}
	
	public String viewQuestionListUpdateTraining(){
		System.out.println(" " + dto.getId());
		trainingService.trainingPlanQuestionById(dto);
		return "viewQuestionListUpdateTraining";
	}
	
	public String updateQuestionListTraining(){
		if(trainingService.updateQuestionListTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateQuestionListTraining";
	}
	
	public String viewTraineeQuestionTraining(){
		System.out.println(" viewTraineeQuestionTraining ");
		return "viewTraineeQuestionTraining";
	}
	
	public String viewTraineeQuestionListByIdTraining(){
		System.out.println(" viewTraineeQuestionTraining ");
		trainingService.viewTraineeQuestionListByIdTraining(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	/*
	 * Feedback answer
	 */
	public String createFeedbackAnswerPlanTraining() {
		System.out.println(" " + dto.getId());
		// Loads the plan's questions by id so that the feedback form can list them for answering.
		trainingService.trainingPlanQuestionById(dto);
		return "createFeedbackAnswerPlanTraining";
	}
	
	public String feedbackAnsewerInsertTraining(){
		System.out.println("Quwestion List id  "+dto.getQuestionIdList().size()+" Plan ID "+dto.getId());
		// Saves the answers for the questions in questionIdList against the plan held in id.
		if(trainingService.feedbackAnsewerInsertTraining(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "feedbackAnsewerInsertTraining";
	}
	
	public String viewFeedbackAnswerTraining(){
		System.out.println(" " + dto.getId());
		// Loads the stored answers for the plan held in id.
		trainingService.viewfeedbackAnsewerTraining(dto);
		return "viewFeedbackAnswerTraining";
	}
	
	public String viewCalanderOfTraining(){
		return "viewCalanderOfTraining";
	}
	public String viewTraineeCalanderTraining(){
		return "viewTraineeCalanderTraining";
	}
	public String viewTrainerCalanderTraining(){
		return "viewTrainerCalanderTraining";
	}
	
	public String viewListCalanderTraining(){
		
		// Fills the general training calendar data for the json result; the trainee and trainer
		// variants below use their own service calls.
		trainingService.viewListCalanderTraining(dto);
	  return "json";
	}
	public String viewTraineeListCalanderTraining(){
		trainingService.viewListTraineeCalanderTraining(dto);
		return "json";
	}
	public String viewTrainerListCalanderTraining(){
		trainingService.viewListTrainerCalanderTraining(dto);
		return "json";
	}
	public String createTraineeHistoryTraining(){
		// This handler and the ones below only select a view and do not touch the service.
		return "createTraineeHistoryTraining";
	}
	public String viewTraineeHistoryTraining(){
		return "viewTraineeHistoryTraining";
	}
	public String createTraineeFinalizeTraining(){
		return "createTraineeFinalizeTraining";
	}
	public String viewTraineeFinalizeTraining(){
		return "viewTraineeFinalizeTraining";
	}
	public String viewDashboardTraining(){
		System.out.println(" viewDashboardTraining ");
		return "viewDashboardTraining";
	}
	public String viewSheduleTraining(){
		return "viewSheduleTraining";
	}
	public String createSheduleTraining(){
		return "createSheduleTraining";
	}
	public String viewEmployeeTraining(){
		return "viewEmployeeTraining";
	}
	public String viewEmployeeCalanderOfTraining(){
		return "viewEmployeeCalanderOfTraining";
	}
	public String createEmployeeQuestionnaireTraining(){
		return "createEmployeeQuestionnaireTraining";
	}
	public String viewEmployeeTraineeQuestionnaireTraining(){
		return "viewEmployeeTraineeQuestionnaireTraining";
	}
	
}
