/*
 * Declares leave type operations, each taking one LeaveTypeDto: creation with policy mapping,
 * lookup, update, deletion, duplicate checks, and branch office, category and policy lookups. Void
 * methods leave their results to the passed DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.LeaveTypeDto;

public interface LeaveTypeService {

	boolean insertLeaveType(LeaveTypeDto Leavedto);
public void insertLeaveTypePolicyLeaveType(LeaveTypeDto Leavedto);
	void listLeaveType(LeaveTypeDto Leavedto);
	boolean getLeaveType(LeaveTypeDto Leavedto);
	boolean updateLeaveType(LeaveTypeDto Leavedto);
	boolean isLeaveTypeAlreadyExists(LeaveTypeDto Leavedto);
	boolean isLeaveTypeUpdateAlreadyExists(LeaveTypeDto Leavedto);
	boolean deleteLeaveType(LeaveTypeDto Leavedto);
	boolean isLeaveNameAlreadyExists(LeaveTypeDto Leavedto);
	void getLeaveByBranchOffice(LeaveTypeDto Leavedto);
	void leavePolicyMapLeaveType(LeaveTypeDto Leavedto);
	void getLeaveCategoryById(LeaveTypeDto Leavedto);
	public boolean getLeaveTypePolicy(LeaveTypeDto Leavedto);
	void getLeaveByBranchOffice1(LeaveTypeDto Leavedto);
}
