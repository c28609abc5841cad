/*
 * Binds insert, modify, remove and four read overloads on the WMInstanceData table to static
 * DataAccess objects created once at class load. Each DataAccess carries an audit flag read from
 * configuration at that time. Every method is one execute call, so exceptions from the data access
 * pass straight to the caller. The class has no search and keeps no per-instance state.
 */
package norvora.core.base;

import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the WMInstanceData entity: each operation is bound to the platform data
 * access, on the table WMInstanceData.
 */
public abstract class WMInstanceData implements norvora.core.intf.WMInstanceData {

  /** Inserts a record; a zero {@code wm_instDataID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, WMInstanceDataDtls.class,
      DataAccess.kNoArg2Class, "insert", "WMInstanceData", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WMInstanceData.insert",
          false),
      null, true, "wm_instDataID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final WMInstanceDataDtls details) throws AppException, InformationalException {

    // The audit flag here is norvora.audit.audittrail.norvora.core.WMInstanceData.insert, false
    // when the property is absent.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(WMInstanceDataDtls.class, WMInstanceDataKey.class,
      WMInstanceDataDtls.class,
      "modify", "WMInstanceData", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WMInstanceData.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final WMInstanceDataKey key, final WMInstanceDataDtls details)
    throws AppException, InformationalException {

    // The result of execute is not returned. A versioned record needs its last-read versionNo in
    // details.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, WMInstanceDataKey.class,
      DataAccess.kNoArg2Class, "remove", "WMInstanceData", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WMInstanceData.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final WMInstanceDataKey key) throws AppException, InformationalException {

    // remove$da has kNoResultClass as its result class, so nothing comes back.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(WMInstanceDataDtls.class, WMInstanceDataKey.class,
      DataAccess.kNoArg2Class, "read", "WMInstanceData", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.WMInstanceData.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public WMInstanceDataDtls read(final WMInstanceDataKey key)
    throws AppException, InformationalException {

    // Passes a null indicator and forUpdate false. The cast relies on WMInstanceDataDtls being the
    // result class of read$da.
    return (WMInstanceDataDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public WMInstanceDataDtls read(final WMInstanceDataKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    return (WMInstanceDataDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public WMInstanceDataDtls read(final NotFoundIndicator nfIndicator, final WMInstanceDataKey key)
    throws AppException, InformationalException {

    // Check isNotFound() on the indicator before using the returned details.
    return (WMInstanceDataDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public WMInstanceDataDtls read(final NotFoundIndicator nfIndicator, final WMInstanceDataKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the caller's indicator and forUpdate reach read$da.
    return (WMInstanceDataDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
