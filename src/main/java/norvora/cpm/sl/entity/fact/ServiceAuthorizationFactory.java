package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceAuthorization entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceAuthorization}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceAuthorization}.
 */
public final class ServiceAuthorizationFactory extends norvora.cpm.sl.entity.base.ServiceAuthorization {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceAuthorizationFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceAuthorization entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceAuthorization entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceAuthorization newInstance() {

    // Whatever is registered under the ServiceAuthorization interface class is returned as is,
    // ahead of this default.
    norvora.cpm.sl.entity.intf.ServiceAuthorization result =
      (norvora.cpm.sl.entity.intf.ServiceAuthorization) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceAuthorization.class);

    if (result == null) {
      // A default is built only when the lookup gives null, so an existing registration is never
      // replaced; the caller gets useInstance's return value.
      result = (norvora.cpm.sl.entity.intf.ServiceAuthorization) ProcessFactory.useInstance(
        new ServiceAuthorizationFactory());
    }
    return result;
  }
}
