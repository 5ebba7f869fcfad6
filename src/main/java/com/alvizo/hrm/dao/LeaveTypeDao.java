/*
 * Declares leave-type and leave-type-policy access over LeaveTypeDto. It covers inserts, a paged
 * list, fetches, updates, deletes, existence checks, branch-office lookups and a String-to-String
 * policy map. Every method except checkLeaveType declares the checked Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.LeaveTypeDto;

import java.util.List;
import java.util.Map;

public interface LeaveTypeDao {

	int insertLeaveType(LeaveTypeDto leaveType) throws Exception;

	int insertLeaveTypePolicyLeaveType(LeaveTypeDto leaveTypeDto) throws Exception;

	List<LeaveTypeDto> listLeaveType(LeaveTypeDto leaveTypeDto, int start, int limit) throws Exception;

	/**
	 * The existence checks here return three different shapes: isLeaveNameAlreadyExists a list,
	 * isLeaveTypeAlreadyExists a boolean and isLeaveTypeUpdateAlreadyExists an int. Each needs its
	 * own test at the call site.
	 */
	List<LeaveTypeDto> isLeaveNameAlreadyExists(LeaveTypeDto leaveTypeDto) throws Exception;

	LeaveTypeDto getLeaveType(LeaveTypeDto leaveTypeDto) throws Exception;
	
	int updateLeaveType(LeaveTypeDto leaveTypeDto) throws Exception;
	
	int deleteLeaveType(LeaveTypeDto leaveTypeDto) throws Exception;
	
	int deleteLeaveTypePolicy(LeaveTypeDto leaveTypeDto) throws Exception;
	
	boolean isLeaveTypeAlreadyExists(LeaveTypeDto leaveTypeDto) throws Exception;
	
	/**
	 * Takes a LeaveTypeDto even though the parameter is named employeeDto. getLeaveByBranchOffice1
	 * below has the same signature shape.
	 */
	List<LeaveTypeDto> getLeaveByBranchOffice(LeaveTypeDto employeeDto) throws Exception;
	
	/**
	 * Unlike the Integer-keyed maps of the other interfaces, this map is keyed and valued by
	 * String.
	 */
	Map<String, String> leavePolicyMapLeaveType(LeaveTypeDto leaveTypeDto) throws Exception;
	
	List<LeaveTypeDto> getLeaveCategoryById(LeaveTypeDto leaveTypeDto) throws Exception;
	
	List<LeaveTypeDto> getLeaveTypePolicy(LeaveTypeDto leaveTypeDto) throws Exception;
	
	int isLeaveTypeUpdateAlreadyExists(LeaveTypeDto leaveTypeDto) throws Exception;
	
	List<LeaveTypeDto> getLeaveByBranchOffice1(LeaveTypeDto leaveTypeDto) throws Exception;

	/**
	 * The one method here without a checked exception.
	 */
	int checkLeaveType(LeaveTypeDto leaveTypeDto);

}
