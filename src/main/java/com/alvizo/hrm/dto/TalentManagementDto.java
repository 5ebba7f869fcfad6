/*
 * Carries talent-appraisal data (cycles, competencies, goals, ratings, weightages, promotion and
 * salary figures, employee names) between layers as plain fields, with no computation or
 * validation of its own. Each getter returns its field exactly as stored and each setter
 * overwrites it, so no call order is required and no field is derived from another. Many
 * collection fields hold lists of this same type, so one instance can carry nested rows such as
 * goals or competencies per employee. Object fields start null and numeric fields start at zero,
 * and list and map references are shared with whoever set them rather than copied.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

/**
 * No constructor is declared, so Java supplies the implicit no-argument one. An instance starts
 * empty and is filled one setter at a time. Any field never set keeps its default, and for an int
 * that default cannot be told apart from a real 0.
 */
public class TalentManagementDto extends CommonDto{
private int id;
/**
 * The accessors are named getDesinationId and setDesinationId, so under JavaBeans naming the
 * property is desinationId in that exact spelling. Any binding by property name must use it as
 * written.
 */
private int desinationId;
private int departmentId;
/**
 * Held as an int, so only whole-number weightages fit here. A fractional value such as 12.5 has to
 * be cast on the way in and is truncated to 12.
 */
private int competencyWeightage;
private int talentAppraisalEmpCompetencyId;
private int talentAppraisalEmpRatingId;
/**
 * Stored as an int rather than a boolean, and this class gives no meaning to particular values.
 * Because the getter is getIsSave, the JavaBeans property name is isSave, not save.
 */
private int isSave;
/**
 * Independent of appraisalCycleId, declared further down. Each has its own accessor pair, and
 * setting one leaves the other at whatever it held, so callers must read the same field they
 * wrote.
 */
private int apraisalCycleId;
/**
 * The getter getIntiate_id keeps the underscore, so the bean property name is intiate_id as
 * written.
 */
private int intiate_id;
private int monthDuration;
/**
 * One of three separate int percentage fields, alongside salaryIncrementpercent and
 * promotedSalaryPer; none of them is copied into another. As ints they drop any fraction, so a
 * computed 7.5 percent stored here through a cast reads back as 7.
 */
private int salaryIncPer;
private int empWeightageValue;
private int apraisalCycleStartMonth;
private int apraisalCycleEndMonth;
private int goalId;
private int goalEmpId;
/**
 * The numeric statusId and priorityStatusId are kept apart from the String status and
 * priorityStatus fields further down. Setting a number never fills in the matching text, or the
 * other way round.
 */
private int statusId;
private int weightage;
private int weightageValue;
private int priorityStatusId;
/**
 * No range is enforced, so the setter accepts any int, including negatives or values above 100.
 * Keeping it within a percentage range is up to the code that sets it.
 */
private int percentCompleted;
private int weightageId;
/**
 * An int, and unrelated in storage to the String selfRating field. The two are set and read
 * separately.
 */
private int isSelfRatting;
private int apraisalInitiateId;
private int initiateAppraisalStatus;
private int promotedDepartmentId;
/**
 * A plain value whose accessors sit at the end of the class; nothing here increments or resets it.
 */
private int count;


/**
 * A float keeps only about seven significant decimal digits, so large amounts lose precision.
 * Setting 12345678.9f stores 12345679.0, because floats between 2^23 and 2^24 are spaced one
 * apart.
 */
private float salary;
/**
 * The four weightage totals and averages are stored independently, and setting a total never
 * updates the matching average. If a caller averages weightages 70, 80 and 95 in float arithmetic,
 * 245f / 3f is stored as about 81.666664. Integer division 245 / 3 would instead produce 81 before
 * the value reaches the setter.
 */
private float totalWeightage;
private float averageTotalWeightage;
private float totalWeightageValue;
private float averageTotalWeightageValue ;



/**
 * Text fields here are kept verbatim. Dates such as approveDate and initiateDate are plain
 * strings, so no format is checked or parsed, and comparing them with compareTo orders them as
 * text, not as dates.
 */
private String cycleName;
private String approveStatus;
private String approveDate;
/**
 * Separate from the int isPromoted field below; writing one does not change the other.
 */
private String promoted;
private String initiateDate;
/**
 * Unlike the other identifiers, which are ints, this one is a String. The getter getEmp_id gives
 * the bean property name emp_id, with its underscore.
 */
private String emp_id;
private String competencyName;
private String appraisalComment;
private String selfRating;
private String cycleDuration;
private String competencyDescription;
private String departmentName;
private String designationName;
private String apraisalCycleStringId;
private String apraisalCycleTitle;
/**
 * These String fields are distinct from the int fields appraisalCycleStartDate and
 * appraisalCycleEndDate declared further down, whose names differ by one letter. Nothing converts
 * between the two forms, so a value set through one pair is not visible through the other.
 */
private String apraisalCycleStartDate;
private String apraisalCycleEndDate;
private String employeeName;
private String firstName;
private String lastName;
private String middleName;
/**
 * A single String, not a collection. This class never splits or parses it, so whatever list format
 * it holds is handled entirely by the code that sets and reads it.
 */
private String ids;
private String startMonth;
private String endMonth;
private String goalName;
private String startDate;
private String endDate;
private String actualStartDate;
private String actualEndDate;
private String goalDescription;
private String priorityStatus;
private String status;
private String weightageCreateDate;
private String appraisalCompetencyComment;

/**
 * These id, value, name and date lists are separate objects with no length check between them.
 * Code that reads them side by side by index, for example goalIdList.get(i) with
 * goalNameList.get(i), gets an IndexOutOfBoundsException when one list is shorter.
 */
private List<Integer>competencyIdList;
private List<Integer>competencyWeightageList;
/**
 * Elements are boxed Integers. If an element is null, unboxing it into an int throws a
 * NullPointerException.
 */
private List<Integer> current_id;
private List<Integer> goalIdList;
private List<Integer> weightageList;
private List<Integer> priorityStatusIdList;
private List<Integer> percentCompletedList;
private List<Integer> talentAppraisalEmpIdList;
private List<Integer> talentDesignationCompentencyIdList;
/**
 * Ratings here are whole-number Integers. The String comment lists further down are separate
 * objects, and nothing in this class keeps them the same length as this one.
 */
private List<Integer> talentDesignationCompentencyRattingList;
/**
 * The update-prefixed lists are separate from the lists with the same stem and no prefix. Filling
 * one set leaves the other null until it is set too.
 */
private List<Integer> updateTalentAppraisalEmpCompetencyIdList;
private List<Integer> updateTalentAppraisalEmpIdList;
private List<Integer> updateTalentDesignationCompentencyIdList;
private List<Integer> updateTalentDesignationCompentencyRattingList;
private List<Integer> goalWeightageIdList;
private List<Integer> goalEmpIdList;
private List<Integer> weightageValueList;
private List<String> goalNameList;
private List<String> goalDescriptionList;
private List<String> startDateList;
private List<String> endDateList;
private List<String> actualStartDateList;
private List<String> talentDesignationCompentencyCommentList;
private List<String> updateTalentDesignationCompentencyCommentList;
private List<String> actualEndDateList;
private List<String> priorityStatusList;
/**
 * Each element is a full TalentManagementDto, so a nested row carries every field of this class,
 * with whatever it was not given left null or zero. Nothing limits how deeply such lists are
 * nested.
 */
private List<TalentManagementDto> employeeNameIdList;
private List<TalentManagementDto> initiateEmployee;
private List<TalentManagementDto> myAppraisalReportList;
private List<TalentManagementDto> myAppCompetency;
private List<TalentManagementDto> competencyList;
private List<TalentManagementDto> employeeList;
private List<TalentManagementDto> competencySelectedList;
private List<TalentManagementDto> goalList;
private List<TalentManagementDto> initiateAppraisalEmployee;
private List<TalentManagementDto> designationCompetencyList;
private List<TalentManagementDto> updatedDesignationCompentencyList;
private List<TalentManagementDto> myAppGoal;

/**
 * A map keyed by Integer. The getter hands back the same map object that was set, so changes made
 * through either reference show up through the other.
 */
private Map<Integer, String> apraisalCycleMap;
/**
 * Despite the List in its name, this field is a single String. It holds whatever text the caller
 * stored and is not split here.
 */
private String goalCheckIdList;

/**
 * Independent of the int performanceRating declared lower down. One holds text and the other a
 * number, and neither is derived from the other.
 */
private String performaceRatingValue;
private List<TalentManagementDto> approveAppraisalList;
 
/**
 * Kept separately from apraisalCycleId above, so both may be set on the same instance with
 * different values.
 */
private int appraisalCycleId;
private String appraisalCycleName;
/**
 * These are ints, unlike the String apraisalCycleStartDate and apraisalCycleEndDate fields, and
 * nothing converts between the two forms.
 */
private int appraisalCycleStartDate;
private int appraisalCycleEndDate;
private int apraisalCycleMonthDuration;
/**
 * Its getter is getAppraisalCyclelist with a lowercase l, so the bean property name is
 * appraisalCyclelist.
 */
List<TalentManagementDto>  appraisalCyclelist;
private int goalEmpWeightageId;
private int salaryIncrementpercent; 
private int appraisalEmpRatingid;
private int totalNumberOfAppraisal;
private List<TalentManagementDto> appraisalEmployeeList;
private List<TalentManagementDto> otherAppCompetency;

private int promotedDesignationId;


private int promotedSalaryPer;

/**
 * Both flags are ints, so any value fits and this class fixes no encoding for them. isPromoted is
 * independent of the String promoted field.
 */
private int isSalaryIncrement;

private int isPromoted;
private int totalNumberOfAppraisalSubmit;
private int preBranchOfficeId;
private List<TalentManagementDto> appraisalReportList;
private int approveStatusId;
private String msg;
/**
 * check and msg are plain fields with no link to each other here. Changing check does not fill or
 * clear msg.
 */
private int check;


public int getCheck() {
	return check;
}

public void setCheck(int check) {
	this.check = check;
}

public String getMsg() {
	return msg;
}

public void setMsg(String msg) {
	this.msg = msg;
}

public int getApproveStatusId() {
	return approveStatusId;
}

public void setApproveStatusId(int approveStatusId) {
	this.approveStatusId = approveStatusId;
}

/**
 * The getter returns the stored list itself, not a copy, so adding to or removing from the result
 * changes what this instance holds. It returns null if the list was never set.
 */
public List<TalentManagementDto> getAppraisalReportList() {
	return appraisalReportList;
}

public void setAppraisalReportList(List<TalentManagementDto> appraisalReportList) {
	this.appraisalReportList = appraisalReportList;
}

public int getPreBranchOfficeId() {
	return preBranchOfficeId;
}

public void setPreBranchOfficeId(int preBranchOfficeId) {
	this.preBranchOfficeId = preBranchOfficeId;
}	

/**
 * The field behind this getter is declared after the accessors. Java resolves field references
 * anywhere in the class body, so this order has no effect.
 */
public int getPerformanceRating() {
	return performanceRating;
}

public void setPerformanceRating(int performanceRating) {
	this.performanceRating = performanceRating;
}

/**
 * Defaults to 0 until set, which reads the same as a rating explicitly set to 0.
 */
private int performanceRating;



public int getDesinationId() {
	return desinationId;
}

public void setDesinationId(int desinationId) {
	this.desinationId = desinationId;
}

public int getDepartmentId() {
	return departmentId;
}

public void setDepartmentId(int departmentId) {
	this.departmentId = departmentId;
}

public int getCompetencyWeightage() {
	return competencyWeightage;
}

public void setCompetencyWeightage(int competencyWeightage) {
	this.competencyWeightage = competencyWeightage;
}

public int getTalentAppraisalEmpCompetencyId() {
	return talentAppraisalEmpCompetencyId;
}

public void setTalentAppraisalEmpCompetencyId(int talentAppraisalEmpCompetencyId) {
	this.talentAppraisalEmpCompetencyId = talentAppraisalEmpCompetencyId;
}

public int getTalentAppraisalEmpRatingId() {
	return talentAppraisalEmpRatingId;
}

public void setTalentAppraisalEmpRatingId(int talentAppraisalEmpRatingId) {
	this.talentAppraisalEmpRatingId = talentAppraisalEmpRatingId;
}

public int getIsSave() {
	return isSave;
}

public void setIsSave(int isSave) {
	this.isSave = isSave;
}

/**
 * Reads only the apraisalCycleId field, so code that filled appraisalCycleId instead will read 0
 * here.
 */
public int getApraisalCycleId() {
	return apraisalCycleId;
}

public void setApraisalCycleId(int apraisalCycleId) {
	this.apraisalCycleId = apraisalCycleId;
}

public int getIntiate_id() {
	return intiate_id;
}

public void setIntiate_id(int intiate_id) {
	this.intiate_id = intiate_id;
}

public int getMonthDuration() {
	return monthDuration;
}

public void setMonthDuration(int monthDuration) {
	this.monthDuration = monthDuration;
}

public int getSalaryIncPer() {
	return salaryIncPer;
}

public void setSalaryIncPer(int salaryIncPer) {
	this.salaryIncPer = salaryIncPer;
}

public int getEmpWeightageValue() {
	return empWeightageValue;
}

public void setEmpWeightageValue(int empWeightageValue) {
	this.empWeightageValue = empWeightageValue;
}

public int getApraisalCycleStartMonth() {
	return apraisalCycleStartMonth;
}

public void setApraisalCycleStartMonth(int apraisalCycleStartMonth) {
	this.apraisalCycleStartMonth = apraisalCycleStartMonth;
}

public int getApraisalCycleEndMonth() {
	return apraisalCycleEndMonth;
}

public void setApraisalCycleEndMonth(int apraisalCycleEndMonth) {
	this.apraisalCycleEndMonth = apraisalCycleEndMonth;
}

public int getGoalId() {
	return goalId;
}

public void setGoalId(int goalId) {
	this.goalId = goalId;
}

public int getGoalEmpId() {
	return goalEmpId;
}

public void setGoalEmpId(int goalEmpId) {
	this.goalEmpId = goalEmpId;
}

public int getStatusId() {
	return statusId;
}

public void setStatusId(int statusId) {
	this.statusId = statusId;
}

public int getWeightage() {
	return weightage;
}

public void setWeightage(int weightage) {
	this.weightage = weightage;
}

public int getWeightageValue() {
	return weightageValue;
}

public void setWeightageValue(int weightageValue) {
	this.weightageValue = weightageValue;
}

public int getPriorityStatusId() {
	return priorityStatusId;
}

public void setPriorityStatusId(int priorityStatusId) {
	this.priorityStatusId = priorityStatusId;
}

public int getPercentCompleted() {
	return percentCompleted;
}

public void setPercentCompleted(int percentCompleted) {
	this.percentCompleted = percentCompleted;
}

public int getWeightageId() {
	return weightageId;
}

public void setWeightageId(int weightageId) {
	this.weightageId = weightageId;
}

public int getIsSelfRatting() {
	return isSelfRatting;
}

public void setIsSelfRatting(int isSelfRatting) {
	this.isSelfRatting = isSelfRatting;
}

public int getApraisalInitiateId() {
	return apraisalInitiateId;
}

public void setApraisalInitiateId(int apraisalInitiateId) {
	this.apraisalInitiateId = apraisalInitiateId;
}

public int getInitiateAppraisalStatus() {
	return initiateAppraisalStatus;
}

public void setInitiateAppraisalStatus(int initiateAppraisalStatus) {
	this.initiateAppraisalStatus = initiateAppraisalStatus;
}

public String getCycleName() {
	return cycleName;
}

public void setCycleName(String cycleName) {
	this.cycleName = cycleName;
}

public String getApproveStatus() {
	return approveStatus;
}

public void setApproveStatus(String approveStatus) {
	this.approveStatus = approveStatus;
}

public String getApproveDate() {
	return approveDate;
}

public void setApproveDate(String approveDate) {
	this.approveDate = approveDate;
}

public String getPromoted() {
	return promoted;
}

public void setPromoted(String promoted) {
	this.promoted = promoted;
}

public String getInitiateDate() {
	return initiateDate;
}

public void setInitiateDate(String initiateDate) {
	this.initiateDate = initiateDate;
}

public String getEmp_id() {
	return emp_id;
}

public void setEmp_id(String emp_id) {
	this.emp_id = emp_id;
}

public String getCompetencyName() {
	return competencyName;
}

public void setCompetencyName(String competencyName) {
	this.competencyName = competencyName;
}

public String getAppraisalComment() {
	return appraisalComment;
}

public void setAppraisalComment(String appraisalComment) {
	this.appraisalComment = appraisalComment;
}

public String getSelfRating() {
	return selfRating;
}

public void setSelfRating(String selfRating) {
	this.selfRating = selfRating;
}

public String getCycleDuration() {
	return cycleDuration;
}

public void setCycleDuration(String cycleDuration) {
	this.cycleDuration = cycleDuration;
}

public String getCompetencyDescription() {
	return competencyDescription;
}

public void setCompetencyDescription(String competencyDescription) {
	this.competencyDescription = competencyDescription;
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

public String getApraisalCycleStringId() {
	return apraisalCycleStringId;
}

public void setApraisalCycleStringId(String apraisalCycleStringId) {
	this.apraisalCycleStringId = apraisalCycleStringId;
}

public String getApraisalCycleTitle() {
	return apraisalCycleTitle;
}

public void setApraisalCycleTitle(String apraisalCycleTitle) {
	this.apraisalCycleTitle = apraisalCycleTitle;
}

/**
 * Returns the String cycle start date. getAppraisalCycleStartDate further down returns a different
 * field, an int.
 */
public String getApraisalCycleStartDate() {
	return apraisalCycleStartDate;
}

public void setApraisalCycleStartDate(String apraisalCycleStartDate) {
	this.apraisalCycleStartDate = apraisalCycleStartDate;
}

public String getApraisalCycleEndDate() {
	return apraisalCycleEndDate;
}

public void setApraisalCycleEndDate(String apraisalCycleEndDate) {
	this.apraisalCycleEndDate = apraisalCycleEndDate;
}

public String getEmployeeName() {
	return employeeName;
}

public void setEmployeeName(String employeeName) {
	this.employeeName = employeeName;
}

public String getFirstName() {
	return firstName;
}

public void setFirstName(String firstName) {
	this.firstName = firstName;
}

public String getLastName() {
	return lastName;
}

public void setLastName(String lastName) {
	this.lastName = lastName;
}

public String getMiddleName() {
	return middleName;
}

public void setMiddleName(String middleName) {
	this.middleName = middleName;
}

public String getIds() {
	return ids;
}

public void setIds(String ids) {
	this.ids = ids;
}

public String getStartMonth() {
	return startMonth;
}

public void setStartMonth(String startMonth) {
	this.startMonth = startMonth;
}

public String getEndMonth() {
	return endMonth;
}

public void setEndMonth(String endMonth) {
	this.endMonth = endMonth;
}

public String getGoalName() {
	return goalName;
}

public void setGoalName(String goalName) {
	this.goalName = goalName;
}

public String getStartDate() {
	return startDate;
}

public void setStartDate(String startDate) {
	this.startDate = startDate;
}

public String getEndDate() {
	return endDate;
}

public void setEndDate(String endDate) {
	this.endDate = endDate;
}

public String getActualStartDate() {
	return actualStartDate;
}

public void setActualStartDate(String actualStartDate) {
	this.actualStartDate = actualStartDate;
}

public String getActualEndDate() {
	return actualEndDate;
}

public void setActualEndDate(String actualEndDate) {
	this.actualEndDate = actualEndDate;
}

public String getGoalDescription() {
	return goalDescription;
}

public void setGoalDescription(String goalDescription) {
	this.goalDescription = goalDescription;
}

public String getPriorityStatus() {
	return priorityStatus;
}

public void setPriorityStatus(String priorityStatus) {
	this.priorityStatus = priorityStatus;
}

public String getStatus() {
	return status;
}

public void setStatus(String status) {
	this.status = status;
}

public String getWeightageCreateDate() {
	return weightageCreateDate;
}

public void setWeightageCreateDate(String weightageCreateDate) {
	this.weightageCreateDate = weightageCreateDate;
}

public String getAppraisalCompetencyComment() {
	return appraisalCompetencyComment;
}

public void setAppraisalCompetencyComment(String appraisalCompetencyComment) {
	this.appraisalCompetencyComment = appraisalCompetencyComment;
}

public List<Integer> getCompetencyIdList() {
	return competencyIdList;
}

public void setCompetencyIdList(List<Integer> competencyIdList) {
	this.competencyIdList = competencyIdList;
}

public List<Integer> getCompetencyWeightageList() {
	return competencyWeightageList;
}

public void setCompetencyWeightageList(List<Integer> competencyWeightageList) {
	this.competencyWeightageList = competencyWeightageList;
}

/**
 * Returns the live list. Under JavaBeans naming, this getter gives the property name current_id,
 * with its underscore.
 */
public List<Integer> getCurrent_id() {
	return current_id;
}

public void setCurrent_id(List<Integer> current_id) {
	this.current_id = current_id;
}

public List<Integer> getGoalIdList() {
	return goalIdList;
}

public void setGoalIdList(List<Integer> goalIdList) {
	this.goalIdList = goalIdList;
}

public List<Integer> getWeightageList() {
	return weightageList;
}

public void setWeightageList(List<Integer> weightageList) {
	this.weightageList = weightageList;
}

public List<Integer> getPriorityStatusIdList() {
	return priorityStatusIdList;
}

public void setPriorityStatusIdList(List<Integer> priorityStatusIdList) {
	this.priorityStatusIdList = priorityStatusIdList;
}

public List<Integer> getPercentCompletedList() {
	return percentCompletedList;
}

public void setPercentCompletedList(List<Integer> percentCompletedList) {
	this.percentCompletedList = percentCompletedList;
}

public List<Integer> getTalentAppraisalEmpIdList() {
	return talentAppraisalEmpIdList;
}

public void setTalentAppraisalEmpIdList(List<Integer> talentAppraisalEmpIdList) {
	this.talentAppraisalEmpIdList = talentAppraisalEmpIdList;
}

public List<Integer> getTalentDesignationCompentencyIdList() {
	return talentDesignationCompentencyIdList;
}

/**
 * The setter stores the caller's list reference. If the caller keeps filling that list after the
 * call, the new entries appear here too.
 */
public void setTalentDesignationCompentencyIdList(
		List<Integer> talentDesignationCompentencyIdList) {
	this.talentDesignationCompentencyIdList = talentDesignationCompentencyIdList;
}

public List<Integer> getTalentDesignationCompentencyRattingList() {
	return talentDesignationCompentencyRattingList;
}

public void setTalentDesignationCompentencyRattingList(
		List<Integer> talentDesignationCompentencyRattingList) {
	this.talentDesignationCompentencyRattingList = talentDesignationCompentencyRattingList;
}

public List<Integer> getUpdateTalentAppraisalEmpCompetencyIdList() {
	return updateTalentAppraisalEmpCompetencyIdList;
}

public void setUpdateTalentAppraisalEmpCompetencyIdList(
		List<Integer> updateTalentAppraisalEmpCompetencyIdList) {
	this.updateTalentAppraisalEmpCompetencyIdList = updateTalentAppraisalEmpCompetencyIdList;
}

public List<Integer> getUpdateTalentAppraisalEmpIdList() {
	return updateTalentAppraisalEmpIdList;
}

public void setUpdateTalentAppraisalEmpIdList(
		List<Integer> updateTalentAppraisalEmpIdList) {
	this.updateTalentAppraisalEmpIdList = updateTalentAppraisalEmpIdList;
}

public List<Integer> getUpdateTalentDesignationCompentencyIdList() {
	return updateTalentDesignationCompentencyIdList;
}

public void setUpdateTalentDesignationCompentencyIdList(
		List<Integer> updateTalentDesignationCompentencyIdList) {
	this.updateTalentDesignationCompentencyIdList = updateTalentDesignationCompentencyIdList;
}

public List<Integer> getUpdateTalentDesignationCompentencyRattingList() {
	return updateTalentDesignationCompentencyRattingList;
}

public void setUpdateTalentDesignationCompentencyRattingList(
		List<Integer> updateTalentDesignationCompentencyRattingList) {
	this.updateTalentDesignationCompentencyRattingList = updateTalentDesignationCompentencyRattingList;
}

public List<Integer> getGoalWeightageIdList() {
	return goalWeightageIdList;
}

public void setGoalWeightageIdList(List<Integer> goalWeightageIdList) {
	this.goalWeightageIdList = goalWeightageIdList;
}

public List<Integer> getGoalEmpIdList() {
	return goalEmpIdList;
}

public void setGoalEmpIdList(List<Integer> goalEmpIdList) {
	this.goalEmpIdList = goalEmpIdList;
}

public List<Integer> getWeightageValueList() {
	return weightageValueList;
}

public void setWeightageValueList(List<Integer> weightageValueList) {
	this.weightageValueList = weightageValueList;
}

public List<String> getGoalNameList() {
	return goalNameList;
}

public void setGoalNameList(List<String> goalNameList) {
	this.goalNameList = goalNameList;
}

public List<String> getGoalDescriptionList() {
	return goalDescriptionList;
}

public void setGoalDescriptionList(List<String> goalDescriptionList) {
	this.goalDescriptionList = goalDescriptionList;
}

public List<String> getStartDateList() {
	return startDateList;
}

public void setStartDateList(List<String> startDateList) {
	this.startDateList = startDateList;
}

public List<String> getEndDateList() {
	return endDateList;
}

public void setEndDateList(List<String> endDateList) {
	this.endDateList = endDateList;
}

public List<String> getActualStartDateList() {
	return actualStartDateList;
}

public void setActualStartDateList(List<String> actualStartDateList) {
	this.actualStartDateList = actualStartDateList;
}

public List<String> getTalentDesignationCompentencyCommentList() {
	return talentDesignationCompentencyCommentList;
}

public void setTalentDesignationCompentencyCommentList(
		List<String> talentDesignationCompentencyCommentList) {
	this.talentDesignationCompentencyCommentList = talentDesignationCompentencyCommentList;
}

public List<String> getUpdateTalentDesignationCompentencyCommentList() {
	return updateTalentDesignationCompentencyCommentList;
}

public void setUpdateTalentDesignationCompentencyCommentList(
		List<String> updateTalentDesignationCompentencyCommentList) {
	this.updateTalentDesignationCompentencyCommentList = updateTalentDesignationCompentencyCommentList;
}

public List<String> getActualEndDateList() {
	return actualEndDateList;
}

public void setActualEndDateList(List<String> actualEndDateList) {
	this.actualEndDateList = actualEndDateList;
}

public List<String> getPriorityStatusList() {
	return priorityStatusList;
}

public void setPriorityStatusList(List<String> priorityStatusList) {
	this.priorityStatusList = priorityStatusList;
}

public List<TalentManagementDto> getEmployeeNameIdList() {
	return employeeNameIdList;
}

public void setEmployeeNameIdList(List<TalentManagementDto> employeeNameIdList) {
	this.employeeNameIdList = employeeNameIdList;
}

public List<TalentManagementDto> getInitiateEmployee() {
	return initiateEmployee;
}

public void setInitiateEmployee(List<TalentManagementDto> initiateEmployee) {
	this.initiateEmployee = initiateEmployee;
}

public List<TalentManagementDto> getMyAppraisalReportList() {
	return myAppraisalReportList;
}

public void setMyAppraisalReportList(
		List<TalentManagementDto> myAppraisalReportList) {
	this.myAppraisalReportList = myAppraisalReportList;
}

public List<TalentManagementDto> getMyAppCompetency() {
	return myAppCompetency;
}

public void setMyAppCompetency(List<TalentManagementDto> myAppCompetency) {
	this.myAppCompetency = myAppCompetency;
}

public List<TalentManagementDto> getCompetencyList() {
	return competencyList;
}

public void setCompetencyList(List<TalentManagementDto> competencyList) {
	this.competencyList = competencyList;
}

public List<TalentManagementDto> getEmployeeList() {
	return employeeList;
}

public void setEmployeeList(List<TalentManagementDto> employeeList) {
	this.employeeList = employeeList;
}

public List<TalentManagementDto> getCompetencySelectedList() {
	return competencySelectedList;
}

public void setCompetencySelectedList(
		List<TalentManagementDto> competencySelectedList) {
	this.competencySelectedList = competencySelectedList;
}

public List<TalentManagementDto> getGoalList() {
	return goalList;
}

public void setGoalList(List<TalentManagementDto> goalList) {
	this.goalList = goalList;
}

public List<TalentManagementDto> getInitiateAppraisalEmployee() {
	return initiateAppraisalEmployee;
}

public void setInitiateAppraisalEmployee(
		List<TalentManagementDto> initiateAppraisalEmployee) {
	this.initiateAppraisalEmployee = initiateAppraisalEmployee;
}

public List<TalentManagementDto> getDesignationCompetencyList() {
	return designationCompetencyList;
}

public void setDesignationCompetencyList(
		List<TalentManagementDto> designationCompetencyList) {
	this.designationCompetencyList = designationCompetencyList;
}

public List<TalentManagementDto> getUpdatedDesignationCompentencyList() {
	return updatedDesignationCompentencyList;
}

public void setUpdatedDesignationCompentencyList(
		List<TalentManagementDto> updatedDesignationCompentencyList) {
	this.updatedDesignationCompentencyList = updatedDesignationCompentencyList;
}

public List<TalentManagementDto> getMyAppGoal() {
	return myAppGoal;
}

public void setMyAppGoal(List<TalentManagementDto> myAppGoal) {
	this.myAppGoal = myAppGoal;
}

/**
 * Returns null if no map was ever set, so callers iterating entrySet must check for null first.
 */
public Map<Integer, String> getApraisalCycleMap() {
	return apraisalCycleMap;
}

public void setApraisalCycleMap(Map<Integer, String> apraisalCycleMap) {
	this.apraisalCycleMap = apraisalCycleMap;
}

public String getGoalCheckIdList() {
	return goalCheckIdList;
}

public void setGoalCheckIdList(String goalCheckIdList) {
	this.goalCheckIdList = goalCheckIdList;
}

public String getPerformaceRatingValue() {
	return performaceRatingValue;
}

public void setPerformaceRatingValue(String performaceRatingValue) {
	this.performaceRatingValue = performaceRatingValue;
}

public List<TalentManagementDto> getApproveAppraisalList() {
	return approveAppraisalList;
}

public void setApproveAppraisalList(
		List<TalentManagementDto> approveAppraisalList) {
	this.approveAppraisalList = approveAppraisalList;
}

public int getAppraisalCycleId() {
	return appraisalCycleId;
}

public void setAppraisalCycleId(int appraisalCycleId) {
	this.appraisalCycleId = appraisalCycleId;
}

public String getAppraisalCycleName() {
	return appraisalCycleName;
}

public void setAppraisalCycleName(String appraisalCycleName) {
	this.appraisalCycleName = appraisalCycleName;
}

/**
 * Returns an int. Reading the String date for the same cycle needs getApraisalCycleStartDate,
 * whose name differs by one letter.
 */
public int getAppraisalCycleStartDate() {
	return appraisalCycleStartDate;
}

public void setAppraisalCycleStartDate(int appraisalCycleStartDate) {
	this.appraisalCycleStartDate = appraisalCycleStartDate;
}

public int getAppraisalCycleEndDate() {
	return appraisalCycleEndDate;
}

public void setAppraisalCycleEndDate(int appraisalCycleEndDate) {
	this.appraisalCycleEndDate = appraisalCycleEndDate;
}

/**
 * apraisalCycleMonthDuration is separate from monthDuration, and setting one leaves the other
 * unchanged.
 */
public int getApraisalCycleMonthDuration() {
	return apraisalCycleMonthDuration;
}

public void setApraisalCycleMonthDuration(int apraisalCycleMonthDuration) {
	this.apraisalCycleMonthDuration = apraisalCycleMonthDuration;
}

public List<TalentManagementDto> getAppraisalCyclelist() {
	return appraisalCyclelist;
}

public void setAppraisalCyclelist(List<TalentManagementDto> appraisalCyclelist) {
	this.appraisalCyclelist = appraisalCyclelist;
}

public int getGoalEmpWeightageId() {
	return goalEmpWeightageId;
}

public void setGoalEmpWeightageId(int goalEmpWeightageId) {
	this.goalEmpWeightageId = goalEmpWeightageId;
}

/**
 * Reads salaryIncrementpercent only. salaryIncPer and promotedSalaryPer each need their own
 * getter.
 */
public int getSalaryIncrementpercent() {
	return salaryIncrementpercent;
}

public void setSalaryIncrementpercent(int salaryIncrementpercent) {
	this.salaryIncrementpercent = salaryIncrementpercent;
}

public int getAppraisalEmpRatingid() {
	return appraisalEmpRatingid;
}

public void setAppraisalEmpRatingid(int appraisalEmpRatingid) {
	this.appraisalEmpRatingid = appraisalEmpRatingid;
}

/**
 * totalNumberOfAppraisal and totalNumberOfAppraisalSubmit are set separately. Nothing here checks
 * that the submitted count stays at or below the total.
 */
public int getTotalNumberOfAppraisal() {
	return totalNumberOfAppraisal;
}

public void setTotalNumberOfAppraisal(int totalNumberOfAppraisal) {
	this.totalNumberOfAppraisal = totalNumberOfAppraisal;
}

public List<TalentManagementDto> getAppraisalEmployeeList() {
	return appraisalEmployeeList;
}

public void setAppraisalEmployeeList(
		List<TalentManagementDto> appraisalEmployeeList) {
	this.appraisalEmployeeList = appraisalEmployeeList;
}

public List<TalentManagementDto> getOtherAppCompetency() {
	return otherAppCompetency;
}

public void setOtherAppCompetency(List<TalentManagementDto> otherAppCompetency) {
	this.otherAppCompetency = otherAppCompetency;
}

public int getPromotedDesignationId() {
	return promotedDesignationId;
}

public void setPromotedDesignationId(int promotedDesignationId) {
	this.promotedDesignationId = promotedDesignationId;
}

public int getPromotedSalaryPer() {
	return promotedSalaryPer;
}

public void setPromotedSalaryPer(int promotedSalaryPer) {
	this.promotedSalaryPer = promotedSalaryPer;
}

public int getIsSalaryIncrement() {
	return isSalaryIncrement;
}

public void setIsSalaryIncrement(int isSalaryIncrement) {
	this.isSalaryIncrement = isSalaryIncrement;
}

public int getIsPromoted() {
	return isPromoted;
}

public void setIsPromoted(int isPromoted) {
	this.isPromoted = isPromoted;
}

public int getTotalNumberOfAppraisalSubmit() {
	return totalNumberOfAppraisalSubmit;
}

public void setTotalNumberOfAppraisalSubmit(int totalNumberOfAppraisalSubmit) {
	this.totalNumberOfAppraisalSubmit = totalNumberOfAppraisalSubmit;
}

/**
 * Returns a float. Widening it to a double keeps the float's rounding, so a stored 0.1f becomes
 * 0.10000000149011612 rather than 0.1.
 */
public float getSalary() {
	return salary;
}

public void setSalary(float salary) {
	this.salary = salary;
}

public int getPromotedDepartmentId() {
	return promotedDepartmentId;
}

public void setPromotedDepartmentId(int promotedDepartmentId) {
	this.promotedDepartmentId = promotedDepartmentId;
}

/**
 * The total getters return whatever was last set. None of them recomputes from weightageList or
 * weightageValueList.
 */
public float getTotalWeightage() {
	return totalWeightage;
}

public void setTotalWeightage(float totalWeightage) {
	this.totalWeightage = totalWeightage;
}

/**
 * The average is never computed here. With no setter call it returns 0.0f, even if the total is
 * non-zero.
 */
public float getAverageTotalWeightage() {
	return averageTotalWeightage;
}

public void setAverageTotalWeightage(float averageTotalWeightage) {
	this.averageTotalWeightage = averageTotalWeightage;
}

public float getTotalWeightageValue() {
	return totalWeightageValue;
}

public void setTotalWeightageValue(float totalWeightageValue) {
	this.totalWeightageValue = totalWeightageValue;
}

public float getAverageTotalWeightageValue() {
	return averageTotalWeightageValue;
}

public void setAverageTotalWeightageValue(float averageTotalWeightageValue) {
	this.averageTotalWeightageValue = averageTotalWeightageValue;
}

/**
 * As an int, count tops out at 2147483647. Adding 1 to that in int arithmetic wraps to -2147483648
 * before the value could be stored here.
 */
public int getCount() {
	return count;
}

public void setCount(int count) {
	this.count = count;
}



}
