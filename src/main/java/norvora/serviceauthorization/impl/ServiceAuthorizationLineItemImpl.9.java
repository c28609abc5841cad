package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.util.impl.RosterPeriodGenerationUtil;
import norvora.cpm.util.impl.RosterPeriodGenerationUtilImpl;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.ServiceAuthorizationLineItemModificationReason;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Line item entity that is logically deleted rather than removed. It validates batch inserts and
 * modifications against overlapping open items for the same client and service offering, and
 * derives remaining units and status.
 */
public class ServiceAuthorizationLineItemImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<ServiceAuthorizationLineItemDtls>
  implements
    ServiceAuthorizationLineItem {

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  @Override  
  public SALIModificationReason getServiceAuthorizationLineItemModificationReason() {
	  
    final SALIModificationReason sALIModificationReason = new SALIModificationReason();
    
    DateRange dateRange = new DateRange(getRowManager().getOriginalDtls().fromDate, getRowManager().getOriginalDtls().toDate);
    
    boolean isUnitsAuthorizedUpdated = false;
    boolean isUnitAmountUpdated = false;
    boolean isPeriopdUpdated = false;
    
	// The two comparisons together mean "not equal". A change in either direction counts as an
	// update.
	if (
    	(getUnitsAuthorized() > getRowManager().getOriginalDtls().unitsAuthorized) ||
		(getUnitsAuthorized() < getRowManager().getOriginalDtls().unitsAuthorized)
	   ){
    	isUnitsAuthorizedUpdated = true;
	}
	
	if (
    	(getUnitAmount().getValue() > getRowManager().getOriginalDtls().unitAmount.getValue()) ||
    	(getUnitAmount().getValue() < getRowManager().getOriginalDtls().unitAmount.getValue())
    	){
    	isUnitAmountUpdated = true;
    }
    
	// Any change to either the start or the end date counts as a period update.
	if (getDateRange().compareTo(dateRange) != 0){
    	isPeriopdUpdated = true;
    }
    
	// Each of the seven non-empty combinations of the three flags maps to exactly one reason.
	if (isUnitsAuthorizedUpdated && isUnitAmountUpdated && isPeriopdUpdated) {
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITSAUTHORIZEDAMOUNTPERIODUPDATED;
	}
	else if(isUnitsAuthorizedUpdated && isUnitAmountUpdated && !isPeriopdUpdated) { 
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITSAUTHORIZEDAMOUNTUPDATED;
	}      
	else if(isUnitsAuthorizedUpdated && isPeriopdUpdated && !isUnitAmountUpdated) { 
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITSAUTHORIZEDPERIODUPDATED;
	}      
	else if(isPeriopdUpdated && isUnitAmountUpdated && !isUnitsAuthorizedUpdated) { 
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITAMOUNTPERIODUPDATED;
	}      
	else if(isUnitsAuthorizedUpdated && !isUnitAmountUpdated && !isPeriopdUpdated) { 
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITSAUTHORIZEDUPDATED;
	}      
	else if(isUnitAmountUpdated && !isUnitsAuthorizedUpdated && !isPeriopdUpdated) {
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.UNITAMOUNTUPDATED;
	}      
	else if(isPeriopdUpdated && !isUnitAmountUpdated && !isUnitsAuthorizedUpdated) { 
		sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.AUTHORIZATIONPERIODUPDATED;
	}      
    
    return sALIModificationReason;
  }
  @Override  
  public Integer getUnitsRemaining() throws AppException,
  InformationalException {

    Integer unitsRemaining = Integer.valueOf(0);

    if (getUnitsAuthorized() != -1) {
      if (getServiceOffering().isPayBasedOnAttendance()) {      
        /*
         * Only links whose PRLI is in COMPLETE status count towards the
         * remaining units
         */
        List<PRLISALILink> prliSaliLinkList =
          filterPrliSaliByPRLIStatus(
            prliSaliDAO.searchByServiceAuthorizationLineItem(this),
            PRLIStatusEntry.COMPLETE);
  
        for (PRLISALILink prliSaliLink : prliSaliLinkList) {
          unitsRemaining +=
            prliSaliLink.getRemainingUnits();
        }
  
        // With no COMPLETE links at all, the full authorized amount is still remaining.
        if (0 == prliSaliLinkList.size()) {
          unitsRemaining = getUnitsAuthorized();
        }
      } else {
        // The difference is narrowed to int before it is boxed.
        unitsRemaining = (int) (getUnitsAuthorized() - getUnitsConsumed());
      }

      if (unitsRemaining < 0) {
        unitsRemaining = 0;
      }
    }
  
    // This runs after the block above, so the -1 value always wins over any computed or clamped
    // value.
    if (getUnitsAuthorized() == -1) {
      unitsRemaining = -1;
    }
  
    return unitsRemaining;
  }

  /*
   * Checks if the SILI service dates overlap the service authorization line
   * item's date range
   */
  protected boolean isSILIWithinSALIPeriod(
    ServiceInvoiceLineItem serviceInvoiceLineItem) {

    DateRange siliDateRange =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());
    // True on any shared day, not only when the invoice dates fall entirely inside the line item
    // period.
    if (getDateRange().overlapsWith(siliDateRange)) {
      return true;
    }
    return false;
  }

  /*
   * Checks if the PRLI date range overlaps the service authorization line
   * item's date range
   */
  protected boolean isPRLIWithinSALIPeriod(
    ProviderRosterLineItem providerRosterLineItem) {

    // As above, any overlap counts, not only full containment.
    if (getDateRange().overlapsWith(providerRosterLineItem.getDateRange())) {
      return true;
    }
    return false;
  }

  @Override  
  public void insertServiceAuthorizationLineItems(List<Date> dateList,
    ServiceAuthorizationLineItem newSALI)
    throws AppException, InformationalException {

    Set<ServiceAuthorizationLineItem> overlapSALIs = new HashSet<>();

    // Fetched once for the whole batch rather than once per date.
    Set<ServiceAuthorizationLineItem> existingSALIs =
      serviceAuthorizationLineItemDAO.searchByServiceAndClient(
        newSALI.getServiceOffering().getID(),
        newSALI.getServiceAuthorization().getConcernRoleID());

    /*
     * Do overlap check for each date.
     */
    for (Date date : dateList) {
  
      DateRange saliDateRange = new DateRange(date, date);
  
      validateOverlapServiceAuthorizationLineItems(newSALI, saliDateRange,
        existingSALIs, overlapSALIs);
  
    }

    // This counts distinct existing line items, not dates. One existing item that overlaps several
    // dates is counted once.
    int overlapSILIInstance = overlapSALIs.size();
  
    /*
     * If overlap is found for service authorization line items related to same
     * client and same service offering then add error on page.
     */
    if (overlapSILIInstance > 0) {
  
      // The earliest and latest overlapping items give the span shown in the error message.
      ServiceAuthorizationLineItem earliestSALI =
        DateRange.earliest(overlapSALIs);
      ServiceAuthorizationLineItem latestSALI =
        DateRange.latest(overlapSALIs);
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_OVERLAP_SILI_EXIST_FOR_SERVICE_CLIENT(
            String.valueOf(overlapSILIInstance),
            newSALI.getServiceAuthorization().getClient().getName(),
            newSALI.getServiceOffering().getName(),
            earliestSALI.getDateRange().start(), latestSALI.getDateRange()
              .end()),
        "b",
        1);
      // This throws when the error above was recorded, so the insert loop below is only reached
      // when there are no overlaps.
      ValidationHelper.failIfErrorsExist();
    }
  
    for (Date date : dateList) {
  
      ServiceAuthorizationLineItem newServiceAuthorizationLineItem =
        serviceAuthorizationLineItemDAO.newInstance();
  
      DateRange authorizedPeriod = new DateRange(date, date);
  
      /*
       * Populate new Service Authorization line item data and insert it for each
       * date one by one.
       */
      newServiceAuthorizationLineItem.setDateRange(authorizedPeriod);
      newServiceAuthorizationLineItem.setMaximumUnits(newSALI.getMaximumUnits());
      newServiceAuthorizationLineItem.setProvider(newSALI.getProvider());
      newServiceAuthorizationLineItem
        .setServiceAuthorization(newSALI.getServiceAuthorization()); 
      newServiceAuthorizationLineItem.setUnitAmount(newSALI.getUnitAmount());
      newServiceAuthorizationLineItem
        .setUnitAmountFixed(newSALI.isUnitAmountFixed());
      newServiceAuthorizationLineItem.setNominee(newSALI.getNominee());
      newServiceAuthorizationLineItem.setProviderType(newSALI.getProviderType());
      newServiceAuthorizationLineItem
        .setServiceOffering(newSALI.getServiceOffering());
      newServiceAuthorizationLineItem
        .setUnitsAuthorized(newSALI.getUnitsAuthorized());
      /*
       * Overlaps were already checked above for all dates.
       */
      newServiceAuthorizationLineItem.insertServiceAuthorizationLineItemNoOverlapCheck();
    }

  }

  @Override  
  public void modifyServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems,
    SALIModificationReason saliModificationReason)
    throws AppException, InformationalException {
  
    if (null != serviceAuthorizationLineItems
      && !serviceAuthorizationLineItems.isEmpty()) {
  
      Set<ServiceAuthorizationLineItem> overlapSALIs = new HashSet<>();
  
      Iterator<ServiceAuthorizationLineItem> siliIter =
        serviceAuthorizationLineItems.iterator();
  
      // The first item in iteration order supplies the service offering and client used for the
      // search and the error message. The other items are expected to share them.
      ServiceAuthorizationLineItem serviceAuthorizationLineItem =
        siliIter.next();
  
      Set<ServiceAuthorizationLineItem> existingSALIs =
        serviceAuthorizationLineItemDAO.searchByServiceAndClient(
          serviceAuthorizationLineItem.getServiceOffering().getID(),
          serviceAuthorizationLineItem.getServiceAuthorization()
            .getConcernRoleID());
  
      /*
       * Do overlap check for each line item.
       */
      for (ServiceAuthorizationLineItem nextSALI : serviceAuthorizationLineItems) {
  
        validateOverlapServiceAuthorizationLineItems(nextSALI,
          nextSALI.getDateRange(), existingSALIs, overlapSALIs);
      }
  
      int overlapSILIInstance = overlapSALIs.size();
  
      /*
       * If overlap is found for service authorization line items related to same
       * client and same service offering then add error on page.
       */
      if (overlapSILIInstance > 0) {
  
        ServiceAuthorizationLineItem earliestSALI =
          DateRange.earliest(overlapSALIs);
        ServiceAuthorizationLineItem latestSALI =
          DateRange.latest(overlapSALIs);
  
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_OVERLAP_SILI_EXIST_FOR_SERVICE_CLIENT(
              String.valueOf(overlapSILIInstance),
              serviceAuthorizationLineItem.getServiceAuthorization()
                .getClient().getName(),
              serviceAuthorizationLineItem.getServiceOffering().getName(),
              earliestSALI.getDateRange().start(),
              latestSALI.getDateRange().end()),
            "b",
            0);
  
        ValidationHelper.failIfErrorsExist();
      }
  
      for (ServiceAuthorizationLineItem nextServiceAuthorizationLineItem : serviceAuthorizationLineItems) {
  
        nextServiceAuthorizationLineItem
          .modifyServiceAuthorizationLineItemNoOverlapCheck(saliModificationReason);
      }
    }
  }

  /**
   * Adds to overlapSALIs every existing item that clashes with saliDateRange. An item is skipped
   * if it has the same ID, if its cached status is not OPEN or INPROGRESS, or if it belongs to
   * another client. Because overlapSALIs is shared across calls, repeated hits accumulate but each
   * item is held once.
   */
  protected void validateOverlapServiceAuthorizationLineItems(
    ServiceAuthorizationLineItem saliToValidate, DateRange saliDateRange,
    Set<ServiceAuthorizationLineItem> existingSALIs,
    Set<ServiceAuthorizationLineItem> overlapSALIs) {

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : existingSALIs) {

      /*
       * Checking whether service authorization line items has overlaps or not.
       * Only other OPEN or INPROGRESS line items of the same client count.
       */
      if (serviceAuthorizationLineItem.getID() != saliToValidate.getID()
        && (serviceAuthorizationLineItem.getCachedDerivedStatus()
          .equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)
          || serviceAuthorizationLineItem.getCachedDerivedStatus()
            .equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS))
        && (saliToValidate.getServiceAuthorization().getConcernRoleID() == serviceAuthorizationLineItem
          .getServiceAuthorization().getConcernRoleID())
        && (serviceAuthorizationLineItem.getDateRange()
          .overlapsWith(saliDateRange))) {

        overlapSALIs.add(serviceAuthorizationLineItem);
      }
    }
  }

  /**
   * Determines the effective date of the attendance configuration used to
   * determine provider roster period due dates. Returns effective date of SO
   * attendance configuration if present else returns effective date of system
   * wide roster generation frequency else returns current date
   */
  protected Date determineRosterGenerationFrequencyEffectiveDate()
    throws AppException, InformationalException {

    // This is the fallback when neither configuration is found.
    Date effectiveDate = Date.getCurrentDate();

    SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

    // A service offering configuration counts only if it has a non-empty frequency. Otherwise the
    // system-wide frequency in effect today is used.
    if (null != soAttendanceConfig
      && !"".equals(soAttendanceConfig.getRosterGenerationFrequency())) {
      effectiveDate =
        soAttendanceConfig.getEffectiveDate();
    } else {
      RosterGenerationFrequency rosterGenerationFrequencyConfig =
        rosterGenerationFrequencyDAO
          .searchByEffectiveDate(Date.getCurrentDate());

      if (null != rosterGenerationFrequencyConfig) {
        effectiveDate = rosterGenerationFrequencyConfig.getEffectiveDate();
      }
    }

    return effectiveDate;
  }

  /**
   * Returns the next roster period generation due date given the roster
   * generation frequency, the effective date of the attendance configuration
   * used for the calculation and the current system date. Returns the zero
   * date if the service authorization has no provider offering.
   */
  protected Date getNextRosterPeriodGenerationDueDate(
    FrequencyPattern rosterGenerationFrequency)
    throws AppException, InformationalException {

    // The zero date is returned when there is no provider offering, in which case no effective
    // date is looked up.
    Date nextRosterGenerationDue = Date.kZeroDate;

    ProviderOffering saProviderOffering = getSAProviderOffering();
    if (null != saProviderOffering) {

      Date effectiveDate = determineRosterGenerationFrequencyEffectiveDate();

      RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();
      nextRosterGenerationDue =
        rosterPeriodGenerationUtil.getNextRosterGenerationDueDate(
          rosterGenerationFrequency, effectiveDate, Date.getCurrentDate());
    }

    return nextRosterGenerationDue;
  }

  /*
   * Use the provider roster line item links to determine the SALI's status.
   * Status is OPEN if nothing is matched against the SALI.
   * Status is INPROGRESS if the SALI has not ended, a linked PRLI is in Complete
   * or Pending Approval state and units remain; otherwise it is COMPLETE.
   * Status will be CANCELED if SALI record status is not NORMAL
   */
  protected String getDerivedStatusForPayBasedOnAttendance(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    String derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;

    // Any record status other than NORMAL gives CANCELED, whatever has been matched.
    if (RECORDSTATUS.NORMAL
      .equals(serviceAuthorizationLineItem.getRecordStatus())) {

      /*
       * If no SILI or PRLI related to current SALI then derived status will be
       * OPEN
       */
      if (0 == getUnitsMatchedForSILI() && 0 == getUnitsMatchedForPRLI()) {
        derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode();
      } else {
        /*
         * If SALI end date < current date, status would be COMPLETE
         */
        if (getDateRange().end().after(Date.getCurrentDate().addDays(-1))) {

          int remainingUnits = 0;
          Set<PRLISALILink> prliSaliLinkList =
            prliSaliDAO.searchByServiceAuthorizationLineItem(this);

          boolean hasValidStatus = false;
          for (PRLISALILink prliSaliLink : prliSaliLinkList) {

            // One link whose roster item is complete or pending approval is enough, even if that
            // roster item lies outside the line item period.
            if (PRLIStatusEntry.COMPLETE.equals(prliSaliLink
              .getProviderRosterLineItem().getLifecycleState())
              || PRLIStatusEntry.PENDINGAPPROVAL.equals(prliSaliLink
                .getProviderRosterLineItem().getLifecycleState())) {
              hasValidStatus = true;
            }

            // Only roster items overlapping this period add their remaining units.
            if (isPRLIWithinSALIPeriod(prliSaliLink
              .getProviderRosterLineItem())) {
              remainingUnits += prliSaliLink.getRemainingUnits();
            }
          }

          /*
           * has remaining units and a PRLI is complete or pending approval -
           * status is INPROGRESS, otherwise status is COMPLETE
           */
          if (hasValidStatus && remainingUnits > 0) {
            derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.INPROGRESS
              .getCode();

          } else {
            derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE
              .getCode();
          }
        } else {

          /*
           * SALI end date has passed, so the status will be COMPLETE
           */
          derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.COMPLETE
            .getCode();
        }
      }
    } else {
      derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.CANCELED
        .getCode();
    }
    return derivedStatus;
  }
}
