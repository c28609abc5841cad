package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceOffering entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceOffering}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceOffering}.
 */
public final class ServiceOfferingFactory extends norvora.cpm.sl.entity.base.ServiceOffering {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceOfferingFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceOffering entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceOffering entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceOffering newInstance() {

    // The lookup is keyed by the interface class, so a registered ServiceOffering implementation
    // is returned instead of this default.
    norvora.cpm.sl.entity.intf.ServiceOffering result =
      (norvora.cpm.sl.entity.intf.ServiceOffering) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceOffering.class);

    if (result == null) {
      // This runs only on a null lookup; the value useInstance returns is kept rather than the new
      // factory object.
      result = (norvora.cpm.sl.entity.intf.ServiceOffering) ProcessFactory.useInstance(
        new ServiceOfferingFactory());
    }
    return result;
  }
}
