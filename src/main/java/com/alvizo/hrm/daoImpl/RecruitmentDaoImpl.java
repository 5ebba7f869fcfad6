/*
 * Recruitment data access builds each query from shared SELECT and FROM fragments plus a WHERE
 * clause assembled from the DTO's optional filters, appending one bound value to params for every
 * condition so placeholders and values stay in step. Paged lists go through page, which first
 * counts rows with the same FROM, WHERE and params and then reads one LIMIT slice, so dto.records
 * and the rows describe the same filter. Single-record reads fill the caller's dto in place
 * through a mapper built with that dto as target, while list reads build a new dto per row.
 * Inserts whose ids later calls need (candidate, process, round, evaluation, evaluated round)
 * return generated keys through insertAndGetId. Multi-row writes use IN lists of placeholders or
 * JDBC batches.
 */
package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.RecruitmentDao;
import com.alvizo.hrm.dto.RecruitmentDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * JDBC data access for recruitment: agencies (recruit_agency), vacancies (recruit_vacancy),
 * department requisitions, recruitment applications (job openings), candidates with their
 * applied detail, education and follow-ups, recruitment processes with rounds and round
 * parameters, interview schedules and their evaluations.
 *
 * Status codes kept in the active_status_id columns:
 * requisition 0 requested, 1 posted (an application was raised from it), 2 approved, 3 rejected;
 * application 0 new, 1 active (posted, open to candidates), 2 closed, 4 replaced;
 * candidate apply row 0 applied, 2 finalized (selected), other values as the screens set them;
 * interview schedule 0 scheduled, other values set by the evaluation status update.
 * Comma separated id lists (several requisitions or applications at once) travel in tempString.
 */
public class RecruitmentDaoImpl implements RecruitmentDao {

	/**
	 * Set only by setDataSource and used by every method, so the bean must be wired with a
	 * DataSource before any call.
	 */
	private JdbcTemplate jdbcTemplate;

	@Autowired
	public void setDataSource(DataSource dataSource) {
		// JdbcTemplate keeps no per-call state, so this one instance serves all methods and
		// threads.
		this.jdbcTemplate = new JdbcTemplate(dataSource);
	}

	/**
	 * CONCAT_WS skips NULL parts, so an employee without a last name still gets a name, where
	 * plain CONCAT would return NULL.
	 */
	private static final String AGENCY_SELECT = "SELECT a.id, a.agency_name, a.web_site, a.recruitment_cost, a.contact_person, a.approving_manager,"
			+ " a.phone, a.address, a.note, a.employee_id, a.create_date, CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name ";
	/**
	 * The LEFT JOIN keeps agencies whose employee_id is NULL or matches no employee; their
	 * employee_name columns then come back without a name.
	 */
	private static final String AGENCY_FROM = " FROM recruit_agency a LEFT JOIN employee e ON e.id = a.employee_id ";

	/**
	 * job_title and status_name come from lookups and are NULL for a vacancy whose job title or
	 * type has no matching row.
	 */
	private static final String VACANCY_SELECT = "SELECT v.id, v.vacancy_name, v.job_title_id, j.job_title, v.job_type_id, es.status_name, v.number_of_vacancy,"
			+ " v.start_date, v.end_date, v.note, v.employee_id, v.create_date ";
	/**
	 * Both joins are LEFT so an unset job title or job type does not hide the vacancy from lists
	 * or counts.
	 */
	private static final String VACANCY_FROM = " FROM recruit_vacancy v LEFT JOIN job j ON j.id = v.job_title_id"
			+ " LEFT JOIN employee_status es ON es.id = v.job_type_id ";

	/**
	 * department_id is read here and mapped to sessionDepartmentId, the same field
	 * insertDepartmentRequisition writes it from.
	 */
	private static final String REQUISITION_SELECT = "SELECT r.id, r.application_code, r.department_id, d.department_name, r.employee_id,"
			+ " CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name, r.job_title, r.number_of_vacancy, r.min_education_qualification_id,"
			+ " el.education_level, r.skill_id, r.start_date, r.end_date, r.note, r.active_status_id, r.create_date ";
	/**
	 * Three LEFT JOINs, so a requisition with no education level or a removed employee still
	 * lists; the count in page uses this same FROM.
	 */
	private static final String REQUISITION_FROM = " FROM recruit_department_requisition r LEFT JOIN department d ON d.id = r.department_id"
			+ " LEFT JOIN employee e ON e.id = r.employee_id LEFT JOIN education_level el ON el.id = r.min_education_qualification_id ";

	/**
	 * replacement_name is built only when the replaced application exists, e.g. "APP-3 - Clerk";
	 * candidate_count is a correlated subquery, evaluated per row and not narrowed by the outer
	 * WHERE.
	 */
	private static final String APPLICATION_SELECT = "SELECT a.id, a.application_code, a.department_requisition_id, a.replacement_application_id,"
			+ " IF(rp.id IS NULL, NULL, CONCAT_WS(' - ', rp.application_code, rp.job_title)) AS replacement_name, a.recruitment_process_id,"
			+ " p.process_name, a.job_title, a.number_of_vacancy, a.min_education_qualification_id, el.education_level, a.skill_id,"
			+ " a.start_date, a.end_date, a.note, a.active_status_id, a.employee_id, a.create_date,"
			+ " (SELECT COUNT(*) FROM recruit_candidate_apply ca WHERE ca.recruit_application_id = a.id) AS candidate_count ";
	/**
	 * The self-join alias rp is the application being replaced, and a is the row listed; filters
	 * and sort keys elsewhere refer to a, never rp.
	 */
	private static final String APPLICATION_FROM = " FROM recruit_application a LEFT JOIN recruit_application rp ON rp.id = a.replacement_application_id"
			+ " LEFT JOIN recruit_process p ON p.id = a.recruitment_process_id"
			+ " LEFT JOIN education_level el ON el.id = a.min_education_qualification_id ";

	/**
	 * One row per candidate and apply row; a candidate who never applied still appears once, with
	 * every ca column NULL, which is why detail reads add ca.id IS NOT NULL.
	 */
	private static final String CANDIDATE_APPLY_SELECT = "SELECT c.id, c.first_name, c.phone, c.address, c.note, c.create_date, ca.id AS apply_id,"
			+ " ca.recruit_application_id, a.application_code, a.job_title, ca.resource_id, ag.agency_name, ca.skill_id, ca.resume, ca.active_status_id ";
	private static final String CANDIDATE_APPLY_FROM = " FROM recruit_candidate c LEFT JOIN recruit_candidate_apply ca ON ca.recruit_candidate_id = c.id"
			+ " LEFT JOIN recruit_application a ON a.id = ca.recruit_application_id LEFT JOIN recruit_agency ag ON ag.id = ca.resource_id ";

	/**
	 * total_marks sums every parameter mark recorded for the schedule across its evaluated rounds;
	 * with no marks yet SUM yields NULL.
	 */
	private static final String SCHEDULE_SELECT = "SELECT s.id, s.recruit_candidate_id, c.first_name, c.phone, s.recruit_application_id, a.application_code,"
			+ " a.job_title, a.recruitment_process_id, s.recruit_process_round_id, r.round_name, s.interview_date, s.employee_id,"
			+ " CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name, s.note, s.active_status_id, s.create_date,"
			+ " (SELECT SUM(ep.marks) FROM recruit_candidate_evaluation_round er INNER JOIN recruit_candidate_evaluation_parameter ep"
			+ " ON ep.recruit_candidate_evaluation_round_id = er.id WHERE er.recruit_candidate_schedule_id = s.id) AS total_marks ";
	/**
	 * Candidate, application and round are INNER JOINs, so a schedule whose referenced row is
	 * missing drops out of both the list and its count; only the interviewer is optional.
	 */
	private static final String SCHEDULE_FROM = " FROM recruit_candidate_schedule s INNER JOIN recruit_candidate c ON c.id = s.recruit_candidate_id"
			+ " INNER JOIN recruit_application a ON a.id = s.recruit_application_id"
			+ " INNER JOIN recruit_process_round r ON r.id = s.recruit_process_round_id LEFT JOIN employee e ON e.id = s.employee_id ";

	/**
	 * rounds lists the process's round names in id order, comma separated, and is NULL for a
	 * process with no rounds.
	 */
	private static final String PROCESS_SELECT = "SELECT p.id, p.process_name, p.employee_id, CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name,"
			+ " p.note, p.create_date, (SELECT GROUP_CONCAT(r.round_name ORDER BY r.id SEPARATOR ', ') FROM recruit_process_round r"
			+ " WHERE r.recruit_process_id = p.id) AS rounds ";
	private static final String PROCESS_FROM = " FROM recruit_process p LEFT JOIN employee e ON e.id = p.employee_id ";

	/**
	 * Carries no WHERE; callers append one on r or rp columns, and the round join supplies
	 * recruit_process_id so parameters can be filtered by process.
	 */
	private static final String PARAMETER_SQL = "SELECT rp.id, rp.recruit_process_round_id, r.recruit_process_id, r.round_name, rp.parameter_name, rp.parameter_marks"
			+ " FROM recruit_process_round_parameter rp INNER JOIN recruit_process_round r ON r.id = rp.recruit_process_round_id ";

	/**
	 * The creator's name comes from created_by through a LEFT JOIN, so a follow-up stays listed
	 * when that employee row is gone.
	 */
	private static final String FOLLOW_UP_SQL = "SELECT f.id, f.recruit_candidate_id, f.follow_up_date, f.note, f.created_by,"
			+ " CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name, f.create_date"
			+ " FROM recruit_candidate_follow_up f LEFT JOIN employee e ON e.id = f.created_by ";

	// ***************** helpers ************************

	private static String now() {
		// Timestamp text for create_date and last_update, in the pattern given to AppsDate; both
		// columns of an insert take the value of separate calls.
		return AppsDate.getToday("yyyy:MM:dd HH:mm:ss");
	}

	private static boolean has(String value) {
		// Null, empty and whitespace-only all count as absent, e.g. "  " gives false and " a "
		// gives true.
		return value != null && !value.trim().equals("");
	}

	/** Blank user dates go in as NULL, since strict mode rejects '' in a DATE column. */
	private static String dateOrNull(String value) {
		// A value with surrounding spaces is stored trimmed, so " 2020-01-05 " goes in as
		// "2020-01-05".
		return has(value) ? value.trim() : null;
	}

	/** Ids of 0 or below mean "none" and are written as NULL so optional references stay valid. */
	private static Integer idOrNull(int value) {
		// Boxed so the argument array can hold null, which JdbcTemplate binds as SQL NULL; e.g. 0
		// and -1 give null, 5 stays 5.
		return value > 0 ? Integer.valueOf(value) : null;
	}

	/** Id-like values the DTO carries as text (qualificationId, marks); blank or non-numeric gives 0. */
	private static int toInt(String value) {
		// Paired with idOrNull by callers, so a blank or unreadable qualification ends up as NULL
		// rather than 0.
		try {
			// Examples: "12" gives 12, " 7 " gives 7, null gives 0.
			return has(value) ? Integer.parseInt(value.trim()) : 0;
		} catch (NumberFormatException e) {
			// A malformed number such as "abc" or "3.5" becomes 0 instead of failing the whole
			// save.
			return 0;
		}
	}

	/** Splits a comma separated id list, skipping blanks; a non-numeric entry throws. */
	private static List<Integer> ids(String csv) {
		// Callers treat an empty result as nothing to do, so null and an all-blank list behave the
		// same.
		List<Integer> list = new ArrayList<Integer>();
		if (csv != null) {
			// e.g. "3, ,5" gives [3, 5]; "3,x" throws NumberFormatException out to the caller.
			for (String id : csv.split(",")) {
				if (!id.trim().equals("")) {
					list.add(Integer.valueOf(id.trim()));
				}
			}
		}
		return list;
	}

