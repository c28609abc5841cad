package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceAuthorizationVoucher entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceAuthorizationVoucher}.
 */
public final class ServiceAuthorizationVoucherFactory extends norvora.cpm.sl.entity.base.ServiceAuthorizationVoucher {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceAuthorizationVoucherFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceAuthorizationVoucher entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceAuthorizationVoucher entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher newInstance() {

    // The lookup is keyed by the interface class, so an implementation registered for
    // ServiceAuthorizationVoucher is returned instead of the default.
    norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher result =
      (norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher.class);

    if (result == null) {
      // This runs only on a null lookup, so a registration is never overwritten here; the value
      // useInstance returns is what gets handed back.
      result = (norvora.cpm.sl.entity.intf.ServiceAuthorizationVoucher) ProcessFactory.useInstance(
        new ServiceAuthorizationVoucherFactory());
    }
    return result;
  }
}
