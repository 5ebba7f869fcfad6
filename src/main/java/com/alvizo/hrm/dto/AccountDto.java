/*
 * Carries one bank account's holder, number, bank and branch details, and inherits every CommonDto
 * field. The same type also holds a list of accounts and a bank id-to-name map, so one instance
 * can carry a single record, many records, or both. Nothing here enforces which fields are filled.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class AccountDto extends CommonDto {

	private String accountHolder;
	/**
	 * Holds accounts of this same type. The getter returns the stored list itself, so a caller's
	 * changes to it show up here.
	 */
	private List<AccountDto> accountList;
	private String accountNumber;
	/**
	 * Defaults to 0 until set, so an unset bank reads as id 0.
	 */
	private int bankId;
	private Map<Integer, String> bankList;
	private String bankName;
	private String branchName;
	private String ifscCode;

	public String getAccountHolder() {
		return accountHolder;
	}

	public void setAccountHolder(String accountHolder) {
		this.accountHolder = accountHolder;
	}

	public List<AccountDto> getAccountList() {
		return accountList;
	}

	public void setAccountList(List<AccountDto> accountList) {
		this.accountList = accountList;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public int getBankId() {
		return bankId;
	}

	public void setBankId(int bankId) {
		this.bankId = bankId;
	}

	public Map<Integer, String> getBankList() {
		return bankList;
	}

	public void setBankList(Map<Integer, String> bankList) {
		this.bankList = bankList;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getIfscCode() {
		return ifscCode;
	}

	public void setIfscCode(String ifscCode) {
		this.ifscCode = ifscCode;
	}
}
