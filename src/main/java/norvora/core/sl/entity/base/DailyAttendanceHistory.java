/*
 * Maps the DailyAttendanceHistory entity interface onto the platform data access, one static
 * DataAccess per operation, each built once at class initialization. Every method just forwards
 * its arguments to its DataAccess and casts or collects the result, so no state beyond those
 * shared descriptors exists. Records here are keyed by their own DailyAttendanceHistoryKey, yet
 * the history search is driven by a DailyAttendanceKey, tying these rows to the DailyAttendance
 * entity. Audit flags come from per-operation properties, default false, read only once when the
 * class loads.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtls;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryDtlsList;
import norvora.core.sl.entity.struct.DailyAttendanceHistoryKey;
import norvora.core.sl.entity.struct.DailyAttendanceKey;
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
 * The data access of the DailyAttendanceHistory entity: each operation is bound to the platform
 * data access, on the table DailyAttendanceHistory.
 */
public abstract class DailyAttendanceHistory implements norvora.core.sl.entity.intf.DailyAttendanceHistory {

  /** Inserts a record; a zero {@code dailyAttendanceHistoryID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceHistoryDtls.class,
      DataAccess.kNoArg2Class, "insert", "DailyAttendanceHistory", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendanceHistory.insert",
          false),
      null, true, "dailyAttendanceHistoryID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final DailyAttendanceHistoryDtls details)
    throws AppException, InformationalException {

    // Only the details struct is passed; null fills the NotFoundIndicator slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceHistoryDtls.class,
      DailyAttendanceHistoryKey.class, DailyAttendanceHistoryDtls.class,
      "modify", "DailyAttendanceHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendanceHistory.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final DailyAttendanceHistoryKey key, final DailyAttendanceHistoryDtls details)
    throws AppException, InformationalException {

    // The void signature discards whatever the modify operation yields, although a result type is
    // declared for it.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceHistoryKey.class,
      DataAccess.kNoArg2Class, "remove", "DailyAttendanceHistory", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendanceHistory.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final DailyAttendanceHistoryKey key)
    throws AppException, InformationalException {

    // The key alone identifies the row to remove.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceHistoryDtls.class,
      DailyAttendanceHistoryKey.class,
      DataAccess.kNoArg2Class, "read", "DailyAttendanceHistory", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendanceHistory.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceHistoryDtls read(final DailyAttendanceHistoryKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the untyped result of execute is cast to the history
    // struct.
    return (DailyAttendanceHistoryDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceHistoryDtls read(final DailyAttendanceHistoryKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate comes from the caller; the indicator stays null.
    return (DailyAttendanceHistoryDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceHistoryDtls read(final NotFoundIndicator nfIndicator,
    final DailyAttendanceHistoryKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces null, with forUpdate false.
    return (DailyAttendanceHistoryDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceHistoryDtls read(final NotFoundIndicator nfIndicator,
    final DailyAttendanceHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the indicator and forUpdate come from the caller; the three overloads above are this
    // call with fixed values.
    return (DailyAttendanceHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the former states of a daily attendance record, earliest first. */
  private static final DataAccess searchByDailyAttendanceID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceHistoryDtls.class, DailyAttendanceKey.class,
      DataAccess.kNoArg2Class, "readmulti", "DailyAttendanceHistory", "searchByDailyAttendanceID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendanceHistory.searchByDailyAttendanceID",
          false),
      "dateTimeChanged, dailyAttendanceHistoryID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceHistoryDtlsList searchByDailyAttendanceID(final DailyAttendanceKey key)
    throws AppException, InformationalException {

    // Each call builds its own list, so callers may keep or change it freely.
    final DailyAttendanceHistoryDtlsList result = new DailyAttendanceHistoryDtlsList();
    // History rows are read by a DailyAttendanceKey, not their own key, and come ordered by
    // dateTimeChanged; dailyAttendanceHistoryID settles ties when two rows share a timestamp. At
    // most Configuration.getReadMultiMax() rows are gathered into result.dtls.
    searchByDailyAttendanceID$da.execute(null, key,
      new StandardReadmultiOperation<DailyAttendanceHistoryDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Never null; a record with no history yields the list with nothing added.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByDailyAttendanceID(final DailyAttendanceKey key,
    final ReadmultiOperation<DailyAttendanceHistoryDtls> readOp)
    throws AppException, InformationalException {

    // Same query and ordering, fed to the caller's ReadmultiOperation, which alone decides how
    // many rows to keep.
    searchByDailyAttendanceID$da.execute(null, key, readOp, false);
  }
}
