package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Interface for business logic that is invoked as part of Flat Rate
 * Contract entity life-cycle events.
 *
 *
 */
@ImplementedBy(ProcessFlatRateContractImpl.class)
public interface ProcessFlatRateContract {

  /**
   * Implementation should cover maintenance of entity relationships when the
   * Flat Rate Contract has been activated.
   *
   * @param context the activated contract version
   *
   * @throws AppException
   * @throws InformationalException
   */
  void onActivation(ContractVersion context)
    throws AppException, InformationalException;

  /**
   * Implementation should cover cleanup and maintenance relationships when
   * the Flat Rate Contract has been terminated.
   *
   * @param context the terminated contract version
   *
   * @throws AppException
   * @throws InformationalException
   */
  void onTermination(ContractVersion context)
    throws AppException, InformationalException;

}
