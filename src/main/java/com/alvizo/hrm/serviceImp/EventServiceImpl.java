/*
 * Event service that turns each request into DAO calls and reports back through the EventDto it is
 * given. Lists, page totals, the department map and success or error messages are written onto
 * that dto, and the boolean result tells whether the step worked. Both insert methods run inside
 * their own JDBC transaction on the injected DataSource and commit or roll back based on the count
 * the DAO returns. Updates and reads run without one. The paged list methods share the same window
 * arithmetic before calling the DAO.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.EventDao;
import com.alvizo.hrm.dao.MasterDao;
import com.alvizo.hrm.dto.EventDto;
import com.alvizo.hrm.dto.MasterDto;
import com.alvizo.hrm.service.EventService;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class EventServiceImpl implements EventService {

    @Autowired
    private MasterDao mdao;
    @Autowired
    private EventDao dao;
    /**
     * Used only to build a fresh DataSourceTransactionManager inside each insert method, so it
     * must be injected before either insert runs.
     */
    private DataSource dataSource;
    private MasterDto mdto;

    @Autowired
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void setMasterDao(MasterDao mdao) {
        this.mdao = mdao;
    }

    public void setEventDao(EventDao dao) {
        this.dao = dao;
    }

    @Override
    public boolean ListOfDepartment(EventDto dto) {
        MasterDto mdto = new MasterDto();
        System.out.println("In Service:::::::::::::");
        try {
            mdto.setDepartmentName("");
            mdto.setBranchOfficeId(dto.getBranchOfficeId());
            dto.setDepartmentList(mdao.getDepartmentByBranchOffice(mdto));
            System.out.println("Department List Size:::" + dto.getDepartmentList().size());

            Map<Integer, String> resultsMap = new HashMap<>();
            for (MasterDto o : dto.getDepartmentList()) {
                resultsMap.put(o.getId(), o.getDepartmentName());

            }

            dto.setDepartmentMap(resultsMap);
            return true;

        } catch (Exception ex) {
            Logger.getLogger(EventServiceImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;

    }

    @Override
    public boolean insertEventDetail(EventDto dto) {
        // The default definition uses REQUIRED propagation, so both inserts below commit or roll
        // back together, provided the DAOs use connections bound to this transaction.
        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
        // TO GET THE TRANZACTION STATUS
        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        try {
            int insertEventStatus = dao.insertEventDetail(dto);
            System.out.println("return Id is" + insertEventStatus);
            if (insertEventStatus > 0) {
                // A positive result is taken as the new event id and stored on dto, so the
                // department insert, which is given the same dto, can refer to it. Zero or less
                // rolls back.
                dto.setEventId(insertEventStatus);
                int insertEventDeptStatus = dao.insertEventDepartmentDetail(dto);
                if (insertEventDeptStatus > 0) {
                    transactionManager.commit(status);
                    dto.setSystemSuccessMeassge("Event inserted successfully.");
                    return true;
                } else {
                    transactionManager.rollback(status);
                    dto.setSystemErrorMessage("Event insertion failed.");
                    return false;
                }
            } else {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Event insertion failed.");
                return false;
            }

        } catch (DuplicateKeyException e) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Event is already assigned.");
        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Event insertion failed.");
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean listOfEventOrganizeByMe(EventDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setEventList(dao.listOfEventOrganizeByMe(dto, from, to));
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean listOfEmployeeEventOrganizeForMe(EventDto dto) {
        try {
            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setEventList(dao.listOfEmployeeEventOrganizeForMe(dto, from, to));
            System.out.println("List Size:::::" + dto.getEventList().size());
            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean fetchEventDetailByEventDeptId(EventDto dto) {
        try {
            dao.fetchEventDetailByEventDeptId(dto);
            System.out.println("I am Here:::::" + dto.getEventId() + "," + dto.getEventDepartmentId());
            if (dto.getEventId() > 0) {
                System.out.println(":::::I am Here");
                dao.checkEventRmpRequest(dto);
            }

        } catch (Exception e) {
            System.out.println("Exception Data Not Found" + e);

        }

        return true;
    }

    @Override
    public boolean insertEventStatus(EventDto dto) {

        DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);

        TransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);

        try {

            int insertStatus = dao.insertEventStatus(dto);
            System.out.println("return Id is" + insertStatus);
            if (insertStatus > 0) {
                transactionManager.commit(status);
                dto.setSystemSuccessMeassge("Event inserted successfully.");
                return true;
            } else {
                transactionManager.rollback(status);
                dto.setSystemErrorMessage("Event insertion failed.");
                return false;
            }

        } catch (DuplicateKeyException er) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Event already exists.");
        } catch (Exception ex) {
            transactionManager.rollback(status);
            dto.setSystemErrorMessage("Event insertion failed.");
            ex.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean updateEventStatus(EventDto dto) {
        try {

            int updateStatus = dao.updateEventStatus(dto);
            System.out.println("return Id is :" + updateStatus);
            if (updateStatus > 0) {
                dto.setSystemSuccessMeassge("Event updated successfully.");
                return true;
            } else {
                dto.setSystemErrorMessage("Event updation failed.");
                return false;
            }


        } catch (Exception ex) {
            dto.setSystemErrorMessage("Event updation failed.");
            ex.printStackTrace();

        }
        return false;
    }

    @Override
    public boolean fetchEventDetailByEventId(EventDto dto) {
        
        dao.fetchEventDetailByEventId(dto);

        return true;
    }

    @Override
    public boolean listOfEmployeeRequestEvent(EventDto dto) {
        try {

            int to = dto.getRows() * dto.getPage();
            int from = to - dto.getRows();
            dto.setEmployeeRequestList(dao.listOfEmployeeRequestEvent(dto, from, to));
            System.out.println("size" + dto.getEmployeeRequestList().size());

            dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean fetchTodaysEventList(EventDto dto) {
       
        try{
            dto.setEventList(dao.fetchTodaysEventList(dto));
              System.out.println("EVENT List Size:::::________________________" + dto.getEventList().size());
         return true;
        }catch(Exception e){
            e.printStackTrace();
            System.out.println("I am in catch Condition of Event");
        }
        return false;
    }
}
