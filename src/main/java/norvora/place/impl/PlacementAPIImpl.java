package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.core.impl.TimeZoneUtility;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ListCaseParticipantRoleByParticipantKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.CasePlacementsList;
import norvora.cpm.facade.struct.PlacementInformationDetails;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.fact.PlacementFactory;
import norvora.cpm.sl.entity.struct.CaseReferenceAndPlacementStatusDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.PlacementDtlsList;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.message.PLACEMENT;
import norvora.message.impl.PLACEMENTExceptionCreator;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Server API for PLACEMENT Management
 *
 */
public class PlacementAPIImpl implements PlacementAPI {

  public PlacementAPIImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected EventDispatcherFactory<PlacementAPICreatePlacementEvents>
    createPlacementEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents>
    createPlacementWithCancelActiveReservationIndicatorEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPICreateEmergencyPlacementEvents>
    createEmergencyPlacementEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPIUpdatePlacementPeriodEvents>
    updatePlacementPeriodEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<
    PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents>
    updatePlacementPeriodWithCancelActiveReservationIndicatorEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPITransferPlacementToAnotherCaseEvents>
    transferPlacementToAnotherCaseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPIListActivePlacementsForCaseEvents>
    listActivePlacementsForCaseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PlacementAPIUpdatePlacementPeriodAndCommentsEvents>
    updatePlacementPeriodAndCommentsEventDispatcherFactory;

  @Inject
  protected CompartmentDAO compartmentDAO;

  @Inject
  protected PlacementDAO placementDAO;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected PlaceDAO placeDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected OutOfUsePeriodDAO outOfUsePeriodDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected ProcessPlacement processPlacement;

  @Inject protected PlacementPaymentStrategy placementPaymentStrategy;

  @Inject protected ReservationDAO reservationDAO;

  @Override
  public Placement createPlacement(long caseParticipantRoleID,
    long serviceOfferingID, long providerConcernRoleID, long placeID,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator)
      throws InformationalException, AppException {

    // The variant without comments stores an empty comment.
    final String comments = "";
    return (createPlacement(caseParticipantRoleID, serviceOfferingID,
      providerConcernRoleID, placeID, placementPeriod, unitAmount,
      unitAmountFixedIndicator, comments));

  }

  @Override
  public Placement createEmergencyPlacement(long caseParticipantRoleID,
    long serviceOfferingID, long providerConcernRoleID,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator)
      throws InformationalException, AppException {

    final String comments = "";
    return (createEmergencyPlacement(caseParticipantRoleID, serviceOfferingID,
      providerConcernRoleID, placementPeriod, unitAmount,
      unitAmountFixedIndicator, comments));

  }

