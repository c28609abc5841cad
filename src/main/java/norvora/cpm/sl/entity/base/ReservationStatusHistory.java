package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ReservationKey;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtls;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ReservationStatusHistoryKey;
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
 * Definition of a ReservationStatusHistory entity bean.
 * 
 */
public abstract class ReservationStatusHistory implements
  norvora.cpm.sl.entity.intf.ReservationStatusHistory {

  /**
   * Unlike the other entities' insert descriptors, this one passes false before the key field
   * name, with reservationStatusHistoryID as key and an empty second string.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ReservationStatusHistoryDtls.class, DataAccess.kNoArg2Class, "insert",
      "ReservationStatusHistory", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReservationStatusHistory.insert",
          false), null, false, "reservationStatusHistoryID", "", false));

  /**
   * Inserts a single ReservationStatusHistory.
   */
  public void insert(ReservationStatusHistoryDtls details)
    throws AppException, InformationalException {
    // Failures surface as exceptions since no indicator is supplied.
    insert$da.execute(null, details);
  }

  /**
   * Descriptor is shared by all four read overloads, so a change here alters every one of them.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ReservationStatusHistoryDtls.class,
      ReservationStatusHistoryKey.class, DataAccess.kNoArg2Class, "read",
      "ReservationStatusHistory", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReservationStatusHistory.read",
          false), null, false));

  /**
   * Reads a single ReservationStatusHistory.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ReservationStatusHistoryDtls read(ReservationStatusHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // A null indicator makes a missing record an exception, so the result is never null.
    ReservationStatusHistoryDtls result = (ReservationStatusHistoryDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads a single ReservationStatusHistory. This version of the
   * <code>read</code> method does not throw an exception for a record not
   * found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the ReservationStatusHistory is not found
   * (and hence its fields in the <code>result</code> variable will not be
   * set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ReservationStatusHistoryDtls read(NotFoundIndicator nfIndicator,
    ReservationStatusHistoryKey key, boolean forUpdate) throws AppException,
      InformationalException {
    // The caller's indicator reports a missing record in place of an exception; the returned
    // fields are not set when it is false.
    ReservationStatusHistoryDtls result = (ReservationStatusHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads a single ReservationStatusHistory.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ReservationStatusHistoryDtls read(ReservationStatusHistoryKey key)
    throws AppException, InformationalException {
    // Equivalent to read(key, false): no row lock is requested.
    ReservationStatusHistoryDtls result = (ReservationStatusHistoryDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Reads a single ReservationStatusHistory. This version of the
   * <code>read</code> method does not throw an exception for a record not
   * found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the ReservationStatusHistory is not found
   * (and hence its fields in the <code>result</code> variable will not be
   * set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ReservationStatusHistoryDtls read(NotFoundIndicator nfIndicator,
    ReservationStatusHistoryKey key) throws AppException,
      InformationalException {
    // Equivalent to the indicator read with forUpdate false.
    ReservationStatusHistoryDtls result = (ReservationStatusHistoryDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Uses kNoResultClass and false where the other entities' modify descriptors use the Dtls class
   * and true; this entity's modify therefore returns no result row.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ReservationStatusHistoryKey.class, ReservationStatusHistoryDtls.class,
      "modify", "ReservationStatusHistory", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReservationStatusHistory.modify",
          false), null, false, false));

  /**
   * Update a single ReservationStatusHistory.
   */
  public void modify(ReservationStatusHistoryKey key,
    ReservationStatusHistoryDtls details) throws AppException,
      InformationalException {
    // The key selects the row to overwrite with details.
    modify$da.execute(null, key, details);
  }

  /**
   * Built like the read descriptor, with no order clause.
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ReservationStatusHistoryKey.class, DataAccess.kNoArg2Class, "remove",
      "ReservationStatusHistory", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReservationStatusHistory.remove",
          false), null, false));

  /**
   * Removes a single ReservationStatusHistory. If the record is not found, an
   * exception is thrown.
   */
  public void remove(ReservationStatusHistoryKey key) throws AppException,
    InformationalException {
    // Removing a key with no matching row raises an exception.
    remove$da.execute(null, key);
  }

  /**
   * Ordered by creationDateTime, so history entries come back in the order they were created;
   * dropping the order clause would lose that ordering.
   */
  private static final DataAccess searchByReservation$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ReservationStatusHistoryDtls.class,
      ReservationKey.class, DataAccess.kNoArg2Class, "readmulti",
      "ReservationStatusHistory", "searchByReservation",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ReservationStatusHistory.searchByReservation",
          false), "creationDateTime", DataAccess.kNoWhereClause));

  /**
   * Retrieves all the history entries for a given reservation.
   */
  public void searchByReservation(ReservationKey reservationKey,
    ReadmultiOperation<ReservationStatusHistoryDtls> rmop)
    throws AppException, InformationalException {
    // An unmatched reservation gives no callbacks and no exception.
    searchByReservation$da.execute(null, reservationKey, rmop, false);
  }

  /**
   * Retrieves all the history entries for a given reservation.
   */
  public ReservationStatusHistoryDtlsList searchByReservation(
    ReservationKey reservationKey) throws AppException,
      InformationalException {
    // Starts empty, so a reservation with no history yields an empty list, never null.
    ReservationStatusHistoryDtlsList result = new ReservationStatusHistoryDtlsList();
    // Collection stops at Configuration.getReadMultiMax(); a reservation with more entries than
    // that returns only the first ones in creationDateTime order.
    searchByReservation$da
      .execute(
        null,
        reservationKey,
        (ReadmultiOperation<ReservationStatusHistoryDtls>) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
