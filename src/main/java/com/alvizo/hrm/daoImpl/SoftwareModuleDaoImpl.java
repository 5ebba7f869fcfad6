/*
 * Reads module permission data through Spring JDBC and turns each result row into a
 * SoftwareModulePermissionDto. One set of queries filters user_module_permission by the dto's
 * employee id, and another filters designation_module_permission by its designation id. The module
 * queries return flat lists, while the sub-module and link queries fold rows into LinkedHashMaps
 * keyed by module or sub-module id. The group queries read every row of software_sub_module_group
 * and ignore the dto. All methods share one JdbcTemplate, so setDataSource has to run before any
 * query.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.SoftwareModuleDao;
import com.alvizo.hrm.dto.SoftwareModulePermissionDto;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;

/**
 * Holds no state besides the template, so once the data source is set its query methods do not
 * depend on each other or on call order.
 */
public class SoftwareModuleDaoImpl implements SoftwareModuleDao{

	/**
	 * Null until setDataSource runs; every query method uses it without a check, so calling one
	 * before injection throws a NullPointerException.
	 */
	private JdbcTemplate jdbcTemplate;
	@Autowired
	public void setDataSource(DataSource dataSource) {
		// Wraps the injected DataSource; calling the setter again replaces the template for all
		// later queries.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
		
	}
	
