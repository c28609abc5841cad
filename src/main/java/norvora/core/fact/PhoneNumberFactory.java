package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the PhoneNumber entity. It hands out the implementation of {@link norvora.core.intf.PhoneNumber}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.PhoneNumber}.
 */
public final class PhoneNumberFactory extends norvora.core.base.PhoneNumber {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private PhoneNumberFactory() {
  }

  /**
   * Returns the registered implementation of the PhoneNumber entity, registering this default when
   * none is registered yet.
   *
   * @return the PhoneNumber entity implementation
   */
  public static norvora.core.intf.PhoneNumber newInstance() {

    // Keyed by the PhoneNumber interface class, so any registered implementation is returned ahead
    // of this default.
    norvora.core.intf.PhoneNumber result = (norvora.core.intf.PhoneNumber) ProcessFactory
      .getInstance(norvora.core.intf.PhoneNumber.class);
    if (result == null) {
      // Created only when nothing is registered. Callers get what useInstance returns, not the new
      // object directly.
      result = (norvora.core.intf.PhoneNumber) ProcessFactory.useInstance(new PhoneNumberFactory());
    }
    return result;
  }
}
