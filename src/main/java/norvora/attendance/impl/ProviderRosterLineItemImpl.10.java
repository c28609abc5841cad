package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Entity implementation of a provider roster line item (PRLI) over ProviderRosterLineItemDtls. The
 * allocation helpers walk the PRLI-SALI links and write every change back straight away through
 * modify with the link's current version number.
 */
public class ProviderRosterLineItemImpl extends
  SingleTableEntityImpl<ProviderRosterLineItemDtls> implements
  ProviderRosterLineItem {

  /** MatchProviderRosterLineItemLogic */
  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected DailyAttendance dailyAttendance;

  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonDAO;

  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonDAO;

  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;

  @Inject
  protected PRLIClientDAO prliClientDAO;

  /**
   * Allocate Units to attendance and absence records which fall in SALI date
   * range based on absence period that has unattended units specified and has
   * absence date specified
   *
   * @param absencePeriods
   *          absence periods that specify units unattended with absence date
   * @param dailyAttendances
   *          daily attendance records
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnAbsencesWithAbsenceDate(
    final Set<AbsencePeriod> absencePeriods,
    final Set<DailyAttendance> dailyAttendances,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      // Periods with a zero absence date are left to the undated allocation. Only periods in
      // NORMAL status are counted.
      if (!absencePeriod.getAbsenceDate().isZero()
        && absencePeriod.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {
        /*
         * Find the first SALI whose date range contains the absence date and,
         * if the absence is not payable, add the units unattended to its
         * non-payable units.
         */
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          // Only the first link whose SALI range holds the date is updated. When the list comes
          // from sortPRLISALILink, the earliest-starting SALI wins where ranges overlap.
          if (prliSALILink.getServiceAuthorizationLineItem().getDateRange().contains(
            absencePeriod.getAbsenceDate())) {
            if (!isAbsencePeriodPayable(absencePeriod,
              prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

              int nonpayableUnits = prliSALILink.getNonPayableUnits();

              // A non-positive stored value is replaced, not added to. With 3 stored and 2
              // unattended the result is 5. The value is cast to short when it is set.
              if (nonpayableUnits > 0) {
                nonpayableUnits =
                  (nonpayableUnits + absencePeriod.getUnitsUnattended());
              } else {
                nonpayableUnits = absencePeriod.getUnitsUnattended();
              }
              if (prliSALILink.getTotalUnitsAllocated() >= absencePeriod.getUnitsUnattended()) {
                prliSALILink.setNonPayableUnits((short) nonpayableUnits);
              }
            }
            // The link is written even when the absence is payable and nothing was changed.
            prliSALILink.modify(prliSALILink.getVersionNo());
            break;
          }
        }
      }
    }

  }

  /**
   * Allocate units based on daily attendance. First pass sets units attended
   * and units un-attended for all SALI and subsequent pass set units
   * remaining for SALI which have units unattended specified and absence
   * reason of non-deductible
   *
   * @param dailyAttendances
   *          list of daily attendance records
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnDailyAttendance(
    final Set<DailyAttendance> dailyAttendances,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    for (final DailyAttendance dailyAttendance : dailyAttendances) {

      if (dailyAttendance.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {
        // Search for SALI which falls inside the daily attendance service
        // date.
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          if (prliSALILink.getServiceAuthorizationLineItem().getDateRange().contains(
            dailyAttendance.getServiceDate())) {

            // The absence reason is only read when units unattended is above zero. Units for a
            // deductible reason count against the authorization like attended units. The break
            // then skips the attended units of the same record.
            if ((dailyAttendance.getUnitsUnattended() > 0)
              && isAbsenceReasonDeductible(
                dailyAttendance.getAbsenceReason().getCode(),
                prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

              allocateUnits(prliSALILink,
                dailyAttendance.getUnitsUnattended());

              break;

            } else if ((dailyAttendance.getUnitsUnattended() > 0)
              && !isAbsenceReasonDeductible(
                dailyAttendance.getAbsenceReason().getCode(),
                prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {
              // The value is overwritten, not added to. A later non-deductible record on the same
              // link replaces an earlier one. Control then falls through to the attended-units
              // check on the same link.
              prliSALILink.setRemainingUnits(
                dailyAttendance.getUnitsUnattended());
              prliSALILink.modify(prliSALILink.getVersionNo());
            }

            if (dailyAttendance.getUnitsAttended() > 0) {
              allocateUnits(prliSALILink,
                dailyAttendance.getUnitsAttended());
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Allocate units to attendance and absence record that does not have
   * absence date specified. Also track the units that can't be allocated
   *
   * @param absencePeriods
   *          absence periods without date
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  @Deprecated
  protected void allocateUnitsBasedOnAbsencesWithoutAbsenceDate(
    final Set<AbsencePeriod> absencePeriods,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    // Units one period could not place are carried over and added to the next period's units. For
    // example, 10 units against a link authorizing 6 leaves 4, which go to the next eligible link.
    int remainingUnitsAfterAllocation = 0;
    for (final AbsencePeriod absencePeriod : absencePeriods) {
      if (absencePeriod.getAbsenceDate().isZero()) {
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          if (!isDailyAttendanceEnabled(
            prliSALILink.getServiceAuthorizationLineItem().getServiceOffering(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())
            && isAbsenceReasonDeductible(
              absencePeriod.getAbsenceReason().getCode(),
              prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

            remainingUnitsAfterAllocation =
              allocateUnits(prliSALILink,
                absencePeriod.getUnitsUnattended()
                  + remainingUnitsAfterAllocation);
            // Once a period's units are fully placed, later links are not touched for that period.
            if (remainingUnitsAfterAllocation == 0) {
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Allocate Units to Absence records which do not have absence date. The
   * units being allocated here refers to units available after allocating
   * units to daily attendance records
   *
   * @param absencePeriods
   *          Absence records that need to be allocated units
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated and remaining units as zero
   *
   * @return Remaining Units left after allocating units to Absence records
   * @throws InformationalException
   */
  protected int allocateUnitsBasedOnAbsencesWithoutAbsenceDates(
    final Set<AbsencePeriod> absencePeriods,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {
    // The returned value starts as the units delivered, narrowed to short. Nothing below changes
    // it, so the method returns the units delivered.
    int unitsRemaining = 0;
    // Set the remaining Units initially to Total Units Delivered
    int remainingUnitsAfterAllocation = this.getUnitsDelivered().shortValue();
    final List<AbsencePeriod> listOfCheckedAbsencePeriod = new ArrayList<>();

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      listOfCheckedAbsencePeriod.add(absencePeriod);
      // unitsRemaining starts at the period's unattended units and drops by the authorized units
      // of each SALI without daily attendance tracking. With 8 unattended and two such SALIs of 5
      // units each, it reaches -2 on the second link and the walk stops there.
      unitsRemaining = absencePeriod.getUnitsUnattended();
      boolean firstIteration = true;
      for (final PRLISALILink prliSALILink : prliSALILinkList) {
        // Only SALIs without daily attendance tracking reduce the units
        // remaining.
        if (!isDailyAttendanceEnabled(
          prliSALILink.getServiceAuthorizationLineItem().getServiceOffering(),
          prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())) {
          unitsRemaining -=
            prliSALILink.getServiceAuthorizationLineItem().getUnitsAuthorized();

          if (!isAbsencePeriodPayable(absencePeriod,
            prliSALILink.getServiceAuthorizationLineItem().getServiceOffering()) && firstIteration) {

            int nonpayableUnits = prliSALILink.getNonPayableUnits();

            if (nonpayableUnits > 0) {
              nonpayableUnits =
                (nonpayableUnits + absencePeriod.getUnitsUnattended());
            } else {
              nonpayableUnits = absencePeriod.getUnitsUnattended();
            }
            if (prliSALILink.getTotalUnitsAllocated() <= absencePeriod.getUnitsUnattended()) {
              prliSALILink.setNonPayableUnits((short) nonpayableUnits);
            }
          }
        }
        // Every visited link is written back, including links with daily attendance tracking.
        prliSALILink.modify(prliSALILink.getVersionNo());
        // The period was added to the list at the start of the loop, so this always holds.
        // Non-payable units for a period can therefore only be added on the first link visited,
        // and only when that link has no daily attendance tracking.
        if (listOfCheckedAbsencePeriod.contains(absencePeriod)) {
          firstIteration=false;
        }
        if (unitsRemaining <= 0) {
          break;
        }
      }
    }

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      if (!listOfCheckedAbsencePeriod.contains(absencePeriod)) {

        if (!isAbsencePeriodPayable(absencePeriod,
          prliSALILinkList.get(0).getServiceAuthorizationLineItem().getServiceOffering())) {

          int nonpayableUnits = prliSALILinkList.get(0).getNonPayableUnits();

          if (nonpayableUnits > 0) {
            nonpayableUnits =
              (nonpayableUnits + absencePeriod.getUnitsUnattended());
          } else {
            nonpayableUnits = absencePeriod.getUnitsUnattended();
          }
          prliSALILinkList.get(0).setNonPayableUnits((short) nonpayableUnits);
          prliSALILinkList.get(0).modify(prliSALILinkList.get(0).getVersionNo());

        }
      }
    }

    return remainingUnitsAfterAllocation;

  }

  /**
   * Allocate units to service authorization line item
   *
   * @param prliSALILink
   *          Service authorization line item to be allocated units
   * @param unitsToBeAllocated
   *          units to be allocated
   * @return units remaining after allocation
   * @throws InformationalException
   */
  protected int allocateUnits(final PRLISALILink prliSALILink,
    final int unitsToBeAllocated)
    throws InformationalException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      prliSALILink.getServiceAuthorizationLineItem();

    PRLISALILink prliSALILinkBO =
      prliSALILinkDAO.get(prliSALILink.getID());
    int totalUnitsAllocated = prliSALILinkBO.getTotalUnitsAllocated();
    int remainingUnitsAfterAllocation = unitsToBeAllocated;

    /*
     * Allocate Units if the total allocated units for the PRLI and
     * authorized units does not match and total allocated units are less
     * than the authorized units
     */
    if (totalUnitsAllocated == prliSALILinkBO.getServiceAuthorizationLineItem().getUnitsAuthorized()) {
      // return the unitsToBeAllocated as no allocation needed
      return remainingUnitsAfterAllocation;
    }else if (totalUnitsAllocated < serviceAuthorizationLineItem.getUnitsAuthorized()) {

      // Example with 10 authorized and 2 allocated: allocating 4 gives 6 allocated and returns 0.
      // With 0 allocated, allocating 12 gives 10 allocated and returns 2.
      if (unitsToBeAllocated < serviceAuthorizationLineItem.getUnitsAuthorized()) {
        totalUnitsAllocated =
          totalUnitsAllocated + unitsToBeAllocated;

        remainingUnitsAfterAllocation =
          remainingUnitsAfterAllocation - unitsToBeAllocated;
      } else {

        totalUnitsAllocated = totalUnitsAllocated
          + serviceAuthorizationLineItem.getUnitsAuthorized();

        remainingUnitsAfterAllocation = remainingUnitsAfterAllocation
          - serviceAuthorizationLineItem.getUnitsAuthorized();
      }
      // Totals are kept as short, so the sum must stay within the short range.
      prliSALILinkBO.setTotalUnitsAllocated((short) totalUnitsAllocated);
      prliSALILinkBO.modify(prliSALILinkBO.getVersionNo());
    }

    return remainingUnitsAfterAllocation;
  }

  /**
   * Sort the PRLI SALI link Collection based on SALI start date in an
   * ascending order
   *
   * @param unsortedPrliSaliLink
   * @return List<PRLISALILink> sorted list of SALI
   */
  protected List<PRLISALILink> sortPRLISALILink(
    final Set<PRLISALILink> unsortedPrliSaliLink) {
    final List<PRLISALILink> prliSALILinks =
      new ArrayList<>(unsortedPrliSaliLink);
    // Links are ordered by SALI start date, ascending. Collections.sort is stable, so links with
    // the same start keep the order of the set's iterator.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(final PRLISALILink lhs, final PRLISALILink rhs) {
        return lhs.getServiceAuthorizationLineItem().getDateRange().start().compareTo(
          rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }
    });
    return prliSALILinks;
  }

  /**
   * Identifies if a particular absence reason is deductible or not, by
   * comparing with Service offering level (SO) absence reason information and
   * Agency level (AO) absence reason information.
   *
   * @param attendanceAbsenceReason
   *          Absence reason code specified in absence record
   * @param serviceOffering
   *          Service Offering of the PRLI with which Absence Reason needs to
   *          be compared.
   *
   * @return true if the absence reason is deductible, else returns false
   */
  protected boolean isAbsenceReasonDeductible(
    final String attendanceAbsenceReason,
    final ServiceOffering serviceOffering) {
    boolean isAbsenceReasonDeductible = false;
    Set<? extends AbsenceReasonConfiguration> absenceReason;

    final Set<SOAbsenceReasonConfiguration> soAbsenceReasons =
      soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        attendanceAbsenceReason, serviceOffering.getID());

    // Service-offering configuration takes precedence. Agency-level rows are consulted only when
    // the offering has none for this reason. Any matching row with the flag set gives true, and no
    // rows give false.
    if (soAbsenceReasons.isEmpty()) {
      final Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons =
        agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          attendanceAbsenceReason, ABSENCEREASONASSOCIATETYPEEntry.AGENCY);
      absenceReason = agencyAbsenceReasons;
    } else {
      absenceReason = soAbsenceReasons;
    }

    for (final AbsenceReasonConfiguration absenceReason1 : absenceReason) {
      if (absenceReason1.isAbsenceReasonDeductibleEnabled()) {
        isAbsenceReasonDeductible = true;
        break;
      }
    }

    return isAbsenceReasonDeductible;

  }

  /**
   * Compares with Service offering level attendance configuration
   * information that captures if attendance is enabled.
   *
   * @param serviceOffering
   *          Service offering whose attendance configuration is checked
   * @param date
   *          Date for which the attendance configuration is searched
   *
   * @return true if the daily attendance is enabled, else returns false
   */
  protected boolean isDailyAttendanceEnabled(final ServiceOffering serviceOffering, final Date date) {

    final SOAttendanceConfiguration attendanceConfiguration =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        serviceOffering, date);

    return attendanceConfiguration.isDailyAttendanceTrackingRequired();

  }

  /**
   * Validates before deleting a PRLI client from the PRLI.
   *
   * @throws InformationalException
   */
  protected void validateClientRemoval() throws InformationalException {

    final Set<PRLIClient> prliClients = prliClientDAO.listClientsForPRLI(this);

    // Errors are only queued here. A caller must run ValidationHelper.failIfErrorsExist for the
    // error to be raised.
    if (prliClients.size() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEM_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED(),
        "b", 0);

    }
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void markInvalid() throws AppException, InformationalException {
    // The status is set on the details and then stored under the current version number.
    getDtls().validityStatus = VALIDITYSTATUSEntry.INVALID.getCode();
    super.modify(getVersionNo());
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void markValid() throws AppException, InformationalException {
    getDtls().validityStatus = VALIDITYSTATUSEntry.VALID.getCode();
    super.modify(getVersionNo());
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public VALIDITYSTATUSEntry getValidityStatus() {

    return VALIDITYSTATUSEntry.get(getDtls().validityStatus);

  }

  /**
   * Validate the PRLI before manually approving it.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validatePRLIForManualApproval() throws AppException,
    InformationalException {
    // get SALis that match PRLI
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      matchProviderRosterLineItem.matchProviderRosterLineItem(this);
    // Anything other than "true" in any case, including an absent property, disables future-dated
    // rosters. Only a start strictly after today is rejected.
    if (serviceAuthorizationLineItemList.size() != 0) {
      // Check future dated rosters allowed option is true
      final boolean futureDatedRosterAllowed =
        "true".equalsIgnoreCase(
          Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

      // check whether from date of PRLI is in future
      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
            getDateRange().start()), "b", 2);
      }

      // Validate the PRLI
      validateRosterLineItem(serviceAuthorizationLineItemList);

    }
    // This runs even when no SALI matched, so errors queued earlier are still raised.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Checks if any Service Authorization Line Item attached to a Roster Line
   * Item has Units Authorized field blank (-1)
   *
   * @return true if any service authorization line item attached to provider
   *         roster line item has units authorized field equal to -1
   */
  protected boolean isUnitsAuthorizedBlank() {
    boolean isUnitsAuthorizedBlank = false;
    /* Fetch Service Authorization Line Items Linked to Provider Roster
     * Line Item
     */
    final Set<PRLISALILink> prlisaliLinks =
      prliSALILinkDAO.searchByProviderRosterLineItem(this);

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {
      // Check if Service Authorization Line Item has blank units authorized
      if (-1 == prlisaliLink.getServiceAuthorizationLineItem().getUnitsAuthorized()) {
        isUnitsAuthorizedBlank = true;
      }
    }

    return isUnitsAuthorizedBlank;
  }

  /**
   * Check if the Absence Period is Payable.
   *
   * @param absencePeriod
   *          Absence period whose absence reason is checked
   * @param serviceOffering
   *          Service offering whose absence reason configuration is used
   * @return true if the absence reason is payable, else returns false
   */
  protected boolean isAbsencePeriodPayable(final AbsencePeriod absencePeriod,
    final ServiceOffering serviceOffering) {

    boolean isAbsencePeriodPayable = false;
    Set<? extends AbsenceReasonConfiguration> absenceReasonConfigurations;

    final Set<SOAbsenceReasonConfiguration> soAbsenceReasonConfigs =
      soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        absencePeriod.getAbsenceReason().getCode(),
        serviceOffering.getID());

    if (soAbsenceReasonConfigs.isEmpty()) {
      final Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasonConfigs =
        agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          absencePeriod.getAbsenceReason().getCode(),
          ABSENCEREASONASSOCIATETYPEEntry.AGENCY);
      absenceReasonConfigurations = agencyAbsenceReasonConfigs;
    } else {
      absenceReasonConfigurations = soAbsenceReasonConfigs;
    }

    for (final AbsenceReasonConfiguration absenceReasonConfig : absenceReasonConfigurations) {
      if (absenceReasonConfig.isAbsenceReasonPayableEnabled()) {
        isAbsencePeriodPayable = true;
        break;
      }
    }

    return isAbsencePeriodPayable;
  }

  /**
   * Validate if units unattended specified in Absence Period is valid. Units
   * that can be unattended should be less than or equal to units in
   * Service Authorization Line Item
   *
   * @param serviceAuthorizationLineItems
   *          service authorization line items matched to the PRLI
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateAbsencePeriod(
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItems)
    throws AppException, InformationalException {

    for (final AbsencePeriod absencePeriod : getAbsencePeriod()) {
      if (!absencePeriod.getAbsenceDate().isZero()) {
        for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
          // One error is queued for each SALI whose range holds the date. With overlapping SALIs,
          // the same client can be reported more than once.
          if (serviceAuthorizationLineItem.getDateRange().contains(
            absencePeriod.getAbsenceDate())
            && absencePeriod.getUnitsUnattended() > serviceAuthorizationLineItem.getUnitsAuthorized()) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_UNITS_UNATTENDED_INVALID_FOR_ABSENCEPERIOD(
                absencePeriod.getClient().getName()), "b",
              0);

          }
        }
      }
    }
  }

  /**
   * Sets the remaining units field in each of the PRLI SALI link to zero
   * before any allocation is done
   *
   * @param prliSaliLinkList
   *          list of service authorization line items attached to PRLI
   * @throws AppException
   * @throws InformationalException
   */
  protected void resetRemainingUnits(final List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    // Remaining units are cleared first so that the later passes set fresh values instead of
    // building on a previous run.
    for (final PRLISALILink prliSALILink : prliSaliLinkList) {
      prliSALILink.setRemainingUnits((short) 0);
      prliSALILink.modify(prliSALILink.getVersionNo());
    }
  }

  /**
   * Sets the remaining units for PRLI SALI link for absence reason.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void setRemainingUnitsForAbsenceReason()
    throws AppException, InformationalException {
    // Sort the PRLI Sali Link
    final List<PRLISALILink> prliSaliLinkList =
      sortPRLISALILink(prliSALILinkDAO.searchByProviderRosterLineItem(this));

    // reset the remaining units field
    resetRemainingUnits(prliSaliLinkList);

    // The HashSet keeps one copy of an absence returned for several links.
    final Set<AbsencePeriod> absences = new HashSet<>();
    // Retrieve absences for the linked SALIs
    absences.addAll(retrieveAbsences(prliSaliLinkList));

    if (!absences.isEmpty()) {
      final List<PRLISALILink> filteredPRLISaliLinkList =
        new ArrayList<>();

      setRemainingUnitsForAbsenceReasonWithDate(absences, prliSaliLinkList);

      int allocatedUnitsByAbsenceReasonWithDate = 0;
      // Links still at zero after the dated pass are kept for the undated pass. The others'
      // remaining units are summed. For links holding 0, 3 and 2, the first is kept and 5 is
      // passed on.
      for (final PRLISALILink prliSaliLink : prliSaliLinkList) {
        if (0 == prliSaliLink.getRemainingUnits()) {
          filteredPRLISaliLinkList.add(prliSaliLink);
        } else {
          allocatedUnitsByAbsenceReasonWithDate =
            allocatedUnitsByAbsenceReasonWithDate
              + prliSaliLink.getRemainingUnits();

        }
      }

      // The undated absences are picked from the full list, not the filtered one.
      final Set<AbsencePeriod> absenceReasonWithOutDate =
        getAbsenceReasonWithOutDate(absences, prliSaliLinkList);

      setRemainingUnitsForAbsenceReasonWithOutDate(absenceReasonWithOutDate,
        filteredPRLISaliLinkList, allocatedUnitsByAbsenceReasonWithDate);
    }

  }

}
