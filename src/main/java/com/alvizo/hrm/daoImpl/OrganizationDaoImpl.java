package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.OrganizationDao;
import com.alvizo.hrm.dto.OrganizationDto;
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

/**
 * JDBC data access for the organization table and its branch_office rows. Several reads treat the
 * highest organization id as the current organization.
 */
public class OrganizationDaoImpl implements OrganizationDao {
	private JdbcTemplate jdbcTemplate;
	int result;
	@Autowired
	public void setDataSource(DataSource datasource) {
		// The JdbcTemplate is built from the injected DataSource, so every method needs
		// setDataSource to have run first.
		this.jdbcTemplate = new JdbcTemplate(datasource);
	}

	/**
	 * function use for insert organization
	 * 
	 */
	@Override
	public int insertOrganizationDetail(final OrganizationDto dto)
			throws Exception {
		// Both timestamps use the same pattern, with colons also in the date part, so the stored
		// strings must keep that layout.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		
		final String sql = "insert into organization (created_by,organization_name,tax_id,phone_no, fax_number,email,address,city,state, country,zip_code,note,last_update,pf_number,web_site,pan_number, domain_name, tan_number,create_date,esic_number,company_code,company_emp_code,website_prifix,upload_document) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				// created_by is always stored as 1 on insert. company_emp_code and website_prifix
				// start with fixed defaults.
				ps.setInt(1, 1);
				// The name is trimmed and upper-cased before storing. A null name throws here.
				ps.setString(2, dto.getOrgnizationName().trim().toUpperCase());
				ps.setString(3, dto.getTaxId());
				ps.setString(4, dto.getPhone());
				ps.setString(5, dto.getFaxNumber());
				ps.setString(6, dto.getEmail());
				ps.setString(7, dto.getAddress());
				ps.setString(8, dto.getCity());
				ps.setString(9, dto.getState());
				ps.setInt(10, dto.getCountryId());
				ps.setString(11, dto.getZipcode());
				ps.setString(12, dto.getNote());
				ps.setString(13, dto.getLastUpdate());
				ps.setString(14, dto.getPfNumber());
				ps.setString(15, dto.getWebSite());
				ps.setString(16, dto.getPanNumber());
				ps.setString(17, dto.getDomain());
				ps.setString(18, dto.getTanNumber());
				ps.setString(19, dto.getCreateDate());		
				ps.setString(20, dto.getEsicNumber());
				ps.setString(21, dto.getCompanyCode());
				ps.setString(22, "TI;");
				ps.setString(23, "http://");
				ps.setString(24, dto.getOrganizationProfileDocFileName());
				return ps;
			}
		});

	}

	/**
	 * function use for list organization
	 * 
	 */
	@Override
	public OrganizationDto listOrganization(final OrganizationDto dto)
			throws Exception {
		// The current organization is the row with the highest id. The join matches the
		// organization's own country column to country.country_id.
		String sql = " SELECT *,c.country_name FROM organization AS o INNER JOIN country AS c ON c.country_id= country where id=(select max(id) from organization)";
		return (OrganizationDto) jdbcTemplate.queryForObject(sql,
				new RowMapper<OrganizationDto>() {
					@Override
					public OrganizationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						// The values are written into the caller's dto, and that same object is
						// returned.
						new OrganizationDto();
						dto.setOrganizationId(rs.getInt("id"));
						dto.setOrgnizationName(rs.getString("organization_name"));
						dto.setTaxId(rs.getString("tax_id"));
						dto.setPhone(rs.getString("phone_no"));
						dto.setFaxno(rs.getString("fax_number"));
						dto.setEmail(rs.getString("email"));
						dto.setAddress(rs.getString("address"));
						dto.setCity(rs.getString("city"));
						dto.setState(rs.getString("state"));
						dto.setCountry(rs.getString("c.country_name"));
						dto.setZipcode(rs.getString("zip_code"));
						dto.setNote(rs.getString("note"));
						dto.setLastUpdate(rs.getString("last_update"));
						dto.setPfNumber(rs.getString("pf_number"));
						dto.setWebSite(rs.getString("web_site"));
						dto.setWebSitePrifix(rs.getString("website_prifix"));
						dto.setPanNumber(rs.getString("pan_number"));
						dto.setDomain(rs.getString("domain_name"));
						dto.setTanNumber(rs.getString("tan_number"));
						dto.setEsicNumber(rs.getString("esic_number"));
						dto.setCompanyCode(rs.getString("company_code"));
						System.out.println("we are in else");								
						// The stored file name is exposed under the relative folder
						// ./organation_pic/.
						dto.setProfilePic("./organation_pic/"+rs.getString("upload_document"));					
						return dto;
					}
				});
	}

	/**
	 * function use for getting the last organization id
	 * 
	 */
	@Override
	public OrganizationDto getLastOrganizationId(final OrganizationDto dto)
			throws Exception {
		// This is the same highest-id rule as listOrganization. queryForObject throws if the table
		// is empty.
		String sql = "SELECT id FROM organization where id=(select max(id) from organization)";
		return (OrganizationDto) jdbcTemplate.queryForObject(sql,
				new RowMapper<OrganizationDto>() {
					@Override
					public OrganizationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
						new OrganizationDto();
						dto.setOrganizationId(rs.getInt("id"));
						return dto;
					}
				});
	}

	/**
	 * function use for get organization
	 * 
	 */
	@Override
	public OrganizationDto getOrgDetail(OrganizationDto dto) throws Exception {
		// Only the input dto gets these timestamps. The result is a fresh object built from the
		// row.
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "SELECT * FROM organization where id=?";

		return (OrganizationDto) jdbcTemplate.queryForObject(sql,
				new Object[] { dto.getId() }, new RowMapper<OrganizationDto>() {
					@Override
					public OrganizationDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						OrganizationDto organizationDto = new OrganizationDto();
						organizationDto.setId(rs.getInt("id"));
						organizationDto.setEmployeeId(rs.getInt("created_by"));
						organizationDto.setOrgnizationName(rs.getString("organization_name"));
						organizationDto.setTaxId(rs.getString("tax_id"));
						organizationDto.setPhone(rs.getString("phone_no"));
						organizationDto.setFaxNumber(rs.getString("fax_number"));
						organizationDto.setEmail(rs.getString("email"));
						organizationDto.setAddress(rs.getString("address"));
						organizationDto.setCity(rs.getString("city"));
						organizationDto.setState(rs.getString("state"));
						organizationDto.setCountryId(rs.getInt("country"));
						organizationDto.setZipcode(rs.getString("zip_code"));
						organizationDto.setNote(rs.getString("note"));
						organizationDto.setLastUpdate(rs.getString("last_update"));
						organizationDto.setPfNumber(rs.getString("pf_number"));
						organizationDto.setWebSite(rs.getString("web_site"));
						organizationDto.setWebSitePrifix(rs.getString("website_prifix"));
						organizationDto.setPanNumber(rs.getString("pan_number"));
						organizationDto.setDomain(rs.getString("domain_name"));
						organizationDto.setTanNumber(rs.getString("tan_number"));
						organizationDto.setEsicNumber(rs.getString("esic_number"));
						organizationDto.setCompanyCode(rs.getString("company_code"));
						organizationDto.setCreateDate(rs.getString("create_date"));
						organizationDto.setDocumentFilePath(rs.getString("upload_document"));
										
						return organizationDto;
					}
				});
	}

	/**
	 * function use for update organization
	 * 
	 */
	@Override
	public int updateOrganization(final OrganizationDto dto) throws Exception {
		// Every update sets last_update to the current time. create_date keeps its stored value and
		// only takes the current time when it is empty.
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

		final String sql = "update organization set organization_name=?, tax_id=?, phone_no=?, fax_number=?,email=?, address=?, city=?, state=?, country=?, zip_code=?, note=?, last_update=?,pf_number=?, web_site=?, pan_number=?, domain_name=?, tan_number=?,esic_number=?,company_code=?,create_date=COALESCE(create_date, ?),website_prifix=?,upload_document=? where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);

				ps.setString(1, dto.getOrgnizationName().trim().toUpperCase());
				ps.setString(2, dto.getTaxId());
				ps.setString(3, dto.getPhone());
				ps.setString(4, dto.getFaxNumber());
				ps.setString(5, dto.getEmail());
				ps.setString(6, dto.getAddress());
				ps.setString(7, dto.getCity());
				ps.setString(8, dto.getState());
				ps.setInt(9, dto.getCountryId());
				ps.setString(10, dto.getZipcode());
				ps.setString(11, dto.getNote());
				ps.setString(12, dto.getLastUpdate());
				ps.setString(13, dto.getPfNumber());
				ps.setString(14, dto.getWebSite());
				ps.setString(15, dto.getPanNumber());
				ps.setString(16, dto.getDomain());
				ps.setString(17, dto.getTanNumber());
				ps.setString(18, dto.getEsicNumber());
				ps.setString(19, dto.getCompanyCode());
				ps.setString(20, dto.getCreateDate());
				// website_prifix is cleared to an empty string on every update.
				ps.setString(21, "");
				// keep the stored document when no new file was uploaded
				if(!(dto.getOrganizationProfileDocFileName()==null) && !(dto.getOrganizationProfileDocFileName().equals("") )){									
					ps.setString(22, dto.getOrganizationProfileDocFileName());	
				}else{
					ps.setString(22, dto.getDocumentFilePath());					
				}
				// The id is bound last because "where id=?" is the final placeholder.
				ps.setInt(23, dto.getId());

				return ps;
			}
		});
	}

	/**
	 * function use for delete organization
	 * 
	 */
	@Override
	public int deleteOrganization(OrganizationDto dto) throws Exception {
		String sql = "delete  from organization where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	/**
	 * function use for insert location office
	 * 
	 */
	@Override
	public int insertLocOrganization(final OrganizationDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		System.out.println("Organization Id==="+dto.getOrganizationId());
		final String sql = "INSERT INTO branch_office (created_by,organization_id, location_name, phone, fax, address, city, state, country, zip_code, note, last_update, create_date,time_zone)VALUES"
				+ "(?,?, ?, ?, ?, ?, ?,?,?,?, ?, ?, ?,?)";
		// The generated "id" column is collected so that the new branch office id can be returned.
		KeyHolder keyHolder = new GeneratedKeyHolder();
		this.jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				ps.setInt(1,dto.getEmployeeId());
				ps.setInt(2, dto.getOrganizationId());
				// Every text field is trimmed, so any null field throws before the insert runs.
				ps.setString(3, dto.getLocname().trim().toUpperCase());
				ps.setString(4, dto.getPhone().trim());
				ps.setString(5, dto.getFaxNumber().trim());
				ps.setString(6, dto.getAddress().trim());
				ps.setString(7, dto.getCity().trim());
				ps.setString(8, dto.getState().trim());
				ps.setString(9, dto.getCountry().trim());
				ps.setString(10, dto.getZipcode().trim());
				ps.setString(11, dto.getNote().trim());
				ps.setString(12, dto.getLastUpdate());
				ps.setString(13, dto.getCreateDate());
				ps.setInt(14, dto.getTimeZoneId() );
				return ps;
			}
		}, keyHolder);
		// The return value is the new row's id, not the update count.
		return keyHolder.getKey().intValue();
		
	}

	/**
	 * function use for list location office
	 * 
	 */
	@Override
	public List<OrganizationDto> listlocOrganization(OrganizationDto dto,
			int from, int to) throws Exception {
		 String order = "";
		    String where = "";
		    List<Object> args = new ArrayList<Object>();
		    if ((dto.getSidx() == null)
		        || (dto.getSidx().trim().equals(""))
		        || (!dto.getSidx().trim().matches("[A-Za-z0-9_.]+")))
		    {
		    	// The requested sort column is used only when it is a non-blank run of letters,
		    	// digits, '_' or '.'. Anything else falls back to newest-first by id.
		    	order = " ORDER BY id DESC"; // Default column name
		    }
		    else
		    {
		      // When sord is neither "asc" nor "desc", order stays empty and the query runs with
		      // no ORDER BY.
		      if (dto.getSord().equalsIgnoreCase("desc"))
		      {
		        order = " ORDER BY " + dto.getSidx() + " DESC ";
		      }
		      else if (dto.getSord().equalsIgnoreCase("asc"))
		      {
		        order = " ORDER BY " + dto.getSidx() + " ASC ";
		      }
		    }

		    System.out.println("ORDER " + order);
		    SQLQuery sqlQuery = new SQLQuery();
		    System.out.println("checking fields");
		    if ((dto.getLocname() != null)
		        && (!dto.getLocname().trim().equals("")))
		    {
		      where = sqlQuery.where(where, " location_name LIKE  ? ");
		      // Filters are prefix matches: "Ban" becomes "Ban%". The args order must follow the
		      // order in which the where clauses are appended.
		      args.add(dto.getLocname().trim() + "%");
		    }
		    if ((dto.getPhone() != null)
			        && (!dto.getPhone().trim().equals("")))
			    {
			      where = sqlQuery.where(where, " phone LIKE  ? ");
			      args.add(dto.getPhone().trim() + "%");
			    }

		    if ((dto.getState() != null)
				        && (!dto.getState().trim().equals("")))
				    {
				      where = sqlQuery.where(where, " state LIKE  ? ");
				      args.add(dto.getState().trim() + "%");
				    }
		    if ((dto.getCity() != null)
			        && (!dto.getCity().trim().equals("")))
			    {
			      where = sqlQuery.where(where, " city LIKE  ? ");
			      args.add(dto.getCity().trim() + "%");
			    }
		    
		   
		    dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		    // This is MySQL-style "LIMIT offset, count", so "to" is a row count, not an end index.
		    // For example, from=20, to=10 returns rows 21 to 30.
		    String sql = "SELECT id,location_name,phone,state,city"
		        + " FROM branch_office " + where + order + " LIMIT " + from
		        + " ," + to;
		    // The count uses the same where clause and args as the page query, so records holds
		    // the total number of matches rather than the page size.
		    dto.setRecords(jdbcTemplate.queryForInt("SELECT count(*)"
		        + " FROM branch_office " + where, args.toArray()));
		    return jdbcTemplate.query(sql, args.toArray(), new RowMapper<OrganizationDto>() {
		      @Override
		      public OrganizationDto mapRow(ResultSet rs, int rowNum) throws SQLException {
		      
		    	  OrganizationDto locationDto = new OrganizationDto();

		    	  locationDto.setId(rs.getInt("id"));
		    	  locationDto.setLocname(rs.getString("location_name"));
		    	  locationDto.setPhone(rs.getString("phone"));
		    	  locationDto.setState(rs.getString("state"));
		    	  locationDto.setCity(rs.getString("city"));
		    	  
		        return locationDto;
		      }
		    });
	}

	/**
	 * function use for getting first branch office 
	 * 
	 */
	@Override
	public OrganizationDto getFirstBranchOfficeOrganization(final OrganizationDto dto) throws Exception
	{
		  // With no ORDER BY, the database chooses which row comes first. An empty table makes
		  // queryForObject throw. The result is written into the caller's dto.
		  String sql = "SELECT id,location_name,phone,city,country,address FROM branch_office LIMIT 0,1";
	      	
	    return (OrganizationDto) jdbcTemplate.queryForObject(sql ,new Object[] {
	      }, new RowMapper<OrganizationDto>() {public OrganizationDto mapRow(ResultSet rs, int rowNum) throws SQLException
	        {
	          dto.setId(rs.getInt("id"));
	          dto.setBranchOfficeName(rs.getString("location_name"));
	          dto.setPhone(rs.getString("phone"));
	          dto.setCountry(rs.getString("country"));
	          dto.setCity(rs.getString("city"));
	          dto.setAddress(rs.getString("address"));
	          
	          return dto;
	        }
	      });
	}
	
	
	
	
	/**
	 * function use for get location
	 * 
	 */
	@Override
	public OrganizationDto getlocDetail(final OrganizationDto dto) {
		System.out.println (" "+dto.getId());

		// The inner join on time_zone means a branch office whose time_zone has no matching row is
		// not found.
		String sql = " SELECT  b.id,t.id,t.time_zone_name,b.created_by,b.organization_id,b.location_name, b.phone,"
				+ "b.fax,b.address,b.city,b.state,b.country,b.zip_code,"
				+ "b.note,b.create_date, b.last_update from branch_office as b inner join time_zone as t ON b.time_zone=t.id where b.id=?";
		// Any failure, including a missing row or a null column reaching trim(), is printed and
		// the passed-in dto is returned unchanged.
		try {
			return (OrganizationDto) jdbcTemplate.queryForObject(sql,new Object[] { dto.getId() },
					new RowMapper<OrganizationDto>() {
						@Override
						public OrganizationDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							OrganizationDto locationDto = new OrganizationDto();
							locationDto.setId(rs.getInt("id"));
							locationDto.setTimeZoneId(rs.getInt("t.id"));
							locationDto.setTimeZone(rs.getString("time_zone_name").trim());
							locationDto.setEmployeeId(rs.getInt("created_by"));
							locationDto.setLocname(rs.getString("location_name").trim());
							locationDto.setPhone(rs.getString("phone").trim());
							locationDto.setFaxNumber(rs.getString("fax").trim());
							locationDto.setAddress(rs.getString("address").trim());
							locationDto.setCity(rs.getString("city").trim());	
							locationDto.setState(rs.getString("state").trim());
							locationDto.setCountry(rs.getString("country").trim());
							locationDto.setZipcode(rs.getString("zip_code").trim());
							locationDto.setNote(rs.getString("note").trim());
							locationDto.setLastUpdate(rs.getString("last_update").trim());	
							locationDto.setCreateDate(rs.getString("create_date"));
							// tempString keeps the current name so that
							// isLocationNameAlreadyExists can leave this location out.
							locationDto.setTempString(rs.getString("location_name").trim());
							return locationDto;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto;
			}

	/**
	 * function use for update location office
	 * 
	 */

	@Override
	public int updatelocOrganization(final OrganizationDto dto) throws Exception {
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		// Like updateOrganization, this keeps the stored create_date and only fills it when empty.
		final String sql = "update branch_office set location_name=?,phone=?,fax=?,address=?,city=?,state=?,country=?,zip_code=?,note=?"
				+ " ,last_update=?,create_date=COALESCE(create_date, ?),time_zone=?  where id=?";
		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				// The name is upper-cased here, as on insert. Every field is trimmed, so null
				// values throw.
				ps.setString(1, dto.getLocname().trim().toUpperCase());
				ps.setString(2,dto.getPhone().trim());
				ps.setString(3, dto.getFaxNumber().trim());
				ps.setString(4, dto.getAddress().trim());
				ps.setString(5,dto.getCity().trim());
				ps.setString(6, dto.getState().trim());
				ps.setString(7, dto.getCountry().trim());
				ps.setString(8, dto.getZipcode().trim());
				ps.setString(9, dto.getNote().trim());
				ps.setString(10, dto.getLastUpdate().trim());
				ps.setString(11, dto.getCreateDate().trim());
				ps.setInt(12,dto.getTimeZoneId());
				ps.setInt(13, dto.getId());
				return ps;
			}
		});
	}

	/**
	 * function use for delete locatioin office
	 */
	@Override
	public int deletelocOrganization(OrganizationDto dto) {
		String sql = " delete  from branch_office where id=?";
		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}
	
	

	/**
	 * function use for chck the location name
	 * 
	 */
	@Override
	public boolean isLocationAlreadyExists(final OrganizationDto dto) {
		boolean valid = false;
		final String sql = "select id,location_name from branch_office where location_name=?";
		if (dto.getLocname() != null) {

			try {
				// queryForObject throws when no row or more than one row matches. That exception
				// is caught here, so in those cases the mapper never sets an id.
				jdbcTemplate
						.queryForObject(
								sql,
								new Object[] { dto.getLocname().trim() },
								new RowMapper<OrganizationDto>() {
									public OrganizationDto mapRow(ResultSet rs,
											int rowNum) throws SQLException {
										dto.setId(rs.getInt("id"));
										dto.setLocname(rs
												.getString("location_name"));
										return dto;
									}
								});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// The row mapper writes any matching id into the caller's dto, so the answer is read back
		// from dto. The id is then reset to 0 so that this lookup id does not leak into later use
		// of the same dto.
		if (dto.getId() > 0)
			valid = true;
		dto.setId(0);
		return valid;

	}

	/**
	 * to check whether a organization is created or not
	 * 
	 */
	@Override
	public boolean isOrganizationCreate(final OrganizationDto dto) {
		boolean valid = false;
		// On an empty table MAX(ID) still returns one row, holding NULL. getInt reads that NULL as
		// 0, so the method returns false.
		final String sql = "SELECT MAX(ID) as id FROM organization";
		try {
			jdbcTemplate.queryForObject(sql, new RowMapper<OrganizationDto>() {
				public OrganizationDto mapRow(ResultSet rs, int rowNum)throws SQLException {
					dto.setId(rs.getInt("id"));
					
					return dto;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only a non-zero id read from the table counts as an existing organization.
		if (dto.getId() != 0)
			valid = true;
		return valid;

	}	

	/**
	 * function use for checking whether the location already exist or not
	 * except self location
	 */
	@Override
	public List<OrganizationDto> isLocationNameAlreadyExists(
			OrganizationDto dto) {
		// This returns every location whose name differs from tempString, which lets a caller
		// check a new name against all other locations. A null tempString throws on trim().
		final String sql = "select id,location_name from branch_office where location_name NOT IN(?)";
		return jdbcTemplate.query(sql, new Object[] { dto.getTempString().trim() },new RowMapper<OrganizationDto>() {
					@Override
					public OrganizationDto mapRow(ResultSet rs, int rowNum)	throws SQLException {
						OrganizationDto locationDto = new OrganizationDto();
						locationDto.setId(rs.getInt("id"));
						locationDto.setLocname(rs.getString("location_name").trim());
						return locationDto;
					}
				});
	}
	
	/**
     * function use for getting branch office MAp to display 
     * 
     */
    @Override
	public Map<Integer,String> getBranchOfficeMap() throws Exception 
	{
		final String sql = "select id, location_name from branch_office";
		// Results go into a HashMap, so iteration order is not defined and a repeated id keeps
		// only the last name read.
		Map<Integer,String> map=(Map) jdbcTemplate.query(sql, new ResultSetExtractor() {
			 public Object extractData(ResultSet rs) throws SQLException {
		        Map <Integer,String>map = new HashMap <Integer,String>();
		        while(rs.next()) {
		         int id = rs.getInt("id");
		         String locationName= rs.getString("location_name");
		         map.put(id, locationName);
		        }
		        return map;
		   }
		});
			
	return map;	
	}
		/**
	     * function use for getting time zone map to dispaly 
	     * 
	     */
	@Override
	public Map<Integer,String> getTimeZoneMap() throws Exception 
	{
		final String sql = "select id, time_zone_name from time_zone";
			// This is built the same way as the branch office map: an unordered id-to-name
			// HashMap.
			Map<Integer,String> map=(Map) jdbcTemplate.query(sql,new ResultSetExtractor() {
				public Object extractData(ResultSet rs) throws SQLException {
							Map <Integer,String>map = new HashMap <Integer,String>();
							while(rs.next()) {
								int id = rs.getInt("id");
								String timeZone= rs.getString("time_zone_name");
								map.put(id, timeZone);
		        }
		        return map;
		   }
		});
			
	return map;	
	}
		/**
		 * function use for updating employee code pattern
		 * 
		 */
		@Override
		public int updateOrganizationEmployeeCodePattern(final OrganizationDto dto) throws Exception {
				// There is no WHERE clause, so the pattern is written to every organization row.
				final String sql = "update organization set company_emp_code=? ";
			return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
				ps.setString(1,dto.getEmpCodePattern());
				return ps;
			}
		});
	}

		/**
		 * function use for getting  employee code pattern
		 * 
		 */
		@Override
		public OrganizationDto getOrganizationEmployeeCodePattern(final OrganizationDto dto) throws Exception 
		{
			System.out.println (" "+dto.getId());
			// The row with the highest id is treated as the current organization. A NULL
			// company_emp_code makes trim() throw here.
			String sql = " SELECT company_emp_code  FROM organization WHERE id=(SELECT max(id) FROM organization)";
			
       return (OrganizationDto)jdbcTemplate.queryForObject(sql, new Object[] {}, new RowMapper<OrganizationDto>() 
       {public OrganizationDto mapRow(ResultSet rs, int rowNum)
				        throws SQLException {
				    	  dto.setEmpCodePattern(rs.getString("company_emp_code").trim());
						return dto;
					}
				});
	}

		/**
		 * to check whether a organization is created or not
		 * 
		 */
		@Override
		public OrganizationDto checkOrganization(final OrganizationDto dto) throws Exception
		{
			// queryForObject needs exactly one row: the newest organization, as elsewhere in this
			// class. With no organization it throws to the caller.
			final String sql = " SELECT id,organization_name  FROM organization ORDER BY id DESC LIMIT 1";
			System.out.println("check org query="+sql);
			return (OrganizationDto) jdbcTemplate.queryForObject(sql, new RowMapper<OrganizationDto>() {
				public OrganizationDto mapRow(ResultSet rs, int rowNum)	throws SQLException {
					dto.setId(rs.getInt("id"));
					dto.setOrgnizationName(rs.getString("organization_name"));
					return dto;
				}
			});

		}	
		@Override
		public int organizationStartEmpProcedure(OrganizationDto dto) throws Exception {
			
			System.out.println("execute procedure for permission");
			
			int start =0;
			
			// Returns the update count reported for the stored procedure call, passing the
			// organization id.
			start = jdbcTemplate.update("call organization_start_emp(?)",new Object[] { dto.getId() });
				
			return start;
		}	
}
