package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.WMCreatePlaceDataDtls;
import norvora.cpm.sl.struct.WMCreatePlaceDataKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The processing logic for the WMCreatePlaceData entity.
 */

public abstract class WMCreatePlaceData
  implements norvora.cpm.sl.intf.WMCreatePlaceData {

  /*
   * Create a record
   */

  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    WMCreatePlaceDataDtls.class, DataAccess.kNoArg2Class,
    "insert", "WMCreatePlaceData", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.WMCreatePlaceData.insert", false), null, false,
    "wmCreatePlaceDataID", "", false));

  /**
   * Creates a WMCreatePlaceData record.
   * 
   * @param details
   * The details of the WMCreatePlaceData record to be created.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void insert(
    final WMCreatePlaceDataDtls details)
    throws AppException, InformationalException {

    // A null indicator means a failed insert is raised as an exception.
    insert$da.execute((NotFoundIndicator) null,
      details);
  }

  /*
   * Read a WMCreatePlaceData item
   */

  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    WMCreatePlaceDataDtls.class,
    WMCreatePlaceDataKey.class,
    DataAccess.kNoArg2Class,
    "read", "WMCreatePlaceData", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.WMCreatePlaceData.read", false), null, false));

  /**
   * Reads a WMCreatePlaceData record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the WMCreatePlaceData record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return WMCreatePlaceDataDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public WMCreatePlaceDataDtls read(
    final WMCreatePlaceDataKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // A missing record raises an exception, and forUpdate is passed through as given.
    final WMCreatePlaceDataDtls result =
      (WMCreatePlaceDataDtls) read$da.execute((NotFoundIndicator) null,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a WMCreatePlaceData record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the WMCreatePlaceData record to be read
   * @param forUpdate
   * Whether or not the database record may be updated as a result of the
   * read operation.
   * 
   * @return WMCreatePlaceDataDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public WMCreatePlaceDataDtls read(
    final NotFoundIndicator nfIndicator,
    final WMCreatePlaceDataKey key,
    final boolean forUpdate)
    throws AppException, InformationalException {

    // A missing record is reported through the caller's indicator, so the result must not be used
    // before the indicator is checked.
    final WMCreatePlaceDataDtls result =
      (WMCreatePlaceDataDtls) read$da.execute(nfIndicator,
        key, forUpdate);

    return result;
  }

  /**
   * Reads a WMCreatePlaceData record. An exception is thrown if the record
   * is not found.
   * 
   * @param key
   * The primary key of the WMCreatePlaceData record to be read
   * 
   * @return WMCreatePlaceDataDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public WMCreatePlaceDataDtls read(
    final WMCreatePlaceDataKey key)
    throws AppException, InformationalException {

    // Reads with forUpdate false and raises an exception if the record is absent.
    final WMCreatePlaceDataDtls result =
      (WMCreatePlaceDataDtls) read$da.execute((NotFoundIndicator) null,
        key, false);

    return result;
  }

  /**
   * Reads a WMCreatePlaceData record. The supplied <code>NotFoundIndicator</code>
   * may be used to determine if the record was not found or not, as
   * required.
   * 
   * @param nfIndicator
   * if set to {@link NotFoundIndicator#NOT_FOUND}, indicates that the record
   * was not found
   * @param key
   * The primary key of the WMCreatePlaceData record to be read
   * 
   * @return WMCreatePlaceDataDtls
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public WMCreatePlaceDataDtls read(
    final NotFoundIndicator nfIndicator,
    final WMCreatePlaceDataKey key)
    throws AppException, InformationalException {

    // Reads with forUpdate false and reports absence through the indicator.
    final WMCreatePlaceDataDtls result =
      (WMCreatePlaceDataDtls) read$da.execute(nfIndicator,
        key, false);

    return result;
  }

  /*
   * Remove a WMCreatePlaceData record
   */

  private static final DataAccess remove$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    WMCreatePlaceDataKey.class,
    DataAccess.kNoArg2Class,
    "remove", "WMCreatePlaceData", "remove", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.WMCreatePlaceData.remove", false), null, false));

  /**
   * Removes a WMCreatePlaceData record.
   * 
   * @param key
   * The primary key of the WMCreatePlaceData record to be removed.
   * 
   * @throws AppException
   * Generic Exception Signature
   * 
   * @throws InformationalException
   * Generic Exception Signature
   */
  @Override
  public void remove(
    final WMCreatePlaceDataKey key)
    throws AppException, InformationalException {

    // Removes the single record named by the primary key. With a null indicator, a missing record
    // raises an exception rather than being ignored.
    remove$da.execute((NotFoundIndicator) null,
      key);
  }

}
