package com.alvizo.hrm.organization;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.EmployeeTypeAction;

/** Employee types. */
public class EmployeeTypeTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private EmployeeTypeAction save(String id, String type, String description, String button) {
		EmployeeTypeAction save = action("saveEmployeeType");
		fill(save, "id", id, "employeeType", type, "description", description, "submitBtn", button);
		return save;
	}

	@Test
	public void employeeTypesAreCreatedListedViewedEditedAndDeleted() {
		assertEquals("viewEmployeeType", ((EmployeeTypeAction) action("viewEmployeeType")).viewEmployeeType());
		assertEquals("saveEmployeeType", save("0", "Contract", "Fixed term", "Save").saveEmployeeType());
		assertEquals("newEmployeeType", save("0", "Intern", "Trainee", "Save & New").saveEmployeeType());
		EmployeeTypeAction list = action("listEmployeeType");
		fill(list, "rows", "10", "page", "1");
		assertEquals("listEmployeeType", list.listEmployeeType());
		assertEquals(3, list.getModel().getRecords());

		int id = db.queryForInt("SELECT id FROM emp_type WHERE emp_type = 'Contract'");
		EmployeeTypeAction view = action("viewDetailEmployeeType");
		fill(view, "id", String.valueOf(id));
		assertEquals("viewDetailEmployeeType", view.viewDetailEmployeeType());
		assertEquals("Fixed term", view.getDto().getDescription());
		EmployeeTypeAction edit = action("createEmployeeType");
		fill(edit, "id", String.valueOf(id));
		assertEquals("createEmployeeType", edit.createEmployeeType());
		assertEquals("CONTRACT", edit.getDto().getEmployeeType());
		db.update("UPDATE emp_type SET create_date = '2020-01-01 00:00:00' WHERE id = ?", id);
		assertEquals("saveEmployeeType", save(String.valueOf(id), "Contractor", "Fixed term", "Save").saveEmployeeType());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM emp_type WHERE emp_type = 'Contractor' AND create_date = '2020-01-01'"));

		EmployeeTypeAction delete = action("deleteEmployeeType");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteEmployeeType", delete.deleteEmployeeType());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_type WHERE id = ?", id));
		EmployeeTypeAction inUse = action("deleteEmployeeType");
		fill(inUse, "id", "1");
		inUse.deleteEmployeeType();
		assertEquals("EmployeeType is already assigned.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void duplicateNameOrEmptyDescriptionShowsItsError() {
		EmployeeTypeAction empty = save("0", "Casual", " ", "Save");
		assertEquals("createEmployeeType", empty.saveEmployeeType());
		assertEquals(Arrays.asList("The Description is required"), empty.getFieldErrors().get("userError"));
		EmployeeTypeAction duplicate = save("0", "Permanent", "Again", "Save");
		assertEquals("createEmployeeType", duplicate.saveEmployeeType());
		assertEquals(Arrays.asList("EmployeeType is already exist"), duplicate.getFieldErrors().get("userError"));
		save("0", "Casual", "Daily", "Save").saveEmployeeType();
		int id = db.queryForInt("SELECT id FROM emp_type WHERE emp_type = 'Casual'");
		EmployeeTypeAction rename = save(String.valueOf(id), "Permanent", "Daily", "Save");
		assertEquals("createEmployeeType", rename.saveEmployeeType());
		assertEquals(Arrays.asList("Employee type is already exist"), rename.getFieldErrors().get("userError"));
	}
}
