package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleAddress entity. It hands out the implementation of {@link norvora.core.intf.ConcernRoleAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRoleAddress}.
 */
public final class ConcernRoleAddressFactory extends norvora.core.base.ConcernRoleAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleAddressFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleAddress entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleAddress entity implementation
   */
  public static norvora.core.intf.ConcernRoleAddress newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default.
    norvora.core.intf.ConcernRoleAddress result = (norvora.core.intf.ConcernRoleAddress) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRoleAddress.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast throws
      // ClassCastException if that value lacks the interface.
      result = (norvora.core.intf.ConcernRoleAddress) ProcessFactory.useInstance(new ConcernRoleAddressFactory());
    }
    return result;
  }
}
