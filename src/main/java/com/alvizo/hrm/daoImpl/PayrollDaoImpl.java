/*
 * Data access for the payroll module over Spring's JdbcTemplate: component types, components and
 * their special formulas, salary templates with their components and assigned employees, advance
 * salary requests, and generated salaries and slips. Methods read their criteria from a PayrollDto
 * and either return new PayrollDto rows or fill the passed one in place. Grid methods share one
 * pattern: optional filters grow the where text with bound values collected in order, sidx and
 * sord give the ORDER BY, a MySQL LIMIT picks the page, and a count over the same where lands in
 * dto.records. displaySelectedEmployeeSalaryPayroll drives salary generation, calling the shift,
 * attendance, leave, holiday and money helpers once per employee.
 */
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
import com.alvizo.hrm.utils.EnglishNumberToWords;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements PayrollDao with a single JdbcTemplate per instance. Every method goes through that
 * template, and several mappers write into the caller's dto and return it, so the argument and the
 * result are then the same object.
 */
public class PayrollDaoImpl implements PayrollDao {

    /**
     * Created only in setDataSource and null until then, so every query method depends on Spring
     * having injected the DataSource first.
     */
    private JdbcTemplate jdbcTemplate;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.jdbcTemplate = new JdbcTemplate(dataSource);
    }

    @Override
    public int saveComponentType(final PayrollDto dto) throws Exception {
        // Seven placeholders in column order. created_date and last_update are both stamped with
        // AppsDate.getToday and the same pattern, and the returned int is JdbcTemplate's
        // affected-row count, 1 for a successful insert.
        final String sql = "INSERT INTO `payroll_component_type`(`component_type_name`, `description`, `employee_id`, `branch_office_id`, `created_by`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?)";

        // A PreparedStatementCreator lets JdbcTemplate own the connection and close the statement.
        // The dto is final so the anonymous class can read it when the template invokes
        // createPreparedStatement.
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

    /**
     * Returns one page of component types for the dto's branch and stores the total number of
     * matches in dto.records. The sort comes from sidx and sord, and the only optional filter is a
     * component type name prefix.
     */
    @Override
    public List<PayrollDto> selectComponentType(PayrollDto dto, int from, int to) throws Exception {
        String order = "";
        // The branch id is an int concatenated into the text. Only the name filter below is a
        // bound parameter, so params ends up holding zero or one value, in placeholder order.
        String where = " where pct.branch_office_id = " + dto.getBranchOfficeId();
        List<Object> params = new ArrayList<Object>();
        SQLQuery sqlQuery = new SQLQuery();

        // A sidx combined with any sord other than asc or desc leaves order empty, so the page
        // then comes back in whatever order the database returns.
        if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                // quoteColumn wraps each dotted part in backticks, so a sidx of
                // pct.component_type_name becomes `pct`.`component_type_name` in the ORDER BY.
                order = " ORDER BY " + quoteColumn(dto.getSidx()) + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + quoteColumn(dto.getSidx()) + " ASC ";
            }
        } else {
            // With no sort column the grid shows the highest id first.
            order = " ORDER BY " + "id" + " DESC";
        }
        if (dto.getComponentTypeName() != null && !dto.getComponentTypeName().trim().equals("")) {
            String componentTypeName = dto.getComponentTypeName();
            where = sqlQuery.where(where, " pct.component_type_name LIKE  ? ");
            // Prefix match: a name of Sal binds Sal% and matches Salary or Sales but not Base
            // Salary.
            params.add(componentTypeName + "%");
        }

        // MySQL LIMIT takes an offset and then a row count, so from=20 and to=10 return rows 21 to
        // 30 of the sorted result.
        String sql = "select  pct.id, pct.component_type_name, pct.description, pct.branch_office_id,  pct.created_by,  pct.created_date,  pct.last_update  from payroll_component_type as pct  inner JOIN branch_office bo on pct.branch_office_id = bo.id "
                + where + order + " LIMIT " + from + " ," + to;
        // The count uses the same join, where text and params as the page query, so records is the
        // number of matching rows across all pages. The inner join to branch_office keeps only
        // types whose branch row exists, in both queries.
        dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  payroll_component_type as pct " +
                "inner JOIN  branch_office bo ON pct.branch_office_id = bo.id " + where, params.toArray()));

        return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // Each row gets a fresh dto. created_date is selected but not copied into it.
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

    /**
     * Fills the caller's dto in place and returns it. queryForObject expects exactly one row: an
     * id with no matching type, or no matching branch_office row for it, raises
     * EmptyResultDataAccessException to the caller.
     */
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
        // Only name, description and last_update change. The id in the WHERE picks the row, and
        // last_update is stamped through AppsDate.getToday with a date-only pattern.
        final String sql = "update payroll_component_type set  component_type_name=?, description=?, last_update=? " +
                " where id=?";

        // Returns the affected-row count, so 0 tells the caller that no type has that id.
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
        // Deletes one type by id and returns how many rows went, 0 when the id is unknown.
        String sql = "delete from payroll_component_type  where id=?";
        return jdbcTemplate.update(sql, new Object[]{dto.getId()});

    }

    /**
     * Builds a code-to-name map over every component type in the table; the dto argument is never
     * read. A HashMap keeps no order, and a code that appears on two rows keeps the name of the
     * row read last.
     */
    @Override
    public Map<String, String> payrollComponentTypePermission(PayrollDto dto) throws Exception {
        String sql = "select id,code,component_type_name from payroll_component_type";
        // A ResultSetExtractor walks the whole result set itself, which is why the loop calls
        // rs.next. The raw extractor returns Object, hence the cast on the result.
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
        // Fourteen placeholders in column order, with is_default last and taken from getAsDefault.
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
                // component_percentage is bound as a float; the other numeric columns as ints.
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
        // getKey returns the single generated key, so the method's result is the new component id
        // rather than a row count. Later formula inserts can use this id as payroll_component_id.
        int pk = keyHolder.getKey().intValue();
        return pk;
    }

    @Override
    public List<PayrollDto> subComponentAutoSearchList(PayrollDto dto) throws Exception {

        // The type code is bound from getPayrollComputeOnCode and the name as a prefix; the branch
        // id is concatenated into the text.
        String sql = " SELECT  pc.id, pc.component_name " +
                " FROM payroll_component as pc " +
                " where pc.payroll_component_type_code = ? and component_name like ? and branch_office_id = " + dto.getBranchOfficeId() + "  ";
        // The name is trimmed before the wildcard is added, so an input of ' Hou ' binds Hou%,
        // matching House Rent but not Rent House. A null subComponentName throws
        // NullPointerException here.
        Object[] params = new Object[]{dto.getPayrollComputeOnCode(), dto.getSubComponentName().trim() + "%"};
        System.out.println("sql==" + sql);
        return this.jdbcTemplate.query(sql, params, new RowMapper<PayrollDto>() {
            @Override
            public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                // Only id and name are mapped, which is all an autocomplete list needs to show and
                // submit.
                PayrollDto dto = new PayrollDto();
                dto.setId(rs.getInt("id"));
                dto.setComponentName(rs.getString("component_name"));
                return dto;
            }
        });
    }

    @Override
    public List<PayrollDto> formulaComponentList(PayrollDto dto) throws Exception {

        // Lists the branch's components whose unit is 1, leaving out the component with the dto's
        // id. The inner join on the type code keeps only components whose type row exists, and
        // each row also carries that type's name.
        String sql = " SELECT  pc.id, pc.code, pctype.component_type_name, pc.component_name " +
                " FROM payroll_component as pc " +
                " inner join payroll_component_type as pctype on pctype.code=pc.payroll_component_type_code " +
                " where pc.branch_office_id = " + dto.getBranchOfficeId() + " AND pc.id != " + dto.getId()+" AND unit=1 ";
        System.out.println("component formula sql==" + sql);
        // An empty Object array means no bound values; every criterion is already in the text.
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

    /**
     * Returns one page of the branch's components with their type name and compute-on name,
     * filtered by optional prefixes on component name and type code, and stores the total in
     * dto.records.
     */
    @Override
    public List<PayrollDto> payrollComponentGridList(PayrollDto dto, int from, int to) throws Exception {
        String order = "";
        String where = " where pc.branch_office_id = " + dto.getBranchOfficeId();
        List<Object> params = new ArrayList<Object>();
        SQLQuery sqlQuery = new SQLQuery();
        if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
            if (dto.getSord().equalsIgnoreCase("desc")) {
                order = " ORDER BY " + quoteColumn(dto.getSidx()) + " DESC ";
            } else if (dto.getSord().equalsIgnoreCase("asc")) {
                order = " ORDER BY " + quoteColumn(dto.getSidx()) + " ASC ";
            }
        } else {
            order = " ORDER BY " + "id" + " DESC";
        }
        // Name and type code filters can both apply; each adds its own condition and bound value,
        // in that order.
        if (dto.getComponentName() != null && !dto.getComponentName().trim().equals("")) {
            String componentName = dto.getComponentName();
            where = sqlQuery.where(where, " pc.component_name LIKE  ? ");
            params.add(componentName + "%");
        }

        // The type code is also a prefix LIKE, so a code of e matches both e1 and ec1.
        if (dto.getPayrollComponentTypeCode() != null && !dto.getPayrollComponentTypeCode().trim().equals("")) {
            String pcode = dto.getPayrollComponentTypeCode();
            where = sqlQuery.where(where, " pc.payroll_component_type_code LIKE  ? ");
            params.add(pcode + "%");
        }

        // Both inner joins keep only components whose type code and compute-on code have matching
        // rows. The count query below uses the same two joins, so records and the page agree.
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

                // The percentage and compute-on name are mapped for display; the subcomponent
                // fields are not read in this grid.
                dto.setComponentPercentage(rs.getFloat("component_percentage"));
                dto.setDescription(rs.getString("description"));
                dto.setName(rs.getString("name"));

                // is_default is stored as an int; only 1 becomes true and every other value false.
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

        // AppsDate.getStringToArray turns the dto's formula text into rows of at least two
        // strings; element 0 of each row is saved as type and element 1 as value.
        final String[][] arrayVal = AppsDate.getStringToArray(dto.getFormulaArray());
        String sql = "INSERT INTO `payroll_component_special_formula`(`payroll_component_id`, `type`, `value`, `position`, `employee_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?)";

        // One insert per formula element, sent as a single batch. getBatchSize returns
        // arrayVal.length, so setValues is called for indexes 0 up to length minus 1 only.
        int[] arr = this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                ps.setInt(1, dto.getId());
                ps.setString(2, arrayVal[i][0]);
                ps.setString(3, arrayVal[i][1]);
                // Positions are 1-based in array order, so the third element is stored with
                // position 3. dto.getId must already hold the owning component's id, for example
                // the key returned by savePayrollComponent.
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
        // batchUpdate returns one count per statement, so the method returns 1 when that array has
        // one entry per formula element and 0 otherwise.
        if (arr.length == arrayVal.length) {
            return 1;
        } else
            return 0;
    }

    @Override
    public int deleteComponentPayroll(final PayrollDto dto) throws Exception {

        // A non-empty componentIdList makes the method return 0 without running either delete.
        if (dto.getComponentIdList().size() > 0) {
            return 0;
        }
        // The NOT IN guard keeps a component named exactly Basic: the statement then deletes
        // nothing and the method returns 0 for it.
        String sql = " delete from payroll_component  where id=? and component_name NOT IN('Basic')";
        String sql1 = " delete from payroll_component_special_formula  where payroll_component_id=?";
        System.out.println("delete component sql= " + sql);
        System.out.println("delete comp special formula= " + sql1);

        // Formula rows go first, so no payroll_component_special_formula row keeps pointing at a
        // removed component id.
        this.jdbcTemplate.update(sql1, new Object[]{dto.getId()});
        // The returned count covers the component row only, not the formula rows deleted just
        // before.
        return this.jdbcTemplate.update(sql, new Object[]{dto.getId()});

    }

    @Override
    public int deleteComponentPayrollforUpdate(PayrollDto dto) throws Exception {
        // Removes only the component's formula rows and returns how many went; the
        // payroll_component row itself stays.
        String sql = "delete from payroll_component_special_formula  where payroll_component_id=?";
        return jdbcTemplate.update(sql, new Object[]{dto.getId()});
    }

    @Override
    public PayrollDto showPayrollComponentById(final PayrollDto dto) {
        // The correlated subquery gives subComponentName as NULL when payroll_subcomponent_id
        // matches no component, as with -1.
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
        // queryForObject needs exactly one row. Because of the two inner joins, a component whose
        // type or compute-on code has no matching row is reported as absent, through
        // EmptyResultDataAccessException.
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

                // Same int-to-boolean rule as the grid: only 1 counts as default.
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
        // The component id is concatenated into the text. cv is the name of the component whose id
        // equals the row's value, through a correlated subquery, so it is only meaningful on
        // component rows.
        String sql = " select cf.type,cf.value,cf.position,(select pc.component_name from payroll_component as pc where pc.id=cf.value) as cv ,cf.position from payroll_component_special_formula as cf " +
                " where cf.payroll_component_id=" + dto.getId()+" ";
        String formulaAdd = (String) this.jdbcTemplate.query(sql, new ResultSetExtractor() {
            @Override
            public Object extractData(ResultSet rs) throws SQLException {
                // Text pieces are joined in the order the database returns the rows: a component
                // row naming Basic followed by rows with values * and 2 yields Basic*2.
                String formulaAdd = "";
                while (rs.next()) {
                    String type = rs.getString("type");
                    String temp = "";
                    // Only the exact lower-case type c is looked up by name; every other type
                    // contributes its stored value as it is.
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

    
    /**
     * Returns the component's formula rows one dto each, with id, type, value and position. The
     * name subquery cv is selected but not mapped, so callers get component references as raw ids.
     */
    public List<PayrollDto> generateFormulaList(PayrollDto dto) throws Exception {
        String sql =new StringBuilder(" select cf.id,cf.type,cf.value,cf.position,")
                .append("(select pc.component_name from payroll_component as pc where pc.id=cf.value) as cv ,cf.position ")    
                .append("from payroll_component_special_formula as cf ")   
                .append(" where cf.payroll_component_id=").append(dto.getId()+"")
                .append(" ").toString();

        System.out.println("fsql="+sql);

        List<PayrollDto> ls = jdbcTemplate.query(sql, new Object[]{},
                new RowMapper<com.alvizo.hrm.dto.PayrollDto>() {
                    @Override
                    public com.alvizo.hrm.dto.PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                        PayrollDto dto = new PayrollDto();
                        dto.setId(rs.getInt("id"));
                        dto.setType(rs.getString("type"));
                        dto.setValue(rs.getString("value"));
                        dto.setPosition(rs.getInt("position"));
                        return dto;
                    }
                });
        return ls;                  
    }
    
    @Override
    public int updatePayrollComponent(final PayrollDto dto) {
        // Thirteen placeholders: the twelfth stamps last_update and the thirteenth binds the id in
        // the WHERE. employee_id and branch_office_id are rewritten from the dto too, so the dto
        // must carry them or they are overwritten with its defaults.
        String sql =" UPDATE `payroll_component` SET "
                + "  `component_name`=?, "
                + "`payroll_component_type_code`=?, "
                + "`description`=?, "
                + "`code`=?, "
                + "`unit`=?, "
                + "`is_default`=?, "
                + "`payroll_compute_on_code`=?, "
                + "`payroll_subcomponent_id`=?, "   
                + "`component_percentage`=?, "
                + "`employee_id`=?, "      
                + "`branch_office_id`=?, "  
                + "`last_update`=? WHERE id=?";
        PreparedStatementCreator updateQuerry = new PreparedStatementCreator() {
            @Override
            public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
                PreparedStatement ps = connection.prepareStatement(sql);

                ps.setString(1, dto.getComponentName());
                ps.setString(2, dto.getPayrollComponentTypeCode());
                ps.setString(3, dto.getDescription());
                ps.setString(4, dto.getCode());
                ps.setInt(5, dto.getUnit());
                ps.setInt(6, dto.getAsDefault());
                ps.setString(7, dto.getPayrollComputeOnCode());
                ps.setString(8,  dto.getPayrollSubComponentId());
                ps.setFloat(9, dto.getComponentPercentage());
                ps.setInt(10, dto.getEmployeeId());
                ps.setInt(11, dto.getBranchOfficeId());
                 ps.setString(12,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(13, dto.getId());
                
                return ps;
            }
        };
        
        
        // Returns the affected-row count, 0 when no component has the id.
        int aff =jdbcTemplate.update(updateQuerry);
        return aff;
    }
    
    
    @Override
    public  boolean isPayrollComponentCodeAlreadyExists(final PayrollDto dto) throws Exception {
        // The answer is read back from the dto's id after the mapper has copied the found row into
        // it.
        boolean valid = false;        
        String sql = " SELECT  id, code ,branch_office_id   "
                + "from   payroll_component "
                + "where   code=? AND  branch_office_id =? ";
        // The code is trimmed before binding, so the dto's code must not be null. With no matching
        // row queryForObject throws EmptyResultDataAccessException to the caller, and two or more
        // matches throw IncorrectResultSizeDataAccessException.
        jdbcTemplate.queryForObject(sql, new Object[]{dto.getCode().trim(), dto.getBranchOfficeId()}, new RowMapper<com.alvizo.hrm.dto.PayrollDto>() {
            @Override
            public com.alvizo.hrm.dto.PayrollDto mapRow(ResultSet rs, int i) throws SQLException {
             
                
                dto.setId(rs.getInt("id"));     
                dto.setCode(rs.getString("code").trim());
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                
                return dto;
            }
        });          
        
        // The mapper has just overwritten the dto's id with the found row's id, so a positive id
        // here means a component with this code exists in the branch.
        if(dto.getId()>0){
            valid = true;
        }
           
        return valid;
      

    }

     @Override
    public  boolean isPayrollComponentNameAlreadyExists(final PayrollDto dto) throws Exception {
        boolean valid = false;    
         
        String sql = " SELECT  id, component_name ,branch_office_id   "
                + "from   payroll_component "
                + "where   component_name=? AND  branch_office_id =? ";
        // Same lookup as the code check but on the trimmed component name; the name must not be
        // null, and the exception rules of queryForObject apply the same way.
        jdbcTemplate.queryForObject(sql, new Object[]{dto.getComponentName().trim(), dto.getBranchOfficeId()}, new RowMapper<com.alvizo.hrm.dto.PayrollDto>() {
            @Override
            public com.alvizo.hrm.dto.PayrollDto mapRow(ResultSet rs, int i) throws SQLException {
             
                
                dto.setId(rs.getInt("id"));     
                dto.setComponentName(rs.getString("component_name").trim());
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                
                return dto;
            }
        });          
        // True when the mapper wrote a positive id, meaning the name is already used in this
        // branch.
        if(dto.getId()>0){
            valid = true;
        }
           
        return valid;
      

    }

    
 
    
   /**
    * Collects every component with type code e1 into a map keyed by component id, over all
    * branches since the query has no branch filter, and labels how each is computed in
    * calculateComponentName. paramDto is not read.
    */
   @Override
    public Map<Integer, PayrollDto> earningComponentMap(PayrollDto paramDto) throws Exception {
        // A LinkedHashMap keeps entries in the order the rows arrive, which is the order callers
        // iterate.
        final Map<Integer, PayrollDto> earningCompMap = new LinkedHashMap<>();

        String sql = " select    pc.id,   pc.component_name,"
                + "  pc.component_percentage,"
                + "  pc.payroll_compute_on_code,"
                + "   pc.code, "
                + "  pc.unit,"
                + " (SELECT pp.`component_name` "
                + " FROM `payroll_component` pp "
                + " WHERE pp.id=pc.`payroll_subcomponent_id` "
                + " ) as subComponentName, "
                + "pc.payroll_subcomponent_id, "
                + " pcon.name "
                + "  from payroll_component as pc  "
                + "  inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  "
                + "  where pc.payroll_component_type_code='e1'";

        System.out.println("earning SQL::  " + sql);
        // The list returned by query is discarded; the results are gathered into earningCompMap as
        // a side effect of mapRow.
        jdbcTemplate.query(sql, new Object[]{},
                new RowMapper<PayrollDto>() {
                    @Override
                    public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                        PayrollDto dto = new PayrollDto();

                           dto.setId(rs.getInt("id"));
                           dto.setComponentName(rs.getString("component_name"));                           
                           dto.setPayrollSubComponentId(rs.getString("payroll_subcomponent_id"));                           
                           dto.setCode(rs.getString("code"));
                           dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));                          
                           dto.setUnit(rs.getInt("unit"));
                               
                        // Branches are tested in order: gs first, then any subcomponent id other
                        // than -1, then the unit-2 fixed case, then sf. getInt reads a NULL
                        // subcomponent id as 0, which also takes the second branch, and sf is
                        // reached only when the subcomponent id is -1.
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            // For gs the label is the compute-on row's name from the joined
                            // payroll_compute_on table.
                            dto.setCalculateComponentName(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            dto.setCalculateComponentName(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            dto.setCalculateComponentName("compAmt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
                                dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                                // Both formula helpers read dto.getId, set above from this row, so
                                // the text and list belong to this component. A failure is printed
                                // and leaves the label unset, and the row is still added to the
                                // map.
                                dto.setCalculateComponentName(generateFormulaMap(dto));
                                dto.setGenerateFormulaList(generateFormulaList(dto));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                             dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                        }
                           // unit was already set above; writing it again here does not change the
                           // value.
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        // Insertion follows the result rows; a repeated id would replace the
                        // earlier entry while keeping its original position.
                        earningCompMap.put(rs.getInt("id"), dto);
                     
                        return dto;
                    }
                }                
        );
        
           return earningCompMap;
    }
    
    
    
    
     /**
      * Same selection as the earning map but for type d1, and the display label is written into
      * payrollComputeOnCode itself, so the raw code is not kept. The fixed case is labelled Cal
      * Amt and formula failures are logged through java.util.logging.
      */
     @Override
    public Map<Integer, PayrollDto> deductionComponentMap(PayrollDto paramDto) throws Exception {
        final Map<Integer, PayrollDto> deductionCompMap = new LinkedHashMap<>();

        String sql = " select    pc.id,   pc.component_name,"
                + "  pc.component_percentage,"
                + "  pc.code,"
                + "  pc.payroll_compute_on_code,"
                + "  pc.unit,"
                + " (SELECT pp.`component_name` "
                + " FROM `payroll_component` pp "
                + " WHERE pp.id=pc.`payroll_subcomponent_id` "
                + " ) as subComponentName, "
                + "pc.payroll_subcomponent_id, "
                + " pcon.name "
                + "  from payroll_component as pc  "
                + "  inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  "
                + "  where pc.payroll_component_type_code='d1'";

        System.out.println("earning SQL::  " + sql);
        jdbcTemplate.query(sql, new Object[]{},
                new RowMapper<PayrollDto>() {
                    @Override
                    public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                        PayrollDto dto = new PayrollDto();
                        
                           dto.setId(rs.getInt("id"));
                           dto.setComponentName(rs.getString("component_name"));
                           dto.setCode(rs.getString("code"));
                           
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            // For gs the compute-on name replaces the code in
                            // payrollComputeOnCode.
                            dto.setPayrollComputeOnCode(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode("Cal Amt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
                                // generateFormulaMap reads only dto.getId, already set from this
                                // row, so the label is this component's formula text.
                                dto.setPayrollComputeOnCode(generateFormulaMap(dto));
                            } catch (Exception ex) {
                                Logger.getLogger(PayrollDaoImpl.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                             dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                        }
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        // Keyed by component id, in result-row order.
                        deductionCompMap.put(rs.getInt("id"), dto);
                     
                        return dto;
                    }
                }                
        );
        
           return deductionCompMap;
    }
    
    
     /**
      * Mirrors deductionComponentMap for type code ec1: the label replaces the compute-on code,
      * the fixed case is Cal Amt and formula failures are logged.
      */
     @Override
    public Map<Integer, PayrollDto> contributionComponentMap(PayrollDto paramDto) throws Exception {
        final Map<Integer, PayrollDto> contributionCompMap = new LinkedHashMap<>();

        String sql = " select    pc.id,   pc.component_name,"
                + "  pc.component_percentage,"
                + "  pc.code,"
                + "  pc.payroll_compute_on_code, "
                + "  pc.unit,"
                + " (SELECT pp.`component_name` "
                + " FROM `payroll_component` pp "
                + " WHERE pp.id=pc.`payroll_subcomponent_id` "
                + " ) as subComponentName, "
                + "pc.payroll_subcomponent_id, "
                + " pcon.name "
                + "  from payroll_component as pc  "
                + "  inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  "
                + "  where pc.payroll_component_type_code='ec1'";

        System.out.println("earning SQL::  " + sql);
        jdbcTemplate.query(sql, new Object[]{},
                new RowMapper<PayrollDto>() {
                    @Override
                    public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                        PayrollDto dto = new PayrollDto();

                           dto.setId(rs.getInt("id"));
                           dto.setComponentName(rs.getString("component_name"));
                           dto.setCode(rs.getString("code"));
                           
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            dto.setPayrollComputeOnCode(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode("Cal Amt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
                                // The formula text of this component replaces its code, as in the
                                // deduction map.
                                dto.setPayrollComputeOnCode(generateFormulaMap(dto));
                            } catch (Exception ex) {
                                Logger.getLogger(PayrollDaoImpl.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                             dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                        }
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        contributionCompMap.put(rs.getInt("id"), dto);
                     
                        return dto;
                    }
                }                
        );
        
           return contributionCompMap;
    }
    
    
     /**
      * Like earningComponentMap but covering every component type of the dto's branch, and
      * recording each component's type code so one map holds earnings, deductions and
      * contributions together.
      */
     @Override
    public Map<Integer, PayrollDto> payrollComponentMap(PayrollDto paramDto) throws Exception {
        final Map<Integer, PayrollDto> payrollCompMap = new LinkedHashMap<>();
        String sql = new StringBuilder(" select    pc.id,   pc.component_name,")
                .append("  pc.component_percentage,")
                .append("  pc.payroll_compute_on_code,")
                .append("  pc.payroll_component_type_code, ")
                .append("   pc.code, ")
                .append("   pc.unit,")
                .append("  (SELECT pp.`component_name` ")
                .append(" FROM `payroll_component` pp ")
                .append(" WHERE pp.id=pc.`payroll_subcomponent_id` ")
                .append(" ) as subComponentName, ")
                .append("pc.payroll_subcomponent_id, ")
                .append(" pcon.name ")
                .append("  from payroll_component as pc  ")
                .append("  inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  ")
                .append("  where pc.branch_office_id = ")
                .append(paramDto.getBranchOfficeId()+"")
                .append(" ").toString();   
        
        System.out.println("payrollCompMap SQL::  " + sql);
        jdbcTemplate.query(sql, new Object[]{},
                new RowMapper<PayrollDto>() {
                    @Override
                    public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                        PayrollDto dto = new PayrollDto();

                           dto.setId(rs.getInt("id"));
                           dto.setComponentName(rs.getString("component_name"));                           
                           dto.setPayrollSubComponentId(rs.getString("payroll_subcomponent_id"));                           
                           dto.setCode(rs.getString("code"));
                           dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));                          
                           dto.setUnit(rs.getInt("unit"));
                           dto.setPayrollComponentTypeCode(rs.getString("payroll_component_type_code"));
                                 
                        // Same branch order and labels as earningComponentMap, including the
                        // formula text and formula list for sf.
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            dto.setCalculateComponentName(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            dto.setCalculateComponentName(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                            dto.setCalculateComponentName("compAmt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
                                dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                                dto.setCalculateComponentName(generateFormulaMap(dto));
                                dto.setGenerateFormulaList(generateFormulaList(dto));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                             dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                        }
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        // Keyed by component id, in the order the rows come back.
                        payrollCompMap.put(rs.getInt("id"), dto);
                        return dto;
                    }
                }                
        );
            return payrollCompMap;
    }
    
    
    
    
    @Override
    public int savePayrollTemplate(final PayrollDto dto) throws Exception {
        // Inserts one template row and returns its generated id. savePayrollTemplateComponent and
        // savePayrollTemplateEmployee read that id from dto.id as payroll_template_id.
        String sql ="INSERT INTO `payroll_template`"
                 + "(`template_name`, `department_id`,"
                 + " `designation_id`, `payment_interval_code`,"
                 + " `payment_date`, `created_by`,"                
                 + " `branch_office_id`,"
                 + " `created_date`,`last_update`)"
                 + " VALUES (?,?,?,?,?,?,?,?,?)";
        
        System.out.println("template sql=="+sql);
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(new PreparedStatementCreator() {
                                                                        public PreparedStatement createPreparedStatement(java.sql.Connection connection)
                                                                        	throws SQLException {
                                                                        	
                                                                        		  	 PreparedStatement ps = connection
                                                                        			.prepareStatement(sql, new String[]{"id"});
                                                         		 
                                                         		
                                                                                                         // The template name, interval code and payment date
                                                                                                         // are bound as the dto's strings; department,
                                                                                                         // designation, creator and branch as ints.
                                                                                                         ps.setString(1, dto.getTempleteName());
                                                                                                         ps.setInt(2, dto.getDepartmentId());
                                                                                                        ps.setInt(3, dto.getDesignationId());
                                                                                                        ps.setString(4, dto.getPaymentIntervalCode());
                                                                                                        ps.setString(5, dto.getPaymentDate());
                                                                                                        ps.setInt(6, dto.getCreatedBy());
                                                                                                        ps.setInt(7, dto.getBranchOfficeId());                                                                         		
                                                                                                        ps.setString(8,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                                                                                                        ps.setString(9,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                                                        	 
                                                        	 
                                                                                        	 
                                                        return ps;
                                                                        }
                                                                        }, keyHolder);
                         
            		     // The result is the generated template id, not a row count.
            		     return  keyHolder.getKey().intValue();
		 
    }
    
    
    
    @Override
    public int savePayrollTemplateComponent(final PayrollDto dto) throws Exception { 
        // One row per entry of the parallel lists componentIdList, payrollComponentTypeCodeList,
        // unitList and amountList, all read at the same index i, so the three other lists must be
        // at least as long as componentIdList.
        String sql ="INSERT INTO `payroll_template_component`"
                        + "(`payroll_template_id`, `payroll_component_type_code`,"
                        + " `payroll_component_id`, `is_amount`, "
                        + "`amount`, `created_by`, "
                        + " `branch_office_id`,"
                        + " `created_date`,`last_update`)"
                        + " VALUES (?,?,?,?,?,?,?,?,?)";
                
        System.out.println("temp compo="+sql);
        
 
	   int[] arr= jdbcTemplate.batchUpdate(sql,
		                                                  new BatchPreparedStatementSetter() {
		                                                                                    @Override
		                                                                                            public int getBatchSize() {			                                                                                               
		                                                                                                     	// The batch size comes from componentIdList, so the
		                                                                                                     	// other lists are read only up to that length.
		                                                                                                     	return dto.getComponentIdList().size();
		                                                                                                         }
		                                                                                        @Override
		                                                                                        public void setValues(PreparedStatement ps, int i) throws SQLException {
		         		 
                                                                                                     // dto.getId is the template id, normally the value
                                                                                                     // returned by savePayrollTemplate.
                                                                                                     ps.setInt(1, dto.getId());
                                                                                                     ps.setString(2,(String) dto. getPayrollComponentTypeCodeList().get(i));
                                                                                                   // The list entries are strings; a non-numeric id,
                                                                                                   // unit or amount throws NumberFormatException out of
                                                                                                   // setValues and the batch stops there.
                                                                                                   ps.setInt(3, Integer.parseInt((String) dto. getComponentIdList().get(i)));
                                                                                                // Unit 1 stores is_amount 0 with amount 0; any other
                                                                                                // unit stores is_amount 1 and the parsed amount, so
                                                                                                // unit 2 with amount text 1500.50 stores 1 and
                                                                                                // 1500.5.
                                                                                                if (Integer.parseInt((String) dto. getUnitList().get(i)) == 1) {                                                                                                    
                                                                                                     ps.setInt(4, 0);
                                                                                                    ps.setFloat(5, 0);                                                                                                    
                                                                                                 } else {                                                                                                    
                                                                                                     ps.setInt(4, 1);
                                                                                                    ps.setFloat(5, Float.parseFloat((String) dto. getAmountList().get(i)));
                                                                                                 }                                                                                                
                                                                                                     ps.setInt(6, dto.getCreatedBy());
                                                                                                   ps.setInt(7, dto.getBranchOfficeId());
                                                                                                          ps.setString(8,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                                                                                                  ps.setString(9,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				}
			});
		// 1 when the count array has one entry per component id, otherwise 0.
		if(arr.length == dto.getComponentIdList().size()){
                  return 1;                  
              }     
                  return 0;
		 
    }
	
	
	
	
	/** Template*/
	@Override
	public int savePayrollTemplateEmployee(final PayrollDto dto) throws Exception {
		// One template-employee row: dto.id is the template id and employeeId the employee. The
		// totals are bound as the dto's strings, and the generated id is returned for
		// savePayrollTemplateEmployeeComponentAmount, which reads it as payrollTemplateEmployeeId.
		final String sql="INSERT INTO `payroll_template_employee`"
				+ "(`payroll_template_id`, `emp_id`, `emp_salary_id`, "
				+ "`basic`, `total_earning`, `total_contribution`, `total_deduction`, `net_amount`, "
				+ "`effected_from_date`, "
				+ "`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
		System.out.println("templet id="+dto.getId());
		System.out.println("temp compo="+sql);
		KeyHolder keyHolder = new GeneratedKeyHolder();
		jdbcTemplate.update(
			    new PreparedStatementCreator() {
			        public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
			            PreparedStatement ps =
			                connection.prepareStatement(sql, new String[] {"id"});
			            ps.setInt(1, dto.getId());
			            ps.setInt(2,dto.getEmployeeId());
			            ps.setInt(3,dto.getEmpSalaryId());
			            ps.setString(4,dto.getEmployeeBasic());
			            ps.setString(5,dto.getEmployeeEarning());
			            ps.setString(6,dto.getEmployeeContribution());
			            ps.setString(7, dto.getEmployeeDeduction());
			            ps.setString(8, dto.getEmployeeNetTotal());
			            ps.setString(9, dto.getEffectedFromDate());
			            ps.setInt(10, dto.getCreatedBy());
			            ps.setInt(11, dto.getBranchOfficeId());
			            ps.setString(12, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            ps.setString(13, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            return ps;
			        }
			    },
			    keyHolder);
			
			// The result is the new template-employee row id, taken from the key holder.
			return keyHolder.getKey().intValue();
	}
	@Override
	public int savePayrollTemplateEmployeeComponentAmount(final PayrollDto dto) throws Exception {
		// Stores the per-component amounts of one template-employee row. The lists
		// empComponentIdList, empComponentAmountList and empComponentTypeCodeList are parallel and
		// read at the same index.
		String sql="INSERT INTO `payroll_template_emp_component_amount`"
				+ "(`payroll_template_employee_id`, `payroll_component_id`, `amount`, `payroll_component_type_code`, "
				+ "`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?)";
		System.out.println("temp compo amount sql="+sql);
		int[] arr	= this.jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter(){

					@Override
                    public int getBatchSize() {
                        // The batch size follows the id list, so the amount and type code lists
                        // must be at least that long.
                        return dto.getEmpComponentIdList().size();
                    }

                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                    	ps.setInt(1, dto.getPayrollTemplateEmployeeId());
			            // The id and amount lists hold boxed values that are unboxed here, so a
			            // null element throws NullPointerException and ends the batch.
			            ps.setInt(2, dto.getEmpComponentIdList().get(i));
			            ps.setFloat(3, dto.getEmpComponentAmountList().get(i));
			            ps.setString(4, dto.getEmpComponentTypeCodeList().get(i));
			            ps.setInt(5, dto.getCreatedBy());
			            ps.setInt(6, dto.getBranchOfficeId());
			            ps.setString(7, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			            ps.setString(8, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                    }
		   });
		// 1 when every component amount produced a count entry, otherwise 0.
		if(arr.length==dto.getEmpComponentIdList().size()){
			return 1;
		}else{
			return 0;
		}
		
	}
	/*view Payroll template list query*/
	@Override
	public List<PayrollDto> selectTemplateList(PayrollDto dto, int rowIndex,
			int rows) throws Exception {
		// Returns one page of the branch's templates with department name and job title, filtered
		// by optional prefixes on template name, department, designation and payment date, and
		// stores the total in dto.records.
		String whereCondition="";
		String orderByCondition="";
		List<Object> params=new ArrayList<Object>();
		whereCondition=" where pt.branch_office_id = "+dto.getBranchOfficeId();
		SQLQuery sqlQuery=new SQLQuery();
		
		// only a plain column name is used as sort column
		if(dto.getSidx() == null || dto.getSidx().trim().equals("") || !dto.getSidx().trim().matches("[A-Za-z0-9_.]+")){
			orderByCondition = " ORDER BY id DESC";
		}else{
			if(dto.getSord().equalsIgnoreCase("desc")){
				orderByCondition = " ORDER BY "+dto.getSidx()+" DESC ";
			}else if(dto.getSord().equalsIgnoreCase("asc")){
				orderByCondition = " ORDER BY "+dto.getSidx()+" ASC ";
			}
		}
		
		// Each filter that applies adds one condition and one bound value, in the same order, so
		// params lines up with the placeholders.
		if(dto.getTempleteName() != null && !dto.getTempleteName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," pt.template_name LIKE  ? ");
			params.add(dto.getTempleteName().trim()+"%");
		}
		
		if(dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim()+"%");
		}
		if(dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," ds.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim()+"%");
		}
		// payment_date is matched as text, so a prefix of a year and month matches every day in
		// that month.
		if(dto.getPaymentDate() != null && !dto.getPaymentDate().trim().equals("")){
			whereCondition = sqlQuery.where(whereCondition," pt.payment_date LIKE  ? ");
			params.add(dto.getPaymentDate().trim()+"%");
		}
	  
		// The inner joins keep only templates whose department and designation rows exist; the
		// count query uses the same joins.
		String sql=" select  pt.id, pt.template_name, pt.department_id, pt.designation_id, "
				+ " pt.payment_date, "
				+ " d.department_name, "
				+ " ds.job_title, "
				+ " pt.created_date,"
				+ " pt.last_update "
				+ " from payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "
				+ whereCondition+orderByCondition+" LIMIT "+rowIndex+" ,"+rows+"";
		// The count shares the where text and params with the page query, so records covers all
		// pages.
		dto.setRecords(this.jdbcTemplate.queryForInt("select count(*) from  payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "+whereCondition, params.toArray() ));
		return this.jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
			 		PayrollDto dto = new PayrollDto();
				 	dto.setId(rs.getInt("id"));
				 	dto.setTempleteName(rs.getString("template_name"));
				 	dto.setDepartmentId(rs.getInt("department_id"));
				 	dto.setDesignationId(rs.getInt("designation_id"));
				 	dto.setPaymentDate(rs.getString("payment_date"));
				 	dto.setDepartmentName(rs.getString("department_name"));
				 	dto.setDesignationName(rs.getString("job_title"));
				return dto;
			}
		 });
	}
/*
* getting value select box
* */
	@Override
	public PayrollDto displayPayrollTemplate(final PayrollDto dto) throws Exception {
		// Loads one template into the caller's dto. The interval codes m, w and y become Monthly,
		// Weekly and Yearly; any other code leaves paymentIntervalCode as the dto already had it.
		final String sql=" select  pt.id, pt.template_name, pt.department_id, pt.designation_id, "
				+ " pt.payment_date, "
				+ " pt.payment_interval_code, "
				+ " d.department_name, "
				+ " ds.job_title, "
				+ " pt.created_date,"
				+ " pt.last_update "
				+ " from payroll_template as pt "
				+ " inner join department as d on d.id=pt.department_id "
				+ " inner join designation as ds on ds.id=pt.designation_id "
				+ " where  pt.id=?";
		
		// queryForObject needs exactly one row; an unknown id, or a template whose department or
		// designation row is absent, raises EmptyResultDataAccessException.
		return jdbcTemplate.queryForObject(sql, new Object[]{dto.getId()}, new RowMapper<PayrollDto>(){
			   @Override
			   public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				 	dto.setId(rs.getInt("id"));
				 	dto.setTempleteName(rs.getString("template_name"));
				 	dto.setDepartmentId(rs.getInt("department_id"));
				 	dto.setDesignationId(rs.getInt("designation_id"));
				 	dto.setPaymentDate(rs.getString("payment_date"));
				 	dto.setDepartmentName(rs.getString("department_name"));
				 	dto.setDesignationName(rs.getString("job_title"));
				 	if(rs.getString("payment_interval_code").equals("m")){
				 		dto.setPaymentIntervalCode("Monthly");
				 	}
				 	if(rs.getString("payment_interval_code").equals("w")){
				 		dto.setPaymentIntervalCode("Weekly");
				 	}
				 	if(rs.getString("payment_interval_code").equals("y")){
				 		dto.setPaymentIntervalCode("Yearly");
				 	}
				 	
	        	return dto;
			   }
		});
	}
	



/*view Fill payroll component with template*/

	@Override
	public Map<Integer,PayrollDto> payrollTemplateComponentMap(final PayrollDto dto ) throws Exception {
		// Returns the template's components keyed by component id in row order, with the same
		// computation labels as payrollComponentMap, plus is_amount and, for the fixed case, the
		// amount stored on the template row.
		final Map<Integer,PayrollDto> payrollCompMap = new LinkedHashMap<Integer, PayrollDto>();
		final String sql=" select    pc.id,  ptc.amount,  ptc.is_amount,"
		        + "  pc.component_name,"
				+ "  pc.component_percentage, "
				+ "  pc.payroll_compute_on_code, "
				+ "  pc.payroll_component_type_code,  "
				+ " pc.code,  "
				+ " pc.unit, "
				+ " (SELECT pp.`component_name`  FROM `payroll_component` pp  WHERE pp.id=pc.`payroll_subcomponent_id`  ) as subComponentName, "
				+ " pc.payroll_subcomponent_id, "
				+ " pcon.name  "
				+ " from payroll_template_component as ptc  "
				+ " inner join payroll_component as pc on pc.id=ptc.payroll_component_id "
				+ " inner join payroll_compute_on as pcon on pcon.code=pc.payroll_compute_on_code  "
				+ " where ptc.payroll_template_id= "+dto.getId()+" ";
		System.out.println("payrollCompMap SQL::  "+sql);
		this.jdbcTemplate.query(sql, new Object[0], new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                  
				 		// This local dto shadows the parameter. Its id is the component id, which
				 		// is what generateFormulaMap and generateFormulaList need, while the outer
				 		// dto's id was the template id used in the query.
				 		PayrollDto dto = new PayrollDto();
				             dto.setId(rs.getInt("id"));
				             dto.setIsAmount(rs.getInt("is_amount"));
					 	     dto.setComponentName(rs.getString("component_name"));
					 	     dto.setPayrollSubComponentId(rs.getString("payroll_subcomponent_id"));
					 	     dto.setCode(rs.getString("code"));
					 	     dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	     dto.setUnit(rs.getInt("unit"));
					 	     dto.setPayrollComponentTypeCode(rs.getString("payroll_component_type_code"));
					 	     if(rs.getString("payroll_compute_on_code").equals("gs")){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 dto.setCalculateComponentName(rs.getString("name"));
					 	     }else if(!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id")!=-1){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 dto.setCalculateComponentName(rs.getString("subComponentName"));
					 	     }else if(rs.getInt("unit")==2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id")==-1){
					 	    	 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	    	 // The fixed-amount case takes its amount from the template
					 	    	 // component row rather than from the component.
					 	    	 dto.setComponentAmount(rs.getFloat("amount"));
					 	    	 dto.setCalculateComponentName("compAmt");
					 	     }else if(rs.getString("payroll_compute_on_code").equals("sf")){
					 	    	 try{
					 	    		 dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
						 	    	 dto.setCalculateComponentName(generateFormulaMap(dto));
						 	    	 dto.setGenerateFormulaList(generateFormulaList(dto));
					 	    	 }catch(Exception ex){
					 	    		 ex.printStackTrace();
					 	    	 }
					 	     }else{
					 	    	dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
					 	     }
					 	     dto.setUnit(rs.getInt("unit"));
					 	     dto.setComponentPercentage(rs.getFloat("component_percentage"));
					 	     payrollCompMap.put(rs.getInt("id"), dto);
				 	
				return dto;
			}
		 });
		return payrollCompMap;
	}

	@Override
	public Map<Integer,PayrollDto> payrollTemplateAssignEmployeeMap(final PayrollDto dto ) throws Exception {
		final Map<Integer,PayrollDto> templateEmpMap = new LinkedHashMap<Integer, PayrollDto>();
		// Lists the employees assigned to the template with their stored basic, totals and net
		// amount, keyed by the template-employee row id; an employee without a matching employee
		// row is left out by the inner join.
		final String sql=" select  pte.id, pte.basic, pte.emp_id, pte.payroll_template_id, "
				+ " pte.total_earning, pte.total_deduction, pte.total_contribution, pte.net_amount, "
				+ " pte.effected_from_date, "
				+ " e.first_name "
				+ " from payroll_template_employee as pte"
				+ " inner join employee as e on e.id=pte.emp_id "
				+ " where pte.payroll_template_id="+dto.getId()+" ";
		System.out.println("assign emp map="+sql);
		this.jdbcTemplate.query(sql, new Object[0], new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				 		PayrollDto dto = new PayrollDto();
				 		dto.setEmpId(rs.getInt("emp_id"));
					 	dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
					 	// The employee's first name is stored in name.
					 	dto.setName(rs.getString("first_name"));
					 	dto.setBasic(rs.getFloat("basic"));
					 	dto.setTotalEarning(rs.getFloat("total_earning"));
					 	dto.setTotalContribution(rs.getFloat("total_contribution"));
					 	dto.setTotalDeduction(rs.getFloat("total_deduction"));
					 	dto.setNetAmount(rs.getFloat("net_amount"));
					 	dto.setEffectedFromDate(rs.getString("effected_from_date"));
					 	// Keyed by the template-employee row id rather than by employee id.
					 	templateEmpMap.put(rs.getInt("id"), dto);
				return dto;
			}
		 });
		return templateEmpMap;
	}

	@Override
	public int templateEmployeeDeletePayroll(final PayrollDto dto) throws Exception {
		// The template id is the first bound value, so the employee ids that follow line up with
		// the placeholders of the IN list.
		List<Object> params=new ArrayList<Object>();
		params.add(dto.getId());
		StringBuilder placeholders=new StringBuilder();
		// String.valueOf turns a null id list into the text null. For an input of 4, 7,,9 the
		// blank entry is skipped, giving IN(?,?,?) with values template id, 4, 7 and 9 in that
		// order.
		for(String empId : String.valueOf(dto.getDeleteTemplateEmpIds()).split(",")){
			if(empId.trim().equals("")){
				continue;
			}
			if(placeholders.length()>0){
				placeholders.append(",");
			}
			placeholders.append("?");
			// Each employee id is bound as trimmed text, not parsed to an int.
			params.add(empId.trim());
		}
		final String sql ="delete from payroll_template_employee "+
				" where payroll_template_id=? and emp_id IN("+placeholders+")" ;
		System.out.println("Employee Template Delete sql="+sql);
		 // Returns the number of template-employee rows removed.
		 int count =this.jdbcTemplate.update(sql,params.toArray());
		 return count;
	}
	
	
	@Override
	public int assignTemlateIdToEmployee(final PayrollDto dto) throws Exception {
		// Stores dto.id as the employee's template id on the employee row whose id is
		// dto.employeeId.
		final String sql=" UPDATE `employee` SET  `payroll_template_id`=?  WHERE id= ?";
		System.out.println("assin template  id to emp="+dto.getId()+"sql="+sql);
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
		    @Override
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		    	PreparedStatement ps = connection.prepareStatement(sql);
		        ps.setInt(1, dto.getId());
		        ps.setInt(2, dto.getEmployeeId());
		        return ps;
		    }
		   });
	}
	public PayrollDto employeeBasicSalaryAmount(final PayrollDto dto) throws Exception {
		// Here dto.payrollTempleteId is the template and dto.id the employee. The basic is written
		// into the caller's dto, and no matching row raises EmptyResultDataAccessException.
		final String sql=" SELECT basic  FROM payroll_template_employee  WHERE  payroll_template_id=? AND emp_id=?";
	
		return this.jdbcTemplate.queryForObject(sql, new Object[]{dto.getPayrollTempleteId(), dto.getId()}, new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				
				dto.setBasic(rs.getFloat("basic"));
				
				return dto;
			}
		});
	}
	
	@Override
	public List<PayrollDto> templateIdAndBasicAmountAutoSearch(final PayrollDto dto) throws Exception {
		// Employees of the dto's department and branch whose first, last or middle name contains
		// the search text.
		String sql=" SELECT e.id,  e.first_name,  e.middle_name,  e.payroll_template_id,  e.last_name,  e.designation_id FROM employee  e WHERE "
					+ " department_id=? AND branch_office_id=? AND (e.first_name LIKE ? OR "
					+ " e.last_name LIKE ? OR e.middle_name LIKE ?)"
					;
		// A contains match: the text an binds %an%, which matches Dan and Anne. The employee name
		// must not be null.
		String namePattern="%"+dto.getEmployeeName().trim()+"%";
		
		return this.jdbcTemplate.query(sql, new Object[]{dto.getDepartmentId(), dto.getBranchOfficeId(), namePattern, namePattern, namePattern}, new RowMapper<PayrollDto>(){
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				final PayrollDto employeeDto = new PayrollDto();
				
				employeeDto.setId(rs.getInt("e.id"));
				employeeDto.setFirstName(rs.getString("e.first_name"));
				employeeDto.setLastName(rs.getString("e.last_name"));
				employeeDto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				
				// Only employees with a non-zero template id get their basic looked up.
				// employeeBasicSalaryAmount reads the template id and employee id set just above
				// and writes basic into employeeDto; a failure is printed and leaves basic unset.
				if(rs.getInt("payroll_template_id") != 0){
					try{
						System.out.println("assign template");
						 employeeBasicSalaryAmount(employeeDto);
					}catch(Exception ex){
						ex.printStackTrace();
					}
				}else{
					System.out.println("can't assign template");
				}
				return employeeDto;
			}
		});
	}
	
	
	/*---Save payroll advane salary-----*/
	@Override
	public int saveAdvanceSalaryPayroll(PayrollDto dto) {
		// Copied into a final local so the anonymous statement creator can read it.
		final PayrollDto payrollDto = dto;
		// Eight placeholders; status is not among the columns written here.
		final String sql = "INSERT INTO `payroll_advance_salary`(`emp_id`, `no_of_days`, `application_date`,`advance_amount`,`created_by`, `branch_office_id`, `created_date`, `last_update`) VALUES (?,?,?,?,?,?,?,?)";
		
		return this.jdbcTemplate.update(new PreparedStatementCreator() {
		    @Override
		    public PreparedStatement createPreparedStatement(Connection connection) throws SQLException {
		    	PreparedStatement ps = connection.prepareStatement(sql);
		        ps.setInt(1, payrollDto.getEmpId());     
			    ps.setInt(2, payrollDto.getNoOfDays());
			    ps.setString(3, payrollDto.getApplicationDate());
			    ps.setFloat(4, payrollDto.getAdvanceAmount());
			    ps.setInt(5, payrollDto.getCreatedBy());
			    ps.setInt(6, payrollDto.getBranchOfficeId());
			    ps.setString(7,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
			    ps.setString(8,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
		        return ps;
		    }
		});
	}

	/**
	 * Makes a sort column usable in ORDER BY by splitting it on dots and quoting each part as an
	 * identifier, so pc.component_name becomes `pc`.`component_name`.
	 */
	private static String quoteColumn(String column){
		StringBuilder quoted=new StringBuilder();
		for(String part : column.trim().split("\\.")){
			if(quoted.length()>0){
				quoted.append('.');
			}
			// Backticks inside a part are doubled so they stay inside the quoted identifier: a`b
			// becomes `a``b`.
			quoted.append('`').append(part.trim().replace("`", "``")).append('`');
		}
		return quoted.toString();
	}

		@Override
	public List<PayrollDto> selectAdvanceSalaryListPayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// The base where restricts rows to the branch and to emp_id equal to createdBy, so
			// this grid lists the requests of that one employee.
			String where=" where pas.branch_office_id = "+dto.getBranchOfficeId()	+" and emp_id="+dto.getCreatedBy();
			SQLQuery sqlQuery=new SQLQuery();
			// bound values for the text filters, in the order their conditions are added
			List<Object> params=new ArrayList<Object>();
			
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
			// A null employee name gives an empty word list, and the check below skips the name filter.
			String name[]=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[0];
			if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
				   // Any name, id or reference filter resets the offset to 0, so a filtered search
				   // starts at its first page.
				   from=0;
				   // Two or more words match the first word against first_name and the last word
				   // against last_name: ab cd ef binds ab% and ef%. split drops trailing empty
				   // strings, so a name with a trailing space still counts as one word.
				   if(name.length>1){		   
					    where=sqlQuery.where(where,
								  " e.first_name LIKE ? AND  e.last_name"
								  + " LIKE ? ");
					    params.add(name[0]+"%");
					    params.add(name[name.length-1]+"%");
				   }else{
					    where=sqlQuery.where(where,
								" ( e.first_name LIKE ? OR"
								+ "  e.last_name LIKE ? ) ");
					    // A single word is matched as a prefix of either first or last name, so it
					    // is bound twice, once per placeholder.
					    params.add(dto.getEmployeeName().trim()+"%");
					    params.add(dto.getEmployeeName().trim()+"%");
				   }
		      } else if(dto.getId()!=0){
		    	   // Without a name, a non-zero dto id filters on e.id, concatenated as an int.
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getId());
		    	}	   
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				   // The reference id filter is a prefix match on e.employee_id; otherwise a
				   // non-zero employeeId filters on e.id.
				   from=0;
				   where=sqlQuery.where(where,
						     " e.employee_id LIKE ? ");
				   params.add(dto.getEmployeeRefId().trim()+"%");
		      }else if(dto.getEmployeeId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
		    	}

			if(dto.getApplicationDate()!=null && !dto.getApplicationDate().trim().equals("")){
				   where=sqlQuery.where(where,
						     " pas.application_date LIKE ? ");
				   // application_date is matched as text, so a partial date selects every day it
				   // prefixes.
				   params.add(dto.getApplicationDate()+"%");
			}
			
			// A status of -1 means no status filter; any other value is bound as a prefix, so 1
			// also matches a stored 10.
			if(!dto.getStatus().equals("-1")){
				   where=sqlQuery.where(where,
						     " pas.status LIKE ? ");
				   params.add(dto.getStatus()+"%");
			}
			/* Information Sql */
			String sql=" select  pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
					+ " e.first_name, "
					+ " e.last_name, "
					+ " pas.application_date"
					+ " from payroll_advance_salary as pas  "
					+ "inner JOIN employee e on e.id = pas.emp_id "
					+ where+order+" LIMIT "+from+" ,"+to;
				
			/* Count Sql */
			 dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "+where, params.toArray()));
			 return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setNoOfDays(rs.getInt("no_of_days"));
				dto.setAdvanceAmount(rs.getFloat("advance_amount"));
				// firstName carries the first and last name joined with a space, for display.
				dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
				dto.setApplicationDate(rs.getString("application_date"));
				// pas.status and status read the same column: statusId keeps the number and status
				// the label.
				dto.setStatusId(rs.getInt("pas.status"));
				
				// Codes 0 to 3 map to Pending, Approve, Hold and Rejected; any other code leaves
				// status unset.
				if(rs.getInt("status")==0)
					dto.setStatus("Pending");
				if(rs.getInt("status")==1)
					dto.setStatus("Approve");
				if(rs.getInt("status")==2)
					dto.setStatus("Hold");
				if(rs.getInt("status")==3)
					dto.setStatus("Rejected");
				return dto;
			}
		});		
	}
	
	@Override
	public List<PayrollDto> selectAdvanceSalaryApprovelListPayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// Same grid as selectAdvanceSalaryListPayroll but the base where holds only the
			// branch, so it lists the advance requests of every employee of the branch.
			String where=" where pas.branch_office_id = "+dto.getBranchOfficeId()	+" ";
			SQLQuery sqlQuery=new SQLQuery();
			// bound values for the text filters, in the order their conditions are added
			List<Object> params=new ArrayList<Object>();
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
			
			String name[]=dto.getEmployeeName()!=null ? dto.getEmployeeName().split(" ") : new String[0];
			// Name, id, reference, date and status filters follow the same rules as the employee's
			// own list.
			if(dto.getEmployeeName()!=null && !dto.getEmployeeName().trim().equals("")){
				   from=0;
				   if(name.length>1){		   
					    where=sqlQuery.where(where,
								  " e.first_name LIKE ? AND  e.last_name"
								  + " LIKE ? ");
					    params.add(name[0]+"%");
					    params.add(name[name.length-1]+"%");
				   }else{
					    where=sqlQuery.where(where,
								" ( e.first_name LIKE ? OR"
								+ "  e.last_name LIKE ? ) ");
					    params.add(dto.getEmployeeName().trim()+"%");
					    params.add(dto.getEmployeeName().trim()+"%");
				   }
		      } else if(dto.getId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getId());
		    	}	   
			if(dto.getEmployeeRefId()!=null && !dto.getEmployeeRefId().trim().equals("")){
				   from=0;
				   where=sqlQuery.where(where,
						     " e.employee_id LIKE ? ");
				   params.add(dto.getEmployeeRefId().trim()+"%");
		      }else if(dto.getEmployeeId()!=0){
		    	   from=0;
		    	   where=sqlQuery.where(where, " e.id = "+dto.getEmployeeId());
		    	}
			
			if(dto.getApplicationDate()!=null && !dto.getApplicationDate().trim().equals("")){
				   where=sqlQuery.where(where,
						     " pas.application_date LIKE ? ");
				   params.add(dto.getApplicationDate()+"%");
			}
			
			if(!dto.getStatus().equals("-1")){
				   where=sqlQuery.where(where,
						     " pas.status LIKE ? ");
				   params.add(dto.getStatus()+"%");
			}
			
			/* Information Sql */
			String sql=" select  pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
					+ " e.first_name, "
					+ " e.last_name, "
					+ " pas.application_date"
					+ " from payroll_advance_salary as pas  "
					+ "inner JOIN employee e on e.id = pas.emp_id "
					+ where+order+" LIMIT "+from+" ,"+to;
				
			/* Count Sql */
			 dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "+where, params.toArray()));
			 return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setNoOfDays(rs.getInt("no_of_days"));
				dto.setAdvanceAmount(rs.getFloat("advance_amount"));
				dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
				dto.setApplicationDate(rs.getString("application_date"));
				// statusId keeps the numeric status for the approval actions; status gets the
				// label below.
				dto.setStatusId(rs.getInt("pas.status"));
				
				if(rs.getInt("status")==0)
					dto.setStatus("Pending");
				if(rs.getInt("status")==1)
					dto.setStatus("Approve");
				if(rs.getInt("status")==2)
					dto.setStatus("Hold");
				if(rs.getInt("status")==3)
					dto.setStatus("Rejected");
				return dto;
			}
		});		
	}
	
	@Override
	public PayrollDto selectAdvanceSalaryById(PayrollDto dto)throws Exception{
	/* Information Sql */
		String sql=" select distinct pas.id, pas.no_of_days, pas.advance_amount, pas.status, "
				+ " e.first_name, "
				+ " e.last_name, "
				+ " pas.emp_id, pte.basic, e.department_id, "
				+ " e.payroll_template_id, "
				+ " pas.application_date"
				+ " from payroll_advance_salary as pas  "
				+ "inner JOIN employee e on e.id = pas.emp_id "
				+"inner join payroll_template_employee as pte on pte.emp_id=pas.emp_id "
				+ " where  pas.id="+dto.getId()+" limit 0,1 ";
		System.out.println("sqllll="+sql);
		 return jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>(){		
		@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
				throws SQLException {
			// Fills the caller's dto in place; the full name goes into employeeName here rather
			// than firstName.
			dto.setId(rs.getInt("id"));
			dto.setNoOfDays(rs.getInt("no_of_days"));
			dto.setAdvanceAmount(rs.getFloat("advance_amount"));
			dto.setEmployeeName(rs.getString("first_name")+" "+rs.getString("last_name"));
			dto.setApplicationDate(rs.getString("application_date"));
			dto.setDepartmentId(rs.getInt("department_id"));
			dto.setBasic(rs.getFloat("basic"));
			dto.setEmpId(rs.getInt("emp_id"));
			dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
			if(rs.getInt("status")==0)
				dto.setStatus("Pending");
			if(rs.getInt("status")==1)
				dto.setStatus("Approve");
			if(rs.getInt("status")==2)
				dto.setStatus("Hold");
			if(rs.getInt("status")==3)
				dto.setStatus("Rejected");
			System.out.println("status=="+dto.getStatus());
			return dto;
		}
	});		
	}
	
	@Override
	public int updateAdvanceSalaryPayroll(final PayrollDto dto)throws Exception{
		// Seven placeholders with the request id last; status is not changed by this update.
		final String sql=" update payroll_advance_salary set "
				+ " emp_id=?,"
				+ " no_of_days=?,"
				+ " advance_amount=?,"
				+ " branch_office_id=?,"
				+ " last_update=?, "
				+ " application_date=? "
				+ " where id=?";  
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
				throws SQLException {
				PreparedStatement ps = connection.prepareStatement(sql);
			    ps.setInt(1, dto.getEmpId());
			    ps.setInt(2, dto.getNoOfDays());
			    ps.setFloat(3, dto.getAdvanceAmount());
			    ps.setInt(4, dto.getBranchOfficeId());
			    // last_update is stamped through AppsDate.getToday with a date-only pattern.
			    ps.setString(5, AppsDate.getToday("yyyy:MM:dd"));
			    ps.setString(6, dto.getApplicationDate());
			    ps.setInt(7, dto.getId());
			return ps;
		}});
	}
	@Override
	public int deleteAdvanceSalaryPayroll(PayrollDto dto)throws Exception{
		String sql="delete from payroll_advance_salary "
				+ " where id=?";
		// Returns the number of advance requests removed, 0 for an unknown id.
		return jdbcTemplate.update(sql,new Object[]{dto.getId()});
	}
	
	@Override
	public int updateMultipleAdvanceSalaryStatusPayroll(final PayrollDto dto)throws Exception{
		final List<Integer> ids=new ArrayList<Integer>();
		// String.valueOf makes a null id list the text null, which is not blank and reaches
		// Integer.valueOf; each non-blank entry must be a number or NumberFormatException is
		// thrown.
		for(String statusId : String.valueOf(dto.getStatusIds()).split(",")){
			if(!statusId.trim().equals("")){
				ids.add(Integer.valueOf(statusId.trim()));
			}
		}
		StringBuilder placeholders=new StringBuilder();
		for(int i=0;i<ids.size();i++){
			// One placeholder per id, comma-separated: three ids give ?,?,?.
			placeholders.append(i==0?"?":",?");
		}
		final String sql=" UPDATE payroll_advance_salary "
				+ " SET "
				+ " `status`=?, "
				+ " approve_date=?, "
				+ " `last_update`=? WHERE id IN ("+placeholders+")";
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
				throws SQLException {
				PreparedStatement ps=connection.prepareStatement(sql);
				// Parameters 1 to 3 are status and the two timestamps, so the ids bind from index
				// 4: ids 3 and 5 go to parameters 4 and 5.
				ps.setInt(1, dto.getStatusId());
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(3, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				for(int i=0;i<ids.size();i++){
					ps.setInt(4+i, ids.get(i));
				}
				return ps;
		}});
    }
	
	@Override
	public int getLastUpdateTemplateId(PayrollDto dto,int empId)throws Exception{
		// Picks the employee's most recently updated template row other than dto.id. queryForInt
		// raises EmptyResultDataAccessException when the employee has no other template.
		String sql=" select payroll_template_id from payroll_template_employee "
				+ " where payroll_template_id NOT IN("+dto.getId()+") and emp_id="+empId+" order by last_update desc limit 0,1 ";
		return jdbcTemplate.queryForInt(sql);
	}
	
	@Override
	public int updateEmployeeTemplateId(final PayrollDto dto,int empId)throws Exception{
		// The employee id is concatenated into the text; only the template id and timestamp are
		// bound.
		final String sql=" UPDATE employee "
				+ " SET  payroll_template_id=?,  `last_update`=?"
				+ " WHERE id ="+empId;
				System.out.println("get last update template sql="+sql);
		return jdbcTemplate.update(new PreparedStatementCreator(){
			public PreparedStatement createPreparedStatement(Connection connection)
			throws SQLException {
			PreparedStatement ps=connection.prepareStatement(sql);
			// The new template id comes from updatedTemplId, for example a value found by
			// getLastUpdateTemplateId.
			ps.setInt(1, dto.getUpdatedTemplId());
			ps.setString(2,AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));

			return ps;
    	}});
	}
	
	@Override
	public List<PayrollDto> selectTemplateEmployeePayroll(PayrollDto dto, int from, int to)throws Exception{
			String order="";
			// The base where already limits rows to the branch and the dto's template.
			String where=" where pte.branch_office_id = "+dto.getBranchOfficeId()+" and pte.payroll_template_id="+dto.getPayrollTempleteId()+" ";
			SQLQuery sqlQuery=new SQLQuery();
			if(dto.getSidx()==null || dto.getSidx().trim().equals("")){
				order=" ORDER BY id DESC";
			}else{
				if(dto.getSord().equalsIgnoreCase("desc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" DESC ";
				}else if(dto.getSord().equalsIgnoreCase("asc")){
					order=" ORDER BY "+quoteColumn(dto.getSidx())+" ASC ";
				}
			}
				   
			if(dto.getPayrollTempleteId()!=0){
					   where=sqlQuery.where(where,
							" pte.payroll_template_id =  '"+dto.getPayrollTempleteId()+"' ");
			 }
			System.out.println("depId="+dto.getDepartmentId()+"did="+dto.getDesignationId()+"temid="+dto.getPayrollTempleteId());
				
					
			/* Information Sql */
			
			String sql=" SELECT DISTINCT  "
					+ " pte.id, "
					+ " pte.payroll_template_id, "
					+ " pte.emp_id, "
					+ " pte.emp_salary_id, "
					+ " pte.basic, "
					+ " pte.total_earning, "
					+ " pte.total_deduction, "
					+ " e.first_name, "
					+ " pte.total_contribution, "
					+ " pte.net_amount "
					+ " FROM payroll_template_employee as pte "
					+ " INNER JOIN employee as e on e.id=pte.emp_id "
					+ "INNER JOIN emp_shift as es on es.emp_id=e.id "+where+order+" LIMIT "+from+" ,"+to;
			System.out.println("Information SQL:::: "+sql);
			/* Count Sql */
			String counterSql="select  count( DISTINCT (pte.id)) from  payroll_template_employee as pte "
					+ "INNER JOIN employee as e on e.id=pte.emp_id  "
					+  "INNER JOIN emp_shift as es on es.emp_id=e.id "+where;
			 // The count query has no bound values; every criterion is in the text.
			 dto.setRecords(jdbcTemplate.queryForInt(counterSql));
			 System.out.println("Counter SQL ==="+counterSql);
			 return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				// The row's emp_id goes into id, not the template-employee row id.
				dto.setId(rs.getInt("emp_id"));
				dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				dto.setEmployeeName(rs.getString("first_name"));
				dto.setBasic(rs.getFloat("basic"));
				dto.setTotalEarning(rs.getFloat("total_earning"));
				dto.setTotalDeduction(rs.getFloat("total_deduction"));
				dto.setTotalContribution(rs.getFloat("total_contribution"));
				dto.setNetAmount(rs.getFloat("net_amount"));
				
					return dto;
				}
			});		
		}
	
	@Override
	public List<PayrollDto> templateSearchAutocompletePayroll(final PayrollDto dto)throws Exception{
		/* Information Sql */
			String sql=" SELECT  pt.id, pt.template_name "
					+ " FROM payroll_template as pt "
					+ " where pt.department_id = '"+dto.getDepartmentId()+"' and pt.designation_id="+dto.getDesignationId()+" LIMIT "+0+",30";
				System.out.println("sql=="+sql);
			return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){		
			@Override
				public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));
				dto.setTempleteName(rs.getString("template_name"));
					return dto;
				}
			});		
		}
	
	/**
	 * For each selected employee on a template, loads the stored salary figures, adds the month's
	 * claims, travel, loans and advances, works out days worked from shifts, attendance, off days,
	 * holidays and leave, and sets netPay. Each returned dto carries all intermediate figures.
	 */
	@Override
	public List<PayrollDto> displaySelectedEmployeeSalaryPayroll(PayrollDto  dto)throws Exception {
		System.out.println("method salary generation");
		// String.valueOf turns a null id list into the text null, which fails the pattern below.
		String empIds=String.valueOf(dto.getEmpIds());
		// only a comma-separated list of numeric ids goes into the IN clause
		if(!empIds.matches("\\s*-?\\d+(\\s*,\\s*-?\\d+)*\\s*")){
			// IN(NULL) matches no row, so an id list that fails the pattern yields an empty list
			// rather than an SQL error.
			empIds="NULL";
		}
		String sql=" SELECT  pte.id, pte.payroll_template_id, pte.emp_id, pte.emp_salary_id, pte.basic, pte.total_earning,  pte.total_deduction, e.first_name,  pte.total_contribution,  pte.net_amount  FROM payroll_template_employee as pte "
		+"INNER JOIN employee as e on e.id=pte.emp_id where pte.emp_id IN("+empIds+") and pte.payroll_template_id="+dto.getPayrollTempleteId()+" ";
        
		System.out.println("selected emp salary sql==="+sql);
		// The mapper's own dto shadows the parameter, so the salary date, bonus and branch are
		// copied into finals and set on each row's dto.
		final String s= dto.getSalaryDate();
		final float bonus=dto.getBonus();
		final int branchOfficeId=dto.getBranchOfficeId();
		System.out.println("branch office id="+branchOfficeId);
		return jdbcTemplate.query(sql, new Object[]{}, new RowMapper<PayrollDto>(){

			@Override
			public PayrollDto mapRow(ResultSet rs, int rownum)
					throws SQLException {
				// A fresh dto per employee row; every helper below reads and writes this object,
				// so the order of the steps matters.
				PayrollDto dto=new PayrollDto();
				dto.setEmpId(rs.getInt("emp_id"));
				dto.setPayrollTempleteId(rs.getInt("payroll_template_id"));
				dto.setEmployeeName(rs.getString("first_name"));
				dto.setBasic(rs.getFloat("basic"));
				dto.setTotalEarning(rs.getFloat("total_earning"));
				dto.setTotalDeduction(rs.getFloat("total_deduction"));
				dto.setTotalContribution(rs.getFloat("total_contribution"));
				dto.setNetAmount(rs.getFloat("net_amount"));
				dto.setSalaryDate(s);
				dto.setBonus(bonus);
				dto.setBranchOfficeId(branchOfficeId);
				System.out.println("name="+rs.getString("first_name"));
				try{
					// Claims, travel expenses and advances are looked up by month and year of the
					// salary date; loans sum the EMI of every approved loan still running.
					dto.setClaimAmount(getEmployeeClaimAmount(dto,rs.getInt("emp_id")));
					dto.setTravelAmount(getEmployeeTravelAmount(dto, rs.getInt("emp_id")));
					dto.setTotalLoan(getEmpMonthEmiLoanAmount(rs.getInt("emp_id")));
				
					// The day count of the salary month is the divisor for the per-day basic in
					// calculateNetPay and the last day of the month's final shift period.
					dto.setNumberOfDayInMonth(AppsDate.getMaxDayOfDate(s));
					dto.setAdvanceAmount(getEmployeeAdvanceAmount(dto,rs.getInt("emp_id")));
					dto.setTotalPL(0);
					// totalSalary is basic plus earnings minus deductions and contributions,
					// computed before any attendance data.
					dto.setTotalSalary(calculateTotalSalary(dto));
					
					// The paid leave entitlement becomes the pool that the leave loops below draw
					// down day by day.
					dto.setProvidedLeave(countPadLeave(dto,rs.getInt("emp_id")));
					System.out.println("provide leave=="+dto.getProvidedLeave());
					
				// Everything below needs an assigned shift; otherwise only the error message is
				// set and netPay is not computed.
				if(isShiftAssignOrNot(dto)>0)
					{
						// year and month come from the salary date and are used to build the
						// period start and end strings below.
						int year=AppsDate.getYearOfDate(s);
						int month=AppsDate.getMonthOfDate(s);
						System.out.println("dfhgfjh month dgfdhgfhgf...........///////////"+month);
					// getCurrentShiftInformation writes the current emp_shift ids into dto; the
					// last-month ids come from getLastShiftInformation or are set to 0.
					getCurrentShiftInformation(dto);
					if(isLastShiftPresentOrNot(dto)>0)
					    {
								getLastShiftInformation(dto, dto.getEmpId());				    
					    }else{
					    	dto.setLastMonthEmpShiftId(0);
					    }
				
				System.out.println("Current: "+dto.getCurrentEmpShiftId()+" , "+dto.getCurrentShiftId()+" , "+dto.getCurrentShiftStartDate());
				System.out.println("Last   : "+dto.getLastMonthEmpShiftId()+" , "+dto.getLastMonthShiftId()+" , "+dto.getLastMonthShiftStartDate());
				// Equal emp_shift ids mean the latest shift created before the month is still the
				// current one, so one shift period covers the whole month.
				if(dto.getCurrentEmpShiftId()==dto.getLastMonthEmpShiftId())
				{//for only  common shift
					dto.setShiftId(dto.getCurrentShiftId());
					dto.setEmpShiftId(dto.getCurrentEmpShiftId());
					String EmpShiftHour;
					 int noOfDays=0;
			        	// The month is not zero-padded in these strings, and the end day is the
			        	// month's day count.
			        	String tempStratDate=year+"-"+month+"-01";
			        	String tempEndDate=year+"-"+month+"-"+dto.getNumberOfDayInMonth();
			        	
						dto.setShiftStartDate(tempStratDate);
						dto.setShiftEndDate(tempEndDate);
						System.out.println("Shift Start Date::"+dto.getShiftStartDate());
						
						System.out.println("Shift END Date"+dto.getShiftEndDate());
						noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
						System.out.println("No of days is:"+noOfDays);
				
					 // getEmployeeShiftHour returns the shift's duration text, which
					 // AppsDate.convertToMinut turns into minutes per day.
					 EmpShiftHour=getEmployeeShiftHour(dto.getShiftId());
					long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour);
					// Expected minutes for the period: 480 minutes a day over 30 days gives 14400.
					long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;
					dto.setShiftWorkingTimeInMinut(shiftWorkingMinutIs);
					System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
					
					       float paidLeave = 0;
					       // Returns the attended minutes in the shift period and, as a side
					       // effect, sets dto.counter to the number of attendance rows, read on
					       // the next line.
					       long TotalExtraWork=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
					       int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       // Expected minutes are counted over days present only, not over every
					       // day of the period.
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork;
					       float extraWorkingDays=0,lessWorkingDays=0;
					       // 480 minutes a day and 20 days present expect 9600; 10080 worked
					       // leaves 480 extra, 8 hours over an 8-hour day, so 1 extra day. Equal
					       // totals take the else branch and give 0 less days.
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								// shiftWorking1DayMinutIs is a long, so this division truncates to
								// whole hours before the float assignment.
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								lessWorkingDays=workInHour/shiftTimeInHour;
								
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
					  	// empWorkingTimeInMinut accumulates on the dto, starting from its default.
					  	dto.setEmpWorkingTimeInMinut(dto.getEmpWorkingTimeInMinut()+TotalExtraWork);
						System.out.println("Total Work is>>>::>>> "+dto.getEmpWorkingTimeInMinut());
						 
						getTotalWeekendDayInMonth(dto).size();
				        // getTotalWeekendDayInMonth returns the off-day dates of the period and
				        // also sets endDateWeekendCount on the dto when the period's last day is
				        // an off day.
				        List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
				        for(String s:weekendsDateList){
							System.out.println(s);
						}
				        System.out.println("weeklist=="+weekendsDateList.size());
						dto.setTotalWeekend(weekendsDateList.size());
						System.out.println("Total Weekends>>>::>>> "+dto.getTotalWeekend());
						
						  // Days present is the number of attendance rows whose date lies in the
						  // period.
						  int TotalEmployeeWorkingDays=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
						  
						dto.setEmpPresentDays(dto.getEmpPresentDays()+TotalEmployeeWorkingDays);
						System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays);
						
						      int Holiday=getHolidayListDate(dto).size();
							 dto.setHolidaysBetweenDate(Holiday);
								System.out.println("Total hOLIDAY Between date::"+Holiday);
				
				       List<String> holidayAndWeekendList=new ArrayList<String>();
				       holidayAndWeekendList.addAll(getHolidayListDate(dto));
				       holidayAndWeekendList.addAll(weekendsDateList);
				       System.out.println("holiday11="+getHolidayListDate(dto).size());
				       System.out.println("weekend22="+weekendsDateList.size());
				       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
				       for(String ss:holidayAndWeekendList){
				    	   System.out.println(ss);
				       }      
				       System.out.println("-----------------------------");
				       // The set removes dates that are both a holiday and an off day, so such a
				       // date counts once.
				       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
				       	   for(String ss:dateSet){
				    	   System.out.println(ss);
				       }
	
				       // The leave pool starts from the entitlement set earlier and is written
				       // back after the loop.
				       float providedLeave=dto.getProvidedLeave();
				       // Approved leave dates of the employee inside the period, one row per date.
				       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
				       String tempDate=dto.getShiftStartDate();
				       float empLeave=0;
				       
				       System.out.println("temp date="+tempDate);
				       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
				       List<String> leaveDateList=new ArrayList<String>();
				       for(PayrollDto dto2: leaveList){
				    	   leaveDateList.add(dto2.getLeaveDate());
				       }
				       // leave dates that fall inside the shift period
				       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
					   // Only leave rows whose date string also appears among the period's dates
					   // are counted below.
					   commonDateList.retainAll(leaveDateList);
				       
						
						for(PayrollDto dto1:leaveList){
							System.out.println("inside for each loop"+dto1.getLeaveDate());
							if(commonDateList.contains(dto1.getLeaveDate())){
							float leaveCount=0;
							// leaveTypeDay 1 or 2 counts as half a day and 3 as a full day; any
							// other value counts 0.
							if(dto1.getLeaveTypeDay()==1||dto1.getLeaveTypeDay()==2)
								{
								leaveCount=0.5f;
								System.out.println("le="+leaveCount);
								
								}if(dto1.getLeaveTypeDay()==3)
								{	leaveCount=1;					
								System.out.println("le="+leaveCount);
								}
							// Leave under the policy named Is Paid is paid while the pool lasts;
							// every other policy is unpaid and counted in empLeave.
							if(dto1.getLeavePolicyName().equals("Is Paid"))
							{
								 	// With a pool of 1.5 and two full days, the first is paid and
								 	// leaves 0.5, and the second falls to the split branch below.
								 	if(providedLeave>=leaveCount)
								{
									 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
									providedLeave=providedLeave-leaveCount;
									System.out.println("prov lev="+providedLeave);
								}else if(providedLeave==0.5f&&leaveCount==1f){
									 dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
									providedLeave=providedLeave-leaveCount/2;
									empLeave= empLeave+leaveCount/2;
									System.out.println("prov lev="+providedLeave);
									
								}else {
									empLeave=empLeave+leaveCount;
								}
							}else {
								empLeave=empLeave+leaveCount;
								}
							}
							tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
							System.out.println("increment temp date="+tempDate);
							System.out.println("shift end date=="+dto.getShiftEndDate());
					 		}
						// The remaining pool and unpaid leave are stored for calculateNetPay,
						// which subtracts empLeave from working days.
						dto.setProvidedLeave(providedLeave);
						dto.setEmpLeave(empLeave);
						System.out.println("provided leave according to first shift="+dto.getProvidedLeave());
						System.out.println("Employee leave according to first shift="+dto.getEmpLeave());
						
						System.out.println("weekend+holidat"+dateSet.size());
						int endWeekendCount=dto.getEndDateWeekendCount();
						System.out.println("endWeekendCount="+endWeekendCount);
						// 20 days present plus 8 holiday or off days, 1 for an off-day month end,
						// 1 extra day, 0 less and 1 paid leave give 31 working days.
						float TotalWorkingDay=TotalEmployeeWorkingDays+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
						dto.setTotalWorkingDay(TotalWorkingDay);
						System.out.println("Total Working Days>>>::>>> "+dto.getTotalWorkingDay());
						
						// calculateNetPay reads basic, day count, working days, unpaid leave and
						// the money fields set above.
						dto.setNetPay(calculateNetPay(dto));
						
				}else{//for different shift
					
					// The shift history holds the shifts created in the salary date's month; each
					// one starts a period running to the day before the next.
					dto.setShiftHistoryList(getShiftHistoryInformation(dto, dto.getEmpId()));
					System.out.println("Size of Shift in salary genrated month"+dto.getShiftHistoryList().size());
					// Only when the month has shift changes and an earlier shift exists does the
					// part of the month before the first change use the last month's shift.
					if(dto.getShiftHistoryList().size()>0&&dto.getLastMonthEmpShiftId()!=0){
						PayrollDto dto1=(PayrollDto)dto.getShiftHistoryList().get(0);
						String[] startDate=dto1.getShiftStartDate().split("-");
						// A first change on day 1 needs no leading period; a first change on day
						// 12 gives a leading period from day 1 to day 11.
						if(Integer.parseInt(startDate[2])>1){
					System.out.println("Start date is greatere then 1");	
					       int mdate=Integer.parseInt(startDate[2])-1;
					       String tempStratDate=year+"-"+month+"-01";
				        	String tempEndDate=year+"-"+month+"-"+mdate;
				        	dto.setShiftStartDate(tempStratDate);
							dto.setShiftEndDate(tempEndDate);
							// The leading period uses the shift found by getLastShiftInformation.
							dto.setShiftId(dto.getLastMonthShiftId());
							dto.setEmpShiftId(dto.getLastMonthEmpShiftId());
							System.out.println("Shift Start Date::"+dto.getShiftStartDate());
							System.out.println("Shift END Date"+dto.getShiftEndDate());
								int noOfDays=0;
							noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
							System.out.println("No of days is:"+noOfDays);
						
						 String EmpShiftHour=getEmployeeShiftHour(dto.getShiftId());
							long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour);
							long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;
							dto.setShiftWorkingTimeInMinut(shiftWorkingMinutIs);
						System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
						
					long TotalExtraWork=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
						int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork;
					       float extraWorkingDays=0,lessWorkingDays=0;
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}
					    else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								lessWorkingDays=workInHour/shiftTimeInHour;
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
						// Set rather than added, so the leading period's minutes are the starting
						// value that the loop below adds to.
						dto.setEmpWorkingTimeInMinut(TotalExtraWork);
						System.out.println("Total Work is>>>::>>> "+dto.getEmpWorkingTimeInMinut());
						 
						
						getTotalWeekendDayInMonth(dto).size();
				        List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
				        for(String s:weekendsDateList){
							System.out.println(s);
						}
				        System.out.println("weeklist  by date1=="+weekendsDateList.size());
						dto.setTotalWeekend(weekendsDateList.size());
						System.out.println("Total Weekends>>>::>>> "+dto.getTotalWeekend());
						
						float providedLeave=dto.getProvidedLeave();
					       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
					       String tempDate=dto.getShiftStartDate();
					       float empLeave=0;
					      
					       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
					       List<String> leaveDateList=new ArrayList<String>();
					       for(PayrollDto dto2: leaveList){
					    	   leaveDateList.add(dto2.getLeaveDate());
					       }
					       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
						   commonDateList.retainAll(leaveDateList);
						
							for(PayrollDto dto2:leaveList){   
								if(commonDateList.contains(dto2.getLeaveDate())){
								float leaveCount=0;
								if(dto2.getLeaveTypeDay()==1||dto2.getLeaveTypeDay()==2)
									leaveCount=0.5f;
								if(dto2.getLeaveTypeDay()==3)
									leaveCount=1;
								
								if(dto2.getLeavePolicyName().equals("Is Paid"))
								{
									if(providedLeave>=leaveCount)
									{
										 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
										providedLeave=providedLeave-leaveCount;
										
									}else if(providedLeave==0.5f&&leaveCount==1f){
										 dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
										 providedLeave=providedLeave-leaveCount/2;
										 empLeave=empLeave+leaveCount/2;
									}else {
										empLeave=empLeave+leaveCount;
									}
								}else {
									empLeave=empLeave+leaveCount;
									}
								}
								tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
						 		}
							// The pool and unpaid leave carry over into the history loop, which
							// reads them back from the dto.
							dto.setProvidedLeave(providedLeave);
							dto.setEmpLeave(dto.getEmpLeave()+empLeave);
							System.out.println("provided leave according to second shift="+dto.getProvidedLeave());
							System.out.println("Employee leave according to second shift="+dto.getEmpLeave());
							
							int TotalEmployeeWorkingDays=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
							
							// Set rather than added, so the history loop adds each period's
							// attendance to this leading figure.
							dto.setEmpPresentDays(TotalEmployeeWorkingDays);
							System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays);
							
							int Holiday=getHolidayListDate(dto).size();
								dto.setHolidaysBetweenDate(Holiday);
									System.out.println("Total hOLIDAY Between date::"+Holiday);
					
								List<String> holidayAndWeekendList=new ArrayList<String>();
							       holidayAndWeekendList.addAll(getHolidayListDate(dto));
							       holidayAndWeekendList.addAll(weekendsDateList);
							       System.out.println("holiday11="+getHolidayListDate(dto).size());
							       System.out.println("weekend22="+weekendsDateList.size());
							       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
							       for(String ss:holidayAndWeekendList){
							    	   System.out.println(ss);
							       }      
							       System.out.println("-----------------------------");
							       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
							       	   for(String ss:dateSet){
							    	   System.out.println(ss);
							       }
							       // Holiday and off days of the leading period, the base the loop
							       // adds to.
							       dto.setTotalWeekendAndHolidays(dateSet.size());
									System.out.println("weekend+holiday="+dateSet.size());
									int endWeekendCount=dto.getEndDateWeekendCount();
									System.out.println("endWeekendCount="+endWeekendCount);
									// Per-period figure for the leading part; the loop below
									// overwrites totalWorkingDay with a month total built from the
									// accumulated fields.
									float TotalWorkingDay=TotalEmployeeWorkingDays+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
									dto.setTotalWorkingDay(TotalWorkingDay);
									System.out.println("Total Working Days>>>::>>> "+dto.getTotalWorkingDay());

						}
					}
						
					// One slot per history shift for the per-period figures.
					String  EmpShiftHour[]=new String[dto.getShiftHistoryList().size()];
					long   TotalExtraWork[]=new long[dto.getShiftHistoryList().size()];
					int   TotalWeekend[]=new int[dto.getShiftHistoryList().size()];
					
				
					int   TotalEmployeeWorkingDays[]=new int[dto.getShiftHistoryList().size()];
						
						int Holiday[]=new int[dto.getShiftHistoryList().size()];
						float TotalWorkingDay[]=new float[dto.getShiftHistoryList().size()];
						
						float TotalSalary[]=new float[dto.getShiftHistoryList().size()];
						float NetPay[]=new float[dto.getShiftHistoryList().size()];
						System.out.println("branch"+branchOfficeId);
					 if(dto.getShiftHistoryList().size()>0){
					 for(int i=0;i<dto.getShiftHistoryList().size();i++){
						 System.out.println("DATa in list in "+i+" index:  "+dto.getShiftHistoryList().get(i));	
						// Each pass points dto's shift id, emp_shift id and start date at one
						// history shift, so the helpers that read them work on that period.
						PayrollDto dto1=(PayrollDto)dto.getShiftHistoryList().get(i);
						dto.setShiftId(dto1.getShiftId());
						dto.setEmpShiftId(dto1.getEmpShiftId());
						dto.setShiftStartDate(dto1.getShiftStartDate());
						
					   System.out.println("Shift Start Date::"+dto.getShiftStartDate());
				
						int noOfDays=0;
					 				    
					    if((i<(dto.getShiftHistoryList().size()-1))){
						    	// this shift ends the day before the next shift starts
						    	PayrollDto dto2=(PayrollDto)dto.getShiftHistoryList().get(i+1);
						    	
						    		String[] dateArray=dto2.getShiftStartDate().split("-");
						    		// When the next shift starts on day 1 the day is left
						    		// unchanged, so the end date equals the next start date.
						    		// Otherwise the day drops by one: 15 becomes 14, and 10
						    		// becomes 9 without a leading zero.
						    		if(Integer.parseInt(dateArray[2])!=1)
						    			{
						    			int a=( Integer.parseInt(dateArray[2])-1);
						    			dateArray[2]=a+"";
						    			
						    		}
						    		String newDate=dateArray[0]+"-"+dateArray[1]+"-"+dateArray[2];
							    dto.setShiftEndDate(newDate);	
							    	System.out.println("Shift END Date"+dto.getShiftEndDate());
					    }else{
					    	// The last history shift runs to the final day of the salary month.
					    	String tempEndDate=year+"-"+month+"-"+dto.getNumberOfDayInMonth();
					    	dto.setShiftEndDate(tempEndDate);
					    	System.out.println("Shift END Date"+dto.getShiftEndDate());
					
					    }
					    noOfDays=AppsDate.daysBetweenToDatePlusOne(dto.getShiftStartDate(), dto.getShiftEndDate(), "yyyy-mm-dd");
				    	 
					    System.out.println("No of days is:"+noOfDays);	
					    	
					    EmpShiftHour[i]=getEmployeeShiftHour(dto.getShiftId());
						long shiftWorking1DayMinutIs=AppsDate.convertToMinut(EmpShiftHour[i]);
						long shiftWorkingMinutIs=shiftWorking1DayMinutIs*noOfDays;	
						// Expected minutes accumulate across periods on the dto.
						dto.setShiftWorkingTimeInMinut(dto.getShiftWorkingTimeInMinut()+shiftWorkingMinutIs);
					  System.out.println("Shift Work Time is:: "+shiftWorkingMinutIs);
					  System.out.println("Shift Work Time is>>>:"+i+":>>> "+dto.getShiftWorkingTimeInMinut());
					
					  
					  // Called with this period's dates on dto, so counter and the returned
					  // minutes cover this period only.
					  TotalExtraWork[i]=getEmployeeWorkingHour(dto,rs.getInt("emp_id"));
					  int presentdays=dto.getCounter();
					       System.out.println("shiftWorkingMinutIs"+shiftWorking1DayMinutIs*presentdays);
					       System.out.println("TotalExtraWork[i]"+TotalExtraWork[i]);
					       float shiftWorkTimeInMinut=shiftWorking1DayMinutIs*presentdays;
					       float empWorkTimeInMinut=TotalExtraWork[i];
					       float extraWorkingDays=0,lessWorkingDays=0;
					       if(shiftWorkTimeInMinut<empWorkTimeInMinut)	
					  		{
					    	    float workInMinut=empWorkTimeInMinut-shiftWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
					    	    extraWorkingDays=workInHour/shiftTimeInHour;
					    	    dto.setExtraWork(extraWorkingDays+dto.getExtraWork());
					    	    System.out.println("Extra Work is::"+dto.getExtraWork());
					    	   			
							}else
								{
								float workInMinut=shiftWorkTimeInMinut-empWorkTimeInMinut;
								float workInHour=workInMinut/60;
								float shiftTimeInHour=shiftWorking1DayMinutIs/60;
								lessWorkingDays=workInHour/shiftTimeInHour;
								
								dto.setLateWork(lessWorkingDays+dto.getLateWork());
								System.out.println("Late Work is::"+dto.getLateWork());
								}
					  	dto.setEmpWorkingTimeInMinut(dto.getEmpWorkingTimeInMinut()+TotalExtraWork[i]);
						System.out.println("Total Work is:: "+TotalExtraWork[i]);
						System.out.println("Total Work is>>>:"+i+":>>> "+dto.getEmpWorkingTimeInMinut());
						
						TotalWeekend[i]=getTotalWeekendDayInMonth(dto).size();
						dto.setTotalWeekend(dto.getTotalWeekend()+TotalWeekend[i]);
						System.out.println("Total Weekends3:: "+TotalWeekend[i]);
						System.out.println("Total Weekends>>>:"+i+":>>> "+dto.getTotalWeekend());
						
						List<String> weekendsDateList=getTotalWeekendDayInMonth(dto);
					        for(String s:weekendsDateList){
								System.out.println(s);
							}
					        System.out.println("weeklist  by date1=="+weekendsDateList.size());
							dto.setTotalWeekend(weekendsDateList.size());
						
							// The paid-leave pool is shared across periods: each pass starts from
							// what the previous one left.
							float providedLeave=dto.getProvidedLeave();
						       List<PayrollDto> leaveList=getLeaveInformationBetweenDate(dto, rs.getInt("emp_id"));
						       String tempDate=dto.getShiftStartDate();
						       float empLeave=0;
						       
						       List<String> shiftAllDateList=AppsDate.getAllDateBetweenTwoDate(dto.getShiftStartDate(), dto.getShiftEndDate());
						       List<String> leaveDateList=new ArrayList<String>();
						       for(PayrollDto dto2: leaveList){
						    	   leaveDateList.add(dto2.getLeaveDate());
						       }
						       List<String> commonDateList=new ArrayList<String>(shiftAllDateList);
							   commonDateList.retainAll(leaveDateList);
								
								for(PayrollDto dto2:leaveList){   
									if(commonDateList.contains(dto2.getLeaveDate())){
									
									float leaveCount=0;
									if(dto2.getLeaveTypeDay()==1||dto2.getLeaveTypeDay()==2)
										leaveCount=0.5f;
									if(dto2.getLeaveTypeDay()==3)
										leaveCount=1;
									if(dto2.getLeavePolicyName().equals("Is Paid"))
									{
										if(providedLeave>=leaveCount)
										{
											 dto.setPaidLeave(dto.getPaidLeave()+leaveCount);
											providedLeave=providedLeave-leaveCount;
										}else if(providedLeave==0.5f&&leaveCount==1f){
											dto.setPaidLeave(dto.getPaidLeave()+leaveCount/2);
											 providedLeave=providedLeave-leaveCount/2;
											 empLeave=empLeave+leaveCount/2;
										}else {
											empLeave=empLeave+leaveCount;
										}
									}else {
										empLeave=empLeave+leaveCount;
										}
									}
									tempDate=AppsDate.addToDate("yyyy-MM-dd", tempDate, 1);
							 		}
								dto.setProvidedLeave(providedLeave);
								dto.setEmpLeave(dto.getEmpLeave()+empLeave);
								System.out.println("provided leave according to third shift="+dto.getProvidedLeave());
								System.out.println("Employee leave according to third shift="+dto.getEmpLeave());
						
						TotalEmployeeWorkingDays[i]=getTotalEmployeeWorkingDays(dto,rs.getInt("emp_id"));
						
						// Days present accumulate across periods on the dto.
						dto.setEmpPresentDays(dto.getEmpPresentDays()+TotalEmployeeWorkingDays[i]);
						System.out.println("Total working Days By Attendance:: "+TotalEmployeeWorkingDays[i]);
						System.out.println("Total working Days By Attendance>>>:"+i+":>>> "+dto.getEmpPresentDays());
						
						Holiday[i]=getHolidayListDate(dto).size();
						dto.setHolidaysBetweenDate(dto.getHolidaysBetweenDate()+Holiday[i]);
						System.out.println("Total hOLIDAY Between date::"+Holiday[i]);
						System.out.println("Total hOLIDAY Between date>>>:"+i+":>>> "+dto.getHolidaysBetweenDate());
			
						List<String> holidayAndWeekendList=new ArrayList<String>();
					       holidayAndWeekendList.addAll(getHolidayListDate(dto));
					       holidayAndWeekendList.addAll(weekendsDateList);
					       System.out.println("holiday11="+getHolidayListDate(dto).size());
					       System.out.println("weekend22="+weekendsDateList.size());
					       System.out.println("holidayAndWeekend33="+holidayAndWeekendList.size());
					       for(String ss:holidayAndWeekendList){
					    	   System.out.println(ss);
					       }      
					       System.out.println("-----------------------------");
					       Set<String> dateSet = new HashSet<String>(holidayAndWeekendList);
					       	   for(String ss:dateSet){
					    	   System.out.println(ss);
					       }
					       // Holiday and off days accumulate across periods, one distinct-date set
					       // per period.
					       dto.setTotalWeekendAndHolidays(dto.getTotalWeekendAndHolidays()+dateSet.size());
						int endWeekendCount=dto.getEndDateWeekendCount();
						System.out.println("endWeekendCount="+endWeekendCount);
						System.out.println("weekend+holiday="+dateSet.size());
						
						  // TotalWorkingDay[i] keeps the figure for this period alone.
						  TotalWorkingDay[i]=TotalEmployeeWorkingDays[i]+dateSet.size()+endWeekendCount+extraWorkingDays-lessWorkingDays+dto.getPaidLeave();
						  // Built from the fields accumulated so far, so after the last pass it
						  // covers the whole month, including the leading period.
						  dto.setTotalWorkingDay(dto.getEmpPresentDays()+endWeekendCount+dto.getTotalWeekendAndHolidays()+dto.getExtraWork()-dto.getLateWork()+dto.getPaidLeave());
						System.out.println("Total Working Days::"+TotalWorkingDay[i]);
						System.out.println("Total Working Days>>>:"+i+":>>> "+dto.getTotalWorkingDay());
					 }
					 }
				
					
				// Net pay is computed once, after every shift period has been added.
				dto.setNetPay(calculateNetPay(dto));					
				}//end of else
				
			}else{//if shift not assigned
				System.out.println("Shift is not Assign");
				dto.setSystemErrorMessage("Shift is not assign");
			}
			
				}catch(Exception ex){

					// An exception from any helper is printed and the dto is returned with
					// whatever was set before the failure.
					ex.printStackTrace();
				
					System.out.println("not assifn shift");
				}
				
				// Each employee's dto goes into the list returned by query, in result-row order.
				return dto;
				}
	
		});
	}

