/*
 * Declares loan operations over one LoanDto each: loan type master records, employee loan
 * applications and their status, assignment checks and employee reports. Fourteen methods return a
 * boolean; the three void ones give callers no return value, so their output has to be read from
 * the DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.LoanDto;

public interface LoanService {
	
	public boolean saveLoanDetail(LoanDto dto);
	public boolean listOfLoanType(LoanDto dto);
	public boolean fetchDetailLoanMaster(LoanDto dto);
	public boolean deleteMasterLoan(LoanDto dto);
	public boolean updateLoanDetail(LoanDto dto);
	public void getMapOfLoanType(LoanDto dto);
	public boolean saveLoanApplicationDetail(LoanDto dto);
	public boolean listOfLoanApplication(LoanDto dto);
	public boolean fatchDetailOfLoanApplicationByEmpId(LoanDto dto);
	public boolean fatchDetailOfLoanApplication(LoanDto dto);
	public boolean deleteApplicationLoan(LoanDto dto);
	public boolean updateLoanApplicationDetail(LoanDto dto);
	public void listOfApplicationForActionOnLoan(LoanDto dto);
	public boolean updateStatusApplicationLoan(LoanDto dto);
	public boolean checkLoanAssigned(LoanDto dto);
	public void employeeReportsLoan(LoanDto dto);
	public boolean fatchDetailOfLoanApplicationByEmpId1(LoanDto dto);
}