	/** One placeholder per value, e.g. 3 gives "?,?,?". */
	private static String marks(int count) {
		// Callers return before calling this with 0, since zero placeholders would leave an empty
		// IN () list.
		StringBuilder placeholders = new StringBuilder();
		for (int i = 0; i < count; i++) {
			placeholders.append(i == 0 ? "?" : ",?");
		}
		return placeholders.toString();
	}

	/** Candidate pages carry the candidate id in id; recruitmentCandidateId wins when set. */
	private static int candidateId(RecruitmentDto dto) {
		// e.g. recruitmentCandidateId 0 and id 42 give 42; recruitmentCandidateId 7 gives 7
		// whatever id holds.
		return dto.getRecruitmentCandidateId() > 0 ? dto.getRecruitmentCandidateId() : dto.getId();
	}

	/** The employee a row belongs to: the given employee id, else the logged-in user. */
	private static int ownerId(RecruitmentDto dto) {
		// e.g. employeeId 0 with createdBy 15 gives 15, so a row saved without an explicit
		// employee belongs to the user who saved it.
		return dto.getEmployeeId() > 0 ? dto.getEmployeeId() : dto.getCreatedBy();
	}

	/**
	 * Grid sort: sidx may be a DTO property name or the column itself; only the listed pairs
	 * (property, column) are accepted, anything else falls back to the default order.
	 */
	private static String orderBy(RecruitmentDto dto, String[] columns, String defaultOrder) {
		// columns holds pairs (property name, SQL column), so its length must be even; the text
		// added to SQL always comes from this array, never from sidx itself.
		if (has(dto.getSidx())) {
			String sidx = dto.getSidx().trim();
			// Steps by two so each pass compares one property name and its column.
			for (int i = 0; i < columns.length; i += 2) {
				// e.g. sidx "jobTitle" or "a.job_title" with sord "desc" in the application pair
				// list gives " ORDER BY a.job_title DESC ".
				if (columns[i].equals(sidx) || columns[i + 1].equals(sidx)) {
					// Any sord other than "desc" in any letter case, including null, sorts
					// ascending.
					return " ORDER BY " + columns[i + 1]
							+ ("desc".equalsIgnoreCase(dto.getSord()) ? " DESC " : " ASC ");
				}
			}
		}
		// Reached for a blank sidx or one matching no pair, e.g. "foo" gives " ORDER BY a.id DESC
		// ".
		return " ORDER BY " + defaultOrder;
	}

	/** Counts the filtered rows into records, then reads one page (LIMIT from, rows as given). */
	private List<RecruitmentDto> page(RecruitmentDto dto, String select, String from, String where, List<Object> params,
			String order, int pageNo, int pageSize, RowMapper<RecruitmentDto> mapper) {
		// The count uses the same FROM, WHERE and params as the page query but skips the SELECT
		// list, so records is the filtered total even when the page itself is empty.
		dto.setRecords(jdbcTemplate.queryForInt("SELECT COUNT(*) " + from + where, params.toArray()));
		// pageNo is the row offset, not a page number: pageNo 20 and pageSize 10 read rows 21 to
		// 30.
		return jdbcTemplate.query(select + from + where + order + " LIMIT " + pageNo + " ," + pageSize, params.toArray(),
				mapper);
	}

