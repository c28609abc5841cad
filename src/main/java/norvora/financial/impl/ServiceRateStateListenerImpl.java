package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.ServiceRateDtls;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

/**
 * Listener implementation for {@code ServiceRate} LifeCycle
 * events.
 *
 */
public class ServiceRateStateListenerImpl implements ServiceRateStateListener {

  /*
   * Injected interface to start the Rerate process.
   */

  @Inject
  protected ReRateProcessor reRateProcessor;

  protected ServiceRateStateListenerImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * This method will be invoked when a new service rate is inserted.
   * @param serviceRate - A <code>ServiceRate</code> instance
   *
   * @throws AppException - thrown when an error occurs.
   * @throws InformationalException - thrown for invalid parameters.
   */
  @Override
  public void onInsert(ServiceRate serviceRate) throws AppException,
      InformationalException {

    // If the unit of measurement of the service is a place and the placement
    // payment indicator is true, will perform re-rating for the placement line
    // items. Or else will process the service rate change for SILI and PRLI.
    if (serviceRate.getServiceOffering().getUnitOfMeasure().equals(
            UnitOfMeasureEntry.PLACE)
        && serviceRate.getServiceOffering().getPlacementPaymentInd()) {

      // Placement re-rating covers the full range of the inserted rate.
      DateRange reAssessmentPeriod =
        new DateRange(serviceRate.getDateRange().start(),
            serviceRate.getDateRange().end());

      reRateProcessor.processServiceRateChangeForPlacement(serviceRate
          .getServiceOffering(), reAssessmentPeriod);

    } else {

      // Calculate from & to dates for reassessment period
      // For creation reassessment from date will be start of the new service rate
      // & to date will be the end of service rate
      DateRange reassessPeriod =
        new DateRange(serviceRate.getDateRange().start(),
            serviceRate.getDateRange().end());

      // Perform re-rating of service invoice line items
      reRateProcessor.processServiceRateChangeForSILI(serviceRate
          .getServiceOffering(), reassessPeriod);

      // Perform re-rating of Provider Rate card Line Items
      reRateProcessor.processServiceRateChangeForPRLI(serviceRate
          .getServiceOffering(), reassessPeriod);

    }

  }

  /**
   * This method will be invoked when an existing service rate is modified.
   *
   * @param oldServiceRate - Details from the old service rate
   * @param newServiceRate - A <code>ServiceRate</code> instance
   *
   * @throws AppException - thrown when an error occurs.
   * @throws InformationalException - thrown for invalid parameters.
   */
  @Override
  public void onModify(ServiceRateDtls oldServiceRate,
    ServiceRate newServiceRate) throws AppException, InformationalException {

    // If the unit of measurement of the service is a place and the placement
    // payment indicator is true, will perform re-rating for the placement line
    // items. Or else will process the service rate change for SILI, and for
    // PRLI if payment calculation is attendance based.
    if (newServiceRate.getServiceOffering().getUnitOfMeasure().equals(
            UnitOfMeasureEntry.PLACE)
        && newServiceRate.getServiceOffering().getPlacementPaymentInd()) {

      // Placement changes are always re-rated, because the placement period calculation never
      // returns null.
      DateRange reAssessmentPeriod =
        calculateReassessmnetPeriodForPlacement(oldServiceRate, newServiceRate);

      reRateProcessor.processServiceRateChangeForPlacement(newServiceRate
          .getServiceOffering(), reAssessmentPeriod);

    } else {

      // Calculate the reassessment period based on the old & new rates
      DateRange reAssessmentPeriod =
        calculateReassessmentPeriod(oldServiceRate, newServiceRate);

      // Only call SILI & PRLI re-rating if the reassessment date range is not null.
      if (reAssessmentPeriod != null) {

        // Perform re-rating of service invoice line items
        reRateProcessor.processServiceRateChangeForSILI(newServiceRate
            .getServiceOffering(), reAssessmentPeriod);

        // Perform re-rating of Provider Rate card Line Items if pay based on attendance
        if (newServiceRate.getServiceOffering().isPayBasedOnAttendance()) {
          // On modify, provider rate card line items are re-rated only for attendance-based
          // services, whereas insert always re-rates them.
          reRateProcessor.processServiceRateChangeForPRLI(newServiceRate
              .getServiceOffering(), reAssessmentPeriod);
        }
      }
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

    return oldDate.start().asLong() != newDate.start().asLong();
  }

  /**
   * Determines if any of the fixed, maximum or minimum rate amounts has changed
   *
   * @param oldRate - <code>ServiceRateDtls</code> object with old rates
   * @param newRate - <code>ServiceRate</code> object with new rates
   * @return boolean.
   */
  protected boolean isRateChanged(ServiceRateDtls oldRate, ServiceRate newRate) {

    // Compares the primitive amount values with !=, so any difference at all counts as a change.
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
   * Returns the given end date if it is not zero and not after the current date, otherwise
   * returns the current date.
   *
   * @param dateRange The <code>DateRange</code> that the End Date is being pulled from.
   * @return The <code>Date</code> of the replacement End Date.
   */
  protected Date getEndDate(DateRange dateRange) {

    if (!dateRange.end().isZero() && !dateRange.end().after(
        Date.getCurrentDate())) {

      return dateRange.end();
    } else {

      return Date.getCurrentDate();
    }
  }

  /**
   * Method for calculating reassessment period for Placement.
   *
   * If the start date changed and the rate has not changed, the reassessment period runs from the
   * earlier of the original and new start dates to the later of them.
   *
   * If the rate changed but the start date has not changed, the date range of the new service rate
   * is the reassessment period.
   *
   * Otherwise the reassessment period runs from the earlier of the original and new start dates to
   * the new end date.
   *
   * @param oldServiceRate - <code>ServiceRateDtls</code> object with old service rate details
   * @param newServiceRate - <code>ServiceRate</code> object with new service rate details
   * @return <code>DateRange</code> with Calculated reassessment period
   */
  protected DateRange calculateReassessmnetPeriodForPlacement(
    ServiceRateDtls oldServiceRate, ServiceRate newServiceRate) {

    Date oldServiceRateStartDate = oldServiceRate.startDate;

    Date newServiceRateStartDate = newServiceRate.getDateRange().start();

    Date newServiceRateEndDate = newServiceRate.getDateRange().end();

    DateRange oldServiceRateDateRange =
      new DateRange(oldServiceRate.startDate, oldServiceRate.endDate);

    DateRange reAssessmentPeriod;
    // The logic mirrors calculateReassessmentPeriod, so the two methods must be changed together.
    if (isDateChanged(oldServiceRateDateRange, newServiceRate.getDateRange())
        && !isRateChanged(oldServiceRate, newServiceRate)) {

      // Only the start date changed, so reassess between the earlier and the later start date
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        // With the start moved from 1st to 10th and the rate unchanged, reassessment spans 1st to
        // 10th.
        reAssessmentPeriod =
          new DateRange(oldServiceRateStartDate, newServiceRateStartDate);
      } else {

        reAssessmentPeriod =
          new DateRange(newServiceRateStartDate, oldServiceRateStartDate);
      }

    } else if (!isDateChanged(oldServiceRateDateRange, newServiceRate
        .getDateRange()) && isRateChanged(oldServiceRate, newServiceRate)) {

      reAssessmentPeriod =
        new DateRange(newServiceRateStartDate, newServiceRateEndDate);

    } else {

      // Reassess from the earlier of the original and new start dates to the new end date
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        reAssessmentPeriod =
          new DateRange(oldServiceRateStartDate, newServiceRateEndDate);

      } else {

        // When the start dates are equal, this branch runs from the shared start to the new end.
        reAssessmentPeriod =
          new DateRange(newServiceRateStartDate, newServiceRateEndDate);
      }

    }

    return reAssessmentPeriod;

  }

