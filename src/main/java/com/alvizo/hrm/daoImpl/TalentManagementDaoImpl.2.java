package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * JDBC data access for talent management: saving goal details in batch,
 * listing goals, and reading goal status and detail.
 */
public class TalentManagementDaoImpl implements TalentManagementDao {
    /**
     * Set outside this class; every method calls it directly, so it must be assigned before any
     * query runs.
     */
    private JdbcTemplate jdbcTemplate;

    @Override
    public int saveAppraisalGoalDetail(final TalentManagementDto dto) {

        final String sql = " INSERT INTO"
                + " talent_goal_emp( "
                + " emp_id, "
                + " goal_name, "
                + " weightage, "
                + " priority_status, "
                + " start_date, "
                + " end_date, "
                + " goal_description, "
                + " percent_completed, "
                + " status, "
                + " branch_office_id, "
                + " created_by, "
                + " create_date, "
                + " last_update) "
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        System.out.println("sql.. " + sql);
        // Runs one INSERT per goal in a single batch. Every per-goal list in the DTO is read at
        // the same index, so each list must be at least as long as the goal-name list. Otherwise
        // setValues throws IndexOutOfBoundsException partway through the batch.
        int[] arr = jdbcTemplate.batchUpdate(sql,
                new BatchPreparedStatementSetter() {
                    // The goal-name list alone sets the batch size. Longer lists have their extra
                    // entries ignored.
                    public int getBatchSize() {
                        System.out.println("Goal List Size :::" + dto.getGoalNameList().size());
                        System.out.println("Goal Desc List Size :::" + dto.getGoalDescriptionList().size());
                        System.out.println("weightage List Size :::" + dto.getWeightageList().size());
                        System.out.println("Priority List Size :::" + dto.getPriorityStatusIdList().size());
                        System.out.println("Start Date List Size :::" + dto.getStartDateList().size());
                        System.out.println("End Date List Size :::" + dto.getEndDateList().size());

                        return dto.getGoalNameList().size();
                    }

                    // The goal's employee, branch and creator are the same for every row. Only
                    // columns 2 to 7 change with the index i.
                    public void setValues(PreparedStatement ps, int i) throws SQLException {

                        System.out.println("index of "+i+" :::  "+dto.getGoalNameList().get(i));
                        ps.setInt(1, dto.getGoalEmpId());
                        // Name, dates and description are trimmed, so a null entry in any of these
                        // lists throws NullPointerException here.
                        ps.setString(2, dto.getGoalNameList().get(i).trim());
                        ps.setInt(3, dto.getWeightageList().get(i));
                        ps.setInt(4, dto.getPriorityStatusIdList().get(i));
                        ps.setString(5, dto.getStartDateList().get(i).trim());
                        ps.setString(6, dto.getEndDateList().get(i).trim());
                        ps.setString(7, dto.getGoalDescriptionList().get(i).trim());
                        // A new goal always starts with 0 percent completed and status 0. The
                        // detail lookup shows status 0 as "Not Started", and
                        // getStatusOfGoalByGoalId counts only status-0 goals.
                        ps.setInt(8, 0);
                        ps.setInt(9, 0);
                        ps.setInt(10, dto.getBranchOfficeId());
                        ps.setInt(11, (dto.getCreatedBy()));
                        // Create date and last update are read from the clock separately. They can
                        // differ by a second if the batch crosses a second boundary.
                        ps.setString(12, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
                        ps.setString(13, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
                        System.out.println("SQL::: " + sql);
                        System.out.println("Ps:::" + ps);
                    }
                });
        // batchUpdate returns one entry per statement, so this compares the number of statements
        // sent with the number of goals. It does not look at the affected-row counts. It returns 1
        // when the counts match and 0 otherwise.
        if (arr.length == dto.getGoalNameList().size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Pages through the goals this user created in this branch. It also sets the unpaged total on
     * the passed DTO through setRecords.
     */
    @Override
    public List<TalentManagementDto> listOfGoalsCreatedByMe(TalentManagementDto dto, int start, int rows) {
        String sql = "";
        String sql1 = "";
        // The creator and branch conditions are always present. Each later filter is added to them
        // through SQLQuery.where.
        String where = " where ge.created_by=" + dto.getCreatedBy() + " AND ge.branch_office_id = " + dto.getBranchOfficeId();
        String orderBy = "";
        List<Object> params = new ArrayList<Object>();

        SQLQuery sql2 = new SQLQuery();
        // the sort column cannot be bound as a parameter, so only plain column names are accepted
        if (dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
            // When the sort column is accepted but the direction is neither "asc" nor "desc",
            // orderBy stays empty and the rows come back in no set order. If the direction is
            // null, this line throws NullPointerException.
            if (dto.getSord().equalsIgnoreCase("desc")) {
                orderBy = " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                orderBy = " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            orderBy = " ORDER BY ge.id DESC";
        }

        // Name, reference-number and id filters apply only when at least one of them is given.
        // Otherwise the else branch filters on ge.emp_id instead.
        if ((dto.getFirstName() != null && !dto.getFirstName().trim().equals(""))
                || (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals(""))
                || dto.getId() > 0 || dto.getEmployeeId() > 0) {
            // The name is split on single spaces. For example, "Ann Marie Lee" gives first_name
            // LIKE 'Ann%' AND last_name LIKE 'Lee%', and the middle words are ignored.
            String name[] = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];

            // A name filter takes precedence over the id, so e.id is used only when no name is
            // given.
            if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
                if (name.length > 1) {
                    where = sql2.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
                    // Values are added to params in the same order as their placeholders in the
                    // WHERE clause. The name values must come before the reference-number value.
                    params.add(name[0] + "%");
                    params.add(name[name.length - 1] + "%");
                } else {
                    where = sql2.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
                    params.add(dto.getFirstName().trim() + "%");
                    params.add(dto.getFirstName().trim() + "%");
                }
            } else if (dto.getId() > 0) {
                where = sql2.where(where, " e.id = " + dto.getId());
            }
            // The reference-number filter is separate from the name filter and can be combined
            // with it. The employee id is used only when no reference number is given.
            if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
                where = sql2.where(where, "( e.employee_id Like ? )");
                params.add(dto.getEmployeeRefId() + "%");
            } else if (dto.getEmployeeId() > 0) {
                where = sql2.where(where, " e.id = " + dto.getEmployeeId());
            }

        } else {
            where = sql2.where(where, " ge.emp_id ='" + dto.getId() + "'");
        }

        // Goals join to the employee they are assigned to through ge.emp_id. The name and
        // department columns therefore describe the goal's owner, not its creator.
        sql = "SELECT "
                + " ge.id, "
                + " ge.emp_id, "
                + " ge.goal_name, "
                + " ge.weightage, "
                + " ge.priority_status, "
                + " ge.start_date, "
                + " ge.end_date, "
                + " ge.actual_start_date, "
                + " ge.actual_end_date, "
                + " ge.goal_description, "
                + " ge.percent_completed, "
                + " ge.status, "
                + " ge.create_date, "
                + " ge.last_update, "
                + " e.employee_id, "
                + " e.first_name, "
                + " e.last_name, "
                + " dep.department_name, "
                + " des.job_title "
                + " FROM talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.emp_id "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id"
                + where + orderBy + " LIMIT " + start + " ," + rows;

        System.out.println("SQL::::::::::::::::::::::++ "+sql);

        // The count uses the same joins, WHERE clause and params as the page query, but no ORDER
        // BY or LIMIT. Records is therefore the total across all pages.
        sql1 = " select count(*) from talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.emp_id "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id" + where;

        System.out.println("   Sql1==== " + sql);
        // The count runs before the page query. Callers read the total from the DTO they passed
        // in, not from the returned list.
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
        System.out.println("Total Recvords  "+dto.getRecords());
        // "LIMIT start, rows" is offset then row count. For example, start 20 and rows 10 return
        // rows 21 to 30.
        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();

                // Columns are read by their table-qualified labels, such as "ge.id". These labels
                // must stay in step with the aliases in the SELECT.
                dto.setId(rs.getInt("ge.id"));
                dto.setGoalEmpId(rs.getInt("ge.emp_id"));
                dto.setGoalName(rs.getString("ge.goal_name"));
                dto.setWeightage(rs.getInt("ge.weightage"));
                dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
                // Only priority ids 1, 2 and 3 get a label. Any other value leaves the priority
                // label unset.
                if (dto.getPriorityStatusId() == 1) {
                    dto.setPriorityStatus("High");
                }
                if (dto.getPriorityStatusId() == 2) {
                    dto.setPriorityStatus("Moderate");
                }
                if (dto.getPriorityStatusId() == 3) {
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
                dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                dto.setDepartmentName(rs.getString("dep.department_name"));
                dto.setDesignationName(rs.getString("des.job_title"));
                return dto;
            }

        });
    }

