/*
 * Handles competency, goal, appraisal-cycle and appraisal work by passing each request to the
 * injected DAO and reporting back through the same TalentManagementDto it receives. Lists, page
 * totals and success or error messages are written onto that object, while the return value is a
 * row count or a boolean. Paged listings turn the DTO's page and rows into a from/to window before
 * the DAO call, then compute the page total from its record count. Multi-step or
 * constraint-sensitive writes open a programmatic transaction on the shared DataSource, commit
 * only when every DAO step reports affected rows, and roll back otherwise. Methods with a try
 * block turn exceptions into 0, false or a message; the marks, weightage and existence checks have
 * none and let DAO exceptions reach the caller.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.TalentManagementDao;
import com.alvizo.hrm.dto.TalentManagementDto;
import com.alvizo.hrm.service.TalentManagementService;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Holds no per-request state: everything a call needs or produces travels on the DTO argument, and
 * the only fields are the DAO and the DataSource that each transactional method builds its
 * transaction manager from.
 */
public class TalentManagementServiceImpl implements TalentManagementService {

    /**
     * Every read and write goes through this DAO. Spring sets it by field injection when the class
     * is created as a bean, and setTalentManagementDao can set it by hand.
     */
    @Autowired
    private TalentManagementDao talentManagementDao;
    /*purpose: Datasource for transaction management
     */
    @Autowired
    private DataSource dataSource;

    /*purpose: setting the datasource
     */
    public void setDataSource(DataSource dataSource) {
        // Transaction managers are built from this field at the start of each transactional
        // method, so a replacement applies from the next such call on.
        this.dataSource = dataSource;
    }

    public void setTalentManagementDao(TalentManagementDao talentManagementDao) {
        // Every method reads the field at call time, so it must be set before the first call.
        // Otherwise the DAO access throws NullPointerException, which is caught and printed in
        // methods with a try block and reaches the caller in those without one.
        this.talentManagementDao = talentManagementDao;
    }

