package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

// Payroll helpers that query shift, leave, attendance, holiday, loan, claim and travel data
// through JdbcTemplate, and the salary and working-hour calculations built on them.
public class PayrollDaoImpl implements PayrollDao{

	private JdbcTemplate jdbcTemplate;

	private int isShiftAssignOrNot(final PayrollDto dto){
		String sql = " SELECT  COUNT(es.id)  FROM `emp_shift` AS es  INNER JOIN employee AS e ON e.emp_shift_id=es.id  WHERE emp_id="+dto.getEmpId()+" ";

		System.out.println("IS Shift Assign SQL:::"+sql);
		return jdbcTemplate.queryForInt(sql);
	} 

	private int countPadLeave(PayrollDto dto,int empId){
		// Sums the allowed days of leave types under policy id 1 for the employee's designation;
		// an empty match yields zero.
		String sql=" select sum(ld.number_of_days)  from  leave_type_policy  AS ltp  inner join  leave_designtion  as ld  on ld.leave_type_id=ltp.leave_type_id  inner join  employee  as e  on e.designation_id=ld.designation_id  where  ltp.leave_policy_id=1  and  e.id="+empId+" ";
		System.out.println("Pail leave count sql:::"+sql);
		return jdbcTemplate.queryForInt(sql);
	}


