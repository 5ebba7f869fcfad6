/*
 * Declares the recruitment operations: agencies, vacancies, department requisitions, applications,
 * candidates with their education and follow-ups, process rounds, interview schedules with round
 * evaluations, and dashboard data. Every method takes a RecruitmentDto, so one DTO class carries
 * the inputs for all these areas. Void methods can hand results back only through that DTO or
 * through side effects, and boolean and int results mean whatever the implementation makes them
 * mean. Two methods also take the HttpServletRequest.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.RecruitmentDto;

import javax.servlet.http.HttpServletRequest;

public interface RecruitmentService {

	/**
	 * Void, so any generated key or status can reach the caller only through the passed
	 * RecruitmentDto.
	 */
	public void insertAgencyRecruitment(RecruitmentDto recruitmentDto);

	/**
	 * Void listing: the caller reads any loaded list from the same RecruitmentDto after the call
	 * returns.
	 */
	public void listAgencyRecruitment(RecruitmentDto recruitmentDto);

	public void getAgencyDetail(RecruitmentDto recruitmentDto);

	/**
	 * Returns an int where the insert returns nothing; the implementation decides what the number
	 * means and which value signals success.
	 */
	public int updateAgencyRecruitment(RecruitmentDto recruitmentDto);

	public boolean isAgencyAlreadyExists(RecruitmentDto recruitmentDto);

	/**
	 * A second existence check beside isAgencyAlreadyExists, taking the same DTO type; the
	 * implementation sets which fields each one compares.
	 */
	public boolean isAgencyNameAlreadyExists(RecruitmentDto recruitmentDto);

	public void deleteAgencyRecruitment(RecruitmentDto recruitmentDto);

	/**
	 * The map lookups here are void, so the caller reads the filled map from the passed DTO
	 * afterwards.
	 */
	public void getJobTitleMap(RecruitmentDto recruitmentDto);

	public void getEmployeeStatusMap(RecruitmentDto recruitmentDto);

	public void insertVacancyRecruitment(RecruitmentDto recruitmentDto);

	public void listVacancyRecruitment(RecruitmentDto recruitmentDto);

	/**
	 * The only method here that returns a RecruitmentDto instead of void, boolean or int; this
	 * contract does not fix whether the returned object is the argument itself.
	 */
	public RecruitmentDto getVacancyDetail(RecruitmentDto recruitmentDto);

	public int updateVacancyRecruitment(RecruitmentDto recruitmentDto);

	public void deleteVacancyRecruitment(RecruitmentDto recruitmentDto);

	public void deleteCandidateRecruitment(RecruitmentDto recruitmentDto);

	/**
	 * The requisition methods name their parameter requisitionDto but take the same RecruitmentDto
	 * type, so requisition fields live in the shared DTO class.
	 */
	public boolean insertDepartmentRequisition(RecruitmentDto requisitionDto);

	public boolean UpdateDepartmentRequisition(RecruitmentDto requisitionDto);

	public boolean deleteDepartmentRequisition(RecruitmentDto requisitionDto);

	public boolean getDepartmentRequisition(RecruitmentDto requisitionDto);

	public boolean insertRecruitmentApplication(RecruitmentDto recruitmentDto);

	public boolean deleteRecruitmentApplication(RecruitmentDto recruitmentDto);

	public boolean updateRecruitmentApplication(RecruitmentDto recruitmentDto);

	public boolean getRecruitmentApplication(RecruitmentDto recruitmentDto);

	public boolean getRecruitmentApplicationById(RecruitmentDto recruitmentDto);

	public boolean getActiveDepartmentRequisition(RecruitmentDto requisitionDto);

	public boolean getActiveRecruitmentApplication(RecruitmentDto recruitmentDto);

	public boolean getActiveRecruitmentApplicationMap(RecruitmentDto nationalityDto);

	public boolean getDepartmentRequisitionById(RecruitmentDto requisitionDto);

	public boolean getNationalityMap(RecruitmentDto nationalityDto);

	/**
	 * Takes the servlet request beside the DTO, so the implementation can read request data the
	 * DTO does not carry, and callers need a request object to pass in.
	 */
	public boolean insertRecruitmentCandidate(RecruitmentDto recuitmentCandidate, HttpServletRequest request);

	public boolean getRecruitmentCandidate(RecruitmentDto recuitmentCandidate);

	public boolean getRecruitmentScheduledCandidate(RecruitmentDto applicationDto);

	/**
	 * Void, unlike the candidate methods around it, which return boolean.
	 */
	public void finalizedRecruiteCandidateRecruitment(RecruitmentDto candidateDto);

	public boolean getRecruitmentCandidateById(RecruitmentDto applicationDto);

	public boolean getRecruitmentCandidateAppliedDetailById(RecruitmentDto applicationDto);

	public boolean getRecruitmentCandidateEducationById(RecruitmentDto applicationDto);

	public boolean getRecruitmentCandidateFollowUpById(RecruitmentDto applicationDto);

	public boolean editRecruitmentCandidateEducationById(RecruitmentDto applicationDto);

	public boolean getRecruitmentCandidateAppliedDetailByApplicationId(RecruitmentDto applicationDto);

	public boolean updateRecruitmentCandidateAppliedDetailById(RecruitmentDto applicationDto);

	public boolean getRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto applicationDto);

	public boolean saveRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto applicationDto);

	public boolean updateRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto applicationDto);

	public boolean deleteRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto applicationDto);

	public boolean updateRecruitmentCandidatePersonalDetailById(RecruitmentDto applicationDto);

	public boolean insertRecruitmentPorocessRound(RecruitmentDto processRoundDto);

	public boolean getRecruitmentPorocess(RecruitmentDto processDto);

	public boolean getRecruitmentPorocessById(RecruitmentDto processDto);

	public boolean getRecruitmentPorocessMap(RecruitmentDto processMapDto);

	public boolean getRecruitmentPorocessRoundMap(RecruitmentDto processMapDto);

	public boolean insertCandidateScheduleInterviewRecruitment(RecruitmentDto scheduleInterviewDto);

	public void getQualificationMap(RecruitmentDto scheduleInterviewDto);

	public void getRecruitResourceMap(RecruitmentDto scheduleInterviewDto);

	public void educationNameRecruitment(RecruitmentDto scheduleInterviewDto);

	public void candidateNameRecruitment(RecruitmentDto scheduleInterviewDto);

	public void candidateApplicationRecruitment(RecruitmentDto scheduleInterviewDto);

	/**
	 * The second request-aware method; it returns an int rather than the boolean that
	 * insertRecruitmentCandidate gives.
	 */
	public int updateCandidateResumeRecruitment(RecruitmentDto scheduleInterviewDto, HttpServletRequest request);

	public boolean getScheduleCondidateRoundParameterByScheduleId(RecruitmentDto scheduleEvealuationDto);

	public boolean saveScheduleCondidateRoundEvaluationByScheduleId(RecruitmentDto scheduleEvealuationDto);

	public boolean updateScheduleCondidateRoundEvaluationByScheduleId(RecruitmentDto scheduleEvealuationDto);

	public void fetchDetailForDashboardRecruitment(RecruitmentDto dashboardDto);

	public boolean getCandidateScheduleProfileHistory(RecruitmentDto dashboardDto);

	public boolean insertDeleteRecruitmentProcess(RecruitmentDto networkDto);

	public boolean skillsNameById(RecruitmentDto dashboardDto);

	public boolean changeCandidatePostStatus(RecruitmentDto networkDto);

	public boolean updateProcessApplication(RecruitmentDto networkDto);

	/**
	 * Both bulk status updates take a single DTO, so whatever set of records they change has to be
	 * described inside that DTO.
	 */
	public boolean UpdateMultipleDepartmentRequisitionStatus(RecruitmentDto recruitmentDto);

	public boolean UpdateMultipleRecruitmentapplicationStatus(RecruitmentDto recruitmentDto);

	public boolean getRequestedDepartmentRequisitionByEmpId(RecruitmentDto requisitionDto);
}
