package norvora.cpm.sl.impl;

import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This holds static helpers only.
 */
public final class ProviderUtility {

  /**
   * Generate a unique ID maximum length of 18 digits. This implementation iterates
   * over the uniqueID interface just until it generates a positive ID which is within
   * the specified maximum length.
   */
  public static String generateUniqueID()
    throws AppException, InformationalException {
    long uniqueID = 0L;
    final int kMaximumLength = 18;
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();

    // IDs are drawn until one is positive and has at most 18 digits. A long can have up to 19
    // digits, so that length is excluded.
    do {
      uniqueID = uniqueIDObj.getNextID();

    } while (uniqueID <= 0 || String.valueOf(uniqueID).length() > kMaximumLength); // generate till we satisfy the maximum length condition

    return String.valueOf(uniqueID);
  }
}
