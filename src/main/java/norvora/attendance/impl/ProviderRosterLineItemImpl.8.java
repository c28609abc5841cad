package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This is the Provider Roster Line Item entity.
 * It validates a Roster Line Item and links it with the Service Authorization Line Items.
 */
public class ProviderRosterLineItemImpl extends
SingleTableEntityImpl<ProviderRosterLineItemDtls> implements ProviderRosterLineItem {

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * The loop variables of the same name in validateRosterLineItem shadow this field.
   */
  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Each warning below replaces this, so after validation it holds only the last message built.
   */
  protected  ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  /**
   * Validates the roster line item against the given service authorization
   * line items and links it to the matched ones.
   * @param serviceAuthorizationLineItemList
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void validateRosterLineItem(List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList)
  throws InformationalException, AppException {

    // validate the service offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<ProviderOffering> providerOfferings = providerOfferingDAO.searchProviderOffering((Long)this.getProvider().getID(), (Long)serviceOffering.getID());
    // Each failed check here is a warning, not an exception, so validation continues. Each one
    // records the message twice: as a transaction informational and as an ExceptionMessages for
    // the offline handler.
    if(providerOfferings.size() == 0) {

      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD(getProvider().getName(), serviceOffering.getName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(getProvider().getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
    }

    //Provider must be in approved state.
    if(!((ProviderStatusEntry)getProvider().getLifecycleState()).equals(ProviderStatusEntry.APPROVED)){
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED(getProvider().getName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED.getEntry());
      exceptionMessage.setArgument(getProvider().getName());
      maintainOfflineException.setException(exceptionMessage);
    }

    //Provider offering must be in approved state.
    if(!((ProviderOfferingStatusEntry)getRoster().getProviderOffering().getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE(getServiceOfferingName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE.getEntry());
      exceptionMessage.setArgument(getServiceOfferingName());
      maintainOfflineException.setException(exceptionMessage);
    }

    // Match the service authorization line items whose remaining units
    // cover the units delivered.
    Set<ServiceAuthorizationLineItem> matchedSALIList = new HashSet<ServiceAuthorizationLineItem>();
    int unitsDelivered = validateUnitsDelivered(serviceAuthorizationLineItemList, matchedSALIList);

    //No match found for service authorization.
    if(matchedSALIList.size() == 0) {
      // Every normal-status item passed in is matched until the balance runs out, so an empty
      // match means no item with a normal record status was passed.
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED();
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED.getEntry());
      maintainOfflineException.setException(exceptionMessage);

    } else {
      //Check for multiple service authorization
      Long serviceAuthorizationLineItemID = matchedSALIList.iterator().next().getServiceAuthorization().getID();

      for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {
        if(!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION();
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION.getEntry());
          maintainOfflineException.setException(exceptionMessage);
          // Returning here skips setting the service authorization, the reference numbers and the
          // links for this line item.
          return;
        }
      }

      //Validate the delivered unit is less than or equal to the total Authorized Units of Matching Service Authorization
      //Validate only if Attendance Type Reporting is disabled or the reporting method is utilization.
      //Rule: Should add a warning.
      if ((!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled() ||
          attendanceConfigurationHelper.isReportingMethodUtilization(getRoster())) &&
          unitsDelivered > 0 && !isUnitsAuthorizedBlank() &&
          (getUnitsDelivered().shortValue() - unitsDelivered) != 0) {
        int totalUnitsAuthorized = 0;
        for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

          totalUnitsAuthorized += serviceAuthorizationLineItem.getUnitsAuthorized().intValue();
        }
        if(getUnitsDelivered().shortValue() > totalUnitsAuthorized) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS(getUnitsDelivered() , (getUnitsDelivered().shortValue() - unitsDelivered));
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          // This is delivered minus the leftover balance, that is, the sum of the remaining units
          // of the matched items. For 10 delivered and remaining units of 4 and 3, the balance is
          // 3 and this value is 7.
          int authorizedUnits = getUnitsDelivered().shortValue() - unitsDelivered;
          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS.getEntry());
          exceptionMessage.setArgument(getUnitsDelivered().intValue());
          exceptionMessage.setArgument(authorizedUnits);
          maintainOfflineException.setException(exceptionMessage);
        }
      }

      //Set service authorization
      setServiceAuthorization(matchedSALIList.iterator().next().getServiceAuthorization());

      // A case reference already on the line item is kept. Only a blank one is filled from the
      // service authorization.
      if(StringUtil.isNullOrEmpty(getCaseReferenceNo())){
        //Set case reference.
        setCaseReferenceNo(matchedSALIList.iterator().next().getServiceAuthorization().getCaseReferenceNumber());
        setCaseID(matchedSALIList.iterator().next().getServiceAuthorization().getCaseID());
      }

      //Validate Attendance type and Reporting
      //Rule: Attendance Tracking, and Daily Attendance Requirement options chosen for the selected Service Offering.
      //should be consistent for the whole delivered period of the selected Service Offering. If not, then throw an Informational message.
      List<SOAttendanceConfiguration> unModifiableAttendanceConfigurationList = listSOAttendanceConfigurationForRLI(this.getRosterLineItemID());
      List<SOAttendanceConfiguration> attendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>();
      attendanceConfigurationList.addAll(unModifiableAttendanceConfigurationList);

      //Compare every configuration with the first one
      if(attendanceConfigurationList.size() != 0) {

        boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
        boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();

        // Index 0 is compared with itself, so the change checks below can only fire from index 1.
        for (int i = 0; i < attendanceConfigurationList.size(); i++ ) {

          // Only the first configuration is checked against the service start date. If it takes
          // effect after that date with a flag set, the message goes to the offline handler and is
          // then thrown, ending validation, instead of being added as a warning. The daily
          // requirement check runs first, so it wins when both flags are set.
          if(i == 0 && attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired() &&
              attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            throw  appException;
          }
          if(i == 0 && attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() &&
              attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            throw  appException;
          }


          // When both flags change, the combined message is raised. When only one changes, that
          // flag's own message is raised. The break means only the first change in the list is
          // reported.
          if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
              && dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {

            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          } else if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          } else if (dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          }
        }
      }

      //Validate case reference.
      //Rule: Should add an informational warning.
      if(getCaseHeaderDetails() != null && getServiceAuthorization() != null
          && getCaseHeaderDetails().caseID != getServiceAuthorization().getCaseID()) {
        AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE(getCaseHeaderDetails().caseReference, getServiceAuthorization().getCaseReferenceNumber());
        TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
            InformationalElement.InformationalType.kWarning);

        exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE.getEntry());
        exceptionMessage.setArgument(getCaseHeaderDetails().caseReference);
        exceptionMessage.setArgument(getServiceAuthorization().getCaseReferenceNumber());
        maintainOfflineException.setException(exceptionMessage);

      }

      //Validate SA Reference Number.
      if(StringUtil.isNullOrEmpty(getSAReferenceNo())) {
        //Set SA Reference Number.
        setSAReferenceNo(matchedSALIList.iterator().next().getServiceAuthorization().getReferenceNumber());

        //Set Case Reference to have consistence information.
        if(StringUtil.isNullOrEmpty(getCaseReferenceNo())){
          // This only takes effect when the earlier fill left the case reference blank.
          setCaseReferenceNo(getServiceAuthorization().getCaseReferenceNumber());
          setCaseID(getServiceAuthorization().getCaseID());
        }
      }
      //The client must be one of the service authorization's concern roles.
      Set<Long> storeConcernRole = new HashSet<Long>();
      if((getServiceAuthorization() != null)) {
        for(ConcernRole concernRole : getServiceAuthorization().getConcernRoles()) {
          storeConcernRole.add(concernRole.getID());
        }
        // The client must be one of the service authorization's concern roles, compared by ID.
        if(!storeConcernRole.contains(getClient().getID())) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT(getServiceAuthorization().getClient().getName(), getClient().getName());
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT.getEntry());
          exceptionMessage.setArgument(getServiceAuthorization().getClient().getName());
          exceptionMessage.setArgument(getClient().getName());
          maintainOfflineException.setException(exceptionMessage);
        }
      }

      // Create the links only when no informational has been raised
      if(TransactionInfo.getInformationalManager().obtainInformationalAsException().getNumberOfContainedExceptions() == 0) {

        //Create Provider Roster Line Item to Service Authorization Line Item Link
        for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {
          createPRLISALILink(this, serviceAuthorizationLineItem);
        }
      }
    }
  }

  /**
   * Creates a Record in the PRLISALILink table
   * @param providerRosterLineItem
   * @param serviceAuthorizationLineItem
   * @throws InformationalException
   */
  protected void createPRLISALILink(ProviderRosterLineItem providerRosterLineItem,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem) throws InformationalException {

    //Only one Provider Roster Line Item to Service Authorization Line Item link is allowed.
    Set<PRLISALILink> prliSaliLinkList = prliSALILinkDAO.searchByProviderRosterLineItemAndServiceAuthorizationLineItem(serviceAuthorizationLineItem, providerRosterLineItem);
    // Looking the pair up first keeps repeated validation from inserting a second link for it.
    if(prliSaliLinkList.isEmpty()) {
      PRLISALILink prliSALILink = prliSALILinkDAO.newInstance();
      prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
      prliSALILink.setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
      // The link starts with the full authorized units, not authorized minus consumed.
      prliSALILink.setRemainingUnits(serviceAuthorizationLineItem.getUnitsAuthorized().shortValue());

      prliSALILink.insert();
    }
  }

  /**
   * Validate units delivered
   *
   * @param serviceAuthorizationLineItemList
   * @param matchedSALIList
   * @return units delivered left after subtracting the remaining units of the matched line items
   */
  protected int validateUnitsDelivered(List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList,
      Set<ServiceAuthorizationLineItem> matchedSALIList) {

    // Delivered units are used up against each normal line item's remaining units in sorted order,
    // stopping at the first item that brings the balance to zero or below. For 10 units delivered
    // and remaining units of 4 then 8, the balance goes 6 then -2, both items are matched and -2
    // is returned. A positive result means the normal items together could not cover the delivery.
    // An empty list returns the delivered units with nothing matched.
    int unitsDelivered = getUnitsDelivered().shortValue();

    ServiceAuthorizationLineItem[] SALIArray = new ServiceAuthorizationLineItem[serviceAuthorizationLineItemList.size()];
    // Sorting works on this array copy, so the caller's list keeps its order.
    SALIArray = serviceAuthorizationLineItemList.toArray(SALIArray);

    //Sorted the array.
    sortSALIArray(SALIArray);

    for(int i = 0; i < SALIArray.length; i++) {
      // Items in any other record status are neither subtracted nor added to the matched set.
      if (RECORDSTATUSEntry.NORMAL.getCode().equals(SALIArray[i].getRecordStatus())) {
        // Remaining units are authorized minus consumed. If consumed exceeds authorized, the
        // difference is negative and increases the balance instead of reducing it.
        long numberOfUnitsRemaining = SALIArray[i].getUnitsAuthorized().intValue()
        - SALIArray[i].getUnitsConsumed();
        unitsDelivered -= numberOfUnitsRemaining;
        matchedSALIList.add(SALIArray[i]);

        if(unitsDelivered <= 0) {
          return unitsDelivered;
        }
      }
    }

    return unitsDelivered;
  }
}
