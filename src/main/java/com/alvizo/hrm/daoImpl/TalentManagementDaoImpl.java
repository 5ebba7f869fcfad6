/*
 * Spring JdbcTemplate data access for the talent module. It covers competencies and their
 * weightage per designation, employee goals and the marks given on them, appraisal cycles,
 * initiated appraisals with their ratings and competency scores, and the salary and designation
 * writes that follow an appraisal decision. Every method turns a TalentManagementDto into SQL,
 * runs it on the one template built in setDataSource, and maps rows back into TalentManagementDto
 * objects. Paged grid methods first run a COUNT with the same where clause and parameters to fill
 * the dto's records, then return one LIMIT page. Many single-row and existence methods write their
 * result into the dto they were given, so that object is both input and output.
 */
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

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Keeps no state besides the template. Each method builds its SQL in local variables and returns a
 * row count, a generated key, a flag or mapped dtos.
 */
public class TalentManagementDaoImpl implements TalentManagementDao {
    /**
     * Created in setDataSource and used by every method. It stays null until that setter runs, so
     * a call made earlier fails with a NullPointerException.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Spring calls this setter with the configured DataSource. A second call replaces the
     * template, so all later queries use the new source.
     */
    @Autowired
    public void setDataSource(DataSource dataSource) {
        // JdbcTemplate opens and releases connections for each call, so no method here holds a
        // connection between calls.
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * Fills the create and update stamps and status 0 on the dto itself before inserting one
     * competency row, so the caller sees those values afterwards. The name and description are
     * trimmed and must not be null. Returns the update count, which is 1 when the row was written.
     */
    @Override
    public int createNewCompetencty(final TalentManagementDto dto) throws Exception {
        System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
        // Each stamp is a separate AppsDate.getToday call with the same pattern. If the clock
        // ticks between the two calls, create_date and last_update can differ by a second.
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        // Status 0 is written into the status column and also stays on the caller's dto.
        dto.setStatusMessage(0);
        String sql = "INSERT INTO talent_competency(created_by,competency_name,competency_desc,create_date,last_update,status,branch_office_id )" +
                "VALUES(?,?,?,?,?,?,?)";
        System.out.println("  INSERT INTO talent_competency(created_by,competency_name,competency_desc,create_date,last_update,status,branch_office_id )" +
                "VALUES(?,?,?,?,?,?,?)");
        // The bind order follows the column list: created_by, trimmed name, trimmed description,
        // create_date, last_update, status, branch_office_id. A new column needs a value at the
        // same position.
        return jdbcTemplate.update(sql, new Object[]{dto.getCreatedBy(),
                dto.getCompetencyName().trim(), dto.getCompetencyDescription().trim(), dto.getCreateDate(),
                dto.getLastUpdate(), dto.getStatusMessage(), dto.getBranchOfficeId()
        });
    }

    /**
     * Rewrites the name, description, branch office and last_update of the row whose id is
     * dto.getId(). created_by, create_date and status keep their stored values. Returns 0 when no
     * row has that id; otherwise it returns the count reported by the database.
     */
    @Override
    public int updateCompetency(final TalentManagementDto dto) throws Exception {
        System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy() + "    ID::: " + dto.getId());
        // Only last_update is refreshed on the dto, because this update does not write
        // create_date.
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        String sql = "update talent_competency set competency_name=?,competency_desc=?,last_update=? ,branch_office_id=? " +
                " where id=? ";
        System.out.println("  update talent_competency set competency_name=?,competency_desc=?,last_update=? ,branch_office_id=? " +
                " where id=? ");
        // The trimmed name and description must not be null. The id is bound last to match the
        // WHERE placeholder.
        return jdbcTemplate.update(sql,
                new Object[]{dto.getCompetencyName().trim(),
                        dto.getCompetencyDescription().trim(), dto.getLastUpdate(),
                        dto.getBranchOfficeId(), dto.getId()
                });
    }

    /**
     * Deletes the competency only while no designation mapping refers to it. The id is written on
     * both sides of the NOT IN test. For id 7 with a row in talent_designation_competency holding
     * 7, the condition is false and 0 is returned; if nothing maps id 7, the result is 1.
     */
    @Override
    public int deleteCompetency(final TalentManagementDto dto) throws Exception {
        // The id goes into the SQL text twice, once for the row and once for the reference check,
        // and nothing is bound.
        return jdbcTemplate.update("delete from talent_competency where id=" + dto.getId() + " AND "
                + dto.getId() + " NOT IN (select talent_competency_id from talent_designation_competency)");
    }

    /**
     * Returns one page of the branch's competencies for a grid and stores the filtered total
     * through dto.setRecords. sidx and sord give the sort, and an optional name prefix narrows the
     * rows. LIMIT uses from as the offset and to as the row count, so from 20 with to 10 returns
     * rows 21 to 30.
     */
    @Override
    public List<TalentManagementDto> listOfAllCompetency(final TalentManagementDto dto, int from, int to) throws Exception {
        System.out.println(" " + dto.getBranchOfficeId() + " Competency name  " + dto.getCompetencyName());
        String order = "";
        // The branch filter is always present. Later conditions are combined with it through
        // SQLQuery.where, and each condition with a placeholder adds its value to params in the
        // same order.
        String where = " where branch_office_id = " + dto.getBranchOfficeId();
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        // A sort column is accepted only when it consists of letters, digits, underscores and
        // dots, such as talent_competency.id. Anything else, or no sidx, falls back to the default
        // order. If sidx passes but sord is neither asc nor desc in any letter case, order stays
        // empty and the query has no ORDER BY. sord must not be null whenever sidx passes.
        if ((dto.getSidx() != null) && (!dto.getSidx().trim().equals("")) && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = order + " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = order + " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            // The default order is by id descending, the highest ids first.
            order = order + " ORDER BY id DESC";
        }
        if ((dto.getCompetencyName() != null) && (!dto.getCompetencyName().trim().equals(""))) {
            // a name search always shows the first page
            from = 0;
            // The caller's from and to are replaced. A search for 'Lea' returns at most ten rows,
            // starting at offset 0, whatever page was asked for.
            to = 10;
            where = sqlQuery.where(where, " competency_name LIKE  ? ");
            // This is a trimmed prefix match: ' Lead ' becomes the pattern 'Lead%'. It matches
            // 'Leadership' but not 'Team Lead'.
            params.add(dto.getCompetencyName().trim() + "%");
        }

        // The WHERE, ORDER BY and LIMIT parts are appended in that order. from and to are ints, so
        // they enter the text as plain numbers.
        final String sql = "SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` FROM `talent_competency`" + where + order + " LIMIT " + from + " ," + to;
        System.out.println(" " + sql);
        // The count reuses the same where string and params, so the total reflects the filter and
        // not the page size.
        final String sql1 = " select count(*) from talent_competency " + where;
        System.out.println("   Sql1====" + sql);
        // queryForInt binds params by position and expects one row with one column. Its value
        // becomes the grid's total.
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
        System.out.println("Total Recvords  " + dto.getRecords());
        // The same params array binds the page query. Each row builds a new dto, so the caller's
        // dto only gains the records count.
        return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setCompetencyName(rs.getString("competency_name"));
                dto.setCompetencyDescription(rs.getString("competency_desc"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setCreateDate(rs.getString("create_date"));
                dto.setLastUpdate(rs.getString("last_update"));
                dto.setStatusMessage(rs.getInt("status"));
                return dto;
            }
        });
    }
    // Checks whether another competency with the same name exists in the branch office,
    // on insertion as well as on update

    @Override
    public boolean isComptencyAlreadyExists(final TalentManagementDto dto) {
        // Looks for another competency in the same branch with the trimmed name. The id != ? test
        // skips the row being edited; with an id of 0, as on insert, every row of the branch takes
        // part. valid starts false and turns true only after a row has been mapped into dto.
        boolean valid = false;
        String sql = " SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` " +
                "FROM `talent_competency` "
                + " where  branch_office_id = ? and competency_name=? and id !=?";
        System.out.println(sql + dto.getBranchOfficeId() + "," + dto.getCompetencyName());
        // queryForObject needs exactly one matching row. No row raises Spring's
        // EmptyResultDataAccessException, more than one raises
        // IncorrectResultSizeDataAccessException, and both reach the caller. A match is written
        // into dto itself, replacing its id, branch, name and description.
        jdbcTemplate.queryForObject(sql,
                new Object[]{dto.getBranchOfficeId(), dto.getCompetencyName().trim(), dto.getId()}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // These setters overwrite the caller's own fields. After a match the dto describes
                // the existing row, not the one being saved.
                dto.setId(rs.getInt("id"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setCompetencyName(rs.getString("competency_name").trim());
                dto.setCompetencyDescription(rs.getString("competency_desc").trim());
                return dto;
            }
        });
        // After a match dto holds the other row's id. Example: editing id 5 named 'Java' finds id
        // 9 with the same name, so the id is 9 and the method returns true.
        if (dto.getId() > 0) {
            valid = true;
            // The borrowed id is set to 0 so the dto no longer points at the other row. The
            // caller's original id is not put back.
            dto.setId(0);
        }
        return valid;
    }

    /**
     * Loads one competency by id for display and writes its fields into the dto passed in, turning
     * line feeds in the description into <br/> tags. Any failure, including no matching row, is
     * printed and not rethrown. The dto then comes back as it was, possibly with some fields
     * already overwritten by a mapper that stopped midway.
     */
    @Override
    public TalentManagementDto getCompetencyById(final TalentManagementDto dto) {
        System.out.println(" ID::::::  " + dto.getId());
        String sql = "SELECT `talent_competency`.`id`," + "`talent_competency`.`competency_name`," + "`talent_competency`.`competency_desc`," + "`talent_competency`.`branch_office_id`," + "`talent_competency`.`created_by`," + "`talent_competency`.`create_date`," + "`talent_competency`.`last_update`," + "`talent_competency`.`status`" + "FROM `talent_competency` where `talent_competency`.`id`=?";
        System.out.println("  " + dto.getId());
        // The try covers the query and the mapping, so Spring's empty-result exception and a
        // NullPointerException from trim() on a null column both end in the catch below.
        try {
            // The mapper writes into the outer dto and returns it. The object returned here is the
            // caller's own instance.
            return (TalentManagementDto) jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()},
                    new RowMapper<TalentManagementDto>() {
                        @Override
                        public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                            dto.setId(rs.getInt("id"));
                            dto.setCreatedBy(rs.getInt("created_by"));
                            dto.setCompetencyName(rs.getString("competency_name").trim());
                            // Only line feeds are replaced, so 'a' CR LF 'b' becomes 'a', CR,
                            // '<br/>', 'b'. A null description throws inside the mapper and is
                            // caught below.
                            dto.setCompetencyDescription(rs.getString("competency_desc").replaceAll("\n", "<br/>"));
                            dto.setLastUpdate(rs.getString("last_update").trim());
                            dto.setCreateDate(rs.getString("create_date").trim());
                            return dto;
                        }
                    });
        } catch (Exception e) {
            // The stack trace is printed and the method carries on to return the dto.
            e.printStackTrace();
        }
        // Reached only after a caught exception. It returns the dto unchanged apart from whatever
        // the mapper had already set.
        return dto;
    }

    /**
     * Runs the same query and writes back into the passed dto like getCompetencyById. The only
     * difference is that line feeds in the description are removed, so a description of 'a', line
     * feed, 'b' becomes 'ab'. Errors are printed and the dto is returned.
     */
    @Override
    public TalentManagementDto editCompetencyById(final TalentManagementDto dto) {
        System.out.println(" ID::::::  " + dto.getId());
        String sql = "SELECT `talent_competency`.`id`," + "`talent_competency`.`competency_name`," + "`talent_competency`.`competency_desc`," + "`talent_competency`.`branch_office_id`," + "`talent_competency`.`created_by`," + "`talent_competency`.`create_date`," + "`talent_competency`.`last_update`," + "`talent_competency`.`status`" + "FROM `talent_competency` where `talent_competency`.`id`=?";
        System.out.println("  " + dto.getId());
        try {
            return (TalentManagementDto) jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()},
                    new RowMapper<TalentManagementDto>() {
                        @Override
                        public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                            dto.setId(rs.getInt("id"));
                            dto.setCreatedBy(rs.getInt("created_by"));
                            dto.setCompetencyName(rs.getString("competency_name").trim());
                            // Removing the line feed joins the lines with no space between them.
                            // Carriage returns are kept.
                            dto.setCompetencyDescription(rs.getString("competency_desc").replaceAll("\n", ""));
                            dto.setLastUpdate(rs.getString("last_update").trim());
                            dto.setCreateDate(rs.getString("create_date").trim());
                            return dto;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As in getCompetencyById, this return is reached only when the query threw.
        return dto;
    }

    /**
     * Looks up the row whose name equals the trimmed tempString and whose id equals tempId. The
     * mapper hands back the dto untouched. The method returns 0 once the query has produced
     * exactly one row; no row or several rows surface as a Spring data access exception instead.
     */
    @Override
    public int isUpdatedCompetencyAlreadyExist(final TalentManagementDto dto) {
        String sql = " select  * from  talent_competency  where competency_name = ? AND " + " id=? ";
        // tempString must not be null, because it is trimmed before binding. tempId is bound as
        // given.
        jdbcTemplate.queryForObject(sql,
                new Object[]{dto.getTempString().trim(), dto.getTempId()}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                return dto;
            }
        });
        // Reached only when queryForObject found exactly one row.
        return 0;
    }

    /**
     * Returns the id and trimmed name of each competency in the branch whose name contains the
     * trimmed text anywhere, so 'av' matches 'Java'. A null name throws before the query runs.
     */
    @Override
    public List<TalentManagementDto> getCompetencyByBrachOfficeId(TalentManagementDto dto) throws Exception {
        System.out.println("Name::  " + dto.getCompetencyName() + " BOI " + dto.getBranchOfficeId());
        // The branch id is written into the SQL text, and only the name pattern is a placeholder.
        String sql = " select  id, competency_name FROM `talent_competency` where competency_name" + " like ?" + " AND branch_office_id= " + dto.getBranchOfficeId();
        System.out.println("Competency BT BRANCH OFFICE SQL::  " + sql);
        // The pattern wraps the trimmed text in % on both sides. An empty search text gives '%%',
        // which matches every competency of the branch.
        return jdbcTemplate.query(sql, new Object[]{"%" + dto.getCompetencyName().trim() + "%"}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setCompetencyName(rs.getString("competency_name").trim());
                return dto;
            }
        });
    }

    /**
     * Returns every competency of the branch with all its columns. The list is not paged and has
     * no ORDER BY, so rows come in whatever order the database yields. The caller's dto only
     * supplies the branch id.
     */
    @Override
    public List<TalentManagementDto> getListOfAllCompetence(final TalentManagementDto dto) throws Exception {
        String sql = "SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` FROM `talent_competency` where `talent_competency`.`branch_office_id`=?";
        // The mapper builds a new dto per row and copies all eight selected columns.
        return jdbcTemplate.query(sql, new Object[]{dto.getBranchOfficeId()}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int arg1) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setCompetencyName(rs.getString("competency_name"));
                dto.setCompetencyDescription(rs.getString("competency_desc"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setCreateDate(rs.getString("create_date"));
                dto.setLastUpdate(rs.getString("last_update"));
                dto.setStatusMessage(rs.getInt("status"));
                return dto;
            }
        });
    }
    // talent competency Mapping with designation

    @Override
    public int createCompentencyWithDesignation(final TalentManagementDto dto2) throws Exception {
        // Maps a set of competencies to one designation in a single JDBC batch. Position i of
        // competencyIdList and competencyWeightageList forms row i, so ids [3, 8] with weightages
        // [40, 60] insert (3, 40) and (8, 60). The weightage list must be at least as long as the
        // id list. Returns 1 when the batch reports one result per id, and 0 otherwise.
        System.out.println("Now insert query runs.......");
        String sql = "INSERT INTO talent_designation_competency(created_by,talent_competency_id,designation_id,competency_weightage,create_date,last_update,status,branch_office_id,is_active )" + "VALUES(?,?,?,?,?,?,?,?,?)";
        int[] arr = jdbcTemplate.batchUpdate(sql,
                new BatchPreparedStatementSetter() {

                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        ps.setInt(1, dto2.getCreatedBy());
                        ps.setInt(2, dto2.getCompetencyIdList().get(i));
                        ps.setInt(3, dto2.getDesinationId());
                        ps.setInt(4, dto2.getCompetencyWeightageList().get(i));
                        // The timestamp is taken anew for every row, so rows in one batch can
                        // carry different seconds.
                        ps.setObject(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setObject(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setInt(7, dto2.getStatusMessage());
                        ps.setInt(8, dto2.getBranchOfficeId());
                        // is_active 1 marks the mapping as current. The listing queries keep only
                        // is_active=1, and updateCompetencyByItsDesignationId sets it to 0.
                        ps.setInt(9, 1);
                    }

                    public int getBatchSize() {
                        // The id list alone sets the batch size. Extra weightage entries are
                        // ignored.
                        return dto2.getCompetencyIdList().size();
                    }
                });
        // batchUpdate returns one update count per statement, so equal lengths mean every queued
        // row was sent.
        if (arr.length == dto2.getCompetencyIdList().size()) {
            return 1;
        } else {
            return 0;
        }


    }

    /**
     * Returns one page of designations that have active competency mappings in the branch, one row
     * per designation with the summed weightage. Rows can be filtered by a job title or department
     * name prefix. The total is found by running the grouped count query and counting its rows
     * into dto records.
     */
    @Override
    public List<TalentManagementDto> listOfAllDesignationCompetency(final TalentManagementDto dto, int from, int to) {
        System.out.println(" " + dto.getBranchOfficeId() + " Competency name  " + dto.getCompetencyName());
        String order = "";
        // Only active mappings of the branch are listed. Rows set to is_active 0 by
        // updateCompetencyByItsDesignationId stay hidden.
        String where = " where tdc.branch_office_id = " + dto.getBranchOfficeId() + " AND tdc.is_active=1";
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        // Uses the same sort rule as listOfAllCompetency: sidx must be letters, digits,
        // underscores and dots, and sord picks the direction.
        if ((dto.getSidx() != null) && (!dto.getSidx().trim().equals("")) && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = order + " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = order + " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            order = order + " ORDER BY id DESC";
        }
        // The job title and department filters are prefix matches on the trimmed text. Each adds
        // one bound value in the order its condition is added.
        if ((dto.getDesignationName() != null) && (dto.getDesignationName().trim().length() > 0)) {
            where = sqlQuery.where(where, " dsig.job_title like ?");
            params.add(dto.getDesignationName().trim() + "%");
        }

        if ((dto.getDepartmentName() != null) && (dto.getDepartmentName().trim().length() > 0)) {
            where = sqlQuery.where(where, " dept.department_name Like ?");
            params.add(dto.getDepartmentName().trim() + "%");
        }

        // SUM adds the weightages of all active mappings of a designation, so two rows of 40 and
        // 60 give total_weightage 100. The other tdc.* columns are not aggregated, so id,
        // created_by and the dates come from one row of the group as MySQL picks it.
        final String sql = "SELECT  tdc.*,`dept`.`department_name`,`dsig`.`job_title`,`dsig`.`department_id`, sum(tdc.competency_weightage) total_weightage FROM talent_designation_competency tdc "
                + " inner join designation dsig on tdc.designation_id=dsig.id "
                + " inner join department dept on dsig.department_id=dept.id  " + where
                + " group by tdc.designation_id" + order + " LIMIT " + from + " ," + to;
        System.out.println(" " + sql);
        // one row per designation, so the rows are counted instead of read
        final String sql1 = " SELECT count(*) FROM talent_designation_competency tdc inner join designation dsig on tdc.designation_id=dsig.id"
                + " inner join department dept on dsig.department_id=dept.id  " + where + " group by tdc.designation_id";
        System.out.println("   Sql1====" + sql);
        // records is reset before counting because the mapper below only adds 1 per row. A grouped
        // count returns one row per designation, so the number of rows, not any column value, is
        // the total.
        dto.setRecords(0);
        jdbcTemplate.query(sql1, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setRecords(dto.getRecords() + 1);
                System.out.println("Total Records in cond:::::::   " + dto.getRecords());
                return dto;
            }
        });

        dto.setRecords(dto.getRecords());
        System.out.println("Total Records:::::::   " + dto.getRecords());
        // In each mapped row, id is a mapping row id from the group, and competencyWeightage
        // carries the group total rather than one mapping's weight.
        return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setDepartmentName(rs.getString("department_name"));
                dto.setDesignationName(rs.getString("job_title"));
                dto.setCompetencyWeightage(rs.getInt("total_weightage"));
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setDesinationId(rs.getInt("designation_id"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setCreateDate(rs.getString("create_date"));
                dto.setLastUpdate(rs.getString("last_update"));
                dto.setStatusMessage(rs.getInt("status"));
                return dto;
            }
        });
    }

    @Override
    public List<Integer> getListOfCompetenceWeightageDesignastionId(TalentManagementDto dto) throws Exception {
        // Returns the competency ids mapped to a designation in the branch. Inactive mappings are
        // included because there is no is_active filter. Both ids are written into the SQL text
        // and nothing is bound.
        System.out.println("Name::  " + dto.getCompetencyName() + " BOI " + dto.getBranchOfficeId());
        String sql = " select  talent_competency_id"
                + " FROM `talent_designation_competency` where designation_id="
                + dto.getDesinationId() + " AND branch_office_id= " + dto.getBranchOfficeId();
        System.out.println("Competency BT BRANCH OFFICE SQL::  " + sql);
        // The mapper returns the int column directly. The result is a plain list of competency
        // ids, and a competency that appears in several mapping rows appears several times.
        return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<Integer>() {
            @Override
            public Integer mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                return rs.getInt("talent_competency_id");
            }
        });
    }
    // Getting list of competency details from designation

    @Override
    public List<TalentManagementDto> getListOfCompetenceDesignastionId(TalentManagementDto dto) throws Exception {
        // Lists the active competencies of a designation in the branch with their names and
        // weightage. The inner join on comp.id supplies the name, so a mapping whose competency
        // row is missing drops out.
        System.out.println("Name::  " + dto.getCompetencyName() + " BOI " + dto.getBranchOfficeId());
        String sql = " select comp.competency_name, "
                + " tdc.talent_competency_id,  tdc.competency_weightage"
                + " FROM talent_designation_competency tdc"
                + " inner join talent_competency comp on comp.id=talent_competency_id"
                + " where tdc.designation_id="
                + dto.getDesinationId() + " AND tdc.branch_office_id= " + dto.getBranchOfficeId() + " " + " AND is_active=1";
        System.out.println("Competency BT BRANCH OFFICE SQL::  " + sql);
        return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();
                // Here dto id is the competency id, not the mapping row id that
                // getCompetenciesByDesignation returns instead.
                dto.setId(rs.getInt("talent_competency_id"));
                dto.setCompetencyWeightage(rs.getInt("competency_weightage"));
                dto.setCompetencyName(rs.getString("competency_name"));
                return dto;
            }
        });
    }

    @Override
    public int DeleteCompetencyManagementByDesignationId(final TalentManagementDto dto) throws Exception {
        // Deletes every mapping of the designation, active or not and in every branch, since only
        // designation_id is tested. Returns the number removed, 0 when none existed.
        return jdbcTemplate.update("delete from talent_designation_competency where designation_id=" + dto.getDesinationId());

    }

