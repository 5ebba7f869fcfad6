/*
 * Handles the organization and branch-location setup requests. Each public action method works on
 * the one OrganizationDto held in dto, which the framework exposes as the model, so request
 * parameters fill it before the method runs. Each method returns a result name that selects the
 * next view. The save methods load the time-zone map, run a private validator that records field
 * errors, and then insert or update through OrganizationService, putting a success or error
 * message in the session. After a successful insert, request and server details are gathered into
 * a KeyAuthenticateDto and sent to HRMKeyAuthenticateService.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.dto.OrganizationDto;
import com.alvizo.hrm.service.HRMKeyAuthenticateService;
import com.alvizo.hrm.service.OrganizationService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bitwalker.useragentutils.Browser;
import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.springframework.beans.factory.annotation.Autowired;

public class OrganizationSetup extends HRMApplication implements
		ModelDriven<OrganizationDto> {

	/**
	 * Created in the constructor so getModel has an object to return before any action runs.
	 * checkOrganizationSetup replaces it with the service's result.
	 */
	private OrganizationDto dto;

	@Autowired
	private OrganizationService orgservice;

	@Autowired
	private HRMKeyAuthenticateService keyService;

	boolean alreadyExists = false;

	public void setOrgservice(OrganizationService orgservice) {
		this.orgservice = orgservice;
	}

	@Override
	public OrganizationDto getModel() {
		return dto;
	}

	/**
	 * Builds the empty model that request parameters are copied into.
	 */
	private OrganizationSetup() {
		dto = new OrganizationDto();
	}

	public OrganizationDto getDto() {
		return dto;
	}

	@Override
	public int getRecords() {
		return super.getRecords();
	}

	@Override
	public int getTotal() {
		return super.getTotal();
	}

	/**
	 * A null or empty organization name from the service means no organization is set up yet. For
	 * example, "" routes to "createNewOrganization", while any other name routes to "userLogin".
	 */
	public String checkOrganizationSetup() {
		System.out.println("be are in side check organization action");
		dto = orgservice.checkOrganization(dto);
		System.out.println("ORG::  "
				+ dto.getOrgnizationName());
		if (dto.getOrgnizationName() == null
				|| dto.getOrgnizationName().equals("")) {
			return "createNewOrganization";
		} else {
			System.out.println("out side if");

			return "userLogin";
		}
	}

	public String saveNewOrganizationSetup() {

		// The time-zone map is loaded into dto before validation, so it is filled whichever result
		// name is returned.
		orgservice.getTimeZoneMap(dto);
		// The validator returns true when a check fails, so the negation means the input is valid.
		if (!isValidateOrgDetail(dto)) {
			System.out.println("vslidation location");

			// A non-zero id means an existing record that is updated. Zero means a new record that
			// is inserted. A returned count above zero counts as success either way.
			if (dto.getId() != 0) {

				if (orgservice.updateOrganization(dto, getRequest()) > 0) {

					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					return "saveNewOrganization";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "createNewOrganization";
				}
			} else {

				if (orgservice.insertOrganizationDetail(dto, getRequest()) > 0) {
					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					// The User-Agent header is parsed into an operating system and a browser. The
					// browser is stored as its name, a hyphen, and the version read from the same
					// header string.
					String userAgentString = getRequest().getHeader(
							"User-Agent");
					UserAgent userAgent = UserAgent
							.parseUserAgentString(userAgentString);
					OperatingSystem os = userAgent.getOperatingSystem();
					final Browser sys = userAgent.getBrowser();
					KeyAuthenticateDto dt = new KeyAuthenticateDto();
					// catalina.base is the Tomcat base directory property. It is null when the
					// code runs outside Tomcat.
					String filePath = System.getProperty("catalina.base");
					dt.setPath(filePath);
					dt.setActivationIP(getRequest().getRemoteAddr());
					dt.setActivationOS(os.getName());
					dt.setActivationWebBrowser(sys.getName() + "-"
							+ sys.getVersion(userAgentString).getVersion());
					// For Organization Remote SetUp
					keyService.productAuthenticate(dt);
					System.out
							.println("Organization Remote Send Successfully...");

					return "saveNewOrganization";
				} else {
					getSession().put("SESSION_ERROR_MESSAGE",
							dto.getSystemErrorMessage());
					return "createNewOrganization";
				}

			}
		} else {
			return "createNewOrganization";
		}
	}

	public String openNewOrganizationSetup() {
		orgservice.getTimeZoneMap(dto);
		return "saveNewOrganization";
	}

	public String openNewEmployeeOrganizationSetup() {
		orgservice.getTimeZoneMap(dto);
		return "saveNewOrgOffice";
	}

	/**
	 * Saves a branch location. A zero id takes the insert path, which rejects duplicate names with
	 * a field error before anything is written.
	 */
	public String saveNewlocOrganizationSetup() {

		orgservice.getTimeZoneMap(dto);
		if (!isValidatelocationDetail(dto)) {

			if (dto.getId() != 0) {

				if (orgservice.isLocationNameAlreadyExists(dto)) {

					addFieldError("userError",
							"Location Name is already exists");

					return "createNewOrganization";
				}

			} else {

				System.out.println("savelocOrganization::In Insert location");

				if (orgservice.isLocationAlreadyExists(dto)) {

					addFieldError("userError",
							"Location Name is already exists");

					return "createNewOrganization";
				}
				// Called before the insert so whatever it places on dto is present when the
				// location row is written.
				orgservice.getLastOrganizationId(dto);
				if (orgservice.insertLocOrganization(dto)) {

					System.out.println("branch office id===" + dto.getId());

					// Runs only after the location insert returns true, using the same dto that
					// now carries the branch office id.
					orgservice.organizationStartEmpProcedure(dto);

					getSession().put("SESSION_SUCCESS_MESSAGE",
							dto.getSystemSuccessMeassge());
					KeyAuthenticateDto dt = new KeyAuthenticateDto();
					String filePath = System.getProperty("catalina.base");
					dt.setPath(filePath);

					dt.setBranchOfficeName(dto.getLocname());
					dt.setBranchOfficeCity(dto.getCity());
					dt.setBranchOfficeAddress(dto.getAddress());
					dt.setBranchOfficePhone(dto.getPhone());
					dt.setBranchOfficeCountry(dto.getCountry());

					// For Branch Office Remote SetUp
					keyService.updateProductBranchAuthenticate(dt);
					System.out
							.println("Remote Branch office inserted successfully...........");

					return "saveNewOrgOffice";
				}
			}

		}
		// Any path that has not returned earlier ends here with the error message in the session.
		getSession().put("SESSION_ERROR_MESSAGE", dto.getSystemErrorMessage());

		return "createNewOrganization";
	}

	/**
	 * Runs every check rather than stopping at the first failure, so all field errors show
	 * together. Returns true when at least one check failed.
	 */
	private boolean isValidateOrgDetail(OrganizationDto dto) {
		System.out.println("validation apply");
		boolean check = false;
		String pattern1 = "^[0-9]+";
		String pattern2 = "^[a-zA-Z]+";
		String urlPattern1 = "^((ftp|http|https):\\/\\/)?[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})+?.*$";

		if (dto.getOrgnizationName() == null
				|| dto.getOrgnizationName().trim().length() == 0) {
			addFieldError("userError",
					"The Organization Name is required");
			check = true;
		}

		// Phone is required. After trimming it may be at most 20 characters, and then it must be
		// all digits. The digit check uses the untrimmed value, so " 123" fails it while "123"
		// passes.
		if (dto.getPhone() != null && !dto.getPhone().trim().equals("")) {
			if (dto.getPhone().trim().length() > 20) {
				addFieldError("userError", " phone number must be 10 digit number.");
				check = true;
			} else {
				// With matches(), the "^[0-9]+" pattern must cover the whole string. For example,
				// "0042" passes and "12a" fails.
				Pattern pattern = Pattern.compile(pattern1);
				Matcher matcher = pattern.matcher(dto.getPhone());
				if (!matcher.matches()) {
					addFieldError("userError", "phone number must be numeric value.");
					check = true;
				}
			}
		} else {
			addFieldError("userError", " phone number must be required");
			check = true;
		}

		if (dto.getEmail() != null && !dto.getEmail().trim().equals("")) {

			String expression = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
			String inputStr = dto.getEmail();
			Pattern pattern = Pattern.compile(expression);
			Matcher matcher = pattern.matcher(inputStr);
			if (!matcher.matches()) {
				addFieldError("customerError",
						"Invalid email address");
				check = true;
			}
		}
		if (dto.getAddress() == null || dto.getAddress().trim().length() == 0) {

			addFieldError("userError", "The Address is required");
			check = true;
		}

		if (dto.getCity() == null || dto.getCity().trim().length() == 0) {
			addFieldError("userError", "The City Name is required");
			check = true;
		}

		if (dto.getState() == null || dto.getState().trim().length() == 0) {
			addFieldError("userError", "The State Name is required");
			check = true;
		}

		// A country id of 0 is treated as no country chosen.
		if (dto.getCountryId() == 0) {
			addFieldError("userError", "The Country Name is required");
			check = true;
		}

		// The zip code and the tax and registration numbers that follow are optional. Each is
		// checked as digits-only only when it is non-empty and not null.
		if (dto.getZipcode() != null && !dto.getZipcode().equals("")) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(String.valueOf(dto.getZipcode()));
			if (!matcher.matches()) {
				addFieldError("userError", "ZipCode should be numeric.");
				check = true;
			}
		}

		if (dto.getPanNumber() != null && !dto.getPanNumber().equals("")) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getPanNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "Pan Number should be numeric.");
				check = true;
			}
		}
		if (dto.getTanNumber() != null && !dto.getTanNumber().equals("")) {

			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getTanNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "Tan Number should be numeric.");
				check = true;
			}
		}

		if (dto.getEsicNumber() != null && !dto.getEsicNumber().equals("")) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getEsicNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "ESIC Number should be numeric.");
				check = true;
			}
		}
		if (dto.getCompanyCode() != null && !dto.getCompanyCode().equals("")) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getCompanyCode());
			if (!matcher.matches()) {
				addFieldError("userError", "Company Code should be numeric.");
				check = true;
			}
		}
		if (dto.getPfNumber() != null && !dto.getPfNumber().equals("")) {
			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getPfNumber());
			if (!matcher.matches()) {
				addFieldError("userError", "PF Number should be numeric.");
				check = true;
			}
		}
		return check;
	}

	/**
	 * Applies the location rules. The location name replaces the organization name. Phone has no
	 * length cap but must be present and numeric. There is no email or country check. Returns true
	 * when any rule fails.
	 */
	private boolean isValidatelocationDetail(OrganizationDto dto) {
		boolean check = false;
		String pattern1 = "^[0-9]+";
		String pattern2 = "^[a-zA-Z]+";

		if (dto.getLocname() == null || dto.getLocname().trim().length() == 0) {
			addFieldError("userError", "The Location Name is required");
			check = true;
		}

		if (dto.getPhone() != null && !dto.getPhone().trim().equals("")) {

			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getPhone());
			if (!matcher.matches()) {
				addFieldError("userError", "phone number must be numeric value.");
				check = true;
			}
		} else {
			addFieldError("userError", " phone number must be required");
			check = true;
		}

		if (dto.getAddress() == null || dto.getAddress().trim().length() == 0) {

			addFieldError("userError", "The Address is required");
			check = true;
		}

		if (dto.getCity() == null || dto.getCity().trim().length() == 0) {
			addFieldError("userError", "The City Name is required");
			check = true;
		}

		if (dto.getState() == null || dto.getState().trim().length() == 0) {
			addFieldError("userError", "The State Name is required");
			check = true;
		}

		// The zip code is optional, as in the organization rules. A value like "560 001" fails
		// because the space is not a digit.
		if (dto.getZipcode() != null && !dto.getZipcode().equals("")) {

			Pattern pattern = Pattern.compile(pattern1);
			Matcher matcher = pattern.matcher(dto.getZipcode());
			if (!matcher.matches()) {
				addFieldError("userError", "ZipCode should be numeric.");
				check = true;
			}
		}

		return check;
	}

}
