package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ClientMerge process. It hands out the implementation of {@link norvora.core.sl.intf.ClientMerge}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.ClientMerge}.
 */
public final class ClientMergeFactory extends norvora.core.sl.impl.ClientMerge {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ClientMergeFactory() {
  }

  /**
   * Returns the registered implementation of the ClientMerge process, registering this default when
   * none is registered yet.
   *
   * @return the ClientMerge implementation
   */
  public static norvora.core.sl.intf.ClientMerge newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.ClientMerge result = (norvora.core.sl.intf.ClientMerge) ProcessFactory
      .getInstance(norvora.core.sl.intf.ClientMerge.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.ClientMerge) ProcessFactory.useInstance(new ClientMergeFactory());
    }
    return result;
  }
}
