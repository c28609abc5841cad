// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Thrown by data access when an insert would repeat a unique key, or a read meant to find one
 * record finds several. Unchecked, as the project catches it around calls that declare nothing.
 */
public class DuplicateRecordException extends AppRuntimeException {

  private static final long serialVersionUID = 1L;

  /** The message; the argument names the record, e.g. " (Provider 1234)". */
  public static final CatEntry kMessage = new CatEntry("INFRASTRUCTURE",
    "ERR_DUPLICATE_RECORD", "The record%1$s already exists.");

  /**
   * The failure about a record.
   *
   * @param what names the record, e.g. "Provider 1234"; may be empty
   */
  public DuplicateRecordException(final String what) {

    super(new AppException(kMessage)
      .arg(what == null || what.isEmpty() ? "" : " (" + what + ")"));
  }
}
