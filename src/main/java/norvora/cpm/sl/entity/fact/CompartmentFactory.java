package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Compartment entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Compartment}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Compartment}.
 */
public final class CompartmentFactory extends norvora.cpm.sl.entity.base.Compartment {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CompartmentFactory() {
  }

  /**
   * Returns the registered implementation of the Compartment entity, registering this
   * default when none is registered yet.
   *
   * @return the Compartment entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Compartment newInstance() {

    // A registered implementation wins, so this lookup comes before any registration of the
    // default.
    norvora.cpm.sl.entity.intf.Compartment result =
      (norvora.cpm.sl.entity.intf.Compartment) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Compartment.class);

    if (result == null) {
      // Reached only on a null lookup. The caller gets the value useInstance returns, not the new
      // object.
      result = (norvora.cpm.sl.entity.intf.Compartment) ProcessFactory.useInstance(
        new CompartmentFactory());
    }
    return result;
  }
}
