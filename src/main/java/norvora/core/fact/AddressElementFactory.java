package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AddressElement process. It hands out the implementation of {@link norvora.core.intf.AddressElement}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.AddressElement}.
 */
public final class AddressElementFactory extends norvora.core.impl.AddressElement {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AddressElementFactory() {
  }

  /**
   * Returns the registered implementation of the AddressElement process, registering this default when
   * none is registered yet.
   *
   * @return the AddressElement implementation
   */
  public static norvora.core.intf.AddressElement newInstance() {

    // Whatever is registered for the interface is handed out first, before any default.
    norvora.core.intf.AddressElement result = (norvora.core.intf.AddressElement) ProcessFactory
      .getInstance(norvora.core.intf.AddressElement.class);
    // A default is created only on this branch.
    if (result == null) {
      // The new factory object is the default, as it extends the impl class.
      result = (norvora.core.intf.AddressElement) ProcessFactory.useInstance(new AddressElementFactory());
    }
    return result;
  }
}
