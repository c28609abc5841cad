package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the MemberCertification process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.MemberCertification}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.MemberCertification}.
 */
public final class MemberCertificationFactory extends norvora.cpm.sl.base.MemberCertification {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private MemberCertificationFactory() {
  }

  /**
   * Returns the registered implementation of the MemberCertification entity, registering this
   * default when none is registered yet.
   *
   * @return the MemberCertification entity implementation
   */
  public static norvora.cpm.sl.intf.MemberCertification newInstance() {

    // The lookup uses the interface class as key, so any registered implementation takes
    // precedence. Casting null never throws, so the null check below stays valid.
    norvora.cpm.sl.intf.MemberCertification result =
      (norvora.cpm.sl.intf.MemberCertification) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.MemberCertification.class);

    if (result == null) {
      // Only when nothing is registered. Callers get the value useInstance returns, not the new
      // object itself.
      result = (norvora.cpm.sl.intf.MemberCertification) ProcessFactory.useInstance(
        new MemberCertificationFactory());
    }
    return result;
  }
}
