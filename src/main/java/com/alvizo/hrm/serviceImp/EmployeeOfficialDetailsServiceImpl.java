/*
 * Saves, lists, loads, updates and deletes employee official documents through the injected DAO,
 * and also loads a document-type map and the official details. Insert and update copy an optional
 * upload into the download path, named from the branch office, session department and employee
 * ids, then pass that name to the DAO. A duplicate key yields an "already exist" message and other
 * failures return false; among the write methods, only update sets a generic failure message.
 * Lookups print their errors and report success, except getEmployeeOfficialDetails, which lets
 * exceptions reach the caller.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeOfficialDetailsDao;
import com.alvizo.hrm.dto.EmployeeOfficialDetailsDto;
import com.alvizo.hrm.service.EmployeeOfficialDetailsService;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class EmployeeOfficialDetailsServiceImpl implements EmployeeOfficialDetailsService {

	@Autowired
	private EmployeeOfficialDetailsDao dao;

	@Override
	public boolean insertEmployeeDocument(EmployeeOfficialDetailsDto dto, HttpServletRequest request) {
		boolean flag = false;
		try {
			System.out.println("we are in save skill.....   ");
			if (dto.getEmplProfileDoc() != null) {
				System.out.println("In service if bolck");
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				// Branch 1, department 4, employee 9 and "passport.pdf" give
				// "official_details_1_4_9_passport.pdf".
				File fileToCreate = new File(dto.getDownloadFilePath(),
						"official_details_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_"
								+ dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				dto.setEmplProfileDocFileName("official_details_" + dto.getBranchOfficeId() + "_"
						+ dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			} else {
				// Clearing the name keeps a client-sent name from reaching the DAO without a
				// copied file.
				dto.setEmplProfileDocFileName("");
				flag = true;
			}
			dao.insertEmployeeDocument(dto);
			dto.setSystemSuccessMeassge("Document inserted successfully.");
			// Returns true as soon as the DAO call returns, without checking any result from it.
			return true;

		} catch (DuplicateKeyException d) {
			dto.setSystemErrorMessage("Document is already exist.");
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean getEmployeeDocumentList(EmployeeOfficialDetailsDto dto) {
		try {
			// Page 4 of 25 rows gives from 75 and to 100. With 80 records the count is ceil(3.2) =
			// 4 pages.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeOfficeDocumentList(dao.getEmployeeDocumentList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean deleteEmployeeDocument(EmployeeOfficialDetailsDto dto) {
		try {
			dao.deleteEmployeeDocument(dto);
			dto.setSystemSuccessMeassge("Document deleted succesfully.");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public boolean getEmployeeDocumentById(EmployeeOfficialDetailsDto dto) {
		try
		{
			// Uses the DAO's one-argument overload and does not keep its return value, so only
			// changes it makes to the dto reach the caller.
			dao.getEmployeeDocumentList(dto);
		}catch(Exception e){
			e.printStackTrace();
			
		}
		return true;
	}


	@Override
	public boolean updateEmployeeDocument(EmployeeOfficialDetailsDto dto, HttpServletRequest request) {
		boolean flag = false;
		try {
			if (dto.getEmplProfileDoc() != null) {
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				File fileToCreate = new File(dto.getDownloadFilePath(),
						"official_details_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_"
								+ dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				dto.setEmplProfileDocFileName("official_details_" + dto.getBranchOfficeId() + "_"
						+ dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			} else {
				dto.setEmplProfileDocFileName("");
				flag = true;
			}

			dao.updateEmployeeDocument(dto);
			dto.setSystemSuccessMeassge("Document updated successfully.");
			
		} catch (DuplicateKeyException d) {
			dto.setSystemErrorMessage("Document is already exist.");
			flag = false;
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Document updation failed.");
			flag = false;
		}
		// flag is true only when both the document step and the DAO update finish without
		// throwing.
		return flag;
	}

	@Override
	public void documentTypeMap(EmployeeOfficialDetailsDto dto) {
		try {
			// Exceptions are printed and the map is left as it was.
			dto.setDocumentTypeListMap(dao.documentTypeMap(dto));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void getEmployeeOfficialDetails(EmployeeOfficialDetailsDto dto) {

		// There is no try block here, so any DAO exception propagates to the caller.
		dao.getEmployeeOfficialDetails(dto);
	}

}