    /*purpose: DAO call for creating new Competency 
     */
    @Override
    public int createNewCompetencty(TalentManagementDto dto) {
        // Returns the DAO's count unchanged with no transaction of its own. Any exception is
        // printed, logged at SEVERE and turned into 0, so 0 covers both an insert that wrote
        // nothing and a failure.
        try {

            return talentManagementDao.createNewCompetencty(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The record is logged with a null message, so only the attached exception carries
            // detail. printStackTrace above writes the same trace to standard error as well.
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            return 0;
        }
    }

    /*purpose: DAO call for updating Competency 
     */
    @Override
    public int updateCompetency(TalentManagementDto dto) {

        // flag stays 0 unless the DAO reports at least one updated row and the commit returns
        // normally, because it is set only after the commit; it is the method's only result.
        int flag = 0;
        // A new DataSourceTransactionManager is built over the shared DataSource for each call.
        // getTransaction with DefaultTransactionDefinition starts a transaction with REQUIRED
        // propagation, or joins one already bound to the thread. DAO writes take part only if they
        // obtain connections through Spring's binding for the same DataSource. The transaction is
        // started outside the try, so a failure to get a connection reaches the caller.
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        boolean valid = false;
        System.out.println("the id is:::::::::::   " + dto.getId());
        try {
            // The commit comes before the success message, so the message is set only after the
            // change is durable. A count of 0 takes the else branch, sets the failure message and
            // rolls back.
            if (talentManagementDao.updateCompetency(dto) > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Competency Updated successfully");
                flag = 1;
            } else {
                dto.setSystemErrorMessage("Competency Updation failed");
                flag = 0;
                transactionManager.rollback(status);
            }
        } catch (DuplicateKeyException dke) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Competency Name is already exist.");
            return flag;
        } catch (Exception e) {
            // Any other failure rolls back and returns 0 without setting a DTO message; only the
            // printed stack trace records it.
            transactionManager.rollback(status);
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose: DAO call for Deleting Competency 
     */
    @Override
    public int deleteCompetency(TalentManagementDto dto) {
        try {
            // Passes the deleted-row count through with no transaction and no DTO message, leaving
            // the wording to the caller; exceptions become 0 after logging.
            return talentManagementDao.deleteCompetency(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            return 0;
        }
    }

    /*purpose: DAO call for generating listOfAllCompetency 
     */
    @Override
    public void listOfAllCompetency(TalentManagementDto dto) {
        try {
            // The page number is 1-based: with rows 10 and page 3, to is 30 and from is 20, so the
            // DAO receives the window 20 to 30; page 1 gives from 0.
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
 
            dto.setCompetencyList(talentManagementDao.listOfAllCompetency(dto, from, to));
         
            // getRecords is read after the DAO call, so the total uses whatever record count the
            // DTO holds at that point. The double cast makes the division fractional before ceil:
            // 45 records at 10 rows gives 4.5, rounded up to 5. With rows 0 the division gives
            // Infinity, cast to Integer.MAX_VALUE, or NaN when records is also 0, cast to 0.
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            // On failure the DTO keeps its earlier list and total; the printed trace and the
            // SEVERE log entry are the only record of it.
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /*purpose: DAO call for checking if competency is already exit
     */
    @Override
    public boolean isCompetencyAlreadyExist(TalentManagementDto dto) {
        // Returns the DAO's answer directly. An exception leaves the initial false, the same value
        // as a negative answer.
        boolean valid = false;
        try {

            valid = talentManagementDao.isComptencyAlreadyExists(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return valid;
    }

    @Override
    public void getCompetencyById(TalentManagementDto dto) {
        try {
            dto = talentManagementDao.getCompetencyById(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Exception  " + ex);
        }

    }

    /*purpose: DAO call for edit by competency
     */
    @Override
    public void editCompetencyById(TalentManagementDto dto) {

        try {
            dto = talentManagementDao.editCompetencyById(dto);
        } catch (Exception ex) {
            ex.printStackTrace();
            System.out.println("Exception  " + ex);
        }

    }

    @Override
    public boolean isUpdatedCompetencyAlreadyExist(TalentManagementDto dto) {
        // Returns true only when the DAO count is exactly 0. Any other count or an exception gives
        // false: a count of 1 returns false.
        boolean valid = false;
        try {
            if (talentManagementDao.isUpdatedCompetencyAlreadyExist(dto) == 0) {
                valid = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return valid;

    }

    @Override
    public void getCompetencyAutoComplete(TalentManagementDto dto) {
        try {
            // Writes to competencyList, the same field filled by listOfAllCompetency and
            // getListOfAllCompetence, so whichever of them ran last determines its contents.
            dto.setCompetencyList(talentManagementDao.getCompetencyByBrachOfficeId(dto));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*purpose: DAO call for getting list of all competence
     */
    @Override
    public void getListOfAllCompetence(TalentManagementDto dto) {
        try {
            // Unpaged: there is no from/to window and no total. The size() print runs after the
            // list is set, so a null result throws NullPointerException there, and the catch
            // absorbs it with the null already stored.
            dto.setCompetencyList(talentManagementDao.getListOfAllCompetence(dto));
            System.out.println("ss" + dto.getCompetencyList().size());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /*purpose: DAO call for creating competency with designation
     */
    @Override
    public int createCompetencyWithDesignation(TalentManagementDto dto) {
        // Only an add status of exactly 1 commits. 0 or any other count rolls back, yet that
        // status is still returned as it came, so a caller comparing the result with 1 sees the
        // same outcome as the commit decision.
        DataSourceTransactionManager tx = new DataSourceTransactionManager(dataSource);
        TransactionDefinition definition = new DefaultTransactionDefinition();
        TransactionStatus status = tx.getTransaction(definition);

        try {
            int addStatus = talentManagementDao.createCompentencyWithDesignation(dto);
            if (addStatus == 1) {
                tx.commit(status);
            } else {
                tx.rollback(status);
            }
            return addStatus;
        } catch (Exception e) {
            // Whatever the DAO wrote before the exception is rolled back, and 0 is returned.
            tx.rollback(status);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void listOfAllCompetencyWithDesignation(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Stores the designation-competency page in competencyList, the field also used by the
            // plain competency listings, and computes the total with the same arithmetic.
            dto.setCompetencyList(talentManagementDao.listOfAllDesignationCompetency(dto, from, to));
            System.out.println("list size is:::::::  " + dto.getCompetencyList().size());
            dto.setRecords(dto.getRecords());
            System.out.println("value of records::::::::::::::::   " + dto.getRecords());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /*purpose: DAO call for getting list of competence selected for a designation
     */

    @Override
    public void getListOfCompetenceDesignastionId(TalentManagementDto dto) {
        try {
            // Fills competencySelectedList, a field separate from competencyList, so loading the
            // selection leaves a full list already on the same DTO untouched.
            dto.setCompetencySelectedList(talentManagementDao.getListOfCompetenceDesignastionId(dto));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    
     /*purpose: DAO call for getting list of competence weightage for a designation
     */
    @Override
    public void getListOfCompetenceWeightageDesignastionId(TalentManagementDto dto) {
        try {
            // Stored in its own competencyWeightageList field. After an exception that field keeps
            // its previous value.
            dto.setCompetencyWeightageList(talentManagementDao.getListOfCompetenceWeightageDesignastionId(dto));
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    /*purpose: DAO call for Updating Competency List
     */

    
    @Override
    public int updateCompetencyManagementDesignationPerformance(TalentManagementDto dto) {
        
          System.out.println("des"+dto.getDesinationId());
        // Replaces a designation's competency set inside one transaction: existing rows are
        // deleted, then recreated from the DTO. Both steps are undone unless the delete removes at
        // least one row and the recreate reports exactly 1.
        DataSourceTransactionManager tx = new DataSourceTransactionManager(dataSource);
        TransactionDefinition definition = new DefaultTransactionDefinition();
        TransactionStatus status = tx.getTransaction(definition);
        try {
            
            // The delete must affect rows. For a designation with no existing competency rows it
            // returns 0, the else branch rolls back and the method returns 0 without running the
            // create.
            int deleteStatus = talentManagementDao.DeleteCompetencyManagementByDesignationId(dto);
            if (deleteStatus > 0) {
                System.out.println("dleted");
                
               
            // This is the same DAO call used for a first-time create. It runs after the delete
            // under the same transaction status, so a rollback here also undoes the delete,
            // provided the DAO writes join the transaction.
            int updateStatus = talentManagementDao.createCompentencyWithDesignation(dto);
            if (updateStatus == 1) {
                tx.commit(status);
                return updateStatus;
            } else {
                
                tx.rollback(status);
                
                return 0;
            }
            }
            else
            {  
                tx.rollback(status); 
                return 0;
            }
        } catch (Exception e) {
            // Prints the trace before rolling back. Every failure path of this method returns 0.
            e.printStackTrace();
            tx.rollback(status);
            return 0;
        }
    }

    /*purpose: DAO call for delete competency management by desiginationId
     */
    @Override
    public int deleteCompetencyManagement(TalentManagementDto dto) {
        // The delete is refused, returning 0 with no DTO message, when
        // findEmplDesignationForDelete reports a positive count; only a count of 0 or less reaches
        // the delete. With a count of 3 no data is touched. No transaction is opened here, so the
        // check and the delete are not joined by one.
        int count=0;
        try {
          count=  talentManagementDao.findEmplDesignationForDelete(dto);
            
            System.out.println("records in service :::::::: "+dto.getRecords());
            if(count>0)
            {
                System.out.println("inside if :::: "+count);
              return 0;  
            }
            else{
                System.out.println("inside else:::: "+count);
            // Returns the deleted-row count. That count is 0 both when nothing matched and when
            // the guard above fired.
            return talentManagementDao.DeleteCompetencyManagementByDesignationId(dto);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            return 0;
        }
    }

    /*purpose:  for insert goal detail
     */
    @Override
    public boolean saveAppraisalGoalDetail(TalentManagementDto dto) {
        // A single insert wrapped in a transaction. A result above 0 commits and returns true; 0
        // or an exception rolls back, sets the same failure message and returns false.
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            int result = talentManagementDao.saveAppraisalGoalDetail(dto);
            System.out.println("Result is:::::::::: " + result);
            if (result > 0) {
                System.out.println("In commit State..........");
                // Commit precedes the success message, so the message appears only for a committed
                // insert.
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Goal inserted successfully");

                return true;
            } else {
                System.out.println("Goal detail save failed..");
                transactionManager.rollback(status);

                dto.setSystemErrorMessage("Goal insertion failed");
                return false;
            }
        } catch (Exception e) {
            System.out.println("When Exception is occore");
            transactionManager.rollback(status);

            dto.setSystemErrorMessage("Goal insertion failed");
            e.printStackTrace();
            return false;
        }
    }

    /*purpose:  for listOfGoalsCreatedByMe
     */
    @Override
    public void listOfGoalsCreatedByMe(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Writes to goalList, which listOfGoalsForMe, listOfGoalsForMarks,
            // listOfWeighatageProvideByMe and the goal-detail loaders also overwrite.
            dto.setGoalList(talentManagementDao.listOfGoalsCreatedByMe(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /*purpose:  for listOfGoalsForMe
     */
    @Override
    public void listOfGoalsForMe(TalentManagementDto dto) {
        try {
            // With rows 20 and page 2, to is 40 and from is 20; 55 records then give a total of
            // ceil(2.75) = 3.
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setGoalList(talentManagementDao.listOfGoalsForMe(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /*purpose:  for checking whether a Goal can still be edited/deleted by its status
     */
    @Override
    public boolean getStatusOfGoalByGoalId(TalentManagementDto dto) {
        boolean flag = false;
        try {
            // A positive DAO value means the goal can still be changed, and true is returned. 0 or
            // less sets the locked message. An exception returns false with no message set.
            if (talentManagementDao.getStatusOfGoalByGoalId(dto) > 0) {
                flag = true;
            } else {
                dto.setSystemErrorMessage("Now you can not edit/delete Goal");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose:  for checking whether a Goal can still be edited/deleted by its marks
     */
    @Override
    public boolean getStatusOfMarksByGoalId(TalentManagementDto dto) {
        boolean flag = false;
        try {
            // Works in the opposite sense from getStatusOfGoalByGoalId: a positive value blocks
            // the change with the same message, and only 0 or less returns true. A goal passes
            // both checks only when the status query is positive and the marks query is not.
            if (talentManagementDao.getStatusOfMarksByGoalId(dto) > 0) {
                dto.setSystemErrorMessage("Now you can not edit/delete Goal");
            } else {
                flag = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose:  for getGoalDetailByGoalId
     */
    @Override
    public boolean getGoalDetailByGoalId(TalentManagementDto dto) {
        boolean flag = false;
        try {
            System.out.println("In side Try ....");
            // flag becomes true once the DAO call completes without throwing, whatever it found;
            // any exception leaves it false.
            talentManagementDao.getGoalDetailByGoalId(dto);
            System.out.println("If getGoalDetailByGoalId>0  ....");
            flag = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose:  for getGoalDetailListByGoalId
     */
    @Override
    public boolean getGoalDetailListByGoalId(TalentManagementDto dto) {
        boolean flag = false;
        try {
            System.out.println("In side Try ....");
            // The list comes from getGoalDetailListByEmpId and goes into goalList. true signals
            // only that no exception occurred.
            dto.setGoalList(talentManagementDao.getGoalDetailListByEmpId(dto));
            System.out.println("If getGoalDetailByGoalId>0  ....");
            flag = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose:  for deleting Goal by its id
     */
    @Override
    public boolean deleteGoalDetailBtId(TalentManagementDto dto) {

        try {
            // No transaction is opened. A positive count returns true with the success message and
            // 0 returns false with the error message. An exception returns false and leaves both
            // DTO messages as they were.
            if (talentManagementDao.deleteGoalDetailBtId(dto) > 0) {
                System.out.println("inside if condjhuh..........");
                dto.setSystemSuccessMeassge("Goal deleted successfully");
                return true;
            } else {
                System.out.println("Inside else codmijh......");
                dto.setSystemErrorMessage("Goal deletion failed");
                return false;
            }
        } catch (Exception e) {
            System.out.println("In side catch");
            e.printStackTrace();
            return false;
        }

    }

    /*purpose:  for updateGoalDetailsById
     */
    @Override
    public boolean updateGoalDetailsById(TalentManagementDto dto) {
        try {
            // Only a positive count returns early. A zero count and a caught exception both fall
            // through to the shared failure message below.
            if (talentManagementDao.updateGoalDetailsById(dto) > 0) {
                dto.setSystemSuccessMeassge("Goal updated successfully");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dto.setSystemErrorMessage("Goal updation failed");
        return false;
    }

    /*purpose:  for getGoalDetailByGoalId in view page
     */
    @Override
    public boolean getMyGoalDetailByGoalId(TalentManagementDto dto) {
        boolean flag = false;
        try {
            System.out.println("In side Try ....");
            // Same shape as getGoalDetailByGoalId but uses the DAO's view-page query; true means
            // the call did not throw.
            talentManagementDao.getMyGoalDetailByGoalId(dto);
            System.out.println("If getGoalDetailByGoalId>0  ....");
            flag = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /*purpose:  for updateMyGoalDetailsById
     */
    @Override
    public boolean updateMyGoalDetailsById(TalentManagementDto dto) {
        try {
            // Same rule as updateGoalDetailsById with the DAO's own-goal update: a positive count
            // succeeds, anything else falls through to the failure message.
            if (talentManagementDao.updateMyGoalDetailsById(dto) > 0) {
                dto.setSystemSuccessMeassge("Goal updated successfully");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dto.setSystemErrorMessage("Goal updation failed");
        return false;
    }

    /*purpose:  for listing goal weightage provided by me
     */
    @Override
    public void listOfWeighatageProvideByMe(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();

            // Writes to goalList rather than a separate weightage field, so it replaces any goal
            // listing already on the DTO.
            dto.setGoalList(talentManagementDao.listOfWeighatageProvideByMe(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public boolean getCycleType(TalentManagementDto dto) {
        try {
            // Stores the DAO's map on apraisalCycleMap. The method returns true on every path,
            // including when the DAO throws.
            dto.setApraisalCycleMap(talentManagementDao.getCycleType(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean getEmployeeByInitiateAppraisal(TalentManagementDto dto) {
        try {
            // Fills initiateAppraisalEmployee, the same field
            // getDownLineEmployeeByInitiateAppraisal writes. Returns true on every path.
            dto.setInitiateAppraisalEmployee(talentManagementDao.getEmployeeByInitiateAppraisal(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for getting and listing competency of a designation
     */
    @Override
    public boolean getCompetenciesByDesignation(TalentManagementDto dto) {
        try {
            // Fills designationCompetencyList and returns true whether or not the DAO call threw.
            dto.setDesignationCompetencyList(talentManagementDao.getCompetenciesByDesignation(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for getting employee goal
     */
    @Override
    public boolean getGoalByCycleId(TalentManagementDto dto) {
        try {
            dto.setGoalList(talentManagementDao.getGoalByCycleId(dto));
            // A null list from the DAO makes this size() call throw NullPointerException. The
            // catch absorbs it and the method still returns true.
            System.out.println("Goal List Size is::: " + dto.getGoalList().size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for save appraisal other
     */
    @Override
    public boolean saveAppraisalOther(TalentManagementDto dto) {
        // Three writes must each report affected rows, in this order: rating, competency, then
        // promoted value. The nesting stops at the first step that returns 0, so later steps never
        // run. Each failure branch rolls back what earlier steps wrote, and only the innermost
        // success commits.
        boolean returnFlag = false;
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            if (talentManagementDao.saveEmployeeAppraisalRating(dto) > 0) {
                if (talentManagementDao.saveEmployeeAppraisalCompetency(dto) > 0) {
                    if (talentManagementDao.updateEmployeeAppraisalPromotedValue(dto) > 0) {
                        // The success message is set just before the commit. If the commit throws,
                        // the catch also sets the failure message.
                        dto.setSystemSuccessMeassge("Appraisal other inserted successfully. ");
                        transactionManager.commit(status);
                        returnFlag = true;
                    } else {
                        dto.setSystemErrorMessage("Appraisal other insertion failed. ");
                        transactionManager.rollback(status);
                    }
                } else {
                    dto.setSystemErrorMessage("Appraisal other insertion failed. ");
                    transactionManager.rollback(status);
                }
            } else {
                dto.setSystemErrorMessage("Appraisal other insertion failed. ");
                transactionManager.rollback(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Appraisal other insertion failed. ");
            transactionManager.rollback(status);
        }
        return returnFlag;
    }

    /*purpose:  for update appraisal other
     */
    @Override
    public boolean updateAppraisalOther(TalentManagementDto dto) {
        boolean returnFlag = false;
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            // Update counterpart of saveAppraisalOther. Rating and competency are updated instead
            // of inserted, while the third step is the same updateEmployeeAppraisalPromotedValue
            // call, and all three must report rows before the commit.
            if (talentManagementDao.updateEmployeeAppraisalRating(dto) > 0) {
                if (talentManagementDao.updateEmployeeAppraisalCompetency(dto) > 0) {
                    if (talentManagementDao.updateEmployeeAppraisalPromotedValue(dto) > 0) {
                        dto.setSystemSuccessMeassge("Appraisal other updated successfully. ");
                        transactionManager.commit(status);
                        returnFlag = true;
                    } else {
                        dto.setSystemErrorMessage("Appraisal other updation failed. ");
                        transactionManager.rollback(status);
                    }
                } else {
                    dto.setSystemErrorMessage("Appraisal other updation failed. ");
                    transactionManager.rollback(status);
                }
            } else {
                dto.setSystemErrorMessage("Appraisal other updation failed. ");
                transactionManager.rollback(status);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dto.setSystemErrorMessage("Appraisal other updation failed. ");
            transactionManager.rollback(status);
        }
        return returnFlag;
    }

    /*purpose:  for getting employee initiated appraisal record.
     */
    @Override
    public boolean getEmployeeActiveInitiateAppraisal(TalentManagementDto dto) {
        try {
            // Anything the DAO loads must reach the caller through the DTO argument, since this
            // method returns true on every path.
            talentManagementDao.getEmployeeActiveInitiateAppraisal(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for getting employee updated competency.
     */
    @Override
    public boolean getUpdatedCompetenciesByInitiatedId(TalentManagementDto dto) {
        try {
            // Fills updatedDesignationCompentencyList. The result is true even when the DAO
            // throws.
            dto.setUpdatedDesignationCompentencyList(talentManagementDao.getUpdatedCompetenciesByInitiatedId(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for getting employee updated rating.
     */
    @Override
    public boolean getUpdatedRatingByInitiatedId(TalentManagementDto dto) {
        try {
            // As with getEmployeeActiveInitiateAppraisal, the caller reads any result from the
            // DTO, and the method returns true on every path.
            talentManagementDao.getUpdatedRatingByInitiatedId(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /*purpose:  for getting downline employees with initiated appraisal.
     */
    @Override
    public boolean getDownLineEmployeeByInitiateAppraisal(TalentManagementDto dto) {
        try {
            // Overwrites initiateAppraisalEmployee, the field also filled by
            // getEmployeeByInitiateAppraisal.
            dto.setInitiateAppraisalEmployee(talentManagementDao.getDownLineEmployeeByInitiateAppraisal(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void createInitiateAppraisal(TalentManagementDto dto) {
        try {
            // Loads only the cycle map, through the same DAO call as getCycleType. No appraisal
            // row is written here; insertInitiateAppraisal does the insert.
            dto.setApraisalCycleMap(talentManagementDao.getCycleType(dto));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectListEmployee(TalentManagementDto dto) {
        try {
            // The size print after the assignment throws NullPointerException if the DAO returns
            // null; the catch absorbs it with the null already stored.
            dto.setEmployeeList(talentManagementDao.selectListEmployee(dto));
            System.out.println("Size of List:::+++>" + dto.getEmployeeList().size());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean insertInitiateAppraisal(TalentManagementDto dto) {
        System.out.println("cycle id" + dto.getApraisalCycleId());
        boolean valid = false;
        try {
            // No transaction is opened. A positive count sets the success message and returns
            // true; zero or an exception sets the failure message and returns false.
            if (talentManagementDao.insertInitiateAppraisal(dto) > 0) {
                dto.setSystemSuccessMeassge("Employee Appraisal Initiate successfully");
                valid = true;
            } else {
                dto.setSystemErrorMessage("Employee Appraisal Initiate Failed");
                valid = false;
            }
        } catch (Exception ex) {
            dto.setSystemErrorMessage("Employee Appraisal Initiate Failed");
            System.out.println(" " + ex);
            ex.printStackTrace();
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean getEmployeeNameAndIdByDepartment(TalentManagementDto dto) {
        try {
            // Returns true on every path, so the contents of employeeNameIdList are the only sign
            // of what the DAO found.
            dto.setEmployeeNameIdList(talentManagementDao.getEmployeeNameAndIdByDepartment(dto));
            System.out.println("Size::::::::::::" + dto.getEmployeeNameIdList().size());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void getIntitateAppraisalCycle(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Writes the page to initiateEmployee, a field different from
            // initiateAppraisalEmployee used by the employee lookups. Exceptions are printed but
            // not logged through the Logger.
            dto.setInitiateEmployee(talentManagementDao.getIntitateAppraisalCycle(dto, from, to));
            System.out.println("list data" + dto.getInitiateEmployee().size());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            System.out.println("  " + ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void getMyAppraisalReport(TalentManagementDto dto) {

        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // With rows 10 and page 1 the DAO receives the window 0 to 10, and the total is
            // computed from the record count read after the call.
            dto.setMyAppraisalReportList(talentManagementDao.getMyAppraisalReport(dto, from, to));
            System.out.println("list data" + dto.getMyAppraisalReportList().size());
            dto.setRecords(dto.getRecords());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            System.out.println("  " + ex);
            ex.printStackTrace();
        }
    }

    @Override
    public void getViewMyAppraisalReportPerformance(TalentManagementDto dto) {
        try {
            // Two DAO reads in order: the performance query runs first, then the competency list
            // is stored. If the first throws, the second never runs and myAppCompetency keeps its
            // earlier value.
            talentManagementDao.getViewMyAppraisalReportPerformance(dto);
            dto.setMyAppCompetency(talentManagementDao.getViewMyAppraisalCompetency(dto));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*purpose:  for creating new appraisal cycle
     */
    @Override
    public int insertAppraisalCycle(TalentManagementDto dto) {
        int valid = 0;
        try {
            System.out.println("cycle name is   " + dto.getAppraisalCycleName());
            // Returns the DAO count as it came, with the success message for a positive count and
            // the failure message otherwise. valid keeps its initial 0 if the DAO throws, so the
            // catch returns 0.
            valid = talentManagementDao.createNewAppraisalCycle(dto);
            System.out.println("value of valid  " + valid);
            if (valid > 0) {

                dto.setSystemSuccessMeassge("Appraisal cycle Inserted successfully");
                return valid;
            } else {
                dto.setSystemErrorMessage("Appraisal cycle not Inserted");
                return valid;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            dto.setSystemErrorMessage("Appraisal cycle not Inserted");
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
            return valid;
        }
    }

    /*purpose:  for getting appraisal cycle list
     */
    @Override
    public void appraisalCycleListData(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Fills appraisalCyclelist with the page. Failures are only printed, with no Logger
            // entry and no DTO message.
            dto.setAppraisalCyclelist(talentManagementDao.appraisalCycleListFullData(dto, from, to));
            dto.setRecords(dto.getRecords());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*purpose:  for getting appraisal cycle record by its id
     */
    @Override
    public void viewAppraisalCycleById(TalentManagementDto dto) {
        try {
            // Any data reaches the caller through the DTO, since the method returns nothing.
            talentManagementDao.viewAppraisalCycleRecord(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*purpose:  for getting appraisal cycle detail by there Id
     */
    @Override
    public boolean EditAppraisalCycleById(TalentManagementDto dto) {
        try {
            System.out.println("Id in service method is   ;;;;;   " + dto.getId());
            // The method returns true even when this call throws.
            talentManagementDao.getAppraisalCycleDataById(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    /*purpose:  for update appraisal cycle by its id
     */
    @Override
    public boolean updateAppraisalCycleById(TalentManagementDto dto) {
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        boolean valid = false;
        System.out.println("the id is:::::::::::   " + dto.getId());
        try {
            // Same commit-or-rollback rule as updateCompetency, returning a boolean instead. A
            // positive count commits first and then sets the success message;
            // DuplicateKeyException maps to the cycle-name message.
            if (talentManagementDao.updateAppraisalCycle(dto) > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Appraisal Cycle Updated successfully");
                valid = true;
            } else {
                dto.setSystemErrorMessage("Appraisal cycle not Updated");
                valid = false;
                transactionManager.rollback(status);
            }
        } catch (DuplicateKeyException dke) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Cycle Name is already exist.");
            return valid;
        } catch (Exception e) {
            transactionManager.rollback(status);
            e.printStackTrace();
        }
        return valid;

    }

    /*purpose:  for delete Appraisal cycle by its id
     */
    @Override
    public boolean deleteAppraisalCycleById(TalentManagementDto dto) {
        boolean valid = false;
        try {
            // No transaction is opened. An exception sets the failure message but is neither
            // printed nor logged.
            if (talentManagementDao.deleteAppraisalCycle(dto) > 0) {
                valid = true;
                System.out.println("successfull");
                dto.setSystemSuccessMeassge("Appraisal Cycle Deleted succesfully.");

            } else {
                valid = false;
                
                System.out.println("no done else");
                dto.setSystemErrorMessage("Appraisal cycle deletion failed.");

            }

        } catch (Exception e) {
            valid = false;
            System.out.println("no done catch");
            dto.setSystemErrorMessage("Appraisal cycle deletion failed.");
        }
        return valid;

    }

    /*purpose:  for checking whether the appraisal cycle already exists
     */
    @Override
    public boolean isAllreadyExistAppraisalCycle(TalentManagementDto dto) {
        boolean valid = false;

        // There is no try block, so a DAO exception reaches the caller. A true DAO answer returns
        // true with no message; false sets the name-exists error and returns false, so true here
        // means the check passed.
        if (talentManagementDao.isAllReadyExistAppraisalCycleById(dto)) {
            System.out.println("Appraisal cycle is   " + dto.getAppraisalCycleName());
            valid = true;
        } else {
            dto.setSystemErrorMessage("Cycle Name is Already Exist");
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean gethierarchy(TalentManagementDto dto) {
        return true;
    }

    /*purpose:  for get list of goals for marks to assign employee
     */
    @Override
    public void listOfGoalsForMarks(TalentManagementDto dto) {

        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            // Uses the same from/to window and page-total arithmetic as the other listings,
            // writing the result to goalList.
            dto.setGoalList(talentManagementDao.listOfGoalsForMarks(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.getLogger(TalentManagementServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /*purpose:  for update marks to assign employee
     */
    
    
    @Override
    public boolean updateMarksToAssignGoal(TalentManagementDto dto) {

        boolean valid = false;
        // There is no try block and no transaction, so a DAO exception reaches the caller. A
        // positive count sets the success message; 0 sets the error message.
        if (talentManagementDao.updateMarksToEmployeeWeightage(dto) > 0) {
            dto.setSystemSuccessMeassge("Goal Marks Updated Successfully");
            valid = true;
        } else {
            dto.setSystemErrorMessage("Marks not Updated");
            valid = false;
        }
        return valid;

    }
   /*purpose:  for insert marks to assign employee
     */
    @Override
    public boolean insertmarksToAssignGoal(TalentManagementDto dto) {
        boolean valid = false;
        // Insert counterpart of updateMarksToAssignGoal with the same rules: a positive count
        // means success, and exceptions reach the caller.
        if (talentManagementDao.insertMarksToGoalAssignEmployee(dto) > 0) {
            dto.setSystemSuccessMeassge("Goal Marks Inserted Successfully");
            valid = true;

        } else {
            dto.setSystemErrorMessage("Goal Marks Not Inserted");
            valid = false;
        }
        return valid;
    }
     /*purpose:  for checking previous marks to assign employee goal
     */
    @Override
    public boolean getemployeeGoalWeightageValue(TalentManagementDto dto) {
        boolean valid = false;
        // Both outcomes set the success-message field, with different text, so the boolean is what
        // tells them apart: true when the DAO answers true, false otherwise. Exceptions reach the
        // caller.
        if (talentManagementDao.isAllreadyExistEmployeeGoalWeightage(dto)) {
            dto.setSystemSuccessMeassge("Provide Marks to Employee Goal");
            valid = true;
        } else {
            dto.setSystemSuccessMeassge("Update Marks , marks already exist");
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean isAlreadyExistCompetencyWithDesignation(TalentManagementDto dto) {
        boolean valid = false;
        System.out.println("the designation id is .........  " + dto.getDepartmentId());
        System.out.println("The designation id is ........   " + dto.getDesinationId());
        // Passes the DAO's answer through unchanged. No message is set, and exceptions reach the
        // caller.
        if (talentManagementDao.isAllReadyExistDepartmentAndDesignation(dto)) {
            valid = true;
        } else {
            valid = false;
        }
        return valid;
    }

    @Override
    public int createAndUpdateNewAndOldDataCompetency(TalentManagementDto dto) {
        // Two writes in one transaction: updateCompetencyByItsDesignationId must report rows
        // before createCompentencyWithDesignation runs, and only an add status of exactly 1
        // commits. If the first step updates nothing, the add is skipped, the error message is set
        // and 0 is returned.
        DataSourceTransactionManager tx = new DataSourceTransactionManager(dataSource);
        TransactionDefinition definition = new DefaultTransactionDefinition();
        TransactionStatus status = tx.getTransaction(definition);

        try {
            if (talentManagementDao.updateCompetencyByItsDesignationId(dto) > 0) {
                int addStatus = talentManagementDao.createCompentencyWithDesignation(dto);
                if (addStatus == 1) {
                    tx.commit(status);
                } else {
                    tx.rollback(status);
                }
                dto.setSystemSuccessMeassge("Competency Management Inserted Succesfully");
                return addStatus;
            } else {
                dto.setSystemErrorMessage("Competetncy Management Not Updated");
                tx.rollback(status);
                return 0;
            }

        } catch (Exception e) {
            tx.rollback(status);
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void getListOfGoalsByItsCheckId(TalentManagementDto dto) {
        try {
            System.out.println("size of list is @@@@@@@@@@@@ =  ");
            dto.setGoalList(talentManagementDao.getAllGoalDetailsByThereIds(dto));
            // A null list from the DAO makes this size() call throw. The catch absorbs it with the
            // null already stored in goalList.
            System.out.println("size of list is @@@@@@@@@@@@ =  "+dto.getGoalList().size());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean insertMarksToMultipleGoals(TalentManagementDto dto) {
        boolean valid = false;
        // No transaction and no try block: a positive count sets the success message, 0 sets the
        // error message, and exceptions reach the caller.
        if (talentManagementDao.insertMarksToGoalByThereId(dto) > 0) {
            valid = true;
            dto.setSystemSuccessMeassge("Marks Inserted Successfully");
        } else {
            valid = false;
            dto.setSystemErrorMessage("Marks Not Inserted");

        }
        return valid;
    }

    @Override
    public void getApproveAppraisalList(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            System.out.println("SERVICE runs................");
            // Fills approveAppraisalList. getPandingHoldAppraisalList writes the same field, so a
            // DTO holds only the result of whichever of the two ran last.
            dto.setApproveAppraisalList(talentManagementDao.getApproveAppraisalListData(dto, from, to));
            System.out.println("List SIZE is ;;;;;  "+dto.getApproveAppraisalList().size());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getPandingHoldAppraisalList(TalentManagementDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            System.out.println("SERVICE runs................");
            // With rows 15 and page 2, from is 15 and to is 30; 31 records give a total of
            // ceil(2.07) = 3.
            dto.setApproveAppraisalList(talentManagementDao.getPandingHoldAppraisalList(dto, from, to));
            System.out.println("List SIZE is ;;;;;  "+dto.getApproveAppraisalList().size());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean getemployeeAppriasalInfo(TalentManagementDto dto) {

        try {
            // These two calls run first, and the check below reads appraisalCycleId from the DTO
            // only after them, so the detailed load depends on the id the DTO holds at that point.
            talentManagementDao.getEmployeeAppraisalDataInfo(dto);
            talentManagementDao.TotalNumberOfAppraisalCount(dto);
            System.out.println("Cycle Id::: " + dto.getAppraisalCycleId());
            // A positive cycle id loads the goals, runs the weightage step, loads the
            // other-appraisal competencies and returns true. An id of 0 or less only prints cycle
            // details and returns false, as does any exception.
            if (dto.getAppraisalCycleId() > 0) {
                dto.setGoalList(talentManagementDao.getGoalDetailByCycleId(dto));
                // Runs after goalList has been set on the DTO and before the competency list is
                // loaded.
                talentManagementDao.weightageClaculation(dto);
                dto.setOtherAppCompetency(talentManagementDao.getViewOtherAppraisalCompetency(dto));
                System.out.println("Goal List Size is::: " + dto.getOtherAppCompetency().size());
                return true;
            } else {
                System.out.println("total count is  :::::  " + dto.getTotalNumberOfAppraisal());
                System.out.println("get appraisal cycle name ::::  " + dto.getAppraisalCycleName());
                System.out.println("Month duration of employee cycle :::  " + dto.getApraisalCycleMonthDuration());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    @Override
    public boolean getReviewEmployeeAppriasalInfo(TalentManagementDto dto) {
        try {
            // Differs from getemployeeAppriasalInfo only in this first DAO call; the rest of the
            // sequence and the return rules are the same.
            talentManagementDao.getReviewEmployeeAppriasalInfo(dto);
            talentManagementDao.TotalNumberOfAppraisalCount(dto);
            System.out.println("Cycle Id::: " + dto.getAppraisalCycleId());
            if (dto.getAppraisalCycleId() > 0) {
                dto.setGoalList(talentManagementDao.getGoalDetailByCycleId(dto));
                talentManagementDao.weightageClaculation(dto);
                dto.setOtherAppCompetency(talentManagementDao.getViewOtherAppraisalCompetency(dto));
                System.out.println("Goal List Size is::: " + dto.getOtherAppCompetency().size());
                return true;
            } else {
                System.out.println("total count is  :::::  " + dto.getTotalNumberOfAppraisal());
                System.out.println("get appraisal cycle name ::::  " + dto.getAppraisalCycleName());
                System.out.println("Month duration of employee cycle :::  " + dto.getApraisalCycleMonthDuration());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean updateAppraisalStatus(TalentManagementDto dto) {
        // Updates an appraisal's status in one transaction. The status update must report rows
        // first. For statusId 1 only, the optional salary and promotion writes then run, each
        // tracked by its own flag; any other statusId commits the status change alone.
        DataSourceTransactionManager tx = new DataSourceTransactionManager(dataSource);
        TransactionDefinition definition = new DefaultTransactionDefinition();
        TransactionStatus status = tx.getTransaction(definition);
        boolean commitStatus1 = false;
        boolean commitStatus2 = false;

        try {
            if (talentManagementDao.updateAppraisalStatus(dto) > 0) {
                if (dto.getStatusId() == 1) {
                    // An isSalaryIncrement of 1 requires a positive insert result and then a
                    // positive update. Any other value means no salary change, and the flag is set
                    // directly.
                    if (dto.getIsSalaryIncrement() == 1) {
                        int insertResult = talentManagementDao.insertSalaryEmployee(dto);
                        System.out.println("Insert keyHolder Value is:::::::::" + insertResult);
                        // The && skips the update when the insert returns 0 or less. An insert
                        // result of 57 is passed to updateSalaryIdEmployee, and if that update
                        // changes 1 row, commitStatus1 becomes true; an insert result of 0 leaves
                        // it false without calling the update.
                        if (insertResult > 0 && talentManagementDao.updateSalaryIdEmployee(dto, insertResult) > 0) {
                            commitStatus1 = true;
                        }
                    } else {
                        commitStatus1 = true;
                    }

                    if (dto.getIsPromoted() == 1) {
                        // getDeptDesigInformation runs first, ahead of both promotion writes. The
                        // previous-detail insert and the designation update must then both report
                        // rows, and the && skips the update when the insert returns 0.
                        talentManagementDao.getDeptDesigInformation(dto);
                        if (talentManagementDao.insertPreviousEmployeeDetail(dto) > 0
                                && talentManagementDao.updateDesignationEmployee(dto) > 0) {
                            commitStatus2 = true;
                        }
                    } else {
                        commitStatus2 = true;
                    }

                    // Both flags must be true. If the salary or the promotion wrote no rows, the
                    // status change is rolled back as well.
                    if (commitStatus1 && commitStatus2) {
                        tx.commit(status);
                        dto.setSystemSuccessMeassge("Appraisal updated successfully");
                        return true;
                    } else {
                        dto.setSystemErrorMessage("Appraisal updation failed");
                        tx.rollback(status);
                        return false;
                    }

                } else {
                    // Statuses other than 1 commit the status update alone, with no salary or
                    // promotion checks.
                    tx.commit(status);
                    dto.setSystemSuccessMeassge("Appraisal updated successfully");
                    return true;
                }
            } else {
                dto.setSystemErrorMessage("Appraisal updation failed");
                tx.rollback(status);
                return false;
            }
        } catch (Exception e) {
            // Any exception, including one from a salary or promotion step, rolls back the status
            // update as well.
            tx.rollback(status);
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void getGoleListByEmployeeAppriasalInitiatedId(TalentManagementDto dto) {

        try {
            // Copies apraisalCycleId into appraisalCycleId, a distinct DTO field. The check and
            // the DAO call that follow both see the DTO after this copy. A value of 0 or less
            // leaves goalList unchanged.
            dto.setAppraisalCycleId(dto.getApraisalCycleId());
            if (dto.getAppraisalCycleId() > 0) {

                   System.out.println("APPRISAL CYCLE ID::   "+dto.getAppraisalCycleId());
                        dto.setGoalList(talentManagementDao.getGoalDetailByCycleId(dto));
                        System.out.println("APPRISAL GOAL ID::   "+dto.getGoalList().size());
            }
           
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getAppraisalReportList(TalentManagementDto dto) {
        try {
            // With rows 25 and page 4, from is 75 and to is 100; 80 records then give a total of
            // ceil(3.2) = 4.
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
             System.out.println("from=="+from+"to=="+to);
             System.out.println("SERVICE runs................");
            dto.setAppraisalReportList(talentManagementDao.getAppraisalReportListData(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
            System.out.println("get rec="+dto.getRecords()+"set total="+dto.getTotal());
        } catch (Exception e) {
            e.printStackTrace();
        }
       
    }
}
