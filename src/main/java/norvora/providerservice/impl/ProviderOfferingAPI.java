/*
 * Declares the lookup of rates that apply over a date range, either for a service offering and
 * provider pair or for the provider offering that links them, and Guice binds it to
 * ProviderOfferingAPIImpl. The nested interfaces declare pre and post hooks for each overload, and
 * the post hooks also receive the resulting set of rates.
 */
package norvora.providerservice.impl;

import com.google.inject.ImplementedBy;

import norvora.provider.impl.Provider;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.type.DateRange;

import java.util.Set;

@ImplementedBy(ProviderOfferingAPIImpl.class)
public interface ProviderOfferingAPI {

  /**
   * For a given service offering and provider, look up the rate details for
   * the period.
   */
  public Set<RateReader> getRatesForPeriod(ServiceOffering serviceOffering,
    Provider provider, DateRange period);

  /**
   * For a given provider offering, look up the rate details for the period.
   */
  public Set<RateReader> getRatesForPeriod(ProviderOffering provOffering,
    DateRange period);

  /**
   * Hooks for the provider offering overload; the rates parameter of the post hook is a raw Set,
   * so element types are not checked at compile time.
   */
  public interface ProviderOfferingAPIGetRatesForPeriodForProviderOfferingEvents {

    public void preGetRatesForPeriod(ProviderOfferingAPI providerOfferingAPI, ProviderOffering providerOffering, DateRange period);

    public void postGetRatesForPeriod(ProviderOfferingAPI providerOfferingAPI, ProviderOffering providerOffering, DateRange period,
      Set rates);

  }

  /**
   * Hooks for the service offering and provider overload, with the same arguments as that method
   * plus the resulting rates in the post hook.
   */
  public interface ProviderOfferingAPIGetRatesForPeriodForServiceOfferingEvents {

    public void preGetRatesForPeriod(ProviderOfferingAPI providerOfferingAPI, ServiceOffering serviceOffering, Provider provider,
      DateRange period);

    public void postGetRatesForPeriod(ProviderOfferingAPI providerOfferingAPI, ServiceOffering serviceOffering, Provider provider,
      DateRange period, Set rates);

  }

}
