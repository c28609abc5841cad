// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Thrown by data access when no record was found.
 */
public class RecordNotFoundException extends AppException {

  private static final long serialVersionUID = 1L;

  /** The message; the argument names the record, e.g. " (Provider 1234)". */
  public static final CatEntry kMessage = new CatEntry("INFRASTRUCTURE",
    "ERR_RECORD_NOT_FOUND", "No record was found%1$s.");

  /**
   * The failure about no record in particular.
   */
  public RecordNotFoundException() {

    this("");
  }

  /**
   * The failure about a record.
   *
   * @param what names the record, e.g. "Provider 1234"; may be empty
   */
  public RecordNotFoundException(final String what) {

    super(kMessage);
    arg(what == null || what.isEmpty() ? "" : " (" + what + ")");
  }
}
