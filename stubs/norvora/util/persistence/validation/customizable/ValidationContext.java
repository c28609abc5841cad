// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.validation.customizable;

import norvora.util.resources.Configuration;

/**
 * One check of a customizable validator, named by the validator interface and the check. It
 * is enabled unless the setting {@code <validator interface>.<check>.enabled} is false.
 */
public final class ValidationContext {

  private final Class<?> validator;

  private final String name;

  /**
   * A check.
   *
   * @param validator the validator interface
   * @param name the check's name (its method name)
   */
  ValidationContext(final Class<?> validator, final String name) {

    this.validator = validator;
    this.name = name;
  }

  /**
   * The check's name.
   *
   * @return the name
   */
  public String getName() {

    return name;
  }

  /**
   * The setting that switches the check.
   *
   * @return the setting name
   */
  public String getPropertyName() {

    return validator.getName() + "." + name + ".enabled";
  }

  /**
   * Whether the check runs.
   *
   * @return false only when its setting says false
   */
  public boolean isEnabled() {

    final String value = Configuration.getProperty(getPropertyName());
    return value == null || !value.trim().equalsIgnoreCase("false");
  }

  @Override
  public String toString() {

    return validator.getSimpleName() + "." + name;
  }
}
