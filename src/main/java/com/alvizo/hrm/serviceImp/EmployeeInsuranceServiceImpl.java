/*
 * Writes, lists, loads and removes employee insurance records through the injected DAO, with the
 * dto carrying inputs, results and success messages. Insert and update first copy an optional
 * uploaded document into the download path. The copy is named from the branch office, session
 * department and employee ids, and that name is then passed to the DAO. The list method turns rows
 * and page into a from/to window and a page count, and the master list loads insurance types into
 * the dto.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeInsuranceDao;
import com.alvizo.hrm.dto.EmployeeInsuranceDto;
import com.alvizo.hrm.service.EmployeeInsuranceService;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Service for employee insurance records; insert, update and delete return false on failure, the
 * other methods return true, with failures only printed.
 */
public class EmployeeInsuranceServiceImpl implements EmployeeInsuranceService{
	@Autowired
	private EmployeeInsuranceDao dao;
	
	@Override
	public boolean insertEmployeeInsurance(EmployeeInsuranceDto dto, HttpServletRequest request) {
	     boolean flag=false;
		try{
			if (dto.getEmplProfileDoc() != null) {
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				// With branch 2, department 5, employee 7 and upload "policy.pdf", the file
				// becomes "insurance_2_5_7_policy.pdf". getName strips any client directory part.
				File fileToCreate = new File(dto.getDownloadFilePath(),"insurance_" + dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_" +dto.getEmployeeId()+ "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				// The name is built from the original one before it is overwritten, so the stored
				// name matches the copied file.
				dto.setEmplProfileDocFileName("insurance_" + dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_" +dto.getEmployeeId()+ "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			}else{
				// Without an upload the name is cleared, so the DAO never sees a client name that
				// has no copied file.
				dto.setEmplProfileDocFileName("");
				flag = true;
			}
		  
			dao.insertEmployeeInsurance(dto);
			dto.setSystemSuccessMeassge("Employee Insurance inserted succesfully.");
			
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		// Reached only when the copy and the insert succeeded; flag is never read.
		return true;
	}


	@Override
	public boolean getMasterInsuranceTypeList(EmployeeInsuranceDto dto) {
		try{
			System.out.println("WE are in service ");
			dto.setInsuranceTypeList(dao.getMasterInsuranceTypeList(dto));
			// If the DAO returns null, size() throws. The catch prints the exception and the
			// method still returns true.
			System.out.println("WE are in service "+dto.getInsuranceTypeList().size());
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}


	@Override
	public boolean getEmployeeInsuranceList(EmployeeInsuranceDto dto) {
		try {
			// Page 2 of 10 rows gives from 10 and to 20. The page count is ceil(records / rows),
			// so 21 records give 3.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeInsuranceList(dao.getEmployeeInsuranceList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}


	@Override
	public boolean deleteEmployeeInsurance(EmployeeInsuranceDto dto) {
		try{
			// The success message is set only after the DAO call returns, so a failed delete
			// leaves it unset.
			dao.deleteEmployeeInsurance(dto);
			dto.setSystemSuccessMeassge("Employee Insurance deleted successfully.");
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		return true;
	}


	@Override
	public boolean getEmployeeInsuranceById(EmployeeInsuranceDto dto) {
		try {
			// The DAO's return value is not kept; the dto is the only channel for anything it
			// loads.
			dao.getEmployeeInsuranceById(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}


	@Override
	public boolean updateEmployeeInsurance(EmployeeInsuranceDto dto,HttpServletRequest request) {
		boolean flag=false;
		try{
			if (dto.getEmplProfileDoc() != null) {
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				File fileToCreate = new File(dto.getDownloadFilePath(),"insurance_" + dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_" +dto.getEmployeeId()+ "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				dto.setEmplProfileDocFileName("insurance_" + dto.getBranchOfficeId()+"_"+dto.getSessionDepartmentId()+"_" +dto.getEmployeeId()+ "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			}else{
				dto.setEmplProfileDocFileName("");
				flag = true;
			}
			// An exception here comes after the document was copied, so the copied file stays in
			// the download path.
			dao.updateEmployeeInsurance(dto);
			dto.setSystemSuccessMeassge("Employee Insurance updated successfully.");
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
		// Reached only when the update succeeded.
		return true;
	}

}
