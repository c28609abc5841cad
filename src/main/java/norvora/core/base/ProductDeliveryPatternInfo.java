/*
 * Binds each record operation on the ProductDeliveryPatternInfo table to its own static
 * DataAccess. Each DataAccess is built once at class load from a DatabaseMetaData that names the
 * result class, argument classes, operation kind, table, operation name and an audit flag. The
 * public methods only forward their arguments to execute and cast the result back. No instance
 * state exists, and the final DataAccess fields are shared by all instances. The search either
 * fills a fresh list through a StandardReadmultiOperation or feeds rows to an operation the caller
 * supplies.
 */
package norvora.core.base;

import norvora.core.struct.PDPIByProdDelPatIDKey;
import norvora.core.struct.ProductDeliveryPatternInfoDtls;
import norvora.core.struct.ProductDeliveryPatternInfoDtlsList;
import norvora.core.struct.ProductDeliveryPatternInfoKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ProductDeliveryPatternInfo entity: each operation is bound to the
 * platform data access, on the table ProductDeliveryPatternInfo.
 */
public abstract class ProductDeliveryPatternInfo implements norvora.core.intf.ProductDeliveryPatternInfo {

  /** Inserts a record; a zero {@code productDeliveryPatternInfoID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ProductDeliveryPatternInfoDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProductDeliveryPatternInfo", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.insert",
          false),
      null, true, "productDeliveryPatternInfoID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ProductDeliveryPatternInfoDtls details)
    throws AppException, InformationalException {

    // The audit flag was read once, when the class loaded, from
    // norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.insert, and is false if
    // that property is absent. Later changes to the property do not reach this field.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternInfoDtls.class,
      ProductDeliveryPatternInfoKey.class, ProductDeliveryPatternInfoDtls.class,
      "modify", "ProductDeliveryPatternInfo", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ProductDeliveryPatternInfoKey key,
    final ProductDeliveryPatternInfoDtls details)
    throws AppException, InformationalException {

    // Whatever execute returns is dropped. For a versioned record, details must hold the versionNo
    // last read, as upsertLocalizableText does before its modify.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ProductDeliveryPatternInfoKey.class,
      DataAccess.kNoArg2Class, "remove", "ProductDeliveryPatternInfo", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException {

    // Only the key is passed: unlike read, remove has no indicator or forUpdate variant.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternInfoDtls.class,
      ProductDeliveryPatternInfoKey.class,
      DataAccess.kNoArg2Class, "read", "ProductDeliveryPatternInfo", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException {

    // Reads with no NotFoundIndicator and with forUpdate false. The cast matches the result class
    // in the metadata; if the two ever differ, it fails with ClassCastException.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final ProductDeliveryPatternInfoKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // All four read overloads share read$da and differ only in the indicator and flag they pass.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternInfoKey key)
    throws AppException, InformationalException {

    // The caller tests isNotFound() on the indicator afterwards, as the upsert helpers do to
    // choose insert or modify, and uses the returned details only when a row was found.
    return (ProductDeliveryPatternInfoDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternInfoKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (ProductDeliveryPatternInfoDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the dated details of a delivery pattern, earliest first. */
  private static final DataAccess searchByProdDelPatID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternInfoDtls.class,
      PDPIByProdDelPatIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ProductDeliveryPatternInfo", "searchByProdDelPatID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPatternInfo.searchByProdDelPatID",
          false),
      "fromDate", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternInfoDtlsList searchByProdDelPatID(final PDPIByProdDelPatIDKey key)
    throws AppException, InformationalException {

    // The list starts empty and is filled in place, so a search matching nothing returns an empty
    // list, not null.
    final ProductDeliveryPatternInfoDtlsList result = new ProductDeliveryPatternInfoDtlsList();
    // The operation gets Configuration.getReadMultiMax() as its limit and result.dtls as its
    // target. The metadata names fromDate as the column the rows are ordered by.
    searchByProdDelPatID$da.execute(null, key,
      new StandardReadmultiOperation<ProductDeliveryPatternInfoDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByProdDelPatID(final PDPIByProdDelPatIDKey key,
    final ReadmultiOperation<ProductDeliveryPatternInfoDtls> readOp)
    throws AppException, InformationalException {

    // No list is built here: the caller's ReadmultiOperation decides what is kept from each row
    // and how many rows it takes.
    searchByProdDelPatID$da.execute(null, key, readOp, false);
  }
}
