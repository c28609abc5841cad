/*
 * Passes the resource ID unchanged to the injected RetrievePerformanceMeasureForProvider and
 * returns its map as is. Nothing is checked here, so a null ID and any exception reach, or come
 * from, that service directly.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

public class RetrieveAllPerformanceMeasuresForProviderImpl
  implements RetrieveAllPerformanceMeasuresForProvider {

  @Inject
  protected RetrievePerformanceMeasureForProvider retrievePerformanceMeasureForProvider;

  @Override
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasures(
    Long resourceIDParam) throws AppException, InformationalException {

    return retrievePerformanceMeasureForProvider.retrievePerformanceMeasure(
      resourceIDParam);

  }
}
