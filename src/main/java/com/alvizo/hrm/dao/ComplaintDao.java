/*
 * Declares complaint data access: inserting a complaint, paged lists of complaints created to or
 * by the user, and single-record fetches for each side. No method declares a checked exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.ComplaintDto;

import java.util.List;

public interface ComplaintDao {
	public int insertComplaintDetail(ComplaintDto complaintDto);
	public List<ComplaintDto> listOfComplainCreatedToMe(ComplaintDto complaintDto, int start, int end);
	public List<ComplaintDto> listOfComplainCreatedByMe(ComplaintDto complaintDto, int start, int end);
	public ComplaintDto fetchComplainDetailCreatedByMe(ComplaintDto complaintDto);
	public ComplaintDto fetchComplainDetailCreatedToMe(ComplaintDto complaintDto);
}
