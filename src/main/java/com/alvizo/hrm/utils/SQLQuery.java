package com.alvizo.hrm.utils;

import java.util.Map;

import com.alvizo.hrm.dto.CommonDto;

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

	/**
	 * ORDER BY from the grid's sidx/sord: a known DTO property maps to its column, any other
	 * plain name or alias.name is back-quoted; anything else, or no sidx, gives the default.
	 */
	public String orderBy(CommonDto dto, Map<String, String> columns, String defaultOrder) {
		String sidx = dto.getSidx() == null ? "" : dto.getSidx().trim();
		if (sidx.equals("") || !sidx.matches("\\w+(\\.\\w+)?")) {
			return defaultOrder;
		}
		String column = columns.get(sidx);
		if (column == null) {
			column = "`" + sidx.replace(".", "`.`") + "`";
		}
		return " ORDER BY " + column + ("desc".equalsIgnoreCase(dto.getSord()) ? " DESC " : " ASC ");
	}
}
