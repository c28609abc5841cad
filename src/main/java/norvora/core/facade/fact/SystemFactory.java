package norvora.core.facade.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the System process. It hands out the implementation of {@link norvora.core.facade.intf.System}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.facade.impl.System}.
 */
public final class SystemFactory extends norvora.core.facade.impl.System {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SystemFactory() {
  }

  /**
   * Returns the registered implementation of the System process, registering this default when
   * none is registered yet.
   *
   * @return the System implementation
   */
  public static norvora.core.facade.intf.System newInstance() {

    norvora.core.facade.intf.System result = (norvora.core.facade.intf.System) ProcessFactory
      .getInstance(norvora.core.facade.intf.System.class);
    // A null from getInstance means no System implementation is registered, so this default is
    // created and registered.
    if (result == null) {
      // The result of useInstance is kept, so callers get the instance ProcessFactory holds.
      result = (norvora.core.facade.intf.System) ProcessFactory.useInstance(new SystemFactory());
    }
    return result;
  }
}
