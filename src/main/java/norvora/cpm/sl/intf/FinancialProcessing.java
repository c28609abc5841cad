package norvora.cpm.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 *
 * This process reads instructions that are suitable for payment generation and
 * generates payments for them in the payment batch.
 *
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface FinancialProcessing {

  /**
   * Reads instructions in the range of the first and last IDs provided that are
   * suitable for payment generation and generates payments for them in the
   * open payment batch.
   *
   * @param firstId
   * @param lastId
   * @param hasBeenEdited
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void processPayments(final long firstId, final long lastId,
    boolean hasBeenEdited)
    throws AppException, InformationalException;
}
