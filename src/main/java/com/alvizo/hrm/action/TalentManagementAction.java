/*
 * Serves the talent-management screens: the competency master, competency weightages per
 * designation, appraisal cycles, appraisal goals and their marks, and appraisal forms, approvals
 * and reports. On a request the framework obtains the shared TalentManagementDto through getModel,
 * which stamps it with the branch office and login id from the session, and the request values
 * land on that same object. A handler then passes the dto to TalentManagementService, whose
 * methods leave lists, totals, ids and message texts in the dto for the handler and view to read.
 * Handlers report outcomes by putting text under SESSION_SUCCESS_MESSAGE or SESSION_ERROR_MESSAGE
 * and return a result name. Grid handlers copy the dto's total and records into the inherited
 * paging fields and return "jsonList".
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.service.TalentManagementService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Acts as a ModelDriven action, so the object returned from getModel is where submitted values are
 * bound and where every handler below reads its inputs and finds the service's outputs.
 */
public class TalentManagementAction extends HRMApplication implements ModelDriven<TalentManagementDto> {
    /**
     * The single model instance shared by all handlers and service calls in this action; the
     * service fills it in place, which is why handlers read totals, lists and messages from it
     * right after each call.
     */
    TalentManagementDto dto = new TalentManagementDto();
    TalentManagementService talentManagementService;

    /**
     * Replaces the model object; getModel stamps session values onto whichever instance is current
     * when it is called.
     */
    public void setDto(TalentManagementDto dto) {
        this.dto = dto;
    }

    /**
     * Setter injection by Spring; every handler except the pure view-forwarding ones dereferences
     * this field, so it must be set before any request is handled.
     */
    @Autowired
    public void setTalentManagementService(TalentManagementService talentManagementService) {
        this.talentManagementService = talentManagementService;
    }

    /**
     * Delegates to the parent's paging total; grid handlers call setTotal with the dto's total
     * before returning "jsonList", so this is what the parent's stored value reflects.
     */
    @Override
    public int getTotal() {
        return super.getTotal();
    }

    /**
     * Delegates to the parent's record count, set by grid handlers from dto.getRecords() after
     * each list query.
     */
    @Override
    public int getRecords() {
        return super.getRecords();
    }

    /**
     * Each call overwrites branchOfficeId and createdBy from the session, so client-supplied
     * values for these two fields do not survive this step. Both session keys must be present and
     * hold integer text: a missing key fails on toString and non-numeric text fails in parseInt.
     * For example SESSION_LOCATION "3" and SESSION_LOGIN_ID "17" give branchOfficeId 3 and
     * createdBy 17.
     */
    @Override
    public TalentManagementDto getModel() {
        dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
        dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
        return dto;
    }

    /**
     * Returns false and records a "competencyError" field error when the competency name is null
     * or exactly empty; there is no trim, so a name made only of spaces passes.
     */
    private boolean isValidateTraining(TalentManagementDto dto) {
        boolean check = true;
        if (dto.getCompetencyName() == null || dto.getCompetencyName().equals("")) {
            System.out.println("  In validate....");
            addFieldError("competencyError", "Competency name is reqiired");
            check = false;
        }
        return check;
    }

    /**
     * Loads the designation's assigned competencies, their weightages and the full competency list
     * into the dto for the edit screen.
     */
    public String updateCompetencyDesignationPerformance() {
        // The department and designation ids are captured before the three service calls and
        // written back afterwards, so the edit view receives the ids from the request whatever
        // those calls leave in the dto.
        int designationId = dto.getDesinationId();
        int departmentId = dto.getDepartmentId();
        System.out.println("sds" + dto.getDesignationName());
        talentManagementService.getListOfCompetenceDesignastionId(dto);
        talentManagementService.getListOfCompetenceWeightageDesignastionId(dto);
        talentManagementService.getListOfAllCompetence(dto);
        dto.setDepartmentId(departmentId);
        dto.setDesinationId(designationId);
        System.out.println(dto.getDesignationName() + "id desination" + designationId);
        return "editCompetenceManagementDesignation";
    }

    /**
     * A positive count from the service is treated as success; the same view is returned on
     * success and failure, only the session message differs.
     */
    public String updateCompetencyManagementPerformance() {
        int updateStatus = talentManagementService.updateCompetencyManagementDesignationPerformance(dto);
        if (updateStatus > 0) {
            getSession().put("SESSION_SUCCESS_MESSAGE", "Competency updated successfully");
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", "Competency updation faiied");
        }
        return "viewCompManagementPerformance";
    }

    /**
     * Deletes the competency-to-designation assignment described by the dto; a count of 0 or less
     * puts the failure text in the session, and the result name is the same either way.
     */
    public String deleteCompetencyManagementPerformance() {
        int deleteStatus = talentManagementService.deleteCompetencyManagement(dto);
        if (deleteStatus > 0) {
            getSession().put("SESSION_SUCCESS_MESSAGE", "Competency deleted successfully");
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", "Competency deletion failed");
        }
        return "successDeleteCompetencyManagement";
    }

    /**
     * Loads only the competencies tied to the dto's designation for a read-only view, without the
     * weightage and full-list loads used by the edit screen.
     */
    public String viewOnlycompetenceManagementPerformance() {
        talentManagementService.getListOfCompetenceDesignastionId(dto);
        return "viewOnlycompetencesByDesignationId";
    }

