package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Referral entity. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.Referral}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.Referral}.
 */
public final class ReferralFactory extends norvora.cpm.sl.base.Referral {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ReferralFactory() {
  }

  /**
   * Returns the registered implementation of the Referral entity, registering this
   * default when none is registered yet.
   *
   * @return the Referral entity implementation
   */
  public static norvora.cpm.sl.intf.Referral newInstance() {

    // Keyed by the interface, so a registered implementation is returned instead of this default.
    // Casting null never throws.
    norvora.cpm.sl.intf.Referral result =
      (norvora.cpm.sl.intf.Referral) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.Referral.class);

    if (result == null) {
      // Only on null. The value useInstance hands back is kept rather than the fresh instance.
      result = (norvora.cpm.sl.intf.Referral) ProcessFactory.useInstance(
        new ReferralFactory());
    }
    return result;
  }
}
