/*
 * Reads and writes the training module's tables through one JdbcTemplate: subjects, external
 * trainers, subject-to-trainer links, training plans with their trainer and trainee rows, and
 * feedback questions and replies. TrainingDto carries ids, branch office, filters and sort fields
 * in, and carries results out; single-record lookups fill the passed object in place. Paged lists
 * build a where fragment with matching bound parameters, store a count in the input dto's records,
 * then fetch one page with LIMIT offset,count. Several row mappers query again per row to attach
 * nested trainer, trainee or question lists. Comma-separated id strings pass through idList and
 * sort columns through sortColumn.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TrainingDao;
import com.alvizo.hrm.dto.TrainingDto;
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
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class TrainingDaoImpl implements TrainingDao {

	/**
	 * Built in setDataSource and shared by every method below; nothing else creates it, so the
	 * DataSource must be injected before any query runs. Each call borrows and releases its own
	 * connection through the template.
	 */
	private JdbcTemplate jdbcTemplate;

	/**
	 * Spring calls this setter with the configured DataSource; a new JdbcTemplate wraps it and
	 * replaces any earlier one if the setter runs again.
	 */
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * Turns a client-supplied sort column such as ts.training_name into a quoted identifier path
	 * for ORDER BY. The text is trimmed and split on dots, and each part is wrapped in backticks,
	 * so ts.training_name becomes `ts`.`training_name`. A blank input never reaches here, because
	 * every caller first checks sidx for null and blank.
	 */
	private static String sortColumn(String column) {
		StringBuilder quoted = new StringBuilder();
		for (String part : column.trim().split("\\.")) {
			// A dot goes before every part except the first, restoring the separators that split
			// removed.
			if (quoted.length() > 0) {
				quoted.append('.');
			}
			// Doubling any backtick inside a part keeps it within its quoted identifier: a`b
			// becomes `a``b`, so each part always reads as one name.
			quoted.append('`').append(part.replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

	/**
	 * Rebuilds a comma-separated id list, such as trainerIds or tempString, as digits and commas
	 * only, for use inside IN (...) and NOT IN (...). Any object is accepted and read through
	 * String.valueOf. Example: " 4, ,07,9" becomes 4,7,9, since blanks are dropped and every
	 * number is reparsed.
	 */
	private static String idList(Object ids) {
		// A null list becomes the SQL literal null, so the callers' lists read IN (null) or NOT IN
		// (null).
		if (ids == null) {
			return "null";
		}
		StringBuilder list = new StringBuilder();
		for (String id : String.valueOf(ids).split(",")) {
			String value = id.trim();
			// Empty entries from doubled, leading or trailing commas are skipped, so "5," gives 5.
			if (value.length() == 0) {
				continue;
			}
			if (list.length() > 0) {
				list.append(',');
			}
			// Long.parseLong throws NumberFormatException on anything other than an optional sign
			// and decimal digits, or on a value beyond the long range, so a malformed list aborts
			// the calling method before any SQL is sent.
			list.append(Long.parseLong(value));
		}
		return list.toString();
	}
	
	/*
	 * Training Subject
	 */
	
	@Override
	public int insertTranning(final TrainingDto dto) throws Exception {
		// Adds one training_subject row. create_date and last_update are each stamped from
		// AppsDate.getToday with the pattern yyyy:MM:dd HH:mm:ss, and status is forced to 0 on the
		// dto as well as in the row, so the caller's object shows what was written. Name and
		// description are trimmed, so both must be non-null. Returns the update count, 1 when the
		// insert succeeds.
		System.out.println("Branch Office Id "+dto.getBranchOfficeId()+" "+" Created by  "+dto.getCreatedBy());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setStatusMessage(0);
		String sql = "INSERT INTO training_subject(created_by,training_name,"
				+ "training_description,create_date,last_update,status,branch_office_id"
				+ " )VALUES(?,?,?,?,?,?,?)";
				System.out.println("  " + sql);
		return jdbcTemplate.update(
				sql,
				new Object[] {
						dto.getCreatedBy(),
						dto.getTrainingName().trim(),
						dto.getTrainingDescription().trim(),
						dto.getCreateDate(),
						dto.getLastUpdate(),
						dto.getStatusMessage(),
						dto.getBranchOfficeId()
				});
	}

	/**
	 * Rewrites name, description, created_by, branch office and last_update of the subject whose
	 * id is dto.getId(); create_date and status are not in the SET list and keep their stored
	 * values. Name and description are trimmed and must be non-null. Returns the affected row
	 * count, 0 when no subject has that id.
	 */
	@Override
	public int updateTranning(final TrainingDto dto) throws Exception {

		System.out
				.println("Branch Office Id " + dto.getBranchOfficeId()
						+ "  Created by  " + dto.getCreatedBy() + "    ID::: "
						+ dto.getId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "update training_subject set training_name=?,"
				+ "training_description=?,last_update=?" + " ,created_by=?,branch_office_id=? " + " where id=? ";
		System.out.println("  " + sql);
		return jdbcTemplate.update(
				sql,
				new Object[] {
						dto.getTrainingName().trim(),
						dto.getTrainingDescription().trim(),
						dto.getLastUpdate(),dto.getCreatedBy(),
						dto.getBranchOfficeId(),
						dto.getId()

				});

	}

	/**
	 * Removes the subject with dto's id and returns the number of rows deleted. Only
	 * training_subject is named in this statement; trainer links are removed through
	 * deleteAssignTrainnerTraining and deleteAssignExternalTrainnerTraining, and the two check
	 * methods count plans that still point to a subject.
	 */
	@Override
	public int deleteTranning(TrainingDto dto) throws Exception {
		System.out.println("Training Id::::   " + dto.getId());
		return jdbcTemplate.update("delete from training_subject where id="
				+ dto.getId());

	}

	/**
	 * Returns one page of the branch's training subjects and writes the total number of matches
	 * into the input dto's records so the caller can size its pager. from is the zero-based row
	 * offset and to is the page size, because MySQL reads LIMIT a, b as offset a, count b: from 20
	 * and to 10 give rows 21 to 30.
	 */
	@Override
	public List<TrainingDto> listTranning(TrainingDto dto, int from, int to)
			throws Exception {
		System.out.println(" "
				+ dto.getBranchOfficeId() + " training name  "+dto.getTrainingName());

		// The branch filter is always present; the optional name filter is merged after it, and
		// the same where string feeds both the count and the page query, so records matches what
		// paging walks through.
		String order = "", where = " where branch_office_id = "
				+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		// Sorting follows sidx and sord: desc or asc in any letter case picks the direction, while
		// any other sord leaves order empty and the query unsorted. sord must be non-null whenever
		// sidx is set, since equalsIgnoreCase is called on it directly. Without sidx the highest
		// ids come first.
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "
						+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}
		// The name filter matches as a prefix: the trimmed text plus % goes into params, so "Saf"
		// matches "Safety Basics" but not "Fire Safety". Its position in params lines up with the
		// ? in the clause handed to SQLQuery.where.
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery.where(where,
							" training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}

		

		// The page query repeats where and appends ORDER BY and LIMIT; from and to are
		// concatenated as ints, and only the name filter, when present, is bound.
		String sql = "SELECT `training_subject`.`id`,`training_subject`.`training_name`,`training_subject`.`training_description`,`training_subject`.`branch_office_id`,`training_subject`.`created_by`,`training_subject`.`create_date`,`training_subject`.`last_update`,`training_subject`.`status`"
				+ " FROM `training_subject`"
				+ where + order + " LIMIT " +from +" ," + to;
		System.out.println(" " + sql);
		
		String sql1=" select count(*) from training_subject "+where;
		System.out.println("   Sql1===="+sql);
		// count(*) always returns exactly one row, which is what queryForInt requires; params are
		// bound again because the count reuses where with its ? placeholders.
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());
		
		
		// Each row gets its own new TrainingDto; the inner variable shadows the method's dto, so
		// the input object only gains the records total.
		return jdbcTemplate.query(sql,
				params.toArray(), new RowMapper<TrainingDto>() {
					public TrainingDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						TrainingDto dto = new TrainingDto();
						dto.setId(rs.getInt("id"));
						dto.setTrainingName(rs.getString("training_name"));
						dto.setTrainingDescription(rs
								.getString("training_description"));
						dto.setBranchOfficeId(rs.getInt("branch_office_id"));
						dto.setCreatedBy(rs.getInt("created_by"));
						dto.setCreateDate(rs.getString("create_date"));
						dto.setLastUpdate(rs.getString("last_update"));
						dto.setStatusMessage(rs.getInt("status"));
						return dto;
					}
				});
	}

	/**
	 * Loads a subject by dto.getId() into the same dto the caller passed and returns it;
	 * tempString and tempId receive copies of the loaded name and id alongside the regular fields.
	 * With no matching row queryForObject throws, the exception is printed, and the dto returns
	 * unchanged. A null name, description or date makes trim throw inside the mapper and ends up
	 * in the same catch, leaving whatever fields were set before it.
	 */
	@Override
	public TrainingDto getTraininById(final TrainingDto dto) throws Exception {
		System.out.println(" ID::::::  "+dto.getId());
		String sql = "SELECT `training_subject`.`id`,"
				+ "`training_subject`.`training_name`,"
				+ "`training_subject`.`training_description`,"
				+ "`training_subject`.`branch_office_id`,"
				+ "`training_subject`.`created_by`,"
				+ "`training_subject`.`create_date`,"
				+ "`training_subject`.`last_update`,"
				+ "`training_subject`.`status`"
				+ "FROM `training_subject` where `training_subject`.`id`=?";
		System.out.println("  " + dto.getId());
		
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							dto.setId(rs.getInt("id"));
							dto.setCreatedBy(rs.getInt("created_by"));
							dto.setTrainingName(rs.getString("training_name").trim());
							dto.setTrainingDescription((rs.getString(
									"training_description")).trim());
							dto.setLastUpdate(rs.getString("last_update").trim());
							dto.setCreateDate(rs.getString("create_date")
									.trim());
							dto.setTempString((rs.getString(
									"training_name")).trim());
							
							dto.setTempId(rs.getInt("id"));
							
							return dto;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto;
	}

	
	/*
	 * Training Trainer
	 */
	
	@Override
	public int insertTrainer(final TrainingDto dto) throws Exception {
		// Adds one external trainer. Every text field, date of birth and gender included, is
		// trimmed before binding, so each must be non-null or a NullPointerException stops the
		// insert before any SQL is sent. Status is taken from the dto as given rather than forced,
		// and both timestamps are stamped from AppsDate.getToday. Returns the update count, 1 on
		// success.
		System.out.println(dto.getCreatedBy()+"   "+dto.getBranchOfficeId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "INSERT INTO `training_trainer_external`("
				+ "`training_trainer_first_name`,"
				+ "`training_trainer_last_name`,"
				+ "`training_trainer_dob`,"
				+ "`training_trainer_gender`,"
				+ "`training_trainer_email`,"
				+ "`training_trainer_phone`,"
				+ "`training_trainer_mobile`,"
				+ "`training_trainer_address`,"
				+ "`training_trainer_city`,"
				+ "`training_trainer_description`,"
				+ "`created_by`,"
				+ "`create_date`,"
				+ "`last_update`,"
				+ "`status`,"
				+ "`branch_office_id`"
				+ ")VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		return jdbcTemplate
				.update(sql,
						new Object[] { dto.getTrainerFirstName().trim(),
								dto.getTrainerLastName().trim(),
								dto.getTrainerDob().trim(),
								dto.getTrainerGender().trim(),
								dto.getTrainerEmail().trim(),
								dto.getTrainerPhoneNumber().trim(),
								dto.getTrainerMobileNumber().trim(),
								dto.getTrainerAddress().trim(),
								dto.getTrainerCity().trim(),
								dto.getTrainerdescription().trim(),
								dto.getCreatedBy(),
								dto.getCreateDate(),
								dto.getLastUpdate(),
								dto.getStatusMessage(),
								dto.getBranchOfficeId() });

	}


	/**
	 * Rewrites the profile and contact columns and last_update of the external trainer with dto's
	 * id; created_by, create_date, status and branch office keep their stored values. All bound
	 * strings are trimmed, with the same non-null requirement as insertTrainer. Returns the number
	 * of rows changed.
	 */
	@Override
	public int updateTrainer(final TrainingDto dto) throws Exception {
		System.out
				.println("Branch Office Id " + dto.getBranchOfficeId()
						+ "  Created by  " + dto.getCreatedBy() + "    ID::: "
						+ dto.getId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		String sql = "UPDATE `training_trainer_external` SET"
				+ "`training_trainer_first_name` = ?,"
				+ "`training_trainer_last_name` = ?,"
				+ "`training_trainer_dob` = ?,"
				+ "`training_trainer_gender` = ?,"
				+ "`training_trainer_email` = ?,"
				+ "`training_trainer_phone` = ?,"
				+ "`training_trainer_mobile` = ?,"
				+ "`training_trainer_address` = ?,"
				+ "`training_trainer_city` = ?,"
				+ "`training_trainer_description` = ?,"
				+ "`last_update` = ?  where id=? ";
		
		System.out.println("  " + sql);
		return jdbcTemplate
				.update(sql,
						new Object[] { dto.getTrainerFirstName().trim(),
								dto.getTrainerLastName().trim(),
								dto.getTrainerDob().trim(),
								dto.getTrainerGender().trim(),
								dto.getTrainerEmail().trim(),
								dto.getTrainerPhoneNumber().trim(),
								dto.getTrainerMobileNumber().trim(),
								dto.getTrainerAddress().trim(),
								dto.getTrainerCity().trim(),
								dto.getTrainerdescription().trim(),
								dto.getLastUpdate().trim(), dto.getId() });

	}


	/**
	 * Deletes the external trainer row with dto's id and returns the row count; links in
	 * training_subject_external_trainer or training_plan_trainer are not named in this statement.
	 */
	@Override
	public int deleteTrainer(TrainingDto dto) throws Exception {
		return jdbcTemplate.update("delete from training_trainer_external where id="
				+ dto.getId());

	}

	/**
	 * Pages the external trainers of dto's branch, sorted and counted the same way as
	 * listTranning. Up to three optional prefix filters apply: trainerName against the first name
	 * only, then trainerEmail and trainerMobileNumber against their own columns. Each filter
	 * present adds one parameter in that order, matching the ? placeholders left to right: name
	 * "Ra" and email "r@" give params "Ra%" and "r@%".
	 */
	@Override
		public List<TrainingDto> listTrainer(TrainingDto dto, int from, int to)
				throws Exception {
			System.out.println(" "
					+ dto.getBranchOfficeId()
					+ " training name  "+dto.getTrainerName());
	
			String order = "", where = " where branch_office_id = "+ dto.getBranchOfficeId();
			List<Object> params = new ArrayList<Object>();
			SQLQuery sqlQuery = new SQLQuery();
			if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) 
			{
				if (dto.getSord().equalsIgnoreCase("desc")) 
				{
					order = " ORDER BY " + sortColumn(dto.getSidx())+ " DESC ";
				} 
				else if (dto.getSord().equalsIgnoreCase("asc")) {
					order = " ORDER BY " + sortColumn(dto.getSidx()) + " ASC ";
				}
			} 
			else 
			{
				order = " ORDER BY id DESC";
			}
			if (dto.getTrainerName() != null && !dto.getTrainerName().trim().equals(""))
			{
				where = sqlQuery.where(where," training_trainer_first_name LIKE  ? ");
				params.add(dto.getTrainerName().trim() + "%");
			}
			
			if (dto.getTrainerEmail() != null && !dto.getTrainerEmail().trim().equals(""))
			{
				where = sqlQuery.where(where," training_trainer_email LIKE  ? ");
				params.add(dto.getTrainerEmail().trim() + "%");
			}
			
			if (dto.getTrainerMobileNumber() != null && !dto.getTrainerMobileNumber().trim().equals(""))
			{
				where = sqlQuery.where(where, " training_trainer_mobile LIKE  ? ");
				params.add(dto.getTrainerMobileNumber().trim() + "%");
			}
						
			String sql = "SELECT"
					+ " `training_trainer_external`.`id`,"
					+ "`training_trainer_external`.`training_trainer_first_name`,"
					+ "`training_trainer_external`.`training_trainer_last_name`,"
					+ "`training_trainer_external`.`training_trainer_dob`,"
					+ "`training_trainer_external`.`training_trainer_gender`,"
					+ "`training_trainer_external`.`training_trainer_email`,"
					+ "`training_trainer_external`.`training_trainer_phone`,"
					+ "`training_trainer_external`.`training_trainer_mobile`,"
					+ "`training_trainer_external`.`training_trainer_address`,"
					+ "`training_trainer_external`.`training_trainer_city`,"
					+ "`training_trainer_external`.`training_trainer_description`,"
					+ "`training_trainer_external`.`created_by`,"
					+ "`training_trainer_external`.`create_date`,"
					+ "`training_trainer_external`.`last_update`,"
					+ "`training_trainer_external`.`status`,"
					+ "`training_trainer_external`.`branch_office_id`"
					+ "FROM `training_trainer_external`"
					   + where + order + " LIMIT " + from + " ," +to;
			System.out.println(" "+ sql);
			
			String sql1=" select count(*) from  training_trainer_external "+where;
			System.out.println("   Sql1===="+sql);
			dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
			System.out.println("Total Recvords  "+dto.getRecords());
			
			// The display name joins first and last name with two spaces, the same form the other
			// trainer mappers use; a null part shows as the text null.
			return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
			{
				public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException {
					TrainingDto dto = new TrainingDto();
					dto.setId(rs.getInt("id"));
					dto.setTrainerFirstName((rs.getString("training_trainer_first_name")));
					dto.setTrainerLastName((rs.getString("training_trainer_last_name")));
					dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
					dto.setTrainerDob(rs.getString("training_trainer_dob"));
					dto.setTrainerAddress(rs.getString("training_trainer_address"));
					dto.setTrainerdescription(rs.getString("training_trainer_description"));
					dto.setTrainerCity(rs.getString("training_trainer_city"));
					dto.setTrainerMobileNumber(rs.getString("training_trainer_mobile"));
					dto.setTrainerPhoneNumber(rs.getString("training_trainer_phone"));
					dto.setTrainerEmail(rs.getString("training_trainer_email"));
					dto.setTrainerGender(rs.getString("training_trainer_gender"));
					dto.setBranchOfficeId(rs.getInt("branch_office_id"));
					dto.setCreatedBy(rs.getInt("created_by"));
					dto.setCreateDate(rs.getString("create_date"));
					dto.setLastUpdate(rs.getString("last_update"));
					dto.setStatusMessage(rs.getInt("status"));
					
					return dto;
				}
			});
		}

	
	/**
	 * query returns an empty list when no trainer has the email, so the result stays false. When
	 * a row matches, its id is written into dto, read back, and reset to 0.
	 */
	@Override
	public boolean isInsertAllreadyTrainerEmail(final TrainingDto dto) throws Exception {
		System.out.println(dto.getTrainingName() + " :::::::::::::::::::: "+"");
		boolean valid=false;
		String sql = "SELECT `id`," 
				+ "`training_trainer_email`"
				+ " FROM `training_trainer_external` where `training_trainer_email`=?";
		System.out.println("  " + sql);
		// The list the query returns is dropped; only the mapper's side effect is used. With
		// several trainers sharing the email, each row overwrites dto's id, and the last one
		// mapped remains.
		jdbcTemplate.query(sql,new Object[] { dto.getTrainerEmail().trim()},
				new RowMapper<TrainingDto>() {
					public TrainingDto mapRow(ResultSet rs, int rowNum)
							throws SQLException
					{
						dto.setId(rs.getInt("id"));
						
						
						return dto;
					}
				});
		// A positive id already on dto when the method starts would also count as a match, so the
		// dto is passed in with id 0 or less; the reset keeps a found id from carrying over into
		// later use of the same object.
		if(dto.getId()>0)
		{
			valid=true;
			dto.setId(0);
		}
		return valid;
	}

	/**
	 * Runs no query and no check: the dto is returned exactly as received.
	 */
	@Override
	public TrainingDto isUpdateAllreadyExistTrainerEmail(final TrainingDto dto) throws Exception {
		return dto;
	
	}
	
	
	
	/**
	 * Fills the passed dto1 with the external trainer whose id it carries and returns it, also
	 * copying the id into tempId and the email into tempString, and building trainerName from both
	 * names. On no match the exception from queryForObject is printed and dto1 returns untouched.
	 */
	@Override
	public TrainingDto getTrainerById(final TrainingDto dto1) throws Exception {
		System.out.println(" ID::::::  "+dto1.getId());
		String sql = " SELECT"
+ " `training_trainer_external`.`id`,"
+ "`training_trainer_external`.`training_trainer_first_name`,"
+ "`training_trainer_external`.`training_trainer_last_name`,"
+ "`training_trainer_external`.`training_trainer_dob`,"
+ "`training_trainer_external`.`training_trainer_gender`,"
+ "`training_trainer_external`.`training_trainer_email`,"
+ "`training_trainer_external`.`training_trainer_phone`,"
+ "`training_trainer_external`.`training_trainer_mobile`,"
+ "`training_trainer_external`.`training_trainer_address`,"
+ "`training_trainer_external`.`training_trainer_city`,"
+ "`training_trainer_external`.`training_trainer_description`,"
+ "`training_trainer_external`.`created_by`,"
+ "`training_trainer_external`.`create_date`,"
+ "`training_trainer_external`.`last_update`,"
+ "`training_trainer_external`.`status`,"
+ "`training_trainer_external`.`branch_office_id`"
+ "FROM `training_trainer_external` where `training_trainer_external`.`id`=?";
						System.out.println("  " + dto1.getId());

		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							dto1.setId(rs.getInt("id"));
							dto1.setTrainerFirstName((rs.getString("training_trainer_first_name")));
							dto1.setTrainerLastName((rs.getString("training_trainer_last_name")));
							dto1.setTrainerName(dto1.getTrainerFirstName()+"  "+dto1.getTrainerLastName());
							dto1.setTrainerDob(rs.getString("training_trainer_dob"));
							dto1.setTrainerAddress(rs.getString("training_trainer_address"));
							dto1.setTrainerdescription(rs.getString("training_trainer_description"));
							dto1.setTrainerCity(rs.getString("training_trainer_city"));
							dto1.setTrainerMobileNumber(rs.getString("training_trainer_mobile"));
							dto1.setTrainerPhoneNumber(rs.getString("training_trainer_phone"));
							dto1.setTrainerEmail(rs.getString("training_trainer_email"));
							dto1.setTempId(rs.getInt("id"));
							dto1.setTempString(rs.getString("training_trainer_email"));
							dto1.setTrainerGender(rs.getString("training_trainer_gender"));
							// genderName is set only for the stored codes M, F and the empty
							// string; any other code leaves genderName as it was. A null gender
							// makes equals throw inside the mapper, and the catch below then
							// returns a partly filled dto1.
							if(dto1.getTrainerGender().equals("M"))
								dto1.setGenderName("Male");
							if(dto1.getTrainerGender().equals("F"))
								dto1.setGenderName("Female");
							if(dto1.getTrainerGender().equals(""))
								dto1.setGenderName("");
							dto1.setBranchOfficeId(rs.getInt("branch_office_id"));
							dto1.setCreatedBy(rs.getInt("created_by"));
							dto1.setCreateDate(rs.getString("create_date"));
							dto1.setLastUpdate(rs.getString("last_update"));
							dto1.setStatusMessage(rs.getInt("status"));

							
							return dto1;
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto1;
	}
	
	
	/**
	 * Finds subjects in dto's branch whose name contains the trimmed trainingName anywhere, since
	 * % is added on both sides: "fire" finds both "Fire Drill" and "Basic Fire". Each result
	 * carries only id, name and description, both trimmed, so a null stored description throws
	 * inside the mapper.
	 */
	@Override
	public List<TrainingDto> getTrainingByBranchOffice(final TrainingDto dto) 
			throws Exception 
	{System.out.println("Name::  "+dto.getTrainingName()+ " BOI "+dto.getBranchOfficeId());
		String sql = " select  id, training_name, training_description from training_subject "
					  + " where training_name like ?"
					  + " AND branch_office_id= " + dto.getBranchOfficeId();

		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainingName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				trainingDto.setId(rs.getInt("id"));
				trainingDto.setTrainingName((rs
						.getString("training_name")).trim());
				trainingDto.setTrainingDescription((rs
						.getString("training_description")).trim());
				return trainingDto;
			}
		});

	}
	
	
	
	

	

	/**
	 * Lists employees of dto's department and branch whose first name contains the trimmed
	 * trainerName, leaving out every id listed in trainerIds. Each result carries the employee id
	 * in trainerId plus first, last and two-space display name. Department and branch ids are
	 * concatenated as ints; the name is the only bound parameter.
	 */
	@Override
	public List<TrainingDto> trainerNameByDepartmentIdTraining(final TrainingDto dto) throws Exception {
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());

			String sql= " select "
						+"    e.id,"
						+"    e.first_name, "
						+"    e.last_name,"
						+"    d.department_name,"
						+"    e.branch_office_id "
						+"    from "
						+"    employee as e "
						+"    inner join "
						+"   department d ON e.department_id = d.id "
						+"    where  e.first_name like ?"
						+"    and e.id not in ("+idList(dto.getTrainerIds())+")"
						+"    and e.department_id ="+dto.getDepartmentId()
						+"    and e.branch_office_id ="+dto.getBranchOfficeId();
			
			
		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				// The id is read by its alias-qualified label e.id, matching the select list,
				// while the name columns are read by their bare labels.
				trainingDto.setTrainerId(rs.getInt("e.id"));
				trainingDto.setTrainerFirstName((rs.getString("first_name")));
				trainingDto.setTrainerLastName((rs.getString("last_name")));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	

	/**
	 * Collects the employee ids linked to subject trainingId in training_subject_internal_trainer
	 * into tempString as "0" followed by ",id" for each link, and returns the same dto1. The
	 * leading 0 keeps the list non-empty, a form idList accepts and that
	 * trainerNameByDepIdAndTraningIdTraining reads back from tempString.
	 */
	@Override
	public TrainingDto getTrainerInformationAcordingToTraingId(final TrainingDto dto1) 
	{
		String countSql=" SELECT COUNT(emp_Id) FROM `training_subject_internal_trainer` WHERE `training_subject_id`="+dto1.getTrainingId();
		int count=jdbcTemplate.queryForInt(countSql);
		// The count decides the path: with no links the else branch sets tempString to "0" without
		// running the second query.
		if(count>0)
		{
		String sql = " SELECT"
				+ " `emp_Id`"
				+ " FROM `training_subject_internal_trainer` WHERE `training_subject_id`=?";
		System.out.println("  " + dto1.getId());
		try {
			dto1.setTempString("0");
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getTrainingId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							// JdbcTemplate maps every returned row before queryForObject checks
							// for a single result, so each row appends here. Example: links to
							// employees 12 and 15 turn "0" into "0,12,15"; with two rows
							// queryForObject then throws IncorrectResultSizeDataAccessException,
							// which is caught below.
							dto1.setTempString(dto1.getTempString()+ ","+ rs.getString("emp_id"));
							return dto1;
						}
					});
		}
		catch (IncorrectResultSizeDataAccessException e) {
			// Reached whenever more than one employee is linked; dto1 comes back with the full
			// list already built in tempString, so this case still yields the complete result.
			return dto1;
		}
		
		catch (Exception e) {
			e.printStackTrace();
			return dto1;
		} }else
		{
			// Same "0" seed as the query path, so callers always get a list holding at least one
			// id.
			dto1.setTempString("0");
			System.out.println(dto1.getTrainingId()+" dto1.getTempString():::::"+dto1.getTempString());
			return dto1;
		}
	}

	
	
	/**
	 * Same employee search as trainerNameByDepartmentIdTraining, but the exclusion list joins
	 * trainerIds and tempString, the latter in the "0,12,15" form produced by
	 * getTrainerInformationAcordingToTraingId.
	 */
	@Override
	public List<TrainingDto> trainerNameByDepIdAndTraningIdTraining(final TrainingDto dto) 
	{
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());
		// Both lists go through idList and are joined with a comma: trainerIds "4,5" and
		// tempString "0,12" give NOT IN (4,5,0,12).
		String sql = "select "
				+"    e.id,"
				+"    e.first_name, "
				+"    e.last_name,"
				+"    d.department_name,"
				+"    e.branch_office_id "
				+"    from "
				+"    employee as e "
				+"    inner join "
				+"   department d ON e.department_id = d.id "
				+"    where  e.first_name like ?"
				+"    and e.id not in ("+idList(dto.getTrainerIds())+","+idList(dto.getTempString()) +")"
				+"    and e.department_id ="+dto.getDepartmentId()
				+"    and e.branch_office_id ="+dto.getBranchOfficeId();

		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				trainingDto.setTrainerId(rs.getInt("e.id"));
				trainingDto.setTrainerFirstName((rs.getString("first_name")));
				trainingDto.setTrainerLastName((rs.getString("last_name")));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	
	/**
	 * External counterpart of getTrainerInformationAcordingToTraingId: it builds tempString as "0"
	 * plus ",id" for each external trainer linked to subject trainingId, with the same count
	 * pre-check and the same handling when several rows make queryForObject throw.
	 */
	@Override
	public TrainingDto getExternalTrainerInformationAcordingToTraingId(final TrainingDto dto1) 
	{
		String countSql=" SELECT COUNT(`training_trainer_external_id`) FROM `training_subject_external_trainer` WHERE `training_subject_id`="+dto1.getTrainingId();
		int count=jdbcTemplate.queryForInt(countSql);
		if(count>0)
		{
		String sql = " SELECT"
				+ " `training_trainer_external_id`"
				+ " FROM `training_subject_external_trainer` WHERE `training_subject_id`=?";
		System.out.println("  " + dto1.getId());
		try {
			dto1.setTempString("0");
			return jdbcTemplate.queryForObject(sql,
					new Object[] { dto1.getTrainingId() },
					new RowMapper<TrainingDto>() 
					{
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException {
							dto1.setTempString(dto1.getTempString()+ ","+ rs.getString("training_trainer_external_id"));
							return dto1;
						}
					});
		}
		catch (IncorrectResultSizeDataAccessException e) {
			return dto1;
		}
		
		catch (Exception e) {
			e.printStackTrace();
			return dto1;
		} }else
		{
			dto1.setTempString("0");
			System.out.println(dto1.getTrainingId()+" dto1.getTempString():::::"+dto1.getTempString());
			return dto1;
		}
		
	}
	
	/**
	 * Searches external trainers of dto's branch by first-name substring, leaving out ids from
	 * both trainerIds and tempString, the list form built by
	 * getExternalTrainerInformationAcordingToTraingId. trainerId on each result holds the external
	 * trainer's id.
	 */
	@Override
	public List<TrainingDto> trainerNameByTraningIdTraining(final TrainingDto dto) 
	{
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());
		String sql = " select id, training_trainer_first_name, training_trainer_last_name,  branch_office_id "
				+" from training_trainer_external "
				+" where training_trainer_first_name "
				+" like ?"
				+ " and id not in ("+idList(dto.getTrainerIds())+","+idList(dto.getTempString()) +")"
				+ " and branch_office_id="+dto.getBranchOfficeId();

		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				trainingDto.setTrainerId(rs.getInt("id"));
				trainingDto.setTrainerFirstName(rs.getString("training_trainer_first_name"));
				trainingDto.setTrainerLastName(rs.getString("training_trainer_last_name"));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+ trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	
	/**
	 * Substring search on external trainers' first names within dto's branch, excluding only the
	 * ids in trainerIds; unlike trainerNameByTraningIdTraining, tempString plays no part.
	 */
	@Override
	public List<TrainingDto> externalTrainerNameByTrainingIdTraining(final TrainingDto dto) throws Exception {
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());
		String sql = " select id, training_trainer_first_name, training_trainer_last_name,  branch_office_id "
				+" from training_trainer_external "
				+" where training_trainer_first_name "
				+" like ?"
				+ " and id not in ("+idList(dto.getTrainerIds())+")"
				+ " and branch_office_id="+dto.getBranchOfficeId();

		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				trainingDto.setTrainerId(rs.getInt("id"));
				trainingDto.setTrainerFirstName(rs.getString("training_trainer_first_name"));
				trainingDto.setTrainerLastName(rs.getString("training_trainer_last_name"));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+ trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	
	/**
	 * Runs the same query and mapping as externalTrainerNameByTrainingIdTraining: first-name
	 * substring within the branch, minus the ids in trainerIds.
	 */
	@Override
	public List<TrainingDto> externalTrainerNameTraining(final TrainingDto dto) throws Exception {
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());
		String sql = " select id, training_trainer_first_name, training_trainer_last_name,  branch_office_id "
				+" from training_trainer_external "
				+" where training_trainer_first_name "
				+" like ?"
				+ " and id not in ("+idList(dto.getTrainerIds())+")"
				+ " and branch_office_id="+dto.getBranchOfficeId();

		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				trainingDto.setTrainerId(rs.getInt("id"));
				trainingDto.setTrainerFirstName(rs.getString("training_trainer_first_name"));
				trainingDto.setTrainerLastName(rs.getString("training_trainer_last_name"));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+ trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	/**
	 * Searches only the external trainers already linked to subject trainingId through
	 * training_subject_external_trainer, by first-name substring within dto's branch and minus the
	 * ids in trainerIds. The joins through the link table restrict results to that subject, and a
	 * trainer linked twice to it appears twice.
	 */
	@Override
	public List<TrainingDto> trainerNameByTrainingIdAssignTraining(final TrainingDto dto) throws Exception {
		System.out.println("Name::  "+dto.getTrainerName()+ " BOI "+dto.getBranchOfficeId());

			String sql = " select te.id, te.training_trainer_first_name, te.training_trainer_last_name, "
						+" te.branch_office_id "
						+" from training_trainer_external AS te"
						+" Inner join training_subject_external_trainer AS tset"
						+" ON tset.training_trainer_external_id=te.id"
						+" Inner join training_subject AS ts"
						+" ON tset.training_subject_id=ts.id"
						+" where te.training_trainer_first_name "
						+" like ?"
			            +" AND ts.id=" + dto.getTrainingId() + " AND  te.id"
						+" not in ("+idList(dto.getTrainerIds())+") and te.branch_office_id="+dto.getBranchOfficeId();
			
		System.out.println("DEAPRTMENT BT BRANCH OFFICE SQL::  "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainerName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto trainingDto = new TrainingDto();
				// Columns are read by alias-qualified labels such as te.id, matching the select
				// list.
				trainingDto.setTrainerId(rs.getInt("te.id"));
				trainingDto.setTrainerFirstName((rs.getString("te.training_trainer_first_name")));
				trainingDto.setTrainerLastName((rs.getString("te.training_trainer_last_name")));
				trainingDto.setTrainerName(trainingDto.getTrainerFirstName()+"  "+trainingDto.getTrainerLastName());
				return trainingDto;
			}
		});
	}
	
	
	

	/**
	 * Links each id in employeeIdList to subject trainingId in one JDBC batch. departmentId
	 * chooses the table: above 0 the ids go to training_subject_internal_trainer as emp_Id,
	 * otherwise to training_subject_external_trainer as external trainer ids. Both timestamps are
	 * stamped once and shared by every row, and status is always 0. Returns the batch length,
	 * which equals the list size rather than a sum of affected rows.
	 */
	@Override
	public int insertAssignTrainerTraining(final TrainingDto dto) throws Exception {
		System.out.println("Created By "+dto.getCreatedBy()+"Branch office in "+dto.getBranchOfficeId());
		System.out.println("Training Id "+dto.getTrainingId()+"EmployeeList "+dto.getEmployeeIdList().size());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		System.out.println(dto.getCreateDate()+"Date:::::::  "+dto.getLastUpdate());
		
		String sql ="";
		if(dto.getDepartmentId()>0)
		{
		sql = "INSERT INTO `training_subject_internal_trainer`(`training_subject_id`,`emp_Id`,"
				+ "`created_by`,`create_date`,`last_update`,`status`,`branch_office_id`"
				+ ") VALUES(?,?,?,?,?,?,?)";
		}
		else
		{
			sql = "INSERT INTO `training_subject_external_trainer`(`training_subject_id`,`training_trainer_external_id`,"
					+ "`created_by`,`create_date`,`last_update`,`status`,`branch_office_id`"
					+ ") VALUES(?,?,?,?,?,?,?)";
		}
		System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
							ps.setInt(1,dto.getTrainingId());
							// Each list element must be an Integer; another type fails the cast
							// with ClassCastException, and a null element fails on unboxing.
							ps.setInt(2, (Integer)dto.getEmployeeIdList().get(i));
							ps.setInt(3, dto.getCreatedBy());
							ps.setString(4, dto.getCreateDate());
							ps.setString(5, dto.getLastUpdate());
							ps.setInt(6, 0);
							ps.setInt(7, dto.getBranchOfficeId());
							
					}
					// The batch size is read from the same list, so one statement is queued per
					// element; an empty list sends an empty batch and the method returns 0.
					public int getBatchSize() {
						return dto.getEmployeeIdList().size();
					}
				});
		
		return updateCounts.length;
	}

	/**
	 * Pages the branch's subjects that have at least one internal trainer link, each with its
	 * linked trainers attached by listInternalById. The inner join plus DISTINCT turns many link
	 * rows into one row per subject, and count(distinct ts.id) makes records count subjects, not
	 * links.
	 */
	@Override
	public List<TrainingDto> listAssignTrainerTraining(TrainingDto dto, int from,
			int to) throws Exception {
		System.out.println(" "
				+ dto.getBranchOfficeId()
				+ " training name  "+dto.getTrainingName());

		// This fragment has no leading keyword because both queries already end with "where
		// ts.id=tsit.training_subject_id and", which the fragment completes.
		String order = "", where = "  ts.branch_office_id = "+ dto.getBranchOfficeId() ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " ASC ";
			}
		} else {
			order = " ORDER BY ts.id DESC";
		}
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery.where(where," ts.training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}
		String sql = " select  distinct(ts.id), ts.training_name, ts.training_description "
						 + " from training_subject_internal_trainer as tsit "
						 + " inner join training_subject ts "
						 + " on tsit.training_subject_id=ts.id "
						 + " where ts.id=tsit.training_subject_id and "
						 + where + " " + order + " LIMIT " +from +"," + to;
		System.out.println("query is   "+sql);
		
		String sql1= " select  count(distinct(ts.id)) "
					   + " from training_subject_internal_trainer as tsit "
					   + " inner join training_subject ts "
					   + " on tsit.training_subject_id=ts.id "
					   + " where ts.id=tsit.training_subject_id and "
					   + where;
		
		System.out.println(sql+"   Sql1===="+sql1);		
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());
		
		
		return jdbcTemplate.query(sql,params.toArray(), new RowMapper<TrainingDto>() 
		{
				public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
				{
					TrainingDto dto = new TrainingDto();

					dto.setId(rs.getInt("ts.id"));
					dto.setTrainingName(rs.getString("ts.training_name"));
					dto.setTrainingDescription(rs.getString("ts.training_description"));
					// One extra query per subject on the page: listInternalById loads its
					// trainers, so a page of 10 subjects costs 12 queries including the count.
					dto.setInternalTrainer(listInternalById(dto.getId()));
					
					return dto;
				}
		});
	}
	/**
	 * Returns every employee linked as internal trainer to subject id, each with employee id,
	 * two-space display name, department name and email. The employee id is written both as
	 * trainerId and, as text, into employeeRefId.
	 */
	private List<TrainingDto> listInternalById(int id) 
	{
		System.out.println("Training id::::::  "+id);
		String sql="select " 
							+"  ts.id, "
						    +"  tsit.id, "
						    +" e.first_name, "
						    +" e.last_name, "
						    +" d.department_name, "
						    +" e.employee_email_id, "
						    +" tsit.emp_Id  "
						    +" from employee as e  "
						    +" inner join department d  "
						    +" on e.department_id= d.id  "
						    +" inner join training_subject_internal_trainer as tsit "
						    +" on tsit.emp_Id =e.id  "
						    +" inner join training_subject as ts  "
						    +" on tsit.training_subject_id=ts.id  "
						    +" where ts.id= ? "; 
		System.out.println(sql+"   Sql1====");	
		return jdbcTemplate.query(sql, new Object[] { id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();

				dto.setTrainerId(rs.getInt("tsit.emp_Id"));
				dto.setTrainerFirstName(rs.getString("e.first_name"));
				dto.setTrainerLastName(rs.getString("e.last_name"));
				dto.setTrainerName(dto.getTrainerFirstName() + "  "+ dto.getTrainerLastName());
				dto.setDepartmentName(rs.getString("d.department_name"));
				System.out.println(" :::::::::::::::::::Department "+dto.getDepartmentName());
				dto.setEmployeeRefId(rs.getString("tsit.emp_Id"));
				// A NULL email is stored as an empty string, so trainerEmail is never null on
				// these results.
				if(rs.getString("e.employee_email_id")!=null)
				{
					dto.setTrainerEmail(rs.getString("e.employee_email_id"));
				}
				else
				{
					dto.setTrainerEmail("");
				}
				System.out.println("::::::::::"+dto.getTrainerEmail());
				return dto;
			}
	});
	}

	/**
	 * External counterpart of listAssignTrainerTraining: pages the branch's subjects with at least
	 * one external trainer link, counts distinct subjects into records, and attaches each
	 * subject's trainers through listExternalById. trainingName is the only text filter.
	 */
	@Override
	public List<TrainingDto> listAssignExternalTrainerTraining(TrainingDto dto, int from,
			int to) throws Exception {
		System.out.println(" "
				+ dto.getBranchOfficeId()
				+ " training name  "+dto.getTrainerName());

		// The fragment starts with " and" because it is appended straight after "where
		// ts.id=tset.training_subject_id" in both the page and the count query.
		String order = "", where = " and ts.branch_office_id = "
				+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "
						+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tset.id DESC";
		}
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery.where(where,
							" ts.training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}
		String sql = " select  distinct(ts.id),"
				   + "ts.training_name,"
				   + "ts.training_description"
				   + " from training_subject_external_trainer as tset "
				   + " inner join training_subject ts "
				   + " on tset.training_subject_id=ts.id "
				   + " where ts.id=tset.training_subject_id"
				     + where + order + " LIMIT " +from +" ," + to;
		
		String sql1= " select count(distinct(ts.id)) "
				   + "from training_subject_external_trainer as tset "
				   + " inner join training_subject ts"
				   + " on tset.training_subject_id=ts.id"
				   + " where ts.id=tset.training_subject_id"
				   + where;
		
				
		System.out.println(sql+"   Sql1===="+sql1);		
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());

		return jdbcTemplate.query(sql,params.toArray(), new RowMapper<TrainingDto>() 
		{
				public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
				{
					TrainingDto dto = new TrainingDto();
					dto.setId(rs.getInt("ts.id"));
					dto.setTrainingName(rs.getString("ts.training_name"));
					dto.setTrainingDescription(rs.getString("ts.training_description"));
					dto.setExternalTrainer(listExternalById(dto.getId()));
					
					return dto;
				}
		});
	}
	
	/**
	 * Returns the full profile of every external trainer linked to subject id: names, contacts,
	 * description, city, gender, date of birth and address, with trainerName built from both
	 * names.
	 */
	private List<TrainingDto> listExternalById(int id) 
	{
		System.out.println("Training id::::::  "+id);
		String sql="select  tte.id ,"
						    +" tte.training_trainer_first_name,"
						    +" tte.training_trainer_last_name,"
						    +" tte.training_trainer_mobile,"
						    +" tte.training_trainer_phone,"
						    +" tte.training_trainer_email,"
						    +" tte.training_trainer_description,"
						    +" tte.training_trainer_city,"
						    +" tte.training_trainer_gender,"
						    +" tte.training_trainer_dob,"
						    +" tte.training_trainer_address"
						    +" from training_trainer_external  as tte  "
						    +" inner join training_subject_external_trainer as tset "
						    +" on tte.id=tset.training_trainer_external_id  "
						    +" where tset.training_subject_id=?" ; 
		System.out.println(sql+"   Sql1====");
		return jdbcTemplate.query(sql, new Object[] { id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tte.id"));
				dto.setTrainerFirstName(rs.getString("tte.training_trainer_first_name"));
				dto.setTrainerLastName(rs.getString("tte.training_trainer_last_name"));
				dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
				dto.setTrainerEmail(rs.getString("tte.training_trainer_email"));
				dto.setTrainerdescription(rs.getString("tte.training_trainer_description"));
				dto.setTrainerMobileNumber(rs.getString("tte.training_trainer_mobile"));
				dto.setTrainerPhoneNumber(rs.getString("tte.training_trainer_phone"));
				dto.setTrainerCity(rs.getString("tte.training_trainer_city"));
				dto.setTrainerDob(rs.getString("tte.training_trainer_dob"));
				dto.setTrainerGender(rs.getString("tte.training_trainer_gender"));
				dto.setTrainerAddress(rs.getString("tte.training_trainer_address"));

				return dto;
			}
		});
	}

	
	/**
	 * Lists external trainers linked to subject id who also appear as trainer_id in
	 * training_plan_trainer for some plan of that same subject.
	 */
	private List<TrainingDto> listOfAssignedExternalTrainerById(int id) 
	{
		System.out.println("Training id::::::  "+id);
		String sql="SELECT tte.id,tte.training_trainer_first_name,tte.training_trainer_last_name, "
						  + " tte.training_trainer_email, tte.training_trainer_mobile, tte.training_trainer_phone,"
						  + " tte.training_trainer_description, tte.training_trainer_address "
						  + " FROM training_subject_external_trainer AS tset "
						  + "INNER JOIN training_trainer_external AS tte "
						  + "ON tte.id=tset.training_trainer_external_id "
						  + "WHERE training_subject_id = ? "
						  + "AND training_trainer_external_id  "
						  + "IN ( SELECT trainer_id FROM training_plan_trainer "
						  + "INNER JOIN training_plan ON training_plan.id=training_plan_trainer.training_plan_id "
						  + "WHERE training_plan.training_subject_id=?)"; 
		System.out.println("   Sql1==== "+sql);
		// The subject id fills both placeholders, once for the link table and once inside the
		// subquery.
		return jdbcTemplate.query(sql, new Object[] { id,id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tte.id"));
				dto.setTrainerFirstName(rs.getString("tte.training_trainer_first_name"));
				dto.setTrainerLastName(rs.getString("tte.training_trainer_last_name"));
				dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
				dto.setTrainerEmail(rs.getString("tte.training_trainer_email"));
				dto.setTrainerMobileNumber(rs.getString("tte.training_trainer_mobile"));
				dto.setTrainerPhoneNumber(rs.getString("tte.training_trainer_phone"));
				dto.setTrainerdescription(rs.getString("tte.training_trainer_description"));
				dto.setTrainerAddress(rs.getString("tte.training_trainer_address"));
				
				return dto;
			}
		});
	}
	
	/**
	 * Complement of listOfAssignedExternalTrainerById for the same subject: linked external
	 * trainers whose id is absent from every training_plan_trainer row of the subject's plans. The
	 * subject id again fills both placeholders.
	 */
	private List<TrainingDto> listOfNotAssignedExternalTrainerById(int id) 
	{
		System.out.println("Training id::::::  "+id);
		String sql="SELECT tte.id,tte.training_trainer_first_name,tte.training_trainer_last_name, "
						  + " tte.training_trainer_email, tte.training_trainer_mobile, tte.training_trainer_phone,"
						  + " tte.training_trainer_description, tte.training_trainer_address "
						  + " FROM training_subject_external_trainer AS tset "
						  + "INNER JOIN training_trainer_external AS tte "
						  + "ON tte.id=tset.training_trainer_external_id "
						  + "WHERE training_subject_id = ? "
						  + "AND training_trainer_external_id "
						  + "NOT IN ( SELECT trainer_id FROM training_plan_trainer "
						  + "INNER JOIN training_plan ON training_plan.id=training_plan_trainer.training_plan_id "
						  + "WHERE training_plan.training_subject_id=?)"; 
		System.out.println("   Sql1==== "+sql);
		return jdbcTemplate.query(sql, new Object[] { id,id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tte.id"));
				dto.setTrainerFirstName(rs.getString("tte.training_trainer_first_name"));
				dto.setTrainerLastName(rs.getString("tte.training_trainer_last_name"));
				dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
				dto.setTrainerEmail(rs.getString("tte.training_trainer_email"));
				dto.setTrainerMobileNumber(rs.getString("tte.training_trainer_mobile"));
				dto.setTrainerPhoneNumber(rs.getString("tte.training_trainer_phone"));
				dto.setTrainerdescription(rs.getString("tte.training_trainer_description"));
				dto.setTrainerAddress(rs.getString("tte.training_trainer_address"));
				
				return dto;
			}
	});
	}
	
	
	/**
	 * Fills dto1 with subject dto1.getId() in branch dto1.getBranchOfficeId(), provided it has at
	 * least one external trainer link, and attaches two lists: trainers not on any plan of the
	 * subject in externalTrainer, and those already on one in assignedExternalTrainer. When the
	 * subject has no external link or sits in another branch, queryForObject finds no row, the
	 * exception is printed, and dto1 returns unchanged.
	 */
	@Override
	public TrainingDto getExternalTrainerTrainingById(final TrainingDto dto1) throws Exception {
		System.out.println(dto1.getBranchOfficeId()+" ID::::::  "+dto1.getId());
		String sql = " select  distinct(ts.id),"
				   + "ts.training_name,"
				   + "ts.training_description "
				   + "from training_subject_external_trainer as tset "
				   + " inner join training_subject ts  "
				   + "on tset.training_subject_id=ts.id  "
				   + "where ts.branch_office_id=? and  ts.id=?";
		System.out.println(":::::::::SQL:::::::"+sql);
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getBranchOfficeId(),dto1.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException 
								{

									dto1.setId(rs.getInt("ts.id"));
									dto1.setTrainingName(rs.getString("ts.training_name"));
									dto1.setTrainingDescription(rs.getString("ts.training_description"));
									dto1.setExternalTrainer(listOfNotAssignedExternalTrainerById(dto1.getId()));
									dto1.setAssignedExternalTrainer(listOfAssignedExternalTrainerById(dto1.getId()));
									return dto1;
								}
					});
		} catch (Exception e) {
			System.out.println("Exception");
			e.printStackTrace();
		}
		return dto1;
	
	}
	
	/**
	 * Internal counterpart of listOfNotAssignedExternalTrainerById: employees linked to subject id
	 * whose employee id appears in no training_plan_trainer row of the subject's plans, with
	 * department name and email. The subject id fills both placeholders.
	 */
	private List<TrainingDto> listNotAssignedInternalById(int id)
	{
		System.out.println("Training id::::::  "+id);
		String sql="SELECT e.id,e.first_name,e.employee_email_id,e.last_name ,d.department_name "
						   + "FROM training_subject_internal_trainer AS tsit "
						   + "INNER JOIN employee AS e ON e.id=tsit.emp_id "
						   + "INNER JOIN department AS d ON d.id=e.department_id "
						   + "WHERE training_subject_id = ? "
						   + "AND emp_id NOT IN ( SELECT trainer_id FROM training_plan_trainer "
						   + "INNER JOIN training_plan ON training_plan.id=training_plan_trainer.training_plan_id "
						   + "WHERE training_plan.training_subject_id=?)" ;
		System.out.println(sql+"  final email Sql1====");
		return jdbcTemplate.query(sql, new Object[] { id,id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("e.id"));
				dto.setTrainerFirstName(rs.getString("e.first_name"));
				dto.setTrainerLastName(rs.getString("e.last_name"));
				dto.setTrainerName(dto.getTrainerFirstName() + "  "+ dto.getTrainerLastName());
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setTrainerEmail(rs.getString("e.employee_email_id"));
				System.out.println("email final="+rs.getString("e.employee_email_id"));
				return dto;
				
			}
	});
	}

	/**
	 * Employees linked to subject id who are already a trainer_id on some plan of that subject,
	 * with names and department; email is not selected here.
	 */
	private List<TrainingDto> listAssignedInternalById(int id) 
	{
		System.out.println("Training id::::::  "+id);
		String sql="SELECT e.id,e.first_name,e.last_name ,d.department_name "
						   + "FROM training_subject_internal_trainer AS tsit "
						   + "INNER JOIN employee AS e ON e.id=tsit.emp_id "
						   + "INNER JOIN department AS d ON d.id=e.department_id "
						   + "WHERE training_subject_id = ? "
						   + "AND emp_id IN ( SELECT trainer_id FROM training_plan_trainer "
						   + "INNER JOIN training_plan ON training_plan.id=training_plan_trainer.training_plan_id "
						   + "WHERE training_plan.training_subject_id=?)" ; 
		System.out.println(sql+"   Sql1====");
		return jdbcTemplate.query(sql, new Object[] { id,id },new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("e.id"));
				dto.setTrainerFirstName(rs.getString("e.first_name"));
				dto.setTrainerLastName(rs.getString("e.last_name"));
				dto.setTrainerName(dto.getTrainerFirstName() + "  "+ dto.getTrainerLastName());
				dto.setDepartmentName(rs.getString("d.department_name"));

				return dto;
			}
	});
	}
		
	/**
	 * Fills dto1 with subject dto1.getId() of the branch when it has internal trainer links,
	 * attaching trainers not yet on a plan in internalTrainer, trainers already on one in
	 * assignedInternalTrainer, and the email of the joined employee in trainerEmail. On failure
	 * the exception is printed and dto1 is returned.
	 */
	@Override
	public TrainingDto getInternalTrainerTrainingById(final TrainingDto dto1) throws Exception {
		System.out.println(dto1.getBranchOfficeId()+" ID::::::  "+dto1.getId());
		String sql = " select distinct(ts.id),  "
				  + "  ts.training_name,  "
				  + "  e.employee_email_id,  "
				  + "  ts.training_description  "
				  + "  from  "
				  + "   training_subject_internal_trainer as tsit  "
				  + "   inner join  employee as e on e.id=tsit.emp_Id  "
				  + "   inner join department d ON d.id = e.department_id  "
				  + "   inner join  "
				  + "   training_subject ts ON tsit.training_subject_id = ts.id  "
				  + "   where ts.branch_office_id=? and  ts.id=?";
		System.out.println(":::::::::tomas SQLLLLLLLL:::::::::::"+sql);
		
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getBranchOfficeId(),dto1.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException 
								{

									dto1.setId(rs.getInt("ts.id"));
									dto1.setTrainingName(rs.getString("ts.training_name"));
									dto1.setTrainingDescription(rs.getString("ts.training_description"));
									dto1.setInternalTrainer(listNotAssignedInternalById(dto1.getId()));
									dto1.setAssignedInternalTrainer(listAssignedInternalById(dto1.getId()));
									dto1.setTrainerEmail(rs.getString("e.employee_email_id"));
									System.out.println("email===="+rs.getString("e.employee_email_id"));
									return dto1;
								}
					});
		} catch (Exception e) {
			System.out.println("Exception");
			e.printStackTrace();
		}
		return dto1;
	}
	
	/**
	 * Counts the plans built on subject dto.getId() with trainer_type 0, the code the list mappers
	 * label Internal Trainer; a nonzero result means plans still rely on the subject's internal
	 * trainers.
	 */
	@Override
	public int checkInternalTrainingSubjectUseOther(final TrainingDto dto) throws Exception {
		return jdbcTemplate.queryForInt("SELECT count(*) FROM training_plan WHERE training_subject_id="+dto.getId()+" AND trainer_type=0");
	}

	/**
	 * Removes every internal trainer link of subject dto.getId() and returns how many were
	 * deleted.
	 */
	@Override
	public int deleteAssignTrainnerTraining(TrainingDto dto) throws Exception {
		return jdbcTemplate.update("delete from training_subject_internal_trainer where training_subject_id="+ dto.getId());
	}
	/**
	 * Same count as the internal check, for trainer_type 1, which the list mappers label External
	 * trainer.
	 */
	@Override
	public int checkExternalTrainingSubjectUseOther(TrainingDto dto) throws Exception {
		return jdbcTemplate.queryForInt("SELECT count(*) FROM training_plan WHERE training_subject_id="+dto.getId()+" AND trainer_type=1");
	}

	/**
	 * Removes every external trainer link of subject dto.getId() and returns the deleted count.
	 */
	@Override
	public int deleteAssignExternalTrainnerTraining(TrainingDto dto) throws Exception {
		return jdbcTemplate.update("delete from training_subject_external_trainer where training_subject_id="+dto.getId());
	}

	/**
	 * Lists employees linked as internal trainers to subject trainingId, limited to links stored
	 * for dto's branch and excluding employee ids in trainerIds. All values are concatenated into
	 * the text, so an empty parameter array is passed.
	 */
	@Override
	public List<TrainingDto> getInternalTrainerNameByTrainingId(final TrainingDto dto)throws Exception {
		System.out.println(" getInternalTrainerNameByTrainingId  ");
		String sql="select  e1.first_name,e1.last_name, e1.id ,tsit.id "
				  +" from training_subject as ts "
				  +" inner join  training_subject_internal_trainer as tsit "
				  +" on ts.id=tsit.training_subject_id "
				  +" inner join  employee as e1 "
				  +" on e1.id=tsit.emp_Id "
				  +" where  e1.id not in ("+idList(dto.getTrainerIds())+")"
				  +" and ts.id ="+dto.getTrainingId()
				  +" and tsit.branch_office_id ="+dto.getBranchOfficeId();
		System.out.println("Internal Trainers List:::::::   "+ sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				// trainerId receives the link row's id from training_subject_internal_trainer,
				// while empId carries the employee's own id.
				dto.setTrainerId(rs.getInt("tsit.id"));
				dto.setEmpId(rs.getInt("e1.id"));
				dto.setTrainerFirstName(rs.getString("e1.first_name"));
				dto.setTrainerLastName(rs.getString("e1.last_name"));
				dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
				return dto;
			}
		});
	}

	/**
	 * External counterpart of getInternalTrainerNameByTrainingId. The exclusion list is read from
	 * trainerIds, and externalTrainerIds is only printed. Both trainerId and empId hold the
	 * external trainer's id, which the join condition makes equal.
	 */
	@Override
	public List<TrainingDto> getExternalTrainerNameByTrainingId(final TrainingDto dto)throws Exception {
		System.out.println(dto.getExternalTrainerIds()+" getInternalTrainerNameByTrainingId  ");

		String sql="select   tte.training_trainer_first_name,"
				  +" tte.training_trainer_last_name,"
				  + " tte.id,"
				  + " tset.training_trainer_external_id "
				  + " from  training_subject as ts "
				  + "  inner join training_subject_external_trainer as tset "
				  +" ON ts.id = tset.training_subject_id " 
				  +" inner join training_trainer_external  as tte "
				  +" ON tset.training_trainer_external_id = tte.id "
				  +" where ts.id = "+dto.getTrainingId()+" and "
				  + " tte.id not in ("+idList(dto.getTrainerIds())+")"
				  + " and tset.branch_office_id ="+dto.getBranchOfficeId();

		
		System.out.println("Internal Trainers List:::::::   "+ sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tte.id"));
				dto.setEmpId(rs.getInt("tset.training_trainer_external_id"));
				dto.setTrainerFirstName(rs.getString("tte.training_trainer_first_name"));
				dto.setTrainerLastName(rs.getString("tte.training_trainer_last_name"));
				dto.setTrainerName(dto.getTrainerFirstName()+"  "+dto.getTrainerLastName());
				return dto;
			}
		});
	}
	
	/**
	 * Inserts one training_plan row and returns its generated id. The statement is prepared inside
	 * a PreparedStatementCreator that names id as the generated key column, which lets
	 * JdbcTemplate fill keyHolder after the insert. Plan name, create date and last update are
	 * trimmed and must be non-null; the other strings may be null. Both timestamps come from
	 * AppsDate.getToday before the statement is prepared.
	 */
	@Override
	public int insertPlanTraining(final TrainingDto dto) throws Exception {
		System.out.println("  In dao");
		System.out.println(dto.getCreatedBy()+"   "+dto.getBranchOfficeId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		String sql = "INSERT INTO `training_plan`("
				+ "`training_plan_name`,"
				+ "`training_subject_id`,"
				+ "`training_type`,"
				+ "`training_start_date`,"
				+ "`training_end_date`,"
				+ "`training_number_days`,"
				+ "`start_time`,"
				+ "`training_place`,"
				+ "`training_trainee_feedback`,"
				+ "`training_trainer_feedback`,"
				+ "`training_plan_description`,"
				+ "`training_budget`,"
				+ "`trainer_type`,"
				+ "`created_by`,"
				+ "`create_date`,"
				+ "`last_update`,"
				+ "`status`,"
				+ "`branch_office_id`,"
				+ " `training_plan_status`,"
				+ "`training_scope`"
				+ ")VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
				public PreparedStatement createPreparedStatement(
						Connection connection) throws SQLException {
					PreparedStatement ps = connection.prepareStatement(
							"INSERT INTO `training_plan`("
									+ "`training_plan_name`,"
									+ "`training_subject_id`,"
									+ "`training_type`,"
									+ "`training_start_date`,"
									+ "`training_end_date`,"
									+ "`training_number_days`,"
									+ "`start_time`,"
									+ "`training_place`,"
									+ "`training_trainee_feedback`,"
									+ "`training_trainer_feedback`,"
									+ "`training_plan_description`,"
									+ "`training_budget`,"
									+ "`trainer_type`,"
									+ "`created_by`,"
									+ "`create_date`,"
									+ "`last_update`,"
									+ "`status`,"
									+ "`branch_office_id`,"
									+ " `training_plan_status`,"
									+ "`training_scope`"
									+ ")VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
									new String[] { "id" });
		// Parameters follow the INSERT's column order: 12 is the budget as a double, 13
		// trainer_type where 0 means internal, and 19 the plan status whose codes 0 to 3 the list
		// mappers label Pending, Approve, Hold and Reject.
		ps.setString(1, dto.getTrainingPlanName().trim());
		ps.setInt(2, dto.getTrainingId());
		ps.setInt(3, dto.getTrainingType());
		ps.setString(4, dto.getTrainingStartDate());
		ps.setString(5, dto.getTrainingEndDate());
		ps.setInt(6, dto.getTrainingNumberDays());
		ps.setString(7, dto.getTrainigStartTime());
		ps.setString(8, dto.getTrainingPlace());
		ps.setInt(9, dto.getTrainingTraineeFeebdback());
		ps.setInt(10, dto.getTrainingTrainerFeebdback());
		ps.setString(11, dto.getTrainingPlanDescription());
		ps.setDouble(12, dto.getTrainingBudget());
		ps.setInt(13, dto.getTrainerType());
		ps.setInt(14, dto.getCreatedBy());
		ps.setString(15, dto.getCreateDate().trim());
		ps.setString(16, dto.getLastUpdate().trim());
		ps.setInt(17, dto.getStatusMessage());
		ps.setInt(18, dto.getBranchOfficeId());
		ps.setInt(19, dto.getTrainingStatus());
		ps.setString(20, dto.getTrainingScope());
		
		return ps;
					}
				}, keyHolder);
		// getKey returns the single generated key as a Number, and intValue narrows it to the int
		// plan id the caller receives.
		return keyHolder.getKey().intValue();
	}
	
	/**
	 * Adds one training_plan_trainer row per id in employeeIdList for plan trainingPlanId, in one
	 * batch. Every row shares the request_status taken from trainingStatus and the same
	 * timestamps. Returns the number of batched statements.
	 */
	@Override
	public int insertTrainerPlanTraining(final TrainingDto dto) throws Exception {
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId()+"Trainer Ids  "+dto.getEmployeeIdList().size());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		String sql="INSERT INTO `training_plan_trainer`("
						+"`training_plan_id`,"
						+"`trainer_id`,"
						+"`request_status`,"
						+"`created_by`,"
						+"`create_date`,"
						+"`last_update`,"
						+"`status`,"
						+"`branch_office_id`"
						+") VALUES(?,?,?,?,?,?,?,?)";
				System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
							// Plan id, creator, branch, status and timestamps are identical across
							// the batch; only the trainer id changes with i.
							ps.setInt(1,dto.getTrainingPlanId());
							ps.setInt(2, (Integer)dto.getEmployeeIdList().get(i));
							ps.setInt(3, dto.getTrainingStatus());
							ps.setInt(4, dto.getCreatedBy());
							ps.setString(5, dto.getCreateDate());
							ps.setString(6, dto.getLastUpdate());
							ps.setInt(7, 0);
							ps.setInt(8, dto.getBranchOfficeId());
							
					}
					public int getBatchSize() {
						return dto.getEmployeeIdList().size();
					}
				});
		
		return updateCounts.length;
	}
	
	
	/**
	 * Batch-inserts trainers for plan trainingPlanId, each with its own request status.
	 * trainerType chooses the source string: above 0 externalTrainerIds, otherwise trainerIds.
	 * Entries are comma-separated, each "id" or "id-status": "12-1,15" gives trainer 12 with
	 * status 1 and trainer 15 with status 0. Returns the entry count.
	 */
	@Override
	public int insertTrainerPlanAndStatusTraining(final TrainingDto dto) throws Exception {
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId()+"Trainer Ids  "+dto.getTrainerIds());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		String sql="INSERT INTO `training_plan_trainer` (" 
				   +"`training_plan_id`,"
				   +"`trainer_id`,"
				   +"`request_status`,"
				   +"`created_by`,"
				   +"`create_date`,"
				   +"`last_update`,"
				   +"`status`,"
				   +"`branch_office_id`)"
				   +"  VALUES(?,?,?,?,?,?,?,?)";
		System.out.println("Query:====   "+sql);
		String[] TrainerIdWithStatus;
		if(dto.getTrainerType()>0)
		{
			//External Trainer
			TrainerIdWithStatus = dto.getExternalTrainerIds().split(",");
		}
		else
		{
			//Internal Trainer
			TrainerIdWithStatus = dto.getTrainerIds().split(",");
		}
		// The anonymous setter needs a final reference, so the chosen array is rebound to
		// finalArray, and its length is fixed before the batch starts.
		final String[] finalArray = TrainerIdWithStatus;
		final int sizeOfArray = finalArray.length;
		int[] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
						ps.setInt(1,dto.getTrainingPlanId());
						// each entry is "trainerId" or "trainerId-requestStatus"
						final String [] subArray=finalArray[i].split("-");
						System.out.println(subArray[0]+"-------"+"Length::"+subArray.length);
						// Entries are not trimmed, so "12, 15" fails on " 15" with
						// NumberFormatException, as does the single empty entry that split yields
						// for an empty string.
						ps.setInt(2, Integer.parseInt(subArray[0]));
						// A missing status part defaults request_status to 0; text after a second
						// dash is ignored, so "12-1-3" gives status 1.
						if(subArray.length<2)
							ps.setInt(3,0);
						else							
							ps.setInt(3,Integer.parseInt(subArray[1]));
						ps.setInt(4, dto.getCreatedBy());
						ps.setString(5, dto.getCreateDate());
						ps.setString(6, dto.getLastUpdate());
						ps.setInt(7, 0);
						ps.setInt(8, dto.getBranchOfficeId());
					}
					public int getBatchSize() {
						return sizeOfArray;
					}
				});
		
		return updateCounts.length;
	}
	
	/**
	 * Batch-inserts trainees for plan trainingPlanId from traineeIdsWithReqStatus, a
	 * comma-separated list of "empId-status" pairs such as "7-0,9-1". The status part is required
	 * here: an entry without a dash makes subArray[1] throw ArrayIndexOutOfBoundsException.
	 * traineeIdList must also be non-null, because its size is printed first. Returns the entry
	 * count.
	 */
	@Override
	public int insertTraineePlanAndStatusTraining(final TrainingDto dto) 
	{
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId() + " Trainee Ids  "+dto.getTraineeIdList().size());
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId());
		
		String sql="INSERT INTO `training_plan_trainee`("
						+"`training_plan_id`,"
						+"`emp_id`,"
						+"`request_status`,"
						+"`created_by`,"
						+"`create_date`,"
						+"`last_update`,"
						+"`status`,"
						+"`branch_office_id`"
						+")VALUES(?,?,?,?,?,?,?,?)";
				System.out.println("Query:====   "+sql);
		final String [] TraineeIdWithStatus=dto.getTraineeIdsWithReqStatus().split(",");
		
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
						System.out.println("Value of I::: "+i);
							ps.setInt(1,dto.getTrainingPlanId());
							final String [] subArray=TraineeIdWithStatus[i].split("-");
							ps.setInt(2, Integer.parseInt(subArray[0]));
							ps.setInt(3,Integer.parseInt(subArray[1]));
							ps.setInt(4, dto.getCreatedBy());
							// Timestamps are computed per row through AppsDate.getToday instead of
							// being stored on the dto first, so the dto's create and update dates
							// are left unchanged.
							ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
							ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
							ps.setInt(7, 0);
							ps.setInt(8, dto.getBranchOfficeId());
					}
					public int getBatchSize() {
						return TraineeIdWithStatus.length;
					}
				});
		return updateCounts.length;
	}
	
	/**
	 * List-based trainee insert: one row per Integer in traineeIdList for plan trainingPlanId, all
	 * sharing the request_status from trainingStatus and the same timestamps. Returns the list
	 * size.
	 */
	@Override
	public int insertTraineePlanTraining(final TrainingDto dto) throws Exception {
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId() + " Trainee Ids  "+dto.getTraineeIdList().size());
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		String sql="INSERT INTO `training_plan_trainee`("
						+"`training_plan_id`,"
						+"`emp_id`,"
						+"`request_status`,"
						+"`created_by`,"
						+"`create_date`,"
						+"`last_update`,"
						+"`status`,"
						+"`branch_office_id`"
						+")VALUES(?,?,?,?,?,?,?,?)";
				System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
						System.out.println("Value of I::: "+i);
							ps.setInt(1,dto.getTrainingPlanId());
							// Each element is unboxed for emp_id, so a null element fails before
							// the batch is sent.
							ps.setInt(2, (Integer)dto.getTraineeIdList().get(i));
							ps.setInt(3, dto.getTrainingStatus());
							ps.setInt(4, dto.getCreatedBy());
							ps.setString(5, dto.getCreateDate());
							ps.setString(6, dto.getLastUpdate());
							ps.setInt(7, 0);
							ps.setInt(8, dto.getBranchOfficeId());
							
					}
					public int getBatchSize() {
						return dto.getTraineeIdList().size();
					}
				});
		
		return updateCounts.length;
	}

	/**
	 * Pages the branch's training plans joined to their subject, with optional prefix filters on
	 * subject name and plan name, and writes the total into dto's records. Each row also gets text
	 * labels for type, trainer type and status, its trainer list and its trainee list, costing two
	 * extra queries per plan.
	 */
	@Override
	public List<TrainingDto> getListTrainingPlan(TrainingDto dto, int from,
			int to) {
		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());
		System.out.println(dto.getTrainingName()+"  ");

		// No WHERE keyword precedes this fragment: it is appended straight after the join's ON
		// condition, so the branch test becomes part of the ON clause, which filters an inner join
		// the same way a WHERE would.
		String order = "", where = " and  tp.branch_office_id = "
				+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "
						+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tp.id DESC";
		}
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery
					.where(where,
							" ts.training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}
		
		if (dto.getTrainingPlanName() != null && !dto.getTrainingPlanName().trim().equals("")) {
			where = sqlQuery.where(where," tp.training_plan_name LIKE  ? ");
			params.add(dto.getTrainingPlanName().trim() + "%");
		}

		String sql = "SELECT"
					+" tp.id,"
					+"tp.training_plan_name,"
					+"tp.training_subject_id,"
					+"ts.training_name,"
					+"ts.training_description,"
					+"ts.id,"
					+"tp.training_type,"
					+"tp.training_start_date,"
					+"tp.training_end_date,"
					+"tp.training_number_days,"
					+"tp.start_time,"
					+"tp.training_place," 
					+"tp.training_trainee_feedback,"
					+"tp.training_trainer_feedback,"
					+"tp.training_plan_description,"
					+"tp.training_plan_status,"
					+"tp.training_budget," 
					+"tp.trainer_type,"
					+"tp.created_by,"
					+"tp.create_date,"
					+"tp.last_update,"
					+"tp.status,"
					+"tp.branch_office_id "
					+"from training_plan as tp  "
					+"inner join  training_subject as ts  "
					+"on ts.id=tp.training_subject_id "
				   + where + order + " LIMIT " +from +" ," + to;
		System.out.println("SQL:::::::>>>>>>>"+sql);
		
		// The count shares the join and where fragment, so records matches the paged rows; params
		// are bound again for the same placeholders.
		String sql1="select count(*) from training_plan as tp  "
							+"inner join  training_subject as ts  "
							+"on ts.id=tp.training_subject_id " + where;
		
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingId(rs.getInt("tp.training_subject_id"));
				
				dto.setTrainingType(rs.getInt("tp.training_type"));
				
				// Codes become labels: training type 0 is Internal Training and anything else
				// External Training, and trainer type follows the same rule. Status labels exist
				// only for codes 0 to 3, so any other status leaves trainingStatusName unset.
				if(dto.getTrainingType()==0)
					dto.setTrainingTypeName("Internal Training");
				else
					dto.setTrainingTypeName("External Training");
				dto.setTrainerType(rs.getInt("tp.trainer_type"));
				if(dto.getTrainerType()==0)
					dto.setTrainerTypeName("Internal Trainer");
				else
					dto.setTrainerTypeName("External trainer");
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setTrainingPlace(rs.getString("tp.training_place"));
				dto.setTrainingTraineeFeebdback(rs.getInt("tp.training_trainee_feedback"));
				dto.setTrainingTrainerFeebdback(rs.getInt("tp.training_trainer_feedback"));
				dto.setTrainingStatus(rs.getInt("tp.training_plan_status"));
				dto.setBranchOfficeId(rs.getInt("tp.branch_office_id"));
				
				if(dto.getTrainingStatus()==0)
					dto.setTrainingStatusName("Pending");
				if(dto.getTrainingStatus()==1)
					dto.setTrainingStatusName("Approve");
				if(dto.getTrainingStatus()==2)
					dto.setTrainingStatusName("Hold");
				if(dto.getTrainingStatus()==3)
					dto.setTrainingStatusName("Reject");
				
				// Trainer type picks the lookup, but internal and external trainers both land in
				// internalTrainer, so trainerType tells which kind the list holds.
				if(dto.getTrainerType()==0)
				{
					dto.setInternalTrainer(getTrainerInternalByTrainingId(dto));
					System.out.println("Trainer List "+dto.getInternalTrainer().size());
				}
				else
				{
					dto.setInternalTrainer(getTrainerExternalByTrainingId(dto));
					System.out.println("Trainer List "+dto.getInternalTrainer().size());
				}
				dto.setTraineeList(getTraineeByTrainingId(dto));
				System.out.println("Trainee List "+dto.getTraineeList().size());
				return dto;
			}
		});
	}
	
	/**
	 * Loads the trainers of plan dto.getId() from training_plan_trainer joined to employee,
	 * restricted to dto's branch and to a plan whose trainer_type equals dto's. Request status
	 * codes become Pending, Attend or Not Attend; any other code leaves the label unset.
	 */
	private List<TrainingDto> getTrainerInternalByTrainingId(TrainingDto dto) 
	{
		System.out.println("Trainer Internal ::::::::  "+dto.getId());
		String sql =  "select tpt.trainer_id,  "
					+ "e.first_name,  "
					+ "e.last_name,  "
					+ "e.id,tp.id,  "
					+ "tpt.id,  "
					+ "tpt.request_status  "
					+ "from training_plan_trainer as tpt "
					+ "inner join  training_plan tp ON tpt.training_plan_id = tp.id  "
					+ "inner join employee as e  "
					+ "on e.id=tpt.trainer_id  "
					+ "where tpt.training_plan_id = "+dto.getId()
					+ " and tp.branch_office_id="+dto.getBranchOfficeId()
					+ "  and tp.trainer_type="+dto.getTrainerType();
		System.out.println("  "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tpt.trainer_id"));
				dto.setEmpId(rs.getInt("e.id"));
				dto.setTrainerFirstName(rs.getString("e.first_name"));
				dto.setTrainerLastName(rs.getString("e.last_name"));
				dto.setTrainerName(dto.getTrainerFirstName() + "  "+ dto.getTrainerLastName());
				dto.setTrainerRequestStatus(rs.getInt("tpt.request_status"));
				if(dto.getTrainerRequestStatus()==0)
					dto.setTrainerRequestStatusName("Pending");
				if(dto.getTrainerRequestStatus()==1)
					dto.setTrainerRequestStatusName("Attend");
				if(dto.getTrainerRequestStatus()==2)
					dto.setTrainerRequestStatusName("Not Attend");
				return dto;
			}
	});
	}
	
	/**
	 * External counterpart of getTrainerInternalByTrainingId, joining training_trainer_external
	 * instead of employee; request_status is not selected, so these results carry no request
	 * status or label.
	 */
	private List<TrainingDto> getTrainerExternalByTrainingId(TrainingDto dto) 
	{
		String sql ="select "
				+"    tpt.trainer_id, "
				+"    tte.training_trainer_first_name, "
				+"    tte.training_trainer_last_name, "
				+"    tte.id, "
				+"    tp.id, "
				+"    tpt.id "
				+"    from training_plan_trainer as tpt "
				+"        inner join "
				+"   training_plan tp ON tpt.training_plan_id = tp.id "
				+"        inner join "
				+"    training_trainer_external as tte ON tte.id = tpt.trainer_id "
				+" where tpt.training_plan_id = "+dto.getId()
				+" and tp.branch_office_id="+dto.getBranchOfficeId()
				+"  and tp.trainer_type="+dto.getTrainerType();
		
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException
			{
				TrainingDto dto = new TrainingDto();
				dto.setTrainerId(rs.getInt("tpt.trainer_id"));
				dto.setEmpId(rs.getInt("tte.id"));
				dto.setTrainerFirstName(rs.getString("tte.training_trainer_first_name"));
				dto.setTrainerLastName(rs.getString("tte.training_trainer_last_name"));
				dto.setTrainerName(dto.getTrainerFirstName() + "  "+ dto.getTrainerLastName());
				return dto;
			}
	});
	}

	/**
	 * Returns the trainees of plan dto.getId() in dto's branch with employee code, names,
	 * department, job title and request status label. Only plan and branch filter the rows, and
	 * the query and mapping match getTraineeByTrainingId.
	 */
	@Override
	public List<TrainingDto> getTraineeIdListByDepIdAndPlanId(final TrainingDto dto) 
	{
		System.out.println("Training Plan Id:----"+dto.getId());
		String sql =  "select e.id, "
				+ "e.employee_id, "
				+ "e.first_name,  "
				+ "e.last_name, "
				+ "d.department_name, "
				+ "de.job_title, "
				+ "tpt.id,"
				+ "tpt.training_plan_id as tpid , "
				+ "tpt.request_status  "
				+ "from training_plan_trainee as tpt "
				+ "inner join employee as e  "
				+ "on e.id=tpt.emp_id  "
				+ "inner join department as d "
				+ "on d.id=e.department_id "
				+ " inner join designation as de  "
				+ "on de.id=e.designation_id  "
				+ "where tpt.training_plan_id="+dto.getId()
				+" and tpt.branch_office_id="+dto.getBranchOfficeId();
		
		System.out.println("Query;;;;;;;;;;;; "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setEmpId(rs.getInt("e.id"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setFirstName(rs.getString("e.first_name"));
				dto.setLastName(rs.getString("e.last_name"));
				// employeeName joins the names with one space, unlike the two-space trainerName
				// used for trainers.
				dto.setEmployeeName(dto.getFirstName()+" "+dto.getLastName());
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title"));
				dto.setTraineeRequestStatus(rs.getInt("tpt.request_status"));
				if(dto.getTraineeRequestStatus()==0)
					dto.setTraineeRequestStatusName("Pending");
				if(dto.getTraineeRequestStatus()==1)
					dto.setTraineeRequestStatusName("Attend");
				if(dto.getTraineeRequestStatus()==2)
					dto.setTraineeRequestStatusName("Not Attend");
					
				return dto;
			}
	});
	}
	/**
	 * Private twin of getTraineeIdListByDepIdAndPlanId, used by the plan list and view mappers;
	 * the inner joins drop any trainee whose employee has no matching department or designation.
	 */
	private List<TrainingDto> getTraineeByTrainingId(TrainingDto dto) 
	{
		System.out.println("Training Plan Id:----"+dto.getId());
		String sql =  "select e.id, "
				+ "e.employee_id, "
				+ "e.first_name,  "
				+ "e.last_name, "
				+ "d.department_name, "
				+ "de.job_title, "
				+ "tpt.id,"
				+ "tpt.training_plan_id as tpid , "
				+ "tpt.request_status  "
				+ "from training_plan_trainee as tpt "
				+ "inner join employee as e  "
				+ "on e.id=tpt.emp_id  "
				+ "inner join department as d "
				+ "on d.id=e.department_id "
				+ " inner join designation as de  "
				+ "on de.id=e.designation_id  "
				+ "where tpt.training_plan_id="+dto.getId()
				+" and tpt.branch_office_id="+dto.getBranchOfficeId();
		
		System.out.println("Query;;;;;;;;;;;; "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setEmpId(rs.getInt("e.id"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setFirstName(rs.getString("e.first_name"));
				dto.setLastName(rs.getString("e.last_name"));
				dto.setEmployeeName(dto.getFirstName()+" "+dto.getLastName());
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title"));
				dto.setTraineeRequestStatus(rs.getInt("tpt.request_status"));
				if(dto.getTraineeRequestStatus()==0)
					dto.setTraineeRequestStatusName("Pending");
				if(dto.getTraineeRequestStatus()==1)
					dto.setTraineeRequestStatusName("Attend");
				if(dto.getTraineeRequestStatus()==2)
					dto.setTraineeRequestStatusName("Not Attend");
					
				return dto;
			}
	});
	}
	
	/**
	 * Deletes plan dto.getId() only while training_plan_status is 0, the code labelled Pending; an
	 * approved, held or rejected plan stays and the method returns 0. Trainer and trainee rows of
	 * the plan are removed by the two methods below, not here.
	 */
	@Override
	public int deleteTrainingPlan(TrainingDto dto) throws Exception {
		System.out.println(" Dao Id::: "+dto.getId());
		
		String sql = "delete from training_plan where id=" + dto.getId()+" and training_plan_status=0" ;
		System.out.println("  " + sql);
		return jdbcTemplate.update(sql);
	}

	/**
	 * Removes every trainer row of plan dto.getId(), whatever its request status, and returns the
	 * deleted count.
	 */
	@Override
	public int deleteTrainingPlanTrainer(TrainingDto dto) 
	{
		System.out.println(" Dao Id::: "+dto.getId());
		
		String sql = "delete from training_plan_trainer where training_plan_id=" + dto.getId();
		System.out.println("  " + sql);
		return jdbcTemplate.update(sql);
	}
	
	/**
	 * Removes every trainee row of plan dto.getId() and returns the deleted count.
	 */
	@Override
	public int deleteTrainingPlanTrainee(TrainingDto dto) throws Exception {
		System.out.println(" Dao Id::: "+dto.getId());
		
		String sql = "delete from training_plan_trainee where training_plan_id=" + dto.getId();
		System.out.println("  " + sql);
		return jdbcTemplate.update(sql);
	}
	
	
	/**
	 * Fills dto1 with plan dto1.getId(), its subject, budget, scope, schedule and place, plus
	 * labels for type, trainer type, both feedback flags and status, then attaches the trainer and
	 * trainee lists. The plan query ignores branch, but the nested lookups filter on the branch
	 * copied from the row into dto1.
	 */
	@Override
	public TrainingDto viewPlanByIdTraining(final TrainingDto dto1) throws Exception {
		System.out.println(dto1.getBranchOfficeId()+" ID::::::  "+dto1.getId());
		String sql = "SELECT"
+" tp.id,"
+"tp.training_plan_name,"
+"tp.training_subject_id,"
+"ts.training_name,"
+"ts.training_description,"
+"ts.id,"
+"tp.training_type,"
+"tp.training_start_date,"
+"tp.training_end_date,"
+"tp.training_number_days,"
+"tp.start_time,"
+"tp.training_scope,"
+"tp.training_place,"
+"tp.training_trainee_feedback,"
+"tp.training_trainer_feedback,"
+"tp.training_plan_description,"
+"tp.training_plan_status,"
+"tp.training_budget,"
+"tp.trainer_type,"
+"tp.created_by,"
+"tp.create_date,"
+"tp.last_update,"
+"tp.status,"
+"tp.branch_office_id "
+"from training_plan as tp  "
+"inner join  training_subject as ts  "
+"on ts.id=tp.training_subject_id where tp.id=?";

	
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException 
								{
									dto1.setId(rs.getInt("tp.id"));
									dto1.setTrainingPlanName(rs.getString("tp.training_plan_name"));
									dto1.setTrainingPlanDescription(rs.getString("tp.training_plan_description"));
									dto1.setTrainingName(rs.getString("ts.training_name"));
									dto1.setTrainingDescription(rs.getString("ts.training_description"));
									dto1.setTrainingId(rs.getInt("tp.training_subject_id"));
							
									dto1.setTrainingBudget(rs.getDouble("tp.training_budget"));
									System.out.println("Budget is:::::::::::::"+Float.parseFloat(dto1.getTrainingBudget()+"")+","+rs.getFloat("tp.training_budget"));
									
									dto1.setTrainingStartDate(rs.getString("tp.training_start_date"));
									dto1.setTrainingEndDate(rs.getString("tp.training_end_date"));
									dto1.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
									dto1.setTrainigStartTime(rs.getString("tp.start_time"));
									dto1.setTrainingPlace(rs.getString("tp.training_place"));
									dto1.setBranchOfficeId(rs.getInt("tp.branch_office_id"));
									dto1.setTrainingScope(rs.getString("tp.training_scope"));
									
									dto1.setTrainingType(rs.getInt("tp.training_type"));
									if(dto1.getTrainingType()==0)
										dto1.setTrainingTypeName("Internal Training");
									else
										dto1.setTrainingTypeName("External Training");
									dto1.setTrainerType(rs.getInt("tp.trainer_type"));
									if(dto1.getTrainerType()==0)
										dto1.setTrainerTypeName("Internal Trainer");
									else
										dto1.setTrainerTypeName("External trainer");
									
									dto1.setTrainingTraineeFeebdback(rs.getInt("tp.training_trainee_feedback"));
									// Feedback flags read 0 as No and any other value as Yes.
									if(dto1.getTrainingTraineeFeebdback()==0)
										dto1.setTrainingTraineeFeebdbackMsg("No");
									else
										dto1.setTrainingTraineeFeebdbackMsg("Yes");
									
									dto1.setTrainingTrainerFeebdback(rs.getInt("tp.training_trainer_feedback"));
									if(dto1.getTrainingTrainerFeebdback()==0)
										dto1.setTrainingTrainerFeebdbackMsg("No");
									else
										dto1.setTrainingTrainerFeebdbackMsg("Yes");
									
									dto1.setTrainingStatus(rs.getInt("tp.training_plan_status"));
									
									if(dto1.getTrainingStatus()==0)
										dto1.setTrainingStatusName("Pending");
									if(dto1.getTrainingStatus()==1)
										dto1.setTrainingStatusName("Approve");
									if(dto1.getTrainingStatus()==2)
										dto1.setTrainingStatusName("Hold");
									if(dto1.getTrainingStatus()==3)
										dto1.setTrainingStatusName("Reject");
									
									if(dto1.getTrainerType()==0)
									{
										dto1.setInternalTrainer(getTrainerInternalByTrainingId(dto1));
										System.out.println("Trainer List "+dto1.getInternalTrainer().size());
									}
									else
									{
										dto1.setInternalTrainer(getTrainerExternalByTrainingId(dto1));
										System.out.println("Trainer List "+dto1.getInternalTrainer().size());
									}
									dto1.setTraineeList(getTraineeByTrainingId(dto1));
									System.out.println("Trainee List "+dto1.getTraineeList().size());

									return dto1;
								}
					});
		} catch (Exception e) {
			// Any failure, including no plan with this id, is printed and dto1 returns with
			// whatever fields were set before it.
			System.out.println("Exception::::"+e);
			e.printStackTrace();
		}
		return dto1;
	
	}

	/**
	 * Pages employees of dto's department and branch with employee code, display name, department
	 * and job title, storing the total in records. A name filter or, failing that, a nonzero dto
	 * id narrows the list.
	 */
	@Override
	public List<TrainingDto> employeeListByDepartnentId(TrainingDto dto, int from,
			int to) throws Exception {

		
		String order = "", where = "   where e.department_id = " + dto.getDepartmentId() 
									   +" and e.branch_office_id ="+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY "+ sortColumn(dto .getSidx())+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY e.id DESC";
		}
		// A null name gives no parts and the name filter below is skipped.
		String name[]=dto.getEmployeeName()==null?new String[0]:dto.getEmployeeName().split(" ");
		// The name is split on single spaces before trimming: with two or more parts, the first
		// must prefix first_name and the last must prefix last_name, middle parts ignored, so "ab
		// cd ef" binds "ab%" and "ef%". One part matches either column as a prefix. A leading
		// space yields an empty first part, so first_name LIKE "%" then accepts any first name.
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			// Any filter resets the offset to 0, so a filtered search always returns its first
			// page, with to still the page size.
			from=0;
			if(name.length>1)
			{
				where = sqlQuery.where(where," e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}
			else
			{
				where= sqlQuery.where(where," ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}
		else if(dto.getId()!=0)
		{
			// The id filter is concatenated as an int and binds nothing, so params stays empty on
			// this path.
			from=0;
			where=sqlQuery.where(where," e.id = "+dto.getId());
		}
		System.out.println(dto.getBranchOfficeId()+"  "+dto.getDepartmentId());
		String sql = "select     e.first_name,"
				+"    e.last_name,"
				+"    e.branch_office_id,"
				+"    e.employee_id,"
				+"    e.id,"
				+"    d.department_name,"
				+"    de.job_title "
				+" from     employee as e "
				+"        inner join     department as d ON e.department_id = d.id "
				+"        inner join     designation as de ON e.designation_id = de.id "
				+ where + " "+ order + " LIMIT " + from + " ," + to;
		// Counted over the same joins and where, so records reflects the filter; the inner joins
		// leave out employees without a matching department or designation from both queries.
		String sql1=" select   count(*) from" 
      					  +" employee as e "
     					  +" inner join department as d ON e.department_id = d.id "
    					  +" inner join designation as de ON e.designation_id = de.id " +where;
		System.out.println(" GD  " + sql);
				dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("e.id"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setEmployeeName(rs.getString("e.first_name") + "  "
						+ rs.getString("e.last_name"));
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title"));
				return dto;
			}
		});

	}
	
	
	/**
	 * Same employee search and paging as employeeListByDepartnentId, plus each employee's
	 * request_status on plan trainingPlanId, read through a correlated subquery.
	 */
	@Override
	public List<TrainingDto> employeeListAndStatusByDeptId(TrainingDto dto, int from,
			int to) {

		
		String order = "", where = "   where e.department_id = " + dto.getDepartmentId() 
									   +" and e.branch_office_id ="+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY "+ sortColumn(dto .getSidx())+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY e.id DESC";
		}
		String name[]=dto.getEmployeeName()==null?new String[0]:dto.getEmployeeName().split(" ");
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from=0;
			if(name.length>1)
			{
				where = sqlQuery.where(where," e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[name.length-1] + "%");
			}
			else
			{
				where= sqlQuery.where(where," ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		}
		else if(dto.getId()!=0)
		{
			from=0;
			where=sqlQuery.where(where," e.id = "+dto.getId());
		}
		System.out.println(dto.getBranchOfficeId()+"  "+dto.getDepartmentId());
		// The subquery looks up this employee's trainee row for the given plan and yields SQL NULL
		// when there is none.
		String sql = "select  e.first_name,"
				+"  e.last_name,"
				+"  e.branch_office_id,"
				+"  e.employee_id,"
				+" e.id,"
				+"  d.department_name,"
				+"  de.job_title ,"
				+"  (Select request_status FROM training_plan_trainee WHERE emp_id=e.id AND training_plan_id="+dto.getTrainingPlanId()+") AS request_status "
				+"  from "
				+" employee as e "
				+" inner join "
				+" department as d ON e.department_id = d.id "
				+" inner join "
				+" designation as de ON e.designation_id = de.id "
				+ where + " "+ order + " LIMIT " + from + " ," + to;
		
		String sql1=" select count(*) from" 
      					  +" employee as e "
     					  +" inner join department as d ON e.department_id = d.id "
    					  +" inner join designation as de ON e.designation_id = de.id " +where;
		System.out.println(" GD  " + sql);
				dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("e.id"));
				dto.setEmployeeRefId(rs.getString("e.employee_id"));
				dto.setEmployeeName(rs.getString("e.first_name") + "  "
						+ rs.getString("e.last_name"));
				dto.setDepartmentName(rs.getString("d.department_name"));
				dto.setDesignationName(rs.getString("de.job_title"));
				// getInt returns 0 for SQL NULL, so an employee not on the plan reads the same as
				// request status 0, Pending.
				dto.setTraineeRequestStatus(rs.getInt("request_status"));
				return dto;
			}
		});
	
	}
	
	
	
	/**
	 * Loads the department of the trainees on plan dto1.getId() in dto1's branch into departmentId
	 * and departmentName. DISTINCT collapses trainees of one department into one row; with several
	 * departments queryForObject throws after mapping each row, the exception is printed, and dto1
	 * is returned holding the last department mapped.
	 */
	@Override
	public TrainingDto getDepartmentIdByTraineeId(final TrainingDto dto1) throws Exception
	{
		String sql="select distinct " 
				  +"   (d.id),"
				  +" d.department_name " 
				  +"    from "
				  +"   training_plan_trainee as tpt "
				  +"       inner join "
				  +"   employee as e ON tpt.emp_id = e.id "
				  +"       inner join "
				  +"   department as d ON e.department_id = d.id "
				  +"   where "
				  +"   tpt.training_plan_id =?"
				  +"    and tpt.branch_office_id ="+dto1.getBranchOfficeId();
				
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] { dto1.getId() },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException 
								{
									dto1.setDepartmentId(rs.getInt("d.id"));
									dto1.setDepartmentName(rs.getString("d.department_name"));
									
									return dto1;
								}
					});
		} catch (Exception e) {
			System.out.println("Exception::::"+e);
			e.printStackTrace();
		}
		return dto1;
	}

	/**
	 * Delegates to getTraineeByTrainingId, so the plan id comes from dto.getId() and the paging
	 * arguments do not affect the result.
	 */
	@Override
	public List<TrainingDto> getTraineeBytrainingPlanId(TrainingDto dto, int from, int to) throws Exception
	{
		return getTraineeByTrainingId(dto);
	}
	
	
	/**
	 * Rewrites the editable columns of plan dto.getId(), including status, budget, scope and
	 * trainer type; created_by, create_date and branch office keep their stored values. Strings
	 * are bound as given without trimming, and last_update is refreshed. Returns the changed row
	 * count.
	 */
	@Override
	public int updatePlanTraining(final TrainingDto dto) throws Exception
	{
		System.out
				.println("Branch Office Id " + dto.getBranchOfficeId()
						+ "  Created by  " + dto.getCreatedBy() + "    ID::: "
						+ dto.getId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		String sql="UPDATE `training_plan`SET`training_plan_name` = ?," 
				+"`training_subject_id` = ?,"
				+"`training_type` = ?,"
				+"`training_start_date` =?,"
				+"`training_end_date` = ?,"
				+"`training_number_days` = ?,"
				+"`start_time` = ?,"
				+"`training_place` = ?,"
				+"`training_trainee_feedback` = ?,"
				+"`training_trainer_feedback` = ?,"
				+"`training_plan_description` = ?,"
				+"`training_plan_status` =?,"
				+"`training_budget` = ?,"
				+"`training_scope` = ?,"
				+"`trainer_type` =?,"
				+"`last_update` =? "
				+" WHERE `id`=?";
		
				System.out.println("Update Query::::::  "+sql);
		return jdbcTemplate.update(sql, new Object[] 
				{dto.getTrainingPlanName(),
				 dto.getTrainingId(),
				 dto.getTrainingType(),
				 dto.getTrainingStartDate(),
				 dto.getTrainingEndDate(),
				 dto.getTrainingNumberDays(),
				 dto.getTrainigStartTime(),
				 dto.getTrainingPlace(),
				 dto.getTrainingTraineeFeebdback(),
				 dto.getTrainingTrainerFeebdback(),
				 dto.getTrainingPlanDescription(),
				 dto.getTrainingStatus(),
				 dto.getTrainingBudget(),
				 dto.getTrainingScope(),
				 dto.getTrainerType(),
				 dto.getLastUpdate(),
				 dto.getId()});

	}
	
	/**
	 * Sets one status and remark on every plan whose id is in the comma-separated trainingPlanIds,
	 * in a single UPDATE: "3,8" changes plans 3 and 8 alike. The status is the dto's
	 * trainingStatus concatenated as an int, and the remark is bound. Returns the number of plans
	 * changed.
	 */
	@Override
	public int planApprovalTraining(final TrainingDto dto) throws Exception
	{
		System.out.println(dto.getTrainingPlanIds() + "     "+dto.getTraineeRequestStatus()+"  "+dto.getTrainingRemark());
		String sql =" UPDATE training_plan "
					 + " SET `training_plan_status`= "+dto.getTrainingStatus()+""
					 + ",`training_status_remark`=?  WHERE id IN (" + idList(dto.getTrainingPlanIds()) +")";
		
		System.out.println("Query::::::   "+sql);
		
		
		return jdbcTemplate.update(sql,new Object[]
				{dto.getTrainingRemark()}
				);
	}

	
	/**
	 * Pages the plans on which employee dto.getCreatedBy() is a trainee, within dto's branch, one
	 * row per trainee row, with that trainee's request status label, the plan's labels and its
	 * trainer list. Subject-name and plan-name prefix filters work as in getListTrainingPlan.
	 */
	@Override
	public List<TrainingDto> traineeApprovalListTraining(TrainingDto dto, int from,
			int to) throws Exception
			
			{

		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId()+" "+dto.getCreatedBy());

		String order = "", where = " and  tp.branch_office_id = "+ dto.getBranchOfficeId() ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "
						+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tp.id DESC";
		}
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery
					.where(where,
							" ts.training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}
		
		if (dto.getTrainingPlanName() != null && !dto.getTrainingPlanName().trim().equals("")) {
			where = sqlQuery.where(where," tp.training_plan_name LIKE  ? ");
			params.add(dto.getTrainingPlanName().trim() + "%");
		}

		// createdBy is matched as the trainee's employee id in the join condition, and the branch
		// fragment starting with " and" extends that same ON clause.
		String sql = "SELECT"
				+" tpt.id,"
				+"tp.id,"
				+"tpt.request_status,"
				+"tp.training_plan_name,"
				+"tp.training_subject_id,"
				+"ts.training_name,"
				+"ts.training_description,"
				+"ts.id,"
				+"tp.training_type,"
				+"tp.training_start_date,"
				+"tp.training_end_date,"
				+"tp.training_number_days,"
				+"tp.start_time,"
				+"tp.training_place," 
				+"tp.training_trainee_feedback,"
				+"tp.training_trainer_feedback,"
				+"tp.training_plan_description,"
				+"tp.training_plan_status,"
				+"tp.training_budget," 
				+"tp.trainer_type,"
				+"tp.created_by,"
				+"tp.create_date,"
				+"tp.last_update,"
				+"tp.status,"
				+"tp.branch_office_id"
				+" from training_plan as tp "
				+" inner join "
				+" training_subject as ts "
			    +" on ts.id=tp.training_subject_id "
			    +" inner join training_plan_trainee tpt " 
			    +" on tp.id = tpt.training_plan_id  "
			    +"  and tpt.emp_id="+dto.getCreatedBy()
			   + where + order + " LIMIT " +from +" ," + to;
		String sql1=" SELECT count(*) "
				+" from training_plan as tp "
				+" inner join "
				+" training_subject as ts "
		    	+" on ts.id=tp.training_subject_id "
		    	+" inner join training_plan_trainee tpt " 
		    	+" on tp.id = tpt.training_plan_id  "
		    	+"  and tpt.emp_id="+dto.getCreatedBy()
		   + where;
		
		System.out.println(sql+"   Sql1===="+sql1);		
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());

		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("tpt.id"));
				dto.setTrainingPlanId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingId(rs.getInt("tp.training_subject_id"));
				
				dto.setTrainingType(rs.getInt("tp.training_type"));
				if(dto.getTrainingType()==0)
					dto.setTrainingTypeName("Internal Training");
				else
					dto.setTrainingTypeName("External Training");
				dto.setTrainerType(rs.getInt("tp.trainer_type"));
				if(dto.getTrainerType()==0)
					dto.setTrainerTypeName("Internal Trainer");
				else
					dto.setTrainerTypeName("External trainer");
				
				dto.setTraineeRequestStatus(rs.getInt("tpt.request_status"));	
				if(dto.getTraineeRequestStatus()==0)
					dto.setTraineeRequestStatusName("Pending");
				if(dto.getTraineeRequestStatus()==1)
					dto.setTraineeRequestStatusName("Attend");
				if(dto.getTraineeRequestStatus()==2)
					dto.setTraineeRequestStatusName("Not Attend");
				
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setTrainingPlace(rs.getString("tp.training_place"));
				dto.setTrainingTraineeFeebdback(rs.getInt("tp.training_trainee_feedback"));
				dto.setTrainingTrainerFeebdback(rs.getInt("tp.training_trainer_feedback"));
				dto.setTrainingStatus(rs.getInt("tp.training_plan_status"));
				dto.setBranchOfficeId(rs.getInt("tp.branch_office_id"));
				
				if(dto.getTrainingStatus()==0)
					dto.setTrainingStatusName("Pending");
				if(dto.getTrainingStatus()==1)
					dto.setTrainingStatusName("Approve");
				if(dto.getTrainingStatus()==2)
					dto.setTrainingStatusName("Hold");
				if(dto.getTrainingStatus()==3)
					dto.setTrainingStatusName("Reject");
				
				// getTrainerInternalByTrainingId and getTrainerExternalByTrainingId read the plan
				// id from dto.getId(), so the id is switched to the plan id for the lookup and
				// restored to the trainee row id afterwards; reordering these steps would load
				// another plan's trainers or return the wrong id.
				dto.setId(dto.getTrainingPlanId());
				if(dto.getTrainerType()==0)
				{
					dto.setInternalTrainer(getTrainerInternalByTrainingId(dto));
					System.out.println("Trainer List "+dto.getInternalTrainer().size());
				}
				else
				{
					dto.setInternalTrainer(getTrainerExternalByTrainingId(dto));
					System.out.println("Trainer List "+dto.getInternalTrainer().size());
				}
				dto.setId(rs.getInt("tpt.id"));
				return dto;
			}
		});
	}
	
	/**
	 * Pages the plans on which dto.getCreatedBy() is listed as trainer, within dto's branch, with
	 * each trainer row's request status label, feedback flags and the plan's trainee list.
	 * dto.getId() on each result is the training_plan_trainer row id, the kind of id
	 * trainerChangeStatusTraining matches against.
	 */
	@Override
	public List<TrainingDto> trainerApprovalListTraining(TrainingDto dto, int from,
			int to) throws Exception {

		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());

		String order = "", where = "  where tpt.trainer_id="+dto.getCreatedBy()
								  +" and  tp.branch_office_id = "+ dto.getBranchOfficeId() ;
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())
						+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "
						+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tp.id DESC";
		}
		if (dto.getTrainingName() != null && !dto.getTrainingName().trim().equals("")) {
			where = sqlQuery
					.where(where,
							" ts.training_name LIKE  ? ");
			params.add(dto.getTrainingName().trim() + "%");
		}
		
		if (dto.getTrainingPlanName() != null && !dto.getTrainingPlanName().trim().equals("")) {
			where = sqlQuery.where(where," tp.training_plan_name LIKE  ? ");
			params.add(dto.getTrainingPlanName().trim() + "%");
		}

		String sql = "SELECT "
					+"    tpt.id,"
					+"    tp.id, "
					+"    tpt.request_status,"
					+"    tp.training_plan_name,"
					+"    tp.training_subject_id,"
					+"    ts.training_name,"
					+"    ts.training_description,"
					+"    ts.id,"
					+"    tp.training_type,"
					+"    tp.training_start_date,"
					+"    tp.training_end_date,"
					+"    tp.training_number_days,"
					+"    tp.start_time,"
					+"    tp.training_place,"
					+"    tp.training_trainee_feedback,"
					+"    tp.training_trainer_feedback,"
					+"    tp.training_plan_description,"
					+"    tp.training_plan_status,"
					+"    tp.training_budget,"
					+"    tp.trainer_type,"
					+"    tp.created_by,"
					+"    tp.create_date,"
					+"    tp.last_update,"
					+"    tp.status,"
					+"    tpt.request_status,"
					+"    tp.branch_office_id "
					+"   from "
					+"   training_plan as tp "
					+"       inner join "
					+"   training_subject as ts ON ts.id = tp.training_subject_id "
					+"       inner join "
					+"   training_plan_trainer tpt  ON tp.id = tpt.training_plan_id"
					+ where + order + " LIMIT " +from +" ," + to;
		String sql1 = " select count(*) from "
					+"   training_plan as tp "
					+" inner join "
					+"   training_subject as ts ON ts.id = tp.training_subject_id "
					+"       inner join "
					+"   training_plan_trainer tpt  ON tp.id = tpt.training_plan_id" + where;
				
		
		System.out.println(sql+"   Sql1===="+sql1);		
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());

		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("tpt.id"));
				dto.setTrainingPlanId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingId(rs.getInt("tp.training_subject_id"));
				
				dto.setTrainingType(rs.getInt("tp.training_type"));
				if(dto.getTrainingType()==0)
					dto.setTrainingTypeName("Internal Training");
				else
					dto.setTrainingTypeName("External Training");
				dto.setTrainerType(rs.getInt("tp.trainer_type"));
				if(dto.getTrainerType()==0)
					dto.setTrainerTypeName("Internal Trainer");
				else
					dto.setTrainerTypeName("External trainer");
				
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setTrainingPlace(rs.getString("tp.training_place"));
				dto.setBranchOfficeId(rs.getInt("tp.branch_office_id"));
				
				
				
				dto.setTrainingTraineeFeebdback(rs.getInt("tp.training_trainee_feedback"));
				if(dto.getTrainingTraineeFeebdback()==0)
					dto.setTrainingTraineeFeebdbackMsg("No");
				else
					dto.setTrainingTraineeFeebdbackMsg("Yes");
				
				dto.setTrainingTrainerFeebdback(rs.getInt("tp.training_trainer_feedback"));
				if(dto.getTrainingTrainerFeebdback()==0)
					dto.setTrainingTrainerFeebdbackMsg("No");
				else
					dto.setTrainingTrainerFeebdbackMsg("Yes");
				
				// The label goes into trainerStatusName here, while getTrainerInternalByTrainingId
				// writes trainerRequestStatusName for the same codes.
				dto.setTrainerRequestStatus(rs.getInt("tpt.request_status"));	
				if(dto.getTrainerRequestStatus()==0)
					dto.setTrainerStatusName("Pending");
				if(dto.getTrainerRequestStatus()==1)
					dto.setTrainerStatusName("Attend");
				if(dto.getTrainerRequestStatus()==2)
					dto.setTrainerStatusName("Not Attend");
				
				
				// Same id swap as in traineeApprovalListTraining: getTraineeByTrainingId needs the
				// plan id in dto.getId(), after which the trainer row id is put back.
				dto.setId(dto.getTrainingPlanId());
				dto.setTraineeList(getTraineeByTrainingId(dto));
				dto.setId(rs.getInt("tpt.id"));
				System.out.println("Trainee List "+dto.getTraineeList().size());
				return dto;
			}
		});
	}
	
	/**
	 * Sets one request status and remark on every training_plan_trainee row whose id is listed in
	 * traineeIds; these are trainee row ids, such as those returned by
	 * traineeApprovalListTraining, not employee ids. Returns the number of rows changed.
	 */
	@Override
	public int traineeChangeStatusTraining(final TrainingDto dto) throws Exception
	{
		System.out.println("Change Status Trainees"+dto.getTraineeIds() + "     "+dto.getTraineeRequestRemark()+""+dto.getTraineeRequestStatus());
		String sql =" update training_plan_trainee set request_status = "+dto.getTraineeRequestStatus()+""
					 + ",request_remark=?  WHERE id IN (" + idList(dto.getTraineeIds()) +")";
		
		System.out.println("Query::::::   "+sql);
		
		
		return jdbcTemplate.update(sql,new Object[]
				{dto.getTraineeRequestRemark()}
				);
	}
	
	/**
	 * Trainer counterpart: sets request_status and request_status_remark on the
	 * training_plan_trainer rows listed in trainerIds and returns the number changed.
	 */
	@Override
	public int trainerChangeStatusTraining(final TrainingDto dto) 
	{
		System.out.println(dto.getTrainerIds() + "     "+dto.getTrainerRequestRemark()+"  "+dto.getTrainerRequestStatus());
		String sql =" update training_plan_trainer set request_status = "+dto.getTrainerRequestStatus()+""
					 + ",request_status_remark=?  WHERE id IN (" + idList(dto.getTrainerIds()) +")";
		
		System.out.println("Query::::::   "+sql);
		
		
		return jdbcTemplate.update(sql,new Object[]
				{dto.getTrainerRequestRemark()}
				);
	}
	
	/**
	 * Finds the branch's plans whose name contains the trimmed trainingPlanName, returning only id
	 * and trimmed name; the branch id is concatenated inside quotes while the name is bound.
	 */
	@Override
	public List<TrainingDto> traininPlanNameTraining(final TrainingDto dto) throws Exception 
	{
		String sql = "SELECT * FROM `training_plan` "
					+ "WHERE training_plan_name like ? "
					+ "and branch_office_id='"+dto.getBranchOfficeId()+"'";

		System.out.println("Query= "+sql);

		return jdbcTemplate.query(sql, new Object[] { "%" + dto.getTrainingPlanName().trim() + "%" }, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("id"));
				dto.setTrainingPlanName((rs
						.getString("training_plan_name")).trim());
				return dto;
			}
		});
	}

	/**
	 * Inserts one training_feedback_question per element of trainingQuestionList for plan
	 * trainingPlanId, in one batch with shared timestamps and status 0, and returns the list size.
	 * Elements must be Strings, as each is cast before binding.
	 */
	@Override
	public int insertPlanQuestion(final TrainingDto dto) throws Exception 
	{
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		final String sql =" INSERT INTO `training_feedback_question`("
				.concat("`training_question_name`,")
				.concat("`training_plan_id`,")
				.concat("`created_by`,")
				.concat("`create_date`,")
				.concat("`last_update`,")
				.concat("`status`,")
				.concat("`branch_office_id`")
				.concat(") VALUES(?,?,?,?,?,?,?)");
		
		System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
							System.out.println("Value of I::: "+i);
							ps.setString(1,(String)dto.getTrainingQuestionList().get(i));
							ps.setInt(2, dto.getTrainingPlanId());
							ps.setInt(3, dto.getCreatedBy());
							ps.setString(4, dto.getCreateDate());
							ps.setString(5, dto.getLastUpdate());
							ps.setInt(6, 0);
							ps.setInt(7, dto.getBranchOfficeId());
							System.out.println("SQL with value is"+ps);
					}
					public int getBatchSize() {
						return dto.getTrainingQuestionList().size();
					}
				});
		
		return updateCounts.length;
	}
	
	/**
	 * Pages the branch's plans that have at least one feedback question, with an optional
	 * plan-name prefix filter, and attaches each plan's questions through
	 * questionListByTrainingPlanId. DISTINCT and count(distinct tp.id) keep one row per plan
	 * however many questions it has.
	 */
	@Override
	public List<TrainingDto> questionListTraiining(TrainingDto dto, int from, int to) throws Exception 
	{
		System.out.println("Branch Office ID::::::::::: "+dto.getBranchOfficeId());
		String order = "", where = " where tp.branch_office_id = "+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) 
		{
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tp.id DESC";
		}
		if (dto.getTrainingPlanName() != null && !dto.getTrainingPlanName().trim().equals(""))
		{
			where = sqlQuery.where(where," tp.training_plan_name LIKE  ? ");
			params.add(dto.getTrainingPlanName().trim() + "%");
		}

		String sql = " select  "
						+"distinct(tp.id),"
						+" tp.training_plan_name, "
						+" tp.training_plan_description,"
						+" tp.branch_office_id "
						+" from training_plan as tp"
						+" inner join"
						+" training_feedback_question as tpq "
						+" ON tp.id = tpq.training_plan_id "
					    + where + order + " LIMIT " +from +" ," + to;
		System.out.println("SQL::>> "+sql);
		
		String sql1=" select count(distinct(tp.id))"
					   +" from "
					   +" training_plan as tp"
					   +" inner join"
					   +" training_feedback_question as tpq "
					   +" ON tp.id = tpq.training_plan_id "
					   +where;
		System.out.println("   Sql1===="+sql1);
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());
				
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("id"));
				dto.setTrainingPlanName((rs.getString("training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("training_plan_description")));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				// One extra query per plan loads its questions, reading id and branch from the
				// fresh row dto just filled.
				dto.setQuestionList(questionListByTrainingPlanId(dto));
				System.out.println("  Question List Sise "+dto.getQuestionList().size());
				
				return dto;
			}
		});
	}
	
	/**
	 * Returns the questions of plan dto.getId() stored for dto's branch, each as a dto with the
	 * question id and text; the mapping matches questionListByTrainingPlanId, which selects only
	 * the needed columns.
	 */
	private List<TrainingDto> questionList(TrainingDto dto) 
	{
		System.out.println(dto.getId()+"Branch Office ID::::::::::: "+dto.getBranchOfficeId());
		String where = " where  branch_office_id = "+ dto.getBranchOfficeId()+" and training_plan_id="+dto.getId();
		String sql= " select * from training_feedback_question "+where;
		System.out.println(" "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("id"));
				dto.setTrainingQuestion((rs.getString("training_question_name")));
				return dto;
			}
	});
	}

	private List<TrainingDto> questionListByTrainingPlanId(TrainingDto dto) 
	{
		System.out.println("Branch Office ID::::::::::: "+dto.getBranchOfficeId());
		String where = " where  branch_office_id = "
				       + dto.getBranchOfficeId()
				       +" and training_plan_id="
				       +dto.getId();
		String sql= "select id,training_question_name,training_plan_id  from training_feedback_question"+where;
		System.out.println(" "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("id"));
				dto.setTrainingQuestion((rs.getString("training_question_name")));
				return dto;
			}
	});
	}
	
	
	/**
	 * Counts existing questions of plan trainingPlanId in dto's branch; a nonzero count means the
	 * plan already has questions.
	 */
	@Override
	public int insertPlanQuestionAllReadyExist(TrainingDto dto) throws Exception {
		String sql="select count(*) from training_feedback_question where training_plan_id="
				+dto.getTrainingPlanId()+" and branch_office_id="+dto.getBranchOfficeId();
		System.out.println("insertPlanQuestionAllReadyExist "+sql);
		return jdbcTemplate.queryForInt(sql);
	}

	/**
	 * Deletes every question of plan dto.getId() in any branch and returns the deleted count;
	 * training_feedback_reply is not named in this statement.
	 */
	@Override
	public int deletePlanQuestionTraining(final TrainingDto dto) throws Exception 
	{
		System.out.println(" Dao Id::: "+dto.getId());
		final String sql="delete from training_feedback_question where training_plan_id ="+dto.getId();
				
		System.out.println("DElete SQL :: "+sql);
		return jdbcTemplate.update(sql);
	}

	/**
	 * Fills dto1 with name, description and branch of plan dto1.getId() and its questions. Id and
	 * branch are both concatenated, so a plan outside dto1's branch finds no row, the exception is
	 * printed, and dto1 is returned as received.
	 */
	@Override
	public TrainingDto trainingPlanQuestionById(final TrainingDto dto1) throws Exception 
	{
		final String sql=" select   "
							  +" id ,"
							  +"   training_plan_name,"
							  +"   training_plan_description,"
							  +"   branch_office_id "
							  +"   from training_plan "
							  +"   where id =" +dto1.getId()
							  +"   and branch_office_id =" +dto1.getBranchOfficeId();
		try {
			return jdbcTemplate.queryForObject(sql, new Object[] {  },
					new RowMapper<TrainingDto>() {
						public TrainingDto mapRow(ResultSet rs, int rowNum)
								throws SQLException 
								{
									dto1.setId(rs.getInt("id"));
									dto1.setTrainingPlanName(rs.getString("training_plan_name"));
									dto1.setTrainingPlanDescription(rs.getString("training_plan_description"));
									dto1.setBranchOfficeId(rs.getInt("branch_office_id"));
									// all questions of this training plan
									dto1.setQuestionList(questionList(dto1));
									System.out.println("  Question List Sise "+dto1.getQuestionList().size());
								
									return dto1;
								}
					});
		} catch (Exception e) {
			System.out.println("Exception::::"+e);
			e.printStackTrace();
		}
		return dto1;
	
	}
	
	/**
	 * Renames questions in one batch: element i of updateQuestionList, trimmed, goes to the
	 * question whose id is element i of updateQuestionIdList, limited to dto's branch. The two
	 * lists are parallel, and the id list must be at least as long as the text list, whose size
	 * sets the batch. Returns the batch length.
	 */
	@Override
	public int updateQuestionListTraining(final TrainingDto dto) 
	{
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		final String sql =" update "
				.concat("   training_feedback_question set")
				.concat("    training_question_name =?  ")
				.concat(",last_update=?   ")
				.concat("where id=?   and branch_office_id=?")
				;
		
		System.out.println("Query:====   "+sql);
		
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() 
				{
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException 
					{
							System.out.println("Value of I::: "+i);
							ps.setString(1,((String)dto.getUpdateQuestionList().get(i)).trim());
							ps.setString(2,dto.getLastUpdate());
							ps.setInt(3, (Integer)dto.getUpdateQuestionIdList().get(i));
							ps.setInt(4, dto.getBranchOfficeId());
					}
					public int getBatchSize() {
						return dto.getUpdateQuestionList().size();
					}
				});
		
		return updateCounts.length;
	}
	
	
	/**
	 * Pages the plans in dto's branch where employee dto.getCreatedBy() is a trainee, each with
	 * its questions from questionList, with an optional plan-name prefix filter and the usual sidx
	 * and sord ordering.
	 */
	@Override
	public List<TrainingDto> viewTraineeQuestionListByLoginId(TrainingDto dto, int from, int to) throws Exception 
	{
		System.out.println("Branch Office ID::::::::::: "+dto.getBranchOfficeId());
		String order = "", where = " where tpt.emp_id="+dto.getCreatedBy()+" and   tp.branch_office_id = "+ dto.getBranchOfficeId();
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery = new SQLQuery();
		
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) 
		{
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + sortColumn(dto.getSidx())+ " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY "+ sortColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY tp.id DESC";
		}
		if (dto.getTrainingPlanName() != null && !dto.getTrainingPlanName().trim().equals(""))
		{
			where = sqlQuery.where(where," tp.training_plan_name LIKE  ? ");
			params.add(dto.getTrainingPlanName().trim() + "%");
		}

		String sql = " select "
						+"distinct(tp.id),"
						+" tp.training_plan_name,"
						+" tp.training_plan_description,"
						+" tp.branch_office_id "
						+" from training_plan as tp"
						+" inner join training_plan_trainee as tpt "
						+" on tpt.training_plan_id=tp.id"
					    + where + order + " LIMIT " +from +" ," + to;
		System.out.println(" "+sql);
		
		String sql1="select count(*)  "
					   +"from training_plan as tp "
					   +"inner join "
					   +"training_plan_trainee as tpt  "
					   +"on tpt.training_plan_id=tp.id  "+where;
		System.out.println("   Sql1===="+sql);
		dto.setRecords(jdbcTemplate.queryForInt(sql1, params.toArray()));
		System.out.println("Total Recvords  "+dto.getRecords());
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("id"));
				dto.setTrainingPlanName((rs.getString("training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("training_plan_description")));
				dto.setBranchOfficeId(rs.getInt("branch_office_id"));
				// all questions of this training plan
				dto.setQuestionList(questionList(dto));
				System.out.println("Question List Size "+dto.getQuestionList().size());
				
				return dto;
			}
		});
	}
	
	/**
	 * Stores one feedback reply per answered question in one batch: element i of questionIdList
	 * and element i of answerList form a pair, both Integers, for plan dto.getId() and employee
	 * dto.getCreatedBy(), who is also recorded as creator. questionIdList sets the batch size, so
	 * answerList must be at least as long. Returns the reply count.
	 */
	@Override
	public int feedbackAnsewerInsertTraining(final TrainingDto dto) throws Exception 
	{
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId());
		dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		
		final String sql =" INSERT INTO `training_feedback_reply`("
				.concat("`emp_id`,")
				.concat("`training_plan_id`,")
				.concat("`training_feedback_question_id`,")
				.concat("`training_feedback_reply_value`,")
				.concat("`created_by`,")
				.concat("`create_date`,")
				.concat("`last_update`,")
				.concat("`status`,")
				.concat("`branch_office_id`")
				.concat(") VALUES(?,?,?,?,?,?,?,?,?)");
		
		System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
							System.out.println("Value of I::: "+i);
							ps.setInt(1,dto.getCreatedBy());
							ps.setInt(2, dto.getId());   // training plan id
							ps.setInt(3, (Integer)dto.getQuestionIdList().get(i));
							ps.setInt(4, (Integer)dto.getAnswerList().get(i));
							ps.setInt(5, dto.getCreatedBy());
							ps.setString(6, dto.getCreateDate());
							ps.setString(7, dto.getLastUpdate());
							ps.setInt(8, 0);
							ps.setInt(9, dto.getBranchOfficeId());
					}
					public int getBatchSize() {
						return dto.getQuestionIdList().size();
					}
				});
		
		return updateCounts.length;
	}
	
	
	/**
	 * Fills dto1 with plan dto1.getId() of dto1's branch and the replies stored for it. The plan
	 * id goes into trainingPlanId, not id, because questionListWithAnswer filters replies on
	 * trainingPlanId; the row's branch replaces dto1's before that lookup.
	 */
	@Override
	public TrainingDto viewfeedbackAnsewerTraining(final TrainingDto dto1) throws Exception 
	{
		System.out.println("   "+dto1.getId());
			final String sql=" select   "
							+" id ,"
							+"   training_plan_name,"
							+"   training_plan_description,"
							+"   branch_office_id "
							+"   from training_plan "
							+"   where id =" +dto1.getId()
							+"   and branch_office_id =" +dto1.getBranchOfficeId();
			System.out.println(sql+":::::::");
				 try 
				 {
					return jdbcTemplate.queryForObject(sql, new Object[] {  },
						new RowMapper<TrainingDto>() {
							public TrainingDto mapRow(ResultSet rs, int rowNum)
									throws SQLException 
									{
										dto1.setTrainingPlanId(rs.getInt("id"));
										dto1.setTrainingPlanName(rs.getString("training_plan_name"));
										dto1.setTrainingPlanDescription(rs.getString("training_plan_description"));
										dto1.setBranchOfficeId(rs.getInt("branch_office_id"));
										// all questions of this training plan with their answers
										dto1.setQuestionList(questionListWithAnswer(dto1));
										System.out.println("Question List Sise "+dto1.getQuestionList().size());
									
										return dto1;
									}
						});
			} catch (Exception e) {
				System.out.println("Exception::::"+e);
				e.printStackTrace();
			}
	return dto1;
	
	}

	/**
	 * Returns every reply stored for plan trainingPlanId in dto1's branch, from all employees,
	 * each with the reply id, question text and value.
	 */
	private List<TrainingDto> questionListWithAnswer(TrainingDto dto1)
	{
		final String sql= "select tfr.id, tfq.training_question_name, tfr.training_feedback_reply_value "
		 +" from  training_feedback_reply as tfr "
		 +" inner join training_feedback_question as tfq "
		 +" on tfr.training_feedback_question_id  =tfq.id "
		 +" inner join training_plan as tp "
		 +" on tp.id=tfr.training_plan_id "
		 +" where tfr.branch_office_id="+dto1.getBranchOfficeId()
         +" and tfr.training_plan_id="+dto1.getTrainingPlanId();
		System.out.println(" Query::::::::::  "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				dto.setId(rs.getInt("tfr.id"));
				dto.setTrainingQuestion((rs.getString("tfq.training_question_name")));
				dto.setTrainingAnsvalue(rs.getInt("tfr.training_feedback_reply_value"));
				// Reply value 0 reads No and any other value Yes.
				if(dto.getTrainingAnsvalue()==0)
					dto.setTrainingAnswer("No");
				else
					dto.setTrainingAnswer("Yes");
				return dto;
			}
	});
	}

	/**
	 * Lists every plan in dto's branch with subject, schedule, labels and status names. Although
	 * it shares its name with the paged overload, no trainee or login filter applies, and there is
	 * no paging, count or nested list.
	 */
	@Override
	public List<TrainingDto> viewTraineeQuestionListByLoginId(TrainingDto dto)
	{
		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());
		String where = " where tp.branch_office_id = "+ dto.getBranchOfficeId() ;

		String sql = "SELECT"
				+" tp.id,"
				+"tp.training_plan_name,"
				+"tp.training_subject_id,"
				+"ts.training_name,"
				+"ts.training_description,"
				+"ts.id,"
				+"tp.training_type,"
				+"tp.training_start_date,"
				+"tp.training_end_date,"
				+"tp.training_number_days,"
				+"tp.start_time,"
				+"tp.training_place," 
				+"tp.training_trainee_feedback,"
				+"tp.training_trainer_feedback,"
				+"tp.training_plan_description,"
				+"tp.training_plan_status,"
				+"tp.training_budget," 
				+"tp.trainer_type,"
				+"tp.created_by,"
				+"tp.create_date,"
				+"tp.last_update,"
				+"tp.status,"
				+"tp.branch_office_id "
				+"from training_plan as tp  "
				+"inner join  training_subject as ts  "
			    +"on ts.id=tp.training_subject_id"
			   + where;
		System.out.println("  "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingId(rs.getInt("tp.training_subject_id"));
				
				dto.setTrainingType(rs.getInt("tp.training_type"));
				if(dto.getTrainingType()==0)
					dto.setTrainingTypeName("Internal Training");
				else
					dto.setTrainingTypeName("External Training");
				dto.setTrainerType(rs.getInt("tp.trainer_type"));
				if(dto.getTrainerType()==0)
					dto.setTrainerTypeName("Internal Trainer");
				else
					dto.setTrainerTypeName("External trainer");
				
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setTrainingPlace(rs.getString("tp.training_place"));
				dto.setTrainingTraineeFeebdback(rs.getInt("tp.training_trainee_feedback"));
				dto.setTrainingTrainerFeebdback(rs.getInt("tp.training_trainer_feedback"));
				dto.setTrainingStatus(rs.getInt("tp.training_plan_status"));
				dto.setBranchOfficeId(rs.getInt("tp.branch_office_id"));
				
				if(dto.getTrainingStatus()==0)
					dto.setTrainingStatusName("Pending");
				if(dto.getTrainingStatus()==1)
					dto.setTrainingStatusName("Approve");
				if(dto.getTrainingStatus()==2)
					dto.setTrainingStatusName("Hold");
				if(dto.getTrainingStatus()==3)
					dto.setTrainingStatusName("Reject");
				
				return dto;
			}
		});
	}

	/**
	 * Returns the plans on which employee dto.getCreatedBy() is a trainee in dto's branch, with
	 * subject, dates, start time and length, skipping trainee rows whose request_status is 2, the
	 * code labelled Not Attend.
	 */
	@Override
	public List<TrainingDto> viewListTraineeCalanderTraining(TrainingDto dto) throws Exception 
	{
		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());
		String where = " where tpt.emp_id="+dto.getCreatedBy()
				       +" and tpt.request_status!=2 "
					   +" and  tpt.branch_office_id = "+ dto.getBranchOfficeId() ;

		String sql ="select "
					+"    tp.id,"
					+"    tp.training_plan_name,"
					+"    tp.training_plan_description,"
					+"       ts.training_name,"
					+"    ts.training_description,"
					+"       tp.training_start_date,"
					+"    tp.training_end_date,"
					+"    tp.start_time,"
					+"     tp.training_number_days,"
					+"    tpt.branch_office_id "
					+"   from training_plan  as tp "
					+"   inner join training_subject ts "
					+"    on tp.training_subject_id=ts.id "
					+"    inner join training_plan_trainee as tpt "
					+"     on tp.id=tpt.training_plan_id "
					   + where;
		System.out.println("Tranee CAlender Sql::  "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setBranchOfficeId(rs.getInt("tpt.branch_office_id"));
				
				return dto;
			}
		});
	}
	
	/**
	 * Trainer version: plans on which dto.getCreatedBy() is a trainer in dto's branch, again
	 * skipping request_status 2.
	 */
	@Override
	public List<TrainingDto> viewListTrainerCalanderTraining(TrainingDto dto) 
	{
		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());
		String where = " where tpt.trainer_id="+dto.getCreatedBy()
		               +" and tpt.request_status!=2"
					   +" and  tpt.branch_office_id = "+ dto.getBranchOfficeId() ;

		String sql ="select "
					+"    tp.id,"
					+"    tp.training_plan_name,"
					+"    tp.training_plan_description,"
					+"       ts.training_name,"
					+"    ts.training_description,"
					+"       tp.training_start_date,"
					+"    tp.training_end_date,"
					+"    tp.start_time,"
				    +"     tp.training_number_days,"
					+"    tpt.branch_office_id "
					+"   from training_plan  as tp "
					+"   inner join training_subject ts "
					+"    on tp.training_subject_id=ts.id "
					+"    inner join training_plan_trainer as tpt "
					+"     on tp.id=tpt.training_plan_id "
					   + where;
		System.out.println("CAlender SQL  "+sql);
		return jdbcTemplate.query(sql, new Object[] {}, new RowMapper<TrainingDto>() 
		{
			public TrainingDto mapRow(ResultSet rs, int rowNum) throws SQLException 
			{
				TrainingDto dto = new TrainingDto();
				
				dto.setId(rs.getInt("tp.id"));
				dto.setTrainingPlanName((rs.getString("tp.training_plan_name")));
				dto.setTrainingPlanDescription((rs.getString("tp.training_plan_description")));
				dto.setTrainingName(rs.getString("ts.training_name"));
				dto.setTrainingDescription(rs.getString("ts.training_description"));
				dto.setTrainingStartDate(rs.getString("tp.training_start_date"));
				dto.setTrainingEndDate(rs.getString("tp.training_end_date"));
				dto.setTrainingNumberDays(rs.getInt("tp.training_number_days"));
				dto.setTrainigStartTime(rs.getString("tp.start_time"));
				dto.setBranchOfficeId(rs.getInt("tpt.branch_office_id"));
				
				return dto;
			}
		});
	}
	
	/**
	 * Removes every internal trainer link of subject dto.getId(); trainerIds is only printed and
	 * does not narrow the delete. Returns the deleted count.
	 */
	@Override
	public int deleteAssignInternalTrainer(final TrainingDto dto) throws Exception {
		System.out.println("Employee Idsd is:"+dto.getTrainerIds());
		final String sql="DELETE FROM `training_subject_internal_trainer` WHERE `training_subject_id`="+dto.getId()+" ";
		return jdbcTemplate.update(sql);
	}
	/**
	 * Batch-inserts one internal trainer link per id in the comma-separated trainerIds for subject
	 * dto.getId(), with status 0 and per-row timestamps. Entries are parsed untrimmed, so "4,5"
	 * works but "4, 5" or an empty string throws NumberFormatException. Returns the number of ids.
	 */
	@Override
	public int insertAssignInternalTrainer(final TrainingDto dto) 
	{
		System.out.println(dto.getCreatedBy()+"  Branch office in "+dto.getBranchOfficeId());
		
		final String sql =" INSERT INTO `training_subject_internal_trainer`"
							+"(`training_subject_id`, `emp_Id`, `created_by`, `create_date`, `last_update`, `status`, `branch_office_id`) "
							+"VALUES (?,?,?,?,?,?,?)";
		System.out.println("Query:====   "+sql);
		System.out.println("Tranners ID"+dto.getTrainerIds());
		final String [] trainer=dto.getTrainerIds().split(",");
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException 
					{
							System.out.println("Value of I::: "+i);
							ps.setInt(1,dto.getId());
							ps.setInt(2,Integer.parseInt(trainer[i]));
							ps.setInt(3, dto.getCreatedBy());
							ps.setString(4, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
							ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss").trim());
							ps.setInt(6, 0);
							ps.setInt(7, dto.getBranchOfficeId());
					}
					public int getBatchSize() {
						return trainer.length;
					}
				});
		
		return updateCounts.length;
	}
	
	/**
	 * Reports whether plan dto.getId() of dto's branch has training_plan_status 1, the code
	 * labelled Approve. The query only returns a row at status 1, so any value it returns is 1 and
	 * yields true.
	 */
	@Override
	public boolean approverTrainingPlan(TrainingDto dto) throws Exception
	{
		System.out.println(" Branch office Id:;sss"+dto.getBranchOfficeId());
		String where = " where id="+dto.getId()+
				" and  training_plan_status="+1+"  and  branch_office_id = "+ dto.getBranchOfficeId() ;
		String sql = "SELECT"
				+" training_plan_status"
				+" FROM training_plan "
				+ where;
		System.out.println("  "+sql);
		int status=jdbcTemplate.queryForInt(sql);
		System.out.println("Plan Status  "+status);
		if(status>0)
			return true;
		else
			return false;
	}
	
	/**
	 * Deletes the questions whose ids are in deleteQuestionIdList, one batched statement per
	 * Integer id, and returns the list size; replies to those questions are not named in this
	 * statement.
	 */
	@Override
	public int deletePlanByIdQuestionTraining(final TrainingDto dto) throws Exception 
	{
		
		final String sql = "DELETE FROM `training_feedback_question` WHERE `id`=?";
		System.out.println("Query:====   "+sql);
		int [] updateCounts = jdbcTemplate.batchUpdate(sql,
				new BatchPreparedStatementSetter() {
					public void setValues(PreparedStatement ps, int i) 
							throws SQLException {
							System.out.println("Value of I::: "+i);
							ps.setInt(1,(Integer)dto.getDeleteQuestionIdList().get(i));
					}
					public int getBatchSize() {
						return dto.getDeleteQuestionIdList().size();
					}
				});
		
		return updateCounts.length;
	}
	
}
