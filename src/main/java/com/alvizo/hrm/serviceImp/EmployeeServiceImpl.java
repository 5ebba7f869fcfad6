/*
 * Implements the employee service layer over the employee, login and permission DAOs: each public
 * method reads its inputs from an EmployeeDto, calls one or more DAO methods, and writes lists,
 * maps, counts and user-facing messages back onto that same dto. Most methods catch every
 * exception, print it, and return a default (false, true or null, depending on the method), so
 * callers learn of failure only through the return value or the message fields. Methods that write
 * several related rows each build their own DataSourceTransactionManager and commit only when
 * every checked row count is positive. The attendance report methods merge presence, leave,
 * holiday and weekend data into one row per calendar day of the requested month.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeDao;
import com.alvizo.hrm.dao.HRMPermissionDao;
import com.alvizo.hrm.dao.LoginDao;
import com.alvizo.hrm.daoImpl.EmployeeDaoImpl;
import com.alvizo.hrm.dto.EmployeeDto;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.dto.LoginDto;
import com.alvizo.hrm.service.EmployeeService;
import com.alvizo.hrm.service.HRMKeyAuthenticateService;
import com.alvizo.hrm.utils.AppsDate;
import com.alvizo.hrm.utils.EmployeePrivilegeXml;
import com.alvizo.hrm.utils.ImageResizeUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Stateless apart from the injected collaborators, so one instance can serve concurrent requests;
 * per-call state lives only on the dto passed in.
 */
public class EmployeeServiceImpl implements EmployeeService {

	@Autowired
	private EmployeeDao employeeDao;

	@Autowired
	private LoginDao loginDao;

	/**
	 * Used only to build a fresh DataSourceTransactionManager inside each method that needs an
	 * explicit commit or rollback.
	 */
	@Autowired
	private DataSource dataSource;

	/**
	 * Called only from saveEmployee, after the login row is written, to build the new employee's
	 * privilege XML from their designation.
	 */
	@Autowired
	private EmployeePrivilegeXml employeePrivilegeXml;
	
	@Autowired
	private HRMPermissionDao permissionDao;
	
	/**
	 * Used only by getEmployeeCreationPermission to read the key-authentication data and its
	 * active-employee limit.
	 */
	@Autowired
	private HRMKeyAuthenticateService serviceSer;

	/**
	 * These setters let the collaborators be wired without field injection; setEmployeeDao takes
	 * the concrete EmployeeDaoImpl type, so only that implementation can be passed this way.
	 */
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setEmployeeDao(EmployeeDaoImpl employeeDao) {
		this.employeeDao = employeeDao;
	}
	public void setLoginDao(LoginDao loginDao) {
		this.loginDao = loginDao;
	}


	/**
	 * Returns whatever the DAO builds for the dto, or null if the DAO throws, so callers must
	 * null-check the result.
	 */
	@Override
	public EmployeeDto employeeInformation(EmployeeDto dto) {
		try {
			return employeeDao.employeeInformation(dto);

		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();
			return null;
		}

	}

	/**
	 * Fills the six lookup maps a new-employee form needs; on an exception the maps already set
	 * stay on the dto and the later ones are left as they were.
	 */
	@Override
	public void createEmployee(EmployeeDto dto) {
		try{
			dto.setBranchOfficeMap(employeeDao.getLocationMap(dto));
			dto.setDesignationMap(employeeDao.getDesignationMap(dto));
			dto.setDepartmentMap(employeeDao.getDepartmentMap(dto));
			dto.setEmployeeTypeMap(employeeDao.getEmployeeType(dto));	
			dto.setSecurityQue1Map(employeeDao.getSecurityQue1List(dto));
			dto.setSecurityQue2Map(employeeDao.getSecurityQue2List(dto));
		}catch (Exception ex) {
			ex.printStackTrace();
		}     
	}

	/**
	 * Saves a new employee and their login in one transaction: copies and resizes the uploaded
	 * photo, generates the employee code, inserts the employee row, inserts the login row, then
	 * grants designation-based module permissions and writes the privilege XML before committing.
	 * Returns true only when the commit path is reached; any failure rolls back and sets an error
	 * message on the dto. Photo files are written to disk before any insert, and a rollback does
	 * not remove them.
	 */
	@Override
	public boolean saveEmployee(EmployeeDto dto,HttpServletRequest request) {

		System.out.println("In service");
		long start = System.currentTimeMillis();
		// A DefaultTransactionDefinition uses REQUIRED propagation, so this call either joins a
		// transaction already bound to the thread for this DataSource or starts a new one.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);  
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def); 
		long duration = System.currentTimeMillis() - start;
		System.out.println("duration :" + duration);

		boolean flag=false;
		int insertStatus =0;

		String ext=null;

