package norvora.core.impl;

import java.util.TimeZone;

import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * Moves date-times between time zones.
 */
public final class TimeZoneUtility {

  private TimeZoneUtility() {
  }

  /**
   * The date-time of a time zone's clock at the moment that the server's clock shows the
   * date-time given: the date-time moved by the difference of the two zones' offsets at that
   * moment. A zero date-time stays zero.
   *
   * @param dateTime the date-time, on the server's clock
   * @param timeZone the time zone wanted
   * @return the date-time on the time zone's clock
   */
  public static DateTime getTimeZoneAdjustedDateTime(final DateTime dateTime,
    final TimeZone timeZone) {

    // A zero date-time marks no value, and shifting it would make it a real moment; a null zone
    // leaves the value unmoved.
    if (dateTime == null || dateTime.isZero() || timeZone == null) {
      return dateTime;
    }
    final long millis = dateTime.getMillis();
    // Both offsets are taken at the same instant, so daylight saving in either zone counts. E.g.
    // server UTC and zone +1h: the shift is 3,600,000 ms, so 10:00 becomes 11:00.
    final long shift = timeZone.getOffset(millis)
      - TransactionInfo.getServerTimeZone().getOffset(millis);
    return new DateTime(millis + shift);
  }
}
