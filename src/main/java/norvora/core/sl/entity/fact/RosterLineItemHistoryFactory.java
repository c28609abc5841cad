package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterLineItemHistory entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.RosterLineItemHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.RosterLineItemHistory}.
 */
public final class RosterLineItemHistoryFactory extends norvora.core.sl.entity.base.RosterLineItemHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterLineItemHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the RosterLineItemHistory entity,
     registering this default when
   * none is registered yet.
   *
   * @return the RosterLineItemHistory entity implementation
   */
  public static norvora.core.sl.entity.intf.RosterLineItemHistory newInstance() {

    // Looked up by the interface class, so a registered RosterLineItemHistory implementation is
    // returned as is over this default.
    norvora.core.sl.entity.intf.RosterLineItemHistory result = (norvora.core.sl.entity.intf.RosterLineItemHistory) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.RosterLineItemHistory.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no RosterLineItemHistory.
      result = (norvora.core.sl.entity.intf.RosterLineItemHistory) ProcessFactory.useInstance(new RosterLineItemHistoryFactory());
    }
    return result;
  }
}
