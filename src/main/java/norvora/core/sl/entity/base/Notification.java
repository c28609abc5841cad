/*
 * Maps the Notification entity's insert, modify, remove, read and search operations onto the
 * platform data access layer. Each operation has its own static DataAccess, built once at class
 * initialization from a DatabaseMetaData that names the result and argument classes, the operation
 * kind, the table and an audit-trail flag read from Configuration. Because those fields are static
 * final, the audit property is read only at class load, and one object per operation is shared by
 * all instances and threads. Every public method just hands its arguments to one of these objects.
 * The four read overloads share read$da, and the two searchByRecipient forms share
 * searchByRecipient$da.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.NotificationDtls;
import norvora.core.sl.entity.struct.NotificationDtlsList;
import norvora.core.sl.entity.struct.NotificationKey;
import norvora.core.sl.entity.struct.NotificationRecipientKey;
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
 * The data access of the Notification entity: each operation is bound to the platform data
 * access, on the table Notification.
 */
public abstract class Notification implements norvora.core.sl.entity.intf.Notification {

  /** Inserts a record; a zero {@code notificationID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, NotificationDtls.class,
      DataAccess.kNoArg2Class, "insert", "Notification", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Notification.insert",
          false),
      null, true, "notificationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final NotificationDtls details) throws AppException, InformationalException {

    // Passes null in the not-found indicator slot and the caller's details as the only argument,
    // matching the metadata's kNoArg2Class.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(NotificationDtls.class, NotificationKey.class,
      NotificationDtls.class,
      "modify", "Notification", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Notification.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final NotificationKey key, final NotificationDtls details)
    throws AppException, InformationalException {

    // The argument order must match the metadata, which declares NotificationKey first and
    // NotificationDtls second: the key picks the row and details carries the new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, NotificationKey.class,
      DataAccess.kNoArg2Class, "remove", "Notification", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Notification.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final NotificationKey key) throws AppException, InformationalException {

    // The metadata declares kNoResultClass, so the call's result is ignored and only the key is
    // passed.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(NotificationDtls.class, NotificationKey.class,
      DataAccess.kNoArg2Class, "read", "Notification", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Notification.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public NotificationDtls read(final NotificationKey key)
    throws AppException, InformationalException {

    // Same as the four-argument read with a null indicator and forUpdate false. The cast holds
    // because the metadata names NotificationDtls as the result class.
    return (NotificationDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public NotificationDtls read(final NotificationKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Differs from the one-argument form only by passing the caller's forUpdate flag in place of
    // false.
    return (NotificationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public NotificationDtls read(final NotFoundIndicator nfIndicator, final NotificationKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator takes the first slot instead of null; the query run is the
    // same read$da.
    return (NotificationDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public NotificationDtls read(final NotFoundIndicator nfIndicator, final NotificationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general form that the other three overloads reduce to, for example read(key) is this
    // call with a null indicator and false.
    return (NotificationDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the notifications of a user, earliest first. */
  private static final DataAccess searchByRecipient$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(NotificationDtls.class, NotificationRecipientKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Notification", "searchByRecipient",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.Notification.searchByRecipient",
          false),
      "creationDateTime, notificationID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public NotificationDtlsList searchByRecipient(final NotificationRecipientKey key)
    throws AppException, InformationalException {

    // A new list is made on every call, so callers never share one, and its dtls collection is
    // filled in place.
    final NotificationDtlsList result = new NotificationDtlsList();
    // The row cap is read from Configuration.getReadMultiMax() on each call, not at class load,
    // and each row is added to result.dtls.
    searchByRecipient$da.execute(null, key, new StandardReadmultiOperation<NotificationDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Rows come in the order given by creationDateTime, then notificationID, so two notifications
    // created at the same instant keep a fixed order.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRecipient(final NotificationRecipientKey key,
    final ReadmultiOperation<NotificationDtls> readOp)
    throws AppException, InformationalException {

    // Rows go to the caller's readOp instead of a list. No getReadMultiMax cap is added here, so
    // any limit is the one readOp itself applies.
    searchByRecipient$da.execute(null, key, readOp, false);
  }
}
