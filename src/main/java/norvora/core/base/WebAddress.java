/*
 * Binds record operations on the WebAddress table to static DataAccess objects built once at class
 * load. These are insert, modify, remove and four read overloads that share one read$da. Each
 * public method is a single execute call, and any result is cast back to WebAddressDtls. No
 * instance state is kept, and the audit flags are fixed when the class loads.
 */
package norvora.core.base;

import norvora.core.struct.WebAddressDtls;
import norvora.core.struct.WebAddressKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the WebAddress entity: each operation is bound to the platform data access,
 * on the table WebAddress.
 */
public abstract class WebAddress implements norvora.core.intf.WebAddress {

  /** Inserts a record; a zero {@code webAddressID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, WebAddressDtls.class,
      DataAccess.kNoArg2Class, "insert", "WebAddress", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WebAddress.insert",
          false),
      null, true, "webAddressID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final WebAddressDtls details) throws AppException, InformationalException {

    // Example: the audit flag for inserts is the property
    // norvora.audit.audittrail.norvora.core.WebAddress.insert, read once and false when absent.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(WebAddressDtls.class, WebAddressKey.class,
      WebAddressDtls.class,
      "modify", "WebAddress", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WebAddress.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final WebAddressKey key, final WebAddressDtls details)
    throws AppException, InformationalException {

    // The key selects the row. The details carry the new values and, for a versioned record, the
    // versionNo from its last read.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, WebAddressKey.class,
      DataAccess.kNoArg2Class, "remove", "WebAddress", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WebAddress.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final WebAddressKey key) throws AppException, InformationalException {

    // Errors from the data access are not caught and reach the caller as AppException or
    // InformationalException.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(WebAddressDtls.class, WebAddressKey.class,
      DataAccess.kNoArg2Class, "read", "WebAddress", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WebAddress.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public WebAddressDtls read(final WebAddressKey key) throws AppException, InformationalException {

    // Passes a null indicator and forUpdate false. The cast holds while the result class of
    // read$da stays WebAddressDtls.
    return (WebAddressDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public WebAddressDtls read(final WebAddressKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate goes to read$da unchanged.
    return (WebAddressDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public WebAddressDtls read(final NotFoundIndicator nfIndicator, final WebAddressKey key)
    throws AppException, InformationalException {

    // The caller checks isNotFound() on the indicator before using the returned details.
    return (WebAddressDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public WebAddressDtls read(final NotFoundIndicator nfIndicator, final WebAddressKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    return (WebAddressDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
