package norvora.taxonomy.util.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * A use reference of a taxonomy term: another name under which the term is looked for, in
 * several translations.
 */
public class UseReference {

  /**
   * The list starts empty, so the getter never returns null unless the setter is given null.
   */
  protected List<TextTranslation> text = new ArrayList<TextTranslation>();

  /**
   * An empty use reference.
   */
  public UseReference() {
  }

  /**
   * Returns the translations of the use reference.
   *
   * @return the translations.
   */
  public List<TextTranslation> getText() {
    // Returns the list itself, not a copy, so adding to it changes this use reference.
    return text;
  }

  /**
   * Replaces the translations of the use reference.
   *
   * @param text the translations.
   */
  public void setText(final List<TextTranslation> text) {
    // Keeps the caller's list, not a copy; given null, the getter returns null.
    this.text = text;
  }
}
