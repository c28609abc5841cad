package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: localizable text.
 */
public final class LocalizableTextKey extends Struct<LocalizableTextKey> {

  /**
   * The localizable text ID.
   */
  public long localizableTextID;

  private static final long serialVersionUID = -121757360L;

  /**
   * No field is left unset: numbers at zero.
   */
  public LocalizableTextKey() {

    // Callers set this before read, modify or remove, which find the row by this field alone.
    localizableTextID = 0L;
  }

}
