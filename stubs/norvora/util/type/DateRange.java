// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;

/**
 * A range of dates, both ends included. Immutable. A zero start means "from the beginning", a
 * zero end means "open-ended" (no end). "Past" and "future" are relative to
 * {@link Date#getCurrentDate()}. The {@code validate} methods add an error to the transaction's
 * informational manager instead of throwing.
 */
public final class DateRange implements Comparable<DateRange>, Serializable {

  private static final long serialVersionUID = 1L;

  /** Error: the end is before the start; arguments start and end. */
  public static final CatEntry kEndBeforeStart = new CatEntry("INFRASTRUCTURE",
    "ERR_DATE_RANGE_END_BEFORE_START", "The end date %2$s must not be before the start date %1$s.");

  /** Error: no start date. */
  public static final CatEntry kNoStart = new CatEntry("INFRASTRUCTURE",
    "ERR_DATE_RANGE_NO_START", "A start date must be entered.");

  /** Error: no end date. */
  public static final CatEntry kNoEnd = new CatEntry("INFRASTRUCTURE",
    "ERR_DATE_RANGE_NO_END", "An end date must be entered.");

  private final Date start;

  private final Date end;

  /**
   * A range.
   *
   * @param start the first date; zero for no start
   * @param end the last date; zero for no end
   */
  public DateRange(final Date start, final Date end) {

    this.start = start == null ? Date.kZeroDate : start;
    this.end = end == null ? Date.kZeroDate : end;
  }

  /**
   * The first date.
   *
   * @return the start; zero when there is none
   */
  public Date start() {

    return start;
  }

  /**
   * The last date.
   *
   * @return the end; zero when open-ended
   */
  public Date end() {

    return end;
  }

  /**
   * Whether the range has a start date.
   *
   * @return true when the start is not zero
   */
  public boolean isStarted() {

    return !start.isZero();
  }

  /**
   * Whether the range has an end date.
   *
   * @return true when the end is not zero
   */
  public boolean isEnded() {

    return !end.isZero();
  }

