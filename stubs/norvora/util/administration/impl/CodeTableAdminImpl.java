// Stand-in for the platform, written for this project: code table administration.
package norvora.util.administration.impl;

import java.util.Map;

import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.administration.struct.CodeTableItemDetails;
import norvora.util.administration.struct.CodeTableItemDetailsList;
import norvora.util.type.CodeTable;

/**
 * Reads the items of code tables from the code table data.
 */
public class CodeTableAdminImpl implements CodeTableAdmin {

  @Override
  public CodeTableItemDetailsList listAllItemsOneLocale(final String tableName,
    final String locale) {

    final CodeTableItemDetailsList list = new CodeTableItemDetailsList();
    for (final Map.Entry<String, String> item
      : CodeTable.getAllEnabledItems(tableName, locale).entrySet()) {
      final CodeTableItemDetails details = new CodeTableItemDetails();
      details.tableName = tableName;
      details.code = item.getKey();
      details.description = item.getValue();
      details.locale = locale;
      details.isEnabled = true;
      list.dtls.addRef(details);
    }
    return list;
  }
}
