// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * An instant (date and time of day, to the millisecond). Immutable. {@link #kZeroDateTime}
 * stands for "no date-time"; it sorts before every real date-time.
 *
 * Text form ({@link #toString}) is ISO {@code yyyy-MM-ddTHH:mm:ss} in the server time zone, the
 * zero date-time is the empty string.
 */
public final class DateTime implements Comparable<DateTime>, Serializable {

  private static final long serialVersionUID = 1L;

  /** The zero (unset) date-time. */
  public static final DateTime kZeroDateTime = new DateTime(0L, true);

  private static final DateTimeFormatter kFormat =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

  /** Milliseconds since 1970-01-01T00:00Z. */
  private final long millis;

  /** True for the zero date-time. */
  private final boolean zero;

  private DateTime(final long millis, final boolean zero) {

    this.millis = millis;
    this.zero = zero;
  }

  /**
   * A date-time at an instant.
   *
   * @param millis milliseconds since 1970-01-01T00:00Z
   */
  public DateTime(final long millis) {

    this(millis, false);
  }

  /**
   * A copy of a date-time.
   *
   * @param dateTime the date-time
   */
  public DateTime(final DateTime dateTime) {

    this(dateTime.millis, dateTime.zero);
  }

  /**
   * The instant of a calendar; a calendar at the zero date gives the zero date-time.
   *
   * @param calendar the calendar
   */
  public DateTime(final Calendar calendar) {

    this(Date.isZero(calendar) ? 0L : calendar.getTimeInMillis(), Date.isZero(calendar));
  }

  /**
   * The start of a date in the server time zone; the zero date gives the zero date-time.
   *
   * @param date the date
   */
  public DateTime(final Date date) {

    this(date.getDateTime().millis, date.isZero());
  }

  /**
   * The current instant, on the program date when the setting fixes it.
   *
   * @return now
   */
  public static DateTime getCurrentDateTime() {

    final long now = System.currentTimeMillis();
    final long today = Date.fromLocalDate(LocalDate.now()).getDateTime().millis;
    return new DateTime(Date.getCurrentDate().getDateTime().millis + now - today);
  }

  /**
   * Whether this is the zero date-time.
   *
   * @return true for the zero date-time
   */
  public boolean isZero() {

    return zero;
  }

  /**
   * Milliseconds since 1970-01-01T00:00Z.
   *
   * @return the instant
   */
  public long getMillis() {

    return millis;
  }

  /**
   * A calendar in the server time zone set to this instant (the zero date-time gives the first
   * day of the year 1).
   *
   * @return a new calendar
   */
  public Calendar getCalendar() {

    if (zero) {
      return Date.zeroCalendar();
    }
    final Calendar calendar = new GregorianCalendar();
    calendar.setTimeInMillis(millis);
    return calendar;
  }

  /**
   * Whether this instant is after another.
   *
   * @param other the other date-time
   * @return true when later
   */
  public boolean after(final DateTime other) {

    return compareTo(other) > 0;
  }

  /**
   * Whether this instant is before another.
   *
   * @param other the other date-time
   * @return true when earlier
   */
  public boolean before(final DateTime other) {

    return compareTo(other) < 0;
  }

  /**
   * The instant some hours, minutes and seconds later (earlier for negative numbers).
   *
   * @param hours hours to add
   * @param minutes minutes to add
   * @param seconds seconds to add
   * @return the new date-time
   */
  public DateTime addTime(final int hours, final int minutes, final int seconds) {

    return new DateTime(millis + ((hours * 60L + minutes) * 60L + seconds) * 1000L);
  }

  @Override
  public int compareTo(final DateTime other) {

    if (zero || other.zero) {
      return Boolean.compare(other.zero, zero);
    }
    return Long.compare(millis, other.millis);
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof DateTime && compareTo((DateTime) other) == 0;
  }

  @Override
  public int hashCode() {

    return zero ? 0 : Long.hashCode(millis);
  }

  /**
   * The instant as {@code yyyy-MM-ddTHH:mm:ss} in the server time zone; zero as the empty string.
   */
  @Override
  public String toString() {

    return zero ? ""
      : kFormat.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
  }
}
