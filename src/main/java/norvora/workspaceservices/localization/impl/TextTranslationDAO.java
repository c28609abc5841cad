package norvora.workspaceservices.localization.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardDAO;

/**
 * Data access for the translations of localizable texts.
 */
@ImplementedBy(TextTranslationDAOImpl.class)
public interface TextTranslationDAO extends StandardDAO<TextTranslation> {

  /**
   * The translations of a localizable text.
   *
   * @param localizableTextID the localizable text
   * @return the translations, ordered by locale code
   */
  public List<TextTranslation> searchByLocalizableTextID(long localizableTextID);

  /**
   * The translation of a localizable text in a locale.
   *
   * @param localizableTextID the localizable text
   * @param locale the locale
   * @return the translation, or null when there is none in the locale
   */
  public TextTranslation readByLocalizableTextIDAndLocale(long localizableTextID,
    LOCALEEntry locale);
}
