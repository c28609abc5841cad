/*
 * Reads and writes roster configuration rows for service offerings through one static DataAccess
 * descriptor per operation, each built when the class loads. The methods hold no logic beyond
 * choosing a descriptor and forwarding arguments, with absent flags defaulting to null or false.
 * The read overloads all share one keyed descriptor. The service offering search has a callback
 * form and a list form, and the list form fills a new list up to the configured read-multi
 * maximum.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SORosterConfigurationDtls;
import norvora.cpm.sl.entity.struct.SORosterConfigurationDtlsList;
import norvora.cpm.sl.entity.struct.SORosterConfigurationKey;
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
 * This entity contains information about the roster configuration.
 */
public abstract class SORosterConfiguration 
    implements norvora.cpm.sl.entity.intf.SORosterConfiguration{

  /**
   * Plain insert descriptor: the details struct is the only argument, auditing is controlled by a
   * per-operation property that defaults to false, and the descriptor names
   * soRosterConfigurationID together with an extra code string.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SORosterConfigurationDtls.class, DataAccess.kNoArg2Class, "insert",
    "SORosterConfiguration", "insert", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SORosterConfiguration.insert",
    false), null, true, "soRosterConfigurationID", "SEROFF", false));

  /**
   * This method adds a new roster configuration
   */
  @Override
  public void insert(SORosterConfigurationDtls details)
    throws AppException, InformationalException {
    // Null is passed as the not-found indicator, as it is everywhere here except the read
    // overloads that take one.
    insert$da.execute(null, details);
  }

  /**
   * A single keyed read descriptor serves all four read overloads below.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SORosterConfigurationDtls.class,
    SORosterConfigurationKey.class, DataAccess.kNoArg2Class, "read",
    "SORosterConfiguration", "read", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SORosterConfiguration.read",
    false), null, false));

  /**
   * This method reads a roster configuration
   *
   */
  @Override
  public SORosterConfigurationDtls read(SORosterConfigurationKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Forwards the caller's lock flag, with no not-found indicator.
    SORosterConfigurationDtls result = (SORosterConfigurationDtls) read$da.execute(
      null, key, forUpdate);
    return result;
  }

  /**
   * This method reads a roster configuration
   *
   */
  @Override
  public SORosterConfigurationDtls read(NotFoundIndicator nfIndicator,
    SORosterConfigurationKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // Passes the caller's indicator so the caller can tell from it whether the key matched a row.
    SORosterConfigurationDtls result = (SORosterConfigurationDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  
  /**
   * This method reads a roster configuration
   *
   */
  @Override
  public SORosterConfigurationDtls read(SORosterConfigurationKey key)
    throws AppException, InformationalException {
    // Same as read(key, false).
    SORosterConfigurationDtls result = (SORosterConfigurationDtls) read$da.execute(
      null, key, false);
    return result;
  }

  /**
   * This method reads a roster configuration
   *
   */
  @Override
  public SORosterConfigurationDtls read(NotFoundIndicator nfIndicator,
    SORosterConfigurationKey key) throws AppException, InformationalException {
    // Same as read(nfIndicator, key, false).
    SORosterConfigurationDtls result = (SORosterConfigurationDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * Modify descriptor: the key is the first argument and the replacement details the second.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SORosterConfigurationDtls.class,
    SORosterConfigurationKey.class, SORosterConfigurationDtls.class, "modify",
    "SORosterConfiguration", "modify", Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SORosterConfiguration.modify",
    false), null, true, false));

  /**
   * This method modifies a roster configuration
   *
   */
  @Override
  public void modify(SORosterConfigurationKey key,
    SORosterConfigurationDtls details) throws AppException,
      InformationalException {
    modify$da.execute(null, key, details);
  }

  /**
   * Generated readmulti keyed by ServiceOfferingKey with no explicit order or where clause, so row
   * order is not set here.
   */
  private static final DataAccess searchByServiceOfferingID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SORosterConfigurationDtls.class,
    ServiceOfferingKey.class, DataAccess.kNoArg2Class, "readmulti",
    "SORosterConfiguration", "searchByServiceOfferingID",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SORosterConfiguration.searchByServiceOfferingID",
    false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Returns the roster configurations for the published service
   * offering
   */
  @Override
  public void searchByServiceOfferingID(ServiceOfferingKey key,
    ReadmultiOperation<SORosterConfigurationDtls> rmop)
    throws AppException, InformationalException {
    // Rows stream to the caller's rmop and are not collected.
    searchByServiceOfferingID$da.execute(null, key, rmop, false);
  }

  /**
   * List form of the search. Its result list is created here, so the returned value is never null,
   * and it is empty when nothing matches.
   */
  @Override
  public SORosterConfigurationDtlsList searchByServiceOfferingID(
    ServiceOfferingKey key) throws AppException, InformationalException {
    SORosterConfigurationDtlsList result = new SORosterConfigurationDtlsList();
    // The raw cast lets the untyped StandardReadmultiOperation stand in for the typed parameter;
    // the operation writes into result.dtls, capped at Configuration.getReadMultiMax().
    searchByServiceOfferingID$da.execute(null, key,
      (ReadmultiOperation) new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  
  /**
   * nsinsert descriptor that, unlike insert$da, names no ID field and no code string.
   */
  private static final DataAccess insertSORosterConfiguration$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
    SORosterConfigurationDtls.class, DataAccess.kNoArg2Class,
    "nsinsert", "SORosterConfiguration", "insertSORosterConfiguration",
    Configuration.getBooleanProperty(
    "norvora.audit.audittrail.norvora.cpm.sl.entity.SORosterConfiguration.insertSORosterConfiguration",
    false), null, true, false));

  /**
   * This method inserts a roster configuration
   *
   */
  @Override
  public void insertSORosterConfiguration(SORosterConfigurationDtls dtls)
    throws AppException, InformationalException {
    // Same call shape as insert, but routed through the nsinsert descriptor.
    insertSORosterConfiguration$da.execute(null, dtls);
  }

}
