package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Position process. It hands out the implementation of {@link norvora.core.sl.intf.Position}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.Position}.
 */
public final class PositionFactory extends norvora.core.sl.impl.Position {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PositionFactory() {
  }

  /**
   * Returns the registered implementation of the Position process, registering this default when
   * none is registered yet.
   *
   * @return the Position implementation
   */
  public static norvora.core.sl.intf.Position newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.Position result = (norvora.core.sl.intf.Position) ProcessFactory
      .getInstance(norvora.core.sl.intf.Position.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.Position) ProcessFactory.useInstance(new PositionFactory());
    }
    return result;
  }
}
