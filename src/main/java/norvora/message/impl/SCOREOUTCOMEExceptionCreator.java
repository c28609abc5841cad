package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog SCOREOUTCOME: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class SCOREOUTCOMEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "SCOREOUTCOME";

  /**
   * Score outcome minimum score greater than maximum score: {1}, {2}.
   *
   * @param minimumScore argument {1} of the message
   * @param maximumScore argument {2} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XFV_MINIMUM_SCORE_GREATER_THAN_MAXIMUM_SCORE(
    final int minimumScore,
    final int maximumScore) {
    // The call order makes minimumScore {1} and maximumScore {2}. Swapping the calls would print
    // the limits reversed: a minimum of 80 over a maximum of 50 would read as 50 over 80.
    return create("ERR_SCOREOUTCOME_XFV_MINIMUM_SCORE_GREATER_THAN_MAXIMUM_SCORE")
      .arg(minimumScore)
      .arg(maximumScore);
  }

  /**
   * Score outcome maximum score overlapping: {1}, {2}, {3}, {4}.
   *
   * @param arg1 argument {1} of the message
   * @param minimumScore argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param minimumScore4 argument {4} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_MAXIMUM_SCORE_OVERLAPPING(
    final String arg1,
    final int minimumScore,
    final String arg3,
    final int minimumScore4) {
    // Strings and ints alternate here: {1} is a String, {2} an int, {3} a String and {4} an int.
    // Keep the calls in this order to match the placeholders.
    return create("ERR_SCOREOUTCOME_XRV_MAXIMUM_SCORE_OVERLAPPING")
      .arg(arg1)
      .arg(minimumScore)
      .arg(arg3)
      .arg(minimumScore4);
  }

  /**
   * Score outcome already exists: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_OUTCOME_ALREADY_EXISTS(final String arg1) {
    return create("ERR_SCOREOUTCOME_XRV_OUTCOME_ALREADY_EXISTS").arg(arg1);
  }

  /**
   * Score outcome specified with same range: {1}, {2}, {3}.
   *
   * @param arg1 argument {1} of the message
   * @param minimumScore argument {2} of the message
   * @param maximumScore argument {3} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_OUTCOME_SPECIFIED_WITH_SAME_RANGE(
    final String arg1,
    final int minimumScore,
    final int maximumScore) {
    // The String arg1 comes first, then the range as {2} and {3}. The minimum must stay before the
    // maximum.
    return create("ERR_SCOREOUTCOME_XRV_OUTCOME_SPECIFIED_WITH_SAME_RANGE")
      .arg(arg1)
      .arg(minimumScore)
      .arg(maximumScore);
  }

  /**
   * Score outcome score overlaps with specified outcome: {1}, {2}, {3}, {4}, {5}, {6}.
   *
   * @param arg1 argument {1} of the message
   * @param minimumScore argument {2} of the message
   * @param maximumScore argument {3} of the message
   * @param code argument {4} of the message
   * @param minimumScore5 argument {5} of the message
   * @param maximumScore6 argument {6} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_SCORE_OVERLAPS_WITH_SPECIFIED_OUTCOME(
    final String arg1,
    final int minimumScore,
    final int maximumScore,
    final String code,
    final int minimumScore5,
    final int maximumScore6) {
    // The six calls map one to one onto {1} to {6}. Adding or dropping one shifts every later
    // placeholder of the message.
    return create("ERR_SCOREOUTCOME_XRV_SCORE_OVERLAPS_WITH_SPECIFIED_OUTCOME")
      .arg(arg1)
      .arg(minimumScore)
      .arg(maximumScore)
      .arg(code)
      .arg(minimumScore5)
      .arg(maximumScore6);
  }

  /**
   * Score outcome specified range overlapping with maximum: {1}, {2}, {3}, {4}, {5}.
   *
   * @param arg1 argument {1} of the message
   * @param minimumScore argument {2} of the message
   * @param maximumScore argument {3} of the message
   * @param code argument {4} of the message
   * @param minimumScore5 argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM(
    final String arg1,
    final int minimumScore,
    final int maximumScore,
    final String code,
    final int minimumScore5) {
    // This entry takes five values and ends at {5} with minimumScore5. It has no sixth value,
    // unlike the entry above.
    return create("ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM")
      .arg(arg1)
      .arg(minimumScore)
      .arg(maximumScore)
      .arg(code)
      .arg(minimumScore5);
  }

  /**
   * Score outcome specified range overlapping with maximum range: {1}, {2}, {3}, {4}, {5}.
   *
   * @param arg1 argument {1} of the message
   * @param minimumScore argument {2} of the message
   * @param arg3 argument {3} of the message
   * @param minimumScore4 argument {4} of the message
   * @param maximumScore argument {5} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM_RANGE(
    final String arg1,
    final int minimumScore,
    final String arg3,
    final int minimumScore4,
    final int maximumScore) {
    // Here the String arg3 sits at {3} and maximumScore comes last at {5}. The order follows this
    // message, not the other factories.
    return create("ERR_SCOREOUTCOME_XRV_SPECIFIED_RANGE_OVERLAPPING_WITH_MAXIMUM_RANGE")
      .arg(arg1)
      .arg(minimumScore)
      .arg(arg3)
      .arg(minimumScore4)
      .arg(maximumScore);
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // The returned exception has no arguments yet. Each factory adds them with arg in placeholder
    // order, starting at {1}.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The class offers only static factory methods, and the private constructor prevents instances.
   */
  private SCOREOUTCOMEExceptionCreator() {
  }
}
