/*
 * Declares the employee claim workflow on an EmployeeClaimDto: claim types, claim applications,
 * approval, payment release and reports. Writes mostly return an int, status updates and checks
 * return a boolean, and list, view and permission lookups return nothing. Only
 * saveEmpApplicationClaim and updateEmployeeApplicationClaim also receive the HttpServletRequest.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EmployeeClaimDto;

import javax.servlet.http.HttpServletRequest;

public interface EmployeeClaimService {
	
	public int saveEmployeeClaim(EmployeeClaimDto employeeClaimDto);

	public int saveEmpClmTypeClaim(EmployeeClaimDto employeeClaimDto);

	public void selectListClaimEmployee(EmployeeClaimDto employeeClaimDto);

	public void selectEmpClaimList(EmployeeClaimDto employeeClaimDto);

	public void viewEmpRecordClaim(EmployeeClaimDto employeeClaimDto);

	public void showEmpRecoredClaim(EmployeeClaimDto employeeClaimDto);

	public int deleteEmpClaim(EmployeeClaimDto employeeClaimDto);

	public int deleteEmployeeAppicationClaim(EmployeeClaimDto employeeClaimDto);

	public int deleteEmpClmType(EmployeeClaimDto employeeClaimDto);

	public int editEmpRecoredClaim(EmployeeClaimDto employeeClaimDto);

	public void selectEmpApprovalListClaim(EmployeeClaimDto employeeClaimDto);

	/**
	 * Returns a single boolean for the call, as updateMultiplePaymentClmStatus does.
	 */
	public boolean updateMultipleClmStatus(EmployeeClaimDto employeeClaimDto);

	public void viewEmpPaymentRecordByIdClaim(EmployeeClaimDto employeeClaimDto);

	public boolean updateMultiplePaymentClmStatus(EmployeeClaimDto employeeClaimDto);

	public void editEmpClmType(EmployeeClaimDto employeeClaimDto);

	public int updateEmpClmType(EmployeeClaimDto employeeClaimDto);

	public void releaseEmpPaymentById(EmployeeClaimDto employeeClaimDto);

	/**
	 * Returns nothing, as paymentTypePermission does, so what it works out can reach the caller
	 * only through the DTO or other state.
	 */
	public void bankTypePermission(EmployeeClaimDto employeeClaimDto);

	public void paymentTypePermission(EmployeeClaimDto employeeClaimDto);

	public int saveEmpReleasePaymentById(EmployeeClaimDto employeeClaimDto);

	public boolean employeeClaimTypeAutocomleteClaim(EmployeeClaimDto employeeClaimDto);

	public boolean employeeTotalClaimAmt(EmployeeClaimDto employeeClaimDto);

	public boolean empClmTypeAutocomplete(EmployeeClaimDto employeeClaimDto);

	/**
	 * Takes the servlet request along with the DTO, giving the implementation access to the raw
	 * request beyond the DTO fields.
	 */
	public int saveEmpApplicationClaim(EmployeeClaimDto employeeClaimDto, HttpServletRequest request);

	/**
	 * Returns a boolean while saveEmpApplicationClaim returns an int, so callers test the two
	 * results differently.
	 */
	public boolean updateEmployeeApplicationClaim(EmployeeClaimDto employeeClaimDto, HttpServletRequest request);

	public void showEmpApplicationRecordByIdClaim(EmployeeClaimDto employeeClaimDto);
	
	public void selectEmpPaymentListClaim(EmployeeClaimDto employeeClaimDto);

	public void selectEmpClmTypeListClaim(EmployeeClaimDto employeeClaimDto);

	public boolean checkClaimAssigned(EmployeeClaimDto employeeClaimDto);

	public void employeeApprovalReportClaim(EmployeeClaimDto employeeClaimDto);

	public void claimEmployeeBalanceReportClaim(EmployeeClaimDto employeeClaimDto);

	public boolean checkClaimApplicationUpdationAuthorty(EmployeeClaimDto employeeClaimDto);

}
