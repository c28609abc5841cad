// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A repeating pattern of dates, held as a 9-digit text {@code T AAA BBB CC} (the form the project
 * builds, e.g. in ProcessFlatRateContractImpl):
 * <ul>
 * <li>{@code T} the type: 0 daily, 1 weekly, 2 monthly, 3 yearly, 4 twice a month;</li>
 * <li>daily: {@code AAA} every so many days, {@code BBB} a day-of-week mask (0 or 127 for every
 * day; otherwise only those weekdays, the interval not used);</li>
 * <li>weekly: {@code AAA} every so many weeks, {@code BBB} the day-of-week mask (Monday 1,
 * Tuesday 2, Wednesday 4, Thursday 8, Friday 16, Saturday 32, Sunday 64);</li>
 * <li>monthly: {@code AAA} every so many months; {@code BBB} 0 and {@code CC} the day of the
 * month (clipped to the month's last day), or {@code BBB} = {@code 1WW} or {@code 2WW} and
 * {@code CC} = n: the n-th (5 = last) weekday {@code WW} (mask of one day) of the month;</li>
 * <li>yearly: {@code AAA} the month (1-12), {@code CC} the day;</li>
 * <li>twice a month: {@code AAA} the first day of the month, {@code BBB} the second.</li>
 * </ul>
 * The empty text is the zero pattern, which has no occurrences. Weeks run Monday to Sunday.
 * From a date on the pattern the next (previous) occurrence is an interval on; from any other
 * date it is the first day on the pattern after (before) it.
 */
public final class FrequencyPattern implements Serializable {

  private static final long serialVersionUID = 1L;

  /** Kinds of pattern. */
  public enum PatternType {
    /** Every so many days. */
    kDaily,
    /** Every so many weeks on some weekdays. */
    kWeekly,
    /** Every so many months on a day. */
    kMonthly,
    /** Once a year on a day. */
    kYearly,
    /** Twice a month on two days. */
    kBiMonthly,
    /** The zero pattern. */
    kZero
  }

  /**
   * A set of weekdays. Its text lists the days, e.g. {@code Monday, Wednesday, and Friday}.
   */
  public static final class DayOfWeekMask implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Every day of the week. */
    public static final DayOfWeekMask kEachday = new DayOfWeekMask(127);

    private final int mask;

    /**
     * A set of weekdays.
     *
     * @param mask Monday 1, Tuesday 2, ... Sunday 64, added up; 0 is taken as every day
     */
    public DayOfWeekMask(final int mask) {

      this.mask = mask == 0 ? 127 : mask & 127;
    }

    /**
     * Whether a weekday is in the set.
     *
     * @param day the weekday
     * @return true when it is
     */
    public boolean includes(final DayOfWeek day) {

      return (mask & (1 << (day.getValue() - 1))) != 0;
    }

    @Override
    public boolean equals(final Object other) {

      return other instanceof DayOfWeekMask && mask == ((DayOfWeekMask) other).mask;
    }

    @Override
    public int hashCode() {

      return mask;
    }

    /**
     * The days, Monday first, joined by ", " with "and " before the last of several.
     */
    @Override
    public String toString() {

      final List<String> names = new ArrayList<String>();
      for (final DayOfWeek day : DayOfWeek.values()) {
        if (includes(day)) {
          names.add(day.getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        }
      }
      if (names.size() > 1) {
        names.set(names.size() - 1, "and " + names.get(names.size() - 1));
      }
      return String.join(", ", names);
    }
  }

  /** The zero pattern (no occurrences). */
  public static final FrequencyPattern kZeroFrequencyPattern = new FrequencyPattern("");

  private final String pattern;

  private final PatternType type;

  private final int fieldA;

  private final int fieldB;

  private final int fieldC;

  /**
   * A pattern from its text.
   *
   * @param pattern the 9 digits, or empty (or all zero-length) for the zero pattern
   * @throws IllegalArgumentException when the text is not of that form
   */
  public FrequencyPattern(final String pattern) {

    final String text = pattern == null ? "" : pattern.trim();
    this.pattern = text;
    if (text.isEmpty()) {
      type = PatternType.kZero;
      fieldA = 0;
      fieldB = 0;
      fieldC = 0;
      return;
    }
    if (!text.matches("[0-9]{9}")) {
      throw new IllegalArgumentException("Not a frequency pattern: '" + pattern + "'");
    }
    final int typeDigit = text.charAt(0) - '0';
    if (typeDigit > 4) {
      throw new IllegalArgumentException("Unknown frequency pattern type: '" + pattern + "'");
    }
    type = PatternType.values()[typeDigit];
    fieldA = Integer.parseInt(text.substring(1, 4));
    fieldB = Integer.parseInt(text.substring(4, 7));
    fieldC = Integer.parseInt(text.substring(7, 9));
  }

  /**
   * The kind of pattern.
   *
   * @return the type
   */
  public PatternType getPatternType() {

    return type;
  }

  /**
   * Whether this is the zero pattern.
   *
   * @return true for the zero pattern
   */
  public boolean isZeroPattern() {

    return type == PatternType.kZero;
  }

  /**
   * How many days, weeks or months apart the occurrences are (1 for yearly and twice a month).
   *
   * @return the interval, at least 1
   */
  public int getInterval() {

    if (type == PatternType.kDaily || type == PatternType.kWeekly
      || type == PatternType.kMonthly) {
      return Math.max(1, fieldA);
    }
    return 1;
  }

  /**
   * The weekdays of a daily or weekly pattern (every day for the other kinds).
   *
   * @return the weekdays
   */
  public DayOfWeekMask getDayOfWeekMask() {

    if (type == PatternType.kDaily || type == PatternType.kWeekly) {
      return new DayOfWeekMask(fieldB);
    }
    return DayOfWeekMask.kEachday;
  }

  /**
   * The first occurrence after a date.
   *
   * @param date the date
   * @return the next occurrence, strictly after the date; zero for the zero pattern
   */
  public Date getNextOccurrence(final Date date) {

    if (isZeroPattern() || date.isZero()) {
      return Date.kZeroDate;
    }
    return Date.fromLocalDate(next(date.toLocalDate()));
  }

  /**
   * The last occurrence before a date.
   *
   * @param date the date
   * @return the previous occurrence, strictly before the date; zero for the zero pattern
   */
  public Date getPrevOccurrence(final Date date) {

    if (isZeroPattern() || date.isZero()) {
      return Date.kZeroDate;
    }
    return Date.fromLocalDate(previous(date.toLocalDate()));
  }

  /**
   * The occurrences from one date to another, both included. The first date counts as an
   * occurrence when it falls on the pattern (the intervals count from it).
   *
   * @param from the first date
   * @param to the last date
   * @return the occurrences in order; none for the zero pattern
   */
  public Date[] getAllOccurrences(final Date from, final Date to) {

    final List<Date> found = new ArrayList<Date>();
    if (!isZeroPattern() && !from.isZero() && !to.isZero()) {
      final LocalDate last = to.toLocalDate();
      LocalDate day = from.toLocalDate();
      if (!matches(day)) {
        day = next(day);
      }
      while (!day.isAfter(last)) {
        found.add(Date.fromLocalDate(day));
        day = next(day);
      }
    }
    return found.toArray(new Date[0]);
  }

  /**
   * The pattern in words, e.g. {@code Every 2 weeks on Monday, and Friday}.
   *
   * @return the description
   */
  public String toHumanReadableString() {

    switch (type) {
      case kDaily:
        if (!getDayOfWeekMask().equals(DayOfWeekMask.kEachday)) {
          return "Every " + getDayOfWeekMask();
        }
        return getInterval() == 1 ? "Every day" : "Every " + getInterval() + " days";
      case kWeekly:
        return (getInterval() == 1 ? "Every week" : "Every " + getInterval() + " weeks")
          + " on " + getDayOfWeekMask();
      case kMonthly:
        final String months =
          getInterval() == 1 ? "Every month" : "Every " + getInterval() + " months";
        if (fieldB == 0) {
          return months + " on day " + Math.max(1, fieldC);
        }
        return months + " on the " + ordinal(fieldC) + " " + new DayOfWeekMask(fieldB % 100);
      case kYearly:
        return "Every year on " + Math.max(1, fieldC) + " "
          + month().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
      case kBiMonthly:
        return "Twice a month on days " + Math.max(1, fieldA) + " and " + Math.max(1, fieldB);
      default:
        return "";
    }
  }

  /** Whether a day falls on the pattern (taking the day as the start of the intervals). */
  private boolean matches(final LocalDate day) {

    switch (type) {
      case kDaily:
      case kWeekly:
        return getDayOfWeekMask().includes(day.getDayOfWeek());
      case kMonthly:
        return day.equals(dayInMonth(YearMonth.from(day)));
      case kYearly:
        return day.equals(dayInYear(day.getYear()));
      case kBiMonthly:
        return day.equals(dayOfMonth(YearMonth.from(day), fieldA))
          || day.equals(dayOfMonth(YearMonth.from(day), fieldB));
      default:
        return false;
    }
  }

  /**
   * The next occurrence after a day: from a day on the pattern the interval applies, from any
   * other day it is the first day on the pattern after it.
   */
  private LocalDate next(final LocalDate day) {

    if (!matches(day)) {
      return nextOnPattern(day);
    }
    switch (type) {
      case kDaily:
        return getDayOfWeekMask().equals(DayOfWeekMask.kEachday) ? day.plusDays(getInterval())
          : nextOnPattern(day);
      case kWeekly:
        final LocalDate weekStart = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (LocalDate d = day.plusDays(1); d.isBefore(weekStart.plusWeeks(1));
          d = d.plusDays(1)) {
          if (getDayOfWeekMask().includes(d.getDayOfWeek())) {
            return d;
          }
        }
        return firstInWeek(weekStart.plusWeeks(getInterval()));
      case kMonthly:
        return dayInMonth(YearMonth.from(day).plusMonths(getInterval()));
      default:
        return nextOnPattern(day);
    }
  }

  /**
   * The previous occurrence before a day, the mirror of {@link #next}.
   */
  private LocalDate previous(final LocalDate day) {

    if (!matches(day)) {
      return previousOnPattern(day);
    }
    switch (type) {
      case kDaily:
        return getDayOfWeekMask().equals(DayOfWeekMask.kEachday) ? day.minusDays(getInterval())
          : previousOnPattern(day);
      case kWeekly:
        final LocalDate weekStart = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (LocalDate d = day.minusDays(1); !d.isBefore(weekStart); d = d.minusDays(1)) {
          if (getDayOfWeekMask().includes(d.getDayOfWeek())) {
            return d;
          }
        }
        return lastInWeek(weekStart.minusWeeks(getInterval()));
      case kMonthly:
        return dayInMonth(YearMonth.from(day).minusMonths(getInterval()));
      default:
        return previousOnPattern(day);
    }
  }

  /** The first day after a day that falls on the pattern, intervals aside. */
  private LocalDate nextOnPattern(final LocalDate day) {

    switch (type) {
      case kDaily:
      case kWeekly:
        LocalDate candidate = day.plusDays(1);
        while (!getDayOfWeekMask().includes(candidate.getDayOfWeek())) {
          candidate = candidate.plusDays(1);
        }
        return candidate;
      case kMonthly:
        final LocalDate thisMonth = dayInMonth(YearMonth.from(day));
        return thisMonth.isAfter(day) ? thisMonth : dayInMonth(YearMonth.from(day).plusMonths(1));
      case kYearly:
        final LocalDate thisYear = dayInYear(day.getYear());
        return thisYear.isAfter(day) ? thisYear : dayInYear(day.getYear() + 1);
      case kBiMonthly:
        for (YearMonth month = YearMonth.from(day);; month = month.plusMonths(1)) {
          final LocalDate first = earlierOf(dayOfMonth(month, fieldA), dayOfMonth(month, fieldB));
          final LocalDate second = laterOf(dayOfMonth(month, fieldA), dayOfMonth(month, fieldB));
          if (first.isAfter(day)) {
            return first;
          } else if (second.isAfter(day)) {
            return second;
          }
        }
      default:
        throw new IllegalStateException("The zero pattern has no occurrences");
    }
  }

  /** The last day before a day that falls on the pattern, intervals aside. */
  private LocalDate previousOnPattern(final LocalDate day) {

    switch (type) {
      case kDaily:
      case kWeekly:
        LocalDate candidate = day.minusDays(1);
        while (!getDayOfWeekMask().includes(candidate.getDayOfWeek())) {
          candidate = candidate.minusDays(1);
        }
        return candidate;
      case kMonthly:
        final LocalDate thisMonth = dayInMonth(YearMonth.from(day));
        return thisMonth.isBefore(day) ? thisMonth
          : dayInMonth(YearMonth.from(day).minusMonths(1));
      case kYearly:
        final LocalDate thisYear = dayInYear(day.getYear());
        return thisYear.isBefore(day) ? thisYear : dayInYear(day.getYear() - 1);
      case kBiMonthly:
        for (YearMonth month = YearMonth.from(day);; month = month.minusMonths(1)) {
          final LocalDate first = earlierOf(dayOfMonth(month, fieldA), dayOfMonth(month, fieldB));
          final LocalDate second = laterOf(dayOfMonth(month, fieldA), dayOfMonth(month, fieldB));
          if (second.isBefore(day)) {
            return second;
          } else if (first.isBefore(day)) {
            return first;
          }
        }
      default:
        throw new IllegalStateException("The zero pattern has no occurrences");
    }
  }

  private LocalDate firstInWeek(final LocalDate monday) {

    for (int i = 0; i < 7; i++) {
      if (getDayOfWeekMask().includes(monday.plusDays(i).getDayOfWeek())) {
        return monday.plusDays(i);
      }
    }
    return monday;
  }

  private LocalDate lastInWeek(final LocalDate monday) {

    for (int i = 6; i >= 0; i--) {
      if (getDayOfWeekMask().includes(monday.plusDays(i).getDayOfWeek())) {
        return monday.plusDays(i);
      }
    }
    return monday;
  }

  /** The monthly occurrence in a month. */
  private LocalDate dayInMonth(final YearMonth month) {

    if (fieldB == 0) {
      return dayOfMonth(month, fieldC);
    }
    DayOfWeek weekday = DayOfWeek.MONDAY;
    for (final DayOfWeek day : DayOfWeek.values()) {
      if (new DayOfWeekMask(fieldB % 100).includes(day)) {
        weekday = day;
        break;
      }
    }
    final int n = Math.max(1, fieldC);
    if (n >= 5) {
      return month.atEndOfMonth().with(TemporalAdjusters.previousOrSame(weekday));
    }
    return month.atDay(1).with(TemporalAdjusters.dayOfWeekInMonth(n, weekday));
  }

  private LocalDate dayInYear(final int year) {

    return dayOfMonth(YearMonth.of(year, month()), fieldC);
  }

  private Month month() {

    return Month.of(Math.min(12, Math.max(1, fieldA)));
  }

  private static LocalDate dayOfMonth(final YearMonth month, final int day) {

    return month.atDay(Math.min(Math.max(1, day), month.lengthOfMonth()));
  }

  private static LocalDate earlierOf(final LocalDate a, final LocalDate b) {

    return a.isAfter(b) ? b : a;
  }

  private static LocalDate laterOf(final LocalDate a, final LocalDate b) {

    return a.isAfter(b) ? a : b;
  }

  private static String ordinal(final int n) {

    switch (n) {
      case 1:
        return "first";
      case 2:
        return "second";
      case 3:
        return "third";
      case 4:
        return "fourth";
      default:
        return "last";
    }
  }

  /**
   * Two patterns are equal when their texts are.
   */
  @Override
  public boolean equals(final Object other) {

    return other instanceof FrequencyPattern && pattern.equals(((FrequencyPattern) other).pattern);
  }

  @Override
  public int hashCode() {

    return pattern.hashCode();
  }

  /**
   * The pattern text (9 digits, or empty for the zero pattern).
   */
  @Override
  public String toString() {

    return pattern;
  }
}
