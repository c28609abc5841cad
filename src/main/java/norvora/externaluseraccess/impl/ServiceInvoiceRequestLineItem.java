/*
 * Declares the writable domain interface for a service invoice request line item, bound to its
 * implementation through Guice's @ImplementedBy. It extends the read-only accessor and adds
 * setters for the invoice, client, payee, provider and case fields, as well as links to the
 * request, service offering, authorization line item and provider. Insertable,
 * OptimisticLockModifiable, DateRanged and Lifecycle add persistence, a date range and a status
 * taken from the line item status entries. The nested event interfaces let listeners run before
 * and after insert, modify, cancel and match steps.
 */
package norvora.externaluseraccess.impl;

import com.google.inject.ImplementedBy;

import norvora.financial.impl.ServiceInvoiceRequestLineItemStatusEntry;
import norvora.provider.impl.Provider;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;
import norvora.util.type.Money;

import java.util.Set;

/**
 * ExternalUserAccess service invoice request line item domain.
 */
@ImplementedBy(ServiceInvoiceRequestLineItemImpl.class)
public interface ServiceInvoiceRequestLineItem
  extends
    Insertable,
    OptimisticLockModifiable,
    DateRanged,
    Lifecycle<ServiceInvoiceRequestLineItemStatusEntry>,
    ServiceInvoiceRequestLineItemAccessor {

  /**
   * insert event interface
   */
  interface ServiceInvoiceRequestLineItemInsertEvents {

    /**
     * Listeners receive the accessor view, so the interface gives them getters only.
     */
    void preInsert(ServiceInvoiceRequestLineItemAccessor obj)
      throws InformationalException;

    void postInsert(ServiceInvoiceRequestLineItemAccessor obj)
      throws InformationalException;

  }

  /**
   * modify event interface
   */
  interface ServiceInvoiceRequestLineItemModifyEvents {

    /**
     * The version number is the one passed to modify for the optimistic lock check.
     */
    void preModify(ServiceInvoiceRequestLineItemAccessor obj, Integer versionNo)
      throws InformationalException;

    void postModify(ServiceInvoiceRequestLineItemAccessor obj,
      Integer versionNo) throws InformationalException;

  }

  /**
   * cancel event interface
   */
  interface ServiceInvoiceRequestLineItemCancelEvents {

    /**
     * The same cancel reason code given to cancel is passed through to both listener calls.
     */
    void preCancel(ServiceInvoiceRequestLineItemAccessor obj, int cancelReason)
      throws InformationalException;

    void postCancel(ServiceInvoiceRequestLineItemAccessor obj,
      int cancelReason) throws InformationalException;

  }

  /**
   * matchDetailsEntered event interface
   */
  interface ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents {

    /**
     * Both calls receive the line item the details were matched against and whether an exact match
     * was found.
     */
    void preMatchDetailsEntered(ServiceInvoiceRequestLineItemAccessor obj,
      ServiceInvoiceRequestLineItem matchingServiceInvoiceRequestLineItem,
      boolean matchFound) throws InformationalException, AppException;

    void postMatchDetailsEntered(ServiceInvoiceRequestLineItemAccessor obj,
      ServiceInvoiceRequestLineItem matchingServiceInvoiceRequestLineItem,
      boolean matchFound) throws InformationalException, AppException;

  }

  /**
   * Narrows the accessor's return type from ServiceOfferingAccessor to the full ServiceOffering.
   */
  public ServiceOffering getService();

  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem();

  public Provider getProvider();

  /**
   * Narrows the accessor's return type to the full request, which submitValidation on the request
   * side uses to look up line items.
   */
  public ServiceInvoiceRequest getServiceInvoiceRequest();

  public void setCaseReferenceNumber(String caseReferenceNumber);

  public void setClientDateOfBirth(Date clientDateOfBirth);

  public void setClientFirstName(String clientFirstName);

  public void setClientLastName(String clientLastName);

  public void setClientReferenceNumber(String clientReferenceNumber);

  public void setDateRange(DateRange dateRange);

  public void setExternalReferenceNumber(String externalReferenceNumber);

  public void setInvoiceAmount(Money invoiceAmount);

  public void setNumberOfUnits(Integer numberOfUnits);

  public void setPayeeName(String payeeName);

  public void setPayeeReferenceNumber(String payeeReferenceNumber);

  public void setProviderName(String providerName);

  public void setProviderReferenceNumber(String providerReferenceNumber);

  public void setReferenceNumber(String referenceNumber);

  public void setServiceAuthorizationReferenceNumber(
    String serviceAuthorizationReferenceNumber);

  public void setServiceInvoiceRequest(ServiceInvoiceRequest serviceInvoiceRequest);

  /**
   * Sets the service by object; setServiceOfferingID below sets it by ID alone.
   */
  public void setService(ServiceOffering serviceOffering);

  /**
   * Method to set service offering ID for service invoice request line item.
   * 
   * @param serviceOffering the service offering ID
   */
  public void setServiceOfferingID(long serviceOffering);

  /**
   * Method to set service authorisation line item.
   * 
   * @param serviceAuthorizationLineItem
   * the service authorisation line item
   */
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem);

  public void setUnitAmount(Money unitAmount);

  public void setCaseID(long caseID);

  public void setProvider(Provider provider);

  public void setClientID(long clientID);

  public void setPayeeID(long payeeID);

  /**
   * Takes an int reason code and fires the cancel events with it.
   */
  public void cancel(int cancelReason) throws InformationalException;

  /**
   * Records the outcome of matching against another line item and fires the match events.
   */
  public void matchDetailsEntered(ServiceInvoiceRequestLineItem match,
    boolean exactMatchFound) throws InformationalException, AppException;

  /**
   * Returns the clients linked to this line item, each held as its own client entity.
   */
  public Set<ServiceInvoiceRequestLineItemClient> getServiceInvoiceRequestLineItemClients();

}
