/*
 * Declares the talent-management data-access contract covering competencies and their designation
 * weightings, employee goals and the marks given for them, appraisal cycles, and initiating,
 * rating and reviewing appraisals. It also covers follow-up writes to an employee's salary and
 * designation. Each method exchanges a TalentManagementDto, list methods add two trailing int
 * arguments, and writes return an int. The salary and designation changes are separate calls
 * (insertSalaryEmployee, updateSalaryIdEmployee, insertPreviousEmployeeDetail,
 * updateDesignationEmployee), so any order or transaction spanning them belongs to the caller.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.TalentManagementDto;

import java.util.List;
import java.util.Map;

/**
 * Only some methods declare throws Exception. They are the methods from createNewCompetencty to
 * DeleteCompetencyManagementByDesignationId, from getCycleType to
 * getUpdatedCompetenciesByInitiatedId, from getViewOtherAppraisalCompetency to
 * updateEmployeeAppraisalPromotedValue, and getAppraisalReportListData. Check each signature
 * before relying on a checked exception.
 */
public interface TalentManagementDao {
	public int createNewCompetencty(TalentManagementDto competencyDto) throws Exception;

	public int updateCompetency(TalentManagementDto competencyDto) throws Exception;

	public int deleteCompetency(TalentManagementDto competencyDto) throws Exception;

	public List<TalentManagementDto> listOfAllCompetency(TalentManagementDto talentManagementDto, int pageNo,
			int pageSize) throws Exception;

	/**
	 * Answers with a boolean, while isUpdatedCompetencyAlreadyExist returns an int, so the two
	 * duplicate checks are read differently.
	 */
	public boolean isComptencyAlreadyExists(TalentManagementDto talentManagementDto) throws Exception;

	public TalentManagementDto getCompetencyById(TalentManagementDto talentManagementDto) throws Exception;