    /**
     * Grid handler: the service fills the list plus total and records in the dto, and those two
     * numbers are copied into the inherited paging fields before the JSON result.
     */
    public String listOfAllCompetenceWithDesignationPerformance() {
        talentManagementService.listOfAllCompetencyWithDesignation(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        return "jsonList";
    }

    /**
     * Same grid pattern as above, for competencies without the designation join.
     */
    public String listOfAllCompetencePerformance() {
        talentManagementService.listOfAllCompetency(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        return "jsonList";
    }

    /**
     * Loads one competency by the dto's id for the read-only view.
     */
    public String viewOnlyCompMasterPerformance() {
        talentManagementService.getCompetencyById(dto);
        System.out.println("Competency Name  " + dto.getCompetencyName() + " Description " + dto.getCompetencyDescription());
        return "successViewOnlyCompetence";
    }

    /**
     * An id of 0 means a new competency and a positive id means an edit; both paths run the
     * duplicate-name check first and return to the create form with an error message when the
     * service reports an existing name.
     */
    public String saveCompetencePerformance() {
        System.out.println("  In Save Competency Action");
        System.out.println(" Name " + dto.getCompetencyName() + "  Description  " + dto.getCompetencyDescription());
        // Validation failure skips every service call and returns to the add form with the field
        // error already recorded.
        if (isValidateTraining(dto)) {
            System.out.println("In validate");
            // Only an id of exactly 0 takes the insert path; any other id, including a negative
            // one, takes the update path.
            if (dto.getId() == 0) {
                if (talentManagementService.isCompetencyAlreadyExist(dto)) {
                    getSession().put("SESSION_ERROR_MESSAGE", "Competency Name is already exist");
                    return "createCompMasterPerformance";
                } else {
                    // A positive insert count is success; the result is chosen by the button below
                    // whether or not the insert succeeded.
                    int insertStatus = talentManagementService.createNewCompetencty(dto);
                    if (insertStatus > 0) {
                        getSession().put("SESSION_SUCCESS_MESSAGE", "Competency inserted successfully");
                    } else {
                        getSession().put("SESSION_ERROR_MESSAGE", "Competency insertion failed");
                    }
                    // submitBtn must be non-null here. "save" in any letter case leads to the list
                    // via redirect; any other label reopens the add form, so a failed insert still
                    // reaches either page with only the session message to tell them apart.
                    if (dto.getSubmitBtn().equalsIgnoreCase("save")) {
                        return "redirectViewCompMasterPerformance";
                    } else {
                        return "showAgainAddNewCompetency";
                    }
                }
            } else {
                // The edit path runs the same duplicate-name check as the insert path before any
                // update is attempted.
                if (talentManagementService.isCompetencyAlreadyExist(dto)) {

                    getSession().put("SESSION_ERROR_MESSAGE", "Comptency Name is Allready exist");
                    return "createCompMasterPerformance";
                } else {
                    int updateStatus = talentManagementService.updateCompetency(dto);
                    if (updateStatus > 0) {
                        // Success and failure texts on this path come from the dto, where the
                        // service leaves them, rather than from fixed strings.
                        getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                        return "redirectViewCompMasterPerformance";
                    } else {
                        getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                        return "errorToUpdateCompMasterPerformance";
                    }
                }
            }
        } else {


            // Reached only when isValidateTraining returned false; the error is shown through the
            // field error, not a session message.
            return "showAgainAddNewCompetency";
        }
    }


    public String createPerformance() {
        return "createPerformance";
    }

    public String viewPerformance() {
        return "viewPerformance";
    }

    public String createAppraisalPerformance() {
        return "createAppraisalPerformance";
    }

    /**
     * Loads the initiate-appraisal data into the dto before the view; the same call precedes the
     * approve, review and my-report screens below.
     */
    public String viewAppraisalPerformance() {
        talentManagementService.createInitiateAppraisal(dto);
        return "viewAppraisalPerformance";
    }

    public String createAppraisalGoalPerformance() {
        return "createAppraisalGoalPerformance";
    }

    public String viewAppraisalGoalPerformance() {
        return "viewAppraisalGoalPerformance";
    }

    /**
     * An id above 0 means edit: the competency is loaded into the dto, while actionModule is
     * captured before the load and restored after it so the value from the request reaches the
     * form. An id of 0 or less shows an empty create form.
     */
    public String createCompMasterPerformance() {
        System.out.println("Id " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println(" " + dto.getId());
            String actionModule = dto.getActionModule();
            System.out.println("sssss" + actionModule);
            talentManagementService.editCompetencyById(dto);
            dto.setActionModule(actionModule);
            System.out.println("Competency Name  " + dto.getCompetencyName() + " Description " + dto.getCompetencyDescription());
        }
        return "createCompMasterPerformance";
    }

    public String deleteCompetencyPerformance() {
        int deleteStatus = talentManagementService.deleteCompetency(dto);
        if (deleteStatus > 0) {
            getSession().put("SESSION_SUCCESS_MESSAGE", "Competency deleted successfully");
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", "Competency deletion failed");
        }
        return "deleteCompetencyMaster";
    }

    /**
     * The service must leave a non-null competency list in the dto, since its size is read right
     * after the call.
     */
    public String autoCompleteListCompetencyPerformance() {
        talentManagementService.getCompetencyAutoComplete(dto);
        System.out.println("departmentByBrabchOfficeMaster::Action" + dto.getCompetencyList().size());
        return "jsonList";
    }

    public String viewCompMasterPerformance() {
        return "viewCompMasterPerformance";
    }

    /**
     * When the branch has no competencies the form is still returned, with a prompt placed under
     * the success-message key.
     */
    public String createCompManagementPerformance() {
        talentManagementService.getListOfAllCompetence(dto);
        System.out.println("Competency List Size" + dto.getCompetencyList().size());
        if (dto.getCompetencyList().size() == 0) {
            getSession().put("SESSION_SUCCESS_MESSAGE", "Currently There is no Comptency with this Branch Please Add First");
        }
        return "createCompManagementPerformance";
    }

    public String viewCompManagementPerformance() {
        return "viewCompManagementPerformance";
    }

    public String approveEmployeeAppraisalPerformance() {
        talentManagementService.createInitiateAppraisal(dto);
        return "approveEmployeeAppraisalPerformance";
    }

    public String approvalReportAppraisalPerformance() {
        return "approvalReportAppraisalPerformance";
    }

    public String viewMyGoalAppraisalPerformance() {
        return "viewMyGoalAppraisalPerformance";
    }

    public String reviewAppraisalPerformance() {
        talentManagementService.createInitiateAppraisal(dto);
        return "reviewAppraisalPerformance";
    }

    public String myReportAppraisalPerformance() {
        talentManagementService.createInitiateAppraisal(dto);
        return "myReportAppraisalPerformance";
    }

    /**
     * isValidAssignGoalDetail returns true when errors exist, hence the negation. Validation
     * failure returns "errorInGoalDetail"; a false result from the service returns
     * "errorInSaveGoalDetail" with the dto's message; a successful save picks the next page from
     * the button.
     */
    public String saveAppraisalGoalPerformance() {

        if (!isValidAssignGoalDetail()) {
            System.out.println("Service calling........");
            if (talentManagementService.saveAppraisalGoalDetail(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                System.out.println("//If successfully save goal detail than check button where u want to send on next page");
                // submitBtn must be non-null; "save" in any case goes to the goal list, any other
                // label to a fresh goal form.
                if (dto.getSubmitBtn().equalsIgnoreCase("save")) {
                    System.out.println("Save button is selected");
                    return "saveAppraisalGoalPerformance";
                } else {
                    System.out.println("Save And New button is selected");
                    return "saveAndNewAppraisalGoalPerformance";
                }
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                return "errorInSaveGoalDetail";
            }
        } else {
            return "errorInGoalDetail";
        }
    }

    // Returns true when the first goal row has validation errors.
    private boolean isValidAssignGoalDetail() {
        // Every check below runs even after an earlier one fails, so all failing fields are
        // reported together, each as a field error under the same "userError" key.
        boolean check = false;
        System.out.println("In side validation");
        // A non-blank name alone is not enough: the employee must also have been resolved to a
        // positive goalEmpId. A typed name with goalEmpId 0 gives the "valid Employee Name" error,
        // while a blank or null name gives the "required" error.
        if (dto.getFirstName() != null && dto.getFirstName().trim().length() != 0) {
            if (dto.getGoalEmpId() <= 0) {
                addFieldError("userError", "The valid Employee Name is required.");
                check = true;
            }
        } else {
            addFieldError("userError", "The Employee Name is required.");
            check = true;
        }
        // Only the first row of each goal list is checked; every list read below must hold at
        // least one entry, since get(0) throws on an empty list.
        if (dto.getGoalNameList().get(0) == null || (dto.getGoalNameList().get(0)).trim().length() == 0) {
            addFieldError("userError", "The Goal Name is required.");
            check = true;
        }
        if (dto.getGoalDescriptionList().get(0) == null || (dto.getGoalDescriptionList().get(0)).trim().length() == 0) {
            addFieldError("userError", "The Goal Description is required.");
            check = true;
        }
        // Null is reported as missing; otherwise values of 0 or below and above 100 are rejected.
        // For example 0 and 101 fail, while 1 and 100 pass.
        if (dto.getWeightageList().get(0) == null) {
            addFieldError("userError", "The Goal Weightage is required.");
            check = true;
        } else if ((dto.getWeightageList().get(0) <= 0) || (dto.getWeightageList().get(0) > 100)) {
            addFieldError("userError", "The Goal weightage should be between 0 to 100.");
            check = true;
        }
        // The first priority entry is compared as a number, so it must be non-null; 0 or below
        // counts as no priority chosen.
        if (dto.getPriorityStatusIdList().get(0) <= 0) {
            addFieldError("userError", "The Goal Priority is required.");
            check = true;
        }

        // Start and end dates are only checked for presence after trimming; their format and order
        // are not checked here.
        if (dto.getStartDateList().get(0) == null || (dto.getStartDateList().get(0)).trim().length() == 0) {
            addFieldError("userError", "The Goal Start Date is required.");
            check = true;
        }
        if (dto.getEndDateList().get(0) == null || (dto.getEndDateList().get(0)).trim().length() == 0) {
            addFieldError("userError", "The Goal End Date is required.");
            check = true;
        }
        return check;
    }

    /**
     * The service must leave a non-null goal list, because its size is logged right after the
     * call. goalEmpId is zeroed once the service and paging copy are done, so the model carries 0
     * from this point on.
     */
    public String listOfGoalsCreatedByMePerformance() {
        System.out.println("  In getGoalListCreatedByMePerformance Action");
        talentManagementService.listOfGoalsCreatedByMe(dto);
        System.out.println("listOfGoalsCreatedByMe SIZE" + dto.getGoalList().size());
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        dto.setGoalEmpId(0);
        return "jsonList";
    }

    /**
     * Same pattern as the created-by-me grid, using the service's for-me query.
     */
    public String listOfGoalsForMePerformance() {
        System.out.println("  In getGoalListCreatedByMePerformance Action");
        talentManagementService.listOfGoalsForMe(dto);
        System.out.println("listOfGoalsCreatedByMe SIZE" + dto.getGoalList().size());
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        dto.setGoalEmpId(0);
        return "jsonList";
    }

    /**
     * Editing is allowed only when both status checks return true. The || short-circuits, so when
     * the goal status check is false the marks check is not made, and the message shown is the one
     * the failing check left in the dto. If both pass but loading the goal detail returns false,
     * or the id is 0 or below, the user is redirected to the goal list.
     */
    public String editGoalCreatedByMePerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (!talentManagementService.getStatusOfGoalByGoalId(dto) || !talentManagementService.getStatusOfMarksByGoalId(dto)) {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                System.out.println("Goal Employee Id:" + dto.getGoalEmpId());
                System.out.println("Goal Employee Name:" + dto.getEmployeeName());
                return "returnToViewAppraisalGoalPerformance";
            } else if (talentManagementService.getGoalDetailByGoalId(dto)) {
                System.out.println("If method return true ");
                return "editGoalCreatedByMePerformance";
            }

        }
        return "redirectToViewAppraisalGoalPerformance";
    }




    /**
     * On success the user is redirected to the list. On failure the edit view is returned with the
     * dto as submitted, without reloading the goal. An id of 0 or below redirects without any
     * service call.
     */
    public String updateGoalDetailsPerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.updateGoalDetailsById(dto)) {
                System.out.println("If method return true ");
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                return "redirectToViewAppraisalGoalPerformance";
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                return "editGoalCreatedByMePerformance";
            }
        }
        return "redirectToViewAppraisalGoalPerformance";
    }

    /**
     * Read-only counterpart of the edit handler: there are no status checks, only a detail load,
     * and the view is shown when that load returns true.
     */
    public String viewGoalCreatedByMePerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.getGoalDetailByGoalId(dto)) {
                System.out.println("If method return true ");
                return "viewGoalCreatedByMePerformance";
            }
        }
        return "redirectToViewAppraisalGoalPerformance";
    }

    /**
     * Deletion uses the same guard as editing, written as && so both status checks must pass;
     * otherwise the dto's error text is shown. Every path, including an id of 0 or below, ends at
     * the list redirect.
     */
    public String deleteGoalCreatedByMePerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.getStatusOfGoalByGoalId(dto) && talentManagementService.getStatusOfMarksByGoalId(dto)) {
                if (talentManagementService.deleteGoalDetailBtId(dto)) {
                    System.out.println("If method return true ");
                    getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                } else {
                    System.out.println("else methid runs:::::::::::::");
                    getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                }
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
        }
        return "redirectToViewAppraisalGoalPerformance";
    }


    /**
     * Uses the my-goal detail query with no status checks; a false load or an id of 0 or below
     * returns to the my-goal list.
     */
    public String editGoalForMePerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.getMyGoalDetailByGoalId(dto)) {
                System.out.println("If method return true ");
                return "editGoalForMePerformance";
            }
        }
        return "redirectToViewMyGoalAppraisalPerformance";
    }


    /**
     * When the update fails, the goal is reloaded through getMyGoalDetailByGoalId before the edit
     * view is shown again; if that reload also returns false, or the id is 0 or below, the user is
     * sent back to the my-goal list.
     */
    public String updateMyGoalDetailsPerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.updateMyGoalDetailsById(dto)) {
                System.out.println("If method return true ");
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                return "redirectToViewMyGoalAppraisalPerformance";
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                if (talentManagementService.getMyGoalDetailByGoalId(dto)) {
                    System.out.println("If method return true ");
                    return "editGoalForMePerformance";
                }
            }
        }
        return "redirectToViewMyGoalAppraisalPerformance";
    }



    public String viewGoalForMePerformance() {
        System.out.println("Goal Id is::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.getMyGoalDetailByGoalId(dto)) {
                System.out.println("If method return true ");
                return "viewGoalForMePerformance";
            }
        }
        return "redirectToViewMyGoalAppraisalPerformance";
    }

    public String viewWeighatageProvideByMePerformance() {
        return "viewWeighatageProvideByMePerformance";
    }

    /**
     * Same grid pattern as the goal lists, for weightages this user has given; goalEmpId is zeroed
     * after the service call and paging copy.
     */
    public String listOfWeighatageProvideByMePerformance() {
        System.out.println("  In getGoalListCreatedByMePerformance Action");
        talentManagementService.listOfWeighatageProvideByMe(dto);
        System.out.println("listOfGoalsCreatedByMe SIZE" + dto.getGoalList().size());
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        dto.setGoalEmpId(0);
        return "jsonList";
    }

    /**
     * Loads the cycle types into the dto before the employee appraisal form.
     */
    public String createEmployeeAppraisalPerformance() {
        talentManagementService.getCycleType(dto);
        return "createEmployeeAppraisalPerformance";
    }


    /**
     * Returns the employees tied to an initiated appraisal as JSON, with no paging totals copied.
     */
    public String employeeByInitiateAppraisalPerformance() {
        talentManagementService.getEmployeeByInitiateAppraisal(dto);
        return "jsonList";
    }

    public String designationCompatencyAppraisalPerformance() {
        talentManagementService.getCompetenciesByDesignation(dto);
        return "jsonList";
    }


    /**
     * Marks the form as saved only when the button reads "Save" in any case. Otherwise isSave
     * keeps whatever value was bound, and submitBtn must be non-null.
     */
    public String saveOtherAppraisalPerformance() {
        if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
            dto.setIsSave(1);
        }

        System.out.println("HHH " + dto.getTalentAppraisalEmpRatingId());
        // The flags are derived from the submitted values, never cleared here. A promoted
        // designation id of 4 sets isPromoted to 1, and a promoted salary percentage of 5 sets
        // isSalaryIncrement to 1, while 0 leaves both flags as bound.
        if (dto.getPromotedDesignationId() > 0) {
            dto.setIsPromoted(1);
        }
        if (dto.getPromotedSalaryPer() > 0) {
            dto.setIsSalaryIncrement(1);
        }

        // An existing rating row, shown by a positive rating id, is updated; otherwise a new one
        // is inserted. Both outcomes return the same result, with only the session message
        // differing.
        if (dto.getTalentAppraisalEmpRatingId() > 0) {
            System.out.println("we are in update");
            if (talentManagementService.updateAppraisalOther(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
        } else {
            if (talentManagementService.saveAppraisalOther(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
        }

        return "saveOtherAppraisalPerformance";
    }

    /**
     * Own-appraisal save: it reuses the update and insert services of the other-appraisal save but
     * derives no promotion or increment flags.
     */
    public String saveMyAppraisalPerformance() {

        System.out.println("dto.getSubmitBtn()::::::::" + dto.getSubmitBtn());
        // Both "Save" and "Save, Save" in any case mark the form as saved; any other non-null
        // label leaves isSave as bound.
        if (dto.getSubmitBtn().equalsIgnoreCase("Save") || dto.getSubmitBtn().equalsIgnoreCase("Save, Save")) {
            dto.setIsSave(1);
        }

        if (dto.getTalentAppraisalEmpRatingId() > 0) {
            System.out.println("we are in update");
            if (talentManagementService.updateAppraisalOther(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
        } else {
            if (talentManagementService.saveAppraisalOther(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
        }

        return "saveMyAppraisalPerformance";
    }

    /**
     * Prepares the logged-in employee's own appraisal form; the employee id is the login id that
     * getModel copied into createdBy.
     */
    public String myFormAppraisalPerformance() {
        // The condition tests the department id, but it is the designation id that is taken from
        // the session, which must then hold SESSION_DESIGNATION_ID as integer text.
        if (dto.getDepartmentId() == 0) {
            dto.setDesinationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
        }
        dto.setEmployeeId(dto.getCreatedBy());
        talentManagementService.getEmployeeActiveInitiateAppraisal(dto);
        System.out.println("(dto.getApraisalInitiateId() > 0) ::::::" + dto.getApraisalInitiateId());
        // A positive initiate id means an active appraisal was found, so previously saved
        // competencies and ratings are loaded. When no saved competencies exist (null or empty),
        // the designation's default competencies are loaded instead.
        if (dto.getApraisalInitiateId() > 0) {

            talentManagementService.getUpdatedCompetenciesByInitiatedId(dto);
            talentManagementService.getUpdatedRatingByInitiatedId(dto);
            if (dto.getUpdatedDesignationCompentencyList() == null || dto.getUpdatedDesignationCompentencyList().size() <= 0) {
                System.out.println("JJJJJJJJJJJ  ");
                talentManagementService.getCompetenciesByDesignation(dto);
            }
        }
        // Goals are loaded only when the active-appraisal lookup left a positive cycle id in the
        // dto.
        if (dto.getApraisalCycleId() > 0) {
            talentManagementService.getGoalByCycleId(dto);
        }

        return "myFormAppraisalPerformance";
    }

    /**
     * Only an id of 0 or below runs the existence check and insert. A positive id makes no service
     * call here and falls straight through to the button check at the end.
     */
    public String createAppraisalCyclePerformance() {
        System.out.println("dto id is   " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("dto id is   " + dto.getId());

        } else {
            System.out.println("End date of appraisal cycle  is   " + dto.getAppraisalCycleEndDate());
            // The service returns true when the cycle may be inserted.
            if (talentManagementService.isAllreadyExistAppraisalCycle(dto)) {
                int insertStatus = talentManagementService.insertAppraisalCycle(dto);
                System.out.println("value of insert status is   " + insertStatus);
                if (insertStatus > 0) {
                    getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                } else {
                    getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                }
            } else {
                // Both buttons lead to the same result with the same message when the service
                // refuses the insert.
                if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
                    getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                    return "createAppraisalCyclePerformanceNew";
                } else {
                    getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
                    return "createAppraisalCyclePerformanceNew";
                }
            }
        }

        // Reached after an insert attempt, successful or not, or for a positive id. "Save" in any
        // case returns the plain cycle result, and any other label returns the new-cycle result.
        if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
            System.out.println("value of buuton  " + dto.getSubmitBtn());
            return "createAppraisalCyclePerformance";
        } else {
            System.out.println("CycleID:::::::: " + dto.getAppraisalCycleId());
            return "createAppraisalCyclePerformanceNew";
        }
    }

    /**
     * Cycle grid handler; the service must leave a non-null cycle list, since its size is logged
     * after the call.
     */
    public String appraisalCycleListPerformance() {


        System.out.println("Appreaisal cycle method runs........");
        talentManagementService.appraisalCycleListData(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        System.out.println("list size is::::::::::::::      " + dto.getAppraisalCyclelist().size());

        return "jsonList";
    }

    /**
     * Read-only load by id; the edit handler below uses a separate service method and result.
     */
    public String viewAppraisalCycleByIdPerformance() {
        System.out.println("the id of the row or column is ::::::::::   " + dto.getId());
        talentManagementService.viewAppraisalCycleById(dto);

        return "viewAppraisalCycle";
    }

    public String editAppraisalCycleByIdPerformance() {
        System.out.println("the id of the row or column is ::::::::::   " + dto.getId());
        talentManagementService.EditAppraisalCycleById(dto);
        System.out.println("The cycle name is::::  " + dto.getAppraisalCycleName());
        System.out.println("The id is in edit section    " + dto.getId());
        return "editAppraisalCycle";
    }

    /**
     * A true result redirects to the updated-cycle result; false returns the edit view with the
     * submitted dto and the service's error message.
     */
    public String editAppraisalCyclePerformance() {

        int insertStatus = 0;
        System.out.println("the id is ::::   " + dto.getId());
        if (talentManagementService.updateAppraisalCycleById(dto)) {
            System.out.println("upsated is id   " + dto.getAppraisalCycleName());
            getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            return "updatedAppraisalCycle";
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

            return "editAppraisalCycle";
        }
    }

    /**
     * The delete outcome only decides which session message is set; the result name is the same
     * either way.
     */
    public String deleteAppraisalCycleByIdPerformance() {
        if (talentManagementService.deleteAppraisalCycleById(dto)) {
            getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
        }
        return "deleteAppraisalCycle";
    }

    public String marksAppraisalGoalPerformance() {
        System.out.println("marks prints runs");

        return "marksAppraisalGoalPerformance";

    }

    /**
     * Lists goals for marking using the dto's goalEmpId, then zeroes that id once the paging
     * totals have been copied.
     */
    public String listOfAllGoalsCreatedPerformance() {
        System.out.println("  In marksGoalListCreatedByMePerformance Action");
        System.out.println("The employee id is   " + dto.getGoalEmpId());
        talentManagementService.listOfGoalsForMarks(dto);
        System.out.println("listOfGoalsCreatedByMe SIZE" + dto.getGoalList().size());
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        dto.setGoalEmpId(0);
        return "jsonList";
    }


    /**
     * Both branches of the weightage lookup return the same page with the success-key message; its
     * boolean only changes logging. What the lookup leaves in goalEmpWeightageId is what the
     * marks-save handler later uses to choose update or insert. An id of 0 or below, or a failed
     * goal load, redirects to the marks list.
     */
    public String provideMarksToGoalPerformance() {
        System.out.println("the id value is:::::: " + dto.getId());
        if (dto.getId() > 0) {
            System.out.println("If Id is > 0 ");
            if (talentManagementService.getGoalDetailByGoalId(dto)) {
                if (talentManagementService.getemployeeGoalWeightageValue(dto)) {
                    System.out.println("If method return true ");
                    getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                    System.out.println("Value of goalEmpWeihgtage id is :::: " + dto.getGoalEmpWeightageId());
                    return "provideMarksToGoalPerformance";
                } else {
                    System.out.println("IN ELSE SECTION Value of goalEmpWeihgtage id is :::: " + dto.getGoalEmpWeightageId());
                    getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
                    return "provideMarksToGoalPerformance";
                }
            }
        }
        return "redirectToprovidemarksGoalPerformance";
    }


    public String insertAppraisalGoalMarksPerformance() {

        System.out.println("Employee goal weightage id is $$$$$$ " + dto.getGoalEmpWeightageId());
        // A positive goalEmpWeightageId means marks already exist and are updated; 0 or below
        // inserts new marks. Both paths end at the same redirect.
        if (dto.getGoalEmpWeightageId() > 0) {
            if (talentManagementService.updateMarksToAssignGoal(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
            return "redirectToprovidemarksGoalPerformance";
        } else {
            if (talentManagementService.insertmarksToAssignGoal(dto)) {
                getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            }
            return "redirectToprovidemarksGoalPerformance";
        }
    }


    /**
     * Loads the goals for the checked ids so the multi-goal marks form can show them.
     */
    public String assignMultipleGoalMarksPerformance() {
        System.out.println("the ids values are   " + dto.getGoalCheckIdList());
        System.out.println("size of list is @@@@@@@@@@@@ =  ");
        talentManagementService.getListOfGoalsByItsCheckId(dto);
        return "assignMultipleGoalMarksPerformance";
    }

    /**
     * The three lists logged here are the parallel inputs to the multi-goal insert. Success
     * returns the marks page, and failure returns the multi-goal form with the dto's error text.
     */
    public String insertAppraisalMultipleGoalMarksPerformance() {

        System.out.println("List size of weightage given is ::::::   " + dto.getWeightageValueList().size());
        System.out.println("List Of Goal Id size is ::::    " + dto.getGoalIdList().size());
        System.out.println("List of Goal Weightage size is  :::: " + dto.getWeightageList().size());


        if (talentManagementService.insertMarksToMultipleGoals(dto)) {

            getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            return "marksAppraisalGoalPerformance";
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

            return "assignMultipleGoalMarksPerformance";
        }
    }


    /**
     * Approval grid: the list plus total and records come from the service and are copied to the
     * paging fields.
     */
    public String approveAppraisalListPerformance() {
        System.out.println("Approve appraisal method runs.......");
        talentManagementService.getApproveAppraisalList(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());

        return "jsonList";
    }

    /**
     * approveStatusId 1 selects approved entries and 0 pending ones; setting it before the shared
     * service call lets one query serve both report grids.
     */
    public String approveAppraisalReportListPerformance() {
        dto.setApproveStatusId(1);
        talentManagementService.getAppraisalReportList(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        return "jsonList";
    }

    public String pendingAppraisalReportListPerformance() {
        dto.setApproveStatusId(0);
        talentManagementService.getAppraisalReportList(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        return "jsonList";
    }


    /**
     * Grid of pending or on-hold appraisals, using the same paging-copy pattern.
     */
    public String pandingHoldAppraisalListPerformance() {

        System.out.println("Approve appraisal method runs.......");
        talentManagementService.getPandingHoldAppraisalList(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());

        return "jsonList";
    }

    /**
     * When the service finds the employee's appraisal info, the detail view is shown. Otherwise
     * the initiate-appraisal data is reloaded and the approval list page is shown instead.
     */
    public String approveEmployeeOnAppraisalPerformance() {
        System.out.println("approveEmployeeOnAppraisalPerformance");
        System.out.println("The Id of grid row is...... .   " + dto.getId());
        if (talentManagementService.getemployeeAppriasalInfo(dto)) {
            return "viewEmployeeOnAppraisalPerformance";
        } else {
            talentManagementService.createInitiateAppraisal(dto);
            return "approveEmployeeAppraisalPerformance";
        }


    }

    /**
     * Review counterpart of the approval handler: no info sends the user to an error result after
     * the same reload of initiate-appraisal data.
     */
    public String viewEmployeeOnAppraisalPerformance() {
        System.out.println("____________________________________viewEmployeeOnAppraisalPerformance___________________________________");
        System.out.println("The Id of grid row is...... .   " + dto.getId());
        if (talentManagementService.getReviewEmployeeAppriasalInfo(dto)) {
            return "reviewEmployeeAppraisalPerformance";
        } else {
            talentManagementService.createInitiateAppraisal(dto);

            return "errorToViewEmployeeAppraisalPerformance";
        }
    }




    public String createInitateAppraisalPerformance() {

        talentManagementService.createInitiateAppraisal(dto);

        return "createInitateAppraisalPerformance";
    }

    public String employeeSearchForAppraisalPerformance() {
        System.out.println("In employee search action of talent::::::::::::::::::::::::");
        talentManagementService.selectListEmployee(dto);

        return "employeeSearchForAppraisalPerformance";
    }

    /**
     * Despite the handler's name, this calls the initiate-appraisal insert; the result name is the
     * same whether it succeeds or fails.
     */
    public String updateIntiateAppraisalPerformance() {

        if (talentManagementService.insertInitiateAppraisal(dto)) {
            getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
        } else {
            getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
        }

        return "updateIntiateAppraisalPerformance";
    }

    public String viewInitiateAppraisalPerformance() {

        talentManagementService.createInitiateAppraisal(dto);
        return "viewInitiateAppraisalPerformance";
    }


    /**
     * Copies the paging totals like the grid handlers, but returns its own result name rather than
     * "jsonList".
     */
    public String showGridOfInitiateAppraisalPerformance() {

        talentManagementService.getIntitateAppraisalCycle(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());

        return "showGridOfInitiateAppraisalPerformance";
    }

    /**
     * Returns the "json" result, unlike the grid handlers' "jsonList".
     */
    public String nameAndIdByDepartmentAppraisalPerformance() {

        talentManagementService.getEmployeeNameAndIdByDepartment(dto);
        System.out.println("list size " + dto.getEmployeeNameIdList());

        return "json";
    }

    public String downLineEmployeeByInitiateAppraisalPerformance() {
        talentManagementService.getDownLineEmployeeByInitiateAppraisal(dto);
        return "jsonList";
    }


    /**
     * JSON counterpart of the own-appraisal form: it loads the active appraisal, its goals, saved
     * competencies and ratings, falling back to designation competencies when none are saved.
     */
    public String empDesignationCompatencyAppraisalPerformance() {
        System.out.println("DESIGNATION ID TEST:::  " + dto.getDesinationId());
        System.out.println("EMPLOYEE ID TEST:::  " + dto.getEmployeeId());
        // Only a designation id of 0 is replaced from the session, which must then hold
        // SESSION_DESIGNATION_ID as integer text.
        if (dto.getDesinationId() == 0) {
            dto.setDesinationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
        }

        talentManagementService.getEmployeeActiveInitiateAppraisal(dto);
        System.out.println("APP CYL ID::  " + dto.getApraisalCycleId());
        // Everything below needs a positive initiate id from the active-appraisal lookup;
        // otherwise only that lookup's results reach the JSON output.
        if (dto.getApraisalInitiateId() > 0) {
            talentManagementService.getGoleListByEmployeeAppriasalInitiatedId(dto);
            System.out.println("APPRISAL GOAL ID::   " + dto.getGoalList().size());
            talentManagementService.getUpdatedCompetenciesByInitiatedId(dto);
            talentManagementService.getUpdatedRatingByInitiatedId(dto);
            System.out.println("dto.getUpdatedDesignationCompentencyList()::  " + dto.getUpdatedDesignationCompentencyList());
            if (dto.getUpdatedDesignationCompentencyList() == null || dto.getUpdatedDesignationCompentencyList().size() <= 0) {
                System.out.println("MY WORK");
                talentManagementService.getCompetenciesByDesignation(dto);
            }
        }
        return "jsonList";
    }

    /**
     * Report grid for the logged-in user; the totals are copied, but the result is a page rather
     * than "jsonList".
     */
    public String myAppraisalReportPerformance() {
        talentManagementService.getMyAppraisalReport(dto);
        setTotal(dto.getTotal());
        setRecords(dto.getRecords());
        return "myAppraisalReportPerformance";
    }

    public String viewMyAppraisalReportPerformance() {
        talentManagementService.getViewMyAppraisalReportPerformance(dto);
        return "viewMyAppraisalReportPerformance";
    }


    /**
     * Saves competency weightages for a designation. A total above 100 is rejected before any
     * service call, so 100 passes and 101 returns the form with an error.
     */
    public String saveCompetencyManagementPerformance() {
        System.out.println("  In saveCompetencyManagementPerformance Action");
        System.out.println("  In list id Size" + dto.getCompetencyIdList().size());
        System.out.println("  In list weightege Size" + dto.getCompetencyWeightageList().size());
        if (dto.getCompetencyWeightage() > 100) {
            getSession().put("SESSION_ERROR_MESSAGE", "Total Weightage is not more then 1OO");
            return "createCompManagementPerformance";
        }
        // A true result from the check leads to a fresh insert; false leads to the service that
        // both creates new rows and updates existing ones. Both branches then pick the next page
        // from the button.
        if (talentManagementService.isAlreadyExistCompetencyWithDesignation(dto)) {
            System.out.println("not exist already runs");
            int statusInsert = talentManagementService.createCompetencyWithDesignation(dto);
            if (statusInsert > 0) {
                getSession().put("SESSION_SUCCESS_MESSAGE", "Comptency inserted successfully");
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", "Comptency insertion failed");
            }
            // Here the button text is trimmed before comparison, so " Save " counts as save; the
            // second branch compares without trimming.
            if (dto.getSubmitBtn().trim().equalsIgnoreCase("Save")) {
                // Designation and department ids are reset to 0 before the redirect to the list;
                // the other button keeps them for the next entry.
                dto.setDesinationId(0);
                dto.setDepartmentId(0);
                return "redirectToViewCompManagementPerformance";
            } else {
                return "againCompetencyManagement";
            }

        } else {
            System.out.println("Already exist runs.....");
            int insertStatus = talentManagementService.createAndUpdateNewAndOldDataCompetency(dto);
            if (insertStatus > 0) {
                getSession().put("SESSION_SUCCESS_MESSAGE", "Comptency inserted successfully");
            } else {
                getSession().put("SESSION_ERROR_MESSAGE", "Comptency insertion failed");
            }
            if (dto.getSubmitBtn().equalsIgnoreCase("save")) {
                dto.setDesinationId(0);
                dto.setDepartmentId(0);
                return "redirectToViewCompManagementPerformance";
            } else {
                return "againCompetencyManagement";
            }

        }

    }


/**
 * Requires a status id of 0 or more and a positive row id. For example status 0 with id 12 reaches
 * the service, while status -1 returns to the form with no service call and no message. A true
 * result from the service redirects to the approval page, and false returns to the form with the
 * dto's error text.
 */
public String updateAppraisalStatusPerformance(){
    System.out.println("StatusId :: "+ dto.getStatusId());
    System.out.println("Id is::::::: :::::::"+ dto.getId());
    if(dto.getStatusId() >= 0 && dto.getId() > 0){
        if(talentManagementService.updateAppraisalStatus(dto)){
            getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
            return "redirectApproveEmployeeAppraisalPerformance";
        }else{
            getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
            return "returnToUpdateAppraisalStatusPerformance";
        }
    }else{ return "returnToUpdateAppraisalStatusPerformance"; }

}
}
