package norvora.core.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog DAILYATTENDANCE: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class DAILYATTENDANCEExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "DAILYATTENDANCE";

  /**
   * Invalid number of hours: {1}.
   *
   * @param hours argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_INVALID_NUMBER_OF_HOURS(final int hours) {
    // The entry string must spell the entry name as the catalog has it. The hours value fills
    // argument {1}.
    return create("ERR_FV_INVALID_NUMBER_OF_HOURS").arg(hours);
  }

  /**
   * Invalid number of minutes: {1}.
   *
   * @param minutes argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_FV_INVALID_NUMBER_OF_MINUTES(final int minutes) {
    // This follows the same pattern as the hours entry, with minutes filling argument {1}.
    return create("ERR_FV_INVALID_NUMBER_OF_MINUTES").arg(minutes);
  }

  /**
   * Maximum time exceeded.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_FV_MAX_TIME_EXCEEDED() {
    // There is no arg call here, as this message takes no arguments.
    return create("ERR_FV_MAX_TIME_EXCEEDED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Every entry shares CATALOG, so only the entry name tells the exceptions of this class apart.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private DAILYATTENDANCEExceptionCreator() {
  }
}
