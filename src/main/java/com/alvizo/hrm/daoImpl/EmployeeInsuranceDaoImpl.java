/*
 * Stores and reads an employee's insurance policies in emp_insurance, whose insurance_type_id
 * points at a row of the insurance table that holds the type name. Every policy read joins that
 * table, so a policy whose type id has no matching insurance row is left out of lists and counts
 * and is not found by id. A separate lookup returns the id and type-name pairs for a branch
 * office. The paged list stores the filtered total on the dto before returning one page. All
 * queries run through a JdbcTemplate built from the injected DataSource.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeInsuranceDao;
import com.alvizo.hrm.dto.EmployeeInsuranceDto;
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

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EmployeeInsuranceDaoImpl implements EmployeeInsuranceDao {

    /**
     * Built in setDataSource, and any method called before Spring injects the DataSource fails
     * with a NullPointerException.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * This is the same check as in EmployeeExperienceDaoImpl: one word, optionally backquoted and
     * dot-qualified, such as "emp_insurance.start_date". Anything with spaces or punctuation is
     * rejected, and the list falls back to the default order.
     */
    private static boolean isColumnName(String name) {
        return name.matches("`?\\w+`?(\\.`?\\w+`?)?");
    }

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * Inserts one policy for dto.getEmployeeId() and returns the generated id. Dates are bound as
     * strings exactly as the dto holds them. The document column takes the profile-document file
     * name, and last_upload takes the string AppsDate.getToday returns for the pattern shown.
     */
    @Override
    public int insertEmployeeInsurance(final EmployeeInsuranceDto dto) throws Exception {
        final String sql="INSERT INTO `emp_insurance`"
                + "(`emp_id`,`insurance_type_id`,`insurance_name`,`policy_details`,`start_date`,`expiry_date`,`upload_document`,`created_by`,`last_upload`) VALUES(?,?,?,?,?,?,?,?,?)";

        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
                ps.setInt(1, dto.getEmployeeId());
                ps.setInt(2, dto.getInsuranceTypeId());
                ps.setString(3, dto.getInsuranceName());
                ps.setString(4, dto.getInsuranceDetail());
                ps.setString(5, dto.getStartDate());
                ps.setString(6, dto.getExpiryDate());
                ps.setString(7, dto.getEmplProfileDocFileName());
                ps.setInt(8, dto.getCreatedBy());
                ps.setString(9, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                return ps;
            }
        }, keyHolder);

        // This id is the value getEmployeeInsuranceById, updateEmployeeInsurance and
        // deleteEmployeeInsurance later read from dto.getId().
        return keyHolder.getKey().intValue();
    }

    /**
     * Builds a map from insurance id to type name out of the insurance rows for the dto's branch
     * office, and a branch with no rows yields an empty map. A HashMap keeps no order, so the
     * types come back in no fixed sequence.
     */
    @Override
    public Map<Integer, String> getMasterInsuranceTypeList(final EmployeeInsuranceDto dto) throws Exception {
        String sql = " select id, insurance_type from insurance where branch_office_id= "+dto.getBranchOfficeId()+" ";
        Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
            @Override
            public Object extractData(ResultSet rs) throws SQLException {

                Map mapRet = new HashMap();
                // Each row adds one entry, so a repeated id would keep the type name read last.
                while (rs.next()) {
                    mapRet.put(rs.getInt("id"), rs.getString("insurance_type"));
                }
                return mapRet;

            }
        });

        return map;
    }

    /**
     * Returns one page of the employee's policies and records the filtered total through
     * dto.setRecords. The optional filters are a substring match on policy name and a substring
     * match on the joined type name, and each is added only when it is non-blank.
     */
    @Override
    public List<EmployeeInsuranceDto> getEmployeeInsuranceList(EmployeeInsuranceDto dto, int from, int to) throws Exception {

        String order="";
        String where=" WHERE emp_id = "+dto.getEmployeeId()+"";
        // The sort column must pass isColumnName, and sord must then be non-null. asc or desc
        // picks the direction, and any other sord value leaves no ORDER BY at all.
        if(dto.getSidx()!=null && isColumnName(dto.getSidx().trim())) {
            if(dto.getSord().equalsIgnoreCase("desc")) {
                order=" ORDER BY "+dto.getSidx().trim()+" DESC ";}
            else if(dto.getSord().equalsIgnoreCase("asc"))
            { order=" ORDER BY "+dto.getSidx().trim()+" ASC ";
            }
        }
        else
        {
            order=" ORDER BY id DESC" ;
        }

        SQLQuery sqlQuery=new SQLQuery();
        // filter values are bound as parameters in the order the conditions are added
        List<Object> params = new ArrayList<Object>();


        if(dto.getInsuranceName()!=null && !dto.getInsuranceName().trim().equals(""))
        {
            where=sqlQuery.where(where, " insurance_name LIKE ? ");
            params.add("%"+dto.getInsuranceName().trim()+"%");
        }
        if(dto.getInsuranceType()!=null && !dto.getInsuranceType().trim().equals(""))
        {
            where=sqlQuery.where(where, " `insurance`.`insurance_type` LIKE ? ");
            // This filter matches the type name from the joined insurance table, not the stored
            // type id.
            params.add("%"+dto.getInsuranceType().trim()+"%");
        }

        // LIMIT reads from as the offset and to as the row count, so from=0 and to=15 give the
        // first 15 policies.
        final String sql="SELECT`emp_insurance`.`id`,`emp_insurance`.`emp_id`,`emp_insurance`.`insurance_type_id`,`insurance`.`insurance_type`,"
                + "`emp_insurance`.`insurance_name`,`emp_insurance`.`policy_details`,`emp_insurance`.`start_date`,`emp_insurance`.`expiry_date`,"
                + "`emp_insurance`.`upload_document`,`emp_insurance`.`created_by`,`emp_insurance`.`last_upload`"
                + "FROM `emp_insurance` INNER JOIN insurance ON insurance.id=`emp_insurance`.`insurance_type_id` " + where + order + " LIMIT "+from+" ,"+to+"";

        // The count uses the same join and where text as the page query, with params matching the
        // ? marks in the same order. So the total counts only the filtered policies that also
        // satisfy the join.
        String sql1 = "SELECT count(*) FROM `emp_insurance` INNER JOIN insurance ON insurance.id=`emp_insurance`.`insurance_type_id` " + where;
        System.out.println("records query= "+sql1);
        dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));

        return jdbcTemplate.query(sql, params.toArray(),new RowMapper<EmployeeInsuranceDto>(){
            @Override
            public EmployeeInsuranceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // emp_id, created_by and the type id are selected but not mapped onto list rows.
                // Only getEmployeeInsuranceById fills the type id.
                EmployeeInsuranceDto expDto = new EmployeeInsuranceDto();
                expDto.setId(rs.getInt("id"));
                expDto.setInsuranceType(rs.getString("insurance_type"));
                expDto.setInsuranceName(rs.getString("insurance_name"));
                expDto.setInsuranceDetail(rs.getString("policy_details"));
                expDto.setStartDate(rs.getString("start_date"));
                expDto.setExpiryDate(rs.getString("expiry_date"));
                expDto.setDocumentFilePath(rs.getString("upload_document"));
                return expDto;
            }
        });
    }

    /**
     * Deletes the policy with dto.getId() and returns the number of rows removed, which is 0 when
     * none match.
     */
    @Override
    public int deleteEmployeeInsurance(final EmployeeInsuranceDto dto) throws Exception {
        final String sql = "DELETE FROM `emp_insurance` WHERE id=?";
        return jdbcTemplate.update(new PreparedStatementCreator() {

            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setInt(1, dto.getId());
                return ps;
            }
        });
    }

    /**
     * Fills the passed dto from the policy with dto.getId(), including the type id and the joined
     * type name, and returns that same dto. When no row matches, queryForObject throws, the catch
     * prints it, and the dto is returned as it was given.
     */
    @Override
    public EmployeeInsuranceDto getEmployeeInsuranceById(final EmployeeInsuranceDto dto) throws Exception {
        final String sql = "SELECT`emp_insurance`.`id`,`emp_insurance`.`emp_id`,`emp_insurance`.`insurance_type_id`,`insurance`.`insurance_type`,`emp_insurance`.`insurance_name`,`emp_insurance`.`policy_details`,"
                + "`emp_insurance`.`start_date`,`emp_insurance`.`expiry_date`,`emp_insurance`.`upload_document`,`emp_insurance`.`created_by`,`emp_insurance`.`last_upload`"
                + "FROM `emp_insurance` INNER JOIN insurance ON insurance.id=`emp_insurance`.`insurance_type_id`"
                + " WHERE emp_insurance.id=?";
        try {

            return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<EmployeeInsuranceDto>() {
                @Override
                public EmployeeInsuranceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    dto.setId(rs.getInt("id"));
                    dto.setInsuranceType(rs.getString("insurance_type"));
                    dto.setInsuranceTypeId(rs.getInt("insurance_type_id"));
                    dto.setInsuranceName(rs.getString("insurance_name"));
                    dto.setInsuranceDetail(rs.getString("policy_details"));
                    dto.setStartDate(rs.getString("start_date"));
                    dto.setExpiryDate(rs.getString("expiry_date"));
                    dto.setDocumentFilePath(rs.getString("upload_document"));
                    return dto;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    /**
     * Rewrites type, name, details, dates, document and last_upload of policy dto.getId() and
     * returns the number of rows changed. emp_id and created_by keep their stored values. When no
     * file name is present, the document column takes the dto's document path, so the dto must
     * carry the current path, or the column is set to null.
     */
    @Override
    public int updateEmployeeInsurance(final EmployeeInsuranceDto dto) throws Exception {

        final String sql = "UPDATE `emp_insurance`"
                        + "SET`insurance_type_id` = ?,`insurance_name` = ?,`policy_details` = ?,`start_date` = ?,`expiry_date` = ?,`upload_document` = ?,`last_upload` = ? WHERE id=?";
        return jdbcTemplate.update(new PreparedStatementCreator() {

            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setInt(1, dto.getInsuranceTypeId());
                ps.setString(2, dto.getInsuranceName());
                ps.setString(3, dto.getInsuranceDetail());
                ps.setString(4, dto.getStartDate());
                ps.setString(5, dto.getExpiryDate());
                // keep the stored document when no new one was uploaded
                if(dto.getEmplProfileDocFileName() != null && !dto.getEmplProfileDocFileName().equals("")) {
                    ps.setString(6, dto.getEmplProfileDocFileName());
                }else{
                    ps.setString(6, dto.getDocumentFilePath());
                }
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(8, dto.getId());
                return ps;
            }
        });
    }
}
