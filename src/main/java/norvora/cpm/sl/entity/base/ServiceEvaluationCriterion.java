/*
 * Maps each ServiceEvaluationCriterion entity operation (insert, keyed read, modify, full read and
 * two searches) to a private static DataAccess whose DatabaseMetaData fixes the result and
 * argument struct classes, the operation kind, an optional order column and where clause, and an
 * audit flag from Configuration that defaults to false. These DataAccess objects are built once,
 * during class initialization, so each audit property is read only then. Every public method
 * forwards to one of them, and overloads differ only in the not-found indicator, the lock flag or
 * how rows are collected. Each multi-row operation has two forms: one fills a caller's
 * ReadmultiOperation, the other builds and returns a list.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SearchServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtls;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionDtlsList;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionKey;
import norvora.cpm.sl.entity.struct.ServiceEvaluationCriterionUpper;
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
 * Base implementation of the ServiceEvaluationCriterion entity.
 */
public abstract class ServiceEvaluationCriterion implements
  norvora.cpm.sl.entity.intf.ServiceEvaluationCriterion {

  /**
   * DataAccess for method insert
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(DataAccess.kNoResultClass,
    ServiceEvaluationCriterionDtls.class, DataAccess.kNoArg2Class, "insert",
    "ServiceEvaluationCriterion", "insert",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.insert",
      false), null, true, "serviceEvaluationCriterionID", "SRVCEVLCRT", false));


  /**
   * Implementation of ServiceEvaluationCriterion.insert
   */
  @Override
  public void insert(
   final ServiceEvaluationCriterionDtls details) throws AppException,
    InformationalException {

    // The details struct is the only argument, and null goes in the not-found indicator slot;
    // insert$da's metadata names the serviceEvaluationCriterionID field, which the metadata for
    // insertServiceEvaluationCriterion does not.
    insert$da.execute(null, details);
  }

  /**
   * DataAccess for method read
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceEvaluationCriterionDtls.class,
    ServiceEvaluationCriterionKey.class, DataAccess.kNoArg2Class, "read",
    "ServiceEvaluationCriterion", "read",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.read",
      false), null, false));


  /**
   * Implementation of ServiceEvaluationCriterion.read
   */
  @Override
  public ServiceEvaluationCriterionDtls read(
   final ServiceEvaluationCriterionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The caller's forUpdate flag goes straight to read$da, and null is passed for the not-found
    // indicator, so the caller supplies no NotFoundIndicator for read$da to use.
    final ServiceEvaluationCriterionDtls result = (ServiceEvaluationCriterionDtls) read$da.execute(
     null, key, forUpdate);

    // The cast above relies on read$da having ServiceEvaluationCriterionDtls as its result class;
    // the value is returned as received.
    return result;
  }

  /**
   * Implementation of ServiceEvaluationCriterion.read
   */
  @Override
  public ServiceEvaluationCriterionDtls read(final NotFoundIndicator nfIndicator,
   final ServiceEvaluationCriterionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Same call as the overload above except that the caller's NotFoundIndicator object is passed
    // through to read$da.
    final ServiceEvaluationCriterionDtls result = (ServiceEvaluationCriterionDtls) read$da.execute(
     nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Implementation of ServiceEvaluationCriterion.read
   */
  @Override
  public ServiceEvaluationCriterionDtls read(
   final ServiceEvaluationCriterionKey key) throws AppException,
    InformationalException {

    // forUpdate is fixed at false, so read(key) issues exactly the same call as read(key, false).
    final ServiceEvaluationCriterionDtls result = (ServiceEvaluationCriterionDtls) read$da.execute(
     null, key, false);

    return result;
  }

  /**
   * Implementation of ServiceEvaluationCriterion.read
   */
  @Override
  public ServiceEvaluationCriterionDtls read(final NotFoundIndicator nfIndicator,
   final ServiceEvaluationCriterionKey key) throws AppException,
    InformationalException {

    // Combines both variations: the caller's indicator is passed through, and forUpdate is fixed
    // at false.
    final ServiceEvaluationCriterionDtls result = (ServiceEvaluationCriterionDtls) read$da.execute(
     nfIndicator, key, false);

    return result;
  }

  /**
   * DataAccess for method modify
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceEvaluationCriterionDtls.class,
    ServiceEvaluationCriterionKey.class, ServiceEvaluationCriterionDtls.class,
    "modify", "ServiceEvaluationCriterion", "modify",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.modify",
      false), null, true, false));


  /**
   * Implementation of ServiceEvaluationCriterion.modify
   */
  @Override
  public void modify(
   final ServiceEvaluationCriterionKey key,
    final ServiceEvaluationCriterionDtls details) throws AppException,
    InformationalException {

    // The key picks the row and details carries the new values, in the same order as modify$da's
    // metadata lists ServiceEvaluationCriterionKey and then ServiceEvaluationCriterionDtls.
    modify$da.execute(null, key, details);
  }

  /**
   * DataAccess for method readAll
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceEvaluationCriterionDtls.class,
    DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
    "ServiceEvaluationCriterion", "readAll",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.readAll",
      false), "criterion", DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceEvaluationCriterion.readAll
   */
  @Override
  public void readAll(final ReadmultiOperation<ServiceEvaluationCriterionDtls> rmop)
    throws AppException, InformationalException {

    // readAll$da was built with no argument class, so null fills the key slot; its metadata orders
    // rows by the criterion column.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Implementation of ServiceEvaluationCriterion.readAll
   */
  @Override
  public ServiceEvaluationCriterionDtlsList readAll()
    throws AppException, InformationalException {

    // The list is created first so that its dtls collection can be given to the
    // StandardReadmultiOperation as the place where rows are gathered.
    final ServiceEvaluationCriterionDtlsList result = new ServiceEvaluationCriterionDtlsList();
    // The read-multi maximum is fetched from Configuration on every call rather than held in a
    // field.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation<ServiceEvaluationCriterionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchByCriterion
   */
  private static final DataAccess searchByCriterion$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceEvaluationCriterionDtls.class,
    ServiceEvaluationCriterionUpper.class, DataAccess.kNoArg2Class,
    "readmulti", "ServiceEvaluationCriterion", "searchByCriterion",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.searchByCriterion",
      false), "criterion", DataAccess.kNoWhereClause));


  /**
   * Implementation of ServiceEvaluationCriterion.searchByCriterion
   */
  @Override
  public void searchByCriterion(
   final ServiceEvaluationCriterionUpper details,
    final ReadmultiOperation<ServiceEvaluationCriterionDtls> rmop)
    throws AppException, InformationalException {

    // details must be a ServiceEvaluationCriterionUpper, the argument class in
    // searchByCriterion$da's metadata, and rows come back ordered by criterion, as with readAll.
    searchByCriterion$da.execute(null, details, rmop, false);
  }

  /**
   * Implementation of ServiceEvaluationCriterion.searchByCriterion
   */
  @Override
  public ServiceEvaluationCriterionDtlsList searchByCriterion(
   final ServiceEvaluationCriterionUpper details)
    throws AppException, InformationalException {

    final ServiceEvaluationCriterionDtlsList result = new ServiceEvaluationCriterionDtlsList();
    searchByCriterion$da.execute(null, details,
      new StandardReadmultiOperation<ServiceEvaluationCriterionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method searchServiceEvaluationCriterion
   */
  private static final DataAccess searchServiceEvaluationCriterion$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(ServiceEvaluationCriterionDtls.class,
    SearchServiceEvaluationCriterionKey.class, DataAccess.kNoArg2Class,
    "readmulti", "ServiceEvaluationCriterion", "searchServiceEvaluationCriterion",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.searchServiceEvaluationCriterion",
      false), "criterion",
    "       (           :searchByCriterion = '0'            OR ServiceEvaluationCriterion.criterionUpper like  :criterion         )  "));


  /**
   * Holds the same text as the where clause given to searchServiceEvaluationCriterion$da. When the
   * searchByCriterion bind value is '0', the first test is true for every row and the LIKE has no
   * effect; otherwise a row must have criterionUpper LIKE :criterion. Example: searchByCriterion
   * '1' with criterion 'SAFE%' keeps only rows whose criterionUpper begins with SAFE. The SQL does
   * not upper-case :criterion, so the pattern has to be upper-case already to match upper-case
   * stored text.
   */
  private static final String searchServiceEvaluationCriterion$SQLString = "       (           :searchByCriterion = '0'            OR ServiceEvaluationCriterion.criterionUpper like  :criterion         )  ";  


  /**
   * Implementation of ServiceEvaluationCriterion.searchServiceEvaluationCriterion
   */
  @Override
  public void searchServiceEvaluationCriterion(
   final SearchServiceEvaluationCriterionKey key,
    final ReadmultiOperation<ServiceEvaluationCriterionDtls> rmop)
    throws AppException, InformationalException {

    // The key supplies both the searchByCriterion switch and the criterion pattern used by the
    // where clause above.
    searchServiceEvaluationCriterion$da.execute(null, key, rmop, false);
  }

  /**
   * Implementation of ServiceEvaluationCriterion.searchServiceEvaluationCriterion
   */
  @Override
  public ServiceEvaluationCriterionDtlsList searchServiceEvaluationCriterion(
   final SearchServiceEvaluationCriterionKey key)
    throws AppException, InformationalException {

    final ServiceEvaluationCriterionDtlsList result = new ServiceEvaluationCriterionDtlsList();
    // Same where clause and criterion ordering as the streaming overload, collected into
    // result.dtls.
    searchServiceEvaluationCriterion$da.execute(null, key,
      new StandardReadmultiOperation<ServiceEvaluationCriterionDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);

    return result;
  }

  /**
   * DataAccess for method insertServiceEvaluationCriterion
   */
  private static final DataAccess insertServiceEvaluationCriterion$da = DataAccessFactory.newInstance(
  new DatabaseMetaData(DataAccess.kNoResultClass,
    ServiceEvaluationCriterionDtls.class, DataAccess.kNoArg2Class,
    "nsinsert", "ServiceEvaluationCriterion", "insertServiceEvaluationCriterion",
    norvora.util.resources.Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceEvaluationCriterion.insertServiceEvaluationCriterion",
      false), null, true, false));


  /**
   * Implementation of ServiceEvaluationCriterion.insertServiceEvaluationCriterion
   */
  @Override
  public void insertServiceEvaluationCriterion(
   final ServiceEvaluationCriterionDtls dtls) throws AppException,
    InformationalException {

    // Same call shape as insert, but the metadata behind it has operation kind "nsinsert" and
    // names no ID field.
    insertServiceEvaluationCriterion$da.execute(null, dtls);
  }
}
