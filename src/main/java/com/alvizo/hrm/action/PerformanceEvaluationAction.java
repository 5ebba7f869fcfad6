/*
 * Performance and appraisal screens are reached through methods that each return a result name
 * equal to their own name. None of them reads or sets state or calls a service, so what each page
 * shows is decided outside this class.
 */
package com.alvizo.hrm.action;

/**
 * Extends HRMApplication but uses none of its members; most methods pair a create page with a view
 * page.
 */
public class PerformanceEvaluationAction extends HRMApplication {
	
	public String createPerformance() {
		return "createPerformance";
	}
	
	public String viewPerformance() {
		return "viewPerformance";
	}
	
	public String createAppraisalPerformance() {
		return "createAppraisalPerformance";
	}
	
	public String viewAppraisalPerformance() {
		return "viewAppraisalPerformance";
	}
	
	public String createAppraisalGoalPerformance() {
		return "createAppraisalGoalPerformance";
	}
	
	public String viewAppraisalGoalPerformance() {
		return "viewAppraisalGoalPerformance";
	}
	
	public String createCompMasterPerformance() {
		return "createCompMasterPerformance";
	}
	
	public String viewCompMasterPerformance() {
		return "viewCompMasterPerformance";
	}
	
	public String createCompManagementPerformance() {
		return "createCompManagementPerformance";
	}
	
	public String viewCompManagementPerformance() {
		return "viewCompManagementPerformance";
	}
	
	/**
	 * The pages from here are not paired: initiating, employee entry, approval, approval report,
	 * the user's own goals, review, own form and own report.
	 */
	public String createInitateAppraisalPerformance() {
		return "createInitateAppraisalPerformance";
	}
	
	public String createEmployeeAppraisalPerformance() {
		return "createEmployeeAppraisalPerformance";
	}
	
	public String approveEmployeeAppraisalPerformance() {
		return "approveEmployeeAppraisalPerformance";
	}
	
	public String approvalReportAppraisalPerformance() {
		return "approvalReportAppraisalPerformance";
	}
	
	public String viewMyGoalAppraisalPerformance() {
		return "viewMyGoalAppraisalPerformance";
	}
	
	public String reviewAppraisalPerformance() {
		return "reviewAppraisalPerformance";
	}
	
	public String myFormAppraisalPerformance() {
		return "myFormAppraisalPerformance";
	}
	
	public String myReportAppraisalPerformance() {
		return "myReportAppraisalPerformance";
	}
}
