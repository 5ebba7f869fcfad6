/*
 * Maps each project page request to a result name equal to the method's own name. None of the
 * methods read input or touch state, so the returned string alone decides which configured result
 * the framework renders.
 */
package com.alvizo.hrm.action;

public class ProjectAction extends HRMApplication{
	public String taskProject()
	{
		return "taskProject";
	}
	public String addTaskProject()
	{
		return "addTaskProject";
	}
	public String viewProject()
	{
		return "viewProject";
	}
	public String addProject()
	{
		return "addProject";
	}
	public String viewListProject()
	{
		return "viewListProject";
	}
	public String myProject()
	{
		return "myProject";
	}
	public String editProject()
	{
		return "editProject";
	}
	public String viewEmployeeProject()
	{
		return "viewEmployeeProject";
	}
	public String myTaskProject()
	{
		return "myTaskProject";
	}
	public String editMyTaskProject()
	{
		return "editMyTaskProject";
	}
	
	public String viewEmployeeMyProject()
	{
		return "viewEmployeeMyProject";
	}
	public String myTaskEmployeeProject()
	{
		return "myTaskEmployeeProject";
	}
	public String editMyTaskEmployeeProject()
	{
		return "editMyTaskEmployeeProject";
	}
}
