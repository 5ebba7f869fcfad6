package com.alvizo.hrm.daoImpl;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.SQLQuery;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

public class TalentManagementDaoImpl implements TalentManagementDao
{
    private JdbcTemplate jdbcTemplate;


    @Override
    public int insertInitiateAppraisal(TalentManagementDto dto) throws Exception
    {
        String sql1 = "INSERT INTO talent_appraisal_emp( talent_appraisal_cycle_id,  emp_id, created_by, branch_office_id, create_date,  last_update,is_salary_increment,increment_salary_percent,promote_designation_id,approve_status) VALUES (?,?,?,?,?,?,?,?,?,?)";
        System.out.println("In insert list size::::::::::::::::"+dto.getCurrent_id());
        System.out.println("appraisal cycle id::::::"+dto.getApraisalCycleId());

        final String empIds[]= dto.getIds().split(",");
        System.out.println("arrray length"+empIds.length);
        int[] arr = this.jdbcTemplate.batchUpdate(sql1,new BatchPreparedStatementSetter()
        {
            @Override
            public int getBatchSize() {
                return empIds.length;
            }

            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException
            {
                ps.setInt(1, dto.getApraisalCycleId());
                ps.setInt(2, Integer.parseInt(empIds[i]));
                ps.setInt(3,  dto.getCreatedBy());
                ps.setInt(4, dto.getBranchOfficeId());
                ps.setString(5, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setString(6, AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
                ps.setInt(7, 0);
                ps.setInt(8, 0);
                ps.setInt(9, 0);
                ps.setInt(10, 0);
                System.out.println("SQL:::INSERT INTO talent_appraisal_emp( talent_appraisal_cycle_id,  emp_id, created_by, branch_office_id, create_date,  last_update,is_salary_increment,increment_salary_percent,promote_designation_id,approve_status) VALUES (?,?,?,?,?,?,?,?,?,?)");

            }

        });
        System.out.println("array length of arr::::::::"+arr.length);

        if(arr.length>0)
            return 1;
        else
            return 0;
    }
    @Override
    public List<TalentManagementDto> selectListEmployee(TalentManagementDto dto) throws Exception {
        System.out.println("hi...................");
        String order = "";
        SQLQuery sqlQuery = new SQLQuery();
        List<Object> params = new ArrayList<Object>();
        String where = " where e1.id NOT IN (SELECT emp_id FROM talent_appraisal_emp WHERE approve_status=0 OR approve_status=2) AND  d1.id = "+ dto.getDepartmentId();
        if(dto.getSidx() != null && !dto.getSidx().trim().equals("")){
            if(dto.getSord().equalsIgnoreCase("desc")){
                order = " ORDER BY "+dto.getSidx()+" DESC ";
            }
            else if(dto.getSord().equalsIgnoreCase("asc")){
                order = " ORDER BY "+dto.getSidx()+" ASC ";
            }
        }else{
            order = " ORDER BY id DESC";
        }
        if(dto.getDesignationName()!=null && dto.getDesignationName().trim().length() !=0 ){
            where = sqlQuery.where(where," d.job_title LIKE ? ");
            params.add("%"+dto.getDesignationName().trim()+"%");
        }
        else
        {
            if(dto.getDesinationId() != 0){
                where = sqlQuery.where(where," d.id =  "+dto.getDesinationId()+" ");
            }
        }
        String name[] = dto.getEmployeeName() != null ? dto.getEmployeeName().trim().split(" ") : new String[0];

        if(dto.getEmployeeName()!= null && !dto.getEmployeeName().trim().equals("")){
            if(name.length>1)
            {
                where = sqlQuery.where(where,"( e1.first_name Like ? AND e1.last_name Like ? )");
                params.add(name[0]+"%");
                params.add(name[name.length-1]+"%");
            }
            else
            {
                where = sqlQuery.where(where,"( e1.first_name Like ? OR e1.last_name Like ? )");
                params.add(dto.getEmployeeName().trim()+"%");
                params.add(dto.getEmployeeName().trim()+"%");
            }
        }
        else
        {
            if(dto.getEmployeeId() > 0 ) {
                where = sqlQuery.where(where, " e1.id ='" + dto.getEmployeeId() + "'");
            }
        }

        String sql = "select  e1.id, e1.first_name, e1.is_delete,  e1.middle_name,  e1.last_name,  e1.employee_id,  d.job_title,  d1.department_name, et.emp_type ,  bo.location_name from employee as e1  inner join designation as d ON  e1.designation_id = d.id  inner JOIN department d1 on e1.department_id=d1.id  inner JOIN emp_type et on e1.employee_type_id=et.id  inner JOIN branch_office bo on e1.branch_office_id = bo.id  "+where+order;
        System.out.println("sql::===>>>>   "+sql);
        List<TalentManagementDto> empList = jdbcTemplate.query(sql, params.toArray(), new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int rowNum) throws SQLException
            {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("id"));
                dto.setEmp_id(rs.getString("e1.employee_id"));
                dto.setFirstName(rs.getString("first_name")+" "+rs.getString("last_name"));
                dto.setMiddleName(rs.getString("middle_name"));
                dto.setLastName(rs.getString("last_name"));
                dto.setDepartmentName(rs.getString("department_name"));
                dto.setDesignationName(rs.getString("job_title"));
                dto.setBranchOfficeName(rs.getString("location_name"));

                return dto;
            }
        });
        return empList;
    }
    @Override
    public int TotalNumberOfAppraisalCount(TalentManagementDto dto) {
        System.out.println("the grid id is......  "+dto.getId());
        String sql ="SELECT count(distinct created_by) FROM talent_appraisal_emp_rating WHERE talent_appraisal_emp_id= "+dto.getId();

        System.out.println("Second Count Query :::  "+sql);

        dto.setTotalNumberOfAppraisal(jdbcTemplate.queryForInt(sql));
        dto.setTotalNumberOfAppraisalSubmit(dto.getTotalNumberOfAppraisal());

        return dto.getTotalNumberOfAppraisal();
    }
    @Override
    public int createNewAppraisalCycle(TalentManagementDto dto)
    {
        System.out.println("Branch Office Id "+dto.getBranchOfficeId()+"  Created by  "+dto.getCreatedBy());
        dto.setLastUpdate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        dto.setCreateDate(AppsDate.getToday("yyyy:MM:dd HH:mm:ss"));
        String sql= "INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)";
        System.out.println("  INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)");
        return jdbcTemplate.update("INSERT INTO talent_appraisal_cycle(cycle_name,start_month,end_month,month_duration,branch_office_id,created_by,create_date,last_update)VALUES(?,?,?,?,?,?,?,?)",new Object[]{dto.getAppraisalCycleName().trim(),dto.getAppraisalCycleStartDate(),dto.getAppraisalCycleEndDate(),dto.getApraisalCycleMonthDuration(),dto.getBranchOfficeId(),dto.getCreatedBy(),dto.getCreateDate(),dto.getLastUpdate()});
    }
    @Override
    public List<TalentManagementDto> appraisalCycleListFullData(TalentManagementDto dto, int from, int to)
    {
        System.out.println("  BranchOffice Id is :::: :::: "+dto.getBranchOfficeId());
        String where =" where t.branch_office_id = "+dto.getBranchOfficeId();
        String order = "";
        SQLQuery sqlQuery = new SQLQuery();
        if(dto.getSidx() != null && !dto.getSidx().trim().equals("")){
            if(dto.getSord().equalsIgnoreCase("desc")){
                order = " ORDER BY "+dto.getSidx()+" DESC ";
            }
            else if(dto.getSord().equalsIgnoreCase("asc")){
                order = " ORDER BY "+dto.getSidx()+" ASC ";
            }
        }else{
            order = " ORDER BY t.id DESC ";
        }
        if(dto.getApraisalCycleId()>0)
        {
            where = sqlQuery.where(where,"t.id = '" +dto.getApraisalCycleId()+"'");
        }
        if(dto.getAppraisalCycleStartDate()!=0)
        {
            where = sqlQuery.where(where,"t.start_month LIKE '" +dto.getAppraisalCycleStartDate()+"%'");
        }
        if(dto.getAppraisalCycleEndDate()!=0)
        {
            where = sqlQuery.where(where,"t.end_month LIKE '" +dto.getAppraisalCycleEndDate()+"%'");
        }
        System.out.println("ORDER VALUE IS  ::::    "+order);
        String sql = "SELECT t.id , t.cycle_name , t.start_month , t.end_month , t.month_duration from talent_appraisal_cycle t"+where+" "+order+" LIMIT "+from+","+to;
        System.out.println("::::::   "+sql);
        String sql1 ="SELECT COUNT(*) from talent_appraisal_cycle t "+where;
        dto.setRecords(jdbcTemplate.queryForInt(sql1));
        System.out.println("RECORDS ARE   ::::   "+dto.getRecords());
        List<TalentManagementDto> talentManagementInboxList = jdbcTemplate.query(sql,new Object[]{},new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException
            {
                TalentManagementDto dto = new TalentManagementDto();
                dto.setId(rs.getInt("t.id"));
                dto.setAppraisalCycleName(rs.getString("t.cycle_name"));
                dto.setAppraisalCycleStartDate(rs.getInt("t.start_month"));
                dto.setAppraisalCycleEndDate(rs.getInt("t.end_month"));
                System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
                System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
                if(rs.getString("t.start_month").equals("1"))
                {
                    dto.setStartMonth("January");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("2"))
                {
                    dto.setStartMonth("February");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("3"))
                {
                    dto.setStartMonth("March");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("4"))
                {
                    dto.setStartMonth("April");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("5"))
                {
                    dto.setStartMonth("May");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("6"))
                {
                    dto.setStartMonth("June");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("7"))
                {
                    dto.setStartMonth("July");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("8"))
                {
                    dto.setStartMonth("August");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("9"))
                {
                    dto.setStartMonth("September");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("10"))
                {
                    dto.setStartMonth("October");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("11"))
                {
                    dto.setStartMonth("November");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("12"))
                {
                    dto.setStartMonth("December");
                    System.out.println("Hiiiii");
                }
                if(rs.getString("t.end_month").equals("1"))
                {
                    dto.setEndMonth("January");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("2"))
                {
                    dto.setEndMonth("February");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("3"))
                {
                    dto.setEndMonth("March");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("4"))
                {
                    dto.setEndMonth("April");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("5"))
                {
                    dto.setEndMonth("May");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("6"))
                {
                    dto.setEndMonth("June");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("7"))
                {
                    dto.setEndMonth("July");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("8"))
                {
                    dto.setEndMonth("August");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("9"))
                {
                    dto.setEndMonth("September");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("10"))
                {
                    dto.setEndMonth("October");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("11"))
                {
                    dto.setEndMonth("November");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("12"))
                {
                    dto.setEndMonth("December");
                    System.out.println("Hellooooo");
                }
                System.out.println("Start Month:::::::::::::::::"+dto.getStartMonth());
                System.out.println("End Month:::::::::::::::::"+dto.getEndMonth());
                dto.setApraisalCycleMonthDuration(rs.getInt("t.month_duration"));
                return dto;
            }
        });
        return talentManagementInboxList;
    }
    @Override
    public TalentManagementDto viewAppraisalCycleRecord(TalentManagementDto dto1)
    {
        System.out.println("the id of the record is  ::::   "+dto1.getId());
        String sql = "SELECT t.id , t.cycle_name , t.start_month , t.end_month , t.month_duration from talent_appraisal_cycle t where t.id = ? and t.branch_office_id = ?";
        System.out.println("getOutTime   "+sql);
        // The row is mapped onto the passed-in dto itself
        final TalentManagementDto finaldto = (TalentManagementDto) this.jdbcTemplate.queryForObject(sql, new Object[]{dto1.getId(),dto1.getBranchOfficeId()},new RowMapper<TalentManagementDto>()
        {
            @Override
            public TalentManagementDto mapRow(ResultSet rs, int i) throws SQLException {
                dto1.setId(rs.getInt("t.id"));
                dto1.setAppraisalCycleName(rs.getString("t.cycle_name"));
                dto1.setAppraisalCycleStartDate(rs.getInt("t.start_month"));
                dto1.setAppraisalCycleEndDate(rs.getInt("t.end_month"));
                dto1.setApraisalCycleMonthDuration(rs.getInt("t.month_duration"));
                System.out.println("rs.getString(\"t.start_month\")::::::::::::::"+rs.getString("t.start_month"));
                System.out.println("rs.getString(\"t.end_month\")::::::::::::::"+rs.getString("t.end_month"));
                if(rs.getString("t.start_month").equals("1"))
                {
                    dto1.setStartMonth("January");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("2"))
                {
                    dto1.setStartMonth("February");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("3"))
                {
                    dto1.setStartMonth("March");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("4"))
                {
                    dto1.setStartMonth("April");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("5"))
                {
                    dto1.setStartMonth("May");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("6"))
                {
                    dto1.setStartMonth("June");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("7"))
                {
                    dto1.setStartMonth("July");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("8"))
                {
                    dto1.setStartMonth("August");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("9"))
                {
                    dto1.setStartMonth("September");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("10"))
                {
                    dto1.setStartMonth("October");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("11"))
                {
                    dto1.setStartMonth("November");
                    System.out.println("Hiiiii");
                }
                else if(rs.getString("t.start_month").equals("12"))
                {
                    dto1.setStartMonth("December");
                    System.out.println("Hiiiii");
                }
                if(rs.getString("t.end_month").equals("1"))
                {
                    dto1.setEndMonth("January");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("2"))
                {
                    dto1.setEndMonth("February");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("3"))
                {
                    dto1.setEndMonth("March");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("4"))
                {
                    dto1.setEndMonth("April");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("5"))
                {
                    dto1.setEndMonth("May");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("6"))
                {
                    dto1.setEndMonth("June");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("7"))
                {
                    dto1.setEndMonth("July");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("8"))
                {
                    dto1.setEndMonth("August");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("9"))
                {
                    dto1.setEndMonth("September");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("10"))
                {
                    dto1.setEndMonth("October");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("11"))
                {
                    dto1.setEndMonth("November");
                    System.out.println("Hellooooo");
                }
                else if(rs.getString("t.end_month").equals("12"))
                {
                    dto1.setEndMonth("December");
                    System.out.println("Hellooooo");
                }
                System.out.println("Start Month:::::::::::::::::"+dto1.getStartMonth());
                System.out.println("End Month:::::::::::::::::"+dto1.getEndMonth());
                return dto1;
            }
        });
        return finaldto;
    }

}
