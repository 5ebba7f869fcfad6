package com.alvizo.hrm.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HrmValidateUtils {

	/**
	 * Returns true when the whole input matches the letter and whitespace class; an empty string
	 * returns false because the class needs at least one character.
	 */
	public static boolean onlyCharacterData(String string) {
		boolean result = true;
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
	 * The class intersection keeps only 1 to 9, so any string containing 0 fails; for example "19"
	 * passes and "10" fails. An empty string also fails.
	 */
	public static boolean onlyNumericData(String string) {
		boolean result = true;
		String REGEX = "[\\p{Digit}&&[123456789]]+";
		if (string.matches(REGEX)) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}
}
