/*
 * Declares the talent-management operations: competencies and their designation links, appraisal
 * goals and marks, appraisal cycles, initiated appraisals with their approval and review, and
 * appraisal reports. Every method takes a single TalentManagementDto, so one DTO class carries the
 * inputs for all these areas. Void methods can hand results back only through that DTO, and the
 * rest return a boolean or an int whose meaning the implementation decides.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.TalentManagementDto;

/**
 * This interface provides method for CRUD operation
 */
public interface TalentManagementService {
	
	/**
	 * Returns an int, like the other competency create, update and delete methods, whereas the
	 * goal save, update and delete methods further down return boolean.
	 */
	public int createNewCompetencty(TalentManagementDto talentManagementDto);
	
	public int updateCompetency(TalentManagementDto talentManagementDto);
	
	public int deleteCompetency(TalentManagementDto talentManagementDto);
	
	/**
	 * Void listing, so results come back only through the passed TalentManagementDto.
	 */
	public void listOfAllCompetency(TalentManagementDto talentManagementDto);

	/**
	 * Has a separate counterpart, isUpdatedCompetencyAlreadyExist, which takes the same DTO; the
	 * implementation sets what each one compares.
	 */
	public boolean isCompetencyAlreadyExist(TalentManagementDto talentManagementDto);
	
	public void getCompetencyById(TalentManagementDto talentManagementDto);

	public boolean isUpdatedCompetencyAlreadyExist(TalentManagementDto talentManagementDto);

	public void getCompetencyAutoComplete(TalentManagementDto talentManagementDto);

	public void getListOfAllCompetence(TalentManagementDto talentManagementDto);

	/**
	 * Designation-linked competency writes return int, like the plain competency writes above.
	 */
	public int createCompetencyWithDesignation(TalentManagementDto talentManagementDto);

	public void listOfAllCompetencyWithDesignation(TalentManagementDto talentManagementDto);

	public void getListOfCompetenceDesignastionId(TalentManagementDto talentManagementDto);
	
	public void getListOfCompetenceWeightageDesignastionId(TalentManagementDto talentManagementDto);

	public int updateCompetencyManagementDesignationPerformance(TalentManagementDto talentManagementDto);

	public int deleteCompetencyManagement(TalentManagementDto talentManagementDto);
	
	/**
	 * Goal methods start here: the list methods among them are void and can return results only
	 * through the DTO, while the lookups and writes return boolean.
	 */
	public boolean saveAppraisalGoalDetail(TalentManagementDto talentManagementDto);

	public void listOfGoalsCreatedByMe(TalentManagementDto talentManagementDto);

	public void listOfGoalsForMe(TalentManagementDto talentManagementDto);

	public boolean getGoalDetailByGoalId(TalentManagementDto talentManagementDto);

	public boolean deleteGoalDetailBtId(TalentManagementDto talentManagementDto);

	public boolean updateGoalDetailsById(TalentManagementDto talentManagementDto);

	public boolean getMyGoalDetailByGoalId(TalentManagementDto talentManagementDto);

	public boolean updateMyGoalDetailsById(TalentManagementDto talentManagementDto);
	
	public boolean getGoalDetailListByGoalId(TalentManagementDto talentManagementDto);
	
	public boolean getStatusOfGoalByGoalId(TalentManagementDto talentManagementDto); 
	
	public void listOfWeighatageProvideByMe(TalentManagementDto talentManagementDto);

	public boolean getCycleType(TalentManagementDto talentManagementDto);

	public boolean getEmployeeByInitiateAppraisal(TalentManagementDto talentManagementDto);

	public boolean getCompetenciesByDesignation(TalentManagementDto talentManagementDto);

	public boolean  saveAppraisalOther(TalentManagementDto talentManagementDto);

	public boolean  updateAppraisalOther(TalentManagementDto talentManagementDto);

	public boolean getEmployeeActiveInitiateAppraisal(TalentManagementDto talentManagementDto);

	public boolean getUpdatedCompetenciesByInitiatedId(TalentManagementDto talentManagementDto);
	
