package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.OrgnazationResourceDao;
import com.alvizo.hrm.dto.OrganizationResourceDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * @Description: This class is responsible for manipulating Organization Resources
 */

public class OrgnazationResourceDaoImpl implements OrgnazationResourceDao {

	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	private static boolean isSortColumn(String sidx) {
		return sidx != null && sidx.trim().matches("[A-Za-z_][A-Za-z0-9_.]*");
	}

	private static String sortDirection(String sord) {
		String direction = sord == null ? "" : sord.trim();
		if (direction.equalsIgnoreCase("desc")) {
			return "DESC";
		} else if (direction.equalsIgnoreCase("asc")) {
			return "ASC";
		}
		return "";
	}

	/**
	 * @Description: Insert Job Title
	 * @param OrganizationResourceDto
	 * @return primary key
	 */
	@Override
	public int inserJobOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "insert into designation (created_by, branch_office_id, department_id, job_title, "
	             +"job_description, last_update, create_date, parent_job_title, role_id) values(?,?,?,?,?,?,?,?,?)";
		
		final String job_title=dto.getJobTitle().toUpperCase();		

		final KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getBranchOfficeId());
				ps.setInt(3, dto.getDepartmentId());
				ps.setString(4, job_title.trim());
				ps.setString(5, dto.getJobDescription().trim());
				ps.setString(6, dto.getLastUpdate().trim());
				ps.setString(7, dto.getCreateDate().trim());
				ps.setInt(8, dto.getParentJobTitelId());
				ps.setInt(9, dto.getDesignationRoleId());
				return ps;
			}
		}, keyHolder);

		return (int) keyHolder.getKey().intValue();

	}
	
	/**
	 * @Description: Checking whether Job title already exist or not at 
	 *               the time of creation
	 * @DI: OrganizationResourceDto and DepartmentId as filter
	 * @DO: boolean
	 */
	@Override
	public boolean isJobTitleAlreadyExists(final OrganizationResourceDto dto)throws Exception {

		boolean valid = false;

		String sql = "SELECT  d.id, dp.id, dp.department_name, d.job_title,d.branch_office_id  from   designation as d " +
					 "  inner join   department as dp ON d.department_id = dp.id " +
					 " where  d.department_id =? and job_title=? AND d.branch_office_id=? ";

		jdbcTemplate.query(sql, new Object[] { dto.getDepartmentId(),dto.getJobTitle(),dto.getBranchOfficeId() },
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {

						dto.setId(rs.getInt("d.id"));
						dto.setDepartmentId(rs.getInt("dp.id"));
						dto.setDepartmentName(rs.getString("dp.department_name").trim());
						dto.setJobTitle(rs.getString("d.job_title").trim());
						dto.setBranchOfficeId(rs.getInt("d.branch_office_id"));

						return dto;
					}
				});

		if (dto.getId() > 0) {
			valid = true;
			dto.setId(0);
		}

		return valid;

	}

	/**
	 * @Description: List Job title of organization
	 * @DI: OrganizationResourceDto
	 * @DO: List of OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> jobTitleListOrgResource(final OrganizationResourceDto dto, int from, int to)throws Exception {

		String order = "";
		String where = " where branch_office_id = "+dto.getBranchOfficeId();
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}

		if (dto.getJobTitle() != null && !dto.getJobTitle().trim().equals("")) {
			where = sqlQuery.where(where," job_title LIKE ? ");
			params = new Object[] { dto.getJobTitle().trim() + "%" };
			from = 0;
			to = 10;
		}

		String sql = "SELECT id,job_title,job_description,branch_office_id FROM designation" + where + order+
					 " LIMIT "+from+" ,"+to;

		dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*) FROM designation "
				+ where, params));

		return jdbcTemplate.query(sql, params,	new RowMapper<OrganizationResourceDto>() {

						    @Override
							public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {
							
								OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
								
								organizationResourceDto.setId(rs.getInt("id"));
								organizationResourceDto.setJobTitle(rs.getString("job_title").trim());
								organizationResourceDto.setJobDescription(rs.getString("job_description").trim());
								organizationResourceDto.setBranchOfficeId(rs.getInt("branch_office_id"));
								
								return organizationResourceDto;
							}
						});

	}
	
	/**
	 * @Description: Update Job title of organization
	 * @DI: OrganizationResourceDto
	 * @DO: number of row updated
	 */
	@Override
	public int updateJobOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "update designation set created_by=?,department_id=?,job_title=?,job_description=?,create_date=COALESCE(create_date, ?),last_update=?,parent_job_title=?,role_id=? where id=? AND branch_office_id=?";
		System.out.println("update designation set created_by=?,department_id=?,job_title=?,job_description=?,create_date=COALESCE(create_date, ?),last_update=?,parent_job_title=?,role_id=? where id=? AND branch_office_id=?");

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getCreatedBy());
				ps.setInt(2, dto.getDepartmentId());
				ps.setString(3, dto.getJobTitle().trim().toUpperCase());
				ps.setString(4, dto.getJobDescription().trim());
				ps.setString(5, dto.getCreateDate().trim());
				ps.setString(6, dto.getLastUpdate().trim());
				ps.setInt(9, dto.getId());
				ps.setInt(10, dto.getBranchOfficeId());
				ps.setInt(7, dto.getParentJobTitelId());
				ps.setInt(8, dto.getDesignationRoleId());
				return ps;
			}
		});

	}
	
	/**
	 * @Description: Delete Job title of organization
	 * @DI: OrganizationResourceDto
	 * @DO: number of row deleted
	 */
	@Override
	public int deleteJobOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from designation where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}

	/**
	 * @Description: Get Job title of organization
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getJobTitle(final OrganizationResourceDto dto)throws Exception {
		System.out.println("parent job title id ="+dto.getParentJobTitelId());
		String sql = "";
		
			sql = " SELECT  d.id,b.id,d.branch_office_id, b.department_name, d.job_title, d.job_description, d.create_date, d.last_update, "
					+" d.role_id, d.parent_job_title, r.role_name, "
					+"(SELECT job_title  FROM designation WHERE id=d.parent_job_title ) AS parent_job_title_name from designation as d "
					+ " inner join  department as b ON d.department_id=b.id "
					+ " inner join designation_role r on d.role_id=r.id where d.id=?"
					+" AND d.branch_office_id=? ";
		
		System.out.println("SQL:: "+sql);
		return jdbcTemplate.queryForObject(sql, new Object[] {dto.getId(),dto.getBranchOfficeId() },	new RowMapper<OrganizationResourceDto>() {

							@Override
							public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {

								OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

								organizationResourceDto.setId(rs.getInt("id"));
								organizationResourceDto.setDepartmentId(rs.getInt("b.id"));
								organizationResourceDto.setBranchOfficeId(rs.getInt("d.branch_office_id"));
								organizationResourceDto.setDepartmentName(rs.getString("b.department_name").trim());
								organizationResourceDto.setJobTitle(rs.getString("job_title").trim());
								organizationResourceDto.setJobDescription(rs.getString("job_description"));
								organizationResourceDto.setCreateDate(rs.getString("create_date").trim());
								organizationResourceDto.setLastUpdate(rs.getString("last_update").trim());
								organizationResourceDto.setTempString(rs.getString("job_title").trim());
								organizationResourceDto.setTempDepartmentId(rs.getInt("b.id"));
								organizationResourceDto.setDesignationRoleId(rs.getInt("role_id"));
								organizationResourceDto.setParentJobTitelId(rs.getInt("parent_job_title"));
								organizationResourceDto.setDesignationRoleName(rs.getString("role_name"));
								
								System.out.println("id is:::"+organizationResourceDto.getId());
								System.out.println("parent job title:::"+ organizationResourceDto.getParentJobTitleName());
								if(organizationResourceDto.getParentJobTitelId() != 0)
								organizationResourceDto.setParentJobTitleName(rs.getString("parent_job_title_name"));
								else
								organizationResourceDto.setParentJobTitleName("Super Designation");
								return organizationResourceDto;
							}
						});

	}
	
	/**
	 * @Description: Checking whether Job title already exist or not at 
	 *               the time of updation
	 * @DI: OrganizationResourceDto and DepartmentId,Job_Title as filter
	 * @DO: always 0
	 */
	@Override
	public int isJobTitleUpdateAlreadyExists(final OrganizationResourceDto dto)throws Exception {

		String sql = " select * from designation  where job_title=?"
				+ " AND department_id="
				+ dto.getDepartmentId();

		jdbcTemplate.queryForObject(sql, new Object[] { dto.getJobTitle() },new RowMapper<OrganizationResourceDto>() {

			@Override
			public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {
		
				return dto;
			}
		});

		return 0;
	}
	
	/**
	 * @Description: Insert Job Category 
	 * @DI: OrganizationResourceDto
	 * @DO: number of row inserted
	 */
	@Override
	public int inserJobCategoryOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = " insert into job_category(employee_id,job_category_name,last_update,branch_office_id) values(?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getJobCategoryName().trim());
				ps.setString(3, dto.getLastUpdate().trim());
				ps.setInt(4,dto.getBranchOfficeId());
				return ps;
			}
		});

	}
	
	/**
	 * @Description: Update Job Category
	 * @DI: OrganizationResourceDto
	 * @DO: number of row updated
	 */
	@Override
	public int updateJobCategoryOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "update job_category set job_category_name=?,employee_id=?,last_update=? where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);	
				ps.setString(1, dto.getJobCategoryName().trim());
				ps.setInt(2, dto.getEmployeeId());
				ps.setString(3, dto.getLastUpdate());
				ps.setInt(4, dto.getId());
				return ps;
			}
		});
	  }
	
	/**
	 * @Description: List the Job category
	 * @DI: OrganizationResourceDto
	 * @DO: List of OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> jobCategoryTitleListOrgResource(
			final OrganizationResourceDto dto, int from, int to) throws Exception {

		String order = "";
		String where = " where c.branch_office_id = "+dto.getBranchOfficeId()+" ";
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (isSortColumn(dto.getSidx())) {		
			order = " ORDER BY " + dto.getSidx().trim() + " "+sortDirection(dto.getSord())+" ";			
		} else {
			order = " ORDER BY id DESC";
		}

		if (dto.getJobCategoryName() != null
				&& !dto.getJobCategoryName().trim().equals("")) {
			from = 0;
			where = sqlQuery
					.where(where," c.job_category_name LIKE ? ");
			params = new Object[] { dto.getJobCategoryName().trim() + "%" };

			System.out.println("where= "+where);
		}
		String sql = " select e.first_name,e.middle_name,e.last_name,c.id, c.job_category_name, c.last_update,c.employee_id  from "
				+ "job_category as c "
				+ " inner join  employee as e on e.id=c.employee_id "
				+ where
				+ " "
				+ order + " LIMIT " + from + " ," + to;
		System.out.println("query= "+sql);
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from job_category as c inner join   employee as e  on e.id=c.employee_id "
				+ where, params));

		return jdbcTemplate.query(sql, params,
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,
							int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setJobCategoryName(rs.getString("job_category_name"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));

						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description:Delete  the Job category
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row deleted
	 */
	@Override
	public int deleteJobCategoryOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from job_category where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}
	
	/**
	 * @Description: get the Job category
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getJobCategory(final OrganizationResourceDto dto)throws Exception {

		String sql = "select id,employee_id,job_category_name from job_category where id=?";

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setJobCategoryName(rs.getString("job_category_name"));
						organizationResourceDto.setTempString(rs.getString("job_category_name"));

						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description: check whether job category title already exist at the time
	 *               of updation
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto as list
	 */
	@Override
	public List<OrganizationResourceDto> isJobCategoryUpdateAlreadyExists(final OrganizationResourceDto dto)throws Exception {
		System.out.println("isJobCategoryUpdateAlreadyExists" +dto.getTempString());
		

		String sql = "select id,employee_id,job_category_name from job_category where job_category_name NOT IN(?)";
		return jdbcTemplate.query(sql, new Object[] {dto.getTempString().trim() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setJobCategoryName(rs.getString("job_category_name").trim());
						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description: check whether job category title already exist at the time
	 *               of creation
	 * @DI: OrganizationResourceDto
	 * @DO: boolean value
	 */
	@Override
	public boolean isCategoryAlreadyExists(final OrganizationResourceDto dto)throws Exception {

		boolean valid = false;

		String sql = "select id,employee_id,job_category_name from job_category where job_category_name=?";

		if (dto.getJobCategoryName() != null	&& dto.getJobCategoryName().length() != 0) {
			jdbcTemplate.query(sql,
					new Object[] { dto.getJobCategoryName().trim() },
					new RowMapper<OrganizationResourceDto>() {

						@Override
						public OrganizationResourceDto mapRow(ResultSet rs,
								int rowNum) throws SQLException {

							dto.setId(rs.getInt("id"));
							dto.setJobTitle(rs.getString("job_category_name"));
							return dto;
						}
					});
			if (dto.getId() > 0) {
				dto.setId(0);
				valid = true;

			}
		}

		return valid;

	}
	
	/**
	 * @Description: check whether Pay grade title already exist at the time
	 *               of Creation
	 * @DI: OrganizationResourceDto
	 * @DO: boolean value
	 */
	@Override
	public boolean isPayGradeAlreadyExists(final OrganizationResourceDto dto)throws Exception {

		boolean valid = false;

		String sql = "select id,pay_grade_name from pay_grade where pay_grade_name=?";

		if (dto.getPayGradeName() != null	&& dto.getPayGradeName().length() != 0) {
			jdbcTemplate.query(sql, new Object[] { dto.getPayGradeName() },new RowMapper<OrganizationResourceDto>() {

						@Override
						public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {
							dto.setId(rs.getInt("id"));
							dto.setJobTitle(rs.getString("pay_grade_name"));
							return dto;
						}
					});
		}

		if (dto.getId() > 0) {
			dto.setId(0);
			valid = true;
		}
		return valid;
	  }
	
	/**
	 * @Description: update the Pay Grade
	 * @DI: OrganizationResourceDto
	 * @DO: number of row updated
	 */
	@Override
	public int updatePayGradeOrgResource(final OrganizationResourceDto dto)
			throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "update pay_grade set pay_grade_name=?,employee_id=?,last_update=? where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getPayGradeName());
				ps.setInt(2, dto.getEmployeeId());
				ps.setString(3, dto.getLastUpdate());
				ps.setInt(4, dto.getId());
				return ps;
			}
		});
	}
	
	/**
	 * @Description: Insert PayGrade 
	 * @DI: OrganizationResourceDto
	 * @DO: number of rows inserted
	 */
	@Override
	public int insertPayGradeOrgResource(final OrganizationResourceDto dto)throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = " insert into pay_grade(employee_id,pay_grade_name,last_update) values(?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getPayGradeName());
				ps.setString(3, dto.getLastUpdate());
				return ps;
			}
		});

	}
	
	/** 
	 * @Description: List the pay grade from the database
	 * @DI: OrganizationResourceDto
	 * @DO: List of pay grades as OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> payGradeListOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = " select e.first_name,e.middle_name,e.last_name,pg.id,pg.employee_id ,pg.pay_grade_name,pg.last_update from "
				+ "employee as e"
				+ " inner join pay_grade as pg on e.id=pg.employee_id";

		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setPayGradeName(rs.getString("pay_grade_name"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));
						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description: Get Pay Grades
	 * @DI: Pay Grade Id
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getPayGrade(final OrganizationResourceDto dto)throws Exception {

		String sql = "select id,employee_id,pay_grade_name from pay_grade where id=?";

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {
						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setPayGradeName(rs.getString("pay_grade_name"));
						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description: Delete Pay Grades
	 * @DI: Pay Grade Id
	 * @DO: Number of Row deleted
	 */
	@Override
	public int deletePayGradesOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from  pay_grade where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}

	/**
	 * @Description: check whether Employee Status already exist or 
	 *               not at the time of creation
	 * @DI: OrganizationResourceDto
	 * @DO: booleen value
	 */
	@Override
	public boolean isEmployeeStatusAlreadyExists(final OrganizationResourceDto dto)throws Exception {
		boolean valid = false;
		String sql = "select id, status_name from employee_status where status_name=?";
		
		jdbcTemplate.query(sql, new Object[] {dto.getEmployeeStatus().trim() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {
						
						dto.setId(rs.getInt("id"));
						dto.setJobTitle(rs.getString("status_name"));
						return dto;
					}
				});

		if (dto.getId() > 0) {
			valid = true;
			dto.setId(0);
		}
		
		return valid;
	     }
	
	/** 
	 * @Description: get Employee Status
	 * @DI: Employee Status Id
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getEmployeeStatus(final OrganizationResourceDto dto) throws Exception {

		String sql = "select id,employee_id,status_name from employee_status where id=?";

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setEmployeeStatus(rs.getString("status_name"));
						organizationResourceDto.setTempString(rs.getString("status_name"));
						return organizationResourceDto;
					}
				});
	}
	
	/**
	 * @Description: List Employee Status from the database
	 * @DI: OrganizationResourceDto
	 * @DO: List of Employee Status as OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> employeeStatusListOrgResource(final OrganizationResourceDto dto, int from,int to ) {

		String order = "";
		String where = "";
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}

		if (dto.getEmployeeStatus() != null
				&& !dto.getEmployeeStatus().trim().equals("")) {
			where = sqlQuery
					.where(where," es.status_name LIKE ? ");
			params = new Object[] { dto.getEmployeeStatus() + "%" };
		}
		String sql = "select e.first_name,e.middle_name,e.last_name,es.id, es.employee_id,es.status_name, es.last_update  from "
				+ "employee_status as es"
				+ " inner join employee as e on e.id=es.employee_id "
				+ where
				+ " "
				+ order
				+ " LIMIT " + from + " ," + to;

		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  employee_status as es  inner join employee as e  on e.id=es.employee_id "
				+ where, params));

		return jdbcTemplate.query(sql, params,	new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setEmployeeStatus(rs.getString("status_name"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));

						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Delete Employee Status
	 * @DI: Employee Status
	 * @DO: Number of Row Deleted
	 */
	@Override
	public int deleteEmployeeStatusOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from  employee_status where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}
	
	/**
	 * @Description: Update Employee Status
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Updated
	 */
	@Override
	public int updateEmployeeStatusOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "update employee_status set status_name=?,employee_id=?,last_update=? where id=?";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getEmployeeStatus().trim());
				ps.setInt(2, dto.getEmployeeId());
				ps.setString(3, dto.getLastUpdate());
				ps.setInt(4, dto.getId());
				return ps;
			}
		});

	}
	
	/**
	 * @Description: Insert Employee Status
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Created
	 */
	@Override
	public int insertEmployeeStatusOrgResource(final OrganizationResourceDto dto)
			throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "insert into employee_status(employee_id,status_name,last_update) values(?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getEmployeeStatus().trim());
				ps.setString(3, dto.getLastUpdate());
				return ps;
			}
		});

	}
	
	/** 
	 * @Description: get the Skill
	 * @DI: Skill Id
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getSkillOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "select id,employee_id,skill_name,description,last_update from skill where id=?";
		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },	new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)	throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setSkillName(rs.getString("skill_name"));

						organizationResourceDto.setTempString(rs.getString("skill_name"));
						organizationResourceDto.setSkillDescription(rs.getString("description"));
						return organizationResourceDto;
					}
				});

	}

	/**
	 * @Description: List Skill from the database
	 * @DI: OrganizationResourceDto
	 * @DO: List of Skill as OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> skillListOrgResource(final OrganizationResourceDto dto, int from,int to)
	{
		
		String order = "";
		String where = " where s.branch_office_id = "+dto.getBranchOfficeId()+" ";
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (dto.getSkillName() != null && !dto.getSkillName().trim().equals("")) {
			from = 0;
			where = sqlQuery.where(where,
					" s.skill_name LIKE ? ");
			params = new Object[] { dto.getSkillName().trim() + "%" };
		}
		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}
		String sql = " select e.first_name,e.middle_name,e.last_name,s.id,s.employee_id ,s.skill_name,s.description,s.last_update from "
				+ " skill as s"
				+ " inner join  employee as e  on e.id=s.employee_id "
				+ where
				+ " " + order + " LIMIT " + from + " ," + to;

		System.out.println("SQL::  "+sql);
		
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from   skill as s  inner join employee as e on e.id= s.employee_id "
				+ where, params));

		return jdbcTemplate.query(sql, params, new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setSkillName(rs.getString("skill_name"));
						organizationResourceDto.setSkillDescription(rs.getString("description"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));
						return organizationResourceDto;

					}
				});

	}
	
	/** 
	 * @Description: Delete Skill
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Delete
	 */
	@Override
	public int deleteSkillOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from  skill where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}
	
	/** 
	 * @Description: Insert Skill
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Insert
	 */
	@Override
	public int inserSkillOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "INSERT INTO `skill`(`employee_id`, `skill_name`, `branch_office_id`, `description`, `create_date`, `last_update`, `is_delete`) VALUES (?,?,?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getSkillName().trim());
				ps.setInt(3, dto.getBranchOfficeId());
				ps.setString(4, dto.getSkillDescription().trim());
				ps.setString(5, dto.getLastUpdate());
				ps.setString(6, dto.getLastUpdate());
				ps.setInt(7, dto.getStatusMessage());
				
				return ps;
			}
		});

	}
	
	/** 
	 * @Description:Update Skill
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Updated
	 */
	@Override
	public int updateSkillOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		String sql = "update skill set skill_name=?,description=?,last_update=? where id=?";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getSkillName().trim());
				ps.setString(2, dto.getSkillDescription().trim());
				ps.setString(3, dto.getLastUpdate());
				ps.setInt(4, dto.getId());
				return ps;
			}
		});

	}
	
	/** 
	 * @Description:Get Education Level
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getEducationOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "select id,employee_id,education_level,last_update,description from education_level where id=?";
		System.out.println("SQL query is  : "+sql);

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {
						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setEducationDescription(rs.getString("description"));
						System.out.println("description in dao is  "+organizationResourceDto.getEducationDescription());
						organizationResourceDto.setEducationLevel(rs.getString("education_level"));
						organizationResourceDto.setTempString(rs.getString("education_level"));
						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Update Education Level
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Updated
	 */
	@Override
	public int updateEducationOrgResource(final OrganizationResourceDto dto)throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "update education_level set education_level=?,last_update=?,description=? where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getEducationLevel().trim());
				ps.setString(2, dto.getLastUpdate());
				ps.setString(3, dto.getEducationDescription().trim());
				ps.setInt(4, dto.getId());
				return ps;
			}
		});

	}
	
	/** 
	 * @Description: Insert Education Level
	 * @DI: OrganizationResourceDto
	 * @DO:  Number of Row Inserted
	 */
	@Override
	public int insertEducationOrgResource(final OrganizationResourceDto dto)
			throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "INSERT INTO `education_level`(`employee_id`, `education_level`, `branch_office_id`, `description`, `crate_date`, `last_update`, `is_delete`) VALUES (?,?,?,?,?,?,?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getEducationLevel().trim());
				ps.setInt(3, dto.getBranchOfficeId());
				ps.setString(4, dto.getEducationDescription().trim());
				ps.setString(5, dto.getLastUpdate());
				ps.setString(6, dto.getLastUpdate());
				ps.setInt(7, dto.getStatusMessage());
				return ps;
			}
		});
	}
	
	/** 
	 * @Description: List Education Level
	 * @DI: OrganizationResourceDto and from & to value for sub query
	 * @DO: List of Education Level as OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> educationListOrgResource(final OrganizationResourceDto dto, int from,int to)
	{
		String order = "";
		String where = " where el.branch_office_id = "+dto.getBranchOfficeId()+" ";
		Object[] params = new Object[] {};

		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}

		final SQLQuery sqlQuery = new SQLQuery();

		if (dto.getEducationLevel() != null
				&& !dto.getEducationLevel().trim().equals("")) {
			from = 0;
			where = sqlQuery
					.where(where," el.education_level LIKE ? ");
			params = new Object[] { dto.getEducationLevel().trim() + "%" };

		}
		String sql = " select e.first_name,  e.middle_name, e.last_name, el.id, el.employee_id , el.education_level, el.description, el.last_update from education_level as el "
				+ "  inner join employee as e on e.id=el.employee_id "
				+ where
				+ " "
				+ order + " LIMIT " + from + " ," + to;

		
		System.out.println("EDUCATION SQL PERFORMANCE TESTING::= "+sql);
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from   education_level as el inner join employee as e  on e.id=el.employee_id "
				+ where, params));

		return jdbcTemplate.query(sql, params,new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setEducationLevel(rs.getString("education_level"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setEducationDescription(rs.getString("description"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));
						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Check Education Level Present or not in other tables
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto with total 0 if unused, 1 if referenced
	 */
	@Override
	public OrganizationResourceDto checkEducationPresent(
			final OrganizationResourceDto dto) {

		String sql = "SELECT count(id) As education_level,"
				+ "(select count(rd.min_education_qualification_id) from recruit_department_requisition as rd where el.id=rd.min_education_qualification_id) as department_req,"
				+ " (select count(rp.min_education_qualification_id) from recruit_application as rp where el.id=rp.min_education_qualification_id) as req_app,"
				+ " (select count(eq.degree_id) from emp_qualification as eq where el.id=eq.degree_id) as emp_qu"
				+ " FROM education_level as el where el.id="+dto.getId();

		 return jdbcTemplate.queryForObject(sql, new Object[] {},new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int i)throws SQLException {
					
						if(rs.getInt("department_req")<=0 && rs.getInt("req_app")<=0 && rs.getInt("emp_qu")<=0)
						{
						System.out.println("In total 0");
						dto.setTotal(0);
						}
						else
						{
							System.out.println("In total 1");
							dto.setTotal(1);
						}
						
						return dto;
					}
				});

	}
	
	/** 
	 * @Description: Delete Education Level
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Delete
	 */
	@Override
	public int deleteEducationOrgResource(final OrganizationResourceDto dto) throws Exception {

		String sql = "delete  from  education_level where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}
	
	/** 
	 * @Description: Get Document
	 * @DI: OrganizationResourceDto
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getDocumentOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "select id, employee_id,document_type,last_update,description from document_type where  id=?";

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)	throws SQLException {
						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setDocumentDescription(rs.getString("description"));
						organizationResourceDto.setDocumentName(rs.getString("document_type"));
						organizationResourceDto.setTempString(rs.getString("document_type"));
						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Update Document
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Updated
	 */
	@Override
	public int updateDocumentOrgResource(final OrganizationResourceDto dto) throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "update document_type set document_type=?,employee_id=?,last_update=?,description=? where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getDocumentName().trim());
				ps.setInt(2,dto.getEmployeeId());
				ps.setString(3, dto.getLastUpdate());
				ps.setString(4, dto.getDocumentDescription().trim());
				ps.setInt(5, dto.getId());
				return ps;
			}
		});

	}
	
	/** 
	 * @Description: Insert Document
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Insert
	 */
	@Override
	public int insertDocumentOrgResource(final OrganizationResourceDto dto)
			throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "insert into document_type(employee_id,document_type,last_update,description,branch_office_id) values(?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)
					throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setInt(1, dto.getEmployeeId());
				ps.setString(2, dto.getDocumentName().trim());
				ps.setString(3, dto.getLastUpdate());
				ps.setString(4, dto.getDocumentDescription().trim());
				ps.setInt(5,dto.getBranchOfficeId());
				return ps;
			}
		});
	}
	
	/** 
	 * @Description: Delete Document
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Deleted
	 */
	@Override
	public int deleteDocumentOrgResource(final OrganizationResourceDto dto)throws Exception {

		String sql = "delete  from  document_type where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	}
	
	/** 
	 * @Description: List Document
	 * @DI: OrganizationResourceDto with from To value for sub query
	 * @DO: List Document as OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> documentListOrgResource(final OrganizationResourceDto dto, int from,int to)
	{

		String order = "";
		String where = " where dt.branch_office_id = "+dto.getBranchOfficeId()+" ";
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (dto.getDocumentName() != null
				&& !dto.getDocumentName().trim().equals("")) {
			from = 0;
			where = sqlQuery
							.where(where," dt.document_type LIKE ? ");
			params = new Object[] { dto.getDocumentName().trim() + "%" };

		}
		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}
		String sql = "select e.first_name,e.middle_name,e.last_name,dt.id,dt.employee_id ,dt.document_type,dt.description,dt.last_update from "
				+ "   document_type as dt "
				+ " inner join employee  as e on e.id=dt.employee_id "
				+ where
				+ " "
				+ order
				+ " LIMIT " + from + " ," + to;

		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from document_type as dt  inner join employee as e on e.id= dt.employee_id "+ where, params));

		return jdbcTemplate.query(sql, params,	new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();

						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeId(rs.getInt("employee_id"));
						organizationResourceDto.setDocumentName(rs.getString("document_type"));
						organizationResourceDto.setUserName(rs.getString("first_name") + rs.getString("middle_name")+"  "+rs.getString("last_name"));
						organizationResourceDto.setDocumentDescription(rs.getString("description"));
						organizationResourceDto.setLastUpdate(rs.getString("last_update"));
						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Check Document already already exist or not during Insertion
	 * @DI: OrganizationResourceDto
	 * @DO:  Booleen Value
	 */
	@Override
	public boolean isDocumentAlreadyExists(final OrganizationResourceDto dto)throws Exception {

		boolean valid = false;

		String sql = "select id,document_type from document_type where  document_type=? and branch_office_id=?";

		if (dto.getDocumentName() != null	&& dto.getDocumentName().length() != 0) {
			jdbcTemplate.query(sql, new Object[] { dto.getDocumentName(),dto.getBranchOfficeId() },
					new RowMapper<OrganizationResourceDto>() {

						@Override
						public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {

							dto.setId(rs.getInt("id"));
							dto.setJobTitle(rs.getString("document_type"));
							return dto;
						}
					});
		}

		if (dto.getId() > 0) {
			dto.setId(0);
			valid = true;
		}
			
		return valid;
	
		}
	
	/** 
	 * @Description: Delete Language
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Deleted
	 */
	@Override
	public int deleteLanguageOrgResource(final OrganizationResourceDto dto)	throws Exception {

		String sql = "delete  from  language where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });

	 }
	
	/** 
	 * @Description: Insert Language
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Inserted
	 */
	@Override
	public int insertLanguageOrgResource(final OrganizationResourceDto dto)	throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "INSERT INTO `language`(`language_name`, `created_by`, `create_date`, `last_update`, `is_delete`, `branch_office_id`) VALUES (?,?,?,?,?,?)";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getLanguageName().trim());
				ps.setInt(2,dto.getEmployeeId());
				ps.setString(3, dto.getLastUpdate());
				ps.setString(4, dto.getLastUpdate());
				ps.setInt(5,dto.getStatusMessage());
				ps.setInt(6,dto.getBranchOfficeId());
				return ps;	}	});
		}
	
	/** 
	 * @Description: Update Language
	 * @DI: OrganizationResourceDto
	 * @DO: Number of Row Updated
	 */
	@Override
	public int updateLanguageOrgResource(final OrganizationResourceDto dto)	throws Exception {

		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "UPDATE `language` SET `language_name`=?,`last_update`=? WHERE id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection)	throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1, dto.getLanguageName().trim());
				ps.setString(2, dto.getLastUpdate());
				ps.setInt(3,dto.getId());
				return ps;			}		});		
		}
	
	/** 
	 * @Description:List Language
	 * @DI: OrganizationResourceDto
	 * @DO: List of Language
	 */
	@Override
	public List<OrganizationResourceDto> languageListOrgResource(final OrganizationResourceDto dto, int from,int to) {
		
		System.out.println(" language name= "+ dto.getLanguageName());
		String order = "";
		String where = " where branch_office_id='"+dto.getBranchOfficeId()+"'";
		Object[] params = new Object[] {};

		final SQLQuery sqlQuery = new SQLQuery();

		if (dto.getLanguageName() != null && !dto.getLanguageName().trim().equals("")) {
			from = 0;
			where = sqlQuery.where(where,"language_name LIKE ? ");
			params = new Object[] { dto.getLanguageName().trim() + "%" };
		}

		if (isSortColumn(dto.getSidx())) {
			order = "order by " + dto.getSidx().trim() + " " + sortDirection(dto.getSord());
		} else {
			order = "order by id desc";

		}
		
		String sql = "SELECT * FROM `language` " + where + " " + order + " "
				+ " LIMIT " + from + " ," + to;
		
		System.out.println("Query  "+sql);

		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  language"+ where, params));
		
		System.out.println("records= "+ dto.getRecords());

		return jdbcTemplate.query(sql, params,
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)throws SQLException {

						OrganizationResourceDto dto = new OrganizationResourceDto();
						dto.setId(rs.getInt("id"));
						dto.setLanguageName(rs.getString("language_name"));
						dto.setCreateDate(rs.getString("create_date"));
						dto.setLastUpdate(rs.getString("last_update"));
						return dto;					}
				});

		}
	
	/** 
	 * @Description: Get Language
	 * @DI: OrganizationResourceDto always id set in the DTO
	 * @DO: OrganizationResourceDto
	 */
	@Override
	public OrganizationResourceDto getLanguageOrgResource( final OrganizationResourceDto dto) throws Exception {
		String sql = "select language_name from language where id=?";

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },new RowMapper<OrganizationResourceDto>() {
					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {
						OrganizationResourceDto dto = new OrganizationResourceDto();
						dto.setTempString(rs.getString("language_name"));
						dto.setLanguageName(rs.getString("language_name"));
						System.out.println("Hello Language= "+dto.getLanguageName());
						return dto;	}	});
		}
	
	/** 
	 * @Description: Check Employee Status Exist already or not during Updation
	 * @DI: OrganizationResourceDto
	 * @DO: List of Employee Status Exist using NOT IN
	 */
	@Override
	public List<OrganizationResourceDto> isEmployeeStatusUpdateAlreadyExists( final OrganizationResourceDto dto)throws Exception {


		String sql = "select id,employee_id,status_name from employee_status where status_name NOT IN(?)";
		return jdbcTemplate.query(sql, new Object[] {dto.getTempString().trim() },
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)	throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setEmployeeStatus(rs.getString("status_name"));
						return organizationResourceDto;
					}
				});
	  }

	@Override
	public List<OrganizationResourceDto> isDocumentUpdateAlreadyExists( final OrganizationResourceDto dto)throws Exception {


		String sql = "select id, employee_id,document_type,last_update,description from document_type where  document_type NOT IN(?) and branch_office_id=?";
		return jdbcTemplate.query(sql, new Object[] { dto.getTempString().trim() ,dto.getBranchOfficeId()},
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum)	throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setDocumentName(rs.getString("document_type"));
						return organizationResourceDto;
					}
				});

	}
	
	/** 
	 * @Description: Get the Job Title Map
	 * @DI: None
	 * @DO: Job Title Map
	 */
	@Override
	public Map<Integer, String> getJobTitleMap()throws Exception {

		String sql = "SELECT id,job_title FROM job";

		@SuppressWarnings("unchecked")
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate
				.query(sql, new ResultSetExtractor() {

					@SuppressWarnings({ "unchecked", "rawtypes" })
					@Override
					public Object extractData(ResultSet rs)	throws SQLException {

						Map mapRet = new HashMap();
						while (rs.next()) {
							int id = rs.getInt("id");
							String jobTitle = rs.getString("job_title");
							mapRet.put(id, jobTitle);

						}
						return mapRet;
					}

				});

		return map;

	}
	
	/** 
	 * @Description: Get the EmployeeStatusMap
	 * @DI: none
	 * @DO: Employee Status Map
	 */
	@Override
	public Map<Integer, String> getEmployeeStatusMap() throws Exception {

		String sql = "SELECT id,status_name FROM employee_status";
		@SuppressWarnings("unchecked")
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate
				.query(sql, new ResultSetExtractor() {

					@SuppressWarnings({ "unchecked", "rawtypes" })
					@Override
					public Object extractData(ResultSet rs)	throws SQLException {

						Map mapRet = new HashMap();
						while (rs.next()) {
							int id = rs.getInt("id");
							String statusName = rs.getString("status_name");
							mapRet.put(id, statusName);

						}
						return mapRet;
					}

				});

		return map;

	}
	
	/** 
	 * @Description: Get the Job Title By Department
	 * @DI: Department and Job Title
	 * @DO: Job Title as List of OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> getJobTitleByDepartment(final OrganizationResourceDto dto)throws Exception {

		String sql = "SELECT id, job_title, department_id, branch_office_id  FROM designation WHERE department_id="
				+ dto.getDepartmentId()
				+ " AND branch_office_id="
				+ dto.getBranchOfficeId()
				+ " AND ( job_title LIKE ? )" + " LIMIT " + 0 + "," + 30;

		System.out.println("JOB TITLE LIST :::   " + sql);
		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getJobTitle().trim() + "%" },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setJobTitle(rs.getString("job_title").trim());
						organizationResourceDto.setBranchOfficeId(rs.getInt("branch_office_id"));
						organizationResourceDto.setDepartmentId(rs.getInt("department_id"));
						return organizationResourceDto;
					}
				});
	}
	
	/** 
	 * @Description: Insert Organization Role
	 * @DI: OrganizationResourceDto 
	 * @DO: Number of Row Inserted
	 */
	@Override
	public int insertOrgRole(final OrganizationResourceDto dto)throws Exception {

		String sql = "INSERT INTO `designation_role`(`role_name`, `discription`, `parent_role`, `created_by`, `created_date`, `last_update`,`branch_office_id`) VALUES (?,?,?,?,?,?,?)";
		System.out.println("INSERT INTO `designation_role`(`role_name`, `discription`, `parent_role`, `created_by`, `created_date`, `last_update`,`branch_office_id`) VALUES (?,?,?,?,?,?,?)");

				return jdbcTemplate.update(new PreparedStatementCreator() {
					public PreparedStatement createPreparedStatement(Connection connection)
							throws SQLException {
						PreparedStatement ps = connection.prepareStatement(sql);
						ps.setString(1, dto.getRoleName());
						ps.setString(2, dto.getRoleDescription());
						ps.setInt(3,dto.getParentRoleId());
						ps.setInt(4, dto.getCreatedBy());
						ps.setString(5, AppsDate.getToday("yyyy-MM-dd"));
						ps.setString(6, AppsDate.getToday("yyyy-MM-dd"));
						ps.setInt(7, dto.getBranchOfficeId());
						return ps;
					}
				});
		}
	
	/**
	 * @Description: Get the Organization Role From the database
	 * @DI:  OrganizationResourceDto 
	 * @DO : List of OrganizationResourceDto 
	 */
	@Override
	public List<OrganizationResourceDto> getOrgRole(final OrganizationResourceDto dto, int to,int from) throws Exception {
		
		String order = "";

		if (isSortColumn(dto.getSidx())) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + dto.getSidx().trim() + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC ";
		}
		System.out.println(" ORDER "+order);
		String sql = "SELECT  dr.`id`, dr.`role_name`,  dr.`discription`,  dr.`parent_role`,"
				+ "  dr.`created_by`,  dr.`created_date`,  dr.`last_update`,  dr.`branch_office_id` ,"
				+ " (SELECT  `role_name` FROM `designation_role` WHERE id=dr.`parent_role`) AS parent_role_name"
				+ " FROM `designation_role` dr " + order + " LIMIT " + from	+ " ," + to;

		System.out.println("SQL ROLE::  " + sql);
		dto.setRecords(jdbcTemplate
				.queryForInt("select count(*) from designation_role"));

		return jdbcTemplate.query(sql, new Object[] {},
				new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,
							int rowNum) throws SQLException {
						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setRoleName(rs.getString("role_name").trim());
						organizationResourceDto.setRoleDescription(rs.getString("discription").trim());
						organizationResourceDto.setParentRoleId(rs.getInt("parent_role"));
						if(organizationResourceDto.getParentRoleId() == 0)
						organizationResourceDto.setParentRoleName("Super Designation");
						else
						organizationResourceDto.setParentRoleName(rs.getString("parent_role_name").trim());
						return organizationResourceDto;
					}
				});

	}
	
	/**
	 * @Description: get parent job title
	 * @DI: Organization Resource Dto
	 * @DO: List of OrganizationResourceDto 
	 */
	@Override
	public List<OrganizationResourceDto> getParentJobTitle( final OrganizationResourceDto dto)throws Exception {

		String sql = "SELECT id, job_title, department_id, branch_office_id  FROM designation WHERE department_id="
				+ dto.getDepartmentId()
				+ " AND branch_office_id="
				+ dto.getBranchOfficeId()
				+ " AND ( job_title LIKE ? )";

		System.out.println("JOB TITLE LIST :::   " + sql);
		return jdbcTemplate.query(sql, new Object[] { dto.getJobTitle().trim() + "%" },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,	int rowNum) throws SQLException {

						OrganizationResourceDto organizationResourceDto = new OrganizationResourceDto();
						organizationResourceDto.setId(rs.getInt("id"));
						organizationResourceDto.setJobTitle(rs.getString("job_title").trim());
						organizationResourceDto.setBranchOfficeId(rs.getInt("branch_office_id"));
						organizationResourceDto.setDepartmentId(rs.getInt("department_id"));
						return organizationResourceDto;
					}
				});
	}

	/**
	 * @Description: get parent Role
	 * @DI: Organization Resource Dto
	 * @DO: List of OrganizationResourceDto 
	 */
	@Override
	public List<OrganizationResourceDto> getParentRole( final OrganizationResourceDto dto)throws Exception {
		String sql = " SELECT  id, role_name FROM designation_role "
				+ " where  role_name like ?" + " AND " + " branch_office_id= "
				+ dto.getBranchOfficeId();

		System.out.println("ROLE BT BRANCH OFFICE SQL::  " + sql);
		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getRoleName().trim() + "%" },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs,
							int rowNum) throws SQLException {

						OrganizationResourceDto attDto = new OrganizationResourceDto();
						attDto.setId(rs.getInt("id"));
						attDto.setRoleName(rs.getString("role_name").trim());
						return attDto;
					}
				});
	}
	
	/**
	 * @Description: get List of Department category
	 * @DI: Organization Resource Dto
	 * @DO: List of OrganizationResourceDto 
	 */
	@Override
	public List<OrganizationResourceDto> getDepartmentCatList(final OrganizationResourceDto dto)throws Exception {
		
		String sql = "SELECT id,category_name FROM department_category";
		return jdbcTemplate.query(sql, new RowMapper<OrganizationResourceDto>() {
			
			@Override
			public OrganizationResourceDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				OrganizationResourceDto dto = new OrganizationResourceDto();
				dto.setDepartmentCatId(rs.getInt("id"));
				dto.setDepartmentCatName(rs.getString("category_name"));
								
				return dto;
			}
		});	
	}
	
	/**
	 * @Description: get department List
	 * @DI: OrganizationResourceDto
	 * @DO: list of OrganizationResourceDto
	 */
	@Override
	public List<OrganizationResourceDto> getDepartmentList(
			final OrganizationResourceDto dto) throws Exception {
		
		String sql="SELECT id, department_category_id, department_name  FROM department "
				+ " WHERE department_category_id="+dto.getDepartmentCatId()
				+ " AND branch_office_id="+dto.getBranchOfficeId();
		
		System.out.println("Sql in depatment list:::::::::::::"+sql);
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum) throws SQLException {

						OrganizationResourceDto dto = new OrganizationResourceDto();
						dto.setDepartmentId(rs.getInt("id"));
						System.out.println("In dao departmentId:::::"+dto.getDepartmentId());
						dto.setDepartmentName(rs.getString("department_name"));

						return dto;
					}
				});
		
	}
	
	@Override
	public List<OrganizationResourceDto> getRoleList(
			final OrganizationResourceDto dto) throws Exception {
		
	String sql="SELECT id,role_name FROM designation_role";
		
		return jdbcTemplate.query(sql, new RowMapper<OrganizationResourceDto>() {
			
			@Override
			public OrganizationResourceDto mapRow(ResultSet rs, int i)
					throws SQLException {
				
				OrganizationResourceDto dto = new OrganizationResourceDto();
				
				dto.setDesignationRoleId(rs.getInt("id"));
				dto.setDesignationRoleName(rs.getString("role_name"));
				return dto;
			}
		});
		
	}

	@Override
	public List<OrganizationResourceDto> getDesignationList(OrganizationResourceDto dto) throws Exception {
		
		String sql="SELECT id, department_id, job_title, role_id "
				+ " FROM designation "
				+ " WHERE role_id="+dto.getDesignationRoleId()+" "
				+ " AND department_id="+dto.getDepartmentId()+" ";
		
		System.out.println("sql in designation::::::::::::::::"+sql);
		
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum) throws SQLException {

						OrganizationResourceDto dto = new OrganizationResourceDto();
						dto.setJobTitleId(rs.getInt("id"));
						dto.setJobTitle(rs.getString("job_title"));
						return dto;
					}
				});
	}
	
	/**
	 * @Description: get the Organization Role From the database
	 * @DI:  OrganizationResourceDto 
	 * @DO : Map of role id to role name
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<Integer, String> getOrgRoleList(final OrganizationResourceDto dto)throws Exception {
		
		String sql = "SELECT  dr.`id`, dr.`role_name`,  dr.`discription`,  dr.`parent_role`, "
				+ " dr.`created_by`,  dr.`created_date`,  dr.`last_update`,  dr.`branch_office_id` ,"
				+ " (SELECT  `role_name` FROM `designation_role` WHERE id=dr.`parent_role`) AS parent_role_name FROM `designation_role` dr ";

		System.out.println("ROLE SQL:::  " + sql);
		@SuppressWarnings("rawtypes")
		Map map = (Map<Integer,String>)jdbcTemplate.query(sql, new ResultSetExtractor() {
			  @Override
			  public Object extractData(ResultSet rs) throws SQLException {
				  @SuppressWarnings("rawtypes")
				  Map mapRet = new HashMap();
			      while(rs.next()){
			    	  mapRet.put(rs.getInt("id"), rs.getString("role_name").trim());
			      }
			      return mapRet;
			      }
			});

		return map;
	}

	/**
	 * @description=This method is responsible for giving list of skills whose name starts with the given text
	 * DI=OrganizationResourceDto
	 * DO=List<OrganizationResourceDto>
	 */
	@Override
	public List<OrganizationResourceDto> skillAutoCompleterListOrgResource(final OrganizationResourceDto dto)throws Exception {
		
		String sql="SELECT `id`,`skill_name`,`branch_office_id` FROM  `skill`"
			+ " where branch_office_id="
			+ dto.getBranchOfficeId()
			+ " "
			+ "and skill_name like ?"
			+ " "
			+ " LIMIT " + 0 + "," + 30;
					
		System.out.println("sql in designation::::::::::::::::"+sql);
		
		return jdbcTemplate.query(sql, new Object[] { dto.getSkillName().trim() + "%" },new RowMapper<OrganizationResourceDto>() {

					@Override
					public OrganizationResourceDto mapRow(ResultSet rs, int rowNum) throws SQLException {

						OrganizationResourceDto dto = new OrganizationResourceDto();
						dto.setId(rs.getInt("id"));
						dto.setSkillName(rs.getString("skill_name"));
						
						return dto;
					}
				});
	}

}
