package norvora.serviceauthorization.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.AttendanceConfigurationHelper;
import norvora.attendance.impl.DailyAttendance;
import norvora.attendance.impl.PRLIClientDAO;
import norvora.attendance.impl.PRLISALILink;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemAccessor;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.attendance.impl.RosterGenerationFrequency;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.attendance.impl.RosterProcessing;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.CONCERNROLESTATUSEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.intf.Address;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.CancelRosterDetails;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterDtlsList;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtlsList;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStartDateExpectedEndDate;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.NotificationDetails;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.SALIModificationReason;
import norvora.cpm.sl.entity.struct.ConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.cpm.util.impl.RosterPeriodGenerationUtil;
import norvora.cpm.util.impl.RosterPeriodGenerationUtilImpl;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.ServiceAuthorizationLineItemModificationReason;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.financial.impl.ApplicableRateListener;
import norvora.financial.impl.ProcessReassessmentForSALI;
import norvora.financial.impl.ServiceAuthorizationLineItemDerivedStatusEntry;
import norvora.financial.impl.ServiceAuthorizationLineItemModificationReasonEntry;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.financial.impl.ServiceInvoiceLineItemStatusEntry;
import norvora.message.ROSTER;
import norvora.message.SERVICEAUTHORIZATION;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.ProviderOfferingStatus;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.ProgramLocale;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.Money;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of a service authorization line item: the injected
 * collaborators, the attribute accessors, and the validation routines for
 * service authorization line item data.
 *
 * Line item entity of a service authorization. Insert and modify run all validations before
 * writing, then record a history row and raise pre and post events around the whole operation.
 *
 * The persistent class implementation for the
 * ServiceAuthorizationLineItem entity.
 *
 * Represents a service authorization line item.
 *
 * Service authorization line item entity that keeps provider roster line items, rosters and daily
 * attendance units in step when its dates change. Roster line items are reached through
 * PRLISALILink records, so every line item created here must get a link.
 *
 * Line item entity that is logically deleted rather than removed. It validates batch inserts and
 * modifications against overlapping open items for the same client and service offering, and
 * derives remaining units and status.
 */
