package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AddressData process. It hands out the implementation of {@link norvora.core.intf.AddressData}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.AddressData}.
 */
public final class AddressDataFactory extends norvora.core.impl.AddressData {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AddressDataFactory() {
  }

  /**
   * Returns the registered implementation of the AddressData process, registering this default when
   * none is registered yet.
   *
   * @return the AddressData implementation
   */
  public static norvora.core.intf.AddressData newInstance() {

    // A registered implementation always wins; this default is only a fallback.
    norvora.core.intf.AddressData result = (norvora.core.intf.AddressData) ProcessFactory
      .getInstance(norvora.core.intf.AddressData.class);
    // Only when nothing is registered is a default built.
    if (result == null) {
      // The factory itself is the default, since it extends the impl class.
      result = (norvora.core.intf.AddressData) ProcessFactory.useInstance(new AddressDataFactory());
    }
    return result;
  }
}
