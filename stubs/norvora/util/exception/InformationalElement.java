// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.exception;

import java.io.Serializable;

/**
 * One message collected by an {@link InformationalManager}: the exception that holds the text,
 * the field it is about and its kind.
 */
public class InformationalElement implements Serializable {

  private static final long serialVersionUID = 1L;

  /** The kind of a message. */
  public enum InformationalType {
    /** Stops the operation. */
    kError,
    /** Shown, does not stop the operation. */
    kWarning
  }

  private final AppException appException;

  private final String fieldName;

  private final InformationalType type;

  private boolean accepted;

  /**
   * A message.
   *
   * @param appException the message and its arguments
   * @param fieldName the field it is about, "" for none
   * @param type its kind
   */
  public InformationalElement(final AppException appException, final String fieldName,
    final InformationalType type) {

    this.appException = appException;
    this.fieldName = fieldName == null ? "" : fieldName;
    this.type = type;
  }

  /**
   * The exception holding the message.
   *
   * @return the exception
   */
  public AppException getElementAppException() {

    return appException;
  }

  /**
   * The field the message is about.
   *
   * @return the field name, "" for none
   */
  public String getFieldName() {

    return fieldName;
  }

  /**
   * The kind of message.
   *
   * @return error or warning
   */
  public InformationalType getInformationalType() {

    return type;
  }

  /**
   * Whether a warning was accepted (it is then no longer reported).
   *
   * @return true when accepted
   */
  public boolean isAccepted() {

    return accepted;
  }

  void accept() {

    accepted = true;
  }

  /**
   * The rendered message.
   */
  @Override
  public String toString() {

    return appException.getMessage();
  }
}
