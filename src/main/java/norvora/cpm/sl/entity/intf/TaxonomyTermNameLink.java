package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Defines term names of a taxonomy term in a specified locale.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyTermNameLink {

  /**
   * Creates a taxonomy term name in a specified locale.
   *
   * @param taxonomyTermNameLinkDtls DTLs for inserting taxonomy term name
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls taxonomyTermNameLinkDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies the taxonomy term name in the specified locale.
   *
   * @param key primary key
   * @param taxonomyTermNameLinkDtls DTLs for modifying taxonomy term name
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key,
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls taxonomyTermNameLinkDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term name in the specified locale.
   *
   * @param key primary key
   *
   * @return the DTLs for retrieving the taxonomy term name
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term name according to the specified primary key.
   *
   * @param key primary key
   * @param lockObject lock object
   *
   * @return the DTLs for retrieving the taxonomy term name
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term name in the specified locale.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   primary key
   *
   * @return
   *   DTLS for retrieving taxonomy term name
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term name according to the specified primary key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   primary key
   * @param lockObject
   *   lock object
   *
   * @return
   *   DTLs for retrieving taxonomy term name
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Deletes a taxonomy term name with the specified id.
   *
   * @param key primary key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term names matching the specified index key.
   *
   * @param searchByIndexKey the search key
   *
   * @return list of term names
   */
  public norvora.cpm.sl.entity.struct.TextNameDetailsList searchByIndexStatus(
    norvora.cpm.sl.entity.struct.SearchByIndexKey searchByIndexKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term names matching the specified index key.
   *
   * @param searchByIndexKey the search key
   * @param readmultiOperation read multi-operation
   */
  public void searchByIndexStatus(
    norvora.cpm.sl.entity.struct.SearchByIndexKey searchByIndexKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TextNameDetails> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a term name by locale and term text ID.
   *
   * @param readByLocaleAndLocalizationText locale, term text ID and term name text ID
   *
   * @return taxonomy term name in this locale.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText readByLocaleAndLocalizationText)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a term name by locale and term text ID.
   *
   * @param readByLocaleAndLocalizationText locale, term text ID and term name text ID
   * @param lockObject lock object
   *
   * @return taxonomy term name in this locale.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText readByLocaleAndLocalizationText,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a term name by locale and term text ID.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param readByLocaleAndLocalizationText
   *   locale, term text ID and term name text ID
   *
   * @return
   *   taxonomy term name in this locale.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText readByLocaleAndLocalizationText)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a term name by locale and term text ID.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param readByLocaleAndLocalizationText
   *   locale, term text ID and term name text ID
   * @param doesUpdate
   *   does update
   *
   * @return
   *   taxonomy term name in this locale.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls readByLocaleAndTextID(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText readByLocaleAndLocalizationText,
    boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Creates a taxonomy term name as part of a batch.
   *
   * @param taxonomyTermNameLinkDtls dtls for creating taxonomy term name
   */
  public void createTermNames(
    norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls taxonomyTermNameLinkDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Sets the batch size.
   *
   * @param batchSize batch size
   */
  public void createTermNames$setBatchSize(int batchSize);

  /**
   * Executes the batch operation.
   *
   * @return list of integers
   */
  public int[] createTermNames$execute()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term names matching the specified index key and locale.
   *
   * @param searchLocalizableKey the key containing the locale string
   *
   * @return list of term names
   */
  public norvora.cpm.sl.entity.struct.TextNameDetailsList searchByIndexStatusAndLocale(
    norvora.cpm.sl.entity.struct.SearchLocalizableKey searchLocalizableKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term names matching the specified index key and locale.
   *
   * @param searchLocalizableKey the key containing the locale string
   * @param readmultiOperation read multi-operation
   */
  public void searchByIndexStatusAndLocale(
    norvora.cpm.sl.entity.struct.SearchLocalizableKey searchLocalizableKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TextNameDetails> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * This query operation returns the term names associated with the specified term name text ID.
   *
   * @param nameTextIDKey key containing the term name text ID which will be used to query which term names are associated
   * with this term name text ID.
   *
   * @return list of term names associated with the term name text ID.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtlsList searchByNameTextID(
    norvora.cpm.sl.entity.struct.NameTextIDKey nameTextIDKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * This query operation returns the term names associated with the specified term name text ID.
   *
   * @param nameTextIDKey key containing the term name text ID which will be used to query which term names are associated
   * with this term name text ID.
   * @param readmultiOperation read multi-operation
   */
  public void searchByNameTextID(
    norvora.cpm.sl.entity.struct.NameTextIDKey nameTextIDKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermNameLinkDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * This operation removes the term name by <code>nameTextID</code>.
   *
   * @param nameTextIDKey key containing the <code>nameTextID</code>
   */
  public void removeByNameTextID(
    norvora.cpm.sl.entity.struct.NameTextIDKey nameTextIDKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
