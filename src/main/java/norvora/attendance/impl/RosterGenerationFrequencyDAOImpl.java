/*
 * Reads roster generation frequency records through one shared adapter and finds the record in
 * force on a given date. searchByEffectiveDate takes the NORMAL records, sorts them by effective
 * date and treats each as covering its own date up to the day before the next record's, with the
 * latest record open-ended.
 */
package norvora.attendance.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.RosterGenerationFrequencyAdapter;
import norvora.cpm.sl.entity.struct.RosterGenerationFrequencyDtls;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The implementation for system roster generation frequency interface
 */
public class RosterGenerationFrequencyDAOImpl extends
  StandardDAOImpl<RosterGenerationFrequency, RosterGenerationFrequencyDtls>
  implements
    RosterGenerationFrequencyDAO {

  /**
   * Static, so every instance shares this adapter; the constructor also hands it to the base
   * class.
   */
  protected static final RosterGenerationFrequencyAdapter adapter = new RosterGenerationFrequencyAdapter();

  /**
   * Protected constructor used by Guice
   */
  protected RosterGenerationFrequencyDAOImpl() {

    super(adapter, RosterGenerationFrequency.class);
  }

  @Override
  public List<RosterGenerationFrequency> getActiveRosterGeneartionFrequencies() {

    final List<RosterGenerationFrequency> filteredList = new ArrayList<RosterGenerationFrequency>();

    // Only NORMAL records are kept. The result keeps the order from readAll, and
    // searchByEffectiveDate sorts it ascending by effective date.
    LifecycleHelper.filter(newList(adapter.readAll()),
      RECORDSTATUSEntry.NORMAL, filteredList);

    return filteredList;
  }

  @Override
  public RosterGenerationFrequency searchByEffectiveDate(Date effectiveDate) {

    final List<RosterGenerationFrequency> rosterGenereationFrequencies = getActiveRosterGeneartionFrequencies();
    rosterGenereationFrequencies.sort(
      Comparator.comparing(RosterGenerationFrequency::getEffectiveDate));
    RosterGenerationFrequency effectiveRosterGenerationFrequency = null;

    final int size = rosterGenereationFrequencies.size();
    // Stopping at size - 1 keeps indx + 1 in range. For records on days 10, 20 and 30, the ranges
    // are 10 to 19 and 20 to 29, so a query for day 25 picks the second record.
    for (int indx = 0; indx < size - 1; indx++) {

      final DateRange frequencyDateRange = new DateRange(
        rosterGenereationFrequencies.get(indx).getEffectiveDate(),
        rosterGenereationFrequencies.get(indx + 1).getEffectiveDate()
          .addDays(-1));

      if (frequencyDateRange.contains(effectiveDate)) {
        effectiveRosterGenerationFrequency = rosterGenereationFrequencies
          .get(indx);
      }
    }

    // Check for last record
    if (size > 0
      && !rosterGenereationFrequencies.get(size - 1).getEffectiveDate()
        .after(effectiveDate)) {
      // The latest record has no end day, so it applies to any date on or after its own, such as
      // day 35 in the case above. This check runs after the loop and wins over it.
      return rosterGenereationFrequencies.get(size - 1);
    }

    // Null when there are no NORMAL records or the date falls before the earliest one, such as day
    // 5.
    return effectiveRosterGenerationFrequency;
  }

  @Override
  public List<RosterGenerationFrequency> getRosterGeneartionFrequencies() {

    // Unlike the active list, this includes records of every status.
    return newList(adapter.readAll());
  }

}
