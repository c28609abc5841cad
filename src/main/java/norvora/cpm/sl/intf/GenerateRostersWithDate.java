package norvora.cpm.sl.intf;

import norvora.core.struct.BatchProcessingDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Generates new repeating rosters as of a provided effective date.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface GenerateRostersWithDate {

  /**
   * Generate new rosters that will become effective on a provided effective
   * date.
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void generateRostersWithDate(
    BatchProcessingDate processingDate)
    throws AppException, InformationalException;
}
