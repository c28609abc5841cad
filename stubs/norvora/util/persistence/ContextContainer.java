// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values that travel with one entity instance, keyed by their class: a caller puts a value
 * before an operation (insert, modify ...) and the entity's listeners read it back from the
 * same instance. At most one value per class; the values are not stored in the table.
 */
public final class ContextContainer {

  private final Map<Class<?>, Object> values = new LinkedHashMap<Class<?>, Object>();

  /**
   * Puts a value, replacing the one held for its class.
   *
   * @param <T> the value's type
   * @param key the class the value is kept under
   * @param value the value; null removes the one held
   */
  public <T> void put(final Class<T> key, final T value) {

    if (value == null) {
      values.remove(key);
    } else {
      values.put(key, key.cast(value));
    }
  }

  /**
   * The value held for a class.
   *
   * @param <T> the value's type
   * @param key the class the value is kept under
   * @return the value, or null when none is held
   */
  public <T> T get(final Class<T> key) {

    return key.cast(values.get(key));
  }

  /**
   * Whether a value is held for a class.
   *
   * @param key the class the value is kept under
   * @return true when a value is held
   */
  public boolean contains(final Class<?> key) {

    return values.containsKey(key);
  }

  /**
   * Removes the value held for a class.
   *
   * @param <T> the value's type
   * @param key the class the value is kept under
   * @return the value removed, or null when none was held
   */
  public <T> T remove(final Class<T> key) {

    return key.cast(values.remove(key));
  }
}
