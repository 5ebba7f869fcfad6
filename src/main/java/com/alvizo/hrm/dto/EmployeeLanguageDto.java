/*
 * Carries one employee language entry, or a list of them: the language name and id, read, write
 * and speak flags, a proficiency text, and a map of available languages keyed by an Integer id.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class EmployeeLanguageDto extends CommonDto{
	private int id;
	private String language;
	private int languageId;
	/**
	 * knownList and the three boolean flags are independent, so setting one does not update the
	 * others. Unset flags read as false.
	 */
	private List<String> knownList;
	private boolean readLanguage;
	private boolean writeLanguage;
	private boolean speakLanguage;
	private String proficiency;
	/**
	 * The field name starts with a capital letter, which lets its setter assign it without this.
	 * The accessors still expose it as the property employeeLanguageList.
	 */
	private List<EmployeeLanguageDto> EmployeeLanguageList;
	/**
	 * Despite its name, this field is a Map from an Integer key to a String value, not a List.
	 */
	private Map<Integer,String> masterLanguageList;
	
	
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	
	
	public List<String> getKnownList() {
		return knownList;
	}
	public void setKnownList(List<String> knownList) {
		this.knownList = knownList;
	}
	public String getProficiency() {
		return proficiency;
	}
	public void setProficiency(String proficiency) {
		this.proficiency = proficiency;
	}
	public List<EmployeeLanguageDto> getEmployeeLanguageList() {
		return EmployeeLanguageList;
	}
	public void setEmployeeLanguageList(List<EmployeeLanguageDto> employeeLanguageList) {
		EmployeeLanguageList = employeeLanguageList;
	}
	
	public boolean isReadLanguage() {
		return readLanguage;
	}
	public void setReadLanguage(boolean readLanguage) {
		this.readLanguage = readLanguage;
	}
	public boolean isWriteLanguage() {
		return writeLanguage;
	}
	public void setWriteLanguage(boolean writeLanguage) {
		this.writeLanguage = writeLanguage;
	}
	public boolean isSpeakLanguage() {
		return speakLanguage;
	}
	public void setSpeakLanguage(boolean speakLanguage) {
		this.speakLanguage = speakLanguage;
	}
	public int getLanguageId() {
		return languageId;
	}
	public void setLanguageId(int languageId) {
		this.languageId = languageId;
	}
	public Map<Integer, String> getMasterLanguageList() {
		return masterLanguageList;
	}
	public void setMasterLanguageList(Map<Integer, String> masterLanguageList) {
		this.masterLanguageList = masterLanguageList;
	}
	
	
	
	
	

}
