/*
 * Declares the resignation workflow operations, from request and listing to status checks,
 * cancellation, response and the left-employee report. Each takes a ResignationDto, and every
 * method except the void report returns a boolean whose meaning the implementation decides.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.ResignationDto;

public interface ResignationService {

	public boolean requestResignation(ResignationDto resignationDto);

	public boolean listOfAllResignation(ResignationDto resignationDto);

	public boolean listOfSelfResignation(ResignationDto resignationDto);

	public boolean checkResignationStatus(ResignationDto resignationDto);

	public boolean cancelRequestResignation(ResignationDto resignationDto);

	public boolean responseSelectedResignation(ResignationDto resignationDto);

	public boolean fetchEmployeeResignationDetailById(ResignationDto resignationDto);

	public boolean updateRequestEmployeeResignation(ResignationDto resignationDto);

	public void employeeLeftReportResignation(ResignationDto resignationDto);

	public boolean checkResignationStatusAcceptOrReject(ResignationDto resignationDto);

}
