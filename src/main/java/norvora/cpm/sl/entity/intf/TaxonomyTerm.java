package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Defines taxonomy terms, their names and their relationship to parent and
 * root terms.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyTerm {

  /**
   * Creates a taxonomy term.
   *
   * @param taxonomyTermDtls dtls for taxonomy term
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyTermDtls taxonomyTermDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies a taxonomy term.
   *
   * @param key taxonomy term key
   * @param taxonomyTermDtls dtls for taxonomy term
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    norvora.cpm.sl.entity.struct.TaxonomyTermDtls taxonomyTermDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param key taxonomy term key
   *
   * @return dtls for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param key taxonomy term key
   * @param lockObject lock object
   *
   * @return read taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param key taxonomy term key
   *
   * @return returns details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param key taxonomy term key
   * @param doesUpdate does update
   *
   * @return returns details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key, boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term by its code.
   *
   * @param readTaxonomyTermByCodeCriterion user code and version number
   *
   * @return details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param readTaxonomyTermByCodeCriterion user code and version number
   * @param lockObject lock object
   *
   * @return details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param readTaxonomyTermByCodeCriterion user code and version number.
   *
   * @return returns details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param readTaxonomyTermByCodeCriterion user code and version number.
   * @param doesUpdate does update
   *
   * @return returns details for reading taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByCode(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByCodeCriterion readTaxonomyTermByCodeCriterion,
    boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms matching an input name.
   *
   * @param readTaxonomyTermByNameCriterion taxonomy term name
   *
   * @return list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByName(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion readTaxonomyTermByNameCriterion)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms matching an input name.
   *
   * @param readTaxonomyTermByNameCriterion taxonomy term name
   * @param readmultiOperation read multi-operation
   */
  public void searchByName(
    norvora.cpm.sl.entity.struct.ReadTaxonomyTermByNameCriterion readTaxonomyTermByNameCriterion,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms whose parent term matches the input.
   *
   * @param searchKey search by parent term
   *
   * @return List of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByParentTerm(
    norvora.cpm.sl.entity.struct.SearchByParentTerm searchKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms whose parent term matches the input.
   *
   * @param searchKey search by parent term
   * @param readmultiOperation read multi-operation
   */
  public void searchByParentTerm(
    norvora.cpm.sl.entity.struct.SearchByParentTerm searchKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Deletes a taxonomy term with the specified id.
   *
   * @param key taxonomy term key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term using text ID of a term.
   *
   * @param taxonomyTermName text ID of term
   *
   * @return taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    norvora.cpm.sl.entity.struct.TaxonomyTermName taxonomyTermName)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term using text ID of a term.
   *
   * @param taxonomyTermName text ID of term
   * @param lockObject lock object
   *
   * @return taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    norvora.cpm.sl.entity.struct.TaxonomyTermName taxonomyTermName,
    boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves the taxonomy term using text ID of a term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param taxonomyTermName text ID of the term to read for
   *
   * @return returns taxonomy term details
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermName taxonomyTermName)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy term using text ID of a term.
   *
   * @param notFoundIndicator indicator set when record is not found
   * @param taxonomyTermName text ID of term
   * @param doesUpdate does update
   *
   * @return returns taxonomy term details
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtls readByNameTextID(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermName taxonomyTermName,
    boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Creates a taxonomy term.
   *
   * @param taxonomyTermDtls dtls for creating taxonomy term
   */
  public void createTaxonomyTerms(
    norvora.cpm.sl.entity.struct.TaxonomyTermDtls taxonomyTermDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Sets the batch size.
   *
   * @param batchSize batch size
   */
  public void createTaxonomyTerms$setBatchSize(int batchSize);

  /**
   * Executes the batch operation.
   *
   * @return list of integers
   */
  public int[] createTaxonomyTerms$execute()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms.
   *
   * @return list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Search for taxonomy terms by status.
   *
   * @param status status code on taxonomy term
   *
   * @return dtls list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByStatus(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus status)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Search for taxonomy terms by status.
   *
   * @param status status code on taxonomy term
   * @param readmultiOperation read multi-operation
   */
  public void searchByStatus(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus status,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves active taxonomy terms.
   *
   * @param recordStatus status code of the taxonomy term
   *
   * @return list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByActiveTerms(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus recordStatus)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves active taxonomy terms.
   *
   * @param recordStatus status code of the taxonomy term
   * @param readmultiOperation read multi-operation
   */
  public void searchByActiveTerms(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus recordStatus,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms whose parent is a specific term and status is Active.
   *
   * @param searchKey search by parent term
   *
   * @return dtls list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchActiveTermsByParentTerm(
    norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm searchKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy terms whose parent is a specific term and status is Active.
   *
   * @param searchKey search by parent term
   * @param readmultiOperation read multi-operation
   */
  public void searchActiveTermsByParentTerm(
    norvora.cpm.sl.entity.struct.SearchActiveTermsByParentTerm searchKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies a taxonomy term.
   *
   * @param key taxonomy term key
   * @param taxonomyTermDtls dtls for modifying taxonomy term
   */
  public void modifyTaxonomyTerms(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    norvora.cpm.sl.entity.struct.TaxonomyTermDtls taxonomyTermDtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Sets the batch size.
   *
   * @param batchSize batch size
   */
  public void modifyTaxonomyTerms$setBatchSize(int batchSize);

  /**
   * Executes the batch operation.
   *
   * @return list of integers
   */
  public int[] modifyTaxonomyTerms$execute()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all root taxonomy terms.
   *
   * @param status status code on taxonomy term
   *
   * @return dtls list of taxonomy terms
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermDtlsList searchByRootTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus status)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all root taxonomy terms.
   *
   * @param status status code on taxonomy term
   * @param readmultiOperation read multi-operation
   */
  public void searchByRootTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermRecordStatus status,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
