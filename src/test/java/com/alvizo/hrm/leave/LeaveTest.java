package com.alvizo.hrm.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import com.alvizo.hrm.action.LeaveAction;
import com.alvizo.hrm.action.LeaveTypeAction;
import com.alvizo.hrm.dto.LeaveDto;

/** Holidays, leave types and their policies, leave per designation, applications and the dashboard widget. */
public class LeaveTest extends LeaveTestCase {

	@Test
	public void holidaysAreCreatedListedEditedAndDeleted() {
		int id = saveHoliday("New Year", "2030-01-01", "2030-01-02");
		saveHoliday("Republic Day", "2030-01-26", "2030-01-26");
		LeaveAction list = run("holidayListLeave", "rows", "10", "page", "1");
		assertEquals("holidayListLeave", list.holidayListLeave());
		assertEquals(2, list.getRecords());
		LeaveAction form = run("createHolidayLeave", "id", "" + id);
		assertEquals("createHolidayLeave", form.createHolidayLeave());
		assertEquals("New Year", form.getModel().getHolidayName());
		LeaveAction update = run("saveHolidayLeave", "id", "" + id, "holidayName", "New Year", "holidayFromDate", "2030-01-01",
				"holidayToDate", "2030-01-03", "numberOfDay", "3", "holidayDescription", "");
		assertEquals("updateHolidayLeave", update.saveHolidayLeave());
		assertEquals(3, db.queryForInt("SELECT COUNT(*) FROM leave_holiday_date WHERE leave_holiday_list_id = ?", id));
		assertEquals("viewHolidayLeave", run("viewHolidayLeave", "id", "" + id).viewHolidayLeave());
		assertEquals("deleteHolidayLeave", run("deleteHolidayLeave", "id", "" + id).deleteHolidayLeave());
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM leave_holiday_list"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM leave_holiday_date"));
	}

	@Test
	public void holidayNeedsItsFieldsAndAUniqueName() {
		LeaveAction empty = run("saveHolidayLeave", "holidayName", "", "holidayFromDate", "2030-01-01", "holidayToDate", "", "submitBtn", "Save");
		assertEquals("createHolidayLeave", empty.saveHolidayLeave());
		assertEquals("The Holiday  name is required", empty.getFieldErrors().get("holidayName").get(0));
		assertEquals("The Holiday to Date is required", empty.getFieldErrors().get("holidayToDate").get(0));
		saveHoliday("New Year", "2030-01-01", "2030-01-01");
		LeaveAction duplicate = run("saveHolidayLeave", "holidayName", "New Year", "holidayFromDate", "2030-01-02",
				"holidayToDate", "2030-01-02", "holidayDescription", "", "submitBtn", "Save");
		assertEquals("createHolidayLeave", duplicate.saveHolidayLeave());
		assertEquals("Holiday Name is already Exits", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void leaveTypeWithItsPoliciesIsCreatedListedEditedAndDeleted() {
		LeaveTypeAction save = type("saveLeaveType", "leaveName", "Casual", "leaveDescription", "casual", "leaveCategoryId", "1",
				"policyList", new String[] { "1", "6" }, "submitBtn", "Save & New");
		assertEquals("newLeaveType", save.saveLeaveType());
		int id = db.queryForInt("SELECT id FROM leave_type");
		LeaveTypeAction list = type("listLeaveType", "rows", "10", "page", "1");
		assertEquals("listLeaveType", list.listLeaveType());
		assertEquals("General", list.getModel().getLeaveTypeList().get(0).getLeaveCategory());
		LeaveTypeAction view = type("viewTypeRecordLeaveType", "id", "" + id);
		assertEquals("viewTypeRecordLeaveType", view.viewTypeRecordLeaveType());
		assertEquals(2, view.getModel().getLeavePolicyList().size());
		LeaveTypeAction form = type("createLeaveType", "id", "" + id);
		assertEquals("createLeaveType", form.createLeaveType());
		assertEquals(6, form.getModel().getLeavePolicyMap().size());
		LeaveTypeAction update = type("saveLeaveType", "id", "" + id, "leaveName", "Casual Leave", "leaveDescription", "", "leaveCategoryId", "2",
				"policyList", new String[] { "1" });
		assertEquals("saveLeaveType", update.saveLeaveType());
		assertEquals("Casual Leave|2|1", db.queryForObject("SELECT CONCAT(leave_name, '|', leave_category_id, '|', "
				+ "(SELECT COUNT(*) FROM leave_type_policy)) FROM leave_type", String.class));
		assertEquals("deleteLeaveType", type("deleteLeaveType", "id", "" + id).deleteLeaveType());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM leave_type_policy"));
	}

	@Test
	public void leaveTypeAndDesignationLeaveAreRefusedWhenDuplicateOrInUse() {
		int leaveDesignation = leaveForDesignation("Casual", "1");
		int typeId = db.queryForInt("SELECT id FROM leave_type");
		LeaveTypeAction duplicate = type("saveLeaveType", "leaveName", "Casual", "leaveDescription", "", "leaveCategoryId", "2",
				"policyList", new String[] {}, "submitBtn", "Save");
		assertEquals("createLeaveType", duplicate.saveLeaveType());
		assertEquals("Leave Type is alredy Exits", session.get("SESSION_ERROR_MESSAGE"));
		type("saveLeaveType", "leaveName", "Sick", "leaveDescription", "", "leaveCategoryId", "1", "policyList", new String[] { "1", "6" },
				"submitBtn", "Save").saveLeaveType();
		int sickId = db.queryForInt("SELECT id FROM leave_type WHERE leave_name = 'Sick'");
		LeaveTypeAction rename = type("saveLeaveType", "id", "" + sickId, "leaveName", "Casual", "leaveDescription", "", "leaveCategoryId", "1",
				"policyList", new String[] { "1" });
		assertEquals("createLeaveType", rename.saveLeaveType());
		assertEquals("Leave Type is already Exits", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM leave_type_policy WHERE leave_type_id = ?", sickId));
		LeaveAction again = run("saveAssignDetailLeave", "leaveId", "" + typeId, "departmentId", "1", "designationId", "1",
				"numberOfDay", "1", "submitBtn", "Save");
		assertEquals("addDetailLeave", again.saveAssignDetailLeave());
		assertEquals("Leave Allready assign to designation", session.get("SESSION_ERROR_MESSAGE"));

		apply(leaveDesignation, "2030-01-08", "2030-01-08", new String[] { "2030-01-08" }, new String[] { "3" });
		assertEquals("viewLeaveTypecheck", type("createLeaveType", "id", "" + typeId).createLeaveType());
		assertEquals("Leave Type updation failed as it is assigned.", session.get("SESSION_ERROR_MESSAGE"));
		type("deleteLeaveType", "id", "" + typeId).deleteLeaveType();
		assertEquals("Leave Type has assigned already", session.get("SESSION_ERROR_MESSAGE"));
		run("deleteAssignLeave", "id", "" + leaveDesignation).deleteAssignLeave();
		assertEquals("Leave Detail can not delete due to assign to employee", session.get("SESSION_ERROR_MESSAGE"));
	}

	@Test
	public void leaveIsAssignedToADesignationListedEditedAndDeleted() {
		int id = leaveForDesignation("Casual", "1");
		LeaveAction list = run("assignDetailListLeave", "rows", "10", "page", "1");
		assertEquals("assignDetailListLeave", list.assignDetailListLeave());
		assertEquals("Administrator", list.getModel().getLeaveAssignList().get(0).getDesignationName());
		LeaveAction form = run("addDetailLeave", "id", "" + id);
		assertEquals("addDetailLeave", form.addDetailLeave());
		assertEquals(2, form.getModel().getNumberOfDay());
		run("saveAssignDetailLeave", "id", "" + id, "leaveId", "" + form.getModel().getLeaveTypeId(), "departmentId", "1",
				"designationId", "1", "numberOfDay", "3").saveAssignDetailLeave();
		assertEquals(3, db.queryForInt("SELECT number_of_days FROM leave_designtion"));
		assertEquals("deleteAssignLeave", run("deleteAssignLeave", "id", "" + id).deleteAssignLeave());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM leave_designtion"));
	}

	@Test
	public void workingDaysBetweenTwoDatesSkipHolidaysAndWeekOffs() {
		saveHoliday("Founders Day", "2030-01-07", "2030-01-07");
		LeaveAction noShift = run("viewHolidayAndWorkingDayBetweenTwoDateLeave", "fromDate", "2030-01-04", "toDate", "2030-01-08", "employeeId", "1");
		noShift.viewHolidayAndWorkingDayBetweenTwoDateLeave();
		assertEquals(1, noShift.getModel().getFlag());
		workShift();
		LeaveAction days = run("viewHolidayAndWorkingDayBetweenTwoDateLeave", "fromDate", "2030-01-04", "toDate", "2030-01-08", "employeeId", "1");
		assertEquals("viewHolidayAndWorkingDayBetweenTwoDateLeave", days.viewHolidayAndWorkingDayBetweenTwoDateLeave());
		StringBuilder working = new StringBuilder();
		for (Map.Entry<String, LeaveDto> day : days.getModel().getHolidayMapLast().entrySet()) {
			working.append(day.getValue().getIsActive() == 1 ? day.getKey().substring(8) + " " : "");
		}
		assertEquals("04 08 ", working.toString());
		assertEquals("Founders Day", days.getModel().getHolidayMapLast().get("2030-01-07").getHolidayName());
	}

	@Test
	public void hrAppliesListsViewsEditsAndDeletesAnApplication() {
		int leaveDesignation = leaveForDesignation("Casual", "1");
		LeaveAction missing = run("saveApplicationLeave", "employeeId", "1", "leaveTypeId", "0", "applicationDate", "", "fromDate", "", "toDate", "");
		assertEquals("createApplicationLeave", missing.saveApplicationLeave());
		assertEquals("The From  Date  is required", missing.getFieldErrors().get("fromDate").get(0));
		int id = apply(leaveDesignation, "2030-01-04", "2030-01-08", new String[] { "2030-01-04", "2030-01-07" }, new String[] { "3", "1" });
		assertEquals(2, db.queryForInt("SELECT COUNT(*) FROM leave_application_days WHERE leave_application_id = ?", id));
		LeaveAction list = run("applicationListLeave", "rows", "10", "page", "1");
		list.applicationListLeave();
		assertEquals("Pending", list.getModel().getLeaveApplicationList().get(0).getLeaveStatus());
		LeaveAction view = run("viewApplicationLeave", "id", "" + id);
		assertEquals("viewApplicationLeave", view.viewApplicationLeave());
		assertEquals("First  Half", view.getModel().getLeaveDayList().get(1).getLeaveNameType());
		assertEquals("viewForEditApplicationLeave", run("viewForEditApplicationLeave", "id", "" + id).viewForEditApplicationLeave());
		run("updateApplicationLeave", "id", "" + id, "leaveApplicationId", "" + id, "fromDate", "2030-01-08", "toDate", "2030-01-08",
				"leaveDays", "1", "leaveReason", "fever").updateApplicationLeave();
		assertEquals("Leave application updation failed", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals("2030-01-04|2", db.queryForObject("SELECT CONCAT(from_date, '|', (SELECT COUNT(*) FROM leave_application_days)) FROM leave_application", String.class));
		run("updateApplicationLeave", "id", "" + id, "leaveApplicationId", "" + id, "fromDate", "2030-01-08", "toDate", "2030-01-08",
				"leaveDays", "1", "leaveReason", "fever", "leaveDateList", new String[] { "2030-01-08" }, "leaveDayTypeList", new String[] { "3" })
				.updateApplicationLeave();
		assertEquals("Leave application updated successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals("2030-01-08|1", db.queryForObject("SELECT CONCAT(from_date, '|', (SELECT COUNT(*) FROM leave_application_days)) FROM leave_application", String.class));
		assertEquals("deleteApplicationLeave", run("deleteApplicationLeave", "id", "" + id).deleteApplicationLeave());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM leave_application_days"));
	}

	@Test
	public void employeeAppliesForHisOwnLeaveOnceHeHasAShift() {
		leaveForDesignation("Casual", "1");
		assertEquals("employeeLeave1", run("createApplicationEmployeeLeave").createApplicationEmployeeLeave());
		assertEquals("Shift is not assign", session.get("SESSION_ERROR_MESSAGE"));
		workShift();
		LeaveAction form = run("createApplicationEmployeeLeave");
		assertEquals("createApplicationEmployeeLeave", form.createApplicationEmployeeLeave());
		assertEquals("Casual", form.getModel().getAssignLeaveList().get(0).getLeaveName());
		LeaveTypeAction types = type("leaveByBranchOfficeeIdLeaveType", "leaveName", "");
		types.leaveByBranchOfficeeIdLeaveType();
		int leaveDesignation = types.getModel().getLeaveTypeList().get(0).getLeaveDesignationId();
		LeaveAction save = run("saveEmployeeApplicationLeave", "employeeId", "1", "leaveTypeId", "" + types.getModel().getLeaveTypeList().get(0).getId(),
				"leaveDesignationId", "" + leaveDesignation, "applicationDate", "2030-01-04", "fromDate", "2030-01-04", "toDate", "2030-01-04",
				"leaveReason", "", "leaveDays", "1", "leaveDateList", new String[] { "2030-01-04" }, "leaveDayTypeList", new String[] { "3" },
				"submitBtn", "Save");
		assertEquals("saveEmployeeApplicationLeave", save.saveEmployeeApplicationLeave());
		int id = db.queryForInt("SELECT id FROM leave_application");
		LeaveAction mine = run("applicationListEmployeeLeave", "rows", "10", "page", "1");
		mine.applicationListEmployeeLeave();
		assertEquals(1, mine.getRecords());
		assertEquals(1.0, mine.getModel().getLeaveApplicationList().get(0).getLeaveDays(), 0);
		assertEquals("viewForEmployeeEditApplicationLeave", run("viewForEmployeeEditApplicationLeave", "id", "" + id).viewForEmployeeEditApplicationLeave());
		assertEquals("deleteEmployeeApplicationLeave", run("deleteEmployeeApplicationLeave", "id", "" + id).deleteEmployeeApplicationLeave());
		assertEquals(0, db.queryForInt("SELECT COUNT(*) FROM leave_application"));
	}

	@Test
	public void holidayWithLeaveAppliedAfterItIsNotDeleted() {
		int holiday = saveHoliday("Founders Day", "2030-01-07", "2030-01-07");
		apply(leaveForDesignation("Casual", "1"), "2030-01-08", "2030-01-08", new String[] { "2030-01-08" }, new String[] { "3" });
		run("deleteHolidayLeave", "id", "" + holiday).deleteHolidayLeave();
		assertEquals("Holiday Name is already assign.", session.get("SESSION_ERROR_MESSAGE"));
		assertTrue(db.queryForInt("SELECT COUNT(*) FROM leave_holiday_list") == 1);
	}

	@Test
	public void dashboardCountsTodaysApprovedLeaveByDepartment() {
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		int id = apply(leaveForDesignation("Casual", "1"), today, today, new String[] { today }, new String[] { "3" });
		db.update("UPDATE leave_application SET leave_status = 1 WHERE id = ?", id);
		LeaveAction widget = run("detailForDashboardLeave");
		assertEquals("leaveDashboard", widget.detailForDashboardLeave());
		assertEquals(1, widget.getModel().getLeaveListByDate().get(0).getNumberOfLeave());
	}
}
