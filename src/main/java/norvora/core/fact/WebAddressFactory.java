package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the WebAddress entity. It hands out the implementation of {@link norvora.core.intf.WebAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.WebAddress}.
 */
public final class WebAddressFactory extends norvora.core.base.WebAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private WebAddressFactory() {
  }

  /**
   * Returns the registered implementation of the WebAddress entity, registering this default when
   * none is registered yet.
   *
   * @return the WebAddress entity implementation
   */
  public static norvora.core.intf.WebAddress newInstance() {

    // A WebAddress implementation registered under the interface class takes precedence over this
    // default.
    norvora.core.intf.WebAddress result = (norvora.core.intf.WebAddress) ProcessFactory
      .getInstance(norvora.core.intf.WebAddress.class);
    if (result == null) {
      // Only reached on null. Callers get what useInstance hands back.
      result = (norvora.core.intf.WebAddress) ProcessFactory.useInstance(new WebAddressFactory());
    }
    return result;
  }
}
