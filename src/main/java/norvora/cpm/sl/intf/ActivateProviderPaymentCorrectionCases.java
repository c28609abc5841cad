package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Processes to move payment correction cases created automatically
 * and with unresolved payees to the approved state once they
 * have been resolved so that payments can be included in schedules.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ActivateProviderPaymentCorrectionCases {

  /**
   * The processing date of the first argument supplies the business date for the transaction.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "0.processingDate")
  public void processPaymentCorrectionCases(BatchProcessingDate bizDate)
      throws AppException, InformationalException;
}
