package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade interface is responsible for checking the access of
 * the external user to the provider group of the case being
 * maintained.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ExternalUserSecurity {
	
  /**
   * Determines if an external user can access a case based on it's
   * provider group.
   * 
   * @param securityKey The external security key.
   */
  public void checkProviderGroupSecurity(
    norvora.cpm.eua.facade.struct.ExternalSecurityKey securityKey)
    throws AppException, InformationalException;

}
