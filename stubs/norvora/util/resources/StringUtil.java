// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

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
   * Splits a text at a delimiter; empty text gives an empty list.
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
    int start = 0;
    int end;
    while ((end = text.indexOf(delimiter, start)) >= 0) {
      parts.add(text.substring(start, end));
      start = end + 1;
    }
    parts.add(text.substring(start));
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
