package norvora.workspaceservices.localization.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.LOCALEEntry;

/**
 * A localizable text: a text held in several locales, one translation per locale.
 */
@ImplementedBy(LocalizableTextImpl.class)
public interface LocalizableText extends LocalizableTextAccessor {

  /**
   * The text in a locale; when it has no translation in that locale, the text in the server's
   * default locale, else in the first locale it has.
   *
   * @param locale the locale
   * @return the text, empty when the text has no translation
   */
  public String getValue(LOCALEEntry locale);

  /**
   * Sets the text in a locale, replacing any translation it has in that locale when the text is
   * stored (see {@link LocalizableTextHandler#store()}).
   *
   * @param value the text
   * @param locale the locale
   */
  public void addValue(String value, LOCALEEntry locale);

  /**
   * The stored translations of the text.
   *
   * @return the translations, ordered by locale code; empty for a text not yet stored
   */
  public List<TextTranslation> listTranslations();
}
