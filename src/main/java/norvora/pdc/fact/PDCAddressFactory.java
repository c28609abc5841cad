package norvora.pdc.fact;

import norvora.pdc.impl.PDCAddress;
import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PDCAddress process. It hands out the implementation of {@link
 * norvora.pdc.intf.PDCAddress} registered with ProcessFactory; when none is registered it registers
 * itself, the default built on {@link norvora.pdc.impl.PDCAddress}.
 */
public final class PDCAddressFactory extends PDCAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PDCAddressFactory() {

    super();
  }

  /**
   * Returns the registered implementation of the PDCAddress process, registering this default when
   * none is registered yet.
   *
   * @return the process implementation
   */
  public static norvora.pdc.intf.PDCAddress newInstance() {

    // An implementation already registered wins over this default.
    norvora.pdc.intf.PDCAddress result = (norvora.pdc.intf.PDCAddress) ProcessFactory
      .getInstance(norvora.pdc.intf.PDCAddress.class);

    // The value useInstance returns is what gets handed out, not the new object itself.
    if (result == null) {
      result = (norvora.pdc.intf.PDCAddress) ProcessFactory.useInstance(
        new PDCAddressFactory());
    }
    return result;
  }
}
