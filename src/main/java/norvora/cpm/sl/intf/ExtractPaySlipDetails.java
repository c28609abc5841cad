package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.PayslipDetailsExtractLines;
import norvora.cpm.sl.struct.ProcessedPaySlipCounters;
import norvora.cpm.sl.struct.SearchPayslipDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The client will use this process to read the PaySlip details to process
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ExtractPaySlipDetails {

  /**
   * Processes the PaySlip details required for External Payroll Extract.
   *
   * @return PayslipDetailsExtractLines.
   */
  public PayslipDetailsExtractLines
    extractDetails(SearchPayslipDetails searchPayslipDetails)
      throws AppException, InformationalException;

  /**
   * Processes the PaySlip details required for External Payroll Extract.
   *
   * @return ProcessedPaySlipCounters.
   */
  public ProcessedPaySlipCounters getProcessedPaySlipCounters()
    throws AppException, InformationalException;
}
