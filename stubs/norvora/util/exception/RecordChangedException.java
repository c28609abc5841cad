// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Thrown by data access when the record was changed by another user; refresh it and try again.
 */
public class RecordChangedException extends AppException {

  private static final long serialVersionUID = 1L;

  /** The message; the argument names the record, e.g. " (Provider 1234)". */
  public static final CatEntry kMessage = new CatEntry("INFRASTRUCTURE",
    "ERR_RECORD_CHANGED", "The record%1$s was changed by another user; refresh it and try again.");

  /**
   * The failure about no record in particular.
   */
  public RecordChangedException() {

    this("");
  }

  /**
   * The failure about a record.
   *
   * @param what names the record, e.g. "Provider 1234"; may be empty
   */
  public RecordChangedException(final String what) {

    super(kMessage);
    arg(what == null || what.isEmpty() ? "" : " (" + what + ")");
  }
}
