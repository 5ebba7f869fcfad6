package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.EnglishNumberToWords;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

public class PayrollDaoImpl implements PayrollDao {

	private JdbcTemplate jdbcTemplate;

	@Override
	public PayrollDto showEmployeeSalarySlipPayroll(final PayrollDto dto) throws Exception {
		String sql = " SELECT  pes.id, pes.salary_generate_date, pes.month, pes.year, pes.total_salary, pes.net_pay, pes.status, pes.bonus, pes.total_claim_amount,  pes.total_travel_amount,  pes.advance_salary,  pes.extra_work,  pes.total_working_day,  pes.loan_amount,  pes.totalPL,  pes.basic,  e.id,  e.first_name,  e.last_name,  e.middle_name,  e.employee_id,  d.job_title,  d1.department_name,  bo.location_name,  bo.phone,  bo.fax,  bo.address,  bo.city,  org.web_site,  org.organization_name,  org.address,  org.upload_document,  bo.zip_code  FROM payroll_employee_salary as pes  inner join employee as e on e.id=pes.emp_id  inner join designation as d ON  e.designation_id = d.id  inner JOIN department d1 on e.department_id=d1.id  inner JOIN branch_office bo on e.branch_office_id = bo.id  inner join organization org on org.id=bo.organization_id where  pes.id=?";

		System.out.println("employee salary slip sql===" + sql);

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {

						dto.setId(rs.getInt("id"));
						dto.setEmpId(rs.getInt("e.id"));
						dto.setSalaryDate(rs.getString("salary_generate_date"));
						dto.setTotalSalary(rs.getFloat("total_salary"));

						dto.setNetPay(Math.round(rs.getFloat("net_pay")));

						dto.setNetAmountInWord(EnglishNumberToWords
								.convert(Math.round(rs.getFloat("net_pay"))));

						dto.setEmployeeName(rs.getString("first_name") + " "
								+ rs.getString("middle_name") + " "
								+ rs.getString("last_name"));
						dto.setEmployeeCode(rs.getString("employee_id"));

						dto.setDepartmentName(rs.getString("d1.department_name"));
						dto.setDesignationName(rs.getString("d.job_title"));

						dto.setLocationName(rs.getString("location_name"));

						dto.setPhoneNo(rs.getString("bo.phone"));
						dto.setAddress(rs.getString("bo.address"));
						dto.setFax(rs.getString("bo.fax"));
						dto.setStatus(rs.getString("status"));
						dto.setZipCode(rs.getString("bo.zip_code"));
						dto.setCity(rs.getString("bo.city"));

						dto.setBonus(rs.getFloat("pes.bonus"));
						dto.setClaimAmount(rs.getFloat("pes.total_claim_amount"));
						dto.setTravelAmount(rs.getFloat("pes.total_travel_amount"));
						dto.setAdvanceAmount(rs.getFloat("pes.advance_salary"));
						dto.setOverTimeWorkingHour(rs.getFloat("pes.extra_work"));
						dto.setTotalWorkingDay(rs.getFloat("pes.total_working_day"));
						dto.setTotalLoan(rs.getFloat("pes.loan_amount"));
						dto.setTotalPL(rs.getFloat("pes.totalPL"));
						dto.setBasic(rs.getFloat("pes.basic"));

						dto.setWebSite(rs.getString("org.web_site"));
						dto.setOrganizationName(rs
								.getString("org.organization_name"));
						dto.setOrganizationAddress(rs.getString("org.address"));

						dto.setSalaryYear(rs.getString("pes.year"));
						dto.setSalaryMonth(AppsDate.getMonth(rs.getInt("pes.month")));
						System.out.println("we are in else");

						dto.setOrganizationLogo("./organation_pic/"
								+ rs.getString("org.upload_document"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpEarningComponentAmountList(final PayrollDto dto)
			throws Exception {
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='e1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("earning comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpDeductionComponentAmountList(
			final PayrollDto dto) throws Exception {
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='d1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("deduction comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpContributionComponentAmountList(
			final PayrollDto dto) throws Exception {
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='ec1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("deduction comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public int updateEmployeeSalaryStatusPayroll(final PayrollDto dto)
			throws Exception {
		final String sql = " update payroll_employee_salary set  status=?, last_update=?  where id=?";

		System.out.println("update salary status sql=" + sql);

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql);

				ps.setInt(1, Integer.parseInt(dto.getStatus()));
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(3, dto.getId());

				return ps;
			}
		});

	}

	@Override
	public int deleteTemplatePayroll(PayrollDto dto) throws Exception {

		String sql = "delete from payroll_template  where id=?";

		String sql1 = "delete from payroll_template_component  where payroll_template_id=?";

		jdbcTemplate.update(sql1, new Object[] { dto.getId() });

		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	@Override
	public PayrollDto getBasicComponentId(final PayrollDto dto) throws Exception {
		String sql = " SELECT id  FROM payroll_component  WHERE  component_name='Basic'  AND branch_office_id=?";

		return jdbcTemplate.queryForObject(sql,
				new Object[] { dto.getBranchOfficeId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowCount)
							throws SQLException {

						dto.setBasicId(rs.getInt("id"));
						return dto;
					}

				});
	}

	@Override
	public List<String> payrollSubcomponentIds(PayrollDto dto) throws Exception {
		final List<String> listId = new ArrayList<String>();
		String sql = " SELECT id FROM payroll_component WHERE payroll_subcomponent_id="+ dto.getId();
		System.out.println("LL="+sql);

		jdbcTemplate.query(sql, new Object[] {}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(final ResultSet rs, int rowCount)
					throws SQLException {
				PayrollDto dto = new PayrollDto();
				listId.add(rs.getString("id"));
				return dto;
			}
		});
		return listId;

	}

