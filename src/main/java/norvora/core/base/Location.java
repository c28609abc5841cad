/*
 * Gives code the Location table through insert, modify, remove and four overloads of a keyed read.
 * Every operation is a static final DataAccess created from a DatabaseMetaData when the class
 * initialises, and Configuration decides its audit flag then. Each public method is a single
 * forwarding call. The read overloads share read$da and vary only in passing a NotFoundIndicator
 * and in whether the last execute argument is false or the caller's forUpdate.
 */
package norvora.core.base;

import norvora.core.struct.LocationDtls;
import norvora.core.struct.LocationKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Location entity: each operation is bound to the platform data access, on
 * the table Location.
 */
public abstract class Location implements norvora.core.intf.Location {

  /** Inserts a record; a zero {@code locationID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, LocationDtls.class,
      DataAccess.kNoArg2Class, "insert", "Location", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Location.insert",
          false),
      null, true, "locationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final LocationDtls details) throws AppException, InformationalException {

    // The caller's details object is passed on; the leading null is the unused not-found indicator
    // slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(LocationDtls.class, LocationKey.class, LocationDtls.class,
      "modify", "Location", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Location.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final LocationKey key, final LocationDtls details)
    throws AppException, InformationalException {

    // The key must name the same record details was read from, since details supplies both the new
    // values and the version number checked on update.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, LocationKey.class,
      DataAccess.kNoArg2Class, "remove", "Location", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Location.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final LocationKey key) throws AppException, InformationalException {

    // No indicator is offered, so a key with no matching row is not reported through this method.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(LocationDtls.class, LocationKey.class,
      DataAccess.kNoArg2Class, "read", "Location", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Location.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public LocationDtls read(final LocationKey key) throws AppException, InformationalException {

    // This is the same call as read(key, false), for callers that have no flag to pass.
    return (LocationDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public LocationDtls read(final LocationKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate is forwarded as is; false makes this identical to the one-argument read.
    return (LocationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public LocationDtls read(final NotFoundIndicator nfIndicator, final LocationKey key)
    throws AppException, InformationalException {

    // A missing row can be recorded in nfIndicator. Test it before using the result.
    return (LocationDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public LocationDtls read(final NotFoundIndicator nfIndicator, final LocationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The indicator and the forUpdate flag both pass unchanged to read$da.
    return (LocationDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