  /**
   * If the start date changed and the rate has not changed, the reassessment period runs from the
   * earlier of the original and new start dates to the later of them.
   *
   * If the rate changed but the start date has not changed, the date range of the new service rate
   * is the reassessment period.
   *
   * Otherwise the reassessment period runs from the earlier of the original and new start dates to
   * the new end date.
   *
   * @param oldServiceRate - <code>ServiceRateDtls</code> object with old service rate details
   * @param newServiceRate - <code>ServiceRate</code> object with new service rate details
   * @return <code>DateRange</code> with Calculated reassessment period
   * @throws AppException - thrown when an error occurs.
   * @throws InformationalException
   */
  protected DateRange calculateReassessmentPeriod(
    ServiceRateDtls oldServiceRate, ServiceRate newServiceRate)
    throws AppException, InformationalException {

    Date oldServiceRateStartDate = oldServiceRate.startDate;

    Date newServiceRateStartDate = newServiceRate.getDateRange().start();

    Date newServiceRateEndDate = newServiceRate.getDateRange().end();

    DateRange oldServiceRateDateRange =
      new DateRange(oldServiceRate.startDate, oldServiceRate.endDate);

    DateRange reAssessmentPeriod;

    // Every branch assigns a range, so the null check in onModify never skips re-rating.
    if (isDateChanged(oldServiceRateDateRange, newServiceRate.getDateRange())
        && !isRateChanged(oldServiceRate, newServiceRate)) {

      // Only the start date changed, so reassess between the earlier and the later start date
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        reAssessmentPeriod =
          new DateRange(oldServiceRateStartDate, newServiceRateStartDate);
      } else {

        reAssessmentPeriod =
          new DateRange(newServiceRateStartDate, oldServiceRateStartDate);
      }

    } else if (!isDateChanged(oldServiceRateDateRange, newServiceRate
        .getDateRange()) && isRateChanged(oldServiceRate, newServiceRate)) {

      // Only the rates changed, so reassess over the new service rate's date range
      reAssessmentPeriod =
        new DateRange(newServiceRateStartDate, newServiceRateEndDate);

    } else {

      // Reassess from the earlier of the original and new start dates to the new end date
      if (oldServiceRateStartDate.before(newServiceRateStartDate)) {

        // Covers both changed together and neither changed, reassessing from the earlier start to
        // the new end.
        reAssessmentPeriod =
          new DateRange(oldServiceRateStartDate, newServiceRateEndDate);

      } else {

        reAssessmentPeriod =
          new DateRange(newServiceRateStartDate, newServiceRateEndDate);
      }

    }

    return reAssessmentPeriod;

  }

}
