package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRolePhoneNumber entity. It hands out the implementation of {@link norvora.core.intf.ConcernRolePhoneNumber}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRolePhoneNumber}.
 */
public final class ConcernRolePhoneNumberFactory extends norvora.core.base.ConcernRolePhoneNumber {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRolePhoneNumberFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRolePhoneNumber entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRolePhoneNumber entity implementation
   */
  public static norvora.core.intf.ConcernRolePhoneNumber newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.ConcernRolePhoneNumber result = (norvora.core.intf.ConcernRolePhoneNumber) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRolePhoneNumber.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.ConcernRolePhoneNumber) ProcessFactory.useInstance(new ConcernRolePhoneNumberFactory());
    }
    return result;
  }
}
