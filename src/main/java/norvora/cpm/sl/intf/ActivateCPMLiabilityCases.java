package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Processes to activate Approved CPM contracts whose start date
 * has arrived.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ActivateCPMLiabilityCases {

  /**
   * 
   * @param batchProcessingDate
   *  Batch Processing Date.
   * @throws InformationalException
   * @throws AppException
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "0.processingDate")
  public void approveAndActivateCPMCases(BatchProcessingDate batchProcessingDate)
    throws AppException, InformationalException;
}
