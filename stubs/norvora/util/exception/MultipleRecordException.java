// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Thrown by data access when a single read finds more than one record.
 */
public class MultipleRecordException extends AppException {

  private static final long serialVersionUID = 1L;

  /** The message; the argument names the record, e.g. " (Provider 1234)". */
  public static final CatEntry kMessage = new CatEntry("INFRASTRUCTURE",
    "ERR_MULTIPLE_RECORD", "More than one record was found%1$s.");

  /**
   * The failure about no record in particular.
   */
  public MultipleRecordException() {

    this("");
  }

  /**
   * The failure about a record.
   *
   * @param what names the record, e.g. "Provider 1234"; may be empty
   */
  public MultipleRecordException(final String what) {

    super(kMessage);
    arg(what == null || what.isEmpty() ? "" : " (" + what + ")");
  }
}
