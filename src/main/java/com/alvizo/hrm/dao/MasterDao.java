/*
 * Declares the data-access contract over MasterDto records. Every operation takes a MasterDto and
 * declares Exception, so callers must catch or rethrow on each call. Results come back as an int,
 * a boolean, a single MasterDto, a list of MasterDto, or a map from Integer keys to String labels.
 * Three list operations also take a pair of int window arguments.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.MasterDto;

import java.util.List;
import java.util.Map;

public interface MasterDao {

	public int insertDepartmentMaster(MasterDto masterDto) throws Exception;

	/**
	 * One of three list operations with extra int arguments, passed as startIndex then limitIndex.
	 * The same order is used by jsonListInsuranceMaster and jsonListBankMaster.
	 */
	public List<MasterDto> listDepartmentMaster(MasterDto masterDto, int startIndex, int limitIndex) throws Exception;

	public MasterDto getDepartmentMaster(MasterDto masterDto) throws Exception;

	public int updateDepartmentMaster(MasterDto masterDto) throws Exception;

	public int deleteDepartmentMaster(MasterDto masterDto) throws Exception;

	public boolean isDepartmentAlreadyExists(MasterDto masterDto) throws Exception;

	/**
	 * Returns an int, while isDepartmentAlreadyExists above returns a boolean. Callers must read
	 * each result by its own type.
	 */
	public int isDepartmentNameAlreadyExists(MasterDto masterDto) throws Exception;

	public List<MasterDto> getDepartmentByBranchOffice(MasterDto masterDto) throws Exception;

	public List<MasterDto> getDesignationRoleByBranchOffice(MasterDto masterDto) throws Exception;

	public List<MasterDto> getEmployeeInDepartment(MasterDto masterDto) throws Exception;

	/**
	 * The only operation here that returns a map, keyed by Integer with String values.
	 */
	public Map<Integer, String> getDepartmentCategory(MasterDto masterDto) throws Exception;

	public List<MasterDto> listDepartmentMasterByBranchOffice(MasterDto masterDto) throws Exception;

	public int insertInsuranceMaster(MasterDto masterDto) throws Exception;

	public int deleteInsuranceMaster(MasterDto masterDto) throws Exception;

	public List<MasterDto> jsonListInsuranceMaster(MasterDto masterDto, int startIndex, int limitIndex) throws Exception;

	public int updateInsuranceMaster(MasterDto masterDto) throws Exception;

	public MasterDto viewByIdInsuranceMaster(MasterDto masterDto) throws Exception;

	public List<MasterDto> jsonListBankMaster(MasterDto masterDto, int startIndex, int limitIndex) throws Exception;

	public int bankSaveMaster(MasterDto masterDto) throws Exception;

	public int editBankMaster(MasterDto masterDto) throws Exception;

	public MasterDto getBankById(MasterDto masterDto) throws Exception;

	public int deleteBankMaster(MasterDto masterDto) throws Exception;

}
