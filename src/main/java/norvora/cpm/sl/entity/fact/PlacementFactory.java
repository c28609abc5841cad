package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Placement entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Placement}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Placement}.
 */
public final class PlacementFactory extends norvora.cpm.sl.entity.base.Placement {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PlacementFactory() {
  }

  /**
   * Returns the registered implementation of the Placement entity, registering this
   * default when none is registered yet.
   *
   * @return the Placement entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Placement newInstance() {

    // Keyed by the interface class; any registered implementation is returned without constructing
    // this default.
    norvora.cpm.sl.entity.intf.Placement result =
      (norvora.cpm.sl.entity.intf.Placement) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Placement.class);

    if (result == null) {
      // Reached only when the lookup gave null; the result of useInstance, not the constructor, is
      // returned.
      result = (norvora.cpm.sl.entity.intf.Placement) ProcessFactory.useInstance(
        new PlacementFactory());
    }
    return result;
  }
}
