/*
 * Carries an employee salary record (CTC, gross salary and an auto id) and can also hold a list of
 * such records; all members are plain accessors with no checks.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class EmployeeSalaryDto extends CommonDto {

	
	/**
	 * Amounts are doubles, so fractional values are kept without rounding.
	 */
	private double ctc;
	private double gross_salary;
	private int auto_id;
	private List<EmployeeSalaryDto> employeeSalaryList;

	public double getCtc() {
		return ctc;
	}

	public void setCtc(double ctc) {
		this.ctc = ctc;
	}

	public double getGross_salary() {
		return gross_salary;
	}

	public void setGross_salary(double gross_salary) {
		this.gross_salary = gross_salary;
	}

	public int getAuto_id() {
		return auto_id;
	}

	public void setAuto_id(int auto_id) {
		this.auto_id = auto_id;
	}

	public List<EmployeeSalaryDto> getEmployeeSalaryList() {
		return employeeSalaryList;
	}

	public void setEmployeeSalaryList(List<EmployeeSalaryDto> employeeSalaryList) {
		this.employeeSalaryList = employeeSalaryList;
	}

}
