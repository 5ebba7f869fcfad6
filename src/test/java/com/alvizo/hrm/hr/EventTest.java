/*
 * Tests the event actions: an event for department 1 is saved, listed for its creator and for
 * employees, answered, and found by the dashboard actions. event fills a valid form starting today
 * and ending tomorrow, which tests override. answer opens the event's department entry to learn
 * the event and request ids, then saves a status with them. Dates come from the current day, so
 * the dashboard checks hold on any run.
 */
package com.alvizo.hrm.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.EventAction;

/** Events for departments, employees' answers, and today's events on the dashboard. */
public class EventTest extends HrmTestCase {

	/**
	 * LocalDate.toString gives the yyyy-MM-dd form that the startDate field takes.
	 */
	private final String today = LocalDate.now().toString();

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	private EventAction event(Object... extra) {
		EventAction action = action("saveEvent");
		fill(action, "eventTitle", "Picnic", "startDate", today, "endDate", LocalDate.now().plusDays(1).toString(),
				"departmentIdList", new String[] { "1" }, "eventDetail", "At the lake", "note", "Bring food", "submitBtn", "Save");
		fill(action, extra);
		return action;
	}

	/**
	 * Reads eventId and eventEmpRequestId from the opened model and sends the request id as
	 * checkId too. A second answer through here updates the same request, as the single
	 * request_status read below shows.
	 */
	private String answer(int eventDepartmentId, String statusId) {
		EventAction open = action("editStatusEvent");
		fill(open, "id", String.valueOf(eventDepartmentId));
		assertEquals("editEventStatus", open.editStatusEvent());
		EventAction save = action("saveStatusEvent");
		fill(save, "id", String.valueOf(eventDepartmentId), "eventId", String.valueOf(open.getModel().getEventId()), "eventEmpRequestId",
				String.valueOf(open.getModel().getEventEmpRequestId()), "checkId", String.valueOf(open.getModel().getEventEmpRequestId()),
				"statusId", statusId);
		return save.saveStatusEvent();
	}

	@Test
	public void eventForADepartmentIsListedAnsweredAndShownToday() {
		EventAction create = action("createEvent");
		fill(create);
		assertEquals("createEvent", create.createEvent());
		// createEvent loads the department map, where key 1 is Administration.
		assertEquals("Administration", create.getModel().getDepartmentMap().get(1));
		assertEquals("saveEvent", event().saveEvent());
		int eventId = db.queryForInt("SELECT id FROM event WHERE title = 'Picnic' AND created_by = 1");
		int eventDepartmentId = db.queryForInt("SELECT id FROM event_department WHERE event_id = ? AND department_id = 1", eventId);

		EventAction list = action("listOfEvent");
		fill(list, "rows", "10", "page", "1");
		list.listOfEvent();
		assertEquals("Picnic", list.getModel().getEventList().get(0).getEventTitle());
		EventAction mine = action("listEmployeeEvent");
		fill(mine, "rows", "10", "page", "1");
		mine.listEmployeeEvent();
		// Employees' event entries carry the event_department id, not the event id.
		assertEquals(eventDepartmentId, mine.getModel().getEventList().get(0).getId());

		assertEquals("saveEventStatus", answer(eventDepartmentId, "1"));
		assertEquals("saveEventStatus", answer(eventDepartmentId, "2"));
		// The later answer, 2, replaced the first and is the only stored request_status.
		assertEquals(2, db.queryForInt("SELECT request_status FROM event_emp_request WHERE event_id = ? AND emp_id = 1", eventId));
		EventAction requests = action("listOfEmployeeRequestEvent");
		fill(requests, "id", String.valueOf(eventId), "rows", "10", "page", "1");
		requests.listOfEmployeeRequestEvent();
		assertEquals("Yes", requests.getModel().getEmployeeRequestList().get(0).getStatus());
		EventAction view = action("viewEmployeeRequestEvent");
		fill(view, "id", String.valueOf(eventId));
		assertEquals("viewEmployeeRequestEvent", view.viewEmployeeRequestEvent());

		EventAction tasks = action("todaysTasakEvent");
		fill(tasks);
		// The dashboard finds the event because it starts today.
		assertEquals("taskDashboard", tasks.todaysTasakEvent());
		assertEquals("Picnic", tasks.getModel().getEventList().get(0).getEventTitle());
		EventAction calendar = action("dashboardCalenderEvent");
		fill(calendar, "rows", "10", "page", "1");
		assertEquals("jsonList", calendar.dashboardCalenderEvent());
		assertEquals(1, calendar.getModel().getEventList().size());
	}

	@Test
	public void missingFieldsAndMissingAnswerAreRefused() {
		// A blank title and an empty department array fail together. The refused action still
		// reloads the department map for the form.
		EventAction action = event("eventTitle", " ", "departmentIdList", new String[0]);
		assertEquals("notValidDetail", action.saveEvent());
		assertTrue(action.getFieldErrors().get("userError").contains("The Event Title is required"));
		assertTrue(action.getFieldErrors().get("userError").contains("The Department is required"));
		assertEquals("Administration", action.getModel().getDepartmentMap().get(1));
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM event"));

		assertEquals("saveEvent", event().saveEvent());
		int eventDepartmentId = db.queryForInt("SELECT id FROM event_department");
		// Status 0 is refused with Select Valid Option in the session.
		assertEquals("errorInSaveEvent", answer(eventDepartmentId, "0"));
		assertEquals("Select Valid Option", session.get("SESSION_ERROR_MESSAGE"));
		// a second first answer of the same employee is a duplicate
		EventAction save = action("saveStatusEvent");
		fill(save, "eventId", String.valueOf(db.queryForInt("SELECT id FROM event")), "statusId", "2");
		assertEquals("saveEventStatus", save.saveStatusEvent());
		EventAction again = action("saveStatusEvent");
		fill(again, "eventId", String.valueOf(db.queryForInt("SELECT id FROM event")), "statusId", "1");
		assertEquals("errorInSaveEvent", again.saveStatusEvent());
		assertEquals("Event already exists.", session.get("SESSION_ERROR_MESSAGE"));
	}
}
