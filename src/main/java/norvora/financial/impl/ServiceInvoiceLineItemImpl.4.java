package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderType;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Service invoice line item entity. validateLineItemAgainstAuthorization checks the line item
 * against its service authorization line item and throws at the first rule that fails.
 */
public class ServiceInvoiceLineItemImpl extends SingleTableEntityImpl<ServiceInvoiceLineItemDtls>
  implements
    ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {
  
  /**
   * Supplies the listeners that get the pre- and post-validation events. The post event is raised
   * only when every check passes, because any failure throws first.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents> validateLineItemAgainstAuthorizationEventDispatcherFactory;

  /** Provider offering DAO */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  
  @Inject
  protected ServiceInvoiceLineItemValidationStrategy serviceInvoiceLineItemValidationStrategy;
  
  /** Concern Role DAO */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;
  
  /** Exception Messages object for handling multiple exceptions **/
  protected ExceptionMessagesIntf exceptionMessage;
  
  /**
   * Every failing check stores an ExceptionMessages holder here before it throws. The holder's
   * message entry and its arguments must match the AppException thrown beside it, so a change to
   * one must be made to the other.
   */
  @Inject
  MaintainOfflineException maintainOfflineException;
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void validateLineItemAgainstAuthorization() throws AppException {
    // Raise a pre-validation Event to notify custom code
    validateLineItemAgainstAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class)
      .preValidateLineItemAgainstAuthorization(this);

    // Get Service Authorization Line Item.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      getServiceAuthorizationLineItem();

    // Starts empty so that a failed lookup leaves nothing to check rather than a null list.
    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<SOAttendanceConfiguration>();
    // An InformationalException from the lookup is swallowed. The list then stays empty and all
    // attendance checks are skipped.
    try {
      attendanceConfigurationList =
        listSOAttendanceConfigurationforSILI(this);
    } catch (InformationalException e) {
      // no handle
    }
    // With no configurations there is nothing to compare, so validation goes straight to the
    // provider checks.
    if (attendanceConfigurationList.size() != 0) {
    // The first configuration is the baseline. Every later entry is compared with these two flags.
    boolean trackingEnabledInd =
      attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();

    // Baseline for the daily-attendance flag, taken from the same first entry.
    boolean dailyAttendanceTrackingRequiredInd =
      attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();

    // Entry 0 can never differ from the baseline, so for it only the two effective-date checks can
    // fire.
    for (int i = 0; i < attendanceConfigurationList.size(); i++) {
      // If the first configuration with daily attendance required takes effect after the service
      // start date, the setting changed during the delivery period. For example, an effective date
      // of the 10th against a service start of the 1st is rejected.
      if (i == 0
        && attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()
        &&attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {

        // The message takes the configuration's effective date as its only argument. The holder
        // below is given the same argument.
        AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
            attendanceConfigurationList.get(i).getEffectiveDate());

          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());


          exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
      }
      // Same effective-date rule as above, applied to the tracking-enabled flag. When both flags
      // are set, the daily-attendance message wins because that check runs first.
      if (i == 0 && attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
        && attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {

        AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
            attendanceConfigurationList.get(i).getEffectiveDate());

          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

          exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
      }
      // This test must stay ahead of the two single-flag tests. If it moved after them, a change
      // to both flags would report only the tracking change.
      if (trackingEnabledInd
        != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
        && dailyAttendanceTrackingRequiredInd
          != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {

          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
      // Reached only when the daily flag matches the baseline, or when both flags match.
      if (trackingEnabledInd
        != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
      // Reached only when the tracking flag matches the baseline, so this reports a change to the
      // daily flag alone.
      if (dailyAttendanceTrackingRequiredInd
          != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
    }
    }

    // Copy off the Service Invoice Line Item provider.
    Provider actualProvider = getProvider();

    // Units are validated before any provider or authorization check. A failure here is reported
    // ahead of those checks.
    serviceInvoiceLineItemValidationStrategy.validateNumberOfUnits(this);

    // Get the provider (if any) which the service is authorized to be
    // delivered by .
    Provider authorizedProvider = serviceAuthorizationLineItem.getProvider();

    // If the authorization provider is not null, compare to the provider from
    // the Service Invoice Line Item.
    if (authorizedProvider != null
      && !(authorizedProvider.getID()).equals(getProvider().getID())) {
      // The authorized provider name comes first in the arguments and the invoiced provider name
      // second, in the same order as the holder.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER(
          authorizedProvider.getName(), actualProvider.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER.getEntry());
      exceptionMessage.setArgument(authorizedProvider.getName());
      exceptionMessage.setArgument(actualProvider.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;

    } else if (authorizedProvider == null
      && !serviceAuthorizationLineItem.getProviderType().getCode().equals(""))
    {

      // If the Authorized provider is null, validate that the
      // provider provides the Provider Type
      final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods =
        getProvider().getProviderCategoryPeriods();

      // Add the ProviderCategoryPeriod objects to a new HashSet object in order
      // to retrieve the actual objects from the returned
      // unModifiableSet object.
      final Set<ProviderCategoryPeriod> providerCategoryPeriods =
        new HashSet<ProviderCategoryPeriod>();
      // The copy gives a set that can be iterated freely, independent of the set the provider
      // returned.
      providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

      final List<ProviderType> providerTypes =
        new ArrayList<ProviderType>();
      // Provider types from every category period are pooled together. Each type still keeps its
      // own period for the state and date checks below.
      for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
        // Add the ProviderType objects to a new List object in order to
        // retrieve the actual objects from the
        // returned unModifiableSet object.
        providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
      }

      // A matching type whose period is active and covers the line item's dates is enough. It
      // overrides any cancelled or out-of-range matches found alongside it.
      boolean providerTypeFound = false;
      // Set when a matching type belongs to a category period that is not in the NORMAL record
      // state.
      boolean cancelledProviderTypeFound = false;
      // Set when a matching type has an active period that does not fully contain the line item's
      // date range.
      boolean providerTypeFoundWithDiffDate = false;

      // check the provider types for the authorized provider type
      for (final ProviderType providerType : providerTypes) {
        if (providerType.getType().equals(
          serviceAuthorizationLineItem.getProviderType().getCode())) {
          if (providerType.getProviderCategoryPeriod().getLifecycleState()
              .equals(RECORDSTATUSEntry.NORMAL)) {

            // The period must contain the whole line item range. Partial overlap counts as a
            // different date.
            if (providerType.getProviderCategoryPeriod().getDateRange()
                .contains(getDateRange())) {
              providerTypeFound = true;
            } else {
              providerTypeFoundWithDiffDate = true;
            }
          } else {
            cancelledProviderTypeFound = true;
          }
        }
      }

      // Precedence when no valid match exists: cancelled first, then wrong dates, and otherwise
      // the type is missing altogether.
      if (!providerTypeFound) {
        if (cancelledProviderTypeFound) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE(
              serviceAuthorizationLineItem.getProviderType()
                .getCodeTableItemIdentifier(), getProvider().getName());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          // The holder receives the provider type entry itself, while the AppException receives
          // its code table item identifier.
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          exceptionMessage.setArgument(getProvider().getName());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        } else if (providerTypeFoundWithDiffDate) {
          // Arguments are the provider name, the type, and then the line item's start and end
          // dates.
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE(
              getProvider().getName(), serviceAuthorizationLineItem
                .getProviderType().getCodeTableItemIdentifier(),
              getDateRange().start(), getDateRange().end());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          exceptionMessage.setArgument(getProvider().getName());
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          exceptionMessage.setArgument(getDateRange().start());
          exceptionMessage.setArgument(getDateRange().end());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        } else {
          // Here the type is given to the AppException as a user-locale string.
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE(
              getProvider().getName(), serviceAuthorizationLineItem
                .getProviderType().toUserLocaleString());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          exceptionMessage.setArgument(getProvider().getName());
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        }
      }
    }

    // Fetched once and reused both for the offering search and for the messages below.
    ServiceOffering serviceOffering = getServiceOffering();

    // use the provider offering DAO to retrieve a set of provider offering
    // objects for the actual provider of the SILI and the actual service
    // offering of the SILI.
    Set<ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering((Long)getProvider().getID(),
        (Long)serviceOffering.getID());

    // throw an exception if the actual provider does not provide the service
    // offering.
    if (providerOfferings.size() == 0) {
      // An empty search result means the provider has no offering for this service at any time.
      // The same message is reused later for an offering that exists but has the wrong dates.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(actualProvider.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // Retrieve the service authorization
    final ServiceAuthorization serviceAuthorization =
      serviceAuthorizationLineItem.getServiceAuthorization();

    // Validate that the correct case is specified
    if (serviceAuthorization.getCaseID() != getCaseID().longValue()) {

      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE(
          serviceAuthorization.getCaseReferenceNumber(),
          getCaseReferenceNumber());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE.getEntry());
      exceptionMessage.setArgument(serviceAuthorization.getCaseReferenceNumber());
      exceptionMessage.setArgument(getCaseReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // Declaring an empty non authorized clients
    String nonAuthorizedClients = "";

    // Declaring an zero number of non authorized clients
    int numberOfNonAuthorizedClients = 0;

    // Get all the service invoice line item clients
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      getServiceInvoiceLineItemClients();

    // Declaring an empty ConcernRole set object
    Set<ConcernRole> siliClients = new HashSet<ConcernRole>();

    // Generating a ConcernRole using the current service invoice line item
    // client
    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
      // The set of clients removes duplicates, so a client listed twice on the line item is
      // checked and reported once.
      ConcernRole concernRole = concernRoleDAO.get(serviceInvoiceLineItemClient
        .getClientID());

      // Recording clients
      siliClients.add(concernRole);
    }

    // Compare the clients of the service invoice line item with the clients of
    // it's corresponding
    // service authorization. If the clients exists, carry on checking for the
    // next client else record the client that
    // don't exist and continue with the next client
    for (ConcernRole serviceInvoiceLineItemClient : siliClients) {

      // Retrieve the service authorization's clients of the current service
      // invoice line item client
      Set<ConcernRole> serviceAuthorizationClients =
        serviceAuthorization.getConcernRoles();

      // An indicator, true if a client of the service invoice line item is
      // an actual client of the service authorization
      boolean isClientPresent = false;

      // Clients are matched by ID, using Objects.equals so that a null ID does not throw.
      for (ConcernRole serviceAuthorizationClient : serviceAuthorizationClients) {

        // if making sure the current service invoice line item client exists in
        // the service authorization clients then transfer to the next service
        // invoice line item client
        if (Objects.equals(serviceAuthorizationClient.getID(),
          serviceInvoiceLineItemClient.getID())) {
          // set the indicator to true as the client has been found
          isClientPresent = true;
          break;
        }
      }

      // if the indicator is still false
      if (!isClientPresent) {
        // Every unauthorized client is collected before throwing, so one message lists them all.
        // For example, "A1-Ann, B2-Bob, " becomes "A1-Ann, B2-Bob" once the last two characters
        // are cut.
        numberOfNonAuthorizedClients++;

        // Generating the non authorized clients with their primary alternate
        // id's and names
        nonAuthorizedClients =
          nonAuthorizedClients
              + serviceInvoiceLineItemClient.getPrimaryAlternateID() + "-"
              + serviceInvoiceLineItemClient.getName() + ","
              + " ";
      }
    }

    // if one or more number of non authorized clients then throw an
    // exception
    if (numberOfNonAuthorizedClients > 0) {

      // remove the trailing comma and space
      nonAuthorizedClients =
        nonAuthorizedClients.substring(0, nonAuthorizedClients.length() - 2);

      // Thrown only after the case check has passed, so the case check is reported first.
      AppException appException =  SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION(
        nonAuthorizedClients);
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION.getEntry());
      exceptionMessage.setArgument(nonAuthorizedClients);
      maintainOfflineException.setException(exceptionMessage);
      throw appException;

    }

    // validate that the correct service is specified on the service invoice
    // line item
    if (!serviceAuthorizationLineItem.getServiceOffering().getID()
      .equals(getServiceOffering().getID())) {
      // This variable holds the offering from the authorization line item. It is the first message
      // argument, and the line item's own offering is the second.
      final ServiceOffering siliServiceOffering =
        serviceAuthorizationLineItem.getServiceOffering();

      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE(
          siliServiceOffering.getName(),serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE.getEntry());
      exceptionMessage.setArgument(siliServiceOffering.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }


    // check the period within the service period matches
    // the provider offering period.
    boolean validProviderOfferingFound = false;

    // One provider offering whose approved range covers the whole service period is enough. Ranges
    // are not combined across offerings.
    for (final ProviderOffering providerOffering : providerOfferings) {
      // get the approved date range for this provider offering.
      final DateRange approvedPeriod = providerOffering.getDateRange();
      // create a date range object for the SLI service date range
      final DateRange servicePeriod =
        new DateRange(getServiceDateFrom(), getServiceDateTo());

      // This is overwritten on each pass. The break keeps the first true result.
      validProviderOfferingFound = approvedPeriod.contains(servicePeriod);

      // if we have found a provider offering within the period we can
      // break out of this loop.
      if (validProviderOfferingFound) {
        break;
      }
    }

    // send invalid exception using the period of the provider offering.
    if (!validProviderOfferingFound) {


      // Same message as when no offering is found at all, so the two cases read the same to the
      // user.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(actualProvider.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // if duplicate service invoice line items are disabled then check if this
    // is a duplicate line item.
    if (!getAllowDuplicateSILI()) {
      // The duplicate check runs last, and only when duplicates are not allowed. Any exception it
      // raises also stops the post-validation event from being raised.
      determineIfDuplicateLineItem();
    }

    // Raise a post-validation Event to notify custom code
    validateLineItemAgainstAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class)
      .postValidateLineItemAgainstAuthorization(this);
  }


}
