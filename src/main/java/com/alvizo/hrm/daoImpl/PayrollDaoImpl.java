package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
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
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class PayrollDaoImpl implements PayrollDao {

    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public int saveComponentType(final PayrollDto dto) throws Exception {
        final String sql = "INSERT INTO `payroll_component_type`(`component_type_name`, `description`, `employee_id`, `branch_office_id`, `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?)";

        return jdbcTemplate.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setString(1, dto.getComponentTypeName());
                ps.setString(2, dto.getDescription());
                ps.setInt(3, dto.getEmployeeId());
                ps.setInt(4, dto.getBranchOfficeId());
                ps.setInt(5, dto.getCreatedBy());
                ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

                return ps;
            }
        });

    }

    @Override
    public List<PayrollDto> selectComponentType(PayrollDto dto, int from, int to) throws Exception {
        String order = "";
        String where = " where pct.branch_office_id = " + dto.getBranchOfficeId();
        List<Object> params = new ArrayList<Object>();
        SQLQuery sqlQuery = new SQLQuery();

        if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            order = " ORDER BY " + "id" + " DESC";
        }
        if (dto.getComponentTypeName() != null && !dto.getComponentTypeName().trim().equals("")) {
            String componentTypeName = dto.getComponentTypeName();
            where = sqlQuery.where(where, " pct.component_type_name LIKE  ? ");
            params.add(componentTypeName + "%");
        }

        String sql = "select  pct.id, pct.component_type_name, pct.description, pct.branch_office_id,  pct.created_by,  pct.created_date,  pct.last_update  from payroll_component_type as pct  inner JOIN branch_office bo on pct.branch_office_id = bo.id "
                + where + order + " LIMIT " + from + " ," + to;
        dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  payroll_component_type as pct " +
                "inner JOIN  branch_office bo ON pct.branch_office_id = bo.id " + where, params.toArray()));

        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                PayrollDto dto = new PayrollDto();
                dto.setId(rs.getInt("id"));
                dto.setComponentTypeName(rs.getString("component_type_name"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setDescription(rs.getString("description"));
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setLastUpdate(rs.getString("last_update"));
                return dto;
            }
        });
    }

    @Override
    public PayrollDto showComponentTypeById(final PayrollDto dto) throws Exception {
        String sql = " select pct.id, pct.component_type_name, pct.description, pct.branch_office_id,  pct.created_by,  pct.created_date,  pct.last_update  from payroll_component_type as pct  inner JOIN branch_office bo on pct.branch_office_id = bo.id " +
                " where  pct.id=?";
        return (PayrollDto) this.jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()}, new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setId(rs.getInt("id"));
                dto.setComponentTypeName(rs.getString("component_type_name"));
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                dto.setDescription(rs.getString("description"));
                dto.setCreatedBy(rs.getInt("created_by"));
                dto.setLastUpdate(rs.getString("last_update"));
                return dto;
            }
        });
    }

    @Override
    public int updateComponentType(final PayrollDto dto) throws Exception {
        final String sql = "update payroll_component_type set  component_type_name=?, description=?, last_update=? " +
                " where id=?";

        return jdbcTemplate.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);
                ps.setString(1, dto.getComponentTypeName());
                ps.setString(2, dto.getDescription());
                ps.setString(3, AppsDate.getToday("yyyy:MM:dd"));
                ps.setInt(4, dto.getId());
                return ps;
            }
        });
    }

    @Override
    public int deleteComponentType(final PayrollDto dto) throws Exception {
        String sql = "delete from payroll_component_type  where id=?";
        return jdbcTemplate.update(sql, new Object[]{dto.getId()});

    }

    @Override
    public Map<String, String> payrollComponentTypePermission(PayrollDto dto) throws Exception {
        String sql = "select id,code,component_type_name from payroll_component_type";
        Map<String, String> map = (Map<String, String>) this.jdbcTemplate.query(sql, new ResultSetExtractor() {
            @Override
            public Object extractData(ResultSet rs) throws SQLException {
                Map<String, String> map = new HashMap<String, String>();
                while (rs.next()) {
                    String code = rs.getString("code");
                    String componentTypeName = rs.getString("component_type_name");
                    map.put(code, componentTypeName);
                }
                return map;
            }

        });

        return map;
    }

    @Override
    public int savePayrollComponent(final PayrollDto dto) throws Exception {
        final String sql = "INSERT INTO `payroll_component`(`component_name`, `payroll_component_type_code`, `description`, `code`, `unit`, `payroll_compute_on_code`, `payroll_subcomponent_id`, `component_percentage`, `created_by`, `employee_id`, `branch_office_id`, `created_date`, `last_update`, is_default) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql, new String[]{"id"});
                ps.setString(1, dto.getComponentName());
                ps.setString(2, dto.getPayrollComponentTypeCode());
                ps.setString(3, dto.getDescription());
                ps.setString(4, dto.getCode());
                ps.setInt(5, dto.getUnit());
                ps.setString(6, dto.getPayrollComputeOnCode());
                ps.setString(7, dto.getPayrollSubComponentId());
                ps.setFloat(8, dto.getComponentPercentage());
                ps.setInt(9, dto.getCreatedBy());
                ps.setInt(10, dto.getEmployeeId());
                ps.setInt(11, dto.getBranchOfficeId());
                ps.setString(12, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(13, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(14, dto.getAsDefault());

                return ps;
            }
        }, keyHolder);
        int pk = keyHolder.getKey().intValue();
        return pk;
    }

    @Override
    public List<PayrollDto> subComponentAutoSearchList(PayrollDto dto) throws Exception {

        String sql = " SELECT  pc.id, pc.component_name " +
                " FROM payroll_component as pc " +
                " where pc.payroll_component_type_code = ? and component_name like ? and branch_office_id = " + dto.getBranchOfficeId() + "  ";
        Object[] params = new Object[]{dto.getPayrollComputeOnCode(), dto.getSubComponentName().trim() + "%"};
        System.out.println("sql==" + sql);
        return this.jdbcTemplate.query(sql, params, new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                PayrollDto dto = new PayrollDto();
                dto.setId(rs.getInt("id"));
                dto.setComponentName(rs.getString("component_name"));
                return dto;
            }
        });
    }

    @Override
    public List<PayrollDto> formulaComponentList(PayrollDto dto) throws Exception {

        String sql = " SELECT  pc.id, pc.code, pctype.component_type_name, pc.component_name " +
                " FROM payroll_component as pc " +
                " inner join payroll_component_type as pctype on pctype.code=pc.payroll_component_type_code " +
                " where pc.branch_office_id = " + dto.getBranchOfficeId() + " AND pc.id != " + dto.getId()+" AND unit=1 ";
        System.out.println("component formula sql==" + sql);
        return this.jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                PayrollDto dto = new PayrollDto();
                dto.setId(rs.getInt("id"));
                dto.setComponentName(rs.getString("component_name"));
                dto.setComponentTypeName(rs.getString("component_type_name"));
                dto.setCode(rs.getString("code"));

                return dto;
            }
        });
    }

    @Override
    public List<PayrollDto> payrollComponentGridList(PayrollDto dto, int from, int to) throws Exception {
        String order = "";
        String where = " where pc.branch_office_id = " + dto.getBranchOfficeId();
        List<Object> params = new ArrayList<Object>();
        SQLQuery sqlQuery = new SQLQuery();
        if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = " ORDER BY " + dto.getSidx() + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + dto.getSidx() + " ASC ";
            }
        } else {
            order = " ORDER BY " + "id" + " DESC";
        }
        if (dto.getComponentName() != null && !dto.getComponentName().trim().equals("")) {
            String componentName = dto.getComponentName();
            where = sqlQuery.where(where, " pc.component_name LIKE  ? ");
            params.add(componentName + "%");
        }

        if (dto.getPayrollComponentTypeCode() != null && !dto.getPayrollComponentTypeCode().trim().equals("")) {
            String pcode = dto.getPayrollComponentTypeCode();
            where = sqlQuery.where(where, " pc.payroll_component_type_code LIKE  ? ");
            params.add(pcode + "%");
        }

        String sql = " SELECT  pc.id, pc.code, pc.is_default, pc.description, pc.component_percentage, pc.payroll_component_type_code,  pctype.component_type_name, pcon.name,  pc.component_name " +
                " FROM payroll_component as pc " +
                " inner join payroll_component_type as pctype on pctype.code=pc.payroll_component_type_code " +
                " inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code " +
                where + order + " LIMIT " + from + " ," + to;
        dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  payroll_component as pc " +
                "inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code " +
                " inner JOIN  payroll_component_type as pctype on pctype.code=pc.payroll_component_type_code " + where, params.toArray()));

        System.out.println("Payroll component sql==" + sql);
        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                PayrollDto dto = new PayrollDto();
                dto.setId(rs.getInt("id"));
                dto.setComponentName(rs.getString("component_name"));
                dto.setComponentTypeName(rs.getString("component_type_name"));
                dto.setCode(rs.getString("code"));

                dto.setComponentPercentage(rs.getFloat("component_percentage"));
                dto.setDescription(rs.getString("description"));
                dto.setName(rs.getString("name"));

                if (rs.getInt("is_default") == 1) {
                    dto.setIsDefault(true);
                } else {
                    dto.setIsDefault(false);
                }

                return dto;
            }
        });

    }


    @Override
    public int saveComponentSpecialFormula(final PayrollDto dto) throws Exception {

        final String[][] arrayVal = AppsDate.getStringToArray(dto.getFormulaArray());
        String sql = "INSERT INTO `payroll_component_special_formula`(`payroll_component_id`, `type`, `value`, `position`, `employee_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?)";

        int[] arr = this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, dto.getId());
                ps.setString(2, arrayVal[i][0]);
                ps.setString(3, arrayVal[i][1]);
                ps.setInt(4, i + 1);
                ps.setInt(5, dto.getEmployeeId());
                ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
            }

            @Override
            public int getBatchSize() {
                return arrayVal.length;
            }
        });
        if (arr.length == arrayVal.length) {
            return 1;
        } else
            return 0;
    }

    @Override
    public int deleteComponentPayroll(final PayrollDto dto) throws Exception {

        if (dto.getComponentIdList().size() > 0) {
            return 0;
        }
        String sql = " delete from payroll_component  where id=? and component_name NOT IN('Basic')";
        String sql1 = " delete from payroll_component_special_formula  where payroll_component_id=?";
        System.out.println("delete component sql= " + sql);
        System.out.println("delete comp special formula= " + sql1);

        this.jdbcTemplate.update(sql1, new Object[]{dto.getId()});
        return this.jdbcTemplate.update(sql, new Object[]{dto.getId()});

    }

    @Override
    public int deleteComponentPayrollforUpdate(PayrollDto dto) throws Exception {
        String sql = "delete from payroll_component_special_formula  where payroll_component_id=?";
        return jdbcTemplate.update(sql, new Object[]{dto.getId()});
    }

    @Override
    public PayrollDto showPayrollComponentById(final PayrollDto dto) {
        String sql = " SELECT  pc.id, pc.code, pc.is_default, pc.description, pc.unit, payroll_subcomponent_id, " +
                " pc.payroll_compute_on_code, pc.component_percentage, pc.payroll_component_type_code,  pctype.component_type_name, pcon.name, " +
                " (SELECT pp.`component_name` " +
                " FROM `payroll_component` pp " +
                " WHERE pp.id=pc.`payroll_subcomponent_id` " +
                " ) as subComponentName, pc.component_name " +
                " FROM payroll_component as pc " +
                " inner join payroll_component_type as pctype on pctype.code=pc.payroll_component_type_code " +
                " inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code " +
                " where  pc.id=?";
        return this.jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()}, new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                dto.setId(rs.getInt("id"));
                dto.setComponentName(rs.getString("component_name"));
                dto.setPayrollComponentTypeCode(rs.getString("payroll_component_type_code"));
                dto.setComponentTypeName(rs.getString("component_type_name"));
                dto.setCode(rs.getString("code"));
                dto.setComponentPercentage(rs.getFloat("component_percentage"));
                dto.setDescription(rs.getString("description"));
                dto.setName(rs.getString("name"));
                dto.setUnit(rs.getInt("unit"));
                dto.setPayrollSubComponentId(rs.getString("payroll_subcomponent_id"));
                dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                dto.setSubComponentName(rs.getString("subComponentName"));

                if (rs.getInt("is_default") == 1) {
                    dto.setIsDefault(true);
                } else {
                    dto.setIsDefault(false);
                }

                return dto;
            }
        });
    }

    // Builds the formula text: component entries ("c") show the component name, others their raw value
    @Override
    public String generateFormulaMap(PayrollDto dto) throws Exception {
        String sql = " select cf.type,cf.value,cf.position,(select pc.component_name from payroll_component as pc where pc.id=cf.value) as cv ,cf.position from payroll_component_special_formula as cf " +
                " where cf.payroll_component_id=" + dto.getId()+" ";
        String formulaAdd = (String) this.jdbcTemplate.query(sql, new ResultSetExtractor() {
            @Override
            public Object extractData(ResultSet rs) throws SQLException {
                String formulaAdd = "";
                while (rs.next()) {
                    String type = rs.getString("type");
                    String temp = "";
                    if (type.equals("c")) {
                        temp = rs.getString("cv");
                    } else {
                        temp += rs.getString("value");
                    }
                    formulaAdd += temp;
                }
                return formulaAdd;
            }

        });
    return formulaAdd;
    }
}
