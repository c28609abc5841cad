package norvora.performancemeasure.impl;

import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.StandardEntity;

/**
 * Performance Measure link accessor interface.
 *
 */
public interface PerformanceMeasureLinkAccessor extends StandardEntity {

  /**
   * Performance Measure.
   *
   * @return Performance Measure
   */
  public PerformanceMeasure getPerformanceMeasure();

  /**
   * Provider.
   *
   * @return Provider
   */
  public Provider getProvider();

  /**
   * Provider Offering.
   *
   * @return Provider Offering
   */
  public ProviderOffering getProviderOffering();

}
