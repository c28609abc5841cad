package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ResponseScoreDtls;
import norvora.cpm.sl.entity.struct.ResponseScoreDtlsList;
import norvora.cpm.sl.entity.struct.ResponseScoreKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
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
 * Definition of a ResponseScore entity bean.
 * 
 */
public abstract class ResponseScore implements
  norvora.cpm.sl.entity.intf.ResponseScore {

  /**
   * Key field responseScoreID goes with the non-empty value RESPSCORE, unlike the empty value the
   * other inserts pass.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ResponseScoreDtls.class, DataAccess.kNoArg2Class, "insert",
      "ResponseScore", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ResponseScore.insert",
          false), null, true, "responseScoreID", "RESPSCORE", false));

  /**
   * Inserts a single ResponseScore.
   */
  public void insert(ResponseScoreDtls details) throws AppException,
    InformationalException {
    // Any insert failure is raised as an exception.
    insert$da.execute(null, details);
  }

  /**
   * Read once at class load; the audit flag defaults to false.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ResponseScoreDtls.class,
      ResponseScoreKey.class, DataAccess.kNoArg2Class, "read",
      "ResponseScore", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ResponseScore.read",
          false), null, false));

  /**
   * Reads a single ResponseScore.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ResponseScoreDtls read(ResponseScoreKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // A null indicator turns a missing record into an exception.
    ResponseScoreDtls result = (ResponseScoreDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads a single ResponseScore. This version of the <code>read</code> method
   * does not throw an exception for a record not found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the ResponseScore is not found (and hence
   * its fields in the <code>result</code> variable will not be set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ResponseScoreDtls read(NotFoundIndicator nfIndicator,
    ResponseScoreKey key, boolean forUpdate) throws AppException,
      InformationalException {
    // Missing records are reported through nfIndicator; check it before using the fields.
    ResponseScoreDtls result = (ResponseScoreDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads a single ResponseScore.
   * 
   * @return The result variable will never be null. If the record is not found
   * an exception is thrown.
   */
  public ResponseScoreDtls read(ResponseScoreKey key) throws AppException,
    InformationalException {
    // Same as read(key, false).
    ResponseScoreDtls result = (ResponseScoreDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Reads a single ResponseScore. This version of the <code>read</code> method
   * does not throw an exception for a record not found ...
   * 
   * @param nfIndicator
   * Indicator to set to false if the ResponseScore is not found (and hence
   * its fields in the <code>result</code> variable will not be set) ...
   * @return The <code>result</code> variable is always set unless the
   * <code>nfIndicator</code> parameter is set to <code>false</code>.
   */
  public ResponseScoreDtls read(NotFoundIndicator nfIndicator,
    ResponseScoreKey key) throws AppException, InformationalException {
    // Same as the indicator read with no row lock.
    ResponseScoreDtls result = (ResponseScoreDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Returns the Dtls class and passes true, the same shape as the Religion and roster modify
   * descriptors.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ResponseScoreDtls.class,
      ResponseScoreKey.class, ResponseScoreDtls.class, "modify",
      "ResponseScore", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ResponseScore.modify",
          false), null, true, false));

  /**
   * Update a single ResponseScore.
   */
  public void modify(ResponseScoreKey key, ResponseScoreDtls details)
    throws AppException, InformationalException {
    // Key and details must refer to the same record.
    modify$da.execute(null, key, details);
  }

  /**
   * No order clause: results arrive in database order.
   */
  private static final DataAccess searchByServiceEvaluationCriterion$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(ResponseScoreDtls.class,
      ServiceEvaluationCriterionKey.class, DataAccess.kNoArg2Class,
      "readmulti", "ResponseScore", "searchByServiceEvaluationCriterion",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ResponseScore.searchByServiceEvaluationCriterion",
          false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches ResponseScore by the service evaluation criterion.
   */
  public void searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterionKey key,
    ReadmultiOperation<ResponseScoreDtls> rmop) throws AppException,
      InformationalException {
    // No matches produce no callbacks and no exception.
    searchByServiceEvaluationCriterion$da.execute(null, key, rmop, false);
  }

  /**
   * Searches ResponseScore by the service evaluation criterion.
   */
  public ResponseScoreDtlsList searchByServiceEvaluationCriterion(
    ServiceEvaluationCriterionKey key) throws AppException,
      InformationalException {
    // Empty on no matches, never null.
    ResponseScoreDtlsList result = new ResponseScoreDtlsList();
    // Results are capped at Configuration.getReadMultiMax().
    searchByServiceEvaluationCriterion$da
      .execute(
        null,
        key,
        (ReadmultiOperation<ResponseScoreDtls>) new StandardReadmultiOperation(
          Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Uses nsinsert rather than insert and gives no key field name, unlike the insert descriptor
   * above, so the two insert paths are configured differently.
   */
  private static final DataAccess insertResponseScore$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      ResponseScoreDtls.class, DataAccess.kNoArg2Class, "nsinsert",
      "ResponseScore", "insertResponseScore",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ResponseScore.insertResponseScore",
          false), null, true, false));

  /**
   * Inserts a single ResponseScore through the nsinsert operation.
   */
  public void insertResponseScore(ResponseScoreDtls dtls)
    throws AppException, InformationalException {
    // Separate from insert: it goes through the nsinsert descriptor, not the insert one.
    insertResponseScore$da.execute(null, dtls);
  }

}