	/** Runs an INSERT and returns the generated id, 0 when no row was inserted. */
	private int insertAndGetId(final String sql, final Object... args) {
		// The holder receives the key the driver reports for the "id" column requested below.
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
				// Asking for the "id" column makes the driver return the generated key of the
				// inserted row.
				PreparedStatement ps = connection.prepareStatement(sql, new String[] { "id" });
				for (int i = 0; i < args.length; i++) {
					// Null arguments, as produced by idOrNull and dateOrNull, are bound with
					// setNull since setObject alone cannot tell the column type.
					if (args[i] == null) {
						ps.setNull(i + 1, Types.NULL);
					} else {
						// setObject picks the SQL type from the Java class, so Integer, String and
						// boxed values bind without per-position setters.
						ps.setObject(i + 1, args[i]);
					}
				}
				return ps;
			}
		}, keyHolder);
		// An INSERT ... SELECT that matches no source row inserts nothing and leaves no key, which
		// gives 0.
		return keyHolder.getKey() == null ? 0 : keyHolder.getKey().intValue();
	}

	/** Lookup map of the first column (id) to the second (text), in query order. */
	private Map<Integer, String> map(String sql, Object... args) {
		// Reads columns by position 1 and 2, so callers may use expressions such as CONCAT_WS
		// without aliases.
		return jdbcTemplate.query(sql, args, new ResultSetExtractor<Map<Integer, String>>() {
			public Map<Integer, String> extractData(ResultSet rs) throws SQLException {
				// LinkedHashMap keeps the query's ORDER BY for drop-down lists; a repeated id
				// keeps the position of its first row and the text of its last.
				Map<Integer, String> map = new LinkedHashMap<Integer, String>();
				while (rs.next()) {
					map.put(rs.getInt(1), rs.getString(2));
				}
				return map;
			}
		});
	}

	/** Fills the passed dto from the first row (left unchanged when there is none) and returns it. */
	private RecruitmentDto fill(RecruitmentDto dto, String sql, Object[] args, RowMapper<RecruitmentDto> mapper) {
		// LIMIT 0,1 is appended because the mapper writes every row into the same dto and the last
		// row would win; a query may end with ORDER BY to choose that row. The list is discarded.
		jdbcTemplate.query(sql + " LIMIT 0 ,1", args, mapper);
		return dto;
	}

	private static RecruitmentDto target(RecruitmentDto target) {
		// With a target, each mapped row overwrites that one object, so such mappers are only
		// passed to single-row reads through fill.
		return target != null ? target : new RecruitmentDto();
	}

	// ***************** row mappers: a null target builds a new dto per row ************************

	private RowMapper<RecruitmentDto> agencyMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				dto.setAgencyName(rs.getString("agency_name"));
				dto.setWebSite(rs.getString("web_site"));
				// getInt reads the cost as a whole number, and a NULL cost comes back as 0.
				dto.setRecruitmentCost(rs.getInt("recruitment_cost"));
				dto.setContactPerson(rs.getString("contact_person"));
				dto.setApprovingManager(rs.getString("approving_manager"));
				dto.setPhone(rs.getString("phone"));
				dto.setAddress(rs.getString("address"));
				dto.setNote(rs.getString("note"));
				// getInt returns 0 for a NULL employee_id, matching the rule that ids of 0 mean
				// none.
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				// the service copies firstName and tempString only: added by whom and when
				dto.setFirstName(rs.getString("employee_name"));
				dto.setTempString(rs.getString("create_date"));
				dto.setCreateDate(rs.getString("create_date"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> vacancyMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				dto.setVacancyName(rs.getString("vacancy_name"));
				dto.setJobTitleId(rs.getInt("job_title_id"));
				dto.setJobTitle(rs.getString("job_title"));
				dto.setJobTypeId(rs.getInt("job_type_id"));
				// job_type_id refers to an employee status, so its name is shown as
				// employeeStatus.
				dto.setEmployeeStatus(rs.getString("status_name"));
				dto.setNumberOfVacancy(rs.getInt("number_of_vacancy"));
				dto.setStartDate(rs.getString("start_date"));
				dto.setEndDate(rs.getString("end_date"));
				dto.setNote(rs.getString("note"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setCreateDate(rs.getString("create_date"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> requisitionMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				// The id is copied into departmentRequisitionId so the same dto can be passed to
				// methods that read that field, such as
				// updateDepartmentRequisitionActiveStatusById.
				dto.setDepartmentRequisitionId(rs.getInt("id"));
				dto.setApplicationCode(rs.getString("application_code"));
				dto.setSessionDepartmentId(rs.getInt("department_id"));
				dto.setDepartmentName(rs.getString("department_name"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setJobTitle(rs.getString("job_title"));
				dto.setNumberOfVacancy(rs.getInt("number_of_vacancy"));
				// Read as text because the DTO keeps qualificationId as a String; a NULL column
				// gives null, which toInt turns back into 0 on save.
				dto.setQualificationId(rs.getString("min_education_qualification_id"));
				dto.setEducationName(rs.getString("education_level"));
				dto.setSkillId(rs.getString("skill_id"));
				dto.setStartDate(rs.getString("start_date"));
				dto.setEndDate(rs.getString("end_date"));
				dto.setNote(rs.getString("note"));
				dto.setActiveStatusId(rs.getInt("active_status_id"));
				dto.setCreateDate(rs.getString("create_date"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> applicationMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				// Copied into recruitmentApplicationId, the field
				// updateRecruitmentApplicationStatusById and the candidate filters read.
				dto.setRecruitmentApplicationId(rs.getInt("id"));
				dto.setApplicationCode(rs.getString("application_code"));
				dto.setDepartmentRequisitionId(rs.getInt("department_requisition_id"));
				// 0 when the application replaces nothing, since getInt maps NULL to 0.
				dto.setApplicationReplacementId(rs.getInt("replacement_application_id"));
				dto.setReplacementName(rs.getString("replacement_name"));
				dto.setRecruitmentProcessId(rs.getInt("recruitment_process_id"));
				dto.setRecruitProcessName(rs.getString("process_name"));
				dto.setJobTitle(rs.getString("job_title"));
				dto.setNumberOfVacancy(rs.getInt("number_of_vacancy"));
				dto.setQualificationId(rs.getString("min_education_qualification_id"));
				dto.setEducationName(rs.getString("education_level"));
				dto.setSkillId(rs.getString("skill_id"));
				dto.setStartDate(rs.getString("start_date"));
				dto.setEndDate(rs.getString("end_date"));
				dto.setNote(rs.getString("note"));
				dto.setActiveStatusId(rs.getInt("active_status_id"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setCreateDate(rs.getString("create_date"));
				// number of candidates who applied for the opening
				dto.setTempId(rs.getInt("candidate_count"));
				return dto;
			}
		};
	}

	/** A candidate with one of its applied-detail rows (tempId = apply row id). */
	private RowMapper<RecruitmentDto> candidateApplyMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				// Both id and recruitmentCandidateId hold the candidate id, so candidateId
				// resolves it whichever field a later call reads.
				dto.setRecruitmentCandidateId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setPhone(rs.getString("phone"));
				dto.setAddress(rs.getString("address"));
				dto.setNote(rs.getString("note"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setTempId(rs.getInt("apply_id"));
				// 0 for a candidate without an apply row, because the LEFT JOIN leaves the column
				// NULL.
				dto.setRecruitmentApplicationId(rs.getInt("recruit_application_id"));
				dto.setApplicationCode(rs.getString("application_code"));
				dto.setJobTitle(rs.getString("job_title"));
				dto.setResourceId(rs.getInt("resource_id"));
				dto.setAgencyName(rs.getString("agency_name"));
				dto.setSkillId(rs.getString("skill_id"));
				dto.setCandidateDocFileName(rs.getString("resume"));
				// The stored resume file name feeds both the document name and the download path
				// field.
				dto.setResumeDownloadPath(rs.getString("resume"));
				dto.setActiveStatusId(rs.getInt("active_status_id"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> scheduleMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				dto.setRecruitmentCandidateId(rs.getInt("recruit_candidate_id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setPhone(rs.getString("phone"));
				dto.setRecruitmentApplicationId(rs.getInt("recruit_application_id"));
				dto.setApplicationCode(rs.getString("application_code"));
				dto.setJobTitle(rs.getString("job_title"));
				dto.setRecruitmentProcessId(rs.getInt("recruitment_process_id"));
				dto.setRecruitProcessRoundId(rs.getInt("recruit_process_round_id"));
				dto.setRecruitProcessRound(rs.getString("round_name"));
				// interview_date travels in startDate, the same field
				// insertRecruitmentCandidateScheduleInterview writes it from.
				dto.setStartDate(rs.getString("interview_date"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setNote(rs.getString("note"));
				dto.setActiveStatusId(rs.getInt("active_status_id"));
				dto.setCreateDate(rs.getString("create_date"));
				// marks given so far in this interview, null while not evaluated
				dto.setRecruitRoundParameterMarks(rs.getString("total_marks"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> processMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				dto.setId(rs.getInt("id"));
				// The process id is copied into recruitmentProcessId so the filled dto can go
				// straight to the round and parameter reads.
				dto.setRecruitmentProcessId(rs.getInt("id"));
				dto.setRecruitProcessName(rs.getString("process_name"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setNote(rs.getString("note"));
				dto.setCreateDate(rs.getString("create_date"));
				// round names of the process, in order, e.g. "Written, Technical, HR"
				dto.setTempString(rs.getString("rounds"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> roundMapper() {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				// The round id is placed in both id and recruitProcessRoundId, so a selected round
				// can be passed on to getScheduleCandidateRoundParameterById.
				dto.setRecruitProcessRoundId(rs.getInt("id"));
				dto.setRecruitmentProcessId(rs.getInt("recruit_process_id"));
				dto.setRecruitProcessRound(rs.getString("round_name"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> parameterMapper() {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setRecruitProcessRoundId(rs.getInt("recruit_process_round_id"));
				dto.setRecruitmentProcessId(rs.getInt("recruit_process_id"));
				dto.setRecruitProcessRound(rs.getString("round_name"));
				dto.setRecruitRoundParameter(rs.getString("parameter_name"));
				// parameter_marks is the parameter's maximum, kept as text in the DTO's marks
				// field.
				dto.setRecruitRoundParameterMarks(rs.getString("parameter_marks"));
				return dto;
			}
		};
	}

	private RowMapper<RecruitmentDto> followUpMapper(final RecruitmentDto target) {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = target(target);
				// The follow-up id goes to followUpId rather than id, so filling a candidate's dto
				// in place keeps its candidate id.
				dto.setFollowUpId(rs.getInt("id"));
				dto.setRecruitmentCandidateId(rs.getInt("recruit_candidate_id"));
				// follow_up_date travels in startDate, the field the follow-up save and update
				// read.
				dto.setStartDate(rs.getString("follow_up_date"));
				dto.setNote(rs.getString("note"));
				// created_by is shown as employeeId so the list can name who recorded the
				// follow-up.
				dto.setEmployeeId(rs.getInt("created_by"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setCreateDate(rs.getString("create_date"));
				return dto;
			}
		};
	}

	// *****************Agency Profile-************************

	@Override
	public int insertAgencyRecruitment(RecruitmentDto dto) throws Exception {
		// Returns the affected row count, not the new id; employee_id comes from ownerId while
		// created_by is always the logged-in user.
		String sql = "INSERT INTO recruit_agency (agency_name, web_site, recruitment_cost, contact_person, approving_manager, phone, address,"
				+ " note, employee_id, branch_office_id, created_by, create_date, last_update) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		return jdbcTemplate.update(sql, new Object[] { dto.getAgencyName(), dto.getWebSite(), dto.getRecruitmentCost(),
				dto.getContactPerson(), dto.getApprovingManager(), dto.getPhone(), dto.getAddress(), dto.getNote(),
				ownerId(dto), dto.getBranchOfficeId(), dto.getCreatedBy(), now(), now() });
	}

	@Override
	public List<RecruitmentDto> listAgencyRecruitment(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		// Every list is scoped to the session branch; each optional filter adds one condition and
		// one value in the same order.
		String where = " WHERE a.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		// Text filters are prefix matches, e.g. agencyName "ab" binds "ab%".
		if (has(dto.getAgencyName())) {
			where = sqlQuery.where(where, " a.agency_name LIKE ? ");
			params.add(dto.getAgencyName().trim() + "%");
		}
		if (has(dto.getContactPerson())) {
			where = sqlQuery.where(where, " a.contact_person LIKE ? ");
			params.add(dto.getContactPerson().trim() + "%");
		}
		if (has(dto.getPhone())) {
			where = sqlQuery.where(where, " a.phone LIKE ? ");
			params.add(dto.getPhone().trim() + "%");
		}
		// Only these property and column pairs can sort the list; anything else gives newest
		// first.
		String order = orderBy(dto, new String[] { "agencyName", "a.agency_name", "webSite", "a.web_site", "recruitmentCost",
				"a.recruitment_cost", "contactPerson", "a.contact_person", "phone", "a.phone", "approvingManager",
				"a.approving_manager", "createDate", "a.create_date" }, "a.id DESC");
		return page(dto, AGENCY_SELECT, AGENCY_FROM, where, params, order, pageNo, pageSize, agencyMapper(null));
	}

	/** Agencies of the branch with exactly this name, other than the one being edited. */
	@Override
	public List<RecruitmentDto> isAgencyNameAlreadyExists(RecruitmentDto dto) throws Exception {
		// An exact match, not LIKE; with id 0 for a new agency every same-named agency of the
		// branch is returned.
		return jdbcTemplate.query(AGENCY_SELECT + AGENCY_FROM + " WHERE a.branch_office_id = ? AND a.agency_name = ? AND a.id <> ?",
				new Object[] { dto.getBranchOfficeId(), dto.getAgencyName(), dto.getId() }, agencyMapper(null));
	}

	/** Throws EmptyResultDataAccessException when the id is unknown; the service ignores that. */
	@Override
	public RecruitmentDto getAgencyDetail(RecruitmentDto dto) throws Exception {
		// queryForObject needs exactly one row; more than one throws
		// IncorrectResultSizeDataAccessException.
		return jdbcTemplate.queryForObject(AGENCY_SELECT + AGENCY_FROM + " WHERE a.id = ?", new Object[] { dto.getId() },
				agencyMapper(null));
	}

	@Override
	public int updateAgencyRecruitment(RecruitmentDto dto) throws Exception {
		// Branch, owner and creator are not rewritten; only descriptive fields and last_update
		// change.
		String sql = "UPDATE recruit_agency SET agency_name = ?, web_site = ?, recruitment_cost = ?, contact_person = ?, approving_manager = ?,"
				+ " phone = ?, address = ?, note = ?, last_update = ? WHERE id = ?";
		return jdbcTemplate.update(sql, new Object[] { dto.getAgencyName(), dto.getWebSite(), dto.getRecruitmentCost(),
				dto.getContactPerson(), dto.getApprovingManager(), dto.getPhone(), dto.getAddress(), dto.getNote(), now(),
				dto.getId() });
	}

	/** Fails with a DataIntegrityViolationException while candidates name the agency as their resource. */
	@Override
	public int deleteAgencyRecruitment(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.update("DELETE FROM recruit_agency WHERE id = ?", new Object[] { dto.getId() });
	}

	@Override
	public boolean isAgencyAlreadyExists(RecruitmentDto dto) throws Exception {
		// No id is excluded here, so an existing agency matches its own name.
		return jdbcTemplate.queryForInt("SELECT COUNT(*) FROM recruit_agency WHERE branch_office_id = ? AND agency_name = ?",
				new Object[] { dto.getBranchOfficeId(), dto.getAgencyName() }) > 0;
	}

	// *****************Vacancy Profile-************************

	@Override
	public int insertVacancyRecruitment(RecruitmentDto dto) throws Exception {
		// Dates go through dateOrNull, while job title and type ids are written as given, so 0
		// stays 0.
		String sql = "INSERT INTO recruit_vacancy (vacancy_name, job_title_id, job_type_id, number_of_vacancy, start_date, end_date, note,"
				+ " employee_id, branch_office_id, created_by, create_date, last_update) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
		return jdbcTemplate.update(sql, new Object[] { dto.getVacancyName(), dto.getJobTitleId(), dto.getJobTypeId(),
				dto.getNumberOfVacancy(), dateOrNull(dto.getStartDate()), dateOrNull(dto.getEndDate()), dto.getNote(),
				ownerId(dto), dto.getBranchOfficeId(), dto.getCreatedBy(), now(), now() });
	}

	@Override
	public List<RecruitmentDto> listVacancyRecruitment(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE v.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		if (has(dto.getVacancyName())) {
			where = sqlQuery.where(where, " v.vacancy_name LIKE ? ");
			params.add(dto.getVacancyName().trim() + "%");
		}
		// Id filters apply only above 0, so 0 means any job title or type.
		if (dto.getJobTitleId() > 0) {
			where = sqlQuery.where(where, " v.job_title_id = ? ");
			params.add(dto.getJobTitleId());
		}
		if (dto.getJobTypeId() > 0) {
			where = sqlQuery.where(where, " v.job_type_id = ? ");
			params.add(dto.getJobTypeId());
		}
		String order = orderBy(dto, new String[] { "vacancyName", "v.vacancy_name", "jobTitle", "j.job_title", "employeeStatus",
				"es.status_name", "numberOfVacancy", "v.number_of_vacancy", "startDate", "v.start_date", "endDate",
				"v.end_date" }, "v.id DESC");
		return page(dto, VACANCY_SELECT, VACANCY_FROM, where, params, order, pageNo, pageSize, vacancyMapper(null));
	}

	/**
	 * Fills the passed dto in place and returns it, so the lookup maps the action loaded before
	 * this call stay on the object that replaces its dto.
	 */
	@Override
	public RecruitmentDto getVacancyDetail(RecruitmentDto dto) throws Exception {
		// The mapper is built with dto as target, so the row lands in the caller's object.
		return fill(dto, VACANCY_SELECT + VACANCY_FROM + " WHERE v.id = ?", new Object[] { dto.getId() }, vacancyMapper(dto));
	}

	@Override
	public int updateVacancyRecruitment(RecruitmentDto dto) throws Exception {
		// Dates blanked on the form are cleared to NULL, not kept.
		String sql = "UPDATE recruit_vacancy SET vacancy_name = ?, job_title_id = ?, job_type_id = ?, number_of_vacancy = ?, start_date = ?,"
				+ " end_date = ?, note = ?, last_update = ? WHERE id = ?";
		return jdbcTemplate.update(sql, new Object[] { dto.getVacancyName(), dto.getJobTitleId(), dto.getJobTypeId(),
				dto.getNumberOfVacancy(), dateOrNull(dto.getStartDate()), dateOrNull(dto.getEndDate()), dto.getNote(), now(),
				dto.getId() });
	}

	@Override
	public int deleteVacancyRecruitment(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.update("DELETE FROM recruit_vacancy WHERE id = ?", new Object[] { dto.getId() });
	}

	/**
	 * First half of a candidate delete: removes the candidate's applied-detail rows. Education and
	 * follow-up rows go with the candidate row (ON DELETE CASCADE); a scheduled candidate cannot be
	 * deleted, its schedule rows block the second delete.
	 */
	@Override
	public int deleteCandidateRecruitment(RecruitmentDto dto) throws Exception {
		// Returns the number of apply rows removed; 0 for a candidate who never applied is not an
		// error, and deleteCandidatePersonalRecruitment must still follow.
		return jdbcTemplate.update("DELETE FROM recruit_candidate_apply WHERE recruit_candidate_id = ?",
				new Object[] { candidateId(dto) });
	}

	// *****************Department requisition************************

	@Override
	public int insertDepartmentRequisition(RecruitmentDto dto) throws Exception {
		// active_status_id is not written, so a new requisition takes the column's default.
		String sql = "INSERT INTO recruit_department_requisition (application_code, department_id, employee_id, job_title, number_of_vacancy,"
				+ " min_education_qualification_id, skill_id, start_date, end_date, note, branch_office_id, created_by, create_date, last_update)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// applicationCode is stored as the dto carries it, e.g. the "REQ-12" built by
		// getDepartmentRequisitionAutoApplicationId; the department comes from
		// sessionDepartmentId.
		return jdbcTemplate.update(sql, new Object[] { dto.getApplicationCode(), dto.getSessionDepartmentId(), ownerId(dto),
				dto.getJobTitle(), dto.getNumberOfVacancy(), idOrNull(toInt(dto.getQualificationId())), dto.getSkillId(),
				dateOrNull(dto.getStartDate()), dateOrNull(dto.getEndDate()), dto.getNote(), dto.getBranchOfficeId(),
				dto.getCreatedBy(), now(), now() });
	}

	@Override
	public int updateDepartmentRequisition(RecruitmentDto dto) throws Exception {
		// Department, owner, code and status stay as they are; status changes go through the
		// status methods.
		String sql = "UPDATE recruit_department_requisition SET job_title = ?, number_of_vacancy = ?, min_education_qualification_id = ?,"
				+ " skill_id = ?, start_date = ?, end_date = ?, note = ?, last_update = ? WHERE id = ?";
		return jdbcTemplate.update(sql, new Object[] { dto.getJobTitle(), dto.getNumberOfVacancy(),
				idOrNull(toInt(dto.getQualificationId())), dto.getSkillId(), dateOrNull(dto.getStartDate()),
				dateOrNull(dto.getEndDate()), dto.getNote(), now(), dto.getId() });
	}

	/** Fails with a DataIntegrityViolationException once an application was raised from the requisition. */
	@Override
	public int deleteDepartmentRequisition(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.update("DELETE FROM recruit_department_requisition WHERE id = ?", new Object[] { dto.getId() });
	}

	/** Sets activeStatusId on every requisition whose id is in the comma separated tempString. */
	@Override
	public int updateMultipleDepartmentRequisitionStatus(RecruitmentDto dto) throws Exception {
		return updateStatusOfMany("recruit_department_requisition", dto);
	}

	/** Sets activeStatusId on every application whose id is in the comma separated tempString. */
	@Override
	public int updateMultipleRecruitmentApplicationStatus(RecruitmentDto dto) throws Exception {
		return updateStatusOfMany("recruit_application", dto);
	}

	private int updateStatusOfMany(String table, RecruitmentDto dto) {
		// tempString such as "4,9" is split into ids; a non-numeric entry throws before any update
		// runs.
		List<Integer> idList = ids(dto.getTempString());
		// An empty list returns before building SQL, which would otherwise contain an empty IN ().
		if (idList.isEmpty()) {
			return 0;
		}
		List<Object> params = new ArrayList<Object>();
		// Values are added in placeholder order: status, timestamp, branch, then one per id.
		params.add(dto.getActiveStatusId());
		params.add(now());
		params.add(dto.getBranchOfficeId());
		params.addAll(idList);
		// The table name is one of the two literals passed by the callers; ids outside the session
		// branch match nothing, e.g. "4,9" with 9 in another branch updates one row and returns 1.
		return jdbcTemplate.update("UPDATE " + table + " SET active_status_id = ?, last_update = ? WHERE branch_office_id = ? AND id IN ("
				+ marks(idList.size()) + ")", params.toArray());
	}

	/** Next requisition number as applicationCode, e.g. "REQ-12". */
	@Override
	public RecruitmentDto getDepartmentRequisitionAutoApplicationId(RecruitmentDto dto) throws Exception {
		// IFNULL gives 1 on an empty table; with a highest id of 11 the code becomes "REQ-12".
		dto.setApplicationCode("REQ-" + jdbcTemplate.queryForInt("SELECT IFNULL(MAX(id), 0) + 1 FROM recruit_department_requisition"));
		return dto;
	}

	@Override
	public int updateDepartmentRequisitionActiveStatusById(RecruitmentDto dto) throws Exception {
		// Keyed by departmentRequisitionId, the field requisitionMapper fills, so a loaded
		// requisition can be updated directly.
		return jdbcTemplate.update("UPDATE recruit_department_requisition SET active_status_id = ?, last_update = ? WHERE id = ?",
				new Object[] { dto.getActiveStatusId(), now(), dto.getDepartmentRequisitionId() });
	}

	@Override
	public List<RecruitmentDto> getDepartmentRequisition(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		return requisitionPage(dto, false, pageNo, pageSize);
	}

	/** Requisitions raised by employeeId, or by the logged-in user when no employee id is given. */
	@Override
	public List<RecruitmentDto> getRequestedDepartmentRequisitionByEmpId(RecruitmentDto dto, int pageNo, int pageSize)
			throws Exception {
		return requisitionPage(dto, true, pageNo, pageSize);
	}

	private List<RecruitmentDto> requisitionPage(RecruitmentDto dto, boolean ownOnly, int pageNo, int pageSize) {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE r.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		// The own-list variant adds the owner filter, using ownerId so a blank employee means the
		// logged-in user.
		if (ownOnly) {
			where = sqlQuery.where(where, " r.employee_id = ? ");
			params.add(ownerId(dto));
		}
		if (has(dto.getJobTitle())) {
			where = sqlQuery.where(where, " r.job_title LIKE ? ");
			params.add(dto.getJobTitle().trim() + "%");
		}
		if (has(dto.getApplicationCode())) {
			where = sqlQuery.where(where, " r.application_code LIKE ? ");
			params.add(dto.getApplicationCode().trim() + "%");
		}
		// applicationCode sorts by r.id: codes are "REQ-" plus an id, and id order puts REQ-9
		// before REQ-10 where text order would not; employeeName sorts by first name only.
		String order = orderBy(dto, new String[] { "applicationCode", "r.id", "jobTitle", "r.job_title", "departmentName",
				"d.department_name", "employeeName", "e.first_name", "numberOfVacancy", "r.number_of_vacancy", "startDate",
				"r.start_date", "endDate", "r.end_date", "activeStatusId", "r.active_status_id", "createDate",
				"r.create_date" }, "r.id DESC");
		return page(dto, REQUISITION_SELECT, REQUISITION_FROM, where, params, order, pageNo, pageSize,
				requisitionMapper(null));
	}

	// *****************Recruitment application (job opening)************************

	@Override
	public int insertRecruitmentApplication(RecruitmentDto dto) throws Exception {
		String sql = "INSERT INTO recruit_application (application_code, department_requisition_id, replacement_application_id,"
				+ " recruitment_process_id, job_title, number_of_vacancy, min_education_qualification_id, skill_id, start_date, end_date, note,"
				+ " active_status_id, employee_id, branch_office_id, created_by, create_date, last_update) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// Optional references go in as NULL via idOrNull; the status comes from the dto.
		return jdbcTemplate.update(sql, new Object[] { dto.getApplicationCode(), idOrNull(dto.getDepartmentRequisitionId()),
				idOrNull(dto.getApplicationReplacementId()), idOrNull(dto.getRecruitmentProcessId()), dto.getJobTitle(),
				dto.getNumberOfVacancy(), idOrNull(toInt(dto.getQualificationId())), dto.getSkillId(),
				dateOrNull(dto.getStartDate()), dateOrNull(dto.getEndDate()), dto.getNote(), dto.getActiveStatusId(),
				ownerId(dto), dto.getBranchOfficeId(), dto.getCreatedBy(), now(), now() });
	}

	@Override
	public int updateRecruitmentApplication(RecruitmentDto dto) throws Exception {
		// Code, replacement, status and process are not changed here; the process goes through
		// updateRecruitmentProcess.
		String sql = "UPDATE recruit_application SET department_requisition_id = ?, job_title = ?, number_of_vacancy = ?,"
				+ " min_education_qualification_id = ?, skill_id = ?, start_date = ?, end_date = ?, note = ?, last_update = ? WHERE id = ?";
		return jdbcTemplate.update(sql, new Object[] { idOrNull(dto.getDepartmentRequisitionId()), dto.getJobTitle(),
				dto.getNumberOfVacancy(), idOrNull(toInt(dto.getQualificationId())), dto.getSkillId(),
				dateOrNull(dto.getStartDate()), dateOrNull(dto.getEndDate()), dto.getNote(), now(), dto.getId() });
	}

	/** Fails with a DataIntegrityViolationException while candidates or schedules refer to the application. */
	@Override
	public int deleteRecruitmentApplication(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.update("DELETE FROM recruit_application WHERE id = ?", new Object[] { dto.getId() });
	}

	/** Next application number as applicationCode, e.g. "APP-7". */
	@Override
	public RecruitmentDto getRecruitmentApplicationAutoApplicationId(RecruitmentDto dto) throws Exception {
		// Same pattern as the requisition code, e.g. highest id 6 gives "APP-7".
		dto.setApplicationCode("APP-" + jdbcTemplate.queryForInt("SELECT IFNULL(MAX(id), 0) + 1 FROM recruit_application"));
		return dto;
	}

	@Override
	public List<RecruitmentDto> getRecruitmentApplication(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE a.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		// 0 means no status filter, so status 0 rows are listed together with all others rather
		// than alone.
		if (dto.getActiveStatusId() > 0) {
			where = sqlQuery.where(where, " a.active_status_id = ? ");
			params.add(dto.getActiveStatusId());
		}
		if (has(dto.getJobTitle())) {
			where = sqlQuery.where(where, " a.job_title LIKE ? ");
			params.add(dto.getJobTitle().trim() + "%");
		}
		if (has(dto.getApplicationCode())) {
			where = sqlQuery.where(where, " a.application_code LIKE ? ");
			params.add(dto.getApplicationCode().trim() + "%");
		}
		// applicationCode sorts by a.id for the same numeric order as the requisition list.
		String order = orderBy(dto, new String[] { "applicationCode", "a.id", "jobTitle", "a.job_title", "numberOfVacancy",
				"a.number_of_vacancy", "startDate", "a.start_date", "endDate", "a.end_date", "activeStatusId",
				"a.active_status_id", "recruitProcessName", "p.process_name", "createDate", "a.create_date" }, "a.id DESC");
		return page(dto, APPLICATION_SELECT, APPLICATION_FROM, where, params, order, pageNo, pageSize,
				applicationMapper(null));
	}

	/** Fills the passed dto (id = application id), including activeStatusId the service checks. */
	@Override
	public RecruitmentDto getRecruitmentApplicationById(RecruitmentDto dto) throws Exception {
		// After the call activeStatusId holds the row's status; an unknown id leaves the dto as it
		// was.
		return fill(dto, APPLICATION_SELECT + APPLICATION_FROM + " WHERE a.id = ?", new Object[] { dto.getId() },
				applicationMapper(dto));
	}

	@Override
	public int updateRecruitmentApplicationStatusById(RecruitmentDto dto) throws Exception {
		// Keyed by recruitmentApplicationId, which applicationMapper fills from id.
		return jdbcTemplate.update("UPDATE recruit_application SET active_status_id = ?, last_update = ? WHERE id = ?",
				new Object[] { dto.getActiveStatusId(), now(), dto.getRecruitmentApplicationId() });
	}

	/** Approved requisitions (status 2) not yet posted as an application. */
	@Override
	public List<RecruitmentDto> getActiveDepartmentRequisition(RecruitmentDto dto) throws Exception {
		// Not paged: every approved requisition of the branch comes back, newest first.
		return jdbcTemplate.query(REQUISITION_SELECT + REQUISITION_FROM
				+ " WHERE r.branch_office_id = ? AND r.active_status_id = 2 ORDER BY r.id DESC",
				new Object[] { dto.getBranchOfficeId() }, requisitionMapper(null));
	}

	/** Posted applications (status 1), open to candidates. */
	@Override
	public List<RecruitmentDto> getActiveRecruitmentApplication(RecruitmentDto dto) throws Exception {
		// Not paged, newest first, with candidate_count in tempId like the paged list.
		return jdbcTemplate.query(APPLICATION_SELECT + APPLICATION_FROM
				+ " WHERE a.branch_office_id = ? AND a.active_status_id = 1 ORDER BY a.id DESC",
				new Object[] { dto.getBranchOfficeId() }, applicationMapper(null));
	}

	/** Fills the passed dto from departmentRequisitionId, or from id when that is 0. */
	@Override
	public RecruitmentDto getDepartmentRequisitionById(RecruitmentDto dto) throws Exception {
		// e.g. departmentRequisitionId 0 and id 8 read requisition 8.
		int requisitionId = dto.getDepartmentRequisitionId() > 0 ? dto.getDepartmentRequisitionId() : dto.getId();
		return fill(dto, REQUISITION_SELECT + REQUISITION_FROM + " WHERE r.id = ?", new Object[] { requisitionId },
				requisitionMapper(dto));
	}

	/** Posted applications as id -> "APP-7 - Java Developer". */
	@Override
	public Map<Integer, String> getActiveRecruitmentApplicationMap(RecruitmentDto dto) throws Exception {
		// Values read like "APP-7 - Java Developer"; CONCAT_WS drops a NULL title instead of
		// blanking the text.
		return map("SELECT id, CONCAT_WS(' - ', application_code, job_title) FROM recruit_application"
				+ " WHERE branch_office_id = ? AND active_status_id = 1 ORDER BY id DESC", dto.getBranchOfficeId());
	}

	// *****************Candidate************************

	/** Inserts the candidate's personal row and returns its generated id. */
	@Override
	public int insertRecruitmentCandidate(RecruitmentDto dto) {
		// The returned id is what the apply and education inserts later read from
		// recruitmentCandidateId.
		return insertAndGetId("INSERT INTO recruit_candidate (first_name, phone, address, nationality_id, country_id, qualification_id, note,"
				+ " branch_office_id, created_by, create_date, last_update) VALUES (?,?,?,?,?,?,?,?,?,?,?)", dto.getFirstName(),
				dto.getPhone(), dto.getAddress(), idOrNull(dto.getNationalityId()), idOrNull(dto.getCountryId()),
				idOrNull(toInt(dto.getQualificationId())), dto.getNote(), dto.getBranchOfficeId(), dto.getCreatedBy(), now(),
				now());
	}

	/** The candidate's application for an opening, with its resource agency, skills and resume file. */
	@Override
	public int insertRecruitmentCandidateApplyDetail(RecruitmentDto dto) {
		String sql = "INSERT INTO recruit_candidate_apply (recruit_candidate_id, recruit_application_id, resource_id, skill_id, resume,"
				+ " created_by, create_date, last_update) VALUES (?,?,?,?,?,?,?,?)";
		// Reads recruitmentCandidateId directly, not candidateId, so that field must hold the new
		// candidate id; opening and agency go in as NULL when 0.
		return jdbcTemplate.update(sql, new Object[] { dto.getRecruitmentCandidateId(), idOrNull(dto.getRecruitmentApplicationId()),
				idOrNull(dto.getResourceId()), dto.getSkillId(), dto.getCandidateDocFileName(), dto.getCreatedBy(), now(),
				now() });
	}

	/**
	 * One row per non-blank name of educationNameList. When updateEducationIdList is given, its
	 * first entries are the names of those updated rows (see updateRecruitmentCandidateEducationById)
	 * and only the names after them are new. Returns 1 when every new name was written (also when
	 * there was none), else 0.
	 */
	@Override
	public int insertRecruitmentCandidateEducationDetail(final RecruitmentDto dto) {
		// Only names past the updated ones are collected, trimmed, and blanks are dropped.
		final List<String> names = new ArrayList<String>();
		List<String> all = dto.getEducationNameList();
		// e.g. updateEducationIdList "5,6" and names ["BSc","MSc","PhD"," "]: the first two belong
		// to the updates, "PhD" is inserted, the blank is skipped.
		for (int i = ids(dto.getUpdateEducationIdList()).size(); all != null && i < all.size(); i++) {
			if (has(all.get(i))) {
				names.add(all.get(i).trim());
			}
		}
		// One timestamp shared by every row of the batch.
		final String today = now();
		int[] arr = jdbcTemplate.batchUpdate("INSERT INTO recruit_candidate_education (recruit_candidate_id, education_name, created_by,"
				+ " create_date, last_update) VALUES (?,?,?,?,?)", new BatchPreparedStatementSetter() {
			public int getBatchSize() {
				return names.size();
			}

			public void setValues(PreparedStatement ps, int i) throws SQLException {
				// The candidate comes from recruitmentCandidateId only, unlike the update and
				// delete methods which use candidateId.
				ps.setInt(1, dto.getRecruitmentCandidateId());
				ps.setString(2, names.get(i));
				ps.setInt(3, dto.getCreatedBy());
				ps.setString(4, today);
				ps.setString(5, today);
			}
		});
		// Compares the number of statements sent with the names collected; with no names the batch
		// is empty and the result is still 1.
		return arr.length == names.size() ? 1 : 0;
	}

	@Override
	public List<RecruitmentDto> getRecruitmentCandidate(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE c.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		// Filtering on ca narrows to apply rows; a candidate with two apply rows lists twice and
		// records counts rows, not candidates.
		if (dto.getRecruitmentApplicationId() > 0) {
			where = sqlQuery.where(where, " ca.recruit_application_id = ? ");
			params.add(dto.getRecruitmentApplicationId());
		}
		if (has(dto.getFirstName())) {
			where = sqlQuery.where(where, " c.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		if (has(dto.getPhone())) {
			where = sqlQuery.where(where, " c.phone LIKE ? ");
			params.add(dto.getPhone().trim() + "%");
		}
		return page(dto, CANDIDATE_APPLY_SELECT, CANDIDATE_APPLY_FROM, where, params, candidateOrder(dto), pageNo, pageSize,
				candidateApplyMapper(null));
	}

	private static String candidateOrder(RecruitmentDto dto) {
		// Shared by the candidate and finalized lists; applicationCode sorts by a.id for numeric
		// code order.
		return orderBy(dto, new String[] { "firstName", "c.first_name", "phone", "c.phone", "jobTitle", "a.job_title",
				"applicationCode", "a.id", "agencyName", "ag.agency_name", "activeStatusId", "ca.active_status_id", "createDate",
				"c.create_date" }, "c.id DESC");
	}

	/** Interview schedules, optionally of one opening, one interviewer (employeeId) or one round. */
	@Override
	public List<RecruitmentDto> getRecruitmentScheduledCandidate(RecruitmentDto dto, int pageNo, int pageSize)
			throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE s.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		if (dto.getRecruitmentApplicationId() > 0) {
			where = sqlQuery.where(where, " s.recruit_application_id = ? ");
			params.add(dto.getRecruitmentApplicationId());
		}
		// employeeId here is the interviewer, so 0 lists every interviewer's schedules.
		if (dto.getEmployeeId() > 0) {
			where = sqlQuery.where(where, " s.employee_id = ? ");
			params.add(dto.getEmployeeId());
		}
		if (dto.getRecruitProcessRoundId() > 0) {
			where = sqlQuery.where(where, " s.recruit_process_round_id = ? ");
			params.add(dto.getRecruitProcessRoundId());
		}
		if (has(dto.getFirstName())) {
			where = sqlQuery.where(where, " c.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		// Without a valid sort key, the latest interviews come first, ties broken by newest
		// schedule.
		String order = orderBy(dto, new String[] { "firstName", "c.first_name", "jobTitle", "a.job_title", "recruitProcessRound",
				"r.round_name", "startDate", "s.interview_date", "employeeName", "e.first_name", "activeStatusId",
				"s.active_status_id" }, "s.interview_date DESC, s.id DESC");
		return page(dto, SCHEDULE_SELECT, SCHEDULE_FROM, where, params, order, pageNo, pageSize, scheduleMapper(null));
	}

	/** Candidates whose application is finalized (apply status 2), optionally of one opening. */
	@Override
	public List<RecruitmentDto> finalizedRecruiteCandidateRecruitment(RecruitmentDto dto, int pageNo, int pageSize)
			throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		// Testing ca in the base WHERE also drops candidates without apply rows, which the LEFT
		// JOIN would otherwise keep.
		String where = " WHERE c.branch_office_id = ? AND ca.active_status_id = 2 ";
		params.add(dto.getBranchOfficeId());
		if (dto.getRecruitmentApplicationId() > 0) {
			where = sqlQuery.where(where, " ca.recruit_application_id = ? ");
			params.add(dto.getRecruitmentApplicationId());
		}
		if (has(dto.getFirstName())) {
			where = sqlQuery.where(where, " c.first_name LIKE ? ");
			params.add(dto.getFirstName().trim() + "%");
		}
		return page(dto, CANDIDATE_APPLY_SELECT, CANDIDATE_APPLY_FROM, where, params, candidateOrder(dto), pageNo, pageSize,
				candidateApplyMapper(null));
	}

	/** Fills the passed dto with the candidate's personal detail; tempString = "nationality, country". */
	@Override
	public RecruitmentDto getRecruitmentCandidateById(final RecruitmentDto dto) throws Exception {
		// The country table is keyed by country_id, matching getCountryList; origin joins
		// nationality and country names, skipping whichever is NULL.
		String sql = "SELECT c.id, c.first_name, c.phone, c.address, c.nationality_id, c.country_id, c.qualification_id, el.education_level,"
				+ " c.note, c.create_date, CONCAT_WS(', ', n.nationality_name, co.country_name) AS origin FROM recruit_candidate c"
				+ " LEFT JOIN nationality n ON n.id = c.nationality_id LEFT JOIN country co ON co.country_id = c.country_id"
				+ " LEFT JOIN education_level el ON el.id = c.qualification_id WHERE c.id = ?";
		// The mapper closes over dto itself, so the row is written into the caller's object.
		return fill(dto, sql, new Object[] { candidateId(dto) }, new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setId(rs.getInt("id"));
				dto.setRecruitmentCandidateId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setPhone(rs.getString("phone"));
				dto.setAddress(rs.getString("address"));
				dto.setNationalityId(rs.getInt("nationality_id"));
				dto.setCountryId(rs.getInt("country_id"));
				dto.setQualificationId(rs.getString("qualification_id"));
				dto.setEducationName(rs.getString("education_level"));
				dto.setNote(rs.getString("note"));
				dto.setCreateDate(rs.getString("create_date"));
				dto.setTempString(rs.getString("origin"));
				return dto;
			}
		});
	}

	@Override
	public List<RecruitmentDto> getRecruitmentCandidateAppliedDetailById(RecruitmentDto dto) throws Exception {
		// ca.id IS NOT NULL removes the single empty row a candidate without applications would
		// produce.
		return jdbcTemplate.query(CANDIDATE_APPLY_SELECT + CANDIDATE_APPLY_FROM + " WHERE c.id = ? AND ca.id IS NOT NULL ORDER BY ca.id",
				new Object[] { candidateId(dto) }, candidateApplyMapper(null));
	}

	@Override
	public List<RecruitmentDto> getRecruitmentCandidateEducationById(RecruitmentDto dto) throws Exception {
		// Ordered by id, so rows come back in the order they were inserted.
		return jdbcTemplate.query("SELECT id, recruit_candidate_id, education_name FROM recruit_candidate_education"
				+ " WHERE recruit_candidate_id = ? ORDER BY id", new Object[] { candidateId(dto) }, new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setRecruitmentCandidateId(rs.getInt("recruit_candidate_id"));
				dto.setEducationName(rs.getString("education_name"));
				return dto;
			}
		});
	}

	@Override
	public List<RecruitmentDto> getRecruitmentCandidateFollowUpById(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.query(FOLLOW_UP_SQL + " WHERE f.recruit_candidate_id = ? ORDER BY f.follow_up_date DESC, f.id DESC",
				new Object[] { candidateId(dto) }, followUpMapper(null));
	}

	/** Deletes the candidate's education rows listed in deleteEducationIdList; 1 when the list is empty. */
	@Override
	public int deleteRecruitmentCandidateEducationById(RecruitmentDto dto) {
		// An empty or null list returns 1 so a combined save reads it as success when nothing is
		// to be removed.
		List<Integer> idList = ids(dto.getDeleteEducationIdList());
		if (idList.isEmpty()) {
			return 1;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(candidateId(dto));
		params.addAll(idList);
		// The candidate condition keeps listed ids that belong to another candidate from being
		// deleted; the result is the number of rows removed.
		return jdbcTemplate.update("DELETE FROM recruit_candidate_education WHERE recruit_candidate_id = ? AND id IN ("
				+ marks(idList.size()) + ")", params.toArray());
	}

	/**
	 * Renames the candidate's education rows listed in updateEducationIdList; the i-th id takes the
	 * i-th name of educationNameList. Returns 1 when every row was sent (also for an empty list).
	 */
	@Override
	public int updateRecruitmentCandidateEducationById(final RecruitmentDto dto) {
		// The names list must have at least as many entries as ids, because the i-th id reads the
		// i-th name; a blank name is written as blank.
		final List<Integer> idList = ids(dto.getUpdateEducationIdList());
		final String today = now();
		int[] arr = jdbcTemplate.batchUpdate("UPDATE recruit_candidate_education SET education_name = ?, last_update = ?"
				+ " WHERE id = ? AND recruit_candidate_id = ?", new BatchPreparedStatementSetter() {
			public int getBatchSize() {
				return idList.size();
			}

			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setString(1, dto.getEducationNameList().get(i).trim());
				ps.setString(2, today);
				ps.setInt(3, idList.get(i));
				// The candidate condition keeps an id of another candidate's row from being
				// renamed.
				ps.setInt(4, candidateId(dto));
			}
		});
		// Counts statements sent, not rows changed, so an id matching nothing still gives 1.
		return arr.length == idList.size() ? 1 : 0;
	}

	/**
	 * Fills the passed dto with the candidate's applied row for recruitmentApplicationId (the
	 * latest row when that is 0); tempId then holds the apply row id the update needs.
	 */
	@Override
	public RecruitmentDto getRecruitmentCandidateAppliedDetailByApplicationId(RecruitmentDto dto) throws Exception {
		// e.g. candidate 42 with apply rows 10 (opening 3) and 15 (opening 4): opening 0 fills
		// from row 15, opening 3 from row 10.
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE c.id = ? AND ca.id IS NOT NULL ";
		params.add(candidateId(dto));
		if (dto.getRecruitmentApplicationId() > 0) {
			where = new SQLQuery().where(where, " ca.recruit_application_id = ? ");
			params.add(dto.getRecruitmentApplicationId());
		}
		// ORDER BY ca.id DESC before the LIMIT added by fill picks the latest matching row.
		return fill(dto, CANDIDATE_APPLY_SELECT + CANDIDATE_APPLY_FROM + where + " ORDER BY ca.id DESC", params.toArray(),
				candidateApplyMapper(dto));
	}

	/** Updates the apply row tempId of the candidate: opening, resource agency and skills. */
	@Override
	public int updateRecruitmentCandidateAppliedDetailById(RecruitmentDto dto) {
		// Needs both the apply row id in tempId and the candidate id, so a stale tempId of another
		// candidate changes nothing.
		return jdbcTemplate.update("UPDATE recruit_candidate_apply SET recruit_application_id = ?, resource_id = ?, skill_id = ?,"
				+ " last_update = ? WHERE id = ? AND recruit_candidate_id = ?", new Object[] {
				idOrNull(dto.getRecruitmentApplicationId()), idOrNull(dto.getResourceId()), dto.getSkillId(), now(),
				dto.getTempId(), candidateId(dto) });
	}

	@Override
	public RecruitmentDto getRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) throws Exception {
		// followUpMapper writes followUpId, not id, so the candidate id in the dto survives the
		// fill.
		return fill(dto, FOLLOW_UP_SQL + " WHERE f.id = ?", new Object[] { dto.getFollowUpId() }, followUpMapper(dto));
	}

	/** New follow-up of the candidate: startDate is the follow-up date. */
	@Override
	public int saveRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		// Returns the row count; a blank follow-up date is written as NULL.
		return jdbcTemplate.update("INSERT INTO recruit_candidate_follow_up (recruit_candidate_id, follow_up_date, note, created_by,"
				+ " create_date, last_update) VALUES (?,?,?,?,?,?)", new Object[] { candidateId(dto),
				dateOrNull(dto.getStartDate()), dto.getNote(), dto.getCreatedBy(), now(), now() });
	}

	@Override
	public int updateRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		return jdbcTemplate.update("UPDATE recruit_candidate_follow_up SET follow_up_date = ?, note = ?, last_update = ? WHERE id = ?",
				new Object[] { dateOrNull(dto.getStartDate()), dto.getNote(), now(), dto.getFollowUpId() });
	}

	@Override
	public int deleteRecruitmentCandidateFollowUpByFollowUpId(RecruitmentDto dto) {
		return jdbcTemplate.update("DELETE FROM recruit_candidate_follow_up WHERE id = ?", new Object[] { dto.getFollowUpId() });
	}

	@Override
	public int updateRecruitmentCandidatePersonalDetailById(RecruitmentDto dto) {
		// Located by candidateId; optional lookups of 0 are cleared to NULL.
		return jdbcTemplate.update("UPDATE recruit_candidate SET first_name = ?, phone = ?, address = ?, nationality_id = ?, country_id = ?,"
				+ " qualification_id = ?, note = ?, last_update = ? WHERE id = ?", new Object[] { dto.getFirstName(),
				dto.getPhone(), dto.getAddress(), idOrNull(dto.getNationalityId()), idOrNull(dto.getCountryId()),
				idOrNull(toInt(dto.getQualificationId())), dto.getNote(), now(), candidateId(dto) });
	}

	// *****************Recruitment process, rounds, parameters************************

	/** Returns the new process id; employeeId is the process coordinator. */
	@Override
	public int insertRecruitmentProcess(RecruitmentDto dto) {
		// Returns the generated id the caller needs to add rounds; a coordinator of 0 is stored as
		// NULL.
		return insertAndGetId("INSERT INTO recruit_process (process_name, employee_id, note, branch_office_id, created_by, create_date,"
				+ " last_update) VALUES (?,?,?,?,?,?,?)", dto.getRecruitProcessName(), idOrNull(dto.getEmployeeId()), dto.getNote(),
				dto.getBranchOfficeId(), dto.getCreatedBy(), now(), now());
	}

	/** Returns the new round id. */
	@Override
	public int insertRecruitmentProcessRound(RecruitmentDto dto) {
		// The returned id is what the round's parameters reference through recruitProcessRoundId.
		return insertAndGetId("INSERT INTO recruit_process_round (recruit_process_id, round_name, created_by, create_date, last_update)"
				+ " VALUES (?,?,?,?,?)", dto.getRecruitmentProcessId(), dto.getRecruitProcessRound(), dto.getCreatedBy(), now(),
				now());
	}

	/** recruitRoundParameterMarks holds the parameter's maximum marks. */
	@Override
	public int insertRecruitmentProcessRoundParameter(RecruitmentDto dto) {
		// Maximum marks are stored as a number: "20" gives 20, blank or non-numeric gives 0.
		return jdbcTemplate.update("INSERT INTO recruit_process_round_parameter (recruit_process_round_id, parameter_name, parameter_marks,"
				+ " created_by, create_date, last_update) VALUES (?,?,?,?,?,?)", new Object[] { dto.getRecruitProcessRoundId(),
				dto.getRecruitRoundParameter(), toInt(dto.getRecruitRoundParameterMarks()), dto.getCreatedBy(), now(), now() });
	}

	@Override
	public List<RecruitmentDto> getRecruitmentProcess(RecruitmentDto dto, int pageNo, int pageSize) throws Exception {
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE p.branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		if (has(dto.getRecruitProcessName())) {
			where = new SQLQuery().where(where, " p.process_name LIKE ? ");
			params.add(dto.getRecruitProcessName().trim() + "%");
		}
		String order = orderBy(dto, new String[] { "recruitProcessName", "p.process_name", "employeeName", "e.first_name",
				"createDate", "p.create_date" }, "p.id DESC");
		// No text filter other than the process name prefix; the round list arrives in tempString.
		return page(dto, PROCESS_SELECT, PROCESS_FROM, where, params, order, pageNo, pageSize, processMapper(null));
	}

	@Override
	public RecruitmentDto getRecruitmentProcessById(RecruitmentDto dto) throws Exception {
		// Fills the passed dto, including the round names in tempString.
		return fill(dto, PROCESS_SELECT + PROCESS_FROM + " WHERE p.id = ?", new Object[] { dto.getId() }, processMapper(dto));
	}

	/** Rounds of process recruitmentProcessId, in the order they were added. */
	@Override
	public List<RecruitmentDto> getRecruitmentProcessRoleByProcessId(RecruitmentDto dto) throws Exception {
		return jdbcTemplate.query("SELECT id, recruit_process_id, round_name FROM recruit_process_round WHERE recruit_process_id = ?"
				+ " ORDER BY id", new Object[] { dto.getRecruitmentProcessId() }, roundMapper());
	}

	/** Parameters of process recruitmentProcessId, narrowed to round recruitProcessRoundId when that is set. */
	@Override
	public List<RecruitmentDto> getRecruitmentProcessRoleParameterByProcessId(RecruitmentDto dto) throws Exception {
		// A round above 0 narrows to that round; the round must belong to the given process or
		// nothing matches.
		if (dto.getRecruitProcessRoundId() > 0) {
			return jdbcTemplate.query(PARAMETER_SQL + " WHERE r.recruit_process_id = ? AND rp.recruit_process_round_id = ? ORDER BY rp.id",
					new Object[] { dto.getRecruitmentProcessId(), dto.getRecruitProcessRoundId() }, parameterMapper());
		}
		// Ordered by round then parameter so rows come grouped by round.
		return jdbcTemplate.query(PARAMETER_SQL + " WHERE r.recruit_process_id = ? ORDER BY r.id, rp.id",
				new Object[] { dto.getRecruitmentProcessId() }, parameterMapper());
	}

	/** Processes of the branch for selection lists: id, recruitProcessName. */
	@Override
	public List<RecruitmentDto> getRecruitmentProcessMap(RecruitmentDto dto) throws Exception {
		// Not paged; process ids go into both id and recruitmentProcessId.
		return jdbcTemplate.query("SELECT id, process_name FROM recruit_process WHERE branch_office_id = ? ORDER BY process_name",
				new Object[] { dto.getBranchOfficeId() }, new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setRecruitmentProcessId(rs.getInt("id"));
				dto.setRecruitProcessName(rs.getString("process_name"));
				return dto;
			}
		});
	}

	/** Rounds for selection lists: of recruitmentProcessId, or of the process of recruitmentApplicationId. */
	@Override
	public List<RecruitmentDto> getRecruitmentProcessRoundMap(RecruitmentDto dto) throws Exception {
		// A process id above 0 wins over the application id.
		if (dto.getRecruitmentProcessId() > 0) {
			return getRecruitmentProcessRoleByProcessId(dto);
		}
		// Reaches the rounds through the application's process; an application with no process
		// yields an empty list.
		return jdbcTemplate.query("SELECT r.id, r.recruit_process_id, r.round_name FROM recruit_process_round r"
				+ " INNER JOIN recruit_application a ON a.recruitment_process_id = r.recruit_process_id WHERE a.id = ? ORDER BY r.id",
				new Object[] { dto.getRecruitmentApplicationId() }, roundMapper());
	}

	/** One interview: candidate, opening, round, date and time (startDate), interviewer (employeeId). */
	@Override
	public int insertRecruitmentCandidateScheduleInterview(RecruitmentDto dto) throws Exception {
		// Candidate, opening and round are written as given; active_status_id is left to the
		// column default.
		return jdbcTemplate.update("INSERT INTO recruit_candidate_schedule (recruit_candidate_id, recruit_application_id,"
				+ " recruit_process_round_id, interview_date, employee_id, note, branch_office_id, created_by, create_date, last_update)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?)", new Object[] { dto.getRecruitmentCandidateId(), dto.getRecruitmentApplicationId(),
				dto.getRecruitProcessRoundId(), dateOrNull(dto.getStartDate()), idOrNull(dto.getEmployeeId()), dto.getNote(),
				dto.getBranchOfficeId(), dto.getCreatedBy(), now(), now() });
	}

	// *****************Lookups************************

	@Override
	public Map<Integer, String> nationalityMap() throws Exception {
		// Ordered by name for display; ids keep that order in the map.
		return map("SELECT id, nationality_name FROM nationality ORDER BY nationality_name");
	}

	@Override
	public Map<Integer, String> getCountryList() throws Exception {
		return map("SELECT country_id, country_name FROM country ORDER BY country_name");
	}

	/** Education levels of the branch. */
	@Override
	public Map<Integer, String> getQualificationMap(RecruitmentDto dto) throws Exception {
		// Keyed by education level id, the value stored as qualification id on candidates and
		// requisitions.
		return map("SELECT id, education_level FROM education_level WHERE branch_office_id = ? ORDER BY education_level",
				dto.getBranchOfficeId());
	}

	/** Candidate resources: the agencies of the branch. */
	@Override
	public Map<Integer, String> getRecruitResourceMap(RecruitmentDto dto) throws Exception {
		// The agency ids returned here are what apply rows store as resource_id.
		return map("SELECT id, agency_name FROM recruit_agency WHERE branch_office_id = ? ORDER BY agency_name",
				dto.getBranchOfficeId());
	}

	/** Autocomplete: education levels and names already given by candidates starting with educationName. */
	@Override
	public List<RecruitmentDto> educationNameRecruitment(RecruitmentDto dto) throws Exception {
		// A null or blank term becomes "%", which matches every name.
		String term = (dto.getEducationName() == null ? "" : dto.getEducationName().trim()) + "%";
		// UNION removes duplicates between the two sources; ORDER BY uses the alias name from the
		// first SELECT, and at most 30 suggestions come back.
		return jdbcTemplate.query("SELECT education_level AS name FROM education_level WHERE branch_office_id = ? AND education_level LIKE ?"
				+ " UNION SELECT education_name FROM recruit_candidate_education WHERE education_name LIKE ? ORDER BY name LIMIT 0 ,30",
				new Object[] { dto.getBranchOfficeId(), term, term }, new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setEducationName(rs.getString("name"));
				return dto;
			}
		});
	}

	/** Autocomplete: candidates of the branch whose name starts with firstName. */
	@Override
	public List<RecruitmentDto> candidateNameRecruitment(RecruitmentDto dto) throws Exception {
		// Prefix match on first name, at most 30 rows.
		String term = (dto.getFirstName() == null ? "" : dto.getFirstName().trim()) + "%";
		return jdbcTemplate.query("SELECT id, first_name, phone FROM recruit_candidate WHERE branch_office_id = ? AND first_name LIKE ?"
				+ " ORDER BY first_name LIMIT 0 ,30", new Object[] { dto.getBranchOfficeId(), term }, new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setRecruitmentCandidateId(rs.getInt("id"));
				dto.setFirstName(rs.getString("first_name"));
				dto.setPhone(rs.getString("phone"));
				return dto;
			}
		});
	}

	/** Candidates who applied for opening recruitmentApplicationId (to pick for an interview). */
	@Override
	public List<RecruitmentDto> candidateApplicationRecruitment(RecruitmentDto dto) throws Exception {
		// The condition on ca excludes candidates without an apply row for this opening.
		return jdbcTemplate.query(CANDIDATE_APPLY_SELECT + CANDIDATE_APPLY_FROM
				+ " WHERE c.branch_office_id = ? AND ca.recruit_application_id = ? ORDER BY c.first_name",
				new Object[] { dto.getBranchOfficeId(), dto.getRecruitmentApplicationId() }, candidateApplyMapper(null));
	}

	/** Stores the new resume file name on the candidate's apply rows (of one opening when given). */
	@Override
	public int updateCandidateResumeRecruitment(RecruitmentDto dto) throws Exception {
		// With an opening above 0 only that apply row takes the new file name; otherwise every
		// apply row of the candidate does.
		if (dto.getRecruitmentApplicationId() > 0) {
			return jdbcTemplate.update("UPDATE recruit_candidate_apply SET resume = ?, last_update = ? WHERE recruit_candidate_id = ?"
					+ " AND recruit_application_id = ?", new Object[] { dto.getCandidateDocFileName(), now(),
					dto.getRecruitmentCandidateId(), dto.getRecruitmentApplicationId() });
		}
		return jdbcTemplate.update("UPDATE recruit_candidate_apply SET resume = ?, last_update = ? WHERE recruit_candidate_id = ?",
				new Object[] { dto.getCandidateDocFileName(), now(), dto.getRecruitmentCandidateId() });
	}

	// *****************Interview evaluation************************

	/** Fills the passed dto with schedule id: candidate, opening, process, round, date, interviewer. */
	@Override
	public RecruitmentDto getScheduleCondidateRoundByScheduleId(RecruitmentDto dto) throws Exception {
		// Fills the dto with the schedule's round id, which getScheduleCandidateRoundParameterById
		// then reads.
		return fill(dto, SCHEDULE_SELECT + SCHEDULE_FROM + " WHERE s.id = ?", new Object[] { dto.getId() }, scheduleMapper(dto));
	}

	/** Parameters (name, maximum marks) of round recruitProcessRoundId. */
	@Override
	public List<RecruitmentDto> getScheduleCandidateRoundParameterById(RecruitmentDto dto) throws Exception {
		// Keyed by round only, ordered as the parameters were added.
		return jdbcTemplate.query(PARAMETER_SQL + " WHERE rp.recruit_process_round_id = ? ORDER BY rp.id",
				new Object[] { dto.getRecruitProcessRoundId() }, parameterMapper());
	}

	/**
	 * Returns the evaluation id of the candidate and opening of schedule id, creating the
	 * evaluation on first use; 0 when the schedule does not exist.
	 */
	@Override
	public int saveScheduleCandidatEvaluationByScheduleId(RecruitmentDto dto) throws Exception {
		// One evaluation exists per candidate and opening; it is found through the schedule's
		// candidate and application, and the first id found is reused.
		List<Integer> existing = jdbcTemplate.queryForList("SELECT ev.id FROM recruit_candidate_evaluation ev"
				+ " INNER JOIN recruit_candidate_schedule s ON s.recruit_candidate_id = ev.recruit_candidate_id"
				+ " AND s.recruit_application_id = ev.recruit_application_id WHERE s.id = ?", new Object[] { dto.getId() }, Integer.class);
		if (!existing.isEmpty()) {
			return existing.get(0);
		}
		// INSERT ... SELECT copies candidate and opening from the schedule; a missing schedule
		// inserts nothing and yields 0. This must precede the round insert, which reads
		// recruitCandidateEvaluationId.
		return insertAndGetId("INSERT INTO recruit_candidate_evaluation (recruit_candidate_id, recruit_application_id, created_by,"
				+ " create_date, last_update) SELECT s.recruit_candidate_id, s.recruit_application_id, ?, ?, ?"
				+ " FROM recruit_candidate_schedule s WHERE s.id = ?", dto.getCreatedBy(), now(), now(), dto.getId());
	}

	/** Returns the id of the new evaluated round for schedule id; the evaluator is the logged-in user. */
	@Override
	public int saveScheduleCandidatEvaluationRoundByScheduleId(RecruitmentDto dto) throws Exception {
		// The round is copied from the schedule; recruitCandidateEvaluationId must already be set,
		// and the returned id is what the parameter insert reads from
		// recruitCandidateEvaluationRoundId.
		return insertAndGetId("INSERT INTO recruit_candidate_evaluation_round (recruit_candidate_evaluation_id, recruit_candidate_schedule_id,"
				+ " recruit_process_round_id, employee_id, note, created_by, create_date, last_update)"
				+ " SELECT ?, s.id, s.recruit_process_round_id, ?, ?, ?, ?, ? FROM recruit_candidate_schedule s WHERE s.id = ?",
				dto.getRecruitCandidateEvaluationId(), dto.getCreatedBy(), dto.getNote(), dto.getCreatedBy(), now(), now(),
				dto.getId());
	}

	/**
	 * Marks per parameter of the evaluated round: recruitRoundParameterList holds the round
	 * parameter ids, recruitRoundParameterMarksList the marks given, paired by index. Returns 1
	 * when every pair was written, else 0.
	 */
	@Override
	public int saveScheduleCandidatEvaluationRoundParameterByScheduleId(final RecruitmentDto dto) throws Exception {
		// A null parameter list becomes an empty batch, which still returns 1.
		final List<String> parameterIds = dto.getRecruitRoundParameterList() == null ? new ArrayList<String>()
				: dto.getRecruitRoundParameterList();
		final String today = now();
		int[] arr = jdbcTemplate.batchUpdate("INSERT INTO recruit_candidate_evaluation_parameter (recruit_candidate_evaluation_round_id,"
				+ " recruit_process_round_parameter_id, marks, created_by, create_date, last_update) VALUES (?,?,?,?,?,?)",
				new BatchPreparedStatementSetter() {
			public int getBatchSize() {
				return parameterIds.size();
			}

			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1, dto.getRecruitCandidateEvaluationRoundId());
				// Parameter ids are parsed strictly, so a non-numeric id throws and fails the
				// batch.
				ps.setInt(2, Integer.parseInt(parameterIds.get(i).trim()));
				// The marks list must be at least as long as the id list; e.g. ids ["11","12"]
				// with marks ["8",""] write 8 and 0.
				ps.setInt(3, toInt(dto.getRecruitRoundParameterMarksList().get(i)));
				ps.setInt(4, dto.getCreatedBy());
				ps.setString(5, today);
				ps.setString(6, today);
			}
		});
		// Compares statements sent with parameters given, not rows inserted.
		return arr.length == parameterIds.size() ? 1 : 0;
	}

	/** Result of interview schedule id (activeStatusId). */
	@Override
	public int updateScheduleCandidatEvaluationStatus(RecruitmentDto dto) throws Exception {
		// Keyed by schedule id; the status value is written as given.
		return jdbcTemplate.update("UPDATE recruit_candidate_schedule SET active_status_id = ?, last_update = ? WHERE id = ?",
				new Object[] { dto.getActiveStatusId(), now(), dto.getId() });
	}

	/** Latest applied row of the branch's candidate with this phone number, null when there is none. */
	@Override
	public RecruitmentDto getCondidateLastApplicationByContact(RecruitmentDto dto) throws Exception {
		// An exact phone match within the branch, newest apply row first, at most one row.
		List<RecruitmentDto> list = jdbcTemplate.query(CANDIDATE_APPLY_SELECT + CANDIDATE_APPLY_FROM
				+ " WHERE c.branch_office_id = ? AND c.phone = ? AND ca.id IS NOT NULL ORDER BY ca.id DESC LIMIT 0 ,1",
				new Object[] { dto.getBranchOfficeId(), dto.getPhone() }, candidateApplyMapper(null));
		// Returns null rather than an empty dto, so callers must test for null.
		return list.isEmpty() ? null : list.get(0);
	}

	/** Sets recruitCandidateEvaluationId of recruitmentCandidateId and recruitmentApplicationId (unchanged if none). */
	@Override
	public RecruitmentDto getEvaluationByApplicationId(RecruitmentDto dto) throws Exception {
		// Only the first id is used; with none the dto comes back unchanged.
		List<Integer> list = jdbcTemplate.queryForList("SELECT id FROM recruit_candidate_evaluation WHERE recruit_candidate_id = ?"
				+ " AND recruit_application_id = ?", new Object[] { dto.getRecruitmentCandidateId(), dto.getRecruitmentApplicationId() },
				Integer.class);
		if (!list.isEmpty()) {
			dto.setRecruitCandidateEvaluationId(list.get(0));
		}
		return dto;
	}

	/**
	 * Marks given so far to recruitmentCandidateId for recruitmentApplicationId, one row per
	 * round parameter: recruitRoundParameterMarks = marks given, tempId = maximum marks.
	 */
	@Override
	public List<RecruitmentDto> getEvaluationRoundParameterByApplicationId(RecruitmentDto dto) throws Exception {
		// INNER JOINs keep only evaluated rounds that have marks; ordered by evaluated round then
		// parameter.
		String sql = "SELECT ep.id, er.id AS evaluation_round_id, er.recruit_candidate_schedule_id, r.round_name, rp.parameter_name,"
				+ " rp.parameter_marks, ep.marks, er.note, er.employee_id, CONCAT_WS(' ', e.first_name, e.last_name) AS employee_name,"
				+ " er.create_date FROM recruit_candidate_evaluation ev"
				+ " INNER JOIN recruit_candidate_evaluation_round er ON er.recruit_candidate_evaluation_id = ev.id"
				+ " INNER JOIN recruit_process_round r ON r.id = er.recruit_process_round_id"
				+ " INNER JOIN recruit_candidate_evaluation_parameter ep ON ep.recruit_candidate_evaluation_round_id = er.id"
				+ " INNER JOIN recruit_process_round_parameter rp ON rp.id = ep.recruit_process_round_parameter_id"
				+ " LEFT JOIN employee e ON e.id = er.employee_id"
				+ " WHERE ev.recruit_candidate_id = ? AND ev.recruit_application_id = ? ORDER BY er.id, rp.id";
		return jdbcTemplate.query(sql, new Object[] { dto.getRecruitmentCandidateId(), dto.getRecruitmentApplicationId() },
				new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setRecruitCandidateEvaluationRoundId(rs.getInt("evaluation_round_id"));
				// The schedule id is passed as text in tempString so the screen can group marks
				// per interview.
				dto.setTempString(rs.getString("recruit_candidate_schedule_id"));
				dto.setRecruitProcessRound(rs.getString("round_name"));
				dto.setRecruitRoundParameter(rs.getString("parameter_name"));
				// tempId holds the parameter's maximum marks, next to the marks given in
				// recruitRoundParameterMarks.
				dto.setTempId(rs.getInt("parameter_marks"));
				dto.setRecruitRoundParameterMarks(rs.getString("marks"));
				dto.setNote(rs.getString("note"));
				dto.setEmployeeId(rs.getInt("employee_id"));
				dto.setEmployeeName(rs.getString("employee_name"));
				dto.setCreateDate(rs.getString("create_date"));
				return dto;
			}
		});
	}

	/** Posted openings of the branch with their candidate count (tempId). */
	@Override
	public List<RecruitmentDto> fetchDetailForDashboardRecruitment(RecruitmentDto dto) throws Exception {
		// Soonest closing first; in ascending order MySQL puts NULL end dates first.
		return jdbcTemplate.query(APPLICATION_SELECT + APPLICATION_FROM
				+ " WHERE a.branch_office_id = ? AND a.active_status_id = 1 ORDER BY a.end_date, a.id DESC",
				new Object[] { dto.getBranchOfficeId() }, applicationMapper(null));
	}

	/** The candidate's applied rows that have at least one interview scheduled. */
	@Override
	public List<RecruitmentDto> getCandidateScheduleProfileHistory(RecruitmentDto dto) throws Exception {
		// The EXISTS pairs each apply row with schedules of the same candidate and opening.
		return jdbcTemplate.query(CANDIDATE_APPLY_SELECT + CANDIDATE_APPLY_FROM + " WHERE c.id = ? AND EXISTS (SELECT 1 FROM"
				+ " recruit_candidate_schedule s WHERE s.recruit_candidate_id = c.id AND s.recruit_application_id = ca.recruit_application_id)"
				+ " ORDER BY ca.id DESC", new Object[] { candidateId(dto) }, candidateApplyMapper(null));
	}

	/** Interviews of the candidate (id) for recruitmentApplicationId, with the marks given in each. */
	@Override
	public List<RecruitmentDto> getCandidateScheduleRoundHistory(RecruitmentDto dto) throws Exception {
		// Oldest interview first, each row carrying total_marks from SCHEDULE_SELECT.
		return jdbcTemplate.query(SCHEDULE_SELECT + SCHEDULE_FROM + " WHERE s.recruit_candidate_id = ? AND s.recruit_application_id = ?"
				+ " ORDER BY s.interview_date, s.id", new Object[] { candidateId(dto), dto.getRecruitmentApplicationId() },
				scheduleMapper(null));
	}

	/**
	 * Rounds and parameters go with the process (ON DELETE CASCADE). Fails with a
	 * DataIntegrityViolationException while an application uses the process or an interview was
	 * scheduled for one of its rounds.
	 */
	@Override
	public int deleteRecruimentProcess(RecruitmentDto dto) throws Exception {
		// Returns 1 when the process was removed and 0 for an unknown id.
		return jdbcTemplate.update("DELETE FROM recruit_process WHERE id = ?", new Object[] { dto.getId() });
	}

	/** Skills of the branch whose name starts with skill, and, when skillId is given, among those ids. */
	@Override
	public List<RecruitmentDto> skillsNameById(RecruitmentDto dto) throws Exception {
		SQLQuery sqlQuery = new SQLQuery();
		List<Object> params = new ArrayList<Object>();
		String where = " WHERE branch_office_id = ? ";
		params.add(dto.getBranchOfficeId());
		// Prefix match on the skill name, e.g. "ja" binds "ja%".
		if (has(dto.getSkill())) {
			where = sqlQuery.where(where, " skill_name LIKE ? ");
			params.add(dto.getSkill().trim() + "%");
		}
		if (has(dto.getSkillId())) {
			where = sqlQuery.where(where, " FIND_IN_SET(id, ?) > 0 ");
			// Spaces are removed because FIND_IN_SET compares whole items, e.g. "3, 5" becomes
			// "3,5" so that id 5 matches.
			params.add(dto.getSkillId().replace(" ", ""));
		}
		// At most 30 skills, ordered by name.
		return jdbcTemplate.query("SELECT id, skill_name FROM skill " + where + " ORDER BY skill_name LIMIT 0 ,30", params.toArray(),
				skillMapper());
	}

	private RowMapper<RecruitmentDto> skillMapper() {
		return new RowMapper<RecruitmentDto>() {
			public RecruitmentDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				RecruitmentDto dto = new RecruitmentDto();
				dto.setId(rs.getInt("id"));
				dto.setSkillId(rs.getString("id"));
				// The skill id goes to both id and skillId so a selected skill can be added to a
				// comma separated skillId list.
				dto.setSkill(rs.getString("skill_name"));
				return dto;
			}
		};
	}

	/** Second half of a candidate delete: the personal row (education and follow-ups cascade). */
	@Override
	public int deleteCandidatePersonalRecruitment(RecruitmentDto dto) {
		// Must follow deleteCandidateRecruitment, since apply rows still referring to the
		// candidate block this delete.
		return jdbcTemplate.update("DELETE FROM recruit_candidate WHERE id = ?", new Object[] { candidateId(dto) });
	}

	/** Status (activeStatusId) of the candidate's application for recruitmentApplicationId, e.g. 2 = finalized. */
	@Override
	public int changeCandidatePostStatus(RecruitmentDto dto) {
		// Returns rows changed; 0 when the candidate has no apply row for that opening.
		return jdbcTemplate.update("UPDATE recruit_candidate_apply SET active_status_id = ?, last_update = ? WHERE recruit_candidate_id = ?"
				+ " AND recruit_application_id = ?", new Object[] { dto.getActiveStatusId(), now(), candidateId(dto),
				dto.getRecruitmentApplicationId() });
	}

	/** The skills named by the comma separated skillId (as filled from an applied row). */
	@Override
	public List<RecruitmentDto> getRecruitmentSkillList(RecruitmentDto dto) {
		// A null skillId is sent as an empty list, which FIND_IN_SET matches to no skill.
		return jdbcTemplate.query("SELECT id, skill_name FROM skill WHERE FIND_IN_SET(id, ?) > 0 ORDER BY skill_name",
				new Object[] { dto.getSkillId() == null ? "" : dto.getSkillId().replace(" ", "") }, skillMapper());
	}

	/** The process assigned to application id, 0 when none. */
	@Override
	public int checkRecruitmentProcess(RecruitmentDto dto) {
		// MAX over no rows gives NULL, so an unknown application and one without a process both
		// come back as 0, and queryForInt always gets exactly one row.
		return jdbcTemplate.queryForInt("SELECT IFNULL(MAX(recruitment_process_id), 0) FROM recruit_application WHERE id = ?",
				new Object[] { dto.getId() });
	}

	/** Assigns process recruitmentProcessId (0 clears it) to application id. */
	@Override
	public int updateRecruitmentProcess(RecruitmentDto dto) {
		// idOrNull turns 0 into NULL, which clears the process from the application.
		return jdbcTemplate.update("UPDATE recruit_application SET recruitment_process_id = ?, last_update = ? WHERE id = ?",
				new Object[] { idOrNull(dto.getRecruitmentProcessId()), now(), dto.getId() });
	}
}
