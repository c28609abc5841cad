package norvora.core.intf;

import norvora.core.struct.CaseIDDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Decides whether approved product delivery cases may be activated, and activates them.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProductDeliveryActivationEligibility {

  /**
   * Assesses a case for activation: an approved case that has started (its start date is not
   * after today) is activated; any other case is left as it is.
   *
   * @param key the case
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be changed
   */
  void assessEligibilityForCase(CaseIDDetails key) throws AppException, InformationalException;
}
