/*
 * Passes the resource ID unchanged to the injected RetrievePerformanceMeasureForProviderOffering
 * and returns that map directly, with no validation of its own.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

public class RetrieveAllPerformanceMeasuresForProviderOfferingImpl
  implements RetrieveAllPerformanceMeasuresForProviderOffering {

  /**
   * The field is protected, so a subclass can reach or replace the delegate; Guice sets it by
   * field injection.
   */
  @Inject
  protected RetrievePerformanceMeasureForProviderOffering retrievePerformnceMeasrForProvidrOffering;

  @Override
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasures(
    Long resourceIDParam) throws AppException, InformationalException {

    return retrievePerformnceMeasrForProvidrOffering.retrievePerformanceMeasure(
      resourceIDParam);
  }

}
