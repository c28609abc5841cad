/*
 * Maps the CaseNomineeObjective table onto shared, static DataAccess handles: insert, modify,
 * remove and key reads, plus a read by date and status and a list by case. Each public method
 * forwards its arguments to its handle and casts the result. Changing what a method does therefore
 * means changing the metadata or SQL in the field just above it. readByDateStatus needs the most
 * care, because its SQL picks one row out of possibly overlapping date ranges, and callers see at
 * most that row. Audit flags come from configuration once, when the class initialises, and default
 * to false.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDateStatusKey;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtls;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveDtlsList;
import norvora.core.sl.entity.struct.CaseNomineeObjectiveKey;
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
 * The data access of the CaseNomineeObjective entity: each operation is bound to the platform
 * data access, on the table CaseNomineeObjective.
 */
public abstract class CaseNomineeObjective implements norvora.core.sl.entity.intf.CaseNomineeObjective {

  /** Inserts a record; a zero {@code caseNomineeObjectiveID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseNomineeObjectiveDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseNomineeObjective", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.insert",
          false),
      null, true, "caseNomineeObjectiveID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseNomineeObjectiveDtls details)
    throws AppException, InformationalException {

    // Only the details are passed; the handle works from the caseNomineeObjectiveID field its
    // metadata names.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeObjectiveDtls.class,
      CaseNomineeObjectiveKey.class, CaseNomineeObjectiveDtls.class,
      "modify", "CaseNomineeObjective", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseNomineeObjectiveKey key, final CaseNomineeObjectiveDtls details)
    throws AppException, InformationalException {

    // The key selects the row and the details carry the new values, in the order the handle's
    // metadata declares them.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseNomineeObjectiveKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseNomineeObjective", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseNomineeObjectiveKey key)
    throws AppException, InformationalException {

    // The key alone identifies the row to remove.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeObjectiveDtls.class, CaseNomineeObjectiveKey.class,
      DataAccess.kNoArg2Class, "read", "CaseNomineeObjective", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtls read(final CaseNomineeObjectiveKey key)
    throws AppException, InformationalException {

    // Uses the defaults: no indicator and no lock.
    return (CaseNomineeObjectiveDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtls read(final CaseNomineeObjectiveKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The lock flag comes from the caller, and the indicator is still null.
    return (CaseNomineeObjectiveDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtls read(final NotFoundIndicator nfIndicator,
    final CaseNomineeObjectiveKey key)
    throws AppException, InformationalException {

    // A caller-supplied indicator with forUpdate false.
    return (CaseNomineeObjectiveDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtls read(final NotFoundIndicator nfIndicator,
    final CaseNomineeObjectiveKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Every argument the read handle accepts comes from the caller here.
    return (CaseNomineeObjectiveDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the nominee assignment of an objective of a case, with the status,
    in force on the date. */
  private static final DataAccess readByDateStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeObjectiveDtls.class,
      CaseNomineeObjectiveDateStatusKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseNomineeObjective", "readByDateStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.readByDateStatus",
          false),
      "SELECT * FROM CaseNomineeObjective WHERE caseID = :caseID AND rulesObjectiveID =  "
      + ":rulesObjectiveID AND statusCode = :statusCode AND (fromDate IS NULL OR fromDate <=  "
      + ":effectiveDate) AND (toDate IS NULL OR toDate >= :effectiveDate) ORDER BY CASE WHEN  "
      + "fromDate IS NULL THEN 1 ELSE 0 END, fromDate DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtls readByDateStatus(final CaseNomineeObjectiveDateStatusKey key)
    throws AppException, InformationalException {

    // The SQL keeps rows that match the key's caseID, rulesObjectiveID and statusCode and whose
    // range covers effectiveDate. A null fromDate or toDate counts as open, and both bounds are
    // inclusive. The CASE expression sorts dated rows before undated ones, with the latest
    // fromDate first, and only one row is fetched. For example, with fromDates of day 10 and day
    // 20 and an effective day of 25, the day-20 row wins. A row with no fromDate wins only when no
    // dated row qualifies.
    return (CaseNomineeObjectiveDtls) readByDateStatus$da.execute(null, key, false);
  }

  /** Lists the nominee assignments of the objectives of a case. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeObjectiveDtls.class, CaseNomineeCaseIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseNomineeObjective", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeObjective.searchByCaseID",
          false),
      "fromDate", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeObjectiveDtlsList searchByCaseID(final CaseNomineeCaseIDKey key)
    throws AppException, InformationalException {

    // A fresh list for each call.
    final CaseNomineeObjectiveDtlsList result = new CaseNomineeObjectiveDtlsList();
    // result.dtls is passed in along with the configured read-multi maximum, so rows collected by
    // the standard operation end up in the list returned below. There is no indicator and no lock.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<CaseNomineeObjectiveDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // An unmatched case yields this list with its dtls as created, not null.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseNomineeCaseIDKey key,
    final ReadmultiOperation<CaseNomineeObjectiveDtls> readOp)
    throws AppException, InformationalException {

    // The same query, delivered to the caller's own operation; no list is built here.
    searchByCaseID$da.execute(null, key, readOp, false);
  }
}