public class ServiceAuthorizationLineItemImpl extends
  norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {
  /**
   * Each EventDispatcherFactory below is keyed by a listener interface. The public method of the
   * same name calls get(...) on it and invokes the pre method before doing any work and the post
   * method after it, so listeners see the entity both before and after the change. The match
   * methods also pass their arguments and, in the post event, the result set.
   */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents> getRelatedRosterLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCloseEvents> closeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCancelEvents> cancelEventDispatcherFactory;

  /** For raising events on SALI related actions */
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents>
    insertServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents> modifyServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents> cancelServiceAuthorizationLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents> matchServiceAuthorizationLineItemsEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents> matchServiceAuthorizationLineItemForMultipleClientsEventDispatcherFactory;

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
  protected PRLIClientDAO prliClientDAO;

  /**
   * Supplies the history rows that insertSALIHistory creates. Those rows are written on insert, on
   * both modify paths and on close, but not on cancel.
   */
  @Inject
  protected ServiceAuthorizationLineItemHistoryDAO serviceAuthorizationLIHistoryDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected RosterGenerationFrequencyDAO rosterGenerationFrequencyDAO;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected RosterProcessing rosterProcessing;

  @Inject
  protected PersonDAO personDAO;

  /**
   * Link records between provider roster line items and line items. Most of the roster maintenance
   * below starts with searchByServiceAuthorizationLineItem(this), and the link count on a roster
   * line item decides whether that item is shared with other line items.
   */
  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  /**
   * Its two checks form the reporting condition repeated throughout this class. Expected units are
   * only calculated or adjusted when attendance-type reporting is off, or when the roster's
   * reporting method is utilization.
   */
  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * A unit amount equal to this value is let through the non-negative check in
   * validateMandatoryFields and validateUnitAmountAndFixedIndicatorFields. When the fixed
   * indicator is set, an amount equal to it is rejected just as a null amount is.
   */
  protected Money kRateCellSentinelValue = new Money(-10000000000000D);

  /**
   * setUnitAmount stores a copy of this value when it is given null, so the column holds a Money
   * after that setter. Validation treats it exactly like kRateCellSentinelValue: it is exempt from
   * the negative check but counts as no amount when the amount is fixed.
   */
  protected static final Money kPositiveMoneySentinelValue = new Money(-1D);

  @Inject
  protected ApplicableRateListener applicabeRateListener;

  /**
   * Reassessment hooks that run after the row is written: reAssessOnCreation in
   * insertServiceAuthorizationLineItem, reAssessOnModification in
   * modifyServiceAuthorizationLineItem, reAssessOnClosure in close and reAssessOnCancellation in
   * cancelServiceAuthorizationLineItem. The NoOverlapCheck insert and modify paths do not call it.
   */
  @Inject
  protected ProcessReassessmentForSALI processReassessmentForSALI;

  /** The cached derived status */
  protected String cachedDerivedStatus = "";

  protected ServiceAuthorizationLineItemImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateAdded() {
    // Stamped with the current date by setNewInstanceDefaults. There is no setter for it in this
    // class.
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).dateAdded;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Integer getUnitsAuthorized() {
    // The value -1 is treated specially elsewhere. getDerivedStatus skips the consumed-units test
    // for it, and getUnitsRemaining returns -1 unchanged.
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitsAuthorized;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsAuthorized(final int value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitsAuthorized = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getUnitAmount() {
    // After setUnitAmount(null) this returns a copy of kPositiveMoneySentinelValue rather than
    // null. modifyServiceAuthorizationLineItem and
    // getServiceAuthorizationLineItemModificationReason call getValue() on the result without a
    // null check.
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmount(Money value) {

    // A null argument is replaced by a new Money copied from kPositiveMoneySentinelValue. Callers
    // reading getUnitAmount afterwards get that value, not null.
    if (value == null) {

      ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmount = new Money(
        kPositiveMoneySentinelValue);
    } else {
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmount = value;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isUnitAmountFixed() {
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmountFixedInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmountFixed(final boolean value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmountFixedInd = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateRange(final DateRange value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).fromDate = value.start();
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).toDate = value.end();
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public Money getTotalCost() {
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).totalCost;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void setTotalCost(final Money value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).totalCost = value;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public long getMaximumUnits() {
    // Must be zero or more (validateMandatoryFields). It must also be paired with a maximum units
    // frequency, so both are set or both are empty, as validateMaxUnitsAndFrequency enforces.
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).maximumUnits;
  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void setMaximumUnits(final long value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).maximumUnits = value;
  }

  /**
   * This method does not exist in the detail. ServiceAuthorizationLineItemDtls.
   */
  @Override
  public Provider getProvider() {

    // A provider ID of 0 means no provider, and null is returned without a DAO call. Validation
    // and roster code either test this result for null or test providerID != 0 directly.
    // setProvider stores 0 for null, so the two stay consistent.
    final long providerID = ((ServiceAuthorizationLineItemDtls) this.getDtls()).providerID;

    return providerID == 0 ? null : providerDAO.get(providerID);
  }

  /**
   * This method does not exist in the detail. ServiceAuthorizationLineItemDtls.
   */
  @Override
  public void setProvider(final Provider value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).providerID = value == null ? 0
      : value.<Long>getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    // A service ID of 0 maps to null. validateMandatoryFields reports a missing offering, but many
    // other methods, such as getDerivedStatus and getUnitsConsumed, call methods on the result
    // directly and so need an offering to be set.
    final long serviceID = ((ServiceAuthorizationLineItemDtls) this.getDtls()).serviceID;

    return serviceID == 0 ? null : serviceOfferingDAO.get(serviceID);
  }

  /**
   * Null clears the link by storing 0L, which getServiceOffering reads back as null.
   */
  @Override
  public void setServiceOffering(final ServiceOffering value) {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).serviceID = value == null ? 0L
      : value.<Long>getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMaximumUnitsFrequency() {
    // validateMaxUnitsAndFrequency calls length() on this value, so it must not be null when
    // validation runs. An empty string means that no frequency was chosen.
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).maximumUnitsFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMaximumUnitsFrequency(final String maximumUnitsFrequency) {

    ((ServiceAuthorizationLineItemDtls) this.getDtls()).maximumUnitsFrequency = maximumUnitsFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    // Builds a new DateRange from the stored from and to dates on each call, so changes made
    // through setDateRange or the close path show up at once. The code treats a zero to date as
    // having no end, testing it with end().isZero() or isEnded().
    return new DateRange(
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).fromDate,
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).toDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderTypeNameEntry getProviderType() {
    // Looks up the code table entry for the stored code. Checks elsewhere compare its code with
    // the empty string to mean that no provider type is set.
    return ProviderTypeNameEntry.get(
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).providerType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderType(final ProviderTypeNameEntry providerType) {

    ((ServiceAuthorizationLineItemDtls) this.getDtls()).providerType = providerType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {
    ((ServiceAuthorizationLineItemDtls) this.getDtls()).dateAdded = Date.getCurrentDate();
    // Record status is set to NORMAL before the superclass defaults run. A new line item therefore
    // passes the NORMAL tests in getDerivedStatus and in the match searches.
    this.setRecordStatus(RECORDSTATUSEntry.NORMAL);
    super.setNewInstanceDefaults();
  }

  /**
   * Cancels the entity.
   */
  @Override
  public void cancel() throws InformationalException {
    // Plain cancel only wraps the superclass logical delete with events.
    // cancelServiceAuthorizationLineItem is the path that also reassesses and tidies roster line
    // items.
    cancelEventDispatcherFactory.get(ServiceAuthorizationLineItemCancelEvents.class)
      .preCancel(this);
    super.cancel();
    cancelEventDispatcherFactory.get(ServiceAuthorizationLineItemCancelEvents.class)
      .postCancel(this);
  }

  @Override
  public void insert() throws InformationalException {
    // Plain insert writes the row with insert events only. None of the validations, history,
    // reassessment or roster generation of insertServiceAuthorizationLineItem run here.
    insertEventDispatcherFactory
      .get(ServiceAuthorizationLineItemInsertEvents.class)
      .preInsert(this);
    super.insert();
    insertEventDispatcherFactory
      .get(ServiceAuthorizationLineItemInsertEvents.class)
      .postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ServiceAuthorizationLineItem> matchServiceAuthorizationLineItemForMultipleClients(
    final ServiceAuthorization serviceAuthorization,
    final ServiceOffering serviceOffering, final DateRange serviceDateRange,
    final Set<ConcernRole> clients, final long caseID)
    throws AppException, InformationalException {

    // The pre event receives the raw arguments before any search is made. The post event at the
    // end receives the same arguments plus the matched set.
    matchServiceAuthorizationLineItemForMultipleClientsEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.class)
      .preMatchServiceAuthorizationLineItemForMultipleClients(this,
        serviceAuthorization, serviceOffering, serviceDateRange, clients,
        caseID);

    // The result is a HashSet, so a line item that the search returns once is added once.
    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      new HashSet<>();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      new HashSet<>();

    // Without a service authorization, candidates come from a search by offering and clients. The
    // search is narrowed to one case when caseID is not 0.
    if (serviceAuthorization == null) {

      // 0L stands for no case here, so the search is not narrowed to a case.
      if (0L == caseID) {
        serviceAuthorizationLineItemList =
          serviceAuthorizationLineItemDAO.searchByServiceAndClients(
            serviceOffering, clients);
      } else {
        serviceAuthorizationLineItemList =
          serviceAuthorizationLineItemDAO.searchByServiceClientsAndCase(
            serviceOffering, clients, caseID);

      }

      // Only NORMAL records whose dates overlap serviceDateRange are kept, so logically deleted
      // line items drop out here rather than in the search. Example: a NORMAL line item from 1 to
      // 31 March matches a range from 15 March to 15 April.
      for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        if (RECORDSTATUSEntry.NORMAL.getCode()
          .equals(serviceAuthorizationLineItem.getRecordStatus())) {
          if (serviceAuthorizationLineItem.getDateRange()
            .overlapsWith(serviceDateRange)) {
            serviceAuthorizationLineItems.add(serviceAuthorizationLineItem);
          }
        }
      }
    } else {
      // With a service authorization, every line item of that authorization is read and then
      // filtered in memory by offering, record status and overlap. The clients and caseID
      // arguments play no part on this path.
      serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(serviceAuthorization);

      for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        if (serviceAuthorizationLineItem.getServiceOffering()
          .getID() == serviceOffering.getID()) {

          if (RECORDSTATUSEntry.NORMAL.getCode()
            .equals(serviceAuthorizationLineItem.getRecordStatus())) {
            if (serviceAuthorizationLineItem.getDateRange()
              .overlapsWith(serviceDateRange)) {
              serviceAuthorizationLineItems.add(serviceAuthorizationLineItem);
            }
          }
        }
      }
    }

    matchServiceAuthorizationLineItemForMultipleClientsEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.class)
      .postMatchServiceAuthorizationLineItemForMultipleClients(this,
        serviceAuthorization, serviceOffering, serviceDateRange, clients,
        caseID, serviceAuthorizationLineItems);

    // Callers get a read-only view, and any attempt to add or remove through it throws
    // UnsupportedOperationException.
    return Collections.unmodifiableSet(serviceAuthorizationLineItems);
  }

  /**
   * Validates that all the mandatory fields have values entered for them.
   *
   * @throws ServiceAuthorizationException Validation failure exceptions
   */
  protected void validateMandatoryFields()
    throws ServiceAuthorizationException {

    // Each check below throws at once, so only the first failing rule is reported. The order of
    // the checks decides which message the user sees when several fields are wrong.
    ServiceAuthorizationException serviceAuthorizationException = null;

    // Units authorized must be above zero unless the offering's unit of measure is PLACE with
    // neither the placement payment flag nor the SA placement inhibit flag set. Example: a PLACE
    // offering with both flags false accepts 0 units, and the same offering with
    // getPlacementPaymentInd() true rejects 0. A null offering skips this check and falls through
    // to the next one.
    if (getUnitsAuthorized().intValue() <= 0 && getServiceOffering() != null
      && (!getServiceOffering()
      .getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)
      || getServiceOffering().getPlacementPaymentInd()
      || getServiceOffering().getSAPlmtInhibitInd())) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_UNITSAUTHORIZED_MUST_BE_GREATERTHAN_ZERO;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.UNITSAUTHORIZED_MUST_BE_GREATERTHAN_ZERO);

      throw serviceAuthorizationException;
    }

    // A missing offering is reported here. The units check above only applies once an offering
    // exists, so a line item with no offering and zero units gets this message.
    if (getServiceOffering() == null) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_SERVICE_MUST_BE_ENTERED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SERVICE_MUST_BE_ENTERED);

      throw serviceAuthorizationException;
    }

    // A line item without a started date range is rejected before any later check calls start()
    // for comparisons.
    if (getDateRange().isStarted() == false) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_FROM_DATE_BE_ENTERED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.FROMDATE_MUST_BE_ENTERED);

      throw serviceAuthorizationException;
    }

    // Negative maximum units fail here whatever the frequency. validateMaxUnitsAndFrequency
    // repeats a narrower form of this check when it runs on its own, for example from close.
    if (getMaximumUnits() < 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAX_UNITS_MUST_BE_GREATERTHAN_ZERO);

      throw serviceAuthorizationException;
    }

    // The two sentinel amounts are negative but allowed through, and any other negative amount
    // fails. Example: -5.00 fails, while an amount equal to kPositiveMoneySentinelValue, which is
    // what setUnitAmount stores for null, passes. Zero passes.
    if (null != getUnitAmount()) {

      if (getUnitAmount().isNegative() && !(kRateCellSentinelValue
        .equals(getUnitAmount()))
        && !(kPositiveMoneySentinelValue.equals(getUnitAmount()))) {

        final CatEntry message =
          norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO;

        serviceAuthorizationException = new ServiceAuthorizationException(
          message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.UNITAMOUNT_GREATERTHAN_OR_EQUAL_TO_ZERO);

        throw serviceAuthorizationException;
      }

    }

  }

  /**
   * A single place to do all the cross-field validation
   *
   * @throws ServiceAuthorizationException Exception thrown is a
   * cross-fieled validation fails
   */
  protected void validateCrossFields() throws ServiceAuthorizationException {

    // The unit amount and maximum-units sub-checks run first and throw their own exceptions, so a
    // date-order error is only reported once both of them pass.
    this.validateUnitAmountAndFixedIndicatorFields();

    this.validateMaxUnitsAndFrequency();

    ServiceAuthorizationException serviceAuthorizationException = null;

    // The order check runs only when a to date is set, because a zero to date stands for no end
    // and cannot be out of order.
    if (getDateRange().end().isZero() == false) {

      // Equal dates pass, and only a from date strictly after the to date fails. Example: from 10
      // March and to 5 March raises the error, with the to date as the first message argument and
      // the from date as the second.
      if (getDateRange().start().after(getDateRange().end())) {

        final CatEntry message =
          norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_TODATE_ON_LATER_THAN_FROMDATE;

        serviceAuthorizationException = new ServiceAuthorizationException(
          message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TODATE_MUST_BE_GRAETERTHAN_OR_EQUAL_TO_FROMDATE);

        serviceAuthorizationException.arg(getDateRange().end());
        serviceAuthorizationException.arg(getDateRange().start());

        throw serviceAuthorizationException;
      }
    }

  }

  /**
   * A single place to do all the maximum units and frequency cross-field
   * validation
   *
   * @throws ServiceAuthorizationException validation exception
   */
  protected void validateMaxUnitsAndFrequency()
    throws ServiceAuthorizationException {
    ServiceAuthorizationException serviceAuthorizationException = null;

    // The three cases below do not overlap, and together they require maximum units and a
    // frequency to be given together. Negative units with a frequency, zero units with a
    // frequency, and positive units without one all fail. Example: 5 units with an empty frequency
    // fails, while 0 units with an empty frequency passes.
    if (getMaximumUnits() < 0
      && getMaximumUnitsFrequency().length() > 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAX_UNITS_MUST_BE_GREATERTHAN_ZERO);

      throw serviceAuthorizationException;
    }

    if (getMaximumUnits() == 0
      && getMaximumUnitsFrequency().length() > 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_MAX_UNITS_EMPTY_MAX_UNIT_FREQUENCY_OPTION_SELECTED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAXUNITS_MUST_NOT_BE_EMPTY_IF_MAXUNITFREQUENCY_OPTION_IS_SELECTED);

      throw serviceAuthorizationException;
    }

    if (getMaximumUnits() > 0
      && getMaximumUnitsFrequency().length() == 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_MAX_UNIT_FREQUENCY_OPTION_EMPTY_MAX_UINT;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAXUNITFREQUENCY_OPTION_MUST_BE_ENTERED_IF_MAXUINTS_IS_ENTERED);

      throw serviceAuthorizationException;
    }

  }

  /**
   * A single place to do all the unit amount and isFixed indicator
   * cross-field validation
   *
   * @throws ServiceAuthorizationException Validation exceptions
   *
   */
  protected void validateUnitAmountAndFixedIndicatorFields()
    throws ServiceAuthorizationException {
    ServiceAuthorizationException serviceAuthorizationException = null;
    // When the fixed indicator is on, the amount must be a real one: null or either sentinel value
    // fails. Example: a fixed line item whose amount was set from null is rejected, because
    // setUnitAmount stored kPositiveMoneySentinelValue.
    if (isUnitAmountFixed() && (kRateCellSentinelValue
      .equals(getUnitAmount())
      || kPositiveMoneySentinelValue.equals(getUnitAmount()) || null == getUnitAmount()))

    {
      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_UINTAMOUNT_MUST_BE_ENTER_IF_UINTAMOUNT_FIXED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.UINTAMOUNT_MUST_BE_ENTER_IF_UINTAMOUNT_FIXED_INDICATOR_IS_SELECTED);

      throw serviceAuthorizationException;
    }

    // Repeats the non-negative rule from validateMandatoryFields. close calls validateCrossFields
    // but not validateMandatoryFields, so this is where the amount gets checked on that path.
    if (null != getUnitAmount()) {
      if (getUnitAmount().isNegative() && !(kRateCellSentinelValue
        .equals(getUnitAmount()))
        && !(kPositiveMoneySentinelValue.equals(getUnitAmount()))) {

        final CatEntry message =
          norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_UNITAMOUNT_GR_OR_EQ_TO_ZERO;

        serviceAuthorizationException = new ServiceAuthorizationException(
          message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.UNITAMOUNT_GREATERTHAN_OR_EQUAL_TO_ZERO);

        throw serviceAuthorizationException;
      }

    }

  }

  /**
   * Checks every case participant role of the parent authorization. The inactive-role error is
   * only queued, but the period check ends with failIfErrorsExist, so anything queued is raised
   * while the first role is processed. Later roles are checked only if the earlier ones produced
   * no error.
   */
  protected void validateCaseParticipantDetails()
    throws InformationalException {

    for (CaseParticipantRole caseParticipantRole : this.getServiceAuthorization()
      .getCaseparticipantRoles()) {

      // For a case participant role, it must be active on all dates in the
      // period of the SALI.
      if (!((RECORDSTATUSEntry) caseParticipantRole.getLifecycleState())
        .getCode()
        .equals(RECORDSTATUS.NORMAL)) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_PARTICIPANT_MUST_BE_ACTIVE_FOR_SALI(
              caseParticipantRole.getConcernRole().getName()), "b", 0);
      }
      // Called for each role, including one just reported as not NORMAL, so that role's date
      // errors are raised in the same batch.
      validateCaseParticipantPeriodWithSALIPeriod(caseParticipantRole
        .getDateRange());

    }

  }

  /**
   * Queues up to two errors for this role's period and then raises everything queued so far,
   * including errors the caller queued before the call.
   */
  protected void validateCaseParticipantPeriodWithSALIPeriod(
    final DateRange caseParticipantRoleDateRange)
    throws InformationalException {

    // The SALI start date must be on or after Case Participant start.
    if (this.getDateRange().startsBefore(caseParticipantRoleDateRange.start())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_STARTDATE_AFTER_FROMDATE(
            this.getDateRange().start(), caseParticipantRoleDateRange.start()),
          "b", 0);
    }
    // End-date rules apply only when the role has an end date. A line item that ends after the
    // role's end fails, and so does an open-ended line item. Example: the role ends 30 June, so a
    // to date of 15 July fails, a zero to date fails, and 30 June passes.
    if (caseParticipantRoleDateRange.isEnded()) {
      if (this.getDateRange().isEnded()
        && this.getDateRange().endsAfter(caseParticipantRoleDateRange.end())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_BEFORE_TODATE(
              this.getDateRange().end(), caseParticipantRoleDateRange.end()),
            "b", 0);
      } else if (!(this.getDateRange().isEnded())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CASE_PARTICIPANT_ENDDATE_SPECIFIED_TODATE_NOT_SPECIFIED(
              caseParticipantRoleDateRange.end()), "b", 0);
      }
    }
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Stores only the ID, so the argument must not be null because getID() is called on it directly.
   * getServiceAuthorization reads the authorization back through the DAO.
   */
  @Override
  public void setServiceAuthorization(
    final ServiceAuthorization serviceAuthorization) {
    this.getDtls().serviceAuthorizationID = (Long) serviceAuthorization.getID();
  }

  /**
   * All validations run before super.insert(), so a failed validation writes nothing.
   * Reassessment, history, roster generation and the post event run once the row exists, and
   * insertSALIHistory reads this line item back by its ID.
   */
  @Override
  public void insertServiceAuthorizationLineItem()
    throws AppException, InformationalException {
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .preInsertServiceAuthorizationLineItem(this);
    
    // Validate any other field(s):
    this.validateMandatoryFields();
    this.validateCrossFields();
    // Checks against other line items on the same authorization and then, for each client, across
    // authorizations. The NoOverlapCheck variant leaves this out because
    // insertServiceAuthorizationLineItems checks overlaps for the whole batch first.
    this.validateOverLappingSALI();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnCreation();

    // Provider and provider offering checks only apply when a provider is chosen. A line item may
    // instead name a provider type, or neither.
    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    super.insert();
    
    // Reassessment process for SALI getting created
    try {
      // Runs after the row is written, so the reassessment sees the new line item. Only
      // AppException is caught here, so an InformationalException from this call still propagates.
      processReassessmentForSALI.reAssessOnCreation(this);
    }
    // Reassessment failures do not stop the insert
    catch (AppException e) {
    }
    
    // The reason here is NOT_SPECIFIED. insertSALIHistory writes SALI_INSERT as the history status
    // only when the reason equals that code, and otherwise it writes the cached derived status.
    SALIModificationReason sALIModificationReason = new SALIModificationReason();
    sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReasonEntry.NOT_SPECIFIED.getCode();
    this.insertSALIHistory(sALIModificationReason);
    
    // Activate Roster
    this.generateRosterOnCreationOfSALI();
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .postInsertServiceAuthorizationLineItem(this);

  }

  /**
   * Follows the same order as insertServiceAuthorizationLineItem, without validateOverLappingSALI
   * and without reassessment. insertServiceAuthorizationLineItems calls it for each date once the
   * batch overlap check has passed.
   */
  @Override
  public void insertServiceAuthorizationLineItemNoOverlapCheck()
    throws AppException, InformationalException {

    insertServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .preInsertServiceAuthorizationLineItem(this);

    // Validate any other field(s):
    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnCreation();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    super.insert();
    
    SALIModificationReason sALIModificationReason = new SALIModificationReason();
    // With SALI_INSERT as the reason, insertSALIHistory also writes SALI_INSERT as the history
    // status instead of deriving one.
    sALIModificationReason.modificationReason = ServiceAuthorizationLineItemModificationReason.SALI_INSERT;
    this.insertSALIHistory(sALIModificationReason);    

    // Activate Roster
    this.generateRosterOnCreationOfSALI();
    
    insertServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents.class)
      .postInsertServiceAuthorizationLineItem(this);

  }

  /**
   * For each case participant role, reads the case's start and expected end dates and throws on
   * the first case whose expected end falls before the line item's to date or from date. A case
   * with a zero expected end passes. Example: a case expected to end 31 May against a line item
   * from 1 May to 30 June fails, with the case start and expected end as message arguments.
   */
  protected void validateSALIWithCase()
    throws InactiveCaseParticipantException, InformationalException,
    AppException {

    // For all CPRs...
    for (CaseParticipantRole caseParticipantRole : this.getServiceAuthorization()
      .getCaseparticipantRoles()) {

      // Create case participant dtls stub
      CaseParticipantRoleDtls caseParticipantRoleDtls = new CaseParticipantRoleDtls();
      // Only caseID of this struct is used, as a holder for the key built below.
      caseParticipantRoleDtls.caseID = (Long) caseParticipantRole.getCase()
        .getID();

      // Read case dates
      final CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;

      final CaseStartDateExpectedEndDate caseStartDateExpectedEndDate =
        caseHeaderObj.readStartDateExpectedEndDate(caseHeaderKey);

      final DateRange caseDateRange = new DateRange(
        caseStartDateExpectedEndDate.startDate,
        caseStartDateExpectedEndDate.expectedEndDate);

      // Both tests use before, so an expected end equal to the line item's to date passes.
      // Example: case end 30 June with line item to 30 June passes.
      if (!caseDateRange.end().isZero()
        && (caseDateRange.end().before(this.getDateRange().end()) || caseDateRange
          .end().before(this.getDateRange().start()))) {

        final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_DATE_MUST_BE_IN_CASEPARTICIPANT_DATERANGE;
        // Raised as an InvalidProviderSpecificationException carrying the case date range, with
        // the case start and expected end dates as message arguments.
        final InvalidProviderSpecificationException invalidProviderSpecificationException = new InvalidProviderSpecificationException(
          message,
          InvalidProviderSpecificationException.InvalidProviderSpecificationReason.PROVIDER_IS_NOT_ACTIVE_FOR_PERIOD_SPECIFIED,
          caseDateRange);
        
        invalidProviderSpecificationException.arg(caseDateRange.start());
        invalidProviderSpecificationException.arg(caseDateRange.end());
        throw invalidProviderSpecificationException;

      }

    }

  }

  /**
   * Validates, updates rosters, writes history, then writes the row and reassesses. Roster updates
   * and history run before super.modify(), so they can compare the row manager's original details
   * with the changed in-memory values.
   */
  @Override
  public void modifyServiceAuthorizationLineItem(
    final SALIModificationReason modificationReason)
    throws AppException, InformationalException {
    
    modifyServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .preModifyServiceAuthorizationLineItem(this, modificationReason);
    
    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateOverLappingSALI();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnModification();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }
    
    // Roster maintenance is only attempted when both a provider and an offering are set, since
    // roster lookups go through the provider's approved offering for the service.
    if (this.getProvider() != null && this.getServiceOffering() != null) {
      // Post roster activities
      this.updateRosterOnModificationOfSALI();
    }
    
    // History is written before the row, recording the new in-memory dates, units, amount and
    // fixed flag together with the caller's reason.
    this.insertSALIHistory(modificationReason);
    
    // The old period and the change in units come from the row manager's original details and are
    // read before super.modify(). Example: original 10 units and now 14 gives a
    // changeInUnitsAuthorized of 4, and now 6 gives -4.
    DateRange oldSALIDateRange = new DateRange(getRowManager()
      .getOriginalDtls().fromDate, getRowManager().getOriginalDtls().toDate);
    // Check if SALI units authorized value has been updated
    long changeInUnitsAuthorized =
      this.getUnitsAuthorized()
        - getRowManager().getOriginalDtls().unitsAuthorized;
    
    // A difference in either direction marks the amount as changed, since the two comparisons
    // together mean "not equal". Example: 12.50 to 12.50 leaves the flag false, and 12.50 to 13.00
    // sets it.
    boolean isUnitAmountUpdated = false;
    
    //Check if SALI Unit amount has been updated
    if(this.getUnitAmount().getValue() > getRowManager().getOriginalDtls().unitAmount
      .getValue() || this.getUnitAmount().getValue() < getRowManager().getOriginalDtls().unitAmount
        .getValue()){
      isUnitAmountUpdated = true;
    }
    
    super.modify();
    
    //Reassess when SALI is modified
    processReassessmentForSALI.reAssessOnModification(this,
      changeInUnitsAuthorized, isUnitAmountUpdated, oldSALIDateRange);

    modifyServiceAuthorizationLineItemEventDispatcherFactory
    .get(ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .postModifyServiceAuthorizationLineItem(this, modificationReason);
  }

  /**
   * Used by modifyServiceAuthorizationLineItems after a batch overlap check. Compared with
   * modifyServiceAuthorizationLineItem, it adds the invoice and roster consumption checks, writes
   * history before the row, and does not call reassessment.
   */
  @Override
  public void modifyServiceAuthorizationLineItemNoOverlapCheck(
    final SALIModificationReason modificationReason)
    throws AppException, InformationalException {

    modifyServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .preModifyServiceAuthorizationLineItem(this, modificationReason);

    this.validateMandatoryFields();
    this.validateCrossFields();
    this.validateCaseParticipantDetails();
    this.validateSALIWithCase();
    this.validateServiceAuthorization();
    this.validateServiceOffering();
    this.validateNomineeOnModification();

    if (getDtls().providerID != 0) {
      this.validateProvider();
      this.validateProviderOffering();
    }

    // The checks against service invoice line items run for every line item. The roster
    // consumption check below also needs a provider and an offering.
    validateModifiedSALIData();
    if (this.getProvider() != null && this.getServiceOffering() != null) {
      // Runs before updateRosterOnModificationOfSALI changes any roster line item. It ends with
      // failIfErrorsExist, so any period or units error stops the modification before roster data
      // is touched.
      this.validateSALIWithPRLIServicePeriodAndUnitsAuthorized();
      // Post roster activities
      this.updateRosterOnModificationOfSALI();
    }

    // History records the new in-memory values with the caller's reason before super.modify()
    // writes the row.
    this.insertSALIHistory(modificationReason);

    super.modify();

    modifyServiceAuthorizationLineItemEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemModifyServiceAuthorizationLineItemEvents.class)
      .postModifyServiceAuthorizationLineItem(this, modificationReason);
  }

  /**
   * Reads the stored copy of this line item only in order to search its service invoice line
   * items. The dates and units checked are this object's in-memory values.
   */
  protected void validateModifiedSALIData() throws ServiceAuthorizationException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(getDtls().serviceAuthorizationLIID);

    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems = serviceInvoiceLineItemDAO
      .searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    // Check 1: Validate that the modified SALI From Date is not later than the
    // earliest Service From Date of the non-canceled ServiceInvoiceLineItems
    // related to this SALI
    Date relatedSILIEarliestFromDate = null;
    // Finds the earliest service from date among invoice line items that are not CANCELED.
    // Example: from dates of 3 May (canceled), 8 May and 5 May give 5 May. With no such invoice
    // lines the date stays null and the check is skipped.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (!serviceInvoiceLineItem.getStatus().getCode()
        .equals(ServiceInvoiceLineItemStatus.CANCELED)) {
        if (relatedSILIEarliestFromDate == null) {
          relatedSILIEarliestFromDate = serviceInvoiceLineItem.getServiceDateFrom();
        } else if (relatedSILIEarliestFromDate.after(serviceInvoiceLineItem
          .getServiceDateFrom())) {
          relatedSILIEarliestFromDate = serviceInvoiceLineItem.getServiceDateFrom();
        }
      }
    }
    // The line item may not start after that earliest date. Example: an earliest date of 5 May
    // with a new from date of 6 May fails, and 5 May passes.
    if (relatedSILIEarliestFromDate != null
      && getDateRange().start().after(relatedSILIEarliestFromDate)) {

      // Modified SALI From Date must be earlier than or equal to earliest service
      // invoice line item from date other than canceled status
      final CatEntry message = SERVICEAUTHORIZATION.ERR_SALI_XRV_SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE;
      final ServiceAuthorizationException serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALIFROMDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_EARLIEST_SILI_FROMDATE);
      serviceAuthorizationException.arg(relatedSILIEarliestFromDate);
      throw serviceAuthorizationException;

    }

    // Check 2: Validate if Total Units Authorized is greater than or equal to consumed units
    // related to this SALI
    int unitsConsumed = 0;
    // Consumed units count only COMPLETE and PENDINGAPPROVAL invoice lines, whatever their dates.
    // Example: complete 4, pending 3 and canceled 10 give 7, so 6 units authorized fails and 7
    // passes.
    for (ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {
      if (serviceInvoiceLineItem.getStatus().getCode()
        .equals(ServiceInvoiceLineItemStatus.COMPLETE)
        || serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)) {
        unitsConsumed += serviceInvoiceLineItem.getNumberOfUnits();
      }
    }

    if(unitsConsumed > getUnitsAuthorized()){
      // Units authorized must cover the units already consumed.
      final CatEntry message = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS;
      final ServiceAuthorizationException serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALI_UNITS_AUTHORIZED_MUST_BE_GREATER_OR_EQUAL_TO_CONSUMED_UNITS);

      serviceAuthorizationException.arg(getUnitsAuthorized()).arg(
        unitsConsumed);

      throw serviceAuthorizationException;
    }
  }

  /**
   * Copies the current in-memory dates, units, amount and fixed flag into a new history row. The
   * row is linked to the stored line item, read back by ID, so the line item row must already
   * exist when this is called.
   */
  protected void insertSALIHistory(SALIModificationReason sALIModificationReason)
    throws InformationalException {
    
    final ServiceAuthorizationLineItemHistory serviceAuthorizationLIHistory =
      (ServiceAuthorizationLineItemHistory) serviceAuthorizationLIHistoryDAO
        .newInstance();
    
    serviceAuthorizationLIHistory
      .setServiceAuthorizationLineItem((ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(getDtls().serviceAuthorizationLIID));
    serviceAuthorizationLIHistory.setDateTimeChanged(DateTime
      .getCurrentDateTime());
    serviceAuthorizationLIHistory.setDateRange(new DateRange(getDtls().fromDate,
      getDtls().toDate));
    serviceAuthorizationLIHistory.setUnitsAuthorized(getDtls().unitsAuthorized);
    serviceAuthorizationLIHistory.setUnitAmount(getDtls().unitAmount);
    serviceAuthorizationLIHistory.setUnitAmountFixed(getDtls().unitAmountFixedInd);
    // When the reason is SALI_INSERT, that code is also written as the status. Any other reason
    // takes getCachedDerivedStatus, which is worked out once per instance and then reused.
    if(sALIModificationReason.modificationReason.equals(ServiceAuthorizationLineItemModificationReason.SALI_INSERT)){
      serviceAuthorizationLIHistory
      .setStatus(ServiceAuthorizationLineItemModificationReason.SALI_INSERT);
    } else {
      serviceAuthorizationLIHistory.setStatus(getCachedDerivedStatus());
    }
    serviceAuthorizationLIHistory.setModificationReason(sALIModificationReason.modificationReason);
    serviceAuthorizationLIHistory.insert();
  
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void close(Date closeDate, int versionNo)
    throws ServiceAuthorizationException, AppException, InformationalException {

    // Nothing is changed before the pre event and the checks below, so a failure leaves both the
    // stored row and the in-memory to date as they were.
    closeEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCloseEvents.class).preClose(this,
        closeDate, versionNo);

    // The derived status is read before the to date is changed below, so the OPEN and INPROGRESS
    // decision reflects the line item's current dates.
    String derivedStatus = getDerivedStatus();

    // check that the case participant is active on todate.
    validateSALIWithCase();

    // validate on cross cutting rules.
    validateCrossFields();

    // to close sali, the derivedstatus must not be in canceled sate
    if (derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_CLOSE_SALI_WITH_DERIVEDSTATUS_MUST_NOT_CANCELLED;

      ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_THE_DERIVEDSTATUS_MUST_BE_NOT_IN_CANCELED_STATE);

      throw serviceAuthorizationException;
    }

    // toDateOfSALI defaults to today. Only OPEN and INPROGRESS line items get a new to date:
    // closeDate when it is set, otherwise today. Example: an open item closed with a zero
    // closeDate gets today's date. A COMPLETE item keeps its to date, while the offering checks
    // below still use today as toDateOfSALI.
    Date toDateOfSALI = Date.getCurrentDate();
    if (derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)
      || derivedStatus.equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS)) {
      if (!closeDate.isZero()) {
        toDateOfSALI = closeDate;
      }
      getDtls().toDate = toDateOfSALI;
    }

    // close date never to be before from date.
    if (!getDtls().toDate.isZero()
      && getDtls().toDate.before(getDtls().fromDate)) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SALI_XFV_TO_DATE_EARLIER_FROM_DATE_SALI_CANNOT_BE_CLOSED;

      final ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TODATE_MUST_BE_GRAETERTHAN_OR_EQUAL_TO_FROMDATE);

      serviceAuthorizationException.arg(getDtls().toDate).arg(
        getDtls().fromDate);

      // This error goes through ValidationHelper instead of being thrown directly.
      // failIfErrorsExist raises it together with any errors already queued.
      ValidationHelper.addValidationError(serviceAuthorizationException);
      ValidationHelper.failIfErrorsExist();
    }
    // Checks the offering and provider-offering end dates against toDateOfSALI, and the provider
    // end date against the stored to date.
    validateServiceAndProviderToCloseSALI(toDateOfSALI);

    SALIModificationReason sALIModificationReason =
      new SALIModificationReason();

    // The history row gets SALICLOSED as its reason and is written before super.modify() stores
    // the new to date.
    sALIModificationReason.modificationReason =
      ServiceAuthorizationLineItemModificationReason.SALICLOSED;

    insertSALIHistory(sALIModificationReason);
    super.modify();

    // Re-assess Children of the SA Line Item on closure
    processReassessmentForSALI.reAssessOnClosure(this);

    closeEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCloseEvents.class).postClose(this,
        closeDate, versionNo);
  }

  /**
   * Applies three end-date limits, each skipped when the limiting date is zero: the offering's
   * end, the provider's end and the end of every matching provider offering. Example: an offering
   * ending 31 March with a toDateOfSALI of 1 April fails, and 31 March passes.
   */
  protected void validateServiceAndProviderToCloseSALI(
    final Date toDateOfSALI)
    throws ServiceAuthorizationException {

    /*
     * The todate of the salineitem must be on or before the end date of the
     * service offering.
     */
    ServiceOffering serviceOfferingDtls =
      serviceOfferingDAO.get(getDtls().serviceID);
    if (!serviceOfferingDtls.getDateRange().end().isZero()
      && toDateOfSALI.after(serviceOfferingDtls.getDateRange().end())) {

      final CatEntry message =
        SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_SO_ENDDATE;

      final ServiceAuthorizationException serviceAuthorizationException =
        new ServiceAuthorizationException(message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_THE_TODATE_MUST_BE_ON_OR_BEFORE_ENDDATE_OF_SERVICEOFFERING);

      serviceAuthorizationException.arg(serviceOfferingDtls.getDateRange().end());

      throw serviceAuthorizationException;
    }

    // The provider limit applies only when a provider is set. The provider-offering search below
    // runs in either case, using whatever provider ID is stored.
    if (getDtls().providerID != 0) {
      Provider providerDtls = providerDAO.get(getDtls().providerID);

      /*
       * The todate of the salineitem must be on or before the end date of the
       * provider.
       */

      if (!providerDtls.getEndDate().isZero()
        && providerDtls.getEndDate().before(getDtls().toDate)) {

        final CatEntry message =
          SERVICEAUTHORIZATION.ERR_SALI_XRV_SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE;

        final ServiceAuthorizationException serviceAuthorizationException =
          new ServiceAuthorizationException(message,
            ServiceAuthorizationException.InvalidServiceAuthorizationReason.SALICLOSEDATE_MUST_BE_EARLIER_THAN_OR_EQUAL_TO_PROVIDER_ENDDATE);

        serviceAuthorizationException.arg(providerDtls.getEndDate());

        throw serviceAuthorizationException;
      }
    }
    Set<ProviderOffering> providerOfferings = null;
    providerOfferings =
      providerOfferingDAO.searchProviderOffering(getDtls().providerID,
        getDtls().serviceID);

    // Every provider offering returned for the pair is checked whatever its status. The first one
    // that ends before toDateOfSALI throws, with that offering's end date as the message argument.
    for (ProviderOffering providerOfferingDtls : providerOfferings) {
      /*
       * The todate of the salineitem must be on or before the end date of the
       * provider offering.
       */
      if (!providerOfferingDtls.getDateRange().end().isZero()
        && toDateOfSALI.after(providerOfferingDtls.getDateRange().end())) {

        final CatEntry message =
          SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SALI_TODATE_ON_BEFORE_PS_ENDDATE;

        final ServiceAuthorizationException serviceAuthorizationException =
          new ServiceAuthorizationException(message,
            ServiceAuthorizationException.InvalidServiceAuthorizationReason.TO_CLOSE_SALI_TODATE_MUST_BE_BEFORE_THE_PROVIDERSERVICE_ENDDATE);

        serviceAuthorizationException.arg(providerOfferingDtls.getDateRange().end());

        throw serviceAuthorizationException;
      }
    }

  }

  // __________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelServiceAuthorizationLineItem()
    throws InformationalException, ServiceAuthorizationException, AppException {

    // The stored line item is read before super.cancel(), and that copy is what
    // deleteRLIOnCancellationOfSALI works from.
    cancelServiceAuthorizationLineItemEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.class).preCancelServiceAuthorizationLineItem(
        this);

    ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      serviceAuthorizationLineItemDAO.get(getDtls().serviceAuthorizationLIID);

    // The logical delete comes first. Reassessment then runs against the cancelled line item, and
    // roster line items are tidied last.
    super.cancel();

    // Re-Assess the Children of the SA Line Item on cancellation
    processReassessmentForSALI.reAssessOnCancellation(this);

    deleteRLIOnCancellationOfSALI(serviceAuthorizationLineItem);

    cancelServiceAuthorizationLineItemEventDispatcherFactory.get(
      ServiceAuthorizationLineItemCancelServiceAuthorizationLineItemEvents.class).postCancelServiceAuthorizationLineItem(
        this);
  }

  /**
   * To delete RL and RL entry when the parent SALI is cancelled
   * If no SALI is linked to the PRLI the PRLI is automatically deleted
   * If no PRLI for the RL, the RL is automatically deleted
   *
   * @param serviceAuthorizationLineItem
   * @throws InformationalException
   * @throws AppException
   */
  protected void deleteRLIOnCancellationOfSALI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws InformationalException, AppException {

    // The key and details here are shared across iterations and overwritten for each shared roster
    // line item that is processed.
    RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();

    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    Set<PRLISALILink> prliSaliLinkList = null;
    Set<PRLISALILink> prliSaliLinkListForPRLI = null;

    prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    // For each roster line item linked to the cancelled line item, the full set of links on that
    // roster line item decides what happens: shared items are narrowed, and sole ones are
    // cancelled.
    for (PRLISALILink prliSaliLink : prliSaliLinkList) {
      prliSaliLinkListForPRLI =
        prliSaliDAO.searchByProviderRosterLineItem(prliSaliLink.getProviderRosterLineItem());
      for (PRLISALILink prliSaliLinkForPRLI : prliSaliLinkListForPRLI) {
        // A size above 1 means other line items also cover this roster line item, so it stays. Its
        // dates are recalculated without this line item, its expected units are reduced, and only
        // this link is removed.
        if (prliSaliLinkListForPRLI.size() > 1) {
          if (prliSaliLinkForPRLI.getServiceAuthorizationLineItem().getID().equals(
            prliSaliLink.getServiceAuthorizationLineItem().getID())) {

            rosterLineItemKey.rosterLineItemID =
              prliSaliLinkForPRLI.getProviderRosterLineItem().getRosterLineItemID();
            RosterLineItem rosterLineItemObj =
              RosterLineItemFactory.newInstance();
            // The first assign loads the current values, and the second overwrites them with dates
            // recalculated without this line item.
            rosterLineItemDtls.assign(rosterLineItemObj.read(rosterLineItemKey));

            rosterLineItemDtls.assign(updateDateRangeForPRLI(
              prliSaliLinkForPRLI.getServiceAuthorizationLineItem(),
              rosterLineItemKey));

            prliSaliLinkForPRLI.getProviderRosterLineItem().setServiceDateFrom(
              rosterLineItemDtls.serviceFrom);
            prliSaliLinkForPRLI.getProviderRosterLineItem().setServiceDateTo(
              rosterLineItemDtls.serviceTo);
            // Expected units become the absolute difference between the current expected units and
            // this line item's units authorized. Example: 20 expected and 5 authorized gives 15.
            prliSaliLinkForPRLI.getProviderRosterLineItem().setExpectedUnits(
              calculateExpectedUnitsForPRLI(
                prliSaliLinkForPRLI.getServiceAuthorizationLineItem(),
                rosterLineItemKey));
            prliSaliLinkForPRLI.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
            // Only the link is removed here, and the roster line item and its roster remain.
            prliSaliLinkForPRLI.remove(prliSaliLinkForPRLI.getVersionNo());
          }
        } else {

          // For a sole link, a roster line item already CANCELED or COMPLETE is left alone.
          // Otherwise it is cancelled, its owner is notified, the link is removed, and the roster
          // is cancelled if no active item remains.
          if (prliSaliLinkForPRLI.getServiceAuthorizationLineItem().getID().equals(
            prliSaliLink.getServiceAuthorizationLineItem().getID())
            && !prliSaliLinkForPRLI.getProviderRosterLineItem().getLifecycleState().equals(
              PRLIStatusEntry.CANCELED)
            && !prliSaliLinkForPRLI.getProviderRosterLineItem().getLifecycleState().equals(
              PRLIStatusEntry.COMPLETE)) {

            prliSaliLinkForPRLI.getProviderRosterLineItem().setStatus(
              PRLIStatusEntry.CANCELED);
            prliSaliLinkForPRLI.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();

            String serverLocale = ProgramLocale.getDefaultServerLocale();

            final CatEntry message =
              ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED;
            final String subject =
              ROSTER.ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT.getMessageText(serverLocale);

            final AppException reasonMsg = new AppException(message);

            reasonMsg.arg(
              prliSaliLinkForPRLI.getProviderRosterLineItem().getReferenceNumber());

            // The notification carries the roster line item's reference number and goes to the
            // case's concern role through notifyOwner.
            notifyOwner(reasonMsg, subject);

            prliSaliLinkForPRLI.remove(prliSaliLinkForPRLI.getVersionNo());
            // Runs after the status change, so this roster line item already counts as CANCELED
            // when the roster is checked.
            deleteRosterWhenNoActivePRLI(
              prliSaliLinkForPRLI.getProviderRosterLineItem().getRoster());
          }
        }
      }
    }
  }

  /**
   * To calculate Expected Units for PRLI
   *
   * @param serviceAuthorizationLineItem
   * @param rosterLineItemKey
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected short calculateExpectedUnitsForPRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    RosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException {
    // Reads the stored roster line item afresh instead of using the caller's copy.
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

    // The absolute difference is cast to short, so a difference above 32767 does not fit and
    // wraps. Example: expected 3 and authorized 10 gives 7.
    return (short) Math.abs(rosterLineItemDtls.expectedUnits
      - serviceAuthorizationLineItem.getUnitsAuthorized().intValue());
  }

  /**
   * To calculate start/end date of the PRLI based on the modified date of
   * SALI
   *
   * @param serviceAuthorizationLineItem
   * @param rosterLineItemKey
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected RosterLineItemDtls updateDateRangeForPRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    RosterLineItemKey rosterLineItemKey)
    throws AppException, InformationalException {
    // Only a boundary that coincides with this line item's own boundary is moved, and the other
    // boundary stays. Example: a roster line item from 1 Jan to 31 Mar with this line item from 1
    // Jan to 31 Jan gets a from date from fetchNewDateForRLI, while its to date stays 31 Mar.
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
    rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

    boolean dateBefore = true;

    if (rosterLineItemDtls.serviceFrom.equals(
      serviceAuthorizationLineItem.getDateRange().start())) {
      rosterLineItemDtls.serviceFrom =
        fetchNewDateForRLI(serviceAuthorizationLineItem, rosterLineItemKey,
          dateBefore);

    }

    if (rosterLineItemDtls.serviceTo.equals(
      serviceAuthorizationLineItem.getDateRange().end())) {
      // Passing false makes fetchNewDateForRLI look for the latest end date among the other line
      // items instead of a start date.
      dateBefore = false;
      rosterLineItemDtls.serviceTo =
        fetchNewDateForRLI(serviceAuthorizationLineItem, rosterLineItemKey,
          dateBefore);

    }

    return rosterLineItemDtls;
  }

  /**
   * To calculate Service start date/end date for PRLI based on the modified
   * start date/end date of SALI
   *
   * @param serviceAuthorizationLI
   * @param rosterLineItemKey
   * @param dateBefore
   * @return
   * @throws AppException
   * @throws InformationalException
   */
  protected Date fetchNewDateForRLI(
    ServiceAuthorizationLineItem serviceAuthorizationLI,
    RosterLineItemKey rosterLineItemKey, Boolean dateBefore)
    throws AppException, InformationalException {
    Set<ProviderRosterLineItem> providerRosterLineItem = null;

    // The first provider roster line item found for the ID is used. The search must return at
    // least one, because iterator().next() on an empty set throws NoSuchElementException.
    providerRosterLineItem =
      providerRosterLineItemDAO.searchByRosterLineItemID(
        rosterLineItemKey.rosterLineItemID);
    Date date = new norvora.util.type.Date();

    Set<PRLISALILink> prliSaliLinkList = null;

    // The links on that roster line item are sorted by line item start date before the walk below,
    // and this line item is skipped in both directions.
    prliSaliLinkList =
      prliSaliDAO.searchByProviderRosterLineItem(
        providerRosterLineItem.iterator().next());

    List<PRLISALILink> sortedPRLISALILinks = sortPRLISALILink(prliSaliLinkList);

    PRLISALILink[] pRLISALILinkArray = new PRLISALILink[prliSaliLinkList.size()];
    pRLISALILinkArray = sortedPRLISALILinks.toArray(pRLISALILinkArray);
    int size = prliSaliLinkList.size();
    // Walking forward through ascending starts, each other line item overwrites date, so the
    // result is the latest start among them. Example: starts of 1 Jan (this one), 1 Feb and 1 Mar
    // give 1 Mar.
    if (dateBefore) {
      for (int index = 0; index < size; index++) {
        if (size > 1
          && !pRLISALILinkArray[index].getServiceAuthorizationLineItem().getID().equals(serviceAuthorizationLI.getID())) {
          date =
            pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().start();
        }
      }
    } else {
      // Walking backward, date keeps the latest end among the other line items. Example: other
      // ends of 28 Feb and 31 Mar give 31 Mar. With only one link neither loop assigns, and the
      // freshly constructed Date is returned.
      for (int index = size - 1; index >= 0; index--) {
        if (size > 1
          && !pRLISALILinkArray[index].getServiceAuthorizationLineItem().getID().equals(serviceAuthorizationLI.getID())) {

          if (date.isZero()) {
            date =
              pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end();
          } else {
            if (date.before(
              pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end())) {
              date =
                pRLISALILinkArray[index].getServiceAuthorizationLineItem().getDateRange().end();
            }
          }

        }
      }
    }
    return date;
  }

  /**
   * To sort the PRLISALILink object based on service start date of SALI
   *
   * @param unsortedPRLISALILink
   */
  protected List<PRLISALILink> sortPRLISALILink(
    Set<PRLISALILink> unsortedPRLISALILink) {

    // Copies the set into a new list, so the caller's set is not reordered, then sorts it
    // ascending by line item start date. Items with equal starts keep the order in which the set
    // returned them.
    List<PRLISALILink> prliSALILinks =
      new ArrayList<PRLISALILink>(unsortedPRLISALILink);

    // Sort prliSALILinks based on their date range.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(PRLISALILink lhs, PRLISALILink rhs) {
        return lhs.getServiceAuthorizationLineItem().getDateRange().start().compareTo(
          rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }

    });
    return prliSALILinks;

  }

  /**
   * Cancel the roster when none of its provider roster line items is active
   *
   * @param roster
   * @throws AppException
   * @throws InformationalException
   */
  protected void deleteRosterWhenNoActivePRLI(Roster roster)
    throws AppException, InformationalException {
    // Every roster line item of the roster is checked through its first provider roster line item,
    // and any one that is not CANCELED keeps the roster. A roster with no line items at all is
    // cancelled.
    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterKey rosterKey = new RosterKey();
    rosterKey.rosterID = roster.getDtls().rosterID;

    RosterLineItemDtlsList rosterLineItemDtlsList =
      rosterLineItemObj.searchByRosterID(rosterKey);
    boolean deleteRoster = true;

    for (int index = 0; index < rosterLineItemDtlsList.dtls.size(); index++) {

      RosterLineItemDtls rosterLineItemDtls =
        rosterLineItemDtlsList.dtls.item(index);

      Set<ProviderRosterLineItem> providerRosterLineItem =
        providerRosterLineItemDAO.searchByRosterLineItemID(
          rosterLineItemDtls.rosterLineItemID);

      // Each roster line item must have at least one provider roster line item, because next() on
      // an empty set throws.
      if (!providerRosterLineItem.iterator().next().getLifecycleState().equals(
        PRLIStatusEntry.CANCELED)) {
        deleteRoster = false;
      }
    }

    // Cancelling is limited to rosters whose record status is still NORMAL.
    if (deleteRoster
      && roster.getRecordStatus().equals(RECORDSTATUSEntry.NORMAL)) {
      roster.cancelRosterOnCancelationOfSALI(roster.getVersionNo());
    }
  }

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

    // Pay-based-on-attendance offerings take a separate path that makes its own record-status
    // test, so the NORMAL, end-date and consumed-units rules below do not apply to them.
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
        // && binds tighter than ||, so a zero end date never counts as past, while the units test
        // stands on its own. Example: 10 authorized and 10 consumed gives COMPLETE even with a
        // future end date. A line item with -1 authorized is only COMPLETE once its end date is
        // past.
        derivedStatus = ServiceAuthorizationLineItemDerivedStatus.COMPLETE;
      }
      // Not yet complete
      else {
        // OPEN needs both invoice and roster matched units at zero. Roster units only count for
        // attendance offerings, which never reach this branch, so getUnitsMatchedForPRLI gives 0
        // here and invoice lines decide.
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
    // Worked out on the first call and then reused for the life of this object, so later changes
    // to dates, units or record status are not reflected. The overlap checks and insertSALIHistory
    // read this value.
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
    // Attendance offerings sum the allocated units of links whose roster line item is COMPLETE.
    // Other offerings sum the units of COMPLETE invoice lines. Pending approval items count in
    // getUnitsMatchedForSILI but not here.
    long unitsConsumed = 0;

    /*
     * Scan through the associated prli sali links in case the line item pays
     * based on attendance, otherwise through the ServiceInvoiceLineItems
     */
    if (getServiceOffering().isPayBasedOnAttendance()) {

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
          // Only roster line items overlapping this line item's period count. Example: links with
          // 5 and 3 allocated units, the second outside the period, give 5.
          unitsConsumed = unitsConsumed + prliSaliLink.getTotalUnitsAllocated();
        }
      }
    } else {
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
          // Only invoice lines whose service dates overlap the period count. Example: a line from
          // 28 Feb to 3 Mar counts for a line item starting 1 Mar.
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
    // Counts COMPLETE and PENDINGAPPROVAL invoice lines whatever their dates. Both derived-status
    // paths use it only to tell OPEN apart from later states.
    long unitsConsumed = 0;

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

    // Goes through the DAO on every call with the stored authorization ID, and many methods here
    // call it several times.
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
    // The provider, when there is one, must be APPROVED. With no provider nothing is checked, and
    // the callers here only call this when providerID is not 0.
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

    // Reads every offering the provider has for this service. The first loop checks the date fit
    // of APPROVED offerings, and the second sets the existence and approved flags.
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
            // This error is only queued, and this method does not raise it itself. It surfaces at
            // the next failIfErrorsExist call.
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
        // With both end dates set, the line item must lie inside the offering's range. Otherwise
        // only its start is tested: not before the offering start and not after an offering end.
        // Example: an offering from 1 Jan to 31 Dec accepts a line item from 1 Mar to 31 Mar but
        // rejects one from 1 Mar to 15 Jan of the next year.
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

        // Which message is used depends only on whether the offering has an end date, which
        // decides whether an end date is given as an argument.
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
    // Any offering at all, whatever its status, sets bProviderServiceIndicator, so the "does not
    // contain" error only fires when the search returned none. The approval error fires when none
    // of them is APPROVED.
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
      // The provider name for the message comes from the provider facade, keyed by the line item's
      // provider ID used as the concern role ID.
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

  /**
   * Reads the enrollment details through the provider facade; only the name is used by the caller.
   */
  protected ProviderEnrollmentDetails getProviderDetails(
    ProviderKey providerKey)
    throws AppException, InformationalException {
    norvora.cpm.facade.intf.Provider providerObj = ProviderFactory.newInstance();
    ProviderEnrollmentDetails details = providerObj
        .viewProvider(providerKey);
    return details;
  }

  /**
   * The parent authorization's lifecycle code must be NORMAL, and anything else throws without
   * queuing.
   */
  protected void validateServiceAuthorization()
    throws InvalidServiceAuthorizationException {
    ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
        .get(getDtls().serviceAuthorizationID);
    if (!serviceAuthorization.getLifecycleState().getCode().equals(RECORDSTATUS.NORMAL)) {
      CatEntry exception = SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XRV_SA_MUST_ACTIVE;
      InvalidServiceAuthorizationException invalidServiceAuthorizationException = new InvalidServiceAuthorizationException(
        exception);
      throw invalidServiceAuthorizationException;
    }

  }

  /**
   * The offering must be NORMAL first, and then the line item's dates must fit the offering's
   * dates.
   */
  protected void validateServiceOffering()
    throws InvalidServiceSpecificationException {
    ServiceOffering serviceOfferingDtls = null;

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
    // Follows the same fit rule as validateProviderOffering with one more case: an offering with
    // an end date rejects an open-ended line item. Example: an offering ending 31 Dec rejects a
    // line item from 1 Mar with no to date.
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
    // The message choice depends only on whether the offering has an end date, since only that
    // case names one.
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
    // The first pass compares against line items of the same authorization. The second compares,
    // for each client on the authorization, against that client's line items for the offering on
    // any authorization.
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItemList = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(getServiceAuthorization());

    // Keep only the line items for the same service offering
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItemListToRemove =  new HashSet<ServiceAuthorizationLineItem>();
    for(final ServiceAuthorizationLineItem sali:serviceAuthorizationsLineItemList){
      if(!(sali.getServiceOffering().getID()).equals(getServiceOffering().getID())){
        serviceAuthorizationsLineItemListToRemove.add(sali);
      }
    }
    // Entries are collected first and removed after the loop, because removing from the set while
    // iterating it would throw ConcurrentModificationException.
    serviceAuthorizationsLineItemList.removeAll(serviceAuthorizationsLineItemListToRemove);



    checkOverlappingServiceAuthorizationLineItems(
      serviceAuthorizationsLineItemList);

    // Raises the first pass's errors before the client pass, so errors from the client pass are
    // only reported when the first pass found none.
    ValidationHelper.failIfErrorsExist();

    // Validate clients
        for (ConcernRole concernRole : getServiceAuthorization()
        .getConcernRoles()) {

      Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems = serviceAuthorizationLineItemDAO
          .searchByServiceAndClient(getServiceOffering().getID(), concernRole.getID());

      checkOverlappingAcrossServiceAuthorizationLineItems(
        serviceAuthorizationsLineItems, concernRole);

    }

    // Raises all conflicts queued by the client pass together.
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

  /**
   * A provider and a provider type may not both be set, so an error is queued when both are. It is
   * only queued here, not raised.
   */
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

    // Collecting into a HashSet drops duplicates when several links point to the same roster line
    // item.
    Set<ProviderRosterLineItem> providerRosterLineItems = new HashSet<>();
    // fetch distinct results from prliSaliLinks
    for (PRLISALILink prliSaliLink : prliSaliLinks) {
      providerRosterLineItems.add(prliSaliLink.getProviderRosterLineItem());
    }
    // Call for postGetrelatedRosterLineItem event
    getRelatedRosterLineItemEventDispatcherFactory
        .get(ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents.class)
        .postGetRelatedRosterLineItem(this, providerRosterLineItems);

    return Collections.unmodifiableSet(providerRosterLineItems);
  }

  /**
   * Generates a roster on the creation of a SALI.
   *
   * @throws AppException, InformationalException
   */
  protected void generateRosterOnCreationOfSALI()
    throws AppException, InformationalException {

    // Does nothing unless a roster frequency is configured, attendance tracking is on and a
    // provider is set. Even then it acts only when the line item has not ended in the past and
    // starts before the next roster generation due date.
    final FrequencyPattern rosterGenerationFrequency =
      determineRosterGenerationFrequency();

    final boolean attendanceTrackingEnabledInd =
      determineIfAttendanceTrackingIsEnabled();

    Date nextRosterGenerationDue = Date.kZeroDate;

    Roster roster = null;

    ProviderRosterLineItem providerRosterLineItem = null;

    if ((rosterGenerationFrequency != null) && attendanceTrackingEnabledInd
      && (getProvider() != null)) {

      // The due date comes from the configured frequency and its effective date, and it is the
      // zero date when there is no approved provider offering.
      nextRosterGenerationDue =
        getNextRosterPeriodGenerationDueDate(rosterGenerationFrequency);

      // Example: with the next generation due 1 April, a line item starting 20 March is handled
      // here, and one starting 1 April is not.
      if (!getDateRange().endsInPast()
        && getDateRange().start().before(nextRosterGenerationDue)) {

        // Looks for an existing NORMAL roster of the provider offering that contains the start
        // date. When none exists, the else branch creates one.
        roster = getGeneratedRoster();

        if (roster != null) {

          List<ProviderRosterLineItem> existingProviderRosterLineItems =
            getClientPresentOnRoster(roster);

          for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

            // An open roster line item already carrying this authorization's reference number is
            // reused. It is linked to this line item and its units and dates are widened, and the
            // method returns without a notification.
            if (getServiceAuthorization().getReferenceNumber().equals(
              existingProviderRosterLineItem.getSAReferenceNo())
              && existingProviderRosterLineItem.getLifecycleState().equals(
                PRLIStatusEntry.OPEN)) {

              existingProviderRosterLineItem.setServiceAuthorizationLineItem(
                this);
              updateRosterLineItemAndAttendance(
                existingProviderRosterLineItem);

              return;
            }
          }

          for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

            // An open roster line item with no authorization reference that overlaps this period
            // also ends the method, with no new line item and no notification.
            if (existingProviderRosterLineItem.getSAReferenceNo().equals("")
              && getDateRange().overlapsWith(
                existingProviderRosterLineItem.getDateRange())
              && existingProviderRosterLineItem.getLifecycleState().equals(
                PRLIStatusEntry.OPEN)) {

              return;
            }
          }

          providerRosterLineItem =
            (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();
          providerRosterLineItem.setServiceAuthorization(
            getServiceAuthorization());
          providerRosterLineItem.setSAReferenceNo(
            getServiceAuthorization().getReferenceNumber());
          providerRosterLineItem.setServiceDateFrom(
            getDateRange().start());
          providerRosterLineItem.setAutoGeneratedInd(true);
          providerRosterLineItem.setRoster(roster);
          providerRosterLineItem.setServiceAuthorizationLineItem(this);

          // Expected units are calculated only under the reporting condition, and otherwise they
          // are left as the new instance holds them.
          if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
            || attendanceConfigurationHelper.isReportingMethodUtilization(
              roster)) {

            providerRosterLineItem.setExpectedUnits(
              providerRosterLineItem.calculateExpectedUnits(this,
                providerRosterLineItem));
          }

          // The service to date is capped at the roster end, and an open-ended line item also
          // takes the roster end. Example: a roster ending 31 March with a line item to 15 April
          // gives 31 March, and one to 20 March gives 20 March.
          if (getDateRange().end().equals(Date.kZeroDate)
            || getDateRange().end().after(roster.getDateRange().end())) {

            providerRosterLineItem.setServiceDateTo(
              roster.getDateRange().end());
          } else {
            providerRosterLineItem.setServiceDateTo(
              getDateRange().end());
          }

          // Names and birth date come from the person for the authorization's concern role, while
          // the client link, reference number and address come from getClient().
          final Person person = (Person) personDAO.get(
            getServiceAuthorization().getConcernRoleID());

          providerRosterLineItem.setClient((Person) personDAO.get(
            getServiceAuthorization().getClient().getID()));
          providerRosterLineItem.setClientReferenceNo(
            getServiceAuthorization().getClient()
              .getPrimaryAlternateID());
          providerRosterLineItem.setCaseID(
            getServiceAuthorization().getCaseID());
          providerRosterLineItem.setCaseReferenceNo(
            getServiceAuthorization().getCaseReferenceNumber());
          final Address addressObj = AddressFactory.newInstance();
          final AddressKey addressKey = new AddressKey();
          addressKey.addressID =
            getServiceAuthorization().getClient().getPrimaryAddressID();
          providerRosterLineItem.setAddress(addressObj.read(addressKey));
          providerRosterLineItem.setClientFirstName(person.getFirstName());
          providerRosterLineItem.setClientLastName(person.getLastName());
          providerRosterLineItem.setClientDOB(person.getDateOfBirth());
          // addClient adds the new roster line item to the roster as the last step, after all of
          // its fields are set.
          providerRosterLineItem.addClient(roster);

        } else {
          // createRoster builds the roster for this line item. The first open roster line item
          // found for the clients on it is used only for the notification.
          roster = rosterProcessing.createRoster(this);

          if (roster != null) {
            final List<ProviderRosterLineItem> providerRosterLineItems =
              getClientPresentOnRoster(roster);

            if (providerRosterLineItems.size() > 0) {
              providerRosterLineItem = providerRosterLineItems.get(0);
            }
          }
        }

        // A notification is sent whenever a roster line item was created or found. The reuse path
        // returned earlier and sends none.
        if (providerRosterLineItem != null) {
          final String serverLocale = ProgramLocale.getDefaultServerLocale();

          final CatEntry message =
            ROSTER.ROSTER_NEW_CLIENT_ADDED_MESSAGE;
          final String subject =
            ROSTER.ROSTER_NEW_CLIENT_ADDED_SUBJECT.getMessageText(
              serverLocale);

          final AppException reasonMsg = new AppException(message);

          reasonMsg.arg(providerRosterLineItem.getClientName());
          reasonMsg.arg(providerRosterLineItem.getClientReferenceNo());

          notifyOwner(reasonMsg, subject);
        }
      }
    }
  }

  /**
   * Update the roster on the modification of the SALI.
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void updateRosterOnModificationOfSALI()
    throws AppException, InformationalException {

    // currentRosterPeriod starts as today only and is replaced further down by the configured
    // roster period when a frequency exists.
    DateRange currentRosterPeriod =
      new DateRange(Date.getCurrentDate(), Date.getCurrentDate());

    final Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    // A change in units authorized, in memory compared with the original, updates expected units
    // on later rosters through the first link only. Example: 10 to 12 triggers it, and 10 to 10
    // does not.
    if (getUnitsAuthorized().intValue() != getRowManager().getOriginalDtls().unitsAuthorized) {

      // Only the first linked roster line item is used to update the next rosters.
      final Iterator<PRLISALILink> prlisaliLinkIterator =
        prlisaliLinks.iterator();

      if (prlisaliLinkIterator.hasNext()) {

        final PRLISALILink prlisaliLink = prlisaliLinkIterator.next();
        prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
          (Person) personDAO.get(getServiceAuthorization().getClient()
            .getID()),
          getServiceAuthorization(), getSAProviderOffering());
      }
    }

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {

      final ProviderRosterLineItem pRLI =
        prlisaliLink.getProviderRosterLineItem();

      if (pRLI.getLifecycleState().equals(PRLIStatusEntry.OPEN)) {

        if (pRLI.getDateRange().contains(getDateRange().start())
          && pRLI.getDateRange().start().before(
            currentRosterPeriod.start())) {

          pRLI.getDateRange().newStartDate(currentRosterPeriod.start());
        }

        if (pRLI.getDateRange().contains(getDateRange().end())
          && pRLI.getDateRange().end().after(currentRosterPeriod.end())) {

          pRLI.getDateRange().newEndDate(currentRosterPeriod.end());
        }
      }
    }

    // The frequency and effective date found here decide the current roster period used in the
    // overlap test below.
    final FrequencyPattern rosterGenerationFreqPattern =
      determineRosterGenerationFrequency();

    final Date effectiveDate =
      determineRosterGenerationFrequencyEffectiveDate();

    if (rosterGenerationFreqPattern != null) {
      final RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
        new RosterPeriodGenerationUtilImpl();

      currentRosterPeriod = rosterPeriodGenerationUtil.getRosterPeriod(
        rosterGenerationFreqPattern, effectiveDate,
        Date.getCurrentDate());
    }

    // The date-driven updates below run only when the line item overlaps the current roster
    // period, and each compares new dates with the original details. Example: original 1 Jan to 31
    // Jan and new 10 Jan to 20 Jan make both the later-from-date and earlier-to-date branches run.
    if (getDateRange().overlapsWith(currentRosterPeriod)) {
      if (getDateRange().start().after(
        getRowManager().getOriginalDtls().fromDate)
        && (getDateRange().start().before(
          getRowManager().getOriginalDtls().toDate) || getDateRange().start().equals(
            getRowManager().getOriginalDtls().toDate))) {

        updateLaterServiceFromDateOnRosterLineItem();
      }

      if (!getDateRange().end().isZero()
        && getDateRange().end().before(
          getRowManager().getOriginalDtls().toDate)) {

        updateEarlierServiceToDateOnRosterLineItem();
      }

      // Removing the to date sets expected units to zero on every open linked roster line item.
      if (getDateRange().end().isZero()
        && !getRowManager().getOriginalDtls().toDate.isZero()) {

        deleteExpectedUnitsOnAllRosterLineItems();
      }

      // A later to date, where one existed before, extends roster line items and then cancels
      // those left with zero expected units under the reporting condition.
      if (!getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && getDateRange().end().after(
          getRowManager().getOriginalDtls().toDate)) {
        updateLaterServiceToDateOnRosterLineItem();

        deleteZeroExpectedUnitsRosterLineItems();
      }

      // Adding a to date where there was none sets new to dates on the open linked roster line
      // items.
      if (getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && !getDateRange().end().equals(Date.kZeroDate)) {

        updateNewToDateOnProviderRosterLineItems();
      }

      // An earlier from date, while the original from date is still in the future, is handled like
      // a new line item, so generateRosterOnCreationOfSALI runs again.
      if (getDateRange().start().before(
        getRowManager().getOriginalDtls().fromDate)
        && getRowManager().getOriginalDtls().fromDate.after(
          Date.getCurrentDate())) {

        generateRosterOnCreationOfSALI();
      }

      // A new from date after the original to date moves the whole period past the original one.
      // Open linked roster line items with zero expected units are then cancelled.
      if (!getRowManager().getOriginalDtls().toDate.equals(
        Date.kZeroDate)
        && getDateRange().start().after(
          getRowManager().getOriginalDtls().toDate)) {

        deleteRosterLineItemsRelatedToSALI();
      }
    }
  }

  /**
   * updates roster Line Item on modification of SALI.
   *
   * @param providerRosterLineItem
   * @throws AppException
   * @throws InformationalException
   */
  protected void updateRosterLineItemAndAttendance(
    final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {

    // Merges this line item into an existing open roster line item: units are added, dates are
    // widened, and a link is inserted unless one already exists.
    boolean isReporting = false;

    if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || attendanceConfigurationHelper.isReportingMethodUtilization(
        providerRosterLineItem.getRoster())) {

      isReporting = true;
    }

    short expectedUnits = 0;
    // Expected units add this line item's units to those already on the roster line item. Example:
    // 5 plus 3 gives 8. The short cast wraps totals above 32767.
    if (isReporting) {

      // Calculate expected units.
      expectedUnits =
        (short) (providerRosterLineItem.getExpectedUnits().shortValue()
          + getUnitsAuthorized().intValue());

      providerRosterLineItem.setExpectedUnits(expectedUnits);
    }

    // Need to update the date range on provider roster line items.
    if (getDateRange().startsBefore(
      providerRosterLineItem.getServiceDateFrom())) {

      // The from date only moves earlier, never later.
      providerRosterLineItem.setServiceDateFrom(getDateRange().start());
    }

    if (getDateRange().endsAfter(
      providerRosterLineItem.getServiceDateTo())) {

      // A later to date is taken when the line item has one that stays within the roster.
      // Otherwise the day before the next generation due date is used. Example: a due date of 1
      // April gives 31 March.
      if (getDateRange().isEnded()
        && !getDateRange().endsAfter(
          providerRosterLineItem.getRoster().getDateRange().end())) {

        providerRosterLineItem.setServiceDateTo(getDateRange().end());
      } else {
        providerRosterLineItem.setServiceDateTo(
          getNextRosterPeriodGenerationDueDate(
            determineRosterGenerationFrequency()).addDays(-1));
      }
    }

    // Delivered units are only defaulted under the reporting condition, where expectedUnits holds
    // the new total rather than 0.
    if (isReporting && isPlannedUnitsDefaulted()) {

      providerRosterLineItem.setUnitsDelivered(expectedUnits);
    }

    // The roster line item is saved before the link check, so its changes are kept even when the
    // link already exists.
    providerRosterLineItem.modifyRosterLineItemOnModificationOfSALI();

    final Set<PRLISALILink> pRLISALILinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    // Returns early when this line item is already linked to the roster line item, so a repeated
    // call adds no second link.
    for (final PRLISALILink pRLISALILink : pRLISALILinks) {

      if (((ProviderRosterLineItemAccessor) pRLISALILink.getProviderRosterLineItem()).getID() == ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()) {

        return;
      }
    }

    final PRLISALILink prliSALILink =
      (PRLISALILink) prliSaliDAO.newInstance();
    prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
    prliSALILink.setServiceAuthorizationLineItem(this);
    prliSALILink.insert();
  }

  /**
   * Gets roster generation frequency value.
   *
   * @return rosterGenerationFrequency FrequencyPattern
   */
  protected FrequencyPattern determineRosterGenerationFrequency() {

    // Offering-level configuration effective today wins when it names a frequency. Otherwise the
    // system-wide frequency effective today is used, and null is returned when neither exists,
    // which callers read as no roster generation.
    FrequencyPattern rosterGenerationFrequency = null;

    SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

    if ((soAttendanceConfig != null)
      && !(soAttendanceConfig.getRosterGenerationFrequency().equals(""))) {

      rosterGenerationFrequency = new FrequencyPattern(
        soAttendanceConfig.getRosterGenerationFrequency());
      return rosterGenerationFrequency;
    }
    // Reached when there is no offering configuration or it has an empty frequency.
    final RosterGenerationFrequency rosterGenerationFrequencyConfig =
      rosterGenerationFrequencyDAO.searchByEffectiveDate(
        Date.getCurrentDate());

    if (rosterGenerationFrequencyConfig != null) {

      rosterGenerationFrequency = new FrequencyPattern(
        rosterGenerationFrequencyConfig.getFrequency());
      return rosterGenerationFrequency;
    }
    return rosterGenerationFrequency;
  }

  /**
   * Gets attendanceTrackingEnabledInd will be true if attendance Tracking is
   * enabled.
   *
   * @return attendanceTrackingEnabledInd Boolean
   */
  protected boolean determineIfAttendanceTrackingIsEnabled() {

    // True when either the offering's configuration effective today or the provider turns tracking
    // on. A configuration with tracking off does not stop the provider's flag from enabling it.
    final SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

    if ((soAttendanceConfig != null)
      && soAttendanceConfig.isAttendanceTrackingEnabled()) {

      return true;
    }

    // getProvider() reads the provider through the DAO, and it is called twice here.
    if ((getProvider() != null)
      && getProvider().isAttendanceTrackingEnabled()) {

      return true;
    }
    return false;
  }

  /**
   * Gets nextRosterGenerationDue Roster Generation date.
   *
   * @param rosterGenerationFrequency
   *
   * @return nextRosterGenerationDue Date
   */
  protected Date getNextRosterGenerationDueDate(
    final FrequencyPattern rosterGenerationFrequency) {

    // Returns the frequency's next occurrence after today when an approved provider offering
    // exists, and the zero date otherwise.
    Date nextRosterGenerationDue = Date.kZeroDate;

    final ProviderOffering saProviderOffering = getSAProviderOffering();
    if (saProviderOffering != null) {
      nextRosterGenerationDue =
        rosterGenerationFrequency.getNextOccurrence(Date.getCurrentDate());
    }
    return nextRosterGenerationDue;
  }

  /**
   * gets generated Roster if it does not exists returns null.
   *
   * @throws AppException, InformationalException
   * @return roster Roster
   */
  protected Roster getGeneratedRoster()
    throws AppException, InformationalException {

    // Returns the first NORMAL roster of the approved provider offering whose period contains this
    // line item's start, or null when there is none.
    final RosterDtlsList rosterDtlsList =
      rosterDAO.searchBy(getSAProviderOffering(),
        RECORDSTATUSEntry.NORMAL);
    Roster roster = null;
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {
      final Roster currentRoster =
        rosterDAO.get(rosterDtlsList.dtls.item(i).rosterID);
      final DateRange rosterDateRange = currentRoster.getDateRange();
      if (rosterDateRange.contains(getDateRange().start())) {
        return currentRoster;
      }
    }
    return roster;
  }

  /**
   * gets list of Opened provider roster line item for Client and SA.
   *
   * @param roster
   * @return providerRosterLineItems List<ProviderRosterLineItem>
   * @throws InformationalException
   * @throws AppException
   */
  protected List<ProviderRosterLineItem> getClientPresentOnRoster(
    final Roster roster) throws AppException, InformationalException {

    // Collects the open roster line items for every concern role on the authorization into one
    // list.
    final List<ProviderRosterLineItem> ProviderRosterLineItems =
      new ArrayList<ProviderRosterLineItem>();

    for (final ConcernRole concernRole : getServiceAuthorization().getConcernRoles()) {

      // Each concern role ID is read as a Person, so every role on the authorization must belong
      // to a person.
      final Person person = (Person) personDAO.get(concernRole.getID());

      List<ProviderRosterLineItem> searchProviderRosterLineItems =
        new ArrayList<ProviderRosterLineItem>();
      searchProviderRosterLineItems =
        providerRosterLineItemDAO.searchBy(roster, person,
          PRLIStatusEntry.OPEN);

      ProviderRosterLineItems.addAll(searchProviderRosterLineItems);
    }
    return ProviderRosterLineItems;
  }

  /**
   * Get the provider offering for the SA associated with this SALI.
   *
   * @return providerOffering; returns null if approved provider offering could
   * not be found
   */
  protected ProviderOffering getSAProviderOffering() {

    // Returns the first APPROVED offering found for the provider and service, or null when either
    // is unset or none is approved. Roster searches and expected-unit updates in this class are
    // keyed by it.
    ProviderOffering saProviderOffering = null;
    if ((getProvider() != null) && (getServiceOffering() != null)) {

      final Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchProviderOffering(getProvider().getID(),
          getServiceOffering().getID());

      for (final ProviderOffering providerOffering : providerOfferings) {

        if (ProviderOfferingStatusEntry.APPROVED.getCode().equals(
          providerOffering.getLifecycleState().getCode())) {

          saProviderOffering = providerOffering;
          break;
        }
      }
    }

    return saProviderOffering;
  }

  /**
   * Reads whether delivered units default to the planned units.
   */
  protected boolean isPlannedUnitsDefaulted() {

    // Boolean.parseBoolean returns false for a missing property and for any value other than
    // "true" in any letter case, so defaulting is off unless configured.
    return Boolean.parseBoolean(Configuration.getProperty(
      "norvora.cpm.attendance.service.plannedunitsdefaulted"));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRoleKey getNominee() {

    // A nominee ID of 0 means no nominee, and the nominee validations skip that case.
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    concernRoleKey.concernRoleID = getDtls().nomineeID;
    return concernRoleKey;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNominee(final ConcernRoleKey value) {

    getDtls().nomineeID = value.concernRoleID;
  }

  /**
   * Validating nominee if he is not open at the time of SA Creation.
   *
   * @throws AppException, InformationalException
   */
  protected void validateNomineeOnCreation()
    throws AppException, InformationalException {

    // A CLOSED nominee is rejected at once. Any other status passes, and then the from date is
    // checked against the nominee's registration date.
    final norvora.core.intf.ConcernRole concernRoleObj =
      ConcernRoleFactory.newInstance();
    final norvora.core.struct.ConcernRoleKey concernRoleKey =
      new norvora.core.struct.ConcernRoleKey();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();

    if (!(getDtls().nomineeID == 0)) {
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      if (CONCERNROLESTATUSEntry.CLOSED.getCode().equals(
        concernRoleDtls.statusCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_CREATED(),
          "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
      validateNomineeStartDate();
    }
  }

  /**
   * Validating nominee if he is not open at the time of SA modification.
   *
   * @throws AppException, InformationalException
   */
  protected void validateNomineeOnModification()
    throws AppException, InformationalException {

    final norvora.core.intf.ConcernRole concernRoleObj =
      ConcernRoleFactory.newInstance();
    final norvora.core.struct.ConcernRoleKey concernRoleKey =
      new norvora.core.struct.ConcernRoleKey();
    final ConcernRoleDtls concernRoleDtls = new ConcernRoleDtls();
    // Runs the same checks as on creation, with a different message when the nominee is closed.
    if (!(getDtls().nomineeID == 0)) {
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      concernRoleDtls.assign(concernRoleObj.read(concernRoleKey));
      if (CONCERNROLESTATUSEntry.CLOSED.getCode().equals(
        concernRoleDtls.statusCode)) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_NOT_ACTIVE_CANNOT_BE_MODIFIED(),
          "b", 0);
        ValidationHelper.failIfErrorsExist();
      }
      validateNomineeStartDate();
    }
  }

  /**
   * Validates that the from date is not before the nominee's registration date.
   */
  protected void validateNomineeStartDate()
  throws AppException, InformationalException {
    
    // Reads the nominee again even when the caller has just read it. It fails when the from date
    // comes before registration. Example: registered 10 Feb, a from date of 9 Feb fails and 10 Feb
    // passes.
    norvora.core.intf.ConcernRole concernRoleObj;
    norvora.core.struct.ConcernRoleKey concernRoleKey;
    ConcernRoleDtls concernRoleDtls;
    
    // Instantiating look up objects
    concernRoleObj = ConcernRoleFactory.newInstance();
    concernRoleKey = new norvora.core.struct.ConcernRoleKey();
    concernRoleDtls = new ConcernRoleDtls();
    
    if ( getDtls().nomineeID != 0 ){
      concernRoleKey.concernRoleID = getDtls().nomineeID;
      
      // Calling infrastructure to retrieve data
      concernRoleDtls.assign( concernRoleObj.read(concernRoleKey) );
      
      // Throwing error if the from date is before the nominee's
      // registration date
      if ( getDtls().fromDate.before( concernRoleDtls.registrationDate ) ){
        
        // Queued and raised at once, so any errors already queued are reported with this one.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_NOMINEE_START_DATE_AFTER_FROM_DATE(
                concernRoleDtls.registrationDate, getDateRange().start()),
                "b", 0);
        
        ValidationHelper.failIfErrorsExist();
      }
      
    } // End if
  }

  /**
   * API : validateSALIWithPRLIServicePeriodAndUnitsAuthorized
   */
  protected void validateSALIWithPRLIServicePeriodAndUnitsAuthorized()
  throws AppException, InformationalException {
    
    // Makes three checks against roster line items already delivered, meaning COMPLETE or
    // PENDINGAPPROVAL. The from date may not be later than such an item's start, the to date may
    // not be earlier than its end, and units authorized must cover their delivered units.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int totalUnitsAttended = 0;
    
    // Search for Provider Roster Line Items for the Client, Service
    // Authorization and Provider Offering
    List<ProviderRosterLineItem> providerRosterLineItems =
      providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(
          personDAO.get( this.getServiceAuthorization().getClient().getID()),
          this.getServiceAuthorization(),
          this.getSAProviderOffering());
    
    // Loop through every ProviderRosterLineItem retrieved to make sure
    // SALI From date doesn't occur after (Greater than) an existing Line Item
    for (int i=0; i < providerRosterLineItems.size(); i++ ) {
      
      // Stops at the first delivered item that starts before the new from date, so at most one
      // such error is queued. Example: a delivered item from 3 March with a new from date of 5
      // March queues the error.
      if (((((PRLIStatusEntry) 
          providerRosterLineItems.get(i).getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || ((((PRLIStatusEntry) 
                  providerRosterLineItems.get(i).getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())))
              && (getDateRange().start().after(
                  providerRosterLineItems.get(i).getServiceDateFrom()))) {
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_FROM_DATE_LATER_THAN_EARLIEST_SERVICE_FROM_DATE_OF_PRLI(
                getDateRange().start(), providerRosterLineItems.get(i).
                getServiceDateFrom()), "b", 0);
        
        // Break early when first error found
        break;
        
      }
    }
    
    // Loop through every ProviderRosterLineItem retrieved to make sure
    // SALI To date doesn't occur before (Less than) an existing Line Item
    for (int i=providerRosterLineItems.size(); i > 0; i-- ) {
      
      // Walks the list from the end and stops at the first delivered item that ends after the new
      // to date.
      if (((((PRLIStatusEntry) 
          providerRosterLineItems.get(i-1).getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || ((((PRLIStatusEntry) 
                  providerRosterLineItems.get(i-1).getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())))
              && (getDateRange().end().before(
                  providerRosterLineItems.get(i-1).getServiceDateTo()))) {
        
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_TO_DATE_EARLIER_THAN_LATEST_SERVICE_TO_DATE_OF_PRLI(
                getDateRange().end(), providerRosterLineItems.get(i-1).
                getServiceDateTo()), "b", 0);
        
        // Break early when first error found
        break;
        
      }
    }
    
    // Loop through every ProviderService line item to add the units
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      // Delivered units come from linked roster line items only, while the date checks use the
      // client search. Example: 5 and 4 delivered units against 8 authorized queue the error.
      if ((((PRLIStatusEntry) prlisaliLink.getProviderRosterLineItem().
          getLifecycleState()).getCode()).equals(
              PRLIStatusEntry.COMPLETE.getCode())
              || (((PRLIStatusEntry) 
                  prlisaliLink.getProviderRosterLineItem().
                  getLifecycleState()).getCode()).equals(
                      PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {
        
        totalUnitsAttended += prlisaliLink.getProviderRosterLineItem().getUnitsDelivered().shortValue();  
      }
    }
    
    // Validate the Units
    if (getUnitsAuthorized() < totalUnitsAttended) {
      
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATION_XRV_UNITS_AUTHORIZED_ARE_LESS_THAN_UNITS_OF_THE_SERVICES_ALREADY_ATTENDED(
              getUnitsAuthorized() , totalUnitsAttended),
              "b", 0);
    }
    
    // Raises every error queued by the three checks together.
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * API : updateNewToDateOnProviderRosterLineItems
   * 
   * This API is used to set the new ToDate on the Roster Line Item
   * if the modified SALI spans beyond the original service up to date.
   */
  protected void updateNewToDateOnProviderRosterLineItems()
  throws AppException, InformationalException {
    
    // For each open roster line item linked to this line item, it refreshes later rosters'
    // expected units, sets a new to date unless another line item on it ends later, resets and
    // refills a single daily attendance, saves, and notifies the owner.
    DailyAttendance dailyAttendance;
    FrequencyPattern rosterGenerationFrequency;
    
    rosterGenerationFrequency = determineRosterGenerationFrequency();
        
    // Retrieve Provider Roster Line Item for the SALI
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        //Set Expected Units on subsequent Provider Roster Line Items
        if (numberOfProviderRosterLineItem == 0) {
          
          // The counter is not advanced in this loop, so this runs for every open linked roster
          // line item.
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        boolean toDateUpdateRequired = true;
        
        // Save original to date to construct the notification message
        Date originalToDate = prlisaliLink.getProviderRosterLineItem().getServiceDateTo();
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        // Another line item on the same roster line item that ends after this one keeps the
        // existing to date. Example: another line item ending 30 June and this one ending 31 May
        // leave the date unchanged.
        for (PRLISALILink link : otherPrliSaliLinks) {
         
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().endsAfter(getDateRange().end()))) {
            
            toDateUpdateRequired = false;
            break;
          }
        }
        
        // Update To date on RLI only if required
        if (toDateUpdateRequired) {
        
          // If the SALI to date is after the end of the roster period, use
          // the end of the current roster cover period instead
          if ((getDateRange().end()).after(prlisaliLink.
              getProviderRosterLineItem().getRoster().getDateRange().end())) {
            
            // Past the roster end, the to date becomes the end of the current roster period,
            // worked out from the frequency, its effective date and today.
            RosterPeriodGenerationUtil rosterPeriodGenerationUtil =
              new RosterPeriodGenerationUtilImpl();    
            
            Date effectiveDate =
              this.determineRosterGenerationFrequencyEffectiveDate();
            
            DateRange coverPeriod = rosterPeriodGenerationUtil.getRosterPeriod(
                rosterGenerationFrequency,
                effectiveDate,
                Date.getCurrentDate());
            
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo(coverPeriod.end());  
          } else {
            
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo((this.getDateRange()).end());
          }
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances();
        
        // The daily attendances are copied into a new HashSet before they are used.
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        // Units are cleared only when the roster line item has exactly one daily attendance, and
        // with several none of them are touched.
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){  
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        // After the save the attendances are read again and filtered to NORMAL, and a single
        // active one is refilled from units authorized.
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        // Exactly one active attendance is needed, and with none or several nothing is set.
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Generate Notification message to send to the owner of PRLI.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        // The message carries the original to date, the new to date and the reference number. It
        // is sent even when the date was kept because another line item ends later.
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        AppException reasonMsg = new AppException(message);
        reasonMsg.arg(originalToDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateTo());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        notifyOwner(reasonMsg, subject);
      }  
    }
  }

  /**
   * API : updateLaterServiceFromDateOnRosterLineItem
   * 
   * This API is used to set the new FromDate.
   * if the modified SALI spans beyond of the original service from date.
   */
  protected void updateLaterServiceFromDateOnRosterLineItem()
  throws AppException, InformationalException {
    
    // Mirrors updateNewToDateOnProviderRosterLineItems for a later from date. The from date is
    // kept when another line item on the roster line item starts earlier.
    DailyAttendance dailyAttendance;
    
    // Retrieve Provider Roster Line Items for the SALI
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        // Save original from date on RLI to construct the notification message
        Date originalFromDate = prlisaliLink.getProviderRosterLineItem().getServiceDateFrom();
        
        //Set Expected Units on subsequent Provider Roster Line Items
        if (numberOfProviderRosterLineItem == 0) {
          
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        // Update On RLI only if required
        boolean fromDateUpdateRequired = true;
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        for (PRLISALILink link : otherPrliSaliLinks) {
          
          // Example: another line item starting 1 May, with this one moved to 15 May, keeps the
          // roster line item's from date.
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().startsBefore(getDateRange().start()))) {
            
            fromDateUpdateRequired = false;
            break;
          }
        }
        
        // Update 'From' date on RLI only if required
        if (fromDateUpdateRequired) {
          
          // No roster period cap applies to the from date.
          prlisaliLink.getProviderRosterLineItem().setServiceDateFrom(this.
              getDateRange().start());
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances(); 
        
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        // Only a single daily attendance is cleared before the save, as in the to-date updates.
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        // Only NORMAL attendances count when the units are refilled after the save.
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance records
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance, prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Generate Notification message to send to the owner of PRLI.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_FROM_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_FROM_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        AppException reasonMsg = new AppException(message);
        reasonMsg.arg(originalFromDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateFrom());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        // The notification is sent whether or not the from date actually changed.
        notifyOwner(reasonMsg, subject);
      }      
    }
  }

  /**
   * API : unSetUnitsOnDailyAttendance
   * This method is used to Unset the units on daily attendances
   * records linked to the Roster Line Item.
   * 
   * @param dailyAttendance the daily attendance record.
   * @param roster the roster of the Roster Line Item.
   */
  protected void unSetUnitsOnDailyAttendance(DailyAttendance dailyAttendance,
      Roster roster) throws AppException, InformationalException {
    
    // Unset the expected units and units attended.
    dailyAttendance.setExpectedUnits((short)0);
    dailyAttendance.setUnitsAttended((short)0);
    dailyAttendance.setAttendance((ATTENDANCEEntry.DEFAULT()));
    
    // Expected and attended units become 0 and attendance becomes the default code, then the
    // record is saved.
    dailyAttendance.modify();
    
  }

  /**
   * API : setUnitsOnDailyAttendance
   * This method is used to set the units on daily attendances
   * records linked to the Roster Line Item.
   * 
   * @param dailyAttendance the daily attendance record.
   * @param roster the roster of the Roster Line Item.
   */
  protected void setUnitsOnDailyAttendance(DailyAttendance dailyAttendance,
      Roster roster) throws AppException, InformationalException {
    
    // Expected units take this line item's full units authorized, cast to short. With the
    // planned-units property true, attended units match and attendance becomes PRESENT. Otherwise
    // they stay as they were, which after unSetUnitsOnDailyAttendance means 0 and the default
    // code.
    int expectedUnits = getUnitsAuthorized();
    
    // Set Expected units to match the units authorized on this SALI.
    dailyAttendance.setExpectedUnits((short)expectedUnits);
    
    // Set the Units Attended and Attendance based upon default
    // system configuration setting for planned units.
    boolean isPlannedUnitsDefaulted =
      Boolean.parseBoolean(
          Configuration.getProperty("norvora.cpm.attendance.service.plannedunitsdefaulted"));
    
    // Reads the property directly, with the same result as isPlannedUnitsDefaulted.
    if (isPlannedUnitsDefaulted) {
      
      // Set units attended and attendance substatus to Present when the
      // attendance has been planned.
      dailyAttendance.setUnitsAttended((short)expectedUnits);
      dailyAttendance.setAttendance((ATTENDANCEEntry.PRESENT));
    }
    
    dailyAttendance.modify();
  }

  /**
   * API : updateEarlierServiceToDateOnRosterLineItem
   * 
   * This API is used to set the new ToDate on the Roster Line Item
   * if the modified SALI spans earlier than the original service up to date
   * and it isn't after the end of the Roster Period.
   */
  protected void updateEarlierServiceToDateOnRosterLineItem()
  throws AppException, InformationalException {
    
    // Pulls roster line item to dates back to an earlier line item end. It leaves alone items with
    // another line item that ends later and never sets a date past the roster end.
    DailyAttendance dailyAttendance;
    
    // Retrieve Provider Roster Line Items for the SALI using the SALI PK.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);
    
    int numberOfProviderRosterLineItem = 0;
    
    for (PRLISALILink prlisaliLink : prlisaliLinks) {
      
      //Only consider type open status
      if (((((PRLIStatusEntry) prlisaliLink.
          getProviderRosterLineItem().getLifecycleState()).getCode())).
          equals(PRLIStatusEntry.OPEN.getCode())){
        
        //Set Expected Units on subsequent Provider Roster Line Items.
        if (numberOfProviderRosterLineItem == 0) {
          
          prlisaliLink.getProviderRosterLineItem().updateExpectedUnitsOnNextRosters(
              personDAO.get( this.getServiceAuthorization().getClient().getID()),
              this.getServiceAuthorization(), this.getSAProviderOffering());
        }
        
        // 'To' Date on RLI only updated if required.
        
        // Save original to date on RLI to construct the notification message
        Date originalToDate = prlisaliLink.getProviderRosterLineItem().getServiceDateTo();
        
        boolean toDateUpdateRequired = true;
        
        Set<PRLISALILink> otherPrliSaliLinks =
          prliSaliDAO.searchByProviderRosterLineItem(prlisaliLink.getProviderRosterLineItem());
        
        for (PRLISALILink link : otherPrliSaliLinks) {
          
          // Another line item ending later than this one keeps the roster line item's current to
          // date.
          if (!link.getServiceAuthorizationLineItem().getID().equals(getID()) &&
              (link.getServiceAuthorizationLineItem().getDateRange().endsAfter(getDateRange().end()))) {
            
            toDateUpdateRequired = false;
            break;
          }
        }
        
        // Update To date on RLI only if required
        if (toDateUpdateRequired) {
          
          // Set Service 'To' date on Rosterline item to the value of the
          // SALI 'To' date when the SALI 'To' date is not equal to 'default
          // date', and SALI 'To' date isn't after the end of the roster period.
          if (!(getDateRange().end().equals(Date.kZeroDate)) &&
              (!((getDateRange().end()).
              after(prlisaliLink.getProviderRosterLineItem().
                  getRoster().
                  getDateRange().end())))) {
            
            // Applied only when the new to date is set and falls on or before the roster end.
            // Example: a roster ending 31 March with a new to date of 20 March sets 20 March,
            // while 5 April leaves the date unchanged.
            prlisaliLink.getProviderRosterLineItem().setServiceDateTo((this.getDateRange()).end());
          }
        }
        
        Set<DailyAttendance> unModifiableDailyAttendances =  
          prlisaliLink.getProviderRosterLineItem().getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendances =
          new HashSet<DailyAttendance>();
        
        dailyAttendances.addAll(unModifiableDailyAttendances);
        
        
        if (dailyAttendances.size()== 1) {
          
          Iterator iterator = dailyAttendances.iterator();
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            //Unset the units on daily attendance if SALI is modified
            this.unSetUnitsOnDailyAttendance(dailyAttendance,
                prlisaliLink.getProviderRosterLineItem().getRoster());                                                                                                                
          }
        }
        
        // Modify the PRLI for the SALI modification
        prlisaliLink.getProviderRosterLineItem().modifyRosterLineItemOnModificationOfSALI();
        
        // Get the modified daily attendance
        Set<DailyAttendance> dailyAttendancesModified =
          prlisaliLink.
          getProviderRosterLineItem().
          getDailyAttendances();
        
        Set<DailyAttendance> dailyAttendancesActive =
          new HashSet<DailyAttendance>();
        
        // Determine only the active daily attendance
        for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {
          
          if (dailyAttendanceModified.getStatus().
              getCode().
              equals(RECORDSTATUSEntry.
                  NORMAL.
                  getCode())){
            
            dailyAttendancesActive.add(dailyAttendanceModified);
          }
        }
        
        if (dailyAttendancesActive.size() == 1){
          
          Iterator iterator = dailyAttendancesActive.iterator();  
          
          if(iterator.hasNext()){
            
            dailyAttendance = (DailyAttendance) iterator.next();
            
            this.setUnitsOnDailyAttendance(dailyAttendance,
                prlisaliLink.getProviderRosterLineItem().getRoster());
          }
        }
        
        // Inform the owner of the PRLI of the change
        // Generate Notification message.
        String serverLocale = ProgramLocale.getDefaultServerLocale();
        CatEntry message =
          ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
        
        String subject =  ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT.
        getMessageText(serverLocale);
        
        AppException reasonMsg = new AppException(message);
        reasonMsg.arg(originalToDate);
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getServiceDateTo());
        reasonMsg.arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());
        
        // Only send it if the end date is modified else don't trigger unnecessary
        // notification
        if (!originalToDate.equals(prlisaliLink.getProviderRosterLineItem().getServiceDateTo())) {
          
          notifyOwner(reasonMsg, subject);
        }
      }
    }
  }

  /**
   * Update later service to date on roster lineitem if Service Athorization
   * line item goes through later service to date on service athorization line
   * item
   */
  protected void updateLaterServiceToDateOnRosterLineItem()
    throws AppException, InformationalException {
    // nextRosterGenerationDue stays at the zero date unless a frequency is configured and tracking
    // is enabled.
    Date nextRosterGenerationDue = Date.kZeroDate;
    Roster overLapRoster = null;
    FrequencyPattern rosterGenerationFrequency =
      determineRosterGenerationFrequency();
    boolean attendanceTrackingEnabledInd =
      determineIfAttendanceTrackingIsEnabled();

    if (rosterGenerationFrequency != null && attendanceTrackingEnabledInd) {
      nextRosterGenerationDue =
        getNextRosterPeriodGenerationDueDate(rosterGenerationFrequency);
    }

    /** Get the roster line item corresponding to the client */
    ProviderRosterLineItem latestProviderRosterLineItem =
      getLatestProviderRosterLineItem();

    // Nothing happens when the client has no roster line item for this authorization and offering.
    if (latestProviderRosterLineItem != null) {
      // When the day after the latest roster line item's to date comes before the next generation
      // due date, the client is carried into the next roster period. Otherwise only expected units
      // are recalculated and daily attendance units cleared. Example: latest to 31 March and next
      // due 15 April puts 1 April before it.
      if (latestProviderRosterLineItem.getServiceDateTo().addDays(1)
        .before(nextRosterGenerationDue)) {
        // The roster used is the NORMAL roster containing the day after the latest to date.
        overLapRoster = getOverlapRoster(latestProviderRosterLineItem);

        if (overLapRoster != null) {

          // An OPEN roster is updated in place, a SUBMITTED roster gets a new roster line item for
          // the client, and other statuses are left alone.
          if (overLapRoster.getDerivedStatus().getCode()
            .equals(RosterDerivedStatusEntry.OPEN.getCode())) {
            List<ProviderRosterLineItem> existingProviderRosterLineItems =
              getClientPresentOnRoster(overLapRoster);

            if (existingProviderRosterLineItems.size() > 0) {

              for (ProviderRosterLineItem existingProviderRosterLineItem : existingProviderRosterLineItems) {

                // Only open roster line items carrying this authorization's reference number are
                // moved.
                if (getServiceAuthorization().getReferenceNumber()
                  .equals(existingProviderRosterLineItem.getSAReferenceNo())
                  && existingProviderRosterLineItem.getLifecycleState()
                    .equals(PRLIStatusEntry.OPEN)) {
                  Date originalToDate =
                    existingProviderRosterLineItem.getServiceDateTo();

                  // Starts true and is cleared by any other line item on the same roster line item
                  // that ends after this one.
                  boolean toDateUpdateRequired = true;

                  // Get linked PRLISALILnk records list to this line item
                  final Set<PRLISALILink> otherPrliSaliLinks =
                    prliSaliDAO.searchByProviderRosterLineItem(
                      existingProviderRosterLineItem);

                  // Check whether there are other SALIs are linked to this
                  // line item, with sevice date range exceeds this SALI
                  // date range
                  for (final PRLISALILink link : otherPrliSaliLinks) {

                    // Skip if the line item is the current SALI being processed
                    if (link.getServiceAuthorizationLineItem().getID()
                      .equals(getID())) {
                      continue;
                    }

                    // If the line item has service date range exceeds current
                    // SALI date range, then set the flag to False and break
                    // from the loop as there is no need to process further
                    if (link.getServiceAuthorizationLineItem().getDateRange()
                      .endsAfter(getDateRange().end())) {
                      toDateUpdateRequired = false;
                      break;
                    }
                  }

                  // Only update the line item if the flag suggest to do so
                  if (toDateUpdateRequired) {

                    /**
                     * If the SALI to date is 0, then update the service to date
                     * on the roster line item to roster end date. As the roster
                     * line item cannot be updated to 0 date.
                     */
                    if (getDateRange().end().equals(Date.kZeroDate)
                      || getDateRange().end()
                        .after(overLapRoster.getDateRange().end())) {
                      // Example: a roster ending 30 April with a line item to 15 May or with no to
                      // date gives 30 April, and a line item to 20 April gives 20 April.
                      existingProviderRosterLineItem
                        .setServiceDateTo(overLapRoster.getDateRange().end());
                    } else {
                      existingProviderRosterLineItem
                        .setServiceDateTo(getDateRange().end());
                    }
                  }

                  /** Update Expected units on roster line item. */
                  Set<DailyAttendance> unModifiableDailyAttendances =
                    existingProviderRosterLineItem.getDailyAttendances();

                  Set<DailyAttendance> dailyAttendances =
                    new HashSet<DailyAttendance>();
                  dailyAttendances.addAll(unModifiableDailyAttendances);

                  if (dailyAttendances.size() == 1) {
                    Iterator dailyAttendanceIterator =
                      dailyAttendances.iterator();

                    if (dailyAttendanceIterator.hasNext()) {
                      DailyAttendance dailyAttendance =
                        (DailyAttendance) dailyAttendanceIterator.next();

                      unSetUnitsOnDailyAttendance(dailyAttendance,
                        existingProviderRosterLineItem.getRoster());
                    }
                  }

                  existingProviderRosterLineItem
                    .modifyRosterLineItemOnModificationOfSALI();

                  Set<DailyAttendance> dailyAttendancesModified =
                    existingProviderRosterLineItem.getDailyAttendances();

                  Set<DailyAttendance> dailyAttendancesActive =
                    new HashSet<DailyAttendance>();
                  for (DailyAttendance dailyAttendanceModified : dailyAttendancesModified) {

                    if (dailyAttendanceModified.getStatus().getCode()
                      .equals(RECORDSTATUSEntry.NORMAL.getCode())) {
                      dailyAttendancesActive.add(dailyAttendanceModified);
                    }
                  }

                  if (dailyAttendancesActive.size() == 1) {

                    Iterator dailyAttendanceActiveIterator =
                      dailyAttendancesActive.iterator();

                    if (dailyAttendanceActiveIterator.hasNext()) {
                      DailyAttendance dailyAttendance =
                        (DailyAttendance) dailyAttendanceActiveIterator.next();
                      setUnitsOnDailyAttendance(dailyAttendance,
                        existingProviderRosterLineItem.getRoster());

                    }
                  }
                  /**
                   * Notify provider that service to date is modified on Roster
                   * line item with SALI service to date
                   */
                  String serverLocale = ProgramLocale.getDefaultServerLocale();
                  CatEntry message =
                    ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_TO_DATE_IS_MODIFIED_ON_ROSETR_LINE_ITEM_WITH_SALI_TO_DATE;
                  String subject =
                    ROSTER.ROSTER_LINE_ITEM_MODIFICATION_NOTIFICATION_SUBJECT
                      .getMessageText(serverLocale);

                  AppException reasonMsg = new AppException(message);

                  // The original to date of the roster line item
                  reasonMsg.arg(originalToDate);

                  // The current to date of the roster line item
                  reasonMsg
                    .arg(existingProviderRosterLineItem.getServiceDateTo());

                  // The prli roster line reference number
                  reasonMsg
                    .arg(existingProviderRosterLineItem.getReferenceNumber());

                  notifyOwner(reasonMsg, subject);

                  /** Update Expected units on roster line item. */
                  existingProviderRosterLineItem.updateExpectedUnitsOnNextRosters(
                    (Person) personDAO.get(
                      getServiceAuthorization().getClient().getID()),
                    getServiceAuthorization(), getSAProviderOffering());
                }
              }
            } else {
              /**
               * Add the client to the roster if modified SALI met
               * requirements(Roster generated for next service lineitem as per
               * frequency).
               */
              ProviderRosterLineItem providerRosterLineItem =
                addClientToRoster(overLapRoster,
                  new DateRange(latestProviderRosterLineItem.getServiceDateTo(),
                    Date.getCurrentDate()));

              // Expected units on later rosters are recalculated for every linked roster line item
              // after the client is added.
              reCalculateExpectedUnits();
              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          } else {
            ProviderRosterLineItem providerRosterLineItem = null;

            /** Add client to the roster if roster status is submitted. */
            if (RosterDerivedStatusEntry.SUBMITTED.getCode()
              .equals(overLapRoster.getDerivedStatus().getCode())) {
              // A SUBMITTED roster gets a new line item from the latest to date up to today,
              // capped by the roster's own dates in addClientToRoster.
              providerRosterLineItem =
                addClientToRoster(overLapRoster,
                  new DateRange(latestProviderRosterLineItem.getServiceDateTo(),
                    Date.getCurrentDate()));

              reCalculateExpectedUnits();
              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          }
        } else {
          /**
           * If the roster does not exists with the next period service date,
           * then generate the roster for that period.
           */
          rosterProcessing.createRosterOverlappingDate(this,
            latestProviderRosterLineItem.getDateRange().end().addDays(1));

          // With no roster containing the next day, a roster is created starting on it and
          // expected units are recalculated.
          reCalculateExpectedUnits();
        }

        // Retrieve the updated roster line item again, this is important as due
        // to the
        // above modifications lastProviderRosterLineItem might hold incorrect
        // data
        overLapRoster = getRosterOverlappingDate(
          getLatestProviderRosterLineItem().getDateRange().end());

        /**
         * Check if there are still rosters to be generated. If yes then it
         * implies that SALI has been updated to shorter period
         */
        if (Date.getCurrentDate()
          .after(overLapRoster.getDateRange().end().addDays(1))) {
          /** do nothing if the next period is past the service to date */
          if (getDateRange().end().after(
            overLapRoster.getDateRange().end().addDays(1))) {
            /** check if the roster with next period exists */
            Roster rosterGenerated =
              getRosterOverlappingDate(getDateRange().end());

            // A roster covering the new to date is created starting the day after the found
            // roster's end, or the client is added to an existing one from its start up to the new
            // to date.
            if (rosterGenerated == null) {
              rosterProcessing.createRosterOverlappingDate(this,
                overLapRoster.getDateRange().end().addDays(1));
              reCalculateExpectedUnits();
            } else {
              /**
               * If the roster has been generated, then add the client to the
               * roster generated.
               */
              ProviderRosterLineItem providerRosterLineItem =
                addClientToRoster(rosterGenerated,
                  new DateRange(rosterGenerated.getDateRange().start(),
                    getDateRange().end()));

              reCalculateExpectedUnits();

              /**
               * Delete expected units on corresponding daily attendances which
               * lie after the modified service to date
               */
              deleteExpectedUnitsOnDailyAttendance();

              notifyAdditionOfNewClient(providerRosterLineItem);
            }
          }
        }
      } else {
        // When no later roster period is involved, expected units are recalculated and every daily
        // attendance on the linked roster line items is cleared.
        reCalculateExpectedUnits();

        /**
         * Delete expected units on corresponding daily attendances which lie
         * after the modified service to date
         */
        deleteExpectedUnitsOnDailyAttendance();
      }
    }
  }

  /**
   * Get the latest roster line item corresponding to the client with Service
   * Authorization.
   */
  protected ProviderRosterLineItem getLatestProviderRosterLineItem()
    throws InformationalException, AppException {
    // Takes the last element of the list in the order the DAO returns it, or null when the list is
    // empty.
    Person person =
      (Person) personDAO.get(getServiceAuthorization().getClient().getID());

    List<ProviderRosterLineItem> providerRosterLineItems =
      providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(person,
        getServiceAuthorization(), getSAProviderOffering());
    ProviderRosterLineItem latestProviderRosterLineItem = null;
    int i = providerRosterLineItems.size();

    if (i > 0) {
      latestProviderRosterLineItem = providerRosterLineItems.get(i - 1);
    }
    return latestProviderRosterLineItem;
  }

  /** Delete expected units on related daily attendances */
  protected void deleteExpectedUnitsOnDailyAttendance()
    throws InformationalException, AppException {
    // Clears units on all daily attendances of all linked roster line items, whatever their status
    // or date.
    Set<PRLISALILink> prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prliSaliLink : prliSaliLinkList) {
      ProviderRosterLineItem providerRosterLineItem =
        prliSaliLink.getProviderRosterLineItem();
      Set<DailyAttendance> unModifiableDailyAttendances =
        providerRosterLineItem.getDailyAttendances();

      Set<DailyAttendance> dailyAttendances =
        new HashSet<DailyAttendance>();
      dailyAttendances.addAll(unModifiableDailyAttendances);

      for (DailyAttendance dailyAttendance : dailyAttendances) {
        unSetUnitsOnDailyAttendance(dailyAttendance,
          providerRosterLineItem.getRoster());
      }
    }
  }

  /** Delete zero expected units on roster line items */
  protected void deleteZeroExpectedUnitsRosterLineItems()
    throws InformationalException, AppException {
    // Cancels open linked roster line items with zero expected units under the reporting
    // condition.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the report method is not equal to utilization */
      if ((!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled() || attendanceConfigurationHelper
        .isReportingMethodUtilization(
          prlisaliLink.getProviderRosterLineItem().getRoster()))
        && prlisaliLink.getProviderRosterLineItem().getLifecycleState()
          .getCode().equals(PRLIStatusEntry.OPEN.getCode())
        && (prlisaliLink.getProviderRosterLineItem().getExpectedUnits()
          .shortValue() == 0)) {
        // The roster line item's version is read fresh and set before the save, so the save uses
        // the current version number.
        RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

        RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
        rosterLineItemKey.rosterLineItemID =
          prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

        RosterLineItemDtls rosterLineItemDtls =
          rosterLineItem.read(rosterLineItemKey);

        prlisaliLink.getProviderRosterLineItem().setStatus(
          PRLIStatusEntry.CANCELED);
        prlisaliLink.getProviderRosterLineItem()
          .setRLIVersionNo(rosterLineItemDtls.versionNo);
        prlisaliLink.getProviderRosterLineItem()
          .modifyRosterLineItemOnModificationOfSALI();

        // Get the roster and delete the roster if needed
        Roster roster = prlisaliLink.getProviderRosterLineItem().getRoster();
        deleteRoster(roster);
      }
    }
  }

  /** Delete expected units on related roster line items */
  protected void deleteExpectedUnitsOnAllRosterLineItems()
    throws InformationalException, AppException {
    // Sets expected units to 0 on every open linked roster line item. It loads the current roster
    // line item version first and saves with the provider roster line item's own version.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the line item status is not open */
      if (prlisaliLink.getProviderRosterLineItem().getLifecycleState().getCode()
        .equals(PRLIStatusEntry.OPEN.getCode())) {
        RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

        RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
        rosterLineItemKey.rosterLineItemID =
          prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

        RosterLineItemDtls rosterLineItemDtls =
          rosterLineItem.read(rosterLineItemKey);

        // The stored roster line item version is carried over so the save matches the current row.
        prlisaliLink.getProviderRosterLineItem()
          .setRLIVersionNo(rosterLineItemDtls.versionNo);

        prlisaliLink.getProviderRosterLineItem()
          .setExpectedUnits((short) 0);

        prlisaliLink.getProviderRosterLineItem()
          .modify(prlisaliLink.getProviderRosterLineItem().getVersionNo());
      }
    }
  }

  /** Delete roster line items related to Service Authorization Line Item. */
  protected void deleteRosterLineItemsRelatedToSALI()
    throws InformationalException, AppException {
    // Uses the same cancellation rule as deleteZeroExpectedUnitsRosterLineItems and also notifies
    // the owner and removes the link. The roster is checked once, after the loop.
    Set<PRLISALILink> prlisaliLinks =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    Roster roster = null;

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      /** do nothing if the line item status is not open */

      if (prlisaliLink.getProviderRosterLineItem().getLifecycleState().getCode()
        .equals(PRLIStatusEntry.OPEN.getCode())) {

        /** do nothing if the report method is not equal to utilization */

        if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
          || attendanceConfigurationHelper.isReportingMethodUtilization(
            prlisaliLink.getProviderRosterLineItem().getRoster())) {
          /** Do nothing if there is no expected units */

          if (prlisaliLink.getProviderRosterLineItem().getExpectedUnits()
            .shortValue() == 0) {
            /**
             * Cancel the roster line item if the derived status is open and the
             * expected units is zero and send notification to provider to have
             * the changes made.
             */
            final RosterLineItem rosterLineItem =
              RosterLineItemFactory.newInstance();

            final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
            rosterLineItemKey.rosterLineItemID =
              prlisaliLink.getProviderRosterLineItem().getRosterLineItemID();

            final RosterLineItemDtls rosterLineItemDtls =
              rosterLineItem.read(rosterLineItemKey);
            prlisaliLink.getProviderRosterLineItem()
              .setStatus(PRLIStatusEntry.CANCELED);
            prlisaliLink.getProviderRosterLineItem()
              .setRLIVersionNo(rosterLineItemDtls.versionNo);
            prlisaliLink.getProviderRosterLineItem()
              .modifyRosterLineItemOnModificationOfSALI();

            final String serverLocale =
              ProgramLocale.getDefaultServerLocale();
            final CatEntry message =
              ROSTER.ROSTER_LINE_ITEM_NOTIFICATION_MESSAGE_SERVICE_ROSETR_LINE_ITEM_DELETED;

            final String subject =
              ROSTER.ROSTER_LINE_ITEM_DELETION_NOTIFICATION_SUBJECT
                .getMessageText(serverLocale);

            final AppException reasonMsg = new AppException(message);
            reasonMsg
              .arg(prlisaliLink.getProviderRosterLineItem().getReferenceNumber());

            notifyOwner(reasonMsg, subject);

            prlisaliLink.remove(prlisaliLink.getVersionNo());
            // roster holds the roster of the last cancelled item, and deleteRoster below runs for
            // that roster.
            roster = prlisaliLink.getProviderRosterLineItem().getRoster();
          }
        }
      }
    }

    // Remove the roster if it exists
    if (roster != null) {
      // No roster is checked when nothing was cancelled.
      deleteRoster(roster);
    }
  }

  /** Delete roster */
  protected void deleteRoster(Roster roster)
    throws AppException, InformationalException {
    List<ProviderRosterLineItem> activeProviderRosterLineItems =
      providerRosterLineItemDAO.searchByRoster(roster);
    boolean isRosterLineItemsActive = false;

    for (int i = 0; i < activeProviderRosterLineItems.size(); i++) {
      // Any single active or manual item is enough to keep the roster.
      if (!activeProviderRosterLineItems.get(i).getLifecycleState().getCode()
        .equals(PRLIStatusEntry.CANCELED.getCode())
        || (!activeProviderRosterLineItems.get(i).getAutoGeneratedInd())) {
        isRosterLineItemsActive = true;
      }

    }

    if (!isRosterLineItemsActive) {
      norvora.core.sl.entity.intf.Roster rosterObj =
        RosterFactory.newInstance();

      RosterKey rosterKey = new RosterKey();
      rosterKey.rosterID = roster.getID();
      // The cancel details carry the roster's current record status and version number.
      CancelRosterDetails cancelRosterDetails = new CancelRosterDetails();
      cancelRosterDetails.recordStatus =
        roster.getRecordStatus().getCode();
      cancelRosterDetails.versionNo = roster.getVersionNo();

      rosterObj.cancel(rosterKey, cancelRosterDetails);
    }
  }

  /** Add client to the roster */
  protected ProviderRosterLineItem addClientToRoster(Roster roster,
    DateRange dateRange) throws InformationalException, AppException {
    // Creates one roster line item and one link per concern role on the authorization, and returns
    // the last one created, or null when there are no concern roles.
    ProviderRosterLineItem providerRosterLineItem = null;

    for (ConcernRole concernRole : getServiceAuthorization()
      .getConcernRoles()) {
      providerRosterLineItem =
        (ProviderRosterLineItem) providerRosterLineItemDAO.newInstance();

      providerRosterLineItem.setRoster(roster);
      providerRosterLineItem.setServiceAuthorization(getServiceAuthorization());
      providerRosterLineItem.setSAReferenceNo(
        getServiceAuthorization().getReferenceNumber());
      providerRosterLineItem.setAutoGeneratedInd(true);

      /**
       * Use the start of the date range passed if it starts after the roster
       * start date, otherwise use the roster start date
       */
      if (dateRange.startsAfter(roster.getDateRange().start())) {
        // Example: a roster from 1 April with a range starting 31 March gives 1 April, and a range
        // starting 5 April gives 5 April.
        providerRosterLineItem.setServiceDateFrom(dateRange.start());
      } else {
        providerRosterLineItem.setServiceDateFrom(roster.getDateRange().start());
      }

      if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
        || attendanceConfigurationHelper.isReportingMethodUtilization(roster)) {
        /**
         * Calculate expected units if reporting is not enabled or the reporting
         * method is utilization, and the SALI end date is set
         */
        if (!getDateRange().end().isZero()) {
          providerRosterLineItem.setExpectedUnits(
            providerRosterLineItem.calculateExpectedUnits(this,
              providerRosterLineItem));
        }

        /**
         * If SALI planned units defaulting is on, set the delivered units on
         * the prli line item to its expected units.
         */
        if (isPlannedUnitsDefaulted()) {
          /**
           * Defaulting planned units of SALI to PRLI delivered units is allowed
           * only if the SALI is ended.
           */
          if (getDateRange().isEnded()) {
            providerRosterLineItem.setUnitsDelivered(
              providerRosterLineItem.getExpectedUnits());
          }
        }
      }

      // Client details are read from the person for each concern role, so each role must be a
      // person.
      Address addressObj = AddressFactory.newInstance();
      Person client =
        (Person) personDAO.get(concernRole.getID());

      AddressKey addressKey = new AddressKey();
      addressKey.addressID = client.getPrimaryAddressID();

      providerRosterLineItem.setAddress(addressObj.read(addressKey));
      providerRosterLineItem.setClientFirstName(client.getFirstName());
      providerRosterLineItem.setClientLastName(client.getLastName());
      providerRosterLineItem.setClientDOB(client.getDateOfBirth());
      // Uses the same cap as on creation: the roster end when the line item is open-ended or ends
      // after the roster, otherwise the line item's end.
      if (getDateRange().end().equals(Date.kZeroDate)
        || getDateRange().end().after(roster.getDateRange().end())) {
        providerRosterLineItem
          .setServiceDateTo(roster.getDateRange().end());
      } else {
        providerRosterLineItem.setServiceDateTo(getDateRange().end());
      }
      providerRosterLineItem.setClient(client);
      providerRosterLineItem.setCaseID(getServiceAuthorization().getCaseID());

      /** Add client to the roster */
      providerRosterLineItem.addClient(roster);

      // Each created roster line item is linked to this line item right after it is added to the
      // roster.
      PRLISALILink prliSALILink =
        (PRLISALILink) prliSaliDAO.newInstance();

      prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
      prliSALILink.setServiceAuthorizationLineItem(this);
      prliSALILink.insert();
    }

    return providerRosterLineItem;
  }

  /** Recalculate expected units on Related roster line items */
  protected void reCalculateExpectedUnits()
    throws AppException, InformationalException {
    // Runs updateExpectedUnitsOnNextRosters once per link, whatever the roster line item's status.
    Set<PRLISALILink> prliSaliLinkList =
      prliSaliDAO.searchByServiceAuthorizationLineItem(this);

    for (PRLISALILink pRLISALILink : prliSaliLinkList) {
      ProviderRosterLineItem providerRosterLineItem =
        pRLISALILink.getProviderRosterLineItem();

      providerRosterLineItem.updateExpectedUnitsOnNextRosters(
        (Person) personDAO
          .get(getServiceAuthorization().getClient().getID()),
        getServiceAuthorization(), getSAProviderOffering());
    }
  }

  /** Notify provider about addition of new client to the roster */
  protected void notifyAdditionOfNewClient(
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    // A null roster line item, which addClientToRoster returns when there are no concern roles,
    // sends nothing.
    if (providerRosterLineItem != null) {
      String serverLocale = ProgramLocale.getDefaultServerLocale();
      CatEntry message = ROSTER.ROSTER_NEW_CLIENT_ADDED_MESSAGE;

      String subject = ROSTER.ROSTER_NEW_CLIENT_ADDED_SUBJECT
        .getMessageText(serverLocale);

      AppException reasonMsg = new AppException(message);
      reasonMsg.arg(providerRosterLineItem.getClientName());
      reasonMsg.arg(providerRosterLineItem.getClientReferenceNo());

      notifyOwner(reasonMsg, subject);
    }
  }

  protected Roster getRosterOverlappingDate(Date overlapDate)
      throws AppException, InformationalException {

    // Returns the first NORMAL roster of the approved provider offering whose period contains the
    // date, or null. Example: a date of 15 April picks a roster from 1 to 30 April.
    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      getSAProviderOffering(), RECORDSTATUSEntry.NORMAL);

    Roster roster = null;

    // for each time roster search dates to see if they overlap
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      Roster currentRoster = rosterDAO
        .get(((RosterDtls) rosterDtlsList.dtls.item(i)).rosterID);
      DateRange rosterDateRange = currentRoster.getDateRange();

      if (rosterDateRange.contains(overlapDate)) {
        return currentRoster;
      }
    }

    return roster;
  }

  protected Roster getOverlapRoster(
    ProviderRosterLineItem providerRosterLineItem)
      throws AppException, InformationalException {

    // Runs the same search keyed on the day after the roster line item's to date. Example: a to
    // date of 31 March picks the roster containing 1 April.
    RosterDtlsList rosterDtlsList = rosterDAO.searchBy(
      getSAProviderOffering(), RECORDSTATUSEntry.NORMAL);

    Roster roster = null;

    // for each time roster search dates to see if they overlap
    for (int i = 0; i < rosterDtlsList.dtls.size(); i++) {

      Roster currentRoster = rosterDAO
        .get(((RosterDtls) rosterDtlsList.dtls.item(i)).rosterID);
      DateRange rosterDateRange = currentRoster.getDateRange();

      // addDays(1) looks one day past the to date, so the roster found is the one that follows the
      // item's own roster.
      if (rosterDateRange
        .contains(providerRosterLineItem.getServiceDateTo().addDays(1))) {
        return currentRoster;
      }
    }

    return roster;
  }

  protected void notifyOwner(AppException reasonMsg, String subject)
      throws AppException, InformationalException {

    // The authorization's case participant role gives the case, and the case header gives the
    // concern role named on the notification. The recipient user name is
    // TransactionInfo.getProgramUser(), and the reason text is the AppException's message.
    Notification notificationObj = NotificationFactory.newInstance();
    NotificationDetails notificationDtls = new NotificationDetails();

    CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID = getServiceAuthorization()
      .getCaseParticipantRoleID();

    norvora.core.sl.entity.intf.CaseParticipantRole caseParticipantRole = CaseParticipantRoleFactory
      .newInstance();

    CaseParticipantRoleDtls caseParticipantRoleDtls = caseParticipantRole
      .read(caseParticipantRoleKey);

    CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseParticipantRoleDtls.caseID;

    CaseHeaderDtls caseHeaderDtls = caseHeaderObj.read(caseHeaderKey);

    // The concern role comes from the case header, not from the client on the roster line item.
    notificationDtls.concernRoleID = caseHeaderDtls.concernRoleID;
    notificationDtls.caseID = caseParticipantRoleDtls.caseID;
    notificationDtls.subject = subject;
    notificationDtls.reasonText = reasonMsg.getMessage();
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    notificationDtls.recipientUserName = TransactionInfo.getProgramUser();

    notificationObj.createNotification(notificationDtls);
  }

  @Override
  public Set<ServiceAuthorizationLineItem> matchServiceAuthorizationLineItems(
    ServiceAuthorization serviceAuthorization,
    ServiceOffering serviceOffering, DateRange serviceDateRange,
    Person client, CaseHeaderDtls caseHeaderDtls) {

    // Without an authorization, candidates come from the client's line items for the offering,
    // narrowed to a case when caseHeaderDtls is given, then filtered to NORMAL and overlapping.
    // With an authorization, the DAO search result is returned without further filtering.
    matchServiceAuthorizationLineItemsEventDispatcherFactory.get(
      ServiceAuthorizationLineItem.ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.class)
      .preMatchServiceAuthorizationLineItems(this, serviceAuthorization,
        serviceOffering, serviceDateRange, client, caseHeaderDtls);

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = new HashSet<>();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new HashSet<>();

    if (serviceAuthorization == null) {

      // A null caseHeaderDtls means no case narrowing.
      if (caseHeaderDtls == null) {
        serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
          .searchByServiceAndClient(serviceOffering.getID(), client.getID());

      } else {
        serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
          .searchByServiceClientAndCase(serviceOffering.getID(),
            client.getID(), caseHeaderDtls.caseID);
      }

      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        if (RECORDSTATUSEntry.NORMAL.getCode()
          .equals(serviceAuthorizationLineItem.getRecordStatus())
          && serviceAuthorizationLineItem.getDateRange()
            .overlapsWith(serviceDateRange)) {

          serviceAuthorizationLineItems.add(serviceAuthorizationLineItem);
        }

      }

    } else {

      // The DAO search is given the offering, a DateRange built from serviceDateRange's end and
      // start, and the authorization ID.
      serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
        .searchByServiceAndAuthorized(serviceOffering.getID(),
          new DateRange(serviceDateRange.end(), serviceDateRange.start()),
          serviceAuthorization.getID());

    }

    matchServiceAuthorizationLineItemsEventDispatcherFactory.get(
      ServiceAuthorizationLineItem.ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemsEvents.class)
      .postMatchServiceAuthorizationLineItems(this, serviceAuthorization,
        serviceOffering, serviceDateRange, client, caseHeaderDtls,
        serviceAuthorizationLineItems);

    return Collections.unmodifiableSet(serviceAuthorizationLineItems);
  }

  /**
   * Keeps the links whose roster line item's lifecycle state equals the entry, in the order the
   * set returns them.
   */
  protected List<PRLISALILink> filterPrliSaliByPRLIStatus(
    Set<PRLISALILink> unfilteredPrliSaliLink,
    PRLIStatusEntry statusEntry) {
    List<PRLISALILink> filteredPrliSALILinks = new ArrayList<PRLISALILink>(
      unfilteredPrliSaliLink.size());

    for (PRLISALILink link : unfilteredPrliSaliLink) {
      if (link.getProviderRosterLineItem().getLifecycleState()
        .equals(statusEntry)) {
        filteredPrliSALILinks.add(link);
      }
    }

    return filteredPrliSALILinks;
  }

  /**
   * Roster units only count for attendance offerings, and others return 0. Delivered units of
   * COMPLETE and PENDINGAPPROVAL roster line items are summed whatever their dates.
   */
  protected long getUnitsMatchedForPRLI() {

    long unitsConsumed = 0;
    // Only Attendance based Service Authorizations are considered for unit
    // consumption calculation.
    if (getServiceOffering().isPayBasedOnAttendance()) {

      Set<PRLISALILink> prliSaliLinkList = prliSaliDAO
        .searchByServiceAuthorizationLineItemAndPRLIStatuses(this,
          PRLIStatusEntry.COMPLETE, PRLIStatusEntry.PENDINGAPPROVAL);

      for (PRLISALILink prliSaliLink : prliSaliLinkList) {

        ProviderRosterLineItem providerRosterLineItem = prliSaliLink
          .getProviderRosterLineItem();

        unitsConsumed = unitsConsumed
          + providerRosterLineItem.getUnitsDelivered().shortValue();
      }
    }
    return unitsConsumed;
  }

  protected void checkOverlappingServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems) {

    // Adds at most one error, because the loop breaks after the first conflicting line item. A
    // conflict is another OPEN or INPROGRESS line item of the same offering with overlapping dates
    // where both have neither provider nor type, both share a provider, or both share a non-empty
    // provider type.
    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationsLineItems) {

      // Only other open or in-progress line items of the same service with
      // overlapping dates are checked
      if (!(((Long) serviceAuthorizationLineItem.getID()).equals(getID()))
        && (serviceAuthorizationLineItem.getCachedDerivedStatus()
          .equals(ServiceAuthorizationLineItemDerivedStatus.OPEN)
          || serviceAuthorizationLineItem.getCachedDerivedStatus()
            .equals(ServiceAuthorizationLineItemDerivedStatus.INPROGRESS))
        && (serviceAuthorizationLineItem
          .getID() != ((ServiceAuthorizationLineItemDtls) getDtls()).serviceAuthorizationLIID)
        && (((Long) serviceAuthorizationLineItem.getServiceOffering()
          .getID()).equals(getServiceOffering().getID()))
        && (serviceAuthorizationLineItem.getDateRange()
          .overlapsWith(getDateRange()))) {

        // Example: two line items with the same provider and overlapping periods conflict. One
        // with that provider and another with only a provider type do not.
        if (serviceAuthorizationLineItem.getProvider() == null
          && getProvider() == null
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals("")
          && getProviderType().getCode().equals("")) {
          // Neither provider nor provider type defined
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          // Provider IDs are compared as Long values with equals.
          break;
        } else if (serviceAuthorizationLineItem.getProvider() != null
          && getProvider() != null
          && ((Long) serviceAuthorizationLineItem.getProvider()
            .getID()).equals(getProvider().getID())) {
          // Both of same provider
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDER_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          break;
        } else if (!getProviderType().getCode().equals("")
          && (serviceAuthorizationLineItem.getProviderType().getCode()
            .equals(getProviderType().getCode()))) {
          // Both of same provider type
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM_TO(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_PROVIDERTYPE_FROM(
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
          break;
        }
      }
    }

  }

  protected void checkOverlappingAcrossServiceAuthorizationLineItems(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationsLineItems,
    ConcernRole concernRole) {

    // Applies the same conflict rules, but every conflicting line item adds an error naming the
    // client, and status comes from getDerivedStatus rather than the cached value.
    for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationsLineItems) {

      // Only other open or in-progress line items of the same service with
      // overlapping dates are checked
      if ((ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode()
        .equals(serviceAuthorizationLineItem.getDerivedStatus())
        || ServiceAuthorizationLineItemDerivedStatusEntry.INPROGRESS
          .getCode().equals(
            serviceAuthorizationLineItem.getDerivedStatus()))
        && (((ServiceAuthorizationLineItemDtls) getDtls())
          .serviceAuthorizationLIID != ((Long) serviceAuthorizationLineItem
            .getID())
              .longValue())
        && (((Long) serviceAuthorizationLineItem.getServiceOffering()
          .getID()).equals(getServiceOffering().getID()))
        && (serviceAuthorizationLineItem.getDateRange()
          .overlapsWith(getDateRange()))) {

        if (serviceAuthorizationLineItem.getProvider() == null
          && getProvider() == null
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals("")
          && getProviderType().getCode().equals("")) {
          // Neither provider nor provider type defined
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_TO_ON_DIFFERENT_SA(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_ALL_READY_EXISTING_WITH_SAME_SERVICE_FROM_ON_DIFFERENT_SA(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getDateRange().start()),
                "b", 0);
          }
        } else if (serviceAuthorizationLineItem.getProvider() != null
          && getProvider() != null
          && ((Long) serviceAuthorizationLineItem.getProvider()
            .getID()).equals(getProvider().getID())) {
          // Both of same provider
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM_TO(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDER_FROM(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProvider().getName(),
                serviceAuthorizationLineItem.getDateRange()
                  .start()),
                "b", 0);
          }
        } else if (!getProviderType().getCode().equals("")
          && serviceAuthorizationLineItem.getProviderType().getCode()
            .equals(getProviderType().getCode())) {
          // Both of same provider type
          if (serviceAuthorizationLineItem.getDateRange().isEnded()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM_TO(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange().start(),
                serviceAuthorizationLineItem.getDateRange().end()),
                "b", 0);
          } else {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_SERVICERAUTHORIZATIONLINEITEM_XRV_CLIENT_WITH_DUPLIACTE_SALI_FOR_PROVIDERTYPE_FROM(
                concernRole.getName(),
                serviceAuthorizationLineItem.getServiceOffering()
                  .getName(),
                serviceAuthorizationLineItem.getProviderType()
                  .getCodeTableItemIdentifier(),
                serviceAuthorizationLineItem.getDateRange()
                  .start()),
                "b", 0);
          }
        }
      }
    }

  }

  @Override  
  public SALIModificationReason getServiceAuthorizationLineItemModificationReason() {
	  
    // Compares the current values with the row manager's original details and maps each
    // combination of changed fields to one reason code.
    final SALIModificationReason sALIModificationReason = new SALIModificationReason();
    
    DateRange dateRange = new DateRange(getRowManager().getOriginalDtls().fromDate, getRowManager().getOriginalDtls().toDate);
    
    boolean isUnitsAuthorizedUpdated = false;
    boolean isUnitAmountUpdated = false;
    boolean isPeriopdUpdated = false;
    
	// The "greater or less" pair means not equal. Example: 10 to 12 units sets the flag, and 10 to
	// 10 does not.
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
    
	// The period counts as changed whenever compareTo on the two date ranges is not 0.
	if (getDateRange().compareTo(dateRange) != 0){
    	isPeriopdUpdated = true;
    }
    
	// Seven combinations are covered, and when nothing changed modificationReason keeps the value
	// the new struct was created with. Example: units from 10 to 12 with the period extended and
	// the amount unchanged gives UNITSAUTHORIZEDPERIODUPDATED.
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

    // Starts at 0 and is returned as 0 for a line item whose units authorized is 0.
    Integer unitsRemaining = Integer.valueOf(0);

    if (getUnitsAuthorized() != -1) {
      // Attendance offerings sum the remaining units over links with a COMPLETE roster line item,
      // and fall back to units authorized when there are none. Other offerings subtract consumed
      // units. Example: 10 authorized and 12 consumed gives -2, which is clamped to 0.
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
  
        // With no COMPLETE links, the full units authorized are returned.
        if (0 == prliSaliLinkList.size()) {
          unitsRemaining = getUnitsAuthorized();
        }
      } else {
        unitsRemaining = (int) (getUnitsAuthorized() - getUnitsConsumed());
      }

      // Negative results are clamped to 0, and only -1 authorized returns -1.
      if (unitsRemaining < 0) {
        unitsRemaining = 0;
      }
    }
  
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

    // Any overlap counts, not full containment. Example: an invoice line from 28 Feb to 3 Mar
    // overlaps a line item from 1 Mar.
    DateRange siliDateRange =
      new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
        serviceInvoiceLineItem.getServiceDateTo());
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

    // Any overlap counts. Example: a roster line item from 25 to 31 March overlaps a line item
    // ending 26 March.
    if (getDateRange().overlapsWith(providerRosterLineItem.getDateRange())) {
      return true;
    }
    return false;
  }

  @Override  
  public void insertServiceAuthorizationLineItems(List<Date> dateList,
    ServiceAuthorizationLineItem newSALI)
    throws AppException, InformationalException {

    // Creates one single-day line item per date, copied from newSALI, after checking the whole
    // batch for overlaps. newSALI serves as a template and is not inserted by this method.
    Set<ServiceAuthorizationLineItem> overlapSALIs = new HashSet<>();

    // Existing line items for the offering and the authorization's concern role are read once and
    // reused for every date.
    Set<ServiceAuthorizationLineItem> existingSALIs =
      serviceAuthorizationLineItemDAO.searchByServiceAndClient(
        newSALI.getServiceOffering().getID(),
        newSALI.getServiceAuthorization().getConcernRoleID());

    /*
     * Do overlap check for each date.
     */
    for (Date date : dateList) {
  
      DateRange saliDateRange = new DateRange(date, date);
  
      // Each date is checked as a one-day range against the same existing set, adding to the
      // shared overlap set.
      validateOverlapServiceAuthorizationLineItems(newSALI, saliDateRange,
        existingSALIs, overlapSALIs);
  
    }

    // The set holds distinct existing line items, so the count is of overlapping line items, not
    // of dates. Example: dates of 3 and 5 March against one open line item from 1 to 10 March give
    // 1.
    int overlapSILIInstance = overlapSALIs.size();
  
    /*
     * If overlap is found for service authorization line items related to same
     * client and same service offering then add error on page.
     */
    if (overlapSILIInstance > 0) {
  
      // DateRange.earliest and latest pick the start and end dates reported in the message.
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
      // One error fails the whole batch, so no line item is inserted when any date overlaps.
      ValidationHelper.failIfErrorsExist();
    }
  
    for (Date date : dateList) {
  
      // Each new line item goes through the full NoOverlapCheck insert, including its own
      // validations, history and roster generation.
      ServiceAuthorizationLineItem newServiceAuthorizationLineItem =
        serviceAuthorizationLineItemDAO.newInstance();
  
      DateRange authorizedPeriod = new DateRange(date, date);
  
      /*
       * Populate new Service Authorization line item data and insert it for each
       * date one by one.
       */
      newServiceAuthorizationLineItem.setDateRange(authorizedPeriod);
      // Every copy takes the template's units, amount, provider, type, nominee, offering and
      // authorization, and only the date differs.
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
  
    // Null or empty input does nothing.
    if (null != serviceAuthorizationLineItems
      && !serviceAuthorizationLineItems.isEmpty()) {
  
      Set<ServiceAuthorizationLineItem> overlapSALIs = new HashSet<>();
  
      Iterator<ServiceAuthorizationLineItem> siliIter =
        serviceAuthorizationLineItems.iterator();
  
      // The first line item's offering and client decide which existing line items every member is
      // compared against.
      ServiceAuthorizationLineItem serviceAuthorizationLineItem =
        siliIter.next();
  
      // The existing line items are read once for the whole batch.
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
  
        // Any overlap stops the batch before any line item is modified.
        ValidationHelper.failIfErrorsExist();
      }
  
      for (ServiceAuthorizationLineItem nextServiceAuthorizationLineItem : serviceAuthorizationLineItems) {
  
        // Each line item then runs its own validations and roster updates with the same reason.
        nextServiceAuthorizationLineItem
          .modifyServiceAuthorizationLineItemNoOverlapCheck(saliModificationReason);
      }
    }
  }

  protected void validateOverlapServiceAuthorizationLineItems(
    ServiceAuthorizationLineItem saliToValidate, DateRange saliDateRange,
    Set<ServiceAuthorizationLineItem> existingSALIs,
    Set<ServiceAuthorizationLineItem> overlapSALIs) {

    // Adds to overlapSALIs each existing line item, other than saliToValidate by ID, that is OPEN
    // or INPROGRESS by cached status, belongs to an authorization with the same concern role, and
    // overlaps the given range. The offering match comes from the caller's search.
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : existingSALIs) {

      /*
       * Checking whether service authorization line items has overlaps or not.
       * Only other OPEN or INPROGRESS line items of the same client count.
       */
      if (!serviceAuthorizationLineItem.getID().equals(saliToValidate.getID())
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

    // Follows the same precedence as determineRosterGenerationFrequency, so the effective date
    // belongs to the configuration whose frequency is used with it. It is today when neither
    // configuration exists.
    Date effectiveDate = Date.getCurrentDate();

    SOAttendanceConfiguration soAttendanceConfig =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), Date.getCurrentDate());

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

    // Returns the zero date without an approved provider offering. Otherwise
    // RosterPeriodGenerationUtilImpl works out the date from the frequency, the effective date and
    // today.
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

    // The record status comes from the argument, but matched units and links are read for this
    // object. getDerivedStatus passes this, so both refer to the same line item.
    String derivedStatus = ServiceAuthorizationLineItemDerivedStatus.OPEN;

    if (RECORDSTATUS.NORMAL
      .equals(serviceAuthorizationLineItem.getRecordStatus())) {

      /*
       * If no SILI or PRLI related to current SALI then derived status will be
       * OPEN
       */
      if (0 == getUnitsMatchedForSILI() && 0 == getUnitsMatchedForPRLI()) {
        // With nothing matched on invoices or delivered roster items, the status stays OPEN.
        derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.OPEN.getCode();
      } else {
        /*
         * If SALI end date < current date, status would be COMPLETE
         */
        if (getDateRange().end().isZero()
          || getDateRange().end().after(Date.getCurrentDate().addDays(-1))) {

          // An end date of today or later, or no end date, reaches here, since "after yesterday"
          // means on or after today.
          int remainingUnits = 0;
          Set<PRLISALILink> prliSaliLinkList =
            prliSaliDAO.searchByServiceAuthorizationLineItem(this);

          boolean hasValidStatus = false;
          // Any COMPLETE or PENDINGAPPROVAL roster line item sets hasValidStatus, while remaining
          // units are summed only over roster line items overlapping the period.
          for (PRLISALILink prliSaliLink : prliSaliLinkList) {

            if (PRLIStatusEntry.COMPLETE.equals(prliSaliLink
              .getProviderRosterLineItem().getLifecycleState())
              || PRLIStatusEntry.PENDINGAPPROVAL.equals(prliSaliLink
                .getProviderRosterLineItem().getLifecycleState())) {
              hasValidStatus = true;
            }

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
            // Example: one complete link with 3 remaining units gives INPROGRESS, and with 0
            // remaining it gives COMPLETE.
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
      // Any record status other than NORMAL gives CANCELED, whatever the units and dates.
      derivedStatus = ServiceAuthorizationLineItemDerivedStatusEntry.CANCELED
        .getCode();
    }
    return derivedStatus;
  }

}
