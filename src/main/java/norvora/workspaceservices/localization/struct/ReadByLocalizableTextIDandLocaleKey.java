package norvora.workspaceservices.localization.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: read by localizable text i dand locale.
 */
public final class ReadByLocalizableTextIDandLocaleKey extends Struct<ReadByLocalizableTextIDandLocaleKey> {

  /**
   * The locale code.
   */
  public String localeCode;

  /**
   * The localizable text ID.
   */
  public long localizableTextID;

  private static final long serialVersionUID = -1637233685L;

  /**
   * No field is left unset: numbers at zero and strings empty.
   */
  public ReadByLocalizableTextIDandLocaleKey() {

    // readByLocalizableTextIDandLocale matches on both fields, so callers set the text ID and the
    // locale code together.
    localeCode = "";
    localizableTextID = 0L;
  }

}
