// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import java.util.StringTokenizer;

import norvora.util.type.StringList;

/**
 * String helpers.
 */
public final class StringUtil {

  private StringUtil() {
  }

  /**
   * Whether a string is null or has no characters.
   *
   * @param text the string
   * @return true when null or empty
   */
  public static boolean isNullOrEmpty(final String text) {

    return text == null || text.isEmpty();
  }

  /**
   * Splits a text at a delimiter, skipping empty parts (as a trailing or doubled delimiter
   * gives); empty text gives an empty list.
   *
   * @param text the text
   * @param delimiter the delimiter
   * @return the parts, in order
   */
  public static StringList delimitedText2StringList(final String text, final char delimiter) {

    final StringList parts = new StringList();
    if (isNullOrEmpty(text)) {
      return parts;
    }
    final StringTokenizer tokens = new StringTokenizer(text, String.valueOf(delimiter));
    while (tokens.hasMoreTokens()) {
      parts.add(tokens.nextToken());
    }
    return parts;
  }

  /**
   * Splits a tab-separated text.
   *
   * @param text the text
   * @return the parts, in order
   */
  public static StringList tabText2StringList(final String text) {

    return delimitedText2StringList(text, '\t');
  }

  /**
   * Splits a tab-separated text and trims each part.
   *
   * @param text the text
   * @return the trimmed parts, in order
   */
  public static StringList tabText2StringListWithTrim(final String text) {

    final StringList parts = new StringList();
    for (final String part : tabText2StringList(text)) {
      parts.add(part.trim());
    }
    return parts;
  }
}
