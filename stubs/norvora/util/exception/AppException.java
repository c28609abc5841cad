// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

import norvora.util.message.CatEntry;
import norvora.util.resources.ProgramLocale;

/**
 * A business failure: a catalog entry and its arguments. The message is the entry's text with
 * the arguments put in (see {@link CatEntry#getMessageText}).
 */
public class AppException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  private final CatEntry catEntry;

  private final List<Object> args = new ArrayList<Object>();

  /**
   * A failure with the given message.
   *
   * @param catEntry the message
   */
  public AppException(final CatEntry catEntry) {

    this.catEntry = catEntry;
  }

  /**
   * A failure with the given message, caused by another.
   *
   * @param catEntry the message
   * @param cause the cause
   */
  public AppException(final CatEntry catEntry, final Throwable cause) {

    super(cause);
    this.catEntry = catEntry;
  }

  /**
   * Adds the next argument of the message.
   *
   * @param arg the argument
   * @return this exception
   */
  public AppException arg(final Object arg) {

    args.add(arg);
    return this;
  }

  /**
   * The message entry.
   *
   * @return the catalog entry
   */
  public CatEntry getCatEntry() {

    return catEntry;
  }

  /**
   * The message in a locale.
   *
   * @param locale the locale
   * @return the rendered message
   */
  public String getMessage(final String locale) {

    return catEntry.getMessageText(locale, args.toArray());
  }

  /**
   * The message in the server locale.
   */
  @Override
  public String getMessage() {

    return getMessage(ProgramLocale.getDefaultServerLocale());
  }

  /**
   * The message in the server locale.
   */
  @Override
  public String getLocalizedMessage() {

    return getMessage();
  }
}
