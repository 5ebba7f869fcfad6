/*
 * Navigation-only action whose methods just return their page result names.
 */
package com.alvizo.hrm.action;

public class WorksheetAction extends HRMApplication{
	public String createWorksheet(){

		return "createWorksheet";
	}
	
	public String viewWorksheet(){

		return "viewWorksheet";
	}
}
