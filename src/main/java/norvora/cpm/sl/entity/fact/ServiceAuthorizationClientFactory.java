package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceAuthorizationClient entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceAuthorizationClient}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceAuthorizationClient}.
 */
public final class ServiceAuthorizationClientFactory extends norvora.cpm.sl.entity.base.ServiceAuthorizationClient {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceAuthorizationClientFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceAuthorizationClient entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceAuthorizationClient entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceAuthorizationClient newInstance() {

    // The lookup is keyed by the interface class, so any implementation already registered for
    // ServiceAuthorizationClient takes precedence over the default below.
    norvora.cpm.sl.entity.intf.ServiceAuthorizationClient result =
      (norvora.cpm.sl.entity.intf.ServiceAuthorizationClient) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceAuthorizationClient.class);

    if (result == null) {
      // A default is created only on a null lookup, and the value useInstance returns is the one
      // handed back.
      result = (norvora.cpm.sl.entity.intf.ServiceAuthorizationClient) ProcessFactory.useInstance(
        new ServiceAuthorizationClientFactory());
    }
    return result;
  }
}
