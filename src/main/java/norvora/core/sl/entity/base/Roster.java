/*
 * Maps each Roster operation to a DataAccess descriptor built once, when the class loads, from a
 * DatabaseMetaData naming the result class, the argument classes, the operation kind and the
 * table. Because the descriptors are static final, the audit-trail flag each one reads from
 * Configuration is fixed at class load, so later changes to those properties do not reach them.
 * Single-row methods pass their arguments straight to the matching descriptor. Each search comes
 * in two forms: one collects rows into a new RosterDtlsList capped by the read-multi maximum, and
 * the other streams rows to a caller's ReadmultiOperation. Cancel is the only method that alters
 * its argument before the call.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CancelRosterDetails;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.SearchByServiceIDAndConcernRoleIDKey;
import norvora.core.sl.entity.struct.SearchBySubmissionDueDateDetails;
import norvora.core.sl.entity.struct.SubmissionDueDateAndStausDetails;
import norvora.core.struct.ConcernRoleKey;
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
 * The data access of the Roster entity: each operation is bound to the platform data access, on
 * the table Roster.
 */
public abstract class Roster implements norvora.core.sl.entity.intf.Roster {

  /** Inserts a record; a zero {@code rosterID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterDtls.class,
      DataAccess.kNoArg2Class, "insert", "Roster", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.insert",
          false),
      null, true, "rosterID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final RosterDtls details) throws AppException, InformationalException {

    // No not-found indicator is passed, and the descriptor's result class is kNoResultClass, so
    // the call returns nothing to the caller.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, RosterKey.class, RosterDtls.class,
      "modify", "Roster", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final RosterKey key, final RosterDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details supplies the values written; RosterDtls is also the
    // descriptor's result class, but this method discards whatever execute returns.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterKey.class,
      DataAccess.kNoArg2Class, "remove", "Roster", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final RosterKey key) throws AppException, InformationalException {

    // Unlike cancel, which keeps the row and only sets its record status, this runs the remove
    // operation on the key alone.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, RosterKey.class,
      DataAccess.kNoArg2Class, "read", "Roster", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public RosterDtls read(final RosterKey key) throws AppException, InformationalException {

    // All four read overloads share read$da and differ only in the indicator and forUpdate
    // arguments; this one passes null and false. The cast relies on RosterDtls being the result
    // class given to read$da.
    return (RosterDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterDtls read(final RosterKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // The caller's forUpdate flag is passed through unchanged, still with no not-found indicator.
    return (RosterDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public RosterDtls read(final NotFoundIndicator nfIndicator, final RosterKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces the null that the first two overloads pass, and
    // forUpdate stays false.
    return (RosterDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterDtls read(final NotFoundIndicator nfIndicator, final RosterKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Combines both options: the caller's indicator and forUpdate flag both go to execute
    // unchanged.
    return (RosterDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Cancels a roster: sets its record status; the version number given must be the current one. */
  private static final DataAccess cancel$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterKey.class,
      CancelRosterDetails.class,
      "nsmodify", "Roster", "cancel",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.cancel",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void cancel(final RosterKey key, final CancelRosterDetails details)
    throws AppException, InformationalException {

    // A cancel is a logical delete: the row's record status becomes cancelled, whatever status
    // the caller read.
    details.recordStatus = norvora.codetable.RECORDSTATUS.CANCELLED;
    // Because details is changed in place before execute, the caller's object reads CANCELLED
    // afterwards even if execute throws. The nsmodify descriptor uses RosterKey to pick the row
    // and CancelRosterDetails for the columns it writes.
    cancel$da.execute(null, key, details);
  }

