/*
 * Runs the organization and branch-location operations by calling OrganizationDao and reporting
 * outcomes to the caller through success or error messages written onto the passed
 * OrganizationDto. The insert, delete and code-pattern update methods each build their own
 * DataSourceTransactionManager on the injected DataSource. They commit when the DAO reports a
 * positive row count and roll back on zero or on an exception. On insert and update, an uploaded
 * profile document is copied into the DTO's download path under a name built from branch,
 * department and employee ids, and that name is what the DAO stores. Most other methods catch
 * every exception, print it, and return the DTO or a default value.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.OrganizationDao;
import com.alvizo.hrm.dto.OrganizationDto;
import com.alvizo.hrm.service.OrganizationService;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class OrganizationServiceImpl implements OrganizationService {

	@Autowired
	private OrganizationDao organizationDao;

	/**
	 * Each transactional method wraps this source in a new transaction manager per call, so no
	 * transaction state is shared between calls.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * Setters let the DAO and data source be wired explicitly as well as through autowiring.
	 */
	public void setOrganizationDao(OrganizationDao organizationDao) {
		this.organizationDao = organizationDao;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Returns the DAO's row count, or 0 when the DAO inserts nothing or any step throws, including
	 * the file copy; an error message is set in both failure cases.
	 */
	public int insertOrganizationDetail(OrganizationDto dto,
			HttpServletRequest request) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		// The transaction opens before the file copy, so an exception during the copy also goes
		// through the rollback path below.
		TransactionStatus status = transactionManager.getTransaction(def);

		File fileToCreate;
		int insertStatus = 0, flag = 0;
		try {
			if (dto.getOrganizationProfileDoc() != null) {
				System.out.println("in side picture");
				// The user agent is parsed and its operating system manufacturer is only printed;
				// nothing later depends on it.
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent
						.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				// getName drops any directory part of the client-supplied name, e.g.
				// "C:\docs\plan.pdf" becomes "plan.pdf", so only a bare name is joined to the
				// download path.
				dto.setOrganizationProfileDocFileName(FilenameUtils.getName(dto
						.getOrganizationProfileDocFileName()));
				// With branch 3, department 7, employee 12 and "plan.pdf", the copy is written as
				// "organation_3_7_12_plan.pdf" inside the download path.
				fileToCreate = new File(dto.getDownloadFilePath(),
						"organation_" + dto.getBranchOfficeId() + "_"
								+ dto.getSessionDepartmentId() + "_"
								+ dto.getEmployeeId() + "_"
								+ dto.getOrganizationProfileDocFileName());
				FileUtils.copyFile(dto.getOrganizationProfileDoc(),
						fileToCreate);
				// This rebuilds the same prefixed name so the DAO stores the name of the copied
				// file; it must run after the copy, or the file would get the prefix twice.
				dto.setOrganizationProfileDocFileName("organation_"
						+ dto.getBranchOfficeId() + "_"
						+ dto.getSessionDepartmentId() + "_"
						+ dto.getEmployeeId() + "_"
						+ dto.getOrganizationProfileDocFileName());
				System.out.println("FILE NAME::  "
						+ dto.getOrganizationProfileDocFileName());
				flag = 1;
			} else {
				// Without a document the name is cleared to an empty string, so the DAO never
				// receives a stale upload name.
				dto.setOrganizationProfileDocFileName("");
				flag = 1;
			}
			insertStatus = organizationDao.insertOrganizationDetail(dto);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Organization Detail Save Successfully");
				return insertStatus;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Error To Save Organization Details");
				return insertStatus;
			}
		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Error To Save Organization Details");
			ex.printStackTrace();
			return 0;
		}
	}

	/**
	 * On any exception the caller gets back the unchanged input DTO.
	 */
	public OrganizationDto listOrganization(OrganizationDto dto) {
		try {
			dto = organizationDao.listOrganization(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dto;
	}

	public OrganizationDto getOrgDetail(OrganizationDto dto) {
		try {
			dto = organizationDao.getOrgDetail(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dto;
	}

	/**
	 * Unlike insert, this opens no transaction here; the DAO's return value is passed straight
	 * back, or 0 on exception.
	 */
	public int updateOrganization(OrganizationDto dto,
			HttpServletRequest request) {

		int flag = 0;
		try {
			if (dto.getOrganizationProfileDoc() != null) {
				System.out.println("profile doc= "
						+ dto.getOrganizationProfileDoc());
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent
						.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				dto.setOrganizationProfileDocFileName(FilenameUtils.getName(dto
						.getOrganizationProfileDocFileName()));

				File fileToCreate = new File(dto.getDownloadFilePath(),
						"organation_" + dto.getBranchOfficeId() + "_"
								+ dto.getSessionDepartmentId() + "_"
								+ dto.getEmployeeId() + "_"
								+ dto.getOrganizationProfileDocFileName());
				FileUtils.copyFile(dto.getOrganizationProfileDoc(),
						fileToCreate);
				dto.setOrganizationProfileDocFileName("organation_"
						+ dto.getBranchOfficeId() + "_"
						+ dto.getSessionDepartmentId() + "_"
						+ dto.getEmployeeId() + "_"
						+ dto.getOrganizationProfileDocFileName());
				System.out.println("FILE NAME::  "
						+ dto.getOrganizationProfileDocFileName());
				flag = 1;
			} else {
				dto.setOrganizationProfileDocFileName("");
				flag = 1;
			}
			// The success message is set before the DAO call, so it stays on the DTO whatever
			// count the DAO returns; an exception also adds the error message.
			dto.setSystemSuccessMeassge("Organization updated successfully.");
			return organizationDao.updateOrganization(dto);
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Organization updation failed.");
			ex.printStackTrace();
			return 0;
		}
	}

	public void deleteOrganization(OrganizationDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = organizationDao.deleteOrganization(dto);
			// Only a positive count commits; zero rows rolls back and sets no message.
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Organization Deleted Successfully.");
			} else {
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Organization deleted failed.");
			ex.printStackTrace();
		}
	}

	public boolean insertLocOrganization(OrganizationDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = organizationDao.insertLocOrganization(dto);
			// The DAO's return value is copied into both the id and the status message before it
			// is checked.
			dto.setId(insertStatus);
			dto.setStatusMessage(insertStatus);
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Branch inserted Successfully");
				System.out.println("System message"
						+ dto.getSystemSuccessMeassge());
				return true;
			}
		} catch (Exception ex) {
			
			dto.setSystemErrorMessage("Branch insertion failed");
			transactionManager.rollback(status);
			System.out.println("System message"
					+ dto.getSystemErrorMessage());
			System.out.println("service update" + ex);
			ex.printStackTrace();
			return false;
		}
		// Reached when the DAO returns 0 or less; the transaction is rolled back.
		transactionManager.rollback(status);
		dto.setSystemErrorMessage("Branch insertion failed");
		return false;

	}

	public void listlocOrganization(OrganizationDto dto) {
		try {
			// Page and rows give a window, e.g. page 3 with 10 rows gives to = 30 and from = 20.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			System.out.println("to");
			dto.setOrgDetailList(organizationDao.listlocOrganization(dto, from, to));
			// Total pages is the record count divided by rows, rounded up: 45 records at 10 rows
			// gives 5. With rows 0 the double division gives infinity, or NaN for 0 records, which
			// casts to Integer.MAX_VALUE or 0.
			dto.setTotal((int) Math.ceil(dto.getRecords()
					/ (double) dto.getRows()));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Nothing is returned; any result reaches the caller only through what the DAO writes onto the
	 * DTO.
	 */
	public void getBranchLocationOrganization(OrganizationDto dto) {
		try {
			organizationDao.getFirstBranchOfficeOrganization(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	public OrganizationDto getlocDetail(OrganizationDto dto) {
		try {
			dto = organizationDao.getlocDetail(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dto;
	}

	public int updatelocOrganization(OrganizationDto dto) {
		try {
			// The success message is set before the DAO runs, so a return of 0 still carries it;
			// only an exception adds the error message.
			dto.setSystemSuccessMeassge("Branch Updated Successfully");
			return organizationDao.updatelocOrganization(dto);
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Branch Updation failed");
			ex.printStackTrace();
			return 0;
		}
	}

	public boolean deletelocOrganization(OrganizationDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int insertStatus = organizationDao.deletelocOrganization(dto);
			// A count of zero rolls back and falls through to the generic failure message below.
			if (insertStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Branch Deleted Successfully.");
				return true;
			}
			transactionManager.rollback(status);
		} catch (DataIntegrityViolationException e) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage(" Branch Office is already assigned. ");
			return false;
		} catch (Exception ex) {
			transactionManager.rollback(status);
		}
		dto.setSystemErrorMessage("Record Deletion Failed");
		return false;
	}

	/**
	 * Returns false if the DAO throws.
	 */
	public boolean isLocationAlreadyExists(OrganizationDto dto) {
		boolean valid = false;
		try {
			valid = organizationDao.isLocationAlreadyExists(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}

	/**
	 * Whatever the DAO returns, the "already Created" message is set and the result is returned.
	 * An exception returns true, with the error message set.
	 */
	public boolean isOrganizationCreate(OrganizationDto dto) {
		try {
			boolean createStatus = organizationDao.isOrganizationCreate(dto);
			System.out.println("status= " + createStatus);
			dto.setIsOrganizationCreate(createStatus);
			dto.setSystemSuccessMeassge("Organization already Created");
			return createStatus;
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Organization Not Created");
			return true;
		}
	}

	/**
	 * Returns true on both paths; any id found reaches the caller only through the DTO.
	 */
	public boolean getLastOrganizationId(OrganizationDto dto) {
		try {
			organizationDao.getLastOrganizationId(dto);
			return true;
		} catch (Exception e) {
			return true;
		}

	}

	/**
	 * Returns true if any returned row's location name equals the DTO's name exactly, case
	 * included. An exception, such as a row with a null name, returns whatever was found before
	 * it.
	 */
	public boolean isLocationNameAlreadyExists(OrganizationDto dto) {
		boolean valid = false;
		try {
			List<OrganizationDto> orgDetailList = organizationDao
					.isLocationNameAlreadyExists(dto);
			Iterator<OrganizationDto> it = orgDetailList.iterator();
			while (it.hasNext()) {
				OrganizationDto orgDto = (OrganizationDto) it.next();
				if (orgDto.getLocname().equals(dto.getLocname())) {
					valid = true;
				}
			}
			return valid;
		} catch (Exception e) {
			return valid;
		}

	}

	/**
	 * Returns null when the DAO throws, so callers must handle a null map.
	 */
	public Map<Integer, String> getBranchOfficeMap() {
		try {
			return organizationDao.getBranchOfficeMap();
		} catch (Exception ex) {
			return null;
		}

	}

	public void getTimeZoneMap(OrganizationDto dto) {
		try {
			dto.setTimeZoneMap(organizationDao.getTimeZoneMap());
			// A null map from the DAO would throw here; the catch below only prints it.
			System.out.println("setTimeZoneMap"
					+ dto.getTimeZoneMap().size());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public boolean updateOrganizationEmployeeCodePattern(OrganizationDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(
				dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			int mapSize = dto.getEmpCodePatternMap().size();
			// Join the pattern parts, keyed 1..n, into a ';'-terminated string
			String empCodepattern = "";
			// Keys are read as 1 to size, e.g. {1:"EMP", 2:"YYYY"} gives "EMP;YYYY;". A key
			// missing from that range is appended as the text "null".
			for (int flag = 1; flag <= mapSize; flag++) {
				empCodepattern = empCodepattern
						+ dto.getEmpCodePatternMap().get(flag) + ";";
			}

			dto.setEmpCodePattern(empCodepattern);
			if (organizationDao.updateOrganizationEmployeeCodePattern(dto) > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Employee code updated successfully");
				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Employee code updated failed");
				return false;
			}
		} catch (Exception e) {
			dto.setSystemErrorMessage("Employee code updated failed");
			transactionManager.rollback(status);
			e.printStackTrace();
		}
		return false;
	}

	public boolean getOrganizationEmployeeCodePattern(OrganizationDto dto) {
		try {
			String part;
			String[] code;
			LinkedList<String> empCodeList = new LinkedList<String>();
			organizationDao.getOrganizationEmployeeCodePattern(dto);
			// split drops trailing empty parts, so "EMP;YYYY;" gives ["EMP","YYYY"], matching what
			// the update method builds; an empty pattern yields a single empty entry.
			code = dto.getEmpCodePattern().split(";");
			for (String codes : code) {
				part = codes;
				empCodeList.add(part);
			}
			dto.setEmpCodeList(empCodeList);
			// True is returned on both paths, so a failure here is only printed.
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;

	}

	/**
	 * On an exception the input DTO is returned with its organization name cleared to an empty
	 * string.
	 */
	public OrganizationDto checkOrganization(OrganizationDto dto) {
		try {
			dto = organizationDao.checkOrganization(dto);
		} catch (Exception ex) {
			System.out.println("check organization exception");
			dto.setOrgnizationName("");
			ex.printStackTrace();
		}
		return dto;

	}

	/**
	 * Returns the DAO's result, or 0 when it throws.
	 */
	public int organizationStartEmpProcedure(OrganizationDto dto) {
		int i = 0;
		try {
			i = organizationDao.organizationStartEmpProcedure(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return i;

	}

}
