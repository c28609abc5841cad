package norvora.cpm.util.impl;

import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.List;

/**
 * Works out the dates on which a frequency pattern falls, counted from an anchor date: the date
 * from which the pattern's intervals are counted (for example the first Monday of a delivery that
 * runs every second Monday). The anchor is itself a date on which the pattern falls.
 */
public interface FrequencyPatternUtil {

  /**
   * Returns the anchor date on or before a reference date: the last date, not after the
   * reference date, on which the pattern falls. When the pattern falls on no such date within
   * its longest cycle, the anchor on or after the reference date is returned.
   *
   * @param referenceDate the date from which to look back
   * @param frequencyPattern the pattern
   * @return the anchor date; the zero date for the zero pattern or a zero reference date
   */
  public Date getAnchorDateBeforeReferenceDate(Date referenceDate,
    FrequencyPattern frequencyPattern);

  /**
   * Returns the anchor date on or after a reference date: the first date, not before the
   * reference date, on which the pattern falls.
   *
   * @param referenceDate the date from which to look ahead
   * @param frequencyPattern the pattern
   * @return the anchor date; the zero date for the zero pattern or a zero reference date
   */
  public Date getAnchorDateAfterReferenceDate(Date referenceDate,
    FrequencyPattern frequencyPattern);

  /**
   * Returns the occurrences of the pattern from the anchor date up to an end date, both
   * included, with the intervals counted from the anchor date.
   *
   * @param frequencyPattern the pattern
   * @param endDate the last date to consider
   * @param anchorDate the first occurrence
   * @return the occurrences in date order; empty when the anchor is zero or after the end date
   */
  public List<Date> getFrequencyOccurrencesStartingFromAnchorDate(
    FrequencyPattern frequencyPattern, Date endDate, Date anchorDate);

  /**
   * Returns the occurrences of the pattern, counted from the anchor date, that fall within a
   * period.
   *
   * @param frequencyPattern the pattern
   * @param period the period; an open end is taken as one year after its start (or after the
   * anchor, when that is later)
   * @param anchorDate the first occurrence, from which the intervals count
   * @return the occurrences within the period, in date order
   */
  public List<Date> getFrequencyOccurrencesWithinPeriod(
    FrequencyPattern frequencyPattern, DateRange period, Date anchorDate);
}