/**
 * JDBC data access for talent management: saving goal details in batch,
 * listing goals, and reading goal status and detail.
 */

    @Override
    public int saveAppraisalGoalDetail(final TalentManagementDto dto) {

        // Inserts one goal per entry of goalNameList for the employee in goalEmpId, in a single
        // batch. Position i of the weightage, priority, start date, end date and description lists
        // belongs to goal i, so each list must be at least as long as the name list. Every string
        // element is trimmed, which throws on null. Returns 1 when one update count comes back per
        // goal, and 0 otherwise.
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
        int[] arr = jdbcTemplate.batchUpdate(sql,
                new BatchPreparedStatementSetter() {
                    public int getBatchSize() {
                        System.out.println("Goal List Size :::" + dto.getGoalNameList().size());
                        System.out.println("Goal Desc List Size :::" + dto.getGoalDescriptionList().size());
                        System.out.println("weightage List Size :::" + dto.getWeightageList().size());
                        System.out.println("Priority List Size :::" + dto.getPriorityStatusIdList().size());
                        System.out.println("Start Date List Size :::" + dto.getStartDateList().size());
                        System.out.println("End Date List Size :::" + dto.getEndDateList().size());

                        // Only the name list sets the batch size. The sizes printed above show
                        // whether the other lists line up.
                        return dto.getGoalNameList().size();
                    }

                    public void setValues(PreparedStatement ps, int i) throws SQLException {

                        System.out.println("index of "+i+" :::  "+dto.getGoalNameList().get(i));
                        // All goals in one batch go to the same employee, creator and branch.
                        ps.setInt(1, dto.getGoalEmpId());
                        ps.setString(2, dto.getGoalNameList().get(i).trim());
                        ps.setInt(3, dto.getWeightageList().get(i));
                        ps.setInt(4, dto.getPriorityStatusIdList().get(i));
                        ps.setString(5, dto.getStartDateList().get(i).trim());
                        ps.setString(6, dto.getEndDateList().get(i).trim());
                        ps.setString(7, dto.getGoalDescriptionList().get(i).trim());
                        // New goals start at 0 percent and status 0. getGoalDetailByGoalId shows
                        // status 0 as 'Not Started', getStatusOfGoalByGoalId counts only status 0,
                        // and deleteGoalDetailBtId deletes only while percent_completed is 0.
                        ps.setInt(8, 0);
                        ps.setInt(9, 0);
                        ps.setInt(10, dto.getBranchOfficeId());
                        ps.setInt(11, (dto.getCreatedBy()));
                        // The create and update stamps are both taken per row, so they can differ
                        // between rows of one batch.
                        ps.setString(12, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
                        ps.setString(13, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
                        System.out.println("SQL::: " + sql);
                        System.out.println("Ps:::" + ps);
                    }
                });
        // One update count per goal means every goal in the list was sent.
        if (arr.length == dto.getGoalNameList().size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Returns one page of goals created by dto.getCreatedBy() in the branch, joined to the owner's
     * employee, department and designation. Optional search is by name, employee code or employee
     * id. With no search at all, it narrows to ge.emp_id equal to dto id, written as a quoted
     * literal, so an id of 0 or below becomes '0' or that negative number. The filtered total goes
     * to dto records.
     */
    @Override
    public List<TalentManagementDto> listOfGoalsCreatedByMe(TalentManagementDto dto, int start, int rows) {
        String sql = "";
        String sql1 = "";
        // created_by and the branch are always applied. These ids are written into the text, while
        // search text is bound through params.
        String where = " where ge.created_by=" + dto.getCreatedBy() + " AND ge.branch_office_id = " + dto.getBranchOfficeId();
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

        // The search branch is taken when any of the four criteria is present. Within it, dto id
        // is used only when no name is given.
        if ((dto.getFirstName() != null && !dto.getFirstName().trim().equals(""))
                || (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals(""))
                || dto.getId() > 0 || dto.getEmployeeId() > 0) {
            // The name is trimmed and split on single spaces. 'Alpha Beta' becomes first_name LIKE
            // 'Alpha%' AND last_name LIKE 'Beta%', and with three words the middle one is ignored.
            // 'Alpha  Beta' with two spaces yields an empty middle token, so the first and last
            // tokens are still Alpha and Beta. A single word may match either column.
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
            // The employee code search is a prefix match that is independent of the name search,
            // so both conditions can apply together. An employee id is used only when no code is
            // given.
            if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
                where = sql2.where(where, "( e.employee_id Like ? )");
                params.add(dto.getEmployeeRefId() + "%");
            } else if (dto.getEmployeeId() > 0) {
                where = sql2.where(where, " e.id = " + dto.getEmployeeId());
            }

        } else {
            where = sql2.where(where, " ge.emp_id ='" + dto.getId() + "'");
        }

        // The page query selects the goal columns plus the owner's employee code, names,
        // department and job title. start is the offset and rows the page size.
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

        // The count repeats the same inner joins and where clause. A goal whose owner has no
        // matching department or designation row is left out of both the total and the page.
        sql1 = " select count(*) from talent_goal_emp AS ge "
                + " INNER JOIN employee AS e ON e.id=ge.emp_id "
                + " INNER JOIN department AS dep ON e.department_id=dep.id "
                + " INNER JOIN designation AS des ON e.designation_id=des.id" + where;

        System.out.println("   Sql1==== " + sql);
        // params binds the same placeholders in the count and in the page query, so both must keep
        // the same where text.
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
        System.out.println("Total Recvords  "+dto.getRecords());
        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();

                // Columns are read by table-qualified labels such as ge.id, which match the
                // aliases in the select list. Renaming an alias in the SQL means changing these
                // labels too.
                dto.setId(rs.getInt("ge.id"));
                dto.setGoalEmpId(rs.getInt("ge.emp_id"));
                dto.setGoalName(rs.getString("ge.goal_name"));
                dto.setWeightage(rs.getInt("ge.weightage"));
                dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
                // Priority codes become text: 1 High, 2 Moderate, 3 Low. Any other code leaves
                // priorityStatus unset.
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
                // The employee name is the first and last name joined by a space. A null part
                // appears as the text null.
                dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                dto.setDepartmentName(rs.getString("dep.department_name"));
                dto.setDesignationName(rs.getString("des.job_title"));
                return dto;
            }

        });
    }

    /**
     * Returns one page of goals assigned to dto.getCreatedBy() (ge.emp_id) in the branch. Unlike
     * listOfGoalsCreatedByMe, the employee join is on ge.created_by, so the name, code, department
     * and title shown belong to whoever created the goal, and the name and code filters search
     * that creator. Further optional filters are a goal name prefix and a priority.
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

        // The goal name filter is a trimmed prefix match, so 'Sales' matches 'Sales target'.
        if (dto.getGoalName() != null && !dto.getGoalName().trim().equals("")) {
            where = sql2.where(where, " ge.goal_name LIKE  ? ");
            params.add(dto.getGoalName().trim() + "%");
        }
        // Uses the same name-splitting rule as listOfGoalsCreatedByMe. There is no outer check
        // here, so dto id is used whenever no name is given.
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

        // The priority is compared as a quoted literal. A value of 0 or below means no priority
        // filter, so all priorities are shown.
        if (dto.getPriorityStatusId() > 0) {
            where = sql2.where(where, " ge.priority_status ='" + dto.getPriorityStatusId() + "'");
        }
        // This is the page query. The join on ge.created_by decides whose employee details fill
        // each row.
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
        // The count uses the same creator join and where clause, so the total and the page agree.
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
      * Counts goals with this id that are still at status 0 and were created by dto.getCreatedBy()
      * in the branch. A result of 0 means the goal has left status 0, was created by someone else
      * or in another branch, or does not exist. The ids are written into the SQL text.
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
     * Counts the marks recorded by dto.getCreatedBy() in the branch for the goal with id
     * dto.getId(). A non-zero count means this creator has already marked that goal.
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
     * Loads one goal created by dto.getCreatedBy() in the branch into the dto passed in, adding
     * text for priority and status. queryForObject throws when no goal matches, for example when
     * the id exists but created_by differs.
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
                // Status codes become text: 0 Not Started, 1 On Progress, 2 Complete. Other codes
                // leave status unset.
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
                // This name includes the middle name. A null middle name appears as the word null
                // between first and last name.
                dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.middle_name") + " " + rs.getString("e.last_name"));
                dto.setDepartmentName(rs.getString("dep.department_name"));
                dto.setDesignationName(rs.getString("des.job_title"));
                return dto;
            }
        });

    }

/**
 * Database queries for employee goals, goal weightages, appraisal cycles,
 * initiated appraisals and designation competencies, using the JDBC template.
 */

	@Override
	public List<TalentManagementDto> getGoalDetailListByEmpId(final TalentManagementDto TalentManagementDto) {
		// dto id is a goal id. The subquery finds that goal's employee, and the query returns all
		// goals of that employee in every branch and from every creator, unpaged. If no goal has
		// that id, the subquery yields NULL and the list is empty.
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" WHERE ge.emp_id=(SELECT emp_id FROM talent_goal_emp where id='" + TalentManagementDto.getId()
				+ "')");
		String sql = "SELECT  ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update,  e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title  FROM talent_goal_emp AS ge  INNER JOIN employee AS e ON e.id=ge.emp_id  INNER JOIN department AS dep ON e.department_id=dep.id  INNER JOIN designation AS des ON e.designation_id=des.id "
				+ whereClause;
		System.out.println(" SQL:::::::::::::::::>>>>>>>>> " + sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {
				// This local has the parameter's name and shadows it inside the mapper. Every
				// setter here writes to the new per-row object, not to the caller's dto.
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

	/**
	 * Deletes a goal only while its percent_completed is 0. Once any progress is recorded the
	 * delete matches nothing and 0 is returned.
	 */
	@Override
	public int deleteGoalDetailBtId(TalentManagementDto TalentManagementDto) {
		String sql = " delete  from talent_goal_emp where id= ? AND percent_completed = ?";
		return jdbcTemplate.update(sql, new Object[] { TalentManagementDto.getId(), 0 });
	}

	/**
	 * Rewrites the owner, name, weightage, priority, planned dates, description and last_update of
	 * the goal with dto id. percent_completed, status and the actual dates are left alone. Returns
	 * the update count.
	 */
	@Override
	public int updateGoalDetailsById(final TalentManagementDto TalentManagementDto) {
		// The goal id is written into the SQL text. The eight field values are bound in the
		// statement creator below, in column order.
		final String sql = "UPDATE talent_goal_emp SET  emp_id=?,  goal_name=?,  weightage=?,  priority_status=?,  start_date=?,  end_date=?,  goal_description=?,  last_update=?  WHERE id="
				+ TalentManagementDto.getId() + " ";
		System.out.println("sql.." + sql);
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, TalentManagementDto.getGoalEmpId());
				// Only the name is trimmed, and it must not be null. The dates and the description
				// are bound as given.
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

	/**
	 * Loads one goal that is assigned to dto.getCreatedBy() (ge.emp_id) in the branch into the dto
	 * passed in. The employee join is on ge.created_by, so the name, code, department and title
	 * are those of the goal's creator. queryForObject throws when no goal matches.
	 */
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

	/**
	 * Records progress on a goal. percent_completed and status are always written, and the actual
	 * start and end dates only when they are non-blank. Returns the update count for the goal with
	 * dto id.
	 */
	@Override
	public int updateMyGoalDetailsById(final TalentManagementDto TalentManagementDto) {
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" WHERE id=" + TalentManagementDto.getId() + " ");
		String check = " ";
		// optional actual dates, bound after percent_completed and status
		final List<String> actualDates = new ArrayList<String>();
		// With only an end date the SET part is 'percent_completed=?, status=?,
		// actual_end_date=?', and actualDates holds just that date, which binds to index 3. With
		// both dates, the start binds to 3 and the end to 4.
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
				// The placeholder indexes after status follow the order of actualDates, which is
				// the order the columns were appended to check.
				for (int i = 0; i < actualDates.size(); i++) {
					ps.setString(3 + i, actualDates.get(i));
				}
				System.out.println("PS:::::::" + ps);
				return ps;
			}
		});
	}

	/**
	 * Returns one page of goal marks given by dto.getCreatedBy() in the branch, joined to each
	 * goal and its owner. It has the same name, code and id search as listOfGoalsCreatedByMe.
	 * StartFrom is the offset and endTo the page size, and the filtered total goes to dto records.
	 */
	@Override
	public List<TalentManagementDto> listOfWeighatageProvideByMe(TalentManagementDto TalentManagementDto, int StartFrom,
			int endTo) {
		String order = "";
		SQLQuery sqlQuery = new SQLQuery();
		// Uses the same sort-column rule as the other grids. The default shows the highest
		// weightage row ids first.
		if (TalentManagementDto.getSidx() != null && !TalentManagementDto.getSidx().trim().equals("") && TalentManagementDto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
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
			// Without any search criteria, only the owner whose employee id equals dto id is
			// shown, written as a quoted literal.
			whereClause = sqlQuery.where(whereClause, new StringBuilder().append(" e.id ='").append(TalentManagementDto.getId())
					.append("'").toString());
		}

		// The goal owner comes from g.emp_id. The marks' own creator is tested through
		// w.created_by in the where clause.
		String sql = "SELECT  w.id , w.talent_goal_emp_id , g.emp_id , g.goal_name , g.percent_completed , g.weightage , w.weightage_value , w.create_date , w.last_update  FROM talent_goal_emp_weightage AS w  INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id  INNER JOIN employee AS e ON e.id=g.emp_id "
				+ whereClause + order + " LIMIT " + StartFrom + " ," + endTo;
		System.out.println("SQL::::::::::::::::::::::++ " + sql);

		String sql1 = " select count(*)  FROM talent_goal_emp_weightage AS w  INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id  INNER JOIN employee AS e ON e.id=g.emp_id "
				+ whereClause;
		System.out.println("   Sql1==== " + sql1);
		// The count and the page share whereClause and params, so the total matches the filtered
		// marks.
		TalentManagementDto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));

		System.out.println("Total Recvords  " + TalentManagementDto.getRecords());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {

				TalentManagementDto TalentManagementDto = new TalentManagementDto();
				TalentManagementDto.setId(rs.getInt("w.id"));
				// goalId is the goal row the mark belongs to, while id is the mark row's own id.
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

	/**
	 * Returns the branch's appraisal cycles as a map from id to name. The extractor walks every
	 * row itself. A HashMap keeps no order, and a branch with no cycles gives an empty map.
	 */
	@Override
	public Map<Integer, String> getCycleType(TalentManagementDto talentManagementDto) throws Exception {

		String sql = "SELECT id,cycle_name FROM talent_appraisal_cycle WHERE branch_office_id=" + talentManagementDto.getBranchOfficeId();
		// The raw Map and ResultSetExtractor are cast to Map<Integer, String>. The keys come from
		// rs.getInt and the values from getString, so the stored types match the cast.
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

	/**
	 * Finds up to 30 initiated appraisals in one cycle that are not marked promoted, for employees
	 * who currently hold the given designation in the branch and whose first name contains the
	 * trimmed search text. A null employeeName throws before the query.
	 */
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
		// Only the name pattern is bound, while the designation, branch and cycle ids are written
		// into the text. 'an' becomes '%an%' and matches anywhere in the first name.
		return jdbcTemplate.query(sql, new Object[] { "%" + talentManagementDto.getEmployeeName().trim() + "%" },
				new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int row) throws SQLException {
				TalentManagementDto recruitmentDto = new TalentManagementDto();
				recruitmentDto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
				recruitmentDto.setEmployeeRefId(rs.getString("e.employee_id"));
				recruitmentDto.setEmployeeId(rs.getInt("te.emp_id"));
				// apraisalInitiateId is the talent_appraisal_emp row id, the key that rating and
				// competency score rows store as talent_appraisal_emp_id.
				recruitmentDto.setApraisalInitiateId(rs.getInt("te.id"));
				
				return recruitmentDto;
			}
		});
	}

	/**
	 * Returns the active competencies of a designation in the branch with their names and
	 * weightage. Each id is the talent_designation_competency row id, which is what
	 * talent_appraisal_emp_competency rows join on in getUpdatedCompetenciesByInitiatedId.
	 */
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

