/*
 * Binds each data-access operation on the EmailAddress table to a static DataAccess. Each is built
 * once, at class initialisation, with an audit flag read from configuration at that moment
 * (default false). Insert, modify and remove forward their arguments, and four read overloads
 * share one read$da, differing only in whether the caller supplies a not-found indicator and a
 * forUpdate flag. There is no search or secondary-key read here.
 */
package norvora.core.base;

import norvora.core.struct.EmailAddressDtls;
import norvora.core.struct.EmailAddressKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the EmailAddress entity: each operation is bound to the platform data
 * access, on the table EmailAddress.
 */
public abstract class EmailAddress implements norvora.core.intf.EmailAddress {

  /** Inserts a record; a zero {@code emailAddressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, EmailAddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "EmailAddress", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.EmailAddress.insert",
          false),
      null, true, "emailAddressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final EmailAddressDtls details) throws AppException, InformationalException {

    // Only details is forwarded, with null in the indicator slot; emailAddressID is the column
    // insert$da treats as the unique ID.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EmailAddressDtls.class, EmailAddressKey.class,
      EmailAddressDtls.class,
      "modify", "EmailAddress", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.EmailAddress.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final EmailAddressKey key, final EmailAddressDtls details)
    throws AppException, InformationalException {

    // Key selects, details supplies; the order follows modify$da's declared argument classes.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, EmailAddressKey.class,
      DataAccess.kNoArg2Class, "remove", "EmailAddress", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.EmailAddress.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final EmailAddressKey key) throws AppException, InformationalException {

    // Key only; remove$da has no result class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EmailAddressDtls.class, EmailAddressKey.class,
      DataAccess.kNoArg2Class, "read", "EmailAddress", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.EmailAddress.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public EmailAddressDtls read(final EmailAddressKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the cast matches EmailAddressDtls, the result class of
    // read$da.
    return (EmailAddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public EmailAddressDtls read(final EmailAddressKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate passes through; the indicator stays null.
    return (EmailAddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public EmailAddressDtls read(final NotFoundIndicator nfIndicator, final EmailAddressKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator is used instead of null; forUpdate stays false.
    return (EmailAddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public EmailAddressDtls read(final NotFoundIndicator nfIndicator, final EmailAddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general form: each of the three overloads above is this call with one or both arguments
    // fixed.
    return (EmailAddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
