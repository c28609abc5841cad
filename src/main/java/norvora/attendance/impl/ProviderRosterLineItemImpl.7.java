package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implementation specific methods for ProviderRosterLineItem entity.
 *
 */
public class ProviderRosterLineItemImpl extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
  implements ProviderRosterLineItem {

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

   @Inject
   protected ServiceAuthorizationLineItem saLineItem;

   @Inject
   protected ServiceAuthorization srvAuthorization;

  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;

  /**
   * This method determines the reason for the denial.
   *
   */
  protected PRLIDenialReasonEntry determineDenialReason()
    throws InformationalException, AppException {

    // Checks run in a fixed order and the first one that fails decides the returned reason, so
    // moving a check changes which reason a line item gets when several would fail.
    AddressDtls addressDtls = null;
    Address addressObj = AddressFactory.newInstance();

    // prepare address key
    AddressKey addressKey = new AddressKey();
    // An address ID of 0 means no address is recorded, and client matching then runs with null
    // address details.
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }

    Set<norvora.participant.person.impl.Person> personList = providerRosterLineItemHelper.matchClient(
        getClientReferenceNo(), getClientFirstName(),
        getClientLastName(), getClientDOB(), addressDtls);

    // Zero matches and several matches both give NOCLIENTMATCHED; only a single person lets the
    // checks continue.
    if (personList.size() != 1) {
      return PRLIDenialReasonEntry.NOCLIENTMATCHED;
    }

    if (!StringUtil.isNullOrEmpty(getCaseReferenceNo())) {
      CaseHeaderDtls caseHeaderDtls = providerRosterLineItemHelper.matchCase(getCaseReferenceNo());

      if (caseHeaderDtls == null) {
        return PRLIDenialReasonEntry.CASENOTMATCHEDWITHSA;
      }
    }

    // A blank or null SA reference skips this check; a matched but canceled SA counts the same as
    // no match.
    if (!StringUtil.isNullOrEmpty(getSAReferenceNo())) {
      ServiceAuthorization serviceAuthorization = srvAuthorization.matchServiceAuthorization(getSAReferenceNo());

      if (serviceAuthorization == null) {
        return PRLIDenialReasonEntry.NOSAMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLIDenialReasonEntry.NOSAMATCHED;
      }
    }

    if (!StringUtil.isNullOrEmpty(getVoucherNumber())) {
      ServiceAuthorization serviceAuthorization = providerRosterLineItemHelper.matchVoucher(getVoucherNumber());

      if (serviceAuthorization == null) {
         return PRLIDenialReasonEntry.NOVOUCHERMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLIDenialReasonEntry.NOVOUCHERMATCHED;
      }
    }

    // Get Service Authorization(S)

    Set<norvora.serviceauthorization.impl.ServiceAuthorizationLineItem> SALIList = saLineItem.matchServiceAuthorizationLineItems(
    	getServiceAuthorization(),getRoster().getServiceOffering(), new DateRange(getServiceDateFrom(), getServiceDateTo()),getClient(), getCaseHeaderDetails());

    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new ArrayList<ServiceAuthorizationLineItem>();

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIList) {

      // every service authorization line item is treated as matched,
      // whatever the auto generated indicator and the line item's provider

      if (getAutoGeneratedInd() && serviceAuthorizationLineItem.getProvider() != null) {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);

      } else {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);
      }
    }

    if (serviceAuthorizationLineItemList.size() == 0) {
      return PRLIDenialReasonEntry.NOSALIMATCHED;
    }

    // End of Get Service Authorization(S)

    // Get Provider Offering(S)
    // match provider offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<norvora.providerservice.impl.ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
      getProvider().getID(), serviceOffering.getID());

    if (providerOfferings.size() == 0) {
      return PRLIDenialReasonEntry.NOTWITHINSALISERVICEDATERANGE;
    }

    // This compares the SA's concern role with the line item's linked client, not with the person
    // matched above.
    if (getServiceAuthorization().getConcernRoleID() !=
      getClient().getID()) {
      return PRLIDenialReasonEntry.CLIENTNOTMATCHEDWITHSALICLIENT;
    }

    // The case check applies only when case details are present.
    if (getCaseHeaderDetails() != null && getCaseHeaderDetails().caseID !=
          getServiceAuthorization().getCaseID()) {
      return PRLIDenialReasonEntry.CASENOTMATCHEDWITHSA;
    }

    // Validate the units delivered against the SA
    Set<ServiceAuthorizationLineItem> matchedSALIList =
    new HashSet <ServiceAuthorizationLineItem>();

    // matchedSALIList starts empty and is read only after this call, so any entries in it come
    // from validateUnitsDelivered.
    int unitsDelivered =
    validateUnitsDelivered(serviceAuthorizationLineItemList,
                           matchedSALIList);
    
    // Over attendance is reported only when units remain positive and units authorized is not
    // blank.
    if (unitsDelivered > 0 && !isUnitsAuthorizedBlank()) {
      return PRLIDenialReasonEntry.OVERATTENDANCE;
    }

    // This check must come before iterator().next() below, which would throw
    // NoSuchElementException on an empty set.
    if (matchedSALIList.size() == 0) {
      return PRLIDenialReasonEntry.NOSALIMATCHED;
    }
    // Validate all matched SALIs' SAs are unique
    Long serviceAuthorizationLineItemID =
    matchedSALIList.iterator().next().getServiceAuthorization().getID();
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

      // equals compares the Long values, where != would compare object references.
      if (!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())){
        return PRLIDenialReasonEntry.NOUNIQUESA;
      }

    }


    List<SOAttendanceConfiguration> attendanceConfigurationList = listSOAttendanceConfigurationForRLI(getRosterLineItemID());
    // An empty configuration list skips this check. Each entry is compared with the first, so
    // flags of tracking true, true, false give the changed reason.
    if(attendanceConfigurationList.size() != 0){
      boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
      boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();
      for (int i = 0; i < attendanceConfigurationList.size(); i++) {
        if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() ||
           dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()){
          return PRLIDenialReasonEntry.SO_ATTENDANCE_CONFIGURATION_INDICATORS_CHANGED;
        }
      }
      
    }
    // Provider and service offering status are checked last, so any matching reason above takes
    // precedence over them.
    if (!getProvider().getLifecycleState().equals(ProviderStatusEntry.APPROVED)){
      return PRLIDenialReasonEntry.PROVIDER_NOT_APPROVED;
    }
    if (!getRoster().getServiceOffering().getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
      return PRLIDenialReasonEntry.SERVICE_OFFERING_NOT_ACTIVE;
    }

    // returning not specified as there is no denial reason
    // that can be determined.

    return PRLIDenialReasonEntry.NOT_SPECIFIED;
  }



  /**
   * This method determines the reason for the cancellation.
   *
   */
  protected PRLICancelationReasonEntry determineCancelationReason()
    throws InformationalException, AppException {

    // This runs the same checks in the same order as determineDenialReason and maps them to
    // cancellation reasons. A change to one method needs the same change in the other so the two
    // stay consistent.
    AddressDtls addressDtls = null;
    Address addressObj = AddressFactory.newInstance();

    // prepare address key
    AddressKey addressKey = new AddressKey();
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }

    Set<Person> personList = providerRosterLineItemHelper.matchClient(
        getClientReferenceNo(), getClientFirstName(),
        getClientLastName(), getClientDOB(), addressDtls);

    // As with denial, both zero matches and several matches give NOCLIENTMATCHED.
    if (personList.size() != 1) {
      return PRLICancelationReasonEntry.NOCLIENTMATCHED;
    }

    if (!StringUtil.isNullOrEmpty(getCaseReferenceNo())) {
      CaseHeaderDtls caseHeaderDtls = providerRosterLineItemHelper.matchCase(getCaseReferenceNo());

      if (caseHeaderDtls == null) {
        return PRLICancelationReasonEntry.CASENOTMATCHEDWITHSA;
      }
    }

    if (!StringUtil.isNullOrEmpty(getSAReferenceNo())) {
      ServiceAuthorization serviceAuthorization = srvAuthorization.matchServiceAuthorization(getSAReferenceNo());

      if (serviceAuthorization == null) {
        return PRLICancelationReasonEntry.NOSAMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLICancelationReasonEntry.NOSAMATCHED;
      }
    }

    if (!StringUtil.isNullOrEmpty(getVoucherNumber())) {
      ServiceAuthorization serviceAuthorization = providerRosterLineItemHelper.matchVoucher(getVoucherNumber());

      if (serviceAuthorization == null) {
         return PRLICancelationReasonEntry.NOVOUCHERMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLICancelationReasonEntry.NOVOUCHERMATCHED;
      }
    }

    // Get Service Authorization(S)

    Set<norvora.serviceauthorization.impl.ServiceAuthorizationLineItem> SALIList = saLineItem.matchServiceAuthorizationLineItems(
    	getServiceAuthorization(),getRoster().getServiceOffering(), new DateRange(getServiceDateFrom(), getServiceDateTo()),getClient(), getCaseHeaderDetails());

    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new ArrayList<ServiceAuthorizationLineItem>();

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIList) {

      // every service authorization line item is treated as matched,
      // whatever the auto generated indicator and the line item's provider

      if (getAutoGeneratedInd() && serviceAuthorizationLineItem.getProvider() != null) {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);

      } else {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);
      }
    }

    if (serviceAuthorizationLineItemList.size() == 0) {
      return PRLICancelationReasonEntry.NOSALIMATCHED;
    }

    // End of Get Service Authorization(S)

    // Get Provider Offering(S)
    // match provider offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<norvora.providerservice.impl.ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
      getProvider().getID(), serviceOffering.getID());

    if (providerOfferings.size() == 0) {
      return PRLICancelationReasonEntry.NOTWITHINSALISERVICEDATERANGE;
    }

    if (getServiceAuthorization().getConcernRoleID() !=
      getClient().getID()) {
      return PRLICancelationReasonEntry.CLIENTNOTMATCHEDWITHSALICLIENT;
    }

    if (getCaseHeaderDetails() != null && getCaseHeaderDetails().caseID !=
          getServiceAuthorization().getCaseID()) {
      return PRLICancelationReasonEntry.CASENOTMATCHEDWITHSA;
    }

    // Validate the units delivered against the SA
    Set<ServiceAuthorizationLineItem> matchedSALIList =
    new HashSet <ServiceAuthorizationLineItem>();

    int unitsDelivered =
    validateUnitsDelivered(serviceAuthorizationLineItemList, matchedSALIList);
      
    if (unitsDelivered > 0 && !isUnitsAuthorizedBlank()) {
      return PRLICancelationReasonEntry.OVERATTENDANCE;
    }

    // This must stay ahead of iterator().next() below, which fails on an empty set.
    if (matchedSALIList.size() == 0) {
      return PRLICancelationReasonEntry.NOSALIMATCHED;
    }
    // Validate all matched SALIs' SAs are unique
    Long serviceAuthorizationLineItemID =
    matchedSALIList.iterator().next().getServiceAuthorization().getID();
    // Any SA ID that differs from the first element's ID gives NOUNIQUESA.
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

      if (!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())){
        return PRLICancelationReasonEntry.NOUNIQUESA;
      }

    }


    List<SOAttendanceConfiguration> attendanceConfigurationList = listSOAttendanceConfigurationForRLI(getRosterLineItemID());
    if(attendanceConfigurationList.size() != 0){
      boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
      boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();
      for (int i = 0; i < attendanceConfigurationList.size(); i++) {
        if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() ||
           dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()){
          return PRLICancelationReasonEntry.SO_ATTENDANCE_CONFIGURATION_INDICATORS_CHANGED;
        }
      }

    }
    if (!getProvider().getLifecycleState().equals(ProviderStatusEntry.APPROVED)){
      return PRLICancelationReasonEntry.PROVIDER_NOT_APPROVED;
    }
    if (!getRoster().getServiceOffering().getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
      return PRLICancelationReasonEntry.SERVICE_OFFERING_NOT_ACTIVE;
    }

    // returning not specified as there is no cancelation reason
    // that can be determined.

    return PRLICancelationReasonEntry.NOT_SPECIFIED;
  }

 }
