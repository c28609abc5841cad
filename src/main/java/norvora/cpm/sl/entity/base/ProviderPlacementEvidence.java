package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtls;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.ProviderPlacementEvidenceKey;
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
 * Maintains details of the evidence for a placement.
 */
public abstract class ProviderPlacementEvidence implements norvora.cpm.sl.entity.intf.ProviderPlacementEvidence {
  
  /**
   * This insert accessor is shared by every instance. Auditing follows the
   * ProviderPlacementEvidence insert property and is off by default. The name
   * providerPlacementEvidenceID is passed as the key field for the insert.
   */
  private static final DataAccess 
  insert$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, 
        ProviderPlacementEvidenceDtls.class, 
        DataAccess.kNoArg2Class, 
        "insert", 
        "ProviderPlacementEvidence", 
        "insert", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderPlacementEvidence" + 
          ".insert", 
          false), 
        null, 
        true, 
        "providerPlacementEvidenceID", 
        ""
      ,false
      ));
  
  /**
   * Inserts a ProviderPlacementEvidence entity bean into the database using the
   * supplied data transfer structure
   */
  public void insert(final ProviderPlacementEvidenceDtls details) 
  throws AppException, InformationalException {
    insert$da.execute(null, details);
  }
  
  /**
   * The same read accessor is shared by all four read overloads.
   */
  private static final DataAccess 
  read$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderPlacementEvidenceDtls.class, 
        ProviderPlacementEvidenceKey.class, 
        DataAccess.kNoArg2Class, 
        "read", 
        "ProviderPlacementEvidence", 
        "read", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderPlacementEvidence" + 
          ".read", 
          false), 
        null
      ,false
      ));
  
  /**
   *Reads the details of a ProviderPlacementEvidence entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderPlacementEvidence details structure
   */
  public ProviderPlacementEvidenceDtls read(final ProviderPlacementEvidenceKey key, final boolean forUpdate) 
  throws AppException, InformationalException {
    // Without an indicator a missing row raises an exception, and forUpdate decides whether the
    // row is locked.
    final ProviderPlacementEvidenceDtls result = (ProviderPlacementEvidenceDtls)read$da.execute(null, key, forUpdate);
    return result;
  }
  
  /**
   * Reads the details of a ProviderPlacementEvidence entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderPlacementEvidence details structure
   */
  public ProviderPlacementEvidenceDtls read(final NotFoundIndicator nfIndicator, final ProviderPlacementEvidenceKey key, final boolean forUpdate) 
  throws AppException, InformationalException {
    // When a row is missing, the outcome is reported through nfIndicator, which must be checked
    // before the result is used.
    final ProviderPlacementEvidenceDtls result = (ProviderPlacementEvidenceDtls)read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }
  
  /**
   * Reads the details of a ProviderPlacementEvidence entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderPlacementEvidence details structure
   */
  public ProviderPlacementEvidenceDtls read(final ProviderPlacementEvidenceKey key) 
  throws AppException, InformationalException {
    // This overload always reads without locking the row.
    final ProviderPlacementEvidenceDtls result = (ProviderPlacementEvidenceDtls)read$da.execute(null, key, false);
    return result;
  }
  
  /**
   * Reads the details of a ProviderPlacementEvidence entity bean that matches a
   * given primary key and returns the result in a struct
   * @return The ProviderPlacementEvidence details structure
   */
  public ProviderPlacementEvidenceDtls read(final NotFoundIndicator nfIndicator, final ProviderPlacementEvidenceKey key) 
  throws AppException, InformationalException {
    // This is the soft not-found read and never locks. Check nfIndicator first.
    final ProviderPlacementEvidenceDtls result = (ProviderPlacementEvidenceDtls)read$da.execute(nfIndicator, key, false);
    return result;
  }
  
  /**
   * The key picks the row to modify, and the details struct supplies all of the new column values.
   */
  private static final DataAccess 
  modify$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderPlacementEvidenceDtls.class, 
        ProviderPlacementEvidenceKey.class, 
        ProviderPlacementEvidenceDtls.class, 
        "modify", 
        "ProviderPlacementEvidence", 
        "modify", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderPlacementEvidence" + 
          ".modify", 
          false), 
        null, 
        true
      ,false
      ));
  
  /**
   * Modifies a ProviderPlacementEvidence entity bean in the database using the
   * supplied data transfer structure
   */
  public void modify(final ProviderPlacementEvidenceKey key, final ProviderPlacementEvidenceDtls details) 
  throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }
  
  private static final DataAccess 
  remove$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass, 
        ProviderPlacementEvidenceKey.class, 
        DataAccess.kNoArg2Class, 
        "remove", 
        "ProviderPlacementEvidence", 
        "remove", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderPlacementEvidence" + 
          ".remove", 
          false), 
        null
      ,false
      ));
  
  /**
   * Removes the details of a ProviderPlacementEvidence entity bean that matches
   * a given primary key
   */
  public void remove(final ProviderPlacementEvidenceKey key) 
  throws AppException, InformationalException {
    remove$da.execute(null, key);
  }
  
  /**
   * No order clause is set here, so rows for a placement come back in no fixed order.
   */
  private static final DataAccess 
  searchBy$da = 
    DataAccessFactory.newInstance(
      new DatabaseMetaData(
        ProviderPlacementEvidenceDtls.class, 
        PlacementKey.class, 
        DataAccess.kNoArg2Class, 
        "readmulti", 
        "ProviderPlacementEvidence", 
        "searchBy", 
        Configuration.getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.ProviderPlacementEvidence" + 
          ".searchBy", 
          false), 
        DataAccess.kNoOrderClause, 
        DataAccess.kNoWhereClause
      ));
  
  /**
   * Searches for ProviderPlacementEvidence entities matching the search
   * criteria provided in the supplied key structure. Returns the details of all
   * ProviderPlacementEvidence entities that match the search criteria. It is
   * the responsibility of the implementor implement the ReadmultiOperation
   * interface and attach it as a parameter.
   */
  public void searchBy(final PlacementKey placementKey, final ReadmultiOperation<ProviderPlacementEvidenceDtls> rmop) 
  throws AppException, InformationalException {
    // Every matching row is handed to rmop, and this method places no limit on how many.
    searchBy$da.execute(null, placementKey, rmop, false);
  }
  
  /**
   * Searches for ProviderPlacementEvidence entities matching the search
   * criteria provided in the supplied key structure. Returns the details of all
   * ProviderPlacementEvidence entities that match the search criteria.
   * @return The list of returned ProviderPlacementEvidence details
   */
  public ProviderPlacementEvidenceDtlsList searchBy(final PlacementKey placementKey) 
  throws AppException, InformationalException {
    final ProviderPlacementEvidenceDtlsList result = new ProviderPlacementEvidenceDtlsList();
    // The list holds at most Configuration.getReadMultiMax() rows and is empty when nothing
    // matches.
    searchBy$da.execute(
      null, 
      placementKey, 
      new StandardReadmultiOperation<ProviderPlacementEvidenceDtls>(Configuration.getReadMultiMax(), result.dtls, false)
      ,false);
    return result;
  }
}
