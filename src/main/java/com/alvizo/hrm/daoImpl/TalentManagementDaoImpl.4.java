package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.utils.AppsDate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * JdbcTemplate-based implementation of {@link TalentManagementDao}.
 */
public class TalentManagementDaoImpl implements TalentManagementDao {

    private JdbcTemplate jdbcTemplate;

    @Override
    public List<TalentManagementDto> getGoalByCycleId(TalentManagementDto talentManagementDto) {
        String sql = "";
        // Both months are logged so the branch taken below can be traced for a given cycle.
        System.out.println("Start Month:: " + talentManagementDto.getApraisalCycleStartMonth());
        System.out.println("End Month:: " + talentManagementDto.getApraisalCycleEndMonth());

        // The window is rebuilt in SQL from the cycle's own start_month and end_month, so these
        // two DTO months only pick the year offset. For example, start 4 and end 9 give a window
        // from yyyy-4-01 to yyyy-9-31, both in the current year.
        if (talentManagementDto.getApraisalCycleStartMonth() <= talentManagementDto.getApraisalCycleEndMonth()) {
            System.out.println("Start month < end month");
            // The end bound always uses day 31 whatever the month, and the month is joined in as
            // written without zero padding.
            sql = " SELECT " +
                    " w.id " +
                    " , w.talent_goal_emp_id " +
                    " , g.emp_id " +
                    " , g.goal_name " +
                    " , g.percent_completed " +
                    " , g.weightage " +
                    " , w.weightage_value " +
                    " , DATE(w.create_date) AS create_date " +
                    " , w.last_update " +
                    " , e.id " +
                    " , e.first_name " +
                    " , e.last_name " +
                    " FROM talent_goal_emp_weightage AS w " +
                    " INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id " +
                    " INNER JOIN employee AS e ON e.id=w.created_by " +
                    " where " +
                    " w.branch_office_id = " + talentManagementDto.getBranchOfficeId() + " " +
                    " AND  g.emp_id = " + talentManagementDto.getCreatedBy() + " " +
                    " AND " +
                    " ( " +
                    " DATE(g.start_date) " +
                    " BETWEEN " +
                    " CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id=" + talentManagementDto.getApraisalCycleId() + "),'-01')" +
                    " AND " +
                    " CONCAT(year(now()),'-',(select end_month from talent_appraisal_cycle where id=" + talentManagementDto.getApraisalCycleId() + "),'-31') " +
                    " ) ";
        } else {
            // Cycle wraps past December, so its end month falls in the next year
            System.out.println("Start month > end month");
            // With start 10 and end 3 the window runs from yyyy-10-01 to (yyyy+1)-3-31. The year
            // is always taken from now() on the database side, not from the cycle, so the same
            // cycle gives a different window in a different calendar year.
            sql = " SELECT " +
                    " w.id " +
                    " , w.talent_goal_emp_id " +
                    " , g.emp_id " +
                    " , g.goal_name " +
                    " , g.percent_completed " +
                    " , g.weightage " +
                    " , w.weightage_value " +
                    " , DATE(w.create_date) AS create_date " +
                    " , w.last_update " +
                    " , e.id " +
                    " , e.first_name " +
                    " , e.last_name " +
                    " FROM talent_goal_emp_weightage AS w " +
                    " INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id " +
                    " INNER JOIN employee AS e ON e.id=w.created_by " +
                    " where " +
                    " w.branch_office_id = " + talentManagementDto.getBranchOfficeId() + " " +
                    " AND  g.emp_id = " + talentManagementDto.getCreatedBy() + " " +
                    " AND " +
                    " ( " +
                    " DATE(g.start_date) " +
                    " BETWEEN " +
                    " CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id=" + talentManagementDto.getApraisalCycleId() + "),'-01')" +
                    " AND " +
                    " CONCAT(year(now())+1,'-',(select end_month from talent_appraisal_cycle where id=" + talentManagementDto.getApraisalCycleId() + "),'-31') " +
                    " ) ";
        }

        System.out.println("SQL::  " + sql);
        // Columns are read by their table-qualified labels, such as "w.id" and "e.id", because the
        // select list returns two id columns.
        List<TalentManagementDto> list = jdbcTemplate.query(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto emp = new TalentManagementDto();
                emp.setWeightageId(rs.getInt("w.id"));
                emp.setGoalId(rs.getInt("w.talent_goal_emp_id"));
                emp.setGoalName(rs.getString("g.goal_name"));
                emp.setPercentCompleted(rs.getInt("g.percent_completed"));
                emp.setWeightage(rs.getInt("g.weightage"));
                emp.setWeightageValue(rs.getInt("w.weightage_value"));
                emp.setWeightageCreateDate(rs.getString("create_date"));
                emp.setEmployeeId(rs.getInt("e.id"));
                // If first_name or last_name is SQL NULL, the word "null" ends up in the joined
                // name.
                emp.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                System.out.println("RS:: " + rs);
                return emp;
            }
        });

        return list;
    }

    @Override
    public int saveEmployeeAppraisalRating(TalentManagementDto dto) throws Exception {
        String sql = " INSERT INTO talent_appraisal_emp_rating( " +
                "`talent_appraisal_emp_id`, " +
                " `performance_rating`, " +
                " `is_self_rating`, " +
                " `branch_office_id`, " +
                " `created_by`, " +
                " `create_date`, " +
                " `last_update`, is_save " +
                " ) VALUES(?,?,?,?,?,?,?,?)";


        System.out.println("We are in insert dao");

        // The key holder is filled from the generated "id" column named in prepareStatement.
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(
                new PreparedStatementCreator() {
                    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                        PreparedStatement ps =
                                connection.prepareStatement(sql, new String[]{"id"});

                        ps.setInt(1, dto.getApraisalInitiateId());
                        ps.setInt(2, dto.getPerformanceRating());
                        ps.setInt(3, dto.getIsSelfRatting());
                        ps.setInt(4, dto.getBranchOfficeId());
                        ps.setInt(5, dto.getCreatedBy());
                        // create_date and last_update come from two separate calls, so they can
                        // differ if a second boundary falls between them. Every write in this
                        // class uses the same "yyyy:MM:dd HH:mm:ss" pattern.
                        ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setInt(8, dto.getIsSave());
                        return ps;
                    }
                },
                keyHolder);

        // If the insert returns no generated key, getKey() is null and this line throws. The
        // returned id is what later updates pass as the rating id.
        return keyHolder.getKey().intValue();

    }

    @Override
    public int updateEmployeeAppraisalRating(TalentManagementDto dto) throws Exception {
        String sql = " UPDATE talent_appraisal_emp_rating SET " +
                "`performance_rating`=?, " +
                " `is_save`=?, " +
                " `last_update`=? " +
                " WHERE id=?";

        System.out.println("We are in update dao");

        return jdbcTemplate.update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection connection)
                    throws SQLException {


                PreparedStatement ps =
                        connection.prepareStatement(sql);

                ps.setInt(1, dto.getPerformanceRating());
                ps.setInt(2, dto.getIsSave());
                ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                // The WHERE id is the rating row id, as returned by saveEmployeeAppraisalRating or
                // read by getUpdatedRatingByInitiatedId. The result is the number of rows changed,
                // so 0 means no row had that id.
                ps.setInt(4, dto.getTalentAppraisalEmpRatingId());

                return ps;
            }
        });
    }


    @Override
    public int saveEmployeeAppraisalCompetency(TalentManagementDto dto) throws Exception {
        String sql = " INSERT INTO talent_appraisal_emp_competency( " +
                "`talent_appraisal_emp_id`, " +
                " `talent_designation_compentency_id`, " +
                " `emp_weightage_value`, " +
                " `appraisal_comment`, " +
                " `branch_office_id`, " +
                " `created_by`, " +
                " `create_date`, " +
                " `last_update`, `is_self_rating` " +
                ") VALUES(?,?,?,?,?,?,?,?,?)";


        // The three competency lists are read in parallel by index i. The comment and rating lists
        // must be at least as long as the id list, or get(i) throws partway through the batch.
        int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, dto.getApraisalInitiateId());
                ps.setInt(2, dto.getTalentDesignationCompentencyIdList().get(i));
                ps.setInt(3, dto.getTalentDesignationCompentencyRattingList().get(i));
                ps.setString(4, dto.getTalentDesignationCompentencyCommentList().get(i));
                ps.setInt(5, dto.getBranchOfficeId());
                ps.setInt(6, dto.getCreatedBy());
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(9, dto.getIsSelfRatting());

            }

            @Override
            public int getBatchSize() {
                // The id list alone sets the batch size. An empty id list runs no statements.
                return dto.getTalentDesignationCompentencyIdList().size();
            }
        });

        // This only compares the number of batch results with the list size. It returns 1 for an
        // empty list, and it does not check how many rows each statement affected.
        if (arr.length == dto.getTalentDesignationCompentencyIdList().size()){
            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public int updateEmployeeAppraisalCompetency(TalentManagementDto dto) throws Exception {

        String sql = " UPDATE talent_appraisal_emp_competency SET " +
                " `emp_weightage_value` = ?, " +
                " `appraisal_comment` = ?, " +
                " `last_update` = ? " +
                " WHERE id=?";


        // Rows are matched by position across the rating, comment and competency-id lists. The id
        // list sets the batch length, so the other two must be at least as long.
        int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {

                ps.setInt(1, dto.getUpdateTalentDesignationCompentencyRattingList().get(i));
                ps.setString(2, dto.getUpdateTalentDesignationCompentencyCommentList().get(i));
                ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(4, dto.getUpdateTalentAppraisalEmpCompetencyIdList().get(i));

            }

            @Override
            public int getBatchSize() {
                return dto.getUpdateTalentAppraisalEmpCompetencyIdList().size();
            }
        });

        // As with the insert batch, 1 means only that one result came back per id, and an empty
        // list also gives 1.
        if (arr.length == dto.getUpdateTalentAppraisalEmpCompetencyIdList().size()){

            return 1;
        }else {
            return 0;
        }
    }

    @Override
    public TalentManagementDto getEmployeeActiveInitiateAppraisal(TalentManagementDto dto) throws Exception {
        // Only approve_status 0 or 2 counts as an active initiation.
        String sql = " SELECT " +
                " te.`id`, " +
                " te.`talent_appraisal_cycle_id`, " +
                " te.`emp_id`," +
                " te.`approve_status`, " +
                " te.`created_by`, " +
                " te.`branch_office_id`, " +
                " te.`create_date`, " +
                " te.`last_update`," +
                " tc.cycle_name," +
                " tc.start_month," +
                " tc.end_month" +
                " FROM talent_appraisal_emp te " +
                " INNER JOIN talent_appraisal_cycle tc ON te.`talent_appraisal_cycle_id`=tc.id" +
                " WHERE te.`emp_id`="+dto.getEmployeeId()+" " +
                " AND te.`branch_office_id`="+dto.getBranchOfficeId()+" AND (te.`approve_status` = 0 OR te.`approve_status`=2)";

        System.out.println("SQL:::   "+sql);
        // queryForObject needs exactly one matching row. With none, Spring throws
        // EmptyResultDataAccessException; with several, it throws
        // IncorrectResultSizeDataAccessException. So an employee must not have more than one open
        // initiation per branch.
        return jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // The caller's DTO is filled in place and returned, so any fields not set here
                // keep the values the caller passed in.
                dto.setApraisalInitiateId(rs.getInt("te.id"));
                dto.setApraisalCycleId(rs.getInt("te.talent_appraisal_cycle_id"));
                dto.setEmployeeId(rs.getInt("te.emp_id"));
                dto.setInitiateAppraisalStatus(rs.getInt("te.approve_status"));
                dto.setApraisalCycleTitle(rs.getString("tc.cycle_name"));
                dto.setApraisalCycleStartMonth(rs.getInt("tc.start_month"));
                dto.setApraisalCycleEndMonth(rs.getInt("tc.end_month"));

                return dto;
            }
        });
    }

    @Override
    public List<TalentManagementDto> getUpdatedCompetenciesByInitiatedId(TalentManagementDto dto) throws Exception {
        // The select returns both tac.id and tdc.id, so columns are read by qualified label to
        // keep them apart.
        String sql = " SELECT " +
                " tac.id," +
                " tac.talent_appraisal_emp_id," +
                " tac.talent_designation_compentency_id," +
                " tac.emp_weightage_value," +
                " tac.appraisal_comment," +
                " tac.is_self_rating," +
                " tc.competency_name," +
                " tdc.competency_weightage," +
                " tdc.id" +
                " FROM talent_appraisal_emp_competency tac " +
                " INNER JOIN talent_designation_competency tdc ON tdc.id=tac.talent_designation_compentency_id" +
                " INNER JOIN talent_competency tc ON tc.id=tdc.talent_competency_id" +
                " WHERE " +
                " tac.talent_appraisal_emp_id="+dto.getApraisalInitiateId()+" " +
                " AND tdc.branch_office_id="+dto.getBranchOfficeId()+" AND " +
                " tac.created_by="+dto.getCreatedBy()+" " +
                " ";

        System.out.println("SQL UPDATED COMPETECy:  ::  "+sql);
        List < TalentManagementDto > list = jdbcTemplate.query(sql, new Object[]{}, new RowMapper < TalentManagementDto > () {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum)
                    throws SQLException {
                TalentManagementDto recruitmentDto = new TalentManagementDto();

                // id holds the designation-competency id, while the appraisal competency row id
                // goes to talentAppraisalEmpCompetencyId. The update batch needs the latter.
                recruitmentDto.setId(rs.getInt("tdc.id"));
                recruitmentDto.setCompetencyName(rs.getString("tc.competency_name"));
                recruitmentDto.setCompetencyWeightage(rs.getInt("tdc.competency_weightage"));
                // The stored emp_weightage_value is returned through performanceRating, not
                // through empWeightageValue.
                recruitmentDto.setPerformanceRating(rs.getInt("tac.emp_weightage_value"));
                recruitmentDto.setAppraisalCompetencyComment(rs.getString("tac.appraisal_comment"));
                recruitmentDto.setTalentAppraisalEmpCompetencyId(rs.getInt("tac.id"));

                return recruitmentDto;
            }

        });
        return list;
    }


    @Override
    public TalentManagementDto getUpdatedRatingByInitiatedId(TalentManagementDto dto) throws Exception {

        // created_by is compared as a quoted literal here, unlike the numeric comparison used in
        // the other queries.
        String sql = " SELECT " +
                " tr.`id`, " +
                " tr.`is_save`, " +
                " tr.`talent_appraisal_emp_id`, " +
                " tr.`performance_rating`," +
                " tr.`is_self_rating`, " +
                " tr.`branch_office_id` " +
                " FROM talent_appraisal_emp_rating tr " +
                " WHERE tr.`talent_appraisal_emp_id`="+dto.getApraisalInitiateId()+" " +
                " AND tr.`branch_office_id`="+dto.getBranchOfficeId()+" AND tr.created_by='"+dto.getCreatedBy()+"'" +
                " ";

        System.out.println("SQL :::  update "+sql);
        // This expects exactly one rating row per initiation, branch and creator. Zero rows or
        // more than one row throws, as described for the initiation lookup above.
        return jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // The caller's DTO is updated in place, and its rating id is what
                // updateEmployeeAppraisalRating later uses as the key.
                dto.setPerformanceRating(rs.getInt("tr.performance_rating"));
                dto.setTalentAppraisalEmpRatingId(rs.getInt("tr.id"));
                dto.setIsSave(rs.getInt("tr.is_save"));

                return dto;
            }
        });
    }

    @Override
    public int updateEmployeeAppraisalPromotedValue(TalentManagementDto dto) throws Exception {

        // The row is keyed by the appraisal initiation id, not by a rating or competency id.
        String sql = " UPDATE talent_appraisal_emp SET " +
                "`is_promoted`=?, " +
                " `is_salary_increment`=?, " +
                " `increment_salary_percent`=?, " +
                " `promote_designation_id`=?, " +
                " `last_update`=? " +
                "  WHERE id=?";

        System.out.println("We are in update dao salary increment:  "+dto.getIsSalaryIncrement());
        return jdbcTemplate.update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection connection)
                    throws SQLException {


                PreparedStatement ps =
                        connection.prepareStatement(sql);

                ps.setInt(1, dto.getIsPromoted());
                ps.setInt(2, dto.getIsSalaryIncrement());
                // increment_salary_percent takes promotedSalaryPer, which is set as an int, so
                // fractional percentages cannot be stored here.
                ps.setInt(3, dto.getPromotedSalaryPer());
                ps.setInt(4, dto.getPromotedDesignationId());
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(6, dto.getApraisalInitiateId());

                return ps;
            }
        });
    }

    @Override
    public List<TalentManagementDto> getDownLineEmployeeByInitiateAppraisal(TalentManagementDto dto) throws Exception {

        // Restricts to employees reporting to the creator up to three levels down
        String sql = " SELECT " +
                " te.id," +
                " te.talent_appraisal_cycle_id," +
                " te.emp_id," +
                " te.is_promoted," +
                " te.branch_office_id," +
                " e.first_name," +
                " e.last_name," +
                " e.middle_name," +
                " e.employee_id" +
                " FROM talent_appraisal_emp te " +
                " INNER JOIN employee e ON e.id=te.emp_id" +
                " WHERE te.is_promoted!=1 " +
                " AND e.designation_id="+dto.getDesinationId()+" " +
                " AND te.branch_office_id="+dto.getBranchOfficeId()+" " +
                " AND te.talent_appraisal_cycle_id="+dto.getApraisalCycleId()+" " +
                " AND e.first_name LIKE ?" +
                " AND e.id IN (select id from employee as t1 where emp_report_to = "+dto.getCreatedBy() +
                " or exists (select * from employee as t2 where id = t1.emp_report_to and ( emp_report_to = "+dto.getCreatedBy() +
                " or exists ( select * from employee as t3 " +
                " where id = t2.emp_report_to  and emp_report_to = "+dto.getCreatedBy() +" ))) )" +
                " LIMIT 0,30";

        System.out.println("SQL downline::  "+sql);

        // The name is trimmed and wrapped as %name%, so an empty name matches every first name. A
        // null name throws here before any query runs.
        List < TalentManagementDto > list = jdbcTemplate.query(sql, new Object[]{"%" + dto.getEmployeeName().trim() + "%"}, new RowMapper < TalentManagementDto > () {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum)
                    throws SQLException {
                TalentManagementDto recruitmentDto = new TalentManagementDto();

                recruitmentDto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                recruitmentDto.setEmployeeRefId(rs.getString("e.employee_id"));
                recruitmentDto.setEmployeeId(rs.getInt("te.emp_id"));
                recruitmentDto.setApraisalInitiateId(rs.getInt("te.id"));

                return recruitmentDto;
            }
        });
        return list;
    }

    @Override
    public List<TalentManagementDto> getViewMyAppraisalCompetency(TalentManagementDto dto) throws Exception {

        // dto.getId() is used as the talent_appraisal_emp_id here.
        String sql = "SELECT t.id, t.talent_appraisal_emp_id,  t.talent_designation_compentency_id,  t.emp_weightage_value,  t.appraisal_comment, t.is_self_rating, t.created_by, tc.competency_name,td.competency_weightage " +
                " FROM talent_appraisal_emp_competency as t " +
                "INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id " +
                "INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id " +
                "  WHERE t.talent_appraisal_emp_id="+dto.getId()+" AND t.created_by="+dto.getCreatedBy();
        System.out.println("Sql::::::::::::::::::::::::::::::::::::::::::::::::::::::::"+sql);
        List < TalentManagementDto > list = jdbcTemplate.query(sql, new Object[]{}, new RowMapper < TalentManagementDto > () {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum)
                    throws SQLException {
                // This local DTO shadows the method parameter, so each row gets a fresh object and
                // the caller's DTO is left unchanged.
                TalentManagementDto dto = new TalentManagementDto();

                // Unqualified labels are safe here because each of these names appears only once
                // in the select list.
                dto.setEmpWeightageValue(rs.getInt("emp_weightage_value"));
                dto.setAppraisalComment(rs.getString("appraisal_comment"));
                dto.setCompetencyWeightage(rs.getInt("td.competency_weightage"));
                dto.setCompetencyName(rs.getString("competency_name"));

                return dto;
            }
        });
        return list;
    }


}
