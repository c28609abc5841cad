/*
 * Binds each data-access operation on the ConcernRoleCommunication table to a static DataAccess.
 * Each is built once, at class initialisation, with an audit flag read from configuration at that
 * moment (default false). Insert, modify, remove and the four read overloads forward their
 * arguments unchanged. searchByConcernRole is the only list query: it is keyed by ConcernRoleKey
 * and fills a new list through a StandardReadmultiOperation. No overload here takes a
 * caller-supplied read operation, so every search goes through the configured row cap.
 */
package norvora.core.base;

import norvora.core.struct.ConcernRoleCommunicationDtls;
import norvora.core.struct.ConcernRoleCommunicationDtlsList;
import norvora.core.struct.ConcernRoleCommunicationKey;
import norvora.core.struct.ConcernRoleKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the ConcernRoleCommunication entity: each operation is bound to the platform
 * data access, on the table ConcernRoleCommunication.
 */
public abstract class ConcernRoleCommunication implements norvora.core.intf.ConcernRoleCommunication {

  /** Inserts a record; a zero {@code communicationID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleCommunicationDtls.class,
      DataAccess.kNoArg2Class, "insert", "ConcernRoleCommunication", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleCommunication.insert",
          false),
      null, true, "communicationID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final ConcernRoleCommunicationDtls details)
    throws AppException, InformationalException {

    // Only details is forwarded, with null in the indicator slot; the unique-ID column named in
    // insert$da is communicationID, not a name built from the table name.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleCommunicationDtls.class,
      ConcernRoleCommunicationKey.class, ConcernRoleCommunicationDtls.class,
      "modify", "ConcernRoleCommunication", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleCommunication.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final ConcernRoleCommunicationKey key,
    final ConcernRoleCommunicationDtls details)
    throws AppException, InformationalException {

    // Key then details, in the order modify$da's metadata declares them.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, ConcernRoleCommunicationKey.class,
      DataAccess.kNoArg2Class, "remove", "ConcernRoleCommunication", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleCommunication.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final ConcernRoleCommunicationKey key)
    throws AppException, InformationalException {

    // Key only; remove$da declares no result, so nothing is returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleCommunicationDtls.class,
      ConcernRoleCommunicationKey.class,
      DataAccess.kNoArg2Class, "read", "ConcernRoleCommunication", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleCommunication.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleCommunicationDtls read(final ConcernRoleCommunicationKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false; the cast matches ConcernRoleCommunicationDtls, the
    // result class of read$da.
    return (ConcernRoleCommunicationDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleCommunicationDtls read(final ConcernRoleCommunicationKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate is passed through; the indicator stays null.
    return (ConcernRoleCommunicationDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleCommunicationDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleCommunicationKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces null; forUpdate stays false.
    return (ConcernRoleCommunicationDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public ConcernRoleCommunicationDtls read(final NotFoundIndicator nfIndicator,
    final ConcernRoleCommunicationKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The fully general form: the other three overloads are this call with one or both arguments
    // fixed.
    return (ConcernRoleCommunicationDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the communications of a participant, by communication date. */
  private static final DataAccess searchByConcernRole$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ConcernRoleCommunicationDtls.class, ConcernRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti", "ConcernRoleCommunication", "searchByConcernRole",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.ConcernRoleCommunication.searchByConcernRole",
          false),
      "communicationDate", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public ConcernRoleCommunicationDtlsList searchByConcernRole(final ConcernRoleKey key)
    throws AppException, InformationalException {

    // A new list on each call; its dtls collection is the target handed to the read operation.
    final ConcernRoleCommunicationDtlsList result = new ConcernRoleCommunicationDtlsList();
    // communicationDate is passed as the order clause, where the other searches pass
    // kNoOrderClause, so editing that string changes the row order callers see. The row cap comes
    // from Configuration.getReadMultiMax() on each call.
    searchByConcernRole$da.execute(null, key,
      new StandardReadmultiOperation<ConcernRoleCommunicationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned even when the participant has no communications, so callers get a list object
    // rather than null.
    return result;
  }
}
