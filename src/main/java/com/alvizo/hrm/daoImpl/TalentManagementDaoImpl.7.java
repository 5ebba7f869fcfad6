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
import java.util.List;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;

public class TalentManagementDaoImpl implements TalentManagementDao {

	private JdbcTemplate jdbcTemplate;

	@Override
	public TalentManagementDto getAppraisalCycleDataById(final TalentManagementDto dto) {
		System.out.println("the id of the record is  ::::   " + dto.getId());
		String sql = "SELECT ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration from talent_appraisal_cycle ac where ac.id = ? and ac.branch_office_id = ?";
		System.out.println("getOutTime   " + sql);
		// queryForObject expects exactly one row: a missing id or a branch mismatch throws instead
		// of returning null.
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId(), dto.getBranchOfficeId() },
				new RowMapper<TalentManagementDto>() {
					public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

						// Fills the passed-in dto and returns it, so the caller's object is
						// changed in place.
						dto.setId(rs.getInt("ac.id"));
						dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
						dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
						dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
						dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));

						return dto;
					}
				});
	}

	@Override
	public int updateAppraisalCycle(TalentManagementDto dto) {

		System.out.println("Branch office id is :::  " + dto.getBranchOfficeId() + "  editAppraisalcycle id ::::  "
				+ dto.getId());
		System.out.println("the id fetched is  ::::: " + dto.getId());
		System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
		System.out.println("appraisal cycl name is::::::: " + dto.getAppraisalCycleName());

		// Both stamps are set on the dto, but only last_update goes into the update; create_date
		// stays as stored.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		// Unlike the select and the delete, this update is not limited to the caller's branch
		// office.
		String sql1 = "UPDATE talent_appraisal_cycle SET cycle_name = ? , start_month = ? , end_month = ? , month_duration = ? , last_update = ? where id = ?";
		System.out.println("update query::::::::::::  " + sql1);

		return jdbcTemplate.update(sql1, new Object[] { dto.getAppraisalCycleName(), dto.getAppraisalCycleStartDate(),
				dto.getAppraisalCycleEndDate(), dto.getApraisalCycleMonthDuration(), dto.getLastUpdate(), dto.getId() });

	}

	@Override
	public int deleteAppraisalCycle(TalentManagementDto dto) {
		int status = 0;

		System.out.println("The id to delete is  ::::  " + dto.getId());

		// A cycle still linked from talent_appraisal_emp is left in place, and the call then
		// returns 0 rows affected, the same as for an unknown id.
		String sql = "delete from talent_appraisal_cycle where id=" + dto.getId() + " and branch_office_id="
				+ dto.getBranchOfficeId()+" AND "+dto.getId()+" NOT IN (select talent_appraisal_cycle_id from talent_appraisal_emp)";
		status = jdbcTemplate.update(sql);
		return status;
	}

	@Override
	public boolean isAllReadyExistAppraisalCycleById(TalentManagementDto dto) {
		// true means no cycle with this name exists in the branch; any match, even the cycle being
		// edited, makes it false.
		boolean valid = true;

		System.out.println("The cycle name is   ::::  " + dto.getAppraisalCycleName());
		System.out.println("branch office id::::::::::::: " + dto.getBranchOfficeId());

		// the cycle name is bound as a parameter
		String sql = "select id , cycle_name , start_month from talent_appraisal_cycle where cycle_name = ?"
				+ "  and branch_office_id = " + dto.getBranchOfficeId();

		System.out.println("getOutTime   " + sql);

		List<TalentManagementDto> cyclelist = jdbcTemplate.query(sql, new Object[] { dto.getAppraisalCycleName() },
				new RowMapper<TalentManagementDto>() {
					public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

						// These setters write into the caller's dto, so after a match its id and
						// start month are those of the stored row.
						dto.setId(rs.getInt("id"));
						dto.setAppraisalCycleName(rs.getString("cycle_name"));
						dto.setAppraisalCycleStartDate(rs.getInt("start_month"));
						return dto;
					}
				});
		if (cyclelist.size() > 0) {
			valid = false;
		}
		return valid;
	}

	@Override
	public List<TalentManagementDto> listOfGoalsForMarks(TalentManagementDto dto, int from, int to) {

		String where = " where ge.branch_office_id = " + dto.getBranchOfficeId() + " ";
		SQLQuery sqlQuery = new SQLQuery();
		String  name []=null;
		String order = "";
		// values bound to the "?" placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();

		String columns = " ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update, "
				+ " e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title ";
		// Without a sort index, or with one not among the select columns, the query falls back to
		// ge.id descending below.
		String sortColumn = dto.getSidx() != null ? findSelectedColumn(dto.getSidx(), columns) : null;

		if (sortColumn != null) {
			// A matched column with a sort direction other than asc or desc leaves order empty, so
			// rows come back in no set order; getSord must be non-null whenever a column matched.
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + sortColumn + " ASC ";
			}
		} else {
			order = " ORDER BY ge.id DESC";
		}
		if ((dto.getFirstName() != null && !dto.getFirstName().trim().equals(""))
				|| (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) || dto.getId() > 0
				|| dto.getEmployeeId() > 0) {

			// A name like "Ann Marie Lee" splits to three parts; only the first and last are used,
			// as first-name and last-name prefixes.
			name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];

			if ((dto.getFirstName() != null && !dto.getFirstName().trim().equals(""))) {

				// One word is tried as a prefix of either first or last name, and the same value
				// is bound twice because the clause has two placeholders.
				if (name.length > 1) {
					where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
					params.add(name[0] + "%");
					params.add(name[name.length-1] + "%");
				} else {
					where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
					params.add(dto.getFirstName().trim() + "%");
					params.add(dto.getFirstName().trim() + "%");

				}
			}

			else if (dto.getId() > 0) {
				where = sqlQuery.where(where, " e.id = " + dto.getId());
			}
			if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
				where = sqlQuery.where(where, "( e.employee_id Like ? )");
				params.add(dto.getEmployeeRefId() + "%");
			}else if (dto.getEmployeeId() > 0) {
				where = sqlQuery.where(where, " e.id = " + dto.getEmployeeId());
			}
		}

		else {

			where = sqlQuery.where(where, " e.id ='" + dto.getId() + "'");
		}

		// The where clause always holds at least the branch condition, so the appended " AND "
		// joins a valid predicate. Goals that already have a weightage row are left out, so once
		// marks are saved the goal drops off this list.
		String sql = "SELECT "
				+ columns + " FROM talent_goal_emp AS ge "
				+ " INNER JOIN employee AS e ON e.id=ge.emp_id "
				+" INNER JOIN department AS dep ON e.department_id=dep.id "
				+" INNER JOIN designation AS des ON e.designation_id=des.id"+ where+" AND " 
				+ " ge.id not in(select talent_goal_emp_id from talent_goal_emp_weightage)"+ order+" LIMIT "+from+" ,"+to;
		
		System.out.println("SQL::::::::::::::::::::::++ "+sql);
		String sql1=" select count(*) from talent_goal_emp AS ge "
				+ " INNER JOIN employee AS e ON e.id=ge.emp_id "
				+" INNER JOIN department AS dep ON e.department_id=dep.id "
				+" INNER JOIN designation AS des ON e.designation_id=des.id"+ where+ " AND " 
				+ " ge.id not in(select talent_goal_emp_id from talent_goal_emp_weightage)";
			
		System.out.println("   Sql1==== "+sql);
		// The total is worked out without LIMIT, so the pager sees every matching row, not just
		// this page.
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		
		System.out.println("Total Recvords  "+dto.getRecords());
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
						 public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				// A new object per row; the caller's dto holds the filters and the record count
				// set just above.
				TalentManagementDto dto= new TalentManagementDto();
				dto.setId(rs.getInt("ge.id"));
				dto.setGoalEmpId(rs.getInt("ge.emp_id"));
				dto.setGoalName(rs.getString("ge.goal_name"));
				dto.setWeightage(rs.getInt("ge.weightage"));
				dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
				dto.setStartDate(rs.getString("ge.start_date"));
				dto.setEndDate(rs.getString("ge.end_date"));
				dto.setActualStartDate(rs.getString("ge.actual_start_date"));
				dto.setActualEndDate(rs.getString("ge.actual_end_date"));
				dto.setGoalDescription(rs.getString("ge.goal_description"));
				dto.setPercentCompleted(rs.getInt("ge.percent_completed"));
				dto.setStatusId(rs.getInt("ge.status"));
				dto.setCreateDate(rs.getString("ge.create_date"));
				dto.setLastUpdate(rs.getString("ge.last_update"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setDepartmentName(rs.getString("dep.department_name"));
				dto.setDesignationName(rs.getString("des.job_title"));
				
				return dto;	
				
			}			
		});

	}

	@Override
	public TalentManagementDto getGoalDetailByItsGoalId(final TalentManagementDto dto) {

		String where=" WHERE ge.id="+dto.getId()+" AND ge.branch_office_id = "+dto.getBranchOfficeId();
	   String sql=" SELECT "
				+ " ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update, "
				+ " e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title " + " FROM talent_goal_emp AS ge "
				+ " INNER JOIN employee AS e ON e.id=ge.emp_id "
				+" INNER JOIN department AS dep ON e.department_id=dep.id "
				+" INNER JOIN designation AS des ON e.designation_id=des.id "+where; 
	   System.out.println("SQL:::"+sql);
	   
	// One row is required; an id outside the branch throws rather than returning null.
	return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				dto.setId(rs.getInt("ge.id"));
				dto.setGoalEmpId(rs.getInt("ge.emp_id"));
				dto.setGoalName(rs.getString("ge.goal_name"));
				dto.setWeightage(rs.getInt("ge.weightage"));
				dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
				
				// Only codes 1 to 3 get a label; any other code leaves the priority text as it was
				// on the dto.
				if(dto.getPriorityStatusId()==1)
				{
					dto.setPriorityStatus("High");
				}
				if(dto.getPriorityStatusId()==2)
				{
					dto.setPriorityStatus("Moderate");
				}
				if(dto.getPriorityStatusId()==3)
				{
					dto.setPriorityStatus("Low");
				}

				dto.setStartDate(rs.getString("ge.start_date"));
				dto.setEndDate(rs.getString("ge.end_date"));
				dto.setActualStartDate(rs.getString("ge.actual_start_date"));
				dto.setActualEndDate(rs.getString("ge.actual_end_date"));
				dto.setGoalDescription(rs.getString("ge.goal_description"));
				dto.setPercentCompleted(rs.getInt("ge.percent_completed"));
				dto.setStatusId(rs.getInt("ge.status"));
				dto.setCreateDate(rs.getString("ge.create_date"));
				dto.setLastUpdate(rs.getString("ge.last_update"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				dto.setDepartmentName(rs.getString("dep.department_name"));
				dto.setDesignationName(rs.getString("des.job_title"));
				
				return dto;
			}
		});
	}

	@Override
	public int insertMarksToGoalAssignEmployee(final TalentManagementDto dto) {

		System.out.println("the emp id and for goal assign is ::::::  "+dto.getGoalEmpId());
		System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql =	"INSERT INTO talent_goal_emp_weightage(talent_goal_emp_id ,weightage_value ,created_by,branch_office_id,create_date,last_update)" + "VALUES(?,?,?,?,?,?)";
		System.out.println("  INSERT INTO talent_goal_emp_weightage(talent_goal_emp_id ,weightage_value ,created_by,branch_office_id,create_date,last_update)" + "VALUES(?,?,?,?,?,?)");
		// The goal row id (dto.getId()) goes into talent_goal_emp_id, not getGoalEmpId(), which
		// holds the employee id.
		return jdbcTemplate.update(sql, new Object[] { dto.getId(), dto.getWeightageValue() , dto.getCreatedBy(),  dto.getBranchOfficeId(),dto.getCreateDate(),dto.getLastUpdate()});
	}

	@Override
	public boolean isAllreadyExistEmployeeGoalWeightage(TalentManagementDto dto) {
		// true means this goal has no weightage row yet; a match also copies the existing row's id
		// and value into dto, ready for the update path.
		boolean valid = true;
		
		System.out.println("the goal emp id in dao section is :::::  "+dto.getGoalEmpId());
		
		String sql = "select id , weightage_value from talent_goal_emp_weightage where talent_goal_emp_id = "
				+ dto.getId() + " and branch_office_id = " + dto.getBranchOfficeId();
		System.out.println("Query is  :::  "+sql);

		List<TalentManagementDto> goalList = jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<TalentManagementDto>() {
					public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

						dto.setGoalEmpWeightageId(rs.getInt("id"));
						dto.setWeightageValue(rs.getInt("weightage_value"));
						return dto;
					}
				});
		if (goalList.size() > 0) {
			valid = false;
		}
		return valid;

	}

	@Override
	public int updateMarksToEmployeeWeightage(final TalentManagementDto dto) {
		
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		System.out.println("The value employee weightage id is :::::: "+dto.getGoalEmpWeightageId());
		
		String sql= "UPDATE talent_goal_emp_weightage set weightage_value = ? , last_update = ? where id = ?"; 
		
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				String update = "UPDATE talent_goal_emp_weightage set weightage_value = ? , last_update = ? where id = ?";
				PreparedStatement ps = con.prepareStatement(update);
				ps.setInt(1,dto.getWeightageValue());
				// getLastUpdate was set just above, so trim is not called on null here.
				ps.setString(2,dto.getLastUpdate().trim());
				ps.setInt(3, dto.getGoalEmpWeightageId());
				return ps;
				}
				});			
	}

	@Override
	public boolean isAllReadyExistDepartmentAndDesignation(TalentManagementDto dto) {
		// true means the designation has no competency row in this branch; a match overwrites
		// dto's id and designation id.
		boolean valid = true;
		System.out.println("the designation id is .........  "+dto.getDepartmentId());
		System.out.println("The designation id is ........   "+dto.getDesinationId());
		 String sql="select id , designation_id from talent_designation_competency where designation_id = "
				 +dto.getDesinationId()+" AND branch_office_id="+dto.getBranchOfficeId();
		 
		 List<TalentManagementDto> compList = jdbcTemplate.query(sql, new Object[] {},
					new RowMapper<TalentManagementDto>() {
						public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

							dto.setId(rs.getInt("id"));
							dto.setDesinationId(rs.getInt("designation_id"));
							return dto;
						}
					});
			if (compList.size() > 0) {
				valid = false;
			}
			return valid;
	}

	@Override
	public int updateCompetencyByItsDesignationId(TalentManagementDto dto) {
		
		System.out.println("The designation id is :::::  "+dto.getDesinationId());
		
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql="UPDATE talent_designation_competency set last_update = ? , is_active = ? where designation_id = ?"; 
		// Rows are not removed: is_active is set to 0 for every branch's rows of this designation.
		return jdbcTemplate.update(sql, new Object[] {  dto.getLastUpdate(), 0  , dto.getDesinationId()});
	}

	/**
	 * Maps a client-supplied sort key to one of the listed select columns, matching either the
	 * qualified form ("ge.status") or the bare name after the dot ("status"), case-insensitively.
	 * Only a name found in the list is returned, so nothing else reaches ORDER BY; no match gives
	 * null.
	 */
	private static String findSelectedColumn(String requested, String columns) {
		String wanted = requested.trim();
		for (String column : columns.split(",")) {
			String qualified = column.trim();
			// With no dot, indexOf returns -1 and the substring starts at 0, so the bare name
			// equals the whole entry.
			String bare = qualified.substring(qualified.indexOf('.') + 1);
			// Splitting on commas can leave a blank last entry from the trailing ", " after
			// ge.last_update; the isEmpty check keeps it from matching.
			if (!qualified.isEmpty() && (qualified.equalsIgnoreCase(wanted) || bare.equalsIgnoreCase(wanted))) {
				return qualified;
			}
		}
		return null;
	}

}
