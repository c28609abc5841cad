package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReadUseReferenceByNameLocale;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.cpm.sl.entity.struct.UseReferenceDtls;
import norvora.cpm.sl.entity.struct.UseReferenceDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceKey;
import norvora.cpm.sl.entity.struct.UseReferenceName;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for UseReference object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface UseReference {

  /**
   * 
   * Inserts the details of a use reference
   * into the database.
   * 
   * @throw AppException
   *          - This exception is thrown if the unique key constraint is violated,
   *          that is when TXS_USE_REF_UK unique index is violated.
   * 
   * 
   */
  public void insert(UseReferenceDtls useReferenceDtls)
    throws AppException,
      InformationalException;

  /**
   * Reads the use reference details for the given use reference ID
   * A runtime exception is thrown if the use reference with the supplied ID
   * does not exist.
   * 
   */
  public UseReferenceDtls read(UseReferenceKey useReferenceKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference details for the given use reference ID with a lock.
   * A runtime exception is thrown if the use reference with the supplied ID
   * does not exist.
   * 
   */
  public UseReferenceDtls read(UseReferenceKey useReferenceKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the use reference details for the given use reference ID.
   * 
   * If the use reference details for a use reference with the supplied ID
   * does not exist, a dummy object is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public UseReferenceDtls read(NotFoundIndicator notFoundIndicator,
    UseReferenceKey useReferenceKey) throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference details for the given use reference ID with a lock.
   * 
   * If the use reference details for a use reference with the supplied ID
   * does not exist, a dummy object is created and the value of notFoundIndicator
   * is set to true.
   * 
   */
  public UseReferenceDtls read(NotFoundIndicator notFoundIndicator,
    UseReferenceKey useReferenceKey, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * 
   * Removes the details of a use reference and also remove existing
   * taxonomy relationships of the same use reference.
   * 
   * 
   * @throw AppException
   *          - This exception is thrown if the use reference ID does not exist,
   *          and if the taxonomy relationship key used to remove taxonomy 
   *          relationships does not exists.
   */
  public void remove(UseReferenceKey useReferenceKey)
    throws AppException,
      InformationalException;

  /**
   * Read all use references for a taxonomy class ID (sorted by
   * ascending order of use reference ID and taxonomy class ID)
   * 
   */
  public UseReferenceDtlsList searchByTaxonomyTerm(TaxonomyTermKey key)
    throws AppException,
      InformationalException;

  /**
   * Piecemeal form of searchByTaxonomyTerm. Each matching row is handed to readmultiOperation in
   * turn rather than collected into a UseReferenceDtlsList. Use it only where the caller consumes
   * rows as they arrive; otherwise call the list-returning overload, which takes the same key.
   */
  public void searchByTaxonomyTerm(TaxonomyTermKey key,
    ReadmultiOperation<UseReferenceDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Read all use references details based on the use reference name details
   * for a given use reference name and locale (sorted by
   * ascending order of use reference ID and locale ID)
   */
  public UseReferenceDtlsList searchByNameAndLocale(
    ReadUseReferenceByNameLocale key) throws AppException,
      InformationalException;

  /**
   * Piecemeal form of searchByNameAndLocale, taking the same name and locale key. Rows are passed
   * to readmultiOperation one by one and nothing is returned. A caller that needs the full set at
   * once, or its size, should use the list-returning overload instead.
   */
  public void searchByNameAndLocale(ReadUseReferenceByNameLocale key,
    ReadmultiOperation<UseReferenceDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**  
   * 
   * Reads the use reference details for the given use reference names textID       
   * If the use reference for the given use reference name
   * does not exists 
   * 
   * a runtime exception
   * is thrown.
   * 
   */
  public UseReferenceDtls readByReferenceNameTextID(UseReferenceName key)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference details for the given use reference names textID  with a lock     
   * If the use reference for the given use reference name
   * does not exists 
   * 
   * a runtime exception
   * is thrown.
   */
  public UseReferenceDtls readByReferenceNameTextID(UseReferenceName key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * 
   * Reads the use reference details for the given use reference names textID.      
   * 
   * If the use reference details for the given use reference name does not exists           
   * a dummy object is created and the value of
   * notFoundIndicator is set to true.
   */
  public UseReferenceDtls readByReferenceNameTextID(
    NotFoundIndicator notFoundIndicator, UseReferenceName key)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference details for the given use reference names textID  with a lock.      
   * 
   * If the use reference details for the given use reference name does not exists           
   * a dummy object is created and the value of
   * notFoundIndicator is set to true.
   * 
   */
  public UseReferenceDtls readByReferenceNameTextID(
    NotFoundIndicator notFoundIndicator, UseReferenceName key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * This operation takes use reference details as input and creates 
   * a use reference.
   * 
   * 
   */
  public void createUseReferencesForTerm(
    final UseReferenceDtls createUseReferenceDetails)
    throws AppException,
      InformationalException;

  /**
   * Sets the batch size for the createUseReferencesForTerm method.
   * @param size The batch size.
   */
  public void createUseReferencesForTerm$setBatchSize(final int size);

  /**
   * Invoke this method to execute the createUseReferencesForTerm method in batch mode.
   */
  public int[] createUseReferencesForTerm$execute() throws AppException,
      InformationalException;

  /**
   * This operation lists all Use Reference.
   * 
   */
  public UseReferenceDtlsList readAll()
    throws AppException,
      InformationalException;

  /**
   * Piecemeal form of readAll. It visits every use reference with no filtering key, so the row
   * count is bounded only by the table. Streaming through readmultiOperation keeps the caller from
   * holding the whole list at once, unlike the overload that returns UseReferenceDtlsList.
   */
  public void readAll(ReadmultiOperation<UseReferenceDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * 
   * This operation takes use reference details as input and modifies 
   * a use reference.
   * 
   */
  public void modifyUseReferences(
    final UseReferenceKey useReferenceKey,
    final UseReferenceDtls modifyUseReferenceDetails)
    throws AppException,
      InformationalException;

  /**
   * Sets the batch size for the modifyUseReferences method.
   * @param size The batch size.
   */
  public void modifyUseReferences$setBatchSize(final int size);

  /**
   * Invoke this method to execute the modifyUseReferences method in batch mode.
   */
  public int[] modifyUseReferences$execute() throws AppException,
      InformationalException;

}
