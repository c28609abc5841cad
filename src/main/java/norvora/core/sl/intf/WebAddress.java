package norvora.core.sl.intf;

import norvora.core.sl.struct.ConcernRoleIDKey;
import norvora.core.sl.struct.ConcernRoleWebAddressKey;
import norvora.core.sl.struct.ReadWebAddressDetails;
import norvora.core.sl.struct.WebAddressConcernRoleIDList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The web addresses of concern roles.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface WebAddress {

  /**
   * Lists the web addresses of a concern role, each marked when it is the concern role's
   * primary web address.
   *
   * @param key the concern role
   * @return the web address links
   * @throws AppException when the concern role does not exist
   * @throws InformationalException when the links cannot be read
   */
  WebAddressConcernRoleIDList list(ConcernRoleIDKey key)
    throws AppException, InformationalException;

  /**
   * Reads a web address of a concern role.
   *
   * @param key the concern role's web address link
   * @return the web address
   * @throws AppException when the link or the address does not exist
   * @throws InformationalException when they cannot be read
   */
  ReadWebAddressDetails read(ConcernRoleWebAddressKey key)
    throws AppException, InformationalException;
}
