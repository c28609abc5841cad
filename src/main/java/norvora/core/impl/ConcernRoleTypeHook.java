package norvora.core.impl;

import norvora.core.struct.ConcernRoleID;
import norvora.core.struct.CurrencyType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The hook of a concern role type: what differs between the types of participants. Modules
 * bind a hook to each of their concern role types (a Guice map from CONCERNROLETYPE code).
 */
public interface ConcernRoleTypeHook {

  /**
   * The currency that a concern role of the type is paid in.
   *
   * @param key the concern role
   * @return the currency (CURRENCY code)
   * @throws AppException when the concern role cannot be read
   * @throws InformationalException when the concern role cannot be read, with messages
   */
  CurrencyType getCurrencyType(ConcernRoleID key) throws AppException, InformationalException;
}
