/*
 * Declares a single lookup returning Map<Integer, String> that, unlike
 * EmployeeDao.nationalityMapEmployee, takes no argument.
 */
package com.alvizo.hrm.dao;

import java.util.Map;

public interface HrmCommonDao {
	Map<Integer, String> nationalityMap() throws Exception;
}
