/*
 * Carries an organization's profile: address and contact text, registration numbers, website,
 * time-zone and code-pattern settings, an uploaded file, and a list of the same type for several
 * organizations. Fields are reached through getter/setter pairs that store and return each value
 * unchanged. There is no validation, and no field is derived from another. Reference fields start
 * null, ints start 0 and the boolean starts false.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OrganizationDto extends CommonDto {

	/**
	 * address, city, state and zipcode are separate Strings with no format checks.
	 */
	private String address;
	private String city;
	private String companyCode;
	private String country;
	/**
	 * countryId and country are set separately, so the id may not match the text.
	 */
	private int countryId;
	/**
	 * The path is a String, and it is never resolved or checked against the File field.
	 */
	private String documentFilePath;
	private String domain;
	private String email;
	/**
	 * Declared as LinkedList rather than List, so the setter accepts only a LinkedList, and
	 * passing any other List implementation fails to compile.
	 */
	private LinkedList<String> empCodeList;
	private String empCodePattern;
	/**
	 * Maps Integer keys to String values. empCodePattern is a separate String that is not looked
	 * up in this map.
	 */
	private Map<Integer, String> empCodePatternMap;
	private String esicNumber;
	/**
	 * faxno and faxNumber are two distinct fields, so writing one does not change the other.
	 */
	private String faxno;
	private String faxNumber;
	/**
	 * This boolean's accessors are isIsOrganizationCreate and setIsOrganizationCreate, so tools
	 * that bind by accessor name see it under that spelling. It is false until set.
	 */
	private boolean isOrganizationCreate;
	private String locname;
	private String note;
	/**
	 * This int id is 0 when never set, which reads the same as an explicit 0.
	 */
	private int organizationId;
	/**
	 * The File and organizationProfileDocFileName are stored independently, so setting the File
	 * does not record its name.
	 */
	private File organizationProfileDoc;
	private String organizationProfileDocFileName;
	/**
	 * Holds rows of this same type, and the getter returns the stored list itself.
	 */
	private List<OrganizationDto> orgDetailList;
	private String orgnizationName;
	private String panNumber;
	private String pfNumber;
	private String phone;
	/**
	 * profilePic is a String, separate from the File field above, and nothing links the two.
	 */
	private String profilePic;
	private String state;
	/**
	 * Stored as plain text, and nothing in this class branches on it.
	 */
	private String submitButton;
	private String tanNumber;
	private String taxId;
	/**
	 * This int defaults to 0, and locname is separate text.
	 */
	private int tempBranchLocationId;
	/**
	 * timeZone, timeZoneId and timeZoneMap are three separate fields, and the id is not looked up
	 * in the map here.
	 */
	private String timeZone;
	private int timeZoneId;
	private Map<Integer, String> timeZoneMap;
	private String userName;
	private String webSite;
	/**
	 * webSite and webSitePrifix are separate Strings, and this class never joins them.
	 */
	private String webSitePrifix;
	private String zipcode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public LinkedList<String> getEmpCodeList() {
		return empCodeList;
	}

	public void setEmpCodeList(LinkedList<String> empCodeList) {
		this.empCodeList = empCodeList;
	}

	public String getEmpCodePattern() {
		return empCodePattern;
	}

	public void setEmpCodePattern(String empCodePattern) {
		this.empCodePattern = empCodePattern;
	}

	public Map<Integer, String> getEmpCodePatternMap() {
		return empCodePatternMap;
	}

	public void setEmpCodePatternMap(Map<Integer, String> empCodePatternMap) {
		this.empCodePatternMap = empCodePatternMap;
	}

	public String getEsicNumber() {
		return esicNumber;
	}

	public void setEsicNumber(String esicNumber) {
		this.esicNumber = esicNumber;
	}

	public String getFaxno() {
		return faxno;
	}

	public void setFaxno(String faxno) {
		this.faxno = faxno;
	}

	public String getFaxNumber() {
		return faxNumber;
	}

	public void setFaxNumber(String faxNumber) {
		this.faxNumber = faxNumber;
	}

	public boolean isIsOrganizationCreate() {
		return isOrganizationCreate;
	}

	public void setIsOrganizationCreate(boolean isOrganizationCreate) {
		this.isOrganizationCreate = isOrganizationCreate;
	}

	public String getLocname() {
		return locname;
	}

	public void setLocname(String locname) {
		this.locname = locname;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public File getOrganizationProfileDoc() {
		return organizationProfileDoc;
	}

	public void setOrganizationProfileDoc(File organizationProfileDoc) {
		this.organizationProfileDoc = organizationProfileDoc;
	}

	public String getOrganizationProfileDocFileName() {
		return organizationProfileDocFileName;
	}

	public void setOrganizationProfileDocFileName(String organizationProfileDocFileName) {
		this.organizationProfileDocFileName = organizationProfileDocFileName;
	}

	public List<OrganizationDto> getOrgDetailList() {
		return orgDetailList;
	}

	public void setOrgDetailList(List<OrganizationDto> orgDetailList) {
		this.orgDetailList = orgDetailList;
	}

	public String getOrgnizationName() {
		return orgnizationName;
	}

	public void setOrgnizationName(String orgnizationName) {
		this.orgnizationName = orgnizationName;
	}

	public String getPanNumber() {
		return panNumber;
	}

	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}

	public String getPfNumber() {
		return pfNumber;
	}

	public void setPfNumber(String pfNumber) {
		this.pfNumber = pfNumber;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getSubmitButton() {
		return submitButton;
	}

	public void setSubmitButton(String submitButton) {
		this.submitButton = submitButton;
	}

	public String getTanNumber() {
		return tanNumber;
	}

	public void setTanNumber(String tanNumber) {
		this.tanNumber = tanNumber;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public int getTempBranchLocationId() {
		return tempBranchLocationId;
	}

	public void setTempBranchLocationId(int tempBranchLocationId) {
		this.tempBranchLocationId = tempBranchLocationId;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public int getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(int timeZoneId) {
		this.timeZoneId = timeZoneId;
	}

	public Map<Integer, String> getTimeZoneMap() {
		return timeZoneMap;
	}

	public void setTimeZoneMap(Map<Integer, String> timeZoneMap) {
		this.timeZoneMap = timeZoneMap;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public String getWebSitePrifix() {
		return webSitePrifix;
	}

	public void setWebSitePrifix(String webSitePrifix) {
		this.webSitePrifix = webSitePrifix;
	}

	public String getZipcode() {
		return zipcode;
	}

	/**
	 * Like every other setter here, this stores the String as is, null included.
	 */
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}
