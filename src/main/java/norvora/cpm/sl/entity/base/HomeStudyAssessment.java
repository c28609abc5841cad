package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls;
import norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey;
import norvora.cpm.sl.entity.struct.HomeStudyKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base entity layer for HomeStudyAssessment. Each DataAccess is static and reads its audit-trail
 * property once, when the class loads.
 */
public abstract class HomeStudyAssessment implements
norvora.cpm.sl.entity.intf.HomeStudyAssessment {

  // ___________________________________________________________________________
  /**
   * Inserts a new home study assessment in the database
   *
   * @param homeStudyAssessment The object which is used to store the
   *          insertion parameters.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,HomeStudyAssessmentDtls.class, 
    DataAccess.kNoArg2Class, "insert", "HomeStudyAssessment", "insert", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyAssessment.insert", false) ,null,  
    true, "homeStudyAssessmentID", "", false)
  ); 

  /**
   * The DataAccess for insert names "homeStudyAssessmentID" as the key field of the inserted
   * details.
   */
  public void insert(
    HomeStudyAssessmentDtls homeStudyAssessment
    )
    throws AppException, InformationalException {

    // No not-found indicator is passed, and nothing is returned.
    insert$da.execute(null,homeStudyAssessment );
  }

  // ___________________________________________________________________________
  /**
   * Gets home study assessment details from the database identified by the
   * HomeStudyAssessmentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyAssessment
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyAssessmentDtls.class,HomeStudyAssessmentKey.class, 
    DataAccess.kNoArg2Class, "read", "HomeStudyAssessment", "read", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyAssessment.read", false) ,null,  
    false)
  ); 

  /**
   * When forUpdate is true the read asks for the row to be locked for update within the current
   * transaction.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // A null indicator leaves the handling of a missing record to the data access layer.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls)read$da.execute(null,key
      ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Gets home study assessment details from the database identified by the
   * HomeStudyAssessmentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyAssessment
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // When nfIndicator is supplied, a missing assessment can be reported through it, so callers
    // should check it before using the result.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls)read$da.execute(nfIndicator
      ,key ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyAssessmentKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key
    )
    throws AppException, InformationalException {

    // The read is fixed to forUpdate false, so no lock is requested.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls)read$da.execute(null,key
      ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyAssessmentKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key
    )
    throws AppException, InformationalException {

    // Same as the lookup above but with forUpdate false.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls)read$da.execute(nfIndicator
      ,key ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates home study assessment details in the database identified by
   * the HomeStudyAssessmentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyAssessment
   * @param homeStudyAssessment The object which is used to store the fields
   * which can be changed for HomeStudyAssessment
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyAssessmentDtls.class,HomeStudyAssessmentKey.class,
    HomeStudyAssessmentDtls.class, "modify", "HomeStudyAssessment", "modify", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyAssessment.modify", false) ,null,  
    true, false)
  ); 

  /**
   * The key selects the row and homeStudyAssessment carries the new values, so both must describe
   * the same assessment.
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentKey key,
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls homeStudyAssessment
    )
    throws AppException, InformationalException {

    modify$da.execute(null,key ,homeStudyAssessment );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study assessment details of all
   * HomeStudyAssessment records that are associated with the
   * specified home study ID.
   */
  private final static DataAccess searchByHomeStudy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyAssessmentDtls.class,HomeStudyKey.class, 
    DataAccess.kNoArg2Class, "readmulti", "HomeStudyAssessment", "searchByHomeStudy", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyAssessment.searchByHomeStudy", false) ,DataAccess.kNoOrderClause,  
    DataAccess.kNoWhereClause)
  ); 

  /**
   * The key is a HomeStudyKey, so this looks up assessments by their parent home study. Rows are
   * streamed to rmop.
   */
  public void searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyID,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls> rmop
    )
    throws AppException, InformationalException {

    // The trailing false matches the value passed by the list form below.
    searchByHomeStudy$da.execute(null,homeStudyID ,rmop ,false 
    );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study assessment details of all
   * HomeStudyAssessment records that are associated with the
   * specified home study ID.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyID
    )
    throws AppException, InformationalException {

    // The list starts empty and stays empty when the home study has no assessments.
    final norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList result =
      new norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtlsList();

    // Results are capped at Configuration.getReadMultiMax(), so any rows past that limit are
    // dropped from the list.
    searchByHomeStudy$da.execute(null,homeStudyID ,
      new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyAssessmentDtls>(
      Configuration.getReadMultiMax() ,result.dtls ,false ) ,false );

    return result;
  }

}
