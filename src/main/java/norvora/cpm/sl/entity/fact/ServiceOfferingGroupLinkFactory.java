package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceOfferingGroupLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceOfferingGroupLink}.
 */
public final class ServiceOfferingGroupLinkFactory extends norvora.cpm.sl.entity.base.ServiceOfferingGroupLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceOfferingGroupLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceOfferingGroupLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceOfferingGroupLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink newInstance() {

    // The interface class is the lookup key, so any implementation registered for
    // ServiceOfferingGroupLink wins over the default below.
    norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink result =
      (norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink.class);

    if (result == null) {
      // A default is created only when nothing is registered, and the result is what useInstance
      // returns, not the new object itself.
      result = (norvora.cpm.sl.entity.intf.ServiceOfferingGroupLink) ProcessFactory.useInstance(
        new ServiceOfferingGroupLinkFactory());
    }
    return result;
  }
}
