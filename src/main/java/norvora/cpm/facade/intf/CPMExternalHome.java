package norvora.cpm.facade.intf;

import norvora.cpm.facade.struct.ExternalUserKey;
import norvora.cpm.facade.struct.ReadExternalHomeDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This API retrieves the information required to display the Case
 * Participant Home Page for external users.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface CPMExternalHome {

  /**
   * Reads the information for the Case Participant Home Page.
   *
   * @param key
   *          containing linked participant identifier.
   *
   * @return Case Participant Home Page information.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  public ReadExternalHomeDetails readApplicationHome(ExternalUserKey key)
    throws AppException, InformationalException;

}
