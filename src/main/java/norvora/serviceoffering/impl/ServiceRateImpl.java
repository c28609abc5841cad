package norvora.serviceoffering.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.financial.impl.ServiceRateStateListener;
import norvora.message.impl.SERVICERATEExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * A Service Rate links the Service Offering with the amount to be spent on the
 * service.
 */
public class ServiceRateImpl extends SingleTableEntityImpl<ServiceRateDtls> implements ServiceRate {

  // ___________________________________________________________________________
  /**
   * The creator of the insert event objects to be notified on insert.
   */
  @Inject
  protected EventDispatcherFactory<ServiceRate.ServiceRateInsertEvents> insertEventDispatcherFactory;

  /**
   * The creator of the modify event objects to be notified on modify.
   */
  @Inject
  protected EventDispatcherFactory<ServiceRate.ServiceRateModifyEvents> modifyEventDispatcherFactory;

  /**
   * Default value for the fixed, minimum and maximum amounts.
   */
  protected static final long kDefaultRate = -1L;

  /**
   * The service offering DAO.
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * The Service Rate State listener to be notified of any changes to a service rate.
   */
  @Inject
  protected ServiceRateStateListener serviceRateStateListener;

  // ___________________________________________________________________________
  /**
   * The class constructor.
   */
  protected ServiceRateImpl() {
    // nothing to do
  }

  // ___________________________________________________________________________
  @Override
  public String getComments() {

    return ((ServiceRateDtls) getDtls()).comments;
  }

  // ___________________________________________________________________________
  @Override
  public DateRange getDateRange() {
    return new DateRange(((ServiceRateDtls) getDtls()).startDate,
      ((ServiceRateDtls) getDtls()).endDate);
  }

  // ___________________________________________________________________________
  @Override
  public Money getMinAmount() {
    return ((ServiceRateDtls) getDtls()).minAmount;
  }

  // ___________________________________________________________________________
  @Override
  public Money getMaxAmount() {
    return ((ServiceRateDtls) getDtls()).maxAmount;
  }

  // ___________________________________________________________________________
  @Override
  public Money getFixedAmount() {
    return ((ServiceRateDtls) getDtls()).fixedAmount;
  }

  // ___________________________________________________________________________
  @Override
  public int getVersionNo() {
    return ((ServiceRateDtls) getDtls()).versionNo;
  }

  // ___________________________________________________________________________
  @Override
  public ServiceOffering getServiceOffering() {

    // A zero ID is treated as no service offering, so callers receive null rather than a failed
    // lookup.
    long serviceOfferingID = ((ServiceRateDtls) getDtls()).serviceOfferingID;

    // Check for an empty reference
    if (serviceOfferingID == 0) {

      return null;

    }

    return (ServiceOffering) serviceOfferingDAO.get(serviceOfferingID);

  }

