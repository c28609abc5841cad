package norvora.cpm.sl.entity.intf;

import norvora.core.sl.struct.RecordCount;
import norvora.cpm.sl.entity.struct.TrainingCreditDtls;
import norvora.cpm.sl.entity.struct.TrainingCreditDtlsList;
import norvora.cpm.sl.entity.struct.TrainingCreditKey;
import norvora.cpm.sl.entity.struct.TrainingIDProviderCategoryAndTypeKey;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for TrainingCredit object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface TrainingCredit {

  /**
   * Inserts the details of a training credit into the database.
   * 
   * @throw AppException
   *          - This exception is thrown when the training ID in TrainingCreditDtls
   *          is non-zero, as the primary key generation is handled automatically
   *          by the entity.
   * 
   * 
   */
  public void insert(TrainingCreditDtls trainingCreditDtls)
    throws AppException, InformationalException;

  /**
   * Reads the training credit for a given TrainingCreditKey 
   * Throws AppException if the training credit does not exist.
   * 
   */
  public TrainingCreditDtls read(
    TrainingCreditKey trainingCreditKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training credit for a given TrainingCreditKey
   * Throws AppException if the training credit does not exist.
   * 
   */
  public TrainingCreditDtls read(
    TrainingCreditKey trainingCreditKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the training credit for a given TrainingCreditKey
   * If the training credit entity does not exist, the notFoundIndicator
   * is set to true and <code>dtls</code> are initialized.
   * 
   */
  public TrainingCreditDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingCreditKey trainingCreditKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the training credit for a given TrainingCreditKey
   * If the training credit entity does not exist, the notFoundIndicator
   * is set to true and <code>dtls</code> are initialized.
   * 
   */
  public TrainingCreditDtls read(
    NotFoundIndicator notFoundIndicator,
    TrainingCreditKey trainingCreditKey,
    boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * 
   * Modifies the details of a training credit.
   * 
   * @throw AppException
   *          - This exception is thrown when the training ID or the training credit ID
   *           in the training credit key does not match with the corresponding training credit
   *           ID or training ID in the dtls object.
   * 
   */
  public void modify(
    TrainingCreditKey trainingCreditKey,
    TrainingCreditDtls trainingCreditDtls)
    throws AppException,
      InformationalException;

  /**
   * 
   * Removes the details of a provider training credit.
   * 
   * @throw AppException
   *          - This exception is thrown if the training ID or the training credit ID
   *          in the training credit key is not matched to the corresponding traing credit ID or
   *          training ID in the dtls object.
   * 
   */
  public void remove(TrainingCreditKey trainingCreditKey)
    throws AppException,
      InformationalException;

  /**
   * Read all training credits for a training ID (sorted by
   * ascending order of training credit start date and training credit ID)
   * 
   * @param trainingKey The training Id
   */
  public TrainingCreditDtlsList searchByTraining(
    TrainingKey trainingKey)
    throws AppException,
      InformationalException;

  /**
   * Read all training credits for a training ID (sorted by
   * ascending order of training credit start date and training credit ID)
   * 
   * @param trainingKey The training Id
   * @param readmultiOperation Used to perform the read operation in a piecemeal
   * way.  For use by piecemeal transactions only. All other use
   * of this operation should result in the first overload being
   * called. 
   */
  public void searchByTraining(
    TrainingKey trainingKey,
    ReadmultiOperation<TrainingCreditDtls> readmultiOperation)
    throws AppException,
      InformationalException;


  /**
   * This operation retrieves count of training credit records for a training Id.
   *  and also matching the provider category code.
   *  
   *  @param trainingIDProviderCategoryAndTypeKey The training ID plus provider category and type to be
   *  used to count the training credit records.
   *  
   *  @return the struct containing the count of training credit records.
   */
  public RecordCount countTrainingCreditsForProviderCategory(
    TrainingIDProviderCategoryAndTypeKey trainingIDProviderCategoryAndTypeKey)
    throws AppException,
      InformationalException;;

  /**
   * This operation retrieves count of training credit records for a training Id
   *  and provider type code.
   *  
   *  @param trainingIDProviderCategoryAndTypeKey The training ID plus provider category and type to be
   *  used to count the training credit records.
   *  
   *  @return the struct containing the count of training credit records.
   */
  public RecordCount countTrainingCreditsForProviderType(
    TrainingIDProviderCategoryAndTypeKey trainingIDProviderCategoryAndTypeKey)
    throws AppException,
      InformationalException;;

  /**
   * This operation retrieves the count of training credit records for a
   *  training Id, provider category and provider type codes.
   * 
   * @param trainingIDProviderCategoryAndTypeKey The training ID plus provider category and type to be
   *  used to count the training credit records.
   * 
   * @return the struct containing the count of training credit records.
   */
  public RecordCount countTrainingCreditsForProviderCategoryAndType(
    TrainingIDProviderCategoryAndTypeKey trainingIDProviderCategoryAndTypeKey)
    throws AppException,
      InformationalException;

  /**
   * This operation retrieves the count of training credit records for a
   *  training Id with empty provider category and provider type code.
   *  
   *  @param trainingIDProviderCategoryAndTypeKey The training ID plus provider category and type to be
   *  used to count the training credit records.
   *  
   *  @return the struct containing the count of training credit records.
   */
  public RecordCount countTrainingCreditsWithoutProviderCategoryAndType(
    TrainingIDProviderCategoryAndTypeKey trainingIDProviderCategoryAndTypeKey)
    throws AppException,
      InformationalException;


  /**
   * Declared apart from insert, so insert's documented rule that the generated key field must be
   * zero is not promised here. Check the implementation before using one in place of the other.
   * The parameter is final, so the method cannot point it at another struct, but its fields can
   * still be changed.
   */
  public void insertTrainingCredit(
    final TrainingCreditDtls trainingCreditDtls)
    throws AppException,
      InformationalException;
}
