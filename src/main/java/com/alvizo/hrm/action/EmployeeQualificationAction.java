/*
 * Handles an employee's education and certification records as a Struts 2 model-driven action
 * built around one EmployeeQualificationDto, which getModel stamps with the login, employee,
 * department and location ids read from the session. The save methods check the uploaded file's
 * extension, make sure a per-location, per-department certificate folder under the web root
 * exists, pass that folder path to the service inside the DTO, and pick a result name from the
 * service's boolean and the submit button. The list methods copy the service's total and records
 * counts into fields for the json result. The download method opens a stream that the result reads
 * through getFileInputStream.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeQualificationDto;
import com.alvizo.hrm.service.EmployeeQualificationService;

import java.io.File;
import java.io.FileInputStream;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeQualificationAction extends HRMApplication implements ModelDriven<EmployeeQualificationDto> {
	private EmployeeQualificationDto dto;	
	@Autowired
	private EmployeeQualificationService service;

    /**
     * Assigned only by downloadDocQualification and read through getFileInputStream; it stays null
     * when the requested file falls outside the certificate folder or cannot be opened.
     */
    private FileInputStream fileInputStream;
	
	/**
	 * Counts copied from the DTO by the two list methods after the service fills it, and reported
	 * through the overridden getters below.
	 */
	private int records;
	private int total;

	@Override
	public int getTotal() {
		return total;
	}

	@Override
	public void setTotal(int total) {
		this.total = total;
	}

	@Override
	public int getRecords() {
		return records;
	}

	@Override
	public void setRecords(int records) {
		this.records = records;
	}
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}
	
	public EmployeeQualificationAction() {
		dto = new EmployeeQualificationDto();		
	}
	
	/**
	 * Returns the same dto instance on every call, so values bound onto it earlier in the request
	 * are kept. Each call parses the four session values with Integer.parseInt, and text that is
	 * not an integer throws NumberFormatException.
	 */
	public EmployeeQualificationDto getModel() {	
			dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
			dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
			dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
			dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	
	
	/**
	 * Loads the degree choices into the dto before the blank form is shown; saveQualification
	 * repeats this call on a failed validation so the redisplayed form still has its list.
	 */
	public String createQualification() {
		
		service.degreeList(dto);
		return "createQualification";
	}
	
	public String saveQualification() {
		// A rejected extension leaves a field error from docFileValidation and sends the user back
		// to the form without saving anything.
		if(!docFileValidation()){
			service.degreeList(dto);
			return "createQualification";
		}
		String filePath = "";
		 filePath = getRequest().getSession().getServletContext().getRealPath("/");
		 // The folder is web root + /emp_document/<location id>/<department
		 // id>/emp_certificate_doc, so location 3 and department 7 give
		 // .../emp_document/3/7/emp_certificate_doc. downloadDocQualification rebuilds the same
		 // path, so the two must stay in step.
		 String expFilePath=filePath +"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_certificate_doc";
		 File filePer = new File(expFilePath);
		 // mkdirs creates any missing parent folders and simply returns false when the folder
		 // already exists; its result is not read.
		 filePer.mkdirs();
		    dto.setDownloadFilePath(expFilePath);
		// A positive id means an existing record to update; zero or less means a new record to
		// insert.
		if (dto.getId() > 0) { 
			// A successful update falls through to the common success message and the
			// saveQualification result. A failed update stores the error message and returns at
			// once.
			if(service.updateEmployeeEducation(dto,getRequest()))
				 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
			else {
				 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
				 return "saveQualification";
			}
		}else{
			if(service.insertEmployeeEducation(dto,getRequest())){
				
				// After a successful insert, a Save button (compared ignoring case) falls through
				// to saveQualification. Any other button value returns saveAndNewQualification.
				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
				}else{
					 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
					return "saveAndNewQualification";	
				}
				
			}else{
				// When the insert fails, the error message is stored and saveAndNewQualification
				// is returned whichever button was pressed.
				if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
					  getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
					return "saveAndNewQualification";
				}else{
					 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
					return "saveAndNewQualification";
				}
			}
			
		}
		getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		return "saveQualification";	
	}
	
	public String downloadDocQualification() {
		try {
			String filePath = "";
			 filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath = filePath +"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_certificate_doc";
				// The display name replaces spaces with underscores, so " my cert.pdf " becomes
				// "my_cert.pdf". The path that is opened keeps the trimmed name with its spaces.
				dto.setDocumentFileName(dto.getDocumentFilePath().trim().replace(" ","_"));
				dto.setDownloadFilePath(expFilePath+"/"+dto.getDocumentFilePath().trim());
				System.out.println("TTTTTTTTTTTTT   "+dto.getDocumentFileName());
				File downloadFile = new File(dto.getDownloadFilePath());
				// only serve files that stay inside the certificate folder
				if (downloadFile.getCanonicalPath().startsWith(new File(expFilePath).getCanonicalPath() + File.separator)) {
					// Canonical paths resolve ".." segments and links, so a name such as "../x"
					// resolves outside the folder, fails the check and leaves fileInputStream
					// null.
					fileInputStream = new FileInputStream(downloadFile);
				}
			} catch (Exception e) {
				// Any failure, including a null documentFilePath or a missing file, is printed,
				// and the same result name is still returned.
				e.printStackTrace();
			}
		return "downloadDocQualification";	
	}	
	public String viewQualification() {
		return "viewQualification";	
	}
	
	public String deleteQualification() {		
		service.deleteEmployeeEducation(dto);
		 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		return "deleteQualification";	
	}
	
	/**
	 * The service fills the dto with the education list and its counts; total and records are
	 * copied out so the json result can report them.
	 */
	public String viewJsonQualification() {	
		service.getEmployeeEducation(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String viewByIdQualification() {
		service.getEmployeeEducationById(dto);
		return "viewByIdQualification";	
	}
	
	public String editByIdQualification() {
		service.getEmployeeEducationById(dto);
		return "editByIdQualification";	
	}
		
	public String viewByIdCertificationQualification() {
		service.getEmployeeCertificationById(dto);
		return "viewByIdCertificationQualification";	
	}
	
	public String editByIdCertificationQualification() {
		service.getEmployeeCertificationById(dto);
		return "editByIdCertificationQualification";	
	}
	
	public String createCertificationQualification() {
		return "createCertificationQualification";	
	}
	
	public String saveCertificationQualification() {
		// Unlike saveQualification, no degree list is loaded before returning to the certification
		// form.
		if(!docFileValidation()){
			return "createCertificationQualification";
		}
		String filePath = "";
		 filePath = getRequest().getSession().getServletContext().getRealPath("/");
		String expFilePath =filePath +"/emp_document/"+session.get("SESSION_LOCATION").toString()+"/"+session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_certificate_doc";
		 File filePer = new File(expFilePath);
		 filePer.mkdirs();
	    	dto.setDownloadFilePath(expFilePath);
		// Same update-or-insert split as saveQualification, but every failure here returns
		// saveCertification.
		if (dto.getId() > 0) {	
			if(service.updateEmployeeCertification(dto,getRequest()))
				 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
			else {
				 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
				 return "saveCertification";
			}
		}
		else
		{
			if(service.insertEmployeeCertification(dto,getRequest())){
				// Only a non-Save button on a successful insert returns
				// saveAndNewCertificationQualification; a Save button falls through to the common
				// success path.
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
					return "saveAndNewCertificationQualification";	
				}
			}else{
				 getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
				return "saveCertification";
			}
		}
		 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		return "saveCertification";	
	}	
	
	public String viewJsonCertificationQualification() {
		service.getEmployeeCertification(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	
	public String deleteCertificationQualification() {
		// The service's boolean picks which session message is stored; the result name is the same
		// either way.
		if(service.deleteEmployeeCertification(dto)){
			 getSession( ).put( "SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge() );
		}else{
			getSession( ).put( "SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage() );
		}
		return "deleteCertificationQualification";	
	}
		
public String createEmployeeQualification() {	
		
		return "createEmployeeQualification";		
	}
	
	public String viewEmployeeQualification() {
		return "viewEmployeeQualification";	
	}
	
	
public String	createEmployeeCertificationQualification(){
	return "createEmployeeCertificationQualification";
}

/**
 * Returns true when no upload name is set, when the name is empty, or when it ends with one of the
 * listed extensions. endsWith is case-sensitive, so "scan.pdf" passes but "scan.PDF" is rejected
 * with a field error under uploadFileError.
 */
public boolean docFileValidation(){
	if(dto.getEmplProfileDocFileName() != null){  
		String  fileName=dto.getEmplProfileDocFileName();
		if(!(fileName.endsWith(".doc")||fileName.endsWith(".docx")||fileName.endsWith(".jpeg")||fileName.endsWith(".jpg")||fileName.endsWith(".pdf")
				|| fileName.equals("") ||fileName.endsWith(".tif")||fileName.endsWith(".png")||fileName.endsWith(".gif"))){
			addFieldError("uploadFileError","Please Upload Proper Extension Doc File");
			return false;
		}
	  }
	return true;
}
	public String viewCertificationQualification() {
		
				return "viewCertificationQualification";
	}	
		
	}
