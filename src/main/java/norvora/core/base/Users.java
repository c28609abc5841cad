/*
 * Binds record operations on the Users table to static DataAccess objects built once at class
 * load. These cover insert, modify, remove and four read overloads by UsersKey, plus two reads by
 * UserNameKey that return narrower structs. Each method is one execute call with its result cast
 * back, and no instance state is kept. The two UserNameKey reads expose neither a
 * NotFoundIndicator nor a forUpdate flag.
 */
package norvora.core.base;

import norvora.core.struct.EndDateAndAssignTaskTo;
import norvora.core.struct.StatusCodeKeyStruct;
import norvora.core.struct.UserNameKey;
import norvora.core.struct.UsersDtls;
import norvora.core.struct.UsersKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Users entity: each operation is bound to the platform data access, on
 * the table Users.
 */
public abstract class Users implements norvora.core.intf.Users {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, UsersDtls.class,
      DataAccess.kNoArg2Class, "insert", "Users", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.insert",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void insert(final UsersDtls details) throws AppException, InformationalException {

    // Unlike the other entities' inserts, insert$da names no ID column in its metadata, so no
    // generated ID is requested for it.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(UsersDtls.class, UsersKey.class, UsersDtls.class,
      "modify", "Users", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final UsersKey key, final UsersDtls details)
    throws AppException, InformationalException {

    // The result of execute is discarded. A versioned record needs the versionNo from its last
    // read in details.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, UsersKey.class,
      DataAccess.kNoArg2Class, "remove", "Users", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final UsersKey key) throws AppException, InformationalException {

    // Only the UsersKey is passed; the UserNameKey reads have no remove counterpart.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(UsersDtls.class, UsersKey.class,
      DataAccess.kNoArg2Class, "read", "Users", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public UsersDtls read(final UsersKey key) throws AppException, InformationalException {

    // Passes a null indicator and forUpdate false. The cast matches UsersDtls, the result class of
    // read$da.
    return (UsersDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public UsersDtls read(final UsersKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate is forwarded to read$da unchanged.
    return (UsersDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public UsersDtls read(final NotFoundIndicator nfIndicator, final UsersKey key)
    throws AppException, InformationalException {

    // The caller checks isNotFound() on the indicator before trusting the returned UsersDtls.
    return (UsersDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public UsersDtls read(final NotFoundIndicator nfIndicator, final UsersKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (UsersDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the end date of a user and the user that the user's tasks go to after it. */
  private static final DataAccess readEndDateAndAssignTaskTo$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EndDateAndAssignTaskTo.class, UserNameKey.class,
      DataAccess.kNoArg2Class, "nsread", "Users", "readEndDateAndAssignTaskTo",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.readEndDateAndAssignTaskTo",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public EndDateAndAssignTaskTo readEndDateAndAssignTaskTo(final UserNameKey key)
    throws AppException, InformationalException {

    // Uses the nsread operation kind, unlike the plain read of read$da. It always passes a null
    // indicator and forUpdate false, so callers get neither an indicator nor a forUpdate choice
    // here.
    return (EndDateAndAssignTaskTo) readEndDateAndAssignTaskTo$da.execute(null, key, false);
  }

  /** Reads the status of a user. */
  private static final DataAccess readStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(StatusCodeKeyStruct.class, UserNameKey.class,
      DataAccess.kNoArg2Class, "nsread", "Users", "readStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Users.readStatus",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public StatusCodeKeyStruct readStatus(final UserNameKey key)
    throws AppException, InformationalException {

    // Returns only a StatusCodeKeyStruct for the user name. Example: its audit flag is the
    // property norvora.audit.audittrail.norvora.core.Users.readStatus, false when unset.
    return (StatusCodeKeyStruct) readStatus$da.execute(null, key, false);
  }
}
