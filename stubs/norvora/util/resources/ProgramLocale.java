// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

/**
 * Locales of the server and its users. Only English exists: every locale is {@code en}.
 */
public final class ProgramLocale {

  /** The one locale. */
  public static final String kEnglish = "en";

  private ProgramLocale() {
  }

  /**
   * The server's locale.
   *
   * @return {@code en}
   */
  public static String getDefaultServerLocale() {

    return kEnglish;
  }

  /**
   * A user's locale.
   *
   * @param userName the user
   * @return {@code en}
   */
  public static String getLocale(final String userName) {

    return kEnglish;
  }
}
