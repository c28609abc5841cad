package norvora.core.intf;

import norvora.core.struct.CaseClientSecurityResult;
import norvora.core.struct.CaseSecurityKey;
import norvora.core.struct.ClientSecurityKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Location based security: whether the user may read or maintain the cases and clients of a
 * location. Users are granted full access unless the setting
 * {@code norvora.security.location.readonlyusers} lists them (comma-separated): those users may
 * read but not maintain.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface LocationBasedSecurity {

  /**
   * Checks the access of the user to a case. The case must exist.
   *
   * @param key the case, and the access wanted (LOCATIONACCESSTYPE: read or maintain)
   * @return whether the access is granted, and whether the user has read-only access
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  CaseClientSecurityResult checkCaseSecurity(CaseSecurityKey key)
    throws AppException, InformationalException;

  /**
   * Checks the access of the user to the clients of a location.
   *
   * @param key the location, and the access wanted (LOCATIONACCESSTYPE: read or maintain)
   * @return whether the access is granted, and whether the user has read-only access
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  CaseClientSecurityResult checkClientSecurity(ClientSecurityKey key)
    throws AppException, InformationalException;
}
