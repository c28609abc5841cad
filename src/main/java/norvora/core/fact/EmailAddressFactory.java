package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the EmailAddress entity. It hands out the implementation of {@link norvora.core.intf.EmailAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.EmailAddress}.
 */
public final class EmailAddressFactory extends norvora.core.base.EmailAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private EmailAddressFactory() {
  }

  /**
   * Returns the registered implementation of the EmailAddress entity, registering this default when
   * none is registered yet.
   *
   * @return the EmailAddress entity implementation
   */
  public static norvora.core.intf.EmailAddress newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.EmailAddress result = (norvora.core.intf.EmailAddress) ProcessFactory
      .getInstance(norvora.core.intf.EmailAddress.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.EmailAddress) ProcessFactory.useInstance(new EmailAddressFactory());
    }
    return result;
  }
}
