/*
 * Declares complaint operations on a ComplaintDto: one insert, plus list and detail fetches split
 * into complaints created by me and created to me, each returning a boolean.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.ComplaintDto;

public interface ComplaintService {

	public boolean insertComplaintDetail(ComplaintDto dataToSaveInformation);

	public boolean listOfComplainCreatedToMe(ComplaintDto dataToSaveInformation);

	public boolean listOfComplainCreatedByMe(ComplaintDto dataToSaveInformation);

	public boolean fetchComplainDetailCreatedByMe(ComplaintDto dataToSaveInformation);

	public boolean fetchComplainDetailCreatedToMe(ComplaintDto dataToSaveInformation);

}
