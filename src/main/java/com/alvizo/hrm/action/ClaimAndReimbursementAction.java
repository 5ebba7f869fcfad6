/*
 * Maps each claim and reimbursement request to a same-named result, with no model or service work
 * involved.
 */
package com.alvizo.hrm.action;

public class ClaimAndReimbursementAction extends HRMApplication {

	
	public String createClaimClaimAndReimb(){
		return "createClaimClaimAndReimb";
	}
	
	public String viewEmployeeClaimClaimAndReimb(){
		return  "viewEmployeeClaimClaimAndReimb";
	}
	
	public String viewClaimClaimAndReimb(){
		return "viewClaimClaimAndReimb";
	}
}
