/*
 * Carries payroll data between layers: salary components and their amounts, templates and assigned
 * employees, shift and attendance figures, loan and advance figures, payslip header details and
 * day flags. It is a flat set of private fields reached through getter/setter pairs that store or
 * return the value unchanged, and no method computes, validates or copies anything. Many values
 * appear twice: once as a scalar (float, int or String) and once as a List<String>. Self-typed
 * lists and Integer-keyed maps of PayrollDto let one instance carry many rows. Each setter touches
 * only its own field, so keeping related fields consistent falls to the code that fills the bean.
 */
package com.alvizo.hrm.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PayrollDto extends CommonDto {

	/**
	 * address, city, fax, phoneNo, webSite and zipCode are plain Strings stored exactly as given,
	 * with no format checks.
	 */
	private String address;
	/**
	 * This is a float scalar, while advanceAmountList holds Strings. They are separate values, and
	 * this class never copies one into the other.
	 */
	private float advanceAmount;
	private List<String> advanceAmountList;
	/**
	 * Holds Strings, not numbers, so any arithmetic needs parsing outside this class, and a
	 * non-numeric entry is accepted as is.
	 */
	private List<String> amountList;
	/**
	 * Dates in this class are Strings with no parsing or format check, and no ordering between
	 * them is enforced.
	 */
	private String applicationDate;
	/**
	 * asDefault is an int while isDefault further down is a boolean. The two are independent and
	 * never synced.
	 */
	private int asDefault;
	/**
	 * Ids are ints that read 0 when never set, which cannot be told apart from a stored 0.
	 */
	private int attendanceId;
	/**
	 * basic is a float, while basicId, basicList, employeeBasic and employeeBasicList hold values
	 * of other types. Each is set on its own.
	 */
	private float basic;
	private int basicId;
	private List<String> basicList;
	/**
	 * Amounts use float, so only about seven significant digits survive; for example, 12345678.9
	 * becomes 12345679.
	 */
	private float bonus;
	/**
	 * This is text only, and no lookup by this name happens here.
	 */
	private String calculateComponentName;
	private String city;
	/**
	 * claimAmount is a float scalar and claimAmountList is a list of Strings, and the two are not
	 * kept in step.
	 */
	private float claimAmount;
	private List<String> claimAmountList;
	/**
	 * A generic code String, with no set of allowed values enforced.
	 */
	private String code;
	/**
	 * componentAmount and componentPercentage are independent floats. Neither is computed from the
	 * other or from basic.
	 */
	private float componentAmount;
	/**
	 * The formula is held as raw text that nothing here parses or evaluates, and formulaArray
	 * below is a separate String.
	 */
	private String componentFormula;
	/**
	 * Holds component ids as Strings, while empComponentIdList holds Integers, and converting
	 * between them is left to callers.
	 */
	private List<String> componentIdList;
	private String componentName;
	private float componentPercentage;
	/**
	 * A self-typed list, so each element is a full PayrollDto. The getter returns the stored list,
	 * not a copy.
	 */
	private List<PayrollDto> componentTypeList;
	/**
	 * Keyed by String, unlike the Integer-keyed maps elsewhere in this class.
	 */
	private Map<String, String> componentTypeListMap;
	private String componentTypeName;
	/**
	 * contributionComponentMap, deductionComponentMap and earningComponentMap each map an Integer
	 * key to a PayrollDto. They are independent, so one key may appear in several of them.
	 */
	private Map<Integer, PayrollDto> contributionComponentMap;
	/**
	 * A plain int that is 0 until set, and this class never increments it.
	 */
	private int counter;
	/**
	 * Current and last-month shift values sit in separate fields, with ids as ints and start dates
	 * as Strings, and nothing here moves one into the other.
	 */
	private int currentEmpShiftId;
	private int currentShiftId;
	private String currentShiftStartDate;
	private Map<Integer, PayrollDto> deductionComponentMap;
	/**
	 * A single String, not a list, and no splitting or parsing happens in this class.
	 */
	private String deleteTemplateEmpIds;
	/**
	 * departmentId and departmentName, like designationId and designationName, are set
	 * independently and may disagree.
	 */
	private int departmentId;
	private String departmentName;
	private String description;
	private int designationId;
	private String designationName;
	/**
	 * A self-typed list returned by reference, so adding to the list obtained from the getter
	 * changes what this bean holds.
	 */
	private List<PayrollDto> displaySelectedEmployeeSalaryList;
	private Map<Integer, PayrollDto> earningComponentMap;
	private String effectedFromDate;
	/**
	 * emiAmount, emiPaidAmount and emiRemainingMonth are stored separately, and no remaining
	 * balance is derived from them here.
	 */
	private float emiAmount;
	private float emiPaidAmount;
	/**
	 * An int count of months that is 0 until set. For example, a value of 12 stays 12 after
	 * emiPaidAmount changes, since nothing here decrements it.
	 */
	private int emiRemainingMonth;
	/**
	 * A list of boxed Float values, so an element can be null, and unboxing a null element into a
	 * float throws NullPointerException.
	 */
	private List<Float> empComponentAmountList;
	/**
	 * A list of boxed Integer values, where a null element likewise throws when unboxed to int.
	 * Nothing here checks its size against empComponentAmountList or empComponentTypeCodeList.
	 */
	private List<Integer> empComponentIdList;
	/**
	 * Maps an Integer key to a PayrollDto and is returned by reference, like the other maps.
	 */
	private Map<Integer, PayrollDto> empComponentMap;
	private List<String> empComponentTypeCodeList;
	/**
	 * The three emp*ComponentAmountList fields each hold PayrollDto rows. They are separate lists
	 * with no shared length rule.
	 */
	private List<PayrollDto> empContributionComponentAmountList;
	private List<PayrollDto> empDeductionComponentAmountList;
	private List<PayrollDto> empEarningComponentAmountList;
	/**
	 * empId is an int, while empIdLists, employeeIdList and empIds hold String forms, and none is
	 * derived from another.
	 */
	private int empId;
	private List<String> empIdLists;
	private String empIds;
	/**
	 * A float, so fractional values such as 0.5 can be stored; it is 0.0 when unset.
	 */
	private float empLeave;
	/**
	 * employeeBasic, employeeContribution, employeeDeduction, employeeEarning and employeeNetTotal
	 * are Strings, while totalContribution, totalDeduction and totalEarning are floats. This class
	 * never converts between them.
	 */
	private String employeeBasic;
	private List<String> employeeBasicList;
	private String employeeCode;
	private String employeeContribution;
	/**
	 * The employee*List String lists are independent and no equal length is required, so index i
	 * in one need not match index i in another.
	 */
	private List<String> employeeContributionList;
	private String employeeDeduction;
	private List<String> employeeDeductionList;
	private String employeeEarning;
	private List<String> employeeEarningList;
	/**
	 * A List<String> of ids, kept as a field separate from empIdLists even though both have the
	 * same type.
	 */
	private List<String> employeeIdList;
	private String employeeName;
	private String employeeNetTotal;
	private List<String> employeeNetTotalList;
	/**
	 * A float day count, so fractions are allowed; it is 0.0 when unset.
	 */
	private float empPresentDays;
	private int empSalaryId;
	/**
	 * Holds Strings rather than ints, unlike the scalar empSalaryId above.
	 */
	private List<String> empSalaryIdList;
	private int empShiftId;
	/**
	 * Holds self-typed rows, so each element is a full PayrollDto.
	 */
	private List<PayrollDto> empTempIdAndBasicList;
	/**
	 * A long, like shiftWorkingTimeInMinut, so totals beyond int's limit of 2147483647 still fit;
	 * it is 0 until set.
	 */
	private long empWorkingTimeInMinut;
	/**
	 * An int count with no range check, so a negative value is stored as given.
	 */
	private int endDateWeekendCount;
	/**
	 * extraWork and lateWork are floats, while totalExtraWorkList holds Strings and is not summed
	 * from them here.
	 */
	private float extraWork;
	private String fax;
	private String firstName;
	/**
	 * A single String, not an array type, and nothing here splits or evaluates it.
	 */
	private String formulaArray;
	/**
	 * formulaComponentList and generateFormulaList are separate self-typed lists, both null until
	 * set.
	 */
	private List<PayrollDto> formulaComponentList;
	/**
	 * This is one of seven independent boolean flags: mon, tue, wed, thur, fri, sat and sun. All
	 * start false, and no rule limits how many are true.
	 */
	private boolean fri;
	private String fromDate;
	private List<PayrollDto> generateFormulaList;
	/**
	 * An int count, separate from totalWeekend and totalWeekendAndHolidays, and the float total is
	 * not computed from these ints here.
	 */
	private int holidaysBetweenDate;
	/**
	 * inTime and outTime are Strings, so this class computes no duration from them.
	 */
	private String inTime;
	/**
	 * An int, not a boolean, so any integer is accepted; it is 0 when unset.
	 */
	private int isAmount;
	private boolean isDefault;
	/**
	 * Declared as ArrayList, so the setter accepts only an ArrayList, not any List.
	 */
	private ArrayList<String> languageList;
	/**
	 * These are the last-month counterparts of the current shift fields, defaulting to 0 and null.
	 */
	private int lastMonthEmpShiftId;
	private int lastMonthShiftId;
	private String lastMonthShiftStartDate;
	private String lastName;
	private float lateWork;
	private String leaveDate;
	private String leavePolicyName;
	/**
	 * An int, so a fractional day count cannot be held here, unlike the float leave fields.
	 */
	private int leaveTypeDay;
	private String locationName;
	private boolean mon;
	/**
	 * monthlyPay, netAmount, netPay and totalSalary are separate floats, and none is calculated
	 * from the others in this class.
	 */
	private float monthlyPay;
	private String name;
	private float netAmount;
	/**
	 * A text form kept separately. It is not generated from netAmount, so the two can differ.
	 */
	private String netAmountInWord;
	private float netPay;
	private List<String> netPayList;
	/**
	 * noOfDays is an int day count, noOfDaysList holds Strings, and numberOfDayInMonth is another
	 * int. None is derived from the others.
	 */
	private int noOfDays;
	private List<String> noOfDaysList;
	/**
	 * Because nothing here fills this int, a value like 30 or 31 must come from the caller; it is
	 * not read from salaryMonth or salaryYear.
	 */
	private int numberOfDayInMonth;
	/**
	 * The organization header fields, organizationLogo included, are all Strings stored as given.
	 */
	private String organizationAddress;
	private String organizationLogo;
	private String organizationName;
	private String outTime;
	/**
	 * Float hours that are 0.0 until set, not computed from inTime and outTime here.
	 */
	private float overTimeWorkingHour;
	/**
	 * paidLeave, providedLeave and totalPL are independent floats, and no leave balance is
	 * computed here.
	 */
	private float paidLeave;
	private String paymentDate;
	/**
	 * Code Strings such as this one and payrollComputeOnCode are not checked against any list of
	 * allowed values.
	 */
	private String paymentIntervalCode;
	/**
	 * Self-typed rows, returned by reference.
	 */
	private List<PayrollDto> payrollComponentGridList;
	/**
	 * Maps an Integer key to a PayrollDto, as do payrollTemplateAssignEmployeeMap and
	 * payrollTemplateComponentMap. Each map is independent of the others.
	 */
	private Map<Integer, PayrollDto> payrollComponentMap;
	/**
	 * A scalar code with a List<String> counterpart below, and the two are set separately.
	 */
	private String payrollComponentTypeCode;
	private List<String> payrollComponentTypeCodeList;
	private String payrollComputeOnCode;
	/**
	 * Held as a String rather than an int, unlike most ids in this class.
	 */
	private String payrollSubComponentId;
	private Map<Integer, PayrollDto> payrollTemplateAssignEmployeeMap;
	private Map<Integer, PayrollDto> payrollTemplateComponentMap;
	/**
	 * An int id, and no link to the keys of payrollTemplateAssignEmployeeMap is kept here.
	 */
	private int payrollTemplateEmployeeId;
	/**
	 * payrollTemplateId and payrollTempleteId are two separate int fields with their own
	 * accessors, and updatedTemplId is a third. Setting one leaves the others at their old values.
	 */
	private int payrollTemplateId;
	private int payrollTempleteId;
	private String phoneNo;
	/**
	 * An int with no range check; it is 0 when unset.
	 */
	private int position;
	private float providedLeave;
	/**
	 * salaryDate, salaryMonth and salaryYear are separate Strings, and the month and year are not
	 * parsed from the date.
	 */
	private String salaryDate;
	private String salaryMonth;
	private String salaryYear;
	private boolean sat;
	/**
	 * Free text that this class does not interpret.
	 */
	private String searchBy;
	/**
	 * selectAdvanceSalaryList, selectAuthorizeSalaryList and selectTemplateList are distinct
	 * self-typed lists, null until set.
	 */
	private List<PayrollDto> selectAdvanceSalaryList;
	private List<PayrollDto> selectAuthorizeSalaryList;
	private List<PayrollDto> selectTemplateList;
	/**
	 * These are String dates, and nothing checks that shiftEndDate is on or after shiftStartDate.
	 */
	private String shiftEndDate;
	/**
	 * Self-typed rows returned by reference, so a caller's edits affect this bean.
	 */
	private List<PayrollDto> shiftHistoryList;
	/**
	 * shiftId and empShiftId sit beside the current and last-month shift ids, and all of them are
	 * independent ints.
	 */
	private int shiftId;
	private String shiftStartDate;
	/**
	 * Long minutes, and this class does not compare the value with empWorkingTimeInMinut.
	 */
	private long shiftWorkingTimeInMinut;
	/**
	 * The status text and the statusId int are independent. statusIds is a single String, not a
	 * list, with no splitting done here.
	 */
	private String status;
	private int statusId;
	private String statusIds;
	/**
	 * Self-typed rows, and subComponentName is a separate String.
	 */
	private List<PayrollDto> subComponentAutoSearchList;
	private String subComponentName;
	/**
	 * False by default. A bean with all seven day flags false is accepted, since nothing requires
	 * at least one to be set.
	 */
	private boolean sun;
	/**
	 * templateAutocompleteList and templateEmployeePayrollList are separate self-typed lists.
	 */
	private List<PayrollDto> templateAutocompleteList;
	private List<PayrollDto> templateEmployeePayrollList;
	private String templeteName;
	private boolean thur;
	/**
	 * fromDate and toDate are Strings, and the range they form is not checked or ordered here.
	 */
	private String toDate;
	private float totalContribution;
	/**
	 * Not recomputed from deductionComponentMap or empDeductionComponentAmountList, so an outdated
	 * total stays until setTotalDeduction is called.
	 */
	private float totalDeduction;
	/**
	 * Likewise this value is stored, not summed from the earning components or
	 * earningComponentMap.
	 */
	private float totalEarning;
	private List<String> totalExtraWorkList;
	/**
	 * totalLoan and totalPL are floats with List<String> counterparts totalLoanList and
	 * totalPLList, all set independently.
	 */
	private float totalLoan;
	private List<String> totalLoanList;
	private float totalPL;
	private List<String> totalPLList;
	/**
	 * totalSalary is a float beside totalSalaryList of Strings, and neither is summed from the
	 * other.
	 */
	private float totalSalary;
	private List<String> totalSalaryList;
	/**
	 * An int count, while totalWeekendAndHolidays is a float, so the combined figure can hold a
	 * fraction that this count cannot.
	 */
	private int totalWeekend;
	private float totalWeekendAndHolidays;
	/**
	 * A float, so a value such as 21.5 can be held, and totalWorkingDayList is its String-list
	 * counterpart.
	 */
	private float totalWorkingDay;
	private List<String> totalWorkingDayList;
	/**
	 * A float with travelAmountList of Strings beside it, and both start unset as 0.0 and null.
	 */
	private float travelAmount;
	private List<String> travelAmountList;
	private boolean tue;
	/**
	 * A generic type String, with no allowed values enforced.
	 */
	private String type;
	/**
	 * unit is an int and unitList holds Strings, and the two are set independently.
	 */
	private int unit;
	private List<String> unitList;
	private int updatedTemplId;
	/**
	 * A generic String value that is not parsed into a number here.
	 */
	private String value;
	private String webSite;
	private boolean wed;
	/**
	 * Self-typed rows, null until set.
	 */
	private List<PayrollDto> workingHourPerDayList;
	private String zipCode;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public float getAdvanceAmount() {
		return advanceAmount;
	}

	public void setAdvanceAmount(float advanceAmount) {
		this.advanceAmount = advanceAmount;
	}

	public List<String> getAdvanceAmountList() {
		return advanceAmountList;
	}

	/**
	 * Stores the list reference, so a later clear() on the caller's list empties this field too.
	 */
	public void setAdvanceAmountList(List<String> advanceAmountList) {
		this.advanceAmountList = advanceAmountList;
	}

	public List<String> getAmountList() {
		return amountList;
	}

	public void setAmountList(List<String> amountList) {
		this.amountList = amountList;
	}

	public String getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(String applicationDate) {
		this.applicationDate = applicationDate;
	}

	public int getAsDefault() {
		return asDefault;
	}

	public void setAsDefault(int asDefault) {
		this.asDefault = asDefault;
	}

	public int getAttendanceId() {
		return attendanceId;
	}

	public void setAttendanceId(int attendanceId) {
		this.attendanceId = attendanceId;
	}

	public float getBasic() {
		return basic;
	}

	public void setBasic(float basic) {
		this.basic = basic;
	}

	public int getBasicId() {
		return basicId;
	}

	public void setBasicId(int basicId) {
		this.basicId = basicId;
	}

	public List<String> getBasicList() {
		return basicList;
	}

	public void setBasicList(List<String> basicList) {
		this.basicList = basicList;
	}

	public float getBonus() {
		return bonus;
	}

	public void setBonus(float bonus) {
		this.bonus = bonus;
	}

	public String getCalculateComponentName() {
		return calculateComponentName;
	}

	public void setCalculateComponentName(String calculateComponentName) {
		this.calculateComponentName = calculateComponentName;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public float getClaimAmount() {
		return claimAmount;
	}

	public void setClaimAmount(float claimAmount) {
		this.claimAmount = claimAmount;
	}

	public List<String> getClaimAmountList() {
		return claimAmountList;
	}

	public void setClaimAmountList(List<String> claimAmountList) {
		this.claimAmountList = claimAmountList;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public float getComponentAmount() {
		return componentAmount;
	}

	public void setComponentAmount(float componentAmount) {
		this.componentAmount = componentAmount;
	}

	public String getComponentFormula() {
		return componentFormula;
	}

	public void setComponentFormula(String componentFormula) {
		this.componentFormula = componentFormula;
	}

	public List<String> getComponentIdList() {
		return componentIdList;
	}

	public void setComponentIdList(List<String> componentIdList) {
		this.componentIdList = componentIdList;
	}

	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	public float getComponentPercentage() {
		return componentPercentage;
	}

	public void setComponentPercentage(float componentPercentage) {
		this.componentPercentage = componentPercentage;
	}

	public List<PayrollDto> getComponentTypeList() {
		return componentTypeList;
	}

	public void setComponentTypeList(List<PayrollDto> componentTypeList) {
		this.componentTypeList = componentTypeList;
	}

	public Map<String, String> getComponentTypeListMap() {
		return componentTypeListMap;
	}

	public void setComponentTypeListMap(Map<String, String> componentTypeListMap) {
		this.componentTypeListMap = componentTypeListMap;
	}

	public String getComponentTypeName() {
		return componentTypeName;
	}

	public void setComponentTypeName(String componentTypeName) {
		this.componentTypeName = componentTypeName;
	}

	public Map<Integer, PayrollDto> getContributionComponentMap() {
		return contributionComponentMap;
	}

	public void setContributionComponentMap(Map<Integer, PayrollDto> contributionComponentMap) {
		this.contributionComponentMap = contributionComponentMap;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public int getCurrentEmpShiftId() {
		return currentEmpShiftId;
	}

	public void setCurrentEmpShiftId(int currentEmpShiftId) {
		this.currentEmpShiftId = currentEmpShiftId;
	}

	public int getCurrentShiftId() {
		return currentShiftId;
	}

	public void setCurrentShiftId(int currentShiftId) {
		this.currentShiftId = currentShiftId;
	}

	public String getCurrentShiftStartDate() {
		return currentShiftStartDate;
	}

	public void setCurrentShiftStartDate(String currentShiftStartDate) {
		this.currentShiftStartDate = currentShiftStartDate;
	}

	public Map<Integer, PayrollDto> getDeductionComponentMap() {
		return deductionComponentMap;
	}

	public void setDeductionComponentMap(Map<Integer, PayrollDto> deductionComponentMap) {
		this.deductionComponentMap = deductionComponentMap;
	}

	public String getDeleteTemplateEmpIds() {
		return deleteTemplateEmpIds;
	}

	public void setDeleteTemplateEmpIds(String deleteTemplateEmpIds) {
		this.deleteTemplateEmpIds = deleteTemplateEmpIds;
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public List<PayrollDto> getDisplaySelectedEmployeeSalaryList() {
		return displaySelectedEmployeeSalaryList;
	}

	public void setDisplaySelectedEmployeeSalaryList(List<PayrollDto> displaySelectedEmployeeSalaryList) {
		this.displaySelectedEmployeeSalaryList = displaySelectedEmployeeSalaryList;
	}

	public Map<Integer, PayrollDto> getEarningComponentMap() {
		return earningComponentMap;
	}

	public void setEarningComponentMap(Map<Integer, PayrollDto> earningComponentMap) {
		this.earningComponentMap = earningComponentMap;
	}

	public String getEffectedFromDate() {
		return effectedFromDate;
	}

	public void setEffectedFromDate(String effectedFromDate) {
		this.effectedFromDate = effectedFromDate;
	}

	public float getEmiAmount() {
		return emiAmount;
	}

	public void setEmiAmount(float emiAmount) {
		this.emiAmount = emiAmount;
	}

	public float getEmiPaidAmount() {
		return emiPaidAmount;
	}

	public void setEmiPaidAmount(float emiPaidAmount) {
		this.emiPaidAmount = emiPaidAmount;
	}

	public int getEmiRemainingMonth() {
		return emiRemainingMonth;
	}

	public void setEmiRemainingMonth(int emiRemainingMonth) {
		this.emiRemainingMonth = emiRemainingMonth;
	}

	/**
	 * Returns the stored list, or null if it was never set. Iterate with Float rather than float
	 * if null elements are possible.
	 */
	public List<Float> getEmpComponentAmountList() {
		return empComponentAmountList;
	}

	public void setEmpComponentAmountList(List<Float> empComponentAmountList) {
		this.empComponentAmountList = empComponentAmountList;
	}

	public List<Integer> getEmpComponentIdList() {
		return empComponentIdList;
	}

	public void setEmpComponentIdList(List<Integer> empComponentIdList) {
		this.empComponentIdList = empComponentIdList;
	}

	public Map<Integer, PayrollDto> getEmpComponentMap() {
		return empComponentMap;
	}

	public void setEmpComponentMap(Map<Integer, PayrollDto> empComponentMap) {
		this.empComponentMap = empComponentMap;
	}

	public List<String> getEmpComponentTypeCodeList() {
		return empComponentTypeCodeList;
	}

	public void setEmpComponentTypeCodeList(List<String> empComponentTypeCodeList) {
		this.empComponentTypeCodeList = empComponentTypeCodeList;
	}

	public List<PayrollDto> getEmpContributionComponentAmountList() {
		return empContributionComponentAmountList;
	}

	public void setEmpContributionComponentAmountList(List<PayrollDto> empContributionComponentAmountList) {
		this.empContributionComponentAmountList = empContributionComponentAmountList;
	}

	public List<PayrollDto> getEmpDeductionComponentAmountList() {
		return empDeductionComponentAmountList;
	}

	public void setEmpDeductionComponentAmountList(List<PayrollDto> empDeductionComponentAmountList) {
		this.empDeductionComponentAmountList = empDeductionComponentAmountList;
	}

	public List<PayrollDto> getEmpEarningComponentAmountList() {
		return empEarningComponentAmountList;
	}

	public void setEmpEarningComponentAmountList(List<PayrollDto> empEarningComponentAmountList) {
		this.empEarningComponentAmountList = empEarningComponentAmountList;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	public List<String> getEmpIdLists() {
		return empIdLists;
	}

	public void setEmpIdLists(List<String> empIdLists) {
		this.empIdLists = empIdLists;
	}

	public String getEmpIds() {
		return empIds;
	}

	public void setEmpIds(String empIds) {
		this.empIds = empIds;
	}

	public float getEmpLeave() {
		return empLeave;
	}

	public void setEmpLeave(float empLeave) {
		this.empLeave = empLeave;
	}

	public String getEmployeeBasic() {
		return employeeBasic;
	}

	public void setEmployeeBasic(String employeeBasic) {
		this.employeeBasic = employeeBasic;
	}

	public List<String> getEmployeeBasicList() {
		return employeeBasicList;
	}

	public void setEmployeeBasicList(List<String> employeeBasicList) {
		this.employeeBasicList = employeeBasicList;
	}

	public String getEmployeeCode() {
		return employeeCode;
	}

	public void setEmployeeCode(String employeeCode) {
		this.employeeCode = employeeCode;
	}

	public String getEmployeeContribution() {
		return employeeContribution;
	}

	public void setEmployeeContribution(String employeeContribution) {
		this.employeeContribution = employeeContribution;
	}

	public List<String> getEmployeeContributionList() {
		return employeeContributionList;
	}

	public void setEmployeeContributionList(List<String> employeeContributionList) {
		this.employeeContributionList = employeeContributionList;
	}

	public String getEmployeeDeduction() {
		return employeeDeduction;
	}

	public void setEmployeeDeduction(String employeeDeduction) {
		this.employeeDeduction = employeeDeduction;
	}

	public List<String> getEmployeeDeductionList() {
		return employeeDeductionList;
	}

	public void setEmployeeDeductionList(List<String> employeeDeductionList) {
		this.employeeDeductionList = employeeDeductionList;
	}

	public String getEmployeeEarning() {
		return employeeEarning;
	}

	public void setEmployeeEarning(String employeeEarning) {
		this.employeeEarning = employeeEarning;
	}

	public List<String> getEmployeeEarningList() {
		return employeeEarningList;
	}

	public void setEmployeeEarningList(List<String> employeeEarningList) {
		this.employeeEarningList = employeeEarningList;
	}

	public List<String> getEmployeeIdList() {
		return employeeIdList;
	}

	public void setEmployeeIdList(List<String> employeeIdList) {
		this.employeeIdList = employeeIdList;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getEmployeeNetTotal() {
		return employeeNetTotal;
	}

	public void setEmployeeNetTotal(String employeeNetTotal) {
		this.employeeNetTotal = employeeNetTotal;
	}

	public List<String> getEmployeeNetTotalList() {
		return employeeNetTotalList;
	}

	public void setEmployeeNetTotalList(List<String> employeeNetTotalList) {
		this.employeeNetTotalList = employeeNetTotalList;
	}

	public float getEmpPresentDays() {
		return empPresentDays;
	}

	public void setEmpPresentDays(float empPresentDays) {
		this.empPresentDays = empPresentDays;
	}

	public int getEmpSalaryId() {
		return empSalaryId;
	}

	public void setEmpSalaryId(int empSalaryId) {
		this.empSalaryId = empSalaryId;
	}

	public List<String> getEmpSalaryIdList() {
		return empSalaryIdList;
	}

	public void setEmpSalaryIdList(List<String> empSalaryIdList) {
		this.empSalaryIdList = empSalaryIdList;
	}

	public int getEmpShiftId() {
		return empShiftId;
	}

	public void setEmpShiftId(int empShiftId) {
		this.empShiftId = empShiftId;
	}

	public List<PayrollDto> getEmpTempIdAndBasicList() {
		return empTempIdAndBasicList;
	}

	public void setEmpTempIdAndBasicList(List<PayrollDto> empTempIdAndBasicList) {
		this.empTempIdAndBasicList = empTempIdAndBasicList;
	}

	public long getEmpWorkingTimeInMinut() {
		return empWorkingTimeInMinut;
	}

	public void setEmpWorkingTimeInMinut(long empWorkingTimeInMinut) {
		this.empWorkingTimeInMinut = empWorkingTimeInMinut;
	}

	public int getEndDateWeekendCount() {
		return endDateWeekendCount;
	}

	public void setEndDateWeekendCount(int endDateWeekendCount) {
		this.endDateWeekendCount = endDateWeekendCount;
	}

	public float getExtraWork() {
		return extraWork;
	}

	public void setExtraWork(float extraWork) {
		this.extraWork = extraWork;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFormulaArray() {
		return formulaArray;
	}

	public void setFormulaArray(String formulaArray) {
		this.formulaArray = formulaArray;
	}

	public List<PayrollDto> getFormulaComponentList() {
		return formulaComponentList;
	}

	public void setFormulaComponentList(List<PayrollDto> formulaComponentList) {
		this.formulaComponentList = formulaComponentList;
	}

	public boolean isFri() {
		return fri;
	}

	public void setFri(boolean fri) {
		this.fri = fri;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public List<PayrollDto> getGenerateFormulaList() {
		return generateFormulaList;
	}

	public void setGenerateFormulaList(List<PayrollDto> generateFormulaList) {
		this.generateFormulaList = generateFormulaList;
	}

	public int getHolidaysBetweenDate() {
		return holidaysBetweenDate;
	}

	public void setHolidaysBetweenDate(int holidaysBetweenDate) {
		this.holidaysBetweenDate = holidaysBetweenDate;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public int getIsAmount() {
		return isAmount;
	}

	public void setIsAmount(int isAmount) {
		this.isAmount = isAmount;
	}

	/**
	 * This boolean is read through getIsDefault instead of an is-prefixed getter, so bean tools
	 * bind it as the property isDefault. It returns false until set.
	 */
	public boolean getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * Returns the ArrayList itself, so callers can change the bean's contents through it.
	 */
	public ArrayList<String> getLanguageList() {
		return languageList;
	}

	public void setLanguageList(ArrayList<String> languageList) {
		this.languageList = languageList;
	}

	public int getLastMonthEmpShiftId() {
		return lastMonthEmpShiftId;
	}

	public void setLastMonthEmpShiftId(int lastMonthEmpShiftId) {
		this.lastMonthEmpShiftId = lastMonthEmpShiftId;
	}

	public int getLastMonthShiftId() {
		return lastMonthShiftId;
	}

	public void setLastMonthShiftId(int lastMonthShiftId) {
		this.lastMonthShiftId = lastMonthShiftId;
	}

	public String getLastMonthShiftStartDate() {
		return lastMonthShiftStartDate;
	}

	public void setLastMonthShiftStartDate(String lastMonthShiftStartDate) {
		this.lastMonthShiftStartDate = lastMonthShiftStartDate;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public float getLateWork() {
		return lateWork;
	}

	public void setLateWork(float lateWork) {
		this.lateWork = lateWork;
	}

	public String getLeaveDate() {
		return leaveDate;
	}

	public void setLeaveDate(String leaveDate) {
		this.leaveDate = leaveDate;
	}

	public String getLeavePolicyName() {
		return leavePolicyName;
	}

	public void setLeavePolicyName(String leavePolicyName) {
		this.leavePolicyName = leavePolicyName;
	}

	public int getLeaveTypeDay() {
		return leaveTypeDay;
	}

	public void setLeaveTypeDay(int leaveTypeDay) {
		this.leaveTypeDay = leaveTypeDay;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public boolean isMon() {
		return mon;
	}

	public void setMon(boolean mon) {
		this.mon = mon;
	}

	public float getMonthlyPay() {
		return monthlyPay;
	}

	public void setMonthlyPay(float monthlyPay) {
		this.monthlyPay = monthlyPay;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(float netAmount) {
		this.netAmount = netAmount;
	}

	public String getNetAmountInWord() {
		return netAmountInWord;
	}

	public void setNetAmountInWord(String netAmountInWord) {
		this.netAmountInWord = netAmountInWord;
	}

	public float getNetPay() {
		return netPay;
	}

	public void setNetPay(float netPay) {
		this.netPay = netPay;
	}

	public List<String> getNetPayList() {
		return netPayList;
	}

	public void setNetPayList(List<String> netPayList) {
		this.netPayList = netPayList;
	}

	public int getNoOfDays() {
		return noOfDays;
	}

	public void setNoOfDays(int noOfDays) {
		this.noOfDays = noOfDays;
	}

	public List<String> getNoOfDaysList() {
		return noOfDaysList;
	}

	public void setNoOfDaysList(List<String> noOfDaysList) {
		this.noOfDaysList = noOfDaysList;
	}

	public int getNumberOfDayInMonth() {
		return numberOfDayInMonth;
	}

	public void setNumberOfDayInMonth(int numberOfDayInMonth) {
		this.numberOfDayInMonth = numberOfDayInMonth;
	}

	public String getOrganizationAddress() {
		return organizationAddress;
	}

	public void setOrganizationAddress(String organizationAddress) {
		this.organizationAddress = organizationAddress;
	}

	public String getOrganizationLogo() {
		return organizationLogo;
	}

	public void setOrganizationLogo(String organizationLogo) {
		this.organizationLogo = organizationLogo;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getOutTime() {
		return outTime;
	}

	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	public float getOverTimeWorkingHour() {
		return overTimeWorkingHour;
	}

	public void setOverTimeWorkingHour(float overTimeWorkingHour) {
		this.overTimeWorkingHour = overTimeWorkingHour;
	}

	public float getPaidLeave() {
		return paidLeave;
	}

	public void setPaidLeave(float paidLeave) {
		this.paidLeave = paidLeave;
	}

	public String getPaymentDate() {
		return paymentDate;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public String getPaymentIntervalCode() {
		return paymentIntervalCode;
	}

	public void setPaymentIntervalCode(String paymentIntervalCode) {
		this.paymentIntervalCode = paymentIntervalCode;
	}

	public List<PayrollDto> getPayrollComponentGridList() {
		return payrollComponentGridList;
	}

	public void setPayrollComponentGridList(List<PayrollDto> payrollComponentGridList) {
		this.payrollComponentGridList = payrollComponentGridList;
	}

	public Map<Integer, PayrollDto> getPayrollComponentMap() {
		return payrollComponentMap;
	}

	public void setPayrollComponentMap(Map<Integer, PayrollDto> payrollComponentMap) {
		this.payrollComponentMap = payrollComponentMap;
	}

	public String getPayrollComponentTypeCode() {
		return payrollComponentTypeCode;
	}

	public void setPayrollComponentTypeCode(String payrollComponentTypeCode) {
		this.payrollComponentTypeCode = payrollComponentTypeCode;
	}

	public List<String> getPayrollComponentTypeCodeList() {
		return payrollComponentTypeCodeList;
	}

	public void setPayrollComponentTypeCodeList(List<String> payrollComponentTypeCodeList) {
		this.payrollComponentTypeCodeList = payrollComponentTypeCodeList;
	}

	public String getPayrollComputeOnCode() {
		return payrollComputeOnCode;
	}

	public void setPayrollComputeOnCode(String payrollComputeOnCode) {
		this.payrollComputeOnCode = payrollComputeOnCode;
	}

	public String getPayrollSubComponentId() {
		return payrollSubComponentId;
	}

	public void setPayrollSubComponentId(String payrollSubComponentId) {
		this.payrollSubComponentId = payrollSubComponentId;
	}

	public Map<Integer, PayrollDto> getPayrollTemplateAssignEmployeeMap() {
		return payrollTemplateAssignEmployeeMap;
	}

	public void setPayrollTemplateAssignEmployeeMap(Map<Integer, PayrollDto> payrollTemplateAssignEmployeeMap) {
		this.payrollTemplateAssignEmployeeMap = payrollTemplateAssignEmployeeMap;
	}

	public Map<Integer, PayrollDto> getPayrollTemplateComponentMap() {
		return payrollTemplateComponentMap;
	}

	public void setPayrollTemplateComponentMap(Map<Integer, PayrollDto> payrollTemplateComponentMap) {
		this.payrollTemplateComponentMap = payrollTemplateComponentMap;
	}

	public int getPayrollTemplateEmployeeId() {
		return payrollTemplateEmployeeId;
	}

	public void setPayrollTemplateEmployeeId(int payrollTemplateEmployeeId) {
		this.payrollTemplateEmployeeId = payrollTemplateEmployeeId;
	}

	public int getPayrollTemplateId() {
		return payrollTemplateId;
	}

	public void setPayrollTemplateId(int payrollTemplateId) {
		this.payrollTemplateId = payrollTemplateId;
	}

	/**
	 * Reads only payrollTempleteId, while getPayrollTemplateId reads the other field.
	 */
	public int getPayrollTempleteId() {
		return payrollTempleteId;
	}

	public void setPayrollTempleteId(int payrollTempleteId) {
		this.payrollTempleteId = payrollTempleteId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public float getProvidedLeave() {
		return providedLeave;
	}

	public void setProvidedLeave(float providedLeave) {
		this.providedLeave = providedLeave;
	}

	public String getSalaryDate() {
		return salaryDate;
	}

	public void setSalaryDate(String salaryDate) {
		this.salaryDate = salaryDate;
	}

	public String getSalaryMonth() {
		return salaryMonth;
	}

	public void setSalaryMonth(String salaryMonth) {
		this.salaryMonth = salaryMonth;
	}

	public String getSalaryYear() {
		return salaryYear;
	}

	public void setSalaryYear(String salaryYear) {
		this.salaryYear = salaryYear;
	}

	public boolean isSat() {
		return sat;
	}

	public void setSat(boolean sat) {
		this.sat = sat;
	}

	public String getSearchBy() {
		return searchBy;
	}

	public void setSearchBy(String searchBy) {
		this.searchBy = searchBy;
	}

	public List<PayrollDto> getSelectAdvanceSalaryList() {
		return selectAdvanceSalaryList;
	}

	public void setSelectAdvanceSalaryList(List<PayrollDto> selectAdvanceSalaryList) {
		this.selectAdvanceSalaryList = selectAdvanceSalaryList;
	}

	public List<PayrollDto> getSelectAuthorizeSalaryList() {
		return selectAuthorizeSalaryList;
	}

	public void setSelectAuthorizeSalaryList(List<PayrollDto> selectAuthorizeSalaryList) {
		this.selectAuthorizeSalaryList = selectAuthorizeSalaryList;
	}

	public List<PayrollDto> getSelectTemplateList() {
		return selectTemplateList;
	}

	public void setSelectTemplateList(List<PayrollDto> selectTemplateList) {
		this.selectTemplateList = selectTemplateList;
	}

	public String getShiftEndDate() {
		return shiftEndDate;
	}

	public void setShiftEndDate(String shiftEndDate) {
		this.shiftEndDate = shiftEndDate;
	}

	public List<PayrollDto> getShiftHistoryList() {
		return shiftHistoryList;
	}

	public void setShiftHistoryList(List<PayrollDto> shiftHistoryList) {
		this.shiftHistoryList = shiftHistoryList;
	}

	public int getShiftId() {
		return shiftId;
	}

	public void setShiftId(int shiftId) {
		this.shiftId = shiftId;
	}

	public String getShiftStartDate() {
		return shiftStartDate;
	}

	public void setShiftStartDate(String shiftStartDate) {
		this.shiftStartDate = shiftStartDate;
	}

	public long getShiftWorkingTimeInMinut() {
		return shiftWorkingTimeInMinut;
	}

	public void setShiftWorkingTimeInMinut(long shiftWorkingTimeInMinut) {
		this.shiftWorkingTimeInMinut = shiftWorkingTimeInMinut;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getStatusId() {
		return statusId;
	}

	public void setStatusId(int statusId) {
		this.statusId = statusId;
	}

	public String getStatusIds() {
		return statusIds;
	}

	public void setStatusIds(String statusIds) {
		this.statusIds = statusIds;
	}

	public List<PayrollDto> getSubComponentAutoSearchList() {
		return subComponentAutoSearchList;
	}

	public void setSubComponentAutoSearchList(List<PayrollDto> subComponentAutoSearchList) {
		this.subComponentAutoSearchList = subComponentAutoSearchList;
	}

	public String getSubComponentName() {
		return subComponentName;
	}

	public void setSubComponentName(String subComponentName) {
		this.subComponentName = subComponentName;
	}

	public boolean isSun() {
		return sun;
	}

	public void setSun(boolean sun) {
		this.sun = sun;
	}

	public List<PayrollDto> getTemplateAutocompleteList() {
		return templateAutocompleteList;
	}

	public void setTemplateAutocompleteList(List<PayrollDto> templateAutocompleteList) {
		this.templateAutocompleteList = templateAutocompleteList;
	}

	public List<PayrollDto> getTemplateEmployeePayrollList() {
		return templateEmployeePayrollList;
	}

	public void setTemplateEmployeePayrollList(List<PayrollDto> templateEmployeePayrollList) {
		this.templateEmployeePayrollList = templateEmployeePayrollList;
	}

	public String getTempleteName() {
		return templeteName;
	}

	public void setTempleteName(String templeteName) {
		this.templeteName = templeteName;
	}

	public boolean isThur() {
		return thur;
	}

	public void setThur(boolean thur) {
		this.thur = thur;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public float getTotalContribution() {
		return totalContribution;
	}

	public void setTotalContribution(float totalContribution) {
		this.totalContribution = totalContribution;
	}

	public float getTotalDeduction() {
		return totalDeduction;
	}

	public void setTotalDeduction(float totalDeduction) {
		this.totalDeduction = totalDeduction;
	}

	public float getTotalEarning() {
		return totalEarning;
	}

	public void setTotalEarning(float totalEarning) {
		this.totalEarning = totalEarning;
	}

	public List<String> getTotalExtraWorkList() {
		return totalExtraWorkList;
	}

	public void setTotalExtraWorkList(List<String> totalExtraWorkList) {
		this.totalExtraWorkList = totalExtraWorkList;
	}

	public float getTotalLoan() {
		return totalLoan;
	}

	public void setTotalLoan(float totalLoan) {
		this.totalLoan = totalLoan;
	}

	public List<String> getTotalLoanList() {
		return totalLoanList;
	}

	public void setTotalLoanList(List<String> totalLoanList) {
		this.totalLoanList = totalLoanList;
	}

	public float getTotalPL() {
		return totalPL;
	}

	public void setTotalPL(float totalPL) {
		this.totalPL = totalPL;
	}

	public List<String> getTotalPLList() {
		return totalPLList;
	}

	public void setTotalPLList(List<String> totalPLList) {
		this.totalPLList = totalPLList;
	}

	public float getTotalSalary() {
		return totalSalary;
	}

	public void setTotalSalary(float totalSalary) {
		this.totalSalary = totalSalary;
	}

	public List<String> getTotalSalaryList() {
		return totalSalaryList;
	}

	public void setTotalSalaryList(List<String> totalSalaryList) {
		this.totalSalaryList = totalSalaryList;
	}

	public int getTotalWeekend() {
		return totalWeekend;
	}

	public void setTotalWeekend(int totalWeekend) {
		this.totalWeekend = totalWeekend;
	}

	public float getTotalWeekendAndHolidays() {
		return totalWeekendAndHolidays;
	}

	public void setTotalWeekendAndHolidays(float totalWeekendAndHolidays) {
		this.totalWeekendAndHolidays = totalWeekendAndHolidays;
	}

	public float getTotalWorkingDay() {
		return totalWorkingDay;
	}

	public void setTotalWorkingDay(float totalWorkingDay) {
		this.totalWorkingDay = totalWorkingDay;
	}

	public List<String> getTotalWorkingDayList() {
		return totalWorkingDayList;
	}

	public void setTotalWorkingDayList(List<String> totalWorkingDayList) {
		this.totalWorkingDayList = totalWorkingDayList;
	}

	public float getTravelAmount() {
		return travelAmount;
	}

	public void setTravelAmount(float travelAmount) {
		this.travelAmount = travelAmount;
	}

	public List<String> getTravelAmountList() {
		return travelAmountList;
	}

	public void setTravelAmountList(List<String> travelAmountList) {
		this.travelAmountList = travelAmountList;
	}

	public boolean isTue() {
		return tue;
	}

	public void setTue(boolean tue) {
		this.tue = tue;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getUnit() {
		return unit;
	}

	public void setUnit(int unit) {
		this.unit = unit;
	}

	public List<String> getUnitList() {
		return unitList;
	}

	public void setUnitList(List<String> unitList) {
		this.unitList = unitList;
	}

	public int getUpdatedTemplId() {
		return updatedTemplId;
	}

	public void setUpdatedTemplId(int updatedTemplId) {
		this.updatedTemplId = updatedTemplId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getWebSite() {
		return webSite;
	}

	public void setWebSite(String webSite) {
		this.webSite = webSite;
	}

	public boolean isWed() {
		return wed;
	}

	public void setWed(boolean wed) {
		this.wed = wed;
	}

	public List<PayrollDto> getWorkingHourPerDayList() {
		return workingHourPerDayList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getWorkingHourPerDayList.
	 */
	public void setWorkingHourPerDayList(List<PayrollDto> workingHourPerDayList) {
		this.workingHourPerDayList = workingHourPerDayList;
	}

	public String getZipCode() {
		return zipCode;
	}

	/**
	 * This last setter accepts null, which getZipCode then returns.
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
