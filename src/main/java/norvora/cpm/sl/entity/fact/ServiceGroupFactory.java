package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceGroup entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceGroup}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceGroup}.
 */
public final class ServiceGroupFactory extends norvora.cpm.sl.entity.base.ServiceGroup {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceGroupFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceGroup entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceGroup entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceGroup newInstance() {

    // The lookup is keyed by the interface class, so a registered ServiceGroup implementation is
    // returned instead of this default.
    norvora.cpm.sl.entity.intf.ServiceGroup result =
      (norvora.cpm.sl.entity.intf.ServiceGroup) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceGroup.class);

    if (result == null) {
      // This runs only when nothing is registered; the value useInstance returns is the result,
      // not the new object itself.
      result = (norvora.cpm.sl.entity.intf.ServiceGroup) ProcessFactory.useInstance(
        new ServiceGroupFactory());
    }
    return result;
  }
}
