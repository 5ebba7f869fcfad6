/*
 * Carries menu and permission data: module and sub-module ids, names and URLs, read, create,
 * update and delete values as ints, and designation, department and branch office ids. Instances
 * nest: moduleLevelMap maps one HRMPermissionDto to a list of them, and permissionList holds a
 * flat list. All methods are plain getters and setters, so no rule between fields is enforced
 * here.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

/**
 * @usedfor user permission Dto class
 * 
 */
public class HRMPermissionDto extends CommonDto {
	private int moduleId;
	/**
	 * An int rather than a boolean, so any value can be set; it is 0 until set.
	 */
	private int mandatoryModule;
	/**
	 * A String copy of the module id kept beside the int. No code here keeps the two in step, and
	 * the same holds for subModuleIdString.
	 */
	private String moduleIdString;
	private String moduleName;
	private String moduleUrl;
	private int subModuleId;
	private String subModuleIdString;
	private String subModuleName;
	private String subModuleUrl;
	private int subModuleGroupId;
	/**
	 * Keys are HRMPermissionDto objects, and this class declares no equals or hashCode, so lookups
	 * rely on whatever equality it inherits. If that inherited hashCode depends on fields,
	 * changing a key's fields after insertion can make the key unfindable.
	 */
	private Map<HRMPermissionDto, List<HRMPermissionDto>> moduleLevelMap;
	private List<HRMPermissionDto> permissionList;
	/**
	 * The four action values start at 0, the int default. Because they are ints, nothing limits
	 * them to 0 and 1.
	 */
	private int read = 0;
	private int create = 0;
	private int update = 0;
	private int delete = 0;
	private int designationId;
	private int permission;
	/**
	 * Stored and returned as given, with no link to read or permission in this class.
	 */
	private int readtt; 
	private int departmentId;
	private int employeeBranchOfficeId;
	/**
	 * Stored by reference like the other collections. Its Integer keys are the boxed type of
	 * employeeBranchOfficeId.
	 */
	private Map<Integer,String>branchOfficeMap;
	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getModuleUrl() {
		return moduleUrl;
	}

	public void setModuleUrl(String moduleUrl) {
		this.moduleUrl = moduleUrl;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getSubModuleId() {
		return subModuleId;
	}

	public void setSubModuleId(int subModuleId) {
		this.subModuleId = subModuleId;
	}

	public String getSubModuleName() {
		return subModuleName;
	}

	public void setSubModuleName(String subModuleName) {
		this.subModuleName = subModuleName;
	}

	public String getSubModuleUrl() {
		return subModuleUrl;
	}

	public void setSubModuleUrl(String subModuleUrl) {
		this.subModuleUrl = subModuleUrl;
	}

	public int getSubModuleGroupId() {
		return subModuleGroupId;
	}

	public void setSubModuleGroupId(int subModuleGroupId) {
		this.subModuleGroupId = subModuleGroupId;
	}

	public Map<HRMPermissionDto, List<HRMPermissionDto>> getModuleLevelMap() {
		return moduleLevelMap;
	}

	public void setModuleLevelMap(
			Map<HRMPermissionDto, List<HRMPermissionDto>> moduleLevelMap) {
		this.moduleLevelMap = moduleLevelMap;
	}

	public List<HRMPermissionDto> getPermissionList() {
		return permissionList;
	}

	public void setPermissionList(List<HRMPermissionDto> permissionList) {
		this.permissionList = permissionList;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public String getModuleIdString() {
		return moduleIdString;
	}

	public void setModuleIdString(String moduleIdString) {
		this.moduleIdString = moduleIdString;
	}

	public String getSubModuleIdString() {
		return subModuleIdString;
	}

	public void setSubModuleIdString(String subModuleIdString) {
		this.subModuleIdString = subModuleIdString;
	}

	public int getCreate() {
		return create;
	}

	public void setCreate(int create) {
		this.create = create;
	}

	public int getUpdate() {
		return update;
	}

	public void setUpdate(int update) {
		this.update = update;
	}

	public int getDelete() {
		return delete;
	}

	public void setDelete(int delete) {
		this.delete = delete;
	}

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public int getPermission() {
		return permission;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public int getReadtt() {
		return readtt;
	}

	public void setReadtt(int readtt) {
		this.readtt = readtt;
	}

	public Map<Integer,String> getBranchOfficeMap() {
		return branchOfficeMap;
	}

	public void setBranchOfficeMap(Map<Integer,String> branchOfficeMap) {
		this.branchOfficeMap = branchOfficeMap;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public int getEmployeeBranchOfficeId() {
		return employeeBranchOfficeId;
	}

	public void setEmployeeBranchOfficeId(int employeeBranchOfficeId) {
		this.employeeBranchOfficeId = employeeBranchOfficeId;
	}

	public int getMandatoryModule() {
		return mandatoryModule;
	}

	public void setMandatoryModule(int mandatoryModule) {
		this.mandatoryModule = mandatoryModule;
	}

	

}