// Payroll helpers that query shift, leave, attendance, holiday, loan, claim and travel data
// through JdbcTemplate, and the salary and working-hour calculations built on them.

	private int isShiftAssignOrNot(final PayrollDto dto){
		// Counts emp_shift rows of the employee that an employee row points to through
		// emp_shift_id; a value above 0 means a shift is assigned.
		String sql = " SELECT  COUNT(es.id)  FROM `emp_shift` AS es  INNER JOIN employee AS e ON e.emp_shift_id=es.id  WHERE emp_id="+dto.getEmpId()+" ";

		System.out.println("IS Shift Assign SQL:::"+sql);
		return jdbcTemplate.queryForInt(sql);
	} 

	private int countPadLeave(PayrollDto dto,int empId){
		// Sums the days defined for the employee's designation over leave types under policy id 1;
		// queryForInt gives 0 when the sum is NULL.
		String sql=" select sum(ld.number_of_days)  from  leave_type_policy  AS ltp  inner join  leave_designtion  as ld  on ld.leave_type_id=ltp.leave_type_id  inner join  employee  as e  on e.designation_id=ld.designation_id  where  ltp.leave_policy_id=1  and  e.id="+empId+" ";
		System.out.println("Pail leave count sql:::"+sql);
		return jdbcTemplate.queryForInt(sql);
	}


	private List<PayrollDto> getLeaveInformationBetweenDate(final PayrollDto dto,final int empId){

		System.out.println("inside leave method");
		System.out.println("dates=="+dto.getShiftStartDate()+" AND "+dto.getShiftEndDate());
		// Only approved leave (leave_status 1) of the employee within the period bound through
		// DATE(?); grouping by leave_date returns each date once, ordered by date.
		String sql = " SELECT  leave_date,leave_type_day , lp.leave_policy_name,lp.id FROM leave_application as la inner join leave_application_days as lad "
				+ " on la.id=lad.leave_application_id inner join  leave_type_policy as ltp on ltp.leave_type_Id=la.leave_type_id  inner join  leave_policy as lp on lp.id=ltp.leave_policy_id "
				+ "  where leave_status=1 AND emp_id="+empId+""
				+ " AND lad.leave_date BETWEEN DATE(?) AND DATE(?)  group by leave_date order by leave_date,lp.id  ";
		System.out.println("Leave Information SQL:::"+sql);
		return jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				// Only date, policy name and day type are mapped, which is what the leave loops
				// use.
				dto.setLeaveDate(rs.getString("leave_date"));
				dto.setLeavePolicyName(rs.getString("leave_policy_name"));
				dto.setLeaveTypeDay(rs.getInt("leave_type_day"));
				return dto;
			}
		});

	}


	private PayrollDto getCurrentShiftInformation(final PayrollDto dto){
		// Reads the shift the employee row points to. Fills the caller's dto in place, and raises
		// EmptyResultDataAccessException when there is none, which is why isShiftAssignOrNot runs
		// first.
		String sql = " SELECT  es.id,  es.shift_id,  DATE(es.created_date)AS created_date  FROM `emp_shift` AS es  INNER JOIN employee AS e ON e.emp_shift_id=es.id  WHERE emp_id="+dto.getEmpId()+" ";
		System.out.println("Current Shift Information SQL:::"+sql);
		return  jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				dto.setCurrentEmpShiftId(rs.getInt("id"));
				dto.setCurrentShiftId(rs.getInt("shift_id"));
				dto.setCurrentShiftStartDate(rs.getString("created_date"));

				return dto;
			}
		});

	}

	/**
	 * Basic plus earnings minus deductions and contributions: 20000 + 5000 - (1500 + 500) gives
	 * 23000.
	 */
	private float calculateTotalSalary(final PayrollDto dto){
		float totalSalary=0;

		totalSalary+=dto.getBasic()+dto.getTotalEarning() - (dto.getTotalDeduction()+dto.getTotalContribution());

		return totalSalary;
	}


	private float calculateNetPay(final PayrollDto dto){
		float netPay=0;



		System.out.println("extra work="+dto.getExtraWork());
		System.out.println("late work="+dto.getLateWork());
		System.out.println("emp leave="+dto.getEmpLeave());
		System.out.println("Total Working="+dto.getTotalWorkingDay());
		System.out.println("Basic="+dto.getBasic());

		// Per-day basic times days worked net of unpaid leave: a basic of 30000 over 30 days with
		// 28 working days and 2 unpaid gives 1000 times 26, 26000.
		netPay=  (dto.getBasic()/dto.getNumberOfDayInMonth())*(dto.getTotalWorkingDay() - dto.getEmpLeave());
		// The prorated basic is stored as monthlyPay before the other amounts are added.
		dto.setMonthlyPay(netPay);

		System.out.println("Monthly PAy=="+netPay);
		// Adds earnings, bonus, claims and travel, then subtracts advances, loan EMIs, deductions
		// and contributions from the prorated basic.
		netPay = netPay + dto.getTotalEarning() + dto.getBonus() + dto.getClaimAmount() + dto.getTravelAmount() - dto.getAdvanceAmount()
		- dto.getTotalLoan() - dto.getTotalDeduction() - dto.getTotalContribution() ;

		System.out.println("Net Pay:::>>>>>>>>>"+netPay);
		return netPay;
	}


	private int isLastShiftPresentOrNot(final PayrollDto dto){

		// A shift counts as "before" the salary month when it was created before the first day of
		// that month, including any earlier year.
		String sql = " SELECT  COUNT(`id`)  FROM `emp_shift`  WHERE id=( SELECT  MAX(`id`)  FROM `emp_shift`  WHERE emp_id="+dto.getEmpId()+" AND created_date < "
				+ " DATE_FORMAT(?, '%Y-%m-01'))";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);
		// COUNT over the single MAX-id row gives 1 when such a shift exists and 0 when the
		// subquery yields NULL.
		return jdbcTemplate.queryForInt(sql, dto.getSalaryDate());

	}
	private PayrollDto getLastShiftInformation(final PayrollDto dto,final int empId){

		// Same comparison as the presence check; queryForObject throws when no earlier
		// shift exists, so callers should check that count first.
		String sql = " SELECT  `id`,  `shift_id`,  `created_date`  FROM `emp_shift`  WHERE id=( SELECT  MAX(`id`)  FROM `emp_shift`  WHERE emp_id="+empId+" AND created_date < "
				+ " DATE_FORMAT(?, '%Y-%m-01'))";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);

		return  jdbcTemplate.queryForObject(sql, new Object[]{dto.getSalaryDate()}, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {

				// Writes the last-month ids and start date into the caller's dto.
				dto.setLastMonthEmpShiftId(rs.getInt("id"));
				dto.setLastMonthShiftId(rs.getInt("shift_id"));
				dto.setLastMonthShiftStartDate(rs.getString("created_date"));


				return dto;
			}
		});
	}
	private List<PayrollDto> getShiftHistoryInformation(final PayrollDto dto,int empId){

		// Shifts of the employee whose created_date falls in the same month number as the salary
		// date, one new dto per row.
		String sql = " SELECT  `id`,  `shift_id`,  DATE(`created_date`)AS created_date  FROM `emp_shift`  WHERE emp_id="+empId+" "
				+ " AND MONTH(created_date) = "
				+ " MONTH(?)";
		System.out.println("ShiftHistoryInformation SQL:::"+sql);

		return jdbcTemplate.query(sql, new Object[]{dto.getSalaryDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setEmpShiftId(rs.getInt("id"));
				dto.setShiftId(rs.getInt("shift_id"));
				dto.setShiftStartDate(rs.getString("created_date"));


				return dto;
			}
		});

	}


	private String getEmployeeShiftHour(int shiftId)throws Exception{
		String shiftHr =null;
		// The shift's duration text from office_work_shift; queryForObject raises
		// EmptyResultDataAccessException for an unknown shift id.
		String sql ="SELECT `duration` FROM `office_work_shift` WHERE id="+shiftId+"";
		System.out.println("sift hr sql="+sql);

		shiftHr = jdbcTemplate.queryForObject(sql, String.class);

		return shiftHr;
	}

	/**
	 * Sums the attended minutes between out and in time over the attendance rows of the dto's
	 * shift period, and sets dto.counter to the number of rows. The shift start and end dates must
	 * be set on dto first.
	 */
	public long getEmployeeWorkingHour(PayrollDto dto,int empId) throws Exception{

		System.out.println("<-----------This is getEmployeeWorkingHour(); Start--------->");
		long hour =0;
		int count=0;





		dto.setWorkingHourPerDayList(getAttendanceInformation(dto));

		for (int i = 0; i < dto.getWorkingHourPerDayList().size(); i++) {

			PayrollDto atDto = dto.getWorkingHourPerDayList().get(i);

			// The out time is passed first and the in time second; the result is converted to
			// minutes and added to the total.
			String workinHour = AppsDate.getTotalHourOfTwoTime1(atDto.getOutTime(),atDto.getInTime());
			System.out.println("WORKING HOUR MINUT::::"+workinHour);
			long workingMinutIs = AppsDate.convertToMinut(workinHour);
			hour+=workingMinutIs;
			count++;



		}
		dto.setCounter(count);
		System.out.println("Working Hour is:::"+hour);
		System.out.println("<-----------This is getEmployeeWorkingHour(); End--------->");
		return hour;
	}

	public List<PayrollDto> getAttendanceInformation(PayrollDto dto) throws Exception{
		System.out.println("<-----------This is getAttendanceInformation(); Start--------->");

		// Attendance rows of dto.empId whose date lies between the shift start and end, bound in
		// that order.
		String sql=" SELECT `id`, DATE(`attendance_date`) , `in_time` , `out_time`  FROM `emp_attendance`  WHERE `emp_id`="+dto.getEmpId()+" AND "
				+ "DATE(`attendance_date`) "
				+ " BETWEEN ? AND ? ";

		System.out.println("Attendance SQL::::"+sql);		
		System.out.println("<-----------This is getAttendanceInformation(); End--------->");
		return jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {			
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {

				PayrollDto dto = new PayrollDto();
				dto.setAttendanceId(rs.getInt("id"));				
				dto.setInTime(rs.getString("in_time"));
				dto.setOutTime(rs.getString("out_time"));

				return dto;
			}
		});
	}

	/*********************Extra Work Calculation from here week end**********/

	public List<String> getTotalWeekendDayInMonth(PayrollDto dto){

		// Off days are the week days whose flag is false on the shift; their dates within the
		// period are gathered into one list.
		int counter=0;
		List<String> weekendsDateList = new ArrayList<>();
		List<String> weekendsDays = new ArrayList<>(); 
		try{

			// getWeekEndbyEmployeeId writes the flags into this same dto and returns it, so the
			// checks below read the shift's days.
			dto = getWeekEndbyEmployeeId(dto);

			if(!dto.isSun()){
				System.out.println("I am in Sunday Date"+dto.getShiftStartDate()+" -  "+dto.getShiftEndDate());
				// The day index passed is 1 for Sunday up to 7 for Saturday, matching the flag
				// checked.
				weekendsDateList.addAll(AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 1 ));

				weekendsDays.add("Sun");
			}

			if(!dto.isMon()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 2 ));
				weekendsDays.add("Mon");

			}

			if(!dto.isTue()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 3 ));
				weekendsDays.add("Tue");

			}

			if(!dto.isWed()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 4 ));
				weekendsDays.add("Wed");

			}

			if(!dto.isThur()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 5 ));
				weekendsDays.add("Thu");

			}
			if(!dto.isFri()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 6 ));
				weekendsDays.add("Fri");

			}
			if(!dto.isSat()){
				weekendsDateList.addAll( AppsDate.CalculateWeekendDays(dto.getShiftStartDate(),dto.getShiftEndDate() , 7 ));
				weekendsDays.add("Sat");

			}

			System.out.println("day===="+AppsDate.getDayOfDate(dto.getShiftEndDate())+"total weekend="+weekendsDays.size());


			System.out.println("COUNTER WeekEnds:::"+weekendsDateList.size());


			// The period's last day is compared case-insensitively with the three-letter labels of
			// the off days; a match sets endDateWeekendCount to 1.
			String endDateDay = AppsDate.getDayOfDate(dto.getShiftEndDate());

			for(String day: weekendsDays){
				if(day.equalsIgnoreCase(endDateDay)){
					dto.setEndDateWeekendCount(1);
					System.out.println("inside enddateweekend");
				}
				else{
					System.out.println("not enddateweekend");
				}

			}
		}catch(Exception ex){
			System.out.println("week exception");
			ex.printStackTrace();
		}


		return  weekendsDateList;

	}

	public PayrollDto getWeekEndbyEmployeeId(PayrollDto dto){

		// The flags are read from office_work_shift by the dto's shift id, and an exception is
		// printed with the dto returned as it was.
		String sql = " SELECT `sun`, `mon`, `tue`, `wed`, `thu`, `fri`, `sat` FROM `office_work_shift` WHERE `id`= "
				+ dto.getShiftId()+"";

		System.out.println("weekend query=  "+sql);

		try{
			return jdbcTemplate.queryForObject(sql, new RowMapper<PayrollDto>() {

				public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
					dto.setSun(rs.getBoolean("sun"));
					dto.setMon(rs.getBoolean("mon"));
					dto.setTue(rs.getBoolean("tue"));
					dto.setWed(rs.getBoolean("wed"));
					dto.setThur(rs.getBoolean("thu"));
					dto.setFri(rs.getBoolean("fri"));
					dto.setSat(rs.getBoolean("sat"));

					return dto;
				}
			});
		}catch(Exception e){
			System.out.println("exception for count weekend");
			e.printStackTrace();

		}



		return dto;

	}


	public int getHolidayBetweenDate(PayrollDto dto)throws Exception{

		// Counts distinct holiday dates in the period across every holiday list, with no branch
		// filter.
		String sql=" select count(DISTINCT(lhd.holiday_date)) from leave_holiday_date as lhd "
				+" inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id "
				+" where DATE(lhd.holiday_date) BETWEEN ? AND ? ";
		System.out.println("holiday="+sql);

		return  jdbcTemplate.queryForInt(sql, dto.getShiftStartDate(), dto.getShiftEndDate());
	}

	public List<String> getHolidayListDate(PayrollDto dto)throws Exception{
		final List<String> holidayDate = new ArrayList<>();
		// Distinct holiday dates in the period from holiday lists of the dto's branch.
		String sql=""
				+"  select distinct lhd.holiday_date  from leave_holiday_date as lhd "
				+" inner join leave_holiday_list as lhl on  lhl.id=lhd.leave_holiday_list_id "
				+" where DATE(lhd.holiday_date) BETWEEN ? AND ?"
				+" and lhl.branch_office_id = "+dto.getBranchOfficeId()+" ";
		System.out.println("holiday sql===="+sql);


		// rows are collected into holidayDate; the mapped objects themselves are discarded
		jdbcTemplate.query(sql, new Object[]{dto.getShiftStartDate(), dto.getShiftEndDate()}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				holidayDate.add(rs.getString("lhd.holiday_date"));
				return dto;
			}
		});

		return holidayDate;
	}


	public int getTotalEmployeeWorkingDays(PayrollDto dto,final int empId){
		// Days present is the number of attendance rows of the employee dated inside the period.
		String sql = " select count(attendance_date) from emp_attendance "
				+" where emp_id="+empId+" AND DATE(`attendance_date`) "
				+ " BETWEEN ? AND ? ";

		System.out.println("Total working Days By Attendance SQL:::"+sql);

		return jdbcTemplate.queryForInt(sql, dto.getShiftStartDate(), dto.getShiftEndDate());

	}


	public List<PayrollDto> approveLoanApplicationIds(int empId)throws Exception{
		// Approved loans (loan_status 1) of the employee with EMI months still remaining.
		String sql=" select id from loan_application "
				+ " where emp_id="+empId+" and loan_status=1 and emi_remaining_month>0 ";

		return jdbcTemplate.query(sql, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setId(rs.getInt("id"));
				return dto;
			}
		});



	}
	public float getEmpMonthEmiLoanAmount(int empId){

		float loanEMIAmount=0;

		try{

			// Each approved loan id is queried again for its EMI row, and every EMI amount is
			// summed: loans with EMIs of 1500 and 2500 give 4000.
			List<PayrollDto> idList = approveLoanApplicationIds(empId);

			for(PayrollDto dto: idList){

				List<PayrollDto> loanList = getEmployeeEmiLoanAmount(dto.getId());

				for(PayrollDto dto2:loanList){

					loanEMIAmount+=dto2.getEmiAmount();
				}

			}
			return loanEMIAmount;
		}catch(Exception ex){


			System.out.println("loan exception generate here");
			// A failure is printed and the sum reached so far is returned.
			ex.printStackTrace();
		}
		return loanEMIAmount;		
	}

	public List<PayrollDto> getEmployeeEmiLoanAmount(int id)throws Exception{
		// Re-reads one loan by id with the same approval and remaining-month conditions.
		String sql=" select id,emi_amount,emi_remaining_month,emi_paid_amount from loan_application "
				+ " where id="+id+" and emi_remaining_month>0 and loan_status=1 ";

		return jdbcTemplate.query(sql, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(ResultSet rs, int row) throws SQLException {
				PayrollDto dto = new PayrollDto();
				dto.setId(rs.getInt("id"));
				dto.setEmiAmount(rs.getFloat("emi_amount"));
				dto.setEmiPaidAmount(rs.getFloat("emi_paid_amount"));
				dto.setEmiRemainingMonth(rs.getInt("emi_remaining_month"));

				return dto;
			}
		});

	}

	public float getEmployeeClaimAmount(PayrollDto dto,int empId)throws Exception{

		// COALESCE makes the sum 0 when there are no paid releases (payment_status 1) in the
		// salary date's month and year.
		String sql=" select COALESCE(sum(camt.release_amt),0) as claim from claim_emp_application as cea "
				+ " inner join claim_emp_release_amount as camt on cea.id=camt.claim_emp_application_id "
				+ " where cea.employee_id="+empId+" and MONTH(camt.payment_date) = MONTH(?) and YEAR(camt.payment_date) = YEAR(?) and payment_status=1 ";
		return jdbcTemplate.queryForObject(sql, Float.class, dto.getSalaryDate(), dto.getSalaryDate());	
	}

	public float getEmployeeTravelAmount(PayrollDto dto,int empId)throws Exception{
		// Approved travel expenses (approve_status 1) of applications created by the employee and
		// last updated in the salary month; COALESCE gives 0 when there are none.
		String sql=" select COALESCE(sum(tae.amount),0) from travel_application_expenses as tae inner join travel_application as ta on tae.travel_application_id=ta.id "
				+ " where ta.created_by="+empId+" and MONTH(ta.last_update) = MONTH(?) and YEAR(ta.last_update) = YEAR(?) and approve_status=1 ";

		return jdbcTemplate.queryForObject(sql, Float.class, dto.getSalaryDate(), dto.getSalaryDate());
	}

    public float getEmployeeAdvanceAmount(PayrollDto dto, int empId) throws Exception {		
		// Advances with status 1 approved in the salary date's month and year; COALESCE gives 0
		// when there are none.
		final String sql = new StringBuilder(" select COALESCE(sum(advance_amount),0) from payroll_advance_salary as pas"
				+ "  where pas.emp_id=").append(empId).append(" and MONTH(pas.approve_date) = MONTH(?) and YEAR(pas.approve_date) = YEAR(?)")
				.append(" and pas.status=1 ")
				.toString();
		return jdbcTemplate.queryForObject(sql, Float.class, dto.getSalaryDate(), dto.getSalaryDate());
		  
    }
	
	@Override
    public List<PayrollDto> selectAuthorizeSalaryPayroll(final PayrollDto dto, int startIndex, int pageSize) throws Exception {
		// Returns one page of the branch's generated salaries with employee names, filtered by
		// optional name, id, reference, department, designation, status and date criteria, and
		// stores the total in dto.records.
		String orderBy = "";
		String where = new StringBuilder(" where pes.branch_office_id = ").append(dto.getBranchOfficeId()).toString();
		// values bound to the placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery =  new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc"))
				orderBy = new StringBuilder(" ORDER BY ").append(quoteColumn(dto.getSidx())).append(" DESC ").toString();
			
			else if (dto.getSord().equalsIgnoreCase("asc"))
				orderBy = new StringBuilder(" ORDER BY ").append(quoteColumn(dto.getSidx())).append(" ASC ").toString();
			
			
			
		}else{
			orderBy = " ORDER BY id DESC";
		}
		
		 
		
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			// Every employee, department or designation filter resets the page start to 0.
			startIndex=0;
			if(name.length >1) {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[(name.length-1)] + "%");
			} else {
				where = sqlQuery.where(where,
						" ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getId()).toString());
		}
		
		
		
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			// A non-zero employeeId only resets the page start here; it adds no condition.
			startIndex=0;
		}
		
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		} else if (dto.getDepartmentId() != 0) {
			// Without a department name, a non-zero department id filters on e.department_id,
			// concatenated as an int.
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.department_id =  ").append(dto.getDepartmentId()).toString());
		}
		
		//designation
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" j.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim() + "%");
		} else if (dto.getDesignationId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.designation_id = ").append(dto.getDesignationId()).toString());
		}	
		
		
		if (!dto.getStatus().equals("-1")) {
			where = sqlQuery.where(where,
					" pes.status LIKE  ? ");
			params.add(dto.getStatus().trim() + "%");
		} 
		
		
		// The from and to dates are compared as inclusive bounds on salary_generate_date.
		if (dto.getFromDate() != null && !dto.getFromDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date >=? ");
			params.add(dto.getFromDate());
		} 
		
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date <=? ");
			params.add(dto.getToDate());
		} 
		
		// The salary date is a prefix match on salary_generate_date.
		if (dto.getSalaryDate() != null && !dto.getSalaryDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date LIKE  ? ");
			params.add(dto.getSalaryDate() + "%");
		} 
		
		String sql = new StringBuilder(" SELECT "
				+ " pes.id, pes.salary_generate_date, pes.total_salary, pes.net_pay, pes.status, "
				+ "e.first_name,  e.last_name"				
				+ " FROM payroll_employee_salary as pes " 
				+ " inner join employee as e on e.id=pes.emp_id "
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.append(orderBy)
		.append(" LIMIT ")
		.append(startIndex).append(" ,")
		.append(pageSize)	
		.toString();
		
		
		System.out.println("salary report sql=="+sql);
		// Count and page share the joins, where text and params, so records covers all pages.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder("select count(*) from "
				+ " payroll_employee_salary as pes "
				+ "inner join employee as e on e.id=pes.emp_id "				
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.toString(), params.toArray())); 
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			 
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();				
				dto.setId(rs.getInt("id"));				
				dto.setSalaryDate(rs.getString("salary_generate_date"));
				dto.setTotalSalary(rs.getFloat("total_salary"));
				dto.setNetPay(rs.getFloat("net_pay"));				
				// String.valueOf keeps a NULL first name from breaking the StringBuilder; it
				// appears as the text null.
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs.getString("first_name"))).append(" ").append(rs.getString("last_name")).toString());				
				if(rs.getInt("status")==0){
					dto.setStatus("Pending");
				}
				
				if(rs.getInt("status")==1){
					dto.setStatus("Approve");
				}
				if(rs.getInt("status")==2){
					dto.setStatus("Hold");
				}
				if(rs.getInt("status")==3){
					dto.setStatus("Rejected");
				}
				
				return dto;
			}});
			
    }
	
	@Override
    public List<PayrollDto> selectMyPayslipSalaryPayroll(final PayrollDto dto, int startIndex, int pageSize) throws Exception {
		System.out.println("empid="+dto.getEmployeeId());
		System.out.println("refid="+dto.getEmployeeRefId());
		System.out.println("created by="+dto.getCreatedBy());
		String orderBy = "";
		// The base where limits rows to the branch, status 1 and emp_id equal to createdBy, so
		// this grid shows only approved salaries of that one employee.
		String where = new StringBuilder(" where pes.branch_office_id = ").append(dto.getBranchOfficeId()).append(" and status=1 and emp_id=").append(dto.getCreatedBy()).toString();
		// values bound to the placeholders of the where clause, in order
		List<Object> params = new ArrayList<Object>();
		SQLQuery sqlQuery =  new SQLQuery();
		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc"))
				orderBy = new StringBuilder(" ORDER BY ").append(quoteColumn(dto.getSidx())).append(" DESC ").toString();
			
			else if (dto.getSord().equalsIgnoreCase("asc"))
				orderBy = new StringBuilder(" ORDER BY ").append(quoteColumn(dto.getSidx())).append(" ASC ").toString();
			
			
			
		}else{
			orderBy = " ORDER BY id DESC";
		}
		
		String name[]= dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];
		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			startIndex=0;
			if(name.length >1) {
				where = sqlQuery.where(where,
						" e.first_name LIKE  ? AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[(name.length-1)] + "%");
			} else {
				where = sqlQuery.where(where,
						" ( e.first_name LIKE  ? OR  e.last_name LIKE  ? ) ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getId()).toString());
		}
		
		
		
		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			// Unlike the authorize grid, a non-zero employeeId here adds an e.id condition.
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.id = ").append(dto.getEmployeeId()).toString());
		}
		
		if (dto.getDepartmentName() != null && !dto.getDepartmentName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" d.department_name LIKE  ? ");
			params.add(dto.getDepartmentName().trim() + "%");
		} else if (dto.getDepartmentId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.department_id =  ").append(dto.getDepartmentId()).toString());
		}
		
		//designation
		if (dto.getDesignationName() != null && !dto.getDesignationName().trim().equals("")) {
			startIndex=0;
			where = sqlQuery.where(where,
					" j.job_title LIKE  ? ");
			params.add(dto.getDesignationName().trim() + "%");
		} else if (dto.getDesignationId() != 0) {
			startIndex=0;
			where = sqlQuery.where(where,
					new StringBuilder(" e.designation_id = ").append(dto.getDesignationId()).toString());
		}	
		if (dto.getFromDate() != null && !dto.getFromDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date >=? ");
			params.add(dto.getFromDate());
		} 
		
		if (dto.getToDate() != null && !dto.getToDate().trim().equals("")) {
			where = sqlQuery.where(where,
					" pes.salary_generate_date <=? ");
			params.add(dto.getToDate());
		} 
		
		String sql = new StringBuilder(" SELECT "
				+ " pes.id, pes.salary_generate_date, pes.total_salary, pes.net_pay, pes.status, "
				+ "e.first_name,  e.last_name"				
				+ " FROM payroll_employee_salary as pes " 
				+ " inner join employee as e on e.id=pes.emp_id "
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.append(orderBy)
		.append(" LIMIT ")
		.append(startIndex).append(" ,")
		.append(pageSize)	
		.toString();
		
		
		System.out.println("salary sql111=="+sql);
		// Same joins, where text and params as the page query, so records covers all pages.
		dto.setRecords(jdbcTemplate.queryForInt(new StringBuilder("select count(*) from "
				+ " payroll_employee_salary as pes "
				+ "inner join employee as e on e.id=pes.emp_id "				
				+ " INNER JOIN department as d ON d.id = e.department_id "
				+ "  INNER JOIN designation as j ON j.id = e.designation_id "
				+ "   ")
		.append(where)
		.toString(), params.toArray())); 
		
		return jdbcTemplate.query(sql, params.toArray(), new RowMapper<PayrollDto>(){
			 
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				PayrollDto dto=new PayrollDto();
				
				dto.setId(rs.getInt("id"));				
				dto.setSalaryDate(rs.getString("salary_generate_date"));
				dto.setTotalSalary(rs.getFloat("total_salary"));
				dto.setNetPay(rs.getFloat("net_pay"));
				
				dto.setEmployeeName(new StringBuilder(String.valueOf(rs.getString("first_name"))).append(" ").append(rs.getString("last_name")).toString());				
				if(rs.getInt("status")==0){
					dto.setStatus("Pending");
				}
				
				if(rs.getInt("status")==1){
					dto.setStatus("Approve");
				}
				if(rs.getInt("status")==2){
					dto.setStatus("Hold");
				}
				if(rs.getInt("status")==3){
					dto.setStatus("Rejected");
				}
				
				return dto;
			}});
			 
     }
	
	@Override
    public int saveSelectedEmployeeSalaryPayroll(final PayrollDto dto) throws Exception {
		int success=0;
		//Note:: month and year insert in database
		 String sql="INSERT INTO `payroll_employee_salary`(`emp_id`, `payroll_template_id`, `month`, `year`"
		 		+ ",`salary_generate_date`, `bonus`, `total_claim_amount`, `total_travel_amount`, `advance_salary`, `extra_work`, `no_of_day`, `loan_amount`, "
		 		+ "`totalPL`, `total_salary`, `net_pay`, `created_by`, `branch_office_id`, `created_date`, `last_update`, total_working_day, basic) "
		 		+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		 
		 
		 
		 System.out.println("salary insert="+sql);
		 int[] arr=jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public int getBatchSize() {				
				// One row per entry of empIdLists; each per-employee list below is read at the
				// same index and must be at least as long.
				return dto.getEmpIdLists().size();
			}
			
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ps.setInt(1,Integer.parseInt(dto.getEmpIdLists().get(i)));
				ps.setInt(2, dto.getPayrollTemplateId());
				// A failure to derive month or year is printed, and the statement goes on with the
				// remaining values.
				try {
					ps.setInt(3, AppsDate.getMonthOfDate(dto.getSalaryDate()));
					ps.setInt(4, AppsDate.getYearOfDate(dto.getSalaryDate()));
				} catch (Exception e) {					
					e.printStackTrace();
				}
				ps.setString(5, dto.getSalaryDate());
				
				ps.setFloat(6, dto.getBonus());
				
				// The per-employee amounts are strings parsed with Float.parseFloat; non-numeric
				// text throws NumberFormatException and ends the batch.
				ps.setFloat(7, Float.parseFloat(dto.getClaimAmountList().get(i)));
				ps.setFloat(8, Float.parseFloat(dto.getTravelAmountList().get(i)));
				ps.setFloat(9, Float.parseFloat(dto.getAdvanceAmountList().get(i)));
				
				ps.setFloat(10, Float.parseFloat(dto.getTotalExtraWorkList().get(i)));
				ps.setFloat(11, Float.parseFloat(dto.getNoOfDaysList().get(i)));
				ps.setFloat(12, Float.parseFloat(dto.getTotalLoanList().get(i)));
				ps.setFloat(13, Float.parseFloat(dto.getTotalPLList().get(i)));
				ps.setFloat(14, Float.parseFloat(dto.getTotalSalaryList().get(i)));
				ps.setFloat(15, Float.parseFloat(dto.getNetPayList().get(i)));
				ps.setInt(16, dto.getCreatedBy());
				ps.setInt(17, dto.getBranchOfficeId());
				ps.setString(18, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setString(19, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setFloat(20, Float.parseFloat(dto.getTotalWorkingDayList().get(i)));
				ps.setFloat(21, Float.parseFloat(dto.getBasicList().get(i)));
				
			}
		});
		 
		 // 1 when every employee produced a count entry, otherwise 0.
		 if(arr.length==dto.getEmpIdLists().size()){
			success=1;
		 }
		 
		return success;
		 
    }
	
	
	@Override
    public boolean isPayrollTemplateNameAlreadyExists(final PayrollDto dto) throws Exception {
		boolean valid = false;
		String sql = new StringBuilder(" SELECT  id, template_name   "
				+ "from   payroll_template   where  template_name=? and branch_office_id =?").toString();
		System.out.println("check temp name:::"+sql);
		// The template name is trimmed before binding, so it must not be null. The mapper writes
		// the found name back into dto, and no matching row raises EmptyResultDataAccessException.
		jdbcTemplate.queryForObject(sql, new Object[] { dto.getTempleteName().trim(),dto.getBranchOfficeId() }, new RowMapper<PayrollDto>() {
			@Override
			public PayrollDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				dto.setTempleteName(rs.getString("template_name").trim());
				return dto;
			}
		});

		// A non-null name after the query means a template with this name exists in the branch.
		if (dto.getTempleteName() != null) {
			valid = true;
		}

		return valid;
	}

	@Override
	public PayrollDto showEmployeeSalarySlipPayroll(final PayrollDto dto) throws Exception {
		// Loads one generated salary with employee, designation, department, branch office and
		// organization details for the slip; the inner joins require each of those rows to exist.
		String sql = " SELECT  pes.id, pes.salary_generate_date, pes.month, pes.year, pes.total_salary, pes.net_pay, pes.status, pes.bonus, pes.total_claim_amount,  pes.total_travel_amount,  pes.advance_salary,  pes.extra_work,  pes.total_working_day,  pes.loan_amount,  pes.totalPL,  pes.basic,  e.id,  e.first_name,  e.last_name,  e.middle_name,  e.employee_id,  d.job_title,  d1.department_name,  bo.location_name,  bo.phone,  bo.fax,  bo.address,  bo.city,  org.web_site,  org.organization_name,  org.address,  org.upload_document,  bo.zip_code  FROM payroll_employee_salary as pes  inner join employee as e on e.id=pes.emp_id  inner join designation as d ON  e.designation_id = d.id  inner JOIN department d1 on e.department_id=d1.id  inner JOIN branch_office bo on e.branch_office_id = bo.id  inner join organization org on org.id=bo.organization_id where  pes.id=?";

		System.out.println("employee salary slip sql===" + sql);

		return jdbcTemplate.queryForObject(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {

						dto.setId(rs.getInt("id"));
						dto.setEmpId(rs.getInt("e.id"));
						dto.setSalaryDate(rs.getString("salary_generate_date"));
						dto.setTotalSalary(rs.getFloat("total_salary"));

						// Net pay is rounded to the nearest whole unit, so 25499.6 becomes 25500,
						// and the same rounded value is spelled out in words.
						dto.setNetPay(Math.round(rs.getFloat("net_pay")));

						dto.setNetAmountInWord(EnglishNumberToWords
								.convert(Math.round(rs.getFloat("net_pay"))));

						dto.setEmployeeName(rs.getString("first_name") + " "
								+ rs.getString("middle_name") + " "
								+ rs.getString("last_name"));
						dto.setEmployeeCode(rs.getString("employee_id"));

						dto.setDepartmentName(rs.getString("d1.department_name"));
						dto.setDesignationName(rs.getString("d.job_title"));

						dto.setLocationName(rs.getString("location_name"));

						dto.setPhoneNo(rs.getString("bo.phone"));
						dto.setAddress(rs.getString("bo.address"));
						dto.setFax(rs.getString("bo.fax"));
						// status here is the raw stored code, not a label.
						dto.setStatus(rs.getString("status"));
						dto.setZipCode(rs.getString("bo.zip_code"));
						dto.setCity(rs.getString("bo.city"));

						dto.setBonus(rs.getFloat("pes.bonus"));
						dto.setClaimAmount(rs.getFloat("pes.total_claim_amount"));
						dto.setTravelAmount(rs.getFloat("pes.total_travel_amount"));
						dto.setAdvanceAmount(rs.getFloat("pes.advance_salary"));
						dto.setOverTimeWorkingHour(rs.getFloat("pes.extra_work"));
						dto.setTotalWorkingDay(rs.getFloat("pes.total_working_day"));
						dto.setTotalLoan(rs.getFloat("pes.loan_amount"));
						dto.setTotalPL(rs.getFloat("pes.totalPL"));
						dto.setBasic(rs.getFloat("pes.basic"));

						dto.setWebSite(rs.getString("org.web_site"));
						dto.setOrganizationName(rs
								.getString("org.organization_name"));
						dto.setOrganizationAddress(rs.getString("org.address"));

						dto.setSalaryYear(rs.getString("pes.year"));
						// The stored month number is turned into a month name through
						// AppsDate.getMonth.
						dto.setSalaryMonth(AppsDate.getMonth(rs.getInt("pes.month")));
						System.out.println("we are in else");

						// The logo path is the stored file name under the organation_pic folder,
						// relative to the page.
						dto.setOrganizationLogo("./organation_pic/"
								+ rs.getString("org.upload_document"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpEarningComponentAmountList(final PayrollDto dto)
			throws Exception {
		// Earning (e1) amounts of the salary's employee, from the template-employee row of the
		// same template and employee as the salary row.
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='e1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("earning comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpDeductionComponentAmountList(
			final PayrollDto dto) throws Exception {
		// Same join as the earning list, limited to deduction components (d1).
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='d1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("deduction comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public List<PayrollDto> getEmpContributionComponentAmountList(
			final PayrollDto dto) throws Exception {
		// Same join as the earning list, limited to contribution components (ec1).
		String sql = " select  pc.component_name,  pteca.amount  from payroll_employee_salary as pes  INNER JOIN payroll_template_employee as pte on pte.payroll_template_id=pes.payroll_template_id  INNER JOIN payroll_template_emp_component_amount as pteca on  pteca.payroll_template_employee_id=pte.id  INNER JOIN payroll_component pc ON pc.id=pteca.payroll_component_id  where pes.id=?  AND pteca.payroll_component_type_code='ec1'  AND pte.emp_id=pes.emp_id  ";

		System.out.println("deduction comp amount list sql=" + sql);

		return jdbcTemplate.query(sql, new Object[] { dto.getId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						PayrollDto dto = new PayrollDto();

						dto.setComponentName(rs.getString("component_name"));
						dto.setComponentAmount(rs.getFloat("pteca.amount"));

						return dto;
					}

				});
	}

	@Override
	public int updateEmployeeSalaryStatusPayroll(final PayrollDto dto)
			throws Exception {
		final String sql = " update payroll_employee_salary set  status=?, last_update=?  where id=?";

		System.out.println("update salary status sql=" + sql);

		return jdbcTemplate.update(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con)
					throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql);

				// The status text must be numeric; Integer.parseInt throws NumberFormatException
				// otherwise.
				ps.setInt(1, Integer.parseInt(dto.getStatus()));
				ps.setString(2, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
				ps.setInt(3, dto.getId());

				return ps;
			}
		});

	}

	@Override
	public int deleteTemplatePayroll(PayrollDto dto) throws Exception {

		String sql = "delete from payroll_template  where id=?";

		String sql1 = "delete from payroll_template_component  where payroll_template_id=?";

		// Template component rows go first, so none keeps pointing at the deleted template; the
		// returned count covers the template row only.
		jdbcTemplate.update(sql1, new Object[] { dto.getId() });

		return jdbcTemplate.update(sql, new Object[] { dto.getId() });
	}

	@Override
	public PayrollDto getBasicComponentId(final PayrollDto dto) throws Exception {
		// The component named exactly Basic in the dto's branch; its id is written into
		// dto.basicId, and queryForObject raises EmptyResultDataAccessException when the branch
		// has none.
		String sql = " SELECT id  FROM payroll_component  WHERE  component_name='Basic'  AND branch_office_id=?";

		return jdbcTemplate.queryForObject(sql,
				new Object[] { dto.getBranchOfficeId() },
				new RowMapper<PayrollDto>() {

					public PayrollDto mapRow(ResultSet rs, int rowCount)
							throws SQLException {

						dto.setBasicId(rs.getInt("id"));
						return dto;
					}

				});
	}

	@Override
	public List<String> payrollSubcomponentIds(PayrollDto dto) throws Exception {
		final List<String> listId = new ArrayList<String>();
		// Ids of the components whose payroll_subcomponent_id is the dto's id, collected as
		// strings.
		String sql = " SELECT id FROM payroll_component WHERE payroll_subcomponent_id="+ dto.getId();
		System.out.println("LL="+sql);

		jdbcTemplate.query(sql, new Object[] {}, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(final ResultSet rs, int rowCount)
					throws SQLException {
				PayrollDto dto = new PayrollDto();
				listId.add(rs.getString("id"));
				return dto;
			}
		});
		return listId;

	}

	@Override
	public List<String> checkPaySlipUpdation(PayrollDto dto) throws Exception {
		final List<String> statusId = new ArrayList<String>();
		// Stored statuses of the employee's salary rows whose generate date falls in the same
		// month number as the salary date.
		String sql = " select status from payroll_employee_salary where emp_id=?"
				+ " and MONTH(salary_generate_date) = MONTH(?) ";

		System.out.println("authorize salary status sql====" + sql);

		jdbcTemplate.query(sql, new Object[] { dto.getEmpId(), dto.getSalaryDate() }, new RowMapper<PayrollDto>() {
			public PayrollDto mapRow(final ResultSet rs, int rowCount)
					throws SQLException {
				PayrollDto dto = new PayrollDto();

				statusId.add(rs.getString("status"));

				return dto;
			}
		});

		return statusId;
	}

	@Override
	public List<PayrollDto> selectAdvanceSalaryReportListPayroll(PayrollDto dto,
			int from, int to) {

		String where = "";
		String order = "";
		where = " where pas.branch_office_id = " + dto.getBranchOfficeId() + " ";
		SQLQuery sqlQuery = new SQLQuery();
		// bind values for the placeholders in the where clause, in order
		List<Object> params = new ArrayList<Object>();

		if (dto.getSidx() != null && !dto.getSidx().trim().equals("")) {
			if (dto.getSord().equalsIgnoreCase("desc")) {
				order = " ORDER BY " + quoteColumn(dto.getSidx()) + " DESC ";
			} else if (dto.getSord().equalsIgnoreCase("asc")) {
				order = " ORDER BY " + quoteColumn(dto.getSidx()) + " ASC ";
			}
		} else {
			order = " ORDER BY id DESC";
		}

		String name[] = dto.getEmployeeName() != null ? dto.getEmployeeName().split(" ") : new String[0];

		if (dto.getEmployeeName() != null && !dto.getEmployeeName().trim().equals("")) {
			from = 0;
			// Two or more words bind the first and last word as prefixes of first and last name; a
			// single word is bound twice as a prefix of either name.
			if (name.length > 1) {
				where = sqlQuery.where(where, " e.first_name LIKE  ?"
						+ " AND  e.last_name LIKE  ? ");
				params.add(name[0] + "%");
				params.add(name[name.length - 1] + "%");
			} else {
				where = sqlQuery.where(where, " e.first_name LIKE  ?"
						+ " OR  e.last_name LIKE  ? ");
				params.add(dto.getEmployeeName().trim() + "%");
				params.add(dto.getEmployeeName().trim() + "%");
			}
		} else if (dto.getId() != 0) {
			from = 0;
			where = sqlQuery.where(where, " e.id = " + dto.getId());
		}

		if (dto.getEmployeeRefId() != null && !dto.getEmployeeRefId().trim().equals("")) {
			from = 0;
			where = sqlQuery.where(where, " e.employee_id LIKE  ? ");
			params.add(dto.getEmployeeRefId().trim() + "%");
		} else if (dto.getEmployeeId() != 0) {
			from = 0;
		}

		if (dto.getApplicationDate() != null && !dto.getApplicationDate().trim().equals("")) {
			where = sqlQuery.where(where, " pas.application_date LIKE  ? ");
			params.add(dto.getApplicationDate() + "%");
		}

		// The empty branch means a status of -1 adds no status filter.
		if (dto.getStatus().equals("-1")) {

		} else {
			where = sqlQuery.where(where, " pas.status LIKE  ? ");
			params.add(dto.getStatus() + "%");
		}

		String sql = " select  pas.id, pas.no_of_days, pas.advance_amount, pas.status,  e.first_name,  e.last_name,  pas.application_date  from payroll_advance_salary as pas  inner JOIN employee e on e.id = pas.emp_id "
				+ where + order + " LIMIT " + from + " ," + to;

		// The count shares the join, where text and params, so records covers all pages.
		dto.setRecords(jdbcTemplate.queryForInt("select count(*) from  payroll_advance_salary as pas inner JOIN  employee e on e.id = pas.emp_id "
				+ where, params.toArray()));

		System.out.println("advance sql=" + sql);

		return jdbcTemplate.query(sql, params.toArray(),
				new RowMapper<PayrollDto>() {
					public PayrollDto mapRow(ResultSet rs, int rowCount)
							throws SQLException {

						PayrollDto dto = new PayrollDto();
						dto.setId(rs.getInt("id"));
						dto.setNoOfDays(rs.getInt("no_of_days"));
						dto.setAdvanceAmount(rs.getFloat("advance_amount"));
						dto.setFirstName(rs.getString("first_name") + " "
								+ rs.getString("last_name"));
						dto.setApplicationDate(rs.getString("application_date"));
						// statusId keeps the numeric status; codes 0 to 3 below become Pending,
						// Approve, Hold and Rejected.
						dto.setStatusId(rs.getInt("pas.status"));

						if (rs.getInt("status") == 0) {
							dto.setStatus("Pending");
						}
						if (rs.getInt("status") == 1) {
							dto.setStatus("Approve");
						}
						if (rs.getInt("status") == 2) {
							dto.setStatus("Hold");
						}
						if (rs.getInt("status") == 3) {
							dto.setStatus("Rejected");
						}
						return dto;

					}
				});
	}
}
