// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

/**
 * Unchecked carrier of an {@link AppException}, an {@link InformationalException} or another
 * failure, for code that cannot declare them.
 */
public class AppRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * Wraps a failure; the message is the failure's message.
   *
   * @param cause the failure
   */
  public AppRuntimeException(final Throwable cause) {

    super(cause == null ? null : cause.getMessage(), cause);
  }
}
