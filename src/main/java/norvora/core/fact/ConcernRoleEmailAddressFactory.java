package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleEmailAddress entity. It hands out the implementation of {@link norvora.core.intf.ConcernRoleEmailAddress}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRoleEmailAddress}.
 */
public final class ConcernRoleEmailAddressFactory extends norvora.core.base.ConcernRoleEmailAddress {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleEmailAddressFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleEmailAddress entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleEmailAddress entity implementation
   */
  public static norvora.core.intf.ConcernRoleEmailAddress newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.ConcernRoleEmailAddress result = (norvora.core.intf.ConcernRoleEmailAddress) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRoleEmailAddress.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.ConcernRoleEmailAddress) ProcessFactory.useInstance(new ConcernRoleEmailAddressFactory());
    }
    return result;
  }
}
