/*
 * Carries training data between layers as a plain mutable bean. Every field is private and is
 * reached only through its getter and setter pair, with no checks, conversions or derived values
 * in between. Nested lists of the same type let one object hold rows of others, each row itself a
 * full TrainingDto. Numeric fields start at 0 and lists and strings start as null. Nothing ties
 * related fields to each other, such as an id list and its string form, or a status code and its
 * name, so whoever fills the object decides whether they agree.
 */
package com.alvizo.hrm.dto;

import java.util.List;

/**
 * Declares no constructor, so the default no-argument one builds an instance with every field at
 * its default, and callers fill it through the setters.
 */
public class TrainingDto extends CommonDto {

	/**
	 * Holds Integer objects, so an element can be null even though the scalar int fields cannot;
	 * unboxing a null element to int throws NullPointerException.
	 */
	private List<Integer> answerList;
	/**
	 * Element type is this class itself, so each element carries every field declared here, and
	 * any field the filler leaves unset keeps its default.
	 */
	private List<TrainingDto> assignedExternalTrainer;
	private List<TrainingDto> assignedInternalTrainer;
	/**
	 * A List of Integer ids, set independently of questionIdList and updateQuestionIdList; nothing
	 * here keeps the three lists disjoint or in any order.
	 */
	private List<Integer> deleteQuestionIdList;
	/**
	 * An int, so an unset department reads as 0 and cannot be told apart from an explicit 0.
	 */
	private int departmentId;
	private String departmentName;
	private String designationName;
	private int empId;
	private List<TrainingDto> empListBydeptId;
	/**
	 * Kept separately from empListBydeptId and employeeTrainerList; setting one leaves the others
	 * unchanged.
	 */
	private List<Integer> employeeIdList;
	private String employeeName;
	private List<TrainingDto> employeeTrainerList;
	private List<TrainingDto> externalTrainer;
	/**
	 * Ids held as one String next to the list forms externalTrainer and externalTrainerList. This
	 * class neither parses nor builds it, so its format and its agreement with those lists rest on
	 * whoever sets it.
	 */
	private String externalTrainerIds;
	private List<TrainingDto> externalTrainerList;
	private String firstName;
	private String genderName;
	private List<TrainingDto> internalTrainer;
	private String lastName;
	private List<Integer> questionIdList;
	/**
	 * Holds whole TrainingDto rows, while trainingQuestionList holds only String texts; the two
	 * are set separately and are not kept in step.
	 */
	private List<TrainingDto> questionList;
	private List<TrainingDto> traineeApprovalList;
	/**
	 * traineeIdList and the String traineeIds are set separately, so changing one leaves the other
	 * as it was.
	 */
	private List<Integer> traineeIdList;
	private String traineeIds;
	private String traineeIdsWithReqStatus;
	private List<TrainingDto> traineeList;
	private String traineeRequestRemark;
	/**
	 * The int code and traineeRequestStatusName are separate fields; setting the code does not
	 * update the name.
	 */
	private int traineeRequestStatus;
	private String traineeRequestStatusName;
	private String trainerAddress;
	private List<TrainingDto> trainerApprovalList;
	private String trainerCity;
	/**
	 * Spelled with a lowercase d, and the accessors match it, so the bean property name is
	 * trainerdescription; anything that binds by name, such as the value stack paths the tests
	 * pass to fill, must use this exact spelling.
	 */
	private String trainerdescription;
	/**
	 * Kept as a String; no date parsing or format check happens here.
	 */
	private String trainerDob;
	private String trainerEmail;
	private String trainerFirstName;
	private String trainerGender;
	/**
	 * Set separately from trainerIds, which holds ids as a String; nothing here makes the two
	 * agree.
	 */
	private int trainerId;
	private String trainerIds;
	private String trainerLastName;
	private String trainerMobileNumber;
	private String trainerName;
	private String trainerPhoneNumber;
	private String trainerRequestRemark;
	/**
	 * Like the trainee pair above, the code and trainerRequestStatusName are separate and not kept
	 * in step.
	 */
	private int trainerRequestStatus;
	private String trainerRequestStatusName;
	private String trainerStatusName;
	/**
	 * An int code with its display text in trainerTypeName; both default independently, to 0 and
	 * null.
	 */
	private int trainerType;
	private String trainerTypeName;
	/**
	 * Spelled trainig, and the accessors use the same spelling, so the bean property name is
	 * trainigStartTime.
	 */
	private String trainigStartTime;
	private int trainingAnsvalue;
	private String trainingAnswer;
	/**
	 * A binary double, so decimal amounts are not held exactly: 0.1 + 0.2 gives
	 * 0.30000000000000004, and sums of budgets can drift from their decimal totals.
	 */
	private double trainingBudget;
	private String trainingDescription;
	/**
	 * Start and end dates are plain Strings that this class never compares, so an end date before
	 * the start date is accepted.
	 */
	private String trainingEndDate;
	private int trainingId;
	private List<TrainingDto> trainingList;
	private String trainingName;
	/**
	 * Stored on its own and not computed from trainingStartDate and trainingEndDate.
	 */
	private int trainingNumberDays;
	private String trainingPlace;
	private String trainingPlanDescription;
	private int trainingPlanId;
	private String trainingPlanIds;
	private List<TrainingDto> trainingPlanList;
	private String trainingPlanName;
	private String trainingQuestion;
	/**
	 * Plain question texts as Strings, unlike questionList, whose elements are whole TrainingDto
	 * rows.
	 */
	private List<String> trainingQuestionList;
	private String trainingRemark;
	private String trainingScope;
	private String trainingStartDate;
	private int trainingStatus;
	private String trainingStatusName;
	/**
	 * Spelled Feebdback in the field and accessors alike, so the property name keeps that
	 * spelling. The int value and the Msg String beside it are set independently.
	 */
	private int trainingTraineeFeebdback;
	private String trainingTraineeFeebdbackMsg;
	private int trainingTrainerFeebdback;
	private String trainingTrainerFeebdbackMsg;
	private int trainingType;
	private String trainingTypeName;
	/**
	 * updateQuestionIdList and updateQuestionList line up only if the caller keeps them so;
	 * nothing here checks that they have the same size or order.
	 */
	private List<Integer> updateQuestionIdList;
	private List<String> updateQuestionList;

