package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.UserAdmin;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.UserAdmin} class.
 */
public final class UserAdminFactory extends UserAdmin {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private UserAdminFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.UserAdmin}, registering a
   * new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.UserAdmin newInstance() {

    // Looking up first means an implementation already registered is returned without creating a
    // factory.
    norvora.cpm.facade.intf.UserAdmin returnVal =
      (norvora.cpm.facade.intf.UserAdmin) ProcessFactory.getInstance(
        norvora.cpm.facade.intf.UserAdmin.class);

    if (returnVal == null) {
      // Because the factory extends the implementation class, the object created here is the
      // implementation. The value useInstance returns is kept.
      returnVal = (norvora.cpm.facade.intf.UserAdmin) ProcessFactory.useInstance(
        new UserAdminFactory());
    }
    return returnVal;
  }
}
