package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AdministrationConcernRole entity. It hands out the implementation of {@link norvora.core.intf.AdministrationConcernRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.AdministrationConcernRole}.
 */
public final class AdministrationConcernRoleFactory extends norvora.core.base.AdministrationConcernRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AdministrationConcernRoleFactory() {
  }

  /**
   * Returns the registered implementation of the AdministrationConcernRole entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AdministrationConcernRole entity implementation
   */
  public static norvora.core.intf.AdministrationConcernRole newInstance() {

    // A registered implementation takes precedence; the default is only a fallback for the
    // interface.
    norvora.core.intf.AdministrationConcernRole result = (norvora.core.intf.AdministrationConcernRole) ProcessFactory
      .getInstance(norvora.core.intf.AdministrationConcernRole.class);
    // Only when nothing is registered is a default built.
    if (result == null) {
      // The factory object itself is the default, as it extends the base class.
      result = (norvora.core.intf.AdministrationConcernRole) ProcessFactory.useInstance(new AdministrationConcernRoleFactory());
    }
    return result;
  }
}
