package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.core.struct.CaseHeaderDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import java.util.Set;

/**
 * Service Invoice Line items generally relate to the various services a provider
 * is to deliver for a client. The service invoice line item details include
 * the service, the number of units delivered, and the amount to be invoiced
 * for this delivered service.
 *
 */
public class ServiceInvoiceLineItemImpl
    extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls> implements
    ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator{

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents> getAmountPaidEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents> matchCaseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents> matchPayeeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents> matchProviderEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents> matchClientEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents> resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory;

  @Inject
  protected ServiceInvoiceDAO serviceInvoiceDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  protected Long oldPayeeID;

  @Inject
  protected PaymentProcessing paymentProcessing;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  protected ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Sets the payee reference number for the payee, trimmed.
   *
   * @param value The payee reference number for the payee.
   */
  @Override
  public void setPayeeReferenceNumber(String value) {
    // The stored reference number is the trimmed form, so reads and matching see no surrounding
    // whitespace.
    getDtls().payeeReferenceNo = StringHelper.trim(value);

  }

  /**
   * Sets the Payee name for payee, trimmed, along with its upper case form.
   *
   * @param value name of the payee.
   */
  @Override
  public void setPayeeName(String value) {
    getDtls().payeeName = StringHelper.trim(value);
    // The upper-case copy is derived from the trimmed value and must always be set together with
    // payeeName. A null value would fail at toUpperCase, unless StringHelper.trim maps null to a
    // string.
    getDtls().payeeNameUpper = getDtls().payeeName.toUpperCase();
  }

  /**
   * Returns the Case ID relating to the case against which the provider has
   * delivered the service and for which the invoice is being created.
   *
   * @returns Case ID
   */
  @Override
  public Long getCaseID() {
    return getDtls().caseID;

  }

  /**
   * Returns the client ID relating to the client for whom
   * the service is delivered
   *
   * @returns client ID
   */
  @Override
  public Long getClientID() {
    return getDtls().clientID;

  }

  /**
   * Returns the provider relating to the service invoice line item.
   *
   * @return Provider Object reference to the provider
   */
  @Override
  public Provider getProvider() {
    long providerID = getDtls().providerID;

    // A stored ID of zero means no provider, and null is returned without a lookup. setProvider
    // writes zero for null, which keeps the two methods symmetric. The same zero-as-absent rule
    // applies to the payee, invoice, service offering and service authorization line item IDs.
    return providerID == 0 ? null
      : (Provider) providerDAO.get(Long.valueOf(providerID));
  }

  /**
   * Returns the oldPayeeID which is the previously stored Payee ID.
   *
   * @return - the oldPayeeID.
   */
  @Override
  public Long getOldPayeeID() {
    return oldPayeeID;
  }

  /**
   * Sets oldPayeeID for service invoice line item.
   *
   * @param value - the previously stored Payee ID.
   *
   */
  @Override
  public void setOldPayeeID(Long value) {
    oldPayeeID = value;
  }

  /**
   * Returns the payee associated with the service invoice line item.
   *
   * @return - {@link norvora.participant.impl.ConcernRole}
   */
  @Override
  public ConcernRole getPayee() {

    return getDtls().payeeID == 0 ? null
      : (ConcernRole) concernRoleDAO.get(Long.valueOf(getDtls().payeeID));
  }

  /**
   * Returns the provider group payee associated with the service invoice line
   * item.
   *
   * @return - {@link norvora.provider.impl.ProviderOrganization}
   */
  @Override
  public ProviderOrganization getProviderGroupPayee() {

    // This reads the same payeeID as getPayee but resolves it as a provider organization. It is
    // meaningful only when the payee is in fact a provider group.
    return getDtls().payeeID == 0 ? null
      : (ProviderOrganization) providerOrganizationDAO.get(Long
        .valueOf(getDtls().payeeID));
  }

  /**
   * Sets Client's date of birth.
   *
   * @param value - date of birth of the client
   */

  @Override
  public void setClientDateOfBirth(Date value) {
    getDtls().clientDOB = value;

  }

  /**
   * Sets case ID.
   *
   * @param value - case ID of the case in which the service was delivered
   */

  @Override
  public void setCaseID(Long value) {
    getDtls().caseID = value;

  }

  /**
   * Sets Client ID.
   *
   * @param value - Client ID of the client who received the service
   */

  @Override
  public void setClientID(Long value) {
    getDtls().clientID = value;

  }

  /**
   * Sets the provider who offers Service Offering.
   *
   * @param value - provider entity
   */

  @Override
  public void setProvider(Provider value) {
    getDtls().providerID = value == null ? 0 : value.getID();

  }

  /**
   * Sets the Payee.
   *
   * @param value - payee
   */
  @Override
  public void setPayee(ConcernRole value) {
    // Unlike the other reference setters, this has no null check: a null payee throws, and zero is
    // never stored here.
    getDtls().payeeID = (Long) value.getID();

  }

  /**
   * Returns Client's date of birth.
   *
   * @return - Client's date of birth
   */
  @Override
  public Date getClientDateOfBirth() {
    return getDtls().clientDOB;

  }

  /**
   * Returns the number of units of service delivered by the provider.
   *
   * @return Number of units
   */

  @Override
  public int getNumberOfUnits() {
    return getDtls().noOfUnits;

  }

  /**
   * Returns the total amount to be invoiced to the department.
   *
   * @return -
   * {@link norvora.util.type.Money}
   */
  @Override
  public Money getAmountInvoiced() {
    return getDtls().amountInvoiced;

  }

  /**
   * Returns the total amount paid against the service invoice line item.
   *
   * @return -
   * {@link norvora.util.type.Money}
   */
  @Override
  public Money getAmountPaid() {
    // Listeners run before and after the paid amount is computed. The post event receives the
    // computed amount. The amount is not stored on the record; every call recomputes it through
    // payment processing.
    getAmountPaidEventsDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class)
        .preGetAmountPaid(this);

    Money amountPaid = paymentProcessing.getPaymentAmountForSILI(this);

    getAmountPaidEventsDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class)
        .postGetAmountPaid(this, amountPaid);

    return amountPaid;

  }

  /**
   * Sets the Number of Units.
   *
   * @param value - No. of Units
   */

  @Override
  public void setNumberOfUnits(int value) {
    getDtls().noOfUnits = value;

  }

  /**
   * Sets the total amount for which a department is to be invoiced by the
   * provider.
   *
   * @param value -
   * {@link norvora.util.type.Money}
   */

  @Override
  public void setAmountInvoiced(Money value) {
    getDtls().amountInvoiced = value;

  }

  /**
   * Returns the {@link norvora.financial.impl.ServiceInvoice}
   * with which the service invoice line item is associated with.
   *
   * @see norvora.financial.impl.ServiceInvoice
   * @return - reference object
   */

  @Override
  public ServiceInvoice getServiceInvoice() {
    long serviceInvoiceID = getDtls().serviceInvoiceID;

    return serviceInvoiceID == 0 ? null
      : (ServiceInvoice) serviceInvoiceDAO.get(Long
        .valueOf(serviceInvoiceID));
  }

  /**
   * Sets the service invoice.
   *
   * @param value - service Invoice
   */

  @Override
  public void setServiceInvoice(ServiceInvoice value) {
    getDtls().serviceInvoiceID = value == null ? 0
      : value.getID();
  }

  /**
   * Returns the starting date of the period of service delivery.
   *
   * @return - starting date of the period of service
   */

  @Override
  public Date getServiceDateFrom() {
    return getDtls().serviceDateFrom;

  }

  /**
   * Returns the end date of the service period delivery.
   *
   * @return - end date of the service period
   */
  @Override
  public Date getServiceDateTo() {
    return getDtls().serviceDateTo;

  }

  /**
   * Sets the service date from, which is the starting date of the service
   * period.
   *
   * @param value - starting date of the service period
   */

  @Override
  public void setServiceDateFrom(Date value) {
    getDtls().serviceDateFrom = value;

  }

  /**
   * Sets the service date to, which is the end date of the service period.
   *
   * @param value - end date of the service period
   */

  @Override
  public void setServiceDateTo(Date value) {
    getDtls().serviceDateTo = value;

  }

  /**
   * Returns the unit amount of a service.
   *
   * @return - unit amount of the service
   */
  @Override
  public Money getUnitAmount() {

    return getDtls().unitAmount;
  }

  /**
   * Sets the unit amount of a service.
   *
   * @param value - unit amount of the service
   */
  @Override
  public void setUnitAmount(Money value) {

    getDtls().unitAmount = value;
  }

  /**
   * Returns a string representing the reference number for service
   * authorization.
   *
   * @return - string representing reference number for service authorization
   */
  @Override
  public String getServiceAuthorizationReferenceNumber() {
    return getDtls().saReferenceNo;

  }

  /**
   * Returns the {@link norvora.serviceoffering.impl.ServiceOffering} associated
   * with the service invoice line item.
   *
   * @see norvora.serviceoffering.impl.ServiceOffering
   * @return - reference object
   */

  @Override
  public ServiceOffering getServiceOffering() {
    long serviceID = getDtls().serviceID;

    return serviceID == 0 ? null
      : (ServiceOffering) serviceOfferingDAO
        .get(Long.valueOf(serviceID));
  }

  /**
   * Returns the {@link norvora.serviceauthorization.impl.ServiceAuthorizationLineItem} with which the service invoice line
   * item is associated with.
   *
   * @see norvora.serviceauthorization.impl.ServiceAuthorizationLineItem
   * @return - reference object
   */
  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    long serviceAuthorizationLineItemID = getDtls().serviceAuthorizationLIID;

    return serviceAuthorizationLineItemID == 0 ? null
      : (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(Long.valueOf(serviceAuthorizationLineItemID));
  }

  /**
   * Sets the reference number for service authorization.
   *
   * @param value - String representing reference number of the service
   * authorization
   */
  @Override
  public void setServiceAuthorizationReferenceNumber(String value) {
    getDtls().saReferenceNo = value;

  }

  /**
   * Sets Service Offering associated with the service invoice line item.
   *
   * @param value - Service to be rendered
   */
  @Override
  public void setServiceOffering(ServiceOffering value) {
    getDtls().serviceID = value == null ? 0 : value.getID();
  }

  /**
   * Sets Service Authorization line item with which the service invoice line
   * item is to be associated.
   *
   * @param value - Service Authorization line item
   */

  @Override
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem value) {
    getDtls().serviceAuthorizationLIID = value == null ? 0
      : value.getID();
  }

  /**
   * Returns the status of service invoice line item.
   *
   * @return status of service invoice line item
   */

  @Override
  public ServiceInvoiceLineItemStatusEntry getStatus() {

    return ServiceInvoiceLineItemStatusEntry.get(getDtls().status);
  }

  /**
   * Sets the status of service invoice line item.
   *
   * @param value - status of service invoice line item
   */

  @Override
  public void setStatus(ServiceInvoiceLineItemStatusEntry value) {
    // A null status throws here; there is no zero or empty default.
    getDtls().status = value.getCode();
  }

  /**
   * Resolves the service authorization line item for the service invoice line
   * item when a provider is set.
   *
   * If no service authorization reference number is set and a service
   * authorization line item is linked, the reference number of its service
   * authorization is set on the service invoice line item.
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void resolveServiceAuthorizationLineItemFromKeyIdentifiers()
    throws InformationalException, AppException {
    resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class)
        .preResolveServiceAuthorizationLineItemFromKeyIdentifiers(this);

    // Resolving the service authorization line item is attempted only when a provider ID is
    // stored. A provider ID of zero means no provider and skips that step.
    if (getProvider() != null) {
      resolveServiceAuthorizationLineItem();
    }

    // This is read after the resolve step, so it picks up any line item that step linked.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = getServiceAuthorizationLineItem();

    // if the service authorization reference number has not been set AND we have a SAILI set
    if (isEmpty(getServiceAuthorizationReferenceNumber())
        && serviceAuthorizationLineItem != null) {

      // The reference number is copied only when none is set, so a number already supplied on the
      // invoice line is never overwritten.
      ServiceAuthorization serviceAuthorization = serviceAuthorizationLineItem
        .getServiceAuthorization();

      // set the service authorization reference number for this SAILI
      setServiceAuthorizationReferenceNumber(serviceAuthorization
        .getReferenceNumber());
    }

    resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class)
        .postResolveServiceAuthorizationLineItemFromKeyIdentifiers(this);
  }

  /**
   * Attempts to match the case reference number in the invoice line item details
   * with a case in Norvora system. If case is not available, then validation
   * exception is thrown else case is mapped to the service invoice line item.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void matchCase()
    throws InformationalException, AppException {
    matchCaseEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class).preMatchCase(this);

    CaseHeaderDtls caseHeaderDtls = serviceInvoiceLineItemHelper
      .matchCase(getCaseReferenceNumber());

    if (null == caseHeaderDtls) {

      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(getCaseReferenceNumber());
      // The AppException thrown below and this ExceptionMessages record carry the same message
      // entry and the same case reference argument. The record is handed to
      // maintainOfflineException before the throw, so the failure is captured even when the caller
      // only sees the thrown exception. Keep the two in step if the message changes.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO
          .getEntry());
      exceptionMessage.setArgument(getCaseReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      // Throwing here skips postMatchCase. Post-match listeners therefore only ever see a line
      // item whose case ID has been set.
      throw appException;

    }

    // set case ID
    setCaseID(caseHeaderDtls.caseID);
    matchCaseEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class).postMatchCase(this);
  }

  /**
   * Matches the payee reference number and payee name on the service invoice
   * line item with concern roles in the system. If exactly one match is found,
   * the payee is mapped to the service invoice line item; otherwise the no
   * payee or multiple payees case is handled.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchPayee() throws AppException, InformationalException {
    matchPayeeEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class).preMatchPayee(this);

    Set<ConcernRole> matchedPayees = serviceInvoiceLineItemHelper.matchPayee(
      getPayeeReferenceNumber(), getPayeeName(),
      getServiceAuthorizationLineItem(), getProvider());

    // Only a set of exactly one payee is applied. An empty set or one with several entries goes to
    // the handlers, and the existing payee, name and reference number are left untouched.
    if (matchedPayees.isEmpty()) {
      // No Payee Found.
      handleNoPayeeFound();

    } else if (matchedPayees.size() > 1) {

      // Multiple Payee Found.
      handleMultiplePayeesFound();

    } else {
      // Targeted Payee Found.
      ConcernRole concernRole = matchedPayees.iterator().next();
      // The payee ID is written before the name and reference number are replaced. setPayeeName
      // trims the name and keeps payeeNameUpper in step with it. setPayeeReferenceNumber trims the
      // primary alternate ID.
      setPayee(concernRole);
      setPayeeName(concernRole.getName());
      setPayeeReferenceNumber(concernRole.getPrimaryAlternateID());
    }

    matchPayeeEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class).postMatchPayee(this);
  }

  /**
   * Attempts to match Provider Identifier in addition to Provider Name.
   * The no provider and multiple providers cases are handled first. If the
   * matched provider is not approved, a validation exception is thrown else
   * the provider is mapped to the service invoice line item.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchProvider() throws AppException, InformationalException {
    matchProviderEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class).preMatchProvider(this);

    Set<Provider> matchedProviders = serviceInvoiceLineItemHelper.matchProvider(
      getProviderName(), getProviderReferenceNumber());

    final int noOfProvidersFound = matchedProviders.size();

    if (noOfProvidersFound == 0) {
      // Provider Not Found

      handleNoProviderFound();

    } else if (noOfProvidersFound > 1) {
      // Multiple Providers Found.

      handleMultipleProvidersFound();

    }

    // When no provider or several providers match, the handler runs first; only if it returns
    // normally does execution reach this line. With an empty set, next() throws
    // NoSuchElementException. With several matches, an arbitrary one of them is taken, since Set
    // iteration order is not defined.
    final Provider provider = matchedProviders.iterator().next();
    // Check to see whether the provider has been approved
    if (!provider.getLifecycleState().equals(ProviderStatusEntry.APPROVED)) {
      // provider is not approved

      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED(provider.getName());
      // This mirrors the no-matching-case path. The offline record gets the same message entry and
      // provider name as the thrown exception, and it is registered before the throw.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED
          .getEntry());
      exceptionMessage.setArgument(provider.getName());
      maintainOfflineException.setException(exceptionMessage);
      // Throwing here leaves the provider unset and skips postMatchProvider.
      throw appException;
    }

    // set provider
    setProvider(provider);

    matchProviderEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class).postMatchProvider(this);

  }

  /**
   * This method matches the client details of each service invoice line item
   * client with a client in Norvora system. The no client and multiple clients
   * cases are handled. Otherwise, the matched client's details are set on the
   * service invoice line item or on the service invoice line item client.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchClient() throws InformationalException, AppException {
    matchClientEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class).preMatchClient(this);

    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = getServiceInvoiceLineItemClients();

    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {

      Set<Person> macthedClients = serviceInvoiceLineItemHelper.matchClient(
        serviceInvoiceLineItemClient.getClientReferenceNo(), serviceInvoiceLineItemClient
          .getClientFirstName(), serviceInvoiceLineItemClient.getClientLastName(),
        serviceInvoiceLineItemClient.getClientDOB());

      // Each client is matched on its own. The handlers receive that client's names and reference
      // number so each one can be reported separately. Whatever the handlers do not throw lets the
      // loop carry on with the next client.
      if (macthedClients.isEmpty()) {

        // No Client Found
        handleNoClientFound(serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());

      } else if (macthedClients.size() > 1) {
        // Multiple Clients Found.

        handleMultipleClientsFound(serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());

      } else {

        // set the client on this line item when the client record is not linked to a line item
        if (null == serviceInvoiceLineItemClient.getServiceInvoiceLineItem()) {
          // A client record with no owning line item is treated as this line item's own client, so
          // the matched person's details are copied onto this entity's fields. No modify is issued
          // here, so they persist only when this line item itself is saved.
          setClientID(macthedClients.iterator().next().getID());
          setClientFirstName(macthedClients.iterator().next().getFirstName());
          setClientLastName(macthedClients.iterator().next().getLastName());
          setClientDateOfBirth(macthedClients.iterator().next().getDateOfBirth());
        } else {
          // A client record that belongs to a line item is updated in place and saved at once. The
          // modify call passes the version number read before the change, which gives optimistic
          // locking: a concurrent change makes modify fail.
          serviceInvoiceLineItemClient.setClientFirstName(macthedClients.iterator().next()
            .getFirstName());
          serviceInvoiceLineItemClient.setClientLastName(macthedClients.iterator().next()
            .getLastName());
          serviceInvoiceLineItemClient.setClientDOB(macthedClients.iterator().next().getDateOfBirth());
          serviceInvoiceLineItemClient.setClientID(macthedClients.iterator().next().getID());

          serviceInvoiceLineItemClient.modify(serviceInvoiceLineItemClient.getVersionNo());

        }

      }

    }

    matchClientEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class).postMatchClient(this);

  }

}
