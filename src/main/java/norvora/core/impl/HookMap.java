package norvora.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map from a code (a product type, a concern role type) to the factory of the hook that
 * handles it: a class with a static {@code newInstance()} method.
 */
public class HookMap {

  /**
   * Keeps insertion order. A later addMapping for the same code replaces the factory but keeps its
   * place.
   */
  private final Map<String, Class<?>> factories = new LinkedHashMap<String, Class<?>>();

  /**
   * An empty map.
   */
  public HookMap() {
  }

  /**
   * Maps a code to the factory of its hook, replacing a mapping it had.
   *
   * @param code the code
   * @param factory the factory class
   */
  public synchronized void addMapping(final String code, final Class<?> factory) {

    factories.put(code, factory);
  }

  /**
   * The factory of the hook of a code.
   *
   * @param code the code
   * @return the factory class, or null when the code has none
   */
  public synchronized Class<?> getMapping(final String code) {

    return factories.get(code);
  }

  /**
   * Makes the hook of a code through its factory.
   *
   * @param code the code
   * @return the hook, or null when the code has none
   */
  public Object newHook(final String code) {

    // Only the lookup holds the lock. The factory's newInstance() runs outside it.
    final Class<?> factory = getMapping(code);
    return factory == null ? null
      : FactoryMethodHelper.invoke(FactoryMethodHelper.getNewInstanceMethod(factory));
  }
}
