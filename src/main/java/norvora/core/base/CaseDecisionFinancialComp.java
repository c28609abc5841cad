/*
 * Maps operations on the CaseDecisionFinancialComp table to platform data access objects: insert,
 * modify, remove, read by key, and a multi-row search by financial component ID. Each operation
 * has its own static DataAccess, created once when the class is initialised. Its DatabaseMetaData
 * gives the result class, the argument classes, the operation kind and name, and an audit flag
 * read from Configuration with false as the default. Every public method makes exactly one execute
 * call on one of these objects, so they are shared by all instances and callers; the class holds
 * no per-instance state.
 */
package norvora.core.base;

import norvora.core.struct.CaseDecisionFinancialCompDtls;
import norvora.core.struct.CaseDecisionFinancialCompDtlsList;
import norvora.core.struct.CaseDecisionFinancialCompKey;
import norvora.core.struct.FinancialCompIDKey;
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
 * The data access of the CaseDecisionFinancialComp entity: each operation is bound to the platform data access, on
 * the table CaseDecisionFinancialComp.
 */
public abstract class CaseDecisionFinancialComp implements norvora.core.intf.CaseDecisionFinancialComp {

  /** Inserts a record (a zero {@code caseDecisionFinancialCompID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionFinancialCompDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseDecisionFinancialComp", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionFinancialComp.insert",
          false),
      null, true, "caseDecisionFinancialCompID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseDecisionFinancialCompDtls details) throws AppException, InformationalException {

    // The audit flag was read into the static metadata at class initialisation, and this code does
    // not read the property again, so changing it later in a running JVM does not affect this
    // call.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionFinancialCompDtls.class, CaseDecisionFinancialCompKey.class, CaseDecisionFinancialCompDtls.class,
      "modify", "CaseDecisionFinancialComp", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionFinancialComp.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseDecisionFinancialCompKey key, final CaseDecisionFinancialCompDtls details)
    throws AppException, InformationalException {

    // The key selects the row and the details supply the new values; any value execute returns
    // under the metadata's result class is discarded.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionFinancialCompKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseDecisionFinancialComp", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionFinancialComp.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseDecisionFinancialCompKey key) throws AppException, InformationalException {

    // Only the key is passed, matching the kNoArg2Class given to remove$da for the absent second
    // argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionFinancialCompDtls.class, CaseDecisionFinancialCompKey.class,
      DataAccess.kNoArg2Class, "read", "CaseDecisionFinancialComp", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionFinancialComp.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionFinancialCompDtls read(final CaseDecisionFinancialCompKey key) throws AppException, InformationalException {

    // Same as the overload below with a null indicator; the final false sits where the other
    // entities pass forUpdate, and no overload in this class lets a caller set it.
    return (CaseDecisionFinancialCompDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionFinancialCompDtls read(final NotFoundIndicator nfIndicator, final CaseDecisionFinancialCompKey key)
    throws AppException, InformationalException {

    // Differs from read(key) only in handing the caller's NotFoundIndicator through as the first
    // argument; both go through read$da.
    return (CaseDecisionFinancialCompDtls) read$da.execute(nfIndicator, key, false);
  }

  /** Lists the objectives a financial component pays. */
  private static final DataAccess searchByFinancialCompID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionFinancialCompDtls.class, FinancialCompIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseDecisionFinancialComp", "searchByFinancialCompID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecisionFinancialComp.searchByFinancialCompID",
          false),
      "caseDecisionFinancialCompID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionFinancialCompDtlsList searchByFinancialCompID(final FinancialCompIDKey key) throws AppException, InformationalException {

    // A fresh list for each call, so results from separate searches never share storage.
    final CaseDecisionFinancialCompDtlsList result = new CaseDecisionFinancialCompDtlsList();
    // The standard operation receives the read-multi maximum from Configuration and the list's
    // dtls, which is the only place the rows can reach the caller, since result is what gets
    // returned.
    searchByFinancialCompID$da.execute(null, key, new StandardReadmultiOperation<CaseDecisionFinancialCompDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned as is, so a search with no matches still yields this list object, not null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByFinancialCompID(final FinancialCompIDKey key, final ReadmultiOperation<CaseDecisionFinancialCompDtls> readOp)
    throws AppException, InformationalException {

    // Lets the caller supply its own ReadmultiOperation, for example to handle rows one at a time
    // instead of collecting them; this method adds no limit of its own, so any cap is up to
    // readOp.
    searchByFinancialCompID$da.execute(null, key, readOp, false);
  }
}
