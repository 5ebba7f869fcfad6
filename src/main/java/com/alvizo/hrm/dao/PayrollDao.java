/*
 * Declares the payroll data-access contract over PayrollDto records. The operations cover
 * component types, payroll components and formulas, templates and their components and employees,
 * advance salary entries, and employee salary and payslip data. Nearly all take a PayrollDto and
 * declare Exception. Results are an int, a boolean, a single DTO, a list, or a map keyed by
 * Integer to PayrollDto or by String to String. Two operations also take an int employee id, and
 * selectAdvanceSalaryReportListPayroll declares no exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.PayrollDto;

import java.util.List;
import java.util.Map;

public interface PayrollDao {

	public int saveComponentType(PayrollDto componentType) throws Exception;

	/**
	 * Takes startIndex then limitIndex after the DTO. The other paged list operations below keep
	 * the same argument order.
	 */
	public List<PayrollDto> selectComponentType(PayrollDto componentTypeDto, int startIndex, int limitIndex) throws Exception;

	public PayrollDto showComponentTypeById(PayrollDto componentType) throws Exception;

	public int updateComponentType(PayrollDto componentType) throws Exception;

	public int deleteComponentType(PayrollDto componentType) throws Exception;

	/**
	 * The only operation whose map is keyed and valued by String.
	 */
	public Map<String, String> payrollComponentTypePermission(PayrollDto payroll) throws Exception;

	/**
	 * Returns a single String rather than a DTO or collection.
	 */
	public String generateFormulaMap(PayrollDto payroll) throws Exception;

	public int savePayrollComponent(PayrollDto payroll) throws Exception;

	public List<PayrollDto> subComponentAutoSearchList(PayrollDto basicModel) throws Exception;

	public List<PayrollDto> formulaComponentList(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> payrollComponentGridList(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public int saveComponentSpecialFormula(PayrollDto payrollModel) throws Exception;

	public int deleteComponentPayroll(PayrollDto payrollModel) throws Exception;

	/**
	 * Declared alongside deleteComponentPayroll with the same signature, so both are separate
	 * operations a caller must pick between by name.
	 */
	public int deleteComponentPayrollforUpdate(PayrollDto payrollModel) throws Exception;

	public PayrollDto showPayrollComponentById(PayrollDto payrollModel) throws Exception;

	public int updatePayrollComponent(PayrollDto payrollModel) throws Exception;

	public boolean isPayrollComponentCodeAlreadyExists(PayrollDto payrollModel) throws Exception;

	public boolean isPayrollComponentNameAlreadyExists(PayrollDto payrollModel) throws Exception;

	/**
	 * This map and the contribution, payroll component and template maps below all key PayrollDto
	 * values by Integer.
	 */
	public Map<Integer, PayrollDto> earningComponentMap(PayrollDto payrollModel) throws Exception;

	public Map<Integer, PayrollDto> deductionComponentMap(PayrollDto payrollModel) throws Exception;

	public Map<Integer, PayrollDto> contributionComponentMap(PayrollDto payrollModel) throws Exception;

	public Map<Integer, PayrollDto> payrollComponentMap(PayrollDto payrollModel) throws Exception;

	/**
	 * savePayrollTemplate and the three template save operations after it each take one PayrollDto
	 * and return an int.
	 */
	public int savePayrollTemplate(PayrollDto payrollModel) throws Exception;

	public int savePayrollTemplateComponent(PayrollDto payrollModel) throws Exception;

	public int savePayrollTemplateEmployee(PayrollDto payrollModel) throws Exception;

	public int savePayrollTemplateEmployeeComponentAmount(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> selectTemplateList(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public PayrollDto displayPayrollTemplate(PayrollDto payrollModel) throws Exception;

	public Map<Integer, PayrollDto> payrollTemplateComponentMap(PayrollDto payrollModel) throws Exception;

	public Map<Integer, PayrollDto> payrollTemplateAssignEmployeeMap(PayrollDto payrollModel) throws Exception;

	public int templateEmployeeDeletePayroll(PayrollDto payrollModel) throws Exception;

	public int assignTemlateIdToEmployee(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> templateIdAndBasicAmountAutoSearch(PayrollDto payrollModel) throws Exception;

	public int saveAdvanceSalaryPayroll(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> selectAdvanceSalaryListPayroll(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public PayrollDto selectAdvanceSalaryById(PayrollDto payrollModel) throws Exception;

	public int updateAdvanceSalaryPayroll(PayrollDto payrollModel) throws Exception;

	public int deleteAdvanceSalaryPayroll(PayrollDto payrollModel) throws Exception;

	public int updateMultipleAdvanceSalaryStatusPayroll(PayrollDto payrollModel) throws Exception;

	/**
	 * Takes the employee id as a separate int beside the DTO, as updateEmployeeTemplateId below
	 * also does.
	 */
	public int getLastUpdateTemplateId(PayrollDto payrollModel,int empId) throws Exception;

	public int updateEmployeeTemplateId(PayrollDto payrollModel,int empId) throws Exception;

	public List<PayrollDto> selectTemplateEmployeePayroll(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public List<PayrollDto> templateSearchAutocompletePayroll(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> displaySelectedEmployeeSalaryPayroll(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> selectAuthorizeSalaryPayroll(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public List<PayrollDto> selectMyPayslipSalaryPayroll(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	public int saveSelectedEmployeeSalaryPayroll(PayrollDto payrollModel) throws Exception;

	public boolean isPayrollTemplateNameAlreadyExists(PayrollDto payrollModel) throws Exception;

	public PayrollDto showEmployeeSalarySlipPayroll(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> getEmpEarningComponentAmountList(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> getEmpDeductionComponentAmountList(PayrollDto payrollModel) throws Exception;

	public List<PayrollDto> getEmpContributionComponentAmountList(PayrollDto payrollModel) throws Exception;

	public int updateEmployeeSalaryStatusPayroll(PayrollDto payrollModel) throws Exception;

	public int deleteTemplatePayroll(PayrollDto payrollModel) throws Exception;

	public PayrollDto getBasicComponentId(PayrollDto basicModel) throws Exception;

	/**
	 * This list and the one from checkPaySlipUpdation hold Strings rather than PayrollDto entries.
	 */
	public List<String> payrollSubcomponentIds(PayrollDto basicModel) throws Exception;

	public List<String> checkPaySlipUpdation(PayrollDto basicModel) throws Exception;

	public List<PayrollDto> selectAdvanceSalaryApprovelListPayroll(PayrollDto payrollModel, int startIndex, int limitIndex) throws Exception;

	/**
	 * Declares no checked exception, unlike every other operation in this contract.
	 */
	public List<PayrollDto> selectAdvanceSalaryReportListPayroll(PayrollDto payrollModel, int startIndex, int limitIndex);


	
}
