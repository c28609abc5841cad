/*
 * Maps the CaseParticipantRole table onto static DataAccess handles that every instance and
 * subclass shares. It covers insert, modify, remove and key reads, lists by participant and by
 * case, and a read joined to ConcernRole. Each public method forwards its arguments to the handle
 * in the field above it and casts the result, so a query changes only through that field's
 * metadata or SQL. Each list search has two forms: one builds and returns a list, and the other
 * passes rows to a caller-supplied operation. Audit flags are read from configuration once, at
 * class initialisation, and default to false.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoCaseIDKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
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
 * The data access of the CaseParticipantRole entity: each operation is bound to the platform data
 * access, on the table CaseParticipantRole.
 */
public abstract class CaseParticipantRole implements norvora.core.sl.entity.intf.CaseParticipantRole {

  /** Inserts a record; a zero {@code caseParticipantRoleID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseParticipantRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseParticipantRole", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.insert",
          false),
      null, true, "caseParticipantRoleID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseParticipantRoleDtls details)
    throws AppException, InformationalException {

    // The details are the sole argument; the handle works from the caseParticipantRoleID field
    // that its metadata names.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRoleDtls.class, CaseParticipantRoleKey.class,
      CaseParticipantRoleDtls.class,
      "modify", "CaseParticipantRole", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseParticipantRoleKey key, final CaseParticipantRoleDtls details)
    throws AppException, InformationalException {

    // The key picks the row and the details give its new values, in the order of the classes in
    // the modify metadata.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseParticipantRole", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseParticipantRoleKey key) throws AppException, InformationalException {

    // Only the key is needed to remove a row.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRoleDtls.class, CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "read", "CaseParticipantRole", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    // Uses the defaults: a null indicator and no lock.
    return (CaseParticipantRoleDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final CaseParticipantRoleKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Caller-chosen lock with a null indicator.
    return (CaseParticipantRoleDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final NotFoundIndicator nfIndicator,
    final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    // Caller-supplied indicator with forUpdate false.
    return (CaseParticipantRoleDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtls read(final NotFoundIndicator nfIndicator,
    final CaseParticipantRoleKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Every read argument is passed through; the other read overloads are this call with null or
    // false filled in.
    return (CaseParticipantRoleDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the case participant roles of a participant. */
  private static final DataAccess listCaseParticipantRoleByParticipantID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRoleDtls.class,
      ListCaseParticipantRoleByParticipantKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseParticipantRole",
      "listCaseParticipantRoleByParticipantID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.listCaseParticipantRoleByParticipantID",
          false),
      "caseParticipantRoleID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtlsList listCaseParticipantRoleByParticipantID(final ListCaseParticipantRoleByParticipantKey key)
    throws AppException, InformationalException {

    // A new list per call keeps the results of separate calls apart.
    final CaseParticipantRoleDtlsList result = new CaseParticipantRoleDtlsList();
    // The standard operation receives result.dtls and the configured read-multi maximum, so rows
    // the handle reads collect in the list returned below.
    listCaseParticipantRoleByParticipantID$da.execute(null, key,
      new StandardReadmultiOperation<CaseParticipantRoleDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // A participant with no roles yields this list with dtls as created, never null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void listCaseParticipantRoleByParticipantID(final ListCaseParticipantRoleByParticipantKey key, final ReadmultiOperation<CaseParticipantRoleDtls> readOp)
    throws AppException, InformationalException {

    // The same participant query, but each row goes to the caller's operation and no list is
    // built.
    listCaseParticipantRoleByParticipantID$da.execute(null, key, readOp, false);
  }

  /** Lists the participant roles of a case. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRoleDtls.class,
      CaseParticipantRole_eoCaseIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseParticipantRole", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.searchByCaseID",
          false),
      "caseParticipantRoleID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRoleDtlsList searchByCaseID(final CaseParticipantRole_eoCaseIDKey key)
    throws AppException, InformationalException {

    // A fresh list for each case search.
    final CaseParticipantRoleDtlsList result = new CaseParticipantRoleDtlsList();
    // result.dtls is handed to the standard operation with the configured maximum, so it holds the
    // case's roles once execute returns.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<CaseParticipantRoleDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // A case with no roles returns this list unfilled.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseParticipantRole_eoCaseIDKey key,
    final ReadmultiOperation<CaseParticipantRoleDtls> readOp)
    throws AppException, InformationalException {

    // The same case query, with rows sent to the caller-supplied operation and nothing returned.
    searchByCaseID$da.execute(null, key, readOp, false);
  }

  /** Reads a case participant role with the name of its participant. */
  private static final DataAccess readFullDetails$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseParticipantRole_eoFullDetails.class,
      CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseParticipantRole", "readFullDetails",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseParticipantRole.readFullDetails",
          false),
      "SELECT CaseParticipantRole.*, ConcernRole.concernRoleName AS name FROM  "
      + "CaseParticipantRole LEFT JOIN ConcernRole ON ConcernRole.concernRoleID =  "
      + "CaseParticipantRole.participantRoleID WHERE  "
      + "CaseParticipantRole.caseParticipantRoleID = :caseParticipantRoleID"));

  /**
   * {@inheritDoc}
   */
  public CaseParticipantRole_eoFullDetails readFullDetails(final CaseParticipantRoleKey key)
    throws AppException, InformationalException {

    // The LEFT JOIN matches ConcernRole.concernRoleID to the role's participantRoleID. A role
    // whose participant has no ConcernRole row is still returned, with name null. The row is
    // selected by caseParticipantRoleID alone. The participant's concernRoleName is exposed as the
    // column name, which the result class receives alongside every CaseParticipantRole column.
    return (CaseParticipantRole_eoFullDetails) readFullDetails$da.execute(null, key, false);
  }
}
