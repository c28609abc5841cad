/*
 * Reacts to a provider offering rate being inserted or modified by handing a date range to
 * ReRateProcessor. Both paths first test the rate's service offering. A PLACE unit of measure with
 * the placement payment indicator set goes to the placement reprocessing call; anything else goes
 * to the SILI call and then the PRLI call. On insert the range is the rate's own start and end. On
 * modify the range is derived by comparing the stored pre-change struct with the updated entity,
 * and nothing is reprocessed when that derivation returns null.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ProviderOfferingRateDtls;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Provider Offering Rate listener implementation.
 */
public class ProviderOfferingRateListenerImpl implements
  ProviderOfferingRateListener {

  protected ProviderOfferingRateListenerImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Inject
  protected ReRateProcessor reRateProcessor;

  @Override
  public void onInsert(final ProviderOfferingRate p)
    throws AppException, InformationalException {

    // Both conditions must hold for the placement path. A PLACE offering without the placement
    // payment indicator falls through to the SILI and PRLI branch.
    if (p.getProviderOffering().getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE)
      && p.getProviderOffering().getServiceOffering()
        .getPlacementPaymentInd()) {
      final DateRange reAssessmentPeriod =
        new DateRange(p.getDateRange().start(), p.getDateRange().end());

      reRateProcessor.processProviderRateChangeForPlacement(
        p.getProviderOffering(), reAssessmentPeriod);
    } else {
      final DateRange reassessPeriod =
        new DateRange(p.getDateRange().start(), p.getDateRange().end());
      // SILI is reprocessed before PRLI, and both receive the same period.
      reRateProcessor.processProviderRateChangeForSILI(p.getProviderOffering(),
        reassessPeriod);
      reRateProcessor.processProviderRateChangeForPRLI(p.getProviderOffering(),
        reassessPeriod);
    }

  }

  @Override
  public void onModify(final ProviderOfferingRateDtls dtls,
    final ProviderOfferingRate p) throws AppException, InformationalException {

    if (p.getProviderOffering().getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE)
      && p.getProviderOffering().getServiceOffering()
        .getPlacementPaymentInd()) {

      // Null here means neither the dates nor the fixed, maximum or minimum amounts changed, so no
      // reprocessing is triggered.
      final DateRange reAssessmentPeriod =
        this.calculateReassessmnetPeriodForPlacement(dtls, p);

      if (reAssessmentPeriod != null) {
        reRateProcessor.processProviderRateChangeForPlacement(
          p.getProviderOffering(), reAssessmentPeriod);
      }
    } else {
      final DateRange reAssessmentPeriod =
        this.calculateReassessmentPeriod(dtls, p);

      if (null != reAssessmentPeriod) {
        reRateProcessor.processProviderRateChangeForSILI(p.getProviderOffering(),
          reAssessmentPeriod);
        reRateProcessor.processProviderRateChangeForPRLI(p.getProviderOffering(),
          reAssessmentPeriod);
      }

    }
  }

  /**
   * To check whether date is changed or not.
   */
  protected boolean isDateChanged(final DateRange oldDate,
    final DateRange newDate) {

    // Dates are compared through their long form, so any difference in either the start or the end
    // counts as a change.
    if (oldDate.start().asLong() != newDate.start().asLong()) {
      return true;
    }

    if (oldDate.end().asLong() != newDate.end().asLong()) {
      return true;
    }
    return false;

  }

  /**
   * To check whether rates are changed or not.
   * @param oldRate - unmodified rate
   * @param newRate - modified rate
   * @return
   */
  protected boolean isRateChanged(final ProviderOfferingRateDtls oldRate,
    final ProviderOfferingRate newRate) {

    // Only the fixed, maximum and minimum amounts are checked, and the first one that differs
    // returns true.
    if (newRate.getFixedAmount().getValue() != oldRate.fixedAmount.getValue()) {
      return true;
    }

    if (newRate.getMaxAmount().getValue() != oldRate.maxAmount.getValue()) {
      return true;
    }

    if (newRate.getMinAmount().getValue() != oldRate.minAmount.getValue()) {
      return true;
    }
    return false;
  }

  /**
   * @param dateRange
   * @return "end" date, or current date if the "end" date is in the future or
   * zero
   */
  protected Date getEndDate(final DateRange dateRange) {
    // A zero end date is treated like a future one, and both are capped at the current date. For
    // example, end zero returns today, while an end of yesterday returns yesterday.
    if (dateRange.end().isZero() || dateRange.end().after(Date.getCurrentDate())) {
      return Date.getCurrentDate();
    }

    return dateRange.end();
  }

  /**
   * Gets date range depending on the old & new dates.
   */
  protected DateRange getEffectiveDateRange(final Date oldDate,
    final Date newDate) {

    // Returns the two dates in ascending order. When they are equal neither branch matches, and
    // both ends become a Date built from Long.MAX_VALUE.
    if (oldDate.before(newDate)) {
      return new DateRange(oldDate, newDate);
    } else if (newDate.before(oldDate)) {
      return new DateRange(newDate, oldDate);
    } else {
      return new DateRange(new Date(Long.MAX_VALUE),
        new Date(Long.MAX_VALUE));
    }
  }

  /**
   * To calculate Re-assessment Period for Placement.
   * @param oldDate : Unmodified ProviderOfferingRate
   * @param newDate : Modified ProviderOfferingRate.
   * @return
   */
  protected DateRange calculateReassessmnetPeriodForPlacement(
    final ProviderOfferingRateDtls oldDate,
    final ProviderOfferingRate newDate) {

    // Stays null unless the dates or the amounts changed. Otherwise the period runs from the
    // earlier of the two starts to the later of the two ends; the new start is used when the
    // starts are equal. A zero end on either side wins over any real end, and the old zero end is
    // checked first. Example: old days 10–40 and new days 20–50 give 10–50; old 10–40 and new 5–0
    // give 5–0.
    DateRange reAssessmentPeriod = null;

    final Date oldServiceRateStartDate = oldDate.startDate;
    final Date oldServiceRateEndDate = oldDate.endDate;

    final Date newServiceRateStartDate = newDate.getDateRange().start();
    final Date newServiceRateEndDate = newDate.getDateRange().end();

    final DateRange oldProviderOfferingRateDateRange =
      new DateRange(oldDate.startDate, oldDate.endDate);

    if (this.isDateChanged(oldProviderOfferingRateDateRange,
      newDate.getDateRange())
      || this.isRateChanged(oldDate, newDate)) {

      // The old start is chosen only when it is strictly earlier than the new start.
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        // Zero ends are tested before the before() comparison, so a zero end is never compared as
        // an ordinary date.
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

  /**
   * To calculate Re-assessment Period.
   * @param oldDate : Unmodified ProviderOfferingRate
   * @param newDate : Modified ProviderOfferingRate.
   * @return
   */
  protected DateRange calculateReassessmentPeriod(
    final ProviderOfferingRateDtls oldDate,
    final ProviderOfferingRate newDate)
    throws AppException, InformationalException {

    // Uses the same derivation as the placement variant above, but for the SILI and PRLI path;
    // null again means nothing changed. For example, old 10–0 and new 15–30 give 10–0, because the
    // old zero end is checked first.
    DateRange reAssessmentPeriod = null;

    final Date oldServiceRateStartDate = oldDate.startDate;
    final Date oldServiceRateEndDate = oldDate.endDate;

    final Date newServiceRateStartDate = newDate.getDateRange().start();
    final Date newServiceRateEndDate = newDate.getDateRange().end();

    final DateRange oldProviderOfferingRateDateRange =
      new DateRange(oldDate.startDate, oldDate.endDate);

    if (this.isDateChanged(oldProviderOfferingRateDateRange,
      newDate.getDateRange())
      || this.isRateChanged(oldDate, newDate)) {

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