	/**
	 * Returns one dto per module the employee holds any permission row for, whatever its read
	 * flag. The DISTINCT subquery inside IN means a module with several sub-module rows still
	 * yields one dto. Only dto.getEmployeeId() is read, and with no ORDER BY the list follows the
	 * database's row order. An employee with no rows gets an empty list.
	 */
	@Override
	public List<SoftwareModulePermissionDto> getDesignationModule(final SoftwareModulePermissionDto dto) {
		String sql = " SELECT sm.id, sm.name, sm.url FROM software_module sm WHERE sm.id IN ( "
                +" SELECT DISTINCT software_module_id from user_module_permission ump  WHERE ump.emp_id=? ) "
                +" ";
		// Logs the query text to standard output, not the bound employee id.
		System.out.println("EMPLOYEE PERMISSION SQL::::   "+ sql);
		List<SoftwareModulePermissionDto> softwareModulePermissionDtos = jdbcTemplate.query(sql, new Object[]{dto.getEmployeeId()},new RowMapper<SoftwareModulePermissionDto>(){

            @Override
            public SoftwareModulePermissionDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                
            	// Fills only module id, name and url; the sub-module, group and link fields are
            	// left unset.
            	SoftwareModulePermissionDto organizationResourceDto=new SoftwareModulePermissionDto();
            	organizationResourceDto.setModuleId(rs.getInt("sm.id"));
                organizationResourceDto.setModuleName(rs.getString("sm.name"));
                organizationResourceDto.setUrl(rs.getString("sm.url"));
                
                System.out.println("URL:::::   "+rs.getString("sm.url"));
            
                return organizationResourceDto;                
            }
        });
		return softwareModulePermissionDtos;
	}

	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModule(
			final SoftwareModulePermissionDto dto) 
	{
		// Only rows with read=1 are kept. ORDER BY software_module_id is what lets the extractor
		// below group rows by comparing each one with the previous row. ssm.sub_module_group_id is
		// selected twice, and the extractor reads it by name once.
		String sql = "select ump.id,ump.emp_id,ump.software_module_id,ump.sub_module_id,ump.read,ump.create,ump.update,ump.delete, ssm.sub_module_name,ssm.url,ssm.sub_module_group_id,ssm.sub_module_group_id  "
				+ " FROM user_module_permission ump  "
				+ " INNER JOIN software_sub_module ssm ON ssm.id=ump.sub_module_id "
				+ " WHERE ump.emp_id=?"
				+ " AND ump.read=1"
				+ " ORDER BY ssm.software_module_id";	
		// The extractor is typed to Object, so its map result comes back through an unchecked
		// cast.
		return (Map<Integer, List<SoftwareModulePermissionDto>>) jdbcTemplate.query(sql, new Object[]{dto.getEmployeeId()}, new ResultSetExtractor<Object>(){

			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, List<SoftwareModulePermissionDto>> map=new LinkedHashMap<Integer, List<SoftwareModulePermissionDto>>();
				// 0 stands for no module seen yet, so a first row with a non-zero module id always
				// takes the else branch and opens a list.
				int moduleId=0;
				 List <SoftwareModulePermissionDto> subModuleList=new ArrayList<SoftwareModulePermissionDto>();
				
				// rows are ordered by module, so a new list starts whenever the module id changes
				while (rs.next()) 
				{							
					SoftwareModulePermissionDto subModuleDto=new SoftwareModulePermissionDto();
					subModuleDto.setModuleId(rs.getInt("ump.software_module_id"));
					subModuleDto.setSubModuleId(rs.getInt("ump.sub_module_id"));
					subModuleDto.setSubModuleName(rs.getString("ssm.sub_module_name"));
					subModuleDto.setUrl(rs.getString("url"));
					subModuleDto.setGroupId(rs.getInt("ssm.sub_module_group_id"));
				
					// Example: rows for modules 3, 3, 5 give {3: [first, second], 5: [third]}. A
					// module id that comes back after another module has started gets a fresh
					// list, which replaces the earlier entry under that key.
					if(moduleId==rs.getInt("ump.software_module_id"))
					{
						subModuleList.add(subModuleDto);						
					}
					else
					{
						subModuleList=new ArrayList<SoftwareModulePermissionDto>();						
						subModuleList.add(subModuleDto);
						// The list goes into the map before later rows are appended, so those
						// appends show up in the map through the same reference.
						map.put(rs.getInt("ump.software_module_id"), subModuleList);						
					}
					// Remembers this row's module so the next row can tell whether it continues
					// the same group.
					moduleId=rs.getInt("ump.software_module_id");						
				}
				return map;
			}});
	}
	/*********************** For Submodule Grouping ********************************************************/
	@Override
	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModule(
			SoftwareModulePermissionDto dto) 
	{
		// Every group row is read; dto is not used, so the result is the same for any caller.
		String sql=" SELECT mg.id, mg.group_name, mg.url, mg.software_module_id "
                 +" FROM software_sub_module_group mg ";
		
		return (Map<Integer, SoftwareModulePermissionDto>) jdbcTemplate.query(sql, new ResultSetExtractor<Object>(){
			
			public Object extractData(ResultSet rs)throws SQLException
			{
				Map<Integer, SoftwareModulePermissionDto> map=new LinkedHashMap<Integer, SoftwareModulePermissionDto>();
				while(rs.next())
				{
					 SoftwareModulePermissionDto organizationResourceDto=new SoftwareModulePermissionDto();
                	
                	organizationResourceDto.setGroupId(rs.getInt("mg.id"));
                	organizationResourceDto.setGroupName(rs.getString("mg.group_name"));
                	organizationResourceDto.setUrl(rs.getString("mg.url"));
                	organizationResourceDto.setModuleId(rs.getInt("mg.software_module_id"));
                	System.out.println("SOFTWARE MODULE ID  "+ rs.getInt("mg.software_module_id"));
                	 // Keyed by group id; a repeated id would overwrite the value but keep its
                	 // first position in the LinkedHashMap.
                	 map.put(rs.getInt("mg.id"), organizationResourceDto);
				}
		
                
				return map;
			}});                 
		
	}
	
	/**
	 * Same shape as getDesignationModule, but filtered by dto.getDesignationId() in
	 * designation_module_permission. It keeps only modules with a read=1 row, sorts them by
	 * sm.position, and also fills moduleType.
	 */
	@Override
	public List<SoftwareModulePermissionDto> getDesignationModuleByDesignation(SoftwareModulePermissionDto dto) {
		String sql = " SELECT sm.id, sm.name, sm.url, sm.type FROM software_module sm WHERE sm.id IN ( "
                +" SELECT DISTINCT software_module_id from designation_module_permission ump  WHERE ump.designation_id=? AND ump.read=1  ) "
                +" ORDER BY sm.position ASC "
                +" ";
		System.out.println("EMPLOYEE PERMISSION SQL::::   "+ sql);
		List<SoftwareModulePermissionDto> softwareModulePermissionDtos = jdbcTemplate.query(sql, new Object[]{dto.getDesignationId()},new RowMapper<SoftwareModulePermissionDto>(){

            @Override
            public SoftwareModulePermissionDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                
            	SoftwareModulePermissionDto organizationResourceDto=new SoftwareModulePermissionDto();
            	organizationResourceDto.setModuleId(rs.getInt("sm.id"));
                organizationResourceDto.setModuleName(rs.getString("sm.name"));
                organizationResourceDto.setUrl(rs.getString("sm.url"));
                organizationResourceDto.setModuleType(rs.getInt("sm.type"));
                
                System.out.println("URL:::::   "+rs.getString("sm.url"));
            
                return organizationResourceDto;                
            }
        });
		return softwareModulePermissionDtos;
	}
	
	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleByDesignation(
			final SoftwareModulePermissionDto dto) 
	{
		// Rows are sorted by sub-module position rather than by module, so one module's rows can
		// be interleaved with another's. The extractor therefore groups by map lookup instead of
		// comparing neighbouring rows.
		String sql = "select ump.id,ump.designation_id,ump.software_module_id,ump.sub_module_id,ump.read,ump.create,ump.update,ump.delete, ssm.sub_module_name,ssm.url,ssm.sub_module_group_id,ssm.sub_module_group_id  "
				+ " FROM designation_module_permission ump  "
				+ " INNER JOIN software_sub_module ssm ON ssm.id=ump.sub_module_id "
				+ " WHERE ump.designation_id=?"
				+ " AND ump.read=1"
				+ " ORDER BY ssm.position";	
		System.out.println("PERMISSION SQL::;   "+sql);
		return (Map<Integer, List<SoftwareModulePermissionDto>>) jdbcTemplate.query(sql, new Object[]{dto.getDesignationId()}, new ResultSetExtractor<Object>(){

			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, List<SoftwareModulePermissionDto>> map=new LinkedHashMap<Integer, List<SoftwareModulePermissionDto>>();
				int moduleId=0;
				 List <SoftwareModulePermissionDto> subModuleList=new ArrayList<SoftwareModulePermissionDto>();
				
				while (rs.next()) 
				{							
					SoftwareModulePermissionDto subModuleDto=new SoftwareModulePermissionDto();
					subModuleDto.setModuleId(rs.getInt("ump.software_module_id"));
					subModuleDto.setSubModuleId(rs.getInt("ump.sub_module_id"));
					subModuleDto.setSubModuleName(rs.getString("ssm.sub_module_name"));
					subModuleDto.setUrl(rs.getString("url"));
					subModuleDto.setGroupId(rs.getInt("ssm.sub_module_group_id"));
				
					// A fresh list is built for every row but is only kept when this module has no
					// entry yet.
					subModuleList=new ArrayList<SoftwareModulePermissionDto>();
					if(map.get(rs.getInt("ump.software_module_id"))!=null)
					{
						subModuleList= map.get(rs.getInt("ump.software_module_id"));
						subModuleList.add(subModuleDto);
						// Removing before putting moves the key to the end of the LinkedHashMap,
						// so module order follows each module's last row. Example: rows for
						// modules 2, 4, 2 leave the keys ordered 4, 2, with module 2 holding two
						// dtos in position order.
						map.remove(rs.getInt("ump.software_module_id"));
						map.put(rs.getInt("ump.software_module_id"), subModuleList);
					}
					else
					{
						subModuleList.add(subModuleDto);
						map.put(rs.getInt("ump.software_module_id"), subModuleList);	
					}
									
				}
				return map;
			}});
	}
	
	/*********************** For Submodule Grouping ********************************************************/
	@Override
	public Map<Integer, SoftwareModulePermissionDto> getDesignationSubModuleGroupModuleByDesignation(
			SoftwareModulePermissionDto dto) 
	{
		// Identical to getDesignationSubModuleGroupModule: it reads all groups, keys them by group
		// id and does not use dto.
		String sql=" SELECT mg.id, mg.group_name, mg.url, mg.software_module_id "
                 +" FROM software_sub_module_group mg ";
		
		return (Map<Integer, SoftwareModulePermissionDto>) jdbcTemplate.query(sql, new ResultSetExtractor<Object>(){
			
			public Object extractData(ResultSet rs)throws SQLException
			{
				Map<Integer, SoftwareModulePermissionDto> map=new LinkedHashMap<Integer, SoftwareModulePermissionDto>();
				while(rs.next())
				{
					 SoftwareModulePermissionDto organizationResourceDto=new SoftwareModulePermissionDto();
                	
                	organizationResourceDto.setGroupId(rs.getInt("mg.id"));
                	organizationResourceDto.setGroupName(rs.getString("mg.group_name"));
                	organizationResourceDto.setUrl(rs.getString("mg.url"));
                	organizationResourceDto.setModuleId(rs.getInt("mg.software_module_id"));
                	System.out.println("SOFTWARE MODULE ID  "+ rs.getInt("mg.software_module_id"));
                	 map.put(rs.getInt("mg.id"), organizationResourceDto);
				}
		
                
				return map;
			}});                 
		
	}
	

	@Override
	public Map<Integer, List<SoftwareModulePermissionDto>> getDesignationSubModuleLinkModule(
			SoftwareModulePermissionDto dto) {
		// Reads every link row with no filter or ORDER BY, so dto is unused and the order inside
		// each list is whatever the database returns.
		String sql = "select sml.sub_module_id, sml.name, sml.url, sml.type, sml.position "
				+ " FROM sub_module_link sml  ";
		System.out.println("PERMISSION LINK SQL::;   "+sql);
		return (Map<Integer, List<SoftwareModulePermissionDto>>) jdbcTemplate.query(sql, new ResultSetExtractor<Object>(){

			public Object extractData(ResultSet rs) throws SQLException {
				Map<Integer, List<SoftwareModulePermissionDto>> map=new LinkedHashMap<Integer, List<SoftwareModulePermissionDto>>();
				int moduleId=0;
				 List <SoftwareModulePermissionDto> subModuleList=new ArrayList<SoftwareModulePermissionDto>();
				
				while (rs.next()) 
				{							
					SoftwareModulePermissionDto subModuleDto=new SoftwareModulePermissionDto();
					// Only the link fields are set; module and sub-module fields are left unset,
					// and the owning sub-module id is held in linkModuleId.
					subModuleDto.setLinkName(rs.getString("sml.name"));
					subModuleDto.setLinkUrl(rs.getString("sml.url"));
					subModuleDto.setLinkType(rs.getInt("sml.type"));
					subModuleDto.setLinkPosition(rs.getInt("sml.position"));
					subModuleDto.setLinkModuleId(rs.getInt("sml.sub_module_id"));
				
					subModuleList=new ArrayList<SoftwareModulePermissionDto>();
					if(map.get(rs.getInt("sml.sub_module_id"))!=null)
					{
						subModuleList= map.get(rs.getInt("sml.sub_module_id"));
						subModuleList.add(subModuleDto);
						// Same remove-then-put as the designation sub-module grouping: the map
						// ends up keyed by sub_module_id, in order of each sub-module's last link
						// row.
						map.remove(rs.getInt("sml.sub_module_id"));
						map.put(rs.getInt("sml.sub_module_id"), subModuleList);
					}
					else
					{
						subModuleList.add(subModuleDto);
						map.put(rs.getInt("sml.sub_module_id"), subModuleList);	
					}
									
				}
				return map;
			}});
	}

}
