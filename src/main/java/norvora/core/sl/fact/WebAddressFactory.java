package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WebAddress process. It hands out the implementation of {@link norvora.core.sl.intf.WebAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.WebAddress}.
 */
public final class WebAddressFactory extends norvora.core.sl.impl.WebAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WebAddressFactory() {
  }

  /**
   * Returns the registered implementation of the WebAddress process, registering this default when
   * none is registered yet.
   *
   * @return the WebAddress implementation
   */
  public static norvora.core.sl.intf.WebAddress newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.WebAddress result = (norvora.core.sl.intf.WebAddress) ProcessFactory
      .getInstance(norvora.core.sl.intf.WebAddress.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.WebAddress) ProcessFactory.useInstance(new WebAddressFactory());
    }
    return result;
  }
}
