package com.alvizo.hrm.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.TravelAction;
import com.alvizo.hrm.dto.TravelDto;

/** Travel applications with their expenses, approval and the settlement lists. */
public class TravelTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private TravelAction application(Object... extra) {
		TravelAction action = action("saveApplicationTravel");
		fill(action, "applicationDate", "2026-03-01", "visitPlace", "Mumbai", "purpose", "Client visit", "travelModeId", "2",
				"travelModeName", "Train", "departureDate", "2026-03-05", "toDate", "2026-03-07", "period", "3", "remark", "Urgent",
				"travelExpensesIdList", new String[] { "1", "2" }, "amountList", new String[] { "100.50", "200" },
				"descriptionList", new String[] { "Ticket", "Two nights" }, "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	private TravelDto open(String name, int id) {
		TravelAction action = action(name);
		fill(action, "id", String.valueOf(id));
		assertEquals(name, invoke(action, name));
		return action.getModel();
	}

	@Test
	public void applicationWithExpensesIsListedEditedApprovedAndKeptFromDeletion() throws Exception {
		File doc = File.createTempFile("plan", ".pdf");
		Files.write(doc.toPath(), "plan".getBytes());
		assertEquals("saveApplicationTravel", application("emplTravelDoc", doc, "emplTravelDocFileName", "plan.pdf").saveApplicationTravel());
		int id = db.queryForInt("SELECT id FROM travel_application WHERE visit_place = 'Mumbai' AND employee_id = 1 AND approve_status = 0");
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM travel_application_expenses WHERE travel_application_id = ? AND ` created_by` = 1", id));

		TravelAction list = action("selectApplicationListTravel");
		fill(list, "current_id", "1", "rows", "10", "page", "1");
		assertEquals("json", list.selectApplicationListTravel());
		assertEquals("Pending", list.getModel().getApplicationTravelList().get(0).getApproveStatus());
		TravelDto view = open("viewEmployeeApplicationByIdTravel", id);
		assertEquals(300.5f, view.getTotalAmount(), 0.001);
		assertEquals("Train", view.getTravelModeName());
		assertEquals(db.queryForObject("SELECT first_name FROM employee WHERE id = 1", String.class), view.getFirstName());
		assertNull(view.getInstructedName());

		TravelAction download = action("downloadApplicationTravel");
		fill(download, "documentFilePath", view.getTravelDocument());
		assertEquals("downloadApplicationTravel", download.downloadApplicationTravel());
		assertNotNull(download.getFileInputStream());
		download.getFileInputStream().close();

		TravelDto edit = open("editEmployeeApplicationTravel", id);
		String first = String.valueOf(edit.getEmployeTravelExpensesByIdList().get(0).getId());
		String second = String.valueOf(edit.getEmployeTravelExpensesByIdList().get(1).getId());
		TravelAction update = action("updateApplicationTravel");
		fill(update, "id", String.valueOf(id), "applicationDate", "2026-03-01", "visitPlace", "Pune", "purpose", "Client visit",
				"travelModeId", "3", "departureDate", "2026-03-05", "toDate", "2026-03-07", "remark", "Urgent", "travelDocument",
				view.getTravelDocument(), "updateIdList", new String[] { first }, "updateTravelExpensesIdList", new String[] { "1" },
				"updateExpensesNameList", new String[] { "Ticket" }, "updateAmountList", new String[] { "150" },
				"updateDescriptionList", new String[] { "Flight" }, "deleteIdList", new String[] { second },
				"travelExpensesIdList", new String[] { "3" }, "amountList", new String[] { "50" }, "descriptionList", new String[] { "Meals" });
		assertEquals("updateApplicationTravel", update.updateApplicationTravel());
		assertEquals("Travel Application updated successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(200, db.queryForInt("SELECT SUM(amount) FROM travel_application_expenses WHERE travel_application_id = ?", id));
		assertEquals(view.getTravelDocument(), db.queryForObject("SELECT travel_document FROM travel_application WHERE id = ?", String.class, id));
		session.put("SESSION_LOGIN_ID", 2); // another user edits the application: it stays the applicant's
		TravelAction other = action("updateApplicationTravel");
		fill(other, "id", String.valueOf(id), "applicationDate", "2026-03-01", "visitPlace", "Goa", "purpose", "Client visit",
				"travelModeId", "3", "departureDate", "2026-03-05", "toDate", "2026-03-07", "remark", "Urgent", "travelDocument",
				view.getTravelDocument(), "updateIdList", new String[] { first }, "updateTravelExpensesIdList", new String[] { "1" },
				"updateExpensesNameList", new String[] { "Ticket" }, "updateAmountList", new String[] { "150" },
				"updateDescriptionList", new String[] { "Flight" });
		assertEquals("updateApplicationTravel", other.updateApplicationTravel());
		assertEquals("Goa|1|1", db.queryForObject("SELECT CONCAT(visit_place, '|', employee_id, '|', created_by) FROM travel_application WHERE id = ?", String.class, id));
		session.put("SESSION_LOGIN_ID", 1);

		TravelAction approve = action("updateMultipleTvlApproveStatusTravel");
		fill(approve, "approveStatusIds", String.valueOf(id), "approveStatusId", "1");
		assertEquals("updateMultipleTvlApproveStatusTravel", approve.updateMultipleTvlApproveStatusTravel());
		TravelAction settlement = action("selectApplicationListReportTravel");
		fill(settlement, "approveStatusId", "1", "rows", "10", "page", "1");
		settlement.selectApplicationListReportTravel();
		assertEquals("Approve", settlement.getModel().getApplicationTravelReportList().get(0).getApproveStatus());

		// an approved application keeps its row and its expenses
		TravelAction delete = action("deleteEmpApplicationTravel");
		fill(delete, "id", String.valueOf(id));
		assertEquals("deleteEmpApplicationTravel", delete.deleteEmpApplicationTravel());
		assertEquals("Travel Application deletion failed.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM travel_application_expenses WHERE travel_application_id = ?", id));
	}

