package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EventDto;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.service.EventService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Struts2 ModelDriven action: getModel returns dto, so request parameters and the result pages use
 * dto, and every handler reads and writes that one object.
 */
public class EventAction extends HRMApplication implements ModelDriven<EventDto>{
	@Autowired
	private EventService service;
	private EventDto dto= new EventDto();
	private MasterDto mdto = new MasterDto();
	public MasterDto getMastDto() {
		return mdto;
	}
	public void setMastDto(MasterDto mdto) {
		this.mdto = mdto;
	}
	@Override
	public EventDto getModel() {
		// Creator, branch office and employee come from the session, and both creator and employee
		// use SESSION_LOGIN_ID. If a key is missing, toString throws, so a logged-in session is
		// required.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		dto.setEmpId(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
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
	/**
	 *  Dashboard  
	 *  
	 * */
	public String dashboardEvent(){
		return  "eventDashboard";
	}
	/** Code Discribtion :-  This Method Call For calender dash board  **/
	public String dashboardCalenderEvent(){
		/** Call the service on the employee organize event fatch   **/
		service.listOfEmployeeEventOrganizeForMe(dto);
		// The service fills dto for the jsonList result. Unlike the list handlers, this one does
		// not copy total or records.
		return "jsonList";
	}
	/**
	 *  create Event Methods
	 *
	 * */
	/** Code Discribtion :-   This method create event **/
	public String createEvent(){
		// Load the department list for the form
		service.ListOfDepartment(dto);
		return "createEvent";
	}
	/**
	 *  Save Event Details
	 *  
	 * */
	/** Code Discribtion :-  : for validate form  **/
	public String saveEvent(){
		System.out.println(new StringBuilder("size").append(dto.getDepartmentIdList().size()).toString());
		// Validation runs first, so its field errors are always recorded. Only a valid form with
		// id 0 is inserted; a nonzero id takes the invalid branch.
		if(!isValidateEventDetail(dto) && dto.getId()==0){
			
				if(service.insertEventDetail(dto)){	
						getSession().put("SESSION_SUCCESS_MESSAGE",  dto.getSystemSuccessMeassge());				
					// "Save" in any case returns saveEvent, and any other button value means
					// save-and-new. A null submitBtn throws here.
					if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						return  "saveEvent";
					}else{
						return  "newSaveEvent";
					}
				}else{
					// A failed insert returns the same result as save-and-new; only the session
					// message differs.
					getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
					return  "newSaveEvent";
				}
		}else{
			// The department list is reloaded so the form shown again still has its options.
			service.ListOfDepartment(dto);
			return "notValidDetail";
		}
	}
	/** Code Discribtion :-  --  this method validate event details **/
	private boolean isValidateEventDetail(EventDto dto) {
		// Returns true when the form is invalid. Every check runs, so each missing field adds its
		// own error under the key "userError".
		boolean check =false;
	
		if(dto.getEventTitle()==null || dto.getEventTitle().trim().length() == 0){
			addFieldError("userError","The Event Title is required");
			check=true;
		}
		if(dto.getStartDate()==null || dto.getStartDate().trim().length() == 0){
			addFieldError("userError","The Start Date is required");
			check=true;
		}
		if(dto.getEndDate()==null || dto.getEndDate().trim().length() == 0){
			addFieldError("userError","The End Date is required");
			check=true;
		}
		if(dto.getDepartmentIdList()==null || dto.getDepartmentIdList().size() == 0){
			addFieldError("userError","The Department is required");
			check=true;
		}
		if(dto.getEventDetail()==null || dto.getEventDetail().trim().length() == 0){
			addFieldError("userError","The Event Detail is required");
			check=true;
		}
		
		return check;
	}
	/**
	 *  Edit And View Event And Fatch And List Of Event Details   
	 *  
	 * */
	/** Code Discribtion :-  --  This Method View Event Of Details **/
	public String viewEvent(){
		return  "viewEvent";
	}
	/** Code Discribtion :-   --  This Method Call For Genterator Own Event For List Event**/
	public String listOfEvent(){
		/**  Call To Service To Call List Of Event Organize By Employee **/
		service.listOfEventOrganizeByMe(dto);
		// The service puts paging counts on dto, and they are copied onto the action for the JSON
		// grid.
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	/***
	 * 
	 *  Employee Request Method
	 * */
	/** Code Discribtion :-   --  Employee To Receive Request  **/
	public String viewEmployeeRequestEvent(){
		// An id of zero or less, or a failed fetch, falls back to the plain viewEvent page.
		if(dto.getId()>0){
		/** Call The Service For FetchEvent Detail--Event Id For View Employee**/
			if(service.fetchEventDetailByEventId(dto)){
				return  "viewEmployeeRequestEvent";
			}else{
				return  "viewEvent";
			}
		}else{
			return  "viewEvent";
		}
	}
	/** Code Discribtion :-   --  This Method Call For Employee   For List Of Request**/
	public String listOfEmployeeRequestEvent(){
		
		service.listOfEmployeeRequestEvent(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}
	public String viewEmployeeEvent(){
		return  "viewEmployeeEvent";
	}
	/** Code Discribtion :-  list Employee event  **/
	public String listEmployeeEvent(){
		/** Call The Service To Career Employee Event List **/
		service.listOfEmployeeEventOrganizeForMe(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "jsonList";
	}

	/**
	 *  Edit and View event status 
	 * */
	/** Code Discribtion :-  --  for edit event status **/
	public String editStatusEvent(){
		// A status form opens only for a positive id whose department detail loads; otherwise it
		// returns to the employee event view.
		if(dto.getId()>0){
			if(service.fetchEventDetailByEventDeptId(dto)){
				return "editEventStatus";
			}else{
				return  "viewEmployeeEvent";
			}
		}else{
			return  "viewEmployeeEvent";
		}
	}
	/**
	 *  Save event status 
	 *
	 * */
	/** Code Discribtion : - For save event status  **/
	public String saveStatusEvent(){
		// A positive checkId means a status row already exists and is updated; otherwise a new one
		// is inserted.
		if(!isValidateEventStatus(dto)){
			if(dto.getCheckId()>0){
				/** -- update Event Status service  **/
				if(service.updateEventStatus(dto)){
					getSession().put("SESSION_SUCCESS_MESSAGE",  dto.getSystemSuccessMeassge());
					return "saveEventStatus";
				}else{
					getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
					return "errorInSaveEvent";
				}
				
			}else{
				if(service.insertEventStatus(dto)){
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						return "saveEventStatus";
				}else{
					getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
					return "errorInSaveEvent";
				}
			}
		}else{
			// The validator has already set the system error message, so the session shows "Select
			// Valid Option".
			getSession().put("SESSION_ERROR_MESSAGE",  dto.getSystemErrorMessage());
			return "errorInSaveEvent";	
		}
	}
	/** Code Discribtion --  for form Validation **/
	private boolean isValidateEventStatus(EventDto dto) {
		boolean check =false;
		// A statusId of 0 means no option was chosen. The message goes both into field errors and
		// into dto for the session.
		if(dto.getStatusId()==0){
			addFieldError("userError","Select Valid Option");
			dto.setSystemErrorMessage("Select Valid Option");
			check=true;
		}
		return check;
	}

	/** Code Discribtion :-  --  This Method showing Today Task  **/
	public String todaysTasakEvent(){
		service.fetchTodaysEventList(dto);
		return "taskDashboard";
	}
	/** Code Discribution : -  -- Jquery Task show  **/
	public String todaysJsonTasakEvent(){
		// Same data as todaysTasakEvent, rendered as JSON instead of the task dashboard.
		service.fetchTodaysEventList(dto);
		return "jsonList";
	}

}
