/*
 * Checks that a set of rates forms one unbroken chain of days. Rates are sorted by start date and
 * each neighbouring pair must meet exactly, with the next rate starting the day after the previous
 * one ends. A gap or an overlap is added as a validation error and errors are checked at once; pre
 * and post events are raised around the check. For example, with a first rate ending on day 10, a
 * next start of day 11 passes, day 15 is a gap and day 8 is an overlap.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.message.impl.SERVICEAUTHORIZATIONExceptionCreator;
import norvora.serviceoffering.impl.RateReader;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.type.Date;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of basic rate validator. Checks for gaps or overlaps in the
 * period of the rate.
 *
 */
public class RateValidatorImpl implements RateValidator {

  /**
   * Supplies the dispatchers that raise the pre and post validate-rates events.
   */
  @Inject
  protected EventDispatcherFactory<RateValidatorValidateRatesEvents> validateRatesEventsDispatcherFactory;

  /**
   * Constructor
   */
  protected RateValidatorImpl() {

    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateRates(Set<RateReader> rates)
    throws AppException, InformationalException {

    validateRatesEventsDispatcherFactory.get(RateValidatorValidateRatesEvents.class)
      .preValidateRates(this, rates);

    // With zero or one rate there is no neighbouring pair to compare.
    if (rates.size() > 1) {

      final List<RateReader> rateReadersList =
        sortRatesByApplicablePeriod(rates);
      for (int i = 0; i < rateReadersList.size() - 1; i++) {

        final Date currentRecordEndDate =
          rateReadersList.get(i).getApplicablePeriod().end();
        final Date nextRecordStartDate =
          rateReadersList.get(i + 1).getApplicablePeriod().start();

        if (!currentRecordEndDate.addDays(1).equals(nextRecordStartDate)) {

          // Gap case: for an end on day 10 and a next start on day 15, the error gets day 11 and
          // day 15.
          if (currentRecordEndDate.addDays(1).before(nextRecordStartDate)) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_APPLICABLERATE_XRV_NO_RATES_FOR_THE_PERIOD(
              currentRecordEndDate.addDays(1),
              nextRecordStartDate),
              "b", 0);
          }

          // Overlap case: for an end on day 10 and a next start on day 8, the error gets day 8 and
          // day 10.
          if (currentRecordEndDate.addDays(1).after(nextRecordStartDate)) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(SERVICEAUTHORIZATIONExceptionCreator.ERR_APPLICABLERATE_XRV_OVERLAPPING_RATES_FOR_THE_PERIOD(
              nextRecordStartDate,
              currentRecordEndDate),
              "b", 0);

          }
          // Errors are checked for each mismatched pair, before any later pair is compared.
          ValidationHelper.failIfErrorsExist();
        }
      }
    }

    validateRatesEventsDispatcherFactory.get(RateValidatorValidateRatesEvents.class)
      .postValidateRates(this, rates);

  }

  /**
   * Sort the rates in ascending order of effective date.
   *
   * @param rateReaders
   * set of readers for rates
   * @return a list of rates sorted in ascending order of effective date
   */
  protected List<RateReader> sortRatesByApplicablePeriod(
    Set<RateReader> rateReaders) {

    // A Set has no order to sort, so the rates are copied into a list first.
    final List<RateReader> rateReadersList =
      new ArrayList<RateReader>(rateReaders);

    Collections.sort(rateReadersList,
      new Comparator<RateReader>() {

        @Override
        public int compare(RateReader lhs, RateReader rhs) {

          // Only start dates are compared; rates with equal starts keep their relative order
          // because the sort is stable.
          return lhs.getApplicablePeriod().start().compareTo(
            rhs.getApplicablePeriod().start());

        }
      });
    return rateReadersList;

  }
}
