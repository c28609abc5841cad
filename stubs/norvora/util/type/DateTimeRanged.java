// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

/**
 * Something that holds for a range of date-times.
 */
public interface DateTimeRanged {

  /**
   * The date-times it holds for.
   *
   * @return the date-time range
   */
  DateTimeRange getDateTimeRange();
}
