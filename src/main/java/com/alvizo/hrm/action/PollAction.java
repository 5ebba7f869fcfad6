/*
 * Three methods each return a fixed result name for poll pages; no state, no base class.
 */
package com.alvizo.hrm.action;

public class PollAction {
	
	public String createPoll() {
		return "createPoll";
	}
	
	public String viewPoll() {
		return "viewPoll";
	}
	
	public String viewEmployeePoll() {
		return "viewEmployeePoll";
	}
}
