/*
 * Handles an employee's skills by passing the dto to the DAO and writing result messages back onto
 * it. Every public method here returns true, including after an exception, so callers tell success
 * from failure only by which message is set.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeeSkillDao;
import com.alvizo.hrm.dto.EmployeeSkillDto;
import com.alvizo.hrm.service.EmployeeSkillService;

import org.springframework.beans.factory.annotation.Autowired;

public class EmployeeSkillServiceImpl implements EmployeeSkillService {

	@Autowired
	private EmployeeSkillDao dao;

	@Override
	public boolean insertEmployeeSkill(EmployeeSkillDto dto) {
		// Any exception ends in the failure message. A normal return sets the success message
		// regardless of what the DAO returned.
		try {
                    System.out.println("we are in save skill.....   ");
			dao.insertEmployeeSkill(dto);
			dto.setSystemSuccessMeassge("Skill inserted successfully.");
		} catch (Exception e) {
                    System.out.println("we are in exception");
			e.printStackTrace();
			dto.setSystemErrorMessage("Skill insertion failed.");
		}
		return true;
	}

	@Override
	public boolean getEmployeeSkillList(EmployeeSkillDto dto) {
		try {

			// Page p of size n covers rows (p-1)·n to p·n; for example, page 2 of 15 rows gives 15
			// to 30.
			int to = dto.getRows() * dto.getPage();
			int from = to - dto.getRows();
			dto.setEmployeeSkillList(dao.getEmployeeSkillList(dto,from,to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean deleteEmployeeSkill(EmployeeSkillDto dto) {
		try {
			dao.deleteEmployeeSkill(dto);
			dto.setSystemSuccessMeassge("Skill deleted successfully.");
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Skill deletion failed.");
		}
		return true;
	}

	@Override
	public boolean getEmployeeSkillById(EmployeeSkillDto dto) {
            
		try {
			// Uses the DAO overload without paging bounds. Its return value is discarded, so
			// results reach the caller only through the dto.
			dao.getEmployeeSkillList(dto);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	@Override
	public boolean updateEmployeeSkill(EmployeeSkillDto dto) {
		try {
                    // Zero affected rows sets the failure message. An exception sets it as
                    // well.
                    if(dao.updateEmployeeSkill(dto)>0)
                    {
                        dto.setSystemSuccessMeassge(" Skill updated successfully.");
                    }
                    else                    
                    {
                        dto.setSystemErrorMessage(" Skill updation failed.");
                    }
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage(" Skill updation failed.");
		}
		return true;
	}

	

}
