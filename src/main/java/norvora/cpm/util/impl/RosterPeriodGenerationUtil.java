package norvora.cpm.util.impl;

import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;

import java.util.List;

/**
 * Works out roster periods from a roster generation frequency: each period runs from one
 * occurrence of the frequency to the day before the next, counted from the frequency's effective
 * date.
 */
public interface RosterPeriodGenerationUtil {

  /**
   * Returns the date on which the next roster falls due after a reference date: the start of the
   * first roster period that starts after the reference date.
   *
   * @param frequencyPattern the roster generation frequency
   * @param effectiveDate the date from which the frequency applies
   * @param referenceDate the date after which the next due date is sought
   * @return the next due date; the reference date itself when no later period starts in the
   * window searched
   */
  public Date getNextRosterGenerationDueDate(FrequencyPattern frequencyPattern,
    Date effectiveDate, Date referenceDate);

  /**
   * Returns the roster period that contains a reference date.
   *
   * @param frequencyPattern the roster generation frequency
   * @param effectiveDate the date from which the frequency applies
   * @param referenceDate the date whose period is sought
   * @return the period containing the reference date; null when no period contains it
   */
  public DateRange getRosterPeriod(FrequencyPattern frequencyPattern,
    Date effectiveDate, Date referenceDate);

  /**
   * Returns the roster periods from the effective date up to the period of a reference date.
   *
   * @param frequencyPattern the roster generation frequency
   * @param effectiveDate the date from which the frequency applies
   * @param referenceDate the date up to which periods are generated
   * @return the periods in date order
   */
  public List<DateRange> getRosterPeriods(FrequencyPattern frequencyPattern,
    Date effectiveDate, Date referenceDate);
}
