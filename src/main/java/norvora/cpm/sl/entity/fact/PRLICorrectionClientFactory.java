package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLICorrectionClient entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLICorrectionClient}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLICorrectionClient}.
 */
public final class PRLICorrectionClientFactory extends norvora.cpm.sl.entity.base.PRLICorrectionClient {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLICorrectionClientFactory() {
  }

  /**
   * Returns the registered implementation of the PRLICorrectionClient entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLICorrectionClient entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLICorrectionClient newInstance() {

    // Looked up by the interface class, so any implementation already registered is returned in
    // place of this default.
    norvora.cpm.sl.entity.intf.PRLICorrectionClient result =
      (norvora.cpm.sl.entity.intf.PRLICorrectionClient) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLICorrectionClient.class);

    if (result == null) {
      // Only on null is a new default registered; callers get the value useInstance returns, not
      // the new object directly.
      result = (norvora.cpm.sl.entity.intf.PRLICorrectionClient) ProcessFactory.useInstance(
        new PRLICorrectionClientFactory());
    }
    return result;
  }
}
