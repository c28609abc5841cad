// Stand-in for the platform, written for this project: code table administration.
package norvora.util.administration.intf;

import norvora.util.administration.struct.CodeTableItemDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Reads the items of code tables, as administration pages do.
 */
public interface CodeTableAdmin {

  /**
   * All the items of a code table in one locale, enabled or not, in table order.
   *
   * @param tableName the code table
   * @param locale the locale
   * @return the items
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  CodeTableItemDetailsList listAllItemsOneLocale(String tableName, String locale)
    throws AppException, InformationalException;
}
