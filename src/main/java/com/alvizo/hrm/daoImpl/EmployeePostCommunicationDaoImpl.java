/*
 * Stores and reads employee posts in the emp_post table through a JdbcTemplate built from the
 * DataSource Spring injects, so setDataSource must run before either query method. Inserting
 * stamps the creation time and a status of 0. Listing returns the ten newest posts, each with its
 * author's name, gender and picture path taken from the joined employee row.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.EmployeePostCommunicationDao;
import com.alvizo.hrm.dto.EmployeePostCommunicationDto;
import com.alvizo.hrm.utils.AppsDate;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class EmployeePostCommunicationDaoImpl implements
		EmployeePostCommunicationDao {

	/**
	 * Null until setDataSource runs, and both query methods use it directly.
	 */
	private JdbcTemplate jdbcTemplate;
	
	@Autowired
	public void setDataSource(DataSource dataSource) {

		this.jdbcTemplate = new JdbcTemplate(dataSource);

	}
	
	/**
	 * Writes the timestamp onto the caller's dto before inserting, so afterwards the dto holds the
	 * stored create date; returns the affected row count, which is 1 for a successful insert.
	 */
	public int insertEmployeePostCommunication(EmployeePostCommunicationDto dto) throws Exception {
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql = "INSERT INTO `emp_post`(`post_description`,`create_by`,`department_id`,`designation_id`,`create_date`,`status`) VALUES(?,?,?,?,?,?)";
		return jdbcTemplate
				.update(sql,
						new Object[] { dto.getPostDescription(), dto.getCreatedBy(), dto.getDepartmentId(), dto.getDesignationId(), dto.getCreateDate(), 0 });
		

	}
	
	/**
	 * The dto argument is never read: the query has no filters and returns at most the ten rows
	 * with the highest ids. The inner join drops any post whose create_by matches no employee.
	 */
	public List<EmployeePostCommunicationDto> listEmployeePostCommunication(EmployeePostCommunicationDto dto) throws Exception{
		final String sql = "SELECT emp_post.`id`,emp_post.`post_description`,emp_post.`create_by`, emp_post.`department_id`,emp_post.`designation_id`,emp_post.`create_date`,emp_post.`status`, e.first_name, e.last_name, e.middle_name, e.profile_pic, e.emp_gender FROM `emp_post` INNER JOIN employee e ON e.id=emp_post.create_by ORDER BY id DESC LIMIT 0,10 " ;
		
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<EmployeePostCommunicationDto>() {
			public EmployeePostCommunicationDto mapRow(ResultSet rs,
					int rowNum) throws SQLException {
				EmployeePostCommunicationDto dto = new EmployeePostCommunicationDto();
				dto.setId(rs.getInt("emp_post.id"));
				dto.setPostDescription(rs.getString("emp_post.post_description"));
				dto.setDesignationId(rs.getInt("emp_post.designation_id"));
				dto.setGender(rs.getString("e.emp_gender"));
				dto.setDepartmentId(rs.getInt("emp_post.department_id"));
				// A null middle name is left out of the joined name.
				String middle = rs.getString("e.middle_name");
				dto.setEmployeeName(rs.getString("e.first_name") + " " + (middle == null ? "" : middle + " ") + rs.getString("e.last_name"));				
				// Example: picture name "a.jpg" gives "./profile_picture/a.jpg"; the last slash is
				// at index 17, so sub is the 18-character directory "./profile_picture/", which
				// differs from profile, so the full path is kept.
				String profile = "./profile_picture/" + rs.getString("e.profile_pic");
				int size  = profile.length();
				int index = profile.lastIndexOf("/");
				String sub = profile.substring(0,index+1);
				// an empty picture name leaves only the directory part
				if(profile.equals(sub))
					dto.setProfilePic("");
				else
					dto.setProfilePic(profile);
				return dto;
			}
		});
	}
}
