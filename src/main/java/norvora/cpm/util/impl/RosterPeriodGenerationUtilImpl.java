package norvora.cpm.util.impl;

import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.FrequencyPattern;
import norvora.util.type.FrequencyPattern.DayOfWeekMask;
import norvora.util.type.FrequencyPattern.PatternType;
import norvora.util.type.StringList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This class contains methods which provide functionality to generate and/or
 * calculate Coverage due dates, Coverage generation dates and Coverage dates
 * for a given Frequency Pattern, an anchor date and a Coverage due date.
 */
public class RosterPeriodGenerationUtilImpl implements RosterPeriodGenerationUtil {

  /**
   * Constructor
   */
  public RosterPeriodGenerationUtilImpl() {

    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @SuppressWarnings("PMD.AvoidDuplicateLiterals")
  public Date getNextRosterGenerationDueDate(final FrequencyPattern frequencyPattern,
    final Date effectiveDate, final Date referenceDate) {

    List<DateRange> rosterPeriods = new ArrayList<DateRange>();

    // Kept as the result when no later period is found in the window.
    Date nextRosterGenerationDueDate = referenceDate;

    // Get the next window that needs to be checked for due dates
    Date endDate = getEndDate(frequencyPattern, referenceDate);

    if (PatternType.kDaily.equals(frequencyPattern.getPatternType())) {

      final DayOfWeekMask weekDaysOfFreq = frequencyPattern
        .getDayOfWeekMask();

      if (DayOfWeekMask.kEachday.equals(weekDaysOfFreq)) {

        // A daily pattern on every day looks exactly one interval ahead; e.g. interval 3 from a
        // reference of the 10th searches up to the 13th.
        endDate = referenceDate.addDays(frequencyPattern.getInterval());
      } else {

        // Get the immediate next business day. This is what the Next Due
        // Date will be.
        endDate = referenceDate.addDays(1);

        // Only for the non-every-day mask; Saturday and Sunday are skipped, so a Friday reference
        // gives the following Monday as the window end.
        while (!isWeekday(endDate)) {

          endDate = endDate.addDays(1);
        }
      }
    }

    rosterPeriods = getRosterPeriods(frequencyPattern, effectiveDate,
      endDate);

    for (final DateRange dateRange : rosterPeriods) {

      // Periods come back in occurrence order, so the first period starting after the reference
      // date is the next due date; if none does, the reference date itself is returned.
      if (dateRange.startsAfter(referenceDate)) {

        nextRosterGenerationDueDate = dateRange.start();
        break;
      }
    }

    return nextRosterGenerationDueDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getRosterPeriod(final FrequencyPattern frequencyPattern,
    final Date effectiveDate, final Date referenceDate) {

    List<DateRange> rosterPeriods = new ArrayList<DateRange>();

    DateRange rosterPeriod = null;

    rosterPeriods = getRosterPeriods(frequencyPattern, effectiveDate,
      referenceDate);

    for (final DateRange dateRange : rosterPeriods) {

      // Returns null when no generated period contains the reference date.
      if (dateRange.contains(referenceDate)) {

        rosterPeriod = dateRange;
        break;
      }
    }

    return rosterPeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<DateRange> getRosterPeriods(
    final FrequencyPattern frequencyPattern, final Date effectiveDate,
    final Date referenceDate) {

    List<DateRange> rosterPeriods = new ArrayList<DateRange>();

    if (PatternType.kDaily.equals(frequencyPattern.getPatternType())) {

      rosterPeriods = getDailyRosterGenerationPeriod(frequencyPattern,
        effectiveDate, referenceDate);
    } else {

      final FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();

      final Date anchorDate = frequencyPatternUtil
        .getAnchorDateBeforeReferenceDate(effectiveDate,
          frequencyPattern);

      // Get the next window for which coverage periods need to be
      // generated
      final Date endDate = getEndDate(frequencyPattern, referenceDate);

      final List<Date> frequencyOccurrences = frequencyPatternUtil
        .getFrequencyOccurrencesStartingFromAnchorDate(
          frequencyPattern, endDate, anchorDate);

      DateRange coverPeriod = null;

      Date periodStartDate = Date.kZeroDate;

      Date periodEndDate = Date.kZeroDate;

      // Stops one short of the end because each period needs the next occurrence to fix its end;
      // fewer than two occurrences yields an empty list.
      for (int i = 0; i < frequencyOccurrences.size() - 1; i++) {

        periodStartDate = frequencyOccurrences.get(i);

        // A period ends the day before the next occurrence starts, so periods never overlap:
        // occurrences on the 1st and 8th give the 1st to the 7th.
        periodEndDate = frequencyOccurrences.get(i + 1).addDays(-1);

        coverPeriod = new DateRange(periodStartDate, periodEndDate);

        // Drops periods whose end falls before their start, which happens when two occurrences
        // share a date, and keeps only periods that start before or contain the reference date.
        if ((periodEndDate.after(periodStartDate) || periodEndDate
          .equals(periodStartDate))
          && (coverPeriod.contains(referenceDate) || periodStartDate
            .before(referenceDate))) {

          rosterPeriods.add(coverPeriod);
        }
      }
    }

    return rosterPeriods;
  }

  /**
   * Returns the next roster generation period for Daily patterns
   *
   * @param frequencyPattern
   * @param effectiveDate
   * @param referenceDate
   * @return A <code>List</code> of coverage periods.
   */
  protected List<DateRange> getDailyRosterGenerationPeriod(
    final FrequencyPattern frequencyPattern, final Date effectiveDate,
    final Date referenceDate) {

    List<DateRange> rosterPeriods = new ArrayList<DateRange>();

    final DayOfWeekMask weekDaysOfFreq = frequencyPattern.getDayOfWeekMask();

    if (DayOfWeekMask.kEachday.equals(weekDaysOfFreq)) {

      rosterPeriods = getRosterPeriodsForEachDay(frequencyPattern,
        effectiveDate, referenceDate);
    } else {

      FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();

      final Date anchorDate = frequencyPatternUtil
        .getAnchorDateBeforeReferenceDate(effectiveDate,
          frequencyPattern);

      Date endDate = referenceDate;

      // With an interval above one, the search is extended by that many days so the period holding
      // the reference date has a following occurrence to close it.
      if (frequencyPattern.getInterval() > 1) {

        endDate = referenceDate.addDays(frequencyPattern.getInterval());
      }

      final List<Date> frequencyOccurrences = frequencyPatternUtil
        .getFrequencyOccurrencesStartingFromAnchorDate(
          frequencyPattern, endDate, anchorDate);

      DateRange coverPeriod = null;

      Date periodStartDate = Date.kZeroDate;

      Date periodEndDate = Date.kZeroDate;

      for (int i = 0; i < frequencyOccurrences.size(); i++) {

        // Every occurrence but the last is closed by the next one; the last has no successor and
        // is sized from the weekend rule below.
        if (i != frequencyOccurrences.size() - 1) {

          periodStartDate = frequencyOccurrences.get(i);

          periodEndDate = frequencyOccurrences.get(i + 1).addDays(-1);

          coverPeriod = new DateRange(periodStartDate, periodEndDate);

          // Unlike the non-daily path this also keeps periods after the reference date, so every
          // well-formed period in the window is returned.
          if ((periodEndDate.after(periodStartDate) || periodEndDate
            .equals(periodStartDate))
            && (coverPeriod.contains(referenceDate)
              || referenceDate.after(periodEndDate) || referenceDate
                .before(periodStartDate))) {

            rosterPeriods.add(coverPeriod);
          }
        } else {

          // Last frequency occurrence need not have been rolled up.
          // This is because a coverage period for a Monday may start on
          // a Friday according to the frequency pattern
          if (isWeekday(frequencyOccurrences.get(i).addDays(1))) {

            // In effect, the period start date and end date are the same
            // here
            periodStartDate = frequencyOccurrences.get(i);

            periodEndDate = frequencyOccurrences.get(i);
          } else {

            periodStartDate = frequencyOccurrences.get(i);

            periodEndDate = frequencyOccurrences.get(i).addDays(1);

            // Otherwise the period runs through the weekend: a Friday occurrence gives Friday to
            // Sunday, ending the day before the next weekday.
            while (!isWeekday(periodEndDate)) {

              periodEndDate = periodEndDate.addDays(1);
            }

            // Always true once the loop has exited, so the end is always stepped back one day to
            // the last non-weekday.
            if (isWeekday(periodEndDate)) {

              periodEndDate = periodEndDate.addDays(-1);
            }
          }

          coverPeriod = new DateRange(periodStartDate, periodEndDate);

          if ((periodEndDate.after(periodStartDate) || periodEndDate
            .equals(periodStartDate))
            && (coverPeriod.contains(referenceDate)
              || referenceDate.after(periodEndDate) || referenceDate
                .before(periodStartDate))) {

            rosterPeriods.add(coverPeriod);
          }
        }
      }
    }

    return rosterPeriods;
  }

  /**
   * Calculates the next window for which due date calculations need to be
   * performed
   *
   * @param frequencyPattern
   * @param referenceDate
   *
   * @return A <code>Date</code>
   */
  protected Date getEndDate(final FrequencyPattern frequencyPattern,
    final Date referenceDate) {

    Date endDate = referenceDate;

    final int frequencyInterval = frequencyPattern.getInterval();

    if (PatternType.kWeekly.equals(frequencyPattern.getPatternType())) {

      // Window lengths are approximate day counts: weekly interval 2 gives 14 days, monthly
      // interval 1 gives 60 days, other patterns interval 1 give 730 days.
      endDate = referenceDate.addDays(frequencyInterval * 7);
    } else if (PatternType.kMonthly
      .equals(frequencyPattern.getPatternType())
      || PatternType.kBiMonthly.equals(frequencyPattern.getPatternType())) {

      endDate = referenceDate.addDays((frequencyInterval + 1) * 30);
    } else {

      final Calendar calendar = referenceDate.getCalendar();

      // The rolled calendar is never read; the end date comes only from the day count on the next
      // line.
      calendar.roll(Calendar.YEAR, frequencyInterval + 1);

      endDate = referenceDate.addDays((frequencyInterval + 1) * 365);
    }

    return endDate;
  }

  /**
   * For frequency whose interval is one day, this method will act the same
   * way as getFrequencyOccurrencesStartingFromAnchorDate in
   * FrequencyPatternUtil. If interval is more than one day, then this will
   * generate period by saving start as the date of previous occurrence, and
   * end as subsequent occurrence minus one.
   */
  protected List<DateRange> getRosterPeriodsForEachDay(
    final FrequencyPattern frequencyPattern, final Date effectiveDate,
    final Date referenceDate) {

    List<DateRange> rosterPeriods = new ArrayList<DateRange>();

    FrequencyPatternUtil frequencyPatternUtil = new FrequencyPatternUtilImpl();

    final Date anchorDate = frequencyPatternUtil
      .getAnchorDateBeforeReferenceDate(effectiveDate, frequencyPattern);

    Date endDate = referenceDate;

    if (frequencyPattern.getInterval() > 1) {

      endDate = referenceDate.addDays(frequencyPattern.getInterval());
    }

    final List<Date> frequencyOccurrences = frequencyPatternUtil
      .getFrequencyOccurrencesStartingFromAnchorDate(frequencyPattern,
        endDate, anchorDate);

    DateRange coverPeriod = null;

    // Interval one makes each occurrence its own single-day period; the reference date is the last
    // day searched, so only days up to and including it are kept.
    if (1 == frequencyPattern.getInterval()) {

      for (final Date date : frequencyOccurrences) {

        coverPeriod = new DateRange(date, date);

        if (coverPeriod.contains(referenceDate)
          || referenceDate.after(date) || referenceDate.equals(date)) {

          rosterPeriods.add(coverPeriod);
        }
      }
    } else {

      Date periodStartDate = Date.kZeroDate;

      Date periodEndDate = Date.kZeroDate;

      for (int i = 0; i < frequencyOccurrences.size() - 1; i++) {

        periodStartDate = frequencyOccurrences.get(i);

        periodEndDate = frequencyOccurrences.get(i + 1).addDays(-1);

        coverPeriod = new DateRange(periodStartDate, periodEndDate);

        // Requires the end strictly after the start, so single-day periods are dropped here
        // although the other paths keep them.
        if (periodEndDate.after(periodStartDate)
          && (coverPeriod.contains(referenceDate)
            || referenceDate.after(periodEndDate) || referenceDate
              .before(periodStartDate))) {

          rosterPeriods.add(coverPeriod);
        }
      }
    }

    return rosterPeriods;
  }

  /**
   * Returns a StringList containing all the week days of frequency i.e.
   * Frequency of Saturday, Sunday will return a string array containing
   * Saturday, Sunday
   *
   * @param frequencyPattern
   *
   * @return StringList containing days of week for given frequency
   */
  @SuppressWarnings("PMD.AvoidDuplicateLiterals")
  protected StringList getWeekDaysOfFrequency(
    final FrequencyPattern frequencyPattern) {

    final char[] comma = ",".toCharArray();

    final String weekDaysOfFreq = frequencyPattern.getDayOfWeekMask()
      .toString();

    final StringList weekDaysList = StringUtil.delimitedText2StringList(
      weekDaysOfFreq, comma[0]);

    String lastDay = weekDaysList.get(weekDaysList.size() - 1).toString();

    if ((weekDaysList.size()) > 1) {

      // Assumes the mask text joins its final day with a two-word separator such as "x and
      // Sunday", keeping the third word; a differently worded last entry would fail here.
      lastDay = lastDay.split(" ")[2];

      weekDaysList.set(weekDaysList.size() - 1, lastDay);
    }

    final StringList daysOfTheWeekList = new StringList();

    for (final String weekDay : weekDaysList) {

      daysOfTheWeekList.add(weekDay.trim());
    }

    return daysOfTheWeekList;
  }

  /**
   * Checks if the date falls on a work day i.e. Monday to Friday
   *
   * @param referenceDate
   *
   * @return boolean indicating if referenceDate is a week day or not
   */
  protected boolean isWeekday(final Date referenceDate) {

    final int dayOfTheWeek = referenceDate.getCalendar().get(
      Calendar.DAY_OF_WEEK);

    // Uses the java.util.Calendar day constants, so only Saturday and Sunday count as non-working
    // days; public holidays are not considered.
    if (Calendar.SUNDAY != dayOfTheWeek) {

      if (Calendar.SATURDAY != dayOfTheWeek) {

        return true;
      }
    }

    return false;
  }
}
