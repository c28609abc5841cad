package norvora.message.impl;

import norvora.util.exception.AppException;
import norvora.util.message.CatEntry;

/**
 * Creates the exceptions of the message catalog CPMCOMMONMESSAGES: a method an entry, named as the
 * entry, that takes the arguments of the message in order and returns the exception for the entry
 * with those arguments.
 */
public final class CPMCOMMONMESSAGESExceptionCreator {

  /** The catalog that the entries belong to. */
  private static final String CATALOG = "CPMCOMMONMESSAGES";

  /**
   * Comments above maximum length: {1}.
   *
   * @param arg1 argument {1} of the message
   * @return the exception for this entry, with its arguments
   */
  public static AppException ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH(final int arg1) {
    // The int is passed through unchanged as {1}. No check is made on its value.
    return create("ERR_CPMCOMMONMSG_FV_COMMENTS_ABOVE_MAXIMUM_LENGTH").arg(arg1);
  }

  /**
   * Search criteria must be entered.
   *
   * @return the exception for this entry
   */
  public static AppException ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED() {
    return create("ERR_CPMCOMMONMSG_FV_SEARCH_CRITERIA_MUST_BE_ENTERED");
  }

  /**
   * The exception for an entry of the catalog, without arguments yet.
   *
   * @param entry the entry name
   * @return the exception
   */
  private static AppException create(final String entry) {
    // Pairs the entry with CATALOG, so this class creates only exceptions of its own catalog.
    return new AppException(new CatEntry(CATALOG, entry));
  }

  /**
   * Static factories only; the private constructor keeps instances from being made.
   */
  private CPMCOMMONMESSAGESExceptionCreator() {
  }
}