	public boolean getUpdatedRatingByInitiatedId(TalentManagementDto talentManagementDto);

	public boolean getGoalByCycleId(TalentManagementDto talentManagementDto);
	
	public boolean getDownLineEmployeeByInitiateAppraisal(TalentManagementDto talentManagementDto);
	
	/**
	 * The two entry points for initiating an appraisal differ in their result: this one is void,
	 * while insertInitiateAppraisal returns boolean.
	 */
	public void createInitiateAppraisal(TalentManagementDto talentManagementDto);

	public void selectListEmployee(TalentManagementDto talentManagementDto);

	public boolean insertInitiateAppraisal(TalentManagementDto talentManagementDto);

	public boolean getEmployeeNameAndIdByDepartment(TalentManagementDto talentManagementDto);
	
	public void getIntitateAppraisalCycle(TalentManagementDto talentManagementDto);

	public void getMyAppraisalReport(TalentManagementDto talentManagementDto);
	
	public void getViewMyAppraisalReportPerformance(TalentManagementDto talentManagementDto);

	/**
	 * Creating an appraisal cycle returns int, while the edit, update and delete cycle methods
	 * return boolean; isAllreadyExistAppraisalCycle is the existence check and takes the same DTO.
	 */
	public int insertAppraisalCycle(TalentManagementDto talentManagementDto);

	public void appraisalCycleListData(TalentManagementDto appraisalCycleDto);

	public void viewAppraisalCycleById(TalentManagementDto appraisalCycleDto);

	public boolean EditAppraisalCycleById(TalentManagementDto appraisalCycleDto);

	public boolean updateAppraisalCycleById(TalentManagementDto appraisalCycleDto);

	public boolean deleteAppraisalCycleById(TalentManagementDto appraisalCycleDto);

	public boolean isAllreadyExistAppraisalCycle(TalentManagementDto talentManagementDto);

	public boolean gethierarchy(TalentManagementDto talentManagementDto);

	/**
	 * Marks on goals: the single-goal update and insert and insertMarksToMultipleGoals all return
	 * boolean, while this void method loads the goal list for marking through the DTO.
	 */
	public void listOfGoalsForMarks(TalentManagementDto talentManagementDto);

	public boolean  updateMarksToAssignGoal(TalentManagementDto talentManagementDto);

	public boolean  insertmarksToAssignGoal(TalentManagementDto talentManagementDto);

	public boolean getemployeeGoalWeightageValue(TalentManagementDto talentManagementDto);
	
	public boolean isAlreadyExistCompetencyWithDesignation(TalentManagementDto talentManagementDto);
	
	/**
	 * Returns int, like the other competency writes, though its name covers both new and existing
	 * data in one call.
	 */
	public int createAndUpdateNewAndOldDataCompetency(TalentManagementDto talentManagementDto);

	public void getListOfGoalsByItsCheckId(TalentManagementDto talentManagementDto);

	public boolean  insertMarksToMultipleGoals(TalentManagementDto talentManagementDto);

	/**
	 * Approval and review of appraisals: the list methods are void, while the info lookups and
	 * updateAppraisalStatus return boolean.
	 */
	public void getApproveAppraisalList(TalentManagementDto talentManagementDto);
	
	public boolean getemployeeAppriasalInfo(TalentManagementDto talentManagementDto);
	
	public void getPandingHoldAppraisalList(TalentManagementDto talentManagementDto);

	public boolean getReviewEmployeeAppriasalInfo(TalentManagementDto talentManagementDto);

	public boolean updateAppraisalStatus(TalentManagementDto talentManagementDto);

	public void getGoleListByEmployeeAppriasalInitiatedId(TalentManagementDto talentManagementDto);

	/**
	 * The report list is void, so its rows come back only through the passed DTO.
	 */
	public void getAppraisalReportList(TalentManagementDto talentManagementDto);
	
	public void editCompetencyById(TalentManagementDto talentManagementDto);

	public boolean getStatusOfMarksByGoalId(TalentManagementDto talentManagementDto);

}
