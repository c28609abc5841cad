package norvora.cpm.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Process to scan Provider Contracts and output renewal notifications for
 * contracts that have hit their notification date and have either no
 * renewal contract or a contract that is not yet in an approved status
 * 
 * 
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProcessContractRenewalNotifications {

  /**
   * Process to identify provider contracts that are nearing renewal expiration
   * and require a renewal date or are being renewed.
   * 
   * 
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void processContractRenewalNotifications()
    throws AppException, InformationalException;
}
