/*
 * Turns an int into English words by splitting it into groups of three digits, naming each group
 * below a thousand and appending that group's scale word.
 */
package com.alvizo.hrm.utils;

/**
 * Writes a whole number in English words, as the payslip shows its net amount.
 */
public class EnglishNumberToWords {

	private static final String[] UNITS = { "zero", "one", "two", "three", "four", "five", "six", "seven",
			"eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
			"seventeen", "eighteen", "nineteen" };
	private static final String[] TENS = { "", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy",
			"eighty", "ninety" };
	private static final String[] SCALES = { "", " thousand", " million", " billion" };

	public static String convert(int number) {
		if (number == 0) {
			return UNITS[0];
		}
		if (number < 0) {
			// Widens to long before negating, so Integer.MIN_VALUE becomes 2147483648 instead of
			// overflowing back to itself.
			return "minus " + convert(-(long) number);
		}
		return convert((long) number);
	}

	private static String convert(long number) {
		String words = "";
		for (int scale = 0; number > 0; scale++, number /= 1000) {
			int group = (int) (number % 1000);
			if (group > 0) {
				// Example: 1005 gives group 5 and then group 1, so "five" becomes "one thousand
				// five"; a zero group adds nothing.
				words = belowThousand(group) + SCALES[scale] + (words.isEmpty() ? "" : " " + words);
			}
		}
		return words;
	}

	private static String belowThousand(int n) {
		String words = n >= 100 ? UNITS[n / 100] + " hundred" : "";
		n %= 100;
		if (n == 0) {
			return words;
		}
		String rest = n < 20 ? UNITS[n] : TENS[n / 10] + (n % 10 > 0 ? "-" + UNITS[n % 10] : "");
		return words.isEmpty() ? rest : words + " " + rest;
	}
}
