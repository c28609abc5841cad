/*
 * Maps the single-row operations on UserRecentAction (insert, modify, remove and four read
 * overloads) to DataAccess descriptors created once at class load. The audit-trail setting of each
 * descriptor is fixed from Configuration when it is built. Every method hands its arguments
 * straight to the matching descriptor, and this class defines no search.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.UserRecentActionDtls;
import norvora.core.sl.entity.struct.UserRecentActionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the UserRecentAction entity: each operation is bound to the platform data
 * access, on the table UserRecentAction.
 */
public abstract class UserRecentAction implements norvora.core.sl.entity.intf.UserRecentAction {

  /** Inserts a record; a zero {@code userRecentActionID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, UserRecentActionDtls.class,
      DataAccess.kNoArg2Class, "insert", "UserRecentAction", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.UserRecentAction.insert",
          false),
      null, true, "userRecentActionID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final UserRecentActionDtls details)
    throws AppException, InformationalException {

    // No not-found indicator and no result: the descriptor's result class is kNoResultClass.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(UserRecentActionDtls.class, UserRecentActionKey.class,
      UserRecentActionDtls.class,
      "modify", "UserRecentAction", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.UserRecentAction.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final UserRecentActionKey key, final UserRecentActionDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details supplies the values; whatever execute returns is
    // discarded.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, UserRecentActionKey.class,
      DataAccess.kNoArg2Class, "remove", "UserRecentAction", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.UserRecentAction.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final UserRecentActionKey key) throws AppException, InformationalException {

    // Deletes by key through the remove operation, with no other argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(UserRecentActionDtls.class, UserRecentActionKey.class,
      DataAccess.kNoArg2Class, "read", "UserRecentAction", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.UserRecentAction.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public UserRecentActionDtls read(final UserRecentActionKey key)
    throws AppException, InformationalException {

    // The read overloads share read$da and differ only in the indicator and forUpdate arguments;
    // this one uses null and false. The cast relies on UserRecentActionDtls being read$da's result
    // class.
    return (UserRecentActionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public UserRecentActionDtls read(final UserRecentActionKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes the caller's forUpdate flag unchanged, with no not-found indicator.
    return (UserRecentActionDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public UserRecentActionDtls read(final NotFoundIndicator nfIndicator,
    final UserRecentActionKey key)
    throws AppException, InformationalException {

    // Hands the caller's NotFoundIndicator to execute instead of null, with forUpdate false.
    return (UserRecentActionDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public UserRecentActionDtls read(final NotFoundIndicator nfIndicator,
    final UserRecentActionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the caller's indicator and forUpdate flag go to execute unchanged.
    return (UserRecentActionDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
