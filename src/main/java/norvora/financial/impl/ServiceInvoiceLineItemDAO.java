package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;

import java.util.Set;

/**
 * DAO interface for the ServiceInvoiceLineItem entities.
 *
 */
@ImplementedBy(ServiceInvoiceLineItemDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ServiceInvoiceLineItemDAO
  extends StandardDAO<ServiceInvoiceLineItem> {

  /**
   * For a given service invoice, the list of associated service invoice
   * line items are returned.
   * <p>
   * The associated service invoice is termed the parent,
   * thus this is similar to a get '1:m' list.
   *
   * @param parent
   *    The service invoice, which drives how children are fetched.
   * @return Set of the service invoice line item entities
   */
  Set<ServiceInvoiceLineItem> listServiceInvoiceLineItems(
    ServiceInvoice parent);

  /**
   * Searches all ServiceInvoiceLineItems associated with the provided
   * ServiceAuthorizationLineItem
   *
   * @param serviceAuthorizationLineItem
   *          authorization line item defining the parameters
   * @return set of sorted ServiceInvoiceLineItem (ordered by CreatedDateTime)
   */
  Set<ServiceInvoiceLineItem> searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem);

  /**
   * Searches all ServiceInvoiceLineItems associated with a service provision
   * that match the provided filter criteria
   *
   * @param serviceProvisionID
   *          ID representing a provider offering, via service provision.
   *          Restricts status search to invoices for this provision.
   *
   * @param serviceDate
   *          date for which "service invoice line item" must be
   *          considered as "valid" (i.e. claims may exist for validity dates
   *          or there may still be a relationship to a provider service
   *          offering for this date, on the detail record). This date is
   *          compared to FromDate and ToDate of the ProviderOffering as
   *          they are reflected on the "line item".
   *
   * @param caseID
   *          restrict look up to a case
   *
   * @param clientID
   *          restrict look up to a client
   *
   * @param providerID
   *          provider who fulfiled the service authorization / invoice line
   *
   * @param activeOnly
   *          if true, return any line items that are not
   *          cancelled or denied
   *
   * @return set of the service invoice line item entities, ordered by
   *         ServiceInvoiceLineItem.CreatedDateTime
   */
  Set<ServiceInvoiceLineItem> findByServiceProvisionAndClientDetails(
    long serviceProvisionID, Date serviceDate, long caseID, long clientID,
    long providerID, boolean activeOnly);

  /**
   * Deprecated. Unlike the primitive long IDs of findByServiceProvisionAndClientDetails, all three
   * IDs here are boxed Long, so callers can pass null. How a null ID limits the search is up to
   * the implementation. The third parameter is a payee ID, so this search can narrow line items by
   * provider, invoice and payee at once.
   */
  @Deprecated
  Set<ServiceInvoiceLineItem> searchByProviderAndServiceInvoice(
    Long providerID, Long serviceInvoiceID, Long payeeID);

  /**
   * Method to retrieve all service invoice line items linked to a service offering.
   *
   * @param serviceOffering
   *          The service offering to search by.
   *
   * @return List of service invoice line items.
   **/

  Set<ServiceInvoiceLineItem> searchByServiceOffering(
    ServiceOffering serviceOffering);

  /**
   * Method to retrieve all service invoice line items linked to a provider offering.
   *
   * @param providerOffering
   *          The provider offering to search by.
   *
   * @return List of service invoice line items.
   **/

  Set<ServiceInvoiceLineItem> searchByProviderOffering(
    ProviderOffering providerOffering);

  /**
   * Method to search service invoice line items linked to parameter passed in.
   *
   * @param concernRoleID The concern role ID.
   * @param caseID The caseID included in the service invoice line items.
   * @param serviceID The service ID included in the service invoice line items.
   * @param includeInactive Indicates if inactive line items are included
   * @param isProvider Indicates if searching for line items provider
   * @param isPayee Indicates if searching for line items with payee
   * @return List of service invoice line items.
   */
  Set<ServiceInvoiceLineItem> searchByConcernRoleIDCaseIDServiceID(
    Long concernRoleID, Long caseID, Long serviceID, boolean includeInactive,
    boolean isProvider, boolean isPayee);

  /**
   * Searches all ServiceInvoiceLineItems associated with the provided Provider
   *
   * @param provider provider defining the parameters
   * @return set of sorted ServiceInvoiceLineItem (ordered by ModifiedDateTime)
   */
  Set<ServiceInvoiceLineItem> searchByProvider(Provider provider);

  /**
   * This is the only search in this DAO that declares the checked AppException and
   * InformationalException, so every caller must catch or declare both. The validity entry comes
   * first and the service authorization second, in the reverse order of the other searches that
   * take an entity plus a status filter. This method takes a whole service authorization, not one
   * authorization line item as searchByServiceAuthorizationLineItem and
   * searchByServiceAuthorizationLineItemAndSILIStatuses do. It therefore can span line items from
   * several authorization lines. Unlike several searches here, no ordering of the returned set is
   * stated, so callers should not rely on one.
   */
  Set<ServiceInvoiceLineItem> searchByServiceAuthorizationAndValidity(
    VALIDITYSTATUSEntry validity, ServiceAuthorization serviceAuthorization)
    throws AppException, InformationalException;

  /**
   * Searches for Service Invoice Line Items which match the where clauses:<br>
   * serviceAuthorizationLineItemID = :serviceAuthorizationLineItemID
   * AND (status = :firstStatus
   * OR status = :secondStatus)
   *
   *
   * @param serviceAuthorizationLineItem
   * @param firstStatus
   * @param secondStatus
   * @return the matching service invoice line items
   */
  Set<ServiceInvoiceLineItem> searchByServiceAuthorizationLineItemAndSILIStatuses(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ServiceInvoiceLineItemStatusEntry firstStatus,
    ServiceInvoiceLineItemStatusEntry secondStatus);

}
