package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TravelDao;
import com.alvizo.hrm.dto.TravelDto;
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
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class TravelDaoImpl implements TravelDao {

    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public List<TravelDto> autoCompleteModeList(final TravelDto dto) throws Exception {
      
        String sql = " SELECT  tm.id, tm.travel_mode_name  FROM travel_mode as tm limit 0,30";
        System.out.println("travel mode sql=" + sql);
        return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TravelDto attDto = new TravelDto();
                attDto.setId(rs.getInt("id"));
                attDto.setTravelModeName(rs.getString("travel_mode_name").trim());
                return attDto;
            }
        });
    }

    @Override
    public List<TravelDto> autoCompleteExpensesModeList(final TravelDto dto) throws Exception {
        String sql = " SELECT  te.id, te.expenses_name  FROM travel_expenses_type as te limit 0,30 ";
        System.out.println("expences type sql=" + sql);
        return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TravelDto attDto = new TravelDto();
                attDto.setId(rs.getInt("id"));
                attDto.setExpensesName(rs.getString("expenses_name").trim());
                return attDto;
            }
        });
    }

    public int getEmpParentId(int designationId) {
        String mainsq2 = " select parent_job_title from designation where id=" + designationId;
        int desid = jdbcTemplate.queryForInt(mainsq2);
        return desid;
    }

    @Override
    public List<TravelDto> autoCompleteInstructerNameList(final TravelDto dto) throws Exception {
        System.out.println("Session reference id=" + dto.getEmployeeRefId() + "emp od=" +dto.getEmployeeId());

        String sql2 = " SELECT e.id,e.first_name,e.last_name FROM `emp_reporting_authority` as era "
                + " INNER JOIN employee as e on e.id=era.reporting_emp_id "
                + " where era.emp_id=" + dto.getEmployeeId() + " " + " LIMIT " + 0 + "," + 30 + "";

        System.out.println("instruct by auto sql=" + sql2);
        return jdbcTemplate.query(sql2, new Object[]{}, new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TravelDto attDto = new TravelDto();
                attDto.setId(rs.getInt("id"));
                attDto.setFirstName(rs.getString("first_name") + " " + rs.getString("last_name"));
                return attDto;
            }
        });

    }

    @Override
    public int saveApplication(final TravelDto dto) throws Exception {

        int currentId;

        String sqlAttach = "INSERT INTO `travel_application`(`employee_id`, `request_application_id`, `visit_place`, `purpose`, `instructed_by`, `travel_mode_id`, `departure_date`, `to_date`, `period`, `remark`, `travel_document`, `branch_office_id`, `created_by`, `department_id`, `created_date`, `application_date`, `last_update`, `approve_status`, `payment_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();

        jdbcTemplate.update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {

                PreparedStatement ps = connection.prepareStatement(sqlAttach, new String[]{"id"});
                // notice that we have to return a String array of the generate key field names
                ps.setInt(1, dto.getEmployeeId());
                ps.setString(2, "raid1001");
                ps.setString(3, dto.getVisitPlace());
                ps.setString(4, dto.getPurpose());
                ps.setInt(5, dto.getInstructedBy());
                ps.setInt(6, dto.getTravelModeId());
                ps.setString(7, dto.getDepartureDate());
                ps.setString(8, dto.getToDate());
                ps.setInt(9, dto.getPeriod());
                ps.setString(10, dto.getRemark());

                ps.setString(11, dto.getEmplTravelDocFileName());

                ps.setInt(12, dto.getBranchOfficeId());

                ps.setInt(13, dto.getCreatedBy());
                ps.setInt(14, dto.getBranchOfficeId());
                ps.setString(15, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(16, dto.getApplicationDate());
                ps.setString(17, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(18, 0);
                ps.setInt(19, 0);
                return ps;
            }
        }, keyHolder);

        currentId = keyHolder.getKey().intValue();

        return currentId;

    }

    @Override
    public int saveTravelApplicationExpenses(final TravelDto dto) throws Exception {
        final String sql = "INSERT INTO `travel_application_expenses`(`travel_application_id`, `travel_expenses_id`, `amount`, `description`, `branch_office_id`, ` created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?) ";

        int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public int getBatchSize() {
                return dto.getTravelExpensesIdList().size();
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, dto.getId());

                ps.setInt(2, Integer.parseInt(dto.getTravelExpensesIdList().get(i)));
                ps.setFloat(3, Float.parseFloat(dto.getAmountList().get(i)));
                ps.setString(4, dto.getDescriptionList().get(i));
                ps.setInt(5, dto.getBranchOfficeId());
                ps.setInt(6, dto.getCreatedBy());
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

            }
        });
        if (arr.length == dto.getTravelExpensesIdList().size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public List<TravelDto> selectApplicationList(final TravelDto dto, final int from, final int to) throws Exception {
        System.out.println("inside travel application");
        String order = "";
        String where = "";
        // bound values for the LIKE filters, in placeholder order
        List<Object> params = new ArrayList<Object>();
        if (dto.getCurrent_id() == 0) {
            System.out.println("In if current id:::::::::::" + dto.getCurrent_id());
            where = " where t.employee_id=" + dto.getCreatedBy() + " and t.branch_office_id = " + dto.getBranchOfficeId();
        } else {
            System.out.println("In else current id:::::::::::" + dto.getCurrent_id());
            where = " where  t.branch_office_id = " + dto.getBranchOfficeId();
        }

        SQLQuery sqlQuery = new SQLQuery();

        if (dto.getSidx() != null && dto.getSidx().matches("\\s*[A-Za-z0-9_.]+\\s*")) {

            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = " ORDER BY " + dto.getSidx() + " DESC ";

            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + dto.getSidx() + " ASC ";
            }

        } else {
            order = " ORDER BY id DESC";
        }

        if (dto.getVisitPlace() != null && !dto.getVisitPlace().trim().equals("")) {
            where = sqlQuery.where(where, " t.visit_place LIKE  ? ");
            params.add(dto.getVisitPlace().trim() + "%");
        }

        if (dto.getApplicationDate() != null && !dto.getApplicationDate().trim().equals("")) {
            where = sqlQuery.where(where, " t.application_date LIKE  ? ");
            params.add(dto.getApplicationDate() + "%");
        }

        String sql = "";
        sql = "select  t.id,(SELECT CONCAT(first_name,\"  \",last_name) FROM employee WHERE id=t.instructed_by ) AS instructed_name, t.application_date, t.approve_status, t.payment_status, t.visit_place, e.first_name,  t.branch_office_id,  t.created_by,  t.created_date,  t.last_update  from travel_application as t  INNER JOIN employee as e ON t.employee_id=e.id  inner JOIN branch_office bo on t.branch_office_id = bo.id "
                + where + order + " LIMIT " + from + " ," + to;

        System.out.println(" " + sql + "");
        dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  travel_application as t inner join  employee as e ON t.employee_id=e.id   inner JOIN  branch_office bo ON t.branch_office_id = bo.id " + where, params.toArray())
        );

        return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TravelDto dto = new TravelDto();
                dto.setId(rs.getInt("id"));
                dto.setFirstName(rs.getString("first_name"));
                dto.setVisitPlace(rs.getString("visit_place"));
                dto.setApplicationDate(rs.getString("application_date"));

                if (rs.getInt("t.approve_status") == 0) {
                    dto.setApproveStatus("Pending");
                }
                if (rs.getInt("t.approve_status") == 1) {
                    dto.setApproveStatus("Approve");
                }
                if (rs.getInt("t.approve_status") == 2) {
                    dto.setApproveStatus("Hold");
                }
                if (rs.getInt("t.approve_status") == 3) {
                    dto.setApproveStatus("Rejected");
                }

                if (rs.getInt("t.payment_status") == 0) {
                    dto.setPaymentStatus("Pending");
                }
                if (rs.getInt("t.payment_status") == 1) {
                    dto.setPaymentStatus("Approve");
                }

                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setInstructedName(rs.getString("instructed_Name"));

                return dto;
            }
        });
    }

    @Override
    public List<TravelDto> selectApplicationReportList(final TravelDto dto, int from, final int to) throws Exception {
        String order = "";
        String where = "";
        // bound values for the LIKE filters, in placeholder order
        List<Object> params = new ArrayList<Object>();
        if (dto.getCurrent_id() == 0) {
            System.out.println("In if current id:::::::::::" + dto.getCurrent_id());
            where = " where  t.branch_office_id = " + dto.getBranchOfficeId();
        } else {
            System.out.println("In else current id:::::::::::" + dto.getCurrent_id());
            where = " where  t.branch_office_id = " + dto.getBranchOfficeId();
        }
        SQLQuery sqlQuery = new SQLQuery();

        if (dto.getSidx() != null && dto.getSidx().matches("\\s*[A-Za-z0-9_.]+\\s*")) {

            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = " ORDER BY " + dto.getSidx() + " DESC ";

            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + dto.getSidx() + " ASC ";
            }

        } else {
            order = " ORDER BY id DESC";
        }

        if (dto.getFirstName() != null && !dto.getFirstName().trim().equals("")) {
            String name[] = dto.getFirstName().split(" ");
            from = 0;
            if (name.length > 1) {
                where = sqlQuery.where(where, " e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
                params.add(name[0] + "%");
                params.add(name[name.length - 1] + "%");
            } else {
                where = sqlQuery.where(where, " ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
                params.add(dto.getFirstName().trim() + "%");
                params.add(dto.getFirstName().trim() + "%");
            }
        }
        if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
            where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
            params.add(dto.getEmployeeRefId().trim() + "%");
        }

        if (dto.getVisitPlace() != null && !dto.getVisitPlace().trim().equals("")) {
            where = sqlQuery.where(where, " t.visit_place LIKE  ? ");
            params.add(dto.getVisitPlace().trim() + "%");
        }
        if (dto.getApplicationDate() != null && !dto.getApplicationDate().trim().equals("")) {
            where = sqlQuery.where(where, " t.application_date LIKE  ? ");
            params.add(dto.getApplicationDate() + "%");
        }

        if (dto.getApproveStatusId() != -1 && dto.getApproveStatusId() != 0) {
            where = sqlQuery.where(where, " t.approve_status LIKE  '" + dto.getApproveStatusId() + "%' ");
        }

        String sql = "";
        sql = "select  t.id,(SELECT CONCAT(first_name,\"  \",last_name) FROM employee WHERE id=t.instructed_by ) AS instructed_name, t.application_date, t.approve_status, t.payment_status, t.visit_place, e.first_name,  e.last_name,  t.branch_office_id,  t.created_by,  t.created_date,  t.last_update  from travel_application as t  INNER JOIN employee as e ON t.employee_id=e.id  inner JOIN branch_office bo on t.branch_office_id = bo.id "
                + where + order + " LIMIT " + from + " ," + to;

        System.out.println(" " + sql + "");

        dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  travel_application as t inner join  employee as e ON t.employee_id=e.id   inner JOIN  branch_office bo ON t.branch_office_id = bo.id " + where, params.toArray())
        );

        return jdbcTemplate.query(sql, params.toArray(), new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                TravelDto dto = new TravelDto();
                dto.setId(rs.getInt("id"));
                dto.setFirstName(rs.getString("first_name") + "  " + rs.getString("last_name"));
                dto.setVisitPlace(rs.getString("visit_place"));
                dto.setApplicationDate(rs.getString("application_date"));

                if (rs.getInt("t.approve_status") == 0) {
                    dto.setApproveStatus("Pending");
                }
                if (rs.getInt("t.approve_status") == 1) {
                    dto.setApproveStatus("Approve");
                }
                if (rs.getInt("t.approve_status") == 2) {
                    dto.setApproveStatus("Hold");
                }
                if (rs.getInt("t.approve_status") == 3) {
                    dto.setApproveStatus("Rejected");
                }

                if (rs.getInt("t.payment_status") == 0) {
                    dto.setPaymentStatus("Pending");
                }
                if (rs.getInt("t.payment_status") == 1) {
                    dto.setPaymentStatus("Approve");
                }
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setInstructedName(rs.getString("instructed_Name"));

                return dto;
            }
        });
    }

    @Override
    public TravelDto getEmployeeTravelListById(final TravelDto dto) throws Exception {
        String sql = "";
        sql = " SELECT  t.id, t.application_date, t.visit_place, t.purpose,  (SELECT first_name FROM employee WHERE id = t.instructed_by) AS instructed_name, t.instructed_by, "
                + " (select sum(amount) from travel_application_expenses where travel_application_id=" + dto.getId() + ") AS total_Amount," + " tm.travel_mode_name," + " t.travel_mode_id, " + " t.departure_date," + " t.to_date, " + " t.period, "
                + " t.remark," + " t.approve_status," + " t.created_date, " + " t.travel_document, "
                + " t.last_update, " + " e.first_name, " + " t.payment_status " + " FROM travel_application AS t" + " INNER JOIN "
                + " employee AS e ON t.employee_id = e.id" + " INNER JOIN travel_mode AS tm ON t.travel_mode_id = tm.id" + " INNER JOIN branch_office bo ON t.branch_office_id = bo.id"
                + " WHERE t.id =?";

        System.out.println("  " + sql + "");
        System.out.println("  " + dto.getId() + "");

        try {
            return (TravelDto) jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()}, new RowMapper<TravelDto>() {
                @Override
                public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {

                    dto.setId(rs.getInt("id"));
                    dto.setApplicationDate(rs.getString("application_date"));
                    dto.setVisitPlace(rs.getString("visit_place"));
                    dto.setPurpose(rs.getString("purpose"));
                    dto.setFirstName(rs.getString("first_name"));
                    dto.setInstructedBy(rs.getInt("instructed_by"));
                    dto.setTravelModeName(rs.getString("travel_mode_name"));
                    dto.setTravelModeId(rs.getInt("travel_mode_id"));
                    dto.setDepartureDate(rs.getString("departure_date"));
                    dto.setToDate(rs.getString("to_date"));
                    dto.setPeriod(rs.getInt("period"));
                    dto.setRemark(rs.getString("remark"));
                    dto.setInstructedName(rs.getString("instructed_name"));
                    dto.setTravelDocument(rs.getString("travel_document"));

                    if (rs.getInt("t.approve_status") == 0) {
                        dto.setApproveStatus("Pending");
                    }
                    if (rs.getInt("t.approve_status") == 1) {
                        dto.setApproveStatus("Approve");
                    }
                    if (rs.getInt("t.approve_status") == 2) {
                        dto.setApproveStatus("Hold");
                    }
                    if (rs.getInt("t.approve_status") == 3) {
                        dto.setApproveStatus("Rejected");
                    }
                    if (rs.getInt("t.payment_status") == 0) {
                        dto.setPaymentStatus("Pending");
                    }
                    if (rs.getInt("t.payment_status") == 1) {
                        dto.setPaymentStatus("Approve");
                    }
                    dto.setCreateDate(rs.getString("created_date"));
                    dto.setLastUpdate(rs.getString("last_update"));
                    dto.setTotalAmount(rs.getFloat("total_Amount"));
                    return dto;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dto;
    }

    @Override
    public List<TravelDto> getEmployeeTravelExpensesListById(final TravelDto dto) throws Exception {
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        String sql = "";
        sql = " select  tx.id, tx.travel_expenses_id, txt.expenses_name, tx.amount, tx.description, tx.last_update, tx.created_date  from travel_application_expenses as tx inner join travel_expenses_type as txt ON tx.travel_expenses_id = txt.id where travel_application_id =? ";

        System.out.println("Employee Detail is : " + sql + "");
        System.out.println("Id is : " + dto.getId() + "");
        return jdbcTemplate.query(sql, new Object[]{dto.getId()}, new RowMapper<TravelDto>() {
            @Override
            public TravelDto mapRow(ResultSet rs, int rowNum) throws SQLException {

                TravelDto dto = new TravelDto();
                dto.setId(rs.getInt("id"));
                dto.setTravelExpensesId(rs.getInt("travel_expenses_id"));
                dto.setExpensesName(rs.getString("expenses_name"));
                dto.setAmount(rs.getFloat("amount"));
                dto.setDescription(rs.getString("description"));

                System.out.println("Expenses Name===" + rs.getString("expenses_name"));

                return dto;
            }
        });
    }

    @Override
    public int updateTravelDetails(final TravelDto dto) throws Exception {

        String sql = " UPDATE `travel_application` SET  `employee_id`=COALESCE(`employee_id`, ?), `request_application_id`=?, `visit_place`=?, `purpose`=?, `instructed_by`=?, `travel_mode_id`=?, `departure_date`=?, `to_date`=?, `period`=?, `remark`=?, `travel_document`=?, `branch_office_id`=?, `created_by`=COALESCE(`created_by`, ?), `department_id`=COALESCE(`department_id`, ?), `application_date`=?, `last_update`=? WHERE id=?";
        System.out.println("sql query====== UPDATE `travel_application` SET  `employee_id`=COALESCE(`employee_id`, ?), `request_application_id`=?, `visit_place`=?, `purpose`=?, `instructed_by`=?, `travel_mode_id`=?, `departure_date`=?, `to_date`=?, `period`=?, `remark`=?, `travel_document`=?, `branch_office_id`=?, `created_by`=COALESCE(`created_by`, ?), `department_id`=COALESCE(`department_id`, ?), `application_date`=?, `last_update`=? WHERE id=?");

        System.out.println("id========" + dto.getId());

        return jdbcTemplate.update(new PreparedStatementCreator() {

            @Override
            public PreparedStatement createPreparedStatement(Connection connection)
                    throws SQLException {
                PreparedStatement ps = connection.prepareStatement(" UPDATE `travel_application` SET  `employee_id`=COALESCE(`employee_id`, ?), `request_application_id`=?, `visit_place`=?, `purpose`=?, `instructed_by`=?, `travel_mode_id`=?, `departure_date`=?, `to_date`=?, `period`=?, `remark`=?, `travel_document`=?, `branch_office_id`=?, `created_by`=COALESCE(`created_by`, ?), `department_id`=COALESCE(`department_id`, ?), `application_date`=?, `last_update`=? WHERE id=?");
                ps.setInt(1, dto.getEmployeeId());
                ps.setString(2, "raid1001");
                ps.setString(3, dto.getVisitPlace());
                ps.setString(4, dto.getPurpose());
                ps.setInt(5, dto.getInstructedBy());
                ps.setInt(6, dto.getTravelModeId());
                ps.setString(7, dto.getDepartureDate());
                ps.setString(8, dto.getToDate());
                ps.setInt(9, dto.getPeriod());
                ps.setString(10, dto.getRemark());
                // keep the stored document when no new file was uploaded
                if (dto.getEmplTravelDocFileName() == null || dto.getEmplTravelDocFileName().equals("")) {
                    ps.setString(11, dto.getTravelDocument());
                } else {
                    ps.setString(11, dto.getEmplTravelDocFileName());
                }
                ps.setInt(12, dto.getBranchOfficeId());
                ps.setInt(13, dto.getCreatedBy());
                ps.setInt(14, dto.getBranchOfficeId());
                ps.setString(15, dto.getApplicationDate());
                ps.setString(16, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(17, dto.getId());
                System.out.println("Success..");
                return ps;
            }
        });

    }

    @Override
    public int updateTravelExpensesDetails(final TravelDto dto) throws Exception {
        String sql = "UPDATE `travel_application_expenses` SET `travel_expenses_id`=?, `amount`=?, `description`=?, `branch_office_id`=?, `last_update`=?  WHERE id= ?";
        System.out.println("sql..updateTravelExpensesDetails=" + sql);

        int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {

            @Override
            public int getBatchSize() {
                
                System.out.println("id size inside===" +dto.getUpdateIdList().size());
                return dto.getUpdateIdList().size();
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                
                ps.setInt(1, Integer.parseInt(dto.getUpdateTravelExpensesIdList().get(i)));
                ps.setFloat(2, Float.parseFloat(dto.getUpdateAmountList().get(i)));
                ps.setString(3, dto.getUpdateDescriptionList().get(i));
                ps.setInt(4, dto.getBranchOfficeId());
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(6, Integer.parseInt(dto.getUpdateIdList().get(i)));
                
            }
        });
        if (arr.length == dto.getUpdateIdList().size()) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public int deleteTravelExpensesDetails(final TravelDto dto) throws Exception {
        System.out.println("____________________ Inside deleteEmployeeTaskById Dao  ___________________");

        String sql = " DELETE FROM `travel_application_expenses` where id=?";

        System.out.println("SQL is :" + sql);
        System.out.println("Id Size is :" + dto.getDeleteIdList().size());

        System.out.println("sql.." + sql);

        int[] arr = jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public int getBatchSize() {
                return dto.getDeleteIdList().size();
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, Integer.parseInt(dto.getDeleteIdList().get(i)));

            }
        });
        if (arr.length == dto.getDeleteIdList().size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int insertTravelExpensesDetails(TravelDto dto) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int deleteTravelApplication(TravelDto dto) throws Exception {
        String sql = " delete from travel_application  where id=? " + " AND approve_status!=1";
        String sql1 = " delete from travel_application_expenses where travel_application_id=? ";

        jdbcTemplate.update(sql1, new Object[]{dto.getId()});
        return jdbcTemplate.update(sql, new Object[]{dto.getId()});
    }

    @Override
    public int updateMultipleTravelApproveStatus(final TravelDto dto) throws Exception {

        final List<Integer> ids = new ArrayList<Integer>();
        StringBuilder marks = new StringBuilder();
        for (String idText : String.valueOf(dto.getApproveStatusIds()).split(",")) {
            if (!idText.trim().equals("")) {
                ids.add(Integer.parseInt(idText.trim()));
                marks.append(marks.length() == 0 ? "?" : ",?");
            }
        }
        final String sql = " UPDATE travel_application SET "
                + " `approve_status`=?,  `last_update`=?"
                + " WHERE id IN (" + marks + ")";
        System.out.println("SQL::  " + sql);
        return jdbcTemplate.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection)
                    throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);

                ps.setInt(1, dto.getApproveStatusId());
                ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                for (int k = 0; k < ids.size(); k++) {
                    ps.setInt(3 + k, ids.get(k));
                }

                return ps;
            }
        });
    }

}
