/*
 * Struts action whose two methods only return the create and view termination result names.
 */
package com.alvizo.hrm.action;

/**
 * Action class for Termination 
 *
 */
public class TerminationAction extends HRMApplication{

	public String createTermination(){
		return "createTermination";
	}
	
	public String viewTermination(){
		return "viewTermination";
	}
}
