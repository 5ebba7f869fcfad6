/*
 * Carries data for organisation master records: departments, roles, department categories,
 * insurance entries and bank names. Each value is a plain field set and read through accessors
 * that hold no logic. The type also acts as a container, because its list fields hold further
 * MasterDto rows, so one instance can carry a single record together with the collections that go
 * with it. Every getter returns the stored reference itself, and every setter stores its argument
 * without checking it.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class MasterDto extends OrganizationDto {
    private int id;
    private String code;
    private String departmentName;
    private String roleName;
    private String parentRoleName;
    /**
     * Stays 0 until set, so an unset parent cannot be told apart from a parent whose id really is
     * 0.
     */
    private int parentRoleId;
    private String roleDescription;
    /**
     * Public as well as reachable through its getter and setter, so code may read or replace it
     * directly; both paths touch the same map reference.
     */
    public Map<Integer, String> branchOfficeMap;
    /**
     * Elements are MasterDto instances themselves, so one object can hold a list of rows of its
     * own type.
     */
    private List<MasterDto> departmentList;
    private List<MasterDto> roleList;
    private int departmentId;
    /**
     * Held as text; nothing here parses or checks it, so its format is whatever the caller stored.
     */
    private String date;
    /**
     * Integer-keyed map of strings; as with any Map, putting a second value under an existing key
     * replaces the first.
     */
    private Map<Integer, String> departmentCategoryNameMap;
    /**
     * Stays 0 until set; no check ties it to an entry in departmentCategoryNameMap.
     */
    private int departmentCategoryId;
    private String departmentCategoryName;
    private String insuranceName;
    private String insuranceDescription;
    private List<MasterDto> insuranceList;
    private String bankName;
    private List<MasterDto> bankNameList;

    public String getDepartmentCategoryName() {
        return departmentCategoryName;
    }

    public void setDepartmentCategoryName(String departmentCategoryName) {
        this.departmentCategoryName = departmentCategoryName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes show up in this
     * object; null until a list is set.
     */
    public List<MasterDto> getDepartmentList() {
        return departmentList;
    }

    public void setDepartmentList(List<MasterDto> departmentList) {
        this.departmentList = departmentList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Map<Integer, String> getBranchOfficeMap() {
        return branchOfficeMap;
    }

    public void setBranchOfficeMap(Map<Integer, String> branchOfficeMap) {
        this.branchOfficeMap = branchOfficeMap;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public List<MasterDto> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<MasterDto> roleList) {
        this.roleList = roleList;
    }

    public String getParentRoleName() {
        return parentRoleName;
    }

    public void setParentRoleName(String parentRoleName) {
        this.parentRoleName = parentRoleName;
    }

    public int getParentRoleId() {
        return parentRoleId;
    }

    public void setParentRoleId(int parentRoleId) {
        this.parentRoleId = parentRoleId;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

    /**
     * Returns the live map reference, or null if none was set.
     */
    public Map<Integer, String> getDepartmentCategoryNameMap() {
        return departmentCategoryNameMap;
    }

    public void setDepartmentCategoryNameMap(Map<Integer, String> departmentCategoryNameMap) {
        this.departmentCategoryNameMap = departmentCategoryNameMap;
    }

    public int getDepartmentCategoryId() {
        return departmentCategoryId;
    }

    public void setDepartmentCategoryId(int departmentCategoryId) {
        this.departmentCategoryId = departmentCategoryId;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceDescription() {
        return insuranceDescription;
    }

    public void setInsuranceDescription(String insuranceDescription) {
        this.insuranceDescription = insuranceDescription;
    }

    public List<MasterDto> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(List<MasterDto> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public List<MasterDto> getBankNameList() {
        return bankNameList;
    }

    public void setBankNameList(List<MasterDto> bankNameList) {
        this.bankNameList = bankNameList;
    }
}
