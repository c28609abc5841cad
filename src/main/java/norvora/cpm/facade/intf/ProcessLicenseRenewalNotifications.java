package norvora.cpm.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Facade for ProcessLicenseRenewalNotifications process class. This class
 * processes license renewal notifications
 * 
 * 
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ProcessLicenseRenewalNotifications {

  /**
   * Method for processLicenseRenewalNotifications
   * 
   * 
   */
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void processLicenseRenewalNotifications()
    throws AppException, InformationalException;
}
