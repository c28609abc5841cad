package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UserRecentAction process. It hands out the implementation of {@link norvora.core.sl.intf.UserRecentAction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.UserRecentAction}.
 */
public final class UserRecentActionFactory extends norvora.core.sl.impl.UserRecentAction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UserRecentActionFactory() {
  }

  /**
   * Returns the registered implementation of the UserRecentAction process, registering this default when
   * none is registered yet.
   *
   * @return the UserRecentAction implementation
   */
  public static norvora.core.sl.intf.UserRecentAction newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.UserRecentAction result = (norvora.core.sl.intf.UserRecentAction) ProcessFactory
      .getInstance(norvora.core.sl.intf.UserRecentAction.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.UserRecentAction) ProcessFactory.useInstance(new UserRecentActionFactory());
    }
    return result;
  }
}