	@Override
	public List<String> checkPaySlipUpdation(PayrollDto dto) throws Exception {
		final List<String> statusId = new ArrayList<String>();
		String sql = " select status from payroll_employee_salary where emp_id=?"
				+ " and MONTH(salary_generate_date) = MONTH(?) ";

		System.out.println("authorize salary status sql====" + sql);

		jdbcTemplate.query(sql, new Object[] { dto.getEmpId(), dto.getSalaryDate() }, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(final ResultSet rs, int rowCount)
					throws SQLException {
				PayrollDto dto = new PayrollDto();

				statusId.add(rs.getString("status"));

				return dto;
			}
		});

		return statusId;
	}

	@Override
	public List<PayrollDto> selectAdvanceSalaryReportListPayroll(PayrollDto dto,
			int from, int to) {

		String where = "";
		String order = "";
		where = " where pas.branch_office_id = " + dto.getBranchOfficeId() + " ";
		SQLQuery sqlQuery = new SQLQuery();
		// bind values for the placeholders in the where clause, in order
		List<Object> params = new ArrayList<Object>();

		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}

		String name[] = dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];

		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from = 0;
			if (name.length > 1) {
				where = sqlQuery.where(where, " e.first_name LIKE  ?"
						+ " AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[name.length - 1] + "%");
			} else {
				where = sqlQuery.where(where, " e.first_name LIKE  ?"
						+ " OR  e.last_name LIKE  ? ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			from = 0;
			where = sqlQuery.where(where, " e.id = " + dto.getId());
		}

		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			from = 0;
			where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			from = 0;
		}

		if (dto.getApplicationDate() != null && !dto.getApplicationDate().trim().equals("")) {
			where = sqlQuery.where(where, " pas.application_date LIKE  ? ");
			params.add(dto.getApplicationDate() + "%");
		}

		if (dto.getStatus().equals("-1")) {

		} else {
			where = sqlQuery.where(where, " pas.status LIKE  ? ");
			params.add(dto.getStatus() + "%");
		}

		String sql = " select  pas.id, pas.no_of_days, pas.advance_amount, pas.status,  e.first_name,  e.last_name,  pas.application_date  from payroll_advance_salary as pas  inner JOIN employee e on e.id = pas.emp_id "
				+ where + order + " LIMIT " + from + " ," + to;

		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "
				+ where, params.toArray()));

		System.out.println("advance sql=" + sql);

		return jdbcTemplate.query(sql, params.toArray(),
				new RowMapper<PayrollDto>() {
					public PayrollDto mapRow(ResultSet rs, int rowCount)
							throws SQLException {

						PayrollDto dto = new PayrollDto();
						dto.setId(rs.getInt("id"));
						dto.setNoOfDays(rs.getInt("no_of_days"));
						dto.setAdvanceAmount(rs.getFloat("advance_amount"));
						dto.setFirstName(rs.getString("first_name") + " "
								+ rs.getString("last_name"));
						dto.setApplicationDate(rs.getString("application_date"));
						dto.setStatusId(rs.getInt("pas.status"));

						if (rs.getInt("status") == 0) {
							dto.setStatus("Pending");
						}
						if (rs.getInt("status") == 1) {
							dto.setStatus("Approve");
						}
						if (rs.getInt("status") == 2) {
							dto.setStatus("Hold");
						}
						if (rs.getInt("status") == 3) {
							dto.setStatus("Rejected");
						}
						return dto;

					}
				});
	}
}
