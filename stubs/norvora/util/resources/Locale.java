// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import java.text.SimpleDateFormat;

import norvora.util.type.Date;
import norvora.util.type.DateTime;

/**
 * Formats dates and times for display (English, server time zone).
 */
public final class Locale {

  private Locale() {
  }

  /**
   * A date in a {@link SimpleDateFormat} pattern.
   *
   * @param date the date
   * @param pattern the pattern, e.g. {@code yyyyMMdd}
   * @return the text; "" for the zero date
   */
  public static String getFormattedDate(final Date date, final String pattern) {

    return date.isZero() ? ""
      : new SimpleDateFormat(pattern, java.util.Locale.ENGLISH).format(date.getCalendar().getTime());
  }

  /**
   * A date-time in a {@link SimpleDateFormat} pattern.
   *
   * @param dateTime the date-time
   * @param pattern the pattern, e.g. {@code yyyyMMdd'T'HHmmss}
   * @return the text; "" for the zero date-time
   */
  public static String getFormattedDateTime(final DateTime dateTime, final String pattern) {

    return dateTime.isZero() ? "" : new SimpleDateFormat(pattern, java.util.Locale.ENGLISH)
      .format(dateTime.getCalendar().getTime());
  }

  /**
   * The time of day of a date-time, as {@code HH:mm}.
   *
   * @param dateTime the date-time
   * @return the text; "" for the zero date-time
   */
  public static String getFormattedTime(final DateTime dateTime) {

    return getFormattedDateTime(dateTime, "HH:mm");
  }
}
