/*
 * Struts action for employee transfers, built around one TransferDto that getModel stamps with the
 * session login id and location and that TransferService reads and fills in place. New or changed
 * requests pass request validation first, and a later response step passes its own validation.
 * Edit, response and delete first check the transfer's status through the service. Whether the
 * caller gets the response page or the edit page depends on whether the dto's branchOfficeId
 * equals the transfer-to branch. List methods copy total and records into the inherited paging
 * fields, and outcome messages travel in the session.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.TransferDto;
import com.alvizo.hrm.service.TransferService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Action class for Transfer
 * 
 */

public class TransferAction extends HRMApplication implements
		ModelDriven<TransferDto> {

	@Autowired
	private TransferService service;
	private TransferDto dto = new TransferDto();

	/**
	 * Runs on every call, overwriting createdBy and empId (both from SESSION_LOGIN_ID) and
	 * branchOfficeId (from SESSION_LOCATION). A missing key throws NullPointerException and a
	 * non-numeric value throws NumberFormatException.
	 */
	@Override
	public TransferDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		dto.setEmpId(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		return dto;
	}

	@Override
	public int getTotal() {
		return super.getTotal();
	}

	@Override
	public int getRecords() {
		return super.getRecords();
	}

	/**
	 * Runs createTransfer on the dto first. Then, only when a transferId is present, it also loads
	 * that transfer's details into the same dto.
	 */
	public String createTransfer() throws Exception {
		service.createTransfer(dto);
		if (dto.getTransferId() > 0) {
			service.fetchEmployeeTransferDetailById(dto);
		}
		return "createTransfer";
	}

	/**
	 * A positive transferId updates an existing request; otherwise a new one is created, and on
	 * success the submit button chooses the next page. On any validation error, createTransfer
	 * runs on the dto again before inValidCreateTransfer is returned, just as createTransfer runs
	 * before the create page.
	 */
	public String requestEmployeeTransfer() throws Exception {

		System.out.println("requestEmployeeTransfer");

		if (!isValidateEmployeeTransferDetail(dto)) {
			if (dto.getTransferId() > 0) {
				if (service.updateRequestEmployeeTransfer(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "redirectViewTransfer";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "editEmployeeTransfer";
				}
			} else {
				if (service.requestEmployeeTransfer(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());

					System.out.println("Submit : " + dto.getSubmitButton());

					// The comparison ignores case, so "SAVE" or "save" gives saveCreateTransfer
					// and any other text gives saveAndNewCreateTransfer. A null submitButton
					// throws NullPointerException here.
					if (dto.getSubmitButton().equalsIgnoreCase("Save")) {
						System.out.println("save is called");
						return "saveCreateTransfer";
					} else {
						System.out.println("save And New is called");
						return "saveAndNewCreateTransfer";
					}
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "redirectCreateTransfer";
				}
			}
		}
		service.createTransfer(dto);
		return "inValidCreateTransfer";
	}

	/**
	 * Returns true when any check failed. Ids fail only at exactly 0, so a negative department,
	 * designation or employee id passes here. Reason and date must be non-blank after trimming,
	 * and all messages share the key userError.
	 */
	private boolean isValidateEmployeeTransferDetail(TransferDto dto) {

		System.out.println("Validation");
		boolean check = false;

		if (dto.getDepartmentId() == 0) {
			addFieldError("userError", "The valid Department Name is required");
			check = true;
		}
		if (dto.getDesignationId() == 0) {
			addFieldError("userError",
					"The valid Designation Name is required");
			check = true;
		}
		if (dto.getTransferEmpId() == 0) {
			addFieldError("userError", "The Employee Name is required");
			check = true;
		}
		if (dto.getTransferReason() == null
				|| dto.getTransferReason().trim().length() == 0) {
			addFieldError("userError", "The Transfer Reason is required");
			check = true;
		}
		if (dto.getTransferDate() == null
				|| dto.getTransferDate().trim().length() == 0) {
			addFieldError("userError", "The Transfer Date is required");
			check = true;
		}
		return check;
	}

	public String viewTransfer() {
		System.out.println("In View Transfer..");
		service.viewTransfer(dto);
		return "viewTransfer";
	}

	public String listOfEmployeeTransfer() {
		service.listOfEmployeeTransferByBranchOfficeId(dto);
		System.out.println("TransferList Size : " + dto.getTransferList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}

	public String employeeReportTransfer() {
		System.out.println("employeeReportTransfer For report Master::::  ");
		service.employeeReportTransfer(dto);
		System.out.println("TransferList Size : " + dto.getTransferList().size());
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	
	/**
	 * After a positive id and a passing status check, the branch comparison picks the page. For
	 * example, location 4 with transfer-to 4 loads details and the employee type map and gives
	 * actionEmployeeTransferRequest. Location 4 with transfer-to 7 loads details, runs
	 * createTransfer again and gives editEmployeeTransfer.
	 */
	public String editEmployeeTransfer() throws Exception {
		System.out.println("Transfer Id:::++++" + dto.getTransferId());
		if (dto.getTransferId() > 0) {
			if (service.checkTransferStatus(dto)) {
				if (dto.getBranchOfficeId() == dto.getTraferToBranchOfficeId()) {
					service.fetchEmployeeTransferDetailById(dto);
					service.getEmployeeTypeMap(dto);
					return "actionEmployeeTransferRequest";
				} else {
					service.fetchEmployeeTransferDetailById(dto);
					service.createTransfer(dto);
					return "editEmployeeTransfer";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "redirectViewTransfer";
			}
		} else {
			return "redirectViewTransfer";
		}
	}

	/**
	 * Loads the employee type map before anything else. The response is then validated, the status
	 * rechecked and the update attempted. A failed update returns to the page chosen by the same
	 * branch comparison as editEmployeeTransfer, reloading details only for the response page.
	 */
	public String responseEmployeeTransfer() throws Exception {
		System.out.println("Transfer Id:::" + dto.getTransferId());
		if (dto.getTransferId() > 0) {
			service.getEmployeeTypeMap(dto);
			System.out.println("Transfer Id is Greate then 0");
			if (!isValidateResponseEmployeeTransferDetail(dto)) {
				System.out.println("All validation is wright");
				if (service.checkTransferStatus(dto)) {
					System.out.println("Transfer Status is OK");
					if (service.updateResponseEmployeeTransfer(dto)) {
						getSession().put("SESSION_SUCCESS_MESSAGE",
								dto.getSystemSuccessMeassge());
						return "redirectViewTransfer";
					} else {
						System.out
								.println("I am in false condition.-------------------------------------------->");
						getSession().put("SESSION_ERROR_MESSAGE",
								dto.getSystemErrorMessage());

						if (dto.getBranchOfficeId() == dto
								.getTraferToBranchOfficeId()) {
							service.fetchEmployeeTransferDetailById(dto);
							return "actionEmployeeTransferRequest";
						} else {
							return "editEmployeeTransfer";
						}
					}
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "actionEmployeeTransferRequest";
				}
			}
			// Reached only when validation added errors. The status is checked again to choose
			// which page to show again, and a failed check redirects to the list with the dto's
			// error.
			System.out.println("Transfer Id in false condition"
					+ dto.getTransferId());
			if (service.checkTransferStatus(dto)) {
				if (dto.getBranchOfficeId() == dto.getTraferToBranchOfficeId()) {
					service.fetchEmployeeTransferDetailById(dto);
					return "actionEmployeeTransferRequest";
				} else {
					return "editEmployeeTransfer";
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
				return "redirectViewTransfer";
			}
		} else {
			return "redirectViewTransfer";
		}

	}

	/**
	 * Returns true when any check failed. The authorizer and reporting date are always required.
	 * The department, designation and employee type checks apply only when
	 * transferResponseStatusId is 3, and there an id of 0 or below or a blank name fails.
	 */
	private boolean isValidateResponseEmployeeTransferDetail(TransferDto dto) {

		System.out.println("Validation");
		boolean check = false;

		if (dto.getAuthorizedByEmpId() <= 0) {
			addFieldError("userError",
					"The Authorized By Valid Name is required");
			check = true;
		}
		if (dto.getReportingDate() == null
				|| dto.getReportingDate().trim().length() == 0) {
			addFieldError("userError", "The Reporting Date is required");
			check = true;
		}
		if (dto.getTransferResponseStatusId() == 3) {
			if (dto.getDepartmentId() <= 0
					|| dto.getDepartmentName() == null
					|| dto.getDepartmentName().trim().length() == 0) {
				addFieldError("userError",
						"The valid Department Name is required");
				check = true;
			}
			if (dto.getDesignationId() <= 0
					|| dto.getDesignationName() == null
					|| dto.getDesignationName().trim().length() == 0) {
				addFieldError("userError",
						"The valid Designation Name is required");
				check = true;
			}
			if (dto.getEmployeeTypeId() <= 0) {
				addFieldError("userError",
						"The Employee Type is required");
				check = true;
			}
		}

		return check;
	}

	/**
	 * Needs a positive id and a passing status check. Every outcome redirects to the transfer
	 * list, with a session message set unless the id is 0 or below.
	 */
	public String deleteRequestTransfer() {
		if (dto.getTransferId() > 0) {
			if (service.checkTransferStatus(dto)) {
				if (service.deleteRequestTransfer(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
				}
			} else {
				getSession().put("SESSION_ERROR_MESSAGE",
						dto.getSystemErrorMessage());
			}
		}
		return "redirectViewTransfer";
	}

	/**
	 * Without a positive id nothing is loaded and the user is redirected to the list.
	 */
	public String viewDataEmployeeTransfer() throws Exception {
		if (dto.getTransferId() > 0) {
			service.fetchEmployeeTransferDetailById(dto);
			return "viewEmployeeTransferDetail";
		}
		return "redirectViewTransfer";
	}

	public String viewReportEmployeeTransfer() throws Exception {
		if (dto.getTransferId() > 0) {
			service.fetchEmployeeTransferDetailById(dto);
			return "viewReportEmployeeTransfer";
		}
		return "viewReportEmployeeTransfer";
	}

	public String viewEmployeeTransfer() {
		return "viewEmployeeTransfer";
	}
}
