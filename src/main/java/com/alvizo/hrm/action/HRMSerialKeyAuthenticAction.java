/*
 * Checks and reads serial-key activation through HRMKeyAuthenticateService. Each action passes the
 * Tomcat base directory, taken from the catalina.base system property, as the dto path.
 * authenticateSerialKey also records the client IP address and operating system, plus the browser
 * and its version parsed from the User-Agent header, before the key is authenticated.
 * authenticatedCheckSerialKey turns the service's boolean into keyAuthFlag for a json response.
 */
package com.alvizo.hrm.action;

import com.opensymphony.xwork2.ModelDriven;
import com.alvizo.hrm.dto.KeyAuthenticateDto;
import com.alvizo.hrm.service.HRMKeyAuthenticateService;

import nl.bitwalker.useragentutils.Browser;
import nl.bitwalker.useragentutils.OperatingSystem;
import nl.bitwalker.useragentutils.UserAgent;

import org.springframework.beans.factory.annotation.Autowired;

public class HRMSerialKeyAuthenticAction extends HRMApplication implements ModelDriven<KeyAuthenticateDto>{
	private KeyAuthenticateDto dto = new KeyAuthenticateDto();
	@Autowired
	private HRMKeyAuthenticateService service;
	public KeyAuthenticateDto getModel() {
		
		return dto;
	}
	public String authenticateSerialKey(){
		String filePath=System.getProperty("catalina.base");
		dto.setPath(filePath);
			 
		    String userAgentString = getRequest().getHeader("User-Agent");
		    UserAgent userAgent = UserAgent.parseUserAgentString(userAgentString);
		 
		     OperatingSystem os = userAgent.getOperatingSystem();
		     Browser sys = userAgent.getBrowser();
		   
		     
		     dto.setActivationIP(getRequest().getRemoteAddr());
		     dto.setActivationOS(os.getName());
		     // The browser is stored as its name and the version parsed from the same header,
		     // joined by a hyphen.
		     dto.setActivationWebBrowser(sys.getName()+"-"+sys.getVersion(userAgentString).getVersion());
		     service.keyAuthenticate(dto);
		     
		return "authenticateSerialKey";
		
	}
	public String authenticatedDataSerialKey(){
		String filePath=System.getProperty("catalina.base");
		dto.setPath(filePath);
		System.out.println("Path::  "+filePath);
		// The service fills the active employee and plan values onto the dto, which are then
		// printed.
		service.keyAuthenticatedData(dto);
		System.out.println("KEY ACTIVE EMPLOYEE: "+dto.getKeyActiveEmployee());
		System.out.println("KEY ACTIVE PLAN: "+dto.getKeyActivePlan());
		return "authenticateSerialKey";
	}
	public String authenticatedCheckSerialKey(){
		String filePath=System.getProperty("catalina.base");
		dto.setPath(filePath);
		System.out.println("Path::  "+filePath);
		// keyAuthFlag is set on both branches, so a true left on the dto from earlier cannot
		// survive a failed check.
		if(service.keyAuthenticatedDataPath(dto)){
			dto.setKeyAuthFlag(true);
		}else{
			dto.setKeyAuthFlag(false);
		}
		
		return "json";
	}

}
