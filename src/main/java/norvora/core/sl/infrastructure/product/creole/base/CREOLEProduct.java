/*
 * Binds each operation of the CREOLEProduct entity to a platform DataAccess object. Each object is
 * built once, when the class loads, from DatabaseMetaData that names the result class, the
 * argument classes, the operation and the table. Whether each operation is audited comes from its
 * own configuration property, which defaults to false and is read only at that point. All four
 * read overloads share one read$da and differ only in the not-found indicator and forUpdate flag
 * they pass. The class is abstract; CREOLEProductFactory extends it to supply the instance.
 */
package norvora.core.sl.infrastructure.product.creole.base;

import norvora.core.sl.infrastructure.product.creole.struct.CREOLEProductDtls;
import norvora.core.sl.infrastructure.product.creole.struct.CREOLEProductKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CREOLEProduct entity: each operation is bound to the platform data
 * access, on the table CREOLEProduct.
 */
public abstract class CREOLEProduct implements norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CREOLEProductDtls.class,
      DataAccess.kNoArg2Class, "insert", "CREOLEProduct", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.product.creole.CREOLEProduct.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CREOLEProductDtls details) throws AppException, InformationalException {

    // No not-found indicator is passed, and the details are the only argument; insert$da has no
    // result class, so nothing is returned.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CREOLEProductDtls.class, CREOLEProductKey.class,
      CREOLEProductDtls.class,
      "modify", "CREOLEProduct", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.product.creole.CREOLEProduct.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CREOLEProductKey key, final CREOLEProductDtls details)
    throws AppException, InformationalException {

    // The key picks the record and the details carry its new values; the returned value is not
    // used.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CREOLEProductKey.class,
      DataAccess.kNoArg2Class, "remove", "CREOLEProduct", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.product.creole.CREOLEProduct.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CREOLEProductKey key) throws AppException, InformationalException {

    // Only the key is needed; remove$da has no result class and no second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CREOLEProductDtls.class, CREOLEProductKey.class,
      DataAccess.kNoArg2Class, "read", "CREOLEProduct", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.infrastructure.product.creole.CREOLEProduct.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CREOLEProductDtls read(final CREOLEProductKey key)
    throws AppException, InformationalException {

    // Passing a null indicator gives the behaviour the interface describes, where a missing record
    // raises instead of returning null; forUpdate is fixed at false.
    return (CREOLEProductDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CREOLEProductDtls read(final CREOLEProductKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Same as the plain read, except the caller's forUpdate flag is passed through.
    return (CREOLEProductDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CREOLEProductDtls read(final NotFoundIndicator nfIndicator, final CREOLEProductKey key)
    throws AppException, InformationalException {

    // The caller's indicator is set on a missing record, and the cast then yields null.
    return (CREOLEProductDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CREOLEProductDtls read(final NotFoundIndicator nfIndicator, final CREOLEProductKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The most general read: the other three overloads fix one or both of the indicator and
    // forUpdate.
    return (CREOLEProductDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
