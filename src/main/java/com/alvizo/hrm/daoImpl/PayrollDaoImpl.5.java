package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class PayrollDaoImpl  implements PayrollDao {
	  private JdbcTemplate jdbcTemplate;
	
	@Override
	public List<PayrollDto> displaySelectedEmployeeSalaryPayroll(PayrollDto  dto)throws Exception {
		System.out.println("method salary generation");
		// The id list is turned into text because it is pasted straight into the SQL. Any value
		// that is not a comma-separated list of integers, including null, which becomes "null", is
		// replaced by NULL. The IN clause then matches no rows and the method returns an empty
		// list.
		String empIds=String.valueOf(dto.getEmpIds());
		// only a comma-separated list of numeric ids goes into the IN clause
		if(!empIds.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*")){
			empIds="NULL";
		}
		// The template id is also concatenated into the text. Only the filtered id list and this
		// id decide which payroll_template_employee rows are returned.
		String sql=" SELECT  pte.id, pte.payroll_template_id, pte.emp_id, pte.emp_salary_id, pte.basic, pte.total_earning,  pte.total_deduction, e.first_name,  pte.total_contribution,  pte.net_amount  FROM payroll_template_employee as pte "
		+"INNER JOIN employee as e on e.id=pte.emp_id where pte.emp_id IN("+empIds+") and pte.payroll_template_id="+dto.getPayrollTempleteId()+" ";
        
		System.out.println("selected emp salary sql==="+sql);
		// The salary date, bonus and branch are copied into finals so the row mapper can read
		// them. Each row gets a new PayrollDto, which hides the request dto inside mapRow.
		final String s= dto.getSalaryDate();
		final float bonus=dto.getBonus();
		final int branchOfficeId=dto.getBranchOfficeId();
		System.out.println("branch office id="+branchOfficeId);
		// All values are already inside the SQL text, so the argument array is empty.
		return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){

			@Override
			public PayrollDto mapRow(ResultSet rs, int rownum)
					throws SQLException {
				// One result dto is built per employee row. Every later step reads and writes this
				// dto, so the order of the calls below matters.
				PayrollDto dto=new PayrollDto();
				dto.setEmpId(rs.getInt("emp_id"));
				dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				dto.setEmployeeName(rs.getString("first_name"));
				dto.setBasic(rs.getFloat("basic"));
				dto.setTotalEarning(rs.getFloat("total_earning"));
				dto.setTotalDeduction(rs.getFloat("total_deduction"));
				dto.setTotalContribution(rs.getFloat("total_contribution"));
				dto.setNetAmount(rs.getFloat("net_amount"));
				dto.setSalaryDate(s);
				dto.setBonus(bonus);
				dto.setBranchOfficeId(branchOfficeId);
				System.out.println("name="+rs.getString("first_name"));
				// Any exception from the lookups or the date handling is printed and swallowed.
				// The dto is still returned, holding only the fields set before the failure.
				try{
					dto.setClaimAmount(getEmployeeClaimAmount(dto,rs.getInt("emp_id")));
					dto.setTravelAmount(getEmployeeTravelAmount(dto, rs.getInt("emp_id")));
					dto.setTotalLoan(getEmpMonthEmiLoanAmount(rs.getInt("emp_id")));
				
					// The number of days in the salary month fixes the month-end date string built
					// further down. For month 2 of a non-leap year it gives 28, so the range ends
					// on "Y-2-28".
					dto.setNumberOfDayInMonth(AppsDate.getMaxDayOfDate(s));
					dto.setAdvanceAmount(getEmployeeAdvanceAmount(dto,rs.getInt("emp_id")));
					dto.setTotalPL(0);
					dto.setTotalSalary(calculateTotalSalary(dto));
					
					// The leave allowance set here is used up by every leave loop below. The
					// running remainder is written back to the dto, so a later shift period only
					// sees what an earlier one left.
					dto.setProvidedLeave(countPadLeave(dto,rs.getInt("emp_id")));
					System.out.println("provide leave=="+dto.getProvidedLeave());
					
				// Attendance is worked out only for an employee with an assigned shift. Otherwise
				// only the error message is set.
				if(isShiftAssignOrNot(dto)>0)
					{
						int year=AppsDate.getYearOfDate(s);
						int month=AppsDate.getMonthOfDate(s);
						System.out.println("dfhgfjh month dgfdhgfhgf...........///////////"+month);
					getCurrentShiftInformation(dto);
					// With no shift record for the previous month, the last employee-shift id is
					// forced to 0. That makes the equality test below depend only on the current
					// id.
					if(isLastShiftPresentOrNot(dto)>0)
					    {
								getLastShiftInformation(dto, dto.getEmpId());				    
					    }else{
					    	dto.setLastMonthEmpShiftId(0);
					    }
				
				System.out.println("Current: "+dto.getCurrentEmpShiftId()+" , "+dto.getCurrentShiftId()+" , "+dto.getCurrentShiftStartDate());
				System.out.println("Last   : "+dto.getLastMonthEmpShiftId()+" , "+dto.getLastMonthShiftId()+" , "+dto.getLastMonthShiftStartDate());
				// The same employee-shift id in both months means one shift covers the whole
				// month. Any change sends the employee down the shift-history branch instead.
				if(dto.getCurrentEmpShiftId()==dto.getLastMonthEmpShiftId())
				{//for only  common shift
					dto.setShiftId(dto.getCurrentShiftId());
					dto.setEmpShiftId(dto.getCurrentEmpShiftId());
					String EmpShiftHour;
					 int noOfDays=0;
			        	// Month and day are not zero-padded. Month 3 gives "Y-3-01" to "Y-3-31",
			        	// and the date helpers below receive these strings as they are.
			        	String tempStratDate=year+"-"+month+"-01";
			        	String tempEndDate=year+"-"+month+"-"+dto.getNumberOfDayInMonth();
			        	
						dto.setShiftStartDate(tempStratDate);
						dto.setShiftEndDate(tempEndDate);
						System.out.println("Shift Start Date::"+dto.getShiftStartDate());
						
						System.out.println("Shift END Date"+dto.getShiftEndDate());
						noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
						System.out.println("No of days is:"+noOfDays);
				
					 EmpShiftHour=getEmployeeShiftHour(dto.getShiftId());
					// The shift length in minutes for one day, times the days in the period, gives
					// the expected minutes. For example, 480 minutes × 31 days = 14880.
					long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour);
					long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;
					dto.setShiftWorkingTimeInMinut(shiftWorkingMinutIs);
					System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
					
					       float paidLeave = 0;
					       // Besides the worked minutes, this call leaves the present-day count in
					       // the dto's counter. It must run before getCounter is read on the next
					       // line.
					       long TotalExtraWork=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
					       int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       // The expected minutes count only the days actually present, not every
					       // day of the period.
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork;
					       float extraWorkingDays=0,lessWorkingDays=0;
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								// The division is done on a long, so it truncates before any float
								// is involved. A 510-minute shift counts as 8 hours here.
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    // The surplus is expressed in shift-days. For example, 600 extra
					    	    // minutes is 10 hours, and 10 ÷ 8 hours = 1.25 extra days.
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								// The shortfall is converted to shift-days in the same way and is
								// subtracted from the working-day total later.
								lessWorkingDays=workInHour/shiftTimeInHour;
								
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
					  	dto.setEmpWorkingTimeInMinut(dto.getEmpWorkingTimeInMinut()+TotalExtraWork);
						System.out.println("Total Work is>>>::>>> "+dto.getEmpWorkingTimeInMinut());
						 
						getTotalWeekendDayInMonth(dto).size();
				        List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
				        for(String s:weekendsDateList){
							System.out.println(s);
						}
				        System.out.println("weeklist=="+weekendsDateList.size());
						dto.setTotalWeekend(weekendsDateList.size());
						System.out.println("Total Weekends>>>::>>> "+dto.getTotalWeekend());
						
						  int TotalEmployeeWorkingDays=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
						  
						dto.setEmpPresentDays(dto.getEmpPresentDays()+TotalEmployeeWorkingDays);
						System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays);
						
						      int Holiday=getHolidayListDate(dto).size();
							 dto.setHolidaysBetweenDate(Holiday);
								System.out.println("Total hOLIDAY Between date::"+Holiday);
				
				       List<String> holidayAndWeekendList=new ArrayList<String>();
				       holidayAndWeekendList.addAll(getHolidayListDate(dto));
				       holidayAndWeekendList.addAll(weekendsDateList);
				       System.out.println("holiday11="+getHolidayListDate(dto).size());
				       System.out.println("weekend22="+weekendsDateList.size());
				       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
				       for(String ss:holidayAndWeekendList){
				    	   System.out.println(ss);
				       }      
				       System.out.println("-----------------------------");
				       // A holiday that falls on a weekend appears in both lists. The set counts
				       // that date once.
				       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
				       	   for(String ss:dateSet){
				    	   System.out.println(ss);
				       }
	
				       float providedLeave=dto.getProvidedLeave();
				       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
				       String tempDate=dto.getShiftStartDate();
				       float empLeave=0;
				       
				       System.out.println("temp date="+tempDate);
				       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
				       List<String> leaveDateList=new ArrayList<String>();
				       for(PayrollDto dto2: leaveList){
				    	   leaveDateList.add(dto2.getLeaveDate());
				       }
				       // leave dates that fall inside the shift period
				       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
					   // Only leave dates inside this shift's start-to-end range are kept. Leave
					   // records outside the period add nothing.
					   commonDateList.retainAll(leaveDateList);
				       
						
						for(PayrollDto dto1:leaveList){
							System.out.println("inside for each loop"+dto1.getLeaveDate());
							if(commonDateList.contains(dto1.getLeaveDate())){
							float leaveCount=0;
							// Leave type day 1 or 2 counts as half a day and type 3 as a full day.
							// Any other value counts 0.
							if(dto1.getLeaveTypeDay()==1||dto1.getLeaveTypeDay()==2)
								{
								leaveCount=0.5f;
								System.out.println("le="+leaveCount);
								
								}if(dto1.getLeaveTypeDay()==3)
								{	leaveCount=1;					
								System.out.println("le="+leaveCount);
								}
							// Only a policy named exactly "Is Paid" draws on the allowance. Every
							// other leave goes straight to unpaid leave.
							if(dto1.getLeavePolicyName().equals("Is Paid"))
							{
								 	if(providedLeave>=leaveCount)
								{
									 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
									providedLeave=providedLeave-leaveCount;
									System.out.println("prov lev="+providedLeave);
								}else if(providedLeave==0.5f&&leaveCount==1f){
									 dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
									providedLeave=providedLeave-leaveCount/2;
									empLeave= empLeave+leaveCount/2;
									System.out.println("prov lev="+providedLeave);
									
								}else {
									empLeave=empLeave+leaveCount;
								}
							}else {
								empLeave=empLeave+leaveCount;
								}
							}
							tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
							System.out.println("increment temp date="+tempDate);
							System.out.println("shift end date=="+dto.getShiftEndDate());
					 		}
						dto.setProvidedLeave(providedLeave);
						dto.setEmpLeave(empLeave);
						System.out.println("provided leave according to first shift="+dto.getProvidedLeave());
						System.out.println("Employee leave according to first shift="+dto.getEmpLeave());
						
						System.out.println("weekend+holidat"+dateSet.size());
						int endWeekendCount=dto.getEndDateWeekendCount();
						System.out.println("endWeekendCount="+endWeekendCount);
						// The paid days are the attended days, plus the distinct weekend and
						// holiday dates, plus the end-date weekend count, plus extra shift-days,
						// minus short shift-days, plus paid leave.
						float TotalWorkingDay=TotalEmployeeWorkingDays+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
						dto.setTotalWorkingDay(TotalWorkingDay);
						System.out.println("Total Working Days>>>::>>> "+dto.getTotalWorkingDay());
						
						dto.setNetPay(calculateNetPay(dto));
						
				}else{//for different shift
					
					dto.setShiftHistoryList(getShiftHistoryInformation(dto, dto.getEmpId()));
					System.out.println("Size of Shift in salary genrated month"+dto.getShiftHistoryList().size());
					// This branch runs only when there is a shift history and a previous-month
					// shift. The previous shift is assumed to cover the days before the first
					// history shift starts.
					if(dto.getShiftHistoryList().size()>0&&dto.getLastMonthEmpShiftId()!=0){
						PayrollDto dto1=(PayrollDto)dto.getShiftHistoryList().get(0);
						String[] startDate=dto1.getShiftStartDate().split("-");
						// For example, if the first history shift starts on day 10, the previous
						// shift is charged for days 1 to 9. If it starts on day 1, nothing is
						// charged to the previous shift.
						if(Integer.parseInt(startDate[2])>1){
					System.out.println("Start date is greatere then 1");	
					       int mdate=Integer.parseInt(startDate[2])-1;
					       String tempStratDate=year+"-"+month+"-01";
				        	String tempEndDate=year+"-"+month+"-"+mdate;
				        	dto.setShiftStartDate(tempStratDate);
							dto.setShiftEndDate(tempEndDate);
							dto.setShiftId(dto.getLastMonthShiftId());
							dto.setEmpShiftId(dto.getLastMonthEmpShiftId());
							System.out.println("Shift Start Date::"+dto.getShiftStartDate());
							System.out.println("Shift END Date"+dto.getShiftEndDate());
								int noOfDays=0;
							noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
							System.out.println("No of days is:"+noOfDays);
						
						 String EmpShiftHour=getEmployeeShiftHour(dto.getShiftId());
							long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour);
							long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;
							dto.setShiftWorkingTimeInMinut(shiftWorkingMinutIs);
						System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
						
					long TotalExtraWork=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
						int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork;
					       float extraWorkingDays=0,lessWorkingDays=0;
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}
					    else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								lessWorkingDays=workInHour/shiftTimeInHour;
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
						// The worked minutes are set here, not added. The history loop below adds
						// to this value.
						dto.setEmpWorkingTimeInMinut(TotalExtraWork);
						System.out.println("Total Work is>>>::>>> "+dto.getEmpWorkingTimeInMinut());
						 
						
						getTotalWeekendDayInMonth(dto).size();
				        List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
				        for(String s:weekendsDateList){
							System.out.println(s);
						}
				        System.out.println("weeklist  by date1=="+weekendsDateList.size());
						dto.setTotalWeekend(weekendsDateList.size());
						System.out.println("Total Weekends>>>::>>> "+dto.getTotalWeekend());
						
						float providedLeave=dto.getProvidedLeave();
					       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
					       String tempDate=dto.getShiftStartDate();
					       float empLeave=0;
					      
					       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
					       List<String> leaveDateList=new ArrayList<String>();
					       for(PayrollDto dto2: leaveList){
					    	   leaveDateList.add(dto2.getLeaveDate());
					       }
					       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
						   commonDateList.retainAll(leaveDateList);
						
							for(PayrollDto dto2:leaveList){   
								if(commonDateList.contains(dto2.getLeaveDate())){
								float leaveCount=0;
								if(dto2.getLeaveTypeDay()==1||dto2.getLeaveTypeDay()==2)
									leaveCount=0.5f;
								if(dto2.getLeaveTypeDay()==3)
									leaveCount=1;
								
								if(dto2.getLeavePolicyName().equals("Is Paid"))
								{
									if(providedLeave>=leaveCount)
									{
										 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
										providedLeave=providedLeave-leaveCount;
										
									}else if(providedLeave==0.5f&&leaveCount==1f){
										 dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
										 providedLeave=providedLeave-leaveCount/2;
										 empLeave=empLeave+leaveCount/2;
									}else {
										empLeave=empLeave+leaveCount;
									}
								}else {
									empLeave=empLeave+leaveCount;
									}
								}
								tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
						 		}
							dto.setProvidedLeave(providedLeave);
							// Unpaid leave is added to what earlier periods recorded, so each
							// period contributes its own share.
							dto.setEmpLeave(dto.getEmpLeave()+empLeave);
							System.out.println("provided leave according to second shift="+dto.getProvidedLeave());
							System.out.println("Employee leave according to second shift="+dto.getEmpLeave());
							
							int TotalEmployeeWorkingDays=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
							
							// The attended days for the earlier period start the total, and each
							// history period adds to it.
							dto.setEmpPresentDays(TotalEmployeeWorkingDays);
							System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays);
							
							int Holiday=getHolidayListDate(dto).size();
								dto.setHolidaysBetweenDate(Holiday);
									System.out.println("Total hOLIDAY Between date::"+Holiday);
					
								List<String> holidayAndWeekendList=new ArrayList<String>();
							       holidayAndWeekendList.addAll(getHolidayListDate(dto));
							       holidayAndWeekendList.addAll(weekendsDateList);
							       System.out.println("holiday11="+getHolidayListDate(dto).size());
							       System.out.println("weekend22="+weekendsDateList.size());
							       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
							       for(String ss:holidayAndWeekendList){
							    	   System.out.println(ss);
							       }      
							       System.out.println("-----------------------------");
							       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
							       	   for(String ss:dateSet){
							    	   System.out.println(ss);
							       }
							       dto.setTotalWeekendAndHolidays(dateSet.size());
									System.out.println("weekend+holiday="+dateSet.size());
									int endWeekendCount=dto.getEndDateWeekendCount();
									System.out.println("endWeekendCount="+endWeekendCount);
									float TotalWorkingDay=TotalEmployeeWorkingDays+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
									dto.setTotalWorkingDay(TotalWorkingDay);
									System.out.println("Total Working Days>>>::>>> "+dto.getTotalWorkingDay());

						}
					}
						
					// Each array has one slot per shift in the salary month. Slot i holds the
					// figures for history entry i.
					String  EmpShiftHour[]=new String[dto.getShiftHistoryList().size()];
					long   TotalExtraWork[]=new long[dto.getShiftHistoryList().size()];
					int   TotalWeekend[]=new int[dto.getShiftHistoryList().size()];
					
				
					int   TotalEmployeeWorkingDays[]=new int[dto.getShiftHistoryList().size()];
						
						int Holiday[]=new int[dto.getShiftHistoryList().size()];
						float TotalWorkingDay[]=new float[dto.getShiftHistoryList().size()];
						
						float TotalSalary[]=new float[dto.getShiftHistoryList().size()];
						float NetPay[]=new float[dto.getShiftHistoryList().size()];
						System.out.println("branch"+branchOfficeId);
					 if(dto.getShiftHistoryList().size()>0){
					 for(int i=0;i<dto.getShiftHistoryList().size();i++){
						 System.out.println("DATa in list in "+i+" index:  "+dto.getShiftHistoryList().get(i));	
						PayrollDto dto1=(PayrollDto)dto.getShiftHistoryList().get(i);
						dto.setShiftId(dto1.getShiftId());
						dto.setEmpShiftId(dto1.getEmpShiftId());
						dto.setShiftStartDate(dto1.getShiftStartDate());
						
					   System.out.println("Shift Start Date::"+dto.getShiftStartDate());
				
						int noOfDays=0;
					 				    
					    // Every shift except the last ends the day before the next shift starts.
					    // For example, a next start on day 15 gives an end on day 14. A next start
					    // on day 1 keeps day 1 as the end.
					    if((i<(dto.getShiftHistoryList().size()-1))){
						    	// this shift ends the day before the next shift starts
						    	PayrollDto dto2=(PayrollDto)dto.getShiftHistoryList().get(i+1);
						    	
						    		String[] dateArray=dto2.getShiftStartDate().split("-");
						    		if(Integer.parseInt(dateArray[2])!=1)
						    			{
						    			int a=( Integer.parseInt(dateArray[2])-1);
						    			dateArray[2]=a+"";
						    			
						    		}
						    		String newDate=dateArray[0]+"-"+dateArray[1]+"-"+dateArray[2];
							    dto.setShiftEndDate(newDate);	
							    	System.out.println("Shift END Date"+dto.getShiftEndDate());
					    }else{
					    	// The last shift in the history always runs to the last day of the
					    	// salary month.
					    	String tempEndDate=year+"-"+month+"-"+dto.getNumberOfDayInMonth();
					    	dto.setShiftEndDate(tempEndDate);
					    	System.out.println("Shift END Date"+dto.getShiftEndDate());
					
					    }
					    noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
				    	 
					    System.out.println("No of days is:"+noOfDays);	
					    	
					    EmpShiftHour[i]=getEmployeeShiftHour(dto.getShiftId());
						long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour[i]);
						long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;	
						// The expected minutes are added up across all shift periods of the month.
						dto.setShiftWorkingTimeInMinut(dto.getShiftWorkingTimeInMinut()+shiftWorkingMinutIs);
					  System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
					  System.out.println("Shift Work Time is>>>:"+i+":>>> "+dto.getShiftWorkingTimeInMinut());
					
					  
					  // As in the single-shift case, the working-hour lookup must run before
					  // getCounter, because it sets the present-day count for this period.
					  TotalExtraWork[i]=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
					  int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       System.out.println("TotalExtraWork[i]"+TotalExtraWork[i]);
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork[i];
					       float extraWorkingDays=0,lessWorkingDays=0;
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								lessWorkingDays=workInHour/shiftTimeInHour;
								
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
					  	dto.setEmpWorkingTimeInMinut(dto.getEmpWorkingTimeInMinut()+TotalExtraWork[i]);
						System.out.println("Total Work is:: "+TotalExtraWork[i]);
						System.out.println("Total Work is>>>:"+i+":>>> "+dto.getEmpWorkingTimeInMinut());
						
						TotalWeekend[i]=getTotalWeekendDayInMonth(dto).size();
						dto.setTotalWeekend(dto.getTotalWeekend()+TotalWeekend[i]);
						System.out.println("Total Weekends3:: "+TotalWeekend[i]);
						System.out.println("Total Weekends>>>:"+i+":>>> "+dto.getTotalWeekend());
						
						List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
					        for(String s:weekendsDateList){
								System.out.println(s);
							}
					        System.out.println("weeklist  by date1=="+weekendsDateList.size());
							dto.setTotalWeekend(weekendsDateList.size());
						
							float providedLeave=dto.getProvidedLeave();
						       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
						       String tempDate=dto.getShiftStartDate();
						       float empLeave=0;
						       
						       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
						       List<String> leaveDateList=new ArrayList<String>();
						       for(PayrollDto dto2: leaveList){
						    	   leaveDateList.add(dto2.getLeaveDate());
						       }
						       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
							   commonDateList.retainAll(leaveDateList);
								
								for(PayrollDto dto2:leaveList){   
									if(commonDateList.contains(dto2.getLeaveDate())){
									
									float leaveCount=0;
									if(dto2.getLeaveTypeDay()==1||dto2.getLeaveTypeDay()==2)
										leaveCount=0.5f;
									if(dto2.getLeaveTypeDay()==3)
										leaveCount=1;
									if(dto2.getLeavePolicyName().equals("Is Paid"))
									{
										if(providedLeave>=leaveCount)
										{
											 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
											providedLeave=providedLeave-leaveCount;
										}else if(providedLeave==0.5f&&leaveCount==1f){
											dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
											 providedLeave=providedLeave-leaveCount/2;
											 empLeave=empLeave+leaveCount/2;
										}else {
											empLeave=empLeave+leaveCount;
										}
									}else {
										empLeave=empLeave+leaveCount;
										}
									}
									tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
							 		}
								dto.setProvidedLeave(providedLeave);
								dto.setEmpLeave(dto.getEmpLeave()+empLeave);
								System.out.println("provided leave according to third shift="+dto.getProvidedLeave());
								System.out.println("Employee leave according to third shift="+dto.getEmpLeave());
						
						TotalEmployeeWorkingDays[i]=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
						
						dto.setEmpPresentDays(dto.getEmpPresentDays()+TotalEmployeeWorkingDays[i]);
						System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays[i]);
						System.out.println("Total working Days By Attendance>>>:"+i+":>>> "+dto.getEmpPresentDays());
						
						Holiday[i]=getHolidayListDate(dto).size();
						dto.setHolidaysBetweenDate(dto.getHolidaysBetweenDate()+Holiday[i]);
						System.out.println("Total hOLIDAY Between date::"+Holiday[i]);
						System.out.println("Total hOLIDAY Between date>>>:"+i+":>>> "+dto.getHolidaysBetweenDate());
			
						List<String> holidayAndWeekendList=new ArrayList<String>();
					       holidayAndWeekendList.addAll(getHolidayListDate(dto));
					       holidayAndWeekendList.addAll(weekendsDateList);
					       System.out.println("holiday11="+getHolidayListDate(dto).size());
					       System.out.println("weekend22="+weekendsDateList.size());
					       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
					       for(String ss:holidayAndWeekendList){
					    	   System.out.println(ss);
					       }      
					       System.out.println("-----------------------------");
					       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
					       	   for(String ss:dateSet){
					    	   System.out.println(ss);
					       }
					       // The distinct weekend and holiday dates are added up across the
					       // periods.
					       dto.setTotalWeekendAndHolidays(dto.getTotalWeekendAndHolidays()+dateSet.size());
						int endWeekendCount=dto.getEndDateWeekendCount();
						System.out.println("endWeekendCount="+endWeekendCount);
						System.out.println("weekend+holiday="+dateSet.size());
						
						  // This per-period total is only printed.
						  TotalWorkingDay[i]=TotalEmployeeWorkingDays[i]+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
						  // The stored total is rebuilt from the running sums after each period,
						  // so its value after the last period is the one net pay uses.
						  dto.setTotalWorkingDay(dto.getEmpPresentDays()+endWeekendCount+dto.getTotalWeekendAndHolidays()+dto.getExtraWork()-dto.getLateWork()+dto.getPaidLeave());
						System.out.println("Total Working Days::"+TotalWorkingDay[i]);
						System.out.println("Total Working Days>>>:"+i+":>>> "+dto.getTotalWorkingDay());
					 }
					 }
				
					
				// Net pay is worked out once, after every shift period has added to the dto.
				dto.setNetPay(calculateNetPay(dto));					
				}//end of else
				
			}else{//if shift not assigned
				System.out.println("Shift is not Assign");
				// This message is the only result for an employee without a shift. No working-day
				// figures or net pay are set.
				dto.setSystemErrorMessage("Shift is not assign");
			}
			
				}catch(Exception ex){

					ex.printStackTrace();
				
					System.out.println("not assifn shift");
				}
				
				return dto;
				}
	
		});
	}
}
