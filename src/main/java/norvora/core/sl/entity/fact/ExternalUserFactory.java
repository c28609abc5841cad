package norvora.core.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ExternalUser entity. It hands out the implementation of {@link norvora.core.sl.entity.intf.ExternalUser}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.entity.base.ExternalUser}.
 */
public final class ExternalUserFactory extends norvora.core.sl.entity.base.ExternalUser {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ExternalUserFactory() {
  }

  /**
   * Returns the registered implementation of the ExternalUser entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ExternalUser entity implementation
   */
  public static norvora.core.sl.entity.intf.ExternalUser newInstance() {

    // Looked up by the interface class, so a registered ExternalUser implementation is returned as
    // is over this default.
    norvora.core.sl.entity.intf.ExternalUser result = (norvora.core.sl.entity.intf.ExternalUser) ProcessFactory
      .getInstance(norvora.core.sl.entity.intf.ExternalUser.class);
    if (result == null) {
      // What useInstance hands back is returned, not the new object; the cast throws
      // ClassCastException if it is no ExternalUser.
      result = (norvora.core.sl.entity.intf.ExternalUser) ProcessFactory.useInstance(new ExternalUserFactory());
    }
    return result;
  }
}
