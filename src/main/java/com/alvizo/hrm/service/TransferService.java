/*
 * Declares employee transfer operations: creating, requesting, viewing, listing by branch office,
 * status checks, deletion, responses and reports. requestEmployeeTransfer and
 * fetchEmployeeTransferDetailById declare throws Exception, so their callers must catch or rethrow
 * a checked exception.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.TransferDto;

public interface TransferService {

	public void createTransfer(TransferDto transferDto);

	public boolean requestEmployeeTransfer(TransferDto transferDto) throws Exception;

	public void viewTransfer(TransferDto transferDto);

	public boolean listOfEmployeeTransferByBranchOfficeId(TransferDto transferDto);

	public boolean checkTransferStatus(TransferDto transferDto);

	public boolean deleteRequestTransfer(TransferDto transferDto);

	public boolean fetchEmployeeTransferDetailById(TransferDto transferDto) throws Exception;

	public boolean updateRequestEmployeeTransfer(TransferDto transferDto);

	public boolean updateResponseEmployeeTransfer(TransferDto transferDto);

	public void getEmployeeTypeMap(TransferDto transferDto);

	public boolean employeeReportTransfer(TransferDto transferDto);

}
