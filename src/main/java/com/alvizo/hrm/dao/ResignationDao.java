/*
 * Declares the resignation data-access contract: raising, cancelling, answering and updating an
 * employee's resignation request, listing everyone's or one's own requests, and a report of
 * employees who left. The listing methods take two trailing int arguments named parseInt and
 * parseInt2.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.ResignationDto;

import java.util.List;

public interface ResignationDao {

	int requestResignation(ResignationDto requestResignationDto);

	List<ResignationDto> listOfAllResignationByBranchOfficeId(ResignationDto resignationDto, int parseInt, int parseInt2);

	List<ResignationDto> listOfSelfResignationByBranchOfficeId(ResignationDto resignationDto, int parseInt, int parseInt2);

	int checkResignationStatus(ResignationDto resignationDto);

	int cancelRequestResignation(ResignationDto resignationDto);

	int responseSelectedResignation(ResignationDto resignationDto);

	ResignationDto fetchEmployeeResignationDetailById(ResignationDto resignationDto);

	int updateRequestEmployeeResignation(ResignationDto resignationDto);

	List<ResignationDto> employeeLeftReportResignation(ResignationDto resignationDto, int parseInt, int parseInt2);

	int updateResignationStatusInEmployee(ResignationDto resignationDto);

	/**
	 * This is the only method here that declares throws Exception, so it is the only call that
	 * needs a checked-exception handler.
	 */
	ResignationDto checkResignationStatusAcceptOrReject(ResignationDto resignationDto) throws Exception;

}
