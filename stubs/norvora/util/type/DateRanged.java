// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Something that holds for a range of dates.
 */
public interface DateRanged {

  /**
   * The dates it holds for.
   *
   * @return the date range
   */
  DateRange getDateRange();
}
