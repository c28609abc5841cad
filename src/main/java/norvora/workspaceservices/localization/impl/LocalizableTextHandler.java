package norvora.workspaceservices.localization.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.LOCALEEntry;
import norvora.util.exception.InformationalException;

/**
 * A localizable text that can be written: values are added per locale and written together with the
 * text by {@link #store()}.
 */
@ImplementedBy(LocalizableTextImpl.class)
public interface LocalizableTextHandler extends LocalizableText {

  /**
   * Sets whether the translations are short texts.
   *
   * @param shortTextInd true for short texts
   */
  public void setShortTextInd(boolean shortTextInd);

  /**
   * Sets whether the translations are rich (formatted) texts.
   *
   * @param richText true for rich texts
   */
  public void setRichText(boolean richText);

  /**
   * Writes the text (inserting it when new) and the values added since it was read or last stored.
   *
   * @return the ID of the localizable text
   * @throws InformationalException when a row cannot be written
   */
  public long store() throws InformationalException;

  /**
   * Removes the text and all its translations.
   *
   * @throws InformationalException when a row cannot be removed
   */
  public void remove() throws InformationalException;
}
