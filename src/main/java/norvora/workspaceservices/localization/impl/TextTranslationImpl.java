package norvora.workspaceservices.localization.impl;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.workspaceservices.localization.struct.TextTranslationDtls;

/**
 * The text of a localizable text in one locale, a row of the TextTranslation table.
 */
public class TextTranslationImpl extends SingleTableEntityImpl<TextTranslationDtls>
  implements TextTranslation {

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected TextTranslationImpl() {

    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LOCALEEntry getLocale() {

    return LOCALEEntry.get(getDtls().localeCode);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getText() {

    return getDtls().text;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getShortText() {

    return getDtls().shortText;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getLocalizableTextID() {

    return getDtls().localizableTextID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLocalizableTextID(final long localizableTextID) {

    getDtls().localizableTextID = localizableTextID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLocale(final LOCALEEntry locale) {

    getDtls().localeCode = locale.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setText(final String text) {

    // Null is stored as "", so text read back is never null once it has been set.
    getDtls().text = text == null ? "" : text;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setShortText(final String shortText) {

    // Null is replaced before the upper case form is built, so toUpperCase never sees null.
    getDtls().shortText = shortText == null ? "" : shortText;
    // String.toUpperCase() uses the JVM default locale. For example, "abc" is kept as "ABC". The
    // upper form is recomputed on every set, so it stays in step with shortText.
    getDtls().upperShortText = getDtls().shortText.toUpperCase();
  }
}
