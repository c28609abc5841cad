// Stand-in for the platform, written for this project: code table look-ups for pages.
package norvora.wizard.util.impl;

import java.util.ArrayList;

import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/**
 * Code table look-ups used by pages.
 */
public final class CodetableUtil {

  private CodetableUtil() {
  }

  /**
   * The enabled codes of a code table in the user's locale, in table order.
   *
   * @param tableName the code table
   * @return the codes
   */
  public static ArrayList<String> listEnabledCodesByLocale(final String tableName) {

    return new ArrayList<>(
      CodeTable.getAllEnabledItems(tableName, TransactionInfo.getProgramLocale()).keySet());
  }
}
