package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.SearchByProviderServiceAndStatusKey;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtls;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationDtlsList;
import norvora.cpm.sl.struct.ServiceDeliveryEvaluationKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

public abstract class ServiceDeliveryEvaluation
  implements norvora.cpm.sl.intf.ServiceDeliveryEvaluation {

  /**
   * The audit flag is read once, when the class loads. The named field serviceDeliveryEvaluationID
   * is passed with the insert details.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        ServiceDeliveryEvaluationDtls.class, DataAccess.kNoArg2Class,
        "insert", "ServiceDeliveryEvaluation",
        "insert",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryEvaluation.insert",
          false),
        null, true, "serviceDeliveryEvaluationID", "", false));

  /**
   * Inserts a Case Program Medical Service Delivery Evaluation instance.
   *
   * @param serviceDeliveryEvaluation
   * Case Program Medical Service Delivery Evaluation instance details.
   *
   */
  @Override
  public void insert(ServiceDeliveryEvaluationDtls serviceDeliveryEvaluation)
    throws AppException, InformationalException {

    insert$da.execute(null, serviceDeliveryEvaluation);

  }

  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryEvaluationDtls.class,
        ServiceDeliveryEvaluationKey.class,
        ServiceDeliveryEvaluationDtls.class,
        "modify", "ServiceDeliveryEvaluation",
        "modify",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryEvaluation.modify",
          false),
        null, true, false));

  /**
   * Modifies a Case Program Medical Service Delivery Evaluation instance.
   *
   * @param serviceDeliveryEvaluationKey
   * Identifies the Case Program Medical Service Delivery Evaluation.
   *
   * @param serviceDeliveryEvaluation
   * Case Program Medical Service Delivery Evaluation details.
   *
   */
  @Override
  public void modify(ServiceDeliveryEvaluationKey serviceDeliveryEvaluationKey,
      ServiceDeliveryEvaluationDtls serviceDeliveryEvaluation)
    throws AppException, InformationalException {

    // The key comes first, then the details, matching the metadata above.
    modify$da.execute(null, serviceDeliveryEvaluationKey,
      serviceDeliveryEvaluation);

  }

  /**
   * One handler backs all four read overloads; they differ only in the not-found indicator and the
   * forUpdate flag.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryEvaluationDtls.class,
        ServiceDeliveryEvaluationKey.class, DataAccess.kNoArg2Class,
        "read", "ServiceDeliveryEvaluation",
        "read",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryEvaluation.read",
          false),
        null, false));

  /**
   * Reads a Case Program Medical Service Delivery Evaluation instance.
   *
   * @param serviceDeliveryEvaluationKey
   * Identifies the Case Program Medical Service Delivery Evaluation to be read.
   *
   * @param forUpdate
   * Indicates whether collision detection information should be
   * loaded. The default is for this not to be loaded.
   *
   * @return The details of the Case Program Medical Service Delivery
   * Evaluation.
   *
   */
  @Override
  public ServiceDeliveryEvaluationDtls read(
      ServiceDeliveryEvaluationKey serviceDeliveryEvaluationKey,
      boolean forUpdate) throws AppException, InformationalException {

    ServiceDeliveryEvaluationDtls result = (ServiceDeliveryEvaluationDtls) read$da
      .execute(null, serviceDeliveryEvaluationKey, forUpdate);

    return result;

  }

  @Override
  public ServiceDeliveryEvaluationDtls read(NotFoundIndicator nfIndicator,
      ServiceDeliveryEvaluationKey serviceDeliveryEvaluationKey,
      boolean forUpdate) throws AppException, InformationalException {

    ServiceDeliveryEvaluationDtls result = (ServiceDeliveryEvaluationDtls) read$da
      .execute(nfIndicator, serviceDeliveryEvaluationKey, forUpdate);

    return result;

  }

  @Override
  public ServiceDeliveryEvaluationDtls read(
      ServiceDeliveryEvaluationKey serviceDeliveryEvaluationKey)
    throws AppException, InformationalException {

    ServiceDeliveryEvaluationDtls result = (ServiceDeliveryEvaluationDtls) read$da
      .execute(null, serviceDeliveryEvaluationKey, false);

    return result;

  }

  @Override
  public ServiceDeliveryEvaluationDtls read(NotFoundIndicator nfIndicator,
      ServiceDeliveryEvaluationKey serviceDeliveryEvaluationKey)
    throws AppException, InformationalException {

    ServiceDeliveryEvaluationDtls result = (ServiceDeliveryEvaluationDtls) read$da
      .execute(nfIndicator, serviceDeliveryEvaluationKey, false);

    return result;

  }

  /**
   * Only this read-multi handler sets an order clause, so results come back ordered by
   * creationDate in both searchByProviderServiceAndStatus overloads.
   */
  private static final DataAccess searchByProviderServiceAndStatus$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ServiceDeliveryEvaluationDtls.class,
        SearchByProviderServiceAndStatusKey.class, DataAccess.kNoArg2Class,
        "readmulti", "ServiceDeliveryEvaluation",
        "searchByProviderServiceAndStatus",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.ServiceDeliveryEvaluation.searchByProviderServiceAndStatus",
          false),
        "creationDate", DataAccess.kNoWhereClause));

  /**
   * Search for Case Program Medical Service Delivery Evaluation instances based
   * on a maximum number of search criteria.
   * It will provide a list of all Case Program Medical Service Delivery
   * Evaluation instances that match with the status, the service provider and
   * the ID of the service offering.<br>
   *
   * @param searchKey
   * The status, the service provider and the ID of the service offering.
   *
   * @param rmop
   * The search operation.
   *
   */
  @Override
  public void searchByProviderServiceAndStatus(
      SearchByProviderServiceAndStatusKey searchKey,
      ReadmultiOperation<ServiceDeliveryEvaluationDtls> rmop)
    throws AppException, InformationalException {

    searchByProviderServiceAndStatus$da.execute(null, searchKey, rmop, false);

  }

  /**
   * Auto-generated read-multi call - do not specify an operation.
   *
   * @param searchKey
   * The status, the service provider and the ID of the service offering.
   *
   * @return An array of <code>ServiceDeliveryEvaluationDtls</code> structures -
   * see above.
   */
  @Override
  public ServiceDeliveryEvaluationDtlsList searchByProviderServiceAndStatus(
      SearchByProviderServiceAndStatusKey searchKey)
    throws AppException, InformationalException {

    // Rows go into result.dtls, capped at Configuration.getReadMultiMax(); if nothing matches, the
    // list is empty.
    final ServiceDeliveryEvaluationDtlsList result = new ServiceDeliveryEvaluationDtlsList();

    searchByProviderServiceAndStatus$da.execute(null, searchKey,
      new StandardReadmultiOperation<ServiceDeliveryEvaluationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);

    return result;
  }

}
