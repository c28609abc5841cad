package norvora.core.facade.impl;

import java.util.Map;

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
   * Lists the items of a code table that are the children of a code (the items whose parent
   * is the code), each with its description.
   *
   * @param key the code table (name) and the parent code
   * @return the child items
   * @throws AppException not raised
   * @throws InformationalException not raised
   */
  public ListCodeDetails listChildrenCodes(final ReadCodeTableItemKey key) throws AppException,
    InformationalException {

    final ListCodeDetails result = new ListCodeDetails();
    final Map<String, String> items = CodeTable.getAllEnabledItems(key.name, key.languageCode);
    for (final Map.Entry<String, String> item : items.entrySet()) {
      if (key.code.equals(CodeTable.getParentCode(key.name, item.getKey()))) {
        final CodeDetails details = new CodeDetails();
        details.code = item.getKey();
        details.description = item.getValue();
        result.codeDetails.addRef(details);
      }
    }
    return result;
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
    if (identifiers != null) {
      for (final String identifier : identifiers.split(",")) {
        if (identifier.trim().isEmpty()) {
          continue;
        }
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
