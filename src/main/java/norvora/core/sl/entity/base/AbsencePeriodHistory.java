/*
 * Binds each AbsencePeriodHistory operation to a DataAccess object created once, at class
 * initialisation, and stored in a static final field, with its audit flag taken from Configuration
 * at that moment. Rows hold former states of an absence period and are reached either by their own
 * key or, through the search, by the AbsencePeriodKey of the period they belong to. Every public
 * method passes its arguments straight to one of these shared objects and keeps no state of its
 * own.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtlsList;
import norvora.core.sl.entity.struct.AbsencePeriodHistoryKey;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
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
 * The data access of the AbsencePeriodHistory entity: each operation is bound to the platform
 * data access, on the table AbsencePeriodHistory.
 */
public abstract class AbsencePeriodHistory implements norvora.core.sl.entity.intf.AbsencePeriodHistory {

  /** Inserts a record; a zero {@code absencePeriodHistoryID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AbsencePeriodHistoryDtls.class,
      DataAccess.kNoArg2Class, "insert", "AbsencePeriodHistory", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriodHistory.insert",
          false),
      null, true, "absencePeriodHistoryID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AbsencePeriodHistoryDtls details)
    throws AppException, InformationalException {

    // The insert takes no indicator, so null fills that slot; the ID handling is set in insert$da,
    // not here.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodHistoryDtls.class,
      AbsencePeriodHistoryKey.class, AbsencePeriodHistoryDtls.class,
      "modify", "AbsencePeriodHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriodHistory.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AbsencePeriodHistoryKey key, final AbsencePeriodHistoryDtls details)
    throws AppException, InformationalException {

    // Key and details go unchanged to modify$da, whose metadata uses AbsencePeriodHistoryDtls both
    // as its result and as its second argument class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AbsencePeriodHistoryKey.class,
      DataAccess.kNoArg2Class, "remove", "AbsencePeriodHistory", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriodHistory.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AbsencePeriodHistoryKey key)
    throws AppException, InformationalException {

    // The key alone identifies the row to delete; remove$da returns nothing.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodHistoryDtls.class, AbsencePeriodHistoryKey.class,
      DataAccess.kNoArg2Class, "read", "AbsencePeriodHistory", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriodHistory.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodHistoryDtls read(final AbsencePeriodHistoryKey key)
    throws AppException, InformationalException {

    // The four read overloads share read$da; this one gives null for the indicator and false for
    // forUpdate, the plainest form of the read.
    return (AbsencePeriodHistoryDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodHistoryDtls read(final AbsencePeriodHistoryKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Differs from the one-argument read only in passing the caller's forUpdate flag instead of
    // false.
    return (AbsencePeriodHistoryDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodHistoryDtls read(final NotFoundIndicator nfIndicator,
    final AbsencePeriodHistoryKey key)
    throws AppException, InformationalException {

    // With the caller's indicator passed in, a missing row can be reported through it; the read is
    // not for update.
    return (AbsencePeriodHistoryDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodHistoryDtls read(final NotFoundIndicator nfIndicator,
    final AbsencePeriodHistoryKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both the indicator and forUpdate, so the caller both learns of a missing row and
    // can read the row for update.
    return (AbsencePeriodHistoryDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the former states of an absence period, earliest first. */
  private static final DataAccess searchByAbsencePeriodID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodHistoryDtls.class, AbsencePeriodKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AbsencePeriodHistory", "searchByAbsencePeriodID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriodHistory.searchByAbsencePeriodID",
          false),
      "dateTimeChanged, absencePeriodHistoryID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodHistoryDtlsList searchByAbsencePeriodID(final AbsencePeriodKey key)
    throws AppException, InformationalException {

    // The result list is created before the search, so the method returns a list and never null,
    // even when the period has no history rows.
    final AbsencePeriodHistoryDtlsList result = new AbsencePeriodHistoryDtlsList();
    // Rows are collected into result.dtls, up to Configuration.getReadMultiMax() of them. The
    // ordering dateTimeChanged, absencePeriodHistoryID means two changes stamped with the same
    // dateTimeChanged still come in a fixed order, by their ID.
    searchByAbsencePeriodID$da.execute(null, key,
      new StandardReadmultiOperation<AbsencePeriodHistoryDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The filled list goes back to the caller as it is.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByAbsencePeriodID(final AbsencePeriodKey key,
    final ReadmultiOperation<AbsencePeriodHistoryDtls> readOp)
    throws AppException, InformationalException {

    // Here the caller's ReadmultiOperation takes the rows in place of a list, so how they are kept
    // and how many are kept depend on readOp; the read-multi maximum from Configuration is not
    // supplied.
    searchByAbsencePeriodID$da.execute(null, key, readOp, false);
  }
}