	/**
	 * Returns the stored reference itself, so it is null until setAnswerList is called, and
	 * changes made through it alter this object's list.
	 */
	public List<Integer> getAnswerList() {
		return answerList;
	}

	/**
	 * Stores the list passed in, not a copy, so later changes the caller makes to that list show
	 * through getAnswerList; this holds for every list setter here.
	 */
	public void setAnswerList(List<Integer> answerList) {
		this.answerList = answerList;
	}

	public List<TrainingDto> getAssignedExternalTrainer() {
		return assignedExternalTrainer;
	}

	public void setAssignedExternalTrainer(List<TrainingDto> assignedExternalTrainer) {
		this.assignedExternalTrainer = assignedExternalTrainer;
	}

	public List<TrainingDto> getAssignedInternalTrainer() {
		return assignedInternalTrainer;
	}

	public void setAssignedInternalTrainer(List<TrainingDto> assignedInternalTrainer) {
		this.assignedInternalTrainer = assignedInternalTrainer;
	}

	public List<Integer> getDeleteQuestionIdList() {
		return deleteQuestionIdList;
	}

	public void setDeleteQuestionIdList(List<Integer> deleteQuestionIdList) {
		this.deleteQuestionIdList = deleteQuestionIdList;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	/**
	 * The method name keeps the field's spelling, so the bean property is empListBydeptId.
	 */
	public List<TrainingDto> getEmpListBydeptId() {
		return empListBydeptId;
	}

	public void setEmpListBydeptId(List<TrainingDto> empListBydeptId) {
		this.empListBydeptId = empListBydeptId;
	}

	public List<Integer> getEmployeeIdList() {
		return employeeIdList;
	}

	public void setEmployeeIdList(List<Integer> employeeIdList) {
		this.employeeIdList = employeeIdList;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public List<TrainingDto> getEmployeeTrainerList() {
		return employeeTrainerList;
	}

	public void setEmployeeTrainerList(List<TrainingDto> employeeTrainerList) {
		this.employeeTrainerList = employeeTrainerList;
	}

	public List<TrainingDto> getExternalTrainer() {
		return externalTrainer;
	}

	public void setExternalTrainer(List<TrainingDto> externalTrainer) {
		this.externalTrainer = externalTrainer;
	}

	public String getExternalTrainerIds() {
		return externalTrainerIds;
	}

	public void setExternalTrainerIds(String externalTrainerIds) {
		this.externalTrainerIds = externalTrainerIds;
	}

	public List<TrainingDto> getExternalTrainerList() {
		return externalTrainerList;
	}

	public void setExternalTrainerList(List<TrainingDto> externalTrainerList) {
		this.externalTrainerList = externalTrainerList;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGenderName() {
		return genderName;
	}

	public void setGenderName(String genderName) {
		this.genderName = genderName;
	}

	public List<TrainingDto> getInternalTrainer() {
		return internalTrainer;
	}

	public void setInternalTrainer(List<TrainingDto> internalTrainer) {
		this.internalTrainer = internalTrainer;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public List<Integer> getQuestionIdList() {
		return questionIdList;
	}

	public void setQuestionIdList(List<Integer> questionIdList) {
		this.questionIdList = questionIdList;
	}

	public List<TrainingDto> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<TrainingDto> questionList) {
		this.questionList = questionList;
	}

	public List<TrainingDto> getTraineeApprovalList() {
		return traineeApprovalList;
	}

	public void setTraineeApprovalList(List<TrainingDto> traineeApprovalList) {
		this.traineeApprovalList = traineeApprovalList;
	}

	public List<Integer> getTraineeIdList() {
		return traineeIdList;
	}

	public void setTraineeIdList(List<Integer> traineeIdList) {
		this.traineeIdList = traineeIdList;
	}

	public String getTraineeIds() {
		return traineeIds;
	}

	public void setTraineeIds(String traineeIds) {
		this.traineeIds = traineeIds;
	}

	public String getTraineeIdsWithReqStatus() {
		return traineeIdsWithReqStatus;
	}

	public void setTraineeIdsWithReqStatus(String traineeIdsWithReqStatus) {
		this.traineeIdsWithReqStatus = traineeIdsWithReqStatus;
	}

	public List<TrainingDto> getTraineeList() {
		return traineeList;
	}

	public void setTraineeList(List<TrainingDto> traineeList) {
		this.traineeList = traineeList;
	}

	public String getTraineeRequestRemark() {
		return traineeRequestRemark;
	}

	public void setTraineeRequestRemark(String traineeRequestRemark) {
		this.traineeRequestRemark = traineeRequestRemark;
	}

	public int getTraineeRequestStatus() {
		return traineeRequestStatus;
	}

	/**
	 * Accepts any int; there is no check that the code matches traineeRequestStatusName.
	 */
	public void setTraineeRequestStatus(int traineeRequestStatus) {
		this.traineeRequestStatus = traineeRequestStatus;
	}

	public String getTraineeRequestStatusName() {
		return traineeRequestStatusName;
	}

	public void setTraineeRequestStatusName(String traineeRequestStatusName) {
		this.traineeRequestStatusName = traineeRequestStatusName;
	}

	public String getTrainerAddress() {
		return trainerAddress;
	}

	public void setTrainerAddress(String trainerAddress) {
		this.trainerAddress = trainerAddress;
	}

	public List<TrainingDto> getTrainerApprovalList() {
		return trainerApprovalList;
	}

	public void setTrainerApprovalList(List<TrainingDto> trainerApprovalList) {
		this.trainerApprovalList = trainerApprovalList;
	}

	public String getTrainerCity() {
		return trainerCity;
	}

	public void setTrainerCity(String trainerCity) {
		this.trainerCity = trainerCity;
	}

	/**
	 * Getter and setter names use the lowercase d, which fixes the property name as
	 * trainerdescription.
	 */
	public String getTrainerdescription() {
		return trainerdescription;
	}

	public void setTrainerdescription(String trainerdescription) {
		this.trainerdescription = trainerdescription;
	}

	public String getTrainerDob() {
		return trainerDob;
	}

	public void setTrainerDob(String trainerDob) {
		this.trainerDob = trainerDob;
	}

	public String getTrainerEmail() {
		return trainerEmail;
	}

	public void setTrainerEmail(String trainerEmail) {
		this.trainerEmail = trainerEmail;
	}

	public String getTrainerFirstName() {
		return trainerFirstName;
	}

	public void setTrainerFirstName(String trainerFirstName) {
		this.trainerFirstName = trainerFirstName;
	}

	public String getTrainerGender() {
		return trainerGender;
	}

	public void setTrainerGender(String trainerGender) {
		this.trainerGender = trainerGender;
	}

	public int getTrainerId() {
		return trainerId;
	}

	/**
	 * Accepts any int, including 0 and negative values.
	 */
	public void setTrainerId(int trainerId) {
		this.trainerId = trainerId;
	}

	public String getTrainerIds() {
		return trainerIds;
	}

	public void setTrainerIds(String trainerIds) {
		this.trainerIds = trainerIds;
	}

	public String getTrainerLastName() {
		return trainerLastName;
	}

	public void setTrainerLastName(String trainerLastName) {
		this.trainerLastName = trainerLastName;
	}

	public String getTrainerMobileNumber() {
		return trainerMobileNumber;
	}

	public void setTrainerMobileNumber(String trainerMobileNumber) {
		this.trainerMobileNumber = trainerMobileNumber;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}

	public String getTrainerPhoneNumber() {
		return trainerPhoneNumber;
	}

	public void setTrainerPhoneNumber(String trainerPhoneNumber) {
		this.trainerPhoneNumber = trainerPhoneNumber;
	}

	public String getTrainerRequestRemark() {
		return trainerRequestRemark;
	}

	public void setTrainerRequestRemark(String trainerRequestRemark) {
		this.trainerRequestRemark = trainerRequestRemark;
	}

	public int getTrainerRequestStatus() {
		return trainerRequestStatus;
	}

	public void setTrainerRequestStatus(int trainerRequestStatus) {
		this.trainerRequestStatus = trainerRequestStatus;
	}

	public String getTrainerRequestStatusName() {
		return trainerRequestStatusName;
	}

	public void setTrainerRequestStatusName(String trainerRequestStatusName) {
		this.trainerRequestStatusName = trainerRequestStatusName;
	}

	public String getTrainerStatusName() {
		return trainerStatusName;
	}

	public void setTrainerStatusName(String trainerStatusName) {
		this.trainerStatusName = trainerStatusName;
	}

	public int getTrainerType() {
		return trainerType;
	}

	public void setTrainerType(int trainerType) {
		this.trainerType = trainerType;
	}

	public String getTrainerTypeName() {
		return trainerTypeName;
	}

	public void setTrainerTypeName(String trainerTypeName) {
		this.trainerTypeName = trainerTypeName;
	}

	/**
	 * Getter spelling matches the field, so renaming either would change the bound property name.
	 */
	public String getTrainigStartTime() {
		return trainigStartTime;
	}

	public void setTrainigStartTime(String trainigStartTime) {
		this.trainigStartTime = trainigStartTime;
	}

	public int getTrainingAnsvalue() {
		return trainingAnsvalue;
	}

	public void setTrainingAnsvalue(int trainingAnsvalue) {
		this.trainingAnsvalue = trainingAnsvalue;
	}

	public String getTrainingAnswer() {
		return trainingAnswer;
	}

	public void setTrainingAnswer(String trainingAnswer) {
		this.trainingAnswer = trainingAnswer;
	}

	public double getTrainingBudget() {
		return trainingBudget;
	}

	/**
	 * Accepts any double, including negative values, NaN and infinity, with no range check.
	 */
	public void setTrainingBudget(double trainingBudget) {
		this.trainingBudget = trainingBudget;
	}

	public String getTrainingDescription() {
		return trainingDescription;
	}

	public void setTrainingDescription(String trainingDescription) {
		this.trainingDescription = trainingDescription;
	}

	public String getTrainingEndDate() {
		return trainingEndDate;
	}

	public void setTrainingEndDate(String trainingEndDate) {
		this.trainingEndDate = trainingEndDate;
	}

	public int getTrainingId() {
		return trainingId;
	}

	/**
	 * Accepts any int, including 0, which is also the value of an unset id.
	 */
	public void setTrainingId(int trainingId) {
		this.trainingId = trainingId;
	}

	public List<TrainingDto> getTrainingList() {
		return trainingList;
	}

	public void setTrainingList(List<TrainingDto> trainingList) {
		this.trainingList = trainingList;
	}

	public String getTrainingName() {
		return trainingName;
	}

	public void setTrainingName(String trainingName) {
		this.trainingName = trainingName;
	}

	public int getTrainingNumberDays() {
		return trainingNumberDays;
	}

	/**
	 * Accepts any int, including zero and negatives; nothing checks it against the two date
	 * strings.
	 */
	public void setTrainingNumberDays(int trainingNumberDays) {
		this.trainingNumberDays = trainingNumberDays;
	}

	public String getTrainingPlace() {
		return trainingPlace;
	}

	public void setTrainingPlace(String trainingPlace) {
		this.trainingPlace = trainingPlace;
	}

	public String getTrainingPlanDescription() {
		return trainingPlanDescription;
	}

	public void setTrainingPlanDescription(String trainingPlanDescription) {
		this.trainingPlanDescription = trainingPlanDescription;
	}

	public int getTrainingPlanId() {
		return trainingPlanId;
	}

	public void setTrainingPlanId(int trainingPlanId) {
		this.trainingPlanId = trainingPlanId;
	}

	public String getTrainingPlanIds() {
		return trainingPlanIds;
	}

	public void setTrainingPlanIds(String trainingPlanIds) {
		this.trainingPlanIds = trainingPlanIds;
	}

	public List<TrainingDto> getTrainingPlanList() {
		return trainingPlanList;
	}

	public void setTrainingPlanList(List<TrainingDto> trainingPlanList) {
		this.trainingPlanList = trainingPlanList;
	}

	public String getTrainingPlanName() {
		return trainingPlanName;
	}

	public void setTrainingPlanName(String trainingPlanName) {
		this.trainingPlanName = trainingPlanName;
	}

	public String getTrainingQuestion() {
		return trainingQuestion;
	}

	public void setTrainingQuestion(String trainingQuestion) {
		this.trainingQuestion = trainingQuestion;
	}

	public List<String> getTrainingQuestionList() {
		return trainingQuestionList;
	}

	public void setTrainingQuestionList(List<String> trainingQuestionList) {
		this.trainingQuestionList = trainingQuestionList;
	}

	public String getTrainingRemark() {
		return trainingRemark;
	}

	public void setTrainingRemark(String trainingRemark) {
		this.trainingRemark = trainingRemark;
	}

	public String getTrainingScope() {
		return trainingScope;
	}

	public void setTrainingScope(String trainingScope) {
		this.trainingScope = trainingScope;
	}

	public String getTrainingStartDate() {
		return trainingStartDate;
	}

	public void setTrainingStartDate(String trainingStartDate) {
		this.trainingStartDate = trainingStartDate;
	}

	public int getTrainingStatus() {
		return trainingStatus;
	}

	public void setTrainingStatus(int trainingStatus) {
		this.trainingStatus = trainingStatus;
	}

	public String getTrainingStatusName() {
		return trainingStatusName;
	}

	public void setTrainingStatusName(String trainingStatusName) {
		this.trainingStatusName = trainingStatusName;
	}

	public int getTrainingTraineeFeebdback() {
		return trainingTraineeFeebdback;
	}

	/**
	 * Accepts any int; the Feebdback spelling here is part of the property name.
	 */
	public void setTrainingTraineeFeebdback(int trainingTraineeFeebdback) {
		this.trainingTraineeFeebdback = trainingTraineeFeebdback;
	}

	public String getTrainingTraineeFeebdbackMsg() {
		return trainingTraineeFeebdbackMsg;
	}

	public void setTrainingTraineeFeebdbackMsg(String trainingTraineeFeebdbackMsg) {
		this.trainingTraineeFeebdbackMsg = trainingTraineeFeebdbackMsg;
	}

	public int getTrainingTrainerFeebdback() {
		return trainingTrainerFeebdback;
	}

	public void setTrainingTrainerFeebdback(int trainingTrainerFeebdback) {
		this.trainingTrainerFeebdback = trainingTrainerFeebdback;
	}

	public String getTrainingTrainerFeebdbackMsg() {
		return trainingTrainerFeebdbackMsg;
	}

	public void setTrainingTrainerFeebdbackMsg(String trainingTrainerFeebdbackMsg) {
		this.trainingTrainerFeebdbackMsg = trainingTrainerFeebdbackMsg;
	}

	public int getTrainingType() {
		return trainingType;
	}

	public void setTrainingType(int trainingType) {
		this.trainingType = trainingType;
	}

	public String getTrainingTypeName() {
		return trainingTypeName;
	}

	public void setTrainingTypeName(String trainingTypeName) {
		this.trainingTypeName = trainingTypeName;
	}

	public List<Integer> getUpdateQuestionIdList() {
		return updateQuestionIdList;
	}

	/**
	 * Replaces the reference; passing null clears it and leaves the old list untouched.
	 */
	public void setUpdateQuestionIdList(List<Integer> updateQuestionIdList) {
		this.updateQuestionIdList = updateQuestionIdList;
	}

	public List<String> getUpdateQuestionList() {
		return updateQuestionList;
	}

	/**
	 * Replaces the list reference only, so updateQuestionIdList is not resized or checked to
	 * match.
	 */
	public void setUpdateQuestionList(List<String> updateQuestionList) {
		this.updateQuestionList = updateQuestionList;
	}
}
