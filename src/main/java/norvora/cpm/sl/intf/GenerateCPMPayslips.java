package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * A Process to generate PaySlip for the Product Delivery for the Assessed Hours
 * for a Visit.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface GenerateCPMPayslips {

  /**
   * Generates the ProductDelivery Payslip for the assessed hours of the
   * Visit.These Payslips will be picked up by the Payslip Payment process and
   * payments generated.
   *
   * @param processingDate
   * Contains Batch Processing Date.
   */
  @FacadeMethod(tx = true, audit = false,
    bizDate = "0.processingDate")
  public void generateCPMPayslips(BatchProcessingDate processingDate)
    throws AppException, InformationalException;
}
