/*
 * Carries travel request data as a mutable bean built on CommonDto: request details, approval and
 * payment status, uploaded document details and expense entries. Single values such as amount and
 * expensesName sit beside String lists grouped into plain, update and delete sets, so one instance
 * can describe many expense rows at once. Nothing here computes, validates or converts:
 * totalAmount, period and the status fields are only what callers set, ints and floats default to
 * 0 and objects to null. Several lists are typed TravelDto, so an instance can also carry other
 * travel records.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;

/**
 * Extends CommonDto and overrides its document file name accessors, so through a CommonDto
 * reference the name set here is what is read back.
 */
public class TravelDto extends CommonDto {
	/**
	 * empId is a String while instructedBy is an int; this class does no conversion between such
	 * id types.
	 */
	private String empId;
	private String firstName;
	private String visitPlace;
	private String purpose;
	/**
	 * instructedBy and instructedName are stored independently; setting the id neither looks up
	 * nor changes the name.
	 */
	private int instructedBy;
	private String instructedName;
	private int travelModeId;
	/**
	 * Dates are held as Strings with no parsing, and period is its own int, not worked out from
	 * departureDate and toDate; for example, setting two dates one day apart leaves period at 0
	 * until it is set.
	 */
	private String departureDate;
	private String toDate;
	private int period;
	private String remark;
	private String travelDocument;
	private String requestApplicationId;
	/**
	 * Each status comes in three forms, a text, an int id and an Ids string; the setters keep them
	 * apart, so changing approveStatusId leaves approveStatus and approveStatusIds as they were.
	 */
	private String approveStatus;
	private int approveStatusId;
	private String approveStatusIds;
	private String paymentStatus;
	private int paymentStatusId;
	private String paymentStatusIds;
	private String applicationDate;
	private String travelModeName;
	private String expensesName;
	private int travelExpensesId;
	/**
	 * The autocomplete lists hold full TravelDto entries rather than Strings, so each entry
	 * carries whatever fields the code that filled it set.
	 */
	private List<TravelDto> autocompleteModeList;
	private List<TravelDto> autocompleteExpensesModeList;
	private List<TravelDto> autocompleteInstructerNameList;
	/**
	 * expensesNameList, amountList, descriptionList and travelExpensesIdList are separate String
	 * lists; no method here keeps them the same length or pairs their entries, so any
	 * index-by-index reading depends on the code that fills them.
	 */
	private List<String> expensesNameList;
	private List<String> amountList;
	private List<String> descriptionList;
	private List<String> travelExpensesIdList;
	private List<TravelDto> applicationTravelList;
	private List<TravelDto> employeTravelExpensesByIdList;
	/**
	 * float keeps about seven significant digits; for example, 16777217 cannot be held exactly and
	 * is stored as 16777216. Values in amountList stay Strings and are not parsed into this field.
	 */
	private float amount;
	private float totalAmount;
	private String description;
	/**
	 * The delete and update groups repeat the id, name, amount and description lists; like the
	 * plain lists they are independent and may be null, empty or of differing lengths.
	 */
	private List<String> deleteIdList;
	private List<String> deleteExpensesNameList;
	private List<String> deleteAmountList;
	private List<String> deleteDescriptionList;
	private List<String> updateIdList;
	private List<String> updateExpensesNameList;
	private List<String> updateTravelExpensesIdList;
	private List<String> updateAmountList;
	private List<String> updateDescriptionList;
	/**
	 * The uploaded File and its content type, file name and destination path are four separate
	 * fields; setting the File does not fill in the other three.
	 */
	private File emplTravelDoc;
	private String emplTravelDocContentType;
	private String emplTravelDocFileName;
	private String emplTravelDocDestPath;
	private String documentFilePath;
	private String documentFileName;
	private int current_id;
	private List<TravelDto> applicationTravelReportList;


