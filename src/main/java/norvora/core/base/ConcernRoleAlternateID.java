/*
 * Binds each data-access operation on the ConcernRoleAlternateID table to a static DataAccess.
 * Each is built once, at class initialisation, from metadata naming the result and argument
 * classes, operation kind, table and operation name, with an audit flag read from configuration at
 * that moment (default false). Insert, modify, remove and the four read overloads forward their
 * arguments unchanged, and the reads cast the result. The alternate-ID search has two forms
 * sharing one DataAccess: one collects rows into a new list capped by the configured maximum, and
 * the other hands rows to a caller-supplied ReadmultiOperation.
 */
package norvora.core.base;

import norvora.core.struct.ConcernRoleAlternateIDDtls;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1;
import norvora.core.struct.ConcernRoleAlternateIDDtlsStruct1List;
import norvora.core.struct.ConcernRoleAlternateIDKey;
import norvora.core.struct.ConcernRoleAlternateIDKey1;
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
 * The data access of the ConcernRoleAlternateID entity: each operation is bound to the platform
 * data access, on the table ConcernRoleAlternateID.
 */
public abstract class ConcernRoleAlternateID implements norvora.core.intf.ConcernRoleAlternateID {

  /** Inserts a record; a zero {@code concernRoleAlternateID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleAlternateIDDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRoleAlternateID", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAlternateID.insert",
          false),
      null, true, "concernRoleAlternateID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleAlternateIDDtls details)
    throws AppException, InformationalException {

    // Forwards details alone, with null in the slot the read methods use for a not-found
    // indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAlternateIDDtls.class,
      ConcernRoleAlternateIDKey.class, ConcernRoleAlternateIDDtls.class,
      "modify", "ConcernRoleAlternateID", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAlternateID.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleAlternateIDKey key, final ConcernRoleAlternateIDDtls details)
    throws AppException, InformationalException {

    // Key first, then details, in the order modify$da's metadata declares its argument classes.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleAlternateIDKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRoleAlternateID", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAlternateID.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleAlternateIDKey key)
    throws AppException, InformationalException {

    // Forwards only the key; remove$da has no result class, so the method returns nothing.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAlternateIDDtls.class,
      ConcernRoleAlternateIDKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRoleAlternateID", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAlternateID.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAlternateIDDtls read(final ConcernRoleAlternateIDKey key)
    throws AppException, InformationalException {

    // Delegates with a null indicator and forUpdate false; the cast is to
    // ConcernRoleAlternateIDDtls, the result class declared in read$da.
    return (ConcernRoleAlternateIDDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAlternateIDDtls read(final ConcernRoleAlternateIDKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate flag is passed through unchanged; the indicator stays null.
    return (ConcernRoleAlternateIDDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAlternateIDDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleAlternateIDKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is used instead of null; forUpdate stays false.
    return (ConcernRoleAlternateIDDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAlternateIDDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleAlternateIDKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // All four read overloads reach this same read$da call; this is the only one that fixes
    // neither argument.
    return (ConcernRoleAlternateIDDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the concern roles that hold the alternate ID. */
  private static final DataAccess searchByAlternateID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleAlternateIDDtlsStruct1.class,
      ConcernRoleAlternateIDKey1.class,
      DataAccess.kNoArg2Class, "readmulti", "ConcernRoleAlternateID", "searchByAlternateID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleAlternateID.searchByAlternateID",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleAlternateIDDtlsStruct1List searchByAlternateID(final ConcernRoleAlternateIDKey1 key)
    throws AppException, InformationalException {

    // A new list on every call, so rows from earlier searches never mix in; its dtls collection is
    // the target the read operation is given.
    final ConcernRoleAlternateIDDtlsStruct1List result = new ConcernRoleAlternateIDDtlsStruct1List();
    // The row cap is looked up through Configuration.getReadMultiMax() on every call, not once at
    // class initialisation like the audit flag. The search is keyed by ConcernRoleAlternateIDKey1
    // and has no order clause, so row order is not set here.
    searchByAlternateID$da.execute(null, key,
      new StandardReadmultiOperation<ConcernRoleAlternateIDDtlsStruct1>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Callers always receive a list object rather than null, even when no concern role holds the
    // alternate ID.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByAlternateID(final ConcernRoleAlternateIDKey1 key,
    final ReadmultiOperation<ConcernRoleAlternateIDDtlsStruct1> readOp)
    throws AppException, InformationalException {

    // No list or cap is built here: the caller's readOp alone decides what happens to each row and
    // whether any limit applies.
    searchByAlternateID$da.execute(null, key, readOp, false);
  }
}
