package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Roster entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.Roster}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.Roster}.
 */
public final class RosterFactory extends norvora.core.sl.entity.base.Roster {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterFactory() {
  }

  /**
   * Returns the registered implementation of the Roster entity, registering this default when
   * none is registered yet.
   *
   * @return the Roster entity implementation
   */
  public static norvora.core.sl.entity.intf.Roster newInstance() {

    // Looked up by the interface class, so a registered Roster implementation is returned over
    // this default.
    norvora.core.sl.entity.intf.Roster result = (norvora.core.sl.entity.intf.Roster) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.Roster.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no Roster.
      result = (norvora.core.sl.entity.intf.Roster) ProcessFactory.useInstance(new RosterFactory());
    }
    return result;
  }
}
