package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtls;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterDtlsList;
import norvora.cpm.sl.entity.struct.ProviderServiceCenterKey;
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
 * This entity allows the provider to define a set of Service Centers that it
 * is associated with.
 */
public abstract class ProviderServiceCenter implements norvora.cpm.sl.entity.intf.ProviderServiceCenter {
  
  /**
   * This insert accessor is created once per class. Auditing is controlled by the
   * ProviderServiceCenter insert property and defaults to off. The name providerServiceCenterID is
   * passed as the key field for the insert.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        ProviderServiceCenterDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "ProviderServiceCenter",
        "insert",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderServiceCenter" +
          ".insert",
          false),
        null,
        true,
        "providerServiceCenterID",
        ""
        ,false
        ));
  
  /**
   * Inserts a ProviderServiceCenter entity bean into the database using the
   * supplied data transfer structure
   */
  public void insert(final ProviderServiceCenterDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }
  
  /**
   * All four read overloads use this one accessor.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ProviderServiceCenterDtls.class,
      ProviderServiceCenterKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "ProviderServiceCenter",
      "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderServiceCenter" +
        ".read",
        false),
      null
      ,false
      ));
  
  /**
   * Reads the details of a ProviderServiceCenter entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderServiceCenter details structure
   */
  public ProviderServiceCenterDtls read(
    final ProviderServiceCenterKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // A missing row raises an exception here, and forUpdate controls whether the row is locked.
    final ProviderServiceCenterDtls result =
      (ProviderServiceCenterDtls)read$da.execute(null, key, forUpdate);
    return result;
  }
  
  /**
   * Reads the details of a ProviderServiceCenter entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderServiceCenter details structure
   */
  public ProviderServiceCenterDtls read(
    final NotFoundIndicator nfIndicator, final ProviderServiceCenterKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // Not-found is reported on nfIndicator rather than thrown, so the caller must check it.
    final ProviderServiceCenterDtls result =
      (ProviderServiceCenterDtls)read$da.execute(
        nfIndicator, key, forUpdate);
    return result;
  }
  
  /**
   * Reads the details of a ProviderServiceCenter entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderServiceCenter details structure
   */
  public ProviderServiceCenterDtls read(final ProviderServiceCenterKey key)
    throws AppException, InformationalException {
    // This overload always reads without a lock.
    final ProviderServiceCenterDtls result =
      (ProviderServiceCenterDtls)read$da.execute(null, key, false);
    return result;
  }
  
  /**
   * Reads the details of a ProviderServiceCenter entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderServiceCenter details structure
   */
  public ProviderServiceCenterDtls read(
    final NotFoundIndicator nfIndicator, final ProviderServiceCenterKey key)
    throws AppException, InformationalException {
    // This is the soft not-found read with no lock, and nfIndicator must be checked.
    final ProviderServiceCenterDtls result =
      (ProviderServiceCenterDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }
  
  /**
   * The key chooses the row, and details carries the values written to it.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ProviderServiceCenterDtls.class,
      ProviderServiceCenterKey.class,
      ProviderServiceCenterDtls.class,
      "modify",
      "ProviderServiceCenter",
      "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderServiceCenter" +
        ".modify",
        false),
      null,
      true,
      false
      ));
  
  /**
   * Modifies a ProviderServiceCenter entity bean in the database using the
   * supplied data transfer structure
   */
  public void modify(
    final ProviderServiceCenterKey key,
    final ProviderServiceCenterDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }
  
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      ProviderServiceCenterKey.class,
      DataAccess.kNoArg2Class,
      "remove",
      "ProviderServiceCenter",
      "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderServiceCenter" +
        ".remove",
        false),
      null
      ,false
      ));
  
  /**
   * Removes the details of a ProviderServiceCenter entity bean that matches a
   * given primary key
   */
  public void remove(final ProviderServiceCenterKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }
  
  /**
   * Results are ordered by name, so a provider's service centers come back alphabetically by that
   * column.
   */
  private static final DataAccess searchBy$da =
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderServiceCenterDtls.class,
        ProviderKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "ProviderServiceCenter",
        "searchBy",
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderServiceCenter" +
          ".searchBy",
          false),
        "name",
        DataAccess.kNoWhereClause));
  
  /**
   * Searches for ProviderServiceCenter entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderServiceCenter entities that match the search criteria. It is the
   * responsibility of the implementor implement the ReadmultiOperation
   * interface and attach it as a parameter.
   */
  public void searchBy(
    final ProviderKey providerKey,
    final ReadmultiOperation<ProviderServiceCenterDtls> rmop)
    throws AppException, InformationalException {
    // All matching rows go to rmop in name order, with no limit applied here.
    searchBy$da.execute(null, providerKey, rmop, false);
  }
  
  /**
   * Searches for ProviderServiceCenter entities matching the search criteria
   * provided in the supplied key structure. Returns the details of all
   * ProviderServiceCenter entities that match the search criteria.
   * @return The list of returned ProviderServiceCenter details
   */
  public ProviderServiceCenterDtlsList searchBy(final ProviderKey providerKey)
    throws AppException, InformationalException {
    final ProviderServiceCenterDtlsList result =
      new ProviderServiceCenterDtlsList();
    // At most Configuration.getReadMultiMax() rows are collected, in name order, and the list is
    // empty when none match.
    searchBy$da.execute(null, providerKey,
      new StandardReadmultiOperation<ProviderServiceCenterDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
