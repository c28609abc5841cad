package norvora.core.sl.infrastructure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;

/**
 * Collects the validation messages of a transaction. Each message comes with a lookup (a
 * letter and a number) that names the place in the code it comes from, so that a message can
 * be traced to its check; the messages themselves go to the transaction's informational
 * manager, and the caller fails the operation when errors were collected.
 */
public class ValidationManager {

  /**
   * Made by {@link ValidationManagerFactory}.
   */
  protected ValidationManager() {
  }

  /**
   * Adds an error to the transaction's validation errors; the operation fails when the errors
   * are checked.
   *
   * @param error the error
   * @param lookupType the lookup letter of the check
   * @param lookupNumber the lookup number of the check
   */
  public void addValidationHelperExceptionWithLookup(final AppException error,
    final String lookupType, final int lookupNumber) {

    // The error is only collected and execution goes on, so later checks still run and report;
    // nothing fails until failIfErrorsExist is called.
    ValidationHelper.addValidationError(error);
  }

  /**
   * Raises an error at once.
   *
   * @param error the error
   * @param lookupType the lookup letter of the check
   * @param lookupNumber the lookup number of the check
   * @throws AppException always: the error
   */
  public void throwWithLookup(final AppException error, final String lookupType,
    final int lookupNumber) throws AppException {

    // Unlike the method above, this stops the operation here, before any later checks run.
    throw error;
  }

  /**
   * Adds a message (an error, a warning or an information) to the transaction's informational
   * manager, for a field.
   *
   * @param message the message
   * @param fieldName the field it is about, or empty
   * @param type the kind of message
   * @param lookupType the lookup letter of the check
   * @param lookupNumber the lookup number of the check
   */
  public void addInfoMgrExceptionWithLookup(final AppException message,
    final String fieldName, final InformationalElement.InformationalType type,
    final String lookupType, final int lookupNumber) {

    // A null field name is passed on as an empty string, meaning the message belongs to no field.
    TransactionInfo.getInformationalManager().addInformationalMsg(message,
      fieldName == null ? "" : fieldName, type);
  }

  /**
   * Fails the operation when errors were collected.
   *
   * @throws InformationalException holding the errors
   */
  public void failIfErrorsExist() throws InformationalException {

    // With no errors collected this returns and the operation goes on.
    ValidationHelper.failIfErrorsExist();
  }
}
