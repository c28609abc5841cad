package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeStudyDateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.cpm.sl.entity.struct.HomeStudyKey;
import norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base entity layer for HomeStudy. Each operation is backed by one static DataAccess built at
 * class load, so an audit-trail property change only takes effect after the class is reloaded.
 */
public abstract class HomeStudy implements
norvora.cpm.sl.entity.intf.HomeStudy {

  // ___________________________________________________________________________
  /**
   * Inserts a new home study in the database
   *
   * @param homeStudy The object which is used to store the
   *          insertion parameters.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,HomeStudyDtls.class, 
    DataAccess.kNoArg2Class, "insert", "HomeStudy", "insert", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudy.insert", false) ,null,  
    true, "homeStudyID", "", false)
  ); 

  /**
   * The DataAccess for insert names "homeStudyID" as the key field, so the key is expected to come
   * from that field of the details; the details are passed through with no checks here.
   */
  public void insert(
    HomeStudyDtls homeStudy
    )
    throws AppException, InformationalException {

    // The first argument is a null not-found indicator, and the call returns nothing.
    insert$da.execute(null,homeStudy );
  }

  // ___________________________________________________________________________
  /**
   * Gets home study details from the database identified by the HomeStudyKey
   * object
   *
   * @param key The object which is used to store the key for HomeStudy
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDtls.class,HomeStudyKey.class, 
    DataAccess.kNoArg2Class, "read", "HomeStudy", "read", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudy.read", false) ,null,  
    false)
  ); 

  /**
   * Passing forUpdate as true asks the read to lock the row for the rest of the transaction; pass
   * false for a plain lookup.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // A null indicator means a missing row is left to the data access layer to report instead of
    // being flagged to the caller.
    final norvora.cpm.sl.entity.struct.HomeStudyDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDtls)read$da.execute(null,key ,forUpdate 
      );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Gets home study details from the database identified by the HomeStudyKey
   * object
   *
   * @param key The object which is used to store the key for HomeStudy
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // When an indicator is supplied, a missing row can be reported through it instead of as an
    // exception, so callers should check it before using the result.
    final norvora.cpm.sl.entity.struct.HomeStudyDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDtls)read$da.execute(nfIndicator,key ,forUpdate 
      );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyKey key
    )
    throws AppException, InformationalException {

    // Same as the two-argument read with forUpdate fixed at false, so no row lock is taken.
    final norvora.cpm.sl.entity.struct.HomeStudyDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDtls)read$da.execute(null,key ,false 
      );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyKey key
    )
    throws AppException, InformationalException {

    // Same as the three-argument read with forUpdate fixed at false, so a missing row can be
    // reported through nfIndicator.
    final norvora.cpm.sl.entity.struct.HomeStudyDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDtls)read$da.execute(nfIndicator,key ,false 
      );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates home study details in the database identified by the
   * HomeStudyKey object
   *
   * @param key The object which is used to store the key for HomeStudy
   * @param homeStudy The object which is used to store the fields which can be
   * changed for HomeStudy
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDtls.class,HomeStudyKey.class,
    HomeStudyDtls.class, "modify", "HomeStudy", "modify", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudy.modify", false) ,null,  
    true, false)
  ); 

  /**
   * The key picks the row and homeStudy supplies the new values, so both must refer to the same
   * record.
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.HomeStudyKey key,
    final norvora.cpm.sl.entity.struct.HomeStudyDtls homeStudy
    )
    throws AppException, InformationalException {

    modify$da.execute(null,key ,homeStudy );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study details of all
   * HomeStudy records that are associated with the specified
   * provider. <p> If the provider is associated with no HomeStudy
   * records, an empty list is returned.
   */
  private final static DataAccess searchByProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDtls.class,HomeStudySearchByProviderKey.class, 
    DataAccess.kNoArg2Class, "readmulti", "HomeStudy", "searchByProvider", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudy.searchByProvider", false) ,DataAccess.kNoOrderClause,  
    DataAccess.kNoWhereClause)
  ); 

  /**
   * Rows are handed to rmop as they are read, so the caller decides how they are collected and
   * when to stop.
   */
  public void searchByProvider(
    final norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls> rmop
    )
    throws AppException, InformationalException {

    // The last argument is false and is passed the same way by the list form below.
    searchByProvider$da.execute(null,key ,rmop ,false 
    );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study details of all
   * HomeStudy records that are associated with the specified
   * provider. <p> If the provider is associated with no HomeStudy
   * records, an empty list is returned.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtlsList searchByProvider(
    final norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey key
    )
    throws AppException, InformationalException {

    // The list starts empty and is returned empty when the provider has no home studies.
    final norvora.cpm.sl.entity.struct.HomeStudyDtlsList result =
      new norvora.cpm.sl.entity.struct.HomeStudyDtlsList();

    // Rows beyond Configuration.getReadMultiMax() are not collected, so a provider with more
    // studies than the limit gives a shortened list.
    searchByProvider$da.execute(null,key ,
      new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls>(
      Configuration.getReadMultiMax() ,result.dtls ,false ) ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study details of all
   * HomeStudy records that are associated with the specified
   * date range and status. <p> If the
   * date range and status are associated with no HomeStudy
   * records, an empty list is returned.
   */
  private final static DataAccess searchByDateRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDtls.class,HomeStudyDateRangeAndStatusDetails.class, 
    DataAccess.kNoArg2Class, "nsmulti", "HomeStudy", "searchByDateRangeAndStatus", 
    false ,
    "SELECT          assessorName,         comments,         dateInitiated,        "+
      " finalRecommendation,         homeStudyID,         homeStudyType,        "+
      " providerConcernRoleID,         purpose,         reevaluationDate,        "+
      " status,         supportForRecommendation  INTO         :assessorName,        "+
      " :comments,         :dateInitiated,         :finalRecommendation,        "+
      " :homeStudyID,         :homeStudyType,         :providerConcernRoleID,        "+
      " :purpose,         :reevaluationDate,         :status,         :supportForRecommendation"+
      "\t    FROM  \tHomeStudy  Where  \tdateInitiated >= :startDate  \tAND dateInitiated <= :endDate"+
      "        AND status = :status")
  ); 

  /**
   * Both date bounds are inclusive, so startDate equal to endDate matches studies begun on that
   * one day. The status must match exactly.
   */
  public void searchByDateRangeAndStatus(
    final norvora.cpm.sl.entity.struct.HomeStudyDateRangeAndStatusDetails key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls> rmop
    )
    throws AppException, InformationalException {

    // This search is set up as "nsmulti" with its own SQL instead of the readmulti type the
    // provider search uses. Its audit flag is fixed at false and no property can change it.
    searchByDateRangeAndStatus$da.execute(null,key ,rmop ,false 
    );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study details of all
   * HomeStudy records that are associated with the specified
   * date range and status. <p> If the
   * date range and status are associated with no HomeStudy
   * records, an empty list is returned.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtlsList searchByDateRangeAndStatus(
    final norvora.cpm.sl.entity.struct.HomeStudyDateRangeAndStatusDetails key
    )
    throws AppException, InformationalException {

    // The list is returned empty when no study falls in the range with that status.
    final norvora.cpm.sl.entity.struct.HomeStudyDtlsList result =
      new norvora.cpm.sl.entity.struct.HomeStudyDtlsList();

    // As with searchByProvider, the number of rows returned is capped at
    // Configuration.getReadMultiMax().
    searchByDateRangeAndStatus$da.execute(null,key ,
      new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls>(
      Configuration.getReadMultiMax() ,result.dtls ,false ) ,false );

    return result;
  }

}
