/*
 * Manages an employee's work-experience records as a Struts model-driven action. getModel stamps
 * the session's login, employee, department and location ids onto one dto, and each action method
 * hands that same dto to the experience service, which fills it with rows, counts or messages.
 * Saving and downloading share one folder per location and department, named emp_experience, under
 * the web root.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeExperienceDto;
import com.alvizo.hrm.service.EmployeeExperienceService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeExperienceAction extends HRMApplication implements ModelDriven<EmployeeExperienceDto>{
	private EmployeeExperienceDto dto = new EmployeeExperienceDto();
	@Autowired
	private EmployeeExperienceService service;
	private int records;
	private int total;
	/**
	 * Opened by downloadDocExperience and read back through getFileInputStream by the download
	 * result.
	 */
	private FileInputStream fileInputStream;
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}
	public int getRecords() {
		return records;
	}
	public void setRecords(int records) {
		this.records = records;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	@Override
	public EmployeeExperienceDto getModel() {
		// Each session value goes through Integer.parseInt, so a non-numeric entry throws
		// NumberFormatException here.
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	 //Experience Information
		public String createExperience(){
			return "createExperience";
		}
		
		public String saveExperience(){
			// The upload is checked before any folder is made; on rejection the field error goes
			// back with the create view.
			if(!docFileValidation()){
				return "createExperience";
			}
			String filePath = "";
			filePath = getRequest().getSession().getServletContext().getRealPath("/");
			// For location 3 and department 7 this gives the web root plus
			// /emp_document/3/7/emp_experience; mkdirs creates any missing parents, and the dto
			// carries the folder to the service.
			String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_experience";
			File filePer = new File(expFilePath);
			filePer.mkdirs();
			dto.setDownloadFilePath(expFilePath);
			// A nonzero id means an existing record: a failed update posts the error and reopens
			// the edit view, while a successful one falls through to saveExperience.
			if(dto.getId() != 0){
				System.out.println("in experience update");
				boolean result = service.updateEmployeeExperience(dto, getRequest());
				if(!result){
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "editByIdExperience";
				}else{
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				}
			}else{
				// For a new record, failure returns saveAndNewExperience whichever button was
				// pressed; on success only a submitBtn of Save, in any case, ends at
				// saveExperience.
				boolean result = service.insertEmployeeExperience(dto, getRequest());
				if(!result){
					if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "saveAndNewExperience";
					}else{
						System.out.println("in save and new");
						getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
						return "saveAndNewExperience";
					}
				}else{
					if(dto.getSubmitBtn().equalsIgnoreCase("Save")){
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					}else{
						System.out.println("in save and new");
						getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
						return "saveAndNewExperience";
					}
				}
			}
			return "saveExperience";
		}
		
		public String downloadDocExperience(){
			try {
				String filePath = "";
				filePath = getRequest().getSession().getServletContext().getRealPath("/");
				String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_experience";
				// The name offered to the client is trimmed with spaces turned to underscores, so
				// my cv.pdf becomes my_cv.pdf, while the file is still read under its trimmed
				// stored name.
				dto.setDocumentFileName(dto.getExperienceDocumentFilePath().trim().replace(" ", "_"));
				dto.setDownloadFilePath(expFilePath + "/" + dto.getExperienceDocumentFilePath().trim());
				System.out.println("TTTTTTTTTTTTT   "+dto.getDocumentFileName());
				File docFile = new File(dto.getDownloadFilePath());
				// Canonical paths resolve .. and links, so a stored name like ../x.pdf lands
				// outside the folder and is refused; the trailing separator stops a sibling such
				// as emp_experience2 matching by prefix.
				if (!docFile.getCanonicalPath().startsWith(new File(expFilePath).getCanonicalPath() + File.separator)) {
					throw new FileNotFoundException(dto.getDownloadFilePath());
				}
				fileInputStream = new FileInputStream(docFile);			
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "downloadDocExperience";
		}
		
		public String viewExperience(){
			return "viewExperience";
		}
		public String viewJsonExperience(){
			service.getEmployeeProjectExperienceList(dto);
			setTotal(dto.getTotal());
			setRecords(dto.getRecords());
			return "json";
		}
		public String viewByIdExperience(){	
			service.getEmployeeExperienceById(dto);
			service.getEmployeeProjectExperienceById(dto);
			return "viewByIdExperience";	
		}
		
		public String editByIdExperience(){
			service.getEmployeeExperienceById(dto);
			service.getEmployeeProjectExperienceById(dto);
			System.out.println("in edit of exp "+dto.getExperienceDocumentFilePath());
			return "editByIdExperience";	
		}
		public String deleteIdExperience(){
			service.deleteEmployeeExperience(dto);
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
			return "viewExperience";
		}
		//END Experience Information
		
		
		//Employee Login wise methods
		public String createEmployeeExperience() {
			return "createEmployeeExperience";
		}

		public String viewEmployeeExperience() {
			return "viewEmployeeExperience";
		}

		/**
		 * Passes when no file name was sent or it is empty; otherwise the name must end in a
		 * listed extension, compared case-sensitively, so cv.PDF fails with an uploadFileError
		 * field error.
		 */
		public boolean docFileValidation(){
			if (dto.getEmplProfileDocFileName() != null) {
				String fileName = dto.getEmplProfileDocFileName();
				if (!(fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".pdf") || fileName.endsWith(".jpg") || fileName.equals("") || fileName.endsWith(".tif") || fileName.endsWith(".png") || fileName.endsWith(".gif")) ) {
					addFieldError("uploadFileError", "Please Upload Proper Extension Doc File");
					return false;
				}else{
					return true;
				}
			}
			return true;
		}
}
