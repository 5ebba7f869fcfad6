/*
 * Gathers a wide range of employee data in one mutable object. This includes personal details, two
 * sets of address and phone fields, department, designation, shift and time strings, salary, login
 * and password text, and notifications. It also holds id-to-label lookup maps and several lists of
 * its own type for reports and search results. It extends LoginDto, so those members come along
 * too. Each member is a private field with a plain getter and setter. Nothing is computed,
 * validated or synchronized between related fields, and collections and nested objects are
 * returned as stored, so callers share and can change them.
 */
package com.alvizo.hrm.dto;

import java.io.File;
import java.util.List;
import java.util.Map;

public class EmployeeDto extends LoginDto {

	/**
	 * addressName and addressType are independent of the address strings below; addressType is an
	 * int that reads 0 until set.
	 */
	private String addressName;
	private int addressType;
	/**
	 * Kept as a String rather than a boolean, so any text is accepted.
	 */
	private String attendanceFlag;
	private int attendanceId;
	/**
	 * birthDay and dateOfBirth are separate String fields; setting one leaves the other null.
	 */
	private String birthDay;
	/**
	 * Like every Map field here, it is keyed by an Integer id with a String label. The getter
	 * hands back the stored map itself, not a copy.
	 */
	private Map<Integer, String> branchOfficeMap;
	private String caste;
	/**
	 * changePassword, conformPassword and password are three unrelated Strings, and this class
	 * never compares them.
	 */
	private String changePassword;
	/**
	 * cityId and cityIdp are separate ints, both 0 until set. Likewise the p-suffixed state,
	 * country, name, address, phone, mobile and zip fields never copy from their unsuffixed
	 * partners.
	 */
	private int cityId;
	private int cityIdp;
	private Map<Integer, String> cityMap;
	private String cityName;
	private String cityNameP;
	/**
	 * companyCode and empCodePattern are free Strings; no code is generated from the pattern in
	 * this class.
	 */
	private String companyCode;
	private String conformPassword;
	/**
	 * correspondenceAddress and permanemtAddress are independent booleans, both false by default,
	 * so both, one or neither can be true.
	 */
	private boolean correspondenceAddress;
	private int countryId;
	private int countryIdp;
	private Map<Integer, String> countryMap;
	private String countryName;
	private String countryNameP;
	/**
	 * date and toDate are plain Strings; nothing here checks that one comes before the other.
	 */
	private String date;
	private String dateOfBirth;
	/**
	 * The category, its code and its id have no link enforced. Changing departmentCategoryId
	 * leaves the other two as they were.
	 */
	private String departmentCategory;
	private String departmentCategoryCode;
	private int departmentCategoryId;
	private int departmentId;
	private Map<Integer, String> departmentMap;
	private String departmentName;
	private String departmentSearch;
	private int designationId;
	private Map<Integer, String> designationMap;
	private String designationName;
	/**
	 * Same three-way split as the department category: role text, role code and an int role id,
	 * each set on its own.
	 */
	private String designationRole;
	private String designationRoleCode;
	private int designationRoleId;
	/**
	 * empAddress and empAddressp each hold a whole address as one String, separate from the city,
	 * state, country and zip fields.
	 */
	private String empAddress;
	private String empAddressp;
	/**
	 * This and the other List<EmployeeDto> fields let one instance carry many employees. Each
	 * element has its own full set of fields, including its own lists, so nesting can go to any
	 * depth.
	 */
	private List<EmployeeDto> empBirthDayList;
	private String empCodePattern;
	/**
	 * empId is its own field; setting it changes no other id here.
	 */
	private int empId;
	/**
	 * A single String, unlike the List fields around it; this class does no splitting.
	 */
	private String empIdList;
	private List<EmployeeDto> employeeContactList;
	/**
	 * employeeCount and employeeMaxCount are independent ints. Nothing ties one to the other; for
	 * example, 12 and 10 can be stored together.
	 */
	private int employeeCount;
	/**
	 * A nested instance of the same type, null until set. The getter returns that exact object, so
	 * edits through it change the nested instance held here.
	 */
	private EmployeeDto employeeDto;
	/**
	 * The current and the Old email id are separate Strings. Setting employeeEmailId does not move
	 * the previous value into employeeEmailIdOld.
	 */
	private String employeeEmailId;
	private String employeeEmailIdOld;
	private List<EmployeeDto> employeeList;
	private int employeeMaxCount;
	/**
	 * employeeName, firstName, middleName and lastName are separate; employeeName is never built
	 * from the other three here.
	 */
	private String employeeName;
	private List<EmployeeDto> employeeNameIdList;
	private List<EmployeeDto> employeeNameList;
	/**
	 * An int id, 0 until set; no lookup against employeeList is made.
	 */
	private int employeeReportToId;
	/**
	 * employeeTypeId, employeeTypeMap and employeeTypeName are set independently, so the name need
	 * not match the map entry for the id.
	 */
	private int employeeTypeId;
	private Map<Integer, String> employeeTypeMap;
	private String employeeTypeName;
	/**
	 * emplPicName, profilePic and fileresizeName are three distinct Strings; none is derived from
	 * the others here.
	 */
	private String emplPicName;
	/**
	 * A java.io.File reference whose name sits in emplProfileDocFileName. The two are set
	 * separately, so that name need not match the file's own name.
	 */
	private File emplProfileDoc;
	private String emplProfileDocFileName;
	/**
	 * empMonthReportList, empWorkingReportList and empWorkingDeshboardReportList are separate
	 * lists; filling one leaves the others null.
	 */
	private List<EmployeeDto> empMonthReportList;
	private int empSalaryId;
	private List<EmployeeDto> empWorkingDeshboardReportList;
	private List<EmployeeDto> empWorkingReportList;
	private String endTime;
	private String fileresizeName;
	private String firstName;
	/**
	 * An int id kept beside the firstName String; the two are not synced.
	 */
	private int firstNameId;
	private String gender;
	/**
	 * genderId, maritalStatusId and pysicalDisableId are Strings, while most other ids in this
	 * class are ints.
	 */
	private String genderId;
	/**
	 * As a float it keeps about seven significant digits, so 123456.78f is stored as 123456.78125.
	 * It reads 0.0 until set.
	 */
	private float grossSalary;
	private String height;
	/**
	 * inTime, outTime, startTime, endTime, workingTime, totalBreakTime, overTimeWorkingHour and
	 * officeTimeDuration are all Strings. No durations are computed from them in this class.
	 */
	private String inTime;
	/**
	 * An int flag, 0 until set; the class attaches no meaning to any particular value.
	 */
	private int isDelete;
	private String jobTitle;
	private String lastName;
	/**
	 * leaveHolidayName, leaveName and leaveType are three unrelated Strings, null until set.
	 */
	private String leaveHolidayName;
	private String leaveName;
	private String leaveType;
	/**
	 * loginId and userName are separate Strings; neither is derived from the other.
	 */
	private String loginId;
	private String maritalStatus;
	private String maritalStatusId;
	/**
	 * Held as given; this class does not compute it from any of the lists it carries.
	 */
	private int maxId;
	private String middleName;
	private String mobileNumber;
	private String mobileNumberp;
	private String nationality;
	/**
	 * An id-to-label map kept apart from the nationality text and nationalityId; picking an entry
	 * sets neither field.
	 */
	private Map<Integer, String> nationalityeMap;
	private int nationalityId;
	private String nativePlace;
	/**
	 * noOfBirthDay and empBirthDayList are set separately, so the count need not equal the list
	 * size. For example, 3 may sit beside an empty list.
	 */
	private int noOfBirthDay;
	/**
	 * Like noOfBirthDay, notificationCount is not read from the size of notificationList.
	 */
	private int notificationCount;
	private List<EmployeeDto> notificationList;
	private String notificationType;
	/**
	 * notificationType, its int id and notificationUrl are three separate fields set one at a
	 * time.
	 */
	private int notificationTypeId;
	private String notificationUrl;
	private String officeTimeDuration;
	/**
	 * Null until set, and returned as the same object that was stored.
	 */
	private OrganizationResourceDto organizationResourceDto;
	private String outTime;
	private String overTimeWorkingHour;
	private String password;
	/**
	 * Two separate employee lists. The same EmployeeDto objects may appear in both, since neither
	 * setter copies its argument.
	 */
	private List<EmployeeDto> payrollEditEmployeeList;
	private List<EmployeeDto> payrollEmployeeList;
	private boolean permanemtAddress;
	private String phoneNumber;
	private String phoneNumberp;
	private String physicalDisable;
	private String profilePic;
	private String pysicalDisableId;
	private String religion;
	/**
	 * Two separate id-to-text maps; nothing here checks that they differ or share keys.
	 */
	private Map<Integer, String> securityQue1Map;
	private Map<Integer, String> securityQue2Map;
	private String shiftName;
	/**
	 * An int beside the shiftName text; it reads 0 until set.
	 */
	private int shiftNameId;
	private String startTime;
	private int stateId;
	private int stateIdp;
	private Map<Integer, String> stateMap;
	private String stateName;
	private String stateNameP;
	private String toDate;
	private String totalBreakTime;
	/**
	 * typeOfActivation and userType are ints with no fixed set of values in this class, so any int
	 * is accepted.
	 */
	private int typeOfActivation;
	private String userName;
	private int userType;
	/**
	 * Day names as Strings, stored and returned as given, so duplicates or any spelling pass
	 * through.
	 */
	private List<String> weekendDays;
	/**
	 * height and weight are Strings, so units and format are whatever the caller supplied.
	 */
	private String weight;
	private String workingTime;
	private String zipCode;
	private String zipCodep;

