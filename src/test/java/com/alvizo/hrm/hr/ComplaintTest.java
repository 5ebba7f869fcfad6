/*
 * Tests the complaint actions against the database after the organization set-up and login.
 * complaint fills a complete save form that tests override. The tests then read saved rows back
 * through the list and detail actions of both sender and recipient. The sender and complaintToId
 * are both employee 1, so the same complaints appear in the received and sent lists.
 */
package com.alvizo.hrm.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.ComplaintAction;
import com.alvizo.hrm.dto.ComplaintDto;

/** Complaints: raised by one employee to another, listed and read by both. */
public class ComplaintTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private ComplaintAction complaint(Object... extra) {
		ComplaintAction action = action("saveComplaint");
		fill(action, "departmentId", "1", "departmentName", "Administration", "designationId", "1", "designationName",
				"Administrator", "complaintToId", "1", "complaintTo", "Ada Admin", "title", "Noise", "discription", "Too loud\nalways",
				"note", "Please act", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	@Test
	public void complaintIsSavedListedAndReadByBothSides() {
		assertEquals("saveComplaint", complaint().saveComplaint());
		// Save & New returns newSaveComplaint, and this second complaint, Light, makes two rows in
		// the received list.
		assertEquals("newSaveComplaint", complaint("title", "Light", "submitBtn", "Save & New").saveComplaint());
		int id = db.queryForInt("SELECT id FROM emp_complaint WHERE title = 'Noise' AND complaint_to = 1 AND created_by = 1");

		ComplaintAction toMe = action("listOfComplaint");
		fill(toMe, "rows", "10", "page", "1");
		assertEquals("jsonList", toMe.listOfComplaint());
		assertEquals(2, toMe.getModel().getComplaintList().size());
		ComplaintAction mine = action("listOfMyComplaint");
		// title Noi matches the complaint by part of its title.
		fill(mine, "rows", "10", "page", "1", "title", "Noi");
		mine.listOfMyComplaint();
		assertEquals("ADA ADMIN", mine.getModel().getComplaintList().get(0).getComplaintTo());

		ComplaintAction detail = action("viewDetailMyComplaint");
		fill(detail, "id", String.valueOf(id));
		assertEquals("viewComplaintDetail", detail.viewDetailMyComplaint());
		// The line break in the description comes back as <br/> in the detail model.
		assertEquals("Too loud<br/>always", detail.getModel().getDiscription());
		ComplaintAction received = action("viewDetailComplaint");
		fill(received, "id", String.valueOf(id));
		assertEquals("viewComplaintDetail", received.viewDetailComplaint());
		// The received view names the sender upper-cased, ADA ADMIN.
		assertEquals("ADA ADMIN", received.getModel().getComplaintBy());
	}

	@Test
	public void complaintWithoutTitleOrRecipientIsRefused() {
		// An empty title and complaintToId 0 are refused together: both messages go under
		// userError, and no row is stored.
		ComplaintAction action = complaint("title", "", "complaintToId", "0");
		assertEquals("createComplaint", action.saveComplaint());
		assertTrue(action.getFieldErrors().get("userError").contains("The Complaint Title is required"));
		assertTrue(action.getFieldErrors().get("userError").contains("The valid Complaint To Name is required"));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM emp_complaint"));
	}
}
