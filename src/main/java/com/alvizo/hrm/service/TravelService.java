/*
 * Declares travel operations: autocomplete searches, saving and updating applications, listing and
 * reporting, detail lookups, deletion and bulk approval. Save and update take the
 * HttpServletRequest beside the TravelDto, and the void list methods can return results only
 * through that DTO.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.TravelDto;

import javax.servlet.http.HttpServletRequest;

public interface TravelService {

	public boolean autocompleteModeSearch(TravelDto currencyDto);

	public boolean autocompleteExpensesModeSearch(TravelDto currencyDto);

	public boolean autocompleteInstructerNameSearch(TravelDto currencyDto);
	
	public int saveApplication(TravelDto travelDto,HttpServletRequest request);
	
	public void selectApplicationList(TravelDto travelDto);

	public void selectApplicationReportList(TravelDto travelDto);
	
	public boolean getEmployeeTravelById(TravelDto travelDto);
	
	public boolean getEmployeeTravelExpensesById(TravelDto travelDto);

	public boolean updateTravelApplication(TravelDto travelDto, HttpServletRequest request);
	
	public int deleteTravelApplication(TravelDto travelDto);

	public int updateMultipleTravelApproveStatus(TravelDto travelDto);

}
