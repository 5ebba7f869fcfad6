/*
 * Stores, lists, loads, updates and deletes an employee's certifications and education records.
 * Every public method uses the shared dto as both input and output: DAO results, page counts and
 * user-facing success or error messages are written back onto it. The four insert and update
 * methods follow one path. If a document was uploaded, they copy it into the dto's download folder
 * under a generated name, write that name onto the dto, and then call the DAO with the dto.
 * Failures are caught here, printed and turned into an error message, so callers read the boolean
 * and the message instead of handling exceptions.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeQualificationDao;
import com.alvizo.hrm.dto.EmployeeQualificationDto;
import com.alvizo.hrm.service.EmployeeQualificationService;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;

public class EmployeeQualificationServiceImpl implements
        EmployeeQualificationService {

    @Autowired
    private EmployeeQualificationDao dao;

    /**
     * Returns true only when the DAO insert completes. A duplicate-key error and any other
     * exception both return false, each with its own message.
     */
    @Override
    public boolean insertEmployeeCertification(EmployeeQualificationDto dto, HttpServletRequest request) {
        boolean flag = false;
        try {
            // A null upload is the only test for an attached document. Without one, the else
            // branch stores an empty file name instead of keeping whatever name the client sent.
            if (dto.getEmplProfileDoc() != null) {
                System.out.println("in side picture");
                // The parsed operating system is only printed, and nothing below uses it. Even so,
                // a null request makes the method fail through the general catch whenever a
                // document is present.
                String userAgentString = request.getHeader("User-Agent");
                UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
                OperatingSystem os = userAgent.getOperatingSystem();
                System.out.println(os.getManufacturer());
                // FilenameUtils.getName drops any Unix or Windows directory part of the
                // client-supplied name, so the copy is created directly in the download folder.
                // For example, branch 3, department 7, employee 42 and an upload named
                // C:\docs\cv.pdf give certification_3_7_42_cv.pdf.
                String docFileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
                File fileToCreate = new File(dto.getDownloadFilePath(), "certification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                // The copy happens before the DAO insert, so it stays on disk even when the insert
                // then fails. An earlier upload with the same name for the same branch, department
                // and employee is overwritten.
                FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
                // This must build exactly the same name as the file created above, since this is
                // the value the DAO saves for the copied file.
                dto.setEmplProfileDocFileName("certification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
                flag = true;
            } else {
                dto.setEmplProfileDocFileName("");
                flag = true;
            }
            dao.insertEmployeeCertification(dto);
            dto.setSystemSuccessMeassge("Certification inserted successfully.");
        } catch (DuplicateKeyException d) {
            dto.setSystemErrorMessage("Certification is already exist.");

            d.printStackTrace();
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Certification insertion failed.");
            flag = false;
        }
        return flag;
    }

    /**
     * Same flow as the certification insert, but the file gets the qualification_ prefix and the
     * DAO's education insert is called.
     */
    @Override
    public boolean insertEmployeeEducation(EmployeeQualificationDto dto, HttpServletRequest request) {
        boolean flag = false;
        try {
            if (dto.getEmplProfileDoc() != null) {
                System.out.println("in side picture");
                String userAgentString = request.getHeader("User-Agent");
                UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
                OperatingSystem os = userAgent.getOperatingSystem();
                System.out.println(os.getManufacturer());
                String docFileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
                File fileToCreate = new File(dto.getDownloadFilePath(), "qualification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
                dto.setEmplProfileDocFileName("qualification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
                flag = true;
            } else {
                dto.setEmplProfileDocFileName("");
                flag = true;
            }
            dao.insertEmployeeEducation(dto);
            dto.setSystemSuccessMeassge("Qualification inserted successfully.");
        } catch (DuplicateKeyException d) {
            dto.setSystemErrorMessage("Qualification is already exist.");

            d.printStackTrace();
            flag = false;
        } catch (Exception e) {
            dto.setSystemErrorMessage("Qualification insertion failed.");
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Turns a 1-based page and a page size into a row window. With rows 10 and page 3, to is 30
     * and from is 20; with 25 records the total is ceil(2.5) = 3 pages. Returns true even when the
     * DAO call throws.
     */
    @Override
    public boolean getEmployeeCertification(EmployeeQualificationDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setEmployeeCertificationList(dao.getEmployeeCertification(dto, from, to));
            // Dividing as doubles keeps the fraction, so a partial last page still counts. With
            // rows 0 and records 0 the result is NaN, which the int cast turns into 0.
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same paging arithmetic as the certification list, filling the education list instead.
     */
    @Override
    public boolean getEmployeeEducation(EmployeeQualificationDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setEmployeeEducationList(dao.getEmployeeEducation(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns true only when the DAO reports at least one deleted row. Zero rows and exceptions
     * both set the failure message.
     */
    @Override
    public boolean deleteEmployeeCertification(EmployeeQualificationDto dto) {
        try {
            int i = dao.deleteEmployeeCertification(dto);
            if (i > 0) {
                dto.setSystemSuccessMeassge("Employee Certification deleted successfully.");
                return true;
            } else {
                dto.setSystemErrorMessage("Employee Certification deletion failed");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Employee Certification deletion failed");
            return false;
        }
    }

    /**
     * The DAO's row count is not checked here, so success is reported whenever the call does not
     * throw.
     */
    @Override
    public boolean deleteEmployeeEducation(EmployeeQualificationDto dto) {
        try {
            dao.deleteEmployeeEducation(dto);
            dto.setSystemSuccessMeassge("Qualification deleted successfully.");
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Qualification deletion failed.");
            return false;
        }
        return true;
    }

    /**
     * No return value from the DAO is kept, so whatever it loads reaches the caller only through
     * the dto. The method returns true even when loading throws.
     */
    @Override
    public boolean getEmployeeCertificationById(EmployeeQualificationDto dto) {
        try {
            dao.getEmployeeCertificationById(dto);
            dto.setSystemSuccessMeassge("Qualification updated successfully.");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean getEmployeeEducationById(EmployeeQualificationDto dto) {
        // The degree list is loaded before the record. Both calls share one try, so a failure in
        // the list also skips the record lookup, and true is still returned.
        try {
            dto.setDegreeList(dao.degreeList(dto));
            dao.getEmployeeEducationById(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Same upload handling as the insert, followed by the DAO update. This method has no
     * DuplicateKeyException branch, so a key clash ends in the general failure message.
     */
    @Override
    public boolean updateEmployeeCertification(EmployeeQualificationDto dto, HttpServletRequest request) {
        boolean flag = false;
        try {
            if (dto.getEmplProfileDoc() != null) {
                System.out.println("in side picture");
                String userAgentString = request.getHeader("User-Agent");
                UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
                OperatingSystem os = userAgent.getOperatingSystem();
                System.out.println(os.getManufacturer());
                String docFileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
                File fileToCreate = new File(dto.getDownloadFilePath(), "certification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
                dto.setEmplProfileDocFileName("certification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
                flag = true;
            } else {
                dto.setEmplProfileDocFileName("");
                flag = true;
            }
            dao.updateEmployeeCertification(dto);
            dto.setSystemSuccessMeassge("Certification updated successfully.");
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Certification updation failed.");
            flag = false;
        }
        return flag;
    }

    /**
     * Mirrors the certification update with the qualification_ file prefix, and adds a separate
     * message for duplicate keys.
     */
    @Override
    public boolean updateEmployeeEducation(EmployeeQualificationDto dto, HttpServletRequest request) {
        boolean flag = false;
        try {
            if (dto.getEmplProfileDoc() != null) {
                System.out.println("in side picture");
                String userAgentString = request.getHeader("User-Agent");
                UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
                OperatingSystem os = userAgent.getOperatingSystem();
                System.out.println(os.getManufacturer());
                String docFileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
                File fileToCreate = new File(dto.getDownloadFilePath(), "qualification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
                dto.setEmplProfileDocFileName("qualification_" + dto.getBranchOfficeId() + "_" + dto.getSessionDepartmentId() + "_" + dto.getEmployeeId() + "_" + docFileName);
                System.out.println("FILE NAME::  " + dto.getEmplProfileDocFileName());
                flag = true;
            } else {
                dto.setEmplProfileDocFileName("");
                flag = true;
            }
            dao.updateEmployeeEducation(dto);
            dto.setSystemSuccessMeassge("Education updated successfully.");
        } catch (DuplicateKeyException d) {
            dto.setSystemErrorMessage("Qualification is already exist.");
            d.printStackTrace();
            flag = false;
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Education updation failed.");
            flag = false;
        }
        return flag;
    }

    /**
     * Fills only the degree list. On failure the list on the dto is left as it was, and the
     * exception is logged at SEVERE through java.util.logging instead of being rethrown.
     */
    @Override
    public void degreeList(EmployeeQualificationDto dto) {
        try {
            dto.setDegreeList(dao.degreeList(dto));
        } catch (Exception ex) {
            System.out.println("no list");
            Logger.getLogger(EmployeeQualificationServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
