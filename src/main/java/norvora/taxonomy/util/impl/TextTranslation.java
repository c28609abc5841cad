package norvora.taxonomy.util.impl;

/**
 * One text in one locale, one of the translations of a taxonomy text.
 */
public class TextTranslation {

  /**
   * The locale is kept as its code.
   */
  protected String locale;

  /** The text. */
  protected String text;

  /**
   * An empty translation.
   */
  public TextTranslation() {
  }

  /**
   * Returns the locale of the text.
   *
   * @return the locale code.
   */
  public String getLocale() {
    // The code is neither parsed nor checked, so any string, null included, comes back unchanged.
    return locale;
  }

  /**
   * Sets the locale of the text.
   *
   * @param locale the locale code.
   */
  public void setLocale(final String locale) {
    this.locale = locale;
  }

  /**
   * Returns the text.
   *
   * @return the text.
   */
  public String getText() {
    return text;
  }

  /**
   * Sets the text.
   *
   * @param text the text.
   */
  public void setText(final String text) {
    this.text = text;
  }
}
