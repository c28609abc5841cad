// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.validation.customizable;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the check factory of each validator interface.
 */
public final class ValidationContextFactorySupplier {

  private static final Map<Class<?>, ValidationContextFactory> factories =
    new HashMap<Class<?>, ValidationContextFactory>();

  private ValidationContextFactorySupplier() {
  }

  /**
   * The factory that gives, and keeps, the checks of a validator interface.
   *
   * @param validator the validator interface
   * @return its factory
   */
  public static synchronized ValidationContextFactory getTrackingFactory(
    final Class<?> validator) {

    return factories.computeIfAbsent(validator, ValidationContextFactory::new);
  }
}
