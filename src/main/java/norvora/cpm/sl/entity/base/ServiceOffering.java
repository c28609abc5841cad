package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.SearchByEndDateAndStatusKey;
import norvora.cpm.sl.entity.struct.SearchByParticipantDateStatusKey;
import norvora.cpm.sl.entity.struct.SearchServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtls;
import norvora.cpm.sl.entity.struct.ServiceOfferingDtlsList;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingName;
import norvora.cpm.sl.entity.struct.ServiceOfferingProvisionMethodAndStatusKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingReference;
import norvora.cpm.sl.entity.struct.ServiceOfferingUnitOfMeasureAndStatusKey;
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
 * Base implementation of the data access operations of the service offering
 * entity.
 * 
 */
public abstract class ServiceOffering implements
  norvora.cpm.sl.entity.intf.ServiceOffering { 

  
  /**
   * Method to call a DAO to insert a new entity record.
  
   * @param details The details of the entity to be inserted.
  
     */
  
  public void insert( 
  
 final ServiceOfferingDtls details)
  throws AppException, InformationalException
    
  {
    // Passing null as the first argument supplies no not-found indicator, as in the other calls
    // here.
    insert$da.execute(null, details);
  }
  
  /**
   * Each operation's audit flag is read from configuration once, when the class loads. A later
   * change to the property has no effect until the class is loaded again; the default is no audit.
   */
  private static final DataAccess insert$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        DataAccess.kNoResultClass,		//resultClass
        ServiceOfferingDtls.class,		// dtlsClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "insert",
        "ServiceOffering",		// bdoName
        "insert",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.insert", false),
        null,		// resultJoinAlias
        true,	// writeIncremented
        "serviceOfferingID",		// argAlias
        "SEROFF",		// changedByBDOPrefix
        true		// hasArtifact
        ));
  
  /**
   * Method to call a DAO to update an existing entity record.
  
   * @param key The key of the entity to be modified.
  
    * @param details The details of the entity to be modified.
  
     */
  public void modify( 
  
 ServiceOfferingKey key,

 final ServiceOfferingDtls details)
  throws AppException, InformationalException
  
  {
    modify$da.execute(null, key, details);
  }
  
  /**
   * The key selects the row to change and details carries the new values. Because writeIncremented
   * is set, the write is flagged as incremented, as for both inserts.
   */
  private static final DataAccess modify$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingKey.class,		// keyClass
        ServiceOfferingDtls.class,		// dtlsClass2
        "modify",
        "ServiceOffering",		// bdoName
        "modify",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.modify", false),
        null,		// resultJoinAlias
        true,	// writeIncremented
        true			// hasArtifact
        ));
  
  /**
   * Reads, possibly locking, an existing entity record.
  
   * @param key The key of the entity to be read.
  
    * @param forUpdate True if the object should be locked for update, false otherwise. 
  
     * @return The details of the entity record read.
  
    */
  
  public ServiceOfferingDtls read(

 ServiceOfferingKey key,

 final boolean forUpdate)
  throws AppException, InformationalException
  {
    // Without a not-found indicator, a missing record is not reported through an indicator; the
    // overloads that take nfIndicator exist for callers that want to test for absence.
    final ServiceOfferingDtls result = (ServiceOfferingDtls)read$da.execute(null, key, forUpdate);
    
    return result;
  }
  

  /**
   * Reads, possibly locking, an existing entity record.
  
   * @param nfIndicator Not found indicator to allow searches and return null.
  
    * @param key The key of the entity to be read.
  
    * @param forUpdate True if the object should be locked for update, false otherwise. 
  
     * @return The details of the entity record read.
  
    */
  
  public ServiceOfferingDtls read(

 final NotFoundIndicator nfIndicator,

 ServiceOfferingKey key,

 final boolean forUpdate)
  throws AppException, InformationalException
  {
    // forUpdate asks the read to lock the record for a following modify; the two-argument
    // overloads always pass false.
    final ServiceOfferingDtls result = (ServiceOfferingDtls)read$da.execute(nfIndicator, key, forUpdate);
    
    return result;
  }
  

  /**
   * Reads an existing entity record without locking.
  
   * @param key The key of the entity to be read.
  
     * @return The details of the entity record read.
  
    */
  
  public ServiceOfferingDtls read(

 ServiceOfferingKey key)
  throws AppException, InformationalException
  {
    final ServiceOfferingDtls result = (ServiceOfferingDtls)read$da.execute(null, key,
      false);
    
    return result;
  }
  

  /**
   * Reads an existing entity record without locking.
  
   * @param nfIndicator Not found indicator to allow searches and return null.
  
    * @param key The key of the entity to be read.
  
     * @return The details of the entity record read.
  
    */
  
  public ServiceOfferingDtls read(

 final NotFoundIndicator nfIndicator,

 ServiceOfferingKey key)
  throws AppException, InformationalException
  {
    final ServiceOfferingDtls result = (ServiceOfferingDtls)read$da.execute(nfIndicator, key,
      false);
    
    return result;
  }
  

  /**
   * All four read overloads share this one DataAccess and differ only in the indicator and lock
   * arguments. writeIncremented is false because nothing is written.
   */
  private static final DataAccess read$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "read",
        "ServiceOffering",		// bdoName
        "read",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.read", false),
        null,		// resultJoinAlias
        false	// writeIncremented
        ));
  
  /**
   * Each criterion is switched off when its flag is '0', so the key carries searchByName and
   * searchByUnitOfMeasure alongside the values. For example, with searchByName = '0' and
   * searchByUnitOfMeasure set, only unitOfMeasure filters. With both flags '0', every record
   * matches, up to the read-multi limit. The name is compared with LIKE against nameUpper, so
   * serviceName must already be upper case and carry any wildcards itself. This string must stay
   * declared above searchByNameOrUnitOfMeasure$da, which reads it during static initialisation.
   */
  private static final String searchByNameOrUnitOfMeasure$SQLString =
        "(       :searchByName = '0'        OR ServiceOffering.nameUpper like  " +
        ":serviceName     )     " +
        " AND      (       :searchByUnitOfMeasure = '0'        OR ServiceOffering.unitOfMeasure = :unitOfMeasure" +
        "     )  ";

  /**
   * This method searches for ServiceOffering based upon the following set of
   * optional data:
   * 
   * Name
   * UnitOfMeasure
   *
   * @param searchServiceOfferingKey The optional search criteria.
   *
   * @param rmop The read multi operation.
   */
  public void searchByNameOrUnitOfMeasure(

 final SearchServiceOfferingKey searchServiceOfferingKey,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByNameOrUnitOfMeasure$da.execute(null, searchServiceOfferingKey, rmop, false);
  }

  /**
   * This method searches for ServiceOffering based upon the following set of
   * optional data:
   * 
   * Name
   * UnitOfMeasure
   *
   * @param searchServiceOfferingKey The optional search criteria.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByNameOrUnitOfMeasure(

 final SearchServiceOfferingKey searchServiceOfferingKey)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     // The list holds at most Configuration.getReadMultiMax() records, collected into result.dtls,
     // which is the list returned. Callers needing every row should use the overload that accepts
     // their own ReadmultiOperation.
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByNameOrUnitOfMeasure$da.execute(null, searchServiceOfferingKey, rmop, false);
    
    return result;
  }

  /**
   * Rows are ordered by name; the other filtered searches supply no order clause.
   */
  private static final DataAccess searchByNameOrUnitOfMeasure$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        SearchServiceOfferingKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByNameOrUnitOfMeasure",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByNameOrUnitOfMeasure", false),
        "name",		// orderByClause
        searchByNameOrUnitOfMeasure$SQLString		// SQL string
        ));
  
  /**
   * Reads all service offering records, ordered by name.
   *
   * @param rmop The read multi operation.
   */
  public void readAll(

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    // The cast to Object selects the execute overload that takes a key argument; a bare null would
    // make the call ambiguous. This operation takes no key, so null is passed.
    readAll$da.execute(null, (Object) null, rmop, false);
  }

  /**
   * Reads all service offering records, ordered by name.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList readAll()
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    readAll$da.execute(null, (Object) null, rmop, false);
    
    return result;
  }

  /**
   * "nkreadmulti" with no key and no where clause reads every record, ordered by name, subject to
   * the read-multi limit of whichever ReadmultiOperation is passed.
   */
  private static final DataAccess readAll$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        DataAccess.kNoArg1Class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "nkreadmulti",
        "ServiceOffering",		// bdoName
        "readAll",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.readAll", false),
        "name",		// orderByClause
        DataAccess.kNoWhereClause		// whereClause
        ));
  
  /**
   * This method retrieves a list of service offerings by name.
   *
   * @param key The name of the service offering.
   *
   * @param rmop The read multi operation.
   */
  public void searchByName(

 final ServiceOfferingName key,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByName$da.execute(null, key, rmop, false);
  }

  /**
   * This method retrieves a list of service offerings by name.
   *
   * @param key The name of the service offering.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByName(

 final ServiceOfferingName key)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByName$da.execute(null, key, rmop, false);
    
    return result;
  }

  /**
   * No where clause or order is given here, so matching on the ServiceOfferingName key fields is
   * left to the operation, and result order is not defined by this code.
   */
  private static final DataAccess searchByName$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingName.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByName",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByName", false),
        DataAccess.kNoOrderClause,		// orderByClause
        DataAccess.kNoWhereClause		// whereClause
        ));
  
  /**
   * This method searches for service offerings by Reference.
   *
   * @param key The Reference to search by.
   *
   * @param rmop The read multi operation.
   */
  public void searchByReference(

 final ServiceOfferingReference key,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByReference$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for service offerings by Reference.
   *
   * @param key The Reference to search by.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByReference(

 final ServiceOfferingReference key)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByReference$da.execute(null, key, rmop, false);
    
    return result;
  }

  /**
   * Returns a list rather than a single record, so callers must handle zero or several offerings
   * with the same reference.
   */
  private static final DataAccess searchByReference$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingReference.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByReference",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByReference", false),
        DataAccess.kNoOrderClause,		// orderByClause
        DataAccess.kNoWhereClause		// whereClause
        ));
  
  /**
   * This method searches for service offerings by Provision Method and
   * Status.
   *
   * @param key The provision method and status to search by.
   *
   * @param rmop The read multi operation.
   */
  public void searchByProvisionMethodAndStatus(

 final ServiceOfferingProvisionMethodAndStatusKey key,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByProvisionMethodAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for service offerings by Provision Method and
   * Status.
   *
   * @param key The provision method and status to search by.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByProvisionMethodAndStatus(

 final ServiceOfferingProvisionMethodAndStatusKey key)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByProvisionMethodAndStatus$da.execute(null, key, rmop, false);
    
    return result;
  }

  /**
   * Matching is on the fields of ServiceOfferingProvisionMethodAndStatusKey, with no order clause,
   * so results come back in no defined order.
   */
  private static final DataAccess searchByProvisionMethodAndStatus$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingProvisionMethodAndStatusKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByProvisionMethodAndStatus",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByProvisionMethodAndStatus", false),
        DataAccess.kNoOrderClause,		// orderByClause
        DataAccess.kNoWhereClause		// whereClause
        ));
  
  /**
   * This method is used to insert a DTO for a service offering entity.
   *
   * @param dtls The DTO to insert.
   *
   */
  public void insertServiceOffering(

 final ServiceOfferingDtls dtls)
  throws AppException, InformationalException
   {
    insertServiceOffering$da.execute(null, dtls);
  }

  /**
   * Same record type as insert$da, but run as an "nsinsert" operation and with no argAlias or
   * changedByBDOPrefix. Choose between insert and insertServiceOffering deliberately rather than
   * treating them as interchangeable.
   */
  private static final DataAccess insertServiceOffering$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,		// resultClass
    ServiceOfferingDtls.class,		// dtlsClass
    DataAccess.kNoArg2Class,		// dtlsClass2
    "nsinsert",
    "ServiceOffering",		// bdoName
    "insertServiceOffering",
    Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.insertServiceOffering", false),
    null,		// resultJoinAlias
    true,	// writeIncremented
    true			// hasArtifact
    ));
  
  /**
   * This method searches for service offerings by Unit of Measure and
   * Status.
   *
   * @param key The Unit of Measure and Status to search by.
   *
   * @param rmop The read multi operation.
   */
  public void searchByUnitOfMeasure(

 final ServiceOfferingUnitOfMeasureAndStatusKey key,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByUnitOfMeasure$da.execute(null, key, rmop, false);
  }

  /**
   * This method searches for service offerings by Unit of Measure and
   * Status.
   *
   * @param key The Unit of Measure and Status to search by.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByUnitOfMeasure(

 final ServiceOfferingUnitOfMeasureAndStatusKey key)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByUnitOfMeasure$da.execute(null, key, rmop, false);
    
    return result;
  }

  /**
   * Despite the method name, the key also carries a status, and both are used as search criteria.
   */
  private static final DataAccess searchByUnitOfMeasure$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        ServiceOfferingUnitOfMeasureAndStatusKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByUnitOfMeasure",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByUnitOfMeasure", false),
        DataAccess.kNoOrderClause,		// orderByClause
        DataAccess.kNoWhereClause		// whereClause
        ));
  
  /**
   * Three variants of one filter, differing only in trailing whitespace, indexed by
   * DataAccessFactory.getIndexOfSQLString(); keep them equivalent. A NULL end date counts as
   * open-ended, so the record matches. The comparison is strictly greater, so a record ending
   * exactly on the given date is excluded.
   */
  private final static String[] searchByEndDateAndStatus$SQLStringArray =
    {"ServiceOffering.recordstatus = :recordStatus AND (ServiceOffering.endDate is NULL OR ServiceOffering.endDate > :endDate)",
    "ServiceOffering.recordstatus = :recordStatus AND (ServiceOffering.endDate is NULL OR ServiceOffering.endDate > :endDate) ",
    "ServiceOffering.recordstatus = :recordStatus AND (ServiceOffering.endDate is NULL OR ServiceOffering.endDate > :endDate) "};
  
  /**
   * Chosen once at class load. It must stay declared above searchByEndDateAndStatus$da, since
   * static initialisers run in text order and the DataAccess would otherwise receive null.
   */
  private final static String searchByEndDateAndStatus$SQLString = 
    searchByEndDateAndStatus$SQLStringArray[
      DataAccessFactory.getIndexOfSQLString()];
  

  /**
   * This method searches for ServiceOffering records with the given record
   * status whose end date is not set or is after the given date.
   *
   * @param searchByEndDateAndStatusKey The record status and end date to search by.
   *
   * @param rmop The read multi operation.
   */
  public void searchByEndDateAndStatus(

 final SearchByEndDateAndStatusKey searchByEndDateAndStatusKey,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchByEndDateAndStatus$da.execute(null, searchByEndDateAndStatusKey, rmop, false);
  }

  /**
   * This method searches for ServiceOffering records with the given record
   * status whose end date is not set or is after the given date.
   *
   * @param searchByEndDateAndStatusKey The record status and end date to search by.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchByEndDateAndStatus(

 final SearchByEndDateAndStatusKey searchByEndDateAndStatusKey)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     // Capped at Configuration.getReadMultiMax() records like the other list-returning searches,
     // so a broad date and status may return a truncated list.
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchByEndDateAndStatus$da.execute(null, searchByEndDateAndStatusKey, rmop, false);
    
    return result;
  }

  private static final DataAccess searchByEndDateAndStatus$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        SearchByEndDateAndStatusKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "readmulti",
        "ServiceOffering",		// bdoName
        "searchByEndDateAndStatus",
        Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceOffering.searchByEndDateAndStatus", false),
        DataAccess.kNoOrderClause,		// orderByClause
        searchByEndDateAndStatus$SQLString		// SQL string
        ));
  
  /**
   * Three variants of the same query, differing only in whitespace. One is picked by
   * DataAccessFactory.getIndexOfSQLString(), so a change to the select list, joins or filters must
   * be made in all three. DISTINCT is needed because the join runs through
   * ServiceAuthorizationLineItem, so one offering authorised on several line items or
   * authorisations would otherwise come back once per line item. The INTO list binds each selected
   * column to the ServiceOfferingDtls field of the same name, so a column added to the select
   * needs a matching INTO target.
   */
  private final static String[] searchServiceOfferingsForCaseParticipantRole$SQLStringArray =
    {"SELECT DISTINCT        ServiceOffering.serviceOfferingID,       ServiceOffering.name,       ServiceOffering.description,       ServiceOffering.startDate,       ServiceOffering.endDate,       ServiceOffering.unitOfMeasure,       ServiceOffering.maximumUnits,       ServiceOffering.unitFrequency,       ServiceOffering.comments,       ServiceOffering.recordStatus,       ServiceOffering.nameUpper,       ServiceOffering.placementPmtInd,       ServiceOffering.saPlmtInhibitInd,       ServiceOffering.payBasedOnAttendanceInd,       ServiceOffering.trainingInd,       ServiceOffering.specialConditionType,       ServiceOffering.versionNo          INTO        :serviceOfferingID,       :name,       :description,       :startDate,       :endDate,       :unitOfMeasure,       :maximumUnits,       :unitFrequency,       :comments,       :recordStatus,       :nameUpper,       :placementPmtInd,       :saPlmtInhibitInd,       :payBasedOnAttendanceInd,       :trainingInd,       :specialConditionType,       :versionNo     FROM      ServiceOffering,ServiceAuthorization,ServiceAuthorizationLineItem      WHERE      ServiceAuthorization.caseParticipantRoleID=:caseParticipantRoleID  AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID    AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID    AND ServiceOffering.recordStatus = :status     AND (ServiceOffering.endDate is null or ServiceOffering.endDate > :fromDate)",
    "SELECT DISTINCT ServiceOffering.serviceOfferingID, ServiceOffering.name, ServiceOffering.description, ServiceOffering.startDate, ServiceOffering.endDate, ServiceOffering.unitOfMeasure, ServiceOffering.maximumUnits, ServiceOffering.unitFrequency, ServiceOffering.comments, ServiceOffering.recordStatus, ServiceOffering.nameUpper, ServiceOffering.placementPmtInd, ServiceOffering.saPlmtInhibitInd, ServiceOffering.payBasedOnAttendanceInd, ServiceOffering.trainingInd, ServiceOffering.specialConditionType, ServiceOffering.versionNo INTO :serviceOfferingID, :name, :description, :startDate, :endDate, :unitOfMeasure, :maximumUnits, :unitFrequency, :comments, :recordStatus, :nameUpper, :placementPmtInd, :saPlmtInhibitInd, :payBasedOnAttendanceInd, :trainingInd, :specialConditionType, :versionNo FROM ServiceOffering,ServiceAuthorization,ServiceAuthorizationLineItem WHERE ServiceAuthorization.caseParticipantRoleID=:caseParticipantRoleID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID AND ServiceOffering.recordStatus = :status AND (ServiceOffering.endDate is null or ServiceOffering.endDate > :fromDate) ",
    "SELECT DISTINCT ServiceOffering.serviceOfferingID, ServiceOffering.name, ServiceOffering.description, ServiceOffering.startDate, ServiceOffering.endDate, ServiceOffering.unitOfMeasure, ServiceOffering.maximumUnits, ServiceOffering.unitFrequency, ServiceOffering.comments, ServiceOffering.recordStatus, ServiceOffering.nameUpper, ServiceOffering.placementPmtInd, ServiceOffering.saPlmtInhibitInd, ServiceOffering.payBasedOnAttendanceInd, ServiceOffering.trainingInd, ServiceOffering.specialConditionType, ServiceOffering.versionNo INTO :serviceOfferingID, :name, :description, :startDate, :endDate, :unitOfMeasure, :maximumUnits, :unitFrequency, :comments, :recordStatus, :nameUpper, :placementPmtInd, :saPlmtInhibitInd, :payBasedOnAttendanceInd, :trainingInd, :specialConditionType, :versionNo FROM ServiceOffering,ServiceAuthorization,ServiceAuthorizationLineItem WHERE ServiceAuthorization.caseParticipantRoleID=:caseParticipantRoleID AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationLineItem.serviceAuthorizationID AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID AND ServiceOffering.recordStatus = :status AND (ServiceOffering.endDate is null or ServiceOffering.endDate > :fromDate) "};
  
  /**
   * Resolved once, during class initialisation. An index outside 0 to 2 throws there, which makes
   * the whole class unusable rather than just this search. The field must stay declared above
   * searchServiceOfferingsForCaseParticipantRole$da, because static fields initialise in text
   * order and the DataAccess would otherwise capture null.
   */
  private final static String searchServiceOfferingsForCaseParticipantRole$SQLString = 
    searchServiceOfferingsForCaseParticipantRole$SQLStringArray[
      DataAccessFactory.getIndexOfSQLString()];
  

  /**
   * This method searches for the service offerings authorized for a case
   * participant role that have the given status and have not ended by the
   * given date.
   *
   * @param searchByParticipantDateStatusKey The case participant role, date and status to search by.
   *
   * @param rmop The read multi operation.
   */
  public void searchServiceOfferingsForCaseParticipantRole(

 final SearchByParticipantDateStatusKey searchByParticipantDateStatusKey,

 final ReadmultiOperation<ServiceOfferingDtls> rmop)
    throws AppException, InformationalException
  {
    searchServiceOfferingsForCaseParticipantRole$da.execute(null, searchByParticipantDateStatusKey, rmop, false);
  }

  /**
   * This method searches for the service offerings authorized for a case
   * participant role that have the given status and have not ended by the
   * given date.
   *
   * @param searchByParticipantDateStatusKey The case participant role, date and status to search by.
   *
   * @return The list of search results.
   */
  public ServiceOfferingDtlsList searchServiceOfferingsForCaseParticipantRole(

 final SearchByParticipantDateStatusKey searchByParticipantDateStatusKey)
    throws AppException, InformationalException
  {
    final ServiceOfferingDtlsList result = new ServiceOfferingDtlsList();
     // Capped at Configuration.getReadMultiMax() records, after DISTINCT has removed the repeats
     // caused by the line-item join.
     final ReadmultiOperation<ServiceOfferingDtls> rmop =
       new StandardReadmultiOperation<ServiceOfferingDtls>
        (Configuration.getReadMultiMax(), result.dtls, false);
   
    searchServiceOfferingsForCaseParticipantRole$da.execute(null, searchByParticipantDateStatusKey, rmop, false);
    
    return result;
  }

  /**
   * Unlike the other operations here, the audit flag is the literal false, so no configuration
   * property can turn auditing on for this query. The supplied SQL string is the complete
   * statement, with no order clause, so result order is whatever the database returns.
   */
  private static final DataAccess searchServiceOfferingsForCaseParticipantRole$da =
        DataAccessFactory.newInstance(new DatabaseMetaData(
        ServiceOfferingDtls.class,		// dtlsClass
        SearchByParticipantDateStatusKey.class,		// keyClass
        DataAccess.kNoArg2Class,		// dtlsClass2
        "nsmulti",
        "ServiceOffering",		// bdoName
        "searchServiceOfferingsForCaseParticipantRole",
        false,
        searchServiceOfferingsForCaseParticipantRole$SQLString		// SQL string
        ));
  
  
}
