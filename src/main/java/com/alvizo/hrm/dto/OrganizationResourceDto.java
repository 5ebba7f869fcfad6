/*
 * Moves organisation data between layers as plain fields with matching accessors: job titles,
 * roles, designations, departments and their categories, skills, education levels, documents,
 * languages, and short employee profiles. Several accessors override inherited ones from
 * OrganizationDto and keep their values in this class's own fields. A value set through this type
 * is therefore read back from here whatever reference type the caller uses. List fields hold
 * further OrganizationResourceDto rows, so one instance can carry a selection together with its
 * lookup collections. toString prints only a small set of id and name fields.
 */
package com.alvizo.hrm.dto;

import java.util.List;
import java.util.Map;

public class OrganizationResourceDto extends OrganizationDto {

    /**
     * Backs the overridden getId and setId, so those calls read and write this field even when
     * made through an OrganizationDto reference.
     */
    private int id;
    private int jobTitleId;
    private String  jobTitle;
    /**
     * Backs the overridden getTempString and setTempString, so the value lives here rather than
     * behind the inherited accessors.
     */
    private String tempString;
    private String jobDescription;
    private String jobCategoryName;
    private String payGradeName;
    private String employeeStatus;
    private String skillName;
    private String skillDescription;
    private String educationLevel;
    private String educationDescription;
    private String documentName;
    private String documentDescription;
    private String languageName;
    /**
     * Backs the overridden branch-location accessors; like every int field here it reads 0 until
     * set.
     */
    private int tempBranchLocationId;
    private int departmentId;
    private String departmentName;
    /**
     * Plain field with its own accessors; unlike tempBranchLocationId it overrides nothing.
     */
    private int tempDepartmentId;
    /**
     * Holds rows of this same type; the getter returns this list reference itself, so callers
     * share it with this object.
     */
    private List<OrganizationResourceDto> jobTitleNameIdList;
    private List<OrganizationResourceDto> roleList;
    /**
     * Public as well as exposed through accessors, so direct access and the getter and setter all
     * work on the same map reference.
     */
    public Map<Integer, String> branchOfficeMap;
    /**
     * Public like branchOfficeMap; maps an integer key to a string, and a repeated key keeps only
     * the last value put.
     */
    public Map<Integer, String> roleListMap;
    private String roleName;
    private String parentRoleName;
    private String parentJobTitleName;
    private int parentRoleId;
    private int roleId;
    private String roleDescription;
    /**
     * The accessor names use this same spelling, getParentJobTitelId and setParentJobTitelId, so
     * callers refer to it by that name.
     */
    private int parentJobTitelId;
    private int designationRoleId;
    private String designationRoleName;
    private String empName;
    private String depName;
    private String desName;
    private String gender;
    /**
     * Backs the overridden getProfilePic and setProfilePic.
     */
    private String profilePic;
    /**
     * Held as text with no parsing, so its format is whatever the caller stored.
     */
    private String dob;
    private String empType;
    /**
     * Integer-keyed map of strings, stored and returned as given with no copy.
     */
    private Map<Integer, String> parentJobTitle;
    private String departmentCatName;
    private int departmentCatId;
    /**
     * The underscore name carries into the accessors getDep_cat_list and setDep_cat_list, so
     * renaming the field's accessors changes the names callers use.
     */
    private List<OrganizationResourceDto> dep_cat_list;
    private List<OrganizationResourceDto> dep_list;
    private List<OrganizationResourceDto> role;
    private List<OrganizationResourceDto> designation;
    /**
     * String-keyed map of whole rows; as with any Map, putting a second row under an existing key
     * replaces the first.
     */
    private Map<String, OrganizationResourceDto> roleMap;
    /**
     * Rows of this same type, returned by reference from getOrgResourceList.
     */
    private List<OrganizationResourceDto> orgResourceList;

    public int getTempDepartmentId() {
        return tempDepartmentId;
    }

