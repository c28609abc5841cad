/*
 * Maps the CaseNomineeProdDelPattern table onto static DataAccess handles that every instance
 * shares. It provides the standard insert, modify, remove and key reads, a read of the row in
 * force on a date, and a list by nominee. Each method forwards to its handle and casts the result,
 * so behaviour lives in each field's metadata or SQL. Unlike the objective read,
 * readEffectiveByDate checks only fromDate and never an end date. A row is therefore chosen from
 * its fromDate onward until another row with the same status and a later fromDate, still not after
 * the date, outranks it. Audit flags are read once at class initialisation.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtls;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternDtlsList;
import norvora.core.sl.entity.struct.CaseNomineeProdDelPatternKey;
import norvora.core.sl.entity.struct.ReadEffectiveByDateKey;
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
 * The data access of the CaseNomineeProdDelPattern entity: each operation is bound to the
 * platform data access, on the table CaseNomineeProdDelPattern.
 */
public abstract class CaseNomineeProdDelPattern implements norvora.core.sl.entity.intf.CaseNomineeProdDelPattern {

  /** Inserts a record; a zero {@code caseNomineeProdDelPatternID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      CaseNomineeProdDelPatternDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseNomineeProdDelPattern", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.insert",
          false),
      null, true, "caseNomineeProdDelPatternID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseNomineeProdDelPatternDtls details)
    throws AppException, InformationalException {

    // Details only, no key or indicator; the handle uses the caseNomineeProdDelPatternID field
    // named in its metadata.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeProdDelPatternDtls.class,
      CaseNomineeProdDelPatternKey.class, CaseNomineeProdDelPatternDtls.class,
      "modify", "CaseNomineeProdDelPattern", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseNomineeProdDelPatternKey key,
    final CaseNomineeProdDelPatternDtls details)
    throws AppException, InformationalException {

    // Key then details, matching the order of the classes in the modify metadata.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseNomineeProdDelPatternKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseNomineeProdDelPattern", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseNomineeProdDelPatternKey key)
    throws AppException, InformationalException {

    // Removal is by key alone.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeProdDelPatternDtls.class,
      CaseNomineeProdDelPatternKey.class,
      DataAccess.kNoArg2Class, "read", "CaseNomineeProdDelPattern", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls read(final CaseNomineeProdDelPatternKey key)
    throws AppException, InformationalException {

    // Null indicator and forUpdate false are the defaults of this read.
    return (CaseNomineeProdDelPatternDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls read(final CaseNomineeProdDelPatternKey key,
    final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The lock flag comes from the caller.
    return (CaseNomineeProdDelPatternDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls read(final NotFoundIndicator nfIndicator,
    final CaseNomineeProdDelPatternKey key)
    throws AppException, InformationalException {

    // The indicator comes from the caller, with no lock.
    return (CaseNomineeProdDelPatternDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls read(final NotFoundIndicator nfIndicator,
    final CaseNomineeProdDelPatternKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // All arguments are passed through; the shorter overloads fill in null or false.
    return (CaseNomineeProdDelPatternDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the delivery pattern of a nominee, with the status, in force on the date. */
  private static final DataAccess readEffectiveByDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeProdDelPatternDtls.class,
      ReadEffectiveByDateKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseNomineeProdDelPattern", "readEffectiveByDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.readEffectiveByDate",
          false),
      "SELECT * FROM CaseNomineeProdDelPattern WHERE caseNomineeID = :caseNomineeID AND  "
      + "recordStatus = :statusCode AND (fromDate IS NULL OR fromDate <= :effectiveDate)  "
      + "ORDER BY CASE WHEN fromDate IS NULL THEN 1 ELSE 0 END, fromDate DESC FETCH FIRST 1  "
      + "ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls readEffectiveByDate(final ReadEffectiveByDateKey key)
    throws AppException, InformationalException {

    // The key's statusCode binds to the recordStatus column, and caseNomineeID restricts the rows
    // to one nominee. Rows with fromDate at or before effectiveDate, or with a null fromDate,
    // qualify. Dated rows come first, latest fromDate first, and one row is fetched. With patterns
    // starting on day 5 and day 15, an effective day of 10 gives the day-5 row and day 20 gives
    // the day-15 row. An undated row is returned only when no dated row qualifies. A toDate, if
    // present, is never compared.
    return (CaseNomineeProdDelPatternDtls) readEffectiveByDate$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtls readEffectiveByDate(final NotFoundIndicator nfIndicator,
    final ReadEffectiveByDateKey key)
    throws AppException, InformationalException {

    // The same query and ordering, but with the caller's not-found indicator in place of null.
    return (CaseNomineeProdDelPatternDtls) readEffectiveByDate$da.execute(nfIndicator, key, false);
  }

  /** Lists the delivery patterns of a nominee, earliest first. */
  private static final DataAccess searchByCaseNomineeID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseNomineeProdDelPatternDtls.class, CaseNomineeKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseNomineeProdDelPattern", "searchByCaseNomineeID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseNomineeProdDelPattern.searchByCaseNomineeID",
          false),
      "fromDate", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseNomineeProdDelPatternDtlsList searchByCaseNomineeID(final CaseNomineeKey key)
    throws AppException, InformationalException {

    // Each call gets its own result list.
    final CaseNomineeProdDelPatternDtlsList result = new CaseNomineeProdDelPatternDtlsList();
    // The standard operation fills result.dtls, the list returned below, and is given the
    // configured read-multi maximum. No indicator is passed and forUpdate is false.
    searchByCaseNomineeID$da.execute(null, key,
      new StandardReadmultiOperation<CaseNomineeProdDelPatternDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned as is when the nominee has no patterns, so dtls stays as created.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseNomineeID(final CaseNomineeKey key,
    final ReadmultiOperation<CaseNomineeProdDelPatternDtls> readOp)
    throws AppException, InformationalException {

    // The same search, but rows go to the caller's operation and nothing is returned.
    searchByCaseNomineeID$da.execute(null, key, readOp, false);
  }
}
