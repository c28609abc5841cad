package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the MaintainCase process. It hands out the implementation of {@link norvora.core.intf.MaintainCase}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.MaintainCase}.
 */
public final class MaintainCaseFactory extends norvora.core.impl.MaintainCase {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private MaintainCaseFactory() {
  }

  /**
   * Returns the registered implementation of the MaintainCase process, registering this default when
   * none is registered yet.
   *
   * @return the MaintainCase implementation
   */
  public static norvora.core.intf.MaintainCase newInstance() {

    // Keyed by the MaintainCase interface class, so any registered implementation is returned
    // ahead of this default.
    norvora.core.intf.MaintainCase result = (norvora.core.intf.MaintainCase) ProcessFactory
      .getInstance(norvora.core.intf.MaintainCase.class);
    if (result == null) {
      // Created only when nothing is registered. The value returned by useInstance, not the new
      // object, goes to callers.
      result = (norvora.core.intf.MaintainCase) ProcessFactory.useInstance(new MaintainCaseFactory());
    }
    return result;
  }
}
