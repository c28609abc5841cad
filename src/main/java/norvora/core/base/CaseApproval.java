/*
 * Provides insert, modify, remove and keyed read of CaseApproval rows, each through its own static
 * DataAccess built once at class initialisation. The DatabaseMetaData behind each names the
 * structs, the operation and the CaseApproval table. Its audit flag is read then from a
 * Configuration key ending in CaseApproval and the operation name, false when unset, so a later
 * change to the property does not reach the loaded class. Instances hold no state of their own,
 * and the four read overloads all share read$da.
 */
package norvora.core.base;

import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseApprovalKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseApproval entity: each operation is bound to the platform data
 * access, on the table CaseApproval.
 */
public abstract class CaseApproval implements norvora.core.intf.CaseApproval {

  /** Inserts a record; a zero {@code caseApprovalID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseApprovalDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseApproval", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseApproval.insert",
          false),
      null, true, "caseApprovalID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseApprovalDtls details) throws AppException, InformationalException {

    // Details is the only argument, matching CaseApprovalDtls as the argument class of insert$da;
    // no not-found indicator is given.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseApprovalDtls.class, CaseApprovalKey.class,
      CaseApprovalDtls.class,
      "modify", "CaseApproval", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseApproval.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseApprovalKey key, final CaseApprovalDtls details)
    throws AppException, InformationalException {

    // The key and the new details go in as the two arguments that modify$da declares, the only
    // DataAccess here with a second argument class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseApprovalKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseApproval", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseApproval.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseApprovalKey key) throws AppException, InformationalException {

    // Only the key is needed; remove$da has kNoResultClass as its result class, so nothing is
    // returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseApprovalDtls.class, CaseApprovalKey.class,
      DataAccess.kNoArg2Class, "read", "CaseApproval", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseApproval.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseApprovalDtls read(final CaseApprovalKey key)
    throws AppException, InformationalException {

    // The plain read uses a null indicator and forUpdate false, which the other overloads replace.
    return (CaseApprovalDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalDtls read(final CaseApprovalKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate, with no indicator.
    return (CaseApprovalDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalDtls read(final NotFoundIndicator nfIndicator, final CaseApprovalKey key)
    throws AppException, InformationalException {

    // The caller's indicator, with forUpdate false.
    return (CaseApprovalDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseApprovalDtls read(final NotFoundIndicator nfIndicator, final CaseApprovalKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the indicator and forUpdate come from the caller; each other overload is this call with
    // one or both fixed.
    return (CaseApprovalDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
