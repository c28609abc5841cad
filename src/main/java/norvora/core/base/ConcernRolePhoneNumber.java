/*
 * Binds each data-access operation on the ConcernRolePhoneNumber table to a static DataAccess.
 * Each is built once, at class initialisation, with an audit flag read from configuration at that
 * moment (default false). Insert, modify, remove and four read overloads forward their arguments
 * and, for reads, cast the result to ConcernRolePhoneNumberDtls. readPhoneForConcernRole reads the
 * same details structure through a separate DataAccess keyed by PhoneForConcernRoleKey rather than
 * the primary key.
 */
package norvora.core.base;

import norvora.core.struct.ConcernRolePhoneNumberDtls;
import norvora.core.struct.ConcernRolePhoneNumberKey;
import norvora.core.struct.PhoneForConcernRoleKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ConcernRolePhoneNumber entity: each operation is bound to the platform
 * data access, on the table ConcernRolePhoneNumber.
 */
public abstract class ConcernRolePhoneNumber implements norvora.core.intf.ConcernRolePhoneNumber {

  /** Inserts a record; a zero {@code concernRolePhoneNumberID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRolePhoneNumberDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRolePhoneNumber", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRolePhoneNumber.insert",
          false),
      null, true, "concernRolePhoneNumberID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRolePhoneNumberDtls details)
    throws AppException, InformationalException {

    // Only details is forwarded, with null in the indicator slot; the unique-ID column named in
    // insert$da is concernRolePhoneNumberID.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRolePhoneNumberDtls.class,
      ConcernRolePhoneNumberKey.class, ConcernRolePhoneNumberDtls.class,
      "modify", "ConcernRolePhoneNumber", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRolePhoneNumber.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRolePhoneNumberKey key, final ConcernRolePhoneNumberDtls details)
    throws AppException, InformationalException {

    // Key then details, matching the argument classes declared in modify$da.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRolePhoneNumberKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRolePhoneNumber", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRolePhoneNumber.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRolePhoneNumberKey key)
    throws AppException, InformationalException {

    // Key only; remove$da declares no result class, so nothing is returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRolePhoneNumberDtls.class,
      ConcernRolePhoneNumberKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRolePhoneNumber", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRolePhoneNumber.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRolePhoneNumberDtls read(final ConcernRolePhoneNumberKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the cast matches the result class of read$da.
    return (ConcernRolePhoneNumberDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRolePhoneNumberDtls read(final ConcernRolePhoneNumberKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate goes through unchanged; the indicator stays null.
    return (ConcernRolePhoneNumberDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRolePhoneNumberDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRolePhoneNumberKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces null; forUpdate stays false.
    return (ConcernRolePhoneNumberDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRolePhoneNumberDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRolePhoneNumberKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general read that the three overloads above reduce to by fixing one or both arguments.
    return (ConcernRolePhoneNumberDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the link of a concern role to a phone number. */
  private static final DataAccess readPhoneForConcernRole$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRolePhoneNumberDtls.class,
      PhoneForConcernRoleKey.class,
      DataAccess.kNoArg2Class, "nsread", "ConcernRolePhoneNumber", "readPhoneForConcernRole",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRolePhoneNumber.readPhoneForConcernRole",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRolePhoneNumberDtls readPhoneForConcernRole(final PhoneForConcernRoleKey key)
    throws AppException, InformationalException {

    // Registered with operation kind nsread instead of read; it always passes a null indicator and
    // forUpdate false, and no overload exposes either.
    return (ConcernRolePhoneNumberDtls) readPhoneForConcernRole$da.execute(null, key, false);
  }
}