	public String getAddressName() {
		return addressName;
	}

	public void setAddressName(String addressName) {
		this.addressName = addressName;
	}

	public int getAddressType() {
		return addressType;
	}

	public void setAddressType(int addressType) {
		this.addressType = addressType;
	}

	public String getAttendanceFlag() {
		return attendanceFlag;
	}

	public void setAttendanceFlag(String attendanceFlag) {
		this.attendanceFlag = attendanceFlag;
	}

	public int getAttendanceId() {
		return attendanceId;
	}

	public void setAttendanceId(int attendanceId) {
		this.attendanceId = attendanceId;
	}

	public String getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(String birthDay) {
		this.birthDay = birthDay;
	}

	public Map<Integer, String> getBranchOfficeMap() {
		return branchOfficeMap;
	}

	public void setBranchOfficeMap(Map<Integer, String> branchOfficeMap) {
		this.branchOfficeMap = branchOfficeMap;
	}

	public String getCaste() {
		return caste;
	}

	public void setCaste(String caste) {
		this.caste = caste;
	}

	public String getChangePassword() {
		return changePassword;
	}

	public void setChangePassword(String changePassword) {
		this.changePassword = changePassword;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public int getCityIdp() {
		return cityIdp;
	}

	public void setCityIdp(int cityIdp) {
		this.cityIdp = cityIdp;
	}

	public Map<Integer, String> getCityMap() {
		return cityMap;
	}

	public void setCityMap(Map<Integer, String> cityMap) {
		this.cityMap = cityMap;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityNameP() {
		return cityNameP;
	}

	public void setCityNameP(String cityNameP) {
		this.cityNameP = cityNameP;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getConformPassword() {
		return conformPassword;
	}

	public void setConformPassword(String conformPassword) {
		this.conformPassword = conformPassword;
	}

	/**
	 * Boolean getters use the is prefix, so JavaBeans property readers see correspondenceAddress
	 * and permanemtAddress under these names.
	 */
	public boolean isCorrespondenceAddress() {
		return correspondenceAddress;
	}

	public void setCorrespondenceAddress(boolean correspondenceAddress) {
		this.correspondenceAddress = correspondenceAddress;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public int getCountryIdp() {
		return countryIdp;
	}

	public void setCountryIdp(int countryIdp) {
		this.countryIdp = countryIdp;
	}

	public Map<Integer, String> getCountryMap() {
		return countryMap;
	}

	public void setCountryMap(Map<Integer, String> countryMap) {
		this.countryMap = countryMap;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getCountryNameP() {
		return countryNameP;
	}

	public void setCountryNameP(String countryNameP) {
		this.countryNameP = countryNameP;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDepartmentCategory() {
		return departmentCategory;
	}

	public void setDepartmentCategory(String departmentCategory) {
		this.departmentCategory = departmentCategory;
	}

	public String getDepartmentCategoryCode() {
		return departmentCategoryCode;
	}

	public void setDepartmentCategoryCode(String departmentCategoryCode) {
		this.departmentCategoryCode = departmentCategoryCode;
	}

	public int getDepartmentCategoryId() {
		return departmentCategoryId;
	}

	public void setDepartmentCategoryId(int departmentCategoryId) {
		this.departmentCategoryId = departmentCategoryId;
	}

	public int getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(int departmentId) {
		this.departmentId = departmentId;
	}

	public Map<Integer, String> getDepartmentMap() {
		return departmentMap;
	}

	public void setDepartmentMap(Map<Integer, String> departmentMap) {
		this.departmentMap = departmentMap;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getDepartmentSearch() {
		return departmentSearch;
	}

	public void setDepartmentSearch(String departmentSearch) {
		this.departmentSearch = departmentSearch;
	}

	public int getDesignationId() {
		return designationId;
	}

	public void setDesignationId(int designationId) {
		this.designationId = designationId;
	}

	public Map<Integer, String> getDesignationMap() {
		return designationMap;
	}

	public void setDesignationMap(Map<Integer, String> designationMap) {
		this.designationMap = designationMap;
	}

	public String getDesignationName() {
		return designationName;
	}

	public void setDesignationName(String designationName) {
		this.designationName = designationName;
	}

	public String getDesignationRole() {
		return designationRole;
	}

	public void setDesignationRole(String designationRole) {
		this.designationRole = designationRole;
	}

	public String getDesignationRoleCode() {
		return designationRoleCode;
	}

	public void setDesignationRoleCode(String designationRoleCode) {
		this.designationRoleCode = designationRoleCode;
	}

	public int getDesignationRoleId() {
		return designationRoleId;
	}

	public void setDesignationRoleId(int designationRoleId) {
		this.designationRoleId = designationRoleId;
	}

	public String getEmpAddress() {
		return empAddress;
	}

	public void setEmpAddress(String empAddress) {
		this.empAddress = empAddress;
	}

	public String getEmpAddressp() {
		return empAddressp;
	}

	public void setEmpAddressp(String empAddressp) {
		this.empAddressp = empAddressp;
	}

	public List<EmployeeDto> getEmpBirthDayList() {
		return empBirthDayList;
	}

	public void setEmpBirthDayList(List<EmployeeDto> empBirthDayList) {
		this.empBirthDayList = empBirthDayList;
	}

	public String getEmpCodePattern() {
		return empCodePattern;
	}

	public void setEmpCodePattern(String empCodePattern) {
		this.empCodePattern = empCodePattern;
	}

	public int getEmpId() {
		return empId;
	}

	public void setEmpId(int empId) {
		this.empId = empId;
	}

	public String getEmpIdList() {
		return empIdList;
	}

	/**
	 * Stores the whole String as given; an empty string and null stay distinct.
	 */
	public void setEmpIdList(String empIdList) {
		this.empIdList = empIdList;
	}

	public List<EmployeeDto> getEmployeeContactList() {
		return employeeContactList;
	}

	public void setEmployeeContactList(List<EmployeeDto> employeeContactList) {
		this.employeeContactList = employeeContactList;
	}

	public int getEmployeeCount() {
		return employeeCount;
	}

	public void setEmployeeCount(int employeeCount) {
		this.employeeCount = employeeCount;
	}

	public EmployeeDto getEmployeeDto() {
		return employeeDto;
	}

	public void setEmployeeDto(EmployeeDto employeeDto) {
		this.employeeDto = employeeDto;
	}

	public String getEmployeeEmailId() {
		return employeeEmailId;
	}

	public void setEmployeeEmailId(String employeeEmailId) {
		this.employeeEmailId = employeeEmailId;
	}

	public String getEmployeeEmailIdOld() {
		return employeeEmailIdOld;
	}

	public void setEmployeeEmailIdOld(String employeeEmailIdOld) {
		this.employeeEmailIdOld = employeeEmailIdOld;
	}

	public List<EmployeeDto> getEmployeeList() {
		return employeeList;
	}

	public void setEmployeeList(List<EmployeeDto> employeeList) {
		this.employeeList = employeeList;
	}

	public int getEmployeeMaxCount() {
		return employeeMaxCount;
	}

	public void setEmployeeMaxCount(int employeeMaxCount) {
		this.employeeMaxCount = employeeMaxCount;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	/**
	 * Returns the stored list. With employeeNameList and employeeList, that makes three lists that
	 * can hold the same objects.
	 */
	public List<EmployeeDto> getEmployeeNameIdList() {
		return employeeNameIdList;
	}

	public void setEmployeeNameIdList(List<EmployeeDto> employeeNameIdList) {
		this.employeeNameIdList = employeeNameIdList;
	}

	public List<EmployeeDto> getEmployeeNameList() {
		return employeeNameList;
	}

	public void setEmployeeNameList(List<EmployeeDto> employeeNameList) {
		this.employeeNameList = employeeNameList;
	}

	public int getEmployeeReportToId() {
		return employeeReportToId;
	}

	public void setEmployeeReportToId(int employeeReportToId) {
		this.employeeReportToId = employeeReportToId;
	}

	public int getEmployeeTypeId() {
		return employeeTypeId;
	}

	public void setEmployeeTypeId(int employeeTypeId) {
		this.employeeTypeId = employeeTypeId;
	}

	public Map<Integer, String> getEmployeeTypeMap() {
		return employeeTypeMap;
	}

	public void setEmployeeTypeMap(Map<Integer, String> employeeTypeMap) {
		this.employeeTypeMap = employeeTypeMap;
	}

	public String getEmployeeTypeName() {
		return employeeTypeName;
	}

	public void setEmployeeTypeName(String employeeTypeName) {
		this.employeeTypeName = employeeTypeName;
	}

	public String getEmplPicName() {
		return emplPicName;
	}

	public void setEmplPicName(String emplPicName) {
		this.emplPicName = emplPicName;
	}

	/**
	 * Returns the File reference as stored; no file is opened or checked here.
	 */
	public File getEmplProfileDoc() {
		return emplProfileDoc;
	}

	public void setEmplProfileDoc(File emplProfileDoc) {
		this.emplProfileDoc = emplProfileDoc;
	}

	public String getEmplProfileDocFileName() {
		return emplProfileDocFileName;
	}

	public void setEmplProfileDocFileName(String emplProfileDocFileName) {
		this.emplProfileDocFileName = emplProfileDocFileName;
	}

	public List<EmployeeDto> getEmpMonthReportList() {
		return empMonthReportList;
	}

	public void setEmpMonthReportList(List<EmployeeDto> empMonthReportList) {
		this.empMonthReportList = empMonthReportList;
	}

	public int getEmpSalaryId() {
		return empSalaryId;
	}

	public void setEmpSalaryId(int empSalaryId) {
		this.empSalaryId = empSalaryId;
	}

	public List<EmployeeDto> getEmpWorkingDeshboardReportList() {
		return empWorkingDeshboardReportList;
	}

	public void setEmpWorkingDeshboardReportList(List<EmployeeDto> empWorkingDeshboardReportList) {
		this.empWorkingDeshboardReportList = empWorkingDeshboardReportList;
	}

	public List<EmployeeDto> getEmpWorkingReportList() {
		return empWorkingReportList;
	}

	public void setEmpWorkingReportList(List<EmployeeDto> empWorkingReportList) {
		this.empWorkingReportList = empWorkingReportList;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getFileresizeName() {
		return fileresizeName;
	}

	public void setFileresizeName(String fileresizeName) {
		this.fileresizeName = fileresizeName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public int getFirstNameId() {
		return firstNameId;
	}

	public void setFirstNameId(int firstNameId) {
		this.firstNameId = firstNameId;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGenderId() {
		return genderId;
	}

	public void setGenderId(String genderId) {
		this.genderId = genderId;
	}

	/**
	 * Returns the float unchanged. Widening happens only if a caller does it, for example 0.1f
	 * becomes 0.10000000149011612 as a double.
	 */
	public float getGrossSalary() {
		return grossSalary;
	}

	public void setGrossSalary(float grossSalary) {
		this.grossSalary = grossSalary;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getInTime() {
		return inTime;
	}

	public void setInTime(String inTime) {
		this.inTime = inTime;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public String getJobTitle() {
		return jobTitle;
	}

	public void setJobTitle(String jobTitle) {
		this.jobTitle = jobTitle;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLeaveHolidayName() {
		return leaveHolidayName;
	}

	public void setLeaveHolidayName(String leaveHolidayName) {
		this.leaveHolidayName = leaveHolidayName;
	}

	public String getLeaveName() {
		return leaveName;
	}

	public void setLeaveName(String leaveName) {
		this.leaveName = leaveName;
	}

	public String getLeaveType() {
		return leaveType;
	}

	public void setLeaveType(String leaveType) {
		this.leaveType = leaveType;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getMaritalStatusId() {
		return maritalStatusId;
	}

	public void setMaritalStatusId(String maritalStatusId) {
		this.maritalStatusId = maritalStatusId;
	}

	public int getMaxId() {
		return maxId;
	}

	public void setMaxId(int maxId) {
		this.maxId = maxId;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getMobileNumberp() {
		return mobileNumberp;
	}

	public void setMobileNumberp(String mobileNumberp) {
		this.mobileNumberp = mobileNumberp;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public Map<Integer, String> getNationalityeMap() {
		return nationalityeMap;
	}

	public void setNationalityeMap(Map<Integer, String> nationalityeMap) {
		this.nationalityeMap = nationalityeMap;
	}

	public int getNationalityId() {
		return nationalityId;
	}

	public void setNationalityId(int nationalityId) {
		this.nationalityId = nationalityId;
	}

	public String getNativePlace() {
		return nativePlace;
	}

	public void setNativePlace(String nativePlace) {
		this.nativePlace = nativePlace;
	}

	public int getNoOfBirthDay() {
		return noOfBirthDay;
	}

	/**
	 * Stores the count only and does not touch empBirthDayList.
	 */
	public void setNoOfBirthDay(int noOfBirthDay) {
		this.noOfBirthDay = noOfBirthDay;
	}

	public int getNotificationCount() {
		return notificationCount;
	}

	public void setNotificationCount(int notificationCount) {
		this.notificationCount = notificationCount;
	}

	public List<EmployeeDto> getNotificationList() {
		return notificationList;
	}

	public void setNotificationList(List<EmployeeDto> notificationList) {
		this.notificationList = notificationList;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public int getNotificationTypeId() {
		return notificationTypeId;
	}

	public void setNotificationTypeId(int notificationTypeId) {
		this.notificationTypeId = notificationTypeId;
	}

	public String getNotificationUrl() {
		return notificationUrl;
	}

	public void setNotificationUrl(String notificationUrl) {
		this.notificationUrl = notificationUrl;
	}

	public String getOfficeTimeDuration() {
		return officeTimeDuration;
	}

	public void setOfficeTimeDuration(String officeTimeDuration) {
		this.officeTimeDuration = officeTimeDuration;
	}

	public OrganizationResourceDto getOrganizationResourceDto() {
		return organizationResourceDto;
	}

	public void setOrganizationResourceDto(OrganizationResourceDto organizationResourceDto) {
		this.organizationResourceDto = organizationResourceDto;
	}

	public String getOutTime() {
		return outTime;
	}

	public void setOutTime(String outTime) {
		this.outTime = outTime;
	}

	public String getOverTimeWorkingHour() {
		return overTimeWorkingHour;
	}

	public void setOverTimeWorkingHour(String overTimeWorkingHour) {
		this.overTimeWorkingHour = overTimeWorkingHour;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public List<EmployeeDto> getPayrollEditEmployeeList() {
		return payrollEditEmployeeList;
	}

	public void setPayrollEditEmployeeList(List<EmployeeDto> payrollEditEmployeeList) {
		this.payrollEditEmployeeList = payrollEditEmployeeList;
	}

	public List<EmployeeDto> getPayrollEmployeeList() {
		return payrollEmployeeList;
	}

	public void setPayrollEmployeeList(List<EmployeeDto> payrollEmployeeList) {
		this.payrollEmployeeList = payrollEmployeeList;
	}

	public boolean isPermanemtAddress() {
		return permanemtAddress;
	}

	public void setPermanemtAddress(boolean permanemtAddress) {
		this.permanemtAddress = permanemtAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumberp() {
		return phoneNumberp;
	}

	public void setPhoneNumberp(String phoneNumberp) {
		this.phoneNumberp = phoneNumberp;
	}

	public String getPhysicalDisable() {
		return physicalDisable;
	}

	public void setPhysicalDisable(String physicalDisable) {
		this.physicalDisable = physicalDisable;
	}

	public String getProfilePic() {
		return profilePic;
	}

	public void setProfilePic(String profilePic) {
		this.profilePic = profilePic;
	}

	public String getPysicalDisableId() {
		return pysicalDisableId;
	}

	public void setPysicalDisableId(String pysicalDisableId) {
		this.pysicalDisableId = pysicalDisableId;
	}

	public String getReligion() {
		return religion;
	}

	public void setReligion(String religion) {
		this.religion = religion;
	}

	public Map<Integer, String> getSecurityQue1Map() {
		return securityQue1Map;
	}

	public void setSecurityQue1Map(Map<Integer, String> securityQue1Map) {
		this.securityQue1Map = securityQue1Map;
	}

	public Map<Integer, String> getSecurityQue2Map() {
		return securityQue2Map;
	}

	public void setSecurityQue2Map(Map<Integer, String> securityQue2Map) {
		this.securityQue2Map = securityQue2Map;
	}

	public String getShiftName() {
		return shiftName;
	}

	public void setShiftName(String shiftName) {
		this.shiftName = shiftName;
	}

	public int getShiftNameId() {
		return shiftNameId;
	}

	public void setShiftNameId(int shiftNameId) {
		this.shiftNameId = shiftNameId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}

	public int getStateIdp() {
		return stateIdp;
	}

	public void setStateIdp(int stateIdp) {
		this.stateIdp = stateIdp;
	}

	public Map<Integer, String> getStateMap() {
		return stateMap;
	}

	public void setStateMap(Map<Integer, String> stateMap) {
		this.stateMap = stateMap;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getStateNameP() {
		return stateNameP;
	}

	public void setStateNameP(String stateNameP) {
		this.stateNameP = stateNameP;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getTotalBreakTime() {
		return totalBreakTime;
	}

	public void setTotalBreakTime(String totalBreakTime) {
		this.totalBreakTime = totalBreakTime;
	}

	public int getTypeOfActivation() {
		return typeOfActivation;
	}

	/**
	 * Accepts any int, negative included.
	 */
	public void setTypeOfActivation(int typeOfActivation) {
		this.typeOfActivation = typeOfActivation;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * Returns the same list object given to setWeekendDays, or null if it was never set.
	 */
	public List<String> getWeekendDays() {
		return weekendDays;
	}

	public void setWeekendDays(List<String> weekendDays) {
		this.weekendDays = weekendDays;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getWorkingTime() {
		return workingTime;
	}

	public void setWorkingTime(String workingTime) {
		this.workingTime = workingTime;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getZipCodep() {
		return zipCodep;
	}

	/**
	 * Like every other setter here, it overwrites the field with no check, including with null.
	 */
	public void setZipCodep(String zipCodep) {
		this.zipCodep = zipCodep;
	}
}
