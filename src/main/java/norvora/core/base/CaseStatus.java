/*
 * Binds each operation on the CaseStatus table to its own DataAccess, built once when the class
 * loads, with its audit flag taken from Configuration at that moment. Besides the standard insert,
 * modify, remove and read, modifyEndDate updates a status using only a key and an end-date
 * structure. readCurrentStatusByCaseID1 runs its own SQL and returns at most one status row for a
 * case. Every public method forwards its arguments to execute and casts the result.
 */
package norvora.core.base;

import norvora.core.struct.CaseStatusDtls;
import norvora.core.struct.CaseStatusEndDateDetails;
import norvora.core.struct.CaseStatusKey;
import norvora.core.struct.CurrentCaseStatusKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseStatus entity: each operation is bound to the platform data access,
 * on the table CaseStatus.
 */
public abstract class CaseStatus implements norvora.core.intf.CaseStatus {

  /** Inserts a record; a zero {@code caseStatusID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseStatusDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseStatus", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.insert",
          false),
      null, true, "caseStatusID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseStatusDtls details) throws AppException, InformationalException {

    // Passes null where the read overloads pass a NotFoundIndicator, because insert has no
    // indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStatusDtls.class, CaseStatusKey.class,
      CaseStatusDtls.class,
      "modify", "CaseStatus", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseStatusKey key, final CaseStatusDtls details)
    throws AppException, InformationalException {

    // Passes both the key and a complete CaseStatusDtls; to change only the end date,
    // modifyEndDate below takes a smaller structure.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseStatusKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseStatus", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseStatusKey key) throws AppException, InformationalException {

    // Needs only the key; no result is declared in the metadata.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStatusDtls.class, CaseStatusKey.class,
      DataAccess.kNoArg2Class, "read", "CaseStatus", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseStatusDtls read(final CaseStatusKey key) throws AppException, InformationalException {

    // Same as read(key, false), with no indicator.
    return (CaseStatusDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseStatusDtls read(final CaseStatusKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // Passes forUpdate on unchanged, with no indicator.
    return (CaseStatusDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseStatusDtls read(final NotFoundIndicator nfIndicator, final CaseStatusKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator, with forUpdate false.
    return (CaseStatusDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseStatusDtls read(final NotFoundIndicator nfIndicator, final CaseStatusKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The fullest overload; the other three reads forward parts of these values to the same
    // read$da.
    return (CaseStatusDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Sets the end date of a case status; the version number given must be the current one. */
  private static final DataAccess modifyEndDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseStatusKey.class,
      CaseStatusEndDateDetails.class,
      "nsmodify", "CaseStatus", "modifyEndDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.modifyEndDate",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modifyEndDate(final CaseStatusKey key, final CaseStatusEndDateDetails details)
    throws AppException, InformationalException {

    // Unlike modify, this sends only the key and a CaseStatusEndDateDetails rather than a whole
    // CaseStatusDtls, so the other columns are not part of this update's input.
    modifyEndDate$da.execute(null, key, details);
  }

  /** Reads the current status of a case: its status record that has no end date. */
  private static final DataAccess readCurrentStatusByCaseID1$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseStatusDtls.class, CurrentCaseStatusKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseStatus", "readCurrentStatusByCaseID1",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseStatus.readCurrentStatusByCaseID1",
          false),
      "SELECT * FROM CaseStatus WHERE caseID = :caseID AND endDate IS NOT DISTINCT FROM  "
      + ":nullDate ORDER BY startDate DESC, caseStatusID DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public CaseStatusDtls readCurrentStatusByCaseID1(final CurrentCaseStatusKey key)
    throws AppException, InformationalException {

    // IS NOT DISTINCT FROM compares null-safely: a row matches when its endDate equals the key's
    // nullDate, and also when both are null, which a plain equals would not match. If several rows
    // match, the latest startDate wins and then the highest caseStatusID. For example, two
    // matching rows with the same start date and IDs 7 and 9 yield 9. This query has no overload
    // that takes a NotFoundIndicator.
    return (CaseStatusDtls) readCurrentStatusByCaseID1$da.execute(null, key, false);
  }
}
