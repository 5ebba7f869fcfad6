/*
 * Passes the action name bound from the request to HelpService.getHelpInfo, with the service
 * injected through its setter.
 */
package com.alvizo.hrm.action;

import com.alvizo.hrm.service.HelpService;

import org.springframework.beans.factory.annotation.Autowired;

public class HelpAction extends HRMApplication{

	private HelpService helpService;
	private String actionName;
	
	
	@Autowired
	public void setHelpService(HelpService helpService) {
		this.helpService = helpService;
	}
	
	public String getActionName() {
		return actionName;
	}
	public void setActionName(String actionName) {
		this.actionName = actionName;
	}
	
	public HelpService getHelpService() {
		return helpService;
	}

	/**
	 * Declares Exception, so any failure from the service call falls to the framework's exception
	 * handling.
	 */
	public String hrmHelp()throws Exception {
		
		String urlName=this.getActionName();
		
		System.out.println("my action=="+this.getActionName());
		System.out.println("inside hrm help.........");
		helpService.getHelpInfo(urlName);
		
		return "";
	}
}
