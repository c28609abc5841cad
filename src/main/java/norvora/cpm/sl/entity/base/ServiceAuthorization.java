package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.struct.CaseIDKey;
import norvora.core.sl.struct.CaseIDKeyList;
import norvora.core.struct.BatchProcessingID;
import norvora.core.struct.BatchProcessingIDList;
import norvora.cpm.sl.entity.struct.ConcernRoleAndCaseIDKey;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.CountClientsServedKey;
import norvora.cpm.sl.entity.struct.RelatedReferenceKey;
import norvora.cpm.sl.entity.struct.SearchByServiceStatusAndDateRangeKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetails;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationCountDetailsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationDtlsList;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationReferenceNumber;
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
 * This is a representation of a service authorization’s definition. It can be
 * associated with a case as well as a CaseParticipantRole. The information
 * stored at a service authorization level relates to all the line items that
 * are associated with the service authorization.
 */
public abstract class ServiceAuthorization implements
  norvora.cpm.sl.entity.intf.ServiceAuthorization {

  /**
   * insert method for entity ServiceAuthorization. This operation works
   * for prototypes that create/have records with auto-generated unique
   *  IDs
   *
   * @param serviceAuthorizationDtls Service Authorization details
   */
  public void insert(ServiceAuthorizationDtls serviceAuthorizationDtls)
    throws AppException, InformationalException {
    // The serviceAuthorizationID key column is named in insert$da's metadata as the generated
    // unique ID. The insert therefore relies on the data access layer to supply that key.
    insert$da.execute(null, serviceAuthorizationDtls);
  }

  /**
   * read method for entity ServiceAuthorization
   *
   */
  public ServiceAuthorizationDtls read(ServiceAuthorizationKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // With a null NotFoundIndicator, a missing record is handled by the data access layer rather
    // than reported back through an indicator. The forUpdate flag is passed straight through to
    // lock the row for the caller's transaction.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * read method for entity ServiceAuthorization
   *
   */
  public ServiceAuthorizationDtls read(final NotFoundIndicator nfIndicator,
    ServiceAuthorizationKey key, boolean forUpdate) throws AppException,
      InformationalException {
    // When the caller supplies nfIndicator, a missing record can be detected through it instead of
    // failing the read.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * read method for entity ServiceAuthorization
   *
   */
  public ServiceAuthorizationDtls read(ServiceAuthorizationKey key)
    throws AppException, InformationalException {
    // This is the same as the locking read, but with forUpdate fixed to false.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * read method for entity ServiceAuthorization
   *
   */
  public ServiceAuthorizationDtls read(final NotFoundIndicator nfIndicator,
    ServiceAuthorizationKey key) throws AppException, InformationalException {
    // This is the non-locking read that reports a missing record through nfIndicator.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * modify method for entity ServiceAuthorization
   *
   */
  public void modify(ServiceAuthorizationKey key,
    ServiceAuthorizationDtls serviceAuthorizationDtls)
    throws AppException, InformationalException {
    // The record to change is identified by key. The full details are written from
    // serviceAuthorizationDtls.
    modify$da.execute(null, key, serviceAuthorizationDtls);
  }

  public void remove(ServiceAuthorizationKey key) throws AppException,
      InformationalException {
    // This removes the single record identified by key.
    remove$da.execute(null, key);
  }

  /**
   * Search for a list of service authorizations based on the specified client
   * and associated case
   *
   */
  public void searchByConcernRoleIDAndCaseID(
    ConcernRoleAndCaseIDKey concernRoleAndCaseIDKey,
      ReadmultiOperation<ServiceAuthorizationDtls> rmop) throws AppException,
        InformationalException {
    // The caller's rmop receives every row, so it decides how many rows to keep and when to stop.
    searchByConcernRoleIDAndCaseID$da.execute(
      null,
      concernRoleAndCaseIDKey,
      rmop,
      false);
  }

  /**
   * Search for a list of service authorizations based on the specified client
   * and associated case
   *
   */
  public ServiceAuthorizationDtlsList searchByConcernRoleIDAndCaseID(
    ConcernRoleAndCaseIDKey concernRoleAndCaseIDKey) throws AppException,
      InformationalException {
    // The list variant gathers rows into result.dtls through a StandardReadmultiOperation. It
    // collects at most Configuration.getReadMultiMax() rows, so larger result sets are cut at that
    // limit.
    final ServiceAuthorizationDtlsList result =
      new ServiceAuthorizationDtlsList();
    searchByConcernRoleIDAndCaseID$da.execute(
      null,
      concernRoleAndCaseIDKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Search for a list of service authorizations based on the specified
   * CaseParticipantRole
   *
   */
  public void searchByCaseParticipantRoleID(CaseParticipantRoleKey key,
    ReadmultiOperation<ServiceAuthorizationDtls> rmop) throws AppException,
      InformationalException {
    // Rows are passed to the caller's rmop without a row limit imposed here.
    searchByCaseParticipantRoleID$da.execute(null, key, rmop, false);
  }

  /**
   * Search for a list of service authorizations based on the specified
   * CaseParticipantRole
   *
   */
  public ServiceAuthorizationDtlsList searchByCaseParticipantRoleID(
    CaseParticipantRoleKey key) throws AppException, InformationalException {
    final ServiceAuthorizationDtlsList result =
      new ServiceAuthorizationDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows, as in the other list variants.
    searchByCaseParticipantRoleID$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Reads an existing Service Authorization which has the specified reference
   * number. Returns the first record found.
   *
   * @return ServiceAuthorizationDtls
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    ServiceAuthorizationReferenceNumber key, boolean forUpdate)
    throws AppException, InformationalException {
    // readByReferenceNo$da uses "nsread", so a reference number matching several records yields
    // only the first one found.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) readByReferenceNo$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Reads an existing Service Authorization which has the specified reference
   * number. Returns the first record found.
   *
   * @return ServiceAuthorizationDtls
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final NotFoundIndicator nfIndicator,
    ServiceAuthorizationReferenceNumber key, boolean forUpdate)
    throws AppException, InformationalException {
    // A missing reference number is reported through nfIndicator when one is given.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) readByReferenceNo$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Reads an existing Service Authorization which has the specified reference
   * number. Returns the first record found.
   *
   * @return ServiceAuthorizationDtls
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    ServiceAuthorizationReferenceNumber key) throws AppException,
      InformationalException {
    // This is a non-locking read by reference number. The first match is returned.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) readByReferenceNo$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Reads an existing Service Authorization which has the specified reference
   * number. Returns the first record found.
   *
   * @return ServiceAuthorizationDtls
   */
  public ServiceAuthorizationDtls readByReferenceNo(
    final NotFoundIndicator nfIndicator,
    ServiceAuthorizationReferenceNumber key) throws AppException,
      InformationalException {
    // This is a non-locking read by reference number with not-found reporting through nfIndicator.
    final ServiceAuthorizationDtls result = (ServiceAuthorizationDtls) readByReferenceNo$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * Reads all the ServiceAuthorization records in the database.
   *
   */
  public void readAll(ReadmultiOperation<ServiceAuthorizationDtls> rmop)
    throws AppException, InformationalException {
    // There is no key argument, so null is passed in its place. Every record is streamed to rmop.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Reads all the ServiceAuthorization records in the database.
   *
   */
  public ServiceAuthorizationDtlsList readAll() throws AppException,
      InformationalException {
    // Reading all records is still bounded by Configuration.getReadMultiMax(). Rows beyond that
    // limit are not returned in the list.
    final ServiceAuthorizationDtlsList result =
      new ServiceAuthorizationDtlsList();
    readAll$da.execute(null, null,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Search for service authorizations based on specific client.
   *
   */
  public void searchByConcernRoleID(ConcernRoleKey concernRoleKey,
    ReadmultiOperation<ServiceAuthorizationDtls> rmop) throws AppException,
      InformationalException {
    // Rows for the client are passed to the caller's rmop without a limit.
    searchByConcernRoleID$da.execute(null, concernRoleKey, rmop, false);
  }

  /**
   * Search for service authorizations based on specific client.
   *
   */
  public ServiceAuthorizationDtlsList searchByConcernRoleID(
    ConcernRoleKey concernRoleKey) throws AppException, InformationalException {
    final ServiceAuthorizationDtlsList result =
      new ServiceAuthorizationDtlsList();
    // The list is capped at Configuration.getReadMultiMax() rows.
    searchByConcernRoleID$da.execute(
      null,
      concernRoleKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * The search returns the number of distinct clients served for the specified
   * Resource ID.
   */
  public void searchServiceAuthClientsServedForProvider(
    CountClientsServedKey key,
      ReadmultiOperation<ServiceAuthorizationCountDetails> rmop)
    throws AppException, InformationalException {
    // Each row delivered to rmop is one authorization with its summed client count. No single
    // total across the provider is produced here.
    searchServiceAuthClientsServedForProvider$da.execute(null, key, rmop, false);
  }

  /**
   * The search returns the number of distinct clients served for the specified
   * Resource ID.
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForProvider(
    CountClientsServedKey key) throws AppException, InformationalException {
    // Totals for the whole provider must be summed by the caller over result.dtls. Any rows past
    // Configuration.getReadMultiMax() are left out of that sum.
    final ServiceAuthorizationCountDetailsList result =
      new ServiceAuthorizationCountDetailsList();
    searchServiceAuthClientsServedForProvider$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * This search returns the number of distinct clients served for the specified
   * Provider Offering ID.
   */
  public void searchServiceAuthClientsServedForProviderOffering(
    CountClientsServedKey key,
      ReadmultiOperation<ServiceAuthorizationCountDetails> rmop)
    throws AppException, InformationalException {
    // Rows reach rmop one per authorization linked to the provider offering.
    searchServiceAuthClientsServedForProviderOffering$da.execute(
      null,
      key,
      rmop,
      false);
  }

  /**
   * This search returns the number of distinct clients served for the specified
   * Provider Offering ID.
   */
  public ServiceAuthorizationCountDetailsList searchServiceAuthClientsServedForProviderOffering(
    CountClientsServedKey key) throws AppException, InformationalException {
    // The same read-multi cap applies, so a caller summing over result.dtls sees at most
    // Configuration.getReadMultiMax() authorizations.
    final ServiceAuthorizationCountDetailsList result =
      new ServiceAuthorizationCountDetailsList();
    searchServiceAuthClientsServedForProviderOffering$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * Find Product Delivery cases by related reference.
   *
   */
  public void searchProductDeliveriesByRelatedReference(
    RelatedReferenceKey key, ReadmultiOperation<CaseIDKey> rmop)
    throws AppException, InformationalException {
    // Matching case IDs are passed to rmop and may repeat.
    searchProductDeliveriesByRelatedReference$da.execute(null, key, rmop, false);
  }

  /**
   * Find Product Delivery cases by related reference.
   *
   */
  public CaseIDKeyList searchProductDeliveriesByRelatedReference(
    RelatedReferenceKey key) throws AppException, InformationalException {
    // The returned CaseIDKeyList can hold duplicate case IDs and is limited to
    // Configuration.getReadMultiMax() entries.
    final CaseIDKeyList result = new CaseIDKeyList();
    searchProductDeliveriesByRelatedReference$da.execute(
      null,
      key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * The search returns list of case participant roles who have service
   * authorization for the service over an overlapping time period.
   */
  public void searchByServiceAndDateRange(
    SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey,
      ReadmultiOperation<BatchProcessingID> rmop) throws AppException,
        InformationalException {
    // Each row passed to rmop is one distinct case participant role ID.
    searchByServiceAndDateRange$da.execute(
      null,
      searchByServiceStatusAndDateRangeKey,
      rmop,
      false);
  }

  /**
   * The search returns list of case participant roles who have service
   * authorization for the service over an overlapping time period.
   */
  public BatchProcessingIDList searchByServiceAndDateRange(
    SearchByServiceStatusAndDateRangeKey searchByServiceStatusAndDateRangeKey)
    throws AppException, InformationalException {
    final BatchProcessingIDList result = new BatchProcessingIDList();
    // The list holds distinct case participant role IDs, up to Configuration.getReadMultiMax()
    // entries.
    searchByServiceAndDateRange$da.execute(
      null,
      searchByServiceStatusAndDateRangeKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /**
   * insert method for entity ServiceAuthorization
   *
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ServiceAuthorization",
    "insert",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.insert",
        false), null, false, "serviceAuthorizationID", "", false));

  /**
   * read method for entity ServiceAuthorization
   *
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    ServiceAuthorizationKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ServiceAuthorization",
    "read",
    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.read",
      false), null, false));

  /**
   * modify method for entity ServiceAuthorization
   *
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationKey.class,
    ServiceAuthorizationDtls.class,
    "modify",
    "ServiceAuthorization",
    "modify",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.modify",
        false), null, false, false));

  /**
   * This is built the same way as the other accessors. Its audit trail flag is read from its own
   * configuration property and defaults to off.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    DataAccess.kNoResultClass,
    ServiceAuthorizationKey.class,
    DataAccess.kNoArg2Class,
    "remove",
    "ServiceAuthorization",
    "remove",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.remove",
        false), null, false));

  /**
   * Search for a list of service authorizations based on the specified client
   * and associated case
   *
   */
  private static final DataAccess searchByConcernRoleIDAndCaseID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    ConcernRoleAndCaseIDKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceAuthorization",
    "searchByConcernRoleIDAndCaseID",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.searchByConcernRoleIDAndCaseID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for a list of service authorizations based on the specified
   * CaseParticipantRole
   *
   */
  private static final DataAccess searchByCaseParticipantRoleID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    CaseParticipantRoleKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceAuthorization",
    "searchByCaseParticipantRoleID",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.searchByCaseParticipantRoleID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Reads an existing Service Authorization which has the specified reference
   * number. Returns the first record found.
   *
   * @return ServiceAuthorizationDtls
   */
  private static final DataAccess readByReferenceNo$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    ServiceAuthorizationReferenceNumber.class,
    DataAccess.kNoArg2Class,
    "nsread",
    "ServiceAuthorization",
    "readByReferenceNo",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.readByReferenceNo",
        false), null, false));

  /**
   * Reads all the ServiceAuthorization records in the database.
   *
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    DataAccess.kNoArg1Class,
    DataAccess.kNoArg2Class,
    "nkreadmulti",
    "ServiceAuthorization",
    "readAll",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.readAll",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search for service authorizations based on specific client.
   *
   */
  private static final DataAccess searchByConcernRoleID$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationDtls.class,
    ConcernRoleKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ServiceAuthorization",
    "searchByConcernRoleID",
    Configuration
      .getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceAuthorization.searchByConcernRoleID",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Each authorization is counted twice over, and the two counts are added by the outer SUM. The
   * first branch counts the authorization's own concernRoleID, which is at most 1 per
   * authorization. The second branch counts the distinct additional clients held in
   * ServiceAuthorizationClient. For example, an authorization with its own client and two
   * additional clients gives 1 + 2 = 3. COUNT(DISTINCT) stops the join with several line items
   * from inflating either count. An authorization with no ServiceAuthorizationClient rows produces
   * no second-branch row, so its total is just the first count. The same :recordStatus value
   * filters both the line item and the authorization. The authorization ID is written into the
   * resourceID field of ServiceAuthorizationCountDetails, not the provider ID.
   */
  private static final String searchServiceAuthClientsServedForProvider$SQLString = " SELECT   serviceAuthorizationID,   SUM(noOfClients) INTO   :resourceID,   :count  FROM      (    SELECT     ServiceAuthorization.serviceAuthorizationID,     COUNT(DISTINCT(ServiceAuthorization.concernRoleID)) AS noOfClients    FROM     ServiceAuthorizationLineItem,     ServiceAuthorization    WHERE ServiceAuthorizationLineItem.providerID = :resourceID      AND ServiceAuthorizationLineItem.recordStatus = :recordStatus      AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID      AND ServiceAuthorization.recordStatus = :recordStatus    GROUP     BY ServiceAuthorization.serviceAuthorizationID       UNION ALL        SELECT     ServiceAuthorization.serviceAuthorizationID,     count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients    FROM     ServiceAuthorizationLineItem,     ServiceAuthorization,     ServiceAuthorizationClient    WHERE ServiceAuthorizationLineItem.providerID = :resourceID      AND ServiceAuthorizationLineItem.recordStatus = :recordStatus      AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID      AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID      AND ServiceAuthorization.recordStatus = :recordStatus    GROUP     BY ServiceAuthorization.serviceAuthorizationID    ) ServiceAuthorization  GROUP   BY serviceAuthorizationID ";

  /**
   * The search returns the number of distinct clients served for the specified
   * Resource ID.
   */
  private static final DataAccess searchServiceAuthClientsServedForProvider$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationCountDetails.class,
    CountClientsServedKey.class,
    DataAccess.kNoArg2Class,
    "nsmulti",
    "ServiceAuthorization",
    "searchServiceAuthClientsServedForProvider",
    false,
    searchServiceAuthClientsServedForProvider$SQLString));

  /**
   * This follows the same two-branch sum as the provider count. Here line items are reached
   * through the provider offering's service offering, matched on
   * ServiceAuthorizationLineItem.serviceID. The result is one row per authorization, carrying the
   * authorization ID in resourceID and the summed client count in count.
   */
  private static final String searchServiceAuthClientsServedForProviderOffering$SQLString = " SELECT   serviceAuthorizationID,   SUM(noOfClients) INTO   :resourceID,   :count  FROM      (    SELECT     ServiceAuthorization.serviceAuthorizationID,     count(distinct(ServiceAuthorization.concernRoleID)) AS noOfClients    FROM     ServiceAuthorizationLineItem,     ServiceAuthorization,     ServiceOffering,     ProviderOffering    WHERE ProviderOffering.providerOfferingID = :resourceID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID      AND ServiceAuthorizationLineItem.recordStatus = :recordStatus      AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID      AND ServiceAuthorization.recordStatus = :recordStatus    GROUP     BY ServiceAuthorization.serviceAuthorizationID       UNION ALL        SELECT     ServiceAuthorization.serviceAuthorizationID,     count(distinct(ServiceAuthorizationClient.concernRoleID)) AS noOfClients    FROM     ServiceAuthorizationLineItem,     ServiceAuthorization,     ServiceAuthorizationClient,     ServiceOffering,     ProviderOffering    WHERE ProviderOffering.providerOfferingID = :resourceID      AND ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.serviceOfferingID = ServiceAuthorizationLineItem.serviceID      AND ServiceAuthorizationLineItem.recordStatus = :recordStatus      AND ServiceAuthorizationLineItem.serviceAuthorizationID = ServiceAuthorization.serviceAuthorizationID      AND ServiceAuthorization.serviceAuthorizationID = ServiceAuthorizationClient.serviceAuthorizationID      AND ServiceAuthorization.recordStatus = :recordStatus    GROUP     BY ServiceAuthorization.serviceAuthorizationID    ) ServiceAuthorization  GROUP   BY serviceAuthorizationID ";

  /**
   * This search returns the number of distinct clients served for the specified
   * Provider Offering ID.
   */
  private static final DataAccess searchServiceAuthClientsServedForProviderOffering$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    ServiceAuthorizationCountDetails.class,
    CountClientsServedKey.class,
    DataAccess.kNoArg2Class,
    "nsmulti",
    "ServiceAuthorization",
    "searchServiceAuthClientsServedForProviderOffering",
    false,
    searchServiceAuthClientsServedForProviderOffering$SQLString));

  /**
   * Only objectives with overflowInd '0' are matched. The query has no DISTINCT, so a case with
   * several matching decisions or objectives appears once per match.
   */
  private static final String searchProductDeliveriesByRelatedReference$SQLString = "SELECT    Casedecision.caseID  INTO    :caseID  FROM    CaseDecision,    CaseDecisionObjective  WHERE CaseDecision.caseDecisionID = CaseDecisionObjective.caseDecisionID    AND CaseDecisionObjective.overflowInd = '0'     AND CaseDecisionObjective.relatedReference = :relatedReference";

  /**
   * Find Product Delivery cases by related reference.
   *
   */
  private static final DataAccess searchProductDeliveriesByRelatedReference$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    CaseIDKey.class,
    RelatedReferenceKey.class,
    DataAccess.kNoArg2Class,
    "nsmulti",
    "ServiceAuthorization",
    "searchProductDeliveriesByRelatedReference",
    false,
    searchProductDeliveriesByRelatedReference$SQLString));

  /**
   * The four OR branches together select every line item whose period touches the requested period
   * at any point, ends included. Line items inside it, spanning it, starting before and ending
   * within it, or starting within it and ending after it all match. For example, with a requested
   * period of 1 to 10, items of 3–5, 0–12, 0–4 and 8–15 all qualify, but 11–20 does not. DISTINCT
   * makes each case participant role appear once even when several of its line items match. The
   * INTO target is :recordID, so the role IDs are returned in BatchProcessingID.recordID. Only
   * line items whose provider has the given provider record status are considered.
   */
  private static final String searchByServiceAndDateRange$SQLString = "SELECT    distinct SERVICEAUTHORIZATION.caseparticipantroleid  INTO    :recordID   FROM    SERVICEAUTHORIZATION,    SERVICEAUTHORIZATIONLINEITEM,    PROVIDER   WHERE SERVICEAUTHORIZATIONLINEITEM.serviceid = :serviceID     AND PROVIDER.providerConcernRoleID = SERVICEAUTHORIZATIONLINEITEM.providerID     AND PROVIDER.recordStatus = :providerRecordStatus     AND SERVICEAUTHORIZATION.serviceauthorizationid = SERVICEAUTHORIZATIONLINEITEM.serviceauthorizationid     AND SERVICEAUTHORIZATIONLINEITEM.recordstatus = :saliRecordStatus     AND     (            (        ServiceAuthorizationLineItem.fromDate >= :fromDate         AND ServiceAuthorizationLineItem.toDate <= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :toDate      )       OR       (        ServiceAuthorizationLineItem.fromDate <= :fromDate         AND ServiceAuthorizationLineItem.toDate <= :toDate         AND ServiceAuthorizationLineItem.toDate >= :fromDate      )       OR       (        ServiceAuthorizationLineItem.fromDate >= :fromDate         AND ServiceAuthorizationLineItem.toDate >= :toDate         AND ServiceAuthorizationLineItem.fromDate < = :toDate      )    )";

  /**
   * The search returns list of case participant roles who have service
   * authorization for the service over an overlapping time period.
   */
  private static final DataAccess searchByServiceAndDateRange$da = DataAccessFactory.newInstance(new DatabaseMetaData(
    BatchProcessingID.class,
    SearchByServiceStatusAndDateRangeKey.class,
    DataAccess.kNoArg2Class,
    "nsmulti",
    "ServiceAuthorization",
    "searchByServiceAndDateRange",
    false,
    searchByServiceAndDateRange$SQLString));

}