/**
 * JdbcTemplate-based implementation of {@link TalentManagementDao}.
 */

    @Override
    public List<TalentManagementDto> getGoalByCycleId(TalentManagementDto talentManagementDto) {
        // Returns the marks on goals owned by dto.getCreatedBy() in the branch whose start date
        // falls within the appraisal cycle's months, counted from the current year. The employee
        // join is on w.created_by, so each row names whoever gave the mark. The cycle months in
        // the SQL are read from the table by cycle id, while the choice between the two queries
        // uses the months in the dto, so both must describe the same cycle.
        String sql = "";
        System.out.println("Start Month:: " + talentManagementDto.getApraisalCycleStartMonth());
        System.out.println("End Month:: " + talentManagementDto.getApraisalCycleEndMonth());

        // A start month not after the end month keeps the cycle inside one calendar year. For
        // months 4 to 9 the range runs from year-4-01 to year-9-31 of the current year.
        if (talentManagementDto.getApraisalCycleStartMonth() <= talentManagementDto.getApraisalCycleEndMonth()) {
            System.out.println("Start month < end month");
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
            // Here the upper bound moves to the next year: start month 10 and end month 3 give a
            // range from year-10-01 to (year+1)-3-31.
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
        // No parameters are bound, because every id went into the SQL text.
        List<TalentManagementDto> list = jdbcTemplate.query(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TalentManagementDto emp = new TalentManagementDto();
                // weightageId is the mark row id and goalId the goal it belongs to. create_date is
                // read by its alias because DATE() dropped the time part.
                emp.setWeightageId(rs.getInt("w.id"));
                emp.setGoalId(rs.getInt("w.talent_goal_emp_id"));
                emp.setGoalName(rs.getString("g.goal_name"));
                emp.setPercentCompleted(rs.getInt("g.percent_completed"));
                emp.setWeightage(rs.getInt("g.weightage"));
                emp.setWeightageValue(rs.getInt("w.weightage_value"));
                emp.setWeightageCreateDate(rs.getString("create_date"));
                emp.setEmployeeId(rs.getInt("e.id"));
                emp.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
                System.out.println("RS:: " + rs);
                return emp;
            }
        });

        return list;
    }

    /**
     * Inserts one overall rating for an initiated appraisal and returns the generated id, asking
     * the driver for the id column through the key holder.
     */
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

        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(
                new PreparedStatementCreator() {
                    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                        PreparedStatement ps =
                                connection.prepareStatement(sql, new String[]{"id"});

                        // apraisalInitiateId is the talent_appraisal_emp row id, the same field
                        // that getEmployeeActiveInitiateAppraisal and the appraisal search lists
                        // fill.
                        ps.setInt(1, dto.getApraisalInitiateId());
                        ps.setInt(2, dto.getPerformanceRating());
                        ps.setInt(3, dto.getIsSelfRatting());
                        ps.setInt(4, dto.getBranchOfficeId());
                        ps.setInt(5, dto.getCreatedBy());
                        ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setInt(8, dto.getIsSave());
                        return ps;
                    }
                },
                keyHolder);

        // getKey reads the single generated key, which is the new rating row id.
        return keyHolder.getKey().intValue();

    }

    /**
     * Changes the rating value and save flag of an existing rating row and refreshes last_update.
     * The row is chosen by talentAppraisalEmpRatingId, which getUpdatedRatingByInitiatedId fills
     * from tr.id. Returns the update count.
     */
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
                ps.setInt(4, dto.getTalentAppraisalEmpRatingId());

                return ps;
            }
        });
    }


    /**
     * Stores the per-competency scores and comments of one appraisal in a single batch. Position i
     * of the id, rating and comment lists forms row i, so ids [11, 12], ratings [4, 3] and
     * comments [x, y] give (11, 4, x) and (12, 3, y). The rating and comment lists must be at
     * least as long as the id list. Returns 1 when one result per id comes back.
     */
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
                // The self-rating flag is the same for every row in the batch.
                ps.setInt(9, dto.getIsSelfRatting());

            }

            @Override
            public int getBatchSize() {
                return dto.getTalentDesignationCompentencyIdList().size();
            }
        });

        if (arr.length == dto.getTalentDesignationCompentencyIdList().size()){
            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Updates earlier competency scores in one batch. Position i of the rating, comment and row-id
     * lists updates the talent_appraisal_emp_competency row with that id. The id list sets the
     * batch size. Returns 1 when one result per id comes back, even if some ids matched no row,
     * since an update count of 0 is still a result.
     */
    @Override
    public int updateEmployeeAppraisalCompetency(TalentManagementDto dto) throws Exception {

        String sql = " UPDATE talent_appraisal_emp_competency SET " +
                " `emp_weightage_value` = ?, " +
                " `appraisal_comment` = ?, " +
                " `last_update` = ? " +
                " WHERE id=?";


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

        if (arr.length == dto.getUpdateTalentAppraisalEmpCompetencyIdList().size()){

            return 1;
        }else {
            return 0;
        }
    }

    /**
     * Loads the appraisal of dto.getEmployeeId() in the branch whose approve_status is 0 or 2,
     * shown as Pending and Hold elsewhere in this class, with its cycle's name and months, into
     * the dto passed in. queryForObject throws when the employee has no such appraisal or more
     * than one.
     */
    @Override
    public TalentManagementDto getEmployeeActiveInitiateAppraisal(TalentManagementDto dto) throws Exception {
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
        return jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setApraisalInitiateId(rs.getInt("te.id"));
                dto.setApraisalCycleId(rs.getInt("te.talent_appraisal_cycle_id"));
                dto.setEmployeeId(rs.getInt("te.emp_id"));
                dto.setInitiateAppraisalStatus(rs.getInt("te.approve_status"));
                dto.setApraisalCycleTitle(rs.getString("tc.cycle_name"));
                // The start and end months written here are the fields getGoalByCycleId compares
                // to choose its same-year or next-year query.
                dto.setApraisalCycleStartMonth(rs.getInt("tc.start_month"));
                dto.setApraisalCycleEndMonth(rs.getInt("tc.end_month"));

                return dto;
            }
        });
    }

    /**
     * Returns the competency scores that dto.getCreatedBy() has already entered on the appraisal,
     * with the competency name and designation weightage. id is the designation mapping id, and
     * talentAppraisalEmpCompetencyId is the score row id that updateEmployeeAppraisalCompetency
     * matches on. The branch filter is applied to the mapping row.
     */
    @Override
    public List<TalentManagementDto> getUpdatedCompetenciesByInitiatedId(TalentManagementDto dto) throws Exception {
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

                recruitmentDto.setId(rs.getInt("tdc.id"));
                recruitmentDto.setCompetencyName(rs.getString("tc.competency_name"));
                recruitmentDto.setCompetencyWeightage(rs.getInt("tdc.competency_weightage"));
                // performanceRating here carries the per-competency score, not the overall rating.
                recruitmentDto.setPerformanceRating(rs.getInt("tac.emp_weightage_value"));
                recruitmentDto.setAppraisalCompetencyComment(rs.getString("tac.appraisal_comment"));
                recruitmentDto.setTalentAppraisalEmpCompetencyId(rs.getInt("tac.id"));

                return recruitmentDto;
            }

        });
        return list;
    }


    /**
     * Loads the overall rating that dto.getCreatedBy() gave on the appraisal in the branch into
     * the dto passed in. queryForObject throws when that rater has no rating row yet or has
     * several.
     */
    @Override
    public TalentManagementDto getUpdatedRatingByInitiatedId(TalentManagementDto dto) throws Exception {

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
        return jdbcTemplate.queryForObject(sql, new Object[]{}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setPerformanceRating(rs.getInt("tr.performance_rating"));
                // This id is the one updateEmployeeAppraisalRating uses in its WHERE clause.
                dto.setTalentAppraisalEmpRatingId(rs.getInt("tr.id"));
                dto.setIsSave(rs.getInt("tr.is_save"));

                return dto;
            }
        });
    }

    /**
     * Writes the promotion decision onto the appraisal row whose id is apraisalInitiateId: the
     * promoted flag, the salary increment flag, the increment percent, the promoted designation id
     * and last_update. Returns the update count.
     */
    @Override
    public int updateEmployeeAppraisalPromotedValue(TalentManagementDto dto) throws Exception {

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
                // increment_salary_percent is bound from getPromotedSalaryPer with setInt, so only
                // whole percentages pass through this method.
                ps.setInt(3, dto.getPromotedSalaryPer());
                ps.setInt(4, dto.getPromotedDesignationId());
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(6, dto.getApraisalInitiateId());

                return ps;
            }
        });
    }

    /**
     * Runs the same search as getEmployeeByInitiateAppraisal, narrowed to the creator's reporting
     * line. An employee t1 qualifies when t1 reports to the creator, when its manager t2 does, or
     * when t2's manager does. With C reporting to the creator, B to C and A to B, all of A, B and
     * C are returned, but someone reporting to A is not. The result is capped at 30 rows.
     */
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

        // Only the first-name pattern is bound. The creator id appears three times in the text.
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

    /**
     * Returns the competency scores and comments that dto.getCreatedBy() entered on appraisal
     * dto.getId(), with each competency's name and designation weightage. No branch filter
     * applies.
     */
    @Override
    public List<TalentManagementDto> getViewMyAppraisalCompetency(TalentManagementDto dto) throws Exception {

        String sql = "SELECT t.id, t.talent_appraisal_emp_id,  t.talent_designation_compentency_id,  t.emp_weightage_value,  t.appraisal_comment, t.is_self_rating, t.created_by, tc.competency_name,td.competency_weightage " +
                " FROM talent_appraisal_emp_competency as t " +
                "INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id " +
                "INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id " +
                "  WHERE t.talent_appraisal_emp_id="+dto.getId()+" AND t.created_by="+dto.getCreatedBy();
        System.out.println("Sql::::::::::::::::::::::::::::::::::::::::::::::::::::::::"+sql);
        List < TalentManagementDto > list = jdbcTemplate.query(sql, new Object[]{}, new RowMapper < TalentManagementDto > () {
            public TalentManagementDto mapRow(ResultSet rs, int rowNum)
                    throws SQLException {
                TalentManagementDto dto = new TalentManagementDto();

                dto.setEmpWeightageValue(rs.getInt("emp_weightage_value"));
                dto.setAppraisalComment(rs.getString("appraisal_comment"));
                dto.setCompetencyWeightage(rs.getInt("td.competency_weightage"));
                dto.setCompetencyName(rs.getString("competency_name"));

                return dto;
            }
        });
        return list;
    }

	/**
	 * Quotes a column name that may carry a table prefix, for MySQL. Each dot-separated part is
	 * trimmed, wrapped in backticks, and any backtick inside is doubled. 't.create_date' becomes
	 * `t`.`create_date` and 'a`b' becomes `a``b`.
	 */
	private static String quoteColumn(String column){
		StringBuilder quoted=new StringBuilder();
		// split drops trailing empty strings, so 't.' gives just `t`. A leading dot keeps an empty
		// first part, so '.x' gives ``.`x`.
		for(String part : column.trim().split("\\.")){
			// A dot is placed between parts but never before the first one.
			if(quoted.length()>0){
				quoted.append('.');
			}
			quoted.append('`').append(part.trim().replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

	
	/**
	 * Loads one appraisal of the branch into the dto passed in. It fills the cycle name and
	 * months, the approval status, the approval date taken from last_update, the increment percent
	 * and the promoted flag. Scalar subqueries add the promoted designation's title and
	 * department, the overall rating and the branch's location name. Codes become text, and the
	 * months become a range such as 'April to March'.
	 */
	@Override
	public TalentManagementDto getViewMyAppraisalReportPerformance(
			final TalentManagementDto dto) throws Exception {
	// Each scalar subquery has to return at most one value. One that finds nothing gives NULL,
	// which getString returns as null and getInt as 0, so a missing rating gets no rating label.
	String	sql=new StringBuilder("SELECT t.id, t.talent_appraisal_cycle_id, t.emp_id, t.is_promoted, t.increment_salary_percent, t.approve_status,"
			+" t.branch_office_id, t.create_date, t.last_update, t.promote_designation_id ,"
		 +" tc.cycle_name, tc.start_month, tc.end_month, (SELECT job_title from designation where id=t.promote_designation_id) AS job_title,"
		   +" (SELECT department_name from department where id=(SELECT department_id from designation where id=t.promote_designation_id)) AS department_name,"
		   +" (SELECT performance_rating from talent_appraisal_emp_rating where talent_appraisal_emp_id=t.id) AS performance_rating,"
		   +" (SELECT location_name from branch_office where id="+ dto.getBranchOfficeId() +") AS branch_name"
		+" FROM talent_appraisal_emp as t "
		+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id "
		   +" where t.id="+dto.getId()+" AND t.branch_office_id="+ dto.getBranchOfficeId()).toString();
		System.out.println("sql:::::::::::::"+sql);
		
		return this.jdbcTemplate.queryForObject(sql, new Object[] { },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
           
						dto.setId(rs.getInt("t.id"));
							
						dto.setCycleName(rs.getString("tc.cycle_name"));
						System.out.println("CycleName"+dto.getCycleName());
						dto.setInitiateDate(rs.getString("t.create_date"));
						
						// approve_status 0 is Pending, 1 Approve, 2 Hold and 3 Reject. Other codes
						// leave the field as the caller's dto already had it.
						if(rs.getInt("t.approve_status")==0){
							System.out.println("status0");
							dto.setApproveStatus("Pending");
						}
						else if(rs.getInt("t.approve_status")==1){
							System.out.println("status1");
							dto.setApproveStatus("Approve");
						}
						else if(rs.getInt("t.approve_status")==2){
							System.out.println("status2");
							dto.setApproveStatus("Hold");
						}
						else if(rs.getInt("t.approve_status")==3){
							System.out.println("status3");
							dto.setApproveStatus("Reject");
						}
						// last_update is reported as the approval date, so any later update to the
						// row moves that date too.
						dto.setApproveDate(rs.getString("t.last_update"));
						dto.setSalaryIncPer(rs.getInt("t.increment_salary_percent"));
						// is_promoted 1 gives YES and 0 gives NO. Other values leave promoted as
						// it was.
						if(rs.getInt("t.is_promoted")==1){
							dto.setPromoted("YES");
						}
						else if(rs.getInt("t.is_promoted")==0){
							dto.setPromoted("NO");
						}
						
						// Months are compared as text, so the column must hold '1' to '12' to be
						// named. A NULL month throws a NullPointerException inside the mapper.
						if(rs.getString("tc.start_month").equals("1")){
							dto.setStartMonth("January");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("2")){
							dto.setStartMonth("February");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("3")){
							dto.setStartMonth("March");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("4")){
							dto.setStartMonth("April");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("5")){
							dto.setStartMonth("May");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("6")){
							dto.setStartMonth("June");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("7")){
							dto.setStartMonth("July");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("8")){
							dto.setStartMonth("August");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("9")){
							dto.setStartMonth("September");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("10")){
							dto.setStartMonth("October");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("11")){
							dto.setStartMonth("November");
							System.out.println("Hiiiii");
						}else if(rs.getString("tc.start_month").equals("12")){
							dto.setStartMonth("December");
							System.out.println("Hiiiii");
						}
						if(rs.getString("tc.end_month").equals("1")){
							dto.setEndMonth("January");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("2")){
							dto.setEndMonth("February");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("3")){
							dto.setEndMonth("March");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("4")){
							dto.setEndMonth("April");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("5")){
							dto.setEndMonth("May");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("6")){
							dto.setEndMonth("June");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("7")){
							dto.setEndMonth("July");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("8")){
							dto.setEndMonth("August");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("9")){
							dto.setEndMonth("September");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("10")){
							dto.setEndMonth("October");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("11")){
							dto.setEndMonth("November");
							System.out.println("Hellooooo");
						}else if(rs.getString("tc.end_month").equals("12")){
							dto.setEndMonth("December");
							System.out.println("Hellooooo");
						}
						// The range joins whatever the two month fields hold after the ladders
						// above, for example 'January to December'.
						String duration=(dto.getStartMonth()+" to "+dto.getEndMonth());
						dto.setCycleDuration(duration);
						
						dto.setDesignationName(rs.getString("job_title"));
						
						dto.setDepartmentName(rs.getString("department_name"));
						// Rating codes 1 to 5 become five labels, from Excellent for 1 down to
						// Poor for 5.
						if(rs.getInt("performance_rating")==1){
							dto.setPerformaceRatingValue("Excellent");
						}
						else if(rs.getInt("performance_rating")==2){
							dto.setPerformaceRatingValue("Batter");
						}
						else if(rs.getInt("performance_rating")==3){
							dto.setPerformaceRatingValue("Good");
						}
						else if(rs.getInt("performance_rating")==4){
							dto.setPerformaceRatingValue("Average");
						}
						else if(rs.getInt("performance_rating")==5){
							dto.setPerformaceRatingValue("Poor");
						}
						System.out.println("RAting Value"+dto.getPerformaceRatingValue());
						dto.setBranchOfficeName(rs.getString("branch_name"));
						return dto;
					}
					
				});

	}
	

	

	
	/**
	 * Returns one page of the caller's own appraisals (emp_id equal to dto.getCreatedBy()) in the
	 * branch, optionally for one cycle, with status, approval date, increment and promoted flag.
	 * The filtered total goes to dto records.
	 */
	@Override
	public List<TalentManagementDto> getMyAppraisalReport(
			TalentManagementDto dto, int from, int to) throws Exception {
		
		String sql = "";
		String sql1="";
		String order="";
		
		// condition for employee and branch office
		String where = " WHERE t.emp_id="+dto.getCreatedBy()+" AND t.branch_office_id="+ dto.getBranchOfficeId();
		
		
		SQLQuery sqlQuery=new SQLQuery();
		
		// Here sidx is not checked against a pattern. It goes through quoteColumn, so any
		// non-blank value becomes a quoted identifier, and a name that is not a column makes the
		// query fail with an unknown-column error.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")){
		
			if (dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}
					else if (dto.getSord().equalsIgnoreCase("asc")){
						order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
					}
				
			}else{
				
				order=" ORDER BY t.id DESC";
		
			}
		  // A cycle id of 0 means all cycles.
		  if(dto.getApraisalCycleId()!=0){
		
			  where=sqlQuery.where(where,(" t.talent_appraisal_cycle_id="+ dto.getApraisalCycleId()));
			  
			
		  }
	
	   // from is the offset and to the page size.
	   sql = (new StringBuilder( 
				"SELECT t.id, t.talent_appraisal_cycle_id, t.emp_id,"
				+"t.is_promoted, t.increment_salary_percent, t.approve_status, t.branch_office_id, t.create_date, t.last_update, tc.cycle_name,"
			
				+"tc.id "
				+" FROM talent_appraisal_emp as t "
				+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id  "
		)).append(where).append(order).append(" LIMIT ").append(from).append(" ,").append(to).toString();
		System.out.println("sql::::::::::::"+sql);
		
	    sql1 = (new StringBuilder(" select count(*) "
				+" FROM talent_appraisal_emp as t "
				+" INNER JOIN talent_appraisal_cycle as tc ON t.talent_appraisal_cycle_id=tc.id  "
		)).append(where).toString();
		System.out.println("   Sql1==== "+sql);
		
		// The where clause has no placeholders, so the count runs without parameters.
		dto.setRecords(jdbcTemplate.queryForInt(sql1));
		
		System.out.println("Total Recvords  "+dto.getRecords());
	
		return this.jdbcTemplate.query(sql, new Object[] { },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						 // A new dto is built per row. The caller's dto only receives the total.
						 TalentManagementDto dto=new  TalentManagementDto();
						 dto.setId(rs.getInt("t.id"));
							
						dto.setCycleName(rs.getString("tc.cycle_name"));
						
					
						dto.setInitiateDate(rs.getString("t.create_date"));
					
						if(rs.getInt("t.approve_status")==0){
							dto.setApproveStatus("Pending");
						}
						else if(rs.getInt("t.approve_status")==1){
							dto.setApproveStatus("Approve");
						}
						else if(rs.getInt("t.approve_status")==2){
							dto.setApproveStatus("Hold");
						}
						else if(rs.getInt("t.approve_status")==3){
							dto.setApproveStatus("Reject");
						}
						dto.setApproveDate(rs.getString("t.last_update"));
						dto.setSalaryIncPer(rs.getInt("t.increment_salary_percent"));
						if(rs.getInt("t.is_promoted")==1){
							dto.setPromoted("YES");
						}
						if(rs.getInt("t.is_promoted")==0){
							dto.setPromoted("NO");
						}
						
						return dto;
					}
					
				});

	}


	
	/**
	 * Returns one page of appraisals in one cycle, with the cycle's months as names and the
	 * employee's first name, department and title. It can be filtered by employee name, department
	 * or designation. The total goes to dto records first, using the same joins, where clause and
	 * params.
	 */
	@Override
	public List<TalentManagementDto> getIntitateAppraisalCycle(
			TalentManagementDto dto, int from, int to) throws Exception {
		
		
		
		System.out.println("cyucle name::::::::::hnjhjkhj"+dto.getCycleName()); 
		
		String sql = "";
	    String order="";
		
		// condition for appraisal cycle
		String where = " where ta.talent_appraisal_cycle_id ="+dto.getApraisalCycleId();
		
		// values bound to the placeholders of the filter conditions
		List<Object> params=new ArrayList<Object>();
		
		SQLQuery sqlQuery=new SQLQuery();
		
		// sidx goes through quoteColumn, so a dotted name like ta.create_date becomes
		// `ta`.`create_date`.
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("")){
		
			if (dto.getSord().equalsIgnoreCase("desc")){
				order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}
					else if (dto.getSord().equalsIgnoreCase("asc")){
						order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
					}
				
			}else{
				
				order=" ORDER BY id DESC";
				
			}
		
	
		if(dto.getEmployeeName() !=null && !dto.getEmployeeName().trim().equals("")){
		
			// The name is split on spaces and each part is bound without wildcards. 'Alpha Beta'
			// requires first_name LIKE 'Alpha' AND last_name LIKE 'Beta', and a single word must
			// match both columns.
			String name[] = dto.getEmployeeName().split(" "); 
			where=sqlQuery.where(where,(" e.first_name LIKE  ? AND e.last_name LIKE  ? ")); 
			params.add(name[0]);
			params.add(name[name.length-1]);
		}
		
		if(dto.getDepartmentName() !=null && !dto.getDepartmentName().trim().equals("")){
			where=sqlQuery.where(where,(" dep.department_name LIKE  ? ")); 
			// The department and designation values are bound without wildcards, so LIKE compares
			// against the whole text unless the caller includes % itself.
			params.add(dto.getDepartmentName());
		}
		
		
		if(dto.getDesignationName() !=null && !dto.getDesignationName().trim().equals("")){
			where=sqlQuery.where(where,(" des.job_title LIKE  ? ")); 
			params.add(dto.getDesignationName());
		}
		
		// The count query is built inline with the same joins as the page query, so both see the
		// same rows.
		dto.setRecords(jdbcTemplate.queryForInt("select count(*)"
				+" FROM talent_appraisal_emp as ta "
                +" inner join talent_appraisal_cycle as t on ta.talent_appraisal_cycle_id=t.id "
                +" inner join employee as e on ta.emp_id=e.id  "
                +" INNER JOIN department AS dep ON e.department_id=dep.id "
                +" INNER JOIN designation AS des ON e.designation_id=des.id" + where, params.toArray()));
		
			
		  sql = (" SELECT ta.id,ta.talent_appraisal_cycle_id,ta.create_date, t.cycle_name,t.start_month,t.end_month,t.month_duration,e.first_name ,e.last_name, "
					+"dep.department_name, des.job_title "  
					+" FROM talent_appraisal_emp as ta "  
                   +" inner join talent_appraisal_cycle as t on ta.talent_appraisal_cycle_id=t.id "
                   +" inner join employee as e on ta.emp_id=e.id "
            	  +" INNER JOIN department AS dep ON e.department_id=dep.id "
                  +" INNER JOIN designation AS des ON e.designation_id=des.id"
					
					
		)+where+order+" LIMIT "+from+" ,"+ to;
		System.out.println("Query::::::::::::::::::::::::::"+sql);
	
		
		return this.jdbcTemplate.query(sql, params.toArray(),
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						TalentManagementDto dto=new TalentManagementDto();
						// intiate_id holds the appraisal row id.
						dto.setIntiate_id(rs.getInt("ta.id"));
						dto.setCycleName(rs.getString("t.cycle_name"));
					
						
						dto.setFirstName(rs.getString("e.first_name"));
					    System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
						System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
						
						// start_month must be the text '1' to '12' to be named. Any other text
						// leaves startMonth unset on this fresh dto, and NULL throws.
						if(rs.getString("t.start_month").equals("1")){
						
							dto.setStartMonth("January");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("2")){
							dto.setStartMonth("February");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("3")){
							dto.setStartMonth("March");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("4")){
							dto.setStartMonth("April");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("5")){
							dto.setStartMonth("May");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("6")){
							dto.setStartMonth("June");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("7")){
							dto.setStartMonth("July");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("8")){
							dto.setStartMonth("August");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("9")){
							dto.setStartMonth("September");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("10")){
							dto.setStartMonth("October");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("11")){
							dto.setStartMonth("November");
							System.out.println("Hiiiii");
						}else if(rs.getString("t.start_month").equals("12")){
							dto.setStartMonth("December");
							System.out.println("Hiiiii");
						}
						if(rs.getString("t.end_month").equals("1")){
							dto.setEndMonth("January");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("2")){
							dto.setEndMonth("February");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("3")){
							dto.setEndMonth("March");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("4")){
							dto.setEndMonth("April");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("5")){
							dto.setEndMonth("May");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("6")){
							dto.setEndMonth("June");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("7")){
							dto.setEndMonth("July");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("8")){
							dto.setEndMonth("August");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("9")){
							dto.setEndMonth("September");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("10")){
							dto.setEndMonth("October");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("11")){
							dto.setEndMonth("November");
							System.out.println("Hellooooo");
						}else if(rs.getString("t.end_month").equals("12")){
							dto.setEndMonth("December");
							System.out.println("Hellooooo");
						}
						System.out.println("Start Month:::::::::::::::::"+dto.getStartMonth());
						System.out.println("End Month:::::::::::::::::"+dto.getEndMonth());
					 
						dto.setDepartmentName(rs.getString("dep.department_name"));
					
						dto.setDesignationName(rs.getString("des.job_title"));
						dto.setInitiateDate(rs.getString("ta.create_date"));
						dto.setMonthDuration(rs.getInt("t.month_duration"));
						return dto;
					}
					
				});

	}



	/**
	 * Returns the id and names of employees of one department, branch and designation whose first
	 * name contains the trimmed search text, unpaged. A null employeeName throws before the query.
	 */
	@Override
	public List<TalentManagementDto> getEmployeeNameAndIdByDepartment(
			final TalentManagementDto dto) throws Exception {
		System.out.println("We are in getEmployeeNameAndIdByDepartment "+dto.getBranchOfficeId()+" - "+dto.getDepartmentId());
		
		String namePattern="%"+dto.getEmployeeName().trim()+"%";
		// The three ids are written into the SQL text, and only the name pattern is bound.
		String sql= " SELECT e.id, e.first_name, e.middle_name, e.last_name, e.employee_id, e.designation_id FROM employee  e WHERE " 
			    + " department_id="+dto.getDepartmentId()+ " AND branch_office_id="+dto.getBranchOfficeId()+ " AND designation_id="+dto.getDesinationId() + " "
			    +" AND first_name like ?";
	
		System.out.println("SQL::   "+sql);
		
		return this.jdbcTemplate.query(sql, new Object[] { namePattern },
				new RowMapper<TalentManagementDto>() {

					@Override
					public TalentManagementDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						TalentManagementDto dto=new TalentManagementDto();
						dto.setId(rs.getInt("e.id"));
						dto.setFirstName(rs.getString("e.first_name"));
						System.out.println("FIRST NAME::  "+dto.getFirstName());
						dto.setMiddleName(rs.getString("e.middle_name"));
						dto.setLastName(rs.getString("e.last_name"));
						return dto;
					}
					
				});

	}


    @Override
    public int insertInitiateAppraisal(TalentManagementDto dto) throws Exception
    {
        // Creates one talent_appraisal_emp row per employee id in dto.getIds(), a comma-separated
        // string such as '4,9,12' that gives three rows. All rows share the same cycle, creator
        // and branch. Every row starts with no increment, no promoted designation and
        // approve_status 0. Returns 1 when at least one result came back.
        String sql1 = "INSERT INTO talent_appraisal_emp( talent_appraisal_cycle_id,  emp_id, created_by, branch_office_id, create_date,  last_update,is_salary_increment,increment_salary_percent,promote_designation_id,approve_status) VALUES (?,?,?,?,?,?,?,?,?,?)";
        System.out.println("In insert list size::::::::::::::::"+dto.getCurrent_id());
        System.out.println("appraisal cycle id::::::"+dto.getApraisalCycleId());

        // Each part is parsed with Integer.parseInt, so '4, 9' throws NumberFormatException on '
        // 9'. An empty string yields one empty part, which also throws.
        final String empIds[]= dto.getIds().split(",");
        System.out.println("arrray length"+empIds.length);
        int[] arr = this.jdbcTemplate.batchUpdate(sql1,new BatchPreparedStatementSetter()
        {
            @Override
            public int getBatchSize() {
                return empIds.length;
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException
            {
                ps.setInt(1, dto.getApraisalCycleId());
                ps.setInt(2, Integer.parseInt(empIds[i]));
                ps.setInt(3,  dto.getCreatedBy());
                ps.setInt(4, dto.getBranchOfficeId());
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(7, 0);
                ps.setInt(8, 0);
                ps.setInt(9, 0);
                // With approve_status 0 the new row counts as open. selectListEmployee then leaves
                // the employee out, and getEmployeeActiveInitiateAppraisal can find the row, since
                // both test for 0 or 2.
                ps.setInt(10, 0);
                System.out.println("SQL:::INSERT INTO talent_appraisal_emp( talent_appraisal_cycle_id,  emp_id, created_by, branch_office_id, create_date,  last_update,is_salary_increment,increment_salary_percent,promote_designation_id,approve_status) VALUES (?,?,?,?,?,?,?,?,?,?)");

            }

        });
        System.out.println("array length of arr::::::::"+arr.length);

        // Any non-empty result counts as success. The other batch methods instead compare the
        // length with the input size.
        if(arr.length>0)
            return 1;
        else
            return 0;
    }
    /**
     * Lists employees of a department who have no appraisal pending or on hold (approve_status 0
     * or 2), with their title, department and branch, unpaged. The designation can be narrowed by
     * a title substring or by id, and the employees by name or by id.
     */
    @Override
    public List<TalentManagementDto> selectListEmployee(TalentManagementDto dto) throws Exception {
        System.out.println("hi...................");
        String order = "";
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        // The NOT IN subquery looks at every appraisal regardless of branch or cycle, so an
        // employee with any open appraisal is left out.
        String where = " where e1.id NOT IN (SELECT emp_id FROM talent_appraisal_emp WHERE approve_status=0 OR approve_status=2) AND  d1.id = "+ dto.getDepartmentId();
        if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
            if(dto.getSord().equalsIgnoreCase("desc")){
                order = " ORDER BY "+dto.getSidx()+" DESC ";
            }
            else if(dto.getSord().equalsIgnoreCase("asc")){
                order = " ORDER BY "+dto.getSidx()+" ASC ";
            }
        }else{
            order = " ORDER BY id DESC";
        }
        // A non-blank designation name takes precedence over the designation id. The name is a
        // substring match such as '%lead%'.
        if(dto.getDesignationName()!=null && dto.getDesignationName().trim().length() !=0 ){
            where = sqlQuery.where(where," d.job_title LIKE ? ");
            params.add("%"+dto.getDesignationName().trim()+"%");
        }
        else
        {
            if(dto.getDesinationId() != 0){
                where = sqlQuery.where(where," d.id =  "+dto.getDesinationId()+" ");
            }
        }
        // Uses the same split rule as the goal grids: two or more words match the first and last
        // name, one word matches either.
        String name[] = dto.getEmployeeName() != null ? dto.getEmployeeName().trim().split(" ") : new String[0];

        if(dto.getEmployeeName()!= null && !dto.getEmployeeName().trim().equals("")){
            if(name.length>1)
            {
                where = sqlQuery.where(where,"( e1.first_name Like ? AND e1.last_name Like ? )");
                params.add(name[0]+"%");
                params.add(name[name.length-1]+"%");
            }
            else
            {
                where = sqlQuery.where(where,"( e1.first_name Like ? OR e1.last_name Like ? )");
                params.add(dto.getEmployeeName().trim()+"%");
                params.add(dto.getEmployeeName().trim()+"%");
            }
        }
        else
        {
            if(dto.getEmployeeId() > 0 ) {
                where = sqlQuery.where(where, " e1.id ='" + dto.getEmployeeId() + "'");
            }
        }

        // There is no LIMIT, so every matching employee is returned in one list.
        String sql = "select  e1.id, e1.first_name, e1.is_delete,  e1.middle_name,  e1.last_name,  e1.employee_id,  d.job_title,  d1.department_name, et.emp_type ,  bo.location_name from employee as e1  inner join designation as d ON  e1.designation_id = d.id  inner JOIN department d1 on e1.department_id=d1.id  inner JOIN emp_type et on e1.employee_type_id=et.id  inner JOIN branch_office bo on e1.branch_office_id = bo.id  "+where+order;
        System.out.println("sql::===>>>>   "+sql);
        List<TalentManagementDto> empList = jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException
            {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setEmp_id(rs.getString("e1.employee_id"));
                // firstName receives the full 'first last' name here, while lastName is also set
                // on its own.
                dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
                dto.setMiddleName(rs.getString("middle_name"));
                dto.setLastName(rs.getString("last_name"));
                dto.setDepartmentName(rs.getString("department_name"));
                dto.setDesignationName(rs.getString("job_title"));
                dto.setBranchOfficeName(rs.getString("location_name"));

                return dto;
            }
        });
        return empList;
    }
    /**
     * Counts how many distinct users entered an overall rating on appraisal dto.getId(). It stores
     * the count in both totalNumberOfAppraisal and totalNumberOfAppraisalSubmit and returns it.
     */
    @Override
    public int TotalNumberOfAppraisalCount(TalentManagementDto dto) {
        System.out.println("the grid id is......  "+dto.getId());
        String sql ="SELECT count(distinct created_by) FROM talent_appraisal_emp_rating WHERE talent_appraisal_emp_id= "+dto.getId();

        System.out.println("Second Count Query :::  "+sql);

        dto.setTotalNumberOfAppraisal(jdbcTemplate.queryForInt(sql));
        dto.setTotalNumberOfAppraisalSubmit(dto.getTotalNumberOfAppraisal());

        return dto.getTotalNumberOfAppraisal();
    }
    /**
     * Inserts one appraisal cycle and sets fresh stamps on the dto. The start and end month
     * numbers come from getAppraisalCycleStartDate and getAppraisalCycleEndDate, the same fields
     * that the cycle reads fill from start_month and end_month. The name is trimmed and must not
     * be null. Returns the insert count.
     */
    @Override
    public int createNewAppraisalCycle(TalentManagementDto dto)
    {
        System.out.println("Branch Office Id "+dto.getBranchOfficeId()+"  Created by  "+dto.getCreatedBy());
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        String sql= "INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)";
        System.out.println("  INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)");
        // Values follow the column order: name, start month, end month, duration, branch, creator,
        // create date, last update.
        return jdbcTemplate.update("INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)",new Object[]{dto.getAppraisalCycleName().trim(),dto.getAppraisalCycleStartDate(),dto.getAppraisalCycleEndDate(),dto.getApraisalCycleMonthDuration(),dto.getBranchOfficeId(),dto.getCreatedBy(),dto.getCreateDate(),dto.getLastUpdate()});
    }
    /**
     * Returns one page of the branch's appraisal cycles with month numbers and names, optionally
     * narrowed by cycle id and by start or end month. The total goes to dto records.
     */
    @Override
    public List<TalentManagementDto> appraisalCycleListFullData(TalentManagementDto dto, int from, int to)
    {
        System.out.println("  BranchOffice Id is :::: :::: "+dto.getBranchOfficeId());
        String where =" where t.branch_office_id = "+dto.getBranchOfficeId();
        String order = "";
        SQLQuery sqlQuery = new SQLQuery();
        if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
            if(dto.getSord().equalsIgnoreCase("desc")){
                order = " ORDER BY "+dto.getSidx()+" DESC ";
            }
            else if(dto.getSord().equalsIgnoreCase("asc")){
                order = " ORDER BY "+dto.getSidx()+" ASC ";
            }
        }else{
            order = " ORDER BY t.id DESC ";
        }
        // Each filter is skipped when its value is 0, so a dto with these fields at 0 lists every
        // cycle of the branch.
        if(dto.getApraisalCycleId()>0)
        {
            where = sqlQuery.where(where,"t.id = '" +dto.getApraisalCycleId()+"'");
        }
        if(dto.getAppraisalCycleStartDate()!=0)
        {
            where = sqlQuery.where(where,"t.start_month LIKE '" +dto.getAppraisalCycleStartDate()+"%'");
        }
        if(dto.getAppraisalCycleEndDate()!=0)
        {
            where = sqlQuery.where(where,"t.end_month LIKE '" +dto.getAppraisalCycleEndDate()+"%'");
        }
        System.out.println("ORDER VALUE IS  ::::    "+order);
        // from is the offset and to the page size.
        String sql = "SELECT t.id , t.cycle_name , t.start_month , t.end_month , t.month_duration from talent_appraisal_cycle t"+where+" "+order+" LIMIT "+from+","+to;
        System.out.println("::::::   "+sql);
        String sql1 ="SELECT COUNT(*) from talent_appraisal_cycle t "+where;
        // The where clause has no placeholders, so the count runs without parameters.
        dto.setRecords(jdbcTemplate.queryForInt(sql1));
        System.out.println("RECORDS ARE   ::::   "+dto.getRecords());
        List<TalentManagementDto> talentManagementInboxList = jdbcTemplate.query(sql,new Object[]{},new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException
            {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("t.id"));
                dto.setAppraisalCycleName(rs.getString("t.cycle_name"));
                // Both the month numbers and, below, their names are set, so callers get both
                // forms.
                dto.setAppraisalCycleStartDate(rs.getInt("t.start_month"));
                dto.setAppraisalCycleEndDate(rs.getInt("t.end_month"));
                System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
                System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
                if(rs.getString("t.start_month").equals("1"))
                {
                    dto.setStartMonth("January");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("2"))
                {
                    dto.setStartMonth("February");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("3"))
                {
                    dto.setStartMonth("March");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("4"))
                {
                    dto.setStartMonth("April");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("5"))
                {
                    dto.setStartMonth("May");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("6"))
                {
                    dto.setStartMonth("June");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("7"))
                {
                    dto.setStartMonth("July");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("8"))
                {
                    dto.setStartMonth("August");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("9"))
                {
                    dto.setStartMonth("September");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("10"))
                {
                    dto.setStartMonth("October");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("11"))
                {
                    dto.setStartMonth("November");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("12"))
                {
                    dto.setStartMonth("December");
                    System.out.println("Hiiiii");
                }
                if(rs.getString("t.end_month").equals("1"))
                {
                    dto.setEndMonth("January");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("2"))
                {
                    dto.setEndMonth("February");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("3"))
                {
                    dto.setEndMonth("March");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("4"))
                {
                    dto.setEndMonth("April");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("5"))
                {
                    dto.setEndMonth("May");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("6"))
                {
                    dto.setEndMonth("June");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("7"))
                {
                    dto.setEndMonth("July");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("8"))
                {
                    dto.setEndMonth("August");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("9"))
                {
                    dto.setEndMonth("September");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("10"))
                {
                    dto.setEndMonth("October");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("11"))
                {
                    dto.setEndMonth("November");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("12"))
                {
                    dto.setEndMonth("December");
                    System.out.println("Hellooooo");
                }
                System.out.println("Start Month:::::::::::::::::"+dto.getStartMonth());
                System.out.println("End Month:::::::::::::::::"+dto.getEndMonth());
                dto.setApraisalCycleMonthDuration(rs.getInt("t.month_duration"));
                return dto;
            }
        });
        return talentManagementInboxList;
    }
    /**
     * Loads one cycle of the branch by id and fills the id, name, month numbers, month names and
     * duration on the passed dto. queryForObject throws when the cycle is missing or belongs to
     * another branch.
     */
    @Override
    public TalentManagementDto viewAppraisalCycleRecord(TalentManagementDto dto1)
    {
        System.out.println("the id of the record is  ::::   "+dto1.getId());
        // The id and the branch are both bound, in that order.
        String sql = "SELECT t.id , t.cycle_name , t.start_month , t.end_month , t.month_duration from talent_appraisal_cycle t where t.id = ? and t.branch_office_id = ?";
        System.out.println("getOutTime   "+sql);
        // The row is mapped onto the passed-in dto itself
        final TalentManagementDto finaldto = (TalentManagementDto) this.jdbcTemplate.queryForObject(sql, new Object[]{dto1.getId(),dto1.getBranchOfficeId()},new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
                dto1.setId(rs.getInt("t.id"));
                dto1.setAppraisalCycleName(rs.getString("t.cycle_name"));
                dto1.setAppraisalCycleStartDate(rs.getInt("t.start_month"));
                dto1.setAppraisalCycleEndDate(rs.getInt("t.end_month"));
                dto1.setApraisalCycleMonthDuration(rs.getInt("t.month_duration"));
                System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
                System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
                if(rs.getString("t.start_month").equals("1"))
                {
                    dto1.setStartMonth("January");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("2"))
                {
                    dto1.setStartMonth("February");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("3"))
                {
                    dto1.setStartMonth("March");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("4"))
                {
                    dto1.setStartMonth("April");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("5"))
                {
                    dto1.setStartMonth("May");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("6"))
                {
                    dto1.setStartMonth("June");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("7"))
                {
                    dto1.setStartMonth("July");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("8"))
                {
                    dto1.setStartMonth("August");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("9"))
                {
                    dto1.setStartMonth("September");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("10"))
                {
                    dto1.setStartMonth("October");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("11"))
                {
                    dto1.setStartMonth("November");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("12"))
                {
                    dto1.setStartMonth("December");
                    System.out.println("Hiiiii");
                }
                if(rs.getString("t.end_month").equals("1"))
                {
                    dto1.setEndMonth("January");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("2"))
                {
                    dto1.setEndMonth("February");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("3"))
                {
                    dto1.setEndMonth("March");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("4"))
                {
                    dto1.setEndMonth("April");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("5"))
                {
                    dto1.setEndMonth("May");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("6"))
                {
                    dto1.setEndMonth("June");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("7"))
                {
                    dto1.setEndMonth("July");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("8"))
                {
                    dto1.setEndMonth("August");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("9"))
                {
                    dto1.setEndMonth("September");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("10"))
                {
                    dto1.setEndMonth("October");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("11"))
                {
                    dto1.setEndMonth("November");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("12"))
                {
                    dto1.setEndMonth("December");
                    System.out.println("Hellooooo");
                }
                System.out.println("Start Month:::::::::::::::::"+dto1.getStartMonth());
                System.out.println("End Month:::::::::::::::::"+dto1.getEndMonth());
                return dto1;
            }
        });
        // finaldto is the same object as dto1.
        return finaldto;
    }

	/**
	 * Performs the same lookup as viewAppraisalCycleRecord but without month names. It fills the
	 * id, name, month numbers and duration on the passed dto, and throws when the cycle is not in
	 * the branch.
	 */
	@Override
	public TalentManagementDto getAppraisalCycleDataById(final TalentManagementDto dto) {
		System.out.println("the id of the record is  ::::   " + dto.getId());
		// The alias ac is used in the labels the mapper reads, such as ac.cycle_name.
		String sql = "SELECT ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration from talent_appraisal_cycle ac where ac.id = ? and ac.branch_office_id = ?";
		System.out.println("getOutTime   " + sql);
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId(), dto.getBranchOfficeId() },
				new RowMapper<TalentManagementDto>() {
					public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

						dto.setId(rs.getInt("ac.id"));
						dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
						dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
						dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
						dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));

						return dto;
					}
				});
	}

	/**
	 * Rewrites the name, months, duration and last_update of the cycle with dto id. The row is
	 * chosen by id alone and the name is bound untrimmed. Returns the update count.
	 */
	@Override
	public int updateAppraisalCycle(TalentManagementDto dto) {

		System.out.println("Branch office id is :::  " + dto.getBranchOfficeId() + "  editAppraisalcycle id ::::  "
				+ dto.getId());
		System.out.println("the id fetched is  ::::: " + dto.getId());
		System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
		System.out.println("appraisal cycl name is::::::: " + dto.getAppraisalCycleName());

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		// Bind order: name, start month, end month, duration, last_update, id.
		String sql1 = "UPDATE talent_appraisal_cycle SET cycle_name = ? , start_month = ? , end_month = ? , month_duration = ? , last_update = ? where id = ?";
		System.out.println("update query::::::::::::  " + sql1);

		return jdbcTemplate.update(sql1, new Object[] { dto.getAppraisalCycleName(), dto.getAppraisalCycleStartDate(),
				dto.getAppraisalCycleEndDate(), dto.getApraisalCycleMonthDuration(), dto.getLastUpdate(), dto.getId() });

	}

	/**
	 * Deletes a cycle of the branch only while no appraisal refers to it. The id appears on both
	 * sides of the NOT IN test, so a cycle with any talent_appraisal_emp row returns 0. Returns
	 * the delete count.
	 */
	@Override
	public int deleteAppraisalCycle(TalentManagementDto dto) {
		int status = 0;

		System.out.println("The id to delete is  ::::  " + dto.getId());

		String sql = "delete from talent_appraisal_cycle where id=" + dto.getId() + " and branch_office_id="
				+ dto.getBranchOfficeId()+" AND "+dto.getId()+" NOT IN (select talent_appraisal_cycle_id from talent_appraisal_emp)";
		status = jdbcTemplate.update(sql);
		return status;
	}

	/**
	 * Returns true when no cycle of the branch has exactly this name, and false when one does. A
	 * match is mapped into the passed dto, replacing its id, name and start month with the
	 * existing cycle's values. With several matches, the last one mapped stays.
	 */
	@Override
	public boolean isAllReadyExistAppraisalCycleById(TalentManagementDto dto) {
		boolean valid = true;

		System.out.println("The cycle name is   ::::  " + dto.getAppraisalCycleName());
		System.out.println("branch office id::::::::::::: " + dto.getBranchOfficeId());

		// the cycle name is bound as a parameter
		String sql = "select id , cycle_name , start_month from talent_appraisal_cycle where cycle_name = ?"
				+ "  and branch_office_id = " + dto.getBranchOfficeId();

		System.out.println("getOutTime   " + sql);

		// Only the name is bound. The branch id is in the text.
		List<TalentManagementDto> cyclelist = jdbcTemplate.query(sql, new Object[] { dto.getAppraisalCycleName() },
				new RowMapper<TalentManagementDto>() {
					public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {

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

	/**
	 * Returns one page of branch goals that have no mark yet, meaning no talent_goal_emp_weightage
	 * row refers to them. It has the same name, code and id search as the other goal grids, and
	 * without any search it narrows to e.id equal to dto id. The total of such goals goes to dto
	 * records.
	 */
	@Override
	public List<TalentManagementDto> listOfGoalsForMarks(TalentManagementDto dto, int from, int to) {

		String where = " where ge.branch_office_id = " + dto.getBranchOfficeId() + " ";
		SQLQuery sqlQuery = new SQLQuery();
		String  name []=null;
		String order = "";
		// values bound to the "?" placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();

		// This string serves both as the select list and as the set of sort columns
		// findSelectedColumn accepts. Adding a column here makes it sortable.
		String columns = " ge.id,  ge.emp_id,  ge.goal_name,  ge.weightage,  ge.priority_status,  ge.start_date,  ge.end_date,  ge.actual_start_date,  ge.actual_end_date,  ge.goal_description,  ge.percent_completed,  ge.status,  ge.create_date,  ge.last_update, "
				+ " e.employee_id,  e.first_name,  e.last_name,  dep.department_name,  des.job_title ";
		// The sort column is looked up in the select list, so 'goal_name' sorts by ge.goal_name
		// and an unknown name falls back to the default order. The SQL only receives text taken
		// from the columns string.
		String sortColumn = dto.getSidx() != null ? findSelectedColumn(dto.getSidx(), columns) : null;

		if (sortColumn != null) {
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

			name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];

			if ((dto.getFirstName() != null && !dto.getFirstName().trim().equals(""))) {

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

		// The NOT IN subquery excludes every goal that already has a mark from anyone. It is
		// joined onto the where clause with AND.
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
		// The count and the page use the same where text, so params binds the same placeholders in
		// both.
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		
		System.out.println("Total Recvords  "+dto.getRecords());
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>() {
						 public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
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

	/**
	 * Loads one goal of the branch by id into the dto passed in, with priority text but no status
	 * text and with no restriction on creator or owner. queryForObject throws when the goal is not
	 * in the branch.
	 */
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
	   
	return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {

				dto.setId(rs.getInt("ge.id"));
				dto.setGoalEmpId(rs.getInt("ge.emp_id"));
				dto.setGoalName(rs.getString("ge.goal_name"));
				dto.setWeightage(rs.getInt("ge.weightage"));
				dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
				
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

	/**
	 * Inserts one mark for one goal and sets fresh stamps on the dto. The goal key bound to
	 * talent_goal_emp_id is dto.getId(); getGoalEmpId is only printed. Returns the insert count.
	 */
	@Override
	public int insertMarksToGoalAssignEmployee(final TalentManagementDto dto) {

		System.out.println("the emp id and for goal assign is ::::::  "+dto.getGoalEmpId());
		System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql =	"INSERT INTO talent_goal_emp_weightage(talent_goal_emp_id ,weightage_value ,created_by,branch_office_id,create_date,last_update)" + "VALUES(?,?,?,?,?,?)";
		System.out.println("  INSERT INTO talent_goal_emp_weightage(talent_goal_emp_id ,weightage_value ,created_by,branch_office_id,create_date,last_update)" + "VALUES(?,?,?,?,?,?)");
		return jdbcTemplate.update(sql, new Object[] { dto.getId(), dto.getWeightageValue() , dto.getCreatedBy(),  dto.getBranchOfficeId(),dto.getCreateDate(),dto.getLastUpdate()});
	}

	/**
	 * Returns true when the goal dto.getId() has no mark in the branch yet. When marks exist, each
	 * mapped row overwrites goalEmpWeightageId and weightageValue on the passed dto, so the last
	 * one mapped remains. updateMarksToEmployeeWeightage updates the row with that id.
	 */
	@Override
	public boolean isAllreadyExistEmployeeGoalWeightage(TalentManagementDto dto) {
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
		
		// last_update is set on the dto first and read back, trimmed, inside the statement
		// creator.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		System.out.println("The value employee weightage id is :::::: "+dto.getGoalEmpWeightageId());
		
		String sql= "UPDATE talent_goal_emp_weightage set weightage_value = ? , last_update = ? where id = ?"; 
		
		// Updates the mark row whose id is goalEmpWeightageId to the new value and returns the
		// update count.
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				String update = "UPDATE talent_goal_emp_weightage set weightage_value = ? , last_update = ? where id = ?";
				PreparedStatement ps = con.prepareStatement(update);
				ps.setInt(1,dto.getWeightageValue());
				ps.setString(2,dto.getLastUpdate().trim());
				ps.setInt(3, dto.getGoalEmpWeightageId());
				return ps;
				}
				});			
	}

	/**
	 * Returns true when the designation has no competency mapping in the branch, active or not.
	 * Otherwise it returns false, and the passed dto's id and desinationId are overwritten from
	 * the last mapping row mapped.
	 */
	@Override
	public boolean isAllReadyExistDepartmentAndDesignation(TalentManagementDto dto) {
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

	/**
	 * Deactivates every mapping of the designation by setting is_active to 0 and stamps
	 * last_update. Only designation_id is tested, so this applies in all branches. The rows stay
	 * in the table, so getListOfCompetenceWeightageDesignastionId still returns them while the
	 * active-only queries do not.
	 */
	@Override
	public int updateCompetencyByItsDesignationId(TalentManagementDto dto) {
		
		System.out.println("The designation id is :::::  "+dto.getDesinationId());
		
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql="UPDATE talent_designation_competency set last_update = ? , is_active = ? where designation_id = ?"; 
		return jdbcTemplate.update(sql, new Object[] {  dto.getLastUpdate(), 0  , dto.getDesinationId()});
	}

	/**
	 * Matches a requested sort column against a comma-separated select list and returns the list's
	 * own spelling, or null. Each entry is trimmed and compared case-insensitively both whole and
	 * without its alias prefix. 'GOAL_NAME' and 'ge.goal_name' both give 'ge.goal_name', while
	 * 'salary' gives null.
	 */
	private static String findSelectedColumn(String requested, String columns) {
		String wanted = requested.trim();
		for (String column : columns.split(",")) {
			String qualified = column.trim();
			// The text after the first dot is the bare column. An entry without a dot has indexOf
			// -1 and so keeps the whole entry.
			String bare = qualified.substring(qualified.indexOf('.') + 1);
			// isEmpty skips blank entries, such as one after a trailing comma. A blank request
			// matches no entry and yields null.
			if (!qualified.isEmpty() && (qualified.equalsIgnoreCase(wanted) || bare.equalsIgnoreCase(wanted))) {
				return qualified;
			}
		}
		return null;
	}

/*
 * JDBC-backed data access for talent goals, goal weightages, and appraisal listings and details.
 */
	
    
    @Override
    public List<TalentManagementDto> getAllGoalDetailsByThereIds(final TalentManagementDto dto) {

    	// Returns the branch's goals whose ids are in dto.getGoalCheckIdList(), unpaged, with
    	// priority text. The list's string form goes inside IN ( ) exactly as written, so it has
    	// to read like 3,7,9. An empty string leaves IN () and the query fails.
    	String where = " WHERE ge.id IN ("+dto.getGoalCheckIdList()+") AND ge.branch_office_id = "+dto.getBranchOfficeId();
    	
    	String sql = " SELECT "
    				
    			+	" ge.id, "
    			+	" ge.emp_id, "
    			+	" ge.goal_name, "
    			+	" ge.weightage, "
    			+	" ge.priority_status, "
    			+	" ge.start_date, "
    			+	" ge.end_date, "
    			+	" ge.actual_start_date, "
    			+	" ge.actual_end_date, "
    			+	" ge.goal_description, "
    			+	" ge.percent_completed, "
    			+	" ge.status, "
    			+	" ge.create_date, "
    			+	" ge.last_update, "
    			+	" e.employee_id, "
    			+	" e.first_name, "
    			+	" e.last_name, "
    			+	" dep.department_name, "
    			+	" des.job_title "   			
    				
    			+	" FROM talent_goal_emp AS ge "
    			+	" INNER JOIN employee AS e ON e.id=ge.emp_id "
    			+	" INNER JOIN department AS dep ON e.department_id=dep.id "
    			+	" INNER JOIN designation AS des ON e.designation_id=des.id "
    			+ 	where;
    			
    	
    	
    	System.out.println("SQL:::" + sql);
    	return jdbcTemplate.query(sql, new Object[] {},
    			new RowMapper<TalentManagementDto>(){
    				public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
    					// This local dto shadows the parameter, so each row gets its own object.
    					TalentManagementDto dto = new TalentManagementDto();
    					
    					dto.setId(rs.getInt("ge.id"));
    					dto.setGoalEmpId(rs.getInt("ge.emp_id"));
    					dto.setGoalName(rs.getString("ge.goal_name"));
    					dto.setWeightage(rs.getInt("ge.weightage"));
    					dto.setPriorityStatusId(rs.getInt("ge.priority_status"));
    					if(dto.getPriorityStatusId()==1){
    						dto.setPriorityStatus("High");
    					}
    					if(dto.getPriorityStatusId()==2){
    						dto.setPriorityStatus("Moderate");
    					}
    					if(dto.getPriorityStatusId()==3){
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
    					dto.setEmployeeName(rs.getString("e.first_name") + " "+rs.getString("e.last_name") );
    					
    					dto.setDepartmentName(rs.getString("dep.department_name"));
    					dto.setDesignationName(rs.getString("des.job_title"));
    					
    					
    					return dto;
    							

    				}
    				
    		});
    	}
    
    
    /**
     * Inserts one mark per entry of weightageValueList in one batch, with goalIdList giving the
     * goal at the same position. Goals [5, 6] with values [8, 9] give marks (5, 8) and (6, 9).
     * Both lists must hold Integer elements because of the casts. Returns 1 when one result per
     * value comes back.
     */
    @Override
	public int insertMarksToGoalByThereId(final TalentManagementDto dto) {

    	System.out.println("Branch Office Id " +dto.getBranchOfficeId() + "  Created by  " +dto.getCreatedBy());

      	// The stamps are set once on the dto before the batch, so every row carries the same
      	// create and update time. The batch inserts that call getToday per row differ in this.
      	dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
    	dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		    	
    	
    	String sql = 	"INSERT INTO talent_goal_emp_weightage(" 
    								 +	"talent_goal_emp_id ," 
    								 +	"weightage_value ,"
    								 +	"created_by,"
    								 +	"branch_office_id,"    								 
    								 +	"create_date,"
    								 +	"last_update"    								 
    								 +	")" 
    				
    								 +	"VALUES(?,?,?,?,?,?)";
    	
    	System.out.println("  " + sql);
 
    	
    	
    	System.out.println("sql..." + sql);

		int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {			
			
			public int getBatchSize() {
				return dto.getWeightageValueList().size();
			}

			public void setValues(PreparedStatement ps, int i) throws SQLException {
			
				System.out.println("Weightage Values Are:::  " + dto.getWeightageValueList().get(i));
				
				// A goal list shorter than the value list throws IndexOutOfBoundsException at the
				// first missing position.
				ps.setInt(1, (Integer) dto.getGoalIdList().get(i));
				ps.setInt(2, (Integer) dto.getWeightageValueList().get(i));
				ps.setInt(3, dto.getCreatedBy());
				ps.setInt(4, dto.getBranchOfficeId());
				
				ps.setString(5, dto.getCreateDate());
				ps.setString(6, dto.getLastUpdate());
				
			}

		});

		if (arr.length == dto.getWeightageValueList().size()) {
			return 1;		
		} else {
			return 0;
		}
	
		
		
    }       // end of insertMarksToGoalByThereId(TalentManagementDto dto) 
    
    
    
   
    /**
     * Returns one page of appraisals in the branch's cycles at any approval status, with the
     * employee name, cycle name, increment, promoted designation title and status text. Optional
     * filters are cycle id, name, employee code and employee ids. The filtered total goes to dto
     * records.
     */
    @Override
	public List<TalentManagementDto> getApproveAppraisalListData(TalentManagementDto dto,int from,int to) {
	    	 
	    	System.out.println("  BranchOffice Id is :::: :::: "  + dto.getBranchOfficeId());
	    	
	    	String sql ;
	    	// The branch is taken from the cycle row, not from the appraisal row.
	    	String where = " where ac.branch_office_id = " +dto.getBranchOfficeId();
	    	// values bound to the "?" placeholders of the where clause, in order
	    	List<Object> params = new ArrayList<Object>();
	                	
	    	String order = "";
	    	
	    	SQLQuery sqlQuery =  new SQLQuery();
	    	
			// Uses the same sort-column rule as the other grids. The default shows the highest
			// cycle ids first.
			if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
				if(dto.getSord().equalsIgnoreCase("desc"))
					order = " ORDER BY " + dto.getSidx() + " DESC ";
				else if(dto.getSord().equalsIgnoreCase("asc"))
					order = " ORDER BY " + dto.getSidx() + " ASC ";
			} else {
				order = " ORDER BY ac.id DESC ";
			}
	    	
			//Appraisal Cycle id............	
			if(dto.getApraisalCycleId() > 0) {
				where = sqlQuery.where(where, " ac.id ='" + dto.getApraisalCycleId()+"'");
			}
			
			
			
			System.out.println("Emp Id" + dto.getEmployeeId());
			
			
			// The name search splits on spaces as in the goal grids. dto id is used only when no
			// name is given, and the employee id only when no code is given.
			String[] name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
			
			if(dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")){

	    			if(name.length > 1){
	    				
	    				where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
	    				params.add(name[0] + "%");
	    				params.add(name[name.length-1] + "%");

	    			} else {
	    				where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
	    				params.add(dto.getFirstName().trim() + "%");
	    				params.add(dto.getFirstName().trim() + "%");
	    			}				
	    			
			} else if(dto.getId()>0){
    				where = sqlQuery.where(where, " e.id = "+dto.getId());
			}
			
			
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				where = sqlQuery.where(where, "( e.employee_id Like ? )");
				params.add(dto.getEmployeeRefId() + "%");
			} else if(dto.getEmployeeId()>0){
				where = sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
			}
			
			
			
			System.out.println("DAO METHOD RUNS ........");
			//Data........
			sql = 		"select ae.id , ae.emp_id , ae.create_date , ae.increment_salary_percent , ae.promote_designation_id,"
					+	" ae.approve_status, e.first_name, e.last_name,  ac.cycle_name , (SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title from talent_appraisal_emp as ae " 
					+	" INNER JOIN employee as e on e.id = ae.emp_id " 
					+	" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "					
					+ 	where + " " + order 
					+	" LIMIT "+ from + "," + to ;

			System.out.println("::::::   " + sql);


			
			String sql1 = "SELECT COUNT(*)  from talent_appraisal_emp as ae"
					+ " INNER JOIN employee as e on e.id = ae.emp_id"
					+ " INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "
					+ where;

			// The count and the page share the where clause and params, so the total matches the
			// filtered rows.
			int records = jdbcTemplate.queryForInt(sql1, params.toArray());
				
	    	dto.setRecords(records);
	    	System.out.println("RECORDS ARE   ::::   " + dto.getRecords());
			
			
			return jdbcTemplate.query(sql,  params.toArray(), new RowMapper<TalentManagementDto>() {
				public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto tdto = new TalentManagementDto();
				
				tdto.setId(rs.getInt("ae.id"));
				tdto.setEmployeeId(rs.getInt("ae.emp_id"));
				tdto.setInitiateDate(rs.getString("ae.create_date"));
				tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
				tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
				tdto.setStatusId(rs.getInt("ae.approve_status"));
				
				// Codes 0 to 3 become Pending, Approve, Hold and Rejected. Other codes leave
				// status unset.
				if(tdto.getStatusId()==0){
					tdto.setStatus("Pending");
				}
				
				if(tdto.getStatusId()==1){
					tdto.setStatus("Approve");
				}
				if(tdto.getStatusId()==2){
					tdto.setStatus("Hold");
				}
				if(tdto.getStatusId()==3){
					tdto.setStatus("Rejected");
				}
			
				tdto.setEmployeeName(rs.getString("e.first_name")+" "+ rs.getString("e.last_name"));
				
				tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
				
				tdto.setDesignationName(rs.getString("job_title"));
				
			  
				return tdto;
				}
			});
			}
    
    
    
    /**
     * The same grid as getApproveAppraisalListData, but only for appraisals not yet approved
     * (approve_status other than 1), so pending, hold and rejected rows all appear. No status text
     * is set on the rows.
     */
    @Override
	public List<TalentManagementDto> getPandingHoldAppraisalList(TalentManagementDto dto,int from,int to) {
	    	 
	    	System.out.println("  BranchOffice Id is :::: :::: "  + dto.getBranchOfficeId());
	    	
	    	String sql ;
	    	// The != 1 test is part of the base clause, so every filter below only narrows
	    	// further.
	    	String where = " where ac.branch_office_id = " +dto.getBranchOfficeId() + " AND ae.approve_status != "+1;
	    	// values bound to the "?" placeholders of the where clause, in order
	    	List<Object> params = new ArrayList<Object>();
	    	
	    	String order = "";
	    	
	    	SQLQuery sqlQuery =  new SQLQuery();
	    	
			// Uses the same sort-column rule and the same default order by cycle id as
			// getApproveAppraisalListData.
			if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")) {
				if(dto.getSord().equalsIgnoreCase("desc"))
					order = " ORDER BY " + dto.getSidx() + " DESC ";
				else if(dto.getSord().equalsIgnoreCase("asc"))
					order = " ORDER BY " + dto.getSidx() + " ASC ";
			} else {
				order = " ORDER BY ac.id DESC ";
			}
	    	
			//Appraisal Cycle id............	
			if(dto.getApraisalCycleId() > 0) {
				where = sqlQuery.where(where, " ac.id ='" + dto.getApraisalCycleId()+"'");
			}
			
			
			
	    			
			String[] name = dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
			
			if(dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")){

	    			if(name.length > 1){
	    				
	    				where = sqlQuery.where(where, "( e.first_name Like ? AND e.last_name Like ? )");
	    				params.add(name[0] + "%");
	    				params.add(name[name.length-1] + "%");

	    			} else {
	    				where = sqlQuery.where(where, "( e.first_name Like ? OR e.last_name Like ? )");
	    				params.add(dto.getFirstName().trim() + "%");
	    				params.add(dto.getFirstName().trim() + "%");
	    			}				
	    			
			} else if(dto.getId()>0){
    				where = sqlQuery.where(where, " e.id = "+dto.getId());
			}
			
			
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				where = sqlQuery.where(where, "( e.employee_id Like ? )");
				params.add(dto.getEmployeeRefId() + "%");
			} else if(dto.getEmployeeId()>0){
				where = sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
			}
			
			
			System.out.println("DAO METHOD RUNS ........");
			
			//Data........
			sql = 		"select ae.id , ae.emp_id , ae.create_date , ae.increment_salary_percent , ae.promote_designation_id,"
					+	"e.first_name,e.last_name, ac.cycle_name , (SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title from talent_appraisal_emp as ae" 
					+	" INNER JOIN employee as e on e.id = ae.emp_id" 
					+	" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "					
					+ 	where + " " + order 
					+	" LIMIT "+ from + "," + to ;

			System.out.println("SQL::::::   " + sql);


			
			String sql1 = "SELECT COUNT(*) from talent_appraisal_emp AS ae "
					+ " INNER JOIN employee as e on e.id = ae.emp_id "
					+ " INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id "
					+ where;

			// The count uses the same where clause and params as the page query.
			int records = jdbcTemplate.queryForInt(sql1, params.toArray());
				
	    	dto.setRecords(records);
	    	System.out.println("RECORDS ARE   ::::   " + dto.getRecords());
			
			
			return jdbcTemplate.query(sql,  params.toArray(), new RowMapper<TalentManagementDto>() {
				public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto tdto = new TalentManagementDto();
				
				tdto.setId(rs.getInt("ae.id"));
				tdto.setEmployeeId(rs.getInt("ae.emp_id"));
				tdto.setInitiateDate(rs.getString("ae.create_date"));
				tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
				tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
				
				tdto.setEmployeeName(rs.getString("e.first_name")+" "+ rs.getString("e.last_name"));
				
				tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
				
				tdto.setDesignationName(rs.getString("job_title"));
			  
				return tdto;
				}
			});
			}
	    
	    
	    
	    /**
	     * Loads one not-yet-approved appraisal of the branch into the passed dto. It fills the
	     * employee with current department and designation, the cycle, the promotion fields, the
	     * promoted department and the employee's current CTC. queryForObject throws when the
	     * appraisal is approved, missing or in another branch.
	     */
	    @Override
	    public TalentManagementDto getEmployeeAppraisalDataInfo(final TalentManagementDto dto){
	    	String where = " WHERE ae.id =" + dto.getId() 
	    		+	" AND ae.branch_office_id = " + dto.getBranchOfficeId() 
	    		+	" AND ae.approve_status != "+1;
	    	
	    	System.out.println("the grid id is......  " + dto.getId());
	    	
		// The CTC subquery takes the emp_salary row that the employee's emp_salary_id points at
		// and that belongs to the same employee. The promoted department comes from the promoted
		// designation. Several tables expose an id column, so each is read below by its qualified
		// label.
		String	sql = 
				" select ae.id , ae.create_date , ae.is_promoted , ae.is_salary_increment , ae.increment_salary_percent , ae.promote_designation_id ,"
			+	" (SELECT department_id FROM designation WHERE id=ae.promote_designation_id) AS department_id, ae.approve_status ,"
			+	" e.id , e.first_name, e.last_name,"
			+	" des.id , des.job_title ,"
			+	" dep.id ,  dep.department_name,"
			+	" ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration , ac.start_month , ac.end_month, " 
			+	" (SELECT es.ctc from emp_salary AS es "
			+	" INNER JOIN employee AS e ON e.emp_salary_id=es.id "
			+	" where es.emp_id=ae.emp_id) AS ctc "
			+	" from talent_appraisal_emp AS ae "
			+	" INNER JOIN employee AS e on e.id = ae.emp_id "
			+	" INNER JOIN department AS dep on dep.id = e.department_id "
			+	" INNER JOIN designation AS des on des.id = e.designation_id "
			+	" INNER JOIN talent_appraisal_cycle AS ac on ac.id = ae.talent_appraisal_cycle_id "+where;
				
							
		System.out.println("SQL QUERY   " +sql );
		
		  // No parameters are bound, because the id and the branch are in the text.
		  return (TalentManagementDto) jdbcTemplate.queryForObject(sql,
					new Object[] {}, new RowMapper<TalentManagementDto>() {
						@Override
						public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
							
							dto.setId(rs.getInt("ae.id"));
							dto.setInitiateDate(rs.getString("ae.create_date"));							
							dto.setStatusId(rs.getInt("ae.approve_status"));
							
							dto.setEmployeeId(rs.getInt("e.id"));

							dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
							
							dto.setDesinationId(rs.getInt("des.id"));
							dto.setDesignationName(rs.getString("des.job_title"));
							
							dto.setDepartmentId(rs.getInt("dep.id"));
							dto.setDepartmentName(rs.getString("dep.department_name"));
							
							// ac.id fills appraisalCycleId, the field getGoalDetailByCycleId uses
							// for the cycle months. The months fill the fields it compares to
							// choose between its two queries.
							dto.setAppraisalCycleId(rs.getInt("ac.id"));
							dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
							dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
							dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
							
							dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.start_month"));
							dto.setApraisalCycleEndMonth(rs.getInt("ac.end_month"));
						
							dto.setIsPromoted(rs.getInt("ae.is_promoted"));
							dto.setIsSalaryIncrement(rs.getInt("ae.is_salary_increment"));
							dto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
							dto.setPromotedDesignationId(rs.getInt("ae.promote_designation_id"));
							// The promoted department is read by the alias department_id, which
							// only the subquery provides.
							dto.setPromotedDepartmentId(rs.getInt("department_id"));
							
							
							// getFloat returns 0 when there is no salary row, and
							// insertSalaryEmployee would then apply the increment to 0.
							dto.setSalary(rs.getFloat("ctc"));
							
							System.out.println("Appraisal Cycle Id==:: " + dto.getAppraisalCycleId());
										
							return dto;
						}
					});

	        
}
	      
	    
	    
	    /**
	     * Loads one appraisal of the branch at any status into the passed dto. It fills the
	     * employee, current department and designation, the cycle and the status text, but not the
	     * promotion or salary fields of getEmployeeAppraisalDataInfo. queryForObject throws when
	     * the appraisal is missing or in another branch.
	     */
	    @Override
	    public TalentManagementDto getReviewEmployeeAppriasalInfo(final TalentManagementDto dto){
	    	
	    			System.out.println("++++++++++++++++++++++++++++++++++++++++++++++++++++++");
	    	String where = " WHERE ae.id =" + dto.getId()
	    									+	" AND ae.branch_office_id = " + dto.getBranchOfficeId();
	    	
	    	System.out.println("the grid id is......  " + dto.getId());

		System.out.println("REView:::::::::::::::::::::::::::");
			
	    	String	sql = " select ae.id , ae.create_date , ae.approve_status , e.id , e.first_name, e.last_name, des.id , des.job_title , dep.id ,  dep.department_name, ac.id , ac.cycle_name , ac.start_month , ac.end_month , ac.month_duration , ac.start_month , ac.end_month "
	        		+	" from talent_appraisal_emp AS ae "
	        		+	" INNER JOIN employee AS e on e.id = ae.emp_id "
	        		+	" INNER JOIN department AS dep on dep.id = e.department_id "
	        		+ 	" INNER JOIN designation AS des on des.id = e.designation_id "
	        		+	" INNER JOIN talent_appraisal_cycle AS ac on ac.id = ae.talent_appraisal_cycle_id "+where;
				
							
		System.out.println("SQL QUERY   " +sql );
		
		  // No parameters are bound, because the id and the branch are in the text.
		  return (TalentManagementDto) jdbcTemplate.queryForObject(sql,
					new Object[] {}, new RowMapper<TalentManagementDto>() {
						@Override
						public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
							
							dto.setId(rs.getInt("ae.id"));
							dto.setInitiateDate(rs.getString("ae.create_date"));
							
							dto.setEmployeeId(rs.getInt("e.id"));

							dto.setEmployeeName(rs.getString("e.first_name") + " " + rs.getString("e.last_name"));
							
							dto.setDesinationId(rs.getInt("des.id"));
							dto.setDesignationName(rs.getString("des.job_title"));
							
							dto.setDepartmentId(rs.getInt("dep.id"));
							dto.setDepartmentName(rs.getString("dep.department_name"));
							
							dto.setAppraisalCycleId(rs.getInt("ac.id"));
							dto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
							dto.setAppraisalCycleStartDate(rs.getInt("ac.start_month"));
							dto.setAppraisalCycleEndDate(rs.getInt("ac.end_month"));
							
							dto.setApraisalCycleMonthDuration(rs.getInt("ac.month_duration"));
							dto.setApraisalCycleStartMonth(rs.getInt("ac.start_month"));
							dto.setApraisalCycleEndMonth(rs.getInt("ac.end_month"));
							
							
							dto.setStatusId(rs.getInt("ae.approve_status"));
							
							// Codes 0 to 3 become Pending, Approve, Hold and Rejected on the
							// caller's dto.
							if(dto.getStatusId()==0){
								dto.setStatus("Pending");
							}
							
							if(dto.getStatusId()==1){
								dto.setStatus("Approve");
							}
							if(dto.getStatusId()==2){
								dto.setStatus("Hold");
							}
							if(dto.getStatusId()==3){
								dto.setStatus("Rejected");
							}
							
							System.out.println("Appraisal Cycle Id==:: " + dto.getAppraisalCycleId());
										
							return dto;
						}
					});

	        
}

