package norvora.cpm.util.impl;

import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works out the dates of a frequency pattern from an anchor date, on the pattern's own rules for
 * the next occurrence. A date falls on the pattern when the pattern, counted from that date, has
 * it as an occurrence.
 */
public class FrequencyPatternUtilImpl implements FrequencyPatternUtil {

  /**
   * How many days to search for the pattern's next or previous day: more than the longest cycle
   * that a pattern's days repeat in (a yearly pattern), so a pattern with occurrences always
   * shows one within the search.
   */
  protected static final int kSearchDays = 731;

  /**
   * How many days an open-ended period is taken to run.
   */
  protected static final int kOpenPeriodDays = 366;

  /**
   * Creates the utility.
   */
  public FrequencyPatternUtilImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getAnchorDateBeforeReferenceDate(final Date referenceDate,
    final FrequencyPattern frequencyPattern) {

    // No pattern, the zero pattern, or a null or zero date gives the zero date.
    if (!hasOccurrences(frequencyPattern, referenceDate)) {
      return Date.kZeroDate;
    }

    Date day = referenceDate;

    // The reference day itself is tested first. The walk goes back at most kSearchDays days.
    for (int i = 0; i < kSearchDays; i++) {

      if (fallsOn(frequencyPattern, day)) {
        return day;
      }
      day = day.addDays(-1);
    }

    // No earlier day falls on the pattern, so the anchor is the first day after the reference.
    return getAnchorDateAfterReferenceDate(referenceDate, frequencyPattern);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getAnchorDateAfterReferenceDate(final Date referenceDate,
    final FrequencyPattern frequencyPattern) {

    if (!hasOccurrences(frequencyPattern, referenceDate)) {
      return Date.kZeroDate;
    }

    Date day = referenceDate;

    for (int i = 0; i < kSearchDays; i++) {

      if (fallsOn(frequencyPattern, day)) {
        return day;
      }
      // The walk goes forward for at most kSearchDays days, starting with the reference day.
      day = day.addDays(1);
    }

    // Reached only when no day in the search falls on the pattern.
    return Date.kZeroDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Date> getFrequencyOccurrencesStartingFromAnchorDate(
    final FrequencyPattern frequencyPattern, final Date endDate,
    final Date anchorDate) {

    // The null and zero checks on the anchor come first, so anchorDate.after is never called on
    // null.
    if (!hasOccurrences(frequencyPattern, anchorDate) || endDate == null
      || endDate.isZero() || anchorDate.after(endDate)) {
      return new ArrayList<Date>();
    }

    // Counted from the anchor, which falls on the pattern and so is the first occurrence.
    return new ArrayList<Date>(Arrays.asList(frequencyPattern.getAllOccurrences(
      anchorDate, endDate)));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Date> getFrequencyOccurrencesWithinPeriod(
    final FrequencyPattern frequencyPattern, final DateRange period,
    final Date anchorDate) {

    final List<Date> occurrences = new ArrayList<Date>();

    if (!hasOccurrences(frequencyPattern, anchorDate)) {
      return occurrences;
    }

    Date endDate = period.end();

    if (endDate.isZero()) {
      // An open end counts from the later of the start and the anchor. A zero start counts from
      // the anchor. For example, an anchor 10 days after the start gives an end 376 days after the
      // start.
      final Date from = period.start().isZero() || anchorDate.after(period.start())
        ? anchorDate : period.start();

      endDate = from.addDays(kOpenPeriodDays);
    }

    for (final Date occurrence : getFrequencyOccurrencesStartingFromAnchorDate(
      frequencyPattern, endDate, anchorDate)) {

      // Occurrences are generated from the anchor, so those before the period's start are dropped
      // here.
      if (period.contains(occurrence)) {
        occurrences.add(occurrence);
      }
    }
    return occurrences;
  }

  /**
   * Whether there is anything to count: a pattern other than the zero pattern, and a date.
   *
   * @param frequencyPattern the pattern
   * @param date the date counted from
   * @return true when the pattern has occurrences and the date is set
   */
  protected boolean hasOccurrences(final FrequencyPattern frequencyPattern,
    final Date date) {

    // The null checks come before the zero checks, so neither is called on null.
    return frequencyPattern != null && !frequencyPattern.isZeroPattern()
      && date != null && !date.isZero();
  }

  /**
   * Whether a day falls on the pattern: counted from that day, the day is an occurrence.
   *
   * @param frequencyPattern the pattern
   * @param day the day
   * @return true when the day falls on the pattern
   */
  protected boolean fallsOn(final FrequencyPattern frequencyPattern,
    final Date day) {

    // Counted from the day up to that same day, the result is the day alone exactly when it is an
    // occurrence.
    return frequencyPattern.getAllOccurrences(day, day).length == 1;
  }
}
