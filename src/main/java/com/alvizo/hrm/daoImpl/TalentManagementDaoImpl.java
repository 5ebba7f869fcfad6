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

public class TalentManagementDaoImpl implements TalentManagementDao {
    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public int createNewCompetencty(final TalentManagementDto dto) throws Exception {
        System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy());
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setStatusMessage(0);
        String sql = "INSERT INTO talent_competency(created_by,competency_name,competency_desc,create_date,last_update,status,branch_office_id )" +
                "VALUES(?,?,?,?,?,?,?)";
        System.out.println("  INSERT INTO talent_competency(created_by,competency_name,competency_desc,create_date,last_update,status,branch_office_id )" +
                "VALUES(?,?,?,?,?,?,?)");
        return jdbcTemplate.update(sql, new Object[]{dto.getCreatedBy(),
                dto.getCompetencyName().trim(), dto.getCompetencyDescription().trim(), dto.getCreateDate(),
                dto.getLastUpdate(), dto.getStatusMessage(), dto.getBranchOfficeId()
        });
    }

    @Override
    public int updateCompetency(final TalentManagementDto dto) throws Exception {
        System.out.println("Branch Office Id " + dto.getBranchOfficeId() + "  Created by  " + dto.getCreatedBy() + "    ID::: " + dto.getId());
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        String sql = "update talent_competency set competency_name=?,competency_desc=?,last_update=? ,branch_office_id=? " +
                " where id=? ";
        System.out.println("  update talent_competency set competency_name=?,competency_desc=?,last_update=? ,branch_office_id=? " +
                " where id=? ");
        return jdbcTemplate.update(sql,
                new Object[]{dto.getCompetencyName().trim(),
                        dto.getCompetencyDescription().trim(), dto.getLastUpdate(),
                        dto.getBranchOfficeId(), dto.getId()
                });
    }

    @Override
    public int deleteCompetency(final TalentManagementDto dto) throws Exception {
        return jdbcTemplate.update("delete from talent_competency where id=" + dto.getId() + " AND "
                + dto.getId() + " NOT IN (select talent_competency_id from talent_designation_competency)");
    }

    @Override
    public List<TalentManagementDto> listOfAllCompetency(final TalentManagementDto dto, int from, int to) throws Exception {
        System.out.println(" " + dto.getBranchOfficeId() + " Competency name  " + dto.getCompetencyName());
        String order = "";
        String where = " where branch_office_id = " + dto.getBranchOfficeId();
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        if ((dto.getSidx() != null) && (!dto.getSidx().trim().equals(""))) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = order + " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = order + " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            order = order + " ORDER BY id DESC";
        }
        if ((dto.getCompetencyName() != null) && (!dto.getCompetencyName().trim().equals(""))) {
            // a name search always shows the first page
            from = 0;
            to = 10;
            where = sqlQuery.where(where, " competency_name LIKE  ? ");
            params.add(dto.getCompetencyName().trim() + "%");
        }

        final String sql = "SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` FROM `talent_competency`" + where + order + " LIMIT " + from + " ," + to;
        System.out.println(" " + sql);
        final String sql1 = " select count(*) from talent_competency " + where;
        System.out.println("   Sql1====" + sql);
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
        System.out.println("Total Recvords  " + dto.getRecords());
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
        boolean valid = false;
        String sql = " SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` " +
                "FROM `talent_competency` "
                + " where  branch_office_id = ? and competency_name=? and id !=?";
        System.out.println(sql + dto.getBranchOfficeId() + "," + dto.getCompetencyName());
        jdbcTemplate.queryForObject(sql,
                new Object[]{dto.getBranchOfficeId(), dto.getCompetencyName().trim(), dto.getId()}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setId(rs.getInt("id"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setCompetencyName(rs.getString("competency_name").trim());
                dto.setCompetencyDescription(rs.getString("competency_desc").trim());
                return dto;
            }
        });
        if (dto.getId() > 0) {
            valid = true;
            dto.setId(0);
        }
        return valid;
    }

    @Override
    public TalentManagementDto getCompetencyById(final TalentManagementDto dto) {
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
                            dto.setCompetencyDescription(rs.getString("competency_desc").replaceAll("\n", "<br/>"));
                            dto.setLastUpdate(rs.getString("last_update").trim());
                            dto.setCreateDate(rs.getString("create_date").trim());
                            return dto;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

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
                            dto.setCompetencyDescription(rs.getString("competency_desc").replaceAll("\n", ""));
                            dto.setLastUpdate(rs.getString("last_update").trim());
                            dto.setCreateDate(rs.getString("create_date").trim());
                            return dto;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    @Override
    public int isUpdatedCompetencyAlreadyExist(final TalentManagementDto dto) {
        String sql = " select  * from  talent_competency  where competency_name = ? AND " + " id=? ";
        jdbcTemplate.queryForObject(sql,
                new Object[]{dto.getTempString().trim(), dto.getTempId()}, new RowMapper<TalentManagementDto>() {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                return dto;
            }
        });
        return 0;
    }

    @Override
    public List<TalentManagementDto> getCompetencyByBrachOfficeId(TalentManagementDto dto) throws Exception {
        System.out.println("Name::  " + dto.getCompetencyName() + " BOI " + dto.getBranchOfficeId());
        String sql = " select  id, competency_name FROM `talent_competency` where competency_name" + " like ?" + " AND branch_office_id= " + dto.getBranchOfficeId();
        System.out.println("Competency BT BRANCH OFFICE SQL::  " + sql);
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

    @Override
    public List<TalentManagementDto> getListOfAllCompetence(final TalentManagementDto dto) throws Exception {
        String sql = "SELECT `talent_competency`.`id`,`talent_competency`.`competency_name`,`talent_competency`.`competency_desc`,`talent_competency`.`branch_office_id`,`talent_competency`.`created_by`,`talent_competency`.`create_date`,`talent_competency`.`last_update`,`talent_competency`.`status` FROM `talent_competency` where `talent_competency`.`branch_office_id`=?";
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
        System.out.println("Now insert query runs.......");
        String sql = "INSERT INTO talent_designation_competency(created_by,talent_competency_id,designation_id,competency_weightage,create_date,last_update,status,branch_office_id,is_active )" + "VALUES(?,?,?,?,?,?,?,?,?)";
        int[] arr = jdbcTemplate.batchUpdate(sql,
                new BatchPreparedStatementSetter() {

                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        ps.setInt(1, dto2.getCreatedBy());
                        ps.setInt(2, dto2.getCompetencyIdList().get(i));
                        ps.setInt(3, dto2.getDesinationId());
                        ps.setInt(4, dto2.getCompetencyWeightageList().get(i));
                        ps.setObject(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setObject(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                        ps.setInt(7, dto2.getStatusMessage());
                        ps.setInt(8, dto2.getBranchOfficeId());
                        ps.setInt(9, 1);
                    }

                    public int getBatchSize() {
                        return dto2.getCompetencyIdList().size();
                    }
                });
        if (arr.length == dto2.getCompetencyIdList().size()) {
            return 1;
        } else {
            return 0;
        }


    }

    @Override
    public List<TalentManagementDto> listOfAllDesignationCompetency(final TalentManagementDto dto, int from, int to) {
        System.out.println(" " + dto.getBranchOfficeId() + " Competency name  " + dto.getCompetencyName());
        String order = "";
        String where = " where tdc.branch_office_id = " + dto.getBranchOfficeId() + " AND tdc.is_active=1";
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        if ((dto.getSidx() != null) && (!dto.getSidx().trim().equals(""))) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = order + " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = order + " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            order = order + " ORDER BY id DESC";
        }
        if ((dto.getDesignationName() != null) && (dto.getDesignationName().trim().length() > 0)) {
            where = sqlQuery.where(where, " dsig.job_title like ?");
            params.add(dto.getDesignationName().trim() + "%");
        }

        if ((dto.getDepartmentName() != null) && (dto.getDepartmentName().trim().length() > 0)) {
            where = sqlQuery.where(where, " dept.department_name Like ?");
            params.add(dto.getDepartmentName().trim() + "%");
        }

        final String sql = "SELECT  tdc.*,`dept`.`department_name`,`dsig`.`job_title`,`dsig`.`department_id`, sum(tdc.competency_weightage) total_weightage FROM talent_designation_competency tdc "
                + " inner join designation dsig on tdc.designation_id=dsig.id "
                + " inner join department dept on dsig.department_id=dept.id  " + where
                + " group by tdc.designation_id" + order + " LIMIT " + from + " ," + to;
        System.out.println(" " + sql);
        // one row per designation, so the rows are counted instead of read
        final String sql1 = " SELECT count(*) FROM talent_designation_competency tdc inner join designation dsig on tdc.designation_id=dsig.id"
                + " inner join department dept on dsig.department_id=dept.id  " + where + " group by tdc.designation_id";
        System.out.println("   Sql1====" + sql);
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
        System.out.println("Name::  " + dto.getCompetencyName() + " BOI " + dto.getBranchOfficeId());
        String sql = " select  talent_competency_id"
                + " FROM `talent_designation_competency` where designation_id="
                + dto.getDesinationId() + " AND branch_office_id= " + dto.getBranchOfficeId();
        System.out.println("Competency BT BRANCH OFFICE SQL::  " + sql);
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
                dto.setId(rs.getInt("talent_competency_id"));
                dto.setCompetencyWeightage(rs.getInt("competency_weightage"));
                dto.setCompetencyName(rs.getString("competency_name"));
                return dto;
            }
        });
    }

    @Override
    public int DeleteCompetencyManagementByDesignationId(final TalentManagementDto dto) throws Exception {
        return jdbcTemplate.update("delete from talent_designation_competency where designation_id=" + dto.getDesinationId());

    }
}
