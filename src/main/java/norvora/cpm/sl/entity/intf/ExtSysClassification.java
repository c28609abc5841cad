package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the ExtSysClassification
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExtSysClassification {

  /**
   * Insert a ExtSysClassification record.
   *
   * @param extSysClassificationDtls
   *  details to record
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.ExtSysClassificationDtls extSysClassificationDtls )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param extSysClassificationKey
   *  Key to the ExtSysClassification
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param extSysClassificationKey
   *  Key to the ExtSysClassification
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassificationKey
   *  Key to the ExtSysClassification
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassificationKey
   *  Key to the ExtSysClassification
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Removes the ExtSysClassification entity instance specified by the primary key.
   *
   * @param extSysClassificationKey
   * The ExtSysClassification key
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void remove(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey )
  throws AppException, InformationalException;

  /**
   * Updates a ExtSysClassification.
   *
   * @param extSysClassificationKey
   *  The ExtSysClassification key
   *
   * @param extSysClassificationDtls
   *  ExtSysClassification modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey,
   norvora.cpm.sl.entity.struct.ExtSysClassificationDtls extSysClassificationDtls )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param readExtSysClassByCodeIn
   * Container for search arguments
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls readByCode(
    norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn readExtSysClassByCodeIn )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param readExtSysClassByCodeIn
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls readByCode(
   norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn readExtSysClassByCodeIn,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param readExtSysClassByCodeIn
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls readByCode(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn readExtSysClassByCodeIn )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassification.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param readExtSysClassByCodeIn
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassification Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtls readByCode(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ReadExtSysClassificationByCodeIn readExtSysClassByCodeIn,
   boolean readForUpdate )
  throws AppException, InformationalException;
  /**
   * Batchable method to create multiple External System Classification entity instances.
   * @param extSysClassificationDtls
   * Details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void createExternalSystemClassifications(
   norvora.cpm.sl.entity.struct.ExtSysClassificationDtls extSysClassificationDtls )
  throws AppException, InformationalException;

  /**
   * Prepares the batch mode fields to set the size.
   *
   * @param batchSize
   * Expected number of batches.
   */
  public void createExternalSystemClassifications$setBatchSize(int batchSize);

  /**
   * Executes the batched calls to create External System Classification entity instances.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an array of ints indicating how many rows were modified, OR if > 0, an action was done in that row, = 0, no rows were modified, OR Statement.EXECUTE_FAILED, if there are errors.
   */
  public int[] createExternalSystemClassifications$execute()
  throws AppException, InformationalException;
  /**
   * Reads all External System Classification
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of External System Classification records.
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassificationDtlsList readAll()
  throws AppException, InformationalException;

  /**
   * Read all External System Classification.
   *
   * @param ExtSysClassificationStream
   *  Receives the External System Classification records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void readAll(
    ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassificationDtls> ExtSysClassificationStream )
  throws AppException, InformationalException;

  /**
   * Batchable method to modify External System Classification entity instances.
   *
   * @param extSysClassificationKey
   *  The External System Classification key
   *
   * @param extSysClassificationDtls
   *   Details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modifyExternalSystemClassifications(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey extSysClassificationKey,
   norvora.cpm.sl.entity.struct.ExtSysClassificationDtls extSysClassificationDtls )
  throws AppException, InformationalException;

  /**
   * Prepares the batch mode fields to set the size.
   *
   * @param batchSize
   * Expected number of batches.
   */
  public void modifyExternalSystemClassifications$setBatchSize(int batchSize);

  /**
   * Executes the batched calls to modify External System Classification entity instances.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an array of ints indicating how many rows were modified, OR if > 0, an action was done in that row, = 0, no rows were modified, OR Statement.EXECUTE_FAILED, if there are errors.
   */
  public int[] modifyExternalSystemClassifications$execute()
  throws AppException, InformationalException;
}
