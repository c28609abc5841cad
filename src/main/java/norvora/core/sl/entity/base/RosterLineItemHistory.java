/*
 * Maps the single-row operations on RosterLineItemHistory (insert, modify, remove and four read
 * overloads) to DataAccess descriptors built once at class load. Each audit flag is read from
 * Configuration at that moment. Unlike RosterLineItem, insert and modify pass details straight
 * through with no service-date check, and this class defines no search.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.core.sl.entity.struct.RosterLineItemHistoryKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the RosterLineItemHistory entity: each operation is bound to the platform
 * data access, on the table RosterLineItemHistory.
 */
public abstract class RosterLineItemHistory implements norvora.core.sl.entity.intf.RosterLineItemHistory {

  /** Inserts a record; a zero {@code rosterLineItemHistoryID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterLineItemHistoryDtls.class,
      DataAccess.kNoArg2Class, "insert", "RosterLineItemHistory", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItemHistory.insert",
          false),
      null, true, "rosterLineItemHistoryID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final RosterLineItemHistoryDtls details)
    throws AppException, InformationalException {

    // Passes details unchanged with no not-found indicator; nothing comes back, since the
    // descriptor's result class is kNoResultClass.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterLineItemHistoryDtls.class,
      RosterLineItemHistoryKey.class, RosterLineItemHistoryDtls.class,
      "modify", "RosterLineItemHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItemHistory.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final RosterLineItemHistoryKey key, final RosterLineItemHistoryDtls details)
    throws AppException, InformationalException {

    // The key picks the history row and details supplies its new values; execute's return value is
    // ignored.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterLineItemHistoryKey.class,
      DataAccess.kNoArg2Class, "remove", "RosterLineItemHistory", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItemHistory.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final RosterLineItemHistoryKey key)
    throws AppException, InformationalException {

    // Removes by key alone, through the remove operation.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterLineItemHistoryDtls.class,
      RosterLineItemHistoryKey.class,
      DataAccess.kNoArg2Class, "read", "RosterLineItemHistory", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItemHistory.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public RosterLineItemHistoryDtls read(final RosterLineItemHistoryKey key)
    throws AppException, InformationalException {

    // All four read overloads share read$da and vary only in the indicator and forUpdate
    // arguments; here they are null and false. The cast depends on RosterLineItemHistoryDtls being
    // the descriptor's result class.
    return (RosterLineItemHistoryDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemHistoryDtls read(final RosterLineItemHistoryKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate flag, still without a not-found indicator.
    return (RosterLineItemHistoryDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemHistoryDtls read(final NotFoundIndicator nfIndicator,
    final RosterLineItemHistoryKey key)
    throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator in place of null, with forUpdate false.
    return (RosterLineItemHistoryDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemHistoryDtls read(final NotFoundIndicator nfIndicator,
    final RosterLineItemHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the caller's indicator and forUpdate flag are passed through unchanged.
    return (RosterLineItemHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
