/*
 * Gives code the InformationProvider table through insert, modify, remove and keyed read
 * operations. Each operation is a static final DataAccess built from a DatabaseMetaData, with its
 * audit-trail flag taken from Configuration once, at class initialisation. The read operation has
 * four public overloads that all delegate to the same read$da. They differ only in whether a
 * NotFoundIndicator is passed and whether the caller's forUpdate flag or a fixed false is used.
 */
package norvora.core.base;

import norvora.core.struct.InformationProviderDtls;
import norvora.core.struct.InformationProviderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the InformationProvider entity: each operation is bound to the platform data
 * access, on the table InformationProvider.
 */
public abstract class InformationProvider implements norvora.core.intf.InformationProvider {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, InformationProviderDtls.class,
      DataAccess.kNoArg2Class, "insert", "InformationProvider", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InformationProvider.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final InformationProviderDtls details)
    throws AppException, InformationalException {

    // The insert metadata names no field to be filled with a generated key, unlike the
    // FinancialComponent insert, so the stored key is whatever details already holds.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InformationProviderDtls.class, InformationProviderKey.class,
      InformationProviderDtls.class,
      "modify", "InformationProvider", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InformationProvider.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final InformationProviderKey key, final InformationProviderDtls details)
    throws AppException, InformationalException {

    // Key and details are passed separately: the key finds the row, and details supplies every new
    // value.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, InformationProviderKey.class,
      DataAccess.kNoArg2Class, "remove", "InformationProvider", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InformationProvider.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final InformationProviderKey key) throws AppException, InformationalException {

    // A null indicator is passed, so this method has no channel for reporting that the key matched
    // no row.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(InformationProviderDtls.class, InformationProviderKey.class,
      DataAccess.kNoArg2Class, "read", "InformationProvider", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.InformationProvider.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public InformationProviderDtls read(final InformationProviderKey key)
    throws AppException, InformationalException {

    // This is equivalent to read(key, false). It is kept so callers that never need the flag can
    // omit it.
    return (InformationProviderDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public InformationProviderDtls read(final InformationProviderKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate value goes straight into the last execute slot, which the plain
    // overload fixes at false.
    return (InformationProviderDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public InformationProviderDtls read(final NotFoundIndicator nfIndicator,
    final InformationProviderKey key)
    throws AppException, InformationalException {

    // A missing row can be noted in nfIndicator rather than handled without it. Test the indicator
    // before using the result.
    return (InformationProviderDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public InformationProviderDtls read(final NotFoundIndicator nfIndicator,
    final InformationProviderKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // This combines the other overloads: the indicator and the forUpdate flag are both passed
    // through unchanged to the shared read$da.
    return (InformationProviderDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
