package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ConcernRole entity. It hands out the implementation of {@link norvora.core.intf.ConcernRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ConcernRole}.
 */
public final class ConcernRoleFactory extends norvora.core.base.ConcernRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ConcernRoleFactory() {
  }

  /**
   * Returns the registered implementation of the ConcernRole entity, registering this default when
   * none is registered yet.
   *
   * @return the ConcernRole entity implementation
   */
  public static norvora.core.intf.ConcernRole newInstance() {

    // The lookup is keyed by the interface class, so whatever was registered under it takes
    // precedence over this default.
    norvora.core.intf.ConcernRole result = (norvora.core.intf.ConcernRole) ProcessFactory
      .getInstance(norvora.core.intf.ConcernRole.class);
    // Only a null lookup registers the default; a registered implementation is returned unchanged.
    if (result == null) {
      // What useInstance returns is handed out, not the new object; the cast fails if that value
      // lacks the interface.
      result = (norvora.core.intf.ConcernRole) ProcessFactory.useInstance(new ConcernRoleFactory());
    }
    return result;
  }
}
