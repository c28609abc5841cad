package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AdminUserAssistant process. It hands out the implementation of {@link norvora.core.intf.AdminUserAssistant}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.AdminUserAssistant}.
 */
public final class AdminUserAssistantFactory extends norvora.core.impl.AdminUserAssistant {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AdminUserAssistantFactory() {
  }

  /**
   * Returns the registered implementation of the AdminUserAssistant process, registering this default when
   * none is registered yet.
   *
   * @return the AdminUserAssistant implementation
   */
  public static norvora.core.intf.AdminUserAssistant newInstance() {

    // A registered implementation takes precedence; no default is built if one exists.
    norvora.core.intf.AdminUserAssistant result = (norvora.core.intf.AdminUserAssistant) ProcessFactory
      .getInstance(norvora.core.intf.AdminUserAssistant.class);
    // Only when none is registered is a default made.
    if (result == null) {
      // The new factory object is the default, extending the impl class.
      result = (norvora.core.intf.AdminUserAssistant) ProcessFactory.useInstance(new AdminUserAssistantFactory());
    }
    return result;
  }
}
