package com.alvizo.hrm.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.HRMOrganizationResourcesAction;
import com.alvizo.hrm.action.HRMPermissionAction;
import com.alvizo.hrm.dto.HRMPermissionDto;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.util.reflection.ReflectionContextState;

/** Job titles, their module privileges (and the menu they give) and location privileges. */
public class JobTitleAndPrivilegeTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/** Fills the model as the params interceptor does, creating lists and maps on the way. */
	private void params(Object action, Object... namesAndValues) {
		ReflectionContextState.setCreatingNullObjects(ActionContext.getContext().getContextMap(), true);
		fill(action, namesAndValues);
	}

	private HRMOrganizationResourcesAction saveJobTitle(String id, String title, String button) {
		HRMOrganizationResourcesAction save = action("saveJobOrgResource");
		fill(save, "id", id, "jobTitle", title, "jobDescription", "Sells", "departmentName", "Administration", "departmentId", "1",
				"designationRoleId", "1", "parentJobTitelId", "1", "submitBtn", button);
		return save;
	}

	private String menu() throws Exception {
		File xml = new File(servletContext.getRealPath("/"), "script/privilege/module-privilege/1/1/1_1_1.xml");
		return new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void jobTitlesAreCreatedListedEditedAndDeleted() {
		HRMOrganizationResourcesAction create = action("createJobTitleOrgResource");
		fill(create);
		assertEquals("createJobTitleOrgResource", create.createJobTitleOrgResource());
		assertEquals("Administrator", create.getDto().getRoleListMap().get(1));
		HRMOrganizationResourcesAction save = saveJobTitle("0", "Sales Lead", "Save");
		assertEquals("saveAndSetPermission", save.saveJobOrgResource());
		int id = db.queryForInt("SELECT id FROM designation WHERE job_title = 'SALES LEAD'");
		assertEquals(id, save.getModel().getJobTitleId());
		assertEquals("newJobTitleOrgResource", saveJobTitle("0", "Sales Rep", "Save & New").saveJobOrgResource());

		HRMOrganizationResourcesAction list = action("jobTitleListOrgResource");
		fill(list, "rows", "10", "page", "1");
		assertEquals("jobTitleListOrgResource", list.jobTitleListOrgResource());
		assertEquals(3, list.getModel().getRecords());
		HRMOrganizationResourcesAction parents = action("parentJobTitleOrgResource");
		fill(parents, "departmentId", "1", "jobTitle", "sales");
		assertEquals("json", parents.parentJobTitleOrgResource());
		assertEquals(3, parents.getModel().getJobTitleNameIdList().size());
		assertEquals("Super Designation", parents.getModel().getJobTitleNameIdList().get(2).getJobTitle());

		HRMOrganizationResourcesAction edit = action("createJobTitleOrgResource");
		fill(edit, "id", String.valueOf(id));
		assertEquals("createJobTitleOrgResource", edit.createJobTitleOrgResource());
		assertEquals("Administrator", edit.getDto().getParentJobTitleName());
		db.update("UPDATE designation SET create_date = '2020-01-01 00:00:00' WHERE id = ?", id);
		HRMOrganizationResourcesAction update = saveJobTitle(String.valueOf(id), "Sales Head", "Save");
		fill(update, "tempString", "SALES LEAD", "tempDepartmentId", "1");
		assertEquals("saveJobOrgResource", update.saveJobOrgResource());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM designation WHERE job_title = 'SALES HEAD' AND create_date = '2020-01-01'"));

		HRMOrganizationResourcesAction delete = action("deleteJobOrgResource");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteJobOrgResource", delete.deleteJobOrgResource());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM designation WHERE id = ?", id));
		HRMOrganizationResourcesAction inUse = action("deleteJobOrgResource");
		fill(inUse, "id", "1");
		inUse.deleteJobOrgResource();
		assertEquals("Designation is already assigned..", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void jobTitleDuplicatesAndMissingFieldsGoBackToTheForm() {
		HRMOrganizationResourcesAction missing = action("saveJobOrgResource");
		fill(missing, "jobTitle", "Clerk", "departmentName", "", "submitBtn", "Save");
		assertEquals("createJobTitleOrgResource", missing.saveJobOrgResource());
		assertEquals(Arrays.asList("The Department Name required", "select Department Using Autocompleter",
				"select Designation Role Using Autocompleter"), missing.getFieldErrors().get("userError"));
		HRMOrganizationResourcesAction duplicate = saveJobTitle("0", "administrator", "Save");
		assertEquals("createJobTitleOrgResource", duplicate.saveJobOrgResource());
		assertEquals(Arrays.asList("Designation already exist"), duplicate.getFieldErrors().get("userError"));
		saveJobTitle("0", "Clerk", "Save").saveJobOrgResource();
		HRMOrganizationResourcesAction rename = saveJobTitle(String.valueOf(db.queryForInt("SELECT MAX(id) FROM designation")), "Administrator", "Save");
		fill(rename, "tempString", "CLERK", "tempDepartmentId", "1");
		assertEquals("createJobTitleOrgResource", rename.saveJobOrgResource());
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM designation"));
	}

	@Test
	public void privilegesOfANewJobTitleAreSetAndShownBack() {
		saveJobTitle("0", "Clerk", "Save").saveJobOrgResource();
		int id = db.queryForInt("SELECT id FROM designation WHERE job_title = 'CLERK'");
		HRMPermissionAction set = action("designationSetPrivilege");
		fill(set, "designationId", String.valueOf(id));
		assertEquals("designationSetPrivilege", set.designationSetPrivilege());
		assertEquals(17, set.getModel().getModuleLevelMap().size());

		HRMPermissionAction save = action("saveDesignationPrivilege");
		params(save, "designationId", String.valueOf(id), "permissionList[0].moduleIdString", "1", "permissionList[0].subModuleIdString", "4",
				"permissionList[0].read", "1", "permissionList[1].moduleIdString", "1", "permissionList[1].subModuleIdString", "2");
		assertEquals("saveDesignationPrivilege", save.saveDesignationPrivilege());
		assertEquals("Permission updated successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM designation_module_permission WHERE designation_id = ?", id));

		HRMPermissionAction shown = action("designationUpdatePrivilege");
		fill(shown, "designationId", String.valueOf(id));
		assertEquals("designationUpdatePrivilege", shown.designationUpdatePrivilege());
		List<HRMPermissionDto> organisation = shown.getModel().getModuleLevelMap().values().iterator().next();
		assertEquals(1, organisation.get(3).getRead());
		assertEquals(0, organisation.get(1).getRead());
	}

	@Test
	public void changedPrivilegesRewriteTheMenuOfTheDesignationsEmployees() throws Exception {
		assertTrue(menu().contains("name=\"Employees\""));
		HRMPermissionAction update = action("updateDesignationPrivilege");
		params(update, "designationId", "1", "permissionList[0].moduleIdString", "1", "permissionList[0].subModuleIdString", "4",
				"permissionList[0].read", "1", "permissionList[0].update", "1");
		assertEquals("updateDesignationPrivilege", update.updateDesignationPrivilege());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM designation_module_permission WHERE designation_id = 1"));
		assertTrue(menu().contains("name=\"Job Titles\" url=\"viewJobTitleOrgResource\""));
		assertFalse(menu().contains("name=\"Employees\""));

		HRMPermissionAction failed = action("updateDesignationPrivilege");
		params(failed, "designationId", "1");
		assertEquals("updateDesignationPrivilege", failed.updateDesignationPrivilege());
		assertEquals("Permission updation failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM designation_module_permission WHERE designation_id = 1"));

		db.update("DELETE FROM designation_module_permission");
		HRMPermissionAction first = action("updateDesignationPrivilege");
		params(first, "designationId", "1", "permissionList[0].moduleIdString", "1", "permissionList[0].subModuleIdString", "4",
				"permissionList[0].read", "1");
		assertEquals("updateDesignationPrivilege", first.updateDesignationPrivilege());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM designation_module_permission WHERE designation_id = 1"));

		db.update("DELETE FROM designation_module_permission");
		HRMPermissionAction save = action("saveDesignationPrivilege");
		params(save, "designationId", "1", "permissionList[0].moduleIdString", "2", "permissionList[0].subModuleIdString", "6",
				"permissionList[0].read", "1");
		assertEquals("saveDesignationPrivilege", save.saveDesignationPrivilege());
		assertTrue(menu().contains("name=\"Employees\" url=\"viewEmployee\""));
		assertFalse(menu().contains("Job Titles"));
	}

	@Test
	public void locationPrivilegesAreAddedToTheEmployeesFileAndReadBack() throws Exception {
		HRMPermissionAction form = action("setLocationPrivilege");
		fill(form);
		assertEquals("setLocationPrivilege", form.setLocationPrivilege());
		assertEquals("HEAD OFFICE", form.getModel().getBranchOfficeMap().get(1));
		HRMPermissionAction save = action("saveLocationPrivilege");
		params(save, "employeeId", "1", "departmentId", "1", "designationId", "1", "employeeBranchOfficeId", "1",
				"branchOfficeMap[1]", "HEAD OFFICE");
		assertEquals("saveLocationPrivilege", save.saveLocationPrivilege());
		assertEquals("Branch location inserted successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertTrue(menu().contains("<location key=\"1\" name=\"HEAD OFFICE\""));
		HRMPermissionAction read = action("employeeLocationPrivilege");
		fill(read, "departmentId", "1", "designationId", "1", "employeeBranchOfficeId", "1");
		assertEquals("json", read.employeeLocationPrivilege());
		assertEquals("HEAD OFFICE", read.getModel().getBranchOfficeMap().get(1));
	}
}