    /**
     * Pages through the goals assigned to the current user, because ge.emp_id is compared with the
     * createdBy value. It also sets the unpaged total on the passed DTO.
     */
    @Override
    public List<TalentManagementDto> listOfGoalsForMe(TalentManagementDto dto, int start, int rows) {
        String sql = "";
        String sql1 = "";
        String where = " where ge.emp_id=" + dto.getCreatedBy() + " AND ge.branch_office_id = " + dto.getBranchOfficeId();
        String orderBy = "";
        List<Object> params = new ArrayList<Object>();

        SQLQuery sql2 = new SQLQuery();
        // the sort column cannot be bound as a parameter, so only plain column names are accepted
        if (dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w.]+")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                orderBy = " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                orderBy = " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            orderBy = " ORDER BY ge.id DESC";
        }

        // Unlike listOfGoalsCreatedByMe, these filters are all independent and can be combined.
        // The goal-name prefix filter is applied whenever it is present.
        if (dto.getGoalName() != null && !dto.getGoalName().trim().equals("")) {
            where = sql2.where(where, " ge.goal_name LIKE  ? ");
            params.add(dto.getGoalName().trim() + "%");
        }
        String name[] = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
        if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
            if (name.length > 1) {
                where = sql2.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
                params.add(name[0] + "%");
                params.add(name[name.length - 1] + "%");
            } else {
                where = sql2.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
                params.add(dto.getFirstName().trim() + "%");
                params.add(dto.getFirstName().trim() + "%");
            }
        } else if (dto.getId() > 0) {
            where = sql2.where(where, " e.id = " + dto.getId());
        }
        if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
            where = sql2.where(where, "( e.employee_id Like ? )");
            params.add(dto.getEmployeeRefId() + "%");
        } else if (dto.getEmployeeId() > 0) {
            where = sql2.where(where, " e.id = " + dto.getEmployeeId());
        }

        // The priority filter is added only for a positive id, so 0 means "any priority".
        if (dto.getPriorityStatusId() > 0) {
            where = sql2.where(where, " ge.priority_status ='" + dto.getPriorityStatusId() + "'");
        }
        // Here the employee is joined through ge.created_by. The name filters and the name and
        // department columns therefore describe who created the goal, not who owns it.
        sql = "SELECT "
                + " ge.id, "
                + " ge.emp_id, "
                + " ge.goal_name, "
                + " ge.weightage, "
                + " ge.priority_status, "
                + " ge.start_date, "
                + " ge.end_date, "
                + " ge.actual_start_date, "
                + " ge.actual_end_date, "
                + " ge.goal_description, "
                + " ge.percent_completed, "
                + " ge.status, "
                + " ge.create_date, "
                + " ge.last_update, "
                + " e.employee_id, "
                + " e.first_name, "
                + " e.last_name, "
                + " dep.department_name, "
                + " des.job_title "
                + " FROM talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.created_by "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id"
                + where + orderBy + " LIMIT " + start + " ," + rows;
        System.out.println(" " + sql);
        // The count shares the WHERE clause and params with the page query, so the total matches
        // the filtered set before LIMIT.
        sql1 = " select count(*) from talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.created_by "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id" + where;

        System.out.println("   Sql1====" + sql);
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
        System.out.println("Total Recvords  "+dto.getRecords());
        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();

                dto.setId(rs.getInt("ge.id"));
                dto.setGoalEmpId(rs.getInt("ge.emp_id"));
                dto.setGoalName(rs.getString("ge.goal_name"));
                dto.setWeightage(rs.getInt("ge.weightage"));
                dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
                if (dto.getPriorityStatusId() == 1) {
                    dto.setPriorityStatus("High");
                }
                if (dto.getPriorityStatusId() == 2) {
                    dto.setPriorityStatus("Moderate");
                }
                if (dto.getPriorityStatusId() == 3) {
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
                dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                dto.setDepartmentName(rs.getString("dep.department_name"));
                dto.setDesignationName(rs.getString("des.job_title"));
                return dto;
            }

        });
    }
    
     /**
      * Counts goals with this id, created by this user in this branch, that are still at status 0.
      * A result of 0 means the goal does not match or has already moved past status 0.
      */
     @Override
    public int getStatusOfGoalByGoalId(TalentManagementDto dto) {
        String where = " WHERE ge.id=" + dto.getId()+" AND ge.status=" + 0+" AND ge.created_by="+dto.getCreatedBy()+" AND ge.branch_office_id = "+dto.getBranchOfficeId();
        String sql = "";
        sql = " SELECT COUNT(*)  FROM talent_goal_emp AS ge " + where;
       
        System.out.println("SQL::: >>>>>>>>"+sql);
        return jdbcTemplate.queryForInt(sql);
    }
    
    /**
     * Counts weightage rows that refer to this goal through talent_goal_emp_id, limited to the
     * same creator and branch.
     */
    @Override
    public int getStatusOfMarksByGoalId(TalentManagementDto dto) {
        String where = " WHERE ge.talent_goal_emp_id=" + dto.getId()+" AND ge.created_by="+dto.getCreatedBy()+" AND ge.branch_office_id = "+dto.getBranchOfficeId();
        String sql = "";
        sql = " SELECT COUNT(*)  FROM talent_goal_emp_weightage AS ge " + where;
       
        System.out.println("SQL::: >>>>>>>>"+sql);
        return jdbcTemplate.queryForInt(sql);
    }
    
    /**
     * Returns the goal only when this user created it in this branch. queryForObject throws if no
     * row matches, so callers must handle that case rather than a null.
     */
    @Override
    public TalentManagementDto getGoalDetailByGoalId(final TalentManagementDto dto) {
        String where = " WHERE ge.id=" + dto.getId()+" AND ge.created_by="+dto.getCreatedBy()+" AND ge.branch_office_id = "+dto.getBranchOfficeId();
        String sql = "";
        sql = " SELECT "
                + " ge.id, "
                + " ge.emp_id, "
                + " ge.goal_name, "
                + " ge.weightage, "
                + " ge.priority_status, "
                + " ge.start_date, "
                + " ge.end_date, "
                + " ge.actual_start_date, "
                + " ge.actual_end_date, "
                + " ge.goal_description, "
                + " ge.percent_completed, "
                + " ge.status, "
                + " ge.create_date, "
                + " ge.last_update, "
                + " e.employee_id, "
                + " e.first_name, "
                + " e.middle_name, "
                + " e.last_name, "
                + " dep.department_name, "
                + " des.job_title "
                + " FROM talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.emp_id "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id "
                + where;
        System.out.println("SQL:::" + sql);
        // The mapper fills the DTO that was passed in rather than a new one. The returned object
        // is the caller's own instance with these fields overwritten.
        return this.jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            public TalentManagementDto mapRow(ResultSet rs, int argNum) throws SQLException {

                dto.setId(rs.getInt("ge.id"));
                dto.setGoalEmpId(rs.getInt("ge.emp_id"));
                dto.setGoalName(rs.getString("ge.goal_name"));
                dto.setWeightage(rs.getInt("ge.weightage"));
                dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
                if (dto.getPriorityStatusId() == 1) {
                    dto.setPriorityStatus("High");
                }
                if (dto.getPriorityStatusId() == 2) {
                    dto.setPriorityStatus("Moderate");
                }
                if (dto.getPriorityStatusId() == 3) {
                    dto.setPriorityStatus("Low");
                }
                dto.setStartDate(rs.getString("ge.start_date"));
                dto.setEndDate(rs.getString("ge.end_date"));
                dto.setActualStartDate(rs.getString("ge.actual_start_date"));
                dto.setActualEndDate(rs.getString("ge.actual_end_date"));
                dto.setGoalDescription(rs.getString("ge.goal_description"));
                dto.setPercentCompleted(rs.getInt("ge.percent_completed"));
                dto.setStatusId(rs.getInt("ge.status"));
                // Only status ids 0, 1 and 2 get a label. Any other value leaves the status label
                // as it was on the passed DTO.
                if(dto.getStatusId()==0){
                    dto.setStatus("Not Started");
                }
                if(dto.getStatusId()==1){
                    dto.setStatus("On Progress");
                }
                if(dto.getStatusId()==2){
                    dto.setStatus("Complete");
                }
                dto.setCreateDate(rs.getString("ge.create_date"));
                dto.setLastUpdate(rs.getString("ge.last_update"));
                dto.setEmployeeRefId(rs.getString("e.employee_id"));
                // Unlike the list methods, the name here includes the middle name between the
                // first and last names.
                dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.middle_name") + " " + rs.getString("e.last_name"));
                dto.setDepartmentName(rs.getString("dep.department_name"));
                dto.setDesignationName(rs.getString("des.job_title"));
                return dto;
            }
        });

    }

}
