package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the SystemUser process. It hands out the implementation of {@link norvora.core.intf.SystemUser}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.SystemUser}.
 */
public final class SystemUserFactory extends norvora.core.impl.SystemUser {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private SystemUserFactory() {
  }

  /**
   * Returns the registered implementation of the SystemUser process, registering this default when
   * none is registered yet.
   *
   * @return the SystemUser implementation
   */
  public static norvora.core.intf.SystemUser newInstance() {

    // A SystemUser implementation registered under the interface class takes precedence over this
    // default.
    norvora.core.intf.SystemUser result = (norvora.core.intf.SystemUser) ProcessFactory
      .getInstance(norvora.core.intf.SystemUser.class);
    if (result == null) {
      // The default is constructed only when the lookup gave null. Callers get useInstance's
      // return value.
      result = (norvora.core.intf.SystemUser) ProcessFactory.useInstance(new SystemUserFactory());
    }
    return result;
  }
}
