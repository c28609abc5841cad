/*
 * Maps operations on the CaseDecisionObjective table to one static DataAccess per operation:
 * insert, modify, remove and read by key. The four read overloads all share read$da and differ
 * only in whether a NotFoundIndicator is handed through and whether the forUpdate flag comes from
 * the caller or is fixed at false. Each DataAccess is built once at class initialisation, with its
 * audit flag taken from a Configuration property named after the entity and operation, defaulting
 * to false.
 */
package norvora.core.base;

import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseDecisionObjective entity: each operation is bound to the platform
 * data access, on the table CaseDecisionObjective.
 */
public abstract class CaseDecisionObjective implements norvora.core.intf.CaseDecisionObjective {

  /** Inserts a record; a zero {@code caseDecisionObjectiveID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionObjectiveDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseDecisionObjective", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionObjective.insert",
          false),
      null, true, "caseDecisionObjectiveID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseDecisionObjectiveDtls details)
    throws AppException, InformationalException {

    // The details object is the only argument, and the null first argument means no
    // NotFoundIndicator is used for writes.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionObjectiveDtls.class,
      CaseDecisionObjectiveKey.class, CaseDecisionObjectiveDtls.class,
      "modify", "CaseDecisionObjective", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionObjective.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseDecisionObjectiveKey key, final CaseDecisionObjectiveDtls details)
    throws AppException, InformationalException {

    // The metadata names the details class as result class, but this method discards whatever
    // execute returns.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionObjectiveKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseDecisionObjective", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionObjective.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseDecisionObjectiveKey key)
    throws AppException, InformationalException {

    // Remove takes the key only; kNoArg2Class in the metadata matches the absent second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionObjectiveDtls.class,
      CaseDecisionObjectiveKey.class,
      DataAccess.kNoArg2Class, "read", "CaseDecisionObjective", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionObjective.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionObjectiveDtls read(final CaseDecisionObjectiveKey key)
    throws AppException, InformationalException {

    // Equivalent to read(null, key, false).
    return (CaseDecisionObjectiveDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionObjectiveDtls read(final CaseDecisionObjectiveKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes forUpdate through unchanged with no indicator; read(key) is the false case of this
    // call.
    return (CaseDecisionObjectiveDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionObjectiveDtls read(final NotFoundIndicator nfIndicator,
    final CaseDecisionObjectiveKey key)
    throws AppException, InformationalException {

    // Equivalent to read(nfIndicator, key, false).
    return (CaseDecisionObjectiveDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionObjectiveDtls read(final NotFoundIndicator nfIndicator,
    final CaseDecisionObjectiveKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The most general read: the other three overloads are this call with null for the indicator,
    // false for forUpdate, or both.
    return (CaseDecisionObjectiveDtls) read$da.execute(nfIndicator, key, forUpdate);
  }
}
