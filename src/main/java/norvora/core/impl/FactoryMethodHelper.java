package norvora.core.impl;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import com.google.inject.ConfigurationException;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;

import norvora.util.persistence.GuiceWrapper;

/**
 * Finds and calls the static {@code newInstance} methods of factories and implementations, as
 * the registries that modules bind ({@link Registrar}) hold them.
 */
public final class FactoryMethodHelper {

  /**
   * Static helpers only.
   */
  private FactoryMethodHelper() {
  }

  /**
   * The public static {@code newInstance()} method of a class.
   *
   * @param type the factory or implementation class
   * @return its method
   * @throws IllegalArgumentException when the class has no such method
   */
  public static Method getNewInstanceMethod(final Class<?> type) {

    try {
      // getMethod finds only public methods, inherited ones included, so a newInstance that is not
      // public is reported as missing.
      final Method method = type.getMethod("newInstance");
      // invoke calls the method with a null target, which works only for a static method.
      if (!Modifier.isStatic(method.getModifiers())) {
        throw new IllegalArgumentException(type.getName() + ".newInstance() is not static");
      }
      return method;
    } catch (final NoSuchMethodException e) {
      throw new IllegalArgumentException(type.getName() + " has no newInstance() method", e);
    }
  }

  /**
   * Calls a static {@code newInstance()} method.
   *
   * @param method the method
   * @return what it makes
   */
  public static Object invoke(final Method method) {

    try {
      // The null target is what limits this to static methods. An exception thrown inside
      // newInstance arrives wrapped in InvocationTargetException, a ReflectiveOperationException,
      // so it too becomes an IllegalStateException with the cause kept.
      return method.invoke(null);
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot call " + method, e);
    }
  }

  /**
   * The registry of a kind that the modules bound: code to newInstance method.
   *
   * @param type the registry
   * @return the registry, empty when no module bound it
   */
  public static Map<String, Method> registry(final Registrar.RegistrarType type) {

    try {
      // The key is the map type together with the RegistrarImpl qualifier for the kind. Guice
      // throws ConfigurationException when no module bound that key.
      return GuiceWrapper.getInjector().getInstance(
        Key.get(new TypeLiteral<Map<String, Method>>() {
        }, new RegistrarImpl(type)));
    } catch (final ConfigurationException e) {
      // The empty map is immutable, so callers cannot add to it.
      return java.util.Collections.emptyMap();
    }
  }
}
