/*
 * Forwards both contract methods, with the argument unchanged, to
 * RetrievePerformanceMeasureForContract.retrievePerformanceMeasure and returns its Double
 * directly. As a result, the deprecated and current methods give the same result, and exceptions
 * from the delegate pass through.
 */
package norvora.performancemeasure.impl;

import com.google.inject.Inject;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class RetrieveAllContractPerformanceMeasuresImpl
  implements RetrieveAllContractPerformanceMeasures {

  /**
   * Guice sets this field by injection. It is package-private, so classes in this package can set
   * it directly.
   */
  @Inject
  RetrievePerformanceMeasureForContract retrievePerformanceMeasureForContract;

  @Override
  @Deprecated
  public Double retrieveAllPerformanceMeasures(
    ContractPerformanceMeasure contractPerformanceMeasureKey)
    throws AppException, InformationalException {
    return retrievePerformanceMeasureForContract.retrievePerformanceMeasure(
      contractPerformanceMeasureKey);
  }

  @Override
  public Double retrieveContractPerformanceMeasureValue(
    ContractPerformanceMeasure contractPerformanceMeasureKey)
    throws AppException, InformationalException {
    return retrievePerformanceMeasureForContract.retrievePerformanceMeasure(
      contractPerformanceMeasureKey);
  }
}
