/*
 * Reads and writes employee certification rows (emp_certification) and education rows
 * (emp_qualification) through one JdbcTemplate, which Spring builds from the injected DataSource.
 * Inserts return the generated id. Paged listings filter by employee and optional search fields,
 * and they store the total match count on the caller's dto. By-id loads fill the dto passed in.
 * Updates keep the existing document path when no new file is given. A separate lookup maps the
 * education_level ids of a branch office to their names for degree selection.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeeQualificationDao;
import com.alvizo.hrm.dto.EmployeeQualificationDto;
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
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class EmployeeQualificationDaoImpl implements EmployeeQualificationDao {

	/**
	 * Null until setDataSource runs, so every method depends on Spring having injected the
	 * DataSource first.
	 */
	private JdbcTemplate jdbcTemplate;
	
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Asks the driver for the generated "id" column, which the KeyHolder receives after the
	 * update; returns that new id. If no key comes back, getKey() is null and intValue() throws.
	 * The parameter indexes must follow the column order of the INSERT, and last_modified gets the
	 * current time in the "yyyy:MM:dd HH:mm:ss" pattern.
	 */
	public int insertEmployeeCertification(final EmployeeQualificationDto dto) {
		final String sql = "INSERT INTO `emp_certification`(`emp_id`,`certification_name`,`name_of_institute`,`granted_on_date`,`valid_date`,`upload_documents`,`created_by`,`last_modified`) VALUES(?,?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] {"id"});
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getCertificationName());
				ps.setString(3, dto.getInstitute());
				ps.setString(4, dto.getGrantedDate());
				ps.setString(5, dto.getValidDate());
				ps.setString(6, dto.getEmplProfileDocFileName());
				ps.setInt(7, dto.getCreatedBy());
				ps.setString(8,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}
	
	/**
	 * Works the same way as insertEmployeeCertification: it binds the nine columns in INSERT
	 * order, stamps last_update with the current time and returns the generated id.
	 */
	public int insertEmployeeEducation(final EmployeeQualificationDto dto) {
		final String sql = "INSERT INTO `emp_qualification`(`emp_id`,`degree_id`,`university`,`college_name`,`year_of_passing`,`total_marks`,`upload_documents`,`created_by`,`last_update`) VALUES(?,?,?,?,?,?,?,?,?)";
		System.out.println("degree id is   " + dto.getDegreeId());
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] {"id"});
				ps.setInt(1, dto.getEmployeeId());
				ps.setInt(2, dto.getDegreeId());
				ps.setString(3, dto.getUniversity());
				ps.setString(4, dto.getCollageName());
				ps.setString(5, dto.getPassingYear());
				ps.setString(6, dto.getTotalMarks());
				ps.setString(7, dto.getEmplProfileDocFileName());
				ps.setInt(8, dto.getCreatedBy());
				ps.setString(9,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				return ps;
			}
		}, keyHolder);
		return keyHolder.getKey().intValue();
	}

	/**
	 * Returns one page of an employee's certifications and, as a side effect, sets dto.records to
	 * the total number of matching rows so the caller can work out the page count.
	 */
	public List<EmployeeQualificationDto> getEmployeeCertification(final EmployeeQualificationDto dto, int startPos, int limit) {
		
		
        String order = "";
		// The employee filter is always present, so each optional filter is added to an existing
		// WHERE clause.
		String where  = " WHERE ec.emp_id = " + dto.getEmployeeId();
		List<Object> params = new ArrayList<Object>();
		// the sort column is written into the SQL, so only plain column names are accepted
		if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+"))
        {
        	// With a valid sidx but a sord that is neither "asc" nor "desc", order stays empty and
        	// the rows come back in no fixed order. Example: sidx "certification_name" with sord
        	// "ASC" gives " ORDER BY certification_name ASC ".
        	if(dto.getSord().equalsIgnoreCase("desc")){
        		order = " ORDER BY " + dto.getSidx() + " DESC ";	
        	}
        	else if(dto.getSord().equalsIgnoreCase("asc")){			       
        		order = " ORDER BY " + dto.getSidx() + " ASC ";
        	}
        	
        }
        else
        {
        	order = " ORDER BY id DESC";
        }        
        SQLQuery sqlQuery = new SQLQuery();
          
        // Each filter passes its clause to SQLQuery.where and adds its ? value to params in the
        // same order, which keeps the placeholders and bound values aligned for both the count
        // query and the page query.
        if(dto.getCertificationName() != null && !dto.getCertificationName().trim().equals(""))
		{      	
			
			where= sqlQuery.where(where," ec.certification_name LIKE  ? ");
			params.add("%" + dto.getCertificationName().trim() + "%");
			
		}
        
        if(dto.getInstitute() != null && !dto.getInstitute().trim().equals(""))
		{      	
			
			where= sqlQuery.where(where," ec.name_of_institute LIKE  ? ");
			params.add("%" + dto.getInstitute().trim() + "%");
			
		}

		// LIMIT takes an offset and a row count, so startPos 20 with limit 10 returns rows 21 to
		// 30 of the sorted result.
		final String sql = " SELECT " + " ec.id, " + " ec.emp_id, " + " ec.certification_name, " + " ec.name_of_institute, " + " ec.granted_on_date, " + " ec.valid_date, " + " ec.upload_documents, " + " ec.created_by, " + " ec.last_modified " + " FROM emp_certification AS ec " + where + order + " LIMIT " + startPos + " ," + limit + "";
		// The count query reuses the WHERE clause and params but has no ORDER BY or LIMIT, so
		// records is the full match count, not the page size.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) FROM emp_certification AS ec " + where, params.toArray()));
		System.out.println("SQL :::: " + sql + " :::::recordes :::::: " + dto.getRecords());
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeQualificationDto>() {
			// Only the display fields are copied; emp_id, created_by and last_modified are
			// selected but left unset.
			public EmployeeQualificationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeQualificationDto expDto = new EmployeeQualificationDto();
				expDto.setId(rs.getInt("id"));
				expDto.setCertificationName(rs.getString("certification_name"));
				expDto.setInstitute(rs.getString("name_of_institute"));
				expDto.setGrantedDate(rs.getString("granted_on_date"));
				expDto.setValidDate(rs.getString("valid_date"));
				expDto.setDocumentFilePath(rs.getString("upload_documents"));
				return expDto;
			}
		});
	}
	
	/**
	 * Returns one page of an employee's education rows and sets dto.records to the total number of
	 * matches, following the same steps as getEmployeeCertification.
	 */
	public List<EmployeeQualificationDto> getEmployeeEducation(final EmployeeQualificationDto dto, int startPos, int limit) {
		
	  String order = "";
		String where  = " WHERE eq.emp_id = " + dto.getEmployeeId();
		List<Object> params = new ArrayList<Object>();
		// the sort column is written into the SQL, so only plain column names are accepted
		if(dto.getSidx() != null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[A-Za-z0-9_.]+"))
        {
        	if(dto.getSord().equalsIgnoreCase("desc")){
        		order = " ORDER BY " + dto.getSidx() + " DESC ";	
        	}
        	else if(dto.getSord().equalsIgnoreCase("asc")){			       
        		order = " ORDER BY " + dto.getSidx() + " ASC ";
        	}
        	
        }
        else
        {
        	order = " ORDER BY id DESC";
        }        
        SQLQuery sqlQuery = new SQLQuery();
          
        // Degree-name search matches education_level.education_level from the joined table, so it
        // works on the level name and not on degree_id.
        if(dto.getDegreeName() != null && !dto.getDegreeName().trim().equals(""))
		{      	
			
			where= sqlQuery.where(where," el.education_level LIKE  ? ");
			params.add("%" + dto.getDegreeName().trim() + "%");
			
		}
        
        if(dto.getCollageName() != null && !dto.getCollageName().trim().equals(""))
		{      	
			
			where= sqlQuery.where(where," eq.college_name LIKE  ? ");
			params.add("%" + dto.getCollageName().trim() + "%");
			
		}
        
        // The passing year is compared exactly, while the text fields use a %value% contains
        // match.
        if(dto.getPassingYear() != null && !dto.getPassingYear().trim().equals(""))
		{      	
			
			where= sqlQuery.where(where," eq.year_of_passing =  ? ");
			params.add(dto.getPassingYear().trim());
			
		}

		final String sql = " SELECT " + " eq.id, " + " eq.emp_id, "+ " eq.degree_id, " + " el.education_level, " + " eq.university, " + " eq.college_name, " + " eq.year_of_passing, " + " eq.total_marks, " + " eq.upload_documents, " + " eq.created_by, " + " eq.last_update " + " FROM emp_qualification AS eq " + " INNER JOIN education_level AS el ON el.id= eq.degree_id " + where + order + " LIMIT " + startPos + " ," + limit + "";
		// The count query repeats the join because the degree filter refers to el. Qualifications
		// whose degree_id has no education_level row are dropped from both the count and the page.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) FROM emp_qualification AS eq INNER JOIN education_level AS el ON el.id= eq.degree_id " + where, params.toArray()));
		System.out.println("SQL :::: " + sql + " :::::recordes :::::: " + dto.getRecords());
		System.out.println("sql query is  " + sql);
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<EmployeeQualificationDto>() {
			public EmployeeQualificationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				EmployeeQualificationDto expDto = new EmployeeQualificationDto();
				expDto.setId(rs.getInt("id"));
				expDto.setDegreeName(rs.getString("education_level"));
				expDto.setUniversity(rs.getString("university"));
				expDto.setCollageName(rs.getString("college_name"));
				expDto.setPassingYear(rs.getString("year_of_passing"));
				expDto.setTotalMarks(rs.getString("total_marks"));
				expDto.setDocumentFilePath(rs.getString("upload_documents"));
				return expDto;
			}
		});
	}
	
	/**
	 * Returns the number of rows deleted, which is 0 when no certification has that id.
	 */
	public int deleteEmployeeCertification(final EmployeeQualificationDto dto) {
		final String sql = "DELETE FROM `emp_certification` WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				return ps;
			}
		});
		
	}
	
	/**
	 * Returns the number of rows deleted, which is 0 when no education row has that id.
	 */
	public int deleteEmployeeEducation(final EmployeeQualificationDto dto) {
		final String sql = "DELETE FROM `emp_qualification` WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getId());
				return ps;
			}
		});
		
	}

	/**
	 * Fills the caller's dto and returns that same object. queryForObject throws when no row or
	 * more than one row matches. The catch prints the exception and returns the dto without the
	 * row's fields, so a missing id cannot be told apart by the object that comes back.
	 */
	public EmployeeQualificationDto getEmployeeCertificationById(final EmployeeQualificationDto dto) {
		final String sql = "SELECT" + "`emp_certification`.`id`," + "`emp_certification`.`emp_id`," + "`emp_certification`.`certification_name`," + "`emp_certification`.`name_of_institute`," + "`emp_certification`.`granted_on_date`," + "`emp_certification`.`valid_date`," + "`emp_certification`.`upload_documents`," + "`emp_certification`.`created_by`," + "`emp_certification`.`last_modified`" + "FROM `emp_certification` WHERE emp_certification.id=?";
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<EmployeeQualificationDto>() {
				public EmployeeQualificationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					dto.setId(rs.getInt("id"));
					dto.setCertificationName(rs.getString("certification_name"));
					dto.setInstitute(rs.getString("name_of_institute"));
					dto.setGrantedDate(rs.getString("granted_on_date"));
					dto.setValidDate(rs.getString("valid_date"));
					dto.setDocumentFilePath(rs.getString("upload_documents"));
					return dto;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return dto;
		}
	}	
	
	/**
	 * Like getEmployeeCertificationById, it fills and returns the passed dto and returns it
	 * unchanged when the lookup fails. It also loads degree_id and the joined level name so an
	 * edit form can show the current degree.
	 */
	public EmployeeQualificationDto getEmployeeEducationById(final EmployeeQualificationDto dto) {
		final String sql = "SELECT`emp_qualification`.`id`,`emp_qualification`.`emp_id`,`emp_qualification`.`degree_id`,`education_level`.`education_level`,`emp_qualification`.`university`,`emp_qualification`.`college_name`,`emp_qualification`.`year_of_passing`,`emp_qualification`.`total_marks`,`emp_qualification`.`upload_documents`,`emp_qualification`.`created_by`,`emp_qualification`.`last_update`FROM `emp_qualification` INNER JOIN education_level ON education_level.id=`emp_qualification`.`degree_id` WHERE emp_qualification.id=?";
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() }, new RowMapper<EmployeeQualificationDto>() {
				public EmployeeQualificationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					dto.setId(rs.getInt("id"));
					dto.setDegreeId(rs.getInt("degree_id"));
					dto.setDegreeName(rs.getString("education_level"));
					dto.setUniversity(rs.getString("university"));
					dto.setCollageName(rs.getString("college_name"));
					dto.setPassingYear(rs.getString("year_of_passing"));
					dto.setTotalMarks(rs.getString("total_marks"));
					dto.setDocumentFilePath(rs.getString("upload_documents"));
					return dto;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			return dto;
		}
	}
	
	/**
	 * Overwrites every editable column of the row with this id and returns the count of updated
	 * rows. last_modified is reset to the current time on each call.
	 */
	public int updateEmployeeCertification(final EmployeeQualificationDto dto) {
		final String sql = "UPDATE `emp_certification`SET`certification_name` = ?,`name_of_institute` = ?,`granted_on_date` = ?,`valid_date` = ?," + "`upload_documents` = ?,`last_modified` = ? WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {	
				
				PreparedStatement ps = connection.prepareStatement(sql);				
				
				ps.setString(1, dto.getCertificationName());			
				ps.setString(2, dto.getInstitute());
				ps.setString(3, dto.getGrantedDate());
				ps.setString(4, dto.getValidDate());
				
				// With no new upload file name, the stored path is taken from documentFilePath.
				// That field must hold the current value, or the document column is overwritten
				// with it as it stands, including null.
				if (dto.getEmplProfileDocFileName() == null || dto.getEmplProfileDocFileName().equals("")) 
					ps.setString(5, dto.getDocumentFilePath());
				else
					ps.setString(5, dto.getEmplProfileDocFileName());	
				
				ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));			
				ps.setInt(7, dto.getId());
				return ps;
			}
		});
	}
	
	/**
	 * Overwrites degree, university, college, year, marks and document path on the row with this
	 * id, and stamps last_update with the current time. Returns the count of updated rows.
	 */
	public int updateEmployeeEducation(final EmployeeQualificationDto dto) {
		final String sql = "UPDATE `emp_qualification`SET`degree_id` = ?,`university` = ?,`college_name` = ?,`year_of_passing` = ?,`total_marks` = ?," + "`upload_documents` = ?,`last_update` = ? WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {	
				
				PreparedStatement ps = connection.prepareStatement(sql);				
				
				ps.setInt(1, dto.getDegreeId());				
				ps.setString(2, dto.getUniversity());
				ps.setString(3, dto.getCollageName());
				ps.setString(4, dto.getPassingYear());
				ps.setString(5, dto.getTotalMarks());
				
				// Same rule as the certification update: an empty or null new file name keeps
				// documentFilePath as the document value.
				if (dto.getEmplProfileDocFileName() == null || dto.getEmplProfileDocFileName().equals("")) 
					ps.setString(6, dto.getDocumentFilePath());
				else
					ps.setString(6, dto.getEmplProfileDocFileName());	
				
				ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));			
				ps.setInt(8, dto.getId());
				return ps;
			}
		});
	}
	
	/**
	 * Builds a map from id to level name for every education_level row of the dto's branch office.
	 * An empty result gives an empty map.
	 */
	public Map<Integer,String> degreeList(EmployeeQualificationDto dto)throws Exception{
		String sql = " SELECT `id`,`education_level` FROM `education_level` where branch_office_id = " + dto.getBranchOfficeId() + " ";
		Map<Integer,String> map = (Map<Integer,String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
		    public Object extractData(ResultSet rs) throws SQLException,DataAccessException {
			Map map = new HashMap();
			int id;
			String educationLevel;			  
			// The extractor goes through all rows itself. Because it uses a HashMap, a repeated id
			// keeps the last name read, and the map does not keep the query's row order.
			while(rs.next()){
			    id = rs.getInt("id");
			    educationLevel = rs.getString("education_level");
			    map.put(id,educationLevel);  
			}   
			return map;
		    }
		});
	   
	    return map;
	    
	}
	
}
