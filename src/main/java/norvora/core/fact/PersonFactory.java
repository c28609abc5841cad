package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Person entity. It hands out the implementation of {@link norvora.core.intf.Person}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.Person}.
 */
public final class PersonFactory extends norvora.core.base.Person {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PersonFactory() {
  }

  /**
   * Returns the registered implementation of the Person entity, registering this default when
   * none is registered yet.
   *
   * @return the Person entity implementation
   */
  public static norvora.core.intf.Person newInstance() {

    // Keyed by the Person interface class, so a registered implementation takes precedence over
    // this default.
    norvora.core.intf.Person result = (norvora.core.intf.Person) ProcessFactory
      .getInstance(norvora.core.intf.Person.class);
    if (result == null) {
      // Built only on a null lookup. Callers get what useInstance returns rather than the new
      // object.
      result = (norvora.core.intf.Person) ProcessFactory.useInstance(new PersonFactory());
    }
    return result;
  }
}
