package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class Implement the functionality to identify payment period line item
 * for payment and allocate to the associated service authorization line items.
 */
public class PRLIUnitsAllocationProcessingImpl
  implements PRLIUnitsAllocationProcessing {

  /**
   * Source of absence periods for the roster line item being allocated.
   */
  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonDAO;

  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonDAO;

  public PRLIUnitsAllocationProcessingImpl() {
    // Inject the protected members through Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This block is used to check whether the absence reason configuration is
   * enabled for payment for a specific service offering.
   *
   * @param attendanceAbsenceReason - The absence reason from the attendance.
   * @param serviceOffering - The chosen service offering.
   *
   * @return absenceReasonPayable - Retrun true if the absence reason is
   * allowed for payment, otherwise false.
   */
  protected boolean isAbsenceReasonPayable(
    String attendanceAbsenceReason, ServiceOffering serviceOffering) {

    // Initializing the return variable as false.
    boolean isAbsenceReasonPayable = false;

    // Fetch the Service Offering Absence reason for the given object of
    // service offering.
    final Set<SOAbsenceReasonConfiguration> soAbsenceReasons = soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
      attendanceAbsenceReason, serviceOffering.getID());

    // Service offering configurations take precedence: when any exist, agency level settings are
    // never consulted, even if none of them is payable.
    if (!soAbsenceReasons.isEmpty()) {

      // One payable configuration is enough to make the reason payable.
      for (AbsenceReasonConfiguration absenceReason : soAbsenceReasons) {
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;
          break;
        }

      }
    } else {

      // Get all the agency level absence reason configurations from the given
      // absence reason.
      final Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons = agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
        attendanceAbsenceReason, ABSENCEREASONASSOCIATETYPEEntry.AGENCY);

      // An empty agency result leaves the reason not payable.
      for (AbsenceReasonConfiguration absenceReason : agencyAbsenceReasons) {
        if (absenceReason.isAbsenceReasonPayableEnabled()) {
          isAbsenceReasonPayable = true;
          break;
        }
      }

    }

    return isAbsenceReasonPayable;
  }

  /**
   * This block is used to allocate the units to each authorization and return
   * the remaining units that is to be allcoated.
   *
   * @param prliSALILink - The link to the authorization line item.
   * @param unitsToBeAllocated - The number of units to be allocated to the
   * authorization.
   * @throws InformationalException
   *
   */
  protected int allocateAttendedUnits(PRLISALILink prliSALILink,
    int unitsToBeAllocated) throws InformationalException {

    // The authorization line item is taken from the passed link before it is reloaded, so the
    // limit comes from the caller's object.
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = prliSALILink.getServiceAuthorizationLineItem();

    // Read the latest Prli Sali from the database.
    prliSALILink = prliSALILinkDAO.get(prliSALILink.getID());

    // Reloading first gives the current total and version, so units added by earlier calls in this
    // run are counted and the modify does not fail on a stale version.
    int totalUnitsAllocated = prliSALILink.getTotalUnitsAllocated();

    // Stays zero when everything fits, which tells callers to stop.
    int unitsNotAllocated = 0;

    // If the sum of already allocated units and the units allocated currently
    // exceeds the units authorized, then allocate up to the authorized units
    // and save the remaining for the next prli/sali link.
    if ((totalUnitsAllocated + unitsToBeAllocated) > serviceAuthorizationLineItem.getUnitsAuthorized()) {

      // Calculate the remaining units to be allocated.
      unitsNotAllocated = (totalUnitsAllocated + unitsToBeAllocated)
        - serviceAuthorizationLineItem.getUnitsAuthorized();

      // Allocate the remaining units to the authorization.
      totalUnitsAllocated = serviceAuthorizationLineItem.getUnitsAuthorized();
    } else {

      // Allocate all the units to be allocated to the authorization.
      totalUnitsAllocated = totalUnitsAllocated + unitsToBeAllocated;

    }

    // Narrowed to short, so a total above 32767 wraps. Example: 5 already allocated, 8 requested,
    // 10 authorized gives a total of 10 and returns 3.
    prliSALILink.setTotalUnitsAllocated((short) totalUnitsAllocated);

    // Each call saves immediately, so links updated earlier in a run stay changed even if a later
    // call fails.
    prliSALILink.modify(prliSALILink.getVersionNo());

    return unitsNotAllocated;

  }

  /**
   * This method take care of the algorithm for the units allocation, which are
   * linked with the set of absence periods, having no absence date.
   *
   * @param absencePeriods
   *          Set of ACTIVE status absence periods associated with the provider
   *          roster line item
   * @param prliSALILinkList
   *          provider roster line item authorization line items list
   * @param providerRosterLineItem
   *          Payment Period Line Item
   *
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnAbsencesWithoutAbsenceDate(
    Set<AbsencePeriod> absencePeriods, List<PRLISALILink> prliSALILinkList,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Units left over from one link are carried to the next and, through this variable, into the
    // next absence period.
    int remainingUnitsAfterAllocation = 0;

    // Iterate through the loop to process each absence period linked with the
    // provider roster line item.
    for (AbsencePeriod absencePeriod : absencePeriods) {

      // Only undated absences are handled here; dated ones were placed against a specific
      // authorization already.
      if ((absencePeriod.getAbsenceDate()).isZero()) {

        // Get the service offering of the roster.
        final ServiceOffering serviceOffering = providerRosterLineItem.getRoster().getServiceOffering();
        if (isAbsenceReasonPayable(absencePeriod.getAbsenceReason().getCode(),
          serviceOffering) == false) {
          // Unpayable absence reasons allocate nothing.
          continue;
        }

        remainingUnitsAfterAllocation = absencePeriod.getUnitsUnattended()
          + remainingUnitsAfterAllocation;

        for (PRLISALILink prliSALILink : prliSALILinkList) {

          // Links are in start date order, so earlier authorizations are filled first. Example: 4
          // unattended units with 1 carried in gives 5.
          remainingUnitsAfterAllocation = allocateAttendedUnits(prliSALILink,
            remainingUnitsAfterAllocation);

          if (remainingUnitsAfterAllocation == 0) {
            // Whatever is left after the last link is added to the next payable absence.
            break;
          }
        }
      }
    }

  }

  /**
   * This method take care of the algorithm for the units allocation, which are
   * linked with the set of absence periods, having an absence date.
   *
   * @param absencePeriods
   *          Set of ACTIVE status absence periods associated with the provider
   *          roster line item
   * @param prliSALILinkList
   *          provider roster line item authorization line items list
   * @param providerRosterLineItem
   *          Payment Period Line Item
   *
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnAbsencesWithAbsenceDate(
    Set<AbsencePeriod> absencePeriods, List<PRLISALILink> prliSALILinkList,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Iterate through the loop to process each absence period linked with the
    // provider roster line item.

    for (AbsencePeriod absencePeriod : absencePeriods) {

      // A dated absence goes only to an authorization whose range covers that date.
      if (!(absencePeriod.getAbsenceDate()).isZero()) {

        // Get the service offering of the roster.
        final ServiceOffering serviceOffering = providerRosterLineItem.getRoster().getServiceOffering();

        if (isAbsenceReasonPayable(absencePeriod.getAbsenceReason().getCode(),
          serviceOffering) == false) {
          continue;
        }

        for (PRLISALILink prliSALILink : prliSALILinkList) {

          // Absence period match found from the authorization line item
          if ((prliSALILink.getServiceAuthorizationLineItem().getDateRange()).contains(absencePeriod.getAbsenceDate())) {

            // Any overflow beyond the authorized units is discarded, not carried to another link.
            allocateAttendedUnits(prliSALILink,
              absencePeriod.getUnitsUnattended());
            // Only the first matching link in start date order receives the units.
            break;
          }
        }
      }

    }

  }

  /**
   * This method sorts the Provider roster line item authorization line items
   * list based on the date range start.
   *
   * @param unsortedPRLISALILink
   *          Unsorted set of provider roster line item authorization line items
   *          object
   *
   * @return sorted provider roster line item authorization line items list
   */
  protected List<PRLISALILink> sortPRLISALILink(
    Set<PRLISALILink> unsortedPRLISALILink) {

    // Copied to a list because a set has no order to sort.
    final List<PRLISALILink> prliSALILinks = new ArrayList<>(unsortedPRLISALILink);

    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(PRLISALILink lhs, PRLISALILink rhs) {
        // Orders by authorization start date ascending; equal starts keep the set's iteration
        // order.
        return lhs.getServiceAuthorizationLineItem().getDateRange().start().compareTo(
          rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }

    });

    return prliSALILinks;
  }

  /**
   * This method identifies payment period line items for payment and allocate
   * to the associated service authorization line items.
   *
   * @param providerRosterLineItem
   *          Payment Period Line Item
   */
  @Override
  public void allocateUnits(ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Sorted so units fill the earliest authorization first.
    final List<PRLISALILink> prliSALILinkList = sortPRLISALILink(
      prliSALILinkDAO.searchByProviderRosterLineItem(providerRosterLineItem));

    // Keep track of units remaining after each authorization line item is
    // allocated in the process of allocation
    int remainingUnitsAfterAllocation = providerRosterLineItem.getUnitsDelivered().shortValue();

    // Searched by the roster line item ID, not the PRLI's own ID.
    final Set<AbsencePeriod> absences = absencePeriodDAO.searchByRosterLineItemID(
      providerRosterLineItem.getRosterLineItemID());

    final Set<AbsencePeriod> activeAbsences = new HashSet<>();

    for (AbsencePeriod absencePeriod : absences) {

      // Only NORMAL status absences are allocated; other statuses are ignored.
      if (absencePeriod.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {

        activeAbsences.add(absencePeriod);
      }

    }

    // Dated absences go first so they take units in their own authorization before undated
    // absences and delivered units fill what is left.
    allocateUnitsBasedOnAbsencesWithAbsenceDate(activeAbsences, prliSALILinkList,
      providerRosterLineItem);

    allocateUnitsBasedOnAbsencesWithoutAbsenceDate(activeAbsences,
      prliSALILinkList, providerRosterLineItem);

    // Delivered units go last, overflowing from link to link; anything beyond the final link is
    // dropped.
    for (PRLISALILink prliSALILink : prliSALILinkList) {

      remainingUnitsAfterAllocation = allocateAttendedUnits(prliSALILink,
        remainingUnitsAfterAllocation);
    }

  }
}
