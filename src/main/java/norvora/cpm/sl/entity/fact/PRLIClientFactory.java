package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLIClient entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLIClient}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLIClient}.
 */
public final class PRLIClientFactory extends norvora.cpm.sl.entity.base.PRLIClient {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLIClientFactory() {
  }

  /**
   * Returns the registered implementation of the PRLIClient entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLIClient entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLIClient newInstance() {

    // Keyed by the interface class, so a registered implementation takes precedence over this
    // default.
    norvora.cpm.sl.entity.intf.PRLIClient result =
      (norvora.cpm.sl.entity.intf.PRLIClient) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLIClient.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily this one.
      result = (norvora.cpm.sl.entity.intf.PRLIClient) ProcessFactory.useInstance(
        new PRLIClientFactory());
    }
    return result;
  }
}
