/*
 * Permission data access. It reads the software module and sub-module catalogue, stores and reads
 * per-designation read/create/update/delete flags, calls the user_permission procedure, and maps
 * employees to branch offices. insertDesignationPrivileges only adds rows, so replacing a
 * designation's set takes deleteDesignationPrivileges first. setEmployeeBranchOfficePermission
 * does its own delete-then-insert. All methods share the JdbcTemplate created in setDataSource.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.HRMPermissionDao;
import com.alvizo.hrm.dto.HRMPermissionDto;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

public class HRMPermissionDaoImpl implements HRMPermissionDao{
	private JdbcTemplate jdbcTemplate;
	
	@Autowired
	public void setDataSource(DataSource dataSource) {
		jdbcTemplate = new JdbcTemplate(dataSource);
	}
	@Override
	@SuppressWarnings("unchecked")
	public List<HRMPermissionDto> getHRMSoftwareModule(HRMPermissionDto dto)throws Exception{
		// Modules come back in the order of their position column.
		String sql="SELECT id, name, url FROM software_module ORDER BY position ";
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<HRMPermissionDto>()
		{
			@Override
			public HRMPermissionDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				HRMPermissionDto moduleDto = new HRMPermissionDto();
				moduleDto.setModuleId(rs.getInt("id"));
				moduleDto.setModuleName(rs.getString("name"));
				moduleDto.setModuleUrl(rs.getString("url"));
				return moduleDto;
			}
		});
	}
	@Override
	@SuppressWarnings("unchecked")
	public List<HRMPermissionDto> getHRMSoftwareSubModule(HRMPermissionDto dto)throws Exception{
		// The module id is concatenated into the text, so only sub-modules of that one module are
		// returned.
		String sql="SELECT id, software_module_id, sub_module_name, url, sub_module_group_id FROM software_sub_module WHERE software_module_id="+dto.getModuleId();
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<HRMPermissionDto>()
		{
			@Override
			public HRMPermissionDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				HRMPermissionDto moduleDto = new HRMPermissionDto();
				moduleDto.setSubModuleId(rs.getInt("id"));
				moduleDto.setModuleId(rs.getInt("software_module_id"));
				moduleDto.setSubModuleName(rs.getString("sub_module_name"));
				moduleDto.setSubModuleUrl(rs.getString("url"));
				moduleDto.setSubModuleGroupId(rs.getInt("sub_module_group_id"));
				return moduleDto;
			}
		});
	}
	/**
	 * Adds one designation_module_permission row per entry of the permission list in a single JDBC
	 * batch. The batch size is the list size, and the permission column is always 1.
	 */
	@Override
	public int insertDesignationPrivileges(final HRMPermissionDto dto) throws Exception{
		
		String sql = " INSERT INTO designation_module_permission(" +
				" `designation_id`, `software_module_id`, `sub_module_id`, `read`, `create`, `update`, `delete`, `permission`)" +
				" VALUES(?,?,?,?,?,?,?,?)";
		
		int[] arr=jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public int getBatchSize() {
				return dto.getPermissionList().size();
			}
			
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				
				System.out.println("READTT::  "+dto.getPermissionList().get(i).getReadtt());
				
				ps.setInt(1, dto.getDesignationId());
				// Module and sub-module ids arrive as strings. A non-numeric value throws
				// NumberFormatException and stops the batch.
				ps.setInt(2, Integer.parseInt(dto.getPermissionList().get(i).getModuleIdString()));
				ps.setInt(3, Integer.parseInt(dto.getPermissionList().get(i).getSubModuleIdString()));
				ps.setInt(4, dto.getPermissionList().get(i).getRead());
				ps.setInt(5, dto.getPermissionList().get(i).getCreate());
				ps.setInt(6, dto.getPermissionList().get(i).getUpdate());
				ps.setInt(7, dto.getPermissionList().get(i).getDelete());
				ps.setInt(8, 1);
				
			}
		});
		
		// This compares the number of statement results with the list size, not the number of rows
		// inserted.
		if(arr.length==dto.getPermissionList().size()){
			return 1;
		}else{
			return 0;
		}
	}
	/**
	 * Returns each sub-module of dto's module with the designation's flags fetched by scalar
	 * subqueries. With no permission row a subquery yields NULL, and ResultSet.getInt turns that
	 * into 0. Two permission rows for the same designation and sub-module make a subquery return
	 * more than one row, and the query fails.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<HRMPermissionDto> getDesignationPrivileges(HRMPermissionDto dto) throws Exception
	{
		String sql = "SELECT id, software_module_id, sub_module_name, url, is_mandatory, sub_module_group_id," +
					 " (SELECT designation_module_permission.read FROM designation_module_permission "+
							" WHERE designation_module_permission.software_module_id=software_module_id"+
							" AND designation_module_permission.sub_module_id=software_sub_module.id  "+
							" AND designation_module_permission.designation_id="+dto.getDesignationId()+" ) AS permission_read,"+

					 " (SELECT designation_module_permission.create FROM designation_module_permission"+
							" WHERE designation_module_permission.software_module_id=software_module_id"+
							" AND designation_module_permission.sub_module_id=software_sub_module.id"+
							" AND designation_module_permission.designation_id="+dto.getDesignationId()+" ) AS permission_create,"+

					 " (SELECT designation_module_permission.update FROM designation_module_permission"+
							" WHERE designation_module_permission.software_module_id=software_module_id"+
							" AND designation_module_permission.sub_module_id=software_sub_module.id"+
							" AND designation_module_permission.designation_id="+dto.getDesignationId()+" ) AS permission_update,"+

					 " (SELECT designation_module_permission.delete FROM designation_module_permission"+
							" WHERE designation_module_permission.software_module_id=software_module_id"+
							" AND designation_module_permission.sub_module_id=software_sub_module.id"+
							" AND "+
							" designation_module_permission.designation_id="+dto.getDesignationId()+" ) AS permission_delete,"+

					 " (SELECT designation_module_permission.permission FROM designation_module_permission WHERE designation_module_permission.software_module_id=software_module_id"+
							" AND designation_module_permission.sub_module_id=software_sub_module.id"+
							" AND designation_module_permission.designation_id="+dto.getDesignationId()+" ) AS permission" +
					
					" FROM software_sub_module "+
					" WHERE software_module_id="+dto.getModuleId()+"  ";
			
		System.out.println("GET Designation Privileges SQL:: " +"  "+ sql);
		return jdbcTemplate.query(sql, new Object[] {},new RowMapper<HRMPermissionDto>()
		{
			@Override
			public HRMPermissionDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				
				HRMPermissionDto moduleDto = new HRMPermissionDto();
				moduleDto.setSubModuleId(rs.getInt("id"));
				moduleDto.setModuleId(rs.getInt("software_module_id"));
				moduleDto.setRead(rs.getInt("permission_read"));
				moduleDto.setCreate(rs.getInt("permission_create"));
				moduleDto.setUpdate(rs.getInt("permission_update"));
				moduleDto.setDelete(rs.getInt("permission_delete"));
				System.out.println("DELETE :::  " +moduleDto.getDelete());
				moduleDto.setPermission(rs.getInt("permission"));
				moduleDto.setSubModuleName(rs.getString("sub_module_name"));
				moduleDto.setSubModuleUrl(rs.getString("url"));
				moduleDto.setSubModuleGroupId(rs.getInt("sub_module_group_id"));
				moduleDto.setMandatoryModule(rs.getInt("is_mandatory"));
				return moduleDto;
			}
		});
	}
	
	@Override
	public int deleteDesignationPrivileges(HRMPermissionDto hRMPermissionDto) throws Exception{
		// Removes every permission row of the designation and returns how many were deleted.
		final String sql = "delete  from designation_module_permission where designation_id=?";
		return jdbcTemplate.update(sql, new Object[]{hRMPermissionDto.getDesignationId()});
	}

	@Override
	public int userModulePermission(int designationId, int empId) {
		System.out.println(empId + " Designation Id"+designationId);
		// The employee id is passed first and the designation id second; this order must match the
		// procedure's parameter list.
		return jdbcTemplate.update("call user_permission(?, ?)",
		        new Object[] { empId,designationId});
	}
	@Override
	public Map<Integer, String> getLocationMap(HRMPermissionDto dto) {
		String sql = "select id,location_name from branch_office ";
		// The extractor walks all rows into a HashMap from branch office id to location name, so
		// the map has no defined order.
		Map<Integer,String> map=(Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor(){
		public Object extractData(ResultSet rs)throws SQLException{
			Map<Integer,String> map=new HashMap<Integer, String>();
			int id;
			String Location;
			while(rs.next()){
				id=rs.getInt("id");
				Location=rs.getString("location_name");
				map.put(id, Location);
			}
			return map;
		}
	});
	return map;
}

	/**
	 * Clears the employee's branch-office rows, then inserts one row per key of
	 * getBranchOfficeMap(); the map's values are not used. An empty map leaves the employee with
	 * no rows.
	 */
	@Override
	public void setEmployeeBranchOfficePermission(HRMPermissionDto dto) {
		jdbcTemplate.update("delete from emp_branch_office_permission where emp_id=?", new Object[]{dto.getEmployeeId()});
		for (Integer locationId : dto.getBranchOfficeMap().keySet()) {
			jdbcTemplate.update("insert into emp_branch_office_permission (emp_id, branch_office_location_id) values (?, ?)",
					new Object[]{dto.getEmployeeId(), locationId});
		}
	}
}
