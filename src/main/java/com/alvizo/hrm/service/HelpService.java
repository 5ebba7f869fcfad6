/*
 * Declares a single help lookup that takes a String and may throw any checked Exception.
 */
package com.alvizo.hrm.service;

public interface HelpService {
	public void getHelpInfo(String Ids) throws Exception;
}
