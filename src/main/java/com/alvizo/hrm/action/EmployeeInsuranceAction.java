/*
 * Manages an employee's insurance records as a Struts model-driven action, with the dto stamped
 * from session ids in getModel and shared by every method and the insurance service. Forms that
 * pick an insurance type first load the master type list into the dto. Uploaded documents go to a
 * per-location, per-department emp_insurance folder under the web root, which the download method
 * reads back from.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.EmployeeInsuranceDto;
import com.alvizo.hrm.service.EmployeeInsuranceService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeInsuranceAction extends HRMApplication implements ModelDriven<EmployeeInsuranceDto>{
	private EmployeeInsuranceDto dto = new EmployeeInsuranceDto();
	@Autowired
	private EmployeeInsuranceService service;
	private int records;
	private int total;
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
	public EmployeeInsuranceDto getModel() {
		dto.setCreatedBy(Integer.parseInt(session.get("SESSION_LOGIN_ID").toString()));
		dto.setEmployeeId(Integer.parseInt(session.get("EMP_ID").toString()));
		dto.setSessionDepartmentId(Integer.parseInt(session.get("SESSION_DEPARTMENT_ID").toString()));
		dto.setBranchOfficeId(Integer.parseInt(session.get("SESSION_LOCATION").toString()));
		return dto;
	}
	//Employee Insurance Information
	public String createInsurance() {
		// The form needs the master insurance types, so they are loaded into the dto before the
		// view renders.
		service.getMasterInsuranceTypeList(dto);
		return "createInsurance";
	}

	public String saveInsurance() {
		if(!docFileValidation()){
			// Reloads the type list so the redisplayed create form still has its choices.
			service.getMasterInsuranceTypeList(dto);
			return "createInsurance";
		}
		String filePath = "";
		filePath = getRequest().getSession().getServletContext().getRealPath("/");
		// The folder is the web root plus /emp_document/location/department/emp_insurance; mkdirs
		// creates it, and the dto passes it to the service.
		String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_insurance";
		File filePer = new File(expFilePath);
		filePer.mkdirs();
		dto.setDownloadFilePath(expFilePath);
		System.out.println("insurance file doc name==="+dto.getEmplProfileDoc());
		System.out.println("Insurance file name==="+dto.getEmplProfileDocFileName());
		// Only a positive id is treated as an update; both paths post the success message, and the
		// result name alone separates them.
		if(dto.getId() > 0){
			service.updateEmployeeInsurance(dto, getRequest());
			getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		} else {
			service.insertEmployeeInsurance(dto, getRequest());
			// Any submitBtn other than Save, compared ignoring case, leads back to a fresh form
			// through saveAndNewInsurance.
			if(!dto.getSubmitBtn().equalsIgnoreCase("Save")){
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
				return "saveAndNewInsurance";
			} else
				getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		}
		return "saveInsurance";
	}

	public String downloadDocInsurance(){
		try {
			String filePath = "";
			filePath = getRequest().getSession().getServletContext().getRealPath("/");
			String expFilePath = filePath + "/emp_document/" + session.get("SESSION_LOCATION").toString() + "/" + session.get("SESSION_DEPARTMENT_ID").toString()+"/emp_insurance";
			dto.setDocumentFileName(dto.getDocumentFilePath().trim().replace(" ", "_"));
			dto.setDownloadFilePath(expFilePath + "/" + dto.getDocumentFilePath().trim());
			System.out.println("TTTTTTTTTTTTT   "+dto.getDocumentFileName());
			File docFile = new File(dto.getDownloadFilePath());
			// The canonical check refuses stored names such as ../a.pdf that resolve outside
			// emp_insurance; the exception is caught below, printed, and fileInputStream stays
			// unset.
			if (!docFile.getCanonicalPath().startsWith(new File(expFilePath).getCanonicalPath() + File.separator)) {
				throw new FileNotFoundException(dto.getDownloadFilePath());
			}
			fileInputStream = new FileInputStream(docFile);			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "downloadDocInsurance";
	}

	public String viewInsurance() {
		return "viewInsurance";
	}
	public String deleteInsurance(){
		service.deleteEmployeeInsurance(dto);
		getSession().put("SESSION_SUCCESS_MESSAGE", dto.getSystemSuccessMeassge());
		return "deleteInsurance";
	}
	public String viewJsonInsurance() {
		service.getEmployeeInsuranceList(dto);
		setTotal(dto.getTotal());
		setRecords(dto.getRecords());
		return "json";
	}
	public String viewByIdInsurance() {	
		service.getEmployeeInsuranceById(dto);
		return "viewByIdInsurance";	
	}
	public String editByIdInsurance() {
		// The type list is loaded before the record so the edit form can show the saved choice
		// among the options.
		service.getMasterInsuranceTypeList(dto);
		service.getEmployeeInsuranceById(dto);
		return "editByIdInsurance";	
	}
	//END Employee Insurance Information

	//Employee Login wise methods
	public String createEmployeeInsurance() {
		return "createEmployeeInsurance";
	}
	public String viewEmployeeInsurance() {
		return "viewEmployeeInsurance";
	}
	
	public boolean docFileValidation(){
		if (dto.getEmplProfileDocFileName() != null) {
			String fileName = dto.getEmplProfileDocFileName();
			// .doc and .docx must include the dot, but the other endings are matched without it,
			// so any name ending in pdf, jpg, tif, png or gif passes; null or empty names pass
			// too.
			if (!(fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith("pdf") || fileName.endsWith("jpg") || fileName.equals("") || fileName.endsWith("tif") || fileName.endsWith("png") || fileName.endsWith("gif")) ) {
				addFieldError("uploadFileError", "Please Upload Proper Extension Doc File");
				return false;
			}else{
				return true;
			}
		}
		return true;
	}
}
