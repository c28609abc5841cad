// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.validation.customizable;

import norvora.util.exception.AppException;
import norvora.util.persistence.ValidationHelper;

/**
 * Base of the implementations of customizable validators.
 */
public abstract class AbstractValidator {

  /**
   * Called by subclasses.
   */
  protected AbstractValidator() {
  }

  /**
   * Whether a check runs.
   *
   * @param context the check
   * @return true unless its setting switches it off
   */
  protected boolean isEnabled(final ValidationContext context) {

    return context.isEnabled();
  }

  /**
   * Records a failed check as a validation error of the transaction (it is thrown by the next
   * {@code ValidationHelper.failIfErrorsExist()}).
   *
   * @param error the error
   */
  protected void failValidation(final AppException error) {

    ValidationHelper.addValidationError(error);
  }
}
