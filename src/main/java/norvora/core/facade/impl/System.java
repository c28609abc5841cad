package norvora.core.facade.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import norvora.core.facade.struct.CodeDetails;
import norvora.core.facade.struct.ListCodeDetails;
import norvora.core.facade.struct.ListSecurityIdentifierDetails;
import norvora.core.facade.struct.ReadCodeTableItemKey;
import norvora.core.facade.struct.SecurityIdentifierDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.CodeTable;

/**
 * The facade of the system's administration data: code tables and security identifiers.
 */
public abstract class System implements norvora.core.facade.intf.System {

  /** The setting listing the security identifiers (name:type, comma-separated). */
  public static final String kSecurityIdentifiersProperty = "norvora.security.identifiers";

  /**
   * Made by the factory only.
   */
  protected System() {
  }

  /**
   * Lists the children of a code, each with its description: the items whose parent is the
   * code, in the code's own table or in a child table of it (a table whose items all have
   * parents in the code's table, as a code table hierarchy has).
   *
   * @param key the code table (name) and the parent code
   * @return the child items
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public ListCodeDetails listChildrenCodes(final ReadCodeTableItemKey key) throws AppException,
    InformationalException {

    // Each item is read as table, code, description and parent code, at indexes 0 to 3.
    final ListCodeDetails result = new ListCodeDetails();
    // Caches per table whether it holds children of the code. The expensive isChildTable scan of
    // all items then runs at most once per table, not once per matching item.
    final Map<String, Boolean> childTables = new HashMap<String, Boolean>();
    for (final String[] item : CodeTable.getAllItems()) {
      if (!key.code.equals(item[3])) {
        continue;
      }
      Boolean child = childTables.get(item[0]);
      if (child == null) {
        // Items of the code's own table always count. For any other table, every one of its items
        // must have its parent in the code's table.
        child = item[0].equals(key.name) || isChildTable(item[0], key.name);
        childTables.put(item[0], child);
      }
      if (child) {
        final CodeDetails details = new CodeDetails();
        details.code = item[1];
        details.description = item[2];
        result.codeDetails.addRef(details);
      }
    }
    return result;
  }

  /** Whether every item of a table has a parent code that is a code of another table. */
  private static boolean isChildTable(final String table, final String parentTable) {

    // Only the enabled items of the parent table give parent codes, so a child whose parent is
    // disabled rules its table out.
    final Set<String> parentCodes = CodeTable.getAllEnabledItems(parentTable, "").keySet();
    for (final String[] item : CodeTable.getAllItems()) {
      // Items with an empty code are skipped. One item whose parent is not among the parent
      // table's codes is enough to return false.
      if (item[0].equals(table) && !item[1].isEmpty() && !parentCodes.contains(item[3])) {
        return false;
      }
    }
    return true;
  }

  /**
   * Lists the security identifiers (the rights that pages and functions check): those the
   * setting {@value #kSecurityIdentifiersProperty} lists, as name and type.
   *
   * @return the security identifiers
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public ListSecurityIdentifierDetails listSecurityIdentifier() throws AppException,
    InformationalException {

    final ListSecurityIdentifierDetails result = new ListSecurityIdentifierDetails();
    final String identifiers = Configuration.getProperty(kSecurityIdentifiersProperty);
    // An unset property gives an empty list.
    if (identifiers != null) {
      for (final String identifier : identifiers.split(",")) {
        // Blank entries are skipped, so "a:x,,b" gives two identifiers.
        if (identifier.trim().isEmpty()) {
          continue;
        }
        // The limit of 2 splits at the first colon only: "a:b:c" gives name "a" and type "b:c",
        // and "a" alone gives an empty type.
        final String[] parts = identifier.trim().split(":", 2);
        final SecurityIdentifierDetails details = new SecurityIdentifierDetails();
        details.sidName = parts[0].trim();
        details.sidType = parts.length > 1 ? parts[1].trim() : "";
        result.securityIdenfifierDetails.addRef(details);
      }
    }
    return result;
  }
}
