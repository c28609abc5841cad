/*
 * Maps each RosterLineItem operation to a DataAccess descriptor built once at class load, with the
 * same single-row and search shapes as the Roster entity. Insert and modify differ in one way:
 * each first runs validateServiceDates on the details. A line item whose service period ends
 * before it starts is therefore refused before any database call is made. Searching by roster
 * returns the line items of one roster in rosterLineItemID order, either collected into a capped
 * list or streamed to a caller's ReadmultiOperation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtlsList;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.message.impl.ENTROSTERLINEITEMExceptionCreator;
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
 * The data access of the RosterLineItem entity: each operation is bound to the platform data
 * access, on the table RosterLineItem.
 */
public abstract class RosterLineItem implements norvora.core.sl.entity.intf.RosterLineItem {

  /** Inserts a record; a zero {@code rosterLineItemID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterLineItemDtls.class,
      DataAccess.kNoArg2Class, "insert", "RosterLineItem", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItem.insert",
          false),
      null, true, "rosterLineItemID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final RosterLineItemDtls details) throws AppException, InformationalException {

    // Validation runs first so an invalid row never reaches insert$da; if it throws, this method
    // makes no database call.
    validateServiceDates(details);
    // Reached only when the service dates pass the check.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterLineItemDtls.class, RosterLineItemKey.class,
      RosterLineItemDtls.class,
      "modify", "RosterLineItem", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItem.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final RosterLineItemKey key, final RosterLineItemDtls details)
    throws AppException, InformationalException {

    // Modify applies the same date check as insert, so an update cannot store a period that insert
    // would refuse.
    validateServiceDates(details);
    // The key selects the row; details has already passed validation.
    modify$da.execute(null, key, details);
  }

  /**
   * Refuses a record whose service ends before it starts.
   *
   * @param details the record
   * @throws AppException when the service from date is after the service to date
   */
  private static void validateServiceDates(final RosterLineItemDtls details) throws AppException {

    // A zero serviceTo counts as open-ended and skips the check. Because after is strict, equal
    // dates pass: day 5 to day 5 is accepted, while day 10 to day 5 throws.
    if (!details.serviceTo.isZero() && details.serviceFrom.after(details.serviceTo)) {
      // The created AppException carries both dates so that the message can show them.
      throw ENTROSTERLINEITEMExceptionCreator
        .ERR_ROSTERLINEITEM_XFV_SERVICE_FROM_DATE_MUST_BE_ON_OR_BEFORE_SERVICE_TO_DATE(
          details.serviceFrom, details.serviceTo);
    }
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, RosterLineItemKey.class,
      DataAccess.kNoArg2Class, "remove", "RosterLineItem", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItem.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final RosterLineItemKey key) throws AppException, InformationalException {

    // Remove takes only the key, so no date check applies here.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterLineItemDtls.class, RosterLineItemKey.class,
      DataAccess.kNoArg2Class, "read", "RosterLineItem", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItem.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public RosterLineItemDtls read(final RosterLineItemKey key)
    throws AppException, InformationalException {

    // No indicator and forUpdate false; the cast relies on RosterLineItemDtls being read$da's
    // result class.
    return (RosterLineItemDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemDtls read(final RosterLineItemKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate flag is passed through, with no not-found indicator.
    return (RosterLineItemDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemDtls read(final NotFoundIndicator nfIndicator, final RosterLineItemKey key)
    throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator instead of null, with forUpdate false.
    return (RosterLineItemDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public RosterLineItemDtls read(final NotFoundIndicator nfIndicator, final RosterLineItemKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the caller's indicator and forUpdate flag go through unchanged.
    return (RosterLineItemDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the line items of a roster. */
  private static final DataAccess searchByRosterID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(RosterLineItemDtls.class, RosterKey.class,
      DataAccess.kNoArg2Class, "readmulti", "RosterLineItem", "searchByRosterID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.RosterLineItem.searchByRosterID",
          false),
      "rosterLineItemID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public RosterLineItemDtlsList searchByRosterID(final RosterKey key)
    throws AppException, InformationalException {

    // New list per call; the read operation fills its dtls collection.
    final RosterLineItemDtlsList result = new RosterLineItemDtlsList();
    // Capped at Configuration.getReadMultiMax() rows. No explicit where clause is given, and the
    // rows are ordered by rosterLineItemID.
    searchByRosterID$da.execute(null, key, new StandardReadmultiOperation<RosterLineItemDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Never null; empty when the roster has no line items.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRosterID(final RosterKey key,
    final ReadmultiOperation<RosterLineItemDtls> readOp)
    throws AppException, InformationalException {

    // Streaming form: the caller's ReadmultiOperation receives the line items, with no cap from
    // this method.
    searchByRosterID$da.execute(null, key, readOp, false);
  }
}