	private List<PayrollDto> getLeaveInformationBetweenDate(final PayrollDto dto,final int empId){

		System.out.println("inside leave method");
		System.out.println("dates=="+dto.getShiftStartDate()+" AND "+dto.getShiftEndDate());
		String sql = " SELECT  leave_date,leave_type_day , lp.leave_policy_name,lp.id FROM leave_application as la inner join leave_application_days as lad "
				+ " on la.id=lad.leave_application_id inner join  leave_type_policy as ltp on ltp.leave_type_Id=la.leave_type_id  inner join  leave_policy as lp on lp.id=ltp.leave_policy_id "
				+ "  where leave_status=1 AND emp_id="+empId+""
				+ " AND lad.leave_date BETWEEN DATE(?) AND DATE(?)  group by leave_date order by leave_date,lp.id  ";
		System.out.println("Leave Information SQL:::"+sql);
		return jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setLeaveDate(rs.getString("leave_date"));
				dto.setLeavePolicyName(rs.getString("leave_policy_name"));
				dto.setLeaveTypeDay(rs.getInt("leave_type_day"));
				return dto;
			}
		});

	}


	private PayrollDto getCurrentShiftInformation(final PayrollDto dto){
		String sql = " SELECT  es.id,  es.shift_id,  DATE(es.created_date)AS created_date  FROM `emp_shift` AS es  INNER JOIN employee AS e ON e.emp_shift_id=es.id  WHERE emp_id="+dto.getEmpId()+" ";
		System.out.println("Current Shift Information SQL:::"+sql);
		// The mapper writes into the caller's dto and returns it; queryForObject throws if the
		// employee has no shift row or more than one.
		return  jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				dto.setCurrentEmpShiftId(rs.getInt("id"));
				dto.setCurrentShiftId(rs.getInt("shift_id"));
				dto.setCurrentShiftStartDate(rs.getString("created_date"));

				return dto;
			}
		});

	}

	private float calculateTotalSalary(final PayrollDto dto){
		float totalSalary=0;

		// Unlike net pay, this total uses the full basic with no pro-rating and leaves out bonus,
		// claims, travel, advance and loans.
		totalSalary+=dto.getBasic()+dto.getTotalEarning() - (dto.getTotalDeduction()+dto.getTotalContribution());

		return totalSalary;
	}


	private float calculateNetPay(final PayrollDto dto){
		float netPay=0;



		System.out.println("extra work="+dto.getExtraWork());
		System.out.println("late work="+dto.getLateWork());
		System.out.println("emp leave="+dto.getEmpLeave());
		System.out.println("Total Working="+dto.getTotalWorkingDay());
		System.out.println("Basic="+dto.getBasic());

		// Pro-rates basic pay by days present: basic / days in month * (working days - leave).
		// Example: 30000 / 30 * (26 - 2) = 24000. Zero days in month yields Infinity or NaN in
		// float, not an exception, so the caller must set it first. Leave is subtracted here, so
		// the working-day figure must not already exclude leave.
		netPay=  (dto.getBasic()/dto.getNumberOfDayInMonth())*(dto.getTotalWorkingDay() - dto.getEmpLeave());
		dto.setMonthlyPay(netPay);

		System.out.println("Monthly PAy=="+netPay);
		// Adds earnings, bonus, claim and travel to the pro-rated pay, then takes away advance,
		// loan EMI, deductions and contributions; the pro-rated part alone is kept as monthly pay
		// above.
		netPay = netPay + dto.getTotalEarning() + dto.getBonus() + dto.getClaimAmount() + dto.getTravelAmount() - dto.getAdvanceAmount()
		- dto.getTotalLoan() - dto.getTotalDeduction() - dto.getTotalContribution() ;

		System.out.println("Net Pay:::>>>>>>>>>"+netPay);
		return netPay;
	}


	private int isLastShiftPresentOrNot(final PayrollDto dto){

		// Only the month number is compared, not the year, so a shift created in a later year but
		// an earlier month still counts as "before" the salary month.
		String sql = " SELECT  COUNT(`id`)  FROM `emp_shift`  WHERE id=( SELECT  MAX(`id`)  FROM `emp_shift`  WHERE emp_id="+dto.getEmpId()+" AND MONTH(created_date) < "
				+ " MONTH(?))";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);
		return jdbcTemplate.queryForInt(sql, dto.getSalaryDate());

	}
	private PayrollDto getLastShiftInformation(final PayrollDto dto,final int empId){

		// Same month-only comparison as the presence check; queryForObject throws when no earlier
		// shift exists, so callers should check that count first.
		String sql = " SELECT  `id`,  `shift_id`,  `created_date`  FROM `emp_shift`  WHERE id=( SELECT  MAX(`id`)  FROM `emp_shift`  WHERE emp_id="+empId+" AND MONTH(created_date) < "
				+ " MONTH(?))";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);

		return  jdbcTemplate.queryForObject(sql, new Object[]{dto.getSalaryDate()}, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {

				dto.setLastMonthEmpShiftId(rs.getInt("id"));
				dto.setLastMonthShiftId(rs.getInt("shift_id"));
				dto.setLastMonthShiftStartDate(rs.getString("created_date"));


				return dto;
			}
		});
	}
	private List<PayrollDto> getShiftHistoryInformation(final PayrollDto dto,int empId){

		// Matches on month number alone, so shifts from the same month of any year are returned.
		String sql = " SELECT  `id`,  `shift_id`,  DATE(`created_date`)AS created_date  FROM `emp_shift`  WHERE emp_id="+empId+" "
				+ " AND MONTH(created_date) = "
				+ " MONTH(?)";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);

		return jdbcTemplate.query(sql, new Object[]{dto.getSalaryDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setEmpShiftId(rs.getInt("id"));
				dto.setShiftId(rs.getInt("shift_id"));
				dto.setShiftStartDate(rs.getString("created_date"));


				return dto;
			}
		});

	}


	private String getEmployeeShiftHour(int shiftId)throws Exception{
		String shiftHr =null;
		String sql ="SELECT `duration` FROM `office_work_shift` WHERE id="+shiftId+"";
		System.out.println("sift hr sql="+sql);

		shiftHr = jdbcTemplate.queryForObject(sql, String.class);

		return shiftHr;
	}

	public long getEmployeeWorkingHour(PayrollDto dto,int empId) throws Exception{

		System.out.println("<-----------This is getEmployeeWorkingHour(); Start--------->");
		long hour =0;
		int count=0;





		dto.setWorkingHourPerDayList(getAttendanceInformation(dto));

		for (int i = 0; i < dto.getWorkingHourPerDayList().size(); i++) {

			PayrollDto atDto = dto.getWorkingHourPerDayList().get(i);

			// Each attendance row gives out time minus in time, converted to minutes, so the
			// return value is total minutes despite the name.
			String workinHour = AppsDate.getTotalHourOfTwoTime1(atDto.getOutTime(),atDto.getInTime());
			System.out.println("WORKING HOUR MINUT::::"+workinHour);
			long workingMinutIs = AppsDate.convertToMinut(workinHour);
			hour+=workingMinutIs;
			count++;



		}
		// Counter holds the number of attendance rows read, one per day recorded.
		dto.setCounter(count);
		System.out.println("Working Hour is:::"+hour);
		System.out.println("<-----------This is getEmployeeWorkingHour(); End--------->");
		return hour;
	}

	public List<PayrollDto> getAttendanceInformation(PayrollDto dto) throws Exception{
		System.out.println("<-----------This is getAttendanceInformation(); Start--------->");

		String sql=" SELECT `id`, DATE(`attendance_date`) , `in_time` , `out_time`  FROM `emp_attendance`  WHERE `emp_id`="+dto.getEmpId()+" AND "
				+ "DATE(`attendance_date`) "
				+ " BETWEEN ? AND ? ";

		System.out.println("Attendance SQL::::"+sql);		
		System.out.println("<-----------This is getAttendanceInformation(); End--------->");
		return jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {

				PayrollDto dto = new PayrollDto();
				dto.setAttendanceId(rs.getInt("id"));				
				dto.setInTime(rs.getString("in_time"));
				dto.setOutTime(rs.getString("out_time"));

				return dto;
			}
		});
	}

	/*********************Extra Work Calculation from here week end**********/

	public List<String> getTotalWeekendDayInMonth(PayrollDto dto){

		int counter=0;
		List<String> weekendsDateList = new ArrayList<>();
		List<String> weekendsDays = new ArrayList<>(); 
		try{

			// A weekday is a weekend when its flag is false; the numbers passed to
			// CalculateWeekendDays run 1 for Sunday to 7 for Saturday.
			dto = getWeekEndbyEmployeeId(dto);

			if(!dto.isSun()){
				System.out.println("I am in Sunday Date"+dto.getShiftStartDate()+" -  "+dto.getShiftEndDate());
				weekendsDateList.addAll(AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 1 ));

				weekendsDays.add("Sun");
			}

			if(!dto.isMon()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 2 ));
				weekendsDays.add("Mon");

			}

			if(!dto.isTue()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 3 ));
				weekendsDays.add("Tue");

			}

			if(!dto.isWed()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 4 ));
				weekendsDays.add("Wed");

			}

			if(!dto.isThur()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 5 ));
				weekendsDays.add("Thu");

			}
			if(!dto.isFri()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 6 ));
				weekendsDays.add("Fri");

			}
			if(!dto.isSat()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 7 ));
				weekendsDays.add("Sat");

			}

			System.out.println("day===="+AppsDate.getDayOfDate(dto.getShiftEndDate())+"total weekend="+weekendsDays.size());


			System.out.println("COUNTER WeekEnds:::"+weekendsDateList.size());


			String endDateDay = AppsDate.getDayOfDate(dto.getShiftEndDate());

			// Sets the end-date weekend count to 1 when the period's last day falls on a weekend
			// day; it is never reset to 0 here, so a value from an earlier call stays.
			for(String day: weekendsDays){
				if(day.equalsIgnoreCase(endDateDay)){
					dto.setEndDateWeekendCount(1);
					System.out.println("inside enddateweekend");
				}
				else{
					System.out.println("not enddateweekend");
				}

			}
		}catch(Exception ex){
			System.out.println("week exception");
			ex.printStackTrace();
		}


		return  weekendsDateList;

	}

	public PayrollDto getWeekEndbyEmployeeId(PayrollDto dto){

		String sql = " SELECT `sun`, `mon`, `tue`, `wed`, `thu`, `fri`, `sat` FROM `office_work_shift` WHERE `id`= "
				+ dto.getShiftId()+"";

		System.out.println("weekend query=  "+sql);

		try{
			// Fills the weekday flags on the caller's dto. On any failure, including no shift row,
			// the exception is printed and the dto is returned with its flags as they were.
			return jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>() {

				public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
					dto.setSun(rs.getBoolean("sun"));
					dto.setMon(rs.getBoolean("mon"));
					dto.setTue(rs.getBoolean("tue"));
					dto.setWed(rs.getBoolean("wed"));
					dto.setThur(rs.getBoolean("thu"));
					dto.setFri(rs.getBoolean("fri"));
					dto.setSat(rs.getBoolean("sat"));

					return dto;
				}
			});
		}catch(Exception e){
			System.out.println("exception for count weekend");
			e.printStackTrace();

		}



		return dto;

	}


	public int getHolidayBetweenDate(PayrollDto dto)throws Exception{

		// Counts distinct holiday dates for every branch, unlike the list query below, which
		// filters by branch office.
		String sql=" select count(DISTINCT(lhd.holiday_date)) from leave_holiday_date as lhd "
				+" inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id "
				+" where DATE(lhd.holiday_date) BETWEEN ? AND ? ";
		System.out.println("holiday="+sql);

		return  jdbcTemplate.queryForInt(sql, dto.getShiftStartDate(), dto.getShiftEndDate());
	}

	public List<String> getHolidayListDate(PayrollDto dto)throws Exception{
		final List<String> holidayDate = new ArrayList<>();
		String sql=""
				+"  select distinct lhd.holiday_date  from leave_holiday_date as lhd "
				+" inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id "
				+" where DATE(lhd.holiday_date) BETWEEN ? AND ?"
				+" and lhl.branch_office_id = "+dto.getBranchOfficeId()+" ";
		System.out.println("holiday sql===="+sql);


		// rows are collected into holidayDate; the mapped objects themselves are discarded
		jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				// The column is read by its qualified label; renaming the alias or column breaks
				// this lookup.
				holidayDate.add(rs.getString("lhd.holiday_date"));
				return dto;
			}
		});

		return holidayDate;
	}


	public int getTotalEmployeeWorkingDays(PayrollDto dto,final int empId){
		String sql = " select count(attendance_date) from emp_attendance "
				+" where emp_id="+empId+" AND DATE(`attendance_date`) "
				+ " BETWEEN ? AND ? ";

		System.out.println("Total working Days By Attendance SQL:::"+sql);

		return jdbcTemplate.queryForInt(sql, dto.getShiftStartDate(), dto.getShiftEndDate());

	}


	public List<PayrollDto> approveLoanApplicationIds(int empId)throws Exception{
		String sql=" select id from loan_application "
				+ " where emp_id="+empId+" and loan_status=1 and emi_remaining_month>0 ";

		return jdbcTemplate.query(sql, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setId(rs.getInt("id"));
				return dto;
			}
		});



	}
	/**
	 * Sums the EMI of every approved loan with months left. Any failure is printed and the total
	 * reached so far is returned.
	 */
	public float getEmpMonthEmiLoanAmount(int empId){

		float loanEMIAmount=0;

		try{

			List<PayrollDto> idList = approveLoanApplicationIds(empId);

			for(PayrollDto dto: idList){

				// Re-queries each id with the same status filters, so each loan contributes at
				// most one row.
				List<PayrollDto> loanList = getEmployeeEmiLoanAmount(dto.getId());

				for(PayrollDto dto2:loanList){

					loanEMIAmount+=dto2.getEmiAmount();
				}

			}
			return loanEMIAmount;
		}catch(Exception ex){


			System.out.println("loan exception generate here");
			ex.printStackTrace();
		}
		return loanEMIAmount;		
	}

	public List<PayrollDto> getEmployeeEmiLoanAmount(int id)throws Exception{
		String sql=" select id,emi_amount,emi_remaining_month,emi_paid_amount from loan_application "
				+ " where id="+id+" and emi_remaining_month>0 and loan_status=1 ";

		return jdbcTemplate.query(sql, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setId(rs.getInt("id"));
				dto.setEmiAmount(rs.getFloat("emi_amount"));
				dto.setEmiPaidAmount(rs.getFloat("emi_paid_amount"));
				dto.setEmiRemainingMonth(rs.getInt("emi_remaining_month"));

				return dto;
			}
		});

	}

	public float getEmployeeClaimAmount(PayrollDto dto,int empId)throws Exception{

		String sql=" select sum(camt.release_amt) as claim from claim_emp_application as cea "
				+ " inner join claim_emp_release_amount as camt on cea.id=camt.claim_emp_application_id "
				+ " where cea.employee_id="+empId+" and MONTH(camt.payment_date) = MONTH(?) and payment_status=1 ";
		return jdbcTemplate.queryForInt(sql, dto.getSalaryDate());	
	}

	public float getEmployeeTravelAmount(PayrollDto dto,int empId)throws Exception{
		String sql=" select sum(tae.amount) from travel_application_expenses as tae inner join travel_application as ta on tae.travel_application_id=ta.id "
				+ " where ta.created_by="+empId+" and MONTH(ta.last_update) = MONTH(?) and approve_status=1 ";

		return jdbcTemplate.queryForInt(sql, dto.getSalaryDate());
	}

}
