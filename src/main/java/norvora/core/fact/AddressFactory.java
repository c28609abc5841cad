package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Address entity. It hands out the implementation of {@link norvora.core.intf.Address}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.Address}.
 */
public final class AddressFactory extends norvora.core.impl.Address {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AddressFactory() {
  }

  /**
   * Returns the registered implementation of the Address entity, registering this default when
   * none is registered yet.
   *
   * @return the Address entity implementation
   */
  public static norvora.core.intf.Address newInstance() {

    // A registered implementation takes precedence over this default.
    norvora.core.intf.Address result = (norvora.core.intf.Address) ProcessFactory
      .getInstance(norvora.core.intf.Address.class);
    // Only when none is registered is a default made.
    if (result == null) {
      // The factory object itself serves as the default implementation.
      result = (norvora.core.intf.Address) ProcessFactory.useInstance(new AddressFactory());
    }
    return result;
  }
}
