/*
 * Contract for picking rule-based service offering rates for a provider over a required period,
 * with a separate entry point used when rates are reassessed.
 */
package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.RateReader;
import norvora.util.type.DateRange;

import java.util.Set;

@ImplementedBy(RuleBasedServiceRateImpl.class)
public interface RuleBasedServiceRate {

  /**
   * Takes the candidate rate readers, the provider and the required period, and returns a set of
   * rate readers.
   */
  public Set<RateReader> getRuleBasedServiceOfferingRates(
    final Set<RateReader> rateReaders, final Provider provider,
    final DateRange requirePeriod);

  public Set<RateReader> getRuleBasedServiceOfferingRatesForReassessment(
    final Set<RateReader> rateReaders, final Provider provider,
    final DateRange requirePeriod);

}
