/*
 * Wraps database access for service offering evaluation criterion records: insert, read by key,
 * modify, search by service offering or by service evaluation criterion, and a custom SQL search.
 * Each operation has its own static DataAccess, built once when the class loads from a
 * DatabaseMetaData that gives the result, key and second-argument types, the operation kind and
 * the audit setting. Public methods only forward to those objects. Read overloads differ only in
 * the not-found indicator and lock flag they pass. List overloads fill a fresh list through a
 * StandardReadmultiOperation.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.SOEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetails;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusDetailsList;
import norvora.cpm.sl.entity.struct.SearchByPerformanceMeasureSOAndStatusKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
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
 * This entity represent evaluation criterion attached to a service offering.
 * 
 */
public abstract class SOEvaluationCriterion implements
  norvora.cpm.sl.entity.intf.SOEvaluationCriterion {

  /**
   * The audit flag comes from a configuration property named after the entity and operation,
   * defaulting to false. Because the field is static final, the property is read once at class
   * load, so a later change to it has no effect on this object.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, SOEvaluationCriterionDtls.class,
      DataAccess.kNoArg2Class, "insert", "SOEvaluationCriterion", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".insert", false), null, true, "soEvaluationCriterionID",
      "SEROFF", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(SOEvaluationCriterionDtls details) throws AppException,
    InformationalException {

    // Null goes in the first slot, the same slot where the read overloads pass a
    // NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /**
   * One DataAccess is shared by all four read overloads, which differ only in the indicator and
   * lock flag they supply.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOEvaluationCriterionDtls.class, SOEvaluationCriterionKey.class,
      DataAccess.kNoArg2Class, "read", "SOEvaluationCriterion", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".read", false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtls
    read(SOEvaluationCriterionKey key, boolean forUpdate)
      throws AppException, InformationalException {

    // The result is cast from the generic execute return, so read$da must stay built with
    // SOEvaluationCriterionDtls as its result class.
    SOEvaluationCriterionDtls result =
      (SOEvaluationCriterionDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtls
    read(NotFoundIndicator nfIndicator, SOEvaluationCriterionKey key,
      boolean forUpdate) throws AppException, InformationalException {

    // The caller's NotFoundIndicator goes to execute in place of null, and forUpdate is passed
    // through unchanged.
    SOEvaluationCriterionDtls result =
      (SOEvaluationCriterionDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtls read(SOEvaluationCriterionKey key)
    throws AppException, InformationalException {

    // Same as the indicator-free locking overload with forUpdate fixed to false.
    SOEvaluationCriterionDtls result =
      (SOEvaluationCriterionDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtls read(NotFoundIndicator nfIndicator,
    SOEvaluationCriterionKey key) throws AppException, InformationalException {

    // Passes the caller's indicator and forUpdate false.
    SOEvaluationCriterionDtls result =
      (SOEvaluationCriterionDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Takes the key that picks the row and the details to write, in that order; the details type is
   * also registered as the second-argument class.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOEvaluationCriterionDtls.class, SOEvaluationCriterionKey.class,
      SOEvaluationCriterionDtls.class, "modify", "SOEvaluationCriterion",
      "modify", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".modify", false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(SOEvaluationCriterionKey key,
    SOEvaluationCriterionDtls details) throws AppException,
    InformationalException {

    modify$da.execute(null, key, details);
  }

  /**
   * A plain multi-row read keyed on ServiceOfferingKey, with no extra order or where clause.
   */
  private static final DataAccess searchByServiceOffering$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOEvaluationCriterionDtls.class, ServiceOfferingKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SOEvaluationCriterion",
      "searchByServiceOffering",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".searchByServiceOffering", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceOffering(ServiceOfferingKey key,
    ReadmultiOperation<SOEvaluationCriterionDtls> rmop) throws AppException,
    InformationalException {

    // Rows go to the caller's rmop instead of being gathered here; the trailing false matches
    // every other multi-row call in these entities.
    searchByServiceOffering$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtlsList searchByServiceOffering(
    ServiceOfferingKey key) throws AppException, InformationalException {

    // A new list is created per call, so results never build up across calls.
    SOEvaluationCriterionDtlsList result =
      new SOEvaluationCriterionDtlsList();
    // The list's dtls collection is handed to the standard operation along with the configured
    // read-multi maximum, so the rows it collects end up in the returned result.
    searchByServiceOffering$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Same multi-row pattern as the service offering search, keyed on ServiceEvaluationCriterionKey.
   */
  private static final DataAccess searchByServiceEvaluationCriterion$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      SOEvaluationCriterionDtls.class, ServiceEvaluationCriterionKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SOEvaluationCriterion",
      "searchByServiceEvaluationCriterion",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".searchByServiceEvaluationCriterion", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterionKey key,
    ReadmultiOperation<SOEvaluationCriterionDtls> rmop) throws AppException,
    InformationalException {

    searchByServiceEvaluationCriterion$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SOEvaluationCriterionDtlsList searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterionKey key) throws AppException,
    InformationalException {

    SOEvaluationCriterionDtlsList result =
      new SOEvaluationCriterionDtlsList();
    // Fills a fresh list the same way as the list form of searchByServiceOffering.
    searchByServiceEvaluationCriterion$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Returns a service offering's criteria with the given record status, plus criterion text and
   * response type from ServiceEvaluationCriterion. It drops any criterion already linked to the
   * given performance measure link. The single :recordStatus value filters both the outer rows and
   * the link subquery. For example, with status S, a criterion that has a link row with status S
   * for that measure link is excluded, while a link row with another status does not exclude it.
   */
  private static final String searchByPerformanceMeasureSOAndStatus$SQLString =
    " SELECT "
    + "  SOEvaluationCriterion.soEvaluationCriterionID, "
    + "  ServiceEvaluationCriterion.criterion, "
    + "  ServiceEvaluationCriterion.responseType, "
    + "  SOEvaluationCriterion.recordStatus "
    + "INTO "
    + "  :soEvaluationCriterionID, "
    + "  :criterion, "
    + "  :responseType, "
    + "  :recordStatus  "
    + "FROM "
    + "  SOEvaluationCriterion, "
    + "  ServiceEvaluationCriterion  "
    + "WHERE ServiceEvaluationCriterion.SERVICEEVALUATIONCRITERIONID = SOEvaluationCriterion.SERVICEEVALUATIONCRITERIONID "
    + "   AND SOEvaluationCriterion.RECORDSTATUS = :recordStatus "
    + "   AND SOEvaluationCriterion.SERVICEOFFERINGID = :serviceOfferingID "
    + "   AND SOEvaluationCriterion.SOEVALUATIONCRITERIONID NOT IN "
    + "   ( "
    + "   SELECT "
    + "    SOPerformMsrEvalCrtLnk.SOEVALUATIONCRITERIONID "
    + "   FROM "
    + "    SOPerformMsrEvalCrtLnk "
    + "   WHERE SOPerformMsrEvalCrtLnk.RECORDSTATUS = :recordStatus "
    + "     AND SOPerformMsrEvalCrtLnk.SOPERFORMANCEMEASURELINKID = :soPerformanceMeasureLinkID "
    + "   ) ";

  /**
   * Unlike the generated operations, the audit flag here is the literal false rather than a
   * configuration property. The SQL string is passed in directly, and its INTO host variables map
   * to SearchByPerformanceMeasureSOAndStatusDetails fields.
   */
  private static final DataAccess searchByPerformanceMeasureSOAndStatus$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        SearchByPerformanceMeasureSOAndStatusDetails.class,
        SearchByPerformanceMeasureSOAndStatusKey.class,
        DataAccess.kNoArg2Class, "nsmulti", "SOEvaluationCriterion",
        "searchByPerformanceMeasureSOAndStatus", false,
        searchByPerformanceMeasureSOAndStatus$SQLString));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByPerformanceMeasureSOAndStatus(
    SearchByPerformanceMeasureSOAndStatusKey key,
    ReadmultiOperation<SearchByPerformanceMeasureSOAndStatusDetails> rmop)
    throws AppException, InformationalException {

    // The key must carry recordStatus, serviceOfferingID and soPerformanceMeasureLinkID, the three
    // host variables the SQL reads.
    searchByPerformanceMeasureSOAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SearchByPerformanceMeasureSOAndStatusDetailsList searchByPerformanceMeasureSOAndStatus(
    SearchByPerformanceMeasureSOAndStatusKey key) throws AppException,
    InformationalException {

    SearchByPerformanceMeasureSOAndStatusDetailsList result =
      new SearchByPerformanceMeasureSOAndStatusDetailsList();
    // Collects the custom query's rows into a new details list using the configured read-multi
    // maximum.
    searchByPerformanceMeasureSOAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * A second insert path with its own metadata. Unlike insert$da, it names no ID field.
   */
  private static final DataAccess insertSOEvaluationCriterion$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      DataAccess.kNoResultClass, SOEvaluationCriterionDtls.class,
      DataAccess.kNoArg2Class, "nsinsert", "SOEvaluationCriterion",
      "insertSOEvaluationCriterion",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.SOEvaluationCriterion"
            + ".insertSOEvaluationCriterion", false), null, true, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insertSOEvaluationCriterion(SOEvaluationCriterionDtls dtls)
    throws AppException, InformationalException {

    // Runs the separate insert operation with no not-found indicator.
    insertSOEvaluationCriterion$da.execute(null, dtls);
  }

}
