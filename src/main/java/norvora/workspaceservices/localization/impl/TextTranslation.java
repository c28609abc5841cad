package norvora.workspaceservices.localization.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.Modifiable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.Removable;
import norvora.util.persistence.StandardEntity;

/**
 * The text of a localizable text in one locale.
 */
@ImplementedBy(TextTranslationImpl.class)
public interface TextTranslation extends StandardEntity, Insertable, Modifiable,
  OptimisticLockModifiable, Removable {

  /**
   * The locale of the translation.
   *
   * @return the locale
   */
  public LOCALEEntry getLocale();

  /**
   * The long text (empty for a short text).
   *
   * @return the text
   */
  public String getText();

  /**
   * The short text (empty for a long text).
   *
   * @return the short text
   */
  public String getShortText();

  /**
   * The ID of the localizable text this translates.
   *
   * @return the localizable text ID
   */
  public long getLocalizableTextID();

  /**
   * Sets the localizable text this translates.
   *
   * @param localizableTextID the localizable text ID
   */
  public void setLocalizableTextID(long localizableTextID);

  /**
   * Sets the locale of the translation.
   *
   * @param locale the locale
   */
  public void setLocale(LOCALEEntry locale);

  /**
   * Sets the long text.
   *
   * @param text the text
   */
  public void setText(String text);

  /**
   * Sets the short text, and its upper case form for searches.
   *
   * @param shortText the short text
   */
  public void setShortText(String shortText);
}