  /** Lists the rosters of a provider. */
  private static final DataAccess searchByConcernRoleID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Roster", "searchByConcernRoleID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.searchByConcernRoleID",
          false),
      "fromDate, rosterID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public RosterDtlsList searchByConcernRoleID(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // A new list is made on each call; its dtls collection is the target that the read operation
    // fills.
    final RosterDtlsList result = new RosterDtlsList();
    // The standard operation gets Configuration.getReadMultiMax() as its row cap and result.dtls
    // as its target. Rows are ordered by fromDate and then rosterID, so two rosters with the same
    // fromDate come back in rosterID order.
    searchByConcernRoleID$da.execute(null, key, new StandardReadmultiOperation<RosterDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The result is never null here; when no roster matches, dtls stays empty.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByConcernRoleID(final ConcernRoleKey key,
    final ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException {

    // Streaming form: the caller's ReadmultiOperation receives the rows, so any cap is whatever
    // that operation applies rather than the configured read-multi maximum.
    searchByConcernRoleID$da.execute(null, key, readOp, false);
  }

  /** Lists the rosters of a provider for a service, with the status. */
  private static final DataAccess searchByServiceIDAndConcernRoleID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, SearchByServiceIDAndConcernRoleIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Roster", "searchByServiceIDAndConcernRoleID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.searchByServiceIDAndConcernRoleID",
          false),
      "fromDate, rosterID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public RosterDtlsList searchByServiceIDAndConcernRoleID(final SearchByServiceIDAndConcernRoleIDKey key)
    throws AppException, InformationalException {

    // Fresh list per call, filled through its dtls collection.
    final RosterDtlsList result = new RosterDtlsList();
    // Same shape as searchByConcernRoleID but keyed by SearchByServiceIDAndConcernRoleIDKey. It
    // also gives no explicit where clause and orders by fromDate, rosterID.
    searchByServiceIDAndConcernRoleID$da.execute(null, key,
      new StandardReadmultiOperation<RosterDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Holds at most the configured read-multi maximum of rows, in the descriptor's order.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByServiceIDAndConcernRoleID(final SearchByServiceIDAndConcernRoleIDKey key,
    final ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException {

    // Streams the same query to the caller's operation instead of building a capped list.
    searchByServiceIDAndConcernRoleID$da.execute(null, key, readOp, false);
  }

  /** Lists the rosters with the status and notified indicator due on the date, not submitted. */
  private static final DataAccess searchBySubmissionDueDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, SearchBySubmissionDueDateDetails.class,
      DataAccess.kNoArg2Class, "readmulti", "Roster", "searchBySubmissionDueDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.searchBySubmissionDueDate",
          false),
      "submissionDueDate, rosterID", "submissionDueDate = :submissionDueDate AND  "
      + "recordStatus = :recordStatus AND notifiedInd = :notifiedInd AND dateSubmitted IS NULL"));

  /**
   * {@inheritDoc}
   */
  public RosterDtlsList searchBySubmissionDueDate(final SearchBySubmissionDueDateDetails key)
    throws AppException, InformationalException {

    // New list per call; the descriptor's filter decides which rosters land in it.
    final RosterDtlsList result = new RosterDtlsList();
    // The where clause binds :submissionDueDate, :recordStatus and :notifiedInd from the key's
    // fields and keeps only rows with dateSubmitted IS NULL. A roster due on that date with a
    // matching status and indicator, but with a submission date set, is therefore left out. Since
    // the where clause fixes the date, ordering on submissionDueDate, rosterID comes down to
    // rosterID order.
    searchBySubmissionDueDate$da.execute(null, key, new StandardReadmultiOperation<RosterDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Empty, not null, when no unsubmitted roster matches all three values.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchBySubmissionDueDate(final SearchBySubmissionDueDateDetails key,
    final ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException {

    // Same filter and order as the list form, with the rows handed to the caller's operation.
    searchBySubmissionDueDate$da.execute(null, key, readOp, false);
  }

  /** Lists the rosters with the status that are due on the date and not submitted. */
  private static final DataAccess searchBySubmissionDueDateAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterDtls.class, SubmissionDueDateAndStausDetails.class,
      DataAccess.kNoArg2Class, "readmulti", "Roster", "searchBySubmissionDueDateAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Roster.searchBySubmissionDueDateAndStatus",
          false),
      "rosterID", "submissionDueDate = :submissionDueDate AND recordStatus = :recordStatus "
      + "AND dateSubmitted IS NULL"));

  /**
   * {@inheritDoc}
   */
  public RosterDtlsList searchBySubmissionDueDateAndStatus(final SubmissionDueDateAndStausDetails key)
    throws AppException, InformationalException {

    // Fresh list per call for the due-date and status search.
    final RosterDtlsList result = new RosterDtlsList();
    // Same filter as searchBySubmissionDueDate without the notifiedInd condition, so rosters match
    // whatever their notified indicator is. Rows are ordered by rosterID alone.
    searchBySubmissionDueDateAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<RosterDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Contains only rosters with no dateSubmitted, capped at the read-multi maximum.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchBySubmissionDueDateAndStatus(final SubmissionDueDateAndStausDetails key,
    final ReadmultiOperation<RosterDtls> readOp)
    throws AppException, InformationalException {

    // Streaming form of the due-date and status search; the caller's operation sees the rows in
    // rosterID order.
    searchBySubmissionDueDateAndStatus$da.execute(null, key, readOp, false);
  }
}
