/*
 * Groups one EventDto and one EmployeeDto with CommonDto's data; both start null and are stored as
 * given.
 */
package com.alvizo.hrm.dto;

public class DashbordDto extends CommonDto {

	private EventDto eventDto;

	private EmployeeDto employeeDto;

	public EventDto getEventDto() {
		return eventDto;
	}

	public void setEventDto(EventDto eventDto) {
		this.eventDto = eventDto;
	}

	public EmployeeDto getEmployeeDto() {
		return employeeDto;
	}

	public void setEmployeeDto(EmployeeDto employeeDto) {
		this.employeeDto = employeeDto;
	}

}
