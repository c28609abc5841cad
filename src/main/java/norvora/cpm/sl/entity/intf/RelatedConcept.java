package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ReadRelatedConceptByCode;
import norvora.cpm.sl.entity.struct.ReadRelatedConceptByNameLocale;
import norvora.cpm.sl.entity.struct.RelatedConceptDtls;
import norvora.cpm.sl.entity.struct.RelatedConceptDtlsList;
import norvora.cpm.sl.entity.struct.RelatedConceptKey;
import norvora.cpm.sl.entity.struct.RelatedConceptName;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Represents the concepts that are related to Taxonomy Term.
 */
@BizInterface(BizInterfaceType.ENTITY )
public interface RelatedConcept {

  /**
   * Creates an entity.
   *
   * @param dtls Entity specific details used for the insert operation
   */
  public void insert (
    final RelatedConceptDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Removes an entity.
   *
   * @param key Unique key of entity.
   */
  public void remove (final RelatedConceptKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param key Unique key
   * @return The details of the specified entity
   */
  public RelatedConceptDtls read (final RelatedConceptKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptDtls read (
    final RelatedConceptKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptKey key)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param key Unique key -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls read (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param criteria Unique criteria -used to specify the details to be read.
   * @return The details of the specified entity
   */
  public RelatedConceptDtls readByCode (
    ReadRelatedConceptByCode criteria)
     throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param criteria Unique criteria -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptDtls readByCode (
    ReadRelatedConceptByCode criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique criteria -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls readByCode (
    final NotFoundIndicator notFoundIndicator,
    ReadRelatedConceptByCode criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique criteria -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls readByCode (
    final NotFoundIndicator notFoundIndicator,
    ReadRelatedConceptByCode criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Updates an entity.
   *
   * @param key Unique key of entity.
   * @param dtls Entity specific details used for the modify operation
   */
  public void modify (
    final RelatedConceptKey key,
    final RelatedConceptDtls dtls)
    throws AppException,
    InformationalException;

  /**
   * Searches for all records in the entity.
   *
   * @return The details of all entities.
   */
  public RelatedConceptDtlsList readAll ()
    throws AppException,
    InformationalException;

  /** A customized entity operation used to perform a readAll operation    */
  public void readAll (final ReadmultiOperation<RelatedConceptDtls> operation)
  throws AppException, InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param criteria - Name and locale read criteria.
   * @return The details of the specified entity
   */
  public RelatedConceptDtlsList searchByNameAndLocale (
    final ReadRelatedConceptByNameLocale criteria)
    throws AppException, InformationalException;

  /** A customized entity operation used to perform a readmulti operation    */
  public void searchByNameAndLocale (final
    ReadRelatedConceptByNameLocale criteria,
      final ReadmultiOperation<RelatedConceptDtls> operation)
        throws AppException, InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param criteria Unique criteria -used to specify the localization text text id to be read.
   * @return The details of the specified entity
   */
  public RelatedConceptDtls readByNameTextID (
    final RelatedConceptName criteria)
     throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param criteria Unique criteria -used to specify the localization text id to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity
   */
  public RelatedConceptDtls readByNameTextID (
    final RelatedConceptName criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique criteria -used to specify the details to be read.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls readByNameTextID (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptName criteria)
    throws AppException,
    InformationalException;

  /**
   * Reads all RelatedConcept entity attributes for the given key.
   *
   * @param notFoundIndicator not found indicator.
   * @param criteria Unique criteria -used to specify the details to be read.
   * @param forUpdate If set to true the entity is locked so it cannot be
   * updated. This is not generally used.
   * @return The details of the specified entity or null if there is no record
   * with the specified key
   */
  public RelatedConceptDtls readByNameTextID (
    final NotFoundIndicator notFoundIndicator,
    final RelatedConceptName criteria,
    final boolean forUpdate)
    throws AppException,
    InformationalException;


  /**
   * Creates a related concept in the system
   * @param dtls The related concept to create
   * @throws AppException
   * @throws InformationalException
   */
  void createRelatedConcepts (
    final RelatedConceptDtls dtls)
    throws AppException, InformationalException;

  /**
   * Sets the batch size for the operation to modify a batch of Related
   * Concepts.
   *
   * @param batchSize
   *          the batch size.
   */
  void modifyRelatedConcepts$setBatchSize(
      final int batchSize);

  /**
   * Execute the operation to modify the batch of Related Concepts and return
   * the number of rows changes.
   *
   * @returns
   *        the array containing number of rows changed
   *
   * @throws AppException
   * @throws InformationalException
   */
  int[] modifyRelatedConcepts$execute()
    throws AppException, InformationalException ;

  /**
   * Adds or modifies a batch of Related Concepts.
   *
   * @param key
   *          the unique key of the modified Related Concept.
   * @param details
   *          the details used to modify a Related Concept.
   * @throws AppException
   * @throws InformationalException
   */
  void modifyRelatedConcepts (
      RelatedConceptKey key,
      RelatedConceptDtls details)
    throws AppException, InformationalException ;

  /**
   * Sets the batch size for the operation to create a Related Concept.
   *
   * @param batchSize
   *          the batch size.
   */
  void createRelatedConcepts$setBatchSize(
      final int batchSize);

  /**
   * Execute the operation to create the batch of Related Concepts and return
   * the number of rows inserted.
   *
   * @returns
   *        the array containing number of rows inserted.
   *
   * @throws AppException
   * @throws InformationalException
   */
  int[] createRelatedConcepts$execute()
    throws AppException, InformationalException ;

}
