package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AdminUser process. It hands out the implementation of {@link norvora.core.intf.AdminUser}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.AdminUser}.
 */
public final class AdminUserFactory extends norvora.core.impl.AdminUser {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AdminUserFactory() {
  }

  /**
   * Returns the registered implementation of the AdminUser process, registering this default when
   * none is registered yet.
   *
   * @return the AdminUser implementation
   */
  public static norvora.core.intf.AdminUser newInstance() {

    // A registered implementation is handed out before any default.
    norvora.core.intf.AdminUser result = (norvora.core.intf.AdminUser) ProcessFactory
      .getInstance(norvora.core.intf.AdminUser.class);
    // The default is built only on this branch.
    if (result == null) {
      // The factory object, extending the impl class, is the default.
      result = (norvora.core.intf.AdminUser) ProcessFactory.useInstance(new AdminUserFactory());
    }
    return result;
  }
}
