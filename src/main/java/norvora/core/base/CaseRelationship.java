/*
 * Binds each operation on the CaseRelationship table to its own DataAccess, built once when the
 * class loads from a DatabaseMetaData. That metadata names the result type, the argument types,
 * the kind of operation and the table. Every public method only forwards its arguments to execute
 * and then casts or wraps what comes back, so row mapping, locking and auditing all happen behind
 * execute. Each operation's audit flag is read from Configuration during that static set-up, so
 * changing the property later has no effect on an already loaded class. The four read overloads
 * share one DataAccess and differ only in the indicator and forUpdate values they pass on.
 */
package norvora.core.base;

import norvora.core.struct.CaseRelationshipDtls;
import norvora.core.struct.CaseRelationshipDtlsList;
import norvora.core.struct.CaseRelationshipKey;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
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
 * The data access of the CaseRelationship entity: each operation is bound to the platform data
 * access, on the table CaseRelationship.
 */
public abstract class CaseRelationship implements norvora.core.intf.CaseRelationship {

  /** Inserts a record; a zero {@code caseRelationshipID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseRelationshipDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseRelationship", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRelationship.insert",
          false),
      null, true, "caseRelationshipID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseRelationshipDtls details)
    throws AppException, InformationalException {

    // Passes null in the first slot, where the read overloads pass a NotFoundIndicator, because
    // insert offers the caller no indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseRelationshipDtls.class, CaseRelationshipKey.class,
      CaseRelationshipDtls.class,
      "modify", "CaseRelationship", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRelationship.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseRelationshipKey key, final CaseRelationshipDtls details)
    throws AppException, InformationalException {

    // The key and the full details go together because the metadata declares CaseRelationshipKey
    // and CaseRelationshipDtls as the two argument types; the key selects the row and the details
    // carry the new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseRelationshipKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseRelationship", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRelationship.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseRelationshipKey key) throws AppException, InformationalException {

    // Only the key is passed, since the metadata declares no second argument type and no result
    // class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseRelationshipDtls.class, CaseRelationshipKey.class,
      DataAccess.kNoArg2Class, "read", "CaseRelationship", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRelationship.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseRelationshipDtls read(final CaseRelationshipKey key)
    throws AppException, InformationalException {

    // Behaves the same as read(key, false): no indicator is passed and forUpdate is false.
    return (CaseRelationshipDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRelationshipDtls read(final CaseRelationshipKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes forUpdate on unchanged; this value is the only difference from the one-argument read.
    return (CaseRelationshipDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRelationshipDtls read(final NotFoundIndicator nfIndicator,
    final CaseRelationshipKey key)
    throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator in place of null and keeps forUpdate false. What a
    // missing row then causes is decided inside execute.
    return (CaseRelationshipDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRelationshipDtls read(final NotFoundIndicator nfIndicator,
    final CaseRelationshipKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The fullest read overload: every other read forwards some subset of these three values to
    // the same DataAccess.
    return (CaseRelationshipDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the relationships in which a case is the related case. */
  private static final DataAccess searchByRelatedCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseRelationshipDtls.class,
      CaseRelationshipRelatedCaseIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseRelationship", "searchByRelatedCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRelationship.searchByRelatedCaseID",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseRelationshipDtlsList searchByRelatedCaseID(final CaseRelationshipRelatedCaseIDKey key)
    throws AppException, InformationalException {

    // A new list is created on each call, so the results of separate searches never share storage.
    final CaseRelationshipDtlsList result = new CaseRelationshipDtlsList();
    // Passes result.dtls to a StandardReadmultiOperation together with the configured read-multi
    // maximum, so the rows the search collects end up in the list returned below.
    searchByRelatedCaseID$da.execute(null, key,
      new StandardReadmultiOperation<CaseRelationshipDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The returned wrapper is never null, because it is created in this method whether or not any
    // row matches.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByRelatedCaseID(final CaseRelationshipRelatedCaseIDKey key,
    final ReadmultiOperation<CaseRelationshipDtls> readOp)
    throws AppException, InformationalException {

    // Lets the caller supply its own ReadmultiOperation in place of the list-building one above,
    // for example one that handles each row without collecting them; both forms pass false as the
    // last argument.
    searchByRelatedCaseID$da.execute(null, key, readOp, false);
  }
}
