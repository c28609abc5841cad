package norvora.waitlist.entity.base;

import norvora.core.struct.WaitListEntryDtls;
import norvora.core.struct.WaitListEntryKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;
import norvora.waitlist.entity.struct.SearchByReviewDateRangeAndStatusKey;
import norvora.waitlist.entity.struct.WaitListEntryDtlsList;

/**
 * Data access for the WaitListEntry table. Each operation is a static DataAccess built once at
 * class load, so its audit setting is read from Configuration at that moment.
 */
public abstract class WaitListEntry implements norvora.waitlist.entity.intf.WaitListEntry {

  /**
   * Insert names "waitListEntryID" as the key field, so a zero ID is filled from the key set.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, WaitListEntryDtls.class,
      DataAccess.kNoArg2Class,
      "insert", "WaitListEntry", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.waitlist.entity.WaitListEntry.insert", false), null,
          true, "waitListEntryID", "WAITLISTENTRY", false));

  /**
   * Inserts a wait list entry.
   *
   * @param details the wait list entry
   */
  @Override
  public void insert(final WaitListEntryDtls details) throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /**
   * Each operation reads its own audit property, so reads can be audited apart from insert, modify
   * and remove.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(WaitListEntryDtls.class, WaitListEntryKey.class, DataAccess.kNoArg2Class,
      "read", "WaitListEntry",
      "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.waitlist.entity.WaitListEntry.read", false), null,
        false));

  /**
   * Reads a wait list entry; a missing row raises AppException.
   *
   * @param key the key of the row
   * @return the row
   */
  @Override
  public WaitListEntryDtls read(final WaitListEntryKey key) throws AppException,
    InformationalException {

    // Same as the overload with forUpdate false: no lock for update is asked for.
    return (WaitListEntryDtls) read$da.execute(null, key, false);
  }

  /**
   * Reads a wait list entry; a missing row raises AppException.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row
   */
  @Override
  public WaitListEntryDtls read(final WaitListEntryKey key,
    final boolean forUpdate) throws AppException,
    InformationalException {

    // All four read overloads go through the one read$da, so they share its statement and audit
    // setting.
    return (WaitListEntryDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * Reads a wait list entry; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   */
  @Override
  public WaitListEntryDtls read(final NotFoundIndicator nfIndicator,
    final WaitListEntryKey key) throws AppException,
    InformationalException {

    // The result may be null, so callers test the indicator before using it.
    return (WaitListEntryDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * Reads a wait list entry; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   */
  @Override
  public WaitListEntryDtls read(final NotFoundIndicator nfIndicator, final WaitListEntryKey key,
    final boolean forUpdate) throws AppException,
    InformationalException {

    return (WaitListEntryDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(WaitListEntryDtls.class, WaitListEntryKey.class, WaitListEntryDtls.class,
      "modify", "WaitListEntry", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.waitlist.entity.WaitListEntry.modify", false), null,
        true, false));

  /**
   * Modifies a wait list entry (with the version number lock when the row has one).
   *
   * @param key the key of the row
   * @param details the new values
   */
  @Override
  public void modify(final WaitListEntryKey key,
    final WaitListEntryDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);
  }

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, WaitListEntryKey.class, DataAccess.kNoArg2Class,
      "remove", "WaitListEntry", "remove",
        Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.waitlist.entity.WaitListEntry.remove", false),
      null, false));

  /**
   * Removes a wait list entry.
   *
   * @param key the key of the row
   */
  @Override
  public void remove(final WaitListEntryKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * The where clause keeps the entries with the status whose review date lies in the range; the
   * latest review date comes first.
   */
  private static final DataAccess searchByReviewDateRangeAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(WaitListEntryDtls.class,
      SearchByReviewDateRangeAndStatusKey.class, DataAccess.kNoArg2Class, "readmulti",
      "WaitListEntry", "searchByReviewDateRangeAndStatus", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.waitlist.entity.WaitListEntry."
          + "searchByReviewDateRangeAndStatus", false),
      "reviewDate DESC, waitListEntryID",
      "reviewDate >= :startDate AND reviewDate <= :endDate AND status = :status"));

  /**
   * Lists the wait list entries with a status due for review between two dates (both included), the
   * latest review date first. At most Configuration.getReadMultiMax() rows are kept.
   *
   * @param key the values of the search
   * @return the rows found
   */
  @Override
  public WaitListEntryDtlsList searchByReviewDateRangeAndStatus(
    final SearchByReviewDateRangeAndStatusKey key) throws AppException, InformationalException {

    // A new list on every call, so rows of an earlier search never mix in.
    final WaitListEntryDtlsList result = new WaitListEntryDtlsList();
    // The row limit is read from Configuration on every call, unlike the audit setting fixed at
    // class load. Both bounds are inclusive, so a startDate after endDate matches no row.
    searchByReviewDateRangeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation<WaitListEntryDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Lists the wait list entries with a status due for review between two dates (both included), the
   * latest review date first. The rows are handed one by one to a readmulti operation.
   *
   * @param key the values of the search
   * @param rmop the operation that takes each row
   */
  @Override
  public void searchByReviewDateRangeAndStatus(final SearchByReviewDateRangeAndStatusKey key,
    final ReadmultiOperation<WaitListEntryDtls> rmop)
    throws AppException, InformationalException {

    // Rows reach rmop in the same order: the latest reviewDate first, and on equal dates by
    // ascending waitListEntryID, e.g. IDs 3 then 7. Any limit is the one rmop applies.
    searchByReviewDateRangeAndStatus$da.execute(null, key, rmop, false);
  }
}
