/*
 * Exposes the AdminDeliveryMethod table through static DataAccess objects, one per operation, each
 * set up once at class load with its audit flag taken from a per-operation Configuration property
 * that defaults to false. Besides the keyed insert, modify, remove and read operations it offers
 * readDeliveryMethod, which returns a DeliveryMethodDetails rather than the full record, and
 * readAll, which takes no key and gathers the rows, in deliveryMethodID order, into a new list.
 * Each method only forwards its arguments to execute and casts or returns the result.
 */
package norvora.core.base;

import norvora.core.struct.AdminDeliveryMethodDtls;
import norvora.core.struct.AdminDeliveryMethodDtlsList;
import norvora.core.struct.AdminDeliveryMethodIDKey;
import norvora.core.struct.DeliveryMethodDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the AdminDeliveryMethod entity: each operation is bound to the platform data
 * access, on the table AdminDeliveryMethod.
 */
public abstract class AdminDeliveryMethod implements norvora.core.intf.AdminDeliveryMethod {

  /** Inserts a record; a zero {@code deliveryMethodID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AdminDeliveryMethodDtls.class,
      DataAccess.kNoArg2Class, "insert", "AdminDeliveryMethod", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.insert",
          false),
      null, true, "deliveryMethodID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AdminDeliveryMethodDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdminDeliveryMethodDtls.class,
      AdminDeliveryMethodIDKey.class, AdminDeliveryMethodDtls.class,
      "modify", "AdminDeliveryMethod", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AdminDeliveryMethodIDKey key, final AdminDeliveryMethodDtls details)
    throws AppException, InformationalException {

    // modify$da names AdminDeliveryMethodDtls both as result class and as second argument class;
    // the key picks the row and the details carry the new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AdminDeliveryMethodIDKey.class,
      DataAccess.kNoArg2Class, "remove", "AdminDeliveryMethod", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AdminDeliveryMethodIDKey key)
    throws AppException, InformationalException {

    // Removal takes only the key; unlike modify, no details are passed.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdminDeliveryMethodDtls.class, AdminDeliveryMethodIDKey.class,
      DataAccess.kNoArg2Class, "read", "AdminDeliveryMethod", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AdminDeliveryMethodDtls read(final AdminDeliveryMethodIDKey key)
    throws AppException, InformationalException {

    return (AdminDeliveryMethodDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdminDeliveryMethodDtls read(final AdminDeliveryMethodIDKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate passes through unchanged, so true asks read$da for a read meant for update.
    return (AdminDeliveryMethodDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AdminDeliveryMethodDtls read(final NotFoundIndicator nfIndicator,
    final AdminDeliveryMethodIDKey key)
    throws AppException, InformationalException {

    return (AdminDeliveryMethodDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AdminDeliveryMethodDtls read(final NotFoundIndicator nfIndicator,
    final AdminDeliveryMethodIDKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (AdminDeliveryMethodDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the name of a delivery method. */
  private static final DataAccess readDeliveryMethod$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DeliveryMethodDetails.class, AdminDeliveryMethodIDKey.class,
      DataAccess.kNoArg2Class, "nsread", "AdminDeliveryMethod", "readDeliveryMethod",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.readDeliveryMethod",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public DeliveryMethodDetails readDeliveryMethod(final AdminDeliveryMethodIDKey key)
    throws AppException, InformationalException {

    // Uses its own DataAccess of kind nsread rather than read$da, hence the cast to
    // DeliveryMethodDetails; forUpdate is fixed at false and no overload takes a not-found
    // indicator.
    return (DeliveryMethodDetails) readDeliveryMethod$da.execute(null, key, false);
  }

  /** Reads every delivery method, by ID. */
  private static final DataAccess readAll$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AdminDeliveryMethodDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "AdminDeliveryMethod", "readAll",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.AdminDeliveryMethod.readAll",
          false),
      "deliveryMethodID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public AdminDeliveryMethodDtlsList readAll() throws AppException, InformationalException {

    // The list starts empty and is handed to the read operation through result.dtls, which the
    // operation fills; returning result afterwards gives the caller those rows.
    final AdminDeliveryMethodDtlsList result = new AdminDeliveryMethodDtlsList();
    // Both leading arguments are null: no not-found indicator, and no key since readAll$da
    // declares kNoArg1Class. The limit given to the StandardReadmultiOperation comes from
    // Configuration.getReadMultiMax(); with kNoWhereClause no row is filtered out by a where
    // clause, and rows come ordered by deliveryMethodID.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<AdminDeliveryMethodDtls>(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    // result is the list made above, so an empty table gives an empty list, never null.
    return result;
  }
}
