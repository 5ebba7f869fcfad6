/*
 * Declares saving and updating of client exception reports; both return an int and declare throws
 * Exception, so callers must handle a checked failure.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.ClientExceptionReportDto;

public interface ClientExceptionReportService {

	public int saveExceptionReport(ClientExceptionReportDto exceptionReportDto) throws Exception ;

	public int updateExceptionError(
			ClientExceptionReportDto exceptionReportDto) throws Exception;
}
