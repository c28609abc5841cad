package norvora.core.intf;

import norvora.core.struct.MaintainProductDeliveryHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Maintains the further details of a product delivery case: its dates.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface MaintainProductDeliveryFurtherDetails {

  /**
   * Sets the start date, expected end date and received date of a case. The start date must
   * not be after the expected end date (when there is one).
   *
   * @param details the case and its dates
   * @throws AppException when the case does not exist or the dates are wrong
   * @throws InformationalException when the case cannot be changed
   */
  void modifyCaseHeader(MaintainProductDeliveryHeaderDtls details)
    throws AppException, InformationalException;
}
