package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AdministrationRole entity. It hands out the implementation of {@link norvora.core.intf.AdministrationRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.AdministrationRole}.
 */
public final class AdministrationRoleFactory extends norvora.core.base.AdministrationRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AdministrationRoleFactory() {
  }

  /**
   * Returns the registered implementation of the AdministrationRole entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AdministrationRole entity implementation
   */
  public static norvora.core.intf.AdministrationRole newInstance() {

    // A registered implementation is returned in preference to this default.
    norvora.core.intf.AdministrationRole result = (norvora.core.intf.AdministrationRole) ProcessFactory
      .getInstance(norvora.core.intf.AdministrationRole.class);
    // A default is built only when none is registered.
    if (result == null) {
      // The factory object serves as the default, extending the base class.
      result = (norvora.core.intf.AdministrationRole) ProcessFactory.useInstance(new AdministrationRoleFactory());
    }
    return result;
  }
}
