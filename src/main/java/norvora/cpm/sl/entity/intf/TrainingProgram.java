package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramDtlsList;
import norvora.cpm.sl.entity.struct.TrainingProgramForConcernRoleKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for TrainingProgram object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface TrainingProgram {

  /**
   * 
   * Inserts the details of a training program to the database (this operation
   * takes additional inputs as optional from the application and uses them when performing
   * the processing to ensure that the details of the training program being
   * inserted are valid).
   * 
   * @throw AppException - This exception is thrown when the training program
   * ID in TrainingProgramDtls is non-zero, as the training program ID is
   * generated automatically by the entity.
   * @throw InformationException - This exception is thrown when the status
   * code supplied is invalid.
   * 
   */
  public void insert(TrainingProgramDtls trainingProgramDtls)
    throws AppException, InformationalException;

  /**
   * Reads the training program details for a given training ID
   * Throws AppException if the training program does not exist. 
   * 
   */
  public TrainingProgramDtls read(TrainingProgramKey trainingProgramKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training program details for a given training ID
   * Throws AppException if the training program does not exist.
   */
  public TrainingProgramDtls read(TrainingProgramKey trainingProgramKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the training program for a given training ID
   * If the training program for the training ID does not exist, 
   * a dummy object is created and the value of notFoundIndicator is set
   * to true.
   * 
   */
  public TrainingProgramDtls read(NotFoundIndicator notFoundIndicator,
    TrainingProgramKey trainingProgramKey) throws AppException,
      InformationalException;

  /**
   * Reads the training program for a given training ID
   * If the training program for the training ID does not exist, 
   * a dummy object is created and the value of notFoundIndicator is set
   * to true.
   * 
   */
  public TrainingProgramDtls read(NotFoundIndicator notFoundIndicator,
    TrainingProgramKey trainingProgramKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Modifies the training program details for a given training ID (additional
   * optional inputs from the application are used to ensure the validity of the
   * 'from' and 'to' dates of the training program).
   * 
   * @throw AppException -
   * This exception is thrown if the training ID in the training program key 
   * is not matched to the corresponding training ID in the dtls object.
   * 
   * @throw InformationalException - This exception is thrown when the status
   * code supplied is invalid.
   */
  public void modify(TrainingProgramKey trainingProgramKey,
    TrainingProgramDtls trainingProgramDtls) throws AppException,
      InformationalException;

  /**
   * Removes the details of a training program for a given training ID.
   * 
   * @throw AppException -
   * This exception is thrown if the training ID in the training program key 
   * is not matched to the corresponding training ID in the dtls object.
   */
  public void remove(TrainingProgramKey trainingProgramKey)
    throws AppException,
      InformationalException;

  /**
   *  Read all training programs for a concern role Id
   *  
   *  @param trainingProgramForConcernRoleKey The concern role ID to search
   *  training programs for.
   * 
   */
  public TrainingProgramDtlsList searchByConcernRole(
    TrainingProgramForConcernRoleKey trainingProgramForConcernRoleKey)
    throws AppException,
      InformationalException;

  /**
   *  Read all training programs for a concern role Id
   *  
   *  @param trainingProgramForConcernRoleKey The concern role ID to search
   *  training programs for.
   * @param readmultiOperation Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchByConcernRole(
    TrainingProgramForConcernRoleKey trainingProgramForConcernRoleKey,
    ReadmultiOperation<TrainingProgramDtls> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   *  Read all training programs for a training
   * 
   *  @param trainingKey The training ID for which programs will be searched.
   */
  public TrainingProgramDtlsList searchByTraining(TrainingKey trainingKey)
    throws AppException,
      InformationalException;

  /**
   *  Read all training programs for a training
   * 
   * @param trainingKey The training ID for which programs will be searched.
   * @param readmultiOperation Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchByTraining(TrainingKey trainingKey,
    ReadmultiOperation<TrainingProgramDtls> readmultiOperation)
    throws AppException,
      InformationalException;
}
