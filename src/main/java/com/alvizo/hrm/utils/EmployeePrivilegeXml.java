/*
 * Writes and edits per-employee permission XML files listing the modules, grouped submodules and
 * links an employee's designation may open. Module data comes from SoftwareModuleService maps
 * keyed by module id, group id and submodule id. createXmlPrivilegeByDesignation and
 * updateAllEmployeeXmlPrivilegeByDesignation build a permission, module, category, submodule tree
 * and write it under module-privilege/branch/department. The two location methods reread such a
 * file to replace or read its location_permission module. The rootDir, subDir, xmlFileName and
 * groupPresent fields are overwritten by each call, so every call derives its own path from its
 * dto.
 */
package com.alvizo.hrm.utils;

import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.HRMPermissionDto;
import com.alvizo.hrm.dto.SoftwareModulePermissionDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.SoftwareModuleService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EmployeePrivilegeXml {

	private SoftwareModuleService softwareModuleService;
	private EmployeeService employeeService;

	@Autowired
	public void setSoftwareModuleService(SoftwareModuleService softwareModuleService) {
		this.softwareModuleService = softwareModuleService;
	}
	@Autowired
	public void setEmployeeService(EmployeeService employeeService) {
		this.employeeService = employeeService;
	}

	/**
	 * Default base path; every method shown replaces it from the dto's root directory before use.
	 */
	private String rootDir = "C:/Users/dev-user/Desktop/hrm_permission/module-privilege/";
	/**
	 * Directory and base name (department_designation_employee) of the file the current call
	 * writes or reads.
	 */
	private String subDir;
	private String xmlFileName;
	/**
	 * Carries the result of the category search between steps; it is set to false for each
	 * non-matching named category and to true on a match.
	 */
	private boolean groupPresent = false;

	/**
	 * Builds one employee's file from the modules of the employee's designation, written to dto
	 * root/script/privilege/module-privilege/branch/department/department_designation_empId.xml.
	 * Any exception, including a failed service call or write, is printed and the method returns
	 * normally.
	 */
	public void createXmlPrivilegeByDesignation(EmployeeDto dto) {

		rootDir = dto.getRootDirPath()+"/script/privilege";
		System.out.println("ROOT DIR CRETEA NEW::: "+rootDir);

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		try {
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.newDocument();

			// For department 4, designation 7 and employee 12 the file name is 4_7_12, and the
			// file sits in module-privilege under the branch id and then 4.
			xmlFileName = dto.getDepartmentId()+"_"+dto.getDesignationId()+"_"+dto.getEmpId();
			subDir = rootDir+"/module-privilege/"+dto.getBranchOfficeId()+"/"+dto.getDepartmentId();
			// root element
			Element rootElement = doc.createElement("permission");
			rootElement.setAttribute("name", xmlFileName);
			doc.appendChild(rootElement);

			SoftwareModulePermissionDto permissionDto = new SoftwareModulePermissionDto();
			permissionDto.setEmployeeId(dto.getEmpId());
			permissionDto.setDesignationId(dto.getDesignationId());
			EmployeeDto employeeDto = new EmployeeDto();
			// Submodules are keyed by module id and groups by group id; each module's children are
			// looked up in these maps rather than fetched per module.
			Map<Integer, List<SoftwareModulePermissionDto>> xmlSubmodule = softwareModuleService.getDesignationSubModuleByDesignation(permissionDto);
			Map<Integer, SoftwareModulePermissionDto> xmlModuleGroup = softwareModuleService.getDesignationSubModuleGroupModuleByDesignation(permissionDto);
			for (SoftwareModulePermissionDto prvModule : softwareModuleService.getDesignationModuleByDesignation(permissionDto)) {

				Element module = doc.createElement("module");
				module.setAttribute("name", prvModule.getModuleName());
				// The module URL carries the module name as currentModule; for example, url
				// attendance.htm with name Leave gives attendance.htm?currentModule=Leave.
				module.setAttribute("url", prvModule.getUrl()+"?currentModule="+prvModule.getModuleName());
				module.setAttribute("type", prvModule.getModuleType()+"");
				List<SoftwareModulePermissionDto> subXmlmoduleList = xmlSubmodule.get(prvModule.getModuleId());
				if (subXmlmoduleList != null) {
					for (SoftwareModulePermissionDto subXmlmodule : subXmlmoduleList) {

						Element subModule = doc.createElement("submodule");
						subModule.setAttribute("name", subXmlmodule.getSubModuleName());
						subModule.setAttribute("url", subXmlmodule.getUrl());
			
						// Group ids above zero must be keys in xmlModuleGroup. The group's
						// category is reused when one with the same name, ignoring case, already
						// sits under this module; otherwise the new category is attached.
						if (subXmlmodule.getGroupId() > 0) {
							final SoftwareModulePermissionDto subXmlmoduleGroupList = xmlModuleGroup.get(subXmlmodule.getGroupId());
							Element subModulegroup = doc.createElement("category");
							subModulegroup.setAttribute("name", subXmlmoduleGroupList.getGroupName());
							subModulegroup.setAttribute("url", subXmlmoduleGroupList.getUrl());

							// Example: submodules A and B are both in group Payroll. A finds no
							// category and creates one; B finds Payroll and is appended under it,
							// so both share one category.
							NodeList studentList = module.getElementsByTagName("category");
							if (studentList != null && studentList.getLength() > 0) {
								for (int i = 0; i < studentList.getLength(); i++) {
									Node node1 = studentList.item(i);
									if (node1.hasAttributes()) {
										Attr attr = (Attr) node1.getAttributes().getNamedItem("name");
										if(attr != null){
											String attribute = attr.getValue();
											if (attribute.equalsIgnoreCase(subXmlmoduleGroupList.getGroupName())) {
												groupPresent = true;
												node1.appendChild(subModule);
												break;
											}
											else{
												groupPresent = false;
											}
										}
									}
								}
								if (groupPresent) {
									System.out.println("GROUP ALREADY EXITS:::::  ");
								} else {
									System.out.println("GROUP NEW CREATE:::::  ");
									module.appendChild(subModulegroup);
									subModulegroup.appendChild(subModule);
								}
							} else {
								module.appendChild(subModulegroup);
								subModulegroup.appendChild(subModule);
							}
						} else {
							System.out.println("WE Are in single module xml print");
							// Each submodule without a group gets its own category with an empty
							// name and url #.
							Element subModulegroup = doc.createElement("category");
							subModulegroup.setAttribute("name", "");
							subModulegroup.setAttribute("url", "#");
							module.appendChild(subModulegroup);
							subModulegroup.appendChild(subModule);
						}

					}
				}

				// The module is attached after its children are built, so modules appear in the
				// order the service returns them.
				rootElement.appendChild(module);

			}
			// create the xml file
			//transform the DOM Object to an XML File
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();

			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			DOMSource source = new DOMSource(doc);
			// The document is written twice: first to standard output, then to the file.
			StreamResult console = new StreamResult(System.out);

			File filePer = new File(subDir);
			// Creates the branch and department directories so that the file can be opened for
			// writing.
			filePer.mkdirs();

			File xmlFile = new File(subDir+"/"+xmlFileName+".xml");
			xmlFile.setExecutable(true);
			xmlFile.setReadable(true);
			xmlFile.setWritable(true);
			StreamResult outputResult = new StreamResult(xmlFile);

			// Output to console
			transformer.transform(source, console);
			transformer.transform(source, outputResult);
			System.out.println("DONE");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints the working directory followed by web\script\privilege; replace drops every dot in
	 * the path, not only the trailing one from ".".
	 */
	public static void main(String[] args) {
		File currDir = new File(".");
		String path = currDir.getAbsolutePath();
		path = path.replace(".", "");
		System.out.println(path+"web\\script\\privilege");
	}

	/**
	 * Rewrites the location_permission module of an existing employee file from
	 * dto.getBranchOfficeMap(). The file must already exist at the path built from the dto, and
	 * parse or write failures propagate to the caller.
	 */
	public void createXmlBranchLocationPrivilegeByEmployeeId(HRMPermissionDto dto) throws Exception {
		rootDir = dto.getRootDirPath()+"/script/privilege";
		
		xmlFileName = dto.getDepartmentId()+"_"+dto.getDesignationId()+"_"+dto.getEmployeeId();
		subDir = rootDir+"/module-privilege/"+dto.getEmployeeBranchOfficeId()+"/"+dto.getDepartmentId();
		String editFilePath = subDir+"/"+xmlFileName+".xml";
		System.out.println("EDIT FILE PATH::; "+editFilePath);
		File xmlFile = new File(editFilePath);

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// Rejects documents containing a DOCTYPE, so an edited file carrying one fails to parse.
		dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(xmlFile);
		doc.getDocumentElement().normalize();

		Element moduleElement = null, permissionElement = null;
		NodeList module = doc.getElementsByTagName("module");
		NodeList rootModule = doc.getElementsByTagName("permission");

		for(int i=0;i<module.getLength();i++){
			moduleElement = (Element) module.item(i);
			// Drops the earlier location module, matched by name ignoring case, so the new one is
			// not added next to it.
			if(moduleElement.getAttribute("name").equalsIgnoreCase("location_permission")){

				moduleElement.getParentNode().removeChild(moduleElement);
			}
		}

		// The new module has type 2 and one location child per map entry; for example, entry
		// 3=Head Office gives name Head Office, url # and key 3.
		Element permissionModule = doc.createElement("module");
		permissionModule.setAttribute("name", "location_permission");
		permissionModule.setAttribute("url", "#");
		permissionModule.setAttribute("type", "2");

		for (Map.Entry<Integer, String> entry : dto.getBranchOfficeMap().entrySet()) {
			Element newlocation = doc.createElement("location");
			newlocation.setAttribute("name", entry.getValue());
			newlocation.setAttribute("url", "#");
			newlocation.setAttribute("key", entry.getKey()+"");
			permissionModule.appendChild(newlocation);
		}
		// Appends the module to every permission element; files built by this class have one, the
		// root.
		for(int i=0;i<rootModule.getLength();i++){
			permissionElement = (Element) rootModule.item(i);
			permissionElement.appendChild(permissionModule);
		}

		doc.getDocumentElement().normalize();
		TransformerFactory transformerFactory = TransformerFactory.newInstance();
		Transformer transformer = transformerFactory.newTransformer();
		DOMSource source = new DOMSource(doc);
		StreamResult result = new StreamResult(new File(editFilePath));
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(source, result);
	}

	/**
	 * Reads the employee file and fills the dto's branch office map with location key and name
	 * pairs; if no module is named location_permission, the dto gets an empty map.
	 */
	public void getXmlBranchLocationPrivilegeByEmployeeId(HRMPermissionDto dto) throws Exception {

		rootDir = dto.getRootDirPath()+"/script/privilege";
		
		xmlFileName = dto.getDepartmentId()+"_"+dto.getDesignationId()+"_"+dto.getEmployeeId();
		subDir = rootDir+"/module-privilege/"+dto.getEmployeeBranchOfficeId()+"/"+dto.getDepartmentId();
		String editFilePath = subDir+"/"+xmlFileName+".xml";
		System.out.println("EDIT FILE PATH::; "+editFilePath);
		File xmlFile = new File(editFilePath);

		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		Document doc = dBuilder.parse(xmlFile);
		doc.getDocumentElement().normalize();

		Element moduleElement = null;
		NodeList module = doc.getElementsByTagName("module");
		Map<Integer,String> branchOfficeMap = new HashMap<>();

		for(int i=0;i<module.getLength();i++){
			moduleElement = (Element) module.item(i);
			if(moduleElement.getAttribute("name").equalsIgnoreCase("location_permission")){
				// Takes every location element in the document, not only those inside the matched
				// module; keys must parse as integers, and a repeated key keeps the last name.
				NodeList module2 = doc.getElementsByTagName("location");

				for(int j=0;j< module2.getLength();j++){
					Element locationElement = (Element) module2.item(j);
					branchOfficeMap.put(Integer.parseInt(locationElement.getAttribute("key")),
							locationElement.getAttribute("name"));

					System.out.println("NAME::  "+locationElement.getAttribute("name")+"  key:  "+locationElement.getAttribute("key"));
				}
			}
		}
		dto.setBranchOfficeMap(branchOfficeMap);

	}

	/**
	 * Rebuilds the file of each employee in dto.getEmployeeList() from the designation's modules,
	 * which are fetched once for all employees. Unlike createXmlPrivilegeByDesignation, submodules
	 * also get link children. Returns true once any file is written and false for an empty list.
	 * Exceptions outside the link step propagate and stop the remaining employees.
	 */
	public boolean updateAllEmployeeXmlPrivilegeByDesignation(EmployeeDto dto) throws Exception {
		boolean returnResult=false;
		rootDir = dto.getRootDirPath()+"/script/privilege";
		System.out.println("ROOT DIR::: "+rootDir);
		SoftwareModulePermissionDto permissionDto = new SoftwareModulePermissionDto();
		permissionDto.setDesignationId(dto.getDesignationId());
		System.out.println("^^^^^^^^  "+permissionDto.getDesignationId());
		Map<Integer, List<SoftwareModulePermissionDto>> xmlSubmodule = softwareModuleService.getDesignationSubModuleByDesignation(permissionDto);
		Map<Integer, SoftwareModulePermissionDto> xmlModuleGroup = softwareModuleService.getDesignationSubModuleGroupModuleByDesignation(permissionDto);
		List<SoftwareModulePermissionDto> xmlDesignationModule = softwareModuleService.getDesignationModuleByDesignation(permissionDto);
		Map<Integer, List<SoftwareModulePermissionDto>> xmlModuleLink = softwareModuleService.getDesignationSubModuleLinkModule(permissionDto);

		for (EmployeeDto perEmpDto : dto.getEmployeeList()) {
			System.out.println("EMP:  "+perEmpDto.getFirstName()+"   DEPARTMENT::  "+perEmpDto.getDepartmentId()+"  DESIGNATION::  "+perEmpDto.getDesignationId()+"  BRANCH OFFICE::   "+perEmpDto.getBranchOfficeId());
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.newDocument();
			// Uses the employee's getId() and own department and branch, so each employee in the
			// list gets a separate path.
			xmlFileName = perEmpDto.getDepartmentId() + "_" + perEmpDto.getDesignationId() + "_" + perEmpDto.getId();
			subDir = rootDir + "/module-privilege/" + perEmpDto.getBranchOfficeId() + "/" + perEmpDto.getDepartmentId();
			Element rootElement = doc.createElement("permission");
			rootElement.setAttribute("name", xmlFileName);
			doc.appendChild(rootElement);


			for (SoftwareModulePermissionDto prvModule : xmlDesignationModule) {
				Element module = doc.createElement("module");
				module.setAttribute("name", prvModule.getModuleName());

				module.setAttribute("url", prvModule.getUrl() + "?currentModule=" + prvModule.getModuleName());

				module.setAttribute("type", prvModule.getModuleType() + "");

				List<SoftwareModulePermissionDto> subXmlmoduleList = xmlSubmodule.get(prvModule.getModuleId());
				if (subXmlmoduleList != null) {
					for (SoftwareModulePermissionDto subXmlmodule : subXmlmoduleList) {

						Element subModule = doc.createElement("submodule");
						subModule.setAttribute("name", subXmlmodule.getSubModuleName());

						subModule.setAttribute("url", subXmlmodule.getUrl());

						// Failures while adding links are printed, and the submodule is kept
						// without them.
						try {
							List<SoftwareModulePermissionDto> subXmlmoduleLink = xmlModuleLink.get(subXmlmodule.getSubModuleId());
							if (subXmlmoduleLink != null) {
								for (SoftwareModulePermissionDto subXmlLink : subXmlmoduleLink) {
									Element subLinkModule = doc.createElement("link");

									subLinkModule.setAttribute("name", subXmlLink.getLinkName());

									subLinkModule.setAttribute("url", subXmlLink.getLinkUrl());

									subModule.appendChild(subLinkModule);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}

						// Same category grouping as in createXmlPrivilegeByDesignation: a named
						// category is reused by case-insensitive name, and ungrouped submodules
						// get their own empty-named category.
						if (subXmlmodule.getGroupId() > 0) {
							final SoftwareModulePermissionDto subXmlmoduleGroupList = xmlModuleGroup.get(subXmlmodule.getGroupId());
							Element subModulegroup = doc.createElement("category");
							subModulegroup.setAttribute("name", subXmlmoduleGroupList.getGroupName());

							subModulegroup.setAttribute("url", subXmlmoduleGroupList.getUrl());

							NodeList studentList = module.getElementsByTagName("category");
							if (studentList != null && studentList.getLength() > 0) {
								for (int i = 0; i < studentList.getLength(); i++) {
									Node node1 = studentList.item(i);
									if (node1.hasAttributes()) {
										Attr attr = (Attr) node1.getAttributes().getNamedItem("name");
										if (attr != null) {
											String attribute = attr.getValue();
											if (attribute.equalsIgnoreCase(subXmlmoduleGroupList.getGroupName())) {
												groupPresent = true;
												node1.appendChild(subModule);
												break;
											} else {
												groupPresent = false;
											}
										}
									}
								}
								if (groupPresent) {
									System.out.println("GROUP ALREADY EXITS:::::  ");
								} else {
									System.out.println("GROUP NEW CREATE:::::  ");
									module.appendChild(subModulegroup);
									subModulegroup.appendChild(subModule);
								}
							} else {
								module.appendChild(subModulegroup);
								subModulegroup.appendChild(subModule);
							}
						} else {
							System.out.println("WE Are in single module xml print");
							Element subModulegroup = doc.createElement("category");
							subModulegroup.setAttribute("name", "");

							subModulegroup.setAttribute("url", "#");

							module.appendChild(subModulegroup);
							subModulegroup.appendChild(subModule);
						}
					}
				}
				rootElement.appendChild(module);
			}

			//transform the DOM Object to an XML File
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			DOMSource source = new DOMSource(doc);
			StreamResult console = new StreamResult(System.out);
			// Directories and the file are created per employee, as in
			// createXmlPrivilegeByDesignation.
			File filePer = new File(subDir);
			filePer.mkdirs();
			File xmlFile = new File(subDir + "/" + xmlFileName + ".xml");
			xmlFile.setExecutable(true);
			xmlFile.setReadable(true);
			xmlFile.setWritable(true);
			StreamResult outputResult = new StreamResult(xmlFile);
			// Output to console
			transformer.transform(source, console);
			transformer.transform(source, outputResult);
			System.out.println("DONE");
			returnResult=true;
		}
		return returnResult;
	}

}
