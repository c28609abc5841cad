/*
 * Maps the Product table's operations onto data-access objects created once when the class is
 * initialized and shared by all instances, each carrying its own audit flag from configuration.
 * The single-row methods forward straight to the insert, modify, remove and read objects, with the
 * read overloads defaulting the indicator to null and forUpdate to false. The type search is a
 * readmulti operation with no extra where clause. One overload gathers rows into a fresh
 * ProductDtlsList through a StandardReadmultiOperation set with the configured read-multi maximum;
 * the other hands rows to the caller's operation.
 */
package norvora.core.base;

import norvora.core.struct.ProductDtls;
import norvora.core.struct.ProductDtlsList;
import norvora.core.struct.ProductKey;
import norvora.core.struct.ProductTypeCodeIn;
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
 * The data access of the Product entity: each operation is bound to the platform data access, on
 * the table Product.
 */
public abstract class Product implements norvora.core.intf.Product {

  /** Inserts a record; a zero {@code productID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductDtls.class,
      DataAccess.kNoArg2Class, "insert", "Product", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Product.insert",
          false),
      null, true, "productID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ProductDtls details) throws AppException, InformationalException {

    // The metadata names productID, so ID handling for this table lives in the metadata; this
    // method does no ID work and only forwards the details.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDtls.class, ProductKey.class, ProductDtls.class,
      "modify", "Product", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Product.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ProductKey key, final ProductDtls details)
    throws AppException, InformationalException {

    // Forwards the key, then the details, in the order the metadata lists ProductKey and
    // ProductDtls; nothing is returned.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ProductKey.class,
      DataAccess.kNoArg2Class, "remove", "Product", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Product.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ProductKey key) throws AppException, InformationalException {

    // Only the key is forwarded; execute's return is ignored, matching the metadata's
    // kNoResultClass.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDtls.class, ProductKey.class,
      DataAccess.kNoArg2Class, "read", "Product", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Product.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ProductDtls read(final ProductKey key) throws AppException, InformationalException {

    // Equivalent to read(key, false) and to read(null, key, false).
    return (ProductDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDtls read(final ProductKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Caller's forUpdate with a null indicator.
    return (ProductDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDtls read(final NotFoundIndicator nfIndicator, final ProductKey key)
    throws AppException, InformationalException {

    // Caller's indicator with forUpdate false.
    return (ProductDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ProductDtls read(final NotFoundIndicator nfIndicator, final ProductKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Full form; every other read overload is this call with its defaults.
    return (ProductDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the products of a type, benefit indicator and status. */
  private static final DataAccess searchByType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ProductDtls.class, ProductTypeCodeIn.class,
      DataAccess.kNoArg2Class, "readmulti", "Product", "searchByType",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Product.searchByType",
          false),
      "productID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ProductDtlsList searchByType(final ProductTypeCodeIn key)
    throws AppException, InformationalException {

    // A fresh list on each call, so results from an earlier search never mix in.
    final ProductDtlsList result = new ProductDtlsList();
    // The operation writes into result.dtls, the very list returned below.
    // Configuration.getReadMultiMax() is evaluated on every call, unlike the audit flags, which
    // are fixed when the class is initialized.
    searchByType$da.execute(null, key, new StandardReadmultiOperation<ProductDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned after execute completes, holding whatever rows the operation added, possibly none.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByType(final ProductTypeCodeIn key,
    final ReadmultiOperation<ProductDtls> readOp)
    throws AppException, InformationalException {

    // The caller's operation receives the rows; this method builds no list and applies no maximum
    // of its own.
    searchByType$da.execute(null, key, readOp, false);
  }
}
