/*
 * Declares the data access contract for employee transfers between branch offices: request, list,
 * status check, update, response, branch history and report, each taking a TransferDto. Three
 * lookups return Integer-to-String maps, and the paged report and list take a from and to pair.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.TransferDto;
import java.util.List;
import java.util.Map;

public interface TransferDao {

	int requestEmployeeTransfer(TransferDto dto);

	Map<Integer, String> getLocationMap(TransferDto dto);

	Map<Integer, String> getEmployeeNameMap(TransferDto dto);

	List<TransferDto> employeeTransferListByBranchOfficeId(TransferDto dto, int from, int to);

	int checkTransferStatus(TransferDto dto);

	int deleteRequestTransfer(TransferDto dto);

	TransferDto fetchEmployeeTransferDetailById(TransferDto dto);

	int updateRequestEmployeeTransferByTransferId(TransferDto dto);

	int updateResponseEmployeeTransfer(TransferDto dto);

	int storeHistryOfBranchOffice(TransferDto dto);

	/**
	 * NullPointerException is unchecked, so this throws clause obliges no caller to catch it.
	 */
	TransferDto getLastBranchOfficeDetail(TransferDto dto) throws NullPointerException;

	Map<Integer, String> getEmployeeType(TransferDto dto);

	int updateEployeeDetail(TransferDto dto) throws Exception;

	List<TransferDto> employeeReportTransfer(TransferDto dto, int from, int to);

}
