// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;

/**
 * Collects validation errors in the transaction's informational manager and fails the
 * operation when there are any.
 */
public final class ValidationHelper {

  private ValidationHelper() {
  }

  /**
   * Adds an error to the transaction's messages.
   *
   * @param error the error
   */
  public static void addValidationError(final AppException error) {

    TransactionInfo.getInformationalManager().addInformationalMsg(error, "",
      InformationalElement.InformationalType.kError);
  }

  /**
   * Adds an error to the transaction's messages.
   *
   * @param error the message
   */
  public static void addValidationError(final CatEntry error) {

    addValidationError(new AppException(error));
  }

  /**
   * Adds an error, caused by another failure, to the transaction's messages.
   *
   * @param error the message
   * @param cause the failure
   */
  public static void addValidationError(final CatEntry error, final Throwable cause) {

    addValidationError(new AppException(error, cause));
  }

  /**
   * Throws the errors collected so far, if there are any.
   *
   * @throws InformationalException holding the errors
   */
  public static void failIfErrorsExist() throws InformationalException {

    TransactionInfo.getInformationalManager().failOperation();
  }
}
