package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls;
import norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey;
import norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base entity layer for HomeStudyHomeVisit. Each static DataAccess reads its audit-trail property
 * once, when the class loads.
 */
public abstract class HomeStudyHomeVisit implements
norvora.cpm.sl.entity.intf.HomeStudyHomeVisit {

  // ___________________________________________________________________________
  /**
   * Inserts a new home visit in the database
   *
   * @param homeVisit The object which is used to store the insertion parameters
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,HomeStudyHomeVisitDtls.class, 
    DataAccess.kNoArg2Class, "insert", "HomeStudyHomeVisit", "insert", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyHomeVisit.insert", false) ,null,  
    true, "homeStudyHomeVisitID", "", false)
  ); 

  /**
   * The DataAccess for insert names "homeStudyHomeVisitID" as the key field of homeVisit.
   */
  public void insert(
    HomeStudyHomeVisitDtls homeVisit
    )
    throws AppException, InformationalException {

    // No not-found indicator is passed, and nothing is returned.
    insert$da.execute(null,homeVisit );
  }

  // ___________________________________________________________________________
  /**
   * Gets home study home visit details from the database identified by the
   * HomeStudyHomeVisitKey object
   *
   * @param key The object which is used to store the key for HomeStudyHomeVisit
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyHomeVisitDtls.class,HomeStudyHomeVisitKey.class,
     
    DataAccess.kNoArg2Class, "read", "HomeStudyHomeVisit", "read", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyHomeVisit.read", false) ,null,  
    false)
  ); 

  /**
   * When forUpdate is true the visit row is locked for the current transaction.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // A null indicator means a missing visit is handled by the data access layer.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls)read$da.execute(null,key
      ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Gets home study home visit details from the database identified by the
   * HomeStudyHomeVisitKey object
   *
   * @param key The object which is used to store the key for HomeStudyHomeVisit
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // When nfIndicator is supplied, a missing visit can be reported through it, so callers should
    // check it before using the result.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls)read$da.execute(nfIndicator
      ,key ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyHomeVisitKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key
    )
    throws AppException, InformationalException {

    // The read uses forUpdate false, so no lock is taken.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls)read$da.execute(null,key
      ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyHomeVisitKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key
    )
    throws AppException, InformationalException {

    // Same as the lookup above, without a lock.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls)read$da.execute(nfIndicator
      ,key ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates home study home visit details in the database identified by
   * the HomeStudyHomeVisitKey object
   *
   * @param key The object which is used to store the key for HomeStudyHomeVisit
   * @param homeVisit The object which is used to store the fields which can be
   * changed for HomeStudyHomeVisit
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyHomeVisitDtls.class,HomeStudyHomeVisitKey.class,
     
    HomeStudyHomeVisitDtls.class, "modify", "HomeStudyHomeVisit", "modify", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyHomeVisit.modify", false) ,null,  
    true, false)
  ); 

  /**
   * The key chooses the visit and homeVisit supplies the new values, so they must describe the
   * same record.
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitKey key,
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls homeVisit
    )
    throws AppException, InformationalException {

    modify$da.execute(null,key ,homeVisit );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study home visit details of all
   * HomeStudyHomeVisit records that are associated with the
   * specified home study ID.
   */
  private final static DataAccess searchByHomeStudy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyHomeVisitDtls.class,HomeStudyHomeVisitSearchByHomeStudyKey.class,
     
    DataAccess.kNoArg2Class, "readmulti", "HomeStudyHomeVisit", "searchByHomeStudy", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyHomeVisit.searchByHomeStudy", false) ,DataAccess.kNoOrderClause,  
    DataAccess.kNoWhereClause)
  ); 

  /**
   * This search takes its own HomeStudyHomeVisitSearchByHomeStudyKey struct, not the plain
   * HomeStudyKey used by the other child entities.
   */
  public void searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey homeStudyKey,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls> rmop
    )
    throws AppException, InformationalException {

    // Rows are streamed to rmop, and the caller controls how they are collected.
    searchByHomeStudy$da.execute(null,homeStudyKey ,rmop ,false 
    );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study home visit details of all
   * HomeStudyHomeVisit records that are associated with the
   * specified home study ID.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitSearchByHomeStudyKey homeStudyKey
    )
    throws AppException, InformationalException {

    // The list starts empty and stays empty when the home study has no visits.
    final norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList result =
      new norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtlsList();

    // The list is capped at Configuration.getReadMultiMax() entries, and any visits past that
    // limit are not returned.
    searchByHomeStudy$da.execute(null,homeStudyKey ,
      new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyHomeVisitDtls>(
      Configuration.getReadMultiMax() ,result.dtls ,false ) ,false );

    return result;
  }

}
