/*
 * Maps operations on the CaseEvent table to one static DataAccess per operation: insert, modify,
 * remove and four read overloads that share read$da. Each DataAccess is built once, at class
 * initialisation, from metadata giving result and argument classes, the operation kind and name,
 * and an audit flag read from Configuration with false as the default. Each public method makes a
 * single execute call on one of these shared objects.
 */
package norvora.core.base;

import norvora.core.struct.CaseEventDtls;
import norvora.core.struct.CaseEventKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseEvent entity: each operation is bound to the platform data access,
 * on the table CaseEvent.
 */
public abstract class CaseEvent implements norvora.core.intf.CaseEvent {

  /** Inserts a record; a zero {@code caseEventID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseEventDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseEvent", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvent.insert",
          false),
      null, true, "caseEventID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseEventDtls details) throws AppException, InformationalException {

    // The null first argument means writes take no NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseEventDtls.class, CaseEventKey.class, CaseEventDtls.class,
      "modify", "CaseEvent", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvent.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseEventKey key, final CaseEventDtls details)
    throws AppException, InformationalException {

    // Any value execute returns is discarded.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseEventKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseEvent", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvent.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseEventKey key) throws AppException, InformationalException {

    // Only the key travels; the metadata's kNoArg2Class reflects that.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseEventDtls.class, CaseEventKey.class,
      DataAccess.kNoArg2Class, "read", "CaseEvent", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvent.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseEventDtls read(final CaseEventKey key) throws AppException, InformationalException {

    // Equivalent to read(null, key, false).
    return (CaseEventDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEventDtls read(final CaseEventKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Forwards forUpdate unchanged, with no indicator.
    return (CaseEventDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEventDtls read(final NotFoundIndicator nfIndicator, final CaseEventKey key)
    throws AppException, InformationalException {

    // Forwards the indicator with forUpdate fixed at false.
    return (CaseEventDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEventDtls read(final NotFoundIndicator nfIndicator, final CaseEventKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both caller values; the three overloads above are this call with defaults filled
    // in.
    return (CaseEventDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
