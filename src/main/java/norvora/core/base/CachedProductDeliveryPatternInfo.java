/*
 * Reads ProductDeliveryPatternInfo rows under the entity name CachedProductDeliveryPatternInfo in
 * two ways. Four read overloads share read$da and read by key. readNearestProdDelPatInfo returns
 * the one row of a pattern, with a given record status, that is in force on a date. Both
 * DataAccess objects are static and built once at class initialisation, with audit flags read from
 * Configuration and false when unset.
 */
package norvora.core.base;

import norvora.core.struct.PDPIByProdDelPatIDStatusAndDateKey;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryPatternInfoKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CachedProductDeliveryPatternInfo entity: each operation is bound to the
 * platform data access, on the table ProductDeliveryPatternInfo.
 */
public abstract class CachedProductDeliveryPatternInfo implements norvora.core.intf.CachedProductDeliveryPatternInfo {

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternInfoDtls.class,
      ProductDeliveryPatternInfoKey.class,
      DataAccess.kNoArg2Class, "read", "ProductDeliveryPatternInfo", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedProductDeliveryPatternInfo.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException {

    // Default read: no indicator and forUpdate false.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final ProductDeliveryPatternInfoKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller sets forUpdate only.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException {

    // The caller sets the indicator only; forUpdate is false.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternInfoKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller sets both the indicator and forUpdate.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the details of a delivery pattern in force on the date: of those with the status,
    the latest that starts on or before it. */
  private static final DataAccess readNearestProdDelPatInfo$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternInfoDtls.class,
      PDPIByProdDelPatIDStatusAndDateKey.class,
      DataAccess.kNoArg2Class, "ns", "ProductDeliveryPatternInfo", "readNearestProdDelPatInfo",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CachedProductDeliveryPatternInfo.readNearestProdDelPatInfo",
          false),
      "SELECT * FROM ProductDeliveryPatternInfo WHERE productDeliveryPatternID =  "
      + ":productDeliveryPatternID AND recordStatus = :recordStatus AND (fromDate IS NULL OR  "
      + "fromDate <= :effectiveDate) ORDER BY CASE WHEN fromDate IS NULL THEN 1 ELSE 0 END, "
      + "fromDate DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls readNearestProdDelPatInfo(final PDPIByProdDelPatIDStatusAndDateKey key)
    throws AppException, InformationalException {

    // The query keeps rows of the pattern with the status whose fromDate is null or not after
    // effectiveDate. It puts dated rows before undated ones, then the newest fromDate first, and
    // takes one row. Example: rows from day 5, from day 20 and with no fromDate, effective day 10:
    // the day 20 row is filtered out, and the day 5 row sorts ahead of the undated one and is
    // returned. With effective day 3, only the undated row remains. forUpdate is fixed at false
    // and no not-found indicator is passed.
    return (ProductDeliveryPatternInfoDtls) readNearestProdDelPatInfo$da.execute(null, key, false);
  }
}
