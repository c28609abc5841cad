package norvora.workspaceservices.localization.impl;

import norvora.util.persistence.EntityAdapter;
import norvora.workspaceservices.localization.struct.LocalizableTextDtls;

/**
 * The LocalizableText table as the DAOs use it: rows inserted, read, modified and removed by their
 * localizableTextID.
 */
public class LocalizableTextAdapter extends EntityAdapter<LocalizableTextDtls> {

  /**
   * The adapter of the LocalizableText table.
   */
  public LocalizableTextAdapter() {

    // The key column is localizableTextID, the value store() checks against 0 to decide whether to
    // insert.
    super("LocalizableText", LocalizableTextDtls.class, "localizableTextID");
  }
}