	/**
	 * Returns the stored list reference, not a copy, so changes made through it show in this
	 * object.
	 */
	public List<TravelDto> getEmployeTravelExpensesByIdList() {
		return employeTravelExpensesByIdList;
	}

	
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}


	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	
	/**
	 * @return the amount
	 */
	public float getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(float amount) {
		this.amount = amount;
	}

	/**
	 * Stores the given list itself; later changes the caller makes to that list are seen through
	 * the getter.
	 */
	public void setEmployeTravelExpensesByIdList(
			List<TravelDto> employeTravelExpensesByIdList) {
		this.employeTravelExpensesByIdList = employeTravelExpensesByIdList;
	}
	public List<TravelDto> getApplicationTravelList() {
		return applicationTravelList;
	}
	public void setApplicationTravelList(List<TravelDto> applicationTravelList) {
		this.applicationTravelList = applicationTravelList;
	}

	public List<String> getTravelExpensesIdList() {
		return travelExpensesIdList;
	}
	public void setTravelExpensesIdList(List<String> travelExpensesIdList) {
		this.travelExpensesIdList = travelExpensesIdList;
	}
	public List<String> getExpensesNameList() {
		return expensesNameList;
	}
	public void setExpensesNameList(List<String> expensesNameList) {
		this.expensesNameList = expensesNameList;
	}
	public List<String> getAmountList() {
		return amountList;
	}
	public void setAmountList(List<String> amountList) {
		this.amountList = amountList;
	}
	public List<String> getDescriptionList() {
		return descriptionList;
	}
	public void setDescriptionList(List<String> descriptionList) {
		this.descriptionList = descriptionList;
	}
	public List<TravelDto> getAutocompleteInstructerNameList() {
		return autocompleteInstructerNameList;
	}
	public void setAutocompleteInstructerNameList(
			List<TravelDto> autocompleteInstructerNameList) {
		this.autocompleteInstructerNameList = autocompleteInstructerNameList;
	}
	public List<TravelDto> getAutocompleteExpensesModeList() {
		return autocompleteExpensesModeList;
	}
	public void setAutocompleteExpensesModeList(
			List<TravelDto> autocompleteExpensesModeList) {
		this.autocompleteExpensesModeList = autocompleteExpensesModeList;
	}
	public List<TravelDto> getAutocompleteModeList() {
		return autocompleteModeList;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getInstructedName() {
		return instructedName;
	}
	public void setInstructedName(String instructedName) {
		this.instructedName = instructedName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getExpensesName() {
		return expensesName;
	}
	public void setExpensesName(String expensesName) {
		this.expensesName = expensesName;
	}
	public int getTravelExpensesId() {
		return travelExpensesId;
	}
	public void setTravelExpensesId(int travelExpensesId) {
		this.travelExpensesId = travelExpensesId;
	}
	public String getTravelModeName() {
		return travelModeName;
	}
	public void setTravelModeName(String travelModeName) {
		this.travelModeName = travelModeName;
	}
	public void setAutocompleteModeList(List<TravelDto> autocompleteModeList) {
		this.autocompleteModeList = autocompleteModeList;
	}
	public String getEmpId() {
		return empId;
	}
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public String getVisitPlace() {
		return visitPlace;
	}
	public void setVisitPlace(String visitPlace) {
		this.visitPlace = visitPlace;
	}
	public String getPurpose() {
		return purpose;
	}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	public int getInstructedBy() {
		return instructedBy;
	}
	public void setInstructedBy(int instructedBy) {
		this.instructedBy = instructedBy;
	}
	public int getTravelModeId() {
		return travelModeId;
	}
	public void setTravelModeId(int travelModeId) {
		this.travelModeId = travelModeId;
	}
	public String getDepartureDate() {
		return departureDate;
	}
	public void setDepartureDate(String departureDate) {
		this.departureDate = departureDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public int getPeriod() {
		return period;
	}
	public void setPeriod(int period) {
		this.period = period;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getTravelDocument() {
		return travelDocument;
	}
	public void setTravelDocument(String travelDocument) {
		this.travelDocument = travelDocument;
	}
	public String getRequestApplicationId() {
		return requestApplicationId;
	}
	public void setRequestApplicationId(String requestApplicationId) {
		this.requestApplicationId = requestApplicationId;
	}
	public String getApproveStatus() {
		return approveStatus;
	}
	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}
	public int getApproveStatusId() {
		return approveStatusId;
	}
	public void setApproveStatusId(int approveStatusId) {
		this.approveStatusId = approveStatusId;
	}
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public int getPaymentStatusId() {
		return paymentStatusId;
	}
	public void setPaymentStatusId(int paymentStatusId) {
		this.paymentStatusId = paymentStatusId;
	}
	public String getApplicationDate() {
		return applicationDate;
	}
	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}
	public List<String> getDeleteIdList() {
		return deleteIdList;
	}
	public void setDeleteIdList(List<String> deleteIdList) {
		this.deleteIdList = deleteIdList;
	}
	public List<String> getDeleteExpensesNameList() {
		return deleteExpensesNameList;
	}
	public void setDeleteExpensesNameList(List<String> deleteExpensesNameList) {
		this.deleteExpensesNameList = deleteExpensesNameList;
	}
	public List<String> getDeleteAmountList() {
		return deleteAmountList;
	}
	public void setDeleteAmountList(List<String> deleteAmountList) {
		this.deleteAmountList = deleteAmountList;
	}
	public List<String> getDeleteDescriptionList() {
		return deleteDescriptionList;
	}
	public void setDeleteDescriptionList(List<String> deleteDescriptionList) {
		this.deleteDescriptionList = deleteDescriptionList;
	}
	public List<String> getUpdateIdList() {
		return updateIdList;
	}
	public void setUpdateIdList(List<String> updateIdList) {
		this.updateIdList = updateIdList;
	}
	public List<String> getUpdateExpensesNameList() {
		return updateExpensesNameList;
	}
	public void setUpdateExpensesNameList(List<String> updateExpensesNameList) {
		this.updateExpensesNameList = updateExpensesNameList;
	}
	public List<String> getUpdateTravelExpensesIdList() {
		return updateTravelExpensesIdList;
	}
	public void setUpdateTravelExpensesIdList(
			List<String> updateTravelExpensesIdList) {
		this.updateTravelExpensesIdList = updateTravelExpensesIdList;
	}
	public List<String> getUpdateAmountList() {
		return updateAmountList;
	}
	public void setUpdateAmountList(List<String> updateAmountList) {
		this.updateAmountList = updateAmountList;
	}
	public List<String> getUpdateDescriptionList() {
		return updateDescriptionList;
	}
	public void setUpdateDescriptionList(List<String> updateDescriptionList) {
		this.updateDescriptionList = updateDescriptionList;
	}
	
	/**
	 * Returns totalAmount as set; it is not summed from amount or amountList, so the values can
	 * disagree.
	 */
	public float getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(float totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getApproveStatusIds() {
		return approveStatusIds;
	}
	public void setApproveStatusIds(String approveStatusIds) {
		this.approveStatusIds = approveStatusIds;
	}
	public String getPaymentStatusIds() {
		return paymentStatusIds;
	}
	public void setPaymentStatusIds(String paymentStatusIds) {
		this.paymentStatusIds = paymentStatusIds;
	}
	
	/**
	 * Returns the File object as set; this class never reads or checks the file on disk.
	 */
	public File getEmplTravelDoc() {
		return emplTravelDoc;
	}

	public void setEmplTravelDoc(File emplTravelDoc) {
		this.emplTravelDoc = emplTravelDoc;
	}

	public String getEmplTravelDocContentType() {
		return emplTravelDocContentType;
	}

	public void setEmplTravelDocContentType(String emplTravelDocContentType) {
		this.emplTravelDocContentType = emplTravelDocContentType;
	}

	public String getEmplTravelDocFileName() {
		return emplTravelDocFileName;
	}

	public void setEmplTravelDocFileName(String emplTravelDocFileName) {
		this.emplTravelDocFileName = emplTravelDocFileName;
	}

	public String getEmplTravelDocDestPath() {
		return emplTravelDocDestPath;
	}

	public void setEmplTravelDocDestPath(String emplTravelDocDestPath) {
		this.emplTravelDocDestPath = emplTravelDocDestPath;
	}

	public String getDocumentFilePath() {
		return documentFilePath;
	}

	public void setDocumentFilePath(String documentFilePath) {
		this.documentFilePath = documentFilePath;
	}

	


	public int getCurrent_id() {
		return current_id;
	}

	public void setCurrent_id(int current_id) {
		this.current_id = current_id;
	}

	/**
	 * This override returns the field declared in this class, so the result comes from this
	 * documentFileName whatever CommonDto's own version would return.
	 */
	@Override
	public String getDocumentFileName() {
		return documentFileName;
	}

	/**
	 * Writes only this class's field, which is what the overriding getter above reads.
	 */
	@Override
	public void setDocumentFileName(String documentFileName) {
		this.documentFileName = documentFileName;
	}

	/**
	 * Another list typed to this class, null until set, so callers must check before iterating.
	 */
	public List<TravelDto> getApplicationTravelReportList() {
		return applicationTravelReportList;
	}

	public void setApplicationTravelReportList(
			List<TravelDto> applicationTravelReportList) {
		this.applicationTravelReportList = applicationTravelReportList;
	}
	
	
}
