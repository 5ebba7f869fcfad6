/*
 * Handles the attendance web requests for a Struts action class. Struts obtains the shared
 * AttendanceDto through getModel, which stamps it with the session's branch office and login ids,
 * and the request values then land in that same object. Most methods either return a fixed result
 * name or run AttendanceService calls on the dto, then read outcome text or paging counts back
 * from it and return a result name the framework maps to a page or a json response. Messages for
 * the next page travel through the session under SESSION_SUCCESS_MESSAGE and
 * SESSION_ERROR_MESSAGE. File imports copy the upload to a temporary file, record its path on the
 * dto, and then hand the dto to the service.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.service.AttendanceService;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class AttendanceAction extends HRMApplication implements ModelDriven<AttendanceDto> {

	/**
	 * Single model object for the request: getModel returns it and every action method reads and
	 * writes it, so service results come back through its fields.
	 */
	private AttendanceDto dto = new AttendanceDto();

	@Autowired
	private AttendanceService service;

	@Override
	public AttendanceDto getModel() {
		// Both ids are session values converted with toString and Integer.parseInt, so a missing
		// key throws NullPointerException and a non-numeric value throws NumberFormatException
		// before the action method runs.
		this.dto.setBranchOfficeId(Integer.parseInt(session.get(
				"SESSION_LOCATION").toString()));
		this.dto.setCreatedBy(Integer.parseInt(session.get(
				"SESSION_LOGIN_ID").toString()));
		return dto;
	}

	public void setService(AttendanceService service) {
		this.service = service;
	}

	/**
	 * These delegate to the inherited paging counts; the list methods copy total and records from
	 * the dto into them after each service call.
	 */
	public int getTotal() {
		return super.getTotal();
	}

	public void setTotal(int total) {
		super.setTotal(total);
	}

	public int getRecords() {
		return super.getRecords();
	}

	public void setRecords(int records) {
		super.setRecords(records);
	}

	public String createAttendance() {
		System.out.println("FIREST NAME TEST IN ACTION:::     " + dto.getFirstName());
		// Branch office is set again from the session here, so any branchOfficeId value sent with
		// the request is replaced.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		// The department-wise employee lookup only runs for a positive shiftNameId; 0 skips it.
		if (dto.getShiftNameId() > 0)
			service.getDepartmentWiseEmployee(dto);

		// Copies the chosen shift and department names into the Two fields before the originals
		// are cleared below, so the selection is still available to the page.
		dto.setShiftNameTwo(dto.getShiftName());
		dto.setDepartmentNameTwo(dto.getDepartmentName());

		dto.setFirstName(dto.getFirstName());
		System.out.println("shift name is     888888888888   "+dto.getShiftNameTwo());
		System.out.println("department name is 888888888888  "+dto.getDepartmentNameTwo());
		System.out.println("employee name    "+dto.getEmployeeNameTwo());
		
        // Resets the selector ids to 0 and the names to empty strings.
        dto.setDepartmentId(0);
        dto.setShiftNameId(0);
        dto.setFirstNameId(0);
		dto.setDepartmentName("");
		dto.setShiftName("");
		dto.setEmployeeName("");

		return "createAttendance";
	}

	public String insertAttendance() {
		System.out.println("hello hi  helo hi");
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));

		service.insertAttendance(dto);
		// Both messages are put in the session whatever the outcome, using whatever text the dto
		// holds after the insert.
		getSession()
		.put("SESSION_SUCCESS_MESSAGE",
				dto.getSystemSuccessMeassge());
		getSession().put("SESSION_ERROR_MESSAGE",
				dto.getSystemErrorMessage());
		
		return "insertAttendance";
	}

	public String employeeReportAttendance() {
		System.out.println("   "+dto.getBranchOfficeId());
		service.employeeReportAttendance(dto);
		// Copies the paging counts that the service left on the dto into this action's total and
		// records.
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";

	}

	public String seacrhShiftAttendance() {
		this.dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.seacrhShift(dto);

		return "json";

	}

    // *******master attendance report start****************
	
	public String masterReportAttendance() {
		
		this.dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		service.employeeAttendanceReport(dto);
		// Expects getMasterAttendanceList to be non-null after the service call, since its size is
		// printed.
		System.out.println("attendace record"+dto.getMasterAttendanceList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";

	}

	// *------------------- ADD, UPDATE AND DELETE BREAK TIME IN ATTENDANCE
	// PART----------------------*/
	public String addBreakViewAttendance() {
		System.out.println(dto.getAttendanceId() + "  addBreakViewAttendance  "+ dto.getBranchOfficeId());
		// Employee details are loaded only for a positive attendance id; either way the same view
		// is returned, with no details loaded when no id was given.
		if (dto.getAttendanceId() > 0) {
			System.out.println("...list employee by Attendance id");

			service.getEmployeeDetailById(dto);
			
			System.out.println(dto.getEmployeeName() + "    " + dto.getJobTitle());
			System.out.println("department name" + dto.getDepartmentName());
			return "addBreakViewAttendance";
		} else {
			return "addBreakViewAttendance";
		}

	}

	public String addBreakTimeAttendance() {

		// The success or error text comes from the dto, chosen by the service's boolean outcome.
		if (service.insertBreakTimeAttendance(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		// Save in any letter case leads to addBreakTimeAttendance and any other button value to
		// newAddBrekTime; a null submitBtn would throw NullPointerException here.
		if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
			return "addBreakTimeAttendance";
		} else {
			System.out.println("AttndanceID:::::::: " + dto.getAttendanceId());
			return "newAddBrekTime";
		}
	}

	public String updateBreakViewAttendance() {
		System.out.println("getAttendanceId  "+dto.getAttendanceId());
		// There are three gates, and each failure goes back to viewAttendance with an error: a
		// positive attendance id, a true employee lookup and a true break list lookup. The update
		// form opens only when all three pass.
		if (dto.getAttendanceId() > 0) {

			if (service.getEmployeeDetailById(dto)) {

				if (service.getBreakTimeListByAttendanceId(dto)) {
					getSession().put(
							"SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					System.out.println("Breaklistsize:===" + dto.getAttendanceBreakList().size());
					return "updateBreakViewAttendance";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							"No break time available for update");
					return "viewAttendance";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "viewAttendance";
			}
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
			return "viewAttendance";
		}

	}

	public String updateBreakTimeAttendance() {
		dto.setBranchOfficeId(Integer.parseInt(session.get(
				"SESSION_LOCATION").toString()));

		if (service.updateBreakTimeAttendance(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "updateBreakTimeAttendance";
	}

	public String deleteBreakTimeAttendance() {
		System.out.println("Attendance Id "+ dto.getAttendanceId());
		dto.setBranchOfficeId(Integer.parseInt(session.get(
				"SESSION_LOCATION").toString()));
		if (service.deleteBreakTimeAttendance(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "deleteBreakTimeAttendance";	}

	// **************************---------------- BREAK TIME IN ATTENDANCE END
	// ------------------**********************

	private boolean isValidateAttendance(AttendanceDto dto) {
		
		// Returns true when validation fails, so callers proceed only on false; a null or blank
		// shift name such as "  " adds a field error under userError.
		boolean check = false;
		
		String pattern1 = "^[0-9]+";
		if ((dto.getShiftName() == null) || !(dto.getShiftName().trim().length() > 0)) {
			addFieldError("userError", "Shift Name is required");
			check = true;
			System.out.println("we are in check");
		}
		return check;

	}

	public String viewWorkShiftAttendance() {
		return "viewWorkShiftAttendance";
	}

	public String createWorkShiftAttendance() {
		return "createWorkShiftAttendance";
	}

	public String viewEmployeeAttendance() {
		return "viewEmployeeAttendance";
	}

	public String assignShiftAttendance() {
		return "assignShiftAttendance";
	}

	public String createAssignShiftAttendance() {
		return "createAssignShiftAttendance";
	}

	public String officeWorkShiftListAttendance() {
		System.out.println(dto.getShiftName()+"    ::::: Action "+dto.getBranchOfficeId());
		service.officeWorkShiftListAttendance(dto);
		return "json";
	}

	public String saveOfficeWorkShiftEmployeeAttendance() {

		// The insert runs only when isAllreadyExistEmployeeOfficeWorkShift returns true. A false
		// result stores the error and returns saveOfficeWorkShift for Save, or the assignment form
		// for any other button.
		if (service.isAllreadyExistEmployeeOfficeWorkShift(dto)) {
			// If the insert returns false, no message is stored and control falls through to the
			// final saveOfficeWorkShift result.
			if (service.insertEmployeeOfficeWorkShift(dto)) {
				System.out.println("After insertion value is");
                getSession().put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				if (dto.getSubmitBtn().equalsIgnoreCase(
						"Save")) {
					return "saveOfficeWorkShift";
				} else {
					return "saveAndNewOfficeWorkShift";
				}
			}
		}

		else {
			if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "saveOfficeWorkShift";
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "createAssignShiftAttendance";
			}
		}
		return "saveOfficeWorkShift";
	}

	public String workShiftAssignListAttendance() {
		service.workShiftAssignListAttendance(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());

		return "json";
	}

	public String viewShiftAttendance() {
		System.out.println("View Record :::==== "+ dto.getId());
		service.viewEmployeeShiftByIdAttendance(dto);
		System.out.println(dto.getId() + "    " + dto.getEmployeeName());
		return "viewShiftAttendance";
	}

	public String inOutEmpAttendance() {
		return "inOutEmpAttendance";
	}

	public String addNewAttendance() {
		return "addNewAttendance";
	}

	public String viewAttendance() {
		return "viewAttendance";
	}
	
	public String presentAbsentAttendance() {
		System.out.println("Hello");
		return "presentAbsentAttendance";
	}

	public String viewWiseAttendance() {
		return "viewWiseAttendance";
	}

	public String dailyWiseAttendance() {
		return "dailyWiseAttendance";
	}

	public String createDailyAttendance() {
		return "createDailyAttendance";
	}

	public String viewEmployeeSideAttendance() {
		return "viewEmployeeSideAttendance";
	}

	public String employeeCalanderAttendance() {
		return "employeeCalanderAttendance";
	}

	public String dayWiseEmployeeAttendance() {
		return "dayWiseEmployeeAttendance";
	}

	public String employeeShiftAttendance() {
		return "employeeShiftAttendance";
	}

	public String teamShiftChangeAttendance() {
		return "teamShiftChangeAttendance";
	}

	public String newTeamShiftChangeAttendance() {
		return "newTeamShiftChangeAttendance";
	}

	public String shiftMasterAttendance() {
		return "shiftMasterAttendance";
	}

	public String addShiftMasterAttendance() {
		return "addShiftMasterAttendance";
	}

	public String saveShiftMasterAttendance() {
		// A non-zero id updates an existing shift and zero inserts a new one; in both branches a
		// failed validation returns to the add form carrying only the field errors.
		if (dto.getId() != 0)

		{ // update case

			if (!isValidateAttendance(dto)) {
				if (service.updatewWorkingShiftMaster(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveShiftMasterAttendance";

				} else {
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
					return "addShiftMasterAttendance";
				}
			}
			return "addShiftMasterAttendance";
		} else { // insert case
			if (!isValidateAttendance(dto)) {
				if (service.insertWorkingShiftMaster(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "saveShiftMasterAttendance";

				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "addShiftMasterAttendance";
				}
			}
			return "addShiftMasterAttendance";
		}
	}

	public String editWorkShiftMasterAttendance() {
		if (dto.getId() > 0) {
			// A true result from checkEmpShift blocks editing and returns to the shift list with
			// the error; otherwise the shift is loaded. An id of 0 or below opens the edit form
			// with nothing loaded.
			if (service.checkEmpShift(dto)) {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "shiftMasterAttendance";
			} else {
				service.getWorkShiftMasterById(dto);
				return "editWorkShiftMasterAttendance";
			}
		} else {
			return "editWorkShiftMasterAttendance";
		}

	}

	public String delteWorkShiftMasterAttendance() {
		// Both messages are stored after the delete, whichever text the dto holds.
		service.delteWorkingShiftMaster(dto);
		getSession()
				.put("SESSION_SUCCESS_MESSAGE",
						dto.getSystemSuccessMeassge());
		getSession().put("SESSION_ERROR_MESSAGE",
				dto.getSystemErrorMessage());

		return "delteWorkShiftMasterAttendance";
	}

	public String viewShiftMasterAttendance() {
		service.getWorkingShiftMaster(dto);
		// Both lookups fill the same dto, and the by-id lookup runs second, so its values are the
		// last written.
		service.getWorkShiftMasterById(dto);
		return "viewShiftMasterAttendance";
	}

	public String viewShiftMasterReportAttendance() {
		service.getWorkingShiftMaster(dto);
		service.getWorkShiftMasterById(dto);
		return "viewShiftMasterReportAttendance";
	}

	public String viewListShiftMasterAttendance() {

		service.getWorkingShiftMaster(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";

	}

	public String deleteEmployeeShiftAttendance() {
		System.out.println("delete :::==== "+dto.getId());
		if (service.deleteEmployeeShiftAttendance(dto)) {
			getSession()
					.put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());

		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}

		return "deleteEmployeeShiftAttendance";
	}

	public String viewEmployeeShiftByIdAttendance() {
		System.out.println("View Record :::==== "+dto.getId());
		service.viewEmployeeShiftByIdAttendance(dto);
		// Copies the loaded shift id into shiftChekId, keeping a second copy of the current shift
		// beside shiftNameId.
		dto.setShiftChekId(dto.getShiftNameId());
		System.out.println("shift check id is ***********    "+dto.getShiftChekId());
		System.out.println(dto.getId() + "    " + dto.getEmployeeName());
		return "viewEmployeeShiftByIdAttendance";
	}

	public String editEmployeeShiftByIdAttendance() {
		System.out.println("View Record :::==== "+dto.getId());
		if (service.editEmployeeShiftByIdAttendance(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",	dto.getSystemErrorMessage());
		}
		return "editEmployeeShiftByIdAttendance";
	}

	public String detailForDashboardAttendance() {
		service.fetchDetailForDashboardAttendance(dto);
		return "dashboardAttendance";
	}
	
	//*********** employee attendance report View employeee report page*********/
	public String viewEmployeeReportAttendance(){
		service.viewEmployeeReportAttendance(dto);
		System.out.println(dto.getInTime()+";;;;;;;;;;;;;;  "+dto.getOutTime());
		return "viewEmployeeReportAttendance";
	}
	
	public String viewEmployeeRecordAttendance(){
		service.viewEmployeeReportAttendance(dto);
		System.out.println(dto.getInTime()+";;;;;;;;;;;;;;  "+dto.getOutTime());
		return "viewEmployeeRecordAttendance";
	}
	
	/******************Import Export in Attendance ***************/
	
	public String uploadAttendance(){
		return "uploadAttendance";
	}

	public String uploadCustomAttendance() {
		// addUploadValidation returns true for a missing file or a non-csv name; the session
		// message then names csv, while the field errors hold the detail.
		if(addUploadValidation()){
			getSession().put("SESSION_ERROR_MESSAGE","File must be in .csv format" );
			return "uploadAttendance";
		} else {

			String extensionFileName = dto.getUploadFileFileName();
			// Takes the text after the last dot, so "march.csv" gives "csv"; with no dot
			// lastIndexOf returns -1, and the whole name is kept.
			String extension = extensionFileName.substring(extensionFileName.lastIndexOf(".") + 1, extensionFileName.length());

			// This is the servlet container's per-application temp directory; if the attribute is
			// absent the value is null and createTempFile uses the JVM default temp directory.
			File tempDir = (File) getRequest().getSession().getServletContext().getAttribute("javax.servlet.context.tempdir");
			try {
				// Copy the upload into a private temporary file before importing it.
				File fileToCreate = File.createTempFile("attendance_import_", "." + extension, tempDir);
				String fileName = fileToCreate.getAbsolutePath();
				System.out.println("FILE NAME::   "+fileName);
				// The copy's absolute path is set on the dto before importAttendance, so the
				// service receives the temp file's location.
				FileUtils.copyFile(dto.getUploadFile(), fileToCreate);
				dto.setUploadFileName(fileName);
				service.importAttendance(dto);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "uploadCustomAttendance";
		}
	}
	
	public String saveUploadAttendance(){
		// A count below 1, for example 0, reports a format mismatch; 1 or more reports success.
		if(service.saveUploadAttendance(dto) <1)
		getSession().put("SESSION_ERROR_MESSAGE", "File format not match ");
		else
			getSession().put("SESSION_SUCCESS_MESSAGE", "Attendance file uploaded successfully ");
		return "saveUploadAttendance";
	}
	
	//Break Time Import
	public String uploadBreakAttendance(){
		return "uploadBreakAttendance";
	}
	public String uploadBreakCustomAttendance() {
		if(addUploadValidation()){
			getSession().put("SESSION_ERROR_MESSAGE","File must be in .csv format" );
			return "uploadBreakAttendance";
		} else {

			String extensionFileName = dto.getUploadFileFileName();
			// Uses the same extension rule and temp-file copy as uploadCustomAttendance; only the
			// service call and the result names differ.
			String extension = extensionFileName.substring(extensionFileName.lastIndexOf(".") + 1, extensionFileName.length());

			File tempDir = (File) getRequest().getSession().getServletContext().getAttribute("javax.servlet.context.tempdir");
			try {
				// Copy the upload into a private temporary file before importing it.
				File fileToCreate = File.createTempFile("attendance_import_", "." + extension, tempDir);
				String fileName = fileToCreate.getAbsolutePath();
				System.out.println("FILE NAME::   "+fileName);
				FileUtils.copyFile(dto.getUploadFile(), fileToCreate);
				dto.setUploadFileName(fileName);
				service.importBreakAttendance(dto);
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "uploadBreakCustomAttendance";
		}
	}
	
	public String saveBreakUploadAttendance(){
		// Same rule as saveUploadAttendance: a count below 1 reports a mismatch.
		if(service.saveUploadBreakAttendance(dto) <1)
		getSession().put("SESSION_ERROR_MESSAGE", "File format not match ");
		else
			getSession().put("SESSION_SUCCESS_MESSAGE", "Attendance Break file uploaded successfully ");
		return "saveBreakUploadAttendance";
	}
	
	public boolean addUploadValidation() {
		boolean result = false;
		String extension = "";
		// A null file gives the must-specify error; otherwise only a case-insensitive csv
		// extension passes, so "a.CSV" passes and "a.xls" fails.
		if (dto.getUploadFile() == null) {
			result = true;
			addFieldError("uploadFile",
					"You must specify a file for import");
		} else {
			String extensionFileName = dto.getUploadFileFileName();
			extension = extensionFileName.substring(extensionFileName
					.lastIndexOf(".") + 1, extensionFileName
					.length());
			System.out.println("EXTENSION::   "+extension);
			if (!extension.equalsIgnoreCase("csv")) {
				result = true;
				addFieldError("uploadFile",
						"File must be in .csv, .xls, or .xlxs formate");
			}
		}
		return result;
	}
	

}
