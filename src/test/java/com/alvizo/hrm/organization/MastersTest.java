package com.alvizo.hrm.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.MastersAction;

/** Departments, insurance types, banks and the navigation-only master screens. */
public class MastersTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private MastersAction saveDepartment(String id, String name, String code, String button) {
		MastersAction save = action("saveDepartmentMaster");
		fill(save, "id", id, "departmentName", name, "code", code, "departmentCategoryId", "2", "submitBtn", button);
		return save;
	}

	@Test
	public void departmentsAreCreatedListedViewedEditedAndDeleted() {
		MastersAction add = action("addDepartmentMaster");
		fill(add);
		assertEquals("addDepartmentMaster", add.addDepartmentMaster());
		assertEquals(4, add.getDto().getDepartmentCategoryNameMap().size());
		assertEquals("saveDepartmentMaster", saveDepartment("0", "Sales", "SAL", "Save").saveDepartmentMaster());
		assertEquals("newDepartmentMaster", saveDepartment("0", "Finance", "FIN", "Save & New").saveDepartmentMaster());
		assertEquals("HR", db.queryForObject("SELECT c.category_code FROM department d JOIN department_category c ON c.id = d.department_category_id WHERE department_name = 'SALES'", String.class));

		MastersAction list = action("listDepartmentMaster");
		fill(list, "rows", "10", "page", "1");
		assertEquals("listDepartmentMaster", list.listDepartmentMaster());
		assertEquals(3, list.getModel().getRecords());
		assertEquals("FINANCE", list.getModel().getDepartmentList().get(0).getDepartmentName());

		int id = db.queryForInt("SELECT id FROM department WHERE department_name = 'SALES'");
		MastersAction view = action("viewDetailDepartmentMaster");
		fill(view, "id", String.valueOf(id));
		assertEquals("viewDetailDepartmentMaster", view.viewDetailDepartmentMaster());
		assertEquals("Human Resources", view.getDto().getDepartmentCategoryName());
		MastersAction edit = action("addDepartmentMaster");
		fill(edit, "id", String.valueOf(id));
		assertEquals("addDepartmentMaster", edit.addDepartmentMaster());
		assertEquals("SAL", edit.getDto().getCode());
		db.update("UPDATE department SET create_date = '2020-01-01 00:00:00' WHERE id = ?", id);
		assertEquals("saveDepartmentMaster", saveDepartment(String.valueOf(id), "Sales East", "SAE", "Save").saveDepartmentMaster());
		assertEquals("SALES EAST", db.queryForObject("SELECT department_name FROM department WHERE id = ? AND create_date = '2020-01-01'", String.class, id));

		MastersAction lookup = action("departmentByBrabchOfficeMaster");
		fill(lookup, "departmentName", "sal");
		assertEquals("departmentByBrabchOfficeMaster", lookup.departmentByBrabchOfficeMaster());
		assertEquals("SALES EAST", lookup.getDto().getDepartmentList().get(0).getDepartmentName());
		MastersAction roles = action("designationRoleByBrabchOfficeMaster");
		fill(roles, "roleName", "adm");
		assertEquals("json", roles.designationRoleByBrabchOfficeMaster());
		assertEquals("Administrator", roles.getDto().getRoleList().get(0).getRoleName());

		MastersAction delete = action("deleteDepartmentMaster");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteDepartmentMaster", delete.deleteDepartmentMaster());
		assertEquals("Department deleted successfully ", session.get("SESSION_SUCCESS_MESSAGE"));
		MastersAction inUse = action("deleteDepartmentMaster");
		fill(inUse, "id", "1");
		inUse.deleteDepartmentMaster();
		assertEquals("Department is already assigned.", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void departmentDuplicatesAndMissingFieldsGoBackToTheForm() {
		assertTrue(getActionProxy("/saveDepartmentMaster").getConfig().getResults().containsKey("addDepartmentMaster"));
		MastersAction missing = saveDepartment("0", "Legal", " ", "Save");
		assertEquals("addDepartmentMaster", missing.saveDepartmentMaster());
		assertEquals(Arrays.asList("The Department Code is required"), missing.getFieldErrors().get("userError"));
		MastersAction duplicate = saveDepartment("0", "administration", "X1", "Save");
		assertEquals("addDepartmentMaster", duplicate.saveDepartmentMaster());
		assertEquals(Arrays.asList("Department is already exist"), duplicate.getFieldErrors().get("userError"));
		saveDepartment("0", "Legal", "LEG", "Save").saveDepartmentMaster();
		int id = db.queryForInt("SELECT id FROM department WHERE department_name = 'LEGAL'");
		MastersAction rename = saveDepartment(String.valueOf(id), "Legal", "ADM", "Save");
		assertEquals("addDepartmentMaster", rename.saveDepartmentMaster());
		assertEquals(Arrays.asList("Department already exist"), rename.getFieldErrors().get("userError"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM department"));
	}

	private String saveInsurance(String id, String name, String button) {
		MastersAction save = action("saveInsuranceMaster");
		fill(save, "id", id, "insuranceName", name, "insuranceDescription", "cover", "submitBtn", button);
		return save.saveInsuranceMaster();
	}

	@Test
	public void insuranceTypesAreCreatedListedEditedAndDeletedAndDuplicatesRefused() {
		assertEquals("saveInsuranceMaster", saveInsurance("0", "Health", "Save"));
		assertEquals("newInsuranceMaster1", saveInsurance("0", "Life", "Save & New"));
		assertEquals("addInsuranceMaster", saveInsurance("0", "Health", "Save"));
		MastersAction list = action("jsonListInsuranceMaster");
		fill(list, "rows", "10", "page", "1");
		assertEquals("json", list.jsonListInsuranceMaster());
		assertEquals(2, list.getModel().getRecords());
		int id = db.queryForInt("SELECT id FROM insurance WHERE insurance_type = 'Health'");
		MastersAction edit = action("viewByIdInsuranceMaster");
		fill(edit, "id", String.valueOf(id));
		assertEquals("viewByIdInsuranceMaster", edit.viewByIdInsuranceMaster());
		assertEquals("cover", edit.getModel().getInsuranceDescription());
		assertEquals("viewByIdInsuranceMaster", saveInsurance(String.valueOf(id), "Life", "Save"));
		assertEquals("saveInsuranceMaster", saveInsurance(String.valueOf(id), "Dental", "Save"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM insurance WHERE insurance_type = 'Dental'"));
		MastersAction delete = action("deleteInsuranceMaster");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteInsuranceMaster", delete.deleteInsuranceMaster());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM insurance"));
	}

	private String saveBank(String id, String name, String button) {
		MastersAction save = action("saveBankMaster");
		fill(save, "id", id, "bankName", name, "submitBtn", button);
		return save.saveBankMaster();
	}

	@Test
	public void banksAreCreatedListedEditedAndDeletedAndDuplicatesRefused() {
		assertEquals("saveBankMaster", saveBank("0", "State Bank", "Save"));
		assertEquals("saveAndNewBankMaster", saveBank("0", "City Bank", "Save & New"));
		assertEquals("addBankMaster", saveBank("0", "City Bank", "Save"));
		MastersAction list = action("viewJsonBankMaster");
		fill(list, "rows", "10", "page", "1");
		assertEquals("json", list.viewJsonBankMaster());
		assertEquals("City Bank", list.getModel().getBankNameList().get(0).getBankName());
		int id = db.queryForInt("SELECT id FROM bank WHERE bank_name = 'State Bank'");
		MastersAction edit = action("editBankMaster");
		fill(edit, "id", String.valueOf(id));
		assertEquals("addBankMaster", edit.editBankMaster());
		assertEquals("State Bank", edit.getModel().getBankName());
		assertEquals("addBankMaster", saveBank(String.valueOf(id), "City Bank", "Save"));
		assertEquals("saveBankMaster", saveBank(String.valueOf(id), "Union Bank", "Save"));
		MastersAction delete = action("deleteBankMaster");
		fill(delete, "id", String.valueOf(id));
		assertEquals("bankMaster", delete.deleteBankMaster());
		assertEquals(Arrays.asList("City Bank"), db.queryForList("SELECT bank_name FROM bank", String.class));
	}

	@Test
	public void navigationScreensOpen() {
		for (String name : new String[] { "viewBranchMaster", "addBranchMaster", "editBranchMaster", "departmentMaster",
				"editDepartmentMaster", "insuranceMaster", "addInsuranceMaster", "viewInsuranceMaster", "bankMaster",
				"addBankMaster", "viewBankMaster", "gradeMaster", "addGradeMaster", "editGradeMaster", "projectMaster",
				"addProjectMaster", "viewProjectMaster", "designationMaster", "addDesignationMaster", "viewDesignationMaster",
				"assetMaster", "addAssetMaster", "viewAssetMaster", "policyMaster", "addPolicyMaster", "viewPolicyMaster",
				"expenseMaster", "addExpenseMaster", "viewExpenseMaster", "countryMaster", "addCountryMaster",
				"viewCountryMaster", "allowanceMaster", "addAllowanceMaster", "viewAllowanceMaster", "weekOffMaster" }) {
			assertEquals(name, invoke(action(name), name));
		}
	}
}
