package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptNameLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Taxonomy term name information for the searchable and displayable names of
 * domain values represented by this entity (the parent).
 */
@BizInterface(BizInterfaceType.ENTITY )
public interface RelatedConceptNameLink {

  /**
   * Creates an entity.
   *
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (
    final RelatedConceptNameLinkDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   *
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (
    final RelatedConceptNameLinkKey key,
    final RelatedConceptNameLinkDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Removes an entity.
   *
   * @param key Unique key of entity.
   */
  public void remove (final RelatedConceptNameLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given key.
   *
   * @param key Unique key
   * @return The details of the specified entity
   */
  public RelatedConceptNameLinkDtls read (final RelatedConceptNameLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given key.
   *
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptNameLinkDtls read (
    final RelatedConceptNameLinkKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptNameLinkDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptNameLinkKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptNameLinkDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptNameLinkKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given criteria.
   *
   * @param criteria - Related concept locale and name text ID read criteria.
   * @return The details of the specified entity
   */
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID (
    final ReadByLocaleAndLocalizationText criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given criteria.
   *
   * @param criteria - Related concept locale and name text ID read criteria.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID (
    final ReadByLocaleAndLocalizationText criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given criteria.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria - Related concept locale and name text ID read criteria.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID (
    final NotFoundIndicator notFoundIndicator,
    final ReadByLocaleAndLocalizationText criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptNameLink entity attributes for the given criteria.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria - Related concept locale and name text ID read criteria.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptNameLinkDtls readByLocaleAndNameTextID (
    final NotFoundIndicator notFoundIndicator,
    final ReadByLocaleAndLocalizationText criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Creates an array of entities in a single database visit.
   * 
   * @param dtls
   *        Entity specific details used for the insert operation
   */
  public void createRelatedConceptNames(
      final RelatedConceptNameLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Sets the batch size for the operation to create Related Concept Names.
   * 
   * @param batchSize
   *        the batch size.
   */
  public void createRelatedConceptNames$setBatchSize(
      int batchSize);

  /**
   * Execute the operation to create the batch of Related Concept Names and
   * return
   * the number of rows inserted.
   * 
   * @return the array containing number of rows inserted.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  public int[] createRelatedConceptNames$execute()
    throws AppException, InformationalException;

  /**
   * Searches records in RelatedConceptNameLink entity with a particular key.
   *
   * @param key Unique key to identify this entity record
   * @return The details of all entities with the specified key
   */
  public norvora.cpm.sl.entity.struct.RelatedConceptNameLinkDtlsList
    searchByNameTextID (
      final NameTextIDKey key)
      throws AppException,
      InformationalException;

  /** A customized entity operation used to perform a readmulti operation            */
  public void searchByNameTextID (
    final NameTextIDKey key,
    final ReadmultiOperation<RelatedConceptNameLinkDtls> operation)
    throws AppException, InformationalException;

  /**
   * Removes all records for the specified key.
   *
   * @param key Unique key to identify the entity records to remove
   */
  void removeByNameTextID (
    final NameTextIDKey key)
    throws AppException,
    InformationalException;

}
