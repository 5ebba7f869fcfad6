package com.alvizo.hrm.utils;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/*
 * List of Method in this class. 
 * getToday(String dateFormate)			--for return todays date with perticular date format. 
 * addToDate(String dateFormate,int numberOfDays)--for return any perticular date with perticular dateFormat. 
 * addToDate(String dateFormate,String fromDate,int numberOfDays)--for return any perticular date with perticular dateFormat. 
 * subToDate(String dateFormate,int numberOfDays)--for return any perticular date with perticular dateFormat. 
 * subToDate(String dateFormate,String fromDate,int numberOfDays)--for return any perticular date with perticular dateFormat. 
 * getYestarday(String dateFormate)      --for return Yestardays Date.  
 * getTomorrow(String dateFormate) --for return Tomorrows Date.  
 * convertDateFormate()		--for Return a Formated date.  
 * 
 * Please keep update and adding new method 
 * For any New Method Please Put Class and method name with description and return Tpe
 * */

public class AppsDate {
	private static DateFormat dateFormat;

	/**
	 * Return todays date
	 * 
	 * @param The dateFormat
	 *            as String
	 * @return today's date formatted with the given dateformat
	 * 
	 */

	public static String getToday(String dateFormate) {

		Calendar cal = Calendar.getInstance();

		// A new formatter is built on every call because SimpleDateFormat holds mutable state.
		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Return Yestarday's date
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return the previus date of today
	 * 
	 */
	public static String getYestarday(String dateFormate) {

		Calendar cal = Calendar.getInstance();
		// Calendar.add rolls over month and year boundaries. For example, March 1 minus one day
		// becomes the last day of February.
		cal.add(Calendar.DATE, -1);
		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Return Tomarrow's date
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return the upcomming date of today
	 * 
	 */
	public static String getTomorrow(String dateFormate) {

		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 1);
		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Return a Specific date from today date by adding numberofday.
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return a new date with given dateformat as String
	 */

	public static String addToDate(String dateFormate, int numberOfDays) {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, numberOfDays);

		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Return a Specific date by adding numberofday.
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return a new date with given dateformat as String
	 * @param date
	 *            form as string with given dateformat
	 */

	public static String addToDate(String dateFormate, String fromDate, int numberOfDays) {
		DateFormat df = new SimpleDateFormat(dateFormate);

		Calendar cal = Calendar.getInstance();
		try {
			// fromDate must match dateFormate, since the same pattern is used to parse and to
			// format.
			cal.setTime(df.parse(fromDate));
			cal.add(Calendar.DATE, numberOfDays);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
		return new SimpleDateFormat(dateFormate).format(cal.getTime());

	}

	/**
	 * Return a Specific date from today date by subtract numberofday.
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return a new date with given dateformat as String
	 */

	public static String subToDate(String dateFormate, int numberOfDays) {
		Calendar cal = Calendar.getInstance();
		// Negates the count so a positive numberOfDays moves back in time. A negative count moves
		// forward.
		cal.add(Calendar.DATE, -(numberOfDays));
		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Return a Specific date by subtracting numberofday.
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return a new date with given dateformat as String
	 * @param date
	 *            form as string with given dateformat
	 */

	public static String subToDate(String dateFormate, String fromDate, int numberOfDays) {
		DateFormat df = new SimpleDateFormat(dateFormate);

		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(df.parse(fromDate));
			cal.add(Calendar.DATE, -(numberOfDays));
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
		return new SimpleDateFormat(dateFormate).format(cal.getTime());
	}

	/**
	 * Returns the given date converted from one date format to another.
	 * 
	 * @param The
	 *            dateFormat as String
	 * @return the date formatted with toFromate
	 * @param date
	 *            form as string with given dateformat
	 */

	public static String convertDateFormate(String dateFormate, String toFromate, String fromDate) {
		DateFormat df = new SimpleDateFormat(dateFormate);

		Calendar cal = Calendar.getInstance();
		try {
			cal.setTime(df.parse(fromDate));
			cal.add(Calendar.DATE, 0);
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalArgumentException(e);
		}
		// Parses with dateFormate and formats with toFromate. For example, "2014-08-15" with
		// yyyy-MM-dd to dd/MM/yyyy gives "15/08/2014".
		return new SimpleDateFormat(toFromate).format(cal.getTime());
	}

	public static int daysBetween2Dates()

	{

		return 0;
	}

	public static String daysInMonth() {

		return "";
	}

	public static String compare2Dates() {

		return "";
	}

	public static String validateAGivenDate() {

		return "";

	}

	public static String getDayofTheDate() {
		return "";

	}

	public static String isLeapYear() {
		return "";

	}

	/**
	 * Returns the Days between given two Date.
	 * 
	 * @param fromDate
	 *            date form as string with given dateformat
	 * @param toDate
	 *            date to as string with given dateformat
	 * @param dateFormate
	 *            as date formate string .
	 * @return the number of days between the two dates.
	 */
	public static int daysBetweenToDate(String from, String to, String formate) {
		Integer diffrence = 0;
		DateFormat df = new SimpleDateFormat(formate);
		Calendar oldCal = Calendar.getInstance();
		Calendar newCal = Calendar.getInstance();

		try {
			oldCal.setTime(df.parse(from));
			newCal.setTime(df.parse(to));
			// Dividing by a double day length keeps any fraction, so ceil rounds a partial day up.
			// For example, 36 hours gives 1.5, which becomes 2. Later dates first give a positive
			// count, earlier ones a negative count.
			diffrence = (int) Math.ceil((newCal.getTimeInMillis() + newCal.get(Calendar.DST_OFFSET) - oldCal.getTimeInMillis() - oldCal.get(Calendar.DST_OFFSET)) / (1000.0 * 60 * 60 * 24));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return diffrence;
	}

	/**
	 * Returns the Days between given two Date and then plus one.
	 * 
	 * @param fromDate
	 *            date form as string with given dateformat
	 * @param toDate
	 *            date to as string with given dateformat
	 * @param dateFormate
	 *            as date formate string .
	 * @return the number of days between the two dates plus one.
	 */
	public static int daysBetweenToDatePlusOne(String from, String to, String formate) {
		Integer diffrence = 0;
		DateFormat df = new SimpleDateFormat(formate);
		Calendar oldCal = Calendar.getInstance();
		Calendar newCal = Calendar.getInstance();

		try {
			oldCal.setTime(df.parse(from));
			newCal.setTime(df.parse(to));
			// Same day count as daysBetweenToDate. The caller gets this value plus one, so both
			// end dates are counted. For example, 2014-05-01 to 2014-05-03 gives 2 + 1 = 3.
			diffrence = (int) Math.ceil((newCal.getTimeInMillis() + newCal.get(Calendar.DST_OFFSET) - oldCal.getTimeInMillis() - oldCal.get(Calendar.DST_OFFSET)) / (1000.0 * 60 * 60 * 24));

		} catch (Exception e) {
			e.printStackTrace();
		}

		return diffrence + 1;
	}

	/**
	 * Returns the day of week (Calendar.DAY_OF_WEEK) of the given date.
	 * 
	 * @param date
	 *            date as string with given dateformat
	 * @param formate
	 *            as date formate string .
	 * @return the day of week, or 0 if the date can't be parsed.
	 */
	public static int getDayNumberByDate(String date, String formate) {
		int day = 0;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat(formate);
			String dateInString = date;
			Date now = formatter.parse(dateInString);

			Calendar calendar = Calendar.getInstance();

			calendar.setTime(now);
			// Result follows Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday is 7. An
			// unparsable date leaves the initial 0.
			day = calendar.get(Calendar.DAY_OF_WEEK);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return day;
	}

	/**
	 * Returns the overtime by two time(duration and working hour)
	 * 
	 * @param workingHour
	 *            as time string with time formate.
	 * @param durationHour
	 *            as time string with time formate.
	 * @return After add this method returns difference.
	 */
	public static String getTotalHourOfTwoTime(String workingHour, String durationHour) {
		long diffHours = 0;
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		String overTime = "";
		Date d1 = null;
		Date d2 = null;

		try {
			System.out.println("wh=" + workingHour + "oh=" + durationHour);
			d2 = format.parse(workingHour);
			d1 = format.parse(durationHour);
			String[] s1 = durationHour.split(":");
			String[] s2 = workingHour.split(":");
			int h1 = Integer.parseInt(s1[0]);
			int h2 = Integer.parseInt(s2[0]);
			// in milliseconds
			long diff = d2.getTime() - d1.getTime();

			// Both times parse as HH:mm on the same epoch day, so diff is the signed span in
			// milliseconds. For example, 18:30 - 17:00 = 5,400,000 ms, which gives 1 hour and 30
			// minutes.
			long diffSeconds = diff / 1000 % 60;
			long diffMinutes = diff / (60 * 1000) % 60;
			System.out.println("diff min=" + diffMinutes);
			diffHours = diff / (60 * 60 * 1000) % 24;
			long diffDays = diff / (24 * 60 * 60 * 1000);
			System.out.println("h1=" + h1 + "h2=" + h2);
			// The hour fields and the signed span are compared here. When working hours are earlier than the
			// duration, the result is "00:00". Minutes are not padded, so 1 hour 5 minutes gives
			// "1:5".
			if (h2 >= h1 && diff >= 0) {
				System.out.println("inside h2>h1");
				overTime += Long.toString(diffHours) + ":" + Long.toString(diffMinutes);
			} else {
				System.out.println("else inside h2>h1");
				overTime = "00:00";

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return overTime;
	}

	/**
	 * Returns the overtime by two time(duration and working hour)
	 * 
	 * @param workingHour
	 *            as time string with time formate.
	 * @param durationHour
	 *            as time string with time formate.
	 * @return After add this method returns difference.
	 */

	public static long getTotalHourOfTwoTimeNumber(String workingHour, String durationHour) {
		long diffHours = 0;
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		String overTime = "";
		Date d1 = null;
		Date d2 = null;

		try {
			d2 = format.parse(workingHour);
			d1 = format.parse(durationHour);

			// in milliseconds
			long diff = d2.getTime() - d1.getTime();

			long diffSeconds = diff / 1000 % 60;
			long diffMinutes = diff / (60 * 1000) % 60;
			// Only the whole hours of the span are returned, taken modulo 24. For example, 17:00
			// to 19:45 gives 2.
			diffHours = diff / (60 * 60 * 1000) % 24;
			long diffDays = diff / (24 * 60 * 60 * 1000);
			overTime += Long.toString(diffHours) + ":" + Long.toString(diffMinutes);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return diffHours;
	}

	/**
	 * Returns the day of a date String.
	 * 
	 * @param inDate
	 *            as date string with dateformat yyyy-MM-dd.
	 * @return After add this method returns day.
	 */
	public static String getDayOfDate(String inDate) throws ParseException {
		String input_date = "2014-04-06";
		SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
		Date dt1;

		dt1 = format1.parse(inDate);

		// "EEE" gives the short day name in the default locale.
		DateFormat format2 = new SimpleDateFormat("EEE");
		String finalDay = format2.format(dt1);

		return finalDay;
	}

	/**
	 * Returns the month of a date String.
	 * 
	 * @param date
	 *            as date string with dateformat yyyy-MM-dd.
	 * @return After add this method returns month.
	 */
	public static int getMonthOfDate(String date) throws ParseException {
		DateFormat inputDF = new SimpleDateFormat("yyyy-MM-dd");

		Date date1 = inputDF.parse(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);

		// Calendar.MONTH is 0-based, so one is added to return 1 to 12.
		int month = cal.get(Calendar.MONTH) + 1;
		int date2 = cal.get(Calendar.DAY_OF_MONTH);
		int year = cal.get(Calendar.YEAR);

		return month;

	}

	/**
	 * Returns the name of a month.
	 * 
	 * @param month
	 *            as month number (1-12).
	 * @return After add this method returns month name.
	 */
	public static String getMonth(int month) {
		// Expects 1 to 12. Values outside that range throw ArrayIndexOutOfBoundsException. Names
		// come from the default locale.
		return new DateFormatSymbols().getMonths()[month - 1];
	}

	/**
	 * Returns the year of a date String.
	 * 
	 * @param date
	 *            as date string with dateformat yyyy-MM-dd.
	 * @return After add this method returns year.
	 */
	public static int getYearOfDate(String date) throws ParseException {
		DateFormat inputDF = new SimpleDateFormat("yyyy-MM-dd");
		Date date1 = inputDF.parse(date);
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);

		int month = cal.get(Calendar.MONTH) + 1;
		int date2 = cal.get(Calendar.DAY_OF_MONTH);
		int year = cal.get(Calendar.YEAR);

		return year;
	}

	/**
	 * Returns the max day of a date String.
	 * 
	 * @param date
	 *            as date string with dateformat yyyy-MM-dd.
	 * @return After add this method returns max day.
	 */
	public static int getMaxDayOfDate(String date) throws ParseException {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

		String sdate1 = "2014-05-03";

		Date date1 = df.parse(date);

		Calendar cal1 = Calendar.getInstance();

		cal1.setTime(date1);

		// The number of days in the month of the given date, leap years included. For example,
		// 2012-02-10 gives 29.
		int maximum1 = cal1.getActualMaximum(Calendar.DAY_OF_MONTH);

		return maximum1;
	}

	/**
	 * Returns how many times the given week day occurs in a month of given year.
	 * 
	 * @return After add this method returns int value.
	 */
	public static int getNumberOfWeekendInMonth(int year, int month, int weekDay) {
		int weekDayCount = 0;

		// Calendar months here are 0-based, so January is 0. Passing 1 to 12 as for getMonthOfDate
		// names the next month. weekDay uses Calendar.DAY_OF_WEEK values, where Sunday is 1 and
		// Saturday is 7.
		Calendar cal = new GregorianCalendar(year, month, 1);
		do {
			// get the day of the week for the current day
			int day = cal.get(Calendar.DAY_OF_WEEK);
			// check if it is the requested week day
			if (day == weekDay) {
				weekDayCount++;
			}
			// advance to the next day
			cal.add(Calendar.DAY_OF_YEAR, 1);
		} while (cal.get(Calendar.MONTH) == month);
		return weekDayCount;
	}

	/**
	 * Returns string to two dimension array.
	 * 
	 * @param str
	 *            as string.
	 * @return After add this method returns two dimension array.
	 */
	public static String[][] getStringToArray(String str) {
		// Splits on commas and pairs consecutive values as rows of two. For example, "a,b,c" gives
		// one row {a,b}, and the trailing odd value is dropped.
		String[] parts = str.split(",");
		int len = parts.length / 2;
		int i = 0;
		String[][] formulaTwoDimArray = new String[len][2];
		for (int r = 0; r < formulaTwoDimArray.length; r++) {

			formulaTwoDimArray[r][0] = parts[i++];
			formulaTwoDimArray[r][1] = parts[i++];

		}

		return formulaTwoDimArray;
	}

	/**
	 * Returns the overtime by two time(duration and working hour)
	 * 
	 * @param workingHour
	 *            as time string with time formate.
	 * @param durationHour
	 *            as time string with time formate.
	 * @return After add this method returns difference.
	 */
	public static String getTotalHourOfTwoTime1(String workingHour, String durationHour) {
		long diffHours = 0;
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		String overTime = "";
		Date d1 = null;
		Date d2 = null;

		try {

			d2 = format.parse(workingHour);
			d1 = format.parse(durationHour);
			String[] s1 = durationHour.split(":");
			String[] s2 = workingHour.split(":");
			int h1 = Integer.parseInt(s1[0]);
			int h2 = Integer.parseInt(s2[0]);
			int m1 = Integer.parseInt(s1[1]);
			int m2 = Integer.parseInt(s2[1]);
			// in milliseconds
			long diff = d2.getTime() - d1.getTime();

			long diffSeconds = diff / 1000 % 60;
			long diffMinutes = diff / (60 * 1000) % 60;
			diffHours = diff / (60 * 60 * 1000) % 24;
			long diffDays = diff / (24 * 60 * 60 * 1000);

			// When working time is not after duration within the same day, the span is taken to
			// wrap past midnight. It is rebuilt from the hour fields as 24 - h1 + h2, or 23 when
			// the working minutes are fewer than the duration minutes. For example, 22:00 to 02:00 gives 24 - 22 + 2 = 4.
			if (diffHours <= 0 && diffMinutes <= 0) {
				if (m2 >= m1) {
					overTime += (24 - h1 + h2) + ":" + Long.toString((diffMinutes + 60) % 60);
				} else {
					overTime += (23 - h1 + h2) + ":" + Long.toString((diffMinutes + 60) % 60);
				}

			} else {
				overTime += Long.toString(diffHours) + ":" + Long.toString(diffMinutes);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return overTime;
	}

	public static long convertToMinut(String timeIs) {

		System.out.println("Time is: " + timeIs);

		String[] timeArray = timeIs.split(":");
		// Expects "H:mm" or "HH:mm". For example, "02:30" gives 2 * 60 + 30 = 150 minutes.
		int Minut = (Integer.parseInt(timeArray[0]) * 60) + (Integer.parseInt(timeArray[1]));
		System.out.println("Minut is: " + Minut);

		return Minut;
	}

	/**
	 * day follows Calendar.DAY_OF_WEEK numbering, where Sunday is 1 and Saturday is 7. A value
	 * outside 1 to 7 returns an empty list. Dates run from fromDate up to, but not including,
	 * toDate.
	 */
	public static List<String> CalculateWeekendDays(String fromDate, String toDate, int day) throws ParseException {

		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date date1 = df.parse(toDate);
		Date date2 = df.parse(fromDate);

		Calendar c1 = Calendar.getInstance();
		c1.setTime(date1);
		System.out.println("DAte1::>" + date1);

		Calendar c2 = Calendar.getInstance();
		c2.setTime(date2);
		System.out.println("DAte2::>" + date2);

		System.out.println(getYearOfDate(fromDate) + "   " + getMonthOfDate(fromDate));
		int counter = 0;
		List<String> weekendDateList = new ArrayList<String>();
		if (day == 1) {

			// c1 holds toDate and c2 holds fromDate. c2 advances a day at a time, so the end date
			// itself is never tested.
			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
					counter++;
					fromDate = df.format(c2.getTime());

					String weekDate = "";
					// Year and month in the built string come from fromDate, which is first set to
					// c2's date, and the day is taken from c2. Month and day are zero-padded to two digits by the four
					// checks below.
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		}

		else if (day == 2) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();

					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		} else if (day == 3) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		} else if (day == 4) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		} else if (day == 5) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		} else if (day == 6) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		} else if (day == 7) {

			while (c1.after(c2)) {

				if (c2.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
					counter++;
					fromDate = df.format(c2.getTime());
					String weekDate = "";
					if (getMonthOfDate(fromDate) >= 10 && c2.getTime().getDate() >= 10) {
						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					} else if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() > 9) {
						weekDate = getYearOfDate(fromDate) + "-" + "0" + getMonthOfDate(fromDate) + "-"
								+ c2.getTime().getDate();
					}

					if (getMonthOfDate(fromDate) > 9 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}
					if (getMonthOfDate(fromDate) < 10 && c2.getTime().getDate() < 10) {

						weekDate = getYearOfDate(fromDate) + "-0" + getMonthOfDate(fromDate) + "-0"
								+ c2.getTime().getDate();
					}

					weekendDateList.add(weekDate);

				}
				c2.add(Calendar.DATE, 1);
			}
		}

		System.out.println("No of weekends: " + counter);

		return weekendDateList;
	}

	/**
	 * Returns all date between two given Date.
	 * 
	 * @param String
	 *            strtDate form as string with given dateformat
	 * @param String
	 *            endDate form as string with given dateformat
	 * @return After add this method returns list of string Date.
	 */
	public static List<String> getAllDateBetweenTwoDate(String str_date, String end_date) {
		try {
			List<String> strDates = new ArrayList<String>();
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
			Date startDate = (Date) formatter.parse(str_date);
			Date endDate = (Date) formatter.parse(end_date);
			// Steps one calendar day at a time. Each step is formatted back to yyyy-MM-dd.
			// Both ends are inclusive, and a start later than the end gives an empty list. Parse
			// failure returns null.
			long endTime = endDate.getTime();
			long curTime = startDate.getTime();

			while (curTime <= endTime) {
				Date lDate = (new Date(curTime));
				String ds = (String) formatter.format(lDate);
				strDates.add(ds);

				Calendar nextDay = Calendar.getInstance();
				nextDay.setTimeInMillis(curTime);
				nextDay.add(Calendar.DATE, 1);
				curTime = nextDay.getTimeInMillis();
			}
			return strDates;
		} catch (Exception exception) {
			exception.printStackTrace();
			return null;
		}

	}

	/**
	 * Returns the hour by two time
	 * 
	 * @param time1
	 *            as time string with time formate.
	 * @param time2
	 *            as time string with time formate.
	 * @return After add this method returns difference.
	 */
	public static long timeBetweenTwoTime(String time1, String time2, String formate) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat(formate);

		Date d1 = null;
		Date d2 = null;

		d1 = format.parse(time1);
		d2 = format.parse(time2);

		// in milliseconds
		long diff = d2.getTime() - d1.getTime();

		long diffSeconds = diff / 1000 % 60;
		long diffMinutes = diff / (60 * 1000) % 60;
		// Returns whole hours of time2 minus time1, modulo 24. The result is negative when time2
		// is earlier. Minutes and seconds are dropped.
		long diffHours = diff / (60 * 60 * 1000) % 24;
		long diffDays = diff / (24 * 60 * 60 * 1000);

		return diffHours;

	}

	public static void main(String args[]) {
		try {
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
			Calendar cal1 = Calendar.getInstance();
			Calendar cal2 = Calendar.getInstance();
			cal1.setTime(df.parse(getToday("yyyy-MM-dd")));
			cal2.setTime(df.parse("2014-08-15"));
			// ERA and YEAR are compared before DAY_OF_YEAR, because day-of-year alone is only
			// meaningful inside the same year.
			if (cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA))
				System.out.println("false");
			if (cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA))
				System.out.println("true");
			if (cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR))
				System.out.println("false");
			if (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR))
				System.out.println("true");
			System.out.println(cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads a fixed-position digit string of at least 14 characters: hour, minute and second in
	 * two digits each, then a two-digit month, a four-digit year and a two-digit day. Each of the
	 * last three has 5 subtracted. The key parameter is not read. The result is laid out as
	 * dd/MM/yyyy HH:mm:ss.
	 */
	public static String xorDescriptionByAV(String encryptedDate, String key) {
		String decryptDate = "";
		String encript = "", date = "";
		String month = "";
		String year = "";
		String min = "";
		String sec = "";
		String hr = "";

		encript = encryptedDate;
		System.out.println("encript date===" + encript);
		int hh = Integer.parseInt((encript.substring(0, 2)));

		int mm = Integer.parseInt((encript.substring(2, 4)));

		int ss = Integer.parseInt((encript.substring(4, 6)));

		// The month field sits at positions 6 to 8 and is reduced by 5 before use.
		int m = Integer.parseInt((encript.substring(6, 8))) - 5;

		// The four-digit year field sits at positions 8 to 12 and is reduced by 5 before use.
		int y = Integer.parseInt((encript.substring(8, 12))) - 5;

		// The day field sits at positions 12 to 14 and is reduced by 5 before use.
		int d = Integer.parseInt((encript.substring(12, 14))) - 5;

		year = String.valueOf(y);
		// Values of 9 or less get a leading zero so each part keeps two digits, for example 7
		// becomes "07".
		if (m <= 9) {
			month = "0" + String.valueOf(m);
		} else {
			month = String.valueOf(m);
		}

		if (d <= 9) {
			date = "0" + String.valueOf(d);
		} else {
			date = String.valueOf(d);
		}

		if (mm <= 9) {
			min = "0" + String.valueOf(mm);
		} else {
			min = String.valueOf(mm);
		}

		if (hh <= 9) {
			hr = "0" + String.valueOf(hh);
		} else {
			hr = String.valueOf(hh);
		}

		if (ss <= 9) {
			sec = "0" + String.valueOf(ss);
		} else {
			sec = String.valueOf(ss);
		}

		decryptDate = date + "/" + month + "/" + year + " " + hr + ":" + min + ":" + sec;

		System.out.println("final install date after decript=" + decryptDate);

		return decryptDate;
	}
	
}
