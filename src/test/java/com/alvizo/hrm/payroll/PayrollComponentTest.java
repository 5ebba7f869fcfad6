/*
 * Checks payroll component types and components through the payroll action. Types are saved,
 * listed, edited and deleted. A branch's first component must be the basic one; later components
 * are computed on another component or on a special formula. A formula is sent as a
 * comma-separated list of kind and value pairs, stored as one row per pair, shown back as text
 * such as "Basic*0.1" and offered again on the template screen. Duplicate codes or names are
 * refused, a formula component sent without a formula is not inserted, and a component another one
 * depends on is not deleted.
 */
package com.alvizo.hrm.payroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.PayrollAction;
import com.alvizo.hrm.dto.PayrollDto;

/** Payroll component types, components and their special formulas. */
public class PayrollComponentTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private String saveType(String name, String button) {
		PayrollAction a = action("saveComponentTypePayroll");
		// The description is derived from the name, so the edit check knows what to expect.
		fill(a, "componentTypeName", name, "description", "About " + name, "submitBtn", button);
		return a.saveComponentTypePayroll();
	}

	@Test
	public void componentTypeIsSavedListedOpenedEditedAndDeleted() {
		assertEquals("saveComponentTypePayroll", saveType("Allowance", "Save"));
		assertEquals("saveAndNewComponentTypePayroll", saveType("Tax", "Save & New"));
		int id = db.queryForInt("SELECT id FROM payroll_component_type WHERE component_type_name = 'Allowance' AND branch_office_id = 1");

		PayrollAction list = action("selectComponentTypePayroll");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.selectComponentTypePayroll());
		// The list shows every type in the table: the two just saved plus three already present.
		// That is why five drop to four after one delete.
		assertEquals(5, list.getModel().getComponentTypeList().size());
		assertEquals(5, list.getRecords());

		PayrollAction edit = action("editComponentTypePayroll");
		fill(edit, "id", id);
		assertEquals("editComponentTypePayroll", edit.editComponentTypePayroll());
		assertEquals("About Allowance", edit.getModel().getDescription());

		PayrollAction update = action("updateComponentTypePayroll");
		fill(update, "id", id, "componentTypeName", "Allowances", "description", "Paid");
		assertEquals("updateComponentTypePayroll", update.updateComponentTypePayroll());
		// Unlike department and branch names, type names keep their case on update.
		assertEquals("Allowances", db.queryForObject("SELECT component_type_name FROM payroll_component_type WHERE id = ?", String.class, id));

		PayrollAction delete = action("deleteComponentTypePayroll");
		fill(delete, "id", id);
		assertEquals("deleteComponentTypePayroll", delete.deleteComponentTypePayroll());
		assertEquals(4, db.queryForInt("SELECT COUNT(*) FROM payroll_component_type"));
	}

	/**
	 * Every component is an 'e1' type at 40 percent and marked default. A formula is filled only
	 * when given, so one case can leave it out.
	 */
	private PayrollAction saveComponent(String name, String code, String computeOn, Object subComponent, String formula, String button) {
		PayrollAction a = action("saveComponentPayroll");
		fill(a, "componentName", name, "code", code, "payrollComponentTypeCode", "e1", "unit", 1, "payrollComputeOnCode", computeOn,
				"payrollSubComponentId", "" + subComponent, "componentPercentage", 40, "isDefault", true, "description", name,
				"submitBtn", button);
		if (formula != null) {
			// The formula is pairs of kind and value: 'c' with a component id, 'o' with an
			// operator, 'n' with a number. Each pair becomes one row, with positions counting from
			// 1.
			fill(a, "formulaArray", formula);
		}
		return a;
	}

	private int componentId(String name) {
		return db.queryForInt("SELECT id FROM payroll_component WHERE component_name = ?", name);
	}

	@Test
	public void basicComesFirstThenComponentsWithSubComponentsAndFormulas() {
		PayrollAction first = action("newComponentsPayroll");
		fill(first);
		// Until the branch has a basic component, the new-component action sends the user to the
		// basic-component form.
		assertEquals("newBranchOfficeBasicComponentsPayroll", first.newComponentsPayroll());
		// Basic is computed on 'gs' with no sub-component (-1).
		assertEquals("saveComponentPayroll", saveComponent("Basic", "BASIC", "gs", -1, null, "Save").saveComponentPayroll());
		int basic = componentId("Basic");

		PayrollAction form = action("newComponentsPayroll");
		fill(form);
		// Once Basic exists, the normal form opens, listing 'e1' as Earning.
		assertEquals("newComponentsPayroll", form.newComponentsPayroll());
		assertEquals("Earning", form.getModel().getComponentTypeListMap().get("e1"));

		// HRA is computed on 'e1' with Basic as its sub-component.
		assertEquals("saveAndNewComponentPayroll", saveComponent("HRA", "HRA", "e1", basic, null, "Save & New").saveComponentPayroll());
		assertEquals("saveComponentPayroll", saveComponent("Bonus", "BON", "sf", -1, "c," + basic + ",o,*,n,0.1", "Save").saveComponentPayroll());
		int bonus = componentId("Bonus");
		// "c,id,o,*,n,0.1" gives three pairs, so three formula rows.
		assertEquals(3, db.queryForInt("SELECT COUNT(*) FROM payroll_component_special_formula WHERE payroll_component_id = ?", bonus));

		PayrollAction list = action("selectComponentGridPayroll");
		fill(list, "page", 1, "rows", 10);
		assertEquals("json", list.selectComponentGridPayroll());
		assertEquals(3, list.getModel().getPayrollComponentGridList().size());

		PayrollAction edit = action("editComponentPayroll");
		fill(edit, "id", bonus);
		assertEquals("editComponentPayroll", edit.editComponentPayroll());
		// The component id is replaced by its name: c,Basic + o,* + n,0.1 reads "Basic*0.1".
		assertEquals("Basic*0.1", edit.getModel().getComponentFormula());

		PayrollAction subs = action("subComponentAutoSearchPayroll");
		fill(subs, "payrollComputeOnCode", "e1", "subComponentName", "Ba");
		assertEquals("json", subs.subComponentAutoSearchPayroll());
		// Searching 'e1' components for "Ba" puts Basic first.
		assertEquals(basic, subs.getModel().getSubComponentAutoSearchList().get(0).getId());

		PayrollAction formula = action("componentFormulaPayroll");
		fill(formula, "id", bonus);
		assertEquals("componentFormulaPayroll", formula.componentFormulaPayroll());
		assertEquals(2, formula.getModel().getFormulaComponentList().size());

		PayrollAction update = saveComponent("Bonus", "BON", "sf", -1, "c," + basic + ",o,+,n,100", "Save");
		// Setting the id turns the save into an update, and the new formula replaces the old one.
		// Its second pair, the operator, is now '+'.
		fill(update, "id", bonus);
		assertEquals("updateComponentPayroll", update.updateComponentPayroll());
		assertEquals("+", db.queryForObject("SELECT value FROM payroll_component_special_formula WHERE payroll_component_id = ? AND position = 2", String.class, bonus));

		PayrollAction template = action("newTempletManagementPayroll");
		fill(template);
		assertEquals("newTempletManagementPayroll", template.newTempletManagementPayroll());
		PayrollDto earning = template.getModel().getEarningComponentMap().get(bonus);
		// On the template screen Bonus shows its formula text with its three parts. HRA shows its
		// sub-component's name, and basicId points at Basic.
		assertEquals("Basic+100", earning.getCalculateComponentName());
		assertEquals(3, earning.getGenerateFormulaList().size());
		assertEquals("Basic", template.getModel().getEarningComponentMap().get(componentId("HRA")).getCalculateComponentName());
		assertEquals(basic, template.getModel().getBasicId());
	}

	@Test
	public void duplicateComponentsAreRefusedAndUsedComponentsKept() {
		saveComponent("Basic", "BASIC", "gs", -1, null, "Save").saveComponentPayroll();
		int basic = componentId("Basic");
		saveComponent("HRA", "HRA", "e1", basic, null, "Save").saveComponentPayroll();

		PayrollAction code = saveComponent("Travel", "HRA", "gs", -1, null, "Save");
		// Reusing the code HRA returns to the form with a codeError message.
		assertEquals("newComponentsPayroll", code.saveComponentPayroll());
		assertEquals("Payroll Component Code Already Exit", code.getFieldErrors().get("codeError").get(0));
		// Reusing the name HRA with a new code is refused under componentNameError.
		PayrollAction name = saveComponent("HRA", "HRA2", "gs", -1, null, "Save");
		assertEquals("newComponentsPayroll", name.saveComponentPayroll());
		assertTrue(name.getFieldErrors().containsKey("componentNameError"));
		PayrollAction noFormula = saveComponent("Bonus", "BON", "sf", -1, null, "Save");
		noFormula.saveComponentPayroll();
		// A special-formula component sent without a formula is not inserted, so only Basic and
		// HRA exist.
		assertEquals("Component Insertion Failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM payroll_component"));

		PayrollAction used = action("deleteComponentPayroll");
		fill(used, "id", basic);
		// Deleting Basic while HRA depends on it still returns the normal result, but the session
		// carries the failure message.
		assertEquals("deleteComponentPayroll", used.deleteComponentPayroll());
		assertEquals("Component Deletion Failed", session.get("SESSION_ERROR_MESSAGE"));
		PayrollAction hra = action("deleteComponentPayroll");
		fill(hra, "id", componentId("HRA"));
		hra.deleteComponentPayroll();
		PayrollAction stillBasic = action("deleteComponentPayroll");
		fill(stillBasic, "id", basic);
		// Even after HRA is deleted, Basic is still kept.
		stillBasic.deleteComponentPayroll();
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM payroll_component WHERE component_name = 'Basic'"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM payroll_component WHERE component_name = 'HRA'"));
	}
}
