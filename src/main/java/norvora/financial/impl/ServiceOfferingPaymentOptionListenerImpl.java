package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.PaymentOptionsDtls;
import norvora.provider.impl.PaymentOptions;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * LifeCycle listener for the <code>PaymentOptions</code> entity.
 *
 */
public class ServiceOfferingPaymentOptionListenerImpl implements
    ServiceOfferingPaymentOptionListener {

  @Inject
  protected PaymentOptionProcessor paymentOptionProcessor;

  protected ServiceOfferingPaymentOptionListenerImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * On the creation of a <code>PaymentOptions</code> instance, service invoice line items are
   * reassessed over the date range of the payment option. Nothing is done for services measured
   * in placements with the placement payment indicator set.
   *
   * @param paymentOptions The <code>PaymentOptions</code> instance that has been created.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void onCreate(PaymentOptions paymentOptions) throws
      AppException, InformationalException {

    // Skipped only for services measured in placements that also have the placement payment
    // indicator set.
    if (!paymentOptions.getServiceOffering().getUnitOfMeasure().equals(
        UnitOfMeasureEntry.PLACE) ||
        !paymentOptions.getServiceOffering().getPlacementPaymentInd()) {

      // Reassessment covers exactly the new payment option's own date range.
      DateRange reassessPeriod =
        new DateRange(paymentOptions.getDateRange().start(), paymentOptions
            .getDateRange().end());

      paymentOptionProcessor.processServicePaymentOptionChangeForSILI(
          paymentOptions.getServiceOffering(), reassessPeriod);
    }
  }

  /**
   * On the modification of a Payment Options entity, the reassessment date range will depend on what has changed.
   *
   * <p>If the start date has changed and payment options have not changed, reassessment date range will be from
   * the earlier of the original and new start dates to the later of them.
   *
   * <p>If the start date has not changed but payment options have changed, the reassessment date range will be the
   * new payment option date range i.e. the new start date to the new end date.
   *
   * <p>Otherwise the reassessment date range will be from the earlier of the original and new start dates to the
   * new end date.
   *
   * <p>Nothing is reassessed for services measured in placements with the placement payment indicator set.
   *
   * @param originalPaymentOptionsDtls The structure containing the original values of the <code>PaymentOptions</code> instance.
   * @param modifiedPaymentOptions The <code>PaymentOptions</code> instance that has been modified.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void onModify(PaymentOptionsDtls originalPaymentOptionsDtls, PaymentOptions
      modifiedPaymentOptions) throws AppException, InformationalException {

    // Calculated before the unit-of-measure check, so it is computed even when no reassessment
    // follows.
    DateRange reassessPeriod =
      calculateReassessmentPeriod(originalPaymentOptionsDtls,
          modifiedPaymentOptions);

    if (!UnitOfMeasureEntry.PLACE.equals(
        modifiedPaymentOptions.getServiceOffering().getUnitOfMeasure()) ||
        !modifiedPaymentOptions.getServiceOffering().getPlacementPaymentInd()) {

      paymentOptionProcessor.processServicePaymentOptionChangeForSILI(
          modifiedPaymentOptions.getServiceOffering(), reassessPeriod);
    }
  }

  /**
   * No action is performed when a Payment Options entity is removed.
   *
   * @param paymentOptions The <code>PaymentOptions</code> instance that has been removed.
   * @throws InformationalException
   */
  @Override
  public void onRemove(PaymentOptions paymentOptions)
    throws InformationalException {

  }

  /**
   * Returns the given end date if it is not zero and not after the current date, otherwise
   * returns the current date.
   *
   * @param dateRange The <code>DateRange</code> that the End Date is being pulled from.
   * @return The <code>Date</code> of the replacement End Date.
   */
  protected Date getEndDate(DateRange dateRange) {

    // A zero end date means open-ended and is replaced by today, as is any end date in the future.
    if (!dateRange.end().isZero() && !dateRange.end().after(
        Date.getCurrentDate())) {

      return dateRange.end();
    } else {

      return Date.getCurrentDate();
    }
  }

  /**
   * Determines if the start date of the date range has changed.
   *
   * @param oldDate - old date range.
   * @param newDate - new date range.
   * @return boolean.
   */
  protected boolean isDateChanged(DateRange oldDate, DateRange newDate) {

    // Only start dates are compared, so a change that affects just the end date does not count as
    // a date change.
    return oldDate.start().asLong() != newDate.start().asLong();
  }

  /**
   * Determines if any of the fixed, maximum or minimum amount payment options has changed.
   *
   * @param oldOptions - <code>PaymentOptionsDtls</code>
   * @param newOptions - <code>PaymentOptions</code>
   * @return - boolean
   */
  protected boolean isPaymentOptionsChanged(PaymentOptionsDtls oldOptions, PaymentOptions newOptions) {

    // Codes are compared case-insensitively against the stored original values.
    if (!newOptions.getFixedAmountPaymentOption().getCode().equalsIgnoreCase(oldOptions.fixedAmtPayOption)) {

      return true;
    }

    if (!newOptions.getMaxAmountPaymentOption().getCode().equalsIgnoreCase(oldOptions.maxAmtPayOption)) {

      return true;
    }

    if (!newOptions.getMinAmountPaymentOption().getCode().equalsIgnoreCase(oldOptions.minAmtPayOption)) {

      return true;
    }

    return false;
  }

  /**
   * Calculate Reassessment Period.
   *
   * @param originalPaymentOptionsDtls - <code>PaymentOptionsDtls</code>
   * @param modifiedPaymentOptions - <code>PaymentOptions</code>
   * @return <code>DateRange</code> with Calculated reassessment period.
   */
  protected DateRange calculateReassessmentPeriod(PaymentOptionsDtls originalPaymentOptionsDtls, PaymentOptions
      modifiedPaymentOptions) {

    Date oldServiceRateStartDate = originalPaymentOptionsDtls.startDate;

    Date newServiceRateStartDate = modifiedPaymentOptions.getDateRange().start();

    Date newServiceRateEndDate = modifiedPaymentOptions.getDateRange().end();

    DateRange oldServiceRateDateRange = new DateRange(originalPaymentOptionsDtls.startDate, originalPaymentOptionsDtls.endDate);

    DateRange reAssessmentPeriod;

    // With only the start moving, e.g. from 1st to 10th, reassessment spans 1st to 10th.
    if (isDateChanged(oldServiceRateDateRange, modifiedPaymentOptions.getDateRange()) && !isPaymentOptionsChanged(originalPaymentOptionsDtls,
        modifiedPaymentOptions)) {

        // Only the start date changed, so reassess between the earlier and the later start date
        if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

          reAssessmentPeriod = new DateRange(oldServiceRateStartDate, newServiceRateStartDate);

        } else {

          reAssessmentPeriod = new DateRange(newServiceRateStartDate, oldServiceRateStartDate);
        }

    } else if (!isDateChanged(oldServiceRateDateRange, modifiedPaymentOptions.getDateRange())
        && isPaymentOptionsChanged(originalPaymentOptionsDtls, modifiedPaymentOptions)) {

      // The start is unchanged but the options changed, so the whole new range is reassessed.
      reAssessmentPeriod = new DateRange(newServiceRateStartDate, newServiceRateEndDate);

    } else {

        // Reassess from the earlier of the original and new start dates to the new end date
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        // This branch also handles the case where nothing changed, reassessing from the earlier
        // start to the new end.
        reAssessmentPeriod = new DateRange(oldServiceRateStartDate, newServiceRateEndDate);

        } else {

        reAssessmentPeriod = new DateRange(newServiceRateStartDate, newServiceRateEndDate);
        }
    }

    return reAssessmentPeriod;
  }

}
