/*
 * Reads and writes an employee's work-experience records in emp_experience and the project rows
 * tied to each of them in emp_experience_project, all through one JdbcTemplate built from the
 * injected DataSource. The parent experience row is inserted first and its generated id is
 * returned. The project insert then uses dto.getId() as the emp_experience_id of every project
 * row, so that id must already be on the dto. Project rows are inserted, updated and deleted in
 * batches driven by parallel lists on the dto, where index i of each list describes the same
 * project. The paged list runs a count with the same filters and stores it on the dto before
 * returning one page.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeExperienceDao;
import com.alvizo.hrm.dto.EmployeeExperienceDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EmployeeExperienceDaoImpl implements EmployeeExperienceDao {



    /**
     * Set only by setDataSource, and every method uses it, so a call made before Spring injects
     * the DataSource fails with a NullPointerException.
     */
    private JdbcTemplate jdbcTemplate;

    /**
     * Accepts one word, optionally backquoted and optionally qualified by a single dot. "id",
     * "`emp_id`" and "emp_experience.id" match, while "id desc" and "id;x" fail because spaces and
     * other symbols fall outside \w. Only a name that passes is concatenated into ORDER BY.
     */
    private static boolean isColumnName(String name) {
        return name.matches("`?\\w+`?(\\.`?\\w+`?)?");
    }

        /**
         * Spring calls this with the configured DataSource, and each call replaces the template
         * with a new one built from it.
         */
        @Autowired
        public void setDataSource(DataSource dataSource) {
            this.jdbcTemplate = new JdbcTemplate(dataSource);
        }

        /**
         * Inserts one experience row and returns its generated id. upload_file takes the dto's
         * profile-document file name, and last_update takes the string AppsDate.getToday returns
         * for the pattern shown.
         */
        @Override
        public int insertEmployeeExperience(final EmployeeExperienceDto dto) {

            final String sql = " INSERT INTO emp_experience( organization_name, experience_year, upload_file, created_by, last_update, emp_id ) VALUES(?,?,?,?,?,?)";
            System.out.println("We are in insert dao");
            KeyHolder keyHolder = new GeneratedKeyHolder();
            jdbcTemplate.update(new PreparedStatementCreator() {
                @Override
                public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                    // Naming the "id" column asks the driver to return that generated key, which
                    // fills keyHolder once update has run.
                    PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
                    ps.setString(1, dto.getLastOrganization());
                    ps.setString(2, dto.getExperienceYear());
                    ps.setString(3, dto.getEmplProfileDocFileName());
                    ps.setInt(4, dto.getCreatedBy());
                    ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                    ps.setInt(6, dto.getEmployeeId());
                    return ps;
                }
            }, keyHolder);

            // This int is the value insertEmployeeProjectExperience expects in dto.getId() for
            // emp_experience_id.
            return keyHolder.getKey().intValue();
        }




    /**
     * Inserts one project row per entry of the project name list, and every row points at the
     * experience row whose id is in dto.getId(). The detail, start-date and end-date lists are
     * read at the same index, so each must be at least as long as the name list, or setValues
     * throws IndexOutOfBoundsException.
     */
    @Override
    public int insertEmployeeProjectExperience(final EmployeeExperienceDto dto) {

        final String sql = " INSERT INTO emp_experience_project( emp_experience_id, project_name, project_detail, start_date, end_date, created_by, last_update ) VALUES(?,?,?,?,?,?,?)";

        int[] arr = jdbcTemplate.batchUpdate(sql,new BatchPreparedStatementSetter() {
            @Override
            public int getBatchSize() {
                return dto.getProjectNameList().size();
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, dto.getId());
                ps.setString(2,dto.getProjectNameList().get(i));
                ps.setString(3,dto.getProjectDetailList().get(i));
                ps.setString(4, dto.getProjectStartDateList().get(i));
                ps.setString(5, dto.getProjectEndDateList().get(i));
                ps.setInt(6, dto.getCreatedBy());
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

            }
        });
        // The array holds one count per executed statement, so this compares statements run
        // against the list size, not rows written. For three names, a three-element array gives 1.
        if(arr.length==dto.getProjectNameList().size()){
            return 1;
        }
        return 0;
    }


    /**
     * Returns one page of the employee's experience rows and, as a side effect, stores the
     * filtered total through dto.setRecords. Organization name is a substring filter and
     * experience year an exact one, and each is added only when it is non-blank after trimming.
     */
    @Override
    public List<EmployeeExperienceDto> getEmployeeExperienceList(EmployeeExperienceDto dto, int from, int to)   throws Exception {
        String order="";
        String where=" WHERE emp_id = "+dto.getEmployeeId()+"";
        // A sort column is used only if it passes isColumnName, and sord must then be non-null
        // because equalsIgnoreCase is called on it. A sord other than asc or desc leaves order
        // empty, so the query has no ORDER BY. A null or rejected sidx falls back to newest id
        // first.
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


        if(dto.getLastOrganization()!=null && !dto.getLastOrganization().trim().equals(""))
        {
            where=sqlQuery.where(where, " organization_name LIKE ? ");
            // The % on both sides makes a substring match, so "tech" matches any organization name
            // that contains it.
            params.add("%"+dto.getLastOrganization().trim()+"%");
        }
        if(dto.getExperienceYear()!=null && !dto.getExperienceYear().trim().equals(""))
        {
            where=sqlQuery.where(where, " experience_year = ? ");
            params.add(dto.getExperienceYear().trim());
        }






        // MySQL's LIMIT takes an offset and then a row count, so to is the page size, not an end
        // index. For example, from=20 and to=10 return rows 21 to 30.
        final String sql= "SELECT`id`,`organization_name`,`experience_year`,`upload_file`,`created_by`,`last_update`"
                + " FROM `emp_experience` "+where+order+" LIMIT "+from+" ,"+to+"";


        // The count reuses the same where text and params in the same order, so the total covers
        // the whole filtered set rather than just the page.
        dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) FROM `emp_experience` "+where, params.toArray()));

        return jdbcTemplate.query(sql, params.toArray(),new RowMapper<EmployeeExperienceDto>(){
            @Override
            public EmployeeExperienceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // Only id, organization, year and file path are mapped. created_by and last_update
                // are selected but left unset on the returned objects.
                EmployeeExperienceDto expDto = new EmployeeExperienceDto();
                expDto.setId(rs.getInt("id"));
                expDto.setLastOrganization(rs.getString("organization_name"));
                expDto.setExperienceYear(rs.getString("experience_year"));
                expDto.setExperienceDocumentFilePath(rs.getString("upload_file"));

                return expDto;
            }
        });
    }

    /**
     * Loads the experience row with dto.getId() and writes its fields into that same dto, which is
     * what gets returned. If no row matches, queryForObject throws, the catch prints the trace,
     * and the dto comes back as it was passed in.
     */
    @Override
    public EmployeeExperienceDto getEmployeeExperienceListById(final EmployeeExperienceDto dto) throws Exception {
        String sql = "SELECT`emp_experience`.`id`,`emp_experience`.`organization_name`,`emp_experience`.`experience_year`,`emp_experience`.`upload_file`,"
                + "`emp_experience`.`created_by`,`emp_experience`.`last_update`"
                + " FROM `emp_experience` WHERE id=?";
        System.out.println("  " + sql);
        System.out.println("  " + dto.getId());
        try {

            return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<EmployeeExperienceDto>() {
                @Override
                public EmployeeExperienceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                    dto.setId(rs.getInt("id"));
                    dto.setLastOrganization(rs.getString("organization_name"));
                    dto.setExperienceYear(rs.getString("experience_year"));
                    dto.setExperienceDocumentFilePath(rs.getString("upload_file"));
                    return dto;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;

    }

	/**
	 * Lists the project rows whose emp_experience_id equals dto.getId(), the parent experience id.
	 * Each returned dto carries the project row's own id, which is the value the update and delete
	 * batches take, and no matching rows give an empty list.
	 */
	@Override
	public List<EmployeeExperienceDto> getEmployeeProjectExperienceListById(final EmployeeExperienceDto dto) throws Exception {
		String order = "";
        String where = "";
        
        final String sql = "SELECT`emp_experience_project`.`id`,`emp_experience_project`.`project_name`,`emp_experience_project`.`project_detail`,`emp_experience_project`.`start_date`,`emp_experience_project`.`end_date`"
        		+ ",`emp_experience_project`.`created_by`,`emp_experience_project`.`last_update`"
                + " FROM `emp_experience_project` WHERE`emp_experience_project`.`emp_experience_id`="+dto.getId();
        
        return jdbcTemplate.query(sql, new Object[] {},new RowMapper<EmployeeExperienceDto>(){
            @Override
            public EmployeeExperienceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                EmployeeExperienceDto expDto = new EmployeeExperienceDto();
                expDto.setId(rs.getInt("id"));
                expDto.setProjectName(rs.getString("project_name"));
                expDto.setProjectDetail(rs.getString("project_detail"));
                expDto.setProjectStartDate(rs.getString("start_date"));
                expDto.setProjectEndDate(rs.getString("end_date"));
                System.out.println("start date:::"+expDto.getProjectStartDate());
                System.out.println("end date:::"+expDto.getProjectEndDate());
                
                return expDto;
            }
        });
        
	}

    /**
     * Overwrites organization, year, file and last_update of the row with id dto.getId() and
     * returns the number of rows changed, which is 0 for an unknown id. created_by keeps its
     * stored value. When no new file name is given, upload_file is written from the dto's document
     * path field, so that field must hold the current path.
     */
    @Override
    public int updateEmployeeExperienceById(final EmployeeExperienceDto dto) throws Exception {
        System.out.println("In dao update");
        System.out.println("fie path::::::::::::::"+dto.getExperienceDocumentFilePath()+"File Name::::::::"+dto.getExperienceDocumentFileName());
        final String sql = "UPDATE `emp_experience`"
                + "SET`organization_name` = ?,`experience_year` =?,`upload_file` = ?,"
                + "`last_update` = ?"
                + "WHERE id=?";
        return jdbcTemplate.update(new PreparedStatementCreator() {

            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setString(1, dto.getLastOrganization());
                ps.setString(2, dto.getExperienceYear());
                // keep the stored file when no new one was uploaded
                if(dto.getEmplProfileDocFileName() != null && !dto.getEmplProfileDocFileName().equals("")) {
                    ps.setString(3, dto.getEmplProfileDocFileName());
                }else{
                    ps.setString(3, dto.getExperienceDocumentFilePath());
                }
                ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(5, dto.getId());

                return ps;

            }
        });

    }
	
	/**
	 * Updates existing project rows in one batch, where entry i of the name, detail, start, end
	 * and id lists all describe the same row. Every list must be at least as long as the name
	 * list. Ids arrive as strings, so a non-numeric entry makes Integer.parseInt throw
	 * NumberFormatException inside setValues.
	 */
	@Override
    public int updateEmployeeProjectExperienceById(final EmployeeExperienceDto dto) throws Exception {
		
		final String sql = "UPDATE `emp_experience_project`"
                + "SET`project_name` = ?,`project_detail` = ?,`start_date` = ?,`end_date` = ?,"
                + "`last_update` = ?"
                + "WHERE id=?";
        int[] arr = jdbcTemplate.batchUpdate(sql,new BatchPreparedStatementSetter() {
        	
			@Override
			public int getBatchSize() {
                return dto.getUpdateProjectNameList().size();
			}

			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setString(1,dto.getUpdateProjectNameList().get(i));
                ps.setString(2,dto.getUpdateProjectDetailList().get(i));
                ps.setString(3, dto.getUpdateProjectStartDateList().get(i));
                ps.setString(4, dto.getUpdateProjectEndDateList().get(i));
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(6, Integer.parseInt(dto.getUpdateProjectIdList().get(i)));
				
			}
        	
        });
        // As in the insert batch, 1 means one statement ran per name, even if some ids matched no
        // row.
        if(arr.length==dto.getUpdateProjectNameList().size()){
            return 1;
        }
        return 0;
        
	}
	
	/**
	 * Deletes the project row for each id in the delete list, with one batched statement per
	 * entry. The ids are parsed from strings the same way as in the update batch.
	 */
	@Override
    public int deleteEmployeeProjectExperienceById(final EmployeeExperienceDto dto) throws Exception {
		
		final String sql = " DELETE FROM `emp_experience_project` WHERE id=?";
		System.out.println("DELETE EDUCATION SQL::  "+sql);

        int[] arr = jdbcTemplate.batchUpdate(sql,new BatchPreparedStatementSetter() {
        	        	
			@Override
			public int getBatchSize() {
                return dto.getDeleteProjectIdList().size();
			}

			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, Integer.parseInt(dto.getDeleteProjectIdList().get(i)));
				
			}
        	
        });
        if(arr.length==dto.getDeleteProjectIdList().size()){
            return 1;
        }
        return 0;
        
	}
	
	
    /**
     * Removes one experience row by dto.getId() and returns the rows deleted. This statement names
     * only emp_experience, and project rows go through deleteEmployeeProjectExperienceById.
     */
    @Override
    public int deleteEmployeeExperienceById(final EmployeeExperienceDto dto) throws Exception {
        final String sql = "DELETE FROM `emp_experience` WHERE id=?";
        return jdbcTemplate.update(new PreparedStatementCreator() {

            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setInt(1, dto.getId());
                return ps;
            }
        });
    }



}
