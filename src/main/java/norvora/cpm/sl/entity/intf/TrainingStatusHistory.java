package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.TrainingProgramMemberKey;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.TrainingStatusHistoryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for TrainingStatusHistory object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface TrainingStatusHistory {

  /**
   * 
   * Inserts the details of a training status history record to the database.
   * 
   * @throw AppException
   *          - This exception is thrown when the training program member 
   *          ID in TrainingStatusHistoryDtls is non-zero, as the primary 
   *          key generation is handled automatically by the entity.
   * 
   */
  public void insert(TrainingStatusHistoryDtls trainingStatusHistoryDtls)
    throws AppException, InformationalException;

  /**
   * Reads the training status history details for a given 
   * training status history key.
   * Throws AppException if the training status history 
   * for the key does not exist. 
   * 
   */
  public TrainingStatusHistoryDtls read(
    TrainingStatusHistoryKey trainingStatusHistoryKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training status history details for a given training status history key.
   * Throws AppException if the training status history for the key does not exist.
   */
  public TrainingStatusHistoryDtls read(
    TrainingStatusHistoryKey trainingStatusHistoryKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the training status history details for a given 
   * training status history key. If a training status history for the key does not exist, 
   * a dummy object is created and the value of notFoundIndicator is set
   * to true.
   * 
   */
  public TrainingStatusHistoryDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingStatusHistoryKey trainingStatusHistoryKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training status history details for a given training status history key.
   * If a training status history for the key does not exist, 
   * a dummy object is created and the value of notFoundIndicator is set
   * to true.
   */
  public TrainingStatusHistoryDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingStatusHistoryKey trainingStatusHistoryKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * 
   * Modifies the training status history details for a given
   * training status history key.
   * 
   * @throw AppException
   *          - This exception is thrown if the training 
   *          status history key is not matched to 
   *          the corresponding training status history key in the dtls object.
   *          
   */
  public void modify(TrainingStatusHistoryKey trainingStatusHistoryKey,
    TrainingStatusHistoryDtls trainingStatusHistoryDtls) throws AppException,
      InformationalException;

  /**
   * Removes the status history record for the given key. No lookup by training program member is
   * made here, so records of one member are removed one key at a time, using keys from
   * searchByTrainingProgramMember.
   */
  public void remove(TrainingStatusHistoryKey trainingStatusHistoryKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads all the training status history records for a given
   * training program member ID.
   * The list is sorted by descending ID order.
   * 
   */
  public TrainingStatusHistoryDtlsList searchByTrainingProgramMember(
    TrainingProgramMemberKey key)
    throws AppException,
      InformationalException;

  /**
   * Piecemeal form of the search above for the same training program member key. Rows go to
   * readmultiOperation instead of being gathered into a returned list, so memory does not grow
   * with the size of a member's history. Callers outside piecemeal processing should use the
   * list-returning overload.
   */
  public void searchByTrainingProgramMember(
    TrainingProgramMemberKey key,
    ReadmultiOperation<TrainingStatusHistoryDtls> readmultiOperation)
    throws AppException,
      InformationalException;

}
