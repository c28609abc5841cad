package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILICorrectionClient entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.SILICorrectionClient}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.SILICorrectionClient}.
 */
public final class SILICorrectionClientFactory extends norvora.cpm.sl.base.SILICorrectionClient {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILICorrectionClientFactory() {
  }

  /**
   * Returns the registered implementation of the SILICorrectionClient entity, registering this
   * default when none is registered yet.
   *
   * @return the SILICorrectionClient entity implementation
   */
  public static norvora.cpm.sl.intf.SILICorrectionClient newInstance() {

    // The lookup is keyed by the interface class, so a registered implementation takes precedence
    // over this default. A null answer casts without error and means none exists.
    norvora.cpm.sl.intf.SILICorrectionClient result =
      (norvora.cpm.sl.intf.SILICorrectionClient) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.SILICorrectionClient.class);

    if (result == null) {
      // Reached only on null. Callers get what useInstance returns, not necessarily the fresh
      // instance.
      result = (norvora.cpm.sl.intf.SILICorrectionClient) ProcessFactory.useInstance(
        new SILICorrectionClientFactory());
    }
    return result;
  }
}
