/*
 * Pairs an EmployeeDto with the Integer-to-String map apraisalCycleMap and adds both to what
 * CommonDto carries; the getters return the stored references themselves.
 */
package com.alvizo.hrm.dto;

import java.util.Map;

/**
 * Report dto assist the report pages
 */
public class ReportDto extends CommonDto{
    private EmployeeDto employeeDto;
    private Map<Integer, String> apraisalCycleMap;

    public Map<Integer, String> getApraisalCycleMap() {
        return apraisalCycleMap;
    }

    public void setApraisalCycleMap(Map<Integer, String> apraisalCycleMap) {
        this.apraisalCycleMap = apraisalCycleMap;
    }

    public EmployeeDto getEmployeeDto() {
        return employeeDto;
    }

    public void setEmployeeDto(EmployeeDto employeeDto) {
        this.employeeDto = employeeDto;
    }
}
