/*
 * Carries a loan record, its amounts and ids, and collections for several loans or loan types. The
 * getter/setter pairs store and return values directly with no computation. So no amount here is
 * derived from another, and no limit is applied to any value.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class LoanDto extends CommonDto {

	private String description;
	/**
	 * emi is an int while emiAmount is a float, and this class never relates the two.
	 */
	private int emi;
	private float emiAmount;
	/**
	 * Amounts are float, which keeps about seven significant digits. For example, 12345678.9
	 * stored here becomes 12345679.
	 */
	private float loanAmount;
	private int loanId;
	/**
	 * loanLimit is never compared with loanAmount here, so an amount above the limit is stored
	 * without complaint.
	 */
	private float loanLimit;
	private List<LoanDto> loanList;
	private String loanName;
	/**
	 * The status and type ids default to 0 when unset.
	 */
	private int loanStatusId;
	private int loanTypeId;
	/**
	 * Map values are LoanDto objects keyed by Integer, and the map is returned by reference, not
	 * copied.
	 */
	private Map<Integer, LoanDto> loanTypeMap;
	private String remark;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getEmi() {
		return emi;
	}

	public void setEmi(int emi) {
		this.emi = emi;
	}

	public float getEmiAmount() {
		return emiAmount;
	}

	public void setEmiAmount(float emiAmount) {
		this.emiAmount = emiAmount;
	}

	public float getLoanAmount() {
		return loanAmount;
	}

	public void setLoanAmount(float loanAmount) {
		this.loanAmount = loanAmount;
	}

	public int getLoanId() {
		return loanId;
	}

	public void setLoanId(int loanId) {
		this.loanId = loanId;
	}

	public float getLoanLimit() {
		return loanLimit;
	}

	public void setLoanLimit(float loanLimit) {
		this.loanLimit = loanLimit;
	}

	public List<LoanDto> getLoanList() {
		return loanList;
	}

	public void setLoanList(List<LoanDto> loanList) {
		this.loanList = loanList;
	}

	public String getLoanName() {
		return loanName;
	}

	public void setLoanName(String loanName) {
		this.loanName = loanName;
	}

	public int getLoanStatusId() {
		return loanStatusId;
	}

	public void setLoanStatusId(int loanStatusId) {
		this.loanStatusId = loanStatusId;
	}

	public int getLoanTypeId() {
		return loanTypeId;
	}

	public void setLoanTypeId(int loanTypeId) {
		this.loanTypeId = loanTypeId;
	}

	public Map<Integer, LoanDto> getLoanTypeMap() {
		return loanTypeMap;
	}

	public void setLoanTypeMap(Map<Integer, LoanDto> loanTypeMap) {
		this.loanTypeMap = loanTypeMap;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
