package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the DACorrectionHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.DACorrectionHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.DACorrectionHistory}.
 */
public final class DACorrectionHistoryFactory extends norvora.cpm.sl.entity.base.DACorrectionHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private DACorrectionHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the DACorrectionHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the DACorrectionHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.DACorrectionHistory newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.DACorrectionHistory result =
      (norvora.cpm.sl.entity.intf.DACorrectionHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.DACorrectionHistory.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.DACorrectionHistory) ProcessFactory.useInstance(
        new DACorrectionHistoryFactory());
    }
    return result;
  }
}
