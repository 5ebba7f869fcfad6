/*
 * Runs department, insurance and bank master records between a MasterDto and MasterDao, and
 * reports the outcome by writing lists, counts and user-facing messages back into the same dto.
 * The department insert and delete methods and the bank save, edit and delete methods each open a
 * programmatic transaction on the injected DataSource. They commit only when the DAO reports a
 * positive affected-row count, and roll back on a zero count or any exception. Insurance writes
 * and the department update call the DAO with no transaction of their own. Exceptions never leave
 * these methods, so callers learn the result only from the boolean return or the dto's messages.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.MasterDao;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.service.MasterService;
import com.alvizo.hrm.service.OrganizationService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class MasterServiceImpl implements MasterService {

    /**
     * Supplies the branch office map that getBranchOfficeMap copies into the dto.
     */
    @Autowired
    private OrganizationService orgservice;

    @Autowired
    private MasterDao masterDao;

    /**
     * Used only to build a new DataSourceTransactionManager on each transactional write, not as a
     * shared manager bean.
     */
    @Autowired
    private DataSource dataSource;

    /**
     * These setters let the three collaborators be wired by setter, as an alternative to field
     * autowiring.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setMasterDao(MasterDao masterDao) {
        this.masterDao = masterDao;
    }

    public void setOrgservice(OrganizationService orgservice) {
        this.orgservice = orgservice;
    }

    @Override
    public void getBranchOfficeMap(MasterDto dto) {
        dto.setBranchOfficeMap(orgservice.getBranchOfficeMap());
    }

    @Override
    public boolean insertDepartmentMaster(MasterDto dto) {

        // DefaultTransactionDefinition means PROPAGATION_REQUIRED, so this joins a transaction
        // already bound to the same DataSource on this thread rather than starting an independent
        // one.
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            int insertStatus = masterDao.insertDepartmentMaster(dto);
            // The raw row count is stored on the dto before the commit decision, so it is set even
            // when the insert is rolled back.
            dto.setStatusMessage(insertStatus);
            System.out.println(" insertStatus " + insertStatus);
            // Only a positive count commits; a zero count is treated as failure and rolled back.
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Department inserted successfully.");
                return true;
            } else {
                dto.setSystemErrorMessage("Department insertion failed.");
                transactionManager.rollback(status);
                return false;
            }
        } catch (DuplicateKeyException e) {
            dto.setSystemErrorMessage("Department is already exist");
            transactionManager.rollback(status);
            return false;
        } catch (Exception ex) {
            dto.setSystemErrorMessage("Department insertion failed.");
            transactionManager.rollback(status);
            return false;

        }
    }

    @Override
    public void listDepartmentMaster(MasterDto dto) {
        try {
            // Row window for the requested page: rows=10, page=3 gives to=30 and from=20.
            int to = (dto.getRows() * dto.getPage());
            int from = to - dto.getRows();
            dto.setDepartmentList(masterDao.listDepartmentMaster(dto, from, to));
            // Page count is records divided by rows, rounded up: 25 records at 10 rows gives
            // ceil(2.5)=3. Records is read after the DAO call returns. With rows=0 the double
            // division gives Infinity, which casts to Integer.MAX_VALUE, or NaN when records is
            // also 0, which casts to 0.
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public MasterDto getDepartmentMaster(MasterDto dto) {
        try {
            // On success the caller gets whatever dto the DAO returns; on an exception it gets
            // back the dto it passed in.
            return masterDao.getDepartmentMaster(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
            return dto;
        }
    }

    @Override
    public boolean updateDepartmentMaster(MasterDto dto) {
        // Runs without a transaction manager, so commit behaviour depends on the DAO and the
        // connection.
        boolean status;
        try {
            if (masterDao.updateDepartmentMaster(dto) > 0) {
                dto.setSystemSuccessMeassge("Department updated successfully");
                status = true;
            } else {
                dto.setSystemErrorMessage("Department updation failed.");
                status = false;
            }
        } catch (DuplicateKeyException exception) {
            exception.printStackTrace();
            // Sets the fixed token "duplicate" rather than readable text, unlike the generic
            // failure branch.
            dto.setSystemErrorMessage("duplicate");
            return false;
        } catch (Exception ex) {
            dto.setSystemErrorMessage("Department updation failed.");
            ex.printStackTrace();
            status = false;
        }
        return status;
    }

    @Override
    public boolean isDepartmentAlreadyExists(MasterDto dto) {
        // Stays false on any exception; a DuplicateKeyException also sets a message but still
        // yields false.
        boolean valid = false;
        try {
            valid = masterDao.isDepartmentAlreadyExists(dto);
        } catch (DuplicateKeyException e) {
            dto.setSystemErrorMessage("Department name & Department code is already exist");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return valid;
    }

    @Override
    public boolean deleteDepartmentMaster(MasterDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            // Holds the number of rows deleted, despite the variable name.
            int insertStatus = masterDao.deleteDepartmentMaster(dto);
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Department deleted successfully ");
                return true;
            } else {
                dto.setSystemErrorMessage("Department deletion failed.");
                transactionManager.rollback(status);
                return false;
            }
        } catch (DataIntegrityViolationException exception) {
            exception.printStackTrace();
            dto.setSystemErrorMessage("Department is already assigned.");
            transactionManager.rollback(status);
            return false;
        } catch (Exception ex) {
            dto.setSystemErrorMessage("Department deletion failed.");
            transactionManager.rollback(status);
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean isDepartmentNameAlreadyExists(MasterDto dto) {
        boolean valid = false;

        try {
            // Edit case: if the trimmed name matches tempString ignoring case and the branch id
            // equals tempBranchLocationId, the record is unchanged and the method returns false
            // without a lookup. For example, tempString "Sales" and name " sales " on the same
            // branch skip the DAO. A null tempString or name throws here and, via the outer catch,
            // also yields false.
            if (dto.getTempString().equalsIgnoreCase(dto.getDepartmentName().trim()) && dto.getTempBranchLocationId() == dto.getBranchOfficeId()) {
                return valid;
            } else {
                try {
                    // A positive match count means the name is taken; any DAO exception is treated
                    // as not taken.
                    if (masterDao.isDepartmentNameAlreadyExists(dto) > 0) {
                        return true;
                    } else {
                        return false;
                    }
                } catch (Exception e) {
                    System.out.println("duplicate entry exception");
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return valid;
    }

    @Override
    public boolean getDepartmentByBranchOffice(MasterDto dto) {
        try {
            System.out.println("getDepartmentByBranchOffice");
            // Returns true even if the DAO throws, in which case the dto's department list is left
            // as it was.
            dto.setDepartmentList(masterDao.getDepartmentByBranchOffice(dto));

            System.out.println("we are in servioce auto complete" + dto.getDepartmentList().size());
            System.out.println("list of department::::::" + dto.getDepartmentList());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean saveClaim(MasterDto dto) {

        // Returns true without reading or changing the dto.
        return true;
    }

    @Override
    public boolean getDesignationRoleByBranchOffice(MasterDto dto) {
        try {
            // Returns true whether or not the role list was loaded.
            dto.setRoleList(masterDao.getDesignationRoleByBranchOffice(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean getDepartmentCategory(MasterDto dto) {
        try {
            // Returns true whether or not the category map was loaded.
            dto.setDepartmentCategoryNameMap(masterDao.getDepartmentCategory(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean insertInsuranceMaster(MasterDto dto) {
        boolean valid = false;

        try {
            // No transaction is opened here; the outcome rests on the DAO's own handling of the
            // insert.
            if (masterDao.insertInsuranceMaster(dto) > 0) {
                dto.setSystemSuccessMeassge("Insurance name inserted successfully");
                valid = true;
            } else {
                valid = false;
                dto.setSystemErrorMessage("Insurance name insertion  failed");
            }

        } catch (DuplicateKeyException dkex) {
            valid = false;
            dto.setSystemErrorMessage("duplicate");
            dkex.printStackTrace();
        } catch (Exception e) {
            valid = false;
            dto.setSystemErrorMessage("Insurance name insertion  failed");
            e.printStackTrace();
        }
        return valid;
    }

    @Override
    public boolean deleteInsuranceMaster(MasterDto dto) {
        boolean valid = false;

        try {
            if (masterDao.deleteInsuranceMaster(dto) > 0) {
                dto.setSystemSuccessMeassge("Insurance name deleted successfully");
                valid = true;
            } else {
                valid = false;
                dto.setSystemErrorMessage("Insurance name deletion   failed");
            }
        } catch (DataIntegrityViolationException dkex) {
            valid = false;
            dto.setSystemErrorMessage("Insurance name is already assigned");
            dkex.printStackTrace();
        } catch (Exception e) {
            dto.setSystemErrorMessage("Insurance name deletion   failed");
            e.printStackTrace();
        }
        return valid;
    }

    @Override
    public boolean updateInsuranceMaster(MasterDto dto) {
        boolean valid = false;

        try {

            if (masterDao.updateInsuranceMaster(dto) > 0) {
                dto.setSystemSuccessMeassge("Insurance name updated successfully");
                valid = true;
            } else {
                dto.setSystemErrorMessage("Insurance name updation   failed");
                valid = false;
            }
        } catch (DuplicateKeyException dkex) {
            valid = false;
            dto.setSystemErrorMessage("duplicate");
            dkex.printStackTrace();
        } catch (Exception e) {
            valid = false;
            e.printStackTrace();
            dto.setSystemErrorMessage("Insurance name updation   failed");
        }
        return valid;
    }

    @Override
    public boolean jsonListInsuranceMaster(MasterDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Uses the same page window and page-count arithmetic as listDepartmentMaster.
            dto.setInsuranceList(masterDao.jsonListInsuranceMaster(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean viewByIdInsuranceMaster(MasterDto dto) {
        try {
            // The DAO's return value is ignored, so the DAO must fill the dto itself. The method
            // reports true even on failure.
            masterDao.viewByIdInsuranceMaster(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void listBankMaster(MasterDto dto) {
        try {

            int to = (dto.getRows() * dto.getPage());
            int from = to - dto.getRows();
            // Same paging as the other list methods; the bank rows go into bankNameList.
            dto.setBankNameList(masterDao.jsonListBankMaster(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean saveBankMaster(MasterDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            int insertStatus = masterDao.bankSaveMaster(dto);
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Bank inserted successfully ");
                return true;
            } else {
                // The message is set twice, and the second assignment wins, so the stored text
                // ends with a period.
                dto.setSystemErrorMessage("Bank insertion failed");
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Bank insertion failed.");
                return false;
            }
        } catch (DuplicateKeyException exception) {
            // Rollback comes before the message; if rollback itself throws, the exception escapes
            // without the duplicate message being set.
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("duplicate");
            exception.printStackTrace();
            return false;
        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Bank insertion failed");
            ex.printStackTrace();
            return false;
        }

    }

    @Override
    public boolean editBankMaster(MasterDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            // Holds the update count; only a positive count commits.
            int insertStatus = masterDao.editBankMaster(dto);
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Bank updated successfully ");
                return true;
            } else {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Bank updation failed.");
                return false;
            }
        } catch (DuplicateKeyException exception) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("duplicate");
            exception.printStackTrace();
            return false;
        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Bank updation failed.");
            ex.printStackTrace();
            dto.setSystemErrorMessage("Bank updation failed.");
            return false;
        }

    }

    @Override
    public void getBankById(MasterDto dto) {
        try {
            // The DAO call's result is ignored, so the bank fields must be written into the dto by
            // the DAO. Failures are only printed.
            masterDao.getBankById(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean deleteBankMaster(MasterDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            // Holds the delete count, and a value of zero rolls back as a failed deletion.
            int insertStatus = masterDao.deleteBankMaster(dto);
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Bank deleted successfully ");
                return true;
            } else {

                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Bank deletion failed");
                return false;
            }
        } catch (DataIntegrityViolationException exception) {
            exception.printStackTrace();
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Bank is already assigned");
            return false;
        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Bank deletion failed");
            ex.printStackTrace();
            dto.setSystemErrorMessage("Bank deletion failed");
            return false;
        }
    }
}
