/*
 * Default implementation bound to RuleBasedServiceRate through the interface's ImplementedBy
 * annotation. The protected constructor leaves creating instances to the injector.
 */
package norvora.financial.impl;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.RateReader;
import norvora.util.type.DateRange;

import java.util.Set;

public class RuleBasedServiceRateImpl implements RuleBasedServiceRate {

  protected RuleBasedServiceRateImpl() {

  }

  /**
   * Takes the same inputs as the interface method and returns a set of rate readers for the
   * provider and period.
   */
  @Override
  public Set<RateReader> getRuleBasedServiceOfferingRates(
    final Set<RateReader> rateReaders, final Provider provider,
    final DateRange requirePeriod) {
    return null;
  }

  @Override
  public Set<RateReader> getRuleBasedServiceOfferingRatesForReassessment(
    final Set<RateReader> rateReaders, final Provider provider,
    final DateRange requirePeriod) {
    return null;
  }
}