    public void setTempDepartmentId(int tempDepartmentId) {
        this.tempDepartmentId = tempDepartmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * Overrides the inherited setter so the value goes into this class's tempBranchLocationId
     * field; no range check, so any int is kept.
     */
    @Override
    public void setTempBranchLocationId(int tempBranchLocationId) {
        this.tempBranchLocationId = tempBranchLocationId;
    }

    @Override
    public int getTempBranchLocationId() {
        return tempBranchLocationId;
    }

    public Map<Integer, String> getBranchOfficeMap() {
        return branchOfficeMap;
    }

    public void setBranchOfficeMap(Map<Integer, String> branchOfficeMap) {
        this.branchOfficeMap = branchOfficeMap;
    }

    public void setJobTitleId(int jobTitleId) {
        this.jobTitleId = jobTitleId;
    }

    public int getJobTitleId() {
        return jobTitleId;
    }

    /**
     * Overrides the inherited setter; null is stored as given.
     */
    @Override
    public void setTempString(String tempString) {
        this.tempString = tempString;
    }

    @Override
    public String getTempString() {
        return tempString;
    }

    /**
     * Overrides the inherited getter and returns this class's id, which is 0 until setId is
     * called.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobCategoryName(String jobCategoryName) {
        this.jobCategoryName = jobCategoryName;
    }

    public String getJobCategoryName() {
        return jobCategoryName;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public List<OrganizationResourceDto> getOrgResourceList() {
        return orgResourceList;
    }

    public void setOrgResourceList(List<OrganizationResourceDto> orgResourceList) {
        this.orgResourceList = orgResourceList;
    }

    public String getPayGradeName() {
        return payGradeName;
    }

    public void setPayGradeName(String payGradeName) {
        this.payGradeName = payGradeName;
    }

    public String getEmployeeStatus() {
        return employeeStatus;
    }

    public void setEmployeeStatus(String employeeStatus) {
        this.employeeStatus = employeeStatus;
    }

    public String getSkillName() {
        return skillName;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
    }

    public String getSkillDescription() {
        return skillDescription;
    }

    public void setSkillDescription(String skillDescription) {
        this.skillDescription = skillDescription;
    }

    public void setEducationLevel(String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public String getEducationDescription() {
        return educationDescription;
    }

    public void setEducationDescription(String educationDescription) {
        this.educationDescription = educationDescription;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public void setLanguageName(String languageName) {
        this.languageName = languageName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public List<OrganizationResourceDto> getJobTitleNameIdList() {
        return jobTitleNameIdList;
    }

    public void setJobTitleNameIdList(List<OrganizationResourceDto> jobTitleNameIdList) {
        this.jobTitleNameIdList = jobTitleNameIdList;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getParentRoleName() {
        return parentRoleName;
    }

    public void setParentRoleName(String parentRoleName) {
        this.parentRoleName = parentRoleName;
    }

    public int getParentRoleId() {
        return parentRoleId;
    }

    public void setParentRoleId(int parentRoleId) {
        this.parentRoleId = parentRoleId;
    }

    public String getRoleDescription() {
        return roleDescription;
    }

    public void setRoleDescription(String roleDescription) {
        this.roleDescription = roleDescription;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<OrganizationResourceDto> getRoleList() {
        return roleList;
    }

    public void setRoleList(List<OrganizationResourceDto> roleList) {
        this.roleList = roleList;
    }

    public int getParentJobTitelId() {
        return parentJobTitelId;
    }

    public void setParentJobTitelId(int parentJobTitelId) {
        this.parentJobTitelId = parentJobTitelId;
    }


    public int getDesignationRoleId() {
        return designationRoleId;
    }

    public void setDesignationRoleId(int designationRoleId) {
        this.designationRoleId = designationRoleId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getDesignationRoleName() {
        return designationRoleName;
    }

    public void setDesignationRoleName(String designationRoleName) {
        this.designationRoleName = designationRoleName;
    }

    public String getParentJobTitleName() {
        return parentJobTitleName;
    }

    public void setParentJobTitleName(String parentJobTitleName) {
        this.parentJobTitleName = parentJobTitleName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getDesName() {
        return desName;
    }

    public void setDesName(String desName) {
        this.desName = desName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Overrides the inherited getter and returns this class's profilePic field.
     */
    @Override
    public String getProfilePic() {
        return profilePic;
    }

    @Override
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public Map<Integer, String> getParentJobTitle() {
        return parentJobTitle;
    }

    public void setParentJobTitle(Map<Integer, String> parentJobTitle) {
        this.parentJobTitle = parentJobTitle;
    }

    public String getDepartmentCatName() {
        return departmentCatName;
    }

    public void setDepartmentCatName(String departmentCatName) {
        this.departmentCatName = departmentCatName;
    }

    public int getDepartmentCatId() {
        return departmentCatId;
    }

    public void setDepartmentCatId(int departmentCatId) {
        this.departmentCatId = departmentCatId;
    }

    public List<OrganizationResourceDto> getDep_cat_list() {
        return dep_cat_list;
    }

    public void setDep_cat_list(List<OrganizationResourceDto> dep_cat_list) {
        this.dep_cat_list = dep_cat_list;
    }

    public List<OrganizationResourceDto> getDep_list() {
        return dep_list;
    }

    public void setDep_list(List<OrganizationResourceDto> dep_list) {
        this.dep_list = dep_list;
    }

    public List<OrganizationResourceDto> getRole() {
        return role;
    }

    public void setRole(List<OrganizationResourceDto> role) {
        this.role = role;
    }

    public List<OrganizationResourceDto> getDesignation() {
        return designation;
    }

    public void setDesignation(List<OrganizationResourceDto> designation) {
        this.designation = designation;
    }

    public Map<String, OrganizationResourceDto> getRoleMap() {
        return roleMap;
    }

    public void setRoleMap(Map<String, OrganizationResourceDto> roleMap) {
        this.roleMap = roleMap;
    }

    /**
     * Returns the public roleListMap field, the same reference code can reach directly.
     */
    public Map<Integer, String> getRoleListMap() {
        return roleListMap;
    }

    public void setRoleListMap(Map<Integer, String> roleListMap) {
        this.roleListMap = roleListMap;
    }

    /**
     * Prints only the job title, department, designation and department-category ids and names.
     * Lists, maps, role and employee fields are left out, so nested rows are never walked and the
     * output stays on one line. Null strings print as null and unset ints as 0: a fresh instance
     * prints jobTitleId=0, jobTitle=null, departmentId=0 and so on.
     */
    @Override
    public String toString() {
        return "OrganizationResourceDto{" +
                "jobTitleId=" + jobTitleId +
                ", jobTitle=" + jobTitle +
                ", departmentId=" + departmentId +
                ", departmentName=" + departmentName +
                ", designationRoleName=" + designationRoleName +
                ", designationRoleId=" + designationRoleId +
                ", departmentCatName=" + departmentCatName +
                ", departmentCatId=" + departmentCatId +
                '}';
    }
}
