/*
 * Maps each operation of the service invoice line item entity interface onto a DataAccess object
 * that is built once, in a static field, from a DatabaseMetaData description. Each description
 * names the result struct, the key struct, the operation kind, the entity and operation names and
 * an audit flag; searches add an order clause, an extra WHERE fragment or a complete SQL
 * statement. Every public method only forwards its key and options to the matching field's execute
 * call, so all query behaviour lives in those descriptions. Multi-row searches come in pairs: one
 * streams rows into a ReadmultiOperation the caller supplies, the other collects them into a new
 * list. No instance state is held, so this class imposes no order on calls.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderAndServiceKey;
import norvora.cpm.sl.entity.struct.RetrieveProviderSILIKey;
import norvora.cpm.sl.entity.struct.SALIIDAndSILIStatusKey;
import norvora.cpm.sl.entity.struct.SILIDetails;
import norvora.cpm.sl.entity.struct.SILIDetailsList;
import norvora.cpm.sl.entity.struct.SearchByServiceAuthorizationAndValidity;
import norvora.cpm.sl.entity.struct.SearchSILIByCaseIDConcernRoleIDServiceIDKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtlsList;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceKey;
import norvora.cpm.sl.entity.struct.ServiceProvisionAndClientDetails;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.cpm.sl.struct.SearchPayslipDetailsList;
import norvora.cpm.sl.struct.SearchPayslipKey;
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
 * <p>
 * <code>ServiceInvoiceLineItem</code> graph of SQL operations.
 * </p>
 */
public abstract class ServiceInvoiceLineItem implements norvora.cpm.sl.entity.intf.ServiceInvoiceLineItem {

  /**
   * Holds no fields of its own. Every method works through the static DataAccess objects, so a
   * subclass gets working operations without any setup here.
   */
  public ServiceInvoiceLineItem() {}

