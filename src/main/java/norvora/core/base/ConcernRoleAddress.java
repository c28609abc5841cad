/*
 * Binds each data-access operation on the ConcernRoleAddress table to a static DataAccess object.
 * Each object is built once, at class initialisation, from a DatabaseMetaData naming its result
 * class, argument classes, operation kind, table and operation name. Its audit flag is read from a
 * configuration property at that same moment, defaulting to false, so a later change to the
 * property is not seen by already-built objects. Every public method only forwards its arguments
 * to one of these shared objects; the read methods also cast the returned object to
 * ConcernRoleAddressDtls.
 */
package norvora.core.base;

import norvora.core.struct.AddressForConcernRoleKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ConcernRoleAddress entity: each operation is bound to the platform data
 * access, on the table ConcernRoleAddress.
 */
public abstract class ConcernRoleAddress implements norvora.core.intf.ConcernRoleAddress {

  /** Inserts a record; a zero {@code concernRoleAddressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleAddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRoleAddress", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAddress.insert",
          false),
      null, true, "concernRoleAddressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleAddressDtls details)
    throws AppException, InformationalException {

    // Only details is forwarded, with null in the first slot, where the read methods pass a
    // not-found indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAddressDtls.class, ConcernRoleAddressKey.class,
      ConcernRoleAddressDtls.class,
      "modify", "ConcernRoleAddress", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAddress.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleAddressKey key, final ConcernRoleAddressDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details carries the new values; the order must match modify$da's
    // metadata, which declares ConcernRoleAddressKey before ConcernRoleAddressDtls.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleAddressKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRoleAddress", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAddress.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleAddressKey key) throws AppException, InformationalException {

    // Only the key is passed; remove$da declares no result class, so nothing comes back.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAddressDtls.class, ConcernRoleAddressKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRoleAddress", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAddress.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAddressDtls read(final ConcernRoleAddressKey key)
    throws AppException, InformationalException {

    // Same as the forUpdate overload called with false, and with null as the not-found indicator;
    // the cast matches the result class declared in read$da.
    return (ConcernRoleAddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAddressDtls read(final ConcernRoleAddressKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate flag goes straight through; the indicator stays null.
    return (ConcernRoleAddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleAddressKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces the null the two overloads above pass, while
    // forUpdate stays false.
    return (ConcernRoleAddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAddressDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleAddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The most general read: the other three overloads are this same read$da call with null for
    // the indicator, false for forUpdate, or both.
    return (ConcernRoleAddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the link of a concern role to an address. */
  private static final DataAccess readAddressForConcernRole$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAddressDtls.class, AddressForConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRoleAddress", "readAddressForConcernRole",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAddress.readAddressForConcernRole",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAddressDtls readAddressForConcernRole(final AddressForConcernRoleKey key)
    throws AppException, InformationalException {

    // Uses its own DataAccess, registered with operation kind nsread rather than read and keyed by
    // AddressForConcernRoleKey instead of the primary key; it always passes null and false, and no
    // overload lets a caller change either.
    return (ConcernRoleAddressDtls) readAddressForConcernRole$da.execute(null, key, false);
  }
}
