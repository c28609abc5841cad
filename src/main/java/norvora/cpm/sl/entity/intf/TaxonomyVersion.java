package norvora.cpm.sl.entity.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Represents a version of a taxonomy.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface TaxonomyVersion {

  /**
   * Inserts a taxonomy version.
   *
   * @param dtls details for inserting a taxonomy version
   */
  public void insert(
    norvora.cpm.sl.entity.struct.TaxonomyVersionDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy version.
   *
   * @param key taxonomy version key
   *
   * @return dtls for reading a taxonomy version
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy version.
   *
   * @param key taxonomy version key
   * @param lockObject lock object
   *
   * @return dtls for reading a taxonomy version
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDtls read(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key, boolean lockObject)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy version.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   taxonomy version key
   *
   * @return
   *   dtls for reading a taxonomy version
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves a taxonomy version.
   *
   * @param notFoundIndicator
   *   indicator set when record is not found
   * @param key
   *   taxonomy version key
   * @param doesUpdate
   *   does update
   *
   * @return
   *   dtls for reading a taxonomy version
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDtls read(
    norvora.util.type.NotFoundIndicator notFoundIndicator,
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key, boolean doesUpdate)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Modifies a taxonomy version.
   *
   * @param key taxonomy version key
   * @param dtls details for modifying a taxonomy version
   */
  public void modify(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key,
    norvora.cpm.sl.entity.struct.TaxonomyVersionDtls dtls)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy versions.
   *
   * @return list of taxonomy versions
   */
  public norvora.cpm.sl.entity.struct.TaxonomyVersionDtlsList readAll()
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Retrieves all taxonomy versions.
   *
   * @param readmultiOperation read multi-operation
   */
  public void readAll(
    norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.TaxonomyVersionDtls> readmultiOperation)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

  /**
   * Deletes a taxonomy version.
   *
   * @param key primary key
   */
  public void remove(
    norvora.cpm.sl.entity.struct.TaxonomyVersionKey key)
    throws norvora.util.exception.AppException,
      norvora.util.exception.InformationalException;

}
