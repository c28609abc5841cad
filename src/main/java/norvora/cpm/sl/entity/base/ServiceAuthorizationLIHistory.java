/*
 * Gives the ServiceAuthorizationLIHistory entity an insert, a keyed read, a modify and a search.
 * Each method delegates to a static DataAccess handle built once at class initialization. The
 * insert and modify handles are built with AuditMappingsFactory.getHelperInstance(), where the
 * read handle passes null, so only the write paths carry that helper. The search takes a
 * ServiceAuthorizationLineItemKey as its argument class rather than a read-multi key struct, and
 * returns rows through either a caller-supplied operation or a new list.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLIHistoryKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.fact.AuditMappingsFactory;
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
 * Abstract, so a concrete subclass is instantiated; it inherits these methods and their shared
 * static handles.
 */
public abstract class ServiceAuthorizationLIHistory implements
  norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory
  {

  /**
   * Insert handle naming the field "serviceAuthLIHistoryID".
   * AuditMappingsFactory.getHelperInstance() is evaluated once, when this field initializes, and
   * that one value stays in the metadata for every insert.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationLIHistoryDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceAuthorizationLIHistory",
    "insert",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLIHistory.insert",
      false),
    AuditMappingsFactory.getHelperInstance(),
    false,
    "serviceAuthLIHistoryID", "",
    false));

  /**
   * Forwards details with a null indicator; nothing is returned.
   */
  public void insert(
    final ServiceAuthorizationLIHistoryDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * Keyed read handle with null in the slot where the write handles pass the audit helper; the
   * four read overloads share it.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ServiceAuthorizationLIHistoryDtls.class,
    ServiceAuthorizationLIHistoryKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceAuthorizationLIHistory",
    "read",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLIHistory.read",
      false),
    null,
    false));

  /**
   * Caller chooses forUpdate; the indicator is null.
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final ServiceAuthorizationLIHistoryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ServiceAuthorizationLIHistoryDtls result;

    result = (ServiceAuthorizationLIHistoryDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's NotFoundIndicator and forUpdate through unchanged.
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceAuthorizationLIHistoryKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ServiceAuthorizationLIHistoryDtls result;

    result = (ServiceAuthorizationLIHistoryDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return result;
  }

  /**
   * forUpdate fixed to false, with no indicator.
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final ServiceAuthorizationLIHistoryKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationLIHistoryDtls result;

    result = (ServiceAuthorizationLIHistoryDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * Indicator passed through, with forUpdate fixed to false.
   */
  public ServiceAuthorizationLIHistoryDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceAuthorizationLIHistoryKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationLIHistoryDtls result;

    result = (ServiceAuthorizationLIHistoryDtls) read$da.execute(nfIndicator,
      key, false);
    return result;
  }

  /**
   * Modify handle with no result class. By contrast, the ScoreOutcome and
   * SequentialContinuousRefNumber modify handles name their details class there. Like the insert
   * handle, it carries the audit helper, obtained once at class initialization.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationLIHistoryKey.class,
    ServiceAuthorizationLIHistoryDtls.class,
    "modify",
    "ServiceAuthorizationLIHistory",
    "modify",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLIHistory.modify",
      false),
    AuditMappingsFactory.getHelperInstance(),
    false,
    false));

  /**
   * The key selects the history row and details supplies the new values, in the order modify$da's
   * metadata declares them.
   */
  public void modify(
    final ServiceAuthorizationLIHistoryKey key,
    final ServiceAuthorizationLIHistoryDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * Search handle whose argument class is ServiceAuthorizationLineItemKey; it passes
   * kNoOrderClause and kNoWhereClause, so its metadata adds neither clause.
   */
  private static final DataAccess searchByServiceAuthorizationLineItem$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ServiceAuthorizationLIHistoryDtls.class,
    ServiceAuthorizationLineItemKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceAuthorizationLIHistory",
    "searchByServiceAuthorizationLineItem",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationLIHistory.searchByServiceAuthorizationLineItem",
      false),
    DataAccess.kNoOrderClause,
    
    DataAccess.kNoWhereClause

  ));

  /**
   * Uses the line-item key as the lookup argument; the caller's rmop receives each matching row.
   */
  public void searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey,
    final ReadmultiOperation<ServiceAuthorizationLIHistoryDtls> rmop)
    throws AppException, InformationalException {

    searchByServiceAuthorizationLineItem$da.execute(null,
      serviceAuthorizationLineItemKey, rmop, false);
  }

  /**
   * Returns  details from 0 to many <code>ServiceAuthorizationLIHistoryDtls</code> objects
   *
   * @return a list of <code>ServiceAuthorizationLIHistoryDtlsList</code>
   *         object.
   */
  public ServiceAuthorizationLIHistoryDtlsList searchByServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItemKey serviceAuthorizationLineItemKey)
    throws AppException, InformationalException {

    // Starts empty and is filled only through the collector built below.
    ServiceAuthorizationLIHistoryDtlsList result = new ServiceAuthorizationLIHistoryDtlsList();

    // The standard collector gets the configured read-multi maximum and result.dtls, so matching
    // history rows are added straight into the returned list.
    searchByServiceAuthorizationLineItem$da.execute(null,
      serviceAuthorizationLineItemKey, new
        StandardReadmultiOperation<ServiceAuthorizationLIHistoryDtls>(
          Configuration.getReadMultiMax(),
          result.dtls,
          false), false);
    return result;
  }


}
