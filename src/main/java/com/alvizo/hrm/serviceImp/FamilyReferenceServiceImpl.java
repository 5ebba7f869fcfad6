/*
 * Family reference service that passes each request to FamilyReferenceDao and reports results on
 * the FamilyReferenceDto: messages, the new id, a page of records and the page total. Saving runs
 * in its own JDBC transaction on the injected DataSource. Delete and update judge success by the
 * count the DAO returns. Edit always returns true, and list returns nothing.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.FamilyReferenceDao;
import com.alvizo.hrm.dto.FamilyReferenceDto;
import com.alvizo.hrm.service.FamilyReferenceService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class FamilyReferenceServiceImpl implements FamilyReferenceService {

    @Autowired
    private FamilyReferenceDao dao;
    private DataSource dataSource;

    public void setDao(FamilyReferenceDao dao) {
        this.dao = dao;
    }

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public boolean saveFamilyReference(FamilyReferenceDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        // TO GET THE TRANZACTION STATUS
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);

        boolean result = false;
        try {
            int insertStatus = dao.saveFamilyReference(dto);
            System.out.println("return Id is :" + insertStatus);
            if (insertStatus > 0) {
                dto.setFamilyRefId(insertStatus);
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Family Reference Detail inserted successfully.");
                result = true;
            } else {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Family Reference Detail insertion failed.");
                result = false;
            }

        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Family Reference Detail insertion failed.");
            ex.printStackTrace();
            result = false;
        }
        System.out.println("It is Return : " + result);

        return result;
    }

    @Override
    public void listOfFamilyReference(FamilyReferenceDto dto) {
        try {

            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setFamilyRefList(dao.listOfFamilyReference(dto, from, to));

            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

            System.out.println("  " + dto.getFamilyRefList().size());
        } catch (Exception ex) {
            System.out.println("  " + ex);
            ex.printStackTrace();

        }

    }

    @Override
    public boolean deleteFamilyReference(FamilyReferenceDto dto) {
        try {
            if (dao.deleteFamilyReferenceMember(dto) > 0) {

                dto.setSystemSuccessMeassge("Family Reference deleted successfully.");

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dto.setSystemErrorMessage("Family Reference deletion failed.");
        return false;
    }

    @Override
    public boolean editFamilyReference(FamilyReferenceDto dto) {
        
        dao.editFamilyReference(dto);
        return true;
    }

    @Override
    public boolean updateFamilyReference(FamilyReferenceDto dto) {
        try {
            if (dao.updateFamilyMemberReference(dto) > 0) {

                dto.setSystemSuccessMeassge("Family Reference updated successfully.");

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        dto.setSystemErrorMessage("Family Reference updation failed.");

        return false;
    }
}
