/*
 * Struts model-driven action for travel applications: each request's form data lands in one
 * TravelDto, and each action method hands that dto to TravelService and returns a result name.
 * getModel stamps the dto with the user's location, login, employee, designation and department
 * ids from the session. Save and update first build a per-location, per-department document
 * directory and record it on the dto; download resolves a file inside that same directory. List
 * actions copy paging counts from the dto onto the inherited fields, and the navigation methods
 * only select a page.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.TravelDto;
import com.alvizo.hrm.service.TravelService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.springframework.beans.factory.annotation.Autowired;

public class TravelAction extends HRMApplication implements ModelDriven<TravelDto> {

	/**
	 * Stream opened by downloadApplicationTravel for the download result; it is not assigned when
	 * the requested file is refused or cannot be opened.
	 */
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}

	/**
	 * Single dto per action instance; getModel fills it and every action method reads and writes
	 * it.
	 */
	private TravelDto dto = new TravelDto();

	@Autowired
	private TravelService travelService = null;

	private FileInputStream fileInputStream;

	/**
	 * Expose the paging counts that the list actions copy from the dto.
	 */
	public int getRecords() {
		return super.getRecords();
	}

	public int getTotal() {
		return super.getTotal();
	}

	/**
	 * Copies session ids into the dto on each call; a missing session key throws
	 * NullPointerException at toString, and a non-numeric value throws NumberFormatException. The
	 * login id serves as both creator and employee id.
	 */
	public TravelDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeRefId(session.get("SESSION_EMPLOYEE_ID").toString());
		dto.setSessionDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		return dto;

	}

	/**
	 * Each autocomplete relies on the service to fill the dto before the json result is produced.
	 */
	public String autocompleteModeSearchTravel() {
		travelService.autocompleteModeSearch(dto);
		return "json";
	}

	public String autocompleteExpensesModeSearchTravel() {
		travelService.autocompleteExpensesModeSearch(dto);
		return "json";
	}

	public String autocompleteInstructerNameSearchTravel() {
		travelService.autocompleteInstructerNameSearch(dto);
		return "json";
	}

	/**
	 * Steps run in a fixed order: attachment extension check, directory creation, required-field
	 * check, then save. Validation failures and failed saves return to saveAndNewTravel; a
	 * successful save goes to saveApplicationTravel only when submitBtn equals Save, otherwise
	 * back to saveAndNewTravel for another entry.
	 */
	public String saveApplicationTravel() {

		if (docFileValidation() == false) {
			return "saveAndNewTravel";
		}
		String filePath = "";
		filePath = getRequest().getSession().getServletContext().getRealPath("/");
		// Example: location 3 and department 7 give webroot/emp_document/3/7/emp_travel; mkdirs
		// creates missing parents and leaves an existing directory as it is.
		String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/"
				+ session.get("SESSION_DEPARTMENT_ID").toString() + "/emp_travel";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		// travelApplicationValidation returns true when a field is missing, so true here means
		// reject.
		if (travelApplicationValidation()) {
			return "saveAndNewTravel";
		} else {
			// A positive count from the service counts as success; the message text comes back on
			// the dto.
			int i = travelService.saveApplication(dto, getRequest());
			if (i > 0) {
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				if (!dto.getSubmitBtn().equals("Save")) {
					return "saveAndNewTravel";
				} else {
					return "saveApplicationTravel";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				return "saveAndNewTravel";
			}
		}
	}

	/**
	 * Edit and view actions load the travel record and then its expense rows into the dto; they
	 * differ only in the page result.
	 */
	public String editEmployeeApplicationTravel() {
		travelService.getEmployeeTravelById(dto);
		travelService.getEmployeeTravelExpensesById(dto);
		return "editEmployeeApplicationTravel";
	}

	public String viewEmployeeApplicationByIdTravel() {
		travelService.getEmployeeTravelById(dto);
		travelService.getEmployeeTravelExpensesById(dto);
		return "viewEmployeeApplicationByIdTravel";
	}

	public String viewReportTravel() {
		System.out.println("Travel Id::::::::::::  " + dto.getId());
		travelService.getEmployeeTravelById(dto);
		travelService.getEmployeeTravelExpensesById(dto);
		return "viewReportTravel";
	}

	/**
	 * The display name replaces spaces with underscores while the disk path keeps the trimmed
	 * original, e.g. " my file.pdf " gives name my_file.pdf and path .../emp_travel/my file.pdf.
	 */
	public String downloadApplicationTravel() {
		try {
			String filePath = "";
			filePath = getRequest().getSession().getServletContext().getRealPath("/");
			String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/"
					+ session.get("SESSION_DEPARTMENT_ID").toString() + "/emp_travel";
			dto.setDocumentFileName(dto.getDocumentFilePath().trim().replace(" ", "_"));
			dto.setDownloadFilePath(expFilePath + "/" + dto.getDocumentFilePath().trim());

			System.out.println("TTTTTTTTTTTTT   " + dto.getDocumentFileName());
			// Both paths are made canonical and the target must lie strictly below the base
			// directory, so a name such as ../x.pdf resolves outside and is refused with
			// FileNotFoundException.
			File baseDir = new File(expFilePath).getCanonicalFile();
			File downloadFile = new File(dto.getDownloadFilePath()).getCanonicalFile();
			if (!downloadFile.getPath().startsWith(baseDir.getPath() + File.separator)) {
				throw new FileNotFoundException(dto.getDocumentFilePath());
			}
			fileInputStream = new FileInputStream(downloadFile);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return "downloadApplicationTravel";
	}

	public String viewTrvApproveRecordByIdTravel() {
		travelService.getEmployeeTravelById(dto);
		travelService.getEmployeeTravelExpensesById(dto);
		return "viewTrvApproveRecordByIdTravel";
	}

	/**
	 * Prepares the same document directory as save but runs no field or extension checks before
	 * updating.
	 */
	public String updateApplicationTravel() {
		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/"
				+ session.get("SESSION_DEPARTMENT_ID").toString() + "/emp_travel";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		boolean result = travelService.updateTravelApplication(dto, getRequest());
		if (result == true) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateApplicationTravel";
	}

	/**
	 * A count of zero or less records both an action message and the session error message.
	 */
	public String deleteEmpApplicationTravel() {
		int i = travelService.deleteTravelApplication(dto);
		if (i <= 0) {
			addActionMessage("Approve Travel status can not be deleted.");
		}
		if (i > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteEmpApplicationTravel";
	}

	public String updateMultipleTvlApproveStatusTravel() {
		int i = travelService.updateMultipleTravelApproveStatus(dto);
		if (i > 0) {
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "updateMultipleTvlApproveStatusTravel";
	}

	/**
	 * The service fills the rows and counts on the dto; copying total and records here makes them
	 * readable through this action's getters.
	 */
	public String selectApplicationListTravel() {
		travelService.selectApplicationList(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "json";
	}

	public String selectApplicationListReportTravel() {
		travelService.selectApplicationReportList(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());

		return "json";
	}

	// Navigation
	public String createApplicationTravel() {

		return "createApplicationTravel";
	}

	public String viewApplicationTravel() {

		return "viewApplicationTravel";
	}

	public String viewSettlementTravel() {

		return "viewSettlementTravel";
	}

	public String viewApprovalTravel() {

		return "viewApprovalTravel";
	}

	public String viewSettelmentApprovalTravel() {

		return "viewSettelmentApprovalTravel";
	}

	// Employee Side Navigation
	public String createEmployeeApplicationTravel() {

		return "createEmployeeApplicationTravel";
	}

	public String viewEmployeeApplicationTravel() {

		return "viewEmployeeApplicationTravel";
	}

	public String viewEmployeeSettlementTravel() {

		return "viewEmployeeSettlementTravel";
	}

	public String viewEmployeeApprovalTravel() {

		return "viewEmployeeApprovalTravel";
	}

	public String viewEmployeeSettelmentApprovalTravel() {

		return "viewEmployeeSettelmentApprovalTravel";
	}

	/**
	 * Returns true when any required field is null or blank after trimming. Every gap adds its own
	 * field error, so all missing fields are reported at once instead of stopping at the first.
	 */
	public boolean travelApplicationValidation() {
		boolean check = false;
		if (dto.getApplicationDate() == null || dto.getApplicationDate().trim().length() == 0) {
			addFieldError("applicationDate", "The Travel Application Date is required");
			check = true;
		}
		if (dto.getVisitPlace() == null || dto.getVisitPlace().trim().length() == 0) {
			addFieldError("visitPlace", "The visitPlace is required");
			check = true;
		}
		if (dto.getPurpose() == null || dto.getPurpose().trim().length() == 0) {
			addFieldError("purpose", "The Visiting  purpose Is Required");
			check = true;
		}
		if (dto.getTravelModeName() == null || dto.getTravelModeName().trim().length() == 0) {
			addFieldError("travelModeName", "The travelModeName Is Required");
			check = true;
		}
		if (dto.getDepartureDate() == null || dto.getDepartureDate().trim().length() == 0) {
			addFieldError("departureDate", "The Departure Date Is Required");
			check = true;
		}
		if (dto.getToDate() == null || dto.getToDate().trim().length() == 0) {
			addFieldError("toDate", "The To Date Is Required");
			check = true;
		}
		if (dto.getToDate() == null || dto.getToDate().trim().length() == 0) {
			addFieldError("toDate", "The To Date Is Required");
			check = true;
		}
		if (dto.getRemark() == null || dto.getRemark().trim().length() == 0) {
			addFieldError("remark", "The Remark Field Is Required");
			check = true;
		}

		return check;
	}

	/**
	 * Returns true when no name was uploaded, the name is empty, or it ends with an accepted
	 * suffix; .doc and .docx need the dot, while pdf, jpg, png and jpeg match without it. Matching
	 * is case-sensitive, so report.PDF gets a field error and false.
	 */
	public boolean docFileValidation() {
		// Validation
		boolean status = false;
		if (dto.getEmplTravelDocFileName() != null) {
			String fileName = dto.getEmplTravelDocFileName();
			if (fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith("pdf")
					|| fileName.endsWith("jpg") || fileName.endsWith("png") || fileName.endsWith("jpeg")
					|| fileName.equals("")) {
				status = true;
			} else {
				addFieldError("uploadFileError", "Please Upload Proper Extension Doc File");
				return false;
			}
		} else {
			return true;
		}
		return status;
	}

}
