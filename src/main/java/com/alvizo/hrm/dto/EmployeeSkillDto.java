/*
 * Holds one skill entry: text fields, an int id, and a list of the same type so one instance can
 * also carry many rows. Accessors store and return values unchanged.
 */
package com.alvizo.hrm.dto;

import java.util.List;

public class EmployeeSkillDto extends CommonDto {

	private String description;
	private List<EmployeeSkillDto> employeeSkillList;
	/**
	 * This is free text, not a number, so no arithmetic or range check applies to it here.
	 */
	private String experience;
	private String skill;
	private int skillId;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<EmployeeSkillDto> getEmployeeSkillList() {
		return employeeSkillList;
	}

	public void setEmployeeSkillList(List<EmployeeSkillDto> employeeSkillList) {
		this.employeeSkillList = employeeSkillList;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getSkill() {
		return skill;
	}

	public void setSkill(String skill) {
		this.skill = skill;
	}

	public int getSkillId() {
		return skillId;
	}

	public void setSkillId(int skillId) {
		this.skillId = skillId;
	}
}
