package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderType;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceInvoiceLineItemImpl
  extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls>
  implements  ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents> matchAgainstFlatRateContractEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents> retrieveServiceAuthorizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents> submitAndApproveSILIForCorrectionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents> retrieveSILIAmountPaidEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents> listSOAttendanceConfigurationforSILIEventDispatcherFactory;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected SOAttendanceConfigurationDAO attendanceConfigurationDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  protected ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected ServiceInvoiceLineItemTransactionHelper siliTransactionHelper;

  @Inject
  protected ReferenceNumberUtility referenceNumberUtility;

  /**
   *
   * @return all client associated with the service invoice line item
   */
  @Override
  public Set<ServiceInvoiceLineItemClient> getServiceInvoiceLineItemClients() {

    // A line item not yet saved has no ID, so there are no stored client rows to load. It starts
    // from an empty set instead.
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients;
    if (null != getID()) {
      serviceInvoiceLineItemClients = serviceInvoiceLineItemClientDAO
        .searchByServiceInvoiceLineItem(this);
    } else {
      serviceInvoiceLineItemClients = new HashSet<ServiceInvoiceLineItemClient>();
    }

    // A client built from this line item's own client fields is added next to the stored clients.
    // Only non-blank values are copied, so unset fields keep their defaults.
    ServiceInvoiceLineItemClient serviceInvoiceLineItemClient = serviceInvoiceLineItemClientDAO
      .newInstance();
    if (!getClientDateOfBirth().isZero()) {
      serviceInvoiceLineItemClient.setClientDOB(getClientDateOfBirth());
    }
    if (null != getClientFirstName() && !"".equals(getClientFirstName())) {
      serviceInvoiceLineItemClient.setClientFirstName(getClientFirstName());
    }
    if (null != getClientLastName() && !"".equals(getClientLastName())) {
      serviceInvoiceLineItemClient.setClientLastName(getClientLastName());
    }
    if (null != getClientReferenceNumber()
      && !"".equals(getClientReferenceNumber())) {
      serviceInvoiceLineItemClient
        .setClientReferenceNo(getClientReferenceNumber());
    }
    if (0 != getClientID()) {
      serviceInvoiceLineItemClient.setClientID(getClientID());
    }

    // The built client is added only if it carries a date of birth, a name or a reference number.
    // A client ID alone is not enough. The check compares against "" and so relies on the new
    // instance's string fields defaulting to empty, not null.
    if (!serviceInvoiceLineItemClient.getClientDOB().isZero()
      || !"".equals(serviceInvoiceLineItemClient.getClientFirstName())
      || !"".equals(serviceInvoiceLineItemClient.getClientLastName())
      || !"".equals(serviceInvoiceLineItemClient.getClientReferenceNo())) {
      serviceInvoiceLineItemClients.add(serviceInvoiceLineItemClient);
    }

    return serviceInvoiceLineItemClients;
  }

  /**
   * Matches against Client, Case, and Provider.
   *
   */
  protected void matchKeyIdentifiers() throws InformationalException,
    AppException {
    // Order matters to any reason built from these checks: client first, then provider, then case.
    matchClient();
    matchProvider();
    matchCase();
  }

  /**
   * Contains the processing logic for a single SILI. The logic includes
   * creating an invoiced transaction and approving the SILI.
   *
   * @param versionNo
   *          A version number used to prevent lost updates and phantom updates
   *          on the Name.
   */
  protected void processInvoiceLineItem(final int versionNo)
    throws InformationalException, AppException {

    // The failure is kept so that the exception task, built from the mismatch reason, is still
    // created before the same exception is rethrown to the caller.
    AppException appException = null;

    try {
      // While exception processing is in progress, the invoiced transaction is not created again.
      if (!isInExceptionProcessing()) {
        siliTransactionHelper.createInvoicedTransaction(this);
      }

      final boolean fRCSILI = validateSILIDetails();

      // Automatic approval happens only when the property is exactly "FALSE", ignoring case. Any
      // other value, including an unset property, leaves the line item pending approval.
      // Flat-rate-contract line items, where validation returned true, are left unchanged on
      // either path.
      if ("FALSE".equalsIgnoreCase(Configuration
        .getProperty("norvora.sili.manual.approval"))) {
        if (!fRCSILI) {
          approve(versionNo);
        }
      } else {
        if (!fRCSILI) {
          setStatus(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL);
        }
      }
    } catch (final AppException ae) {
      appException = ae;
      final String mismatchReason = matchIdentifiers(false);
      createExceptionTask(mismatchReason);
    }

    if (appException != null) {
      throw appException;
    }

  }

  /**
   * Determines the payment amount for the service invoice line item.
   *
   * @param createPaymentTransactions
   *          Creates payment transactions.
   */
  protected void determinePaymentAmount(final boolean createPaymentTransactions)
    throws InformationalException, AppException {
    determinePaymentAmount.determinePaymentAmountForSILI(this,
      createPaymentTransactions);
  }

  @Override
  public boolean matchAgainstFlatRateContract() throws AppException {
    matchAgainstFlatRateContractEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class)
      .preMatchAgainstFlatRateContract(this);
    final boolean matchedAgainstFlatRateContract = matchAgainstFlatRateContract(
      this.getProvider().getID(), this.getServiceOffering().getID(),
      getDateRange());
    matchAgainstFlatRateContractEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class)
      .postMatchAgainstFlatRateContract(this, matchedAgainstFlatRateContract);
    return matchedAgainstFlatRateContract;
  }

  protected void setServiceInvoiceLineItemReferenceNumber()
    throws AppException, InformationalException {
    // The reference number comes from the "SILIREFNO" sequence and overwrites any number already
    // set.
    getDtls().referenceNo = referenceNumberUtility
      .generateReferenceNumber("SILIREFNO");

  }

  @Override
  public ServiceAuthorization retrieveServiceAuthorization()
    throws AppException {
    retrieveServiceAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class)
      .preRetrieveServiceAuthorization(this);
    ServiceAuthorization serviceAuthorization = null;
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;
    // Service authorization resolution runs only when a provider is set. Otherwise any line item
    // already linked is used as is.
    if (this.getProvider() != null) {
      resolveServiceAuthorizationLineItem();
    }
    serviceAuthorizationLineItem = this.getServiceAuthorizationLineItem();
    // An authorization is returned only when this line item carries a reference number. A line
    // item matched without a reference yields null, even if one was linked.
    if (!isEmpty(this.getServiceAuthorizationReferenceNumber())
    	&& (serviceAuthorizationLineItem != null)) {
      serviceAuthorization = serviceAuthorizationLineItem
        .getServiceAuthorization();
    }
    retrieveServiceAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class)
      .postRetrieveServiceAuthorization(this, serviceAuthorization);
    return serviceAuthorization;
  }

  @Override
  public boolean getAllowDuplicateSILI() {
    return getDtls().allowDuplicateSILI;
  }

  @Override
  public void setAllowDuplicateSILI(boolean value) {
    getDtls().allowDuplicateSILI = value;

  }

  /**
   * Submits the SILI and approves it for correction.
   *
   * @param versionNo
   *          A version number used to prevent a lost update.
   */
  @Override
  public void submitAndApproveSILIForCorrection(final int versionNo)
    throws AppException, InformationalException {

    submitAndApproveSILIForCorrectionEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class)
      .preSubmitAndApproveSILIForCorrection(this, versionNo);

    AppException appException = null;

    // Make the offline exception available for this line item's processing.
    TransactionInfo.setFacadeScopeObject(
      "SILIOfflineException" + getReferenceNumber(), maintainOfflineException);

    try {
      if (!isInExceptionProcessing()) {
        siliTransactionHelper.createInvoicedTransaction(this);
      }
      validateSILIDetails();
      setStatus(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL);
      // The status change is saved against the caller's version number before approval. Approval
      // then uses the new version number, so a concurrent edit fails here instead of being
      // overwritten.
      super.modify(Integer.valueOf(versionNo));
      approveSILIForCorrection(getVersionNo());
    } catch (final AppException ae) {
      appException = ae;
      final String mismatchReason = matchIdentifiers(false);
      createExceptionTask(mismatchReason);
    }

    if (appException != null) {
      throw appException;
    }

    // The post event fires only on success. Any failure is rethrown before this point.
    submitAndApproveSILIForCorrectionEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class)
      .postSubmitAndApproveSILIForCorrection(this, versionNo);
  }

  /**
   * Resolve the SALI for the SILI based on the SALI identifier.
   *
   * <li>If the SALI identifier is blank, find a matching SALI based on the
   * following criteria:
   *
   * <br>
   * <b>Matching SALI Criteria</b> <br>
   * <li>Service Offering
   *
   * <li>Case
   *
   * <li>Client
   *
   * <li>Providers
   *
   * <li>Service Provision Period
   *
   * <br>
   * <li>If no matching SALI can be found, raise a validation error.
   *
   * <li>If a matching SALI is found, set that SALI on the SILI.
   *
   * <li>If a SALI Identifier is input, find the SALI with that identifier (if
   * there is no match, raise a validation error).
   *
   */
  protected void resolveServiceAuthorizationLineItem() throws AppException {

    final String serviceAuthorizationReferenceNo = getServiceAuthorizationReferenceNumber();
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = new HashSet<ServiceAuthorizationLineItem>();

    // With no authorization reference, candidates are searched by service offering, period, case
    // and the clients built from this line item. With a reference, only that authorization's line
    // items for the service offering and dates are considered.
    if (isEmpty(serviceAuthorizationReferenceNo)) {

      final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = this
        .getServiceInvoiceLineItemClients();
      final Set<ConcernRole> concernRoles = new HashSet<ConcernRole>();

      for (final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
        final norvora.participant.impl.ConcernRole concernRole = (norvora.participant.impl.ConcernRole) concernRoleDAO
          .get(serviceInvoiceLineItemClient.getClientID());
        concernRoles.add(concernRole);
      }

      try {
        serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
          .searchByServiceCasePeriodAndConcernRoles(this.getServiceOffering(),
            this.getDateRange(), this.getCaseID(), concernRoles);
      } catch (final InformationalException informationalException) {
        // The DAO's informational exception is rethrown unchecked because this method declares
        // only AppException.
        throw new AppRuntimeException(informationalException);
      }

    } else {
      final ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
        .findByReferenceNumber(serviceAuthorizationReferenceNo);

      if (serviceAuthorization != null) {
        // A cancelled service authorization fails at once with its own message, so no line-item
        // matching is attempted for it.
        if (((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState())
          .getCode().equals(RECORDSTATUS.CANCELLED)) {

          // Create the message.
          final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
            this.getReferenceNumber());
          exceptionMessage = new ExceptionMessages(
            "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
            SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE
              .getEntry());
          exceptionMessage.setArgument(this.getReferenceNumber());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        }

        serviceAuthorizationLineItems = serviceAuthorization
          .findLineItemByServiceProvisionDetails(
            this.getServiceOffering().getID(), getServiceDateFrom(),
            getServiceDateTo());
      }
    }
    if (serviceAuthorizationLineItems.size() > 0) {

      // CHECKSTYLE:OFF: Cyclomatic Complexity
      ServiceAuthorizationLineItem SALIWithProvider = null;
      ServiceAuthorizationLineItem SALIWithoutProvider = null;
      ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;
      ServiceAuthorizationLineItem SALIWithProviderType = null;
      // Find correct SALI
      for (final ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItems) {
        // A null provider on the line item is a catch-all entry that still has to pass the
        // provider-type check below. This needs this invoice line's provider to be non-null, which
        // the only caller shown checks before resolving.
        if (lineItem.getProvider() == null) {

          if (!lineItem.getProviderType().getCode().equals("")) { // Line item with
                                                                  // provider type

            final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods = getProvider()
              .getProviderCategoryPeriods();

            // The provider's category periods are copied into a fresh set before being walked, so
            // the returned set is only read, never changed.
            final Set<ProviderCategoryPeriod> providerCategoryPeriods = new HashSet<ProviderCategoryPeriod>();
            providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

            final List<ProviderType> providerTypes = new ArrayList<ProviderType>();
            for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
              providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
            }

            for (final ProviderType providerType : providerTypes) {
              if (providerType.getType().equals(lineItem.getProviderType()
                .getCode())) {
                SALIWithProviderType = lineItem;
                break;
              }
            }
          } else if (lineItem.getProvider() == null) {
            // line item with no provider
            SALIWithoutProvider = lineItem;
          }
        } else { // line item with provider
          // The line item's provider ID is boxed and compared by value, so two equal IDs held in
          // different Long objects still match. The loop stops at the first exact provider match,
          // since no later candidate can beat it.
          if (((Long) lineItem.getProvider().getID()).equals(this
            .getProvider().getID())) {
            SALIWithProvider = lineItem;
            break;
          }
        }
      }

      // Choice order when several line items match: one naming this exact provider wins, then one
      // with no provider and no provider type, then one whose provider type this provider holds.
      // If none of these apply, an arbitrary element of the unordered set is taken.
      if (SALIWithProvider != null) {
        serviceAuthorizationLineItem = SALIWithProvider;
      } else if (SALIWithoutProvider != null) {
        serviceAuthorizationLineItem = SALIWithoutProvider;
      } else if (SALIWithProviderType != null) {
        serviceAuthorizationLineItem = SALIWithProviderType;
      } else {
        serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItems
          .toArray()[0];
      }
      // Even the chosen line item is rejected if it is cancelled. The message is recorded for
      // offline exception processing before the exception is thrown, so the exception task can
      // show the reason.
      if (serviceAuthorizationLineItem.getRecordStatus()
        .equals(RECORDSTATUS.CANCELLED)) {
        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM();
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM
        .getEntry());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
      }
      setServiceAuthorizationLineItem(serviceAuthorizationLineItem);


      // CHECKSTYLE:ON: Cyclomatic Complexity
    } else {
      // No candidates were found. The message depends on whether a service authorization reference
      // was given. The empty check here assumes the reference is non-null, unlike the isEmpty
      // check above.
      if (this.getServiceAuthorizationReferenceNumber().length() == 0) {

        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION();

        // Record the message for offline exception processing.
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION
            .getEntry());
        maintainOfflineException.setException(exceptionMessage);

        // Raise the exception.
        throw appException;
      } else {
        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO(
          this.getServiceAuthorizationReferenceNumber(),
          getServiceDateFrom(), this.getServiceDateTo(),
          this.getServiceOffering().getName());

        // Record the message for offline exception processing.
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO
            .getEntry());
        exceptionMessage
          .setArgument(this.getServiceAuthorizationReferenceNumber());
        exceptionMessage.setArgument(getServiceDateFrom());
        exceptionMessage.setArgument(getServiceDateTo());
        // A service offering with a localised name text ID uses that text in the recorded message.
        // Otherwise it falls back to the plain name, so offline exception processing reads the
        // same label the user sees.
        if (0 != this.getServiceOffering().getNameTextID()) {
          exceptionMessage.setArgument(this.getServiceOffering().getNameText());
        } else {
          exceptionMessage.setArgument(this.getServiceOffering().getName());
        }
        maintainOfflineException.setException(exceptionMessage);

        // Raise the exception.
        throw appException;
      }
    }
  }

  /**
   * Determines the amount paid for a given service invoice line item. This is
   * the SUM of the amounts on the active paid transaction associated with the
   * line item.
   *
   * @return The amount paid for the line item.
   */
  @Override
  public double retrieveSILIAmountPaid() {
    retrieveSILIAmountPaidEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class)
      .preRetrieveSILIAmountPaid(this);
    Double amountPaid = new Double(0);
    // Cancelled or denied line items report zero paid. Otherwise only active PAID transactions are
    // summed. For example, active PAID amounts of 40.00 and 60.00 give 100.0, and a reversed PAID
    // transaction adds nothing.
    if (!((this.getStatus().toString()
      .equals(ServiceInvoiceLineItemStatus.CANCELED))
      || (this.getStatus().toString()
        .equals(ServiceInvoiceLineItemStatus.DENIED)))) {
      for (ServiceInvoiceLineItemTransaction sILITransaction : this
        .getTransactions()) {
        if (sILITransaction.getTransactionType()
          .equals(ServiceInvoiceLineItemTransactionTypeEntry.PAID)
          && sILITransaction.getStatus().equals(
            ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE)) {
          amountPaid = amountPaid + sILITransaction.getAmount().getValue();
        }
      }
    }
    retrieveSILIAmountPaidEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class)
      .postRetrieveSILIAmountPaid(this, amountPaid);
    return amountPaid.doubleValue();
  }

  /**
   * List all possible Service Offering Attendance Configurations for the Service
   * Invoice Line Item.
   *
   */
  @Override
  public List<SOAttendanceConfiguration> listSOAttendanceConfigurationforSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

	  // Pre processing
    listSOAttendanceConfigurationforSILIEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class)
      .preListSOAttendanceConfigurationforSILI(this, serviceInvoiceLineItem);
    List<SOAttendanceConfiguration> attendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>();

    // Check whether the service invoice line item exist.
    try {
      // Reading the status forces the record to load, so a line item that does not exist raises
      // RecordNotFoundException. That error is recorded and thrown as a validation failure.
      serviceInvoiceLineItem.getStatus();
    } catch (final RecordNotFoundException rnfe) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();
    }
    // Check whether the service invoice line item has a service offering.
    if(serviceInvoiceLineItem.getServiceOffering() != null){
      attendanceConfigurationList =
    		  attendanceConfigurationDAO.searchByServiceOfferingAndDateRange(serviceInvoiceLineItem.getServiceOffering(),
        new DateRange(serviceInvoiceLineItem.getServiceDateFrom(), serviceInvoiceLineItem.getServiceDateTo()));
    }

    // post processing
    listSOAttendanceConfigurationforSILIEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class)
      .postListSOAttendanceConfigurationforSILI(this, serviceInvoiceLineItem,
        attendanceConfigurationList);


    // The caller gets a read-only view. The post event receives the list before it is wrapped.
    return Collections
      .unmodifiableList(attendanceConfigurationList);
  }
}
