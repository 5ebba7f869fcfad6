/*
 * Struts 2 action whose methods only return result names that select pages for creating, viewing
 * or editing assignments and employee assignments.
 */
package com.alvizo.hrm.action;

public class AssignmentAction extends HRMApplication {

    public String createAssignment() {
        return "createAssignment";
    }

    public String viewAssignment() {
        return "viewAssignment";
    }

    public String editEmployeeAssignment() {
        return "editEmployeeAssignment";
    }

    public String viewEmployeeAssignment() {
        return "viewEmployeeAssignment";
    }
}
