package norvora.workspaceservices.localization.impl;

import norvora.util.persistence.EntityAdapter;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

/**
 * The TextTranslation table as the DAOs use it: rows inserted, read, modified and removed by their
 * textTranslationID, and the named reads of the translations of a localizable text.
 */
public class TextTranslationAdapter extends EntityAdapter<TextTranslationDtls> {

  /**
   * The adapter of the TextTranslation table.
   */
  public TextTranslationAdapter() {

    super("TextTranslation", TextTranslationDtls.class, "textTranslationID");
  }

  /**
   * The row of the readByLocalizableTextIDandLocale read: the translation of a localizable text in
   * a locale.
   *
   * @param localizableTextID the localizable text
   * @param localeCode the locale code
   * @return the row, or null when the text has no translation in the locale
   */
  public TextTranslationDtls readByLocalizableTextIDandLocale(final long localizableTextID,
    final String localeCode) {

    // This returns null when there is no row, and store() relies on that to insert a new
    // translation.
    return readBy("readByLocalizableTextIDandLocale", "localizableTextID", localizableTextID,
      "localeCode", localeCode);
  }

  /**
   * The rows of the searchByLocalizableTextID search: the translations of a localizable text,
   * ordered by locale code.
   *
   * @param localizableTextID the localizable text
   * @return the rows found
   */
  public TextTranslationDtls[] searchByLocalizableTextID(final long localizableTextID) {

    // The rows are sorted by localeCode, and getValue relies on that order when it falls back to
    // the first locale.
    return searchOrdered("searchByLocalizableTextID", "localeCode", "localizableTextID",
      localizableTextID);
  }
}
