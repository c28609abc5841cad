package norvora.core.intf;

import norvora.core.struct.SystemUserDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The system user: the user that the application acts as when no person does (batch
 * processes, automatic steps, system notifications).
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface SystemUser {

  /**
   * Gives the details of the system user: its user name, from the setting
   * {@value #kSystemUserProperty}, else {@value #kDefaultSystemUser}.
   *
   * @return the system user
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  SystemUserDtls getUserDetails() throws AppException, InformationalException;
}
