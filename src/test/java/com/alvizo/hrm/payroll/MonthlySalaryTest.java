/*
 * Checks the monthly salary of one employee for March 2024, then saving it, approving it and
 * showing the payslip. The setup writes every input straight into the tables: a template with its
 * component amounts, a Monday-to-Friday shift, attendance, holidays, paid and unpaid leave, a
 * released claim, travel expenses, an advance and a loan instalment. calculate() runs the display
 * action for employee 1 with a bonus of 500 and returns its single row, whose figures are compared
 * with totals worked out by hand. The save test copies those figures into the list parameters the
 * save action reads, then approves the stored row and reads it back as a payslip.
 */
package com.alvizo.hrm.payroll;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.PayrollAction;
import com.alvizo.hrm.dto.PayrollDto;

/**
 * Monthly salary of March 2024 from the template, the shift, attendance, leave, holidays, loans,
 * claims, travel and advances; its authorisation and the payslips.
 */
public class MonthlySalaryTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
		// The template: basic 31000, other earnings 12400, deductions 200; its components' amounts.
		db.update("INSERT INTO payroll_template (id, template_name, department_id, designation_id, payment_interval_code, payment_date, branch_office_id) VALUES (1, 'Staff', 1, 1, 'm', '2024-03-01', 1)");
		// Basic is 50 percent on 'gs', and HRA is 40 percent on Basic (component 1): 0.4 × 31000 =
		// 12400, the other earnings of the template.
		db.update("INSERT INTO payroll_component (id, component_name, payroll_component_type_code, code, unit, payroll_compute_on_code, payroll_subcomponent_id, component_percentage, branch_office_id) VALUES "
				+ "(1, 'Basic', 'e1', 'BASIC', 1, 'gs', -1, 50, 1), (2, 'HRA', 'e1', 'HRA', 1, 'e1', 1, 40, 1), (3, 'PF', 'd1', 'PF', 2, '-1', -1, 0, 1)");
		// The net amount 43200 is 31000 + 12400 − 200.
		db.update("INSERT INTO payroll_template_employee (id, payroll_template_id, emp_id, basic, total_earning, total_deduction, total_contribution, net_amount, branch_office_id) VALUES (1, 1, 1, 31000, 12400, 200, 0, 43200, 1)");
		db.update("INSERT INTO payroll_template_emp_component_amount (payroll_template_employee_id, payroll_component_id, amount, payroll_component_type_code) VALUES (1, 1, 31000, 'e1'), (1, 2, 12400, 'e1'), (1, 3, 200, 'd1')");
		// A Monday-to-Friday shift of eight hours, given in January.
		db.update("INSERT INTO office_work_shift (id, shift_name, duration, sun, mon, tue, wed, thu, fri, sat) VALUES (1, 'Day', '08:00', 0, 1, 1, 1, 1, 1, 0)");
		// The shift starts before March, so it covers the whole month.
		db.update("INSERT INTO emp_shift (id, emp_id, shift_id, created_date) VALUES (1, 1, 1, '2024-01-10')");
		db.update("UPDATE employee SET emp_shift_id = 1, payroll_template_id = 1 WHERE id = 1");
		// March 2024 has 21 weekdays: a holiday on the 8th (and one on Saturday the 9th), paid leave on the 12th,
		// unpaid leave on the 13th, and eight hours' work on the other 18.
		db.update("INSERT INTO leave_holiday_list (id, leave_holiday_name, branch_office_id) VALUES (1, 'Spring', 1)");
		db.update("INSERT INTO leave_holiday_date (leave_holiday_list_id, holiday_date) VALUES (1, '2024-03-08'), (1, '2024-03-09')");
		db.update("INSERT INTO leave_type (id, leave_name, leave_category_id, branch_office_id) VALUES (1, 'Casual', 1, 1), (2, 'Unpaid', 1, 1)");
		db.update("INSERT INTO leave_type_policy (leave_type_id, leave_policy_id) VALUES (1, 1), (2, 2)");
		// Only the Casual type carries an entitlement, 12 days, for designation 1 in department 1.
		db.update("INSERT INTO leave_designtion (leave_type_id, designation_id, department_id, number_of_days, branch_office_id) VALUES (1, 1, 1, 12, 1)");
		// One application for each leave type, one day each: the Casual leave on the 12th and the
		// Unpaid leave on the 13th.
		db.update("INSERT INTO leave_application (id, emp_id, leave_type_id, leave_status) VALUES (1, 1, 1, 1), (2, 1, 2, 1)");
		db.update("INSERT INTO leave_application_days (leave_application_id, leave_date, leave_type_day) VALUES (1, '2024-03-12', 3), (2, '2024-03-13', 3)");
		for (int day = 1; day <= 31; day++) {
			// Day 1 gives 5 (Friday), day 3 gives 0 (Sunday) and day 31 gives 35 % 7 = 0, a
			// Sunday.
			int weekday = (day + 4) % 7; // 1 March 2024 is a Friday: 0 = Sunday ... 6 = Saturday
			// Of the 21 weekdays, the holiday on the 8th and the leave days on the 12th and 13th
			// are skipped, leaving 18 attendance rows of eight hours.
			if (weekday != 0 && weekday != 6 && day != 8 && day != 12 && day != 13) {
				db.update("INSERT INTO emp_attendance (emp_id, attendance_date, in_time, out_time, branch_office_id) VALUES (1, ?, '09:00', '17:00', 1)",
						String.format("2024-03-%02d", day));
			}
		}
		// Paid out in March: a claim of 700 and travel of 300; taken back: an advance of 2000 and a loan EMI of 1000.
		db.update("INSERT INTO claim_emp_application (id, employee_id, payment_status, branch_office_id) VALUES (1, 1, 1, 1)");
		db.update("INSERT INTO claim_emp_release_amount (claim_emp_application_id, release_amt, payment_date) VALUES (1, 700, '2024-03-20')");
		// a claim paid in March of the year before is not this salary's
		db.update("INSERT INTO claim_emp_release_amount (claim_emp_application_id, release_amt, payment_date) VALUES (1, 500, '2023-03-20')");
		db.update("INSERT INTO travel_application (id, created_by, approve_status, last_update, branch_office_id) VALUES (1, 1, 1, '2024-03-15', 1)");
		db.update("INSERT INTO travel_application_expenses (travel_application_id, amount) VALUES (1, 300)");
		db.update("INSERT INTO payroll_advance_salary (emp_id, advance_amount, status, approve_date, branch_office_id) VALUES (1, 2000, 1, '2024-03-10', 1)");
		db.update("INSERT INTO loan_type (id, loan_name, loan_limit, branch_office_id) VALUES (1, 'Personal', 50000, 1)");
		// The instalment is 1000 and five months are still to be paid.
		db.update("INSERT INTO loan_application (emp_id, loan_type_id, loan_amount, no_of_emi, emi_amount, emi_remaining_month, loan_status) VALUES (1, 1, 10000, 10, 1000, 5, 1)");
	}

	private PayrollDto calculate() {
		PayrollAction a = action("displaySelectedEmployeeSalaryPayroll");
		// The salary date is the last day of the month, and the bonus of 500 is added on top of
		// the template.
		fill(a, "empIds", "1", "payrollTempleteId", 1, "salaryDate", "2024-03-31", "bonus", 500);
		assertEquals("displaySelectedEmployeeSalaryPayroll", a.displaySelectedEmployeeSalaryPayroll());
		assertEquals(1, a.getModel().getDisplaySelectedEmployeeSalaryList().size());
		return a.getModel().getDisplaySelectedEmployeeSalaryList().get(0);
	}

	@Test
	public void salaryIsCalculatedFromAttendanceLeaveHolidaysAndPayments() {
		PayrollDto salary = calculate();
		assertEquals(31, salary.getNumberOfDayInMonth());
		assertEquals(18, salary.getEmpPresentDays(), 0);
		assertEquals(1, salary.getPaidLeave(), 0);
		assertEquals(1, salary.getEmpLeave(), 0);
		// Eleven is the 12-day entitlement less the one Casual day taken.
		assertEquals(11, salary.getProvidedLeave(), 0);
		// 18 present + 9 weekend days and 1 holiday before the 31st + the 31st (a Sunday) + 1 paid leave
		assertEquals(30, salary.getTotalWorkingDay(), 0);
		assertEquals(700, salary.getClaimAmount(), 0);
		assertEquals(300, salary.getTravelAmount(), 0);
		assertEquals(2000, salary.getAdvanceAmount(), 0);
		assertEquals(1000, salary.getTotalLoan(), 0);
		// The total salary is the template's net amount, not the pro-rated one.
		assertEquals(43200, salary.getTotalSalary(), 0);
		// 31000 / 31 * (30 - 1) + 12400 + 500 + 700 + 300 - 2000 - 1000 - 200
		assertEquals(39700, salary.getNetPay(), 0.01);
	}

	@Test
	public void employeeWithoutShiftGetsNoPay() {
		// Shift id 0 leaves the employee without a shift. The calculation still returns a row,
		// carrying an error message and a net pay of 0.
		db.update("UPDATE employee SET emp_shift_id = 0 WHERE id = 1");
		PayrollDto salary = calculate();
		assertEquals("Shift is not assign", salary.getSystemErrorMessage());
		assertEquals(0, salary.getNetPay(), 0);
	}

	@Test
	public void salaryIsSavedAuthorisedOnceAndShownOnThePayslip() {
		PayrollAction employees = action("selectTemplateEmployeePayroll");
		// Lists the template's employees as json; the first row is template employee 1.
		fill(employees, "payrollTempleteId", 1, "page", 1, "rows", 10);
		assertEquals("json", employees.selectTemplateEmployeePayroll());
		assertEquals(1, employees.getModel().getTemplateEmployeePayrollList().get(0).getId());
		PayrollAction templates = action("templateSearchAutocompletePayroll");
		// Searching by department 1 and designation 1 finds the Staff template.
		fill(templates, "departmentId", 1, "designationId", 1);
		assertEquals("json", templates.templateSearchAutocompletePayroll());
		assertEquals("Staff", templates.getModel().getTemplateAutocompleteList().get(0).getTempleteName());

		PayrollDto s = calculate();
		PayrollAction save = action("saveSelectedEmployeeSalaryPayroll");
		// The save reads parallel per-employee arrays, so index 0 of every list belongs to
		// employee 1. Each value is the calculated figure turned into a string.
		fill(save, "payrollTemplateId", 1, "salaryDate", "2024-03-31", "bonus", 500, "empIdLists", new String[] { "1" },
				"basicList", new String[] { "" + s.getBasic() }, "noOfDaysList", new String[] { "" + s.getNumberOfDayInMonth() },
				"totalPLList", new String[] { "" + s.getPaidLeave() }, "totalExtraWorkList", new String[] { "" + s.getExtraWork() },
				"totalWorkingDayList", new String[] { "" + s.getTotalWorkingDay() }, "claimAmountList", new String[] { "" + s.getClaimAmount() },
				"travelAmountList", new String[] { "" + s.getTravelAmount() }, "advanceAmountList", new String[] { "" + s.getAdvanceAmount() },
				"totalLoanList", new String[] { "" + s.getTotalLoan() }, "totalSalaryList", new String[] { "" + s.getTotalSalary() },
				"netPayList", new String[] { "" + s.getNetPay() });
		assertEquals("saveSelectedEmployeeSalaryPayroll", save.saveSelectedEmployeeSalaryPayroll());
		// The saved row for March 2024 starts with status 0, shown as Pending in the authorisation
		// list.
		int id = db.queryForInt("SELECT id FROM payroll_employee_salary WHERE emp_id = 1 AND month = 3 AND year = 2024 AND status = 0");

		PayrollAction list = action("selectAuthorizeSalaryPayroll");
		fill(list, "page", 1, "rows", 10, "status", "-1", "employeeRefId", "");
		assertEquals("json", list.selectAuthorizeSalaryPayroll());
		assertEquals("Pending", list.getModel().getSelectAuthorizeSalaryList().get(0).getStatus());
		PayrollAction mine = action("selectMyPayslipSalaryPayroll");
		fill(mine, "page", 1, "rows", 10);
		mine.selectMyPayslipSalaryPayroll();
		// The own-payslip list is empty while the salary is pending and holds one row after
		// approval.
		assertEquals(0, mine.getModel().getSelectAuthorizeSalaryList().size());

		PayrollAction open = action("changeEmployeeSalaryStatusPayroll");
		fill(open, "id", id);
		assertEquals("changeEmployeeSalaryStatusPayroll", open.changeEmployeeSalaryStatusPayroll());
		assertEquals("2024-03-31", open.getModel().getSalaryDate());
		PayrollAction approve = action("updateEmployeeSalaryStatusPayroll");
		fill(approve, "id", id, "empId", 1, "salaryDate", "2024-03-31", "status", "1");
		// Status "1" approves the salary, and the row keeps status 1.
		assertEquals("updateEmployeeSalaryStatusPayroll", approve.updateEmployeeSalaryStatusPayroll());
		assertEquals("Salary Status Updated Successfully", session.get("SESSION_SUCCESS_MESSAGE"));
		PayrollAction again = action("updateEmployeeSalaryStatusPayroll");
		fill(again, "id", id, "empId", 1, "salaryDate", "2024-03-31", "status", "2");
		// A second change in the same month is refused, and the stored status stays 1.
		again.updateEmployeeSalaryStatusPayroll();
		assertEquals("Only One Time Approve Salary In Month", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT status FROM payroll_employee_salary WHERE id = ?", id));

		PayrollAction slip = action("showEmployeeSalarySlipPayroll");
		fill(slip, "id", id);
		assertEquals("showEmployeeSalarySlipPayroll", slip.showEmployeeSalarySlipPayroll());
		PayrollDto p = slip.getModel();
		assertEquals(39700, p.getNetPay(), 0);
		// The payslip gives the net pay in words as well as in figures.
		assertEquals("thirty-nine thousand seven hundred", p.getNetAmountInWord());
		assertEquals("March", p.getSalaryMonth());
		// The two earning components are Basic and HRA. The single deduction is PF at 200.
		assertEquals(2, p.getEmpEarningComponentAmountList().size());
		assertEquals(200, p.getEmpDeductionComponentAmountList().get(0).getComponentAmount(), 0);

		PayrollAction myList = action("selectMyPayslipSalaryPayroll");
		fill(myList, "page", 1, "rows", 10);
		myList.selectMyPayslipSalaryPayroll();
		assertEquals(1, myList.getModel().getSelectAuthorizeSalaryList().size());
		PayrollAction own = action("viewEmployeeSalaryRepoirtPayroll");
		fill(own, "id", id);
		assertEquals("viewEmployeeSalaryRepoirtPayroll", own.viewEmployeeSalaryRepoirtPayroll());
		// The organisation name comes from the existing organisation row, upper-cased.
		assertEquals("ACME LTD", own.getModel().getOrganizationName());
	}
}
