/*
 * Declares the data access contract for travel applications and their expenses: autocomplete
 * lists, save, paged list and report, read by id, update, delete and a status update for several
 * applications at once. Every method takes a TravelDto and declares throws Exception, so each
 * caller must handle or rethrow it.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.TravelDto;
import java.util.List;

public interface TravelDao {

	List<TravelDto> autoCompleteModeList(TravelDto dto) throws Exception;

	List<TravelDto> autoCompleteExpensesModeList(TravelDto dto) throws Exception;

	List<TravelDto> autoCompleteInstructerNameList(TravelDto dto) throws Exception;

	int saveApplication(TravelDto dto) throws Exception;

	int saveTravelApplicationExpenses(TravelDto dto) throws Exception;

	List<TravelDto> selectApplicationList(TravelDto dto, int from, int to) throws Exception;

	List<TravelDto> selectApplicationReportList(TravelDto dto, int from, int to) throws Exception;

	TravelDto getEmployeeTravelListById(TravelDto dto) throws Exception;

	List<TravelDto> getEmployeeTravelExpensesListById(TravelDto dto) throws Exception;

	/**
	 * Expenses have their own update, delete and insert calls, so an edit can change, drop or add
	 * expense rows apart from the application row.
	 */
	int updateTravelDetails(TravelDto dto) throws Exception;

	int updateTravelExpensesDetails(TravelDto dto) throws Exception;

	int deleteTravelExpensesDetails(TravelDto dto) throws Exception;

	int insertTravelExpensesDetails(TravelDto dto) throws Exception;

	int deleteTravelApplication(TravelDto dto) throws Exception;

	int updateMultipleTravelApproveStatus(TravelDto dto) throws Exception;

}
