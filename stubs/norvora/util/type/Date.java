// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import norvora.util.resources.Configuration;

/**
 * A calendar date without time of day. Immutable. {@link #kZeroDate} stands for "no date"; it
 * sorts before every real date.
 *
 * Text form ({@link #toString}) is ISO {@code yyyy-MM-dd}, the zero date is the empty string;
 * {@link #getDate(String)} reads that and the compact {@code yyyyMMdd}.
 */
public final class Date implements Comparable<Date>, Serializable {

  private static final long serialVersionUID = 1L;

  /** The zero (unset) date. */
  public static final Date kZeroDate = new Date((LocalDate) null);

  /**
   * Setting naming a fixed current date ({@code yyyy-MM-dd}) for {@link #getCurrentDate};
   * when unset the system clock is used.
   */
  public static final String kCurrentDateProperty = "norvora.currentdate";

  /** The date, null for the zero date. */
  private final LocalDate value;

  private Date(final LocalDate value) {

    this.value = value;
  }

  /**
   * The zero date.
   */
  public Date() {

    this((LocalDate) null);
  }

  /**
   * The date of an instant in the server time zone.
   *
   * @param millis milliseconds since 1970-01-01T00:00Z
   */
  public Date(final long millis) {

    this(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate());
  }

  /**
   * The date of a calendar, in the calendar's time zone.
   *
   * @param calendar the calendar
   */
  public Date(final Calendar calendar) {

    this(isZero(calendar) ? null : LocalDate.of(calendar.get(Calendar.YEAR),
      calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
  }

  /**
   * A calendar at the zero date (the first day of the year 1), which the zero date and the zero
   * date-time give and which gives them back.
   *
   * @return a new calendar
   */
  static Calendar zeroCalendar() {

    final Calendar calendar = new GregorianCalendar();
    calendar.clear();
    calendar.set(1, Calendar.JANUARY, 1);
    return calendar;
  }

  /**
   * Whether a calendar is at the zero date.
   *
   * @param calendar the calendar
   * @return true at the first day of the year 1
   */
  static boolean isZero(final Calendar calendar) {

    return calendar.get(Calendar.ERA) == GregorianCalendar.AD && calendar.get(Calendar.YEAR) == 1
      && calendar.get(Calendar.MONTH) == Calendar.JANUARY
      && calendar.get(Calendar.DAY_OF_MONTH) == 1;
  }

  /**
   * The date part of a date-time in the server time zone; the zero date-time gives the zero
   * date.
   *
   * @param dateTime the date-time
   */
  public Date(final DateTime dateTime) {

    this(dateTime == null || dateTime.isZero() ? null
      : Instant.ofEpochMilli(dateTime.getMillis()).atZone(ZoneId.systemDefault()).toLocalDate());
  }

  /**
   * Makes a date from a {@link LocalDate}; null gives the zero date.
   *
   * @param localDate the date
   * @return the date
   */
  public static Date fromLocalDate(final LocalDate localDate) {

    return localDate == null ? kZeroDate : new Date(localDate);
  }

  /**
   * The current date: the setting {@link #kCurrentDateProperty} when given, otherwise today in
   * the server time zone.
   *
   * @return today
   */
  public static Date getCurrentDate() {

    final String fixed = Configuration.getProperty(kCurrentDateProperty);
    if (fixed != null && !fixed.trim().isEmpty()) {
      return getDate(fixed.trim());
    }
    return new Date(LocalDate.now());
  }

  /**
   * Reads a date in the form {@code yyyyMMdd} or {@code yyyy-MM-dd} (a time part after the date
   * is ignored); an empty text gives the zero date.
   *
   * @param text the date text
   * @return the date
   */
  public static Date getDate(final String text) {

    String digits = text.trim();
    if (digits.isEmpty()) {
      return kZeroDate;
    }
    if (digits.length() >= 10 && digits.charAt(4) == '-') {
      digits = digits.substring(0, 10);
      return new Date(LocalDate.parse(digits));
    }
    return new Date(LocalDate.parse(digits.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE));
  }

  /**
   * Reads an ISO 8601 date ({@code yyyy-MM-dd}, a time part is ignored).
   *
   * @param text the date text
   * @return the date
   */
  public static Date fromISO8601(final String text) {

    return getDate(text);
  }

  /**
   * The date of a {@link java.util.Date} in the server time zone.
   *
   * @param date the java date
   * @return the date
   */
  public static Date getFromJavaUtilDate(final java.util.Date date) {

    return new Date(date.getTime());
  }

  /**
   * The start of a date in a time zone, as a date-time.
   *
   * @param date the date
   * @param timeZone the zone the date is meant in
   * @return the instant the date starts in that zone; zero for the zero date
   */
  public static DateTime getTimeZoneAdjustedDateTime(final Date date, final TimeZone timeZone) {

    if (date.isZero()) {
      return DateTime.kZeroDateTime;
    }
    return new DateTime(date.value.atStartOfDay(timeZone.toZoneId()).toInstant().toEpochMilli());
  }

  /**
   * Whether this is the zero date.
   *
   * @return true for the zero date
   */
  public boolean isZero() {

    return value == null;
  }

  /**
   * This date as a {@link LocalDate}.
   *
   * @return the date, null for the zero date
   */
  public LocalDate toLocalDate() {

    return value;
  }

  /**
   * The start of this date in UTC as milliseconds since 1970-01-01T00:00Z (the project formats
   * it in GMT to get the day and month back).
   *
   * @return the milliseconds; 0 for the zero date
   */
  public long asLong() {

    return isZero() ? 0L : value.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
  }

  /**
   * The number of days from another date to this one.
   *
   * @param other the other date
   * @return this date less the other, in days
   */
  public int subtract(final Date other) {

    if (isZero() || other.isZero()) {
      throw new IllegalArgumentException("Cannot subtract with the zero date");
    }
    return (int) ChronoUnit.DAYS.between(other.value, value);
  }

  /**
   * Whether this date is after another.
   *
   * @param other the other date
   * @return true when later
   */
  public boolean after(final Date other) {

    return compareTo(other) > 0;
  }

  /**
   * Whether this date is before another.
   *
   * @param other the other date
   * @return true when earlier
   */
  public boolean before(final Date other) {

    return compareTo(other) < 0;
  }

  /**
   * The date some days later (earlier for a negative number). The zero date stays zero.
   *
   * @param days number of days
   * @return the new date
   */
  public Date addDays(final int days) {

    return isZero() ? this : new Date(value.plusDays(days));
  }

  /**
   * A calendar at the start of this date in the server time zone (the zero date gives the first
   * day of the year 1).
   *
   * @return a new calendar
   */
  public Calendar getCalendar() {

    if (isZero()) {
      return zeroCalendar();
    }
    final Calendar calendar = new GregorianCalendar();
    calendar.clear();
    calendar.set(value.getYear(), value.getMonthValue() - 1, value.getDayOfMonth());
    return calendar;
  }

  /**
   * The start of this date in the server time zone.
   *
   * @return the date-time; zero for the zero date
   */
  public DateTime getDateTime() {

    return isZero() ? DateTime.kZeroDateTime
      : new DateTime(value.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
  }

  @Override
  public int compareTo(final Date other) {

    if (value == null) {
      return other.value == null ? 0 : -1;
    }
    return other.value == null ? 1 : value.compareTo(other.value);
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof Date && compareTo((Date) other) == 0;
  }

  @Override
  public int hashCode() {

    return value == null ? 0 : value.hashCode();
  }

  /**
   * The date as {@code yyyy-MM-dd}; the zero date as the empty string.
   */
  @Override
  public String toString() {

    return value == null ? "" : value.toString();
  }
}