/**
 * Talent management DAO implementation: queries for appraisals, goals,
 * competencies and salary, plus the update and insert methods that write
 * employee and appraisal records.
 */
	

	/**
	 * @category totalNumberOfEmployeesWhoAppraisedMarks
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 */
	@Override
	public List<TalentManagementDto> totalNumberOfEmployeesWhoAppraisedMarks(TalentManagementDto dto) {
		String where =new StringBuilder(" WHERE ae.id =")
				.append(dto.getId())
				.append(" AND ae.branch_office_id = ")
				.append(dto.getBranchOfficeId())
				.toString();
		System.out.println(new StringBuilder("the grid emp id .... is   ")
				.append(dto.getId())
				.toString());
		
		String sql = new StringBuilder("SELECT ter.id , ")
				.append(" ter.created_by FROM talent_appraisal_emp_rating ")
				.append(where)
				.toString();
		return jdbcTemplate.query(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				TalentManagementDto dto = new TalentManagementDto();
				dto.setId(rs.getInt(""));
				return dto;
			}
		});	
	}
	
	/**
	 * @category getGoalDetailByCycleId
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 */
	@Override
	public List<TalentManagementDto> getGoalDetailByCycleId(TalentManagementDto dto){
		// Runs the same two queries as getGoalByCycleId, but the goal owner is dto.getEmployeeId()
		// and the cycle id comes from getAppraisalCycleId, fields that
		// getEmployeeAppraisalDataInfo fills. The month comparison that picks the query still uses
		// getApraisalCycleStartMonth and getApraisalCycleEndMonth.
		String sql="";
		System.out.println(new StringBuilder("Start Month:: ")
				.append(dto.getApraisalCycleStartMonth())
				.toString());
		
		System.out.println(new StringBuilder("End Month:: ")
				.append(dto.getApraisalCycleEndMonth())
				.toString());
		
		// Start 1 with end 12 stays in one year. Start 7 with end 6 takes the else branch and ends
		// in June of the next year.
		if(dto.getApraisalCycleStartMonth()<=dto.getApraisalCycleEndMonth()){
			System.out.println("Start month < end month");
			sql=" SELECT "+
					" w.id "+
					" , "+
					" w.talent_goal_emp_id "+
					" , "+
					" g.emp_id "+
					" , "+
					" g.goal_name "+
					" , "+
					" g.percent_completed "+
					" , "+
					" g.weightage "+
					" , "+
					" w.weightage_value "+
					" , "+
					" DATE(w.create_date) AS create_date "+
					" , "+
					" w.last_update "+
					" , "+
					" e.id "+
					" , "+
					" e.first_name "+
					" , "+
					" e.last_name "+
					" FROM "+
					" talent_goal_emp_weightage AS w "+
					" INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id "+
					" INNER JOIN employee AS e ON e.id=w.created_by "+
					" where "+
					" w.branch_office_id = "+dto.getBranchOfficeId()+" "+
					" AND "+
					" g.emp_id = "+dto.getEmployeeId()+" "+
					" AND"+
					" ( "+
					" DATE(g.start_date) "+
					" BETWEEN "+
					" CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-01')"+
					" AND "+
					" CONCAT(year(now()),'-',(select end_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-31') "+
					" ) ";
					
		}else{
			System.out.println("Start month > end month");
			sql=" SELECT "+
					" w.id "+
					" , "+
					" w.talent_goal_emp_id "+
					" , "+
					" g.emp_id "+
					" , "+
					" g.goal_name "+
					" , "+
					" g.percent_completed "+
					" , "+
					" g.weightage "+
					" , "+
					" w.weightage_value "+
					" , "+
					" DATE(w.create_date) AS create_date "+
					" , "+
					" w.last_update "+
					" , "+
					" e.id "+
					" , "+
					" e.first_name "+
					" , "+
					" e.last_name "+
					" FROM "+
					" talent_goal_emp_weightage AS w "+
					" INNER JOIN talent_goal_emp as g ON g.id=w.talent_goal_emp_id "+
					" INNER JOIN employee AS e ON e.id=w.created_by "+
					" where "+
					" w.branch_office_id = "+dto.getBranchOfficeId()+" "+
					" AND "+
					" g.emp_id = "+dto.getEmployeeId()+" "+
					" AND"+
					" ( "+
					" DATE(g.start_date) "+
					" BETWEEN "+
					" CONCAT(year(now()),'-',(select start_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-01')"+
					" AND "+
					" CONCAT(year(now())+1,'-',(select end_month from talent_appraisal_cycle where id="+dto.getAppraisalCycleId()+"),'-31') "+
					" ) ";		
			}
		System.out.println(new StringBuilder("Goal SQL::  ")
				.append(sql)
				.toString());
		// Each row carries the mark id, the goal, its completion and weightage, the mark, and the
		// person who gave it.
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>(){
			     @Override
			     public TalentManagementDto mapRow(ResultSet rs,int rowNum) throws SQLException{
			    	 TalentManagementDto dto=new TalentManagementDto();
			    	 dto.setWeightageId(rs.getInt("w.id"));
				     dto.setGoalId(rs.getInt("w.talent_goal_emp_id"));
				     dto.setGoalName(rs.getString("g.goal_name"));
				     dto.setPercentCompleted(rs.getInt("g.percent_completed"));
				     dto.setWeightage(rs.getInt("g.weightage"));
				     dto.setWeightageValue(rs.getInt("w.weightage_value"));
				     dto.setWeightageCreateDate(rs.getString("create_date"));
				     dto.setEmployeeId(rs.getInt("e.id"));
				     dto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
				     System.out.println(new StringBuilder("RS:: ")
				    		 .append(rs)
				    		 .toString());
				     return dto;
				}
			 });
		}
	/**
	 * @category getViewOtherAppraisalCompetency
	 * @param(TalentManagementDto)
	 * @return(List<TalentManagementDto>)
	 * @throws Exception 
	 */
	@Override
	public List<TalentManagementDto> getViewOtherAppraisalCompetency(TalentManagementDto dto) throws Exception {
		
		// Returns every competency score given on appraisal dto.getId() by any rater, with the
		// rater's name, the competency name, its designation weightage and a self-rating flag.
		// Unlike getViewMyAppraisalCompetency, it does not filter by creator.
		String sql=new StringBuilder("SELECT ")
				.append(" t.id, ")
				.append(" t.talent_appraisal_emp_id, ")
				.append(" t.talent_designation_compentency_id, ")
				.append(" td.competency_weightage, ")
				.append("t.emp_weightage_value,  ")
				.append(" t.appraisal_comment, ")
				.append(" t.is_self_rating, ")
				.append(" t.created_by, ")
				.append(" tc.competency_name, ")
				.append(" e.first_name, ")
				.append(" e.last_name ")
				.append(" FROM talent_appraisal_emp_competency as t ")
				.append(" INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id ")
				.append("INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id ")
				.append(" INNER JOIN employee e ON e.id=t.created_by ")
				.append(" WHERE t.talent_appraisal_emp_id=")
				.append(dto.getId())
				.toString();
		System.out.println(new StringBuilder("sql1111111111:::::::::::::::::::::::").append(sql).toString());
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				TalentManagementDto dto = new TalentManagementDto();
				dto.setWeightage(rs.getInt("td.competency_weightage"));
				dto.setEmpWeightageValue(rs.getInt("emp_weightage_value"));
				dto.setAppraisalComment(rs.getString("appraisal_comment"));
				// is_self_rating 1 gives YES and 0 gives NO. Other values leave selfRating unset.
				if(rs.getInt("is_self_rating")==1){
					dto.setSelfRating("YES");
				}else if(rs.getInt("is_self_rating")==0){
					dto.setSelfRating("NO");
				}
				dto.setCompetencyName(rs.getString("competency_name"));
				dto.setEmployeeName(rs.getString("first_name")+" " +rs.getString("last_name"));
				return dto;
			}
		});
	}
	
	/**
	 * @category weightageClaculation
	 * @param(TalentManagementDto)
	 * @return(TalentManagementDto)
	 */	
	
	@Override
	public TalentManagementDto weightageClaculation(final TalentManagementDto dto){
		// Totals the designation weightages and the scores given on appraisal dto.getId() across
		// all raters, counts the score rows, and writes the totals and averages into the passed
		// dto. The aggregate has no GROUP BY, so it returns one row and queryForObject gets
		// exactly one.
		System.out.println(new StringBuilder("ID::::::::")
				.append(dto.getId())
				.toString());
		// Each score row adds its competency's designation weightage once, so a competency scored
		// by two raters counts its weightage twice.
		String sql=new StringBuilder(" SELECT ")
				.append(" SUM(td.competency_weightage) AS weightage, ")
			    .append(" count(td.competency_weightage) AS count,")
				.append("  SUM(t.emp_weightage_value) AS weightage_value ")
				.append(" FROM talent_appraisal_emp_competency as t ")
				.append(" INNER JOIN talent_designation_competency as td ON t.talent_designation_compentency_id=td.id ")
				.append("INNER JOIN talent_competency as tc ON td.talent_competency_id=tc.id ")
				.append(" WHERE t.talent_appraisal_emp_id=")
				.append(dto.getId())
				.toString(); 
		System.out.println(new StringBuilder("SQL QUERY::::::::::   ")
				.append(sql)
				.toString()); 
		 
		return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				dto.setTotalWeightage(rs.getInt("weightage"));
				dto.setTotalWeightageValue(rs.getInt("weightage_value"));
				dto.setCount(rs.getInt("count"));
				// The averages use integer division and drop the fraction: weightages 30, 30 and
				// 40 give 100 / 3 = 33, and scores 20, 25 and 30 give 75 / 3 = 25.
				dto.setAverageTotalWeightage(dto.getTotalWeightage()/dto.getCount());
				dto.setAverageTotalWeightageValue(dto.getTotalWeightageValue()/dto.getCount());;
				System.out.println(new StringBuilder("RS IS:::: ")
						.append(rs)
						.toString());
				return dto;
				}
			});
	}
	
	/**
	 * @category updateAppraisalStatus
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateAppraisalStatus(final TalentManagementDto dto) {
		// Sets a new approval status on the appraisal with dto id unless it is already approved.
		// Because the WHERE clause excludes status 1, a move from Hold to Approve works once and
		// any later change returns 0. Returns the update count.
		String sql = " UPDATE talent_appraisal_emp SET " + 
				"`approve_status`=?, " + 
				" `last_update`=? " + 
				"  WHERE id=? AND approve_status != 1";
		System.out.println(new StringBuilder("We are in update dao Status updation:  ")
				.append(dto.getId())
				.append(" , ")
				.append(dto.getStatusId())
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		          // The statement carries the same approved-row guard, and it binds the status,
		          // the stamp and the id in that order.
		          PreparedStatement ps =
					      connection.prepareStatement(" UPDATE talent_appraisal_emp SET " + 
					    		  "`approve_status`=?, " + 
					    		  " `last_update`=? " + 
					    		  "  WHERE id=? AND approve_status != 1");
		          ps.setInt(1, dto.getStatusId());
		          ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		          ps.setInt(3, dto.getId());
		          return ps;
			}
		});
	}
	
	/**
	 * @category insertSalaryEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int insertSalaryEmployee(final TalentManagementDto dto) {
        // Inserts a new salary row for the employee with the CTC raised by the increment percent
        // and returns its generated id. The employee only uses this row once
        // employee.emp_salary_id points at it, which updateSalaryIdEmployee sets;
        // getEmployeeAppraisalDataInfo reads the CTC through that column.
        final String sql = " " +
                "  INSERT INTO emp_salary (emp_id, " +
                "  ctc, " +
                "  gross_salary, " +
                "  created_by, " +
                "  branch_office_id, " +
                "  created_date, " +
                "  last_update) " +
                "  VALUES " +
                "  ( ? , ? , ? , ? , ? , ? , ? ) ";
        System.out.println("We are in insert dao ");
	    // The key holder receives the generated id column requested in prepareStatement below.
	    KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps =
                        connection.prepareStatement(sql,
                                new String[]{"id"});
                // The CTC grows by the percent: a salary of 600000 with 10 percent gives 600000 +
                // 60000 = 660000.
                double ctc = dto.getSalary()+(dto.getSalary()*dto.getSalaryIncrementpercent()/100.0F);
                // Gross is the CTC spread over twelve months: 660000 / 12 = 55000.
                double gross = ctc/12;
				System.out.println(new StringBuilder("CTC is:::::: ")
						.append(ctc).append(" Gross is:::: ").append(gross)
						.toString());
				ps.setInt(1, dto.getEmployeeId());
				ps.setDouble(2, ctc);
				ps.setDouble(3, gross);
				ps.setFloat(4, dto.getCreatedBy());
				ps.setInt(5, dto.getBranchOfficeId());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				System.out.println(new StringBuilder("PS is test:::")
						.append(ps)
						.toString());
                return ps;
            }
        }, keyHolder);
				// The returned key is the new emp_salary id.
				return keyHolder.getKey().intValue();
	}
	
	
	/**
	 * @category updateSalaryIdEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateSalaryIdEmployee(final TalentManagementDto dto, final int insertResult) {
		// Points employee dto.getEmployeeId() at the salary row insertResult by setting
		// emp_salary_id, and returns the update count. The employee id is in the text, and only
		// the salary id is bound.
		String sql=new StringBuilder("UPDATE `employee` SET ")
				.append("`emp_salary_id`=? ")
				.append("WHERE id=")
				.append(dto.getEmployeeId())
				.toString();
		System.out.println(new StringBuilder("We are in update dao Employee salary updation:  ")
				.append(dto.getEmployeeId())
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, insertResult);
				System.out.println(new StringBuilder("PS is::::")
						.append(ps).toString());
				return ps;
			}
		});
	}
	
	/**
	 * @category getDeptDesigInformation
	 * @param(TalentManagementDto)
	 * @return(TalentManagementDto)
	 */
	@Override
	public TalentManagementDto getDeptDesigInformation(final TalentManagementDto dto) {
		// Reads the employee's current branch, department and designation into the passed dto,
		// with the branch going into preBranchOfficeId. After updateDesignationEmployee has run
		// these columns hold the new values, so this read returns the earlier ones only when made
		// before that update.
		String sql = new StringBuilder(" SELECT ")
				.append("`branch_office_id`, ")
				.append(" `department_id`, ")
				.append(" `designation_id` ")
				.append(" FROM `employee` WHERE id=")
				.append(dto.getEmployeeId())
				.append(" ")
				.toString();
		System.out.println(new StringBuilder("SQL QUERY   ")
				.append(sql)
				.toString());
		
		return jdbcTemplate.queryForObject(sql, new Object[] { }, new RowMapper<TalentManagementDto>() {
			@Override
			public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
				dto.setPreBranchOfficeId(rs.getInt("branch_office_id"));
				dto.setDepartmentId(rs.getInt("department_id"));
				dto.setDesinationId(rs.getInt("designation_id"));
				System.out.println(new StringBuilder("RS IS:::: ")
						.append(rs)
						.toString());
					return dto;
				}
			});
		}
	


	/**
	 * @category insertPreviousEmployeeDetail
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int insertPreviousEmployeeDetail(final TalentManagementDto dto) {
        // Inserts an emp_promoted_designation row for the employee with the promoted department
        // and designation ids, the branch and the creator, and returns its generated id.
        final String sql = " " +
                " INSERT INTO emp_promoted_designation "+
                " ( emp_id, department_id, " +
                " designation_id, branch_office_id, " +
                " created_by, create_date, " +
                " last_update) " +
                " VALUES " +
                " ( ? , ? , ? , ? , ? , ? , ? ) ";
        System.out.println("We are in insert dao");
	    // The key holder receives the id column requested from the driver below.
	    KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		        PreparedStatement ps =
		                connection.prepareStatement(sql,
		                        new String[]{"id"});
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getPromotedDepartmentId());
				// The values come from the promoted fields, not from the department and
				// designation that getDeptDesigInformation read.
				ps.setInt(3, dto.getPromotedDesignationId());
				ps.setInt(4, dto.getBranchOfficeId());
				ps.setInt(5, dto.getCreatedBy());
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				System.out.println(new StringBuilder("PS is:::")
							.append(ps)
							.toString());
		        return ps;
		    }
		    }, keyHolder);
		return keyHolder.getKey().intValue();
	}
	

	/**
	 * @category updateDesignationEmployee
	 * @param(TalentManagementDto)
	 * @return(int)
	 */
	@Override
	public int updateDesignationEmployee(final TalentManagementDto dto) {
		// Moves employee dto.getEmployeeId() to the promoted designation and takes the department
		// and branch from that designation row through subqueries. A designation id with no row
		// makes both subqueries NULL. Returns the update count.
		String sql = new StringBuilder(" UPDATE `employee` SET " +
				" `department_id`=(SELECT department_id FROM designation WHERE id=?) , " +
				" `designation_id`=?, " +
				" `branch_office_id`=(SELECT branch_office_id FROM designation WHERE id=?) " +
				" WHERE id=")
				.append(dto.getEmployeeId())
				.toString();
		System.out.println(new StringBuilder("We are in update dao Employee salary updation:  ")
				.append(dto.getEmployeeId())
				.toString());
		System.out.println(new StringBuilder("DEsignation Update SQL::::::::::")
				.append(sql)
				.toString());
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		           PreparedStatement ps = connection.prepareStatement(sql);
		           // all three placeholders take the promoted designation id
		           ps.setInt(1, dto.getPromotedDesignationId());
		           ps.setInt(2, dto.getPromotedDesignationId());
		           ps.setInt(3, dto.getPromotedDesignationId());
					System.out.println(new StringBuilder("PS is::::")
							.append(ps)
							.toString());
		           return ps;
			}
		});
	}
	
	
	 /**
	 * @category GET_APPRAISAL_REPORT_GRID_INFOR_MATION
  * @param(TalentManagementDto)
  * @return(List<TalentManagementDto>)
  * @throws Exception
  */
	@Override
	public List<TalentManagementDto> getAppraisalReportListData(TalentManagementDto dto,int from,int to) throws Exception {
		
	   	// Returns one page of appraisals in the branch's cycles. With approveStatusId 1 only
	   	// approved ones are listed, and with any other value only those not approved. Optional
	   	// cycle id, name and employee code filters apply, and the filtered total goes to dto
	   	// records.
	   	System.out.println(new StringBuilder("  BranchOffice Id is :::: :::: ")
	    		.append(dto.getBranchOfficeId())
	    		.toString());

	    String where = new StringBuilder(" where ac.branch_office_id = ")
	    		.append(dto.getBranchOfficeId())
	    		.append("  ")
	    		.toString();
	    // bind values for the placeholders added to the where clause, in order
	    List<Object> params = new ArrayList<Object>();
	    		
	         String order = "";
	         SQLQuery sqlQuery = new SQLQuery();
	         // the sort column is written into the SQL, so only plain column names are accepted
	         if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
	             if(dto.getSord().equalsIgnoreCase("desc")){
	                 order = new StringBuilder(" ORDER BY ")
	                		 .append(dto.getSidx())
	                		 .append(" DESC ")
	                		 .toString();
	             } else if(dto.getSord().equalsIgnoreCase("asc")){
	                   order = new StringBuilder(" ORDER BY ")
	                		   .append(dto.getSidx())
	                		   .append(" ASC ")
	                		   .toString();
	             }
	         }else{
	                 order = " ORDER BY ac.id DESC ";
	         }	
	         
	         if(dto.getApraisalCycleId() >0){
	        	 where = sqlQuery.where(where,new StringBuilder(" ac.id ='")
	        			 .append(dto.getApraisalCycleId())
	        			 .append("'")
	        			 .toString());
	        	}
	         System.out.println(new StringBuilder("Emp Id")
	        		 .append(dto.getEmployeeId())
	        		 .toString());
	         // The name search splits on spaces like the other grids. There is no id fallback here
	         // when the name or the code is blank.
	         String name[]=dto.getFirstName() != null ? dto.getFirstName().trim().split(" ") : new String[0];
	         
	         if(dto.getFirstName() != null && !dto.getFirstName().trim().equals("")){
	        	 
	        	 if(name.length>1){
	        		 where = sqlQuery.where(where,"( e.first_name Like ? AND e.last_name Like ? )");
	        		 params.add(name[0] + "%");
	        		 params.add(name[name.length-1] + "%");
	        	 }	        	
	        	 else{
	        		 where = sqlQuery.where(where,"( e.first_name Like ? OR e.last_name Like ? )");
	        		 params.add(dto.getFirstName().trim() + "%");
	        		 params.add(dto.getFirstName().trim() + "%");
	        	 }
	        	}
	        if(dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")){
	        		where = sqlQuery.where(where,"( e.employee_id Like ? )");
	        		params.add(dto.getEmployeeRefId() + "%");
	        	}
	         // Status 1 is written as a quoted literal. Every other value, including 0, selects
	         // the not-approved set.
	         if(dto.getApproveStatusId() == 1){
	        	 where = sqlQuery.where(where,new StringBuilder(" ae.approve_status = '")
	       		 .append(dto.getApproveStatusId())
	       		 .append("' ").toString());
	       }
	       else{
	       	where = sqlQuery.where(where," ae.approve_status != 1  ");
	       }
	         
	        System.out.println("DAO METHOD RUNS ........");
	         String sql = new StringBuilder("select ")
	        		 .append("ae.id , ")
	        		 .append("ae.emp_id , ")
	        		 .append("ae.create_date , ")
	        		 .append("ae.increment_salary_percent , ")
	        		 .append("ae.promote_designation_id, ")
	        		 .append("ae.approve_status, ")
	        		 .append("e.first_name, ")
	        		 .append("e.last_name, ")
	        		 .append(" ac.cycle_name , ")
	        		 .append("(SELECT job_title FROM designation WHERE  designation.id= ae.promote_designation_id) AS job_title ")
	        		 .append("from talent_appraisal_emp as ae ")
	        		 .append(" INNER JOIN employee as e on e.id = ae.emp_id ")
	        		 .append(" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id ")
	        		 .append(where)
	        		 .append(" ")
	        		 .append(order)
	        		 .append(" LIMIT ")
	        		 .append(from)
	        		 .append(",")
	        		 .append(to)
	        		 .toString();
	         System.out.println(new StringBuilder("::::::   ")
	    		 .append(sql)
	    		 .toString());
	         
	         //for counting total no of records
	         String sql1 = new StringBuilder(" SELECT COUNT(*)  from talent_appraisal_emp as ae ")
	         		.append(" INNER JOIN employee as e on e.id = ae.emp_id ")
	         		 .append(" INNER JOIN talent_appraisal_cycle as ac on ac.id = ae.talent_appraisal_cycle_id ")
	         		 .append(where)
	         		 .toString();
	         
	         // The count and the page share the where clause and params, so the total matches the
	         // filtered rows.
	         dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray())); // For Paging Consideration
	         System.out.println(new StringBuilder("RECORDS ARE   ::::   ")
	        		 .append(dto.getRecords())
	        		 .toString());
	        
	         
		return jdbcTemplate.query(sql, params.toArray(),
					new RowMapper<TalentManagementDto>() {
                @Override
                public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
                	TalentManagementDto tdto = new TalentManagementDto();
					tdto.setId(rs.getInt("ae.id"));
					tdto.setEmployeeId(rs.getInt("ae.emp_id"));
					tdto.setInitiateDate(rs.getString("ae.create_date"));
					tdto.setSalaryIncrementpercent(rs.getInt("ae.increment_salary_percent"));
					tdto.setDesinationId(rs.getInt("ae.promote_designation_id"));
					tdto.setStatusId(rs.getInt("ae.approve_status"));
					// Codes 0 to 3 become Pending, Approve, Hold and Rejected, as in the other
					// appraisal grids.
					if(tdto.getStatusId() == 0){
						tdto.setStatus("Pending");
					}
					if(tdto.getStatusId() == 1){
						tdto.setStatus("Approve");
					}
					if(tdto.getStatusId() == 2){
						tdto.setStatus("Hold");
					}
					if(tdto.getStatusId() == 3){
						tdto.setStatus("Rejected");
					}
					tdto.setEmployeeName(rs.getString("e.first_name")+" "+rs.getString("e.last_name"));
					tdto.setAppraisalCycleName(rs.getString("ac.cycle_name"));
					tdto.setDesignationName(rs.getString("job_title"));
					return tdto;
                }
            });
	
	}
	
	/**
     * 
	 * @category COUNT_TOTAL_RECORDS_APPLIED_TO_THIS_DESIGNATION
     * @param(TalentManagementDto)
     * @return(int)
     */
	
		@Override
		public int findEmplDesignationForDelete(TalentManagementDto dto) {
			// Counts appraisal rows of employees who currently hold the designation, in any
			// branch, and stores the count in dto records. The join to
			// talent_designation_competency repeats each appraisal once per mapping row of the
			// designation, so two appraisals and three mapping rows count 6. Zero means no such
			// appraisal exists or the designation has no mapping row.
			System.out.println( new StringBuilder("designation id is::::::::  ")
					.append(dto.getDesinationId())
					.toString());
			// The designation id is written into the text, and nothing is bound.
			String sql = new StringBuilder("SELECT COUNT(ta.emp_id) from talent_appraisal_emp as ta ")
					.append(" INNER JOIN employee as e ON e.id = ta.emp_id ")
					.append(" INNER JOIN talent_designation_competency as td ON td.designation_id = e.designation_id ")
					.append(" where td.designation_id = ")
					.append(dto.getDesinationId())
					.toString();
			System.out.println(new StringBuilder("Query for delete is::::  ")
					.append(sql)
					.toString());
			dto.setRecords(jdbcTemplate.queryForInt(sql));
			System.out.println(new StringBuilder("total records:::::::: ")
					.append(dto.getRecords())
					.toString());
	      return dto.getRecords();
			
		}
}
