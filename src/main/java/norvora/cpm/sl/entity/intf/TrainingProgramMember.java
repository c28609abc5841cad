package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.TrainingPartyConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramConcernRoleIDKey;
import norvora.cpm.sl.entity.struct.TrainingProgramKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtls;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtlsList;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.cpm.sl.entity.struct.TrainingProgramStatusAndConcernRoleIDKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for TrainingProgramMember object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface TrainingProgramMember {

  /**
   * 
   * Inserts the details of a training program member to the database (this operation
   * takes additional inputs as optional from the application and uses them when performing
   * the processing to ensure that the details of the training program member being
   * inserted are valid).
   * 
   * @throw AppException - This exception is thrown when the training program member
   * ID in TrainingProgramMemberDtls is non-zero, as the training program member ID is
   * generated automatically by the entity.
   * 
   */
  public void insert(TrainingProgramMemberDtls trainingProgramMemberDtls)
    throws AppException, InformationalException;

  /**
   * Reads the training program member details for a given training program member ID
   * A NotFound exception is thrown if the training program member does not exist. 
   * 
   */
  public TrainingProgramMemberDtls read(
    TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training program member details for a given training program member ID
   * A NotFound exception is thrown if the training program member does not exist.
   */
  public TrainingProgramMemberDtls read(
    TrainingProgramMemberKey trainingProgramMemberKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the training program member details for a given training program member ID.
   * If the training program member does not exist, notFoundIndicator is set to true
   * and the object returned by the structure dtls do not contain any data. 
   * 
   */
  public TrainingProgramMemberDtls read(NotFoundIndicator notFoundIndicator,
    TrainingProgramMemberKey trainingProgramMemberKey) throws AppException,
      InformationalException;

  /**
   * Reads the training program member details for a given training program member ID.
   * If the training program member does not exist, notFoundIndicator is set to true
   * and the object returned by the structure dtls do not contain any data.
   */
  public TrainingProgramMemberDtls read(NotFoundIndicator notFoundIndicator,
    TrainingProgramMemberKey trainingProgramMemberKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * 
   * Modifies the details of a training program member for a given training
   * program member ID. An application exception is thrown if the training
   * program member ID is modified.
   * 
   * @throw AppException - This exception is thrown when the training program
   * member ID supplied is different from the one in the object whose instance
   * is to be modified.
   * 
   */
  public void modify(TrainingProgramMemberKey trainingProgramMemberKey,
    TrainingProgramMemberDtls trainingProgramMemberDtls) throws AppException,
      InformationalException;

  /**
   * 
   * Removes the details of a training program member for a given
   * training program member key.
   */
  public void remove(TrainingProgramMemberKey trainingProgramMemberKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * concern role ID, ordered by ascending training program member ID.
   * 
   * @param trainingProgramConcernRoleIDKey - This struct contains the concern role ID. 
   * 
   */
  public TrainingProgramMemberDtlsList searchTrainingProgramMembersForConcernRole(
    TrainingProgramConcernRoleIDKey trainingProgramConcernRoleIDKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * concern role ID, ordered by ascending training program member ID.
   * 
   * @param trainingProgramConcernRoleIDKey - This struct contains the concern role ID. 
   * @param readmultiOperation - Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchTrainingProgramMembersForConcernRole(
    TrainingProgramConcernRoleIDKey trainingProgramConcernRoleIDKey,
    ReadmultiOperation<TrainingProgramMemberDtls> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * concern role ID, where the concern role ID is a party,
   * ordered by ascending program member ID.
   * 
   * @param trainingPartyConcernRoleIDKey - This struct contains the concern role ID. 
   * 
   */
  public TrainingProgramMemberDtlsList searchTrainingProgramsForParty(
    TrainingPartyConcernRoleIDKey trainingPartyConcernRoleIDKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * concern role ID, where the concern role ID is a party,
   * ordered by ascending program member ID.
   * 
   * @param trainingPartyConcernRoleIDKey - This struct contains the concern role ID. 
   * @param readmultiOperation - Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchTrainingProgramsForParty(
    TrainingPartyConcernRoleIDKey trainingPartyConcernRoleIDKey,
    ReadmultiOperation<TrainingProgramMemberDtls> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * training program ID, ordered by ascending program member ID.
   * 
   * @param trainingProgramKey - This struct contains the training program ID. 
   * 
   */
  public TrainingProgramMemberDtlsList searchTrainingProgramMembers(
    TrainingProgramKey trainingProgramKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training program members for a given
   * training program ID, ordered by ascending program member ID.
   * 
   * @param trainingProgramKey - This struct contains the training program ID. 
   * @param readmultiOperation - Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchTrainingProgramMembers(
    TrainingProgramKey trainingProgramKey,
    ReadmultiOperation<TrainingProgramMemberDtls> readmultiOperation)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the in program and applying training program members for a given
   * concern role ID, ordered by ascending in progress status and descending
   * end date.
   * 
   * @param trainingProgramStatusAndConcernRoleIDKey - This struct contains the concern role ID. 
   * 
   */
  public TrainingProgramMemberDtlsList searchMemberTrainingPrograms(
    TrainingProgramStatusAndConcernRoleIDKey trainingProgramStatusAndConcernRoleIDKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the in program and applying training program members for a given
   * concern role ID, ordered by ascending in progress status and descending
   * end date.
   * 
   * @param trainingProgramStatusAndConcernRoleIDKey - This struct contains the concern role ID. 
   * @param readmultiOperation - Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called
   */
  public void searchMemberTrainingPrograms(
    TrainingProgramStatusAndConcernRoleIDKey trainingProgramStatusAndConcernRoleIDKey,
    ReadmultiOperation<TrainingProgramMemberDtls> readmultiOperation)
    throws AppException,
      InformationalException;

}
