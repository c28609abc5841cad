/*
 * Binds each operation on the CaseRulesLink table to its own DataAccess, built once when the class
 * loads, with its audit flag taken from Configuration at that moment. The insert, modify, remove
 * and read methods forward their key or details to execute and cast the result.
 * readRuleSetForCaseOnDate is the exception: it runs its own SQL, which picks the single rule set
 * that applies to a case on a given date. That SQL falls back from the case's own link to a link
 * of the case's product.
 */
package norvora.core.base;

import norvora.core.struct.CaseRulesLinkDtls;
import norvora.core.struct.CaseRulesLinkKey;
import norvora.core.struct.LookupRulesForCaseDetails;
import norvora.core.struct.LookupRulesForCaseKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the CaseRulesLink entity: each operation is bound to the platform data
 * access, on the table CaseRulesLink.
 */
public abstract class CaseRulesLink implements norvora.core.intf.CaseRulesLink {

  /** Inserts a record; a zero {@code caseRulesLinkID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseRulesLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseRulesLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRulesLink.insert",
          false),
      null, true, "caseRulesLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseRulesLinkDtls details) throws AppException, InformationalException {

    // Passes null where the read overloads pass a NotFoundIndicator, because insert takes no
    // indicator.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseRulesLinkDtls.class, CaseRulesLinkKey.class,
      CaseRulesLinkDtls.class,
      "modify", "CaseRulesLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRulesLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseRulesLinkKey key, final CaseRulesLinkDtls details)
    throws AppException, InformationalException {

    // Sends the key that selects the row together with the full replacement details, matching the
    // two argument types declared in the metadata.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseRulesLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseRulesLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRulesLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseRulesLinkKey key) throws AppException, InformationalException {

    // Needs only the key; the metadata declares neither a second argument nor a result class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseRulesLinkDtls.class, CaseRulesLinkKey.class,
      DataAccess.kNoArg2Class, "read", "CaseRulesLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRulesLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseRulesLinkDtls read(final CaseRulesLinkKey key)
    throws AppException, InformationalException {

    // Same as read(key, false): no indicator is passed and no update lock is requested.
    return (CaseRulesLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRulesLinkDtls read(final CaseRulesLinkKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // Passes forUpdate on untouched, with no indicator.
    return (CaseRulesLinkDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRulesLinkDtls read(final NotFoundIndicator nfIndicator, final CaseRulesLinkKey key)
    throws AppException, InformationalException {

    // Passes the caller's indicator in place of null and keeps forUpdate false.
    return (CaseRulesLinkDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseRulesLinkDtls read(final NotFoundIndicator nfIndicator, final CaseRulesLinkKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Every other read overload forwards some subset of these three values to the same read$da.
    return (CaseRulesLinkDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the rule set of a case on a date: the link of the case in force then,
    else the link of its product (a link with no case). */
  private static final DataAccess readRuleSetForCaseOnDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(LookupRulesForCaseDetails.class, LookupRulesForCaseKey.class,
      DataAccess.kNoArg2Class, "ns", "CaseRulesLink", "readRuleSetForCaseOnDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.CaseRulesLink.readRuleSetForCaseOnDate",
          false),
      "SELECT ruleSetID FROM CaseRulesLink WHERE (caseID = :caseID OR (caseID = 0 AND  "
      + "productID IN (SELECT productID FROM ProductDelivery WHERE caseID = :caseID))) AND  "
      + "(startDate IS NULL OR startDate <= :date) AND (endDate IS NULL OR endDate >= :date)  "
      + "ORDER BY caseID DESC, CASE WHEN startDate IS NULL THEN 1 ELSE 0 END, startDate DESC  "
      + "FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public LookupRulesForCaseDetails readRuleSetForCaseOnDate(final LookupRulesForCaseKey key)
    throws AppException, InformationalException {

    // Case 42 shows how the query picks its row. A link with caseID 42 sorts ahead of any product
    // link, because caseID 0 comes last under DESC. Among rows with the same caseID, rows with a
    // start date come before rows whose start is open, and the latest start date wins. So if two
    // links both cover the date, the one that started later is returned. Both date bounds are
    // inclusive, and a null start or end leaves that side open.
    return (LookupRulesForCaseDetails) readRuleSetForCaseOnDate$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public LookupRulesForCaseDetails readRuleSetForCaseOnDate(final NotFoundIndicator nfIndicator,
    final LookupRulesForCaseKey key)
    throws AppException, InformationalException {

    // Same query, but passing the caller's NotFoundIndicator. The query can match no row, for
    // instance when neither the case nor its product has a link covering the date.
    return (LookupRulesForCaseDetails) readRuleSetForCaseOnDate$da.execute(nfIndicator, key, false);
  }
}
