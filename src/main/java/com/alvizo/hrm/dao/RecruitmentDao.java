/*
 * Declares the recruitment data-access contract covering agency and vacancy profiles, department
 * requisitions, applications, candidates with their applied, education and follow-up details,
 * selection processes with rounds and parameters, interview scheduling and round evaluations.
 * Every operation takes a single RecruitmentDto that carries both the filter values and the data
 * to write; the interface does not say which fields each method reads. Listing methods that also
 * take pageNo and pageSize return one page of rows, id lookups return one DTO, and the Map methods
 * return Integer keys with String labels. Writes return an int.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.RecruitmentDto;

import java.util.List;
import java.util.Map;

/**
 * Most methods declare throws Exception, so callers must handle a checked exception. The candidate
 * insert, update and delete methods from insertRecruitmentCandidate to
 * insertRecruitmentProcessRoundParameter, and the last five methods, declare none, so their
 * failures can only surface as unchecked exceptions.
 */
public interface RecruitmentDao {

	// *****************Agency Profile-************************

	public int insertAgencyRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * pageNo and pageSize bound the returned page; the interface does not fix whether pageNo
	 * counts from zero or one.
	 */
	public List<RecruitmentDto> listAgencyRecruitment(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	/**
	 * Unlike isAgencyAlreadyExists, this returns the matching rows instead of a boolean, so a
	 * caller decides whether there is a duplicate by checking whether the list has entries.
	 */
	public List<RecruitmentDto> isAgencyNameAlreadyExists(RecruitmentDto recruitmentDto) throws Exception;

	public RecruitmentDto getAgencyDetail(RecruitmentDto recruitmentDto) throws Exception;

	public int updateAgencyRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public int deleteAgencyRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Gives a plain yes/no answer, in contrast to the list returned by isAgencyNameAlreadyExists.
	 */
	public boolean isAgencyAlreadyExists(RecruitmentDto recruitmentDto) throws Exception;

	// *****************Vacancy Profile-************************
	public int insertVacancyRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> listVacancyRecruitment(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	public RecruitmentDto getVacancyDetail(RecruitmentDto recruitmentDto) throws Exception;

	public int updateVacancyRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public int deleteVacancyRecruitment(RecruitmentDto recruitmentDto) throws Exception;
	
	public int deleteCandidateRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public int insertDepartmentRequisition(RecruitmentDto recruitmentDto) throws Exception;

	public int updateDepartmentRequisition(RecruitmentDto recruitmentDto) throws Exception;

	public int deleteDepartmentRequisition(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Although it changes several requisitions, it takes one DTO, so the set of ids to change must
	 * travel inside that DTO rather than as a collection argument.
	 */
	public int updateMultipleDepartmentRequisitionStatus(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Same single-DTO shape as the requisition bulk status update, so the application ids to
	 * change also ride inside the DTO.
	 */
	public int updateMultipleRecruitmentApplicationStatus(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Returns a whole DTO rather than a bare value, so the caller reads the id it needs from a
	 * field of the result.
	 */
	public RecruitmentDto getDepartmentRequisitionAutoApplicationId(RecruitmentDto recruitmentDto) throws Exception;

	public int updateDepartmentRequisitionActiveStatusById(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getDepartmentRequisition(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	public List<RecruitmentDto> getRequestedDepartmentRequisitionByEmpId(RecruitmentDto recruitmentDto, int pageNo,
			int pageSize) throws Exception;

	public int insertRecruitmentApplication(RecruitmentDto recruitmentDto) throws Exception;

	public int updateRecruitmentApplication(RecruitmentDto recruitmentDto) throws Exception;

	public int deleteRecruitmentApplication(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Returns a DTO like the requisition counterpart, so the id is read from a field of the
	 * result.
	 */
	public RecruitmentDto getRecruitmentApplicationAutoApplicationId(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentApplication(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	public RecruitmentDto getRecruitmentApplicationById(RecruitmentDto recruitmentDto) throws Exception;

	public int updateRecruitmentApplicationStatusById(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getActiveDepartmentRequisition(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getActiveRecruitmentApplication(RecruitmentDto recruitmentDto) throws Exception;

	public RecruitmentDto getDepartmentRequisitionById(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Returns only key-label pairs, where getActiveRecruitmentApplication returns full DTOs.
	 */
	public Map<Integer, String> getActiveRecruitmentApplicationMap(RecruitmentDto recruitmentDto) throws Exception;

	public int insertRecruitmentCandidate(RecruitmentDto recruitmentDto);

	public int insertRecruitmentCandidateApplyDetail(RecruitmentDto recruitmentDto);

	public int insertRecruitmentCandidateEducationDetail(RecruitmentDto recruitmentDto);

	public List<RecruitmentDto> getRecruitmentCandidate(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	public List<RecruitmentDto> getRecruitmentScheduledCandidate(RecruitmentDto recruitmentDto, int pageNo,
			int pageSize) throws Exception;

	public List<RecruitmentDto> finalizedRecruiteCandidateRecruitment(RecruitmentDto recruitmentDto, int pageNo,
			int pageSize) throws Exception;

	public RecruitmentDto getRecruitmentCandidateById(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentCandidateAppliedDetailById(RecruitmentDto recruitmentDto)
			throws Exception;

	public List<RecruitmentDto> getRecruitmentCandidateEducationById(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentCandidateFollowUpById(RecruitmentDto recruitmentDto) throws Exception;

	public int deleteRecruitmentCandidateEducationById(RecruitmentDto recruitmentDto);

	public int updateRecruitmentCandidateEducationById(RecruitmentDto recruitmentDto);

	public RecruitmentDto getRecruitmentCandidateAppliedDetailByApplicationId(RecruitmentDto recruitmentDto)
			throws Exception;

	public int updateRecruitmentCandidateAppliedDetailById(RecruitmentDto recruitmentDto);

	public RecruitmentDto getRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto recruitmentDto) throws Exception;

	public int saveRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto recruitmentDto);

	public int updateRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto recruitmentDto);

	public int deleteRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto recruitmentDto);

	public int updateRecruitmentCandidatePersonalDetailById(RecruitmentDto recruitmentDto);

	/**
	 * Process, round and round-parameter rows are written by three separate calls. Each call
	 * receives only a DTO and returns only an int, so any link from a round to its process, or
	 * from a parameter to its round, has to travel in the DTO or come from an earlier call's
	 * return value.
	 */
	public int insertRecruitmentProcess(RecruitmentDto recruitmentDto);

	public int insertRecruitmentProcessRound(RecruitmentDto recruitmentDto);

	public int insertRecruitmentProcessRoundParameter(RecruitmentDto recruitmentDto);

	public List<RecruitmentDto> getRecruitmentProcess(RecruitmentDto recruitmentDto, int pageNo, int pageSize)
			throws Exception;

	public RecruitmentDto getRecruitmentProcessById(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentProcessRoleByProcessId(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentProcessRoleParameterByProcessId(RecruitmentDto recruitmentDto)
			throws Exception;

	/**
	 * Despite its name, this and getRecruitmentProcessRoundMap return lists of DTOs, not the
	 * Map<Integer, String> shape used by the lookups further down.
	 */
	public List<RecruitmentDto> getRecruitmentProcessMap(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getRecruitmentProcessRoundMap(RecruitmentDto recruitmentDto) throws Exception;

	public int insertRecruitmentCandidateScheduleInterview(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Takes no argument, so the result cannot be narrowed by any DTO field such as a branch.
	 */
	public Map<Integer, String> nationalityMap() throws Exception;

	/**
	 * Takes no argument either, and returns the same Integer-to-String shape as nationalityMap.
	 */
	public Map<Integer, String> getCountryList() throws Exception;

	public Map<Integer, String> getQualificationMap(RecruitmentDto recruitmentDto) throws Exception;

	public Map<Integer, String> getRecruitResourceMap(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> educationNameRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> candidateNameRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> candidateApplicationRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public int updateCandidateResumeRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	public RecruitmentDto getScheduleCondidateRoundByScheduleId(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getScheduleCandidateRoundParameterById(RecruitmentDto recruitmentDto) throws Exception;

	/**
	 * Evaluation is saved in three levels (evaluation, round, round parameter) through separate
	 * calls. As with the process inserts, only the DTO and the returned int can carry a parent's
	 * key into the child call.
	 */
	public int saveScheduleCandidatEvaluationByScheduleId(RecruitmentDto recruitmentDto) throws Exception;

	public int saveScheduleCandidatEvaluationRoundByScheduleId(RecruitmentDto recruitmentDto) throws Exception;

	public int saveScheduleCandidatEvaluationRoundParameterByScheduleId(RecruitmentDto recruitmentDto)
			throws Exception;

	/**
	 * Status is changed by its own call, apart from the three evaluation saves; the interface
	 * fixes no order between them.
	 */
	public int updateScheduleCandidatEvaluationStatus(RecruitmentDto recruitmentDto) throws Exception;

	public RecruitmentDto getCondidateLastApplicationByContact(RecruitmentDto recruitmentDto) throws Exception;

	public RecruitmentDto getEvaluationByApplicationId(RecruitmentDto recruitmentDto) throws Exception;

	public List<RecruitmentDto> getEvaluationRoundParameterByApplicationId(RecruitmentDto recruitmentDto)
			throws Exception;

	/**
	 * Interface methods are public whether or not the modifier is written, so the methods from
	 * here down that omit it have the same visibility as those above.
	 */
	List<RecruitmentDto> fetchDetailForDashboardRecruitment(RecruitmentDto recruitmentDto) throws Exception;

	List<RecruitmentDto> getCandidateScheduleProfileHistory(RecruitmentDto recruitmentDto) throws Exception;

	List<RecruitmentDto> getCandidateScheduleRoundHistory(RecruitmentDto recruitmentDto) throws Exception;

	int deleteRecruimentProcess(RecruitmentDto recruitmentDto) throws Exception;

	List<RecruitmentDto> skillsNameById(RecruitmentDto recruitmentDto) throws Exception;

	int deleteCandidatePersonalRecruitment(RecruitmentDto recruitmentDto);

	int changeCandidatePostStatus(RecruitmentDto recruitmentDto);

	List<RecruitmentDto> getRecruitmentSkillList(RecruitmentDto recruitmentDto);

	/**
	 * Returns an int rather than a boolean, unlike the boolean agency check above, so it must be
	 * read as a number.
	 */
	int checkRecruitmentProcess(RecruitmentDto recruitmentDto);

	int updateRecruitmentProcess(RecruitmentDto recruitmentDto);
}
