// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import norvora.util.message.CatEntry;
import norvora.util.resources.ProgramLocale;

/**
 * A catalog entry with arguments, rendered to text on request.
 */
public class LocalisableString implements Serializable {

  private static final long serialVersionUID = 1L;

  private final CatEntry catEntry;

  private final List<Object> args = new ArrayList<Object>();

  /**
   * A text from a catalog entry.
   *
   * @param catEntry the entry
   */
  public LocalisableString(final CatEntry catEntry) {

    this.catEntry = catEntry;
  }

  /**
   * Adds the next argument.
   *
   * @param arg the argument
   * @return this string
   */
  public LocalisableString arg(final Object arg) {

    args.add(arg);
    return this;
  }

  /**
   * The catalog entry.
   *
   * @return the entry
   */
  public CatEntry getCatEntry() {

    return catEntry;
  }

  /**
   * The text in a locale.
   *
   * @param locale the locale
   * @return the text with its arguments
   */
  public String getMessage(final String locale) {

    return catEntry.getMessageText(locale, args.toArray());
  }

  /**
   * The text in the server locale.
   *
   * @return the text with its arguments
   */
  public String getMessage() {

    return getMessage(ProgramLocale.getDefaultServerLocale());
  }

  /**
   * The text as shown to a client (the same text).
   *
   * @return the text with its arguments
   */
  public String toClientFormattedText() {

    return getMessage();
  }

  @Override
  public String toString() {

    return getMessage();
  }
}
