package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceCenterProviderOffering entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceCenterProviderOffering}.
 */
public final class ServiceCenterProviderOfferingFactory extends norvora.cpm.sl.entity.base.ServiceCenterProviderOffering {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceCenterProviderOfferingFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceCenterProviderOffering entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceCenterProviderOffering entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering newInstance() {

    // The interface class is the lookup key, so any registered ServiceCenterProviderOffering
    // implementation wins over the default defined in this class.
    norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering result =
      (norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering.class);

    if (result == null) {
      // A default is built only when the lookup returns null; the result is whatever useInstance
      // returns, not the new object directly.
      result = (norvora.cpm.sl.entity.intf.ServiceCenterProviderOffering) ProcessFactory.useInstance(
        new ServiceCenterProviderOfferingFactory());
    }
    return result;
  }
}
