package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by text translation.
 */
public final class SearchByTextTranslationKey extends Struct<SearchByTextTranslationKey> {

  /** The localizable text ID. */
  public long localizableTextID;

  /** The text translation ID. */
  public long textTranslationID;

  /** The locale. */
  public String locale;

  private static final long serialVersionUID = 222111824L;

  /**
   * Both IDs start at zero and the locale starts empty.
   */
  public SearchByTextTranslationKey () {

    localizableTextID = 0L;
    textTranslationID = 0L;
    locale = "";
  }
}
