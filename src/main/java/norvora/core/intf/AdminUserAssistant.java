package norvora.core.intf;

import norvora.core.struct.GetResourcesDetails;
import norvora.core.struct.UserKeyStruct;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Administrative lookups about users: their resources (printers).
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface AdminUserAssistant {

  /**
   * Gives the default printer of a user: the printer that the user's record names, else the one
   * that the setting {@code norvora.user.defaultprinter.<user name>} names, else the one that
   * {@code norvora.user.defaultprinter} names. A user with no printer gets a resource ID of zero
   * and no name. The user must exist.
   *
   * @param key the user
   * @return the printer: its name, and a resource ID that is not zero when there is one
   * @throws AppException when the user does not exist
   * @throws InformationalException when the user cannot be read
   */
  GetResourcesDetails getUserDefaultPrinter(UserKeyStruct key)
    throws AppException, InformationalException;
}
