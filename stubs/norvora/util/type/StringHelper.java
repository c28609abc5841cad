// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * String helpers.
 */
public final class StringHelper {

  private StringHelper() {
  }

  /**
   * Whether a string is null, empty or only blanks.
   *
   * @param text the string
   * @return true when there is no text
   */
  public static boolean isEmpty(final String text) {

    return text == null || text.trim().isEmpty();
  }

  /**
   * The string without leading and trailing blanks; null gives "".
   *
   * @param text the string
   * @return the trimmed string
   */
  public static String trim(final String text) {

    return text == null ? "" : text.trim();
  }

  /**
   * A number as text, zero as "".
   *
   * @param number the number
   * @return the text
   */
  public static String zero2EmptyString(final long number) {

    return number == 0 ? "" : String.valueOf(number);
  }
}
