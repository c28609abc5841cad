package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.OfferingKey;
import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.financial.impl.ProviderPaymentOptionListener;
import norvora.financial.impl.ServiceInvoiceLineItemTransaction;
import norvora.financial.impl.ServiceInvoiceLineItemTransactionDAO;
import norvora.financial.impl.ServiceOfferingPaymentOptionListener;
import norvora.message.impl.PAYMENTOPTIONSExceptionCreator;
import norvora.message.impl.PROVIDERExceptionCreator;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Set;

/**
 * Implementation of methods relating to provider payment options.
 */

public class PaymentOptionsImpl extends
  SingleTableEntityImpl<PaymentOptionsDtls> implements PaymentOptions {

  @Inject
  protected EventDispatcherFactory<PaymentOptions.PaymentOptionsInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PaymentOptions.PaymentOptionsModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<PaymentOptions.PaymentOptionsRemoveEvents> removeEventDispatcherFactory;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected PaymentOptionsDAO paymentOptionsDAO;

  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected ProviderPaymentOptionListener providerPaymentOptionListener;

  @Inject
  protected ServiceOfferingPaymentOptionListener serviceOfferingPaymentOptionListener;

  /**
   * DAO to get the billing transactions of service invoice line items.
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  /**
   * Default constructor for the class
   */
  protected PaymentOptionsImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // providerSOID holds either a provider or a service offering ID. The name is read only so that
    // an ID with no provider record throws here, and null is returned instead of an entity that
    // cannot be loaded.
    final Provider provider = providerDAO.get(getDtls().providerSOID);

    try {

      provider.getName();
    } catch (final RecordNotFoundException rnfe) {

      return null;
    }

    return provider;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MaximumAmountPaymentOptionEntry getMaxAmountPaymentOption() {

    return MaximumAmountPaymentOptionEntry.get(getDtls().maxAmtPayOption);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MinimumAmountPaymentOptionEntry getMinAmountPaymentOption() {

    return MinimumAmountPaymentOptionEntry.get(getDtls().minAmtPayOption);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption() {

    return FixedAmountPaymentOptionEntry.get(getDtls().fixedAmtPayOption);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceOffering getServiceOffering() {

    // providerSOID is shared with the provider link. The name is read only so that an ID that is
    // not a service offering throws here and null is returned.
    final ServiceOffering serviceOffering = serviceOfferingDAO.get(getDtls().providerSOID);

    try {

      serviceOffering.getName();
    } catch (final RecordNotFoundException rnfe) {

      return null;
    }

    return serviceOffering;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFixedAmountPaymentOption(FixedAmountPaymentOptionEntry value) {

    getDtls().fixedAmtPayOption = value.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMaximumAmountPaymentOption(MaximumAmountPaymentOptionEntry value) {

    getDtls().maxAmtPayOption = value.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMinimumAmountPaymentOption(MinimumAmountPaymentOptionEntry value) {

    getDtls().minAmtPayOption = value.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceOffering(ServiceOffering value) {

    // This writes the same field as setProvider, so linking a service offering replaces any
    // provider link.
    getDtls().providerSOID = value.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(Provider value) {

    // This writes the same field as setServiceOffering, so linking a provider replaces any service
    // offering link.
    getDtls().providerSOID = value.getID();
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void setDateRange(DateRange value) {

    // validate date range
    value.validateRange();
    // validate start date is set
    value.validateStarted();
    // Provider-owned records skip these checks; their dates are checked by validateForProvider
    // during insert and modify.
    if (getServiceOffering() != null) {
      // validate date range for service offering
      validateDateRangeForServiceOffering(value);
      // When a neighbour is re-ended through newEndDate, its start is unchanged, so both checks
      // return early. End-date adjustments therefore never trip the initial-record rule.
      validateInitialPaymentOptionDateRange(value);
    }
    // set start date and end date
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();

  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public void setDateRangeOnServiceOfferingModify(DateRange value) {

    value.validateRange();
    value.validateStarted();
    if (getServiceOffering() != null) {
      // Unlike setDateRange, this does not check the initial record's start date.
      validateDateRangeForServiceOffering(value);
    }
    // set start date and end date
    getDtls().startDate = value.start();
    getDtls().endDate = value.end();

  }

  /**
   * Validate date range for service offering
   *
   * @param value the new date range
   */
  protected void validateDateRangeForServiceOffering(DateRange value) {

    // Only stored records whose start date changes are checked. New records are checked in
    // validateInsertForServiceOffering instead.
    if (getRowManager().isOnDatabase() && !value.start().equals(getDateRange().start())) {

      // validate start data
      ServiceOffering serviceOffering = getServiceOffering();
      if (value.startsBefore(serviceOffering.getDateRange().start()))
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

          PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE(
            getDateRange().start(), serviceOffering.getDateRange().start()),
          "b",
          0);
      // previous entity
      PaymentOptions previousPaymentOptions = DateRange.previous(getAllPaymentOptions(),
        PaymentOptionsImpl.this);
      // from date must always be after the previous payment options' start date
      if ((previousPaymentOptions != null)
        && (!value.startsAfter(previousPaymentOptions.getDateRange().start())))
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_FROM_DATE_BEFORE_PREV_SERVICEPAYMENTOPTIONS_FROM_DATE(
            value.start(), previousPaymentOptions.getDateRange().start()),
          "b",
          1);

    }
  }

  /**
   * Validates that the start date of the initial payment options record is not
   * modified.
   *
   * @param value the new date range
   */
  protected void validateInitialPaymentOptionDateRange(DateRange value) {

    // A record not yet stored, or one whose start is unchanged, is never treated as a change to
    // the initial record.
    if (getRowManager().isOnDatabase() && !value.start().equals(getDateRange().start())) {

      PaymentOptions earliestPaymentOptions = DateRange.earliest(getAllPaymentOptions());

      if (earliestPaymentOptions.getID().equals(getID()))
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

          PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_MUST_NOT_MODIFY_INITIAL_SERVICEPAYMENTOPTIONS_START_DATE(
            getDateRange().start()), "b",
          0);

    }
  }

  /*
   * Defaults the start and end dates to the zero date.
   */
  public void setNewInstanceDefaults() {

    // from date
    getDtls().startDate = Date.kZeroDate;
    // to date
    getDtls().endDate = Date.kZeroDate;

  }

  /**
   * {@inheritDoc}
   */

  @Override
  public void insert() throws InformationalException {

    // check provider security whether record can be created.
    if (getProvider() != null)
      providerSecurity.checkProviderSecurity(getProvider());

    // Pre-insert listeners run after the security check but before the closed-provider and date
    // validations.
    insertEventDispatcherFactory.get(PaymentOptionsInsertEvents.class).preInsert(this);

    // do not allow data to be created when provider status is Closed.
    if ((getProvider() != null)
      && (getProvider().getLifecycleState().equals(ProviderStatusEntry.CLOSED))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b",
        40);
      // A closed provider fails at once, so no date validation runs and no neighbouring record is
      // re-ended.
      ValidationHelper.failIfErrorsExist();
    }
    if (getServiceOffering() != null)
      validateInsertForServiceOffering();
    if (getProvider() != null)
      validateForProvider();
    // The row is written only after validation, so the listeners below can see it stored.
    super.insert();
    // Any record without a provider goes to the service offering listener. Listener failures are
    // recorded as validation errors instead of being thrown.
    if (getProvider() != null) {

      try {

        providerPaymentOptionListener.onCreate(this);
      } catch (final AppException e) {

        ValidationHelper.addValidationError(e);
      }
    } else {

      // service offering
      try {

        serviceOfferingPaymentOptionListener.onCreate(this);
      } catch (final AppException e) {

        ValidationHelper.addValidationError(e);
      }
    }
    insertEventDispatcherFactory.get(PaymentOptionsInsertEvents.class).postInsert(this);

  }

  /**
   * validate service offering cross field validation at the time of insertion.
   */
  protected void validateInsertForServiceOffering() throws InformationalException {

    ServiceOffering serviceOffering = getServiceOffering();
    // validate date range
    // not allowed to start before the start date of associated Service Offering
    if (getDateRange().startsBefore(serviceOffering.getDateRange().start()))

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

        PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_SERVICEOFFERING_FROM_DATE(
          getDateRange().start(), serviceOffering.getDateRange().start()),
        "b",
        1);
    // This fails before the latest record is touched, so a start date that is too early never
    // shortens a neighbour.
    ValidationHelper.failIfErrorsExist();

    // get latest PaymentOptions record from the same service identifier
    final PaymentOptions latestPaymentOptions = DateRange.latest(getAllPaymentOptions());

    // when the entity is not the first to be created
    if (latestPaymentOptions != null) {

      // new PaymentOptions entity date start is the same or before current
      // existing PaymentOptions
      if (!(getDateRange().startsAfter(latestPaymentOptions.getDateRange().start()))) {

        // startsAfter is strict, so a start equal to the latest record's start is rejected as
        // well.
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_FROM_DATE_BEFORE_PREV_SERVICEPAYMENTOPTIONS_FROM_DATE(
            getDateRange().start(), latestPaymentOptions.getDateRange().start()),
          "b",
          2);
        ValidationHelper.failIfErrorsExist();
      }
      // set new end date of latest record
      latestPaymentOptions.setDateRange(latestPaymentOptions.getDateRange().newEndDate(
        getDateRange().start().addDays(-1)));
      // modify latest payment options record with new end date at run
      // time
      latestPaymentOptions.modify(latestPaymentOptions.getVersionNo());
    }

  }

  /**
   * Provider records are never re-ended automatically. A new provider record must start after its
   * predecessor and must not overlap any other record.
   */
  protected void validateForProvider() throws InformationalException {

    Provider provider = getProvider();

    // start date not before start date of provider
    if (getDateRange().startsBefore(provider.getRegistrationDate())) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

        PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XFV_FROM_DATE_BEFORE_PROVIDER_FROM_DATE(
          getDateRange().start(), provider.getRegistrationDate()),
        "b", 0);

    }

    // A stored record is compared with the one before it. A new record is not yet in the set, so
    // the latest existing record is its predecessor.
    PaymentOptions previousPaymentOptions = null;
    // get previous PaymentOptions record.
    if (getRowManager().isOnDatabase())
      previousPaymentOptions = DateRange.previous(getAllPaymentOptions(), this);
    else
      previousPaymentOptions = DateRange.latest(getAllPaymentOptions());

    // when the entity is not the first to be created
    if (previousPaymentOptions != null
      && (!getDateRange().startsAfter(previousPaymentOptions.getDateRange().start()))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_FROM_DATE_BEFORE_PREV_SERVICEPAYMENTOPTIONS_FROM_DATE(
          getDateRange().start(), previousPaymentOptions.getDateRange().start()),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // validate no overlapping date
    for (PaymentOptions paymentOptions : getAllPaymentOptions()) {

      // check the other payment options records for an overlap
      if (!paymentOptions.getID().equals(getID())
        && (paymentOptions.getDateRange().overlapsWith(getDateRange()))) {

        DateRange overlappingDateRange = paymentOptions.getDateRange();

        // An open-ended record is reported by its start date only.
        if (overlappingDateRange.isEnded())
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

            PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE_ENDDATE(
              overlappingDateRange.start(), overlappingDateRange.end()),
            "b", 0);
        else
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

            PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XRV_RATE_ALREADY_EXISTS_WITH_STARTDATE(
              overlappingDateRange.start()), "b",
            0);
      }

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // check provider security whether record can be modified.
    if (getProvider() != null)
      providerSecurity.checkProviderSecurity(getProvider());

    modifyEventDispatcherFactory.get(PaymentOptionsModifyEvents.class).preModify(this, versionNo);
    // do not allow data to be modified when provider status is Closed.
    if ((getProvider() != null)
      && (getProvider().getLifecycleState().equals(ProviderStatusEntry.CLOSED))) {

      // As in insert, this stops before any validation or neighbour change.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b",
        39);
      ValidationHelper.failIfErrorsExist();
    }

    // This may end the previous record before this record itself is written.
    if (getServiceOffering() != null)
      // validate service offering update.
      validateModifyForServiceOffering();
    if (getProvider() != null)
      validateForProvider();
    // This is read before super.modify so the listener receives the values as they stood before
    // this change, together with the entity's new state.
    PaymentOptionsDtls paymentOptionsDtls = (PaymentOptionsDtls) getRowManager().getOriginalDtls();
    super.modify(versionNo);
    if (getProvider() != null) {

      try {

        providerPaymentOptionListener.onModify(paymentOptionsDtls, this);
      } catch (final AppException e) {

        ValidationHelper.addValidationError(e);
      }
    } else {

      try {

        serviceOfferingPaymentOptionListener.onModify(paymentOptionsDtls, this);
      } catch (final AppException e) {

        ValidationHelper.addValidationError(e);
      }
    }
    modifyEventDispatcherFactory.get(PaymentOptionsModifyEvents.class).postModify(this, versionNo);

  }

  /**
   * validate service offering cross field validation at the time of modify.
   */
  protected void validateModifyForServiceOffering() throws InformationalException {

    // Only a changed start moves the previous record's end. A change to the end date alone leaves
    // neighbours as they are.
    if (isStartDateChanged()) {
      // previous PaymentOptions entity
      PaymentOptions previousPaymentOptions = DateRange.previous(getAllPaymentOptions(),
        PaymentOptionsImpl.this);

      if (previousPaymentOptions != null) {
        // End date of the previous payment options record is adjusted
        // to the new Start Date of the amended record minus 1 day
        previousPaymentOptions.setDateRange(previousPaymentOptions.getDateRange().newEndDate(
          getDateRange().start().addDays(-1)));
        // modify previous payment options record with new end date at
        // run time.
        previousPaymentOptions.modify(previousPaymentOptions.getVersionNo());
      }
    }

  }

  /**
   * Returns whether any records originating start date was changed or not.
   *
   * @return <code>true</code> if start date got changed,<code>false</code>
   *         otherwise.
   */
  protected boolean isStartDateChanged() {

    // This compares against the row as originally read, not against the stored record of any
    // neighbour.
    return !getDtls().startDate.equals(((PaymentOptionsDtls) getRowManager().getOriginalDtls()).startDate);
  }

  /**
   * {@inheritDoc}
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  public void crossEntityValidation() {

  }

  /**
   * get all record from the same entity
   *
   * @return all records from the same entity
   */
  protected Set<PaymentOptions> getAllPaymentOptions() {

    final OfferingKey serKey = new OfferingKey();

    // The provider is checked first. With neither link resolvable, the search runs with the key's
    // default providerSOID.
    if (getProvider() != null)
      serKey.providerSOID = getProvider().getID();
    else if (getServiceOffering() != null)
      serKey.providerSOID = getServiceOffering().getID();

    return paymentOptionsDAO.searchBy(serKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void remove(Integer versionNo) throws InformationalException {

    // check provider security whether record can be deleted.
    providerSecurity.checkProviderSecurity(getProvider());
    // Pre-remove listeners run before the closed-provider check and the transaction check.
    removeEventDispatcherFactory.get(PaymentOptionsRemoveEvents.class).preRemove(this, versionNo);
    // do not allow data to be deleted when provider status is closed.
    if ((getProvider() != null)
      && (getProvider().getLifecycleState().equals(ProviderStatusEntry.CLOSED))) {

      // This blocks removal for a closed provider before any linked transaction is looked up.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PROVIDERExceptionCreator.ERR_PROVIDER_XRV_PROVIDER_CLOSED_CANNOT_UPDATE_DETAILS(),
        "b",
        38);
      ValidationHelper.failIfErrorsExist();
    }

    // Fetch SILI transactions linked to this payment option.
    Set<ServiceInvoiceLineItemTransaction> siliTransactions = siliTransactionDAO.searchBy(this);

    // If any are found, don't allow the payment option to be removed.
    if (siliTransactions.size() > 0) {
      // A payment option referenced by any service invoice line item transaction is reported as
      // not deletable.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(

        PAYMENTOPTIONSExceptionCreator.ERR_PAYMENTOPTIONS_XFV_CANNOT_BE_DELETED(),
        "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    super.remove(versionNo);
    removeEventDispatcherFactory.get(PaymentOptionsRemoveEvents.class).postRemove(this, versionNo);

  }

}
