/*
 * Provides insert, modify, remove and keyed read of CaseDecision rows, plus two multi-row
 * searches. One finds a case's decisions by status; the other finds them by status and initial
 * reason code within a period. Every operation forwards to a static DataAccess built once at class
 * initialisation, with its audit flag read from Configuration then and false when unset. Each
 * search comes in two forms sharing one DataAccess. One fills and returns a new
 * CaseDecisionDtlsList through a StandardReadmultiOperation given Configuration.getReadMultiMax();
 * the other hands rows to the caller's ReadmultiOperation.
 */
package norvora.core.base;

import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseDecisionDtlsList;
import norvora.core.struct.CaseDecisionKey;
import norvora.core.struct.CaseIDAndStatusKey;
import norvora.core.struct.CaseIDStatusInitReasonCodeDateKey;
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
 * The data access of the CaseDecision entity: each operation is bound to the platform data
 * access, on the table CaseDecision.
 */
public abstract class CaseDecision implements norvora.core.intf.CaseDecision {

  /** Inserts a record; a zero {@code caseDecisionID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseDecision", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.insert",
          false),
      null, true, "caseDecisionID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseDecisionDtls details) throws AppException, InformationalException {

    // Only details is passed, and no indicator is given for the insert.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionDtls.class, CaseDecisionKey.class,
      CaseDecisionDtls.class,
      "modify", "CaseDecision", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseDecisionKey key, final CaseDecisionDtls details)
    throws AppException, InformationalException {

    // The key and details go in as the two arguments modify$da declares; it is the one DataAccess
    // here with a second argument class.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseDecisionKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseDecision", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseDecisionKey key) throws AppException, InformationalException {

    // Removal needs only the key; remove$da has no result class, so nothing is returned.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionDtls.class, CaseDecisionKey.class,
      DataAccess.kNoArg2Class, "read", "CaseDecision", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtls read(final CaseDecisionKey key)
    throws AppException, InformationalException {

    // A null indicator and forUpdate false are the defaults the other read overloads replace.
    return (CaseDecisionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtls read(final CaseDecisionKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate, with no indicator.
    return (CaseDecisionDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtls read(final NotFoundIndicator nfIndicator, final CaseDecisionKey key)
    throws AppException, InformationalException {

    // The caller's indicator, with forUpdate false.
    return (CaseDecisionDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtls read(final NotFoundIndicator nfIndicator, final CaseDecisionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Both the caller's indicator and the caller's forUpdate.
    return (CaseDecisionDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the decisions of a case with the status. */
  private static final DataAccess searchByCaseIDAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionDtls.class, CaseIDAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseDecision", "searchByCaseIDAndStatus",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.searchByCaseIDAndStatus",
          false),
      "fromDate, caseDecisionID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtlsList searchByCaseIDAndStatus(final CaseIDAndStatusKey key)
    throws AppException, InformationalException {

    // A new list is made on each call, so the caller gets a list object even if the search adds no
    // rows, and no list is shared between calls.
    final CaseDecisionDtlsList result = new CaseDecisionDtlsList();
    // Rows are collected into result.dtls by a StandardReadmultiOperation given the
    // Configuration.getReadMultiMax() setting, with forUpdate false. This search was declared with
    // DataAccess.kNoWhereClause, whereas the period search spells out its own condition.
    searchByCaseIDAndStatus$da.execute(null, key, new StandardReadmultiOperation<CaseDecisionDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Returned after execute completes, so the list holds whatever rows the read operation added.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseIDAndStatus(final CaseIDAndStatusKey key,
    final ReadmultiOperation<CaseDecisionDtls> readOp)
    throws AppException, InformationalException {

    // Uses the same DataAccess as the list form, but no list is created: the rows go to the
    // caller's readOp, again with forUpdate false.
    searchByCaseIDAndStatus$da.execute(null, key, readOp, false);
  }

  /** Lists the decisions of a case with the status and initial reason that overlap the period. */
  private static final DataAccess searchByCaseIDStatusInitReasonCodeDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseDecisionDtls.class,
      CaseIDStatusInitReasonCodeDateKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseDecision",
      "searchByCaseIDStatusInitReasonCodeDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseDecision.searchByCaseIDStatusInitReasonCodeDate",
          false),
      "fromDate", "caseID = :caseID AND statusCode = :statusCode AND initReasonCode =  "
      + ":initReasonCode AND (fromDate IS NULL OR :toDate IS NULL OR fromDate <= :toDate) AND  "
      + "(toDate IS NULL OR :fromDate IS NULL OR toDate >= :fromDate)"));

  /**
   * {@inheritDoc}
   */
  public CaseDecisionDtlsList searchByCaseIDStatusInitReasonCodeDate(final CaseIDStatusInitReasonCodeDateKey key)
    throws AppException, InformationalException {

    // A fresh result list, as in the status search.
    final CaseDecisionDtlsList result = new CaseDecisionDtlsList();
    // Besides matching caseID, statusCode and initReasonCode, the condition keeps decisions whose
    // period overlaps the key's, with inclusive bounds and a null date on either side taken as
    // open. Example: a key of days 10 to 20 matches a decision from 15 to 30, one from 5 with no
    // toDate, and one ending on day 10. It does not match one from 21 to 30, since 21 is after 20,
    // or one ending on day 9. With a null toDate in the key, any decision ending on or after the
    // key's fromDate, or not ending at all, matches.
    searchByCaseIDStatusInitReasonCodeDate$da.execute(null, key,
      new StandardReadmultiOperation<CaseDecisionDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // Holds the rows added during execute.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseIDStatusInitReasonCodeDate(final CaseIDStatusInitReasonCodeDateKey key,
    final ReadmultiOperation<CaseDecisionDtls> readOp)
    throws AppException, InformationalException {

    // Rows go to readOp instead of a list; the query and its overlap condition are those of the
    // list form.
    searchByCaseIDStatusInitReasonCodeDate$da.execute(null, key, readOp, false);
  }
}
