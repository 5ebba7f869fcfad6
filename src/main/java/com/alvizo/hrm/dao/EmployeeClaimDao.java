/*
 * Declares employee claim data access: claim types, claim applications, approval and payment
 * status updates, payment release, pending amounts and reports. Every method takes an
 * EmployeeClaimDto as its input carrier; most declare Exception, and the two report lists do not.
 * Methods taking start and end return one page of rows.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EmployeeClaimDto;

import java.util.List;
import java.util.Map;

public interface EmployeeClaimDao {
	
	public int saveEmpClaim(EmployeeClaimDto dto)throws Exception;
	public int saveEmpClmTypeClaim(EmployeeClaimDto dto)throws Exception;
	/**
	 * start and end bound the page of rows, as in the other paged list methods.
	 */
	List<EmployeeClaimDto>selectClaimListEmployee(EmployeeClaimDto dto, int start, int end)throws Exception;
	List<EmployeeClaimDto>selectEmpClaimList(EmployeeClaimDto dto, int start, int end)throws Exception;
	List<EmployeeClaimDto>selectEmpClmTypeList(EmployeeClaimDto dto, int start, int end)throws Exception;
	public EmployeeClaimDto viewEmpClaimRecored(EmployeeClaimDto dto)throws Exception;
	public EmployeeClaimDto showEmpApplicationRecordByIdClaim(EmployeeClaimDto dto)throws Exception;
	public int empClaimDelete(EmployeeClaimDto dto)throws Exception;
	public int empApplicationClaimDelete(EmployeeClaimDto dto)throws Exception;
	public int empClaimUpdate(EmployeeClaimDto dto)throws Exception;
	public List<EmployeeClaimDto>employeeClaimType(EmployeeClaimDto dto)throws Exception;
	public List<EmployeeClaimDto>empClmTypeAutocomplete(EmployeeClaimDto dto)throws Exception;
	/**
	 * Returns a dto rather than a number, so the total arrives on its fields.
	 */
	public EmployeeClaimDto employeeTotalClaimAmt(EmployeeClaimDto dto)throws Exception;
	public int saveEmpApplicationClaim(EmployeeClaimDto dto)throws Exception;
	public int updateEmployeeApplicationClaim(EmployeeClaimDto dto)throws Exception;
	public List<EmployeeClaimDto>selectEmpApprovalListClaim(EmployeeClaimDto dto, int start, int end)throws Exception;
	/**
	 * Multiple-status updates for approval and payment are separate calls with int results.
	 */
	public int updateMultipleClmStatus(EmployeeClaimDto dto)throws Exception;
	List<EmployeeClaimDto>selectEmpPaymentlListClaim(EmployeeClaimDto dto, int start, int end)throws Exception;
	public EmployeeClaimDto viewEmpPaymentRecordByIdClaim(EmployeeClaimDto dto)throws Exception;
	public int updateMultiplePaymentClmStatus(EmployeeClaimDto dto)throws Exception;
	public int deleteEmpClmType(EmployeeClaimDto dto)throws Exception;
	public EmployeeClaimDto editEmpClmType(EmployeeClaimDto dto)throws Exception;
	public int updateEmpClmType(EmployeeClaimDto dto)throws Exception;
	public EmployeeClaimDto releaseEmpPaymentById(EmployeeClaimDto dto)throws Exception;
	/**
	 * Both permission lookups return maps keyed by an Integer id with String labels.
	 */
	public Map<Integer, String> bankTypePermission(EmployeeClaimDto dto)throws Exception;
	public Map<Integer, String> paymentTypePermission(EmployeeClaimDto dto)throws Exception;
	public int saveEmpReleasePaymentById(EmployeeClaimDto dto)throws Exception;
	public int updateEmployeeClaimPendingAmount(EmployeeClaimDto dto)throws Exception;
	public List<EmployeeClaimDto> checkClaimAssigned(EmployeeClaimDto dto) throws Exception;
	public EmployeeClaimDto checkCurrentMessage(EmployeeClaimDto dto) throws Exception;
	/**
	 * These report lists declare no checked exception, unlike the other methods here.
	 */
	public List<EmployeeClaimDto> employeeApprovalReportClaim(EmployeeClaimDto dto,int start, int end);
	public List<EmployeeClaimDto> claimEmployeeBalanceReportClaim(EmployeeClaimDto dto,int start, int end);
	public EmployeeClaimDto checkClaimApplicationUpdationAuthorty(EmployeeClaimDto dto)throws Exception;
	
}
