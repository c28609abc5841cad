package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Represents related concepts of a taxonomy term.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyTermRelatedConcept {

  /**
   * Inserts a taxonomy term related concept.
   *
   * @param dtls details for inserting taxonomy term related concepts
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the taxonomy term related concept by using a unique key.
   *
   * @param key representation of a reference to an object to read a key
   *
   * @return details for reading a term related concept
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the taxonomy term related concept by using a unique key.
   *
   * @param key representation of a reference to an object to read a unique
   * key
   * @param lockObject lock object
   *
   * @return details for reading a term related concept
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey key,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the taxonomy term related concept by using a unique key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   representation of a reference to an object to read a key
   *
   * @return
   *   returns details for reading a term related concept
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the taxonomy term related concept by using a unique key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   representation of a reference to an object to read a unique
   * key
   * @param doesUpdate
   *   does update
   *
   * @return
   *   returns details for reading a term related concept
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey key,
    boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Removes taxonomy term related concepts.
   *
   * @param key primary key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy term related concepts by related concept.
   *
   * @param key representation of a key used by search operation
   *
   * @return list of taxonomy term related concepts
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtlsList searchByRelatedConcept(
    norvora.cpm.sl.entity.struct.RelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy term related concepts by related concept.
   *
   * @param key representation of a key used by search operation
   * @param readmultiOperation read multi-operation
   */
  public void searchByRelatedConcept(
    norvora.cpm.sl.entity.struct.RelatedConceptKey key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches the related concepts by taxonomy term key.
   *
   * @param key representation of a reference to a object to search by taxonomy term
   *
   * @return list of related concepts of the given taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtlsList searchByTaxonomyTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches the related concepts by taxonomy term key.
   *
   * @param key representation of a reference to a object to search by taxonomy term
   * @param readmultiOperation read multi-operation
   */
  public void searchByTaxonomyTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the related concept by taxonomy term key and related concept key.
   *
   * @param key details for reading a block of all input attributes
   *
   * @return the details from the reading a block of a output attribute
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the related concept by taxonomy term key and related concept key.
   *
   * @param key details for reading a block of all input attributes
   * @param lockObject lock object
   *
   * @return the details from the reading a block of a output attribute
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey key,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the related concept by taxonomy term key and related concept key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   details for reading a block of all input attributes
   *
   * @return
   *   the details from the reading a block of a output attribute
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads the related concept by taxonomy term key and related concept key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   details for reading a block of all input attributes
   * @param doesUpdate
   *   does update
   *
   * @return
   *   the details from the reading a block of a output attribute
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls readByTaxonomyTermAndRelatedConcept(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermRelatedConceptKey key,
    boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Creates related concepts for a taxonomy term.
   *
   * @param dtls details for creating related concepts
   */
  public void createRelatedConceptsForTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Sets the batch size.
   *
   * @param batchSize batch size
   */
  public void createRelatedConceptsForTerm$setBatchSize(int batchSize);

  /**
   * Executes the batch operation.
   *
   * @return list of integers
   */
  public int[] createRelatedConceptsForTerm$execute()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy term related concepts.
   *
   * @return list of taxonomy term related concepts
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy term related concepts.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermRelatedConceptDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
