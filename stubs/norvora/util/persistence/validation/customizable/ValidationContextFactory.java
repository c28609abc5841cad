// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.validation.customizable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gives the checks of one validator interface by name, keeping those given.
 */
public final class ValidationContextFactory {

  private final Class<?> validator;

  private final Map<String, ValidationContext> contexts =
    new LinkedHashMap<String, ValidationContext>();

  /**
   * The factory of a validator interface.
   *
   * @param validator the validator interface
   */
  ValidationContextFactory(final Class<?> validator) {

    this.validator = validator;
  }

  /**
   * The check of a name.
   *
   * @param name the check's name (its method name)
   * @return the check
   */
  public synchronized ValidationContext get(final String name) {

    return contexts.computeIfAbsent(name, n -> new ValidationContext(validator, n));
  }
}
