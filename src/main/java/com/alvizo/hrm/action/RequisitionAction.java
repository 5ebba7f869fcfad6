/*
 * Routes the requisition pages, general and employee, by returning each method's own name as the
 * result to render.
 */
package com.alvizo.hrm.action;

public class RequisitionAction extends HRMApplication {
	public String createRequisition()
	{
		return "createRequisition";
	}
	public String viewRequisition()
	{
		return "viewRequisition";
	}
	public String createEmployeeRequisition()
	{
		return "createEmployeeRequisition";
	}
	public String viewEmployeeRequisition()
	{
		return "viewEmployeeRequisition";
	}
	
}
