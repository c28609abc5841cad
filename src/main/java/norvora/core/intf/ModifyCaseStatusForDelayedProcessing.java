package norvora.core.intf;

import norvora.core.struct.SetStatusForDelayedProcessingDtls;
import norvora.core.struct.SetStatusForDelayedProcessingKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Puts a case into delayed processing, while deferred processing (such as its closure) works
 * on it.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ModifyCaseStatusForDelayedProcessing {

  /**
   * Sets a case to delayed processing from today and gives its status before, which the
   * deferred process keeps to know what the case was.
   *
   * @param key the case
   * @return the status of the case before (CASESTATUS)
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be changed
   */
  SetStatusForDelayedProcessingDtls setStatus(SetStatusForDelayedProcessingKey key)
    throws AppException, InformationalException;
}