  // ___________________________________________________________________________
  @Override
  public void setComments(String comments) {

    ((ServiceRateDtls) getDtls()).comments = StringHelper
      .trim(comments);

    // The limit is checked on the trimmed value, so leading and trailing blanks do not count
    // towards the 300 characters.
    if (getComments().length() > 300) {

      // Validation errors are queued rather than thrown; the value is still stored and the failure
      // surfaces when the manager reports.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_COMMENTS_LONG(300),
          "b", 0);

    }
  }

  // ___________________________________________________________________________
  /**
   * Sets the date range for the service rate.
   *
   * @param value
   *          The date range for the service rate.
   */
  protected void setDateRange(DateRange value) {

    value.validateRange();
    value.validateStarted();

    // The check against the previous rate applies only to stored rows and only when the start date
    // moves; a new rate is checked against the latest rate in insert instead.
    if (getRowManager().isOnDatabase()) {

      if (!value.start().equals(getDateRange().start())) {

        // Get all the other service rates for the service offering
        Set<ServiceRate> unModifiableServiceRates = ((ServiceRate) this)
          .getServiceOffering().getServiceRates();

        // Copy the service rates into a new, modifiable set.
        Set<ServiceRate> serviceRates = new HashSet<ServiceRate>();
        // The offering's set is copied before use because it is not modifiable.
        serviceRates.addAll(unModifiableServiceRates);

        // Get the latest service rate to appear before this one.
        ServiceRate previous = DateRange.previous(serviceRates, (ServiceRate)this);

        // The new start date must be after the start date of the previous
        // service rate.
        if ((previous != null) && !(value.startsAfter(previous.getDateRange()
                    .start()))) {

          ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICERATEExceptionCreator
              .ERR_SERVICERATE_XRV_FROM_DATE_BEFORE_PREV_SERVICERATE_FROM_DATE(
                value.start(), previous.getDateRange().start()),
            "b", 0);

        }

      }

    }

    ((ServiceRateDtls) getDtls()).startDate = value.start();

    ((ServiceRateDtls) getDtls()).endDate = value.end();
  }

  // ___________________________________________________________________________
  @Override
  public void setMinAmount(Money value) {

    // Zero is allowed as a minimum; only negative values are rejected here.
    if (value.isNegative()) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_FV_MIN_AMOUNT_GT_OR_EQ_ZERO(),
        "b", 0);
    }

    ((ServiceRateDtls) getDtls()).minAmount = value;
  }

  // ___________________________________________________________________________
  @Override
  public void setMaxAmount(Money value) {

    // The maximum must be strictly positive, so zero is rejected as well as negative values.
    if (value.isNegative() || value.isZero()) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_FV_MAX_AMOUNT_GT_ZERO(),
        "b", 0);
    }
    ((ServiceRateDtls) getDtls()).maxAmount = value;
  }

  // ___________________________________________________________________________
  @Override
  public void setFixedAmount(Money value) {

    // A fixed amount of zero is accepted.
    if (value.isNegative()) {
      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_FV_FIXED_NEGATIVE(),
        "b", 0);
    }

    ((ServiceRateDtls) getDtls()).fixedAmount = value;
  }

  // ___________________________________________________________________________
  public void setNewInstanceDefaults() {

    // Initialise the from and to dates
    ((ServiceRateDtls) getDtls()).startDate = Date.kZeroDate;
    ((ServiceRateDtls) getDtls()).endDate = Date.kZeroDate;
  }

  // ___________________________________________________________________________
  @Override
  public void setDefaultRates() {

    ((ServiceRateDtls) getDtls()).fixedAmount = new Money(kDefaultRate);
    ((ServiceRateDtls) getDtls()).minAmount = new Money(kDefaultRate);
    ((ServiceRateDtls) getDtls()).maxAmount = new Money(kDefaultRate);
  }

  // ___________________________________________________________________________
  @Override
  public void setServiceOffering(ServiceOffering value) {

    ((ServiceRateDtls) getDtls()).serviceOfferingID =
      (Long) value.getID();

    // The new ID has already been written, so comparing with the original details detects an
    // attempt to move a stored rate to another offering.
    if (getRowManager().isOnDatabase()) {
      // The service offering of a stored service rate cannot be changed
      if (((ServiceRateDtls) getDtls()).serviceOfferingID !=
        ((ServiceRateDtls) getRowManager().getOriginalDtls()).serviceOfferingID) {

        ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator.ERR_SERVICERATE_FV_MODIFY_SERVICE_OFFERING_ID(),
          "b", 0);
      }
    }

    // The offering is locked so that concurrent changes to its rates are serialised within this
    // transaction.
    getTransactionHelper().lock(value);
  }

  // ___________________________________________________________________________
  @Override
  public void setStartDate(Date value) {

    // Goes through setDateRange so the range and previous-rate checks also apply to a start date
    // change.
    setDateRange(getDateRange().newStartDate(value));
  }

  public void mandatoryFieldValidation() {

    // Make sure the date range is valid.
    getDateRange().validateStarted();

  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

    // The negative checks skip the comparison when either amount holds the -1 default from
    // setDefaultRates. For example, min 50 and max -1 raises nothing here, while min 50 and max 20
    // is rejected.
    if ((((ServiceRateDtls) getDtls()).minAmount.getValue()
      > ((ServiceRateDtls) getDtls()).maxAmount.getValue())
      && !((ServiceRateDtls) getDtls()).minAmount.isNegative()
      && !((ServiceRateDtls) getDtls()).maxAmount.isNegative()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_XFV_MIN_AMOUNT_LT_OR_EQ_MAX_AMOUNT(),
            "b", 0);

    }

    // A zero minimum is rejected when no maximum has been given, which the code detects as a
    // negative maximum such as the -1 default.
    if (((ServiceRateDtls) getDtls()).minAmount.isZero()
      && ((ServiceRateDtls) getDtls()).maxAmount.isNegative()) {

      ValidationManagerFactory
      .getManager()
      .addValidationHelperExceptionWithLookup(
        SERVICERATEExceptionCreator
          .ERR_SERVICERATE_FV_MIN_AMOUNT_GT_ZERO_MAX_AMOUNT_NOT_SPECIFIED(),
          "b", 0);

    }


  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

    // Validate service offering date range
    ServiceOffering serviceOffering = getServiceOffering();
    // The offering is locked before its state and dates are read, so these checks are made against
    // a stable record.
    getTransactionHelper().lock(serviceOffering);

    if (serviceOffering.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
          .ERR_SERVICERATE_XRV_MUST_NOT_ADD_RATE_CANCELED_SERVICE_OFFERING(),
          "b", 0);
    }

    // The rate must not begin before its offering does.
    if (getDateRange().startsBefore(
      serviceOffering.getDateRange().start())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE(
              getDateRange().start(),
              serviceOffering.getDateRange().start()),
              "b", 0);

    }

    // The rate must not begin after its offering has ended.
    if (getDateRange().startsAfterEndOf(serviceOffering.getDateRange())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICERATEExceptionCreator
            .ERR_SERVICERATE_XRV_START_DATE_MUST_NOT_BE_LATER_END_DATE(
              getDateRange().start(),
              serviceOffering.getDateRange().end()),
              "b", 0);

    }

  }

  // ___________________________________________________________________________
  /**
   * Checks whether the start date has been changed.
   *
   * @return true if the date has changed.
   */
  protected boolean isStartDateChanged() {

    return !((ServiceRateDtls) getDtls()).startDate
      .equals(((ServiceRateDtls) getRowManager().getOriginalDtls()).startDate);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory.get(ServiceRateInsertEvents.class).preInsert(this);

    // Check if there is an existing service rate for the
    // service offering
    Set<ServiceRate> unModifiableServiceRates = ((ServiceRate)this)
        .getServiceOffering().getServiceRates();

    // Copy the service rates into a new, modifiable set.
    Set<ServiceRate> serviceRates = new HashSet<ServiceRate>();
    serviceRates.addAll(unModifiableServiceRates);

    // Only the latest existing rate is compared and trimmed, so a new rate can only be added at
    // the end of the sequence.
    ServiceRateImpl latestServiceRate = (ServiceRateImpl) DateRange.latest(serviceRates);

    if (latestServiceRate != null) {

      // The new service rate must start after the latest existing one

      if (!(getDateRange().startsAfter(latestServiceRate
        .getDateRange().start()))) {

      // Unlike the other checks, this error is raised with 1 rather than 0 and is thrown at once,
      // because the rate before it must not be trimmed to end before it starts.
      ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
               SERVICERATEExceptionCreator
                  .ERR_SERVICERATE_XRV_FROM_DATE_BEFORE_PREV_SERVICERATE_FROM_DATE(
                      getDateRange().start(),
                      latestServiceRate.getDateRange().start()),

                      "b", 1);

        // Stops before the preceding rate is changed, so a rejected insert does not shorten that
        // rate.
        ValidationHelper.failIfErrorsExist();

      }

      /* Set the preceding service rate's end date to this rate's start date less one. */
      latestServiceRate
          .setDateRange(latestServiceRate.getDateRange().newEndDate(
              getDateRange().start().addDays(-1)));

      // Perform the modify.
      // Pass the latest row version, to avoid any modification conflicts.
      latestServiceRate.modify(latestServiceRate.getVersionNo());

    }

    // Set the new service rate
    super.insert();

    // A listener failure is recorded as a validation error instead of escaping, so postInsert
    // still runs.
    try {

      serviceRateStateListener.onInsert((ServiceRate)this);

    } catch (AppException e) {

      ValidationHelper.addValidationError(e);

    }

    insertEventDispatcherFactory.get(ServiceRateInsertEvents.class).postInsert(this);

  }

  // ___________________________________________________________________________
  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    modifyEventDispatcherFactory.get(ServiceRateModifyEvents.class).preModify(this, versionNo);

    // If the start date has changed, adjust the end date
    // of the previous rate.
    if (isStartDateChanged()) {

      // Get all the other service rates for the service offering
      Set<ServiceRate> unModifiableServiceRates = ((ServiceRate)this)
          .getServiceOffering().getServiceRates();

      // Copy the service rates into a new, modifiable set.
      Set<ServiceRate> serviceRates = new HashSet<ServiceRate>();
      serviceRates.addAll(unModifiableServiceRates);

      // Get the earliest service rate in this list.
      ServiceRateImpl earliest = (ServiceRateImpl) DateRange.earliest(serviceRates);

      // Only the first rate in the sequence is tied to the offering's start date; moving it
      // elsewhere is rejected at once, before any neighbouring rate is changed.
      if (earliest != null &&
          earliest.getID().equals((Long)getID()) &&
          !getServiceOffering().getDateRange().start().equals(getDateRange().start())){

        // The earliest service rate must start on the service offering's start date
        ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                        SERVICERATEExceptionCreator.ERR_SERVICERATE_XRV_MUST_NOT_MODIFY_INITIAL_SERVICERATE_START_DATE(),
                        "b", 0);
        ValidationHelper.failIfErrorsExist();

      }

      // Get the latest service rate to appear before this one.
      ServiceRateImpl previous = (ServiceRateImpl) DateRange.previous(serviceRates, (ServiceRate)this);

      // Keeps the rates contiguous when the start moves: a new start of day 15 makes the previous
      // rate end on day 14.
      if (previous != null) {
        // Adjust the end date of the previous range.
        previous.setDateRange(previous.getDateRange()
          .newEndDate(getDateRange().start().addDays(-1)));

        // Pass the latest row version, to avoid any modification conflicts.
        previous.modify(Integer.valueOf(previous.getVersionNo()));
      }

    }

    // The original details are captured before super.modify so the listener receives the values
    // from before the change.
    ServiceRateDtls oldServiceRate = (ServiceRateDtls)getRowManager().getOriginalDtls();

    // Finally modify the details for the service rate.
    super.modify(versionNo);

    try {

      serviceRateStateListener.onModify(oldServiceRate, (ServiceRate)this);

    } catch (AppException e) {

      // As in insert, a listener failure becomes a validation error so postModify still runs.
      ValidationHelper.addValidationError(e);

    }

    modifyEventDispatcherFactory.get(ServiceRateModifyEvents.class).postModify(this, versionNo);

  }

}
