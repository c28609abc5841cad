package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReadByRelatedConceptCodeIn;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptElementDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptElementKey;
import norvora.cpm.sl.entity.struct.TaxonomyVersionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** Taxonomy term domain values represented by this entity. */
@BizInterface(BizInterfaceType.ENTITY )
public interface RelatedConceptElement  {

  /**
   * Creates an entity.
   *
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (
    final RelatedConceptElementDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   *
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (
    final RelatedConceptElementKey key,
    final RelatedConceptElementDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Removes an entity.
   *
   * @param key Unique key of entity.
   */
  public void remove (final RelatedConceptElementKey key)
    throws AppException,
    InformationalException;

  /**
   * Searches for all records in the entity.
   *
   * @return The details of all entities.
   */
  public RelatedConceptElementDtlsList readAll ()
    throws AppException,
    InformationalException;

  /** A customized entity operation used to perform a readAll operation    */
  public void readAll (final ReadmultiOperation<RelatedConceptElementDtls> operation)
  throws AppException, InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given key.
   *
   * @param key Unique key
   * @return The details of the specified entity
   */
  public RelatedConceptElementDtls read (final RelatedConceptElementKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given key.
   *
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptElementDtls read (
    final RelatedConceptElementKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptElementDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptElementKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptElementDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptElementKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Removes all records for the specified key.
   *
   * @param key Key of the taxonomy version whose records are removed.
   */
  public void removeAllByTaxonomyVersion (
    final TaxonomyVersionKey key)
    throws AppException,
    InformationalException;

  /**
   * Searches records in RelatedConceptElement entity with a particular key.
   *
   * @param key Unique key to identify these set of entity records
   * @return The details of all entities with the specified key
   */
  public RelatedConceptElementDtlsList searchByTaxonomyVersion (
    final TaxonomyVersionKey key)
    throws AppException,
    InformationalException;

  /** A customized entity operation used to perform a readmulti operation            */
  public void searchByTaxonomyVersion (
    final TaxonomyVersionKey key,
    final ReadmultiOperation<RelatedConceptElementDtls> operation)
    throws AppException, InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given code identifier .
   *
   * @param criteria Unique key -used to specify the details to be read.
   * @return The details of the specified entity
   */
  public RelatedConceptElementDtls readByCode (
    final ReadByRelatedConceptCodeIn criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given code identifier.
   *
   * @param criteria  Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptElementDtls readByCode (
    final ReadByRelatedConceptCodeIn criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given code identifier.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique key -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptElementDtls readByCode (
    final NotFoundIndicator notFoundIndicator,
    final ReadByRelatedConceptCodeIn criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConceptElement entity attributes for the given code identifier.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptElementDtls readByCode (
    final NotFoundIndicator notFoundIndicator,
    final ReadByRelatedConceptCodeIn criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Imports a related concept.
   * 
   * @param dtls
   *        The details of the concept.
   * @throws AppException
   * @throws InformationalException
   */
  public void importRelatedConceptElements(
      final RelatedConceptElementDtls dtls)
    throws AppException, InformationalException;

  /**
   * Sets the batch size for the operation to import related concepts.
   * 
   * @param batchSize
   *        the batch size.
   */
  public void importRelatedConceptElements$setBatchSize(
      final int batchSize);

  /**
   * Executes the operation to import the batch of related concepts.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return
   *        the array containing number of rows inserted.
   */
  public int[] importRelatedConceptElements$execute()
    throws AppException, InformationalException;

  /**
   * Sets the batch size for the translation operation to add translations to
   * related concepts in a taxonomy version.
   * 
   * @param batchSize
   *        the batch size.
   */
  public void addTranslations$setBatchSize(
      final int batchSize);

  /**
   * Executes the translation operation to add translations to related concepts
   * in a taxonomy version.
   * 
   * @throws AppException
   * @throws InformationalException
   * 
   * @return
   *        the array containing number of rows updated.
   */
  public int[] addTranslations$execute()
    throws AppException, InformationalException;

  /**
   * Adds translations for related concepts of a taxonomy version.
   * 
   * @param key
   *        the unique key for a related concept.
   * @param details
   *        the related concept details.
   * @throws AppException
   * @throws InformationalException
   */
  void addTranslations(
      final RelatedConceptElementKey key,
      final RelatedConceptElementDtls details)
    throws AppException, InformationalException;

}
