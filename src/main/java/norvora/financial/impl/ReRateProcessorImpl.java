/*
 * Re-prices payments after a rate change on a service offering or a provider offering, for records
 * whose dates overlap a reassessment period. Completed service invoice line items are re-priced
 * from established rates and paid again. Normal placements are passed to placement modification
 * processing. Completed provider roster line items on normal rosters get their attendance-based
 * amount determined again and are paid again. Invoice and roster items must also pass one of the
 * two protected eligibility checks against their service authorization line items, which are
 * shared by the service-driven and provider-driven paths.
 */
package norvora.financial.impl;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import norvora.attendance.impl.AttendancePaymentDeterminationProcessing;
import norvora.attendance.impl.AttendancePaymentProcessing;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.place.impl.ProcessPlacement;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

import java.util.Set;

@Singleton
public class ReRateProcessorImpl implements ReRateProcessor {

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected ProcessPlacement processPlacement;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected AttendancePaymentDeterminationProcessing attendancePaymentDeterminationProcessing;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  protected ReRateProcessorImpl() {

    // Fills the injected fields through the global injector, so the DAOs and processors are
    // present even when an instance is built by a direct constructor call rather than by Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public void processServiceRateChangeForSILI(
    final ServiceOffering serviceOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    // Every invoice line item on the service offering is fetched; status, date and authorization
    // filtering all happen in the loop below.
    final Set<ServiceInvoiceLineItem> SILISet =
      this.serviceInvoiceLineItemDAO.searchByServiceOffering(serviceOffering);

    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : SILISet) {
      final DateRange serviceDates =
        new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

      // A line item is re-rated only if all three hold. For example, service dates 15 Feb to 5 Mar
      // overlap a reassessment period of 1 Mar to 31 Mar, the status must be COMPLETE, and the
      // linked authorization line item must pass isSILIEligibleForReassessment.
      if (serviceDates.overlapsWith(reassessPeriod)
        && serviceInvoiceLineItem.getStatus().equals(
          ServiceInvoiceLineItemStatusEntry.COMPLETE)
        && isSILIEligibleForReassessment(serviceInvoiceLineItem)) {
        // The amount is worked out again from the established rates before generatePayment runs,
        // so the payment step follows the newly determined amount; both calls pass true.
        serviceInvoiceLineItem.determinePaymentAmountFromEstablishedRates(true);
        serviceInvoiceLineItem.generatePayment(true);
      }
    }
  }

  @Override
  public void processServiceRateChangeForPlacement(
    final ServiceOffering serviceOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    // All placements are read, and offering, lifecycle and date filtering are done in memory for
    // each one.
    final Set<Placement> placements = this.placementDAO.readAll();

    for (final Placement placement : placements) {
      // The placement start is shifted into the current user's time zone before it is reduced to a
      // Date, so the day used for the overlap test follows that zone.
      final DateTime startDateTime =
        TimeZoneUtility.getTimeZoneAdjustedDateTime(
          placement.getDateTimeRange().start(), TransactionInfo.getUserTimeZone());
      DateTime endDateTime = placement.getDateTimeRange().end();

      // A zero end date-time is kept exactly as stored; only a real end value goes through the
      // time-zone adjustment.
      if (!DateTime.kZeroDateTime.equals(placement.getDateTimeRange().end())) {
        endDateTime =
          TimeZoneUtility.getTimeZoneAdjustedDateTime(
            placement.getDateTimeRange().end(), TransactionInfo.getUserTimeZone());
      }

      final DateRange placementDateRange =
        new DateRange(new Date(startDateTime), new Date(endDateTime));

      // The placement must overlap the period, be in NORMAL lifecycle state, and sit on a provider
      // offering whose service offering ID equals the changed service offering's ID.
      if (reassessPeriod.overlapsWith(placementDateRange)
        && placement.getLifecycleState().equals(
          RECORDSTATUSEntry.NORMAL)
        && placement.getProviderOffering().getServiceOffering().getID()
          .equals(serviceOffering.getID())) {

        this.processPlacement.onModification(placement);

        final InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

        // If modifying this placement raised informationals, the transaction's informational
        // manager is reset, so those messages are not carried into the processing of the next
        // placement in the loop.
        if (informationalManager.operationHasInformationals()) {
          TransactionInfo.setInformationalManager();
        }
      }
    }

  }

  @Override
  public void processProviderRateChangeForSILI(
    final ProviderOffering providerOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    // Same selection and re-rating as processServiceRateChangeForSILI, except that the line items
    // are found through the provider offering instead of the service offering.
    final Set<ServiceInvoiceLineItem> SILISet =
      this.serviceInvoiceLineItemDAO.searchByProviderOffering(providerOffering);
    for (final ServiceInvoiceLineItem serviceInvoiceLineItem : SILISet) {
      final DateRange serviceDates =
        new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
          serviceInvoiceLineItem.getServiceDateTo());

      if (serviceDates.overlapsWith(reassessPeriod)
        && serviceInvoiceLineItem.getStatus().equals(
          ServiceInvoiceLineItemStatusEntry.COMPLETE)
        && isSILIEligibleForReassessment(serviceInvoiceLineItem)) {
        serviceInvoiceLineItem.determinePaymentAmountFromEstablishedRates(true);
        serviceInvoiceLineItem.generatePayment(true);
      }
    }
  }

  @Override
  public void processProviderRateChangeForPlacement(
    final ProviderOffering providerOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    // Works like processServiceRateChangeForPlacement, but the match is on the placement's own
    // provider offering ID. The start and end are turned into Dates directly, with no time-zone
    // adjustment.
    final Set<Placement> placements = this.placementDAO.readAll();

    for (final Placement placement : placements) {
      final DateRange placementDateRange =
        new DateRange(new Date(placement.getDateTimeRange().start()), new Date(
          placement.getDateTimeRange().end()));

      if (reassessPeriod.overlapsWith(placementDateRange)
        && placement.getLifecycleState().equals(
          RECORDSTATUSEntry.NORMAL)
        && placement.getProviderOffering().getID()
          .equals(providerOffering.getID())) {

        // Informationals raised here are cleared from the transaction before the next placement in
        // the same way as on the service-offering path.
        this.processPlacement.onModification(placement);

        final InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

        if (informationalManager.operationHasInformationals()) {
          TransactionInfo.setInformationalManager();
        }
      }
    }

  }

  @Override
  public void processServiceRateChangeForPRLI(
    final ServiceOffering serviceOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    RosterDtlsList rosterDtlsList;

    // The service offering is fanned out to its provider offerings, then to each offering's NORMAL
    // rosters, then to each roster's COMPLETE roster line items.
    final Set<ProviderOffering> providerOfferingSet =
      this.providerOfferingDAO.searchBy(serviceOffering);

    for (final ProviderOffering providerOffering : providerOfferingSet) {

      rosterDtlsList =
        this.rosterDAO.searchBy(providerOffering, RECORDSTATUSEntry.NORMAL);

      for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

        final RosterDtls rosterDtls = rosterDtlsList.dtls.item(i);

        // The roster entity is loaded by ID from the details record so the roster line item search
        // can take the entity itself.
        final Set<ProviderRosterLineItem> prliSet =
          this.providerRosterLineItemDAO.searchBy(
            this.rosterDAO.get(rosterDtls.rosterID),
            PRLIStatusEntry.COMPLETE);

        for (final ProviderRosterLineItem providerRosterLineItem : prliSet) {
          final DateRange serviceDates =
            new DateRange(providerRosterLineItem.getServiceDateFrom(),
              providerRosterLineItem.getServiceDateTo());

          // A roster line item needs overlapping service dates and an eligible set of
          // authorization links. Its attendance-based amount is determined before the payment is
          // processed.
          if (serviceDates.overlapsWith(reassessPeriod)
            && isPRLIEligibleForReassessment(providerRosterLineItem)) {
            this.attendancePaymentDeterminationProcessing.determineAttendanceBasedPaymentAmount(providerRosterLineItem);

            this.attendancePaymentProcessing.processPaymentForProviderRosterLineItem(providerRosterLineItem);
          }
        }
      }
    }
  }

  @Override
  public void processProviderRateChangeForPRLI(
    final ProviderOffering providerOffering, final DateRange reassessPeriod)
    throws AppException, InformationalException {

    // Handles a single provider offering, so it skips the step of looking up provider offerings by
    // service offering and goes straight to that offering's NORMAL rosters.
    final RosterDtlsList rosterDtlsList =
      this.rosterDAO.searchBy(providerOffering, RECORDSTATUSEntry.NORMAL);

    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      final RosterDtls rosterDtls = rosterDtlsList.dtls.item(i);

      final Set<ProviderRosterLineItem> prliSet =
        this.providerRosterLineItemDAO.searchBy(
          this.rosterDAO.get(rosterDtls.rosterID), PRLIStatusEntry.COMPLETE);

      for (final ProviderRosterLineItem providerRosterLineItem : prliSet) {
        final DateRange serviceDates =
          new DateRange(providerRosterLineItem.getServiceDateFrom(),
            providerRosterLineItem.getServiceDateTo());

        // The eligibility test and the order of amount determination then payment processing are
        // the same as on the service-offering roster path.
        if (serviceDates.overlapsWith(reassessPeriod) && isPRLIEligibleForReassessment(providerRosterLineItem)) {

          this.attendancePaymentDeterminationProcessing.determineAttendanceBasedPaymentAmount(providerRosterLineItem);

          this.attendancePaymentProcessing.processPaymentForProviderRosterLineItem(providerRosterLineItem);
        }
      }
    }
  }

  /**
   * An invoice line item qualifies when it has an authorization line item whose date range
   * overlaps the item's service dates and whose derived status is COMPLETE or INPROGRESS. A null
   * authorization line item gives false.
   */
  protected boolean isSILIEligibleForReassessment(
    final ServiceInvoiceLineItem serviceInvoiceLineItem) {
    boolean isSILIEligibleForReassessment = false;

    final DateRange siliDateRange =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());

    if ((serviceInvoiceLineItem.getServiceAuthorizationLineItem() != null)
      && serviceInvoiceLineItem.getServiceAuthorizationLineItem()
        .getDateRange().overlapsWith(siliDateRange)
      && (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(serviceInvoiceLineItem.getServiceAuthorizationLineItem()
        .getDerivedStatus()) || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS.equals(serviceInvoiceLineItem.getServiceAuthorizationLineItem()
        .getDerivedStatus()))) {
      isSILIEligibleForReassessment = true;
    }
    return isSILIEligibleForReassessment;
  }

  /**
   * A roster line item qualifies only when it has at least one authorization link, every linked
   * authorization line item's date range overlaps the roster item's date range, and the status
   * check passes.
   */
  protected boolean isPRLIEligibleForReassessment(
    final ProviderRosterLineItem providerRosterLineItem) {
    boolean isSILIEligibleForReassessment = false;
    final Set<PRLISALILink> prlisalilinks =
      this.prliSALILinkDAO.searchByProviderRosterLineItem(providerRosterLineItem);
    // Starts true and is only ever cleared, so a single non-overlapping link makes the item
    // ineligible whatever the other links say.
    boolean doesPRLIFallWithinSALI = true;

    // The status check uses the last linked service authorization line item
    ServiceAuthorizationLineItem sali = null;
    for (final PRLISALILink prlisalilink : prlisalilinks) {
      if (!prlisalilink.getServiceAuthorizationLineItem().getDateRange().overlapsWith(providerRosterLineItem.getDateRange())) {
        doesPRLIFallWithinSALI = false;
      }
      sali = prlisalilink.getServiceAuthorizationLineItem();
    }
    // With no links, sali stays null and the result is false. With two links where one fails to
    // overlap, the flag is false and the result is false even if the status is COMPLETE.
    if (doesPRLIFallWithinSALI && sali != null
      && (ServiceAuthorizationLineItemDerivedStatus.COMPLETE.equals(sali.getDerivedStatus()) || ServiceAuthorizationLineItemDerivedStatus.INPROGRESS.equals(sali.getDerivedStatus()))) {
      isSILIEligibleForReassessment = true;
    }
    return isSILIEligibleForReassessment;
  }
}
