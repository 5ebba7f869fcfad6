/*
 * Serves the HRM dashboard pages for the logged-in user. getModel stamps the session's login id
 * and location onto the shared DashbordDto, so it has to run before HRMDashboard reads those
 * values. HRMDashboard copies them into a fresh EventDto and EmployeeDto, has the event and
 * employee services fill each one, and attaches both to the dto for the view. The remaining
 * methods only return their result names.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.DashbordDto;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.EventDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.EventService;
import com.alvizo.hrm.utils.AppsDate;

import org.springframework.beans.factory.annotation.Autowired;

public class DashboardAction extends HRMApplication implements
		ModelDriven<DashbordDto> {
	private DashbordDto dto = new DashbordDto();

	@Autowired
	private EventService service;
	@Autowired
	private EmployeeService empService;

	/**
	 * Both session values are parsed as integers, so each key must be present and numeric.
	 * Otherwise toString or parseInt throws before any action method runs.
	 */
	@Override
	public DashbordDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID")
				.toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION")
				.toString()));
		return dto;
	}

	public String HRMDashboard() {
		System.out
				.println("|||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||||");
		// The event request carries only the branch and creator, so the service picks today's
		// events for that location and user.
		EventDto edto = new EventDto();
		edto.setBranchOfficeId(dto.getBranchOfficeId());
		edto.setCreatedBy(dto.getCreatedBy());
		service.fetchTodaysEventList(edto);
		System.out.println("EVENT List Size:::::________________________"
				+ edto.getEventList().size());
		dto.setEventDto(edto);
		System.out
				.println("___________________------------------------------"
						+ dto.getEventDto().getEventList().size());

		EmployeeDto empDto = new EmployeeDto();
		// The date is formatted with the pattern yyyy-MM-dd, giving a four-digit year, two-digit
		// month and two-digit day joined by dashes.
		empDto.setDate(AppsDate.getToday("yyyy-MM-dd").toString());
		System.out.println("DATE 1::::::::::::::  " + empDto.getDate());
		// The login id doubles as the employee id, so the attendance report is for the logged-in
		// user.
		empDto.setEmployeeId(dto.getCreatedBy());
		empDto.setEmployeeDto(empDto);
		empDto.setBranchOfficeId(dto.getBranchOfficeId());
		empDto.setCreatedBy(dto.getCreatedBy());
		empService.selectEmpWorkingDeshboardReportList(empDto);
		dto.setEmployeeDto(empDto);

		System.out.println("Size of Attendance::::::::"
				+ dto.getEmployeeDto().getEmpWorkingDeshboardReportList()
						.size());

		return "HRMDashboard";
	}

	public String alertDashboard() {
		return "alertDashboard";
	}

	public String myInfoDashboard() {
		return "myInfoDashboard";
	}

	public String reportDashboard() {
		return "reportDashboard";
	}

	public String statisticsDashboard() {
		return "statisticsDashboard";
	}

	public String taskDashboard() {
		return "taskDashboard";
	}
	
	public String leaveDashboard(){
		return "leaveDashboard";
	}
	
	

	public String empStatusDashboard() {
		return "empStatusDashboard";
	}
	
	
}
