package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceAuthorizationLIHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceAuthorizationLIHistory}.
 */
public final class ServiceAuthorizationLIHistoryFactory extends norvora.cpm.sl.entity.base.ServiceAuthorizationLIHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceAuthorizationLIHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceAuthorizationLIHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceAuthorizationLIHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory newInstance() {

    // The lookup uses the interface class as its key, so a registered
    // ServiceAuthorizationLIHistory implementation is preferred to the default built here.
    norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory result =
      (norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory.class);

    if (result == null) {
      // This is reached only when nothing was found; the object returned by useInstance, not the
      // freshly built one, becomes the result.
      result = (norvora.cpm.sl.entity.intf.ServiceAuthorizationLIHistory) ProcessFactory.useInstance(
        new ServiceAuthorizationLIHistoryFactory());
    }
    return result;
  }
}
