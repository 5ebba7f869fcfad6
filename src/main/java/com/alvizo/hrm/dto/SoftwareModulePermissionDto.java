/*
 * Holds module, sub-module, link and group values for permission data as a mutable bean, one
 * private field with a get/set pair each and no other logic; int fields read 0 and String fields
 * read null until set, and setters keep the value as given with no checks.
 */
package com.alvizo.hrm.dto;

public class SoftwareModulePermissionDto extends CommonDto {

	private int designationId;
	private int groupId;
	private String groupName;
	private int linkModuleId;
	private String linkName;
	/**
	 * linkPosition and linkType are plain ints stored unchanged, so no range or allowed set of
	 * values is enforced here.
	 */
	private int linkPosition;
	private int linkType;
	private String linkUrl;
	private int moduleId;
	private String moduleName;
	private int moduleType;
	private int subModuleId;
	private String subModuleName;
	/**
	 * Kept separately from linkUrl, so setting one never updates the other.
	 */
	private String url;

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public int getLinkModuleId() {
		return linkModuleId;
	}

	public void setLinkModuleId(int linkModuleId) {
		this.linkModuleId = linkModuleId;
	}

	public String getLinkName() {
		return linkName;
	}

	public void setLinkName(String linkName) {
		this.linkName = linkName;
	}

	public int getLinkPosition() {
		return linkPosition;
	}

	public void setLinkPosition(int linkPosition) {
		this.linkPosition = linkPosition;
	}

	public int getLinkType() {
		return linkType;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public int getModuleType() {
		return moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
