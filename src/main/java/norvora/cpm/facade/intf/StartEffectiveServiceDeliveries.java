package norvora.cpm.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * The purpose of this process is to activate any draft service
 * deliveries that have reached their start time.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface StartEffectiveServiceDeliveries {

  /**
   * Starts any draft service deliveries that have reached their start date. The
   * status of these service deliveries are changed from "Draft" to "Started".
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void startEffectiveServiceDeliveries() throws AppException,
      InformationalException;
}
