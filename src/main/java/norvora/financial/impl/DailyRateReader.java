package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Interface for a concrete reader for a DailyRate that also has a date range
 * associated with it.
 */
@ImplementedBy(DailyRateReaderImpl.class)
public interface DailyRateReader {

  /**
   * Reads the daily rate.
   *
   * @return Daily rate
   */
  Money getRate();

  /**
   * Reads the date range of this daily rate.
   *
   * @return The daterange for this daily rate.
   */
  DateRange getDateRange();
}
