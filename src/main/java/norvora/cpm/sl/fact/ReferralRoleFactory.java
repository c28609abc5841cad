package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ReferralRole entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ReferralRole}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.ReferralRole}.
 */
public final class ReferralRoleFactory extends norvora.cpm.sl.base.ReferralRole {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReferralRoleFactory() {
  }

  /**
   * Returns the registered implementation of the ReferralRole entity, registering this
   * default when none is registered yet.
   *
   * @return the ReferralRole entity implementation
   */
  public static norvora.cpm.sl.intf.ReferralRole newInstance() {

    // The interface class is the lookup key, so a registered implementation takes precedence over
    // this default. A null result passes the cast unharmed.
    norvora.cpm.sl.intf.ReferralRole result =
      (norvora.cpm.sl.intf.ReferralRole) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ReferralRole.class);

    if (result == null) {
      // Reached only on null. Callers receive what useInstance returns, not the constructed
      // object.
      result = (norvora.cpm.sl.intf.ReferralRole) ProcessFactory.useInstance(
        new ReferralRoleFactory());
    }
    return result;
  }
}
