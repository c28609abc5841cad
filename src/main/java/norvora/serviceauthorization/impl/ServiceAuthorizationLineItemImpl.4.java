package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.message.SERVICEAUTHORIZATION;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.ProviderOfferingStatus;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ServiceAuthorizationLineItemImpl extends
  SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents> getRelatedRosterLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  /** The cached derived status */
  protected String cachedDerivedStatus = "";

  /**
   * Derived status for {@link ServiceAuthorizationLineItem}.
   * <ul>
   * <li>Pay based on attendance: the status is derived from the related time
   * entries.</li>
   * <li>Record status not normal: Canceled.</li>
   * <li>Record status normal and past end date, or consumed units reached the
   * authorized units (unless authorized units is -1): Complete.</li>
   * <li>Otherwise, no matched units: Open; matched units: In progress.</li>
   * </ul>
   *
   * @return Derived Status for {@link ServiceAuthorizationLineItem}
   */
  @Override
  public String getDerivedStatus() {

    /* Call for PreEvent */
    getDerivedStatusEventDispatcherFactory.get(ServiceAuthorizationLineItemGetDerivedStatusEvents.class).preGetDerivedStatus(this);

    String derivedStatus;

    // Attendance-based items are checked before the record status, so a canceled attendance-based
    // item still takes its status from the attendance rule rather than becoming Canceled.
    if (getServiceOffering().isPayBasedOnAttendance()) {
      derivedStatus = getDerivedStatusForPayBasedOnAttendance(this);
    }
    // Recordstatus is normal
    else if (RECORDSTATUSEntry.NORMAL.getCode().equals(getRecordStatus())) {
      // Past end-date, or Consumed Units >= Authorized Units (But Authorized
      // units not = -1)
      if (getDateRange().end().before(Date.getCurrentDate())
          && !getDateRange().end().isZero()
          || ((getUnitsAuthorized().intValue() != -1)
              && getUnitsConsumed() >= getUnitsAuthorized().intValue())) {
        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.COMPLETE;
      }
      // Not yet complete
      else {
        // The invoice count here includes pending-approval items, so a single pending invoice line
        // moves the item from Open to In progress before any units are consumed.
        if ((getUnitsMatchedForSILI() == 0) && (getUnitsMatchedForPRLI() == 0)) {
          derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;
        } else {
          derivedStatus = ServiceAuthorizationLineItemDerivedStatus.INPROGRESS;
        }
      }
    } else {
      // Record status is not normal
      derivedStatus = ServiceAuthorizationLineItemDerivedStatus.CANCELED;
    }
    /* Call for postEvent */
    getDerivedStatusEventDispatcherFactory.get(ServiceAuthorizationLineItemGetDerivedStatusEvents.class).postGetDerivedStatus(this,
            derivedStatus);
    return derivedStatus;
  }

  @Override
  public String getCachedDerivedStatus() {
    // The first non-empty status is kept for the life of this object; an empty or null result is
    // recomputed on the next call.
    if (StringUtil.isNullOrEmpty(cachedDerivedStatus)) {
      cachedDerivedStatus = getDerivedStatus();
    }

    return cachedDerivedStatus;
  }

  /**
   * Get the units consumed. <br>
   *
   * Case 1 In case Pay Based on Attendance = TRUE<br>
   * the allocated units of the completed prli sali links are summed up, only
   * for those prlis which lie in the period of the sali. <br>
   *
   * Case2 : In case Pay Based on Attendance = FALSE <br>
   * the units of the sali related completed silis which lie in the period of
   * the sali are summed up <br>
   *
   * @return Total number of units consumed
   */
  @Override
  public long getUnitsConsumed() {
    long unitsConsumed = 0;

    /*
     * Scan through the associated prli sali links in case the line item pays
     * based on attendance, otherwise through the ServiceInvoiceLineItems
     */
    if (getServiceOffering().isPayBasedOnAttendance()) {

      // Only COMPLETE links count toward consumption; the null second status adds no other status
      // to the search.
      final Set<PRLISALILink> prliSaliLinkList = prliSaliDAO
          .searchByServiceAuthorizationLineItemAndPRLIStatuses(this,
            PRLIStatusEntry.COMPLETE, null);
      // Scan through the related prli for the prli salis and check all the
      // units
      for (PRLISALILink prliSaliLink : prliSaliLinkList) {

        ProviderRosterLineItem providerRosterLineItem = prliSaliLink
            .getProviderRosterLineItem();
        /*
         * In case Pay Based on Attendance = TRUE the period of prli should exist
         * in the period of sali
         */
        if (isPRLIWithinSALIPeriod(providerRosterLineItem)) {
          unitsConsumed = unitsConsumed + prliSaliLink.getTotalUnitsAllocated();
        }
      }
    } else {
      // Only COMPLETE invoice lines count toward consumption, unlike getUnitsMatchedForSILI, which
      // also counts pending approval.
      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
          .searchByServiceAuthorizationLineItemAndSILIStatuses(this,
            ServiceInvoiceLineItemStatusEntry.COMPLETE, null);
      // Scan through the related serviceinvoicelineitem for the salis and check
      // all the units
      for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
        /*
         * In case Pay Based on Attendance = FALSE the period of sili should
         * exist in the period of sali
         */
        if (isSILIWithinSALIPeriod(serviceInvoiceLineItem)) {
          unitsConsumed = unitsConsumed + serviceInvoiceLineItem.getNumberOfUnits();
        }
      }
    }

    return unitsConsumed;
  }

  /**
   * Get the units for the completed and pending approval related service
   * invoice line items.
   *
   * @return total number of units of the matched service invoice line items
   */
  protected long getUnitsMatchedForSILI() {
    long unitsConsumed = 0;

    // Unlike getUnitsConsumed, there is no period filter here, and pending-approval lines are
    // included.
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItemAndSILIStatuses(this,
          ServiceInvoiceLineItemStatusEntry.COMPLETE,
          ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL);
    // Scan through the related serviceinvoicelineitem for the salis and check
    // all the units
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      unitsConsumed = unitsConsumed + serviceInvoiceLineItem.getNumberOfUnits();
    }
    return unitsConsumed;
  }

  /**
   * Method which return the Service Authorization
   *
   * @return serviceAuthorization
   */
  @Override
  public ServiceAuthorization getServiceAuthorization() {

    return serviceAuthorizationDAO
        .get(getDtls().serviceAuthorizationID);
  }

  /**
   * Validate provider
   *
   * @throws InvalidProviderSpecificationException
   * @throws InformationalException
   */
  protected void validateProvider()
    throws AppException, InformationalException {
    // A line item without a provider skips the approval check.
    Provider provider = getProvider();
    // validate provider is approved
    if (provider != null) {
      if (!provider.getLifecycleState().equals(ProviderStatusEntry.APPROVED)) {

        CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_MUST_BE_APPROVED;
        InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
          message,
          InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_MUST_BE_APPROVED);
        invalidProviderSpecificationException
            .arg(provider.getName());

        throw invalidProviderSpecificationException;
      }
    }
  }

  /**
   * Provider Offering validations for Service Authorization Line Item
   *
   * @throws InvalidProviderSpecificationException
   * @throws InformationalException
   */
  protected void validateProviderOffering()
    throws AppException, InformationalException {

    Set<ProviderOffering> providerOfferings = null;
    // Read ProviderOffering for the provider and service
    try {

      providerOfferings = providerOfferingDAO.searchProviderOffering(
        getDtls().providerID,
        getDtls().serviceID);
    } catch (Exception e) {
      // if the provider provides no service
    }
    boolean bProviderServiceIndicator = false;
    boolean bApprovedProviderOfferingInd = false;
    // Only approved offerings have their dates checked. The first approved offering whose dates
    // fail throws at once, before the existence and approval checks below.
    for (ProviderOffering providerOfferingDtls : providerOfferings) {
      // If provider doesn't offer the mentioned service provider with status
      // Closed or In- process cannot be associated with SA.
      if (providerOfferingDtls.getLifecycleState().getCode()
          .equals(ProviderOfferingStatus.APPROVED)) {

        DateRange pSDateRange = providerOfferingDtls.getDateRange();
        DateRange sADateRange = getDateRange();

        // If the provider offering end date is not empty and the SA end date
        // is empty, the validation is failed.
        if (!(pSDateRange.end().isZero() == true)
            && sADateRange.end().isZero() == true) {
            ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                      SERVICEAUTHORIZATIONExceptionCreator.ERR_SALI_XRV_ENDDATE_MUST_BE_ENTERED_WHEN_PROVIDEROFF_ENDDATE_ENTERED(
                        providerOfferingDtls.getProvider().getName(),
                        pSDateRange.end()),
                      "b", 0);
        }

        /*
         * Null End date -- SADateStartDate should be After PSDateStartDate
         * Non-null End date -- SADateRange should be contained within PSDateRange
         *
         */

        boolean sADateRangeIsfailed = false;
        // Containment is used only when both ranges have an end date. Otherwise the start must not
        // be before the offering start and, if the offering has an end, not after it.
        if (!(pSDateRange.end().isZero() == true)
            && !sADateRange.end().isZero() == true) {
          if (!pSDateRange.contains(sADateRange)) {
            sADateRangeIsfailed = true;
          }
        } else {
          if (sADateRange.start().before(pSDateRange.start())) {
            sADateRangeIsfailed = true;
          } else if (!pSDateRange.end().isZero()
              && sADateRange.start().after(pSDateRange.end())) {
            sADateRangeIsfailed = true;
          }
        }

        // The message depends on whether the offering has an end date, because only then can the
        // end be shown as an argument.
        if (sADateRangeIsfailed && !pSDateRange.end().isZero()) {

          CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE;
          InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
            message,
            InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,
            pSDateRange);
          invalidProviderSpecificationException
              .arg(providerOfferingDtls.getServiceOffering().getName());
          invalidProviderSpecificationException.arg(pSDateRange.start());
          invalidProviderSpecificationException.arg(pSDateRange.end());

          throw invalidProviderSpecificationException;
        }
        if (sADateRangeIsfailed && pSDateRange.end().isZero()) {

          CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_PROVIDEROF_DATERANGE_NO_PROVIDEROF_ENDDATE;
          InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
            message,
            InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_PROVIDER_ENDDATE_IS_EMPTY,
            pSDateRange);
          invalidProviderSpecificationException
              .arg(providerOfferingDtls.getServiceOffering().getName());
          invalidProviderSpecificationException.arg(pSDateRange.start());

          throw invalidProviderSpecificationException;
        }
        bProviderServiceIndicator = true;
      }
    }
    // Any offering, whatever its status, marks the service as offered. So "does not have the
    // service" fires only when the search finds no offerings, and "must be approved" fires when
    // offerings exist but none is approved.
    for (ProviderOffering providerOfferingDtls : providerOfferings) {

      bProviderServiceIndicator = true;
      // Part 2: See if the provider service is approved.
      if (providerOfferingDtls.getLifecycleState().getCode()
          .equals(ProviderOfferingStatus.APPROVED)) {
        bApprovedProviderOfferingInd = true;
      }
    }
    // Its validate the provider has given service or not.
    if (!bProviderServiceIndicator) {
      ProviderKey providerKey = new ProviderKey();
      providerKey.providerConcernRoleID = getDtls().providerID;
      // The provider details are loaded only to put the provider name into the message.
      ProviderEnrollmentDetails details = getProviderDetails(
        providerKey);
      CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_PROVIDET_DOES_NOT_CONTAIN_PARLAR_SERVICE;
      InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
        message,
        InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_DOES_NOT_HAVE_SELECTED_SERVICE);
      invalidProviderSpecificationException
          .arg(details.providerName);
      invalidProviderSpecificationException
          .arg(((ServiceOffering) (serviceOfferingDAO
              .get(getDtls().serviceID))).getName());
      throw invalidProviderSpecificationException;
    }

    // Its validate the provider service is approved.
    if (!bApprovedProviderOfferingInd) {
      // If not get the name of the service which is unapproved for use
      // in display

      ServiceOffering serviceOffering = serviceOfferingDAO
          .get(getDtls().serviceID);
      CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_PROVIDER_SERVICE_MUST_BE_APPROVED;
      InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
        message,
        InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_SERVICE_MUST_BE_APPROVED);
      invalidProviderSpecificationException
          .arg(serviceOffering.getName());
      throw invalidProviderSpecificationException;
    }
  }

  protected ProviderEnrollmentDetails getProviderDetails(
    ProviderKey providerKey)
    throws AppException, InformationalException {
    norvora.cpm.facade.intf.Provider providerObj = ProviderFactory.newInstance();
    ProviderEnrollmentDetails details = providerObj
        .viewProvider(providerKey);
    return details;
  }

  protected void validateServiceAuthorization()
    throws InvalidServiceAuthorizationException {
    ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
        .get(getDtls().serviceAuthorizationID);
    // The service authorization must be in NORMAL status before its line items pass validation.
    if (!serviceAuthorization.getLifecycleState().getCode().equals(RECORDSTATUS.NORMAL)) {
      CatEntry exception = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE;
      InvalidServiceAuthorizationException invalidServiceAuthorizationException = new InvalidServiceAuthorizationException(
        exception);
      throw invalidServiceAuthorizationException;
    }

  }

  protected void validateServiceOffering()
    throws InvalidServiceSpecificationException {
    ServiceOffering serviceOfferingDtls = null;

    // The lifecycle is checked first, so a closed service offering is reported before any date
    // problem.
    serviceOfferingDtls = serviceOfferingDAO.get(getDtls().serviceID);

    // Closed
    if (!serviceOfferingDtls.getLifecycleState().getCode()
        .equals(RECORDSTATUS.NORMAL)) {
      CatEntry exception = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SERVICE_MUST_ACTIVE;
      InvalidServiceSpecificationException invalidServiceSpecificationException = new InvalidServiceSpecificationException(
        exception,
        InvalidServiceSpecificationException.InvalidServiceOffereingReason.SERVICEOFFEREING_NOT_ACTIVE);
      invalidServiceSpecificationException
          .arg(serviceOfferingDtls.getName());
      throw invalidServiceSpecificationException;
    }

    // The SA dates must lie within the service offering dates
    DateRange serviceDateRange = serviceOfferingDtls.getDateRange();
    DateRange sADateRange = getDateRange();

    /*
     * Null End date -- SADateStartDate should be After ServiceDateStartDate
     * Non-null End date -- SADateRange should be contained within ServiceDateRange
     *
     */

    boolean sADateRangeIsfailed = false;
    // These date rules mirror validateProviderOffering. The extra isEnded condition below applies
    // only on this service-offering path.
    if (!(serviceDateRange.end().isZero() == true)
        && !sADateRange.end().isZero() == true) {
      if (!serviceDateRange.contains(sADateRange)) {
        sADateRangeIsfailed = true;
      }
    } else {
      if (sADateRange.start().before(serviceDateRange.start())) {
        sADateRangeIsfailed = true;
      } else if (!serviceDateRange.end().isZero()
          && sADateRange.start().after(serviceDateRange.end())) {
        sADateRangeIsfailed = true;
      } else if (serviceDateRange.isEnded() && !sADateRange.isEnded()) {
        sADateRangeIsfailed = true;
      }
    }
    // The message depends on whether the service offering has an end date, because only then is
    // the end passed as an argument.
    if (sADateRangeIsfailed && !serviceDateRange.end().isZero()) {
      CatEntry exception = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE;
      InvalidServiceSpecificationException invalidServiceSpecificationException = new InvalidServiceSpecificationException(
        exception,
        InvalidServiceSpecificationException.InvalidServiceOffereingReason.SERVICEOFFEREING_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,
        serviceDateRange);
      invalidServiceSpecificationException
          .arg(serviceOfferingDtls.getName());
      invalidServiceSpecificationException
          .arg(serviceDateRange.start());
      invalidServiceSpecificationException
          .arg(serviceDateRange.end());
      throw invalidServiceSpecificationException;
    }
    if (sADateRangeIsfailed && serviceDateRange.end().isZero()) {
      CatEntry exception = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_SERVICEOF_DATERANGE_NO_SERVICEOF_ENDDATE;
      InvalidServiceSpecificationException invalidServiceSpecificationException = new InvalidServiceSpecificationException(
        exception,
        InvalidServiceSpecificationException.InvalidServiceOffereingReason.SERVICEOFFEREING_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED_AND_SERVICEOFFEREING_ENDDATE_IS_EMPTY,
        serviceDateRange);
      invalidServiceSpecificationException
          .arg(serviceOfferingDtls.getName());
      invalidServiceSpecificationException
          .arg(serviceDateRange.start());
      throw invalidServiceSpecificationException;
    }
  }

  /**
   * Validates that the line item does not overlap with other line items for
   * the same service offering, within the service authorization and across
   * its clients.
   *
   * @throws AppException A generic exception that can be thrown during the
   *           application.
   *
   * @throws InformationalException Represents an exception that is
   *           informational. Throwing this exception will not prevent
   *           processing from completing successfully if it is the only
   *           exception thrown.
   */
  protected void validateOverLappingSALI()
    throws InformationalException, AppException {
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItemList = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(getServiceAuthorization());

    // Keep only the line items for the same service offering
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItemListToRemove =  new HashSet<ServiceAuthorizationLineItem>();
    // Items to drop are collected first and removed afterwards, because removing from the set
    // while iterating over it would break the loop.
    for(final ServiceAuthorizationLineItem sali:serviceAuthorizationsLineItemList){
      if(!(sali.getServiceOffering().getID()).equals(getServiceOffering().getID())){
        serviceAuthorizationsLineItemListToRemove.add(sali);
      }
    }
    serviceAuthorizationsLineItemList.removeAll(serviceAuthorizationsLineItemListToRemove);



    checkOverlappingServiceAuthorizationLineItems(
      serviceAuthorizationsLineItemList);

    // Overlaps within the authorization are raised here, before the per-client searches run.
    ValidationHelper.failIfErrorsExist();

    // Validate clients
        for (ConcernRole concernRole : getServiceAuthorization()
        .getConcernRoles()) {

      Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems = serviceAuthorizationLineItemDAO
          .searchByServiceAndClient(getServiceOffering().getID(), concernRole.getID());

      checkOverlappingAcrossServiceAuthorizationLineItems(
        serviceAuthorizationsLineItems, concernRole);

    }

    // Client overlap errors are accumulated across all clients and raised together.
    ValidationHelper.failIfErrorsExist();
  }



  @Override
  public void setRecordStatus(RECORDSTATUSEntry values) {
    getDtls().recordStatus = values.getCode();
  }

  @Override
  public String getRecordStatus() {
    return getDtls().recordStatus;
  }

  public void crossEntityValidation() {}
  public void crossFieldValidation() {

    // A provider and a provider type must not both be entered
    if(getDtls().providerID != 0 && !getProviderType().getCode().equals("")){

        ValidationManagerFactory.getManager()
               .addValidationHelperExceptionWithLookup(
                 SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XFV_PROVIDER_AND_PROVIDER_TYPE_BOTH_ENTERED(),
                 "b", 0);

   }

  }
