/*
 * Service layer for company holidays, leave applications, leave-type assignments and leave
 * encashment. Each method forwards the shared LeaveDto to LeaveDao, or to AttendanceDao for weekly
 * working days, and reports the outcome by setting a success or error message on that same dto
 * and, for most methods, a boolean. Holiday insert, update and delete and leave-application insert
 * open a transaction per call from the injected DataSource and end it with exactly one commit or
 * rollback on every path they take. The paged list methods turn rows and page into a from/to
 * window and set total pages from the record count on the dto. A private helper expands a from/to
 * date pair into one Date per day, and the holiday and day-status methods use it.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.AttendanceDao;
import com.alvizo.hrm.dao.LeaveDao;
import com.alvizo.hrm.dto.AttendanceDto;
import com.alvizo.hrm.dto.LeaveDto;
import com.alvizo.hrm.service.LeaveService;
import com.alvizo.hrm.utils.AppsDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class LeaveServiceImpl implements LeaveService{
	private LeaveDao leaveDao;
	/**
	 * Read only to build a new DataSourceTransactionManager inside each transactional method.
	 * Nothing keeps a manager between calls.
	 */
	private DataSource dataSource;
	/**
	 * Used only by viewHolidayAndWorkingDayBetweenTwoDateLeave, to fetch the weekday flags of one
	 * employee.
	 */
	private AttendanceDao attendanceDoa;
	@Autowired
	public void setLeaveDao(LeaveDao leaveDao) {
		this.leaveDao = leaveDao;
	}
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	@Autowired
	public void setAttendanceDoa(AttendanceDao attendanceDoa) {
		this.attendanceDoa = attendanceDoa;
	}
	
	/**
	 * Writes the holiday header first so its returned id can key the per-day rows, then expands
	 * the from/to range into one "yyyy-MM-dd" string per day and writes those. It commits only
	 * when the id is positive and the day insert reports more than zero rows; every other outcome
	 * rolls back and returns false.
	 */
	@Override
	public boolean insertHoliday(LeaveDto dto) {
	boolean valid=false;
	DataSourceTransactionManager transactionManager=new DataSourceTransactionManager(dataSource);
	TransactionDefinition def=new DefaultTransactionDefinition();
	// The status opened here must be closed by one commit or one rollback. Each branch and catch
	// below does exactly one of these before returning.
	TransactionStatus status=transactionManager.getTransaction(def);
	int insertStatus=0;
	try {
		System.out.println(dto.getHolidayFromDate()+" date "+ dto.getHolidayToDate());
	dto.setHolidayId(leaveDao.insertHoliday(dto));
	// The holiday dates are copied into the generic from/to fields because the parse on the next
	// line reads from those fields.
	dto.setFromDate(dto.getHolidayFromDate());
	dto.setToDate(dto.getHolidayToDate());
	// A malformed date string makes parse throw ParseException. The general catch then rolls back
	// the header insert and reports failure. Example: a from date and a to date two days apart
	// give a list of three Dates.
	List<Date> hitList=getListOfDaysBetweenTwoDates(new SimpleDateFormat("yyyy-MM-dd").parse(dto.getFromDate()),new SimpleDateFormat("yyyy-MM-dd").parse(dto.getToDate()));
	List<String> dateList=new ArrayList<String>();
	// Formatting each Date back to "yyyy-MM-dd" gives the day strings that insertHolidayDate
	// receives through holidayDateList. The list holds one entry per day, in ascending order.
	String [] leaveDay=new String [hitList.size()];

	for(int i=0; i<hitList.size();i++){
		leaveDay[i]=new SimpleDateFormat("yyyy-MM-dd").format(hitList.get(i));
	}
	for(int i=0; i<leaveDay.length;i++){
		System.out.println("Date::::::::::"+ leaveDay[i]);
		dateList.add(leaveDay[i]);
	}

	dto.setHolidayDateList(dateList);
	// A non-positive id means the header insert gave no usable key. Day rows are then never
	// written, and the header is rolled back.
	if(dto.getHolidayId()>0){
		if((insertStatus=leaveDao.insertHolidayDate(dto))>0){
			valid=true;
			transactionManager.commit(status);
			dto.setSystemSuccessMeassge("Holiday Name inserted successfully");
			return true;
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Holiday Name insertion failed");
			return false;
		}
	}else {
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Holiday Name insertion failed");
		return false;
	}

	} catch (DuplicateKeyException dke) {
		transactionManager.rollback(status); 
		System.out.println("duplicate entry= "+dke.getMessage());
		dto.setSystemErrorMessage("Holiday Name is already Exits");
		} 
	catch (Exception ex) {
		transactionManager.rollback(status);
		ex.printStackTrace();
		dto.setSystemErrorMessage("Holiday Name insertion failed");
		}
	return false;

	}

	/**
	 * Runs as one transaction in this order: update the header, delete the old day rows, rebuild
	 * the day list from the new range, insert it. If any step reports zero rows, the whole update
	 * is rolled back. So a holiday whose delete removes no day rows cannot be updated here.
	 */
	@Override
	public boolean updateHoliday(LeaveDto dto) {
	boolean valid=false;
	DataSourceTransactionManager transactionManager=new DataSourceTransactionManager(dataSource);
	TransactionDefinition def=new DefaultTransactionDefinition();
	TransactionStatus status=transactionManager.getTransaction(def);
	int insertStatus=0;
	
	try {
	// insertStatus is reused for all three DAO results. Only the positive-count check matters at
	// each step, not the stored value.
	if((insertStatus=leaveDao.updateHoliday(dto))>0){
	if((insertStatus=leaveDao.deteteHolidayDate(dto))>0){
		System.out.println(dto.getHolidayFromDate()+" date "+ dto.getHolidayToDate());
		System.out.println("In Update case::::::::::::  "+ dto.getId());
		// The incoming id becomes holidayId, as insertHoliday sets holidayId from the new key
		// before writing days. The rebuilt days therefore attach to the same holiday.
		dto.setHolidayId(dto.getId());
		dto.setFromDate(dto.getHolidayFromDate());
		dto.setToDate(dto.getHolidayToDate());
		List<Date> hitList=getListOfDaysBetweenTwoDates(new SimpleDateFormat("yyyy-MM-dd").parse(dto.getFromDate()),new SimpleDateFormat("yyyy-MM-dd").parse(dto.getToDate()));
		List<String> dateList=new ArrayList<String>();
		String [] leaveDay=new String [hitList.size()];
		for(int i=0; i<hitList.size();i++){
			leaveDay[i]=new SimpleDateFormat("yyyy-MM-dd").format(hitList.get(i));
		}
		for(int i=0; i<leaveDay.length;i++){
			System.out.println("Date::::::::::"+ leaveDay[i]);
			dateList.add(leaveDay[i]);
		}
		dto.setHolidayDateList(dateList); 
		if((insertStatus=leaveDao.insertHolidayDate(dto))>0){
			System.out.println("insert day  "+ insertStatus);
			transactionManager.commit(status);
			valid=true;
			dto.setSystemSuccessMeassge("Holiday Name updated successfully");
			return true;
		}else{
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Holiday Name updation failed");
			return false;
		}
	}else{
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Holiday Name updation failed");
		return false;
	}
	}else{
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Holiday Name updation failed");
		return false;
	}
	} catch (DuplicateKeyException dke) {
		transactionManager.rollback(status); 
		System.out.println("Duplicate value= "+dke.getMessage());
	dto.setSystemErrorMessage("Holiday Name is Already Exits");
	return false;
	} catch (Exception ex) {
		transactionManager.rollback(status);
		ex.printStackTrace();
		dto.setSystemErrorMessage("Holiday Name updation failed");
		return false;
	}
	
	
	}

	/**
	 * Deletes only when the list from checkHolidayList has at least one entry whose holidayId is
	 * 0. An empty list or one where every id is non-zero leaves j at 0, and the method rolls back
	 * with the "already assign" message.
	 */
	@Override
	public boolean deleteHoliday(LeaveDto dto) {
	boolean valid=false;
	DataSourceTransactionManager transactionManager=new DataSourceTransactionManager(dataSource);
	TransactionDefinition def=new DefaultTransactionDefinition();
	TransactionStatus status=transactionManager.getTransaction(def);
	int insertStatus=0;
	int j=0;
	try {
	dto.setHolidayCurrent(leaveDao.checkHolidayList(dto));
	System.out.println("::::::::::::::::::"+dto.getHolidayCurrent().size());
	// j is only ever set to 1, never reset. One zero-id entry anywhere in the list is enough,
	// whatever follows it.
	for(int i=0; i<dto.getHolidayCurrent().size(); i++){
	LeaveDto dto1=(LeaveDto) dto.getHolidayCurrent().get(i);
	if(dto1.getHolidayId()==0)
	{
	j=1;
	}
	}
	if(j==1){
	// The transaction wraps just this single delete. A count of zero is reported with the same
	// message as the failed check above.
	if((insertStatus=leaveDao.deleteHoliday(dto))>0){
	transactionManager.commit(status);
	valid=true;
	dto.setSystemSuccessMeassge("Holiday Name deleted successfully");
	return valid;
	}else{
	transactionManager.rollback(status);
	dto.setSystemErrorMessage("Holiday Name is already assign.");
	return false;
	}
	}else{
	transactionManager.rollback(status);
	dto.setSystemErrorMessage("Holiday Name is already assign.");
	return false;
	}
	} catch (Exception ex) {
	transactionManager.rollback(status);
	ex.printStackTrace();
	dto.setSystemErrorMessage("Holiday Name deletion failed");
	return false;
	}
	}

	/**
	 * Lets the DAO fill the dto. Any exception is only printed, so the caller cannot tell a failed
	 * lookup from an empty one.
	 */
	@Override
	public void viewHolidayById(LeaveDto dto) {
	try{		
		leaveDao.viewHolidayById(dto);
	} catch (Exception ex) {
		ex.printStackTrace();
	}
	}

	/**
	 * The window is to = rows × page and from = to − rows. For example, 10 rows on page 3 give
	 * from 20 and to 30. Total pages are ceil(records / rows), read after the DAO call: 25 records
	 * at 10 rows give 3. With rows of 0 the double division is infinite and the int cast clamps it
	 * to Integer.MAX_VALUE, or to 0 when records is also 0.
	 */
	@Override
	public void getHolidayList(LeaveDto dto) {
	try{
		int to = dto.getRows() * dto.getPage();
		   int from = to - dto.getRows();
					
					dto.setHolidayList(leaveDao.getHolidayList(dto, from,to));
					dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));	
					System.out.println("  ");	
	} catch (Exception ex) {
	ex.printStackTrace();
	}
	}

	/**
	 * Has no effect. viewHolidayAndWorkingDayBetweenTwoDateLeave calls the DAO's range lookup
	 * directly.
	 */
	@Override
	public void holidayListByTwoDate(LeaveDto dto) {
	}

	/**
	 * Builds holidayMapLast, an ordered map with one entry for each day from fromDate to toDate.
	 * Each entry is labelled as a holiday, "Working Day", "Already Assign" and/or weekly off.
	 * isActive 1 marks a day the code leaves open, and 0 marks one it blocks. Any exception is
	 * only printed and leaves holidayMapLast unset on the dto.
	 */
	@Override
	public void viewHolidayAndWorkingDayBetweenTwoDateLeave(LeaveDto dto) {
		try{
			AttendanceDto attDto=new AttendanceDto();
			System.out.println("dto.getEmployeeID:::::::::::::"+dto.getEmployeeId());
			attDto.setEmployeeId(dto.getEmployeeId());
			// attDto is replaced by the object the DAO returns. Its isSun…isSat flags drive the
			// weekly-off checks below.
			attDto=attendanceDoa.getWeekEndbyEmployeeId(attDto);
			
			System.out.println("From date & To date in getList btn daysL:::"+dto.getFromDate()+" "+dto.getToDate());
			
			Map<String,LeaveDto> holidayMap=leaveDao.holidayListByTwoDate(dto);
			
			Map<String,LeaveDto> holidayMapLast=new LinkedHashMap<String , LeaveDto>();
			
			List<Date> hitList=getListOfDaysBetweenTwoDates(new SimpleDateFormat("yyyy-MM-dd").parse(dto.getFromDate()),new SimpleDateFormat("yyyy-MM-dd").parse(dto.getToDate()));
			
			// The first lookup always runs. In edit mode, when checkAlreadyAssign is positive, its
			// result is thrown away and the edit-mode lookup is used instead.
			Map<String,LeaveDto> current=leaveDao.checkAsssignLeaveByDate(dto);
			if(dto.getCheckAlreadyAssign()>0)
			{
			current=leaveDao.checkAsssignLeaveByDateInEdit(dto);
			}
			System.out.println("EMP TYPE DATA::   "+dto.getEmployeeTypeId());
			for(Map.Entry<String, LeaveDto> entry:current.entrySet())
			{
				System.out.println("FFFF DATA::   "+entry.getKey());
			}
			
			// The day strings use the same "yyyy-MM-dd" form as the keys looked up in holidayMap
			// and current. A day only matches when both sides use this form.
			String [] leaveDay=new String [hitList.size()];
			
			for(int i=0; i<hitList.size();i++){
				leaveDay[i]=new SimpleDateFormat("yyyy-MM-dd").format(hitList.get(i));
				
			}
			for(int i=0; i<leaveDay.length;i++){
				System.out.println("Date::::::::::"+ leaveDay[i]+"  --  ");
				LeaveDto dd;
				
				// A day without a holiday entry gets a new active "Working Day" dto. It goes into
				// both maps, so holidayMap also grows as the loop runs.
				if(holidayMap.get(leaveDay[i])==null)
				{
					dd=new LeaveDto();
					dd.setIsActive(1);
					dd.setHolidayName("Working Day");
					holidayMap.put(leaveDay[i], dd);
					holidayMapLast.put(leaveDay[i], dd);
				}
				else
				{
					dd=holidayMap.get(leaveDay[i]);
					holidayMapLast.put(leaveDay[i], dd);
				}
				// An already-assigned day gets a new inactive dto in place of the holiday or
				// working-day one. Any holiday name for that day is therefore lost from both maps.
				if(current.get(leaveDay[i])!=null)
				{
					System.out.println("^^^^^^^^^^^^^^^^^^^^^^");
					dd=new LeaveDto();
					dd.setIsActive(0);
					dd.setHolidayName("Already Assign");
					holidayMap.put(leaveDay[i], dd);
					holidayMapLast.put(leaveDay[i], dd);
				}

				// The code pairs day number 1 with isSun and so on up to 7 with isSat. A day that
				// is still active gets the label " Weak-off ". An inactive day has the text
				// appended, for example "Already Assign, Weak-off ". Each branch checks a
				// different number, so at most one applies per day.
				if(!attDto.isSun() &&AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==1)
				{
					
					// dd is the same object stored in both maps, and for holidays it is the DAO's
					// own dto. The edits here therefore show up in holidayMapLast without a second
					// put.
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}
				else if(!attDto.isMon() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==2)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}
				else if(!attDto.isTue() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==3)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}
				else if(!attDto.isWed() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==4)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}
				else if(!attDto.isThur() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==5)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}

				else if(!attDto.isFri() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==6)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}
				else if(!attDto.isSat() && AppsDate.getDayNumberByDate(leaveDay[i], "yyyy-MM-dd")==7)
				{
					if(dd.getIsActive()==1)
					{
						dd.setHolidayName(" Weak-off ");
					}
					else
					{
					dd.setHolidayName(dd.getHolidayName()+", Weak-off ");
					}
					dd.setIsActive(0);
				}

				
				
			}
			for (Map.Entry<String, LeaveDto> entry : holidayMapLast.entrySet()) {
				    System.out.println("new Key : " + entry.getKey() + " Value : " + entry.getValue().getHolidayName() + " Working Status" + entry.getValue().getIsActive());
				}
			dto.setHolidayMapLast(holidayMapLast);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * No try block here, so DAO exceptions reach the caller. The result is true only when the dto
	 * the DAO returns has a positive empShiftId.
	 */
	@Override
	public boolean checkEmployeeShift(LeaveDto dto) {
		if((dto=leaveDao.checkEmployeeShift(dto)).getEmpShiftId()>0){
			return true;
		}
		return false;
	}

	/**
	 * Returns every day from startDate to endDate, both included, by adding 86,400,000 ms per step
	 * until begin is no longer before endDate. Example: dates two days apart give three entries.
	 * If startDate is after endDate, the list holds only startDate. Each entry is a new Date, so
	 * later changes to one do not affect the others.
	 */
	private  List<Date> getListOfDaysBetweenTwoDates(Date startDate, Date endDate) {
	Date begin = new Date(startDate.getTime()); //copy

	List<Date> list = new LinkedList<Date>();

	list.add(new Date(begin.getTime()));

	while (begin.compareTo(endDate) < 0) {
	begin = new Date(begin.getTime() + 24 * 60 * 60 * 1000);//add one day
	list.add(new Date(begin.getTime()));
	}

	return list;
	}

	//Leave Application forms.............
	@Override
	public boolean insertApplication(LeaveDto dto) {
	// Same pattern as insertHoliday. The application row is written first, and its positive id is
	// required before the day rows are written. Both succeed together or are rolled back together.
	int check=0;
	DataSourceTransactionManager transactionManager=new DataSourceTransactionManager(dataSource);
	TransactionDefinition def=new DefaultTransactionDefinition();
	TransactionStatus status=transactionManager.getTransaction(def);
	int insertStatus=0;

	try {
	String s1 = null;
	
	System.out.println("Hiiiiiiiiiiiiiiiiiii");


	// The returned key is stored on the dto, so insertLeaveDayApplication can read it when it
	// writes the day rows.
	dto.setLeaveApplicationId(leaveDao.insertApplication(dto));

	if(dto.getLeaveApplicationId()>0){

	   insertStatus=leaveDao.insertLeaveDayApplication(dto);
	   if(insertStatus>0){
	       dto.setSystemSuccessMeassge("Leave application inserted successfully");
	       transactionManager.commit(status);
	       System.out.println("Record inserted  ");
	       return true;
	   }else{
	       transactionManager.rollback(status);
	       dto.setSystemErrorMessage("Leave application insertion failed");
	       return false;
	   }

	}
	else{
	   transactionManager.rollback(status);
	   dto.setSystemErrorMessage("Leave application insertion failed");
	   return false;

	}
	} catch (Exception ex) {
	transactionManager.rollback(status);
	ex.printStackTrace();
	dto.setSystemErrorMessage("Leave application insertion failed ");
	return false;
	}

	}

	/**
	 * Updates the application, then writes day rows through insertLeaveDayApplication. No
	 * transaction manager is used here, so each DAO call takes effect on its own terms, not
	 * through a commit or rollback made by this method.
	 */
	@Override
	public boolean updateLeaveApplication(LeaveDto dto) {
	try {
		System.out.println("updateLeaveApplication    "+dto.getLeaveApplicationId());   
			int i=leaveDao.updateLeaveApplication(dto);
			System.out.println("i:::::::::>>>>>>>>>>>>>>>>>>>."+i);
	   if(i>0){
	   // The id is checked only after the update has already run. A non-positive id therefore
	   // fails the call without reverting the update.
	   if(dto.getLeaveApplicationId()>0){

           i=leaveDao.insertLeaveDayApplication(dto);
           if(i>0){
               dto.setSystemSuccessMeassge("Leave application updated successfully");
               return true;
           }else{
               dto.setSystemErrorMessage("Leave application updation failed");
               return false;
           }

       }
       else{
           dto.setSystemErrorMessage("Leave application updation failed");
           return false;

       }
	   }else{
	       dto.setSystemErrorMessage("Leave application updation failed");
	       return false;
	   }

	} catch (Exception ex) {
	ex.printStackTrace();
	dto.setSystemErrorMessage("Leave application updation failed");
	return false;
	}    

	}

	/**
	 * Same windowing and page-count arithmetic as getHolidayList, applied to leave applications.
	 */
	@Override
	public void applicationListLeave(LeaveDto dto) {
	try {        
	int to = (dto.getRows() * dto.getPage());
	int from = to -dto.getRows();
	dto.setLeaveApplicationList(leaveDao.applicationListLeave(dto, from,to));
	dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	System.out.println("TOTAL=  "+dto.getLeaveApplicationList().size());

	} catch (Exception ex) {
	ex.printStackTrace();
	}
	}

	/**
	 * The DAO loads the record into the dto. The result is true only when leaveStatus is none of
	 * the four texts checked. A null leaveStatus throws inside equals and ends in the "Error to
	 * edit" message with false.
	 */
	@Override
	public boolean getLeaveApplicationRecord(LeaveDto dto) {
	try {
	leaveDao.getLeaveApplicationRecord(dto);

	if(dto.getLeaveStatus().equals("Approve")){
		
		dto.setSystemErrorMessage("Leave has been approved");
		return false;
	}
	else if(dto.getLeaveStatus().equals("Rejected")){
		
		dto.setSystemErrorMessage("Leave has been Rejected");
		return false;
	}
	
	else if(dto.getLeaveStatus().equals("Cancel Approved")){
		
		dto.setSystemErrorMessage("Leave has been canceled");
		return false;
	}
	
	else if(dto.getLeaveStatus().equals("Cancel Pending")){
		
		dto.setSystemErrorMessage("Leave has been canceled");
		return false;
	}
	else
	{
		return true;
	}
	} catch (Exception ex) {
	ex.printStackTrace();
	dto.setSystemErrorMessage("Error to edit Application leave");
	return false;
	}
	}

	@Override
	public void getLeaveApplicationDayRecordById(LeaveDto dto) {
	try {
		
	 dto.setLeaveDayList(leaveDao.getLeaveApplicationDayRecordById(dto));		
	} catch (Exception ex) {
	ex.printStackTrace();
	}
	}

	/**
	 * Only the user who created the record may delete it, checked as tempCreatedBy == createdBy.
	 * Status ids 1, 3, 4 and 5 block deletion, and each sets the matching status text and message.
	 * Any other status goes on to the delete, which must report a positive count.
	 */
	@Override
	public boolean deleteApplicationLeaveById(LeaveDto dto) {
		System.out.println("In service");
	try {
		LeaveDto dto1=leaveDao.checkLeaveStatus(dto);
		
		
	 if(dto1.getTempCreatedBy()==dto.getCreatedBy())
	 {
		
		if(dto1.getLeaveStatusId()==1)
		{
			dto.setLeaveStatus("Approve");
			dto.setSystemErrorMessage("Leave can't be deleted as it has been approved.");
			return false;
		}
		else if(dto1.getLeaveStatusId()==3)
		{
			dto.setLeaveStatus("Rejected");
			dto.setSystemErrorMessage("Leave can't be deleted as it has been rejected.");
			return false;
		}
		else if(dto1.getLeaveStatusId()==5)
		{
			dto.setLeaveStatus("Cancel Approved");
			dto.setSystemErrorMessage("Leave can't be deleted as it has been canceld.");
			return false;
		}
		else if(dto1.getLeaveStatusId()==4)
		{
			dto.setLeaveStatus("Cancel Pending");
			dto.setSystemErrorMessage("Leave can't be deleted as it is in cancel pending..");
			return false;
		}
  
	if(leaveDao.deleteLeaveApplication(dto)>0){
	dto.setSystemSuccessMeassge("Leave application deleted successfully");
	return true;
	}else{
	dto.setSystemErrorMessage("Leave application deletion failed");
	return false;
	}
	 }else{
		dto.setSystemErrorMessage("Sorry you can not delete this application");
		return false;
	    }
	 
	}
	catch (Exception ex) {
	ex.printStackTrace();
	dto.setSystemErrorMessage("Leave application deletion failed");
	return false;
	}
	}

	/**
	 * Same paging arithmetic as getHolidayList, for the per-employee application list.
	 */
	@Override
	public void applicationListEmployeeLeave(LeaveDto dto) {
	try {        
		int to = (dto.getRows() * dto.getPage());
	     int from = to -dto.getRows();
				         
				         dto.setLeaveApplicationList(leaveDao.applicationListEmployeeLeave(dto, from,to));
				         dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
			     		System.out.println("  "+dto.getLeaveApplicationList().size());	
	} catch (Exception ex) {
	ex.printStackTrace();
	}
	}

	/**
	 * Calls the single-argument DAO overload, which returns a row count. Zero rows are reported as
	 * "Already Changed" and not as an error.
	 */
	@Override
	public boolean changeStatusEmployeeLeave(LeaveDto dto) {
	try {
		 int i=leaveDao.applicationListEmployeeLeave(dto);
		 if(i>0){
		 dto.setSystemSuccessMeassge("Status has changed successfully");
		 return true;
	    } else{
	        dto.setSystemErrorMessage("Already Changed");
	        return false;
	    }
	    } catch (Exception ex) {
	    ex.printStackTrace();
	    dto.setSystemErrorMessage("Error to chenged Status");
	    return false;
	    }
	}

	/**
	 * The caller learns nothing of the result. Both branches print the same text, and exceptions
	 * are only printed.
	 */
	@Override
	public void deleteLeaveDayByApplicationId(LeaveDto dto) {
	try {
	int i=leaveDao.deleteLeaveDayByApplicationId(dto);
	if(i>0)
	System.out.println(" Record Delete");
	else
	System.out.println(" Record Delete");
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" Exception "+ex);
	}
	}

	/**
	 * Same paging arithmetic, for the approval list.
	 */
	@Override
	public void approveListEmployeeLeave(LeaveDto dto) {
	try {

	int to = (dto.getRows() * dto.getPage());
	int from = to -dto.getRows();

	dto.setApproveLeaveList(leaveDao.approveListEmployeeLeave(dto, from,to));
	System.out.println("records= "+dto.getRecords());
	dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	System.out.println(" approveListEmployeeLeave "+dto.getApproveLeaveList().size());
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" exception"+ex);
	}   
	}

	/**
	 * Status ids 4, 5 and 1 block the request with their own messages. Every other id, including
	 * 3, reaches cancelRequestForLeave, and only a positive row count counts as success.
	 */
	@Override
	public boolean cancelRequestForLeave(LeaveDto dto) {
	try {
		LeaveDto dto1=leaveDao.checkLeaveStatus(dto);
		
		if(dto1.getLeaveStatusId()==4)
		{
			
			dto.setSystemErrorMessage("Leave has been canceled");
			
			return false;
			
		}
		else if(dto1.getLeaveStatusId()==5)
		{
			
			dto.setSystemErrorMessage("Leave has alredy approved for cancel");
			
			return false;
			
		}
		else if(dto1.getLeaveStatusId()==1)
		{
			
			dto.setSystemErrorMessage("Leave has been approved so can not be canceled.");
			
			return false;
			
		}
		
		else
		{

		int i=leaveDao.cancelRequestForLeave(dto);
		if(i>0){
	            dto.setSystemSuccessMeassge("Leave canceled successfully");
	            return true;
	        }else{
	            dto.setSystemErrorMessage("Leave cancelation failed");
	            return false;
	        }
		}
	    } catch (Exception ex) {
	    ex.printStackTrace();
	    System.out.println("cancelRequestForLeave "+ex);
	    dto.setSystemErrorMessage("Leave cancelation failed");
	    return false;
	    }
	}

	/**
	 * valid becomes true only on a positive insert count. A duplicate key and any other exception
	 * both leave it false, each with its own message.
	 */
	@Override
	public boolean insertAssignLeaveDetails(LeaveDto dto) {
	    boolean valid=false;
	    try {
	    
	    if(leaveDao.insertAssignLeaveDetails(dto)>0){
	        dto.setSystemSuccessMeassge("Leave Detail inserted successfully");
	        valid=true;
	    }else{
	        dto.setSystemErrorMessage("Leave Detail inseertion failed");
	    }
	    } catch (DuplicateKeyException dke) {
	    dke.printStackTrace(); dto.setSystemErrorMessage("Leave Detail is alredy exits");
	    } 
	    catch (Exception ex) {
	    ex.printStackTrace();
	    System.out.println("Exception:::::::::: "+ex);
	    dto.setSystemErrorMessage("Leave Detail inseertion failed");
	    }
	    return valid;
	    }

	/**
	 * Returns true for every input, even after an exception. Callers must look at leaveAssignList,
	 * not the boolean.
	 */
	@Override
	public boolean assignDetailListLeave(LeaveDto dto) {
		
	try {

	int to = (dto.getRows() * dto.getPage());
	int from = to -dto.getRows();

	dto.setLeaveAssignList(leaveDao.assignDetailListLeave(dto, from,to));
	dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	System.out.println("Service "+dto.getLeaveAssignList().size());
	} catch (Exception ex) {
	System.out.println("Exception:::::: "+ex);
	ex.printStackTrace();
	}
	return true;
	}

	/**
	 * A DataIntegrityViolationException, as raised when other rows still refer to this one, gets
	 * the "assign to employee" message. Other failures get the generic one.
	 */
	@Override
	public boolean deleteAssignLeave(LeaveDto dto) {
	int i=0;
	
	try {
	if((i=leaveDao.deleteAssignLeave(dto))>0){
	dto.setSystemSuccessMeassge("Leave Detail deleted successfully");
	return true;
	}else{

	dto.setSystemErrorMessage("Leave Detail deletion failed ");
	return false;
	}
	} catch (DataIntegrityViolationException dive){
		dive.printStackTrace();
		dto.setSystemErrorMessage("Leave Detail can not delete due to assign to employee");
		return false;
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println("Exception :::: "+ex);
	dto.setSystemErrorMessage("Leave Detail deletion failed ");
	return false;
	}
	}

	/**
	 * The DAO fills the dto. The result is true whether or not the lookup threw.
	 */
	@Override
	public boolean assignDetailByIdLeave(LeaveDto dto) {
	try {
	leaveDao.assignDetailByIdLeave(dto);
	} catch (Exception ex) {
	ex.printStackTrace();
	}
	return true;
	}

	/**
	 * Like insertAssignLeaveDetails, but the general catch returns false right away, and a
	 * duplicate key falls through to return the still-false valid.
	 */
	@Override
	public boolean updateAssignLeaveDetails(LeaveDto dto) {
	boolean valid=false;
	try {
	if(leaveDao.updateAssignLeaveDetails(dto)>0){
	dto.setSystemSuccessMeassge("Leave Detail updated successfully");
	valid=true;
	
	}else{
	dto.setSystemErrorMessage("Leave Detail  updation failed");
	}
	} catch (DuplicateKeyException dke) {
	dke.printStackTrace();
	dto.setSystemErrorMessage("Leave Detail  is already exits");
	} 
	catch (Exception ex) {
	ex.printStackTrace();
	dto.setSystemErrorMessage("Leave Detail  updation failed");
	return false;
	}
	return valid;
	}

	/**
	 * Here true means a conflict: the assignment already exists and an error message is set. An
	 * exception is printed and gives false, which callers will see as no conflict.
	 */
	@Override
	public boolean assignLeaveAllReadyExist(LeaveDto dto) {
	   boolean valid=false;
	   try {
	   boolean status=leaveDao.assignLeaveAllReadyExist(dto);
	if(status){

	dto.setSystemErrorMessage("Leave Allready assign to designation");

	valid=true;
	}
	   }
	   catch (Exception ex) {
	System.out.println("Exception  "+ex);
	ex.printStackTrace();
	}

	return valid;
	}

	/**
	 * Returns false for every input without calling the DAO.
	 */
	@Override
	public boolean assignLeaveUpdateAllReadyExist(LeaveDto dto) {
	   boolean valid=false;
	return valid;
	}

	/**
	 * The assigned-leave list is loaded only when checkEmpShift confirms a shift. Both a missing
	 * shift and any exception give the same "Shift is not assign" message.
	 */
	@Override
	    public boolean assignLeaveListByDesignation(LeaveDto dto) {
	        boolean valid=false;
	        try {
	        	boolean status=leaveDao.checkEmpShift(dto);
	        	if(status)
	        	{
	        		dto.setAssignLeaveList(leaveDao.assignLeaveListByDesignation(dto));
			        System .out.println("GetAssignLeaveList  "+dto.getAssignLeaveList().size());		
			        return true;
	        	}
	        	else
	        	{
	        		dto.setSystemErrorMessage("Shift is not assign");
	        		return false;
	        	}
	        	
	           } catch (Exception ex){
	        	   System.out.println("Exception :::::::"+ex);	        	
	           ex.printStackTrace();
	           dto.setSystemErrorMessage("Shift is not assign");
	           return false;
	           }
	        
	    }

	/**
	 * valid starts true and is never changed, so the result is always true. The paging follows
	 * getHolidayList.
	 */
	@Override
	public boolean employeeLeaveCarryForword(LeaveDto dto) {
	boolean valid=true;
	try {
	int to = (dto.getRows() * dto.getPage());
	int from = to -dto.getRows();
	
	dto.setLeaveCarryForwordList(leaveDao.employeeLeaveCarryForword(dto, from,to));
	dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	System.out.println(" getLeaveCarryForwordList "+dto.getLeaveCarryForwordList().size());
	}
	catch (Exception ex) {
	System.out.println("  Exception:::::"+ex);
	ex.printStackTrace();
	}
	return valid;
	}

	/**
	 * Exceptions are printed but set no message, so a thrown insert returns false with no error
	 * text on the dto.
	 */
	@Override
	public boolean insertEncashmentLeave(LeaveDto dto) {
	boolean valid=false;
	try {
	if(leaveDao.insertEncashmentLeave(dto)>0){
	     valid=true;
	     dto.setSystemSuccessMeassge("Enchashment application inserted successfully");
	}else{
	dto.setSystemErrorMessage("Enchashment application insertion failed");
	         }
	}
	catch (Exception ex) {
	System.out.println("  Exception:::::"+ex);
	ex.printStackTrace();
	}
	return valid;
	}

	/**
	 * Same as insertEncashmentLeave: a positive count gives true, and an exception gives false
	 * without any message.
	 */
	@Override
	public boolean updateEncashmentLeave(LeaveDto dto) {
	boolean valid=false;
	try {
	if(leaveDao.updateEncashmentLeave(dto)>0){
	dto.setSystemSuccessMeassge("Enchashment application update successfully ");
	valid=true;
	}
	else{
	dto.setSystemErrorMessage("Enchashment application Error in  update");
	}
	} catch (Exception ex) {
	System.out.println("  Exception:::::"+ex);
	ex.printStackTrace();
	}
	return valid;
	}

	
	/**
	 * Encashment status 1 (approved) and 3 (rejected) stop the call before any delete. Because the
	 * delete sits in the same else-if chain, it runs only for other statuses.
	 */
	@Override
	public boolean deleteEncashmentLeave(LeaveDto dto) {
	boolean valid=false;
	try {
		LeaveDto dto1=leaveDao.checkEncashmentStatus(dto);
		if(dto1.getEncashmentStatus()==1)
		{
			
			dto.setSystemErrorMessage("Encashment application has been approved");
			return false;
		}
		else if(dto1.getEncashmentStatus()==3)
		{
			
			dto.setSystemErrorMessage("Encashment application has been rejected");
			return false;
		}
	else if(leaveDao.deleteEncashmentLeave (dto)>0)
	{
	valid=true;
	  dto.setSystemSuccessMeassge("Encashment application deleted successfully");
	     }
	     else{
	     System.out.println("we are in else....");
	         dto.setSystemErrorMessage("Encashment application deletion failed");
	         }
	    }
	catch (Exception ex) {
	System.out.println("Exception "+ex);
	ex.printStackTrace();
	dto.setSystemErrorMessage("Encashment application deletion failed");
	return false;
	}
	return valid;
	}

	/**
	 * Always returns true. Exceptions are printed as text only, without a stack trace.
	 */
	@Override
	public boolean getEncashmentLeaveByEmpId(LeaveDto dto) {
	try {
	 dto.setEncashmentLeaveList(leaveDao. getEncashmentLeaveByEmpId(dto));
	System.out.println("getEncashmentLeaveList::Service  "+dto.getEncashmentLeaveList().size());
	}
	catch (Exception ex) {
	System.out.println("Exception :::::: "+ex);
	}


	return true;
	}

	/**
	 * Same paging arithmetic, for the encashment list.
	 */
	@Override
	public boolean encashmentListLeave(LeaveDto dto) {

	try {
	int to = (dto.getRows() * dto.getPage());
    int from = to -dto.getRows();

    dto.setEncashmentLeaveList(leaveDao.encashmentListLeave(dto, from,to));
    dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	System.out.println("encashmentListLeave Service::: "+dto.getEncashmentLeaveList().size());
	} catch (Exception ex) {
	   ex.printStackTrace();
	}
	return true;
	}

	/**
	 * Loads the encashment record, then the balance days, into the dto. Status 1 or 3 gives false
	 * with a message, and every other status gives true. An exception also ends in true.
	 */
	@Override
	public boolean encashmentRecordById(LeaveDto dto) {
	try {
	leaveDao.encashmentRecordById(dto);
	leaveDao.getBalanceDays(dto);
		System.out.println("left days"+dto.getLeftDays());
	if(dto.getEncashmentStatus()==1){
		dto.setSystemErrorMessage("Leaves Encashment Application has approved");
	return false;
	}
	else if(dto.getEncashmentStatus()==3)
	{
		
		dto.setSystemErrorMessage("Leaves Encashment Application has rejected");
	return false;
	}
	else  {
	return true;
	}

	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println("Exception::::"+ex);
	}
	return true;
	}

	/**
	 * true means an encashment already exists. An exception sets an "already exist" message but
	 * still returns false.
	 */
	@Override
	    public boolean isleaveEncashmentAllReadyExist(LeaveDto dto) {
	        boolean valid=false;
	        try {
	        if(leaveDao.isleaveEncashmentAllReadyExist(dto)){
	        	dto.setSystemErrorMessage("Application already applied for leave encashment");
	        	valid=true;
	        }
	        } catch (Exception ex) {
	        ex.printStackTrace();
	        dto.setSystemErrorMessage("Leave encashment is already exist.");
	        System.out.println(" Exception");
	        }
	        return valid;
	    }

	/**
	 * Only a name that differs from tempString, ignoring case, leads to the DAO check. Then true
	 * means the DAO found a matching encashment. A null tempString throws and yields false.
	 */
	@Override
	public boolean isLeaveEncashmentUpdateAlreadyExists(LeaveDto dto) {
	boolean valid = false;
	try {
	    if(!dto.getTempString().equalsIgnoreCase(dto.getLeaveName()) || dto.getTempId() != dto.getTempId()) {
	        try{
	        // A DAO failure here becomes false without being printed, unlike failures caught by
	        // the outer handler. A positive count means the DAO found a matching encashment.
	        valid=leaveDao.isLeaveEncashmentUpdateAlreadyExists(dto) > 0;
	        }
	        catch(Exception e)
	        {
	        valid=false;
	        }


	    }
	        
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" Exception ex::::::"+ex);
	}
	return valid;
	}

	/**
	 * Same paging arithmetic, for the approval list. It always returns true, and exceptions are
	 * only printed.
	 */
	@Override
	public boolean encashmentListEmpApprovalLeave(LeaveDto dto) {
	try {
	int to = (dto.getRows() * dto.getPage());
    int from = to -dto.getRows();

    dto.setEncashmentApprovalLeaveList(leaveDao. encashmentListEmpApprovalLeave(dto, from,to));
    dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" Exception ex::::::"+ex);
	}
	return true;
	}

	/**
	 * A zero row count is reported as "already changed" and only an exception as a failure, so
	 * false alone does not tell the two apart.
	 */
	@Override
	public boolean changeStatusEncashmentLeave(LeaveDto dto) {
	try {
	int i=leaveDao.changeStatusEncashmentLeave(dto);
	if(i>0){
		
		dto.setSystemSuccessMeassge("Status has changed successfully");
	return true;
	}
	else{
		
		dto.setSystemErrorMessage("Status already changed");
	return false;
	}
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" Exception ex::::::"+ex);
	dto.setSystemErrorMessage("Status updation failed");
	return false;
	}
	}

	/**
	 * Same count-to-message mapping as changeStatusEncashmentLeave, with approval wording.
	 */
	@Override
	public boolean changeStatuApprovalCancelLeave(LeaveDto dto) {
	try {
	int i=leaveDao.changeStatuApprovalCancelLeave(dto);
	if(i>0){
		
		dto.setSystemSuccessMeassge("Successfully Approved");
	return true;
	}
	else{
		
		dto.setSystemErrorMessage("Already Approve");
	return false;
	}
	} catch (Exception ex) {
	ex.printStackTrace();
	System.out.println(" Exception ex::::::"+ex);
	dto.setSystemErrorMessage("Error to update Status");
	return false;
	}
	}

	/**
	 * true only when the DAO call finishes without throwing. An empty list still counts as
	 * success.
	 */
	@Override
	public boolean getDetailForDashboardLeave(LeaveDto dto) {
	    try {
	        dto.setLeaveListByDate(leaveDao.getDetailForDashboardLeave(dto));
	        return true;
	       } catch (Exception ex) {
	       ex.printStackTrace();
	       }
	    return false;
	    }

	/**
	 * Same paging arithmetic, filling leaveApplicationList with the approval report rows.
	 */
	@Override
	public void employeeApprovalReportLeave(LeaveDto dto) {
	try {
	                 	int to = (dto.getRows() * dto.getPage());
	         		int from = to -dto.getRows();
	         				
	         		dto.setLeaveApplicationList(leaveDao.employeeApprovalReportLeave(dto, from,to));
	         		dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	         		System.out.println("  "+dto.getLeaveApplicationList().size());
	} catch (Exception ex) {
	ex.printStackTrace();
	}
	}

	/**
	 * Same paging arithmetic for leave balances. It returns true even after an exception.
	 */
	@Override
	public boolean employeeListBalanceLeave(LeaveDto dto) {
		
		try {
	       int to = (dto.getRows() * dto.getPage());
	       int from = to -dto.getRows();
	       
	       dto.setLeaveBalanceList(leaveDao.employeeListBalanceLeave(dto, from, to));
	       dto.setTotal((int) Math.ceil((double)dto.getRecords() / (double)dto.getRows())); 
	       System.out.println("  "+dto.getLeaveBalanceList().size());
	        } catch (Exception ex) {
		        System.out.println("Exception:::::::::::::"+ex);
	        ex.printStackTrace();
	        }
	        return true;
	}

}
