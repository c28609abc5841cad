/*
 * Maps operations on the CaseEvidence table to one static DataAccess per operation: insert,
 * modify, remove, four read overloads sharing read$da, and readNearestEvidence, which runs its own
 * SQL. Each DataAccess is created once at class initialisation, with an audit flag taken from
 * Configuration with false as the default. The nearest-evidence query picks, for a case and
 * status, the single row whose effectiveFrom is the latest not after the given date. It falls back
 * to a row with no effectiveFrom only when no dated row qualifies.
 */
package norvora.core.base;

import norvora.core.struct.CaseEvidenceDtls;
import norvora.core.struct.CaseEvidenceKey;
import norvora.core.struct.CaseEvidenceReadNearestEvidenceKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseEvidence entity: each operation is bound to the platform data
 * access, on the table CaseEvidence.
 */
public abstract class CaseEvidence implements norvora.core.intf.CaseEvidence {

  /** Inserts a record; a zero {@code caseEvidenceID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseEvidenceDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseEvidence", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvidence.insert",
          false),
      null, true, "caseEvidenceID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseEvidenceDtls details) throws AppException, InformationalException {

    // Writes pass null as the first argument; only the reads hand an indicator through.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseEvidenceDtls.class, CaseEvidenceKey.class,
      CaseEvidenceDtls.class,
      "modify", "CaseEvidence", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvidence.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseEvidenceKey key, final CaseEvidenceDtls details)
    throws AppException, InformationalException {

    // Whatever execute returns under the metadata's result class is discarded.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseEvidenceKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseEvidence", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvidence.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseEvidenceKey key) throws AppException, InformationalException {

    // Removes by key only, with no second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseEvidenceDtls.class, CaseEvidenceKey.class,
      DataAccess.kNoArg2Class, "read", "CaseEvidence", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvidence.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseEvidenceDtls read(final CaseEvidenceKey key)
    throws AppException, InformationalException {

    // Equivalent to read(null, key, false).
    return (CaseEvidenceDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEvidenceDtls read(final CaseEvidenceKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Forwards forUpdate with no indicator.
    return (CaseEvidenceDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEvidenceDtls read(final NotFoundIndicator nfIndicator, final CaseEvidenceKey key)
    throws AppException, InformationalException {

    // Forwards the indicator with forUpdate fixed at false.
    return (CaseEvidenceDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseEvidenceDtls read(final NotFoundIndicator nfIndicator, final CaseEvidenceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both caller values; the other reads are special cases of this call.
    return (CaseEvidenceDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the evidence of a case, with the status, in force on the date. */
  private static final DataAccess readNearestEvidence$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseEvidenceDtls.class,
      CaseEvidenceReadNearestEvidenceKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseEvidence", "readNearestEvidence",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseEvidence.readNearestEvidence",
          false),
      "SELECT * FROM CaseEvidence WHERE caseID = :caseID AND statusCode = :statusCode AND  "
      + "(effectiveFrom IS NULL OR effectiveFrom <= :effectiveFrom) ORDER BY CASE WHEN "
      + "effectiveFrom IS NULL THEN 1 ELSE 0 END, effectiveFrom  "
      + "DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public CaseEvidenceDtls readNearestEvidence(final CaseEvidenceReadNearestEvidenceKey key)
    throws AppException, InformationalException {

    // The query's named parameters are filled from the key, and rows dated after effectiveFrom are
    // excluded. The CASE gives dated rows 0 and undated rows 1, so dated rows sort first, newest
    // first, and only the top row is fetched. With rows dated day 10 and day 20 plus one undated
    // row, a key dated day 15 drops day 20 and returns day 10, while a key dated day 5 leaves only
    // the undated row. Among several undated rows the ordering does not pick a particular one.
    return (CaseEvidenceDtls) readNearestEvidence$da.execute(null, key, false);
  }
}
