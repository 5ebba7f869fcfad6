/*
 * Declares loan-type master and loan-application access over LoanDto. It covers saves, paged
 * lists, fetches, updates, deletes, a status update and a Map<Integer, LoanDto> of loan types.
 * Only checkLoanAssigned declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.LoanDto;

import java.util.List;
import java.util.Map;

public interface LoanDao {

	public int saveLoanDetail(LoanDto loan);

	public List<LoanDto> listOfLoanType(LoanDto loan, int start, int limit);

	public LoanDto fetchDetailLoanMaster(LoanDto listOfLoanType);

	public int deleteMasterLoan(LoanDto listOfLoanType);

	public int updateLoanDetail(LoanDto loan);

	/**
	 * Maps each Integer key to a whole LoanDto, not to a String as the other Integer-keyed maps in
	 * these interfaces do.
	 */
	public Map<Integer, LoanDto> getMapOfLoanType(LoanDto loan);

	public int saveLoanApplicationDetail(LoanDto loan);

	public List<LoanDto> listOfLoanApplication(LoanDto loan, int start, int limit);

	public LoanDto fatchDetailOfLoanApplication(LoanDto loan);

	public int deleteApplicationLoan(LoanDto loan);

	public int updateLoanApplicationDetail(LoanDto loan);

	public List<LoanDto> listOfApplicationForActionOnLoan(LoanDto loan, int start, int limit);

	public int updateStatusApplicationLoan(LoanDto loan);

	public LoanDto fatchDetailOfLoanApplicationByEmpId(LoanDto loan);
	
	/**
	 * The only method in this interface declaring the checked Exception, so it is the only one
	 * whose callers must catch or rethrow it.
	 */
	public List<LoanDto> checkLoanAssigned(LoanDto loan) throws Exception;
		
	public List<LoanDto> employeeReportsLoan(LoanDto loan, int start, int limit);
}
