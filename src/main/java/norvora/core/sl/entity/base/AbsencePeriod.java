/*
 * Binds every AbsencePeriod operation to a DataAccess object held in a static final field. Each
 * object is built once, when the class is initialised, from a DatabaseMetaData that names the
 * table, the operation and whether the audit trail is on. Each public method forwards its
 * arguments to the matching field's execute, so the class keeps no state beyond these shared
 * fields. Inserts, changes and removals go through their own objects, the four single reads share
 * one, and both forms of the roster line item search share another.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.AbsencePeriodDtlsList;
import norvora.core.sl.entity.struct.AbsencePeriodKey;
import norvora.core.sl.entity.struct.RosterLineItemKey;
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
 * The data access of the AbsencePeriod entity: each operation is bound to the platform data
 * access, on the table AbsencePeriod.
 */
public abstract class AbsencePeriod implements norvora.core.sl.entity.intf.AbsencePeriod {

  /** Inserts a record; a zero {@code absencePeriodID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AbsencePeriodDtls.class,
      DataAccess.kNoArg2Class, "insert", "AbsencePeriod", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriod.insert",
          false),
      null, true, "absencePeriodID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final AbsencePeriodDtls details) throws AppException, InformationalException {

    // The audit flag inside insert$da was read from Configuration once, during class
    // initialisation, so changing that property later does not affect this object while the class
    // stays loaded. Null fills the indicator slot, which an insert has no use for.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodDtls.class, AbsencePeriodKey.class,
      AbsencePeriodDtls.class,
      "modify", "AbsencePeriod", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriod.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final AbsencePeriodKey key, final AbsencePeriodDtls details)
    throws AppException, InformationalException {

    // The key picks the row and details carries the values written over it; both go to modify$da
    // as they are.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, AbsencePeriodKey.class,
      DataAccess.kNoArg2Class, "remove", "AbsencePeriod", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriod.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final AbsencePeriodKey key) throws AppException, InformationalException {

    // Only the key is passed; remove$da was built with no result class, so nothing comes back.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodDtls.class, AbsencePeriodKey.class,
      DataAccess.kNoArg2Class, "read", "AbsencePeriod", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriod.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodDtls read(final AbsencePeriodKey key)
    throws AppException, InformationalException {

    // All four read overloads share read$da and differ only in the indicator and the forUpdate
    // flag. This one passes null and false, so the row is not read for update and no indicator
    // reports a missing row.
    return (AbsencePeriodDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodDtls read(final AbsencePeriodKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Same as the one-argument read, except that the caller's forUpdate flag is passed on.
    return (AbsencePeriodDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodDtls read(final NotFoundIndicator nfIndicator, final AbsencePeriodKey key)
    throws AppException, InformationalException {

    // The caller's indicator is handed on, so the data access can report a missing row through it;
    // forUpdate stays false.
    return (AbsencePeriodDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodDtls read(final NotFoundIndicator nfIndicator, final AbsencePeriodKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both caller arguments are forwarded; only this overload combines an indicator with a read
    // for update.
    return (AbsencePeriodDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the absence periods of a roster line item. */
  private static final DataAccess searchByRosterLineItemID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodDtls.class, RosterLineItemKey.class,
      DataAccess.kNoArg2Class, "readmulti", "AbsencePeriod", "searchByRosterLineItemID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.AbsencePeriod.searchByRosterLineItemID",
          false),
      "absenceDate, absencePeriodID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodDtlsList searchByRosterLineItemID(final RosterLineItemKey key)
    throws AppException, InformationalException {

    // A new list is made for each call, and its dtls collection is where the
    // StandardReadmultiOperation puts the rows.
    final AbsencePeriodDtlsList result = new AbsencePeriodDtlsList();
    // The operation is capped at Configuration.getReadMultiMax() rows. The column list
    // absenceDate, absencePeriodID given to searchByRosterLineItemID$da is the sort order, so
    // periods come by date, and two periods on the same date fall back to their ID.
    searchByRosterLineItemID$da.execute(null, key,
      new StandardReadmultiOperation<AbsencePeriodDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list created above is returned even when no row matched, so the result is never null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRosterLineItemID(final RosterLineItemKey key,
    final ReadmultiOperation<AbsencePeriodDtls> readOp)
    throws AppException, InformationalException {

    // No list is built here, and the limit from Configuration.getReadMultiMax() is not supplied,
    // so any limit on the rows is whatever readOp itself carries.
    searchByRosterLineItemID$da.execute(null, key, readOp, false);
  }
}
