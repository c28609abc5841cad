// Stand-in for the platform, written for this project: part of the persistence layer that the
// project's entities and DAOs stand on.
package norvora.util.persistence.helper;

import com.google.inject.Binding;
import com.google.inject.Key;
import com.google.inject.util.Types;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.GuiceWrapper;

/**
 * Dispatches the calls of an events interface (or abstract class) to its listeners: those bound
 * by the project's modules in a set of that type (a {@code Multibinder}), looked up at each call.
 * A method that gives a value gives the last listener's (or the type's empty value when none
 * listens).
 *
 * @param <T> the events interface
 */
public class StandardEventDispatcher<T> implements EventDispatcher<T> {

  private final Class<T> eventsInterface;

  private final T dispatcher;

  /**
   * A dispatcher for an events interface.
   *
   * @param eventsInterface the interface
   */
  public StandardEventDispatcher(final Class<T> eventsInterface) {

    this.eventsInterface = eventsInterface;
    this.dispatcher = eventsInterface.isInterface() ? eventsInterface.cast(Proxy
      .newProxyInstance(eventsInterface.getClassLoader(), new Class<?>[] {eventsInterface},
        new Dispatch())) : subclassDispatcher();
  }

  /**
   * The dispatching object of events given as an abstract class (whose methods do nothing
   * themselves): a subclass made at run time (with the code generator that Guice carries) whose
   * calls reach the listeners.
   *
   * @return the dispatching object
   */
  private T subclassDispatcher() {

    final Dispatch dispatch = new Dispatch();
    final com.google.inject.internal.cglib.proxy.$Enhancer enhancer =
      new com.google.inject.internal.cglib.proxy.$Enhancer();
    enhancer.setSuperclass(eventsInterface);
    enhancer.setUseFactory(false);
    enhancer.setClassLoader(eventsInterface.getClassLoader());
    enhancer.setCallback(new com.google.inject.internal.cglib.proxy.$MethodInterceptor() {

      @Override
      public Object intercept(final Object object, final Method method, final Object[] args,
        final com.google.inject.internal.cglib.proxy.$MethodProxy methodProxy)
        throws Throwable {

        return dispatch.invoke(object, method, args);
      }
    });
    return eventsInterface.cast(enhancer.create());
  }

  /**
   * The object whose calls reach the listeners.
   *
   * @return the dispatching object
   */
  @Override
  public T get() {

    return dispatcher;
  }

  /**
   * The listeners bound for the interface now.
   *
   * @return the listeners, in binding order
   */
  public List<T> getListeners() {

    final List<T> listeners = new ArrayList<T>();
    final Binding<?> binding = GuiceWrapper.getInjector().getExistingBinding(
      Key.get(Types.setOf(eventsInterface)));
    if (binding != null) {
      for (final Object listener : (Collection<?>) binding.getProvider().get()) {
        listeners.add(eventsInterface.cast(listener));
      }
    }
    return listeners;
  }

  /** Calls each listener. */
  private final class Dispatch implements InvocationHandler {

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args)
      throws Throwable {

      if (method.getDeclaringClass() == Object.class) {
        switch (method.getName()) {
          case "equals":
            return proxy == args[0];
          case "hashCode":
            return System.identityHashCode(proxy);
          default:
            return "dispatcher of " + eventsInterface.getName();
        }
      }
      Object result = emptyValue(method.getReturnType());
      for (final T listener : getListeners()) {
        try {
          final Object value = method.invoke(listener, args);
          if (method.getReturnType() != void.class) {
            result = value;
          }
        } catch (final InvocationTargetException e) {
          throw e.getCause();
        }
      }
      return result;
    }
  }

  private static Object emptyValue(final Class<?> type) {

    if (!type.isPrimitive() || type == void.class) {
      return null;
    } else if (type == boolean.class) {
      return false;
    } else if (type == char.class) {
      return '\0';
    } else if (type == long.class) {
      return 0L;
    } else if (type == double.class) {
      return 0d;
    } else if (type == float.class) {
      return 0f;
    } else if (type == short.class) {
      return (short) 0;
    } else if (type == byte.class) {
      return (byte) 0;
    }
    return 0;
  }
}
