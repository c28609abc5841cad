/*
 * Declares the external entry point for a provider offering: one resource ID in, and a map from
 * performance measure link to Double value out. Guice binds it by default to
 * RetrieveAllPerformanceMeasuresForProviderOfferingImpl.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

import java.util.Map;

@ImplementedBy(RetrieveAllPerformanceMeasuresForProviderOfferingImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RetrieveAllPerformanceMeasuresForProviderOffering {

  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Map<PerformanceMeasureLink, Double> retrievePerformanceMeasures(
    Long resourceIDParam) throws AppException, InformationalException;

}
