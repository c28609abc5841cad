package norvora.core.impl;

import norvora.core.struct.SystemUserDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * The system user: the user that the application acts as when no person does (batch
 * processes, automatic steps, system notifications).
 */
public abstract class SystemUser implements norvora.core.intf.SystemUser {

  /** The setting that names the system user. */
  public static final String kSystemUserProperty = "norvora.system.username";

  /** The system user when the setting names none. */
  public static final String kDefaultSystemUser = "SYSTEM";

  /**
   * Made by the factory only.
   */
  protected SystemUser() {
  }

  /**
   * Gives the details of the system user: its user name, from the setting
   * {@value #kSystemUserProperty}, else {@value #kDefaultSystemUser}.
   *
   * @return the system user
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public SystemUserDtls getUserDetails() throws AppException, InformationalException {

    final SystemUserDtls result = new SystemUserDtls();
    // Nothing is cached here: each call reads the setting again, so a changed setting applies to
    // the next call.
    final String userName = Configuration.getProperty(kSystemUserProperty);
    // A setting of only blanks counts as unset, so the user name is never empty. Surrounding
    // blanks are dropped, e.g. " batch1 " gives "batch1".
    result.userName = userName == null || userName.trim().isEmpty() ? kDefaultSystemUser
      : userName.trim();
    return result;
  }
}
