package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.ClientExceptionReportDto;

/**
 * Declares one lookup that fills organization information into a ClientExceptionReportDto.
 */
public interface ClientExceptionReportDao {
	public ClientExceptionReportDto getOrganizationInfo(ClientExceptionReportDto dto)throws Exception;
}
