package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderOfferingKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey1;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateReadmultiKey2;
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
 *   The ProviderOfferingRate entity contains rate information for a provider.
 * Each offering may have a number of rates.
 */
public abstract class ProviderOfferingRate implements norvora.cpm.sl.entity.intf.ProviderOfferingRate {
  
  /**
   * The insert accessor is built once per class load and shared by every instance. Auditing for it
   * is switched on only when the matching audittrail property is set, and it defaults to off. The
   * name providerOfferingRateID is handed to the accessor as the key field for the insert.
   */
  private static final DataAccess 
  insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, 
        ProviderOfferingRateDtls.class, 
        DataAccess.kNoArg2Class, 
        "insert", 
        "ProviderOfferingRate", 
        "insert", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".insert", 
          false), 
        null, 
        true, 
        "providerOfferingRateID", 
        ""
      ,false
      ));
  
  /**
   *   Insert a ProviderOfferingRate entity bean into the database using the
   * supplied data transfer structure
   */
  public void insert(final ProviderOfferingRateDtls details) 
  throws AppException, InformationalException {
    // No NotFoundIndicator is passed here, so any failure reaches the caller as an exception.
    insert$da.execute(null, details);
  }
  
  /**
   * A single read accessor serves all four read overloads, which differ only in the indicator and
   * the lock flag they pass.
   */
  private static final DataAccess 
  read$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderOfferingRateDtls.class, 
        ProviderOfferingRateKey.class, 
        DataAccess.kNoArg2Class, 
        "read", 
        "ProviderOfferingRate", 
        "read", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".read", 
          false), 
        null
      ,false
      ));
  
  /**
   *   Reads the details of a ProviderOfferingRate entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderOfferingRate details structure
   */
  public ProviderOfferingRateDtls read(final ProviderOfferingRateKey key, final boolean forUpdate) 
  throws AppException, InformationalException {
    // Without an indicator, a missing row is not reported softly and surfaces as an exception
    // instead. When forUpdate is true the row is read with a lock.
    final ProviderOfferingRateDtls result = (ProviderOfferingRateDtls)read$da.execute(null, key, forUpdate);
    return result;
  }
  
  /**
   *   Reads the details of a ProviderOfferingRate entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderOfferingRate details structure
   */
  public ProviderOfferingRateDtls read(final NotFoundIndicator nfIndicator, final ProviderOfferingRateKey key, final boolean forUpdate) 
  throws AppException, InformationalException {
    // Because an indicator is supplied, a missing row is recorded on nfIndicator instead of being
    // thrown. The caller must check the indicator before using the result.
    final ProviderOfferingRateDtls result = (ProviderOfferingRateDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }
  
  /**
   *   Reads the details of a ProviderOfferingRate entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderOfferingRate details structure
   */
  public ProviderOfferingRateDtls read(final ProviderOfferingRateKey key) 
  throws AppException, InformationalException {
    // This overload always reads with forUpdate false, so the row is never locked.
    final ProviderOfferingRateDtls result = (ProviderOfferingRateDtls)read$da.execute(null, key, false);
    return result;
  }
  
  /**
   *   Reads the details of a ProviderOfferingRate entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderOfferingRate details structure
   */
  public ProviderOfferingRateDtls read(final NotFoundIndicator nfIndicator, final ProviderOfferingRateKey key) 
  throws AppException, InformationalException {
    // This is the soft not-found form and always reads without a lock. Check nfIndicator before
    // using the result.
    final ProviderOfferingRateDtls result = (ProviderOfferingRateDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }
  
  /**
   * The modify accessor takes both the key and a full details struct. The key chooses the row and
   * details supplies the new values.
   */
  private static final DataAccess 
  modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderOfferingRateDtls.class, 
        ProviderOfferingRateKey.class, 
        ProviderOfferingRateDtls.class, 
        "modify", 
        "ProviderOfferingRate", 
        "modify", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".modify", 
          false), 
        null, 
        true
      ,false
      ));
  
  /**
   *   Modifies a ProviderOfferingRate entity bean in the database using the
   * supplied data transfer structure
   */
  public void modify(final ProviderOfferingRateKey key, final ProviderOfferingRateDtls details) 
  throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }
  
  private static final DataAccess 
  remove$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, 
        ProviderOfferingRateKey.class, 
        DataAccess.kNoArg2Class, 
        "remove", 
        "ProviderOfferingRate", 
        "remove", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".remove", 
          false), 
        null
      ,false
      ));
  
  /**
   *   Removes the details of a ProviderOfferingRate entity bean that matches
   * a given primary key
   */
  public void remove(final ProviderOfferingRateKey key) 
  throws AppException, InformationalException {
    remove$da.execute(null, key);
  }
  
  /**
   * This search runs with no order clause, so the order of the returned rows is not fixed. Callers
   * that need a stable order must sort the results themselves.
   */
  private static final DataAccess 
  searchBy$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderOfferingRateDtls.class, 
        ProviderOfferingKey.class, 
        DataAccess.kNoArg2Class, 
        "readmulti", 
        "ProviderOfferingRate", 
        "searchBy", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".searchBy", 
          false), 
        DataAccess.kNoOrderClause, 
        DataAccess.kNoWhereClause
      ));
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria. It is the
   * responsibility of the implementor implement the ReadmultiOperation
   * interface and attach it as a parameter.
   */
  public void searchBy(final ProviderOfferingKey providerOfferingKey, final ReadmultiOperation<ProviderOfferingRateDtls> rmop) 
  throws AppException, InformationalException {
    // The caller's rmop receives every matching row, and no row cap is applied in this method.
    searchBy$da.execute(null, providerOfferingKey, rmop, false);
  }
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria.
   * @return The list of returned ProviderOfferingRate details
   */
  public ProviderOfferingRateDtlsList searchBy(final ProviderOfferingKey providerOfferingKey) 
  throws AppException, InformationalException {
    // The list starts empty and stays empty when nothing matches.
    final ProviderOfferingRateDtlsList result = new ProviderOfferingRateDtlsList();
    // Rows are gathered into result.dtls only up to Configuration.getReadMultiMax(). Any rows
    // beyond that limit are not returned.
    searchBy$da.execute(
      null, 
      providerOfferingKey, 
      new StandardReadmultiOperation<ProviderOfferingRateDtls>(Configuration.getReadMultiMax(), result.dtls, false)
      ,false);
    return result;
  }
  
  /**
   * Rows come back ordered by startDate, then providerOfferingID, then providerOfferingRateID. The
   * trailing primary key breaks ties between equal dates, so the order is deterministic.
   */
  private static final DataAccess 
  searchByProviderOfferingAndContract$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderOfferingRateDtls.class, 
        ProviderOfferingRateReadmultiKey1.class, 
        DataAccess.kNoArg2Class, 
        "readmulti", 
        "ProviderOfferingRate", 
        "searchByProviderOfferingAndContract", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".searchByProviderOfferingAndContract", 
          false), 
        "startDate, providerOfferingID, providerOfferingRateID", 
        DataAccess.kNoWhereClause
      ));
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria. It is the
   * responsibility of the implementor implement the ReadmultiOperation
   * interface and attach it as a parameter.
   */
  public void searchByProviderOfferingAndContract(final ProviderOfferingRateReadmultiKey1 key, final ReadmultiOperation<ProviderOfferingRateDtls> rmop) 
  throws AppException, InformationalException {
    searchByProviderOfferingAndContract$da.execute(null, key, rmop, false);
  }
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria.
   * @return The list of returned ProviderOfferingRate details
   */
  public ProviderOfferingRateDtlsList searchByProviderOfferingAndContract(final ProviderOfferingRateReadmultiKey1 key) 
  throws AppException, InformationalException {
    final ProviderOfferingRateDtlsList result = new ProviderOfferingRateDtlsList();
    // This is capped at the configured read-multi maximum and keeps the startDate ordering set on
    // the accessor.
    searchByProviderOfferingAndContract$da.execute(
      null, 
      key, 
      new StandardReadmultiOperation<ProviderOfferingRateDtls>(Configuration.getReadMultiMax(), result.dtls, false)
      ,false);
    return result;
  }
  
  /**
   * Like searchBy, this contract search has no order clause, so the row order is not fixed.
   */
  private static final DataAccess 
  searchByContract$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderOfferingRateDtls.class, 
        ProviderOfferingRateReadmultiKey2.class, 
        DataAccess.kNoArg2Class, 
        "readmulti", 
        "ProviderOfferingRate", 
        "searchByContract", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderOfferingRate" + 
          ".searchByContract", 
          false), 
        DataAccess.kNoOrderClause, 
        DataAccess.kNoWhereClause
      ));
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria. It is the
   * responsibility of the implementor implement the ReadmultiOperation
   * interface and attach it as a parameter.
   */
  public void searchByContract(final ProviderOfferingRateReadmultiKey2 key, final ReadmultiOperation<ProviderOfferingRateDtls> rmop) 
  throws AppException, InformationalException {
    searchByContract$da.execute(null, key, rmop, false);
  }
  
  /**
   *   Searches for ProviderOfferingRate entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderOfferingRate entities that match the search criteria.
   * @return The list of returned ProviderOfferingRate details
   */
  public ProviderOfferingRateDtlsList searchByContract(final ProviderOfferingRateReadmultiKey2 key) 
  throws AppException, InformationalException {
    final ProviderOfferingRateDtlsList result = new ProviderOfferingRateDtlsList();
    // At most Configuration.getReadMultiMax() rows are collected, and an empty list means no rows
    // matched.
    searchByContract$da.execute(
      null, 
      key, 
      new StandardReadmultiOperation<ProviderOfferingRateDtls>(Configuration.getReadMultiMax(), result.dtls, false)
      ,false);
    return result;
  }
}