  @Override
  public void updatePlacementPeriod(long placementID,
    DateTimeRange placementPeriod, Integer versionNo, Integer placeVersionNo)
      throws AppException, InformationalException {

    // Listeners are notified before validation, so the pre-event fires even when the update is
    // later rejected.
    updatePlacementPeriodEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodEvents.class)
      .preUpdatePlacementPeriod(this, placementID, placementPeriod, versionNo,
        placeVersionNo);
    final Placement placement = validateUpdatePlacementPeriod(placementID,
      placementPeriod);
    // The range is captured before the placement is changed. It is later used to find the existing
    // line item, which was stored against the old period.
    final DateTimeRange oldPlacementDateRange = placement.getDateTimeRange();
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    final int unitAuthorized = getUnitsAuthorized(dateRange);
    Money totalCost = Money.kZeroMoney;
    // The sentinel string marks an empty unit amount, which yields a zero total whatever the units
    // are. Any other amount is multiplied by the units of the new period, so 12.50 over 4 units
    // gives 50.00.
    if (placement.getUnitAmount().toString().equals("-10,000,000,000,000.00")) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
    } else {
      totalCost = new Money(
        placement.getUnitAmount().getValue() * unitAuthorized);
    }
    placement.setDateTimeRange(
      new DateTimeRange(placementPeriod.start(), placementPeriod.end()));
    placement.setTotalCost(totalCost);
    // The placement is modified with the caller's version number, so a stale version makes the
    // update fail before any line item or place is touched.
    placement.modify(versionNo);

    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    // Invoice-paid placements keep their service authorization line item in step. All other
    // placements are handed to the payment processing hook instead, never both.
    if (isPaidAgainstInvoice) {
      modifyServiceAuthorizationLineItem(placement, dateRange,
        unitAuthorized, oldPlacementDateRange);
    } else {
      processPlacement.onModification(placement);
    }
    // Updating place end date
    if (placement.getPlace().getType().equals(PlaceTypeEntry.EMERGENCY)) {
      final Place place = placeDAO.get(placement.getPlace().getID());
      place.setDateTimeRange(new DateTimeRange(place.getDateTimeRange().start(),
        placement.getDateTimeRange().end()));

      // The place uses its own version number, separate from the placement version.
      place.modify(placeVersionNo);
    }
    // The post-event fires only after the placement, any line item and any emergency place have
    // all been modified.
    updatePlacementPeriodEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodEvents.class)
      .postUpdatePlacementPeriod(this, placementID, placementPeriod,
        versionNo, placeVersionNo);
  }

  @Override
  public void updatePlacementPeriod(long placementID,
    DateTimeRange placementPeriod, Integer versionNo, Integer placeVersionNo,
    boolean cancelActiveReservationIndicator)
      throws AppException, InformationalException {

    // This variant adds a reservation check on the placement's place before updating the period.
    updatePlacementPeriodWithCancelActiveReservationIndicatorEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents.class)
      .preUpdatePlacementPeriod(this, placementID, placementPeriod, versionNo,
        placeVersionNo, cancelActiveReservationIndicator);
    final Placement placement = validateUpdatePlacementPeriod(placementID,
      placementPeriod);
    // The placement is read again here to get its place. Reservations are searched against the
    // stored place, not against anything the caller supplied.
    final Place placeObj = placementDAO.get(placementID).getPlace();

    final List<Reservation> activeReservations = reservationDAO
      .searchOverlappingActiveReservationsForPlace(placeObj, placementPeriod);
    if (activeReservations.size() > 0) {
      for (final Reservation reservation : activeReservations) {
        // Only reservations on this same place count. Each matching reservation is either
        // cancelled or raises an error and stops the operation.
        if (reservation.getPlace().getID().equals(placeObj.getID())) {
          if (cancelActiveReservationIndicator) {
            // When the flag is set, every overlapping active reservation on the place is cancelled
            // before the period changes.
            reservation.cancel(reservation.getVersionNo(),
              RESERVATIONCANCELREASONEntry.OVERRRIDENBYPLACEMENT);
          } else {
            ValidationManagerFactory.getManager().
              addValidationHelperExceptionWithLookup(
                PLACEMENTExceptionCreator.
                  ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_PERIOD_CANNOT_BE_UPDATED(
                    getUserTimzoneDate(reservation.getDateTimeRange().start()),
                    getUserTimzoneDate(reservation.getDateTimeRange().end())),
                "b", 0);
            // The error is raised at the first matching reservation. No further reservation is
            // examined and nothing is modified.
            ValidationHelper.failIfErrorsExist();
          }
        }
      }
    }
    final DateTimeRange oldPlacementDateRange = placement.getDateTimeRange();
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    final int unitAuthorized = getUnitsAuthorized(dateRange);
    Money totalCost = Money.kZeroMoney;
    if (placement.getUnitAmount().toString().equals("-10,000,000,000,000.00")) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
    } else {
      totalCost = new Money(
        placement.getUnitAmount().getValue() * unitAuthorized);
    }
    placement.setDateTimeRange(
      new DateTimeRange(placementPeriod.start(), placementPeriod.end()));
    placement.setTotalCost(totalCost);
    placement.modify(versionNo);

    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    if (isPaidAgainstInvoice) {
      modifyServiceAuthorizationLineItem(placement, dateRange,
        unitAuthorized, oldPlacementDateRange);
    } else {
      processPlacement.onModification(placement);
    }
    // Updating place end date
    if (placement.getPlace().getType().equals(PlaceTypeEntry.EMERGENCY)) {
      final Place place = placeDAO.get(placement.getPlace().getID());
      place.setDateTimeRange(new DateTimeRange(place.getDateTimeRange().start(),
        placement.getDateTimeRange().end()));

      place.modify(placeVersionNo);
    }
    updatePlacementPeriodWithCancelActiveReservationIndicatorEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents.class)
      .postUpdatePlacementPeriod(this, placementID, placementPeriod,
        versionNo, placeVersionNo, cancelActiveReservationIndicator);

  }

  /**
   * Transfers a Placement from one case to another case. The transfer date
   * is taken as the system date by default not allowing the user to change
   * the date.
   *
   * The <code>placementID</code> property is the placement that will be
   * transferred.
   * The <code>newCaseParticipantRoleID</code> property is the new case
   * participant role that the <code>placementID</code> will be transferred to.
   * The <code>versionNo</code> is the version of the placement being
   * transferred.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void transferPlacementToAnotherCase(long placementID,
    long newCaseParticipantRoleID, Integer versionNo)
      throws AppException, InformationalException {
    // The pre-event fires before the placement ID is checked.
    transferPlacementToAnotherCaseEventDispatcherFactory
      .get(PlacementAPITransferPlacementToAnotherCaseEvents.class)
      .preTransferPlacementToAnotherCase(this, placementID,
        newCaseParticipantRoleID, versionNo);
    // The old role ID is captured inside the try block so that a missing placement is reported as
    // an invalid placement ID.
    Placement oldPlacement = null;
    long oldCaseParticipantRoleID = 0;

    try {
      // Read the old placement details using its record ID
      oldPlacement = placementDAO.get(placementID);
      oldCaseParticipantRoleID = oldPlacement.getCaseParticipantRoleID();
    } catch (final RecordNotFoundException e) {
      // A missing placement becomes an invalid placement ID error.
      throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_PLACEMENT_ID_IS_INVALID();
    }
    // perform non field validations
    validateTransferPlacementToAnotherCase(oldPlacement.getDateTimeRange());

    Placement newPlacement = placementDAO.newInstance();
    // The new placement runs from the current moment to the old placement's end, so an open-ended
    // placement stays open-ended after transfer.
    final DateTimeRange newDateTimeRange = new DateTimeRange(
      DateTime.getCurrentDateTime(),
      oldPlacement.getDateTimeRange().end());
    // The new range in user dates is used by the validation and unit calculation.
    final norvora.util.type.DateRange newDateRange =
      new norvora.util.type.DateRange(
        getUserTimzoneDate(newDateTimeRange.start()),
        getUserTimzoneDate(newDateTimeRange.end()));

    // Perform field validations for new case participant role
    validateCaseParticipantRoleForTransfer(newDateRange, oldCaseParticipantRoleID,
      newCaseParticipantRoleID);

    // The new role is also checked against the new period.
    validateCaseParticipantRole(newDateRange, newCaseParticipantRoleID);
    // This count is the basis of the new placement's total cost.
    final int unitAuthorized = getUnitsAuthorized(newDateRange);
    // create a transferred placement with new case
    final String comments = "";

    // The provider offering, place and unit amount are copied from the old placement.
    newPlacement = setPlacementDetails(newCaseParticipantRoleID,
      oldPlacement.getProviderOffering(), oldPlacement.getPlace(),
      newDateTimeRange, oldPlacement.getUnitAmount(),
      oldPlacement.getUnitAmountFixedIndicator(), unitAuthorized, comments);
    // The new placement is inserted before the old one is ended. The two are briefly both active
    // within this transaction.
    newPlacement.insert();

    // The payment strategy is taken from the old placement and applied to both the old and the new
    // placement.
    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(oldPlacement);
  // update the end date of old placement
    final DateTime placementEndDateTime =
      getUserTimzoneDateTime(
        Date.getCurrentDate().getDateTime().addTime(0, 0, -1));
    // The pre-change range is used to find the old line item.
    final DateTimeRange oldPlacementDateTimeRange = oldPlacement.getDateTimeRange();

    final DateTimeRange dateTimeRange = new DateTimeRange(
      oldPlacement.getDateTimeRange().start(),
      placementEndDateTime);
    // The date range for the old line item runs from the old start to yesterday, matching the day
    // before the transfer date.
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(
        new Date(oldPlacement.getDateTimeRange().start()),
        Date.getCurrentDate().addDays(-1));
    // The units are computed from the old placement's shortened range. The same count is used for
    // the old placement's total and its line item.
    final int unitAuthorized1 = getUnitsAuthorized(dateRange);
    Money totalCost;
    if (oldPlacement.getUnitAmount().toString().equals("-10,000,000,000,000.00")) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized1);
    } else {
      totalCost = new Money(
        oldPlacement.getUnitAmount().getValue() * unitAuthorized1);
    }

    // The old placement is shortened to end just before the transfer.
    oldPlacement.setDateTimeRange(dateTimeRange);
    oldPlacement.setTotalCost(totalCost);
    // The caller's version number guards the old placement, so a concurrent change makes the
    // transfer fail.
    oldPlacement.modify(versionNo);

    // The old line item is narrowed to the days before the transfer.
    if (isPaidAgainstInvoice) {
      modifyServiceAuthorizationLineItem(oldPlacement, dateRange,
        unitAuthorized1, oldPlacementDateTimeRange);
    } else {
      processPlacement.onModification(oldPlacement);
      // Modifying the old placement may leave informational messages. When there are at most two,
      // they are discarded before the new placement is processed.
      InformationalManager informationalManager =
        TransactionInfo.getInformationalManager();
      // process informational if any
      if (informationalManager.operationHasInformationals()) {
        // retrieve informational messages
        final String informationMessages[] =
          informationalManager.obtainInformationalAsString();
        // If there are more than two messages, they are kept and reach the caller.
        if (informationMessages != null && informationMessages.length <= 2) {
          //reset operation informational manager
          TransactionInfo.setInformationalManager();
        }
      }
      // The new placement is processed only on the non-invoice path, after the old one is
      // modified.
      processPlacement.onCreation(newPlacement);
    }

    // Create SA and SALI for newly transferred placement
    if (isPaidAgainstInvoice) {
      // Each transferred invoice-paid placement gets a new authorization on the new case role,
      // even if the service offering inhibits authorization via placement.
      final ServiceAuthorization serviceAuthorization =
        createServiceAuthorization(newCaseParticipantRoleID);
      // The new line item covers the new placement's period.
      createServiceAuthorizationLineItem(serviceAuthorization, newPlacement,
        unitAuthorized);
    }

    // The post-event fires after both placements and any line items have been written.
    transferPlacementToAnotherCaseEventDispatcherFactory
      .get(PlacementAPITransferPlacementToAnotherCaseEvents.class)
      .postTransferPlacementToAnotherCase(this, placementID,
        newCaseParticipantRoleID, versionNo);
  }

  @Override
  public Placement createPlacement(long caseParticipantRoleID,
    long serviceOfferingID, long providerConcernRoleID, long placeID,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator, String comments)
      throws InformationalException, AppException {

    // The pre-event fires before any validation runs.
    createPlacementEventDispatcherFactory
      .get(PlacementAPICreatePlacementEvents.class).preCreatePlacement(this,
        caseParticipantRoleID, serviceOfferingID, providerConcernRoleID,
        placeID, placementPeriod, unitAmount, unitAmountFixedIndicator,
        comments);
    Place place = null;
    // Validate Place
    place = getPlace(placeID);

    // With the fixed indicator set, an amount must be given. Both null and the empty sentinel
    // count as missing.
    if (unitAmountFixedIndicator && (unitAmount == null || ((unitAmount != null)
      && unitAmount.toString().equals("-10,000,000,000,000.00")))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator
            .ERR_SERVICERAUTHORIZATION_XFV_UNIT_AMOUNT_EMPTY_FIXEDIND_SELECTED(),
          "b", 1);

    }
    // Negative amounts are rejected except for the empty sentinel, which is itself negative.
    if ((unitAmount.isNegative()) && !(unitAmount.toString())
      .equals("-10,000,000,000,000.00")) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator
            .ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(),
          "b", 2);
    }
    // The reported errors are not raised here. They accumulate with those from the detail
    // validation and are raised together by the validation framework.
    final ProviderOffering providerOffering = validateCreatePlacementDetails(
      caseParticipantRoleID, serviceOfferingID, providerConcernRoleID, place,
      placementPeriod);
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    final int unitAuthorized = getUnitsAuthorized(dateRange);
    final Placement placement = setPlacementDetails(caseParticipantRoleID,
      providerOffering, place, placementPeriod, unitAmount,
      unitAmountFixedIndicator, unitAuthorized, comments);
    // The placement is inserted before the payment decision because the decision and the line item
    // both read the stored placement.
    placement.insert();
    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    final ServiceOffering serviceOffering =
      serviceOfferingDAO.get(serviceOfferingID);
    final boolean inhibitAuthorizationViaPlacement =
      serviceOffering.getSAPlmtInhibitInd();
	// If Inhibit SA Creation Via Placement Indicator is set then don't create SA's
	// and SALI's using Place Payment Strategy.
    if (isPaidAgainstInvoice) {
      // When the service offering inhibits authorization via placement, an invoice-paid placement
      // gets no authorization and no line item. It also gets no payment processing, because that
      // runs only in the non-invoice branch.
      if (!inhibitAuthorizationViaPlacement) {
      final ServiceAuthorization serviceAuthorization =
        createServiceAuthorization(caseParticipantRoleID);
      createServiceAuthorizationLineItem(serviceAuthorization, placement,
        unitAuthorized);
    }
    } else {
      // Non-invoice placements go through payment processing only, and no authorization is
      // created.
      processPlacement.onCreation(placement);
    }

    // The key is built but not passed on.
    final PlacementKey placementKey = new PlacementKey();
    placementKey.placementID = placement.getID();
    createPlacementEventDispatcherFactory
      .get(PlacementAPICreatePlacementEvents.class).postCreatePlacement(this,
        caseParticipantRoleID, serviceOfferingID, providerConcernRoleID,
        placeID, placementPeriod, unitAmount, unitAmountFixedIndicator,
        comments, placement);
    // The placement is inserted.
    return placement;
  }

  @Override
  public Placement createPlacement(long caseParticipantRoleID,
    long serviceOfferingID, long providerConcernRoleID, long placeID,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator, String comments,
    boolean cancelActiveReservationIndicator)
      throws InformationalException, AppException {

    // This variant adds a reservation check after the placement details are validated.
    createPlacementWithCancelActiveReservationIndicatorEventDispatcherFactory
      .get(PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents.class)
      .preCreatePlacement(this, caseParticipantRoleID, serviceOfferingID,
        providerConcernRoleID, placeID, placementPeriod, unitAmount,
        unitAmountFixedIndicator, comments, cancelActiveReservationIndicator);
    Place place = null;
    // Validate Place
    place = getPlace(placeID);
    if (unitAmountFixedIndicator && (unitAmount == null || ((unitAmount != null)
      && unitAmount.toString().equals("-10,000,000,000,000.00")))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator
            .ERR_SERVICERAUTHORIZATION_XFV_UNIT_AMOUNT_EMPTY_FIXEDIND_SELECTED(),
          "b", 0);

    }

    // The unit amount is parsed back from its display text in the program locale. This lets the
    // sentinel be compared as a number, not as a string.
    final Locale locale = new Locale(TransactionInfo.getProgramLocale());

    // unitAmount is dereferenced here. A null amount, which the fixed-indicator check above
    // reports, would fail at this line.
    final Number value =
      parseNumber(unitAmount.toString(), locale, false);
    if (null != value) {
      // parseNumber returns a Double whenever it is asked for a non-integer and parsing succeeds,
      // so this cast holds.
      final Double doubleValue = (Double)value;
      // -1E13 is the numeric value of the empty-amount sentinel. A negative amount is an error
      // unless it is that sentinel.
      if ((unitAmount.isNegative())
        && (-1E13 != doubleValue.doubleValue())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator
              .ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(),
            "b", 1);
      }
    }

    final ProviderOffering providerOffering =
      validateCreatePlacementDetails(caseParticipantRoleID, serviceOfferingID,
        providerConcernRoleID, place, placementPeriod);
    final List<Reservation> activeReservations = reservationDAO
      .searchOverlappingActiveReservationsForPlace(place, placementPeriod);
    if (activeReservations.size() > 0) {
      if (cancelActiveReservationIndicator) {
        // Only the first overlapping reservation is cancelled or reported, even when the search
        // returns more than one.
        activeReservations.get(0).cancel(
          activeReservations.get(0).getVersionNo(),
          RESERVATIONCANCELREASONEntry.OVERRRIDENBYPLACEMENT);
      } else {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator.ERR_PLACE_XRV_ACTIVE_RESERVATION_EXISTS_PLACECEMENT_CANNOT_BE_CREATED(
              getUserTimzoneDate(
                activeReservations.get(0).getDateTimeRange().start()),
              getUserTimzoneDate(
                activeReservations.get(0).getDateTimeRange().end())),
            "b", 0);
        // This stops creation before the placement is inserted, so a refused reservation conflict
        // leaves nothing written.
        ValidationHelper.failIfErrorsExist();
      }
    }
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    final int unitAuthorized = getUnitsAuthorized(dateRange);
    final Placement placement = setPlacementDetails(caseParticipantRoleID,
      providerOffering, place, placementPeriod, unitAmount,
      unitAmountFixedIndicator, unitAuthorized, comments);
    placement.insert();
    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    final ServiceOffering serviceOffering =
      serviceOfferingDAO.get(serviceOfferingID);
    final boolean inhibitAuthorizationViaPlacement =
      serviceOffering.getSAPlmtInhibitInd();
	// If Inhibit SA Creation Via Placement Indicator is set then don't create SA's
	// and SALI's using Place Payment Strategy.
    if (isPaidAgainstInvoice) {
      if (!inhibitAuthorizationViaPlacement) {
      final ServiceAuthorization serviceAuthorization =
        createServiceAuthorization(caseParticipantRoleID);
      createServiceAuthorizationLineItem(serviceAuthorization, placement,
        unitAuthorized);
    }
    } else {
      processPlacement.onCreation(placement);
    }

    final PlacementKey placementKey = new PlacementKey();
    placementKey.placementID = placement.getID();
    createPlacementWithCancelActiveReservationIndicatorEventDispatcherFactory
      .get(PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents.class)
      .postCreatePlacement(this, caseParticipantRoleID, serviceOfferingID,
        providerConcernRoleID, placeID, placementPeriod, unitAmount,
        unitAmountFixedIndicator, comments, cancelActiveReservationIndicator,
        placement);
    // The placement is inserted.
    return (placement);
  }

  @Override
  public Placement createEmergencyPlacement(long caseParticipantRoleID,
    long serviceOfferingID, long providerConcernRoleID,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator, String comments)
      throws InformationalException, AppException {

    // The pre-event fires before the dates and provider are validated.
    createEmergencyPlacementEventDispatcherFactory
      .get(PlacementAPICreateEmergencyPlacementEvents.class)
      .preCreateEmergencyPlacement(this, caseParticipantRoleID,
        serviceOfferingID, providerConcernRoleID, placementPeriod, unitAmount,
        unitAmountFixedIndicator, comments);
    // The placement is attached to an emergency place that is created here. No caller-supplied
    // place is involved.
    long placeID = 0;
    validateEmergencyPlacementDates(placementPeriod);
    validateProvider(providerConcernRoleID);
    // Here every negative amount is rejected, including the empty sentinel that other create paths
    // accept.
    if ((unitAmount.isNegative())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator
            .ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO(),
          "b", 0);
    }

    // The emergency place is created and inserted before the general create runs its validation.
    // Its period matches the placement period, so the place-availability check covers the whole
    // placement.
    final PlaceKey placeKey =
      createEmergencyPlace(providerConcernRoleID, placementPeriod);
    placeID = placeKey.placeID;

    // The general create path is reused, so its events, validation and payment handling also apply
    // to emergency placements.
    final Placement placement =
      createPlacement(caseParticipantRoleID, serviceOfferingID,
        providerConcernRoleID, placeID, placementPeriod, unitAmount,
        unitAmountFixedIndicator, comments);

    createEmergencyPlacementEventDispatcherFactory
      .get(PlacementAPICreateEmergencyPlacementEvents.class)
      .postCreateEmergencyPlacement(this, caseParticipantRoleID,
        serviceOfferingID, providerConcernRoleID, placementPeriod, unitAmount,
        unitAmountFixedIndicator, comments, placement);
    // The emergency placement is returned.
    return placement;
  }

  @Override
  public CasePlacementsList listActivePlacementsForCase(
    String caseReferenceNumber)
      throws AppException, InformationalException {

    // The pre-event fires before the search runs.
    listActivePlacementsForCaseEventDispatcherFactory
      .get(PlacementAPIListActivePlacementsForCaseEvents.class)
      .preListActivePlacementsForCase(this, caseReferenceNumber);

    // The list starts empty.
    final CasePlacementsList casePlacementsList = new CasePlacementsList();
    PlacementInformationDetails placementInformation =
      new PlacementInformationDetails();

    // An entity-layer instance is used for the search.
    final norvora.cpm.sl.entity.intf.Placement placementObj =
      PlacementFactory.newInstance();
    final CaseReferenceAndPlacementStatusDetails caseReferenceAndPlacementStatusDetails =
      new CaseReferenceAndPlacementStatusDetails();
    caseReferenceAndPlacementStatusDetails.caseReferenceNumber =
      caseReferenceNumber;
    // Only placements with a normal record status are listed as active.
    caseReferenceAndPlacementStatusDetails.placementStatus =
      RECORDSTATUSEntry.NORMAL.getCode();

    final PlacementDtlsList placementDtlsList = placementObj
      .searchPlacementsForCase(caseReferenceAndPlacementStatusDetails);

    PlacementDtls placementDtls = new PlacementDtls();

    // Each row is loaded again as a full Placement, so the related client, place, provider and
    // service can be reached by navigation.
    for (int i = 0; i < placementDtlsList.dtls.size(); i++) {
      placementInformation = new PlacementInformationDetails();
      placementDtls = (PlacementDtls)placementDtlsList.dtls.item(i);
      final Placement placement =
        placementDAO.get(placementDtls.placementID);

      placementInformation.clientName = placement.getClient().getName();
      placementInformation.fromDate = placement.getDateTimeRange().start();
      placementInformation.toDate = placement.getDateTimeRange().end();
      placementInformation.placeName = placement.getPlace().getName();
      placementInformation.serviceName =
        placement.getProviderOffering().getServiceOffering().getName();
      placementInformation.providerName =
        placement.getProviderOffering().getProvider().getName();
      placementInformation.placementID = placement.getID();

      // A fresh details object is created on every pass, so rows added by reference do not share
      // state.
      casePlacementsList.details.addRef(placementInformation);

    }

    listActivePlacementsForCaseEventDispatcherFactory
      .get(PlacementAPIListActivePlacementsForCaseEvents.class)
      .postListActivePlacementsForCase(this, caseReferenceNumber,
        casePlacementsList);

    // Each entry describes one active placement.
    return casePlacementsList;
  }

  /**
   * Performs validations for transfer placement to another case
   * use-case.
   * @param dateTimeRange - the date time range of the placement being
   *  transferred
   * @throws AppException
   * @throws InformationalException
   */

  protected void validateTransferPlacementToAnotherCase(
    DateTimeRange dateTimeRange) throws AppException, InformationalException {
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(dateTimeRange.start()),
        getUserTimzoneDate(dateTimeRange.end()));

    // if placement start datetime is invalid
    if (!dateRange.start().before(Date.getCurrentDate())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_TRANSFER_CASE_XRV_PLACEMENT_FROM_DATE_MUST_BE_BEFORE_CURRENT_DATE(
            dateTimeRange.start()),
          "b", 0);
    }

    // if placement end datetime is not null and invalid
    if (!dateRange.end().isZero()) {
      if (dateRange.end().before(Date.getCurrentDate())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator
              .ERR_TRANSFER_CASE_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_CURRENT_DATE(
                dateTimeRange.end()),
            "b", 0);
      }
    }
  }

  /**
   * Validates the user input for case participant role during
   * transfer a placement to another case use-case.
   * This applies to both <code>newCaseParticipantRoleID</code> and
   * <code>oldCaseParticipantRoleID</code>. Performs validations:
   * <ul>
   * <li>Application Exception: Verifies that participant role ID
   * of both case participant roles is same</li>
   * <li>Warning: Client must be active</li>
   * <li>Information: Placement end date must be on or before participant end
   * date</li>
   * </ul>
   * @param dateRange - date range for the transferred placement
   * @param oldCaseParticipantRoleID - old case participant role
   * @param newCaseParticipantRoleID - new case participant role
   * @throws InformationalException -
   * @throws AppException -
   */
  protected void validateCaseParticipantRoleForTransfer(
    norvora.util.type.DateRange dateRange, long oldCaseParticipantRoleID,
    long newCaseParticipantRoleID)
      throws AppException, InformationalException {
    // define key for new caseParticipantRole
    final CaseParticipantRoleKey newCaseParticipantRoleKey =
      new CaseParticipantRoleKey();
    newCaseParticipantRoleKey.caseParticipantRoleID =
      newCaseParticipantRoleID;
    // define key for old caseParticipantRole
    final CaseParticipantRoleKey oldCaseParticipantRoleKey =
      new CaseParticipantRoleKey();
    oldCaseParticipantRoleKey.caseParticipantRoleID =
      oldCaseParticipantRoleID;

    // define factory for reading each case participant role
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    CaseParticipantRoleDtls oldCaseParticipantRoleDtls =
      new CaseParticipantRoleDtls();
    CaseParticipantRoleDtls newCaseParticipantRoleDtls =
      new CaseParticipantRoleDtls();
    try {
      // read each case participant role
      oldCaseParticipantRoleDtls = caseParticipantRole
        .read(oldCaseParticipantRoleKey);
      newCaseParticipantRoleDtls = caseParticipantRole
        .read(newCaseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }
    // cross validate participant role id of both case participant roles
    if (oldCaseParticipantRoleDtls.participantRoleID !=
      newCaseParticipantRoleDtls.participantRoleID) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }
    // The participant name is used in the messages.
    final ConcernRole concernRole = concernRoleDAO
      .get(newCaseParticipantRoleDtls.participantRoleID);
    // The participant's role period is used for the end-date check.
    final norvora.util.type.DateRange participantDateRange =
      new norvora.util.type.DateRange(newCaseParticipantRoleDtls.fromDate,
        newCaseParticipantRoleDtls.toDate);

    // if new case participant role is not entered
    if (newCaseParticipantRoleKey.caseParticipantRoleID == 0) {
      // Zero is treated as "not entered".
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_MUST_BE_ENTERED(),
          "b", 0);
    }
    // if case participant role is invalid
    if (newCaseParticipantRoleDtls == null) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID(),
          "b", 0);
    }
    // if client is not in normal state
    if (!newCaseParticipantRoleDtls.recordStatus
      .equals(RECORDSTATUS.NORMAL)) {
      // The new role must be in normal state.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_XRV_CLIENT_MUST_BE_ACTIVE(concernRole.getName()),
          "b", 0);
    }

    // This compares the participant's role end with the transferred range end and is reported at
    // level 2.
    if (participantDateRange.endsBefore(dateRange.end())) {
      // information messages - issue a warning, dont stop validation
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_TO_DATE_MUST_BE_ON_OR_BEFORE_PARTICIPANT_END_DATE(
              concernRole.getName()),
          "b", 2);
    }
  }

  /**
   * Validates the entered input data for placement modification.  Validation
   * points are :
   * <br><br>
   * 1) Application error: Verifies that the placement ID and placement are
   * valid
   * <br>
   * 2) Field validation: Validates all placement details
   * <br>
   * 3) Field validation: Verifies the date range to make sure that the end
   * date is after the start date
   *
   * @param placementID placement ID of the placement to be modified
   * @param placementPeriod updated date range period of the placement
   * @throws AppException
   * @throws InformationalException
   * @return <code>Placement</code> object
   */
  protected Placement validateUpdatePlacementPeriod(long placementID,
    DateTimeRange placementPeriod)
      throws AppException, InformationalException {

    Placement placement = null;
    // verify if placementID is not null
    if (placementID == 0) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_PLACEMENT_ID_IS_MANDATORY();
    }
    // Reads placement details
    placement = placementDAO.get(placementID);
    // Calling getPlace makes a missing related record surface as RecordNotFoundException, which is
    // mapped to an invalid placement ID.
    try {
      placement.getPlace();
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_PLACEMENT_ID_IS_INVALID();
    }

    // Performs field validations on entered placement details
    validateModifyPlacementDetails(placement, placementPeriod);
    // Verifies the case participant role
    try {
      placement.getCaseParticipantRoleID();
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_CASE_PARTICIPANT_ROLE_ID_IS_INVALID();
    }
    // The validated placement is returned.
    return placement;

  }

  /**
   * Validates the placement details entered by user for modification of a
   * placement: the placement period, the case participant role, the place,
   * the provider offering and the service offering.
   *
   * @param placement placement object of the placement to be modified
   * @param placementPeriod - entered placement period
   * @throws AppException
   * @throws InformationalException
   * @return <code>ProviderOffering</code> object
   */
  protected ProviderOffering validateModifyPlacementDetails(
    Placement placement, DateTimeRange placementPeriod)
      throws AppException, InformationalException {

    // perform date validation
    if (!placementPeriod.isValidRange()) {
      // An end before the start is collected as an error.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_TODATE_EARLIER_THAN_PLACEMENT_FROMDATE(
            placementPeriod.start(),
            placementPeriod.end()),
          "b", 0);
    }
    ProviderOffering providerOffering = null;

    // A missing case role is mapped to an invalid ID.
    try {
      placement.getCaseParticipantRoleID();
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_CASE_PARTICIPANT_ROLE_ID_IS_INVALID();
    }
    // Validate Date Range
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    // Updated place object
    final Place place = placeDAO.get(placement.getPlace().getID());
    // Verifies that the case participant role is valid
    validateCaseParticipantRole(dateRange,
      placement.getCaseParticipantRoleID());
    // Validates the place for non-emergency placements
    if (!place.getType().equals(PlaceTypeEntry.EMERGENCY)) {
      // Passing the placement ID excludes the placement itself from the overlap check, so it does
      // not conflict with its own current period.
      validatePlace(place, placementPeriod,
        placement.getID());
    }
    // The offering is read fresh from storage.
    providerOffering =
      providerOfferingDAO.get(placement.getProviderOffering().getID());
    final Provider provider = providerDAO.get(providerOffering.getProvider().getID());
    final ServiceOffering serviceOffering =
      serviceOfferingDAO.get(providerOffering.getServiceOffering().getID());
    // Validating provider offering details.
    if (providerOffering.getDateRange().contains(dateRange)) {
      // check the provider offering is active or not
      if (!((ProviderOfferingStatusEntry)providerOffering.getLifecycleState())
        .equals(ProviderOfferingStatusEntry.APPROVED)) {
        // Placement cannot be added, created or modified as service offering
        // is not approved
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator
              .ERR_PLACEMENT_XRV_PROVIDER_OFFERING_STATUS_MUST_BE_APPROVED(
                serviceOffering.getName()),
            "b", 1);

      }
    } else {
      // The result may be a different offering from the one the placement holds. It is only
      // returned, not assigned to the placement.
      providerOffering = null;
      providerOffering =
        validateProviderOffering(provider, serviceOffering, dateRange);
    }
    // validating service offering details
    validateServiceOffering(dateRange, serviceOffering.getID());

    // The offering may differ from the placement's current one.
    return providerOffering;

  }

  /**
   * Creates an emergency place in the top level compartment of the provider.
   *
   * @param providerConcernRoleID
   * @param placementPeriod
   * @throws InformationalException
   * @throws AppException
   */

  protected PlaceKey createEmergencyPlace(long providerConcernRoleID,
    DateTimeRange placementPeriod)
      throws InformationalException, AppException {

    Compartment highCompartment = null;
    // When the provider ID is zero, no compartment is found, and the place is created with a null
    // compartment.
    if (providerConcernRoleID != 0) {
      // get the compartment values for the concern role id
      final Provider provider = providerDAO.get(providerConcernRoleID);
      final Set<Compartment> providerCompartments =
        provider.getCompartments();
      // Loop through the concern role compartment and get the root compartment
      for (final Compartment compartment : providerCompartments) {
        // The first compartment with no parent is taken as the provider's top level compartment.
        if (compartment.getParentCompartment() == null) {
          highCompartment = compartmentDAO.get(compartment.getID());
          break;
        }
      }
    }
    // The key carries only the new place ID.
    final PlaceKey key = new PlaceKey();
    final Place place = placeDAO.newInstance();
    // The name is numbered per compartment.
    place.setName(
      getEmergencyPlaceName(highCompartment));
    // The type marks the place as emergency, which later suppresses availability checks and lets
    // its end date follow the placement.
    place.setType(PlaceTypeEntry.EMERGENCY);
    // Need to set valid compartment ID
    place.setCompartment(highCompartment);
    place.setDateTimeRange(
      new DateTimeRange(placementPeriod.start(), placementPeriod.end()));
    place.insert();
    // The ID exists only after insert, so this line must stay after it.
    key.placeID = place.getID();
    // The key holds the new place ID.
    return key;
  }

  /**
   *
   * Generates the emergency place dynamically using the number of available
   * emergency places of the compartment of the concerned providers
   * @param highLevelCompartment the compartment in which the emergency place is
   * created
   * @return the concatenated place name
   */

  protected String getEmergencyPlaceName(Compartment highLevelCompartment) {

    // The count includes every emergency place in the compartment, whatever its state.
    int placeCount = 0;
    // count the number place with type of emergency place
    for (final Place place : placeDAO
      .searchPlacesByCompartment(highLevelCompartment)) {

      // Only emergency places are counted.
      if (place.getType().equals(PlaceTypeEntry.EMERGENCY)) {

        placeCount++;

      }
    }
    // concatenate the last count of places in name of the emergency place
    return PLACEMENT.EMERGENCY_PLACE_NAME.getMessageText(
      TransactionInfo.getProgramLocale()) +
      (placeCount + 1);
  }

  /**
   * Validates the dates supplied by the user for an emergency placement.
   *
   * @param placementPeriod
   *          entered dates
   */

  protected void validateEmergencyPlacementDates(
    DateTimeRange placementPeriod)
    throws AppException, InformationalException {

    // The start date is taken in the user time zone.
    final Date fromDate = getUserTimzoneDate(placementPeriod.start());
    final Date endDate = getUserTimzoneDate(placementPeriod.end());
    // checking if the start date is validated or not
    if (fromDate.after(Date.getCurrentDate())) {

      // The start cannot be after today.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_XRV_PLACEMENT_FROM_DATE_MUST_BE_ON_OR_BEFORE_TODAY(
            placementPeriod.start()),
          "b", 0);
    }
    // An open-ended emergency placement passes. An ended one must end today or later.
    if (!endDate.isZero()) {
      // if end date is before the current date then throw validation exception
      if (endDate.before(Date.getCurrentDate())) {

        // The end cannot be before today.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_PLACEMENT_TO_DATE_MUST_BE_ON_OR_AFTER_TODAY(
              placementPeriod.end()),
            "b", 0);
      }
    }

  }

  /**
   * create the service authorization.
   * @param caseParticipantRoleID
   * @throws AppException
   * @throws InformationalException
   *
   */

  protected ServiceAuthorization createServiceAuthorization(
    long caseParticipantRoleID)
      throws AppException, InformationalException {

    // A new authorization is created for each call.
    final ServiceAuthorization serviceAuthorization =
      serviceAuthorizationDAO.newInstance();
    // The authorization carries only the case role. Its details live on the line item.
    serviceAuthorization.setCaseParticipantRoleID(caseParticipantRoleID);
    serviceAuthorization.insert();
    // The authorization has been inserted.
    return serviceAuthorization;
  }

  /**
   * create the service authorization line item
   * @param serviceAuthorization
   * @param placement
   * @param unitAuthorized
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected ServiceAuthorizationLineItem createServiceAuthorizationLineItem(
    ServiceAuthorization serviceAuthorization, Placement placement,
    int unitAuthorized)
      throws AppException, InformationalException {

    // Units are set before and after the amount, with the same value both times.
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceAuthorizationLineItemDAO.newInstance();
    // The line item stores the placement period as dates in the user time zone.
    final norvora.util.type.DateRange enteredDateRange =
      new norvora.util.type.DateRange(
        getUserTimzoneDate(placement.getDateTimeRange().start()),
        getUserTimzoneDate(placement.getDateTimeRange().end()));
    serviceAuthorizationLineItem
      .setServiceAuthorization(serviceAuthorization);
    // The service and provider come from the placement's provider offering.
    serviceAuthorizationLineItem
      .setServiceOffering(placement.getProviderOffering().getServiceOffering());
    serviceAuthorizationLineItem
      .setProvider(placement.getProviderOffering().getProvider());
    // The dates are in the user time zone.
    serviceAuthorizationLineItem.setDateRange(enteredDateRange);
    serviceAuthorizationLineItem.setUnitsAuthorized(unitAuthorized);
    serviceAuthorizationLineItem.setUnitAmount(placement.getUnitAmount());
    serviceAuthorizationLineItem
      .setUnitAmountFixed(placement.getUnitAmountFixedIndicator());
    // The units are set again with the same value.
    serviceAuthorizationLineItem.setUnitsAuthorized(unitAuthorized);
    Money totalCost = Money.kZeroMoney;
    // This uses the same empty-amount rule as the placement, so the line item total matches the
    // placement total.
    if (placement.getUnitAmount().toString().equals("-10,000,000,000,000.00")) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
    } else {
      totalCost = new Money(
        placement.getUnitAmount().getValue() * unitAuthorized);
    }
    serviceAuthorizationLineItem.setTotalCost(totalCost);

    serviceAuthorizationLineItem.insertServiceAuthorizationLineItem();
    // The line item has been inserted.
    return serviceAuthorizationLineItem;

  }

  /**
   * Modify the service authorization line item
   * @param placement
   * @param dateRange
   * @param unitAuthorized
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected void modifyServiceAuthorizationLineItem(Placement placement,
    norvora.util.type.DateRange dateRange, int unitAuthorized,
    DateTimeRange oldPlacementDateRange)
      throws InformationalException, AppException {

    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      getPlacementServiceAuthorizationLineItems(placement,
        oldPlacementDateRange);
    // When the search finds no line item, nothing is changed. When it finds several, only the
    // first in set iteration order is updated.
    if (!serviceAuthorizationLineItemList.isEmpty()) {
      final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
        serviceAuthorizationLineItemList.get(0);
      // The line item is moved to the new period.
      serviceAuthorizationLineItem.setDateRange(dateRange);
      serviceAuthorizationLineItem.setUnitsAuthorized(unitAuthorized);
      // The line item uses the empty-amount rule on its own amount.
      Money totalCost = Money.kZeroMoney;
      if (serviceAuthorizationLineItem.getUnitAmount().toString()
        .equals("-10,000,000,000,000.00")) {
        totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
      } else {
        totalCost = new Money(
          serviceAuthorizationLineItem.getUnitAmount().getValue() *
            unitAuthorized);
      }
      serviceAuthorizationLineItem.setTotalCost(totalCost);
      // The object is replaced by the stored reason.
      SALIModificationReason sALIModificationReason =
        new SALIModificationReason();

      // The modification reason currently stored on the line item is passed back unchanged when
      // the line item is modified.
      sALIModificationReason = serviceAuthorizationLineItem
        .getServiceAuthorizationLineItemModificationReason();
      serviceAuthorizationLineItem
        .modifyServiceAuthorizationLineItem(sALIModificationReason);
    }

  }

  /**
   * Fetch all the service authorization line items
   * @param placement
   * @throws AppException
   * @throws InformationalException
   *
   */

  protected List<ServiceAuthorizationLineItem>
    getPlacementServiceAuthorizationLineItems(Placement placement,
      DateTimeRange oldPlacementDateRange)
        throws AppException, InformationalException {

    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID =
      placement.getCaseParticipantRoleID();
    CaseParticipantRoleDtls caseParticipantRoleDtls =
      new CaseParticipantRoleDtls();
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    // The case role supplies the case and participant for the search.
    caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);

    // The offering is read fresh to get its service.
    final ProviderOffering providerOffering = providerOfferingDAO.get(
      placement
      .getProviderOffering().getID());

    // Line items are matched by service offering, the old placement period, the case and the
    // participant, not by a direct link to the placement. The old period must be passed, because
    // the stored line item still has it.
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      serviceAuthorizationLineItemDAO
        .searchByServiceProvisionAndCaseParticipantDetails(
          providerOffering.getServiceOffering(),
          new norvora.util.type.DateRange(
            getUserTimzoneDate(oldPlacementDateRange.start()),
            getUserTimzoneDate(oldPlacementDateRange.end())),
          caseParticipantRoleDtls.caseID,
          caseParticipantRoleDtls.participantRoleID);
    // The set is copied to a list so callers can take the first element.
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      new ArrayList<ServiceAuthorizationLineItem>(
        serviceAuthorizationLineItems);
    // The list holds the matching line items.
    return serviceAuthorizationLineItemList;
  }

  /**
   * Validates the placement details entered by user, placement is compared with
   * existing active placement (cannot have more than one active placement for a
   * client for a given period) and other validation points like service
   * offering, provider offering etc.
   *
   * @param caseParticipantRoleID primary key of CaseParticipantRole object.
   * @param serviceOfferingID primary key of ServiceOffering object.
   * @param providerConcernRoleID primary key of ConcernRole object.
   * @param place place entity with data fetched from database using place ID
   * @param placementPeriod entered placement period
   * @throws AppException
   * @throws InformationalException
   * @return <code>ProviderOffering</code> object
   */
  protected ProviderOffering validateCreatePlacementDetails(
    long caseParticipantRoleID, long serviceOfferingID,
    long providerConcernRoleID, Place place,
    DateTimeRange placementPeriod)
      throws AppException, InformationalException {

    // The dates are converted to the user time zone once and reused by the checks below.
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    // Date Validation
    if (!placementPeriod.isValidRange()) {

      // An invalid range is collected as an error.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_TODATE_EARLIER_THAN_PLACEMENT_FROMDATE(
            placementPeriod.start(),
            placementPeriod.end()),
          "b", 1);
    }
    // Verifies that the case participant role is valid
    validateCaseParticipantRole(dateRange, caseParticipantRoleID);
    // Verifies that the place is available
    validatePlace(place, placementPeriod, 0L);
    // The offering stays null only when the collected errors have already been raised.
    ServiceOffering serviceOffering = null;
    // Verifies that the service offering is valid
    if (0 != serviceOfferingID) {
      serviceOffering =
        validateServiceOffering(dateRange, serviceOfferingID);
    } else {
      // This error is raised just below.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_FV_SERVICEOFFERING_MUST_BE_SELECTED(),
          "b", 0);
      // if there is no service offering then there is no need to process any
      // other validations
      ValidationHelper.failIfErrorsExist();
    }
    // Read provider details using provider ID and provider is valid
    final Provider provider = validateProvider(providerConcernRoleID);
    // case participant details
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();
    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;
    // A missing case role is mapped to an invalid client reference.
    CaseParticipantRoleDtls caseParticipantRoleDtls = null;
    try {
      // The role gives the participant.
      caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }
    final ListCaseParticipantRoleByParticipantKey
      caseParticipantRoleByParticipantKey =
      new ListCaseParticipantRoleByParticipantKey();
    // The participant is needed to find all of that participant's case roles.
    caseParticipantRoleByParticipantKey.participantRoleID =
      caseParticipantRoleDtls.participantRoleID;
    // list of case participant role for given participant
    final CaseParticipantRoleDtlsList caseParticipantList =
      caseParticipantRole
        .listCaseParticipantRoleByParticipantID(
          caseParticipantRoleByParticipantKey);
    // The flag becomes true when any conflicting placement is found.
    boolean alreadyPlaced = false;
    // The last conflicting placement found is the one reported.
    Placement clientPlacement = null;
    // for each case participant role
    for (final CaseParticipantRoleDtls caseParticipant : caseParticipantList.dtls
      .items()) {
      // get list of placement details of that case participant
      for (final Placement existingPlacement : placementDAO
        .searchPlacementsByCaseParticipantRole(
        caseParticipant.caseParticipantRoleID)) {
        // A placement conflicts when it is in normal state and overlaps the new period. If several
        // conflict, the last one found is reported.
        if (existingPlacement.getLifecycleState()
          .equals(RECORDSTATUSEntry.NORMAL) && existingPlacement
          .getDateTimeRange().overlapsWith(placementPeriod)) {
          clientPlacement = existingPlacement;
          alreadyPlaced = true;
        }
      }
    }
    // The overlap is collected as an error, not thrown.
    if (alreadyPlaced) {

      // The message names the conflicting placement's provider, service and period.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_CLIENT_ALREADY_PLACED_FOR_OVERLAPPING_PERIOD(
              clientPlacement.getProviderOffering().getProvider().getName(),
              clientPlacement.getProviderOffering().getServiceOffering()
                .getName(),
              clientPlacement.getDateTimeRange().start(),
              clientPlacement.getDateTimeRange().end()),
          "b", 0);

    }

    // Validate service offering and provider offering
    final ProviderOffering providerOffering =
      validateProviderOffering(provider, serviceOffering, dateRange);

    // The covering provider offering is returned.
    return providerOffering;

  }

  protected void validatePlace(Place place, DateTimeRange placementPeriod,
    long placementID) throws AppException, InformationalException {

    // Date Validation
    // Validate Date Range
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));

    // A place that has an end date cannot host an open-ended placement.
    if (!place.getDateRange().end().isZero()) {
      if (dateRange.end().isZero()) {
        // An open-ended placement on an ended place is an error.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator
              .ERR_PLACEMENT_XRV_PLACE_HAS_END_DATE_CANNOT_BE_USED_FOR_PLACEMENT_WITHOUT_END_DATE(
                place.getDateRange().end()),
            "b", 0);
      }
    }
    // The place starts as unavailable and only a passing check marks it available.
    boolean available = false;
    // A zero placement ID means a new placement, checked by a database query. Otherwise the
    // placement is checked against its existing peers with itself excluded.
    if (placementID == 0) {
      available = isPlaceAvailableInDateRange(place.getID(), dateRange,
        placementPeriod);
    } else {
      // The placement's own ID excludes it from the check.
      available = isPlaceAvailableInDateRange(place, placementID, dateRange,
        placementPeriod);
    }
    if (!available) {
      // An unavailable place is collected as an error.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_PLACE_NOT_AVAILABLE_PLACEMENT_CANOT_BE_DONE(),
          "b", 1);
    }
  }

  boolean isPlaceAvailableInDateRange(Place place, long placementID,
    norvora.util.type.DateRange dateRange, DateTimeRange placementPeriod) {
    // Verifies that the Place object refreshed from the database
    // for the place and the date range of the Placement
    // falls within the date range of the place.
    boolean available = false;
    // The flag records any overlap with another normal placement.
    boolean checkPlacement = false;

    for (final Placement placePlacements : placementDAO
      .searchPlacementsByPlace(
        place, RECORDSTATUSEntry.NORMAL)) {
      // The placement under modification is excluded so that its own period does not block it.
      if (placementID != placePlacements.getID()) {
        // An overlap with another placement blocks the place.
        if (placementPeriod.overlapsWith(placePlacements.getDateTimeRange())) {
          checkPlacement = true;
          break;
        }
      }
    }
    // Any overlap makes the place unavailable before the state and date checks run.
    available = !checkPlacement;

    if (available) {

      // A cancelled place is never available, and an active place must fully contain the period.
      if (((PlaceStatusEntry)place.getLifecycleState())
        .equals(PlaceStatusEntry.CANCELED)) {
        available = false;
      } else if (place.getDateRange().contains(dateRange)) {

        // The period fits inside the place.
        available = true;
      } else {
        available = false;
      }
    }

    if (available) {

      // Any out-of-use period overlapping the placement makes the place unavailable.
      for (final OutOfUsePeriod outOfUsePeriod : outOfUsePeriodDAO
        .searchByPlaceID(place)) {
        // Any overlap ends the search.
        if (outOfUsePeriod.getDateTimeRange().overlapsWith(placementPeriod)) {

          available = false;
          break;

        }
      }

    }
    // The place is available when no check failed.
    return available;

  }

  /**
   * Validate if the place is available or not in the date range
   * supplied by the user. This fetches all the places represented by place id
   * and validates if place is available in the date range.
   *
   * @param placeID the selected place ID which has to be validated.
   * @param dateRange entered date range
   * @throws AppException
   * @throws InformationalException
   * @return <code>isPlaceAvailable</code> flag for place availability
   */
  protected boolean isPlaceAvailableInDateRange(long placeID,
    norvora.util.type.DateRange dateRange, DateTimeRange placementPeriod)
      throws AppException, InformationalException {

    // Read the place details using place ID entered.

    final PlaceByDateRange placeByDateRange = new PlaceByDateRange();
    placeByDateRange.placeID = placeID;
    // The query uses the user-zone dates and the exact date-times.
    placeByDateRange.startDate = dateRange.start();
    placeByDateRange.endDate = dateRange.end();
    // A zero end date marks an open-ended request for the query.
    placeByDateRange.endDateEntered = !dateRange.end().isZero();
    // Start Date Time for the Selected Placement
    placeByDateRange.placementStartDateTime = placementPeriod.start();
    // End Date Time for the Selected Placement
    placeByDateRange.placementEndDateTime = placementPeriod.end();
    // Record status of the place not to be picked for Cancelled places
    placeByDateRange.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    // Record status of the place not to be picked for placement that is not
    // approved
    placeByDateRange.placementStatus = RECORDSTATUSEntry.NORMAL.getCode();
    // The place is available only if the query returns it.
    boolean available = false;
    // Traverses all the places returned for verifying if the place ID passed
    // always exists in the place list.
    for (final Place availablePlace : placeDAO
      .searchPlaceStatusByDateTimeRange(placeByDateRange)) {
      // The query returns places available for the range, and availability means the requested
      // place is among them.
      if (availablePlace.getID() == placeID) {
        available = true;
      }
    }
    // The result is whether the query returned the place.
    return available;
  }

  protected long validateCaseParticipantRole(
    norvora.util.type.DateRange dateRange, long caseParticipantRoleID)
      throws AppException, InformationalException {

    // verify if caseParticipantRoleID is not null,
    // else throw exception
    final CaseParticipantRoleKey caseParticipantRoleKey =
      new CaseParticipantRoleKey();

    // A zero ID is reported but does not stop the method. The read that follows then fails and is
    // mapped to an invalid client reference.
    if (caseParticipantRoleID == 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_MUST_BE_ENTERED(),
          "b", 1);
    }
    // The key is set after the zero check, which collects an error but does not return.
    caseParticipantRoleKey.caseParticipantRoleID = caseParticipantRoleID;
    // Read the caseParticipantRole object to get the client object
    final CaseParticipantRole caseParticipantRole =
      CaseParticipantRoleFactory.newInstance();
    // The default details object is replaced by the read below.
    CaseParticipantRoleDtls caseParticipantRoleDtls =
      new CaseParticipantRoleDtls();
    try {
      // A missing role is mapped to an invalid client reference.
      caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
    }
    // Validate if the participant role id if valid or not.

    final ConcernRole concernRole = concernRoleDAO.get(
      caseParticipantRoleDtls.participantRoleID);
    // Placements may only be made for participants who are persons.
    if (!concernRole.getConcernRoleType().equals(CONCERNROLETYPEEntry.PERSON)) {
      // Only persons can be placed.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_XRV_PLACEMENT_CANNOT_BE_ADDED_FOR_PARTICIPANTTYPE_NOT_PERSON(
            CONCERNROLETYPEEntry.PERSON.getCodeTableItemIdentifier()),
          "b", 0);
    }
    // The participant's own period is taken from the case role.
    final norvora.util.type.DateRange participantDateRange =
      new norvora.util.type.DateRange(caseParticipantRoleDtls.fromDate,
        caseParticipantRoleDtls.toDate);

    // The read either returns details or throws, so the details are not null here.
    if (caseParticipantRoleDtls == null) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID(),
          "b", 1);

    }

    // check if the record is normal or not.
    if (!caseParticipantRoleDtls.recordStatus.equals(RECORDSTATUS.NORMAL)) {
      // The case role must be in normal state.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(PLACEMENTExceptionCreator
          .ERR_PLACEMENT_XRV_CLIENT_MUST_BE_ACTIVE(concernRole.getName()),
          "b", 1);
    }

    // Validate End Date of the place to be entered on or before the
    // participant end date
    if (dateRange.end().isZero()) {
      // Only an ended participant period can be exceeded.
      if (!participantDateRange.end().isZero()) {
        if (dateRange.endsAfter(participantDateRange.end())) {
          // error messages - issue a warning, dont stop validation
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PLACEMENTExceptionCreator
                .ERR_PLACEMENT_XRV_TO_DATE_MUST_BE_ON_OR_BEFORE_PARTICIPANT_END_DATE(
                  concernRole.getName()),
              "b", 1);
        }
      }
    }
    // This check runs for every placement end and is reported at level 0.
    if (participantDateRange.endsBefore(dateRange.end())) {
      // information messages - issue a warning, dont stop validation
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_TO_DATE_MUST_BE_ON_OR_BEFORE_PARTICIPANT_END_DATE(
              concernRole.getName()),
          "b", 0);
    }
    // The participant role ID is returned for callers that need it.
    return caseParticipantRoleDtls.participantRoleID;
  }

  protected Provider validateProvider(long providerConcernRoleID)
    throws AppException {
    // The provider stays null only if an exception is thrown.
    Provider provider = null;
    try {
      // verify if providerConcernRoleID is not null,
      // else throw exception
      if (providerConcernRoleID == 0) {
        throw PLACEMENTExceptionCreator
          .ERR_PLACEMENT_FV_PROVIDER_ID_IS_MANDATORY();
      }
      // Get the Provider Object using
      // provider ID supplied.
      provider = providerDAO.get(providerConcernRoleID);
      // Works for both existing and invalid state provider ID
      provider.getLifecycleState();

    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_PROVIDER_ID_IS_INVALID();
    }
    // validate if the state of the provider is approved or not
    if (!(((ProviderStatusEntry)provider.getLifecycleState())
      .equals(ProviderStatusEntry.APPROVED))) {
      // add the validation exception to validation manager.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_PROVIDER_STATUS_MUST_BE_APPROVED(
              provider.getName()),
          "b", 1);
    }

    // The provider may be unapproved, with the error collected.
    return provider;
  }

  /**
   * Retrieves a service offering from the database terminate the flow if the
   * service offering object is not found. The service offering is validated to
   * have the date range of the service offering between the start and end date
   * of the service offering
   *
   * @param dateRange the date range of the service offering
   * @param serviceOfferingID the serviceOfferingID to be compared on the
   *          database.
   * @throws AppException during database errors
   * @return the service offering object from the database.
   */

  protected ServiceOffering validateServiceOffering(
    norvora.util.type.DateRange dateRange, long serviceOfferingID)
      throws AppException {

    // Zero and missing offerings both end the method with an exception.
    ServiceOffering serviceOffering = null;

    try {
      // verify if service offering ID is not null,
      // else throw exception
      if (serviceOfferingID == 0) {
        throw PLACEMENTExceptionCreator
          .ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_MANDATORY();
      }
      // Get the service offering object using
      // service offering ID supplied by the user.
      serviceOffering = serviceOfferingDAO.get(serviceOfferingID);
      // Works for both existing and invalid state service offering
      serviceOffering.getLifecycleState();

    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_FV_SERVICEOFFERING_ID_IS_INVALID();
    }
    // validate if the lifecycle state of the serviceOffering should be in
    // active
    // state or not
    if (!(((RECORDSTATUSEntry)serviceOffering
      .getLifecycleState()).getCode().equals(""))) {
      if (!(((RECORDSTATUSEntry)serviceOffering
        .getLifecycleState()).equals(RECORDSTATUSEntry.NORMAL))) {
        // An inactive offering is collected as an error.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator
              .ERR_PLACEMENT_XRV_SERVICE_OFFERING_MUST_BE_ACTIVE(
                serviceOffering.getName()),
            "b", 0);
      }
    }
    // If the service offering is not valid for the period entered by the
    // user,
    // report an error
    if (!serviceOffering.getDateRange().contains(dateRange)) {
      // The buffer collects the periods of same-named offerings.
      final StringBuffer servicePeriods = new StringBuffer();
      // List the periods of the service offerings with the same name
      for (final ServiceOffering sameServiceOffering : serviceOfferingDAO
        .searchBy(serviceOffering.getName())) {

        // Each period line starts with "from".
        servicePeriods.append("from ").append(
          sameServiceOffering.getDateRange().start());
        if (!sameServiceOffering.getDateRange().end().isZero()) {
          servicePeriods.append(" to ").append(
            sameServiceOffering.getDateRange().end());
        }
        servicePeriods.append("\n");

      }

      // Remove the trailing line break if there are any periods
      if (servicePeriods.length() > 0) {
        servicePeriods.delete(servicePeriods.length() - 1,
          servicePeriods.length());
      }
      // add the validation exception to validation manager.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PLACEMENTExceptionCreator
            .ERR_PLACEMENT_XRV_SERVICE_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED(
              serviceOffering.getName(),
              servicePeriods.toString()),
          "b", 0);
    }

    // The offering is returned even when errors were collected.
    return serviceOffering;
  }

  /**
   * Validates the provider offering of the service offering and provider from
   * the placement panel and sets the providerOffering object refreshed from the
   * database
   *
   * @param provider the provider object fetched from the database for the
   *          provider ID entered
   * @param serviceOffering service offering entered on the panel
   * @param placementDateRange date range period entered during placement
   * @return providerOffering object from the database
   * @throws AppException
   */
  protected ProviderOffering validateProviderOffering(Provider provider,
    ServiceOffering serviceOffering, norvora.util.type.DateRange placementDateRange)
      throws AppException {

    // The offering stays null when no offering of the service covers the period.
    ProviderOffering providerOffering = null;
    // The buffer collects the periods that do not cover the placement.
    final StringBuffer providerServicePeriods = new StringBuffer();
    boolean providerService = false;
    // The offerings come from the provider object.
    final Set<ProviderOffering> unModifiableProviderOfferings =
      provider.getProviderOfferings();
    // The provider's offerings are copied into a modifiable set before iterating.
    final Set<ProviderOffering> providerOfferings =
      new HashSet<ProviderOffering>();
    providerOfferings.addAll(unModifiableProviderOfferings);
    for (final ProviderOffering offering : providerOfferings) {
      // Only offerings for the chosen service count. The first one that fully covers the placement
      // dates is taken, and the periods of the others are collected for the error message.
      if (offering.getServiceOffering().getID().equals(serviceOffering.getID())) {
        providerService = true;

        if (offering.getDateRange().contains(placementDateRange)) {
          providerOffering = offering;
          break;
        } else {
          if (offering.getDateRange().end().isZero()) {

            // An open offering shows only its start.
            providerServicePeriods.append("from ")
              .append(offering.getDateRange().start());
          } else {

            providerServicePeriods.append("from ")
              .append(offering.getDateRange().start())
              .append(" to ")
              .append(offering.getDateRange().end());
          }
          providerServicePeriods.append("\n");
        }

      }
    }
    // Trims the last line of the provider offerings if there are any
    if (providerServicePeriods.length() > 0) {
      // The trailing newline is dropped.
      providerServicePeriods.delete(providerServicePeriods.length() - 1,
        providerServicePeriods.length());
    }
    // A provider without the service is an immediate exception. A provider with the service but no
    // covering period is also an exception. An unapproved covering offering is only collected.
    if (providerService) {
      if (providerOffering == null) {
        // No offering of the service covers the period.
        throw PLACEMENTExceptionCreator
          .ERR_PLACEMENT_XRV_PROVIDER_OFFERING_NOT_VALID_FOR_PERIOD_PLACEMENT_CANNOT_BE_CREATED(
            provider.getName(), serviceOffering.getName(),
            providerServicePeriods.toString());
      }
      // check the provider offering is active or not
      if (!(((ProviderOfferingStatusEntry)providerOffering.getLifecycleState())
        .equals(ProviderOfferingStatusEntry.APPROVED))) {
        // Placement cannot be added, created or modified as service offering
        // is not approved
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PLACEMENTExceptionCreator
              .ERR_PLACEMENT_XRV_PROVIDER_OFFERING_STATUS_MUST_BE_APPROVED(
                serviceOffering.getName()),
            "b", 0);

      }

    } else {
      // The provider does not offer this service.
      throw PLACEMENTExceptionCreator
        .ERR_PLACEMENT_XRV_PROVIDER_DOES_NOT_PROVIDE_THIS_SERVICE(
          provider.getName(), serviceOffering.getName());
    }
    // The offering is non-null here.
    return providerOffering;
  }

  /**
   * Sets placement details
   *
   * @param caseParticipantRoleID primary key of CaseParticipantRole object
   * @param providerOffering providerOffering entity for this rule.
   * @param place place entity for this rule.
   * @param placementPeriod entered placement period
   * @param unitAmount entered UnitAmount
   * @param unitAmountFixedIndicator entered UnitAmountFixedIndicator
   * @param unitAuthorized units authorized for the placement period
   * @param comments entered comments
   * @return the new, not yet inserted <code>Placement</code>
   */
  protected Placement setPlacementDetails(long caseParticipantRoleID,
    ProviderOffering providerOffering, Place place,
    DateTimeRange placementPeriod, Money unitAmount,
    boolean unitAmountFixedIndicator, int unitAuthorized, String comments) {

    // The placement returned here is not inserted, so the caller must insert it.
    final Placement placement = placementDAO.newInstance();
    placement.setCaseParticipantRoleID(caseParticipantRoleID);
    placement.setDateTimeRange(placementPeriod);
    placement.setProviderOffering(providerOffering);
    placement.setPlace(place);
    placement.setUnitAmount(unitAmount);
    placement.setUnitAmountFixedIndicator(unitAmountFixedIndicator);
    // An empty unit amount gives a zero total cost
    Money totalCost = Money.kZeroMoney;
    // The unit amount string "-10,000,000,000,000.00" is treated as an empty amount, so the total
    // cost stays zero. Any other amount, including zero, is multiplied by the authorized units.
    // For example, 25.00 over 10 units gives 250.00. An open-ended period gives -1 units, which
    // makes the total the negated unit amount.
    if (unitAmount.toString().equals("-10,000,000,000,000.00")) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
    } else {
      totalCost = new Money(unitAmount.getValue() * unitAuthorized);
    }

    placement.setTotalCost(totalCost);
    placement.setComments(comments);

    // The placement is returned uninserted.
    return placement;
  }

  /**
   * Returns the units of authorisation depending on the client's age.
   *
   * @param participantConcernRoleID
   * @param dateRange
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected int getUnitsAuthorized(long participantConcernRoleID,
    norvora.util.type.DateRange dateRange) throws AppException, InformationalException {
    // An ended range simply uses its length.
    int unitsAuthorized = 0;
    if (dateRange.end().isZero()) {

      final CaseParticipantRoleKey caseParticipantRoleKey =
        new CaseParticipantRoleKey();
      // The role ID is read to find the person.
      caseParticipantRoleKey.caseParticipantRoleID = participantConcernRoleID;
      final CaseParticipantRole caseParticipantRole =
        CaseParticipantRoleFactory.newInstance();
      CaseParticipantRoleDtls caseParticipantRoleDtls = null;
      try {
        caseParticipantRoleDtls = caseParticipantRole.read(caseParticipantRoleKey);
      } catch (final RecordNotFoundException e) {
        // A missing role is mapped to an invalid client reference.
        throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_CLIENT_REFERENCE_NUMBER_IS_INVALID();
      }
      // The person gives the date of birth.
      final Person person =
        personDAO.get(caseParticipantRoleDtls.participantRoleID);
      final Date dob = person.getDateOfBirth();
      final norvora.util.type.DateRange ageDateRange =
        new norvora.util.type.DateRange(dob, Date.getCurrentDate());
      // Age is whole years of 365 days from the date of birth to today.
      final int clientAge = ageDateRange.length() / 365;
      // Adults get 365 units.
      if (clientAge >= 18) {
        unitsAuthorized = 365;
      } else {

        // Under 18, the units run from the start date to 18 times 365 days after birth, plus 4
        // days.
        Date unitAuthorizedDate = dob.addDays(365 * 18);
        unitAuthorizedDate = unitAuthorizedDate.addDays(4);
        final norvora.util.type.DateRange authorizedDateRange =
          new norvora.util.type.DateRange(dateRange.start(), unitAuthorizedDate);

        unitsAuthorized = authorizedDateRange.length();
      }
    } else {
      // An ended range uses its day length.
      unitsAuthorized = dateRange.length();
    }
    // The units are returned as computed.
    return unitsAuthorized;

  }

  /**
   * Returns the units of authorisation depending on the units passed in the
   * placement date range, or -1 if the date range has no end.
   *
   * @param placementDateRange
   * @throws AppException
   * @throws InformationalException
   */
  protected int getUnitsAuthorized(norvora.util.type.DateRange placementDateRange)
    throws AppException, InformationalException {

    // Only an ended range has a countable length. An open-ended range returns -1, and callers
    // multiply that into the total cost and pass it on as the authorized units.
    if (placementDateRange.isEnded()) {
      return (placementDateRange.length());

    }
    // The -1 result marks an open-ended period. It must not be read as a count of days.
    return -1;
  }

  /**
   * Get user time zone adjusted date.
   *
   * @param dateTime dateTime to convert
   *
   * @return A user time zone adjusted date.
   * @throws AppException
   * @throws InformationalException
   */
  protected Date getUserTimzoneDate(DateTime dateTime)
    throws AppException, InformationalException {
    // The result depends on whether the input is zero.
    Date userTimeZoneDate;

    // A zero date-time stands for "no date" and is converted without a time zone shift, so open
    // ends stay zero.
    if (dateTime.isZero()) {
      userTimeZoneDate = new Date(dateTime);
    } else {
      // Dates are taken in the user's time zone, so a late evening UTC time can fall on a
      // different calendar day.
      userTimeZoneDate = new Date(TimeZoneUtility
        .getTimeZoneAdjustedDateTime(dateTime,
          TransactionInfo.getUserTimeZone()));
    }

    // The result is the converted date.
    return userTimeZoneDate;
  }

  protected DateTime getUserTimzoneDateTime(DateTime dateTime) {
    DateTime userTimeZoneDate;

    // A zero value is copied without adjustment, keeping the "no date" meaning.
    if (dateTime.isZero()) {
      userTimeZoneDate = new DateTime(dateTime);
    } else {
      // The value is adjusted to the user time zone.
      userTimeZoneDate = new DateTime(TimeZoneUtility
        .getTimeZoneAdjustedDateTime(dateTime, TransactionInfo.getUserTimeZone()));
    }

    // The result is the converted date-time.
    return userTimeZoneDate;
  }

  /**
   * Retrieves a place from the database and validates if the place exists or
   * not.
   *
   * @param placeID place ID entered on the panel
   * @return placeObj place object from the database for the place ID entered.
   * @throws AppException
   */
  protected Place getPlace(long placeID) throws AppException {

    // Zero and missing places both end the method with an exception.
    Place place = null;
    try {
      // verify if place id is not null,
      // else throw exception
      if (placeID == 0) {
        // Zero is treated as "no place supplied".
        throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_PLACE_ID_IS_MANDATORY();
      }
      // Get the place details using place ID passed.
      place = placeDAO.get(placeID);
      // Works for both existing and invalid state place ID
      place.getLifecycleState();
    } catch (final RecordNotFoundException e) {
      throw PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_PLACE_ID_IS_INVALID();
    }
    // The place is returned as read.
    return place;
  }

  @Override
  public void updatePlacementPeriodAndComments(long placementID,
    DateTimeRange placementPeriod, String comments, Integer versionNo,
    Integer placeVersionNo)
      throws AppException, InformationalException {

    // The pre-event fires before validation.
    updatePlacementPeriodAndCommentsEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodAndCommentsEvents.class)
      .preUpdatePlacementPeriodAndComments(this, placementID, placementPeriod,
        comments, versionNo, placeVersionNo);

    // The same validation is used as for the other period updates.
    final Placement placement = validateUpdatePlacementPeriod(placementID,
      placementPeriod);
    // The old period is kept so that the line item stored against it can be found.
    final DateTimeRange oldPlacementDateRange = placement.getDateTimeRange();
    final norvora.util.type.DateRange dateRange =
      new norvora.util.type.DateRange(getUserTimzoneDate(placementPeriod.start()),
        getUserTimzoneDate(placementPeriod.end()));
    // An open-ended period gives -1 units.
    final int unitAuthorized = getUnitsAuthorized(dateRange);
    Money totalCost = Money.kZeroMoney;
    // This follows the same empty-amount rule as the other period updates.
    if ("-10,000,000,000,000.00".equals(placement.getUnitAmount().toString())) {
      totalCost = new Money(Money.kZeroMoney.getValue() * unitAuthorized);
    } else {
      totalCost = new Money(
        placement.getUnitAmount().getValue() * unitAuthorized);
    }
    placement.setDateTimeRange(
      new DateTimeRange(placementPeriod.start(), placementPeriod.end()));
    placement.setTotalCost(totalCost);
    // Set Comments
    placement.setComments(comments);
    placement.modify(versionNo);

    // Invoice-paid placements update their line item instead of processing.
    final boolean isPaidAgainstInvoice =
      placementPaymentStrategy.isPaidAgainstInvoice(placement);

    if (isPaidAgainstInvoice) {
      modifyServiceAuthorizationLineItem(placement, dateRange,
        unitAuthorized, oldPlacementDateRange);
    } else {
      processPlacement.onModification(placement);
    }

    // The emergency place end follows the placement end here as well.
    if (PlaceTypeEntry.EMERGENCY.equals(placement.getPlace().getType())) {
      final Place place = placeDAO.get(placement.getPlace().getID());
      place.setDateTimeRange(new DateTimeRange(place.getDateTimeRange().start(),
        placement.getDateTimeRange().end()));

      place.modify(placeVersionNo);
    }
    // The post-event fires after all writes.
    updatePlacementPeriodAndCommentsEventDispatcherFactory
      .get(PlacementAPIUpdatePlacementPeriodAndCommentsEvents.class)
      .postUpdatePlacementPeriodAndComments(this, placementID, placementPeriod,
        comments, versionNo, placeVersionNo);
  }

  /**
   * Parses a value that represents a number in the specified locale.
   * @param value the text to parse
   * @param locale the locale to use
   * @param isLong if the method should parse for an integer
   * @return If value parsed successfully, then the number as a Long or Double
   * otherwise return null
   */
  protected Number parseNumber(String value, Locale locale, boolean isLong) {
    // Null and empty text return null without parsing.
    if (!StringUtil.isNullOrEmpty(value)) {
      final java.text.NumberFormat numberformat =
        java.text.NumberFormat.getInstance(locale);
      final java.text.ParsePosition parseposition =
        new java.text.ParsePosition(0);
      final Number number = numberformat.parse(value, parseposition);
      // The whole text must be consumed, so trailing characters make the result null.
      if (parseposition.getIndex() == value.length()) {
        // The parsed kind must match the request.
        if (isLong && (number instanceof Long)
          || (!isLong && (number instanceof Double))) {
          return number;
        } else if ((!isLong) && (number instanceof Long)) {
          // When a non-integer is requested, whole numbers parsed as Long are widened to Double,
          // so callers can always cast to Double.
          return new Double(number.doubleValue());
        }
      }
    }
    // Null or empty text, partial parses and the wrong numeric kind all return null.
    return null;
  }
}
