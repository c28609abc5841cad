package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UserAccess process. It hands out the implementation of {@link norvora.core.sl.intf.UserAccess}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.UserAccess}.
 */
public final class UserAccessFactory extends norvora.core.sl.impl.UserAccess {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UserAccessFactory() {
  }

  /**
   * Returns the registered implementation of the UserAccess process, registering this default when
   * none is registered yet.
   *
   * @return the UserAccess implementation
   */
  public static norvora.core.sl.intf.UserAccess newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.UserAccess result = (norvora.core.sl.intf.UserAccess) ProcessFactory
      .getInstance(norvora.core.sl.intf.UserAccess.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.UserAccess) ProcessFactory.useInstance(new UserAccessFactory());
    }
    return result;
  }
}
