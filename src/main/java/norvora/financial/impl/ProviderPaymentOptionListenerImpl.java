package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.provider.impl.PaymentOptions;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Provider Payment Option listener implementation.
 */
public class ProviderPaymentOptionListenerImpl
  implements ProviderPaymentOptionListener {

  protected ProviderPaymentOptionListenerImpl() {
    // Members are injected by hand so paymentOptionProcessor is set even when this object is not
    // built by Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected PaymentOptionProcessor paymentOptionProcessor;

  /**
   * Called when a provider payment option is created.
   * @param {@code paymentOption} The payment option which is created. Must not
   * be {@code null}.
   */
  @Override
  public void onCreate(final PaymentOptions paymentOption)
    throws AppException, InformationalException {

    // On creation the whole span of the new payment option is reassessed.
    final DateRange reassessPeriod = new DateRange(
      paymentOption.getDateRange().start(), paymentOption.getDateRange().end());
    paymentOptionProcessor.processProviderPaymentOptionChangeForSILI(
      paymentOption.getProvider(), reassessPeriod);
  }

  /**
   * Called when a provider payment option is modified.
   * @param {@code dtls} The provider payment option instance before modify
   * operation. Must not be {@code null}.
   * @param {@code paymentOption} The payment option which is modified. Must not
   * be {@code null}.
   */
  @Override
  public void onModify(final PaymentOptionsDtls dtls,
    final PaymentOptions paymentOption)
    throws AppException, InformationalException {

    // Unlike the rate listener, the result is passed on without a null check, so an unchanged
    // option sends a null period to the processor.
    final DateRange reassessPeriod =
      this.calculateReassessmentPeriod(dtls, paymentOption);

    paymentOptionProcessor.processProviderPaymentOptionChangeForSILI(
      paymentOption.getProvider(), reassessPeriod);

  }

  /**
   * @param dateRange
   * @return "end" date, or current date if the "end" date is in the future or
   * zero
   */
  protected Date getEndDate(final DateRange dateRange) {
    if (dateRange.end().isZero() || dateRange.end().after(Date.getCurrentDate())) {
      return Date.getCurrentDate();
    }

    return dateRange.end();
  }

  /**
   * To check whether the start date is changed or not.
   */
  protected boolean isDateChanged(final DateRange oldDate,
    final DateRange newDate) {

    // Only the start date is compared here; an end-date change alone is not detected by this
    // method.
    return oldDate.start().asLong() != newDate.start().asLong();

  }

  /**
   * To check whether payment options are changed or not.
   * @param oldOptions - unmodified payment options
   * @param newOptions - modified payment options
   * @return
   */
  protected boolean isPaymentOptionsChanged(final PaymentOptionsDtls oldOptions,
    final PaymentOptions newOptions) {

    // Option codes are compared ignoring case; any of the three differing counts as a change.
    if (!newOptions.getFixedAmountPaymentOption().getCode()
      .equalsIgnoreCase(oldOptions.fixedAmtPayOption)) {
      return true;
    }

    if (!newOptions.getMaxAmountPaymentOption().getCode()
      .equalsIgnoreCase(oldOptions.maxAmtPayOption)) {
      return true;
    }

    if (!newOptions.getMinAmountPaymentOption().getCode()
      .equalsIgnoreCase(oldOptions.minAmtPayOption)) {
      return true;
    }
    return false;
  }

  /**
   * To calculate Re-assessment Period.
   * @param oldOptions : Unmodified PaymentOptions
   * @param newOptions : Modified PaymentOptions.
   * @return
   */
  protected DateRange calculateReassessmentPeriod(
    final PaymentOptionsDtls oldOptions,
    final PaymentOptions newOptions) {

    DateRange reAssessmentPeriod = null;

    final Date oldServiceRateStartDate = oldOptions.startDate;
    final Date oldServiceRateEndDate = oldOptions.endDate;

    final Date newServiceRateStartDate = newOptions.getDateRange().start();
    final Date newServiceRateEndDate = newOptions.getDateRange().end();

    final DateRange oldProviderOfferingRateDateRange =
      new DateRange(oldOptions.startDate, oldOptions.endDate);

    // Null unless the start date or an option code changed; otherwise earliest start to latest
    // end, a zero end treated as open and the old end checked first. Example: old 1 Mar to 0, new
    // 1 Jan to 30 Jun gives 1 Jan to 0.
    if (this.isDateChanged(oldProviderOfferingRateDateRange,
      newOptions.getDateRange())
      || this.isPaymentOptionsChanged(oldOptions, newOptions)) {

      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        if (oldServiceRateEndDate.isZero()) {

          reAssessmentPeriod =
            new DateRange(oldServiceRateStartDate, oldServiceRateEndDate);

        } else if (newServiceRateEndDate.isZero()) {

          reAssessmentPeriod =
            new DateRange(oldServiceRateStartDate, newServiceRateEndDate);

        } else if (oldServiceRateEndDate.before(newServiceRateEndDate)) {

          reAssessmentPeriod =
            new DateRange(oldServiceRateStartDate, newServiceRateEndDate);

        } else {

          reAssessmentPeriod =
            new DateRange(oldServiceRateStartDate, oldServiceRateEndDate);
        }

      } else {

        if (oldServiceRateEndDate.isZero()) {

          reAssessmentPeriod =
            new DateRange(newServiceRateStartDate, oldServiceRateEndDate);

        } else if (newServiceRateEndDate.isZero()) {

          reAssessmentPeriod =
            new DateRange(newServiceRateStartDate, newServiceRateEndDate);

        } else if (oldServiceRateEndDate.before(newServiceRateEndDate)) {

          reAssessmentPeriod =
            new DateRange(newServiceRateStartDate, newServiceRateEndDate);

        } else {

          reAssessmentPeriod =
            new DateRange(newServiceRateStartDate, oldServiceRateEndDate);
        }

      }
    }
    return reAssessmentPeriod;
  }

}
