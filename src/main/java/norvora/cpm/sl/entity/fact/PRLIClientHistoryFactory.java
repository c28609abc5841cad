package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLIClientHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLIClientHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLIClientHistory}.
 */
public final class PRLIClientHistoryFactory extends norvora.cpm.sl.entity.base.PRLIClientHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLIClientHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the PRLIClientHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLIClientHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLIClientHistory newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.PRLIClientHistory result =
      (norvora.cpm.sl.entity.intf.PRLIClientHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLIClientHistory.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the one built here.
      result = (norvora.cpm.sl.entity.intf.PRLIClientHistory) ProcessFactory.useInstance(
        new PRLIClientHistoryFactory());
    }
    return result;
  }
}
