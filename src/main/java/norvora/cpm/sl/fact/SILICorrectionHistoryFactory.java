package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILICorrectionHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.SILICorrectionHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.SILICorrectionHistory}.
 */
public final class SILICorrectionHistoryFactory extends norvora.cpm.sl.base.SILICorrectionHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILICorrectionHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the SILICorrectionHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the SILICorrectionHistory entity implementation
   */
  public static norvora.cpm.sl.intf.SILICorrectionHistory newInstance() {

    // The interface class is the lookup key, so any implementation already registered takes
    // precedence over this default. Casting null never throws, so the check below stays valid.
    norvora.cpm.sl.intf.SILICorrectionHistory result =
      (norvora.cpm.sl.intf.SILICorrectionHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.SILICorrectionHistory.class);

    if (result == null) {
      // Only when nothing is registered. Callers receive the value useInstance hands back rather
      // than the new object.
      result = (norvora.cpm.sl.intf.SILICorrectionHistory) ProcessFactory.useInstance(
        new SILICorrectionHistoryFactory());
    }
    return result;
  }
}
