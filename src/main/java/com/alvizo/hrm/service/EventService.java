/*
 * Declares event operations that each take one EventDto and return a boolean, so any data beyond
 * that flag has to come back through the passed DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.EventDto;

public interface EventService {
	public boolean ListOfDepartment(EventDto eventDto);
	public boolean insertEventDetail(EventDto eventDto);
	public boolean listOfEventOrganizeByMe(EventDto eventDto);
	public boolean listOfEmployeeEventOrganizeForMe(EventDto eventDto);
	public boolean fetchEventDetailByEventDeptId(EventDto eventDto);
	public boolean insertEventStatus(EventDto eventDto);
	public boolean updateEventStatus(EventDto eventDto);
	public boolean fetchEventDetailByEventId(EventDto eventDto);
	public boolean listOfEmployeeRequestEvent(EventDto eventDto);
	public boolean fetchTodaysEventList(EventDto eventDto);
}
