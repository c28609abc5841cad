// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry behind the project's {@code fact} classes. A factory asks
 * {@link #getInstance} for a registered implementation of an interface and, when there is
 * none, passes its own default to {@link #useInstance} and uses what that returns.
 */
public final class ProcessFactory {

  /** Interface to the implementation registered for it. */
  private static final Map<Class<?>, Object> registered = new ConcurrentHashMap<Class<?>, Object>();

  /** The JAXP setting naming the XML Schema validation factory. */
  private static final String kSchemaFactoryProperty =
    "javax.xml.validation.SchemaFactory:" + javax.xml.XMLConstants.W3C_XML_SCHEMA_NS_URI;

  static {
    // The processes run with the Java platform's XML Schema validation, as on the application
    // server: the Xerces jar that Castor writes with registers a validation factory of its own,
    // which refuses the JAXP settings (no external DTDs or schemas) that the project sets when it
    // validates an uploaded document. A setting made when starting the program is kept.
    if (System.getProperty(kSchemaFactoryProperty) == null) {
      System.setProperty(kSchemaFactoryProperty,
        "com.sun.org.apache.xerces.internal.jaxp.validation.XMLSchemaFactory");
    }
  }

  private ProcessFactory() {
  }

  /**
   * The implementation registered for an interface.
   *
   * @param type the interface
   * @return the implementation, or null when none is registered
   */
  public static Object getInstance(final Class<?> type) {

    return registered.get(type);
  }

  /**
   * Registers an implementation for an interface (tests and the start use this to replace a
   * process).
   *
   * @param <T> the interface
   * @param type the interface
   * @param instance the implementation; null removes the registration
   */
  public static <T> void register(final Class<T> type, final T instance) {

    if (instance == null) {
      registered.remove(type);
    } else {
      registered.put(type, instance);
    }
  }

  /**
   * The instance to use as the default of a factory: the instance itself.
   *
   * @param instance the factory's default implementation
   * @return the instance to use
   */
  public static Object useInstance(final Object instance) {

    return instance;
  }
}
