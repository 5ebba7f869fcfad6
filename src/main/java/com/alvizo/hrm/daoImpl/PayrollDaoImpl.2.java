package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.PayrollDao;
import com.alvizo.hrm.dto.PayrollDto;
import com.alvizo.hrm.utils.AppsDate;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

/**
 * Data access for payroll components and templates. Every query goes through jdbcTemplate, and the
 * field is used as it stands with no null check here.
 */
public class PayrollDaoImpl implements PayrollDao{

    private JdbcTemplate jdbcTemplate;
    
    /**
     * Loads the formula rows of one payroll component, selected by dto's id. No rows gives an
     * empty list. Each row becomes a new PayrollDto, so the caller's dto is left untouched.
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
                        // position comes from the same column that the query also selects a second
                        // time at the end of the select list.
                        dto.setPosition(rs.getInt("position"));
                        return dto;
                    }
                });
        return ls;                  
    }
    
    /**
     * Overwrites every editable column of the row whose id is dto's id. It returns the affected
     * row count, which is 0 when no row has that id.
     */
    @Override
    public int updatePayrollComponent(final PayrollDto dto) {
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
                // The subcomponent id is bound as a string, matching the String type it has on the
                // dto.
                ps.setString(8,  dto.getPayrollSubComponentId());
                ps.setFloat(9, dto.getComponentPercentage());
                ps.setInt(10, dto.getEmployeeId());
                ps.setInt(11, dto.getBranchOfficeId());
                 // last_update comes from AppsDate in the "yyyy:MM:dd HH:mm:ss" pattern, the same
                 // pattern the insert methods use.
                 ps.setString(12,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(13, dto.getId());
                
                return ps;
            }
        };
        
        
        int aff =jdbcTemplate.update(updateQuerry);
        return aff;
    }
    
    
    /**
     * Returns true when a component with the trimmed code exists in dto's branch office. The found
     * id, code and branch are written back into the passed dto.
     */
    @Override
    public  boolean isPayrollComponentCodeAlreadyExists(final PayrollDto dto) throws Exception {
        boolean valid = false;        
        String sql = " SELECT  id, code ,branch_office_id   "
                + "from   payroll_component "
                + "where   code=? AND  branch_office_id =? ";
        // queryForObject expects exactly one row. With no match it throws
        // EmptyResultDataAccessException, and with two or more matches
        // IncorrectResultSizeDataAccessException, so in both cases this method ends with an
        // exception rather than false.
        jdbcTemplate.queryForObject(sql, new Object[]{dto.getCode().trim(), dto.getBranchOfficeId()}, new RowMapper<com.alvizo.hrm.dto.PayrollDto>() {
            @Override
            public com.alvizo.hrm.dto.PayrollDto mapRow(ResultSet rs, int i) throws SQLException {
             
                
                dto.setId(rs.getInt("id"));     
                // getCode().trim() above throws NullPointerException when the dto's code is null.
                dto.setCode(rs.getString("code").trim());
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                
                return dto;
            }
        });          
        
        // The result is read from the dto's id after the query. An id that was already positive
        // before the call therefore also gives true.
        if(dto.getId()>0){
            valid = true;
        }
           
        return valid;
      

    }

     /**
      * Same rule as the code check, but on the trimmed component_name within the branch office. It
      * throws in the same way when there is no row or more than one.
      */
     @Override
    public  boolean isPayrollComponentNameAlreadyExists(final PayrollDto dto) throws Exception {
        boolean valid = false;    
         
        String sql = " SELECT  id, component_name ,branch_office_id   "
                + "from   payroll_component "
                + "where   component_name=? AND  branch_office_id =? ";
        jdbcTemplate.queryForObject(sql, new Object[]{dto.getComponentName().trim(), dto.getBranchOfficeId()}, new RowMapper<com.alvizo.hrm.dto.PayrollDto>() {
            @Override
            public com.alvizo.hrm.dto.PayrollDto mapRow(ResultSet rs, int i) throws SQLException {
             
                
                dto.setId(rs.getInt("id"));     
                dto.setComponentName(rs.getString("component_name").trim());
                dto.setBranchOfficeId(rs.getInt("branch_office_id"));
                
                return dto;
            }
        });          
        // The result is decided by the id that the mapper may have just copied into dto.
        if(dto.getId()>0){
            valid = true;
        }
           
        return valid;
      

    }

    
 
    
   /**
    * Builds id -> component for every earning row (type code 'e1'). LinkedHashMap keeps the rows
    * in query order. paramDto is not used.
    */
   @Override
    public Map<Integer, PayrollDto> earningComponentMap(PayrollDto paramDto) throws Exception {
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
        // The list that query returns is ignored. The map is filled as a side effect of each
        // mapRow call.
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
                               
                        // Branch order matters. Any code other than "gs" with a subcomponent id
                        // other than -1 is caught by the second test. This includes "sf" and "-1".
                        // So the third and fourth branches are reached only when the subcomponent
                        // id is -1. getInt returns 0 for SQL NULL, so a null subcomponent also
                        // takes the second branch. For example, code "sf" with subcomponent 5 is
                        // labelled by the subcomponent's name and gets no formula.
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
                            // An exception from either formula call is printed and swallowed. The
                            // component is still added to the map, with the calculate name or
                            // formula list left unset.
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
                           // unit is set a second time with the same value read above.
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        // Ids are primary keys, so each row adds one entry. A repeated id would
                        // replace the earlier entry.
                        earningCompMap.put(rs.getInt("id"), dto);
                     
                        return dto;
                    }
                }                
        );
        
           return earningCompMap;
    }
    
    
    
    
     /**
      * Same layout as earningComponentMap, for type code 'd1'. The difference is that the display
      * label is stored in payrollComputeOnCode itself, and no calculate name or formula list is
      * set.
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
                           
                        // Same branch order as the earning map. Non-"gs" rows that have a
                        // subcomponent never reach the "-1" or "sf" branches.
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            dto.setPayrollComputeOnCode(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode("Cal Amt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
                                // On failure the error is logged at SEVERE and
                                // payrollComputeOnCode stays unset for that component.
                                dto.setPayrollComputeOnCode(generateFormulaMap(dto));
                            } catch (Exception ex) {
                                Logger.getLogger(PayrollDaoImpl.class.getName()).log(Level.SEVERE, null, ex);
                            }
                        } else {
                             dto.setPayrollComputeOnCode(rs.getString("payroll_compute_on_code"));
                        }
                           dto.setUnit(rs.getInt("unit"));
                           dto.setComponentPercentage(rs.getFloat("component_percentage"));
                                   
                        deductionCompMap.put(rs.getInt("id"), dto);
                     
                        return dto;
                    }
                }                
        );
        
           return deductionCompMap;
    }
    
    
     /**
      * Same rules as deductionComponentMap, for type code 'ec1'. The label again replaces the
      * compute-on code.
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
                           
                        // The branch order is identical to the deduction map. The label is the
                        // compute-on name, the subcomponent name, "Cal Amt", the formula text or
                        // the raw code.
                        if (rs.getString("payroll_compute_on_code").equals("gs")) {
                            dto.setPayrollComputeOnCode(rs.getString("name"));
                        } else if (!rs.getString("payroll_compute_on_code").equals("gs") && rs.getInt("payroll_subcomponent_id") != -1) {
                            dto.setPayrollComputeOnCode(rs.getString("subComponentName"));
                        } else if (rs.getInt("unit") == 2 && rs.getString("payroll_compute_on_code").equals("-1") && rs.getInt("payroll_subcomponent_id") == -1) {
                            dto.setPayrollComputeOnCode("Cal Amt");
                        } else if (rs.getString("payroll_compute_on_code").equals("sf")) {
                            try {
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
      * Loads the components of every type for paramDto's branch office into an id-keyed,
      * insertion-ordered map. The labelling is the same as in earningComponentMap, and the type
      * code is also kept on each dto.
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
                                 
                        // Same branch order and fall-through rules as in earningComponentMap.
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
                                   
                        payrollCompMap.put(rs.getInt("id"), dto);
                        return dto;
                    }
                }                
        );
            return payrollCompMap;
    }
    
    
    
    
    /**
     * Inserts one template row and returns the id the database generated for it.
     */
    @Override
    public int savePayrollTemplate(final PayrollDto dto) throws Exception {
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
                                                         		 
                                                         		
                                                                                                         ps.setString(1, dto.getTempleteName());
                                                                                                         ps.setInt(2, dto.getDepartmentId());
                                                                                                        ps.setInt(3, dto.getDesignationId());
                                                                                                        ps.setString(4, dto.getPaymentIntervalCode());
                                                                                                        ps.setString(5, dto.getPaymentDate());
                                                                                                        ps.setInt(6, dto.getCreatedBy());
                                                                                                        ps.setInt(7, dto.getBranchOfficeId());                                                                         		
                                                                                                        // created_date and last_update come from two
                                                                                                        // separate AppsDate calls, so they can differ when a
                                                                                                        // second boundary falls between the calls.
                                                                                                        ps.setString(8,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                                                                                                        ps.setString(9,  AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                                                        	 
                                                        	 
                                                                                        	 
                                                        return ps;
                                                                        }
                                                                        }, keyHolder);
                         
            		     // getKey() expects a single generated key. intValue narrows it to int.
            		     return  keyHolder.getKey().intValue();
		 
    }
    
    
    
    /**
     * Inserts one template-component row per entry of getComponentIdList, all under template id
     * dto.getId(). It returns 1 when the batch reports one count per entry and 0 otherwise.
     */
    @Override
    public int savePayrollTemplateComponent(final PayrollDto dto) throws Exception { 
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
		                                                                                                     	// The batch size is taken from getComponentIdList.
		                                                                                                     	// The type-code, unit and amount lists are read at
		                                                                                                     	// the same index, so each must be at least this long
		                                                                                                     	// or get(i) throws.
		                                                                                                     	return dto.getComponentIdList().size();
		                                                                                                         }
		                                                                                        @Override
		                                                                                        public void setValues(PreparedStatement ps, int i) throws SQLException {
		         		 
                                                                                                     ps.setInt(1, dto.getId());
                                                                                                     ps.setString(2,(String) dto. getPayrollComponentTypeCodeList().get(i));
                                                                                                   // Component ids arrive as strings. A value that is
                                                                                                   // not an integer throws NumberFormatException and
                                                                                                   // stops the batch.
                                                                                                   ps.setInt(3, Integer.parseInt((String) dto. getComponentIdList().get(i)));
                                                                                                // unit 1 is stored as is_amount 0 with amount 0, and
                                                                                                // the amount list is not read for that entry. Any
                                                                                                // other unit stores is_amount 1 and the parsed
                                                                                                // amount. For example, unit "2" with amount "150.5"
                                                                                                // gives is_amount 1 and amount 150.5.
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
		// batchUpdate returns one update count per batch entry, so this compares that count array
		// with the number of component ids.
		if(arr.length == dto.getComponentIdList().size()){
                  return 1;                  
              }     
                  return 0;
		 
    }
    
    
}
