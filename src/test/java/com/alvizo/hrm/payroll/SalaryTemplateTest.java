/*
 * Tests salary templates through PayrollAction. A template is saved with its components and one
 * assigned employee, then listed, opened for edit and searched by employee. Its employee is
 * removed, it is updated with the employee again, and finally it is deleted. start() creates three
 * components and keeps their ids in fields that template() and employeeLists() refer to: Basic on
 * "gs" at 50, HRA on "e1" with Basic as sub-component at 40, and PF of type "d1" with unit 2.
 * template() adds the per-employee lists only when asked. The second test covers a duplicate name,
 * and an employee list of the wrong length that must leave neither the template nor any employee
 * row behind.
 */
package com.alvizo.hrm.payroll;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.PayrollAction;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.util.reflection.ReflectionContextState;

/** Salary templates, their components, and their employees. */
public class SalaryTemplateTest extends HrmTestCase {

	/**
	 * Component ids set in start() and shared by template() and employeeLists().
	 */
	int basic, hra, pf;

	@Before
	public void start() {
		setUpOrganization();
		login();
		// HRA passes basic as its sub-component, so Basic must be created first. PF passes "-1" as
		// its compute-on code and -1 as its sub-component.
		basic = component("Basic", "BASIC", "e1", 1, "gs", -1, 50);
		hra = component("HRA", "HRA", "e1", 1, "e1", basic, 40);
		pf = component("PF", "PF", "d1", 2, "-1", -1, 0);
	}

	/**
	 * Saves one component and reads its id back by name, so names must be unique within a test.
	 * The sub-component id is posted as a string.
	 */
	private int component(String name, String code, String type, int unit, String computeOn, int sub, int percentage) {
		PayrollAction a = action("saveComponentPayroll");
		fill(a, "componentName", name, "code", code, "payrollComponentTypeCode", type, "unit", unit, "payrollComputeOnCode", computeOn,
				"payrollSubComponentId", "" + sub, "componentPercentage", percentage, "isDefault", false, "submitBtn", "Save");
		a.saveComponentPayroll();
		return db.queryForInt("SELECT id FROM payroll_component WHERE component_name = ?", name);
	}

	/** The parallel lists the template form posts for employee 1 with a gross salary of 20000. */
	private void employeeLists(PayrollAction a) {
		// Lets OGNL create the missing map entry and nested lists for the indexed
		// empComponentMap[1] paths while they are set; without this those paths would have nothing
		// to fill.
		ReflectionContextState.setCreatingNullObjects(ActionContext.getContext().getContextMap(), true);
		// The figures agree: a basic of 10000 plus 4000 for HRA, minus 200 for PF, gives the net
		// of 13800. The three component rows line up by index with basic, hra and pf.
		fill(a, "employeeIdList", new String[] { "1" }, "empSalaryIdList", new String[] { "0" }, "employeeBasicList", new String[] { "10000" },
				"employeeEarningList", new String[] { "4000" }, "employeeDeductionList", new String[] { "200" },
				"employeeContributionList", new String[] { "0" }, "employeeNetTotalList", new String[] { "13800" },
				"empComponentMap[1].empComponentIdList[0]", "" + basic, "empComponentMap[1].empComponentIdList[1]", "" + hra,
				"empComponentMap[1].empComponentIdList[2]", "" + pf, "empComponentMap[1].empComponentAmountList[0]", "10000",
				"empComponentMap[1].empComponentAmountList[1]", "4000", "empComponentMap[1].empComponentAmountList[2]", "200",
				"empComponentMap[1].empComponentTypeCodeList[0]", "e1", "empComponentMap[1].empComponentTypeCodeList[1]", "e1",
				"empComponentMap[1].empComponentTypeCodeList[2]", "d1");
	}

	private PayrollAction template(String name, boolean withEmployee) {
		PayrollAction a = action("saveTempletePayroll");
		// The component lists are parallel by index: basic, hra and pf, with units 1, 1 and 2 and
		// amounts 0, 0 and 200, so only PF carries a fixed amount.
		fill(a, "templeteName", name, "departmentId", 1, "designationId", 1, "paymentIntervalCode", "m", "paymentDate", "2024-03-31",
				"componentIdList", new String[] { "" + basic, "" + hra, "" + pf }, "payrollComponentTypeCodeList", new String[] { "e1", "e1", "d1" },
				"unitList", new String[] { "1", "1", "2" }, "amountList", new String[] { "0", "0", "200" }, "submitBtn", "Save");
		if (withEmployee) {
			employeeLists(a);
		}
		return a;
	}

