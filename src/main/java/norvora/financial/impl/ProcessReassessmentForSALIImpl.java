package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.DateRange;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Reassesses the provider roster line items (PRLI) and service invoice line
 * items (SILI) of a Service Authorization Line Item (SALI) when the SALI is
 * created, modified, closed or cancelled.
 * <p>
 * Valid line items which are no longer covered by the SALI, by units or by
 * period, are marked invalid and an over payment is generated against them.
 * Invalid line items which become covered by the SALI are marked valid and an
 * under payment is generated against them.
 * </p>
 */

public class ProcessReassessmentForSALIImpl
  implements ProcessReassessmentForSALI {

  /** Rate Listener */
  @Inject
  protected ApplicableRateListener applicabeRateListener;

  /** GenerateOverPayment */
  @Inject
  protected GenerateOverUnderPayment generateOverUnderPayment;

  /** ProviderRosterLineItemDAO */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /** ServiceInvoiceLineItemDAO */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /** PRLI SALI Link DAO */
  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  /**
   * Event dispatcher factory for the
   * ReAssessOnCancellationEvents events type.
   */
  @Inject
  protected EventDispatcherFactory<ProcessReassessmentForSALIReAssessOnCancellationEvents> reAssessOnCancellationEventsDispatcherFactory;

  /**
   * Event dispatcher factory for the ReAssessOnClosureEvents events
   * type.
   */
  @Inject
  protected EventDispatcherFactory<ProcessReassessmentForSALIReAssessOnClosureEvents> reAssessOnClosureEventsDispatcherFactory;

  /**
   * Event dispatcher factory for the ReAssessOnCreationEvents events
   * type.
   */
  @Inject
  protected EventDispatcherFactory<ProcessReassessmentForSALIReAssessOnCreationEvents> reAssessOnCreationEventsDispatcherFactory;

  /**
   * Event dispatcher factory for the
   * ReAssessOnModificationEvents events type.
   */
  @Inject
  protected EventDispatcherFactory<ProcessReassessmentForSALIReAssessOnModificationEvents> reAssessOnModificationEventsDispatcherFactory;

  /**
   * Members are injected here because the constructor is protected and the object may be created
   * outside Guice; every injected field stays null until this call has run.
   */
  protected ProcessReassessmentForSALIImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Entry point for a modification. The order of steps matters: the applicable rate is reassessed
   * before the check for date or unit changes, so a change to the unit amount alone still reaches
   * the rate listener. Only after that does the method choose between period-driven and
   * units-driven reassessment.
   */
  protected void checkReassessement(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final long numberOfUnitsAdjusted, final boolean unitsAmountUpdated,
    final DateRange oldDateRange)
    throws AppException, InformationalException {

    // With no roster or invoice line items against this SALI, nothing can be revalidated or
    // invalidated. The method returns before the rate listener runs, even when the unit amount
    // changed.
    if (!isLineItemAssociatedWithSALI(serviceAuthorizationLineItem)) {

      return;
    }

    // Reassess the applicable rate if the unit amount was updated.
    if (unitsAmountUpdated) {

      // The SALI's current date range is passed, not the old one, so the rate is recalculated for
      // the period as it stands after the modification.
      applicabeRateListener.reAssess(serviceAuthorizationLineItem,
        serviceAuthorizationLineItem.getDateRange());
    }
    // Only check for consequences if some actual change has been
    // made to the relevant fields.
    if ((serviceAuthorizationLineItem.getDateRange()
      .compareTo(oldDateRange) == 0)
      && (numberOfUnitsAdjusted == 0)) {

      // There are no consquences to this change.
      return;
    }

    // If the completed line items inside the SALI period use fewer units than are authorized, the
    // units are not a binding limit, so the date change decides validity. Otherwise the unit count
    // decides. For example, with 10 units authorized and 6 consumed within the period, the period
    // path runs. With 10 consumed, the units path runs with the signed adjustment. Only one path
    // ever runs per modification.
    if (doesPeriodOverrideUnits(serviceAuthorizationLineItem)) {
      // Only the SALI's current range is consulted further down; oldDateRange is passed on but not
      // read there.
      processPeriodUpdates(serviceAuthorizationLineItem, oldDateRange);
    } else {
      // A zero adjustment reaching this call, such as a date-only change when units are binding,
      // produces neither over nor under payment.
      processUnitsUpdates(serviceAuthorizationLineItem, numberOfUnitsAdjusted);
    }
  }

  /**
   * Checks if there are any completed and invalid line items that
   * fall in between the modified date range of the Service
   * Authorization Line Item.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return boolean value depending on if there are any completed
   * and invalidated line items that fall in between the modified
   * date range of the Service Authorization Line Item
   */
  protected boolean completedInvalidLineItemsExistWithinSALIPeriod(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Attendance-paid offerings are assessed through roster line items, and all others through
    // invoice line items. Every method in this class follows the same split.
    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final Set<ProviderRosterLineItem> prlis = serviceAuthorizationLineItem
        .getRelatedRosterLineItem();

      for (final ProviderRosterLineItem providerRosterLineItem : prlis) {

        // All three conditions must hold: the item is complete, it overlaps the SALI period, and
        // it is currently invalid. Such an item is a candidate for an under payment.
        if (PRLIStatusEntry.COMPLETE
          .equals(providerRosterLineItem.getLifecycleState())
          && providerRosterLineItem.getDateRange()
            .overlapsWith(serviceAuthorizationLineItem
              .getDateRange())
          && VALIDITYSTATUSEntry.INVALID
            .equals(providerRosterLineItem
              .getValidityStatus())) {

          return true;
        }
      }
    } else {

      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        if (ServiceInvoiceLineItemStatusEntry.COMPLETE
          .equals(serviceInvoiceLineItem.getStatus())) {

          // The invoice line item's range is built from its service from and to dates.
          final DateRange siliDateRange = new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());

          if (siliDateRange.overlapsWith(
            serviceAuthorizationLineItem
              .getDateRange())
            && VALIDITYSTATUSEntry.INVALID
              .equals(serviceInvoiceLineItem
                .getValidityStatus())) {

            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Checks if there are any completed and valid line items that
   * fall outside of the modified date range of the Service
   * Authorization Line Item.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return boolean value depending on if there are any completed
   * and valid line items that fall outside of the modified date
   * range of the Service Authorization Line Item
   */
  protected boolean completedValidLineItemsExistOutsideSALIPeriod(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final Set<ProviderRosterLineItem> prlis = serviceAuthorizationLineItem
        .getRelatedRosterLineItem();

      for (final ProviderRosterLineItem providerRosterLineItem : prlis) {

        // An item whose validity status is anything other than INVALID is treated as valid here.
        if (PRLIStatusEntry.COMPLETE
          .equals(providerRosterLineItem.getLifecycleState())
          && !providerRosterLineItem.getDateRange()
            .overlapsWith(serviceAuthorizationLineItem
              .getDateRange())
          && !VALIDITYSTATUSEntry.INVALID
            .equals(providerRosterLineItem
              .getValidityStatus())) {

          return true;
        }
      }
    } else {

      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        if (ServiceInvoiceLineItemStatusEntry.COMPLETE
          .equals(serviceInvoiceLineItem.getStatus())) {

          final DateRange siliDateRange = new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());

          // Only completed invoice line items with no overlap at all with the SALI period count as
          // lying outside it.
          if (!siliDateRange.overlapsWith(
            serviceAuthorizationLineItem
              .getDateRange())
            && !VALIDITYSTATUSEntry.INVALID
              .equals(serviceInvoiceLineItem
                .getValidityStatus())) {

            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Check if units or period overrides the other.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return true if the units consumed by completed line items within
   * the SALI period are fewer than the units authorized
   */
  protected boolean doesPeriodOverrideUnits(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    boolean doesPeriodOverrideUnits = false;
    long totalNumberOfUnitsConsumed = 0;

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final Set<ProviderRosterLineItem> prlis = serviceAuthorizationLineItem
        .getRelatedRosterLineItem();

      for (final ProviderRosterLineItem providerRosterLineItem : prlis) {

        // Only completed line items lying wholly inside the SALI period count toward consumption.
        // Items partly outside the period are ignored here, though they do count in
        // getUnitsConsumedForValidLineItems.
        if (PRLIStatusEntry.COMPLETE
          .equals(providerRosterLineItem.getLifecycleState())
          && serviceAuthorizationLineItem.getDateRange()
            .contains(providerRosterLineItem.getDateRange())) {

          totalNumberOfUnitsConsumed += providerRosterLineItem
            .getUnitsDelivered().shortValue();
        }
      }
    } else {

      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        if (ServiceInvoiceLineItemStatusEntry.COMPLETE
          .equals(serviceInvoiceLineItem.getStatus())) {

          final DateRange siliDateRange = new DateRange(
            serviceInvoiceLineItem.getServiceDateFrom(),
            serviceInvoiceLineItem.getServiceDateTo());

          if (serviceAuthorizationLineItem.getDateRange()
            .contains(siliDateRange)) {

            totalNumberOfUnitsConsumed += serviceInvoiceLineItem
              .getNumberOfUnits();
          }
        }
      }
    }

    // The comparison is strict, so consumption equal to the units authorized selects the units
    // path.
    if (totalNumberOfUnitsConsumed < serviceAuthorizationLineItem
      .getUnitsAuthorized().intValue()) {

      doesPeriodOverrideUnits = true;
    }

    return doesPeriodOverrideUnits;
  }

  /**
   * Checks if the Provider roster line item matches with the
   * Incomming Service Authorization Line Item.
   *
   * @param providerRosterLineItem - Provider roster line item
   *
   * @param serviceAuthorizationLineItem
   * @return boolean match will return true otherwise will return
   * false.
   */
  protected boolean doesPRLIMatchWithSALI(
    final ProviderRosterLineItem providerRosterLineItem,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    boolean matchPRILIForSALI = false;

    // Compare the service offering names of the PRLI and SALI
    // rather than the service offering references.
    if (providerRosterLineItem.getServiceOfferingName()
      .equals(serviceAuthorizationLineItem.getServiceOffering()
        .getName())) {

      final DateRange prliDateRange = new DateRange(
        providerRosterLineItem.getServiceDateFrom(),
        providerRosterLineItem.getServiceDateTo());

      // Any overlap with the new SALI period counts as a match, including an overlap of a single
      // day.
      if (prliDateRange.overlapsWith(
        serviceAuthorizationLineItem.getDateRange())) {

        matchPRILIForSALI = true;
      }
    }

    return matchPRILIForSALI;
  }

  /**
   * Checks if the Invoice Line Item matches with the Incomming
   * Service Authorization Line Item.
   *
   * @param serviceInvoiceLineItem - Invoice Line Item
   *
   * @param serviceAuthorizationLineItem
   * @return boolean match will return true otherwise will return
   * false.
   */
  protected boolean doesSILIMatchWithSALI(
    final ServiceInvoiceLineItem serviceInvoiceLineItem,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    boolean doesSILIMatchWithSALI = false;

    // Invoice line items are matched on the service offering itself. Roster line items are matched
    // by service offering name, so a name match is enough for a roster item.
    if (serviceInvoiceLineItem.getServiceOffering().equals(
      serviceAuthorizationLineItem.getServiceOffering())) {

      final DateRange siliDateRange = new DateRange(
        serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());

      if (siliDateRange.overlapsWith(
        serviceAuthorizationLineItem.getDateRange())) {

        doesSILIMatchWithSALI = true;
      }
    }

    return doesSILIMatchWithSALI;
  }

  /**
   * Retrieves the invalid Provider Roster Line Items of the Service
   * Authorization and returns them sorted by service start date.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return the list of invalid Provider Roster Line Item.
   */
  protected ProviderRosterLineItem[] getSortedInvalidPRLI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // The search covers the parent service authorization, not just this SALI.
    final Set<ProviderRosterLineItem> prlis = providerRosterLineItemDAO
      .searchByServiceAuthorizationAndValidity(
        VALIDITYSTATUSEntry.INVALID,
        serviceAuthorizationLineItem.getServiceAuthorization());

    // convert to array
    ProviderRosterLineItem[] prlisArray = new ProviderRosterLineItem[prlis
      .size()];

    // The array is presized so toArray fills it and returns it with the element type of the array.
    prlisArray = prlis.toArray(prlisArray);

    // Sorting is skipped for zero or one element. Ties on service start date keep no guaranteed
    // order, because the source is a set.
    if (prlisArray.length > 1) {

      // do the sort
      Arrays.sort(prlisArray,
        new Comparator<ProviderRosterLineItem>() {

          @Override
          public int compare(final ProviderRosterLineItem lhs,
            final ProviderRosterLineItem rhs) {

            // The order is ascending by service start date, and callers rely on it: over payment
            // walks from the end, under payment from the start.
            return lhs.getServiceDateFrom()
              .compareTo(rhs.getServiceDateFrom());
          }
        });
    }
    return prlisArray;
  }

  /**
   * Retrieves the invalid Service Invoice Line Items of the Service
   * Authorization and returns them sorted by service start date.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return the list of invalid Service Invoice Line Item.
   */
  protected ServiceInvoiceLineItem[] getSortedInvalidSILI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
      .searchByServiceAuthorizationAndValidity(
        VALIDITYSTATUSEntry.INVALID,
        serviceAuthorizationLineItem.getServiceAuthorization());

    // convert to array
    ServiceInvoiceLineItem[] siliArray = new ServiceInvoiceLineItem[serviceInvoiceLineItems
      .size()];

    siliArray = serviceInvoiceLineItems.toArray(siliArray);

    if (siliArray.length > 1) {

      // do the sort
      Arrays.sort(siliArray,
        new Comparator<ServiceInvoiceLineItem>() {

          @Override
          public int compare(final ServiceInvoiceLineItem lhs,
            final ServiceInvoiceLineItem rhs) {

            return lhs.getServiceDateFrom()
              .compareTo(rhs.getServiceDateFrom());
          }
        });
    }

    return siliArray;
  }

  /**
   * Retrieves sorted valid Provider roster line items.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return the sorted array valid Provider Roster Line Item.
   */
  protected ProviderRosterLineItem[] getSortedValidPRLI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Valid roster line items come from this SALI's related items, while the invalid ones come
    // from the parent service authorization.
    final Set<ProviderRosterLineItem> prlis = serviceAuthorizationLineItem
      .getRelatedRosterLineItem();

    final Set<ProviderRosterLineItem> prlisValid = new HashSet<>();

    for (final ProviderRosterLineItem prli : prlis) {

      // Items with no validity status, or any status other than INVALID, are kept as valid.
      if (!VALIDITYSTATUSEntry.INVALID
        .equals(prli.getValidityStatus())) {

        prlisValid.add(prli);
      }
    }

    ProviderRosterLineItem[] prlisArray = new ProviderRosterLineItem[prlisValid
      .size()];

    prlisArray = prlisValid.toArray(prlisArray);

    if (prlisArray.length > 1) {

      // do the sort
      Arrays.sort(prlisArray,
        new Comparator<ProviderRosterLineItem>() {

          @Override
          public int compare(final ProviderRosterLineItem lhs,
            final ProviderRosterLineItem rhs) {

            return lhs.getServiceDateFrom()
              .compareTo(rhs.getServiceDateFrom());
          }
        });
    }

    return prlisArray;
  }

  /**
   * Retrieves sorted valid Service invoice line items.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return the sorted array valid Service Invoice Line Item.
   */
  protected ServiceInvoiceLineItem[] getSortedValidSILI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
      .searchByServiceAuthorizationLineItem(
        serviceAuthorizationLineItem);

    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItemsValid = new HashSet<>();

    for (final ServiceInvoiceLineItem sili : serviceInvoiceLineItems) {

      if (!VALIDITYSTATUSEntry.INVALID.equals(sili.getValidityStatus())) {

        serviceInvoiceLineItemsValid.add(sili);
      }
    }

    ServiceInvoiceLineItem[] siliArray = new ServiceInvoiceLineItem[serviceInvoiceLineItemsValid
      .size()];

    siliArray = serviceInvoiceLineItemsValid.toArray(siliArray);

    if (siliArray.length > 1) {

      // do the sort
      Arrays.sort(siliArray,
        new Comparator<ServiceInvoiceLineItem>() {

          @Override
          public int compare(final ServiceInvoiceLineItem lhs,
            final ServiceInvoiceLineItem rhs) {

            return lhs.getServiceDateFrom()
              .compareTo(rhs.getServiceDateFrom());
          }
        });
    }

    return siliArray;
  }

  /**
   * Retrieves units consumed by the valid line items.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return units consumed by the valid line items.
   */
  protected long getUnitsConsumedForValidLineItems(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Calculate the units consummed.
    long unitsConsumed = 0;

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final ProviderRosterLineItem[] prlis = getSortedValidPRLI(
        serviceAuthorizationLineItem);

      for (final ProviderRosterLineItem prli : prlis) {

        // Every valid related roster item counts here, whatever its lifecycle state or dates.
        unitsConsumed += prli.getUnitsDelivered().shortValue();
      }
    } else {

      final ServiceInvoiceLineItem[] silis = getSortedValidSILI(
        serviceAuthorizationLineItem);

      for (final ServiceInvoiceLineItem sili : silis) {

        // All valid invoice line items of this SALI count, whatever their status.
        unitsConsumed += sili.getNumberOfUnits();
      }
    }

    return unitsConsumed;
  }

  // Checks if the incoming Service Authorization Line Item is
  // associated with any provider roster line items or any
  // service invoice line items.

  protected boolean isLineItemAssociatedWithSALI(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final Set<ProviderRosterLineItem> prlis = serviceAuthorizationLineItem
        .getRelatedRosterLineItem();

      // Any related roster line item counts, whatever its status or validity.
      if (0 != prlis.size()) {

        return true;
      }
    } else {

      final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
        .searchByServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

      if (0 != serviceInvoiceLineItems.size()) {

        return true;
      }
    }

    return false;
  }

  /**
   * Checks if the service offering of the Service Authorization Line
   * Item does not use placement payments and is measured in places.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @return true if the service offering is not paid as a placement
   * payment and its unit of measure is place.
   */
  protected boolean isPlacementService(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    // The result is true only when the offering does not use placement payments and is measured in
    // places.
    final boolean isPlacementService = !serviceAuthorizationLineItem
      .getServiceOffering().getPlacementPaymentInd()
      && UnitOfMeasureEntry.PLACE.equals(
        serviceAuthorizationLineItem.getServiceOffering()
          .getUnitOfMeasure());

    return isPlacementService;
  }

  /**
   * Check if if the number of units consmed is more than the
   * units authorized in a Service Authorization Line Item.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   * @return true if the number of units consumed is more than
   * units authorized
   */

  protected boolean isUnitsAuthorizedLessThanUnitsConsumed(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Calculate the units consummed.
    final long unitsConsumed = getUnitsConsumedForValidLineItems(
      serviceAuthorizationLineItem);

    // Strictly greater. When consumption equals the authorized units, this reports false and no
    // over payment is generated.
    if (unitsConsumed > serviceAuthorizationLineItem.getUnitsAuthorized()
      .intValue()) {

      return true;
    }

    return false;
  }

  protected void processOverPaymentForLineItemsOnClosure(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      // Get the available valid PRLIs that are sorted by date.
      final ProviderRosterLineItem[] prlis = getSortedValidPRLI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // and handle the PRLIs outside of the SALI date range.
      for (int i = prlis.length - 1; i >= 0; i--) {

        // Roster line items that still overlap the closed SALI period are left valid.
        if (!prlis[i].getDateRange()
          .overlapsWith(serviceAuthorizationLineItem.getDateRange())) {

          // Mark the objects as invalid.
          prlis[i].markInvalid();

          // Generate the overPayment against the PRLI.
          generateOverUnderPayment.generateOverPaymentForPRLI(prlis[i]);
        }
      }
    } else {

      // Get the available valid SILIs that are sorted by date.
      final ServiceInvoiceLineItem[] silis = getSortedValidSILI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // and handle the SILIs outside of the SALI date range.
      for (int i = silis.length - 1; i >= 0; i--) {

        final DateRange siliDateRange = new DateRange(
          silis[i].getServiceDateFrom(), silis[i].getServiceDateTo());

        // On closure both branches invalidate only the line items with no overlap at all, so an
        // item running past the closure date stays valid.
        if (isPlacementService(serviceAuthorizationLineItem)) {

          if (!siliDateRange
            .overlapsWith(serviceAuthorizationLineItem.getDateRange())) {

            // Mark the objects as invalid.
            silis[i].markInvalid();

            // Generate the overPayment against the SILI.
            generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);
          }
        } else {

          if (!siliDateRange
            .overlapsWith(serviceAuthorizationLineItem.getDateRange())) {

            // Mark the objects as invalid.
            silis[i].markInvalid();

            // Generate the overPayment against the SILI.
            generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);
          }
        }
      }
    }
  }

  /**
   * Starting from the last date range, it will generate the over
   * payment against the line items which are valid and does not
   * fall inside the modified duration of the SALI.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   */
  protected void processOverPaymentForLineItemsOnDateChange(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      // Get the available valid PRLIs that are sorted by date.
      final ProviderRosterLineItem[] prlis = getSortedValidPRLI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // and handle the PRLIs outside of the SALI date range.
      for (int i = prlis.length - 1; i >= 0; i--) {

        if (!prlis[i].getDateRange()
          .overlapsWith(serviceAuthorizationLineItem.getDateRange())) {

          // Mark the objects as invalid.
          prlis[i].markInvalid();

          // Generate the overPayment against the PRLI.
          generateOverUnderPayment.generateOverPaymentForPRLI(prlis[i]);
        }
      }
    } else {

      // Get the available valid SILIs that are sorted by date.
      final ServiceInvoiceLineItem[] silis = getSortedValidSILI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // and handle the SILIs outside of the SALI date range.
      for (int i = silis.length - 1; i >= 0; i--) {

        final DateRange siliDateRange = new DateRange(
          silis[i].getServiceDateFrom(), silis[i].getServiceDateTo());

        // For placement services a line item stays valid as long as it overlaps the new SALI range
        // at all. For other services it must lie wholly inside the range.
        if (isPlacementService(serviceAuthorizationLineItem)) {

          if (!siliDateRange
            .overlapsWith(serviceAuthorizationLineItem.getDateRange())) {

            // Mark the objects as invalid.
            silis[i].markInvalid();

            // Generate the overPayment against the SILI.
            generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);
          }
        } else {

          // This is stricter than the placement branch. For example, an item running from the 25th
          // to the 5th is invalidated when the SALI now ends on the 31st.
          if (!serviceAuthorizationLineItem.getDateRange()
            .contains(siliDateRange)) {

            // Mark the objects as invalid.
            silis[i].markInvalid();

            // Generate the overPayment against the SILI.
            generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);
          }
        }
      }
    }
  }

  /**
   * Generates the over payments if the units consumed by the valid
   * line items exceed the units authorized.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   * @param numberOfUnits - change in the units authorized
   */
  protected void processOverPaymentForLineItemsOnUnitsUpdates(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final long numberOfUnits)
    throws AppException, InformationalException {

    // The signed adjustment is not used to size the over payment; the excess is recalculated from
    // current consumption, so a reduction that still leaves enough units does nothing.
    if (isUnitsAuthorizedLessThanUnitsConsumed(
      serviceAuthorizationLineItem)) {

      processOverPaymentForLineItemsOnUnitsUpdates(
        serviceAuthorizationLineItem);
    }
  }

  /**
   * Starting from the last date range, it will generate the over
   * payment against the line items which are valid, until the units
   * consumed in excess of the units authorized are covered or a line
   * item has more units than the remaining excess.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   */
  protected void processOverPaymentForLineItemsOnUnitsUpdates(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    long noOfUnits = 0;

    // The excess is the units used by all valid line items minus the units authorized. For
    // example, 12 consumed against 10 authorized leaves 2 units to recover. The caller runs this
    // only when consumption is strictly greater, so the value starts above zero.
    final long overPaymentUnits = getUnitsConsumedForValidLineItems(
      serviceAuthorizationLineItem)
      - serviceAuthorizationLineItem.getUnitsAuthorized()
        .intValue();

    long overPaymentUnitsRemaining = overPaymentUnits;

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      // Get the available valid PRLIs that are sorted by date.
      final ProviderRosterLineItem[] prlis = getSortedValidPRLI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // until the excess units are covered.
      for (int i = prlis.length - 1; i >= 0; i--) {

        // The method stops as soon as the excess is exactly covered, so earlier line items keep
        // their valid status.
        if (0 == overPaymentUnitsRemaining) {

          break;
        }

        noOfUnits = prlis[i].getUnitsDelivered().shortValue();

        // A line item is invalidated only when all of its units fit within the remaining excess.
        // Working backward from the latest items, with 2 units to recover and items of 1 then 3
        // units, the 1-unit item is invalidated, leaving 1. The 3-unit item then ends the loop,
        // and part of the excess stays unrecovered. A line item is never partly invalidated.
        if (noOfUnits <= overPaymentUnitsRemaining) {

          // Mark the objects as invalid.
          prlis[i].markInvalid();

          // Generate the overPayment against the PRLI.
          generateOverUnderPayment.generateOverPaymentForPRLI(prlis[i]);

          // decrement the unit
          overPaymentUnitsRemaining -= noOfUnits;
        } else {

          // Stopping at the first item that does not fit keeps the invalidated items a contiguous
          // run at the end of the date order; smaller earlier items are not skipped to.
          break;
        }
      }
    } else {

      // Get the available valid SILIs that are sorted by date.
      final ServiceInvoiceLineItem[] silis = getSortedValidSILI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // until the excess units are covered.
      for (int i = silis.length - 1; i >= 0; i--) {

        // Same rule as the roster branch, using the invoice line item's number of units.
        if (0 == overPaymentUnitsRemaining) {

          break;
        }

        noOfUnits = silis[i].getNumberOfUnits();

        if (noOfUnits <= overPaymentUnitsRemaining) {

          // Mark the objects as invalid.
          silis[i].markInvalid();

          // Generate the overPayment against the SILI.
          generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);

          // decrement the unit
          overPaymentUnitsRemaining -= noOfUnits;
        } else {

          break;
        }
      }
    }
  }

  /**
   * Generates the over payment against all valid line items.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   */
  protected void processOverPaymentOnCancellation(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      // Get the available valid PRLIs that are sorted by date.
      final ProviderRosterLineItem[] prlis = getSortedValidPRLI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // through all the PRLIs.
      for (int i = prlis.length - 1; i >= 0; i--) {

        // Mark the objects as invalid.
        prlis[i].markInvalid();

        // Generate the overPayment against the PRLI.
        generateOverUnderPayment.generateOverPaymentForPRLI(prlis[i]);
      }
    } else {

      // Get the available valid SILIs that are sorted by date.
      final ServiceInvoiceLineItem[] silis = getSortedValidSILI(
        serviceAuthorizationLineItem);

      // starting from the end of the date ranges, move backward
      // through all the SILIs.
      for (int i = silis.length - 1; i >= 0; i--) {

        // Mark the objects as invalid.
        silis[i].markInvalid();

        // Generate the overPayment against the SILI.
        generateOverUnderPayment.generateOverPaymentForSILI(silis[i]);
      }
    }
  }

  /**
   * Initiate the reassessment process, when the Dates has been
   * modified
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   *
   * @param oldDateRange - Old date range of the service
   * Authorization Line Item
   */
  protected void processPeriodUpdates(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final DateRange oldDateRange)
    throws AppException, InformationalException {

    // Check if there are any completed and valid line items
    // that fall outside of the modified date range of
    // the Service Authorization Line Item
    if (completedValidLineItemsExistOutsideSALIPeriod(
      serviceAuthorizationLineItem)) {

      // Initiate the overpayment payment process.
      processOverPaymentForLineItemsOnDateChange(
        serviceAuthorizationLineItem);
    }
    // Check if there are any completed and invalid line items
    // that fall in between the modified date range of the
    // Service Authorization Line Item and if any are found,
    // call the under payment process.
    if (completedInvalidLineItemsExistWithinSALIPeriod(
      serviceAuthorizationLineItem)) {

      // Call the under payment.
      processUnderPaymentForLineItemsOnDateChange(
        serviceAuthorizationLineItem);
    }
  }

  /**
   * Starting from the last date range, move backward and generate the
   * under payment against the invalid line items that fall inside of
   * the SALI date range.
   *
   * @param serviceAuthorizationLineItem - Service Authorization Line Item
   */
  protected void processUnderPaymentForLineItemsOnDateChange(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      // The invalid line items come from the whole service authorization, not only from this SALI,
      // so this may revalidate items currently recorded against another line of the same
      // authorization.
      final ProviderRosterLineItem[] prlis = getSortedInvalidPRLI(
        serviceAuthorizationLineItem);

      // Begin iterating on the invalid PRLIs
      for (int i = prlis.length - 1; i >= 0; i--) {

        // If the PRLI is contained inside the SALI, Call the under
        // payment generation.
        if (serviceAuthorizationLineItem.getDateRange()
          .contains(prlis[i].getDateRange())) {

          // Mark the objects as Valid.
          prlis[i].markValid();

          // Generate the under Payment against the PRLI.
          generateOverUnderPayment
            .generateUnderPaymentForPRLI(prlis[i]);
        }
      }
    } else {

      // As in the roster branch, the candidates are all invalid invoice line items of the parent
      // service authorization.
      final ServiceInvoiceLineItem[] silis = getSortedInvalidSILI(
        serviceAuthorizationLineItem);

      // Begin iterating on the invalid SILIs
      for (int i = silis.length - 1; i >= 0; i--) {

        final DateRange siliDateRange = new DateRange(
          silis[i].getServiceDateFrom(), silis[i].getServiceDateTo());

        // Both branches require full containment in the SALI range before an item is marked valid
        // again. A partial overlap leaves the item invalid.
        if (isPlacementService(serviceAuthorizationLineItem)) {

          // If the SILI is contained inside the SALI, Call the under
          // payment generation.
          if (serviceAuthorizationLineItem.getDateRange()
            .contains(siliDateRange)) {

            // Mark the objects as Valid.
            silis[i].markValid();

            // Generate the under Payment against the SILI.
            generateOverUnderPayment
              .generateUnderPaymentForSILI(silis[i]);
          }
        } else {

          if (serviceAuthorizationLineItem.getDateRange()
            .contains(siliDateRange)) {

            // Mark the objects as Valid.
            silis[i].markValid();

            // Generate the under Payment against the SILI.
            generateOverUnderPayment
              .generateUnderPaymentForSILI(silis[i]);
          }
        }
      }
    }
  }

  /**
   * Generates the under payments unless the units consumed by the
   * valid line items still exceed the units authorized.
   *
   * @param numberOfUnitsAdjusted - change in the units authorized
   *
   * @param serviceAuthorizationLineItem - Modified Service
   * Authorization Line Item
   */
  protected void processUnderPaymentForLineItemsOnUnitsUpdates(
    final long numberOfUnitsAdjusted,
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // if the actual units exceeds the authorized units even
    // with the maximum addition, then no chance of under
    // payment
    if (isUnitsAuthorizedLessThanUnitsConsumed(
      serviceAuthorizationLineItem)) {

      // Consumption above the authorized units, even after the increase, leaves no headroom for
      // revalidation. An equal count continues to the walk, which then stops at once on zero
      // headroom.
      return;
    }

    processUnderPaymentForLineItemsOnUnitsUpdates(
      serviceAuthorizationLineItem);
  }

  /**
   * Starting from the first date range, move forward and generate the
   * under payment against the invalid line items until the units still
   * available for the SALI are used up or a line item has more units
   * than remain available.
   *
   * @param serviceAuthorizationLineItem - Modified Service
   * Authorization Line Item
   */
  protected void processUnderPaymentForLineItemsOnUnitsUpdates(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    long noOfUnits = 0;

    // The headroom is the units authorized minus the units of the currently valid line items. For
    // example, 10 authorized and 7 consumed gives 3 units that invalid items may take back. The
    // caller has already ruled out consumption above the authorized units, so this is zero or
    // more.
    final long underPaymentUnits = serviceAuthorizationLineItem
      .getUnitsAuthorized().intValue()
      - getUnitsConsumedForValidLineItems(
        serviceAuthorizationLineItem);

    long underPaymentUnitsRemaining = underPaymentUnits;

    if (serviceAuthorizationLineItem.getServiceOffering()
      .isPayBasedOnAttendance()) {

      final ProviderRosterLineItem[] prlis = getSortedInvalidPRLI(
        serviceAuthorizationLineItem);

      // Begin iterating on the invalid PRLIs
      for (int i = 0; i <= prlis.length - 1; i++) {

        // Zero headroom, either at the start or after earlier items used it up, ends the loop
        // without revalidating anything.
        if (0 == underPaymentUnitsRemaining) {

          break;
        }

        noOfUnits = prlis[i].getUnitsDelivered().shortValue();

        // Worked example: 3 units of headroom and invalid items of 2, 2 and 1 units in date order.
        // The first item is revalidated, leaving 1. The second item ends the loop, so the third
        // stays invalid even though it would fit.
        if (noOfUnits <= underPaymentUnitsRemaining) {

          // Mark the objects as valid.
          prlis[i].markValid();

          // Generate the under payment against this
          // PRLI.
          generateOverUnderPayment
            .generateUnderPaymentForPRLI(prlis[i]);

          // decrement the units.
          underPaymentUnitsRemaining -= noOfUnits;
        } else {

          break;
        }
      }
    } else {

      final ServiceInvoiceLineItem[] silis = getSortedInvalidSILI(
        serviceAuthorizationLineItem);

      // Begin iterating on the invalid SILIs.
      for (int i = 0; i <= silis.length - 1; i++) {

        if (0 == underPaymentUnitsRemaining) {

          break;
        }

        noOfUnits = silis[i].getNumberOfUnits();

        if (noOfUnits <= underPaymentUnitsRemaining) {

          // Mark the objects as valid.
          silis[i].markValid();

          // Generate the under payment against this
          // SILI.
          generateOverUnderPayment
            .generateUnderPaymentForSILI(silis[i]);

          // decrement the units.
          underPaymentUnitsRemaining -= noOfUnits;
        } else {

          break;
        }
      }
    }
  }

  /**
   * Once a Service Authorization Line Item is created, the
   * associated PRLIs and the SILIs will need to be revalidated.
   * This process gets the list of all the invalid SILIs from the
   * parent Service Authorization, and then iterate through such list
   * and compare it against the incoming SALI. if the SILI has the
   * same service offering and overlaps the SALI date range, then mark
   * the SILI as valid and refer it against the SALI. Else carry
   * on the search. The same is repeated for the Provider Roster
   * Line Items that are connected with the given Service
   * Authorization.
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   */
  protected void processUnderPaymentForMatchingLineItemsOnCreation(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Fetch the invalid SILIs associated with the given Service
    // Authorization.
    final Set<ServiceInvoiceLineItem> silis = serviceInvoiceLineItemDAO
      .searchByServiceAuthorizationAndValidity(
        VALIDITYSTATUSEntry.INVALID,
        serviceAuthorizationLineItem.getServiceAuthorization());

    // Iterate through the list of SILIs.
    for (final ServiceInvoiceLineItem sili : silis) {

      // If SILI Matches with the incommmig SALI .
      if (doesSILIMatchWithSALI(sili, serviceAuthorizationLineItem)) {

        // Set the SALI in the invalid silis
        sili.setServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

        // Mark them as valid.
        sili.markValid();

        // Under Payment has to be generated.
        generateOverUnderPayment.generateUnderPaymentForSILI(sili);
      }
    }

    // Fetch the invalid PRLIs associated with the given Service
    // Authorization
    final Set<ProviderRosterLineItem> prlis = providerRosterLineItemDAO
      .searchByServiceAuthorizationAndValidity(
        VALIDITYSTATUSEntry.INVALID,
        serviceAuthorizationLineItem.getServiceAuthorization());

    // Iterate through the list of PRLIs.
    for (final ProviderRosterLineItem prli : prlis) {

      // If PRLI Matches with the incomming SALI.
      if (doesPRLIMatchWithSALI(prli, serviceAuthorizationLineItem)) {

        // Point the existing PRLI/SALI links of the PRLI at the
        // incoming SALI.
        final Set<PRLISALILink> prlisalilinks = prliSaliDAO
          .searchByProviderRosterLineItem(prli);

        // Each existing link is moved to the new SALI. The link's own version number is passed to
        // modify, so the update is made against the version just read.
        for (final PRLISALILink prlisalilink : prlisalilinks) {

          prlisalilink.setServiceAuthorizationLineItem(
            serviceAuthorizationLineItem);
          // The link is saved immediately for each link, before the roster line item itself is
          // changed.
          prlisalilink
            .modify(Integer.valueOf(prlisalilink.getVersionNo()));

        }

        // Set the SALI in the invalid PRLIs.
        prli.setServiceAuthorizationLineItem(
          serviceAuthorizationLineItem);

        // Mark them as valid.
        prli.markValid();

        // Under Payment has to be generated.
        generateOverUnderPayment.generateUnderPaymentForPRLI(prli);
      }
    }
  }

  /**
   * Call the over payment and the under payment process according
   * to the units changed.
   *
   * @param numberOfUnitsAdjusted - change in the units authorized
   *
   * @param serviceAuthorizationLineItem - Service Authorization
   * Line Item
   */
  protected void processUnitsUpdates(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final long numberOfUnitsAdjusted)
    throws AppException, InformationalException {

    // if the units are reduced.
    if (numberOfUnitsAdjusted < 0) {

      // Initiate the payment reduction process.
      processOverPaymentForLineItemsOnUnitsUpdates(
        serviceAuthorizationLineItem, numberOfUnitsAdjusted);
    } // if the units are increased.
    else if (numberOfUnitsAdjusted > 0) {

      // Call the process to increase the under payment.
      processUnderPaymentForLineItemsOnUnitsUpdates(
        numberOfUnitsAdjusted, serviceAuthorizationLineItem);
    }

  }

  @Override
  public void reAssessOnCancellation(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // The pre-event is dispatched before any line item changes and the post-event after. An
    // exception from the processing step means the post-event is not dispatched.
    reAssessOnCancellationEventsDispatcherFactory
      .get(ProcessReassessmentForSALI.ProcessReassessmentForSALIReAssessOnCancellationEvents.class)
      .preReAssessOnCancellation(this, serviceAuthorizationLineItem);

    // Generate over payments for Line Items.
    processOverPaymentOnCancellation(serviceAuthorizationLineItem);

    // The post-event listeners see the line items already invalidated, with their over payments
    // generated.
    reAssessOnCancellationEventsDispatcherFactory
      .get(ProcessReassessmentForSALI.ProcessReassessmentForSALIReAssessOnCancellationEvents.class)
      .postReAssessOnCancellation(this, serviceAuthorizationLineItem);
  }

  @Override
  public void reAssessOnClosure(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Same pre/post bracketing as cancellation, around invalidation of the items outside the
    // closed period.
    reAssessOnClosureEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnClosureEvents.class)
      .preReAssessOnClosure(this, serviceAuthorizationLineItem);

    // Generate over payments for Line Items.
    processOverPaymentForLineItemsOnClosure(serviceAuthorizationLineItem);
    reAssessOnClosureEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnClosureEvents.class)
      .postReAssessOnClosure(this, serviceAuthorizationLineItem);
  }

  @Override
  public void reAssessOnCreation(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    // Creation only ever revalidates items and generates under payments; it never invalidates
    // anything.
    reAssessOnCreationEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnCreationEvents.class)
      .preReAssessOnCreation(this, serviceAuthorizationLineItem);

    // This runs between the events so that post-creation listeners see the revalidated line items.
    processUnderPaymentForMatchingLineItemsOnCreation(
      serviceAuthorizationLineItem);

    reAssessOnCreationEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnCreationEvents.class)
      .postReAssessOnCreation(this, serviceAuthorizationLineItem);
  }

  @Override
  public void reAssessOnModification(
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    final long changeInUnitsAuthorized, final boolean unitAmountUpdated,
    final DateRange oldSALIDateRange)
    throws AppException, InformationalException {

    // The same arguments are passed to the pre-event, the reassessment and the post-event
    // listeners.
    reAssessOnModificationEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnModificationEvents.class)
      .preReAssessOnModification(this, serviceAuthorizationLineItem,
        changeInUnitsAuthorized, unitAmountUpdated, oldSALIDateRange);

    // Listeners run even when checkReassessement returns early because nothing changed.
    checkReassessement(serviceAuthorizationLineItem, changeInUnitsAuthorized,
      unitAmountUpdated, oldSALIDateRange);

    reAssessOnModificationEventsDispatcherFactory
      .get(ProcessReassessmentForSALIReAssessOnModificationEvents.class)
      .postReAssessOnModification(this, serviceAuthorizationLineItem,
        changeInUnitsAuthorized, unitAmountUpdated, oldSALIDateRange);
  }

}
