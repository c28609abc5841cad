package norvora.core.bom.impl;

import norvora.util.ctm.bom.BusinessObjectHelper;

/**
 * Helpers of the business object modules (the read, upsert and delete of business objects
 * moved between systems).
 */
public final class BOMUtils {

  /**
   * Static helpers only, never instantiated.
   */
  private BOMUtils() {
  }

  /**
   * Makes the helper that writes the entities of a business object to XML and upserts them
   * from it.
   *
   * @return a new helper
   */
  public static BusinessObjectHelper createBusinessObjectHelper() {

    // Each call makes a new helper, so callers never share one through this method.
    return new BusinessObjectHelper();
  }
}
