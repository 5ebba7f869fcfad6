/*
 * Saves, lists, loads, updates and deletes employee work-experience records and their project rows
 * through the injected DAO, with the dto carrying inputs, results and user messages. Insert and
 * update first copy an optional uploaded document into the download path under a name prefixed
 * with the employee id, then write the main row, then the project rows. Update runs the project
 * update, delete and insert steps in that order, and each step runs only if the step before it
 * returned a positive row count. The list method turns rows and page into a from/to window and a
 * page count; lookups and delete only print their failures.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeExperienceDao;
import com.alvizo.hrm.dto.EmployeeExperienceDto;
import com.alvizo.hrm.service.EmployeeExperienceService;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class EmployeeExperienceServiceImpl implements EmployeeExperienceService {

	@Autowired
	private EmployeeExperienceDao dao;

	@Override
	public boolean insertEmployeeExperience(EmployeeExperienceDto dto, HttpServletRequest request) {
		boolean flag = false;
		try {

			// A null document skips the copy. A failed copy throws before the DAO is reached, so
			// no row is written for it.
			if (dto.getEmplProfileDoc() != null) {
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				// FilenameUtils.getName drops any client directory part, so employee 7 uploading
				// "docs/cv.pdf" gets "empprofiledoc_7_cv.pdf" inside the download path.
				File fileToCreate = new File(dto.getDownloadFilePath(),
						"empprofiledoc_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				// The stored name is rebuilt from the original name before it is overwritten, so
				// it matches the copied file exactly.
				dto.setEmplProfileDocFileName(
						"empprofiledoc_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			}else{
				// Clears the name so that no client-sent name reaches the DAO without a copied
				// file behind it.
				dto.setEmplProfileDocFileName("");
				flag = true;
			}

			// The DAO's return value is stored as the new id; project rows are inserted only when
			// it is positive and a project was given.
			dto.setId(dao.insertEmployeeExperience(dto));
			
			if(dto.getId()>0){
				
				if (dto.getProjectNameList() != null) {
					dao.insertEmployeeProjectExperience(dto);
				}
				dto.setSystemSuccessMeassge("Employee experience inserted successfully.");
				flag = true;
			}else{
				
				dto.setSystemErrorMessage("Employee experience insertion failed.");
				flag = false;
			}
			

		}  catch (DuplicateKeyException d) {
			dto.setSystemErrorMessage("Employee experience is already exist.");
			flag = false;
		}  catch (NullPointerException e) {
			System.out.println("NullPointerException:: " + e);
			dto.setSystemErrorMessage("Employee experience insertion failed.");
			flag = false;

		} catch(Exception e){
			e.printStackTrace();
			dto.setSystemErrorMessage("Employee experience insertion failed.");
			flag = false;
		}
		return flag;
	}

	@Override
	public boolean getEmployeeProjectExperienceList(EmployeeExperienceDto dto) {
		try {
			// Pages start at 1: rows 10 and page 3 give from 20 and to 30.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeExperienceList(dao.getEmployeeExperienceList(dto, from, to));
			// Records is read after the list call. 25 records at 10 rows give ceil(2.5) = 3 pages.
			// With rows 0 the division yields infinity, which the int cast turns into
			// Integer.MAX_VALUE.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	@Override
	public boolean getEmployeeExperienceById(EmployeeExperienceDto dto) {
		try {
			
			// The DAO's return value is discarded, so only what it does to the dto reaches the
			// caller.
			dao.getEmployeeExperienceListById(dto);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getEmployeeProjectExperienceById(EmployeeExperienceDto dto) {
		try {
			// The project rows for one experience go into the same list field that the paged
			// listing fills.
			dto.setEmployeeExperienceList(dao.getEmployeeProjectExperienceListById(dto));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean updateEmployeeExperience(EmployeeExperienceDto dto, HttpServletRequest request) {
		boolean flag = false;
		try {

			if (dto.getEmplProfileDoc() != null) {
				System.out.println("in side picture");
				String userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				File fileToCreate = new File(dto.getDownloadFilePath(),
						"empprofiledoc_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				dto.setEmplProfileDocFileName(
						"empprofiledoc_" + dto.getEmployeeId() + "_" + FilenameUtils.getName(dto.getEmplProfileDocFileName()));

				System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
				flag = true;
			}else{
				dto.setEmplProfileDocFileName("");
				flag = true;
			}

			// A count of zero skips every project step and sets no message, yet flag is still true
			// from the document step, so the method returns true.
			int result = dao.updateEmployeeExperienceById(dto);
			
			if (result > 0) {
				
				if (dto.getUpdateProjectIdList() != null) {
					
					// result is overwritten with the project update count. If that count is 0, the
					// delete and insert steps below are skipped even though the success message is
					// already set.
					result = dao.updateEmployeeProjectExperienceById(dto);
					dto.setSystemSuccessMeassge("Employee experience updated successfully.");
					flag = true;
				}else{
					dto.setSystemSuccessMeassge("Employee experience updated successfully.");
					flag = true;
				}
				
				if (result > 0) {
					
					if (dto.getDeleteProjectIdList() != null) {
						
						result = dao.deleteEmployeeProjectExperienceById(dto);
						dto.setSystemSuccessMeassge("Employee experience updated successfully.");
						flag = true;
					}else{
						dto.setSystemSuccessMeassge("Employee experience updated successfully.");
						flag = true;
					}
					
				}
				
				// After a delete, its count decides whether the new projects in projectNameList
				// are inserted. With no delete list, the earlier count carries through.
				if (result > 0) {
					
					if (dto.getProjectNameList() != null) {						
						result = dao.insertEmployeeProjectExperience(dto);
						dto.setSystemSuccessMeassge("Employee experience updated successfully.");
						flag = true;
					}else{
						dto.setSystemSuccessMeassge("Employee experience updated successfully.");
						flag = true;
					}
				}
			}
		}  catch (DuplicateKeyException d) {
			dto.setSystemErrorMessage("Employee experience is already exist.");
			flag = false;
		}  catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Employee experience updation failed.");
			flag = false;
		}
		return flag;
	}

	
	@Override
	public boolean deleteEmployeeExperience(EmployeeExperienceDto dto) {
		try {
			// Returns true even when the DAO throws; only the missing success message shows that
			// the delete failed.
			dao.deleteEmployeeExperienceById(dto);
			dto.setSystemSuccessMeassge("Employee experience deleted successfully.");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
}