		try{
			// FilenameUtils.getName drops any directory part sent by the browser, handling both
			// slash styles, so "C:\\pics\\photo.png" becomes "photo.png".
			String fileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
			dto.setEmplProfileDocFileName(fileName);

			// A null upload still counts as success for the photo step; the stored file name
			// becomes empty and the insert goes ahead.
			if (dto.getEmplProfileDoc() != null) {

				System.out.println("in side picture");
				String  userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				// The bare uploaded name is kept in fileresizeName because the next lines
				// overwrite the profile file name with its prefixed form, and the 100x100 copy is
				// built from the bare name.
				dto.setFileresizeName(dto.getEmplProfileDocFileName());

				// For employee id 7 and "photo.png" this writes
				// "empprofiledoc_7_200_200_photo.png" under the download path; the dto then stores
				// that prefixed name so the row points at the 200x200 file.
				File fileToCreate = new File(dto.getDownloadFilePath(),"/"+"empprofiledoc_"+dto.getEmployeeId()+"_200_200_"+dto.getEmplProfileDocFileName());
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
				dto.setEmplProfileDocFileName("empprofiledoc_"+dto.getEmployeeId()+"_200_200_"+dto.getEmplProfileDocFileName());
				System.out.println("FILE NAME::  "+dto.getEmplProfileDocFileName());
				flag=true;
			}else{	
				System.out.println("In side Else Cond::::::::::::::::::::::::::::::::::::::::");
				dto.setEmplProfileDocFileName("");
				flag=true;
			}

			// Resizing runs only when a file name arrived, using the text after the last dot as
			// the format: "photo.png" gives "png", and a name with no dot gives the whole name
			// because lastIndexOf returns -1.
			if(fileName!=null && fileName!=""){
				ext = fileName.substring(fileName.lastIndexOf('.') + 1);
				System.out.println("Exctention="+ext);
				System.out.println("upload File Path="+dto.getDownloadFilePath());

				ImageResizeUtil.resizeImage(dto.getDownloadFilePath()+"/"+dto.getEmplProfileDocFileName(), 200,200,ext);
				/* Create File 100*100*/
				File fileToCreate = new File(dto.getDownloadFilePath(),"/"+"empprofiledoc_"+dto.getEmployeeId()+"_100_100_"+dto.getFileresizeName());
				// The 100x100 copy is taken again from the original upload rather than from the
				// 200x200 file, which has already been resized in place on the line above.
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
				ImageResizeUtil.resizeImage(dto.getDownloadFilePath()+"/"+"empprofiledoc_"+dto.getEmployeeId()+"_100_100_"+dto.getFileresizeName(), 100,100,ext);				

			}

			// The code is generated before the insert because the pattern's TI part uses the DAO's
			// current maximum id plus one; it replaces companyCode, which the pattern's CC part
			// reads as input.
			dto.setCompanyCode(createEmployeeCodePattern(dto));
			System.out.println("TEST GENERETED EMPLOYEE CODE:::   "+dto.getCompanyCode());
			// The DAO's returned id becomes dto's id; zero or less is treated as a failed insert
			// and triggers a rollback.
			dto.setId(employeeDao.saveEmployee(dto));
			if (dto.getId() > 0){
				LoginDto loginDto =new LoginDto();
				loginDto.setUserName(dto.getUserName());
				loginDto.setPassword(dto.getPassword());			
				loginDto.setId(dto.getId());



				// The login is saved from the employee dto, which by now carries the new id; the
				// LoginDto built just above is not passed on.
				insertStatus=loginDao.saveUserLogin(dto);
				if(insertStatus > 0){

					//#################################################  PERMISSION SETTINGS
					insertStatus = permissionDao.userModulePermission(dto.getDesignationId(),dto.getId());

					// empId is set to the new id before the privilege XML is built from the dto.
					dto.setEmpId(dto.getId());
					System.out.println("EMPLOYEE ID PERMISSION TEST::::   "+dto.getEmpId());
					employeePrivilegeXml.createXmlPrivilegeByDesignation(dto);
					dto.setSystemSuccessMeassge("Employee inserted successfully.");

					// The commit comes last, after the permission grant and the XML step, so an
					// exception in either of them lands in the catch and rolls the whole insert
					// back.
					transactionManager.commit(status);
				}else{

					transactionManager.rollback(status);
					flag=false;
					dto.setSystemErrorMessage(" Employee insertion failed.");
				}
			}else{

				transactionManager.rollback(status);
				flag=false;
				dto.setSystemErrorMessage(" Employee insertion failed.");
			}

			System.out.println("Insert "+insertStatus);
		}
		catch (DuplicateKeyException d)
		{
			// Any duplicate-key error in the try block, from the employee insert or the login
			// insert, is reported to the user as a login id already in use.
			transactionManager.rollback(status);
			flag=false;
			dto.setSystemErrorMessage("LoginId is already exist. ");
		}catch (Exception e) {
			// Every other failure, including file copy and resize errors, rolls back and reports a
			// general insertion failure.
			flag=false;
			transactionManager.rollback(status);
			e.printStackTrace();

			dto.setSystemErrorMessage(" Employee insertion failed.");
		}

