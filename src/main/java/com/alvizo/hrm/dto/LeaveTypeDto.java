package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

/**
 * Describes a leave type together with its category and policy details; it extends CommonDto. Like
 * LeaveDto, it stores values without checking them.
 */
public class LeaveTypeDto extends CommonDto {

	/**
	 * An int here but a String in LeaveDto.leaveId, so copying between the two classes needs a
	 * conversion.
	 */
	private int leaveId;
	private String leaveName;
	private String leaveDescription;
	private List<LeaveTypeDto> leaveTypeList;
	private String leaveCategory;
	private int leaveCategoryId;
	/**
	 * Keys and values are both Strings; any meaning of the entries is up to the code that fills
	 * the map.
	 */
	private Map<String, String> leavePolicyMap;
	private List<LeaveTypeDto> leaveCategoryList;
	private List<String> policyList;
	private List<LeaveTypeDto> leavePolicyList;
	private String leavePolicyName;
	/**
	 * leavePolicyId and policyId are separate fields; nothing here keeps them equal.
	 */
	private int leavePolicyId;
	private String leavePolicyStatus;
	private int policyId;
	

	/**
	 * The boolean flags default to false until they are set, so an unset flag reads the same as an
	 * explicit false.
	 */
	private boolean isPaid;
	private boolean isAdjustWithLate;
	private boolean isAttachmentRequirement;
	private boolean isClubbed;
	private boolean isApplyInFraction;
	private boolean isLeaveCarryForword;
	private boolean isActive;
	private int designationId;
	private int leaveDesignationId;
	/**
	 * @return the leavePolicyStatus
	 */
	public String getLeavePolicyStatus() {
		return leavePolicyStatus;
	}

	/**
	 * @param leavePolicyStatus
	 *            the leavePolicyStatus to set
	 */
	public void setLeavePolicyStatus(String leavePolicyStatus) {
		this.leavePolicyStatus = leavePolicyStatus;
	}

	public int getLeavePolicyId() {
		return leavePolicyId;
	}

	public void setLeavePolicyId(int leavePolicyId) {
		this.leavePolicyId = leavePolicyId;
	}

	public void setLeavePolicyName(String leavePolicyName) {
		this.leavePolicyName = leavePolicyName;
	}

	public String getLeavePolicyName() {
		return leavePolicyName;
	}

	public void setLeavePolicyList(List<LeaveTypeDto> leavePolicyList) {
		this.leavePolicyList = leavePolicyList;
	}

	public List<LeaveTypeDto> getLeavePolicyList() {
		return leavePolicyList;
	}

	/**
	 * @return the policyId
	 */
	public int getPolicyId() {
		return policyId;
	}

	/**
	 * @param policyId
	 *            the policyId to set
	 */
	public void setPolicyId(int policyId) {
		this.policyId = policyId;
	}

	/**
	 * @return the leaveId
	 */
	public int getLeaveId() {
		return leaveId;
	}

	/**
	 * @param leaveId
	 *            the leaveId to set
	 */
	public void setLeaveId(int leaveId) {
		this.leaveId = leaveId;
	}

	/**
	 * @return the leaveCategoryList
	 */
	public List<LeaveTypeDto> getLeaveCategoryList() {
		return leaveCategoryList;
	}

	/**
	 * @param leaveCategoryList
	 *            the leaveCategoryList to set
	 */
	public void setLeaveCategoryList(List<LeaveTypeDto> leaveCategoryList) {
		this.leaveCategoryList = leaveCategoryList;
	}

	/**
	 * @return the leaveName
	 */
	public String getLeaveName() {
		return leaveName;
	}

	/**
	 * @param leaveName
	 *            the leaveName to set
	 */
	public void setLeaveName(String leaveName) {
		this.leaveName = leaveName;
	}

	/**
	 * @return the leaveDescription
	 */
	public String getLeaveDescription() {
		return leaveDescription;
	}

	/**
	 * @param leaveDescription
	 *            the leaveDescription to set
	 */
	public void setLeaveDescription(String leaveDescription) {
		this.leaveDescription = leaveDescription;
	}

	/**
	 * @return the leaveTypeList
	 */
	public List<LeaveTypeDto> getLeaveTypeList() {
		return leaveTypeList;
	}

