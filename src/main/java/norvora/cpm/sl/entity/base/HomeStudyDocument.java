package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls;
import norvora.cpm.sl.entity.struct.HomeStudyDocumentKey;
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
 * Base entity layer for HomeStudyDocument. Each static DataAccess reads its audit-trail property
 * once, at class load.
 */
public abstract class HomeStudyDocument implements
norvora.cpm.sl.entity.intf.HomeStudyDocument {

  // ___________________________________________________________________________
  /**
   * Inserts a new home study document in the database
   *
   * @param homeStudyDocument The object which is used to store the
   *          insertion parameters.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,HomeStudyDocumentDtls.class, 
    DataAccess.kNoArg2Class, "insert", "HomeStudyDocument", "insert", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyDocument.insert", false) ,null,  
    true, "homeStudyDocumentID", "", false)
  ); 

  /**
   * The DataAccess for insert names "homeStudyDocumentID" as the key field of the document
   * details.
   */
  public void insert(
    HomeStudyDocumentDtls homeStudyDocument
    )
    throws AppException, InformationalException {

    // The first argument is a null not-found indicator, and the call returns nothing.
    insert$da.execute(null,homeStudyDocument );
  }

  // ___________________________________________________________________________
  /**
   * Gets home study document details from the database identified by the
   * HomeStudyDocumentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyDocument
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDocumentDtls.class,HomeStudyDocumentKey.class, 
    DataAccess.kNoArg2Class, "read", "HomeStudyDocument", "read", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyDocument.read", false) ,null,  
    false)
  ); 

  /**
   * Passing forUpdate as true asks for the document row to be locked until the transaction ends.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // With no indicator, a missing row is handled by the data access layer and not flagged to the
    // caller.
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls)read$da.execute(null,key
      ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Gets home study document details from the database identified by the
   * HomeStudyDocumentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyDocument
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key,
    boolean forUpdate
    )
    throws AppException, InformationalException {

    // When an indicator is supplied, a missing document can be reported through it, so callers
    // should check it.
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls)read$da.execute(nfIndicator
      ,key ,forUpdate );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyDocumentKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
    norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key
    )
    throws AppException, InformationalException {

    // The read uses forUpdate false, so no lock is requested.
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls)read$da.execute(null,key
      ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * This method does the same as calling read with the forUpdate
   * parameter set to a value of 'false'.
   *
   * @param key The HomeStudyDocumentKey object.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key
    )
    throws AppException, InformationalException {

    // Same as the lookup above, with forUpdate false and nfIndicator passed through.
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls result =
      (norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls)read$da.execute(nfIndicator
      ,key ,false );

    return result;
  }

  // ___________________________________________________________________________
  /**
   * Updates home study document details in the database identified by
   * the HomeStudyDocumentKey object
   *
   * @param key The object which is used to store the key for
   * HomeStudyDocument
   * @param homeStudyDocument The object which is used to store the fields which
   * can be changed for HomeStudyDocument
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDocumentDtls.class,HomeStudyDocumentKey.class,
    HomeStudyDocumentDtls.class, "modify", "HomeStudyDocument", "modify", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyDocument.modify", false) ,null,  
    true, false)
  ); 

  /**
   * The key chooses the row and homeStudyDocument holds the replacement values.
   */
  public void modify(
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key,
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls homeStudyDocument
    )
    throws AppException, InformationalException {

    modify$da.execute(null,key ,homeStudyDocument );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study document details of all
   * HomeStudyDocument records that are associated with the specified home study
   * ID.
   */
  private final static DataAccess searchByHomeStudy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(HomeStudyDocumentDtls.class,HomeStudyKey.class, 
    DataAccess.kNoArg2Class, "nsreadmulti", "HomeStudyDocument", "searchByHomeStudy", 
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.HomeStudyDocument.searchByHomeStudy", false) ,DataAccess.kNoOrderClause,  
    DataAccess.kNoWhereClause)
  ); 

  /**
   * Unlike the assessment and home visit searches, this one is set up as "nsreadmulti", so
   * changing its operation type also changes how it is run.
   */
  public void searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyKey key,
    final norvora.util.dataaccess.ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls> rmop
    )
    throws AppException, InformationalException {

    // Matching rows are passed to rmop as they are read.
    searchByHomeStudy$da.execute(null,key ,rmop ,false 
    );
  }

  // ___________________________________________________________________________
  /**
   * Returns a list of the home study document details of all
   * HomeStudyDocument records that are associated with the
   * specified home study ID.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtlsList searchByHomeStudy(
    final norvora.cpm.sl.entity.struct.HomeStudyKey key
    )
    throws AppException, InformationalException {

    // The list starts empty and is returned empty when the home study has no documents.
    final norvora.cpm.sl.entity.struct.HomeStudyDocumentDtlsList result =
      new norvora.cpm.sl.entity.struct.HomeStudyDocumentDtlsList();

    // At most Configuration.getReadMultiMax() documents are collected into the list.
    searchByHomeStudy$da.execute(null,key ,
      new StandardReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls>(
      Configuration.getReadMultiMax() ,result.dtls ,false ) ,false );

    return result;
  }

}
