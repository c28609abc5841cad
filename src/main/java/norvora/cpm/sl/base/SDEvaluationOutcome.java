/*
 * Persists SDEvaluationOutcome records through five static DataAccess descriptors, one each for
 * insert, modify, read, a readmulti search and remove. Every public method passes its arguments to
 * the matching descriptor's execute, and overloads of read and of the search share one descriptor.
 * Each descriptor takes its audit flag from a configuration property read once when the class
 * initializes. The class keeps no instance state.
 */
package norvora.cpm.sl.base;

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
 * Base implementation for SDEvaluationOutcome type.
 * 
 */
public abstract class SDEvaluationOutcome implements
  norvora.cpm.sl.intf.SDEvaluationOutcome {

  /**
   * Insert descriptor that names sdEvaluationOutcomeID in its metadata and expects the full Dtls
   * as its only argument.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SDEvaluationOutcomeDtls.class,
      DataAccess.kNoArg2Class, "insert", "SDEvaluationOutcome", "insert",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDEvaluationOutcome.insert",
          false), null, false, "sdEvaluationOutcomeID", "", false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert(norvora.cpm.sl.struct.SDEvaluationOutcomeDtls details)
    throws AppException, InformationalException {
    // A null indicator; the details are written as given.
    insert$da.execute(null, details);
  }

  /**
   * Modify descriptor that takes the key, then the details, and declares no result class.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SDEvaluationOutcomeKey.class,
      norvora.cpm.sl.struct.SDEvaluationOutcomeDtls.class, "modify",
      "SDEvaluationOutcome", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDEvaluationOutcome.modify",
          false), null, false, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(norvora.cpm.sl.struct.SDEvaluationOutcomeKey key,
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtls details)
    throws AppException, InformationalException {
    // The key and the details must be passed in this order to match modify$da's argument classes.
    modify$da.execute(null, key, details);
  }

  /**
   * Read descriptor reused by all four read overloads. They differ only in whether the indicator
   * is null or the caller's, and whether forUpdate comes from the caller or is fixed to false.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(norvora.cpm.sl.struct.SDEvaluationOutcomeDtls.class,
      norvora.cpm.sl.struct.SDEvaluationOutcomeKey.class,
      DataAccess.kNoArg2Class, "read", "SDEvaluationOutcome", "read",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDEvaluationOutcome.read",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDEvaluationOutcomeDtls read(
    norvora.cpm.sl.struct.SDEvaluationOutcomeKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtls result;
    // The returned Object is cast to SDEvaluationOutcomeDtls, so any other result type would fail
    // here with ClassCastException.
    result =
      (norvora.cpm.sl.struct.SDEvaluationOutcomeDtls) read$da.execute(null, key,
        forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDEvaluationOutcomeDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SDEvaluationOutcomeKey key, boolean forUpdate)
    throws AppException, InformationalException {
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtls result;
    // The caller's indicator is passed instead of null.
    result =
      (norvora.cpm.sl.struct.SDEvaluationOutcomeDtls) read$da.execute(
        nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDEvaluationOutcomeDtls read(
    norvora.cpm.sl.struct.SDEvaluationOutcomeKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtls result;
    // forUpdate is fixed to false, with a null indicator.
    result =
      (norvora.cpm.sl.struct.SDEvaluationOutcomeDtls) read$da.execute(null, key,
        false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDEvaluationOutcomeDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.struct.SDEvaluationOutcomeKey key) throws AppException,
    InformationalException {
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtls result;
    // The caller's indicator, with forUpdate fixed to false.
    result =
      (norvora.cpm.sl.struct.SDEvaluationOutcomeDtls) read$da.execute(
        nfIndicator, key, false);
    return result;
  }

  /**
   * Readmulti descriptor keyed by the same SearchByServiceDeliveryEvaluationAndStatusKey struct
   * that SDCriterionEvaluation's search uses, but yielding SDEvaluationOutcomeDtls rows and
   * supplying no order or where clause.
   */
  private static final DataAccess searchByActiveServiceDeliveryEvaluation$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
      norvora.cpm.sl.struct.SDEvaluationOutcomeDtls.class,
      norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SDEvaluationOutcome",
      "searchByActiveServiceDeliveryEvaluation", Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.SDEvaluationOutcome.searchByActiveServiceDeliveryEvaluation",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  @Override
  public void searchByActiveServiceDeliveryEvaluation(
    final norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey searchByServiceDeliveryEvaluationAndStatusKey,
    ReadmultiOperation<norvora.cpm.sl.struct.SDEvaluationOutcomeDtls> rmop)
    throws AppException, InformationalException {
    // Each row goes to the caller's ReadmultiOperation.
    searchByActiveServiceDeliveryEvaluation$da.execute(null,
      searchByServiceDeliveryEvaluationAndStatusKey, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.cpm.sl.struct.SDEvaluationOutcomeDtlsList searchByActiveServiceDeliveryEvaluation(
    final norvora.cpm.sl.struct.SearchByServiceDeliveryEvaluationAndStatusKey searchByServiceDeliveryEvaluationAndStatusKey)
    throws AppException, InformationalException {
    // The empty list is created before the query, so no matches yields an empty list rather than
    // null.
    norvora.cpm.sl.struct.SDEvaluationOutcomeDtlsList result =
      new norvora.cpm.sl.struct.SDEvaluationOutcomeDtlsList();
    // The StandardReadmultiOperation that fills result.dtls is given the configured read-multi
    // maximum.
    searchByActiveServiceDeliveryEvaluation$da.execute(
      null,
      searchByServiceDeliveryEvaluationAndStatusKey,
      new StandardReadmultiOperation<norvora.cpm.sl.struct.SDEvaluationOutcomeDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Remove descriptor that takes only the key, with no result class and no second argument.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      norvora.cpm.sl.struct.SDEvaluationOutcomeKey.class,
      DataAccess.kNoArg2Class, "remove", "SDEvaluationOutcome", "remove",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.SDEvaluationOutcome.remove",
          false), null, false));

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(norvora.cpm.sl.struct.SDEvaluationOutcomeKey key)
    throws AppException, InformationalException {
    // A null indicator is passed with the key.
    remove$da.execute(null, key);
  }

}
