/*
 * Returns view names for creating and viewing memos, with no model or service.
 */
package com.alvizo.hrm.action;

public class MemoAction extends HRMApplication {
	public String createMemo(){
		return "createMemo";
	}
	public String viewMemo(){
		return "viewMemo";
	}
	public String viewEmployeeMemo(){
		return "viewEmployeeMemo";
	}
}