public void mandatoryFieldValidation() {}

  /**
   * This method returns set of Provider Roster Line Item related to this record
   * if exists.
   *
   * @return unmodifiable set of {@link ProviderRosterLineItem} associated with
   *         this service authorization line item, empty if there are none
   */
  @Override
  public Set<ProviderRosterLineItem> getRelatedRosterLineItem()
      throws AppException, InformationalException {
    // call for preGetrelatedRosterLineItem event
    getRelatedRosterLineItemEventDispatcherFactory.get(ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents.class)
        .preGetRelatedRosterLineItem(this);

    // get prli sali link object associated with called ServiceAuthorization
    // LineItem
    final Set<PRLISALILink> prliSaliLinks = prliSaliDAO
        .searchByServiceAuthorizationLineItem(
                                              serviceAuthorizationLineItemDAO
                                              .get(getID()));

    // A HashSet keeps each roster line item once, even when several links point to it.
    Set<ProviderRosterLineItem> providerRosterLineItems = new HashSet<>();
    // fetch distinct results from prliSaliLinks
    for (PRLISALILink prliSaliLink : prliSaliLinks) {
      providerRosterLineItems.add(prliSaliLink.getProviderRosterLineItem());
    }
    // Call for postGetrelatedRosterLineItem event
    getRelatedRosterLineItemEventDispatcherFactory
        .get(ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents.class)
        .postGetRelatedRosterLineItem(this, providerRosterLineItems);

    // Callers get a read-only view; the post event has already seen the same set.
    return Collections.unmodifiableSet(providerRosterLineItems);
  }

}
