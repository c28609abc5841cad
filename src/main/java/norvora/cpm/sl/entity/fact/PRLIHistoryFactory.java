package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PRLIHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.PRLIHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.PRLIHistory}.
 */
public final class PRLIHistoryFactory extends norvora.cpm.sl.entity.base.PRLIHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PRLIHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the PRLIHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the PRLIHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.PRLIHistory newInstance() {

    // Lookup by interface class; a non-null result skips creating the default entirely.
    norvora.cpm.sl.entity.intf.PRLIHistory result =
      (norvora.cpm.sl.entity.intf.PRLIHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.PRLIHistory.class);

    if (result == null) {
      // The new default is passed to useInstance, and its return value is what this method hands
      // out, cast to the interface.
      result = (norvora.cpm.sl.entity.intf.PRLIHistory) ProcessFactory.useInstance(
        new PRLIHistoryFactory());
    }
    return result;
  }
}