  //-------------------------------------------------------------------------
  //---------------------------------insert----------------------------------
  //-------------------------------------------------------------------------

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass, ServiceInvoiceLineItemDtls.class, DataAccess.kNoArg2Class, "insert", "ServiceInvoiceLineItem", "insert",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.insert", false),
      null, true, "serviceInvoiceLineItemID", "", false));

  /**
   * Implements ServiceInvoiceLineItem.insert().
   */
  @Override
  public void insert(ServiceInvoiceLineItemDtls details)
    throws
      AppException, InformationalException {

    // Hands the whole details struct to the insert descriptor. There is no key argument, because
    // the descriptor carries the serviceInvoiceLineItemID field name, and nothing is returned,
    // because its result class is kNoResultClass. The audit flag comes from the property ending in
    // ServiceInvoiceLineItem.insert and defaults to false. Because the field is static final, that
    // property is read once when the class is initialized, so changing it later has no effect on
    // this class until it is loaded again; the same holds for every configurable audit flag below.
    insert$da.execute(null, details);
  }

  //-------------------------------------------------------------------------
  //---------------------------------read------------------------------------
  //-------------------------------------------------------------------------

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey.class, DataAccess.kNoArg2Class, "read", "ServiceInvoiceLineItem", "read",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.read", false),
      null, false));

  /**
   * Implements ServiceInvoiceLineItem.read(java.lang.Boolean).
   */
  @Override
  public ServiceInvoiceLineItemDtls read(ServiceInvoiceLineItemKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // Passes forUpdate straight through, so the caller can ask for a locking read; the other
    // overloads fix it to false. The null first argument means no NotFoundIndicator is supplied.
    ServiceInvoiceLineItemDtls result = (ServiceInvoiceLineItemDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  /**
   * Implements ServiceInvoiceLineItem.read(java.lang.Boolean).
   */
  @Override
  public ServiceInvoiceLineItemDtls read(NotFoundIndicator nfIndicator,
    ServiceInvoiceLineItemKey key, boolean forUpdate) throws AppException,
    InformationalException {

    // Differs from the overload above only in passing the caller's NotFoundIndicator instead of
    // null, so that indicator reaches the data access layer. All four read overloads share
    // read$da, so they select the same row for the same key.
    ServiceInvoiceLineItemDtls result = (ServiceInvoiceLineItemDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Implements ServiceInvoiceLineItem.read().
   */
  @Override
  public ServiceInvoiceLineItemDtls read(ServiceInvoiceLineItemKey key)
    throws AppException, InformationalException {

    // Convenience form with forUpdate fixed to false, so read(key) behaves exactly as read(key,
    // false).
    ServiceInvoiceLineItemDtls result = (ServiceInvoiceLineItemDtls) read$da.execute(null, key, false);
    return result;
  }

  /**
   * Implements ServiceInvoiceLineItem.read().
   */
  @Override
  public ServiceInvoiceLineItemDtls read(NotFoundIndicator nfIndicator,
    ServiceInvoiceLineItemKey key) throws AppException, InformationalException {

    // Combines the two defaults: the caller's indicator with forUpdate false, equivalent to
    // read(nfIndicator, key, false).
    ServiceInvoiceLineItemDtls result = (ServiceInvoiceLineItemDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------modify----------------------------------
  //-------------------------------------------------------------------------

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey.class, ServiceInvoiceLineItemDtls.class, "modify", "ServiceInvoiceLineItem", "modify",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.modify", false),
      null, true, false));

  /**
   * Implements ServiceInvoiceLineItem.modify().
   */
  @Override
  public void modify(ServiceInvoiceLineItemKey key,
    ServiceInvoiceLineItemDtls details) throws AppException,
    InformationalException {

    // The key selects the row and details carries the new column values; modify$da was built with
    // the details class as both its result class and its second argument class. Its audit flag
    // comes from the property ending in ServiceInvoiceLineItem.modify and defaults to false.
    modify$da.execute(null, key, details);
  }

  //-------------------------------------------------------------------------
  //---------------------------------remove----------------------------------
  //-------------------------------------------------------------------------

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass, norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey.class, DataAccess.kNoArg2Class, "remove", "ServiceInvoiceLineItem", "remove",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.remove", false),
      null, false));

  /**
   * Implements ServiceInvoiceLineItem.remove().
   */
  @Override
  public void remove(ServiceInvoiceLineItemKey key) throws AppException,
    InformationalException {

    // Deletes by key alone. The result class is kNoResultClass, so nothing comes back, and the
    // audit flag comes from the property ending in ServiceInvoiceLineItem.remove, which defaults
    // to false.
    remove$da.execute(null, key);
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceInvoice------------------
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceInvoice$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceInvoiceKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByServiceInvoice",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByServiceInvoice", false),
      "amountInvoiced", DataAccess.kNoWhereClause));

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceInvoice().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceInvoice(ServiceInvoiceKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Streams matching rows into the caller's rmop instead of building a list, so the caller
    // decides what is kept. The descriptor orders rows by amountInvoiced and passes
    // kNoWhereClause, so it adds no extra WHERE fragment.
    searchByServiceInvoice$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceInvoice().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceInvoice(
    ServiceInvoiceKey key) throws AppException, InformationalException {

    // Starts from a fresh, empty list. If no line item belongs to the invoice, that empty list is
    // returned, never null.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Wraps result.dtls in a StandardReadmultiOperation so each fetched row is added to the list
    // being returned. The configured read-multi maximum from Configuration.getReadMultiMax() is
    // handed to it as its limit. Every list-returning search in this class follows this same
    // pattern.
    searchByServiceInvoice$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list is owned by the caller once returned; this class keeps no reference to it.
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceAuthorizationLineItem----
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceAuthorizationLineItem$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByServiceAuthorizationLineItem",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByServiceAuthorizationLineItem", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * WHERE text matching caseID, serviceID, clientID and providerID exactly. The last term switches
   * the date test: when placementServiceInd is '1' the OR is already true and any serviceDateFrom
   * passes; otherwise only rows whose serviceDateFrom equals the key's date qualify. For example,
   * caseID 10, serviceID 20, clientID 30, providerID 40 with indicator '1' returns every such row
   * whatever its start date, while indicator '0' narrows that to one start date.
   */
  private static final String searchByServiceProvisionAndClientDetails$SQLString = "( caseID = :caseID   ) AND ( serviceID = :serviceID ) AND  ( clientID = :clientID ) AND ( providerID = :providerID ) AND ( :placementServiceInd = '1' OR serviceDateFrom = :serviceDateFrom ) ";

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationLineItem().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItemKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Streams line items matching the ServiceAuthorizationLineItemKey into rmop. The descriptor
    // passes kNoOrderClause, so rows arrive in whatever order the database returns them.
    searchByServiceAuthorizationLineItem$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationLineItem().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItemKey key) throws AppException,
    InformationalException {

    // Empty list when the authorization line item has no invoice lines.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Same list-filling pattern as the other list searches, with the read-multi maximum passed as
    // the limit.
    searchByServiceAuthorizationLineItem$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceProvisionAndClientDetails
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceProvisionAndClientDetails$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, ServiceProvisionAndClientDetails.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByServiceProvisionAndClientDetails",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByServiceProvisionAndClientDetails", false),
      "serviceDateFrom", "( caseID = :caseID   ) AND ( serviceID = :serviceID ) AND  ( clientID = :clientID ) AND ( providerID = :providerID ) AND ( :placementServiceInd = '1' OR serviceDateFrom = :serviceDateFrom ) "));

  /**
   * WHERE text in which each search flag switches one filter off. A flag of '0' makes its OR true,
   * so that column is ignored. For example, searchByCaseID '0', searchByClientID '1' and
   * searchByServiceID '1' returns rows matching clientID and serviceID for any case. With all
   * three flags '0', every row in the table qualifies.
   */
  private static final String searchByConcernRoleIDCaseIDServiceID$SQLString = "( :searchByCaseID = '0'  OR  caseID = :caseID   )AND  ( :searchByClientID = '0'  OR  clientID = :clientID )AND  ( :searchByServiceID = '0'  OR  serviceID = :serviceID )  ";

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceProvisionAndClientDetails().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceProvisionAndClientDetails(
    ServiceProvisionAndClientDetails key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // The descriptor for this search orders rows by serviceDateFrom and applies the case, service,
    // client, provider and placementServiceInd text described above, so each of those key fields
    // takes part in the match.
    searchByServiceProvisionAndClientDetails$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceProvisionAndClientDetails().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceProvisionAndClientDetails(
    ServiceProvisionAndClientDetails key) throws AppException,
    InformationalException {

    // Empty list when no line item matches the provision and client details.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Collects the same rows, in serviceDateFrom order, into result.dtls, with the read-multi
    // maximum as the limit.
    searchByServiceProvisionAndClientDetails$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //--------------------------------searchByConcernRoleIDCaseIDServiceID-----
  //-------------------------------------------------------------------------

  private static final DataAccess searchByConcernRoleIDCaseIDServiceID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, SearchSILIByCaseIDConcernRoleIDServiceIDKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByConcernRoleIDCaseIDServiceID",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByConcernRoleIDCaseIDServiceID", false),
      "serviceInvoiceLineItemID", "( :searchByCaseID = '0'  OR  caseID = :caseID   )AND  ( :searchByClientID = '0'  OR  clientID = :clientID )AND  ( :searchByServiceID = '0'  OR  serviceID = :serviceID )  "));

  //-------------------------------------------------------------------------
  //---------------------------------searchByProviderAndServiceInvoice--------
  //-------------------------------------------------------------------------

  private static final String searchByProviderAndServiceInvoice$SQLString = "SELECT    ServiceInvoiceLineItem.serviceInvoiceLineItemID,    ServiceInvoiceLineItem.serviceInvoiceID,    ServiceInvoiceLineItem.referenceNo,    ServiceInvoiceLineItem.externalReferenceNo,    ServiceInvoiceLineItem.saReferenceNo,    ServiceInvoiceLineItem.serviceID,    ServiceInvoiceLineItem.serviceDateFrom,    ServiceInvoiceLineItem.serviceDateTo,    ServiceInvoiceLineItem.noOfUnits,    ServiceInvoiceLineItem.unitAmount,    ServiceInvoiceLineItem.amountInvoiced,    ServiceInvoiceLineItem.caseReferenceNo,    ServiceInvoiceLineItem.caseID,    ServiceInvoiceLineItem.clientReferenceNo,    ServiceInvoiceLineItem.clientID,    ServiceInvoiceLineItem.clientFirstName,    ServiceInvoiceLineItem.clientLastName,    ServiceInvoiceLineItem.clientDOB,    ServiceInvoiceLineItem.providerReferenceNo,    ServiceInvoiceLineItem.providerID,    ServiceInvoiceLineItem.providerName,    ServiceInvoiceLineItem.payeeReferenceNo,    ServiceInvoiceLineItem.payeeID,    ServiceInvoiceLineItem.payeeName,    ServiceInvoiceLineItem.status,    ServiceInvoiceLineItem.serviceAuthorizationLIID,    ServiceInvoiceLineItem.expProInd,    ServiceInvoiceLineItem.allowDuplicateSILI,    ServiceInvoiceLineItem.payeeNameUpper,    ServiceInvoiceLineItem.validityStatus,    ServiceInvoiceLineItem.versionNo  INTO    :serviceInvoiceLineItemID,    :serviceInvoiceID,    :referenceNo,    :externalReferenceNo,    :saReferenceNo,    :serviceID,    :serviceDateFrom,    :serviceDateTo,    :noOfUnits,    :unitAmount,    :amountInvoiced,    :caseReferenceNo,    :caseID,    :clientReferenceNo,    :clientID,    :clientFirstName,    :clientLastName,    :clientDOB,    :providerReferenceNo,    :providerID,    :providerName,    :payeeReferenceNo,    :payeeID,    :payeeName,    :status,    :serviceAuthorizationLIID,    :expProInd,    :allowDuplicateSILI,     :payeeNameUpper,    :validityStatus,    :versionNo  FROM    ServiceInvoice,    ServiceInvoiceLineItem   WHERE ServiceInvoiceLineItem.serviceInvoiceID = :serviceInvoiceID     AND ServiceInvoiceLineItem.serviceInvoiceID = ServiceInvoice.serviceInvoiceID     AND     (      ServiceInvoice.originatorID = :providerID       OR       (        ServiceInvoiceLineItem.payeeID = :payeeID         OR ServiceInvoiceLineItem.providerID = :providerID       )     )";

  /**
   * Implements ServiceInvoiceLineItem.searchByConcernRoleIDCaseIDServiceID().
   *
   * @param searchSILIByeconcernRoleIDcaseIDserviceIDKey Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByConcernRoleIDCaseIDServiceID(
    SearchSILIByCaseIDConcernRoleIDServiceIDKey searchSILIByeconcernRoleIDcaseIDserviceIDKey,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Rows come back ordered by serviceInvoiceLineItemID. Which of caseID, clientID and serviceID
    // actually filter depends on the key's three search flags, as traced at the WHERE text above;
    // the column the fragment compares for the client is clientID.
    searchByConcernRoleIDCaseIDServiceID$da.execute(null,
      searchSILIByeconcernRoleIDcaseIDserviceIDKey, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByConcernRoleIDCaseIDServiceID().
   *
   * @param searchSILIByeconcernRoleIDcaseIDserviceIDKey Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByConcernRoleIDCaseIDServiceID(
    SearchSILIByCaseIDConcernRoleIDServiceIDKey searchSILIByeconcernRoleIDcaseIDserviceIDKey)
    throws AppException, InformationalException {

    // Starts empty, so a search whose active filters match nothing yields an empty list.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Same flag-driven search gathered into a list, subject to the read-multi maximum handed to
    // StandardReadmultiOperation. With all three flags '0', every line item is a candidate.
    searchByConcernRoleIDCaseIDServiceID$da.execute(null,
      searchSILIByeconcernRoleIDcaseIDserviceIDKey,
      new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);
    return result;
  }

  /**
   * Runs the full SELECT ... INTO statement searchByProviderAndServiceInvoice$SQLString as an
   * nsmulti operation, with the audit flag set to false in code rather than read from
   * configuration. The statement returns all columns of the lines on the key's serviceInvoiceID
   * when one of three tests holds: the invoice's originatorID equals the key's providerID, the
   * line's payeeID equals payeeID, or the line's providerID equals providerID. Because providerID
   * is bound twice, one key value covers both the originator test and the line provider test.
   */
  @Deprecated
  private static final DataAccess searchByProviderAndServiceInvoice$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.RetrieveProviderSILIKey.class, DataAccess.kNoArg2Class, "nsmulti", "ServiceInvoiceLineItem", "searchByProviderAndServiceInvoice",
      false, searchByProviderAndServiceInvoice$SQLString));

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderAndServiceInvoice().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  @Deprecated
  public void searchByProviderAndServiceInvoice(RetrieveProviderSILIKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Example: a key with serviceInvoiceID 5, providerID 7 and payeeID 9 yields every line of
    // invoice 5 if invoice 5's originatorID is 7. Otherwise it yields only the lines whose payeeID
    // is 9 or whose providerID is 7. Rows of other invoices never appear.
    searchByProviderAndServiceInvoice$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderAndServiceInvoice().
   *
   * @param key Key to search by.
   */
  @Override
  @Deprecated
  public ServiceInvoiceLineItemDtlsList searchByProviderAndServiceInvoice(
    RetrieveProviderSILIKey key) throws AppException, InformationalException {

    // Empty list when the invoice has no line visible to the given provider or payee.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // List form of the same provider-filtered statement. Each row carries every
    // ServiceInvoiceLineItemDtls column the statement selects into.
    searchByProviderAndServiceInvoice$da.execute(null, key,
      new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceOffering------------------
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceOffering$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByServiceOffering",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByServiceOffering", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceOffering().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceOffering(ServiceKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Finds line items by ServiceKey with no order clause and no extra WHERE fragment, so rows
    // reach rmop in database order. The audit flag comes from the property ending in
    // searchByServiceOffering.
    searchByServiceOffering$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceOffering().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceOffering(ServiceKey key)
    throws AppException, InformationalException {

    // Empty list when no line item references the service.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Same list-filling pattern, with the read-multi maximum as the limit.
    searchByServiceOffering$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByProviderOffering-----------------
  //-------------------------------------------------------------------------

  private static final DataAccess searchByProviderOffering$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.ProviderAndServiceKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByProviderOffering",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByProviderOffering", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderOffering().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByProviderOffering(ProviderAndServiceKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Search by ProviderAndServiceKey, also unordered and with no extra WHERE fragment. Its audit
    // flag comes from the property ending in searchByProviderOffering and defaults to false.
    searchByProviderOffering$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderOffering().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByProviderOffering(
    ProviderAndServiceKey key) throws AppException, InformationalException {

    // Empty list when nothing matches the provider and service pair.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Collects the unordered matches into result.dtls.
    searchByProviderOffering$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //---------------------------------------------------------------------------
  //--------------------------------------------------------searchSILIPayslip---
  //---------------------------------------------------------------------------

  private static final String searchSILIPayslip$SQLString = " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.caseID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.currencyTypeCode,   ProductDelivery.productType,   Payslip.recipientName,   Payslip.paySlipInstructionID,   CaseDecisionObjective.relatedReference,   ServiceInvoice.serviceInvoiceID,   Payslip.payslipID,   Payslip.addressID,   Payslip.versionNo INTO   :instructLineItemID,   :amount,   :caseid,   :concernRoleID,   :caseNomineeID,   :currencyTypeCode,   :productType,   :recipientName,   :payslipInstructionID,   :relatedReference,   :serviceInvoiceID,   :payslipID,   :addressID,   :versionNo  FROM   Payslip,   PayslipComponent,   InstructionLineItem,   ProductDelivery,   CaseDecisionFinancialComp,   CaseDecisionObjective,   ServiceInvoiceLineItem,   ServiceInvoice  WHERE Payslip.statusCode = :statusCode    AND ProductDelivery.productType = :productType    AND PayslipComponent.recipientTypeCode = :recipientTypeCode    AND CaseDecisionFinancialComp.financialCompID = InstructionLineItem.financialCompID    AND CaseDecisionObjective.caseDecisionObjectiveID = CaseDecisionFinancialComp.caseDecisionObjectiveID    AND ProductDelivery.caseID = InstructionLineItem.caseID    AND CaseDecisionObjective.overflowInd = '0'    AND cast(ServiceInvoiceLineItem.serviceInvoiceLineItemID as char(20)) = CaseDecisionObjective.relatedReference    AND ServiceInvoice.serviceInvoiceID = ServiceInvoiceLineItem.serviceInvoiceID    AND PayslipComponent.pslipInstructionID = Payslip.paySlipInstructionID    AND PayslipComponent.instructLineItemID = InstructionLineItem.instructLineItemID  ORDER BY concernRoleID,   caseNomineeID,   serviceInvoiceID,   serviceInvoiceLineItemID ASC ";

  /**
   * Runs searchSILIPayslip$SQLString, an eight-table join that returns SearchPayslipDetails rather
   * than line item rows. It follows a payslip through its components to instruction line items,
   * then through the financial component and case decision objective to the service invoice line
   * item whose ID, cast to char(20), equals the objective's relatedReference, and on to that
   * line's service invoice. Only payslips with the key's statusCode, product deliveries with its
   * productType, components with its recipientTypeCode and objectives with overflowInd '0'
   * qualify. The audit flag is false in code.
   */
  private static final DataAccess searchSILIPayslip$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      SearchPayslipDetails.class, norvora.cpm.sl.struct.SearchPayslipKey.class, DataAccess.kNoArg2Class, "nsmulti", "ServiceInvoiceLineItem", "searchSILIPayslip",
      false, searchSILIPayslip$SQLString));

  /**
   * Implements ServiceInvoiceLineItem.searchSILIPayslip().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchSILIPayslip(SearchPayslipKey key,
    ReadmultiOperation<SearchPayslipDetails> rmop) throws AppException,
    InformationalException {

    // Rows arrive sorted by concernRoleID, caseNomineeID, serviceInvoiceID and then
    // serviceInvoiceLineItemID, all ascending. A consumer can therefore handle consecutive rows
    // for the same recipient and invoice together without sorting them again.
    searchSILIPayslip$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchSILIPayslip().
   *
   * @param key Key to search by.
   */
  @Override
  public SearchPayslipDetailsList searchSILIPayslip(SearchPayslipKey key)
    throws AppException, InformationalException {

    // The result type is SearchPayslipDetailsList, matching the descriptor's SearchPayslipDetails
    // result class.
    SearchPayslipDetailsList result = new SearchPayslipDetailsList();
    // Collects the sorted payslip rows into result.dtls, with the read-multi maximum as the limit;
    // if no payslip qualifies, the list stays empty.
    searchSILIPayslip$da.execute(null, key, new StandardReadmultiOperation<SearchPayslipDetails>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByProvider-------------------------
  //-------------------------------------------------------------------------

  private static final DataAccess searchByProvider$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.facade.struct.ProviderKey.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByProvider",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByProvider", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Selects every listed instruction line item column for items whose financial component belongs
   * to a case decision objective with overflowInd '0' and whose relatedReference equals the key's
   * serviceInvoiceLineItemID. This is how the payments raised for one service invoice line item
   * are found.
   */
  private static final String searchILIsBySILI$SQLString = " SELECT   InstructionLineItem.instructLineItemID,   InstructionLineItem.amount,   InstructionLineItem.unprocessedAmount,   InstructionLineItem.instructLineItemCategory,   InstructionLineItem.instructionLineItemType,   InstructionLineItem.financialCompID,   InstructionLineItem.coverPeriodFrom,   InstructionLineItem.coverPeriodTo,   InstructionLineItem.effectiveDate,   InstructionLineItem.creationDate,   InstructionLineItem.statusCode,   InstructionLineItem.caseID,   InstructionLineItem.finInstructionID,   InstructionLineItem.concernRoleID,   InstructionLineItem.caseNomineeID,   InstructionLineItem.primaryClientID,   InstructionLineItem.deliveryMethodType,   InstructionLineItem.creditDebitType,   InstructionLineItem.currencyExchangeID,   InstructionLineItem.currencyTypeCode,   InstructionLineItem.adjustmentInd,   InstructionLineItem.adjustmentFrequency,   InstructionLineItem.nextAdjustmentDate,   InstructionLineItem.instrumentGenInd,   InstructionLineItem.fundID,   InstructionLineItem.maximumAmount,   InstructionLineItem.versionNo INTO   :instructLineItemID,   :amount,   :unprocessedAmount,   :instructLineItemCategory,   :instructionLineItemType,   :financialCompID,   :coverPeriodFrom,   :coverPeriodTo,   :effectiveDate,   :creationDate,   :statusCode,   :caseID,   :finInstructionID,   :concernRoleID,   :caseNomineeID,   :primaryClientID,   :deliveryMethodType,   :creditDebitType,   :currencyExchangeID,   :currencyTypeCode,   :adjustmentInd,   :adjustmentFrequency,   :nextAdjustmentDate,   :instrumentGenInd,   :fundID,   :maximumAmount,   :versionNo  FROM   CaseDecisionFinancialComp,   CaseDecisionObjective,   InstructionLineItem  WHERE CaseDecisionFinancialComp.caseDecisionObjectiveID = CaseDecisionObjective.caseDecisionObjectiveID    AND InstructionLineItem.financialCompID = CaseDecisionFinancialComp.financialCompID    AND CaseDecisionObjective.overflowInd = '0'    AND CaseDecisionObjective.relatedReference = :serviceInvoiceLineItemID  ";

  /**
   * Implements ServiceInvoiceLineItem.searchByProvider().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByProvider(ProviderKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Selects line items by a ProviderKey taken from the facade struct package, with no order
    // clause or extra WHERE fragment. Its audit flag comes from the property ending in
    // searchByProvider.
    searchByProvider$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByProvider().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByProvider(ProviderKey key)
    throws AppException, InformationalException {

    // Empty list when the provider has no line items.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Same list-filling pattern, with the read-multi maximum as the limit.
    searchByProvider$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //---------------------------------------------------------------------------
  //---------------------------------------------------------searchILIsBySILI---
  //---------------------------------------------------------------------------

  private static final DataAccess searchILIsBySILI$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      norvora.core.struct.InstructionLineItemDtls.class, norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemIDDetails.class, DataAccess.kNoArg2Class, "nsmulti", "ServiceInvoiceLineItem", "searchILIsBySILI",
      false, searchILIsBySILI$SQLString));

  /**
   * Implements ServiceInvoiceLineItem.searchILIsBySILI().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchILIsBySILI(ServiceInvoiceLineItemIDDetails key,
    ReadmultiOperation<InstructionLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Passes InstructionLineItemDtls rows, not line items, to rmop: the instruction line items
    // tied to one service invoice line item through its decision objective. If that line item has
    // no objective with overflowInd '0', nothing is passed to rmop.
    searchILIsBySILI$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchILIsBySILI().
   *
   * @param key Key to search by.
   */
  @Override
  public InstructionLineItemDtlsList searchILIsBySILI(
    ServiceInvoiceLineItemIDDetails key) throws AppException,
    InformationalException {

    // Result is an InstructionLineItemDtlsList, matching the descriptor's result class.
    InstructionLineItemDtlsList result = new InstructionLineItemDtlsList();
    // Collects the linked instruction line items into result.dtls; the statement has no ORDER BY,
    // so their order is not defined.
    searchILIsBySILI$da.execute(null, key, new StandardReadmultiOperation<InstructionLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceAuthorizationAndValidity--
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceAuthorizationAndValidity$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, SearchByServiceAuthorizationAndValidity.class, DataAccess.kNoArg2Class, "readmulti", "ServiceInvoiceLineItem", "searchByServiceAuthorizationAndValidity",
      Configuration.getBooleanProperty(
                "norvora.audit.audittrail.norvora.cpm.sl.entity.ServiceInvoiceLineItem.searchByServiceAuthorizationAndValidity", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Applies the same provider test as the searchByProviderAndServiceInvoice statement, written as
   * an INNER JOIN, but selects only ten summary columns into SILIDetails: amountInvoiced, client
   * first and last name and ID, service dates and ID, invoice and line item IDs, and status.
   */
  private static final String searchByProviderAndServiceInvoiceID$SQLString = "SELECT  ServiceInvoiceLineItem.amountInvoiced,  ServiceInvoiceLineItem.clientFirstName,  ServiceInvoiceLineItem.clientID,  ServiceInvoiceLineItem.clientLastName,  ServiceInvoiceLineItem.serviceDateFrom,  ServiceInvoiceLineItem.serviceDateTo,  ServiceInvoiceLineItem.serviceID,  ServiceInvoiceLineItem.serviceInvoiceID,  ServiceInvoiceLineItem.serviceInvoiceLineItemID,  ServiceInvoiceLineItem.status  INTO  :amountInvoiced,  :clientFirstName,  :clientID,  :clientLastName,  :serviceDateFrom,  :serviceDateTo,  :serviceID,  :serviceInvoiceID,  :serviceInvoiceLineItemID,  :status  FROM    ServiceInvoice INNER JOIN     ServiceInvoiceLineItem ON ServiceInvoiceLineItem.serviceInvoiceID = ServiceInvoice.serviceInvoiceID  where  ServiceInvoiceLineItem.serviceInvoiceID = :serviceInvoiceID  AND     (      ServiceInvoice.originatorID = :providerID       OR       (        ServiceInvoiceLineItem.payeeID = :payeeID         OR ServiceInvoiceLineItem.providerID = :providerID       )     )";

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationAndValidity().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceAuthorizationAndValidity(
    SearchByServiceAuthorizationAndValidity key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Search by a SearchByServiceAuthorizationAndValidity key, unordered and with no extra WHERE
    // fragment. The audit flag comes from the property ending in
    // searchByServiceAuthorizationAndValidity.
    searchByServiceAuthorizationAndValidity$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationAndValidity().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationAndValidity(
    SearchByServiceAuthorizationAndValidity key) throws AppException,
    InformationalException {

    // Empty list when nothing matches the authorization and validity key.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Same list-filling pattern, with the read-multi maximum as the limit.
    searchByServiceAuthorizationAndValidity$da.execute(null, key, new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Descriptor for the summary search: nsmulti over the statement above, with the audit flag false
   * in code. Its result class is SILIDetails, so the list form below fills a SILIDetailsList
   * rather than a ServiceInvoiceLineItemDtlsList.
   */
  private static final DataAccess searchByProviderAndServiceInvoiceID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      SILIDetails.class, norvora.cpm.sl.entity.struct.RetrieveProviderSILIKey.class, DataAccess.kNoArg2Class, "nsmulti", "ServiceInvoiceLineItem", "searchByProviderAndServiceInvoiceID",
      false, searchByProviderAndServiceInvoiceID$SQLString));

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderAndServiceInvoiceID().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByProviderAndServiceInvoiceID(
    RetrieveProviderSILIKey key, ReadmultiOperation<SILIDetails> rmop)
    throws AppException, InformationalException {

    // Example: serviceInvoiceID 5, providerID 7 and payeeID 9 return summaries of all lines on
    // invoice 5 when invoice 5's originatorID is 7. Otherwise only lines with payeeID 9 or
    // providerID 7 are returned.
    searchByProviderAndServiceInvoiceID$da.execute(null, key, rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByProviderAndServiceInvoiceID().
   *
   * @param key Key to search by.
   */
  @Override
  public SILIDetailsList searchByProviderAndServiceInvoiceID(
    RetrieveProviderSILIKey key) throws AppException, InformationalException {

    // Starts empty; an invoice with no line visible to the provider or payee gives an empty list.
    SILIDetailsList result = new SILIDetailsList();
    // Collects the ten-column summaries into result.dtls, with the read-multi maximum as the
    // limit.
    searchByProviderAndServiceInvoiceID$da.execute(null, key, new StandardReadmultiOperation<SILIDetails>(
      norvora.util.resources.Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Full-column select of the line items for one serviceAuthorizationLIID whose status equals
   * either status1 or status2. Setting both keys to the same code filters on a single status; with
   * two different codes S1 and S2, lines in either state are returned, and lines in any other
   * status are left out.
   */
  private static final String searchByServiceAuthorizationLineItemAndSILIStatuses$SQLString = "SELECT      serviceInvoiceLineItemID,   serviceInvoiceID,   referenceNo,  externalReferenceNo,  saReferenceNo,  serviceID,  serviceDateFrom,  serviceDateTo,  noOfUnits,  unitAmount,  amountInvoiced,  caseReferenceNo,  caseID,  clientReferenceNo,  clientID,  clientFirstName,  clientLastName,  clientDOB,  providerReferenceNo,  providerID,   providerName,  payeeReferenceNo,  payeeID,  payeeName,  payeeNameUpper,  status,  serviceAuthorizationLIID,  expProInd,  allowDuplicateSILI,  validityStatus,  versionNo    INTO     :serviceInvoiceLineItemID,   :serviceInvoiceID,  :referenceNo,    :externalReferenceNo,   :saReferenceNo,   :serviceID,   :serviceDateFrom,   :serviceDateTo,   :noOfUnits,   :unitAmount,   :amountInvoiced,   :caseReferenceNo,   :caseID,   :clientReferenceNo,  :clientID,  :clientFirstName,   :clientLastName,  :clientDOB,   :providerReferenceNo,   :providerID,   :providerName,   :payeeReferenceNo,   :payeeID,   :payeeName,   :payeeNameUpper,  :status,   :serviceAuthorizationLIID,   :expProInd,   :allowDuplicateSILI,  :validityStatus,  :versionNo     FROM ServiceInvoiceLineItem     WHERE serviceAuthorizationLIID= :serviceAuthorizationLIID     AND (status = :status1 OR status = :status2)";

  //-------------------------------------------------------------------------
  //---------------------------------searchByServiceAuthorizationLineItemAndSILIStatuses-
  //-------------------------------------------------------------------------

  private static final DataAccess searchByServiceAuthorizationLineItemAndSILIStatuses$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ServiceInvoiceLineItemDtls.class, norvora.cpm.sl.entity.struct.SALIIDAndSILIStatusKey.class, DataAccess.kNoArg2Class, "nsmulti", "ServiceInvoiceLineItem", "searchByServiceAuthorizationLineItemAndSILIStatuses",
      false, searchByServiceAuthorizationLineItemAndSILIStatuses$SQLString));

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationLineItemAndSILIStatuses().
   *
   * @param key Key to search by.
   * @param rmop ReadmultiOperation used to support the operation.
   */
  @Override
  public void searchByServiceAuthorizationLineItemAndSILIStatuses(
    SALIIDAndSILIStatusKey key,
    ReadmultiOperation<ServiceInvoiceLineItemDtls> rmop) throws AppException,
    InformationalException {

    // Runs the two-status statement and streams full ServiceInvoiceLineItemDtls rows to rmop. The
    // statement has no ORDER BY, so row order is not defined. The audit flag is false in code.
    searchByServiceAuthorizationLineItemAndSILIStatuses$da.execute(null, key,
      rmop, false);
  }

  /**
   * Implements ServiceInvoiceLineItem.searchByServiceAuthorizationLineItemAndSILIStatuses().
   *
   * @param key Key to search by.
   */
  @Override
  public ServiceInvoiceLineItemDtlsList searchByServiceAuthorizationLineItemAndSILIStatuses(
    SALIIDAndSILIStatusKey key) throws AppException, InformationalException {

    // An authorization line item with no line items in either status yields an empty list.
    ServiceInvoiceLineItemDtlsList result = new ServiceInvoiceLineItemDtlsList();
    // Collects the two-status matches into result.dtls, with the configured read-multi maximum as
    // the limit.
    searchByServiceAuthorizationLineItemAndSILIStatuses$da.execute(null, key,
      new StandardReadmultiOperation<ServiceInvoiceLineItemDtls>(
        norvora.util.resources.Configuration.getReadMultiMax(), result.dtls,
        false), false);
    return result;
  }

}
