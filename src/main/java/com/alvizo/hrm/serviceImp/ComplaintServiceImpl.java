/*
 * Complaint service that delegates to the injected ComplaintDao and writes results and messages
 * back onto the caller's ComplaintDto. The insert runs in a programmatic transaction on the
 * injected DataSource. The two listings compute a paging window before querying.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.ComplaintDao;
import com.alvizo.hrm.dto.ComplaintDto;
import com.alvizo.hrm.service.ComplaintService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class ComplaintServiceImpl implements ComplaintService {

	@Autowired
	private ComplaintDao dao;
	private DataSource dataSource;

	public void setDao(ComplaintDao dao) {
		this.dao = dao;
	}

	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	@Override
	public boolean insertComplaintDetail(ComplaintDto dto) {
		int insertStatus;
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		try {
			// The DAO's return value is treated as the new complaint id rather than a row count; a
			// positive value is stored on the dto before the commit.
			insertStatus = dao.insertComplaintDetail(dto);
			System.out.println("return Id is" + insertStatus);
			if (insertStatus > 0) {
				dto.setComplaintId(insertStatus);
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Complaint inserted successfully.");

				return true;
			} else {
				dto.setSystemErrorMessage("Complaint insertion failed.");
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Complaint insertion failed.");
			ex.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean listOfComplainCreatedToMe(ComplaintDto dto) {
		try {
			// Same 1-based window as the account listing: rows 20 and page 2 give from 20 and to
			// 40.
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setComplaintList(dao.listOfComplainCreatedToMe(dto, from, to));
			// Total pages come from the dto's record count after the DAO call; any exception
			// prints and returns false.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean listOfComplainCreatedByMe(ComplaintDto dto) {
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			// Same paging as the created-to-me listing, using the created-by-me DAO query.
			dto.setComplaintList(dao.listOfComplainCreatedByMe(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean fetchComplainDetailCreatedByMe(ComplaintDto dto) {

		// No try block here, so DAO exceptions reach the caller; true only means nothing was
		// thrown.
		dao.fetchComplainDetailCreatedByMe(dto);
		return true;
	}

	@Override
	public boolean fetchComplainDetailCreatedToMe(ComplaintDto dto) {

		// Mirrors the created-by-me fetch with the created-to-me DAO query, with the same
		// exception behaviour.
		dao.fetchComplainDetailCreatedToMe(dto);

		return true;
	}

}
