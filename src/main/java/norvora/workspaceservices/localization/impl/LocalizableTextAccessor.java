package norvora.workspaceservices.localization.impl;

import norvora.util.persistence.StandardEntity;

/**
 * Read access to a localizable text: a text held in several locales.
 */
public interface LocalizableTextAccessor extends StandardEntity {

  /**
   * The text in the user's locale; when it has no translation in that locale, the text in the
   * server's default locale, else in the first locale it has.
   *
   * @return the text, empty when the text has no translation
   */
  public String getValue();

  /**
   * Whether the translations are short texts (kept in the short text field, which is also
   * searchable in upper case) rather than long texts.
   *
   * @return true for short texts
   */
  public boolean isShortTextInd();
}
