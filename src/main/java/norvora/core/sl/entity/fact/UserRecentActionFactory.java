package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UserRecentAction entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.UserRecentAction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.UserRecentAction}.
 */
public final class UserRecentActionFactory extends norvora.core.sl.entity.base.UserRecentAction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UserRecentActionFactory() {
  }

  /**
   * Returns the registered implementation of the UserRecentAction entity,
     registering this default when
   * none is registered yet.
   *
   * @return the UserRecentAction entity implementation
   */
  public static norvora.core.sl.entity.intf.UserRecentAction newInstance() {

    // Looked up by the interface class, so a registered UserRecentAction implementation is
    // returned as is over this default.
    norvora.core.sl.entity.intf.UserRecentAction result = (norvora.core.sl.entity.intf.UserRecentAction) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.UserRecentAction.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no UserRecentAction.
      result = (norvora.core.sl.entity.intf.UserRecentAction) ProcessFactory.useInstance(new UserRecentActionFactory());
    }
    return result;
  }
}
