/*
 * Reads and writes employee complaints in the emp_complaint table through a Spring JdbcTemplate
 * built from the injected DataSource, so setDataSource must run before any other method. One
 * insert returns the generated id, two paged list methods return complaints sent to or raised by
 * the current user, and two single-row fetches return one complaint's detail. In every read the
 * current user's id comes from the DTO's createdBy value and is matched against created_by or
 * complaint_to, while employee is joined on the other column to supply the other party's name.
 * Each list method builds one WHERE clause and parameter list and uses it for both a total count
 * stored on the DTO and the page query.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.ComplaintDao;
import com.alvizo.hrm.dto.ComplaintDto;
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
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class ComplaintDaoImpl implements ComplaintDao{
	int result;
	/**
	 * Set only by setDataSource; every query method dereferences it.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Wraps the DataSource in a new JdbcTemplate, so repeated injection replaces the template
	 * rather than adding to it.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Title, description and note must be non-null because each is trimmed before binding; the
	 * returned value is the database-generated key of the new row.
	 */
	public int insertComplaintDetail(final ComplaintDto dto) {
		final String sql=" INSERT INTO emp_complaint  (  complaint_to,  title,  discription,  note,  created_by,  branch_office_id,  create_date,  last_update  )  VALUES (?,?,?,?,?,?,?,?) ";
		 
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(
		                new PreparedStatementCreator() {
		                        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		                                // Naming "id" as the generated-key column is what lets the
		                                // KeyHolder receive the new row's id after the update.
		                                PreparedStatement ps =
		                                        connection.prepareStatement(sql, new String[] {"id"});
		                        		ps.setInt(1, dto.getComplaintToId());
		                                ps.setString(2, dto.getTitle().trim());
		                                ps.setString(3, dto.getDiscription().trim());
		                                ps.setString(4, dto.getNote().trim());
		                                ps.setInt(5, dto.getCreatedBy());
		                                ps.setInt(6, dto.getBranchOfficeId());
		    		                    // Creation and last-update times get the same formatted
		    		                    // current timestamp, so a fresh complaint starts with both
		    		                    // equal.
		    		                    ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		    		                    ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		    		                    
		                                return ps;
		                        }
		                },
		                keyHolder);

		
		// The key is read as a Number and narrowed to int for the caller.
		return keyHolder.getKey().intValue();
	}

	/**
	 * Lists complaints addressed to the user in createdBy; employee is joined on created_by, so
	 * the name and id filters match the person who raised each complaint.
	 */
	public List<ComplaintDto> listOfComplainCreatedToMe(ComplaintDto dto,int from,int to) {
		String order="";
		// This base clause always restricts rows to complaint_to equal to the current user; later
		// filters are combined with it through sqlQuery.where.
		String where=new StringBuilder("  WHERE ec.complaint_to ='").append(dto.getCreatedBy()).append("' ").toString();
		List<Object> params=new ArrayList<Object>();
		// the sort column can't be bound as a parameter, so only plain column lists are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w., ]+")){
			// A valid sidx with a sord that is neither "asc" nor "desc" leaves order empty, so the
			// query has no ORDER BY at all.
			if(dto.getSord().equalsIgnoreCase("desc")){
				order =new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" DESC ").toString();
			}
			else if(dto.getSord().equalsIgnoreCase("asc")){
				order=new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" ASC ").toString();
			}
		}
		else{
			// Used when sidx is missing, blank or contains anything beyond word characters, dots,
			// commas and spaces.
			order=" ORDER BY id DESC ";
		}
		System.out.println(new StringBuilder(" ORDER ").append(order).toString());
		
		SQLQuery sqlQuery=new SQLQuery();
		// Splitting on single spaces keeps only the first and last pieces below: "Ann Marie Smith"
		// binds "Ann%" to first_name and "Smith%" to last_name, and the middle word is ignored.
		String name[]=dto.getFirstName()!=null ? dto.getFirstName().trim().split(" ") : new String[0];
		if (dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")) {
			if (name.length>1) {
				where = sqlQuery.where(where,"( e.first_name Like ? AND e.last_name Like ? )");
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
			}
			else {
				where = sqlQuery.where(where,"( e.first_name Like ? OR e.last_name Like ? )");
				// A single word is tried as a prefix of either first or last name, so "Ann"
				// matches Ann Smith and Bob Annand.
				params.add(dto.getFirstName().trim()+"%");
				params.add(dto.getFirstName().trim()+"%");
			}
		}
		else if (dto.getId()>0) {
			where = sqlQuery.where(where,new StringBuilder(" e.id = ").append(dto.getId()).toString());
		}
		
		
		// The reference-id prefix filter wins over the numeric employeeId, just as a name filter
		// above wins over the numeric id; both numeric filters compare against the joined
		// employee's e.id.
		if (dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where,"( e.employee_id Like ? )");
			params.add(dto.getEmployeeRefId().trim()+"%");
		}
		else if (dto.getEmployeeId()>0) {
			where = sqlQuery.where(where,new StringBuilder(" e.id = ").append(dto.getEmployeeId()).toString());
		}
		
		// Unlike the name and reference-id prefix matches, the title is matched anywhere in the
		// text.
		if (dto.getTitle()!=null && !dto.getTitle().trim().equals("")) {
			where = sqlQuery.where(where," ec.title LIKE  ? ");
			params.add("%"+dto.getTitle().trim()+"%");
		}
		
		
		// The date is compared with = rather than LIKE, so it must equal the stored create_date
		// value as bound.
		if (dto.getComplaintDate()!=null && !dto.getComplaintDate().trim().equals("")) {
			
			where = sqlQuery.where(where," ec.create_date = ? ");
			params.add(dto.getComplaintDate().trim());
		}
		// The LIMIT uses the offset, count form: from=20 and to=10 return rows 21 to 30 of the
		// ordered result.
		String sql =new StringBuilder(" SELECT ")
			.append(" ec.id, ")
			.append(" ec.title, ")
			.append(" ec.discription, ")
			.append(" ec.note, ")
			.append(" ec.created_by, ")
			.append(" ec.create_date, ")
			.append(" ec.last_update, ")
			.append(" e.first_name, ")
			.append(" e.last_name ")
			.append(" FROM emp_complaint AS ec ")
			.append(" INNER JOIN employee AS e On e.id=ec.created_by ")
			.append(where)
			.append(order)
			.append(" LIMIT ").append(from). append(" ,").append(to).toString();
		
		// The count reuses the same join, WHERE and parameters but no LIMIT, so records holds the
		// total across all pages for the pager.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_complaint AS ec ")
				.append(" INNER JOIN employee AS e On e.id=ec.created_by ")
				.append(where).toString(), params.toArray()));
		
		
		System.out.println(new StringBuilder("sql....").append(sql).toString());
		// Parameters are bound in the order the filters were added, which matches the order of the
		// ? marks in the WHERE clause.
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<ComplaintDto>() {
	            public ComplaintDto mapRow(ResultSet rs, int rowNum) throws SQLException {
	            	ComplaintDto dto = new ComplaintDto();
	                dto.setId(rs.getInt("ec.id"));
	                dto.setTitle(rs.getString("ec.title"));
	                dto.setDiscription(rs.getString("ec.discription"));
	                dto.setNote(rs.getString("ec.note"));
	                dto.setComplaintDate(rs.getString("ec.create_date"));
	                dto.setLastUpdate(rs.getString("ec.last_update"));
	                dto.setComplaintById(rs.getInt("ec.created_by"));
	                // String.valueOf and append both turn a null name part into the text "null",
	                // so a missing last name yields "Ann null".
	                dto.setComplaintBy(new StringBuilder(
	                		String.valueOf(rs.getString("e.first_name"))).append(" ")
	                		.append(rs.getString("e.last_name")).toString()
	                		);
	                return dto;
	                }
	            });
  
	}


	/**
	 * Lists complaints raised by the current user; employee is joined on complaint_to, so the name
	 * filters match the recipient and each row carries the recipient's id and name.
	 */
	public List<ComplaintDto> listOfComplainCreatedByMe(ComplaintDto dto,int from,int to) {
		String order="";
		// Restricts rows to created_by equal to the current user before any optional filter is
		// added.
		String where=new StringBuilder("  WHERE ec.created_by ='").append(dto.getCreatedBy()).append("' ").toString();
		List<Object> params=new ArrayList<Object>();
		// the sort column can't be bound as a parameter, so only plain column lists are accepted
		if(dto.getSidx()!=null && !dto.getSidx().trim().equals("") && dto.getSidx().trim().matches("[\\w., ]+")){
			if(dto.getSord().equalsIgnoreCase("desc")){
				order =new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" DESC ").toString();
			}
			else if(dto.getSord().equalsIgnoreCase("asc")){
				order=new StringBuilder(" ORDER BY ").append(dto.getSidx()).append(" ASC ").toString();
			}
		}
		else{
			order=" ORDER BY id DESC ";
		}
		System.out.println(new StringBuilder(" ORDER ").append(order).toString());
		SQLQuery sqlQuery=new SQLQuery();
		String name[]=dto.getFirstName()!=null ? dto.getFirstName().trim().split(" ") : new String[0];
		if (dto.getFirstName()!=null && !dto.getFirstName().trim().equals("")) {
			if (name.length>1) {
				where = sqlQuery.where(where,"( e.first_name Like ? AND e.last_name Like ? )");
				params.add(name[0]+"%");
				params.add(name[name.length-1]+"%");
			}
			else {
				where = sqlQuery.where(where,"( e.first_name Like ? OR e.last_name Like ? )");
				params.add(dto.getFirstName().trim()+"%");
				params.add(dto.getFirstName().trim()+"%");
			}
		}
		// Here there is no numeric id or employeeId fallback, so only the text filters narrow the
		// list.
		if (dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")) {
			where = sqlQuery.where(where,"( e.employee_id Like ? )");
			params.add(dto.getEmployeeRefId().trim()+"%");
		}
		
		if (dto.getTitle()!=null && !dto.getTitle().trim().equals("")) {
			where = sqlQuery.where(where," ec.title LIKE  ? ");
			params.add("%"+dto.getTitle().trim()+"%");
		}
		
		
		if (dto.getComplaintDate()!=null && !dto.getComplaintDate().trim().equals("")) {
			
			where = sqlQuery.where(where," ec.create_date = ? ");
			params.add(dto.getComplaintDate().trim());
		}
		// complaint_to is selected in addition, because the mapper below records the recipient id
		// instead of the creator.
		String sql =new StringBuilder(" SELECT ")
			.append(" ec.id, ")
			.append(" ec.title, ")
			.append(" ec.discription, ")
			.append(" ec.note, ")
			.append(" ec.created_by, ")
			.append(" ec.create_date, ")
			.append(" ec.last_update, ")
			.append(" e.first_name, ")
			.append(" e.last_name, ")
			.append(" ec.complaint_to ")
			.append(" FROM emp_complaint AS ec ")
			.append(" INNER JOIN employee AS e On e.id=ec.complaint_to ")
			.append(where)
			.append(order)
			.append(" LIMIT ").append(from). append(" ,").append(to).toString();
	
		// Counted over the same join and WHERE as the page query, independent of from and to.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder(" SELECT count(*) FROM emp_complaint AS ec ")
				.append(" INNER JOIN employee AS e On e.id=ec.complaint_to ")
				.append(where).toString(), params.toArray()));
		System.out.println(new StringBuilder("Where::::::").append(where).toString());
		System.out.println(new StringBuilder("sql....").append(sql).toString());
		// Each row gets a new DTO, so the dto argument only carries filters and the record count
		// back to the caller.
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<ComplaintDto>() {
            public ComplaintDto mapRow(final ResultSet rs,
                    final int rowNum)
                    throws SQLException {
                	ComplaintDto dto = new ComplaintDto();
	                	dto.setId(rs.getInt("ec.id"));
	                	dto.setTitle(rs.getString("ec.title"));
	                	dto.setDiscription(rs.getString("ec.discription"));
	                	dto.setNote(rs.getString("ec.note"));
	                	dto.setComplaintDate(rs.getString("ec.create_date"));
	                	dto.setLastUpdate(rs.getString("ec.last_update"));
	                	// Recipient id and name fill the complaintTo fields, leaving complaintBy
	                	// unset.
	                	dto.setComplaintToId(rs.getInt("ec.complaint_to"));
                	dto.setComplaintTo(new StringBuilder(
                			String.valueOf(rs.getString("e.first_name"))).append(" ")
                			.append(rs.getString("e.last_name")).toString()
                			);
                	return dto;
                		}
            });
  
	}


	/**
	 * Returns one complaint only if its id matches and the current user created it; queryForObject
	 * throws when no row or more than one row matches.
	 */
	public ComplaintDto fetchComplainDetailCreatedByMe(final ComplaintDto dto) {
		// Both id and createdBy are written as quoted literals, so this method binds no
		// parameters.
		String where =new StringBuilder("  WHERE ec.id='").append(dto.getId()).append("' AND ec.created_by ='").append(dto.getCreatedBy()).append("' ").toString();
		String sql =new StringBuilder(" SELECT ")
			.append(" ec.id, ")
			.append(" ec.title, ")
			.append(" ec.discription, ")
			.append(" ec.note, ")
			.append(" ec.created_by, ")
			.append(" ec.create_date, ")
			.append(" ec.last_update, ")
			.append(" e.first_name, ")
			.append(" e.last_name, ")
			.append(" ec.complaint_to ")
			.append(" FROM emp_complaint AS ec ")
			.append(" INNER JOIN employee AS e On e.id=ec.complaint_to ")
			.append(where).toString();
		System.out.println(new StringBuilder("SQL:::").append(sql).toString());
		// The mapper writes into the caller's dto and returns it, so the argument itself is filled
		// and returned.
		return (ComplaintDto) jdbcTemplate.queryForObject(sql, new RowMapper<ComplaintDto>() {
            public ComplaintDto mapRow(ResultSet rs, int rowNum) throws SQLException {
            	
                	dto.setId(rs.getInt("ec.id"));
                	dto.setTitle(rs.getString("ec.title"));
                	// Newlines in description and note become <br/> for HTML display, which needs
                	// both columns to be non-null.
                	dto.setDiscription(rs.getString("ec.discription").replaceAll("\n", "<br/>"));
                	dto.setNote(rs.getString("ec.note").replaceAll("\n", "<br/>"));
                	dto.setComplaintDate(rs.getString("ec.create_date"));
                	dto.setLastUpdate(rs.getString("ec.last_update"));
                	dto.setComplaintToId(rs.getInt("ec.complaint_to"));
                	dto.setComplaintTo(new StringBuilder(
                			String.valueOf(rs.getString("e.first_name"))).append(" ")
                			.append(rs.getString("e.last_name")).toString()
                			);
                	System.out.println(new StringBuilder("Complaint To::").append(dto.getComplaintTo()).toString());
                	return dto;
                		}
            });
	}


	/**
	 * Returns one complaint only if its id matches and it was addressed to the current user,
	 * filling the creator's id and name into the caller's dto.
	 */
	public ComplaintDto fetchComplainDetailCreatedToMe(final ComplaintDto dto) {
		// The current user's id from createdBy is compared with complaint_to here, not with
		// created_by.
		String where =new StringBuilder("  WHERE ec.id='").append(dto.getId()).append("' AND ec.complaint_to ='").append(dto.getCreatedBy()).append("' ").toString();
		String sql =new StringBuilder(" SELECT ")
			.append(" ec.id, ")
			.append(" ec.title, ")
			.append(" ec.discription, ")
			.append(" ec.note, ")
			.append(" ec.created_by, ")
			.append(" ec.create_date, ")
			.append(" ec.last_update, ")
			.append(" e.first_name, ")
			.append(" e.last_name ")
			.append(" FROM emp_complaint AS ec ")
			.append(" INNER JOIN employee AS e On e.id=ec.created_by ")
			.append(where).toString();
		System.out.println(new StringBuilder("SQL:::").append(sql).toString());
		// Unlike the created-by-me fetch, description and note are returned with their newlines
		// unchanged.
		return (ComplaintDto) jdbcTemplate.queryForObject(sql, new RowMapper<ComplaintDto>() {
            public ComplaintDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                	dto.setId(rs.getInt("ec.id"));
                	dto.setTitle(rs.getString("ec.title"));
                	dto.setDiscription(rs.getString("ec.discription"));
                	dto.setNote(rs.getString("ec.note"));
                	dto.setComplaintDate(rs.getString("ec.create_date"));
                	dto.setLastUpdate(rs.getString("ec.last_update"));
                	dto.setComplaintById(rs.getInt("ec.created_by"));
                	dto.setComplaintBy(new StringBuilder(
                			String.valueOf(rs.getString("e.first_name"))).append(" ")
                			.append(rs.getString("e.last_name")).toString()
                			);
                	return dto;
                		}
            });
	}


}
