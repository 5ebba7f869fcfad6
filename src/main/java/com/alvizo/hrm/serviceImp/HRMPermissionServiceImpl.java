package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dao.HRMPermissionDao;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.HRMPermissionDto;
import com.alvizo.hrm.service.HRMPermissionService;
import com.alvizo.hrm.utils.EmployeePrivilegeXml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Service for module and designation privileges. The insert and delete methods each open their own
 * programmatic transaction on the injected DataSource.
 */
public class HRMPermissionServiceImpl implements HRMPermissionService {
	@Autowired
	private HRMPermissionDao dao;
	@Autowired
	private EmployeeDao employeeDao;
	@Autowired
	private EmployeePrivilegeXml employeePrivilegeXml;
	@Autowired
	private DataSource dataSource;

	/**
	 * Fills dto's moduleLevelMap with each module and its sub-modules. The LinkedHashMap keeps the
	 * order the DAO returns. Always returns true, even when a lookup throws, and in that case no
	 * map is set.
	 */
	public boolean getAllModule(HRMPermissionDto dto) {
		try {
			Map<HRMPermissionDto, List<HRMPermissionDto>> moduleLevelMap = new LinkedHashMap<>();
			List<HRMPermissionDto> moduleList = dao.getHRMSoftwareModule(dto);
			for (HRMPermissionDto module : moduleList) {
				System.out.println("module: " + module.getModuleName());
				moduleLevelMap.put(module, dao.getHRMSoftwareSubModule(module));
			}
			dto.setModuleLevelMap(moduleLevelMap);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * The privilege rows and the per-employee XML files succeed or fail together. The database
	 * insert is committed only after the XML update for every employee of the designation and
	 * branch office reports success.
	 */
	public boolean insertDesignationPrivileges(HRMPermissionDto dto) {
		/*'true' means insertion is fine. */
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnResult;
		try {
			// A count of zero is treated like an error: roll back and report failure.
			if (dao.insertDesignationPrivileges(dto) > 0) {
				EmployeeDto empDto = new EmployeeDto();
				empDto.setDesignationId(dto.getDesignationId());
				empDto.setBranchOfficeId(dto.getBranchOfficeId());
				empDto.setEmployeeList(employeeDao.selectListEmployeeByDesignation(empDto));
				empDto.setRootDirPath(dto.getRootDirPath());
				// A designation with no employees yet has no files to rewrite.
				if (empDto.getEmployeeList().isEmpty() || employeePrivilegeXml.updateAllEmployeeXmlPrivilegeByDesignation(empDto)) {
					transactionManager.commit(status);
					dto.setSystemSuccessMeassge("Permission updated successfully");
					returnResult = true;
				} else {
					// Rolling back here undoes the database rows. Any XML files already rewritten
					// by the update are not restored by it.
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Permission updation failed");
					returnResult = false;
				}
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Permission updation failed");
				returnResult = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Permission updation failed");
			returnResult = false;
		}
		return returnResult;
	}

	/**
	 * Same layout as getAllModule, but each module carries the requested designationId so the DAO
	 * returns that designation's privileges. Always returns true.
	 */
	public boolean getAllDesignationPrivileges(HRMPermissionDto dto) {
		try {
			Map<HRMPermissionDto, List<HRMPermissionDto>> moduleLevelMap = new LinkedHashMap<>();
			List<HRMPermissionDto> moduleList = dao.getHRMSoftwareModule(dto);
			for (HRMPermissionDto module : moduleList) {
				System.out.println("module: " + module.getModuleName());
				module.setDesignationId(dto.getDesignationId());
				moduleLevelMap.put(module, dao.getDesignationPrivileges(module));
			}
			dto.setModuleLevelMap(moduleLevelMap);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Commits also when there was nothing to delete, as for a designation with no privileges yet.
	 * An exception rolls back and returns false.
	 */
	public boolean deleteDesignationPrivileges(HRMPermissionDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean returnResult;
		try {
			System.out.println(" START DETELE ");
			if (dao.deleteDesignationPrivileges(dto) >= 0) {
				System.out.println("DETELE SUCCESSFULL");
				transactionManager.commit(status);
				returnResult = true;
			} else {
				transactionManager.rollback(status);
				returnResult = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			transactionManager.rollback(status);
			returnResult = false;
		}
		return returnResult;
	}

	/**
	 * Any exception leaves branchOfficeMap unset, with no message or log.
	 */
	public void getBranchOffice(HRMPermissionDto dto) {
		try {
			dto.setBranchOfficeMap(dao.getLocationMap(dto));
		} catch (Exception e) {

		}

	}

	/**
	 * Writes the branch location privilege XML for the employee in dto, and the same locations as
	 * the ones the login offers. Uses a new EmployeePrivilegeXml rather than the injected one.
	 */
	public boolean setEmployeeBranchOfficeLocation(HRMPermissionDto dto) {
		try {
			EmployeePrivilegeXml xmlPriv = new EmployeePrivilegeXml();
			xmlPriv.createXmlBranchLocationPrivilegeByEmployeeId(dto);
			dao.setEmployeeBranchOfficePermission(dto);
			dto.setSystemSuccessMeassge("Branch location inserted successfully");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Branch location inserted fail");
			return false;
		}

	}

	/**
	 * Always returns true. A read failure is only printed.
	 */
	public boolean getEmployeeBranchOfficeLocation(HRMPermissionDto dto) {
		try {
			EmployeePrivilegeXml xmlPriv = new EmployeePrivilegeXml();
			xmlPriv.getXmlBranchLocationPrivilegeByEmployeeId(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
}
