package norvora.taxonomy.sl.search.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.TextTranslation;

/**
 * Data access for TextTranslation objects.
 *
 */
@ImplementedBy(TaxonomyTextTranslationDAOImpl.class)
public interface TaxonomyTextTranslationDAO extends
  StandardDAO<TextTranslation > {

  /**
   * Reads the translation of the given localizable text in the given locale.
   * 
   * @param localizableText
   * @param locale
   *
   * @return Text Translation
   *
   * @throws  InformationalException
   */
  public TextTranslation  readByLocalizableTextAndLocale(
   final LocalizableText localizableText,
   LOCALEEntry locale) throws InformationalException;
}
