package norvora.core.intf;

import norvora.core.struct.ProductDeliveryApprovalKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Approves product delivery cases.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProductDeliveryApproval {

  /**
   * Approves a case: the case must be open; its approval request (when given) is approved
   * today by the user, the case is assessed over its period and takes the status approved.
   *
   * @param key the case and its approval request
   * @throws AppException when the case does not exist or is not open
   * @throws InformationalException when the case cannot be changed
   */
  void approve(ProductDeliveryApprovalKey key) throws AppException, InformationalException;
}
