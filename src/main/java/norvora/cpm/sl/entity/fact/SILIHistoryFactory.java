package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SILIHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.SILIHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.SILIHistory}.
 */
public final class SILIHistoryFactory extends norvora.cpm.sl.entity.base.SILIHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SILIHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the SILIHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the SILIHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.SILIHistory newInstance() {

    // The lookup uses the interface class. If the registered object does not implement it, this
    // cast throws ClassCastException.
    norvora.cpm.sl.entity.intf.SILIHistory result =
      (norvora.cpm.sl.entity.intf.SILIHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.SILIHistory.class);

    // Only a null lookup creates the default, so a registered implementation always takes
    // precedence.
    if (result == null) {
      // The result is whatever useInstance hands back, not necessarily this instance.
      result = (norvora.cpm.sl.entity.intf.SILIHistory) ProcessFactory.useInstance(
        new SILIHistoryFactory());
    }
    return result;
  }
}
