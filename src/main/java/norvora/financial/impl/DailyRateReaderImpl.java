package norvora.financial.impl;

import norvora.util.type.DateRange;
import norvora.util.type.Money;

/**
 * Simple class for a DailyRate that also has a DateRange associate with it.
 */
public class DailyRateReaderImpl implements DailyRateReader {

  /**
   * Daily rate
   */
  protected final Money rate;

  /**
   * Dates daily rate applies to
   */
  protected final DateRange dateRange;

  /**
   * Constructor.
   *
   * @param rate the daily rate
   * @param dateRange the dates the daily rate applies to
   */
  public DailyRateReaderImpl(final Money rate, final DateRange dateRange) {

    // Both values are stored as given with no null check; the reader only hands them back.
    this.dateRange = dateRange;
    this.rate = rate;
  }

  /**
   * @see norvora.financial.impl.DailyRateReader#getRate()
   */

  public Money getRate() {

    return this.rate;
  }

  /**
   * @see norvora.financial.impl.DailyRateReader#getDateRange()
   */
  public DateRange getDateRange() {

    return this.dateRange;
  }
}
