package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.place.impl.Placement;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.Implementable;

/**
 *
 * Interface which exposes methods which perform calculations of positive
 * payments for changes in applicable rates.
 *
 */
@ImplementedBy(ApplicableRateProcessorImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ApplicableRateProcessor {
  /**
   * Executes processing for payments calculation for rate changes.
   *
   * @param placement The placement for which rate change has occurred
   * @param reassessPeriod The period for which the assessment needs to occur.
   * @throws AppException Any exceptions encountered during the processing
   * @throws InformationalException Any informationals encountered during the processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void processRateChangeForPlacement(Placement placement, DateRange reassessPeriod)
    throws AppException, InformationalException;

  /**
   * Executes processing for payments calculation for rate changes
   * @param providerRosterLineItem The  PRLI to be assessed.
   * @param reassessPeriod The period for which the assessment needs to occur.
   * @throws AppException Any exceptions encountered during the processing
   * @throws InformationalException Any informationals encountered during the processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void processRateChangeForPRLI(ProviderRosterLineItem providerRosterLineItem, DateRange reassessPeriod)
    throws AppException, InformationalException;

  /**
   * Executes processing for payments calculation for rate changes
   * @param serviceInvoiceLineItem The  SILI to be assessed.
   * @param reassessPeriod The period for which the assessment needs to occur.
   * @throws AppException Any exceptions encountered during the processing
   * @throws InformationalException Any informationals encountered during the processing
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  void processRateChangeForSILI(ServiceInvoiceLineItem serviceInvoiceLineItem, DateRange reassessPeriod)
    throws AppException, InformationalException;


}
