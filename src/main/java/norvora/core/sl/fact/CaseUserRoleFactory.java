package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseUserRole process. It hands out the implementation of {@link norvora.core.sl.intf.CaseUserRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.CaseUserRole}.
 */
public final class CaseUserRoleFactory extends norvora.core.sl.impl.CaseUserRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseUserRoleFactory() {
  }

  /**
   * Returns the registered implementation of the CaseUserRole process, registering this default when
   * none is registered yet.
   *
   * @return the CaseUserRole implementation
   */
  public static norvora.core.sl.intf.CaseUserRole newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.CaseUserRole result = (norvora.core.sl.intf.CaseUserRole) ProcessFactory
      .getInstance(norvora.core.sl.intf.CaseUserRole.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.CaseUserRole) ProcessFactory.useInstance(new CaseUserRoleFactory());
    }
    return result;
  }
}
