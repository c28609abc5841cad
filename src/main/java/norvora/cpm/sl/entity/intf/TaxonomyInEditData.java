package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The taxonomy in-edit data entity is used as a staging area for editing
 * taxonomy data before it is brought into the taxonomy data management tables
 * in a taxonomy version.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyInEditData {

  /**
   * Default implementation method for inserting entity record
   */
  public void insert(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for updating an entity record
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls dtls)
    throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #read(
   * norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_read(Transaction, IDataSet)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls read(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for reading an entity record
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * If <code>forUpdate</code> is equal to <code>true</code>
   * then this method behaves exactly like {@link #readOptional(
   * NotFoundIndicator, norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey)}; if
   * <code>forUpdate</code> is equal to <code>false</code>
   * then this method behaves exactly like {@link #_readOptional(Transaction,
   * IDataSet, NotFoundIndicator)}
   * <p>
   * N.B. In both cases the returned record does <i>not</i> include any many-to-
   * many relationships (which are held in separate tables, to which the entity
   * class has no knowledge).
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls read(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Default implementation method for removing an entity record. No relationship
   * checking is performed and all many-to-many and many-to-one relationships
   * involving this entity are removed.
   */
  public void remove(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key)
    throws AppException, InformationalException;

  /**
   * Read a taxonomy in-edit data record the matches a specific taxonomy in-edit
   * data code.
   * 
   * @param code A taxonomy in-edit data code.
   * 
   * @return A taxonomy in-edit data record that matches the taxonomy in-edit
   * data code of the supplied parameter.
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls readByCode(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode code)
    throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readByCode(norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode)}
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls readByCode(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode code,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readByCode(norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode)}
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls readByCode(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode code)
    throws AppException, InformationalException;

  /**
   * Alternate version of the following method:
   * 
   * {@link #readByCode(norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode)}
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls readByCode(
    final NotFoundIndicator notFoundIndicator,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataCode code,
    final boolean forUpdate) throws AppException, InformationalException;

  /**
   * This method is used by the Taxonomy Import Process to import data into the
   * Taxonomy In-Edit table for editing before being published into the
   * Taxonomy Version Management tables.
   *
   * @param taxonomyInEditData the details for import
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public void importTaxonomyData(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls taxonomyInEditData)
    throws AppException, InformationalException;

  /**
   * Determines how many operations are to be added to a batch before it is
   * executed.
   * <p>
   * If the batch size is exceeded, the batch is sent to the database. If the
   * batch size is not exceeded, more operation instances can be added to
   * the batch before it is sent.
   * <p>
   * There is no limit to the size of a batch, but obviously the available
   * resources (primarily memory) limit the size of a batch.
   * <p>
   * A value of less than or equal to zero means that there is no limit to
   * the number of operations added to a batch and all can be added to it.
   * All operations added to a batch are only executed when an execute call
   * occurs.
   * <p>
   * Each batched operation has its own batch size so each batched operation
   * can be called with the same or different batch size values. While it is
   * possible to set a different batch size for each operation instance, it
   * might be hard to keep track of what is the batch size value or should be
   * which is why it is important to keep a consistent batch size to avoid
   * errors
   * 
   * @param batchSize the new batch size.
   */
  public void importTaxonomyData$setBatchSize(final int batchSize);

  /**
   * Before calling this batch operation you must call the
   * {@link #importTaxonomyData$setBatchSize}
   * operation. This method calls all previous operation instances of
   * {@link #importTaxonomyData
   * (norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls)}
   * currently added to the batch so do call this method or you will not see
   * any effect when calling operations on this batch.
   *
   * @return AN integer array containing the results of the batch run. Each
   *               value corresponds to an input operation passed to the
   *               batch. A value of 1 means that the operation is successful
   *               while -3 means it failed. -2 means that it may have been
   *               successful but the implementer was unable to tell for
   *               sure. JDBC BatchUpdateExceptions are reported using -3
   *               which according to the JDBC specification means that the
   *               batch abort and in some fashion provide more details
   *               about that particular input operation as to why it may
   *               have failed.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public int[] importTaxonomyData$execute() throws AppException,
      InformationalException;

  /**
   * Reads in-edit data records by associated taxonomy version.
   *
   * @param taxonomyVersionKey the taxonomy version identifier
   *
   * @return in-edit records for
   * the taxonomy version identified by the <code>taxonomyVersionKey</code>
   * parameter.
   *
   * <p>The records are ordered by taxonomy in-edit data code.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByTaxonomyVersion(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByTaxonomyVersion(norvora.cpm.sl.entity.struct.TaxonomyVersionKey)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByTaxonomyVersion(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Removes all in edit data records associated with a taxonomy version.
   *
   * @param taxonomyVersionKey the taxonomy version identifier
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public void removeAllByTaxonomyVersion(
    final norvora.cpm.sl.entity.struct.TaxonomyVersionKey taxonomyVersionKey)
    throws AppException, InformationalException;

  /**
   * Reads all the records in this entity. Implementers must remember not to
   * load more records into memory than a typical server can support.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #readAll()}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void readAll(
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Adds localizable content for the DESCRIPTION and LONG_DESCRIPTION
   * entity attributes for entity records.
   *
   * @param key Used to identify the record to be updated
   *
   * @param localizableAttributes the localizable attributes
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public void addTranslations(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey key,
    final norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls localizableAttributes)
    throws AppException, InformationalException;

  /**
   * Determines how many operations are to be added to a batch before it is
   * executed.
   * <p>
   * If the batch size is exceeded, the batch is sent to the database. If the
   * batch size is not exceeded, more operation instances can be added to
   * the batch before it is sent.
   * <p>
   * There is no limit to the size of a batch, but obviously the available
   * resources (primarily memory) limit the size of a batch.
   * <p>
   * A value of less than or equal to zero means that there is no limit to
   * the number of operations added to a batch and all can be added to it.
   * All operations added to a batch are only executed when an execute call
   * occurs.
   * <p>
   * Each batched operation has its own batch size so each batched operation
   * can be called with the same or different batch size values. While it is
   * possible to set a different batch size for each operation instance, it
   * might be hard to keep track of what is the batch size value or should be
   * which is why it is important to keep a consistent batch size to avoid
   * errors
   * 
   * @param batchSize the new batch size.
   */
  public void addTranslations$setBatchSize(final int batchSize);

  /**
   * Before calling this batch operation you must call the
   * {@link #addTranslations$setBatchSize}
   * operation. This method calls all previous operation instances of
   * {@link #addTranslations
   * (norvora.cpm.sl.entity.struct.TaxonomyInEditDataKey,
   * norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls)}
   * currently added to the batch so do call this method or you will not see
   * any effect when calling operations on this batch.
   *
   * @return AN integer array containing the results of the batch run. Each
   *               value corresponds to an input operation passed to the
   *               batch. A value of 1 means that the operation is successful
   *               while -3 means it failed. -2 means that it may have been
   *               successful but the implementer was unable to tell for
   *               sure. JDBC BatchUpdateExceptions are reported using -3
   *               which according to the JDBC specification means that the
   *               batch abort and in some fashion provide more details
   *               about that particular input operation as to why it may
   *               have failed.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public int[] addTranslations$execute() throws AppException,
      InformationalException;

  /**
   * Returns the number of taxonomy in edit records in the table across
   * all taxonomy versions.
   * 
   * @return A taxonomy in edit record count for all taxonomy in edit terms.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.CountTaxonomyInEditData countAll()
    throws AppException, InformationalException;

  /**
   * Returns taxonomy in-edit data records for a taxonomy version based on the
   * supplied taxonomy term.
   *
   * @param termKey term unique identifier.
   *
   * @return list of taxonomy in-edit data details that match the
   *               taxonomy term unique identifier.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByTaxonomyTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey termKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByTaxonomyTerm(norvora.cpm.sl.entity.struct.TaxonomyTermKey)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByTaxonomyTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyTermKey termKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns a record set of all active terms for the currently published taxonomy
   * version. Active terms are records that represent resource data in the GSS
   * tables.
   *
   * @param recordStatus record status based on the record progression.
   *
   * @return List of active terms for the published taxonomy version.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByActiveTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus recordStatus)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByActiveTerms(norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByActiveTerms(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus recordStatus,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * performs a search for in edit records based on provided key
   * information.
   *
   * @param reviewTypeKey provides search filter criteria.
   *
   * @return taxonomy in edit records
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByReviewType(
    final norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType reviewTypeKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByReviewType(norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByReviewType(
    final norvora.cpm.sl.entity.struct.SearchTaxonomyTermByReviewType reviewTypeKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns the number of taxonomy in edit records in the table 
   * with a "Review Required" status across all taxonomy versions.
   * 
   * @return A taxonomy in edit record count for all the taxonomy in edit terms
   * with a "Review Required" status.
   * 
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.CountTaxonomyInEditData countInReviewTerms()
    throws AppException, InformationalException;

  /**
   * Returns records based on the supplied term codes and the version of the
   * taxonomy.
   *
   * @param relatedConceptCodeIn class structure containing the term codes and
   *          taxonomy version identifier.
   *
   * @return list of taxonomy in edit data records associated with
   *               the term codes and taxonomy version.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByRelatedConceptCode(
    final norvora.cpm.sl.entity.struct.SearchByRelatedConceptCodeIn relatedConceptCodeIn)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByRelatedConceptCode(norvora.cpm.sl.entity.struct.SearchByRelatedConceptCodeIn)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByRelatedConceptCode(
    final norvora.cpm.sl.entity.struct.SearchByRelatedConceptCodeIn relatedConceptCodeIn,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns records based on the supplied taxonomy version and status.
   *
   * @param searchKey class structure containing the taxonomy version
   *          identifier and status.
   *
   * @return list of taxonomy in edit data records associated with
   *               the taxonomy version and status.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByTaxonomyVersionAndRecordStatus(
    final norvora.cpm.sl.entity.struct.SearchByTaxonomyVersionAndRecordStatus searchKey)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByTaxonomyVersionAndRecordStatus(norvora.cpm.sl.entity.struct.SearchByTaxonomyVersionAndRecordStatus)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByTaxonomyVersionAndRecordStatus(
    final norvora.cpm.sl.entity.struct.SearchByTaxonomyVersionAndRecordStatus searchKey,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns the sum count of the in-edit taxonomy terms which are associated to
   * a published term and are in edit stage of their lifecycle
   * (PROPOSED UPDATE, PROPOSED DELETE, DEPRECATION REQUESTED, REVIEW REQUIRED,
   * PROPOSED RETIREMENT or PROPOSED BINDING) for which the taxonomy version is
   * also in the 'edit stage' of its lifecycle.
   * 
   * @return A count of the number of terms whose associated published term has
   * been set to be reviewed or amended but the changes have not yet been
   * published via a taxonomy version.
   */
  public norvora.cpm.sl.entity.struct.CountTaxonomyInEditData countInEditTermsForPublishedVersion()
    throws AppException, InformationalException;

  /**
   * Finds taxonomy records where the parent term code matches the provided
   * term code.
   *
   * @param parentCode A class structure containing the taxonomy terms code to be
   *          matched.
   *
   * @return taxonomy record containing the provided parent term code
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByParent(
    final norvora.cpm.sl.entity.struct.SearchByParentCode parentCode)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByParent(norvora.cpm.sl.entity.struct.SearchByParentCode)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByParent(
    final norvora.cpm.sl.entity.struct.SearchByParentCode parentCode,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;

  /**
   * Returns records for the root terms of the taxonomy.
   *
   * @param recordStatus record status based on the record progression.
   *
   * @return record set that contains the root terms of the taxonomy
   * version.
   *
   * @throws AppException Generic Exception Signature
   * @throws InformationalException
   */
  public norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtlsList searchByRootTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus recordStatus)
    throws AppException, InformationalException;

  /**
   * An alternative version of the following method:
   *
   * {@link #searchByRootTerm(norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus)}
   *
   * It uses a WHERE CLAUSE to perform its filtering, instead of a WHERE-FILTER.
   * See {@link SearchByDomain} for more details.
   */
  public void searchByRootTerm(
    final norvora.cpm.sl.entity.struct.TaxonomyInEditRecordStatus recordStatus,
    final ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyInEditDataDtls> multiOp)
    throws AppException, InformationalException;
}
