/*
 * Gives the ServiceAuthorizationClient entity an insert, a keyed read and a search by read-multi
 * key. Each method forwards to one of three static DataAccess handles built at class
 * initialization, each with its audit flag read from configuration at that time. Reads come as
 * four overloads over one handle. The search comes as two overloads over another: one feeds rows
 * to the caller's ReadmultiOperation and one collects them into a new
 * ServiceAuthorizationClientDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationClientReadmultiKey;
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
 * Abstract, so a concrete subclass supplies the instance; no instance fields exist here.
 */
public abstract class ServiceAuthorizationClient implements
  norvora.cpm.sl.entity.intf.ServiceAuthorizationClient
  {

  /**
   * Insert handle naming the field "serviceAuthorizationClientID". The boolean just before that
   * name is false here, while the ScoreOutcome and SequentialContinuousRefNumber insert handles
   * pass true.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationClientDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceAuthorizationClient",
    "insert",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationClient.insert",
      false),
    null,
    false,
    "serviceAuthorizationClientID", "",
    false));

  /**
   * Forwards details with a null indicator; nothing is returned.
   */
  public void insert(
    final ServiceAuthorizationClientDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * Keyed read handle shared by the four read overloads.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ServiceAuthorizationClientDtls.class,
    ServiceAuthorizationClientKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceAuthorizationClient",
    "read",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationClient.read",
      false),
    null,
    false));

  /**
   * Caller chooses forUpdate; the indicator is null.
   */
  public ServiceAuthorizationClientDtls read(
    final ServiceAuthorizationClientKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ServiceAuthorizationClientDtls result;

    result = (ServiceAuthorizationClientDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * Passes the caller's NotFoundIndicator and forUpdate through unchanged.
   */
  public ServiceAuthorizationClientDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceAuthorizationClientKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ServiceAuthorizationClientDtls result;

    result = (ServiceAuthorizationClientDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return result;
  }

  /**
   * forUpdate fixed to false, with no indicator.
   */
  public ServiceAuthorizationClientDtls read(
    final ServiceAuthorizationClientKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationClientDtls result;

    result = (ServiceAuthorizationClientDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * Indicator passed through, with forUpdate fixed to false.
   */
  public ServiceAuthorizationClientDtls read(
    final NotFoundIndicator nfIndicator,
    final ServiceAuthorizationClientKey key)
    throws AppException, InformationalException {

    final ServiceAuthorizationClientDtls result;

    result = (ServiceAuthorizationClientDtls) read$da.execute(nfIndicator,
      key, false);
    return result;
  }

  /**
   * Search handle that passes kNoOrderClause and kNoWhereClause, so its metadata adds neither an
   * order clause nor an extra where clause.
   */
  private static final DataAccess searchByServiceAuthorization$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ServiceAuthorizationClientDtls.class,
    ServiceAuthorizationClientReadmultiKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceAuthorizationClient",
    "searchByServiceAuthorization",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorizationClient.searchByServiceAuthorization",
      false),
    DataAccess.kNoOrderClause,
    
    DataAccess.kNoWhereClause

  ));

  /**
   * Hands each matching row to the caller's rmop instead of the built-in list collector.
   */
  public void searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey rmkey,
    final ReadmultiOperation<ServiceAuthorizationClientDtls> rmop)
    throws AppException, InformationalException {

    searchByServiceAuthorization$da.execute(null, rmkey, rmop, false);
  }

  /**
   * Returns  details from 0 to many <code>ServiceAuthorizationClientDtls</code> objects
   *
   * @return a list of <code>ServiceAuthorizationClientDtlsList</code>
   *         object.
   */
  public ServiceAuthorizationClientDtlsList searchByServiceAuthorization(
    final ServiceAuthorizationClientReadmultiKey rmkey)
    throws AppException, InformationalException {

    // Starts empty; rows reach it only through the collector built below.
    ServiceAuthorizationClientDtlsList result = new ServiceAuthorizationClientDtlsList();

    // The collector gets the configured read-multi maximum and result.dtls, so execute fills the
    // returned list directly.
    searchByServiceAuthorization$da.execute(null, rmkey, new
      StandardReadmultiOperation<ServiceAuthorizationClientDtls>(
        Configuration.getReadMultiMax(),
        result.dtls,
        false), false);
    return result;
  }


}
