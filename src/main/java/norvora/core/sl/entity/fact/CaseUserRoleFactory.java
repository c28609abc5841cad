package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseUserRole entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.CaseUserRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.CaseUserRole}.
 */
public final class CaseUserRoleFactory extends norvora.core.sl.entity.base.CaseUserRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseUserRoleFactory() {
  }

  /**
   * Returns the registered implementation of the CaseUserRole entity, registering this default when
   * none is registered yet.
   *
   * @return the CaseUserRole entity implementation
   */
  public static norvora.core.sl.entity.intf.CaseUserRole newInstance() {

    // The registry is asked first, so an implementation registered for the interface wins over
    // this default.
    norvora.core.sl.entity.intf.CaseUserRole result = (norvora.core.sl.entity.intf.CaseUserRole) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.CaseUserRole.class);
    if (result == null) {
      // This default is registered only when none is found. The value returned by useInstance is
      // kept.
      result = (norvora.core.sl.entity.intf.CaseUserRole) ProcessFactory.useInstance(new CaseUserRoleFactory());
    }
    return result;
  }
}
