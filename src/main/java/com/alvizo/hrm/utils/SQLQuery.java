package com.alvizo.hrm.utils;

public class SQLQuery {
	/**
	 * Starts the clause with WHERE when the current text is empty or blank, and otherwise joins
	 * the new condition with AND. whereValue is inserted as raw SQL.
	 */
	public String where(String where, String whereValue) {
		if (where.length() == 0 || where.trim().equalsIgnoreCase("")) {
			where = " WHERE " + whereValue;
		} else {
			where = where + " AND " + whereValue;
		}
		return where;
	}
}
