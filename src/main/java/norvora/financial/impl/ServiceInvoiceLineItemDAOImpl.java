/*
 * Data access for service invoice line items: most finders take an entity, pass its ID or codes to
 * the shared static adapter, and turn the returned rows into a set of entities through the base
 * class's newSet. Two finders check the ENV_DYNAMIC_SQL_ENABLED setting. When it is on, they build
 * SQL text at run time instead of calling the adapter's fixed query. That SQL is assembled in five
 * StringBuilders: formSelectQueryForSILI fills the SELECT, INTO, FROM and table-plus-WHERE parts,
 * the caller appends conditions, and buildFinalQuery joins the parts in order. The text then runs
 * through DynamicDataAccess.executeNsMulti with a key struct whose fields match the query's named
 * placeholders.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.cpm.sl.entity.impl.ServiceInvoiceLineItemAdapter;
import norvora.cpm.sl.entity.struct.SearchSILIByCaseIDConcernRoleIDServiceIDKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.sl.entity.struct.ServiceProvisionAndClientDetails;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Set;

/**
 * Guice keeps one instance. Even so, the adapter is a static field, so every instance and the base
 * class share the same adapter object.
 */
@Singleton
public class ServiceInvoiceLineItemDAOImpl
  extends StandardDAOImpl<ServiceInvoiceLineItem, ServiceInvoiceLineItemDtls>
  implements ServiceInvoiceLineItemDAO {

  /**
   * entity adapter instance
   */
  protected final static ServiceInvoiceLineItemAdapter adapter = new ServiceInvoiceLineItemAdapter();

  /**
   * constructor
   */
  protected ServiceInvoiceLineItemDAOImpl() {

    // Hands the shared adapter and the entity class to StandardDAOImpl; the newSet calls below
    // depend on that base class to turn adapter rows into ServiceInvoiceLineItem objects.
    super(adapter, ServiceInvoiceLineItem.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> listServiceInvoiceLineItems(
    ServiceInvoice serviceInvoice) {

    return newSet(
      adapter.searchByServiceInvoice(serviceInvoice.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    return newSet(adapter.searchByServiceAuthorizationLineItem(
      serviceAuthorizationLineItem.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> findByServiceProvisionAndClientDetails(
    final long serviceID, final Date serviceFromDate, final long caseID,
    final long clientID, final long providerID,
    final boolean placementServiceInd) {

    Set<ServiceInvoiceLineItem> serviceInvoiceLineItemSet = new HashSet<ServiceInvoiceLineItem>();

    // The configuration flag is read on each call, so changing it switches between the dynamic-SQL
    // path and the adapter path without building a new DAO.
    if (Configuration.getBooleanProperty(
      EnvVars.ENV_DYNAMIC_SQL_ENABLED) == true) {
      // The dynamic query method declares the checked AppException and InformationalException, but
      // this finder does not, so both are wrapped in the unchecked AppRuntimeException and passed
      // on to the caller.
      try {
        serviceInvoiceLineItemSet = newSet(
          searchByServiceProvisionAndClientDetailsDynamicQuery(serviceID,
            serviceFromDate, caseID, clientID, providerID,
            placementServiceInd));
      } catch (AppException appException) {
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }
    } else {
      // Fallback path: the same six arguments go to the adapter's predefined search, including
      // placementServiceInd, which the dynamic path uses to pick its date condition.
      serviceInvoiceLineItemSet = newSet(
        adapter.searchByServiceProvisionAndClientDetails(serviceID,
          serviceFromDate, caseID, clientID, providerID, placementServiceInd));
    }
    return serviceInvoiceLineItemSet;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByConcernRoleIDCaseIDServiceID(
    final Long clientID, final Long caseID, final Long serviceID,
    final boolean searchByClientID, final boolean searchByCaseID,
    final boolean searchByServiceID) {

    Set<ServiceInvoiceLineItem> serviceInvoiceLineItemSet = new HashSet<ServiceInvoiceLineItem>();

    // Same switch as findByServiceProvisionAndClientDetails. The dynamic path returns an empty set
    // when all three search flags are false, whereas the adapter path's behaviour in that case
    // depends on the adapter.
    if (Configuration.getBooleanProperty(
      EnvVars.ENV_DYNAMIC_SQL_ENABLED) == true) {
      try {
        serviceInvoiceLineItemSet = newSet(
          searchByConcernRoleIDCaseIDServiceIDDynamicQuery(clientID, caseID,
            serviceID, searchByClientID, searchByCaseID, searchByServiceID));
      } catch (AppException appException) {
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }
    } else {
      serviceInvoiceLineItemSet = newSet(
        adapter.searchByConcernRoleIDCaseIDServiceID(clientID, caseID,
          serviceID, searchByClientID, searchByCaseID, searchByServiceID));
    }
    return serviceInvoiceLineItemSet;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByServiceOffering(
    final ServiceOffering serviceOffering) {

    return newSet(adapter.searchByServiceOffering(serviceOffering.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByProviderOffering(
    final ProviderOffering providerOffering) {

    // A provider offering has no ID passed here; it is resolved into its provider's ID and its
    // service offering's ID, and both are used as the search key.
    return newSet(
      adapter.searchByProviderOffering(providerOffering.getProvider().getID(),
        providerOffering.getServiceOffering().getID()));

  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public Set<ServiceInvoiceLineItem> searchByProviderAndServiceInvoice(
    final Long payeeID, final Long providerID, final Long serviceInvoiceID) {

    // The three IDs are boxed Longs and are passed through unchanged, so any null reaches the
    // adapter as is.
    return newSet(
      adapter.searchByProviderAndServiceInvoice(payeeID, providerID,
        serviceInvoiceID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByProvider(
    final Provider provider) {

    return newSet(adapter.searchByProvider(provider.getID()));

  }

  /**
   * Searches the Service Invoice Line Item based on the concern
   * roleID (Client ID)/ Caseheader ID/ Service ID
   * the dynamic SQL way
   */
  protected ServiceInvoiceLineItemDtls[] searchByConcernRoleIDCaseIDServiceIDDynamicQuery(
    final Long clientID, final Long caseID, final Long serviceID,
    final boolean searchByClientID, final boolean searchByCaseID,
    final boolean searchByServiceID) throws AppException,
    InformationalException {

    // The empty array is the result when no search flag is set. Skipping the build in that case
    // matters, because the query would otherwise end in "WHERE " with no condition after it.
    ServiceInvoiceLineItemDtls[] serviceInvoiceLineItemDtlsArray = new ServiceInvoiceLineItemDtls[0];
    if (searchByClientID || searchByCaseID || searchByServiceID) {

      // Populate "SearchSILIByCaseIDConcernRoleIDServiceIDKey" struct
      // to use in Dynamic Query
      final SearchSILIByCaseIDConcernRoleIDServiceIDKey searchSILIByCaseIDConcernRoleIDServiceIDKey = populateSearchSILIByCaseIDConcernRoleIDServiceIDKey(
        clientID, caseID, serviceID, searchByClientID, searchByCaseID,
        searchByServiceID);

      // Create the Dynamic query string for Select from sili, populate and where clause
      final StringBuilder finalQueryBuilder = new StringBuilder();

      // Create the Dynamic query string for Select
      final StringBuilder selectBuilder = new StringBuilder();

      // Create the Dynamic query string for into the SILI fields
      final StringBuilder intoBuilder = new StringBuilder();

      // Create the Dynamic query string from sili
      final StringBuilder fromBuilder = new StringBuilder();

      // Create the Dynamic query string for where condition for the sili
      final StringBuilder whereBuilder = new StringBuilder();

      // After this call, whereBuilder already holds the table name and the WHERE keyword, so the
      // conditions appended below follow directly after "WHERE".
      formSelectQueryForSILI(selectBuilder, intoBuilder, fromBuilder,
        whereBuilder);

      // Appending the Search Parameters to the Query

      if (searchByCaseID) {
        // The case condition, when present, always comes first, so it never needs a leading AND.
        whereBuilder.append("caseID = :caseID ");
      }

      // Example: with case and client both set, the clause becomes "WHERE caseID = :caseID  AND
      // clientID = :clientID ".
      if (searchByCaseID && searchByClientID) {
        whereBuilder.append(" AND clientID = :clientID ");
      }

      // With no case condition before it, the client condition is written without AND; for
      // example, client only gives "WHERE  clientID = :clientID ".
      if (!searchByCaseID && searchByClientID) {
        whereBuilder.append(" clientID = :clientID ");
      }

      // Appending the  Service ID to the query
      appendServiceIDtoQuery(searchByClientID, searchByCaseID,
        searchByServiceID, whereBuilder);

      // The parts must be joined in this order, because the table name sits at the start of
      // whereBuilder and must come right after FROM.
      buildFinalQuery(finalQueryBuilder, selectBuilder, intoBuilder,
        fromBuilder, whereBuilder);

      // The key struct is passed together with the query text; its field names match the :caseID,
      // :clientID and :serviceID placeholders, so the struct supplies the values for whichever
      // conditions were appended.
      final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
        ServiceInvoiceLineItemDtls.class,
        searchSILIByCaseIDConcernRoleIDServiceIDKey, false,
        finalQueryBuilder.toString());

      // convert back into array and return
      serviceInvoiceLineItemDtlsArray = new ServiceInvoiceLineItemDtls[norvoraValueList.size()];
      for (int i = 0; i < norvoraValueList.size(); i++) {
        // Each element of the value list is cast to the row struct whose class was passed to
        // executeNsMulti, and the array keeps the list's order.
        serviceInvoiceLineItemDtlsArray[i] = (ServiceInvoiceLineItemDtls) norvoraValueList.get(
          i);
      }
    }
    return serviceInvoiceLineItemDtlsArray;

  }

  /**
   *
   * Populate and form the final query
   *
   */
  protected void buildFinalQuery(final StringBuilder finalQueryBuilder,
    final StringBuilder selectBuilder, final StringBuilder intoBuilder,
    final StringBuilder fromBuilder, final StringBuilder whereBuilder) {

    // Example of the joined text: "SELECT ... versionNo  INTO  :serviceInvoiceLineItemID, ...
    // :versionNo  FROM   ServiceInvoiceLineItem WHERE caseID = :caseID ". Each part ends or starts
    // with a space, so the keywords stay separated.
    finalQueryBuilder.append(selectBuilder);
    finalQueryBuilder.append(intoBuilder);
    finalQueryBuilder.append(fromBuilder);
    finalQueryBuilder.append(whereBuilder);
  }

  /**
   * Populate and create SearchSILIByCaseIDConcernRoleIDServiceIDKey object
   *
   * @param clientID
   * @param caseID
   * @param serviceID
   * @param searchByClientID
   * @param searchByCaseID
   * @param searchByServiceID
   * @return
   */
  protected SearchSILIByCaseIDConcernRoleIDServiceIDKey populateSearchSILIByCaseIDConcernRoleIDServiceIDKey(
    final Long clientID, final Long caseID, final Long serviceID,
    final boolean searchByClientID, final boolean searchByCaseID,
    final boolean searchByServiceID) {

    final SearchSILIByCaseIDConcernRoleIDServiceIDKey
      searchSILIByCaseIDConcernRoleIDServiceIDKey = new SearchSILIByCaseIDConcernRoleIDServiceIDKey();

    // All six values are copied, including the IDs whose flags are false; those fields are set but
    // no placeholder in the query refers to them.
    searchSILIByCaseIDConcernRoleIDServiceIDKey.clientID = clientID;
    searchSILIByCaseIDConcernRoleIDServiceIDKey.caseID = caseID;
    searchSILIByCaseIDConcernRoleIDServiceIDKey.serviceID = serviceID;
    searchSILIByCaseIDConcernRoleIDServiceIDKey.searchByClientID = searchByClientID;
    searchSILIByCaseIDConcernRoleIDServiceIDKey.searchByCaseID = searchByCaseID;
    searchSILIByCaseIDConcernRoleIDServiceIDKey.searchByServiceID = searchByServiceID;

    return searchSILIByCaseIDConcernRoleIDServiceIDKey;
  }

  /**
   *
   * Appending the  Service ID to the query
   *
   * @param searchByClientID
   * @param searchByCaseID
   * @param searchByServiceID
   * @param whereBuilder
   */
  protected void appendServiceIDtoQuery(final boolean searchByClientID,
    final boolean searchByCaseID, final boolean searchByServiceID,
    final StringBuilder whereBuilder) {

    // AND is added only when a case or client condition has already been written. Example: client
    // and service give " clientID = :clientID  AND serviceID = :serviceID ".
    if (searchByServiceID && (searchByCaseID || searchByClientID)) {
      whereBuilder.append(" AND serviceID = :serviceID ");
    }

    else if (searchByServiceID && !searchByCaseID && !searchByClientID) {
      whereBuilder.append(" serviceID = :serviceID ");
    }
  }

  /**
   *
   * form the select query for the sili
   *
   * @param selectBuilder
   * @param intoBuilder
   * @param fromBuilder
   * @param whereBuilder
   */
  protected void formSelectQueryForSILI(final StringBuilder selectBuilder,
    final StringBuilder intoBuilder, final StringBuilder fromBuilder,
    final StringBuilder whereBuilder) {

    // The columns are listed in the same order as the INTO targets below; SELECT ... INTO pairs
    // them by position. Adding, removing or reordering a column means making the same change to
    // intoBuilder.
    selectBuilder.append(
      "SELECT  ServiceInvoiceLineItem.serviceInvoiceLineItemID,");

    selectBuilder.append("  ServiceInvoiceLineItem.serviceInvoiceID,");

    selectBuilder.append("  ServiceInvoiceLineItem.referenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.externalReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.saReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.serviceID,");

    selectBuilder.append("  ServiceInvoiceLineItem.serviceDateFrom,");

    selectBuilder.append("  ServiceInvoiceLineItem.serviceDateTo,");

    selectBuilder.append("  ServiceInvoiceLineItem.noOfUnits,");

    selectBuilder.append("  ServiceInvoiceLineItem.unitAmount,");

    selectBuilder.append("  ServiceInvoiceLineItem.amountInvoiced,");

    selectBuilder.append("  ServiceInvoiceLineItem.caseReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.caseID,");

    selectBuilder.append("  ServiceInvoiceLineItem.clientReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.clientID,");

    selectBuilder.append("  ServiceInvoiceLineItem.clientFirstName,");

    selectBuilder.append("  ServiceInvoiceLineItem.clientLastName,");

    selectBuilder.append("  ServiceInvoiceLineItem.clientDOB,");

    selectBuilder.append("  ServiceInvoiceLineItem.providerReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.providerID,");

    selectBuilder.append("  ServiceInvoiceLineItem.providerName,");

    selectBuilder.append("  ServiceInvoiceLineItem.payeeReferenceNo,");

    selectBuilder.append("  ServiceInvoiceLineItem.payeeID,");

    selectBuilder.append("  ServiceInvoiceLineItem.payeeName,");

    selectBuilder.append("  ServiceInvoiceLineItem.payeeNameUpper,");

    selectBuilder.append("  ServiceInvoiceLineItem.status,");

    selectBuilder.append("  ServiceInvoiceLineItem.serviceAuthorizationLIID,");

    selectBuilder.append("  ServiceInvoiceLineItem.expProInd,");

    selectBuilder.append(
      "  ServiceInvoiceLineItem.allowDuplicateSILI, ");

    // The last column has no trailing comma, only a space, so the " INTO " keyword follows
    // cleanly.
    selectBuilder.append(
      "  ServiceInvoiceLineItem.versionNo ");

    // Each target is a named placeholder with the same name as its column, which is how each
    // selected value is assigned to the result row.
    intoBuilder.append(" INTO ");

    intoBuilder.append("  :serviceInvoiceLineItemID,");

    intoBuilder.append("  :serviceInvoiceID,");

    intoBuilder.append("  :referenceNo,");

    intoBuilder.append("  :externalReferenceNo,");

    intoBuilder.append("  :saReferenceNo,");

    intoBuilder.append("  :serviceID,");

    intoBuilder.append("  :serviceDateFrom,");

    intoBuilder.append("  :serviceDateTo,");

    intoBuilder.append("  :noOfUnits,");

    intoBuilder.append("  :unitAmount,");

    intoBuilder.append("  :amountInvoiced,");

    intoBuilder.append("  :caseReferenceNo,");

    intoBuilder.append("  :caseID,");

    intoBuilder.append("  :clientReferenceNo,");

    intoBuilder.append("  :clientID,");

    intoBuilder.append("  :clientFirstName,");

    intoBuilder.append("  :clientLastName,");

    intoBuilder.append("  :clientDOB,");

    intoBuilder.append("  :providerReferenceNo,");

    intoBuilder.append("  :providerID,");

    intoBuilder.append("  :providerName,");

    intoBuilder.append("  :payeeReferenceNo,");

    intoBuilder.append("  :payeeID,");

    intoBuilder.append("  :payeeName,");

    intoBuilder.append("  :payeeNameUpper,");

    intoBuilder.append("  :status,");

    intoBuilder.append("  :serviceAuthorizationLIID,");

    intoBuilder.append("  :expProInd,");

    intoBuilder.append("  :allowDuplicateSILI, ");

    intoBuilder.append("  :versionNo ");

    // Append the FROM Clause
    fromBuilder.append(" FROM ");

    // Append the table name and the WHERE keyword
    whereBuilder.append("  ServiceInvoiceLineItem WHERE ");

  }

  /**
   * Searches the Service Invoice Line Item based on the prerequiisite constraints
   * the dynamic SQL way
   */
  protected ServiceInvoiceLineItemDtls[] searchByServiceProvisionAndClientDetailsDynamicQuery(
    final long serviceID, final Date serviceFromDate, final long caseID,
    final long clientID, final long providerID,
    final boolean placementServiceInd) throws AppException,
    InformationalException {

    // Unlike the other dynamic search, there is no early return: the case, service, client and
    // provider conditions are always written, so the WHERE clause is never empty.
    ServiceInvoiceLineItemDtls[] serviceInvoiceLineItemDtlsArray = new ServiceInvoiceLineItemDtls[0];

    // Create the Dynamic query string for Select from sili, populate and where clause
    final StringBuilder finalQueryBuilder = new StringBuilder();

    // Create the Dynamic query string for Select
    final StringBuilder selectBuilder = new StringBuilder();

    // Create the Dynamic query string for into the SILI fields
    final StringBuilder intoBuilder = new StringBuilder();

    // Create the Dynamic query string from sili
    final StringBuilder fromBuilder = new StringBuilder();

    // Create the Dynamic query string for where condition for the sili
    final StringBuilder whereBuilder = new StringBuilder();

    formSelectQueryForSILI(selectBuilder, intoBuilder, fromBuilder,
      whereBuilder);

    // The clause ends in a dangling AND. One of the two branches below must always append a
    // condition, or the SQL would be incomplete.
    whereBuilder.append(" caseID = :caseID  AND serviceID = :serviceID "
      +
      "AND clientID = :clientID AND providerID = :providerID AND ");

    if (placementServiceInd) {
      // For placement services, the date filter is dropped: this condition involves only the bound
      // indicator and no column, so serviceFromDate does not restrict the rows.
      whereBuilder.append(" :placementServiceInd = '1' ");
    } else {
      // For non-placement services, the line item's start date must exactly equal the given
      // serviceFromDate.
      whereBuilder.append(" serviceDateFrom = :serviceDateFrom ");
    }
    // ORDER BY is appended after the last condition, so it stays at the end of the final query
    // text.
    whereBuilder.append(" ORDER BY serviceDateFrom ");
    // Populate "ServiceProvisionAndClientDetails" struct
    // to use in Dynamic Query
    final ServiceProvisionAndClientDetails serviceProvisionAndClientDetails = populateServiceProvisionAndClientDetailsKey(
      serviceID, serviceFromDate, caseID, clientID, providerID,
      placementServiceInd);

    buildFinalQuery(finalQueryBuilder, selectBuilder, intoBuilder, fromBuilder,
      whereBuilder);

    // The struct's serviceID, caseID, clientID, providerID, serviceDateFrom and
    // placementServiceInd fields fill the matching placeholders in the query.
    final NorvoraValueList norvoraValueList = DynamicDataAccess.executeNsMulti(
      ServiceInvoiceLineItemDtls.class, serviceProvisionAndClientDetails,
      false, finalQueryBuilder.toString());

    // convert back into array and return
    serviceInvoiceLineItemDtlsArray = new ServiceInvoiceLineItemDtls[norvoraValueList.size()];
    for (int i = 0; i < norvoraValueList.size(); i++) {
      serviceInvoiceLineItemDtlsArray[i] = (ServiceInvoiceLineItemDtls) norvoraValueList.get(
        i);
    }
    return serviceInvoiceLineItemDtlsArray;

  }

  /**
   *
   *
   * Populate and create ServiceProvisionAndClientDetails object
   *
   * @param serviceID
   * @param serviceFromDate
   * @param caseID
   * @param clientID
   * @param providerID
   * @param placementServiceInd
   * @return
   */
  protected ServiceProvisionAndClientDetails populateServiceProvisionAndClientDetailsKey(
    final long serviceID, final Date serviceFromDate, final long caseID,
    final long clientID, final long providerID,
    final boolean placementServiceInd) {

    final ServiceProvisionAndClientDetails serviceProvisionAndClientDetails = new ServiceProvisionAndClientDetails();

    serviceProvisionAndClientDetails.serviceID = serviceID;
    // The parameter is serviceFromDate but the struct field is serviceDateFrom, which is the name
    // the :serviceDateFrom placeholder matches.
    serviceProvisionAndClientDetails.serviceDateFrom = serviceFromDate;
    serviceProvisionAndClientDetails.caseID = caseID;
    serviceProvisionAndClientDetails.clientID = clientID;
    serviceProvisionAndClientDetails.providerID = providerID;
    serviceProvisionAndClientDetails.placementServiceInd = placementServiceInd;

    return serviceProvisionAndClientDetails;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByServiceAuthorizationAndValidity(
    final VALIDITYSTATUSEntry validity,
    final ServiceAuthorization serviceAuthorization)
    throws AppException, InformationalException {

    // The match uses the authorization's reference number rather than its ID, together with the
    // validity entry's code.
    return newSet(
      adapter.searchByServiceAuthorizationAndValidity(
        serviceAuthorization.getReferenceNumber(), validity.getCode()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceInvoiceLineItem> searchByServiceAuthorizationLineItemAndSILIStatuses(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ServiceInvoiceLineItemStatusEntry siliStatusEntry1,
    ServiceInvoiceLineItemStatusEntry siliStatusEntry2) {

    Set<ServiceInvoiceLineItem> serviceInvoiceLineItem = null;
    // The second status is optional: when it is null, the adapter gets null in its place. The
    // first status and the line item are dereferenced in both branches, so they must be non-null.
    if (null != siliStatusEntry2) {
      serviceInvoiceLineItem = newSet(
        adapter.searchByServiceAuthorizationLineItemAndSILIStatuses(
          serviceAuthorizationLineItem.getID(), siliStatusEntry1.getCode(),
          siliStatusEntry2.getCode()));
    } else {
      serviceInvoiceLineItem = newSet(
        adapter.searchByServiceAuthorizationLineItemAndSILIStatuses(
          serviceAuthorizationLineItem.getID(), siliStatusEntry1.getCode(),
          null));
    }

    return serviceInvoiceLineItem;
  }
}
