/*
 * Declares payroll operations over one PayrollDto each: component types, payroll components and
 * formulas, earning, deduction and contribution component maps, salary templates with their
 * assigned employees, advance salaries, and employee salary processing and payslips. Save, update
 * and delete methods return an int. Five checks return a boolean. The remaining lookups, lists and
 * maps return void, leaving results in the passed DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.PayrollDto;

public interface PayrollService {

	
public int saveSelectedEmployeeSalaryPayroll(PayrollDto payrollDto);
public int saveComponentType(PayrollDto payrollDto);
public void selectComponentType(PayrollDto payrollDto);
public void showComponentTypeById(PayrollDto payrollDto);
public int updateComponentType(PayrollDto payrollDto);
public int deleteComponentType(PayrollDto payrollDto);
public void payrollComponentTypePermission(PayrollDto payrollDto);
public int savePayrollComponent(PayrollDto payrollDto);
public void subComponentAutoSearchPayroll(PayrollDto payrollDto);
public void componentFormulaPayroll(PayrollDto payrollDto);
public void selectComponentGridPayroll(PayrollDto payrollDto);
public int deleteComponentPayroll(PayrollDto payrollDto);
public void showPayrollComponentById(PayrollDto payrollDto);
public int updateComponentPayroll(PayrollDto payrollDto);
/**
 * These three existence checks name the parameter dto rather than payrollDto, which changes
 * nothing for callers.
 */
public boolean isPayrollComponentCodeAlreadyExists(PayrollDto dto);
public boolean isPayrollComponentNameAlreadyExists(PayrollDto dto);
public boolean isPayrollTemplateNameAlreadyExists(PayrollDto dto);
/**
 * The earning, deduction, contribution and general component map methods return void, so each
 * result reaches the caller through the passed DTO or side effects.
 */
public void earningComponentMap(PayrollDto payrollDto) ;
public void deductionComponentMap(PayrollDto payrollDto) ;
public void contributionComponentMap(PayrollDto payrollDto) ;
public void payrollComponentMap(PayrollDto payrollDto) ;
public int saveTempletePayroll(PayrollDto payrollDto);
public void selectTemplateListPayroll(PayrollDto payrollDto);
public void editTemplatePayroll(PayrollDto payrollDto);
public void payrollTemplateComponentMap(PayrollDto payrollDto);
public void payrollTemplateAssignEmployeeMap(PayrollDto payrollDto);
public int updateTempletePayroll(PayrollDto payrollDto);
public int templateEmployeeDeletePayroll(PayrollDto payrollDto);
public void templateIdAndBasicAmountAutoSearch(PayrollDto payrollDto);
public int saveAdvanceSalaryPayroll(PayrollDto payrollDto);
public void selectAdvanceSalaryListPayroll(PayrollDto payrollDto);
/**
 * Returns a boolean, whereas editTemplatePayroll returns void, so only this edit hands the caller
 * a flag.
 */
public boolean editAdvanceSalaryPayroll(PayrollDto payrollDto);
public int updateAdvanceSalaryPayroll(PayrollDto payrollDto);
public int deleteAdvanceSalaryPayroll(PayrollDto payrollDto);
/**
 * Returns an int like the single-record update above it; the interface does not say what the
 * number counts.
 */
public int updateMultipleAdvanceSalaryStatusPayroll(PayrollDto payrollDto);
public void selectTemplateEmployeePayroll(PayrollDto payrollDto);
public void templateSearchAutocompletePayroll(PayrollDto payrollDto);
public void displaySelectedEmployeeSalaryPayroll(PayrollDto payrollDto);
public void selectAuthorizeSalaryPayroll(PayrollDto payrollDto);
public void selectMyPayslipSalaryPayroll(PayrollDto payrollDto);
public void showEmployeeSalarySlipPayroll(PayrollDto payrollDto);
/**
 * One list each for earning, deduction and contribution amounts, all returning void.
 */
public void getEmpEarningComponentAmountList(PayrollDto payrollDto);
public void getEmpDeductionComponentAmountList(PayrollDto payrollDto);
public void getEmpContributionComponentAmountList(PayrollDto payrollDto);
public int updateEmployeeSalaryStatusPayroll(PayrollDto payrollDto);
public int deleteTemplatePayroll(PayrollDto payrollDto);
public void getBasicComponentId(PayrollDto payrollDto); 
/**
 * A boolean check among otherwise void salary lookups; its meaning is left to the implementation.
 */
public boolean checkPaySlipUpdation(PayrollDto payrollDto);
public void selectAdvanceSalaryApprovelListPayroll(PayrollDto payrollDto);
public void selectAdvanceSalaryReportListPayroll(PayrollDto payrollDto);
}
