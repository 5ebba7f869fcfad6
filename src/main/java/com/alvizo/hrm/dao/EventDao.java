/*
 * Declares event persistence over EventDto: inserts for event details, department details and
 * statuses, a status update, and three single-DTO fetches. It also declares three paged listings
 * and the unpaged fetchTodaysEventList. No method declares a checked exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.EventDto;

import java.util.List;

public interface EventDao {

	int insertEventDetail(EventDto eventDto);

	int insertEventDepartmentDetail(EventDto eventDto);

	List<EventDto> listOfEventOrganizeByMe(EventDto eventDto, int start, int limit);

	List<EventDto> listOfEmployeeEventOrganizeForMe(EventDto eventDto, int start, int limit);

	EventDto fetchEventDetailByEventDeptId(EventDto eventDto);

	EventDto checkEventRmpRequest(EventDto eventDto);

	int insertEventStatus(EventDto eventDto);

	int updateEventStatus(EventDto eventDto);

	EventDto fetchEventDetailByEventId(EventDto eventDto);

	List<EventDto> listOfEmployeeRequestEvent(EventDto eventDto, int start, int limit);

	List<EventDto> fetchTodaysEventList(EventDto eventDto);

}