		long duration1 = System.currentTimeMillis() - start;
		System.out.println("duration :" + duration1);
		return flag;

	}

	/**
	 * Pages the employee list: for rows 10 and page 3, to is 30 and from is 20, and the DAO
	 * receives that window. Total pages is ceil(records / rows), read from dto after the DAO call,
	 * so 45 records at 10 rows gives 5. With rows 0 the double division gives NaN or Infinity,
	 * which the int cast turns into 0 or Integer.MAX_VALUE.
	 */
	@Override
	public void selectListEmployee(EmployeeDto dto) {
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmployeeList(employeeDao.selectListEmployee(dto,from,to));	        		
			dto.setTotal((int) (Math.ceil( (double)dto.getRecords() / (double) dto.getRows())));
		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	/**
	 * Returns true only when the DAO reports at least one row deleted; zero rows and exceptions
	 * both set a failure message.
	 */
	@Override
	public boolean deleteEmployee(EmployeeDto dto) {
		boolean valid=false;
		try {

			if (employeeDao.employeeDelete(dto) > 0) {

				dto.setSystemSuccessMeassge("Employee deleted successfully.");
				valid=true;
			}else{

				dto.setSystemErrorMessage("Employee deletion failed.");
			}

		} catch (Exception ex) {
			dto.setSystemErrorMessage("Employee deletion failed .");
			System.out.println(" "+ex);
			ex.printStackTrace();
		}

		return valid;
	}

	/**
	 * Loads the employee into dto and turns stored placeholder values back into blanks for
	 * display.
	 */
	@Override
	public void viewRecordEmployee(EmployeeDto dto,Map<String, Object> session) {

		System.out.println("  In Service:::::");

		try {
			employeeDao.viewRecordEmployee(dto);

			// "0.00" is the stored placeholder for a missing weight or height, the same value
			// editRecordEmployee writes when the field is blank.
			if(dto.getWeight().equals("0.00")){
				dto.setWeight("");
			}if(dto.getHeight().equals("0.00")){
				dto.setHeight("");
			}
			String profile = dto.getProfilePic();
			System.out.println("profile pic= "+dto.getProfilePic());

			profile.length();
			// The profile path is cleared when it ends in "/", meaning no file name follows:
			// "uploads/" gives a prefix equal to itself and is blanked, while "uploads/a.png"
			// gives the prefix "uploads/" and is kept. A null path throws and is caught, leaving
			// the dto as the DAO filled it.
			int index = profile.lastIndexOf("/");
			String sub = profile.substring(0, index+1);


			if(profile.equals(sub)){
				System.out.println("we are in if");
				dto.setProfilePic("");
			}else{
				System.out.println("we are in else");

				dto.setProfilePic(profile);

			}			
			if(dto.getNationalityId()==0){
				dto.setNationalityId(0);
				dto.setSystemSuccessMeassge("Employee updated successfully.");
			}else{

				dto.setSystemErrorMessage("Employee updation failed.");
			}

		} catch (Exception ex) {
			System.out.println("Exception");
			ex.printStackTrace();
		}

	}



	@Override
	public void nationalityMapEmployee(EmployeeDto dto) {

		try {
			dto.setNationalityeMap(employeeDao.nationalityMapEmployee(dto));

		} catch (Exception ex) {
			System.out.println("  " + ex);
			ex.printStackTrace();
		}
	}

	/**
	 * Updates an employee, storing a new photo under the same 200x200 and 100x100 naming as
	 * saveEmployee, or keeping the current profilePic as the file name when no file is uploaded.
	 * Blank date of birth becomes null, and blank or null weight and height become "0.00" before
	 * the DAO update. Returns true only when the DAO reports a changed row; this method uses no
	 * explicit transaction.
	 */
	@Override
	public boolean editRecordEmployee(EmployeeDto dto,HttpServletRequest request) {


		boolean flag=false;
		String ext=null;
		try{
			String fileName = FilenameUtils.getName(dto.getEmplProfileDocFileName());
			dto.setEmplProfileDocFileName(fileName);

			if (dto.getEmplProfileDoc() != null) {

				System.out.println("in side picture");
				
				String  userAgentString = request.getHeader("User-Agent");
				UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
				OperatingSystem os = userAgent.getOperatingSystem();
				System.out.println(os.getManufacturer());
				dto.setFileresizeName(dto.getEmplProfileDocFileName());
				File fileToCreate = new File(dto.getDownloadFilePath(),"/"+"empprofiledoc_"+dto.getEmployeeId()+"_200_200_"+dto.getEmplProfileDocFileName());
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);
				dto.setEmplProfileDocFileName("empprofiledoc_"+dto.getEmployeeId()+"_200_200_"+dto.getEmplProfileDocFileName());
				System.out.println("FILE NAME::  "+dto.getEmplProfileDocFileName());
				flag=true;
			}else{
				System.out.println("else condition");

				// With no upload the existing picture path is stored back, so the update does not
				// erase the current photo.
				dto.setEmplProfileDocFileName(dto.getProfilePic());
				flag=true;
			}

			if(fileName!=null && fileName!=""){

				ext = fileName.substring(fileName.lastIndexOf('.') + 1);
				System.out.println("Exctention="+ext);
				
				System.out.println("upload File Path="+dto.getDownloadFilePath());

				ImageResizeUtil.resizeImage(dto.getDownloadFilePath()+"/"+dto.getEmplProfileDocFileName(), 200,200,ext);
				/* Create File 100*100*/
				File fileToCreate = new File(dto.getDownloadFilePath(),"/"+"empprofiledoc_"+dto.getEmployeeId()+"_100_100_"+dto.getFileresizeName());
				FileUtils.copyFile(dto.getEmplProfileDoc(), fileToCreate);

				ImageResizeUtil.resizeImage(dto.getDownloadFilePath()+"/"+"empprofiledoc_"+dto.getEmployeeId()+"_100_100_"+dto.getFileresizeName(), 100,100,ext);
				
			}


			// A date of birth is nulled only when it is empty as sent; a value made only of spaces
			// passes the trim test but not the length test and stays unchanged.
			if (dto.getDateOfBirth().trim().equalsIgnoreCase("") && dto.getDateOfBirth().length() == 0) { 
				dto.setDateOfBirth(null);
			}
			if(dto.getWeight() == null || dto.getWeight().equals("")){
				dto.setWeight("0.00");
			}if(dto.getHeight() == null || dto.getHeight().equals("")){
				dto.setHeight("0.00");
			}

			// A null date of birth throws on the trim above and lands in the catch, which reports
			// failure without calling the DAO.
			if(employeeDao.editRecordEmployee(dto) >0) {

				System.out.println("Record update successfull");

				dto.setSystemSuccessMeassge("Employee updated successfully.");
				return true;
			}
			else {
				dto.setSystemErrorMessage("Employee updation failed.");
				return false;
			}

		} catch (Exception ex) {
			System.out.println("  " + ex);
			ex.printStackTrace();
			dto.setSystemErrorMessage("Employee updation failed.");
			return false;
		}

	}

	@Override
	public void allCountryListEmployee(EmployeeDto dto) {
		try {

			dto.setCountryMap(employeeDao.allCountryListEmployee(dto));

		} catch (Exception ex) {
			System.out.println("  " + ex);
			ex.printStackTrace();
		}

	}

	/**
	 * Sorts the DAO's state map by name and stores it as a LinkedHashMap so the dropdown keeps
	 * that order; the DAO map is set on dto first, so if sorting throws (for example on a null
	 * name) the unsorted map remains.
	 */
	@Override
	public void allStateListEmployee(EmployeeDto dto) {

		try {
			
			Map<Integer, String> sortedMap = new LinkedHashMap<Integer, String>();

			dto.setStateMap(employeeDao.allStateListEmployee(dto));
			
			Set<Map.Entry<Integer, String>> set = dto.getStateMap().entrySet();

			List<Map.Entry<Integer, String>> list = new ArrayList<Map.Entry<Integer, String>>(set);
			// String.compareTo is case-sensitive and ordered by character code, so "Zeta" sorts
			// before "alpha".
			Collections.sort( list, new Comparator<Map.Entry<Integer, String>>()
			{
				public int compare( Map.Entry<Integer, String> o1, Map.Entry<Integer, String> o2 )
				{
					return (o1.getValue()).compareTo( o2.getValue() );
				}
			} );

			// Putting entries into the LinkedHashMap in sorted order is what fixes the order; a
			// plain HashMap here would lose it.
			for(Map.Entry<Integer, String> entry:list){
				System.out.println(entry.getKey()+" ==== "+entry.getValue());
				sortedMap.put(entry.getKey(), entry.getValue());
			}
			dto.setStateMap(sortedMap);

		} catch (Exception ex) {
			System.out.println("  " + ex);
			ex.printStackTrace();
		}

	}

	/**
	 * Applies the same name sort as allStateListEmployee to the city map, with the same fallback
	 * to the unsorted DAO map on failure.
	 */
	@Override
	public void allCityListEmployee(EmployeeDto dto) {

		try{

			Map<Integer, String> sortedMap = new LinkedHashMap<Integer, String>();
			dto.setCityMap(employeeDao.allCityListEmployee(dto));
			Set<Map.Entry<Integer, String>> set = dto.getCityMap().entrySet();

			List<Map.Entry<Integer, String>> list = new ArrayList<Map.Entry<Integer, String>>(set);
			Collections.sort( list, new Comparator<Map.Entry<Integer, String>>()
			{
				
				public int compare( Map.Entry<Integer, String> o1, Map.Entry<Integer, String> o2 )
				{
					return (o1.getValue()).compareTo( o2.getValue() );
				}
			} );

			for(Map.Entry<Integer, String> entry:list){
				System.out.println(entry.getKey()+" ==== "+entry.getValue());
				sortedMap.put(entry.getKey(), entry.getValue());
			}
			dto.setCityMap(sortedMap);
		}catch (Exception ex) {
			System.out.println("  "+ex);
			ex.printStackTrace();
		}

	}

	/**
	 * Inserts the correspondence address and then the permanent address in one transaction; the
	 * second insert runs only if the first reports a row, and the commit happens only when both
	 * do.
	 */
	@Override
	public boolean saveContactEmployee(EmployeeDto dto) {

		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);  
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def); 
		int insertStatus=0;
		boolean valid=false;
		try{

			insertStatus=employeeDao.saveContactCorrespondenceEmployee(dto);
			System.out.println("value of insert=="+insertStatus);

			System.out.println("I am in Insersion................................................");

			if(insertStatus>0){

				System.out.println("saveContactCorrespondenceEmployee Successfully..");

				insertStatus = employeeDao.saveContactPermenentEmployee(dto);

				System.out.println("saveContactPermenentEmployee Status"+insertStatus);

				if(insertStatus>0){
					dto.setSystemSuccessMeassge("Address detail of employee inserted successfully. ");
					transactionManager.commit(status);
					valid=true;


				}else{
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Address insertion failed. ");

				}

			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Address insertion failed. ");
			}



		}catch (Exception ex) {
			System.out.println(" "+ex);
			System.out.println("Hey This is exception here.................................");
			ex.printStackTrace(); 
			dto.setSystemErrorMessage("Address insertion failed. ");
			transactionManager.rollback(status);

		}

		return valid; 
	}

	/**
	 * Pages the contact list with the same from/to window and ceil(records / rows) page count as
	 * selectListEmployee.
	 */
	@Override
	public void contactListEmployee(EmployeeDto dto) {

		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmployeeContactList(employeeDao.contactListEmployee(dto,from,to));	        		
			dto.setTotal((int) (Math.ceil( (double)dto.getRecords() / (double) dto.getRows())));
			System.out.println("  "+dto.getEmployeeContactList().size());
		}catch (Exception ex) {
			System.out.println("  "+ex);
			ex.printStackTrace();
		}

	}

	@Override
	public void deleteContactEmployee(EmployeeDto dto) {

		try {

			employeeDao.deleteContactEmployee(dto);
		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();

		}
	}

	/**
	 * Both DAO calls assign dto's nested employeeDto, so after this method it holds the
	 * permanent-address result and the correspondence result is replaced. Returns true whenever
	 * neither call throws.
	 */
	@Override
	public boolean showContactEmployee(EmployeeDto dto) {

		boolean flag = false;
		try {

			dto.setEmployeeDto(employeeDao.showContactTemp(dto));
			dto.setEmployeeDto(employeeDao.showContactPermanent(dto));
			flag = true;
		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();
			flag = false;
		}
		System.out.println("Return value is:::"+flag);
		return flag;

	}

	/**
	 * Runs both address updates in one transaction, but only the correspondence update's row count
	 * decides commit or rollback; the permanent update's count is not checked.
	 */
	@Override
	public void updateContactEmployee(EmployeeDto dto) {

		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);  
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def); 

		try {
			int insetStatus = employeeDao.updateContactCorrespondenceEmployee(dto);
			employeeDao.updateContactPermenentEmployee(dto);
			if (insetStatus > 0) {

				transactionManager.commit(status);
				dto.setSystemErrorMessage("Contect updated successfully. ");

			} else {

				transactionManager.rollback(status);

				dto.setSystemErrorMessage("Contect updation failed.");
			}

		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();

			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Contect updation failed.");
		}

	}


	/**
	 * Loads nationality into dto and resets it to id 0 and an empty name when the loaded id is
	 * zero or negative, so the view always has a defined pair.
	 */
	@Override
	public void searchNationalityByEmpId(EmployeeDto dto) {

		System.out.println("  In nATIONALITY");

		try {
			employeeDao.searchNationalityByEmpId(dto);

			if(dto.getNationalityId()>0){
				dto.setNationalityId(dto.getNationalityId());
				dto.setNationality(dto.getNationality());
			}else{

				dto.setNationalityId(0);
				dto.setNationality("");

			}



		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}


	/**
	 * Returns the DAO's location map, or null when the DAO throws.
	 */
	@Override		
	public Map<Integer, String> branchLocationIdByPermission(EmployeeDto dto) {

		try {

			return employeeDao.branchLocationIdByPermission(dto);
		} catch (Exception ex) {
			System.out.println("  "+ex);
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Always returns true; a DAO failure shows only as the list on dto being left unchanged.
	 */
	@Override
	public boolean getEmployeeNameAndIdByDepartment(EmployeeDto dto) {

		try{
			dto.setEmployeeNameIdList(employeeDao.getEmployeeNameAndIdByDepartment(dto));

		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean getEmployeeByBranchOffice(EmployeeDto dto) {

		try{
			dto.setEmployeeNameList(employeeDao.getEmployeeByBranchOffice
					(dto));
			System.out.println("we are in servioce auto complete"+dto.getEmployeeNameList().size());
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Always appends a placeholder entry with id 0 named "Super Employee" after the DAO's results,
	 * whether or not the DAO found any employees. The DAO must return a modifiable list, since an
	 * unmodifiable one would make add throw and the list would never reach dto.
	 */
	@Override
	public boolean getEmployeeDetail(EmployeeDto dto) {

		try{
			List<EmployeeDto> l1 = employeeDao.getEmployeeDetail(dto);
			System.out.println("Hiiiiiiii in auto complieter dana");
			if(l1.size()==0){
				EmployeeDto dto1 = new EmployeeDto();
				dto1.setId(0);
				dto1.setEmployeeName("Super Employee");
				l1.add(dto1);
			}else{
				EmployeeDto dto1 = new EmployeeDto();
				dto1.setId(0);
				dto1.setEmployeeName("Super Employee");
				l1.add(dto1);
			}
			dto.setEmployeeNameList(l1);
			System.out.println("we are in servioce auto complete"+dto.getEmployeeNameList().size());
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Appends the id-0 "Super Employee" placeholder only when the DAO returns no employees, so the
	 * selector is never empty.
	 */
	@Override
	public boolean getEmployeeDetailByReportTo(EmployeeDto dto) {

		try{
			List<EmployeeDto> l1 = employeeDao.getEmployeeDetailByReportTo(dto);
			if(l1.size()==0){
				EmployeeDto dto1 = new EmployeeDto();
				dto1.setId(0);
				dto1.setEmployeeName("Super Employee");
				l1.add(dto1);
			}

			dto.setEmployeeNameList(l1);
			System.out.println("we are in servioce auto complete"+dto.getEmployeeNameList().size());
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Builds a one-row-per-day attendance list for the month of dto's date, fetching leave,
	 * holiday, weekend and presence data up front. The presence query is paged with the same
	 * from/to window as the other lists, but the month-filling loop still emits a row for every
	 * day. Afterwards records becomes the filled list's size and total is recomputed from it, so a
	 * 30-day month at 10 rows gives 3 pages.
	 */
	@Override
	public void selectEmpWorkingReportList(EmployeeDto dto) {
		
		try {
			List<EmployeeDto> totalLeave = employeeDao.totalLeaveDates(dto);
			List<EmployeeDto> totalHoliday = employeeDao.totalHolidayDates(dto);
			EmployeeDto weekendDto = employeeDao.getWeekendOfEmployee(dto);
			// Weekend days are matched by day name, case-insensitively, against the name
			// AppsDate.getDayOfDate returns for each date.
			List<String> weekendList = weekendDto.getWeekendDays();
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			System.out.println("date of selected==="+dto.getDate());
			System.out.println("getto date is in service method ###########   "+dto.getToDate());
			dto.setEmpWorkingReportList(employeeDao
					.selectEmpWorkingReportList(dto,from,to));
			List<EmployeeDto> eList = new ArrayList<EmployeeDto>();
			// The cursor starts on the first of the month: a date in yyyy-MM-dd form keeps its
			// first eight characters, year, dash, month, dash, and gets "01" appended.
			String temp = dto.getDate().substring(0, 8) + "01";	        		
			System.out.println("LEAVE SIZE::  "+totalLeave.size());
			System.out.println("DAY MONTH::  "+Calendar.getInstance().getActualMaximum(Calendar.DATE));
			// one entry per day: present, else leave, else holiday, else week off, else "-"
			for(int i=1;i<=AppsDate.getMaxDayOfDate(dto.getDate());i++){
				// The flag stays true until a higher-priority source has claimed the current day,
				// which keeps later sources from adding a second row for it.
				boolean flag= true;
				// Every presence row whose date equals the cursor is added, so two presence rows
				// on one day give two rows in the report; the same holds within the leave and
				// holiday loops.
				for(EmployeeDto edto : dto.getEmpWorkingReportList()){
					if(edto.getDate().equals(temp)){
						edto.setAttendanceFlag("Present");
						System.out.println("Present::::::"+edto.getAttendanceFlag());
						eList.add(edto);
						flag = false;
					}
				}
				if(flag){
					for(EmployeeDto leaveDto:totalLeave){
						if(leaveDto.getDate().equals(temp)){

							leaveDto.setAttendanceFlag("Leave");
							eList.add(leaveDto);
							flag=false;
						}
					}
				}
				if(flag){
					for(EmployeeDto holidayDto:totalHoliday){
						if(holidayDto.getDate().equals(temp)){

							holidayDto.setAttendanceFlag("Holiday");
							eList.add(holidayDto);
							flag=false;
						}
					}
				}
				
				
				 if(flag){
					 
					 for(String h: weekendList){
						if(AppsDate.getDayOfDate(temp).equalsIgnoreCase(h)){
							 EmployeeDto weekOffDay = new EmployeeDto();
			
							 weekOffDay.setAttendanceFlag("Week Off");
							 weekOffDay.setDate(temp);
							 eList.add(weekOffDay);
							 flag=false;
						 }
					 }
				 }

				 if(flag){
					 EmployeeDto absentDay= new EmployeeDto();
					 absentDay.setAttendanceFlag("-");
					 absentDay.setDate(temp);
					 eList.add(absentDay);
				 }
				 
		
				 
				 // The cursor advances one calendar day per iteration; the iteration count comes
				 // from the month of dto's date, so the cursor stays inside that month.
				 temp = AppsDate.addToDate("yyyy-MM-dd", temp, 1);
			}

			// The filled list replaces the DAO list, and the leave and holiday dtos in it are the
			// same objects the DAO returned, now carrying an attendance flag.
			dto.setEmpWorkingReportList(eList);
			dto.setRecords(dto.getEmpWorkingReportList().size());
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()/ (double) dto.getRows())));
		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}

	/**
	 * Fills the dashboard attendance list for the month of dto's date with the same priority order
	 * as selectEmpWorkingReportList, but fetches presence rows with a fixed window instead of the
	 * paging fields and sets no record or page counts.
	 */
	@Override
	public void selectEmpWorkingDeshboardReportList(EmployeeDto dto) {

		System.out.println("DATE 2::::::::::::::  "+dto.getDate());
		try {
			List<EmployeeDto> totalLeave = employeeDao.totalLeaveDates(dto);
			List<EmployeeDto> totalHoliday = employeeDao.totalHolidayDates(dto);
			EmployeeDto weekendDto = employeeDao.getWeekendOfEmployee(dto);
			List<String> weekendList = weekendDto.getWeekendDays();
			// The window from 0 to 31 covers the longest month, so no day's presence row is cut
			// off by paging.
			int to = 31;
			int from = 0;
			System.out.println("date of selected==="+dto.getDate());
			System.out.println("get to date is in service method ###########   "+dto.getToDate());
			dto.setEmpWorkingDeshboardReportList(employeeDao.selectEmpWorkingDeshboardReportList(dto,from,to));
			List<EmployeeDto> eList = new ArrayList<EmployeeDto>();
			String temp = dto.getDate().substring(0, 8) + "01";	        		
			System.out.println("LEAVE SIZE::  "+totalLeave.size());
			System.out.println("DAY MONTH::  "+Calendar.getInstance().getActualMaximum(Calendar.DATE));
			for(int i=1;i<=AppsDate.getMaxDayOfDate(dto.getDate());i++){
				boolean flag= true;
				for(EmployeeDto edto : dto.getEmpWorkingDeshboardReportList()){
					if(edto.getDate().equals(temp)){
						edto.setAttendanceFlag("Present");
						eList.add(edto);
						flag = false;
					}
				}
				if(flag){
					for(EmployeeDto leaveDto:totalLeave){
						if(leaveDto.getDate().equals(temp)){
							
							leaveDto.setAttendanceFlag("Leave");
							eList.add(leaveDto);
							flag=false;
						}
					}
				}
				if(flag){
					for(EmployeeDto holidayDto:totalHoliday){
						if(holidayDto.getDate().equals(temp)){
							
							holidayDto.setAttendanceFlag("Holiday");
							eList.add(holidayDto);
							flag=false;
						}
					}
				}
				
				 if(flag){
					 
					 for(String h: weekendList){
						if(AppsDate.getDayOfDate(temp).equalsIgnoreCase(h)){
							 EmployeeDto weekOffDay = new EmployeeDto();
			
							 weekOffDay.setAttendanceFlag("Week Off");
							 weekOffDay.setDate(temp);
							 eList.add(weekOffDay);
							 flag=false;
						 }
					 }
				 }


				 if(flag){
					 EmployeeDto absentDay= new EmployeeDto();
					 absentDay.setAttendanceFlag("-");
					 absentDay.setDate(temp);
					 eList.add(absentDay);
				 }
				temp = AppsDate.addToDate("yyyy-MM-dd", temp, 1);
			}
			dto.setEmpWorkingDeshboardReportList(eList);
		} catch (Exception ex) {

			ex.printStackTrace();
		}

	}

	/**
	 * Month report for a single employee: same daily priority fill, but weekends come from the
	 * month-specific weekend query, and every leave, holiday, week-off and blank row is stamped
	 * with dto's employee name so each row can be shown on its own.
	 */
	@Override
	public void selectEmpMonthReportList(EmployeeDto dto) {
		try {
			List<EmployeeDto> totalLeave = employeeDao.totalLeaveDates(dto);
			List<EmployeeDto> totalHoliday = employeeDao.totalHolidayDates(dto);
			EmployeeDto weekendDto = employeeDao.getMonthWeekendOfEmployee(dto);
			
	        List<String> weekendList = weekendDto.getWeekendDays();
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			System.out.println("aa date of selected==="+dto.getDate());
			System.out.println("aa getto date is in service method ###########   "+dto.getToDate());
			dto.setEmpMonthReportList(employeeDao
					.selectEmpMonthReportList(dto,from,to));
			// Here total is computed from the DAO's record count before the daily fill and is not
			// recomputed afterwards, so it reflects the paged query and not the number of filled
			// rows.
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()/ (double) dto.getRows())));
			List<EmployeeDto> eList = new ArrayList<EmployeeDto>();
			String temp = dto.getDate().substring(0, 8) + "01";	        		
			System.out.println("LEAVE SIZE::  "+totalLeave.size());
			System.out.println("DAY MONTH::  "+Calendar.getInstance().getActualMaximum(Calendar.DATE));
			System.out.println("emp name==="+dto.getEmployeeName());
			for(int i=1;i<=AppsDate.getMaxDayOfDate(dto.getDate());i++){
				boolean flag= true;
				for(EmployeeDto edto : dto.getEmpMonthReportList()){
					if(edto.getDate().equals(temp)){
						edto.setAttendanceFlag("Present");
						eList.add(edto);

						flag = false;
					}
				}
				if(flag){
					for(EmployeeDto leaveDto:totalLeave){
						if(leaveDto.getDate().equals(temp)){
							
							leaveDto.setAttendanceFlag("Leave");
							leaveDto.setEmployeeName(dto.getEmployeeName());
							eList.add(leaveDto);
							
							flag=false;
						}
					}
				}
				if(flag){
					for(EmployeeDto holidayDto:totalHoliday){
						if(holidayDto.getDate().equals(temp)){
							
							holidayDto.setAttendanceFlag("Holiday");
							holidayDto.setEmployeeName(dto.getEmployeeName());
							eList.add(holidayDto);
							flag=false;
						}
					}
				}
				
				 if(flag){
					 
					 for(String h: weekendList){
						if(AppsDate.getDayOfDate(temp).equalsIgnoreCase(h)){
							 EmployeeDto weekOffDay = new EmployeeDto();
			
							 weekOffDay.setAttendanceFlag("Week Off");
							 weekOffDay.setDate(temp);
							 weekOffDay.setEmployeeName(dto.getEmployeeName());
							 eList.add(weekOffDay);
							 flag=false;
						 }
					 }
				 }

				 if(flag){
					 EmployeeDto absentDay= new EmployeeDto();
					 absentDay.setAttendanceFlag("-");
					 absentDay.setDate(temp);
					 absentDay.setEmployeeName(dto.getEmployeeName());
					 eList.add(absentDay);
				 }
				
	
				
				temp = AppsDate.addToDate("yyyy-MM-dd", temp, 1);
			}

			dto.setEmpMonthReportList(eList);
		} catch (Exception ex) { 
			ex.printStackTrace();
		}
	}

	/**
	 * Pages the payroll employee list with the standard from/to window and ceil(records / rows)
	 * page count.
	 */
	@Override
	public void selectListPayrollEmployee(EmployeeDto dto) {
		
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setPayrollEmployeeList(employeeDao.selectListPayrollEmployee
					(dto,from,to));
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()/ (double) dto.getRows())));
		} catch (Exception ex) {

			ex.printStackTrace();
		}

		
	}

	/**
	 * Pages the payroll edit list the same way as selectListPayrollEmployee.
	 */
	@Override
	public void selectPayrollEditEmployeeList(EmployeeDto dto) {
		
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setPayrollEditEmployeeList(employeeDao.selectPayrollEditEmployeeList
					(dto,from,to));
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()/ (double) dto.getRows())));
		} catch (Exception ex) {

			ex.printStackTrace();
		}
		
		
	}
	/**
	 * Returns true when the DAO finds a correspondence address for dto; the found object is not
	 * stored on dto.
	 */
	@Override
	public boolean viewCorrespondantAddress(EmployeeDto dto) {

		boolean valid = false;
		try {
			if (employeeDao.showContactTemp(dto) != null) {
				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Error in inserting data");
			System.out.println("Exception::::" + ex);
		}
		return valid;
	}

	/**
	 * Returns true when the DAO finds a permanent address for dto; as with the correspondence
	 * check, the result itself is discarded.
	 */
	@Override
	public boolean viewPermanantAddress(EmployeeDto dto) {

		boolean valid = false;
		try {
			if (employeeDao.showContactPermanent(dto) != null) {

				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Error in inserting data");
			System.out.println("Exception::::" + ex);
		}
		return valid;
	}

	/**
	 * Returns true and sets a success message only when a row is updated; zero rows leaves both
	 * message fields untouched.
	 */
	@Override
	public boolean updateCorrespondenceEmployee(EmployeeDto dto) {
		
		boolean valid = false;
		try {
			if (employeeDao.updateContactCorrespondenceEmployee(dto) > 0) {
				
				valid = true;
				dto.setSystemSuccessMeassge("Correspondant address detail updated successfully. ");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception::::" + ex);
		}
		return valid;
	
	}

	/**
	 * Updates only the permanent address, with no transaction; zero rows or an exception returns
	 * false without an error message.
	 */
	@Override
	public boolean updatePermanentEmployee(EmployeeDto dto) {
		
		boolean valid = false;
		try {
			if (employeeDao.updateContactPermenentEmployee(dto) > 0) {
				
				dto.setSystemSuccessMeassge("Permanant address detail updated successfully. ");
				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception::::" + ex);
		}
		return valid;
	}

	/**
	 * Returns the DAO's result for the given id, or null if the DAO throws.
	 */
	@Override
	public EmployeeDto myInformation(EmployeeDto dto,int id) {
		
		         try {
			       return employeeDao.myInformation(dto,id);
	     	         } catch (Exception ex) {
					
		        	System.out.println(" "+ex);
		         	ex.printStackTrace();
		         	return null;
		       }
	
	}
	
	/**
	 * Loads unread notifications and the birthday count for the alert bar; returns false only on
	 * an exception other than NullPointerException.
	 */
	@Override
	public boolean alertDetails(EmployeeDto dto) {
     
		boolean valid =false;
		
		try {
			dto.setNotificationList(employeeDao.getEmployeeUnreadNotification(dto));
			
			// The DAO call fills the birthday list on dto, and noOfBirthDay is that list's size.
			employeeDao.getBirthdayCount(dto);
			dto.setNoOfBirthDay(dto.getEmpBirthDayList().size());
			valid = true;
			
		}catch(NullPointerException npe){
			System.out.println("Null Pointer Exception npe:::"+npe);
			// A NullPointerException, such as from a null birthday list, still returns true;
			// notifications set before the failure stay on dto and the birthday count is left
			// unset.
			valid = true;
		}catch(Exception e)
		{
			e.printStackTrace();
			
		}
		
		return valid;
		
	}
	
	/**
	 * Has no try block, unlike the other methods, so any DAO exception reaches the caller.
	 */
	@Override
	public void showBirthday(EmployeeDto dto) {
	
            dto.setEmpBirthDayList(employeeDao.getBirthdayList(dto));
		
	}
	
	/**
	 * Builds an employee code from the semicolon-separated pattern the DAO loads onto dto: DC
	 * appends the department id, CC the company code, JY the current two-digit year, and TI the
	 * DAO's maximum id plus one. Parts are case-insensitive and unknown parts are skipped. For
	 * pattern "CC;JY;TI", company code "AB" and max id 41, the result is "AB", then the two-digit
	 * year, then "42".
	 */
	@Override
	public String createEmployeeCodePattern(EmployeeDto dto) {
	  
		String employeeCode ="";
		try {
			
			// Both DAO calls must run before the split, since they place the pattern and the
			// maximum id on dto.
			employeeDao.getEmployeeCodePattern(dto);
			employeeDao.getMaxIdEmployee(dto);
			
			
			String[] codeParts=dto.getEmpCodePattern().split(";");
				for (String part : codeParts) {
						System.out.println("CODE::  "+part);
					if(part.equalsIgnoreCase("DC")){
						   employeeCode =employeeCode + dto.getDepartmentId() ;
							   
					}else if(part.equalsIgnoreCase("CC")){
			
						   employeeCode =employeeCode + dto.getCompanyCode() ;
					     
					}else if(part.equalsIgnoreCase("JY")){
			
						  employeeCode =employeeCode + AppsDate.getToday("yy") ;
							  
					}else if(part.equalsIgnoreCase("TI")){
						 	
						 employeeCode =employeeCode + (dto.getMaxId()+1) ;
							 
					}
				
					
				}
		}catch(Exception e){
			// On failure the code built so far is returned, possibly empty, rather than an
			// exception.
			e.printStackTrace();
		}
		return employeeCode;
		
		
		
	}
	
	/**
	 * Always returns true; the name and id list is set only when the DAO call succeeds.
	 */
	@Override
	public boolean nameAndIdByEmployeeCodeEmployee(EmployeeDto dto) {
		
		
		try{
			
			dto.setEmployeeNameIdList(employeeDao.nameAndIdByEmployeeCodeEmployee(dto));
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
		
	}
	/**
	 * Same contract as nameAndIdByEmployeeCodeEmployee, using the report-to variant of the DAO
	 * lookup.
	 */
	@Override
	public boolean nameAndIdByEmployeeCodeEmployeeByReportTo(EmployeeDto dto) {
		
		
		try{
			
			dto.setEmployeeNameIdList(employeeDao.nameAndIdByEmployeeCodeEmployeeByReportTo(dto));
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
		
	}
	
	/**
	 * Pages the downline employee list into the same employeeList field that selectListEmployee
	 * fills.
	 */
	@Override
	public void selectDownlineListEmployee(EmployeeDto dto) {

		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto
				.setEmployeeList(employeeDao.selectDownLineListEmployee(dto,
								from, to));
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()
								/ (double) dto.getRows())));
		} catch (Exception ex) {

				ex.printStackTrace();
		}
		}
	
	/**
	 * Fills the attendance dashboard with the same daily priority order, but the presence query is
	 * unpaged and days with no other match get "A" rather than "-".
	 */
	@Override
	public void attendanceDashboardReportList(EmployeeDto dto) {
		try {
			List<EmployeeDto> totalLeave = employeeDao.totalLeaveDates(dto);
			List<EmployeeDto> totalHoliday = employeeDao.totalHolidayDates(dto);
			EmployeeDto weekendDto = employeeDao.getWeekendOfEmployee(dto);
			List<String> weekendList = weekendDto.getWeekendDays();
			System.out.println("getto date is in service method ###########   "+dto.getToDate());
			dto.setEmpWorkingReportList(employeeDao
					.selectEmpWorkingReportList(dto));
			List<EmployeeDto> eList = new ArrayList<EmployeeDto>();
			// The cursor starts at the first day of the current month, while the loop's day count
			// comes from the month of dto's date; the two describe the same month only when dto's
			// date is in the current month.
			String temp = AppsDate.getToday("yyyy-MM")+"-01";	        		
			System.out.println("LEAVE SIZE::  "+totalLeave.size());
			System.out.println("DAY MONTH::  "+Calendar.getInstance().getActualMaximum(Calendar.DATE));
			for(int i=1;i<=AppsDate.getMaxDayOfDate(dto.getDate());i++){
				boolean flag= true;
				for(EmployeeDto edto : dto.getEmpWorkingReportList()){
					if(edto.getDate().equals(temp)){
						edto.setAttendanceFlag("Present");
						eList.add(edto);
						flag = false;
					}
				}
				if(flag){
					for(EmployeeDto leaveDto:totalLeave){
						if(leaveDto.getDate().equals(temp)){
							
							leaveDto.setAttendanceFlag("Leave");
							eList.add(leaveDto);
							flag=false;
						}
					}
				}
				if(flag){
					for(EmployeeDto holidayDto:totalHoliday){
						if(holidayDto.getDate().equals(temp)){
							
							holidayDto.setAttendanceFlag("Holiday");
							eList.add(holidayDto);
							flag=false;
						}
					}
				}
				
				
				 if(flag){
					 
					 for(String h: weekendList){
						if(AppsDate.getDayOfDate(temp).equalsIgnoreCase(h)){
							 EmployeeDto weekOffDay = new EmployeeDto();
			
							 weekOffDay.setAttendanceFlag("Week Off");
							 weekOffDay.setDate(temp);
							 eList.add(weekOffDay);
							 flag=false;
						 }
					 }
				 }


				 if(flag){
					 EmployeeDto absentDay= new EmployeeDto();
					 absentDay.setAttendanceFlag("A");
					 absentDay.setDate(temp);
					 eList.add(absentDay);
				 }
				temp = AppsDate.addToDate("yyyy-MM-dd", temp, 1);
			}

			dto.setEmpWorkingReportList(eList);
		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	/**
	 * Returns true when the email may be used: when it equals the old email after trimming, or
	 * when the DAO finds no other employee with it. Any exception, including a null email failing
	 * on trim, also returns true.
	 */
	@Override
	public boolean isEmployeeEmailAllreadyExist(EmployeeDto dto) {
		
		try {
			if(dto.getEmployeeEmailId().trim()==null &&    dto.getEmployeeEmailIdOld().trim()==null){
				return true;
			} if(dto.getEmployeeEmailId().trim().equals(dto.getEmployeeEmailIdOld().trim())){
				return true;
			}
			
			// A positive count means another employee already has this email; only this branch
			// returns false and sets the error message.
			if(employeeDao.isEmployeeEmailAllreadyExist(dto)>0){
				System.out.println(" Email Allready exixts::::::::::");
				dto.setSystemErrorMessage("Employee email id allready exist. ");	
				return false;
			}else{
				System.out.println("Email Valid Email::::::::::");
				return true;
			}
		} catch (Exception ex) {
			System.out.println(" Email Valid Email::::::::::");
			ex.printStackTrace();
			System.out.println("  Exception::::" + ex);
			return true;
		}
	}
	
	/**
	 * Updates the reporting authority in its own transaction and returns true only when the DAO
	 * reports at least one changed row and the commit succeeds.
	 */
	@Override
	public boolean updateEmployeeReportingAuthority(EmployeeDto dto) {
		
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);  
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def); 

		boolean returnFlag= false;
		try {
			int insetStatus = employeeDao.updateEmployeeAuthority(dto);
			if (insetStatus > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Employee reporting authority inserted successfully. ");
				returnFlag = true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Employee reporting authority insertion failed.");
			}
		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Employee reporting authority insertion failed.");
		}
		return returnFlag;
		
	}
	/**
	 * Pages the reporting-authority list into employeeList with the standard window and always
	 * returns true.
	 */
	@Override
	public boolean getEmployeeReportingAuthority(
			EmployeeDto dto) {

		
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto
					.setEmployeeList(employeeDao.getEmployeeAuthority(dto,
							from, to));
			dto.setTotal((int) (Math.ceil((double) dto.getRecords()/ (double) dto.getRows())));
		} catch (Exception ex) {

			ex.printStackTrace();
		}
		return true;
	
	}
	
	/**
	 * Deletes notifications in a transaction, committing only when at least one row is removed; no
	 * message is set in any case.
	 */
	@Override
	public boolean deleteEmployeeNotificationDetails(EmployeeDto dto) {
		
		
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);  
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def); 

		boolean returnFlag= false;
		try {
			int insetStatus = employeeDao.deleteEmployeeNotification(dto);
			if (insetStatus > 0) {
				transactionManager.commit(status);
				returnFlag = true;
			} else {
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			System.out.println(" "+ex);
			ex.printStackTrace();
			transactionManager.rollback(status);
		}
		return returnFlag;
	
	}
	/**
	 * The DAO writes the module name onto dto; this always returns true.
	 */
	@Override
	public boolean getActiveModuleNameByUrl(EmployeeDto dto) {
		
		try{
			employeeDao.getActiveModuleNameByUrl(dto);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return true;
		
	}
	
	/**
	 * Returns false only when key authentication succeeds and the current employee count has
	 * reached the key's active-employee limit, in which case that limit is stored on dto for the
	 * message. Failed authentication, a count below the limit, and any exception all return true.
	 * With a limit of 50, a count of 49 returns true and a count of 50 returns false.
	 */
	@Override
	public boolean getEmployeeCreationPermission(EmployeeDto dto,String fileCat) {
		try{
			KeyAuthenticateDto kdto=new KeyAuthenticateDto();
			
	    	kdto.setPath(fileCat);
			
			// keyAuthenticatedData is expected to fill kdto, including the active-employee limit
			// read below; when it returns false, no limit is applied.
			if(!serviceSer.keyAuthenticatedData(kdto)){
				return true;
			} 
				employeeDao.getEmployeeCount(dto);
			
				if(dto.getEmployeeCount()<kdto.getKeyActiveEmployee()){
					return true;
				}
				
				
				dto.setEmployeeMaxCount(kdto.getKeyActiveEmployee());
			
		}catch(Exception e){
			e.printStackTrace();
			return true;
		}
		return false;
		
		
	}

	/**
	 * Returns true only when the DAO reports a changed row; otherwise the failure message is set
	 * and the method falls through to false.
	 */
	@Override
	public boolean changePassword(EmployeeDto dto) {
		try{
			if(employeeDao.changePassword(dto)>0){
			dto.setSystemSuccessMeassge("Employee password updated successfully. ");
			return true;
			}
			
			dto.setSystemErrorMessage("Employee password updation fail. ");
		}catch(Exception e){
			e.printStackTrace();
			dto.setSystemErrorMessage("Employee password updation fail. ");
		}
		return false;
	}

	/**
	 * Returns true with a success message when the DAO reports a changed row; zero rows sets an
	 * error message, while an exception returns false with no message.
	 */
	@Override
	public boolean checkLoginActivation(EmployeeDto dto) {
		try{
			if(employeeDao.checkLoginActivation(dto)> 0){
				
					dto.setSystemSuccessMeassge("Login status has been changed successfully. ");
				
				return true;
			}
			dto.setSystemErrorMessage("Status change failed. ");
			return false;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
}
