/*
 * Service layer for projects, tasks, per-employee task assignments and task reports. Each method
 * takes a ProjectManagementDto that carries both the request fields and the outcome. Writes call
 * the DAO, then put a success or error message on the same DTO. Four of them (project insert and
 * delete, task delete, report insert) wrap the DAO call in a programmatic transaction built from
 * the injected DataSource. List methods turn the DTO's page and rows into a from/to window, store
 * the DAO's rows on the DTO and derive the page count. All but one method catch exceptions, print
 * them and report through the return value and DTO messages.
 */
package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.ProjectManagementDao;
import com.alvizo.hrm.dto.ProjectManagementDto;
import com.alvizo.hrm.service.ProjectManagementService;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

public class ProjectManagementServiceImpl implements ProjectManagementService {

	private ProjectManagementDao dao;
	/**
	 * Used only to build a DataSourceTransactionManager for each transactional call, so commit and
	 * rollback cover the DAO's writes only when the DAO uses this same DataSource.
	 */
	private DataSource dataSource;
	
	@Autowired
	public void setDao(ProjectManagementDao dao) {
		this.dao = dao;
	}
	@Autowired
	public void setDataSource(DataSource dataSource){
		this.dataSource = dataSource;
	}
	
	@Override
	public boolean insertProjectDetail(ProjectManagementDto dto){
		
		// A new manager is built per call. The default definition means PROPAGATION_REQUIRED, so
		// getTransaction joins a transaction already bound to this DataSource on the current
		// thread, or starts a new one.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(this.dataSource);
		
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status  = transactionManager.getTransaction(def);
		
		try {
			
			int insertStatus = dao.insertProjectDetail(dto);
			
			// A row count of zero or less is treated as a failure and rolled back, even though no
			// exception occurred.
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Project inserted successfully");
				return true;
			} else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Project insertion failed");
				return false;
			}
								
		} catch(DuplicateKeyException dke){
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Project Name is already exist");
			return false;
		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Project insertion failed");
			ex.printStackTrace();
			return false;
		}
	}
	
	@Override
	public boolean projectDetailList(ProjectManagementDto dto){
		
		try {
			// Page window: rows=10, page=3 gives to=30 and from=20; page 1 gives from=0. A rows or
			// page value of zero gives the window 0..0.
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			System.out.println("from= "+from + " to= "+to);
						
			dto.setProjectList(dao.projectDetailList(dto, from, to));
			// Total pages, computed after the DAO call: records=45 and rows=10 give ceil(4.5)=5.
			// With rows=0 the double division yields Infinity, cast to Integer.MAX_VALUE, or NaN
			// for zero records, cast to 0.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Always returns true; a failure is only printed and leaves the list and total as they
		// were.
		return true;
	}

	@Override
	public boolean downlineProjectDetailList(ProjectManagementDto dto) {
		
		try {
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			System.out.println("from= "+from + " to= "+to);
						
			// Same paging as projectDetailList, over a separate DAO query.
			dto.setProjectList(dao.downlineProjectDetailList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return true;
	}

	
	@Override
	public boolean downlineProjectTaskDetailList(ProjectManagementDto dto) {
		
		try {
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			System.out.println("from= "+from + " to= "+to);
						
			// Fills the task list rather than the project list; the total still uses the DTO's
			// rows and records.
			dto.setTaskList(dao.downlineProjectTaskDetailList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return true;
	}
	
	
	@Override
	public ProjectManagementDto getProjectDetails(ProjectManagementDto dto) {
		try {
			// The DAO's returned DTO replaces the argument; on an exception the original argument
			// is returned unchanged.
			dto = dao.getProjectDetails(dto);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return dto;
	}
	
	@Override
	public int updateProjectDetail(ProjectManagementDto dto) {
		
		try {
			dto.setSystemSuccessMeassge("Project updated successfully");
			// Returns the DAO's row count as is. Both catch branches return 0 with an error
			// message, and the duplicate-key branch names the project name as the conflict.
			return dao.updateProjectDetail(dto);
		} catch(DuplicateKeyException dke){
			dto.setSystemErrorMessage("Project Name is already exist");
			return 0;
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Project updation failed");
			ex.printStackTrace();
			return 0;
		}
	}
	
	@Override
	public boolean isProjectAlreadyExists(ProjectManagementDto dto){
		boolean valid = false;
		try{
			// Returns false both when the DAO reports no match and when it throws.
			valid = dao.isProjectAlreadyExists(dto);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return valid;
		
	}
	
	
	@Override
	public boolean isProjectNameAlreadyExists(ProjectManagementDto dto) {
		boolean valid = false;
		try {
			// If the trimmed name equals the stored name ignoring case and the branch is
			// unchanged, no lookup runs and false is returned; for example, tempString "Alpha"
			// with projectName " alpha " on the same branch. A null tempString or projectName
			// throws, which also yields false.
			if (dto.getTempString().equalsIgnoreCase(dto.getProjectName().trim())
					&& dto.getTempBranchLocationId() == dto.getBranchOfficeId()) {
				
			} else {		
					try {
						// The DAO's return value is ignored; valid becomes true whenever this call
						// completes without throwing.
						dao.isProjectNameAlreadyExists(dto);
						valid = true;
					} catch (Exception e) {
						e.printStackTrace();
					}		
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}
	
	@Override
	public boolean deleteProject(ProjectManagementDto dto){
		
		// Same transaction pattern as insertProjectDetail: it commits only on a positive row count
		// and rolls back otherwise.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(this.dataSource);
		
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status  = transactionManager.getTransaction(def);
		
		try {
							
			int Status= dao.deleteProject(dto);
			
			if (Status > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Project deleted successfully");
				return true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Project deletion failed");
				return false;
			}
			
			} catch (Exception ex) {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Project deletion failed");
				ex.printStackTrace();
				return false;
			}
	
	}
	
	@Override
	public boolean deleteTaskProject(ProjectManagementDto dto){
		
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(this.dataSource);
		
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status  = transactionManager.getTransaction(def);
		
		try {
							
			int Status= dao.deleteTaskProject(dto);
			
			if (Status > 0) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Task deleted successfully");
				return true;
			}else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Task deletion failed");
				return false;
			}
			
			} catch (Exception ex) {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Task deletion failed");
				ex.printStackTrace();
				return false;
			}
	
	}
	
	@Override
	public boolean getProjectByBranchOffice(ProjectManagementDto dto){
		
		try {
			// Returns true even when the DAO throws, in which case the name list is left unset.
			dto.setProjectNameList(dao.getProjectByBranchOffice(dto));		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return true;
	}
	
	
	@Override
	public boolean insertTaskDetail(ProjectManagementDto dto){
		
		try {
			int result;

			// The insert's return value serves both as the success indicator and, when positive,
			// as the new task id.
			result = dao.insertTaskDetail(dto);
			
			// When the first member id is null, the method returns true straight after the insert,
			// even if the insert returned 0. An empty member list throws here and ends in the
			// generic catch after the insert call has already run.
			if (dto.getMemberNameListId().get(0) == null)
				return true;
		
			if(result>0){
				dto.setTaskId(result);
								
				result=dao.assignTaskToEmployee(dto);
				System.out.println(result+":::::::");
				
				// The success message is set only when the assignment affected rows; true is
				// returned either way.
				if(result>0){
					dto.setSystemSuccessMeassge("Task inserted successfully");
					return true;
				}
				return true;
			}
			
			// Reached only when the insert returned 0 or less; execution falls through to the
			// final false.
			dto.setSystemErrorMessage("Task insertion failed");
			
		} catch (DuplicateKeyException dke) {
			dto.setSystemErrorMessage("Task name is already exist");
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			dto.setSystemErrorMessage("Task insertion failed");
			return false;
		}
		
		return false;		
	}
	
	
	@Override
	public boolean projectTaskList(ProjectManagementDto dto){
		
		try {
			
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			
			dto.setTaskList(dao.projectTaskList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	
	
	@Override
	public boolean listTaskDetail(ProjectManagementDto dto){
		
		try {
			// Its return value is not used; only the employee list below is stored explicitly.
			dao.getTaskDetail(dto);
			dto.setEmployeeTaskList(dao.getTaskEmployeeDetail(dto));
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return true;
	}
	
	
	@Override
	public boolean updateProjectTask(ProjectManagementDto dto){

		try{
			
			// Each following step runs only if the most recently reassigned result is positive. A
			// null update or delete list skips that step and keeps the previous count.
			int result=dao.updateTaskDetail(dto);
			
			if(result>0){
				System.out.println("____________________ Inside Result>0 ___________________");
				if (dto.getUpdateEmployeeTaskIdList() == null){
					
				}else{
					System.out.println("____________________ updateEmployeeTaskById  Service ___________________");
					result=dao.updateEmployeeTaskById(dto);
				}
				
				if(result>0){
					
					if (dto.getDeleteEmployeeTaskIdList() == null){
						
					}else{
						System.out.println("____________________ deleteEmployeeTaskById  Service ___________________");
						result=dao.deleteEmployeeTaskById(dto);
					}
					
					if(result>0){
						System.out.println("____________________ insertEmployeeTask  Service1 ___________________");
						System.out.println("Menmber Name List Size = "+ dto.getMemberNameListId().size());
						
						// -1 as the first member id means no new members to assign
						if (dto.getMemberNameListId().get(0) != -1) {
							System.out.println("____________________ insertEmployeeTask  Service2 ___________________");
							result=dao.assignTaskToEmployee(dto);
						}
					}
				}
			}
			
		} catch (DuplicateKeyException dke) {
			dto.setSystemErrorMessage("Task Name is already exist");
			return false;
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Task updation failed");
			return false;
		}
		
		// Reached whenever no exception occurred, whatever the counts above were.
		dto.setSystemSuccessMeassge("Task updated successfully");
		return true;
	}
	
	
	@Override
	public boolean getMyTaskList(ProjectManagementDto dto){
		
		try {
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			
			dto.setMyTaskList(dao.getMyTaskList(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return true;
	}
	
	
	@Override
	public boolean getEmployeeTaskDetail(ProjectManagementDto dto) {
		
		boolean valid = false;
		
		try {
			// Called for its effect on the DTO; the project status checked below is read from the
			// DTO afterwards.
			dao.getEmployeeTaskDetail(dto);
			dto.setEmployeeTaskDescrList(dao.getEmployeeTaskDescription(dto));
			
			// A status of "Complete", in any letter case, blocks editing. A null status throws, is
			// caught, and returns false with no message.
			if(! dto.getProjectStatus().equalsIgnoreCase("Complete")){
				valid = true;
			}else{ 
				dto.setSystemErrorMessage("Task can't be updated as it has been completed ");
				valid = false;
			}			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return valid;
	}
	
	@Override
	public int updateMyTask(ProjectManagementDto dto) {
		try {
		if (dao.updateMyTask(dto)>0){
			
			int CompletePercentage=0;
			// The DAO's return value is used as the new percentage and is stored as text only when
			// positive; for example, 60 becomes "60". The project-level update below runs either
			// way.
			if((CompletePercentage=dao.updateStatusPercentage(dto))>0){
				
				dto.setPercentageComplete(""+CompletePercentage);
			}
			dao.updateProjectStatusPercentage(dto);
			dto.setSystemSuccessMeassge("Task updated successfully");
			// 1 means updated. 0 covers both a zero row count and any exception; the exception
			// case sets no message.
			return 1;
		}else{
			dto.setSystemErrorMessage("Task updation failed");
			return 0;
		}
	} catch (Exception ex) {
		ex.printStackTrace();
		return 0;
	}
		
	}
	
	
	
	@Override
	public boolean insertEmployeeTaskReport(ProjectManagementDto dto){
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(this.dataSource);
		
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status  = transactionManager.getTransaction(def);
		
		try {
							
			int insertStatus = dao.insertEmployeeTaskReport(dto);
			
			if(insertStatus > 0){
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Report inserted successfully");
				return true;
			} else{
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Report insertion failed");
				return false;
			}
								
		} catch (Exception ex) {
			transactionManager.rollback(status);
			dto.setSystemErrorMessage("Report insertion failed");
			ex.printStackTrace();
			return false;
		}
	}
	
	@Override
	public ProjectManagementDto getMyTaskDescriptionById(ProjectManagementDto dto){		
		// There is no try block here, so DAO exceptions reach the caller.
		return dao.getMyTaskDescriptionById(dto);		
	}
	
	
	@Override
	public int updateEmployeeTaskReportDescription(ProjectManagementDto dto){
		
		try {
			// The success message is set before the DAO call. The catch adds an error message only
			// when the call throws, and the DAO's count is returned as is.
			dto.setSystemSuccessMeassge("Report updated successfully");
			return dao.updateEmployeeTaskReportDescription(dto);
			
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Report updation failed");
			ex.printStackTrace();
			return 0;
		}
	}
	
	
	@Override
	public boolean listTaskDescriptionReport(ProjectManagementDto dto) {
		
		try {
			int to = (dto.getRows()) * (dto.getPage());
			int from = to - (dto.getRows());
			
			dto.setTaskDescriptionList(dao.listTaskDescriptionReport(dto, from, to));
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / (double) dto.getRows()));
			
		} catch (Exception e) {
			e.printStackTrace();
		}	
		return true;
	}
	
	
	@Override
	public int countReportAlreadyExist(ProjectManagementDto dto) {
		try {
			// Returns 1 with a message when at least one report exists, otherwise 0. A DAO
			// exception also yields 0.
			int count = dao.countReportAlreadyExist(dto);

			if(count > 0 ){
				dto.setSystemErrorMessage("Report is already exist");
				return 1;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}
	
}
