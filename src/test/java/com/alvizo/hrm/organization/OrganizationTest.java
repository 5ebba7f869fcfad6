package com.alvizo.hrm.organization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.OrganizationAction;
import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.util.reflection.ReflectionContextState;

/** Organisation profile, locations and the employee-code pattern. */
public class OrganizationTest extends HrmTestCase {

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

	private OrganizationAction profile(String name, String id, String webSite) {
		OrganizationAction org = action(name);
		fill(org, "id", id, "orgnizationName", "Beta Corp", "phone", "555", "faxNumber", "", "email", "info@beta.com",
				"address", "2 Side St", "city", "Pune", "state", "MH", "countryId", "1", "zipcode", "411002",
				"webSite", webSite, "companyCode", "", "panNumber", "", "tanNumber", "", "esicNumber", "", "pfNumber", "");
		return org;
	}

	@Test
	public void profileIsCreatedWithItsLogoListedEditedAndDeleted() throws Exception {
		assertEquals("createOrganization", ((OrganizationAction) action("createOrganization")).createOrganization());
		File logo = File.createTempFile("logo", ".png");
		Files.write(logo.toPath(), new byte[] { 1, 2, 3 });
		OrganizationAction save = profile("saveOrganization", "0", "www.beta.com");
		save.getModel().setOrganizationProfileDoc(logo);
		save.getModel().setOrganizationProfileDocFileName("logo.png");
		assertEquals("saveOrganization", save.saveOrganization());
		int id = db.queryForInt("SELECT MAX(id) FROM organization");
		assertEquals("userLogin", invoke(action("checkOrganizationSetup"), "checkOrganizationSetup"));
		assertEquals("organation_0_0_1_logo.png", db.queryForObject("SELECT upload_document FROM organization WHERE id = ?", String.class, id));
		assertTrue(new File(servletContext.getRealPath("/"), "organation_pic/organation_0_0_1_logo.png").isFile());

		OrganizationAction list = action("listOrganization");
		assertEquals("listOrganization", list.listOrganization());
		assertEquals("BETA CORP", list.getModel().getOrgnizationName());
		assertEquals("./organation_pic/organation_0_0_1_logo.png", list.getModel().getProfilePic());
		assertEquals("viewOrganization", ((OrganizationAction) action("viewOrganization")).viewOrganization());

		OrganizationAction edit = action("createOrganization");
		fill(edit, "id", String.valueOf(id));
		assertEquals("createOrganization", edit.createOrganization());
		assertEquals("info@beta.com", edit.getDto().getEmail());
		OrganizationAction update = profile("saveOrganization", String.valueOf(id), "www.beta.com");
		fill(update, "orgnizationName", "Beta Two", "documentFilePath", "organation_0_0_1_logo.png");
		assertEquals("saveOrganization", update.saveOrganization());
		assertEquals("BETA TWO", db.queryForObject("SELECT organization_name FROM organization WHERE id = ?", String.class, id));
		assertEquals("organation_0_0_1_logo.png", db.queryForObject("SELECT upload_document FROM organization WHERE id = ?", String.class, id));

		OrganizationAction delete = action("deleteOrganization");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteOrganization", delete.deleteOrganization());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM organization"));
	}

	@Test
	public void profileWithoutAddressOrWithABadWebSiteIsRefused() {
		OrganizationAction save = profile("saveOrganization", "0", "not a site");
		fill(save, "address", " ");
		assertEquals("createOrganization", save.saveOrganization());
		assertTrue(save.getFieldErrors().get("userError").containsAll(
				Arrays.asList("Please Enter a Valid web site.", "The Address is required")));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM organization"));
	}

	private String saveLocation(String id, String name, String button) {
		OrganizationAction loc = action("savelocOrganization");
		fill(loc, "id", id, "organizationId", "1", "locname", name, "phone", "777", "faxNumber", "", "address", "3 Hill Rd",
				"city", "Mumbai", "state", "MH", "country", "India", "zipcode", "400001", "note", "", "timeZoneId", "4",
				"submitButton", button, "tempString", "Branch A");
		return loc.savelocOrganization();
	}

	@Test
	public void locationsAreCreatedListedViewedEditedAndDeleted() {
		OrganizationAction create = action("createLocationOrganization");
		assertEquals("createLocationOrganization", create.createLocationOrganization());
		assertEquals(1, create.getModel().getOrganizationId());
		assertEquals(6, create.getModel().getTimeZoneMap().size());
		assertEquals("savelocOrganization", saveLocation("0", "Branch A", "Save"));
		assertEquals("newlocOrganization", saveLocation("0", "Branch B", "Save & New"));
		assertEquals("createLocationOrganization", saveLocation("0", "BRANCH A", "Save"));
		assertEquals("Location Name is already exists", session.get("SESSION_ERROR_MESSAGE"));

		OrganizationAction list = action("listlocOrganization");
		fill(list, "rows", "10", "page", "1");
		assertEquals("listlocOrganization", list.listlocOrganization());
		assertEquals(3, list.getModel().getRecords());
		assertEquals("BRANCH B", list.getModel().getOrgDetailList().get(0).getLocname());

		int id = db.queryForInt("SELECT id FROM branch_office WHERE location_name = 'BRANCH A'");
		OrganizationAction view = action("viewLocationDetailOrganization");
		fill(view, "id", String.valueOf(id));
		assertEquals("viewLocationDetailOrganization", view.viewLocationDetailOrganization());
		assertEquals("(UTC+05:30) Mumbai, New Delhi", view.getDto().getTimeZone());
		assertEquals("createLocationOrganization", saveLocation(String.valueOf(id), "BRANCH B", "Save"));
		assertEquals("savelocOrganization", saveLocation(String.valueOf(id), "Branch C", "Save"));
		assertEquals("BRANCH C", db.queryForObject("SELECT location_name FROM branch_office WHERE id = ?", String.class, id));

		OrganizationAction delete = action("deletelocOrganization");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deletelocOrganization", delete.deletelocOrganization());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM branch_office WHERE id = ?", id));
		OrganizationAction inUse = action("deletelocOrganization");
		fill(inUse, "id", "1");
		inUse.deletelocOrganization();
		assertEquals(" Branch Office is already assigned. ", session.get("SESSION_ERROR_MESSAGE"));
		assertFalse(TransactionSynchronizationManager.isActualTransactionActive());
	}

	@Test
	public void locationWithoutNameOrNumericZipCodeIsRefused() {
		assertEquals("createLocationOrganization", saveLocation("0", " ", "Save"));
		OrganizationAction loc = action("savelocOrganization");
		fill(loc, "locname", "Branch Z", "phone", "1", "address", "a", "city", "b", "state", "c", "zipcode", "ABC");
		assertEquals("createLocationOrganization", loc.savelocOrganization());
		assertEquals(Arrays.asList("ZipCode should be numeric."), loc.getFieldErrors().get("userError"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM branch_office"));
	}

	@Test
	public void employeeCodePatternIsJoinedFromItsPartsAndReadBack() {
		OrganizationAction update = action("updateEmpCodeOrganization");
		params(update, "empCodePatternMap[1]", "CC", "empCodePatternMap[2]", "JY", "empCodePatternMap[3]", "TI");
		assertEquals("updateEmpCodeOrganization", update.updateEmpCodeOrganization());
		assertEquals("CC;JY;TI;", db.queryForObject("SELECT company_emp_code FROM organization", String.class));
		OrganizationAction show = action("createEmpCodeOrganization");
		assertEquals("createEmpCodeOrganization", show.createEmpCodeOrganization());
		assertEquals(Arrays.asList("CC", "JY", "TI"), show.getModel().getEmpCodeList());
	}
}
