package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReadRelatedTermCriterion;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedTermLinkDtlsList;
import norvora.cpm.sl.entity.struct.RelatedTermLinkKey;
import norvora.cpm.sl.entity.struct.TaxonomyTermKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** Represents the relationship between a taxonomy term and
other taxonomy terms. */
@BizInterface(BizInterfaceType.ENTITY)
public interface RelatedTermLink {

  /**
   * Creates an entity.
   *
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (final RelatedTermLinkDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   *
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (
    final RelatedTermLinkKey key,
    final RelatedTermLinkDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Removes an entity.
   *
   * @param key Unique key of entity.
   */
  public void remove (final RelatedTermLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Searches records in RelatedTermLink entity with a particular key.
   *
   * @param key Unique key to identify this entity record
   * @return The details of all entities with the specified key
   */
  public RelatedTermLinkDtlsList searchByTaxonomyTerm (
    final TaxonomyTermKey key)
    throws AppException,
    InformationalException;

  /** A customized entity operation used to perform a readmulti operation            */
  public void searchByTaxonomyTerm (
    final TaxonomyTermKey key,
    final ReadmultiOperation<RelatedTermLinkDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given criteria.
   *
   * @param criteria relatedTermLink lookup criteria.
   * @return The details of the specified entity
   */
  public RelatedTermLinkDtls readByTaxonomyTerms (
    final ReadRelatedTermCriterion criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given criteria.
   *
   * @param criteria relatedTermLink lookup criteria.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedTermLinkDtls readByTaxonomyTerms (
    final ReadRelatedTermCriterion criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given criteria.
   *
   * @param notFoundIndicator not found indicator
   * @param criteria relatedTermLink read criteria.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedTermLinkDtls readByTaxonomyTerms (
    final NotFoundIndicator notFoundIndicator,
    final ReadRelatedTermCriterion criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given criteria.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria relatedTermLink read criteria.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedTermLinkDtls readByTaxonomyTerms (
    final NotFoundIndicator notFoundIndicator,
    final ReadRelatedTermCriterion criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given key.
   *
   * @param key Unique key.
   * @return The details of the specified entity
   */
  public RelatedTermLinkDtls read (
    final RelatedTermLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given key.
   *
   * @param key Unique key.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedTermLinkDtls read (
    final RelatedTermLinkKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator
   * @param key unique key.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedTermLinkDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedTermLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key unique key.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedTermLinkDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedTermLinkKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Sets the batch size for batch create related terms.
   *
   * @param batchSize
   *                The batch size to be processed.
   */
  void createRelatedTermsForTerm$setBatchSize(
    int batchSize);

  /**
   * Executes the batch create related terms.
   *
   * @return the array containing number of rows inserted.
   */
  int[] createRelatedTermsForTerm$execute()
    throws AppException,
    InformationalException;

  /**
   * Create a list of Related terms for taxonomy term
   *
   * @param dtls
   *        The related term link details
   */
  public void createRelatedTermsForTerm(
    final RelatedTermLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads all RelatedTermLink entity attributes
   *
   * @return The details of all entities
   */
  public RelatedTermLinkDtlsList readAll()
    throws AppException, InformationalException;

  /** A customized entity operation used to perform a readAll operation            */
  public void readAll (
    final ReadmultiOperation<RelatedTermLinkDtls> operation)
  throws AppException, InformationalException;

}
