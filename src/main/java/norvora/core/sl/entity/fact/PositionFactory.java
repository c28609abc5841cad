package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Position entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.Position}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.Position}.
 */
public final class PositionFactory extends norvora.core.sl.entity.base.Position {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PositionFactory() {
  }

  /**
   * Returns the registered implementation of the Position entity, registering this default when
   * none is registered yet.
   *
   * @return the Position entity implementation
   */
  public static norvora.core.sl.entity.intf.Position newInstance() {

    // Looked up by the interface class, so a registered Position implementation is returned over
    // this default.
    norvora.core.sl.entity.intf.Position result = (norvora.core.sl.entity.intf.Position) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.Position.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no Position.
      result = (norvora.core.sl.entity.intf.Position) ProcessFactory.useInstance(new PositionFactory());
    }
    return result;
  }
}
