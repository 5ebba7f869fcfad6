/*
 * Struts 2 model-driven action behind the payroll screens: component types, components, salary
 * templates, advance salary requests and employee salary slips. Each action instance holds one
 * PayrollDto, which getModel stamps with branch, creator and employee ids from the session. Form
 * parameters bind onto that same object, each action method passes it to PayrollService, and the
 * method picks its result name from the service's return value or dto fields. Save, update and
 * delete methods count a positive result as success and put the dto's success or error message
 * into the session. Grid methods copy the dto's total and record counts into the inherited paging
 * fields and return "json".
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.service.PayrollService;

import org.springframework.beans.factory.annotation.Autowired;

public class PayrollAction extends HRMApplication implements ModelDriven<PayrollDto> {
	/**
	 * Created once per action instance by the initializer below, so the object getModel hands out
	 * is the same one every action method passes to the service.
	 */
	private PayrollDto dto;
	{
		dto = new PayrollDto();
	}
	@Autowired
	private PayrollService payrollService;

	/**
	 * The model-driven interceptor calls this to get the object that request parameters bind to.
	 * Each call overwrites branch office, creator, employee id and employee reference from the
	 * session. Created-by and employee id both take the login id; the reference is the separate
	 * employee id string. A missing session key throws NullPointerException and a non-numeric
	 * value throws NumberFormatException, so these keys must be in the session before any payroll
	 * action runs.
	 */
	@Override
	public PayrollDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeRefId(session.get("SESSION_EMPLOYEE_ID").toString());
		return dto;
	}

	/**
	 * Delegates to the inherited counts, which the grid methods fill with setRecords and setTotal
	 * from the dto before returning json.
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
	 * The message is stored before the button is checked. Any submitBtn other than Save, in any
	 * letter case, such as "Save and New", gives the save-and-new result, while "save" gives the
	 * plain one. A null submitBtn throws at the check.
	 */
	public String saveComponentTypePayroll() {
		int result = payrollService.saveComponentType(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		if (!dto.getSubmitBtn().equalsIgnoreCase("Save"))
			return "saveAndNewComponentTypePayroll";
		else
			return "saveComponentTypePayroll";
	}

	/**
	 * The service fills the dto with the page and its total and records counts, which are copied
	 * into the inherited paging fields before the json result.
	 */
	public String selectComponentTypePayroll() {
		payrollService.selectComponentType(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	/**
	 * Loads the selected component type into the dto for the edit form and sets no message.
	 */
	public String editComponentTypePayroll() {
		payrollService.showComponentTypeById(dto);
		return "editComponentTypePayroll";
	}

	public String updateComponentTypePayroll() {
		int result = payrollService.updateComponentType(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "updateComponentTypePayroll";
	}

	public String deleteComponentTypePayroll() {
		int result = payrollService.deleteComponentType(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "deleteComponentTypePayroll";

	}

	/**
	 * getBasicComponentId writes the basic component id into the dto; when it is 0 the
	 * branch-office basic components form is chosen instead of the general one. Both branches load
	 * the component type permission data before returning.
	 */
	public String newComponentsPayroll() {
		payrollService.getBasicComponentId(dto);
		System.out.println("basic component id="+dto.getBasicId());
		if (dto.getBasicId()==0) {
			payrollService.payrollComponentTypePermission(dto);
			return "newBranchOfficeBasicComponentsPayroll";
		}
		else {
			payrollService.payrollComponentTypePermission(dto);
			return "newComponentsPayroll";
		}

	}
	
	
	
	/**
	 * The code check runs before the name check, so a record that duplicates both shows only the
	 * code error. On either duplicate nothing is saved, and the permission data is reloaded so the
	 * new component form can render again.
	 */
	public String saveComponentPayroll() {

		if (payrollService.isPayrollComponentCodeAlreadyExists(dto)) {
			addFieldError("codeError", "Payroll Component Code Already Exit");
			payrollService.payrollComponentTypePermission(dto);
			return "newComponentsPayroll";
		}
		if (payrollService.isPayrollComponentNameAlreadyExists(dto)) {
			addFieldError("componentNameError", "Payroll Component Name Already Exit");
			payrollService.payrollComponentTypePermission(dto);
			return "newComponentsPayroll";
		}
		int result = payrollService.savePayrollComponent(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		if (!dto.getSubmitBtn().equalsIgnoreCase("Save"))
			return "saveAndNewComponentPayroll";
		else
			return "saveComponentPayroll";
	}

	public String componentFormulaPayroll() {
		payrollService.componentFormulaPayroll(dto);
		return "componentFormulaPayroll";
	}

	public String deleteComponentPayroll() {
		int result = payrollService.deleteComponentPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "deleteComponentPayroll";
	}

	/**
	 * Loads permission data as well as the component, the same data the new-component form is
	 * given.
	 */
	public String editComponentPayroll() {
		payrollService.payrollComponentTypePermission(dto);
		payrollService.showPayrollComponentById(dto);
		return "editComponentPayroll";
	}

	/**
	 * Autocomplete lookups set no paging counts, unlike the grid methods.
	 */
	public String subComponentAutoSearchPayroll() {
		payrollService.subComponentAutoSearchPayroll(dto);
		return "json";
	}

	public String templateIdAndBasicAmountEmployeePayroll() {
		payrollService.templateIdAndBasicAmountAutoSearch(dto);
		return "json";
	}

	public String selectComponentGridPayroll() {
		payrollService.selectComponentGridPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String updateComponentPayroll() {
		int result = payrollService.updateComponentPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "updateComponentPayroll";
	}

	/**
	 * Loads the earning, deduction, contribution and full component maps plus the basic component
	 * id into the dto for the template form.
	 */
	public String newTempletManagementPayroll() {
		payrollService.earningComponentMap(dto);
		payrollService.deductionComponentMap(dto);
		payrollService.contributionComponentMap(dto);
		payrollService.payrollComponentMap(dto);
		payrollService.getBasicComponentId(dto);
		return "newTempletManagementPayroll";
	}

	/**
	 * A duplicate template name skips the save and repeats the same five loads as
	 * newTempletManagementPayroll, so the form re-renders with its lists filled.
	 */
	public String saveTempletePayroll() {
		if (payrollService.isPayrollTemplateNameAlreadyExists(dto)) {
			System.out.println("template name");
			addFieldError("templateNameError", "Payroll Template Name Already Exit");
			payrollService.earningComponentMap(dto);
			payrollService.deductionComponentMap(dto);
			payrollService.contributionComponentMap(dto);
			payrollService.payrollComponentMap(dto);
			payrollService.getBasicComponentId(dto);
			return "newTempletManagementPayroll";
		}
		int result = payrollService.saveTempletePayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		// Plain Save returns a result name distinct from both the save-and-new result and the
		// new-form result.
		if (!dto.getSubmitBtn().equalsIgnoreCase("Save"))
			return "saveAndNewTemplatePayroll";
		else
			return "newTempletManagementPayrollSave";
	}

	public String selectTemplateListPayroll() {
		payrollService.selectTemplateListPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	/**
	 * Fills the dto with the component map, assigned employees, the template's own components, the
	 * template record and the basic component id.
	 */
	public String editTemplatePayroll() {
		payrollService.payrollComponentMap(dto);  
		payrollService.payrollTemplateAssignEmployeeMap(dto);
		payrollService.payrollTemplateComponentMap(dto);
		payrollService.editTemplatePayroll(dto);
		payrollService.getBasicComponentId(dto);
		return "editTemplatePayroll";
		
	}
	

	public String updateTempletePayroll() {
		int result = payrollService.updateTempletePayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "updateTempletePayroll";
	}

	public String templateEmployeeDeletePayroll() {
		int result = payrollService.templateEmployeeDeletePayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "templateEmployeeDeletePayroll";
	}

	/**
	 * On validation failure the add form is shown again and the service is not called;
	 * advanceSalaryValidate holds the limits.
	 */
	public String saveAdvanceSalaryPayroll() {
		if (advanceSalaryValidate()) {
			return "addSalaryAdvancePayroll";
		}
		int result = payrollService.saveAdvanceSalaryPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

		if (!dto.getSubmitBtn().equalsIgnoreCase("Save"))
			return "saveAndNewAdvanceSalaryPayroll";
		else
			return "saveAdvanceSalaryPayroll";

	}

	public String selectAdvanceSalaryListPayroll() {
		payrollService.selectAdvanceSalaryListPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String selectAdvanceSalaryReportListPayroll() {
		payrollService.selectAdvanceSalaryReportListPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	public String selectAdvanceSalaryApproveListPayroll() {
		payrollService.selectAdvanceSalaryApprovelListPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}

	/**
	 * Here the service returns true on error, not on success. In that case the error message is
	 * stored and the admin advance list result is used instead of the edit form.
	 */
	public String editAdvanceSalaryPayroll() {
		boolean error = payrollService.editAdvanceSalaryPayroll(dto);
		System.out.println("boolean=="+error);
		if (error) {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "adminAdvancePayroll";
		}
		return "editAdvanceSalaryPayroll";
	}

	/**
	 * On failed validation this goes back to the edit form, not the add form.
	 */
	public String updateAdvanceSalaryPayroll() {
		if (advanceSalaryValidate()) {
			return "editAdvanceSalaryPayroll";
		}
		int result = payrollService.updateAdvanceSalaryPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "updateAdvanceSalaryPayroll";
	}

	/**
	 * Reuses the edit loader but ignores its boolean, so the view result is returned even when the
	 * service reports an error.
	 */
	public String viewAdvanceSalaryPayroll() {
		payrollService.editAdvanceSalaryPayroll(dto);
		return "viewAdvanceSalaryPayroll";
	}
	
	public String viewAdvanceSalaryReportPayroll() {
		payrollService.editAdvanceSalaryPayroll(dto);
		return "viewAdvanceSalaryReportPayroll";
	}

	/**
	 * Result 500 is tested first: it is positive and would otherwise count as success. It stores
	 * the error message and returns the admin list result. For example 1 gives the success
	 * message, 0 the error message and 500 the admin list result.
	 */
	public String deleteAdvanceSalaryPayroll() {
		int result = payrollService.deleteAdvanceSalaryPayroll(dto);
		if(result==500){
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
			return "adminAdvancePayroll";
		}
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteAdvanceSalaryPayroll";

	}
	
	public String updateMultipleAdvanceSalaryStatusPayroll(){
		int result = payrollService.updateMultipleAdvanceSalaryStatusPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateMultipleAdvanceSalaryStatusPayroll";
		
	}

	public String selectTemplateEmployeePayroll() {
		payrollService.selectTemplateEmployeePayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String saveSelectedEmployeeSalaryPayroll() {
		int result = payrollService.saveSelectedEmployeeSalaryPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "saveSelectedEmployeeSalaryPayroll";
	}
	
	/**
	 * Loads the slip header, then the earning, deduction and contribution amount lists into the
	 * dto. changeEmployeeSalaryStatusPayroll, showEmployeeSalaryReportPayroll and
	 * viewEmployeeSalaryRepoirtPayroll make the same four calls and differ only in result name.
	 */
	public String showEmployeeSalarySlipPayroll() {
		payrollService.showEmployeeSalarySlipPayroll(dto);
		payrollService.getEmpEarningComponentAmountList(dto);
		payrollService.getEmpDeductionComponentAmountList(dto);
		payrollService.getEmpContributionComponentAmountList(dto);
		return "showEmployeeSalarySlipPayroll";
	}
	
	public String changeEmployeeSalaryStatusPayroll() {
		payrollService.showEmployeeSalarySlipPayroll(dto);
		payrollService.getEmpEarningComponentAmountList(dto);
		payrollService.getEmpDeductionComponentAmountList(dto);
		payrollService.getEmpContributionComponentAmountList(dto);
		return "changeEmployeeSalaryStatusPayroll";
	}
	
	public String showEmployeeSalaryReportPayroll() {
		payrollService.showEmployeeSalarySlipPayroll(dto);
		payrollService.getEmpEarningComponentAmountList(dto);
		payrollService.getEmpDeductionComponentAmountList(dto);
		payrollService.getEmpContributionComponentAmountList(dto);
		return "showEmployeeSalaryReportPayroll";
	}

	/**
	 * When checkPaySlipUpdation returns true the update is skipped and a fixed message replaces
	 * the dto's error text; both outcomes return the same result name.
	 */
	public String updateEmployeeSalaryStatusPayroll() {
		boolean alreadyApproved = payrollService.checkPaySlipUpdation(dto);
		if (alreadyApproved) {

			getSession().put("SESSION_ERROR_MESSAGE", "Only One Time Approve Salary In Month");
			return "updateEmployeeSalaryStatusPayroll";
		}
		int result = payrollService.updateEmployeeSalaryStatusPayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "updateEmployeeSalaryStatusPayroll";
	}
	
	public String viewEmployeeSalaryRepoirtPayroll() {
		payrollService.showEmployeeSalarySlipPayroll(dto);
		payrollService.getEmpEarningComponentAmountList(dto);
		payrollService.getEmpDeductionComponentAmountList(dto);
		payrollService.getEmpContributionComponentAmountList(dto);
		return "viewEmployeeSalaryRepoirtPayroll";
	}

	public String displaySelectedEmployeeSalaryPayroll() {
		payrollService.displaySelectedEmployeeSalaryPayroll(dto);
		return "displaySelectedEmployeeSalaryPayroll";
	}

	public String templateSearchAutocompletePayroll() {
		payrollService.templateSearchAutocompletePayroll(dto);
		return "json";
	}
	
	public String selectAuthorizeSalaryPayroll() {
		payrollService.selectAuthorizeSalaryPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String selectMyPayslipSalaryPayroll() {
		payrollService.selectMyPayslipSalaryPayroll(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	/**
	 * From here to createComponentsTypePayroll, each method calls no service and only returns a
	 * result name equal to its own name, so the page shown depends on configuration alone.
	 */
	public String assignEmployeePayroll() {
		return "assignEmployeePayroll";
	}
	
	public String assignEmployeeEditPayroll() {
		return "assignEmployeeEditPayroll";
	}
	public String dashboardPayroll() {
		return "dashboardPayroll";
	}
	
	public String OTApprovalPayroll() {
		return "OTApprovalPayroll";
	}
	
	public String addOTApprovalPayroll() {
		return "addOTApprovalPayroll";
	}
	
	public String bonusPayroll() {
		return "bonusPayroll";
	}
	
	public String addBonusPayroll() {
		return "addBonusPayroll";
	}
	
	public String performancePayroll() {
		return "performancePayroll";
	}
	
	public String addPerformancePayroll() {
		return "addPerformancePayroll";
	}
	
	public String salaryAdvancePayroll() {
		return "salaryAdvancePayroll";
	}
	
	/**
	 * Same result name that saveAdvanceSalaryPayroll returns when validation fails.
	 */
	public String addSalaryAdvancePayroll() {
		return "addSalaryAdvancePayroll";
	}
	
	/**
	 * Same result name that editAdvanceSalaryPayroll and deleteAdvanceSalaryPayroll return on
	 * error.
	 */
	public String adminAdvancePayroll() {
		return "adminAdvancePayroll";
	}
	
	public String monthlySalaryPayroll() {
		return "monthlySalaryPayroll";
	}
	
	public String addMonthlySalaryPayroll() {
		return "addMonthlySalaryPayroll";
	}
	
	public String manuallySalaryPayroll() {
		return "manuallySalaryPayroll";
	}
	
	public String addManuallySalaryPayroll() {
		return "addManuallySalaryPayroll";
	}
	
	public String dailySalaryPayroll() {
		return "dailySalaryPayroll";
	}
	
	public String addDailySalaryPayroll() {
		return "addDailySalaryPayroll";
	}
	
	public String settlementPayroll() {
		return "settlementPayroll";
	}
	
	public String addSettlementPayroll() {
		return "addSettlementPayroll";
	}
	
	public String FFSettlementPayroll() {
		return "FFSettlementPayroll";
	}
	
	public String addFFSettlementPayroll() {
		return "addFFSettlementPayroll";
	}
	
	public String addGratuityDetailPayroll() {
		return "addGratuityDetailPayroll";
	}
	
	public String gratuityDetailPayroll() {
		return "gratuityDetailPayroll";
	}
	
	public String addPaymentProcessPayroll() {
		return "addPaymentProcessPayroll";
	}
	
	public String paymentProcessPayroll() {
		return "paymentProcessPayroll";
	}
	
	public String monthLockPayroll() {
		return "monthLockPayroll";
	}
	
	public String addItMasterPayroll() {
		return "addItMasterPayroll";
	}
	
	public String itMasterPayroll() {
		return "itMasterPayroll";
	}
	
	public String itdeclerationPayroll() {
		return "itdeclerationPayroll";
	}
	
	public String addITLimitPayroll() {
		return "addITLimitPayroll";
	}
	
	public String iTLimitPayroll() {
		return "iTLimitPayroll";
	}
	
	public String addITFormDesignPayroll() {
		return "addITFormDesignPayroll";
	}
	
	public String iTFormDesignPayroll() {
		return "iTFormDesignPayroll";
	}
	
	public String addPerquisitesPayroll() {
		return "addPerquisitesPayroll";
	}
	
	public String perquisitesPayroll() {
		return "perquisitesPayroll";
	}
	
	public String addITTaxPlanningPayroll() {
		return "addITTaxPlanningPayroll";
	}
	
	public String iTTaxPlanningPayroll() {
		return "iTTaxPlanningPayroll";
	}
	
	public String addITAcknowledgementPayroll() {
		return "addITAcknowledgementPayroll";
	}
	
	public String iTAcknowledgementPayroll() {
		return "iTAcknowledgementPayroll";
	}
	
	public String pfChallanPayroll() {
		return "pfChallanPayroll";
	}
	
	public String addPfChallanPayroll() {
		return "addPfChallanPayroll";
	}
	
	public String esicChallanPayroll() {
		return "esicChallanPayroll";
	}
	
	public String addEsicChallanPayroll() {
		return "addEsicChallanPayroll";
	}
	
	public String esicChallanSettlementPayroll() {
		return "esicChallanSettlementPayroll";
	}
	
	public String addEsicChallanSettlementPayroll() {
		return "addEsicChallanSettlementPayroll";
	}
	
	public String tdsChallanPayroll() {
		return "tdsChallanPayroll";
	}
	
	public String addTdsChallanPayroll() {
		return "addTdsChallanPayroll";
	}
	
	public String ptChallanPayroll() {
		return "ptChallanPayroll";
	}
	
	public String addPtChallanPayroll() {
		return "addPtChallanPayroll";
	}
	
	public String viewEmployeeSalaryPayroll() {
		return "viewEmployeeSalaryPayroll";
	}
	
	/**
	 * Loads nothing; showEmployeeSalarySlipPayroll is the method that fills slip data.
	 */
	public String viewEmployeeSalarySlipPayroll() {
		return "viewEmployeeSalarySlipPayroll";
	}
	
	public String viewTeamOverTimePayroll() {
		return "viewTeamOverTimePayroll";
	}
	
	public String newTeamOverTimePayroll() {
		return "newTeamOverTimePayroll";
	}
	
	
	public String viewComponentsPayroll() {
		return "viewComponentsPayroll";
	}
	
	public String viewTempletManagementPayroll() {
		return "viewTempletManagementPayroll";
	}
	
	public String viewManagementPayroll() {
		return "viewManagementPayroll";
	}
	
	public String viewMyPayslipPayroll() {
		return "viewMyPayslipPayroll";
	}
	
	public String viewSalaryReportPayroll() {
		return "viewSalaryReportPayroll";
	}
	
	public String viewAuthorizeSalaryReportPayroll() {
		return "viewAuthorizeSalaryReportPayroll";
	}
	

	
	public String componentsTypeMasterPayroll() {
		return "componentsTypeMasterPayroll";
	}
	
	public String createComponentsTypePayroll() {
		return "createComponentsTypePayroll";
	}
	
	
	
	
	
	/**
	 * Returns true when any check fails. The day and amount checks both run, so several field
	 * errors can show together. noOfDays must be 1 to 30 and advanceAmount above 0. For example, 0
	 * days and 500 gives one noOfDays error and true; 31 days and -5 gives two errors; 10 days and
	 * 500 gives false.
	 */
	private boolean advanceSalaryValidate() {
		boolean check = false;

		if (dto.getNoOfDays() <= 0) {
			addFieldError("noOfDays", "The Apply Number Of Day Can't Valid");
			check = true;
		} else if (dto.getNoOfDays() > 30) {
			addFieldError("noOfDays", "The Apply Days Can't Greater Than 30 Days");
			check = true;
		}
		if (dto.getAdvanceAmount() <= 0) {
			addFieldError("advanceAmount", "The Advance Amount can't zero or negative");
			check = true;
		}
		return check;
	}

	/**
	 * Uses the same count-based message pattern as the other deletes, with its own result name.
	 */
	public String deleteTemplatePayroll() {
		int result = payrollService.deleteTemplatePayroll(dto);
		if (result > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		return "deleteTemplatePayroll";
	}

}
