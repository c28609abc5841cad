package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Users entity. It hands out the implementation of {@link norvora.core.intf.Users}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.Users}.
 */
public final class UsersFactory extends norvora.core.base.Users {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UsersFactory() {
  }

  /**
   * Returns the registered implementation of the Users entity, registering this default when
   * none is registered yet.
   *
   * @return the Users entity implementation
   */
  public static norvora.core.intf.Users newInstance() {

    // A Users implementation registered under the interface class is returned instead of this
    // default.
    norvora.core.intf.Users result = (norvora.core.intf.Users) ProcessFactory
      .getInstance(norvora.core.intf.Users.class);
    if (result == null) {
      // The default is built only on a null lookup. Callers get what useInstance returns.
      result = (norvora.core.intf.Users) ProcessFactory.useInstance(new UsersFactory());
    }
    return result;
  }
}
