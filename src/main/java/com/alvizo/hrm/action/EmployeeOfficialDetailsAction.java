/*
 * Handles an employee's official details and official documents as a Struts model-driven action.
 * getModel stamps session ids onto the shared dto, and the service fills it with details, document
 * lists, document types or messages. Document forms first load the document type map. Uploads are
 * stored in, and downloads read from, one emp_official_doc folder per location and department
 * under the web root.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeOfficialDetailsDto;
import com.alvizo.hrm.service.EmployeeOfficialDetailsService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeOfficialDetailsAction extends HRMApplication implements ModelDriven<EmployeeOfficialDetailsDto> {
	
	/**
	 * One dto per action instance; getModel fills its identity fields, and every method reads and
	 * writes this same object.
	 */
	private EmployeeOfficialDetailsDto dto = new EmployeeOfficialDetailsDto();
	@Autowired
	private EmployeeOfficialDetailsService service;
	private int total;
	private int records;
	private FileInputStream  fileInputStream;
	public FileInputStream getFileInputStream() {
		return fileInputStream;
	}
	public int getTotal() {
		return total;
	}
	public void setTotal(int total) {
		this.total = total;
	}
	public int getRecords() {
		return records;
	}
	public void setRecords(int records) {
		this.records = records;
	}
	@Override
	public EmployeeOfficialDetailsDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	public String createDetailOfficial(){
		// The create view is shown with the employee's official details already loaded into the
		// dto.
		service.getEmployeeOfficialDetails(dto);
		return "createDetailOfficial";
	}
	public String viewDetailOfficial(){
		return "viewDetailOfficial";
	}
	
	public String createDocumentOfficial(){
		// The document form needs the type map, so it is loaded here and again wherever a document
		// form is shown.
		service.documentTypeMap(dto);
		return "createDocumentOfficial";
	}
	public String viewDocumentOfficial(){
		return "viewDocumentOfficial";
	}
	public String viewJsonDocumentOfficial(){
		service.getEmployeeDocumentList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String saveDocumentOfficial(){
		// A rejected file reloads the type map so the redisplayed form keeps its options.
		if(!docFileValidation()){
			service.documentTypeMap(dto);
			return "createDocumentOfficial";
		}
		boolean result = false;
		String filePath = getRequest().getSession().getServletContext().getRealPath("/");
		// For location 3 and department 7 this is the web root plus
		// /emp_document/3/7/emp_official_doc; mkdirs creates it before the service stores anything
		// there.
		String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_official_doc";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		// A positive id updates: failure posts the error, reloads the type map and reopens the
		// edit view; success falls through to saveDocumentOfficial.
		if(dto.getId() > 0){
			result = service.updateEmployeeDocument(dto, getRequest());
			if(!result){
				getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
				service.documentTypeMap(dto);
				return "editByIdDocumentOfficial";
			} else
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			// A failed insert returns saveAndNewDocumentOfficial for either button; after a
			// successful one, only Save, ignoring case, reaches saveDocumentOfficial.
			result = service.insertEmployeeDocument(dto, getRequest());
			if(!result){
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "saveAndNewDocumentOfficial";
				} else	{
					getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());
					return "saveAndNewDocumentOfficial";
				}
			} else	{
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
					getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
					return "saveAndNewDocumentOfficial";
				}
			}
		}
		return "saveDocumentOfficial";
	}
	//file download
	public String downloadDocumentOfficial(){
		try {
			String filePath = getRequest().getSession().getServletContext().getRealPath("/");
			String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_official_doc";
			// Spaces in the trimmed stored name become underscores in the offered name, so id
			// card.pdf is sent as id_card.pdf but read as id card.pdf.
			dto.setDocumentFileName(dto.getDocumentFilePath().trim().replace(" ", "_"));
			dto.setDownloadFilePath(expFilePath+"/"+dto.getDocumentFilePath().trim());
			System.out.println("TTTTTTTTTTTTT   "+dto.getDocumentFileName());
			File docFile = new File(dto.getDownloadFilePath());
			// The canonical path must sit inside the folder, with the separator appended so a
			// sibling like emp_official_doc2 cannot pass as a prefix match.
			if (!docFile.getCanonicalPath().startsWith(new File(expFilePath).getCanonicalPath() + File.separator)) {
				throw new FileNotFoundException(dto.getDownloadFilePath());
			}
			fileInputStream = new FileInputStream(docFile);			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "downloadDocumentOfficial";
	}
	public String deleteDocumentOfficial(){
		service.deleteEmployeeDocument(dto);
		getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		return "deleteDocumentOfficial";
	}
	public String viewByIdDocumentOfficial(){
		service.getEmployeeDocumentById(dto);
		return "viewByIdDocumentOfficial";
	}
	public String editByIdDocumentOfficial(){
		service.documentTypeMap(dto);
		service.getEmployeeDocumentById(dto);
		return "editByIdDocumentOfficial";
	}
	
	
	//Employee Login wise methods
		public String viewEmployeeDocumentOfficial(){
			return "viewEmployeeDocumentOfficial";
		}
	//Employee Login wise methods
		public String viewEmployeeDetailOfficial(){
			return "viewEmployeeDetailOfficial";
		}
		
		/**
		 * Null or empty names pass; otherwise .doc and .docx need the dot while pdf, jpg, tif, png
		 * and gif are matched as bare suffixes, case-sensitively, and a miss adds an
		 * uploadFileError field error.
		 */
		public boolean docFileValidation(){
			if (dto.getEmplProfileDocFileName() != null) {
				String fileName = dto.getEmplProfileDocFileName();
				if (!(fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith("pdf") || fileName.equals("") || fileName.endsWith("jpg") || fileName.endsWith("tif") || fileName.endsWith("png") || fileName.endsWith("gif")) ) {
					addFieldError("uploadFileError", "Please Upload Proper Extension Doc File");
					return false;
				}else{
					return true;
				}
			}
			return true;
		}

}