	/**
	 * Returns an int rather than a boolean, so callers must compare the number themselves.
	 */
	public int isUpdatedCompetencyAlreadyExist(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getCompetencyByBrachOfficeId(TalentManagementDto talentManagementDto)
			throws Exception;

	public List<TalentManagementDto> getListOfAllCompetence(TalentManagementDto talentManagementDto) throws Exception;

	public int createCompentencyWithDesignation(TalentManagementDto competencyDto) throws Exception;

	public List<TalentManagementDto> listOfAllDesignationCompetency(TalentManagementDto talentManagementDto, int pageNo,
			int pageSize) throws Exception;

	public List<TalentManagementDto> getListOfCompetenceDesignastionId(TalentManagementDto talentManagementDto)
			throws Exception;

	/**
	 * Returns bare Integer values rather than DTOs, so no competency id or name comes back with
	 * each number.
	 */
	public List<Integer> getListOfCompetenceWeightageDesignastionId(TalentManagementDto talentManagementDto) throws Exception;

	public int DeleteCompetencyManagementByDesignationId(TalentManagementDto talentManagementDto) throws Exception;

	public int saveAppraisalGoalDetail(TalentManagementDto talentManagementDto);

	/**
	 * The trailing ints are named valueOf and valueOf2 here and in several later lists, and
	 * parseInt and parseInt2 elsewhere. They sit in the same positions as pageNo and pageSize in
	 * listOfAllCompetency.
	 */
	public List<TalentManagementDto> listOfGoalsCreatedByMe(TalentManagementDto talentManagementDto, int valueOf, int valueOf2);

	public List<TalentManagementDto> listOfGoalsForMe(TalentManagementDto talentManagementDto, int valueOf, int valueOf2);

	public TalentManagementDto getGoalDetailByGoalId(TalentManagementDto talentManagementDto);

	public int deleteGoalDetailBtId(TalentManagementDto talentManagementDto);

	public int updateGoalDetailsById(TalentManagementDto talentManagementDto);

	public TalentManagementDto getMyGoalDetailByGoalId(TalentManagementDto talentManagementDto);

	public int updateMyGoalDetailsById(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> getGoalDetailListByEmpId(TalentManagementDto talentManagementDto);

	/**
	 * Returns the goal's status as a bare int; getStatusOfMarksByGoalId at the end has the same
	 * shape.
	 */
	public int getStatusOfGoalByGoalId(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> listOfWeighatageProvideByMe(TalentManagementDto talentManagementDto, int valueOf,
			int valueOf2);

	public Map<Integer, String> getCycleType(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getEmployeeByInitiateAppraisal(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getCompetenciesByDesignation(TalentManagementDto talentManagementDto) throws Exception;

	/**
	 * The rating and competency parts of an appraisal each have their own save and update pair, so
	 * a caller writes them with separate calls.
	 */
	public int saveEmployeeAppraisalRating(TalentManagementDto talentManagementDto) throws Exception;

	public int updateEmployeeAppraisalRating(TalentManagementDto talentManagementDto) throws Exception;

	public int saveEmployeeAppraisalCompetency(TalentManagementDto talentManagementDto) throws Exception;

	public int updateEmployeeAppraisalCompetency(TalentManagementDto talentManagementDto) throws Exception;

	public TalentManagementDto getEmployeeActiveInitiateAppraisal(TalentManagementDto talentManagementDto) throws Exception;

	/**
	 * The rating and the competencies for one initiated appraisal come back from two calls: one
	 * DTO here and a list from getUpdatedCompetenciesByInitiatedId.
	 */
	public TalentManagementDto getUpdatedRatingByInitiatedId(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getUpdatedCompetenciesByInitiatedId(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getGoalByCycleId(TalentManagementDto talentManagementDto);

	public int createNewAppraisalCycle(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> appraisalCycleListFullData(TalentManagementDto talentManagementDto, int valueOf,
			int valueOf2);

	public TalentManagementDto viewAppraisalCycleRecord(TalentManagementDto talentManagementDto);

	public TalentManagementDto getAppraisalCycleDataById(TalentManagementDto talentManagementDto);

	public int updateAppraisalCycle(TalentManagementDto talentManagementDto);

	public int deleteAppraisalCycle(TalentManagementDto talentManagementDto);

	/**
	 * Boolean existence check, the same shape as isAllReadyExistDepartmentAndDesignation below.
	 */
	public boolean isAllReadyExistAppraisalCycleById(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> listOfGoalsForMarks(TalentManagementDto talentManagementDto, int valueOf,
			int valueOf2);

	public TalentManagementDto getGoalDetailByItsGoalId(TalentManagementDto talentManagementDto2);

	public int insertMarksToGoalAssignEmployee(TalentManagementDto talentManagementDto2);

	/**
	 * The boolean result lets a caller choose between insertMarksToGoalAssignEmployee and
	 * updateMarksToEmployeeWeightage, the only two weightage-mark writes here.
	 */
	public boolean isAllreadyExistEmployeeGoalWeightage(TalentManagementDto talentManagementDto2);

	public int updateMarksToEmployeeWeightage(TalentManagementDto talentManagementDto2);

	public boolean isAllReadyExistDepartmentAndDesignation(TalentManagementDto talentManagementDto);

	public int updateCompetencyByItsDesignationId(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> getAllGoalDetailsByThereIds(TalentManagementDto talentManagementDto2);

	/**
	 * Pairs with getAllGoalDetailsByThereIds, which returns the goal rows as a list, while this
	 * write takes one DTO.
	 */
	public int insertMarksToGoalByThereId(TalentManagementDto talentManagementDto2);

	public List<TalentManagementDto> getApproveAppraisalListData(TalentManagementDto talentManagementDto, int valueOf,
			int valueOf2);

	public TalentManagementDto getEmployeeAppraisalDataInfo(TalentManagementDto appraisalDto);

	/**
	 * Returns a single count as an int, whereas totalNumberOfEmployeesWhoAppraisedMarks returns
	 * DTO rows.
	 */
	public int TotalNumberOfAppraisalCount(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> totalNumberOfEmployeesWhoAppraisedMarks(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> getGoalDetailByCycleId(TalentManagementDto talentManagementDto);

	public List<TalentManagementDto> getViewOtherAppraisalCompetency(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> selectListEmployee(TalentManagementDto talentManagementDto) throws Exception;

	public int insertInitiateAppraisal(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getEmployeeNameAndIdByDepartment(TalentManagementDto talentManagementDto1) throws Exception;

	public List<TalentManagementDto> getIntitateAppraisalCycle(TalentManagementDto talentManagementDto, int parseInt,
			int parseInt2) throws Exception;

	public List<TalentManagementDto> getMyAppraisalReport(TalentManagementDto talentManagementDto, int parseInt,
			int parseInt2) throws Exception;

	public TalentManagementDto getViewMyAppraisalReportPerformance(TalentManagementDto talentManagementDto)
			throws Exception;

	public List<TalentManagementDto> getViewMyAppraisalCompetency(TalentManagementDto talentManagementDto1)
			throws Exception;

	public List<TalentManagementDto> getDownLineEmployeeByInitiateAppraisal(TalentManagementDto talentManagementDto)
			throws Exception;

	/**
	 * One of the appraisal writes that declares a checked exception, unlike the salary and
	 * designation writes further down.
	 */
	public int updateEmployeeAppraisalPromotedValue(TalentManagementDto talentManagementDto) throws Exception;

	public List<TalentManagementDto> getPandingHoldAppraisalList(TalentManagementDto talentManagementDto, int valueOf,
			int valueOf2);

	public TalentManagementDto getReviewEmployeeAppriasalInfo(TalentManagementDto appraisalDto);

	public int updateAppraisalStatus(TalentManagementDto talentManagementDto);

	public int insertSalaryEmployee(TalentManagementDto talentManagementDto);

	/**
	 * nextKeyVal is passed apart from the DTO, so the caller must already hold that value before
	 * this call.
	 */
	public int updateSalaryIdEmployee(TalentManagementDto talentManagementDto, int nextKeyVal);

	public TalentManagementDto getDeptDesigInformation(TalentManagementDto appraisalDto);

	public int insertPreviousEmployeeDetail(TalentManagementDto appraisalDto);

	/**
	 * Designation change and the previous-detail insert are separate calls, so any order or
	 * transaction between them belongs to the caller.
	 */
	public int updateDesignationEmployee(TalentManagementDto appraisalDto);

	public List<TalentManagementDto> getAppraisalReportListData(TalentManagementDto talentManagementDto, int parseInt,
			int parseInt2) throws Exception;

	/**
	 * Returns a DTO, so the computed values arrive as fields on that DTO rather than as a plain
	 * number.
	 */
	public TalentManagementDto weightageClaculation(TalentManagementDto talentManagementDto);

	/**
	 * Returns an int, not a boolean, so callers compare the value themselves.
	 */
	public int findEmplDesignationForDelete(TalentManagementDto talentManagementDto);

	public TalentManagementDto editCompetencyById(TalentManagementDto talentManagementDto);

	public int getStatusOfMarksByGoalId(TalentManagementDto talentManagementDto);

}
