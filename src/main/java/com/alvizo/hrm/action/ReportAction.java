/*
 * Serves the report pages. Most handlers only return a result name, while the two appraisal
 * handlers first fetch appraisal cycles. As a ModelDriven action it exposes one ReportDto, which
 * getModel stamps with the session's branch and login id. The appraisal handlers copy branch and
 * creator into a new TalentManagementDto and let TalentManagementService fill it. They then copy
 * its appraisal cycle map back onto the ReportDto for the page.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.ReportDto;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.service.TalentManagementService;

import org.springframework.beans.factory.annotation.Autowired;

public class ReportAction extends HRMApplication implements ModelDriven<ReportDto> {

	/**
	 * Spring injects the talent service here; only the appraisal handlers use it.
	 */
	@Autowired
	public void setTalentManagementService(TalentManagementService talentManagementService) {
		this.talentManagementService = talentManagementService;
	}

	public void setTalentDto(TalentManagementDto talentDto) {
		this.talentDto = talentDto;
	}

	public TalentManagementDto getTalentDto() {
		return talentDto;
	}

	/**
	 * Created with the action and replaceable through setDto; getModel stamps and returns whatever
	 * object this field holds.
	 */
	private ReportDto dto = new ReportDto();
	/**
	 * Rebuilt by each appraisal handler and readable through getTalentDto after the call.
	 */
	TalentManagementDto talentDto ;
	TalentManagementService talentManagementService ;

	public void setDto(ReportDto dto) {
		this.dto = dto;
	}

	public ReportDto getDto() {
		return dto;
	}

	public ReportDto getModel() {
		// Session location and login id must both be present and numeric. The login id fills both
		// employeeId and createdBy, so a login of 17 gives 17 in each.
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}

	/**
	 * Like the other plain report methods, it returns its own name as the result and reads no
	 * input.
	 */
	public String employeeReport() {
		return "employeeReport";
	}

	public String attendanceReport() {
		return "attendanceReport";
	}

	public String transferReport() {
		return "transferReport";
	}

	public String loanApprovalReport() {
		return "loanApprovalReport";
	}

	public String loanReport() {
		return "loanReport";
	}

	public String leaveReport() {
		return "leaveReport";
	}

	public String leaveApprovalReport() {
		return "leaveApprovalReport";
	}

	public String leaveBalanceReport() {
		return "leaveBalanceReport";
	}

	public String claimBalanceReport() {
		return "claimBalanceReport";
	}

	public String claimApprovalReport() {
		return "claimApprovalReport";
	}
	// resignReport
	public String resignReport() {
		return "resignReport";
	}
	public String advanceSalaryReport(){
		return "advanceSalaryReport";
	}
	// MySalary Report
	public String salaryReport(){
		return "salaryReport";
	}
	//Employee List Report
	public String employeeListReport(){
		return "employeeListReport";
	}
	//Employee CTC Report
	public String employeeCtcReport(){
		return "employeeCtcReport";
	}
	//Left Employee Report
	public String leftEmployeeReport(){
		return "leftEmployeeReport";
	}
	//Travel Details Report
	public String travelDetailsReport(){
		return "travelDetailsReport";
	}
	//Work Shift Report
	public String workShiftReport(){
		return "workShiftReport";
	}
	//Leave Encashment Report
	public String leaveEncashmentReport(){
		return "leaveEncashmentReport";
	}
	//Training Details Report
	public String trainingDetailsReport(){
		return "trainingDetailsReport";
	}
	//Training History Report
	public String trainingHistoryReport(){
		return "trainingHistoryReport";
	}
	//Training Plan Report
	public String trainingPlanReport(){
		return "trainingPlanReport";
	}
	//Leave Summery Report
	public String leaveSummaryReport(){
		return "leaveSummaryReport";
	}
	//Employee MonthReport
	public String employeeMonthReport(){
		return "employeeMonthReport";
	}
	//Project Report
	public String projectReport(){
		return "projectReport";
	}
	//Candidate Rounds Report
	public String candidateRoundsReport(){
		return "candidateRoundsReport";
	}
	//Finalize Recruite Candidate Report
	public String finalizeRecruiteCandidateReport(){
		return "finalizeRecruiteCandidateReport";
	}
	
	//Approved Appraisal Report
	public String approvedAppraisalReport(){
		// A fresh dto per request starts with no earlier results. It carries only the branch and
		// creator that getModel set.
		talentDto = new TalentManagementDto();
		talentDto.setBranchOfficeId(dto.getBranchOfficeId());
		talentDto.setCreatedBy(dto.getCreatedBy());
		talentManagementService.createInitiateAppraisal(talentDto);
		// The page reads the cycles from the ReportDto, so the service's map is copied across.
		dto.setApraisalCycleMap(talentDto.getApraisalCycleMap());
		return "approvedAppraisalReport";
	}
	
	//Pending Appraisal Report
	public String pendingAppraisalReport(){
		// Builds and fills the appraisal cycle map the same way as approvedAppraisalReport.
		talentDto = new TalentManagementDto();
		talentDto.setBranchOfficeId(dto.getBranchOfficeId());
		talentDto.setCreatedBy(dto.getCreatedBy());
		talentManagementService.createInitiateAppraisal(talentDto);
		dto.setApraisalCycleMap(talentDto.getApraisalCycleMap());
		
		talentManagementService.createInitiateAppraisal(talentDto);
		return "pendingAppraisalReport";
	}
}
