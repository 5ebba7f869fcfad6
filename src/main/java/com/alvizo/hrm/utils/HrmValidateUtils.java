/*
 * Two static checks that report whether a whole string matches a regular expression, one for
 * letter text and one for digits.
 */
package com.alvizo.hrm.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HrmValidateUtils {

	public static boolean onlyCharacterData(String string) {
		boolean result = true;
		// The anchors and + make the whole string match at least one character, so an empty string
		// fails. The pattern is compiled again on every call.
		String REGEX = "^[a-zA-Z\\\\s ]+$";
		Pattern pattern = Pattern.compile(REGEX);
		Matcher matcher = pattern.matcher(string);
		if (matcher.matches()) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Returns true when the whole input is digits; an empty string fails.
	 */
	public static boolean onlyNumericData(String string) {
		boolean result = true;
		String REGEX = "\\p{Digit}+";
		if (string.matches(REGEX)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
