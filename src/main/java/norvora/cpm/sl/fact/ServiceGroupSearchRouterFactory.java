package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceGroupSearchRouter process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ServiceGroupSearchRouter}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ServiceGroupSearchRouter}.
 */
public final class ServiceGroupSearchRouterFactory extends norvora.cpm.sl.impl.ServiceGroupSearchRouter {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceGroupSearchRouterFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceGroupSearchRouter process, registering this
   * default when none is registered yet.
   *
   * @return the ServiceGroupSearchRouter process implementation
   */
  public static norvora.cpm.sl.intf.ServiceGroupSearchRouter newInstance() {

    // A registered ServiceGroupSearchRouter implementation replaces this default, which extends
    // the impl class rather than a base class; null means none is registered.
    norvora.cpm.sl.intf.ServiceGroupSearchRouter result =
      (norvora.cpm.sl.intf.ServiceGroupSearchRouter) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ServiceGroupSearchRouter.class);

    if (result == null) {
      // The default is created and registered only after a null lookup, and useInstance's result
      // is returned. The check and registration are not done atomically.
      result = (norvora.cpm.sl.intf.ServiceGroupSearchRouter) ProcessFactory.useInstance(
        new ServiceGroupSearchRouterFactory());
    }
    return result;
  }
}
