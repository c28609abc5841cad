package norvora.core.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CaseNominee process. It hands out the implementation of {@link norvora.core.sl.intf.CaseNominee}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.impl.CaseNominee}.
 */
public final class CaseNomineeFactory extends norvora.core.sl.impl.CaseNominee {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CaseNomineeFactory() {
  }

  /**
   * Returns the registered implementation of the CaseNominee process, registering this default when
   * none is registered yet.
   *
   * @return the CaseNominee implementation
   */
  public static norvora.core.sl.intf.CaseNominee newInstance() {

    // An implementation registered for the interface is used in place of this default.
    norvora.core.sl.intf.CaseNominee result = (norvora.core.sl.intf.CaseNominee) ProcessFactory
      .getInstance(norvora.core.sl.intf.CaseNominee.class);
    if (result == null) {
      // Registers this default and keeps what useInstance hands back rather than the new object.
      result = (norvora.core.sl.intf.CaseNominee) ProcessFactory.useInstance(new CaseNomineeFactory());
    }
    return result;
  }
}
