// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

/**
 * A failure of the database itself (not of the business rules). Unchecked.
 */
public class DatabaseException extends AppRuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Wraps the database failure.
   *
   * @param cause the failure, e.g. an SQLException
   */
  public DatabaseException(final Throwable cause) {

    super(cause);
  }
}
