package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * Database queries for employee goals, goal weightages, appraisal cycles,
 * initiated appraisals and designation competencies, using the JDBC template.
 */
public class TalentManagementDaoImpl implements TalentManagementDao {

	private JdbcTemplate jdbcTemplate;

	@Override
	public List<TalentManagementDto> getGoalDetailListByEmpId(final TalentManagementDto TalentManagementDto) {
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" WHERE ge.emp_id=(SELECT emp_id FROM talent_goal_emp where id='" + TalentManagementDto.getId()
				+ "')");
		String sql = "SELECT  ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update,  e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title  FROM talent_goal_emp AS ge  INNER JOIN employee AS e ON e.id=ge.emp_id  INNER JOIN department AS dep ON e.department_id=dep.id  INNER JOIN designation AS des ON e.designation_id=des.id "
				+ whereClause;
		System.out.println(" SQL:::::::::::::::::>>>>>>>>> " + sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {
				TalentManagementDto TalentManagementDto = new TalentManagementDto();
				TalentManagementDto.setId(rs.getInt("ge.id"));
				TalentManagementDto.setGoalEmpId(rs.getInt("ge.emp_id"));
				TalentManagementDto.setGoalName(rs.getString("ge.goal_name"));
				TalentManagementDto.setWeightage(rs.getInt("ge.weightage"));
				TalentManagementDto.setPriorityStatusId(rs.getInt("ge.priority_status"));
				if (TalentManagementDto.getPriorityStatusId() == 1) {
					TalentManagementDto.setPriorityStatus("High");
				}
				if (TalentManagementDto.getPriorityStatusId() == 2) {
					TalentManagementDto.setPriorityStatus("Moderate");
				}
				if (TalentManagementDto.getPriorityStatusId() == 3) {
					TalentManagementDto.setPriorityStatus("Low");
				}
				TalentManagementDto.setStartDate(rs.getString("ge.start_date"));
				TalentManagementDto.setEndDate(rs.getString("ge.end_date"));
				TalentManagementDto.setActualStartDate(rs.getString("ge.actual_start_date"));
				TalentManagementDto.setActualEndDate(rs.getString("ge.actual_end_date"));
				TalentManagementDto.setGoalDescription(rs.getString("ge.goal_description"));
				TalentManagementDto.setPercentCompleted(rs.getInt("ge.percent_completed"));
				TalentManagementDto.setStatusId(rs.getInt("ge.status"));
				if (TalentManagementDto.getStatusId() == 0) {
					TalentManagementDto.setStatus("Not Started");
				}
				if (TalentManagementDto.getStatusId() == 1) {
					TalentManagementDto.setStatus("On Progress");
				}
				if (TalentManagementDto.getStatusId() == 2) {
					TalentManagementDto.setStatus("Complete");
				}
				TalentManagementDto.setCreateDate(rs.getString("ge.create_date"));
				TalentManagementDto.setLastUpdate(rs.getString("ge.last_update"));
				TalentManagementDto.setEmployeeRefId(rs.getString("e.employee_id"));
				TalentManagementDto
						.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
				TalentManagementDto.setDepartmentName(rs.getString("dep.department_name"));
				TalentManagementDto.setDesignationName(rs.getString("des.job_title"));
				return TalentManagementDto;
			}
		});
	}

	@Override
	public int deleteGoalDetailBtId(TalentManagementDto TalentManagementDto) {
		String sql = " delete  from talent_goal_emp where id= ? AND percent_completed = ?";
		return jdbcTemplate.update(sql, new Object[] { TalentManagementDto.getId(), 0 });
	}

	@Override
	public int updateGoalDetailsById(final TalentManagementDto TalentManagementDto) {
		final String sql = "UPDATE talent_goal_emp SET  emp_id=?,  goal_name=?,  weightage=?,  priority_status=?,  start_date=?,  end_date=?,  goal_description=?,  last_update=?  WHERE id="
				+ TalentManagementDto.getId() + " ";
		System.out.println("sql.." + sql);
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, TalentManagementDto.getGoalEmpId());
				ps.setString(2, TalentManagementDto.getGoalName().trim());
				ps.setInt(3, TalentManagementDto.getWeightage());
				ps.setInt(4, TalentManagementDto.getPriorityStatusId());
				ps.setString(5, TalentManagementDto.getStartDate());
				ps.setString(6, TalentManagementDto.getEndDate());
				ps.setString(7, TalentManagementDto.getGoalDescription());
				ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		});
	}

	@Override
	public TalentManagementDto getMyGoalDetailByGoalId(final TalentManagementDto TalentManagementDto) {

		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" WHERE ge.id=" + TalentManagementDto.getId() + " AND ge.emp_id=" + TalentManagementDto.getCreatedBy() + " AND ge.branch_office_id = "+ TalentManagementDto.getBranchOfficeId());
		String sql = " SELECT  ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update,  e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title  FROM talent_goal_emp AS ge  INNER JOIN employee AS e ON e.id=ge.created_by  INNER JOIN department AS dep ON e.department_id=dep.id  INNER JOIN designation AS des ON e.designation_id=des.id "
				+ whereClause;
		System.out.println("SQL:::" + sql);

		return jdbcTemplate.queryForObject(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {

				TalentManagementDto.setId(rs.getInt("ge.id"));
				TalentManagementDto.setGoalEmpId(rs.getInt("ge.emp_id"));
				TalentManagementDto.setGoalName(rs.getString("ge.goal_name"));
				TalentManagementDto.setWeightage(rs.getInt("ge.weightage"));
				TalentManagementDto.setPriorityStatusId(rs.getInt("ge.priority_status"));
				if (TalentManagementDto.getPriorityStatusId() == 1) {
					TalentManagementDto.setPriorityStatus("High");
				}
				if (TalentManagementDto.getPriorityStatusId() == 2) {
					TalentManagementDto.setPriorityStatus("Moderate");
				}
				if (TalentManagementDto.getPriorityStatusId() == 3) {
					TalentManagementDto.setPriorityStatus("Low");
				}
				TalentManagementDto.setStartDate(rs.getString("ge.start_date"));
				TalentManagementDto.setEndDate(rs.getString("ge.end_date"));
				TalentManagementDto.setActualStartDate(rs.getString("ge.actual_start_date"));
				TalentManagementDto.setActualEndDate(rs.getString("ge.actual_end_date"));
				TalentManagementDto.setGoalDescription(rs.getString("ge.goal_description"));
				TalentManagementDto.setPercentCompleted(rs.getInt("ge.percent_completed"));
				TalentManagementDto.setStatusId(rs.getInt("ge.status"));
				if (TalentManagementDto.getStatusId() == 0) {
					TalentManagementDto.setStatus("Not Started");
				}
				if (TalentManagementDto.getStatusId() == 1) {
					TalentManagementDto.setStatus("On Progress");
				}
				if (TalentManagementDto.getStatusId() == 2) {
					TalentManagementDto.setStatus("Complete");
				}
				TalentManagementDto.setCreateDate(rs.getString("ge.create_date"));
				TalentManagementDto.setLastUpdate(rs.getString("ge.last_update"));
				TalentManagementDto.setEmployeeRefId(rs.getString("e.employee_id"));
				TalentManagementDto
						.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
				TalentManagementDto.setDepartmentName(rs.getString("dep.department_name"));
				TalentManagementDto.setDesignationName(rs.getString("des.job_title"));

				return TalentManagementDto;
			}
		});

	}

	@Override
	public int updateMyGoalDetailsById(final TalentManagementDto TalentManagementDto) {
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" WHERE id=" + TalentManagementDto.getId() + " ");
		String check = " ";
		// optional actual dates, bound after percent_completed and status
		final List<String> actualDates = new ArrayList<String>();
		if (TalentManagementDto.getActualStartDate() != null
				&& TalentManagementDto.getActualStartDate().trim().length() > 0) {
			check += ", actual_start_date=?";
			actualDates.add(TalentManagementDto.getActualStartDate().trim());
		}
		if (TalentManagementDto.getActualEndDate() != null && TalentManagementDto.getActualEndDate().trim().length() > 0) {
			check += ", actual_end_date=?";
			actualDates.add(TalentManagementDto.getActualEndDate().trim());
		}
		final String sql = " UPDATE talent_goal_emp SET  percent_completed=?, status=?" + check + " "
				+ whereClause;
		System.out.println("sql.." + sql);
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, TalentManagementDto.getPercentCompleted());
				ps.setInt(2, TalentManagementDto.getStatusId());
				for (int i = 0; i < actualDates.size(); i++) {
					ps.setString(3 + i, actualDates.get(i));
				}
				System.out.println("PS:::::::" + ps);
				return ps;
			}
		});
	}

	@Override
	public List<TalentManagementDto> listOfWeighatageProvideByMe(TalentManagementDto TalentManagementDto, int StartFrom,
			int endTo) {
		String order = "";
		SQLQuery sqlQuery = new SQLQuery();
		if (TalentManagementDto.getSidx() != null && !TalentManagementDto.getSidx().trim().equals("")) {
			// sorting order ascending or descending
			if (TalentManagementDto.getSord().equalsIgnoreCase("desc")) {
				order = new StringBuilder(" ORDER BY ").append(TalentManagementDto.getSidx()).append(" DESC ").toString();
			} else if (TalentManagementDto.getSord().equalsIgnoreCase("asc")) {
				order = new StringBuilder(" ORDER BY ").append(TalentManagementDto.getSidx()).append(" ASC ").toString();
			}
		} else {
			order = " ORDER BY w.id DESC";
		}

		String whereClause = " where w.created_by=" + TalentManagementDto.getCreatedBy() + " AND w.branch_office_id = "
				+ TalentManagementDto.getBranchOfficeId();
		// values bound to the placeholders of the search conditions, in order
		List<Object> params = new ArrayList<Object>();
		if ((TalentManagementDto.getFirstName() != null && !TalentManagementDto.getFirstName().trim().equals(""))
				|| (TalentManagementDto.getEmployeeRefId() != null
						&& !TalentManagementDto.getEmployeeRefId().trim().equals(""))
				|| (TalentManagementDto.getId() > 0) || (TalentManagementDto.getEmployeeId() > 0)) {
			String[] name = TalentManagementDto.getFirstName() != null
					? TalentManagementDto.getFirstName().trim().split(" ")
					: new String[0];
			if (TalentManagementDto.getFirstName() != null && !TalentManagementDto.getFirstName().trim().equals("")) {
				if (name.length > 1) {
					whereClause = sqlQuery.where(whereClause, "( e.first_name Like ? AND e.last_name Like ? )");
					params.add(name[0] + "%");
					params.add(name[name.length - 1] + "%");
				} else {
					whereClause = sqlQuery.where(whereClause, "( e.first_name Like ? OR e.last_name Like ? )");
					params.add(TalentManagementDto.getFirstName().trim() + "%");
					params.add(TalentManagementDto.getFirstName().trim() + "%");
				}
			} else if (TalentManagementDto.getId() > 0) {
				whereClause = sqlQuery.where(whereClause, new StringBuilder().append(" e.id = ").append(TalentManagementDto.getId()).toString());
			}
			if (TalentManagementDto.getEmployeeRefId() != null
					&& !TalentManagementDto.getEmployeeRefId().trim().equals("")) {
				whereClause = sqlQuery.where(whereClause, "( e.employee_id Like ? )");
				params.add(TalentManagementDto.getEmployeeRefId() + "%");
			} else if (TalentManagementDto.getEmployeeId() > 0) {
				whereClause = sqlQuery.where(whereClause,
						new StringBuilder().append(" e.id = ").append(TalentManagementDto.getEmployeeId()).toString());
			}
		} else {
			whereClause = sqlQuery.where(whereClause, new StringBuilder().append(" e.id ='").append(TalentManagementDto.getId())
					.append("'").toString());
		}

		String sql = "SELECT  w.id , w.talent_goal_emp_id , g.emp_id , g.goal_name , g.percent_completed , g.weightage , w.weightage_value , w.create_date , w.last_update  FROM talent_goal_emp_weightage AS w  INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id  INNER JOIN employee AS e ON e.id=g.emp_id "
				+ whereClause + order + " LIMIT " + StartFrom + " ," + endTo;
		System.out.println("SQL::::::::::::::::::::::++ " + sql);

		String sql1 = " select count(*)  FROM talent_goal_emp_weightage AS w  INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id  INNER JOIN employee AS e ON e.id=g.emp_id "
				+ whereClause;
		System.out.println("   Sql1==== " + sql1);
		TalentManagementDto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));

		System.out.println("Total Recvords  " + TalentManagementDto.getRecords());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {

				TalentManagementDto TalentManagementDto = new TalentManagementDto();
				TalentManagementDto.setId(rs.getInt("w.id"));
				TalentManagementDto.setGoalId(rs.getInt("w.talent_goal_emp_id"));
				TalentManagementDto.setGoalEmpId(rs.getInt("g.emp_id"));
				TalentManagementDto.setGoalName(rs.getString("g.goal_name"));
				TalentManagementDto.setWeightage(rs.getInt("g.weightage"));
				TalentManagementDto.setWeightageValue(rs.getInt("w.weightage_value"));
				TalentManagementDto.setPercentCompleted(rs.getInt("g.percent_completed"));
				TalentManagementDto.setCreateDate(rs.getString("w.create_date"));
				TalentManagementDto.setLastUpdate(rs.getString("w.last_update"));
				return TalentManagementDto;
			}
		});
	}

	@Override
	public Map<Integer, String> getCycleType(TalentManagementDto talentManagementDto) throws Exception {

		String sql = "SELECT id,cycle_name FROM talent_appraisal_cycle WHERE branch_office_id=" + talentManagementDto.getBranchOfficeId();
		Map<Integer, String> map = (Map) jdbcTemplate.query(sql, new ResultSetExtractor() {
			public Object extractData(ResultSet rs) throws SQLException {
				Map map = new HashMap();
				while (rs.next()) {
					int id = rs.getInt("id");
					String cycle_name = rs.getString("cycle_name");
					map.put(id, cycle_name);
				}
				return map;
			}
		});
		return map;
	}

	@Override
	public List<TalentManagementDto> getEmployeeByInitiateAppraisal(final TalentManagementDto talentManagementDto)
			throws Exception {
		
		String sql = " SELECT  te.id, te.talent_appraisal_cycle_id, te.emp_id, te.is_promoted, te.branch_office_id, e.first_name, e.last_name, e.middle_name, e.employee_id FROM talent_appraisal_emp te  INNER JOIN employee e ON e.id=te.emp_id WHERE te.is_promoted!=1 "
					+ " AND e.designation_id="+talentManagementDto.getDesinationId() +" "
					+ " AND te.branch_office_id="+talentManagementDto.getBranchOfficeId() +" "
					+ " AND te.talent_appraisal_cycle_id="+talentManagementDto.getApraisalCycleId() +" "
					+ " AND e.first_name LIKE ?"
					+ " LIMIT 0,30";

		System.out.println("SQL::  " + sql);
		return jdbcTemplate.query(sql, new Object[] { "%" + talentManagementDto.getEmployeeName().trim() + "%" },
				new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {
				TalentManagementDto recruitmentDto = new TalentManagementDto();
				recruitmentDto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
				recruitmentDto.setEmployeeRefId(rs.getString("e.employee_id"));
				recruitmentDto.setEmployeeId(rs.getInt("te.emp_id"));
				recruitmentDto.setApraisalInitiateId(rs.getInt("te.id"));
				
				return recruitmentDto;
			}
		});
	}

	@Override
	public List<TalentManagementDto> getCompetenciesByDesignation(final TalentManagementDto talentManagementDto) throws Exception {
		String sql = " SELECT  tdc.id, tdc.talent_competency_id, tdc.designation_id, tdc.competency_weightage, tdc.branch_office_id, tc.competency_name FROM talent_designation_competency tdc  INNER JOIN talent_competency tc ON tc.id=tdc.talent_competency_id WHERE  tdc.designation_id="
				+ talentManagementDto.getDesinationId() +" "
				+ " AND tdc.branch_office_id="+ talentManagementDto.getBranchOfficeId() +" "
				+ " AND tdc.is_active=1";
		System.out.println("SQL::  " + sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {
				TalentManagementDto recruitmentDto = new TalentManagementDto();
				recruitmentDto.setId(rs.getInt("tdc.id"));
				recruitmentDto.setCompetencyName(rs.getString("tc.competency_name"));
				recruitmentDto.setCompetencyWeightage(rs.getInt("tdc.competency_weightage"));
				return recruitmentDto;
			}
		});
		
	}
}
