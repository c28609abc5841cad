package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the ExtSysClassifnTermLink
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExtSysClassifnTermLink {

  /**
   * Searches all the records under this taxonomy term
   * @param taxonomyTermKey TaxonomyTermKey
   * @return an object comprising of list of external system classification term link records
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtlsList searchByTaxonomyTerm(
   norvora.cpm.sl.entity.struct.TaxonomyTermKey taxonomyTermKey )
  throws AppException, InformationalException;

  /**
   * Searches all the records under this taxonomy term
   * @param taxonomyTermKey TaxonomyTermKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByTaxonomyTerm(
   norvora.cpm.sl.entity.struct.TaxonomyTermKey taxonomyTermKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls> extSysClassifnTermLinkStream )
  throws AppException, InformationalException;

  /**
   * Insert a external system Classification TermLink.
   *
   * @param extSysClassifnTermLinkDtls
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
    norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls extSysClassifnTermLinkDtls )
  throws AppException, InformationalException;

  /**
   *
   * Updates external system classification TermLink
   * @param extSysClassifnTermLinkKey
   *  The external system classification TermLink key
   *
   * @param extSysClassifnTermLinkDtls
   *  external system classifn TermLink modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey,
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls extSysClassifnTermLinkDtls )
  throws AppException, InformationalException;

  /**
   *
   * Removes extSysClassifnTermLink
   * @param extSysClassifnTermLinkKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void remove(
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnTermLink.
   *
   * @param extSysClassifnTermLinkKey
   *  Key to the ExtSysClassifnTermLink
   *
   * @return The ExtSysClassifnTermLink Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnTermLink.
   *
   * @param extSysClassifnTermLinkKey
   *  Key to the ExtSysClassifnTermLink
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnTermLink Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls read(
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnTermLink.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassifnTermLinkKey
   *  Key to the ExtSysClassifnTermLink
   *
   * @return The ExtSysClassifnTermLink Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey )
  throws AppException, InformationalException;

  /**
   * Read ExtSysClassifnTermLink.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param extSysClassifnTermLinkKey
   *  Key to the ExtSysClassifnTermLink
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The ExtSysClassifnTermLink Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkKey extSysClassifnTermLinkKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Search TermLink by the external system classification key
   * which is their foreign key
   *
   * @param externalSysCode Key for the Query
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of TermLink records.
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtlsList searchByExternalSystemTerm(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey externalSysCode )
  throws AppException, InformationalException;

  /**
   * Search TermLink by the external system classification key
   * which is their foreign key
   *
   * @param externalSysCode Key for the Query
   *
   * @param extSysClassifnTermLinkStream
   *  Receives the TermLink records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByExternalSystemTerm(
   norvora.cpm.sl.entity.struct.ExtSysClassificationKey externalSysCode,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls> extSysClassifnTermLinkStream )
  throws AppException, InformationalException;

  /**
   * Batchable method to create multiple External System Classification Term Link entity instances.
   * @param extSysTermLinkDtls
   * Details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void createExternalSystemClassificationsForTerm(
   norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls extSysTermLinkDtls )
  throws AppException, InformationalException;

  /**
   * Prepares the batch mode fields to set the size.
   *
   * @param batchSize
   * Expected number of batches.
   */
  public void createExternalSystemClassificationsForTerm$setBatchSize(int batchSize);

  /**
   * Executes the batched calls to create External System Classification Term Links.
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
  public int[] createExternalSystemClassificationsForTerm$execute()
  throws AppException, InformationalException;

  /**
   * Reads all External System Classification Term link
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of External System Classification term link records.
   */
  public norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtlsList readAll()
  throws AppException, InformationalException;

  /**
   * Read all External System Classification Term link.
   *
   * @param ExtSysClassificationTermLinkStream
   *  Receives the External System Classification term link records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void readAll(
    ReadmultiOperation<norvora.cpm.sl.entity.struct.ExtSysClassifnTermLinkDtls> ExtSysClassificationTermLinkStream )
  throws AppException, InformationalException;
}
