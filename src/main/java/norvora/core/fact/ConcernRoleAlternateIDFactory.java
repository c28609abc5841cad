package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRoleAlternateID entity. It hands out the implementation of {@link norvora.core.intf.ConcernRoleAlternateID}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRoleAlternateID}.
 */
public final class ConcernRoleAlternateIDFactory extends norvora.core.base.ConcernRoleAlternateID {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleAlternateIDFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRoleAlternateID entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ConcernRoleAlternateID entity implementation
   */
  public static norvora.core.intf.ConcernRoleAlternateID newInstance() {

    // The lookup is keyed by the interface class, so a registered replacement is returned in place
    // of this default and the default is never built.
    norvora.core.intf.ConcernRoleAlternateID result = (norvora.core.intf.ConcernRoleAlternateID) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRoleAlternateID.class);
    // Only a null lookup registers the default; a registered implementation is never replaced
    // here.
    if (result == null) {
      // The value useInstance returns is handed out, not the new object; the cast fails if it
      // lacks the interface.
      result = (norvora.core.intf.ConcernRoleAlternateID) ProcessFactory.useInstance(new ConcernRoleAlternateIDFactory());
    }
    return result;
  }
}
