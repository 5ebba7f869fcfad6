/*
 * Carries one family or reference contact for an employee, or a list of them through
 * familyRefList; every method is a plain getter or setter with no validation.
 */
package com.alvizo.hrm.dto;

import java.util.List;

/**
 * Used to Carry Employee Family Or Reference Contact Information
 * 
 */
@SuppressWarnings("unchecked")
public class FamilyReferenceDto extends CommonDto {

	/**
	 * An int, so it is 0 until set.
	 */
	private int familyRefId;
	private String memberName;
	private String relationshipName;
	/**
	 * The address is a single String and is not split into parts.
	 */
	private String familyContactAddress;
	/**
	 * Phone numbers are Strings, so leading zeros, spaces and symbols are kept exactly as given.
	 */
	private String familyHomePhone;
	private String occupation;
	private String familyMobileNumber;
	/**
	 * The setter stores the caller's list reference as-is, and a null list is kept as null.
	 */
	private List<FamilyReferenceDto> familyRefList;

	public int getFamilyRefId() {
		return familyRefId;
	}

	public void setFamilyRefId(int familyRefId) {
		this.familyRefId = familyRefId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getRelationshipName() {
		return relationshipName;
	}

	public void setRelationshipName(String relationshipName) {
		this.relationshipName = relationshipName;
	}

	public String getFamilyContactAddress() {
		return familyContactAddress;
	}

	public void setFamilyContactAddress(String familyContactAddress) {
		this.familyContactAddress = familyContactAddress;
	}

	public String getFamilyHomePhone() {
		return familyHomePhone;
	}

	public void setFamilyHomePhone(String familyHomePhone) {
		this.familyHomePhone = familyHomePhone;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public List<FamilyReferenceDto> getFamilyRefList() {
		return familyRefList;
	}

	public void setFamilyRefList(List<FamilyReferenceDto> familyRefList) {
		this.familyRefList = familyRefList;
	}

	public String getFamilyMobileNumber() {
		return familyMobileNumber;
	}

	public void setFamilyMobileNumber(String familyMobileNumber) {
		this.familyMobileNumber = familyMobileNumber;
	}

}
