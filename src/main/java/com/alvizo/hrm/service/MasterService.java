/*
 * Declares master data operations, each taking one MasterDto: branch office maps, departments,
 * claims, designation roles, department categories, insurance and bank records.
 * getDepartmentMaster returns a MasterDto, most others a boolean, and the four void ones leave
 * their output in the passed DTO or side effects.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.MasterDto;

public interface MasterService {
	public void getBranchOfficeMap(MasterDto masterDto);
	public boolean insertDepartmentMaster(MasterDto masterDto);
	public void listDepartmentMaster(MasterDto masterDto);
	public MasterDto getDepartmentMaster(MasterDto masterDto);
	public boolean updateDepartmentMaster(MasterDto masterDto);
	public boolean isDepartmentAlreadyExists(MasterDto masterDto);
	public boolean deleteDepartmentMaster(MasterDto masterDto);
	public boolean isDepartmentNameAlreadyExists(MasterDto masterDto);
	public boolean getDepartmentByBranchOffice(MasterDto masterDto);
	public boolean saveClaim(MasterDto masterDto);
	public boolean getDesignationRoleByBranchOffice(MasterDto masterDto);
	public boolean getDepartmentCategory(MasterDto masterDto);
	public boolean insertInsuranceMaster(MasterDto masterDto);
	public boolean deleteInsuranceMaster(MasterDto masterDto);
	public boolean updateInsuranceMaster(MasterDto masterDto);
	public boolean jsonListInsuranceMaster(MasterDto masterDto);
	public boolean viewByIdInsuranceMaster(MasterDto masterDto);
	public void listBankMaster(MasterDto masterDto);
	public boolean saveBankMaster(MasterDto masterDto);
	public boolean editBankMaster(MasterDto masterDto);
	/**
	 * Returns void while editBankMaster returns a boolean, so a caller of this lookup gets no flag
	 * back.
	 */
	public void getBankById(MasterDto masterDto);
	public boolean deleteBankMaster(MasterDto masterDto);
	
}
