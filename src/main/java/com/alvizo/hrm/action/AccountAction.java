/*
 * Struts 2 action for an employee's bank account records. getModel fills the shared AccountDto
 * with ids from the session, and request data is bound onto it. Each action method passes that dto
 * to AccountService, which writes lists, details, totals or messages back into it. Outcomes are
 * put into the session as success or error messages, and the returned string picks the result
 * page. The session must hold SESSION_LOCATION and SESSION_LOGIN_ID, plus EMP_ID for saving and
 * listing, as integer text, or parseInt fails.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.AccountDto;
import com.alvizo.hrm.service.AccountService;
import com.alvizo.hrm.utils.HrmValidateUtils;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class is used to Save , update , list , delete the Employee Bank account
 * Details
 * 
 */
public class AccountAction extends HRMApplication implements ModelDriven<AccountDto> {

	@Autowired
	private AccountService accountService;
	/**
	 * Single model object that every action method reads and the service fills, so values set in
	 * one step are seen by the next.
	 */
	private AccountDto dto = new AccountDto();

	public void setAccountService(AccountService accountService) {
		this.accountService = accountService;
	}

	/**
	 * For ModelDriven, the framework uses the returned dto as the target for request data;
	 * employeeId here is the login id, which saveAccount and bankListAccount later replace with
	 * EMP_ID.
	 */
	public AccountDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		return dto;
	}

	public void setDto(AccountDto dto) {
		this.dto = dto;
	}

	public AccountDto getDto() {
		return dto;
	}

	/**
	 * Returns the paging count that bankListAccount copies from the dto into the base class.
	 */
	public int getRecords() {
		return super.getRecords();
	}

	public int getTotal() {
		return super.getTotal();
	}

	/**
	 * Creating Account
	 * 
	 * @return the page definition for the Struts 2 file
	 */
	public String createAccount() {
		// Bank choices are loaded on every call so the form can show them; a positive id means an
		// existing account, whose stored details are loaded into the dto for editing.
		accountService.bankListMap(dto);
		if (dto.getId() > 0) {
			accountService.getBankDetails(dto);
			System.out.println(dto.getBankId() + "  " + dto.getBankName());
			return "createAccount";
		} else {
			return "createAccount";
		}
	}

	/**
	 * Delete the selected bank account details
	 * 
	 * @return the page definition for the Struts 2 file
	 */
	public String deleteAccount() {
		System.out.println(" sdsssssssssssssssssssss" + dto.getId());
		// The service reports success as a boolean and supplies the message text in the dto for
		// either outcome.
		if (accountService.deleteAccount(dto)) {
			getSession().put("SESSION_SUCCESS_MESSAGE",
					dto.getSystemSuccessMeassge());
		} else {
			getSession().put("SESSION_ERROR_MESSAGE",
					dto.getSystemErrorMessage());
		}
		return "deleteAccount";
	}

	/**
	 * Save and Update the selected bank account details
	 * 
	 * @return the page definition for the Struts 2 file
	 */
	public String saveAccount() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		// EMP_ID is the employee whose account is being saved, which may differ from the logged-in
		// user set as createdBy.
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		// Loaded before validation so the bank list is present when a failed save returns to the
		// createAccount form.
		accountService.bankListMap(dto);
		System.out.println("Save account in action");
		// isValidateAccount returns true when it found errors, so this branch runs only for valid
		// input.
		if (!isValidateAccount()) {
			System.out.println(" updateAccount" + dto.getId());
			// A positive id updates; otherwise a "Save" button (any case) saves and returns
			// saveAccount, and any other button also saves but returns newAccount.
			if (dto.getId() > 0) {

				if (accountService.updateAccount(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "updateAccount";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "createAccount";
				}
			} else if (dto.getSubmitBtn().equalsIgnoreCase("Save")) {
				if (accountService.saveAccount(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "saveAccount";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "createAccount";
				}
			} else {
				if (accountService.saveAccount(dto)) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "newAccount";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "createAccount";
				}
			}
		} else {
			return "createAccount";
		}
	}

	/**
	 * view one each account details
	 * 
	 * @return the page definition for the Struts 2 file
	 */
	public String viewAccount() {
		return "viewAccount";
	}

	/**
	 * List of bank account in each Employee
	 * 
	 * @return the page definition for the Struts 2 file
	 */
	public String bankListAccount() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		// The service fills the dto with the page of accounts and its counts, which are copied to
		// the base class for getTotal and getRecords.
		accountService.bankListAccount(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "bankListAccount";
	}

	/**
	 * ---------------Private Method---------------------------------- This
	 * method is used to validate the Bank Account Start
	 * -----------------------------------
	 */
	private boolean isValidateAccount() {
		// Every rule is checked rather than stopping at the first failure, so all messages are
		// added under the one "userError" key.
		boolean check = false;
		// A bank id of 0 means no bank was chosen.
		if ((String.valueOf(dto.getBankId())).equals("0") || (String.valueOf(dto.getBankId())==null)) {
				addFieldError("userError", "The bank Name is required");
				check = true;
			}
		if (dto.getBranchName() == null
				|| dto.getBranchName().trim().length() == 0) {
			addFieldError("userError", "The Branch name is required");
			check = true;
		}
		if (dto.getAccountNumber() == null
				|| dto.getAccountNumber().trim().length() == 0) {
			addFieldError("userError", "The Account Number name is required");
			check = true;
		} else {
			// The numeric check runs only on a non-blank account number, so a blank one yields
			// just the required message.
			if (dto.getAccountNumber() != null
					&& !HrmValidateUtils.onlyNumericData(dto.getAccountNumber())) {
				addFieldError("userError", "Enter should be Numeric value");
				check = true;
			}
		}

		if (dto.getIfscCode() == null
				|| dto.getIfscCode().trim().length() == 0) {
			addFieldError("userError", "The Branch IFSC Code is required");
			check = true;
		}
		if (dto.getAccountHolder() == null
				|| dto.getAccountHolder().trim().length() == 0) {
			addFieldError("userError", "The Account Holder name is required");
			check = true;
		}
		return check;
	}

	public String createEmployeeAccount() {
		return "createEmployeeAccount";
	}

	public String viewEmployeeAccount() {
		return "viewEmployeeAccount";
	}
}
