// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.io.Serializable;

import norvora.util.exception.AppException;

/**
 * A range of date-times, both ends included. Immutable. A zero start means "from the
 * beginning", a zero end means "open-ended". "Past" and "future" are relative to now. The
 * {@code validate} methods add an error to the transaction's informational manager.
 */
public final class DateTimeRange implements Serializable {

  private static final long serialVersionUID = 1L;

  private final DateTime start;

  private final DateTime end;

  /**
   * A range.
   *
   * @param start the first instant; zero for no start
   * @param end the last instant; zero for no end
   */
  public DateTimeRange(final DateTime start, final DateTime end) {

    this.start = start == null ? DateTime.kZeroDateTime : start;
    this.end = end == null ? DateTime.kZeroDateTime : end;
  }

  /**
   * The first instant.
   *
   * @return the start; zero when there is none
   */
  public DateTime start() {

    return start;
  }

  /**
   * The last instant.
   *
   * @return the end; zero when open-ended
   */
  public DateTime end() {

    return end;
  }

  /**
   * Whether the range has a start.
   *
   * @return true when the start is not zero
   */
  public boolean isStarted() {

    return !start.isZero();
  }

  /**
   * Whether the range has an end.
   *
   * @return true when the end is not zero
   */
  public boolean isEnded() {

    return !end.isZero();
  }

  /**
   * The same range with another end.
   *
   * @param newEnd the end
   * @return the new range
   */
  public DateTimeRange newEndDate(final DateTime newEnd) {

    return new DateTimeRange(start, newEnd);
  }

  /**
   * Whether the range does not end before it starts.
   *
   * @return true when there is no end, no start, or the end is not before the start
   */
  public boolean isValidRange() {

    return start.isZero() || end.isZero() || !end.before(start);
  }

  /**
   * Adds an error when the range ends before it starts.
   */
  public void validateRange() {

    if (!isValidRange()) {
      DateRange.addError(new AppException(DateRange.kEndBeforeStart).arg(start).arg(end));
    }
  }

  /**
   * Adds an error when the range has no start.
   */
  public void validateStarted() {

    if (!isStarted()) {
      DateRange.addError(new AppException(DateRange.kNoStart));
    }
  }

  /**
   * Whether the range starts after now.
   *
   * @return true when the start is later than now
   */
  public boolean startsInFuture() {

    return isStarted() && start.after(DateTime.getCurrentDateTime());
  }

  /**
   * Whether the range ends after now.
   *
   * @return true when it has an end and that is later than now
   */
  public boolean endsInFuture() {

    return isEnded() && end.after(DateTime.getCurrentDateTime());
  }

  /**
   * Whether another range lies wholly in this one.
   *
   * @param other the other range
   * @return true when this range starts no later and ends no earlier
   */
  public boolean contains(final DateTimeRange other) {

    final boolean startOk = start.isZero() || !other.start.isZero() && !start.after(other.start);
    final boolean endOk = end.isZero() || !other.end.isZero() && !end.before(other.end);
    return startOk && endOk;
  }

  /**
   * Whether an instant lies in the range.
   *
   * @param dateTime the instant
   * @return true when on or after the start and on or before the end
   */
  public boolean contains(final DateTime dateTime) {

    return (start.isZero() || !start.after(dateTime))
      && (end.isZero() || !end.before(dateTime));
  }

  /**
   * Whether the ranges have an instant in common.
   *
   * @param other the other range
   * @return true when they overlap
   */
  public boolean overlapsWith(final DateTimeRange other) {

    return (end.isZero() || other.start.isZero() || !other.start.after(end))
      && (other.end.isZero() || start.isZero() || !start.after(other.end));
  }

  @Override
  public boolean equals(final Object other) {

    return other instanceof DateTimeRange && start.equals(((DateTimeRange) other).start)
      && end.equals(((DateTimeRange) other).end);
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
