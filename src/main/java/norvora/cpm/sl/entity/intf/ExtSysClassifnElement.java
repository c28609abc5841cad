package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the ExtSysClassifnElement
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExtSysClassifnElement {

  /**
   * Insert a external system Classification Element.
   *
   * @param extSysClassifnElementDtls
   *  details to record
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls extSysClassifnElementDtls )
  throws AppException, InformationalException;

  /**
   *
   * Updates external system classification element
   * @param extSysClassifnElementKey
   *  The external system classification element key
   *
   * @param extSysClassifnElementDtls
   *  external system classifn element modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey,
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls extSysClassifnElementDtls )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement.
   *
   * @param extSysClassifnElementKey
   *  Key to the ExtSysClassifnElement
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement.
   *
   * @param extSysClassifnElementKey
   *  Key to the ExtSysClassifnElement
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassifnElementKey
   *  Key to the ExtSysClassifnElement
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassifnElementKey
   *  Key to the ExtSysClassifnElement
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   *
   * Removes extSysClassifnElement
   * @param extSysClassifnElementKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void remove(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey )
  throws AppException, InformationalException;

  /**
   *
   * Read all extSysClassifnElement.
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   * @return an object comprising of list of ext sys classification element records.
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtlsList readAll()
  throws AppException, InformationalException;

  /**
   * Read all ExtSysClassifnElement.
   *
   * @param extSysClassifnElementStream
   *  Receives the ext sys classification element records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void readAll(
    ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls> extSysClassifnElementStream )
  throws AppException, InformationalException;

  /**
   * Removes all the records under this taxonomyversion from extsysclassificationelement
   * @param taxonomyVersionKey TaxonomyVersionKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   */
  public void removeAllByTaxonomyVersion(
   norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey )
  throws AppException, InformationalException;

  /**
   * Searches all the records under this taxonomyversion
   * @param taxonomyVersionKey TaxonomyVersionKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of ext sys classification element records
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtlsList searchByTaxonomyVersion(
   norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey )
  throws AppException, InformationalException;

  /**
   * Searches all the records under this taxonomyversion
   * @param taxonomyVersionKey TaxonomyVersionKey
   *
   * @param extSysClassifnElementStream
   *  Receives the ext sys classification element records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByTaxonomyVersion(
   norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls> extSysClassifnElementStream )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement by ext sys code
   *
   * @param readByExtSysCodeIn taxonomyversionkey and default system extsyscode
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls readByCode(
   norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn readByExtSysCodeIn )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement by ext sys code
   *
   * @param readByExtSysCodeIn taxonomyversionkey and default system extsyscode
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls readByCode(
   norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn readByExtSysCodeIn,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement by ext sys code
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   * @param readByExtSysCodeIn taxonomyversionkey and default system extsyscode
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls readByCode(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn readByExtSysCodeIn )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnElement by ext sys code
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   * @param readByExtSysCodeIn taxonomyversionkey and default system extsyscode
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnElement Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls readByCode(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ReadByExtSysCodeIn readByExtSysCodeIn,
   boolean readForUpdate )
  throws AppException, InformationalException;
  /**
   * Batchable method to create multiple External System Classification Element entity instances.
   * @param extSysClassifnElementDtls
   * Details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void importExtSysClassificationElements(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls extSysClassifnElementDtls )
  throws AppException, InformationalException;

  /**
   * Prepares the batch mode fields to set the size.
   *
   * @param batchSize
   * Expected number of batches.
   */
  public void importExtSysClassificationElements$setBatchSize(int batchSize);

  /**
   * Executes the batched calls to import External System Classification Elements.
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
  public int[] importExtSysClassificationElements$execute()
  throws AppException, InformationalException;
  /**
   * Batchable method to add translations to already imported External System Classification Element entity instances.
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void addTranslations(
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementKey extSysClassifnElementKey,
   norvora.cpm.sl.entity.struct.ExtSysClassifnElementDtls extSysClassifnElementDtls )
  throws AppException, InformationalException;

  /**
   * Prepares the batch mode fields to set the size.
   *
   * @param batchSize
   * Expected number of batches.
   */
  public void addTranslations$setBatchSize(int batchSize);

  /**
   * Executes the batched calls to addTranslations.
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
  public int[] addTranslations$execute()
  throws AppException, InformationalException;
}
