/*
 * Guice singleton DAO that reads TextTranslation entities through one shared
 * TextTranslationAdapter and implements the single lookup that TaxonomyTextTranslationDAO
 * declares, by localizable text and locale.
 */
package norvora.taxonomy.sl.search.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.TextTranslation;
import norvora.workspaceservices.localization.impl.TextTranslationAdapter;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

@Singleton
public class TaxonomyTextTranslationDAOImpl extends
  StandardDAOImpl<TextTranslation , TextTranslationDtls> implements
  TaxonomyTextTranslationDAO {

  /**
   * The adapter is static, so the constructor can pass it to super before any instance field
   * exists, and all instances share it.
   */
  protected static final TextTranslationAdapter entityAdapter = new TextTranslationAdapter();

  protected TaxonomyTextTranslationDAOImpl() {
    super((EntityAdapter) entityAdapter, TextTranslation.class);
  }

  @Override
  public TextTranslation readByLocalizableTextAndLocale(
    LocalizableText localizableText, LOCALEEntry locale)
    throws InformationalException {

    // The lookup uses the text's ID and the locale's code, and getEntity turns the details read
    // into a TextTranslation.
    return getEntity(entityAdapter.readByLocalizableTextIDandLocale(
      localizableText.getID(), locale.getCode()));

  }
}
