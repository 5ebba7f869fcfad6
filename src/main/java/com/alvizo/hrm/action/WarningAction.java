/*
 * Navigation-only action whose methods just return their page result names.
 */
package com.alvizo.hrm.action;

public class WarningAction extends HRMApplication{
	public String createWarning(){

		return "createWarning";
	}
	
	public String viewWarning(){

		return "viewWarning";
	}
}
