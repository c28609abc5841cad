package norvora.workspaceservices.localization.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.StandardDAOImpl;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

/**
 * This DAO class is responsible for managing TextTranslation objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class TextTranslationDAOImpl extends StandardDAOImpl<TextTranslation, TextTranslationDtls>
  implements TextTranslationDAO {

  /**
   * Shared stateless adapter of the TextTranslation table.
   */
  protected static final TextTranslationAdapter adapter = new TextTranslationAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected TextTranslationDAOImpl() {

    super(adapter, TextTranslation.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<TextTranslation> searchByLocalizableTextID(final long localizableTextID) {

    // The order by locale code comes from the adapter's search.
    return newList(adapter.searchByLocalizableTextID(localizableTextID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TextTranslation readByLocalizableTextIDAndLocale(final long localizableTextID,
    final LOCALEEntry locale) {

    // A null locale throws here. No row maps to the null that store() reads as a missing
    // translation.
    return getEntity(adapter.readByLocalizableTextIDandLocale(localizableTextID,
      locale.getCode()));
  }
}
