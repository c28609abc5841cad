/*
 * Maps each persistence call on case user role records onto one of six DataAccess objects, each
 * built once at class load with a per-operation audit flag read from configuration. Every public
 * method only forwards its arguments to the matching object's execute. The four read overloads
 * share read$da and differ in the NotFoundIndicator and lock flag they pass. searchByCaseID either
 * collects rows into a new list or hands them to a caller-supplied operation. modifyDateRange is a
 * narrower update than modify: it takes a CaseUserRoleDateRange instead of a whole
 * CaseUserRoleDtls.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseUserRoleDateRange;
import norvora.core.sl.entity.struct.CaseUserRoleDtls;
import norvora.core.sl.entity.struct.CaseUserRoleDtlsList;
import norvora.core.sl.entity.struct.CaseUserRoleKey;
import norvora.core.struct.CaseHeaderKey;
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
 * The data access of the CaseUserRole entity: each operation is bound to the platform data
 * access, on the table CaseUserRole.
 */
public abstract class CaseUserRole implements norvora.core.sl.entity.intf.CaseUserRole {

  /** Inserts a record; a zero {@code caseUserRoleID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseUserRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseUserRole", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.insert",
          false),
      null, true, "caseUserRoleID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseUserRoleDtls details) throws AppException, InformationalException {

    // Only details is passed. The audit flag for insert was read from configuration, defaulting to
    // false, when the class loaded, and stays fixed after that.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseUserRoleDtls.class, CaseUserRoleKey.class,
      CaseUserRoleDtls.class,
      "modify", "CaseUserRole", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseUserRoleKey key, final CaseUserRoleDtls details)
    throws AppException, InformationalException {

    // Full-record update: key picks the row and every value comes from details. The value execute
    // returns is not used.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseUserRoleKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseUserRole", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseUserRoleKey key) throws AppException, InformationalException {

    // The null first argument means removal runs without a NotFoundIndicator.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseUserRoleDtls.class, CaseUserRoleKey.class,
      DataAccess.kNoArg2Class, "read", "CaseUserRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseUserRoleDtls read(final CaseUserRoleKey key)
    throws AppException, InformationalException {

    // Equivalent to the four-argument read with a null indicator and forUpdate false. The cast
    // matches the CaseUserRoleDtls result class given to read$da.
    return (CaseUserRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseUserRoleDtls read(final CaseUserRoleKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's lock flag, with no indicator.
    return (CaseUserRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseUserRoleDtls read(final NotFoundIndicator nfIndicator, final CaseUserRoleKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator, with the lock flag fixed at false.
    return (CaseUserRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseUserRoleDtls read(final NotFoundIndicator nfIndicator, final CaseUserRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general form that the other three overloads reduce to.
    return (CaseUserRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the user roles of a case, earliest first. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseUserRoleDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseUserRole", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.searchByCaseID",
          false),
      "fromDate, caseUserRoleID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseUserRoleDtlsList searchByCaseID(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // A new empty list on each call, so results never mix between searches and an empty list comes
    // back when nothing is collected.
    final CaseUserRoleDtlsList result = new CaseUserRoleDtlsList();
    // getReadMultiMax is looked up per call, while the audit flag was fixed at class load. The
    // sort columns of searchByCaseID$da put roles with the same fromDate in caseUserRoleID order.
    // For example, IDs 12 and 7 with equal fromDate come back as 7 then 12.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<CaseUserRoleDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returns the list whose dtls collection the standard operation filled.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseHeaderKey key,
    final ReadmultiOperation<CaseUserRoleDtls> readOp)
    throws AppException, InformationalException {

    // The caller's operation receives the rows instead of a list built here, so any limit or
    // filtering is up to that operation.
    searchByCaseID$da.execute(null, key, readOp, false);
  }

  /** Sets the period of a case user role; the version number given must be the current one. */
  private static final DataAccess modifyDateRange$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseUserRoleKey.class,
      CaseUserRoleDateRange.class,
      "nsmodify", "CaseUserRole", "modifyDateRange",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseUserRole.modifyDateRange",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modifyDateRange(final CaseUserRoleKey key, final CaseUserRoleDateRange details)
    throws AppException, InformationalException {

    // Unlike modify, this uses an nsmodify data access with no result class, a
    // CaseUserRoleDateRange as second argument and its own audit property, modifyDateRange.
    // Switching auditing for modify therefore leaves this call unaffected, and the reverse holds
    // too.
    modifyDateRange$da.execute(null, key, details);
  }
}
