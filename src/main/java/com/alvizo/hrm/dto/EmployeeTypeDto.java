/*
 * Holds an employee-type entry with its text fields, a location id and name, and a list of the
 * same type for carrying several entries. Every accessor passes its value straight through.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class EmployeeTypeDto extends CommonDto {

	private String description;
	private String employeeType;
	private List<EmployeeTypeDto> employeeTypeList;
	private String locname;
	/**
	 * This int defaults to 0 when unset. locname is a separate String that nothing here keeps in
	 * step with it.
	 */
	private int tempBranchLocationId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmployeeType() {
		return employeeType;
	}

	public void setEmployeeType(String employeeType) {
		this.employeeType = employeeType;
	}

	public List<EmployeeTypeDto> getEmployeeTypeList() {
		return employeeTypeList;
	}

	public void setEmployeeTypeList(List<EmployeeTypeDto> employeeTypeList) {
		this.employeeTypeList = employeeTypeList;
	}

	public String getLocname() {
		return locname;
	}

	public void setLocname(String locname) {
		this.locname = locname;
	}

	public int getTempBranchLocationId() {
		return tempBranchLocationId;
	}

	public void setTempBranchLocationId(int tempBranchLocationId) {
		this.tempBranchLocationId = tempBranchLocationId;
	}
}
