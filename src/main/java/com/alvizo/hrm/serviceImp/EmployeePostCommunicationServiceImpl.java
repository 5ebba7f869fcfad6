package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EmployeePostCommunicationDao;
import com.alvizo.hrm.dto.EmployeePostCommunicationDto;
import com.alvizo.hrm.service.EmployeePostCommunicationService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The Class EmployeePostCommunicationServiceImpl.
 *
 */
public class EmployeePostCommunicationServiceImpl implements EmployeePostCommunicationService {

	/** The dao. */
	@Autowired
	private EmployeePostCommunicationDao dao;

	/**
	 * Sets the dao.
	 *
	 * @param dao the new dao
	 */
	public void setDao(EmployeePostCommunicationDao dao) {
		this.dao = dao;
	}

	/**
	 * Insert employee post communication.
	 *
	 * @param dto the dto
	 * @return true if the insert succeeded, false otherwise
	 */
	@Override
	public boolean insertEmployeePostCommunication(EmployeePostCommunicationDto dto) {
		// Exceptions are not logged; a failed insert is reported by returning false.
		try {
			dao.insertEmployeePostCommunication(dto);

		} catch (Exception e) {
			return false;
		}
		return true;

	}

	/**
	 * List employee post communication.
	 *
	 * @param dto the dto
	 * @return always true; failures are ignored
	 */
	@Override
	public boolean listEmployeePostCommunication(EmployeePostCommunicationDto dto) {
		try {
			// On failure the DTO's description list is left unchanged.
			dto.setPostDescriptionList(dao.listEmployeePostCommunication(dto));

		} catch (Exception e) {
		}
		return true;

	}

}
