package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the GenerateRostersWithDate process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.GenerateRostersWithDate}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.GenerateRostersWithDate}.
 */
public final class GenerateRostersWithDateFactory extends norvora.cpm.sl.impl.GenerateRostersWithDate {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private GenerateRostersWithDateFactory() {
  }

  /**
   * Returns the registered implementation of the GenerateRostersWithDate process, registering this
   * default when none is registered yet.
   *
   * @return the GenerateRostersWithDate process implementation
   */
  public static norvora.cpm.sl.intf.GenerateRostersWithDate newInstance() {

    // A registered implementation always takes precedence over this default. The cast throws
    // ClassCastException if the registered object does not implement the interface.
    norvora.cpm.sl.intf.GenerateRostersWithDate result =
      (norvora.cpm.sl.intf.GenerateRostersWithDate) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.GenerateRostersWithDate.class);

    // Null means nothing is registered yet.
    if (result == null) {
      // Returns what useInstance hands back rather than the new object, so callers get the
      // instance ProcessFactory holds.
      result = (norvora.cpm.sl.intf.GenerateRostersWithDate) ProcessFactory.useInstance(
        new GenerateRostersWithDateFactory());
    }
    return result;
  }
}