	/**
	 * @param leaveTypeList
	 *            the leaveTypeList to set
	 */
	public void setLeaveTypeList(List<LeaveTypeDto> leaveTypeList) {
		this.leaveTypeList = leaveTypeList;
	}

	/**
	 * @return the leaveCategory
	 */
	public String getLeaveCategory() {
		return leaveCategory;
	}

	/**
	 * @param leaveCategory
	 *            the leaveCategory to set
	 */
	public void setLeaveCategory(String leaveCategory) {
		this.leaveCategory = leaveCategory;
	}

	/**
	 * @return the leaveCategoryId
	 */
	public int getLeaveCategoryId() {
		return leaveCategoryId;
	}

	/**
	 * @param leaveCategoryId
	 *            the leaveCategoryId to set
	 */
	public void setLeaveCategoryId(int leaveCategoryId) {
		this.leaveCategoryId = leaveCategoryId;
	}

	/**
	 * @return the isPaid
	 */
	public boolean isIsPaid() {
		return isPaid;
	}

	/**
	 * @param isPaid
	 *            the isPaid to set
	 */
	public void setIsPaid(boolean isPaid) {
		this.isPaid = isPaid;
	}

	/**
	 * @return the isAdjustWithLate
	 */
	public boolean isIsAdjustWithLate() {
		return isAdjustWithLate;
	}

	/**
	 * @param isAdjustWithLate
	 *            the isAdjustWithLate to set
	 */
	public void setIsAdjustWithLate(boolean isAdjustWithLate) {
		this.isAdjustWithLate = isAdjustWithLate;
	}

	/**
	 * @return the isAttachmentRequirement
	 */
	public boolean isIsAttachmentRequirement() {
		return isAttachmentRequirement;
	}

	/**
	 * @param isAttachmentRequirement
	 *            the isAttachmentRequirement to set
	 */
	public void setIsAttachmentRequirement(boolean isAttachmentRequirement) {
		this.isAttachmentRequirement = isAttachmentRequirement;
	}

	/**
	 * @return the isClubbed
	 */
	public boolean isIsClubbed() {
		return isClubbed;
	}

	/**
	 * @param isClubbed
	 *            the isClubbed to set
	 */
	public void setIsClubbed(boolean isClubbed) {
		this.isClubbed = isClubbed;
	}

	/**
	 * @return the isApplyInFraction
	 */
	public boolean isIsApplyInFraction() {
		return isApplyInFraction;
	}

	/**
	 * @param isApplyInFraction
	 *            the isApplyInFraction to set
	 */
	public void setIsApplyInFraction(boolean isApplyInFraction) {
		this.isApplyInFraction = isApplyInFraction;
	}

	/**
	 * @return the isLeaveCarryForword
	 */
	public boolean isIsLeaveCarryForword() {
		return isLeaveCarryForword;
	}

	/**
	 * @param isLeaveCarryForword
	 *            the isLeaveCarryForword to set
	 */
	public void setIsLeaveCarryForword(boolean isLeaveCarryForword) {
		this.isLeaveCarryForword = isLeaveCarryForword;
	}

	/**
	 * @return the isActive
	 */
	public boolean isIsActive() {
		return isActive;
	}

	/**
	 * @param isActive
	 *            the isActive to set
	 */
	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * @return the leavePolicyMap
	 */
	public Map<String, String> getLeavePolicyMap() {
		return leavePolicyMap;
	}

	/**
	 * @param leavePolicyMap
	 *            the leavePolicyMap to set
	 */
	public void setLeavePolicyMap(Map<String, String> leavePolicyMap) {
		this.leavePolicyMap = leavePolicyMap;
	}

	public List<String> getPolicyList() {
		return policyList;
	}

	public void setPolicyList(List<String> policyList) {
		this.policyList = policyList;
	}
	/**
	 * @return the designationId
	 */
	public int getDesignationId() {
		return designationId;
	}

	/**
	 * @param designationId the designationId to set
	 */
	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	/**
	 * @return the leaveDesignationId
	 */
	public int getLeaveDesignationId() {
		return leaveDesignationId;
	}

	/**
	 * @param leaveDesignationId the leaveDesignationId to set
	 */
	public void setLeaveDesignationId(int leaveDesignationId) {
		this.leaveDesignationId = leaveDesignationId;
	}

}
