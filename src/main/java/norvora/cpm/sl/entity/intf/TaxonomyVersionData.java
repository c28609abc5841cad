package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Taxonomy version data.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyVersionData {

  /**
   * Inserts taxonomy version data.
   *
   * @param dtls details for inserting taxonomy version data
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies taxonomy version data.
   *
   * @param key taxonomy version data key
   * @param dtls details for modifying taxonomy version data
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key,
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads taxonomy version data.
   *
   * @param key taxonomy version data key
   *
   * @return details for reading taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads taxonomy version data.
   *
   * @param key taxonomy version data key
   * @param lockObject lock object
   *
   * @return details for reading taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads taxonomy version data.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   taxonomy version data key
   *
   * @return
   *   details for reading taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads taxonomy version data.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   taxonomy version data key
   * @param doesUpdate
   *   does update
   *
   * @return
   *   details for reading taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key, boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy version data.
   *
   * @return dtls list for reading taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Reads all taxonomy version data.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy version data by taxonomy version.
   *
   * @param searchKey search key structure for read searchByTaxonomyVersion
   *
   * @return list of taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtlsList searchByTaxonomyVersion(
    norvora.cpm.sl.struct.SearchByTaxonomyVersion searchKey)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy version data by taxonomy version.
   *
   * @param searchKey search key structure for read searchByTaxonomyVersion
   * @param readmultiOperation read multi-operation
   */
  public void searchByTaxonomyVersion(
    norvora.cpm.sl.struct.SearchByTaxonomyVersion searchKey,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Deletes taxonomy version data.
   *
   * @param key taxonomy version data key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDataKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy version data by status.
   *
   * @param recordStatus taxonomy version data status
   *
   * @return details list for a taxonomy version data
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtlsList searchByStatus(
    norvora.cpm.sl.struct.SearchByTaxonomyVersionDataStatus recordStatus)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Searches taxonomy version data by status.
   *
   * @param recordStatus taxonomy version data status
   * @param readmultiOperation read multi-operation
   */
  public void searchByStatus(
    norvora.cpm.sl.struct.SearchByTaxonomyVersionDataStatus recordStatus,
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyVersionDataDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