	@Test
	public void templateIsMadeWithEmployeesListedOpenedChangedAndDeleted() {
		// Saving with an employee writes the template, its three components, the employee's net
		// amount and three per-component amounts, and points employee 1 at the template.
		assertEquals("newTempletManagementPayrollSave", template("Staff", true).saveTempletePayroll());
		int id = db.queryForInt("SELECT id FROM payroll_template WHERE template_name = 'Staff'");
		assertEquals(3, db.queryForInt("SELECT COUNT(*) FROM payroll_template_component WHERE payroll_template_id = ?", id));
		assertEquals(200, db.queryForInt("SELECT amount FROM payroll_template_component WHERE payroll_component_id = ?", pf));
		assertEquals(13800, db.queryForInt("SELECT net_amount FROM payroll_template_employee WHERE payroll_template_id = ? AND emp_id = 1", id));
		assertEquals(3, db.queryForInt("SELECT COUNT(*) FROM payroll_template_emp_component_amount"));
		assertEquals(id, db.queryForInt("SELECT payroll_template_id FROM employee WHERE id = 1"));
		// The second template has no employee. Its button is switched after template() has filled
		// it, and the later fill replaces "Save".
		PayrollAction second = template("Trainees", false);
		fill(second, "submitBtn", "Save & New");
		assertEquals("saveAndNewTemplatePayroll", second.saveTempletePayroll());

		PayrollAction list = action("selectTemplateListPayroll");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.selectTemplateListPayroll());
		// Both templates are listed.
		assertEquals(2, list.getModel().getSelectTemplateList().size());

		PayrollAction edit = action("editTemplatePayroll");
		fill(edit, "id", id);
		assertEquals("editTemplatePayroll", edit.editTemplatePayroll());
		assertEquals("Staff", edit.getModel().getTempleteName());
		// The edit model's component map is keyed by component id. PF keeps its 200, and HRA names
		// Basic as the component it is calculated on.
		assertEquals(1, edit.getModel().getPayrollTemplateAssignEmployeeMap().size());
		assertEquals(200, edit.getModel().getPayrollTemplateComponentMap().get(pf).getComponentAmount(), 0);
		assertEquals("Basic", edit.getModel().getPayrollTemplateComponentMap().get(hra).getCalculateComponentName());

		PayrollAction search = action("templateIdAndBasicAmountEmployeePayroll");
		// Searching department 1 with the name fragment "ad" returns a first match carrying the
		// 10000 basic posted in employeeLists().
		fill(search, "departmentId", 1, "employeeName", "ad");
		assertEquals("json", search.templateIdAndBasicAmountEmployeePayroll());
		assertEquals(10000, search.getModel().getEmpTempIdAndBasicList().get(0).getBasic(), 0);

		PayrollAction remove = action("templateEmployeeDeletePayroll");
		// Removing the template's employee deletes the assignment row and resets employee 1's
		// payroll_template_id to 0.
		fill(remove, "id", id, "deleteTemplateEmpIds", "1");
		assertEquals("templateEmployeeDeletePayroll", remove.templateEmployeeDeletePayroll());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM payroll_template_employee"));
		assertEquals(0, db.queryForInt("SELECT payroll_template_id FROM employee WHERE id = 1"));

		PayrollAction update = action("updateTempletePayroll");
		// The update posts only the id, the new payment date and the employee lists. The employee
		// removed above is assigned again, with the payment date stored as effected_from_date.
		fill(update, "id", id, "paymentDate", "2024-04-01");
		employeeLists(update);
		assertEquals("updateTempletePayroll", update.updateTempletePayroll());
		assertEquals("2024-04-01", db.queryForObject("SELECT effected_from_date FROM payroll_template_employee WHERE emp_id = 1", String.class));

		PayrollAction delete = action("deleteTemplatePayroll");
		// Deleting the template also removes its component rows, which leaves only Trainees.
		fill(delete, "id", id);
		assertEquals("deleteTemplatePayroll", delete.deleteTemplatePayroll());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM payroll_template"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM payroll_template_component WHERE payroll_template_id = ?", id));
	}

	@Test
	public void duplicateTemplateNameIsRefusedAndABrokenEmployeeListSavesNothing() {
		// A second save under an existing name returns to the form with a templateNameError, and
		// the form's component map is reloaded with all three components.
		template("Staff", false).saveTempletePayroll();
		PayrollAction twice = template("Staff", false);
		assertEquals("newTempletManagementPayroll", twice.saveTempletePayroll());
		assertEquals("Payroll Template Name Already Exit", twice.getFieldErrors().get("templateNameError").get(0));
		assertEquals(3, twice.getModel().getPayrollComponentMap().size());

		PayrollAction broken = template("Other", true);
		// An empty net total list no longer matches the other employee lists. The save fails with
		// a session error and keeps neither the Other template nor any employee row, so the
		// template and its employees are written together or not at all.
		fill(broken, "employeeNetTotalList", new String[0]);
		broken.saveTempletePayroll();
		assertEquals("Template Insertion Failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM payroll_template"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM payroll_template_employee"));
	}
}
