/*
 * Declares the external entry point that returns one Double performance measure value for a
 * ContractPerformanceMeasure. Guice binds it by default to
 * RetrieveAllContractPerformanceMeasuresImpl.
 */
package norvora.performancemeasure.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

@ImplementedBy(RetrieveAllContractPerformanceMeasuresImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RetrieveAllContractPerformanceMeasures {
  /**
   * Retrieves the performance measure value for a contract performance
   * measure.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public Double retrieveAllPerformanceMeasures(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;

  /**
   * Current replacement for the deprecated method; the default implementation sends both methods
   * to the same delegate call, so they return the same value.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public Double retrieveContractPerformanceMeasureValue(
    ContractPerformanceMeasure contractPerformanceMeasureParam)
    throws AppException, InformationalException;
}
