package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This entity stores information about old codes of taxonomy terms.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyTermOldCode {

  /**
   * Inserts a new taxonomy term old code.
   *
   * @param dtls input parameter block for insertion of a new taxonomy term old code
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies an existing taxonomy term old code.
   *
   * @param key primary key
   * @param dtls input parameter block for modification of an existing taxonomy term old code
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key,
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy term old code.
   *
   * @param key representation of a reference to a Taxonomy Term
   *
   * @return list of taxonomy term old codes according to the specified taxonomy term
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtlsList searchByTaxonomyTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy term old code.
   *
   * @param key representation of a reference to a Taxonomy Term
   * @param readmultiOperation read multi-operation
   */
  public void searchByTaxonomyTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermKey key,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a taxonomy term old code according to the specified taxonomy term old code identifier.
   *
   * @param key representation of a reference to a taxonomy term old code
   *
   * @return details for reading a term old code
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a taxonomy term old code according to the specified taxonomy term old code identifier.
   *
   * @param key representation of a reference to a taxonomy term old code
   * @param lockObject lock object
   *
   * @return details for reading a term old code
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a taxonomy term old code according to the specified key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   representation of a reference to a taxonomy term old code
   *
   * @return
   *   returns details for reading a term old code
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads a taxonomy term old code according to the specified key.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   representation of a reference to a taxonomy term old code
   * @param doesUpdate
   *   does update
   *
   * @return
   *   returns details for reading a term old code
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key, boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Removes taxonomy term old code.
   *
   * @param key primary key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Creates old codes for a taxonomy term.
   *
   * @param dtls details for creating old codes
   */
  public void createOldCodesForTerm(
    norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Sets the batch size.
   *
   * @param batchSize batch size
   */
  public void createOldCodesForTerm$setBatchSize(int batchSize);

  /**
   * Executes the batch operation.
   *
   * @return list of integers
   */
  public int[] createOldCodesForTerm$execute()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy term old codes.
   *
   * @return list of taxonomy term old codes
   */
  public norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy term old codes.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyTermOldCodeDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
