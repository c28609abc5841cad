/*
 * Wraps database access for link records that tie a service offering evaluation criterion to a
 * service offering performance measure link. Each operation is a static DataAccess, built once at
 * class load, that the public methods call. There are insert, read with optional lock and
 * not-found indicator, and modify. A readmulti search finds links by evaluation criterion, and a
 * custom SQL search lists links for a performance measure link together with their criterion
 * details. Multi-row searches either feed a caller's ReadmultiOperation or fill a new list.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtls;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkDtlsList;
import norvora.cpm.sl.entity.struct.SOPerformMsrEvalCrtLnkKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetails;
import norvora.cpm.sl.entity.struct.SearchBySOPerformanceMeasureStatusDetailsList;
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
 * This entity represents a evaluation criterion attached to a service offering
 * performance measure.
 * 
 */
public abstract class SOPerformMsrEvalCrtLnk implements
  norvora.cpm.sl.entity.intf.SOPerformMsrEvalCrtLnk {

  /**
   * Insert metadata names soPerformMsrEvalCrtLnkID as its ID field. The audit flag is read once
   * from configuration and defaults to false.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, SOPerformMsrEvalCrtLnkDtls.class,
      DataAccess.kNoArg2Class, "insert", "SOPerformMsrEvalCrtLnk", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformMsrEvalCrtLnk"
          + ".insert", false), null, true, "soPerformMsrEvalCrtLnkID", "",
      false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SOPerformMsrEvalCrtLnkDtls details)
    throws AppException, InformationalException {

    // Null takes the slot that reads use for a NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /**
   * Shared by all four read overloads.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOPerformMsrEvalCrtLnkDtls.class, SOPerformMsrEvalCrtLnkKey.class,
      DataAccess.kNoArg2Class, "read", "SOPerformMsrEvalCrtLnk", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformMsrEvalCrtLnk"
          + ".read", false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPerformMsrEvalCrtLnkDtls
    read(SOPerformMsrEvalCrtLnkKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The lock flag is passed through with no not-found indicator.
    SOPerformMsrEvalCrtLnkDtls result =
      (SOPerformMsrEvalCrtLnkDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPerformMsrEvalCrtLnkDtls
    read(NotFoundIndicator nfIndicator, SOPerformMsrEvalCrtLnkKey key,
      boolean forUpdate) throws AppException, InformationalException {

    // Passes the caller's indicator along with forUpdate.
    SOPerformMsrEvalCrtLnkDtls result =
      (SOPerformMsrEvalCrtLnkDtls) read$da.execute(nfIndicator, key,
        forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPerformMsrEvalCrtLnkDtls read(SOPerformMsrEvalCrtLnkKey key)
    throws AppException, InformationalException {

    // Reads without a lock and without an indicator.
    SOPerformMsrEvalCrtLnkDtls result =
      (SOPerformMsrEvalCrtLnkDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPerformMsrEvalCrtLnkDtls read(NotFoundIndicator nfIndicator,
    SOPerformMsrEvalCrtLnkKey key) throws AppException,
    InformationalException {

    // Passes the caller's indicator with forUpdate false.
    SOPerformMsrEvalCrtLnkDtls result =
      (SOPerformMsrEvalCrtLnkDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * The key selects the row and the details hold the values written.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOPerformMsrEvalCrtLnkDtls.class, SOPerformMsrEvalCrtLnkKey.class,
      SOPerformMsrEvalCrtLnkDtls.class, "modify", "SOPerformMsrEvalCrtLnk",
      "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformMsrEvalCrtLnk"
          + ".modify", false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(SOPerformMsrEvalCrtLnkKey key,
    SOPerformMsrEvalCrtLnkDtls details) throws AppException,
    InformationalException {

    // Key and details must be passed in this order to match the metadata's key and second-argument
    // classes.
    modify$da.execute(null, key, details);
  }

  /**
   * Walks from the link through SOEvaluationCriterion to ServiceEvaluationCriterion to fetch the
   * criterion ID, text and response type. The only key filter is soPerformanceMeasureLinkID. The
   * link's recordStatus is returned into the status field, and versionNo is also returned.
   */
  private static final String searchBySOPerformanceMeasureAndStatus$SQLString =
    " SELECT "
    + "  SOPerformMsrEvalCrtLnk.soPerformMsrEvalCrtLnkID, "
    + "  ServiceEvaluationCriterion.serviceEvaluationCriterionID, "
    + "  ServiceEvaluationCriterion.criterion, "
    + "  ServiceEvaluationCriterion.responseType, "
    + "  SOPerformMsrEvalCrtLnk.recordStatus, "
    + "  SOPerformMsrEvalCrtLnk.versionNo "
    + "INTO "
    + "  :soPerformMsrEvalCrtLnkID, "
    + "  :serviceEvaluationCriterionID, "
    + "  :criterion, "
    + "  :responseType, "
    + "  :status, "
    + "  :versionNo  "
    + "FROM "
    + "  SOPerformMsrEvalCrtLnk, "
    + "  ServiceEvaluationCriterion, "
    + "  SOEvaluationCriterion  "
    + "WHERE SOPerformMsrEvalCrtLnk.soPerformanceMeasureLinkID = :soPerformanceMeasureLinkID "
    + "   AND SOEvaluationCriterion.soEvaluationCriterionID = SOPerformMsrEvalCrtLnk.soEvaluationCriterionID "
    + "   AND ServiceEvaluationCriterion.serviceEvaluationCriterionID = SOEvaluationCriterion.serviceEvaluationCriterionID ";

  /**
   * The audit flag is the literal false, not a configuration property.
   * SearchBySOPerformanceMeasureKey must supply soPerformanceMeasureLinkID for the SQL's single
   * host input.
   */
  private static final DataAccess searchBySOPerformanceMeasureAndStatus$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        SearchBySOPerformanceMeasureStatusDetails.class,
        SearchBySOPerformanceMeasureKey.class, DataAccess.kNoArg2Class,
        "nsmulti", "SOPerformMsrEvalCrtLnk",
        "searchBySOPerformanceMeasureAndStatus", false,
        searchBySOPerformanceMeasureAndStatus$SQLString));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchBySOPerformanceMeasureAndStatus(
    SearchBySOPerformanceMeasureKey rmkey,
    ReadmultiOperation<SearchBySOPerformanceMeasureStatusDetails> rmop)
    throws AppException, InformationalException {

    // Streams each joined row to the caller's rmop.
    searchBySOPerformanceMeasureAndStatus$da.execute(null, rmkey, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchBySOPerformanceMeasureStatusDetailsList searchBySOPerformanceMeasureAndStatus(
    SearchBySOPerformanceMeasureKey rmkey) throws AppException,
    InformationalException {

    SearchBySOPerformanceMeasureStatusDetailsList result =
      new SearchBySOPerformanceMeasureStatusDetailsList();
    // Collects the joined rows into a new list, using the configured read-multi maximum.
    searchBySOPerformanceMeasureAndStatus$da.execute(null, rmkey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Finds link records by their evaluation criterion, with no extra order or where clause.
   */
  private static final DataAccess searchBySOEvaluationCriterion$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOPerformMsrEvalCrtLnkDtls.class, SOEvaluationCriterionKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SOPerformMsrEvalCrtLnk",
      "searchBySOEvaluationCriterion", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOPerformMsrEvalCrtLnk"
            + ".searchBySOEvaluationCriterion", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchBySOEvaluationCriterion(
    SOEvaluationCriterionKey soEvaluationCriterionKey,
    ReadmultiOperation<SOPerformMsrEvalCrtLnkDtls> rmop)
    throws AppException, InformationalException {

    // Delivers matching link rows to the caller's operation.
    searchBySOEvaluationCriterion$da.execute(null, soEvaluationCriterionKey,
      rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOPerformMsrEvalCrtLnkDtlsList searchBySOEvaluationCriterion(
    SOEvaluationCriterionKey soEvaluationCriterionKey)
    throws AppException, InformationalException {

    SOPerformMsrEvalCrtLnkDtlsList result =
      new SOPerformMsrEvalCrtLnkDtlsList();
    // Collects the matching links into a new list, so a criterion with no links yields an empty
    // list.
    searchBySOEvaluationCriterion$da.execute(null, soEvaluationCriterionKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

}