	@Test
	public void pendingApplicationIsDeletedWithItsExpenses() {
		assertEquals("saveAndNewTravel", application("submitBtn", "Save & New").saveApplicationTravel());
		int id = db.queryForInt("SELECT id FROM travel_application");
		TravelAction delete = action("deleteEmpApplicationTravel");
		fill(delete, "id", String.valueOf(id));
		delete.deleteEmpApplicationTravel();
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM travel_application"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM travel_application_expenses"));
	}

	@Test
	public void missingFieldsAndWrongDocumentAreRefused() {
		TravelAction action = application("visitPlace", "", "remark", " ");
		assertEquals("saveAndNewTravel", action.saveApplicationTravel());
		assertEquals("The visitPlace is required", action.getFieldErrors().get("visitPlace").get(0));
		assertTrue(action.getFieldErrors().containsKey("remark"));
		TravelAction upload = application("emplTravelDocFileName", "run.exe");
		assertEquals("saveAndNewTravel", upload.saveApplicationTravel());
		assertTrue(upload.getFieldErrors().containsKey("uploadFileError"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM travel_application"));
	}

	@Test
	public void referenceRowsFeedTheLookups() {
		TravelAction modes = action("autocompleteModeSearchTravel");
		fill(modes);
		modes.autocompleteModeSearchTravel();
		assertEquals("Bus", modes.getModel().getAutocompleteModeList().get(0).getTravelModeName());
		TravelAction expenses = action("autocompleteExpensesModeSearchTravel");
		fill(expenses);
		expenses.autocompleteExpensesModeSearchTravel();
		assertEquals("Ticket", expenses.getModel().getAutocompleteExpensesModeList().get(0).getExpensesName());
	}
}
