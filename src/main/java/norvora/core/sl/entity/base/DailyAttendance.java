/*
 * Maps the DailyAttendance entity interface onto the platform data access. Each operation owns one
 * static DataAccess, built once when the class initializes from a DatabaseMetaData naming the
 * result and argument struct types, the operation kind, the table and the operation name. The
 * methods keep no state: they forward their arguments to the matching shared DataAccess and cast
 * or collect what comes back. Each audit flag is read once at class initialization from a property
 * named after the operation, defaulting to false, so later property changes are not seen. Each
 * search comes as a pair: one fills and returns a new list, the other feeds a caller's
 * ReadmultiOperation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.DailyAttendanceDtls;
import norvora.core.sl.entity.struct.DailyAttendanceDtlsList;
import norvora.core.sl.entity.struct.DailyAttendanceKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.entity.struct.SearchByRosterLineItemIDServiceDateKey;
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
 * The data access of the DailyAttendance entity: each operation is bound to the platform data
 * access, on the table DailyAttendance.
 */
public abstract class DailyAttendance implements norvora.core.sl.entity.intf.DailyAttendance {

  /** Inserts a record; a zero {@code dailyAttendanceID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceDtls.class,
      DataAccess.kNoArg2Class, "insert", "DailyAttendance", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.insert",
          false),
      null, true, "dailyAttendanceID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final DailyAttendanceDtls details)
    throws AppException, InformationalException {

    // The details struct is the only argument; null goes where the reads take a NotFoundIndicator,
    // as in every write of this class.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceDtls.class, DailyAttendanceKey.class,
      DailyAttendanceDtls.class,
      "modify", "DailyAttendance", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final DailyAttendanceKey key, final DailyAttendanceDtls details)
    throws AppException, InformationalException {

    // The key selects the row and the details carry the new values; the metadata declares
    // DailyAttendanceDtls as result type too, but this method is void, so whatever execute returns
    // is dropped.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, DailyAttendanceKey.class,
      DataAccess.kNoArg2Class, "remove", "DailyAttendance", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final DailyAttendanceKey key) throws AppException, InformationalException {

    // Removal needs only the key; no details struct is declared for this operation.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceDtls.class, DailyAttendanceKey.class,
      DataAccess.kNoArg2Class, "read", "DailyAttendance", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtls read(final DailyAttendanceKey key)
    throws AppException, InformationalException {

    // Simplest read: null for the NotFoundIndicator and false for forUpdate, then a cast of
    // execute's untyped result; the other three overloads differ only in which of these two values
    // come from the caller.
    return (DailyAttendanceDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtls read(final DailyAttendanceKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Same as the plain read except that forUpdate is taken from the caller and passed straight
    // through.
    return (DailyAttendanceDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtls read(final NotFoundIndicator nfIndicator, final DailyAttendanceKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is forwarded instead of null, with forUpdate fixed at false,
    // so how a missing row is reported follows that indicator.
    return (DailyAttendanceDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtls read(final NotFoundIndicator nfIndicator, final DailyAttendanceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Most general read: both the indicator and forUpdate come from the caller; each other
    // overload is this call with fixed values.
    return (DailyAttendanceDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the daily attendance records of a roster line item. */
  private static final DataAccess searchByRosterLineItemID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceDtls.class, RosterLineItemKey.class,
      DataAccess.kNoArg2Class, "readmulti", "DailyAttendance", "searchByRosterLineItemID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.searchByRosterLineItemID",
          false),
      "serviceDate, dailyAttendanceID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtlsList searchByRosterLineItemID(final RosterLineItemKey key)
    throws AppException, InformationalException {

    // A new list on every call, so separate searches never share one.
    final DailyAttendanceDtlsList result = new DailyAttendanceDtlsList();
    // Rows are gathered into result.dtls by a StandardReadmultiOperation capped by
    // Configuration.getReadMultiMax(); they come ordered by serviceDate, with dailyAttendanceID
    // breaking ties between records of the same date. No explicit where clause is declared, unlike
    // the date-range search below.
    searchByRosterLineItemID$da.execute(null, key,
      new StandardReadmultiOperation<DailyAttendanceDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The returned reference is never null, even when no row was added.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRosterLineItemID(final RosterLineItemKey key,
    final ReadmultiOperation<DailyAttendanceDtls> readOp)
    throws AppException, InformationalException {

    // Same query and ordering as the list form, but rows go to the caller's ReadmultiOperation;
    // this method adds no limit of its own.
    searchByRosterLineItemID$da.execute(null, key, readOp, false);
  }

  /** Lists the daily attendance records of a roster line item, with the status,
    for the days of the period. */
  private static final DataAccess searchByRosterLineItemIDServiceDateRange$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DailyAttendanceDtls.class,
      SearchByRosterLineItemIDServiceDateKey.class,
      DataAccess.kNoArg2Class, "readmulti", "DailyAttendance",
      "searchByRosterLineItemIDServiceDateRange",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.DailyAttendance.searchByRosterLineItemIDServiceDateRange",
          false),
      "serviceDate, dailyAttendanceID", "rosterLineItemID = :rosterLineItemID AND  "
      + "recordStatus = :recordStatus AND serviceDate >= :serviceFrom AND serviceDate <=  "
      + ":serviceTo"));

  /**
   * {@inheritDoc}
   */
  public DailyAttendanceDtlsList searchByRosterLineItemIDServiceDateRange(final SearchByRosterLineItemIDServiceDateKey key)
    throws AppException, InformationalException {

    final DailyAttendanceDtlsList result = new DailyAttendanceDtlsList();
    // The where clause matches rosterLineItemID and recordStatus exactly and serviceDate
    // inclusively at both ends: with serviceFrom the 1st and serviceTo the 7th, records dated the
    // 1st and the 7th are both returned, seven days in all, for that one status. The key must
    // carry all four values.
    searchByRosterLineItemIDServiceDateRange$da.execute(null, key,
      new StandardReadmultiOperation<DailyAttendanceDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRosterLineItemIDServiceDateRange(final SearchByRosterLineItemIDServiceDateKey key, final ReadmultiOperation<DailyAttendanceDtls> readOp)
    throws AppException, InformationalException {

    // Streams the same date-range query to the caller's operation; any cap on rows is that
    // operation's, not getReadMultiMax.
    searchByRosterLineItemIDServiceDateRange$da.execute(null, key, readOp, false);
  }
}
