package com.alvizo.hrm.serviceImp;

import com.alvizo.hrm.dao.TrainingDao;
import com.alvizo.hrm.dto.TrainingDto;
import com.alvizo.hrm.service.TrainingService;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

/**
 * Service layer for trainings, external trainers, trainer assignments, training plans, plan
 * questions and feedback. Every method reports its outcome as a boolean and writes the user-facing
 * message into the same dto. Most failures are caught here and turned into false, so callers see
 * no exception.
 */
public class TrainingServiceImpl implements TrainingService{
	@Autowired
	private TrainingDao trainingDao;
	private DataSource dataSource;
	
	@Autowired
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	public void setTrainingDao(TrainingDao trainingDao) {
		this.trainingDao = trainingDao;
	}

	@Override
	public boolean insertTranning(TrainingDto dto) {
		try {
			if (trainingDao.insertTranning(dto) > 0) {
				dto.setSystemSuccessMeassge("Training inserted successfully");
				return true;
			} else {
				dto.setSystemErrorMessage("Training insertion failed");
				return false;
			}
		} catch (DuplicateKeyException  dke) {
			System.out.println("Duplicate value");
			dto.setSystemErrorMessage("Training name  already exist");
			return false;
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Training name insertion failed");
			return false;
		}
	}

	@Override
	public boolean updateTranning(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.updateTranning(dto) > 0) {
				valid = true;
				dto.setSystemSuccessMeassge("Training  updated successfully");
			} else {
				dto.setSystemErrorMessage("Training insertion failed ");
				valid = false;
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Training name already exist");
			valid = false;
			System.out.println("Exception EX::::::  " + ex);
		}
		return valid;
	}

	@Override
	public boolean deleteTranning(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.deleteTranning(dto) > 0) {
				dto.setSystemSuccessMeassge("Training deleted successfully");
				valid = true;
			} else 
				dto.setSystemErrorMessage("Training deletion failed");
		} catch (Exception ex) {
			dto.setSystemErrorMessage("You can not delete this record ");
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}

	@Override
	public boolean listTranning(TrainingDto dto) {
		boolean valid = false;
		System.out.println(dto.getPage()+" page::::"
				+ "       total rows "+dto.getRows());
		try {
			// Page numbers start at 1. The row window ends at rows times page and starts one page
			// earlier. For example, rows 10 and page 3 give from 20 and to 30. Every paged list
			// method in this class uses the same rule.
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTrainingList(trainingDao.listTranning(dto,from,to));
			System.out.println(" Training list :--" + dto.getTrainingList().size());
			// The page count rounds up. For example, 25 records at 10 rows per page give 3 pages.
			// When rows is 0, the int multiplication above does not throw, and the double division
			// here gives Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean getTraininById(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.getTraininById(dto) != null) {
				valid = true;
			} else {
				valid = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception  " + ex);
		}

		return valid;
	}

	@Override
	public boolean insertTrainer(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.insertTrainer(dto) > 0) {
				dto.setSystemSuccessMeassge("External trainer inserted successfully");
				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("External trainer insertion failed");
			System.out.println("Exception Ex");
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean updateTrainer(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.updateTrainer(dto) > 0) {
				valid = true;
				dto.setSystemSuccessMeassge("External trainer updated successfully");

			} else {
				dto.setSystemErrorMessage("External trainer updation failed");

				valid = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("External trainer updation failed");

		}
		return valid;
	}

	@Override
	public boolean deleteTrainner(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.deleteTrainer(dto) > 0) {
				dto.setSystemSuccessMeassge("External trainer deleted successfully");
				valid = true;
			}
		}catch(DataIntegrityViolationException diex) {
			dto.setSystemErrorMessage("You can not delete this external trainer");
		}
		 catch (Exception ex) {
			dto.setSystemErrorMessage("You can not delete this external trainer ");
		}
		return valid;
	}

	@Override
	public boolean listTrainer(TrainingDto dto) {
		boolean valid = false;
		System.out.println(dto.getPage()+" page::::"
				+ "       total rows "+dto.getRows());
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setExternalTrainerList(trainingDao.listTrainer(dto,from,to));
			System.out.println(" Training list :--" + dto.getExternalTrainerList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::::"+ex);
		}
		return valid;
	}
	@Override
	public boolean isInsertAllreadyTrainerEmail(TrainingDto dto) {
		boolean valid = false;
		try {
			 // true from the DAO means the email is already taken. An exception is reported as no
			 // conflict, so a failed check lets the insert go ahead.
			 if(trainingDao.isInsertAllreadyTrainerEmail(dto)){
				 dto.setSystemErrorMessage("External trainer email already exists");
				 valid=true;
			 }else {
				 valid=false;
			 }
		} catch (Exception ex) {
			System.out.println("Exception  Ex::::: " + ex);
			ex.printStackTrace();
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean isUpdateAllreadyExistTrainerEmail(TrainingDto dto) {
		boolean valid = false;
		try {
			// The DAO check runs only when the name differs from tempString (ignoring case) or the
			// id differs from tempId. Otherwise the method reports no conflict.
			if (!(dto.getTempString().equalsIgnoreCase(dto.getTrainingName())) || (dto.getId()!= dto.getTempId())) {
				try {
					// Normal completion of this call means the email already exists, so true is
					// returned. A DuplicateKeyException means there is no conflict.
					trainingDao.isUpdateAllreadyExistTrainerEmail(dto);
					dto.setSystemErrorMessage("External trainer email already exists");
					valid = true;
				} catch (DuplicateKeyException ex) {
					valid = false;
				} catch (Exception ex) {
					ex.printStackTrace();
					System.out.println(" Exception Ex:" + ex);
					valid = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean getTrainerById(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.getTrainerById(dto) != null) {
				valid = true;
			} else {
				valid = false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception  " + ex);
		}

		return valid;
	}

	@Override
	public boolean getTrainingByBranchOffice(TrainingDto dto) {
		boolean valid = false;
		try {
			dto.setTrainingList(trainingDao.getTrainingByBranchOffice(dto));
			valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean trainerNameByTrainingIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			// A departmentId of 0 selects external trainers. Any other value reads internal
			// trainers for that department.
			if (dto.getDepartmentId() != 0) {
				dto.setEmployeeTrainerList(trainingDao.trainerNameByDepartmentIdTraining(dto));
			}else {
				System.out.println(" External"+dto.getDepartmentId()+"Trainer Name "+dto.getTrainerName()+" Ex...trainer Id "+dto.getExternalTrainerIds());
				dto.setEmployeeTrainerList(trainingDao.externalTrainerNameByTrainingIdTraining(dto));
			}
			valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean trainerNameByDepartmentIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (dto.getDepartmentId() != 0) {
				dto.setEmployeeTrainerList(trainingDao.trainerNameByDepartmentIdTraining(dto));
			}else {
				System.out.println(" External"+dto.getDepartmentId()+"Trainer Name "+dto.getTrainerName()+" Ex...trainer Id "+dto.getExternalTrainerIds());
				dto.setEmployeeTrainerList(trainingDao.externalTrainerNameTraining(dto));
			}
			valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean trainerNameByTrainingIdAssignTraining(TrainingDto dto) {
		boolean valid = false;
		try {
				System.out.println(" External"+dto.getDepartmentId()+"Trainer Name "+dto.getTrainerName()+" Ex...trainer Id "+dto.getExternalTrainerIds());
				dto.setEmployeeTrainerList(trainingDao.trainerNameByTrainingIdAssignTraining(dto));
				System.out.println("Employee Trainer List Size ::::"+dto.getEmployeeTrainerList().size());
			valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean trainerNameByDepIdAndTraningIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			// A departmentId of 0 skips both lookups but still returns true, and the trainer list
			// is left unchanged.
			if (dto.getDepartmentId() != 0) {
				trainingDao.getTrainerInformationAcordingToTraingId(dto);
				dto.setEmployeeTrainerList(trainingDao.trainerNameByDepIdAndTraningIdTraining(dto));
			}
				valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean trainerNameByTraningIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			trainingDao.getExternalTrainerInformationAcordingToTraingId(dto);
			dto.setEmployeeTrainerList(trainingDao.trainerNameByTraningIdTraining(dto));
				valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}
	

	@Override
	public boolean getTrainerNameByTrainingId(TrainingDto dto) {
		System.out.println( " Service:::" +dto.getTrainerType());
		boolean valid = false;
		try {
			// trainerType 0 selects internal trainers. Any other value selects external ones.
			if (dto.getTrainerType()==0) {
				System.out.println(" Internal trainer");
				dto.setEmployeeTrainerList(trainingDao.getInternalTrainerNameByTrainingId(dto));
			}else {
				System.out.println(" External trainer");
				dto.setEmployeeTrainerList(trainingDao.getExternalTrainerNameByTrainingId(dto));
			}
				valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}


	////////////////////////////////// Assign Training For Trainer////////////////////////////
	@Override
	public boolean insertAssignTrainerTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			// A departmentId greater than 0 means internal trainers, whose ids come from
			// trainerIds. Otherwise the external id string is used. Both cases use the same DAO
			// insert.
			if (dto.getDepartmentId()>0) {
				dto.setEmployeeIdList(getEmployeeIdList(dto.getTrainerIds())); 
				if (trainingDao.insertAssignTrainerTraining(dto) > 0) {
					System.out.println("recored Inserted");

					dto.setSystemSuccessMeassge("Internal trainer inserted successfully");
					valid = true;
				} else {
					dto.setSystemErrorMessage("Internal trainer insertion failed");
					valid = false;
				}
			} else {
				dto.setEmployeeIdList(getEmployeeIdList(dto.getExternalTrainerIds())); 
				if (trainingDao.insertAssignTrainerTraining(dto) > 0) {
					dto.setSystemSuccessMeassge("External trainer inserted successfully");
					valid = true;
				} else {
					dto.setSystemErrorMessage("External trainer insertion failed");
					valid = false;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Assign training trainer insertion failed");
			System.out.println("Exception Ex");
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean updateAssignTrainerTraining(TrainingDto dto) {
		// A separate transaction manager is built on the injected data source for each call. The
		// delete and re-insert of internal trainers therefore commit together or roll back
		// together. This relies on setDataSource having run first.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);

		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			int result = 0;
			System.out.println(
					"departmentId:=== " + dto.getDepartmentId() + "  update delete ID:=========" + dto.getId());
			// The delete must touch at least one row, or the insert is never tried and the whole
			// update rolls back. An assignment with no existing internal trainer rows can never be
			// updated through this method.
			result = trainingDao.deleteAssignInternalTrainer(dto);
			if (result > 0) {
				System.out.println("Success To Delete All Entry");
				result = trainingDao.insertAssignInternalTrainer(dto);
				if (result > 0) {
					System.out.println("Success To Insert All Entry");

					valid = true;
				}
			}
			System.out.println(result);
			// valid is true only when both the delete and the insert affected rows. Any other
			// outcome rolls back, so the old trainer rows survive a failed insert.
			if (valid) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Internal trainer updated successfully");

				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Internal trainer updation  failed");
				return false;
			}

		} catch (Exception ex) {
			dto.setSystemErrorMessage("Internal trainer updation  failed");
			ex.printStackTrace();
			// Any exception from either DAO call also rolls back the pending delete before false
			// is returned.
			transactionManager.rollback(status);// transaction rollback
			return false;
		}

	}

	@Override
	public boolean deleteAssignTrainnerTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			// The assignment is deleted only when the DAO reports zero other uses of it.
			if (trainingDao.checkInternalTrainingSubjectUseOther(dto)==0) {
				if (trainingDao.deleteAssignTrainnerTraining(dto) > 0) {
					dto.setSystemSuccessMeassge("Assign trainer deleted successfully");
					valid = true;
				} else
					dto.setSystemErrorMessage("Assign trainer deleted failed");
			}else {
				dto.setSystemErrorMessage("Assign trainer deletion failed");
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("You can not delete this assign trainer");
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}
	@Override
	public boolean getTrainerAssignTrainingById(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.getInternalTrainerTrainingById(dto) != null) {
				valid=true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exceprion::::::::::::" + ex);
			valid = false;
		}

		return valid;
	}
	
	@Override
	public boolean getExternalTrainerAssignTrainingById(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.getExternalTrainerTrainingById(dto) != null) {
				valid=true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exceprion::::::::::::" + ex);
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean listAssignTrainerTraining(TrainingDto dto) {
		boolean valid = false;
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmployeeTrainerList(trainingDao.listAssignTrainerTraining(dto, from, to));
			System.out.println(" Training list :--" + dto.getEmployeeTrainerList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}
	

	@Override
	public boolean listAssignExternalTrainerTraining(TrainingDto dto) {
		boolean valid = false;
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmployeeTrainerList(trainingDao.listAssignExternalTrainerTraining(dto, from, to));
			System.out.println(" Training list :--" + dto.getEmployeeTrainerList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	/**
	 * Splits a comma-separated id string into integers and drops every 0. For example, "5,0,12"
	 * gives [5, 12]. Empty tokens are skipped by StringTokenizer, so "5,,12" also gives [5, 12].
	 */
	private List<Integer> getEmployeeIdList(String trainerIds) {
		System.out.println("Dana's Code Start");
		List<Integer> emplistIds = new ArrayList<Integer>();
		StringTokenizer st = new StringTokenizer(trainerIds, ",");
		while (st.hasMoreElements()) {
			// A token that is not an integer throws NumberFormatException, and the calling
			// method's catch block handles it. A token with spaces, as in "5, 12", fails this way.
			// A null input string makes the StringTokenizer constructor throw
			// NullPointerException.
			int id = Integer.parseInt(st.nextElement().toString());
			if (id != 0) {
				emplistIds.add(id);
				System.out.println("Employee Id:::===="+id);
			}
		}
		System.out.println("Dana's Code End");
		return emplistIds;
	}

	@Override
	public boolean deleteAssignExternalTrainerTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.checkExternalTrainingSubjectUseOther(dto)==0) {
				if (trainingDao.deleteAssignExternalTrainnerTraining(dto) > 0) {
					dto.setSystemSuccessMeassge("Assign external trainer  deleted Successfully");
					valid = true;
				} else {
					dto.setSystemErrorMessage("Assign external trainer deletion failed");
				}
			}else {
				dto.setSystemErrorMessage("Assign external trainer deletion failed");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Assign external trainer deletion failed");
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}
	/**
	 * The delete and re-insert here share one transaction. If the delete succeeds and the
	 * insert fails or throws, the rollback keeps the old external trainer rows.
	 */
	@Override
	public boolean updateExternalTrainingAssignTraining(TrainingDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			System.out.println("Id for update:::: "+dto.getId()+":::::"+dto.getExternalTrainerIds());
			// delete all assign externl trainer
			if (trainingDao.deleteAssignExternalTrainnerTraining(dto) > 0) {

				  dto.setEmployeeIdList(getEmployeeIdList(dto.getExternalTrainerIds()));
				  System.out.println(" update Id ::::"+dto.getEmployeeIdList().size());
				if (trainingDao.insertAssignTrainerTraining(dto) > 0) {
					valid = true;
					dto.setSystemSuccessMeassge("External  trainer  updated successfully");

				} else {
					dto.setSystemErrorMessage("External  trainer  updation failed");

					valid = false;
				}
			}
			if (valid) {
				transactionManager.commit(status);
			} else {
				transactionManager.rollback(status);
			}
		} catch (Exception ex) {
			if (!status.isCompleted()) {
				transactionManager.rollback(status);
			}
			valid = false;
			ex.printStackTrace();
			System.out.println("Exception EX::::::  " + ex);
		}
		return valid;
	}

	
//////////////////////Service for Training PLAN///////////////////////////////////
	/**
	 * Method use for insert Training Plan
	 */
	@Override
	public boolean insertPlanTraining(TrainingDto dto) {
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			int key = trainingDao.insertPlanTraining(dto);
			System.out.println(" Training Plan  Primary Key:::: " + key);
			if (key > 0) {
					dto.setTrainingPlanId(key);
					// A trainerType greater than 0 takes the trainer ids from the external id
					// string. Otherwise they come from the internal trainer id string.
					if (dto.getTrainerType() >0) {
						dto.setEmployeeIdList(getEmployeeIdList(dto.getExternalTrainerIds()));	
					}else {
						dto.setEmployeeIdList(getEmployeeIdList(dto.getTrainerIds()));
					}
					int stauts= trainingDao.insertTrainerPlanTraining(dto);
					System.out.println("Insert Trainer Batch update:::::::::::  "+stauts);
					if (stauts>0) {
						dto.setTraineeIdList(getEmployeeIdList(dto.getTraineeIds()));
						int i=trainingDao.insertTraineePlanTraining(dto);
						// valid becomes true only when all three inserts affect rows. These
						// inserts share one transaction, so a failure part way rolls back the
						// rows that were already inserted.
						if (i>0) {
							System.out.println("Insert trainee Batch update:::::::::::  "+i);
							dto.setSystemSuccessMeassge("Training plan  inserted successfully");
							
						valid=true;
						}
					}
				
					}
			if (valid) {
				transactionManager.commit(status);
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Training plan  inserted failed");
			}
		} catch (DuplicateKeyException ex) {
			if (!status.isCompleted()) {
				transactionManager.rollback(status);
			}
			ex.printStackTrace();
			dto.setSystemErrorMessage("Training plan  name allready  exist");
			System.out.println("Exception Ex");
			valid = false;
		} catch (Exception ex) {
			if (!status.isCompleted()) {
				transactionManager.rollback(status);
			}
			ex.printStackTrace();
			dto.setSystemErrorMessage("Training plan  inserted failed");
			System.out.println("Exception Ex");
			valid = false;
		}
		return valid;
	}

	/**
	 * Method use for get Training Plan List
	 */
	@Override
	public boolean getListTrainingPlan(TrainingDto dto) {
		boolean valid = false;
		try {
				
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTrainingPlanList(trainingDao.getListTrainingPlan(dto,from,to));
			System.out.println(" Training list :--" + dto.getTrainingPlanList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			valid = false;
			ex.printStackTrace();
			System.out.println(" Exception::::::::::::::::::: " + ex);
		}

		return valid;
	}

	@Override
	public boolean deleteTrainingPlan(TrainingDto dto) {
		// The plan, its trainers and its trainees are removed in one transaction. Each later
		// delete runs only if the one before it affected rows.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);

		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			if (trainingDao.deleteTrainingPlan(dto) > 0) {
				if (trainingDao.deleteTrainingPlanTrainer(dto)> 0) {
					// A plan with no trainee rows makes this count 0. The whole delete, including
					// the plan row, is then rolled back and reported as failed.
					if (trainingDao.deleteTrainingPlanTrainee(dto) > 0) {
						dto.setSystemSuccessMeassge("Training plan  deleted Successfully");
						transactionManager.commit(status);
						valid = true;
					}else {
						transactionManager.rollback(status);
						dto.setSystemErrorMessage("Training plan  deletion failed");
					}
				} else {
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Training plan  deletion failed");
				}
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Training plan  deletion failed");
			}
		} catch (Exception ex) {
			transactionManager.rollback(status);// transaction rollback
			dto.setSystemErrorMessage("Training plan  deletion failed");
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}

	@Override
	public boolean viewPlanByIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.viewPlanByIdTraining(dto) != null) {
					// This call's return value is not used. The department id and name printed
					// next are taken from the dto afterwards.
					trainingDao.getDepartmentIdByTraineeId(dto);
				System.out.println("d: Id"+dto.getDepartmentId()+"Name  "+dto.getDepartmentName());
				dto.setTraineeList(trainingDao.getTraineeIdListByDepIdAndPlanId(dto));
				System.out.println(dto.getTraineeList().size()+">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
				dto.setTraineeIds("");
				// Joins the trainee employee ids with commas and no trailing comma. For example,
				// ids 4, 7 and 9 give "4,7,9". An empty trainee list leaves the string "".
				for(int i=0;i<dto.getTraineeList().size();i++) {
					if (i<dto.getTraineeList().size()-1) {
						dto.setTraineeIds(dto.getTraineeIds()+dto.getTraineeList().get(i).getEmpId()+",");
					}else {
						dto.setTraineeIds(dto.getTraineeIds()+dto.getTraineeList().get(dto.getTraineeList().size()-1).getEmpId());
					}
				}
				dto.setTraineeIdsWithReqStatus("");
				// Builds pairs of id and request status joined by "-", separated by commas. For
				// example, (4, 1) and (7, 0) give "4-1,7-0".
				for(int i=0;i<dto.getTraineeList().size();i++) {
					if (i<dto.getTraineeList().size()-1) {
						dto.setTraineeIdsWithReqStatus(dto.getTraineeIdsWithReqStatus()+dto.getTraineeList().get(i).getEmpId()+"-"+
								dto.getTraineeList().get(i).getTraineeRequestStatus()+",");
						System.out.println("............."+dto.getTraineeIdsWithReqStatus());	
					}else {
						dto.setTraineeIdsWithReqStatus(dto.getTraineeIdsWithReqStatus()+dto.getTraineeList().get(dto.getTraineeList().size()-1).getEmpId()+"-"+dto.getTraineeList().get(dto.getTraineeList().size()-1).getTraineeRequestStatus());	
						System.out.println("............."+dto.getTraineeIdsWithReqStatus()+".................");
					}
				}
				valid = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exceprion::::::::::::" + ex);
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean employeeListByDepartnentId(TrainingDto dto) {
		boolean valid = false;
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmpListBydeptId(trainingDao.employeeListByDepartnentId(dto,from,to));
			System.out.println("Trainee list :--" + dto.getEmpListBydeptId().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			return valid = false;
		}
	}
	@Override
	public boolean employeeListAndStatusByDeptId(TrainingDto dto) {
		boolean valid = false;
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setEmpListBydeptId(trainingDao.employeeListAndStatusByDeptId(dto,from,to));
			System.out.println("Trainee list :--" + dto.getEmpListBydeptId().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			return valid = false;
		}
	}

	/**
	 * valid starts as false. When updatePlanTraining affects no rows, the method returns false
	 * with an error message. The same happens when the trainer delete affects no rows.
	 */
	@Override
	public boolean updatePlanTraining(TrainingDto dto) {
		System.out.println(" Service Update Id:::: " +dto.getId());
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);
		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			System.out.println("In service Try.......");
			int key = trainingDao.updatePlanTraining(dto);
			if (key > 0) {
				System.out.println(" Service Update Id:::: " +dto.getId());
				if (trainingDao.deleteTrainingPlanTrainer(dto)> 0) {
					System.out.println("  After delete training Plan Trainer");
					if (trainingDao.deleteTrainingPlanTrainee(dto) > 0) {
					System.out.println("  After delete training Plan Trainee");
						dto.setTrainingPlanId(dto.getId());
							// Trainer and trainee rows are rebuilt after both deletes succeed.
							// These steps share one transaction with the deletes, so a failure
							// after the deletes rolls back to the old rows.
							int stauts= trainingDao.insertTrainerPlanAndStatusTraining(dto);
						System.out.println("Insert Trainer "+stauts);
							// Success is reported only when the trainer and trainee inserts
							// also affect rows.
							if (stauts>0) {
								dto.setTraineeIdList(getEmployeeIdList(dto.getTraineeIds()));
								System.out.println("-----------------------"+dto.getTraineeIdsWithReqStatus());
								int i=trainingDao.insertTraineePlanAndStatusTraining(dto);
								System.out.println("Insert Trainee "+i);
								if (i>0) {
									dto.setSystemSuccessMeassge("Training plan updated successfully");
									valid = true;
								}
							}
							
				}else {
					System.out.println("Error to delete Tranne");
						dto.setSystemErrorMessage("Training plan updation failed");
						transactionManager.rollback(status);
						return valid=false;
					}
				}else {
					transactionManager.rollback(status);
					dto.setSystemErrorMessage("Training plan updation failed");
					return valid;
				}
					}
			if (valid) {
				transactionManager.commit(status);
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Training plan updation failed");
			}
		} catch (Exception ex) {
			if (!status.isCompleted()) {
				transactionManager.rollback(status);
			}
			valid = false;
			ex.printStackTrace();
			dto.setSystemErrorMessage("Training plan updation failed");
			System.out.println("Excepton:::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean insertPlanNameAllReadyExist(TrainingDto dto) {
		// Not implemented. Any call throws UnsupportedOperationException instead of returning a
		// boolean.
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean updatePlanNameAllReadyExist(TrainingDto dto) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean getTraineeBytrainingPlanId(TrainingDto dto) {
		boolean valid = false;
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTraineeList(trainingDao.getTraineeBytrainingPlanId(dto,from,to));
			System.out.println("Trainee list :--" + dto.getTraineeList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			System.out.println("Total is"+dto.getTotal());
			valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" exception ex::::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean planApprovalTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.planApprovalTraining(dto)>0) {
				dto.setSystemSuccessMeassge("Training plan status Change successfully");
				valid=true;
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Training  plan approval failed");
			ex.printStackTrace();
			System.out.println("Exception:::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean traineeApprovalListTraining(TrainingDto dto) {
		boolean valid = false;
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTraineeApprovalList(trainingDao.traineeApprovalListTraining(dto, from, to));
			System.out.println(" Training list :--" + dto.getTraineeApprovalList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			System.out.println("Total is"+dto.getTotal()+" Records is"+dto.getRecords());
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean trainerApprovalListTraining(TrainingDto dto) {
		boolean valid = false;
		try {

			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTrainerApprovalList(trainingDao.trainerApprovalListTraining(dto,from,to));
			System.out.println(" Training list :--" + dto.getTrainerApprovalList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean traineeChangeStatusTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.traineeChangeStatusTraining(dto)>0) {
				dto.setSystemSuccessMeassge("Change trainee  plan status  successfully");
				valid=true;
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Trainee  plan approval  failed");
			ex.printStackTrace();
			System.out.println("Exception:::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean trainerChangeStatusTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.trainerChangeStatusTraining(dto)>0) {
				dto.setSystemSuccessMeassge("Change trainer plan status successfully");
				valid=true;
			}
		} catch (Exception ex) {
			dto.setSystemErrorMessage("Trainer plan approval failed");
			ex.printStackTrace();
			System.out.println("Exception:::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean traininPlanNameTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			// This method returns true once the list loads.
			dto.setTrainingPlanList(trainingDao.traininPlanNameTraining(dto));
			valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception ex:::::"+ex);
		}
		return valid;
	}

	@Override
	public boolean insertPlanQuestion(TrainingDto dto) {
		System.out.println("In service Training insertPlanQuestion");
		boolean valid = false;
		try {
			int key = trainingDao.insertPlanQuestion(dto);
			System.out.println(" Return Primary Key:::: " + key);
			if (key > 0) {
					dto.setSystemSuccessMeassge("Training plan question inserted successfully");
					valid = true;
				
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Training plan question insertion failed");
			System.out.println("Exception Ex");
			valid = false;
		}
		return valid;
	}
	
	@Override
	public boolean insertPlanQuestionAllReadyExist(TrainingDto dto) {
		boolean valid= true;
		try {
			// The result is inverted. true means no matching question exists, and a count above 0
			// gives false. An exception also gives false.
			if (trainingDao.insertPlanQuestionAllReadyExist(dto)<=0) 
				valid=true;
			else 
				valid=false;
			
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception:::        "+ex);
			valid=false;
		}
		return valid;
	}

	@Override
	public boolean questionListTraiining(TrainingDto dto) {
		boolean valid = false;
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTrainingPlanList(trainingDao.questionListTraiining(dto,from,to));
			System.out.println(" Training list :--" + dto.getTrainingPlanList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}

		return valid;
	}

	@Override
	public boolean deletePlanQuestionTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.deletePlanQuestionTraining(dto) > 0) {
				dto.setSystemSuccessMeassge("Training plan question deleted successfully");
				valid = true;
			} else 
				dto.setSystemErrorMessage("Training plan question deletion failed");
		}catch (Exception ex) {
			System.out.println("Exception is occur");
			dto.setSystemErrorMessage("Training plan question deletion failed");
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}

	@Override
	public boolean trainingPlanQuestionById(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.trainingPlanQuestionById(dto) != null) {
				valid=true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}

	@Override
	public boolean updateQuestionListTraining(TrainingDto dto) {
		// Updating, deleting and inserting questions share one transaction. A failure at any step
		// undoes the steps already done.
		DataSourceTransactionManager transactionManager = new DataSourceTransactionManager(dataSource);

		TransactionDefinition def = new DefaultTransactionDefinition();
		TransactionStatus status = transactionManager.getTransaction(def);
		boolean valid = false;
		try {
			int result=0;	
			// A null id list means there is nothing to update. result is set to 1 so the next step
			// still runs. The same rule applies to the delete list and the insert list below, so a
			// request with all three lists null commits and reports success.
			if (dto.getUpdateQuestionIdList()!=null) {
				System.out.println("____________________ update Service ___________________");
				result = trainingDao.updateQuestionListTraining(dto);
			}else {
				result=1;
			}
			if (result>0) {
				if (dto.getDeleteQuestionIdList()!=null) {
					System.out.println("____________________ delete Service ___________________");
					result = trainingDao.deletePlanByIdQuestionTraining(dto);
				}else {
					result=1;
				}
				if (result>0) {
					System.out.println("____________________ insert Service1 ___________________");
					if (dto.getTrainingQuestionList()!=null) {
						System.out.println("____________________ insert Service2 ___________________");
						result = trainingDao.insertPlanQuestion(dto);
						if (result>0) {
							valid=true;
						}
					}else {
						valid=true;
					}
				}
			}
			if (valid) {
				transactionManager.commit(status);
				dto.setSystemSuccessMeassge("Training plan question update successfully");

				return true;
			} else {
				transactionManager.rollback(status);
				dto.setSystemErrorMessage("Training plan question updatation failed");
				return false;
			}
		}catch (Exception ex) {
			ex.printStackTrace();
			// The rollback here covers exceptions thrown by any of the three DAO calls. valid
			// stays false in this case.
			transactionManager.rollback(status);// transaction rollback
			dto.setSystemErrorMessage("Training plan question updatation failed");
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}
	@Override
	public boolean viewTraineeQuestionListByIdTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			int to = (dto.getRows() * dto.getPage());
			int from = to - dto.getRows();
			dto.setTrainingPlanList(trainingDao.viewTraineeQuestionListByLoginId(dto, from, to));
			System.out.println(" Training list :--" + dto.getTrainingPlanList().size());
			dto.setTotal((int) Math.ceil((double) dto.getRecords() / dto.getRows()));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}
		return valid;
	}
	@Override
	public boolean feedbackAnsewerInsertTraining(TrainingDto dto) {
		boolean valid=false;
		try {
		if(trainingDao.feedbackAnsewerInsertTraining(dto)>0) {
			dto.setSystemSuccessMeassge("Training plan feedback inserted successfully");
			valid=true;
		}else {
			dto.setSystemErrorMessage("Training plan feedback insertion failed");
			valid=false;
		}
		}catch(Exception ex) {
			ex.printStackTrace();
			dto.setSystemErrorMessage("Training plan feedback allread exists");
			System.out.println("Exception:::        "+ex);
			valid=false;
		}
		return valid;
	}

	@Override
	public boolean viewfeedbackAnsewerTraining(TrainingDto dto) {
		boolean valid = false;
		try {
			if (trainingDao.viewfeedbackAnsewerTraining(dto) != null) {
				valid=true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println(" Exceprion:::::::");
		}
		return valid;
	}

	@Override
	public boolean viewListCalanderTraining(TrainingDto dto) {
		boolean valid = false;
		try {
				dto.setTrainingPlanList(trainingDao.viewTraineeQuestionListByLoginId(dto));
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}
		return valid;
	}
	@Override
	public boolean viewListTraineeCalanderTraining(TrainingDto dto) {
		boolean valid = false;
		try {
				dto.setTraineeList(trainingDao.viewListTraineeCalanderTraining(dto));
				System.out.println("Trainee Sizs::::  "+ dto.getTraineeList().size());
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean viewListTrainerCalanderTraining(TrainingDto dto) {
		boolean valid = false;
		try {
				dto.setInternalTrainer(trainingDao.viewListTrainerCalanderTraining(dto));
				System.out.println("Trainee Sizs::::  "+ dto.getInternalTrainer().size());
			return valid = true;
		} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}
		return valid;
	}

	@Override
	public boolean approverTrainingPlan(TrainingDto dto) {
		boolean valid = false;
		try {	
				// The DAO result is overwritten. The method returns true whenever no exception is
				// thrown, and it always sets the "can not be updated" message.
				valid =trainingDao.approverTrainingPlan(dto);
				System.out.println("Trainee Sizs::::  "+ valid);
				dto.setSystemErrorMessage("Training plan can not be updated");
				valid=true;
			} catch (Exception ex) {
			ex.printStackTrace();
			System.out.println("Exception :::::"+ex);
			valid = false;
		}
		return valid;
	}
}
