/*
 * Loads the nationality table into a map from id to nationality name with a JdbcTemplate, and is
 * built the same way as the other data-access classes. A ResultSetExtractor walks every row into a
 * HashMap, so the map's iteration order is not the table's order.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.HrmCommonDao;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.ResultSetExtractor;

public class HrmCommonDaoImpl implements HrmCommonDao {

	/**
	 * Stays null until setDataSource runs; nationalityMap depends on it.
	 */
	private JdbcTemplate jdbcTemplate;

	/*** set the dataSource. **/
	@Autowired
	public void setDataSource(DataSource dataSource) {
	    jdbcTemplate = new JdbcTemplate(dataSource);
	}

	@Override
	public Map<Integer, String> nationalityMap() throws Exception {
		String sql = " SELECT id,nationality_name FROM  nationality ";
		System.out.println("natonal sql==="+sql);
		@SuppressWarnings("unchecked")
		Map<Integer, String> map = (Map<Integer, String>) jdbcTemplate.query(sql, new ResultSetExtractor() {
               public Object extractData(ResultSet rs)throws SQLException{
            	   Map<Integer, String> map = new HashMap<Integer,String>();
            	   int id;
            	   String national;
            	   while(rs.next()){
            		   id=rs.getInt("id");
            		   national=rs.getString("nationality_name");
            		   System.out.println("id=="+id+"national name="+national);
            		   // A repeated id would overwrite the earlier name.
            		   map.put(id, national);
            		  }
            	   return map;
               }
			});
		return map;
}	
}
