package norvora.core.intf;

import norvora.core.struct.UpdateProductDeliveryPatternKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintains product delivery cases: the delivery pattern that their nominees are paid by.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface MaintainProductDelivery {

  /**
   * Changes the delivery pattern of a case from a date: each nominee of the case is paid by the
   * pattern given from the date on (the patterns before stay for the days before).
   *
   * @param key the case, the pattern and the date it takes effect
   * @throws AppException when the nominees cannot be read or changed
   * @throws InformationalException when the nominees cannot be changed, with messages
   */
  void updateProductDeliveryPattern(UpdateProductDeliveryPatternKey key)
    throws AppException, InformationalException;
}
