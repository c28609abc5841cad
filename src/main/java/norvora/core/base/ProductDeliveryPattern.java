/*
 * Maps the ProductDeliveryPattern table's operations onto data-access objects created once when
 * the class is initialized, each with an audit flag read from configuration. Single-row methods
 * forward to the insert, modify, remove and read objects, and the read overloads default to a null
 * not-found indicator and forUpdate false. Two readmulti searches, by case and by product, each
 * come in two forms: one fills and returns a new ProductDeliveryPatternDtlsList, the other feeds
 * rows to a ReadmultiOperation the caller supplies. Both searches name productDeliveryPatternID in
 * their metadata and add no extra where clause.
 */
package norvora.core.base;

import norvora.core.struct.ProductDeliveryPatternByCaseIDKey;
import norvora.core.struct.ProductDeliveryPatternByProductIDKey;
import norvora.core.struct.ProductDeliveryPatternDtls;
import norvora.core.struct.ProductDeliveryPatternDtlsList;
import norvora.core.struct.ProductDeliveryPatternKey;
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
 * The data access of the ProductDeliveryPattern entity: each operation is bound to the platform
 * data access, on the table ProductDeliveryPattern.
 */
public abstract class ProductDeliveryPattern implements norvora.core.intf.ProductDeliveryPattern {

  /** Inserts a record; a zero {@code productDeliveryPatternID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductDeliveryPatternDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProductDeliveryPattern", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.insert",
          false),
      null, true, "productDeliveryPatternID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ProductDeliveryPatternDtls details)
    throws AppException, InformationalException {

    // The insert metadata names productDeliveryPatternID; the method itself does no ID work and
    // just forwards the details with a null indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternDtls.class,
      ProductDeliveryPatternKey.class, ProductDeliveryPatternDtls.class,
      "modify", "ProductDeliveryPattern", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ProductDeliveryPatternKey key, final ProductDeliveryPatternDtls details)
    throws AppException, InformationalException {

    // Key first, details second, matching ProductDeliveryPatternKey and ProductDeliveryPatternDtls
    // in the metadata; the declared result is dropped.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductDeliveryPatternKey.class,
      DataAccess.kNoArg2Class, "remove", "ProductDeliveryPattern", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ProductDeliveryPatternKey key)
    throws AppException, InformationalException {

    // Forwards the key alone with a null indicator; nothing is returned, matching kNoResultClass.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternDtls.class,
      ProductDeliveryPatternKey.class,
      DataAccess.kNoArg2Class, "read", "ProductDeliveryPattern", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtls read(final ProductDeliveryPatternKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false, the same as read(key, false).
    return (ProductDeliveryPatternDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtls read(final ProductDeliveryPatternKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Caller's forUpdate with a null indicator.
    return (ProductDeliveryPatternDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternKey key)
    throws AppException, InformationalException {

    // Caller's indicator with forUpdate false.
    return (ProductDeliveryPatternDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtls read(final NotFoundIndicator nfIndicator,
    final ProductDeliveryPatternKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Full form; the other read overloads pass null, false or both to this same call.
    return (ProductDeliveryPatternDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the delivery patterns of a case. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternDtls.class,
      ProductDeliveryPatternByCaseIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ProductDeliveryPattern", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.searchByCaseID",
          false),
      "productDeliveryPatternID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtlsList searchByCaseID(final ProductDeliveryPatternByCaseIDKey key)
    throws AppException, InformationalException {

    // A fresh list per call, so earlier results never carry over into this one.
    final ProductDeliveryPatternDtlsList result = new ProductDeliveryPatternDtlsList();
    // The operation writes into result.dtls and is built with Configuration.getReadMultiMax(),
    // which is evaluated at each call rather than fixed when the class is initialized like the
    // audit flags.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<ProductDeliveryPatternDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Contains the rows the operation added, possibly none.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final ProductDeliveryPatternByCaseIDKey key,
    final ReadmultiOperation<ProductDeliveryPatternDtls> readOp)
    throws AppException, InformationalException {

    // Caller-supplied operation: no list is built and no maximum is set here, so any limit is up
    // to the caller.
    searchByCaseID$da.execute(null, key, readOp, false);
  }

  /** Lists the delivery patterns of a product. */
  private static final DataAccess searchByProductID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDeliveryPatternDtls.class,
      ProductDeliveryPatternByProductIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ProductDeliveryPattern", "searchByProductID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ProductDeliveryPattern.searchByProductID",
          false),
      "productDeliveryPatternID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProductDeliveryPatternDtlsList searchByProductID(final ProductDeliveryPatternByProductIDKey key)
    throws AppException, InformationalException {

    // Same steps as searchByCaseID, but the key selects patterns by product instead of by case.
    final ProductDeliveryPatternDtlsList result = new ProductDeliveryPatternDtlsList();
    // Uses its own data-access object, searchByProductID$da, so changing the case search's
    // metadata leaves this search unchanged.
    searchByProductID$da.execute(null, key,
      new StandardReadmultiOperation<ProductDeliveryPatternDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned after execute, filled through result.dtls.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByProductID(final ProductDeliveryPatternByProductIDKey key,
    final ReadmultiOperation<ProductDeliveryPatternDtls> readOp)
    throws AppException, InformationalException {

    // Rows go straight to the caller's operation, with false as execute's last argument as in the
    // list form.
    searchByProductID$da.execute(null, key, readOp, false);
  }
}
