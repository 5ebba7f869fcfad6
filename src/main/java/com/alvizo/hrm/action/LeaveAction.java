package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.LeaveDto;
import com.alvizo.hrm.service.LeaveService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class LeaveAction extends HRMApplication implements ModelDriven<LeaveDto>{
	private LeaveService leaveService;
	private LeaveDto dto=new LeaveDto();
	@Autowired
	private DataSource dataSource;
	
	@Autowired
	public void setLeaveService(LeaveService leaveService) {
		this.leaveService = leaveService;
	}
	@Override
	public LeaveDto getModel() {
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		return dto;
	}
	@Override
	public int getTotal() {
		return super.getTotal();
	}
	@Override
	public int getRecords() {
		return super.getRecords();
	}
	
	public String holidayLeave(){
		System.out.println("In holiday Leave Action");
		return "holidayLeave";
	}
	public String holidayGridLeave(){
		System.out.println("In holiday Leave Action");
		return "holidayGridLeave";
	}
	public  String createHolidayLeave(){
		System.out.println("In Update Case "+dto.getId());
		if(dto.getId()>0){
			leaveService.viewHolidayById(dto);
			return "createHolidayLeave";
		}
		return "createHolidayLeave";
	}
	public String saveHolidayLeave(){

		if(!validateHolidayList()){
			System.out.println(" ID For Update Insert "+dto.getId());
			if(dto.getId()>0){
				System.out.println("update method "+dto.getId());

				if(leaveService.updateHoliday(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
				}
				else{
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "updateHolidayLeave";
			}else{
				System.out.println("Insert  method "+dto.getId());
				if(leaveService.insertHoliday(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					if(dto.getSubmitBtn().equals("Save")){
						return "insertHolidayLeave";
					}
					else{
						return "newHolidayLeave";
					}

				}
				else{
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
			}
		}
		return "createHolidayLeave";
	}
	public boolean validateHolidayList(){
		boolean check =false;
		if(dto.getHolidayName()==null ||  dto.getHolidayName().trim().length()==0){
			addFieldError("holidayName", "The Holiday  name is required");
			check=true;
		}
		if(dto.getHolidayFromDate()==null ||dto.getHolidayFromDate().trim().length()==0){
			addFieldError("holidayFromDate", "The Holiday From Date is required");
			check=true;
		}
		if(dto.getHolidayToDate()==null ||dto.getHolidayToDate().trim().length()==0){
			addFieldError("holidayToDate", "The Holiday to Date is required");
			check=true;
		}

		return check;
	}
	public String holidayListLeave(){
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));

		leaveService.getHolidayList(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		System.out.println(" "+dto.getHolidayList().size());
		return "holidayListLeave";
	}
	public String viewHolidayLeave(){
		System.out.println("  "+dto.getId());
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));

		leaveService.viewHolidayById(dto);
		return "viewHolidayLeave";
	}
	public String showHolidayLeave(){
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			System.out.println("  "+dto.getId());
			leaveService.viewHolidayById(dto);
			return "showHolidayLeave";
		}
	public String deleteHolidayLeave(){
		if(leaveService.deleteHoliday(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
		}
		return "deleteHolidayLeave";
	}
	public String viewHolidayAndWorkingDayBetweenTwoDateLeave() {
		System.out.println("ismyleave:::::::::"+dto.getIsMyLeave());
		if(dto.getIsMyLeave()>0){
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		}
		if(leaveService.checkEmployeeShift(dto)){
			dto.setFlag(0);
			System.out.println("Employee Id= "+dto.getEmployeeId());
			System.out.println(""+dto.getFromDate() +" From and two Date "+dto.getToDate()+" Employee Id "+dto.getEmployeeId());
			if((dto.getToDate() != null && dto.getFromDate() != null) && dto.getEmployeeId()!=0){
				leaveService.viewHolidayAndWorkingDayBetweenTwoDateLeave(dto);

				System.out.println("getHolidayMapLast "+dto.getHolidayMapLast().size());
			}

			return "viewHolidayAndWorkingDayBetweenTwoDateLeave";
		}else{
			System.out.println("IN else::::::::::::");
			dto.setFlag(1);
			return "viewHolidayAndWorkingDayBetweenTwoDateLeave";
		}
	}
	public String saveApplicationLeave(){
		System.out.println(dto.getLeaveDays()+"saveLeaveApplicationLeave;==="+dto.getEmployeeId()+"Created By");
		if(!validateLeaveApplication()){
			if(leaveService.insertApplication(dto)){

				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "saveApplicationLeave";
				}else{
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					return "newApplicationLeave";}

			}
		}
		getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		return "createApplicationLeave";
	}
	
	public String saveEmployeeApplicationLeave(){
		System.out.println("saveLeaveApplicationLeave;==="+dto.getEmployeeId()+"Created By");
		if(!validateLeaveApplication()){
			if(leaveService.insertApplication(dto)){

				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());

				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					return "saveEmployeeApplicationLeave";
				}else{
					return "newEmployeeApplicationLeave";
				}

			}
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "employeeLeave";
		}
		return "createApplicationEmployeeLeave";
	}

	public boolean validateLeaveApplication(){
		boolean check=false;
		if(dto.getLeaveTypeId() == 0){
			addFieldError("", "The Leave type Name is required");
			check=true;
		}
		
		if(dto.getApplicationDate()==null ||  dto.getApplicationDate().trim().length()==0){
			addFieldError("applicationDate", "The Application Date  is required");
			check=true;
		}
		if(dto.getFromDate() ==null ||  dto.getFromDate().trim().length()==0){
			addFieldError("fromDate", "The From  Date  is required");
			check=true;
		}
		if(dto.getToDate()==null ||  dto.getToDate().trim().length()==0){ 
			addFieldError("toDate", "The To  Date  is required");
			check=true;
		}
		
		return check;
	}
	public String applicationListLeave(){
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		leaveService.applicationListLeave(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		System.out.println("TOTAL SIZE=  "+dto.getLeaveApplicationList().size());
		return "applicationListLeave";
	}
	
	
	public String employeeApprovalReportLeave(){
		System.out.println(" IN employeeApprovalReportLeave ");
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		leaveService.employeeApprovalReportLeave(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		System.out.println("  "+dto.getLeaveApplicationList().size());
		return "json";
	}
	
	public String viewApplicationLeave(){
		System.out.println("  "+dto.getId());
		leaveService.getLeaveApplicationRecord(dto);
		leaveService.getLeaveApplicationDayRecordById(dto);
		return "viewApplicationLeave";
	}
	
	public String viewApprovalReportLeave(){
		System.out.println("  "+dto.getId());
		leaveService.getLeaveApplicationRecord(dto);
		leaveService.getLeaveApplicationDayRecordById(dto);
		return "viewApprovalReportLeave";
	}
	public String viewForEditApplicationLeave(){
		System.out.println("  "+dto.getId());
		boolean status=leaveService.getLeaveApplicationRecord(dto);
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		if(dto.getTempCreatedBy()!=dto.getCreatedBy()){
			getSession().put("SESSION_ERROR_MESSAGE","Sorry you can not edit in this application");
			return "editApplicationLeave";
		}
		if(status){
		leaveService.getLeaveApplicationDayRecordById(dto);
		return "viewForEditApplicationLeave";
		}
		getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		return "editApplicationLeave";
	}
	
	public String viewForEmployeeEditApplicationLeave(){
		System.out.println("  "+dto.getId());
		
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		
		leaveService.getLeaveApplicationRecord(dto);
		
		if(dto.getLeaveStatus().equals("Approve")){
			getSession().put("SESSION_ERROR_MESSAGE","Leave has approved");
			return "employeeLeaveRedirect";
		}
		if (dto.getLeaveStatus().equals("Rejected")){
			getSession().put("SESSION_ERROR_MESSAGE","Leave has Rejected");
			return "employeeLeaveRedirect";
		}
		if (dto.getLeaveStatus().equals("Cancel Pending")){
			getSession().put("SESSION_ERROR_MESSAGE","Leave is on cancel pending status");
			return "employeeLeaveRedirect";
		}
		if (dto.getLeaveStatus().equals("Cancel Approved")){
			getSession().put("SESSION_ERROR_MESSAGE","Leave has been canceled");
			return "employeeLeaveRedirect";
		}
		
			leaveService.getLeaveApplicationDayRecordById(dto);
			return "viewForEmployeeEditApplicationLeave";
	}
	
	public String updateApplicationLeave(){
		// The old days are deleted in the update's transaction, so a failed update keeps them.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		leaveService.deleteLeaveDayByApplicationId(dto);
		if(leaveService.updateLeaveApplication(dto)){
			transactionManager.commit(status);
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			transactionManager.rollback(status);
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "updateApplicationLeave";
	}
	
	public String updateEmployeeApplicationLeave(){
		// The old days are deleted in the update's transaction, so a failed update keeps them.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionStatus status = transactionManager.getTransaction(new DefaultTransactionDefinition());
		leaveService.deleteLeaveDayByApplicationId(dto);
		if(leaveService.updateLeaveApplication(dto)){
			transactionManager.commit(status);
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			transactionManager.rollback(status);
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "updateEmployeeApplicationLeave";
	}
	
	public String viewEmployeeRecordApplicationLeave(){
		System.out.println("  "+dto.getId());
		leaveService.getLeaveApplicationRecord(dto);
		leaveService.getLeaveApplicationDayRecordById(dto);
		return "viewEmployeeRecordApplicationLeave";
	}
	public String viewEmployeeReportLeave(){
		System.out.println("  "+dto.getId());
		leaveService.getLeaveApplicationRecord(dto);
		leaveService.getLeaveApplicationDayRecordById(dto);
		return "viewEmployeeReportLeave";
	}
		public String deleteApplicationLeave(){
			System.out.println("  "+dto.getId());
			dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			if(leaveService.deleteApplicationLeaveById(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			return "deleteApplicationLeave";
		}
		public String deleteEmployeeApplicationLeave(){
			System.out.println("  "+dto.getId());
			dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			if(leaveService.deleteApplicationLeaveById(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			return "deleteEmployeeApplicationLeave";
		}
		
		public String applicationListEmployeeLeave(){
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			leaveService.applicationListEmployeeLeave(dto);
			this.setTotal(dto.getTotal());
			this.setRecords(dto.getRecords());
			System.out.println("  "+dto.getLeaveApplicationList().size());
			return "applicationListEmployeeLeave";
		}
		public String changeStatusEmployeeLeave(){
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			System.out.println("getLeaveStatusAppId  "+dto.getLeaveStatusAppId()
					+"   getLeaveRemark"+dto.getLeaveRemark()+
					"   getLeaveStatusId "+dto.getLeaveStatusId());
			if(leaveService.changeStatusEmployeeLeave(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
			return "applicationForRedirectLeave";
		}
		
		public String changeStatusSingleEmployeeLeave(){
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			System.out.println("getLeaveStatusAppId  "+dto.getLeaveStatusAppId()
					+"   getLeaveRemark"+dto.getLeaveRemark()+
					"   getLeaveStatusId "+dto.getLeaveStatusId());
			leaveService.changeStatusEmployeeLeave(dto);
			return "changeStatusSingleEmployeeLeave";
		}
		
		
		public String viewEmployeeeCancelLeave(){
			System.out.println(" In viewEmployeeeCancelLeave");
			
			return "viewEmployeeeCancelLeave";
			}
		
		public String approveListEmployeeLeave(){
			System.out.println(" In approveListEmployeeLeave");
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			leaveService.approveListEmployeeLeave(dto);
			this.setTotal(dto.getTotal());
			this.setRecords(dto.getRecords());
			System.out.println(" approveListEmployeeLeave "+dto.getApproveLeaveList().size());
			return "approveListEmployeeLeave";
		}
		
		public String cancelRequestForLeave(){
			System.out.println(" In cancelRequestForLeave"+dto.getId());
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		
			
			if(leaveService.cancelRequestForLeave(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
		
			return "cancelRequestForLeave";
		}
		
		public String changeStatuApprovalCancelLeave(){
			System.out.println(" In cancelRequestForLeave"+dto.getId());
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		
			
			if(leaveService.changeStatuApprovalCancelLeave(dto)){
				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
		
			return "changeStatuApprovalCancelLeave";
		}
		
		
	public String deleteAssignLeave(){
		System.out.println(" In deleteAssignLeave"+dto.getId());
		
		if(leaveService.deleteAssignLeave(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "deleteAssignLeave";
	}
	public String addDetailLeave(){
		System.out.println("AddDetailLeave  "+dto.getId());
		
		if(dto.getId()>0){
			leaveService.assignDetailByIdLeave(dto);
			return "addDetailLeave";

		}else{
			
			return "addDetailLeave";
		}
	}

	public String saveAssignDetailLeave(){
		getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());

		if(dto.getId()>0){
			if(leaveService.updateAssignLeaveDetails(dto)){

				getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			}
		}else{
			
			if(leaveService.assignLeaveAllReadyExist(dto)){
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "addDetailLeave";
			}else{
				if(leaveService.insertAssignLeaveDetails(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					if(dto.getSubmitBtn().equals("Save")){
						return "saveAssignDetailLeave";
					}else{
						return "aaddDetailLeave";
					}
				}
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "addDetailLeave";
			}
		}
		getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		return "saveAssignDetailLeave";
	}
	
	public String aaddDetailLeave(){
		return "addDetailLeave";
		}

	public String assignDetailListLeave(){
		leaveService.assignDetailListLeave(dto);
		System.out.println("Action    "+dto.getLeaveAssignList().size());
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "assignDetailListLeave";
	}
	public String viewDetailRecordLeave(){
		System.out.println("assignDetailByIdLeave    "+dto.getId());
		leaveService.assignDetailByIdLeave(dto);
		System.out.println("Action    "+dto.getId());
		return "viewDetailRecordLeave";
	}
	public String assignDetailByIdLeave(){
		System.out.println("assignDetailByIdLeave    "+dto.getId());
		leaveService.assignDetailByIdLeave(dto);
		System.out.println("Action    "+dto.getId());
		return "assignDetailByIdLeave";
	}
	public String employeeLeave(){
		System.out.println("GHDFHFDFDASFDSGDFGHDFDSGFDGHDSFDSGFDHDFFDSHGJFg");
		return "employeeLeave";
	}
	public String createApplicationEmployeeLeave(){
		dto.setDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		if(leaveService.assignLeaveListByDesignation(dto)){ 
		return "createApplicationEmployeeLeave";
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
			return "employeeLeave1";			
		}
	}
	public String carryForwardLeave(){
		return "carryForwardLeave";
	}
	public String listOfCarryForwardLeave(){
		System.out.println("we are in carry forword leave:::::::::");
		dto.setDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		leaveService.employeeLeaveCarryForword(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "listOfCarryForwardLeave";
	}
	public String encashmentLeave(){
		return "encashmentLeave";
	}
	public String createEncashLeave(){
		System.out.println(" %%%%%%%%%%%%%%%%%%% "+dto.getId());
		if(dto.getId()>0){
			
			if(leaveService.encashmentRecordById(dto)){
				System.out.println("left days::::::::::::"+dto.getLeftDays());
				return "createEncashLeave" ;
			}else{
				getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				return "encashmentLeave" ;			
			}
		}else{
			return "createEncashLeave" ;			
		}
	}
	public String saveEncashLeave(){
		System.out.println("saveEncashLeave"+dto.getId());
		if(dto.getEncashDays()>dto.getBalanceEncashDays()){
			addFieldError("userError", "Days encash will be less then Balance Encash Days.");
			return "createEncashLeave" ;
			
		}else{
			if(dto.getId()>0){
				if(leaveService.updateEncashmentLeave(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());				
				}else{
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}
				return "encashmentLeave";
			}else{
				if(leaveService.isleaveEncashmentAllReadyExist(dto)){
					getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
				}else{
					if(leaveService.insertEncashmentLeave(dto)){
						getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
					}else{
						getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());					
					}
					if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						return "saveEncashLeave";
					}else{
						return "newEncashLeave";
					}
					
				}
				return "saveEncashLeave";
			}
			
		}
	}
	public String deleteEncashLeave(){
		if(leaveService.deleteEncashmentLeave(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "deleteEncashLeave";
	}
	public String encashmentTypeByEmployeeIdLeave(){
		System.out.println(dto.getId()+"  ");
		dto.setDesignationId(Integer.parseInt(session.get("SESSION_DESIGNATION_ID").toString()));
		leaveService.getEncashmentLeaveByEmpId(dto);
		System.out.println("getEncashmentLeaveList::Service  "+dto.getEncashmentLeaveList().size());
		return "json";
	}
	public String encashmentListLeave(){
		System.out.println("ecashmentListLeave::: ");
		leaveService.encashmentListLeave(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		System.out.println("encashmentListLeave Action::: "+dto.getEncashmentLeaveList().size());
		return "json";		
	}
	
	public String encashApprovalLeave()
	{
		return "encashApprovalLeave";
	}
	
	public String encashmentListEmpApprovalLeave(){
		leaveService.encashmentListEmpApprovalLeave(dto);
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "json";
	}
	public String changeStatusEncashmentLeave(){
		if(leaveService.changeStatusEncashmentLeave(dto)){
			getSession().put("SESSION_SUCCESS_MESSAGE",dto.getSystemSuccessMeassge());
		}else{
			getSession().put("SESSION_ERROR_MESSAGE",dto.getSystemErrorMessage());
		}
		return "changeStatusEncashmentLeave";
	}
	
	public String createEncashApproveLeave()
	{
		return "createEncashApproveLeave";
	}
	
	public String viewEncashApproveLeave()
	{
		return "viewEncashApproveLeave";
	}
	
	public String createTypeLeave(){
		return "createTypeLeave";
	}
	public String viewTypeLeave(){
		System.out.println(" viewTypeLeave ");
		return "viewTypeLeave" ;
	}
	public String employeeListBalanceLeave(){
		System.out.println(" viewTypeLeave ");
		leaveService.employeeListBalanceLeave(dto);
		System.out.println("List Size:::  "+dto.getLeaveBalanceList().size());
		this.setTotal(dto.getTotal());
		this.setRecords(dto.getRecords());
		return "json" ;
	}
	public String viewMasterLeave(){
		return "viewMasterLeave";
		}
	
	public String addMasterLeave(){
		return "addMasterLeave";
		}
	
	public String viewRecordMasterLeave(){
		return "viewRecordMasterLeave";
		}
	public String viewDetailLeave(){
		return "viewDetailLeave";
		}
	public String employeeOpeningLeave(){
		return "employeeOpeningLeave";
	}
	public String openingLeave(){
		return "openingLeave";
	}
	public String applicationLeave(){
		return "applicationLeave";
	}
	public String createApplicationLeave(){
		return "createApplicationLeave";
	}
	public String approveLeave(){
		return "approveLeave";
	}
	public String createApproveLeave(){
		return "createApproveLeave";
	}
	public String viewApproveLeave(){
		return "viewApproveLeave";
	}
	public String adminApproveLeave(){
		return "adminApproveLeave";
	}
	public String createAdminApproveLeave(){
		return "createAdminApproveLeave";
	}
	public String viewAdminApproveLeave(){
		return "viewAdminApproveLeave";
	}
	public String updatesLeave(){
		return "updatesLeave";
	}
	public String editUpdateLeave(){
		return "editUpdateLeave";
	}
	public String cancellationLeave(){
		return "cancellationLeave";
	}
	public String editCancellationLeave(){
		return "editCancellationLeave";
	}
	public String cancelApplicationLeave(){
		return "cancelApplicationLeave";
	}
	public String editCancelApplicationLeave(){
		return "editCancelApplicationLeave";
	}
	public String cancelDeleteLeave(){
		return "cancelDeleteLeave";
	}
	public String compOffAppLeave(){
		return "compOffAppLeave";
	}
	public String addCompOffAppLeave(){
		return "addCompOffAppLeave";
	}
	public String compOffApprovalLeave(){
		return "compOffApprovalLeave";
	}
	public String addCompOffApprovalLeave(){
		return "addCompOffApprovalLeave";
	}
	public String viewLeave(){
		return "viewLeave";
	}
	public String createHRLeave(){
		return "createHRLeave";
	}
	public String viewHRLeave(){
		return "viewHRLeave";
	}
	public String designationLeave(){
		return "designationLeave";
	}
	public String createDesignationLeave(){
		return "createDesignationLeave";
	}
	public String viewDesignationLeave(){
		return "viewDesignationLeave";
	}
	public String balanceLeave(){
		return "balanceLeave";
	}
	public String createEmployeeLeave(){
		return "createEmployeeLeave";
	}
	public String viewEmployeeLeave(){
		return "viewEmployeeLeave";
	}
	public String employeeBalanceLeave(){
		return "employeeBalanceLeave";
	}
	public String calendarLeave(){
		return "calendarLeave";
	}
	public String viewEmployeeSideLeave(){
		return "viewEmployeeSideLeave";
	}
	public String viewEmployeeListLeave(){
		return "viewEmployeeListLeave";
	}
	public String viewEmployeeDetailLeave(){
		return "viewEmployeeDetailLeave";
	}
	public String viewEmployeeApplicationLeave(){
		return "viewEmployeeApplicationLeave";
	}
	public String viewDetailAppliEmployeeLeave(){
		return "viewDetailAppliEmployeeLeave";
	}
	public String employeeCarryForwardLeave(){
		return "employeeCarryForwardLeave";
	}
	
	public String viewEncahsmnetApplicationLeave(){
		return "viewEncahsmnetApplicationLeave";
	}
	
	public String addEncahsmnetApplicationLeave(){
		return "addEncahsmnetApplicationLeave";
	}
	
	public String viewCancelApplicationLeave(){
		return "viewCancelApplicationLeave";
	}
	
	public String addCancelApplicationLeave(){
		return "addCancelApplicationLeave";
	}
	public String holidayEmployeeLeave(){
		return "holidayEmployeeLeave";		
	}
	public String employeeWeekOffLeave(){
		return "employeeWeekOffLeave";
	}
	public String createEmployeeWeekOffLeave(){
		return "createEmployeeWeekOffLeave";
	}
	
	public String detailForDashboardLeave(){
		leaveService.getDetailForDashboardLeave(dto);
		System.out.println(" list:::::::::::::"+dto.getLeaveListByDate().size());
		return "leaveDashboard";
	}

}
