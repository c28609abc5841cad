package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the GenerateRosters process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.GenerateRosters}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.GenerateRosters}.
 */
public final class GenerateRostersFactory extends norvora.cpm.sl.impl.GenerateRosters {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private GenerateRostersFactory() {
  }

  /**
   * Returns the registered implementation of the GenerateRosters process, registering this
   * default when none is registered yet.
   *
   * @return the GenerateRosters process implementation
   */
  public static norvora.cpm.sl.intf.GenerateRosters newInstance() {

    // A registered implementation always takes precedence over this default; the cast throws
    // ClassCastException if it does not implement the interface.
    norvora.cpm.sl.intf.GenerateRosters result =
      (norvora.cpm.sl.intf.GenerateRosters) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.GenerateRosters.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.GenerateRosters) ProcessFactory.useInstance(
        new GenerateRostersFactory());
    }
    return result;
  }
}