  /**
   * The number of days in the range, both ends counted.
   *
   * @return the days; 0 when the range has no start or no end, negative when it ends before it
   *         starts
   */
  public int length() {

    if (start.isZero() || end.isZero()) {
      return 0;
    }
    return (int) ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate()) + 1;
  }

  /**
   * Whether the range does not end before it starts.
   *
   * @return true when there is no end, no start, or the end is on or after the start
   */
  public boolean isValidRange() {

    return start.isZero() || end.isZero() || !end.before(start);
  }

  /**
   * Adds an error when the range ends before it starts.
   */
  public void validateRange() {

    if (!isValidRange()) {
      addError(new AppException(kEndBeforeStart).arg(start).arg(end));
    }
  }

  /**
   * Adds an error when the range has no start.
   */
  public void validateStarted() {

    if (!isStarted()) {
      addError(new AppException(kNoStart));
    }
  }

  /**
   * Adds an error when the range has no end.
   */
  public void validateEnded() {

    if (!isEnded()) {
      addError(new AppException(kNoEnd));
    }
  }

  static void addError(final AppException error) {

    TransactionInfo.getInformationalManager().addInformationalMsg(error, "",
      InformationalElement.InformationalType.kError);
  }

  /**
   * Whether the range starts after today.
   *
   * @return true when the start is later than today
   */
  public boolean startsInFuture() {

    return startsAfter(Date.getCurrentDate());
  }

  /**
   * Whether the range starts before today.
   *
   * @return true when the start is earlier than today (a zero start is)
   */
  public boolean startsInPast() {

    return startsBefore(Date.getCurrentDate());
  }

  /**
   * Whether the range ends after today.
   *
   * @return true when it has an end and that is later than today
   */
  public boolean endsInFuture() {

    return isEnded() && end.after(Date.getCurrentDate());
  }

  /**
   * Whether the range ended before today.
   *
   * @return true when it has an end and that is earlier than today
   */
  public boolean endsInPast() {

    return isEnded() && end.before(Date.getCurrentDate());
  }

  /**
   * Whether this range starts after another has ended.
   *
   * @param other the other range
   * @return true when the other has an end and this starts later
   */
  public boolean startsAfterEndOf(final DateRange other) {

    return other.isEnded() && startsAfter(other.end);
  }

  /**
   * Whether a date lies in the range.
   *
   * @param date the date
   * @return true when on or after the start and on or before the end
   */
  public boolean contains(final Date date) {

    return !startsAfter(date) && !endsBefore(date);
  }

  /**
   * Whether another range lies wholly in this one.
   *
   * @param other the other range
   * @return true when this range starts no later and ends no earlier
   */
  public boolean contains(final DateRange other) {

    final boolean startOk = start.isZero() || !other.start.isZero() && !start.after(other.start);
    final boolean endOk = end.isZero() || !other.end.isZero() && !end.before(other.end);
    return startOk && endOk;
  }

  /**
   * Whether the ranges have a date in common.
   *
   * @param other the other range
   * @return true when they overlap
   */
  public boolean overlapsWith(final DateRange other) {

    final boolean thisStartsInTime = end.isZero() || other.start.isZero()
      || !other.start.after(end);
    final boolean otherStartsInTime = other.end.isZero() || start.isZero()
      || !start.after(other.end);
    return thisStartsInTime && otherStartsInTime;
  }

  /**
   * Whether the range starts before a date.
   *
   * @param date the date
   * @return true when the start is earlier (a zero start is earlier than any date)
   */
  public boolean startsBefore(final Date date) {

    return start.isZero() ? !date.isZero() : start.before(date);
  }

  /**
   * Whether the range starts after a date.
   *
   * @param date the date
   * @return true when the start is later
   */
  public boolean startsAfter(final Date date) {

    return !start.isZero() && start.after(date);
  }

  /**
   * Whether the range ends after a date.
   *
   * @param date the date; zero stands for "no end"
   * @return true when the end is later (an open end is later than any date)
   */
  public boolean endsAfter(final Date date) {

    if (end.isZero()) {
      return !date.isZero();
    }
    return !date.isZero() && end.after(date);
  }

  /**
   * Whether the range ends before a date.
   *
   * @param date the date; zero stands for "no end"
   * @return true when the end is earlier (an open end is never earlier)
   */
  public boolean endsBefore(final Date date) {

    if (end.isZero()) {
      return false;
    }
    return date.isZero() || end.before(date);
  }

  /**
   * The same range with another start.
   *
   * @param newStart the start
   * @return the new range
   */
  public DateRange newStartDate(final Date newStart) {

    return new DateRange(newStart, end);
  }

  /**
   * The same range with another end.
   *
   * @param newEnd the end
   * @return the new range
   */
  public DateRange newEndDate(final Date newEnd) {

    return new DateRange(start, newEnd);
  }

  /**
   * The item that starts first.
   *
   * @param <T> the item type
   * @param items the items
   * @return the item with the earliest start; null when there are none
   */
  public static <T extends DateRanged> T earliest(final Collection<T> items) {

    T found = null;
    for (final T item : items) {
      if (found == null || item.getDateRange().start.before(found.getDateRange().start)) {
        found = item;
      }
    }
    return found;
  }

  /**
   * The item that starts last.
   *
   * @param <T> the item type
   * @param items the items
   * @return the item with the latest start; null when there are none
   */
  public static <T extends DateRanged> T latest(final Collection<T> items) {

    T found = null;
    for (final T item : items) {
      if (found == null || item.getDateRange().start.after(found.getDateRange().start)) {
        found = item;
      }
    }
    return found;
  }

  /**
   * The item that comes just before another: of those starting before it, the one starting last.
   *
   * @param <T> the item type
   * @param items the items
   * @param item the item whose predecessor is wanted
   * @return the previous item; null when there is none
   */
  public static <T extends DateRanged> T previous(final Collection<T> items, final T item) {

    final Date itemStart = item.getDateRange().start;
    T found = null;
    for (final T candidate : items) {
      if (candidate != item && !candidate.equals(item)
        && candidate.getDateRange().start.before(itemStart)
        && (found == null
          || candidate.getDateRange().start.after(found.getDateRange().start))) {
        found = candidate;
      }
    }
    return found;
  }

  /**
   * Groups items whose ranges overlap or follow on without a gap of a day into runs.
   *
   * @param <T> the item type
   * @param items the items
   * @return the runs, earliest first; each with the range it covers and its items
   */
  public static <T extends DateRanged> List<DateRangeSet<T>> findContiguousDateRanges(
    final Collection<T> items) {

    final List<T> sorted = new ArrayList<T>(items);
    Collections.sort(sorted, Comparator.comparing(item -> item.getDateRange().start));
    final List<DateRangeSet<T>> runs = new ArrayList<DateRangeSet<T>>();
    DateRangeSet<T> run = null;
    for (final T item : sorted) {
      final DateRange range = item.getDateRange();
      if (run != null && (run.range.end.isZero()
        || !range.start.after(run.range.end.addDays(1)))) {
        final Date newEnd = run.range.end.isZero() || range.end.isZero() ? Date.kZeroDate
          : range.end.after(run.range.end) ? range.end : run.range.end;
        run.range = run.range.newEndDate(newEnd);
        run.members.add(item);
      } else {
        run = new DateRangeSet<T>(range);
        run.members.add(item);
        runs.add(run);
      }
    }
    return runs;
  }

  /**
   * A run of items whose ranges join up, and the range they cover together.
   *
   * @param <T> the item type
   */
  public static final class DateRangeSet<T extends DateRanged> {

    private DateRange range;

    private final List<T> members = new ArrayList<T>();

    DateRangeSet(final DateRange range) {

      this.range = range;
    }

    /**
     * The range the run covers.
     *
     * @return the range
     */
    public DateRange getDateRange() {

      return range;
    }
  }

  /**
   * Orders by start, then by end (an open end last).
   */
  @Override
  public int compareTo(final DateRange other) {

    final int byStart = start.compareTo(other.start);
    if (byStart != 0) {
      return byStart;
    }
    if (end.isZero() || other.end.isZero()) {
      return Boolean.compare(end.isZero(), other.end.isZero());
    }
    return end.compareTo(other.end);
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof DateRange && start.equals(((DateRange) other).start)
      && end.equals(((DateRange) other).end);
  }

  @Override
  public int hashCode() {

    return 31 * start.hashCode() + end.hashCode();
  }

  /**
   * The range as {@code start - end}.
   */
  @Override
  public String toString() {

    return start + " - " + end;
  }
}
