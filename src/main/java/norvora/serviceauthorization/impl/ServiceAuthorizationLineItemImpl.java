package norvora.serviceauthorization.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.AttendanceConfigurationHelper;
import norvora.attendance.impl.PRLIClientDAO;
import norvora.attendance.impl.PRLISALILinkDAO;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.RosterDAO;
import norvora.attendance.impl.RosterGenerationFrequencyDAO;
import norvora.attendance.impl.RosterProcessing;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls;
import norvora.financial.impl.ApplicableRateListener;
import norvora.financial.impl.ProcessReassessmentForSALI;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.PersonDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of a service authorization line item: the injected
 * collaborators, the attribute accessors, and the validation routines for
 * service authorization line item data.
 */
public class ServiceAuthorizationLineItemImpl extends
  norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl<norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemDtls>
  implements ServiceAuthorizationLineItem {
  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemGetRelatedRosterLineItemEvents> getRelatedRosterLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCloseEvents> closeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceAuthorizationLineItemInsertServiceAuthorizationLineItemEvents> insertServiceAuthorizationLineItemEventDispatcherFactory;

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

  @Inject
  protected PRLISALILinkDAO prliSaliDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Negative marker amount. Both validators exempt it from the non-negative rule, and when the
   * unit amount is fixed they treat it as "no amount entered". It is an instance field, unlike the
   * marker below.
   */
  protected Money kRateCellSentinelValue = new Money(-10000000000000D);

  /**
   * Marker meaning "no unit amount given". setUnitAmount stores a value equal to this when passed
   * null. The validators compare against it with equals and treat it as not entered.
   */
  protected static final Money kPositiveMoneySentinelValue = new Money(-1D);

  @Inject
  protected ApplicableRateListener applicabeRateListener;

  @Inject
  protected ProcessReassessmentForSALI processReassessmentForSALI;

  protected String cachedDerivedStatus = "";

  protected ServiceAuthorizationLineItemImpl() {

    // Populates the @Inject fields, since the DAOs and dispatchers above are used without any
    // other setup.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateAdded() {
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).dateAdded;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Integer getUnitsAuthorized() {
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
    return ((ServiceAuthorizationLineItemDtls) this.getDtls()).unitAmount;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitAmount(Money value) {

    // Null is never stored. A null argument becomes a new Money equal to
    // kPositiveMoneySentinelValue, so later reads see the marker instead of null.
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

    final long providerID = ((ServiceAuthorizationLineItemDtls) this.getDtls()).providerID;

    // A stored ID of zero means no provider, and null is returned without a DAO lookup.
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

    final long serviceID = ((ServiceAuthorizationLineItemDtls) this.getDtls()).serviceID;

    // A stored ID of zero means no service offering; the validators rely on this null to report a
    // missing service.
    return serviceID == 0 ? null : serviceOfferingDAO.get(serviceID);
  }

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

    // Built from the stored fields each call. The end date may be zero for an open-ended range.
    return new DateRange(
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).fromDate,
      ((ServiceAuthorizationLineItemDtls) this.getDtls()).toDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderTypeNameEntry getProviderType() {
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
    // New records start as NORMAL with today's date added, before the superclass applies its own
    // defaults.
    this.setRecordStatus(RECORDSTATUSEntry.NORMAL);
    super.setNewInstanceDefaults();
  }

  /**
   * Cancels the entity.
   */
  @Override
  public void cancel() throws InformationalException {
    // Pre-cancel listeners run before the record is cancelled, so an exception from one prevents
    // the cancel. Post-cancel runs only after super.cancel succeeds.
    cancelEventDispatcherFactory.get(ServiceAuthorizationLineItemCancelEvents.class)
      .preCancel(this);
    super.cancel();
    cancelEventDispatcherFactory.get(ServiceAuthorizationLineItemCancelEvents.class)
      .postCancel(this);
  }

  @Override
  public void insert() throws InformationalException {
    // Same pre/post ordering as cancel: listeners see the entity before and after it is persisted.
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

    // Pre-event listeners run before any search, and an exception from one stops the match.
    matchServiceAuthorizationLineItemForMultipleClientsEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.class)
      .preMatchServiceAuthorizationLineItemForMultipleClients(this,
        serviceAuthorization, serviceOffering, serviceDateRange, clients,
        caseID);

    final Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems =
      new HashSet<>();

    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      new HashSet<>();

    // Without a service authorization, candidates are found by service and clients, optionally
    // narrowed by case. With one, its own line items are filtered by service offering, and clients
    // and caseID are not used in the search.
    if (serviceAuthorization == null) {

      // A caseID of zero means no case filter.
      if (0L == caseID) {
        serviceAuthorizationLineItemList =
          serviceAuthorizationLineItemDAO.searchByServiceAndClients(
            serviceOffering, clients);
      } else {
        serviceAuthorizationLineItemList =
          serviceAuthorizationLineItemDAO.searchByServiceClientsAndCase(
            serviceOffering, clients, caseID);

      }

      for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        // Only line items whose record status is NORMAL are matched, and only when their date
        // range overlaps the requested one.
        if (RECORDSTATUSEntry.NORMAL.getCode()
          .equals(serviceAuthorizationLineItem.getRecordStatus())) {
          if (serviceAuthorizationLineItem.getDateRange()
            .overlapsWith(serviceDateRange)) {
            serviceAuthorizationLineItems.add(serviceAuthorizationLineItem);
          }
        }
      }
    } else {
      serviceAuthorizationLineItemList = serviceAuthorizationLineItemDAO
        .searchByServiceAuthorization(serviceAuthorization);

      for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

        // Each line item's service offering is dereferenced here, so every line item under the
        // authorization is expected to have one.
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

    // The post-event listeners receive the modifiable result set before it is wrapped for return.
    matchServiceAuthorizationLineItemForMultipleClientsEventDispatcherFactory
      .get(
        ServiceAuthorizationLineItemMatchServiceAuthorizationLineItemForMultipleClientsEvents.class)
      .postMatchServiceAuthorizationLineItemForMultipleClients(this,
        serviceAuthorization, serviceOffering, serviceDateRange, clients,
        caseID, serviceAuthorizationLineItems);

    // Callers get a read-only view and cannot add to or remove from the result.
    return Collections.unmodifiableSet(serviceAuthorizationLineItems);
  }

  /**
   * Validates that all the mandatory fields have values entered for them.
   *
   * @throws ServiceAuthorizationException Validation failure exceptions
   */
  protected void validateMandatoryFields()
    throws ServiceAuthorizationException {

    ServiceAuthorizationException serviceAuthorizationException = null;

    // Units authorized must be above zero unless the service's unit of measure is PLACE and
    // neither the placement payment nor the SA placement inhibit indicator is set. This runs
    // before the null-service check, so a missing service skips this rule and fails at the next
    // check.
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

    if (getServiceOffering() == null) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_SERVICE_MUST_BE_ENTERED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.SERVICE_MUST_BE_ENTERED);

      throw serviceAuthorizationException;
    }

    // From date is mandatory; the to date is not.
    if (getDateRange().isStarted() == false) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_FROM_DATE_BE_ENTERED;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.FROMDATE_MUST_BE_ENTERED);

      throw serviceAuthorizationException;
    }

    // Zero maximum units passes here; only a negative count fails. Whether zero fits the frequency
    // is checked in validateMaxUnitsAndFrequency.
    if (getMaximumUnits() < 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAX_UNITS_MUST_BE_GREATERTHAN_ZERO);

      throw serviceAuthorizationException;
    }

    if (null != getUnitAmount()) {

      // A negative unit amount is an error unless it equals one of the two marker values. Zero is
      // accepted.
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

    // Order sets which error the caller sees: the unit amount and fixed indicator first, then
    // maximum units and frequency, then date order. Only the first failure is thrown.
    this.validateUnitAmountAndFixedIndicatorFields();

    this.validateMaxUnitsAndFrequency();

    ServiceAuthorizationException serviceAuthorizationException = null;

    // A zero end date means the range is open-ended, so start and end are compared only when an
    // end is set. Equal start and end dates pass because after is strict.
    if (getDateRange().end().isZero() == false) {

      if (getDateRange().start().after(getDateRange().end())) {

        final CatEntry message =
          norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_XFV_TODATE_ON_LATER_THAN_FROMDATE;

        serviceAuthorizationException = new ServiceAuthorizationException(
          message,
          ServiceAuthorizationException.InvalidServiceAuthorizationReason.TODATE_MUST_BE_GRAETERTHAN_OR_EQUAL_TO_FROMDATE);

        // Arguments are added end date first, then start date, in the order the message text
        // expects them.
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

    // Same negative-units rule as validateMandatoryFields, applied here only when a frequency is
    // present.
    if (getMaximumUnits() < 0
      && getMaximumUnitsFrequency().length() > 0) {

      final CatEntry message =
        norvora.message.SERVICEAUTHORIZATION.ERR_SERVICERAUTHORIZATION_FV_MAX_UNITS_GT_ZERO;

      serviceAuthorizationException = new ServiceAuthorizationException(
        message,
        ServiceAuthorizationException.InvalidServiceAuthorizationReason.MAX_UNITS_MUST_BE_GREATERTHAN_ZERO);

      throw serviceAuthorizationException;
    }

    // Maximum units and frequency must be given together. For example, 0 units with an empty
    // frequency passes, 0 with a non-empty frequency fails here, and 5 with an empty frequency
    // fails below.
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
    // A fixed unit amount needs a real value. Null or either marker counts as not entered,
    // including the marker setUnitAmount stores for null.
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

    if (null != getUnitAmount()) {
      // Same non-negative rule as validateMandatoryFields, so calling this method alone still
      // rejects negative amounts that are not markers.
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

}
