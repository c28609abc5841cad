package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLICorrectionHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLICorrectionHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLICorrectionHistory}.
 */
public final class PRLICorrectionHistoryFactory extends norvora.cpm.sl.entity.base.PRLICorrectionHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLICorrectionHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the PRLICorrectionHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLICorrectionHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLICorrectionHistory newInstance() {

    // Any implementation registered under the interface class is returned as is; this default is
    // built only when the lookup yields null.
    norvora.cpm.sl.entity.intf.PRLICorrectionHistory result =
      (norvora.cpm.sl.entity.intf.PRLICorrectionHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLICorrectionHistory.class);

    if (result == null) {
      // The result of useInstance, rather than the new instance itself, becomes the returned
      // value.
      result = (norvora.cpm.sl.entity.intf.PRLICorrectionHistory) ProcessFactory.useInstance(
        new PRLICorrectionHistoryFactory());
    }
    return result;
  }
}
